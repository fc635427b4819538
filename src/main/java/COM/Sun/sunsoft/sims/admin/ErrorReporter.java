package COM.Sun.sunsoft.sims.admin;

import COM.Sun.sunsoft.sims.avm.base.ButtonLayout;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.ETCHING;
import COM.Sun.sunsoft.sims.avm.base.HorizontalSeparator;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextArea;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 
 * <p>Displays an error dialog. 
 *
 */
public class ErrorReporter extends Dialog {

    private static final String sccs_id = "@(#)ErrorReporter.java\t1.13\t09/17/98 SMI";


    /**
     * The buttons are public so the creator can watch them. detailsButton stays null when no
     * details are offered.
     */
    public Button okButton; 
    public Button detailsButton;
    public Button helpButton;


    private InsetPanel mainPanel;
    private Panel lowerPanel; 
    private Panel buttonPanel;

    private TextArea infoArea;
     
    private String errorMessage;
 
    // The exception that got us an error.
    private AdminException adminException;

    // A non-admin exception that caused the error (if any)
    private Exception originalException;

    /**
     * This is computed in componentize and reused by showDetails, so the details area starts at
     * the same height.
     */
    private int rows;

 
    //
    // Specify frame from which dialog originates.
    //
    private Frame frame;

    
    //
    // Used with Dimension.  Location of the originating bounding box.
    //
    private Point pt;

    
    //
    // Used with Point.  Originating bounding box has width equal to that of
    // sz.width and height equal to that of sz.height
    //
    private Dimension sz;
 
 
    //
    // Width is set 
    //
    private static final int WIDTH = 450;
 
 
    //
    // Ajustment in case the "details" is selected and the scroll bar appears.
    //
    private static final int HIEGHT_ADJUSTMENT = 25;
 
    /**
     * Default dialog title
     */
    private static final String DEFAULT_TITLE = "An Error Occurred";

    /**
     * Create an error reporter using information from an Admin Exception.
     *
     *@param parentIn The parent modeless frame from which this dialog originates.
     *@param adminExceptionIn The admin exception you are responding to.
     */
    public ErrorReporter(Frame parentIn, AdminException adminExceptionIn) {

	// The third argument makes the dialog modal.
	super(parentIn, DEFAULT_TITLE, true);  
	
	frame = parentIn;

	adminException = adminExceptionIn;

	// adminExceptionIn must not be null, because getMessage() is called on it before the null test
	// below.
	errorMessage = adminExceptionIn.getMessage();
	componentize(adminException != null);
    }

    /**
     * Create an error reporter.  It presents custom information, but no exception
     * information.
     *
     *@param parentIn The parent modeless frame from which this dialog originates.
     *@param customizedMessage The custom information you want in the dialog.
     */
    public ErrorReporter(Frame parentIn, String customizedMessage) {

	super(parentIn, DEFAULT_TITLE, true);
	
	frame = parentIn;

	errorMessage = customizedMessage;
	componentize(false);
    }

    /**
     * Create an error reporter.  It presents custom information but also exception
     * information.
     *
     *@param parentIn The parent modeless frame from which this dialog originates.
     *@param customizedMessage The custom information you want in the dialog.
     * @param exceptionIn An exception that caused this error.
     */
    public ErrorReporter(Frame parentIn, String customizedMessage, Exception exceptionIn) {

	super(parentIn, DEFAULT_TITLE, true);
	
	frame = parentIn;

	// A null exceptionIn fails instanceof, so both exception fields stay null and no Details
	// button is added.
	if (exceptionIn instanceof AdminException) {
	    adminException = (AdminException) exceptionIn;
	} else {
	    originalException = exceptionIn;
	}
	errorMessage = customizedMessage;
	componentize(exceptionIn != null);
    }
    
    /**
     * Create an error reporter.
     * Place relative to frame window this is from.
     *
     *@param parentIn The parent modeless frame from which this dialog originates.
     *@param bbLoc - Location of bounding box of parent.
     *@param bbSiz - Size of bounding box of parent.
     *@param customizedMessage The custom information you want in the dialog.
     */
    public ErrorReporter(Frame parentIn, Point bbLoc, Dimension bbSiz,
                String customizedMessage) {

        super(parentIn, DEFAULT_TITLE, true);
	// frame is set by showReporter. bbLoc and bbSiz must not be null, because setLoc reads them.
	showReporter(parentIn, bbLoc, bbSiz, customizedMessage, null);
    }

