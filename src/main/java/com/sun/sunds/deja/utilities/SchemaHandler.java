package com.sun.sunds.deja.utilities;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Binding;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * This class manages the schema for a directory.  It encapsulates the following:
 *
 * 1. Generating a list of available classes.
 *
 * 2. Generating a list of available attributes.
 *
 * 3. Handling of naming attributes.
 *
 * 4. Generating a list of mandatory attributes for a given object class (this
 *    includes searching for inheritance).
 *
 * 5. Generating a list of optional attributes for a given object class (this
 *    includes searching for inheritance).
 */
public class SchemaHandler
{

    /**
     * Schema root. The two contexts below are its "ClassDefinition" and "AttributeDefinition"
     * children, and every schema query goes through them.
     */
    DirContext ctxSchema;
    DirContext ctxClassDef;
    DirContext ctxAttrDef;
    /**
     * Cache for getNamingAttributeNames. Null means it has not been built yet.
     */
    String[] strarrNameAttr;
    /**
     * Keys are lowercased alias names and values are the canonical (shortest) name with the same
     * OID. Canonical names are not keys themselves. This stays null until a schema context has
     * been set successfully.
     */
    Hashtable hashAlias;
    public final static String TOP_CLASS_FIELD = "top";

    /**
     * Default constructor.
     */
    public SchemaHandler()
    {
        // Leaves the handler without a schema, so setSchemaContext must be called before any
        // query.
        this(null);
    }

    /**
     * Constructor which takes a DirContext type argument specifying the LDAP
     * context serving as the root for schema-requests. Specifying this context
     * means that the most common methods used by the SchemaHandler don't
     * throw a NamingException.
     *
     * @param ctxSchema The LDAP subcontext serving as intial point for
     * schema requests.
     */
    public SchemaHandler(DirContext ctxSchema)
    {

        if (ctxSchema != null)
        {

            // assume that provided context is just fine, so get
            // class and attribute definition containers
            this.ctxSchema = ctxSchema;
            // If any lookup fails, all three fields are reset to null, so this constructor never
            // throws. Problems only show up later, when a query runs.
            try
            {
                ctxClassDef = (DirContext)this.ctxSchema.lookup(
                              "ClassDefinition");
                ctxAttrDef = (DirContext)this.ctxSchema.lookup(
                             "AttributeDefinition");
                // Built after the lookups because it reads ctxAttrDef. isAlias and the attribute
                // queries depend on it.
                hashAlias = getAliasTable();
            }
            catch (NamingException e)
            {
                ctxClassDef = null;
                ctxAttrDef = null;
                hashAlias = null;
            }
        }
        else
        {
            ctxClassDef = null;
            ctxAttrDef = null;
        }
        // Clears the naming attribute cache so the first request queries this schema.
        strarrNameAttr = null;

    }

    /**
     * Sets the LDAP context to be used for schema requests. This could be
     * used after creation of a SchemaHandler object lacking a context
     * (created with the default constructor) or to reset an existing
     * context to point to another state of the schema (e.g. after schema
     * modification).
     *
     * @param ctxSchema The LDAP subcontext serving as initial point for
     * schema requests.
     */
    public void setSchemaContext(DirContext ctxSchema)
    throws NamingException
    {

        // Failures propagate here, and fields assigned before the failing step keep their new
        // values. ctxSchema must not be null.
        this.ctxSchema = ctxSchema;
        strarrNameAttr = null;
        ctxClassDef = (DirContext)this.ctxSchema.lookup(
                      "ClassDefinition");
        ctxAttrDef = (DirContext)this.ctxSchema.lookup(
                     "AttributeDefinition");
        // Rebuilt so the aliases match the new schema. It must come after the AttributeDefinition
        // lookup because it reads ctxAttrDef.
        hashAlias = getAliasTable();
    }

