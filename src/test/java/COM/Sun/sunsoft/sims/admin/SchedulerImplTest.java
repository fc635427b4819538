/*
 * Drives the scheduler against its task directory and the crontab store directory beneath it,
 * checking what lands in each owner's CRONJOBS file and in the store. Before each test every
 * regular file of both directories is read into memory and deleted. After each test the schedulers
 * made through scheduler() are unexported, both directories are emptied again, and the saved bytes
 * are written back. Persistence is checked by building a second scheduler on the same directory
 * and listing what the first one saved. One test runs this class's main in a child JVM so that the
 * scheduler loads with a different task path.
 */
package COM.Sun.sunsoft.sims.admin;

import static org.junit.jupiter.api.Assertions.*;

import COM.Sun.sunsoft.sims.admin.mta.MTA_UTILS;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The scheduler on its task directory /var/opt/SUNWmail/admin/ with the crontab stand-ins of
 * stubs/host (laid by setup.sh). The directory's files are put back afterwards.
 */
class SchedulerImplTest {

    static final Path DIR = Paths.get("/var/opt/SUNWmail/admin");
    static final Path STORE = DIR.resolve("cron.standin");
    /**
     * Holds the bytes of every regular file found by keep, keyed by path, so putBack can recreate
     * them exactly.
     */
    final Map<Path, byte[]> saved = new HashMap<>();
    /**
     * Every scheduler made through scheduler() is an exported RMI object and has to be unexported
     * in putBack, or its export would outlive the test.
     */
    final List<SchedulerImpl> made = new ArrayList<>();

    /**
     * Deletes only the regular files directly inside the directory. Subdirectories are left alone,
     * so clearing DIR keeps the STORE directory, and a directory that does not exist is skipped.
     */
    static void clear(Path dir) throws Exception {
        if (Files.isDirectory(dir)) {
            try (Stream<Path> s = Files.list(dir)) {
                for (Path p : (Iterable<Path>) s::iterator) {
                    if (Files.isRegularFile(p)) {
                        Files.delete(p);
                    }
                }
            }
        }
    }

    void keep(Path dir) throws Exception {
        if (Files.isDirectory(dir)) {
            try (Stream<Path> s = Files.list(dir)) {
                for (Path p : (Iterable<Path>) s::iterator) {
                    if (Files.isRegularFile(p)) {
                        saved.put(p, Files.readAllBytes(p));
                    }
                }
            }
        }
    }

    /**
     * keep has to run before clear, or there would be nothing to restore afterwards.
     */
    @BeforeEach
    void emptyTaskDirectory() throws Exception {
        keep(DIR);
        keep(STORE);
        clear(DIR);
        clear(STORE);
    }

    /**
     * The schedulers are unexported before the files are put back, and the files this test wrote
     * are deleted first so that only the saved set remains.
     */
    @AfterEach
    void putBack() throws Exception {
        for (SchedulerImpl s : made) {
            UnicastRemoteObject.unexportObject(s, true);
        }
        clear(DIR);
        clear(STORE);
        for (Map.Entry<Path, byte[]> e : saved.entrySet()) {
            Files.write(e.getKey(), e.getValue());
        }
    }

    SchedulerImpl scheduler() throws Exception {
        SchedulerImpl s = new SchedulerImpl();
        made.add(s);
        return s;
    }

    /**
     * Returns null when the owner has no CRONJOBS file, so a file that was never written can be
     * told apart from one that was emptied.
     */
    static String cronjobs(String owner) throws Exception {
        Path p = DIR.resolve(owner + ".CRONJOBS");
        return Files.exists(p) ? new String(Files.readAllBytes(p)) : null;
    }

    /**
     * Builds an enabled task of the given type and owner, with its command and its hour constant.
     */
    static Task task(String type, String owner, String cmd, String hour) {
        Task t = new Task(type, owner);
        t.setCommand(cmd);
        t.setHour(hour);
        t.setStatus(true);
        return t;
    }

    @Test
    void tasksReachTheCrontabAndSurviveARestart() throws Exception {
        SchedulerImpl s = scheduler();
        Task a = task("MTA", "root", MTA_UTILS.FULL_DIRSYNC_CMD, Task.AM2);
        s.addTask(a);
        assertEquals(1, s.listTasks("MTA").length);
        assertEquals(0, s.listTasks("MESSAGE_STORE").length);
        // The expected line is minute 0, the hour from AM2 (2), three wildcards for day, month and
        // weekday, the command, a tab, then the COMMENT marker followed by the task ID, ending in
        // the platform line separator.
        assertEquals("0 2 * * * " + MTA_UTILS.FULL_DIRSYNC_CMD + "\t"
            + Task.COMMENT + a.getTaskID() + System.lineSeparator(), cronjobs("root"));
        // The store's log shows that the scheduler ran updatecron.sh with "-c update" after
        // writing the file.
        assertTrue(Files.readAllLines(STORE.resolve("log")).contains("updatecron.sh -c update"));
        assertEquals(cronjobs("root"), new String(Files.readAllBytes(STORE.resolve("root"))));

        Task b = task("MTA", "root", "/bin/true", Task.AM3);
        // A task whose status is false is stored, but it must not appear in the crontab.
        b.setStatus(false);
        s.addTask(b);
        assertFalse(cronjobs("root").contains("/bin/true"));

        // Modifying with a clone that has a new hour replaces the task's old line instead of
        // adding a second one.
        Task c = (Task) a.clone();
        c.setHour(Task.AM4);
        s.modifyTask(a.getTaskID(), c);
        assertTrue(cronjobs("root").startsWith("0 4 * * * "));
        assertFalse(cronjobs("root").contains("0 2 * * *"));

        // An owner containing a parent-directory segment must not lead to a CRONJOBS file being
        // written one level above the task directory.
        s.addTask(task("MTA", "../x", "/bin/date", Task.AM5));
        assertFalse(new File("/var/opt/SUNWmail/x.CRONJOBS").exists());

        // A fresh scheduler reads back three MTA tasks: the modified a, the disabled b, and the
        // task owned by "../x".
        Task[] back = scheduler().listTasks("MTA");
        assertEquals(3, back.length);

        s.deleteTask(b.getTaskID());
        s.deleteTask(c.getTaskID());
        // Only the "../x" task is left, so root's file is emptied rather than removed.
        assertEquals(1, scheduler().listTasks("MTA").length);
        assertEquals("", cronjobs("root")); // root's last task is gone
        assertEquals("", new String(Files.readAllBytes(STORE.resolve("root"))));
    }

