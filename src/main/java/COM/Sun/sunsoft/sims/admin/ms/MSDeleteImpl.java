package COM.Sun.sunsoft.sims.admin.ms;

import COM.Sun.sunsoft.sims.admin.UnknownJNIException;
import COM.Sun.sunsoft.sims.admin.ma.server.IMAPShell;
import COM.Sun.sunsoft.sims.admin.ma.server.IMAPShellException;

import java.rmi.RemoteException;
import java.util.StringTokenizer;

/**
 * The MSDeleteImpl class is the implemenation of
 * Managed Server provide a service to delete user
 * from Sun MS-IMS Service.
 */

public class MSDeleteImpl
    extends	MSManagedObjectImpl
    implements 	MSDelete {

    /**
     * used for SCCS
     */
    private static final String sccs_id = "@(#)MSDeleteImpl.java\t1.1   98/09/29 SMI";

    /**
     * return class version info 
     */
    public String getClassVersion() {
	return (sccs_id);
    }

    private static final String IMDELUSERCOMMAND = "imdeluser" ;
    private static final int RETRYIMDELUSERCOUNT = 5 ;


    /**
     * Constructor for MSDeleteImpl
     */
    public MSDeleteImpl()
	throws RemoteException
    {
    }

    /*
     * Delete a user
     */
    public int
    MSDeleteSunMS(String imdeluserArgs)
	throws  RemoteException
    {
        int returnCode = 0;
        int retries = 0;
        IMAPShell sh = null;
	StringBuffer cmdStr = null ;

	sh = new IMAPShell() ;
        cmdStr = new StringBuffer("/opt/SUNWmail/ims/sbin/");
        cmdStr = cmdStr.append(new StringBuffer
			       (IMDELUSERCOMMAND+" " + 
				imdeluserArgs).toString());
	// the command and each blank-separated argument go to it as they are, without a shell
	StringTokenizer st = new StringTokenizer(cmdStr.toString());
	String[] cmd = new String[st.countTokens()];
	for (int i = 0; i < cmd.length; i++)
	    cmd[i] = st.nextToken();
	
	try {
	    returnCode = sh.execShellCmd(cmd);
	} catch (IMAPShellException e) {
	    e.printStackTrace();
	    throw new RemoteException(IMDELUSERCOMMAND + " failed", e);
	} catch (UnknownJNIException e) {
	    e.printStackTrace();
	    throw new RemoteException(IMDELUSERCOMMAND + " failed", e);
	}
	return returnCode;	
    }
}
