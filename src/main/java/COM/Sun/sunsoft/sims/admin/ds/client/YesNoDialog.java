/*
 * Shows up to three centred lines of bold text above a Yes/No button row, in a dialog owned by a
 * frame. Callers fill the lines with setMessage and attach actions through the panel from
 * getYesNoButtonPanel. They then call setCenter, which re-packs the dialog, places it over a
 * component and makes it visible.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.avm.base.InsetPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Point;
import java.util.Locale;
import java.util.ResourceBundle;

public class YesNoDialog extends Dialog
{
    private static final String _sccsid = "@(#)YesNoDialog.java\t1.3\t10/07/98 SMI";

    private YesNoButtonPanel yesNoPanel;
    private Label line1;
    private Label line2;
    private Label line3;
    private ResourceBundle res;
    
    /**
     * The shorter constructors fall through to the full one, using an empty title and a non-modal
     * dialog when those are not given.
     */
    public YesNoDialog(Frame frame, ResourceBundle res)
    {
        this(frame, "", false, res);
    }

    public YesNoDialog(Frame frame, boolean modal, ResourceBundle res)
    {
        this(frame, "", modal, res);
    }

    public YesNoDialog(Frame frame, String title, ResourceBundle res)
    {
        this(frame, title, false, res);
    }

    public YesNoDialog(Frame frame, String title, boolean modal,
        ResourceBundle res)
    {
        super(frame, title, modal);
        this.res = res;        
        setLayout(new BorderLayout());

        InsetPanel msgPanel = new InsetPanel();
        msgPanel.setLayout(new GridLayout(3, 1, 0, 2));
        // The font family name is itself read from the bundle; 14-point bold is fixed here.
        Font font = new Font(res.getString("Helvetica"), Font.BOLD, 14);

        // Each line starts as a single space, and the first pack sizes the dialog from these, so
        // longer messages set later need another pack.
        line1 = new Label(" ", Label.CENTER);
        line1.setFont(font);        
        msgPanel.add(line1);
        line2 = new Label(" ", Label.CENTER);
        line2.setFont(font);        
        msgPanel.add(line2);                
        line3 = new Label(" ", Label.CENTER);
        line3.setFont(font);        
        msgPanel.add(line3);        
        add("Center", msgPanel);

        yesNoPanel = new YesNoButtonPanel(res);
        add("South", yesNoPanel);       

        invalidate();
        getParent().validate();
        pack();
    }

    public YesNoButtonPanel getYesNoButtonPanel()
    {
        return yesNoPanel;
    }

    /**
     * comp must be showing, since getLocationOnScreen throws otherwise; a null comp returns at
     * once, and the dialog is neither placed nor shown.
     */
    public void setCenter(Component comp)
    {
        if(comp == null)
            return;
        Point onScreenLoc = comp.getLocationOnScreen();
        Dimension compDim = comp.getSize();        
        pack();
        Dimension dlgDim = getSize();

        int dlgX = 0;
        int dlgY = 0;

        // Both branches centre the dialog on comp: for a 400x300 comp at (100,100) and a 200x100
        // dialog, x is (400-200)/2+100 = 200 and y is also 200.
        if(compDim.width >= dlgDim.width)
        {
            dlgX = (compDim.width - dlgDim.width)/2 + onScreenLoc.x;
        }
        else
        {
            // A wider dialog overhangs both sides evenly: a 300-wide dialog over a 100-wide comp
            // at x 20 gives 20-100 = -80.
            dlgX = onScreenLoc.x - (dlgDim.width - compDim.width)/2;
        }
        
        if(compDim.height >= dlgDim.height)
        {
            dlgY = (compDim.height - dlgDim.height)/2 + onScreenLoc.y;
        }    
        else
        {
            dlgY = onScreenLoc.y - (dlgDim.height - compDim.height)/2;
        }

        // Only a negative position is clamped to 0, so the -80 above becomes 0; large coordinates
        // stay as computed.
        dlgX = (dlgX >= 0) ? dlgX : 0;
        dlgY = (dlgY >= 0) ? dlgY : 0;
        
        setLocation(dlgX, dlgY);
        setVisible(true);        
    }

    /**
     * lineNo counts 1 to 3 from the top; any other number is ignored.
     */
    public void setMessage(String text, int lineNo)
    {
        switch(lineNo)
        {
            case 1:
                line1.setText(text);
                break;
            case 2:
                line2.setText(text);
                break;
            case 3:
                line3.setText(text);
                break;
        }
    }

    public String getClassVersion()
    {
        return _sccsid;
    }

    /**
     * Preview with a sample three-line question; pack runs again after the messages are set, so
     * the dialog fits them.
     */
    public static void main(String[] argv)
    {
        Frame app = new Frame();
        ResourceBundle resource =
            ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle",
	        Locale.getDefault());

        YesNoDialog dialog = new YesNoDialog(app, resource);
        dialog.setMessage("There is a Unix user named foo.", 1);
        dialog.setMessage("Do you want to use that user's", 2);
        dialog.setMessage("existing information?", 3);
        dialog.pack();
        dialog.show();                
    }
}
