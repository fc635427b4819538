/*
 * Supplies display text for a scheduling editor through ListResourceBundle. Each public constant
 * is a lookup key, and contents maps each key to the label shown, so
 * getString(SchedulerResourceBundle.Time) returns Start at:.
 */
package COM.Sun.sunsoft.sims.admin;

import java.util.ListResourceBundle;

/**
 * SchedulerResourceBundle is used to store all fixed String attributes
 * that will be displayed on the GUI for the Crontab Editor.
 */
public class SchedulerResourceBundle extends ListResourceBundle 
{
    /**
     * The SCCS ID.
     **/
    private static final String sccs_id = 
        "@(#)SchedulerResourceBundle.java\t1.9\t07/23/97 SMI";

    /**
     * These are keys, not display text: each constant's value is a key in contents, and the label
     * shown can differ, as Day maps to Day: with a colon.
     */
    public static final String None = "None";
    public static final String Day = "Day";
    public static final String Time = "Time";
    public static final String AM = "AM";
    public static final String PM = "PM";
    public static final String Hour = "Hour";
    public static final String Minute = "Minute";
    public static final String Repeat_Interval = "Repeat Interval";
    public static final String SchedulerStatus = "SchedulerStatus";
    public static final String Active = "Active";
    public static final String Inactive = "Inactive";
    public static final String EveryDay = "EveryDay";
    public static final String Weekdays = "Weekdays";
    public static final String Weekends = "Weekends";
    public static final String Monday = "Monday";
    public static final String Tuesday = "Tuesday";
    public static final String Wednesday = "Wednesday";
    public static final String Thursday = "Thursday";
    public static final String Friday = "Friday";
    public static final String Saturday = "Saturday";
    public static final String Sunday = "Sunday";

    /**
     * Returns this class's own static table. Fields are hidden rather than overridden, so a
     * subclass with its own contents must also override this method to use it.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Values are returned exactly as written, trailing spaces included, so the PM and Hour labels
     * keep their padding. A getString call for a key with no row here, and none in a parent
     * bundle, throws MissingResourceException.
     */
    protected static final Object[][] contents = {
        { None, "None"},
        { Day, "Day:"},
        { Time, "Start at:"},
        { AM, "AM"},
        { PM, "PM           "},
        { Hour, "Hour   "},
        { Minute, "Minute   "},
        { Repeat_Interval, "and repeat every:"},
        { SchedulerStatus, "Status:"},
        { Active, "Active" },
        { Inactive, "Inactive   "},
        { Monday, "Mon"},
        { Tuesday, "Tue"},
        { Wednesday, "Wed"},
        { Thursday, "Thu"},
        { Friday, "Fri"},
        { Saturday, "Sat"},
        { Sunday, "Sun"}
    };
}
