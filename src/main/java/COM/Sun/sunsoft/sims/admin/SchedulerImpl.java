/*
 * Keeps a table of scheduled tasks keyed by UID, stores it as a serialized Hashtable in the
 * scheduler tasks directory, and turns it into one crontab file per task owner that an external
 * update script installs. Remote callers add, modify, delete or restore tasks, and each such
 * change is followed by save(). save() rewrites the task file, regenerates every owner's crontab
 * file from active tasks and runs the update command after each file. Beside the live file sit a
 * default file and a backup file: createDefault seeds them, backupTaskFile merges one owner's
 * tasks into the backup, and restoreScheduler merges an owner's tasks back from either. The cron
 * field is set only by isCronTaskDifferent, so getUnsupportedOptions depends on an earlier call to
 * it.
 */
package COM.Sun.sunsoft.sims.admin;

import COM.Sun.sunsoft.sims.admin.ma.server.IMAPShell;
import COM.Sun.sunsoft.sims.admin.ma.server.IMAPShellException;
import COM.Sun.sunsoft.sims.admin.mta.MTA_UTILS;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.rmi.RemoteException;
import java.rmi.server.UID;
import java.rmi.server.UnicastRemoteObject;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The Scheduler implementation class which implements the Scheduler
 * interface. The tasks are saved in the file scheduled.tsk.
 *
 */

