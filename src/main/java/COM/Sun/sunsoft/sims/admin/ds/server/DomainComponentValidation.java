/*
 * Checks a DomainComponent before a directory add by asking each of its attributes whether it is
 * valid and collecting one DSErrorComponent per failing attribute into a ValidationStatus. The
 * modify check returns a fresh status without looking at the attributes.
 */
package COM.Sun.sunsoft.sims.admin.ds.server;

import java.util.Vector;

public class DomainComponentValidation {
	static final String sccs_id = "@(#)DomainComponentValidation.java\t1.1\t12/03/98 SMI";

	public String getClassVersion() {
		return sccs_id;
	}

	public DomainComponentValidation() {}

	/**
	 * Status starts at 0 and becomes 1 on the first invalid attribute; each failing attribute adds
	 * an error with its LDAP name and its own message constant.
	 */
	public ValidationStatus validateAddDomainComponent(DomainComponent dc)
				  	throws DSOperationException {
		ValidationStatus status = new ValidationStatus();
		Vector statusAttributes = new Vector();
		Vector attrVector = dc.getDomainComponentAttributes();

		status.setStatus( 0 );

		DSObjectAttribute currentAttr = null;

		for (int i = 0; i < attrVector.size(); i++) {
			currentAttr = ( DSObjectAttribute )attrVector.elementAt( i );

			if ( ! currentAttr.isValid() ) {
				status.setStatus( 1 );

				DSErrorComponent errComp = new DSErrorComponent();

				errComp.setLDAPAttributeName(
					currentAttr.getAttributeName() );
				errComp.setMessageConstant(
					currentAttr.getErrorMesg() );

				statusAttributes.addElement( errComp );
			}
		}
		status.setInvalidAttributes( statusAttributes );
		
		return status;
	}
	
	//Modifications are always accepted
	public ValidationStatus validateModifyDomainComponent(DomainComponent dc)
		throws DSOperationException
	{
		// The dc argument is never read, so the status is always 0 with no invalid-attribute list
		// set.
		ValidationStatus status = new ValidationStatus();
		status.setStatus( 0 );
		return status;
	}
}
