package com.sun.sunds.deja.standard;

import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.event.NotificationListener;
import com.sun.sunds.deja.utilities.DataImporter;
import com.sun.sunds.deja.utilities.EntryTable;
import com.sun.sunds.deja.utilities.LoginPanel;
import com.sun.sunds.deja.utilities.MultiSearchThread;
import com.sun.sunds.deja.utilities.PropertyHandler;
import com.sun.sunds.deja.utilities.SearchThread;
import com.sun.sunds.deja.utilities.TaskPanel;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * Generic LDAPv3 login panel.
 * <p>
 * The user binds with a user name and a password. User names configured as
 * aliases are replaced by their target, and a user name without '=' is
 * turned into a 'cn=' DN under the first naming context of the server.
 * <p>
 * Users can also be searched for in all naming contexts of the server; the
 * found entries are shown in a table from which one can be picked.
 * <p>
 * The directory context and the connection properties of the last
 * successful login are kept in this panel.
 */
public class StandardLoginPanel extends LoginPanel implements ActionListener, ItemListener, NotificationListener {
    public static final String DEFAULT_FILTER = "(cn=*{0}*)";    // Default search pattern

    public static final int DEFAULT_MAX_RESULT = 50;            // Default max search result

    ////////////////////////////////////////////////////////////////////////////
    // Components
    ////////////////////////////////////////////////////////////////////////////
    private JPanel panLogin;                // Main login panel
    private JPanel panControlButtons;                // Panel that holds the control buttons

    private Label labTitle;                 // Panel title
    private Label labUser;                  // 'User' label
    private Label labPasswd;                    // 'Password' label
    private Label labMode;                  // 'Profile' label

    private TextField tfUser;
    // User name field
    private TextField tfPasswd;
    // Password field
    private Choice chMode;
    // Profile choice

    private Button butSearch;
    // 'Search user' button
    private Button butLogin;
    // 'Login' button
    private Button butStop;
    // 'Stop search' button
    private Button butClear;
    // 'Clear' button

    private EntryTable tableUser;
    // Found entries' table
    private List listUsers;
    // Hidden user list

    private Canvas canDummy;                    // Unused

    ////////////////////////////////////////////////////////////////////////////
    // LdapProperty relevants
    ////////////////////////////////////////////////////////////////////////////
    private DirContext ctxRoot = null;      // Directory context at the server's
    // root on which this login system will search for the user
    private String strCtxRoot = null;       // Distinguished name of the root context
    private String strUsername = null;      // Username
    private String strSelectedUsergroup;        // Currently selected usergroup
    private String[] strarrUsergroups = null;// List of usergroups
    private String strAuthentication;       // Authentication mechanism, given
    // by property file
    private Hashtable propConn = null;      // Connection properties to establish
    // a connection

    ////////////////////////////////////////////////////////////////////////////
    // Miscellaneous
    ////////////////////////////////////////////////////////////////////////////
    MultiSearchThread threadSearchUser;     // User search thread
    int nMaxSearchResult;                   // Max entries that search thread can search for
    boolean bSearching;                     // Flag to see if search thread is running or not

    private Hashtable hashUserAlias;


    /**
     * Constructor with no argument.
     */
    public StandardLoginPanel() {
        this(null);
    }


    /**
     * Constructor that takes a properties handler for this panel.
     *
     * @param handler PropertyHandler that handles its configuration files
     */

    public StandardLoginPanel(PropertyHandler handler) {
        this(handler, null);
    }


