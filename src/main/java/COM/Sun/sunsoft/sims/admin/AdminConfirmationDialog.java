/*
 * Shows a short message beside a warning icon in a ButtonDialog and hides itself when OK or Cancel
 * is pressed. The icon is loaded in addNotify. The message label exists only if the constructor
 * received a non-null string.
 */
package COM.Sun.sunsoft.sims.admin;

import COM.Sun.sunsoft.sims.avm.base.ButtonDialog;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.ImageCanvas;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;

public final class AdminConfirmationDialog extends ButtonDialog {
    private static final String sccs_id = "@(#)AdminConfirmationDialog.java\t1.11 04/20/97 SMI";
 
    private InsetPanel messagePanel;
    private Label message;
    private ImageCanvas imgCanvas;

	public AdminConfirmationDialog( Frame f, String str) {
		this( f, str, "System Message", false);
	}
    public AdminConfirmationDialog( Frame f, String str, String title) {
		this( f, str, title, false);
    }
 
    public AdminConfirmationDialog( Frame f, String str, String title, 
									boolean scroll) 
    {
        super( f, title, true, false, false, scroll);
        ((Dialog) this).setResizable(true);
 
        messagePanel = new InsetPanel();
 
	/* Display the message */
        imgCanvas = new ImageCanvas((Image)null);
		((Container) messagePanel).add(imgCanvas);

		if (str != null) {
			message = Util.Label(str);
			((Container) messagePanel).add(message);
		}

        ((Container) this).add("Center", messagePanel);
		
    }

	public void addNotify() {
		Image img = null;
		// A failed image load is swallowed, leaving img null, so the dialog still appears without
		// an icon.
		try {
			img = Context.getImage("images/warning.gif",this);
		} catch (Exception e) {
		}
		imgCanvas.setImage(img);
        super.addNotify();
    }
	
	public InsetPanel getMessagePanel() {
		return messagePanel;
	}

	/**
	 * Precondition: the dialog was built with non-null text; otherwise message is null and this
	 * call throws NullPointerException.
	 */
	public void setMessage(String str) {
		message.setText(str);
	}

	/**
	 * Both buttons only hide the dialog, so it can be shown again. Returning false leaves the
	 * event unhandled, letting it propagate further.
	 */
	public boolean action(Event evt, Object arg) {
        if (evt.target == super.okButton) {
            System.out.println("ok pushed");
			((Component) this).hide();
		}

		if(evt.target == super.cancelButton) {
			System.out.println("cancel pushed");
			((Component) this).hide();
		}
        return false;
	}

    public String getClassVersion() {
        return ( "@(#)AdminConfirmationDialog.java\t1.11 04/20/97 SMI");
    }

} /* End class. */
