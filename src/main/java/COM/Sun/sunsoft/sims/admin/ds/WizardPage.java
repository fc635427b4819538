/*
 * Base panel for one wizard page: a BorderLayout container sized 500 by 380 that holds a page
 * name, an optional resource bundle, links to the previous and next page, and its WizardManager.
 * The links and the manager start null. There are no setters for the links here, so only
 * subclasses or same-package code can fill them, through the protected fields.
 */
package COM.Sun.sunsoft.sims.admin.ds;

import COM.Sun.sunsoft.sims.avm.base.InsetPanel;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

public class WizardPage extends InsetPanel {
    private static final String _sccsid = "@(#)WizardPage.java\t1.3\t09/15/98 SMI";

    public static final int DEFAULT_WIDTH = 500;
    public static final int DEFAULT_HEIGHT = 380;

    /**
     * Shared by every instance and advanced only by the no-argument constructor, so default names
     * count up across the whole class.
     */
    protected static int instanceCount;
    protected String pageName;
    protected ResourceBundle res;
    protected WizardManager wizManager;
    protected WizardPage prevPage;
    protected WizardPage nextPage;

    public WizardPage()
    {
	// The pre-increment runs before concatenation, so the first default page is named Untitled 1
	// and the next Untitled 2; no bundle is supplied.
	this("Untitled " + ++instanceCount, null);
    }

    public WizardPage(String pageName, ResourceBundle res)
    {
	setLayout(new BorderLayout());
	this.pageName = pageName;
	this.res = res;
	wizManager = null;
	prevPage = null;
	nextPage = null;

	setSize(DEFAULT_WIDTH, DEFAULT_HEIGHT);
	setInsets(new Insets(5, 50, 5, 5));
    }

    public WizardPage getPreviousPage()
    {
	return prevPage;
    }

    public WizardPage getNextPage()
    {
	return nextPage;
    }

    public String getPageName()
    {
	return pageName;
    }

    public void setWizardManager(WizardManager wizManager) 
    {
	this.wizManager = wizManager;
    }

    public WizardManager getWizardManager() 
    {
	return wizManager;
    }

    public String getClassVersion()
    {
	return _sccsid;
    }
}
