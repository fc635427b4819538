/*
 * Models one directory user entry as a fixed set of DSObjectAttribute objects, one per schema
 * attribute, each carrying a name, required and single-valued flags, a type string and sometimes a
 * validator. The constructor builds every attribute, then lists them all in attributesVector and
 * files most of them under name keys in four group tables plus allAttrs. The vector and the tables
 * share the same objects, so a value set through one lookup is seen through all the others.
 * Callers set and read values by name through setUserAttribute, addAttribute and getUserAttribute,
 * which lower-cases the name and searches the tables in turn. The buildDefault methods derive cn,
 * dn, mail and rfc822MailAlias from givenName, sn and uid, so those should be filled first.
 */
package COM.Sun.sunsoft.sims.admin.ds.server;

import COM.Sun.sunsoft.sims.admin.ds.common.ASCIIStringValidator;
import COM.Sun.sunsoft.sims.admin.ds.common.DNSValidator;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.common.MailAddrValidator;
import COM.Sun.sunsoft.sims.admin.ds.common.NameComponentValidator;
import COM.Sun.sunsoft.sims.admin.ds.common.RFC822Validator;
import COM.Sun.sunsoft.sims.admin.ds.common.UidValidator;

import java.util.Hashtable;
import java.util.Vector;

public class User
{
    /**
     * Returned unchanged by getClassVersion; nothing else in the class reads it.
     */
    static final String sccs_id = "%W%\t%E% SMI";

    /**
     * Every attribute object of this user, in the order createAttributesVector adds them, plus any
     * that addAttribute appends later; clearAttributes walks it to reset values, and
     * getUserAttributes() hands it out directly.
     */
    private Vector          attributesVector;
    /**
     * Keyed by dn, uid, its alias userId, and userPassword, and returned by
     * getUserAttributes(100). Keys keep their mixed case, so the lower-cased search in
     * getUserAttribute can match only the all-lower-case keys dn and uid here.
     */
    private Hashtable       systemInfoAttrs;
    /**
     * Holds dataSource and inetMailUserVersion under mixed-case keys; getUserAttribute and
     * isValidUserAttribute search it, but getUserAttributes(int) has no code that returns it.
     */
    private Hashtable       internalAttrs;
    /**
     * Mail routing and delivery attributes, returned by getUserAttributes(102); the mail attribute
     * sits here under two keys, mail and preferredRfc822Originator.
     */
    private Hashtable       mailInfoAttrs;
    /**
     * Personal details returned by getUserAttributes(103); sn, cn and givenName each appear under
     * a second key as well (surName, commonName, gn).
     */
    private Hashtable       personalInfoAttrs;
    /**
     * Lower-case name and alias keys for the table-registered attributes, plus each attribute
     * created by addAttribute; getUserAttribute finds most mixed-case names here, because it
     * lower-cases the name before every search.
     */
    private Hashtable       allAttrs;

    /**
     * Each field below holds one attribute built by its instantiate method; the same object is
     * placed in attributesVector and in any tables, so a change made through any lookup shows up
     * everywhere.
     */
    private DSObjectAttribute   dn;
    private DSObjectAttribute   objectclass;
    private DSObjectAttribute   sn;
    private DSObjectAttribute   cn;
    private DSObjectAttribute   description;
    private DSObjectAttribute   seeAlso;
    private DSObjectAttribute   telephoneNumber;
    private DSObjectAttribute   userPassword;
    private DSObjectAttribute   destinationIndicator;
    private DSObjectAttribute   facsimileTelephoneNumber;
    private DSObjectAttribute   internationaliSDNNumber;
    private DSObjectAttribute   localityName;
    private DSObjectAttribute   organizationalUnitName;
    private DSObjectAttribute   physicalDeliveryOfficeName;
    private DSObjectAttribute   postalAddress;
    private DSObjectAttribute   postalCode;
    private DSObjectAttribute   postOfficeBox;
    private DSObjectAttribute   preferredDeliveryMethod;
    private DSObjectAttribute   registeredAddress;
    private DSObjectAttribute   stateOrProvinceName;
    private DSObjectAttribute   street;
    private DSObjectAttribute   teletexTerminalIdentifier;
    private DSObjectAttribute   telexNumber;
    private DSObjectAttribute   title;
    private DSObjectAttribute   x121Address;
    private DSObjectAttribute   audio;
    private DSObjectAttribute   businessCategory;
    private DSObjectAttribute   carLicense;
    private DSObjectAttribute   departmentNumber;
    private DSObjectAttribute   employeeNumber;
    private DSObjectAttribute   employeeType;
    private DSObjectAttribute   givenName;
    private DSObjectAttribute   homePhone;
    private DSObjectAttribute   homePostalAddress;
    private DSObjectAttribute   initials;
    private DSObjectAttribute   jpegPhoto;
    private DSObjectAttribute   labeledURI;
    private DSObjectAttribute   manager;
    private DSObjectAttribute   mobile;
    private DSObjectAttribute   pager;
    private DSObjectAttribute   photo;
    private DSObjectAttribute   roomNumber;
    private DSObjectAttribute   secretary;
    private DSObjectAttribute   uid;
    private DSObjectAttribute   userCertificate;
    private DSObjectAttribute   x500UniqueIdentifier;
    private DSObjectAttribute   preferredLanguage;
    private DSObjectAttribute   userSMIMECertificate;
    private DSObjectAttribute   mail;
    private DSObjectAttribute   mailHost;
    private DSObjectAttribute   Rfc822MailAlias;
    private DSObjectAttribute   inetMailUserVersion;
    private DSObjectAttribute   dataSource;
    private DSObjectAttribute   mailAutoReplyStartDate;
    private DSObjectAttribute   mailAutoReplyExpirationDate;
    private DSObjectAttribute   mailAutoReplyTimeout;
    private DSObjectAttribute   mailAutoReplySubject;
    private DSObjectAttribute   mailAutoReplyText;
    private DSObjectAttribute   mailAutoReplyTextInternal;
    private DSObjectAttribute   mailDeliveryFile;
    private DSObjectAttribute   mailDeliveryOption;
    private DSObjectAttribute   mailFolderMap;
    private DSObjectAttribute   mailForwardingAddress;
    private DSObjectAttribute   mailMessageStore;
    private DSObjectAttribute   mailProgramDeliveryInfo;
    private DSObjectAttribute   mailQuota;
    private DSObjectAttribute   inetAuthorizedServices;
    private DSObjectAttribute   inetSubscriberHttpURL;
    private DSObjectAttribute   inetSubscriberStatus;
    private DSObjectAttribute   inetAdministeredServices;
    private DSObjectAttribute   memberOfManagedGroup;

    public String
    getClassVersion()
    {
        return sccs_id;
    }

    /**
     * Builds all attributes first, then the vector and the tables that index them. The indexes
     * must come last because they read the fields: a field still null at that point would be
     * skipped by the table guards but stored as a null entry in the vector.
     */
    public
    User()
    {
        // Each group only assigns its own fields and none reads another attribute, so the order of
        // these seven calls does not affect the result.
        instantiateTopAttributes();
        instantiatePersonAttributes();
        instantiateOrganizationalPersonAttributes();
        instantiateInetMailRoutingAttributes();
        instantiateInetMailUserAttributes();
        instantiateInetOrgPersonAttributes();
        instantiateInetSubscriberAttributes();

        // From here on the fields, the vector and the tables all refer to the same instances, so
        // no attribute exists in two copies.
        createAttributesVector();
        createHashtables();
    }

    /**
     * Sets an attribute's op code and values in one step, resolving the name through
     * getUserAttribute so any case or registered alias works; for example "SurName" becomes
     * "surname", which reaches sn in allAttrs. An unresolved name changes nothing.
     */
    public void
    setUserAttribute(
        int         opCode,
        Vector      values,
        String      attrName
    )
    {
        DSObjectAttribute attr = getUserAttribute(attrName);

        if (attr != null) {
            // Both changes land on the shared object, so the vector and every table holding it see
            // the new op code and values at once.
            attr.setOpCode(opCode);
            attr.setValues(values);
        } else {
            // The method returns normally in this case; the printed line on standard output is the
            // only trace that the values were not stored.
            System.out.println("setUserAttribute() null attr: " + attrName);
        }
    }

    public void
    setUserAttribute(
        String      value,
        String      attrName
    )
    {
        Vector values = new Vector();
        values.addElement(value);
        setUserAttribute(DSRequest.REPLACE, values, attrName);
    }

    /**
     * Resolves a name case-insensitively by lower-casing it and probing the system, internal, mail
     * and personal tables, then allAttrs, returning the first hit or null. Group-table keys with
     * capitals can never equal a lower-cased name, so those names resolve through allAttrs:
     * "mailHost" becomes "mailhost", misses the "mailHost" key in mailInfoAttrs and is found in
     * allAttrs. A null name throws NullPointerException at toLowerCase.
     */
    public DSObjectAttribute
    getUserAttribute(
        String      attrName
    )
    {
        attrName = attrName.toLowerCase();
        if (systemInfoAttrs.containsKey(attrName))
            return((DSObjectAttribute)systemInfoAttrs.get(attrName));

        if (internalAttrs.containsKey(attrName))
            return((DSObjectAttribute)internalAttrs.get(attrName));

        if (mailInfoAttrs.containsKey(attrName))
            return((DSObjectAttribute)mailInfoAttrs.get(attrName));

        if (personalInfoAttrs.containsKey(attrName))
            return((DSObjectAttribute)personalInfoAttrs.get(attrName));

        // Last table searched: the one built entirely from lower-case keys, and the one
        // addAttribute extends with new attributes.
        if (allAttrs.containsKey(attrName))
            return((DSObjectAttribute)allAttrs.get(attrName));

        // Null means no table holds the lower-cased name; attributes kept only in attributesVector
        // also end up here.
        return null;
    }

