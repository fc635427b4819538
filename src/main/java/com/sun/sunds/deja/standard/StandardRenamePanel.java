/*
 * Lets a user rename a directory entry by editing the value of its last RDN while the naming
 * attribute stays fixed. setCurrentDirContext must supply the context first. setEntryDN then looks
 * up an entry, splits its last RDN and stores the parent DN, attribute and value that the Done
 * button and the Enter key later use to build the new name. doRename refuses naming-context roots
 * and sets the provider's deleteRDN option from the check box. It then renames, reloads the panel
 * for the new name and reports the outcome to listeners as status, rename, selection or error
 * notifications.
 */
package com.sun.sunds.deja.standard;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.utilities.DataImporter;
import com.sun.sunds.deja.utilities.DejaConstants;
import com.sun.sunds.deja.utilities.PropertyHandler;
import com.sun.sunds.deja.utilities.RenamePanel;
import com.sun.sunds.deja.utilities.TaskPanel;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.ContextNotEmptyException;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.ldap.Rdn;


public class StandardRenamePanel extends RenamePanel
    implements ActionListener, DejaConstants {


    /**
     * Every constructor ends in the three-argument one, with null for any handler or importer not
     * given.
     */
    public StandardRenamePanel() {
        this (null);
    }


    public StandardRenamePanel (PropertyHandler _p) {
        this (_p, null);
    }


    public StandardRenamePanel (PropertyHandler _p, DataImporter _i) {
        super (_p, _i);

        Canvas canDummy;

        jlabTitle =      new JLabel (getResourceBundleString ("STANDARD_RENAME_TITLE"));
        jlabParent =     new JLabel (getResourceBundleString ("STANDARD_RENAME_PARENT_LABEL"));
        jlabOldRDN =     new JLabel (getResourceBundleString ("STANDARD_RENAME_OLD_RDN_LABEL"));
        jlabNewRDN =     new JLabel (getResourceBundleString ("STANDARD_RENAME_NEW_RDN_LABEL"));
	jcbRemoveOldRDN = new JCheckBox (getResourceBundleString ("STANDARD_RENAME_REMOVE_OLD_RDN_LABEL"));
        jlabOldRDNValue = new JLabel  ("");
	jlabRDNAttr =	   new JLabel ("");
        // The field is declared one column wide; its real width comes from the weightx of 1 it
        // gets in the action grid. Pressing Enter in it fires an action event that is handled like
        // Done.
        tfNewRDN =       new TextField (1);
        tfNewRDN.addActionListener (this);
        jbutReset =      new JButton (getResourceBundleString ("STANDARD_RENAME_RESET_BUTTON"));
        jbutDone =       new JButton (getResourceBundleString ("STANDARD_RENAME_DONE_BUTTON"));
        jbutReset.      addActionListener (this);
        jbutDone.       addActionListener (this);
	jcbRemoveOldRDN.setHorizontalTextPosition (SwingConstants.RIGHT);
	// The remove-old-RDN box starts checked, so by default doRename asks the provider to drop the
	// old naming value.
	jcbRemoveOldRDN.setSelected (true);

        jpanTitle =           new JPanel ();                   
        GridBagLayout        titleGl =  new GridBagLayout ();
        GridBagConstraints   titleGbc = new GridBagConstraints ();
        
        jpanTitle.   setLayout   (titleGl); 

        titleGbc.    fill =   titleGbc. BOTH;
        titleGbc.    insets =   new Insets (3, 3, 3, 3);
        titleGbc.    weightx  = 1;
        titleGbc.    weighty  = 0;
        // REMAINDER ends each row, so the title and the entry DN stack vertically in one column;
        // the button panel below uses the same rule for Done and Reset.
        titleGbc.    gridwidth = GridBagConstraints.REMAINDER;
            
        titleGl.     setConstraints (jlabTitle, titleGbc);
        jpanTitle.   add (jlabTitle);
        titleGl.     setConstraints (jlabParent, titleGbc);
        jpanTitle.   add (jlabParent);
        
        jpanTitle.          setBorder (new EtchedBorder ());

        jpanControlButtons = new JPanel ();                  
        GridBagLayout	     ctrlButtonsGl =  new GridBagLayout ();
        GridBagConstraints   ctrlButtonsGbc = new GridBagConstraints ();
        
        jpanControlButtons.  setLayout   (ctrlButtonsGl); 

        ctrlButtonsGbc.      fill =   ctrlButtonsGbc. BOTH;
        ctrlButtonsGbc.      insets = new Insets (0, 0, 0, 0);
        ctrlButtonsGbc.      weightx = 1;
        ctrlButtonsGbc.      weighty = 0;
        ctrlButtonsGbc.      gridwidth = GridBagConstraints.REMAINDER;
            
        ctrlButtonsGl.       setConstraints (jbutDone, ctrlButtonsGbc);
        jpanControlButtons.  add (jbutDone);
        ctrlButtonsGl.       setConstraints (jbutReset, ctrlButtonsGbc);
        jpanControlButtons.  add (jbutReset);
        
        jpanControlButtons.  setBorder (new EtchedBorder ());

        jpanAction =   new JPanel (); 
       
        GridBagLayout      actionGl =  new GridBagLayout ();
        GridBagConstraints actionGbc = new GridBagConstraints ();
        
        jpanAction.        setLayout   (actionGl); 

        actionGbc.         fill =     actionGbc. BOTH;
        actionGbc.         insets =   new Insets (3, 3, 3, 3);
        actionGbc.         weightx  = 0;
        actionGbc.         weighty  = 0;
        // The action grid has three columns. Row 0 holds the old-RDN label, with its value
        // spanning columns 1 and 2. Row 1 holds the new-RDN label, the fixed "attr=" label and the
        // editable field. Row 2 holds an empty canvas under the labels and the check box. Row 3 is
        // a canvas spanning all columns whose weighty of 1 absorbs spare height.
        actionGbc.         gridx = 0; actionGbc.gridy = 0;
        actionGbc.         gridwidth = 1;
	actionGbc.	   gridheight = 1;
            
        actionGl.          setConstraints (jlabOldRDN, actionGbc);
        jpanAction.        add (jlabOldRDN);
        actionGbc.         weightx  = 1;
        actionGbc.         weighty  = 0;
        actionGbc.         gridx = 1; actionGbc.gridy = 0;
        actionGbc.         gridwidth = 2;
	actionGbc.	   gridheight = 1;
            
        actionGl.          setConstraints (jlabOldRDNValue, actionGbc);
        jpanAction.        add (jlabOldRDNValue);
        actionGbc.         weightx  = 0;
        actionGbc.         weighty  = 0;
        actionGbc.         gridx = 0; actionGbc.gridy = 1;
        actionGbc.         gridwidth = 1;
	actionGbc.	   gridheight = 1;
            
        actionGl.          setConstraints (jlabNewRDN, actionGbc);
        jpanAction.        add (jlabNewRDN);
        actionGbc.         weightx  = 0;
        actionGbc.         weighty  = 0;
        actionGbc.         gridx = 1; actionGbc.gridy = 1;
        actionGbc.         gridwidth = 1;
	actionGbc.	   gridheight = 1;
            
        actionGl.          setConstraints (jlabRDNAttr, actionGbc);
        jpanAction.        add (jlabRDNAttr);
        actionGbc.         weightx  = 1;
        actionGbc.         weighty  = 0;
        actionGbc.         gridx = 2; actionGbc.gridy = 1;
        actionGbc.         gridwidth = 1;
	actionGbc.	   gridheight = 1;
            
        actionGl.          setConstraints (tfNewRDN, actionGbc);
        jpanAction.        add (tfNewRDN);
        canDummy =         new Canvas ();
        actionGbc.         weightx  = 0;
        actionGbc.         weighty  = 0;
        actionGbc.         gridx = 0; actionGbc.gridy = 2;
        actionGbc.         gridwidth = 1;
	actionGbc.	   gridheight = 1;
            
        actionGl.          setConstraints (canDummy, actionGbc);
        jpanAction.        add (canDummy);
        actionGbc.         weightx  = 1;
        actionGbc.         weighty  = 0;
        actionGbc.         gridx = 1; actionGbc.gridy = 2;
        actionGbc.         gridwidth = 2;
	actionGbc.	   gridheight = 1;

        actionGl.          setConstraints (jcbRemoveOldRDN, actionGbc);
        jpanAction.        add (jcbRemoveOldRDN);

        canDummy =         new Canvas ();
        actionGbc.         weightx  = 1;
        actionGbc.         weighty  = 1;
        actionGbc.         gridx = 0; actionGbc.gridy = 3;
        actionGbc.         gridwidth = 3;
	actionGbc.	   gridheight = 1;
            
        actionGl.          setConstraints (canDummy, actionGbc);
        jpanAction.        add (canDummy);

        jpanAction      .   setBorder (new EtchedBorder ());

        GridBagLayout      gl =  new GridBagLayout ();
        GridBagConstraints gbc = new GridBagConstraints ();
        
        // In the outer grid, the title at (0,0) takes extra width and the button column at (1,0)
        // stays at its preferred width. The action panel spans both columns below and takes all
        // extra height.
        setLayout (gl); 
        gbc.fill =   gbc. BOTH;
        gbc.insets = new Insets (5, 3, 3, 3);
        gbc.weighty = 0; gbc.weightx = 1;
        gbc.gridwidth = 1; gbc.gridheight = 1;
        gbc.gridx = 0; gbc.gridy = 0;
        gl.setConstraints (jpanTitle, gbc);
        add (jpanTitle);
        gbc.weighty = 0; gbc.weightx = 0;
        gbc.gridwidth = 1; gbc.gridheight = 1;
        gbc.gridx = 1; gbc.gridy = 0;
        gl.setConstraints (jpanControlButtons, gbc);
        add (jpanControlButtons);
        gbc.weighty = 1; gbc.weightx = 1;
        gbc.gridwidth = 2; gbc.gridheight = 1;
        gbc.gridx = 0; gbc.gridy = 1;
        gl.setConstraints (jpanAction, gbc);
        add (jpanAction);
    }


    public void rewind () {
    }

    /**
     * Entry state filled in by setEntryDN. Every field is null until a call gets past the split.
     */
    DirContext 	       ctxRoot = null;
    /**
     * Set together with ctxRoot by setCurrentDirContext and read only by getCurrentDirContextDN;
     * renames go through ctxRoot alone.
     */
    String             strCtxRoot = null;
    String   	       strEntryDN = null;
    String   	       strParentDN = null;
    String   	       strRDN = null;
    String   	       strNamingAttr = null;


    /**
     * Done and Enter in the field both rename, using the attribute, parent and DN stored by the
     * last successful setEntryDN. Reset puts the stored, unescaped value back into the field
     * without touching the directory.
     */
    public void actionPerformed (ActionEvent ae) {
        Object   o;
        
        o = ae.getSource ();
        if ((o == jbutDone) || (o == tfNewRDN)) {
	    String strNewName, strNewNameSimple;

	    // Only the value can be edited. The new RDN is the stored naming attribute, then "=", then
	    // the field text with its DN special characters escaped; for example, "cn" and "Doe, Jane"
	    // give "cn=Doe\, Jane". That RDN is then joined to the unchanged parent DN.
	    strNewNameSimple = strNamingAttr + "=" + Rdn.escapeValue (tfNewRDN.getText());
	    strNewName = TaskPanel.concatEntryName (strParentDN, strNewNameSimple);
	    doRename (strEntryDN, strNewName, jcbRemoveOldRDN.isSelected ());
	}
        else if (o == jbutReset) {
	    tfNewRDN.setText (strRDN);
        }
    }



    /**
     * Precondition: ctxRoot is set. If it is null, lookup throws a NullPointerException that is
     * not caught here. When the lookup fails or the last RDN cannot be read or split, the method
     * returns and the panel keeps showing, and acting on, the previous entry.
     */
    public void setEntryDN (String strName) {

        boolean   Ok;
	String    strLastRDN, strParentRDN, strAttr, strRDNNamingValue;
	int	  i;

        // The lookup result is discarded; the call only proves that the name resolves under
        // ctxRoot before any stored state changes.
        try {
	    ctxRoot.lookup (strName); Ok = true;
        } catch (NamingException ne) {Ok = false; }
        if (Ok == false) return;

	strParentRDN = TaskPanel.getParentDN (ctxRoot, strName);
	// A missing parent becomes an empty string, so strParentDN is never null after a successful
	// call.
	if (strParentRDN == null) strParentRDN = "";
	strLastRDN = TaskPanel.getLastRDN (ctxRoot, strName);
	if (strLastRDN == null) return;
	// The split happens at the first '='. For example, "cn=Sample User" gives attr "cn" and value
	// "Sample User", and any later '=' stays in the value, which is shown unescaped. The check
	// i <= 0 rejects an RDN with no '=' or with an empty attribute name. "cn=" yields an empty
	// value.
	i = strLastRDN.indexOf ("=");
	if ((i <= 0) || (i >= strLastRDN.length ())) return;

	strAttr = strLastRDN.substring (0, i);
	strRDNNamingValue = (String) Rdn.unescapeValue (strLastRDN.substring (i + 1, strLastRDN.length ()));
	// Fields are written only after every check has passed, so a rejected name cannot leave a mix
	// of old and new values for Done and Reset.
	strParentDN = strParentRDN;
	strEntryDN = strName;
	strNamingAttr = strAttr;
	strRDN = strRDNNamingValue;
	
	// The title area shows the full entry DN, and the old-value label shows the raw, escaped RDN.
	// The field gets the unescaped value, so the user edits plain text and actionPerformed escapes
	// it again.
	jlabParent. setText (strEntryDN);
        jlabOldRDNValue.setText (strLastRDN);
	jlabRDNAttr.    setText (strAttr + "=");
	tfNewRDN.       setText (strRDNNamingValue);
	// Label widths change with the new text, so the attribute label and the action panel are
	// validated and laid out again before the whole panel is validated.
	jlabRDNAttr.    validate ();
	jpanAction.     validate ();
	jlabRDNAttr.    doLayout ();
	jpanAction.     doLayout ();
	validate ();

    }

    private boolean doRename (String strOldName, String strNewName,
			      boolean _deleteOldRdn) {
	// The loop stops at the first root that equals the old DN ignoring case. A match blocks the
	// rename, and only an error notification is sent.
	String[] strNCRoots = TaskPanel.getNamingContextRoots (ctxRoot);
        boolean  bIsNCRoot = false;
        for (int i = 0; ((!bIsNCRoot) && (i < strNCRoots.length)); i++) {
	    bIsNCRoot = strNCRoots [i].equalsIgnoreCase (strOldName);
	}
	if (bIsNCRoot) {
  	    notifyListeners (new NotificationEvent (this, NotificationEvent.ERROR_REPORT, 
                getResourceBundleString ("STANDARD_RENAME_ERROR_NAMING_CONTEXT")));
	} else {
	    try {
		try {
		    // The deleteRDN environment setting tells the JNDI LDAP provider whether to remove the
		    // old RDN value from the entry. If setting it fails, the exception is ignored and the
		    // rename runs with whatever value the context already had.
		    if (_deleteOldRdn) {
			ctxRoot.addToEnvironment ("java.naming.ldap.deleteRDN", "true");
		    } else {
			ctxRoot.addToEnvironment ("java.naming.ldap.deleteRDN", "false");
		    }
		} catch (NamingException ne) {
		}
		ctxRoot.rename (strOldName, strNewName);
		// Reloading the panel for the new DN refreshes strParentDN and the displayed values before
		// the notifications go out. The ENTRY_RENAMED event uses that parent DN as its source
		// instead of this panel.
		setEntryDN (strNewName);
		Object[] infos = { strOldName, strNewName };
		String _strStatus = MessageFormat.format 
		    (getResourceBundleString ("STANDARD_RENAME_STATUS_RENAMED"), infos);
		notifyListeners(new NotificationEvent(this, NotificationEvent.STATUS_REPORT, _strStatus));
		notifyListeners (new NotificationEvent (strParentDN, 
			NotificationEvent.ENTRY_RENAMED, strNewName));
		notifyListeners (new NotificationEvent (this, 
			NotificationEvent.SELECT_ENTRY, strNewName));
	    } catch (NameAlreadyBoundException nabe) {
		// These three exceptions are subclasses of NamingException and must be caught before it.
		// Each one maps to its own message and a false result.
		notifyListeners (new NotificationEvent (this, 
		    NotificationEvent.ERROR_REPORT, 
		    getResourceBundleString ("STANDARD_RENAME_ERROR_NAME_BOUND")));
		return (false);
	    } catch (ContextNotEmptyException cnee) {
		notifyListeners (new NotificationEvent (this, 
		    NotificationEvent.ERROR_REPORT, 
		    getResourceBundleString ("STANDARD_RENAME_ERROR_INNER_NODE")));
		return (false);
            } catch (NoPermissionException npe) {
                notifyListeners (new NotificationEvent (this, 
                    NotificationEvent.ERROR_REPORT, 
                    getResourceBundleString ("STANDARD_RENAME_ERROR_NO_PERMISSION")));
                return (false);
            } catch (NamingException ne) {
                notifyListeners (new NotificationEvent (this, 
                    NotificationEvent.ERROR_REPORT, 
                    getResourceBundleString ("STANDARD_RENAME_ERROR")));
                return (false);
	    }	
	}
	return (true);
    }


    public DirContext getCurrentDirContext () {
        return (ctxRoot);
    }


    public String getCurrentDirContextDN () {
        return (strCtxRoot);
    }


    /**
     * Must be called before setEntryDN or any rename, since both work through ctxRoot.
     */
    public void setCurrentDirContext (DirContext _ctx, String _strDN) {
        ctxRoot = _ctx; strCtxRoot = _strDN;
    }

    public String getOnlineHelpFileName(){
	return "rename.html";
    }

    /**
     * Stand-alone demo: builds a frame, opens an LDAP context from a fixed environment table and
     * points the panel at a sample entry. If the connection fails, the stack trace is printed and
     * the frame still opens with empty fields.
     */
    public static void main (String[] args) {

        Frame frm = new Frame ();
        frm.setLayout (new BorderLayout ());
	StandardRenamePanel rep = new StandardRenamePanel ();
        frm. add (rep, "Center");
	// Properties works here because it extends Hashtable, which InitialDirContext accepts as its
	// environment.
	Hashtable ctx = new Properties ();
        ctx.put (Context.PROVIDER_URL, "ldap://directory.example:389");
        ctx.put (Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        ctx.put ("java.naming.ldap.version", "3");
        ctx.put (Context.SECURITY_AUTHENTICATION, "CRAM-MD5");
        ctx.put (Context.SECURITY_PRINCIPAL, "cn=admin, o=xyz, c=us");
        ctx.put (Context.SECURITY_CREDENTIALS, "secret");
	InitialDirContext idc;
	try {
	    idc = new InitialDirContext (ctx);

	    rep.setCurrentDirContext (idc, "o=xyz, c=us");
	    rep.setEntryDN ("cn=Sample User,ou=People,ou=ORG1,o=xyz,c=us");
	} catch (NamingException ne) {
	    ne.printStackTrace();
	}
        frm. setSize (300, 200);
        frm. setVisible (true);
	
    }

    /**
     * Widgets are built once in the constructor. Afterwards only the text of jlabParent,
     * jlabOldRDNValue, jlabRDNAttr and tfNewRDN changes, in setEntryDN and on Reset.
     */
    JPanel            	jpanTitle, jpanAction, jpanControlButtons;
    JLabel            	jlabTitle, jlabParent, jlabOldRDN, jlabNewRDN,
			jlabOldRDNValue, jlabRDNAttr;
    JCheckBox		jcbRemoveOldRDN;
    TextField         	tfNewRDN;
    JButton           	jbutDone, jbutReset;

}