    /**
     * Builds a Hashtable containing the attribute aliases defined for
     * the current schema. The keys of this hashtable contain
     * the attribute names, the elements contain the corresponding canonical
     * attribute names. this method is called by the class constructor.
     *
     * @return A Hashtable with the aliases as keys and canonical attribute names
     * as elements.
     */
    public Hashtable getAliasTable()
    throws NamingException
    {

        // hashAlias is the result. hashAliases groups lowercased names by lowercased OID while the
        // definitions are scanned.
        Hashtable hashAlias = new Hashtable();
        Hashtable hashAliases = new Hashtable();
        NamingEnumeration naenAttrs = null;
        String strAttrName = null;
        String strAttrOID = null;
        Attributes attrsTemp = null;
        Attribute attrTemp = null;
        Vector vecAttr = null;

        // iterate over all attribute definitions
        naenAttrs = ctxAttrDef.listBindings("");
        // Each binding is one attribute definition context. Only the first NAME value and the
        // first NUMERICOID value are used.
        while (naenAttrs.hasMore())
        {

            // get current attribute subcontext object and
            // get its attribute (incl. NAME and NUMERICOID attribute)
            attrsTemp = ((DirContext)((Binding)naenAttrs.next()).getObject()).
                        getAttributes("");
            attrTemp = attrsTemp.get("NAME");
            if (attrTemp != null)
            {
                NamingEnumeration e = attrTemp.getAll();
                if (e.hasMore())
                {
                    // Names and OIDs are trimmed and lowercased so that grouping and later lookups
                    // ignore case and surrounding spaces.
                    strAttrName = e.next().toString().trim().toLowerCase();
                }
                else
                {
                    strAttrName = null;
                }
            }
            else
            {
                strAttrName = null;
            }
            attrTemp = attrsTemp.get("NUMERICOID");
            if (attrTemp != null)
            {
                NamingEnumeration e = attrTemp.getAll();
                if (e.hasMore())
                {
                    strAttrOID = e.next().toString().trim().toLowerCase();
                }
                else
                {
                    strAttrOID = null;
                }
            }
            else
            {
                strAttrOID = null;
            }
            // group attribute names by OID
            if ((strAttrName != null) && (strAttrOID != null))
            {
                // A definition missing either NAME or NUMERICOID is left out, so it can never
                // become an alias.
                if (hashAliases.containsKey(strAttrOID))
                {
                    vecAttr = (Vector)hashAliases.get(strAttrOID);
                    vecAttr.addElement(strAttrName);
                    hashAliases.put(strAttrOID, vecAttr);
                }
                else
                {
                    vecAttr = new Vector();
                    vecAttr.addElement(strAttrName);
                    hashAliases.put(strAttrOID, vecAttr);
                }
            }
        }

        Vector vecTemp = null;
        // Example: if "lastname" and "sn" share one OID, the table gets "lastname" -> "sn". An OID
        // with only one name adds nothing.
        for (Enumeration e = hashAliases.elements(); e.hasMoreElements(); )
        {

            // get vector with entries holding the same OID
            vecTemp = (Vector)e.nextElement();

            // check for attributes with same OID
            if (vecTemp.size() > 1)
            {
                // determine offset
                int i = 0;
                String strMinAttr = vecTemp.elementAt(0).toString();
                int iMinOffset = 0;
                for (i = 1; i < vecTemp.size(); i++)
                {
                    // The comparison is strict, so among names of equal length the first one in
                    // listing order stays canonical.
                    if (strMinAttr.length() > vecTemp.elementAt(i).toString().
                        length())
                    {
                        strMinAttr = vecTemp.elementAt(i).toString();
                        iMinOffset = i;
                    }
                }

                // now put all but the shortest attribute to hashtable
                // to indicate they are aliases to the shortest one
                for (i = 0; i < vecTemp.size(); i++)
                {
                    // The shortest name is never stored as a key, so isAlias returns false for it.
                    if (i != iMinOffset)
                    {
                        hashAlias.put(vecTemp.elementAt(i).toString(),
                                      strMinAttr);
                    }
                }

            }

        }

        // return alias hashtable
        return hashAlias;

    }

    /**
     * Indicates whether a given attribute is an alias of another
     * attribute or not.
     *
     * @param strAttribute String Attribute name.
     * @return Boolean True if given parameter is an alias indeed, otherwise False.
     */
    public boolean isAlias(String strAttribute)
    {

        // Case and surrounding spaces are ignored. strAttribute must not be null.
        return (hashAlias.containsKey(strAttribute.trim().toLowerCase()));
    }