    /**
     * Returns the field itself, so a caller that adds or removes elements changes this user's own
     * attribute list, including what clearAttributes will walk.
     */
    public Vector
    getUserAttributes()
    {
        return attributesVector;
    }

    /**
     * Selects a group table by numeric code: 100 gives systemInfoAttrs, 102 mailInfoAttrs, 103
     * personalInfoAttrs. The live table is returned, keyed by the names as put in, aliases
     * included, so iterating its values can meet one attribute twice, such as sn under both sn and
     * surName.
     */
    public Hashtable
    getUserAttributes(
        int         type
    )
    {
        switch (type) {
            case 100:
                return systemInfoAttrs;

            case 102:
                return mailInfoAttrs;

            case 103:
                return personalInfoAttrs;
        }

        // Any other code, the switch having no default, yields null; internalAttrs and allAttrs
        // cannot be obtained through this method.
        return null;
    }

    /**
     * Gives the same answer as getUserAttribute(attrName) != null: the same lower-cased name is
     * checked against the same five tables, and Hashtable holds no null values, so a true
     * containsKey means get would find an object. The personal and mail tables are probed in the
     * other order, which cannot change a boolean result.
     */
    public boolean
    isValidUserAttribute(
        String      attrName
    )
    {
        attrName = attrName.toLowerCase();
        if (systemInfoAttrs.containsKey(attrName))
            return(true);
        if (internalAttrs.containsKey(attrName))
            return(true);
        if (personalInfoAttrs.containsKey(attrName))
            return(true);
        if (mailInfoAttrs.containsKey(attrName))
            return(true);
        if (allAttrs.containsKey(attrName))
            return(true);
        return (false);
    }

    /**
     * Sets every attribute's values to null, objectClass included, which thus loses its seven
     * preset classes; op codes, flags and validators stay as they were. Attributes that
     * addAttribute appended are cleared too, since they sit in the same vector. Afterwards the
     * buildDefault methods read givenName, sn and uid as empty strings.
     */
    public void
    clearAttributes()
    {
        for (int i = 0; i < attributesVector.size(); i++) {
            ((DSObjectAttribute)attributesVector.elementAt(i)).
                setValues(null);
        }
    }

    /*
     * If an attribute to be added isn't in the table, we create
     * one.  Otherwise, we just add to the attribute's value array.
     */
    public void
    addAttribute(
        String      attrName,
        String      attrVal
    )
    {
        // An unknown name gets a new optional, multi-valued string attribute with a REPLACE op
        // code and no validator. Example: addAttribute("nickName", "JD") stores the new object in
        // allAttrs under "nickname", so a later call with "NICKNAME" finds it and only adds a
        // value.
        if (!isValidUserAttribute(attrName)) {
            DSObjectAttribute newAttr = new DSObjectAttribute();
            newAttr.setAttributeName(attrName);
            newAttr.setIsRequired(false);
            newAttr.setIsSingleValued(false);
            newAttr.setOpCode(DSRequest.REPLACE);
            newAttr.setType("string");

            // Appending to the vector lets clearAttributes and getUserAttributes() see the new
            // attribute alongside the built-in ones.
            attributesVector.addElement(newAttr);
            // The key is lower-cased because getUserAttribute lower-cases before searching; a
            // mixed-case key here could never be matched.
            allAttrs.put(attrName.toLowerCase(), newAttr);
        }
        // Runs in both branches; for a name that already resolves this is the only step, so
        // repeated calls pass one more value to addValue each time rather than replacing the
        // values.
        addAttributeValue(attrName, attrVal);
    }

    /*
     * This method just adds a attr value to the attribute
     * corresponding to the attrName.  There is no guarantee
     * that the attrName actually corresponds to an existing
     * attribute.
     */
    public void
    addAttributeValue(
        String      attrName,
        String      attrVal
    )
    {
        // Precondition: attrName must resolve, since an unknown name makes attr null and the next
        // line throws NullPointerException. The op code is forced to REPLACE before the value is
        // added, whatever it was before.
        DSObjectAttribute attr = getUserAttribute(attrName);
        attr.setOpCode(DSRequest.REPLACE);
        attr.addValue(attrVal);
    }

    /**
     * Composes "first last (login)" from the first values of givenName, sn and uid, treating an
     * unset attribute as an empty string, and adds two cn values: that string, then "first last".
     * Example: Jane, Doe and jdoe give "Jane Doe (jdoe)" and "Jane Doe"; with uid unset the first
     * becomes "Jane Doe ()". A values vector that exists but is empty makes firstElement throw
     * NoSuchElementException.
     */
    public String
    buildDefaultCN()
    {
        String first = "";
        String last = "";
        String login = "";
        if (givenName.getValues() != null)
            first = (String)givenName.getValues().firstElement();
        if (sn.getValues() != null)
            last = (String)sn.getValues().firstElement();
        if (uid.getValues() != null)
            login = (String)uid.getValues().firstElement();

        // The separating spaces are always inserted, so missing parts leave stray spaces, as in "
        // Doe (jdoe)" when givenName is unset.
        String cnString = first + " " + last + " (" + login + ")";
        // The parenthesised form goes in first; buildDefaultDN takes cn's first value, so when cn
        // was empty beforehand the DN uses this form.
        addAttributeValue("cn", cnString);
        addAttributeValue("cn", first + " " + last);
        return cnString;
    }

    /**
     * Builds the entry's DN from the first cn value placed under ou=People in the given domain DN,
     * adds it to dn and returns it. Example: with cn empty and Jane, Doe, jdoe set, buildDefaultCN
     * runs first and domainDN "dc=example,dc=com" yields "cn=Jane Doe
     * (jdoe),ou=People,dc=example,dc=com".
     */
    public String
    buildDefaultDN(
        String  domainDN
    )
    {
        String      dnString;

        // cn is generated only when it has no values, so an existing first cn, however it was set,
        // decides the DN.
        if (cn.getValues() == null)
            buildDefaultCN();
        // The first cn value is copied into the DN text exactly as stored, with no change to its
        // characters.
        dnString = (String)cn.getValues().firstElement();

        dnString = "cn" + "=" +
                    dnString + ","
                    + "ou" + "=" +
                    "People" + ","
                    + domainDN;

        // The DN string is passed to addValue on the dn attribute, whose op code becomes REPLACE
        // in the same call.
        addAttributeValue("dn", dnString);
        return dnString;
    }

    public String
    buildDefaultMail(
        String  mailDomain
    )
    {
        String      firstLastMailAlias;
        String      first = "";
        String      last = "";

        if (givenName.getValues() != null)
            first = (String)givenName.getValues().firstElement();
        if (sn.getValues() != null)
            last = (String)sn.getValues().firstElement();

        firstLastMailAlias = 
            first.toLowerCase() + "." + last.toLowerCase() +
            "@" + mailDomain;
        // The name "mail" is all lower case, so it resolves in mailInfoAttrs, the one key in that
        // table a lower-cased search can hit.
        setUserAttribute(firstLastMailAlias, "mail");
        return firstLastMailAlias;
    }

    /*
     * Just alias <login>@<mail domain> to the mail account.
     */
    public String
    buildDefaultRFC822MailAlias(
        String  mailDomain
    )
    {
        String      loginMail;
        String      login     = "";

        // With uid unset, login stays empty and the result is just "@" followed by the domain.
        if (uid.getValues() != null)
            login = (String)uid.getValues().firstElement();

        loginMail = login + "@" + mailDomain;
        // Makes this address the only value of rfc822MailAlias; the lower-cased name misses the
        // mixed-case key in mailInfoAttrs and is found in allAttrs.
        setUserAttribute(loginMail, "rfc822MailAlias");
        return loginMail;
    }

    /**
     * One group per value that instantiateObjectclass puts in objectClass; this one builds dn and
     * objectClass themselves.
     */
    private void
    instantiateTopAttributes()
    {
        instantiateDn();
        instantiateObjectclass();
    }

    /**
     * Builds sn and cn, which the buildDefault methods later read, plus the other person
     * attributes.
     */
    private void
    instantiatePersonAttributes()
    {
        instantiateSurName();
        instantiateCommonName();
        instantiateDescription();
        instantiateSeeAlso();
        instantiateTelephoneNumber();
        instantiateUserPassword();
    }

    /**
     * Builds the seventeen organizational-person attributes; most have no validator and are
     * multi-valued.
     */
    private void
    instantiateOrganizationalPersonAttributes()
    {
        instantiateDestinationIndicator();
        instantiateFacsimileTelephoneNumber();
        instantiateInternationaliSDNNumber();
        instantiateLocalityName();
        instantiateOrganizationalUnitName();
        instantiatePhysicalDeliveryOfficeName();
        instantiatePostOfficeBox();
        instantiatePreferredDeliveryMethod();
        instantiatePostalAddress();
        instantiatePostalCode();
        instantiateRegisteredAddress();
        instantiateStateOrProvinceName();
        instantiateStreet();
        instantiateTeletexTerminalIdentifier();
        instantiateTelexNumber();
        instantiateTitle();
        instantiateX121Address();
    }

    /**
     * Builds the inetOrgPerson attributes, including givenName and uid, which the buildDefault
     * methods read; many of these are listed only in attributesVector.
     */
    private void
    instantiateInetOrgPersonAttributes()
    {
        instantiateAudio();
        instantiateBusinessCategory();
        instantiateCarLicense();
        instantiateDepartmentNumber();
        instantiateEmployeeNumber();
        instantiateEmployeeType();
        instantiateGivenName();
        instantiateHomePhone();
        instantiateHomePostalAddress();
        instantiateInitials();
        instantiateJpegPhoto();
        instantiateLabeledURI();
        instantiateManager();
        instantiateMobile();
        instantiatePager();
        instantiatePhoto();
        instantiateRoomNumber();
        instantiateSecretary();
        instantiateUserId();
        instantiateUserCertificate();
        instantiateX500UniqueIdentifier();
        instantiatePreferredLanguage();
        instantiateUserSMIMECertificate();
    }

