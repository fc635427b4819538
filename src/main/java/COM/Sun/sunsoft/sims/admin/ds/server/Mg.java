package COM.Sun.sunsoft.sims.admin.ds.server;

import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This class has accessors and other methods that
 * allow easy processing of Mg (managed group) attributes.
*/

public class Mg {


    /**
     * The version string is returned unchanged by getClassVersion and is not used anywhere else in
     * this class.
     */
    static final String sccs_id = "@(#)Mg.java	1.3    01/05/00 SMI";


    /**
     * Local copy of all the attributes in the MG
     */
    private Vector attributesVector;

    /**
     * Local copies of attributes in the MG, hashed
     * on their lowercase name to enable fast lookups.
     */
    private Hashtable inetMgAttrs;

    /**
     * The following attributes define the distinguished name,
     * the object classes and the common name of the MG.
     */
    private DSObjectAttribute dn;
    private DSObjectAttribute objectclass;
    private DSObjectAttribute cn;

    /** Billable User */
    private DSObjectAttribute billableUser;

    /** MG deletion policy */
    private DSObjectAttribute deletionPolicy;

    /** MG description */
    private DSObjectAttribute description;

    /** MG group status */
    private DSObjectAttribute groupStatus;

    /** MG maximum group users */
    private DSObjectAttribute maxGroupUsers;

    /** MG maximum group quota */
    private DSObjectAttribute maxGroupQuota;

    /** MG owner attribute */
    private DSObjectAttribute owner;

    /** MG class of service attribute */
    private DSObjectAttribute classOfService;

    /** MG authorized services attribute */
    private DSObjectAttribute inetAuthorizedServices;

    /** 
     * @return a String containing the SCCS version string
     */
    public String getClassVersion()
    {
	return sccs_id;
    }

    /**
     * Creates an instance of the Mg class.
     * During construction the MG attributes are allocated
     * and add to a vector <code>attributesVector</code>
     * and a Hashtable <code>inetMgAttrs</code> for quick name based attribute lookup
     * and retrieval.
     */
    public Mg() {
	// Allocate space for all attributes
	instantiateAllAttributes();

	// Create vector of all allocated attributes and store
	// them. These methods are supposed to be called in sequence.
	createAttributeVector();

	// Create Hash table for easy name based
	// retrieval of MG attributes
	createHashTable();
    }

    /**
     * Sets an attribute's operation code,
     * and its value.
     * @param newOp the operation code to be set.
     * @param newVal the value to be set for this attribute.
     * @param attrName name of the attribute to set values.
     */
    public void setMgAttribute(int newOp, Vector newVal, String attrName)
    {
	// A name that is not one of the registered attributes leaves the Mg unchanged and is only
	// printed. A null name throws a NullPointerException inside getMgAttribute.
	DSObjectAttribute mrouteAttr = getMgAttribute(attrName);
	if (mrouteAttr != null) {
	    mrouteAttr.setOpCode(newOp);
	    mrouteAttr.setValues(newVal);
	} else {
	    // DEBUG ==>
	    System.out.println("setMgAttribute() null attr: " +
		attrName);
	    // <== DEBUG
	}
    }

    /**
     * Sets an single value for an attribute and assigns
     * it the add operation (op code 2).
     * This method assumes that newValue does not represent
     * a multi-valued set, and that newValue would be directly
     * added to the attribute values.
     * @param newValue the value to be set for the specified attribute.
     * @param attrName name of the attribute to set a value.
     */
    public void setMgAttribute(String newValue, String attrName)
    {
	Vector newVal = new Vector();
	newVal.addElement(newValue);
	// Op code 2 is the same code addAttributeValue sets. Because the single value is wrapped in a
	// new one-element vector, it replaces any earlier values instead of appending to them.
	setMgAttribute(DSRequest.REPLACE, newVal, attrName);
    }

    /**
     * Retrieve a MG attribute by specified attribute name.
     * Please note that caller shouild carefully use the returned
     * attribute, which may hold multiple values.
     * @param attrName name of attribute to be retrieved.
     * @return the specified DSOjectAttribute object, or null if unknown.
     */
    public DSObjectAttribute getMgAttribute(String attrName)
    {
	// Lookup is case-insensitive because every key in inetMgAttrs is lowercase. For example,
	// "objectClass" and "OBJECTCLASS" both find the objectclass attribute.
	attrName = attrName.toLowerCase();
	if (inetMgAttrs.containsKey(attrName)) {
	    return (DSObjectAttribute) inetMgAttrs.get(attrName);
	} else {
	    return null;
	}
    }

