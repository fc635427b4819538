/*
 * Tests the directory applet hosted in a frame and connected to the directory server through a
 * loopback RMI registry. Each test selects rows, folders or list items and fires commands or
 * button events. It then checks the displayed state and the configuration files read back through
 * SampleTree. answerYes starts a background thread that confirms dialogs until close clears its
 * flag. find, shown and enabledButtons search AWT component trees to reach the windows that
 * commands open. close stops the service, disposes every window and unexports the registry and the
 * server, so each test gets fresh ones.
 */
package COM.Sun.sunsoft.ldaps.sims.client;

import static org.junit.jupiter.api.Assertions.*;
import static COM.Sun.sunsoft.sims.admin.console.AdminServerRunTest.field;
import static COM.Sun.sunsoft.sims.admin.console.SDSAdminRunTest.dialogShows;
import static COM.Sun.sunsoft.sims.admin.ds.client.UserManagerRunTest.await;

import COM.Sun.sunsoft.ldaps.sims.common.LDAStatus;
import COM.Sun.sunsoft.ldaps.sims.server.LDADirectoryServer;
import COM.Sun.sunsoft.ldaps.sims.server.LDAServer;
import COM.Sun.sunsoft.ldaps.sims.server.SampleTree;
import COM.Sun.sunsoft.sims.avm.base.BrowserFolder;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Window;
import java.io.File;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Enumeration;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import stubs.applet.AppletHost;

/**
 * The directory applet in a frame, over the directory server component reached through a
 * loopback RMI registry, with the daemon stand-in.
 */
class LDADirectoryAppletTest
{
    private LDADirectoryServer server;
    private Registry registry;
    private LDADirectoryApplet applet;
    /**
     * The field is volatile so the polling thread started by answerYes sees close set it false and
     * leaves its loop.
     */
    private volatile boolean answering;

    @BeforeEach
    void open() throws Exception
    {
	SampleTree.lay();
	SampleTree.freeLdapPort();
	server = new LDADirectoryServer();
	server.stopService();
	// Port 0 lets the system pick a free port, which is read back from the registry's text just
	// below.
	registry = LocateRegistry.createRegistry(0);
	registry.rebind("ldap", server);
	// The greedy match takes the digits between the last colon and a closing bracket; text ending
	// in ":51234](local)" would give 51234.
	int port = Integer.parseInt(registry.toString().replaceAll(".*:(\\d+)\\].*", "$1"));
	// The applet gets a stub looked up through a client-side registry, so its calls to the server
	// go over RMI.
	LDAServer remote = (LDAServer)LocateRegistry.getRegistry("127.0.0.1", port).lookup("ldap");
	Frame frame = new Frame("directory");
	applet = new LDADirectoryApplet(true);
	frame.add(applet);
	frame.setSize(700, 550);
	frame.setVisible(true);
	applet.init(remote);
	applet.start();
	frame.validate();
    }

    @AfterEach
    void close() throws Exception
    {
	answering = false;
	server.stopService();
	for (Window w : Window.getWindows()) w.dispose();
	UnicastRemoteObject.unexportObject(registry, true);
	UnicastRemoteObject.unexportObject(server, true);
    }

    /**
     * Answers Yes to every confirmation dialog while the test runs. A command that asks runs on
     * the event thread, which the dialog pumps while it is up (from another thread, a dialog
     * hidden before its wait begins can leave that thread waiting).
     */
    private void answerYes()
    {
	answering = true;
	// The thread polls every 100 ms. It stops when answering turns false or when it is interrupted
	// during its sleep.
	Thread t = new Thread(() -> {
	    while (answering)
	    {
		for (Window w : Window.getWindows())
		{
		    if (w instanceof LDAConfirmationDialog && w.isVisible())
		    {
			// through the event queue, which the modal dialog pumps once it is up
			LDAConfirmationDialog d = (LDAConfirmationDialog)w;
			java.awt.EventQueue.invokeLater(() -> d.action(new Event(d.okButton, Event.ACTION_EVENT, null), null));
		    }
		}
		try { Thread.sleep(100); } catch (InterruptedException e) { return; }
	    }
	});
	// As a daemon thread, a poller that is still running cannot keep the JVM alive after the tests
	// end.
	t.setDaemon(true);
	t.start();
    }

