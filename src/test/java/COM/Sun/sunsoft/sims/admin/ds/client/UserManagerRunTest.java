package COM.Sun.sunsoft.sims.admin.ds.client;

import static org.junit.jupiter.api.Assertions.*;
import static COM.Sun.sunsoft.sims.admin.console.AdminServerRunTest.field;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.console.AdminServerRunTest;
import COM.Sun.sunsoft.sims.admin.console.LoginDialog;
import COM.Sun.sunsoft.sims.avm.base.ImageLinkLabel;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import java.applet.Applet;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import stubs.applet.AppletHost;
import stubs.ldap.LdapHost;

/**
 * The user manager end to end: rmiregistry and the admin server started as child processes with
 * the README command against the in-memory directory (the gateway daemon stand-in beside them on
 * a free port, ended afterwards), the console's start page in the applet host (under Xvfb),
 * login as the seeded admin, the "User Manager" task link, then the jobs of DSContentConsole,
 * each checked in the directory afterwards.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
public class UserManagerRunTest {

    static final String DOMAIN_DN = "dc=example,dc=com,o=internet";

    InMemoryDirectoryServer ldap;
    Process registry;
    Process server;
    Process gateway;
    byte[] savedAsp;
    byte[] savedStore;
    AppletHost host;
    final BlockingQueue<String> out = new LinkedBlockingQueue<>();

    static String classPath() {
        return String.join(File.pathSeparator, "target/classes", "target/test-classes",
            System.getProperty("java.class.path"));
    }

    @BeforeAll
    void start() throws Exception {
        ldap = LdapHost.start("--port", "0");
        savedAsp = Files.readAllBytes(Paths.get(AdminServerProperties.FILE));
        AdminServerProperties.setProperty("ADM_SERVER", "currentldapserver",
            "127.0.0.1:" + ldap.getListenPort());
        AdminServerProperties.setProperty("ADM_SERVER", "ldapserver",
            "127.0.0.1:" + ldap.getListenPort());
        savedStore = Files.readAllBytes(AdminServerRunTest.STORE);
        gateway = AdminServerRunTest.startGateway();
        String bin = Paths.get(System.getProperty("java.home"), "bin").toString();
        ProcessBuilder pb = new ProcessBuilder(bin + "/rmiregistry",
            "-J-Djava.rmi.server.hostname=127.0.0.1", "1099");
        pb.environment().put("CLASSPATH", classPath());
        pb.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD);
        registry = pb.start();
        pb = new ProcessBuilder(bin + "/java", "-cp", classPath(),
            "-Djava.security.policy=stubs/host/admin.policy", "-Djava.rmi.server.hostname=127.0.0.1",
            "-Djava.library.path=target/native", "-Dconsole.domain=example.com",
            "COM.Sun.sunsoft.sims.admin.console.AdminServerImpl");
        pb.redirectErrorStream(true);
        server = pb.start();
        Thread t = new Thread(() -> {
            try (java.io.BufferedReader r = new java.io.BufferedReader(
                     new java.io.InputStreamReader(server.getInputStream()))) {
                for (String l; (l = r.readLine()) != null; ) {
                    out.add(l);
                    System.out.println("server: " + l);
                }
            } catch (Exception e) {
            }
        });
        t.setDaemon(true);
        t.start();
        long end = System.currentTimeMillis() + 60000;
        List<String> seen = new ArrayList<>();
        while (true) {
            String l = out.poll(1, TimeUnit.SECONDS);
            if (l != null) {
                seen.add(l);
                if (l.contains("administration services with directory host")) {
                    break;
                }
            }
            assertTrue(server.isAlive() && System.currentTimeMillis() < end, seen.toString());
        }
    }

    @AfterAll
    void stop() throws Exception {
        if (host != null) {
            host.close();
        }
        for (Process p : new Process[] {server, registry, gateway}) {
            if (p != null) {
                p.destroy();
                p.waitFor();
            }
        }
        if (savedStore != null) {
            Files.write(AdminServerRunTest.STORE, savedStore);
        }
        Files.write(Paths.get(AdminServerProperties.FILE), savedAsp);
        if (ldap != null) {
            ldap.shutDown(true);
        }
        // the console's windows and notes it left open would answer another class's waits
        EventQueue.invokeAndWait(() -> {
            for (java.awt.Window w : java.awt.Window.getWindows()) {
                w.dispose();
            }
        });
    }

    public static <T> T await(String what, Supplier<T> s) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            T v = s.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            Thread.sleep(200);
        }
        StringBuilder b = new StringBuilder();
        for (Window w : Window.getWindows()) {
            if (w.isShowing()) {
                b.append(" | ").append(w.getClass().getSimpleName());
                for (java.awt.Label l : all(w, java.awt.Label.class, new ArrayList<>())) {
                    b.append(" '").append(l.getText()).append("'");
                }
            }
        }
        fail("timed out waiting for " + what + b);
        return null;
    }

    static <T extends Component> List<T> all(Container c, Class<T> kind, List<T> found) {
        for (Component k : c.getComponents()) {
            if (kind.isInstance(k)) {
                found.add(kind.cast(k));
            }
            if (k instanceof Container) {
                all((Container) k, kind, found);
            }
        }
        return found;
    }

    static <T extends Window> T showing(Class<T> kind) {
        for (Window w : Window.getWindows()) {
            if (kind.isInstance(w) && w.isShowing()) {
                return kind.cast(w);
            }
        }
        return null;
    }

    static void press(Button b) throws Exception {
        EventQueue.invokeAndWait(() -> b.dispatchEvent(
            new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand())));
    }

    boolean exists(String dn) {
        try {
            return ldap.getEntry(dn) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /** Login page -> console page -> "User Manager" task link -> DSContentConsole. */
    DSContentConsole openUserManager() throws Exception {
        java.net.URL index = new File("target/classes/index.html").toURI().toURL();
        Thread opener = new Thread(() -> host = AppletHost.open(index));
        opener.start();
        LoginDialog login = await("login dialog", () -> showing(LoginDialog.class));
        List<TextField> fields = all(login, TextField.class, new ArrayList<>());
        EventQueue.invokeAndWait(() -> {
            fields.get(0).setText("admin");
            fields.get(1).setText("secret");
        });
        press(login.okButton);
        opener.join();
        ImageLinkLabel link = await("User Manager task link", () -> {
            for (Frame f : host.frames()) {
                for (ImageLinkLabel l : all(f, ImageLinkLabel.class, new ArrayList<>())) {
                    if (l.isShowing()) {
                        return l;
                    }
                }
            }
            return null;
        });
        EventQueue.invokeAndWait(() -> link.dispatchEvent(new MouseEvent(link,
            MouseEvent.MOUSE_PRESSED, 0, 0, 2, 2, 1, false)));
        EventQueue.invokeAndWait(() -> link.dispatchEvent(new MouseEvent(link,
            MouseEvent.MOUSE_RELEASED, 0, 0, 2, 2, 1, false)));
        return await("user manager", () -> {
            for (Applet a : host.currentApplets("_self")) {
                if (a instanceof DSContentConsole && a.isShowing() && a.isActive()) {
                    return (DSContentConsole) a;
                }
            }
            return null;
        });
    }

    static <T> T child(COM.Sun.sunsoft.sims.avm.base.FolderNode f, Class<T> kind, String label)
            throws Exception {
        return await(label, () -> {
            for (java.util.Enumeration e = f.elements(); e.hasMoreElements(); ) {
                Object n = e.nextElement();
                if (kind.isInstance(n)
                    && ((COM.Sun.sunsoft.sims.avm.base.BrowserNode) n).getString().equals(label)) {
                    return kind.cast(n);
                }
            }
            return null;
        });
    }

    /** Selects the node as a mouse press on it does, on the event thread. */
    static void click(COM.Sun.sunsoft.sims.avm.base.BrowserNode n) throws Exception {
        EventQueue.invokeAndWait(() -> n.mouseDown(new java.awt.Event(n, java.awt.Event.MOUSE_DOWN,
            null), 1, 1));
    }

    /** Chooses a menu item as the title menu bar hands it on; a modal dialog may follow. */
    static void menu(DSContentConsole dsc, String menuField, String key) throws Exception {
        Component m = (Component) field(dsc, menuField);
        String item = DSContentConsole.resource.getString(key);
        EventQueue.invokeLater(() -> dsc.notifyMenuAction(m, item));
    }

    static List<String> column(DSTable t, int col) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < t.getNumRows(); i++) {
            l.add(String.valueOf(t.getItem(i, col)));
        }
        return l;
    }

    static void findAll(DSContentConsole dsc) throws Exception {
        find(dsc, "findall");
    }

    /** Presses the search panel's button with the action command ("find" or "findall"). */
    static void find(DSContentConsole dsc, String command) throws Exception {
        for (Button b : all(dsc, Button.class, new ArrayList<>())) {
            if (command.equals(b.getActionCommand())) {
                press(b);
                return;
            }
        }
        fail("no " + command + " button");
    }

    /** The wizard of the showing dialog titled by the bundle key. */
    static Wizard wizard(String titleKey) throws Exception {
        String title = DSContentConsole.resource.getString(titleKey);
        return await(title, () -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof java.awt.Dialog && w.isShowing()
                    && title.equals(((java.awt.Dialog) w).getTitle())) {
                    List<Wizard> l = all(w, Wizard.class, new ArrayList<>());
                    return l.isEmpty() ? null : l.get(0);
                }
            }
            return null;
        });
    }

    /**
     * Types each value into the showing text fields of the wizard, in order, as a person does:
     * Return is pressed after the field's own text event has run.
     */
    static void type(Container wiz, String... values) throws Exception {
        List<TextField> fields = new ArrayList<>();
        for (TextField f : all(wiz, TextField.class, new ArrayList<>())) {
            if (f.isShowing()) {
                fields.add(f);
            }
        }
        for (int i = 0; i < values.length; i++) {
            TextField f = fields.get(i);
            String v = values[i];
            EventQueue.invokeAndWait(() -> {
                f.setText(v);
                f.dispatchEvent(new java.awt.event.TextEvent(f,
                    java.awt.event.TextEvent.TEXT_VALUE_CHANGED));
            });
            EventQueue.invokeAndWait(() -> f.dispatchEvent(new ActionEvent(f, ActionEvent.ACTION_PERFORMED, v)));
        }
    }

    /** Presses the showing button with the bundle key's label. */
    static void button(Container c, String key) throws Exception {
        String label = DSContentConsole.resource.getString(key);
        for (Button b : all(c, Button.class, new ArrayList<>())) {
            if (b.isShowing() && label.equals(b.getLabel())) {
                assertTrue(b.isEnabled(), label);
                press(b);
                return;
            }
        }
        fail("no button " + label);
    }

    /** The showing dialog with the title of the bundle key. */
    static java.awt.Dialog dialog(String titleKey) throws Exception {
        String title = DSContentConsole.resource.getString(titleKey);
        return await(title, () -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof java.awt.Dialog && w.isShowing()
                    && title.equals(((java.awt.Dialog) w).getTitle())) {
                    return (java.awt.Dialog) w;
                }
            }
            return null;
        });
    }

    static String status(Wizard wiz) {
        return wiz.status.getText();
    }

    /**
     * Find All under the item, the row chosen, Modify: the entry's page in the same window, laid
     * out at once; for each value in turn the field typed, Apply, the value read back from the
     * directory; then back to the user manager.
     */
    void modify(DSContentConsole dsc, DSItem item, String row, String attr, String dn,
            String... values) throws Exception {
        DSTable table = (DSTable) field(dsc, "table");
        click(item);
        findAll(dsc);
        await(row + " listed", () -> column(table, 0).contains(row));
        int index = column(table, 0).indexOf(row);
        EventQueue.invokeAndWait(() -> table.select(index, true));
        menu(dsc, "selmenu", "modifyMItem");
        Applet book = await(row + " page", () -> {
            for (Applet a : host.currentApplets("_self")) {
                if (a != dsc && a.isShowing()) {
                    return a;
                }
            }
            return null;
        });
        await(row + " loaded", () -> {
            try {
                return field(book, "currententry") != null;
            } catch (Exception e) {
                return false;
            }
        });
        TextFieldPanel field = await(attr + " field laid out", () -> {
            for (TextFieldPanel t : all(book, TextFieldPanel.class, new ArrayList<>())) {
                if (t.getName().equals(attr) && t.getWidth() > 0) { // the page is drawn as shown
                    return t;
                }
            }
            return null;
        });
        String label = DSContentConsole.resource.getString("Apply");
        Button apply = all(book, Button.class, new ArrayList<>()).stream()
            .filter(b -> b.isShowing() && label.equals(b.getLabel())).findFirst().get();
        for (String value : values) {
            type(field, value);
            // pressed later: a refused Apply holds the event thread in its modal error
            EventQueue.invokeLater(() -> apply.dispatchEvent(new ActionEvent(apply,
                ActionEvent.ACTION_PERFORMED, apply.getActionCommand())));
            await(attr + " " + value + " applied", () -> {
                try {
                    return value.equals(ldap.getEntry(dn).getAttributeValue(attr));
                } catch (Exception e) {
                    return false;
                }
            });
        }
        EventQueue.invokeAndWait(() -> { }); // the last Apply's re-read is done
        book.getAppletContext().showDocument(
            new File("target/classes/user.html").toURI().toURL());
        await("user manager again", () -> dsc.isShowing());
    }

    /** Selects the tree node, Selected > Delete: a warning with the bundle key's text. */
    static void refuseDelete(DSContentConsole dsc, COM.Sun.sunsoft.sims.avm.base.BrowserNode n,
            String key) throws Exception {
        click(n);
        menu(dsc, "selmenu", "DeleteMItem");
        String text = DSContentConsole.resource.getString(key);
        COM.Sun.sunsoft.sims.avm.base.InformationDialog warn = await(text, () -> {
            COM.Sun.sunsoft.sims.avm.base.InformationDialog d =
                showing(COM.Sun.sunsoft.sims.avm.base.InformationDialog.class);
            return d != null && all(d, java.awt.Label.class, new ArrayList<>()).stream()
                .anyMatch(l -> text.equals(l.getText())) ? d : null;
        });
        press(warn.okButton);
        await("warning closed", () -> !warn.isShowing());
    }

    @Test
    void userManagerJobs() throws Exception {
        DSContentConsole dsc = openUserManager();
        DSTable table = (DSTable) field(dsc, "table");

        // the tree shows the domain with People and Groups
        DSFolder domain = child(await("tree", () -> DSContentConsole.topNode), DSFolder.class,
            DOMAIN_DN);
        // and any other organizational unit as a folder of its own entry
        ldap.add("dn: ou=Eng," + DOMAIN_DN, "objectClass: organizationalUnit", "ou: Eng");
        click(domain);
        domain.expand();
        DSItem people = child(domain, DSItem.class, "People");
        DSItem groups = child(domain, DSItem.class, "Groups");
        assertEquals("ou=Eng," + DOMAIN_DN, child(domain, DSFolder.class, "Eng").getDN());
        ldap.delete("ou=Eng," + DOMAIN_DN);
        // an entry with no mail attribute maps to no address, without a crash
        assertNull(Utils.mapDnToMailAddress(DOMAIN_DN));

        // deleting the tree's root or the default mail domain is refused with its message
        refuseDelete(dsc, await("tree", () -> DSContentConsole.topNode), "cannotdeleteroot");
        refuseDelete(dsc, domain, "cannotdeletedefaultdomain");
        assertEquals("active", ldap.getEntry(DOMAIN_DN).getAttributeValue("inetDomainStatus"));

        // with 120 more users Find All shows the first 50; paging down the scroll bar loads
        // the next 50; cn Contains "lee" lists only the matches
        for (int i = 100; i < 220; i++) {
            ldap.add("dn: cn=User " + i + " (u" + i + "),ou=People," + DOMAIN_DN,
                "objectClass: inetOrgPerson", "objectClass: inetMailUser", "sn: " + i,
                "cn: User " + i + " (u" + i + ")", "uid: u" + i, "mail: u" + i + "@example.com");
        }
        click(people);
        findAll(dsc);
        await("first block", () -> table.getNumRows() == 50);
        java.lang.reflect.Field bar = COM.Sun.sunsoft.sims.avm.base.Scroller.class
            .getDeclaredField("vbar");
        bar.setAccessible(true);
        java.awt.Scrollbar vbar = (java.awt.Scrollbar) bar.get(table);
        for (int i = 0; i < 5 && table.getNumRows() == 50; i++) {
            EventQueue.invokeAndWait(() -> vbar.dispatchEvent(new java.awt.event.AdjustmentEvent(
                vbar, java.awt.event.AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
                java.awt.event.AdjustmentEvent.BLOCK_INCREMENT, vbar.getValue())));
        }
        await("next block", () -> table.getNumRows() == 100);
        List<TextField> find = all(DSContentConsole.searchpanel, TextField.class, new ArrayList<>());
        EventQueue.invokeAndWait(() -> find.get(0).setText("lee"));
        find(dsc, "find");
        await("matches listed", () -> table.getNumRows() == 1);
        assertEquals("Ann Lee (alee)", table.getItem(0, 0));
        for (int i = 100; i < 220; i++) {
            ldap.delete("cn=User " + i + " (u" + i + "),ou=People," + DOMAIN_DN);
        }
        findAll(dsc);
        await("users listed", () -> column(table, 0).contains("Ann Lee (alee)"));
        assertTrue(column(table, 0).contains("Jane Smith (jsmith)"), column(table, 0).toString());

        // delete: the row goes and the entry is marked deleted
        String alee = "cn=Ann Lee (alee),ou=People," + DOMAIN_DN;
        int row = column(table, 0).indexOf("Ann Lee (alee)");
        EventQueue.invokeAndWait(() -> table.select(row, true));
        menu(dsc, "selmenu", "DeleteMItem");
        DeleteConfirmationDialog del = await("delete dialog",
            () -> showing(DeleteConfirmationDialog.class));
        press(del.okButton);
        await("row removed", () -> !column(table, 0).contains("Ann Lee (alee)"));
        assertEquals("deleted", ldap.getEntry(alee).getAttributeValue("inetSubscriberStatus"));

        // create user (wizard); an invalid mail address is refused with its message
        menu(dsc, "createmenu", "userMItem");
        Wizard wiz = wizard("AddUserWizard");
        type(wiz, "jdoe");
        button(wiz, "next");
        // passwords that differ keep Next off, also after Enter in the first name field
        type(wiz, "John", "Doe", "", "secret1", "secret2");
        type(wiz, "John");
        assertFalse(wiz.isNextEnabled());
        type(wiz, "John", "Doe", "", "secret1", "secret1");
        button(wiz, "next");
        type(wiz, "mail.example.com", "example.com");
        button(wiz, "next");
        type(wiz, "jdoe@@example.com");
        assertEquals(DSContentConsole.resource.getString("utmExtAddrInvalid"), status(wiz));
        type(wiz, "jdoe@example.com");
        button(wiz, "CreateUser");
        await("user created", () -> DSContentConsole.resource.getString("createUserCompleted")
            .equals(status(wiz)));
        com.unboundid.ldap.sdk.SearchResultEntry jdoe = ldap.searchForEntry(
            "ou=People," + DOMAIN_DN, com.unboundid.ldap.sdk.SearchScope.ONE, "(uid=jdoe)");
        assertEquals(new com.unboundid.ldap.sdk.DN("cn=John Doe (jdoe),ou=People," + DOMAIN_DN),
            jdoe.getParsedDN());
        assertEquals("jdoe@example.com", jdoe.getAttributeValue("mail"));
        button(wiz, "Done");

        // modify user: the user's page, a new title, Apply, then another, Apply again in the same
        // page (the page's "Modification is successful" note stays open meanwhile)
        modify(dsc, people, "John Doe (jdoe)", "title", jdoe.getDN(), "Engineer", "Manager");

        // delete of an entry removed behind the console's back: the error names it, the row stays
        click(people);
        findAll(dsc);
        await("jdoe listed", () -> column(table, 0).contains("John Doe (jdoe)"));
        int jrow = column(table, 0).indexOf("John Doe (jdoe)");
        EventQueue.invokeAndWait(() -> table.select(jrow, true));
        menu(dsc, "selmenu", "DeleteMItem");
        DeleteConfirmationDialog gone = await("delete dialog",
            () -> showing(DeleteConfirmationDialog.class));
        ldap.delete(jdoe.getDN());
        EventQueue.invokeLater(() -> gone.okButton.dispatchEvent(new ActionEvent(gone.okButton,
            ActionEvent.ACTION_PERFORMED, "")));
        COM.Sun.sunsoft.sims.admin.ErrorReporter err = await("error",
            () -> showing(COM.Sun.sunsoft.sims.admin.ErrorReporter.class));
        assertEquals(DSContentConsole.resource.getString("deleteFailed") + "John Doe (jdoe)",
            all(err, java.awt.TextArea.class, new ArrayList<>()).get(0).getText());
        press(err.okButton);
        assertTrue(column(table, 0).contains("John Doe (jdoe)"));

        // create group with a member found through the add-member dialog's search
        menu(dsc, "createmenu", "GroupMItem");
        Wizard gwiz = wizard("AddGroupWizard");
        type(gwiz, "sales", "example.com", "secret1", "secret2");
        type(gwiz, "sales");
        assertFalse(gwiz.isNextEnabled());
        type(gwiz, "sales", "example.com", "secret1", "secret1");
        button(gwiz, "next");
        type(gwiz, "jsmith@example.com");
        button(gwiz, "next");
        button(gwiz, "next");
        type(gwiz, "mail.example.com");
        button(gwiz, "next");
        button(gwiz, "Add...");
        AddMemberDialog am = await("add member", () -> showing(AddMemberDialog.class));
        TextField cn = (TextField) field(am, "cnTxtField");
        EventQueue.invokeAndWait(() -> {
            cn.setText("Jane");
            cn.postEvent(new java.awt.Event(cn, java.awt.Event.KEY_PRESS, null));
        });
        press(am.findButton);
        DSTable found = (DSTable) field(am, "findTable");
        await("member found", () -> found.getNumRows() == 1);
        EventQueue.invokeAndWait(() -> found.select(0, true));
        press((Button) field(am, "addButton"));
        press((Button) field(am, "doneButton"));
        button(gwiz, "CreateGroup");
        await("group created", () -> DSContentConsole.resource.getString("createGroupCompleted")
            .equals(status(gwiz)));
        com.unboundid.ldap.sdk.SearchResultEntry sales = ldap.searchForEntry(
            "ou=Groups," + DOMAIN_DN, com.unboundid.ldap.sdk.SearchScope.ONE, "(cn=sales)");
        assertEquals(new com.unboundid.ldap.sdk.DN("cn=Jane Smith (jsmith),ou=People," + DOMAIN_DN),
            new com.unboundid.ldap.sdk.DN(sales.getAttributeValue("uniquemember")));
        button(gwiz, "Done");

        // modify group: the group's page, a new mail host, Apply, then another, Apply again; a
        // member with no mail address (not listed on the page) stays a member
        String room = "cn=Room 1,ou=People," + DOMAIN_DN;
        ldap.add("dn: " + room, "objectClass: inetOrgPerson", "cn: Room 1", "sn: 1");
        ldap.modify("dn: " + sales.getDN(), "changetype: modify", "add: uniquemember",
            "uniquemember: " + room);
        modify(dsc, groups, "sales", "mailHost", sales.getDN(), "mail2.example.com",
            "mail3.example.com");
        assertTrue(List.of(ldap.getEntry(sales.getDN()).getAttributeValues("uniquemember"))
            .contains(room));
        // the seeded group has no password: its page validates and applies all the same
        modify(dsc, groups, "staff", "mailHost", "cn=staff,ou=Groups," + DOMAIN_DN,
            "mail4.example.com");

        // max hits: OK on the fetched value closes; Find All then lists no more rows than set
        menu(dsc, "controlmenu", "maxHitMItem");
        MaxHitDialog kept = await("max hits", () -> showing(MaxHitDialog.class));
        press(kept.okButton);
        await("max hits kept", () -> !kept.isShowing());
        menu(dsc, "controlmenu", "maxHitMItem");
        MaxHitDialog max = await("max hits", () -> showing(MaxHitDialog.class));
        type(max, "1");
        press(max.okButton);
        await("max hits closed", () -> !max.isShowing());
        findAll(dsc);
        await("one row", () -> table.getNumRows() == 1);
        COM.Sun.sunsoft.sims.avm.base.InformationDialog full = await("limit reached",
            () -> showing(COM.Sun.sunsoft.sims.avm.base.InformationDialog.class));
        press(full.okButton);
        assertEquals(1, table.getNumRows(), column(table, 0).toString());

        // add a domain under the selected one: dc node with People, Groups and Services
        click(domain);
        menu(dsc, "createmenu", "OUMItem");
        java.awt.Dialog add = dialog("AddOrgUnit");
        type(add, "sales.example.com", "mail.example.com");
        button(add, "Add");
        String salesDomain = "dc=sales," + DOMAIN_DN;
        await("domain entry", () -> exists("ou=Groups," + salesDomain));
        assertTrue(exists("ou=People," + salesDomain) && exists("ou=Services," + salesDomain));

        // choose domain: the tree switches to the other seeded domain
        menu(dsc, "controlmenu", "chooseDomainMItem");
        ChooseDomainDialog choose = await("choose domain",
            () -> showing(ChooseDomainDialog.class));
        type(choose, "example.org");
        press(choose.okButton);
        child(DSContentConsole.topNode, DSFolder.class, "dc=example,dc=org,o=internet");

        // low memory reported twice: the warning is shown again
        EventQueue.invokeAndWait(() -> {
            dsc.alertLowMemory();
            dsc.alertLowMemory();
        });
        assertTrue(((Window) field(dsc, "memoryLowDialog")).isShowing());
    }
}
