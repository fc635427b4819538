package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.mta.config.MTAConfigFile;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * Remote handle on the configuration of one MTA channel, as MTAImpl.createChConfig gives it.
 */
public class MTAChConfigImpl extends UnicastRemoteObject implements MTAChConfigIntf {

  public MTAChConfigImpl(String channel, MTAConfigFile configFile) throws RemoteException {
  }
}
