package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.BackEnd;
import COM.Sun.sunsoft.ldaps.sims.common.BackEndHeader;
import COM.Sun.sunsoft.ldaps.sims.common.LDADebug;
import COM.Sun.sunsoft.ldaps.sims.server.LDAServer;
import COM.Sun.sunsoft.sims.admin.Console;
import COM.Sun.sunsoft.sims.avm.base.Command;
import COM.Sun.sunsoft.sims.avm.base.Context;

import java.awt.BorderLayout;
import java.awt.Event;
import java.awt.Label;
import java.awt.List;

/**
 * The directory server administration: a book with the Status, Statistics, Object classes, NIS
 * and Data Stores sections of the LDAP_DIRECTORY component of the console (Context "_console").
 * A double click on a data store opens its book.
 */
public class LDADirectoryApplet extends LDAApplet {
    public LDAServiceNisSection nisWin;
    /**
     * Run as an application, with no browser to show pages.
     */
    boolean application;
    private Login login;
    private LdapConfigPropertyBook book;
    private LdapStatsSection stats;
    private List stores;

    public LDADirectoryApplet() {
	this(false);
    }

    public LDADirectoryApplet(boolean application) {
	this.application = application;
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
	stores = new List(6);
	BackEnd backends = login.getAll().backends;
	for (int i = 0; i < backends.size(); i++)
	    stores.add((String)((BackEndHeader)backends.elementAt(i)).suffix.firstElement());
	book.addSection(login.cat.gets("Data Stores"), stores);
	add("Center", book);
	validate();
    }

    /**
     * A double click on a data store opens its book in a window of its own.
     */
    public boolean action(Event evt, Object arg) {
	if (evt.target != stores) return false;
	BackEnd backends = login.getAll().backends;
	new LDAConfigPseudoFrame(login.topFrame, login, login.cat.gets("Data Store"), null)
	    .open(new LdapConfigLdbmPropertyBook(login, backends,
		(BackEndHeader)backends.elementAt(stores.getSelectedIndex()), false, null));
	return true;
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
