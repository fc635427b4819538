/*
 * Adds Set and Delete buttons beside the read-only text field inherited from TextFieldPanel, so
 * the value changes only through these buttons or through code. Delete empties the field, and any
 * other action event opens an AddMemberDialog that is given this item. The isInternal flag is
 * changed only through setValueInternal.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

/**
 *	IntExtSectionItem extends TextFieldPanel with a read-only text
 *	field, a button to pick a value through a lookup dialog and a
 *	button to clear it.
 */
public class IntExtSectionItem extends TextFieldPanel
	implements ActionListener
{

	private static String _sccsid = "@(#)IntExtSectionItem.java	1.4	04/29/99 SMI";

	/**
	 *	Whether the current value is an internal one.
	 */

	protected boolean isInternal = true;

	IntExtSectionItem(String name, String labelStr, int width)
	{
		super(name, labelStr, width);

		Panel buttonPanel = new Panel();
		buttonPanel.setLayout(new FlowLayout());

		Button setButton = new Button(res.getString("set"));
		setButton.addActionListener(this);
		buttonPanel.add(setButton);

		deleteButton = new Button(res.getString("Delete"));
		deleteButton.addActionListener(this);
		buttonPanel.add(deleteButton);

		add("East", buttonPanel);

		txtfield.setEditable(false);

		isInternal = true;
	}

	/**
	 * Initialized after the superclass constructor returns and before the constructor body above
	 * runs, so the button labels can use it.
	 */
	protected ResourceBundle res = DSContentConsole.resource;
	private Button deleteButton;

	public boolean isValueInternal()
	{
		return isInternal;
	}

	public void setValueInternal(boolean isInternal)
	{
		this.isInternal = isInternal;
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource().equals(deleteButton)) {
			txtfield.setText("");
			return;
		}

		// The dialog and its owner frame are created once and reused; each time it is shown, it is
		// packed and reset first.
		if (addDialog == null) {
			Frame frame = new Frame(res.getString("addressLookupDialog"));
			addDialog = new AddMemberDialog(frame, this);
		}
		addDialog.pack();
		addDialog.reset();
		addDialog.setVisible(true);
	}

	protected AddMemberDialog addDialog;

	public String getClassVersion()
	{
		return _sccsid;
	}
}
