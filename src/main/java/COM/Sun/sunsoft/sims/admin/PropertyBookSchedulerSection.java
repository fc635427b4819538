package COM.Sun.sunsoft.sims.admin;

import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.RowLayout;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Locale;
import java.util.ResourceBundle;

import netscape.security.PrivilegeManager;

/**
 * The scheduler section in the properties notebook.
 */
public class PropertyBookSchedulerSection extends PluggableSection {

	/** SCCS identification string. **/
	private static final String sccs_id = " @(#)PropertyBookSchedulerSection.java\t1.26 04/13/99 SMI";

	/** ResourceBundle for this class. */
	private ResourceBundle resource;

	/** command to be executed. **/
	private String command;

	/** Scheduler task for this cron job. */
	private Task              task;     
	/**
	 * Snapshot of the task as last loaded or applied; the set* methods fill the GUI from it, and
	 * apply() compares the edited task against it.
	 */
	private Task              oldTask;

	/** component type of this section's target. */
	private String compType;
        
	/**
	 * Cached by isCronTaskDifferent() for mergeTasks(), which clears it again.
	 */
	private Scheduler myScheduler;

	/** day box */
	private Checkbox mon, tue, wed, thu, fri, sat, sun;

	/** single day box */
	private Checkbox every;

	/** hour choice */
	private Choice hrChoice;

	/** minute choice */
	private Choice minChoice;

	private CheckboxGroup ampmGroup;
	private Checkbox amBox;
	private Checkbox pmBox;

	/** repeat interal choice */
	private Choice intervalChoice;

	/** status of the cron job */
	private CheckboxGroup statusGroup;
	private Checkbox activeBox;
	private Checkbox inactiveBox;

	/** current owner is postmaster or not */
	private boolean isPostmaster;

	/** day-of-week values as used by the task */
	private String[] dayOfWeek = {Task.SUNDAY, Task.MONDAY, Task.TUESDAY, Task.WEDNESDAY,
		Task.THURSDAY, Task.FRIDAY, Task.SATURDAY};

	/** string to get minute field as the same format as in scheduling file */
	public static String MIN00 = Integer.toString(0); 
	public static String MIN15 = Integer.toString(15); 
	public static String MIN30 = Integer.toString(30); 
	public static String MIN45 = Integer.toString(45); 

	/** modified or not */
	private boolean isModified = false;

	/** 
	 * Constructor.
	 * @param comm scheduler command to be executed
 	 * @param compType component type of the object that is associated with this task.
 	 * @param ownerIsPostmaster true if the owner of the command is user postmaster
 	 */
 	public PropertyBookSchedulerSection(String comm, String compType, boolean ownerIsPostmaster) {
		// Set before init(), because getTask() looks the task up by command and compType; task is
		// still null here, so only the field changes.
		setCommand(comm);
		setComponentType(compType);
		isPostmaster = ownerIsPostmaster;
		try {
			init();
		} catch (PluggableSectionException e) {
		}
 	}

	public PropertyBookSchedulerSection() {
	}

	/**
	 * Returns a string representation of this class
	 * @return The class version number.
	 */
	public String	getClassVersion() {
		return sccs_id;
	}

	/**
	 * Initialize values of the GUI.
	 */
	public void initValues() {
		// update scheduling object
		setDay();
		setTime();
		setInterval();
		setStatus();
	}

	/**
	 * Set sceduler command to be executed.
	 */
	public void setCommand(String command) {
		System.out.println("command set to : " + command);
		this.command = command;
		if (task != null)
			task.setCommand(command);
	}

	/**
	 * Sets component type of object, which is associated with this scheduler object.
	 */
	public void setComponentType(String compType) {
		this.compType = compType;
	}

	/**
	 * Initialize this section.
	 */
 	public void init() throws PluggableSectionException {
		System.out.println("in PropertyBookSchedulerSection");
		// The bundle must load before setupPanel(), which takes every label from it.
		resource = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.SchedulerResourceBundle", Locale.getDefault());

		// The task and its clone must exist before initValues(), which reads oldTask.
		task = getTask();
		cloneTask();
                
		System.out.println("in PropertyBookSchedulerSection, before setuppanel");
		setupPanel();
		System.out.println("in PropertyBookSchedulerSection, after setuppanel");
                
		initValues();
		System.out.println("in PropertyBookSchedulerSection, after initValue");
	}

