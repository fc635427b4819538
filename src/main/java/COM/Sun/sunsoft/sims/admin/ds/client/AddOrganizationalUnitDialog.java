/*
 * A modal AWT dialog that takes a mail domain and a mail host and creates the matching directory
 * entries through the shared DSContentManager. It adds a domain mapping entry under dcRoot, an
 * organizational unit entry when the parent tree style is OSI, and People, Groups and Services
 * units under the new context. Typing in either field only updates the validity flags and the Add
 * button. Pressing Enter in a field or clicking Add runs handleOrgUnitPageAction, which sets
 * parentDCStr and orgUnit, may offer to create missing parent dc entries, and checks for
 * duplicates. handleAddButtonAction needs those fields set by that check before it builds and adds
 * entries, and on success it grows the console's browser tree through addNewNodeInBrowserTree.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.common.DNSValidator;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResult;
import COM.Sun.sunsoft.sims.admin.ds.common.NameComponentValidator;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;
import COM.Sun.sunsoft.sims.admin.ma.common.MAUtils;
import COM.Sun.sunsoft.sims.admin.mta.client.MTAConfirmationDialog;
import COM.Sun.sunsoft.sims.avm.base.BrowserFolder;
import COM.Sun.sunsoft.sims.avm.base.BrowserItem;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.InformationDialog;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;
import COM.Sun.sunsoft.sims.avm.base.Node;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Registered as both text and action listener on its own fields and buttons; the two callbacks
 * dispatch on the event source.
 */
