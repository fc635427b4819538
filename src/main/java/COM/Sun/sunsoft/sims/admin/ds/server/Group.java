/*
 * Models a mail group directory entry as a fixed set of DSObjectAttribute objects, each with a
 * name, required and single-valued flags, a type, an optional validator, an op code and values.
 * The constructor creates every attribute, lists them in an ordered vector, then indexes the same
 * objects in five category tables and one case-insensitive lookup table, so a value set through
 * any path is seen through all of them. Callers fill attributes by name with setGroupAttribute or
 * addAttribute, and read them by name, by category or as the full vector. The dn, mail and
 * rfc822MailAlias values can be derived from the first cn value, so cn should be filled before
 * those builders run.
 */
package COM.Sun.sunsoft.sims.admin.ds.server;

import COM.Sun.sunsoft.sims.admin.ds.common.ASCIIStringValidator;
import COM.Sun.sunsoft.sims.admin.ds.common.DNSValidator;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.common.MailAddrValidator;
import COM.Sun.sunsoft.sims.admin.ds.common.RFC822Validator;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Each instance owns its own attribute objects, since the constructor creates them fresh; the only
 * static state is sccs_id.
 */
public class Group {
	
    /**
     * Returned unchanged by getClassVersion; nothing else in the class reads it.
     */
    static final String sccs_id = "%W%\t%G% SMI";
    /**
     * Every built attribute in a fixed order, followed by any added through addAttribute;
     * clearAttributes and getGroupAttributes() both walk this order.
     */
    private Vector               attributesVector;
    /**
     * This and the next four tables are the category views returned by getGroupAttributes(int);
     * their keys keep the mixed-case attribute name, so a lookup in them needs exact case, e.g.
     * "seeAlso" and not "seealso".
     */
    private Hashtable            generalInfoAttrs;
    private Hashtable            ownerModeratorMemberAttrs;
    private Hashtable            deliveryOptionAttrs;
    private Hashtable            accessControlAttrs;
    private Hashtable            internalAttrs;
    /**
     * Lookup table behind getGroupAttribute, isValidGroupAttribute and addAttribute, keyed by
     * lowercased name; it also receives the attributes that addAttribute creates.
     */
    private Hashtable            allAttrs;
	  
    /**
     * One field per known attribute; each is set by its instantiate method and shared by reference
     * with attributesVector and the tables.
     */
    private DSObjectAttribute dn;
    private DSObjectAttribute objectclass;
    private DSObjectAttribute cn;
    private DSObjectAttribute uniqueMember;
    private DSObjectAttribute businessCategory;
    private DSObjectAttribute description;
    private DSObjectAttribute o;
    private DSObjectAttribute ou;
    private DSObjectAttribute owner;
    private DSObjectAttribute seeAlso;
    private DSObjectAttribute mail;
    private DSObjectAttribute mailHost;
    private DSObjectAttribute rfc822MailAlias;
    private DSObjectAttribute inetMailGroupVersion;
    private DSObjectAttribute errorsTo;
    private DSObjectAttribute inetMailGroupStatus;
    private DSObjectAttribute joinable;
    private DSObjectAttribute moderator;
    private DSObjectAttribute multiLineDescription;
    private DSObjectAttribute requestsTo;
    private DSObjectAttribute suppressNoEmailError;
    private DSObjectAttribute userPassword;
    private DSObjectAttribute authorizedDomain;
    private DSObjectAttribute authorizedSubmitter;
    private DSObjectAttribute dataSource;
    private DSObjectAttribute expandable;
    private DSObjectAttribute mailDeliveryFile;
    private DSObjectAttribute mailDeliveryOption;
    private DSObjectAttribute mailProgramDeliveryInfo;
    private DSObjectAttribute rfc822MailMember;
    private DSObjectAttribute unauthorizedDomain;
    private DSObjectAttribute unauthorizedSubmitter;
    private DSObjectAttribute postalAddress;
    private DSObjectAttribute telephoneNumber;
    private DSObjectAttribute facsimileTelephoneNumber;
    private DSObjectAttribute membershipFilter;
	  
    public String getClassVersion() {
	return sccs_id;
    }
	  
    /**
     * The order is required: the vector and the tables copy references from the fields, so
     * building them first would put nulls in the vector and leave every table empty, because their
     * null checks would skip each entry.
     */
    public Group() {
	instantiateAllAttributes();
	createAttributesVector();
	createHashtables();
    }
	  
    /**
     * Set the values of an attribute in the Group object.
     * @param    opCode
     * @param    values the values for the attribute
     * @param    attrName the name of the attribute.
     */
    public void setGroupAttribute(int opCode, Vector values, String attrName) {
	// Unknown names are ignored silently, unlike addAttribute, which creates them; the name match
	// ignores case through getGroupAttribute.
	DSObjectAttribute attr = getGroupAttribute(attrName);
	if (attr != null) {
	    attr.setOpCode(opCode);
	    attr.setValues(values);
	}
    }
	  
