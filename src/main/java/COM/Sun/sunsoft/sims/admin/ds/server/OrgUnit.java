/*
 * Builds the in-memory attribute set for an organizational unit directory entry. The constructor
 * creates one DSObjectAttribute per supported attribute and marks whether it is required and
 * single-valued. It then files those same objects into an ordered Vector and into two Hashtables
 * keyed by attribute name: one for dn and objectClass, one for the rest. Because the Vector and
 * the tables share the objects, a value set through setOrgUnitAttribute is visible through every
 * view, including the Vector that OrgUnitValidation walks when checking an add. Names in neither
 * table are ignored on set and give null on get.
 */
package COM.Sun.sunsoft.sims.admin.ds.server;

import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;

import java.util.Hashtable;
import java.util.Vector;

/**
 * OrgUnit represents the organizational unit class.  It supplies 
 * the valid data types and methods for that class.
 *
 * @version	@(#)OrgUnit.java	1.2	01/08/99 SMI
 */
public class OrgUnit {

	/**
	 * Version string handed back unchanged by getClassVersion.
	 */
	static final String sccs_id =
		"@(#)OrgUnit.java\t1.2\t01/08/99 SMI";

	/**
	 * All 24 attributes in a fixed order: dn, objectClass, then the organizational unit attributes
	 * in the order they are instantiated.
	 */
	private Vector attributesVector;
	/**
	 * Holds only dn and objectClass, keyed by their LDAP names, and is searched first by
	 * getOrgUnitAttribute.
	 */
	private Hashtable topAttrs;
	/**
	 * Holds the remaining 22 attributes keyed by LDAP name, which can differ from the field name;
	 * for example, the field state is stored under stateOrProvinceName.
	 */
	private Hashtable orgUnitAttrs;

	/**
	 * Each DSObjectAttribute field is created once in the constructor and is then shared by
	 * attributesVector and one of the two Hashtables.
	 */
	private DSObjectAttribute dn;
	private DSObjectAttribute objectclass;
	private DSObjectAttribute businessCategory;
	private DSObjectAttribute description;
	/**
	 * Registered and looked up under the name destinationIndicator, not under the field's
	 * spelling.
	 */
	private DSObjectAttribute destinationIndecator;
	private DSObjectAttribute facsimileTelephoneNumber;
	private DSObjectAttribute internationaliSDNNumber;
	private DSObjectAttribute locality;
	private DSObjectAttribute organizationalUnitName;
	private DSObjectAttribute physicalDeliveryOfficeName;
	private DSObjectAttribute postOfficeBox;
	private DSObjectAttribute postalAddress; 
	private DSObjectAttribute postalCode;
	private DSObjectAttribute preferredDeliveryMethod;
	private DSObjectAttribute registeredAddress;
	private DSObjectAttribute searchGuide;
	private DSObjectAttribute seeAlso;
	/**
	 * Registered under stateOrProvinceName, so a lookup with the name state returns null.
	 */
	private DSObjectAttribute state;
	private DSObjectAttribute streetAddress;
	private DSObjectAttribute telephoneNumber;
	private DSObjectAttribute teletexTerminalIdentifier;
	private DSObjectAttribute telexNumber;
	private DSObjectAttribute userPassword;
	private DSObjectAttribute x121Address;


    public String getClassVersion() {
        return(sccs_id);
    }


    /**
     * The four steps must run in this order: the Vector and tables read the attribute fields, so
     * building them before instantiation would leave nulls in the Vector and empty tables.
     */
    public OrgUnit() {

		instantiateTopAttributes();
		instantiateOrgUnitAttributes();
		createAttributesVector();
		createHashtables();

    }


	/**
	 * To set an organizational unit attribute
	 *
	 */
	public void setOrgUnitAttribute(int opCode, Vector values, 
									String attrName) {
		// An unknown name makes the lookup return null, and the call then does nothing and raises
		// no error. Otherwise the op code and values go onto the shared attribute object, so the
		// change also shows in getOrgUnitAttributes().
		DSObjectAttribute attr = getOrgUnitAttribute(attrName);
		if (attr != null) {
			attr.setOpCode(opCode);
			attr.setValues(values);
		}
	}

	/**
	 * Single-value form: it wraps the value in a new one-element Vector and always uses
	 * DSRequest.REPLACE. For example, setOrgUnitAttribute("Sales", "description") gives
	 * description the op code REPLACE and the values ["Sales"].
	 */
	public void setOrgUnitAttribute(String value, String attrName) {
		DSObjectAttribute attr = getOrgUnitAttribute(attrName);
		if (attr != null) {
			attr.setOpCode(DSRequest.REPLACE);
			Vector values = new Vector();
			values.addElement(value);
			attr.setValues(values);
		}
	}

