package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.mta.config.MTAConfigFile;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * The configuration of one MTA channel, by name, in the given configuration.
 */
public class MTAChConfigImpl extends UnicastRemoteObject implements MTAChConfigIntf {

  private String channel;
  private MTAConfigFile configFile;

  public MTAChConfigImpl(String channel, MTAConfigFile configFile) throws RemoteException {
    this.channel = channel;
    this.configFile = configFile;
  }
}
