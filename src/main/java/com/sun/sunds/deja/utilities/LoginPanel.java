package com.sun.sunds.deja.utilities;

import java.util.Hashtable;

/**
*A login panel serves as the abstract superclass for all panels in DEJA that
*present a dialog style user interface for getting authentication information
*from the user.
*<P>
*Each login panel provides methods for setting and getting the fields
*contained within it: the connection properties, the username, the password
*and the profiles that may be selected.
*/
public abstract class LoginPanel extends TaskPanel {
	    
	/**
	*The default constructor, passing null for the property handler
	*and the data importer.
	*/  	
    public LoginPanel() {
		// Chains through the one-argument constructor, so TaskPanel receives null for both the
		// handler and the importer.
		this(null);
    }
	
	/**
	*The secondary constructor, passing null for the data importer.
    */
    public LoginPanel(PropertyHandler handler) {
		// Every constructor ends in the three-argument one, which is the only call to TaskPanel's
		// constructor. The importer is null here.
		this(handler, null);
    }
	
	/**
	*The primary signature for what should always end up constructing this
	*class in the end.
	*@param handler The object that should implement the management capabilities
	*	of this login panel.
	*@param importer The object that should retrieve remote resources for
	*	this login panel.
	*/   
    public LoginPanel(PropertyHandler handler, DataImporter importer) {
		// Both arguments go straight to TaskPanel unchanged, and either may be null. Setup shared
		// by every login panel therefore belongs in this constructor, since the other two always
		// reach it.
		super(handler, importer);
    }
			
	/**
	*Retrieves a Hashtable of properties that could directly be used as the
	*environment of an initial context.
	*<P>
	*When using the base class merely to display information
	*such a start screen, then the Hashtable reference may be null.
	*@return A hashtable containing the environment information to connect
	*	to the root.
	*@see #setConnectionProperties
	*@see #setSelectedProfile
	*@see #setProfiles
	*/
	public abstract java.util.Hashtable getConnectionProperties();
	
	/**
	*Sets the connection properties to use when validating the login
	*instance.
	*@param hashProperties The properties used to authenticate a login.
	*@see #getConnectionProperties
	*@see #setSelectedProfile
	*@see #setProfiles
	*/
	public abstract void setConnectionProperties(java.util.Hashtable hashProperties);	
	
	/**
	*Retrieves the username information that is present in this login
	*panel.
	*
	*@return A string containing the username that this login page has
	*	information for.
	*@see #setUsername
	*/
	public abstract String getUsername();
	
	/**
	*Set an initial value for the username of this login panel.
	*@param str The username for this login instance.
	*/
	public abstract void setUsername(String str);

	/**
	*Clears the password field.
	*/
	public abstract void clearPassword();
	
	/**
	*Sets the description for each of the individual profiles that
	*may be used to log in.
	*<P>
	*For example, a LoginPanel could be given its profiles with the
	*following code:
	*<P><code>
	*   String [] orderedProfiles = new String[3];<BR>
	*   orderedProfiles[0] = "A Local Connection";<BR>
	*   orderedProfiles[1] = "A Sample Profile (LDAP)";<BR>
	*   orderedProfiles[2] = "Another Sample Profile"; <BR>
	*   pnlLogin.setProfiles(orderedProfiles);
	*</code>
	*@param profiles One dimensional string array containing the names of
	*	the profiles that are contained by this login panel.
	*@see #setSelectedProfile
	*@see #getSelectedProfile
	*@see #getConnectionProperties
	*@see #setConnectionProperties
	*/
	public abstract void setProfiles(String[] profiles);
	
	/**
	*Retrieves the name of the profile that is currently selected in the login
	*panel.
	*@return The string associated with the currently selected profile.
	*/
	public abstract String getSelectedProfile();
	
	/**
	*Set the currently selected profile.
	*@param str The profile that should be currently selected within the
	*	login panel, which should have been previously set by setProfiles.
	*/
	public abstract void setSelectedProfile(String str);
}
