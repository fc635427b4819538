/*
 * Drives the ds.client windows and controls on a real display. It launches each class's main
 * method and waits for its window, opens the owner and unauthorized-submitter dialogs from their
 * commands, and checks that sections report no change after reading an entry. The DSContentConsole
 * statics (dsmanager, session, resource) are shared console state: tests set them, and closeAll
 * clears dsmanager and session and disposes every window. manager() builds a proxy directory
 * manager that answers by method name. block() and find() use it to serve paged search results for
 * two roots, so FindOperation's paging can be checked against exact row counts.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The ds.client windows (under Xvfb); screenshots go to target/screenshots. */
class ClientWindowsTest {

    /**
     * The bundle is loaded once for the default locale; the dialog titles are compared against its
     * strings.
     */
    private static final ResourceBundle RES = ResourceBundle.getBundle(
        "COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle", Locale.getDefault());

    @AfterEach
    void closeAll() {
        // These statics outlive a test, so a proxy manager or session from one test would
        // otherwise be seen by the next.
        DSContentConsole.dsmanager = null;
        DSContentConsole.session = null;
        for (Window w : Window.getWindows())
            w.dispose();
    }

    private static List<Window> showing() {
        List<Window> l = new ArrayList<>();
        for (Window w : Window.getWindows())
            if (w.isShowing())
                l.add(w);
        return l;
    }

    /** Waits for a window that was not showing before to show, and shoots it. */
    private static Window newWindow(List<Window> before, String name) throws Exception {
        // Polls up to 100 times, 50 ms apart, so about five seconds pass before the
        // AssertionError.
        for (int i = 0; i < 100; i++) {
            for (Window w : showing())
                if (!before.contains(w) && w.getWidth() > 0) {
                    // The pause gives the window time to paint before the screen is captured.
                    Thread.sleep(300);
                    Rectangle r = new Rectangle(w.getLocationOnScreen(), w.getSize());
                    File dir = new File("target/screenshots");
                    dir.mkdirs();
                    // Robot reads real screen pixels inside the window's bounds; it cannot be
                    // created in a headless environment.
                    ImageIO.write(new Robot().createScreenCapture(r), "png", new File(dir, name + ".png"));
                    return w;
                }
            Thread.sleep(50);
        }
        throw new AssertionError(name + " showed no window");
    }

