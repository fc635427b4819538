/*
 * Builds an in-memory model of one directory domain entry as a fixed set of attribute descriptors,
 * each a DSObjectAttribute carrying a name, required and single-valued flags, a type, an optional
 * validator, an opcode and values. The constructor creates every descriptor, then lists them in
 * one ordered vector and indexes them in four tables keyed by lowercase name. addAttribute can
 * later append unknown names to the vector and to a fifth table. Callers look attributes up
 * without regard to case, set or append values, or clear every value. The vector and the tables
 * hold the same objects, so a change made through one view shows in all of them.
 */
package COM.Sun.sunsoft.sims.admin.ds.server;

import COM.Sun.sunsoft.sims.admin.ds.common.ASCIIStringValidator;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.common.DomainComponentValidator;
import COM.Sun.sunsoft.sims.admin.ds.common.MailHostsValidator;
import COM.Sun.sunsoft.sims.admin.ds.common.RFC822Validator;
import COM.Sun.sunsoft.sims.admin.ds.common.SimsRecursiveValidator;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Each instance builds its own descriptors, value vectors and validators with new, so two Domain
 * objects never share attribute state.
 */
public class Domain {

    static final String sccs_id = "@(#)Domain.java\t1.17\t05/17/99 SMI";

/**
 * Returns the same text as sccs_id; keep the two in step.
 */
public String getClassVersion() {
    return "@(#)Domain.java\t1.17\t05/17/99 SMI";
}

    /**
     * Ordered list of every attribute this domain knows: the built-ins first, then custom ones
     * appended by addAttribute. clearAttributes walks only this list, so an attribute reachable
     * only through a table would keep its values on clear.
     */
    private Vector attributesVector;
    /**
     * The four built-in tables map a lowercase name to the same object held in attributesVector
     * and in its own field. createHashtables fills them once, and this class never changes them
     * afterwards. Callers can still change them through the live references that
     * getDomainAttributes(int) returns.
     */
    private Hashtable topAttrs;
    private Hashtable domainAttrs;
    private Hashtable inetDomainAttrs;
    private Hashtable simsDomainAttrs;
    /**
     * Created at declaration, unlike the other tables, so it already exists and is empty before
     * the constructor runs. A lookup that falls through to it never meets a null table. Only
     * addAttribute puts entries here.
     */
    private Hashtable customAttrs              = new Hashtable();
    /**
     * One field per built-in attribute, each assigned once by its instantiate method during
     * construction. The table key comes from a string literal in the create table methods, not
     * from the field name.
     */
    private DSObjectAttribute dn;
    private DSObjectAttribute objectclass;
    private DSObjectAttribute associatedName;
    private DSObjectAttribute businessCategory;
    private DSObjectAttribute description;
    private DSObjectAttribute destinationIndicator;
    private DSObjectAttribute domainComponent;
    private DSObjectAttribute facsimileTelephoneNumber;
    private DSObjectAttribute internationaliSDNNumber;
    private DSObjectAttribute locality;
    private DSObjectAttribute organizationName;
    private DSObjectAttribute physicalDeliveryOfficeName;
    private DSObjectAttribute postOfficeBox;
    private DSObjectAttribute postalAddress;
    private DSObjectAttribute postalCode;
    private DSObjectAttribute preferredDeliveryMethod;
    private DSObjectAttribute registeredAddress;
    private DSObjectAttribute searchGuide;
    private DSObjectAttribute seeAlso;
    private DSObjectAttribute state;
    private DSObjectAttribute streetAddress;
    private DSObjectAttribute telephoneNumber;
    private DSObjectAttribute teletexTerminalIdentifier;
    private DSObjectAttribute telexNumber;
    private DSObjectAttribute userPassword;
    private DSObjectAttribute x121Address;
    private DSObjectAttribute dnsDomainName;
    private DSObjectAttribute inetAuthorizedServices;
    private DSObjectAttribute inetLabeledURI;
    private DSObjectAttribute inetDomainStatus;
    private DSObjectAttribute inetTreeStyle;
    private DSObjectAttribute owner;
    private DSObjectAttribute domainDiskQuota;
    private DSObjectAttribute mailHosts;
    private DSObjectAttribute mailQuota;
    private DSObjectAttribute maxDistributionLists;
    private DSObjectAttribute maxEntries;
    private DSObjectAttribute maxMailboxes;
    private DSObjectAttribute preferredMailHost;
    private DSObjectAttribute rfc822Postmaster;
    private DSObjectAttribute simsDomainVersion;
    private DSObjectAttribute simsRecursive;

    /**
     * Builds every known attribute first, then the vector and the lookup tables from those fields.
     * The order matters: the vector and the tables read the fields. Building them first would
     * leave the vector full of nulls and the tables empty, and every lookup would then return
     * null.
     */
    public Domain() {
	// The order of the four groups here does not affect callers, because createAttributesVector
	// fixes the vector order on its own.
	instantiateTopAttributes();
	instantiateDomainAttributes();
	instantiateInetDomainAttributes();
	instantiateSimsDomainAttributes();
	createAttributesVector();
	createHashtables();
    }

