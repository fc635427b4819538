package COM.Sun.sunsoft.sims.admin;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;

/**
 ** A federated console session.
 **
 **/

public interface ConsoleSession extends Remote {

    static final String sccs_id = 
	"@(#)ConsoleSession.java	1.16	10/08/97 SMI";
    
    /**
     * return information about all the components in the console
     **/
    Hashtable getComponentReferences() throws RemoteException;

    /**
     * return information about all the configured components including
     * components which haven't been initialized yet
     **/
    Hashtable getComponentProperties() throws RemoteException;

    /**
     * Every method declares RemoteException because the interface extends java.rmi.Remote, which
     * RMI requires of remote interface methods.
     */
    void setSessionLocale(Locale session_locale) throws RemoteException;

    Properties getConsoleProperties() throws RemoteException;

    /**
     * set console properties
     **/
    void setConsoleProperties(Properties console_props) throws RemoteException;

    /**
     * get console catalog
     **/
    Catalog getCatalog() throws RemoteException;

    /**
     * return a resource string from the component's resource bundle
     **/
    String getComponentResourceString(String component_id, String resource_key)
	throws MissingResourceException, RemoteException;

    /**
     * get console scheduler
     **/
    Scheduler getScheduler() throws RemoteException;

    /**
     * Callers must be ready for a RemoteException here as well as a false result.
     */
    boolean isLoggedIn() throws RemoteException;
}
