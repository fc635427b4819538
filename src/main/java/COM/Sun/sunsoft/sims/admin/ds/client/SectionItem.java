package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.ds.common.Validator;

/**
 * Interface for an attribute in the section,
 * This is a basic component of the Section class(interface
 * which is mapping to one or multiple same attribute.
 * Interface for each item : one single item can be more that one value.
 */
interface SectionItem {

  /**
   * TextFieldPanel and SpinControl implement this. SystemInfoSection drives its items only through
   * this type: setValues, isModified, getValues, reset and clear.
   */
  public static final String _sccsid = "@(#)SectionItem.java	1.12	10/07/98 SMI";

  /**
   * Validator
   */
  public void setValidator(Validator vldtor);
  public Validator getValidator();

  /**
   * required
   */
  public void setRequired(boolean isrequired);
  
  /**
   * In TextFieldPanel, a required item with empty text fails isAllValid.
   */
  public boolean isRequired();

  /**
   * validate
   */
  public boolean isAllValid();

  /**
   * To check modified values after the last apply() call
   */
  public boolean isModified();

  /**
   * can_read : should be not shown
   */
  public void setCanRead(boolean canread);

  /**
   * SpinControl ignores setCanRead and always reports true here.
   */
  public boolean canRead();

  /**
   * can_modify : shoule be set disable
   */
  public void setCanModify(boolean canmodify);

  /**
   * TextFieldPanel makes its text field read-only, and SpinControl disables its spinner.
   */
  public boolean canModify();

  /**
   * crypted : should be shown as ******
   */
  public void setCrypted(boolean iscrypted);

  /**
   * TextFieldPanel echoes '*' for crypted items. SpinControl cannot be masked and always reports
   * false.
   */
  public boolean isCrypted();

  /**
   * Single Value : For TextField -> TRUE
   */
  public void setSingleValue(boolean issingle);

  /**
   * Both shown implementations ignore setSingleValue and report true, so callers use only
   * values[0].
   */
  public boolean isSingleValue();

  /**
   * Get actual name of this item
   */
  public String getName();

  /**
   * Find this item is duplicated or not.
   * Return true if the same <code>value</code> was given.
   * Especially, <code>isSingleValue()</code> returned <code>false</code>,
   * check all items for the value.
   * @param value The value to find
   */
  public boolean isDuplicate(String value);

  /**
   * Set values to this item. Same as reset values.
   * @param values Print-ready Strings value(should be filtered by Validator).
   */
  public void setValues(String[] values);
  
  /**
   * Get values for this item.
   * @return Values. If there is no value, return NULL.
   **/
  public String[] getValues();

  /**
   * Set/Delete an attribute by given values.
   * <p>Single: values[0] is used to set or delete attribute.
   * <p>Multiple: all values are used to add/delete attribute.
   * <p>If values are NULL, delete an attribute.
   * <p>It doesn't resets other attribute.
   * @param values Entire value will be replaced or deleted.
   *
   */
  public void modifyValues(String[] values);

  /**
   * Clear values and set attribute values(it means reset original values)
   */
  public void reset();

  /**
   * Clear values
   */
  public void clear();
}