    /**
     * Gets the canonical name for a supplied attribute.
     *
     * @param strAttribute String Attribute name.
     * @return String Canonical name for supplied attribute.
     */
    public String getAliasedAttribute(String strAttribute)
    {

        // For an alias, the canonical name is returned trimmed and lowercased.
        if (isAlias(strAttribute.trim().toLowerCase()))
        {
            return hashAlias.get(strAttribute.trim().toLowerCase()).toString().
                   trim().toLowerCase();
        }
        // Anything that is not an alias comes back exactly as passed, without trimming or
        // lowercasing.
        return strAttribute;
    }

    /**
     * Adapts a list of attributes which runs the risk of containing attribute
     * aliases to the attribute list of a given entry; this is necessary
     * in order to be able to display attributes which (eventually) have
     * to do with aliased attributes (if some entry doesn't have the "lastName"
     * specified, but "sn", this method replaces the entry "lastName" with
     * "sn" in the array passed as the first argument.
     *
     * @param attrArray String[] List of attributes which should be "aliasadapted"
     * to a given attribute set.
     * @param attrSet Attributes Attribute set (as part of an LDAP entry) against
     * which adaption has to be done.
     * @return String[] "Aliasadapted" list of attributes.
     */
    public String[] adaptAttributeList(String[] attrArray, Attributes attrSet)
    {

        boolean bFound = false;
        NamingEnumeration naenBuf = null;
        Attribute attrBuf = null;
        String strAttrID = null;

        // sanity checks
        if ((attrArray == null) || (attrSet == null))
        {
            // If either argument is null, attrArray is returned untouched.
            return attrArray;
        }

        // The array is edited in place. Slots replaced before a NamingException stay replaced in
        // the array that is returned.
        try
        {
            // compare the list of available attributes against the
            // attribute list provided  as the second argument
            for (naenBuf = attrSet.getAll(); naenBuf.hasMore(); )
            {
                attrBuf = (Attribute)naenBuf.next();
                strAttrID = attrBuf.getID().trim().toLowerCase();
                // big sanity check: is that attribute in attribute list an aliase?
                if (isAlias(strAttrID))
                {
                    // yep, so search for the entry in attribute list
                    // where to put the aliased attribute
                    bFound = false;
                    // Maps the entry's alias to its canonical name, then looks for that name in
                    // attrArray. Example: entry attribute "lastname" turns list entry "sn" into
                    // "lastname".
                    strAttrID = getAliasedAttribute(strAttrID);
                    // Only the first matching slot is replaced. attrArray itself is modified and
                    // returned, not a copy.
                    for (int i = 0; (!bFound && (i < attrArray.length)); i++)
                    {
                        if (strAttrID.equals(attrArray[i].trim().
                                             toLowerCase()))
                        {
                            // The alias is stored trimmed and lowercased, not in the entry's own
                            // spelling.
                            attrArray[i] = attrBuf.getID().trim().toLowerCase();
                            bFound = true;
                        }
                    }
                }
            }

            // return (eventually) new attribute list
            return attrArray;

        }
        catch (NamingException e)
        {
            // in case of errors return original, potentially not
            // alias-adapted list
            return attrArray;
        }

    }

    /**
     * Adapts an attribute list (or their type would be better named attribute
     * set) to cover alias attributes instead of their correspondent canonical
     * attributes.
     *
     * @param attrSet Attributes Attribute set (as part of an LDAP entry) against
     * which adaption has to be done.
     * @return Attributes "Aliasadapted" attribute set.
     */
    public Attributes adaptAttributeSet(Attributes attrSet)
    {

        NamingEnumeration naenBuf = null;
        Attribute attrTemp = null;
        String strAttrID = null;

        // A null set is returned as null. On a NamingException the set is returned with whatever
        // replacements were already made.
        if (attrSet != null)
        {
            try
            {
                // iterate over all attributes in attribute set..
                for (naenBuf = attrSet.getAll(); naenBuf.hasMore(); )
                {
                    attrTemp = (Attribute)naenBuf.next();
                    // ...big sanity check: is that attribute in attribute list an aliase?
                    if (isAlias(attrTemp.getID().trim().toLowerCase()))
                    {
                        // This works the opposite way to adaptAttributeList. An alias attribute is
                        // replaced by one named after the canonical name with the same values,
                        // e.g. "lastname" becomes "sn".
                        strAttrID = getAliasedAttribute(
                                    attrTemp.getID().trim().toLowerCase());
                        // create new attribute
                        Attribute attrNewBuf = new BasicAttribute(strAttrID);
                        // migrate values from old to new attribute
                        for (NamingEnumeration en = attrTemp.getAll();
                             en.hasMore();
                             )
                        {
                            attrNewBuf.add((en.next()));
                        }
                        // finally, remove this attribute from set (if it is
                        // there at all :-)) and add the new, alias-adapted one
                        attrSet.remove(attrTemp.getID());
                        // Removal uses the attribute's original ID so the stored entry is found.
                        // The passed attrSet is modified and returned, not copied.
                        attrSet.put(attrNewBuf);
                    }
                }
                return attrSet;
            }
            catch (NamingException e)
            {
                return attrSet;
            }
        }
        return attrSet;

    }