    /**
     * Builds mail, mailHost and rfc822MailAlias, the three attributes with email or DNS validators
     * in the routing group.
     */
    private void
    instantiateInetMailRoutingAttributes()
    {
        instantiateMail();
        instantiateMailHost();
        instantiateRfc822MailAlias();
    }

    /**
     * Builds the five subscriber attributes, none of which gets a validator.
     */
    private void
    instantiateInetSubscriberAttributes()
    {
        instantiateInetAuthorizedServices();
        instantiateInetSubscriberHttpURL();
        instantiateInetSubscriberStatus();
        instantiateInetAdministeredServices();
        instantiateMemberOfManagedGroup();
    }

    /**
     * Builds the mail-user attributes, including the two date-typed auto-reply attributes.
     */
    private void
    instantiateInetMailUserAttributes()
    {
        instantiateInetMailUserVersion();
        instantiateDataSource();
        instantiateMailAutoReplyStartDate();
        instantiateMailAutoReplyExpirationDate();
        instantiateMailAutoReplyTimeout();
        instantiateMailAutoReplySubject();
        instantiateMailAutoReplyText();
        instantiateMailAutoReplyTextInternal();
        instantiateMailDeliveryFile();
        instantiateMailDeliveryOption();
        instantiateMailFolderMap();
        instantiateMailForwardingAddress();
        instantiateMailMessageStore();
        instantiateMailProgramDeliveryInfo();
        instantiateMailQuota();
    }

    /*
     * Creates the named attribute if no attribute of that
     * name is known yet.
     */
    public void
    instantiateSpecificAttribute(
        String      attrName
    )
    {
        // Returns early for any name getUserAttribute already resolves, whatever its case, so
        // those fields are never rebuilt by this method.
        if (getUserAttribute(attrName) != null)
            return;

        // Past that check a branch runs only on an exact, case-sensitive match with its literal;
        // any other name, such as "Audio", falls through and nothing happens. Each branch calls
        // the matching instantiate method, which assigns a fresh DSObjectAttribute to that field.
        if (attrName.equals("audio")) {
            instantiateAudio();
        } else if (attrName.equals("mailAutoReplyExpirationDate")) {
            instantiateMailAutoReplyExpirationDate();
        } else if (attrName.equals("mailAutoReplyStartDate")) {
            instantiateMailAutoReplyStartDate();
        } else if (attrName.equals("mailAutoReplySubject")) {
            instantiateMailAutoReplySubject();
        } else if (attrName.equals("mailAutoReplyText")) {
            instantiateMailAutoReplyText();
        } else if (attrName.equals("mailAutoReplyTextInternal")) {
            instantiateMailAutoReplyTextInternal();
        } else if (attrName.equals("mailAutoReplyTimeout")) {
            instantiateMailAutoReplyTimeout();
        } else if (attrName.equals("businessCategory")) {
            instantiateBusinessCategory();
        } else if (attrName.equals("carLicense")) {
            instantiateCarLicense();
        } else if (attrName.equals("cn")) {
            instantiateCommonName();
        } else if (attrName.equals("dataSource")) {
            instantiateDataSource();
        } else if (attrName.equals("departmentNumber")) {
            instantiateDepartmentNumber();
        } else if (attrName.equals("description")) {
            instantiateDescription();
        } else if (attrName.equals("dn")) {
            instantiateDn();
        } else if (attrName.equals("inetSubscriberStatus")) {
            instantiateInetSubscriberStatus();
        } else if (attrName.equals("inetAdministeredServices")) {
            instantiateInetAdministeredServices();
        } else if (attrName.equals("employeeNumber")) {
            instantiateEmployeeNumber();
        } else if (attrName.equals("employeeType")) {
            instantiateEmployeeType();
        } else if (attrName.equals("facsimileTelephoneNumber")) {
            instantiateFacsimileTelephoneNumber();
        } else if (attrName.equals("givenName")) {
            instantiateGivenName();
        } else if (attrName.equals("labeledURI")) {
            instantiatelabeledURI();
        } else if (attrName.equals("homePhone")) {
            instantiateHomePhone();
        } else if (attrName.equals("homePostalAddress")) {
            instantiateHomePostalAddress();
        } else if (attrName.equals("inetMailUserVersion")) {
            instantiateInetMailUserVersion();
        } else if (attrName.equals("initials")) {
            instantiateInitials();
        } else if (attrName.equals("jpegPhoto")) {
            instantiateJpegPhoto();
        } else if (attrName.equals("labeledURI")) {
            instantiateLabeledURI();
        } else if (attrName.equals("localityName")) {
            instantiateLocalityName();
        } else if (attrName.equals("mail")) {
            instantiateMail();
        } else if (attrName.equals("mailDeliveryOption")) {
            instantiateMailDeliveryOption();
        } else if (attrName.equals("mailDeliveryFile")) {
            instantiateMailDeliveryFile();
        } else if (attrName.equals("mailFolderMap")) {
            instantiateMailFolderMap();
        } else if (attrName.equals("mailForwardingAddress")) {
            instantiateMailForwardingAddress();
        } else if (attrName.equals("mailHost")) {
            instantiateMailHost();
        } else if (attrName.equals("mailMessageStore")) {
            instantiateMailMessageStore();
        } else if (attrName.equals("mailProgramDeliveryInfo")) {
            instantiateMailProgramDeliveryInfo();
        } else if (attrName.equals("mailQuota")) {
            instantiateMailQuota();
        } else if (attrName.equals("manager")) {
            instantiateManager();
        } else if (attrName.equals("mobile")) {
            instantiateMobile();
        } else if (attrName.equals("roomNumber")) {
            instantiateRoomNumber();
        } else if (attrName.equals("pager")) {
            instantiatePager();
        } else if (attrName.equals("photo")) {
            instantiatePhoto();
        } else if (attrName.equals("physicalDeliveryOfficeName")) {
            instantiatePhysicalDeliveryOfficeName();
        } else if (attrName.equals("postalAddress")) {
            instantiatePostalAddress();
        } else if (attrName.equals("postalCode")) {
            instantiatePostalCode();
        } else if (attrName.equals("preferredDeliveryMethod")) {
            instantiatePreferredDeliveryMethod();
        } else if (attrName.equals("preferredLanguage")) {
            instantiatePreferredLanguage();
        } else if (attrName.equals("rfc822MailAlias")) {
            instantiateRfc822MailAlias();
        } else if (attrName.equals("secretary")) {
            instantiateSecretary();
        } else if (attrName.equals("seeAlso")) {
            instantiateSeeAlso();
        } else if (attrName.equals("stateOrProvinceName")) {
            instantiateStateOrProvinceName();
        } else if (attrName.equals("streetAddress")) {
            instantiateStreet();
        } else if (attrName.equals("sn")) {
            instantiateSurName();
        } else if (attrName.equals("telephoneNumber")) {
            instantiateTelephoneNumber();
        } else if (attrName.equals("telexNumber")) {
            instantiateTelexNumber();
        } else if (attrName.equals("teletexTerminalIdentifier")) {
            instantiateTeletexTerminalIdentifier();
        } else if (attrName.equals("title")) {
            instantiateTitle();
        } else if (attrName.equals("uid")) {
            instantiateUserId();
        } else if (attrName.equals("userCertificate")) {
            instantiateUserCertificate();
        } else if (attrName.equals("userPassword")) {
            instantiateUserPassword();
        } else if (attrName.equals("userSMIMECertificate")) {
            instantiateUserSMIMECertificate();
        } else if (attrName.equals("x500uniqueIdentifier")) {
            instantiateX500UniqueIdentifier();
        }
    }

    /**
     * Starts with no values; buildDefaultDN adds one. Found under the key dn in systemInfoAttrs
     * and in allAttrs.
     */
    private void
    instantiateDn()
    {
        dn = new DSObjectAttribute();
        dn.setAttributeName("dn");
        dn.setIsRequired(true);
        dn.setIsSingleValued(true);
        dn.setType("string");
    }

    /**
     * The only attribute given values at construction: the seven object classes this entry claims,
     * one for each instantiate group. Registered only in allAttrs, as objectclass, and
     * clearAttributes wipes these values like any other.
     */
    private void
    instantiateObjectclass()
    {
        objectclass = new DSObjectAttribute();
        objectclass.setAttributeName("objectClass");
        objectclass.setIsRequired(true);
        objectclass.setIsSingleValued(false);
        objectclass.setType("string");

        Vector values = new Vector();
        values.addElement("top");
        values.addElement("person");
        values.addElement("organizationalPerson");
        values.addElement("inetOrgPerson");
        values.addElement("inetMailRouting");
        values.addElement("inetMailUser");
        values.addElement("inetSubscriber");
        objectclass.setValues(values);
    }

    /**
     * Read as the login by buildDefaultCN and buildDefaultRFC822MailAlias. Keyed as uid and userId
     * in systemInfoAttrs and under both names lower-cased in allAttrs.
     */
    private void
    instantiateUserId()
    {
        uid = new DSObjectAttribute();
        uid.setAttributeName("uid");
        uid.setIsRequired(true);
        uid.setValidator(new UidValidator());
        uid.setIsSingleValued(true);
        uid.setType("string");
    }

