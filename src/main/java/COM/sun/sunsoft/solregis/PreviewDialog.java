/*
 * Shows a modal window with a banner canvas on top, a bold localized label, a read-only text area
 * holding the message passed to the constructor, and a close button at the bottom. The constructor
 * stacks these in a single GridBagLayout column through the add helper, which sets only the grid
 * cell on one shared constraints object, so anchor, insets and ipady set before a call carry over
 * to every later row. The close button and the window's close box only hide the dialog and never
 * dispose it. showCenter relies on the size that pack computed in the constructor.
 */
package COM.sun.sunsoft.solregis;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Locale;
import java.util.ResourceBundle;

class PreviewDialog extends Dialog implements WindowListener, ActionListener {
    //Bundle Locale Variable
    private Locale currentLocale = Locale.getDefault();
    /**
     * Field initializers run only after the superclass constructor returns, so this bundle is
     * still null during the super call below; that is why the title is set in a separate step once
     * super has returned.
     */
    private ResourceBundle eregRsrc = 
	ResourceBundle.getBundle(
			"COM.sun.sunsoft.solregis.ListResourceBundle.ERegRsrc",
			currentLocale);

    private PledgeCanvas pledge;
    private Button closeB;

    public PreviewDialog(Frame parent, String sendmsg) {
	// True makes the dialog modal, so showCenter's show call blocks the caller until the dialog is
	// hidden.
	super(parent, "", true);
	super.setTitle(eregRsrc.getString("previewT"));

	GridBagLayout gbl;
	GridBagConstraints gbc;

	pledge = new PledgeCanvas();
	Font boldfont = new Font("sansserif", Font.BOLD, 12);

	Label sendmsgL = new Label(eregRsrc.getString("sendmsg"));
	sendmsgL.setFont(boldfont);

	// Message text. Don't make this text editable.
	TextArea sendmsgT = new TextArea(sendmsg, 28, 62);
	sendmsgT.setEditable(false);

	// Close Button
	closeB = new Button(eregRsrc.getString("closeB"));
	closeB.addActionListener(this);
	
	Panel grid = new Panel();
	gbl = new GridBagLayout();
	grid.setLayout(gbl);
	gbc = new GridBagConstraints();
	// Weight 0 across and 1 down gives extra height to the rows, while each cell keeps its natural
	// width.
	gbc.weightx = 0;
	gbc.weighty = 1;
	int row = 0;

	// PledgeCanvas
	gbc.anchor = GridBagConstraints.WEST;
	gbc.insets = new Insets(10, 15, 5, 15);
	add(grid, pledge, gbl, gbc, 0, row, 1, 1);

	// Send Message
	gbc.insets = new Insets(0, 15, 0, 15);
	// Rows are filled in order: banner 0, label 1, text 2, button 3 (the button call increments
	// row in place).
	row++;
	add(grid, sendmsgL, gbl, gbc, 0, row, 1, 1);

	// Message 
	row++;
	add(grid, sendmsgT, gbl, gbc, 0, row, 1, 1);

	// Close Button
	gbc.anchor = GridBagConstraints.CENTER;
	gbc.insets = new Insets(10, 0, 10, 0);
	// Adds 5 pixels to the button's height; set last, so it affects only the button.
	gbc.ipady = 5;
	add(grid, closeB, gbl, gbc, 0, ++row, 1, 1);

	// The default BorderLayout of a Dialog takes the panel in its center region.
	add("Center", grid);
	addWindowListener(this);
	pack();
	setResizable(true);
    }

    public void actionPerformed(ActionEvent evt) {
	if (evt.getSource() == closeB)
		setVisible(false);

    }

    /**
     * GridBagLayout stores its own copy of the constraints, so the caller can change the shared
     * gbc after each call without moving earlier components.
     */
    public void add(Panel parent, Component child, GridBagLayout gbl,
	GridBagConstraints gbc, int grx, int gry, int gridwidth,
	int gridheight){
	gbc.gridx = grx;
	gbc.gridy = gry;
	gbc.gridwidth = gridwidth;
	gbc.gridheight = gridheight;
	gbl.setConstraints(child, gbc);
	parent.add(child);
    }

    public void showCenter() {

	Dimension parentSize = getParent().getSize();
	Point parentLoc = getParent().getLocation();

	Dimension childSize = getSize();

	// Centers the dialog on its parent with integer math: a parent at (100,50) sized 800x600 and a
	// 400x300 dialog give x = 100+400-200 = 300 and y = 50+300-150 = 200.
	setBounds( (parentLoc.x + parentSize.width / 2) - 
		(childSize.width / 2),
		(parentLoc.y + parentSize.height / 2) - 
		(childSize.height / 2), getSize().width,
		getSize().height);

	super.show();
    }

    public void windowActivated(WindowEvent e) {}

    public void windowClosed(WindowEvent e) {}

    public void windowClosing(WindowEvent e) {
	setVisible(false);
    }

    public void windowDeactivated(WindowEvent e) {}

    public void windowDeiconified(WindowEvent e) {}

    public void windowIconified(WindowEvent e) {}

    public void windowOpened(WindowEvent e) {}

}
