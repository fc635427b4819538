package com.sun.sunds.deja.event;

import java.util.EventObject;

/**
 * Carries an integer ID, normally one of the constants below, plus an optional argument whose type
 * and meaning depend on that ID.
 */
public class NotificationEvent extends EventObject {
    public static final int UNDEFINED = -1;

    /*
	0 - 10 are reserved.
    */
    /** Cancel all pending tasks */
    public static final int TASK_CANCELED   =  0;
    public static final int NOT_CONNECTED   =  1;
    public static final int PROFILE_CHANGED =  2; // new profile string is passed in
    public static final int PROCESS_WINDOW_OPEN = 3;
    public static final int PROCESS_WINDOW_CLOSE = 4;
    public static final int WAIT_CURSOR = 5; // set cursor to WAIT_CURSOR
    public static final int DEFAULT_CURSOR = 6; // reset cursor to DEFAULT_CURSOR

    /**
     * Falls inside the reserved 0 - 10 block even though it is not a task or connection state.
     */
    public static final int MOUSE_INSIDE = 7;

    /*
	11 - 20 are used for actions
    */
    /** Send the argument (Entry) to View Entry area. */
    public static final int VIEW_ENTRY = 11;
    /** Indicate that the argument is added. */
    public static final int IMPORT_SELECTED_ENTRY = 13;
    /** Indicate that the argument is selected.
	Listener must expand the current tree to highlight this entry */
    public static final int SELECT_ENTRY   = 14;	
    /** Listener must re-list this subtree */
    public static final int RELOAD_SUBTREE = 15;	

    /**
     * Clipboard IDs sit in 21 - 29, outside the blocks described by the range comments.
     */
    public static final int GET_CLIPBOARD_CONTENTS = 21;	
    public static final int SET_CLIPBOARD_CONTENTS = 22;	
    
    public static final int NEW_MAIN_INSTANCE = 31;  // Open a new top level panel
    public static final int CLOSE_MAIN_INSTANCE = 32;  // Close the currently open panel
    public static final int EXIT_MAIN_INSTANCE = 33; // Exit the program

    public static final int CLOSE_VIEW_ENTRY_FRAME = 34;

    /*
	40 - 49 are for Search
    */
    public static final int SEARCH_COMPLETED = 41;
    public static final int SEARCH_ABORTED = 42;  // aborted or canceled
    public static final int SEARCH_FAILED = 43;  // has error

    /*
	50 - 59 are for authentication
    */
    public static final int LOGIN_COMPLETED = 51;

    /*
	60 - 69 are reserved for Error and Status Report.
    */
    /** argument is the String to be put on the StatusBar */
    public static final int STATUS_REPORT = 61;
    /** argument is the String to be put on the StatusBar */
    public static final int ERROR_REPORT = 62;
    /** argument is the String of the action exactly as it is in the msgbox*/
    public static final int ERROR_REPORT_CONFIRMATION = 63;
    

    /*
	70 - 80 are reserved for Wizard Panel specific events.
    */
    public static final int WIZARD_NEXT  = 71;
    public static final int WIZARD_PREV  = 72;
    public static final int WIZARD_FIRST = 73;
    public static final int WIZARD_DONE  = 74;
    public static final int WIZARD_CANCEL  = 75;
    public static final int WIZARD_PANEL_READY     = 76;
    public static final int WIZARD_PANEL_NOT_READY = 77;


    /*
	80 - 90 are for Help functions
    */
    public static final int ONLINE_HELP = 81;

    /*
	100 - 110 are for Add Entry
    */
    public static final int ENTRY_ADDED = 101;
    public static final int ENTRY_REMOVED = 102;
    public static final int ENTRY_RENAMED = 103;

    /*
	500 - 510 are for NIS
    */
    public static final int RU_PROFILE_SELECTED_ENTRY = 501;
    public static final int NAS_PROFILE_SELECTED_ENTRY = 502;

    /*
	600 - 610 are for AttributePanel
    */
    public static final int OCLASS_REFRESH_NEEDED = 601;

    /**
     * Both constructors overwrite this, so the -1 (UNDEFINED) initializer never survives
     * construction.
     */
    private int nEventID=-1;
    private Object objArgument;

    public NotificationEvent(Object src, int ID) {
	this(src,ID,null);
    }

    /**
     * ID is stored as given and not checked against the constants, so any int is accepted;
     * objArgument may be null.
     */
    public NotificationEvent(Object src, int ID, Object objArgument) {
	super(src);
	this.nEventID = ID;
	this.objArgument = objArgument;
    }

    /**
     * Returns Event ID such as SELECT_ENTRY.
     */
    public int getID() {
	return nEventID;
    }

    /**
     * Returns Object which can be interpreted as...
     * for SELECT_ENTRY (e.g.),
     *	objArgument == (Entry) the entry to be highlighted
     */
    public Object getArgument() {
	// Always null when the event was built with the two-argument constructor, so listeners must
	// check before casting.
	return objArgument;
    }
}
