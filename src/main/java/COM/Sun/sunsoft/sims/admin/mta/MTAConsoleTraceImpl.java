package COM.Sun.sunsoft.sims.admin.mta;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * The MTA trace shown by the console.
 */
public class MTAConsoleTraceImpl extends UnicastRemoteObject implements MTAConsoleTrace {

  public MTAConsoleTraceImpl() throws RemoteException {
  }
}
