package COM.Sun.sunsoft.sims.admin.ds;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.SpinButton;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;
import java.util.ResourceBundle;

// MailQuotaControl, a component with three CheckBoxes
//  useGlobalCheck, noLimitCheck,setQuotaCheck,
//  each corresponding to a state of mailQuota
//
//  mailQuota has the following states
//  dbs value
//  "-2"    : user should use global policy
//  "-1"    : there should no quota-limit
//  other   : a specific bytes value as in mailQuota
//            presented in MB or KB
public class MailQuotaControl extends Container
    implements SectionItem, ItemListener
{
    /**
     * The sccs version string for this class
     */
    public static final String _sccsid = "@(#)MailQuotaControl.java	1.5	05/19/98 SMI";
    /**
     * These sentinels match the stored mailQuota strings "-2" and "-1". Any other value is a byte
     * count.
     */
    public static final int USE_GLOBAL_POLICY = -2;
    public static final int NO_LIMIT = -1;

    private CheckboxGroup quotaGroup;
    private Checkbox useGlobalCheck;
    private Checkbox noLimitCheck; 
    private Checkbox setQuotaCheck; 
    private Choice quotaUnit;
    private SpinButton quotaSpinner;
    private Validator vldtor;
    private Insets insets;
    private ResourceBundle res;
    private long origVal;
    private long loadedVal;
    private long loadedQuota;   // quota last shown by setQuota
    private long shownQuota = USE_GLOBAL_POLICY;    // bytes the widgets showed for it
    private boolean isrequired = false;
    private boolean ismodified = false;
    private String mbyte, kbyte, currentUnit;
    
    
    public MailQuotaControl() {
        this(null);
    }

    public MailQuotaControl(DSResourceBundle bundle) {
        if (bundle == null)
            res = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.DSResourceBundle",Locale.getDefault());
        else
            res = bundle;

        setLayout(new BorderLayout(0,5));

        quotaGroup = new CheckboxGroup();

        // All three checkboxes share quotaGroup, so exactly one is selected. Global policy is
        // selected at start.
        useGlobalCheck = new Checkbox(res.getString("useGlobal"), true, quotaGroup);
        useGlobalCheck.addItemListener(this);

        noLimitCheck = new Checkbox(res.getString("noLimit"), false, quotaGroup);
        noLimitCheck.addItemListener(this);

        setQuotaCheck = new Checkbox(res.getString("setQuota"), false, quotaGroup);
        setQuotaCheck.addItemListener(this);

        Container globalPanel = new LWPanel();
        globalPanel.setLayout(new BorderLayout());
        globalPanel.add("North", useGlobalCheck);
        globalPanel.add("South", noLimitCheck);

        // setup Quota Panel
        quotaUnit = new Choice();
        mbyte = res.getString("megaByte");
        quotaUnit.add(mbyte);
        kbyte = res.getString("kiloByte");
        quotaUnit.add(kbyte);
        quotaUnit.addItemListener(this);
        // currentUnit records which unit the spinner value is in, and getQuota multiplies by it.
        // It starts as megabytes, the first choice.
        currentUnit = mbyte;

        // The spinner starts at 0, steps by 5, and cannot go below 0.
        quotaSpinner = new SpinButton(5);
        quotaSpinner.setValue(0);
        quotaSpinner.setMinimumValue(0);
        quotaSpinner.setIncrementSize(5);

        // These start disabled because the initial state is global policy.
        quotaUnit.setEnabled(false);
        quotaSpinner.setEnabled(false);
	    
        insets = new Insets(5, 5, 5, 5);

        Container quotaPanel = new LWPanel();
        quotaPanel.setLayout(new BorderLayout(5,0));
        quotaPanel.add("North", setQuotaCheck);
        quotaPanel.add("West", quotaSpinner);
        quotaPanel.add("East", quotaUnit);

        add("North", globalPanel);
        add("South", quotaPanel);
    }

    /**
     * @return Insets of this section
     */
    public Insets getInsets() {
        return insets;
    }

    
    /**
     * SectionItem functions
     */

    /**
     * Set the validator for this sectionItem,
     * @param v	Validator set to this sectionitem.
     */
    public void setValidator(Validator v) {
        vldtor = v;
    }

    /**
     * Get the assigned validator.
     * @return	the validator of this item.
     */
    public Validator getValidator() {
        return vldtor;
    }

    /**
     * Set the required attribute of this item.
     * @param val required flag, true if this item is required
     */
    public void setRequired(boolean val) {
        isrequired = val;
    }

    /**
     * Get true if this item is required,
     * otherwise false is returned.
     * @return item requirement
     */
    public boolean isRequired() {
        return isrequired;
    }

    /**
     * @return false if at least one value of this item is Invalid,
     *		else true
     */
    public boolean isAllValid() {
        // This item does no per-value check and always reports valid.
        return true;
    }

    /**
     * Check the status of modified.
     * @return true if value has been modified
     */
    public boolean isModified() {
        // The flag is recomputed on every call by comparing the displayed quota with origVal, so
        // any earlier value of ismodified is overwritten.
        if (getQuota() != origVal) {
            ismodified = true;
        } else {
            ismodified = false;
    	}
        return ismodified;
    }

    /**
     * Set the read configuartion of this item
     * @param flag  readable
     */
    public void setCanRead(boolean flag) {}

    public boolean canRead() {
        return true;
    }

    /**
     * Set the modify configuration of this item
     * @param flag  modifyable
     */
    public void setCanModify(boolean flag) {
        setEnabled(flag);    
        setQuotaCheck.setEnabled(flag);    
        useGlobalCheck.setEnabled(flag);    
        noLimitCheck.setEnabled(flag);    
        // The spinner and unit box are enabled only when the item is modifiable and a specific
        // quota is selected.
        if (flag && setQuotaCheck.getState()) {
            quotaSpinner.setEnabled(true);    
            quotaUnit.setEnabled(true);    
        } else {
            quotaSpinner.setEnabled(false);    
            quotaUnit.setEnabled(false);    
    	}
    }

    public boolean canModify() {
        return isEnabled();
    }

    /**
     * Set the crypted configuation of this item
     * @param flag  used if the contents of this item
     *              should gets encoded and hashed
     */
    public void setCrypted(boolean flag) {}

    /**
     * @return  true if the contents of this item is crypted
     *              after modfication.
     */
    public boolean isCrypted() {
        return false;
    }

    public void setSingleValue(boolean flag) {}

    /**
     * @return  true if this item has a single value
     *          else this item can have multiple values
     */
    public boolean isSingleValue() {
        return true;   // quota always has single value
    }

    /**
     * returns the dbs attribute name
     */
    public String getName() {
        return "mailQuota";
    }

    /**
     * Compares with all its existing values.
     * @param val to be compared value
     * @return true if val is already an existing value
     */
    public boolean isDuplicate(String val) {
        return false;   // we dont check duplicate values
    }
    
    /**
     * Set value(s) of this item according to sval[]
     * @param sval  array of values
     */
    public void setValues(String[] sval) {
        if (sval == null)
            return;
        try{
             // Only the first value is read. A non-numeric value falls back to global policy.
             origVal = Long.parseLong(sval[0]);
        } catch(NumberFormatException e) {
            origVal = USE_GLOBAL_POLICY;
        }
        loadedVal = origVal;
        ismodified = false;
        setQuota(origVal);
    }

    private void setQuota(long val) {
        shownQuota = USE_GLOBAL_POLICY;
        if (val == USE_GLOBAL_POLICY) {
            useGlobalCheck.setState(true);
            quotaSpinner.setValue(0);    
        } else if (val == NO_LIMIT) {
            noLimitCheck.setState(true);
            quotaSpinner.setValue(0);  
        } else {
            setQuotaCheck.setState(true);

            // Any byte value from 1 up to 1000 is shown as 1 in either unit.
            if (val <= 1000) {
                quotaSpinner.setValue(val == 0 ? 0 : 1);    
            } else {
                String option = quotaUnit.getSelectedItem();
                if (option.equals(mbyte)) {
                    // The conversion uses integer division, with a minimum of 1. Examples: 5242880
                    // bytes is 5 MB, 1572864 is 1 MB, and 2048 is 2 KB.
                    quotaSpinner.setValue(Math.max(val/1048576L, 1)); 
                } else if (option.equals(kbyte)) {
                    quotaSpinner.setValue(Math.max(val/1024, 1)); 
                } else {
                    // should never happen
                    DebugLog.println("MailQuotaControl.setQuota(): Unknown unit"
                                     , COMPONENT_ENUM.USER_MANAGEMENT,3);
                    quotaSpinner.setValue(0); 
                }
            }
            // an unedited display gives back the quota it was set from
            loadedQuota = val;
            shownQuota = getQuota();
        }
        boolean on = setQuotaCheck.getState() && isEnabled();
        quotaSpinner.setEnabled(on);
        quotaUnit.setEnabled(on);
    }
 
    private long getQuota() {
        long theQuota;

        if(useGlobalCheck.getState())
            return USE_GLOBAL_POLICY;
        
        if(noLimitCheck.getState())
            return NO_LIMIT;

        // Example: 10 in MB gives 10485760 bytes, and 10 in KB gives 10240.
        theQuota = quotaSpinner.getValue();
        if (currentUnit.equals(mbyte))
            theQuota = theQuota*1048576L;
        else if (currentUnit.equals(kbyte))
            theQuota = theQuota*1024;
        return (theQuota == shownQuota) ? loadedQuota : theQuota;
    }

    /**
     * @return array containing values of this item
     */
    public String[] getValues() {
        long theQuota = getQuota();

        String[] v = new String[1];

        v[0] = Long.toString(theQuota);
        return v;
    }
    
    /**
     * Set the values and force the modified state.
     * @param sval  array of values containing the
     *              modfied values
     */
    public void modifyValues( String[] sval) {
        if (sval == null)
            return;
        setValues(sval);
        // Shifting origVal by one makes isModified() compare against a value the display does not
        // normally produce. The sentinels -2 and -1 become -3 and -2, so the item reports
        // modified.
        origVal = origVal - 1;
        ismodified = true;  // yes, we force the modified state
    }

    /**
     * Reset this items to its original values.
     */
    public void reset() {
        ismodified = false;
        origVal = loadedVal;
        setQuota(origVal);
    }
    
    /**
     * Reset this item's modified variable to
     * false.
     */
    public void clear() {
        // Resetting to global policy selects useGlobalCheck and sets the spinner to 0.
        origVal = USE_GLOBAL_POLICY;
        loadedVal = USE_GLOBAL_POLICY;
        reset();
    }

    /**
     * Notification from unit choice box or checking boxes
     * that quota state has been changed.
     *<p>
     * If the item describes a &quot;quota&quot;state
     * it sets the state of spin box and unit choice box correctly.
     */
     public void itemStateChanged(ItemEvent e) {
        long tmp;

        Object target = e.getSource();
        if (target == setQuotaCheck) {
            if (setQuotaCheck.getState()) {
                quotaSpinner.setEnabled(true);
                quotaUnit.setEnabled(true);
            } else {
                quotaSpinner.setEnabled(false);
                quotaUnit.setEnabled(false);
            }
        }
        // Selecting either non-quota option disables the spinner and the unit box.
        if (target == noLimitCheck || target == useGlobalCheck) {
            if (((Checkbox)target).getState()) {
                quotaSpinner.setEnabled(false);
                quotaUnit.setEnabled(false);
            } else {
                quotaSpinner.setEnabled(true);
                quotaUnit.setEnabled(true);
            }
                
        } else if (target == quotaUnit) {
            String newUnit = quotaUnit.getSelectedItem();
            if (!newUnit.equals(currentUnit)) {
                // A unit change rescales the shown number, with a minimum of 1. Examples: 2048 KB
                // to MB gives 2, 3 MB to KB gives 3072, and 0 becomes 1.
                double f = 1;
                if (newUnit.equals(mbyte))
                    f = 1.0/1024;
                else if (newUnit.equals(kbyte))
                    f = 1024;
                currentUnit = newUnit;
                tmp = quotaSpinner.getValue();
                quotaSpinner.setValue((long)Math.max(tmp*f,1)); 
            }
        }
    }

    /**
     * Internal method to get the version string of this class.
     */
    public String getClassVersion() {
        return _sccsid;
    }

    /**
     * Shows the control alone in a frame with the default resource bundle.
     */
    public static void main(String [] args) {
	
	    Frame f = new Frame();
	    f.setLayout(new FlowLayout());
	    MailQuotaControl mq = new MailQuotaControl();
	    f.add(mq);
	    f.pack();
	    f.setVisible(true);
    }
}