	/**
	 * Checks to see if a particular component type is supported
	 * This method should be overriden in the subclasses.
	 * The default is to support the section for all component types.
	 * @param componenttype Component type of the subclass.
	 * @return The boolean value for support.
 	 */
	public boolean isSupported(String componenttype) {
		return true;
	}

	/**
	 * Save current changes.
	 */
	public void save() throws PluggableSectionException {
		// default implementation is empty
	}

	/**
	 * Commit - actually issue changes to the system.
	 */
	public void commit() throws PluggableSectionException {
		// default implementation is empty
	}

	/**
	 * Rolback - to the last commit point if necessary.
	 */
	public void rollback() throws PluggableSectionException {
		// default implementation is empty
	}

	/**
	 * Set day box from task.
	 */
	public void setDay() {
		// wipe out all days
		String day = oldTask.getDayOfWeek();
		sun.setState(false);
		mon.setState(false);
		tue.setState(false);
		wed.setState(false);
		thu.setState(false);
		fri.setState(false);
		sat.setState(false);
	
		if (day == null)
			return;
		if (day.equals(Task.STAR)) { //All
				sun.setState(true);
				mon.setState(true);
				tue.setState(true);
				wed.setState(true);
				thu.setState(true);
				fri.setState(true);
				sat.setState(true);
				return;
		}

		// otherwise check individually
		if (day.indexOf(dayOfWeek[0]) >= 0)
			sun.setState(true);
		if (day.indexOf(dayOfWeek[1]) >= 0)
			mon.setState(true);
		if (day.indexOf(dayOfWeek[2]) >= 0)
			tue.setState(true);
		if (day.indexOf(dayOfWeek[3]) >= 0)
			wed.setState(true);
		if (day.indexOf(dayOfWeek[4]) >= 0)
			thu.setState(true);
		if (day.indexOf(dayOfWeek[5]) >= 0)
			fri.setState(true);
		if (day.indexOf(dayOfWeek[6]) >= 0)
		    sat.setState(true);
	}

	/**
	 * Get day box to task.
	 */
	public void getDay() {
		String day = null;
		int multiple = 0;
    
		if (sun.getState()) {
			if (multiple >= 1)
				day = day + Task.SEPERATOR + dayOfWeek[0];
			else
				day = dayOfWeek[0];
			multiple ++;
		}
		if (mon.getState()) {
			if (multiple >= 1)
			    day = day + Task.SEPERATOR + dayOfWeek[1];
			else
				day = dayOfWeek[1];
			multiple ++;
		}
		if (tue.getState()) {
			if (multiple >= 1)
				day = day + Task.SEPERATOR + dayOfWeek[2];
			else
				day = dayOfWeek[2];
			multiple ++;
		}
		if (wed.getState()) {
			if (multiple >= 1)
				day = day + Task.SEPERATOR + dayOfWeek[3];
			else
				day = dayOfWeek[3];
			multiple ++;
		}
		if (thu.getState()) {
			if (multiple >= 1)
				day = day + Task.SEPERATOR + dayOfWeek[4];
			else
				day = dayOfWeek[4];
			multiple ++;
		}
		if (fri.getState()) {
			if (multiple >= 1)
				day = day + Task.SEPERATOR + dayOfWeek[5];
			else
				day = dayOfWeek[5];
			multiple ++;
		}
		if (sat.getState()) {
			if (multiple >= 1)
			    day = day + Task.SEPERATOR + dayOfWeek[6];
			else
				day = dayOfWeek[6];
			multiple ++;
		}
      
		task.setDayOfWeek(day);
	}

	/**
	 * Sets time from task.
	 */
	public void setTime() {
		boolean setAll = false;

		// get hour and minute from task
		String hr = oldTask.getHour();
		String min = oldTask.getMinute();

		// default value when hour or minute is unset
		if (hr.equals(Task.STAR) || hr.equals("0"))
		    hr = "12";
		if (min.equals(Task.STAR))
			min = MIN00;

		// convert hour and minute to numbers
		Integer hrInt = new Integer(hr);
		Integer minInt = new Integer(min);
		int numericHr = hrInt.intValue();
		int numericMin = minInt.intValue();

		// set am/pm
		if (numericHr < 12 || !hr.equals(oldTask.getHour()))
			ampmGroup.setCurrent(amBox);
		else {
			ampmGroup.setCurrent(pmBox);
			if (numericHr > 12)
				hr = Integer.toString(numericHr - 12);
		}

		// show time in am/pm slot
		hrChoice.select(hr);

		// The minute choice lists "00", not "0".
		if (min.equals(MIN00))
			min = "00";
		minChoice.select(min);
	}

