package COM.Sun.sunsoft.sims.admin;

import java.io.Serializable;
import java.rmi.server.UID;

/** This holds information regarding Component Tasks and methods
  * to display and modify the tasks.
  * 
  */

public class Task implements Serializable,Cloneable { 

    private static final String sccs_id = "@(#)Task.java\t1.18\t09/18/97 SMI";
    private UID taskid;
    private String minute;
    private String hour;
    private String dayOfMonth;
    private String monthOfYear;
    private String dayOfWeek;
    private String command;
    private String comment;
    private String compType;
    private int hourlyRepeatInterval;
    private int minuteRepeatInterval;
    private boolean active;
    private String taskOwner;
    private String taskOptions;
    private final static String DEFAULT_TASK_OWNER = "root";

    private static int ZERO = 0;
    public static String STAR = "*";
    private static int  HOURSINADAY = 24;
    private static int  MINUTESINAHOUR = 60;
    /**
     * Prefix of the trailing crontab comment. The task UID is appended after it.
     */
    public static final String COMMENT = "  #DO_NOT_EDIT_BY_HAND_TaskID = ";

    // enumerations for Week days
    public static String SUNDAY = "0";
    public static String MONDAY = "1";
    public static String TUESDAY = "2";
    public static String WEDNESDAY = "3";
    public static String THURSDAY = "4";
    public static String FRIDAY = "5";
    public static String SATURDAY = "6";

    // enumerations for hours
    public static String AM12 = "0";
    public static String AM1 = "1";
    public static String AM2 = "2";
    public static String AM3 = "3";
    public static String AM4 = "4";
    public static String AM5 = "5";
    public static String AM6 = "6";
    public static String AM7 = "7";
    public static String AM8 = "8";
    public static String AM9 = "9";
    public static String AM10 = "10";
    public static String AM11 = "11";
    public static String PM12 = "12";
    public static String PM1 = "13";
    public static String PM2 = "14";
    public static String PM3 = "15";
    public static String PM4 = "16";
    public static String PM5 = "17";
    public static String PM6 = "18";
    public static String PM7 = "19";
    public static String PM8 = "20";
    public static String PM9 = "21";
    public static String PM10 = "22";
    public static String PM11 = "23";

    public static String SEPERATOR = ",";
    public static String RANGE = "-";

    public String getClassVersion() {
	return "@(#)Task.java\t1.18\t09/18/97 SMI";
    }

    /** This constructor creates a task of the given component type
      * with a new taskid. Everything else is initialized to
      * defaults.
      */
    public Task(String type) {
	compType=type;
	minute = new Integer(ZERO).toString();
	hour=STAR;
	dayOfMonth=STAR;
	monthOfYear=STAR;
	dayOfWeek=STAR;
	taskid = new UID();
	active=false;
	command=" ";
	hourlyRepeatInterval = ZERO;
	minuteRepeatInterval = ZERO;
	comment = new StringBuffer(COMMENT).append(taskid).toString();
        taskOwner = DEFAULT_TASK_OWNER;
    }

    /** This constructor creates a task of the given component type
      * and owner with a new taskid. Everything else is initialized to
      * defaults.
      */
    public Task(String type, String owner) {
	compType=type;
	minute = new Integer(ZERO).toString();
	hour=STAR;
	dayOfMonth=STAR;
	monthOfYear=STAR;
	dayOfWeek=STAR;
	taskid = new UID();
	active=false;
	command=" ";
	hourlyRepeatInterval = ZERO;
	minuteRepeatInterval = ZERO;
	comment = new StringBuffer(COMMENT).append(taskid).toString();
        // The owner is stored as given, even if null.
        taskOwner = owner;
    }

    /** This constructor takes the day of week, the hour and the command
      * as parameters.
      */
    public Task(String type, String dayofweek, String hourofday, String cmd) {
	compType=type;
	// create a string from a constant
	minute = new Integer(ZERO).toString();
	hour=hourofday;
	dayOfMonth=STAR;
	monthOfYear=STAR;
	dayOfWeek=dayofweek;
	taskid = new UID();
	active=false;
	command=cmd;
	hourlyRepeatInterval = ZERO;
	minuteRepeatInterval = ZERO;
	comment = new StringBuffer(COMMENT).append(taskid).toString();
        taskOwner = DEFAULT_TASK_OWNER;
    }

    /** sets the minute field of the task.
      */
    public void setMinute(String min) {
	    minute = min;
    }
   
