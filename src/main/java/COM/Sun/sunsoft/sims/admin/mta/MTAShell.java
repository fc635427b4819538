package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.UnknownJNIException;

import java.io.IOException;

/**
 * Runs an MTA command line (the imta command and its arguments) through the
 * shell and returns its exit code. The imta process checks (dispps, jobps,
 * smtpps) return the number of processes found, so 0 means not running.
 */
public class MTAShell {

  public MTAShell() {
  }

  public int execShellCmd(String cmd) throws MTAShellException, UnknownJNIException {
    DebugLog.println("MTAShell.execShellCmd: " + cmd, COMPONENT_ENUM.MTA, 5);
    try {
      ProcessBuilder pb = new ProcessBuilder("/bin/sh", "-c", cmd);
      pb.redirectErrorStream(true);
      pb.redirectOutput(ProcessBuilder.Redirect.DISCARD);
      return pb.start().waitFor();
    } catch (IOException e) {
      throw new MTAShellException(e.getMessage());
    } catch (InterruptedException e) {
      throw new MTAShellException(e.getMessage());
    }
  }
}