	/**
	 * Get time field and store into task
	 */
	public void getTime() {
		// read values set in hrChoice and minChoice
		String hr = hrChoice.getSelectedItem();
		String min = minChoice.getSelectedItem();
		Integer hrInt = new Integer(hr);
		Integer minInt = new Integer(min);
		int numericHr = hrInt.intValue();
		int numericMin = minInt.intValue();

		// determine which one gets clicked
		Checkbox cur = ampmGroup.getCurrent();

		// if statement saves time to check by switch
		if (cur == amBox) {
			switch (numericHr) {
			case 1:
				task.setHour(Task.AM1);
				break;
			case 2:
				task.setHour(Task.AM2);
				break;
			case 3:
				task.setHour(Task.AM3);
				break;
			case 4:
				task.setHour(Task.AM4);
				break;
			case 5:
				task.setHour(Task.AM5);
				break;
			case 6:
				task.setHour(Task.AM6);
				break;
			case 7:
				task.setHour(Task.AM7);
				break;
			case 8:
				task.setHour(Task.AM8);
				break;
			case 9:
				task.setHour(Task.AM9);
				break;
			case 10:
				task.setHour(Task.AM10);
				break;
			case 11:
				task.setHour(Task.AM11);
				break;
			case 12:
				task.setHour(Task.AM12);
				break;
			default:
				break;
			}
		} else if (cur == pmBox) {
			switch (numericHr) {
			case 1:
				task.setHour(Task.PM1);
				break;
			case 2:
				task.setHour(Task.PM2);
				break;
			case 3:
				task.setHour(Task.PM3);
				break;
			case 4:
				task.setHour(Task.PM4);
				break;
			case 5:
				task.setHour(Task.PM5);
				break;
			case 6:
				task.setHour(Task.PM6);
				break;
			case 7:
				task.setHour(Task.PM7);
				break;
			case 8:
				task.setHour(Task.PM8);
				break;
			case 9:
				task.setHour(Task.PM9);
				break;
			case 10:
				task.setHour(Task.PM10);
				break;
			case 11:
				task.setHour(Task.PM11);
				break;
			case 12:
				task.setHour(Task.PM12);
				break;
			default:
				break;
			}
		}

		// set minute
		switch (numericMin) {
		case 0:
			task.setMinute(MIN00);
			break;
		case 15:
			task.setMinute(MIN15);
			break;
		case 30:
			task.setMinute(MIN30);
			break;
		case 45:
			task.setMinute(MIN45);
			break;
		default:
			break;
		}
	}

	/**
	 * Set inteval choice  
	 */
	public void setInterval() {
		// round the repeat interval up to one of the offered choices: 1,2,3,4,6,8,12
		int interval = oldTask.getRepeatInterval(); 
		if (interval == 0)
			intervalChoice.select(resource.getString("None"));
		else {
	    	// Values 1 to 4 are kept. 5 becomes 6, 7 becomes 8, and 9 to 11 as well as anything
	    	// above 12 become 12.
	    	if (interval > 4 && interval != 6 && interval != 8 && interval != 12)
				if (interval > 4 && interval < 6)
					interval = 6;
				else if (interval > 6 && interval < 8)
					interval = 8;
				else
					interval = 12;
	    
			// Must match an item added to intervalChoice in setupPanel.
			intervalChoice.select(Integer.toString(interval));
		}
	}

	/**
	 * Get value for time interval and
	 * store it into the task.
	 */
	public void getInterval() {
		String interval = intervalChoice.getSelectedItem();

		// Compared with the same resource string that labels the first item, so the two must stay
		// identical.
		if (interval.equals(resource.getString("None")))
			interval = "0";

		Integer intervalNum = new Integer(interval);
		task.setRepeatInterval(intervalNum.intValue());
	}

	/**
	 * Synchronize GUI display.
	 */
	public void setStatus() {
		boolean status = oldTask.status();

		//Disable the fields if the  task is inactive
		if (status) {
			statusGroup.setCurrent(activeBox);
			enableScheduledComponents();
		} else {
			statusGroup.setCurrent(inactiveBox);
			disableScheduledComponents();
		}
	}

