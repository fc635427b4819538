/*
 * Lays the sample configuration tree, starts an in-process directory server component and drives
 * the replica section of a data store's property book against it. A replica is built and fed to
 * the section through subwin_apply. prepare then refuses a subtree outside the naming context and
 * accepts one inside it, and book.apply writes the main configuration file, which the test reads
 * back. Every window is disposed and the server unexported after each test, so the next one can
 * export a fresh server.
 */
package COM.Sun.sunsoft.ldaps.sims.client;

import static org.junit.jupiter.api.Assertions.*;

import COM.Sun.sunsoft.ldaps.sims.common.BackEnd;
import COM.Sun.sunsoft.ldaps.sims.common.LDAReplicaItem;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;
import COM.Sun.sunsoft.ldaps.sims.common.LdbmBackend;
import COM.Sun.sunsoft.ldaps.sims.server.LDADirectoryServer;
import COM.Sun.sunsoft.ldaps.sims.server.SampleTree;

import java.awt.Frame;
import java.awt.Window;
import java.rmi.server.UnicastRemoteObject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The replicas of a data store, edited in its book and saved.
 */
class LDAReplicaSectionTest
{
    private LDADirectoryServer server;

    @BeforeEach
    void open() throws Exception
    {
	SampleTree.lay();
	server = new LDADirectoryServer();
    }

    @AfterEach
    void close() throws Exception
    {
	// Disposes every AWT window, the book's frame included, so later tests start with none left
	// over.
	for (Window w : Window.getWindows()) w.dispose();
	// A forced unexport releases the server's RMI export even while a call is still in progress.
	UnicastRemoteObject.unexportObject(server, true);
    }

    /**
     * Builds a replica with fixed host, update DN and password, so the single subtree suffix is
     * the only thing that differs between cases.
     */
    private static LDAReplicaItem replica(String suffix)
    {
	LDAReplicaItem r = new LDAReplicaItem();
	r.host = "replica1";
	r.updateDn = "cn=repl,o=Example,c=US";
	r.password = "pw";
	r.subtree_suffixes.addElement(suffix);
	return r;
    }

    @Test
    void aReplicaMustLieUnderANamingContextAndIsSavedWithTheDataStore() throws Exception
    {
	Login login = new Login(server, null);
	// The book works on a clone of the backend list returned by the session.
	BackEnd backends = (BackEnd)login.getAll().backends.clone();
	LdbmBackend backend = (LdbmBackend)backends.elementAt(0);
	LdapConfigLdbmPropertyBook book = new LdapConfigLdbmPropertyBook(login, backends, backend, false, null);
	Frame frame = new Frame("data store");
	frame.add(book);
	frame.pack();
	frame.setVisible(true);

	book.replicaWin.subwin_apply(null, replica("o=Other,c=US"), true, null);
	// o=Other,c=US does not lie under the sample naming context, so prepare must raise a
	// configuration exception.
	assertThrows(LdapConfigException.class, () -> book.replicaWin.prepare());
	book.replicaWin.reset();
	book.replicaWin.subwin_apply(null, replica("ou=People,o=Example,c=US"), true, null);
	book.replicaWin.prepare();
	book.apply();
	String main = SampleTree.read("dsserv.conf");
	// The saved entry carries the port 389 joined to the host, with the subtree on its own
	// indented and quoted line.
	assertTrue(main.contains("push_replica host=replica1:389\n"));
	assertTrue(main.contains("  subtree=\"ou=People,o=Example,c=US\"\n"));
    }
}
