/*
 * Checks an organizational unit before an add by asking each of its attributes whether it is valid
 * and collecting a DSErrorComponent for each failure. Modify requests pass without checks.
 */
package COM.Sun.sunsoft.sims.admin.ds.server;

import java.util.Vector;

/**
 * This class provides functionality for performing
 * validation check on the organizational unit object 
 * attribute values.
 *
 * @version	@(#)OrgUnitValidation.java	1.1	12/03/98 SMI
 *
 */
public class OrgUnitValidation {


    static final String sccs_id =
	"@(#)OrgUnitValidation.java\t1.1\t12/03/98 SMI";

    
    public String getClassVersion() {
		return(sccs_id);
    }


    public ValidationStatus validateAddOrgUnit(OrgUnit ou)
	throws DSOperationException {

		ValidationStatus status = new ValidationStatus();
		Vector statusAttributes = new Vector();
		Vector attrVector = ou.getOrgUnitAttributes();
		// ValidationStatus starts at 1, so it is reset to 0 here and set back to 1 on the first
		// invalid attribute.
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

		// Replaces the status's default list with the collected errors, which is empty when every
		// attribute passed.
		status.setInvalidAttributes(statusAttributes);
		return(status);
    }


    public ValidationStatus validateModifyOrgUnit(OrgUnit ou)
	throws DSOperationException {

		ValidationStatus status = new ValidationStatus();
        // Always reports success.
        status.setStatus(0);
		return (status);
	}

}