    /**
     * The search is depth first in component order and descends into a child before it moves to
     * the next sibling. It does not test c itself, and it returns null when no descendant matches.
     */
    static <T> T find(Container c, Class<T> type)
    {
	for (Component child : c.getComponents())
	{
	    if (type.isInstance(child)) return type.cast(child);
	    if (child instanceof Container)
	    {
		T t = find((Container)child, type);
		if (t != null) return t;
	    }
	}
	return null;
    }

    /** The component of that type in the last shown window that holds one. */
    static <T> T shown(Class<T> type)
    {
	T found = null;
	// Every window is searched, but only a visible window with a match counts. Among those, the
	// last in getWindows order wins, and the result is null if none qualifies.
	for (Window w : Window.getWindows())
	{
	    T t = type.isInstance(w) ? type.cast(w) : find(w, type);
	    if (w.isVisible() && t != null) found = t;
	}
	return found;
    }

    private static int enabledButtons(Container c)
    {
	int n = 0;
	for (Component k : c.getComponents())
	    n += k instanceof Button ? (k.isEnabled() ? 1 : 0) : k instanceof Container ? enabledButtons((Container)k) : 0;
	return n;
    }

    private BrowserFolder folder(LDAOclListSection classes, String name)
    {
	// Only the top-level folders are compared by their text, so a nested class of that name is not
	// found and the result is null.
	for (Enumeration e = classes.top.elements(); e.hasMoreElements();)
	{
	    BrowserFolder f = (BrowserFolder)e.nextElement();
	    if (f.getString().equals(name)) return f;
	}
	return null;
    }

    @Test
    void startShowsTheDaemonUpAndADeletedClassLeavesTheSchemaFile() throws Exception
    {
	answerYes();
	LDAStatusSection status = find(applet, LDAStatusSection.class);
	Table table = (Table)field(status, "table");
	// with no row selected, the buttons on a row are off
	assertFalse(((Button)field(status, "startup")).isEnabled());
	assertEquals(LDAStatus.DOWN, ((LDAStatus)table.getItem(0, 3)).state);
	table.select(0, true);
	Button start = (Button)field(status, "b1");
	// The button's label goes along as the event argument, as a real click would pass it.
	status.handleEvent(new Event(start, Event.ACTION_EVENT, start.getLabel()));
	assertEquals(LDAStatus.UP, ((LDAStatus)table.getItem(0, 3)).state);

	LdapStatsSection stats = find(applet, LdapStatsSection.class);
	stats.UpdateStats();
	assertEquals("Up", ((Label)field(stats, "appstatus")).getText());
	assertEquals("0", ((Label)field(stats, "gbinds")).getText());
	// the running row offers Stop, which takes it down again
	table.deselectAll();
	table.select(0, true);
	// Selecting the row again refreshes the button, which now carries the Stop label for the
	// running daemon.
	assertEquals(LDAStatus.getStringFromAction(LDAStatus.STOP, ((Login)COM.Sun.sunsoft.sims.avm.base.Context.getProperty("LDAP_LOGIN")).cat), start.getLabel());
	status.handleEvent(new Event(start, Event.ACTION_EVENT, start.getLabel()));
	assertEquals(LDAStatus.DOWN, ((LDAStatus)table.getItem(0, 3)).state);

	LDAOclListSection classes = find(applet, LDAOclListSection.class);
	classes.brw.select(null, folder(classes, "person"));
	// deleteOcl asks for confirmation in a modal dialog, so it runs on the event thread, where
	// answerYes's queued OK reaches it.
	java.awt.EventQueue.invokeAndWait(classes::deleteOcl);
	assertNull(classes.classes.getClassItemFromName("person"));
	assertTrue(applet.isModified());
	((LdapConfigPropertyBook)field(applet, "book")).apply();
	// Applying the book rewrites the class file. The deleted class is gone, while the frozen
	// groupOfNames is still written with its flag.
	assertFalse(SampleTree.read("dsserv.oc.conf").contains("objectclass person"));
	assertTrue(SampleTree.read("dsserv.oc.conf").contains("objectclass groupOfNames frozen"));
	assertFalse(applet.isModified());

	// Create opens the class book in its own window; its Apply adds and saves the class
	LdapConfigPropertyBook book = (LdapConfigPropertyBook)field(applet, "book");
	book.runCommand(new LDACreateCommands(((Login)Context.getProperty("LDAP_LOGIN")).cat, 5));
	LdapConfigOclPropertyBook classBook = shown(LdapConfigOclPropertyBook.class);
	((TextField)field(find(classBook, LDAOclGenSection.class), "name")).setText("account");
	((TextField)field(find(classBook, LDAOclAttSection.class), "required")).setText("uid");
	classBook.apply();
	// The new class is written with the default superior top and its one required attribute.
	assertTrue(SampleTree.read("dsserv.oc.conf").contains("objectclass account \n   superior top\n   requires\n     uid\n"));
    }

