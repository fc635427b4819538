package COM.Sun.sunsoft.sims.admin.ds.server;

import COM.Sun.sunsoft.sims.admin.ds.common.SimsRecursiveValidator;

import java.util.Vector;

/** This class is used to validate attribute values for Mg
 * objects and to check that the current directory context
 * is a valid domain.
 * It returns a <code>ValidationStatus</code> listing the invalid attributes.
 */

public class MgValidation {

    static final String sccs_id = "@(#)MgValidation.java	1.3  05/13/99 SMI";

    private Vector invalidAttributes;

    private ValidationStatus dsStat;

    /**
     * @return a String containing the SCCS version string
     */
    public String getClassVersion()
    {	return sccs_id;	}

    /**
     * Validates a <code>Mg</code> for an add operation. The Mg object contains
     * all the attribute values that must be validated.
     * @param newMg the Mg object containing the attributes to be validated.
     */
    public ValidationStatus validateAddMg(Mg newMg)
	throws DSOperationException
    {
	// A fresh status is built on each call, so results never carry over between validations.
	ValidationStatus status = new ValidationStatus();

	Vector statusAttributes = new Vector();

	// Call helper functions to validate the Mg object that was passed
	// in.
	Vector attrVector = newMg.getMgAttributes();

	// Assume that the operation was completely successful
	status.setStatus(0);

	// Walk through each vector and detect invalid attributes
	DSObjectAttribute currentAttr = null;
	// Every registered attribute is checked, including optional ones that have no values.
	for (int count = 0; count < attrVector.size(); count++) {
	    // Check the isValid bit
	    currentAttr = (DSObjectAttribute) attrVector.elementAt(count);
	    if (!currentAttr.isValid()) {
		// Found an invalid attribute.
		status.setStatus(1);
		
		DSErrorComponent errComp = new 
		    DSErrorComponent();

		// Set the attribute name
		errComp.setLDAPAttributeName(
		    currentAttr.getAttributeName());

		// Use the attribute's error message as the
		// error message constant to set.
		errComp.setMessageConstant(currentAttr.getErrorMesg());	

		statusAttributes.addElement(errComp);
	    }
	} 

	// This must run before validateParentDomain, which appends its error to the vector stored
	// here.
	status.setInvalidAttributes(statusAttributes);

	// Validate the parent domain; any error is appended to
	// the attribute errors found earlier.
	validateParentDomain(newMg, status);

	return status;

    }


    /**
     * Validates an <code>Mg</code> for a modify operation. The Mg object contains
     * all the attribute values that must be validated.
     * @param newMg the Mg object containing the attributes to be validated.
     */
    public ValidationStatus validateModifyMg(Mg newMg)
	throws DSOperationException
    {
	ValidationStatus status = new ValidationStatus();

	Vector statusAttributes = new Vector();

	// For a modify no attribute is treated as mandatory, so the
	// isRequired fields of all attributes are reset to false below.

	// Set DN of the Mg
	DSObjectAttribute dnAttr = newMg.getMgAttribute("dn");	

	if (dnAttr != null) {
	    // Get the first value of the dn String value
	    Vector vals = dnAttr.getValues();
	    if (vals != null) {
		// An empty, non-null values vector makes elementAt(0) throw
		// ArrayIndexOutOfBoundsException.
		String dn = (String) vals.elementAt(0);
		// DSValidations needs this to be set based on the dn
		DSValidations.setDN(dn);
	    } 
	}

	// Call helper functions to validate the Mg object that was passed
	// in.
	Vector attrVector = newMg.getMgAttributes();

	// Assume that the operation was completely successful
	status.setStatus(0);

	// Walk through each vector and detect invalid attributes
	DSObjectAttribute currentAttr = null;
	for (int count = 0; count < attrVector.size(); count++) {
	    currentAttr = (DSObjectAttribute) attrVector.elementAt(count);
	    // Set its isRequired bit to false.
	    currentAttr.setIsRequired(false);

	    // Check the isValid bit
	    if (!currentAttr.isValid()) {
		// Found an invalid attribute.
		status.setStatus(1);
		
		DSErrorComponent errComp = new 
		    DSErrorComponent();

		// Set the attribute name
		errComp.setLDAPAttributeName(
		    currentAttr.getAttributeName());

		// Use the attribute's error message as the
		// error message constant to set.
		errComp.setMessageConstant(currentAttr.getErrorMesg());	

		statusAttributes.addElement(errComp);
	    }
	} 

	// This must precede validateParentDomain, which adds to this vector instead of creating its
	// own.
	status.setInvalidAttributes(statusAttributes);

	// Validate the parent domain; any error is appended to
	// the attribute errors found earlier.
	validateParentDomain(newMg, status);

	return status;
    }


    // Validate the current directory context as the parent domain.
    private void validateParentDomain(Mg newMg, ValidationStatus status)
	throws DSOperationException {
	// Get the DN of the concerned Mg object
	DSObjectAttribute dnAttr = newMg.getMgAttribute("dn");

	// The domain checked is the current directory context, not the Mg's dn. The dn attribute only
	// supplies the name reported with the error. It is never null here, because Mg always
	// registers "dn".
	SimsRecursiveValidator srVal = new SimsRecursiveValidator();

	DSContentCommonInterface dsIntf = new DSContentCommonInterface();

	String mailDomain = dsIntf.getCurrentDirectoryContext();

	// If the parent domain is not valid, add the
	// appropriate error code to the list of invalid attributes.
	if (!srVal.isValid(mailDomain)) {
	    // Indicate that we have errors found
	    status.setStatus(1);

	    DSErrorComponent errComp = new 
		DSErrorComponent();

	    // Set the attribute name
	    errComp.setLDAPAttributeName(
		dnAttr.getAttributeName());

	    // Set the right message and constant
	    errComp.setMessageConstant(
		"SIMSRECURSIVE_DOMAIN");

	    // This relies on the vector the caller stored with setInvalidAttributes, so the domain
	    // error comes after any attribute errors.
	    status.getInvalidAttributes().addElement(errComp);
	}
    }

}
