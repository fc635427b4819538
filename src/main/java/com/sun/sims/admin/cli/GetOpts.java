package com.sun.sims.admin.cli;

import COM.Sun.sunsoft.sims.avm.base.Sort;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Parses arguments against a list of names where a trailing ':' marks an option that takes a
 * value, e.g. "u:". Switches map to a NullObject in optTable, and valued options map to a Vector
 * of their values in the order given.
 */
public class GetOpts {

     /** Unique Version Tag */
    static final String sccs_id = "@(#)GetOpts.java	1.8	04/30/99 SMI";
 
    // Prefix for option names (defaults to "-")
    public static final String DEF_OPT_PREFIX =	"-";

    private static final String ARG_INDICATOR = ":";

    // Flag type possibilities
    private static final byte notOptType = -1;
    private static final byte argType = 0;
    private static final byte noArgType = 1;
    private static final byte illegalOptType = 2;
    private static final byte separateType = 3;

    // Instance variables
    private boolean ignoreUnknownOpts;
    private String optPrefix;
    private Hashtable optTable;
    private Vector pushBack;
    private String[] optList;
    private String[] split;

    public String getClassVersion() {
        return sccs_id;
    }


    public GetOpts (String[] opts, boolean ignore)
    {

	ignoreUnknownOpts = ignore;
	optList = opts;	
        // Order the option list in place.
        Sort.quickSort (optList);
	optPrefix = DEF_OPT_PREFIX;
	optTable = new Hashtable();
	pushBack = new Vector();
	// Scratch pair that getType fills for separateType and parseOpts reads at once, so one
	// instance must not parse from two threads.
	split = new String[2];
	
    }

    public GetOpts (String[] opts) {
	this (opts,false);
    }

    // Start looking for options in the given arg vector.
    // Returns array of remaining args, null if all args consumed.
    //throws InvalidOptionException
    public String[] parseOpts (String[] argv)
    	throws InvalidOptionException
    {		
	int lopt = -1;
	boolean argOk = false;

	if (argv != null)
	{
	    for (int i = 0; i < argv.length; i++)
	    {
		switch (getType (argv[i]))
		{
		    case argType:

			lopt = i;
			argOk = true;
			// Recorded as a switch first so that isOpt is true even when no value follows.
			setSwitch (stripPrefix (argv[i]));
			break;

		    case noArgType:

			setSwitch(stripPrefix(argv[i]));
			// A switch cancels a pending value, so in "-u -v x" the x is left over and -u has no
			// argument.
			if (argOk)
			{
			    argOk = false;
			}
			break;

		    case illegalOptType:

			if (ignoreUnknownOpts)
			{
			    pushBack.addElement (argv[i]);
			    break;
			}
			else
			{
			    throw (new InvalidOptionException
					(argv[i]));
			}
			// continue parsing the new args. 
		    case separateType:
			// Re-parses the two split pieces plus the remaining args. For "-ofile x" with "o:", i
			// = 0 and length 2 give a 3-slot array {"-o", "file", "x"}.
			String[] nargs = new String[argv.length-i+1];
			nargs[0] = split[0];
			nargs[1] = split[1];
			int k = 2;

			for (int j = i + 1; j < argv.length; j++)
			{
			    nargs[k++] = argv[j];
			}
			return parseOpts(nargs);
		
		    default:

			// A plain word becomes the value of the pending option; otherwise it is returned as
			// leftover.
			if (argOk)
			{
			    setOpt (stripPrefix (argv[lopt]),
				    argv[i]);
			    argOk = false;
			}
			else
			{
			    pushBack.addElement (argv[i]);
			}
			break;
		}
	    }
	}

	int sz;

	if ((sz = pushBack.size()) > 0)
	{
	    String[] rejects = new String[sz];

	    pushBack.copyInto (rejects);

	    return rejects;
	}
	else
	{
	    // Returns null, not an empty array, when nothing is left over.
	    return null;
	}

    }

    public String getArg (String opt) {

	Object o = optTable.get (opt);

	if ((o != null) && (!(o instanceof NullObject)))
	{
	    Vector valVector = (Vector) o;
	    // An option given more than once keeps every value, and getArg returns the last one.
	    return (String) valVector.elementAt (valVector.size() - 1);
	}
	else
	{
	    return null;
	}

    }

