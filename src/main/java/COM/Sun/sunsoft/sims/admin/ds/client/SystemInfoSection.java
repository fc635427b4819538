/*
 * Shows and edits a directory entry's user name and password. extractEntry loads the entry's
 * attributes into two TextFieldPanel items, the user edits the password and a separate
 * verification field, and constructEntry turns the edited items into an entry of REPLACE
 * attributes. Both items sit in seclist, and reset, clear, isModified, extractEntry and
 * constructEntry walk that list in order, while the verification TextField is kept outside it.
 * isAllValid and getSectionError apply the same checks: the first stops at the first failure and
 * the second gathers one message per failing item. The user name cannot be edited, and the
 * password is masked and is locked when the entry is the admin bind entry.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.awt.TextField;
import java.rmi.RemoteException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Section class to show/handle system attributes
 */

class SystemInfoSection extends PropertySection implements SectionAction {
    
    private static String _sccsid = "@(#)SystemInfoSection.java	1.24	05/28/99 SMI";
    
    // Components
    private SectionItem usect;
    private SectionItem psect;
    
	// list of the child items
    private SectionItem[] seclist = new SectionItem[2];    

    private CheckboxGroup   passwdgroup = new CheckboxGroup();
    private Checkbox        clearpasswd;
    private Checkbox        cryptpasswd;
    private ResourceBundle  resource;
    private DSContentManager dsmanager;
    private ConsoleSession session;
    /**
     * Paired with psect but not part of seclist, so reset, clear and constructEntry leave it
     * alone; extractEntry replaces this object, so the reference changes.
     */
    private TextField vrfyUPTxt;
    /**
     * Kept as a field so extractEntry can swap the verification field inside this panel.
     */
    private LWPanel pcontainer;

    SystemInfoSection(ResourceBundle res) {

		setLayout(new BorderLayout());
        resource = res;
		// These shared static references are copied once here, so later changes to those
		// DSContentConsole fields are not seen; dsmanager is used by extractEntry to look up the
		// admin bind DN.
		dsmanager = DSContentConsole.dsmanager;
        session = DSContentConsole.session;

        // user-name  + password box 
        LWInsetPanel upanel = new LWInsetPanel();
        upanel.setInsets(new Insets(10, 0, 0, 0));
        upanel.setLayout(new BorderLayout());
        add("Center", upanel);
                
        LWInsetPanel ucontainer = new LWInsetPanel();
        ucontainer.setLayout(new BorderLayout());
                
        String strlabel = res.getString("uid");
		usect = new TextFieldPanel("uid", strlabel, 15);
		usect.setRequired(true);
        // The user name is shown only, so the user cannot type a new name into this field.
        usect.setCanModify(false);
        ucontainer.add("North", (Component)usect);            
        upanel.add("West", ucontainer);

        // User Password                                
        pcontainer = new LWPanel();
        pcontainer.setLayout(new BorderLayout());            

        strlabel = res.getString("userPassword");
        psect = new TextFieldPanel("userPassword", strlabel, 15);
		// Masking is set before any setValues call, because TextFieldPanel.setValues rebuilds its
		// field with a '*' echo only when the item is crypted.
		psect.setCrypted(true);
		psect.setRequired(true);
        pcontainer.add("North", (Component)psect);  

        strlabel = res.getString("verifyUserPassword");
        vrfyUPTxt = new TextField(15);
        vrfyUPTxt.setEchoChar('*');        
        pcontainer.add("South", vrfyUPTxt);        
        upanel.add("East", pcontainer);
            
		// The order of seclist sets the order of attributes in constructEntry and of messages in
		// getSectionError.
		seclist[0] = usect;
		seclist[1] = psect;
    }

	public void extractEntry(DSEntry entry) {

		String[]    argstr = null;
		DSAttr      tmpattr = null;
        String dn = entry.getName();

		for (int i=0; i<seclist.length; i++) {

			// Clearing first makes each item's baseline empty, so an attribute missing from the
			// entry leaves an empty, unmodified field instead of the previous entry's value.
			seclist[i].setValues(null);
			DebugLog.println("Extracting attribute " 
				+ seclist[i].getName(), COMPONENT_ENUM.USER_MANAGEMENT, 1);

			tmpattr = entry.getAttribute(seclist[i].getName());

			if (tmpattr != null)
				argstr = tmpattr.getValues();
			else
				continue;

			if (argstr == null)
				continue;

			// The password value is masked in the log, while other items log only their first
			// value.
			DebugLog.println(seclist[i].getName() + "=" + (seclist[i] == psect ? "********" : argstr[0]), 
				COMPONENT_ENUM.USER_MANAGEMENT, 1);
			seclist[i].setValues(argstr);
            if (seclist[i] == psect) {
                String val = argstr[0];
                // The verification field is rebuilt with the stored password already filled in, so
                // a freshly loaded entry passes the match check in isAllValid; validate() lays the
                // panel out again after the swap.
                pcontainer.remove((Component)vrfyUPTxt);
                vrfyUPTxt = new TextField(val, 15);
                vrfyUPTxt.setEchoChar('*');                            
                pcontainer.add("South", vrfyUPTxt);                            
                validate();    
                String adminBindDn = null;
                try {
                    // If the remote call fails, adminBindDn stays null and
                    // dn.equalsIgnoreCase(null) is false, so both password fields stay editable.
                    adminBindDn = dsmanager.getAdminBindDN();
                } catch (java.rmi.RemoteException r) {
                    DebugLog.println("Can not get adminBindDN!" 
                    + r.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1);                    
                }
                // The match ignores case, so an entry name that differs from the admin bind DN
                // only in letter case still locks both password fields.
                if (dn.equalsIgnoreCase(adminBindDn)) {
                    psect.setCanModify(false);
                    vrfyUPTxt.setEditable(false);
                }
            }
		}

	}

