/*
 * Keeps a table of attribute display names and value syntaxes, filled from a comma-separated spec
 * string or by addNewAttr, and answers lookups against it. Three parallel Vectors hold the name,
 * display name and syntax code at one shared index, so each entry is appended to all three
 * together. Names match case-insensitively. An unregistered attribute gets the plain-string syntax
 * and its own name, after a try in the optional ResourceBundle. getAddComponent and isCrypted read
 * the stored syntax to pick an edit field and to decide whether a value is masked.
 */
package com.sun.sunds.deja.utilities;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

public class AttributeRenderer {

    /**
     * Syntax codes. getSyntax returns these raw ints, and SYNTAX_CIS is the default for
     * unregistered names and for unknown syntax words.
     */
    static private final int SYNTAX_CIS = 1; 
    static private final int SYNTAX_CES = 2; 
    static private final int SYNTAX_BIN = 3; 
    static private final int SYNTAX_TEL = 4; 
    static private final int SYNTAX_DN = 5; 
    static private final int SYNTAX_LONG = 6; 
    static private final int SYNTAX_ULONG = 7; 
    static private final int SYNTAX_CRYPT = 8; 
    static private final int SYNTAX_UTCTIME = 9; 
    static private final int SYNTAX_GENTIME = 10; 
    static private final int SYNTAX_IPADDR = 11;
    static private final int SYNTAX_LABEL = 12;

    /**
     * Constructor, default 
     */
    public AttributeRenderer() {
        this(null, null);
    } 

    /**
     * Constructor
     */
    public AttributeRenderer(ResourceBundle bundle) {
        this(bundle, null);
    } 

    /**
     * Constructor
     * @param s list od AttributeID;DisplayName;Type values ID1;NAME1;TYPE1, ..
     */
    public AttributeRenderer(ResourceBundle bundle, String s) {
        // bundle may be null. getDisplayName then falls back to the stored or raw name, because
        // the lookup on a null bundle throws and is caught.
        this.bundle = bundle;
        if (s == null) return;
        // Each comma-separated item is ID;DisplayName;Type, and the later parts are optional.
        // Example: "cn;;int" gives cn, a null display part that is replaced by cn, and int; "sn"
        // alone becomes sn, sn, cis.
        StringTokenizer st = new StringTokenizer(s.trim(), ",");
        while (st.hasMoreTokens()) {
            String attr = st.nextToken().trim();
            int idx = 0, cStart=0, cSep = 0;
            int maxPos = 3;
            String[] args = new String[maxPos];

            // Splits on ';' by hand so that an empty field keeps its slot: idx advances on every
            // separator, but a slot is filled only when the text between separators is non-empty.
            // args has three slots, one per field.
            for (int i=0; i<attr.length(); i++)
                if (attr.charAt(i) == ';')  {
                    // switch object to next
                    if (cStart < i) { 
                        args[idx] = attr.substring(cStart, i);
                    }
                    cStart = i + 1; // skip ;
                    idx++;
                }
            if (cStart < attr.length()){
                args[idx] = attr.substring(cStart);
            }
            
            // Items without an ID, such as ";Name;cis", are skipped.
            if (args[0] != null) { // ID is not optional
                if (args[1] == null) args[1] = args[0];
                    if (args[2] == null) args[2] = "cis";
                    addNewAttr(args[0], args[1], args[2]);
                }
        }
    } 

    /**
     * Parallel lists kept in step by addNewAttr. Duplicates can be added, but getidx finds only
     * the first one, so adding an attribute again never changes its settings.
     */
    Vector name = new Vector();
    Vector display = new Vector();
    Vector syntax = new Vector();
    ResourceBundle bundle;

    /**
    * Add a new Attribute to the renderer
    */
    public void addNewAttr(String attribute, String displayName, String sSyntax) {
        // Matching is case-insensitive, "int" is an alias of "long", and unknown words fall back
        // to SYNTAX_CIS.
        int iSyntax;
        if (sSyntax.equalsIgnoreCase("cis")) iSyntax = SYNTAX_CIS;
        else if (sSyntax.equalsIgnoreCase("ces")) iSyntax = SYNTAX_CES;
        else if (sSyntax.equalsIgnoreCase("bin")) iSyntax = SYNTAX_BIN;
        else if (sSyntax.equalsIgnoreCase("tel")) iSyntax = SYNTAX_TEL;
        else if (sSyntax.equalsIgnoreCase("dn")) iSyntax = SYNTAX_DN;
        else if (sSyntax.equalsIgnoreCase("long") || sSyntax.equalsIgnoreCase("int")) iSyntax = SYNTAX_LONG;
        else if (sSyntax.equalsIgnoreCase("ulong")) iSyntax = SYNTAX_ULONG;
        else if (sSyntax.equalsIgnoreCase("crypt")) iSyntax = SYNTAX_CRYPT;
        else if (sSyntax.equalsIgnoreCase("utctime")) iSyntax = SYNTAX_UTCTIME;
        else if (sSyntax.equalsIgnoreCase("gentime")) iSyntax = SYNTAX_GENTIME;
        else if (sSyntax.equalsIgnoreCase("ipaddr")) iSyntax = SYNTAX_IPADDR;
        else if (sSyntax.equalsIgnoreCase("label")) iSyntax = SYNTAX_LABEL;
        else iSyntax = SYNTAX_CIS;
        
        addNewAttr(attribute, displayName, iSyntax);
    }