public class AddOrganizationalUnitDialog
    extends Dialog
    implements TextListener, ActionListener
{
    /**
     * Version string returned by getClassVersion.
     */
    private static final String _sccsid = "@(#)AddOrganizationalUnitDialog.java\t1.25\t10/23/99 SMI";

    /**
     * Builds the form; the owner frame is the AWT parent and myParent is only stored. dcRoot is
     * fetched first because getDC, domainNameToDN and addNewNodeInBrowserTree append or compare
     * against it; if the remote call fails it is logged and dcRoot stays null. All three validity
     * flags start false.
     */
    public AddOrganizationalUnitDialog(Frame frame, DSContentConsole myParent) {
        super(frame, true);
        parent = myParent;

        isMailDomainValid = false;
        isMailHostValid = false;
        isOrgUnitValid = false;

        try {
            dcRoot = dsmanager.getDCRoot();
        } catch (RemoteException re) {
          DebugLog.println(re.getMessage(), 
              COMPONENT_ENUM.USER_MANAGEMENT, 1L);
          re.printStackTrace();
        }

        InsetPanel msgPanel = new InsetPanel();
        msgPanel.setLayout(new GridLayout(2, 1, 0, 3));
        Label line1 = new Label(res.getString("outmLine1"));
        Font font = new Font(res.getString("TimesRoman"),
                             Font.BOLD, 14);
        line1.setFont(font);

        Label line2 = new Label(res.getString("outmLine2"));
        line2.setFont(font);

        msgPanel.add(line1);
        msgPanel.add(line2);

        Panel orgUnitPanel = new Panel();
        orgUnitPanel.setLayout(new FieldLayout());

        Label mailDomain = new Label(res.getString("associatedDomain"));
        mailDomainTxt = new TextField(25);
        mailDomainTxt.addTextListener(this);
        mailDomainTxt.addActionListener(this);

        Label mailHost = new Label(res.getString("MailHostName"));
        mailHostTxt = new TextField(25);
        // The text listener is added after this prefill, so the prefilled host does not pass
        // through handleMailHostTextFieldText. The prefilled host is validated here instead.
        mailHostTxt.setText(getMailHost());
        this.mailHost = mailHostTxt.getText().trim();
        isMailHostValid = (this.mailHost.length() > 0) && dnsValidator.isValid(this.mailHost);
        mailHostTxt.addTextListener(this);
        mailHostTxt.addActionListener(this);

        orgUnitPanel.add("Label", mailDomain);
        orgUnitPanel.add("Field", mailDomainTxt);
        orgUnitPanel.add("Label", mailHost);
        orgUnitPanel.add("Field", mailHostTxt);

        Panel container = new Panel();
        container.setLayout(new BorderLayout());
        container.add("North", msgPanel);
        container.add("Center", orgUnitPanel);
        statusStr = new Label(" ");
        container.add("South", statusStr);
        add("Center", container);

        // button panel
        InsetPanel buttonPanel = new InsetPanel();
        buttonPanel.setLayout(new GridLayout(1, 5));
        addButton = new Button(res.getString("Add"));
        addButton.addActionListener(this);
        cancelButton = new Button(res.getString("Cancel"));
        cancelButton.addActionListener(this);
        buttonPanel.add(new Panel());
        buttonPanel.add(addButton);
        buttonPanel.add(new Panel());
        buttonPanel.add(cancelButton);
        buttonPanel.add(new Panel());
        add("South", buttonPanel);

        setSize(450, 150);
        invalidate();
        getParent().validate();
        pack();
    }

    /**
     * Enter in a text field arrives here as an action event and runs the same server-side checks
     * as Add, but without creating the domain.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == addButton) {
            handleAddButtonAction(e);
        } else if (e.getSource() == cancelButton) {
            // Cancel clears both fields and hides the dialog rather than disposing it.
            mailDomainTxt.setText("");
            mailHostTxt.setText("");
            setVisible(false);
        } else if (e.getSource() == mailDomainTxt) {
            handleMailDomainTextFieldAction(e);
        } else if (e.getSource() == mailHostTxt) {
            handleMailHostTextFieldAction(e);
        }
    }

    /**
     * Text events fire on each edit, so these handlers do only local DNS-syntax checks and make no
     * remote calls.
     */
    public void textValueChanged(TextEvent e) {
        if (e.getSource() == mailDomainTxt) {
            handleMailDomainTextFieldText(e);
        } else if (e.getSource() == mailHostTxt) {
            handleMailHostTextFieldText(e);
        }
    }

    /**
     * Re-enables Add before validating, so a disabled state from an earlier failure is cleared
     * once the domain becomes valid; an empty or DNS-invalid domain disables Add again. mailDomain
     * keeps the trimmed text for the later remote checks.
     */
    private void handleMailDomainTextFieldText(TextEvent e) {
        mailDomain = mailDomainTxt.getText().trim();
        addButton.setEnabled(true);

        if ((mailDomain != null) && (mailDomain.length() > 0)
            && (dnsValidator.isValid(mailDomain))) {
            isMailDomainValid = true;
        } else {
            isMailDomainValid = false;
            addButton.setEnabled(false);
        }
        // Clears any message left by a previous check.
        statusStr.setText(" ");
    }

    /**
     * Unlike the domain handler, an invalid host leaves Add enabled; the flag is checked again in
     * handleOrgUnitPageAction, which reports the error and disables Add then.
     */
    private void handleMailHostTextFieldText(TextEvent e) {
        mailHost = mailHostTxt.getText().trim();
        addButton.setEnabled(true);
        
        if ((mailHost != null) && (mailHost.length() > 0)
            && (dnsValidator.isValid(mailHost))) {
            isMailHostValid = true;
        } else {
            isMailHostValid = false;
        }
        statusStr.setText(" ");
    }

    /**
     * Creates each missing ancestor dc entry of mailDomain except the leftmost label, working from
     * the top-level label inward. For "a.b.c" the first pass asks getDNString for "dc=c,<dcRoot>"
     * and the second for " dc=b,dc=c,<dcRoot>"; "a" itself is never created here. A missing entry
     * is added with objectClass top and domain; the first add that fails or throws stops the walk
     * and returns false, leaving entries already added in place.
     */
    private boolean createNonExistingParentDomain() {
        String domainStr = mailDomain;
        String subDomainStr = domainStr;
        String dnStr = null;
        String dc = null;
        String dn = null;
        // Index of the dot before the rightmost label still to process; -1 means only the leftmost
        // label is left.
        int lastDotIndex = domainStr.lastIndexOf(".");
        DSRequest request = null;
        DSAttr attr = null;
        DSEntry entry = null;

        while (lastDotIndex != -1) {
            dc = subDomainStr.substring(lastDotIndex + 1);
            // domainStr.substring(lastDotIndex + 1) is the suffix from the current label to the
            // top-level label, so the DN covers that label and all its ancestors.
            dnStr = domainNameToDN(domainStr.substring(lastDotIndex + 1), 
                0);

            try {
                dn = dsmanager.getDNString(session, dnStr);
            } catch (RemoteException e) {
                DebugLog.println(
                    "getDNString failed in createNonExistingParentDomain",
                    COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            }

            if (dn == null) { // create the missing domain entry
                entry = new DSEntry();
                entry.setName(dnStr);

                attr = new DSAttr("dc");
                attr.setOpCode(DSRequest.ADD);
                attr.addValue(dc);
                entry.addAttribute(attr);

                attr = new DSAttr("objectClass");
                attr.setOpCode(DSRequest.ADD);
                attr.addValue("top");
                attr.addValue("domain");
                entry.addAttribute(attr);

                request = new DSRequest();
                request.addEntry(entry);
                try {
                    if (dsmanager.add(session, entry.getName(), 
                        request) != 0) {
                        DebugLog.println(
                            "can not add domain: " + dnStr,
                            COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                        return false;
                    }
                } catch (RemoteException e) {
                    DebugLog.println("can not add domain: " + dnStr,
                        COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                    return false;
                }
            }
            // Drops the processed label from the right: "a.b.c" becomes "a.b", whose last dot is
            // at 1, so the next pass handles "b"; "a" has no dot and ends the loop.
            subDomainStr = domainStr.substring(0, lastDotIndex);
            lastDotIndex = subDomainStr.lastIndexOf(".");
        }

        return true;
    }

    /**
     * Runs every server-side check before a domain can be added and returns true only when all
     * pass, leaving parentDCStr and orgUnit set for handleAddButtonAction. Each failure puts a
     * message in statusStr and returns false at once, so later checks are skipped. The parent must
     * exist, or be created, and be a hosted domain before the duplicate searches, and the unit
     * search base depends on the parent's tree style.
     */
    private boolean handleOrgUnitPageAction() {
        boolean parentAdded = false;
        String ditStyle = null;
        // For "a.b.c" this is " dc=b,dc=c,<dcRoot>"; a single-label name such as "a" takes the
        // no-dot branch and gives "dc=a,<dcRoot>".
        parentDCStr = domainNameToDN(mailDomain, 1);
        try {
            // If this call fails ditStyle stays null, which below is handled like DC style.
            ditStyle = dsmanager.getDITStyle(session, parentDCStr);
        } catch (RemoteException re) {
            DebugLog.println(re.getMessage(),
                COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            re.printStackTrace();
        }

        // null when mailDomain has no dot.
        orgUnit = getFirstComponent(mailDomain);

        if (!checkParentExists(mailDomain)) {
            // Creating missing parents is offered only for DC or unknown style; for OSI style a
            // missing parent always fails the check.
            if ((ditStyle == null) || (ditStyle.equalsIgnoreCase("DC"))) {
                MTAConfirmationDialog createDomainDialog = 
                    new MTAConfirmationDialog(new Frame(), 
                        res.getString("oudMailDomainParentNotExists"), 
                        res.getString("warning")) ;
    
                MAUtils.centerDialog(DSContentConsole.dsconsole,
                    createDomainDialog);
                createDomainDialog.show();
    
                // Answering no, or a failed creation, leaves parentAdded false and falls through
                // to the error below.
                if (createDomainDialog.isYes()) {
                    if (createNonExistingParentDomain()) {
                        parentAdded = true;
                        isMailDomainValid = true;
                    } else {
                        isMailDomainValid = false;
                    }
                }
            }

            if (!parentAdded) {
                mailDomainTxt.selectAll();
                mailDomainTxt.requestFocus();
                statusStr.setText(
                    res.getString("outmMailDomainParentNotExists"));
                isMailDomainValid = false;
    
                return false;
            }
        }

        if (!checkIsParentHostedDomain()) {
            statusStr.setText(res.getString("outmCannotCreateDomain"));
            return false;
        } else {
            isMailDomainValid = true;
        }

        String contextStr = getDC(mailDomain);
        // The full DN of the new domain, e.g. "dc=a,dc=b,dc=c,<dcRoot>", is searched with scope 0
        // and filter (objectclass=*); any result, or any search error, counts as already existing.
        if (isDuplicate(contextStr, "(objectclass=*)", 0)) {
            mailDomainTxt.selectAll();
            mailDomainTxt.requestFocus();
            statusStr.setText(res.getString("outmMailDomainDuplicated"));
            isMailDomainValid = false;
            addButton.setEnabled(false);

            return false;
        } else {
            isMailDomainValid = true;
        }

        // The unit search starts from the parent DN; for OSI style that DN is replaced by the one
        // found from the parent's inetLabeledURI, and if that lookup throws, the parent DN is
        // kept.
        contextStr = parentDCStr;

        // if the parent is an OSI style, need to find the DN from inet-ldap
        // url
        try {
            if ((ditStyle != null) && (ditStyle.equalsIgnoreCase("OSI"))) {
                contextStr = dsmanager.getDNFromInetLabeledURI(session, 
                    contextStr);
            }
        } catch (RemoteException re) {
            DebugLog.println(re.getMessage(),
                COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            re.printStackTrace();
        }

        // Searches the context with scope 1 and filter cn=orgUnit; a hit or a search error blocks
        // the add.
        if (isDuplicate(contextStr, "(cn=" + orgUnit + ")", 1)) {
            statusStr.setText(res.getString("outmOrgUnitDuplicated"));
            addButton.setEnabled(false);
            isOrgUnitValid = false;

            return false;
        } else {
            isOrgUnitValid = true;
        }

        // The host flag comes from the text handler or the constructor prefill, so an invalid host
        // is reported only after the domain checks pass.
        if (!isMailHostValid) {
            mailHostTxt.selectAll();
            mailHostTxt.requestFocus();
            statusStr.setText(res.getString("outmMailHostInvalid"));
            addButton.setEnabled(false);

            return false;
        }

        boolean rc = true;
        // Every earlier failure has already returned, so on reaching here all three flags are true
        // and Add is re-enabled.
        if ((isOrgUnitValid) && (isMailDomainValid) && (isMailHostValid)) {
            addButton.setEnabled(true);
            rc = true;
        } else {
            addButton.setEnabled(false);
            rc = false;
        }

        return rc;
    }

    /**
     * Enter in the domain field runs the full server check only when the local syntax check
     * passed; that check can open the confirmation dialog and create parent entries, but it never
     * adds the domain itself.
     */
    private void handleMailDomainTextFieldAction(ActionEvent e) {
        if (!isMailDomainValid) {
            mailDomainTxt.selectAll();
            mailDomainTxt.requestFocus();
            statusStr.setText(res.getString("outmMailDomainInvalid"));
            addButton.setEnabled(false);

            return;
        }
        handleOrgUnitPageAction();
    }

    /**
     * Same as the domain case but gated on the host flag; a valid host still triggers all the
     * domain checks.
     */
    private void handleMailHostTextFieldAction(ActionEvent e) {
        if (!isMailHostValid) {
            mailHostTxt.selectAll();
            mailHostTxt.requestFocus();
            statusStr.setText(res.getString("outmMailHostInvalid"));
            addButton.setEnabled(false);

            return;
        }
        handleOrgUnitPageAction();
    }

    /**
     * Returns the text before the first dot, e.g. "a" for "a.b.c", or null when there is no dot;
     * used as the unit name and as the new tree node's label.
     */
    private String getFirstComponent(String domainStr) {
        String subString = domainStr;
        int begIndex = 0;
        int endIndex = 0;
        String dcStr = null;

        endIndex = subString.indexOf('.', begIndex);

        if (endIndex != -1) {
            dcStr = subString.substring(begIndex, endIndex);
        }

        return dcStr;
    }

    /**
     * Depth-first search under parentFolder for a DSFolder whose built DN matches the field
     * parentDCStr, not the parameter. Each child's DN is "dc=" + its label + "," +
     * parentNodeDcStr, so parentNodeDcStr stands for the DN of parentFolder; comparison trims and
     * ignores case. Non-DSFolder children are skipped, the first match wins, and null means
     * nothing matched.
     */
    private DSFolder getParentNode(DSFolder parentFolder, String parentNodeDcStr) {
        String nodeDcStr = null;
        String dcStr = "dc=";
        DSFolder folder = null;
        DSFolder retFolder = null;

        Node n = null;

        for (Enumeration e = ((BrowserFolder)parentFolder).elements(); e.hasMoreElements(); ) {
            n = (Node) e.nextElement();
            if (n instanceof DSFolder) {
                folder = (DSFolder) n;
                nodeDcStr = dcStr + ((BrowserFolder)folder).getString() + "," + parentNodeDcStr;
                
                if (parentDCStr.trim().equalsIgnoreCase(nodeDcStr.trim())) {
                    retFolder = folder;
                    break;
                } else { // recurse
                    retFolder = getParentNode(folder, nodeDcStr);
                    if (retFolder != null) {
                        break;
                    }
                }
            }
        }

        return retFolder;
    }

    /**
     * Mirrors the new domain in the console tree without reloading it. It finds the nearest
     * existing folder for parentDCStr, creates dc folders for labels the tree lacks, then appends
     * a folder for the leftmost label of mailDomain with People and Groups items under it. Depends
     * on parentDCStr set by handleOrgUnitPageAction.
     */
    private void addNewNodeInBrowserTree() {
        BrowserFolder rootFolder = null;
        Enumeration e = null; 
        DSFolder parentFolder = null;
        String parentNodeDcStr = null;
        BrowserFolder curParentFolder = null;
        String dcStr = "dc=";
        boolean found = false;
        int endIndex = 0;
        int beginIndex = 0;
        Vector dcComp = new Vector();
        String curParentDC = null;
        int numDc = 0;

        rootFolder = DSContentConsole.topNode;

        // only the first element of topNode is examined
        e = rootFolder.elements();
        if (e.hasMoreElements()) {
            Node n = (Node) e.nextElement();
            if (n instanceof DSFolder) {
                parentFolder = (DSFolder) n;
                parentNodeDcStr = ((BrowserFolder)parentFolder).getString();
                // If that first folder already names the parent DN, the loop is skipped and the
                // new folder goes directly under it.
                if (parentDCStr.trim().equalsIgnoreCase(parentNodeDcStr.trim())) {
                    found = true;
                }
            } 
        }

        curParentFolder = null;
        curParentDC = parentDCStr;

        // Strips leading dc components from curParentDC until it equals dcRoot (parent is
        // topNode), equals the first folder's label, or getParentNode finds a folder matching
        // parentDCStr. Stripped labels go into dcComp in the order removed, so the last one is
        // nearest the folder found.
        while (!found) {
            if (curParentDC.equalsIgnoreCase(dcRoot)) {
                curParentFolder = DSContentConsole.topNode;
                break;
            } else if (curParentDC.equalsIgnoreCase(((BrowserFolder)parentFolder).getString())) {
                curParentFolder = parentFolder;
                break;
            } else {
                curParentFolder = getParentNode(parentFolder, curParentDC);
                if (curParentFolder != null) {
                    found = true;
                } else {
                    endIndex = curParentDC.indexOf(",");
                    // The label starts after the first "=". This skips any leading space and "dc="
                    // before the first component: " dc=b,dc=c,R" yields "b"
                    // and leaves "dc=c,R", which then yields "c".
                    beginIndex = curParentDC.indexOf("=") + 1;
                    dcComp.addElement(curParentDC.substring(beginIndex, endIndex));
                    curParentDC = curParentDC.substring(endIndex + 1, curParentDC.length());
                }
            }
        } 

        numDc = dcComp.size();
        if (numDc > 0) {
            // Walks dcComp backwards so folders are created from the found ancestor downward: for
            // parentDCStr " dc=b,dc=c,<dcRoot>" resolved at topNode, dcComp is [b, c], so c is
            // appended to topNode, b under c, and curParentFolder ends at b.
            for (int i = numDc - 1; i >= 0; i--) {
                    DSFolder folder = new DSFolder(DSContentConsole.browser, DC, (String)dcComp.elementAt(i));
                curParentFolder.append(folder);
                folder.setParent(curParentFolder);
                folder.setExpandedBefore(true);
                curParentFolder = folder;
            }
        }

        // Still null only when the first-child check set found, since every loop exit assigns
        // curParentFolder.
        if (curParentFolder == null) {
            curParentFolder = parentFolder;
        }

        // The new domain's folder uses the leftmost label, e.g. "a" for "a.b.c".
        DSFolder folder = new DSFolder(DSContentConsole.browser, DC, getFirstComponent(mailDomain));
        curParentFolder.append(folder);
        folder.setParent(curParentFolder);
        folder.setExpandedBefore(true);

        DSItem pnode = new DSItem(DSContentConsole.browser, OU, "People");
        folder.append(pnode);
        pnode.setParent(folder);

        DSItem gnode = new DSItem(DSContentConsole.browser, OU, "Groups");
        folder.append(gnode);
        gnode.setParent(folder);
    }

    /**
     * Revalidates through handleOrgUnitPageAction, then adds in order the mapping entry at
     * getDC(mailDomain), the OSI-style unit entry it points to, and People, Groups and Services
     * units under contextStr. A failed add sets isSuccess false and the message, but the later
     * blocks are still tried; only when all succeed are the admin message shown and the tree
     * updated.
     */
    private void handleAddButtonAction(ActionEvent e) {
        if (!handleOrgUnitPageAction()) {
            return;
        }

        statusStr.setText(res.getString("creatingDomain"));

        String dcStr = getDC(mailDomain);

        String contextStr = null;
        boolean isSuccess = true;

        boolean isDCStyle = false;

        String ditStyle = null;
        try {
            ditStyle = dsmanager.getDITStyle(session, parentDCStr);
        } catch (RemoteException re) {
            DebugLog.println(re.getMessage(),
                COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            re.printStackTrace();
        }
        // The tree style is read again rather than reused from the check; an unreadable style is
        // taken as DC.
        if (ditStyle == null) {
            ditStyle = "DC";
        }

        // contextStr is where People, Groups and Services go. OSI: "ou=<orgUnit>," plus the
        // parent's DN from Utils.getDNFromDITStyle. DC: for "a.b.c" it is "dc=a,
        // dc=b,dc=c,<dcRoot>", which matches dcStr apart from the space after the first comma.
        if (ditStyle.equalsIgnoreCase("OSI")) { // OSI style
            String parentDC = Utils.getDNFromDITStyle(parentDCStr);
            String associatedname = "ou=" + orgUnit + "," + parentDC;
            contextStr = associatedname; 
        } else { // DNS style
            isDCStyle = true;
            contextStr = "dc=" + getFirstComponent(mailDomain) + "," + parentDCStr;
        }

        try {
            DSRequest request = null;
            DSAttr attr = null;
            DSEntry entry = null;

            entry = new DSEntry();
            entry.setName(dcStr);

            attr = new DSAttr("dc");
            attr.setOpCode(DSRequest.ADD);
            attr.addValue(getFirstComponent(mailDomain));
            entry.addAttribute(attr);

            // Only OSI-style mapping entries carry inetLabeledURI, pointing with sub scope at the
            // unit entry created below.
            if (!isDCStyle) {
                attr = new DSAttr("inetLabeledURI");
                attr.setOpCode(DSRequest.ADD);
                attr.addValue("ldap:///" + contextStr + "??sub");
                entry.addAttribute(attr);
            }

            attr = new DSAttr("dnsdomainname");
            attr.setOpCode(DSRequest.ADD);
            attr.addValue(mailDomain);
            entry.addAttribute(attr);

            attr = new DSAttr("inettreestyle");
            attr.setOpCode(DSRequest.ADD);
            attr.addValue(ditStyle);
            entry.addAttribute(attr);

            attr = new DSAttr("description");
            attr.setOpCode(DSRequest.ADD);
            attr.addValue("DNS-to-DN Mapping for " + mailDomain);
            entry.addAttribute(attr);

            attr = new DSAttr("simsdomainversion");
            attr.setOpCode(DSRequest.ADD);
            attr.addValue("1.0");
            entry.addAttribute(attr);

            attr = new DSAttr("inetdomainstatus");
            attr.setOpCode(DSRequest.ADD);
            attr.addValue("active");
            entry.addAttribute(attr);

            attr = new DSAttr("inetAuthorizedServices");
            attr.setOpCode(DSRequest.ADD);
            attr.addValue("imap");
            attr.addValue("pop3");
            attr.addValue("imaps");
            attr.addValue("pop3s");
            attr.addValue("sunw_calendar");
            attr.addValue("sunw_webaccess");
            entry.addAttribute(attr);

            // preferredmailhost always gets the host; mailhosts is added only when getMailHosts
            // finds the host not already set for this domain.
            attr = new DSAttr("preferredmailhost");
            attr.setOpCode(DSRequest.ADD);
            attr.addValue(mailHost);
            entry.addAttribute(attr);
            String[] mailHosts = getMailHosts();
            if (mailHosts != null) {
                attr = new DSAttr("mailhosts");
                attr.setOpCode(DSRequest.ADD);
                attr.addValue(mailHosts[0]);
                entry.addAttribute(attr);
            }

            // Fixed default quotas and limits for every new domain.
            attr = new DSAttr("mailQuota");
            attr.setOpCode(DSRequest.ADD);
            attr.addValue("2000K");
            entry.addAttribute(attr);

            attr = new DSAttr("maxDistributionLists");
            attr.setOpCode(DSRequest.ADD);
            attr.addValue("500");
            entry.addAttribute(attr);

            attr = new DSAttr("maxMailboxes");
            attr.setOpCode(DSRequest.ADD);
            attr.addValue("10000");
            entry.addAttribute(attr);

            attr = new DSAttr("domainDiskQuota");
            attr.setOpCode(DSRequest.ADD);
            attr.addValue("100M");
            entry.addAttribute(attr);

            attr = new DSAttr("maxEntries");
            attr.setOpCode(DSRequest.ADD);
            attr.addValue("10500");
            entry.addAttribute(attr);

            attr = new DSAttr("simsrecursive");
            attr.setOpCode(DSRequest.ADD);
            attr.addValue("0");
            entry.addAttribute(attr);

            attr = new DSAttr("objectClass");
            attr.setOpCode(DSRequest.ADD);
            attr.addValue("top");
            attr.addValue("domain");
            attr.addValue("simsdomain");
            attr.addValue("inetdomain");
            entry.addAttribute(attr);

            request = new DSRequest();
            request.addEntry(entry);
            status.doStop();
            // A nonzero return from add counts as failure.
            if (dsmanager.add(session, entry.getName(), request) != 0) {
                statusStr.setText(res.getString("createDomainFailed"));
                isSuccess = false;
            }

        } catch (RemoteException re) {
            DebugLog.println(re.getMessage(),
                COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            re.printStackTrace();
            statusStr.setText(res.getString("createDomainFailed"));
            isSuccess = false;
        }

        // OSI style needs a separate unit entry at contextStr, tied back to the domain by
        // associateddomain; in DC style contextStr names the mapping entry already added.
        if (!isDCStyle) {
            try {
                DSRequest request = null;
                DSAttr attr = null;
                DSEntry entry = null;

                request = new DSRequest();

                entry = new DSEntry();
                entry.setName(contextStr);

                attr = new DSAttr("ou");
                attr.setOpCode(DSRequest.ADD);
                attr.addValue(orgUnit);
                entry.addAttribute(attr);

                attr = new DSAttr("associateddomain");
                attr.setOpCode(DSRequest.ADD);
                attr.addValue(mailDomain);
                entry.addAttribute(attr);

                attr = new DSAttr("objectClass");
                attr.setOpCode(DSRequest.ADD);
                attr.addValue("top");
                attr.addValue("OrganizationalUnit");
                attr.addValue("domainRelatedObject");
                entry.addAttribute(attr);
    
                request.addEntry(entry);
                status.doStop();
                if (dsmanager.add(session, entry.getName(), request) != 0) {
                    statusStr.setText(res.getString("createDomainFailed"));
                    isSuccess = false;
                }
            } catch (RemoteException re) {
                DebugLog.println(re.getMessage(),
                    COMPONENT_ENUM.USER_MANAGEMENT, 1L);
     
                re.printStackTrace();
                statusStr.setText(res.getString("createDomainFailed"));
                isSuccess = false;
            }
        }

        // People, Groups and Services share one try block, so a RemoteException on one skips the
        // ones after it.
        try {
            DSRequest request = null;
            DSEntry entry = null; 
            DSAttr attr = null;

            request = new DSRequest();

            entry = new DSEntry();
            entry.setName("ou=People," + contextStr);

            attr = new DSAttr("ou");
            attr.setOpCode(DSRequest.ADD);
            attr.addValue("People");
            entry.addAttribute(attr);  

            attr = new DSAttr("objectClass");
            attr.setOpCode(DSRequest.ADD);
            attr.addValue("top");
            attr.addValue("OrganizationalUnit");
            entry.addAttribute(attr);
        
            request.addEntry(entry);   
            status.doStop();
            if (dsmanager.add(session, entry.getName(), request) != 0) {
                statusStr.setText(res.getString("createDomainFailed"));
                isSuccess = false;
            }

            request = new DSRequest();

            entry = new DSEntry();
            entry.setName("ou=Groups," + contextStr);

            attr = new DSAttr("ou");
            attr.setOpCode(DSRequest.ADD);
            attr.addValue("Groups");
            entry.addAttribute(attr);    

            attr = new DSAttr("objectClass");
            attr.setOpCode(DSRequest.ADD);
            attr.addValue("top");
            attr.addValue("OrganizationalUnit");
            entry.addAttribute(attr);

            request.addEntry(entry);
            status.doStop();
            if (dsmanager.add(session, entry.getName(), request) != 0) {
                statusStr.setText(res.getString("createDomainFailed"));
                isSuccess = false;
            }

            request = new DSRequest();

            entry = new DSEntry();
            entry.setName("ou=Services," + contextStr);

            attr = new DSAttr("ou");
            attr.setOpCode(DSRequest.ADD);
            attr.addValue("Services");
            entry.addAttribute(attr);

            attr = new DSAttr("objectClass");
            attr.setOpCode(DSRequest.ADD);
            attr.addValue("top");
            attr.addValue("OrganizationalUnit");
            entry.addAttribute(attr);

            request.addEntry(entry);
            status.doStop();
            if (dsmanager.add(session, entry.getName(), request) != 0) {
                statusStr.setText(res.getString("createDomainFailed"));
                isSuccess = false;
            }
        } catch (RemoteException re) {
            DebugLog.println(re.getMessage(),
                    COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            re.printStackTrace();
            isSuccess = false;
        }

        // isSuccess stays true only if every add above returned 0 without throwing.
        if (isSuccess) {
            statusStr.setText(res.getString("createDomainCompleted") +
                    orgUnit);

            addButton.setEnabled(false);
            displayAddAdminMessage();

            // The tree is updated only when the parent DN ends with the DN of the console.domain
            // property; e.g. console.domain "c" gives "dc=c,<dcroot>" after trimming and
            // lowercasing, and " dc=b,dc=c,<dcRoot>" ends with it once lowercased and trimmed.
            String baseDomain = 
                (String)Context.getProperty("console.domain");
            String basedn = domainNameToDN(baseDomain, 0).toLowerCase().trim();
            if (parentDCStr.toLowerCase().trim().endsWith(basedn)) {
                addNewNodeInBrowserTree();
            }
        }
    }

    /**
     * Returns a one-element array holding mailHost, or null when the manager reports the host
     * already set for the domain at getDC(mailDomain) or the call fails; null makes the add skip
     * the mailhosts attribute.
     */
    private String[] getMailHosts() {
        String basedn = getDC(mailDomain);
        String[] mailhosts = new String[1];
        mailhosts[0] = mailHost;

        try { 
            if (dsmanager.isDomainMailHostDuplicated(session, basedn, mailhosts)) {
                return null;
            }
        } catch (RemoteException e) {
            DebugLog.println(e.getMessage(), 
                COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            e.printStackTrace();
            return null;
        }

        return mailhosts;
    }

    /**
     * Fills mailHost from the manager's logical host name only when it is null or empty, then
     * keeps it in the field; the constructor uses this to prefill the host field. On a
     * RemoteException the current value, possibly null, is returned.
     */
    public String getMailHost() {
        if ((mailHost == null) || (mailHost.length() == 0)) {
            try {
                mailHost = dsmanager.getLogicalHostName();
            } catch (RemoteException re) {
                DebugLog.println(re.getMessage(), 
                    COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                re.printStackTrace();
            }
        }

        return mailHost;
    }

    /**
     * Builds the full DN of a domain, one dc component per label: "a.b.c" gives "dc=a,dc=b,dc=c,"
     * + dcRoot. Unlike domainNameToDN it always starts at the first label and adds no leading
     * space.
     */
    private String getDC(String domainStr) {
        String subString = domainStr;
        int begIndex = 0;
        int endIndex = 0;
        String dcStr = "dc=";

        while ((endIndex = subString.indexOf('.', begIndex)) != -1) {
            dcStr = dcStr + subString.substring(begIndex, endIndex)
                + ",dc=";
            begIndex = endIndex + 1;
        }

        dcStr = dcStr + subString.substring(begIndex, subString.length()) + "," +
            dcRoot;

        return dcStr;
    }

    /**
     * Delegates the hosted-domain test of the parent DN to Utils; parentDCStr has to be set by
     * checkParentExists or handleOrgUnitPageAction first.
     */
    private boolean checkIsParentHostedDomain() {
        DebugLog.println("checkIsParentHostedDomain, parent dn is: " +
            parentDCStr, COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        status.doStop();

        return Utils.isValidHostedDomain(parentDCStr); 
    }

    /**
     * Turns the labels of domainName from index curDcIndex onward into a DN ending in dcRoot. With
     * a dot the result starts with a space: ("a.b.c", 1) and ("b.c", 0) both give "
     * dc=b,dc=c,<dcRoot>", so callers that compare DNs trim first. A non-empty name without a dot
     * ignores curDcIndex: ("a", 1) gives "dc=a,<dcRoot>". If curDcIndex is past the last label, as
     * in ("a.b", 2), the result is "dc=,<dcRoot>".
     */
    private String domainNameToDN(String domainName, int curDcIndex) {
        String subString = domainName;
        int begIndex = 0;
        int endIndex = 0;
        Vector dcComp = new Vector();
        String dcStr = "dc=";

        endIndex = subString.indexOf('.', begIndex);
        if ((domainName.length() > 0) && (endIndex == -1)) {
            dcStr += domainName;
        } else {
            while ((endIndex = subString.indexOf('.', begIndex)) != -1) {
                dcComp.addElement(subString.substring(begIndex, endIndex));
                begIndex = endIndex + 1;
            }
            dcComp.addElement(subString.substring(begIndex, subString.length()));

            String contextStr = null;
            int numDc = dcComp.size();
            if (curDcIndex < numDc) {
                dcStr = " "; 
                for (int i = curDcIndex; i < numDc; i++) {
                    dcStr += "dc=" + (String)dcComp.elementAt(i);
                    if (i + 1 != numDc) {
                        dcStr += ",";
                    }
                }
            }
        }
        dcStr += "," + dcRoot;

        return dcStr;
    }

    /**
     * Computes the parent DN of domainStr, stores it in parentDCStr as a side effect, and treats
     * the parent as existing when Utils.getDNFromDITStyle resolves it to a non-null DN.
     */
    private boolean checkParentExists(String domainStr) {
        boolean exist = false;
        String dn = null;
        String dcStr = domainNameToDN(domainStr, 1);

        parentDCStr = dcStr;

        status.doStop();

        dn = Utils.getDNFromDITStyle(dcStr);
        if (dn == null) {
            exist = false;
        } else {
            exist = true;
        }

        return exist;
    }

    /**
     * Returns false only when the search starts and yields no first result; a failed search
     * (handle -1), any result, or a RemoteException all return true, so errors block the add. The
     * handle is abandoned only after a hit.
     */
    private boolean isDuplicate(String baseDn, String filter, int scope) {
        try {
            status.doStop();

            int handle = 0;
            if ((handle = dsmanager.search(session, baseDn,
                scope, filter, null)) == -1) {
                DebugLog.println("isDuplicated(): search failed",
                    COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                return true;
            }

            DSResult result = null;
            if ((result = dsmanager.getResult(session, handle)) != null) {
                dsmanager.abandon(session, handle);
                return true;
            }
        } catch (RemoteException re) {
            DebugLog.println(re.getMessage(),
                COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            re.printStackTrace();
            return true;
        }

        return false;
    }

    /**
     * Shown after a successful add, centered over the console, with a new Frame as owner.
     */
    private void displayAddAdminMessage() {
        String msg = res.getString("addDomainAdmin");
        String title = res.getString("addDomainAdminTitle");
        Frame frame = new Frame();
        InformationDialog dialog = null;

        dialog = new InformationDialog(frame, msg, title);
        MAUtils.centerDialog(DSContentConsole.dsconsole, dialog);
        dialog.show();
    }

    public String getClassVersion() {
        return _sccsid;
    }

    /**
     * Launches the dialog alone with a null console; the field initializers still read
     * DSContentConsole statics.
     */
    public static void main(String argv[]) {
        Frame app = new Frame("Test Add Organization Unit Dialog");
        AddOrganizationalUnitDialog addDialog =
            new AddOrganizationalUnitDialog(app, null);
        addDialog.pack();
        addDialog.show();
    }

    /**
     * Copied from DSContentConsole statics when each dialog is constructed, so later changes to
     * those statics do not reach an existing dialog.
     */
    private ResourceBundle res = DSContentConsole.resource;
    private DSContentManager dsmanager = DSContentConsole.dsmanager;
    private ConsoleSession session = DSContentConsole.session;
    private StatusPanel status = DSContentConsole.status;

    private TextField mailDomainTxt;
    private TextField mailHostTxt;
    private Button addButton;
    private Button cancelButton;
    private Label statusStr;

    /**
     * Trimmed field texts kept by the text handlers; mailHost is also filled by getMailHost.
     */
    private String mailDomain;
    private String mailHost;
    /**
     * Leftmost label of mailDomain, set by handleOrgUnitPageAction; null for a dotless domain.
     */
    private String orgUnit;
    /**
     * Parent DN from domainNameToDN(mailDomain, 1), set during the checks and read by the add and
     * tree code; may begin with a space.
     */
    private String parentDCStr;
    /**
     * The domain and host flags follow the text handlers and the checks; isOrgUnitValid is set
     * only by the unit duplicate check.
     */
    private boolean isMailDomainValid;
    private boolean isMailHostValid;
    private boolean isOrgUnitValid;

    private DNSValidator dnsValidator = new DNSValidator();
    private NameComponentValidator nameValidator =
        new NameComponentValidator();
    private DSContentConsole parent;

    /**
     * Node types passed to the DSFolder and DSItem constructors.
     */
    private static String DC = "dc";
    private static String OU = "ou";

    /**
     * Directory root DN from the manager, appended to every DN built here; null if the
     * constructor's call failed.
     */
    private String dcRoot;
}
