/*
 * Checks whether a scheduled directory-sync task matches what the crontab holds.
 * isCronTaskDifferent runs the reader script through IMAPShell, then parses the file at TEMPCRON
 * into its sync lines, picks the line for the task's command and compares it with the task's own
 * text. Any text found after the command in that line is kept in unsupportedOptions, which
 * getUnsupportedOptions hands back and clears, so it belongs after isCronTaskDifferent on the same
 * instance.
 */
package COM.Sun.sunsoft.sims.admin;

import COM.Sun.sunsoft.sims.admin.ma.server.IMAPShell;
import COM.Sun.sunsoft.sims.admin.ma.server.IMAPShellException;
import COM.Sun.sunsoft.sims.admin.mta.MTA_UTILS;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Reads the crontab and compares the directory synch tasks against it.
 *
 */
public class CrontabReader {

	/**
	 * Built once, at class load, from the admin server's base directory property.
	 */
	public static final String CRONREADER =
				AdminServerProperties.getProperty("ADM_SERVER", "basedir") +
				"/opt/SUNWmail/sbin/readcron.sh";

	public static final String TEMPCRON = "/tmp/XYZCron";
	public static final String NULL_TASK = "NULL_TASK";
	public static final String QUOTA_UPDATE_DIRSYNC = "imta dirsync -C";

	private String unsupportedOptions;

	private ResourceBundle resource = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ASResourceBundle", Locale.getDefault());

	// Used for backup, backup purge and directory synch
	public int isCronTaskDifferent (Task t) throws IOException {
		// Cleared first so options left over from an earlier call are not reported for this task.
		unsupportedOptions = null;

		if (t == null) throw new IOException (NULL_TASK);

		readCron ();

		String task = getThisTaskFromCron (t.getCommand ());

		// No sync line for this command counts as 1, the same code as an exact match.
		if (task == null) 
			return 1;

		// We need to ignore the white spaces

		task = task.trim ();

		// Lines written by this tool carry the task-ID marker; a matching line without it is
		// rejected as hand-made instead of being compared.
		if (task.indexOf ("  #DO_NOT_EDIT_BY_HAND_TaskID = ") == -1) {
			throw new IOException(resource.getString("TASK_WAS_MANUALLY_ADDED"));
		}

		// First check if the tasks are equal

		String taskin = t.toString();
		String keyin = t.getCommand ();

		if (taskin.equals (task)) {
			DebugLog.println ("Inside isCronTaskDifferent, returning false", 
								COMPONENT_ENUM.ADM_SERVER, 6L);
			return 1;
		}

		boolean result = doesTaskHasOtherOptions(task, keyin);

		DebugLog.println ("Inside isCronTaskDifferent : result = " + result, 
								COMPONENT_ENUM.ADM_SERVER, 6L);

		String opt = t.getTaskOptions ();	

		DebugLog.println ("Inside isCronTaskDifferent : opt = " + opt, 
								COMPONENT_ENUM.ADM_SERVER, 6L);

		// If the tasks are not equal, check for the other options
	
		if (!result && opt != null && opt.length () > 0) {
			DebugLog.println ("Condition satisfied", 
									COMPONENT_ENUM.ADM_SERVER, 6L);
			// Code 2: the crontab line holds only the bare command, but the task has options to
			// add.
			return 2;
		}

		// Code 0 when the crontab line has extra text after the command; otherwise 1, since
		// neither side has options.
		return (result ? 0 : 1);
	}

	/**
	 * Takes the text from the first occurrence of key up to the task-ID marker, or to the end of
	 * the line, and reports whether anything follows key. Example: key "cmd" and line "0 2 * * *
	 * cmd -v  #DO_NOT_EDIT_BY_HAND_TaskID = 4" give "cmd -v", so unsupportedOptions becomes " -v"
	 * and the result is true.
	 */
	private boolean doesTaskHasOtherOptions (String task, String key) 
				throws IOException {

		int eoc = task.indexOf("  #DO_NOT_EDIT_BY_HAND_TaskID = ");
		if (eoc == -1) eoc = task.length ();

		// the options follow right after the key
		int loc = task.indexOf(key);

		String service = null;
		try {
			// Throws when key is absent (loc is -1) or lies after the marker; the exception is
			// logged and becomes the IOException below.
			service = task.substring(loc, eoc); 	
		} catch (StringIndexOutOfBoundsException ex) {
			DebugLog.printStackTrace(ex, COMPONENT_ENUM.ADM_SERVER, 2L);
		}

		if (service == null) {
			throw new IOException (resource.getString("TASK_NOT_IN_CRON "));
		}
		service = service.trim ();

		if (!service.equals (key)) {
			try {
				unsupportedOptions = service.substring (key.length ());
			} catch (StringIndexOutOfBoundsException ex) {
				DebugLog.printStackTrace (ex, COMPONENT_ENUM.ADM_SERVER, 2L);
			}
			return true;
		} else {
			return false;
		}
	}	