    /**
     * Returns a list of all available object classes in the directory
     * as a String Array of those (each entry is assumed to hold the name
     * of one object class).
     *
     * @return String[] List of object classes for directory.
     */
    public String[] getClassNames()
    throws NamingException
    {

        // Names are trimmed but keep their case and the order the context lists them in. If the
        // schema has no classes, the result is an empty array.
        NamingEnumeration naenTemp = null;
        Vector vecClasses = new Vector();
        String[] strarrTemp = null;

        // list all object classes
        naenTemp = ctxClassDef.list("");

        // put all returned names in temporary vector
        while (naenTemp.hasMore())
        {
            vecClasses.addElement(((NameClassPair)naenTemp.next()).getName().
                                  trim());
        }

        // now "cast" it to string array
        strarrTemp = new String[vecClasses.size()];
        for (int i = 0; i < vecClasses.size(); i++)
        {
            strarrTemp[i] = vecClasses.elementAt(i).toString();
        }

        // return result to calling routine
        return strarrTemp;

    }

    /**
     * Returns a list of all available attributes in the directory as
     * a String Array of those (each entry is assumed to hold the name
     * of one attribute).
     *
     * @return String[] List of attributes for directory.
     */
    public String[] getAttributeNames()
    throws NamingException
    {

        NamingEnumeration naenTemp = null;
        Vector vecAttrs = new Vector();
        String[] strarrTemp = null;

        // list all attribute definitions
        naenTemp = ctxAttrDef.list("");

        // put all returned names in temporary vector
        while (naenTemp.hasMore())
        {
            NameClassPair nc = ((NameClassPair)naenTemp.next());

            // Aliases are left out so each OID appears once, under its canonical name. The alias
            // test lowercases the name, but the stored name keeps its case. This needs hashAlias
            // to be set.
            if (!isAlias(nc.getName().trim().toLowerCase()))
            {
                vecAttrs.addElement(nc.getName().trim());
            }
        }

        // now "cast" it to string array
        strarrTemp = new String[vecAttrs.size()];
        for (int i = 0; i < vecAttrs.size(); i++)
        {
            strarrTemp[i] = vecAttrs.elementAt(i).toString();
        }

        // done, return result
        return strarrTemp;

    }