    /**
     * Listed in attributesVector only; no lookup table has a key for it, so
     * getUserAttribute("audio") returns null.
     */
    private void
    instantiateAudio()
    {
        audio = new DSObjectAttribute();
        audio.setAttributeName("audio");
        audio.setIsRequired(false);
        audio.setValidator(new ASCIIStringValidator());
        audio.setIsSingleValued(true);
        audio.setType("string");
    }

    /**
     * Kept only in attributesVector, so it is reached by iterating the vector rather than by name.
     */
    private void
    instantiateBusinessCategory()
    {
        businessCategory = new DSObjectAttribute();
        businessCategory.setAttributeName("businessCategory");
        businessCategory.setIsRequired(false);
        businessCategory.setValidator(new ASCIIStringValidator());
        businessCategory.setIsSingleValued(true);
        businessCategory.setType("string");
    }

    /**
     * Like businessCategory, present in attributesVector but in none of the name tables.
     */
    private void
    instantiateCarLicense()
    {
        carLicense = new DSObjectAttribute();
        carLicense.setAttributeName("carLicense");
        carLicense.setIsRequired(false);
        carLicense.setValidator(new ASCIIStringValidator());
        carLicense.setIsSingleValued(true);
        carLicense.setType("string");
    }

    /**
     * Only attributesVector refers to this object; getUserAttribute and isValidUserAttribute
     * report the name as unknown.
     */
    private void
    instantiateDepartmentNumber()
    {
        departmentNumber = new DSObjectAttribute();
        departmentNumber.setAttributeName("departmentNumber");
        departmentNumber.setIsRequired(false);
        departmentNumber.setValidator(new ASCIIStringValidator());
        departmentNumber.setIsSingleValued(true);
        departmentNumber.setType("string");
    }

    /**
     * Stored in attributesVector alone, with no key in any table.
     */
    private void
    instantiateEmployeeNumber()
    {
        employeeNumber = new DSObjectAttribute();
        employeeNumber.setAttributeName("employeeNumber");
        employeeNumber.setIsRequired(false);
        employeeNumber.setValidator(new ASCIIStringValidator());
        employeeNumber.setIsSingleValued(true);
        employeeNumber.setType("string");
    }

    /**
     * Stored in attributesVector alone, like employeeNumber.
     */
    private void
    instantiateEmployeeType()
    {
        employeeType = new DSObjectAttribute();
        employeeType.setAttributeName("employeeType");
        employeeType.setIsRequired(false);
        employeeType.setValidator(new ASCIIStringValidator());
        employeeType.setIsSingleValued(true);
        employeeType.setType("string");
    }

    /**
     * Present only in attributesVector; single-valued with ASCIIStringValidator, like the other
     * vector-only attributes.
     */
    private void
    instantiateHomePhone()
    {
        homePhone = new DSObjectAttribute();
        homePhone.setAttributeName("homePhone");
        homePhone.setIsRequired(false);
        homePhone.setValidator(new ASCIIStringValidator());
        homePhone.setIsSingleValued(true);
        homePhone.setType("string");
    }

    /**
     * Present only in attributesVector, with no name key.
     */
    private void
    instantiateHomePostalAddress()
    {
        homePostalAddress = new DSObjectAttribute();
        homePostalAddress.setAttributeName("homePostalAddress");
        homePostalAddress.setIsRequired(false);
        homePostalAddress.setValidator(new ASCIIStringValidator());
        homePostalAddress.setIsSingleValued(true);
        homePostalAddress.setType("string");
    }

    /**
     * ASCII-validated and single-valued; only attributesVector lists it.
     */
    private void
    instantiateJpegPhoto()
    {
        jpegPhoto = new DSObjectAttribute();
        jpegPhoto.setAttributeName("jpegPhoto");
        jpegPhoto.setIsRequired(false);
        jpegPhoto.setValidator(new ASCIIStringValidator());
        jpegPhoto.setIsSingleValued(true);
        jpegPhoto.setType("string");
    }

    /**
     * Used by the constructor; single-valued with ASCIIStringValidator. personalInfoAttrs holds it
     * under the mixed-case key labeledURI, and allAttrs has no key for it.
     */
    private void
    instantiateLabeledURI()
    {
        labeledURI = new DSObjectAttribute();
        labeledURI.setAttributeName("labeledURI");
        labeledURI.setIsRequired(false);
        labeledURI.setValidator(new ASCIIStringValidator());
        labeledURI.setIsSingleValued(true);
        labeledURI.setType("string");
    }

    /**
     * Only attributesVector lists it; getUserAttribute("manager") returns null.
     */
    private void
    instantiateManager()
    {
        manager = new DSObjectAttribute();
        manager.setAttributeName("manager");
        manager.setIsRequired(false);
        manager.setValidator(new ASCIIStringValidator());
        manager.setIsSingleValued(true);
        manager.setType("string");
    }

    /**
     * Keyed as mobile in personalInfoAttrs and allAttrs; the personal table answers a lookup first
     * since the key is all lower case.
     */
    private void
    instantiateMobile()
    {
        mobile = new DSObjectAttribute();
        mobile.setAttributeName("mobile");
        mobile.setIsRequired(false);
        mobile.setValidator(new ASCIIStringValidator());
        mobile.setIsSingleValued(true);
        mobile.setType("string");
    }

    /**
     * Listed only in attributesVector.
     */
    private void
    instantiatePhoto()
    {
        photo = new DSObjectAttribute();
        photo.setAttributeName("photo");
        photo.setIsRequired(false);
        photo.setValidator(new ASCIIStringValidator());
        photo.setIsSingleValued(true);
        photo.setType("string");
    }

    /**
     * Listed only in attributesVector, with no name key.
     */
    private void
    instantiateSecretary()
    {
        secretary = new DSObjectAttribute();
        secretary.setAttributeName("secretary");
        secretary.setIsRequired(false);
        secretary.setValidator(new ASCIIStringValidator());
        secretary.setIsSingleValued(true);
        secretary.setType("string");
    }

    /**
     * Typed string and ASCII-validated; kept only in attributesVector.
     */
    private void
    instantiateUserCertificate()
    {
        userCertificate = new DSObjectAttribute();
        userCertificate.setAttributeName("userCertificate");
        userCertificate.setIsRequired(false);
        userCertificate.setValidator(new ASCIIStringValidator());
        userCertificate.setIsSingleValued(true);
        userCertificate.setType("string");
    }

    /**
     * The attribute name uses a lower-case u, unlike the field; only attributesVector lists it.
     */
    private void
    instantiateX500UniqueIdentifier()
    {
        x500UniqueIdentifier = new DSObjectAttribute();
        x500UniqueIdentifier.setAttributeName("x500uniqueIdentifier");
        x500UniqueIdentifier.setIsRequired(false);
        x500UniqueIdentifier.setValidator(new ASCIIStringValidator());
        x500UniqueIdentifier.setIsSingleValued(true);
        x500UniqueIdentifier.setType("string");
    }

    /**
     * The only single-valued attribute of the organizational-person group, and the only one there
     * besides postalAddress and title with a validator. Registered in allAttrs.
     */
    private void
    instantiatePreferredDeliveryMethod()
    {
        preferredDeliveryMethod = new DSObjectAttribute();
        preferredDeliveryMethod.setAttributeName("preferredDeliveryMethod");
        preferredDeliveryMethod.setIsRequired(false);
        preferredDeliveryMethod.setValidator(new ASCIIStringValidator());
        preferredDeliveryMethod.setIsSingleValued(true);
        preferredDeliveryMethod.setType("string");
    }

    /**
     * Listed only in attributesVector.
     */
    private void
    instantiatePreferredLanguage()
    {
        preferredLanguage = new DSObjectAttribute();
        preferredLanguage.setAttributeName("preferredLanguage");
        preferredLanguage.setIsRequired(false);
        preferredLanguage.setValidator(new ASCIIStringValidator());
        preferredLanguage.setIsSingleValued(true);
        preferredLanguage.setType("string");
    }

    /**
     * Typed string with ASCIIStringValidator; listed only in attributesVector.
     */
    private void
    instantiateUserSMIMECertificate()
    {
        userSMIMECertificate = new DSObjectAttribute();
        userSMIMECertificate.setAttributeName("userSMIMECertificate");
        userSMIMECertificate.setIsRequired(false);
        userSMIMECertificate.setValidator(new ASCIIStringValidator());
        userSMIMECertificate.setIsSingleValued(true);
        userSMIMECertificate.setType("string");
    }

    /**
     * Required, with no validator. systemInfoAttrs keys it as userPassword, which a lower-cased
     * search cannot match, so lookups reach it through the allAttrs key userpassword.
     */
    private void
    instantiateUserPassword()
    {
        userPassword = new DSObjectAttribute();
        userPassword.setAttributeName("userPassword");
        userPassword.setIsRequired(true);
        userPassword.setIsSingleValued(true);
        userPassword.setType("string");
    }

    /**
     * Multi-valued, but buildDefaultCN and buildDefaultMail read only its first value as the last
     * name. Keyed as sn and surName in personalInfoAttrs and allAttrs.
     */
    private void
    instantiateSurName()
    {
        sn = new DSObjectAttribute();
        sn.setAttributeName("sn");
        sn.setIsRequired(true);
        sn.setValidator(new NameComponentValidator());
        sn.setIsSingleValued(false);
        sn.setType("string");
    }

    /**
     * No validator; buildDefaultCN adds two generated values and buildDefaultDN reads the first.
     * Keyed as cn and commonName.
     */
    private void
    instantiateCommonName()
    {
        cn = new DSObjectAttribute();
        cn.setAttributeName("cn");
        cn.setIsRequired(true);
        cn.setIsSingleValued(false);
        cn.setType("string");
    }

