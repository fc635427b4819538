/*
 * Builds a Yes/No button row with localized labels under a horizontal separator. It registers no
 * listeners itself, so callers attach a listener and a command to each button through the two
 * setters or reach the public buttons directly.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.avm.base.HorizontalSeparator;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

public class YesNoButtonPanel extends Panel
{
    private static final String _sccsid = "@(#)YesNoButtonPanel.java\t1.2\t10/07/98 SMI";
    public Button yesButton;
    public Button noButton;
    protected ResourceBundle res; 

    public YesNoButtonPanel(ResourceBundle res)
    {
        setLayout(new BorderLayout());

        InsetPanel separatorPanel = new InsetPanel();
        separatorPanel.setLayout(new BorderLayout());
        
        HorizontalSeparator separator = new HorizontalSeparator();
        separatorPanel.add("Center", separator);
        add("North", separatorPanel);
        
        InsetPanel buttonPanel = new InsetPanel();
        // Five equal cells are filled pad, Yes, pad, No, pad, so the two buttons stay apart and
        // centred, each a fifth of the width with 2-pixel gaps.
        buttonPanel.setLayout(new GridLayout(1, 5, 2, 0));

        Panel pad1 = new Panel();
        buttonPanel.add(pad1);

        yesButton = new Button(res.getString("yes"));
        buttonPanel.add(yesButton);

        Panel pad2 = new Panel();
        buttonPanel.add(pad2);        

        noButton = new Button(res.getString("no"));
        buttonPanel.add(noButton);

        Panel pad3 = new Panel();
        buttonPanel.add(pad3);        

        // Only North and South are used, so any extra height is left empty between the separator
        // and the buttons.
        add("South", buttonPanel);
        this.res = res;
    }

    /**
     * Each call adds the listener, and listeners from earlier calls stay registered, so they also
     * receive the new command, which replaces the old one.
     */
    public void setYesActionCommand(ActionListener listener, String command)
    {
        yesButton.addActionListener(listener);
        yesButton.setActionCommand(command);
    }

    public void setNoActionCommand(ActionListener listener, String command)
    {
        noButton.addActionListener(listener);
        noButton.setActionCommand(command);
    }

    public Button getYesButton()
    {
        return yesButton;
    }

    public Button getNoButton()
    {
        return noButton;
    }

    public String getClassString()
    {
        return _sccsid;
    }

    /**
     * Preview that shows the panel alone in a frame; its buttons have no listeners.
     */
    public static void main(String[] argv)
    {
        Frame app = new Frame();
        ResourceBundle resource =
            ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle",
	        Locale.getDefault());

        YesNoButtonPanel yesNo = new YesNoButtonPanel(resource);
        app.add("Center", yesNo);
        app.pack();
        app.show();
    }
}
