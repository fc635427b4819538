package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class represents a mapping file. It is composed of one or
 * more mapping table objects. @see MappingTable
 */
public class MappingFile
{
    /**
     * Name of this file, exactly as given; getFile compares against it as a plain string.
     */
    String myFileName;
    Hashtable myTableNameToTableMap;
    Vector myIncludedFiles;
    private static String sccs_id =
	"@(#)MappingFile.java\t1.19\t12/10/98 SMI";

    /**
     * Create an empty mapping file with the given name
     *
     * @param fileName    <code>String</code> representing the name of the file
     */
    public MappingFile(String fileName) throws IllegalArgumentException
    {
	// The name must be non-empty; a null name throws NullPointerException.
	if (fileName.length() < 1)
	{
	    throw new IllegalArgumentException("Empty file name");
	}
	myFileName = fileName;
	myTableNameToTableMap = new Hashtable();
	myIncludedFiles = new Vector();
    }

    /**
     * Loads a mapping file. The specific file(i.e. its name) has
     * been set at the creation of this object.This method internally
     * loads all files that are referenced by '<' include lines.
     * @see  MappingFile
     */

    public synchronized void load()
    {
	File f = new File(myFileName);

	// Check if exists otherwise return an error
	if (!f.exists())
	{
	    DebugLog.println("File:" + myFileName +
				" does not exist.",
				COMPONENT_ENUM.MTA, 1L);
	    return;
	}
	BufferedReader dis =  null;
	try {
	    dis = new BufferedReader(new FileReader(myFileName));
	}
	catch (FileNotFoundException e){
	    DebugLog.printStackTrace(e,
				COMPONENT_ENUM.MTA, 1L);
	   return;
	}

	String entryData;
	String nextLine;
	String tempLine;
	String key;
	try {
	    while ((nextLine = dis.readLine()) != null)
	    {
		String tmpString = nextLine.trim();
		// Make sure is not an empty line or a comment
		if (tmpString.length() < 1 || tmpString.charAt(0) == '!')
		    continue;
		// Check if this includes another file. if it does then
		// load that file and create a mapping file object.
		if (tmpString.charAt(0) == "<".charAt(0))
		{
		    tmpString = tmpString.substring(1, tmpString.length());
		    tmpString = tmpString.trim();
		    if (!(MappingTableManager.GetManager().fileExists(
					tmpString )))
		    {

			MappingFile f1 = new MappingFile(tmpString);
			f1.load();
			myIncludedFiles.addElement(f1);
		    }
		    continue;
		}

		// Any other line names a table. The table is kept only if the manager does not already
		// know the name; otherwise its entries are still read but discarded.
		MappingTable table = new MappingTable(tmpString,
							myFileName);
		boolean bExists = MappingTableManager.GetManager().
			tableExists(tmpString);

		if (!bExists)
		    myTableNameToTableMap.put(tmpString, table);

		// skip the line following the table name
		if (dis.readLine() == null)
		{
		    break;
		}
		// A table body ends at end of file or at a line of length 0 or 1, measured untrimmed.
		while ((entryData = dis.readLine()) != null
			&& entryData.length() > 1)
		{
		    // join continuation lines ending with a backslash
		    while (entryData.charAt(entryData.length()-1) == '\\')
		    {
			String contLine = dis.readLine();
			if (contLine == null)
			{
			    entryData = entryData.substring(0, entryData.length()-1);
			    break;
			}
			tempLine =
			    (entryData.substring(0, entryData.length()-1))
				.concat((contLine));
			entryData = tempLine;
		    }

		    StringTokenizer st = new StringTokenizer(entryData);
		    if (!bExists &&(st.countTokens() >= 2 ))
		    {
			key = st.nextToken().toString();
			// The template is the rest of the line after the key, trimmed. For "P  $Y" the key is
			// "P" and the template is "$Y".
			String tmpTemplate =
				entryData.substring(entryData.indexOf(key) + key.length()).trim();
			table.addEntry(key, tmpTemplate,
					-1);
		    }
		}
	    }
	    dis.close();
	}
	catch ( IOException e ){
	    DebugLog.printStackTrace(e,
				COMPONENT_ENUM.MTA, 1L);
	    return;
	}
	finally {
	    try {
		dis.close();
	    }
	    catch (IOException e2){
	    }
	}
    }

