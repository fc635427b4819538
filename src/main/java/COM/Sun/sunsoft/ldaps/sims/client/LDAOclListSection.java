/*
 * Shows the schema's object classes as a browser tree, one folder per class holding items for its
 * mandatory "(M)" and optional "(O)" attributes, and lets the user create, modify and delete
 * classes. It edits a clone of the login's class list, published to other components through the
 * shared Context under "LDAP_CLASSES". Deletions update the new_classes, modified_classes and
 * deleted_classes lists and are queued in deletedClasses until commit passes them to
 * login.deleteClass. Selection events and modifyOcl put the selected class and the pending-change
 * lists into Context before the class page is shown.
 */
package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.AttrItem;
import COM.Sun.sunsoft.ldaps.sims.common.ClassItem;
import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.ldaps.sims.common.LDADebug;
import COM.Sun.sunsoft.ldaps.sims.common.LDASyntaxManager;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;
import COM.Sun.sunsoft.ldaps.sims.common.Objcl;
import COM.Sun.sunsoft.sims.avm.base.BrowserFolder;
import COM.Sun.sunsoft.sims.avm.base.BrowserItem;
import COM.Sun.sunsoft.sims.avm.base.BrowserNode;
import COM.Sun.sunsoft.sims.avm.base.BrowserSelectionEvent;
import COM.Sun.sunsoft.sims.avm.base.Command;
import COM.Sun.sunsoft.sims.avm.base.Context;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Panel;
import java.util.Enumeration;
import java.util.Vector;