    /**
     * Create an error reporter.
     * Place relative to frame window this is from.
     *
     *@param parentIn The parent modeless frame from which this dialog originates.
     *@param bbLoc - Location of bounding box of parent.
     *@param bbSiz - Size of bounding box of parent.
     *@param customizedMessage The custom information you want in the dialog.
     * @param exceptionIn An exception that caused this error.
     */
    public ErrorReporter(Frame parentIn, Point bbLoc, Dimension bbSiz,
		String customizedMessage, Exception exceptionIn) {

	super(parentIn, DEFAULT_TITLE, true);
	showReporter(parentIn, bbLoc, bbSiz, customizedMessage, exceptionIn);
    }

    /**
     * Create an error reporter.
     * Place relative to frame window this is from.
     *
     *@param parentIn The parent modeless frame from which this dialog originates.
     *@param bbLoc - Location of bounding box of parent.
     *@param bbSiz - Size of bounding box of parent.
     *@param customizedMessage The custom information you want in the dialog.
     * @param exceptionIn An exception that caused this error.
     * @param titleIn - title in dialog title bar
     */
    public ErrorReporter(Frame parentIn, Point bbLoc, Dimension bbSiz,
      String customizedMessage, Exception exceptionIn, String titleIn) {

        super(parentIn, titleIn, true);
        showReporter(parentIn, bbLoc, bbSiz, customizedMessage, exceptionIn);
    }

    /**
     * Set up the error reporter.
     * Place relative to frame window this is from.
     *
     *@param parentIn The parent modeless frame from which this dialog originates.
     *@param bbLoc - Location of bounding box of parent.
     *@param bbSiz - Size of bounding box of parent.
     *@param customizedMessage The custom information you want in the dialog.
     * @param exceptionIn An exception that caused this error.
     */
    public void showReporter(Frame parentIn, Point bbLoc, Dimension bbSiz, 
                String customizedMessage, Exception exceptionIn) {

        frame = parentIn;
	pt = bbLoc;
	sz = bbSiz;

        if (exceptionIn instanceof AdminException) {
            adminException = (AdminException) exceptionIn;
        } else {
            originalException = exceptionIn;
        }
        errorMessage = customizedMessage;
        componentize(exceptionIn != null);
	// This must follow componentize, because setLoc packs and measures the finished dialog.
	setLoc();
    }

    
    /**
     * Create an error reporter using information from an Admin Exception,
     * but with a customized error message.
     *
     *@param parentIn The parent modeless frame from which this dialog originates.
     *@param customizedMessage The custom information you want in the dialog.
     *@param adminExceptionIn The admin exception you are responding to.
     *@param appendExceptionStringIn True if you want the customized information
     *		to be followed by the admin exceptions information.  False otherwise.
     */
    public ErrorReporter(Frame parentIn, String customizedMessage, AdminException adminExceptionIn, boolean appendExceptionStringIn) {

	super(parentIn, DEFAULT_TITLE, true);
	
	frame = parentIn;

	adminException = adminExceptionIn;

	if (appendExceptionStringIn) {

	    // The two messages are joined with no separator.
	    errorMessage = customizedMessage + adminExceptionIn.getMessage();

	} else {
	
	    errorMessage = customizedMessage;

	}
	componentize(adminException != null);
    }


    /**
     * Assemble the info into the dialog.
     *@param detailsNeeded True if you want a details button.  False otherwise.
     */
    private void componentize(boolean detailsNeeded) {
 
	Font labelFont = 
	    Context.getFontProperty("labelFont");

	Catalog cat = null;


	resize(WIDTH, 0);
	
	mainPanel = new InsetPanel();
	mainPanel.setInsets(new Insets(5, 5, 10, 5));
	mainPanel.setLayout(new GridLayout(1,1));
	// The text area starts with 2 rows and no scrollbars. Its width comes from the GridLayout
	// cell, not from the column count of 1.
	infoArea = new TextArea(errorMessage, 2, 1, TextArea.SCROLLBARS_NONE);
	mainPanel.add(infoArea);
	infoArea.setEditable(false);
	add("Center", mainPanel);

	lowerPanel = new InsetPanel();
	lowerPanel.setLayout(new BorderLayout());
	lowerPanel.add("North", new HorizontalSeparator(3, ETCHING.IN));
	
	buttonPanel = new Panel();
	buttonPanel.setLayout(new ButtonLayout());
	okButton = new Button("OK");
	okButton.setFont(labelFont);
	buttonPanel.add(okButton);

	if (detailsNeeded) {
	    detailsButton = new Button("Details");
	    detailsButton.setFont(labelFont);
	    buttonPanel.add(detailsButton);
	}
  
	helpButton = new Button("Help");
	helpButton.setFont(labelFont);
	buttonPanel.add(helpButton);
	// The help button is added to the panel but hidden, so it is not shown.
	helpButton.hide();

	lowerPanel.add("Center", buttonPanel);
	add("South", lowerPanel);
	pack();

        // This must run after pack(); before layout the area's width is 0 and the division would
        // throw. Example: a 900-pixel message in a 300-pixel area gives 900/300 + 2 = 5 rows. Text
        // narrower than the area gives 2, so nothing grows.
        rows = getFontMetrics(infoArea.getFont()).stringWidth(errorMessage) / infoArea.getSize().width + 2;

	if (rows > 2) {
	    infoArea.setRows(rows);
	    pack();
	    // The height is the sum of both panels after the second pack, plus 25 pixels for a
	    // scrollbar that may appear once Details is shown.
	    resize(WIDTH, lowerPanel.getSize().height + mainPanel.getSize().height +
		HIEGHT_ADJUSTMENT);
	}

    }