    @Test
    void developerMainsOpenTheirWindows() throws Exception {
        Class<?>[] mains = {Wizard.class, WizardButtonPanel.class, YesNoDialog.class,
            YesNoButtonPanel.class, MailQuotaControl.class, AccessControlSection.class,
            MemberInfoSection.class, OwnerModeratorSection.class, GeneralGroupInfoSection.class,
            AddDeleteModifyButtonPanel.class, AddDomainDialog.class, ModifyOwnerDialog.class,
            AddUserWizardManager.class};
        for (Class<?> c : mains) {
            List<Window> before = showing();
            Method main = c.getMethod("main", String[].class);
            // Each main runs on its own named thread so that one which blocks, for example on a
            // modal dialog, does not stall the test. The thread is a daemon so one still running
            // cannot keep the JVM alive.
            Thread t = new Thread(() -> {
                try {
                    // The cast to Object passes the empty array as main's single String[]
                    // argument; without it, invoke would spread the array as an empty argument
                    // list.
                    main.invoke(null, (Object) new String[0]);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }, c.getSimpleName());
            t.setDaemon(true);
            t.start();
            Window w = newWindow(before, c.getSimpleName());
            assertTrue(w.getHeight() > 0, c.getSimpleName());
            // Closing everything before the next class makes the next "before" snapshot exclude
            // this class's window.
            closeAll();
        }
    }

    @Test
    void ownerAndUnauthorizedSubmitterCommandsOpenTheirDialogs() throws Exception {
        DSContentConsole.resource = RES;
        Table table = new Table();
        List<Window> before = showing();
        // The command runs off the test thread so the test can keep polling for the dialog even if
        // actionPerformed does not return while the dialog is up.
        new Thread(() -> new AddOwnerCommand(table).actionPerformed(null)).start();
        Dialog owner = (Dialog) newWindow(before, "AddOwnerDialog");
        assertEquals(RES.getString("addOwnerDialog"), owner.getTitle());
        closeAll();

        before = showing();
        new Thread(() -> new AddNonSubmitterCommand(table).actionPerformed(null)).start();
        Dialog nonSubmitter = (Dialog) newWindow(before, "AddNonSubmitterDialog");
        assertEquals(RES.getString("addUnauthorizedSubmitterDialog"), nonSubmitter.getTitle());
    }

    @Test
    void externalMembersKeepTheirCheckMarks() {
        MemberInfoSection members = new MemberInfoSection(RES);
        COM.Sun.sunsoft.sims.admin.ds.common.DSEntry group =
            new COM.Sun.sunsoft.sims.admin.ds.common.DSEntry("cn=staff,ou=Groups,o=internet");
        COM.Sun.sunsoft.sims.admin.ds.common.DSAttr external =
            new COM.Sun.sunsoft.sims.admin.ds.common.DSAttr("rfc822MailMember");
        external.addValue("a@example.org");
        external.addValue("b@example.org");
        group.addAttribute(external);
        // The test expects constructEntry to give null right after extractEntry reads the two
        // rfc822MailMember values, with no edits in between.
        members.extractEntry(group);
        assertEquals(null, members.constructEntry());
    }

    /** A directory manager whose calls the function answers by name; the rest give 0 or null. */
    static COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager manager(
            java.util.function.BiFunction<String, Object[], Object> calls) {
        // The session proxy returns 0 for int methods and null for the rest. The int case is
        // needed because a proxy handler returning null for a primitive return type makes the call
        // throw NullPointerException.
        DSContentConsole.session = (COM.Sun.sunsoft.sims.admin.ConsoleSession)
            java.lang.reflect.Proxy.newProxyInstance(ClientWindowsTest.class.getClassLoader(),
                new Class<?>[] {COM.Sun.sunsoft.sims.admin.ConsoleSession.class},
                (p, m, a) -> m.getReturnType() == int.class ? 0 : null);
        return (COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager)
            java.lang.reflect.Proxy.newProxyInstance(ClientWindowsTest.class.getClassLoader(),
                new Class<?>[] {COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager.class},
                (p, m, a) -> {
                    Object r = calls.apply(m.getName(), a);
                    // Null answers from calls become 0 for int methods, for the same
                    // primitive-return reason as the session proxy.
                    return r == null && m.getReturnType() == int.class ? 0 : r;
                });
    }

    /** Entries prefix+from .. prefix+(to-1), the last marked as the end when last is set. */
    static COM.Sun.sunsoft.sims.admin.ds.common.DSResult block(String prefix, int from, int to,
            boolean last) {
        COM.Sun.sunsoft.sims.admin.ds.common.DSResult r =
            new COM.Sun.sunsoft.sims.admin.ds.common.DSResult();
        for (int i = from; i < to; i++) {
            COM.Sun.sunsoft.sims.admin.ds.common.DSEntry e =
                new COM.Sun.sunsoft.sims.admin.ds.common.DSEntry(prefix + i);
            // Only the final entry of the block is flagged, and only when last is set. For
            // example, block("dc", 50, 60, true) gives dc50 to dc59 with only dc59 flagged.
            e.setNoMoreEntry(last && i == to - 1);
            r.addEntry(e);
        }
        return r;
    }

    /** Finds below a DC root of dcBlocks and an OSI root of osiBlocks; rows and handles freed. */
    static List<Object> find(int[] dcBlocks, int[] osiBlocks, List<Object> abandoned)
            throws Exception {
        DSContentConsole.resource = RES;
        // next counts the blocks already served per search handle. Handle 0 is the DC root search
        // and handle 1 the OSI root search, since search answers 0 for o=internet and 1 otherwise.
        int[] next = new int[2];
        DSContentConsole.dsmanager = manager((name, a) -> {
            switch (name) {
            case "getDCRoot": return "o=internet";
            case "getOSIRoot": return "o=Example,c=US";
            case "search": return a[1].equals("o=internet") ? 0 : 1;
            case "abandon": abandoned.add(a[1]); return null;
            case "getMultipleEntriesResult": case "getNextBlock": {
                int h = (Integer) a[1];
                int[] sizes = h == 0 ? dcBlocks : osiBlocks;
                // Once every block of a handle has been served, further requests get null.
                if (next[h] == sizes.length)
                    return null;
                // from is the sum of the earlier block sizes. With dcBlocks {50, 10}, the first
                // call serves dc0..dc49, the second serves dc50..dc59, and the second is flagged
                // last.
                int from = 0;
                for (int i = 0; i < next[h]; i++)
                    from += sizes[i];
                next[h]++;
                return block(h == 0 ? "dc" : "osi", from, from + sizes[next[h] - 1],
                    next[h] == sizes.length);
            }
            }
            return null;
        });
        DSTable table = new DSTable();
        FindOperation find = new FindOperation(new Dialog(new java.awt.Frame()), "(cn=*)", table,
            new java.awt.Label());
        find.run();
        // Further loads run at most nine times, and only while the table's nextLoadFlag, read by
        // reflection, is still true.
        for (int i = 0; i < 9 && (Boolean) COM.Sun.sunsoft.sims.admin.console.AdminServerRunTest
                 .field(table, "nextLoadFlag"); i++)
            find.doNextLoad();
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < table.getNumRows(); i++)
            rows.add(table.getItem(i, 0));
        return rows;
    }

