package COM.Sun.sunsoft.sims.admin.ds.server;

import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;

import java.util.Vector;

public class DSRequestConstruction {
  static final String sccs_id = "%W%\t%G% SMI";
  public String getClassVersion() {
    return sccs_id;
  }

    /*
     * Create an "add user" DSRequest from the given User.
     */
    public DSRequest constructAddUserRequest(User user) {
	// construct a DSEntry that corresponds to user
        DSEntry entry = new DSEntry();
	// Every builder here needs a "dn" attribute with at least one value, or it throws
	// NullPointerException or ArrayIndexOutOfBoundsException. Only the first value names the
	// entry.
	DSObjectAttribute dnAttr = user.getUserAttribute("dn");
	entry.setName((String) dnAttr.getValues().elementAt(0));
	DSAttr attr = null;
	Vector attrVector = user.getUserAttributes();
	// Attributes enter the entry in the order the Vector lists them. Every name must be non-null
	// and every value a String, or the loop throws.
	for (int i = 0; i < attrVector.size(); i++) {
	    DSObjectAttribute currentAttr = 
		(DSObjectAttribute) attrVector.elementAt(i);

            // skip the 'dn' attr, since it's the DSEntry naming attribute.
	    if (!currentAttr.getAttributeName().equals("dn")) {

	        Vector values =  currentAttr.getValues();
		if (values != null) {
		    // will only add a DSAttr if there are values.
		    attr = new DSAttr(currentAttr.getAttributeName());
		    // Set the opCode from our currentAttr
		    attr.setOpCode(currentAttr.getOpCode());
		    for (int j = 0; j < values.size(); j++) {
			attr.addValue((String) values.elementAt(j));
		    }
		    // An empty values Vector passes the null check, so this test keeps zero-value
		    // attributes out of an add request.
		    if (attr.size() > 0) {
			entry.addAttribute(attr);
		    }
		}
	    }
	}		
        // Now add the entry to a new request
	DSRequest request = new DSRequest();
	// Every request built in this class carries exactly one entry.
	request.addEntry(entry);
        return request;
    }

    /*
     * Create a DSRequest from a User.
     */
    public DSRequest constructModifyUserRequest(User user) {
	// construct a DSEntry that corresponds to user
        DSEntry entry = new DSEntry();
	// Same dn precondition and value rules as the add builders.
	DSObjectAttribute dnAttr = user.getUserAttribute("dn");
	entry.setName((String) dnAttr.getValues().elementAt(0));
	DSAttr attr = null;
	Vector attrVector = user.getUserAttributes();
	for (int i = 0; i < attrVector.size(); i++) {
	    DSObjectAttribute currentAttr = 
		(DSObjectAttribute) attrVector.elementAt(i);
            String attrName = currentAttr.getAttributeName();
            // skip the 'dn' attr, since it's the DSEntry naming attribute,
            // and the objectClass attr.
	    if (!attrName.equals("dn") &&
                        !attrName.equals("objectClass")) {

	        Vector values =  currentAttr.getValues();
		// A null Vector leaves the attribute out entirely. An empty one still yields an attribute,
		// carrying only its opCode.
		if (values != null) {
		    attr = new DSAttr(currentAttr.getAttributeName());
		    // Set the opCode from our currentAttr
		    attr.setOpCode(currentAttr.getOpCode());
		    for (int j = 0; j < values.size(); j++) {
			attr.addValue((String) values.elementAt(j));
		    }
                    // The attr is added even when it holds 0 values.
	            entry.addAttribute(attr);
		}
	    }	
	}		
        // Now add the entry to a new request
	DSRequest request = new DSRequest();
	request.addEntry(entry);
        return request;
    }

    /*
     * Create an "add group" DSRequest from the given Group.
     */
    public DSRequest constructAddGroupRequest(Group group) {
	// construct a DSEntry that corresponds to group
        DSEntry entry = new DSEntry();
	// Same steps as constructAddUserRequest, reading the group's attributes.
	DSObjectAttribute dnAttr = group.getGroupAttribute("dn");
	entry.setName((String) dnAttr.getValues().elementAt(0));
	DSAttr attr = null;
	Vector attrVector = group.getGroupAttributes();
	for (int i = 0; i < attrVector.size(); i++) {
	    DSObjectAttribute currentAttr = 
		(DSObjectAttribute) attrVector.elementAt(i);

            // skip the 'dn' attr, since it's the DSEntry naming attribute.
	    if (!currentAttr.getAttributeName().equals("dn")) {

	        Vector values =  currentAttr.getValues();
		if (values != null) {
		    // will only add a DSAttr if there are values.
		    attr = new DSAttr(currentAttr.getAttributeName());
		    // Set the opCode from our currentAttr
		    attr.setOpCode(currentAttr.getOpCode());
		    for (int j = 0; j < values.size(); j++) {
			attr.addValue((String) values.elementAt(j));
		    }
		    // Drops attributes left with zero values, as in the other add builders.
		    if (attr.size() > 0) {
			entry.addAttribute(attr);
		    }
		}
	    }
	}		
        // Now add the entry to a new request
	DSRequest request = new DSRequest();
	request.addEntry(entry);
        return request;
    }

