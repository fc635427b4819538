package COM.Sun.sunsoft.sims.admin.ms;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public class MSUserFolderInfo implements Runnable {
    /* Properties
	 * --------------------------------------------------------
	 */

    private static final String sccs_id = "@(#)MSUserFolderInfo.java\t1.19\t10/14/97 SMI";

    /**
     * Top-level entries of the user root. Each one is scanned one level deeper for user
     * directories, so a user's base dir is userPath/<entry>/<name>.
     */
    static private String[] userDirs;

    // private defines for the umbrellas of private and shared folders
  
    static private final String[] privateFolderDirs = {"Mail"};
    static private final String[] sharedFolderDirs = {"Shared"};
    static private final String[] defaultFolders = {"INBOX"};	
    static private Hashtable users;
    static private Vector usernames;
    // The user path comes from the server configuration file.

    static private String userPath;
    /**
     * 5 * 60 * 1000 = 300000 ms, so run() rebuilds the user list every five minutes.
     */
    static private long DELAY = 5 * 60 * 1000; // How long to sleep for
    
    static private MSManagedObject msMO = null;

    static private long defaultQuota; // value from MO

    /* variables have to be persistent b/c of the asynchronous nature of the thread/mo communication   */
    static private String name;  // used inside run() method
    /**
     * Set while users and usernames are cleared and refilled. getUserList() waits on it so it does
     * not return a half-built table.
     */
    static private boolean _userListLock; //used to halt access to the user list while users is being reconstructed
    public String getClassVersion () { return sccs_id; }

    /**
     * Builds the user list once here, so lookups work before run() has been started.
     */
    public MSUserFolderInfo() {
	MSConfiguration sc = new MSConfiguration();
	users = new Hashtable();
	usernames = new Vector();
	// we have to call this here, because the thread can start before the MO gets constructed
	try {
	    sc.load();
	    userPath = sc.getAttributeValue(MSConfiguration.CASINOUSERROOT);
	    userDirs = new java.io.File(userPath).list();

	    if(userPath != null) {
		users.clear();
		_userListLock = true;
		// Same two-level scan as run(). Only directories two levels below the root become users,
		// mapped as name -> base dir.
		for(int i = 0; userDirs != null && i < userDirs.length; i++) {
	    		String folder = userPath + File.separator + userDirs[i];
	    		java.io.File f = new java.io.File(folder);
	    
	    		if(f.isDirectory()) { // User base dir must be a directory
		    		String[] userlist = f.list();
		    		for(int j = 0; userlist != null && j < userlist.length; j++) {
				java.io.File user = new java.io.File(userPath
													 + File.separator
													 + userDirs[i]
													 + File.separator
													 + userlist[j]);
				if(user.isDirectory()) { 
		  			name = userlist[j];
		  			users.put(name, folder + File.separator + name);
		  			usernames.addElement(name);
				}
		    		}
	    		}
				}
			_userListLock = false;
      }
	}
	catch(IOException e) {
	    DebugLog.println("i/o exception occurred", COMPONENT_ENUM.MESSAGE_STORE, 1L);
	    e.printStackTrace();
	}
	catch(Exception e) {
	    DebugLog.println(
			     "cannot read default configuration file: " 
			     + e.getMessage(), 
			     COMPONENT_ENUM.MESSAGE_STORE, 1L);
	    e.printStackTrace();
	}
    }
    
    /**
     * Loops until interrupted. Each pass clears and refills the user table in place, then sleeps
     * for DELAY. An interrupt, including one during the sleep, ends the thread.
     */
    public void run() {  
	try {
	  while(true) {
	    // The table and vector are emptied in place rather than replaced, so references already
	    // handed out by getUserList() and getUserNames() see each rebuild.
	    synchronized (MSUserFolderInfo.class) {
	    _userListLock = true;
	    users.clear();
		usernames.removeAllElements();
	    for(int i = 0; userDirs != null && i < userDirs.length; i++) {
	      String folder = userPath + File.separator + userDirs[i];
	      File f = new File(folder);
	      
	      if(f.isDirectory()) { // User base dir must be a directory
		String[] userlist = f.list();
		for(int j = 0; userlist != null && j < userlist.length; j++) {
		  File user = new File(userPath
				       + File.separator
				       + userDirs[i]
				       + File.separator
				       + userlist[j]);
		  
		  if(user.isDirectory()) { 
		    name = userlist[j];
		    users.put(name, folder + File.separator + name);
		    usernames.addElement(name);
		  } }
		}
	    }  
	    _userListLock = false;
	    }
	    Thread.sleep(DELAY);
	  } // ends while
	}
	catch(InterruptedException e) {
	  return;
	}

    } // run

    // Waits until the user list is no longer being rebuilt, then returns it.
    public static Hashtable getUserList() {
	// Spins until the rebuild finishes, logging on every pass.
	while(_userListLock) 
	    DebugLog.println("_userListLock = true", COMPONENT_ENUM.MESSAGE_STORE, 1L);
	// This is the same table instance that run() later clears and refills.
	return users;
    }
  
    /* Public methods
     * --------------------------------------------------------
     */

    public synchronized void setMSMORef(MSManagedObject aMsMO) {
        if (aMsMO != null)
            msMO = aMsMO;  // no need for .clone()
        else
            msMO = null;
	try {
	    // If no managed object is set or the call throws, the default quota falls back to 1.
	    defaultQuota = msMO.getDefaultQuota();
	} catch (Exception e) {
	    defaultQuota = 1; 
	}
    }	

    public static Vector getUserNames() {
	return usernames;
    }

    // a user name is a single directory entry below the user root
    private static boolean isUserDirName(String uname) {
	// Rejects names containing '/' or the platform separator, and "..". The name must be a single
	// entry below its first-letter directory.
	return uname.length() > 0
	    && uname.indexOf('/') < 0
	    && uname.indexOf(File.separatorChar) < 0
	    && !uname.equals("..");
    }

    // true if the relative folder name steps up into a parent directory
    private static boolean hasParentSegment(String name) {
	// Splits on both '/' and the platform separator. For example, "a/../b" returns true, but
	// "a..b" does not.
	StringTokenizer st = new StringTokenizer(name, "/" + File.separator);
	while (st.hasMoreTokens()) {
	    if (st.nextToken().equals(".."))
		return true;
	}
	return false;
    }
  
    /* Note that this method returns the path to the actual users' _base_
       dir, not his/her mailbox or similar.
    */
    public static synchronized String getUserpathFromName(String username) {
	return (String) users.get(username);
    }
  
    public static synchronized long getSpaceUsed(String uname) {
	// Bytes in use come from the quota file. The value is 0 when the file is missing or
	// unreadable, or when the value is absent or malformed.
	return getQuotaRecord(uname).getBytesInUse();
    }
  
    /**
     * Reads quota and total_used_bytes from the quota file in the user's base dir. The default
     * quota is re-read from the managed object on every call. A missing or unreadable file yields
     * quota -2 with 0 bytes in use.
     */
    public static synchronized UserQuotaRecord getQuotaRecord(String uname) {
	try {
	    defaultQuota = msMO.getDefaultQuota();
	} catch (Exception e) {
	    defaultQuota = 1; 
	}
	String s = getUserpathFromName(uname) + 
	    File.separator + MSCONSTANTS.QUOTAFILE;
	Properties props = new Properties();
	FileInputStream finp;
	try {
	    finp = new FileInputStream(s);
	    
	    try {
		props.load(finp);
	    }
	    catch(IOException e) {
		DebugLog.println("IO exception while loading file", COMPONENT_ENUM.MESSAGE_STORE, 1L);
		try { finp.close(); } catch (IOException ce) { }
		return new UserQuotaRecord(uname, -2, 0, defaultQuota);
	    }
	    
      try {
	finp.close();
      }
      catch (java.io.IOException e) {
	DebugLog.println("i/o exception while closing input stream for reading quota file", COMPONENT_ENUM.MESSAGE_STORE, 1L);
      }
      
    }
	catch(FileNotFoundException e) {
	    DebugLog.println("Missing quota file for " + uname +
			     " Using default values",
			     COMPONENT_ENUM.MESSAGE_STORE, 1L);
	    return new UserQuotaRecord(uname, -2, 0, defaultQuota);
	}
	
	long quota;
	try {
	    // A missing key gives null, which new Long rejects with NumberFormatException. An absent
	    // or malformed value therefore reads as 0.
	    quota = (new Long(props.getProperty("quota"))).longValue();
	}
	catch(NumberFormatException ne) {
	    quota = 0;
	}
	
	long bytesinuse;
	try {
	    bytesinuse = (new Long(props.getProperty("total_used_bytes"))).longValue();
	}
	catch(NumberFormatException ne) {
	    bytesinuse = 0;
	}
	return new UserQuotaRecord(uname, quota, bytesinuse, defaultQuota);
    }
    
    // returns a Vector with names of all private folders for user with name "uname"
    // directories get a trailing separator
    public synchronized Vector getPrivateFolders(String uname) {
      Vector privatefolders = new Vector(); // empty Vector
      if (!isUserDirName(uname))
	return privatefolders;
      // get the root of the folders for the user
      String usermail = userPath + File.separator 
	+ uname.substring(0,1) + File.separator 
	  + uname;
      DebugLog.println("users mailbox path = " + usermail, COMPONENT_ENUM.MESSAGE_STORE, 4L); 
      
      File f = new File(usermail);
      if (f.exists() && f.isDirectory()) { 
	String pfolderpath;
	// for each 'private folder' dir, add to Vector
	for(int i = 0; i < privateFolderDirs.length; i++) {
	  pfolderpath = usermail 
	    + File.separator + privateFolderDirs[i];
	  String[] pfolderdirs = new java.io.File(pfolderpath).list(); 

	  // Directory entries get a trailing File.separator so callers can tell subfolders from plain
	  // folder files.
	  for(int j = 0; pfolderdirs != null && j < pfolderdirs.length; j++) {
	    if (new File(pfolderpath + File.separator 
			 + pfolderdirs[j]).isDirectory())
	      privatefolders.addElement(pfolderdirs[j]+ File.separator);
	    else  
	      privatefolders.addElement(pfolderdirs[j]); 
	  }
	}    
	// log the folder names
	DebugLog.println("Listing private folders for : " + uname, 
			 COMPONENT_ENUM.MESSAGE_STORE, 4L);
	Enumeration e = privatefolders.elements();
	while (e.hasMoreElements()) 
	  DebugLog.println("\t" + e.nextElement(), 
			   COMPONENT_ENUM.MESSAGE_STORE, 4L);      
	return privatefolders;
      }
      else 
	return privatefolders;
    }

    // returns a Vector with names of all default folders for user with name "uname"
    public synchronized Vector getDefaultFolders(String uname) {
      Vector defaultfolders = new Vector(); // empty Vector
      if (!isUserDirName(uname))
	return defaultfolders;
      // get the root of the folders for the user
      String usermail = userPath + File.separator 
	+ uname.substring(0,1) + File.separator 
	  + uname;
      File f = new File(usermail);
      if (f.exists() && f.isDirectory()) {
	DebugLog.println("users mailbox path = " + usermail, 
			 COMPONENT_ENUM.MESSAGE_STORE, 4L); 
	// These are fixed names such as INBOX. They are listed whenever the mailbox directory exists,
	// without checking that they exist on disk.
	for(int i = 0; i < defaultFolders.length; i++) {
	  defaultfolders.addElement(defaultFolders[i]);
	}
	// log those default folders names
	DebugLog.println("Listing default folders for : " + uname, 
			 COMPONENT_ENUM.MESSAGE_STORE, 4L); 
	Enumeration e = defaultfolders.elements();
	while (e.hasMoreElements()) 
	  DebugLog.println("\t" + e.nextElement(), 
			   COMPONENT_ENUM.MESSAGE_STORE, 4L);
	return defaultfolders;
      }
      else 
	return defaultfolders;
    }    
  
    // returns a Vector with names of all shared folders for user with name "uname"
    // directories get a trailing separator
    public synchronized Vector getSharedFolders(String uname) {
      Vector sharedfolders = new Vector(); // empty Vector
      if (!isUserDirName(uname))
	return sharedfolders;
      // get the root of the folders for the user
      String usermail = userPath + File.separator 
	+ uname.substring(0,1) + File.separator 
	  + uname;      
      DebugLog.println("users mailbox path = " + usermail, 
		       COMPONENT_ENUM.MESSAGE_STORE, 4L); 
      File f = new File(usermail);
      if (f.exists() && f.isDirectory()) {
	String sfolderpath;
	// for each 'shared folder' dir, add to Vector
	for(int i = 0; i < sharedFolderDirs.length; i++) {
	  sfolderpath = usermail 
	    + File.separator + sharedFolderDirs[i];
	  String[] sfolderdirs = new java.io.File(sfolderpath).list(); 
	  for(int j = 0; sfolderdirs != null && j < sfolderdirs.length; j++) {
	    if (new File(sfolderpath + File.separator 
			 + sfolderdirs[j]).isDirectory())
	      sharedfolders.addElement(sfolderdirs[j]+ File.separator);
	    else  
	      sharedfolders.addElement(sfolderdirs[j]); 
	  }
	}    
	// log those shared folders names
	DebugLog.println("Listing shared folders for : " + uname, 
			 COMPONENT_ENUM.MESSAGE_STORE, 4L);
	Enumeration e = sharedfolders.elements();
	while (e.hasMoreElements()) 
	  DebugLog.println("\t" + e.nextElement(), 
			   COMPONENT_ENUM.MESSAGE_STORE, 4L);
	return sharedfolders;
      }
      else 
	return sharedfolders;

    }
    
    // returns a Vector with names of all sub-folders for user with
    // name "uname" contained in folder with name "name"
    // directories get a trailing separator
    public synchronized Vector getSubFolders(String uname, String name, boolean shared) {
      // the folder "<mailroot>/<userid>/Mail/<name>" has it's subfolders
      // listed in the directory <fullpathname> (assuming it's mail)
      Vector vret = new Vector(); // empty Vector
      // The folder name may span several path segments, but none of them may be "..".
      if (!isUserDirName(uname) || hasParentSegment(name))
	return vret;
      
      String usermail = userPath + File.separator 
	+ uname.substring(0,1) + File.separator 
	  + uname;
      String sharedtype = "";
      // shared selects the Shared tree instead of Mail, matching sharedFolderDirs and
      // privateFolderDirs.
      if (shared)
	sharedtype = "Shared"; 
      else
	sharedtype = "Mail";

      String fullpathname = usermail + File.separator + sharedtype + File.separator + name;
      // log expected folder path
      DebugLog.println("sub-folder path = " + fullpathname, 
		       COMPONENT_ENUM.MESSAGE_STORE, 4L);
      File f = new File(fullpathname);
      if (f.isDirectory()) {
	String[] subdirlist = f.list();      
	for (int i=0; i< subdirlist.length; i++) {
	  if (new File(fullpathname+File.separator+subdirlist[i]).isDirectory())
	  vret.addElement(subdirlist[i]+ File.separator);
	else  
	  vret.addElement(subdirlist[i]); 
	}
	//log subfolder names
	DebugLog.println("Listing sub folders for : " + uname+" -> "+ name, 
			 COMPONENT_ENUM.MESSAGE_STORE, 4L);
	Enumeration e = vret.elements();
	while (e.hasMoreElements()) 
	  DebugLog.println("\t" + e.nextElement(), 
			   COMPONENT_ENUM.MESSAGE_STORE, 4L); 

	return vret;
      }
      else {
	// Also reached when the folder does not exist or is a plain file. The result is then empty.
	DebugLog.println("not a folder", 
			 COMPONENT_ENUM.MESSAGE_STORE, 4L);
	return vret;
      }
    }

}
