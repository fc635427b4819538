/*
 * Builds the in-memory description of a directory "domain" entry: one DSObjectAttribute per LDAP
 * attribute, each with its name, required flag, single-valued flag and a "string" type. The
 * constructor fills every field, then puts the same objects into an ordered Vector and into two
 * Hashtables keyed by LDAP attribute name: one for dn and objectClass, one for the 24 domain
 * attributes. Setters find the attribute by name and change it in place, so a value set by name is
 * also seen through the Vector that the validators walk. Lookups must use the LDAP name, which
 * differs from the field name for "destinationIndicator" and "stateOrProvinceName".
 */
package COM.Sun.sunsoft.sims.admin.ds.server;

import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;

import java.util.Hashtable;
import java.util.Vector;

public class DomainComponent
{

	/**
	 * Version string handed back unchanged by getClassVersion.
	 */
	static final String sccs_id =
		"@(#)DomainComponent.java\t1.2\t01/08/99 SMI";

	public String getClassVersion() {
		return sccs_id;
	}
	//----------------------------------------------------
	//
	// Class "DomainComponent" Attributes:
	//
	//----------------------------------------------------
	private Vector attributesVector;
	/**
	 * Holds only dn and objectClass, keyed by their LDAP names; searched before domainAttrs by
	 * getDomainComponentAttribute.
	 */
	private Hashtable topAttrs;
	/**
	 * Holds the 24 domain attributes keyed by LDAP name; it shares its objects with
	 * attributesVector.
	 */
	private Hashtable domainAttrs;

	/**
	 * Required and single-valued, but created with no value, so the caller must supply it before
	 * add validation.
	 */
	private DSObjectAttribute dn;

	// DSObjectAttribute set to default values for a "domain":
	private DSObjectAttribute objectclass;

	/**
	 * Every domain attribute below is created optional and multi-valued, except domainComponent,
	 * which is required.
	 */
	private DSObjectAttribute associatedName;
	private DSObjectAttribute businessCategory;
	private DSObjectAttribute description;
	private DSObjectAttribute destinationIndecator;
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

	/**
	 * Order matters: the tables and the Vector only pick up fields that are already set, so
	 * building them before the instantiate calls would leave them empty or full of nulls.
	 */
	public DomainComponent() {
		instantiateTopAttributes();
		instantiateDomainAttributes();
		createAttributesVector();
		createHashtables();
	}

	//----------------------------------------------------
	//
	// Setters/Getters
	//
	//----------------------------------------------------

	//Sets any Domain Attribute:
	public void setDomainComponentAttribute( int opCode,
		Vector values, String attrName ) {
		// An unknown name gives null here and the call does nothing, with no error.
		DSObjectAttribute attr = getDomainComponentAttribute( attrName );
		if ( attr != null ) {
			// The op code is stored as given; this class does not check it against the DSRequest
			// constants.
			attr.setOpCode( opCode );
			attr.setValues( values );
		}
	}

	public void setDomainComponentAttribute( String value,
		String attrName ) {
		// Wraps one value in a new Vector and marks it REPLACE. For example, setting "objectClass"
		// this way with "top" leaves only "top", dropping the preset "domain" value.
		DSObjectAttribute attr = getDomainComponentAttribute( attrName );
		if ( attr != null ) {
			attr.setOpCode( DSRequest.REPLACE );
			Vector values = new Vector();
			values.addElement( value );

			attr.setValues( values );
		}
	}

	//Returns any Domain Attribute given the LDAP attribute name as string:
	public DSObjectAttribute getDomainComponentAttribute(
		String attrName ) {
				
		// Hashtable rejects a null key, so a null attrName throws NullPointerException here
		// instead of returning null.
		if ( topAttrs.containsKey( attrName ) )
			return (DSObjectAttribute)topAttrs.get( attrName );
		else if ( domainAttrs.containsKey( attrName ) )
			return (DSObjectAttribute)domainAttrs.get( attrName );
		else
			return null;
	}

	/**
	 * Returns the internal Vector itself, so adding or removing elements through it changes this
	 * object.
	 */
	public Vector getDomainComponentAttributes() {
		return attributesVector;
	}

	//Returns any Domain Attribute Hashtable given the attribute type
	public Hashtable getDomainComponentAttributes( int type ) {
		// 300 gives the dn/objectClass table, 301 gives the domain table, and any other value
		// gives null.
		switch ( type ) {
			case 300:
				return topAttrs;
			case 301:
				return domainAttrs;
			default: return null;
		}
	}

