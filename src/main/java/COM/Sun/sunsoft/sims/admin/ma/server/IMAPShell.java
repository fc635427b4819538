package COM.Sun.sunsoft.sims.admin.ma.server;

import COM.Sun.sunsoft.sims.admin.UnknownJNIException;

import java.io.IOException;

/**
 * Runs a command line in the system shell (/bin/sh -c), or a command given as an argument list
 * without a shell, and returns its exit status. The command's output goes to the server's own
 * output.
 */
public class IMAPShell {

    public IMAPShell() {
    }

    /**
     * @param cmd the command line, quoted for the shell by the caller
     * @return the exit status of the command
     * @exception IMAPShellException the shell could not be run or was interrupted
     */
    public int execShellCmd(String cmd)
	throws IMAPShellException, UnknownJNIException
    {
	return execShellCmd(new String[] {"/bin/sh", "-c", cmd});
    }

    /**
     * @param cmd the command and its arguments, each passed as it is
     * @return the exit status of the command
     * @exception IMAPShellException the command could not be run or was interrupted
     */
    public int execShellCmd(String[] cmd)
	throws IMAPShellException, UnknownJNIException
    {
	ProcessBuilder pb = new ProcessBuilder(cmd);
	pb.redirectOutput(ProcessBuilder.Redirect.INHERIT);
	pb.redirectError(ProcessBuilder.Redirect.INHERIT);
	try {
	    return pb.start().waitFor();
	} catch (IOException e) {
	    throw new IMAPShellException(e.getMessage());
	} catch (InterruptedException e) {
	    throw new IMAPShellException(e.getMessage());
	}
    }
}
