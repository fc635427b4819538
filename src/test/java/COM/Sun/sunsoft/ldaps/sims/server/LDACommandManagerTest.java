/*
 * Runs shell commands through LDACommandManager and checks how exit status, standard error and
 * standard output become a result or an exception. execUnixCommand and JavaExecUnixCommand share
 * these rules: stderr alone gives a warning, and a non-zero exit gives a configuration error. They
 * join the two streams in opposite orders. The process checks are tried on renamed processes that
 * the test starts and ends itself.
 */
package COM.Sun.sunsoft.ldaps.sims.server;

import static org.junit.jupiter.api.Assertions.*;

import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapWarningException;

import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

/**
 * Host commands through the native stand-in libldaadmser.so.
 */
class LDACommandManagerTest
{
    @Test
    void execUnixCommandSplitsExitCodeStderrAndStdout() throws Exception
    {
	// Output on stdout only with exit 0 is returned as it is.
	assertEquals("out\n", LDACommandManager.execUnixCommand("echo out"));
	LdapWarningException w = assertThrows(LdapWarningException.class,
	    () -> LDACommandManager.execUnixCommand("echo out; echo err >&2"));
	// With exit 0 but text on stderr, a warning is raised that carries only stderr.
	assertEquals("err\n", w.getMessage());
	LdapConfigException e = assertThrows(LdapConfigException.class,
	    () -> LDACommandManager.execUnixCommand("echo out; echo err >&2; exit 3"));
	// A non-zero exit raises the plain configuration exception rather than its warning subclass,
	// with stderr, a blank line, then stdout.
	assertFalse(e instanceof LdapWarningException);
	assertEquals("err\n\nout\n", e.getMessage());
    }

    @Test
    void javaExecUnixCommandPutsStdoutFirst() throws Exception
    {
	assertEquals("out\n", LDACommandManager.JavaExecUnixCommand("echo out"));
	assertThrows(LdapWarningException.class,
	    () -> LDACommandManager.JavaExecUnixCommand("echo err >&2"));
	LdapConfigException e = assertThrows(LdapConfigException.class,
	    () -> LDACommandManager.JavaExecUnixCommand("echo out; echo err >&2; exit 1"));
	// This method puts stdout first, then a blank line, then stderr.
	assertEquals("out\n\nerr\n", e.getMessage());
    }

    @Test
    void javaExecUnixCommandReadsMoreOutputThanAPipeHolds()
    {
	// seq 20000 writes more than a typical pipe buffer holds, and the preemptive 30-second timeout
	// ends the test if reading blocks.
	String out = assertTimeoutPreemptively(java.time.Duration.ofSeconds(30),
	    () -> LDACommandManager.JavaExecUnixCommand("seq 20000"));
	assertTrue(out.endsWith("\n20000\n"));
    }

    @Test
    void hostWithoutPackageTools()
    {
	// With no package tools on the host, the base falls back to /opt and no package reports as
	// installed.
	assertEquals("/opt", LDACommandManager.getSidsBase());
	assertFalse(LDACommandManager.packageInstalled("SUNWsds"));
    }

    @Test
    void processCountIsRunningUnlessZero() throws Exception
    {
	// isProcessRunning is private, so it is reached by reflection; the number the command prints
	// counts as running whenever it is non-zero.
	Method m = LDACommandManager.class.getDeclaredMethod("isProcessRunning", String.class);
	m.setAccessible(true);
	assertEquals(Boolean.TRUE, m.invoke(null, "echo 10"));
	assertEquals(Boolean.TRUE, m.invoke(null, "echo 1"));
	assertEquals(Boolean.FALSE, m.invoke(null, "echo 0"));
	// A failing command that prints 0 also reports not running.
	assertEquals(Boolean.FALSE, m.invoke(null, "echo 0; exit 1"));
    }

    @Test
    void slurpdIsFoundAndStoppedThroughItsPsLine() throws Exception
    {
	SampleTree.lock();
	// a process whose ps line names the push daemon in one-shot mode
	Process p = new ProcessBuilder("bash", "-c",
	    "exec -a '/opt/SUNWconn/ldap/lib/slurpd -o' sleep 60").start();
	try
	{
	    // Waits at most 50 polls of 100 ms, about five seconds, for the renamed process to show
	    // up.
	    for (int i = 0; i < 50 && !LDACommandManager.isSlurpdRunning(false); i++) Thread.sleep(100);
	    assertTrue(LDACommandManager.isSlurpdRunning(false));
	    // The one-shot command line is reported as running with either argument.
	    assertTrue(LDACommandManager.isSlurpdRunning(true));
	    LDACommandManager.stopSlurpd();
	    // waitFor returns once stopSlurpd has ended the process, so the check after it sees the
	    // process gone.
	    p.waitFor();
	    assertFalse(LDACommandManager.isSlurpdRunning(true));
	}
	finally
	{
	    // destroy in finally ends the process if an assertion failed first.
	    p.destroy();
	}
    }
}