    /**
     * An unknown name is ignored without error. The values vector is handed to the attribute as
     * given.
     */
    public void setDomainAttribute(int opCode, Vector values, String 
	    attrName) {
	// The name is matched without regard to case, so "DNSDomainName" and "dnsdomainname" both
	// reach the same descriptor.
	DSObjectAttribute attr               = getDomainAttribute(attrName);

	if (attr != null) {
	    // The caller's opcode replaces whatever opcode the attribute had, including the REPLACE
	    // that single-valued built-ins get at construction. With an unknown name neither call runs
	    // and the caller gets no signal, so isValidDomainAttribute is the way to check first.
	    attr.setOpCode(opCode);
	    attr.setValues(values);
	}
    }

    /**
     * Wraps a single value in a new vector and sets it with opcode 2, the same opcode that
     * addAttribute and addAttributeValue use.
     */
    public void setDomainAttribute(String value, String attrName) {
	// A fresh one-element vector is made on each call, so the caller's string is the only value
	// passed on. A null value goes in as a null element; Vector accepts it and nothing here
	// rejects it.
	Vector values                        = new Vector();
	values.addElement(value);
	setDomainAttribute(DSRequest.REPLACE, values, attrName);
    }

    /**
     * Looks a name up without regard to case by lowercasing it, since every table key is stored
     * lowercase. Tables are tried top, domain, inet, sims, then custom, and the first hit wins.
     * Returns null for an unknown name. A null name throws NullPointerException from toLowerCase.
     */
    public DSObjectAttribute getDomainAttribute(String attrName) {
	// Reassigning the parameter leaves the caller's string unchanged. For example, "ObjectClass"
	// becomes "objectclass" and is found in topAttrs on the first check.
	attrName                           = attrName.toLowerCase();

	// The built-in tables have distinct keys, and addAttribute only adds a custom key that no
	// table already holds. So through this class's own methods a name matches at most one table,
	// and the check order only matters if a caller edits the live tables.
	if (topAttrs.containsKey(attrName)) {
	    return((DSObjectAttribute)topAttrs.get(attrName));
	}

	if (domainAttrs.containsKey(attrName)) {
	    return((DSObjectAttribute)domainAttrs.get(attrName));
	}

	if (inetDomainAttrs.containsKey(attrName)) {
	    return((DSObjectAttribute)inetDomainAttrs.get(attrName));
	}

	if (simsDomainAttrs.containsKey(attrName)) {
	    return((DSObjectAttribute)simsDomainAttrs.get(attrName));
	}

	if (customAttrs.containsKey(attrName)) {
	    return((DSObjectAttribute)customAttrs.get(attrName));
	}

	return(null);
    }

    /**
     * Returns the live vector, not a copy, so adding or removing elements changes this domain. It
     * holds the built-in attributes in the fixed order of createAttributesVector, followed by
     * custom ones in the order they were added.
     */
    public Vector getDomainAttributes() {
	return(attributesVector);
    }
    
    /**
     * Checks the same five tables as getDomainAttribute, so this is true exactly when that method
     * would return non-null. A null name throws NullPointerException.
     */
    public boolean isValidDomainAttribute(String attrName) {
	attrName = attrName.toLowerCase();
	if (topAttrs.containsKey(attrName) ||
		domainAttrs.containsKey(attrName) ||
		inetDomainAttrs.containsKey(attrName) ||
		simsDomainAttrs.containsKey(attrName) ||
		customAttrs.containsKey(attrName)) {
	    return(true);
	} else {
	    return(false);
	}
    }

    /**
     * Maps 300 to the top, 301 to the domain, 302 to the inet and 303 to the sims attributes. Any
     * other code gives null, and custom attributes are not reachable this way. The table returned
     * is the live one, keyed by lowercase name.
     */
    public Hashtable getDomainAttributes(int type) {
	switch (type) {
	    case 300:
		return(topAttrs);
	    case 301:
		return(domainAttrs);
	    case 302:
		return(inetDomainAttrs);
	    case 303:
		return(simsDomainAttrs);
	    default:
		return(null);
	}
    }

    /**
     * Sets values to null on every attribute in attributesVector, custom ones included. This also
     * drops the defaults on objectClass, inetAuthorizedServices and inetDomainStatus. Opcodes are
     * left as they are, and custom attributes stay registered.
     */
    public void clearAttributes() {
	// Walks the live vector by index, so any element a caller appended through
	// getDomainAttributes() is cleared too. An element there that is not a DSObjectAttribute would
	// throw ClassCastException.
	for (int i = 0; i < attributesVector.size(); i++) {
	    ((DSObjectAttribute)attributesVector.elementAt(i)).setValues(null);
	}
    }

