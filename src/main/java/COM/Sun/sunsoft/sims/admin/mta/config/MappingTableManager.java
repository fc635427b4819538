package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.util.Enumeration;

/**
 * This class keeps and manage all information of all configuration files.
 * One object of this class is sufficient to keep all mapping table formation.
 * It is implemented as singleton, therefore GetManager() must be used to
 * access the object.
 * The class has the knowledge about the content of all configuration files
 * It reads all configuration file on startup and can write all if required
 */
public class MappingTableManager {

    /**
     * Read once at class load. A non-null name given to the constructor replaces it for every
     * later default use.
     */
    private static String 		theFileName = Utils.imtaTailor.getProperty("IMTA_MAPPING_FILE");

    /**
     * Static and shared. Each constructor call replaces it, so the old instance's file is dropped
     * too.
     */
    private static MappingFile		theFile; // file representation with tables in memory

    private static MappingTableManager theInstance = null;

    private static String sccs_id = "@(#)MappingTableManager.java	1.16	04/14/99 SMI";

    /**
     * Get the singleton object of MappingTableManager
     * @return The Mapping Table Manager manager object
     */

    public static MappingTableManager GetManager()
    {
	// If construction throws, the exception is logged and thrown again to the caller.
	if(theInstance == null)
	  {
	    try
	      {
		theInstance = new MappingTableManager(null);
	      }
	    catch (Exception e)
	      {
		DebugLog.printStackTrace(e, COMPONENT_ENUM.MTA, 1L);
		throw e;
	      }
	    theInstance.load();
	  }
	return theInstance;
    }

    /**
     * Get the singleton object of MappingTableManager for a specified mapping file
     * @param filename The name of the mapping file
     * @return The Mapping Table Manager manager object
     */

    public static MappingTableManager GetManager(String filename)
    {
	// The filename is used only when no instance exists yet. Otherwise it is ignored and the
	// existing manager is returned.
	if(theInstance == null)
	  {
	    try
	      {
		theInstance = new MappingTableManager(filename);
	      }
	    catch (Exception e)
	      {
		DebugLog.printStackTrace(e, COMPONENT_ENUM.MTA, 1L);
		throw e;
	      }
	    theInstance.load();
	  }
	return theInstance;
    }

    /**
     * instantiate a new MappingTableManager
     * i.e. theInstance now points to a new instance
     */
    public static void InstantiateNewMappingTableManager()
    {
	DebugLog.println("MappingTableManager.InstantiateNewMappingTableManager() : Entry", COMPONENT_ENUM.MTA,
			 5L);

	try 
	  {
	    // Replaces the singleton and reloads it. Passing null keeps theFileName, which may still
	    // hold a name set earlier by GetManager(filename).
	    theInstance = new MappingTableManager(null);
	  } 
	catch (Exception e) 
	  {
	    DebugLog.printStackTrace(e, COMPONENT_ENUM.MTA, 1L);
	    throw e;
	  }
	theInstance.load();
    }

    /**
     * load all files into the manager.
     */
    public synchronized void load()
    {
	theFile.load();
    }

    /**
     * save all mapping tables into all mapping files where
     * they belong to
     */
    public synchronized void save()
    {
	theFile.save();
    }

    /**
     * Create a MappingTableManager and link to the given
     * mapping file. Initialize all internal data
     */
    private MappingTableManager(String filename)
    {
	// Null keeps the current default name. A non-null name becomes the default for
	// addMappingTable(String) and deleteMappingTable(String).
	if(filename != null)
 	  {
 	    theFileName = filename;
   	  }
	
	theFile = new MappingFile( theFileName );
    }