    /**
     * Returns a String Array holding all naming Attributes (attributes
     * derived from "name") of the schema.
     *
     * @return String[] All naming attributes for this directory.
     */
    public String[] getNamingAttributeNames()
    {

        // After the first successful build the cached array is returned. The constructor and
        // setSchemaContext clear this cache.
        if (strarrNameAttr != null)
        {
            return strarrNameAttr;
        }

        Vector vecAttr = new Vector();

        // set search control attributes
        SearchControls searCon = new SearchControls();
        // A subtree search with the filter (SUP=name) finds attribute definitions whose SUP is
        // "name".
        searCon.setSearchScope(SearchControls.SUBTREE_SCOPE);

        // set search filter
        String strSearchFilter = "(SUP=name)";

        String strTemp = null;
        NamingEnumeration naenDesc = null;
        Hashtable hashNameAttr = new Hashtable();
        int i = 0;
        try
        {
            naenDesc = ctxAttrDef.search("", strSearchFilter, searCon);

            // go down for multivalues (should hold only one value...)
            while (naenDesc.hasMore())
            {
                Attribute attrExistBuf = ((SearchResult)naenDesc.next()).
                                         getAttributes().get("NAME");

                if (attrExistBuf != null)
                {
                    NamingEnumeration ne1 = attrExistBuf.getAll();
                    if ((ne1 != null) && (ne1.hasMore()))
                    {
                        strTemp = ne1.next().toString().trim().toLowerCase();
                    }
                    else
                    {
                        strTemp = null;
                    }
                }
                else
                {
                    strTemp = null;
                }

                // add entry if and only if not an alias
                if (!hashAlias.containsKey(strTemp))
                {
                    // Aliases are stored under their canonical name. Using Hashtable keys drops
                    // duplicates, so an alias and its canonical name yield one entry.
                    hashNameAttr.put(strTemp, "");
                }
                else
                {
                    // otherwise, put canonical name for it
                    hashNameAttr.put(hashAlias.get(strTemp), "");
                }

            }

            // get array of fields containing nameattributes
            strarrNameAttr = new String[hashNameAttr.size()];
            // The array is assigned only after the search completes. A NamingException during the
            // search leaves the cache null, and the next call searches again.
            i = 0;
            for (Enumeration e = hashNameAttr.keys(); e.hasMoreElements(); )
            {
                strarrNameAttr[i++] = ((String)e.nextElement()).trim();

            }

        }
        // errors are ignored
        catch (NamingException e)
        {}

        // Can be null when the first search fails. The order follows the Hashtable keys, not the
        // schema.
        return strarrNameAttr;

    }

    /**
     * Returns a String Array containing the mandatory attributes for
     * the object class whose name is supplied as the single String argument.
     * This method also handles all inheritances defined in the LDAP classes.
     *
     * @param strClassName String Name of object class.
     * @return String[] List of all mandatory attributes for given class.
     */
    public String[] getMandatoryAttributes(String strClassName)
    {

        // An unknown class (its lookup throws) or any other NamingException gives an empty array.
        try
        {
            int i = 0;
            Attributes attr = null;
            NamingEnumeration enuMust = null;
            Attribute attrThisMust = null;
            Hashtable hashMandAttrs = new Hashtable();

            // get attributes for current object class
            synchronized (ctxClassDef)
            {
                // Lookups on the shared class definition context are serialized. The class name is
                // trimmed and lowercased first and must not be null.
                attr = ctxClassDef.getAttributes(strClassName.trim().
                                                 toLowerCase());
            }

            // put mandatory attributes for given class to hashtable
            if (attr != null)
            {
                // get attribute "must" (holds all mandatory attributes
                // for current object class)
                attrThisMust = attr.get("must");
                if (attrThisMust != null)
                {
                    // iterate over all attributes
                    enuMust = attrThisMust.getAll();
                    while (enuMust.hasMore())
                    {
                        String strAttrBuf = enuMust.next().toString().trim().
                                            toLowerCase();
                        // "*" expands to every non-alias attribute name, lowercased.
                        if (strAttrBuf.equals("*"))
                        {
                            // if it's an asterisk as mandatory attribute,
                            // put all attributes to hashtable...
                            String[] strAllAttrs = getAttributeNames();
                            for (int j = 0; j < strAllAttrs.length; j++)
                            {
                                hashMandAttrs.put(strAllAttrs[j].trim().
                                        toLowerCase(), "");

                            }
                        }
                        else
                            // ...otherwise, handle attribute (don't use duplicated ones)
                        {
                            // Aliases are replaced by their canonical names so one attribute is
                            // not listed twice.
                            if (!hashAlias.containsKey(strAttrBuf))
                            {
                                hashMandAttrs.put(strAttrBuf, "");
                            }
                            else
                            {
                                hashMandAttrs.put(hashAlias.get(strAttrBuf), "");
                            }
                        }
                    }
                }
                    // handle inheritance, also for a class without own "must"
                    Attribute attrSUP = attr.get("sup");
                    // Only the first SUP value is followed. The superclass's mandatory attributes
                    // are merged in by recursion, which ends at a class without SUP.
                    if (attrSUP != null)
                    {
                        enuMust = attrSUP.getAll();
                        if (enuMust.hasMore())
                        {
                            String[] strSUP = getMandatoryAttributes(
                                    enuMust.next().toString().trim().
                                    toLowerCase());
                            for (i = 0; i < strSUP.length; i++)
                            {
                                hashMandAttrs.put(strSUP[i].trim(), "");
                            }
                        }
                    }
                    // now get enumeration for hashtable holding all attributes...
                    Enumeration e = hashMandAttrs.keys();
                    // ...and transform this to a string array for display
                    // purposes
                    String[] stellar = new String[hashMandAttrs.size()];
                    // put elements to string array
                    i = 0;
                    // Bounded by the table size because the key enumeration yields exactly that
                    // many keys.
                    while (i < hashMandAttrs.size())
                    {
                        stellar[i++] = e.nextElement().toString();
                    }
                    return stellar;
            }
            else
            {
                return new String[0];
            }
        }
        catch (NamingException e)
        {}
        return new String[0];

    }

