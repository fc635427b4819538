/*
 * Shows a modal message box holding a read-only text area and one close button whose label comes
 * from a resource bundle. Callers fill it with setText and then show it. Either the button or the
 * window's close control hides it without disposing it, so the same instance can be shown again.
 */
package COM.sun.sunsoft.solregis;

import java.awt.Button;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Locale;
import java.util.ResourceBundle;

class ErrorDialog extends Dialog implements WindowListener, ActionListener
{
	private Locale currentLocale;
   private TextArea msgArea;							
   private ResourceBundle eregRsrc;
   private Button closeB;

	public ErrorDialog (Frame parent)
   {
      // Passing true makes the dialog modal, so setVisible(true) blocks input to the parent until
      // the dialog is hidden.
      super (parent, true);

		currentLocale = Locale.getDefault();
      eregRsrc = ResourceBundle.getBundle("COM.sun.sunsoft.solregis.ListResourceBundle.ERegRsrc", currentLocale);
      msgArea = new TextArea("", 15, 45, TextArea.SCROLLBARS_NONE);

      Container messagePanel = new Panel ();
      msgArea.setEditable (false);
      messagePanel.add (msgArea);

      add("Center", messagePanel);

      Container buttonPanel = new Panel ();
      // Throws MissingResourceException if the loaded bundle has no "closeB" key.
      closeB = new Button(eregRsrc.getString("closeB"));
      closeB.addActionListener(this);
      buttonPanel.add(closeB);

      add("South", buttonPanel);

      addWindowListener(this);

   }

	public void actionPerformed(ActionEvent event)
   {
      Object source = event.getSource();

      if (source == closeB)
         setVisible(false);
   }

   public void setText(String text)
	{
		// Replaces the whole current text, from index 0 to its length, rather than appending, so
		// each call shows only the newest message.
		int length = msgArea.getText().length();
      msgArea.replaceRange(text, 0, length);
   }


	public void windowOpened(WindowEvent event) {}
	public void windowClosing(WindowEvent event) 
	{
      setVisible(false);
   }

	public void windowClosed(WindowEvent event) {}
	public void windowIconified(WindowEvent event) {}
	public void windowDeiconified(WindowEvent event) {}
	public void windowActivated(WindowEvent event) {}
	public void windowDeactivated(WindowEvent event) {}

}