    /**
     * Multi-valued with no validator; in personalInfoAttrs and allAttrs.
     */
    private void
    instantiateTelephoneNumber()
    {
        telephoneNumber = new DSObjectAttribute();
        telephoneNumber.setAttributeName("telephoneNumber");
        telephoneNumber.setIsRequired(false);
        telephoneNumber.setIsSingleValued(false);
        telephoneNumber.setType("string");
    }

    /**
     * ASCII-validated and multi-valued; found under title in personalInfoAttrs, which a lookup
     * reaches before allAttrs.
     */
    private void
    instantiateTitle()
    {
        title = new DSObjectAttribute();
        title.setAttributeName("title");
        title.setIsRequired(false);
        title.setValidator(new ASCIIStringValidator());
        title.setIsSingleValued(false);
        title.setType("string");
    }

    /**
     * ASCII-validated and multi-valued; in personalInfoAttrs and allAttrs under description.
     */
    private void
    instantiateDescription()
    {
        description = new DSObjectAttribute();
        description.setAttributeName("description");
        description.setIsRequired(false);
        description.setValidator(new ASCIIStringValidator());
        description.setIsSingleValued(false);
        description.setType("string");
    }

    /**
     * No validator; in personalInfoAttrs as seeAlso and in allAttrs as seealso.
     */
    private void
    instantiateSeeAlso()
    {
        seeAlso = new DSObjectAttribute();
        seeAlso.setAttributeName("seeAlso");
        seeAlso.setIsRequired(false);
        seeAlso.setIsSingleValued(false);
        seeAlso.setType("string");
    }

    /**
     * Registered only in allAttrs among the tables.
     */
    private void
    instantiateDestinationIndicator()
    {
        destinationIndicator = new DSObjectAttribute();
        destinationIndicator.setAttributeName("destinationIndicator");
        destinationIndicator.setIsRequired(false);
        destinationIndicator.setIsSingleValued(false);
        destinationIndicator.setType("string");
    }

    /**
     * In personalInfoAttrs and allAttrs; no validator.
     */
    private void
    instantiateFacsimileTelephoneNumber()
    {
        facsimileTelephoneNumber = new DSObjectAttribute();
        facsimileTelephoneNumber.setAttributeName("facsimileTelephoneNumber");
        facsimileTelephoneNumber.setIsRequired(false);
        facsimileTelephoneNumber.setIsSingleValued(false);
        facsimileTelephoneNumber.setType("string");
    }

    /**
     * ASCII-validated and multi-valued; in personalInfoAttrs and allAttrs.
     */
    private void
    instantiatePostalAddress()
    {
        postalAddress = new DSObjectAttribute();
        postalAddress.setAttributeName("postalAddress");
        postalAddress.setIsRequired(false);
        postalAddress.setValidator(new ASCIIStringValidator());
        postalAddress.setIsSingleValued(false);
        postalAddress.setType("string");
    }

    /**
     * Registered in allAttrs only among the tables.
     */
    private void
    instantiateInternationaliSDNNumber()
    {
        internationaliSDNNumber = new DSObjectAttribute();
        internationaliSDNNumber.setAttributeName("internationaliSDNNumber");
        internationaliSDNNumber.setIsRequired(false);
        internationaliSDNNumber.setIsSingleValued(false);
        internationaliSDNNumber.setType("string");
    }

    /**
     * Registered in allAttrs only among the tables.
     */
    private void
    instantiatePhysicalDeliveryOfficeName()
    {
        physicalDeliveryOfficeName = new DSObjectAttribute();
        physicalDeliveryOfficeName.setAttributeName("physicalDeliveryOfficeName");
        physicalDeliveryOfficeName.setIsRequired(false);
        physicalDeliveryOfficeName.setIsSingleValued(false);
        physicalDeliveryOfficeName.setType("string");
    }

    /**
     * Registered in allAttrs only among the tables.
     */
    private void
    instantiateTeletexTerminalIdentifier()
    {
        teletexTerminalIdentifier = new DSObjectAttribute();
        teletexTerminalIdentifier.setAttributeName("teletexTerminalIdentifier");
        teletexTerminalIdentifier.setIsRequired(false);
        teletexTerminalIdentifier.setIsSingleValued(false);
        teletexTerminalIdentifier.setType("string");
    }

    /**
     * Registered in allAttrs only among the tables.
     */
    private void
    instantiateX121Address()
    {
        x121Address = new DSObjectAttribute();
        x121Address.setAttributeName("x121Address");
        x121Address.setIsRequired(false);
        x121Address.setIsSingleValued(false);
        x121Address.setType("string");
    }

    /**
     * Registered in allAttrs only among the tables.
     */
    private void
    instantiateTelexNumber()
    {
        telexNumber = new DSObjectAttribute();
        telexNumber.setAttributeName("telexNumber");
        telexNumber.setIsRequired(false);
        telexNumber.setIsSingleValued(false);
        telexNumber.setType("string");
    }

    /**
     * The field street carries the attribute name streetAddress, which is also its allAttrs key
     * and the literal instantiateSpecificAttribute matches.
     */
    private void
    instantiateStreet()
    {
        street = new DSObjectAttribute();
        street.setAttributeName("streetAddress");
        street.setIsRequired(false);
        street.setIsSingleValued(false);
        street.setType("string");
    }

    /**
     * Registered in allAttrs only among the tables.
     */
    private void
    instantiateStateOrProvinceName()
    {
        stateOrProvinceName = new DSObjectAttribute();
        stateOrProvinceName.setAttributeName("stateOrProvinceName");
        stateOrProvinceName.setIsRequired(false);
        stateOrProvinceName.setIsSingleValued(false);
        stateOrProvinceName.setType("string");
    }

    /**
     * Registered in allAttrs only among the tables.
     */
    private void
    instantiateRegisteredAddress()
    {
        registeredAddress = new DSObjectAttribute();
        registeredAddress.setAttributeName("registeredAddress");
        registeredAddress.setIsRequired(false);
        registeredAddress.setIsSingleValued(false);
        registeredAddress.setType("string");
    }

    /**
     * The attribute name set here is OrganizationalUnit, while allAttrs keys the object as
     * organizationalunitname; lookups go by the table key, not by this name.
     */
    private void
    instantiateOrganizationalUnitName()
    {
        organizationalUnitName = new DSObjectAttribute();
        organizationalUnitName.setAttributeName("OrganizationalUnit");
        organizationalUnitName.setIsRequired(false);
        organizationalUnitName.setIsSingleValued(false);
        organizationalUnitName.setType("string");
    }

    /**
     * Registered in allAttrs only among the tables.
     */
    private void
    instantiatePostalCode()
    {
        postalCode = new DSObjectAttribute();
        postalCode.setAttributeName("postalCode");
        postalCode.setIsRequired(false);
        postalCode.setIsSingleValued(false);
        postalCode.setType("string");
    }

    /**
     * Registered in allAttrs only among the tables.
     */
    private void
    instantiatePostOfficeBox()
    {
        postOfficeBox = new DSObjectAttribute();
        postOfficeBox.setAttributeName("postOfficeBox");
        postOfficeBox.setIsRequired(false);
        postOfficeBox.setIsSingleValued(false);
        postOfficeBox.setType("string");
    }

    /**
     * Keyed as localityName in personalInfoAttrs and as locality in allAttrs; since
     * getUserAttribute lower-cases, only the name locality finds this object.
     */
    private void
    instantiateLocalityName()
    {
        localityName = new DSObjectAttribute();
        localityName.setAttributeName("localityName");
        localityName.setIsRequired(false);
        localityName.setIsSingleValued(false);
        localityName.setType("string");
    }

    /**
     * Optional, yet buildDefaultCN and buildDefaultMail read its first value as the first name.
     * Keyed as givenName and gn in both personalInfoAttrs and allAttrs.
     */
    private void
    instantiateGivenName()
    {
        givenName = new DSObjectAttribute();
        givenName.setAttributeName("givenName");
        givenName.setIsRequired(false);
        givenName.setValidator(new NameComponentValidator());
        givenName.setIsSingleValued(false);
        givenName.setType("string");
    }

    /**
     * Checked by NameComponentValidator like sn and givenName; in personalInfoAttrs and allAttrs.
     */
    private void
    instantiateInitials()
    {
        initials = new DSObjectAttribute();
        initials.setAttributeName("initials");
        initials.setIsRequired(false);
        initials.setValidator(new NameComponentValidator());
        initials.setIsSingleValued(false);
        initials.setType("string");
    }

    /**
     * Differs from instantiateLabeledURI in having no validator and being multi-valued;
     * instantiateSpecificAttribute reaches this variant for the name labeledURI.
     */
    private void
    instantiatelabeledURI()
    {
        labeledURI = new DSObjectAttribute();
        labeledURI.setAttributeName("labeledURI");
        labeledURI.setIsRequired(false);
        labeledURI.setIsSingleValued(false);
        labeledURI.setType("string");
    }

    /**
     * Multi-valued with no validator; in personalInfoAttrs and allAttrs.
     */
    private void
    instantiatePager()
    {
        pager = new DSObjectAttribute();
        pager.setAttributeName("pager");
        pager.setIsRequired(false);
        pager.setIsSingleValued(false);
        pager.setType("string");
    }

    /**
     * Multi-valued with no validator; in personalInfoAttrs and allAttrs.
     */
    private void
    instantiateRoomNumber()
    {
        roomNumber = new DSObjectAttribute();
        roomNumber.setAttributeName("roomNumber");
        roomNumber.setIsRequired(false);
        roomNumber.setIsSingleValued(false);
        roomNumber.setType("string");
    }

    /**
     * Kept in internalAttrs and allAttrs.
     */
    private void
    instantiateDataSource()
    {
        dataSource = new DSObjectAttribute();
        dataSource.setAttributeName("dataSource");
        dataSource.setIsRequired(false);
        dataSource.setIsSingleValued(false);
        dataSource.setType("string");
    }

