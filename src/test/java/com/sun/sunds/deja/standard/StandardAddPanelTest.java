/*
 * Drives the create wizard, the NIS add panel and the rename panel against one in-memory LDAP
 * server started for the whole class. Helpers walk the AWT component tree to find widgets,
 * locating buttons by their localized labels, and fire actions on the event thread through
 * invokeAndWait. Every panel reports through NotificationEvents gathered in the events list, and
 * lastText reads the newest one of a given id. The server is shared and never cleared between
 * tests, so each test works on entry names of its own.
 */
package com.sun.sunds.deja.standard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.nis.NISAddPanel;
import com.sun.sunds.deja.utilities.ClipboardEntry;
import com.sun.sunds.deja.utilities.DataImporter;
import com.sun.sunds.deja.utilities.PropertyHandler;
import com.sun.sunds.deja.utilities.SchemaHandler;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;
import javax.naming.Context;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.ldap.LdapHost;

/** The create wizard and the rename panel against the in-memory directory (runs under Xvfb). */
class StandardAddPanelTest {
    /**
     * Started once in startServer on port 0 so the system picks a free port; context() reads the
     * real port back with getListenPort.
     */
    static InMemoryDirectoryServer server;
    static final String PEOPLE = "ou=People,o=example,c=us";
    static final ResourceBundle BUNDLE =
            ResourceBundle.getBundle("com.sun.sunds.deja.utilities.DejaResourceBundle");

    /**
     * JUnit Jupiter makes a new test instance per method by default, so each test starts with an
     * empty list.
     */
    final List<NotificationEvent> events = new ArrayList<>();

    @BeforeAll
    static void startServer() throws Exception {
        server = LdapHost.start("--port", "0");
    }

    @AfterAll
    static void stopServer() {
        server.shutDown(true);
    }

