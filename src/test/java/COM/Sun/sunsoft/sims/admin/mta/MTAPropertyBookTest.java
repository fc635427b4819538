/*
 * Drives the MTA property book on mtaprop.html in AppletHost. openBook sets the scope to domains
 * and builds MTAImpl and SchedulerImpl. It puts into Context a Console that returns the MTA as
 * "IMTA" and a session whose getScheduler gives the scheduler. It then starts a daemon helper that
 * answers each new modal dialog on the event thread, and polls the host's frames for the book.
 * Tests set widgets, run apply or reset through invokeAndWait, and check imta.cnf, mappings,
 * option.dat, the settings, the imta log and crontab files. yes and create steer the helper's
 * answers.
 */
package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.AdminComponent;
import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.Channel;
import COM.Sun.sunsoft.sims.admin.Console;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.ErrorReporter;
import COM.Sun.sunsoft.sims.admin.PluggableSection;
import COM.Sun.sunsoft.sims.admin.SchedulerImpl;
import COM.Sun.sunsoft.sims.admin.Task;
import COM.Sun.sunsoft.sims.admin.console.AdminServerRunTest;
import COM.Sun.sunsoft.sims.admin.mta.client.MTAConfirmationDialog;
import COM.Sun.sunsoft.sims.admin.mta.config.MTAFixture;
import COM.Sun.sunsoft.sims.avm.base.Context;

import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.Window;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.applet.AppletHost;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The MTA property book on its page in the applet host (under Xvfb), with the console
 * in the same JVM giving the IMTA component on the sample configuration and the scheduler on
 * its task directory. Modal dialogs are answered by a helper thread.
 */
class MTAPropertyBookTest {

    /**
     * Each restart the book triggers adds an "imta restart" line to this log.
     */
    private static final Path IMTA_LOG = Paths.get("/var/opt/SUNWmail/imta/imta.log");
    private static final ResourceBundle RB =
	ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.mta.common.MTAResourceBundle");

    private static Path dir;
    private static AppletHost host;
    private static MTAPropertyBook book;
    private static SchedulerImpl scheduler;
    /**
     * The scope setting before the tests, put back by closeBook.
     */
    private static String scope;
    /** How the helper answers a confirmation: true = OK. */
    private static volatile boolean yes;
    /** Router channel name and host typed into the create dialog. */
    private static volatile String[] create;
    /**
     * Titles of the error dialogs the helper closed. A Vector, because the event thread adds to it
     * while the test thread reads and clears it.
     */
    private static final Vector<String> errors = new Vector<String>();
    /**
     * Set by closeBook to end the helper's loop.
     */
    private static volatile boolean done;
    /**
     * The dialogs already handed to the helper, so each is answered once. Weak keys let disposed
     * windows be collected, and only the helper thread touches the set.
     */
    private static final java.util.Set<Window> answered =
	java.util.Collections.newSetFromMap(new java.util.WeakHashMap<Window, Boolean>());

    /**
     * Walks every component under the container and returns the first MTAPropertyBook, or null if
     * there is none.
     */
    private static MTAPropertyBook find(Container c) {
	Vector<Component> all = new Vector<Component>();
	COM.Sun.sunsoft.sims.admin.console.AboutDialogTest.collect(c, all);
	for (Component x : all) if (x instanceof MTAPropertyBook) return (MTAPropertyBook)x;
	return null;
    }

    /**
     * getDeclaredField finds only fields declared in MTAPropertyBook itself, not inherited ones.
     */
    private static Object field(String name) throws Exception {
	java.lang.reflect.Field f = MTAPropertyBook.class.getDeclaredField(name);
	f.setAccessible(true);
	return f.get(book);
    }

    /**
     * Text fields are collected in the order collect visits them. answer and the role test rely on
     * that order.
     */
    private static void fields(Container c, Vector<TextField> out) {
	Vector<Component> all = new Vector<Component>();
	COM.Sun.sunsoft.sims.admin.console.AboutDialogTest.collect(c, all);
	for (Component x : all) if (x instanceof TextField) out.addElement((TextField)x);
    }

