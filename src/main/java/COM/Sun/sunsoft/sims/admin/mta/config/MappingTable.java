/*
 * Holds one named table of a mapping file as an ordered Vector of pattern/template entries,
 * together with the table name and the name of the file it belongs to. Entries are appended or
 * inserted at an index, found or removed by the first entry whose check on pattern and template
 * succeeds, and written by save in list order after a header holding the table name. clearTable
 * keeps only the entries not flagged as modified.
 */
package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * this class represents one mapping table
 */
public class MappingTable
{
    String		    myFileName;
    Vector		    myEntries;
    String		    myName;

    private static String sccs_id =
	"@(#)MappingTable.java\t1.15\t12/10/98 SMI";

    public MappingTable(String name, String fileName)
	throws IllegalArgumentException
    {
	// Both the table name and the file name must be non-empty.
	if (fileName.length() < 1 || name.length() < 1)
	{
	    throw new IllegalArgumentException("Empty file name");
	}
	myFileName = fileName;
	myName = name;
	myEntries = new Vector();
    }

    public void addEntry(String patt, String temp, int index)
    {
	MappingTableEntry entry =
	    new MappingTableEntry(patt, temp);

	// A negative index appends, as MappingFile.load does with -1; otherwise the entry is inserted
	// there and later entries move down one place.
	if (index < 0)
	{
	    myEntries.addElement(entry);
	} else
	{
	    myEntries.insertElementAt(entry, index);
	}
    }

    public void deleteEntry(String patt, String temp)
    {
	Object t = null;
	boolean bFound = false;
	Enumeration e =  myEntries.elements();
	while (e.hasMoreElements())
	{
	    t = e.nextElement();
	    bFound = ((MappingTableEntry)t).check(patt, temp);
	    if ( bFound )
	    {
		break;
	    }
	}
	if ( bFound )
	{
	    myEntries.removeElement(t);
	}
    }

    public boolean findEntry(String patt, String temp)
    {
	Object t = null;
	boolean bFound = false;
	Enumeration e =  myEntries.elements();
	while (e.hasMoreElements())
	{
	    t = e.nextElement();
	    bFound = ((MappingTableEntry)t).check(patt, temp);
	    if ( bFound )
		break;
	}
	return bFound;
    }
    public void save(DataOutputStream out)
    {
	// An empty table writes nothing, not even its name.
	if (!myEntries.isEmpty())
	{
	    try {
	    // Writes a blank line, the name, and a line break followed by a blank line, then the
	    // entries; MappingFile.load skips exactly the one line after the name and then reads
	    // entries until a line of length one or less.
	    AdminUtils.writeNewLine(out);
         out.writeBytes(myName);
         AdminUtils.writeNewLine(out);
         AdminUtils.writeNewLine(out);
	    Enumeration e = myEntries.elements();
	    while (e.hasMoreElements())
	    {
		MappingTableEntry nextEntry
			= (MappingTableEntry)e.nextElement();
		nextEntry.save(out);
	    }
	    }
	    catch (IOException e){
	    // Logged and passed on, as an entry's write error is, so a failed save is not taken as
	    // complete.
	    DebugLog.printStackTrace(e,
				COMPONENT_ENUM.MTA, 1L);
	    throw new RuntimeException("Cannot write mapping table", e);
	    }

	}
    }

    public Enumeration getEntries()
    {
	return myEntries.elements();
    }

    /**
     * All entries marked as modified are removed from this table.
     */
    public void clearTable()
    {
	Vector newVector = new Vector();

	Enumeration e = myEntries.elements();
	while (e.hasMoreElements())
	{
	    MappingTableEntry entry = (MappingTableEntry)e.nextElement();
	    if (!entry.getModify())
	    {
		newVector.addElement(entry);
	    }
	}
	// The old Vector is emptied before being replaced, so an enumeration taken earlier from
	// getEntries yields no further entries.
	myEntries.removeAllElements();
	myEntries = newVector;
    }

    public String getFile()
    {
	return myFileName;
    }

    /**
     * @return a descriptive <code>String</code> about this class.
     */
    public String toString()
    {
	return new String("I 'm a mapping table.");
    }


    /**
     * @return class version
     */
    public String getClassVersion()
    {
        return sccs_id;
    }
}
