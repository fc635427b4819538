/*
 * DSFolder is a browser tree node that stands for one directory entry and, when first expanded,
 * fills itself with child nodes found on the directory server one level below it. Its
 * distinguished name is built by joining its own "attr=value" part with those of each DSFolder
 * ancestor. expand runs populate on a worker thread and waits for it, so the domain and
 * organizational-unit searches finish before the node opens. Both expand and mouseDown then make
 * this node the server's current context and publish its DN, name, node and DNS domain as Context
 * properties. The manager and session come from DSContentConsole when the node is built.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResult;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;
import COM.Sun.sunsoft.sims.avm.base.BrowserFolder;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.FolderNode;
import COM.Sun.sunsoft.sims.avm.base.Node;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Event;
import java.awt.Image;
import java.rmi.RemoteException;
import java.util.Enumeration;

/**
 * 	display node for directory server content.
 */
public class DSFolder extends BrowserFolder implements Runnable, Stoppable {

	private static String _sccsid =
		"@(#)DSFolder.java\t1.25\t07/29/99 SMI";
		
	private static String DC = "dc";
	private static String OU = "ou";
    /**
     * Attribute name put before the display string to form this node's RDN; when null, the display
     * string is used as the whole RDN.
     */
    private String attr;
        
    private DSContentManager dsmanager;
    private ConsoleSession session;
        
    /**
     * Set once populate has added children, so a later expand does not search again and add
     * duplicate children.
     */
    private boolean isexpandedbefore = false;
    /**
     * Worker thread made by expand to run populate; stopOperation stops it through the status
     * panel.
     */
    private Thread populateThread;
    private StatusPanel status;
    private static String rdn;
    private DSBrowser browser;
	/**
	 * 	Constructor.
     * @param attr attribute
     * @param s string
	 */
	public DSFolder(DSBrowser Browser, String attr, String s) {
		super(Browser, s);
        browser = Browser;
        dsmanager = DSContentConsole.dsmanager;
        session = DSContentConsole.session;
        this.attr = attr;
    }

	/**
	 * 	Constructor.
     * @param attr attribute
     * @param s string
     * @param open open image
     * @param closed closed image
	 */
	public DSFolder(DSBrowser Browser, String attr,
						String s, Image open, Image closed) {
		super(Browser, s, open, closed);
        browser = Browser;
        dsmanager = DSContentConsole.dsmanager;
        session = DSContentConsole.session;
        this.attr = attr;
    }

    /**
     * get rdn of node
     */
    public String getRDN() {
        if (attr != null) {
            return (attr + "=" + super.getString());
        }
        else {
            return (super.getString());
        }
    }

	/**
	 * 	returns DN of node from browser tree
	 */
	public String getDNFromBrowserTree() {

		// The DN grows leftward from this node: a node "sales" with attr "dc" under a parent "com"
		// with attr "dc" gives "dc=sales,dc=com".
		String dn = getRDN();
		FolderNode parent = getParent();
		if ((parent != null) && (parent instanceof DSFolder)) {
			dn = dn + "," + ((DSFolder)parent).getDNFromBrowserTree();
		}
        return dn;
	}


	/**
	 *	returns DN for node
	 */
	public String getDN() {
		DSResult result = null;
		int handle = 0;

		// The tree-built DN is passed through Utils.getDNFromDITStyle before it is returned, so
		// callers get that form rather than the raw joined string.
		String dn = getDNFromBrowserTree();

		String retDn = null;
		retDn = Utils.getDNFromDITStyle(dn);
		DebugLog.println("getDN for DSFolder, dn: " + retDn, COMPONENT_ENUM.USER_MANAGEMENT, 3L);

	return retDn;
	}