    /** gets the minute field
      */
    public String getMinute() {
        return minute;
    }
    
    /** sets the hour field of the task.
      */
    public void setHour(String hr) {
	hour=hr;
    }

    /** gets the hour field.
      */
    public String getHour() {
        return hour;
    }
    /** This sets the day of month (1-31).
      * The default is STAR meaning every day of the month.
      * Can also be set to a single day, in the range 1-31.
      * Ranges or ','s  are not supported.
      */
    public void setDayOfMonth(String dayofmonth) {
	dayOfMonth=dayofmonth;
    }
    /**
      * gets the day of month field.
      */
    public String getDayOfMonth() {
        return dayOfMonth;
    }
   
    /** This sets the monthOfYear (1-12) field.
      * The default is STAR meaning every month of the year.
      * Can also be set to a single month, in the range 1-12.
      * Ranges or ','s  are not supported.
      */
    public void setMonthOfYear(String monthofyear) {
	monthOfYear=monthofyear;
    }
    /**
      * gets the month of year field.
      */
    public String getMonthOfYear() {
        return monthOfYear;
    }

    /**
      * Sets the dayOfWeek field.
      * The default is STAR.
      * To set a particular day of the week use the static
      * Fields of this class and concatenate (append) ranges and ','s
      * to it to create any permutation you desire.
      */
    public void setDayOfWeek(String dayofweek) {
	dayOfWeek=dayofweek;
    }
    /**
      * gets the dayOfWeek field.
      */
    public String getDayOfWeek() {
        return dayOfWeek;
    }

    /**
      * sets the command of this task. This is the actual executable
      */
    public void setCommand(String cmd) {
	command=cmd;
    }

    /**
      * gets this task's command
      */
    public String getCommand() {
        return command;
    }

    /** 
     * gets the owner of this task.
     */
    public String getTaskOwner() {
        return taskOwner;
    }
    /**
      * sets the owner of this task.
      */

    public void setTaskOwner(String owner) {
        taskOwner = owner;
    }
    
    /**
      * sets the Hour repeat interval for this Task.
      * Default is ZERO indicating there is no repeat interval.
      * If the interval is X then the task will be repeated every
      * X hours starting at the hour set by the setHour() method.
      */
	public void setRepeatInterval(int hr) { hourlyRepeatInterval=hr; }

   /**
      * sets the Minute interval for this Task.
      * Default is ZERO indicating there is no repeat interval.
      * If the interval is X then the task will be repeated every
      * X minutes starting at the minute set by the setMinute() method.
      */
	public void setRepeatMinuteInterval(int min) { minuteRepeatInterval=min; }
	
	/**
      * gets the Hour repeat interval for this Task.
      */
	public int getRepeatInterval() { return hourlyRepeatInterval; }

    /**
      * gets the Minute repeat interval for this Task.
      */
	public int getRepeatIntervalMinute() { return minuteRepeatInterval; }

    /**
      * gets this tasks UID
      */
	public UID getTaskID() { return taskid; }
	
	/**
      * returns the active status of the task.
      */
	public boolean status() { return active; }

	/**
      * sets the status of TASK.
      * true == Active, false == in-Active.
      */
	public void setStatus(boolean active) { this.active=active; }
    /**
      * returns this Task Options.
      */
	public String getTaskOptions() { return taskOptions; }

    /**
      * sets the options appended to the command of this task.
      */

    public void setTaskOptions(String options) {
	taskOptions=options;
	}

    /** Compares two tasks for equality.
      */
    public boolean equals(Task task) {
	// Compares every field except taskOptions and comment. Each compared object field must be
	// non-null on both sides. This overloads rather than overrides Object.equals, so collections
	// do not use it.
	if(task.taskid.equals(taskid)) {
	    if(task.minute.equals(minute)) {
		if(task.hour.equals(hour)) { 
	            if(task.dayOfMonth.equals(dayOfMonth)) {
		         if(task.monthOfYear.equals(monthOfYear)) {
		             if(task.dayOfWeek.equals(dayOfWeek)) {
			         if(task.command.equals(command)) {
			             	  if(task.hourlyRepeatInterval == hourlyRepeatInterval) {
						     if(task.minuteRepeatInterval == minuteRepeatInterval) {
							 if(task.active == active) {
								if(task.compType.equals(compType)) {
									if(task.taskOwner.equals(taskOwner))
				        	                return true;
										   }
							}
			        	     }
					}
				}
			    }
			}
	            }
		}
	     }

	}
	return false;
    }
	