    /**
     * An unknown name becomes a custom attribute: optional, multi-valued, string and opcode 2. It
     * is appended to the end of attributesVector and keyed by its lowercase name in customAttrs,
     * while the attribute itself keeps the name as given. A name already known in any case is not
     * registered again. For example, "Foo" then "foo" give one attribute with two values.
     */
    public void addAttribute(String attrName, String attrVal) {
	// This check guards only registration, and addAttributeValue runs for new and known names
	// alike. For example, addAttribute("MAILQUOTA", "10") finds the built-in mailQuota, so no
	// custom entry is created. The value is appended to that built-in, its flags are left alone
	// and its opcode becomes REPLACE.
	if (!isValidDomainAttribute(attrName)) {
	    DSObjectAttribute newAttr = new DSObjectAttribute();
	    newAttr.setAttributeName(attrName);
	    newAttr.setIsRequired(false);
	    newAttr.setIsSingleValued(false);
	    // A custom attribute is multi-valued yet gets REPLACE when it is created. A multi-valued
	    // built-in has no opcode until a value is added to it.
	    newAttr.setOpCode(DSRequest.REPLACE);
	    newAttr.setType("string");
	    // The new attribute is appended after simsRecursive and any earlier custom ones, so custom
	    // attributes keep the order they were added in. No validator is set on them.
	    attributesVector.addElement(newAttr);
	    // The key is lowercased to match getDomainAttribute. A null name has already thrown in
	    // isValidDomainAttribute before this point.
	    customAttrs.put(attrName.toLowerCase(), newAttr);
	}
	addAttributeValue(attrName, attrVal);
    }

    /**
     * The name must already be known. For an unknown name getDomainAttribute returns null and this
     * throws NullPointerException, so addAttribute registers the name first. Each call appends one
     * value and sets opcode 2 again, whatever opcode the attribute had before.
     */
    public void addAttributeValue(String attrName, String attrVal) {
	// The name is resolved without regard to case, so the value goes to the attribute held by the
	// first table that matches.
	DSObjectAttribute attr = getDomainAttribute(attrName);
	// Nothing here checks isSingleValued before appending. Any limit on how many values an
	// attribute holds is left to DSObjectAttribute or the caller.
	attr.setOpCode(DSRequest.REPLACE);
	attr.addValue(attrVal);
    }

    /**
     * Builds the two attributes that createTopAttrTable later puts into topAttrs.
     */
    private void instantiateTopAttributes() {
	instantiateDn();
	instantiateObjectclass();
    }

    /**
     * Builds the twenty-four attributes that createDomainAttrTable indexes, in the same order
     * createAttributesVector lists them.
     */
    private void instantiateDomainAttributes() {
	instantiateAssociatedName();
	instantiateBusinessCategory();
	instantiateDescription();
	instantiateDestinationIndicator();
	instantiateDomainComponent();
	instantiateFacsimileTelephoneNumber();
	instantiateInternationaliSDNNumber();
	instantiateLocality();
	instantiateOrganizationName();
	instantiatePhysicalDeliveryOfficeName();
	instantiatePostOfficeBox();
	instantiatePostalAddress();
	instantiatePostalCode();
	instantiatePreferredDeliveryMethod();
	instantiateRegisteredAddress();
	instantiateSearchGuide();
	instantiateSeeAlso();
	instantiateState();
	instantiateStreetAddress();
	instantiateTelephoneNumber();
	instantiateTeletexTerminalIdentifier();
	instantiateTelexNumber();
	instantiateUserPassword();
	instantiateX121Address();
    }

    /**
     * Builds the six attributes that createInetDomainAttrTable keys in inetDomainAttrs.
     */
    private void instantiateInetDomainAttributes() {
	instantiateDnsDomainName();
	instantiateInetAuthorizedServices();
	instantiateInetLabeledURI();
	instantiateInetDomainStatus();
	instantiateInetTreeStyle();
	instantiateOwner();
    }

    /**
     * Builds the ten attributes that createSimsDomainAttrTable keys in simsDomainAttrs.
     */
    private void instantiateSimsDomainAttributes() {
	instantiateDomainDiskQuota();
	instantiateMailHosts();
	instantiateMailQuota();
	instantiateMaxDistributionLists();
	instantiateMaxEntries();
	instantiateMaxMailboxes();
	instantiatePreferredMailHost();
	instantiateRfc822Postmaster();
	instantiateSimsDomainVersion();
	instantiateSimsRecursive();
    }

    /**
     * dn is one of the single-valued attributes built with opcode 2. The others are dnsdomainname,
     * inettreestyle, preferredmailhost, simsdomainversion and simsrecursive. Multi-valued
     * built-ins get no opcode here.
     */
    private void instantiateDn() {
	dn                                   = new DSObjectAttribute();
	dn.setAttributeName("dn");
	// Six built-ins are required: dn, objectClass, domainComponent, dnsdomainname, inettreestyle
	// and simsdomainversion. Every other built-in and every custom attribute is optional.
	dn.setIsRequired(true);
	// dn is the only built-in given a SimsRecursiveValidator. What that validator accepts is
	// defined in its own class.
	dn.setValidator(new SimsRecursiveValidator());
	dn.setIsSingleValued(true);
	dn.setOpCode(DSRequest.REPLACE);
	dn.setType("string");
    }

    /**
     * Default object classes for a new domain. No opcode is set here, unlike dn.
     */
    private void instantiateObjectclass() {
	objectclass                          = new DSObjectAttribute();
	objectclass.setAttributeName("objectClass");
	objectclass.setIsRequired(true);
	objectclass.setIsSingleValued(false);
	objectclass.setType("string");
	// The four defaults match the names of the four built-in groups. The vector is new for each
	// instance, so editing one domain's object classes leaves every other instance unchanged.
	Vector values                        = new Vector();
	values.addElement("top");
	values.addElement("domain");
	values.addElement("inetDomain");
	values.addElement("simsDomain");
	objectclass.setValues(values);
    }

