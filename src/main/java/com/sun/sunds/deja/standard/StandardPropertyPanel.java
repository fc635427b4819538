/*
 * Displays read-only connection details and a profile selector for a directory session. The
 * constructor builds two titled sections, one with server and port rows and one with user and
 * profile rows, and stacks them above a stretching filler. setConnectionProperties fills the three
 * value labels from a JNDI environment table and falls back to resource-bundle placeholders, while
 * setProfiles loads the drop-down list. A user's choice in that list goes to registered listeners
 * as a PROFILE_CHANGED notification carrying the chosen name. The directory-context setter and
 * getters hold no state here.
 */
package com.sun.sunds.deja.standard;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.utilities.DataImporter;
import com.sun.sunds.deja.utilities.PropertyHandler;
import com.sun.sunds.deja.utilities.PropertyPanel;

import java.awt.Canvas;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;

import javax.naming.directory.DirContext;


public class StandardPropertyPanel extends PropertyPanel
    implements ItemListener 
{

    /**
     * Both shorter constructors delegate to the three-argument one, passing null for the missing
     * handler and importer, so every instance gets the same widget tree.
     */
    public StandardPropertyPanel () {
        this (null, null);
    }


    public StandardPropertyPanel (PropertyHandler _p) {
        this (_p, null);
    }


    public StandardPropertyPanel (PropertyHandler _p, DataImporter _i) {

        super (_p, _i);

        jpanServerLab = new JPanel (); jpanServerVal = new JPanel ();
        jpanUserLab   = new JPanel (); jpanUserVal   = new JPanel ();

        // Labels and values sit in separate two-row, one-column grids placed side by side. Their
        // rows line up because each pair of grids uses the same gap: 8 pixels for the server pair
        // and 2 for the user pair.
        jpanServerLab.setLayout (new GridLayout (2, 1, 8, 8));
        jpanServerVal.setLayout (new GridLayout (2, 1, 8, 8));
        jpanUserLab.  setLayout (new GridLayout (2, 1, 2, 2));
        jpanUserVal.  setLayout (new GridLayout (2, 1, 2, 2));

        jlabTitle =      new JLabel (getResourceBundleString ("STANDARD_PROPERTY_TITLE"));
        jlabServer =     new JLabel (getResourceBundleString ("STANDARD_PROPERTY_SERVER_LABEL"));
        jlabUser =       new JLabel (getResourceBundleString ("STANDARD_PROPERTY_USER_LABEL"));
        jlabPort =       new JLabel (getResourceBundleString ("STANDARD_PROPERTY_PORT_LABEL"));
        jlabGroups =     new JLabel (getResourceBundleString ("STANDARD_PROPERTY_PROFILE_LABEL"));

        jlabServerValue = new JLabel  (); 
        jlabUserValue =   new JLabel  (); 
        jlabPortValue =   new JLabel  (); 
        chGroups =        new Choice  ();

        jpanServerLab. add (jlabServer); jpanServerLab. add (jlabPort);
        jpanServerVal. add (jlabServerValue); jpanServerVal. add (jlabPortValue);
        jpanUserLab.   add (jlabUser);
        jpanUserLab.   add (jlabGroups);
        jpanUserVal.   add (jlabUserValue);
        jpanUserVal.   add (chGroups);

        jpanServer = new JPanel (); jpanUser = new JPanel ();


        GridBagLayout        gl  = new GridBagLayout ();
        GridBagConstraints   gbc = new GridBagConstraints ();
        
        jpanServer. setLayout   (gl); 
        
        // GridBagLayout.setConstraints stores a copy of the constraints, so gbc can be changed and
        // reused for the next child without disturbing the one already placed.
        gbc. fill =     gbc. BOTH;
        gbc. insets =   new Insets (2, 2, 2, 2);
        gbc. weightx  = 0;
        gbc. weighty  = 0;

        // The label column gets weightx 0 and the value column weightx 1, so any extra width goes
        // to the values.
        gl. setConstraints (jpanServerLab, gbc);
        jpanServer. add (jpanServerLab);
        
        gbc. weightx = 1;
        // The wider right inset keeps server values away from the border; the user section keeps 2
        // pixels on every side.
        gbc. insets = new Insets (2, 2, 2, 8);
        gl. setConstraints (jpanServerVal, gbc);
        jpanServer. add (jpanServerVal);

        GridBagLayout        gl1 = new GridBagLayout ();
        GridBagConstraints   gbc1 = new GridBagConstraints ();
        
        jpanUser. setLayout   (gl1); 
        
        gbc1. fill =   gbc1. BOTH;
        gbc1. insets = new Insets (2, 2, 2, 2);
        gbc1. weightx = 0;
        gbc1. weighty = 0;

        gl1. setConstraints (jpanUserLab, gbc1);
        jpanUser. add (jpanUserLab);
        
        gbc1. weightx = 1;
        gl1.  setConstraints (jpanUserVal, gbc1);
        jpanUser. add (jpanUserVal);

        TitledBorder tb1 = new TitledBorder (getResourceBundleString ("STANDARD_PROPERTY_SERVER_SUBTITLE"));
        tb1.setTitleFont (new Font ("SansSerif", Font.BOLD, 10));
        TitledBorder tb2 = new TitledBorder (getResourceBundleString ("STANDARD_PROPERTY_USER_SUBTITLE"));
        tb2.setTitleFont (new Font ("SansSerif", Font.BOLD, 10));
        jpanServer. setBorder (tb1); jpanUser. setBorder (tb2);
        jlabServerValue. setBackground (Color.lightGray);
        jlabUserValue.   setBackground (Color.lightGray);
        jlabPortValue.   setBackground (Color.lightGray);
        chGroups.setBackground (Color.lightGray);

        // The panel is its own listener, and itemStateChanged checks the source, so only this list
        // triggers profile notifications.
        chGroups. addItemListener (this);

        GridBagLayout        gl2 = new GridBagLayout ();
        GridBagConstraints   gbc2;

        // The outer layout is one column: the server section is at row 0 and the user section at
        // row 1. The canvas at row 2 has weighty 1, so it takes all leftover height and both
        // sections stay packed at the top.
        setLayout (gl2); 
        gbc2 = new GridBagConstraints ();
        gbc2. fill =   gbc2. BOTH;
        gbc2. insets = new Insets (5, 10, 5, 5);
        gbc2. weighty = 0; gbc2. weightx = 1;
        gbc2. gridx = 0; gbc2. gridy = 0;
        gbc2. gridwidth = 1;
        gl2. setConstraints (jpanServer, gbc2);
        add (jpanServer);
        gbc2. weighty = 0; gbc2. weightx = 1;
        gbc2. gridx = 0; gbc2. gridy = 1;
        gbc2. gridwidth = 1;
        gl2. setConstraints (jpanUser, gbc2);
        add (jpanUser);
        Canvas canVert = new Canvas ();
        
        gbc2. weighty = 1; gbc2. weightx = 1;
        gbc2. gridx = 0; gbc2. gridy = 2;
        gbc2. gridwidth = 1;
        gl2. setConstraints (canVert, gbc2);
        add (canVert);
    }


    /**
     * Forwards only changes from chGroups, sending the text of the newly selected item as the
     * event payload.
     */
    public void itemStateChanged (ItemEvent ie) {
        if (ie.getSource() == chGroups) {
            notifyListeners (new NotificationEvent (this, NotificationEvent.PROFILE_CHANGED, chGroups.getSelectedItem()));
        }

    }


    /**
     * Replaces the whole list: old entries are removed first, then each name is appended in array
     * order. A null array leaves the list empty, and the array reference itself is kept in
     * strarrGroups.
     */
    public void setProfiles (String[] strgroups) {
        String           str;
        
        strarrGroups = strgroups;
        chGroups.removeAll ();
        if (strgroups != null) {
	    for (int i=0; i<strgroups.length; i++) {
	        str = strgroups [i];
		chGroups.addItem (str);
	    }
	}

    }


    /**
     * Returns the text currently shown in the list, which is null when the list has no items.
     */
    public String getSelectedProfile () {
        return (chGroups.getSelectedItem());
    }


    /**
     * Selects the entry whose text equals strName. A programmatic select does not raise an
     * ItemEvent, so no PROFILE_CHANGED notification is sent.
     */
    public void setSelectedProfile (String strName) {
        chGroups.select (strName);
    }


    /**
     * Reads two JNDI environment keys: the security principal for the user, and the provider URL
     * for server and port. Every path writes all three value labels. A null table or a missing
     * principal shows the anonymous alias for the user, and a missing URL shows the none alias for
     * both server and port.
     */
    public void setConnectionProperties (Hashtable _h) {
        String      strUserDN = null,
            strPort,
            strServer;
        
        if (_h != null) {
            if (_h.get ("java.naming.security.principal") != null)
                strUserDN = _h.get ("java.naming.security.principal").toString ();
            else
                strUserDN = getResourceBundleString ("GENERAL_ALIAS_ANONYMOUS");
            String strProv;
            int    iPort = -1;
            if (_h.get ("java.naming.provider.url") != null) {
                strProv = _h.get ("java.naming.provider.url").toString().trim();
                iPort = strProv.lastIndexOf (':');
 
                // An empty URL (iPort -1), one with no port colon after the scheme prefix, or one
                // ending in ':' has no port text, so both fields show the none alias.
                if (iPort >= 7 && (iPort + 1) < strProv.length()) {
                    // skip the "ldap://" scheme prefix
                    strServer = strProv.substring (7, iPort);
                    strPort = strProv.substring (iPort + 1);
                } else {
                    strPort = getResourceBundleString ("GENERAL_ALIAS_NONE");
                    strServer = getResourceBundleString ("GENERAL_ALIAS_NONE");
                }
            } else {
                strPort = getResourceBundleString ("GENERAL_ALIAS_NONE");
                strServer = getResourceBundleString ("GENERAL_ALIAS_NONE");
            }
        }
        else {
            strServer = getResourceBundleString ("GENERAL_ALIAS_NONE");
            strUserDN = getResourceBundleString ("GENERAL_ALIAS_ANONYMOUS");
            strPort = getResourceBundleString ("GENERAL_ALIAS_NONE");
        }
        jlabServerValue.setText (strServer);
        jlabPortValue.  setText (strPort);
        jlabUserValue.  setText (strUserDN);
        return;
    }


    public Hashtable getConnectionProperties () {
        return (null);
    }


    public void setCurrentDirContext (DirContext ctxRoot, String strCtxRoot) {
    }


    public DirContext getCurrentDirContext () {
        return (null);
    }


    public String getCurrentDirContextDN () {
        return (null);
    }

    public void setFont (Font f) {
        super.setFont (f);
    }
    
    public void setBackground (Color c) {
        super.setBackground (c);
    }
    

    JLabel                  jlabTitle,
                            jlabServer, 
                            jlabUser,
                            jlabPort,
                            jlabGroups,
                            jlabServerValue,
                            jlabPortValue,
                            jlabUserValue;
    JPanel                  jpanServerLab, jpanServerVal, jpanUserLab, jpanUserVal,
                            jpanServer, jpanUser;
    Choice                  chGroups;
    Canvas                  canDummy;
    JPanel                  jpanProp;
    String                  strServer = "", strUser = "";
    String                  strarrGroups[];
    int                     nPort = -1;
}