public class SchedulerImpl
    extends UnicastRemoteObject
    implements Scheduler {
  private static final String sccs_id =
      "@(#)SchedulerImpl.java\t1.15\t12/03/97 SMI";

  /**
   * The pathname of the serialized hashtable that contains jobs
   */
  public static final String SCHEDULED_TASKS =
      "/var/opt/SUNWmail/admin/scheduled.tsk";

  public static final String CRONJOB_TASKS = "/tmp/scheduled.txt";

  /**
   * The directory where the task files and the individual crontabs get
   * placed prior to executing the cron update command.
   */
  public static final String CRONJOB_DIR =
      AdminServerProperties.getProperty("ADM_SERVER", "scheduler.tasks.path");

  /**
   * Suffix of each per-owner crontab file: owner "MTA" maps to CRONJOB_DIR + "MTA.CRONJOBS".
   * save() also recovers owner names by stripping this suffix from existing files.
   */
  public static final String EXT = ".CRONJOBS";

  /**
   * The command that is executed by the server in order to install crontabs
   */
  private String CRON_CMD;

  /**
   * The hashtable of jobs that contains all the scheduled jobs
   */
  protected Hashtable schedules = new Hashtable();

  /**
   * Names are appended directly to CRONJOB_DIR, so the configured directory must end with a
   * separator; a value of "/a/tasks/" gives "/a/tasks/scheduled.tsk". The default and backup files
   * below sit beside it.
   */
  private static final String fileName =
      new StringBuffer(String.valueOf(CRONJOB_DIR)).append("scheduled.tsk").
      toString();

  private static final String defaultTasksFileName =
      new StringBuffer(String.valueOf(CRONJOB_DIR)).append("defaultscheduled.tsk").
      toString();
  private static final String backupTasksFileName =
      new StringBuffer(String.valueOf(CRONJOB_DIR)).append("backupscheduled.tsk").
      toString();

  /**
   * The default purge command
   */
  private static final String PURGECOMMAND = new
      StringBuffer().append(
      "/opt/SUNWmail/sbin/impurge").toString();


  /**
   * Null when AuditTrail construction fails; every audit call checks for that and then skips
   * logging.
   */
  private AuditTrail auditor;

  /**
   * Shared scratch text for the last audit entry, overwritten by each mutating method.
   */
  private String auditMessage;

  /**
   * Rebuilt by each save(): entry i holds the tasks of the owner at index i of that call's owner
   * list.
   */
  private Hashtable[] schedByOwner;

  /**
   * Set only by isCronTaskDifferent; getUnsupportedOptions reads the reader from the most recent
   * such call.
   */
  private CrontabReader cron;

  /**
   * Constuct an object of type SchedulerImpl
   *
   */
  public SchedulerImpl() throws RemoteException {

      // A missing or empty basedir falls back to "/", so the command text then starts with "//"
      // before the script path.
      String basedir =
          AdminServerProperties.getProperty("ADM_SERVER", "basedir");
      if (basedir == null || basedir.length() == 0)
          basedir = "/";

      CRON_CMD = new StringBuffer(String.valueOf(basedir)).
          append("/opt/SUNWmail/sbin/updatecron.sh -c update 2>/dev/null").
          toString();

    // The parent directory of the task file is created before any load, so that later save() calls
    // can write into it.
    File file = new File(fileName);

    /* Make sure the directory of the task file exists */
    createPath(file.getParent());

    try {
          // Failure to create the auditor is ignored; auditor stays null and audit calls are
          // skipped.
          auditor = new AuditTrail("3000");
    } catch (AuditTrailException e) {
    }

    // A missing or unreadable task file is not an error: the scheduler starts with the empty table
    // created at field initialization.
    if (!file.canRead() || !file.exists()) {
      DebugLog.println(
          "Could not load tasks into hashtable ", COMPONENT_ENUM.ADM_SERVER,
          5L);
      return;
    }
    try {
      // Read errors and a missing class for the stored object both end as RemoteException, so
      // construction fails instead of starting with partial data. RemoteException is itself an
      // IOException, so the stream is closed quietly before either error is rethrown.
      FileInputStream fileIn = new FileInputStream(fileName);
      try {
        ObjectInputStream obj = new ObjectInputStream(fileIn);
        try {
          schedules = (Hashtable) obj.readObject();
        } catch (ClassNotFoundException e) {
          throw new RemoteException(e.getMessage());
        }
      } catch (IOException e) {
        closeQuietly(fileIn);
        throw new RemoteException(e.getMessage());
      }
      try {
        fileIn.close();
      } catch (IOException e) {
        throw new RemoteException(e.getMessage());
      }
    }
    catch (FileNotFoundException e) {
      throw new RemoteException("missing task list file : " + e.getMessage());
    }

  }

  /**
   * Also true after a constructor that found no task file.
   */
  public boolean isEmpty() {
    return schedules.isEmpty();
  }

  /**
   * Creates the whole directory chain if it is absent. A null path or a failed mkdirs only logs or
   * audits, so callers go on and any later file write reports the problem.
   */
  private void createPath(String path) {
    if (path == null) {
      DebugLog.println(
          "Pathname passed is null ", COMPONENT_ENUM.ADM_SERVER,
          2L);
      return;
    }
    File dir = new File(path);
    if (!dir.exists()) {
      if (!dir.mkdirs()) {
        String mesg =
            new StringBuffer("Scheduler cannot create the directory : ").
            append(path).
            toString();
        if (auditor != null) {
          auditor.auditLog("4000", mesg);
        }

      }
    } // end if  !(dir.exists())
  }

  /**
   * add a task to the system
   *
   * @param task Task to be added
   */
  public synchronized void addTask(Task task) throws RemoteException {

    // An existing task with the same ID is replaced. The table changes before save(), so if saving
    // fails the task remains in memory, the exception reaches the caller and no audit entry is
    // written.
    schedules.put(task.getTaskID(), task);
    try {
      save();
    } catch (SchedulerException e) {
      throw new RemoteException(e.getMessage());
    }
    auditMessage = (new
        StringBuffer("Task added to system scheduler: ").append(task.toString(
        false))
                    ).toString();
    if (auditor != null) {
      auditor.auditLog(auditMessage);
    }
  }

  /**
   * delete the task
   *
   * @param id Job ID to be deleted
   */
  public synchronized void deleteTask(UID id) throws RemoteException {
    // Only known IDs are accepted; an unknown ID throws without touching the table or the files.
    // Here the audit entry is written before save(), so it is logged even if saving fails.
    if (schedules != null && schedules.containsKey(id)) {
      Task temp = (Task) schedules.get(id);
      schedules.remove(id);
      auditMessage =
          (new StringBuffer("Task deleted from system scheduler: ").append(temp.
          toString(false))
           ).toString();
      if (auditor != null) {
        auditor.auditLog(auditMessage);
      }

      try {
        save();
      } catch (SchedulerException e) {
        throw new RemoteException(e.getMessage());
      }
    } else {
      String mesg =
          new StringBuffer("Specified job does not exist : ").append(id.
          toString()).toString();
      throw new RemoteException(mesg);
    }

  }

  /**
   * Get the postmaster ID from Message Transfer Agent to report back
   */
  public synchronized String getPostmasterID() throws RemoteException {
    // Read from the MTA section of the server properties on each call; nothing is cached.
    return AdminServerProperties.getProperty("MTA", "postmaster");
  }

  /**
   * modifies a task in the system
   *
   * @param id ID of task to be modified
   * @param task Job to be replaced with
   */
  public synchronized void modifyTask(UID id,
                           Task task) throws RemoteException {
    // The replacement is stored under the given id, whatever task.getTaskID() returns. The audit
    // text labels it ACTIVE or INACTIVE from task.status(); an inactive task drops out of its
    // owner's crontab file on the following save().
    if (schedules != null && schedules.containsKey(id)) {
      schedules.remove(id);
      schedules.put(id, task);
      String status;
      if (task.status()) {
        status = "ACTIVE";
      }
      else {
        status = "INACTIVE";
      }
      auditMessage =
          (new StringBuffer("Task made ").append(status).append(" : ").append
           (task.toString(false))).toString();
      if (auditor != null) {
        auditor.auditLog(auditMessage);
      }
      try {
        save();
      } catch (SchedulerException e) {
        throw new RemoteException(e.getMessage());
      }
    } else {
      // The error message describes the new task, not the id that was missing.
      String mesg =
          new StringBuffer("No such job to be modified : ").append(task.
          toString(false)).toString();
      throw new RemoteException(mesg);
    }
  }

  /**
   * Gets a list of tasks that match the given name
   *
   * @param taskName name each task is matched against
   */

  public Task[] listTasks(String taskName) throws RemoteException {
    // Matching is delegated to Task.equals with the String argument. Matches are gathered in a
    // Vector and copied into an array of exactly that size, so no matches gives a zero-length
    // array.
    int i = 0;
    Vector vector = new Vector(10);
    for (Enumeration e = schedules.elements(); e.hasMoreElements(); ) {
      Task ws = (Task) e.nextElement();
      if (ws.equals(taskName)) {
        vector.addElement(ws);
      }
    }
    Task[] tasks = new Task[vector.size()];
    for (Enumeration e = vector.elements(); e.hasMoreElements(); ) {
      tasks[i] = (Task) e.nextElement();
      i++;

    }
    return tasks;

  }

  /**
   * executive method that retrieves a task
   *
   * @param id UID of task to retrieve
   */
  private Task getTask(UID id) {
    // Returns null when the id is not present.
    return (Task) schedules.get(id);

  }

  private boolean isValid(Task task) {
    return true;
  }

  /**
   * Explicitly save the scheduler tasks to the configuration directories
   */
  public void save() throws SchedulerException {

    /* write tasks to the task file */
    try {

      // The whole table is serialized first. If this write fails, the audit entry names the file
      // and no crontab file is touched.
      FileOutputStream fileOut = new FileOutputStream(fileName);
      try {
        ObjectOutputStream obj = new ObjectOutputStream(fileOut);
        obj.writeObject(schedules);
        obj.flush();
      } finally {
        fileOut.close();
      }
    } catch (IOException e) {

      /* Can't seem to create a file */
      if (auditor != null) {
        auditor.auditLog("4000",
                         "Cannot save task list : Please check that you have permissions to create " +
                         fileName);
      }
      throw new SchedulerException(e.getMessage() + " : Saving task list");
    }

    /* write individual crontabs now */

    Vector owners = new Vector();
    // An owner whose tasks are all gone keeps its file: it is written again, empty
    String[] files = new File(String.valueOf(CRONJOB_DIR)).list();
    // Existing files ending in EXT contribute owner names by stripping the suffix, so
    // "MTA.CRONJOBS" gives "MTA". File.list() returns null when the directory cannot be read,
    // which skips this step.
    for (int i = 0; files != null && i < files.length; i++) {
      if (files[i].endsWith(EXT))
        owners.addElement(files[i].substring(0, files[i].length() - EXT.length()));
    }
    // Owners of current tasks are added without duplicates, so the list is the union of old file
    // owners and live owners.
    for (Enumeration e = schedules.elements(); e.hasMoreElements(); ) {
      Task _t = (Task) e.nextElement();
      if (!owners.contains(_t.getTaskOwner()))
        owners.addElement(_t.getTaskOwner());
    }
    // Group the tasks by owner
    //
    int z = owners.size();
    schedByOwner = new Hashtable[z];

    // For each owner the full table is scanned once, so grouping costs owners times tasks.
    for (int i = 0; i < z; i++) {
      schedByOwner[i] = new Hashtable();
      String _h = (String) owners.elementAt(i);
      for (Enumeration e = schedules.elements(); e.hasMoreElements(); ) {
        Task _t = (Task) e.nextElement();
        if (_t.getTaskOwner().equals(_h))
          schedByOwner[i].put(_t.getTaskID(), _t);
      }
    }

    for (int i = 0; i < z; i++) {

      File file = new File(new
                           StringBuffer(String.valueOf(CRONJOB_DIR)).append(
          (String) owners.elementAt(i)).append(EXT).toString());

      // The canonical parent of the owner's file must be the task directory itself. An owner name
      // with path parts such as "../x" resolves elsewhere and is skipped, with no file written and
      // no update command run for it.
      if (!isInCronjobDir(file)) {
        DebugLog.println("Skipping crontab for invalid task owner : " +
                         owners.elementAt(i), COMPONENT_ENUM.ADM_SERVER, 2L);
        continue;
      }

      // The old file is deleted before rewriting. A failed delete aborts save() and leaves the
      // remaining owners unprocessed.
      if (file.exists()) {
        if (!file.delete())
          throw new SchedulerException("Cannot write to scratch file");
      }

      try {
        FileOutputStream fileOut = new FileOutputStream(file);
        // PrintWriter does not throw on write errors, so only failures opening or closing the
        // stream reach the IOException handler.
        PrintWriter pw = new PrintWriter(fileOut);

        /*
         * Go through the owner's tasks and keep writing
         * them to the file
         */
        for (Enumeration e = schedByOwner[i].elements(); e.hasMoreElements(); ) {
          // Inactive tasks stay in the task file but produce no crontab line, so an owner with
          // only inactive tasks gets an empty file.
          Task task = (Task) e.nextElement();
          if (task.status()) {
            /* Only write to file if status is set to true (active) */
            pw.println(task.toString());
          } // end if
        } // end for

        pw.flush();

        fileOut.close();
      } catch (IOException ioe) {
        throw new SchedulerException(ioe.getMessage() +
                                     " : Creating scratch file");
      }

      // Run this command in the system shell

      IMAPShell dshell = new IMAPShell();
      int returnStatus = 0;
      try {
        // The update command runs once per owner file, right after that file is written. A shell
        // failure or nonzero exit stops save() before the later owners' files are regenerated.
        returnStatus = dshell.execShellCmd(CRON_CMD);
      }
      catch (IMAPShellException iow) {
        throw new SchedulerException(iow.getMessage() + " : Installing crontabs");
      }
      catch (UnknownJNIException ujni) {
        throw new SchedulerException(ujni.getMessage() + " : Installing crontabs");
      }
      if (returnStatus != 0) {
        throw new SchedulerException("Exit status " + returnStatus + " : Installing crontabs");
      }
    } // end for

  }

  /**
   * Used on read failures so that the original exception, not a close error, is the one reported.
   */
  private static void closeQuietly(FileInputStream in) {
    try {
      in.close();
    } catch (IOException e) {
    }
  }

  /**
   * Builds a probe path inside CRONJOB_DIR (the directory plus EXT) and compares canonical
   * parents. With CRONJOB_DIR "/a/t/", base is "/a/t", and "/a/t/MTA.CRONJOBS" matches. A
   * canonicalisation error counts as outside.
   */
  private static boolean isInCronjobDir(File file) {
    try {
      File base = new File(String.valueOf(CRONJOB_DIR) + EXT).
          getCanonicalFile().getParentFile();
      File parent = file.getCanonicalFile().getParentFile();
      // Two null parents count as equal; otherwise File.equals compares the canonical paths.
      return base == null ? parent == null : base.equals(parent);
    } catch (IOException e) {
      return false;
    }
  }

   public void createTaskFile(String inp) throws RemoteException {
        // Both targets are copies of the current live task file; any other input does nothing.
        if (inp.equals("Default")) {
            AdminUtils.copyFile(fileName, defaultTasksFileName);
            return;
        }
        if (inp.equals("Backup")) {
            AdminUtils.copyFile(fileName, backupTasksFileName);
            return;
        }
    }

    /**
     * When no backup file exists yet, the whole live file is copied. Otherwise only tasks matching
     * owner are merged into it, and other backed-up tasks stay as they were.
     */
    public void backupTaskFile(String owner) throws RemoteException {
        File fileName = null;
        try {
            fileName = new File(backupTasksFileName);
        }
        catch (NullPointerException e) {
            DebugLog.println("Pathname passed is null " + e,
                              COMPONENT_ENUM.ADM_SERVER, 2L);
        }
        try {
            if (!fileName.exists()) {
                // need to create the file here
                createTaskFile("Backup");
            } else {
                // replacing the relevant tasks
                backupRelevantTasks(owner);
            }
        } catch (SecurityException se) {
            DebugLog.println("Permission not there " + se,
                              COMPONENT_ENUM.ADM_SERVER, 2L);
        }
        return;
    }    
    
    public synchronized void restoreScheduler(String owner, String restoreSource)
                                     throws RemoteException {
            DebugLog.println("Trying to restore tasks for " + owner +
                             " from " + restoreSource + " tasks file",
                             COMPONENT_ENUM.ADM_SERVER, 5L);
            String restoreFile = new String("");
            // Only "Backup" and "Default" select a file. Tasks read from it replace live tasks
            // with the same ID, and live tasks not in the file are kept.
            if (restoreSource.equals("Backup")) {
                    restoreFile = backupTasksFileName;
            } else if (restoreSource.equals("Default")) {
                    restoreFile = defaultTasksFileName;
            }
            Task[] _temp = getTasksFrom(restoreFile, owner);
            DebugLog.println("Got " + _temp.length  + " tasks to restore from " +
                             restoreFile, COMPONENT_ENUM.ADM_SERVER,
                             5L);
            for (int i = 0; i < _temp.length; i++) {
                schedules.remove(_temp[i].getTaskID());
                schedules.put(_temp[i].getTaskID(), _temp[i]);
                DebugLog.println("Restored with Task " + _temp[i].toString(),
                                 COMPONENT_ENUM.ADM_SERVER,
                                 5L);
            }
            try {
                // save() runs even when nothing was restored, which regenerates every crontab
                // file.
                save();
            } catch (SchedulerException e) {
            throw new RemoteException(e.getMessage());
            }
            return;
    }

    /**
     * Returns at once when both files exist. Otherwise the default file is built first; that may
     * add missing default tasks to the live table and save it, so a backup made afterwards by
     * copying the live file already contains them.
     */
    public void createDefault() throws RemoteException {
        File file = null;
        File defaultfile = null;
        try {
            file = new File(backupTasksFileName);
            defaultfile = new File(defaultTasksFileName);
        }
        catch (NullPointerException e) {
            System.out.println("Pathname passed is null "+e);
        }
        try {
            if (file.exists()&& defaultfile.exists()) {
                return;
            } else {
                if (!defaultfile.exists()) {
                    createDefaultTaskFile();
                }
                if (!file.exists()) {
                    createTaskFile("Backup");
                }
            }
        } catch (SecurityException se) {
            System.out.println("Permission not there " + se);
        }
        catch (CloneNotSupportedException c) {
            System.out.println("SchedulerImpl.createDefault() : Could not " +
                               "Colne task "+c);
        }
        return;
    }

    /**
     * Writes three files into tempDir: the current table, the default tasks derived from it, and a
     * copy of the live task file as the backup. Unlike createDefault(), the live table is left
     * unchanged.
     */
    public void createDefault(String tempDir) throws RemoteException {
      String actualFile = tempDir + "/scheduled.tsk";
      String defaultTask = tempDir + "/defaultscheduled.tsk";
      String backupTask = tempDir + "/backupscheduled.tsk";
      try {
        saveTasksToFile(schedules, actualFile);
        createDefaultTaskFile(defaultTask);
        AdminUtils.copyFile(fileName, backupTask);
      } catch (SecurityException se) {
            System.out.println("Permission not there " + se);
      } catch (CloneNotSupportedException c) {
            System.out.println("SchedulerImpl.createDefault() : Could not " +
                               "Clone task "+c);
      }
      return;
    }

    public Long getLastModified() throws RemoteException {
        try {
            File fil = new File(fileName);
            // File.lastModified returns 0L for an absent file, so callers get 0 in that case; null
            // only follows an exception.
            return (new Long (fil.lastModified()));
        }
        catch (Exception e) {
            DebugLog.println("In SchedulerImpl.getLastModified() " + e,
                             COMPONENT_ENUM.ADM_SERVER, 2L);
            e.printStackTrace();
            return null;
        }
    }

    public int isCronTaskDifferent(Task task)
                                     throws IOException, RemoteException {
        // A fresh reader is created on each call and kept for getUnsupportedOptions, which reports
        // on this most recent comparison.
        cron = new CrontabReader();
        return cron.isCronTaskDifferent(task);
    }

    public String getUnsupportedOptions() throws RemoteException {
        return cron.getUnsupportedOptions();
    }


    private void backupRelevantTasks(String taskName) throws RemoteException {
      // The argument is matched the way listTasks matches a name. Those tasks replace entries with
      // the same ID in the backup table, which is then written back whole.
      Task[] temp2 = listTasks(taskName);
      DebugLog.println("Backing up " + temp2.length  + " tasks for " +
                             taskName, COMPONENT_ENUM.ADM_SERVER,
                             5L);
      Hashtable backupHashTable = getTasksFrom(backupTasksFileName);
      for (int i = 0; i < temp2.length; i++) {
        backupHashTable.remove(temp2[i].getTaskID());
        backupHashTable.put(temp2[i].getTaskID(), temp2[i]);
        DebugLog.println("SchedulerImpl.backupRelevantTasks(): writing task " +
                         temp2[i].toString() + " to the hashtable",
                         COMPONENT_ENUM.ADM_SERVER, 5L);
      }
      saveTasksToFile(backupHashTable, backupTasksFileName);
      return;
    }

    /**
     * Gets a list of tasks that match the given name
     * from the given file
     *
     * @param taskName name each task is matched against
     */

    private Task[] getTasksFrom(String file, String taskName)
                                     throws RemoteException {
      int i = 0;
      Vector vector = new Vector(10);
      Hashtable returnHash = getTasksFrom(file);
      DebugLog.println("Inside SchedulerImpl.getTasksFrom1(): Read " +
                       returnHash.size() + " tasks from " + file,
                       COMPONENT_ENUM.ADM_SERVER, 5L);
      // Same filtering as listTasks, but over the table read from the file.
      for (Enumeration e = returnHash.elements(); e.hasMoreElements(); ) {
        Task ws = (Task) e.nextElement();
        if (ws.equals(taskName)) {
          vector.addElement(ws);
        }
      }
      Task[] tasks = new Task[vector.size()];
      for (Enumeration e = vector.elements(); e.hasMoreElements(); ) {
        tasks[i] = (Task) e.nextElement();
        i++;
      }
      return tasks;
    }

    private Hashtable getTasksFrom(String scourceFile)
                                     throws RemoteException {
      File file = new File(scourceFile);
      Hashtable hash = new Hashtable();
      // A missing or unreadable file yields an empty table, not an error; a file that exists but
      // fails to deserialize throws after its stream is closed.
      if (file.canRead() && file.exists()) {
            try {
                FileInputStream fileIn = new FileInputStream(scourceFile);
                try {
                    ObjectInputStream obj = new ObjectInputStream(fileIn);
                    try {
                        hash = (Hashtable)obj.readObject();
                        DebugLog.println("Inside SchedulerImpl."+
                                         "getTasksFrom2(): Read " +
                                         hash.size() + " tasks from " +
                                         scourceFile, COMPONENT_ENUM.ADM_SERVER,
                                         5L);
                    } catch (ClassNotFoundException c) {
                        throw new RemoteException(c.getMessage());
                    }
                } catch (IOException e) {
                    closeQuietly(fileIn);
                    throw new RemoteException(e.getMessage());
                }
                try {
                    fileIn.close();
                } catch (IOException e) {
                    throw new RemoteException(e.getMessage());
                }
            }
            catch (FileNotFoundException e) {
                throw new RemoteException("missing task list file : " +
                                          e.getMessage());
            }
      }
      return hash;
    }

    private void saveTasksToFile(Hashtable tempHash, String toFileName) {
      /* write tasks to the given file */
      try {

            // Errors are audited but not thrown, so callers such as backupRelevantTasks and
            // createDefault continue as if the write succeeded.
            FileOutputStream fileOut = new FileOutputStream(toFileName);
            try {
                ObjectOutputStream obj = new ObjectOutputStream(fileOut);
                obj.writeObject(tempHash);
                obj.flush();
            } finally {
                fileOut.close();
            }
            DebugLog.println("Saved " + tempHash.size() + " tasks to file " +
                              toFileName, COMPONENT_ENUM.ADM_SERVER,
                              5L);
      } catch (IOException e) {

            /* Can't seem to create a file */
            if (auditor != null) {
                auditor.auditLog("4000",
                                 "Cannot save task list : Please check that you have permissions to create " +
                                 toFileName);
            }
      }
      return;
    }

    /**
     * Builds the default set of three tasks (full directory sync, incremental sync and purge) from
     * the live table, writes them to the default file, and adds any that were missing to the live
     * table.
     */
    private void createDefaultTaskFile() throws RemoteException,
                                 CloneNotSupportedException {
      Task dif = null;
      Task incr = null;
      Task purge = null;
      Task tmp = null;
      Task tmp2 = null;

      boolean updateDif = false;
      boolean updateIncr = false;
      boolean updatedPurge = false;

      String impurgeOptions = AdminServerProperties.getProperty(
          "MESSAGE_STORE", "purge.options");
      // The purge command is basedir, a separator, PURGECOMMAND, a space and the configured
      // options. With basedir "B", options "-x" and a "/" separator it is "B/" followed by
      // PURGECOMMAND and " -x".
      String impurgeCmd =
          new StringBuffer(String.valueOf(AdminServerProperties.getProperty(
              "ADM_SERVER",
              "basedir"))).append(File.separator).append(
              PURGECOMMAND).append(" ").append(
              impurgeOptions).toString();

      Enumeration e = schedules.elements();
      // check the types of tasks present
      while (e.hasMoreElements()) {
        // Tasks are classified by exact command text, and when several share a command the last
        // one enumerated wins. Clones are kept so the changes below leave live tasks untouched.
        tmp2 = (Task) e.nextElement();
        if (tmp2.getCommand().equals(MTA_UTILS.FULL_DIRSYNC_CMD)) {
          dif = (Task) tmp2.clone();
        }
        else if (tmp2.getCommand().equals(MTA_UTILS.INCR_DIRSYNC_CMD)) {
          incr = (Task) tmp2.clone();
        } else if (tmp2.getCommand().equals(impurgeCmd)) {
          purge = (Task) tmp2.clone();
        } else if (tmp2.equals("MESSAGE_STORE")) {
          // refine search
          if (AdminUtils.sameTask(tmp2, impurgeCmd)) {
            purge = (Task) tmp2.clone();
          }
        }
      }
      // create the tasks if not present before the actual defaulting
      // task 1  full dir sync
      if (dif == null) {
        // A new Task gets only the fields set below on top of what its constructor sets. An
        // existing one is first reset by setSomeDefaults, so for example the full sync ends at
        // minute 0 of hour AM2.
        dif = new Task("MTA");
        updateDif = true;
      } else {
        setSomeDefaults(dif);
      }
      dif.setStatus(true);
      dif.setCommand(MTA_UTILS.FULL_DIRSYNC_CMD);
      dif.setHour(Task.
                  AM2);
      // task 2 incremental dir sync
      if (incr == null) {
        incr = new Task("MTA");
        updateIncr = true;
      } else {
        setSomeDefaults(incr);
      }
      // Incremental sync runs at minute "5" with a 10-minute repeat interval. The version written
      // to a temporary directory uses 60 minutes and leaves the minute at "0".
      incr.setStatus(true);
      incr.setCommand(MTA_UTILS.INCR_DIRSYNC_CMD);
      incr.setMinute(new Integer(5).toString());
      incr.setRepeatMinuteInterval(10);
      // task 3 impurge
      if (purge == null) {
        purge = new Task("MESSAGE_STORE");
        updatedPurge = true;
      } else {
        setSomeDefaults(purge);
      }
      // Purge is written inactive, so it produces no crontab line until it is enabled.
      purge.setStatus(false);
      purge.setCommand(impurgeCmd);
      purge.setHour(Task.
                    AM12);
      // write the tasks to the default files
      Hashtable tempTableForDefault = new
          Hashtable();
      // The default file holds exactly these three tasks, keyed by their own IDs.
      tempTableForDefault.put(dif.getTaskID(), dif);
      tempTableForDefault.put(incr.getTaskID(), incr);
      tempTableForDefault.put(purge.getTaskID(), purge);
      saveTasksToFile(tempTableForDefault, defaultTasksFileName);

      // Only newly created tasks are added to the live table, as clones; existing live tasks keep
      // their current schedule. save() runs only if something was added.
      if (updateDif) {
        schedules.remove(dif.getTaskID());
        schedules.put(dif.getTaskID(), (Task) dif.clone());
      }
      if (updateIncr) {
        schedules.remove(incr.getTaskID());
        schedules.put(incr.getTaskID(), (Task) incr.clone());
      }
      if (updatedPurge) {
        schedules.remove(purge.getTaskID());
        schedules.put(purge.getTaskID(), (Task) purge.clone());
      }

      if (updateDif || updateIncr || updatedPurge)
        try {
          save();
        } catch (SchedulerException se) {
          throw new RemoteException(se.getMessage());
        }
      return;
    }

    /**
     * Same classification and defaulting as the no-argument version, but written to the given
     * file; the live table and the live files are never changed here.
     */
    private void createDefaultTaskFile(String defaultTaskFile) throws
        RemoteException, CloneNotSupportedException {
      Task dif = null;
      Task incr = null;
      Task purge = null;
      Task tmp = null;
      Task tmp2 = null;

      boolean updateDif = false;
      boolean updateIncr = false;
      boolean updatedPurge = false;

      String impurgeOptions = AdminServerProperties.getProperty(
          "MESSAGE_STORE", "purge.options");
      String impurgeCmd =
          new StringBuffer(String.valueOf(AdminServerProperties.getProperty(
              "ADM_SERVER",
              "basedir"))).append(File.separator).append(
              PURGECOMMAND).append(" ").append(
              impurgeOptions).toString();

      Enumeration e = schedules.elements();
      // check the types of tasks present
      while (e.hasMoreElements()) {
        tmp2 = (Task) e.nextElement();
        if (tmp2.getCommand().equals(MTA_UTILS.FULL_DIRSYNC_CMD)) {
          dif = (Task) tmp2.clone();
        }
        else if (tmp2.getCommand().equals(MTA_UTILS.INCR_DIRSYNC_CMD)) {
          incr = (Task) tmp2.clone();
        } else if (tmp2.getCommand().equals(impurgeCmd)) {
          purge = (Task) tmp2.clone();
        } else if (tmp2.equals("MESSAGE_STORE")) {
          // refine search
          if (AdminUtils.sameTask(tmp2, impurgeCmd)) {
            purge = (Task) tmp2.clone();
          }
        }
      }
      // create the tasks if not present before the actual defaulting
      // task 1  full dir sync
      if (dif == null) {
        dif = new Task("MTA");
        updateDif = true;
      } else {
        setSomeDefaults(dif);
      }
      dif.setStatus(true);
      dif.setCommand(MTA_UTILS.FULL_DIRSYNC_CMD);
      dif.setHour(Task.
                  AM2);
      // task 2 incremental dir sync
      if (incr == null) {
        incr = new Task("MTA");
        updateIncr = true;
      } else {
        setSomeDefaults(incr);
      }
      incr.setStatus(true);
      incr.setCommand(MTA_UTILS.INCR_DIRSYNC_CMD);
      incr.setRepeatMinuteInterval(60);
      // task 3 impurge
      if (purge == null) {
        purge = new Task("MESSAGE_STORE");
        updatedPurge = true;
      } else {
        setSomeDefaults(purge);
      }
      purge.setStatus(false);
      purge.setCommand(impurgeCmd);
      purge.setHour(Task.
                    AM12);
      // write the tasks to the default files
      Hashtable tempTableForDefault = new
          Hashtable();
      tempTableForDefault.put(dif.getTaskID(), dif);
      tempTableForDefault.put(incr.getTaskID(), incr);
      tempTableForDefault.put(purge.getTaskID(), purge);
      saveTasksToFile(tempTableForDefault, defaultTaskFile);

      return;
    }


    /**
     * Resets a task to minute "0", every other time field STAR, inactive and with no repeat.
     * Callers then overwrite the fields they need.
     */
    private void setSomeDefaults(Task task) {
      task.setMinute(new Integer(0).toString());
      task.setHour(Task.
                     STAR);
      task.setDayOfMonth(Task.STAR);
      task.setMonthOfYear(Task.STAR);
      task.setDayOfWeek(Task.STAR);
      task.setStatus(false);
      task.setRepeatInterval(0);
      task.setRepeatMinuteInterval(0);

      return;
    }
}