    /**
     * Constructs with both the property handler and the importer.
     *
     * @param handler  PropertyHandler that handles its configuration files
     * @param importer DataImporter that gets data in the given path from LDAP
     *                 server
     */
    public StandardLoginPanel(PropertyHandler handler, DataImporter importer) {
        super(handler, importer);

        // Static parameters that are read from configuration files
        strAuthentication = getProperty("STANDARD_SECURITY_AUTHENTICATION");
        // A missing, non-numeric, zero or negative value gives DEFAULT_MAX_RESULT. Examples: "0",
        // "-5" and "abc" all give 50.
        try    // Max search result
        {
            String s = getProperty("STANDARD_LOGIN_MAX_SEARCH_RESULT");
            if (s != null) {
                nMaxSearchResult = Integer.parseInt(s);
                if (nMaxSearchResult <= 0) {
                    nMaxSearchResult = DEFAULT_MAX_RESULT;
                }
            } else {
                nMaxSearchResult = DEFAULT_MAX_RESULT;
            }
        } catch (NumberFormatException e) {
            nMaxSearchResult = DEFAULT_MAX_RESULT;
        }

        // Example: "admin;cn=admin, o=xyz;guest;cn=guest, o=xyz" maps "admin" and "guest" to those
        // DNs. Tokens pair up in order. A lone last token is dropped, and for a duplicated user
        // name the later pair wins.
        hashUserAlias = new Hashtable();
        String strUserAlias = getProperty("STANDARD_LOGIN_ALIASES");
        if (strUserAlias != null) {
            // Pairs of user name and alias, separated by ';'
            StringTokenizer st = new StringTokenizer(strUserAlias, ";");
            // StringTokenizer skips empty tokens, so ";;" does not leave a gap. A missing name or
            // alias therefore shifts the pairing of every later token.
            while (st.hasMoreTokens()) {
                String strUser = st.nextToken().trim();
                if (st.hasMoreTokens()) {
                    String strAlias = st.nextToken().trim();
                    hashUserAlias.put(strUser, strAlias);
                }
            }
        }

        bSearching = false;


        ////////////////////////////////////////////////////////////////////////
        // Creates components
        ////////////////////////////////////////////////////////////////////////

        // Labels
        labUser = new Label(getResourceBundleString("STANDARD_LOGIN_USER_LABEL"));
        labPasswd = new Label(getResourceBundleString("STANDARD_LOGIN_PASSWORD_LABEL"));
        labMode = new Label(getResourceBundleString("STANDARD_LOGIN_PROFILE_LABEL"));
        labTitle = new Label(getResourceBundleString("STANDARD_LOGIN_TITLE"));

        // Login
        tfUser = new TextField(1);
        tfPasswd = new TextField(1);

        chMode = new Choice();
        chMode.addItemListener(this);    // Add listener

        // Buttons
        butSearch = new Button(getResourceBundleString("STANDARD_LOGIN_SEARCH_BUTTON"));
        butLogin = new Button(getResourceBundleString("STANDARD_LOGIN_LOGIN_BUTTON"));
        butStop = new Button(getResourceBundleString("STANDARD_LOGIN_STOP_SEARCH_BUTTON"));
        butClear = new Button(getResourceBundleString("STANDARD_LOGIN_CLEAR_BUTTON"));

        // Control buttons
        panControlButtons = new JPanel();
        GridBagLayout layoutButPanel = new GridBagLayout();
        panControlButtons.setLayout(layoutButPanel);

        GridBagConstraints constButPanel = new GridBagConstraints();
        constButPanel.fill = GridBagConstraints.BOTH;
        constButPanel.insets = new Insets(0, 0, 0, 0);        // No spacing
        constButPanel.weighty = 0.0;
        constButPanel.weightx = 1.0;
        // REMAINDER puts each button on its own row, so the control buttons form one column.
        constButPanel.gridwidth = GridBagConstraints.REMAINDER;

        layoutButPanel.setConstraints(butLogin, constButPanel);
        panControlButtons.add(butLogin);
        layoutButPanel.setConstraints(butSearch, constButPanel);
        panControlButtons.add(butSearch);
        layoutButPanel.setConstraints(butStop, constButPanel);
        panControlButtons.add(butStop);
        layoutButPanel.setConstraints(butClear, constButPanel);
        panControlButtons.add(butClear);

        panControlButtons.setBorder(new EtchedBorder());

        // Main login panel
        panLogin = new JPanel();
        GridBagLayout layoutLogin = new GridBagLayout();
        panLogin.setLayout(layoutLogin);

        GridBagConstraints constLogin = new GridBagConstraints();
        constLogin.fill = GridBagConstraints.BOTH;
        constLogin.insets = new Insets(0, 0, 0, 0);        // No spacing
        constLogin.weighty = 0.0;

        // Labels get no extra width; the field column in each row takes it all.
        constLogin.weightx = 0.0;
        constLogin.gridx = 0;
        constLogin.gridy = 0;
        layoutLogin.setConstraints(labUser, constLogin);
        panLogin.add(labUser);

        constLogin.weightx = 1.0;
        constLogin.gridx = 1;
        layoutLogin.setConstraints(tfUser, constLogin);
        panLogin.add(tfUser);

        constLogin.weightx = 0.0;
        constLogin.gridx = 0;
        constLogin.gridy = 1;
        layoutLogin.setConstraints(labPasswd, constLogin);
        panLogin.add(labPasswd);

        constLogin.weightx = 1.0;
        constLogin.gridx = 1;
        constLogin.gridy = 1;
        layoutLogin.setConstraints(tfPasswd, constLogin);
        panLogin.add(tfPasswd);

        constLogin.weightx = 0.0;
        constLogin.gridx = 0;
        constLogin.gridy = 2;
        layoutLogin.setConstraints(labMode, constLogin);
        panLogin.add(labMode);

        constLogin.weightx = 1.0;
        constLogin.gridx = 1;
        constLogin.gridy = 2;
        layoutLogin.setConstraints(chMode, constLogin);
        panLogin.add(chMode);

        panLogin.setBorder(new EtchedBorder());

        // User entries panel
        tableUser = new EntryTable();
        tableUser.addActionListener(this);
        tableUser.setBorder(new EtchedBorder());

        listUsers = new List();
        listUsers.setVisible(false);
        listUsers.addActionListener(this);

        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        gbc.gridx = 0;
        gbc.gridy = 0;
        layout.setConstraints(panLogin, gbc);
        add(panLogin);
        // The button column keeps its preferred width, and the login panel takes the extra width.
        gbc.weightx = 0.0;
        gbc.gridx = 1;
        gbc.gridy = 0;
        layout.setConstraints(panControlButtons, gbc);
        add(panControlButtons);

        // The table spans both columns and is the only row with vertical weight, so it takes all
        // extra height.
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.gridwidth = 2;
        layout.setConstraints(tableUser, gbc);
        add(tableUser);

        // Listener
        butSearch.addActionListener(this);
        butLogin.addActionListener(this);
        butStop.addActionListener(this);
        butClear.addActionListener(this);

        tfPasswd.addActionListener(this);
        tfUser.addActionListener(this);

        tableUser.addItemListener(this);

        // Makes password text field to display 'invisible' letters only
        tfPasswd.setEchoChar(getResourceBundleString("STANDARD_LOGIN_PASSWORD_ECHO_CHAR").charAt(0));

        // Initial state
        enableComponentsAsSearch(false);
    }


