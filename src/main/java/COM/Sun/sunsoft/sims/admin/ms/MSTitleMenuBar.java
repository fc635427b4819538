/*
 * Adds two menus to the message store book's title bar, each a Choice whose item 0 is only a
 * caption. On any pick, itemStateChanged reads the index, shows the caption again, and acts by
 * index. Control items 1 to 3 run a backup or restore on the book's message store object, and View
 * item 1 opens the quota page. Every outcome, good or failed, appears in an information dialog.
 */
package COM.Sun.sunsoft.sims.admin.ms;

import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.InformationDialog;
import COM.Sun.sunsoft.sims.avm.base.MESSAGE_TYPE;
import COM.Sun.sunsoft.sims.avm.base.TitleMenuBar;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.Choice;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ResourceBundle;

/**
 * Title bar of the message store configuration book. Control: back up the configuration, use
 * the backup or the default configuration; View: the user quota page.
 */
public class MSTitleMenuBar extends TitleMenuBar implements ItemListener {

    /** The page of the user quota list, beside the console pages and usermanage.html. */
    static final String QUOTA_PAGE = "quota.html";

    private MSConfPropertyBook book;
    private ResourceBundle res;
    private Choice control = new Choice();
    private Choice view = new Choice();

    public MSTitleMenuBar(MSConfPropertyBook book) {
	this.book = book;
	res = book.getResource();
	setTitle(res.getString("IndexMsgStore"));
	control.setFont(Context.getFontProperty("labelFont"));
	control.addItem(res.getString("Control"));
	control.addItem(res.getString("SaveBackup"));
	control.addItem(res.getString("RestoreBackup"));
	control.addItem(res.getString("RestoreDefault"));
	control.addItemListener(this);
	view.setFont(Context.getFontProperty("labelFont"));
	view.addItem(res.getString("View"));
	view.addItem(res.getString("UserQuota"));
	view.addItemListener(this);
	setViewMenu(view);
	setControl(control);
    }

    public void itemStateChanged(ItemEvent e) {
	Choice menu = (Choice) e.getSource();
	int item = menu.getSelectedIndex();
	// The caption is put back before the command runs, so the menu never stays on a command label.
	menu.select(0);
	// View is checked first because its item 1 has the same index as the Control save command and
	// would otherwise run a backup.
	if (menu == view && item == 1) {
	    showQuotaPage();
	    return;
	}
	try {
	    if (item == 1) {
		book.getMsMO().saveBackup(null);
		show(res.getString("BackupConfigDone"), MESSAGE_TYPE.INFORMATION);
	    } else if (item == 2) {
		book.getMsMO().restoreFromBackup(null);
		// A restore changes the stored configuration, so the book is reset after it; a backup
		// changes nothing shown and needs no reset.
		book.reset();
		show(res.getString("RestoreFromBackup"), MESSAGE_TYPE.INFORMATION);
	    } else if (item == 3) {
		book.getMsMO().restoreFromDefault(null);
		book.reset();
		show(res.getString("RestoreFromDefault"), MESSAGE_TYPE.INFORMATION);
	    }
	} catch (Exception ex) {
	    // The failure text is chosen by index: 1 is save, 2 is restore from backup, and any other
	    // index falls to restore from default.
	    show(res.getString(item == 1 ? "SaveBackupFailed" : item == 2
			       ? "RestoreFromBackupFailed" : "RestoreFromDefaultFailed")
		 + ": " + ex.getMessage(), MESSAGE_TYPE.ERROR);
	}
    }

    private void showQuotaPage() {
	try {
	    // The page is resolved against the applet's code base, so a code base ending in /admin/
	    // gives /admin/quota.html.
	    Util.showPage(new URL(book.getApplet().getCodeBase(), QUOTA_PAGE).toExternalForm(),
			  book.getApplet());
	} catch (MalformedURLException ex) {
	    show(res.getString("CannotFindUQUrl"), MESSAGE_TYPE.ERROR);
	}
    }

    private void show(String message, MESSAGE_TYPE type) {
	Frame f = Util.findFrame(book);
	// A new Frame stands in as the dialog's owner when no enclosing frame is found.
	InformationDialog d = new InformationDialog(f == null ? new Frame() : f, message);
	d.setType(type);
	d.pack();
	d.show();
    }
}