    /**
     * Returns a String Array containing all mandatory attributes for all object
     * classes provides as the (only) argument.
     *
     * @param strarrClassNames String[] List containing names of all object classes.
     * @return String[] List containing all mandatory attributes for given classes.
     */
    public String[] getMandatoryAttributes(String strarrClassNames[])
    {

        // Builds the union over all given classes, with names lowercased. The order follows the
        // Hashtable keys. A null argument gives an empty array, and a class whose lookup fails
        // contributes nothing.
        Hashtable hashAllMandAttrs = new Hashtable();
        String strarretOfAttrs[] = null;

        if (strarrClassNames != null)
        {
            // iterate over all class names..
            for (int i = 0; i < strarrClassNames.length; i++)
            {
                // get mandatory attributes for current class
                strarretOfAttrs = getMandatoryAttributes(strarrClassNames[i]);
                // put attributes to (overall) hashtable...
                for (int j = 0; j < strarretOfAttrs.length; j++)
                {
                    hashAllMandAttrs.put(strarretOfAttrs[j].trim().
                                         toLowerCase(), "");
                }
            }
            // transform results of attributes to string array for display...
            String stellar[] = new String[hashAllMandAttrs.size()];
            Enumeration e = hashAllMandAttrs.keys();
            int i = 0;
            // put elements to string array
            while (e.hasMoreElements())
            {
                stellar[i] = e.nextElement().toString();
                i++;
            }
            // ...and return result to calling routine
            return stellar;
        }
        else
        {
            return new String[0];
        }

    }

    /**
     * Returns a hashtable containing (as keys) the optional attributes
     * for the object classes supplied as an array.
     *
     * @param strarrClassNames String[] Array holding all object classes
     * where optional attributes have to be delivered.
     * @return Hashtable with all optional attributes for given classes.
     */
    private Hashtable getOptionalAttributesHash(String[] strarrClassNames)
    {

        // Keys are lowercased optional attribute names and the values are empty placeholders. A
        // null argument gives an empty table.
        Hashtable hashAllOptAttrs = new Hashtable();
        String strArrOfAttrs[] = null;
        if (strarrClassNames != null)
        {
            // iterate over all given class names...
            for (int i = 0; i < strarrClassNames.length; i++)
            {
                // get optional attributes for current class
                strArrOfAttrs = getOptionalAttributes(strarrClassNames[i]);
                // put attributes to (overall) hashtable...
                for (int j = 0; j < strArrOfAttrs.length; j++)
                {
                    hashAllOptAttrs.put(strArrOfAttrs[j].trim().toLowerCase(),
                                        "");
                }
            }

            // return hashtable to calling routine
            return hashAllOptAttrs;

        }
        else
        {
            // in case of erring argument, return empty hashtable
            return hashAllOptAttrs;
        }

    }

    /**
     * Returns an array containing all optional attributes for the LDAP
     * classes provided as an array (the sole argument).
     *
     * @param strarrClassNames String[] Array holding all object classes
     * where optional attributes have to be delivered.
     * @return String[] Array holding all optional attributes.
     */
    public String[] getOptionalAttributes(String[] strarrClassNames)
    {

        Hashtable hashAllOptAttrs = new Hashtable();
        if (strarrClassNames != null)
        {
            hashAllOptAttrs = getOptionalAttributesHash(strarrClassNames);

            // get enumeration for hashtable containing (as keys) all attributes
            Enumeration e = hashAllOptAttrs.keys();

            // ..."enhance" it to a string array for display
            String strArrStellar[] = new String[hashAllOptAttrs.size()];
            int i = 0;
            // put elements to string array
            while (e.hasMoreElements())
            {
                strArrStellar[i] = e.nextElement().toString();
                i++;
            }

            // ...done, return result
            return strArrStellar;
        }
        else
        {
            // in case of erring argument, return empty array
            return new String[0];
        }

    }