    /**
     * Add a set of default entries to the Mapping Table Manager.
     * Only the tables that are currently not
     * existent are added to the Mapping Table Manager as 
     * new mapping tables. Note that this function adds
     * the mapping table name and the entries and does not
     * writeback this to file. A manager needs to be instanced
     * and to use save to store it to file.
     * @param imta_mapping_file The name of the default mapping file.
     */
    public void addDefaultMappings(String imta_mapping_file)
    {
      // Each default entry is added only when findMappingEntry does not report it, so running init
      // repeatedly adds no duplicates of matching entries.
      DebugLog.println("MappingTableManager.addDefaultMappings() : Starting", COMPONENT_ENUM.MTA,
		       5L);

        ////////////////////////////
	// SEND_ACCESS Table
        ///////////////////////////


	if (!tableExists("SEND_ACCESS") ) 
	  {
		addMappingTable("SEND_ACCESS",  imta_mapping_file);
	  }

	// SEND_ACCESS lookups pass a null template, so an existing entry with this pattern and any
	// template counts as present.
	if(!findMappingEntry("SEND_ACCESS", "*|*|deleted|*", null))
	  {
	      addMappingEntry("SEND_ACCESS", "*|*|deleted|*", 
				 "$X5.1.6|$NRecipient$ no$ longer$ on$ " + 
				 "server", 0);
	  }

	if(!findMappingEntry("SEND_ACCESS", "*|*|inactive|*", null))
	  {
	    addMappingEntry("SEND_ACCESS", "*|*|inactive|*", 
			    "$X4.2.1|$NMailbox$ temporarily$ disabled", 0);
	  }
	
        if(!findMappingEntry("SEND_ACCESS", "tcp_*|*|*|*@localhost.*", null))
	  {
	      addMappingEntry("SEND_ACCESS", "tcp_*|*|*|*@localhost.*", 
				 "$X5.1.2|$NBad$ destination$ system", 0);
	  }
	    
        if(!findMappingEntry("SEND_ACCESS", "tcp_*|*|*|*@[127.*]", null))
          {
	      addMappingEntry("SEND_ACCESS", "tcp_*|*|*|*@[127.*]", 
				 "$X5.1.2|$NBad$ destination$ system", 0);
	  }

	///////////////////////
        // ORIG_SEND_ACCESS
	///////////////////////

	if (!tableExists("ORIG_SEND_ACCESS") )
	  {
	      addMappingTable("ORIG_SEND_ACCESS",  imta_mapping_file);
	  }
	// ORIG_SEND_ACCESS lookups also require the "$N" template, so an entry with this pattern but
	// another template gets this one added beside it.
	if(!findMappingEntry("ORIG_SEND_ACCESS", "tcp_*|*|sims-ms|*sims-ms-daemon", "$N"))
	  {
	      addMappingEntry("ORIG_SEND_ACCESS", "tcp_*|*|sims-ms|*sims-ms-daemon", "$N", 0);
	  }

	if(!findMappingEntry("ORIG_SEND_ACCESS", "tcp_*|*|pipe|*pipe-daemon", "$N"))
	  {
	      addMappingEntry("ORIG_SEND_ACCESS",  "tcp_*|*|pipe|*pipe-daemon", "$N", 0);
	  }

     if(!findMappingEntry("ORIG_SEND_ACCESS", "tcp_*|*|hold|*hold-daemon", "$N"))
	  {
	      addMappingEntry("ORIG_SEND_ACCESS",  "tcp_*|*|hold|*hold-daemon", "$N", 0);
	  }
     if(!findMappingEntry("ORIG_SEND_ACCESS", "tcp_*|*|native|*native-daemon", "$N"))
	  {
	      addMappingEntry("ORIG_SEND_ACCESS",  "tcp_*|*|native|*native-daemon", "$N", 0);
	  }
    }

  /**
   * The main method
   */