    /**
     * Method to set the values of an attribute in the Group object.
     * @param    value - the single value for the attribute
     * @param    attrName the name of the attribute
     */
    public void setGroupAttribute(String value, String attrName) {
	// Wraps the single value in a new one-element Vector and passes it on with the REPLACE op
	// code, overriding whatever op code the attribute had before.
	Vector values = new Vector();
	values.addElement(value);
	setGroupAttribute(DSRequest.REPLACE, values, attrName);
    }
	  
    /**
     * Get an attribute of the group.
     * @param   attrName the name of the attrbute.
     * @return  The DSObjectAttribute object to be returned.
     */
    public DSObjectAttribute getGroupAttribute(String attrName) {
	// Lowercasing makes the match case-insensitive, because every allAttrs key is lower case; a
	// null name throws NullPointerException here. Names with no key return null, and that includes
	// objectClass, organizationName and ou, which are never put in allAttrs.
	attrName = attrName.toLowerCase();
	if (allAttrs.containsKey(attrName))
	    return (DSObjectAttribute)allAttrs.get(attrName);
	return null;
    }
	  
    /**
     * Get Group attributes for the input group type.
     * @param     type - the type of attributes to be returned.
     * @return   the hash table object representing the set of attributes.
     */
    public Hashtable getGroupAttributes(int type) {
	// Each code picks one category table: 201 general info, 202 owner and moderator, 203 delivery
	// options, 204 access control, 205 internal; any other code returns null. The live tables are
	// returned, so edits to them change this Group. objectClass, organizationName, ou,
	// inetMailGroupStatus, postalAddress, telephoneNumber and facsimileTelephoneNumber are in none
	// of them.
	switch(type) {
	case 201:
	    return generalInfoAttrs;
	case 202:
	    return ownerModeratorMemberAttrs;
	case 203:
	    return deliveryOptionAttrs;
	case 204:
	    return accessControlAttrs;
	case 205:
	    return internalAttrs;
	default:
	    return null;
	}
    }
	  
    /**
     * Get all the group's attributes.
     * @return attributesVector The vector of all attributes.
     */
    public Vector getGroupAttributes() {
	// Returns the internal vector itself, so adding or removing elements through it changes what
	// clearAttributes later walks.
	return attributesVector;
    }
	  
    /**
     * Is the input attribute a valid attribute for the group?
     * @param  attrName - the name of the attribute
     * @return true - if the attribute is valid for this group
     *         false - otherwise
     */
    public boolean isValidGroupAttribute(String attrName) {
	// Same case-insensitive check as getGroupAttribute, so it is also true for names added by
	// addAttribute; a null name throws NullPointerException.
	attrName = attrName.toLowerCase();
	if(allAttrs.containsKey(attrName))
	    return true;
	return false;
    }
	  
    /**
     * Clear the values of all attributes in the attributes vector in this
     * group object.
     */
    public void clearAttributes() {
	// Walks the vector, so attributes added by addAttribute are cleared too and objectClass loses
	// its five preset values; op codes, flags and validators are left as they are.
	for (int i=0; i<attributesVector.size(); i++) {
	    ((DSObjectAttribute)attributesVector.elementAt(i)).setValues(null);
	}
    }
	  
    /**
     * Add a new attribute to this Group object
     * @param  attrName the name of the attribute
     * @param  attrVal the value of the attribute
     */
    public void addAttribute(String attrName, String attrVal) {
	// Only an unknown name gets a new attribute; a known name in any letter case reuses the
	// existing object, so repeated calls make no duplicate entry.
	if(!isValidGroupAttribute(attrName)) {
	    DSObjectAttribute newAttr = new DSObjectAttribute();
	    newAttr.setAttributeName(attrName);
	    newAttr.setIsRequired(false);
	    newAttr.setIsSingleValued(false);
	    newAttr.setOpCode(DSRequest.REPLACE);
	    newAttr.setType("string");
	    // Appended after every built attribute and stored under its lowercased name, so
	    // getGroupAttribute and later addAttribute calls find it; it joins no category table, so
	    // getGroupAttributes(int) never returns it.
	    attributesVector.addElement(newAttr);
	    allAttrs.put(attrName.toLowerCase(), newAttr);
	}
	// Runs for both new and existing attributes, so every call hands attrVal to addValue once.
	addAttributeValue(attrName, attrVal);
    }
	  