    public boolean handleEvent(Event evt) {

	switch(evt.id) {

	    case Event.MOUSE_ENTER: {

		if (evt.target.equals(helpButton)) {

		    // Restore the default cursor over the help button.
		    frame.setCursor(Frame.DEFAULT_CURSOR);

		}
		break;

	    }

            // Handle all actions here
            case Event.ACTION_EVENT: {
 
                if (evt.target.equals(okButton)) {

		    // hide() ends the modal wait but does not dispose the dialog.
		    hide();
 
                } else if (evt.target.equals(detailsButton)) {

		    showDetails();
		    // Details can be shown only once, since each call would rebuild the area and append
		    // the text again.
		    detailsButton.setEnabled(false);

		} else if (evt.target.equals(helpButton)) {

		} 
		break;
        
            }
 
            default:
            break;
        }

        // Every event is still passed to Dialog, including those handled above.
        return super.handleEvent(evt);

    }


    private void showDetails() {

	mainPanel.remove(infoArea);

	// The area is replaced rather than changed, because an AWT TextArea takes its scrollbar policy
	// only in its constructor.
	infoArea = new TextArea(errorMessage, rows, 1, TextArea.SCROLLBARS_VERTICAL_ONLY);
	mainPanel.add(infoArea);
	infoArea.setEditable(false);
	infoArea.append("\n - Details -");
          
        if (adminException != null) {
 
            infoArea.append("\nComponent: " + adminException.getAdminComponentName());
            infoArea.append("\nError Code: " + String.valueOf(adminException.getErrorCode()));
 
        }
 
        if (originalException != null) {
  
            infoArea.append("\nException: " + originalException.toString());
            String message = originalException.getMessage();
            if (message != null && message.length() != 0) {
                infoArea.append("\nMessage: " + message);
            }
 
        } else {
 
            // Details is only offered when one of the two exceptions is set, so originalException
            // is non-null by the time the trace is printed below.
            originalException = adminException;
 
        }
 
        StringWriter trace = new StringWriter();
        originalException.printStackTrace(new PrintWriter(trace));
        infoArea.append("\nStack: " + trace.toString());
	pack();
	resize(WIDTH, lowerPanel.getSize().height + mainPanel.getSize().height +
	    HIEGHT_ADJUSTMENT);
	pack();

    }

    /**
     * Compute the dialog location.
     */
    private void setLoc() {

        int x = 0, y = 0;
	Point l = pt;
	Dimension d = sz;
        // pack() comes first, so getSize() reflects the finished contents.
        pack();
        Dimension n = getSize();
        if (d.width >= n.width) {
            // This centres the dialog on the box. Example: a box at x=100 that is 600 wide and a
            // dialog 450 wide gives x = 100 + 75 = 175. A dialog 800 wide gives 100 - 100 = 0.
            x = l.x + (d.width - n.width) / 2;
        }
        else {
            x = l.x - (n.width - d.width) / 2;
        }
        if (d.height >= n.height) {
            y = l.y + (d.height - n.height) / 2;
        }
        else {
            y = l.y - (n.height - d.height) / 2;
        }
        // Only the left and top edges are clamped; a dialog can still extend past the right or
        // bottom of the screen.
        if (x < 0) x = 0;
        if (y < 0) y = 0;
        setLocation(x, y);
    }
}
