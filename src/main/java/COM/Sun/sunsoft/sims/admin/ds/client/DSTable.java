/*
 * Scrolls a table view when its scrollbars move and, near the end of the loaded rows, asks for
 * more rows instead of scrolling. adjustmentValueChanged moves the inherited firstrow and firstcol
 * positions and keeps the scrollbars in step with them. A forward vertical move posts a
 * ReloadEvent to the system event queue when nextLoadFlag is true and the view is close to
 * numRows. When that event reaches processEvent it is passed to the one ReloadListener set by
 * addReloadListener. Loading can only start after setNextLoadFlag(true).
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.AWTEvent;
import java.awt.Adjustable;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import netscape.security.PrivilegeManager;

/**
 * this class extends the class Table of AVM, ADC, and implements the event
 * listener for scrolling the view
 */

public class DSTable
    extends Table
    implements AdjustmentListener {

    private final static String sccs_id =
        "@(#)DSTable.java	1.2 10/07/98 SMI";
    public String getClassVersion() { return sccs_id; }


    /**
     * How near the first visible row must be to numRows to start a load: firstrow 80 with numRows
     * 100 gives 80 + 20 >= 100, so a reload event is posted.
     */
    private int NUMROWS_TRIGGER_NEXTLOAD = 20;
    /**
     * While false, forward moves always scroll and no reload event is posted.
     */
    private boolean nextLoadFlag = false;

    /**
     * Only one listener is held; each addReloadListener call replaces the one before.
     */
    private ReloadListener listener;

    public DSTable(int i) {
	super(i);
    }

    public DSTable() {
	super();
    }

    /**
     * this method implements the event listener in scrolling the view
     * @param java.awt.event.AdjustmentEvent
     */
    public void adjustmentValueChanged (AdjustmentEvent e) {
	viewport.getLocation();
	
	int orientation = 0;
	int vis, linc, pinc, min, max, x, y;
	min = max = x = y = vis = linc = pinc = 0;
	
	
	// Asks the browser privilege manager for event queue access before events are posted; a
	// failure is ignored and handling goes on.
	try {
	    PrivilegeManager.enablePrivilege(
		"UniversalAwtEventQueueAccess");
	} catch (Exception pex) {}
	
	if (e.getID() == AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED) {
	    Adjustable adj = e.getAdjustable();
	    orientation = adj.getOrientation();
	    min = adj.getMinimum();
	    max = adj.getMaximum();
	    vis = adj.getVisibleAmount();
	    linc = adj.getUnitIncrement();
	    pinc = adj.getBlockIncrement();
	    int val, col, vc, count, scrollval;
	    switch (e.getAdjustmentType()) {
	    case AdjustmentEvent.UNIT_INCREMENT:
		if (orientation == Adjustable.VERTICAL) {
		    // Near the end with loading on, the row position stays put and the event asks the
		    // listener for more rows.
		    if ((firstrow + NUMROWS_TRIGGER_NEXTLOAD >= numRows) &&
			nextLoadFlag) {
			EventQueue evtq =Toolkit.getDefaultToolkit().
			    getSystemEventQueue();
			this.enableEvents (0);
			ReloadEvent re = new ReloadEvent(this);
			evtq.postEvent(re);
		    } else {
			if (firstrow < max - vis) {
			    firstrow += linc;
			    vbar.setValue(firstrow);
			    scrollRows(linc);
			}
		    }
		} else {
		    if (firstcol < max) {
			firstcol += linc;
			// Pinned columns are skipped, so the left column is never a pinned one.
			while (isPinned(firstcol))
			    firstcol++;
			hbar.setValue(firstcol);
			repaint();
		    }
		}
		
		break;
	    case AdjustmentEvent.UNIT_DECREMENT:
		if (orientation == Adjustable.VERTICAL) {
		    if (firstrow > 0) {
			firstrow -= linc;
			vbar.setValue(firstrow);
			scrollRows(-linc);
		    }
		} else {
		    if (firstcol > 0) {
			firstcol -= linc;
			while (isPinned(firstcol))
			    firstcol--;
			hbar.setValue(firstcol);
			repaint();
		    }
		}
		
		break;
	    case AdjustmentEvent.BLOCK_DECREMENT:
		if (orientation == Adjustable.VERTICAL) {
		    // Clamped at the scrollbar minimum, so a block step back never goes below it.
		    firstrow = Math.max(firstrow - pinc, min);
		    vbar.setValue(firstrow);
		} else {
		    vc = getVisibleColumns();
		    col = Math.max(firstcol - vc, min);
		    // Steps further left past pinned columns but stops at min.
		    while ((col > min) && (isPinned(col)))
			col--;
		    setLeftColumn(col);
		}
		
		repaint();
		break;
	    case AdjustmentEvent.BLOCK_INCREMENT:
		if (orientation == Adjustable.VERTICAL) {
		    if ((firstrow + NUMROWS_TRIGGER_NEXTLOAD >= numRows) &&
			nextLoadFlag) {
			EventQueue evtq = Toolkit.getDefaultToolkit().
			    getSystemEventQueue();
			this.enableEvents (0);
			ReloadEvent re = new ReloadEvent(this);
			evtq.postEvent(re);
		    } else {
			// Example: max 100, vis 20, pinc 10 and firstrow 85 give min(95, 80) = 80.
			firstrow = Math.min(firstrow + pinc, max - vis);
			vbar.setValue(firstrow);
		    }
		} else {
		    vc = getVisibleColumns();
		    col = Math.min(firstcol + vc, max - 1);
		    while ((col < max - 1) && (isPinned(col)))
			col++;
		    setLeftColumn(col);
		}
		
		repaint();
		break;
	    case AdjustmentEvent.TRACK:
		val = e.getValue();
		if (orientation == Adjustable.VERTICAL) {
		    if ((firstrow + NUMROWS_TRIGGER_NEXTLOAD >= numRows) &&
			nextLoadFlag) {
			EventQueue evtq = Toolkit.getDefaultToolkit().
			    getSystemEventQueue();
			this.enableEvents (0);
			ReloadEvent re = new ReloadEvent(this);
			evtq.postEvent(re);
		    } else {
			scrollval = val - firstrow;
			firstrow = val;
			vbar.setValue(firstrow);
			// A jump smaller than one screen of rows shifts the rows already shown; a bigger jump
			// redraws the whole view.
			if (Math.abs(scrollval) < getVisibleRows())
			    scrollRows(scrollval);
			else
			    repaint();
		    }
		} else {
		    // Maps the scrollbar value to the column with that many unpinned columns before it:
		    // with columns 0 and 1 pinned and val 0, the loop stops at firstcol 2.
		    count = 0;
		    firstcol = -1;
		    while (count <= val) {
			firstcol++;
			if (!isPinned(firstcol))
			    count++;
		    }
		    setLeftColumn(firstcol);
		    repaint();
		}
		
		break;
	    }
	}
    }

    /**
     * Setting null stops reload events from reaching anyone.
     */
    public void addReloadListener(ReloadListener newListener) {
	listener = newListener;
    }    

    /**
     * A ReloadEvent goes to the listener, when one is set; other events go to the superclass.
     */
    public void processEvent (AWTEvent evt) {
	if (evt instanceof ReloadEvent) {
	    if (listener != null) {
		listener.reloadNotified((ReloadEvent)evt);
	    }
	} else {
	    super.processEvent(evt);
	}
    }

    public void setNextLoadFlag(boolean reload) {
	nextLoadFlag = reload;
    }
}
