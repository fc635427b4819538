package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.SpinButton;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle;
import COM.Sun.sunsoft.sims.admin.ds.common.Validator;
import COM.Sun.sunsoft.sims.avm.base.Context;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Label;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;

/**
 * Edits a date attribute with year, month and day spinners. The stored value is a UTC string of
 * the form yyyyMMddHHmmss followed by Z, and the spinners show the local date.
 */
public class DateControl extends Container 
    implements SectionItem {

    final static public String _sccsid="@(#)DateControl.java	1.8	02/14/99 SMI";
    private SpinButton yearSpinner;
    private SpinButton monthSpinner;
    private SpinButton dateSpinner;
    private Validator vldtor;
    private ResourceBundle res;
    private Calendar utcCal;
    private Calendar localCal;

    /**
     * The last loaded local date, with month 1-12. isModified and reset compare against these
     * values.
     */
    private int yearVal = 1900;
    private int monthVal = 1;
    private int dateVal = 1;

    private boolean isrequired = false;
    private boolean ismodified = false;
    private boolean yearShifted = false;	// modifyValues moved yearVal one on

    /**
     * Set to the current date once, in the constructor. clear therefore goes back to the
     * construction-time date, not the date at the time of the call.
     */
    private Calendar cal = Calendar.getInstance();

    private String name;

    public DateControl() {
	this(null, null);
    }

    public DateControl(String ctrlName, DSResourceBundle resource) {

        if (resource == null) {
	    Locale defaultLocale = Locale.getDefault();
	    res = ResourceBundle.getBundle(
		"COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle",
		defaultLocale);
	} else
	    res = resource;

	name = ctrlName;
	// With no name given, "Date" is used both as the item name and as the resource key for the
	// label.
	if (ctrlName == null)
	  name = "Date";

	utcCal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
	localCal = Calendar.getInstance(TimeZone.getDefault());

	setLayout(new BorderLayout());
	// The name is a resource key. A missing key makes ResourceBundle throw
	// MissingResourceException.
	String labelStr = res.getString(name);
	Label label = new Label(labelStr);
	label.setFont(Context.getFontProperty("labelFont"));
	add("North", label);

	LWInsetPanel datePanel = new LWInsetPanel();
	datePanel.setLayout(new GridLayout(1, 3, 5, 0));

	cal.setTime(new Date());

	LWPanel yearPanel = new LWPanel();
	yearPanel.setLayout(new BorderLayout());
	Label yearLabel = new Label(res.getString("year"));
	yearLabel.setFont(Context.getFontProperty("labelFont"));
	yearPanel.add("North", yearLabel);
	yearSpinner = new SpinButton(4);
	yearSpinner.setValue(cal.get(Calendar.YEAR));
	// The year spinner's lower bound is the current year at construction.
	yearSpinner.setMinimumValue(yearSpinner.getValue());
	yearSpinner.setMaximumValue (9999L);
	yearPanel.add ("West", yearSpinner);
	LWPanel monthPanel = new LWPanel();
	monthPanel.setLayout(new BorderLayout());
	Label monthLabel = new Label(res.getString("month"));
	monthLabel.setFont(Context.getFontProperty("labelFont"));
	monthPanel.add("North", monthLabel);
	monthSpinner = new SpinButton(2);
	monthSpinner.setValue(cal.get(Calendar.MONTH) + 1);
	monthSpinner.setMinimumValue(1L);
	monthSpinner.setMaximumValue(12L);
  	monthPanel.add ("West", monthSpinner);
	LWPanel dayPanel = new LWPanel();
	dayPanel.setLayout(new BorderLayout());
	Label dayLabel = new Label(res.getString("Day"));
	dayLabel.setFont(Context.getFontProperty("labelFont"));
	dayPanel.add ("North", dayLabel);
	dateSpinner = new SpinButton(2);
	dateSpinner.setValue(cal.get(Calendar.DATE));
	dateSpinner.setMinimumValue(1L);
	dateSpinner.setMaximumValue(31L);
  	dayPanel.add ("West", dateSpinner);

	datePanel.add(yearPanel);
	datePanel.add(monthPanel);
	datePanel.add(dayPanel);
	add("South", datePanel);
    }

    /**
     * Sets validator for this section item, for, the value
     * of the attribute specified by this section item.
     *
     * @param vldtor  The attribute specified by this section item 
     *        should be valid according to the validator.
     * @see COM.Sun.sunsoft.sims.admin.ds.common.Validator
     */
    public void setValidator(Validator vldtor) {
        this.vldtor = vldtor;
    }

    /**
     * Gets validator for this section item, for, the value 
     * of the attribute specified by this section item.
     *
     * @return validator   Validator that defines the
     *         conditions for the attribute specified by 
     *         this section item are valid.
     * @see COM.Sun.sunsoft.sims.admin.ds.common.Validator
     */
    public Validator getValidator() {
        return this.vldtor;
    }

    /**
     * Sets attribute specified by this section item as required or
     * not.
     *
     * @param isrequired  True, if the attribute specified by this section
     *        item is required, otherwise false.
     */	
    public void setRequired(boolean isrequired) {
        this.isrequired = isrequired;
    }

    /**
     * Gets a flag indicates whether the attribute specified by this
     * section item is required attribute or not.
     *
     * @return true, if the attribute specified by this section item
     *         is required attribute, otherwise false.
     */
    public boolean isRequired() {
        return this.isrequired;
    }

    /**
     * Gets a flag indicates whether all the values of the attribute 
     * specified by this section item are valid or not.
     *
     * @return true, if the all the values of the attribute 
     *         specified by this section item are valid, otherwise
     *         false.   
     */	
    public boolean isAllValid() {
	//To be implemented
	
        return true;
    }

    /**
     * Gets a flag indicates whether the attribute specified by this 
     * section item value is modified or not.
     * 
     * @return true, if the attribute specified by this section item
     *         value is modified, otherwise false.
     */		
    public boolean isModified() {
	
	// The result is recomputed from the spinners on every call, so the stored ismodified flag does
	// not decide it.
	int tmpYear = (int)yearSpinner.getValue();
	int tmpMonth = (int)monthSpinner.getValue();
	int tmpDay = (int)dateSpinner.getValue();

	if ((tmpYear == yearVal) && (tmpMonth == monthVal) &&
	    (tmpDay == dateVal))
	    this.ismodified = false;
	else 
	    this.ismodified = true;
	
        return this.ismodified;
    }

    /**
     * Sets a flag indicates wheter the attribute specified by 
     * this section item can be read from Directory server or not.
     * 
     * @param canread true, this attribute value can be read from 
     *        the Directory Server, otherwise, false.
     */
    public void setCanRead(boolean canread) {
        //To be implemented
    }

    /**
     * Gets a flag indicates wheter the attribute specified by 
     * this section item can be read from Directory server or not.
     * 
     * @return true, this attribute value can be read from 
     *         the Directory Server, otherwise, false.
     */
    public boolean canRead() {
	//To be implemented
	
        return true;
    }

    /**
     * Sets a flag indicates wheter the attribute specified by 
     * this section item can be modified in the Directory Server or
     * not.
     * 
     * @param canmodify true, this attribute value can be modified in
     *                  the Directory Server, false otherwise.
     */
    public void setCanModify(boolean canmodify) {
	
	yearSpinner.setEnabled(canmodify);
	monthSpinner.setEnabled(canmodify);
	dateSpinner.setEnabled(canmodify);
    }

    /**
     * Gets a flag indicates wheter the attribute specified by 
     * this section item can be modified in the Directory Server or
     * not.
     * 
     * @return true, this attribute value can be modified in
     *         the Directory Server, false otherwise.
     */
    public boolean canModify() {
	// Only the year spinner is checked; setCanModify keeps all three spinners in step.
	return yearSpinner.isEnabled();
    }

    /**
     * Sets a flag indicates wheter the values of the attribute 
     * specified by this section item should be encrypted or not.
     * This flag is for password type of attributes.
     * 
     * @param iscrypted  true, the attribute specified by this 
     *                   section item should be encryted, other-
     *                   wise, false.
     */	
    public void setCrypted(boolean iscrypted) {
        //To be implemented
    }
    
    /**
     * Gets a flag indicates wheter the values of the attribute 
     * specified by this section item should be encrypted or not.
     * This flag is for password type of attributes.
     * 
     * @return true, the attribute specified by this section item
     *         should be encryted, otherwise, false.
     */
    public boolean isCrypted() {
        //To be implemented
	
        return false;
    }

    /**
     * Sets a flag indicates whether the attribute specified by 
     * this section item contains a single or multiple value(s).
     * 
     * @param issingle  If true, the attribute specified by this
     *                  section item contains a single value
     *                  otherwise, multiple values.
     */
    public void setSingleValue(boolean issingle) {
	// To be implemented
    }

    /**
     * Gets a flag indicates whether the attribute specified by 
     * this section item contains a single or multiple value(s).
     * 
     * @return true, the attribute specified by this
     *         section item contains a single value
     *         otherwise, multiple values.
     */
    public boolean isSingleValue() {
	// To be implemented
	
        return true;
    }

    /**
     * Gets the name of this section item.
     * It is used during input validation in case of errors.
     *
     * @return name of this section item.
     */
    public String getName() {
	return this.name;
    }

    /**
     * Checks for duplicates. This method is implemented if this section
     * item represents multiple valued attributes. This specific to
     * a single valued recipients like TEXTFIELD which does not 
     * use this method.
     * @param value The string typed by the user in the text field 
     *        corresponding to this section item.
     * @return true if duplicate, otherwise false.
     */
    public boolean isDuplicate(String value) {
	// To be implemented.

        return false;
    }

    /**
     * Reads exactly the first two characters as decimal digits. "07" gives 7, while "7x" or "-1"
     * give 0. Callers must pass at least two characters, because substring throws
     * StringIndexOutOfBoundsException otherwise and only NumberFormatException is caught.
     */
    public static int parseInt(String str) {
 	int tmpVal = 0;
	try {
	  tmpVal = Integer.parseInt(str.substring(0, 1));
	  tmpVal = tmpVal * 10; 
	  tmpVal += Integer.parseInt(str.substring(1,2));
	} catch (NumberFormatException e) {
	  tmpVal = 0;
	}

	return tmpVal;
    }

    /**
     * Same rule as parseInt: two leading digits, with 0 on any non-digit.
     */
    public static int convertToInt(String str) {
 	int tmpVal = 0;
	try {
	  tmpVal = Integer.parseInt(str.substring(0, 1));
	  tmpVal = tmpVal * 10; 
	  tmpVal += Integer.parseInt(str.substring(1,2));
	} catch (NumberFormatException e) {
	  tmpVal = 0;
	}

	return tmpVal;
    }

    /**
     * Reads four leading digits. "1999" gives 1999; any non-digit among them gives 0.
     */
    public static int parseYear(String str) {
  	int tmpVal = 0;
	try {
	  tmpVal = Integer.parseInt(str.substring(0, 1));
	  tmpVal = tmpVal * 10; 
	  tmpVal += Integer.parseInt(str.substring(1,2));
	  tmpVal = tmpVal * 10; 
	  tmpVal += Integer.parseInt(str.substring(2,3));
	  tmpVal = tmpVal * 10; 
	  tmpVal += Integer.parseInt(str.substring(3,4));
	} catch (NumberFormatException e) {
	  tmpVal = 0;
	}

	return tmpVal;
    }

    private int parseMonth(String str)
    {
	int tmpVal = parseInt(str);
	
	return tmpVal;
    }

    private int parseDate(String str)
    {
	int tmpVal = parseInt(str);

	// A day outside 1-31 keeps the previously loaded day.
	if ((tmpVal < 1) || (tmpVal > 31))
	  tmpVal = this.dateVal;

	return tmpVal;
    }

    public static int parseHour(String str)
    {
	int tmpVal = parseInt(str);

	// An hour outside 0-23 becomes 0. parseMin and parseSec do the same with minutes and seconds
	// outside 0-59.
	if ((tmpVal < 0) || (tmpVal > 23))
	  tmpVal = 0;

	return tmpVal;
    }

    public static int parseMin(String str)
    {
	int tmpVal = parseInt(str);

	if ((tmpVal < 0) || (tmpVal > 59))
	  tmpVal = 0;

	return tmpVal;
    }

    public static int parseSec(String str)
    {
	int tmpVal = parseInt(str);

	if ((tmpVal < 0) || (tmpVal > 59))
	  tmpVal = 0;

	return tmpVal;
    }

    /**
     * values[0] must be non-null and must hold yyyyMMdd, optionally followed by HHmmss, in UTC.
     * The length check trims, but the substrings read the untrimmed string. Example:
     * "19990214230000Z" in a zone at UTC+9 loads 1999-02-15.
     */
    public void setValues(String[] values) {
	if (values == null)
            return;
	if (values[0].trim().length() < 8)
	    return;
 
	yearVal = parseYear(values[0].substring(0, 4));
	monthVal = parseMonth(values[0].substring(4, 6));
	dateVal = parseDate(values[0].substring(6, 8));

	int hrVal = 0;
	int minVal = 0;
	int secVal = 0;

	// Without the six time digits the UTC time is taken as midnight.
	if (values[0].length() >= 14)
	{
	  hrVal = parseHour(values[0].substring(8, 10));
	  minVal = parseMin(values[0].substring(10, 12));
	  secVal = parseSec(values[0].substring(12, 14));
	}

	// This is to match the "0 - 11" or "1 - 12"
	if (monthVal > 0)
	  monthVal--;

	// Set the UTC time 
	utcCal.set(yearVal, monthVal, dateVal, hrVal, minVal, secVal); 

	// Caculate the local time
	localCal.setTime(utcCal.getTime());
	// Only the local date is kept; the local time of day is dropped.
	yearVal = localCal.get(Calendar.YEAR);
	monthVal = localCal.get(Calendar.MONTH);
	dateVal = localCal.get(Calendar.DATE);

	// This is to match the "1 - 12"
	if (monthVal < 12)
	  monthVal++;

	yearSpinner.setValue(yearVal);
	monthSpinner.setValue(monthVal);
	dateSpinner.setValue(dateVal);

	this.ismodified = false;
	yearShifted = false;
    }

    /**
     * Gets values of the attribute specified by this section item.
     * @return values of the attributes.
     */
    public String[] getValues() {		
	// Returns local midnight of the spinner date converted to UTC, as yyyyMMddHHmmss followed by
	// Z. Example: 1999-02-15 at UTC+9 gives "19990214150000Z".
	String valStr[] = new String[1];
	valStr[0] = "";

	int tmpYear = (int)yearSpinner.getValue();
	int tmpDate = (int)dateSpinner.getValue();
	int tmpMonth = (int)monthSpinner.getValue();

	int tmpHr = 0;
	int tmpMin = 0;
	int tmpSec = 0;

	// Calendar months run 0-11 while the spinner runs 1-12. A spinner value of 0 would stay 0,
	// which is January.
	if (tmpMonth > 0)
	  tmpMonth--;

	// Set the local time
	localCal.set(tmpYear, tmpMonth, tmpDate, 0, 0, 0);

	// Caculate the UTC time
        utcCal.setTime(localCal.getTime());

	tmpYear = utcCal.get(Calendar.YEAR);
	valStr[0] = valStr[0].concat(String.valueOf(tmpYear));
	tmpMonth = utcCal.get(Calendar.MONTH);
	// MONTH is 0-based, so adding 1 gives the 1-12 form used in the string.
	if (tmpMonth < 12)
	  tmpMonth++; 

	if (tmpMonth < 10)
	  valStr[0] = valStr[0].concat("0");
	valStr[0] = valStr[0].concat(String.valueOf(tmpMonth));

	tmpDate = utcCal.get(Calendar.DATE);
	if (tmpDate < 10)
	  valStr[0] = valStr[0].concat("0");
	valStr[0] = valStr[0].concat(String.valueOf(tmpDate));
	
	tmpHr = utcCal.get(Calendar.HOUR_OF_DAY);
	if (tmpHr < 10)
	  valStr[0] = valStr[0].concat("0");
	valStr[0] = valStr[0].concat(String.valueOf(tmpHr));

 	tmpMin = utcCal.get(Calendar.MINUTE);
	if (tmpMin < 10)
	  valStr[0] = valStr[0].concat("0");
	valStr[0] = valStr[0].concat(String.valueOf(tmpMin));

	tmpSec = utcCal.get(Calendar.SECOND);
	if (tmpSec < 10)
	  valStr[0] = valStr[0].concat("0");
	valStr[0] = valStr[0].concat(String.valueOf(tmpSec));

	valStr[0] = valStr[0].concat("Z");

        return valStr;
    }

    /**
     * Modifies the values of the attribute specified by this 
     * section item.
     * @param values old values of the attribute specified by
     *        this section item, correspond to old values,
     *        new values are typed by user.
     */	
    public void modifyValues(String[] values) {

	if (values == null)
	    return;
	// Values of 6 or 7 characters pass this check, but setValues ignores anything shorter than 8.
	if (values[0].trim().length() < 6)
	    return;

	setValues(values);

	// The loaded year is kept one on, so isModified reports the given date as a change; reset
	// moves it back.
	if (!yearShifted)
	    yearVal += 1;
	yearShifted = true;

	this.ismodified = true;
    }

    /**
     * Resets the initial values of the attributes shown in this 
     * section item. It is called by the section that uses this 
     * section item when the 'reset' button of the abstract view 
     * is pressed.
     */	
    public void reset() {

	this.ismodified = false;
	if (yearShifted)
	    yearVal -= 1;
	yearShifted = false;

	// Restores the spinners to the last loaded local date.
	yearSpinner.setValue(yearVal);
	monthSpinner.setValue(monthVal);
	dateSpinner.setValue(dateVal);

    }

    /**
     * Resets the values shown in this section item.
     * It is called by the section that uses this section item
     * when the 'clear' button of the abstract view is pressed.
     */	
    public void clear() {
	// cal was set in the constructor, so this is the construction-time date, with month moved to
	// 1-12.
	yearVal = cal.get(Calendar.YEAR);
	monthVal = cal.get(Calendar.MONTH) + 1;
	dateVal = cal.get(Calendar.DATE);
	yearShifted = false;

	reset();
    }

    public String getClassVersion() { return _sccsid; }

    /**
     * args[0] selects the mode. "UTL" needs six more fields (yy mm dd hh mm ss) and "LTU" needs
     * three (year month day). A wrong count or an unknown mode exits with status 1.
     */
    public static void main(String[] args) {

        // Local TimeZone
        Calendar utcCal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        Calendar localCal = Calendar.getInstance(TimeZone.getDefault());


	String timezoneType = null;
	int tmpYear = 0;
	int tmpMonth = 0;
	int tmpDate = 0;

	int tmpHr = 0;
	int tmpMin = 0;
	int tmpSec = 0;

	if (args.length > 0)
	  timezoneType = args[0];
        else
	  System.exit(1);

	timezoneType = timezoneType.trim();

	if (timezoneType.equals("UTL"))
	{
	  // Convert UTC Time to Local Time 
	  if (args.length != 7)
	    System.exit(1);

	  // Each field is read by convertToInt from its first two characters only. Example: "1999"
	  // gives 19.
	  tmpYear = convertToInt(args[1]);
	  tmpMonth = convertToInt(args[2]);
	  tmpDate = convertToInt(args[3]);

	  tmpHr = convertToInt(args[4]);
	  tmpMin = convertToInt(args[5]);
	  tmpSec = convertToInt(args[6]);

	  // This is Y2K problem
	  if (tmpYear <= 68)
	    tmpYear += 2000;
	  else if (tmpYear <= 99)
	    tmpYear += 1900;

	  // This is to match the "0 - 11" or "1 - 12"
	  if (tmpMonth > 0)
	    tmpMonth--;

	  // Set the UTC time 
	  utcCal.set(tmpYear, tmpMonth, tmpDate, tmpHr, tmpMin, tmpSec); 

	  // Caculate the local time
	  localCal.setTime(utcCal.getTime());

	  String localDate = "";

	  tmpYear = localCal.get(Calendar.YEAR);
	  localDate = localDate.concat(String.valueOf(tmpYear));

	  tmpMonth = localCal.get(Calendar.MONTH);
	  if (tmpMonth < 12)
	    tmpMonth++; 

	  if (tmpMonth < 10)
	    localDate = localDate.concat("0");
	  localDate = localDate.concat(String.valueOf(tmpMonth));

	  tmpDate = localCal.get(Calendar.DATE);
	  if (tmpDate < 10)
	    localDate = localDate.concat("0");
	  localDate = localDate.concat(String.valueOf(tmpDate));
	
	  tmpHr = localCal.get(Calendar.HOUR_OF_DAY);
	  if (tmpHr < 10)
	    localDate = localDate.concat("0");
	  localDate = localDate.concat(String.valueOf(tmpHr));

 	  tmpMin = localCal.get(Calendar.MINUTE);
	  if (tmpMin < 10)
	    localDate = localDate.concat("0");
	  localDate = localDate.concat(String.valueOf(tmpMin));

	  tmpSec = localCal.get(Calendar.SECOND);
	  if (tmpSec < 10)
	    localDate = localDate.concat("0");
	  localDate = localDate.concat(String.valueOf(tmpSec));

	  localDate = localDate.concat("Z");

	  System.exit(0);
	}
	else if (timezoneType.equals("LTU"))
	{
	  // Convert Local Time to UTC Time 
	  if (args.length != 4)
	    System.exit(1);

	  tmpYear = convertToInt(args[1]);
	  tmpMonth = convertToInt(args[2]);
	  tmpDate = convertToInt(args[3]);

	  tmpHr = 0;
	  tmpMin = 0;
	  tmpSec = 0;

	  // This is to match the "0 - 11" or "1 - 12"
	  if (tmpMonth > 0)
	    tmpMonth--;

	  // Set the local time
	  localCal.set(tmpYear, tmpMonth, tmpDate, 0, 0, 0);

	  // Caculate the UTC time
	  utcCal.setTime(localCal.getTime());

	  String utcDate = "";

	  tmpYear = utcCal.get(Calendar.YEAR);
	  if (tmpYear < 10)
	    utcDate = utcDate.concat("0");
	  utcDate = utcDate.concat(String.valueOf(tmpYear));

	  tmpMonth = utcCal.get(Calendar.MONTH);
	  if (tmpMonth < 12)
	    tmpMonth++; 

	  if (tmpMonth < 10)
	    utcDate = utcDate.concat("0");
	  utcDate = utcDate.concat(String.valueOf(tmpMonth));

	  tmpDate = utcCal.get(Calendar.DATE);
	  if (tmpDate < 10)
	    utcDate = utcDate.concat("0");
	  utcDate = utcDate.concat(String.valueOf(tmpDate));
	
	  tmpHr = utcCal.get(Calendar.HOUR_OF_DAY);
	  if (tmpHr < 10)
	    utcDate = utcDate.concat("0");
	  utcDate = utcDate.concat(String.valueOf(tmpHr));

 	  tmpMin = utcCal.get(Calendar.MINUTE);
	  if (tmpMin < 10)
	    utcDate = utcDate.concat("0");
	  utcDate = utcDate.concat(String.valueOf(tmpMin));

	  tmpSec = utcCal.get(Calendar.SECOND);
	  if (tmpSec < 10)
	    utcDate = utcDate.concat("0");
	  utcDate = utcDate.concat(String.valueOf(tmpSec));

	  utcDate = utcDate.concat("Z");
  
	  System.exit(0);
	}
	else
	  System.exit(1);

    }
}