    /**
     * Returns an array containing the optional attributes for given
     * LDAP classes, but without the attributes defined by the second argument.
     *
     * @param strarrClassNames String[] Array holding all object classes
     * where optional attributes (without the other array) have to be delivered.
     * @param strarrExcludedAttributes String[] Array containing all attributes
     * which should not be displayed in the resulting array.
     * @return String[] Array holding all optional attributes without attributes
     * as demanded by second argument.
     */
    public String[] getOptionalAttributes(String[] strarrClassNames, String[] strarrExcludedAttributes)
    {

        Hashtable hashOptAttrs;
        if (strarrClassNames != null)
        {
            // strarrExcludedAttributes must not be null when strarrClassNames is not null.
            hashOptAttrs = getOptionalAttributesHash(strarrClassNames);

            // remove the excluded attributes
            for (int i = 0; i < strarrExcludedAttributes.length; i++)
            {
                // Keys are lowercased, so an excluded name only matches if it is given in lower
                // case.
                if (hashOptAttrs.containsKey(strarrExcludedAttributes[i]))
                {
                    hashOptAttrs.remove(strarrExcludedAttributes[i]);
                }
            }

            // transform hashtable entries to string array...
            Enumeration e = hashOptAttrs.keys();
            String stellar[] = new String[hashOptAttrs.size()];
            int i = 0;
            // put elements to string array
            while (e.hasMoreElements())
            {
                stellar[i] = e.nextElement().toString();
                i++;
            }
            // ...done, return resulting array
            return stellar;
        }
        else
        {
            // in case of erring arguments, return empty array
            return new String[0];
        }

    }

    /**
     * Returns an array containing all optional attributes for the LDAP
     * class provided as a String (the sole argument).
     *
     * @param strClassName String Name of object class where optional attributes
     * have to be delivered.
     * @return String[] Array holding all optional attributes.
     */
    public String[] getOptionalAttributes(String strClassName)
    {

        // Mirrors getMandatoryAttributes(String) but reads "may". An unknown class or any
        // NamingException yields an empty array.
        try
        {
            int i = 0;
            Attributes attr = null;
            NamingEnumeration enuMay = null;
            Attribute attrThisMay = null;
            Hashtable hashOptAttrs = new Hashtable();

            // get attributes for current object class
            synchronized (ctxClassDef)
            {
                attr = ctxClassDef.getAttributes(strClassName.trim().
                                                 toLowerCase());
            }

            // put optional attributes for given class to hashtable
            if (attr != null)
            {
                // get attribute "may" (holds all optional attributes
                // for current object class)
                attrThisMay = attr.get("may");

                if (attrThisMay != null)
                {
                    // iterate over all attributes
                    enuMay = attrThisMay.getAll();
                    while (enuMay.hasMore())
                    {
                        // get next attribute in line
                        String strAttrBuf = enuMay.next().toString().trim().
                                            toLowerCase();

                        // if it's an asterisk as optional attribute,
                        // put all attributes to hashtable
                        if (strAttrBuf.equals("*"))
                        {
                            // "*" expands to every non-alias attribute name, lowercased.
                            String[] strAllAttrs = getAttributeNames();
                            for (int j = 0; j < strAllAttrs.length; j++)
                            {
                                hashOptAttrs.put(strAllAttrs[j].trim().
                                        toLowerCase(), "");
                            }
                        }
                        // ...otherwise, handle attribute (don't use duplicated ones)
                        else
                        {
                            // Aliases are replaced by their canonical names so an attribute is not
                            // listed twice.
                            if (!hashAlias.containsKey(strAttrBuf))
                                hashOptAttrs.put(strAttrBuf, "");

                            else
                                hashOptAttrs.put(
                                        hashAlias.get(strAttrBuf), "");

                        }
                    }
                }

                    // handle inheritance, also for a class without own "may"
                    Attribute attrSUP = attr.get("sup");
                    if (attrSUP != null)
                    {
                        enuMay = attrSUP.getAll();
                        if (enuMay.hasMore())
                        {
                            // Inherited optional attributes come from the first SUP value only,
                            // through recursion.
                            String[] strSUP = getOptionalAttributes(
                                    enuMay.next().toString().trim().
                                    toLowerCase());
                            for (i = 0; i < strSUP.length; i++)
                            {
                                hashOptAttrs.put(strSUP[i].trim(), "");
                            }
                        }
                    }

                    // ...now, get enumeration for hashtable containing
                    // all (eventually aliased) attributes
                    Enumeration e = hashOptAttrs.keys();
                    String[] stellar = new String[hashOptAttrs.size()];

                    // put elements to string array
                    for (i = 0; i < hashOptAttrs.size(); i++)
                    {
                        stellar[i] = e.nextElement().toString();
                    }

                    // ..done, return result
                    return stellar;

            }
            // return empty array in case of not found attributes for given class
            else
            {
                return new String[0];
            }

        }
        // in case of errors, return empty array
        catch (NamingException e)
        {}
        return new String[0];

    }

