package com.sun.sims.admin.cli;

import java.util.Vector;

/**
 * Holds option descriptions as six parallel Vectors. Row i of every Vector describes the same
 * option, so each add, remove or bulk set must keep all six the same length.
 */
public class CLIValidOptions {

    static final String sccs_id = "@(#)CLIValidOptions.java	1.8	10/29/98 SMI";

    public String getClassVersion() {
	return sccs_id;
    }

    /**
     * Each valid option is a collection of 6 attributes:
     *
     *     (1) name - String
     *     (2) takesArg - Boolean
     *     (3) defaultVal - String
     *     (4) required - Boolean
     *     (5) echo - Boolean
     *     (6) description - String
     *
     * Each of the 6 attributes is stored in a separate Vector and the
     * names Vector is used as the key to the option itself.  Since the
     * names Vector is a Vector, there is a numeric entry associated with
     * each name and that number locates the appropriate entry by
     * using the elementAt() call of the Vector class on the other 5
     * vectors.
     */
    private Vector name;
    private Vector takesArg;
    private Vector defaultValue;
    private Vector required;
    private Vector echo;
    private Vector description;
    
    /* Constructors */
    public CLIValidOptions (String[] nameArray,
			    Boolean[] takesArgArray,
			    String[] defaultValueArray,
			    Boolean[] requiredArray,
			    Boolean[] echoArray,
			    String[] descriptionArray) {
	// Array i of each argument describes option i, so the six arrays must have equal length. A
	// null array yields an empty Vector.
	setNames (nameArray);
	setTakesArgs (takesArgArray);
	setDefaultValues (defaultValueArray);
	setRequireds (requiredArray);
	setEchos (echoArray);
	setDescriptions (descriptionArray);
    }
 
    public CLIValidOptions (String[][] optionsArray) {
 	setValidOptionsArray (optionsArray);
    }
 
    /**
     * Starts with six empty Vectors, ready for addValidOption.
     */
    public CLIValidOptions () {
	setNames (null);
	setTakesArgs (null);
	setDefaultValues (null);
	setRequireds (null);
	setEchos (null);
	setDescriptions (null);
    }
 
 
    /* get & set Valid Options Arrays */
    public String[][] getValidOptionsArray () {
	// Rows are sized by the name Vector. The Booleans are written as "true" or "false" so the
	// result can be passed back to setValidOptionsArray.
	String [][] validOptions = new String [name.size()][6];
 
	int i;
	for (i = 0; i < name.size(); i++) {
	    validOptions[i][0] = (String) name.elementAt(i);
	    validOptions[i][1] =
			((Boolean) takesArg.elementAt(i)).toString();
	    validOptions[i][2] = (String) defaultValue.elementAt(i);
	    validOptions[i][3] =
			((Boolean) required.elementAt(i)).toString();
	    validOptions[i][4] =
			((Boolean) echo.elementAt(i)).toString();
	    validOptions[i][5] = (String) description.elementAt(i);
	}
 
	return validOptions;
    }
 
    public void setValidOptionsArray (String[][] optionsArray) {
	// Fresh Vectors discard any earlier options before the new rows are added.
	name = new Vector();
	takesArg = new Vector();
	defaultValue = new Vector();
	required = new Vector();
	echo = new Vector();
	description = new Vector();
 
	addValidOptions (optionsArray);
    }
 
    /* Add & remove valid options */
    public void addValidOptions (String[][] optionsArray) {
	if ((!(optionsArray==null)))
	{
 
	    for (int i = 0; i<optionsArray.length ; i++)
	    {
		addValidOption(optionsArray[i]);
	    }
	}
    }
 
    public void addValidOption (String[] optionArray) {

	// Ignore a null option
	if (!(optionArray == null))
	{
		// Each row needs at least six entries, in the order name, takesArg, defaultVal, required,
		// echo, description. Extra entries are ignored.
		name.addElement(optionArray[0]);
		// new Boolean(String) gives true only for "true" in any letter case. Null or any other
		// text gives false.
		takesArg.addElement(new Boolean(optionArray[1]));
		defaultValue.addElement(optionArray[2]);
		required.addElement(new Boolean(optionArray[3]));
		echo.addElement(new Boolean(optionArray[4]));
		description.addElement(optionArray[5]);
	}
    }
 
    public void removeValidOptions (String[] nameArray) {
	if ((!(nameArray==null)))
	{
	    for (int i = 0; i<nameArray.length ; i++)
	    {
		removeValidOption(nameArray[i]);
	    }
	}
    }
 