    /**
     * Method to return all attributes of an MG in Hashtable format,
     * keyed on lowercase attribute name.
     * @return specified Hashtable containing attributes.
     */
    public Hashtable getMgAttributes(int opCode)
    {
	// Every opCode, 501 included, returns the same table.
	switch (opCode) {
	    // Right now same hashtable returned for all operations.
	    case 501:
		break;
	}
	// This is the live table, so changes made through it by callers change this Mg.
	return inetMgAttrs;
    }

    /**
     * Method to return all MG Attributes as a single vector
     * @return specified Vector containing attributes.
     */
    public Vector getMgAttributes()
    {
	// This is the live vector, not a copy. MgValidation iterates it directly and resets isRequired
	// on these same objects.
	return attributesVector;
    }

    /**
     * Check validity of an MG attribute name.
     * Return true if specified attributeName exists and
     * false otherwise.
     * @return boolean true if given name of attribute exists, false otherwise.
     * @param attributeName name of attribute to check for existence.
     */
    public boolean isValidMgAttribute(String attributeName)
    {
	attributeName = attributeName.toLowerCase();
	if (inetMgAttrs.containsKey(attributeName))
	    return true;
	else
	    return false;
    }

    /**
     * Clear any values associated with the MG attributes,
     * through <code>DSObjectAttribute.setValues()</code>
     * with a null parameter being passed in.
     */
    public void clearAttributes()
    {
	// The loop bound comes from the table but the index goes into the vector. This works only
	// while createAttributeVector and createHashTable register the same attributes, currently
	// twelve in each. Clearing also drops the objectClass defaults set in instantiateObjectClass.
	for (int count = 0; count < inetMgAttrs.size(); count++) {
	    DSObjectAttribute attr = (DSObjectAttribute)attributesVector.elementAt(count);
	    attr.setValues((Vector)null);
	}
    }

    /**
     * Add a value for the MG attribute specified and mark it
     * with the add operation.
     * @param attrName the name of attribute that needs to be modified
     * @param attrVal the value of the attribute that is to be added
     */
    public void addAttributeValue(String attrName, String attrVal)
    {
	DSObjectAttribute targetAttr = getMgAttribute(attrName);

	// attrName must be a registered name. Otherwise getMgAttribute returns null and this line
	// throws a NullPointerException.
	targetAttr.setOpCode(DSRequest.REPLACE);
	// The value is appended to the existing values, not substituted for them.
	targetAttr.addValue(attrVal);

    }


    /**
     * Utility method to build the default DN value for the MG.
     * Value == "cn=" + cnString + ",ou=Groups," + domain name.
     * @param domainDN The DN of the domain to which this MG belongs
     * @return String the DN of the Mg
    */
    public String buildDefaultDN(String domainDN)
    {
	// Get the firstEntry of the cn attribute of the Mg
	if (cn.getValues() == null) {
	    // With no cn value there is nothing to build from, so the dn attribute is left untouched.
	    return null;
	}

	// Only the first cn value is used. An empty, non-null values vector makes firstElement throw
	// NoSuchElementException.
	String cnString = (String) cn.getValues().firstElement();
	// For example, cn "sales" with domainDN "o=domain1" gives "cn=sales,ou=Groups,o=domain1".
	String dnString = "cn=" + cnString + ",ou=Groups," + domainDN;

	// The built DN is also stored on the dn attribute with the add op code, so callers need not
	// set it separately.
	addAttributeValue("dn", dnString);

	return dnString;
    }
    
    /**
     * Private utility method to initialize all the attributes
     * for a <code>Mg</code> object.
     * This allocates space for each attribute and sets its
     * type, name and whether it is single valued and required type.
     */
    private void instantiateAllAttributes() {
	// Instantiate all attributes
	instantiateDn();
	// All fields must be assigned here before createAttributeVector and createHashTable run,
	// because those methods store these exact references. A field left null would go into the
	// vector as null and be skipped by the table.
	instantiateObjectClass();
	instantiateCommonName();
	instantiateBillableUser();
	instantiateDeletionPolicy();
	instantiateDescription();
	instantiateGroupStatus();
	instantiateMaxGroupUsers();
	instantiateMaxGroupQuota();
	instantiateOwner();
	instantiateClassOfService();
	instantiateInetAuthorizedServices();
    }

