/*
 * Models an alias directory entry as four DSObjectAttribute descriptors: dn, objectClass,
 * domainComponent and aliasedObjectName. The constructor creates them, then puts the same objects
 * into an ordered vector and into hashtables keyed by lowercase name, so a value set through a
 * name lookup is the value seen when walking the vector. Callers fill values with
 * setAliasAttribute or addAttributeValue, and validation code reads them back through
 * getAliasAttributes.
 */
package COM.Sun.sunsoft.sims.admin.ds.server;

import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.common.DomainComponentValidator;

import java.util.Hashtable;
import java.util.Vector;

public
class Alias {

static final String sccs_id =
	"@(#)Alias.java	1.3\t04/14/99 SMI";

public
String getClassVersion() {
	return "@(#)Alias.java	1.3\t04/14/99 SMI";
}

// attributes
private Vector	attributesVector;
/**
 * Keys in these tables are lowercase attribute names, and every lookup lowercases its argument to
 * match.
 */
private Hashtable   topAttrs;
private Hashtable   aliasAttrs;
private Hashtable   allAttrs;

private DSObjectAttribute dn;
private DSObjectAttribute objectclass;
private DSObjectAttribute dc;
private DSObjectAttribute aliasedObjectName;

/**
 * The attributes must exist before the vector and tables are built, because the table builders
 * skip any field that is still null.
 */
public Alias() {
    instantiateTopAttributes();
    instantiateAliasAttributes();
    createAttributesVector();
    createHashtables();
}// Alias

/**
 * A name that getAliasAttribute cannot find is ignored without error; a found attribute gets both
 * the op code and the whole value vector.
 */
public void
setAliasAttribute(int opCode, Vector values, String attrName)
{
    DSObjectAttribute attr = getAliasAttribute(attrName);

    if(attr != null) {
	attr.setOpCode(opCode);
	attr.setValues(values);
    }
}//setAliasAttribute

/**
 * Wraps the single value in a one-element vector and always sends it with DSRequest.REPLACE as the
 * op code.
 */
public void
setAliasAttribute(String value, String attrName)
{
    Vector values = new Vector();
    values.addElement(value);
    
    setAliasAttribute(DSRequest.REPLACE, values, attrName);
}//setAliasAttribute

/**
 * Lowercases the name, then checks topAttrs, aliasAttrs and allAttrs in that order; for example
 * "ObjectClass" becomes "objectclass" and is found in topAttrs. Any other name returns null, and a
 * null name throws NullPointerException from toLowerCase.
 */
public DSObjectAttribute getAliasAttribute(String attrName) {
    attrName = attrName.toLowerCase();

    if(topAttrs.containsKey(attrName))
	return (DSObjectAttribute)topAttrs.get(attrName);

    if(aliasAttrs.containsKey(attrName))
	return (DSObjectAttribute)aliasAttrs.get(attrName);

    if(allAttrs.containsKey(attrName))
	return (DSObjectAttribute)allAttrs.get(attrName);
    
    return null;
}//getAliasAttribute

/**
 * Returns the internal vector itself, so changing its elements changes this alias; the order is
 * dn, objectClass, domainComponent, aliasedObjectName.
 */
public Vector getAliasAttributes() {
    return attributesVector;
}//getAliasAttributes

/**
 * Type 300 returns the dn/objectClass table, 400 returns the aliasedObjectName/domainComponent
 * table, and any other value returns null.
 */
public Hashtable getAliasAttributes(int type)
{
    switch(type) {
    case 300:
	return topAttrs;
    case 400:
	return aliasAttrs;
    default:
	// invalid type...
	return (Hashtable)null;
    }
}//getAliasAttributes

/**
 * Check to see if this is a valid alias attribute.
 *
 * @return	true if yes, false if no.
 */
public
boolean
isValidAliasAttribute(String attrName)
{
    attrName = attrName.toLowerCase();

    return
	(aliasAttrs.containsKey(attrName) ||
	  topAttrs.containsKey(attrName)   || 
	  allAttrs.containsKey(attrName));
}//isValidAliasAttribute

/**
 * Clear the values of this alias's attributes.
 */
public
void
clearAttributes()
{
    DSObjectAttribute currentAttr = null;

    for(int i = 0; i < attributesVector.size(); i++) {
	currentAttr = (DSObjectAttribute)attributesVector.elementAt(i);
	// Sets every attribute's values to null, including the three objectClass values given at
	// construction.
	currentAttr.setValues(null);
    }
}// clearAttributes

/**
 * add a value to an attribute.
 *
 * param attrName name - name of the attribute
 * param attrVal name - value to add
 */
public void
addAttributeValue(String attrName, String attrVal) {
    DSObjectAttribute attr = getAliasAttribute(attrName);

    // For an unknown name getAliasAttribute returns null, so this line throws
    // NullPointerException.
    attr.setOpCode(DSRequest.REPLACE);
    attr.addValue(attrVal);
}// addAttributeValue

/**
 * Build the default DN; currently always returns null.
 */
public
String
buildDefaultDN(String domainDN)
{
    return (String)null;
}// buildDefaultDN


private
void
instantiateTopAttributes()
{
    instantiateDn();
    instantiateObjectclass();
}//instantiateTopAttributes

private
void
instantiateAliasAttributes()
{
    instantiateAliasedObjectName();
    instantiateDC();
}

private
void
instantiateDn()
{
    dn = new DSObjectAttribute();
    dn.setAttributeName("dn");
    dn.setIsRequired(true);
    dn.setIsSingleValued(true);
    dn.setType("string");
}//instantiateDn

private
void
instantiateObjectclass()
{
    objectclass = new DSObjectAttribute();
    objectclass.setAttributeName("objectClass");
    objectclass.setIsRequired(true);
    objectclass.setIsSingleValued(false);
    objectclass.setType("string");
    
    // objectClass starts with three values, top, alias and aliasobject, and is the only attribute
    // given values at construction.
    Vector values = new Vector();
    values.addElement("top");
    values.addElement("alias");
    values.addElement("aliasobject");
    
    objectclass.setValues(values);
}//instantiateObjectclass

private
void
instantiateAliasedObjectName()
{
    aliasedObjectName = new DSObjectAttribute();
    aliasedObjectName.setAttributeName("aliasedObjectName");
    aliasedObjectName.setIsRequired(true);
    aliasedObjectName.setIsSingleValued(true);
    aliasedObjectName.setType("string");
}

private
void
instantiateDC()
{
    dc = new DSObjectAttribute();
    dc.setAttributeName("domainComponent");
    dc.setIsRequired(true);
    // domainComponent is the only attribute that has a validator attached.
    dc.setValidator(new DomainComponentValidator());
    dc.setIsSingleValued(false);
    dc.setType("string");
}//instantiateDC

private
void
createAttributesVector()
{
    // Holds the same objects as the tables, not copies, in the order that clearAttributes and the
    // validators walk them.
    attributesVector = new Vector();

    attributesVector.addElement(dn);
    attributesVector.addElement(objectclass);
    attributesVector.addElement(dc);
    attributesVector.addElement(aliasedObjectName);
}//createAttributesVector

private
void
createHashtables()
{
    createTopAttrTable();
    createAliasAttrTable();
    createAllAttrTable();
}

private
void
createTopAttrTable()
{
    topAttrs = new Hashtable();
    if(dn != null)
	topAttrs.put("dn".toLowerCase(), dn);
    if(objectclass != null)
	topAttrs.put("objectClass".toLowerCase(), objectclass);
}//createTopAttrTable

private
void
createAliasAttrTable()
{
    aliasAttrs = new Hashtable();
    if(aliasedObjectName != null)
	aliasAttrs.put("aliasedObjectName".toLowerCase(), aliasedObjectName);
    if(dc != null)
	aliasAttrs.put("domainComponent".toLowerCase(), dc);
}//createAliasAttrTable

private
void
createAllAttrTable()
{
    allAttrs = new Hashtable();
    if(dn != null)
	allAttrs.put("dn".toLowerCase(), dn);
    if(objectclass != null)
	allAttrs.put("objectClass".toLowerCase(), objectclass);
    if(aliasedObjectName != null)
	aliasAttrs.put("aliasedObjectName".toLowerCase(), aliasedObjectName);
}//createAllAttrTable

}//class Alias
