package COM.Sun.sunsoft.ldaps.sims.server;

import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.ldaps.sims.common.LDADebug;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapWarningException;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

/**
This class manages most of the external command to the UNIX OS where the
server config tool is running.
This class talks to a native shared lib (include libldaadmser.so in your
LD_LIBRARY_PATH)
*/
public class LDACommandManager {
	private static final String copyrights = "Copyright 01/06/98 Sun Microsystems, Inc. All Rights Reserved";
	
	static {
		// loads the native shared lib for executing commands
		System.loadLibrary("ldaadmser"); 
	}

	/**
	This method gets an execution exit code and 
	stderr and stdout.
	
	It is native (exec command is forked on libldaadmser.so
	
	@param command string to execute
	
	@return the exit code, stderr, stdout (stderr is
	terminated by a special string "ERR_END#")
	*/
	public native static String exec_command(String command);

	
	/**
	This method computes a UNIX crypted password.
	
	It is native (exec command is forked on libldaadmser.so
	
	@param passwd the password
	
	@return the crypted version of the password 
	*/
	public native static String crypt(String passwd);
	public native static String compareCryptedPasswordsNative(String passwd, String keypass);
	
	/**
	This method gets the root of package SUNWsds installation
	*/
	public static String getSidsBase(){
		String result = null;
		
		try {
			// getSidsBaseCommand is a compile-time constant, so it is inlined here and works even
			// while LDAConstants is still initializing sidsBaseDir through this method. Its
			// 2>/dev/null keeps stderr empty, so pkgparam cannot raise a warning.
			result = execUnixCommand(LDAConstants.getSidsBaseCommand);
			// Only one trailing newline is stripped. Failure or empty output both fall back to
			// "/opt".
			if (result.endsWith("\n"))
				result = result.substring(0, result.length()-1);
		} catch (Exception e) {
			LDADebug.printStackTrace(e);
			result = "/opt";
		}
		
		if (result.equals("")) {
			result = "/opt";
		}
		
		return result;
	}
	
	public static boolean compareCryptedPasswords(String passwd1, String passwd2) {
		// True only when the native compare returns exactly "0".
		if (compareCryptedPasswordsNative(passwd1, passwd2).equals("0"))
			return true;
		else
			return false;
	}
	