    /**
     * Tells whether the attribute whose name is provided as a String is single-valued
     * or not. If it is, it returns True, otherwise it returns False.
     *
     * @param strAttributeName Name of attribute which has to be checked.
     * @return Boolean True if attribute single-valued, otherwise False.
     */
    public boolean isSingleValued(String strAttributeName)
    {

        // Returns false for a null name, a missing definition, a lookup failure, or a missing
        // SINGLE-VALUE value.
        try
        {
            if (strAttributeName != null)
            {
                // The name is used as given, without trimming or alias mapping.
                Attributes attAttr = ctxAttrDef.getAttributes(strAttributeName);
                if (attAttr != null)
                {
                    Attribute attrSingleValue = attAttr.get("SINGLE-VALUE");
                    if (attrSingleValue != null)
                    {
                        NamingEnumeration naenTemp = attrSingleValue.getAll();
                        // True only when the string of the first value is exactly "true".
                        if (naenTemp != null && naenTemp.hasMore() &&
                                naenTemp.next().toString().equals("true"))
                        {
                            return true;
                        }
                    }
                }
            }
        }
        // in case of exception, return False
        catch (NullPointerException npe)
        {
            // Also covers ctxAttrDef being null when no schema context was set.
            return false;
        }
        catch (NamingException ne)
        {
            return false;
        }

        // not single-valued
        return false;
    }

    /**
     * Test bed.
     */
    public static void main(String[] args)
    {

        // Manual test. It connects through the JNDI LDAP provider, reads the schema root, and
        // prints naming, mandatory and optional attributes.
        Hashtable env = new Hashtable();
        env.put(javax.naming.Context.PROVIDER_URL, "ldap://directory.example:389");
        env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,
                "com.sun.jndi.ldap.LdapCtxFactory");
        // Requests LDAP protocol version 3.
        env.put("java.naming.ldap.version", "3");

        try
        {
            DirContext ctxTest = new InitialDirContext(env);
            // The schema tree of the server root holds the ClassDefinition and AttributeDefinition
            // children the handler looks up.
            DirContext ctxSchema = ctxTest.getSchema("");
            SchemaHandler schemaHandler = new SchemaHandler(ctxSchema);
            System.out.println("Naming attributes");
            System.out.println(
                    "---------------------------------------------------------------");
            String[] nala = schemaHandler.getNamingAttributeNames();
            for (int i = 0; i < nala.length; i++)
            {
                System.out.println(nala[i]);
            }

            System.out.println(
                    "Mandatory attributes for several objectclasses");
            System.out.println(
                    "---------------------------------------------------------------");
            String[] mandArray = schemaHandler.getMandatoryAttributes(new String[]
                    {"automount", "applicationentity", "ipprotocol"});
            for (int i = 0; i < mandArray.length; i++)
            {
                System.out.println(mandArray[i]);
            }

            System.out.println(
                    "Optional attributes for several objectclasses");
            System.out.println(
                    "---------------------------------------------------------------");
            String[] optArray = schemaHandler.getOptionalAttributes(new String[]
                    {"automount", "applicationentity", "ipprotocol"});
            for (int i = 0; i < optArray.length; i++)
            {
                System.out.println(optArray[i]);
            }

        }
        catch (NamingException ne)
        {
            ne.printStackTrace();
        }
    }

}
