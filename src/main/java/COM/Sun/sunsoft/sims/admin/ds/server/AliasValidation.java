/*
 * Checks an Alias before an add or a modify by asking each of its attributes whether it is valid.
 * For each failure it records a DSErrorComponent holding the attribute name and its error message
 * constant. Both methods return a new ValidationStatus whose status is 0 when every attribute
 * passes and 1 otherwise.
 */
package COM.Sun.sunsoft.sims.admin.ds.server;

import java.util.Vector;

public
class AliasValidation {

static final String sccs_id =
	"@(#)AliasValidation.java	1.2  04/14/99 SMI";

public
String getClassVersion() {
	return "@(#)AliasValidation.java	1.2  04/14/99 SMI";
}


private Vector invalidAttributes;
private ValidationStatus dsStat;

public AliasValidation() {}

/**
 * validate an alias to add.
 */
public ValidationStatus validateAddAlias(Alias alias)
    throws DSOperationException {
    ValidationStatus status = new ValidationStatus();
    Vector statusAttributes = new Vector();

    Vector attrVector = alias.getAliasAttributes();
    // Status starts at 0 and becomes 1 on the first failure; later failures only add more error
    // components.
    status.setStatus(0);

    DSObjectAttribute currentAttr = null;

    for(int i = 0; i < attrVector.size(); i++) {
	currentAttr = (DSObjectAttribute)attrVector.elementAt(i);
	if(!currentAttr.isValid()) {
	    status.setStatus(1);
	    // add info about the attribute to the status.
	    DSErrorComponent errComp = new DSErrorComponent();
	    errComp.setLDAPAttributeName(currentAttr.getAttributeName());
	    errComp.setMessageConstant(currentAttr.getErrorMesg());
	    statusAttributes.addElement(errComp);
	}
    }

    status.setInvalidAttributes(statusAttributes);
    return status;
}//validateAddAlias

/**
 * validate an alias to modify.
 */
public ValidationStatus validateModifyAlias(Alias alias)
    throws DSOperationException {
    ValidationStatus status = new ValidationStatus();
    Vector statusAttributes = new Vector();

    Vector attrVector = alias.getAliasAttributes();
    status.setStatus(0);

    DSObjectAttribute currentAttr = null;

    for(int i = 0; i < attrVector.size(); i++) {
	currentAttr = (DSObjectAttribute)attrVector.elementAt(i);
	// Sets each attribute's required flag to false before checking it. These objects belong to the
	// alias, so the flag stays false afterwards, including for a later validateAddAlias on the
	// same alias.
	currentAttr.setIsRequired(false);
	if(!currentAttr.isValid()) {
	    status.setStatus(1);
	    // add info about the attribute to the status.
	    DSErrorComponent errComp = new DSErrorComponent();
	    errComp.setLDAPAttributeName(currentAttr.getAttributeName());
	    errComp.setMessageConstant(currentAttr.getErrorMesg());
	    statusAttributes.addElement(errComp);
	}
    }

    status.setInvalidAttributes(statusAttributes);
    return status;
}//validateModifyAlias

}//class AliasValidation
