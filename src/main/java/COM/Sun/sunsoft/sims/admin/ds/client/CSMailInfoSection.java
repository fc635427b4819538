package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.avm.base.HorizontalSeparator;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;
import COM.Sun.sunsoft.sims.avm.base.RowLayout;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Container;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

/**
  * Section that enables or disables the mail information
  * of a calendar user.
 */

class CSMailInfoSection extends PropertySection implements SectionAction, ItemListener {

    /**
     * SCCS revision directive
     */
    private static String _sccsid = "@(#)CSMailInfoSection.java	1.7 05/19/99 SMI";

    /**
     * These radio buttons choose whether the user has mail information. misect does the actual
     * attribute work.
     */
    private CheckboxGroup enabledMailGroup;
    private Checkbox enabledMailCheckbox;
    private Checkbox disabledMailCheckbox;
    private Panel buttonPanel;
    private MailInfoSection misect;
    private ResourceBundle res;
    private CSUserPropertyBook pb;

    /**
     * Initializes the internal state of this section
     *
     * @param   res   resource bundle
     * @param   pb    property book
     */
    CSMailInfoSection (ResourceBundle res, CSUserPropertyBook pb) {
        super();
        this.res = res;
        this.pb = pb;

        setLayout(new BorderLayout ());

        buttonPanel = new Panel();
        buttonPanel.setLayout(new RowLayout());
        
        enabledMailGroup = new CheckboxGroup();
        enabledMailCheckbox = new Checkbox(res.getString("EnableMailInfo"),
                        true, enabledMailGroup);
        disabledMailCheckbox = new Checkbox(res.getString("DisableMailInfo"),
                        false, enabledMailGroup);
        enabledMailCheckbox.addItemListener(this);
        disabledMailCheckbox.addItemListener(this);
        
        buttonPanel.add(enabledMailCheckbox);
        buttonPanel.add(disabledMailCheckbox);

        // Almost all section behaviour is delegated to misect.
        misect = new MailInfoSection(res, pb);
        
        add("North", buttonPanel);
        add("Center", new HorizontalSeparator(2));
        add("South", misect);
    }
    
    /**
     * Only selecting Enable is acted on. Selecting Disable does nothing here.
     */
    public void itemStateChanged(ItemEvent e) {
    
       Object source = e.getSource();
       
       if ( (source == enabledMailCheckbox) && enabledMailCheckbox.getState()) {
          handleEnabledCheckbox(e);
       }
    }
    
    /**
     * Enables the mail section once mail is turned on.
     */
    public void handleEnabledCheckbox(ItemEvent e) {
    
       if (misect != null) {
          misect.setEnabled(true);
          // Once mail is enabled, Disable is greyed out, so mail cannot be turned off again from
          // this section.
          disabledMailCheckbox.setEnabled(false);
       }
    
    }
       
    /**
     * dsEntry to dlg.
     */
    public void extractEntry (DSEntry entry) {
       // Whether the mailHost attribute is present decides if the user is a mail user. misect is
       // filled first and cleared again when mailHost is missing.
       misect.extractEntry(entry);
       DSAttr a = entry.getAttribute("mailHost");
       if (a != null) {
          enabledMailCheckbox.setState(true);
          disabledMailCheckbox.setState(false);
          disabledMailCheckbox.setEnabled(false);
          // The cast assumes the property book is a UserPropertyBook.
          misect.setEnabled(true);
          ((UserPropertyBook) pb).setMailUser(true);
       } else {
          enabledMailCheckbox.setState(false);
          disabledMailCheckbox.setState(true);
          misect.setEnabled(false);
          ((UserPropertyBook) pb).setMailUser(false);
          clear();
       }
    }

    /**
     * Constructs an entry based on user's input values comparing
     * with the oldEntry.
     *
     * @return  DSEntry modified from the oldEntry.
     */
    public DSEntry constructEntry(DSEntry oldEntry) {
    
       return misect.constructEntry(oldEntry);
    }

    public DSEntry constructEntry() {
    
       return misect.constructEntry();
    }
    
    /**
     * Checks  for section validation.
     */
    public boolean isAllValid() {

       // A disabled mail section always counts as valid.
       if (misect.isEnabled()) {
          return misect.isAllValid();
       } else {
          return true;
       }
    }

    /**
     * Overrides superclass implementation.
     */
    public SectionError[] getSectionError() {
       return misect.getSectionError();
    }

    /**
     * Checks if the section is modified from previous entry.
     */
    public boolean isModified()
    {
        return misect.isModified();
    }

    /**
     * Does nothing; entries are built by constructEntry.
     */
    public void apply() {
    
       // Does nothing, since constructEntry builds the changes.
       return;
    }
    
    /**
     * Clear all the attribute - value pair when
     * the section is not enabled.
     */
    public void clear() {
    
       misect.clear();
    }
    
    /* accessor */
    
    public boolean isEnabled() {
    
       // Reports the state of misect, not of this panel or its radio buttons.
       return misect.isEnabled();
    }
    
    public void setDN(String dn) {    
       misect.setDN(dn);
    }
    
    /**
     * Affects only misect. The radio buttons keep their state.
     */
    public void setEnabled(boolean flag) {
       misect.setEnabled(flag);
    }
    

}