    /**
     * Required and single-valued; kept in internalAttrs and allAttrs.
     */
    private void
    instantiateInetMailUserVersion()
    {
        inetMailUserVersion = new DSObjectAttribute();
        inetMailUserVersion.setAttributeName(
            "inetMailUserVersion");
        inetMailUserVersion.setIsRequired(true);
        inetMailUserVersion.setIsSingleValued(true);
        inetMailUserVersion.setType("string");
    }

    /**
     * Required, single-valued and checked by DNSValidator; in mailInfoAttrs and allAttrs.
     */
    private void
    instantiateMailHost()
    {
        mailHost = new DSObjectAttribute();
        mailHost.setAttributeName("mailHost");
        mailHost.setIsRequired(true);
        mailHost.setValidator(new DNSValidator());
        mailHost.setIsSingleValued(true);
        mailHost.setType("string");
    }

    /**
     * Typed emailAddress rather than string; buildDefaultMail sets it, and both tables also map
     * the alias preferredRfc822Originator to this object.
     */
    private void
    instantiateMail()
    {
        mail = new DSObjectAttribute();
        mail.setAttributeName("mail");
        mail.setIsRequired(true);
        mail.setValidator(new MailAddrValidator());
        mail.setIsSingleValued(true);
        mail.setType("emailAddress");
    }

    /**
     * Required yet multi-valued; in mailInfoAttrs and allAttrs.
     */
    private void
    instantiateMailDeliveryOption()
    {
        mailDeliveryOption = new DSObjectAttribute();
        mailDeliveryOption.setAttributeName(
            "mailDeliveryOption");
        mailDeliveryOption.setIsRequired(true);
        mailDeliveryOption.setIsSingleValued(false);
        mailDeliveryOption.setType("string");
    }

    /**
     * Typed date, and with mailAutoReplyStartDate one of only two date-typed attributes.
     */
    private void
    instantiateMailAutoReplyExpirationDate()
    {
        mailAutoReplyExpirationDate = new DSObjectAttribute();
        mailAutoReplyExpirationDate.setAttributeName(
            "mailAutoReplyExpirationDate");
        mailAutoReplyExpirationDate.setIsRequired(false);
        mailAutoReplyExpirationDate.setIsSingleValued(true);
        mailAutoReplyExpirationDate.setType("date");
    }

    /**
     * Single-valued string with no validator; in mailInfoAttrs and allAttrs.
     */
    private void
    instantiateMailAutoReplySubject()
    {
        mailAutoReplySubject = new DSObjectAttribute();
        mailAutoReplySubject.setAttributeName(
            "mailAutoReplySubject");
        mailAutoReplySubject.setIsRequired(false);
        mailAutoReplySubject.setIsSingleValued(true);
        mailAutoReplySubject.setType("string");
    }

    /**
     * ASCII-validated and single-valued; in mailInfoAttrs and allAttrs.
     */
    private void
    instantiateMailAutoReplyText()
    {
        mailAutoReplyText = new DSObjectAttribute();
        mailAutoReplyText.setAttributeName(
                "mailAutoReplyText");
        mailAutoReplyText.setIsRequired(false);
        mailAutoReplyText.setValidator(new ASCIIStringValidator());
        mailAutoReplyText.setIsSingleValued(true);
        mailAutoReplyText.setType("string");
    }

    /**
     * Same settings as mailAutoReplyText, held as a separate attribute in both mail tables.
     */
    private void
    instantiateMailAutoReplyTextInternal()
    {
        mailAutoReplyTextInternal = new DSObjectAttribute();
        mailAutoReplyTextInternal.setAttributeName(
            "mailAutoReplyTextInternal");
        mailAutoReplyTextInternal.setIsRequired(false);
        mailAutoReplyTextInternal.setValidator(new ASCIIStringValidator());
        mailAutoReplyTextInternal.setIsSingleValued(true);
        mailAutoReplyTextInternal.setType("string");
    }

    /**
     * Multi-valued with no validator; in mailInfoAttrs and allAttrs.
     */
    private void
    instantiateMailDeliveryFile()
    {
        mailDeliveryFile = new DSObjectAttribute();
        mailDeliveryFile.setAttributeName(
            "mailDeliveryFile");
        mailDeliveryFile.setIsRequired(false);
        mailDeliveryFile.setIsSingleValued(false);
        mailDeliveryFile.setType("string");
    }

    /**
     * Required and single-valued; in mailInfoAttrs and allAttrs.
     */
    private void
    instantiateMailFolderMap()
    {
        mailFolderMap = new DSObjectAttribute();
        mailFolderMap.setAttributeName("mailFolderMap");
        mailFolderMap.setIsRequired(true);
        mailFolderMap.setIsSingleValued(true);
        mailFolderMap.setType("string");
    }

    /**
     * Uses RFC822Validator, whereas mail and rfc822MailAlias use MailAddrValidator; multi-valued
     * and typed emailAddress.
     */
    private void
    instantiateMailForwardingAddress()
    {
        mailForwardingAddress = new DSObjectAttribute();
        mailForwardingAddress.setAttributeName(
            "mailForwardingAddress");
        mailForwardingAddress.setIsRequired(false);
        mailForwardingAddress.setValidator(new RFC822Validator());
        mailForwardingAddress.setIsSingleValued(false);
        mailForwardingAddress.setType("emailAddress");
    }

    /**
     * Single-valued with no validator; in mailInfoAttrs and allAttrs.
     */
    private void
    instantiateMailMessageStore()
    {
        mailMessageStore = new DSObjectAttribute();
        mailMessageStore.setAttributeName(
            "mailMessageStore");
        mailMessageStore.setIsRequired(false);
        mailMessageStore.setIsSingleValued(true);
        mailMessageStore.setType("string");
    }

    /**
     * ASCII-validated and multi-valued; in mailInfoAttrs and allAttrs.
     */
    private void
    instantiateMailProgramDeliveryInfo()
    {
        mailProgramDeliveryInfo = new DSObjectAttribute();
        mailProgramDeliveryInfo.setAttributeName(
            "mailProgramDeliveryInfo");
        mailProgramDeliveryInfo.setIsRequired(false);
        mailProgramDeliveryInfo.setValidator(new ASCIIStringValidator());
        mailProgramDeliveryInfo.setIsSingleValued(false);
        mailProgramDeliveryInfo.setType("string");
    }

    /**
     * Listed in allAttrs but not in mailInfoAttrs, so getUserAttributes(102) leaves it out.
     */
    private void
    instantiateMailQuota()
    {
        mailQuota = new DSObjectAttribute();
        mailQuota.setAttributeName("mailQuota");
        mailQuota.setIsRequired(false);
        mailQuota.setIsSingleValued(true);
        mailQuota.setType("string");
    }

    /**
     * The field name starts with a capital, while the attribute name and table keys use
     * rfc822MailAlias; buildDefaultRFC822MailAlias sets its value.
     */
    private void
    instantiateRfc822MailAlias()
    {
        Rfc822MailAlias = new DSObjectAttribute();
        Rfc822MailAlias.setAttributeName("rfc822MailAlias");
        Rfc822MailAlias.setIsRequired(false);
        Rfc822MailAlias.setValidator(new MailAddrValidator());
        Rfc822MailAlias.setIsSingleValued(false);
        Rfc822MailAlias.setType("emailAddress");
    }

    /**
     * Registered in allAttrs only among the tables.
     */
    private void
    instantiateInetAuthorizedServices()
    {
        inetAuthorizedServices = new DSObjectAttribute();
        inetAuthorizedServices.setAttributeName("inetAuthorizedServices");
        inetAuthorizedServices.setIsRequired(false);
        inetAuthorizedServices.setIsSingleValued(false);
        inetAuthorizedServices.setType("string");
    }

    /**
     * Registered in allAttrs only among the tables.
     */
    private void
    instantiateInetSubscriberHttpURL()
    {
        inetSubscriberHttpURL = new DSObjectAttribute();
        inetSubscriberHttpURL.setAttributeName("inetSubscriberHttpURL");
        inetSubscriberHttpURL.setIsRequired(false);
        inetSubscriberHttpURL.setIsSingleValued(false);
        inetSubscriberHttpURL.setType("string");
    }

    /**
     * In personalInfoAttrs as well as allAttrs, so getUserAttributes(103) includes it.
     */
    private void
    instantiateInetSubscriberStatus()
    {
        inetSubscriberStatus = new DSObjectAttribute();
        inetSubscriberStatus.setAttributeName("inetSubscriberStatus");
        inetSubscriberStatus.setIsRequired(false);
        inetSubscriberStatus.setIsSingleValued(false);
        inetSubscriberStatus.setType("string");
    }

    /**
     * Single-valued, unlike the other subscriber attributes; registered in allAttrs only.
     */
    private void
    instantiateMemberOfManagedGroup()
    {
        memberOfManagedGroup = new DSObjectAttribute();
        memberOfManagedGroup.setAttributeName("memberOfManagedGroup");
        memberOfManagedGroup.setIsRequired(false);
        memberOfManagedGroup.setIsSingleValued(true);
        memberOfManagedGroup.setType("string");
    }

    /**
     * In personalInfoAttrs as well as allAttrs.
     */
    private void
    instantiateInetAdministeredServices()
    {
        inetAdministeredServices = new DSObjectAttribute();
        inetAdministeredServices.setAttributeName("inetAdministeredServices");
        inetAdministeredServices.setIsRequired(false);
        inetAdministeredServices.setIsSingleValued(false);
        inetAdministeredServices.setType("string");
    }

