/*
 * Builds the book for one data store. The base constructor supplies the sections panel and the
 * Apply and Reset buttons, then this constructor sets the title and menus and adds the general
 * section and the replica section, in that order, as the first and second tabs. The book's one
 * create command, kind 10, leads the base book's runCommand to the replica section's addReplica.
 */
package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.BackEnd;
import COM.Sun.sunsoft.ldaps.sims.common.BackEndHeader;
import COM.Sun.sunsoft.sims.avm.base.Command;

/**
 * The book of one data store: its naming contexts and its replicas.
 */
class LdapConfigLdbmPropertyBook extends LdapConfigPropertyBook {
    public LDAGeneralSection genWin;
    LDAReplicaSection replicaWin;

    public LdapConfigLdbmPropertyBook(Login login, BackEnd backends, BackEndHeader backend,
				      boolean creation, LDAApplet parent) {
	super(login,
	      new LdapConfigPropertyBookSectionsPanel(login, parent, null),
	      new LdapConfigPropertyBookButtonsPanel(parent, login.cat),
	      "dirpb.gif");
	myOwnGetTitleBar().setTitle(cat.gets("Data Store"));
	// setMenus calls the getCreateCommands below, which needs only cat, already set by the base
	// constructor.
	myOwnGetTitleBar().setMenus(this);
	genWin = new LDAGeneralSection(login, backend);
	addSection(genWin.getSectionName(), genWin);
	replicaWin = new LDAReplicaSection(login, backends, backend, creation);
	addSection(replicaWin.getSectionName(), replicaWin);
    }

    public Command[] getCreateCommands() {
	Command c[] = { new LDACreateCommands(cat, 10) };
	return c;
    }
}