    /** Answers the modal dialogs the book opens. */
    private static void answer(Dialog d) {
	// A confirmation is accepted or declined according to yes.
	if (d instanceof MTAConfirmationDialog) {
	    MTAConfirmationDialog c = (MTAConfirmationDialog)d;
	    c.action(new Event(yes ? c.okButton : c.cancelButton, Event.ACTION_EVENT, null), null);
	} else if (d instanceof MTACreateChannelDialog) {
	    // The first two text fields get the channel name and the host from create, then OK is
	    // pressed.
	    MTACreateChannelDialog c = (MTACreateChannelDialog)d;
	    Vector<TextField> f = new Vector<TextField>();
	    fields(c, f);
	    f.elementAt(0).setText(create[0]);
	    f.elementAt(1).setText(create[1]);
	    c.action(new Event(c.okButton, Event.ACTION_EVENT, null), null);
	} else if (d instanceof ErrorReporter) {
	    // An error dialog is recorded and closed; any other modal dialog is left open.
	    errors.addElement(d.getTitle());
	    d.dispose();
	}
    }

    @BeforeAll
    static void openBook() throws Exception {
	// A fresh sample configuration; its directory is kept for the option.dat check.
	dir = MTAFixture.fresh();
	scope = AdminServerProperties.getProperty("MTA", "scope");
	// The scope test starts from domains, whatever the settings held.
	AdminServerProperties.setProperty("MTA", "scope", "domains");
	final MTAImpl mta = new MTAImpl();
	scheduler = new SchedulerImpl();
	// The proxy answers only getScheduler; every other method returns null.
	final ConsoleSession session = (ConsoleSession)java.lang.reflect.Proxy.newProxyInstance(
	    ConsoleSession.class.getClassLoader(), new Class[] {ConsoleSession.class},
	    (p, m, a) -> m.getName().equals("getScheduler") ? scheduler : null);
	Context.setProperty("_console", new Console() {
	    public AdminComponent getAdminComponent(String id) { return "IMTA".equals(id) ? mta : null; }
	    public AdminComponent[] getAdminComponents(String type) { return null; }
	    public Properties getAdminComponentProperties(AdminComponent c) { return null; }
	    public PluggableSection[] getPluggableSections(String type) { return null; }
	    public Locale getSessionLocale() { return Locale.getDefault(); }
	    public ConsoleSession getConsoleSession() { return session; }
	});
	URL page = Paths.get("target/classes/mtaprop.html").toAbsolutePath().toUri().toURL();
	Context.setProperty("console.url", page);
	Context.setProperty("console.domain", "example.com");
	Context.setProperty("console.banner.file", "mta/mtaniche.gif");
	Thread helper = new Thread(() -> {
	    while (!done) {
		for (Window w : Window.getWindows()) {
		    // answered.add returns false for a window seen before, so a dialog still showing on
		    // later passes is not queued again.
		    if (w instanceof Dialog && ((Dialog)w).isModal() && w.isShowing() && answered.add(w)) {
			// On the event thread, so the answer comes inside the dialog's modal loop.
			EventQueue.invokeLater(() -> answer((Dialog)w));
		    }
		}
		try { Thread.sleep(100); } catch (InterruptedException e) { return; }
	    }
	});
	// As a daemon, the helper cannot keep the JVM alive if closeBook never runs.
	helper.setDaemon(true);
	helper.start();
	host = AppletHost.open(page);
	// Up to 100 polls 100 ms apart, about ten seconds, for the book to appear in one of the host's
	// frames.
	for (int i = 0; i < 100 && book == null; i++) {
	    Thread.sleep(100);
	    for (Frame f : host.frames()) if (book == null) book = find(f);
	}
	assertNotNull(book);
    }

    @AfterAll
    static void closeBook() throws Exception {
	// The helper sees the flag within its 100 ms sleep and stops.
	done = true;
	AdminServerProperties.setProperty("MTA", "scope", scope == null ? "domains" : scope);
	host.close();
	java.rmi.server.UnicastRemoteObject.unexportObject(scheduler, true);
    }

    private static int restarts() throws Exception {
	// The limit of -1 keeps trailing empty pieces, so the count is the number of pieces minus one.
	// For example, "x\nimta restart\n" splits into two pieces, giving 1.
	return new String(Files.readAllBytes(IMTA_LOG)).split("imta restart\n", -1).length - 1;
    }

    @Test
    void sectionsOfABackboneBook() throws Exception {
	// The sample's three channels.
	assertEquals(3, book.getChannelListSection().getTable().getNumRows());
	assertNotNull(field("accessRestrictionSection"));
	assertNotNull(field("mtaRoleSection"));
    }

