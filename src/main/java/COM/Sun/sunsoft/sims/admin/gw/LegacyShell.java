package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.sims.admin.UnknownJNIException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Runs the gateway's admin commands in the system shell (/bin/sh -c). The command lines arrive
 * quoted for the shell.
 */
class LegacyShell {

    LegacyShell() {
    }

    /**
     * @return 0; a non-zero exit status throws LegacyShellException
     */
    int execShellCmd(String cmdLine)
    throws LegacyShellException, UnknownJNIException {
	run(cmdLine);
	return 0;
    }

    /**
     * @return what the command wrote to its standard output
     */
    String execShellCmdValueReturn(String cmdLine)
    throws LegacyShellException, UnknownJNIException {
	return run(cmdLine);
    }

    private String run(String cmdLine) throws LegacyShellException {
	ProcessBuilder pb = new ProcessBuilder("/bin/sh", "-c", cmdLine);
	pb.redirectError(ProcessBuilder.Redirect.INHERIT);
	try {
	    Process p = pb.start();
	    p.getOutputStream().close();
	    ByteArrayOutputStream out = new ByteArrayOutputStream();
	    InputStream in = p.getInputStream();
	    byte[] buf = new byte[4096];
	    int n;
	    while ((n = in.read(buf)) > 0)
		out.write(buf, 0, n);
	    int status = p.waitFor();
	    if (status != 0)
		throw new LegacyShellException(cmdLine + ": exit " + status);
	    return out.toString();
	} catch (IOException e) {
	    throw new LegacyShellException(e.getMessage());
	} catch (InterruptedException e) {
	    throw new LegacyShellException(e.getMessage());
	}
    }
}
