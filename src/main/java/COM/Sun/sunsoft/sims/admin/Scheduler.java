package COM.Sun.sunsoft.sims.admin;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UID;

/**
 * Interface for a scheduler.
 */

public interface Scheduler extends Remote
{
  /**
   * Each method is invoked through RMI, so each must declare RemoteException to remain valid in a
   * Remote interface. Fields in an interface are implicitly public, static and final.
   */
  static final String sccs_id = "@(#)Scheduler.java\t1.10\t07/07/98 SMI";
  /**
   * Adds a new task to the scheduler
   *
   * @param task Task containing all information needed by the 
   *             scheduled task
   */
  void 
  addTask(Task task) 
       throws RemoteException;
  /**
   * Delete a task from the scheduler
   *
   * @param id the task identifier
   */
  void
  deleteTask(UID id)
       throws RemoteException;
  /*
   * Modify a task using the task identifier
   *
   * @param taskID the task identifier
   * @param newTask the replacement task
   */
  void
  modifyTask(UID taskID, Task newTask)
       throws RemoteException;
  
  /*
   * List the tasks known by the scheduler, possibly filtered by the criterion
   *
   * @param criterion a value used to filter tasks
   * @return Returns Task[] an array of tasks
   */
  Task[]
  listTasks(String criterion)
       throws RemoteException;
  /*
   * Obtain the postmaster ID
   *
   * @return String the postmasterID
   */
  String
  getPostmasterID()
       throws RemoteException;
  /**
   * Signal the scheduler to create the task file
   *
   */ 
  void
  createTaskFile(String postmasterID)
       throws RemoteException;
  
  /**
   * Signal the scheduler to backup the task file
   *
   */
  void
  backupTaskFile(String backupFile)
       throws RemoteException;
  
  /**
   * Signal the scheduler to restore from a backup
   *
   */
  void
  restoreScheduler(String configFile, String restoreFile)
       throws RemoteException;
  /*
   * Signal the scheduler to write a default taskfile in the given directory
   *
   */
  void
  createDefault(String schedulerDir)
       throws RemoteException;
  /*
   * Signal the scheduler to write a default taskfile
   *
   */
  void
  createDefault()
       throws RemoteException;
  
  /**
   * Obtain modification time of the task file
   *
   */
  Long
  getLastModified()
       throws RemoteException;

  /**
   * Check whether a task differs from its cron entry
   * @param newTask the task to compare
   *
   */  
   int
   isCronTaskDifferent(Task newTask)
        throws IOException, RemoteException;
   
  /**
   * Obtain the list of options not supported
   * @return String containing the list
   *
   */
   String getUnsupportedOptions()
        throws RemoteException;

}