    /**
     * Typed date like mailAutoReplyExpirationDate; in mailInfoAttrs and allAttrs.
     */
    private void
    instantiateMailAutoReplyStartDate()
    {
        mailAutoReplyStartDate = new DSObjectAttribute();
        mailAutoReplyStartDate.setAttributeName(
            "mailAutoReplyStartDate");
        mailAutoReplyStartDate.setIsRequired(false);
        mailAutoReplyStartDate.setIsSingleValued(true);
        mailAutoReplyStartDate.setType("date");
    }

    /**
     * Typed string, unlike the two date attributes of the auto-reply set.
     */
    private void
    instantiateMailAutoReplyTimeout()
    {
        mailAutoReplyTimeout = new DSObjectAttribute();
        mailAutoReplyTimeout.setAttributeName(
            "mailAutoReplyTimeout");
        mailAutoReplyTimeout.setIsRequired(false);
        mailAutoReplyTimeout.setIsSingleValued(true);
        mailAutoReplyTimeout.setType("string");
    }

    private void
    createAttributesVector()
    {
        // Adds each attribute field once. Must run after every instantiate call, since addElement
        // would store a still-null field as a null entry that clearAttributes would then
        // dereference.
        attributesVector = new Vector();
        attributesVector.addElement(audio);
        attributesVector.addElement(businessCategory);
        attributesVector.addElement(carLicense);
        attributesVector.addElement(cn);
        attributesVector.addElement(dataSource);
        attributesVector.addElement(departmentNumber);
        attributesVector.addElement(description);
        attributesVector.addElement(destinationIndicator);
        attributesVector.addElement(dn);
        attributesVector.addElement(employeeNumber);
        attributesVector.addElement(employeeType);
        attributesVector.addElement(facsimileTelephoneNumber);
        attributesVector.addElement(givenName);
        attributesVector.addElement(homePhone);
        attributesVector.addElement(homePostalAddress);
        attributesVector.addElement(inetAuthorizedServices);
        attributesVector.addElement(inetMailUserVersion);
        attributesVector.addElement(inetSubscriberHttpURL);
        attributesVector.addElement(inetSubscriberStatus);
        attributesVector.addElement(memberOfManagedGroup);
        attributesVector.addElement(inetAdministeredServices);
        attributesVector.addElement(initials);
        attributesVector.addElement(internationaliSDNNumber);
        attributesVector.addElement(jpegPhoto);
        attributesVector.addElement(labeledURI);
        attributesVector.addElement(localityName);
        attributesVector.addElement(mail);
        attributesVector.addElement(mailAutoReplyExpirationDate);
        attributesVector.addElement(mailAutoReplyStartDate);
        attributesVector.addElement(mailAutoReplySubject);
        attributesVector.addElement(mailAutoReplyText);
        attributesVector.addElement(mailAutoReplyTextInternal);
        attributesVector.addElement(mailAutoReplyTimeout);
        attributesVector.addElement(mailDeliveryFile);
        attributesVector.addElement(mailDeliveryOption);
        attributesVector.addElement(mailFolderMap);
        attributesVector.addElement(mailForwardingAddress);
        attributesVector.addElement(mailHost);
        attributesVector.addElement(mailMessageStore);
        attributesVector.addElement(mailProgramDeliveryInfo);
        attributesVector.addElement(mailQuota);
        attributesVector.addElement(manager);
        attributesVector.addElement(mobile);
        attributesVector.addElement(objectclass);
        attributesVector.addElement(organizationalUnitName);
        attributesVector.addElement(pager);
        attributesVector.addElement(photo);
        attributesVector.addElement(physicalDeliveryOfficeName);
        attributesVector.addElement(postalAddress);
        attributesVector.addElement(postalCode);
        attributesVector.addElement(postOfficeBox);
        attributesVector.addElement(preferredDeliveryMethod);
        attributesVector.addElement(preferredLanguage);
        attributesVector.addElement(registeredAddress);
        attributesVector.addElement(Rfc822MailAlias);
        attributesVector.addElement(roomNumber);
        attributesVector.addElement(secretary);
        attributesVector.addElement(seeAlso);
        attributesVector.addElement(sn);
        attributesVector.addElement(stateOrProvinceName);
        attributesVector.addElement(street);
        attributesVector.addElement(telephoneNumber);
        attributesVector.addElement(teletexTerminalIdentifier);
        attributesVector.addElement(telexNumber);
        attributesVector.addElement(title);
        attributesVector.addElement(uid);
        attributesVector.addElement(userCertificate);
        attributesVector.addElement(userPassword);
        attributesVector.addElement(userSMIMECertificate);
        attributesVector.addElement(x121Address);
        attributesVector.addElement(x500UniqueIdentifier);
    }

    private void
    createHashtables()
    {
        // Each table reads only the fields, so their order among themselves is free, but all must
        // follow field construction.
        createSystemInfoAttrTable();
        createInternalAttrTable();
        createMailInfoAttrTable();
        createPersonalInfoAttrTable();
        createAllAttrTable();
    }

    private void
    createSystemInfoAttrTable()
    {
        systemInfoAttrs = new Hashtable();
        // In the constructor every field is already set, so each guard passes; the guards keep
        // nulls out, which Hashtable.put would reject with NullPointerException.
        if (dn != null)
            systemInfoAttrs.put("dn", dn);
        if (uid != null) {
            systemInfoAttrs.put("uid", uid);
            // userId is a second key for the same uid object, so both names yield one attribute.
            systemInfoAttrs.put("userId", uid);
        }
        if (userPassword != null) {
            systemInfoAttrs.put("userPassword",
                                userPassword);
        }
    }

    private void
    createInternalAttrTable()
    {
        // Only two attributes go here; getUserAttribute searches this table but matches nothing in
        // it, since both keys contain capitals.
        internalAttrs = new Hashtable();
        if (dataSource != null) {
            internalAttrs.put("dataSource", dataSource);
        }
        if (inetMailUserVersion != null) {
            internalAttrs.put("inetMailUserVersion",
                              inetMailUserVersion);
        }
    }

    private void
    createMailInfoAttrTable()
    {
        // Holds fifteen keys for fourteen attributes; mailQuota is left out and kept only in
        // allAttrs.
        mailInfoAttrs = new Hashtable();
        if (mailHost != null) {
            mailInfoAttrs.put("mailHost", mailHost);
        }
        if (mail != null) {
            mailInfoAttrs.put("mail", mail);
        }
        // A second guard on mail adds the alias key preferredRfc822Originator for the same object,
        // so the values of getUserAttributes(102) include mail twice.
        if (mail != null) {
            mailInfoAttrs.put("preferredRfc822Originator", mail);
        }
        if (mailDeliveryOption != null) {
            mailInfoAttrs.put("mailDeliveryOption",
                              mailDeliveryOption);
        }
        if (mailAutoReplyExpirationDate != null) {
            mailInfoAttrs.put("mailAutoReplyExpirationDate",
                              mailAutoReplyExpirationDate);
        }
        if (mailAutoReplySubject != null) {
            mailInfoAttrs.put("mailAutoReplySubject",
                              mailAutoReplySubject);
        }
        if (mailAutoReplyText != null) {
            mailInfoAttrs.put("mailAutoReplyText",
                              mailAutoReplyText);
        }
        if (mailAutoReplyTextInternal != null) {
            mailInfoAttrs.put("mailAutoReplyTextInternal",
                              mailAutoReplyTextInternal);
        }
        if (mailDeliveryFile != null) {
            mailInfoAttrs.put("mailDeliveryFile",
                              mailDeliveryFile);
        }
        if (mailFolderMap != null) {
            mailInfoAttrs.put("mailFolderMap", mailFolderMap);
        }
        if (mailForwardingAddress != null) {
            mailInfoAttrs.put("mailForwardingAddress",
                              mailForwardingAddress);
        }
        if (mailMessageStore != null) {
            mailInfoAttrs.put("mailMessageStore",
                              mailMessageStore);
        }
        if (mailProgramDeliveryInfo != null) {
            mailInfoAttrs.put("mailProgramDeliveryInfo",
                              mailProgramDeliveryInfo);
        }
        if (Rfc822MailAlias != null) {
            mailInfoAttrs.put("rfc822MailAlias",
                              Rfc822MailAlias);
        }
        if (mailAutoReplyStartDate != null) {
            mailInfoAttrs.put("mailAutoReplyStartDate", 
                mailAutoReplyStartDate);
        }
        if (mailAutoReplyTimeout != null) {
            mailInfoAttrs.put("mailAutoReplyTimeout", 
                mailAutoReplyTimeout);
        }
    }

    private void
    createPersonalInfoAttrTable()
    {
        // Keys here keep their mixed case; only all-lower-case keys such as sn, cn, gn, title and
        // mobile can match a lookup in this table.
        personalInfoAttrs = new Hashtable();
        if (sn != null) {
            personalInfoAttrs.put("sn", sn);
            personalInfoAttrs.put("surName", sn);
        }
        if (cn != null) {
            personalInfoAttrs.put("cn", cn);
            personalInfoAttrs.put("commonName", cn);
        }
        if (telephoneNumber != null) {
            personalInfoAttrs.put("telephoneNumber",
                                  telephoneNumber);
        }
        if (title != null) {
            personalInfoAttrs.put("title", title);
        }
        if (description != null) {
            personalInfoAttrs.put("description",
                                  description);
        }
        if (seeAlso != null) {
            personalInfoAttrs.put("seeAlso", seeAlso);
        }
        if (facsimileTelephoneNumber != null) {
            personalInfoAttrs.put("facsimileTelephoneNumber",
                                  facsimileTelephoneNumber);
        }
        if (postalAddress != null) {
            personalInfoAttrs.put("postalAddress",
                                  postalAddress);
        }
        if (localityName != null) {
            personalInfoAttrs.put("localityName",
                                  localityName);
        }
        if (givenName != null) {
            personalInfoAttrs.put("givenName",
                                  givenName);
            // gn is an all-lower-case alias, so getUserAttribute("GN") matches it here before
            // reaching allAttrs.
            personalInfoAttrs.put("gn", givenName);
        }
        if (initials != null) {
            personalInfoAttrs.put("initials",
                                  initials);
        }
        if (mobile != null) {
            personalInfoAttrs.put("mobile",
                                  mobile);
        }
        if (labeledURI != null) {
            personalInfoAttrs.put("labeledURI",
                                  labeledURI);
        }
        if (pager != null) {
            personalInfoAttrs.put("pager", pager);
        }
        if (roomNumber != null) {
            personalInfoAttrs.put("roomNumber",
                                  roomNumber);
        }
        if (inetSubscriberStatus != null) {
            personalInfoAttrs.put("inetSubscriberStatus",
                                  inetSubscriberStatus);
        }
        if (inetAdministeredServices != null) {
            personalInfoAttrs.put(
                "inetAdministeredServices",
                inetAdministeredServices);
        }
    }