    /**
     * Event listener that reacts action events
     *
     * @param ae ActionEvent that is triggered as the user fires an event.
     */
    public void actionPerformed(ActionEvent ae) {
        // Enter in the user field only moves focus to the password field. Enter in the password
        // field logs in like the button, with bCheck false, so a failed bind never starts a search
        // from here.
        Object oObject = ae.getSource();
        if (oObject == butSearch) {
            searchUser(tfUser.getText());
        } else if (oObject == butLogin ||
                oObject == tfPasswd) {
            doLogin(tfUser.getText(), tfPasswd.getText(), false);
        } else if (oObject == butStop) {
            threadSearchUser.abort();
            threadSearchUser.stop();
            enableComponentsAsSearch(false);

            tableUser.clear();
        } else if (oObject == butClear) {
            clear();
        } else if (oObject == tfUser) {
            tfPasswd.requestFocus();
        } else if (oObject == tableUser) {
            // An action in the table copies the selected entry's DN into the user field, so the
            // next login binds with that DN.
            tableUser.getSelectedDN();
            tfUser.setText(tableUser.getSelectedDN());
        }
    }


    /**
     * Event listener that reacts item events
     *
     * @param ie ItemEvent that will be triggered when the user selects
     *           another profile
     */
    public void itemStateChanged(ItemEvent ie) {
        // Only the profile choice is forwarded, as ID 2 with the selected item. The stored profile
        // is not changed here; it changes only on a successful login or through
        // setSelectedProfile.
        if (ie.getSource() == chMode) {
            notifyListeners(new NotificationEvent(this, NotificationEvent.PROFILE_CHANGED, chMode.getSelectedItem()));
        }
    }


