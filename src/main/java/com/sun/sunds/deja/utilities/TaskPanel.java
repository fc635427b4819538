package com.sun.sunds.deja.utilities;

import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.event.NotificationListener;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.CompoundName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NoInitialContextException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * Base class for task panels. It holds the property handler, data importer and attribute renderer,
 * offers static DN helpers, and passes NotificationEvents to registered listeners.
 */
public abstract class TaskPanel extends Panel implements MouseMotionListener {

    /**
     * Constructor.
     */
    public TaskPanel() {
        this(null);
    }

    /**
     * Constructor.
     */
    public TaskPanel(PropertyHandler propertyHandler) {
        this(propertyHandler, null);
    }

    /**
     * Constructor.
     */
    public TaskPanel(PropertyHandler propertyHandler, DataImporter importer) {
        vecNotificationListeners = new Vector();
        this.propertyHandler = propertyHandler;
        this.dataImporter = importer;
        // The renderer starts as an empty AttributeRenderer, so it is non-null until set
        // otherwise. The handler and importer may be null, and the getters below check for that.
        this.attrRenderer = new AttributeRenderer();

        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        addMouseMotionListener(this);
    }

    /**
     * Method called to discard current task data and reset state to defaults.
     */
    public void reset() {
    }

    /**
     * Method called to discard current task data and reset state to view a
     * different directory.
     */
    public void rewind() {
    }

    /**
     * Gets the DirContext to which the taskpanel is currently connected.
     */
    public abstract DirContext getCurrentDirContext();

    /**
     * Gets the DN of the context to which the taskpanel is currently connected.
     */
    public abstract String getCurrentDirContextDN();

    /**
     * Sets the DirContext to which the taskpanel should be connected.
     */
    public abstract void setCurrentDirContext(DirContext ctx, String dn);

    /**
     * Sets the property handler for the taskpanel.
     */
    public void setPropertyHandler(PropertyHandler propertyHandler) {
        this.propertyHandler = propertyHandler;
    }

    /**
     * Gets the property handler for the taskpanel.
     */
    public PropertyHandler getPropertyHandler() {
        return propertyHandler;
    }

    /**
     * Gets the value of a property
     */
    public String getProperty(String name) {
    // Returns null when no handler is set, the same as for a missing property.
    if (propertyHandler != null)
        return propertyHandler.getProperty(name);
    else
        return  null;
    }

    // Localized strings
    private ResourceBundle bundle =
        ResourceBundle.getBundle("com.sun.sunds.deja.utilities.DejaResourceBundle",
        Locale.getDefault());


    /**
    * @return Internationalized String that corresponds to the resource
    * bundle key. If key is not present in the resource bundle, returns
    * the key itself.
    */
    public String getResourceBundleString(String key) {
      // A missing key falls back to the key itself, so it shows as its own name rather than
      // failing.
      try {
        return bundle.getString(key);
      } catch (MissingResourceException e) {
        return key;
      }
    }


    /**
     * @param key Resource bundle message key
     * @param args Arguments to substitute
     * @return Internationalized String that corresponds to the resource
     * bundle key. If key is not present in the resource bundle, returns
     * the key itself.
     */
    public String getResourceBundleString(String key, Object[] args) {
        // The looked-up text is used as a MessageFormat pattern, so "{0} entries" with args {5}
        // gives "5 entries". Single quotes in the pattern act as quoting characters and do not
        // appear in the result.
        return MessageFormat.format(getResourceBundleString(key), args);
    }

    /**
     * Gets the DataImporter to which the taskpanel is associated.

     * @return null if no DataImporter set.
     */
    public DataImporter getDataImporter() {
        return dataImporter;
    }

    /**
     * Sets the DataImporter to which the taskpanel is attached.
     */
    public void setDataImporter(DataImporter dataImporter) {
        this.dataImporter = dataImporter;
    }

    /**
     * Gets the AttributeRenderer module used by the taskpanel to render
     * attributes.

     * @return null if no AttributeRenderer set.
     */
    public AttributeRenderer getAttributeRenderer() {
        return attrRenderer;
    }

    /**
     * Sets the AttributeRenderer used by the taskpanel to render attributes.
     */
    public void setAttributeRenderer(AttributeRenderer attrRenderer) {
        this.attrRenderer = attrRenderer;
    }

