package COM.Sun.sunsoft.sims.admin;

/**
 * SchedulerResourceBundle is used to store all fixed String attributes
 * that will be displayed on the GUI for the Crontab Editor.
 */
public class SchedulerResourceBundle_en_US extends SchedulerResourceBundle 
{
    /**
     * The SCCS ID.
     **/
    private static final String sccs_id = 
        "@(#)SchedulerResourceBundle_en_US.java\t1.1\t02/28/98 SMI";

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