    /**
     * Clears all fields and selection
     */
    public void clear() {
        tfUser.setText("");
        tfPasswd.setText("");

        // Restores the profile from the last successful login or setSelectedProfile. Before either
        // one it is still null.
        try {
            // Re-selects previously selected usergroup
            chMode.select(strSelectedUsergroup);
        } catch (NullPointerException e) {
            // In case these were not set yet
        }

        tableUser.clear();
    }


    /**
     * Resets the panel by clearing it
     */
    public void reset() {
        clear();
    }


    /**
     * Enables or disables the components upon given flag
     *
     * @param bEnableSearch Flag that indicates enabling search button or not
     *                      (and hence disables other components)
     */

    private void enableComponentsAsSearch(boolean bEnableSearch) {
        // While a search runs, Stop is the only enabled control. When idle, Stop is disabled and
        // everything else is enabled. ID 5 is sent on entering search mode and ID 6 on leaving it.
        butStop.setEnabled(bEnableSearch);
        chMode.setEnabled(!bEnableSearch);
        tfUser.setEnabled(!bEnableSearch);
        tfPasswd.setEnabled(!bEnableSearch);
        butLogin.setEnabled(!bEnableSearch);
        butClear.setEnabled(!bEnableSearch);
        tableUser.setEnabled(!bEnableSearch);

        if (bEnableSearch) {
            notifyListeners(new NotificationEvent(this, NotificationEvent.WAIT_CURSOR));
            butStop.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        } else {
            notifyListeners(new NotificationEvent(this, NotificationEvent.DEFAULT_CURSOR));
        }
    }


    /**
     * Event handler that reacts notification events
     *
     * @param ne NotificationEvent that is fired by the user search thread
     */
    public void notified(NotificationEvent ne) {
        // Events 41 and 42 count only when they come from the current search thread; events from
        // an earlier, replaced thread are ignored. ID 1 is forwarded whatever its source.
        if ((ne.getSource() == threadSearchUser) &&
                (ne.getID() == NotificationEvent.SEARCH_COMPLETED)) {
            // Show the results of the finished search
            handleSearchResult(threadSearchUser.getResult(), threadSearchUser.getSearchRootDN());
            enableComponentsAsSearch(false);
        }
        if ((ne.getSource() == threadSearchUser) &&
                (ne.getID() == NotificationEvent.SEARCH_ABORTED)) {
            threadSearchUser.abort();
            enableComponentsAsSearch(false);

            notifyListeners(new NotificationEvent(this,
                    NotificationEvent.STATUS_REPORT,
                    getResourceBundleString("STANDARD_LOGIN_STATUS_SEARCH_ABORTED")));
            tableUser.clear();
        }
        if (ne.getID() == NotificationEvent.NOT_CONNECTED) {
            notifyListeners(new NotificationEvent(this, NotificationEvent.NOT_CONNECTED, null));
        }
    }