	/**
	 * Get status
	 */
	public void getStatus() {
		Checkbox status = statusGroup.getCurrent();

		if (status == activeBox) {
			task.setStatus(true);
		}
		else {
			task.setStatus(false);
		}
	}

	/**
	 * This method check whether this cron task is same
	 * as that in existing cron tab files.
	 */
	public boolean isCronTaskDifferent() throws IOException {
		boolean toReturn = false;

		try {
			      Console        console;
			      ConsoleSession session;
	    	//get the console object
	        		     console    = (Console)Context.getProperty("_console");
	        		     session    = console.getConsoleSession();
	        		     myScheduler   = session.getScheduler();
             
			      // 2: no cron entry, 0: different command or schedule, 1: same
			      int result = myScheduler.isCronTaskDifferent(task);

			      // 2 means there is no cron entry, so any task options are dropped. Results 1 and
			      // 2, and any other value, give false.
			      if (result == 2) 
			      {
					 task.setTaskOptions(null);
					 toReturn = false;
			      }
			      else if (result == 0) 
			      {
					 toReturn = true;
			      }
			      else if (result == 1) 
			      {
					 toReturn = false;
			      }
	
			      DebugLog.println("Inside PBS.isCronTaskDifferent task option ="+
				  task.getTaskOptions(),COMPONENT_ENUM.ADM_SERVER, 6L);
			      return toReturn;

		} catch (Exception e) 
		{
			DebugLog.printStackTrace(e, COMPONENT_ENUM.ADM_SERVER,
				1L);
			// Only the message is kept; the stack trace goes to the debug log first.
			throw new IOException(e.getMessage());
		} 
	}

	/**
	 * Merge UI task with that in cron table..
	 */
	public void mergeTasks() {
		try 
		{
			String opt = myScheduler.getUnsupportedOptions();
			DebugLog.println("Unsupported option found = "+opt,
					COMPONENT_ENUM.ADM_SERVER, 6L);
			task.setTaskOptions(opt);
			myScheduler = null;
		} 
		catch (Exception e) 
		{
			DebugLog.printStackTrace(e,
				COMPONENT_ENUM.ADM_SERVER, 1L);
		}
	}

	/**
	* Apply the GUI values to the task and store a changed
	*	task in the scheduler.
	*/
	public void apply() {
		super.apply();
		// All four getters must fill the task before it is compared with oldTask.
		getDay();
		getTime();
		getInterval();
		getStatus();
		if (! task.equals(oldTask)) {
			try {
				Console        console;
 				ConsoleSession session;
 				//get the console object
 				Scheduler scheduler;
 				console     = (Console)Context.getProperty("_console");
 				session     = console.getConsoleSession();
 				scheduler   = session.getScheduler();
 				scheduler.modifyTask(task.getTaskID(), task);
				// Stays true until resetModified(), even after later applies that change nothing.
				isModified = true;
				// Re-snapshots only after modifyTask succeeded, so the next apply compares against these
				// values.
				cloneTask();
			} catch (Exception e) {
				System.out.println("PropertyBookSchedulerSection, can not modify scheduler. "+e.getMessage());
			}
		}

		System.out.println("apply PropertyBookSchedulerSection");
	}

	/**
	* Revert this scheduler.
	*/
	public void reset() {
		super.reset();
		initValues();
		System.out.println("reset PropertyBookSchedulerSection");
	}

	/**
	 * Event handler
	 */
	public boolean handleEvent(Event evt) {
		switch (evt.id) {
			case Event.ACTION_EVENT:
				// Every action event is consumed here and never reaches super.handleEvent(); only
				// the status boxes toggle the schedule fields.
				if (evt.target instanceof Checkbox) {
					if (evt.target == inactiveBox)
						disableScheduledComponents();
					else if (evt.target == activeBox)
						enableScheduledComponents();
				}
				return true;

			default:
	    		return super.handleEvent(evt);
		}
	}

	/**
	* See if task has been changed.
	*/ 
	public boolean hasChanged() {
		return isModified;
	}

	/**
	* Reset modified flag.
	*/
	public void resetModified() {
		isModified = false;
	}