    /*
     * Create a DSRequest from a Group.
     */
    public DSRequest constructModifyGroupRequest(Group group) {
	// construct a DSEntry that corresponds to group
        DSEntry entry = new DSEntry();
	// Same steps as constructModifyUserRequest, reading the group's attributes. Empty value
	// Vectors still produce an attribute.
	DSObjectAttribute dnAttr = group.getGroupAttribute("dn");
	entry.setName((String) dnAttr.getValues().elementAt(0));
	DSAttr attr = null;
	Vector attrVector = group.getGroupAttributes();
	for (int i = 0; i < attrVector.size(); i++) {
	    DSObjectAttribute currentAttr = 
		(DSObjectAttribute) attrVector.elementAt(i);
            String attrName = currentAttr.getAttributeName();
            // skip the 'dn' attr, since it's the DSEntry naming attribute,
            // and the objectClass attr.
	    if (!attrName.equals("dn") &&
                        !attrName.equals("objectClass")) {

	        Vector values =  currentAttr.getValues();
		if (values != null) {
		    attr = new DSAttr(currentAttr.getAttributeName());
		    // Set the opCode from our currentAttr
		    attr.setOpCode(currentAttr.getOpCode());
		    for (int j = 0; j < values.size(); j++) {
			attr.addValue((String) values.elementAt(j));
		    }
                    // The attr is added even when it holds 0 values.
	            entry.addAttribute(attr);
		}
	    }	
	}		
        // Now add the entry to a new request
	DSRequest request = new DSRequest();
	request.addEntry(entry);
        return request;
    }

  /*
   * Create an "add alias" DSRequest from the given Alias.
   */
  public DSRequest constructAddAliasRequest(Alias alias) {
    // construct a DSEntry that corresponds to alias
    DSEntry entry = new DSEntry();
    // Same steps as constructAddUserRequest, reading the alias's attributes.
    DSObjectAttribute dnAttr = alias.getAliasAttribute("dn");
    entry.setName((String) dnAttr.getValues().elementAt(0));
    DSAttr attr = null;
    Vector attrVector = alias.getAliasAttributes();
    for (int i = 0; i < attrVector.size(); i++) {
      DSObjectAttribute currentAttr = 
	(DSObjectAttribute) attrVector.elementAt(i);
      
      // skip the 'dn' attr, since it's the DSEntry naming attribute.
      if (!currentAttr.getAttributeName().equals("dn")) {
	
	Vector values =  currentAttr.getValues();
	if (values != null) {
	  // will only add a DSAttr if there are values.
	  attr = new DSAttr(currentAttr.getAttributeName());
	  // Set the opCode from our currentAttr
	  attr.setOpCode(currentAttr.getOpCode());
	  for (int j = 0; j < values.size(); j++) {
	    attr.addValue((String) values.elementAt(j));
	  }
	  if (attr.size() > 0) {
	    entry.addAttribute(attr);
	  }
	}
      }
    }		
    // Now add the entry to a new request
    DSRequest request = new DSRequest();
    request.addEntry(entry);
    return request;
  }