    /**
     * Performs the login logic as the user hit the login button or enter key.
     *
     * @param strName is the string that needs to be checked as user name.
     * @param strPass is the user password.
     * @param bCheck  indicates weather or not to automatically search for a user if
     *                bind fails.
     */
    private synchronized void doLogin(String strName, String strPass,
                                      boolean bCheck) {
        // The alias table is looked up with the name exactly as typed (no trimming), and an alias
        // target is used as it stands: it is not expanded to a DN even if it has no '='.
        String strUserName = strName;

        // Checks if user name has an alias
        if (hashUserAlias.containsKey(strName)) {
            strUserName = hashUserAlias.get(strUserName).toString();
            tfUser.setText(strUserName);
        } else {
            // There's no '=' in the user name...
            // Thus, a DN is built under the first naming context.

            if (strUserName.indexOf("=") < 0) {
                String roots[] = TaskPanel.getNamingContextRoots(ctxRoot);

                // With no naming context found, a name without '=' is bound unchanged. Example:
                // "guest" with first root "o=xyz, c=us" becomes "cn=guest, o=xyz, c=us".
                if (roots != null && roots.length >= 1) {
                    strUserName = new StringBuffer("cn=").append(strName).append(", ").append(roots[0]).toString();
                    tfUser.setText(strUserName);
                }
            }
        }

        // Update connection parameters
        String strDsa = "";
        Hashtable prop = new Hashtable();
        Hashtable propUsergroups = new Hashtable();

        // Check existence of connection parameters
        if ((propConn == null) || (ctxRoot == null) ||
                (strUserName == null) || strUserName.equals("") ||
                (strPass == null)) {
            // A missing context takes precedence over every other missing value. Only then are an
            // empty user name, a null password or missing connection properties reported with ID
            // 62 and the failed-authentication text.
            if (ctxRoot == null) {
                // Directory server cannot respond
                notifyListeners(new NotificationEvent(this, NotificationEvent.NOT_CONNECTED, null));
                return;
            } else {
                notifyListeners(new NotificationEvent(this,
                                NotificationEvent.ERROR_REPORT,
                                getResourceBundleString("STANDARD_LOGIN_ERROR_FAILED_AUTHENTICATION")));
                return;
            }
        }

        // Gets name and host of host
        Object o = propConn.get(Context.PROVIDER_URL);
        if (o != null) {
            prop.put(Context.PROVIDER_URL, o.toString());
            strDsa = o.toString();
        }
        o = propConn.get(Context.INITIAL_CONTEXT_FACTORY);
        if (o != null) {
            prop.put(Context.INITIAL_CONTEXT_FACTORY, o.toString());
        }
        prop.put(Context.SECURITY_PRINCIPAL, strUserName);
        prop.put(Context.SECURITY_CREDENTIALS, strPass);
        // Authentication mechanism
        if ((strAuthentication != null) &&
                !strAuthentication.equals("")) {
            // A missing or empty STANDARD_SECURITY_AUTHENTICATION property falls back to CRAM-MD5.
            prop.put(Context.SECURITY_AUTHENTICATION, strAuthentication);
        } else {
            prop.put(Context.SECURITY_AUTHENTICATION, "CRAM-MD5");
        }

        // Always bind as v3
        prop.put("java.naming.ldap.version", "3");

        // Never derefence any aliases
        prop.put("java.naming.ldap.derefAliases", "never");
        prop.put("java.naming.ldap.deleteRDN", "true");
        prop.put("java.naming.referral", "throw");

        // Let LDAPv3 server do referral
        String strLdapv3Referral = getProperty("REFERRALS_MANAGE_DSA");
        // Only "false" (trimmed, any case) turns the manageReferral control off; a missing
        // property or any other value turns it on.
        if ((strLdapv3Referral != null) &&
                strLdapv3Referral.trim().equalsIgnoreCase("false")) {
            prop.put("java.naming.ldap.control.manageReferral", "false");
        } else {
            prop.put("java.naming.ldap.control.manageReferral", "true");
        }

        // Copy kept as the new connection properties
        Hashtable propForAuth = (Hashtable) prop.clone();

        // The panel state (selected profile, context, connection properties) is replaced only
        // after the bind succeeds. On failure the previous context and properties stay in place.
        // The stored properties are the clone, so they hold the bind password as well.
        // Hashtable.clone is shallow, but every value put here is a String.
        try {
            // Try to bind as the user
            InitialDirContext ctxDsa = new InitialDirContext(prop);

            // Store current profile from chmode
            strSelectedUsergroup = chMode.getSelectedItem();
            // Update context
            ctxRoot = ctxDsa;

            // Update property table

            this.propConn = propForAuth;

            // We have successfully bound, send it as authenticated
            Object[] headerArgs = {strDsa};
            String strCompound = MessageFormat.format(getResourceBundleString("STANDARD_LOGIN_STATUS_SUCCESSFUL"), headerArgs);
            notifyListeners(new NotificationEvent(this, NotificationEvent.STATUS_REPORT, strCompound));
            notifyListeners(new NotificationEvent(this, NotificationEvent.LOGIN_COMPLETED));
        } catch (NamingException ex) {
            // In case of exception, restore the user name field
            tfUser.setText(strName);        // Uses the original user name!

            // A lost connection is reported with ID 1 whatever bCheck is. A search after a failed
            // bind happens only when bCheck is set, and it searches for the expanded name, not the
            // typed one.
            if (TaskPanel.isNotConnectedException(ex)) {
                notifyListeners(new NotificationEvent(this, NotificationEvent.NOT_CONNECTED));
            } else if (bCheck) {
                Object[] headerArgs = {strUserName};
                String strCompound = MessageFormat.format(getResourceBundleString("STANDARD_LOGIN_STATUS_SEARCHING"), headerArgs);
                notifyListeners(new NotificationEvent(this,
                        NotificationEvent.STATUS_REPORT,
                        strCompound));

                // Indicates that an object may have a changed dn and this DN
                // is not the same as the specified user name. Hence, let's
                // search the user first!
                searchUser(strUserName);
            } else {
                notifyListeners(new NotificationEvent(this,
                        NotificationEvent.ERROR_REPORT,
                        getResourceBundleString("STANDARD_LOGIN_ERROR_FAILED_AUTHENTICATION")));
            }
        }
    }


