/*
 * Base panel for one wizard page. It carries a name, the resource bundle for its text, the
 * WizardManager it belongs to and its previous and next neighbours, and all three of those
 * references start out null.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.avm.base.InsetPanel;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

public class WizardPage extends InsetPanel
{
    private static final String _sccsid = "@(#)WizardPage.java\t1.4\t10/01/98 SMI";
    public static final int DEFAULT_WIDTH = 500;
    public static final int DEFAULT_HEIGHT = 380;

    /**
     * Shared by every page, so untitled pages are numbered in creation order across the whole
     * program.
     */
    protected static int instanceCount = 0;
    protected String pageName;
    protected ResourceBundle res;
    protected WizardManager wizManager;    
    protected WizardPage prevPage;
    protected WizardPage nextPage;

    public WizardPage()
    {
        // The counter is incremented before use, so the first untitled page is named Untitled 1;
        // pages made this way get a null bundle.
        this(new StringBuffer("Untitled ").append(++instanceCount).toString(), null);
    }
    
    public WizardPage(String pageName, ResourceBundle res)
    {
        setLayout(new BorderLayout());
        this.pageName = pageName;
        this.res = res;
        this.wizManager = null;
        this.prevPage = null;
        this.nextPage = null;
        setSize(DEFAULT_WIDTH, DEFAULT_HEIGHT);
        // Insets run top, left, bottom, right: a 50-pixel left margin and 5 pixels on the other
        // sides.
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