  /*
   * Create a DSRequest from a Alias.
   */
  public DSRequest constructModifyAliasRequest(Alias alias) {
       // construct a DSEntry that corresponds to alias
    DSEntry entry = new DSEntry();
    // Same dn precondition and value rules as the other modify builders.
    DSObjectAttribute dnAttr = alias.getAliasAttribute("dn");
    entry.setName((String) dnAttr.getValues().elementAt(0));
    DSAttr attr = null;
    Vector attrVector = alias.getAliasAttributes();
    for (int i = 0; i < attrVector.size(); i++) {
      // Unlike the other modify builders, only dn is skipped here, so objectClass is sent in alias
      // modify requests too.
      DSObjectAttribute currentAttr = 
	(DSObjectAttribute) attrVector.elementAt(i);
      
      // skip the 'dn' attr, since it's the DSEntry naming attribute.
      if (!currentAttr.getAttributeName().equals("dn")) {
	
	Vector values =  currentAttr.getValues();
	if (values != null) {
	  attr = new DSAttr(currentAttr.getAttributeName());
	  // Set the opCode from our currentAttr
	  attr.setOpCode(currentAttr.getOpCode());
	  for (int j = 0; j < values.size(); j++) {
	    attr.addValue((String) values.elementAt(j));
	  }
	  // The attr is added even when it holds 0 values.
	  entry.addAttribute(attr);
	}
      }	
    }
    
    
    // Now add the entry to a new request
    DSRequest request = new DSRequest();
    request.addEntry(entry);
    return request;
  }
    /*
     * Create an "add domain" DSRequest from the given Domain.
     */
    public DSRequest constructAddDomainRequest(Domain domain) {
	// construct a DSEntry that corresponds to domain
        DSEntry entry = new DSEntry();
	// Same steps as constructAddUserRequest, reading the domain's attributes.
	DSObjectAttribute dnAttr = domain.getDomainAttribute("dn");
	entry.setName((String) dnAttr.getValues().elementAt(0));
	DSAttr attr = null;
	Vector attrVector = domain.getDomainAttributes();
	for (int i = 0; i < attrVector.size(); i++) {
	    DSObjectAttribute currentAttr = 
		(DSObjectAttribute) attrVector.elementAt(i);

            // skip the 'dn' attr, since it's the DSEntry naming attribute.
	    if (!currentAttr.getAttributeName().equals("dn")) {

	        Vector values =  currentAttr.getValues();
		if (values != null) {
		    // will only add a DSAttr if there are values.
		    attr = new DSAttr(currentAttr.getAttributeName());
		    // Set the opCode from our currentAttr
		    attr.setOpCode(currentAttr.getOpCode());
		    for (int j = 0; j < values.size(); j++) {
			attr.addValue((String) values.elementAt(j));
		    }
		    if (attr.size() > 0) {
			entry.addAttribute(attr);
		    }
		}
	    }
	}		
        // Now add the entry to a new request
	DSRequest request = new DSRequest();
	request.addEntry(entry);
        return request;
    }

    /*
     * Create a DSRequest from a Domain.
     */
    public DSRequest constructModifyDomainRequest(Domain domain) {
	// construct a DSEntry that corresponds to domain
        DSEntry entry = new DSEntry();
	// Same steps as constructModifyUserRequest, reading the domain's attributes. objectClass and
	// dn are left out.
	DSObjectAttribute dnAttr = domain.getDomainAttribute("dn");
	entry.setName((String) dnAttr.getValues().elementAt(0));
	DSAttr attr = null;
	Vector attrVector = domain.getDomainAttributes();
	for (int i = 0; i < attrVector.size(); i++) {
	    DSObjectAttribute currentAttr = 
		(DSObjectAttribute) attrVector.elementAt(i);
            String attrName = currentAttr.getAttributeName();
            // skip the 'dn' attr, since it's the DSEntry naming attribute,
            // and the objectClass attr.
	    if (!attrName.equals("dn") &&
                        !attrName.equals("objectClass")) {

	        Vector values =  currentAttr.getValues();
		if (values != null) {
		    attr = new DSAttr(currentAttr.getAttributeName());
		    // Set the opCode from our currentAttr
		    attr.setOpCode(currentAttr.getOpCode());
		    for (int j = 0; j < values.size(); j++) {
			attr.addValue((String) values.elementAt(j));
		    }
                    // The attr is added even when it holds 0 values.
	            entry.addAttribute(attr);
		}
	    }	
	}		
        // Now add the entry to a new request
	DSRequest request = new DSRequest();
	request.addEntry(entry);
        return request;
    }

  /*
   * Create an "add domainComponent" DSRequest from the given
   * DomainComponent.
   */
  public DSRequest constructAddDomainComponentRequest(DomainComponent dc) {
    // construct a DSEntry that corresponds to domainComponent
    DSEntry entry = new DSEntry();
    // Same steps as constructAddUserRequest, reading the domain component's attributes.
    DSObjectAttribute dnAttr = dc.getDomainComponentAttribute("dn");
    entry.setName((String) dnAttr.getValues().elementAt(0));
    DSAttr attr = null;
    Vector attrVector = dc.getDomainComponentAttributes();
    for (int i = 0; i < attrVector.size(); i++) {
      DSObjectAttribute currentAttr = 
	(DSObjectAttribute) attrVector.elementAt(i);
      
      // skip the 'dn' attr, since it's the DSEntry naming attribute.
      if (!currentAttr.getAttributeName().equals("dn")) {
	
	Vector values =  currentAttr.getValues();
	if (values != null) {
	  // will only add a DSAttr if there are values.
	  attr = new DSAttr(currentAttr.getAttributeName());
	  // Set the opCode from our currentAttr
	  attr.setOpCode(currentAttr.getOpCode());
	  for (int j = 0; j < values.size(); j++) {
	    attr.addValue((String) values.elementAt(j));
	  }
	  if (attr.size() > 0) {
	    entry.addAttribute(attr);
	  }
	}
      }
    }		
    // Now add the entry to a new request
    DSRequest request = new DSRequest();
    request.addEntry(entry);
    return request;
  }