class LDAOclListSection extends LdapConfigPropertySection
implements LdapConfigCommitMasterInterface {
    private static final String copyrights = "Copyright" +
    " 08/20/97 Example Vendor Ltd. All Rights Reserved";
    
    // Semantic of modif:= Is there anything to commit (locally or remotely) ?
    private boolean modif = false;
    /**
     * Working copy taken from login.getClasses() in the constructor and on every reset; each new
     * copy is republished under "LDAP_CLASSES" so Context always holds the one this section edits.
     */
    Objcl classes;
    /**
     * These three lists are created empty once, in the constructor, and reset does not clear them.
     * deleted_classes gets a name-only ClassItem for each deleted class that was not found in
     * new_classes.
     */
    public Objcl new_classes, deleted_classes, modified_classes;
    public Objcl modified_classes_with_new_attributes;
    public Objcl modified_classes_with_deleted_attributes;
    public Objcl modified_classes_with_modified_attributes;
    /**
     * Full ClassItems removed since the last commit or reset; commit hands each one to
     * login.deleteClass, then starts a fresh empty Vector.
     */
    private Vector deletedClasses;
    
    // stillModified is a variable that stores the modif state.
    // This is needed for reset function.
    
    private boolean stillModified = false;
    
    LDABrowser brw;
    /**
     * Attribute icons start null and are loaded on first use by addAttributeToFolder. The "_e" set
     * marks editable classes and the "_ne" set non-editable ones.
     */
    Image mandatory_e,optional_e,mandatory_ne,optional_ne;
    Image class_open_e,class_open_ne,class_closed_e,class_closed_ne;
    
    BrowserFolder top;
    LDASyntaxManager sman;
    
    public LDAOclListSection(Login login) {
	super(login);
	sectionName = cat.gets("Object Classes");
	new_classes = new Objcl();
	deleted_classes = new Objcl();
	modified_classes = new Objcl();
	deletedClasses = new Vector();
	// Cloned so reset can rebuild from login.getClasses() at any time.
	classes = (Objcl)login.getClasses().clone();
	Context.setProperty("LDAP_CLASSES" , classes);
	
	sman = new LDASyntaxManager(cat);
	GridBagLayout gb = new GridBagLayout ();
	// load images
	class_open_e = login.getImage("class_open_e.gif", this);
	class_open_ne = login.getImage("class_open_ne.gif", this);
	class_closed_e = login.getImage("class_closed_e.gif", this);
	class_closed_ne = login.getImage("class_closed_ne.gif",this);
	brw = new LDABrowser(new Dimension(200, 200));
	brw.setController(new OclBrowserController(brw,this));
	top = new BrowserFolder(brw,cat.gets("Object classes"),
				class_open_e,class_closed_e);
	brw.setTopNode(top);	
	Panel brwpanel = new Panel();
	brwpanel.setLayout(new BorderLayout());
	brwpanel.add("Center", brw);
	this.setLayout(new BorderLayout());
	this.add("Center", brwpanel);
	// Runs only after brw and top exist, because it clears brw and appends every class folder to
	// top. false skips brw.dataChanged during construction.
	refresh_browser(false);
	top.hide();
	this.validate();
	this.setVisible(true);
    }
    // Reinit is to copy originalClasses back into classes
    public void reset() {
	// Drops local edits by recloning from the login and forgetting queued deletions. modif is then
	// restored from stillModified, which refresh sets to true and commit sets to false.
	classes = (Objcl)login.getClasses().clone();
	deletedClasses = new Vector();
	Context.setProperty("LDAP_CLASSES" , classes);
	refresh_browser(true);
	top.hide();
	notifySelection(false);
	deleteSubWins(true);
	// the state is same as the state just after restart.
	// it was maintained earlier in the "modif" variable.
	modif = stillModified;
    }
    
    /**
     * Appends required attributes first, then allowed ones, each labelled with its catalog prefix;
     * for example, required a, b and allowed c give "(M) a", "(M) b", "(O) c". loaded is set only
     * inside the loops, so a class whose lists are null or empty leaves the folder's flag
     * unchanged.
     */
    private void addAttributeToFolder(LDAOclListBrowserFolder fold,ClassItem ci) {
	String a;
	int i,szs;
	if(ci.required != null) {
		szs = ci.required.size();
		for (i = 0; i < szs; ++i) {
		    a = cat.gets("(M) ") + ((AttrItem)((ci.required).elementAt(i))).name; 
		    if(ci.editable) {
			if(mandatory_e == null)
			    mandatory_e = login.getImage("mandatory_e.gif", this);
			fold.append(new BrowserItem(brw, a, mandatory_e));
		    }
		    else {
			if(mandatory_ne == null)
			    mandatory_ne =
				login.getImage("mandatory_ne.gif", this);
			fold.append(new BrowserItem(brw, a, mandatory_ne));
		    }
		    fold.loaded = true;
		}
	    }
	
	if(ci.allowed != null) {
		szs = ci.allowed.size();
		for (i = 0; i < szs; ++i) {
		    a = cat.gets("(O) ") + ((AttrItem)((ci.allowed).elementAt(i))).name; 
		    if(ci.editable) {
			if(optional_e == null) 
			    optional_e = login.getImage("optional_e.gif", this);
			fold.append(new BrowserItem(brw, a, optional_e));
		    }
		    else {
			if(optional_ne == null) 
			    optional_ne = login.getImage("optional_ne.gif", this);
			fold.append(new BrowserItem(brw, a, optional_ne));
		    }
		    fold.loaded = true;
		}
	    }
    }
    
    /**
     * Clears the tree and rebuilds it from classes in list order. After the loop, folder refers to
     * the last class appended, and the view scrolls to it; with no classes it stays null, and any
     * exception from scrollTo is swallowed.
     */
    private void refresh_browser(boolean dataChanged) {
    	int size = classes.size();
	LDAOclListBrowserFolder folder=null;
	ClassItem ci;
	// FIXME: Must store the status of the browser before cleaing it
	// to restore it later (recursively)
	brw.clear();
	for(int i=0; i < size; ++i) {
	    ci = (ClassItem)classes.elementAt(i);
	    if (ci.editable) {
		// The icons are fetched again here if the constructor's load left them null.
		if(class_open_e == null) {
		    class_open_e = login.getImage("class_open_e.gif", this);
		    class_closed_e = login.getImage("class_closed_e.gif", this);
		}
		folder = new LDAOclListBrowserFolder(this, brw,
						     ci.name,
						     class_open_e,
						     class_closed_e);
	    }
	    else {
		if(class_open_ne == null) {
		    class_open_ne = login.getImage("class_open_ne.gif", this);
		    class_closed_ne = login.getImage("class_closed_ne.gif", this);
		}
		folder = new LDAOclListBrowserFolder(this, brw,
						     ci.name,
						     class_open_ne,
						     class_closed_ne);
	    }

	    addAttributeToFolder(folder, ci);
	    top.append(folder);
	} // for i
	top.expand();
	// Only reset and refresh ask for a redraw; the constructor passes false.
	if(dataChanged)
	    brw.dataChanged();
	try {
	    brw.scrollTo(folder);
	} catch (Exception ex) {}
    }
    
     private boolean eval_modif() {
    	 return modif;
     }
    
    //FIXME: the following three functions ("prepare", "isModified" 
    //       and "commit") could be put into a subclass of 
    //      "LdapConfigPropertySection" called "LdapConfigModificationSection".
    
    public void  prepare() throws LdapConfigException {
    	// The condition is constant false, so prepare never throws and nothing blocks commit.
    	if(false)
	    throw new LdapConfigException();
    }
    
    public boolean isModified() {
	return (eval_modif());
    }

    /**
     * Works only on a selected class folder; attribute items or no selection produce the "No
     * object class selected" message. Non-editable classes are refused before the user is asked to
     * confirm.
     */
    public void deleteOcl() {
	BrowserFolder lf;
	ClassItem bex;
	try {
	    lf = get_selected_class();
	} catch (Exception ex) {
	    displayErrorMessage(cat.gets("No object class selected"));
	    return;
	}
	String s = lf.getString();
	bex = classes.getClassItemFromName(s);
	
	// Check if this Selected Class is Editable or not
	if ((bex != null)&&(bex.editable == false)) {		
	    // A name not found in classes leaves bex null and skips this refusal.
	    String message = cat.gets("The object class <%1> is not editable.");
	    
	    displayErrorMessage(LDACatalog.printf(message, s));
	    return;
	}
	
	String quest =
	    cat.gets("Deleting an object class may affect existing entries.\nDo you really want to continue?");

	if(displayConfirmationMessage(quest)) {
	    // 1. Add this classitem to delete class.
	    deletedClasses.addElement(classes.getClassItemFromName(s));
	    // 2. Delete classItem from classes.
	    classes.delClassItem(classes.getClassItemFromName(s));

	    // 3. Delete classItem from modified_classes list.
	     ClassItem citem = modified_classes.getClassItemFromName(s);
	     if (citem != null)
		 modified_classes.delClassItem(citem);

	    // 4. If the incoming classitem is present in new classes, delete it.
	    // Otherwise add it to the remote deleted_classes
	    citem = new_classes.getClassItemFromName(s);
	    // A class found in new_classes is simply dropped from that list. Any other class is
	    // recorded in deleted_classes as a name with two empty attribute Vectors.
	    if (citem != null)	
		new_classes.delClassItem(citem);
	    else {
		ClassItem ci = new ClassItem(s,
					     new Vector(),
					     new Vector());
		deleted_classes.addClassItem(ci);
	    }
	    // The folder is deselected before it leaves the tree. post_method then sets modif and
	    // redraws.
	    lf.deselect();
	    top.remove(lf);
	    post_method();
	    notifySelection(false);
	    }
    }
    
    
    /**
     * Queued deletions are sent only while modif is true. Clearing stillModified makes a later
     * reset restore modif to false; modif itself is not cleared here.
     */
    public void commit() throws LdapConfigException {
	//Delete deleted classes
	if(eval_modif()) {
	    Enumeration en = deletedClasses.elements();
	    while (en.hasMoreElements())
		login.deleteClass((ClassItem)en.nextElement());
	    deletedClasses = new Vector();
	}
	
	// Set stillModified / the dirty bit to false. It is used
	// in reset function.
	stillModified = false;
    }

    
    public void  cleanup(boolean commit) {
	deleteSubWins(commit);
    }
    
    /**
     * When a browser node is selected, the selected class and the new and modified lists are put
     * into Context for other components. The event always goes on to the superclass.
     */
    public boolean handleEvent(Event evt) {
	if(evt instanceof BrowserSelectionEvent &&
	   evt.target instanceof BrowserNode) {
	    if(((BrowserNode)evt.target).isSelected()) {
		notifySelection(true);
		ClassItem selectedClasssif = getSelectedClass();
		Context.setProperty("LDAP_EDITED_CLASS", selectedClasssif);
		Context.setProperty("LDAP_RO_CLASS",
				    new Boolean(!selectedClasssif.editable));
		Context.setProperty("LDAP_EDITED_NEW_CLASSES" , new_classes);
		Context.setProperty("LDAP_EDITED_MOD_CLASSES" , modified_classes);
	    }
	    else notifySelection(false);
	}
	return(super.handleEvent(evt));
    }
    
    /**
     * Only the first selected node counts, and it must be a selected folder. Any other case throws
     * LdapConfigException, which deleteOcl turns into a message and deselect ignores.
     */
    private BrowserFolder get_selected_class() throws LdapConfigException {
	Vector v = brw.getSelectedNodes();
	if(v == null) throw(new LdapConfigException());
	if(v.size() == 0) throw(new LdapConfigException());
	if((v.firstElement()) instanceof BrowserFolder &&
	   ((BrowserFolder)(v.firstElement())).isSelected())
	    return ((BrowserFolder)(v.firstElement()));
	else
	    throw(new LdapConfigException());
    }
    
    private void post_method() {
	modif = true;
	brw.dataChanged();
    }
    
    /**
     * Opens the create form in its own pseudo-frame, sized by login.getFrameSize for the book. The
     * frame is recorded in subwins, and the wait cursor covers the whole build.
     */
    public void addOcl() {
	wait_cursor();
	LDAConfigPseudoFrame frame = new LDAConfigPseudoFrame(login.topFrame,
							  login,
							  cat.gets("Create Object Class"),
							  this);
	LdapConfigOclPropertyBook book;
	frame.setLayout(new BorderLayout());
	frame.add("Center",
		  book = new LdapConfigOclPropertyBook(login, frame, null,
						    (LDAApplet)Context.getProperty("LDAP_TOP_APPLET")));
	frame.validate();
	frame.pack();
	frame.resize(login.getFrameSize(book));
	frame.setVisible(true);
	subwins.addElement(frame);
	nowait_cursor();
    }
    
    /**
     * Rebuilds and redraws the tree. stillModified is set so that a later reset restores modif to
     * true.
     */
    public void refresh() {
	refresh_browser(true);
	top.hide();
	notifySelection(false);
	stillModified = true;  //FIXME : Setting this flag is enough,
	// because reinit is always followed by
	// modification.
    }
    
    public void deselect() {
	try {
	    BrowserNode cn = (BrowserNode)get_selected_class();
	    if(cn != null) cn.deselect();
	} catch (LdapConfigException ex) {}
	notifySelection(false);
    }
    
    /**
     * True for any first selected node, folder or attribute item, unlike get_selected_class, which
     * accepts only a folder.
     */
    public boolean isSelected() {
	Vector v = brw.getSelectedNodes();
	if (v != null && v.size() > 0 && v.elementAt(0)!=null)
	    return true;
	else
	    return false;
    }
    

    public Command[] getSelectedCommands() {
	Command list[] = { 
	    new LDAModifyCommands(cat, 5),
	    new LDADeleteCommands(cat, 5)
	};
	
	return list;
    }
    
    public void setModified(boolean b) {
	modif= b;
    }
    
    
    /**
     * The class name comes from the selected folder, or from the parent of a selected attribute
     * item. If that lookup fails, the name stays "". Precedence is new_classes, then
     * modified_classes, then classes: a name found both in classes and in modified_classes yields
     * the modified item.
     */
    private ClassItem getSelectedClass() {
	Vector v = brw.getSelectedNodes();
	String className="";
	Vector attrs = null;
	LDAOclListBrowserFolder lf = null;
	ClassItem rtnOc = null;
	
	try {
	    if(v.elementAt(0) instanceof BrowserFolder)
		lf = (LDAOclListBrowserFolder)(v.elementAt(0));
	    else
		lf = (LDAOclListBrowserFolder)((BrowserNode)v.elementAt(0)).getParent();
	    className = lf.getString();
	} catch (Exception ex) {
	    // if an exception occurs, it is not a class name
	}
	
	rtnOc = classes.getClassItemFromName(className);
	ClassItem tmpOc = new_classes.getClassItemFromName(className);
	if (tmpOc != null) {
	    rtnOc = tmpOc;
	} else {
	    tmpOc = modified_classes.getClassItemFromName(className);
	    if (tmpOc != null)
		rtnOc = tmpOc;
	}
	
	return rtnOc;
    }
    
    public void modifyOcl() {
	ClassItem selectedClasssif = getSelectedClass();
	Vector v = brw.getSelectedNodes();
	LDAOclListBrowserFolder lf = null;
	try {
	    if(v.elementAt(0) instanceof BrowserFolder)
		lf = (LDAOclListBrowserFolder)(v.elementAt(0));
	    else
		lf = (LDAOclListBrowserFolder)((BrowserNode)v.elementAt(0)).getParent();
	} catch (Exception ex) {
	    // if an exception occurs, we will not fill attribute list.
	}
	// No class is selected.
	if(selectedClasssif == null)
	    return;
	wait_cursor();
	// A class that already has both attribute lists is shown without a fetch. Otherwise
	// loadAttributes must succeed first. Both branches restore the cursor.
	if((selectedClasssif.allowed != null && selectedClasssif.required != null) ||
	   loadAttributes (lf, selectedClasssif.name)) {
	    nowait_cursor();
	    try {  
		Context.setProperty("LDAP_EDITED_CLASS", selectedClasssif);
		Context.setProperty("LDAP_RO_CLASS",
				    new Boolean(!selectedClasssif.editable));
		Context.setProperty("LDAP_EDITED_NEW_CLASSES" , new_classes);
		Context.setProperty("LDAP_EDITED_MOD_CLASSES" , modified_classes);
		// The Context properties are set before the page is shown, so the class page can read
		// them.
		login.showPage("ClassAppletURL");
	    } catch (Exception aex) {
		LDADebug.printStackTrace(aex);
	    }
	}
	else
	    nowait_cursor();
    }

    /* if it fails return false, otherwise set the attributes
       and return true */
    public boolean loadAttributes (LDAOclListBrowserFolder lf, String className) {
	// Returns true at once when the folder is already loaded. Otherwise it asks the login first,
	// then falls back to new_classes and then modified_classes. The fetched lists are copied onto
	// the entry in classes, so a later modifyOcl finds them there and does not fetch again.
	Vector attrs = null;	    
	ClassItem selectedClasssif = null;	    

	/* if the allowed/required lists are already there, don't fetch them again */
	if (lf.loaded)
	    return true;
	
	try {  
	    wait_cursor();
	    selectedClasssif = login.getClassAttributes(className);
	    if(selectedClasssif == null)
		selectedClasssif =
		    new_classes.getClassItemFromName(className);
	    if(selectedClasssif == null)
		selectedClasssif =
		    modified_classes.getClassItemFromName(className);
	    // add attributes to folder list
	    addAttributeToFolder(lf, selectedClasssif);
	    // store full attributes to classes list
	    ClassItem cif =
		classes.getClassItemFromName(className);
	    cif.required = selectedClasssif.required;
	    cif.allowed = selectedClasssif.allowed;
	    lf.loaded = true;
	    nowait_cursor();	     
	} catch (LdapConfigException aex) {
	    nowait_cursor();
	    displayErrorMessage(LDACatalog.printf(cat.gets("Get class attribute failed.\n%1"),
						  aex.getMessage()));
	    return false;
	}  catch (Exception dex) {
	    nowait_cursor();
	    LDADebug.printStackTrace(dex);
	}
	return true;
    } // loadAttributes()
}