    @Test
    void aClassDeletedThenResetIsNotDeletedByTheNextApply() throws Exception
    {
	answerYes();
	LDAOclListSection classes = find(applet, LDAOclListSection.class);
	LdapConfigPropertyBook book = (LdapConfigPropertyBook)field(applet, "book");
	classes.brw.select(null, folder(classes, "person"));
	java.awt.EventQueue.invokeAndWait(classes::deleteOcl);
	// Reset between the two deletions must drop the pending deletion of person, so only top is
	// removed when the book is applied.
	java.awt.EventQueue.invokeAndWait(book::reset);
	classes.brw.select(null, folder(classes, "top"));
	java.awt.EventQueue.invokeAndWait(classes::deleteOcl);
	book.apply();
	assertFalse(SampleTree.read("dsserv.oc.conf").contains("objectclass top"));
	assertTrue(SampleTree.read("dsserv.oc.conf").contains("objectclass person"));
    }

    @Test
    void aDataStoreOpensInItsBookWhereAddedAndDeletedReplicasReachTheMainFile() throws Exception
    {
	answerYes();
	Login login = (Login)Context.getProperty("LDAP_LOGIN");
	List stores = (List)field(applet, "stores");
	assertEquals("o=Example,c=US", stores.getItem(0));
	stores.select(0);
	// An action event on the selected entry opens that data store's property book.
	stores.postEvent(new Event(stores, Event.ACTION_EVENT, stores.getItem(0)));
	LdapConfigLdbmPropertyBook book = shown(LdapConfigLdbmPropertyBook.class);
	// the window's size arrives from the X server after it is shown
	await("data store window sized", () -> shown(LDAConfigPseudoFrame.class).getHeight() >= 550);

	((TextArea)field(book.genWin, "suffixes")).setText("");
	// With no suffixes, apply is refused with a dialog, and the reset that follows restores the
	// page.
	book.apply();
	assertTrue(dialogShows("A data store needs a naming context."));
	book.reset();

	book.runCommand(new LDACreateCommands(login.cat, 10));
	LDAReplicaSubWin sub = shown(LDAReplicaSubWin.class);
	sub.host.setText("replica1");
	sub.updateDn.setText("cn=repl,o=Example,c=US");
	sub.action(new Event(sub.ok, Event.ACTION_EVENT, null), null);
	book.apply();
	// The replica entered without a port is saved with 389.
	assertTrue(SampleTree.read("dsserv.conf").contains("push_replica host=replica1:389\n"));

	book.replicaWin.table.select(0, true);
	// The deletion asks for confirmation, so it runs on the event thread like deleteOcl.
	java.awt.EventQueue.invokeAndWait(() -> book.runCommand(new LDADeleteCommands(login.cat, 8)));
	book.apply();
	assertFalse(SampleTree.read("dsserv.conf").contains("push_replica"));
    }