	/**
	 * To get an orgUnit attribute
	 *
	 */
	public DSObjectAttribute getOrgUnitAttribute(String attrName) {
		// Searches the dn/objectClass table first and then the rest. Matching is an exact,
		// case-sensitive Hashtable key match, so "objectclass" in lower case is not found.
		if (topAttrs.containsKey(attrName))
			return (DSObjectAttribute)topAttrs.get(attrName);
		if (orgUnitAttrs.containsKey(attrName)) 
			return (DSObjectAttribute)orgUnitAttrs.get(attrName);
		return null;
	}

	/**
	 * To get all of the OrgUnit attributes
	 *
	 */
	public Vector getOrgUnitAttributes() {
		// Returns the object's own Vector, not a copy, so any addition or removal by the caller
		// changes what later callers and validation see.
		return attributesVector; 
	}

	/**
	 * To get specific attributes (i.e. top attributes)
	 * only.
	 */
	public Hashtable getOrgUnitAttributes(int type) {
		// Selects a table by code: 300 gives the dn/objectClass table, 304 gives the other
		// attributes, and any other value gives null, which callers must check for.
		switch (type) {
		case 300:
			return topAttrs;
		case 304:
			return orgUnitAttrs;
		default:
			return null;
		}
	}

	private void instantiateTopAttributes() {
		instantiateDn();
		instantiateObjectclass();
	}

