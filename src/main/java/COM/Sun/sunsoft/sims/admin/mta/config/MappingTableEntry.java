package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

/**
 * Implements an entry in a Mapping Table. It contains
 * two strings, the first is a pattern to compare, the second
 * is the template associated to the pattern, and interpreted
 * if the pattern matches.
 */
public class MappingTableEntry implements Serializable {

    String	myPattern;
    String	myTemplate;
    boolean	myModify;

    private static String sccs_id = "@(#)MappingTableEntry.java	1.15	12/10/98 SMI";

    /**
     * Create an entry. A new entry is marked as modified.
     */
    public MappingTableEntry(String pattern, String template)
	throws IllegalArgumentException
    {
      if ((pattern.length() < 1) || (template.length() < 1))
	throw (new IllegalArgumentException("Empty Pattern or Template"));

      // Both strings are stored trimmed, so check() only matches arguments given without
      // surrounding blanks. The length test runs before trimming, and a null argument throws
      // NullPointerException here.
      myPattern  = pattern.trim();
      myTemplate = template.trim();
      myModify   = true;
    }

  /**
   * Write string to DataOutputStream
   * Inserts linefeeds for long strings, so entry can be read back in.
   */
  public void save(DataOutputStream stream)
    {
      try {
	// Entry lines are written indented by two spaces, with two spaces between pattern and
	// template.
	String entries = new String("  " + myPattern + "  " + myTemplate);
	// Lines longer than 252 chars are split into 251 chars plus a trailing backslash. For example,
	// 600 chars are written as 251+"\", 251+"\", then the last 98.
	while (entries.length() > 252)
	  {
	    String pieceEntry = entries.substring(0,251).concat("\\");
	    stream.writeBytes(pieceEntry);
	    AdminUtils.writeNewLine(stream);
	    entries = entries.substring(251);
	  }
	stream.writeBytes(entries);
	AdminUtils.writeNewLine(stream);
      } catch (IOException e)
	{
	  // Write errors are logged and passed on to the caller, so a failed save is not taken as complete.
	  DebugLog.printStackTrace(e, COMPONENT_ENUM.MTA, 1L);
	  throw new RuntimeException("Cannot write mapping table entry", e);
	}
    }

  /**
   * Check whether pattern matches or template matches or both.
   * @param pattern Pattern to compare with this entry, or null to ignore it.
   * @param template Template to compare with this entry, or null to ignore it.
   * @return true if every non-null argument matches this entry;
   * false if both arguments are null.
   */
  public boolean check(String pattern, String template) {
    if ((pattern != null) && (template != null))
      {
	if (pattern.equals(myPattern) && template.equals(myTemplate))
	  {
	    return true;
	  }
      }
    else
      {
	if (pattern != null)
	  {
	    if (pattern.equals(myPattern))
	      return true;
	  }
	else
	  {
	    if (template != null)
	      {
		if (template.equals(myTemplate))
		  return true;
	      }
	  }
      }
    return false;
  }

  /**
   * Set the status for "modified" flag. */

  public void setModify(boolean modify_status)
  {
      myModify = modify_status;
  }

  /**
   * The get method for "modified" attribute.
   */
  public boolean getModify()
  {
      return(myModify);
  }

  public String toString()
    {
      StringBuffer temp = new StringBuffer("Pattern = ");
      temp.append(myPattern);
      temp.append(" Template = ");
      temp.append(myTemplate);
      return temp.toString();
    }

  public String getClassVersion()
    {
	return (sccs_id);
    }

}