    /*
     * Every attribute, keyed by its lower-cased name and aliases.
     */
    private void
    createAllAttrTable()
    {
        // Each key is produced by calling toLowerCase on the literal so it matches the lower-cased
        // names getUserAttribute searches for; aliases point to the same objects as the primary
        // keys.
        allAttrs = new Hashtable();

        // Top and person.
        if (dn != null)
            allAttrs.put("dn".toLowerCase(), dn);
        // objectClass has a key in this table only.
        if (objectclass != null)
            allAttrs.put("objectClass".toLowerCase(), objectclass);
        if (sn != null) {
            allAttrs.put("sn".toLowerCase(), sn);
            allAttrs.put("surName".toLowerCase(), sn);
        }
        if (cn != null) {
            allAttrs.put("cn".toLowerCase(), cn);
            allAttrs.put("commonName".toLowerCase(), cn);
        }
        if (description != null) {
            allAttrs.put("description".toLowerCase(),
                    description);
        }
        if (seeAlso != null) {
            allAttrs.put("seeAlso".toLowerCase(),
                    seeAlso);
        }
        if (telephoneNumber != null) {
            allAttrs.put("telephoneNumber".toLowerCase(),
                    telephoneNumber);
        }
        if (userPassword != null) {
            allAttrs.put("userPassword".toLowerCase(),
                         userPassword);
        }

        // Organizational person.
        if (destinationIndicator != null) {
            allAttrs.put("destinationIndicator".toLowerCase(), 
                destinationIndicator);
        }
        if (facsimileTelephoneNumber != null) {
            allAttrs.put("facsimileTelephoneNumber".toLowerCase(),
                facsimileTelephoneNumber);
        }
        if (internationaliSDNNumber != null) {
            allAttrs.put("internationaliSDNNumber".toLowerCase(),
                internationaliSDNNumber);
        }
        // localityName is stored under locality here, not under its attribute name.
        if (localityName != null)
            allAttrs.put("locality".toLowerCase(), localityName);
        // The key organizationalunitname differs from the attribute name OrganizationalUnit set by
        // instantiateOrganizationalUnitName.
        if (organizationalUnitName != null) {
            allAttrs.put("organizationalUnitName".toLowerCase(),
                organizationalUnitName);
        }
        if (physicalDeliveryOfficeName != null) {
            allAttrs.put("physicalDeliveryOfficeName".toLowerCase(),
                physicalDeliveryOfficeName);
        }
        if (postalAddress != null) {
            allAttrs.put("postalAddress".toLowerCase(),
                postalAddress);
        }
        if (postalCode != null) {
            allAttrs.put("postalCode".toLowerCase(),
                postalCode);
        }
        if (postOfficeBox != null) {
            allAttrs.put("postOfficeBox".toLowerCase(),
                postOfficeBox);
        }
        if (preferredDeliveryMethod != null) {
            allAttrs.put("preferredDeliveryMethod".toLowerCase(),
                preferredDeliveryMethod);
        }
        if (registeredAddress != null) {
            allAttrs.put("registeredAddress".toLowerCase(),
                registeredAddress);
        }
        if (stateOrProvinceName != null) {
            allAttrs.put("stateOrProvinceName".toLowerCase(),
                stateOrProvinceName);
        }
        if (street != null) {
            // Keyed by the attribute name streetAddress rather than by the field name street.
            allAttrs.put("streetAddress".toLowerCase(), street);
        }
        if (teletexTerminalIdentifier != null) {
            allAttrs.put("teletexTerminalIdentifier".
                    toLowerCase(), teletexTerminalIdentifier);
        }
        if (telexNumber != null) {
            allAttrs.put("telexNumber".toLowerCase(),
                    telexNumber);
        }
        if (title != null) {
            allAttrs.put("title".toLowerCase(), title);
        }
        if (x121Address != null) {
            allAttrs.put("x121Address".toLowerCase(),
                                  x121Address);
        }

        // InetOrgPerson.
        if (givenName != null) {
            allAttrs.put("givenName".toLowerCase(), givenName);
            // gn also appears in personalInfoAttrs, which a lookup reaches first; both entries
            // hold the same object.
            allAttrs.put("gn".toLowerCase(), givenName);
        }
        if (initials != null)
            allAttrs.put("initials".toLowerCase(), initials);

        if (mobile != null) {
            allAttrs.put("mobile".toLowerCase(), mobile);
        }

        if (pager != null) {
            allAttrs.put("pager".toLowerCase(), pager);
        }
        if (roomNumber != null) {
            allAttrs.put("roomNumber".toLowerCase(),
                         roomNumber);
        }
        if (uid != null) {
            allAttrs.put("uid".toLowerCase(), uid);
            // userid is the lower-cased form of the userId alias used in systemInfoAttrs.
            allAttrs.put("userId".toLowerCase(), uid);
        }

        // Inet mail routing
        if (mail != null) {
            allAttrs.put("mail".toLowerCase(), mail);
            // The alias key maps to the same object as mail, so setting a value through either
            // name changes both.
            allAttrs.put("preferredRfc822Originator".toLowerCase(), mail);
        }
        if (mailHost != null) {
            allAttrs.put("mailHost".toLowerCase(), mailHost);
        }
        if (Rfc822MailAlias != null) {
            allAttrs.put("rfc822MailAlias".toLowerCase(), 
                                  Rfc822MailAlias);
        }

        // Inet mail user.
        if (inetMailUserVersion != null) {
            allAttrs.put("inetMailUserVersion".
                    toLowerCase(),
                    inetMailUserVersion);
        }
        if (dataSource != null) {
            allAttrs.put("dataSource".toLowerCase(),
                                  dataSource);
        }
        if (mailAutoReplyStartDate != null) {
            allAttrs.put("mailAutoReplyStartDate".toLowerCase(), 
                mailAutoReplyStartDate);
        }
        if (mailAutoReplyExpirationDate != null) {
            allAttrs.put("mailAutoReplyExpirationDate".toLowerCase(),
                                  mailAutoReplyExpirationDate);
        }
        if (mailAutoReplyTimeout != null) {
            allAttrs.put("mailAutoReplyTimeout".toLowerCase(),
                         mailAutoReplyTimeout);
        }
        if (mailAutoReplySubject != null) {
            allAttrs.put("mailAutoReplySubject".toLowerCase(),
                                  mailAutoReplySubject);
        }
        if (mailAutoReplyText != null) {
            allAttrs.put("mailAutoReplyText".toLowerCase(),
                                  mailAutoReplyText);
        }
        if (mailAutoReplyTextInternal != null) {
            allAttrs.put("mailAutoReplyTextInternal".toLowerCase(),
                                  mailAutoReplyTextInternal);
        }
        if (mailDeliveryFile != null) {
            allAttrs.put("mailDeliveryFile".toLowerCase(),
                                  mailDeliveryFile);
        }
        if (mailDeliveryOption != null) {
            allAttrs.put("mailDeliveryOption".toLowerCase(),
                                  mailDeliveryOption);
        }
        if (mailFolderMap != null) {
            allAttrs.put("mailFolderMap".toLowerCase(), mailFolderMap);
        }
        if (mailForwardingAddress != null) {
            allAttrs.put("mailForwardingAddress".toLowerCase(),
                                  mailForwardingAddress);
        }
        if (mailMessageStore != null) {
            allAttrs.put("mailMessageStore".toLowerCase(),
                                  mailMessageStore);
        }
        if (mailProgramDeliveryInfo != null) {
            allAttrs.put("mailProgramDeliveryInfo".toLowerCase(),
                                  mailProgramDeliveryInfo);
        }
        if (mailQuota != null) {
            // mailQuota is keyed only here, not in mailInfoAttrs.
            allAttrs.put("mailQuota".toLowerCase(), mailQuota);
        }

        // Inet subscriber.
        if (inetAuthorizedServices != null) {
            // Of the five subscriber attributes only inetSubscriberStatus and
            // inetAdministeredServices also appear in a group table, personalInfoAttrs.
            allAttrs.put("inetAuthorizedServices".toLowerCase(),
                         inetAuthorizedServices);
        }
        if (inetSubscriberHttpURL != null) {
            allAttrs.put("inetSubscriberHttpURL".toLowerCase(),
                                          inetSubscriberHttpURL);
        }
        if (inetSubscriberStatus != null) {
            allAttrs.put("inetSubscriberStatus".toLowerCase(),
                                  inetSubscriberStatus);
        }
        if (inetAdministeredServices != null) {
            allAttrs.put("inetAdministeredServices".toLowerCase(),
                                  inetAdministeredServices);
        }
        if (memberOfManagedGroup != null) {
            allAttrs.put("memberOfManagedGroup".toLowerCase(),
                                  memberOfManagedGroup);
        }
    }
}