    /**
     * Add the value of an attribute in this Group object.
     * @param    attrName The name of the attribute.
     * @param    attrVal The value of the attribute.
     */
    public void addAttributeValue(String attrName, String attrVal) {
	// The name must already be known: for an unknown name this is null and the next line throws
	// NullPointerException, so use addAttribute when the name may be new.
	DSObjectAttribute attr = getGroupAttribute(attrName);
	// Sets REPLACE regardless of the previous op code, overriding any code that setGroupAttribute
	// stored earlier.
	attr.setOpCode(DSRequest.REPLACE);
	attr.addValue(attrVal);
    }
	  
    /**
     * Utility function for constructing the default DN for the group.
     * @param   domainDN - the domain agains which we want to create the DN
     * @return  The default DN constructed.
     */
    public String buildDefaultDN(String domainDN) {
	// Without cn values no DN is built and dn is left unchanged; a non-null but empty cn Vector
	// would instead make firstElement throw NoSuchElementException.
	if(cn.getValues() == null)
	    return null;
	// Only the first cn value is used, although cn is multi-valued.
	String cnString = (String)cn.getValues().firstElement();
	// For cn "staff" and domainDN "o=Sales" this yields "cn=staff,ou=Groups,o=Sales"; both pieces
	// are appended as given, with no escaping.
	String dnString = new StringBuffer("cn").append("=").
	    append(cnString).append(",").
		append("ou").append("=").
		    append("Groups").append(",").
			append(domainDN).toString();
	// Replaces any earlier value, so dn keeps a single value after repeated calls.
	setGroupAttribute(dnString, "dn");
	return dnString;
    }
	  
    /**
     * Utility function for constructing the default mail attribute for the group.
     * @param   mailDomain - the mail domain agains which we want to create the mail attrb.
     * @return  The default mail attribute value constructed.
     */
    public String buildDefaultMail(String mailDomain) {
	// Unlike buildDefaultDN, a missing cn does not stop the build: groupname stays empty, so
	// mailDomain "mail.dom" gives "@mail.dom".
	String groupname = "";
	if (cn.getValues() != null) {
	    groupname = (String)cn.getValues().firstElement();
	}
	String mailAttr = new StringBuffer(String.valueOf(groupname)).
	    append("@").append(mailDomain).toString();
	setGroupAttribute(mailAttr, "mail");
	return mailAttr;
    }
	  
    /**
     * Utility function for constructing the default mail alias attribute for the group.
     * The mail alias currently is the same as the mail attribute.
     * @param   mailDomain - the mail domain agains which we want to create the mail attrb.
     * @return  The default mail alias value constructed.
     */
    public String buildDefaultRFC822MailAlias(String mailDomain) {
	String groupname = "";
	if (cn.getValues() != null) {
	    groupname = (String)cn.getValues().firstElement();
	}
	if(mail.getValues() == null)
	    buildDefaultMail(mailDomain);
	// Reads mail after the optional build, so the alias copies mail's first value instead of using
	// mailDomain directly.
	String mailAlias = (String)mail.getValues().firstElement();
	setGroupAttribute(mailAlias, "rfc822MailAlias");
	return mailAlias;
    }
	  
    /**
     * Each call below creates a new DSObjectAttribute for one field. This must run before
     * createAttributesVector and createHashtables, and the call order here does not set the vector
     * order.
     */
    private void instantiateAllAttributes() {
	instantiateDn();
	instantiateObjectclass();
	instantiateCommonName();
	instantiateUniqueMember();
	instantiateBusinessCategory();
	instantiateDescription();
	instantiateO();
	instantiateOU();
	instantiateOwner();
	instantiateSeeAlso();
	instantiateMail();
	instantiateMailHost();
	instantiateRfc822MailAlias();
	instantiateInetMailGroupVersion();
	instantiateErrorsTo();
	instantiateInetMailGroupStatus();
	instantiateJoinable();
	instantiateModerator();
	instantiateMultiLineDescription();
	instantiateRequestsTo();
	instantiateSuppressNoEmailError();
	instantiateUserPassword();
	instantiateAuthorizedDomain();
	instantiateAuthorizedSubmitter();
	instantiatePostalAddress();
	instantiateTelephoneNumber();
	instantiateFacsimileTelephoneNumber();
	instantiateDataSource();
	instantiateExpandable();
	instantiateMailDeliveryFile();
	instantiateMailDeliveryOption();
	instantiateMailProgramDeliveryInfo();
	instantiateRfc822MailMember();
	instantiateUnauthorizedDomain();
	instantiateUnauthorizedSubmitter();
	instantiateMembershipFilter();
    }
	  