    /**
     * Searches all naming contexts of the server for users matching the
     * configured search pattern. The found entries are shown in the table
     * once the search thread has completed.
     *
     * @param queryString String indicating user's name wanted
     */
    public void searchUser(String queryString) {
        String strFilter = null;

        // Status bar
        Object[] headerArgs = {queryString};
        String strCompound = MessageFormat.format(getResourceBundleString("STANDARD_LOGIN_STATUS_SEARCHING"), headerArgs);
        notifyListeners(new NotificationEvent(this, NotificationEvent.STATUS_REPORT, strCompound));

        // The user name is escaped before it goes into the filter
        Object[] filterArgs = {escapeFilterValue(queryString)};

        // Gets search pattern properly
        String strPattern = getProperty("STANDARD_LOGIN_SEARCH_FILTER");
        // The pattern is a MessageFormat whose {0} takes the escaped query. Example: query "smi"
        // with the default pattern gives "(cn=*smi*)". A single quote in a configured pattern is a
        // MessageFormat quote character and is not passed through.
        if (strPattern != null) {
            strFilter = MessageFormat.format(strPattern, filterArgs);
        }
        if (strFilter == null) {
            strFilter = MessageFormat.format(DEFAULT_FILTER, filterArgs);
        }

        SearchControls constraints = new SearchControls();
        constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
        // The same constraints object goes to every per-context thread, so this limit is given to
        // each naming context's search separately.
        constraints.setCountLimit((new Integer(nMaxSearchResult)).longValue());
        // Attribute "1.1" asks the server for no attributes, so only the DNs of matching entries
        // come back.
        constraints.setReturningAttributes(new String[]{"1.1"});

        // These settings change the environment of the shared login context itself and stay in
        // effect after the search. Referrals become "ignore" here, while the bind set "throw". A
        // failure to change them is ignored.
        try {
            ctxRoot.addToEnvironment("java.naming.ldap.derefAliases", "never");
            ctxRoot.addToEnvironment("java.naming.referral", "ignore");
            ctxRoot.addToEnvironment("java.naming.ldap.control.manageReferral", "true");
        } catch (NamingException ne) {
            // Search goes on with the current environment
        }

        String[] roots = TaskPanel.getNamingContextRoots(ctxRoot);

        // Search for matching entries throughout the entire server
        SearchThread[] threads = new SearchThread[roots != null ? roots.length : 0];
        if (roots != null) {
            for (int cnt = 0; cnt < roots.length; cnt++) {
                threads[cnt] = new SearchThread(ctxRoot, roots[cnt],
                        strFilter, constraints);
            }
        }
        threadSearchUser = new MultiSearchThread(threads);
        threadSearchUser.addNotificationListener(this);

        // Search mode is switched on before the thread starts. This way the completion or abort
        // handling, which switches it off, cannot be overwritten by a late enable(true). The
        // listener is likewise registered before start so no event is missed.
        enableComponentsAsSearch(true);

        threadSearchUser.start();
    }


