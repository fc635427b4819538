/*
 * Runs one directory search on its own thread and reports the outcome to registered listeners as a
 * NotificationEvent: completed, failed, not connected or aborted. The constructor fixes the
 * context, base name, filter and controls before the thread starts. run() stores the search
 * enumeration in enuResults, which getResult() returns to the caller. run() and abort() both lock
 * on this object and set bNotifyDone, so abort() sends SEARCH_ABORTED only if run() has not
 * already sent its final event.
 */
package com.sun.sunds.deja.utilities;

import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.event.NotificationListener;

import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.SizeLimitExceededException;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;

/**
 * this thread performs searches on a non-gui thread.
 */
public class SearchThread
        extends Thread
{

    public String       strSearchFilter;
    public DirContext   ctxSearchRoot;
    public String       strRootDN;
    public SearchControls searchCon;
    public NamingEnumeration enuResults;

    /**
     * Set once a final event has been sent; abort() reads it so that it does not send a second
     * one.
     */
    boolean bNotifyDone = false;

    public SearchThread(DirContext ctxSearchRoot, String strRootDN, String strSearchFilter, SearchControls _searchCon)
    {
        this.ctxSearchRoot = ctxSearchRoot;
        this.strRootDN = strRootDN;
        this.strSearchFilter = strSearchFilter;
        this.searchCon = _searchCon;
    }

    /**
     * list of notification listeners.
     */
    private Vector vecNotificationListeners = new Vector();

    public SearchControls getSearchControls()
    {
        return searchCon;
    }

    public void run()
    {
        bNotifyDone = false;

        // fastcheck for sanity
        if (ctxSearchRoot != null)
        {
            try
            {
                try
                {
                    // A SizeLimitExceededException thrown here is swallowed, so listeners still
                    // get SEARCH_COMPLETED while enuResults keeps whatever value it held before
                    // this call.
                    enuResults = ctxSearchRoot.search(strRootDN, strSearchFilter, searchCon);

                } // an exceeded size limit is ignored
                catch(SizeLimitExceededException ex)
                {
                }

                // search finished, inform listeners
                synchronized (this)
                {
                    notifyListeners(new NotificationEvent(this, NotificationEvent.SEARCH_COMPLETED));
                    // The flag is set inside the same lock as the event, so an abort() running at
                    // the same time sees either both or neither.
                    bNotifyDone = true;
                }
                this.stop();
            }
            // not connected when searching
            catch (NamingException e)
            {
                synchronized (this)
                {
                    // Connection errors become NOT_CONNECTED with no message, while any other
                    // naming error becomes SEARCH_FAILED carrying the exception's message.
                    if (TaskPanel.isNotConnectedException(e)) {
                        notifyListeners(new NotificationEvent(this, NotificationEvent.NOT_CONNECTED));
                    }
                    else
                    {
                         notifyListeners(new NotificationEvent(this, NotificationEvent.SEARCH_FAILED, e.getMessage()));
                    }
                    bNotifyDone = true;
                }
                // Cleared so that getResult() returns null after a failed search.
                enuResults = null;
            }
        }
        else
        {
            synchronized (this)
            {
                notifyListeners(new NotificationEvent(this, NotificationEvent.NOT_CONNECTED, null));
                bNotifyDone = true;
            }
            this.stop();

        }

    }

    /**
     * use to end search.
     */
    public void abort()
    {
        synchronized (this)
        {
            this.enuResults = null;
            this.stop();
            if ( !bNotifyDone )
            {
                notifyListeners(new NotificationEvent(this, NotificationEvent.SEARCH_ABORTED));
                bNotifyDone = true;
            }
        }
    }

    /**
     * gets the current search results.
     */
    public NamingEnumeration getResult()
    {
        return this.enuResults;
    }

    /**
     * gets the root of this searcher.
     */
    public String getSearchRootDN()
    {
        return this.strRootDN;
    }

    // events
	public synchronized void addNotificationListener(NotificationListener l)
    {
		vecNotificationListeners.addElement(l);
	}

	public synchronized void removeNotificationListener(NotificationListener l)
    {
		vecNotificationListeners.removeElement(l);
	}

    /**
     * notifies any notification listeners with provided event.
     */
    protected void notifyListeners(NotificationEvent ne)
    {
        synchronized (this)
        {
	        // The copy lets a listener add or remove listeners from inside notified() without
	        // changing the list this loop walks; the lock is reentrant, so such calls do not
	        // block.
	        Vector targets = (Vector) vecNotificationListeners.clone();
            for (int i=0; i < targets.size(); i++) {
                NotificationListener target = (NotificationListener) targets.elementAt(i);
                target.notified(ne);
            }
        }
    }
}