    /**
     * Required and single-valued; buildDefaultDN fills it. No instantiate method sets an op code,
     * so each attribute keeps DSObjectAttribute's default until a setter here runs.
     */
    private void instantiateDn() {
	dn = new DSObjectAttribute();
	dn.setAttributeName("dn");
	dn.setIsRequired(true);
	dn.setIsSingleValued(true);
	dn.setType("string");
    }
	  
    /**
     * The only attribute created with preset values, five object class names, which
     * clearAttributes wipes. It has no key in allAttrs, so it cannot be found or set by name.
     */
    private void instantiateObjectclass() {
	objectclass = new DSObjectAttribute();
	objectclass.setAttributeName("objectClass");
	objectclass.setIsRequired(true);
	objectclass.setIsSingleValued(false);
	objectclass.setType("string");
	Vector values = new Vector();
	values.addElement("top");
	values.addElement("organizationalRole");
	values.addElement("inetMailRouting");
	values.addElement("inetMailGroup");
	values.addElement("groupOfUniqueNames");
	objectclass.setValues(values);
    }
	  
    /**
     * Multi-valued, but buildDefaultDN, buildDefaultMail and buildDefaultRFC822MailAlias read only
     * its first value.
     */
    private void instantiateCommonName() {
	cn = new DSObjectAttribute();
	cn.setAttributeName("cn");
	cn.setIsRequired(true);
	cn.setIsSingleValued(false);
	cn.setType("string");
    }

    /**
     * Required like dn, objectClass, cn, mail, mailHost and inetMailGroupVersion; the flag is only
     * stored here and nothing in this class checks it.
     */
    private void instantiateUniqueMember() {
	uniqueMember = new DSObjectAttribute();
	uniqueMember.setAttributeName("uniqueMember");
	uniqueMember.setIsRequired(true);
	uniqueMember.setIsSingleValued(false);
	uniqueMember.setType("string");
    }
	  
    /**
     * The ASCII validator is set here and on description, postalAddress, telephoneNumber and
     * facsimileTelephoneNumber; most other attributes get no setValidator call.
     */
    private void instantiateBusinessCategory() {
	businessCategory = new DSObjectAttribute();
	businessCategory.setAttributeName("businessCategory");
	businessCategory.setIsRequired(false);
	businessCategory.setValidator(new ASCIIStringValidator());
	businessCategory.setIsSingleValued(false);
	businessCategory.setType("string");
    }
	  
    private void instantiateDescription() {
	description = new DSObjectAttribute();
	description.setAttributeName("description");
	description.setIsRequired(false);
	description.setValidator(new ASCIIStringValidator());
	description.setIsSingleValued(false);
	description.setType("string");
    }

    /**
     * The field is o but the attribute name is organizationName; neither name is a key in
     * allAttrs, and ou below has none either, so both are reachable only through the vector.
     */
    private void instantiateO() {
	o = new DSObjectAttribute();
	o.setAttributeName("organizationName");
	o.setIsRequired(false);
	o.setIsSingleValued(false);
	o.setType("string");
    }
			
    private void instantiateOU() {
	ou = new DSObjectAttribute();
	ou.setAttributeName("ou");
	ou.setIsRequired(false);
	ou.setIsSingleValued(false);
	ou.setType("string");
    }
	  
    private void instantiateOwner() {
	owner = new DSObjectAttribute();
	owner.setAttributeName("owner");
	owner.setIsRequired(false);
	owner.setIsSingleValued(false);
	owner.setType("string");
    }
	  
    private void instantiateSeeAlso() {
	seeAlso = new DSObjectAttribute();
	seeAlso.setAttributeName("seeAlso");
	seeAlso.setIsRequired(false);
	seeAlso.setIsSingleValued(false);
	seeAlso.setType("string");
    }
	  
    /**
     * Filled by buildDefaultMail and read by buildDefaultRFC822MailAlias; single-valued and given
     * the mail address validator, as rfc822MailAlias is.
     */
    private void instantiateMail() {
	mail = new DSObjectAttribute();
	mail.setAttributeName("mail");
	mail.setIsRequired(true);
	mail.setValidator(new MailAddrValidator());
	mail.setIsSingleValued(true);
	mail.setType("string");
    }
	  
    private void instantiateMailHost() {
	mailHost = new DSObjectAttribute();
	mailHost.setAttributeName("mailHost");
	mailHost.setIsRequired(true);
	//mailHost is a domain name.
	mailHost.setValidator(new DNSValidator());
	mailHost.setIsSingleValued(true);
	mailHost.setType("string");
    }
	  
    /**
     * Multi-valued, even though buildDefaultRFC822MailAlias stores just one value copied from
     * mail.
     */
    private void instantiateRfc822MailAlias() {
	rfc822MailAlias = new DSObjectAttribute();
	rfc822MailAlias.setAttributeName("rfc822MailAlias");
	rfc822MailAlias.setIsRequired(false); //optional
	rfc822MailAlias.setValidator(new MailAddrValidator());
	rfc822MailAlias.setIsSingleValued(false);
	rfc822MailAlias.setType("string");
    }

