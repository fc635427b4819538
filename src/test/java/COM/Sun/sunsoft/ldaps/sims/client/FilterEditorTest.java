/*
 * Tests the filter editor by putting it in a frame over a directory server built from the sample
 * tree, then driving it through its private buttons and fields, which it reaches by reflection.
 * Each test gets a new server, editor and frame from open. click and add run their events on the
 * AWT event thread and wait for them to finish, so each assertion sees the editor after the event.
 * The tests read back the filter text, the cursor position and the selection bounds to check how
 * expressions, operators, navigation and undo change the filter.
 */
package COM.Sun.sunsoft.ldaps.sims.client;

import static COM.Sun.sunsoft.sims.admin.console.AdminServerRunTest.field;
import static org.junit.jupiter.api.Assertions.*;

import COM.Sun.sunsoft.ldaps.sims.server.LDADirectoryServer;
import COM.Sun.sunsoft.ldaps.sims.server.SampleTree;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Event;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.List;
import java.awt.TextField;
import java.awt.Window;
import java.rmi.server.UnicastRemoteObject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The LDAP filter editor, driven through its buttons in a frame.
 */
class FilterEditorTest
{
    private LDADirectoryServer server;
    private Frame frame;
    private FilterEditor editor;

    @BeforeEach
    void open() throws Exception
    {
	SampleTree.lay();
	server = new LDADirectoryServer();
	Login login = new Login(server, null);
	editor = new FilterEditor(login, login.getAttributes());
	frame = new Frame("filter");
	frame.add(editor);
	frame.pack();
	frame.setVisible(true);
	editor.start();
    }

    @AfterEach
    void close() throws Exception
    {
	for (Window w : Window.getWindows()) w.dispose();
	// Forcing the unexport releases the server's RMI export even if calls are still pending, so
	// the next test can export a new server.
	UnicastRemoteObject.unexportObject(server, true);
    }

    private void click(String button) throws Exception
    {
	// on the event thread: the editor's text area repaints while it changes
	Event ev = new Event(field(editor, button), Event.ACTION_EVENT, null);
	// invokeAndWait blocks until the editor has handled the event, so the caller's next read sees
	// its result.
	EventQueue.invokeAndWait(() -> editor.handleEvent(ev));
    }

    private void add(String attr, String value, int match) throws Exception
    {
	// Only items whose text equals attr exactly are selected; if none match, the list keeps its
	// earlier selection.
	List l = (List)field(editor, "itsAttList");
	TextField v = (TextField)field(editor, "itsValueArea");
	Choice c = (Choice)field(editor, "itsMatchingChoice");
	EventQueue.invokeAndWait(() -> {
	    for (int i = 0; i < l.getItemCount(); i++) if (l.getItem(i).equals(attr)) l.select(i);
	    v.setText(value);
	    c.select(match);
	});
	click("itsAddButton");
    }

    private int pos() throws Exception
    {
	return ((FilterString)field(editor, "itsFilterStr")).GetPos();
    }

    private int[] selection() throws Exception
    {
	return new int[] {(Integer)field(editor, "itsSelectionBegin"), (Integer)field(editor, "itsSelectionEnd")};
    }

    @Test
    void operatorsWrapTheGroupsAndUndoGoesBackOneStep() throws Exception
    {
	// The match index picks the operator, as the expected strings show: 0 gives "cn=a", 1 gives
	// "cn=*smith*", 2 gives "cn=a*" and 4 gives "sn~=c".
	add("cn", "smith", 1);
	assertEquals("(cn=*smith*) ", editor.getFilterString());
	click("itsClearButton");

	add("cn", "a", 0);
	click("itsAndButton");
	assertEquals("(&(cn=a) ) ", editor.getFilterString());
	// Position 9 is the length of "(&(cn=a) ", so the next expression goes in after the wrapped
	// one and before the group's closing ") ".
	assertEquals(9, pos());
	add("sn", "b", 0);
	assertEquals("(&(cn=a) (sn=b) ) ", editor.getFilterString());

	// PREVIOUS, PREVIOUS, NEXT, UP and DOWN move the selection over the expressions
	click("itsPrevButton");
	// The bounds are begin inclusive and end exclusive: "(sn=b)" covers characters 9 to 14 of the
	// filter, giving {9, 15}.
	assertArrayEquals(new int[] {9, 15}, selection());
	click("itsPrevButton");
	// "(cn=a)" starts after "(&" at 2 and ends at 7, so the end bound is 8.
	assertArrayEquals(new int[] {2, 8}, selection());
	click("itsNextButton");
	assertArrayEquals(new int[] {9, 15}, selection());
	click("itsOutButton");
	assertArrayEquals(new int[] {9, 15}, selection());
	// the selected expression is replaced by the next one added
	add("sn", "c", 4);
	assertEquals("(&(cn=a) (sn~=c) ) ", editor.getFilterString());

	click("itsOrButton");
	assertEquals("(|(&(cn=a) (sn~=c) ) ) ", editor.getFilterString());
	add("uid", "d", 0);
	assertEquals("(|(&(cn=a) (sn~=c) ) (uid=d) ) ", editor.getFilterString());
	click("itsUndoButton");
	assertEquals("(|(&(cn=a) (sn~=c) ) ) ", editor.getFilterString());
    }

    @Test
    void undoRestoresTheButtonsAndAFailedReplaceKeepsTheFilter() throws Exception
    {
	add("cn", "a", 0);
	click("itsAndButton");
	click("itsUndoButton");
	assertEquals("(cn=a) ", editor.getFilterString());
	// Undoing And returns the buttons to their state after the first add: Add is off again and And
	// is on.
	assertFalse(((Button)field(editor, "itsAddButton")).isEnabled());
	assertTrue(((Button)field(editor, "itsAndButton")).isEnabled());
	click("itsPrevButton");
	// With "(cn=a) " selected, adding an empty value must leave the filter unchanged.
	add("cn", "", 0);
	assertEquals("(cn=a) ", editor.getFilterString());
    }

    @Test
    void notAndParenthesesNest() throws Exception
    {
	click("itsNotButton");
	assertEquals("(! ) ", editor.getFilterString());
	add("cn", "x", 0);
	assertEquals("(! (cn=x) ) ", editor.getFilterString());
	click("itsClearButton");

	click("itsOpenParentButton");
	add("cn", "a", 2);
	click("itsCloseParentButton");
	assertEquals("( (cn=a*) ) ", editor.getFilterString());
	boolean[] closed = new boolean[1];
	// Every open parenthesis is already closed, so closeParen returns false and leaves the string
	// as it was.
	EventQueue.invokeAndWait(() -> closed[0] = editor.closeParen());
	assertFalse(closed[0]);
	assertEquals("( (cn=a*) ) ", editor.getFilterString());
    }
}
