package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.LDADebug;
import COM.Sun.sunsoft.ldaps.sims.server.LDAServer;
import COM.Sun.sunsoft.sims.admin.Console;
import COM.Sun.sunsoft.sims.avm.base.Command;
import COM.Sun.sunsoft.sims.avm.base.Context;

import java.awt.BorderLayout;
import java.awt.Label;

/**
 * The directory server administration: a book with the Status, Statistics, Object classes and
 * NIS sections of the LDAP_DIRECTORY component of the console (Context "_console").
 */
public class LDADirectoryApplet extends LDAApplet {
    public LDAServiceNisSection nisWin;
    private Login login;
    private LdapConfigPropertyBook book;
    private LdapStatsSection stats;

    public LDADirectoryApplet() {
	this(false);
    }

    public LDADirectoryApplet(boolean application) {
	setLayout(new BorderLayout());
    }

    public void init() {
	try {
	    Console console = (Console)Context.getProperty("_console");
	    init((LDAServer)console.getAdminComponents("LDAP_DIRECTORY")[0]);
	} catch (Exception e) {
	    LDADebug.printStackTrace(e);
	    add("Center", new Label(e.toString()));
	    validate();
	}
    }

    /**
     * Opens the session on server and shows the sections.
     */
    public void init(LDAServer server) throws Exception {
	removeAll();
	login = new Login(server, this);
	Context.setProperty("LDAP_LOGIN", login);
	Context.setProperty("LDAP_TOP_APPLET", this);
	book = new LdapConfigPropertyBook(login,
					  new LdapConfigPropertyBookSectionsPanel(login, this, null),
					  new LdapConfigPropertyBookButtonsPanel(this, login.cat),
					  "dirpb.gif") {
		public Command[] getCreateCommands() {
		    Command c[] = { new LDACreateCommands(cat, 5) };
		    return c;
		}
	    };
	LDATitleMenuBar title = book.myOwnGetTitleBar();
	title.setTitle(login.cat.gets("Directory Server"));
	title.setMenus(book);
	LDAStatusSection status = new LDAStatusSection(login);
	book.addSection(status.getSectionName(), status);
	stats = new LdapStatsSection(login.cat);
	book.addSection(login.cat.gets("Statistics"), stats);
	LDAOclListSection classes = new LDAOclListSection(login);
	book.addSection(classes.getSectionName(), classes);
	nisWin = new LDAServiceNisSection(login);
	book.addSection(nisWin.getSectionName(), nisWin);
	status.setNISSection(nisWin);
	add("Center", book);
	validate();
    }

    /**
     * Reads the statistics again each time the applet is shown.
     */
    public void start() {
	if (stats != null) stats.UpdateStats();
    }

    public boolean isModified() {
	return book != null && book.sections.isModified();
    }
}