	public String getUnsupportedOptions () {
		String str = new String (unsupportedOptions);
		unsupportedOptions = null;
		return str;
	}

	/**
	 * Returns the shell command's status, or 0 if IMAPShell threw; isCronTaskDifferent ignores the
	 * status and reads TEMPCRON anyway.
	 */
	public int readCron () {
		int reval = 0;
		IMAPShell testShell = new IMAPShell();
		try {
			reval = testShell.execShellCmd(CRONREADER);
		} catch (IMAPShellException ex) {
			DebugLog.printStackTrace (ex, COMPONENT_ENUM.ADM_SERVER, 2L);
		} catch (UnknownJNIException ex) {
			DebugLog.printStackTrace (ex, COMPONENT_ENUM.ADM_SERVER, 2L);
		}
		return reval;
	}

	/**
	 * Collects full and incremental sync lines, skipping quota-update ones, and counts those with
	 * no extra options; a second bare full or bare incremental line throws. A missing file yields
	 * an empty Vector, so the task is then treated as absent.
	 */
	private Vector readTempCron () throws IOException {
		// first parse the temp cron file
		String line = null;

		Vector dcron = new Vector();
			
		int itas =0;
		int incrtas =0;
		int incrOptTas =0;

		BufferedReader in= null;
		
	    try {
			in = new BufferedReader (new FileReader (TEMPCRON));
		
		} catch (FileNotFoundException e){
			DebugLog.println (" Could not read crontab as "+TEMPCRON+" is not found ",
									COMPONENT_ENUM.ADM_SERVER, 2L);
			// We could have come back with an empty crontab
			return dcron;
		}

		
		try {
		while (true) {
	   		try {	
				line = in.readLine();
			}
			catch (IOException e) {
				
				DebugLog.println (" Could not read crontab ", COMPONENT_ENUM.ADM_SERVER, 
									2L);
				DebugLog.printStackTrace (e, COMPONENT_ENUM.ADM_SERVER, 2L);				
			}	
	
			if(line == null)
				break;
			
			if (line.indexOf(QUOTA_UPDATE_DIRSYNC) == -1) {
				if (line.indexOf(MTA_UTILS.FULL_DIRSYNC_CMD) != -1) {
					if (!(doesTaskHasOtherOptions (line, MTA_UTILS.FULL_DIRSYNC_CMD))) {
						itas++;
					}
					dcron.addElement (line);
				}else if (line.indexOf(MTA_UTILS.INCR_DIRSYNC_CMD) != -1) {
					if (!(doesTaskHasOtherOptions (line, 
												   MTA_UTILS.INCR_DIRSYNC_CMD))) {
						incrtas++;
					} else {
						incrOptTas++;
					}
					dcron.addElement (line);
				}

				// There should never be more than one instance of each
				if (itas > 1)	{
					throw new IOException (resource.getString("TWO_FDC_FOUND"));
				}

				if (incrtas >1) {
					throw new IOException (resource.getString("TWO_IDC_FOUND"));
				}
			}
		}

		// Unfortunately, the options will create multiple entries or sorts
		// Need to check for that

		if ((incrtas + incrOptTas) > 1) {
			// With more than one incremental line, any collected line lacking the task-ID marker
			// is dropped; i-- revisits the slot the next element shifted into.
			for (int i=0; i < dcron.size (); i++) {

				String str = (String)dcron.elementAt (i);
				if (str.indexOf ("  #DO_NOT_EDIT_BY_HAND_TaskID = ") == -1) {
					dcron.removeElementAt (i);
					i--;
				}
			}

			return dcron;
		}

		return dcron;
		} finally {
			in.close ();
		}
	}

	/**
	 * Returns the first collected line for key. For the incremental command, lines that also hold
	 * the full command are skipped; any other key returns null.
	 */
	private String getThisTaskFromCron (String key) throws IOException {

		// Key is the command to be checked

		Vector v = readTempCron (); // the dirsync lines of the temp cron
		
		String elem = null;

		for (int i=0; i < v.size (); i++) {

			if (key.equals (MTA_UTILS.FULL_DIRSYNC_CMD)) {
				elem = (String)v.elementAt (i);
				if (elem.indexOf (MTA_UTILS.FULL_DIRSYNC_CMD) != -1) {
					DebugLog.println ("In CrontabReader.getThisTaskFromCron() : job = " +
										elem, COMPONENT_ENUM.ADM_SERVER, 2L);
					return elem;
				}
			} else if (key.equals (MTA_UTILS.INCR_DIRSYNC_CMD)) {

				elem = (String)v.elementAt (i);
				if ((elem.indexOf (MTA_UTILS.FULL_DIRSYNC_CMD) == -1) &&
					(elem.indexOf (MTA_UTILS.INCR_DIRSYNC_CMD) != -1)) {
					DebugLog.println ("In CrontabReader.getThisTaskFromCron() : job = " +
										elem, COMPONENT_ENUM.ADM_SERVER, 2L);
					return elem;
				}
			}

		}

		return null;
	}
}
