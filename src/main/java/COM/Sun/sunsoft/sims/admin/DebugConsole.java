/*
 * Resizable debug dialog that gathers text in a text area. println appends each message followed
 * by a newline, and the OK and Cancel buttons hide the dialog while recording which of them was
 * pressed, for isCancel to report.
 */
package COM.Sun.sunsoft.sims.admin;

import COM.Sun.sunsoft.sims.avm.base.ButtonDialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.Frame;
import java.awt.TextArea;

public class DebugConsole extends ButtonDialog {

	private static final String _sccsid = "@(#)DebugConsole.java	1.6	04/20/97 SMI";
	public static final String DEBUG_CONSOLE = "_debug_console";

	private TextArea ta;

	/**
	 * Starts false, so isCancel reports false until Cancel is pressed; pressing OK resets it to
	 * false.
	 */
	private boolean iscancel = false;

	public DebugConsole (Frame f) {
		super (f, "Debug Console", false, false, false, false);
		setResizable (true);
		ta = new TextArea ();
		add ("Center", ta);
	}

	public void println (String text) {
		ta.append (text+"\n");
	}

	public boolean isCancel () {
		return iscancel;	
	}

	/**
	 * AWT event hook: returns true only for the OK and Cancel buttons, consuming those events, and
	 * returns false for all others so normal handling continues.
	 */
	public boolean action (Event ev, Object obj) {
		if (ev.target == super.okButton) {
			iscancel = false;
			hide ();	
			return true;
		}
	
		if (ev.target == super.cancelButton) {
			iscancel = true;
			hide ();
			return true;
		}

		return false;
	}

	public String getClassVersion() {
	    return "@(#)DebugConsole.java	1.6	04/20/97 SMI";
   	}
}
