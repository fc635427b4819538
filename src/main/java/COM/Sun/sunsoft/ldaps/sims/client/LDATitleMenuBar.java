package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.sims.avm.base.Command;
import COM.Sun.sunsoft.sims.avm.base.TitleMenuBar;

import java.awt.Button;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Panel;
import java.util.Hashtable;

/**
 * The title bar of a directory server book: its icon and title, a button per create command of
 * the book, and a button per command on the selected item.
 */
public class LDATitleMenuBar extends TitleMenuBar {
    private LdapConfigPropertyBook book;
    private Panel create = new Panel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private Panel selected = new Panel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private Hashtable commands = new Hashtable();

    public LDATitleMenuBar(Image icon) {
	super(icon, "", null, null, null, null);
	setCreateMenu(create);
	setSelectedMenu(selected);
    }

    /**
     * Offers the create commands of book.
     */
    public void setMenus(LdapConfigPropertyBook book) {
	this.book = book;
	fill(create, book.getCreateCommands());
    }

    void setSelectedCommands(Command list[]) {
	fill(selected, list);
    }

    private void fill(Panel p, Command list[]) {
	p.removeAll();
	for (int i = 0; list != null && i < list.length; i++) {
	    Button b = new Button(label(list[i]));
	    commands.put(b, list[i]);
	    p.add(b);
	}
	// the bar lays its menus out again, to the width of the new buttons
	validate();
    }

    private static String label(Command c) {
	if (c instanceof LDACreateCommands) return ((LDACreateCommands)c).label;
	if (c instanceof LDAModifyCommands) return ((LDAModifyCommands)c).label;
	return ((LDADeleteCommands)c).label;
    }

    public boolean action(Event evt, Object arg) {
	Command c = (Command)commands.get(evt.target);
	if (c != null && book != null) {
	    book.runCommand(c);
	    return true;
	}
	return false;
    }
}