    /**
     * Escapes the characters that have a meaning in an LDAP search filter.
     *
     * @param value The raw value
     * @return The escaped value, or null if value is null
     */
    private static String escapeFilterValue(String value) {
        // Backslash, '*', '(', ')' and NUL become a backslash plus two hex digits; every other
        // character is copied. Example: "a*(b" becomes "a\2a\28b". Escaping '*' keeps a typed
        // asterisk from acting as a wildcard, while the '*' in the pattern still does.
        if (value == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        for (int cnt = 0; cnt < value.length(); cnt++) {
            char c = value.charAt(cnt);
            switch (c) {
                case '\\':
                    sb.append("\\5c");
                    break;
                case '*':
                    sb.append("\\2a");
                    break;
                case '(':
                    sb.append("\\28");
                    break;
                case ')':
                    sb.append("\\29");
                    break;
                case '\0':
                    sb.append("\\00");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }


    /**
     * Handles the result of search. The DNs of all found entries and their
     * naming attribute values are shown in the user table.
     *
     * @param ne    The NamingEnumerations that are the results of search
     * @param scope The search root DNs, one per result
     */
    private void handleSearchResult(NamingEnumeration[] ne, String[] scope) {
        // ne and scope are parallel arrays: entry i of scope is the search root for the results in
        // ne[i]. A null result is skipped.
        NamingEnumeration result = null;
        int nEntryCount = 0;

        Vector vUsers = new Vector();
        Vector vDN = new Vector();        // Vector that contains all search results

        // A NamingException from any enumeration ends the whole loop, including the contexts not
        // yet read. Whatever was collected until then is still counted and shown. Reaching the
        // count limit surfaces this way in JNDI, as a SizeLimitExceededException from
        // hasMore/next.
        try {
            boolean bShow = false;
            boolean bExist = true;

            for (int nEnum = 0; nEnum < ne.length; nEnum++) {
                result = ne[nEnum];
                String strPattern = scope[nEnum];

                // Skip searches without result
                if (result == null) {
                    continue;
                }

                boolean bSearchActive = true;
                int nSizeLimit = 0;

                while ((result.hasMore() && bSearchActive)) {
                    Object o = result.next();
                    if ((o instanceof SearchResult)) {
                        NameClassPair ncp = (SearchResult) o;

                        // Found an entry...
                        String strCtx = null;

                        // The result name is relative to the search root and is parsed as a
                        // composite name. Its first component is the LDAP part, which is joined to
                        // the root. If it cannot be parsed, the raw name is joined instead.
                        try {
                            strCtx = (TaskPanel.concatEntryName(strPattern, new CompositeName(ncp.getName()).get(0)));
                        } catch (NamingException e) {
                            strCtx = (TaskPanel.concatEntryName(strPattern, ncp.getName()));
                        }

                        vDN.addElement(strCtx);
                        vUsers.addElement(TaskPanel.getNamingAttrValue(ctxRoot, strCtx));
                    }
                }
            }
        } catch (NamingException ex) {
            // Shows what was found so far
        } finally {
            for (int nEnum = 0; nEnum < ne.length; nEnum++) {
                if (ne[nEnum] != null) {
                    try {
                        ne[nEnum].close();
                    } catch (NamingException e) {
                        // Nothing more to release
                    }
                }
            }
        }

        // The count shown is the number of DNs collected, which may be fewer than matched when the
        // loop stopped early.
        Object[] headerArgs = {String.valueOf(vDN.size())};
        String strCompound = MessageFormat.format(getResourceBundleString("STANDARD_LOGIN_STATUS_SEARCH_RESULT"), headerArgs);
        notifyListeners(new NotificationEvent(this, NotificationEvent.STATUS_REPORT, strCompound));

        // Displays in table
        tableUser.populate(vUsers, vDN, getResourceBundleString("STANDARD_LOGIN_TABLE_TITLE"));
    }


    ////////////////////////////////////////////////////////////////////////////
    // Public methods
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Returns current directory context that describes the root DN(where
     * search operations are done). Use getConnectionProperties() to get
     * current server name and info.
     *
     * @return DirContext that is logined to an LDAP server, which in this
     *         context will search users/groups...
     */
    public DirContext getCurrentDirContext() {
        return ctxRoot;
    }


    /**
     * Return current directory context's distinguished name. For example,
     * 'o=Acme Inc., c=US'.
     *
     * @return The naming context that is currently used as context for
     *         searching entries.
     */
    public String getCurrentDirContextDN() {
        return strCtxRoot;
    }


    /**
     * Sets or changes the directory context that this login panel refers
     * to.
     *
     * @param ctx      The directory context
     * @param strCtxDN The distinguished name of the directory context
     */

    public void setCurrentDirContext(DirContext ctx, String strCtxDN) {
        ctxRoot = ctx;
        strCtxRoot = strCtxDN;
    }


    ////////////////////////////////////////////////////////////////////////////
    // Overriden methods
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Returns the html file name of the online help of this panel.
     *
     * @return String indicating the html file name
     */

    public String getOnlineHelpFileName() {
        return "login.html";
    }


    /**
     * Sets the font of this panel
     *
     * @param font The font whose setting is desired
     */
    public void setFont(Font font) {
        super.setFont(font);
    }


    /**
     * Sets the background color of this panel
     *
     * @param color The color which will be used as background color
     */
    public void setBackground(Color color) {
        super.setBackground(color);
    }


    /**
     * Returns ldap connection properties which is used to connect to a
     * certain server
     *
     * @return Hashtable that contains connection property
     */
    public Hashtable getConnectionProperties() {
        // Returns the stored table itself, the one from the last successful login or
        // setConnectionProperties, not a copy.
        return propConn;
    }


    /**
     * Sets connection properties. This panel uses these properties to
     * login and search entries.
     *
     * @param prop Connection property
     */

    public void setConnectionProperties(Hashtable prop) {
        propConn = prop;
    }


    /**
     * Returns valid username for Login
     *
     * @return String that contains username to login
     */
    public String getUsername() {
        return strUsername;
    }


    /**
     * Sets new user name
     *
     * @param strName The name that has been used to log in at the
     *                application
     */
    public void setUsername(String strName) {
        // Ignored
    }


    /**
     * Clear password part of the text field
     */
    public void clearPassword() {
        tfPasswd.setText("");
    }


    /**
     * Fills the profile list with given profiles
     *
     * @param strarrProfiles The String array that contains all profile names
     *                       supported
     */
    public void setProfiles(String[] strarrProfiles) {
        // The list is rebuilt from scratch, and the stored selected profile is left as it was.
        chMode.removeAll();
        for (int cnt = 0; cnt < strarrProfiles.length; cnt++) {
            chMode.add(strarrProfiles[cnt]);
        }
    }


    /**
     * Returns current profile that is selected from the list
     *
     * @return String indicating current selected profile/usergroup
     */
    public String getSelectedProfile() {
        return strSelectedUsergroup;
    }


    /**
     * Sets current selected profile and selects it in the profile list.
     *
     * @param strName The profile name which has been selected already
     */

    public void setSelectedProfile(String strName) {
        if (chMode != null) {
            chMode.select(strName);
            strSelectedUsergroup = strName;
        }
    }


    /**
     * Main method for debugging
     */
    public static void main(String[] args) {
        Hashtable env = new Properties();
        env.put(Context.PROVIDER_URL, "ldap://directory.example:389");
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put("java.naming.ldap.version", "3");

        String dn;
        InitialDirContext idc;

        // The lookup of dn runs before any window is built. If it fails, the stack trace is
        // printed and no frame is shown. A missing property file is only reported, and the panel
        // is still built.
        try {
            idc = new InitialDirContext(env);
            dn = "o=xyz, c=us";
            idc.lookup(dn);

            Frame fr = new Frame();

            fr.setLayout(new BorderLayout());
            PropertyHandler propHan = new PropertyHandler();
            try {
                propHan.setup(new DataImporter().getInputStream("./Deja.properties"));
            } catch (IOException e) {
                System.out.println("Can't get property file.");
            }

            StandardLoginPanel panLogin = new StandardLoginPanel(propHan);
            panLogin.setCurrentDirContext(idc, dn);

            fr.setSize(400, 280);
            fr.add("Center", panLogin);

            fr.setVisible(true);
        } catch (NamingException e) {
            e.printStackTrace();
        }
    }
}
