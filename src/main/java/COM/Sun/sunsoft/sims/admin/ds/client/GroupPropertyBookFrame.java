/*
 * Hosts a GroupPropertyBook in create mode inside a frame and acts as its apply handler. The book
 * is built with this frame as its first argument. notifyApplyAction receives the finished DSEntry
 * and logs its DN, each attribute's operation and its values. It then sends the entry as a single
 * add request through the DSContentManager, using the stored ConsoleSession, and reports the
 * outcome to the book through setApplyComplete. clear empties the book while keeping it in create
 * mode.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;
import COM.Sun.sunsoft.sims.avm.base.AvmFrame;
import COM.Sun.sunsoft.sims.avm.base.PropertyBook;

import java.awt.Container;
import java.awt.Image;
import java.rmi.RemoteException;

public class GroupPropertyBookFrame extends AvmFrame implements ApplyAction
{

	static final public String _sccsid = "@(#)GroupPropertyBookFrame.java	1.6	10/07/98 SMI";

	//----------------------------------------------------------------------
	//
	// Create a standalone GroupPropertyBook frame used to create groups.
	//
	//----------------------------------------------------------------------

	private GroupPropertyBook pb;
	/**
	 * Remote manager that performs the add; both constructors set it and the session before the
	 * book is built.
	 */
	private DSContentManager	dsmanager;
	private ConsoleSession		session;

	public GroupPropertyBookFrame (DSContentManager ds, ConsoleSession session)
	{
		dsmanager = ds;
		this.session = session;
		pb = new GroupPropertyBook ( this, null);
		pb.setCreateFlag (true);
		add ("Center", pb);
	}

	/**
	 *	The variant of the constructor with a title and banner.
	 */
	public GroupPropertyBookFrame (
		DSContentManager ds,
		ConsoleSession session,
		String title,
		Image banner)
	{
		// Same setup as the constructor above, after the AvmFrame has been given the title and
		// banner.
		super (title, banner);
		dsmanager = ds;
		this.session = session;
		pb = new GroupPropertyBook ( this, null);
		pb.setCreateFlag (true);
		add ("Center", pb);
	}
	
	//----------------------------------------------------------------------
	
	/**
	 * Implementation of ApplyAction Interface
	 */
	public void notifyApplyAction(DSEntry entry)
	{
		// A null entry or one with no attributes returns early without calling setApplyComplete,
		// so the book's apply state is left as it was.
		if (entry == null)
		{
			DebugLog.println("notifApplyAction: entry arg is null", COMPONENT_ENUM.USER_MANAGEMENT, 1);
			return;
		}
		if (entry.size() == 0)
		{
			DebugLog.println("notifyApplyAction: entry has not attr", COMPONENT_ENUM.USER_MANAGEMENT, 1);
			return;
		}
		DebugLog.println("notifyApplyAction: DN="+entry.getName(), COMPONENT_ENUM.USER_MANAGEMENT, 1);
		// Loop on entry attrs
		DSAttr[] attrlist = entry.getAttributes(); 
		for (int i=0; i<attrlist.length; i++)
		{
			String attrname = attrlist[i].getName();
			int opcode = attrlist[i].getOpCode();
			// Opcodes other than these three are not logged, but their values still are.
			switch (opcode)
			{
			case DSRequest.ADD:
				DebugLog.println(attrname+":"+"ADD", COMPONENT_ENUM.USER_MANAGEMENT, 1);
				break;
			case DSRequest.DELETE:
				DebugLog.println(attrname+":"+"DELETE", COMPONENT_ENUM.USER_MANAGEMENT, 1);
				break;
			case DSRequest.REPLACE:
				DebugLog.println(attrname+":"+"REPLACE", COMPONENT_ENUM.USER_MANAGEMENT, 1);
				break;
			default:
			break;
			}
			if (opcode == DSRequest.DELETE) continue; // deleted attrs carry no values to print
			// Loop on attr values
			String[] attrval = attrlist[i].getValues();
			for (int j=0; j<attrval.length; j++)
			DebugLog.println(">>>"+attrval[j], COMPONENT_ENUM.USER_MANAGEMENT, 1);
		}

		// The whole entry goes into one request keyed by the entry's DN; for example, a group
		// entry with three attributes becomes one add call, not three.
		DSRequest req = new DSRequest();
		String dn = entry.getName();
		req.addEntry(entry);
		int rc=0;
		try
		{
			// Any non-zero return code counts as failure and marks the apply incomplete; zero
			// marks it complete.
			if ((rc = dsmanager.add(session, dn, req )) != 0)
			{
				pb.setApplyComplete (false);
				DebugLog.println("Cannot add", COMPONENT_ENUM.USER_MANAGEMENT, 1);
				return;
			}
			pb.setApplyComplete (true);
		}
		catch(RemoteException e)
		{
			// On a RemoteException the failure is logged and the apply is marked as incomplete.
			pb.setApplyComplete (false);
			DebugLog.println("notifyApplyAction: modify exception", COMPONENT_ENUM.USER_MANAGEMENT, 1);
			DebugLog.println(e.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1);
			e.printStackTrace();
		}
	}

	//----------------------------------------------------------------------
	/**
	 *
	 * Clears the property book and puts it back into create mode.
	 *
	 */

	public void clear ()
	{
		pb.clear();
		pb.setCreateFlag (true);
	}

}
