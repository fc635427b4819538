/*
 * Shows a status table for four directory services and lets the user start, stop, refresh, or
 * toggle automatic startup of the selected one. Each table row carries the service's LDAStatus
 * object as a fourth element beyond the three displayed columns, and every lookup, button action
 * and rebuild reads statuses from that slot. The constructor builds the table and calls reset,
 * which fetches fresh statuses from login, while reset3 rebuilds the rows from statuses already in
 * the table. handleEvent turns a row selection into button labels and enablement, and routes
 * button presses to reread or do_it, which call login.setStatus and then redraw the table and the
 * NIS sections.
 */
package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.ldaps.sims.common.LDAStatus;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapWarningException;
import COM.Sun.sunsoft.ldaps.sims.common.MainConf;
import COM.Sun.sunsoft.sims.avm.base.ALIGNMENT;
import COM.Sun.sunsoft.sims.avm.base.Table;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.util.Vector;

// A Directory Status table is created, with each service listed in a row
// and its name, state and automatic startup setting shown in 3 columns.

class LDAStatusSection extends LdapConfigPropertySection implements
    LdapConfigCommitInterface {

    /**
     * Rows are always added in the order LDAP, NIS, RADIUS, web, and getLocalStatus, reset3 and
     * do_it index rows by that position.
     */
    private LDATable table;
    /**
     * b1 switches between Start and Stop to match the selected row's state, and its label is
     * parsed back into an action when pressed. refresh re-fetches all statuses, reread refreshes
     * only the selected service, and startup toggles automatic startup.
     */
    private Button b1, refresh, startup, reread;
    private Panel buttons;

    /**
     * Set after construction through setNISSection, so it is still null while the constructor's
     * first reset runs.
     */
    private LDAServiceNisSection nisSection;

    public LDAStatusSection(Login l) {
	super(l);
	sectionName = cat.gets("Status");
	setLayout(new BorderLayout());

	buttons = new Panel();
	buttons.setLayout(new FlowLayout(FlowLayout.CENTER,10,3));

	b1 = Util.Button(cat.gets("Start"));
       	refresh = Util.Button(cat.gets("Check status"));
	reread =  Util.Button(cat.gets("Refresh"));
	startup = Util.Button(cat.gets("Enable Automatic Startup"));
	buttons.add(b1);
	buttons.add(startup);
	buttons.add(reread);
	buttons.add(refresh);

	// Display Directory Status table
	table = new LDATable(6);
	table.setFont(login.listFont);
	table.setNumColumns(3);
	table.setColumnLabel(0,cat.gets("Service"));
	table.setColumnWidthInChars(0,12,ALIGNMENT.LEFT);
	table.setColumnLabel(1,cat.gets("State"));
	table.setColumnLabel(2,cat.gets("Automatic Startup"));
	// Column 2 is sized to the longest of its header, Enabled and Disabled, plus 2; with the
	// untranslated labels that is 17 + 2 = 19 characters.
	int c2len = (cat.gets("Automatic Startup")).length();
	if ((cat.gets("Enabled")).length() > c2len)
	    c2len = (cat.gets("Enabled")).length();
	if ((cat.gets("Disabled")).length() > c2len)
	    c2len = (cat.gets("Disabled")).length();
	table.setColumnWidthInChars(2,c2len+2,ALIGNMENT.LEFT);
	// Column 1 is sized to the longest of its header and the UP, DOWN and UP_MODIFIED status
	// strings, plus 1, so no state text is clipped.
	String c1len = cat.gets("State");
	String e = (new LDAStatus(0, LDAStatus.UP, true)).
	    getStringFromStatus(cat);
	String d = (new LDAStatus(0, LDAStatus.DOWN, true)).
	    getStringFromStatus(cat);
	String pe = (new LDAStatus(0, LDAStatus.UP_MODIFIED,
				   true)).getStringFromStatus(cat);
	if (c1len.length() > e.length()) 	    
	    e = c1len;
	if (d.length() > e.length()) e = d;
	if (pe.length() > e.length()) e = pe;
	table.setColumnWidthInChars(1, e.length() + 1, ALIGNMENT.LEFT);
 	add("Center",table);
	add("South", buttons);

 	// Fills the rows from login before the first layout pass.
 	reset();

	validate();
	setVisible(true);
    }


    /**
     * Rebuilds every row from statuses freshly obtained from login.
     */
    public void reset() {
	reset2(true);
    }


    /**
     * from_login chooses where the NIS row comes from: true fetches it from login like the others,
     * while false copies state and startup from the NIS status currently in the table into a new
     * object. Afterwards all four rows are rebuilt, the action buttons are disabled, and when
     * from_login is true the NIS section is reset as well.
     */
    private void reset2(boolean from_login) {
	LDAStatus ldap = login.getStatus(MainConf.SERVICE_LDAP);
	LDAStatus nis;
	if (from_login)
	    nis = login.getStatus(MainConf.SERVICE_NIS);
	else {
	    LDAStatus nis2 = (LDAStatus)table.getItem(1,3);
	    nis = new LDAStatus(1, LDAStatus.DOWN, true);
	    nis.state = nis2.state;
	    nis.startup = nis2.startup;
	}
	String e = (new LDAStatus(2, LDAStatus.UP_MODIFIED,
				  false)).getStringFromStatus(cat);
	LDAStatus radius = login.getStatus(MainConf.SERVICE_RADIUS);
        LDAStatus web = login.getStatus(MainConf.SERVICE_WEB);
        String enabled = cat.gets("Enabled");
        String disabled = cat.gets("Disabled");
	// A service that is down cannot be pending a restart, so its restart flag is cleared before
	// the flag is used to pick the state text.
	if (ldap.state == LDAStatus.DOWN) login.restartLdap = false;
	if (nis.state == LDAStatus.DOWN) login.restartNis = false;
	if (radius.state == LDAStatus.DOWN) login.restartRadius = false;
	if (web.state == LDAStatus.DOWN) login.restartWeb = false;

	table.clear();
	Vector v = new Vector();
	v.addElement(MainConf.getStringFromService(ldap.service, cat));
	// When the restart flag is set and the service is up, the state column shows the UP_MODIFIED
	// text instead of the service's own status string; for example, LDAP up with restartLdap true
	// displays e.
	if (login.restartLdap && (ldap.state == LDAStatus.UP))
	    v.addElement(new String(e));  // no lite veneer required.
	else
	    v.addElement(ldap.getStringFromStatus(cat));
	// The LDAP row shows no automatic startup setting, so this column stays empty, and handleEvent
	// hides the startup button for this row.
	v.addElement("");
	// The fourth element is the status object itself, read back by getLocalStatus, reset3 and the
	// button handlers.
	v.addElement(ldap);
	table.addRow(v);

	v = new Vector();
	v.addElement(MainConf.getStringFromService(nis.service, cat));
	if (login.restartNis && (nis.state == LDAStatus.UP))
	    v.addElement(new String(e));  // no lite veneer required.
	else
	    v.addElement(nis.getStringFromStatus(cat));
	v.addElement(nis.startup ? new String(enabled): new String(disabled));
	v.addElement(nis);
	table.addRow(v);
	
	v = new Vector();
	v.addElement(MainConf.getStringFromService(radius.service, cat));
	if (login.restartRadius && (radius.state == LDAStatus.UP))
	    v.addElement(new String(e));  // no lite veneer required.
	else
	    v.addElement(radius.getStringFromStatus(cat));
	v.addElement(radius.startup ? new String(enabled): new String(disabled));
	v.addElement(radius);
	table.addRow(v);
	
	v = new Vector();
	v.addElement(MainConf.getStringFromService(web.service, cat));
	if (login.restartWeb && (web.state == LDAStatus.UP))
	    v.addElement(new String(e));  // no lite veneer required.
	else
	    v.addElement(web.getStringFromStatus(cat));
	v.addElement(web.startup ? new String(enabled): new String(disabled));
	v.addElement(web);
	table.addRow(v);
	// The rebuilt table has no selection, so the selection-dependent buttons stay disabled until a
	// LIST_SELECT event enables them again.
	b1.setEnabled(false);
	reread.setEnabled(false);
	startup.setEnabled(false);


	validate();
	if (from_login) {
	    // During construction nisSection is still null, and the catch absorbs that case along with
	    // any other failure of the NIS reset.
	    try {
		// set nisSection as well
		nisSection.resetTable();
	    } catch (Exception ex) {}
	}
    }


    /**
     * Redraws all rows from the LDAStatus objects already stored in the table, without asking
     * login, after applying the current restart flags; reread uses it once it has changed those
     * flags.
     */
    public void reset3() {
	Vector[] v = table.getRows();
	// Relies on the fixed row order LDAP, NIS, RADIUS, web set by reset2.
	LDAStatus ldap = (LDAStatus)v[0].elementAt(3);
	LDAStatus nis = (LDAStatus)v[1].elementAt(3);
	LDAStatus radius = (LDAStatus)v[2].elementAt(3);
        LDAStatus web = (LDAStatus)v[3].elementAt(3);
	if (ldap.state == LDAStatus.DOWN) login.restartLdap = false;
	if (nis.state == LDAStatus.DOWN) login.restartNis = false;
	if (radius.state == LDAStatus.DOWN) login.restartRadius = false;
	if (web.state == LDAStatus.DOWN) login.restartWeb = false;
	String e = (new LDAStatus(2, LDAStatus.UP_MODIFIED,
				  false)).getStringFromStatus(cat);
        String enabled = cat.gets("Enabled");
        String disabled = cat.gets("Disabled");

	// Update table.
	table.clear();
	Vector va = new Vector();
	va.addElement(MainConf.getStringFromService(ldap.service, cat));
	if (login.restartLdap && (ldap.state == LDAStatus.UP))
	    va.addElement(new String(e));  // no lite veneer required.
	else
	    va.addElement(ldap.getStringFromStatus(cat));
	va.addElement("");
	va.addElement(ldap);
	table.addRow(va);

	Vector v1 = new Vector();
	v1.addElement(MainConf.getStringFromService(nis.service, cat));
	if (login.restartNis && (nis.state == LDAStatus.UP))
	    v1.addElement(new String(e));  // no lite veneer required.
	else
	    v1.addElement(nis.getStringFromStatus(cat));
	v1.addElement(nis.startup ? new String(enabled): new String(disabled));
	v1.addElement(nis);
	table.addRow(v1);
	
	Vector v2 = new Vector();
	v2.addElement(MainConf.getStringFromService(radius.service, cat));
	if (login.restartRadius && (radius.state == LDAStatus.UP))
	    v2.addElement(new String(e));  // no lite veneer required.
	else
	    v2.addElement(radius.getStringFromStatus(cat));
	v2.addElement(radius.startup ? new String(enabled): new String(disabled));
	v2.addElement(radius);
	table.addRow(v2);
	
	Vector v3 = new Vector();
	v3.addElement(MainConf.getStringFromService(web.service, cat));
	if (login.restartWeb && (web.state == LDAStatus.UP))
	    v3.addElement(new String(e));  // no lite veneer required.
	else
	    v3.addElement(web.getStringFromStatus(cat));
	v3.addElement(web.startup ? new String(enabled): new String(disabled));
	v3.addElement(web);
	table.addRow(v3);

	b1.setEnabled(false);
	reread.setEnabled(false);
	startup.setEnabled(false);
	validate();
    }



    /**
     * Returns the status held in the table row for the given service, or null for any other
     * service code; the value reflects the last rebuild, not a fresh query.
     */
    public LDAStatus getLocalStatus(int service) {
	Vector[] v = table.getRows();
	if (service == MainConf.SERVICE_RADIUS)
	    return (LDAStatus)v[2].elementAt(3);
        if (service == MainConf.SERVICE_WEB)
	    return (LDAStatus)v[3].elementAt(3);
	if (service == MainConf.SERVICE_NIS)
	    return (LDAStatus)v[1].elementAt(3);
	if (service == MainConf.SERVICE_LDAP)
	    return (LDAStatus)v[0].elementAt(3);
	return null;
    }

    public void cleanup(boolean force) {
	return;
    }


    /**
     * Fetches fresh statuses from login for every service.
     */
    public void refresh() {
	reset();
    }


    /**
     * Asks login to refresh one service, clears the matching restart flags and redraws from the
     * table's stored statuses. LDAP and NIS share their flags here: refreshing either clears both
     * and also resets the NIS section. A failure is shown as a warning, and in that case the table
     * is not redrawn.
     */
    public void reread(LDAStatus item) {
	wait_cursor();
	try {
	    login.setStatus(item.service, LDAStatus.REFRESH);
	    if (item.service == MainConf.SERVICE_RADIUS)
		login.restartRadius = false;
	    else if (item.service == MainConf.SERVICE_WEB)
		login.restartWeb = false;
	    else if ((item.service == MainConf.SERVICE_NIS) ||
		     (item.service == MainConf.SERVICE_LDAP)) {
		login.restartNis = false;
		login.restartLdap = false;
	    }
	    reset3();
	    if (((item.service == MainConf.SERVICE_NIS) || 
		 (item.service == MainConf.SERVICE_LDAP)) && 
		(nisSection != null))
		nisSection.resetTable();
	    nowait_cursor();
	} catch (LdapWarningException e) {
	    nowait_cursor();
	    displayWarningMessage(LDACatalog.printf(
		cat.gets("Refresh partially failed. (%1)"),
		e.getMessage()));
	} catch (LdapConfigException e) {
	    nowait_cursor();
	    displayWarningMessage(LDACatalog.printf(
		cat.gets("Refresh failed. (%1)"),
		e.getMessage()));
	}
   }


    public void setModified(boolean v) {
	return;
    }

    public void commit() throws LdapConfigException {
	boolean failed = false;
	if (failed)
	    throw new LdapConfigException();
    }

    public void prepare() throws LdapConfigException {
        return;
    }

    /**
     * Always false, and commit, prepare and setModified do nothing, so this section never holds
     * pending edits; its actions take effect at once through login.setStatus.
     */
    public boolean isModified() {
	return false;
    }

    /**
     * Until this is called, NIS-related changes made here do not reach the NIS section.
     */
    public void setNISSection(LDAServiceNisSection s) {
	nisSection = s;
    }


    /**
     * Confirms the action with the user, applies it through login.setStatus, rebuilds the table
     * and reports the outcome. A declined confirmation or a refused NIS request returns before
     * anything changes.
     */
    private void do_it(LDAStatus l, int action) {

	// Ensure that user really want to start/stop the service
	if (l.service == MainConf.SERVICE_LDAP) {
	    if (action == LDAStatus.START) {
		if (displayConfirmationMessage(cat.gets(
		    "About to start the Sun Directory server.\n" + 
		    "Services with automatic startup enabled " +
		    "will also be started.\nDo you really want to continue?")) == false) 
		    return;
	    } else {
		if (displayConfirmationMessage(cat.gets(
		    "About to stop the Sun Directory services.\n" +
		    "Services with automatic startup enabled " +
		    "will also be stopped.\nDo you really want to continue?")) == false) 
		    return;
	    }
	} else if (action == LDAStatus.STOP) {
	    if (displayConfirmationMessage(cat.gets(
		"Do you really want to stop the selected service?")) == false) 
		return;
	} else if (action == LDAStatus.START) {
	    if (displayConfirmationMessage(cat.gets(
		"Do you really want to start the selected service?")) == false) 
		return;
	} else if (action == LDAStatus.ENABLE) {
	    if (displayConfirmationMessage(cat.gets(
		"Do you really want to enable the selected service for " +
                "automatic startup?")) == false) return;
	} else {  // disable
	    if (displayConfirmationMessage(cat.gets(
		"Do you really want to disable the automatic startup for " +
		"the selected service?")) == false) return;
	}

	// NIS follows the directory server: starting NIS while LDAP is down, or stopping it while LDAP
	// is up, is refused with a warning that points the user to the startup setting instead.
	if ((action == LDAStatus.START) && (l.service == MainConf.SERVICE_NIS) &&
	    (login.getStatus(MainConf.SERVICE_LDAP).state == LDAStatus.DOWN)) {
	    displayWarningMessage(cat.gets(
		"The NIS service can't be started independently of " +
		"the Sun Directory server.\n" +
		"Please enable the NIS automatic startup and restart " +
		"the LDAP directory."));
	    return;
	} else if ((action == LDAStatus.STOP) && 
		   (l.service == MainConf.SERVICE_NIS) &&
		   (login.getStatus(MainConf.SERVICE_LDAP).state == 
		    LDAStatus.UP)) {
	    displayWarningMessage(cat.gets(
		"The NIS service can't be stopped independently of " +
		"the Sun Directory server.\n" +
		"Please disable the NIS automatic startup, then stop and " +
		"restart the LDAP directory."));
	    return;
	}

	// Start/stop the service
	wait_cursor();
	try {
	    // When LDAP is started while the NIS row has automatic startup enabled, the NIS row is
	    // rebuilt from the table's stored status rather than fetched from login.
	    boolean from_login = true;
	    if ((l.service == MainConf.SERVICE_LDAP) && 
		(action == LDAStatus.START) && 
		(((LDAStatus)table.getRows()[1].elementAt(3)).startup)) 
		from_login = false;
	    login.setStatus(l.service, action);
	    reset2(from_login);
	    nowait_cursor();
	    if (action == LDAStatus.STOP) {
		displayMessage(LDACatalog.printf(
		    cat.gets("%1 stopped."), 
		    MainConf.getStringFromService(l.service, cat)));
	    } else if (action == LDAStatus.START) {
		displayMessage(LDACatalog.printf(
		    cat.gets("%1 started."), 
		    MainConf.getStringFromService(l.service, cat)));
	    } else {   // enable/disable status
		displayMessage(LDACatalog.printf(
		    cat.gets("%1 status changed."), 
		    MainConf.getStringFromService(l.service, cat)));
	    }
	} catch (LdapWarningException e) {
	    nowait_cursor();
	    if (action == LDAStatus.STOP) {
		displayWarningMessage(LDACatalog.printf(
		    cat.gets("Stop partially failed. (%1)"), 
		    e.getMessage()));
	    } else if (action == LDAStatus.START) {
		displayWarningMessage(LDACatalog.printf(
		    cat.gets("Start partially failed. (%1)"),
		    e.getMessage()));
	    } else {   // ENABLE/DISABLE
		displayWarningMessage(LDACatalog.printf(
		    cat.gets("Set status partially failed. (%1)"), 
		    e.getMessage()));
	    }
	    // A partial failure may still have changed some services, so the table is rebuilt while
	    // keeping the stored NIS status; a full failure leaves the table as it was.
	    reset2(false);
	} catch (LdapConfigException e) {
	    nowait_cursor();
	    if (action == LDAStatus.STOP) {
		displayWarningMessage(LDACatalog.printf(
		    cat.gets("Stop failed. (%1)"), 
		    e.getMessage()));
	    } else if (action == LDAStatus.START) {
		displayWarningMessage(LDACatalog.printf(
		    cat.gets("Start failed. (%1)"), 
		    e.getMessage()));
	    } else {   // ENABLE/DISABLE
		displayErrorMessage(LDACatalog.printf(
		    cat.gets("Set status failed. (%1)"), 
		    e.getMessage()));
	    }
	}

	// Check if need to update NIS Key Table section as well
	if ((l.service == MainConf.SERVICE_NIS) || (l.service == MainConf.SERVICE_LDAP)) {
	    // change cursor
	    wait_cursor();
	    // Runs after both success and failure, because a change to either LDAP or NIS can affect
	    // the main frame's NIS section.
	    login.getMainFrame().nisWin.reset();
	    nowait_cursor();
	    return;
	}
    }


    /**
     * The button handlers read the selected row's status from getSelectedRows()[0] and rely on
     * LIST_SELECT enabling those buttons only while a row is selected.
     */
    public boolean handleEvent(Event e) {
	if (e.id == Event.ACTION_EVENT) {
	    if (e.target == reread) {
		LDAStatus l = (LDAStatus)table.getSelectedRows()[0].elementAt(3);
		if (displayConfirmationMessage(cat.gets(
		    "About to refresh the selected service.\n" + 
		    "Do you really want to continue?")) == false) 
		    return true;
		reread(l);
	    } else if (e.target == refresh) {
		// Cursor failures are ignored so that the refresh still runs.
		try { wait_cursor(); } catch (Exception ex) {};
		refresh();
		try { nowait_cursor(); } catch (Exception ex) {};
	    } else if (e.target == b1) {
		LDAStatus l = (LDAStatus)table.getSelectedRows()[0].elementAt(3);
		// The action is recovered from b1's current label, which LIST_SELECT sets to Stop for a
		// running service and to Start otherwise.
		do_it(l,LDAStatus.getActionFromString(((Button)e.target).getLabel(),cat));
	    } else if (e.target == startup) {
		LDAStatus l = (LDAStatus)table.getSelectedRows()[0].elementAt(3);
		// Toggles the setting: enabled startup is disabled, and disabled startup is enabled.
		if (l.startup)
		    do_it(l, LDAStatus.DISABLE);
		else
		    do_it(l, LDAStatus.ENABLE);
	    }
	} else if (e.id == Event.LIST_SELECT) {
	    if (table.getSelectedIndex() < 0) {
		b1.setEnabled(false);
		startup.setEnabled(false);
		reread.setEnabled(false);
	    } else {
		LDAStatus l = (LDAStatus)table.getSelectedRows()[0].elementAt(3);
		// reread is offered only for a running service.
		if (l.state == LDAStatus.UP) {
		    b1.setLabel(LDAStatus.getStringFromAction(LDAStatus.STOP, cat));
		    reread.setEnabled(true);
		}
		else {
		    b1.setLabel(LDAStatus.getStringFromAction(LDAStatus.START, cat));
		    reread.setEnabled(false);
		}
		b1.setEnabled(true);
		// The startup button is hidden for the LDAP row, while for the other rows its label names
		// the opposite of the current setting.
		if (l.service == MainConf.SERVICE_LDAP) 
		    startup.setVisible(false);
		else {
 		    startup.setLabel(LDAStatus.getStringFromAction(l.startup?
		       LDAStatus.DISABLE:LDAStatus.ENABLE, cat));
		    startup.setVisible(true);
		    startup.setEnabled(true);
		}
		// The button panel is laid out again because label and visibility changes can alter button
		// sizes.
		buttons.invalidate();
		buttons.validate();
	    }
	}
	return super.handleEvent(e);
    }
}
