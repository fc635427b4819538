/*
 * Remote object for the channel monitor interface; constructing it only exports it, and it holds
 * no state.
 */
package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.AdminException;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * The MTA channel queue monitor.
 */
public class MTAChannelMonitorImpl extends UnicastRemoteObject implements MTAChannelMonitorIntf {

  public MTAChannelMonitorImpl() throws RemoteException, AdminException {
  }
}