	/**
	* Rebuild GUI with the new task
	*/
	public void refreshGUIWith(Task newTask) {
		if (newTask == null) {
			System.out.println("No task to refresh with");
			return;
		}
		// Replaces only the snapshot; the edited task keeps its values until the next apply.
		oldTask = newTask;
		initValues();
	}

	/** 
	 * Set up GUI for scheduler display.
	 */
	private void setupPanel() {
		setLayout(new FieldLayout());
		Label label;
		Panel panel;

		label = new Label(resource.getString("Day"));
		Font labelFont = Context.getFontProperty("labelFont");
		label.setFont(labelFont);

		
		Label statusLabel = new Label(resource.getString("SchedulerStatus"));
		statusLabel.setFont(labelFont);

		panel = new Panel();
		panel.setLayout(new RowLayout());
		statusGroup = new CheckboxGroup();
		activeBox = new Checkbox(resource.getString("Active"), statusGroup, false);
		panel.add(activeBox);
		inactiveBox = new Checkbox(resource.getString("Inactive"), statusGroup, false);
		panel.add(inactiveBox);
		add("Label", statusLabel);
		add("Field", panel);

		panel = new Panel();
		// Monday to Friday go on one row, and Saturday and Sunday on a second row under a blank
		// label.
		panel.setLayout(new GridLayout(1, 5));
		mon = new Checkbox(resource.getString("Monday"), false);
		panel.add(mon);
		tue = new Checkbox(resource.getString("Tuesday"), false);
		panel.add(tue);
		wed = new Checkbox(resource.getString("Wednesday"), false);
		panel.add(wed);
		thu = new Checkbox(resource.getString("Thursday"), false);
		panel.add(thu);
		fri = new Checkbox(resource.getString("Friday"), false);
		panel.add(fri);

		add("Label", label);
		add("Field", panel);

		panel = new Panel();
		label = new Label("");
		panel.setLayout(new GridLayout(1, 2));
		sat = new Checkbox(resource.getString("Saturday"), false);
		panel.add(sat);
		sun = new Checkbox(resource.getString("Sunday"), false);
		panel.add(sun);

		add("Label", label);
		add("Field", panel);

		label = new Label(resource.getString("Time"));
		label.setFont(labelFont);

		panel = new Panel();
		Label hrLabel = new Label(resource.getString("Hour"), 
			Label.RIGHT);
		panel.add(hrLabel);
		// Items "1" to "12" must match the strings setTime passes to select().
		hrChoice = new Choice();
		hrChoice.add("1");
		hrChoice.add("2");
		hrChoice.add("3");
		hrChoice.add("4");
		hrChoice.add("5");
		hrChoice.add("6");
		hrChoice.add("7");
		hrChoice.add("8");
		hrChoice.add("9");
		hrChoice.add("10");
		hrChoice.add("11");
		hrChoice.add("12");
		panel.add(hrChoice);

		Label minLabel = new Label(resource.getString("Minute"),
			Label.RIGHT);
		panel.add(minLabel);
		minChoice = new Choice();
		minChoice.add("00");
		minChoice.add("15");
		minChoice.add("30");
		minChoice.add("45");
		panel.add(minChoice);

		Label blank = new Label("");
		panel.add(blank);
		ampmGroup = new CheckboxGroup();
		amBox = new Checkbox(resource.getString("AM"), ampmGroup, false);
		panel.add(amBox);
		pmBox = new Checkbox(resource.getString("PM"), ampmGroup, false);
		panel.add(pmBox);
        
		add("Label", label);
		add("Field", panel);

		label = new Label(resource.getString("Repeat Interval"));
		label.setFont(labelFont);

		panel = new Panel();
		Label intervalLabel = new Label(resource.getString("Hour"),
			Label.RIGHT);
		panel.add(intervalLabel);
		intervalChoice = new Choice();
		intervalChoice.add(resource.getString("None"));
		intervalChoice.add("1");
		intervalChoice.add("2");
		intervalChoice.add("3");
		intervalChoice.add("4");
		intervalChoice.add("6");
		intervalChoice.add("8");
		intervalChoice.add("12");
		panel.add(intervalChoice);
	
		add("Label", label);
		add("Field", panel);
	}

