/*
 * Hosts a UserPropertyBook in create mode inside a frame and acts as its ApplyAction callback.
 * When notifyApplyAction receives an edited entry, it logs each attribute's operation and values,
 * wraps the entry in a DSRequest and sends it to DSContentManager.add together with the console
 * session. The outcome goes back to the book through setApplyComplete: true only for a zero return
 * code, false for a nonzero code or a RemoteException. clear resets the book and sets its create
 * flag again so the frame can be reused for another entry.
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

import java.awt.Image;
import java.rmi.RemoteException;

public class UserPropertyBookFrame extends AvmFrame implements ApplyAction {

    public static final String _sccsid = "@(#)UserPropertyBookFrame.java\t1.12\t10/07/98 SMI";

    /**
     * Built in every constructor and used by notifyApplyAction and clear.
     */
    private UserPropertyBook pb = null;
    private DSContentManager dsmanager = null;
    private ConsoleSession session = null;

    /**
     * Constructor
     * @param ds - DSContentManager object
     * @param session - ConsoleSession object
     */
    public UserPropertyBookFrame(DSContentManager ds, ConsoleSession session) {

        dsmanager = ds;
        this.session = session;
        // The book is handed this frame, which implements ApplyAction.
        pb = new UserPropertyBook(this, null);
        // The create flag is set before the book is shown, and clear sets it again after resetting
        // the book.
        pb.setCreateFlag(true);
        add("Center", pb);
    }

    /**
     * Constructor
     * @param ds - DSContentManager
     * @param session - ConsoleSession
     * @param title - title
     * @param banner - Image object to hold banner
     */
    public UserPropertyBookFrame(DSContentManager ds,
                                 ConsoleSession session,
                                 String title,
                                 Image banner) {

        // The super call must come first; apart from the title and banner, the setup repeats the
        // other constructor.
        super(title, banner);

        dsmanager = ds;
        this.session = session;
        pb = new UserPropertyBook(this, null);
        pb.setCreateFlag(true);
        add("Center", pb);
    }

    /**
     * notifyApplyAction
     * @param entry - DSEntry object which contains attributes
     */
    public void notifyApplyAction(DSEntry entry) {

        // A null or attribute-less entry returns before any server call and without calling
        // setApplyComplete, so the book gets no completion signal in these two cases.
        if (entry == null ) {
            DebugLog.println("notifApplyAction: entry arg is null",
                COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            return;
        }

        if (entry.size() == 0 ) {
            DebugLog.println("notifyApplyAction: entry has not attr",
                COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            return;
        }
        DebugLog.println("notifyApplyAction: DN=" + entry.getName(),
            COMPONENT_ENUM.USER_MANAGEMENT, 1L);


        DSAttr[] attrlist = entry.getAttributes();
        for (int i = 0; i < attrlist.length; i++) {
            String attrname = attrlist[i].getName();

            int opcode = attrlist[i].getOpCode();
            // Opcodes other than ADD, DELETE and REPLACE log no operation line, but their values
            // are still logged below.
            switch (opcode) {
            case DSRequest.ADD:
                DebugLog.println(attrname + ":" + "ADD",
                    COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                break;
            case DSRequest.DELETE:
                DebugLog.println(attrname + ":" + "DELETE",
                    COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                break;
            case DSRequest.REPLACE:
                DebugLog.println(attrname + ":" + "REPLACE",
                    COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                break;
            }
            // values are not logged for delete operations
            if (opcode == DSRequest.DELETE) {
                continue;
            }
            String[] attrval = attrlist[i].getValues();
            for (int j = 0; j < attrval.length; j++) {
                DebugLog.println(">>>" + attrval[j],
                    COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            }
        }

        // The request carries just this one entry; its name is also passed separately as the DN
        // argument to add.
        DSRequest req = new DSRequest();
        String dn = null;
        dn = entry.getName();

        req.addEntry(entry);
        int rc = 0;
        try {
            rc = dsmanager.add(session, dn, req);
            // Any nonzero return code counts as failure; only 0 marks the apply as complete.
            if (rc != 0) {
                pb.setApplyComplete(false);
                DebugLog.println("Cannot add",
                    COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                return;
            } else {
                pb.setApplyComplete(true);
            }
        } catch (RemoteException e) {
            // A remote failure reports the same false outcome to the book as a nonzero return
            // code.
            pb.setApplyComplete(false);
            DebugLog.println("notifyApplyAction: modify exception",
                COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            DebugLog.println(e.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT,
                1L);
            e.printStackTrace();
        }
    }

    public void clear() {
        pb.clear();
        pb.setCreateFlag(true);
    }
}