	/**
	This method executes a command.

	It throws an LdapWarningException if the command succeeds
	but writes to stderr, and an LdapConfigException if the
	command fails.
	
	@param command command to execute
	
	@return the stdout messages
	*/
	public static synchronized String execUnixCommand(String command) throws LdapConfigException, LdapWarningException {
		String result = LDACommandManager.exec_command(command);
		// parse result (exit code, stderr and stdout, stderr ends with "ERR_END#")
		String pid = result.substring(0, result.indexOf("/"));
		// Stderr starts 8 characters after the slash. For a result beginning "0/", pid has length
		// 1, so stderr starts at index 10.
		String errors = result.substring(8+pid.length()+1, result.indexOf("ERR_END#"));
		String messages = "";
        try
        {
            // Stdout is everything after the 8-character "ERR_END#" marker.
            messages = result.substring(result.indexOf("ERR_END#") + 8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
		int exitCode = Integer.parseInt(pid);
		
		LDADebug.debug("exec command "+command+" : "+((exitCode==0)? "success":"failure "+pid) );

		if ( exitCode==0 ) {
			// Exit code 0 with any stderr text throws a warning, and stdout is then lost to the
			// caller.
			if (errors.length() > 0) {
				LDADebug.debug("warning");
				throw (new LdapWarningException(errors));
			} else {
				return messages; 
			}
		} else {
			LDADebug.debug(result);

			// look to errors
			throw ( new LdapConfigException(errors+"\n"+messages) );
		}
	}

	public static boolean isSlapdRunning() {
		return isProcessRunning(LDAConstants.slapdRunning);
	}

	public static boolean isWebRunning() {
		return isProcessRunning(LDAConstants.webRunning);
	}
	
	public static boolean isSlurpdRunning(boolean oneshot) {
		if (oneshot) {
			// ps -ef | grep SUNWconn/ldap/lib/slurpd | grep -v grep | grep -c SUNWconn/ldap/lib/slurpd
			return isProcessRunning(LDAConstants.slurpdAlwaysRunning);
		} else {
			// ps -ef | grep SUNWconn/ldap/lib/slurpd | grep -v grep
			try {
				String info = LDACommandManager.execUnixCommand(LDAConstants.slurpdProcess);
				// "-o" appears only when slurpd was started in oneshot mode, as in
				// startSlurpdOneShotCommand.
				if (info.indexOf("-o") >= 0 ) // slurpd is oneshot but running
					return true;
				else
					return false;
			} catch(LdapConfigException ex) {
				return false;
			}
		}
	}
	
	public static void stopSlurpd() throws LdapConfigException {
		// "1" means no pid was found. The second field of a ps -ef line is the pid. Only the first
		// matching line is used, and empty output kills nothing.
		String output = "1";
		String findSlurpd = LDACommandManager.execUnixCommand(LDAConstants.slurpdProcess);
		StringTokenizer tokenizer = new StringTokenizer(findSlurpd);
		if (tokenizer.hasMoreTokens()) {
			output = tokenizer.nextToken();
		}
		// get second field
		if (tokenizer.hasMoreTokens()) {
			output = tokenizer.nextToken();
		}
		
		// kill -9 pid
		if (!output.equals("1"))
			LDACommandManager.execUnixCommand("kill -9 "+output);
		// else return silently
	}

	/*
	 * This method checks whether the output of a process counting
	 * command is "0" (0 ==> process not running, otherwise running)
	 */
	private static boolean isProcessRunning(String command) {
		try {
			String output = LDACommandManager.execUnixCommand(command);
			// grep -c prints the match count, and a count of 0 means not running. grep -c exits
			// nonzero on zero matches, so that case lands in the catch.
			if (output.trim().equals("0")) // process has 0 occurences
				return false;
			else
				return true;
		} catch(LdapConfigException ex) {
			return false;
		}
	}	
	
	
	/**
    * Exec a Unix command through /bin/sh -c
    * @param cmd_arg the command
    * @return the STDOUT of the command
    */
    
    /*
     *	Unix Implementation of exec method through java calls
     */
    public static String JavaExecUnixCommand(String cmd_arg) throws LdapConfigException, LdapWarningException {
    	
    	// Going through /bin/sh -c lets cmd_arg use pipes and redirections.
    	String cmd[] = new String[3];
	cmd[0] = "/bin/sh";
	cmd[1] = "-c";
	cmd[2] = cmd_arg;
	int exitCode = 0;
    	Process p1 = null;
    	try{
    		p1 = Runtime.getRuntime().exec(cmd);
    	}catch (IOException ex){
    		ex.printStackTrace();
    		throw new LdapConfigException(ex.getMessage());
    	}
    	BufferedReader inCmd = new BufferedReader(new InputStreamReader(p1.getInputStream()));
    	final BufferedReader errCmd = new BufferedReader(new InputStreamReader(p1.getErrorStream()));
    	String line = "";
    	final StringBuffer errors = new StringBuffer("");
    	StringBuffer params = new StringBuffer("");
    	
    	// Get the errors on a separate thread so that neither pipe fills up
    	final Exception[] errFailure = new Exception[1];
    	Thread errReader = new Thread() {
    		public void run() {
    			try {
    				String errLine;
    				while ((errLine = errCmd.readLine()) != null)
    					errors.append(errLine + "\n");
    			} catch (Exception ex) {
    				errFailure[0] = ex;
    			}
    		}
    	};
    	errReader.start();
		try{
			// Buffer the result
			while((line = inCmd.readLine()) != null)
				params.append(line + "\n");
			errReader.join();
			if (errFailure[0] != null)
				throw errFailure[0];
			
		}catch(Exception exp){
    		try {
    			inCmd.close();
    			errCmd.close();
    		} catch (Exception ex) {};
			LDADebug.debug("Error (2) exception");
			throw new LdapConfigException(exp.getMessage());			
		}
    	//  Run the command
    	try{
    		p1.waitFor();
    		// Get the exit code
    		exitCode = p1.exitValue();
    		LDADebug.debug("Command:" + cmd_arg + " exit code:" + Integer.toString(exitCode));

    	}catch(InterruptedException ex1){
    		LDADebug.printStackTrace(ex1);
    		throw new LdapConfigException(ex1.getMessage());
    	}
		// Set the return values
		if(exitCode != 0){
			LDADebug.debug("Error exception");
    		try {
    			inCmd.close();
    			errCmd.close();
    		} catch (Exception ex) {};			
			// Unlike execUnixCommand, stdout comes before stderr in this message.
			throw new LdapConfigException(params.toString() + "\n" + errors.toString());
		} else {
			if(errors.length() > 0){
				LDADebug.debug("Warning exception");
	    		try {
	    			inCmd.close();
	    			errCmd.close();
	    		} catch (Exception ex) {};				
				throw new LdapWarningException(errors.toString());
			}
		}
		
		try {
			inCmd.close();
	        errCmd.close();
	    } catch (Exception ex) {
	    	
	    };
		LDADebug.debug("No errors");
		return params.toString();
    }	


	/**
	 * Returns the modification time of the file, in milliseconds, as a decimal string.
	 */
	public static String getLastModifTime(String path) {
		return Long.toString(new File(path).lastModified());
	}

	public static boolean packageInstalled(String pkg) {
		try {
			// pkginfo -q prints nothing and exits 0 only if pkg is installed. pkg fills the %1
			// placeholder.
			LDACommandManager.execUnixCommand(LDACatalog.printf(LDAConstants.pkginfoCommand, pkg));
		} catch (LdapWarningException le) {
			// A successful exit that also wrote to stderr still counts as installed.
			return true;
		} catch (LdapConfigException exc) {
			return false;
		}
		
		return true;
	}
}