    /** Private utility
     * This method allocates space and sets name, type,
     * whether cardinality and presence of the <code>dn</code>
     * attribute of an Mg object.
     * An attribute value will be set for the DN attribute later
     * in this class.
     */
    private void instantiateDn() {
	// dn gets no default value. It is filled through buildDefaultDN or the setters.
	dn = new DSObjectAttribute();
	dn.setAttributeName("dn");
	dn.setIsRequired(true);
	dn.setIsSingleValued(true);
	dn.setType("string");
    }

    /** Private utility
     * This method allocates space and sets name, type,
     * whether cardinality and presence and <b>the default value.</b>
     * for the objectclass attribute of an Mg object.
     * This method shows how default values are set.
     * The default value for <code>objectclass</code>  are
     * specified here.
     */
    private void instantiateObjectClass() {
	objectclass = new DSObjectAttribute();
	// The stored name keeps its mixed case, but its table key is "objectclass".
	objectclass.setAttributeName("objectClass");
	objectclass.setIsRequired(true);
	objectclass.setIsSingleValued(false);
	objectclass.setType("string");
	Vector objectclassValues = new Vector();
	objectclassValues.addElement("top");
	objectclassValues.addElement("inetManagedGroup");
	// These are the only default values set in this class. clearAttributes removes them.
	objectclass.setValues(objectclassValues);
    }

    /** Private utility
     * This method allocates space and sets name, type,
     * whether cardinality and presence of the <code>cn</code>
     * attribute of an Mg object.
     */
    private void instantiateCommonName()
    {
	cn = new DSObjectAttribute();
	cn.setAttributeName("cn");
	cn.setIsRequired(true);
	// cn is multi-valued, yet buildDefaultDN uses only its first value.
	cn.setIsSingleValued(false);
	cn.setType("string");
    }

    /** Private utility
     * This method allocates space and sets name, type,
     * whether cardinality and presence of the <code>billableUser</code>
     * attribute of an Mg.
     */
    private void instantiateBillableUser()
    {
	billableUser = new DSObjectAttribute();
	billableUser.setAttributeName("billableUser");
	billableUser.setIsRequired(false);
	billableUser.setIsSingleValued(true);
	billableUser.setType("string");
    }

    /** Private utility
     * This method allocates space and sets name, type,
     * whether cardinality and presence of the <code>deletionPolicy</code>
     * attribute of an Mg.
     */
    private void instantiateDeletionPolicy()
    {
	deletionPolicy = new DSObjectAttribute();
	deletionPolicy.setAttributeName("deletionPolicy");
	deletionPolicy.setIsSingleValued(true);
	deletionPolicy.setType("string");
    }

    /** Private utility
     * This method allocates space and sets name, type,
     * whether cardinality and presence of the <code>description</code>
     * attribute of an Mg.
     */
    private void instantiateDescription()
    {
	description = new DSObjectAttribute();
	description.setAttributeName("description");
	description.setIsSingleValued(true);
	description.setType("string");
    }

    /** Private utility
     * This method allocates space and sets name, type,
     * whether cardinality and presence of the <code>groupStatus</code>
     * attribute of an Mg.
     */
    private void instantiateGroupStatus()
    {
	groupStatus = new DSObjectAttribute();
	groupStatus.setAttributeName("groupStatus");
	groupStatus.setIsSingleValued(true);
	groupStatus.setType("string");
    }

    /** Private utility
     * This method allocates space and sets name, type,
     * whether cardinality and presence of the <code>maxGroupUsers</code>
     * attribute of an Mg.
     */
    private void instantiateMaxGroupUsers()
    {
	maxGroupUsers = new DSObjectAttribute();
	maxGroupUsers.setAttributeName("maxGroupUsers");
	maxGroupUsers.setIsSingleValued(true);
	maxGroupUsers.setType("string");
    }

    /** Private utility
     * This method allocates space and sets name, type,
     * whether cardinality and presence of the <code>maxGroupQuota</code>
     * attribute of an Mg.
     */
    private void instantiateMaxGroupQuota()
    {
	maxGroupQuota = new DSObjectAttribute();
	maxGroupQuota.setAttributeName("maxGroupQuota");
	maxGroupQuota.setIsSingleValued(true);
	maxGroupQuota.setType("string");
    }

    /** Private utility
     * This method allocates space and sets name, type,
     * whether cardinality and presence of the <code>owner</code>
     * attribute of an Mg.
     */
    private void instantiateOwner()
    {
	owner = new DSObjectAttribute();
	owner.setAttributeName("owner");
	owner.setIsSingleValued(false);
	owner.setType("string");
    }