	/**
	 * Get or creates a task for this cron job.
	 */
	private Task getTask() {
		// The owner falls back to "root" when no scheduler is available or the postmaster lookup
		// fails.
		Task task = null;
		String taskOwner = "root";
		Scheduler scheduler = null;

		try {
			// Scheduler calls run with the Netscape "UniversalConnect" privilege enabled; failure
			// to enable it is ignored.
			PrivilegeManager.enablePrivilege("UniversalConnect");
		} catch (Exception e) {}

		try {
			// get tasks from scheduler
			Console console	  = (Console)Context.getProperty("_console");
			ConsoleSession session  = console.getConsoleSession();
			scheduler = session.getScheduler();

			Task[] tasks = scheduler.listTasks(compType);

			// find matching task in the scheduler
			if (tasks != null) {
				for (int i=0; i<tasks.length; i++) {
					// The first task whose command matches this section's command is returned.
					if (AdminUtils.sameTask(tasks[i], command)) {
						return tasks[i];
					} else {
						System.out.println("Task from Scheduler has command = "+tasks[i].getCommand()+" command passed to this section by MSPropertyBook is "+command);
					}
				}
			}
		} catch (Exception e) {
			if (scheduler == null)
				System.out.println("PropertyBookSchedulerSection, getTask: scheduler not found. "+e);
			else
				System.out.println("PropertyBookSchedulerSection, getTask: tasks is null. "+e);
		}

		// no task or schedule found, create a new task
		if (scheduler != null) {
			try {
				taskOwner = scheduler.getPostmasterID();
			} catch (RemoteException re) {
				taskOwner = "root";
			}
		}
		
		System.out.println("Going to create new task inside getTask method of PropertyBookSchedulerSection");
		task = new Task(compType);
		// The owner is set only for postmaster commands; otherwise the new task keeps the default
		// from Task's constructor.
		if (isPostmaster)
			task.setTaskOwner(taskOwner);
		task.setCommand(command);
		
		try {
			// A failed add is only logged; the new task is still returned and used by the section.
			scheduler.addTask(task);
		} catch (Exception sx) {
			System.out.println("PropertyBookSchedulerSection, getTask: can not add task in scheduler");
			System.out.println("PropertyBookSchedulerSection, getTask: "+sx.getMessage());
		}
		try {
			PrivilegeManager.disablePrivilege("UniversalConnect");
		} catch (Exception e) {}

		return task;
	}

	/**
	 * Clones the task.
	 */
	private void cloneTask() {
		// If cloning fails, oldTask keeps its previous value, which is null during init().
		try {
			oldTask = (Task)task.clone();
		}
		catch (CloneNotSupportedException exce) {
			System.out.println("PropertyBookSchedulerSection: can not clone task, "+exce.getMessage());
		}
	}

	/**
	 * Disable GUI
	 */
	private void disableScheduledComponents() {
		mon.disable();
		mon.setForeground(Color.gray);
		tue.disable();
		tue.setForeground(Color.gray);
		wed.disable();
		wed.setForeground(Color.gray);
		thu.disable();
		thu.setForeground(Color.gray);
		fri.disable();
		fri.setForeground(Color.gray);
		sat.disable();
		sat.setForeground(Color.gray);
		sun.disable();
		sun.setForeground(Color.gray);
		hrChoice.disable();
		hrChoice.setForeground(Color.gray);
		minChoice.disable();
		minChoice.setForeground(Color.gray);
		amBox.disable();
		amBox.setForeground(Color.gray);
		pmBox.disable();
		pmBox.setForeground(Color.gray);
		intervalChoice.disable();
		intervalChoice.setForeground(Color.gray);
	}

	/**
	 * Enable GUI
	 */
	private void enableScheduledComponents() {
		mon.enable();
		mon.setForeground(Color.black);
		tue.enable();
		tue.setForeground(Color.black);
		wed.enable();
		wed.setForeground(Color.black);
		thu.enable();
		thu.setForeground(Color.black);
		fri.enable();
		fri.setForeground(Color.black);
		sat.enable();
		sat.setForeground(Color.black);
		sun.enable();
		sun.setForeground(Color.black);
		hrChoice.enable();
		hrChoice.setForeground(Color.black);
		minChoice.enable();
		minChoice.setForeground(Color.black);
		amBox.enable();
		amBox.setForeground(Color.black);
		pmBox.enable();
		pmBox.setForeground(Color.black);
		intervalChoice.enable();
		intervalChoice.setForeground(Color.black);
	}

}
