/*
 * Declares the page flow a Wizard is bound to: which page comes first, which comes before or after
 * a given page, whether a page is valid, how a page is prepared, and a reset.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

public interface WizardManager
{
    public static final String _sccsid = "@(#)WizardManager.java\t1.4\t10/07/98 SMI";
    public abstract void setWizard(Wizard wizard); 
    public abstract Wizard getWizard(); 
    public abstract void setupWizardPage(WizardPage page);
    public abstract boolean isPageValid(WizardPage page);
    public abstract WizardPage getPreviousPage(WizardPage page);
    public abstract WizardPage getNextPage(WizardPage page);
    public abstract WizardPage getFirstPage();
    public abstract void reset(); 
}
