/*
 * Drives the editor's windows through fourteen ordered tests that share one in-memory directory,
 * one main window and one list of notifications under the per-class lifecycle. State carries from
 * step to step: the login in step 6 lets step 7 create "New Person", which the clipboard step
 * later cuts and restores, and the entry renamed in step 9 is deleted in step 10. The helpers find
 * components by type and label and call their listeners on the event thread instead of sending
 * mouse or key input. Subclasses supply only how the window opens, its size, how help shows and
 * how the exit check starts.
 */
package com.sun.sunds.deja.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.sun.sunds.deja.Deja;
import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.utilities.MessageFrame;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.TestMethodOrder;
import stubs.ldap.LdapHost;

/**
 * The editor's jobs, step by step, against a fresh in-memory directory. The subclasses open the
 * main window as the application or as the applet; every check on data is made on the server.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
abstract class DejaJobScript {
    /**
     * Texts come from the same bundle as the editor's labels, so buttons, menus and messages are
     * matched by key rather than by literal English.
     */
    static final ResourceBundle BUNDLE =
            ResourceBundle.getBundle("com.sun.sunds.deja.utilities.DejaResourceBundle");
    static final String BASE = "o=example,c=us";
    static final String PEOPLE = "ou=People," + BASE;
    /**
     * A person entry the test directory is expected to hold; several steps view, copy and modify
     * it.
     */
    static final String SAMPLE = "cn=Sample User," + PEOPLE;

    InMemoryDirectoryServer server;
    int port;
    Deja deja;
    /**
     * Filled by the listener added in start, which may be called on the event thread while the
     * test thread streams the list. The copy-on-write list allows both without locking.
     */
    final List<NotificationEvent> events = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Opens the editor on the server's port; returns once its main window is connected. */
    abstract void open(int port) throws Exception;

    /** Checks that Online Help reached the user for the given help page. */
    abstract void checkHelpShown(String page) throws Exception;

    /** The size of the main window in this mode. */
    abstract java.awt.Dimension windowSize();

    /** The arguments of {@link ExitCheck} that open the editor the same way in a child JVM. */
    abstract String[] exitCheckArgs();

    @BeforeAll
    void start() throws Exception {
        // Port 0 lets the server take a free port, which is read back on the next line.
        server = LdapHost.start("--port", "0");
        port = server.getListenPort();
        // A snapshot of the visible editor windows, so the one that open adds can be told apart
        // from any already there.
        List<Deja> before = windows();
        open(port);
        await("main window", () -> windows().size() > before.size());
        deja = windows().stream().filter(w -> !before.contains(w)).findFirst().get();
        // The listener is added only after the welcome status, so startup notifications never
        // reach events.
        await("welcome", () -> text("GENERAL_STATUS_WELCOME").equals(deja.getStatus()));
        deja.addNotificationListener(events::add);
    }

    @AfterAll
    void stop() throws Exception {
        // Disposes every editor and message frame in this JVM, so a following test class starts
        // with no visible windows for windows() to count.
        onEdt(() -> {
            for (Frame f : Frame.getFrames()) if (f instanceof Deja || f instanceof MessageFrame) f.dispose();
        });
        server.shutDown(true);
    }

    // ---- GUI helpers: find by type and label, fire listeners on the event thread ----

    static String text(String key, Object... args) {
        // MessageFormat fills the key's placeholders; for example, STANDARD_SEARCH_STATUS_RESULT
        // with "1" gives the status shown for one hit.
        return java.text.MessageFormat.format(BUNDLE.getString(key), args);
    }

    static void onEdt(Runnable r) throws Exception {
        // Blocks until the task has run on the event thread. An exception inside comes back
        // wrapped in InvocationTargetException and fails the test.
        EventQueue.invokeAndWait(r);
    }

    static void await(String what, BooleanSupplier done) throws Exception {
        // Polls every 50 ms for up to ten seconds. The empty task first lets queued events finish
        // so the check sees their effects, and a timeout fails with the current screen text.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            onEdt(() -> { });
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what + "; " + screen());
            Thread.sleep(50);
        }
    }

    /** The status lines and shown messages, for failure reports. */
    static String screen() {
        StringBuilder text = new StringBuilder();
        for (Frame f : Frame.getFrames()) {
            if (f instanceof Deja && f.isVisible()) text.append("status: ").append(((Deja) f).getStatus()).append("; ");
            if (f instanceof MessageFrame && f.isVisible()) text.append("message: ").append(labelText(f)).append("; ");
        }
        return text.toString();
    }

    static List<Deja> windows() {
        List<Deja> list = new ArrayList<>();
        for (Frame f : Frame.getFrames())
            if (f instanceof Deja && f.isVisible()) list.add((Deja) f);
        return list;
    }

    /**
     * Depth first through nested containers in getComponents order, so get(0) is the first match
     * in layout order; the predicate only ever sees components of the given type.
     */
    static <T extends Component> List<T> all(Container c, Class<T> type, Predicate<T> ok) {
        List<T> found = new ArrayList<>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) && ok.test(type.cast(child))) found.add(type.cast(child));
            if (child instanceof Container) found.addAll(all((Container) child, type, ok));
        }
        return found;
    }

    static <T extends Component> T shown(Container c, Class<T> type) {
        // Only components on screen count, so hidden cards of a card layout are skipped.
        List<T> list = all(c, type, Component::isShowing);
        assertFalse(list.isEmpty(), "no " + type.getSimpleName() + " shown");
        return list.get(0);
    }

    static void fire(Object source, String command, ActionListener[] listeners) throws Exception {
        onEdt(() -> {
            // Every listener gets the same event in one task on the event thread.
            for (ActionListener l : listeners)
                l.actionPerformed(new ActionEvent(source, ActionEvent.ACTION_PERFORMED, command));
        });
    }

    static void press(Container c, String label) throws Exception {
        // AWT buttons are tried first. If none with the label is showing, the first showing Swing
        // button with that text is clicked with doClick.
        List<Button> buttons = all(c, Button.class, b -> b.isShowing() && b.getLabel().equals(label));
        if (buttons.isEmpty()) {
            List<javax.swing.AbstractButton> swing = all(c, javax.swing.AbstractButton.class,
                    b -> b.isShowing() && label.equals(b.getText()));
            assertFalse(swing.isEmpty(), "no button " + label);
            onEdt(swing.get(0)::doClick);
            return;
        }
        Button b = buttons.get(0);
        fire(b, label, b.getActionListeners());
    }

    static void choose(Choice choice, String item) throws Exception {
        onEdt(() -> {
            // Choice.select sends no item event, so one is built and handed to each listener. The
            // assertion fails if the item was not in the list and the selection did not move.
            choice.select(item);
            for (ItemListener l : choice.getItemListeners())
                l.itemStateChanged(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
        });
        assertEquals(item, choice.getSelectedItem());
    }

    static void type(TextField field, String value) throws Exception {
        // Only the text changes; no key events are sent.
        onEdt(() -> field.setText(value));
    }

    /**
     * Searches only the items directly under each menu of the bar and takes the first match by
     * label.
     */
    static MenuItem menuItem(Frame frame, String label) {
        MenuBar bar = frame.getMenuBar();
        for (int i = 0; i < bar.getMenuCount(); i++) {
            Menu menu = bar.getMenu(i);
            for (int j = 0; j < menu.getItemCount(); j++)
                if (menu.getItem(j).getLabel().equals(label)) return menu.getItem(j);
        }
        throw new AssertionError("no menu item " + label);
    }

    static void menu(Frame frame, String key) throws Exception {
        // The label comes from the bundle key, and the event carries the item's own action
        // command.
        MenuItem item = menuItem(frame, text(key));
        fire(item, item.getActionCommand(), item.getActionListeners());
    }

    void menu(String key) throws Exception {
        menu(deja, key);
    }

    /**
     * Swing labels first, then AWT labels, one per line.
     */
    static String labelText(Container c) {
        StringBuilder all = new StringBuilder();
        for (JLabel l : all(c, JLabel.class, l -> true)) all.append(l.getText()).append('\n');
        for (java.awt.Label l : all(c, java.awt.Label.class, l -> true)) all.append(l.getText()).append('\n');
        return all.toString();
    }

    /** Waits for a shown message frame holding the text, then closes it with its first button. */
    static String message(String part) throws Exception {
        // A one-element array, so the lambda can hand back the frame it found.
        MessageFrame[] frame = new MessageFrame[1];
        await("message " + part, () -> {
            for (Frame f : Frame.getFrames())
                if (f instanceof MessageFrame && f.isVisible() && labelText(f).contains(part)) {
                    frame[0] = (MessageFrame) f;
                    return true;
                }
            return false;
        });
        String shown = labelText(frame[0]);
        // all() is depth first, so "first" here means first in layout order, whatever the label.
        Button first = all(frame[0], Button.class, b -> true).get(0);
        answer(frame[0], first.getLabel());
        return shown;
    }

    static void answer(MessageFrame frame, String label) throws Exception {
        Button b = all(frame, Button.class, x -> x.getLabel().equals(label)).get(0);
        // The frame's own actionPerformed is called with an event from the chosen button, rather
        // than the button's listener list.
        onEdt(() -> frame.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, label)));
    }

    JTree tree() {
        return all(deja, JTree.class, t -> true).get(0);
    }

    List<String> children(String dn) throws Exception {
        List<String> names = new ArrayList<>();
        onEdt(() -> {
            TreeModel model = tree().getModel();
            // The DN string itself is passed to the model as the node, with null meaning the root;
            // select relies on this call to load each level of the tree.
            Object node = dn == null ? model.getRoot() : dn;
            // With no root, as after a disconnect, the list stays empty.
            if (node == null) return;
            for (int i = 0; i < model.getChildCount(node); i++) names.add(model.getChild(node, i).toString());
        });
        return names;
    }

    /** Expands the tree down to the DN's parent and selects the DN. */
    void select(String dn) throws Exception {
        javax.naming.ldap.LdapName name = new javax.naming.ldap.LdapName(dn);
        // LdapName counts RDNs from the right, so getPrefix(i) holds the i rightmost. For SAMPLE,
        // of size 4, the loop visits "c=us", "o=example,c=us" and "ou=People,o=example,c=us", and
        // stops short of the entry itself.
        for (int i = 1; i < name.size(); i++) {
            String ancestor = name.getPrefix(i).toString();
            // An ancestor equal to BASE apart from case is replaced by the constant, so that node
            // is asked for as BASE is spelled.
            children(ancestor.toLowerCase().equals(BASE) ? BASE : ancestor);
        }
        onEdt(() -> selectInTree(dn));
        // The tree may report the DN in another case, so the comparison ignores case.
        await("selection " + dn, () -> dn.equalsIgnoreCase(String.valueOf(selected())));
    }

    private void selectInTree(String dn) {
        com.sun.sunds.deja.utilities.JNDITree browser =
                all(deja, com.sun.sunds.deja.utilities.JNDITree.class, t -> true).get(0);
        browser.setSelectedDN(dn);
    }

    String selected() {
        return all(deja, com.sun.sunds.deja.utilities.JNDITree.class, t -> true).get(0).getSelectedDN();
    }

    static List<String> column(JTable table, int col) {
        List<String> values = new ArrayList<>();
        // String.valueOf turns a null cell into "null" instead of failing.
        for (int r = 0; r < table.getRowCount(); r++) values.add(String.valueOf(table.getValueAt(r, col)));
        return values;
    }

    // ---- the steps ----

    @Test
    @Order(1)
    void connectDisconnectAndProperties() throws Exception {
        // Each subclass fixes a size: 800 by 450 as an application and 900 by 500 as an applet.
        assertEquals(windowSize(), deja.getSize());
        // The root lists the base and o=internet, in that order.
        assertEquals(List.of(BASE, "o=internet"), children(null));
        menu("MENU_FILE_PROPERTIES");
        String props = labelText(shown(deja, com.sun.sunds.deja.standard.StandardPropertyPanel.class));
        // Before login, the properties show the host, the port and the anonymous alias.
        assertTrue(props.contains("127.0.0.1") && props.contains(String.valueOf(port))
                && props.contains(text("GENERAL_ALIAS_ANONYMOUS")), props);

        menu("MENU_FILE_DECONNECT");
        // After a disconnect the tree has no root, and so no children.
        assertEquals(List.of(), children(null));
        menu("MENU_FILE_CONNECT");
        assertEquals(List.of(BASE, "o=internet"), children(null));
        assertEquals(text("GENERAL_STATUS_WELCOME"), deja.getStatus());

        // Port 1 is expected to refuse the connection with an error message, before the real port
        // reconnects.
        connectTo("1");
        assertTrue(message("Cannot connect to server").startsWith("Error : Cannot connect to server"));
        connectTo(String.valueOf(port));
        // childrenNow is used because the await lambda cannot throw the checked exception of
        // children.
        await("reconnected", () -> childrenNow(null).size() == 2);
    }

    @Test
    @Order(2)
    void browseTheTree() throws Exception {
        // The order of the children is not fixed, so names are compared lower-cased and sorted;
        // PEOPLE is lower-cased here to match.
        assertEquals(List.of("cn=admin," + BASE, "ou=nis," + BASE, PEOPLE.toLowerCase(), "ou=radius," + BASE),
                sortedLower(children(BASE)));
        assertFalse(sortedLower(children(PEOPLE)).contains("cn=browse node," + PEOPLE.toLowerCase()));
        // The entry is added on the server behind the editor's back, so it shows in the tree only
        // after Reload Subtree.
        server.add("dn: cn=Browse Node," + PEOPLE, "objectClass: top", "objectClass: person",
                "cn: Browse Node", "sn: Node");
        select(PEOPLE);
        menu("MENU_FILE_RELOAD_SUBTREE");
        assertTrue(sortedLower(children(PEOPLE)).contains("cn=browse node," + PEOPLE.toLowerCase()));
        // nothing copied yet
        menu("MENU_EDIT_PASTE");
        // message waits for the empty-clipboard error and closes it.
        message(text("GENERAL_ERROR_CLIPBOARD_EMPTY"));
    }

    static List<String> sortedLower(List<String> names) {
        List<String> list = new ArrayList<>();
        for (String n : names) list.add(n.toLowerCase());
        java.util.Collections.sort(list);
        return list;
    }

    Frame viewFrame(String dn) throws Exception {
        Frame[] found = new Frame[1];
        await("view of " + dn, () -> {
            for (Frame f : Frame.getFrames())
                if (f instanceof com.sun.sunds.deja.utilities.ViewEntryPanelFrame && f.isVisible()
                        && dn.equalsIgnoreCase(((com.sun.sunds.deja.utilities.ViewEntryPanelFrame) f).getViewDN()))
                    found[0] = f;
            // The last visible frame whose view DN matches, ignoring case, is returned.
            return found[0] != null;
        });
        return found[0];
    }

    /** The attribute rows of a view frame as "id=value" (continuation rows keep the id). */
    static List<String> rows(Container view) {
        JTable table = all(view, JTable.class, t -> true).get(0);
        List<String> rows = new ArrayList<>();
        String id = "";
        for (int r = 0; r < table.getRowCount(); r++) {
            // Column 2 holds the attribute id and column 3 the value. For example, rows (mail, a)
            // and ("", b) give "mail=a" and "mail=b".
            String cell = String.valueOf(table.getValueAt(r, 2));
            if (!cell.isEmpty()) id = cell;
            rows.add(id + "=" + table.getValueAt(r, 3));
        }
        return rows;
    }

    @Test
    @Order(3)
    void viewAnEntryAndCopyIt() throws Exception {
        select(SAMPLE);
        menu("MENU_ACTION_VIEWENTRY");
        Frame view = viewFrame(SAMPLE);
        assertTrue(rows(view).contains("telephoneNumber=+1 555 0100"), rows(view).toString());

        // The server node is named by its URL, and viewing it shows the root entry with its
        // namingContexts.
        String server = "ldap://127.0.0.1:" + port;
        onEdt(() -> selectInTree(server));
        menu("MENU_ACTION_VIEWENTRY");
        Frame root = viewFrame(server);
        assertTrue(rows(root).stream().anyMatch(r -> r.equalsIgnoreCase("namingContexts=" + BASE)), rows(root).toString());
        menu(root, "VIEW_ENTRY_FRAME_MENU_WINDOW_CLOSE");

        // Cleared so that only notifications from this copy are matched.
        events.clear();
        menu(view, "VIEW_ENTRY_FRAME_MENU_EDIT_COPY");
        // The clipboard entry carries only the RDN, not the full DN.
        assertTrue(events.stream().anyMatch(e -> e.getID() == NotificationEvent.SET_CLIPBOARD_CONTENTS
                && e.getArgument() instanceof com.sun.sunds.deja.utilities.ClipboardEntry
                && "cn=Sample User".equals(((com.sun.sunds.deja.utilities.ClipboardEntry) e.getArgument()).getName())));
        menu(view, "VIEW_ENTRY_FRAME_MENU_WINDOW_CLOSE");
        assertFalse(view.isVisible());
    }

    @Test
    @Order(4)
    void searchWithAFilter() throws Exception {
        menu("MENU_ACTION_SEARCH");
        Container panel = shown(deja, com.sun.sunds.deja.standard.StandardSearchPanel.class);
        // The first choice picks the filter type, and the first text field takes its value.
        choose(all(panel, Choice.class, c -> true).get(0), text("STANDARD_SEARCH_FILTER_PERSON_IDENTIFIER"));
        type(all(panel, TextField.class, t -> true).get(0), "Sample");
        press(panel, text("STANDARD_SEARCH_SEARCH_BUTTON"));
        await("search result", () -> text("STANDARD_SEARCH_STATUS_RESULT", "1").equals(deja.getStatus()));
        JTable table = all(panel, JTable.class, t -> true).get(0);
        assertEquals(1, table.getRowCount());
        List<String> row = new ArrayList<>();
        for (int c = 0; c < table.getColumnCount(); c++) row.add(String.valueOf(table.getValueAt(0, c)));
        // Columns 1 to 3 hold "attribute: value" strings; column 0 is not checked.
        assertEquals(List.of("cn: Sample User", "telephoneNumber: +1 555 0100", "mail: sample.user@example.com"),
                row.subList(1, 4));

        type(all(panel, TextField.class, t -> true).get(0), "zzz");
        press(panel, text("STANDARD_SEARCH_SEARCH_BUTTON"));
        // A value that matches nothing gives the zero-entries message.
        message(text("SEARCH_ZERO_ENTRIES_FOUND_MESSAGE"));
    }

    /** Entry > Create under the selected parent: name, classes, attribute values, Done. */
    void create(String parent, String attr, String value, List<String> classes, String... values) throws Exception {
        // The panel is walked from the name card to the classes and then to the attributes, each
        // card reached with Next.
        select(parent);
        menu("MENU_ACTION_CREATE");
        com.sun.sunds.deja.standard.StandardAddPanel panel = shown(deja, com.sun.sunds.deja.standard.StandardAddPanel.class);
        // The add panel takes its parent from the tree selection.
        assertEquals(parent.toLowerCase(), panel.getParentDN().toLowerCase());
        nameCard(panel, attr, value);
        press(panel, text("STANDARD_CREATE_NEXT_BUTTON"));
        selectClasses(panel, classes);
        press(panel, text("STANDARD_CREATE_NEXT_BUTTON"));
        // values alternate attribute and value, and the loop bound skips a trailing odd name.
        for (int i = 0; i + 1 < values.length; i += 2) addValue(panel, values[i], values[i + 1]);
        press(panel, text("STANDARD_CREATE_DONE_BUTTON"));
    }

    static void nameCard(Container panel, String attr, String value) throws Exception {
        Container card = shown(panel, com.sun.sunds.deja.standard.StandardAddNameCard.class);
        choose(all(card, Choice.class, c -> true).get(0), attr);
        // The second text field takes the naming value.
        type(all(card, TextField.class, t -> true).get(1), value);
    }

    static void selectClasses(Container panel, List<String> classes) throws Exception {
        com.sun.sunds.deja.standard.StandardAddOClassCard card =
                shown(panel, com.sun.sunds.deja.standard.StandardAddOClassCard.class);
        // Each class is selected in listMinus and moved across with its own press of the arrow
        // button.
        for (String oc : classes) {
            onEdt(() -> {
                for (int i = 0; i < card.listMinus.getItemCount(); i++)
                    if (card.listMinus.getItem(i).equals(oc)) card.listMinus.select(i);
            });
            press(card, text("STANDARD_CREATE_OCLASS_CARD_LEFT_TO_RIGHT_ARROW"));
        }
    }

    static void addValue(Container panel, String attr, String value) throws Exception {
        com.sun.sunds.deja.standard.StandardAddAttrCard card =
                shown(panel, com.sun.sunds.deja.standard.StandardAddAttrCard.class);
        onEdt(() -> {
            for (int i = 0; i < card.listAttr.getItemCount(); i++)
                if (card.listAttr.getItemPure(i).equalsIgnoreCase(attr)) {
                    card.listAttr.select(i);
                    card.itemStateChanged(new ItemEvent(card.listAttr, ItemEvent.ITEM_STATE_CHANGED, i, ItemEvent.SELECTED));
                }
            card.attrField.setText(value);
        });
        press(card, text("STANDARD_CREATE_ATTRIBUTE_CARD_ADD_BUTTON"));
    }

    @Test
    @Order(5)
    void createIsRefusedBeforeLogin() throws Exception {
        // The editor is still anonymous at this step, so the add is refused and the server must
        // not hold the entry.
        create(PEOPLE, "cn", "New Person", List.of("person"), "sn", "Person");
        message(text("STANDARD_CREATE_ERROR_NO_PERMISSION"));
        server.assertEntryMissing("cn=New Person," + PEOPLE);
    }

    @Test
    @Order(6)
    void login() throws Exception {
        menu("MENU_FILE_LOGIN");
        Container panel = shown(deja, com.sun.sunds.deja.standard.StandardLoginPanel.class);
        List<TextField> fields = all(panel, TextField.class, t -> true);
        type(fields.get(0), "admin");
        // A wrong password comes first and must bring the failed-authentication message.
        type(fields.get(1), "x");
        press(panel, text("STANDARD_LOGIN_LOGIN_BUTTON"));
        message(text("STANDARD_LOGIN_ERROR_FAILED_AUTHENTICATION"));

        // A partial name followed by Search lists the matching users in the panel's table.
        type(fields.get(0), "adm");
        press(panel, text("STANDARD_LOGIN_SEARCH_BUTTON"));
        JTable users = all(panel, JTable.class, t -> true).get(0);
        await("login search", () -> {
            try {
                return column(users, 0).contains("admin");
            } catch (ArrayIndexOutOfBoundsException filling) { // the search thread is still setting the columns
                return false;
            }
        });
        // a double click on its row puts the DN into the user field
        com.sun.sunds.deja.utilities.EntryTable table = all(panel, com.sun.sunds.deja.utilities.EntryTable.class, t -> true).get(0);
        onEdt(() -> {
            for (int r = 0; r < users.getRowCount(); r++) {
                // Each row is selected in turn, and the table's action is fired only for the
                // admin's DN.
                users.setRowSelectionInterval(r, r);
                if (("cn=admin," + BASE).equalsIgnoreCase(table.getSelectedDN())) table.fireActionEvent(table.getSelectedDN());
            }
        });
        // Compared lower-cased, since the case of the DN the table gives is not fixed.
        assertEquals("cn=admin," + BASE, fields.get(0).getText().toLowerCase());

        type(fields.get(0), "admin");
        type(fields.get(1), "secret");
        press(panel, text("STANDARD_LOGIN_LOGIN_BUTTON"));
        await("login", () -> deja.getStatus().startsWith("Login successful to server"));
        menu("MENU_FILE_PROPERTIES");
        String props = labelText(shown(deja, com.sun.sunds.deja.standard.StandardPropertyPanel.class));
        // The properties show the bound DN in the editor's own spacing, with a blank after the
        // first comma.
        assertTrue(props.contains("cn=admin, o=example,c=us"), props);
    }

    @Test
    @Order(7)
    void createAnEntry() throws Exception {
        String dn = "cn=New Person," + PEOPLE;
        create(PEOPLE, "cn", "New Person", List.of("person"), "sn", "Person");
        // Once the add is done the status names the full DN, and the new entry is then the
        // selection.
        await("added", () -> text("STANDARD_CREATE_STATUS_ADDED", dn).equals(deja.getStatus()));
        server.assertEntryExists(dn);
        assertEquals(dn.toLowerCase(), selected().toLowerCase());

        select(PEOPLE);
        menu("MENU_ACTION_CREATE");
        com.sun.sunds.deja.standard.StandardAddPanel panel = shown(deja, com.sun.sunds.deja.standard.StandardAddPanel.class);
        // A second create, with inetorgperson, stops at the attribute card to read which rows
        // carry the mandatory marker.
        nameCard(panel, "cn", "Marked Person");
        press(panel, text("STANDARD_CREATE_NEXT_BUTTON"));
        selectClasses(panel, List.of("inetorgperson"));
        press(panel, text("STANDARD_CREATE_NEXT_BUTTON"));
        com.sun.sunds.deja.standard.StandardAddAttrCard card =
                shown(panel, com.sun.sunds.deja.standard.StandardAddAttrCard.class);
        List<String> marked = new ArrayList<>();
        JTable table = all(card, JTable.class, t -> true).get(0);
        onEdt(() -> {
            for (int r = 0; r < table.getRowCount(); r++) {
                // The marker is read as drawn by the renderer of column 1, with the attribute name
                // in column 2; cn and sn are expected.
                Component c = table.prepareRenderer(table.getCellRenderer(r, 1), r, 1);
                if (c instanceof JLabel && text("MANDATORY_MARKER").equals(((JLabel) c).getText()))
                    marked.add(String.valueOf(table.getValueAt(r, 2)));
            }
        });
        assertEquals(List.of("cn", "sn"), sortedLower(marked));

        // Cancel leaves the panel on its name card, which is reused for an entry named by ou under
        // the person class. The attribute step must then refuse it with the naming-attribute error
        // for "ou".
        press(panel, text("STANDARD_CREATE_CANCEL_BUTTON"));
        nameCard(panel, "ou", "nperson");
        press(panel, text("STANDARD_CREATE_NEXT_BUTTON"));
        selectClasses(panel, List.of("person"));
        press(panel, text("STANDARD_CREATE_NEXT_BUTTON"));
        message(text("STANDARD_CREATE_ERROR_NAMING_ATTR_CLASS", "ou"));
    }

    @Test
    @Order(8)
    void modifyAnEntry() throws Exception {
        select(SAMPLE);
        menu("MENU_ACTION_MODIFY");
        Container panel = shown(deja, com.sun.sunds.deja.standard.StandardModifyPanel.class);
        // Changes the existing telephone value through the Modify button.
        com.sun.sunds.deja.standard.StandardAddAttrCard card = setValue(panel, "telephoneNumber", "+1 555 0199");
        // a value removed on the last row (a new attribute's second value)
        addValue(panel, "description", "first");
        addValue(panel, "description", "second");
        JTable table = all(card, JTable.class, t -> true).get(0);
        // After the delete the table has one row fewer, the row above the old last holds "first",
        // and the value field is cleared.
        int last = table.getRowCount() - 1;
        onEdt(() -> table.setRowSelectionInterval(last, last));
        press(card, text("STANDARD_CREATE_ATTRIBUTE_CARD_DELETE_BUTTON"));
        assertEquals(last, table.getRowCount());
        assertEquals("description=first", rows(card).get(last - 1));
        assertEquals("2", String.valueOf(table.getValueAt(last - 1, 0))); // single value: no toggle icon
        assertEquals("", card.attrField.getText());
        press(panel, text("STANDARD_MODIFY_DONE_BUTTON"));
        // The status is compared ignoring case, since the DN in it may differ in case.
        await("modified", () -> text("STANDARD_MODIFY_STATUS_MODIFIED", SAMPLE).equalsIgnoreCase(deja.getStatus()));
        assertEquals("+1 555 0199", server.getEntry(SAMPLE).getAttributeValue("telephoneNumber"));
        assertEquals(List.of("first"), List.of(server.getEntry(SAMPLE).getAttributeValues("description")));

        // a value added to a closed group of two is listed once and selected; removed again, table and entry agree
        server.modify("dn: " + SAMPLE, "changetype: modify", "add: description", "description: second");
        select(SAMPLE);
        menu("MENU_ACTION_MODIFY");
        Container again = shown(deja, com.sun.sunds.deja.standard.StandardModifyPanel.class);
        Container values = shown(again, com.sun.sunds.deja.standard.StandardAddAttrCard.class);
        addValue(again, "description", "third");
        JTable valueTable = all(values, JTable.class, t -> true).get(0);
        // The rows are lower-cased and sorted because the card's order is not fixed.
        assertEquals(List.of("description=first", "description=second", "description=third"),
                sortedLower(rows(values).stream().filter(r -> r.startsWith("description=")).toList()));
        assertEquals("third", valueTable.getValueAt(valueTable.getSelectedRow(), 3));
        // Delete acts on the selected row, which is the new "third".
        press(values, text("STANDARD_CREATE_ATTRIBUTE_CARD_DELETE_BUTTON"));
        assertEquals(List.of("description=first", "description=second"),
                rows(values).stream().filter(r -> r.startsWith("description=")).toList());
        press(again, text("STANDARD_MODIFY_DONE_BUTTON"));
        // The server keeps the two original values, in order.
        assertEquals(List.of("first", "second"), List.of(server.getEntry(SAMPLE).getAttributeValues("description")));

        // a mandatory attribute the entry spells in mixed case (gidNumber) counts as filled
        String staff = "cn=staff,ou=Groups,ou=NIS," + BASE;
        select(staff);
        menu("MENU_ACTION_MODIFY");
        // Done with no edits must still succeed.
        press(shown(deja, com.sun.sunds.deja.standard.StandardModifyPanel.class), text("STANDARD_MODIFY_DONE_BUTTON"));
        await("modified", () -> text("STANDARD_MODIFY_STATUS_MODIFIED", staff).equalsIgnoreCase(deja.getStatus()));
    }

    @Test
    @Order(9)
    void renameAnEntry() throws Exception {
        select("cn=Spare Person," + PEOPLE);
        menu("MENU_ACTION_RENAME");
        Container panel = shown(deja, com.sun.sunds.deja.standard.StandardRenamePanel.class);
        type(all(panel, TextField.class, t -> true).get(0), "Extra Person");
        press(panel, text("STANDARD_RENAME_DONE_BUTTON"));
        // Checked right after the press, with no wait.
        server.assertEntryExists("cn=Extra Person," + PEOPLE);
        server.assertEntryMissing("cn=Spare Person," + PEOPLE);

        select(BASE);
        menu("MENU_ACTION_RENAME");
        panel = shown(deja, com.sun.sunds.deja.standard.StandardRenamePanel.class);
        type(all(panel, TextField.class, t -> true).get(0), "renamed");
        press(panel, text("STANDARD_RENAME_DONE_BUTTON"));
        // The base is a naming context, which rename refuses, and the server keeps it.
        message(text("STANDARD_RENAME_ERROR_NAMING_CONTEXT"));
        server.assertEntryExists(BASE);
    }

    @Test
    @Order(10)
    void deleteAnEntry() throws Exception {
        select("cn=Extra Person," + PEOPLE);
        menu("MENU_ACTION_DELETE");
        Container panel = shown(deja, com.sun.sunds.deja.standard.StandardDeletePanel.class);
        press(panel, text("STANDARD_DELETE_DONE_BUTTON"));
        // Extra Person is the entry renamed in the step before.
        server.assertEntryMissing("cn=Extra Person," + PEOPLE);

        select(PEOPLE);
        menu("MENU_ACTION_DELETE");
        press(shown(deja, com.sun.sunds.deja.standard.StandardDeletePanel.class), text("STANDARD_DELETE_DONE_BUTTON"));
        // People still has children, so the delete is refused as an inner node.
        message(text("STANDARD_DELETE_ERROR_INNER_NODE"));
        server.assertEntryExists(PEOPLE);
    }

    @Test
    @Order(11)
    void clipboard() throws Exception {
        select(SAMPLE);
        menu("MENU_EDIT_COPY");
        select("ou=NIS," + BASE);
        menu("MENU_EDIT_PASTE");
        // Pasted under another parent, the copy keeps its RDN.
        server.assertEntryExists("cn=Sample User,ou=NIS," + BASE);

        select(SAMPLE);
        menu("MENU_EDIT_COPY");
        // With the entry itself selected, the paste lands beside it. Each clash adds a counter to
        // the RDN value: ~1, then ~2.
        menu("MENU_EDIT_PASTE");
        server.assertEntryExists("cn=Sample User~1," + PEOPLE);
        menu("MENU_EDIT_PASTE");
        server.assertEntryExists("cn=Sample User~2," + PEOPLE);

        String cut = "cn=New Person," + PEOPLE;
        select(cut);
        // Cut deletes the entry on the server at once, and Restore writes it back.
        menu("MENU_EDIT_CUT");
        server.assertEntryMissing(cut);
        menu("MENU_EDIT_RESTORE");
        server.assertEntryExists(cut);

        select(SAMPLE);
        menu("MENU_ACTION_VIEWENTRY");
        Frame view = viewFrame(SAMPLE);
        menu(view, "VIEW_ENTRY_FRAME_MENU_EDIT_COPY");
        menu(view, "VIEW_ENTRY_FRAME_MENU_WINDOW_CLOSE");
        // A copy taken in the view frame is pasted into an open create panel, filling its name
        // card and object classes.
        menu("MENU_ACTION_CREATE");
        com.sun.sunds.deja.standard.StandardAddPanel panel = shown(deja, com.sun.sunds.deja.standard.StandardAddPanel.class);
        menu("MENU_EDIT_PASTE_CREATE");
        assertEquals(text("STANDARD_CREATE_STATUS_ENTRY_PASTED", "cn=Sample User"), deja.getStatus());
        Container name = shown(panel, com.sun.sunds.deja.standard.StandardAddNameCard.class);
        assertEquals("cn", all(name, Choice.class, c -> true).get(0).getSelectedItem());
        assertEquals("Sample User", all(name, TextField.class, t -> true).get(1).getText());
        assertTrue(List.of(all(panel, com.sun.sunds.deja.standard.StandardAddOClassCard.class, c -> true).get(0)
                .getSelectedObjectclasses()).contains("inetorgperson"));
        press(panel, text("STANDARD_CREATE_CANCEL_BUTTON"));

        // Copy from Create Panel: an empty panel gives nothing, a named one its entry
        menu("MENU_ACTION_CREATE");
        // Copy from Create Panel is enabled even while the panel is empty, but it then sends no
        // clipboard notification.
        assertTrue(menuItem(deja, text("MENU_EDIT_COPY_CREATE")).isEnabled());
        events.clear();
        menu("MENU_EDIT_COPY_CREATE");
        assertTrue(events.stream().noneMatch(e -> e.getID() == NotificationEvent.SET_CLIPBOARD_CONTENTS), events.toString());
        nameCard(panel, "cn", "Copied Person");
        menu("MENU_EDIT_COPY_CREATE");
        assertTrue(events.stream().anyMatch(e -> e.getID() == NotificationEvent.SET_CLIPBOARD_CONTENTS
                && "cn=Copied Person".equals(((com.sun.sunds.deja.utilities.ClipboardEntry) e.getArgument()).getName())));
        press(panel, text("STANDARD_CREATE_CANCEL_BUTTON"));
    }

    /** Chooses a profile on the Properties card. */
    void profile(String name) throws Exception {
        menu("MENU_FILE_PROPERTIES");
        Container props = shown(deja, com.sun.sunds.deja.standard.StandardPropertyPanel.class);
        choose(all(props, Choice.class, c -> true).get(0), name);
    }

    /**
     * Wraps the checked exception so await lambdas can call it. getEntry gives null for a missing
     * DN, which await polls on.
     */
    com.unboundid.ldap.sdk.Entry entry(String dn) {
        try {
            return server.getEntry(dn);
        } catch (com.unboundid.ldap.sdk.LDAPException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Gives the text as drawn where the renderer is a JLabel, otherwise the model's value.
     */
    static String rendered(JTable table, int row, int col) {
        Component c = table.prepareRenderer(table.getCellRenderer(row, col), row, col);
        return c instanceof JLabel ? ((JLabel) c).getText() : String.valueOf(table.getValueAt(row, col));
    }

    @Test
    @Order(12)
    void nisMaps() throws Exception {
        profile(text("GENERAL_PROFILE_NIS"));
        menu("MENU_ACTION_SEARCH");
        Container search = shown(deja, com.sun.sunds.deja.nis.NISSearchPanel.class);
        String[][] keys = {{"NIS_MAP_USERS_CHOICE", "bob"}, {"NIS_MAP_GROUPS_CHOICE", "staff"},
                {"NIS_MAP_HOSTS_CHOICE", "loghost"}, {"NIS_MAP_ALIASES_CHOICE", "postmaster"}};
        // Each of four NIS maps, searched by a key, must list exactly one entry.
        for (String[] key : keys) {
            choose(all(search, Choice.class, c -> true).get(0), text(key[0]));
            type(all(search, TextField.class, t -> true).get(0), key[1]);
            press(search, text("STANDARD_SEARCH_SEARCH_BUTTON"));
            JTable table = all(search, JTable.class, t -> true).get(0);
            await(key[1] + " found", () -> table.getRowCount() == 1);
        }

        select("ou=Users,ou=NIS," + BASE);
        menu("MENU_ACTION_CREATE");
        com.sun.sunds.deja.nis.NISAddPanel add = shown(deja, com.sun.sunds.deja.nis.NISAddPanel.class);
        assertEquals("ou=Users,ou=NIS," + BASE, add.getParentDN());
        nameCard(add, "uid", "carol");
        press(add, text("STANDARD_CREATE_NEXT_BUTTON"));
        // The NIS panel preselects account, posixAccount and top without any class being chosen.
        List<String> classes = List.of(shown(add, com.sun.sunds.deja.standard.StandardAddOClassCard.class)
                .getSelectedObjectclasses());
        assertEquals(List.of("account", "posixaccount", "top"), sortedLower(classes));
        press(add, text("STANDARD_CREATE_NEXT_BUTTON"));
        addValue(add, "cn", "Carol");
        addValue(add, "uidNumber", "1002");
        addValue(add, "gidNumber", "100");
        addValue(add, "homeDirectory", "/home/carol");
        press(add, text("STANDARD_CREATE_DONE_BUTTON"));
        String carol = "uid=carol,ou=Users,ou=NIS," + BASE;
        // Waits on the server, since the add can finish after the press returns.
        await("carol", () -> entry(carol) != null);
        assertEquals(List.of("account", "posixaccount", "top"),
                sortedLower(List.of(server.getEntry(carol).getObjectClassValues())));

        String bob = "uid=bob,ou=Users,ou=NIS," + BASE;
        select(bob);
        menu("MENU_ACTION_VIEWENTRY");
        JTable table = all(viewFrame(bob), JTable.class, t -> true).get(0);
        List<String> labels = new ArrayList<>();
        onEdt(() -> {
            // Column 2 is read as rendered, where the NIS label stands for uid.
            for (int r = 0; r < table.getRowCount(); r++) labels.add(rendered(table, r, 2));
        });
        assertTrue(labels.contains(text("NIS_UID_ATTR_LABEL")), labels.toString());
        menu(viewFrame(bob), "VIEW_ENTRY_FRAME_MENU_WINDOW_CLOSE");
    }

    @Test
    @Order(13)
    void radius() throws Exception {
        profile(text("GENERAL_PROFILE_RADIUS"));
        menu("MENU_ACTION_SEARCH");
        Container search = shown(deja, com.sun.sunds.deja.radius.RadiusSearchPanel.class);
        choose(all(search, Choice.class, c -> true).get(0), text("REMOTEUSER_SEARCH_CHOICE_LABEL"));
        // AttributeField is matched through Component with an instanceof test, keeping only the
        // one on screen.
        List<Component> fields = all(search, Component.class,
                c -> c instanceof com.sun.sunds.deja.utilities.AttributeField && c.isShowing());
        onEdt(() -> ((com.sun.sunds.deja.utilities.AttributeField) fields.get(0)).setText("ruser"));
        press(search, text("STANDARD_SEARCH_SEARCH_BUTTON"));
        JTable table = all(search, JTable.class, t -> true).get(0);
        await("ruser found", () -> table.getRowCount() == 1);

        select("ou=Radius," + BASE);
        menu("MENU_ACTION_CREATE");
        Container add = shown(deja, com.sun.sunds.deja.radius.RadiusAddPanel.class);
        Container type = shown(add, com.sun.sunds.deja.radius.RadiusAddNameCard.class);
        // The type card has two choices: the entry type and the profile to use.
        choose(all(type, Choice.class, c -> true).get(0), text("REMOTEUSER_ADD_CHOICE_LABEL"));
        choose(all(type, Choice.class, c -> true).get(1), text("STANDARD_PROFILE"));
        nameCard(add, "uid", "alice");
        // No values are added; Next and then Done create the entry.
        press(add, text("STANDARD_CREATE_NEXT_BUTTON"));
        press(add, text("STANDARD_CREATE_DONE_BUTTON"));
        String alice = "uid=alice,ou=Radius," + BASE;
        await("alice", () -> entry(alice) != null);
        assertTrue(sortedLower(List.of(entry(alice).getObjectClassValues())).contains("remoteuser"));

        select(SAMPLE);
        menu("MENU_ACTION_MODIFY");
        // A non-Radius entry cannot be modified under the Radius profile and gives the no-rights
        // message.
        message(text("RADIUS_NO_RIGHTS_MESSAGE"));

        // a modify keeps the entry's other object classes
        String ruser = "uid=ruser,ou=Radius," + BASE;
        server.modify("dn: " + ruser, "changetype: modify", "add: objectClass", "objectClass: uidObject");
        select(ruser);
        menu("MENU_ACTION_MODIFY");
        // setValue changes framedProtocol, and the wait is on the value held by the server.
        Container mod = shown(deja, com.sun.sunds.deja.radius.RadiusModifyPanel.class);
        setValue(mod, "framedProtocol", "SLIP");
        press(mod, text("STANDARD_MODIFY_DONE_BUTTON"));
        await("ruser modified", () -> "SLIP".equals(entry(ruser).getAttributeValue("framedProtocol")));
        assertTrue(sortedLower(List.of(entry(ruser).getObjectClassValues())).contains("uidobject"));
    }

    @Test
    @Order(14)
    void windowsHelpAndExit() throws Exception {
        menu("MENU_FILE_NEWWINDOW");
        await("second window", () -> windows().size() == 2);
        // The new window is the visible editor window that is not the main one.
        Deja second = windows().stream().filter(w -> w != deja).findFirst().get();
        await("second connected", () -> text("GENERAL_STATUS_WELCOME").equals(second.getStatus()));
        menu(second, "MENU_FILE_CLOSE");
        await("second closed", () -> windows().size() == 1);

        profile(text("GENERAL_PROFILE_STANDARD"));
        // The profile goes back to Standard first, and Create is open so that Online Help shows
        // create.html.
        menu("MENU_ACTION_CREATE");
        menu("MENU_HELP_ONLINEHELP");
        checkHelpShown("create.html");

        menu("MENU_FILE_EXIT");
        MessageFrame exit = exitQuestion();
        // Cancel closes the question and leaves the main window open.
        answer(exit, text("EXIT_WINDOW_CANCEL_BUTTON"));
        assertFalse(exit.isVisible());
        assertTrue(deja.isVisible());

        // A child JVM on the same class path runs ExitCheck, since the real exit may end the JVM.
        // The application must end with 0 and the applet with 5.
        List<String> command = new ArrayList<>(List.of(
                java.nio.file.Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), ExitCheck.class.getName()));
        command.addAll(List.of(exitCheckArgs()));
        Process child = new ProcessBuilder(command).inheritIO().start();
        assertTrue(child.waitFor(60, java.util.concurrent.TimeUnit.SECONDS), "child still running");
        assertEquals(exitCheckArgs()[0].equals("app") ? 0 : 5, child.exitValue());
    }

    /** Selects the attribute on the modify panel's attribute card and sets its value; gives the card. */
    static com.sun.sunds.deja.standard.StandardAddAttrCard setValue(Container panel, String attribute, String value) throws Exception {
        com.sun.sunds.deja.standard.StandardAddAttrCard card =
                shown(panel, com.sun.sunds.deja.standard.StandardAddAttrCard.class);
        onEdt(() -> {
            assertTrue(card.tableAttr.selectAttribute(attribute));
            card.attrField.setText(value);
        });
        press(card, text("STANDARD_CREATE_ATTRIBUTE_CARD_MODIFY_BUTTON"));
        return card;
    }

    /** The shown "really exit" question. */
    static MessageFrame exitQuestion() throws Exception {
        MessageFrame[] exit = new MessageFrame[1];
        await("exit question", () -> {
            for (Frame f : Frame.getFrames())
                if (f instanceof MessageFrame && f.isVisible() && labelText(f).contains(text("EXIT_WINDOW_MESSAGE")))
                    exit[0] = (MessageFrame) f;
            return exit[0] != null;
        });
        return exit[0];
    }

    /** Child JVM: opens the editor, Exit, answers OK; the program ends the JVM as an application,
     *  and as an applet closes its windows and leaves the JVM to the host (5; 4 when still open). */
    static final class ExitCheck {
        public static void main(String[] args) throws Exception {
            if (args[0].equals("app"))
                com.sun.sunds.deja.Deja_Applet.main(new String[] {"-h", "127.0.0.1", "-p", args[1]});
            else
                stubs.applet.AppletHost.open(new java.net.URL(args[1]));
            await("main window", () -> windows().size() == 1);
            Deja deja = windows().get(0);
            await("welcome", () -> text("GENERAL_STATUS_WELCOME").equals(deja.getStatus()));
            menu(deja, "MENU_FILE_EXIT");
            MessageFrame exit = exitQuestion();
            answer(exit, text("EXIT_WINDOW_OK_BUTTON"));
            if (!args[0].equals("app")) {
                // Three seconds for the windows to close before they are counted.
                Thread.sleep(3_000);
                System.exit(windows().isEmpty() ? 5 : 4);
            }
            // Reached only when the application did not end the JVM; exit code 3 then fails the
            // parent's check for 0.
            Thread.sleep(10_000);
            System.exit(3);
        }
    }

    private void connectTo(String portText) throws Exception {
        menu("MENU_FILE_CONNECT_OTHER");
        Frame window = null;
        // The last visible connect window found is used.
        for (Frame f : Frame.getFrames())
            if (f instanceof Deja.ConnectWindow && f.isVisible()) window = f;
        assertNotNull(window);
        // The first field takes the host and the second the port.
        List<TextField> fields = all(window, TextField.class, t -> true);
        type(fields.get(0), "127.0.0.1");
        type(fields.get(1), portText);
        press(window, text("CONNECT_WINDOW_OK_BUTTON"));
    }

    /**
     * Wraps children so that lambdas without a throws clause can call it.
     */
    private List<String> childrenNow(String dn) {
        try {
            return children(dn);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
