package COM.Sun.sunsoft.sims.admin;

/**
 * SchedulerResourceBundle is used to store all fixed String attributes
 * that will be displayed on the GUI for the Scheduler Editor.
 */
public class SchedulerResourceBundle_en extends SchedulerResourceBundle 
{
    /**
     * The SCCS ID.
     **/
    private static final String sccs_id = 
        "@(#)SchedulerResourceBundle_en.java\t1.10\t09/24/97 SMI";

    public Object[][] getContents() {
        return contents;
    }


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