    private void instantiateAssociatedName() {
	associatedName                       = new DSObjectAttribute();
	associatedName.setAttributeName("associatedName");
	associatedName.setIsRequired(false);
	associatedName.setIsSingleValued(false);
	// This is the plain shape most built-ins share: optional, multi-valued, string and no
	// validator.
	associatedName.setType("string");
    }

    private void instantiateBusinessCategory() {
	businessCategory                     = new DSObjectAttribute();
	businessCategory.setAttributeName("businessCategory");
	businessCategory.setIsRequired(false);
	// businessCategory is one of thirteen built-ins given an ASCIIStringValidator, all in the
	// domain group. The other domain attributes, apart from domainComponent, have no validator.
	businessCategory.setValidator(new 
		ASCIIStringValidator());
	businessCategory.setIsSingleValued(false);
	businessCategory.setType("string");
    }

    private void instantiateDescription() {
	description                       = new DSObjectAttribute();
	description.setAttributeName("description");
	description.setIsRequired(false);
	description.setIsSingleValued(false);
	description.setType("string");
    }

    private void instantiateDestinationIndicator() {
	destinationIndicator                 = new DSObjectAttribute();
	destinationIndicator.setAttributeName("destinationIndicator");
	destinationIndicator.setIsRequired(false);
	destinationIndicator.setIsSingleValued(false);
	destinationIndicator.setType("string");
    }

    private void instantiateDomainComponent() {
	domainComponent                      = new DSObjectAttribute();
	domainComponent.setAttributeName("domainComponent");
	domainComponent.setIsRequired(true);
	// domainComponent is the only required attribute in the domain group and the only one with a
	// DomainComponentValidator. Among the required built-ins, it and objectClass are the only
	// multi-valued ones.
	domainComponent.setValidator(new 
		DomainComponentValidator());
	domainComponent.setIsSingleValued(false);
	domainComponent.setType("string");
    }

    private void instantiateFacsimileTelephoneNumber() {
	facsimileTelephoneNumber             = new DSObjectAttribute();
	facsimileTelephoneNumber.setAttributeName("facsimileTelephoneNumber");
	facsimileTelephoneNumber.setIsRequired(false);
	facsimileTelephoneNumber.setValidator(new 
		ASCIIStringValidator());
	facsimileTelephoneNumber.setIsSingleValued(false);
	facsimileTelephoneNumber.setType("string");
    }

    private void instantiateInternationaliSDNNumber() {
	internationaliSDNNumber              = new DSObjectAttribute();
	// The attribute name keeps the lowercase i before SDN, and its table key is the fully
	// lowercase form internationalisdnnumber.
	internationaliSDNNumber.setAttributeName("internationaliSDNNumber");
	internationaliSDNNumber.setIsRequired(false);
	internationaliSDNNumber.setIsSingleValued(false);
	internationaliSDNNumber.setType("string");
    }

    private void instantiateLocality() {
	locality                             = new DSObjectAttribute();
	locality.setAttributeName("locality");
	locality.setIsRequired(false);
	locality.setIsSingleValued(false);
	locality.setType("string");
    }

    private void instantiateOrganizationName() {
	organizationName                           = new DSObjectAttribute();
	organizationName.setAttributeName("organizationName");
	organizationName.setIsRequired(false);
	organizationName.setValidator(new 
		ASCIIStringValidator());
	organizationName.setIsSingleValued(false);
	organizationName.setType("string");
    }

    private void instantiatePhysicalDeliveryOfficeName() {
	physicalDeliveryOfficeName           = new DSObjectAttribute();
	physicalDeliveryOfficeName.setAttributeName("physicalDeliveryOfficeName");
	physicalDeliveryOfficeName.setIsRequired(false);
	physicalDeliveryOfficeName.setValidator(new
		ASCIIStringValidator());
	physicalDeliveryOfficeName.setIsSingleValued(false);
	physicalDeliveryOfficeName.setType("string");
    }

    private void instantiatePostOfficeBox() {
	postOfficeBox                        = new DSObjectAttribute();
	postOfficeBox.setAttributeName("postOfficeBox");
	postOfficeBox.setIsRequired(false);
	postOfficeBox.setValidator(new
		ASCIIStringValidator());
	postOfficeBox.setIsSingleValued(false);
	postOfficeBox.setType("string");
    }

    private void instantiatePostalAddress() {
	postalAddress                        = new DSObjectAttribute();
	postalAddress.setAttributeName("postalAddress");
	postalAddress.setIsRequired(false);
	postalAddress.setValidator(new
		ASCIIStringValidator());
	postalAddress.setIsSingleValued(false);
	postalAddress.setType("string");
    }

    private void instantiatePostalCode() {
	postalCode                        = new DSObjectAttribute();
	postalCode.setAttributeName("postalCode");
	postalCode.setIsRequired(false);
	postalCode.setValidator(new
		ASCIIStringValidator());
	postalCode.setIsSingleValued(false);
	postalCode.setType("string");
    }