    public Vector getMultiArgs (String opt) {

	Object o = optTable.get (opt);

	if ((o != null) && (!(o instanceof NullObject)))
	{
	   // This is the stored Vector itself, so changes to it change the parsed result.
	   return (Vector) o;
	}
	else
	{
	   return null;
	}
    }


    public boolean isOpt (String opt) {
	return optTable.containsKey (opt);
    }

    public void setOpt (String opt, String val) {

	Vector valVector = null;
	
	if (isOpt (opt))
	{
	    Object o = optTable.get (opt);

	    if ((o != null) && (!(o instanceof NullObject)))
	    {
		valVector = (Vector) o;
	    }
	    else
	    {
		valVector = new Vector();
 	    }

	    valVector.addElement (val);
	    setMultiOpt (opt, valVector);
	}
	else
	{
	    valVector = new Vector();
	    valVector.addElement (val);
	    optTable.put (opt, valVector);
	}

    }

    public void setSwitch (String opt) {

	Object o = optTable.get (opt);
	
	if (o == null)
	{
	    // An existing value Vector is not replaced by a switch marker.
	    optTable.put (opt, new NullObject());
	}
    }

    public void setMultiOpt (String opt, Vector vals) {

	optTable.put (opt, vals);

    }

    public String getOptPrefix () {
	return optPrefix;
    }

    public void setOptPrefix (String pre) {
	optPrefix = pre;
    }

    public String toString () {
	StringBuffer buf = new StringBuffer();
	Vector args;
	String oName;

	for (int i = 0; i < optList.length; i++)
	{
	    buf.append ((oName = getOptName (optList[i]))).append (": ");
	    
	    if (isOpt (oName))
	    {
		if ((args = getMultiArgs (oName)) != null)
		{
		    buf.append ((String) args.elementAt (0));
		    for (int j = 1; j < args.size(); j++)
		    {
			buf.append (", ").append ((String) args.elementAt (j));
		    }
		} 
		else
		{
		    buf.append ("<true>");
		}
	    }
	    else
	    {
		buf.append ("<false>");
	    }

	    buf.append ("\n");
	}

	return buf.toString();
    }


    // Does this option take an argument?
    private boolean takesArg (String optListEntry)
    {
        return optListEntry.endsWith (ARG_INDICATOR);
    }

    // Extract opt name from an entry in the optList
    private String getOptName (String optListEntry)
    {
	if (takesArg (optListEntry))
	{
	    return optListEntry.substring
		(0, optListEntry.indexOf(ARG_INDICATOR));
	}
	else
	{
	    return optListEntry;
	}
    }

    // Strip String variable (option name) of its prefix
    private String stripPrefix (String opt){
	return opt.substring (optPrefix.length());
    }

    // Validate flag against list and return type
    private byte getType (String opt)
    {
	// Flag should equal one of the options in the list
	if (opt.startsWith (optPrefix))
	{
	    String oName = stripPrefix (opt);

	    if (oName.equals(""))
	    {
		// A bare prefix is not an option
		return notOptType;
	    }

	    // When one name is a prefix of another, the one later in optList is tried first.
	    for (int i = optList.length - 1; i >= 0; i--)
	    {
		String optName = getOptName (optList[i]);

		if (optName.equals (oName))
		{
		    if (takesArg (optList[i]))
		    {
			return argType;
		    }
		    else
		    {
			return noArgType;
		    }
		}
		else
		{
		    if (oName.startsWith (optName))
		    {
			// Option argument attached to the option
			// itself: split it off.
			if (takesArg (optList[i]))
			{
			    split[0] = new StringBuffer (optPrefix).
				append (optName).toString();

			    split[1] = oName.
				substring (optName.length());
			    return separateType;
			}
			// Aggregated no-arg options: split off
			// the first one.
			else
			{
			    // The matched name is split off, so "-vx" becomes "-v" and "-x", and each
			    // is parsed in turn.
			    split[0] = new StringBuffer (optPrefix).
				append (optName).toString();

			    split[1] = new StringBuffer (optPrefix).
				append (oName.substring(optName.length())).toString();
			    return separateType;
			}
		    }
		}
	    }
	    return illegalOptType;
	}
	else
	{
	    return notOptType;
	}
    }

}