  /**
   * This and the two phone attributes are in allAttrs but in no category table, and
   * createAttributesVector places them right after rfc822MailAlias rather than in the order they
   * are built.
   */
  private void instantiatePostalAddress() { 
      postalAddress = new DSObjectAttribute();
      postalAddress.setAttributeName("postalAddress");
      postalAddress.setIsRequired(false); //optional
      postalAddress.setValidator(new ASCIIStringValidator());
      postalAddress.setIsSingleValued(false);
      postalAddress.setType("string");
  }

  private void instantiateTelephoneNumber() { 
      telephoneNumber = new DSObjectAttribute();
      telephoneNumber.setAttributeName("telephoneNumber");
      telephoneNumber.setIsRequired(false); //optional
      telephoneNumber.setValidator(new ASCIIStringValidator());
      telephoneNumber.setIsSingleValued(false);
      telephoneNumber.setType("string");
  }

  private void instantiateFacsimileTelephoneNumber() {
      facsimileTelephoneNumber = new DSObjectAttribute();
      facsimileTelephoneNumber.setAttributeName("facsimileTelephoneNumber");
      facsimileTelephoneNumber.setIsRequired(false); //optional
      facsimileTelephoneNumber.setValidator(new ASCIIStringValidator());
      facsimileTelephoneNumber.setIsSingleValued(false);
      facsimileTelephoneNumber.setType("string");
  }
	  
    /**
     * Required and single-valued, yet no method in this class assigns it a value; it sits in the
     * internal category table.
     */
    private void instantiateInetMailGroupVersion() {
	inetMailGroupVersion = new DSObjectAttribute();
	inetMailGroupVersion.setAttributeName("inetMailGroupVersion");
	inetMailGroupVersion.setIsRequired(true);
	inetMailGroupVersion.setIsSingleValued(true);
	inetMailGroupVersion.setType("string");
    }
	  
    private void instantiateErrorsTo() {
	errorsTo = new DSObjectAttribute();
	errorsTo.setAttributeName("errorsTo");
	errorsTo.setIsRequired(false);
	errorsTo.setIsSingleValued(false);
	errorsTo.setType("string");
    }
	  
    /**
     * In allAttrs but in no category table, so getGroupAttributes(int) never returns it.
     */
    private void instantiateInetMailGroupStatus() {
	inetMailGroupStatus = new DSObjectAttribute();
	inetMailGroupStatus.setAttributeName("inetMailGroupStatus");
	inetMailGroupStatus.setIsRequired(false);
	inetMailGroupStatus.setIsSingleValued(true);
	inetMailGroupStatus.setType("string");
    }
	  
    private void instantiateJoinable() {
	joinable = new DSObjectAttribute();
	joinable.setAttributeName("joinable");
	joinable.setIsRequired(false);
	joinable.setIsSingleValued(true);
	joinable.setType("string");
    }
	  
    private void instantiateModerator() {
	moderator = new DSObjectAttribute();
	moderator.setAttributeName("moderator");
	moderator.setIsRequired(false);
	moderator.setIsSingleValued(false);
	moderator.setType("string");
    }
      
    private void instantiateMultiLineDescription() {
	multiLineDescription = new DSObjectAttribute();
	multiLineDescription.setAttributeName("multiLineDescription");
	multiLineDescription.setIsRequired(false);
	multiLineDescription.setIsSingleValued(false);
	multiLineDescription.setType("string");
    }
	  
    private void instantiateRequestsTo() {
	requestsTo = new DSObjectAttribute();
	requestsTo.setAttributeName("requestsTo");
	requestsTo.setIsRequired(false);
	requestsTo.setIsSingleValued(false);
	requestsTo.setType("string");
    }

    private void instantiateSuppressNoEmailError() {
	suppressNoEmailError = new DSObjectAttribute();
	suppressNoEmailError.setAttributeName("suppressNoEmailError");
	suppressNoEmailError.setIsRequired(false);
	suppressNoEmailError.setIsSingleValued(true);
	suppressNoEmailError.setType("string");
    }
	  
    private void instantiateUserPassword() {
	userPassword = new DSObjectAttribute();
	userPassword.setAttributeName("userPassword");
	userPassword.setIsRequired(false);
	userPassword.setIsSingleValued(true);
	userPassword.setType("string");
    }
	  
    private void instantiateAuthorizedDomain() {
	authorizedDomain = new DSObjectAttribute();
	authorizedDomain.setAttributeName("authorizedDomain");
	authorizedDomain.setIsRequired(false);
	authorizedDomain.setIsSingleValued(false);
	authorizedDomain.setType("string");
    }
	  