    private void instantiatePreferredDeliveryMethod() {
	preferredDeliveryMethod              = new DSObjectAttribute();
	preferredDeliveryMethod.setAttributeName("preferredDeliveryMethod");
	preferredDeliveryMethod.setIsRequired(false);
	preferredDeliveryMethod.setValidator(new
		ASCIIStringValidator());
	preferredDeliveryMethod.setIsSingleValued(false);
	preferredDeliveryMethod.setType("string");
    }

    private void instantiateRegisteredAddress() {
	registeredAddress                    = new DSObjectAttribute();
	registeredAddress.setAttributeName("registeredAddress");
	registeredAddress.setIsRequired(false);
	registeredAddress.setValidator(new
		ASCIIStringValidator());
	registeredAddress.setIsSingleValued(false);
	registeredAddress.setType("string");
    }

    private void instantiateSearchGuide() {
	searchGuide                          = new DSObjectAttribute();
	searchGuide.setAttributeName("searchGuide");
	searchGuide.setIsRequired(false);
	searchGuide.setIsSingleValued(false);
	searchGuide.setType("string");
    }

    private void instantiateSeeAlso() {
	seeAlso                              = new DSObjectAttribute();
	seeAlso.setAttributeName("seeAlso");
	seeAlso.setIsRequired(false);
	seeAlso.setIsSingleValued(false);
	seeAlso.setType("string");
    }

    /**
     * The field is named state, but the attribute name and its lookup key are stateOrProvinceName.
     * So getDomainAttribute("state") returns null.
     */
    private void instantiateState() {
	state                                = new DSObjectAttribute();
	state.setAttributeName("stateOrProvinceName");
	state.setIsRequired(false);
	state.setIsSingleValued(false);
	state.setType("string");
    }

    private void instantiateStreetAddress() {
	streetAddress                              = new DSObjectAttribute();
	streetAddress.setAttributeName("streetAddress");
	streetAddress.setIsRequired(false);
	streetAddress.setValidator(new
		ASCIIStringValidator());
	streetAddress.setIsSingleValued(false);
	streetAddress.setType("string");
    }

    private void instantiateTelephoneNumber() {
	telephoneNumber                      = new DSObjectAttribute();
	telephoneNumber.setAttributeName("telephoneNumber");
	telephoneNumber.setIsRequired(false);
	telephoneNumber.setValidator(new
		ASCIIStringValidator());
	telephoneNumber.setIsSingleValued(false);
	telephoneNumber.setType("string");
    }

    private void instantiateTeletexTerminalIdentifier() {
	teletexTerminalIdentifier            = new DSObjectAttribute();
	teletexTerminalIdentifier.setAttributeName("teletexTerminalIdentifier");
	teletexTerminalIdentifier.setIsRequired(false);
	teletexTerminalIdentifier.setValidator(new
		ASCIIStringValidator());
	teletexTerminalIdentifier.setIsSingleValued(false);
	teletexTerminalIdentifier.setType("string");
    }

    private void instantiateTelexNumber() {
	telexNumber                          = new DSObjectAttribute();
	telexNumber.setAttributeName("telexNumber");
	telexNumber.setIsRequired(false);
	telexNumber.setValidator(new
		ASCIIStringValidator());
	telexNumber.setIsSingleValued(false);
	telexNumber.setType("string");
    }

    private void instantiateUserPassword() {
	userPassword                         = new DSObjectAttribute();
	userPassword.setAttributeName("userPassword");
	userPassword.setIsRequired(false);
	userPassword.setIsSingleValued(false);
	// userPassword is handled here like any other optional string, with no validator, and
	// clearAttributes nulls it along with the rest.
	userPassword.setType("string");
    }

    private void instantiateX121Address() {
	x121Address                          = new DSObjectAttribute();
	x121Address.setAttributeName("x121Address");
	x121Address.setIsRequired(false);
	x121Address.setIsSingleValued(false);
	x121Address.setType("string");
    }

    /**
     * Several built-in names are already lowercase here: dnsdomainname, inettreestyle, mailhosts,
     * preferredmailhost, simsdomainversion and simsrecursive. The name set here is the one the
     * attribute carries, while lookups go by the lowercase table key either way.
     */
    private void instantiateDnsDomainName() {
	dnsDomainName                        = new DSObjectAttribute();
	dnsDomainName.setAttributeName("dnsdomainname");
	dnsDomainName.setIsRequired(true);
	dnsDomainName.setIsSingleValued(true);
	// dnsdomainname is required and single-valued, and it has no validator in this class.
	dnsDomainName.setOpCode(DSRequest.REPLACE);
	dnsDomainName.setType("string");
    }

    /**
     * Default services, present until clearAttributes runs or a caller replaces them.
     */
    private void instantiateInetAuthorizedServices() {
	inetAuthorizedServices               = new DSObjectAttribute();
	inetAuthorizedServices.setAttributeName("inetAuthorizedServices");
	inetAuthorizedServices.setIsRequired(false);
	inetAuthorizedServices.setIsSingleValued(false);
	inetAuthorizedServices.setType("string");
	// The vector is new for each instance, so one domain's services list is not shared with
	// another's. Replacing it goes through setDomainAttribute, or through addAttributeValue to
	// append a service.
	Vector values                        = new Vector();
	values.addElement("imap");
	values.addElement("imaps");
	values.addElement("pop3");
	values.addElement("pop3s");
	values.addElement("sunw_calendar");
	values.addElement("sunw_webaccess");
	inetAuthorizedServices.setValues(values);
    }