	/**
      * Compares this Tasks ID against another.
      */
	public boolean equals(UID id) {
		if(taskid.equals(id))
			return true;
		return false;
	}

    /**
      * compares this Tasks's COMPONENT name. This field is private
      * to this object
      */

	public boolean equals(String type) {
		if(compType.equals(type))
			return true;
		return false;
	}

   // private method to generate continuous hours 
   // selected for this task
   private String computeHourString() {

	   String hourString = null;
	   // STAR is written as the explicit range "0-23" rather than "*".
	   if(hour.equals(STAR)) {
		   return new String(AM12.concat(RANGE).concat(PM11));
	   } else {
            int hourValue;
            // A non-numeric hour falls back to AM12.
		try{
			hourValue = new Integer(hour).intValue();
		}catch(NumberFormatException nfe) {
			// This rewrites the stored hour field as a side effect of formatting.
			hour=AM12;
			hourValue = new Integer(hour).intValue();
		}
		    if(hourlyRepeatInterval==ZERO)
			return hour;
		    // Starts from hour modulo the interval and lists every step below 24. E.g. hour 5 with
		    // interval 3 gives "2,5,8,11,14,17,20,23".
		    int startHour=hourValue-(hourlyRepeatInterval * (hourValue/hourlyRepeatInterval));
		    hourString=Integer.toString(startHour);
		    for(int i=startHour+hourlyRepeatInterval;i<HOURSINADAY;
						i=i+hourlyRepeatInterval) {
			    hourString=hourString.concat(","+Integer.toString(i));
		    }
		}
		return hourString;
   }

  // private method to generate continuous minutes 
  // selected for this task
  private String computeMinuteString() {

   String minuteString = new String(minute);
   int minuteValue =0;

   try {
     minuteValue = new Integer(minute).intValue();
   } catch (NumberFormatException e) {
     // A non-numeric minute uses 0 for the arithmetic. With no interval, the original text is
     // still returned unchanged.
     minuteValue = new Integer(ZERO);
   }
   if(minuteRepeatInterval==ZERO)
    return minuteString;
   // Same folding as hours. E.g. minute 10 with interval 15 gives "10,25,40,55".
   int startMinute=minuteValue-(minuteRepeatInterval * (minuteValue/minuteRepeatInterval));
   minuteString=Integer.toString(startMinute);
   for(int i=startMinute+minuteRepeatInterval;i<MINUTESINAHOUR;
            i=i+minuteRepeatInterval)
     minuteString = minuteString.concat(","+Integer.toString(i));
   return minuteString;
  }

    /**
      * Returns the task as a crontab line:
      * minute hour dayOfMonth monthOfYear dayOfWeek command, followed
      * by the task options, a tab and the task comment.
      * STAR for the hour means "for each hour over the entire day"
      */

	public String toString() {

	String option = null;
        if(taskOptions == null)
            option = "";
        else
            option = taskOptions;

	// Options are appended directly after the command with no separator, so they must bring their
	// own leading space.
	String val = computeMinuteString().concat(" ").concat(computeHourString())
                     .concat(" ").concat(dayOfMonth).concat(" ")
                     .concat(monthOfYear).concat(" ").concat(dayOfWeek)
		     .concat(" ").concat(command).concat(option).concat("\t").concat(comment);
	return val;
	}

     /** returns a string as above; the task comment is appended only
      * if doComment is true.
      */
     public String toString(boolean doComment) {
	String option = null;

        if(taskOptions == null)
            option = "";
        else
            option = taskOptions;

	String val;
	if(doComment)
	     val = computeMinuteString().concat(" ").concat(computeHourString())
                     .concat(" ").concat(dayOfMonth).concat(" ")
                     .concat(monthOfYear).concat(" ").concat(dayOfWeek)
		     .concat(" ").concat(command).concat(option).concat("\t").concat(comment);
	 else
	     val = computeMinuteString().concat(" ").concat(computeHourString())
                     .concat(" ").concat(dayOfMonth).concat(" ")
                     .concat(monthOfYear).concat(" ").concat(dayOfWeek)
		     .concat(" ").concat(command).concat(option);
	return val;
	}

	/** clones a task. As part of this the taskid is also copied.
	  * The caller is responsible for creating a new UID if object
	  * is to be unique.
	  */
	public Object clone() throws CloneNotSupportedException {
	// Shallow copy: the UID, and so the comment tag, is shared with the original.
	return((Task)super.clone());

	}// clone
}// The End