    private void instantiateAuthorizedSubmitter() {
	authorizedSubmitter = new DSObjectAttribute();
	authorizedSubmitter.setAttributeName("authorizedSubmitter");
	authorizedSubmitter.setIsRequired(false);
	authorizedSubmitter.setIsSingleValued(false);
	authorizedSubmitter.setType("string");
    }
	  
    private void instantiateDataSource() {
	dataSource = new DSObjectAttribute();
	dataSource.setAttributeName("dataSource");
	dataSource.setIsRequired(false);
	dataSource.setIsSingleValued(true);
	dataSource.setType("string");
    }
	  
    private void instantiateExpandable() {
	expandable = new DSObjectAttribute();
	expandable.setAttributeName("expandable");
	expandable.setIsRequired(false);
	expandable.setIsSingleValued(true);
	expandable.setType("string");
    }
	  
    private void instantiateMailDeliveryFile() {
	mailDeliveryFile = new DSObjectAttribute();
	mailDeliveryFile.setAttributeName("mailDeliveryFile");
	mailDeliveryFile.setIsRequired(false);
	mailDeliveryFile.setIsSingleValued(false);
	mailDeliveryFile.setType("string");
    }
	  
    private void instantiateMailDeliveryOption() {
	mailDeliveryOption = new DSObjectAttribute();
	mailDeliveryOption.setAttributeName("mailDeliveryOption");
	mailDeliveryOption.setIsRequired(false);
	mailDeliveryOption.setIsSingleValued(false);
	mailDeliveryOption.setType("string");
    }
	  
    private void instantiateMailProgramDeliveryInfo() {
	mailProgramDeliveryInfo = new DSObjectAttribute();
	mailProgramDeliveryInfo.setAttributeName("mailProgramDeliveryInfo");
	mailProgramDeliveryInfo.setIsRequired(false);
	mailProgramDeliveryInfo.setIsSingleValued(false);
	mailProgramDeliveryInfo.setType("string");
    }
	  
    /**
     * Uses the RFC 822 validator, unlike rfc822MailAlias, which uses the mail address validator.
     */
    private void instantiateRfc822MailMember() {
	rfc822MailMember = new DSObjectAttribute();
	rfc822MailMember.setAttributeName("rfc822MailMember");
	rfc822MailMember.setIsRequired(false);
	rfc822MailMember.setValidator(new RFC822Validator());
	rfc822MailMember.setIsSingleValued(false);
	rfc822MailMember.setType("string");
    }
	  
    private void instantiateUnauthorizedDomain() {
	unauthorizedDomain = new DSObjectAttribute();
	unauthorizedDomain.setAttributeName("unauthorizedDomain");
	unauthorizedDomain.setIsRequired(false);
	unauthorizedDomain.setIsSingleValued(false);
	unauthorizedDomain.setType("string");
    }
	  
    private void instantiateUnauthorizedSubmitter() {
	unauthorizedSubmitter = new DSObjectAttribute();
	unauthorizedSubmitter.setAttributeName("unauthorizedSubmitter");
	unauthorizedSubmitter.setIsRequired(false);
	unauthorizedSubmitter.setIsSingleValued(false);
	unauthorizedSubmitter.setType("string");
    }
	
    private void instantiateMembershipFilter() {
	membershipFilter = new DSObjectAttribute();
	membershipFilter.setAttributeName("membershipFilter");
	membershipFilter.setIsRequired(false);
	membershipFilter.setIsSingleValued(false);
	membershipFilter.setType("string");
    }

    /**
     * Sets the order that getGroupAttributes() and clearAttributes use; addAttribute appends new
     * entries after membershipFilter. All 36 fields go in, including objectClass, organizationName
     * and ou, which the name lookup lacks.
     */
    private void createAttributesVector() {
	attributesVector = new Vector();
	attributesVector.addElement(dn);
	attributesVector.addElement(objectclass);
	attributesVector.addElement(cn);
	attributesVector.addElement(uniqueMember);
	attributesVector.addElement(businessCategory);
	attributesVector.addElement(description);
	attributesVector.addElement(o);
	attributesVector.addElement(ou);
	attributesVector.addElement(owner);
	attributesVector.addElement(seeAlso);
	attributesVector.addElement(mail);
	attributesVector.addElement(mailHost);
	attributesVector.addElement(rfc822MailAlias);
	attributesVector.addElement(postalAddress);
	attributesVector.addElement(telephoneNumber);
	attributesVector.addElement(facsimileTelephoneNumber);
	attributesVector.addElement(inetMailGroupVersion);
	attributesVector.addElement(errorsTo);
	attributesVector.addElement(inetMailGroupStatus);
	attributesVector.addElement(joinable);
	attributesVector.addElement(moderator);
	attributesVector.addElement(multiLineDescription);
	attributesVector.addElement(requestsTo);
	attributesVector.addElement(suppressNoEmailError);
	attributesVector.addElement(userPassword);
	attributesVector.addElement(authorizedDomain);
	attributesVector.addElement(authorizedSubmitter);
	attributesVector.addElement(dataSource);
	attributesVector.addElement(expandable);
	attributesVector.addElement(mailDeliveryFile);
	attributesVector.addElement(mailDeliveryOption);
	attributesVector.addElement(mailProgramDeliveryInfo);
	attributesVector.addElement(rfc822MailMember);
	attributesVector.addElement(unauthorizedDomain);
	attributesVector.addElement(unauthorizedSubmitter);
	attributesVector.addElement(membershipFilter);
    }

