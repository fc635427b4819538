/*
 * Treats a fixed set of SearchThread objects as one search and collects each finished search's
 * root DN and result enumeration into parallel arrays, filled in the order notifications arrive.
 * The instance subscribes to every SearchThread at construction. Each SEARCH_COMPLETED,
 * SEARCH_ABORTED or SEARCH_FAILED event fills the next slot, and once all slots are filled it
 * sends SEARCH_COMPLETED to its own listeners and resets the counter. A NOT_CONNECTED event from
 * any source is forwarded at once.
 */
package com.sun.sunds.deja.utilities;

import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.event.NotificationListener;

import java.util.Vector;

import javax.naming.NamingEnumeration;

public class MultiSearchThread extends Thread implements NotificationListener {
	
	public MultiSearchThread(SearchThread[] searchThread) {
		
		this.searchThreads = searchThread;
		nThreadCount = this.searchThreads.length;
		nThreadCountReady = 0;
		searchResultEnu = new NamingEnumeration[nThreadCount];
		searchRoot = new String[nThreadCount];
		
		for(int i=0; i<nThreadCount; i++) {
			this.searchThreads[i].addNotificationListener(this);
		}
	}

	int nThreadCount, nThreadCountReady;
	SearchThread[] searchThreads;
	NamingEnumeration[] searchResultEnu;
	String[] searchRoot;
	
	Vector vecNotificationListeners = new Vector();
	
	/**
	 * Calls run directly rather than start, so the searches execute one after another on this
	 * thread.
	 */
	public void run() {
		for(int i=0; i<searchThreads.length; i++) {
			searchThreads[i].run();
		}
	}
	
	public void abort() {
		for(int i=0; i<searchThreads.length; i++)
			searchThreads[i].abort();
		
		// Slots not yet filled by a notification are set to null.
		for(int i=nThreadCountReady; i<nThreadCount; i++) {
			searchResultEnu[i] = null;
		}
	}
	
	/**
	 * Returns the live arrays: index i here pairs with index i of getSearchRootDN, and an aborted
	 * or failed search has a null result.
	 */
	public NamingEnumeration[] getResult() {
		return searchResultEnu;
	}
	
	public String[] getSearchRootDN() {
		return searchRoot;
	}
	
	public void notified(NotificationEvent e) {
		if(e.getID()==NotificationEvent.NOT_CONNECTED) {
			notifyListeners(new NotificationEvent(this, NotificationEvent.NOT_CONNECTED));
		} else {
			if(e.getSource() instanceof SearchThread) {
				if(e.getID()==NotificationEvent.SEARCH_COMPLETED) {
					synchronized(this) {
						SearchThread st = ((SearchThread)e.getSource());
						searchRoot[nThreadCountReady] = st.getSearchRootDN();
						searchResultEnu[nThreadCountReady] = st.getResult();
						nThreadCountReady++;
					}
				} else if(e.getID()==NotificationEvent.SEARCH_ABORTED || e.getID()==NotificationEvent.SEARCH_FAILED) {
					SearchThread st = ((SearchThread)e.getSource());
					searchRoot[nThreadCountReady] = st.getSearchRootDN();
					searchResultEnu[nThreadCountReady] = null;
					nThreadCountReady++;
				}
				
				// With three searches, the third event raises the count to 3, fires
				// SEARCH_COMPLETED and resets the count to 0, so a later run refills the arrays
				// from slot 0.
				if(nThreadCountReady==nThreadCount) {
					notifyListeners(new NotificationEvent(this, NotificationEvent.SEARCH_COMPLETED));
					nThreadCountReady = 0;
				}
			}
		}
	}
	
	public synchronized void addNotificationListener(NotificationListener nl) {
		vecNotificationListeners.addElement(nl);
	}
	
	public synchronized void removeNotificationListener(NotificationListener nl) {
		vecNotificationListeners.removeElement(nl);
	}
	
	protected void notifyListeners(NotificationEvent e) {
		Vector vecTemp;
		
		synchronized(this) {
			vecTemp = (Vector)vecNotificationListeners.clone();
		}
		
		for(int i=0; i<vecTemp.size();i++) {
			((NotificationListener)vecTemp.elementAt(i)).notified(e);
		}
	}

} // End of Class MultiSearchThread.
