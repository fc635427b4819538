package COM.Sun.sunsoft.sims.admin.ds.server;

import COM.Sun.sunsoft.sims.admin.ds.common.SimsRecursiveValidator;

import java.util.Vector;

/**
 * This class provides functionality for performing
 * validation check on the user object attribute values.
 *
 * @version	%W%  %G% SMI
 *
 */
public class UserValidation {

    static final String sccs_id =
	"%W%  %G% SMI";
    
    private Vector invalidAttributes;
    private ValidationStatus dsStat;
    
    public String getClassVersion() {
	return(sccs_id);
    }


    /**
     * Performs the attribute validation and set the status
     * of the attribute to false, if the value is not valid.
     *
     * @returns A ValidationStatus code.
     *
     */
    public ValidationStatus validateAddUser(User user)
	throws DSOperationException {

	ValidationStatus status = new ValidationStatus();
	Vector statusAttributes = new Vector();
	Vector attrVector = user.getUserAttributes();
	status.setStatus(0);

	DSObjectAttribute currentAttr = null;
	for(int i = 0; i < attrVector.size(); i++) {
	    currentAttr = (DSObjectAttribute)attrVector.elementAt(i);
	    if(currentAttr.isValid() == false) {
		status.setStatus(1);
		DSErrorComponent errComp = new DSErrorComponent();
		errComp.setLDAPAttributeName(currentAttr.getAttributeName());
		errComp.setMessageConstant(currentAttr.getErrorMesg());
		statusAttributes.addElement(errComp);
	    }
	}
	status.setInvalidAttributes(statusAttributes);
	// This must run after setInvalidAttributes, because it appends to the vector set there.
	// Calling it earlier would let setInvalidAttributes drop its error.
	validateParentDomain(user, status);
	return(status);
    }
    

    public ValidationStatus validateModifyUser(User user)
	throws DSOperationException {

	ValidationStatus status = new ValidationStatus();
	Vector statusAttributes = new Vector();
	Vector attrVector = user.getUserAttributes();
	status.setStatus(0);


	// pass the name of the entry being modified to DSValidations
	DSObjectAttribute dnAttr = user.getUserAttribute("dn");
	// Only the first dn value is passed on, and it is set before any attribute is validated. A dn
	// attribute with an empty values vector makes elementAt(0) throw
	// ArrayIndexOutOfBoundsException.
	if (dnAttr != null) {
	    Vector vals = dnAttr.getValues();
	    if (vals != null) {
		String dn = (String) vals.elementAt(0);
		DSValidations.setDN(dn);
	    }
	}
	
	DSObjectAttribute currentAttr = null;
	for(int i = 0; i < attrVector.size(); i++) {
	    currentAttr = (DSObjectAttribute)attrVector.elementAt(i);
	    // This clears the required flag on the user's own attribute objects, not on copies.
	    // Missing values are then not errors during a modify, and the flags stay cleared for any
	    // later validation of the same user.
	    currentAttr.setIsRequired(false);
	    if(currentAttr.isValid() == false) {
		status.setStatus(1);
		DSErrorComponent errComp = new DSErrorComponent();
		errComp.setLDAPAttributeName(currentAttr.getAttributeName());
		errComp.setMessageConstant(currentAttr.getErrorMesg());
		statusAttributes.addElement(errComp);
	    }
	}
	status.setInvalidAttributes(statusAttributes);
	// As in the add case, this runs after the list is set so its error joins the same vector.
	validateParentDomain(user, status);
	return (status);
    }



    /**
     * Validates the current directory context as the parent
     * domain; if it is not valid, an error is recorded against
     * the dn attribute.
     *
     */
    private void validateParentDomain(User user,
			ValidationStatus status)
			throws DSOperationException {
	
	// The check looks at the current directory context, not at the user's dn value. dnAttr is used
	// only to name the error, and "dn" names it when the user has no such attribute.
	DSObjectAttribute dnAttr = user.getUserAttribute("dn");
	SimsRecursiveValidator srVal = new SimsRecursiveValidator();
	DSContentCommonInterface dsIntf = new DSContentCommonInterface();
	String mailDomain = dsIntf.getCurrentDirectoryContext();
	if (srVal.isValid(mailDomain) == false) {
	    status.setStatus(1);
	    DSErrorComponent errComp = new DSErrorComponent();
	    errComp.setLDAPAttributeName(dnAttr != null ? dnAttr.getAttributeName() : "dn");
	    errComp.setMessageConstant("SIMSRECURSIVE_DOMAIN");
	    // The error is appended through the vector already stored in status, so it stays with the
	    // attribute errors found earlier.
	    status.getInvalidAttributes().addElement(errComp);
	}
    }
}