    /**
     * Add a new Attribute to the renderer
     */
    public void addNewAttr(String attribute, String displayName, int iSyntax) {
        name.addElement(attribute);
        display.addElement(displayName);
        syntax.addElement(new Integer(iSyntax));
    }

    // returns the index of attribteName
    private int getidx(String attributeName) {
        // Linear search that returns the first case-insensitive match, or -1.
        for (int i = 0 ; i < name.size() ; i++) {
            if (attributeName.equalsIgnoreCase((String)name.elementAt(i))) {
                return(i);
            }
        }
        return(-1);
    }

    /**
     * Get human readable name
     */
    public String getDisplayName(String attributeName) {
        int idx = getidx(attributeName);
        String displayName;
        if (idx > -1) {
            // The stored display name is tried as a bundle key first, so it may be either a key or
            // literal text. A missing key or a null bundle throws, and the literal is kept.
            try {
                displayName = bundle.getString(((String)display.elementAt(idx)));
            } catch (Exception e) {
                displayName = (String)display.elementAt(idx);
            }
        } else {
            // An unregistered attribute is looked up in the bundle under its own name; otherwise
            // the name is returned unchanged.
            try {
                displayName = bundle.getString(attributeName);
            } catch (Exception e) {
                displayName = attributeName;
            }
        }
        return(displayName);
    }
    
    /**
     * Get the syntax of an AttributeID = OID or any string
     */
    public int getSyntax(String attributeName) {
        int idx = getidx(attributeName);
        if (idx > -1) {
            return(((Integer)syntax.elementAt(idx)).intValue());
        } else {
            // default String
            return(SYNTAX_CIS);
        }
    }
    
    
    /**
     * get a component for editing an Attribute of the OID type
     */
    public AttributeField getAddComponent(String attribute) {
        int idx = getidx(attribute);
        if (idx > -1) {
            // long and ulong share IntField. Other syntaxes and unregistered attributes get
            // DefaultAttributeField.
            switch(((Integer)syntax.elementAt(idx)).intValue()) {
            case SYNTAX_CRYPT:
                return new CryptAttrField();
            case SYNTAX_IPADDR:
                return new IpAddrField();
            case SYNTAX_LONG:
            case SYNTAX_ULONG:    
                return new IntField();
            default:
                return new DefaultAttributeField();
            }
	} else {
            return new DefaultAttributeField();
        }
    }

    /**
     * If the Attribute is encrypted, the value must not be shown to the user
     */
    public boolean isCrypted(String attribute) {
        int idx = getidx(attribute);
        if ((idx > -1) && (((Integer)syntax.elementAt(idx)).intValue() == SYNTAX_CRYPT))
            return true;
        return false;
    }

    /**
     * Return the list of the attributes the AttributeRenderer has a type for
     */
    public String[] getAttributeList() {
        // Returns a new array in registration order, duplicates included.
        if (name == null) return null;
        String[] attributes = new String[name.size()];
        for (int i = 0; i<name.size(); i++) {
            attributes[i] = (String)name.elementAt(i);
        }
        return attributes;
    }


    /**
     * Demo frame with a label and an edit field per attribute. "userpasswd" is not in the spec,
     * which registers "userpassword", so it is shown under its own name with a default field; sn
     * and givenname default to cis.
     */
    public static void main(String[] c) {

        Frame f = new Frame();
        AttributeRenderer attr = new AttributeRenderer(null, "cn;commonname;cis, dc;hostname;int, userpassword;password;crypt, "
                                                       + "ipaddr;Ip address;ipaddr, sn, givenname");
        Panel p = new Panel();
        p.add(new Label(attr.getDisplayName("cn")));
        p.add((Component)attr.getAddComponent("cn"));
        p.add(new Label(attr.getDisplayName("dc")));
        p.add((Component)attr.getAddComponent("dc"));
        p.add(new Label(attr.getDisplayName("ipaddr")));

        AttributeField ie = attr.getAddComponent("ipaddr");
        ie.setText("203.0.113.26");
        p.add((Component)ie);
        p.add(new Label(attr.getDisplayName("userpasswd")));
        p.add((Component)attr.getAddComponent("userpasswd"));

        p.add(new Label(attr.getDisplayName("sn")));
        p.add((Component)attr.getAddComponent("sn"));
        p.add(new Label(attr.getDisplayName("givenname")));
        p.add((Component)attr.getAddComponent("givenname"));
       
        f.add(p);
        f.setSize(100, 100);
        f.show();
        System.out.println(ie.getText());
    }
}
