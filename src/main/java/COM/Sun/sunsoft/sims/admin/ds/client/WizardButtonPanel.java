/*
 * Builds a wizard's Previous, Next and Cancel/Done button strip under a horizontal separator,
 * pushed to the right edge. All three buttons report to the Wizard given to the constructor, each
 * with its own action command, so that listener decides what a press does. The panel only exposes
 * enabled, visible and label state, which the listener can switch as pages change.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.avm.base.HorizontalSeparator;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.util.Locale;
import java.util.ResourceBundle;

public class WizardButtonPanel extends Panel
{
    private static final String _sccsid = "@(#)WizardButtonPanel.java\t1.2\t10/07/98 SMI";

    /**
     * Selectors for setCancelDone; any other value leaves the label unchanged.
     */
    public static final int CANCEL = 128;
    public static final int DONE = 129;

    protected Button prevButton;
    protected Button nextButton;
    protected Button cancelButton;
    protected Wizard wizardControl;
    protected ResourceBundle res;      

    public WizardButtonPanel(Wizard wizard, ResourceBundle res)
    {
        setLayout(new BorderLayout());

        InsetPanel separatorPanel = new InsetPanel();
        separatorPanel.setLayout(new BorderLayout());
        
        HorizontalSeparator separator = new HorizontalSeparator();
        separatorPanel.add("Center", separator);
        add("North", separatorPanel);
        
        InsetPanel buttonPanel = new InsetPanel();
        buttonPanel.setLayout(new GridLayout(1, 3, 5, 0));

        // Labels come from the bundle parameter, because the res field is not assigned until the
        // end of the constructor.
        prevButton = new Button(res.getString("previous"));
        prevButton.addActionListener(wizard);
        // The Wizard receives every press and tells the buttons apart by these command strings, so
        // changing one needs a matching change in that listener.
        prevButton.setActionCommand("GoPrevious");
        buttonPanel.add(prevButton);

        nextButton = new Button(res.getString("next"));
        nextButton.addActionListener(wizard);
        nextButton.setActionCommand("GoNext");
        buttonPanel.add(nextButton);

        cancelButton = new Button(res.getString("Cancel"));
        cancelButton.addActionListener(wizard);
        cancelButton.setActionCommand("DoCancelDone");
        buttonPanel.add(cancelButton);

        // The empty Center panel takes all spare width, so the button grid keeps its preferred
        // width on the East side.
        Panel padPanel =  new Panel();
        add("Center", padPanel);
        add("East", buttonPanel);

        wizardControl = wizard;
	this.res = res;
    }

    public void setPrevEnabled(boolean state)
    {
        prevButton.setEnabled(state);
    }

    public boolean isPrevEnabled()
    {
        return prevButton.isEnabled();
    }

    public void setPrevVisible(boolean state)
    {
        prevButton.setVisible(state);
    }

    public boolean isPrevVisible()
    {
        return prevButton.isVisible();
    }    

    public void setNextEnabled(boolean state)
    {
        nextButton.setEnabled(state);
    }

    public boolean isNextEnabled()
    {
        return nextButton.isEnabled();
    }

    public void setNextVisible(boolean state)
    {
        nextButton.setVisible(state);
    }

    public boolean isNextVisible()
    {
        return nextButton.isVisible();
    }

    public void setCancelEnabled(boolean state)
    {
        cancelButton.setEnabled(state);
    }

    public boolean isCancelEnabled()
    {
        return cancelButton.isEnabled();
    }

    public void setCancelVisible(boolean state)
    {
        cancelButton.setVisible(state);
    }

    public boolean isCancelVisible()
    {
        return cancelButton.isVisible();
    }

    /**
     * Only the label changes and the action command stays DoCancelDone, so the listener must know
     * from its own state whether a press means cancel or done.
     */
    public void setCancelDone(int type)
    {
        if(type == CANCEL)
            cancelButton.setLabel(res.getString("Cancel"));
        else if(type == DONE)
            cancelButton.setLabel(res.getString("Done"));
    }    

    public String getClassVersion()
    {
	return _sccsid;
    }

    /**
     * Preview that loads the bundle for the default locale, builds a Wizard from it and shows this
     * panel alone in a packed frame.
     */
    public static void main(String[] argv)
    {
        ResourceBundle resource =
            ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle",
	        Locale.getDefault());

        Wizard wiz = new Wizard(resource);
        WizardButtonPanel wizPanel = new WizardButtonPanel(wiz, resource);
        Frame app = new Frame();

        app.add(wizPanel);
        app.pack();
        app.show();
    }
}
