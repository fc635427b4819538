package com.sun.sims.admin.cli;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Runs the command line as its users do (a JVM of its own, with the native stand-ins on the
 * library path), after laying the shipped settings files at their host paths; restore() puts
 * back what was there before.
 */
final class ImAdminRun {

    static final String SIMSR = "/etc/opt/SUNWmail/simsr.cnf";
    private static final String[][] FILES = {
        {"/etc/opt/SUNWmail/admin/adminserver.cnf", "src/main/conf/etc/opt/SUNWmail/admin/adminserver.cnf"},
        {"/etc/opt/SUNWmail/admin/sims.cnf", "src/main/conf/etc/opt/SUNWmail/admin/sims.cnf"},
        {SIMSR, "src/main/conf/etc/opt/SUNWmail/simsr.cnf"}};
    private final byte[][] saved = new byte[FILES.length][];
    private InMemoryDirectoryServer ldap;

    /** The exit status and the two output streams of one run. */
    static final class Result {
        final int rc;
        final String out, err;
        Result(int rc, String out, String err) {
            this.rc = rc;
            this.out = out;
            this.err = err;
        }
        public String toString() {
            return "rc=" + rc + "\nout:\n" + out + "\nerr:\n" + err;
        }
    }

    ImAdminRun() throws Exception {
        for (int i = 0; i < FILES.length; i++) {
            Path p = Paths.get(FILES[i][0]);
            saved[i] = Files.exists(p) ? Files.readAllBytes(p) : null;
            Files.createDirectories(p.getParent());
            Files.copy(Paths.get(FILES[i][1]), p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Points the tool at the directory on 127.0.0.1:port. */
    void ldap(int port) throws Exception {
        setting(0, "ADM_SERVER.currentldapserver", "127.0.0.1\\:" + port);
        setting(0, "ADM_SERVER.ldapserver", "127.0.0.1\\:" + port);
    }

    /** Sets key=value in sims.cnf. */
    void sims(String key, String value) throws Exception {
        setting(1, key, value);
    }

    private void setting(int file, String key, String value) throws Exception {
        Path p = Paths.get(FILES[file][0]);
        List<String> lines = new ArrayList<>();
        for (String l : Files.readAllLines(p))
            if (!l.startsWith(key + "="))
                lines.add(l);
        lines.add(key + "=" + value);
        Files.write(p, lines);
    }

    /** Starts the in-memory directory on a free port and points the tool at it. */
    InMemoryDirectoryServer directory() throws Exception {
        ldap = stubs.ldap.LdapHost.start("--port", "0");
        ldap(ldap.getListenPort());
        return ldap;
    }

    /** Stops the directory and puts the settings files back. */
    void restore() throws Exception {
        if (ldap != null)
            ldap.shutDown(true);
        for (int i = 0; i < FILES.length; i++) {
            Path p = Paths.get(FILES[i][0]);
            Files.deleteIfExists(p);
            if (saved[i] != null)
                Files.write(p, saved[i]);
        }
    }

    static Result run(String... args) throws Exception {
        return run("", Map.of(), args);
    }

    static Result run(String stdin, Map<String, String> env, String... args) throws Exception {
        List<String> cmd = new ArrayList<>(List.of(
            Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
            "-Djava.library.path=target/native", "-cp", "target/classes",
            "com.sun.sims.admin.cli.ImAdmin"));
        cmd.addAll(List.of(args));
        ProcessBuilder pb = new ProcessBuilder(cmd);
        pb.environment().putAll(env);
        File out = File.createTempFile("imadmin", ".out"), err = File.createTempFile("imadmin", ".err");
        pb.redirectOutput(out).redirectError(err);
        Process p = pb.start();
        p.getOutputStream().write(stdin.getBytes());
        p.getOutputStream().close();
        if (!p.waitFor(60, TimeUnit.SECONDS)) {
            p.destroyForcibly();
            throw new AssertionError("imadmin did not end: " + List.of(args));
        }
        Result r = new Result(p.exitValue(), Files.readString(out.toPath()), Files.readString(err.toPath()));
        out.delete();
        err.delete();
        return r;
    }
}
