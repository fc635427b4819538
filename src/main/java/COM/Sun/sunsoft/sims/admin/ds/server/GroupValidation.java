/*
 * Validates a Group for add or modify. It runs each attribute's isValid check and collects a
 * DSErrorComponent for each failure, then checks the current directory context with
 * SimsRecursiveValidator. For modify, the dn is first stored in DSValidations and every attribute
 * is made optional before it is checked. The parent-domain step appends to the list already set on
 * the status, so it always runs last.
 */
package COM.Sun.sunsoft.sims.admin.ds.server;

import COM.Sun.sunsoft.sims.admin.ds.common.SimsRecursiveValidator;

import java.util.Vector;

public class GroupValidation
{

    static final String sccs_id = "%W%  %G% SMI";

    public String getClassVersion()
    {
	return sccs_id ;
    }

    private Vector invalidAttributes;
    private ValidationStatus dsStat;
    
    public GroupValidation()
    {
    }

    public ValidationStatus validateAddGroup(Group group) 
	throws DSOperationException
    {
	ValidationStatus status = new ValidationStatus();
	Vector statusAttributes = new Vector();
	Vector attrVector = group.getGroupAttributes();

	status.setStatus( 0 );

	DSObjectAttribute currentAttr = null;

	// Status is 1 if any attribute fails; the loop does not stop early, so every failure is
	// listed.
	for (int i = 0; i < attrVector.size(); i++) {

	    currentAttr = (DSObjectAttribute)attrVector.elementAt(i);
	    if ( ! currentAttr.isValid() ) {

		status.setStatus( 1 );
		DSErrorComponent errComp = new DSErrorComponent();
		errComp.setLDAPAttributeName(currentAttr.getAttributeName());

		errComp.setMessageConstant(currentAttr.getErrorMesg());

		statusAttributes.addElement( errComp );

	    } // if
	}
	status.setInvalidAttributes( statusAttributes );
	
	// Must follow setInvalidAttributes, since validateParentDomain appends to the Vector returned
	// by getInvalidAttributes.
	validateParentDomain(group, status);
	
	return status;
    }
    
    
    //Validate with no attribute required
    public ValidationStatus validateModifyGroup(Group group)
	throws DSOperationException
    {

	ValidationStatus status = new ValidationStatus();
	Vector statusAttributes = new Vector();
	Vector attrVector = group.getGroupAttributes();
	status.setStatus( 0 );

	// Set dn before validation
	DSObjectAttribute dnAttr = group.getGroupAttribute("dn");
	// The dn is stored through DSValidations before the isValid loop so that it is already in
	// place when the validators run. Only the first value is used. A dn attribute with an empty
	// values vector sets no dn.
	if (dnAttr != null) {
	    Vector vals = dnAttr.getValues();
	    if (vals != null && vals.size() > 0) {
		String dn = (String)vals.elementAt(0);
		DSValidations.setDN( dn );
	    }
	}

	DSObjectAttribute currentAttr = null;

	for (int i = 0; i < attrVector.size(); i++) {
	    currentAttr = (DSObjectAttribute)attrVector.elementAt(i);

	    // Changes the Group's own attribute objects, so the required flags stay cleared after this
	    // call.
	    currentAttr.setIsRequired( false );
	    if ( ! currentAttr.isValid() ) {

		status.setStatus( 1 );
		DSErrorComponent errComp = new DSErrorComponent();
		errComp.setLDAPAttributeName(currentAttr.getAttributeName());

		errComp.setMessageConstant(
		    currentAttr.getErrorMesg() );

		statusAttributes.addElement( errComp );

	    } // if
	}
	status.setInvalidAttributes( statusAttributes );
	
	validateParentDomain(group, status);
	
	return status;
    }
    
    /**
     * The group argument is used only to name the error. The check itself is on the current
     * directory context from a new DSContentCommonInterface, not on the group's dn.
     */
    private void validateParentDomain(Group group, ValidationStatus status)
	throws DSOperationException
    {	
	DSObjectAttribute dnAttr = group.getGroupAttribute("dn");
	
	SimsRecursiveValidator srVal = new SimsRecursiveValidator();

	DSContentCommonInterface dsIntf = new DSContentCommonInterface();
	String mailDomain = dsIntf.getCurrentDirectoryContext();
	
	if ( !srVal.isValid( mailDomain ))
	{
	    status.setStatus(1);
	    DSErrorComponent errComp = new DSErrorComponent();
	    // Falls back to the literal "dn" when the group has no dn attribute, so the error always
	    // has an attribute name.
	    errComp.setLDAPAttributeName(dnAttr != null ? dnAttr.getAttributeName() : "dn");
            errComp.setMessageConstant( 
		"SIMSRECURSIVE_DOMAIN");
	    status.getInvalidAttributes().addElement( errComp );
	}
    }
}