	/**
	 * The order here does not matter for lookups; the Vector order is set separately in
	 * createAttributesVector.
	 */
	private void instantiateOrgUnitAttributes() {
		instantiateBusinessCategory();
		instantiateDescription();
		instantiateDestinationIndecator();
		instantiateFacsimileTelephoneNumber();
		instantiateInternationaliSDNNumber();
		instantiateLocality();
		instantiateOrganizationalUnitName();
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
	 * dn is the only attribute marked single-valued, and it starts without values.
	 */
	private void instantiateDn() {
		dn = new DSObjectAttribute();
		dn.setAttributeName("dn");
		dn.setIsRequired(true);
		dn.setIsSingleValued(true);
		dn.setType("string");
	}

	/**
	 * objectClass is preset with the two values top and organizationalUnit, so a new OrgUnit
	 * already carries them before any set call.
	 */
	private void instantiateObjectclass() {
		objectclass = new DSObjectAttribute();
		objectclass.setAttributeName("objectClass");
		objectclass.setIsRequired(true);
		objectclass.setIsSingleValued(false);
		objectclass.setType("string");
		Vector values = new Vector();
		values.addElement("top");
		values.addElement("organizationalUnit");
		objectclass.setValues(values);
	}

	/**
	 * Every attribute from here on, except organizationalUnitName, is optional, multi-valued, of
	 * type string, and starts with no values.
	 */
	private void instantiateBusinessCategory() {
		businessCategory = new DSObjectAttribute();
		businessCategory.setAttributeName("businessCategory");
		businessCategory.setIsRequired(false);
		businessCategory.setIsSingleValued(false);
		businessCategory.setType("string");
	}

	private void instantiateDescription() {
		description = new DSObjectAttribute();
		description.setAttributeName("description");
		description.setIsRequired(false);
		description.setIsSingleValued(false);
		description.setType("string");
	}

	private void instantiateDestinationIndecator() {
		destinationIndecator = new DSObjectAttribute();
		destinationIndecator.setAttributeName("destinationIndicator");
		destinationIndecator.setIsRequired(false);
		destinationIndecator.setIsSingleValued(false);
		destinationIndecator.setType("string");
	}

	private void instantiateFacsimileTelephoneNumber() {
		facsimileTelephoneNumber = new DSObjectAttribute();
		facsimileTelephoneNumber.setAttributeName("facsimileTelephoneNumber");
		facsimileTelephoneNumber.setIsRequired(false);
		facsimileTelephoneNumber.setIsSingleValued(false);
		facsimileTelephoneNumber.setType("string");
	}

	private void instantiateInternationaliSDNNumber() {
		internationaliSDNNumber = new DSObjectAttribute();
		internationaliSDNNumber.setAttributeName("internationaliSDNNumber");
		internationaliSDNNumber.setIsRequired(false);
		internationaliSDNNumber.setIsSingleValued(false);
		internationaliSDNNumber.setType("string");
	}

	private void instantiateLocality() {
		locality = new DSObjectAttribute();
		locality.setAttributeName("locality");
		locality.setIsRequired(false);
		locality.setIsSingleValued(false);
		locality.setType("string");
	}

	/**
	 * organizationalUnitName is one of three attributes marked required, with dn and objectClass;
	 * unlike dn, it may hold several values.
	 */
	private void instantiateOrganizationalUnitName() {
		organizationalUnitName = new DSObjectAttribute();
		organizationalUnitName.setAttributeName("organizationalUnitName");
		organizationalUnitName.setIsRequired(true);
		organizationalUnitName.setIsSingleValued(false);
		organizationalUnitName.setType("string");
	}


	private void instantiatePhysicalDeliveryOfficeName() {
		physicalDeliveryOfficeName = new DSObjectAttribute();
		physicalDeliveryOfficeName.setAttributeName("physicalDeliveryOfficeName");
		physicalDeliveryOfficeName.setIsRequired(false);
		physicalDeliveryOfficeName.setIsSingleValued(false);
		physicalDeliveryOfficeName.setType("string");
	}

	private void instantiatePostOfficeBox() {
		postOfficeBox = new DSObjectAttribute();
		postOfficeBox.setAttributeName("postOfficeBox");
		postOfficeBox.setIsRequired(false);
		postOfficeBox.setIsSingleValued(false);
		postOfficeBox.setType("string");
	}
	private void instantiatePostalAddress() {
		postalAddress = new DSObjectAttribute();
		postalAddress.setAttributeName("postalAddress");
		postalAddress.setIsRequired(false);
		postalAddress.setIsSingleValued(false);
		postalAddress.setType("string");
	}

	private void instantiatePostalCode() {
		postalCode = new DSObjectAttribute();
		postalCode.setAttributeName("postalCode");
		postalCode.setIsRequired(false);
		postalCode.setIsSingleValued(false);
		postalCode.setType("string");
	}

	private void instantiatePreferredDeliveryMethod() {
		preferredDeliveryMethod = new DSObjectAttribute();
		preferredDeliveryMethod.setAttributeName("preferredDeliveryMethod");
		preferredDeliveryMethod.setIsRequired(false);
		preferredDeliveryMethod.setIsSingleValued(false);
		preferredDeliveryMethod.setType("string");
	}

	private void instantiateRegisteredAddress() {
		registeredAddress = new DSObjectAttribute();
		registeredAddress.setAttributeName("registeredAddress");
		registeredAddress.setIsRequired(false);
		registeredAddress.setIsSingleValued(false);
		registeredAddress.setType("string");
	}
	private void instantiateSearchGuide() {
		searchGuide = new DSObjectAttribute();
		searchGuide.setAttributeName("searchGuide");
		searchGuide.setIsRequired(false);
		searchGuide.setIsSingleValued(false);
		searchGuide.setType("string");
	}

	private void instantiateSeeAlso() {
		seeAlso = new DSObjectAttribute();
		seeAlso.setAttributeName("seeAlso");
		seeAlso.setIsRequired(false);
		seeAlso.setIsSingleValued(false);
		seeAlso.setType("string");
	}

	private void instantiateState() {
		state = new DSObjectAttribute();
		state.setAttributeName("stateOrProvinceName");
		state.setIsRequired(false);
		state.setIsSingleValued(false);
		state.setType("string");
	}

	private void instantiateStreetAddress() {
		streetAddress = new DSObjectAttribute();
		streetAddress.setAttributeName("streetAddress");
		streetAddress.setIsRequired(false);
		streetAddress.setIsSingleValued(false);
		streetAddress.setType("string");
	}

	private void instantiateTelephoneNumber() {
		telephoneNumber = new DSObjectAttribute();
		telephoneNumber.setAttributeName("telephoneNumber");
		telephoneNumber.setIsRequired(false);
		telephoneNumber.setIsSingleValued(false);
		telephoneNumber.setType("string");
	}

	private void instantiateTeletexTerminalIdentifier() {
		teletexTerminalIdentifier = new DSObjectAttribute();
		teletexTerminalIdentifier.setAttributeName("teletexTerminalIdentifier");
		teletexTerminalIdentifier.setIsRequired(false);
		teletexTerminalIdentifier.setIsSingleValued(false);
		teletexTerminalIdentifier.setType("string");
	}

	private void instantiateTelexNumber() {
		telexNumber = new DSObjectAttribute();
		telexNumber.setAttributeName("telexNumber");
		telexNumber.setIsRequired(false);
		telexNumber.setIsSingleValued(false);
		telexNumber.setType("string");
	}

	/**
	 * userPassword gets the same flags as the other optional string attributes, with nothing
	 * extra.
	 */
	private void instantiateUserPassword() {
		userPassword = new DSObjectAttribute();
		userPassword.setAttributeName("userPassword");
		userPassword.setIsRequired(false);
		userPassword.setIsSingleValued(false);
		userPassword.setType("string");
	}

	/**
	 * x121Address is the last entry placed in attributesVector and the last key added to the
	 * organizational unit table.
	 */
	private void instantiateX121Address() {
		x121Address = new DSObjectAttribute();
		x121Address.setAttributeName("x121Address");
		x121Address.setIsRequired(false);
		x121Address.setIsSingleValued(false);
		x121Address.setType("string");
	}


	/**
	 * Insertion order fixes the order in which OrgUnitValidation reports errors. A new attribute
	 * must be added here, in the instantiate list and in createOrgUnitAttrTable, or it will be
	 * missing from validation or from name lookups.
	 */
	private void createAttributesVector() {

		attributesVector = new Vector();
		attributesVector.addElement(dn);
		attributesVector.addElement(objectclass);
		attributesVector.addElement(businessCategory);
		attributesVector.addElement(description);
		attributesVector.addElement(destinationIndecator);
		attributesVector.addElement(facsimileTelephoneNumber);
		attributesVector.addElement(internationaliSDNNumber);
		attributesVector.addElement(locality);
		attributesVector.addElement(organizationalUnitName);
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
	}

	/**
	 * Both tables map names to the same objects held in attributesVector, so no attribute exists
	 * twice.
	 */
	private void createHashtables() {
		createTopAttrTable();
		createOrgUnitAttrTable();
	}

	private void createTopAttrTable() {
		topAttrs = new Hashtable();

		// Null fields are skipped rather than stored, since Hashtable rejects null values.
		if (dn != null)
			topAttrs.put("dn", dn);

		if (objectclass != null)
			topAttrs.put("objectClass", objectclass);
	}

	private void createOrgUnitAttrTable() {
		// Keys here are the LDAP names passed to setAttributeName, and they must match exactly for
		// getOrgUnitAttribute to find the attribute.
		orgUnitAttrs = new Hashtable();

		if (businessCategory != null)
			orgUnitAttrs.put("businessCategory", businessCategory);

		if (description != null)
			orgUnitAttrs.put("description", description);

		if (destinationIndecator != null)
			orgUnitAttrs.put("destinationIndicator", destinationIndecator);

		if (facsimileTelephoneNumber != null)
			orgUnitAttrs.put("facsimileTelephoneNumber", 
					 facsimileTelephoneNumber);

		if (internationaliSDNNumber != null)
			orgUnitAttrs.put("internationaliSDNNumber", internationaliSDNNumber);

		if (locality != null)
			orgUnitAttrs.put("locality", locality);

		if (organizationalUnitName != null)
			orgUnitAttrs.put("organizationalUnitName", organizationalUnitName);

		if (physicalDeliveryOfficeName != null)
			orgUnitAttrs.put("physicalDeliveryOfficeName", physicalDeliveryOfficeName);

		if (postOfficeBox != null)
			orgUnitAttrs.put("postOfficeBox", postOfficeBox);

		if (postalAddress != null)
			orgUnitAttrs.put("postalAddress", postalAddress);

		if (postalCode != null)
			orgUnitAttrs.put("postalCode", postalCode);

		if (preferredDeliveryMethod != null)
			orgUnitAttrs.put("preferredDeliveryMethod", preferredDeliveryMethod);
	
		if (registeredAddress != null)
			orgUnitAttrs.put("registeredAddress", registeredAddress);

		if (searchGuide != null)
			orgUnitAttrs.put("searchGuide", searchGuide);

		if (seeAlso != null)
			orgUnitAttrs.put("seeAlso", seeAlso);

		// The key is stateOrProvinceName, matching the attribute name rather than the field name
		// state.
		if (state != null)
			orgUnitAttrs.put("stateOrProvinceName", state);

		if (streetAddress != null)
			orgUnitAttrs.put("streetAddress", streetAddress);

		if (telephoneNumber != null)
			orgUnitAttrs.put("telephoneNumber", telephoneNumber);

		if (teletexTerminalIdentifier != null)
			orgUnitAttrs.put("teletexTerminalIdentifier", teletexTerminalIdentifier);

		if (telexNumber != null)
			orgUnitAttrs.put("telexNumber", telexNumber);

		if (userPassword != null)
			orgUnitAttrs.put("userPassword", userPassword);

		// Last of the 22 entries; the table now holds one key for each attribute other than dn and
		// objectClass.
		if (x121Address != null)
			orgUnitAttrs.put("x121Address", x121Address);
	}

}
