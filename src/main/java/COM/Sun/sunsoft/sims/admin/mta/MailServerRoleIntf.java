package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.mta.config.MTAConfigFileException;
import COM.Sun.sunsoft.sims.admin.mta.config.MailServerRole;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote face of the mail server role: position against the firewall, smart
 * host, routability scope and domains.
 */
public interface MailServerRoleIntf extends Remote {

    MailServerRole get() throws RemoteException;

    void set(MailServerRole role)
	throws RemoteException, IOException, MTAConfigFileException;
}