  /*
   * Create an "add OrgUnit" DSRequest from the given OrgUnit.
   */
  public DSRequest constructAddOrgUnitRequest(OrgUnit ou) {
    // construct a DSEntry that corresponds to ou
    DSEntry entry = new DSEntry();
    // Same steps as constructAddUserRequest, reading the org unit's attributes.
    DSObjectAttribute dnAttr = ou.getOrgUnitAttribute("dn");
    entry.setName((String) dnAttr.getValues().elementAt(0));
    DSAttr attr = null;
    Vector attrVector = ou.getOrgUnitAttributes();
    for (int i = 0; i < attrVector.size(); i++) {
      DSObjectAttribute currentAttr = 
	(DSObjectAttribute) attrVector.elementAt(i);
      
      // skip the 'dn' attr, since it's the DSEntry naming attribute.
      if (!currentAttr.getAttributeName().equals("dn")) {
	
	Vector values =  currentAttr.getValues();
	if (values != null) {
	  // will only add a DSAttr if there are values.
	  attr = new DSAttr(currentAttr.getAttributeName());
	  // Set the opCode from our currentAttr
	  attr.setOpCode(currentAttr.getOpCode());
	  for (int j = 0; j < values.size(); j++) {
	    attr.addValue((String) values.elementAt(j));
	  }
	  if (attr.size() > 0) {
	    entry.addAttribute(attr);
	  }
	}
      }
    }		
    // Now add the entry to a new request
    DSRequest request = new DSRequest();
    request.addEntry(entry);
    return request;
  }
  
  /*
   * Create an "add Mg" DSRequest from the given Mg.
   */
  public DSRequest constructAddMgRequest(Mg mg) {
    // construct a DSEntry that corresponds to mg
    DSEntry entry = new DSEntry();
    // Same dn precondition and value rules as the other add builders.
    DSObjectAttribute dnAttr = mg.getMgAttribute("dn");
    entry.setName((String) dnAttr.getValues().elementAt(0));
    DSAttr attr = null;
    Vector attrVector = mg.getMgAttributes();
    for (int i = 0; i < attrVector.size(); i++) {
      DSObjectAttribute currentAttr = 
	(DSObjectAttribute) attrVector.elementAt(i);
      
      // skip the 'dn' attr, since it's the DSEntry naming attribute.
      if (!currentAttr.getAttributeName().equals("dn")) {
	
	Vector values =  currentAttr.getValues();
	if (values != null) {
	  attr = new DSAttr(currentAttr.getAttributeName());
	  // Set the opCode from our currentAttr
	  attr.setOpCode(currentAttr.getOpCode());
	  for (int j = 0; j < values.size(); j++) {
	    attr.addValue((String) values.elementAt(j));
	  }
	  // Unlike the other add builders, an attribute is added here even with zero values, carrying
	  // only its opCode.
	  entry.addAttribute(attr);
	}
      }
    }
    
    // Now add the entry to a new request
    DSRequest request = new DSRequest();
    request.addEntry(entry);
    return request;
  }
  
  /*
   * Create a DSRequest from a Mg.
   */
  public DSRequest constructModifyMgRequest(Mg mg) {
    // construct a DSEntry that corresponds to mg
    DSEntry entry = new DSEntry();
    // Same steps as constructModifyUserRequest, reading the Mg's attributes. dn and objectClass
    // are left out.
    DSObjectAttribute dnAttr = mg.getMgAttribute("dn");
    entry.setName((String) dnAttr.getValues().elementAt(0));
    DSAttr attr = null;
    Vector attrVector = mg.getMgAttributes();
    for (int i = 0; i < attrVector.size(); i++) {
      DSObjectAttribute currentAttr = 
	(DSObjectAttribute) attrVector.elementAt(i);
      String attrName = currentAttr.getAttributeName();
      // skip the 'dn' attr, since it's the DSEntry naming attribute,
      // and the objectClass attr.
      if (!attrName.equals("dn") &&
	  !attrName.equals("objectClass")) {
	
	Vector values =  currentAttr.getValues();
	if (values != null) {
	  attr = new DSAttr(currentAttr.getAttributeName());
	  // Set the opCode from our currentAttr
	  attr.setOpCode(currentAttr.getOpCode());
	  for (int j = 0; j < values.size(); j++) {
	    attr.addValue((String) values.elementAt(j));
	  }
	  // The attr is added even when it holds 0 values.
	  entry.addAttribute(attr);
	}
      }	
    }		
    // Now add the entry to a new request
    DSRequest request = new DSRequest();
    request.addEntry(entry);
    return request;
  }
}
