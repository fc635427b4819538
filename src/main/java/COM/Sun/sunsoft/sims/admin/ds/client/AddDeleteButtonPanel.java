/*
 * Row of Add and Delete buttons that both report to one ActionListener, which tells them apart by
 * the action commands "add" and "delete". Both buttons start disabled, and the caller turns them
 * on with enableAllButtons, allowAdd or allowDelete as its state changes.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.avm.base.Context;

import java.awt.Button;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

public class AddDeleteButtonPanel
        extends Container {

    private static String _sccsid =
            "@(#)AddDeleteButtonPanel.java\t1.8\t10/07/98 SMI";

    /**
     * Action command strings set on the buttons; the listener compares the event's command against
     * these constants.
     */
    public static final String ADD_COMMAND = "add";
    public static final String DEL_COMMAND = "delete";
    private Button   addbutton;
    private Button   delbutton;
    private ActionListener secpanel;

    public AddDeleteButtonPanel(ActionListener sec, ResourceBundle res) {
        setLayout(new FlowLayout(FlowLayout.CENTER, 5, 3));
        secpanel = sec;

        addbutton = new Button(res.getString("Add"));
        addbutton.setFont(Context.getFontProperty("labelFont"));
        addbutton.addActionListener(secpanel);
        addbutton.setActionCommand(ADD_COMMAND);

        delbutton = new Button(res.getString("Delete"));
        delbutton.setFont(Context.getFontProperty("labelFont"));
        delbutton.addActionListener(secpanel);
        delbutton.setActionCommand(DEL_COMMAND);

        add(addbutton);
        add(delbutton);

        // Starting with both buttons disabled means neither button fires until the caller enables
        // it.
        disableAllButtons();
    }

    public void disableAllButtons() {
        addbutton.setEnabled(false);
        delbutton.setEnabled(false);
    }

    public void enableAllButtons() {
        addbutton.setEnabled(true);
        delbutton.setEnabled(true);
    }

    /**
     * Each of these methods sets both buttons, so whichever was called last decides the state;
     * allowAdd also disables delete.
     */
    public void allowAdd() {
        addbutton.setEnabled(true);
        delbutton.setEnabled(false);
    }

    public void allowDelete() {
        addbutton.setEnabled(false);
        delbutton.setEnabled(true);
    }

    public String getClassVersion() {
        return _sccsid;
    }
}
