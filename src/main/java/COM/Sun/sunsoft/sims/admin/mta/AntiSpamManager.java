/*
 * Server-side holder of the access rules, exported over RMI. The rules are read once from the
 * mapping tables, and getRules and setRules then only swap the in-memory Vector. Only
 * saveAccessRestrictions writes them back.
 */
package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.mta.config.AntiSpamMappingManager;
import COM.Sun.sunsoft.sims.admin.mta.config.MTAConfigFile;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Vector;

/**
 * Holds the access restriction rules read from the mapping tables, and saves
 * them back through AntiSpamMappingManager.
 */
public class AntiSpamManager extends UnicastRemoteObject implements AntiSpamIntf {

  private AntiSpamMappingManager manager;
  private Vector rules;

  public AntiSpamManager(MTAConfigFile mcf) throws Exception {
    manager = new AntiSpamMappingManager(mcf);
    // If reading the mapping tables fails, the constructor throws and no manager is created.
    rules = manager.getRules();
  }

  public Vector getRules() throws RemoteException {
    return rules;
  }

  public void setRules(Vector newRules) throws RemoteException {
    rules = newRules;
  }

  public void saveAccessRestrictions() throws RemoteException, Exception {
    manager.saveRules(rules);
  }
}
