package COM.Sun.sunsoft.sims.admin.mta;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * Remote face of the access restrictions (anti-spam rules). The rules are
 * AntiSpamRule objects; setRules replaces them in memory and
 * saveAccessRestrictions writes them to the mapping tables.
 */
public interface AntiSpamIntf extends Remote {

  Vector getRules() throws RemoteException;

  void setRules(Vector rules) throws RemoteException;

  void saveAccessRestrictions() throws RemoteException, Exception;
}