    @Test
    void modifyOpensTheClassPageWhoseBookWritesTheClassAndCreatesAnAttribute() throws Exception
    {
	Login login = (Login)Context.getProperty("LDAP_LOGIN");
	LDAOclListSection classes = find(applet, LDAOclListSection.class);
	LdapConfigPropertyBook book = (LdapConfigPropertyBook)field(applet, "book");
	// a frozen class is only shown; the title bar offers Modify on it
	classes.brw.select(null, folder(classes, "groupOfNames"));
	Container selected = (Container)field(book.myOwnGetTitleBar(), "selected");
	Button modify = (Button)selected.getComponent(0);
	assertTrue(selected.getWidth() > modify.getWidth());
	modify.postEvent(new Event(modify, Event.ACTION_EVENT, modify.getLabel()));
	assertFalse(((TextField)field(shown(LDAOclAttSection.class), "allowed")).isEditable());
	// nor applied, reset or added to: Apply, Reset and Create are off
	assertEquals(0, enabledButtons(shown(LDAClassApplet.class)));

	classes.brw.select(null, folder(classes, "person"));
	book.runCommand(new LDAModifyCommands(login.cat, 5));
	LdapConfigOclPropertyBook classBook = find(shown(LDAClassApplet.class), LdapConfigOclPropertyBook.class);
	// An editable class book enables three buttons, while the frozen class's page enables none.
	assertEquals(3, enabledButtons(classBook));
	TextField allowed = (TextField)field(find(classBook, LDAOclAttSection.class), "allowed");
	assertEquals("description,telephoneNumber,userPassword", allowed.getText());
	allowed.setText(allowed.getText() + ",mail");
	classBook.apply();
	// mail is rejected until the attribute is defined, which the class book's Create does below.
	assertTrue(dialogShows("Unknown attribute: mail"));

	// the class book's Create makes the attribute, which the class can then take
	classBook.runCommand(new LDACreateCommands(login.cat, 2));
	LdapConfigAttrPropertyBook attrBook = shown(LdapConfigAttrPropertyBook.class);
	LDAAttrGenSection gen = find(attrBook, LDAAttrGenSection.class);
	((TextField)field(gen, "name")).setText("mail");
	((TextField)field(gen, "oid")).setText("0.9.x");
	attrBook.apply();
	// The malformed oid is refused with a dialog, and nothing is saved until a valid oid is
	// entered.
	assertTrue(dialogShows("Invalid oid value"));
	((TextField)field(gen, "oid")).setText("0.9.2342.19200300.100.1.3");
	attrBook.apply();
	// The new attribute line holds the name, the oid and the syntax cis.
	assertTrue(SampleTree.read("dsserv.at.conf").matches("(?s).*\nattribute mail +0\\.9\\.2342\\.19200300\\.100\\.1\\.3 cis\n.*"));
	classBook.apply();
	assertTrue(SampleTree.read("dsserv.oc.conf").contains("     userPassword,\n     mail\n"));
	// The class now appears in the modified list as well as in the saved file.
	assertNotNull(classes.modified_classes.getClassItemFromName("person"));
    }

    @Test
    void inABrowserTheClassPageOpensBesideTheDirectoryPageInAWindowOfItsOwn() throws Exception
    {
	LDAOclListSection classes = find(applet, LDAOclListSection.class);
	classes.brw.select(null, folder(classes, "person"));
	AppletHost host = AppletHost.open(new File("target/classes/sunds/ldapadmin.html").toURI().toURL());
	try
	{
	    // the directory page of the host (no console here) is the page the class page lies beside
	    new Login(server, (LDADirectoryApplet)host.currentApplets("_self").get(0)).showPage("ClassAppletURL");
	    // await keeps polling until the host has a page in the ClassAppletURL target that holds a
	    // general section, and returns that section.
	    LDAOclGenSection gen = await("class page", () -> host.currentApplets("ClassAppletURL").isEmpty() ? null
					 : find(host.currentApplets("ClassAppletURL").get(0), LDAOclGenSection.class));
	    assertEquals("person", ((TextField)field(gen, "name")).getText());
	}
	finally
	{
	    host.close();
	}
    }
}