    /**
     * Opens a new LDAPv3 connection on every call, bound with simple authentication as the
     * directory admin.
     */
    static DirContext context() throws Exception {
        Hashtable<String, String> env = new Hashtable<>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.PROVIDER_URL, "ldap://127.0.0.1:" + server.getListenPort());
        env.put("java.naming.ldap.version", "3");
        env.put(Context.SECURITY_AUTHENTICATION, "simple");
        env.put(Context.SECURITY_PRINCIPAL, "cn=admin,o=example,c=us");
        env.put(Context.SECURITY_CREDENTIALS, "secret");
        return new InitialDirContext(env);
    }

    /**
     * The listener is registered before the context and schema are set, so notifications sent
     * during those calls are captured. The schema comes from the server's root schema, and the
     * parent is set last.
     */
    StandardAddPanel panel() throws Exception {
        DirContext ctx = context();
        StandardAddPanel p = new StandardAddPanel(new PropertyHandler(), new DataImporter(null));
        p.addNotificationListener(events::add);
        p.setCurrentDirContext(ctx, "o=example,c=us");
        p.setSchemaHandler(new SchemaHandler(ctx.getSchema("")));
        p.setParentDN(PEOPLE);
        return p;
    }

    /**
     * Depth-first pre-order search: a matching container is added and then searched too, so get(0)
     * on the result means the first match in tree order.
     */
    static <T extends Component> List<T> find(Container c, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) found.add(type.cast(child));
            if (child instanceof Container) found.addAll(find((Container) child, type));
        }
        return found;
    }

    /**
     * Matching depends on the bundle text for the default locale; get() throws
     * NoSuchElementException when no button carries that label.
     */
    static Button button(StandardAddPanel p, String key) {
        return find(p, Button.class).stream()
                .filter(b -> b.getLabel().equals(BUNDLE.getString(key))).findFirst().get();
    }

    /**
     * Calls the panel's handler directly with the button as source; invokeAndWait runs it on the
     * AWT event thread and returns only after it has finished.
     */
    static void press(StandardAddPanel p, String key) throws Exception {
        Button b = button(p, key);
        EventQueue.invokeAndWait(() -> p.actionPerformed(
                new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel())));
    }

    /** Fills the name card: naming attribute and value under the parent already set. */
    static void name(StandardAddPanel p, String attr, String value) {
        StandardAddNameCard card = find(p, StandardAddNameCard.class).get(0);
        // Selects the attribute in the first Choice and puts the value in the second text field in
        // tree order.
        find(card, Choice.class).get(0).select(attr);
        find(card, TextField.class).get(1).setText(value);
    }

    static StandardAddAttrCard attrCard(StandardAddPanel p) {
        return find(p, StandardAddAttrCard.class).get(0);
    }

    /**
     * Scans backwards, so the newest matching event wins. String.valueOf turns a null argument
     * into "null", so null is returned only when no event has that id.
     */
    String lastText(int id) {
        for (int i = events.size() - 1; i >= 0; i--)
            if (events.get(i).getID() == id) return String.valueOf(events.get(i).getArgument());
        return null;
    }

    /** Runs the wizard to the attribute card for a person, then Done. */
    void createPerson(StandardAddPanel p, String cn, String sn) throws Exception {
        name(p, "cn", cn);
        press(p, "STANDARD_CREATE_NEXT_BUTTON");
        p.setSelectedObjectclasses(new String[] {"top", "person"}, true);
        press(p, "STANDARD_CREATE_NEXT_BUTTON");
        if (sn != null) attrCard(p).tableAttr.addAttributeValue("sn", sn);
        // Clearing just before Done lets lastText see only what the Done press reported; a null sn
        // leaves the mandatory sn value empty.
        events.clear();
        press(p, "STANDARD_CREATE_DONE_BUTTON");
    }

    @Test
    void refusedCreatesGiveTheirMessages() throws Exception {
        StandardAddPanel p = panel();
        createPerson(p, "Twice", "Person");
        server.assertEntryExists("cn=Twice,ou=People,o=example,c=us");
        // The same cn is used again after it was created, with the cards set directly and addEntry
        // called without the buttons, so the server refuses the existing name.
        name(p, "cn", "Twice");
        p.setCard(StandardAddPanel.OCLASS_CARD);
        p.setSelectedObjectclasses(new String[] {"top", "person"}, true);
        p.setCard(StandardAddPanel.ATTR_CARD);
        attrCard(p).tableAttr.addAttributeValue("sn", "Person");
        p.addEntry();
        assertEquals(BUNDLE.getString("STANDARD_CREATE_ERROR_NAME_BOUND"), lastText(NotificationEvent.ERROR_REPORT));

        p.reset();
        createPerson(p, "No Surname", null);
        // the card's own check stops a missing value; the server refuses the class without it
        assertEquals(BUNDLE.getString("STANDARD_CREATE_STATUS_INSERT_VALUES_FOR_MANDATORY"),
                lastText(NotificationEvent.ERROR_REPORT));
        attrCard(p).setAttributes(null, new String[] {"cn"}, new String[0]);
        // Called directly once the card's attributes are replaced, so the request reaches the
        // server. The message carries the server's own text, so only its prefix is compared.
        p.addEntry();
        assertTrue(lastText(NotificationEvent.ERROR_REPORT).startsWith("Cannot create - Schema violation"),
                lastText(NotificationEvent.ERROR_REPORT));
        // The refused create must leave nothing behind.
        server.assertEntryMissing("cn=No Surname,ou=People,o=example,c=us");

        p.reset();
        p.alwaysImportParent(true);
        // The test expects ou=Gone to be absent from the directory, so the create fails on the
        // path and gives the path-invalid message.
        p.setParentDN("ou=Gone,o=example,c=us");
        name(p, "cn", "Orphan");
        p.setSelectedObjectclasses(new String[] {"top", "person"}, true);
        p.setCard(StandardAddPanel.ATTR_CARD);
        attrCard(p).tableAttr.addAttributeValue("sn", "Person");
        p.addEntry();
        assertEquals(BUNDLE.getString("STANDARD_CREATE_ERROR_PATH_INVALID"), lastText(NotificationEvent.ERROR_REPORT));
    }

    @Test
    void inheritedMandatoryAttributesAreMarkedOnTheAttributeCard() throws Exception {
        StandardAddPanel p = panel();
        name(p, "cn", "Inherited");
        // Only inetorgperson is chosen, so sn has to show up as mandatory through the classes it
        // inherits from.
        p.setSelectedObjectclasses(new String[] {"inetorgperson"}, true);
        p.setCard(StandardAddPanel.ATTR_CARD);

        assertEquals(BUNDLE.getString("STANDARD_CREATE_SUBTITLE_ATTRIBUTE_CARD"),
                find(p, javax.swing.JLabel.class).get(1).getText());
        assertTrue(button(p, "STANDARD_CREATE_DONE_BUTTON").isEnabled());
        // On the last card Done is enabled and Next is disabled.
        assertFalse(button(p, "STANDARD_CREATE_NEXT_BUTTON").isEnabled());
        // sn is mandatory and still empty, cn holds the naming value
        assertEquals(StandardAddAttrCard.CHECK_FAILED, attrCard(p).deepCheck());
        attrCard(p).tableAttr.addAttributeValue("sn", "Inherited");
        assertEquals(StandardAddAttrCard.CHECK_OK, attrCard(p).deepCheck());
        // cn is filled from the naming value given on the name card.
        assertEquals("Inherited", attrCard(p).getAttributes().get("cn").get());
    }

    @Test
    void nisPanelPreselectsTheMapClassesOnEachLoad() throws Exception {
        // the shipped settings: the users map comes first
        PropertyHandler ph = new PropertyHandler();
        ph.setup(new DataImporter(null).getInputStream("./Deja.properties"));
        DirContext ctx = context();
        NISAddPanel nis = new NISAddPanel(ph, new DataImporter(null));
        nis.addNotificationListener(events::add);
        nis.setCurrentDirContext(ctx, "o=example,c=us");
        nis.setSchemaHandler(new SchemaHandler(ctx.getSchema("")));

        // Setting the context and schema must ask for exactly one object-class refresh.
        assertEquals(1, events.stream().filter(e -> e.getID() == NotificationEvent.OCLASS_REFRESH_NEEDED).count());
        StandardAddOClassCard classes = find(nis, StandardAddOClassCard.class).get(0);
        String[] selected = classes.getSelectedObjectclasses();
        // Sorted first because the card does not return the selection in a fixed order.
        Arrays.sort(selected);
        assertEquals(Arrays.asList("account", "posixaccount", "top"), Arrays.asList(selected));
        nis.reset();
        // reset keeps the three preselected classes and the users map's parent DN.
        assertEquals(3, classes.getSelectedObjectclasses().length);
        assertEquals("ou=Users,ou=NIS,o=example,c=us", nis.getParentDN());
    }

    @Test
    void pasteFillsTheCardsAndCopyGivesThemBack() throws Exception {
        StandardAddPanel p = panel();
        // Case-insensitive attribute ids; the copy below is read back with lowercase ids.
        Attributes attrs = new BasicAttributes(true);
        BasicAttribute classes = new BasicAttribute("objectClass");
        classes.add("top");
        classes.add("person");
        attrs.put(classes);
        attrs.put("cn", "Sample User");
        attrs.put("sn", "User");
        attrs.put("telephoneNumber", "+1 555 0100");

        p.paste("not an entry");
        // Pasting something that is not a ClipboardEntry must produce no status report.
        assertNull(lastText(NotificationEvent.STATUS_REPORT));
        p.paste(new ClipboardEntry("cn=Sample User", attrs));

        assertEquals("Clipboard entry cn=Sample User pasted to create section.",
                lastText(NotificationEvent.STATUS_REPORT));
        ClipboardEntry copy = (ClipboardEntry) p.copy();
        assertEquals("cn=Sample User", copy.getName());
        assertEquals("+1 555 0100", copy.getAttributes().get("telephonenumber").get());
        assertEquals("User", copy.getAttributes().get("sn").get());
        assertTrue(copy.getAttributes().get("objectclass").contains("person"));
        // The pasted telephone number also has to reach the attribute card, not just the copy.
        p.setCard(StandardAddPanel.ATTR_CARD);
        assertNotNull(attrCard(p).getAttributes().get("telephonenumber"));
    }

    StandardRenamePanel renamePanel(String dn) throws Exception {
        // The cn value is cut from index 3 up to the first comma, so dn must start with "cn=" and
        // its first value must hold no comma. For example, "cn=Comma Person,ou=People,..." gives
        // "Comma Person".
        server.add("dn: " + dn, "objectClass: person", "cn: " + dn.substring(3, dn.indexOf(',')),
                "sn: Person");
        StandardRenamePanel p = new StandardRenamePanel(new PropertyHandler(), new DataImporter(null));
        p.addNotificationListener(events::add);
        p.setCurrentDirContext(context(), "o=example,c=us");
        p.setEntryDN(dn);
        return p;
    }

    static void rename(StandardRenamePanel p, String value) throws Exception {
        EventQueue.invokeAndWait(() -> {
            // The text is set and Done is fired in one event-thread task, so no other event runs
            // between the two.
            p.tfNewRDN.setText(value);
            p.actionPerformed(new ActionEvent(p.jbutDone, ActionEvent.ACTION_PERFORMED, ""));
        });
    }

    @Test
    void renameTakesCommasAndPlusSignsAsPartOfTheValue() throws Exception {
        StandardRenamePanel p = renamePanel("cn=Comma Person," + PEOPLE);
        rename(p, "Person, Comma");
        // The comma comes back escaped in the DN, while the text field keeps the plain value.
        server.assertEntryExists("cn=Person\\, Comma," + PEOPLE);
        assertEquals("Person, Comma", p.tfNewRDN.getText());
        rename(p, "Comma+Person");
        server.assertEntryExists("cn=Comma\\+Person," + PEOPLE);
        // The second rename works on the renamed entry, so the panel must have switched to the new
        // DN; the name from the first rename is gone.
        server.assertEntryMissing("cn=Person\\, Comma," + PEOPLE);
    }

    @Test
    void renameAfterANameWithoutLastRDNStillActsOnTheShownEntry() throws Exception {
        StandardRenamePanel p = renamePanel("cn=Shown Person," + PEOPLE);
        try {
            // Any RuntimeException is swallowed; the test only checks that the panel still shows
            // the earlier entry and acts on it.
            p.setEntryDN(""); // the root is found, but it has no parent or last RDN to read
        } catch (RuntimeException e) {
        }
        assertEquals("cn=Shown Person," + PEOPLE, p.jlabParent.getText());
        rename(p, "Renamed Person");
        server.assertEntryExists("cn=Renamed Person," + PEOPLE);
    }
}