    public void removeValidOption (String optionName) {

	if (!(optionName == null))
	{
		int index;
		// indexOf matches with equals and finds only the first row, so a duplicated name needs one
		// call per copy.
		index = name.indexOf(optionName);

		// If we find it, remove all rows where option is listed
		if (index >= 0)
		{
			// The same index is removed from all six Vectors so later rows stay aligned.
			name.removeElementAt(index);
			takesArg.removeElementAt(index);
			defaultValue.removeElementAt(index);
			required.removeElementAt(index);
			echo.removeElementAt(index);
			description.removeElementAt(index);
		}
	}
    }
 
 
    /* get & set & update names array */
    public String[] getNames (boolean indicateArg) {

	Vector nameVector = new Vector();
	String currentName = null;
 
	String [] nameArray = new String [name.size()];
 
        // Append ':' to the names that take an argument if indicateArg is set.
        for (int i = 0; i<name.size() ; i++)
        {
	    // GetOpts reads the ':' suffix as "takes an argument", so a switch gets none.
	    currentName = new String((String) name.elementAt(i));
	    if (indicateArg && getTakesArg(i)) {
		currentName = currentName + ":";
	    }

	    nameVector.addElement(currentName);
	}
 
	nameVector.copyInto(nameArray);
 
	return nameArray;

    }
 
    public String[] getNames () {
	return getNames (false);
    }

    public String getName(int index) {
	return (String) name.elementAt(index);
    }

    public void setNames (String[] nameArray) {
	name = new Vector();
 
	if (!(nameArray == null))
	{
            for (int i = 0; i<nameArray.length ; i++)
	    {
		name.addElement(nameArray[i]);
	    }
	}
    }

 
    /* get & set & update takesArgs array */
    public Boolean[] getTakesArgs () {
	Boolean[] takesArgArray = new Boolean [takesArg.size()];
	takesArg.copyInto (takesArgArray);
	return takesArgArray;
    }
 
    public boolean getTakesArg (int index) {
	return ((Boolean) takesArg.elementAt(index)).booleanValue();
    }
 
    public void setTakesArgs (Boolean[] takesArgArray) {
	takesArg = new Vector();
 
	if (!(takesArgArray == null))
	{
            for (int i = 0; i<takesArgArray.length ; i++)
	    {
		takesArg.addElement(takesArgArray[i]);
	    }
	}
    }

 
    /* get & set & update default value array */
    public String[] getDefaultValues () {
	String[] defaultValueArray = new String [defaultValue.size()];
	defaultValue.copyInto (defaultValueArray);
	return defaultValueArray;
    }
 
    public String getDefaultValue (int index) {
	return (String) defaultValue.elementAt(index);
    }
 
    public void setDefaultValues (String[] defaultValueArray) {
	defaultValue = new Vector();
	if (!(defaultValueArray == null))
	{
            for (int i = 0; i<defaultValueArray.length ; i++)
	    {
		defaultValue.addElement(defaultValueArray[i]);
	    }
	}
    }
 
    /* get & set & update required array */
    public Boolean[] getRequireds () {
	Boolean[] requiredArray = new Boolean [required.size()];
	required.copyInto (requiredArray);
	return requiredArray;
    }
 
    public boolean getRequired(int index) {
	return ((Boolean) required.elementAt(index)).booleanValue();
    }
 
    public void setRequireds (Boolean [] requiredArray) {
	required = new Vector();
	
	if (!(requiredArray == null))
	{
            for (int i = 0; i<requiredArray.length ; i++)
	    {
		required.addElement(requiredArray[i]);
	    }
	}
    }
 
    public void setRequired (boolean requiredBoolean, int index) {
	// Inserting and then removing the shifted old entry replaces the value in place. The index
	// must lie in 0 to size() - 1.
	required.insertElementAt (new Boolean (requiredBoolean), index);
	required.removeElementAt (index + 1);
    }
 
    /* get & set & update echo array */
    public Boolean[] getEchos () {
	Boolean [] echoArray = new Boolean [echo.size()];
	echo.copyInto (echoArray);
	return echoArray;
    }
 
    public boolean getEcho (int index) {
	return ((Boolean) echo.elementAt(index)).booleanValue();
    }
 
    public void setEchos (Boolean [] echoArray) {
	echo = new Vector();
	
	if (!(echoArray == null))
	{
            for (int i = 0; i<echoArray.length ; i++)
	    {
		echo.addElement(echoArray[i]);
	    }
	}
    }
 
 
    public void setEcho (boolean echoBoolean, int index) {
	echo.insertElementAt (new Boolean (echoBoolean), index);
	echo.removeElementAt (index + 1);
    }
 
    /* get & set & update description array */
    public String[] getDescriptions () {
	String[] descriptionArray = new String [description.size()];
	description.copyInto (descriptionArray);
	return descriptionArray;
    }
 
    public String getDescription (int index) {
	return (String) description.elementAt(index);
    }
 
    public void setDescriptions (String[] descriptionArray) {
	description = new Vector();
	
	if (!(descriptionArray == null))
	{
            for (int i = 0; i<descriptionArray.length ; i++)
	    {
		description.addElement(descriptionArray[i]);
	    }
	}
    }

    public void setDescription (String descriptionString, int index) {
	// A null description is ignored and the old text is kept.
	if (!(descriptionString == null))
	{
	    description.insertElementAt (descriptionString, index);
	    description.removeElementAt (index + 1);
	}
    }
 

    public int indexOf (String optName) {
	return  name.indexOf(optName);
    }

    public int size () {
	return  name.size();
    }

}
