/*
 * Button row for the user property book. OK and Cancel appear only in create mode. OK, and Apply
 * in create mode, take effect only once a UserPropertyBook reports its apply as complete.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.avm.base.PropertyBook;
import COM.Sun.sunsoft.sims.avm.base.PropertyBookButtonsPanel;

import java.awt.Button;
import java.awt.Container;
import java.awt.Event;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * <i>PropertyBookButtonsPanel</i> implementation for the user property book.
 */
class UserPropertyBookButtonsPanel extends PropertyBookButtonsPanel
{
	public static final String _sccsid = "@(#)UserPropertyBookButtonsPanel.java\t1.12\t10/07/98 SMI";
	private Button apply, reset, cancel, ok;
	private ResourceBundle resource;
	/**
	 * Set through handleCreateFlag; decides whether OK and Cancel are shown and whether a
	 * completed Apply locks the buttons.
	 */
	private boolean createFlag = false;

	public UserPropertyBookButtonsPanel()
	{
		super();
		resource 
			= ResourceBundle.getBundle(
				"COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle", 
				Locale.getDefault()
				);
	}

	/**
	 * Needs the buttons from addButtons to exist. Apply and Reset are re-enabled on every call, so
	 * each create session starts usable.
	 */
	public void handleCreateFlag(boolean flag) {
		createFlag = flag;
		apply.setEnabled(true);
		reset.setEnabled(true);
		if (createFlag) {
			ok.show();
			ok.setEnabled(true);
			cancel.show();
			cancel.setEnabled(true);
		} else {
			ok.hide();
			cancel.hide();
		} 
		((Container) this).layout();
	}

	/**
	 * Add the OK, Apply, Reset and Cancel buttons.
	 */
	protected void addButtons()
	{
		// Loads the bundle here if the constructor has not set it yet.
		if (resource == null)
			resource 
				= ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle", Locale.getDefault());
		ok = addButton(resource.getString("oK"));
		apply = addButton(resource.getString("Apply"));
		reset = addButton(resource.getString("reset"));
		cancel = addButton(resource.getString("Cancel"));
		// OK and Cancel start hidden until handleCreateFlag(true) shows them.
		ok.hide();
		cancel.hide();
	}

	/**
	 * Passes a button click on to the PropertyBook.
	 */
	protected void handleButtonEvent(Event evt, String label)
	{
		// OK applies, then closes. A UserPropertyBook stays open if its apply did not complete,
		// while other books always close. Any exception is printed and the book stays open.
		if (evt.target == ok) {
			try{
				PropertyBook pb = getPropertyBook();
				pb.apply();
				if (pb instanceof UserPropertyBook) {
					if (((UserPropertyBook)pb).isApplyComplete())
						pb.popdown();
				} else {
					pb.popdown();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (evt.target == apply) {
			PropertyBook pb = getPropertyBook();
			pb.apply();
			// In create mode, an Apply that completed disables OK, Reset and Apply, and Cancel
			// stays usable.
			if (createFlag && (!(pb instanceof UserPropertyBook)
					   || ((UserPropertyBook)pb).isApplyComplete())) {
				ok.setEnabled(false);
				reset.setEnabled(false);
				apply.setEnabled(false);
			}
		} else if (evt.target == reset) {
			getPropertyBook().reset();
		} else if (evt.target == cancel) {
			getPropertyBook().popdown();
		}
	}
}
