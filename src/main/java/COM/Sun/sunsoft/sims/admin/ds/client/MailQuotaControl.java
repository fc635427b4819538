/*
 * Edits a single mail-quota value as one of three radio choices: use the global policy (-2), no
 * limit (-1), or an explicit byte count shown through a spinner and a MByte/KByte choice.
 * setValues parses the stored string into origVal and calls setQuota, which sets the widgets and
 * records, through keepLoaded, the exact loaded bytes next to the rounded bytes shown. getQuota
 * turns the widgets back into bytes and returns the loaded value while the display is unchanged.
 * isModified compares that with origVal, which modifyValues lowers by one and reset undoes.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.SpinButton;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle;
import COM.Sun.sunsoft.sims.admin.ds.common.Validator;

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

public class MailQuotaControl extends Container
	implements SectionItem, ItemListener
{

	public static final String _sccsid = 
	"@(#)MailQuotaControl.java	1.7	03/19/99 SMI";

	/**
	 * Both sentinels are negative, so they cannot come from the spinner, whose minimum is 0.
	 */
	public static final int USE_GLOBAL_POLICY = -2;
	public static final int NO_LIMIT = -1;

	private CheckboxGroup quotaGroup;
	private Checkbox useGlobalCheck;
	private Checkbox noLimitCheck;
	private Checkbox setQuotaCheck;
	private Choice quotaUnit;	// MByte or KByte	
	private SpinButton quotaSpinner;

	private Validator vldtor;
	private Insets insets;
	private ResourceBundle res;
	/**
	 * Baseline for isModified; a stored value that is not a number becomes USE_GLOBAL_POLICY.
	 */
	private long origVal;
	private boolean origShifted = false;	// origVal is one below the loaded value
	private long loadedQuota;	// quota last loaded into the widgets
	private long shownQuota = USE_GLOBAL_POLICY;	// bytes the widgets showed for it
	private boolean isrequired = false;
	private boolean ismodified = false;

	private String mbyte, kbyte, currentUnit;

	public MailQuotaControl()
	{
		this(null);
	}

	/** Main Constructor */
	public MailQuotaControl(DSResourceBundle resource)
	{
		if (resource != null) 
			res = resource;
		else {
			Locale defaultLocale = Locale.getDefault();
			res = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle", defaultLocale);
		}

		setLayout(new BorderLayout(0, 5));

		quotaGroup = new CheckboxGroup();
		
		useGlobalCheck = new Checkbox(
				res.getString("useGlobal"), true, quotaGroup);
		useGlobalCheck.addItemListener(this);

		noLimitCheck = new Checkbox(
				res.getString("noLimit"), false, quotaGroup);
		noLimitCheck.addItemListener(this);

		setQuotaCheck = new Checkbox(
				res.getString("setQuota"), false, quotaGroup);
		setQuotaCheck.addItemListener(this);

		LWPanel quotaPanel = new LWPanel();
		quotaPanel.setLayout(new BorderLayout());
		quotaPanel.add("North", useGlobalCheck);
		quotaPanel.add("South", noLimitCheck);


		quotaUnit = new Choice();
		mbyte = res.getString("megaByte");
		quotaUnit.add(mbyte);
		kbyte = res.getString("kiloByte");
		quotaUnit.add(kbyte);
		quotaUnit.addItemListener(this);
		currentUnit = mbyte;

		// Spinner starts at 0 and steps by 5 units
		quotaSpinner = new SpinButton(5);
		quotaSpinner.setValue((long)0);
		quotaSpinner.setMinimumValue((long)0);
		quotaSpinner.setIncrementSize((long)5);

		// Disable Unit selection and the spinner button at start up.
		quotaUnit.setEnabled(false);
		quotaSpinner.setEnabled(false);

		insets = new Insets(5, 5, 5, 5);

		LWPanel spinnerPanel = new LWPanel();
		spinnerPanel.setLayout(new BorderLayout(5, 0));
		spinnerPanel.add("North", setQuotaCheck);
		spinnerPanel.add("West", quotaSpinner);
		spinnerPanel.add("East", quotaUnit);

		add("North", quotaPanel);
		add("South", spinnerPanel);
	}

	public Insets getInsets()
	{
		return insets;
	}

	public void setValidator(Validator vldtor)
	{
		this.vldtor = vldtor;
	}

	public Validator getValidator()
	{
		return vldtor;
	}

	public void setRequired(boolean isrequired)
	{
		this.isrequired = isrequired;
	}

	public boolean isRequired()
	{
		return isrequired;
	}

	public boolean isAllValid()
	{
		return true;
	}

	public boolean isModified()
	{
		long tmpVal = getQuota();
		if (tmpVal != origVal)
			ismodified = true;
		else
			ismodified = false;
				
		return ismodified;
	}

	public void setCanRead(boolean canread) { }
	public boolean canRead()
	{
		return true;
	}

	/**
	 * canModify reads back the container's enabled state set here, and setQuota checks it before
	 * enabling the spinner and unit.
	 */
	public void setCanModify(boolean canmodify)
	{
		// Enable/Disable the whole component.
		setEnabled(canmodify);
		setQuotaCheck.setEnabled(canmodify);
		useGlobalCheck.setEnabled(canmodify);
		noLimitCheck.setEnabled(canmodify);

		// The spinner and unit are only usable when a quota is set.
		if (canmodify && setQuotaCheck.getState()) {
			quotaSpinner.setEnabled(true);
			quotaUnit.setEnabled(true);
		} else {
			quotaSpinner.setEnabled(false);
			quotaUnit.setEnabled(false);
		}

	}

	public boolean canModify()
	{
		return isEnabled();
	}

	public void setCrypted(boolean iscrypted) { }

	public boolean isCrypted()
	{
		return false;
	}

	public void setSingleValue(boolean issingle) { }

	public boolean isSingleValue()
	{
		return true;
	}

	public String getName()
	{
		return "mailQuota";
	}

	public boolean isDuplicate(String value)
	{
		return false;
	}

	public void setValues(String[] values)
	{
		// Only the first element is used; a null array leaves all state untouched.
		if (values == null) return;

		try {
			origVal = Long.parseLong(values[0]);
		} catch (NumberFormatException e) {
			origVal = USE_GLOBAL_POLICY;	// Default value
		}
		// make the original state here.
		ismodified = false;
		origShifted = false;

		setQuota(origVal);
	}

	private void setQuota(long val)
	{
		// -2 and -1 select their radio and zero the spinner; any other value, including other
		// negatives, selects the explicit quota.
		boolean explicit = (val != USE_GLOBAL_POLICY) && (val != NO_LIMIT);
		quotaSpinner.setEnabled(explicit && canModify());
		quotaUnit.setEnabled(explicit && canModify());
		// Cleared first so that the getQuota call inside keepLoaded sees the raw widget bytes, and
		// so a stale loaded value is not returned after a policy choice.
		shownQuota = USE_GLOBAL_POLICY;
		if (val == USE_GLOBAL_POLICY) {
			useGlobalCheck.setState(true);
			quotaSpinner.setValue((long)0);
			return;
		}	
		if (val == NO_LIMIT) {
			noLimitCheck.setState(true);
			quotaSpinner.setValue((long)0);
			return;
		}

		setQuotaCheck.setState(true);

		// Byte counts up to 1000 keep the current unit and show 0 for zero, or 1 otherwise; for
		// example, 500 with MByte selected shows 1 MByte, yet getQuota still returns 500 until the
		// spinner or unit changes.
		if (val <= 1000) {
			// Values from 1 up to 1000 bytes are shown as 1 of the
			// selected unit; smaller quotas cannot be specified.
			quotaSpinner.setValue(val == 0 ? (long)0 : (long)1);
			keepLoaded(val);
			return;
		} else if ((val > 1000) && (val < 1000000)) {
			quotaUnit.select(kbyte);
		}

		String selectedUnit = quotaUnit.getSelectedItem();

		if (selectedUnit.equals(mbyte)) {
			// Integer division rounds down, with a floor of 1; for example, 5242880 in MByte shows
			// 5, and 1500 in KByte shows 1.
			quotaSpinner.setValue(Math.max(val / (1024*1024), 1));
		} else if (selectedUnit.equals(kbyte)) {
			quotaSpinner.setValue(Math.max(val / 1024, 1));
		} else {
			DebugLog.println(
					"MailQuotaControl.setQuota(): Unknown unit", 
					COMPONENT_ENUM.USER_MANAGEMENT, 3);
			quotaSpinner.setValue((long)0);
		}
		keepLoaded(val);
	}

	/**
	 * Stores the exact loaded bytes next to what the widgets now show in bytes, for example 1500
	 * next to 1024.
	 */
	private void keepLoaded(long val)
	{
		loadedQuota = val;
		shownQuota = getQuota();
	}

	private long getQuota()
	{
		if (useGlobalCheck.getState())
			return USE_GLOBAL_POLICY;
		else if (noLimitCheck.getState())
			return NO_LIMIT;

		long spinVal = quotaSpinner.getValue();
		String unit = quotaUnit.getSelectedItem();

		if (unit.equals(mbyte)) 
			spinVal = spinVal * 1024 * 1024;
		else if (unit.equals(kbyte))
			spinVal = spinVal * 1024;
		// While the shown bytes are untouched, the exact loaded value is returned, so the rounding
		// in setQuota is not written back; for example, 1 KByte still yields 1500, but 2 KByte
		// yields 2048.
		return (spinVal == shownQuota) ? loadedQuota : spinVal;
	}


	public String[] getValues()
	{
		long val = getQuota();
		String valStr[] = new String[1];
		valStr[0] = Long.toString(val);
		return valStr;
	}

	public void modifyValues(String[] values)
	{
		if (values == null) return;
		setValues(values);
		// Lowering the baseline by one makes isModified report a change while the widgets still
		// show the given value, since getQuota returns that value exactly.
		origVal = origVal - 1l; // Cause as this is modified.
		ismodified = true;
		origShifted = true;
	}

	public void reset()
	{
		ismodified = false;
		// Undoes the shift from modifyValues so the widgets return to the value that was given.
		setQuota(origShifted ? origVal + 1 : origVal);
	}


	/**
	 * The baseline becomes the global policy and any modifyValues shift is dropped, so isModified
	 * then reports a change for any other choice.
	 */
	public void clear()
	{
		// origVal is reset to the global policy
		origVal = USE_GLOBAL_POLICY;
		origShifted = false;
		reset();
	}

	/**
	 * Only enabling is handled here; a unit change is not converted, so switching a shown 5 MByte
	 * to KByte yields 5120 bytes.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		Object source = e.getSource();
		if (source == setQuotaCheck) {
			// When the radio button is clicked, enable
			// necessary subcomponents to be clicked.
			if (setQuotaCheck.getState()) {
				quotaSpinner.setEnabled(true);
				quotaUnit.setEnabled(true);
			} else {
				quotaSpinner.setEnabled(false);
				quotaUnit.setEnabled(false);
			}
		}

		if ((source == noLimitCheck) || (source == useGlobalCheck)) {
			if (((Checkbox)source).getState()) {
				quotaSpinner.setEnabled(false);
				quotaUnit.setEnabled(false);
			} else {
				quotaSpinner.setEnabled(true);
				quotaUnit.setEnabled(true);
			}
		}
		// NOT handling the unit change.
	}

	/**
	 *	Return the SCCS ID string for this class
	 */
	public String getClassVersion()
	{
		return _sccsid;
	}


	/**
	 * Standalone demo: with no bundle passed, the constructor loads DSResourceBundle for the
	 * default locale.
	 */
	public static void main(String argv[])
	{
		Frame frame = new Frame();
		frame.setLayout(new FlowLayout());
		MailQuotaControl quota = new MailQuotaControl();
		frame.add(quota);
		frame.pack();
		frame.setVisible(true);
	}

}