    @Test
    void scopeChangeIsAppliedAndOffersARestart() throws Exception {
	MTAScopeSection s = (MTAScopeSection)field("mtaScopeSection");
	Checkbox local = (Checkbox)s.getComponent(ScopeIndex.LOCAL);
	local.getCheckboxGroup().setSelectedCheckbox(local);
	// Declining the restart offer must still save the scope, the setting and the reverse-database
	// option, and must add no restart.
	yes = false;
	int before = restarts();
	EventQueue.invokeAndWait(book::apply);
	assertEquals("local", AdminServerProperties.getProperty("MTA", "scope"));
	assertTrue(new String(Files.readAllBytes(dir.resolve("option.dat"))).contains("USE_REVERSE_DATABASE=0"));
	assertEquals(before, restarts());
	Checkbox all = (Checkbox)s.getComponent(ScopeIndex.ALL);
	all.getCheckboxGroup().setSelectedCheckbox(all);
	// Accepting the offer adds exactly one restart.
	yes = true;
	EventQueue.invokeAndWait(book::apply);
	assertEquals("all", AdminServerProperties.getProperty("MTA", "scope"));
	assertEquals(before + 1, restarts());
    }

    @Test
    void unresolvableSmartHostIsRefused() throws Exception {
	MTARoleSection r = (MTARoleSection)field("mtaRoleSection");
	Vector<TextField> f = new Vector<TextField>();
	fields(r, f);
	// The first text field of the role section takes a smart host that cannot be resolved.
	f.elementAt(0).setText("no-such-host.invalid");
	Checkbox behind = (Checkbox)r.getComponent(1);
	behind.getCheckboxGroup().setSelectedCheckbox(behind);
	errors.clear();
	EventQueue.invokeAndWait(book::apply);
	assertFalse(errors.isEmpty());
	// The refused apply leaves imta.cnf without the host.
	assertFalse(MTAFixture.read("imta.cnf").contains("no-such-host.invalid"));
	// Reset takes back the edited widgets so later applies do not retry the bad host.
	EventQueue.invokeAndWait(book::reset);
    }

    @Test
    void channelsAreCreatedAndDeletedButNotTheMandatoryOnes() throws Exception {
	Vector channels = book.getMta().getAllChannels();
	for (Object c : channels) {
	    // Every sample channel is offered for deletion; l and tcp_local must still be in imta.cnf
	    // afterwards.
	    EventQueue.invokeAndWait(() -> book.deleteChannelDialog((Channel)c));
	}
	assertTrue(MTAFixture.read("imta.cnf").contains("\ntcp_local "));
	assertTrue(MTAFixture.read("imta.cnf").contains("\nl "));
	create = new String[] {"Relay", "mailhost.example.com"};
	EventQueue.invokeAndWait(book::createChannelDialog);
	// The host name gives the channel name: dots become underscores and the name is prefixed with
	// "tcp_".
	assertTrue(MTAFixture.read("imta.cnf").contains("tcp_mailhost_example_com smtp mx daemon mailhost.example.com"));
	assertEquals(4, book.getChannelListSection().getTable().getNumRows());
	Channel relay = (Channel)book.getMta().getAllChannels().lastElement();
	// The new channel is the fourth row, index 3, and it is selected before it is deleted.
	book.getChannelListSection().getTable().select(3);
	yes = true;
	EventQueue.invokeAndWait(() -> book.deleteChannelDialog(relay));
	assertFalse(MTAFixture.read("imta.cnf").contains("tcp_mailhost_example_com"));
    }

    /** An access rule that blocks the given source IP addresses. */
    static COM.Sun.sunsoft.sims.admin.mta.config.AntiSpamRule blockRule(String srcIp) {
	COM.Sun.sunsoft.sims.admin.mta.config.AntiSpamRule r = new COM.Sun.sunsoft.sims.admin.mta.config.AntiSpamRule();
	r.setSrcAddress("*");
	r.setDestAddress("*");
	r.setSrcIPAddress(srcIp);
	r.setDestIPAddress("*");
	r.setSrcChannel("*");
	r.setDestChannel("*");
	r.setAction(MTA_UTILS.ACTION_BLOCK);
	return r;
    }

    @Test
    void accessRuleReachesTheMappingsOnApply() throws Exception {
	AccessRestrictionTable t = ((AccessRestrictionSection)field("accessRestrictionSection")).getAccessRestrictionTable();
	t.putRule(null, blockRule("10.1.*.*"));
	assertTrue(t.isModified());
	// Any restart offered after the apply is declined.
	yes = false;
	EventQueue.invokeAndWait(book::apply);
	assertFalse(t.isModified());
	String map = MTAFixture.read("mappings");
	// The rule is written to the mappings file under PORT_ACCESS with its IP pattern.
	assertTrue(map.contains("PORT_ACCESS") && map.contains("10.1.*.*"), map);
    }

