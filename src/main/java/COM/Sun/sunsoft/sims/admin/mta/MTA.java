package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.ChannelEnabled;
import COM.Sun.sunsoft.sims.admin.ChannelException;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.gw.Legacy;
import COM.Sun.sunsoft.sims.admin.mta.config.*;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * Administration interface for the MTA. Every method declares RemoteException, so any call can
 * fail in transport as well as with the checked exceptions it lists.
 */
public
interface MTA extends ChannelEnabled {

    /**
     * Interface fields are implicitly public static final, so this version string is a constant
     * shared by every implementer and readable as MTA.sccs_id.
     */
    final static String sccs_id="@(#)MTA.java	1.35 02/26/99 SMI";
	
    void 
         addChannelInConfigFile(String channelName, String channelFullName, 
				String channelType)
	 throws RemoteException, MTAConfigFileException, IOException;
    
    void 
         deleteChannelInConfigFile( String channelName)
	 throws RemoteException, ChannelNotConfiguredException, IOException;

    MTAChConfigIntf
	  createChConfig(String name)
          throws RemoteException;
    
    Vector getAllChannelType() 
    	   throws RemoteException;
    
    Legacy getLegacyObject() throws RemoteException;
    
    void restartService() 
         throws RemoteException, AdminException;
    
    void cnbuild() 
         throws RemoteException, AdminException;

    void setLdapHostName(String hostName)
    	throws RemoteException;

    String getLdapHostName()
    	throws RemoteException;

    void setLdapHostPort(int hostPort)
    	throws RemoteException;

    int getLdapHostPort()
    	throws RemoteException;
    
    int imtaDirsync(String prefix) 
         throws RemoteException, AdminException;
    MTAMappingRulesIntf getMTAMappingRulesIntf()
        throws RemoteException;

    /**
      * auditLog - log the action performed using UI. This function
      *		should be called whenever there is a change done via UI
      *		which is not alread logged to the log file by the MTA.
      *
      * @message - audit message to be logged.
      * @exception RemoteException if communication to server fails
      */

    void auditLog(String message)
	 throws RemoteException;
    
    MTAChannelMonitorIntf getQueMonitorRemoteObj()
	 throws RemoteException;
    
    MTA_UTILS_Intf getMTA_UTILS()
	 throws RemoteException;
    
    MTAConsoleTrace getMTAConsoleTrace()
         throws RemoteException;

    boolean isBackbone()
	 throws RemoteException;

    String [] convertChannelsToRows()
          throws RemoteException, ChannelException;

    MailServerRoleIntf getMailServerRoleIntf()
        throws RemoteException;

    boolean canDeleteChannel(String channelName)
        throws RemoteException;

    /**
      * getAntiSpammingRules - returns an object of type AntiSpamIntf
      *		which can be used to do all anti Spamming stuff
      *
      */
    
    AntiSpamIntf getAntiSpammingRules()
	 throws RemoteException;

    /**
     * Unlike setLdapHostPort, this setter also takes the ConsoleSession, so a caller needs an open
     * session to change the port.
     */
    void setHostPort(ConsoleSession session, int port)
	 throws RemoteException;

    void reloadMTAConfiguration()
         throws RemoteException;
    
}