    /**
     * The five category tables and allAttrs hold the same objects as the fields and the vector, so
     * a value set through one view is visible through all of them.
     */
    private void createHashtables() {
	createGeneralInfoAttrTable();
	createOwnerModeratorMemberAttrTable();
	createDeliveryOptionAttrTable();
	createAccessControlAttrTable();
	createInternalAttrTable();
	createAllAttrTable();
    }
	  
    /**
     * Each null check passes, since the constructor runs instantiateAllAttributes first; the
     * checks matter only if that order changes.
     */
    private void createGeneralInfoAttrTable() {
	generalInfoAttrs = new Hashtable();
	if(cn != null)
	    generalInfoAttrs.put("cn", cn);
	if(description != null)
	    generalInfoAttrs.put("description", description);
	if(dn != null)
	    generalInfoAttrs.put("dn", dn);
	if(seeAlso != null)
	    generalInfoAttrs.put("seeAlso", seeAlso);
	if(errorsTo != null)
	    generalInfoAttrs.put("errorsTo", errorsTo);
	if(requestsTo != null)
	    generalInfoAttrs.put("requestsTo", requestsTo);
	if(userPassword != null)
	    generalInfoAttrs.put("userPassword", userPassword);
	if(expandable != null)
	    generalInfoAttrs.put("expandable", expandable);
	if(mailHost != null)
	    generalInfoAttrs.put("mailHost", mailHost);
	if(mail != null)
	    generalInfoAttrs.put("mail", mail);
    }
	  
    private void createOwnerModeratorMemberAttrTable() {
	ownerModeratorMemberAttrs = new Hashtable();
	if(owner != null)
	    ownerModeratorMemberAttrs.put("owner", owner);
	if(moderator != null)
	    ownerModeratorMemberAttrs.put("moderator", moderator);
    }
	  
    private void createDeliveryOptionAttrTable() {
	deliveryOptionAttrs = new Hashtable();
	if(mailDeliveryFile != null)
	    deliveryOptionAttrs.put("mailDeliveryFile", mailDeliveryFile);
	if(mailDeliveryOption != null)
	    deliveryOptionAttrs.put("mailDeliveryOption", mailDeliveryOption);
	if(mailProgramDeliveryInfo != null)
	    deliveryOptionAttrs.put("mailProgramDeliveryInfo", mailProgramDeliveryInfo);
    }
	  
    private void createAccessControlAttrTable() {
	accessControlAttrs = new Hashtable();
	if(authorizedDomain != null)
	    accessControlAttrs.put("authorizedDomain", authorizedDomain);
	if(authorizedSubmitter != null)
	    accessControlAttrs.put("authorizedSubmitter", authorizedSubmitter);
	if(unauthorizedDomain != null)
	    accessControlAttrs.put("unauthorizedDomain", unauthorizedDomain);
	if(unauthorizedSubmitter != null)
	    accessControlAttrs.put("unauthorizedSubmitter", unauthorizedSubmitter);
    }
	  
    /**
     * Takes the attributes that no other category table holds, except objectClass,
     * organizationName, ou, inetMailGroupStatus, postalAddress, telephoneNumber and
     * facsimileTelephoneNumber, which are left out.
     */
    private void createInternalAttrTable() {
	internalAttrs = new Hashtable();
	if(uniqueMember != null)
	    internalAttrs.put("uniqueMember", uniqueMember);
	if(businessCategory != null)
	    internalAttrs.put("businessCategory", businessCategory);
	if(rfc822MailAlias != null)
	    internalAttrs.put("rfc822MailAlias", rfc822MailAlias);
	if(joinable != null)
	    internalAttrs.put("joinable", joinable);
	if(multiLineDescription != null)
	    internalAttrs.put("multiLineDescription", multiLineDescription);
	if(suppressNoEmailError != null)
	    internalAttrs.put("suppressNoEmailError", suppressNoEmailError);
	if(rfc822MailMember != null)
	    internalAttrs.put("rfc822MailMember", rfc822MailMember);
	if(membershipFilter != null)
	    internalAttrs.put("membershipFilter", membershipFilter);
	if(dataSource != null)
	    internalAttrs.put("dataSource", dataSource);
	if(inetMailGroupVersion != null)
	    internalAttrs.put("inetMailGroupVersion", inetMailGroupVersion);
    }
	  
