/*
 * Serves the mail server role of one configuration file to remote callers by passing get and set
 * through to a MailServerRoleIO built from that file when this object is constructed.
 */
package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.mta.config.MTAConfigFile;
import COM.Sun.sunsoft.sims.admin.mta.config.MTAConfigFileException;
import COM.Sun.sunsoft.sims.admin.mta.config.MailServerRole;
import COM.Sun.sunsoft.sims.admin.mta.config.MailServerRoleIO;

import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * The mail server role of the configuration files, read and changed through
 * MailServerRoleIO.
 */
public class MailServerRoleImpl extends UnicastRemoteObject implements MailServerRoleIntf {

  private MailServerRoleIO roleIO;

  public MailServerRoleImpl(MTAConfigFile mcf) throws RemoteException, IOException {
    // The one roleIO created here is shared by every later get and set call.
    roleIO = new MailServerRoleIO(mcf);
  }

  public MailServerRole get() throws RemoteException {
    return roleIO.get();
  }

  public void set(MailServerRole role)
       throws RemoteException, IOException, MTAConfigFileException {
    // The role is handed over unchanged, and exceptions from roleIO.set reach the remote caller.
    roleIO.set(role);
  }
}
