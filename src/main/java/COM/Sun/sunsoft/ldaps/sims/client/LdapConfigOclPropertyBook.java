/*
 * Builds the property book for viewing or creating an object class, with general, attributes and
 * attribute-list sections. A null objectclass switches to create mode on a new empty ClassItem.
 * The attribute-list section receives the attributes section's existing_att, so the attributes
 * section must be built first, and both are kept in public fields. getCreateCommands offers a
 * single create command.
 */
package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.ClassItem;
import COM.Sun.sunsoft.sims.avm.base.Command;

public class LdapConfigOclPropertyBook extends LdapConfigPropertyBook 
		implements LDAHelpInterface { 
   
    public LDAAttrListSection attrWin;
    public LDAOclAttSection oclAttWin;

private static final String copyrights = 
"Copyright 07/23/98 Example Corp. All Rights Reserved";


    public LdapConfigOclPropertyBook(
		Login login, 
		LDAConfigPseudoFrame outer_frame,
		ClassItem objectclass,
		LDAApplet parent) {
        super(login,
              new LdapConfigPropertyBookSectionsPanel(login, null, parent),
              new LdapConfigPropertyBookButtonsPanel(null,
                                        login.cat),
              "oclpb.gif");
	LDATitleMenuBar title_bar = myOwnGetTitleBar();
        title_bar.setTitle(cat.gets("Schema"));
        title_bar.setMenus(this);

	// A null objectclass means a new class is being defined, and create goes to the general and
	// attributes sections but not to the attribute list.
	boolean create;
	if (objectclass != null) create = false;
	else { 
	    create = true; 
	    // create class characteristics
	    objectclass = new ClassItem("");
	}

	// General object class section
	LDAOclGenSection genWin = new LDAOclGenSection(
                                login, 
				objectclass, 
				create);
        addSection(genWin.getSectionName(), genWin);

	// Attributes section
	oclAttWin = new LDAOclAttSection(
			login,
			objectclass, 
			create);
        addSection(oclAttWin.getSectionName(), oclAttWin);

	// Attribute list section
	attrWin = new LDAAttrListSection(
				login,
				outer_frame,
				oclAttWin.existing_att);
        addSection(attrWin.getSectionName(), attrWin);
    }

    /**
     * Returns the fixed help identifier for object class books.
     */
    public String getHelpFile() {
        return "UpdateClassHelpURL";
    }

    /**
     * Returns a one-element array holding the create command built from the catalog.
     */
    public Command[] getCreateCommands() {
        Command[] commands  = new Command[1];
        commands[0] = new LDACreateCommands(cat, 2);
        return commands;
    }
}
