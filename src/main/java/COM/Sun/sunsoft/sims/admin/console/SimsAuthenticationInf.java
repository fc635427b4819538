/*
 * RMI remote interface through which a console exchanges a session key, user id, password and
 * option string for a ConsoleSession, declaring BadLoginException and AdminException besides
 * RemoteException.
 */
package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.BadLoginException;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.SessionKey;

import java.rmi.Remote;
import java.rmi.RemoteException;

interface SimsAuthenticationInf extends Remote {

    static final String _sccsid = 
        "@(#)SimsAuthenticationInf.java	1.9   01/19/99 SMI";

    public ConsoleSession authenticateSession(SessionKey key, String id,
                     String passwd, String options)
                     throws RemoteException, BadLoginException,
                     AdminException;
}