	/**
	 * Puts only modified items into the entry, each as a REPLACE of its values, and returns null
	 * when there is nothing to send.
	 */
	public DSEntry constructEntry() {

		DSEntry reqent = new DSEntry();
		DSAttr reqattr = null;

		for (int i=0; i<seclist.length; i++) {
            
			if (seclist[i].isModified()) {

				reqattr = new DSAttr(seclist[i].getName());

                // An item the user emptied returns null from getValues and is skipped, so clearing
                // a field sends no change for that attribute.
                if (seclist[i].getValues() == null)
                    continue;                
                    
				// replace the attribute values
				reqattr.setOpCode(DSRequest.REPLACE);
                // Multi-valued items add every value; both TextFieldPanel items report
                // single-valued, so only values[0] is added for them.
                if (!seclist[i].isSingleValue()) {
                    String[] retval = seclist[i].getValues();
                    for (int j = 0; j < retval.length; j++) {
                        reqattr.addValue(retval[j]);                                                
                    }
                    reqent.addAttribute(reqattr);                    
                } else {
                    reqattr.addValue(seclist[i].getValues()[0]);                
                	reqent.addAttribute(reqattr);                
                }
                
			}
		}

		// Returns null rather than an empty entry when reqent.size() is 0, so callers must check
		// for null.
		if (reqent.size() > 0)
			return reqent;
		else
			return null;
	}

	public void apply() {
	}

	/**
	 * Returns each item to the values last loaded by extractEntry; the verification field keeps
	 * its text.
	 */
	public void reset() {
		for (int i=0; i<seclist.length; i++)
			seclist[i].reset();
	}

    public void clear() {
        for (int i = 0; i< seclist.length; i++)
            seclist[i].clear();
    }

    /**
     * When isAllValid passes, returns a one-element array holding a placeholder "No Item"/"No
     * Error" entry instead of an empty array; otherwise returns at most one message per item.
     */
    public SectionError[] getSectionError() {
        if (isAllValid() == true) {
            SectionError[] noerr = new SectionError[1];
            noerr[0] = new SectionError("No Item", "No Error");            
            return noerr;
        }
        Vector errvec = new Vector();        
		for (int i = 0; i < seclist.length; i++) {            
            // "User Name"
            SectionError secerr;
            if (seclist[i] == usect) {
                try {
                    String[] vals = seclist[i].getValues();
                    // An empty user name gives null from getValues, so vals[0] throws
                    // NullPointerException, which is caught below and reported as a required
                    // entry.
                    String val = vals[0];
                    // Utils.isUserDuplicated is consulted only when the name differs from the
                    // loaded one, so an unchanged existing name is not reported as taken.
                    if (seclist[i].isModified() && Utils.isUserDuplicated(val)) {
                        secerr = new SectionError(resource.getString(seclist[i].getName()), 
                                                     val + resource.getString("utmAlreadyExists"));                        
                        errvec.addElement(secerr);
                    } 
                } catch (NullPointerException e) {                    
					secerr = new SectionError(resource.getString(seclist[i].getName()),
											 resource.getString("entryIsRequired"));
					errvec.addElement(secerr);
                } 
            // User Password
            } else if (seclist[i] == psect) {
                String[] vals = seclist[i].getValues();
                // an empty password field has no values
                String val = vals == null ? "" : vals[0];
                String vrfyPassword = vrfyUPTxt.getText();
                // A changed password must equal the verification text exactly; for example, "abc"
                // against "abd" gives the utmPasswordVerified message, and the validator check is
                // then skipped for this item.
                if (seclist[i].isModified() && (!val.equals(vrfyPassword))) {
                    secerr = new SectionError(resource.getString(seclist[i].getName()), 
                                                  resource.getString("utmPasswordVerified"));
                    errvec.addElement(secerr);
                } else if (seclist[i].isAllValid() == false) {
                    secerr = new SectionError(resource.getString(seclist[i].getName()), 
                                                  resource.getString("invalidInput"));
                    errvec.addElement(secerr);
                }
            }
        }
        
        // output
		SectionError[] reterr = new SectionError[errvec.size()];
        errvec.copyInto(reterr);
        return reterr;
    }
    
    /**
     * Runs the same checks as getSectionError in the same order, but returns false at the first
     * failure.
     */
    public boolean isAllValid() {
        for (int i = 0; i < seclist.length; i++) {
            if (seclist[i] == usect) {
                try {
                    String[] vals = seclist[i].getValues();
                    String val = vals[0];
                    if (seclist[i].isModified() && Utils.isUserDuplicated(val)) {
                        return false;
                    } 
                } catch (NullPointerException e) {
                    return false;
                }
            } else if (seclist[i] == psect) {
                String[] vals = seclist[i].getValues();
                // an empty password field has no values
                String val = vals == null ? "" : vals[0];
                String vrfyPassword = vrfyUPTxt.getText();                
                // An emptied password compares "" with the verification text; even when both are
                // empty, psect is required, so its own isAllValid then fails.
                if ((seclist[i].isModified()) && (!val.equals(vrfyPassword)))
                    return false;
                else if (seclist[i].isAllValid() == false) {
                        return false;
                }
            }
        }
        return true;        
    }    

    // check if the user attributes are modified.     
    public boolean isModified() { 
        // True if any item's text differs from its loaded baseline; edits made only to the
        // verification field do not count.
        for (int i = 0; i < seclist.length; i++) {
            if (seclist[i].isModified())
                return true;
        }
        return false;
    }

    // get the class version
    public String getClassVersion() {
		return _sccsid;
    }
}
