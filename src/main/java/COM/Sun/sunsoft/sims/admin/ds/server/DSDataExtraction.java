package COM.Sun.sunsoft.sims.admin.ds.server;

import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResult;

import java.util.Vector;

public
class DSDataExtraction {

static final String sccs_id =
	"@(#)DSDataExtraction.java	1.3	04/09/99 SMI";

public
String getClassVersion() {
	return "@(#)DSDataExtraction.java	1.3	04/09/99 SMI";
}

public DSDataExtraction() {
}// DSDataExtraction

/**
 * The field initializer runs before either constructor body, so dsIntf already exists when the
 * two-argument constructor sets the host and port. The no-argument constructor leaves both unset.
 */
private DSContentCommonInterface dsIntf = new DSContentCommonInterface();

public DSDataExtraction(String hostName, int portNo) {
    this.dsIntf.setHostName(hostName);
    this.dsIntf.setPort(portNo);
}// DSDataExtraction

/**
 * extract the data for a specific user.
 * Currently returns an empty user.
 */
public
User
extractUserData(String userDN)
{
    User user = new User();

    // for now do nothing
    return user;
}// extractUserData

/**
 * extract the data for a specific group.
 * Currently returns an empty group.
 */
public
Group
extractGroupData(String groupDN)
{
    Group group = new Group();

    // for now do nothing
    return group;
}// extractGroupData


/**
 * extract the data for a specific domain.
 * Treat it like a generic entry right now.
 * Convert the entry.attrs that have values to objectattribute
 */
public
Domain
extractDomainData(String domainDN)
{
    Domain domain = null;
    DSAccess handle = null;
    
    // A base-scope search with this filter matches only the entry named by domainDN.
    String filter = "objectClass=*";

    // perform a base search for the domain entry with dsContentIntf
    if((handle = dsIntf.search(domainDN, DSContentCommonInterface.BASE, 
			       filter, null)) != null) {
	// if error is null, get results
	DSResult result = null;
	// When the search or the result fetch returns null, domain stays null. Callers must therefore
	// handle a null Domain.
	if((result = dsIntf.getResult(handle)) != null) {
	    // the only entry
	    DSEntry entry = (DSEntry)result.elements().nextElement();
	    
	    domain = new Domain();
	    domain.clearAttributes();

	    // for now we assume that there is at least one attribute with
	    // values (dn)
	    domain.setDomainAttribute(entry.getName(), "dn");
	    DSAttr[] attrs = entry.getAttributes();

	    for(int i = 0; i < attrs.length; i++) {
		String[] values = attrs[i].getValues();
		
		// Attributes that come back with no values are skipped and keep the cleared state.
		if(values != null) {
		    // now we need to add these values to the appropriate
		    // object attribute from the domain
		    Vector valVector = new Vector();
		    // move each of the values into a vector
		    for(int j = 0; j < values.length; j++) {
			valVector.addElement(values[j]);
		    }

		    domain.setDomainAttribute(DSRequest.REPLACE,
					      valVector, attrs[i].getName());
		}
	    }
	}
	// The handle is abandoned whether or not a result was read, so each search is released once.
	dsIntf.abandon(handle);
    }
    return domain;
}// extractDomainData

/**
 * print the domain's attribute values to standard output.
 */
public
void
dumpDomainData(Domain domain)
{
    Vector attrVector = domain.getDomainAttributes();
    
    for(int i = 0; i < attrVector.size(); i++) {
	DSObjectAttribute currentAttr = 
	    (DSObjectAttribute)attrVector.elementAt(i);
	Vector values = currentAttr.getValues();
	
	// Attributes with null values print nothing. Every value is cast to String, so a non-String
	// value throws ClassCastException.
	if(values != null) {
	    for(int j = 0; j < values.size(); j++) {
		System.out.println(currentAttr.getAttributeName() + ": " + 
				   (String)values.elementAt(j));
	    }
	}
    }
}// dumpDomainData


}// class DSDataExtraction
