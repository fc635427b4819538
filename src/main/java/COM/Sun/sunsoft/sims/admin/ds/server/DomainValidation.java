/*
 * Validates a Domain for add or modify. It runs each attribute's own isValid check and records
 * failures as DSErrorComponents in a ValidationStatus. It then checks that the domain's mailhosts
 * do not clash, using the dn of the entry. The mailhost step appends to the list already attached
 * to the status, so it must run after setInvalidAttributes.
 */
package COM.Sun.sunsoft.sims.admin.ds.server;

import COM.Sun.sunsoft.sims.admin.ds.common.MailHostsValidator;

import java.util.Vector;

public class DomainValidation {

	static final String sccs_id =
		"@(#)DomainValidation.java\t1.7\t02/02/99 SMI";

	public String getClassVersion() {
		return sccs_id;
	}

	public DomainValidation() {
	}

	public ValidationStatus validateAddDomain(Domain domain)
				throws DSOperationException {
		ValidationStatus status = new ValidationStatus();

		Vector statusAttributes = new Vector();
		Vector attrVector = domain.getDomainAttributes();

		status.setStatus(0);

		DSObjectAttribute currentAttr = null;

		// Every attribute is checked, so the status lists all failures rather than stopping at the
		// first.
		for (int i = 0; i < attrVector.size(); i++) {

			currentAttr = (DSObjectAttribute)attrVector.elementAt(i);

			if ( ! currentAttr.isValid() ) {

				status.setStatus( 1 );
				DSErrorComponent errComp = new DSErrorComponent();
				errComp.setLDAPAttributeName(
						currentAttr.getAttributeName() );

				errComp.setMessageConstant(
					currentAttr.getErrorMesg() );

				statusAttributes.addElement( errComp );

			} // if
		}
		status.setInvalidAttributes( statusAttributes );

		// Runs after setInvalidAttributes because it adds its error to that same Vector through
		// getInvalidAttributes.
		validateMailhostWithDN(domain, status);
		return status;
	}


	//Validate with no attribute required
	public ValidationStatus validateModifyDomain(Domain domain)
		throws DSOperationException {

		ValidationStatus status = new ValidationStatus();
		Vector statusAttributes = new Vector();
		Vector attrVector = domain.getDomainAttributes();
		status.setStatus( 0 );

		DSObjectAttribute currentAttr = null;

		for (int i = 0; i < attrVector.size(); i++) {
			currentAttr = (DSObjectAttribute)attrVector.elementAt(i);

			// This changes the attribute objects held by the Domain itself, so they stay optional
			// after this call returns.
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

		validateMailhostWithDN(domain, status);
		return status;
	}

	private void validateMailhostWithDN(Domain domain, ValidationStatus status)
				throws DSOperationException {
		// Only the first dn value is used, and it is passed to the mailhost validator as the entry
		// being checked.
		DSObjectAttribute dnAttr = domain.getDomainAttribute( "dn" );
		String dn =	(String)dnAttr.getValues().elementAt( 0 );

		// Make sure mailhosts are not duplicated
		DSObjectAttribute mhAttr = domain.getDomainAttribute( "mailhosts" );
		// The validator attached to the mailhosts attribute is cast to MailHostsValidator, so the
		// Domain must give that attribute a validator of that type.
		MailHostsValidator mhValidator =
			(MailHostsValidator)mhAttr.getValidator();
		Vector mhValues = mhAttr.getValues();

		// A mailhosts attribute with no values Vector skips the duplicate check entirely.
		if (mhValues != null) {
			String[] mailhosts = new String[mhValues.size()];
			// copyInto throws ArrayStoreException if any value is not a String.
			mhValues.copyInto( mailhosts );
			if (mhValidator.isMailHostDuplicated( dn, mailhosts )) {
				status.setStatus( 1 );

				DSErrorComponent errComp = new DSErrorComponent();

				errComp.setLDAPAttributeName( mhAttr.getAttributeName() );
				errComp.setMessageConstant(
					"DUPLICATE_MAILHOST" );

				status.getInvalidAttributes().addElement( errComp );
			}
		}
	}

}