    private void instantiateInetLabeledURI() {
	inetLabeledURI                   = new DSObjectAttribute();
	inetLabeledURI.setAttributeName("inetLabeledURI");
	inetLabeledURI.setIsRequired(false);
	inetLabeledURI.setIsSingleValued(false);
	inetLabeledURI.setType("string");
    }

    /**
     * New domains start with status active until a caller replaces it or clearAttributes runs.
     */
    private void instantiateInetDomainStatus() {
	inetDomainStatus                     = new DSObjectAttribute();
	inetDomainStatus.setAttributeName("inetDomainStatus");
	inetDomainStatus.setIsRequired(false);
	inetDomainStatus.setIsSingleValued(false);
	inetDomainStatus.setType("string");
	Vector values                        = new Vector();
	values.addElement("active");
	// This is the only default value set in the inet group apart from the services list.
	inetDomainStatus.setValues(values);
    }

    private void instantiateInetTreeStyle() {
	inetTreeStyle                        = new DSObjectAttribute();
	inetTreeStyle.setAttributeName("inettreestyle");
	inetTreeStyle.setIsRequired(true);
	inetTreeStyle.setIsSingleValued(true);
	inetTreeStyle.setOpCode(DSRequest.REPLACE);
	inetTreeStyle.setType("string");
    }

    private void instantiateOwner() {
	owner                                = new DSObjectAttribute();
	owner.setAttributeName("owner");
	owner.setIsRequired(false);
	owner.setIsSingleValued(false);
	// owner closes the inet group and is the last attribute built by
	// instantiateInetDomainAttributes.
	owner.setType("string");
    }

    private void instantiateDomainDiskQuota() {
	domainDiskQuota                          = new DSObjectAttribute();
	domainDiskQuota.setAttributeName("domainDiskQuota");
	domainDiskQuota.setIsRequired(false);
	domainDiskQuota.setIsSingleValued(false);
	domainDiskQuota.setType("string");
    }

    private void instantiateMailHosts() {
	mailHosts                            = new DSObjectAttribute();
	mailHosts.setAttributeName("mailhosts");
	mailHosts.setIsRequired(false);
	// mailhosts and preferredmailhost both use MailHostsValidator. The first is multi-valued with
	// no opcode at construction, while the second is single-valued and starts with REPLACE.
	mailHosts.setValidator(new
		MailHostsValidator());
	mailHosts.setIsSingleValued(false);
	mailHosts.setType("string");
    }

    private void instantiateMailQuota() {
	mailQuota                        = new DSObjectAttribute();
	mailQuota.setAttributeName("mailQuota");
	mailQuota.setIsRequired(false);
	mailQuota.setIsSingleValued(false);
	mailQuota.setType("string");
    }

    private void instantiateMaxDistributionLists() {
	maxDistributionLists             = new DSObjectAttribute();
	maxDistributionLists.setAttributeName("maxDistributionLists");
	maxDistributionLists.setIsRequired(false);
	maxDistributionLists.setIsSingleValued(false);
	maxDistributionLists.setType("string");
    }

    private void instantiateMaxEntries() {
	maxEntries                        = new DSObjectAttribute();
	maxEntries.setAttributeName("maxEntries");
	maxEntries.setIsRequired(false);
	maxEntries.setIsSingleValued(false);
	maxEntries.setType("string");
    }

    private void instantiateMaxMailboxes() {
	maxMailboxes                     = new DSObjectAttribute();
	maxMailboxes.setAttributeName("maxMailboxes");
	maxMailboxes.setIsRequired(false);
	maxMailboxes.setIsSingleValued(false);
	maxMailboxes.setType("string");
    }

    private void instantiatePreferredMailHost() {
	preferredMailHost                = new DSObjectAttribute();
	preferredMailHost.setAttributeName("preferredmailhost");
	preferredMailHost.setIsRequired(false);
	preferredMailHost.setValidator(new
		MailHostsValidator());
	preferredMailHost.setIsSingleValued(true);
	preferredMailHost.setOpCode(DSRequest.REPLACE);
	preferredMailHost.setType("string");
    }

    private void instantiateRfc822Postmaster() {
	rfc822Postmaster                 = new DSObjectAttribute();
	rfc822Postmaster.setAttributeName("rfc822Postmaster");
	rfc822Postmaster.setIsRequired(false);
	// rfc822Postmaster is the only built-in given an RFC822Validator.
	rfc822Postmaster.setValidator(new
		RFC822Validator());
	rfc822Postmaster.setIsSingleValued(false);
	rfc822Postmaster.setType("string");
    }

    private void instantiateSimsDomainVersion() {
	simsDomainVersion                    = new DSObjectAttribute();
	simsDomainVersion.setAttributeName("simsdomainversion");
	simsDomainVersion.setIsRequired(true);
	simsDomainVersion.setIsSingleValued(true);
	simsDomainVersion.setOpCode(DSRequest.REPLACE);
	simsDomainVersion.setType("string");
    }