    @Test
    void aTaskListThatCannotBeWrittenFailsTheAdd() throws Exception {
        SchedulerImpl s = scheduler();
        // A directory placed at the task list's path makes the save fail, and the failure has to
        // reach the caller as a RemoteException. The directory is deleted in finally because clear
        // removes regular files only.
        Path tsk = Files.createDirectory(DIR.resolve("scheduled.tsk"));
        try {
            assertThrows(java.rmi.RemoteException.class,
                () -> s.addTask(task("MTA", "root", MTA_UTILS.FULL_DIRSYNC_CMD, Task.AM2)));
        } finally {
            Files.delete(tsk);
        }
    }

    @Test
    void crontabIsComparedWithTheTask() throws Exception {
        SchedulerImpl s = scheduler();
        Task a = task("MTA", "root", MTA_UTILS.FULL_DIRSYNC_CMD, Task.AM2);
        s.addTask(a);
        // Right after the add the answer is 1. Once the stored crontab line for the task carries
        // an extra trailing option the answer is 0, and getUnsupportedOptions returns that
        // trailing text, leading space included.
        assertEquals(1, s.isCronTaskDifferent(a));
        Files.write(STORE.resolve("root"), ("0 2 * * * " + MTA_UTILS.FULL_DIRSYNC_CMD + " -v\t"
            + Task.COMMENT + a.getTaskID() + "\n").getBytes());
        assertEquals(0, s.isCronTaskDifferent(a));
        assertEquals(" -v", s.getUnsupportedOptions());
    }

    @Test
    void defaultTasksAreMadeOnceAndBackupsRestore() throws Exception {
        SchedulerImpl s = scheduler();
        Task purge = task("MESSAGE_STORE", "root", "/opt/SUNWmail/sbin/impurge -a", Task.AM3);
        s.addTask(purge);
        // createDefault adds two MTA tasks and keeps the MESSAGE_STORE task that already exists as
        // the only one of its type.
        s.createDefault();
        assertEquals(2, s.listTasks("MTA").length);
        Task[] ms = s.listTasks("MESSAGE_STORE");
        assertEquals(1, ms.length);
        assertEquals(purge.getTaskID(), ms[0].getTaskID());
        // A second createDefault adds nothing, so the total stays 2 MTA plus 1 MESSAGE_STORE,
        // which is 3.
        s.createDefault();
        assertEquals(3, s.listTasks("MTA").length + s.listTasks("MESSAGE_STORE").length);

        // The Backup task file is taken while the purge task exists, so restoring the
        // MESSAGE_STORE tasks from it brings that task back after the delete.
        s.createTaskFile("Backup");
        s.deleteTask(purge.getTaskID());
        assertEquals(0, s.listTasks("MESSAGE_STORE").length);
        s.restoreScheduler("MESSAGE_STORE", "Backup");
        assertEquals(1, s.listTasks("MESSAGE_STORE").length);
    }

    /** Run in a child JVM that sees another task directory (SchedulerImpl reads it at load). */
    public static void main(String[] args) throws Exception {
        // Runs in the child JVM with the changed task path. It saves once and prints the
        // scheduler's last-modified time followed by that of the task file it wrote.
        SchedulerImpl s = new SchedulerImpl();
        s.save();
        System.out.println(s.getLastModified() + " "
            + new File(args[0], "scheduled.tsk").lastModified());
        System.exit(0);
    }

    @Test
    void lastModifiedIsThatOfTheTaskFileWritten() throws Exception {
        // The task path is pointed at a fresh temporary directory only for the child's lifetime,
        // and the old value is restored in finally.
        Path dir = Files.createTempDirectory("tasks");
        String asp = AdminServerProperties.getProperty("ADM_SERVER", "scheduler.tasks.path");
        String line;
        try {
            AdminServerProperties.setProperty("ADM_SERVER", "scheduler.tasks.path", dir + "/");
            String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
            Process p = new ProcessBuilder(java, "-cp", String.join(File.pathSeparator,
                "target/classes", "target/test-classes", System.getProperty("java.class.path")),
                "-Djava.library.path=target/native", SchedulerImplTest.class.getName(),
                dir.toString()).redirectErrorStream(true).start();
            // Only the last line of the child's output is kept, since that is the line main
            // prints.
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                String l;
                line = "";
                while ((l = r.readLine()) != null) {
                    line = l;
                }
            }
            p.waitFor();
        } finally {
            AdminServerProperties.setProperty("ADM_SERVER", "scheduler.tasks.path", asp);
        }
        String[] t = line.split(" ");
        // File.lastModified gives 0 for a missing file, so a nonzero time proves the child wrote
        // the task file. The scheduler's own time must then equal it.
        assertNotEquals("0", t[1], line);
        assertEquals(t[1], t[0]);
    }
}
