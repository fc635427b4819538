package com.sun.sunds.deja.utilities;

import javax.swing.JTree;
import javax.swing.tree.TreePath;
import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.event.NotificationListener;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

/**
 * An extension of JTree to handle double-clicks and to
 * notify other classes of their occurrence.  Note this
 * only handles double-click events on the tree items.
 */

public class InterJTree extends JTree {

  Vector vecNotificationListeners = new Vector();


  public InterJTree() {
    super();
  }


  /**
   * Delegates unchanged; there is no filtering here.
   */
  public void addMouseListener(MouseListener l){
	    super.addMouseListener(l);
	}


   // For now only double clicks on the tree control are handled here

	public void processMouseEvent(MouseEvent p_me){


		int row = this.getRowForLocation(p_me.getX(), p_me.getY());

		// Only double clicks on a row, for press or click events, are intercepted. Those events
		// never reach super, so registered mouse listeners do not see them.
		if ((row<0) || (p_me.getClickCount()!=2) ||
			   !((p_me.getID()==MouseEvent.MOUSE_CLICKED)||
			(p_me.getID()==MouseEvent.MOUSE_PRESSED))) {
			    super.processMouseEvent(p_me);


		} else {
		    // Advise the listeners that an entry was double-clicked.
		    TreePath treePath = this.getPathForLocation(p_me.getX(), p_me.getY());

			if (treePath.getLastPathComponent()!=null)
			    if (p_me.getID()==MouseEvent.MOUSE_CLICKED) {

				// The event carries the string form of the double-clicked node.
				notifyListeners(new NotificationEvent(this, NotificationEvent.VIEW_ENTRY,
                          treePath.getLastPathComponent().toString()) );


		    }


		}

	}


  public synchronized void addNotificationListener (NotificationListener l) {
    vecNotificationListeners.addElement(l);
  }


  public synchronized void removeNotificationListener (NotificationListener l) {

    vecNotificationListeners.removeElement(l);

  }

  /**
   * Listeners get a copy taken under the same lock as add and remove, so they can unregister
   * during delivery.
   */
  protected void notifyListeners(NotificationEvent e) {
      Vector v;
      synchronized(this) {
        v = (Vector) vecNotificationListeners.clone();
      }

      for (int i=0; i < v.size(); i++) {
        ((NotificationListener)
              v.elementAt(i)).notified(e);
      }
  }



}