	//-------------------------------------------------------------
	//
	//Create all DSObjectAttributes, add each to Vector and Hashtable:
	//
	//-------------------------------------------------------------

	//Top attributes
	private void instantiateTopAttributes() {
		instantiateDn();
		instantiateObjectclass();
	}

	//Domain attributes
	private void instantiateDomainAttributes() {
		instantiateAssociatedName();
		instantiateBusinessCategory();
		instantiateDescription();
		instantiateDestinationIndecator();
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
	 * No value is set here, unlike objectClass.
	 */
	private void instantiateDn() {
		this.dn = new DSObjectAttribute();
		dn.setAttributeName( "dn" );
		dn.setIsRequired( true );
		dn.setIsSingleValued( true );
		dn.setType( "string" );
	}

	/**
	 * objectClass is the only attribute created with values, "top" and "domain".
	 */
	private void instantiateObjectclass() {
		this.objectclass = new DSObjectAttribute();
		objectclass.setAttributeName( "objectClass" );
		objectclass.setIsRequired( true );
		objectclass.setIsSingleValued( false );
		objectclass.setType( "string" );

		Vector values = new Vector();
		values.addElement( "top" );
		values.addElement( "domain" );

		objectclass.setValues( values );
	}

	private void instantiateAssociatedName() {
		this.associatedName = new DSObjectAttribute();
		associatedName.setAttributeName( "associatedName" );
		associatedName.setIsRequired( false );
		associatedName.setIsSingleValued( false );
		associatedName.setType( "string" );
	}
	private void instantiateBusinessCategory() {
		this.businessCategory = new DSObjectAttribute();
		businessCategory.setAttributeName( "businessCategory" );
		businessCategory.setIsRequired( false );
		businessCategory.setIsSingleValued( false );
		businessCategory.setType( "string" );
	}
	private void instantiateDescription() {
		this.description = new DSObjectAttribute();
		description.setAttributeName( "description" );
		description.setIsRequired( false );
		description.setIsSingleValued( false );
		description.setType( "string" );
	}
	private void instantiateDestinationIndecator() {
		this.destinationIndecator = new DSObjectAttribute();
		// The field name is spelled differently, but the LDAP name and the hashtable key are both
		// "destinationIndicator".
		destinationIndecator.setAttributeName( "destinationIndicator" );
		destinationIndecator.setIsRequired( false );
		destinationIndecator.setIsSingleValued( false );
		destinationIndecator.setType( "string" );
	}

	/**
	 * The only domain attribute marked required, so it is the one an add can fail on when left
	 * empty.
	 */
	private void instantiateDomainComponent() {
		this.domainComponent = new DSObjectAttribute();
		domainComponent.setAttributeName( "domainComponent" );
		domainComponent.setIsRequired( true );
		domainComponent.setIsSingleValued( false );
		domainComponent.setType( "string" );
	}
	private void instantiateFacsimileTelephoneNumber() {
		this.facsimileTelephoneNumber = new DSObjectAttribute();
		facsimileTelephoneNumber.setAttributeName(
					 "facsimileTelephoneNumber" );
		facsimileTelephoneNumber.setIsRequired( false );
		facsimileTelephoneNumber.setIsSingleValued( false );
		facsimileTelephoneNumber.setType( "string" );
	}
	private void instantiateInternationaliSDNNumber() {
		this.internationaliSDNNumber = new DSObjectAttribute();
		internationaliSDNNumber.setAttributeName( "internationaliSDNNumber" );
		internationaliSDNNumber.setIsRequired( false );
		internationaliSDNNumber.setIsSingleValued( false );
		internationaliSDNNumber.setType( "string" );
	}
	private void instantiateLocality() {
		this.locality = new DSObjectAttribute();
		locality.setAttributeName( "locality" );
		locality.setIsRequired( false );
		locality.setIsSingleValued( false );
		locality.setType( "string" );
	}
	private void instantiateOrganizationName() {
		this.organizationName = new DSObjectAttribute();
		organizationName.setAttributeName( "organizationName" );
		organizationName.setIsRequired( false );
		organizationName.setIsSingleValued( false );
		organizationName.setType( "string" );
	}
	private void instantiatePhysicalDeliveryOfficeName() {
		this.physicalDeliveryOfficeName = new DSObjectAttribute();
		physicalDeliveryOfficeName.setAttributeName(
				    "physicalDeliveryOfficeName" );
		physicalDeliveryOfficeName.setIsRequired( false );
		physicalDeliveryOfficeName.setIsSingleValued( false );
		physicalDeliveryOfficeName.setType( "string" );
	}
	private void instantiatePostOfficeBox() {
		this.postOfficeBox = new DSObjectAttribute();
		postOfficeBox.setAttributeName( "postOfficeBox" );
		postOfficeBox.setIsRequired( false );
		postOfficeBox.setIsSingleValued( false );
		postOfficeBox.setType( "string" );
	}
	private void instantiatePostalAddress() {
		this.postalAddress = new DSObjectAttribute();
		postalAddress.setAttributeName( "postalAddress" );
		postalAddress.setIsRequired( false );
		postalAddress.setIsSingleValued( false );
		postalAddress.setType( "string" );
	}
	private void instantiatePostalCode() {
		this.postalCode = new DSObjectAttribute();
		postalCode.setAttributeName( "postalCode" );
		postalCode.setIsRequired( false );
		postalCode.setIsSingleValued( false );
		postalCode.setType( "string" );
	}
	private void instantiatePreferredDeliveryMethod() {
		this.preferredDeliveryMethod = new DSObjectAttribute();
		preferredDeliveryMethod.setAttributeName(
				"preferredDeliveryMethod" );
		preferredDeliveryMethod.setIsRequired( false );
		preferredDeliveryMethod.setIsSingleValued( false );
		preferredDeliveryMethod.setType( "string" );
	}
	private void instantiateRegisteredAddress() {
		this.registeredAddress = new DSObjectAttribute();
		registeredAddress.setAttributeName( "registeredAddress" );
		registeredAddress.setIsRequired( false );
		registeredAddress.setIsSingleValued( false );
		registeredAddress.setType( "string" );
	}
	private void instantiateSearchGuide() {
		this.searchGuide = new DSObjectAttribute();
		searchGuide.setAttributeName( "searchGuide" );
		searchGuide.setIsRequired( false );
		searchGuide.setIsSingleValued( false );
		searchGuide.setType( "string" );
	}
	private void instantiateSeeAlso() {
		this.seeAlso = new DSObjectAttribute();
		seeAlso.setAttributeName( "seeAlso" );
		seeAlso.setIsRequired( false );
		seeAlso.setIsSingleValued( false );
		seeAlso.setType( "string" );
	}
	private void instantiateState() {
		this.state = new DSObjectAttribute();
		// Stored under its LDAP name "stateOrProvinceName"; a lookup with "state" returns null.
		state.setAttributeName( "stateOrProvinceName" );
		state.setIsRequired( false );
		state.setIsSingleValued( false );
		state.setType( "string" );
	}
	private void instantiateStreetAddress() {
		this.streetAddress = new DSObjectAttribute();
		streetAddress.setAttributeName( "streetAddress" );
		streetAddress.setIsRequired( false );
		streetAddress.setIsSingleValued( false );
		streetAddress.setType( "string" );
	}
	private void instantiateTelephoneNumber() {
		this.telephoneNumber = new DSObjectAttribute();
		telephoneNumber.setAttributeName( "telephoneNumber" );
		telephoneNumber.setIsRequired( false );
		telephoneNumber.setIsSingleValued( false );
		telephoneNumber.setType( "string" );
	}
	private void instantiateTeletexTerminalIdentifier() {
		this.teletexTerminalIdentifier = new DSObjectAttribute();
		teletexTerminalIdentifier.setAttributeName(
				    "teletexTerminalIdentifier" );
		teletexTerminalIdentifier.setIsRequired( false );
		teletexTerminalIdentifier.setIsSingleValued( false );
		teletexTerminalIdentifier.setType( "string" );
	}
	private void instantiateTelexNumber() {
		this.telexNumber = new DSObjectAttribute();
		telexNumber.setAttributeName( "telexNumber" );
		telexNumber.setIsRequired( false );
		telexNumber.setIsSingleValued( false );
		telexNumber.setType( "string" );
	}
	private void instantiateUserPassword() {
		this.userPassword = new DSObjectAttribute();
		userPassword.setAttributeName( "userPassword" );
		userPassword.setIsRequired( false );
		userPassword.setIsSingleValued( false );
		userPassword.setType( "string" );
	}
	private void instantiateX121Address() {
		this.x121Address = new DSObjectAttribute();
		x121Address.setAttributeName( "x121Address" );
		x121Address.setIsRequired( false );
		x121Address.setIsSingleValued( false );
		x121Address.setType( "string" );
	}

	//Create attributes vector:
	private void createAttributesVector() {
		// Order here is the order the validators walk, so their error lists follow it: dn,
		// objectClass, then the domain attributes.
		attributesVector = new Vector();

		attributesVector.addElement( dn );
		attributesVector.addElement( objectclass );
		attributesVector.addElement( associatedName );
		attributesVector.addElement( businessCategory );
		attributesVector.addElement( description );
		attributesVector.addElement( destinationIndecator );
		attributesVector.addElement( domainComponent);
		attributesVector.addElement( facsimileTelephoneNumber );
		attributesVector.addElement( internationaliSDNNumber );
		attributesVector.addElement( locality );
		attributesVector.addElement( organizationName );
		attributesVector.addElement( physicalDeliveryOfficeName );
		attributesVector.addElement( postOfficeBox );
		attributesVector.addElement( postalAddress );
		attributesVector.addElement( postalCode );
		attributesVector.addElement( preferredDeliveryMethod );
		attributesVector.addElement( registeredAddress );
		attributesVector.addElement( searchGuide );
		attributesVector.addElement( seeAlso );
		attributesVector.addElement( state );
		attributesVector.addElement( streetAddress );
		attributesVector.addElement( telephoneNumber );
		attributesVector.addElement( teletexTerminalIdentifier );
		attributesVector.addElement( telexNumber );
		attributesVector.addElement( userPassword );
		attributesVector.addElement( x121Address );
	}


	//------------------------------------
	// Create time: Build Hashtables:
	//------------------------------------

	private void createHashtables() {
		// Must run after every instantiate call, since the table builders skip any field that is
		// still null.
		createTopAttrTable();
		createDomainAttrTable();
	}

	//Build Hashtables for each attribute Category(top, domain):
	private void createTopAttrTable() {
		topAttrs = new Hashtable();
		// Keys must match the names given to setAttributeName, or lookups by LDAP name would miss.
		if ( dn != null ) topAttrs.put( "dn", dn );
		if ( objectclass != null ) topAttrs.put( "objectClass", objectclass );
	}

	private void createDomainAttrTable() {
		domainAttrs = new Hashtable();
		if ( associatedName != null )
			domainAttrs.put( "associatedName", associatedName );
		if ( businessCategory != null )
			domainAttrs.put( "businessCategory", businessCategory );
		if ( description != null )
			domainAttrs.put( "description", description );
		if ( destinationIndecator != null )
			domainAttrs.put( "destinationIndicator", destinationIndecator );
		if ( domainComponent != null )
			domainAttrs.put( "domainComponent", domainComponent );
		if ( facsimileTelephoneNumber != null )
			domainAttrs.put( "facsimileTelephoneNumber",
				facsimileTelephoneNumber );
		if ( internationaliSDNNumber != null )
			domainAttrs.put( "internationaliSDNNumber",
				 internationaliSDNNumber );
		if ( locality != null )
			domainAttrs.put( "locality", locality );
		if ( organizationName != null )
			domainAttrs.put( "organizationName", organizationName );
		if ( physicalDeliveryOfficeName != null )
			domainAttrs.put( "physicalDeliveryOfficeName",
				physicalDeliveryOfficeName );
		if ( postOfficeBox != null )
			domainAttrs.put( "postOfficeBox", postOfficeBox );
		if ( postalAddress != null )
			domainAttrs.put( "postalAddress", postalAddress );
		if ( postalCode != null )
			domainAttrs.put( "postalCode", postalCode );
		if ( preferredDeliveryMethod != null )
			domainAttrs.put( "preferredDeliveryMethod",
				 preferredDeliveryMethod );
		if ( registeredAddress != null )
			domainAttrs.put( "registeredAddress", registeredAddress );
		if ( searchGuide != null )
			domainAttrs.put( "searchGuide", searchGuide );
		if ( seeAlso != null )
			domainAttrs.put( "seeAlso", seeAlso );
		// The key is the LDAP name rather than the field name, matching setAttributeName in
		// instantiateState.
		if ( state != null )
			domainAttrs.put( "stateOrProvinceName", state );
		if ( streetAddress != null )
			domainAttrs.put( "streetAddress", streetAddress );
		if ( telephoneNumber != null )
			domainAttrs.put( "telephoneNumber", telephoneNumber );
		if ( teletexTerminalIdentifier != null )
			domainAttrs.put( "teletexTerminalIdentifier",
				teletexTerminalIdentifier );
		if ( telexNumber != null )
			domainAttrs.put( "telexNumber", telexNumber );
		if ( userPassword != null )
			domainAttrs.put( "userPassword", userPassword );
		if ( x121Address != null )
			domainAttrs.put( "x121Address", x121Address );
	}
}
