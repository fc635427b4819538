/*
 * Builds a modal dialog for choosing a printer. The constructor calls fnlist before it creates any
 * component; fnlist runs lpstat -v, takes a name from each line, and sorts the names with the
 * locale's collator. A failed command, a non-zero exit or an empty result comes out of the
 * constructor as a PrinterListException. Either button sets printStatus and disposes the dialog,
 * so once showCenter returns, the caller reads getPrintStatus and the selected entry of plist.
 */
package COM.sun.sunsoft.solregis;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.Collator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

class PrintDialog extends Dialog implements WindowListener, ActionListener {
    Locale currentLocale = Locale.getDefault();
    private ResourceBundle eregRsrc = 
			ResourceBundle.getBundle("COM.sun.sunsoft.solregis.ListResourceBundle.ERegRsrc",
	                                  currentLocale);

    private PrintCanvas instruc;
    private Button printB; 
    private Button cancelB;
    /**
     * Five visible rows with single selection; public so that the caller can read the chosen
     * printer.
     */
    public List plist = new List(5, false);

    /**
     * Closing the window leaves this false, the same result as cancel.
     */
    public boolean printStatus = false; // false=cancel, true=print

    
    public PrintDialog(Frame parent) throws Exception {
		super(parent, "", true);
		super.setTitle(eregRsrc.getString("printT"));
	
		// Listing printers first means a failure aborts construction before any component exists.
		String lps[] = fnlist();
		instruc = new PrintCanvas();
		Font boldfont = new Font("sansserif", Font.BOLD, 12);
	
		// Printer List
		Label printerL = new Label(eregRsrc.getString("printerL"));
		printerL.setFont(boldfont);
		for (int i = 0; i < lps.length; i++)
		    plist.add(lps[i]);
	       // fnlist never returns an empty array, so index 0 exists and the first printer in
	       // sorted order starts out selected.
	       plist.select(0);
	
	// Print/Cancel buttons
		Panel rbbp = new Panel();
		rbbp.setLayout(new FlowLayout(FlowLayout.CENTER, 25, 0));
		printB = new Button(eregRsrc.getString("dlprintB"));
		printB.addActionListener(this);
		cancelB = new Button(eregRsrc.getString("cancelB"));
		cancelB.addActionListener(this);
		rbbp.add(printB);
		rbbp.add(cancelB);
		
		Panel grid = new Panel();
		GridBagLayout gbl = new GridBagLayout();
		grid.setLayout(gbl);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 1;
		int row = 0;
	
		// PrintCanvas (instruc) message
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.insets = new Insets(10, 15, 5, 15);
		add(grid, instruc, gbl, gbc, 0, row, 1, 1);
	
		// Printer L
		gbc.insets = new Insets(0, -80, 0, 0);
		row++;
		add(grid, printerL, gbl, gbc, 0, row, 1, 1);
	
		// Printer List
		gbc.insets = new Insets(0, 15, 0, 15);
		row++;
		add(grid, plist, gbl, gbc, 0, row, 1, 1);
	
		// Print/Cancel buttons
		gbc.insets = new Insets(10, 0, 10, 0);
		row++;
		add(grid, rbbp, gbl, gbc, 0, row, 1, 1);
	
		add("Center", grid);
		addWindowListener(this);
		pack();
		setResizable(false);
	    }

    /**
     * Both buttons dispose the dialog, which ends the modal show and returns control to the caller
     * of showCenter.
     */
    public void actionPerformed(ActionEvent evt) {
		Object source = evt.getSource();
		if (source == cancelB)
		    printStatus = false;
		else if (source == printB)
		    printStatus = true;
	
		dispose();
	    }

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

    // run the lpstat command and return the list of printers
    public String[] fnlist() throws PrinterListException {
	
	// The outer handler turns failures before the inner try, such as exec being unable to start
	// the command, into a PrinterListException, and passes one that is already of that type
	// through unchanged.
	try {
	    // run the command
	    Process p = Runtime.getRuntime().exec("/usr/bin/lpstat -v");

	    BufferedReader reader = new BufferedReader(
	      new InputStreamReader(p.getInputStream()));
	    String s;
	    Vector val = new Vector();
	    try {
		// read the output and pull out the printer
		while ((s = reader.readLine()) != null) {
		    try {
		        // Takes the third space-separated token: "device for lp1: /dev/null" gives "lp1:",
		        // then the colon cut leaves "lp1". A line with fewer than three tokens throws
		        // inside this try and is skipped.
		        StringTokenizer st = new StringTokenizer(s, " ");
			st.nextToken();
			st.nextToken();
			String printer = st.nextToken();
			printer.trim();
			int index;
			if ((index = printer.indexOf(":")) != -1) {
			    printer = printer.substring(0,index);
			}
			val.addElement(printer);
		    } catch (Exception e) {}
		}
		// All output has been read before the wait, so the exit status is checked only after the
		// stream reaches end of file; a non-zero status becomes an exception carrying that code.
		if (p.waitFor() != 0)
		    throw new PrinterListException(p.exitValue());
     	        if ( val.size() == 0)
 		   throw new  PrinterListException("No Printers Configured");
		// Vector holds Objects, so copyInto moves the names into a String array for sorting.
		String[] ret = new String[val.size()];		
		val.copyInto(ret);
		return sortList(ret, val.size());
	    } catch (PrinterListException e) {
		throw e;
	    } catch (Exception ioe) {
		throw new PrinterListException(ioe.toString());
	    } finally {
		// Runs on every path: the reader is closed with any error ignored, and the process is
		// destroyed.
		try { reader.close(); } catch (Exception ce) {}
		p.destroy();
	    }
	} catch (PrinterListException e) {
	    throw e;
	} catch (Exception e) {
	    throw new PrinterListException(e.toString());
	}
    }
	
    public boolean getPrintStatus() {

	return printStatus;
    }

    public void showCenter() {

	Dimension parentSize = getParent().getSize();
	Point parentLoc = getParent().getLocation();

	Dimension childSize = getSize();

	setBounds( (parentLoc.x + parentSize.width / 2) - 
		(childSize.width / 2),
		(parentLoc.y + parentSize.height / 2) - 
		(childSize.height / 2), getSize().width,
		getSize().height);

	super.show();
    }


    /**
     * Bubble-sorts the array in place with the default locale's collator, making size-1 passes
     * over all adjacent pairs, and returns the same array. For ["b","c","a"] the first pass swaps
     * c and a to give b,a,c, and the second swaps b and a to give a,b,c. A size of 0 or 1 skips
     * both loops.
     */
    public String[] sortList(String[] unsorted, int size) {

	Collator collator = Collator.getInstance();

	/* Outer loop */
	for (int i = 1; i <= size - 1 ; ++i) {

	    /* Inner loop */
	    for (int j = 0; j <= size - 2; ++j) {
		/* Compare elements and swap them if necessary. */
		if (collator.compare(unsorted[j], unsorted[j + 1]) > 0) {

		    /* Swap the elements */
		    String temp = unsorted[j];
		    unsorted[j] = unsorted[j + 1];
		    unsorted[j + 1] = temp;
		}
	    }
	}

	return unsorted;
    }


    public void windowActivated(WindowEvent e) {}

    public void windowClosed(WindowEvent e) {}

    /**
     * Disposes without changing printStatus, so it reads false.
     */
    public void windowClosing(WindowEvent e) {
	dispose();
    }

    public void windowDeactivated(WindowEvent e) {}

    public void windowDeiconified(WindowEvent e) {}

    public void windowIconified(WindowEvent e) {}

    public void windowOpened(WindowEvent e) {}

}
