/*
 * Builds a non-modal About box from the resource bundle and BuildVersion, then starts the
 * scrolling names list once the dialog is packed. The OK button and the window's close request
 * both go through dispose, which stops the scrolling before the window is released, so the scroll
 * is halted whichever way the box is closed.
 */
package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.sims.admin.BuildVersion;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dimension;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The console's About box: product name, version and revision, the names
 * scrolling in a VerticalScrollText, the copyright lines and an OK button
 * that closes it.
 */
public class AboutDialog extends Dialog {

    private VerticalScrollText names;

    private Button okButton;

    public AboutDialog(Frame f, String title, Vector nameList,
		       ResourceBundle res) {
	// false makes the box non-modal, so the console stays usable while it is open.
	super(f, title, false);
	setLayout(new BorderLayout());

	Panel top = new Panel(new GridLayout(2, 1));
	top.add(new Label(res.getString(ConsoleResourceBundle.SIMS_NAME)
			  + BuildVersion.getVersion(), Label.CENTER));
	top.add(new Label(res.getString(ConsoleResourceBundle.SIMS_REV)
			  + BuildVersion.getRevision(), Label.CENTER));
	add("North", top);

	names = new VerticalScrollText(nameList);
	names.setTextAlignment(VerticalScrollText.ALIGN_CENTER);
	names.setPreferredSize(new Dimension(300, 120));
	add("Center", names);

	Panel bottom = new Panel(new BorderLayout());
	Panel copyrights = new Panel(new GridLayout(3, 1));
	copyrights.add(new Label(res.getString(ConsoleResourceBundle.SUN_COPYRIGHT)));
	copyrights.add(new Label(res.getString(ConsoleResourceBundle.WINGRA_COPYRIGHT)));
	copyrights.add(new Label(res.getString(ConsoleResourceBundle.INNOSOFT_COPYRIGHT)));
	bottom.add("Center", copyrights);
	Panel buttons = new Panel(new FlowLayout(FlowLayout.CENTER));
	okButton = new Button(res.getString(ConsoleResourceBundle.OK));
	buttons.add(okButton);
	bottom.add("South", buttons);
	add("South", bottom);
	pack();
	// Scrolling starts last, after pack has sized the list to its 300x120 preferred area.
	names.setScrolling(true);
    }

    /**
     * Stops the names scrolling and closes the box.
     */
    public void dispose() {
	// Stopped before super.dispose so the scrolling ends with the box.
	names.setScrolling(false);
	super.dispose();
    }

    public boolean action(Event ev, Object obj) {
	if (ev.target == okButton) {
	    dispose();
	    return true;
	}
	return false;
    }

    public boolean handleEvent(Event ev) {
	// Closing from the window frame takes the same path as OK, so the scrolling is stopped here
	// too.
	if (ev.id == Event.WINDOW_DESTROY) {
	    dispose();
	    return true;
	}
	return super.handleEvent(ev);
    }
}
