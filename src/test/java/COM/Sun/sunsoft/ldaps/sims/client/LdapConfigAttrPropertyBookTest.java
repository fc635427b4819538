/*
 * Exercises the attribute property book in both edit and create modes, on a session whose service
 * has been stopped. show builds a book over the session's attribute list and replaces the frame's
 * content with it. The book gets either the named attribute or null, which selects create mode. A
 * single AttrTable is shared between books, so a row created by apply can be seen afterwards.
 * Fields inside the general and naming sections are located with find and read through field, then
 * changed as a user would. apply writes the attribute file, which the test matches with regular
 * expressions.
 */
package COM.Sun.sunsoft.ldaps.sims.client;

import static COM.Sun.sunsoft.sims.admin.console.AdminServerRunTest.field;
import static COM.Sun.sunsoft.ldaps.sims.client.LDADirectoryAppletTest.find;
import static org.junit.jupiter.api.Assertions.*;

import COM.Sun.sunsoft.ldaps.sims.common.Attr;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;
import COM.Sun.sunsoft.ldaps.sims.server.LDADirectoryServer;
import COM.Sun.sunsoft.ldaps.sims.server.SampleTree;

import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Frame;
import java.awt.TextField;
import java.rmi.server.UnicastRemoteObject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The attribute book over a session on the directory server component: its sections show the
 * attribute, and Apply writes an edited or a created attribute to the attribute file.
 */
class LdapConfigAttrPropertyBookTest
{
    private LDADirectoryServer server;
    private Login login;
    private Frame frame;

    @BeforeEach
    void open() throws Exception
    {
	SampleTree.lay();
	server = new LDADirectoryServer();
	server.stopService();
	login = new Login(server, null);
	frame = new Frame("attribute");
    }

    @AfterEach
    void close() throws Exception
    {
	frame.dispose();
	UnicastRemoteObject.unexportObject(server, true);
    }

    /**
     * A null name passes no attribute to the book, which puts it in create mode with an editable
     * name field, as asserted later.
     */
    private LdapConfigAttrPropertyBook show(Attr attributes, String name, AttrTable table)
    {
	LdapConfigAttrPropertyBook book = new LdapConfigAttrPropertyBook(login, attributes,
	    name == null ? null : attributes.getAttributeFromName(name), table, null, null, false);
	// Clearing earlier content lets one frame host each book in turn.
	frame.removeAll();
	frame.add(book);
	frame.pack();
	frame.setVisible(true);
	return book;
    }

    @Test
    void theSectionsShowTheAttributeAndApplyWritesTheAttributeFile() throws Exception
    {
	Attr attributes = login.getAttributes();
	AttrTable table = new AttrTable(login.cat, attributes);
	LdapConfigAttrPropertyBook book = show(attributes, "cn", table);
	LDAAttrGenSection gen = find(book, LDAAttrGenSection.class);
	LDAAttrNamingSection naming = find(book, LDAAttrNamingSection.class);
	TextField name = (TextField)field(gen, "name");
	assertEquals("cn", name.getText());
	assertFalse(name.isEditable());
	// The OID and the alias come straight from the sample attribute file's entry for cn.
	assertEquals("2.5.4.3", ((TextField)field(gen, "oid")).getText());
	assertEquals("commonName", ((TextField)field(naming, "aliases")).getText());

	((TextField)field(naming, "aliases")).setText("commonName,fullName");
	((Checkbox)field(gen, "single")).setState(true);
	book.apply();
	// The written line holds the name, the aliases in order, the OID, the syntax keyword and the
	// single flag, with one or more spaces after the name.
	assertTrue(SampleTree.read("dsserv.at.conf").matches("(?s).*\nattribute cn +commonName fullName 2\\.5\\.4\\.3 cis single\n.*"));

	// create mode: a name already held as an alias is refused, a new one is added
	book = show(attributes, null, table);
	gen = find(book, LDAAttrGenSection.class);
	name = (TextField)field(gen, "name");
	assertTrue(name.isEditable());
	name.setText("userid");
	// prepare on the general section alone is enough to raise the refusal, before any apply.
	assertThrows(LdapConfigException.class, gen::prepare);
	name.setText("mailHost");
	((TextField)field(gen, "oid")).setText("2.16.840.1.113730.3.1.18");
	((Choice)field(gen, "syntax")).select("ces");
	book.apply();
	// With no aliases given and the single box left unchecked, the line ends at the syntax keyword
	// ces.
	assertTrue(SampleTree.read("dsserv.at.conf").matches("(?s).*\nattribute mailHost +2\\.16\\.840\\.1\\.113730\\.3\\.1\\.18 ces\n.*"));
	// The new attribute appears as the last row of the table that was passed to the book.
	assertEquals("mailHost", table.getItem(table.getNumRows() - 1, 0));
    }
}