    @Test
    void resetTakesBackAnAccessRuleNotYetApplied() throws Exception {
	AccessRestrictionTable t = ((AccessRestrictionSection)field("accessRestrictionSection")).getAccessRestrictionTable();
	int before = t.getNumRows();
	COM.Sun.sunsoft.sims.admin.mta.config.AntiSpamRule r = blockRule("10.2.*.*");
	t.putRule(null, r);
	EventQueue.invokeAndWait(book::reset);
	assertFalse(t.isModified());
	assertEquals(before, t.getNumRows());
	// Reset removes the rule from the table and from the MTA's rule list.
	assertFalse(book.getMta().getAntiSpammingRules().getRules().contains(r));
    }

    private static String cron(String file) throws Exception {
	// Reads a crontab file under /var/opt/SUNWmail/admin.
	return new String(Files.readAllBytes(Paths.get("/var/opt/SUNWmail/admin", file)));
    }

    /** The checkbox of the named scheduler section with the given label. */
    private static Checkbox box(String section, String label) throws Exception {
	Vector<Component> all = new Vector<Component>();
	COM.Sun.sunsoft.sims.admin.console.AboutDialogTest.collect((Container)field(section), all);
	for (Component c : all) {
	    if (c instanceof Checkbox && label.equals(((Checkbox)c).getLabel().trim())) return (Checkbox)c;
	}
	return null;
    }

    private static void pick(Checkbox b) {
	// Selecting through the group makes this checkbox the only one chosen in its group.
	b.getCheckboxGroup().setSelectedCheckbox(b);
    }

    @Test
    void schedulesReachTheCrontabOnApplyAndResetShowsThemAgain() throws Exception {
	Object s = field("syncDirSection");
	String owner = ((Task)AdminServerRunTest.field(s, "task")).getTaskOwner();
	// Both files, named after the task's owner, must get the same entries.
	String[] files = {owner + ".CRONJOBS", "cron.standin/" + owner};
	pick(box("syncDirSection", "Active"));
	for (String d : new String[] {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"}) {
	    box("syncDirSection", d).setState(d.equals("Mon") || d.equals("Wed"));
	}
	((Choice)AdminServerRunTest.field(s, "hrChoice")).select("3");
	((Choice)AdminServerRunTest.field(s, "minChoice")).select("30");
	pick(box("syncDirSection", "AM"));
	pick(box("syncDirIncSection", "Active"));
	EventQueue.invokeAndWait(book::apply);
	for (String f : files) {
	    // Monday and Wednesday at 3:30 AM give the cron fields minute 30, hour 3 and weekdays 1,3.
	    // The incremental sync is active as well.
	    assertTrue(cron(f).contains("30 3 * * 1,3 " + MTA_UTILS.FULL_DIRSYNC_CMD + "\t")
		&& cron(f).contains(MTA_UTILS.INCR_DIRSYNC_CMD + "\t"), cron(f));
	}

	pick(box("syncDirSection", "Inactive"));
	pick(box("syncDirIncSection", "Inactive"));
	EventQueue.invokeAndWait(book::apply);
	for (String f : files) {
	    // Setting both sections inactive and applying removes the incremental entry.
	    assertFalse(cron(f).contains(MTA_UTILS.INCR_DIRSYNC_CMD), cron(f));
	}

	pick(box("syncDirSection", "Active"));
	box("syncDirSection", "Fri").setState(true);
	// The unapplied changes (Active and Fri) are undone: the section shows Inactive again,
	// Wednesday stays selected, and the minute stays 30.
	EventQueue.invokeAndWait(book::reset);
	assertTrue(box("syncDirSection", "Inactive").getState());
	assertFalse(box("syncDirSection", "Fri").getState());
	assertTrue(box("syncDirSection", "Wed").getState());
	assertEquals("30", ((Choice)AdminServerRunTest.field(s, "minChoice")).getSelectedItem());

	// noon comes back as 12 PM, not as 12 AM (midnight)
	pick(box("syncDirSection", "Active"));
	((Choice)AdminServerRunTest.field(s, "hrChoice")).select("12");
	pick(box("syncDirSection", "PM"));
	// Applying 12 PM and resetting must show PM again.
	EventQueue.invokeAndWait(book::apply);
	EventQueue.invokeAndWait(book::reset);
	assertTrue(box("syncDirSection", "PM").getState());
    }

    /** Positions of the scope choices in MTAScopeSection. */
    private static class ScopeIndex {
	/**
	 * Indexes of the scope checkboxes among the section's components.
	 */
	static final int LOCAL = 1;
	static final int ALL = 3;
    }
}