    private void instantiateSimsRecursive() {
	simsRecursive                        = new DSObjectAttribute();
	simsRecursive.setAttributeName("simsrecursive");
	simsRecursive.setIsRequired(false);
	// Only two built-ins are both optional and single-valued: this one and preferredmailhost. Both
	// start with REPLACE.
	simsRecursive.setIsSingleValued(true);
	simsRecursive.setOpCode(DSRequest.REPLACE);
	simsRecursive.setType("string");
    }

    /**
     * The order here fixes the order callers see from getDomainAttributes(). A new built-in
     * attribute needs a field, an instantiate call, an entry here and an entry in its table.
     * Without all four it is missing from one of the views.
     */
    private void createAttributesVector() {
	// Only the constructor calls this. A second call would replace the vector and drop custom
	// attributes from it while customAttrs still held them.
	attributesVector                            = new Vector();
	// There are forty-two built-ins: two top, twenty-four domain, six inet and ten sims, added in
	// that group order.
	attributesVector.addElement(dn);
	attributesVector.addElement(objectclass);
	attributesVector.addElement(associatedName);
	attributesVector.addElement(businessCategory);
	attributesVector.addElement(description);
	attributesVector.addElement(destinationIndicator);
	attributesVector.addElement(domainComponent);
	attributesVector.addElement(facsimileTelephoneNumber);
	attributesVector.addElement(internationaliSDNNumber);
	attributesVector.addElement(locality);
	attributesVector.addElement(organizationName);
	attributesVector.addElement(physicalDeliveryOfficeName);
	attributesVector.addElement(postOfficeBox);
	attributesVector.addElement(postalAddress);
	attributesVector.addElement(postalCode);
	attributesVector.addElement(preferredDeliveryMethod);
	attributesVector.addElement(registeredAddress);
	attributesVector.addElement(searchGuide);
	attributesVector.addElement(seeAlso);
	attributesVector.addElement(state);
	attributesVector.addElement(streetAddress);
	attributesVector.addElement(telephoneNumber);
	attributesVector.addElement(teletexTerminalIdentifier);
	attributesVector.addElement(telexNumber);
	attributesVector.addElement(userPassword);
	attributesVector.addElement(x121Address);
	// The inet group starts here, right after the last domain attribute.
	attributesVector.addElement(dnsDomainName);
	attributesVector.addElement(inetAuthorizedServices);
	attributesVector.addElement(inetLabeledURI);
	attributesVector.addElement(inetDomainStatus);
	attributesVector.addElement(inetTreeStyle);
	attributesVector.addElement(owner);
	// The sims group starts here. Custom attributes are added after simsRecursive.
	attributesVector.addElement(domainDiskQuota);
	attributesVector.addElement(mailHosts);
	attributesVector.addElement(mailQuota);
	attributesVector.addElement(maxDistributionLists);
	attributesVector.addElement(maxEntries);
	attributesVector.addElement(maxMailboxes);
	attributesVector.addElement(preferredMailHost);
	attributesVector.addElement(rfc822Postmaster);
	attributesVector.addElement(simsDomainVersion);
	attributesVector.addElement(simsRecursive);
    }

    /**
     * Runs after createAttributesVector in the constructor. Each table holds the same objects as
     * the vector, so a change made through either is seen by both.
     */
    private void createHashtables() {
	// Each call replaces its own table with a new one and reads only fields, so the order among
	// these four calls does not change the result.
	createTopAttrTable();
	createDomainAttrTable();
	createInetDomainAttrTable();
	createSimsDomainAttrTable();
    }

    /**
     * Every field is set before this runs, so a null check only skips an entry if its instantiate
     * call is removed. Keys are lowercased so they match the lowercased name in
     * getDomainAttribute.
     */
    private void createTopAttrTable() {
	topAttrs                             = new Hashtable();

	if (dn != null) {
	    topAttrs.put("dn".toLowerCase(), dn);
	}

	if (objectclass != null) {
	    // The key becomes objectclass, so getDomainAttribute("OBJECTCLASS") and
	    // getDomainAttribute("objectClass") both find this object.
	    topAttrs.put("objectClass".toLowerCase(), objectclass);
	}
    }

