/*
 * An AWT panel that drives a multi-page wizard: pages sit in a CardLayout above a status label,
 * with a WizardButtonPanel along the bottom. The wizard is an ActionListener, and actionPerformed
 * maps the GO_PREVIOUS, GO_NEXT and DO_CANCELDONE commands to navigation handlers. Pages are
 * registered in a Hashtable by page name, which is also their card key, so each name is added to
 * the card panel only once. When a WizardManager is set, it must approve the current page before
 * Next and is asked to set up each newly shown page; without a manager, the wizard follows the
 * page's own previous and next links and enables the buttons itself. Cancel hides the nearest
 * enclosing Dialog.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

public class Wizard extends Panel implements ActionListener {

    private static final String _sccsid = "@(#)Wizard.java\t1.5\t02/10/99 SMI";

    public static final String GO_PREVIOUS = "GoPrevious";
    public static final String GO_NEXT = "GoNext";
    public static final String DO_CANCELDONE = "DoCancelDone";

    protected CardLayout cardLayout;
    protected WizardButtonPanel buttonPanel;
    protected WizardManager wizManager;

    protected ResourceBundle res;

    /**
     * Maps page name to page; the same name is the CardLayout constraint used by show.
     */
    protected Hashtable pages;
    protected WizardPage currentPage;
    /**
     * prevPage and nextPage are the targets of the Previous and Next buttons; a null target
     * disables that button.
     */
    protected WizardPage prevPage;
    protected WizardPage nextPage;
    protected Panel pagePanel;

    protected InsetPanel  mainPanel;
    protected Label status;

    public Wizard() {
        this(null);
    }

    public Wizard(ResourceBundle res) {

        this.res = res;

        setLayout(new BorderLayout());

        pagePanel = new Panel();
        pagePanel.setLayout(cardLayout = new CardLayout());

        pages = new Hashtable();

        // The initial default page goes straight into the card panel without an entry in pages.
        currentPage = new WizardPage();
        pagePanel.add(currentPage.getPageName(), currentPage);

        prevPage = null;
        nextPage = null;

        mainPanel = new InsetPanel();
        mainPanel.setLayout(new BorderLayout());
        status = new Label(" ");
        mainPanel.add("South", status);
        mainPanel.add("Center", pagePanel);
        add("Center", mainPanel);

        // The button panel is built with this wizard and the same resource bundle and is placed in
        // the South region.
        buttonPanel = new WizardButtonPanel(this, res);
        add("South", buttonPanel);
    }

    public void setStatus(String statusStr) {
      status.setText(statusStr);
    }

    public void setWizardManager(WizardManager wizManager) {
        this.wizManager = wizManager;
    }

    public WizardManager getWizardManager() {
        return wizManager;
    }

    public void setPrevEnabled(boolean state) {
        if(buttonPanel != null) {
            // A request to enable is ignored while there is no previous page, so setPrevPage must
            // assign prevPage before calling this.
            if ((state == true) && (prevPage != null))
                buttonPanel.setPrevEnabled(true);
            else
                buttonPanel.setPrevEnabled(false);
        }
    }

    public boolean isPrevEnabled() {
        if(buttonPanel != null)
            return buttonPanel.isPrevEnabled();
        else
            return false;
    }

    public void setPrevVisible(boolean state) {
        if(buttonPanel != null)
            buttonPanel.setPrevVisible(state);
    }

    public boolean isPrevVisible() {
        if(buttonPanel != null)
            return buttonPanel.isPrevVisible();
        else
            return false;
    }

    /**
     * A null page is ignored by addWizardPage and disables the Previous button.
     */
    public void setPrevPage(WizardPage prev) {
        prevPage = prev;
        addWizardPage(prevPage);

        if(prevPage == null)
            setPrevEnabled(false);
        else
            setPrevEnabled(true);
    }

    public WizardPage getPrevPage() {
        return prevPage;
    }

    public void setNextEnabled(boolean state) {
        if(buttonPanel != null) {
            // As with Previous, Next is enabled only while a next page exists.
            if ((state == true) && (nextPage != null))
                buttonPanel.setNextEnabled(true);
            else
                buttonPanel.setNextEnabled(false);
        }
    }

    public boolean isNextEnabled() {
        if(buttonPanel != null)
            return buttonPanel.isNextEnabled();
        else
            return false;
    }

    public void setNextVisible(boolean state) {
        if(buttonPanel != null)
            buttonPanel.setNextVisible(state);
    }

    public boolean isNextVisible() {
        if(buttonPanel != null)
            return buttonPanel.isNextVisible();
        else
            return false;
    }

    /**
     * Registers the page if it is new and enables Next only when it is not null.
     */
    public void setNextPage(WizardPage next) {
        nextPage = next;
        addWizardPage(nextPage);

        if(nextPage == null)
            setNextEnabled(false);
        else
            setNextEnabled(true);
    }

    public WizardPage getNextPage() {
        return nextPage;
    }

    public void setCancelEnabled(boolean state) {
        if(buttonPanel != null)
            buttonPanel.setCancelEnabled(state);
    }

    public boolean isCancelEnabled() {
        if(buttonPanel != null)
            return buttonPanel.isCancelEnabled();
        else
            return false;
    }

    public void setCancelVisible(boolean state) {
        if(buttonPanel != null)
            buttonPanel.setCancelVisible(state);
    }

    public boolean isCancelVisible() {
        if(buttonPanel != null)
            return buttonPanel.isCancelVisible();
        else
            return false;
    }

    public void setCancelDone(int type) {
        if(buttonPanel != null)
            buttonPanel.setCancelDone(type);
    }

    public WizardPage getCurrentPage() {
        return currentPage;
    }

    /**
     * A null page is ignored. This method does not update prevPage or nextPage, so callers set
     * those separately.
     */
    public void setCurrentPage(WizardPage current) {
        if(current != null) {
            addWizardPage(current);
            currentPage = current;
            cardLayout.show(pagePanel, current.getPageName());
        }
    }

    public void addWizardPage(WizardPage page) {
        // A page whose name is already registered is skipped, so the first page with that name
        // stays in both the map and the card panel.
        if((page != null) && (pages.containsKey(page.getPageName()) == false)) {
            pages.put(page.getPageName(), page);
            pagePanel.add(page.getPageName(), page);
        }
    }

    public void removeWizardPage(WizardPage page) {
        // The lookup is by name, but the component removed from the card panel is the page object
        // passed in.
        if((page != null) && (pages.containsKey(page.getPageName()) == true)) {
            pages.remove(page.getPageName());
            pagePanel.remove(page);
        }
    }

    public void setWizardButtonPanel(WizardButtonPanel buttonPanel) {
        // A null replacement is ignored. Otherwise the old panel is removed before the new one
        // takes the South slot, and the layout is redone.
        if(buttonPanel != null) {
            remove(this.buttonPanel);
            this.buttonPanel = buttonPanel;
            add("South", buttonPanel);
            doLayout();
        }
    }

    public WizardButtonPanel getWizardButtonPanel() {
        return buttonPanel;
    }

    /**
     * Going back does not ask the manager to validate the current page; only forward moves are
     * checked.
     */
    protected void handleGoPreviousCommand() {
        if(prevPage == null)
            return;

        currentPage = prevPage;
        cardLayout.show(pagePanel, currentPage.getPageName());

        // When a manager is present, it is responsible for updating the previous and next pages
        // and the button states for the page just shown.
        if(wizManager != null)
            wizManager.setupWizardPage(currentPage);
        else
        {
            prevPage = currentPage.getPreviousPage();
            nextPage = currentPage.getNextPage();

            if(prevPage == null)
                setPrevEnabled(false);
            else {
                setPrevEnabled(true);
                addWizardPage(prevPage);
            }

            if(nextPage == null)
                setNextEnabled(false);
            else {
                setNextEnabled(true);
                addWizardPage(nextPage);
            }
        }
    }

    protected void handleGoNextCommand() {
        if(nextPage == null)
            return;

        // When the manager rejects the current page, the wizard stays where it is.
        if(wizManager != null && wizManager.isPageValid(currentPage) == false)
            return;

        currentPage = nextPage;
        cardLayout.show(pagePanel, currentPage.getPageName());

        if(wizManager != null)
            wizManager.setupWizardPage(currentPage);
        else
        {
            // Without a manager, the new page's own links decide where Previous and Next lead, and
            // any linked page is registered so the card layout can show it later.
            prevPage = currentPage.getPreviousPage();
            nextPage = currentPage.getNextPage();

            if(prevPage == null)
                setPrevEnabled(false);
            else {
                setPrevEnabled(true);
                addWizardPage(prevPage);
            }

            if(nextPage == null)
                setNextEnabled(false);
            else {
                setNextEnabled(true);
                addWizardPage(nextPage);
            }
        }
    }

    protected void handleDoCancelCommand() {
        popDown();
    }

    // hide the enclosing dialog, if there is one
    protected void popDown() {
        // Climbs the parent chain and hides the first Dialog it finds; if there is no Dialog
        // ancestor, nothing happens.
        Container parent = this;
        while( (parent = parent.getParent()) != null)
             if(parent instanceof Dialog) {
                parent.setVisible(false);
                break;
             }
    }

    public void actionPerformed(ActionEvent e) {
        String command = e.getActionCommand();
        // Any other command is only logged and causes no state change.
        if(command.equals(GO_PREVIOUS))
            handleGoPreviousCommand();
        else if(command.equals(GO_NEXT))
            handleGoNextCommand();
        else if(command.equals(DO_CANCELDONE))
            handleDoCancelCommand();
        else
          DebugLog.println("Unknown Action Command ...",
              COMPONENT_ENUM.USER_MANAGEMENT, 1L);
    }

    public String getClassVersion() {
        return _sccsid;
    }

    /**
     * Stand-alone launcher that shows an empty wizard in a 500 by 320 frame, using the resource
     * bundle for the default locale.
     */
    public static void main(String argv[]) {
        Frame app = new Frame();

        ResourceBundle resource =
            ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle",
            Locale.getDefault());

        Wizard newWiz = new Wizard(resource);
        app.add("Center", newWiz);
        app.pack();
        app.setSize(500, 320);
        app.show();
    }
}