    /**
     * Creates a new <code>AttributeRenderer</code> with default attributes
     * and sets it to be used by this module. Default attributes are taken
     * from a property key <code>STANDARD_ATTRIBUTES_CRYPTED</code> and are
     * rendered as "crypt". This can be
     * used to reset any custom (new, modified) attribute 'mapping'.
     */
    public void setDefaultAttributeRenderer() {
    // Starts from an empty renderer, so any earlier custom mapping is dropped even when the
    // property is missing.
    AttributeRenderer rend = new AttributeRenderer();
    String attrs = getProperty("STANDARD_ATTRIBUTES_CRYPTED");
    if (attrs != null) {
        StringTokenizer st = new StringTokenizer(attrs, ",");
        while (st.hasMoreTokens()) {
        // A value of " userPassword, Secret" gives "userpassword" and "secret", each mapped to
        // itself and rendered as "crypt". Consecutive commas produce no token, but a token of only
        // blanks becomes an empty name.
        String attr = st.nextToken().trim().toLowerCase();
        rend.addNewAttr(attr, attr, "crypt");
        }
    }
    setAttributeRenderer(rend);
    }

    /**
     * Gets an InputStream from a DataImporter. A DataImporter must be set
     * attached to the taskpanel by <code>setDataImporter()</code>.

     *
     * @return null if no DataImporter set.
     */
    public InputStream getInputStream(String uri) {
        if (dataImporter != null)
            return dataImporter.getInputStream(uri);
        else
            return null;
    }

    /**
     * Gets an image from a URL. A DataImporter must be set
     * attached to the taskpanel by <code>setDataImporter()</code>.
     *
     * @return null if no DataImporter set.
     */
    public Image getImage(String uri) {
        if (dataImporter != null)
            return dataImporter.getImage(uri);
        else
            return null;
    }

    /**
     * Converts string according to RFC 2253 recommendations. It cheks whether
     * the string starts and ends with a blank or a # or includes
     * any "reserved characters" (embedded ",", "+", "", "<", ">", ";") with
     * double quotes as well as converting "in the string to \". <br>
     * It is supposed that the caller makes sure that the string is
     * non null and length > 0.
     */
    public static String transformRFC2253(String str) {

    //Leading white spaces:
        String newStr = new String("");
    boolean needsQuotes = false;
    // str must be non-empty, since charAt(0) throws StringIndexOutOfBoundsException on an empty
    // string. A leading blank or '#' needs quoting.
    if (str.charAt(0) == ' ' || str.charAt(0) == '#')
        needsQuotes = true;
    // Check for reserved chars: "\" "," "+" "<" ">" ";"
    for (int i = 0; !needsQuotes && i < str.length(); i++) {
        char ch = str.charAt(i);
        if (ch == ',' || ch == '+' || ch == '\\' || ch == '<' ||
        ch == '>' || ch == ';')
        needsQuotes = true;
    }

    // Trailing white space
    if (!needsQuotes && str.charAt(str.length()-1) == ' ')
        needsQuotes = true;

    // Check for any embedded quotes and escape if necessary
    if (str.indexOf('"') >= 0) {
        // Each '"' gets a backslash before it, so a"b becomes a\"b.
        for (int i = 0; i < str.length(); i++) {
        char ch = str.charAt(i);
        if (ch == '"')
            newStr += "\\" + ch;
        else
            newStr += ch;
        }
    } else
        newStr = str;

    // Add quotation marks if necessary
    if (needsQuotes)
        newStr =  "\"" + newStr + "\"";

    return newStr;
    }

