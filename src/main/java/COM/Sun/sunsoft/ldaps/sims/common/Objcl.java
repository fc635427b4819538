/*
 * Keeps ClassItem entries in a Vector and offers case-insensitive name lookup, replacement,
 * removal, sorting by name, deep cloning and an HTML table rendering. Lookups scan the list in
 * order and return the first name match. htmlPrint and both sortByName methods reorder the list
 * itself, so a position from getClassItemPosition holds only until the next sort. clone copies
 * each entry and the comments buffer, so the copy can change without touching this list.
 */
package COM.Sun.sunsoft.ldaps.sims.common;

import COM.Sun.sunsoft.sims.avm.base.SORT_ORDER;
import COM.Sun.sunsoft.sims.avm.base.Sort;
import COM.Sun.sunsoft.sims.avm.base.TableData;

import java.io.Serializable;
import java.util.Vector;

public class Objcl extends Vector implements Cloneable, Serializable
{
    private static final String copyrights = "Copyright 09/01/98 Example Vendor Corp. All Rights Reserved";

    public StringBuffer comments;

	public boolean hierarchical = true ;

	public int schema_check = 2;


	// builds an HTML table listing every class with its oid, superior
	// and links to its mandatory and optional attributes
    public StringBuffer htmlPrint( LDACatalog catalog, Attr attributes, String url )
    {
		StringBuffer sb = new StringBuffer();
		AttrItem item;
		int i, j, len;
		StringBuffer sb_req, sb_all;
		String name;

		sb.append( new StringBuffer( String.valueOf( catalog.gets( "Defined classes: ")))
						 .append( Integer.toString( this.size()))
						 .append( "<BR>\n")
						 .toString());
		sb.append( new StringBuffer().append( "<BR>").append( "<TABLE BORDER CELLPADDING=2>\n")
						 .append( "<TR>")
						 .append( "<TH>").append((catalog.gets("Name"))).append("</TH>")
						 .append( "<TH>").append((catalog.gets("Oid"))).append("</TH>")
						 .append( "<TH>").append((catalog.gets("Superior"))).append("</TH>")
						 .append( "<TH>").append((catalog.gets("Mandatory Attributes"))).append("</TH>")
						 .append( "<TH>").append((catalog.gets("Optional Attributes"))).append("</TH>")
						 .append( "</TR>\n")
						 .toString());
		
		// Sorting here reorders this list in place, so calling htmlPrint changes element order for
		// every later caller.
		sortByName();
		for( j = 0 ; j < this.size() ; j++ )
		{
			ClassItem classItem = (ClassItem)this.elementAt( j );
			if ( classItem.required == null ) len = 0;
			else len = classItem.required.size();
			sb_req = new StringBuffer("");
			for( i = 0; i < len; i++ )
			{
				item = (AttrItem)(classItem.required.elementAt( i ));
				name = item.name;
				// An alias is replaced by the attribute's own name when the lookup finds one;
				// otherwise the listed name is kept as written.
				item = attributes.getAttributeFromAlias(name);
				if ( item != null ) name = item.name;
				// Anchors use the lowercased name, so every alias of an attribute links to the
				// same anchor on the page at url.
				sb_req.append( new StringBuffer().append( "<A HREF = \"")
							   .append( url ).append( "#" ).append(name.toLowerCase())
							   .append( "\">").append( name )
							   .append( "</A>").toString());
				// The break goes between entries only: with 3 attributes, breaks follow entries 0
				// and 1, not entry 2.
				if ( len > 1 && i < len - 1 ) sb_req.append( "<BR>\n" );
			}

			sb_all = new StringBuffer( "" );
			if( classItem.allowed == null ) len = 0;
			else len = classItem.allowed.size();
			for( i = 0 ; i < len ; i++)
			{
				item = (AttrItem)(classItem.allowed.elementAt( i ));
				name = item.name;
				item = attributes.getAttributeFromAlias( name );
				if (item != null) name = item.name;
				sb_all.append( new StringBuffer().append( "<A HREF = \"")
							   .append( url ).append( "#" ).append( name.toLowerCase())
							   .append( "\">").append( name )
							   .append( "</A>").toString());
				if ( len > 1 && i < len - 1 ) sb_all.append( "<BR>\n" );
			}

			// An empty cell shows "-" so a class without attributes still gets a visible entry.
			if ( sb_req.toString().equals( "" )) sb_req.append( "-" );
			if ( sb_all.toString().equals( "" )) sb_all.append( "-" );

			// sb.append returns sb, so the chained appends build the row straight into sb; the
			// class name is printed as stored, not alias-resolved.
			sb.append( new StringBuffer( "<TR><TD>"))
				.append( classItem.name ).append( "</TD><TD>" )
				.append( (classItem.oid == null) ? "-" : classItem.oid ).append( "</TD><TD>" )
				.append( (classItem.superior == null ) ? "top" : classItem.superior ).append( "</TD><TD>")
				.append( sb_req.toString() ).append( "</TD><TD>" )
				.append( sb_all.toString() ).append( "</TD></TR>\n" )
				.toString();
		}
		sb.append( "</TABLE>" );
		return sb;
    } //htmlPrint()

