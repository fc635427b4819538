/*
 * Builds the property book for viewing or creating a schema attribute, with a general section and
 * a naming and description section. A null attr puts both sections in create mode on a new empty,
 * editable AttrItem. the_attr and isClassLevel go to both sections, and attrTable goes only to the
 * naming section. getHelpFile supplies the help identifier for this book.
 */
package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.Attr;
import COM.Sun.sunsoft.ldaps.sims.common.AttrItem;

public class LdapConfigAttrPropertyBook extends LdapConfigPropertyBook 
		implements LDAHelpInterface { 
   
private static final String copyrights = 
"Copyright 07/23/98 Example Corp. All Rights Reserved";

    public LdapConfigAttrPropertyBook (
		 Login login, 
		 Attr the_attr,
		 AttrItem attr,
	         AttrTable attrTable,
                 LDAApplet parent, 
                 LDAApplet grandparent,
                 boolean isClassLevel) {
        super(login,
              new LdapConfigPropertyBookSectionsPanel(login,
                                                      parent, 
                                                      grandparent),
              new LdapConfigPropertyBookButtonsPanel(parent,
                                        login.cat),
              "attrpb.gif");
	LDATitleMenuBar title_bar = myOwnGetTitleBar();
        title_bar.setTitle(cat.gets("Attributes"));
        title_bar.setMenus(this);

	// A null attr means a new attribute is being defined, and the same create flag goes to both
	// sections so they agree on the mode.
	boolean create;
	if (attr != null) create = false;
	else { 
	    create = true; 
	    attr = new AttrItem("");
	    attr.editable = true;
	}

	// General Attributes section
	LDAAttrGenSection genWin = new LDAAttrGenSection(
                                login, 
				the_attr, 
				attr, 
				create, 
				isClassLevel);
        addSection(genWin.getSectionName(), genWin);

	// Naming and description section
	LDAAttrNamingSection namingWin = new LDAAttrNamingSection(
		login,
		the_attr, 
		attrTable, 
		attr, 
		create, 
		isClassLevel);
        addSection(namingWin.getSectionName(), namingWin);
    }

    /**
     * Returns the fixed help identifier for attribute books.
     */
    public String getHelpFile() {
        return "UpdateAttrHelpURL";
    }
}