    private void createDomainAttrTable() {
	// Ends with twenty-four entries, one for each attribute built by instantiateDomainAttributes.
	domainAttrs                          = new Hashtable();

	if (associatedName != null) {
	    domainAttrs.put("associatedName".toLowerCase(), associatedName);
	}

	if (businessCategory != null) {
	    domainAttrs.put("businessCategory".toLowerCase(), businessCategory);
	}

	if (description != null) {
	    domainAttrs.put("description".toLowerCase(), description);
	}

	if (destinationIndicator != null) {
	    domainAttrs.put("destinationIndicator".toLowerCase(), 
		    destinationIndicator);
	}

	if (domainComponent != null) {
	    domainAttrs.put("domainComponent".toLowerCase(), domainComponent);
	}

	if (facsimileTelephoneNumber != null) {
	    domainAttrs.put("facsimileTelephoneNumber".toLowerCase(), 
		    facsimileTelephoneNumber);
	}

	if (internationaliSDNNumber != null) {
	    domainAttrs.put("internationaliSDNNumber".toLowerCase(), 
		    internationaliSDNNumber);
	}

	if (locality != null) {
	    domainAttrs.put("locality".toLowerCase(), locality);
	}

	if (organizationName != null) {
	    domainAttrs.put("organizationName".toLowerCase(), organizationName);
	}

	if (physicalDeliveryOfficeName != null) {
	    domainAttrs.put("physicalDeliveryOfficeName".toLowerCase(), 
		    physicalDeliveryOfficeName);
	}

	if (postOfficeBox != null) {
	    domainAttrs.put("postOfficeBox".toLowerCase(), postOfficeBox);
	}

	if (postalAddress != null) {
	    domainAttrs.put("postalAddress".toLowerCase(), postalAddress);
	}

	if (postalCode != null) {
	    domainAttrs.put("postalCode".toLowerCase(), postalCode);
	}

	if (preferredDeliveryMethod != null) {
	    domainAttrs.put("preferredDeliveryMethod".toLowerCase(), 
		    preferredDeliveryMethod);
	}

	if (registeredAddress != null) {
	    domainAttrs.put("registeredAddress".toLowerCase(), 
		    registeredAddress);
	}

	if (searchGuide != null) {
	    domainAttrs.put("searchGuide".toLowerCase(), searchGuide);
	}

	if (seeAlso != null) {
	    domainAttrs.put("seeAlso".toLowerCase(), seeAlso);
	}

	if (state != null) {
	    // The key is lowercased from the stateOrProvinceName literal, not from the field name, so
	    // it matches the name the attribute carries.
	    domainAttrs.put("stateOrProvinceName".toLowerCase(), state);
	}

	if (streetAddress != null) {
	    domainAttrs.put("streetAddress".toLowerCase(), streetAddress);
	}

	if (telephoneNumber != null) {
	    domainAttrs.put("telephoneNumber".toLowerCase(), telephoneNumber);
	}

	if (teletexTerminalIdentifier != null) {
	    domainAttrs.put("teletexTerminalIdentifier".toLowerCase(), 
		    teletexTerminalIdentifier);
	}

	if (telexNumber != null) {
	    domainAttrs.put("telexNumber".toLowerCase(), telexNumber);
	}

	if (userPassword != null) {
	    domainAttrs.put("userPassword".toLowerCase(), userPassword);
	}

	if (x121Address != null) {
	    domainAttrs.put("x121Address".toLowerCase(), x121Address);
	}
    }

    private void createInetDomainAttrTable() {
	// Ends with six entries. The dnsdomainname and inettreestyle literals are already lowercase,
	// so toLowerCase leaves them as they are.
	inetDomainAttrs                      = new Hashtable();

	if (dnsDomainName != null) {
	    inetDomainAttrs.put("dnsdomainname".toLowerCase(), dnsDomainName);
	}

	if (inetAuthorizedServices != null) {
	    inetDomainAttrs.put("inetAuthorizedServices".toLowerCase(), 
		    inetAuthorizedServices);
	}

	if (inetLabeledURI != null) {
	    inetDomainAttrs.put("inetLabeledURI".toLowerCase(), inetLabeledURI);
	}

	if (inetDomainStatus != null) {
	    inetDomainAttrs.put("inetDomainStatus".toLowerCase(), 
		    inetDomainStatus);
	}

	if (inetTreeStyle != null) {
	    inetDomainAttrs.put("inettreestyle".toLowerCase(), inetTreeStyle);
	}

	if (owner != null) {
	    inetDomainAttrs.put("owner".toLowerCase(), owner);
	}
    }

    private void createSimsDomainAttrTable() {
	// Ends with ten entries whose keys are the attribute names lowercased. For example,
	// maxDistributionLists is stored under maxdistributionlists.
	simsDomainAttrs                           = new Hashtable();

	if (domainDiskQuota != null) {
	    simsDomainAttrs.put("domainDiskQuota".toLowerCase(), domainDiskQuota);
	}

	if (mailHosts != null) {
	    simsDomainAttrs.put("mailhosts".toLowerCase(), mailHosts);
	}

	if (mailQuota != null) {
	    simsDomainAttrs.put("mailQuota".toLowerCase(), mailQuota);
	}

	if (maxDistributionLists != null) {
	    simsDomainAttrs.put("maxDistributionLists".toLowerCase(), 
		    maxDistributionLists);
	}

	if (maxEntries != null) {
	    simsDomainAttrs.put("maxEntries".toLowerCase(), maxEntries);
	}

	if (maxMailboxes != null) {
	    simsDomainAttrs.put("maxMailboxes".toLowerCase(), maxMailboxes);
	}

	if (preferredMailHost != null) {
	    simsDomainAttrs.put("preferredmailhost".toLowerCase(), 
		    preferredMailHost);
	}

	if (rfc822Postmaster != null) {
	    simsDomainAttrs.put("rfc822Postmaster".toLowerCase(), 
		    rfc822Postmaster);
	}

	if (simsDomainVersion != null) {
	    simsDomainAttrs.put("simsdomainversion".toLowerCase(), 
		    simsDomainVersion);
	}

	if (simsRecursive != null) {
	    // This is the last table filled. When it returns the constructor is done, and every
	    // built-in name resolves through getDomainAttribute.
	    simsDomainAttrs.put("simsrecursive".toLowerCase(), simsRecursive);
	}
    }
}