  public static void main( String args[] ) {

      String oper=null;

      String file_name=null;

      // Every option must be exactly two chars, "-X". -O and -f also consume the following
      // argument.
      for(int arg_index = 0; arg_index < args.length ; arg_index++)
	{
	  if((args[arg_index].startsWith("-") == false) 
	     ||
	     (args[arg_index].length() > 2))
	      {
		System.out.println("Invalid command line ");
		return;
	      }

	  switch(args[arg_index].charAt(1))
	    {
	    case 'O':
		if(arg_index + 1 >= args.length)
		  {
		    System.out.println("Invalid command line ");
		    return;
		  }
		oper = args[++arg_index];
		break;
	    case 'f':
		if(arg_index + 1 >= args.length)
		  {
		    System.out.println("Invalid command line ");
		    return;
		  }
		file_name = args[++arg_index];
		break;
	    case 'v':
		    DebugLog.setDebugLevel(100L);
		    DebugLog.includeInLogging(COMPONENT_ENUM.MTA);
	     break;
	    default:
	      System.out.println("Invalid argument -" + args[arg_index].charAt(1));
	      return;
	    }

	}

      // A null file_name makes the manager use the default name from Utils.imtaTailor.
      MappingTableManager man = MappingTableManager.GetManager(file_name);

      // To add default Mapping tables and Entries if missing

      if((oper != null) && oper.equals("init"))
	{
	    // The manager is already built at this point. This fallback only supplies the name printed
	    // and given to addDefaultMappings.
	    if(file_name == null)
		file_name = Utils.imtaTailor.getProperty("IMTA_MAPPING_FILE");
	    System.out.println("Initializing mapping file : " + file_name);
	    man.addDefaultMappings(file_name);
	}
      // Saves even without "-O init", rewriting the mapping files as loaded.
      man.save();
      return;
  }

    /** 
     * Check whether a table with given name exists
     * @param tableName Name of the mapping table.
     * @return false if the table does not exist
     */
    public synchronized boolean tableExists(String tableName)
    {
	if((getTable(tableName)) == null)
	    return false;
	else
	    return true;
    }

    /** 
     * Get the MappingTable object given the name of the table
     * @param tableName Name of the mapping table.
     * @return Return null if the table does not exist
     */
    public synchronized MappingTable getTable(String tableName)
    {
	return theFile.getTable(tableName);
    }

    /** 
     * Get the MappingFile object of the given file name
     * @param fileName Name of the mapping file.
     * @return Return null if the file does not exist
     */
    public synchronized MappingFile getFile(String fileName)
    {
	return theFile.getFile(fileName);
    }

    /** 
     * Get the MappingFile object that contains the given table
     * @param tableName Name of the mapping table.
     * @return The mapping file of the table
     */
    public synchronized MappingFile getFileForTable(String tableName)
    {
	// The table must exist. getTable returns null for an unknown name, and this line then throws
	// NullPointerException.
	return getFile( getTable( tableName).getFile() );
    }

      /** 
     * Save the mapping file which contain a given table name
     * the tableName determines the file to be saved
     * @param tableName Name of the mapping table.
     */
    public synchronized void saveFileForTable(String tableName)
    {
	this.getFileForTable(tableName).save();
    }


    /** 
     * Clear contents of a table
     */
    public synchronized void clearTable(String tableName)
    {
	// The table must exist, otherwise NullPointerException.
	this.getTable(tableName).clearTable();
    }

    /** 
     * Get all entries of a table
     */
    public synchronized Enumeration getEntries(String tableName)
    {
	// The table must exist, otherwise NullPointerException.
	return this.getTable(tableName).getEntries();
    }


    /** 
     * Check whether a file with given name exists
     * @param fileName Name of the mapping file.
     * @return false if the file does not exist
     */
    public synchronized boolean fileExists(String fileName)
    {
	if((theFile.getFile(fileName)) == null)
	    return false;
	else
	    return true;
    }

    /**
     * add a new mapping table to the default mapping file
     * @param tableName Name of the mapping table to add
     */
    public synchronized void addMappingTable(String tableName)
    {
	addMappingTable( tableName, theFileName );
    }
    