	/**
	 * 	returns DNS domain name if any
	 */
	public String getDomain() {
		String domain = null;
		
		// The raw tree-built DN, not the converted result of getDN, is sent to the server here.
		String dn = getDNFromBrowserTree();
		try {
			domain = dsmanager.getDNSDomainName(session, dn);
		}catch(RemoteException re) {
			DebugLog.println("getDomain failed: "+re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
			}
		DebugLog.println("DSFolder.getDomain: " + domain, COMPONENT_ENUM.USER_MANAGEMENT, 3L);
		return domain;
		}


    /**
     * get attr name
     */
    public String getAttrName() {
        return attr;
    }

    /**
     * get attr value
     */
    public String getAttrValue() {
        return (super.getString());
    }

    /**
     * Clearing this flag makes the next expand search the server again.
     */
    public void setExpandedBefore(boolean expanded) {
        isexpandedbefore = expanded;
    }

	/**
	 *	expand action on DSFolder
	 */
	public void expand() {
        // Any earlier populate thread is stopped before a new one is started, so only one populate
        // thread is tracked at a time.
        if (populateThread != null) {
		populateThread.stop();
        populateThread = null;
		}

        populateThread = new Thread(this);
        populateThread.start();
        try { 
            // Joining makes expand block until populate returns, so the children exist before
            // super.expand shows them.
            populateThread.join();
        } catch(InterruptedException ie) { }

		try {
			// The server's current context is set only after the children are loaded; a
			// RemoteException is logged and the properties are still published.
			dsmanager.setCurrentDirectoryContext(session, getDN());
		}catch(RemoteException re) {
			DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		}
		Context.setProperty("dscontentconsole.dccontext", 
			getDNFromBrowserTree());
        Context.setProperty("dscontentconsole.name", getAttrValue());
        Context.setProperty("dscontentconsole.node", this);

		String dnsDomain = getDomain();
		if (dnsDomain != null)
			Context.setProperty("dscontentconsole.domain", dnsDomain);
        super.expand();

	 }

   	/**
	 * 	run on a separate thread
	 */
    public void run() {
            populate();
    }

   	/**
	 * 	populate actions
	 */
    public void populate() {
        // After the first successful populate this returns at once, leaving the existing children
        // in place.
        if (isexpandedbefore)
            return;
        if (dsmanager != null) {
        ((Component)browser).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        status = DSContentConsole.status;
        // Registering with the status panel lets the user stop a long search through
        // stopOperation; it is removed again once both searches end.
        status.addStoppable(this);

        // Domain children are appended before organizational-unit children, so they appear first
        // under the node.
        addDCFolderNode();

        addOUFolderNode();

        status.deleteStoppable(this);
        isexpandedbefore = true;
        ((Component)browser).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
        else {
            DebugLog.println("DSContentManager is null", COMPONENT_ENUM.USER_MANAGEMENT, 3L);
        }
    }

  /**
   * adds DSFolders representing the DC's of node as subfolders
   */
    private void addDCFolderNode() {

        DSResult result = null;
		int rc = 0;
		int handle = 0;

		try{
			String attrs[] = new String[1];
			String filter = new String();
			attrs[0] = "dn";
			filter = "(&(objectclass=domain)(!(inetdomainstatus=deleted)))";
			try {
				// The search returns a handle; -1 marks failure and leaves the node without domain
				// children.
				if ((handle = dsmanager.search(session, getDN(), 
					1, filter, attrs)) == -1) {
					DebugLog.println( "search for " + getDN() +
						" in DSFolder failed", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
					return;
					}
			} catch (RemoteException re) {
					DebugLog.println( "search failed:"+re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
					return;
			}

				// Results are fetched in batches through the handle until getResult returns null.
				while ((result = dsmanager.getResult(session, handle)) != null) {

					for (Enumeration e = result.elements(); e.hasMoreElements();) {
						DSEntry entry = (DSEntry)e.nextElement();
						String dn = entry.getName();

						String val = getfirstDNValue(dn);
						if (val == null) {
							DebugLog.println("Null DN val for dn "+dn, COMPONENT_ENUM.USER_MANAGEMENT, 1L);
							// An entry whose DN yields no value ends this batch with break; the
							// outer loop still fetches the next batch.
							break;
							}

						Node node = null;
						DSFolder fnode = null;
                        fnode = new DSFolder(
                            (DSBrowser)this.getBrowser(),
                            DC, val);
						fnode.setParent(this);
						node = fnode;
                        super.append(node);
					}
				}
		}catch(RemoteException re) {
			DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        }
    }

  /**
   * adds DSFolders representing OU's as subfolders of node, and DSItems
   * for the people and groups OU's; the services OU is skipped
   */
    private void addOUFolderNode() {

        DSResult result = null;
		int rc = 0;
		int handle = 0;

		try{
			String attrs[] = new String[1];

			attrs[0] = "dn";
			try {
				if ((handle = dsmanager.search(session, getDN(), 
					1, "(objectclass=organizationalunit)", attrs)) == -1) {
					DebugLog.println("search for " + getDN() +
						" in DSFolder failed", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
					return;
				}
			} catch (RemoteException re) {
					DebugLog.println( "search failed:"+re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
					return;
			}

			while ((result = dsmanager.getResult(session, handle)) != null) {

				for (Enumeration e = result.elements(); e.hasMoreElements();) {
					DSEntry entry = (DSEntry)e.nextElement();
					String dn = entry.getName();
					String	val = getfirstDNValue(dn);	
					if (val == null) {
						DebugLog.println("Null DN val for dn "+dn, COMPONENT_ENUM.USER_MANAGEMENT, 1L);
						break;
					}

					Node node = null;
					// Names are compared in lower case, so "People" and "PEOPLE" both become
					// DSItem leaves, while "Services" in any case is skipped by continue and adds
					// nothing.
					if (val.toLowerCase().equals("people") ||
						val.toLowerCase().equals("groups") ||
						val.toLowerCase().equals("services")) {

						if (val.toLowerCase().equals("services"))
							continue;
						DSItem inode = null;
						DSBrowser dsbrowser = (DSBrowser)this.getBrowser();
						inode = new DSItem(
                            (DSBrowser)this.getBrowser(),
                            OU, val);
						inode.setParent(this);
						node = inode;
					}
					else {
						// Any other unit becomes a DSFolder, so it can be expanded and searched in
						// turn.
						DSFolder fnode = null;
                        fnode = new DSFolder(
                            (DSBrowser)this.getBrowser(),
                            OU, val);
						fnode.setParent(this);
						node = fnode;
					}
                    super.append(node);
				}

			}

		}catch(RemoteException re) {
			DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		}
	}

    /**
     * extracts value of leftmost attr from dn
     */
	private String getfirstDNValue(String dn) {

		// Takes the text between the first "=" and the first ","; for "ou=People,o=acme" eindex is
		// 2 and cindex is 9, giving "People".
		int eindex = dn.indexOf("=") ;	
		int cindex = dn.indexOf(",") ;	
		// A DN with no "=" or no comma, such as a single "o=acme", yields null.
		if ((eindex == -1) || (cindex == -1))
			return null;
		else
			return dn.substring((eindex + 1), cindex);
	}

    public void mouseDown(Event e, int x, int y) {

        DSBrowser browser = (DSBrowser)getBrowser();

        // The node is selected only if it is not already, then the same context updates as in
        // expand are made before the base class handles the click.
        if (! this.isSelected())
            browser.select( e, this );
		try {
			dsmanager.setCurrentDirectoryContext(session, getDN());
		}catch(RemoteException re) {
			DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		}

		Context.setProperty("dscontentconsole.dccontext", 
			getDNFromBrowserTree());
        Context.setProperty("dscontentconsole.name", getAttrValue());
        Context.setProperty("dscontentconsole.node", this);

		String dnsDomain = getDomain();
		if (dnsDomain != null)
			Context.setProperty("dscontentconsole.domain", dnsDomain);
        super.mouseDown(e, x, y);
    }

	/**
	 * 	stop operation in progress
	 */
    public void stopOperation() {
        // Only acts while a populate thread is recorded; it unregisters from the status panel
        // before stopping the thread.
        if(populateThread != null)  {
            status.deleteStoppable(this);
            populateThread.stop();
            populateThread = null;
            }
    }

	/**
	 * 	return class version
	 */
	public String getClassVersion() {
		return _sccsid;
	}

}