    /** Private utility
     * This method allocates space and sets name, type,
     * whether cardinality and presence of the <code>classOfService</code>
     * attribute of an Mg.
     */
    private void instantiateClassOfService()
    {
	classOfService = new DSObjectAttribute();
	classOfService.setAttributeName("classOfService");
	classOfService.setIsSingleValued(true);
	classOfService.setType("string");
    }

    /** Private utility
     * This method allocates space and sets name, type,
     * whether cardinality and presence of the <code>inetAuthorizedServices</code>
     * attribute of an Mg.
     */
    private void instantiateInetAuthorizedServices()
    {
	inetAuthorizedServices = new DSObjectAttribute();
	inetAuthorizedServices.setAttributeName("inetAuthorizedServices");
	inetAuthorizedServices.setIsSingleValued(false);
	inetAuthorizedServices.setType("string");
    }

    /**
     * Private utitlity to create<pre>attributesVector</pre> and add
     * all related attributes to it. This vector includes all *attributes*
     * of an Mg object.
     * This method is called within the Mg's constructor.
     */
    private void createAttributeVector()
    {
	// This order decides the order of printAttrVector output and of the validation errors in
	// MgValidation.
	attributesVector = new Vector();
	attributesVector.addElement(dn);
	attributesVector.addElement(objectclass);
	attributesVector.addElement(cn);
	attributesVector.addElement(billableUser);
	attributesVector.addElement(deletionPolicy);
	attributesVector.addElement(description);
	attributesVector.addElement(groupStatus);
	attributesVector.addElement(maxGroupUsers);
	attributesVector.addElement(maxGroupQuota);
	attributesVector.addElement(owner);
	attributesVector.addElement(classOfService);
	attributesVector.addElement(inetAuthorizedServices);

    }
    
    /**
     * Private utitlity to create <code>inetMgAttrs</code> and add
     * every allocated attribute to it for speedy lookup by attribute name.
     * The hashtable uses all attribute names converted to lowercase as keys.
     * This method is called within the constructor for <code>Mg</code>.
     */
    private void createHashTable()
    {
	// Keys must be lowercase because getMgAttribute and isValidMgAttribute lowercase the name
	// before looking it up. Any attribute added here must also be added to attributesVector, or
	// clearAttributes indexes out of step.
	inetMgAttrs = new Hashtable();

	if (cn != null)
	    inetMgAttrs.put("cn".toLowerCase(), cn);
	if (description != null)
	    inetMgAttrs.put("description".toLowerCase(), description);
	if (dn != null)
	    inetMgAttrs.put("dn".toLowerCase(), dn);
	if (objectclass != null)
	    inetMgAttrs.put("objectClass".toLowerCase(), objectclass);
	if (billableUser != null)
	    inetMgAttrs.put("billableUser".toLowerCase(), billableUser);
	if (deletionPolicy != null)
	    inetMgAttrs.put("deletionPolicy".toLowerCase(), deletionPolicy);
	if (groupStatus != null) 
	    inetMgAttrs.put("groupStatus".toLowerCase(), groupStatus);
	if (maxGroupUsers != null) 
	    inetMgAttrs.put("maxGroupUsers".toLowerCase(), maxGroupUsers);
	if (maxGroupQuota != null) 
	    inetMgAttrs.put("maxGroupQuota".toLowerCase(), maxGroupQuota);
	if (owner != null)
	    inetMgAttrs.put("owner".toLowerCase(), owner);
	if (classOfService != null) 
	    inetMgAttrs.put("classOfService".toLowerCase(), classOfService);
	if (inetAuthorizedServices != null) 
	    inetMgAttrs.put("inetAuthorizedServices".toLowerCase(), inetAuthorizedServices);
    }


    /**
     * For debugging only.
     *
     * Print a vector of the attributes
     */
    public void printAttrVector() {
	// DEBUG ==>
	Vector aVec = getMgAttributes();
	System.out.println("DSRequestConstruction: printAttrVector()");
	for (int i = 0; i < aVec.size(); i++) {
	    DSObjectAttribute attr =(DSObjectAttribute)aVec.elementAt(i);
	    System.out.println("name: " + attr.getAttributeName());
	    System.out.println("isreqd: " + attr.getIsRequired());
	    System.out.println("isSingleValued: " + attr.getIsSingleValued());
	    System.out.println("opCode: " + attr.getOpCode());
	    System.out.println("values: " + attr.getValues());
	} 
	// <== DEBUG
    }
}
