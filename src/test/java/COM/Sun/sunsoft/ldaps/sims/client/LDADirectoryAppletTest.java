package COM.Sun.sunsoft.ldaps.sims.client;

import static org.junit.jupiter.api.Assertions.*;
import static COM.Sun.sunsoft.sims.admin.console.AdminServerRunTest.field;

import COM.Sun.sunsoft.ldaps.sims.common.LDAStatus;
import COM.Sun.sunsoft.ldaps.sims.server.LDADirectoryServer;
import COM.Sun.sunsoft.ldaps.sims.server.LDAServer;
import COM.Sun.sunsoft.ldaps.sims.server.SampleTree;
import COM.Sun.sunsoft.sims.avm.base.BrowserFolder;
import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Window;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Enumeration;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The directory applet in a frame, over the directory server component reached through a
 * loopback RMI registry, with the daemon stand-in.
 */
class LDADirectoryAppletTest
{
    private LDADirectoryServer server;
    private Registry registry;
    private Frame frame;
    private LDADirectoryApplet applet;
    private volatile boolean answering;

    @BeforeEach
    void open() throws Exception
    {
	SampleTree.lay();
	SampleTree.freeLdapPort();
	server = new LDADirectoryServer();
	server.stopService();
	registry = LocateRegistry.createRegistry(0);
	registry.rebind("ldap", server);
	int port = Integer.parseInt(registry.toString().replaceAll(".*:(\\d+)\\].*", "$1"));
	LDAServer remote = (LDAServer)LocateRegistry.getRegistry("127.0.0.1", port).lookup("ldap");
	frame = new Frame("directory");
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
	frame.dispose();
	UnicastRemoteObject.unexportObject(registry, true);
	UnicastRemoteObject.unexportObject(server, true);
    }

    /** Answers Yes to every confirmation dialog while the test runs. */
    private void answerYes()
    {
	answering = true;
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
	t.setDaemon(true);
	t.start();
    }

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

    @Test
    void startShowsTheDaemonUpAndADeletedClassLeavesTheSchemaFile() throws Exception
    {
	answerYes();
	LDAStatusSection status = find(applet, LDAStatusSection.class);
	Table table = (Table)field(status, "table");
	assertEquals(LDAStatus.DOWN, ((LDAStatus)table.getItem(0, 3)).state);
	table.select(0, true);
	Button start = (Button)field(status, "b1");
	status.handleEvent(new Event(start, Event.ACTION_EVENT, start.getLabel()));
	assertEquals(LDAStatus.UP, ((LDAStatus)table.getItem(0, 3)).state);

	LdapStatsSection stats = find(applet, LdapStatsSection.class);
	stats.UpdateStats();
	assertEquals("Up", ((Label)field(stats, "appstatus")).getText());
	assertEquals("0", ((Label)field(stats, "gbinds")).getText());
	// the running row offers Stop, which takes it down again
	table.deselectAll();
	table.select(0, true);
	assertEquals(LDAStatus.getStringFromAction(LDAStatus.STOP, ((Login)COM.Sun.sunsoft.sims.avm.base.Context.getProperty("LDAP_LOGIN")).cat), start.getLabel());
	status.handleEvent(new Event(start, Event.ACTION_EVENT, start.getLabel()));
	assertEquals(LDAStatus.DOWN, ((LDAStatus)table.getItem(0, 3)).state);

	LDAOclListSection classes = find(applet, LDAOclListSection.class);
	BrowserFolder person = null;
	for (Enumeration e = classes.top.elements(); e.hasMoreElements();)
	{
	    BrowserFolder f = (BrowserFolder)e.nextElement();
	    if (f.getString().equals("person")) person = f;
	}
	classes.brw.select(null, person);
	classes.deleteOcl();
	assertNull(classes.classes.getClassItemFromName("person"));
	assertTrue(applet.isModified());
	((LdapConfigPropertyBook)field(applet, "book")).apply();
	assertFalse(SampleTree.read("dsserv.oc.conf").contains("objectclass person"));
	assertTrue(SampleTree.read("dsserv.oc.conf").contains("objectclass groupOfNames frozen"));
	assertFalse(applet.isModified());

	// Create opens the class book in its own window; its Apply adds and saves the class
	LdapConfigPropertyBook book = (LdapConfigPropertyBook)field(applet, "book");
	book.runCommand(new LDACreateCommands(((Login)COM.Sun.sunsoft.sims.avm.base.Context.getProperty("LDAP_LOGIN")).cat, 5));
	LDAConfigPseudoFrame pseudo = null;
	for (Window w : Window.getWindows())
	    if (w instanceof LDAConfigPseudoFrame && w.isVisible()) pseudo = (LDAConfigPseudoFrame)w;
	LdapConfigOclPropertyBook classBook = find(pseudo, LdapConfigOclPropertyBook.class);
	((java.awt.TextField)field(find(classBook, LDAOclGenSection.class), "name")).setText("account");
	((java.awt.TextField)field(find(classBook, LDAOclAttSection.class), "required")).setText("uid");
	classBook.apply();
	assertTrue(SampleTree.read("dsserv.oc.conf").contains("objectclass account \n   superior top\n   requires\n     uid\n"));
	pseudo.dispose();
    }
}