    @Test
    void findLoadsEveryBlockOfBothRoots() throws Exception {
        List<Object> abandoned = new ArrayList<>();
        // Blocks of 50 and 10 under the DC root and 2 under the OSI root give 62 rows: dc0 to dc59
        // at indexes 0 to 59, then osi0 and osi1. Both handles are abandoned, 0 before 1.
        List<Object> rows = find(new int[] {50, 10}, new int[] {2}, abandoned);
        assertEquals(62, rows.size());
        assertEquals(List.of("dc0", "dc59", "osi0", "osi1"),
            List.of(rows.get(0), rows.get(59), rows.get(60), rows.get(61)));
        assertEquals(List.of(0, 1), abandoned);

        abandoned.clear();
        // With the bigger side under the OSI root, 3 + 50 + 10 = 63 rows, so osi0 lands at index 3
        // and osi59 at index 62.
        rows = find(new int[] {3}, new int[] {50, 10}, abandoned);
        assertEquals(63, rows.size());
        assertEquals(List.of("dc0", "osi0", "osi59"),
            List.of(rows.get(0), rows.get(3), rows.get(62)));
        assertEquals(List.of(0, 1), abandoned);
    }

    /** A group entry with the attribute's values. */
    static COM.Sun.sunsoft.sims.admin.ds.common.DSEntry group(String attr, String... values) {
        COM.Sun.sunsoft.sims.admin.ds.common.DSEntry g =
            new COM.Sun.sunsoft.sims.admin.ds.common.DSEntry("cn=staff,ou=Groups,o=internet");
        COM.Sun.sunsoft.sims.admin.ds.common.DSAttr a =
            new COM.Sun.sunsoft.sims.admin.ds.common.DSAttr(attr);
        a.setValues(values);
        g.addAttribute(a);
        return g;
    }

    @Test
    void accessControlOfTheNextGroupShowsOnlyItsOwnDomains() {
        AccessControlSection access = new AccessControlSection(RES);
        COM.Sun.sunsoft.sims.admin.ds.common.DSEntry first = group("authorizedDomain", "a.example");
        // The unauthorizedDomain attribute is taken from a throwaway group, so the first entry
        // carries both domain attributes.
        first.addAttribute(group("unauthorizedDomain", "b.example").getAttribute("unauthorizedDomain"));
        access.extractEntry(first);
        // The second group has no domain attributes. The test expects constructEntry to give null
        // after reading it, so the first group's domains do not show up as a change.
        access.extractEntry(group("description", "no domains"));
        assertEquals(null, access.constructEntry());
    }

    @Test
    void submittersWithoutMailAddressStayOnSave() {
        // the directory knows the DN but it has no mail address; no address maps to a DN
        DSContentConsole.dsmanager = manager((name, a) -> name.equals("search")
            ? (Object) ((Integer) a[2] == 0 ? 5 : -1)
            : name.equals("getResult") ? block("room", 0, 1, true) : null);
        AccessControlSection access = new AccessControlSection(RES);
        COM.Sun.sunsoft.sims.admin.ds.common.DSEntry g = group("authorizedSubmitter",
            "ldap:///cn=Room 1,ou=People,o=internet", "mailto:ann@example.org");
        g.addAttribute(group("unauthorizedSubmitter", "ldap:///cn=Room 2,ou=People,o=internet")
            .getAttribute("unauthorizedSubmitter"));
        // The entry holds two LDAP URLs, the first resolved by the search stub above, and one
        // mailto address; afterwards the test expects constructEntry to give null.
        access.extractEntry(g);
        assertEquals(null, access.constructEntry());
    }

    @Test
    void createFlagShowsOkAndCancel() throws Exception {
        DSContentConsole.resource = RES;
        UserPropertyBook book = new UserPropertyBook(null);
        java.awt.Frame f = new java.awt.Frame();
        f.add(book);
        f.pack();
        f.setVisible(true);
        // The buttons are collected once; the later visibility counts all look at this same list.
        List<Button> buttons = UserManagerRunTest.all(book, Button.class, new ArrayList<>());
        book.setCreateFlag(true);
        // Setting the create flag shows at least two buttons, and clearing it hides exactly two of
        // them.
        assertTrue(buttons.stream().filter(Component::isVisible).count() >= 2);
        long shown = buttons.stream().filter(Component::isVisible).count();
        book.setCreateFlag(false);
        assertEquals(shown - 2, buttons.stream().filter(Component::isVisible).count());
    }
}
