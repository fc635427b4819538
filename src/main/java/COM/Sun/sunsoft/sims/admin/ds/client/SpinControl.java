package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.SpinButton;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle;
import COM.Sun.sunsoft.sims.admin.ds.common.Validator;
import COM.Sun.sunsoft.sims.avm.base.Context;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Label;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A labeled spin button holding a single integer value.
 */

public class SpinControl extends Container implements SectionItem {

  public static final String _sccsid = "@(#)SpinControl.java	1.1 12/02/98 SMI";

  private SpinButton spinner;

  private Validator vldtor;
  private ResourceBundle res;

  private int cur;
  private int min;
  private int max;
  private int inc;
  private boolean isrequired = false;
  private boolean ismodified = false;
  private String name;

  /**
   * A null resource falls back to the default-locale DSResourceBundle. ctrlName is also the key of
   * the label text, so getString throws MissingResourceException if the bundle lacks it.
   */
  public SpinControl(String ctrlName, DSResourceBundle resource,
                     int current, int minimum, int maximum, int increment) {
    if (resource == null){
      Locale defaultLocale = Locale.getDefault();
      res = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle", 
                                     defaultLocale);
    } else {
      res = resource;
    }
    name = ctrlName;
    // cur is the baseline that isModified compares against and that reset and clear restore.
    cur = current;
    min = minimum;
    max = maximum;
    inc = increment;

    setLayout(new BorderLayout());
    String labelStr = res.getString(name);
    Label label = new Label(labelStr);
    label.setFont(Context.getFontProperty("labelFont"));
    add("North", label);

    LWInsetPanel spinPanel = new LWInsetPanel();
    spinPanel.setLayout(new BorderLayout());
    spinner = new SpinButton(3);
    spinner.setValue(cur);
    spinner.setMinimumValue(min);
    spinner.setMaximumValue(max);
    spinner.setIncrementSize(inc);
    spinPanel.add("West", spinner);
    add("Center", spinPanel);
  }
  
  /**
   * Validator
   */
  public void setValidator(Validator vldtor) {
    this.vldtor = vldtor;
  }
  
  public Validator getValidator() {
    return vldtor;
  }

  /**
   * required
   */
  public void setRequired(boolean isrequired) {
    this.isrequired = isrequired;
  }
  
  public boolean isRequired() {
    return isrequired;
  }
  
  /**
   * isAllValid() return @c false when the value being edited 
   * is not valid, otherwise @c true.
   */
  public boolean isAllValid() {
    // nothing to validate
    return true;
  }


  /**
   * isModified() return @c true when the spinner value differs
   * from the initial value.
   * @return @c true if the value differs, otherwise @c false.
   */
  public boolean isModified() {
    // Compares the live spinner value with cur and ignores the ismodified flag.
    int tmp = (int)spinner.getValue();
    if (cur != tmp)
      return true;
    else
      return false;
  }
  
  /**
   * Not supported, Spinner could not be hide
   */
  public void setCanRead(boolean canread) {
  }

  public boolean canRead() {
    return true;
  }
  
  public void setCanModify(boolean canmodify) {
    ((Component)spinner).setEnabled(canmodify);
  }

  public boolean canModify() {
    return ((Component)spinner).isEnabled();
  }

  /**
   * Not supported, Spinner could not be mask
   */
  public void setCrypted(boolean iscrypted) {
  }

  public boolean isCrypted() {
    return false;
  }
  
  public void setSingleValue(boolean issingle) {
  }

  public boolean isSingleValue() {
    return true;
  }
  
  /**
   * Get name 
   */
  public String getName() {
    return name;
  }

  public boolean isDuplicate(String value) {
    return false;
  }

    /**
     * Set the spinner value; a null array resets it to 0.
     * Unparsable values are ignored.
     * @param values Print-ready Strings value(should be filtered by Validator).
     */
  public void setValues(String[] values) {
    // A null array sets the baseline cur to 0. A parsed value sets the spinner and moves cur to
    // the spinner's value, so isModified reports false until the user edits the value.
    ismodified = false;
    if (values == null) {
      cur = 0;
      spinner.setValue(0L);
      return;
    }
    // An empty array throws ArrayIndexOutOfBoundsException. Text that does not parse, including a
    // null element, leaves the spinner unchanged.
    String value = values[0];
    try {
      spinner.setValue(Integer.valueOf(value).intValue());
      cur = (int)spinner.getValue();
    } catch (NumberFormatException e) {
    }
  }
  
  /**
   * Get values for this item.
   * @return The current spinner value as a single string.
   **/
  public String[] getValues() {
    // Always returns exactly one element and never null.
    String tmpVal[] = new String[1];
    tmpVal[0] = Integer.toString((int)spinner.getValue());

    return tmpVal;
  }
  
  /**
   * Set the spinner value from values[0].
   * <p>If values are NULL, nothing is done.
   **/
  public void modifyValues(String[] values) {
    if (values == null)
      return;
    int baseline = cur;
    setValues(values);
    cur = baseline;
    // The flag is set, but isModified does not read it.
    ismodified = true;
  }

  /**
   * Restore the initial value
   **/
  public void reset() {
    ismodified = false;
    spinner.setValue(cur);
  }
  
  /**
   * Restore the initial value
   **/
  public void clear() {
    // Restores cur rather than emptying the control, the same as reset.
    ismodified = false;
    spinner.setValue(cur);
  }

  public String getClassVersion() {
    return "@(#)SpinControl.java	1.1 12/02/98 SMI";
  }
}