    /**
     * Save the mapping file with the new changes. Storing of this data
     * is performed on both the files that this file includes and
     * the original file.
     */
    public synchronized void save()
    {
	File oldFile  = new File(myFileName);
	File bakFile  = new File(myFileName +".bak");

	// The old content is kept in "<name>.bak" before the file is rewritten.
	oldFile.renameTo(bakFile);

	DataOutputStream oStream = null;
	try {
	    oStream =
			 new DataOutputStream (
				new FileOutputStream(myFileName));

	    oStream.writeBytes(AdminUtils.getHeader() + AdminUtils.lineSeparator);

	    // Tables come out in Hashtable enumeration order, which need not match the order they were
	    // loaded in.
	    Enumeration e = myTableNameToTableMap.keys();
	    while (e.hasMoreElements())
	    {
		String key = (String ) e.nextElement();
		MappingTable table = (MappingTable)
		    myTableNameToTableMap.get(key);
		table.save(oStream);
		AdminUtils.writeNewLine(oStream);
	    }
	    AdminUtils.writeNewLine(oStream);

	    // Include lines follow the tables, and each included file is rewritten under its own name.
	    e = myIncludedFiles.elements();
	    while (e.hasMoreElements())
	    {
		MappingFile nextTable = (MappingFile) e.nextElement();
		String nextTableName = nextTable.getName();
		oStream.writeBytes("<"+nextTableName);
		AdminUtils.writeNewLine(oStream);
		nextTable.save();
	    }
	    oStream.close();
	}
	catch (IOException e){
	    DebugLog.printStackTrace(e,
				COMPONENT_ENUM.MTA, 1L);
	}
	finally {
	    if (oStream != null)
	    {
		try {
		    oStream.close();
		}
		catch (IOException e2){
		}
	    }
	}
    }

    /**
     * Return the class <code>MappingTable</code> that is
     * associated with the given name. It searches also in included
     * files . It returns null if nothing can be
     * found.
     * @param  name the <code>String</code> object representing the
     * name of the table.
     * @return <code>MappingTable</code> associated with the given name.
     * @see MappingFile
     */
    public synchronized MappingTable getTable(String name)
    {
	Object t = null;

	// This file's own tables are searched first, then included files depth-first in include order;
	// the first match wins.
	if (myTableNameToTableMap.containsKey(name))
	{
	    return (MappingTable )myTableNameToTableMap.get(name);
	}

	// Not found. Search included files
	Enumeration e =  myIncludedFiles.elements();
	MappingFile file = null;

	while (e.hasMoreElements())
	{
	 file = (MappingFile)e.nextElement();

	 if ((t = file.getTable(name)) != null)
	    break;
	}
	return (MappingTable )t;
    }

    /**
     * Return the class <code>MappingFile</code> that is
     * associated with the given file name. It searches also in included
     * files. It returns null if nothing can be found.
     *
     * @param name file name of the <code>MappingFile</code> that we are
     * looking for.
     * @return <code>MappingFile</code> associated with the given file name.
     */
    public synchronized MappingFile getFile(String name)
    {
	MappingFile t = null;
	MappingFile found = null;
	// Names are compared as plain strings, so different spellings of the same path do not match.
	if (myFileName.equals(name))
	{
	    return this;
	}

	// Not found. Search included files
	Enumeration e =  myIncludedFiles.elements();
	while (e.hasMoreElements())
	{
	    t = (MappingFile)e.nextElement();
	    if ((found = t.getFile(name)) != null)
		break;
	}
	return found;
    }

    /**
     * Add a new mapping table to this file
     * @param tableName <code>String</code> representing the name of
     * the new table.
     */
    public synchronized void addMappingTable(String tableName)
    {
	MappingTable table = new MappingTable(tableName, myFileName);
	myTableNameToTableMap.put(tableName, table);
    }

    /**
     * @param tableName <code>String</code> representing the name of the
     * table that we want to remove
     */
    public synchronized void deleteMappingTable(String tableName)
    {
	myTableNameToTableMap.remove(tableName);
    }

    /**
     * Add a new file to the list of included files
     * @param fileName <code>String</code> representing the name of the file
     * that we want to add
     */
    public synchronized void addMappingFile(String fileName)
    {
	// The included file starts empty and is not loaded; the next save writes it out.
	MappingFile file = new MappingFile(fileName);
	myIncludedFiles.addElement(file);
    }

    /**
     * @return <code>String</code> object that contains the file name.
     */
    public String getName()
    {
	return myFileName;
    }

    /**
     * @return a descriptive <code>String</code> about this class.
     */
    public String toString()
    {
	return new String("I 'm a mapping File.");
    }


    /**
     * @return class version
     */
    public String getClassVersion()
    {
        return sccs_id;
    }
}