    /**
     * Adds escaping '\' for J2SDK types. 
     * It is supposed that caller makes sure that the string is
     * is non null.
     */
    public static String transformJava(String str) {

        // Example: a\b"c becomes a\\b\"c. Every other character, including commas, is copied as
        // is, and an empty string gives an empty string.
        String newStr = new String();
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if ((ch == '"') || (ch == '\\')) {
                // Put escaping backslash
                newStr = newStr.concat(String.valueOf('\\'));
            }
            newStr = newStr.concat(String.valueOf(ch));
        }
    return newStr;
    }

    /**
     * Converts RDN to the RFC 2253 compliant.
     */
    public static String transformRDNRFC2253(String rdn) {

    // Splits at the first '=' and transforms only the value after it, so "cn=a,b" becomes
    // "cn=\"a,b\"". The value must be non-empty because transformRFC2253 reads its first
    // character. Text with no '=', or starting with '=', is returned unchanged.
    int pos = rdn.indexOf("=");
    if (pos > 0)
        return rdn.substring(0, pos+1) + transformRFC2253(rdn.substring(pos+1));
    else
        return rdn;

    }

    /**
     * Converts RDN to the Java compliant.
     */

    public static String transformRDNJava(String rdn) {

    // Same split as transformRDNRFC2253, so "cn=a\b" becomes "cn=a\\b".
    int pos = rdn.indexOf("=");
    if (pos > 0)
        return rdn.substring(0, pos+1) + transformJava(rdn.substring(pos+1));
    else
        return rdn;

    }

    /**
        Gets DN from a parent DN and a new RDN (that becomes the most
        left rdn). Assumes that newRDN is already escaped where necessary.<br><br> 
            newRDN can be either a concatenation of other RDN's or the only RDN.<br><br>
            If newRDN is blank returns parentDN; if parentDN is blank returns
            newRDN.<br><br> Method assumes 
            that the client takes care of escaping special characters of newRDN before
            calling this method.
     */
    public static String concatEntryName(String parentDN, String newRDN)
    {
        // Only the empty string counts as blank here.
        if (parentDN != null && parentDN.equals("") )
            return newRDN;
        if (newRDN != null && newRDN.equals(""))
            return parentDN;

        return newRDN + "," + parentDN;
    }

    /**
     * Gets the parent DN, parses whole DN to get the parent
     * DN. First, gets a NameParser from context and parser determines
     * how to parse DN.
     *
     * @param ctx DirContext from which the name parser is obtained.
     * @param dn DN to be parsed to get the parent DN.
     *
     * @return null if cannot get parent DN.
     */
    public static String getParentDN(Context ctx, String dn) {
        // A null context gives null. Parsing uses the context's own parser, so the split follows
        // that parser's syntax.
        if (ctx == null)    return null;
        try {
            NameParser parser = ctx.getNameParser("");
            Name name = parser.parse(dn);
            // Drops the last component by index. The result is trimmed and lower-cased, so it
            // suits comparison rather than display. A parse failure gives null; runtime exceptions
            // are not caught.
            Name retName = name.getPrefix(name.size()-1);
            if (retName != null)
            return retName.toString().trim().toLowerCase();
        return null;
        } catch (NamingException ne) {}
        return null;

    }

    /**
     * Gets last RDN of a DN from DirContext. First, gets the NameParser
     * from context and parses the DN. Then it gets the last component
     * of parsed DN and returns string representation of that component.
     * If the DN cannot be parsed, falls back to {@link #getLastRDN(String)}.
     *
     * @param ctx The DirContext to obtain the NameParser from.
     * @param dn DN in string format.
     *
     * @return null if cannot get the last RDN.
     */
    public static String getLastRDN(Context ctx, String dn)
    {
        // ctx must not be null. Only a NamingException leads to the context-free fallback.
        if (dn == null) return null;
        try {
            NameParser parser = ctx.getNameParser("");
            Name parsedName = parser.parse(dn);
            if (parsedName.size() >= 1)
                return parsedName.get(parsedName.size() - 1);
            return null;
        } catch (NamingException ne) {}
        return getLastRDN(dn);
    }
   
    /**
     * Syntax for CompoundName when no context is available. right_to_left puts the rightmost RDN
     * at index 0, so the last index holds the leftmost RDN: "cn=a,o=x" gives "cn=a". Quotes and
     * backslash escapes keep a comma inside a value from splitting it.
     */
    static Properties mySyntax = new Properties();
    static {
        mySyntax.put("jndi.syntax.direction", "right_to_left");
        mySyntax.put("jndi.syntax.separator", ",");
        mySyntax.put("jndi.syntax.ignorecase", "true");
        mySyntax.put("jndi.syntax.escape", "\\");
        mySyntax.put("jndi.syntax.beginquote", "\"");
        mySyntax.put("jndi.syntax.separator.ava", "+");
        mySyntax.put("jndi.syntax.separator.typeval", "=");
        mySyntax.put("jndi.syntax.trimblanks", "true");
    }

    /**
     * Gets last RDN of a DN without context. Based on JNDI Compound name syntax described 
     * in the Javadocs.
     *
     * @param dn DN in string format.
     *
     * @return null if cannot parse DN.
     */
    public static String getLastRDN(String dn)
    {
        if (dn == null) return null;
        try {
            CompoundName parsedName = new CompoundName(dn, mySyntax);
            int size = parsedName.size();
            if (size > 0 )
                return parsedName.get(parsedName.size() - 1);
            return null;
        } catch (NamingException ne) {
            // If even this parse fails, returns the text before the first comma, but only when
            // that comma lies past index 1; otherwise returns null.
            int ind;
            if ((ind = dn.indexOf(",")) > 1)
            return dn.substring(0, ind);
        }
      return null;
    }

    /**
     * Parses directory naming context and entry/server-dn and returns the naming
     * attribute of the last RDN of entry/server DN. 
     * @param ctx Directory naming context of entry.
     * @param dn Entry/server dn to get the naming attribute from.
     * @return null if there was an error in parsing or entry/server-dn was null.
     */
    public static String getNamingAttr(Context ctx, String dn) {
        // Example: "cn=a,o=x" gives "cn". Gives null when either argument is null or the RDN has
        // no '=' after its first character.
        if (ctx != null && dn != null) {
            String rdn = getLastRDN(ctx, dn);
            if (rdn != null) {
                int x = rdn.indexOf("=");
                if (x > 0)
                    return rdn.substring(0, x);
            }
        }
        return null;
    }

    /**
     * Gets naming attribute value of DN.
     * @return null if cannot parse the RDN.
     */
    public static String getNamingAttrValue(Context ctx, String dn) {
        if (ctx != null && dn != null) {
            String rdn = getLastRDN(ctx, dn);
            if (rdn != null) {
                // Example: "cn=a,o=x" gives "a". A trailing '=' gives null.
                int x = rdn.indexOf("=");
                if (x < rdn.length()-1)
                    return rdn.substring(x+1);
            }
        }
        return null;
    }

    /**
     * Parse DN given in string format and compare them.
     *
     * @param ctx The DirContext to obtain the NameParser from.
     * @param dn1 DN in string format to be compared.
     * @param dn2 DN in string format to be compared.
     *
     * @return false if cannot parse the DN and if names are not identical.
     */
    public static boolean compareDN(Context ctx, String dn1, String dn2) {
        if (dn1 == null || dn2 == null || ctx == null)
            return false;
        try {
            // Both DNs go through the context's parser, and equality is whatever Name.compareTo
            // decides for that parser. Any parse failure returns false, even for two identical
            // strings.
            NameParser parser = ctx.getNameParser("");

            Name name1 = parser.parse(dn1);
            Name name2 = parser.parse(dn2);
            if (name1 == null || name2 == null)
                return false;
            //Compare the two names
            //compareTo:Compares this name with the specified name for order.
            //return a negative value if this name is less than obj, 0 if
            //equal, and a positive value if greater
            if(name1.compareTo(name2) != 0) {
                return false;
            }
            return true;
        } catch (NamingException ne) {
            return false;
        }
    }



    /**
     * Checks directory if an entry exists using DirContext(ctx).
     * @param ctx Context to use to lookup for entry.
     * @param dn DN of the entry.
     * @return true if entry exists in directory server.
     * @exception javax.naming.NamingException if the caller is not connected to the
     * directory server. (other {@link NamingException NamingExceptions}
     * are treated as if the entry did not exist).
     * @see #isConnected
     */
    public static boolean entryExists(javax.naming.Context ctx, String dn) throws NamingException {
        // derefAliases is set on the caller's context and stays in its environment for later
        // operations. A failure to set it is ignored.
        try {
            try {
                //Set derefAliases to never as a default.
                ctx.addToEnvironment("java.naming.ldap.derefAliases", "never");
            } catch (javax.naming.NamingException e) {}
            ctx.lookup(dn);
            return true;
        } catch (javax.naming.NamingException e) {
            // Only not-connected failures reach the caller. Other NamingExceptions, such as a
            // missing entry, give false.
            if (isNotConnectedException(e)) //caller not connected.
                throw e;
        } //continue for other NamingExceptions and treat as if entry does not exist
        return false;
    }

    /**
     * Reads the naming contexts from the root entry of the directory.
     * @return lower-cased naming context roots, empty if they cannot be read.
     */
    public static String[] getNamingContextRoots(javax.naming.directory.DirContext ctx) {
        Vector vecRoots = new Vector();
        String roots[] ;
        try {
            // Base-object search of the empty DN, the root entry, with no count or time limit,
            // returning all attributes.
            NamingEnumeration results =
                ctx.search("", "(objectclass=*)", new SearchControls(SearchControls.OBJECT_SCOPE, 0, 0, null, false, false));
            while (results.hasMore()) {
                SearchResult sr = (SearchResult) results.next();
                Attributes attributes = sr.getAttributes();
                if (attributes != null) {
                    Attribute attrNC = attributes.get("NamingContexts");
                    if (attrNC != null) {
                        for (Enumeration e = attrNC.getAll(); e.hasMoreElements(); ) {
                            String root = e.nextElement().toString().trim().toLowerCase();
                            vecRoots.addElement(root);
                        }
                    }
                }
            }
        } catch (NamingException ne) {
            // Any failure also drops roots already read, so the result is all or nothing and never
            // null.
            vecRoots = new Vector();
        }
        roots = new String[vecRoots.size()];
        for (int i = 0; i < roots.length; i++)
            roots[i] = vecRoots.elementAt(i).toString();

        return roots;
    }

    /**
     * Checks if the caller is connected to the directory using DirContext(ctx).
     * @return false if the lookup of the context fails.
     */
    public static boolean isConnected(javax.naming.Context ctx) {
        // Any NamingException counts as not connected, including ones not caused by the
        // connection.
        try {
            ctx.lookup("");
        } catch (javax.naming.NamingException e) {
            return false;
        }
        return true;
    }

    /**
     * Checks if the given exception generated because the caller is not
     *  conncected to the directory.
     * @param caught Generated exception.
     * @return true if exception generated because the caller is not connected
     * to a dir server.
     */
    public static boolean isNotConnectedException(javax.naming.NamingException caught) {
        if (caught instanceof javax.naming.NoInitialContextException)
            return true;
        // A null root cause fails this test and gives false.
        if (caught.getRootCause() instanceof IOException)
            return true;
        return false;
    }

    /**
     * Fires a not-connected {@link NotificationEvent} to listeners.
     */
    public void fireNotConnectedEvent() {
        notifyListeners(new NotificationEvent(this, NotificationEvent.NOT_CONNECTED));
    }

    /**
     * Gets help file name (either relative or absolute) to be used by this taskpanel.
     */
    public String getOnlineHelpFileName() {
    // Default help page; subclasses return their own.
    return "index.html";
    }

    /**
     * Fires a component help notification event every time the mouse
     * is moved.
     */
    public void mouseMoved(MouseEvent e) {
        // Fires on every mouse movement over the panel, on the event thread, so listener work here
        // should stay short.
        notifyListeners(new NotificationEvent(this, NotificationEvent.MOUSE_INSIDE));
    }

    public void mouseDragged(MouseEvent e) {
        // No need implementation
    }

    public synchronized void addNotificationListener(NotificationListener l) {
        vecNotificationListeners.addElement(l);
    }

    public synchronized void removeNotificationListener(NotificationListener l) {
        vecNotificationListeners.removeElement(l);
    }

    /**
     * Listeners are called on a snapshot taken under the same lock as add and remove, so a
     * listener may register or unregister during notification. The calls themselves run outside
     * the lock.
     */
    protected void notifyListeners(NotificationEvent event) {
        Vector copy;

        synchronized(this) {
            copy = (Vector) vecNotificationListeners.clone();
        }

        for(int i=0; i<copy.size(); i++) {
            NotificationListener l =
                (NotificationListener) copy.elementAt(i);
            l.notified(event);
        }
    }

    /**
     * Vector of NotificationListeners to be notified of task panel events.
     *
     * @see #addNotificationListener
     */
    private Vector vecNotificationListeners;

    public Dimension getMinimumSize() {
        // A zero minimum lets layout managers shrink the panel to nothing.
        return new Dimension(0,0);
    }
    
    /**
     * Sets the component's font-slot to a given font.  the display
     * will occur at the next screen update.
     * @param f The font.
     */
    public void setFont(Font f) {
        super.setFont(f);
    }

    /**
     * Changes the background color of the component.  the display
     * will occur at the next screen update.
     * @param c The new background color.
     */
    public void setBackground(Color c) {
        super.setBackground(c);
    }

    private PropertyHandler propertyHandler;
    private DataImporter dataImporter;
    private AttributeRenderer attrRenderer;
}