    /**
     * Returns the first entry whose name matches ignoring case, or null when none does.
     */
    public ClassItem getClassItemFromName( String name )
    {
		int len = this.size();
		for( int j = 0 ; j < len ; j++)
			if ( name.equalsIgnoreCase( ((ClassItem)this.elementAt( j ))
										.name ) )
				return (ClassItem)this.elementAt( j );
		return null;
    }
  
  
    public void delClassItem( String name )
    {
        // The name goes through the case-insensitive lookup, so only the first matching entry is
        // removed.
        this.delClassItem(getClassItemFromName( name ));
    }

    /**
     * The slot is found by old_classItem's name, not by object identity, so a stored entry with
     * that name must already exist.
     */
    public void replaceClassItem( ClassItem old_classItem,   ClassItem new_classItem )
    {
    	// the stored item is located by name
    	int found = indexOf(getClassItemFromName(old_classItem.name));
    	
        setElementAt( new_classItem, found );
    }


    public void addClassItem( ClassItem classItem )
    {
        this.addElement( classItem );
    }


    public void delClassItem( ClassItem classItem )
    {
        this.removeElement( classItem );
    }

    /**
     * Each ClassItem is cloned rather than shared, and comments is copied into a new buffer, so
     * edits to the copy leave this list untouched.
     */
    public Object clone()
    {
		Objcl objcl = new Objcl();
		objcl.schema_check = this.schema_check;
		objcl.hierarchical = this.hierarchical;

		int count = this.size();
		for ( int i = 0 ; i < count ; i++ )
		{
			objcl.addElement( ((ClassItem)this.elementAt( i )).clone() );
		}

		if ( this.comments != null )
		{
			objcl.comments = new StringBuffer(this.comments.toString());
		}

		return objcl;
    }


    public void sortByName()
    {
    	sortByName(SORT_ORDER.ASCENDING);
    }


    public void sortByName(SORT_ORDER direction)
    {
		int size = this.size();
		Vector tmp_v[] = new Vector[size];
		for( int i = 0 ; i < size ; i++ )
		{
			Vector tmp_v_i = new Vector();
			// Each row holds the name in column 0 as the sort key and the item in column 1, so the
			// item can be taken back after sorting.
			tmp_v_i.addElement(((ClassItem)this.elementAt(i)).name );
			tmp_v_i.addElement( this.elementAt( i ) );
			tmp_v[ i ] = tmp_v_i;
		}
		
		TableData tmp_td = new TableData( tmp_v );
		// Sorts the rows on column 0, which holds the class names, in the given direction.
		Sort.quickSort( tmp_td, 0, direction );
		this.removeAllElements();
		tmp_v = tmp_td.getAsArray();
		for( int i = 0 ; i < size ; i++ )
		{
			// The list is rebuilt from column 1 of the sorted rows, keeping the same size as
			// before.
			this.addElement((ClassItem)tmp_v[i].elementAt(1));
		}
    }


    /**
     * Matches by name ignoring case, not by identity; returns -1 when no entry has that name.
     */
    public int getClassItemPosition( ClassItem classItem )
    {
		int len = this.size();
		for( int i = 0 ; i < len ; i++)
			if ( ((ClassItem)this.elementAt( i )).name
				 .equalsIgnoreCase( classItem.name ) )
				return i;
		return -1;
    }


    public ClassItem isReferencedAsSuperior( ClassItem classItem )
    {
		int len = this.size();
	    // For "top" the last entry is returned without checking any superior fields; on an empty
	    // list lastElement throws NoSuchElementException.
	    if (classItem.name.equalsIgnoreCase("top")) 
			return (ClassItem)this.lastElement();
		// Returns the first entry whose superior names this class ignoring case, or null when none
		// does.
		for( int j = 0 ; j < len ; j++)
			if ( ((ClassItem)this.elementAt( j )).superior != null &&
				 ((ClassItem)this.elementAt( j )).superior
				 .equalsIgnoreCase( classItem.name ) )
				return (ClassItem)this.elementAt( j );
		return null;
    }

    public void declareOids()
    {
    	for ( int i = 0, size = size(); i < size; i++ )
    	{
    		ClassItem cl = (ClassItem)elementAt(i);
    			
    		// Entries without an oid are skipped; every non-null oid is passed to LDAOid.add.
    		if ( cl.oid != null ) LDAOid.add( cl.oid );
    	}
    }


    public void print()
    {
		for( int j = 0 ; j < size() ; j++)
		{
			System.out.println(
							   new StringBuffer ( "Class:" )
							   .append( ((ClassItem)this.elementAt( j )).name ).toString()
							   );
		}
    }
}