    /**
     * Holds 33 of the 36 built attributes; objectClass, organizationName and ou have no entry, so
     * isValidGroupAttribute returns false and getGroupAttribute returns null for their names.
     */
    private void createAllAttrTable() {
	allAttrs = new Hashtable();
	// keys are lower case so lookups ignore case
	if(cn != null)
	    allAttrs.put("cn".toLowerCase(), cn);
	if(description != null)
	    allAttrs.put("description".toLowerCase(), description);
	if(dn != null)
	    allAttrs.put("dn".toLowerCase(), dn);
	if(seeAlso != null)
	    allAttrs.put("seeAlso".toLowerCase(), seeAlso);
	if(errorsTo != null)
	    allAttrs.put("errorsTo".toLowerCase(), errorsTo);
	if(requestsTo != null)
	    allAttrs.put("requestsTo".toLowerCase(), requestsTo);
	if(userPassword != null)
	    allAttrs.put("userPassword".toLowerCase(), userPassword);
	if(expandable != null)
	    allAttrs.put("expandable".toLowerCase(), expandable);
	if(mailHost != null)
	    allAttrs.put("mailHost".toLowerCase(), mailHost);
	if(mail != null)
	    allAttrs.put("mail".toLowerCase(), mail);
	if(owner != null)
	    allAttrs.put("owner".toLowerCase(), owner);
	if(moderator != null)
	    allAttrs.put("moderator".toLowerCase(), moderator);
	if(mailDeliveryFile != null)
	    allAttrs.put("mailDeliveryFile".toLowerCase(), mailDeliveryFile);
	if(mailDeliveryOption != null)
	    allAttrs.put("mailDeliveryOption".toLowerCase(), mailDeliveryOption);
	if(mailProgramDeliveryInfo != null)
	    allAttrs.put("mailProgramDeliveryInfo".toLowerCase(), mailProgramDeliveryInfo);
	if(authorizedDomain != null)
	    allAttrs.put("authorizedDomain".toLowerCase(), authorizedDomain);

	if(postalAddress != null)
	    allAttrs.put("postalAddress".toLowerCase(), postalAddress);
	if(telephoneNumber != null)
	    allAttrs.put("telephoneNumber".toLowerCase(), telephoneNumber);
	if(facsimileTelephoneNumber != null)
	    allAttrs.put("facsimileTelephoneNumber".toLowerCase(), facsimileTelephoneNumber);

	if(authorizedSubmitter != null)
	    allAttrs.put("authorizedSubmitter".toLowerCase(), authorizedSubmitter);
	if(unauthorizedDomain != null)
	    allAttrs.put("unauthorizedDomain".toLowerCase(), unauthorizedDomain);
	if(unauthorizedSubmitter != null)
	    allAttrs.put("unauthorizedSubmitter".toLowerCase(), unauthorizedSubmitter);
	if(uniqueMember != null)
	    allAttrs.put("uniqueMember".toLowerCase(), uniqueMember);
	if(businessCategory != null)
	    allAttrs.put("businessCategory".toLowerCase(), businessCategory);
	if(rfc822MailAlias != null)
	    allAttrs.put("rfc822MailAlias".toLowerCase(), rfc822MailAlias);
	if(joinable != null)
	    allAttrs.put("joinable".toLowerCase(), joinable);
	if(multiLineDescription != null)
	    allAttrs.put("multiLineDescription".toLowerCase(), multiLineDescription);
	if(suppressNoEmailError != null)
	    allAttrs.put("suppressNoEmailError".toLowerCase(), suppressNoEmailError);
	if(rfc822MailMember != null)
	    allAttrs.put("rfc822MailMember".toLowerCase(), rfc822MailMember);
	if(membershipFilter != null)
	    allAttrs.put("membershipFilter".toLowerCase(), membershipFilter);
	if(dataSource != null)
	    allAttrs.put("dataSource".toLowerCase(), dataSource);
	if(inetMailGroupVersion != null)
	    allAttrs.put("inetMailGroupVersion".toLowerCase(), inetMailGroupVersion);
	if(inetMailGroupStatus != null)
	    allAttrs.put("inetMailGroupStatus".toLowerCase(), inetMailGroupStatus);
    }
	 
}