    /**
     * add a new mapping table to the specified mapping file
     * @param tableName Name of the mapping table to add
     * @param fileName Name of mapping file to which the table is added
     */
    public synchronized void addMappingTable(String tableName, String fileName)
    {
	// if the table already exist, return
	if(tableExists(tableName) == true)
	  {
	    // An existing table is never moved or changed. The request is only logged at level 3.
	    DebugLog.println("[MappingTableManager.addMappingTable] " +
				     "mapping table already exists: " +
				     tableName, COMPONENT_ENUM.MTA, 
				     3L);
	    return;
	  }
	// if the file does not exist, create one
        if(fileExists( fileName) == false)
	  {
	     theFile.addMappingFile( fileName );
	  }

	// get the file and add the mapping table
	MappingFile f = theFile.getFile( fileName );
	f.addMappingTable( tableName );
    }

    /**
     * add a new mapping table entry to the specified mapping table
     * @param tableName Name of the mapping table
     * @param pattern The first string of the mapping entry
     * @param template The second string of the mapping entry
     * The table should already exist, if it doesn't, we do nothing and
     * log the action if logging is on
     */
    public synchronized void addMappingEntry( String tableName, 
						    String pattern, 
						    String template,
						    int index )
    {
	if(tableExists(tableName) == false)
	  {
	      DebugLog.println("[MappingTableManager.addMappingEntry] " +
			  "missing mapping table: " +
			  tableName, COMPONENT_ENUM.MTA,
			  3L);
	      return;
	  }
	
	// add the entry
	MappingTable t = theFile.getTable( tableName );
	// The index is passed unchanged to the table. The defaults use 0 and PortAccessRule.saveRule
	// uses -1.
	t.addEntry( pattern, template, index );
    }
    
    /**
     * Delete a mapping table from the default mapping file
     * The table must exist, if it doesn't, we do nothing
     * @param tableName Name of the mapping table to delete
     */
    public synchronized void deleteMappingTable( String tableName)
    {
	deleteMappingTable( tableName, theFileName );
    }

    
    /**
     * Delete a mapping table from the given mapping file
     * The table must exist, if it doesn't, we do nothing
     * @param tableName Name of the mapping table to delete
     * @param fileName Name of the mapping file that containe the table
     */
    public synchronized void deleteMappingTable( String tableName, String fileName )
    {
	// check whether the table exist
	if(tableExists( tableName) == false)
	  {
	    DebugLog.println("[MappingTableManager.deleteMappingTable] " +
			"missing mapping table: " +
			tableName, COMPONENT_ENUM.MTA,
			3L);
	    return;
	  }
	// check whether the file exist
	if(fileExists( fileName) == false)
	  {
	    DebugLog.println("[MappingTableManager.deleteMappingTable] " +
			"missing mapping file: " + fileName,
			COMPONENT_ENUM.MTA,
			3L);
	    return;
	  }

	MappingFile f = theFile.getFile( fileName );
	f.deleteMappingTable( tableName );
    }

    /**
     * Delete an entry from the given mapping table
     */
    public synchronized void deleteMappingEntry( String tableName, 
						 String pattern, 
						 String template )
    {
	// check whether the table exist
	if(tableExists( tableName) == false)
	  {
	      DebugLog.println("[MappingTableManager.deleteMappingEntry] " +
			  "missing mapping table: " +
			  tableName, COMPONENT_ENUM.MTA,
			  3L);
	      return;
	  }

	MappingTable t = theFile.getTable( tableName );
	t.deleteEntry( pattern, template );
    }

    /**
     * Returns false both for a missing table and a missing entry, so callers cannot tell the two
     * apart.
     */
    public boolean findMappingEntry( String tableName, 
				     String pattern, 
				     String template )
    {

	// check whether the table exist
	if(tableExists( tableName) == false)
	  {
	      DebugLog.println("[MappingTableManager.findMappingEntry] " +
			  "missing mapping table: " +
			  tableName, COMPONENT_ENUM.MTA,
			  3L);
	      return false;
	  }
	MappingTable t = theFile.getTable( tableName );
	return( t.findEntry(pattern, template ) );
    }

    public String getClassVersion()
    {
	return (sccs_id);
    }
  
}
