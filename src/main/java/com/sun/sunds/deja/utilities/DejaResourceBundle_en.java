/*
 * Supplies the English text, window sizes, file paths and image paths for the Deja directory
 * client as key and value pairs, served through the standard ListResourceBundle lookup.
 * ResourceBundle.getBundle picks this class by its _en suffix when the requested locale is
 * English. It then calls getContents to read the static contents table. Callers fetch entries by
 * key, usually with getString. Many values carry {0} or {1} placeholders in MessageFormat syntax,
 * which callers fill with server names, ports, entry names or counts before display.
 */
package com.sun.sunds.deja.utilities;

import java.util.ListResourceBundle;

/**
 * The default English resource bundle.<BR>
 * <BR>
 * Each String <i>key</i> identifies a string object that is used 
 * in the resource portion of the program.<BR>
 */

public class DejaResourceBundle_en extends ListResourceBundle {

    /**
     * ListResourceBundle calls this to load its key to value lookup, and it does so before the
     * first key is resolved rather than on every request. Each inner array must hold exactly two
     * elements: a String key and its value. Every value here is a String, so getString never fails
     * with a cast error. Sizes such as the window height 450 are stored as text, so callers must
     * convert them to numbers themselves. A key that is absent from the table makes getString
     * throw MissingResourceException, unless a parent bundle supplies that key.
     */
    public Object[][] getContents() {
	// Hands back the shared static array itself rather than a fresh copy, so any change a caller
	// makes to it would show in later calls to this method. Keys must stay unique because the
	// lookup holds one value per key. Some values are deliberately empty or a single space, such
	// as the status clear text. Those entries must be kept, because removing one turns its lookup
	// into a MissingResourceException instead of blank text.
	return contents;
    }

    /**
     * The default resource bundle content
     */
    static final Object[][] contents = {

	/* general sizes, paths, choices */
	{ "GENERAL_ONLINE_HELP_BASE", "lib/docs/locale/C/help/deja/" },
	{ "GENERAL_APPLICATION_WINDOW_HEIGHT", "450" },
	{ "GENERAL_APPLICATION_WINDOW_WIDTH", "800" },
	{ "GENERAL_APPLICATION_USAGE_STRING", "usage: Deja_Applet -h <host> [-p <port>]" },
	{ "GENERAL_APPLICATION_ONLINE_HELP_NOT_AVAILABLE", "Online help not available." },
	{ "GENERAL_APPLICATION_ONLINE_HELP_POINTER" , "Online help available under {0}" },

	/* status messages */
	{ "GENERAL_STATUS_CONNECTING", "Connecting to server {0} on port {1}." },
	{ "GENERAL_STATUS_CONNECTING_URL", "Connecting to server {0}." },
	{ "GENERAL_STATUS_WELCOME", "Welcome to Deja !" },
	{ "GENERAL_STATUS_LOADING", "Loading ..." },
	{ "GENERAL_STATUS_PREPARING", "Preparing ..." },
	{ "GENERAL_WARNING_DATABASE_EMPTY", "Warning : Data base empty." },
	{ "GENERAL_WARNING_DATABASE_EMPTY_ARG", "Warning : Data base empty. Click on {0} to see the DSE." },
	{ "GENERAL_ERROR_NOT_CONNECTED", "Not connected ! Choose 'Connect' from 'File' menu !" },
	{ "GENERAL_ERROR_CLIPBOARD_EMPTY", "Cannot paste - clipboard is empty." },
	{ "GENERAL_ERROR_SELECT_ENTRY", "Please select entry in browser !" },
	{ "GENERAL_ERROR_NO_DISPLAY_ACCESS", "Deja Error : Cannot connect to display." },
	{ "GENERAL_ERROR_NO_SERVER_CONNECTION", "Error : Cannot connect to server {0}." },
	{ "GENERAL_ERROR_NO_SERVER_CONNECTION_ARG", "Error : Cannot connect to server {0} - {1}." },
	{ "GENERAL_ERROR_ENTRY_NOT_EXISTANT", "Entry {0} does not exist - browser refreshed !" },
	{ "GENERAL_ERROR_INVALID_ROOT_DSE_ACTION", "Error : Cannot perform operation on root DSE." },

	/* miscellaneous terms */
	{ "GENERAL_ALIAS_ANONYMOUS", "Anonymous" },
	{ "GENERAL_ALIAS_NONE", "None" },
	{ "GENERAL_ATTRIBUTE_CRYPT_FIELD", "{crypted}" },
	{ "DEJA_MAIN_WINDOW_TITLE", "Sun Directory Services - Deja" },
	{ "GENERAL_PROFILE_STANDARD", "Standard" },
	{ "GENERAL_PROFILE_RADIUS", "Radius" },
	{ "GENERAL_PROFILE_NIS", "NIS" },

        /* icons and images */
        { "GENERAL_IMAGES_LOGIN_ICON", "/images/DejaLoginIcon.gif" },
        { "GENERAL_IMAGES_SEARCH_ICON", "/images/DejaSearchIcon.gif" },
        { "GENERAL_IMAGES_VIEW_ICON", "/images/DejaViewIcon.gif" },
        { "GENERAL_IMAGES_CREATE_ICON", "/images/DejaCreateIcon.gif" },
        { "GENERAL_IMAGES_MODIFY_ICON", "/images/DejaModIcon.gif" },
        { "GENERAL_IMAGES_RENAME_ICON", "/images/DejaRenameIcon.gif" },
        { "GENERAL_IMAGES_DELETE_ICON", "/images/DejaDeleteIcon.gif" },
        { "GENERAL_IMAGES_CUT_ICON", "/images/DejaCutIcon.gif" },
        { "GENERAL_IMAGES_COPY_ICON", "/images/DejaCopyIcon.gif" },
        { "GENERAL_IMAGES_PASTE_ICON", "/images/DejaPasteIcon.gif" },
        { "GENERAL_IMAGES_HELP_ICON", "/images/DejaHelpIcon.gif" },
        { "GENERAL_IMAGES_QUESTION_ICON", "/images/DejaQuestionIcon.gif" },
        { "GENERAL_IMAGES_ERROR_ICON", "/images/DejaErrorIcon.gif" },
	{ "GENERAL_IMAGES_LINE_COLLAPSED", "/images/lineCollapsed.gif" },
	{ "GENERAL_IMAGES_LINE_EXPANDED", "/images/lineExpanded.gif" },
	{ "GENERAL_IMAGES_LINE_NEUTRAL", "/images/lineNeutral.gif" },
	{ "GENERAL_IMAGES_SUNDS", "/images/sunds.jpg" },
	{ "GENERAL_IMAGES_SUNDS_48", "/images/sunds_48.jpg" },

	/* general menu-related terms */
	/* Options menu */
	{ "MENU_OPTIONS", "Options" },
	{ "MENU_OPTIONS_HIDE_TOOLBAR", "Hide Toolbar" },
	{ "MENU_OPTIONS_SHOW_TOOLBAR", "Show Toolbar" },
	{ "MENU_OPTIONS_HIDE_STATUSBAR", "Hide Status bar" },
	{ "MENU_OPTIONS_SHOW_STATUSBAR", "Show Status bar" },
	{ "MENU_OPTIONS_HIDE_BROWSER", "Hide Browser" },
	{ "MENU_OPTIONS_SHOW_BROWSER", "Show Browser" },

	/* File menu */
	{ "MENU_FILE", "File" },
        { "MENU_FILE_NEWWINDOW", "New Window" },
	{ "MENU_FILE_LOGIN", "Login" },
	{ "MENU_FILE_PROPERTIES", "Properties" },
	{ "MENU_FILE_RELOAD_SUBTREE", "Refresh Subtree" },
	{ "MENU_FILE_CONNECT", "Connect" },
	{ "MENU_FILE_CONNECT_OTHER", "Connect to ..." },
	{ "MENU_FILE_DECONNECT", "Disconnect" },
	{ "MENU_FILE_CLOSE", "Close" },
	{ "MENU_FILE_EXIT", "Exit" },

	/* Edit menu */
	{ "MENU_EDIT", "Edit" },
	{ "MENU_EDIT_CUT", "Cut" },
	{ "MENU_EDIT_COPY", "Copy" },
	{ "MENU_EDIT_PASTE", "Paste" },
	{ "MENU_EDIT_RESTORE", "Restore" },
	{ "MENU_EDIT_COPY_SPECIAL", "Copy Special" },
	{ "MENU_EDIT_PASTE_SPECIAL", "Paste Special" },
	{ "MENU_EDIT_PASTE_MODIFY", "Paste to Modify Panel" },
	{ "MENU_EDIT_COPY_MODIFY", "Copy from Modify Panel" },
	{ "MENU_EDIT_PASTE_CREATE", "Paste to Create Panel" },
	{ "MENU_EDIT_COPY_CREATE", "Copy from Create Panel" },
	{ "MENU_EDIT_CUT_SHORTCUT", "x" },
	{ "MENU_EDIT_COPY_SHORTCUT", "c" },
	{ "MENU_EDIT_PASTE_SHORTCUT", "v" },

	/* Entry menu */
	{ "MENU_ACTION", "Entry" },
	{ "MENU_ACTION_VIEWENTRY", "View" },
	{ "MENU_ACTION_SEARCH", "Search" },
	{ "MENU_ACTION_CREATE", "Create" },
	{ "MENU_ACTION_MODIFY", "Modify" },
	{ "MENU_ACTION_RENAME", "Rename" },
	{ "MENU_ACTION_DELETE", "Delete" },

	/* Help menu */
	{ "MENU_HELP", "Help" },
	{ "MENU_HELP_ONLINEHELP", "Online Help" },
	{ "MENU_HELP_ABOUT", "About ..." },

	/* dialog boxes */
	/* download window */
	{ "DOWNLOAD_WINDOW_TITLE", "Sun Directory Services - Deja" },
	{ "DOWNLOAD_MESSAGE", "Loading Deja..." },

	/* connect windows */
	{ "CONNECT_WINDOW_TITLE", "Connect to ..." },
	{ "CONNECT_WINDOW_SERVER_LABEL", "Connect to server " },
	{ "CONNECT_WINDOW_PORT_LABEL", "at port " },
	{ "CONNECT_WINDOW_OK_BUTTON", "OK" },
	{ "CONNECT_WINDOW_CANCEL_BUTTON", "Cancel" },

	/* exit window */
	{ "EXIT_WINDOW_TITLE", "Deja" },
	{ "EXIT_WINDOW_OK_BUTTON", "OK" },
	{ "EXIT_WINDOW_CANCEL_BUTTON", "Cancel" },
	{ "EXIT_WINDOW_MESSAGE", "Do you really want to exit Deja ?" },

	/* online help window */
	{ "ONLINE_HELP_WINDOW_TITLE", "Sun Directory Services - Deja" },
	{ "ONLINE_HELP_WINDOW_OK_BUTTON", "OK" },
	{ "ONLINE_HELP_WINDOW_MESSAGE", "Online help available under {0}" },
	

	/* general text panel fields */
	/* directory schema related terms */
	{ "PARENT_DN_LABEL", "Parent" },
	{ "RDN_LABEL", "Entry's name" },
	{ "CHOOSEN_OC_LIST_LABEL", "Available objectclasses" },
	{ "NOT_CHOOSEN_OC_LIST_LABEL", "Selected objectclasses" },
	{ "ATTR_LIST_LABEL", "Choose attribute" },
	{ "EDIT_MENU_LABEL", "Edit" },
	{ "MODE_MENU_LABEL", "Mode" },
        { "CLOSE", "Close" },
	{ "PASTE", "Paste" },
	{ "COPY", "Copy" },
	{ "DELETE", "Delete" },
	{ "CUT", "Cut" },
	{ "UNDO", "Undo" },
	{ "REDO", "Redo" },
	{ "BASIC", "Basic" },
	{ "ADVANCED", "Advanced" },
	{ "CONSTRAINTS", "Modify Constraints" },
	{ "ONE_VALUE_ATTR", "-" },
	{ "OPTIONAL_MARKER", "(O)" },
	{ "MANDATORY_MARKER", "(M)" },
	{ "ERROR", "Error." },
	{ "SIMPLE_SEARCH_TITLE", "Choose search object and type search string." },
	{ "ADVANCED_SEARCH_TITLE", "Cowboy search : Not ready yet. - See constraints." },
	{ "CONSTRAINTS_TITLE", "Search Constraints" },
	{ "SEARCH_SCOPE", "Search Scope" },
	{ "DEREFERENCE_ALIASES_LABEL", "Dereference" },
	{ "ALIASES_LABEL", "Aliases" },
	{ "LOGIN_CONFIRMATION_TITLE", "TRANSMISSION CONFIRMATION" },
	{ "SEARCH_USER_TITLE", "Search for user :" },
	{ "PROPERTIES_WINDOW_TITLE", "Properties" },
	{ "EXIT", "Exit" },
	{ "SEARCH_ROOT_LABEL", "Search root" },
	{ "RETURN_ALL_ITEM", "All" },
	{ "WAIT_INDEFINITELY", "Indefinitely" },

	{ "PERSON_SEARCH_CHOICE_LABEL", "Person" },
	{ "ORGANIZATION_SEARCH_CHOICE_LABEL", "Organization" },
	{ "LOCALITY_SEARCH_CHOICE_LABEL", "Locality" },

	/* browser */
	{ "BROWSER_NOT_CONNECTED_STATEMENT", "Not connected." },

	/* Search */
	{ "ERROR_CHECK_OK","" },
	{ "ERROR_CONEXT_ERROR","No naming context found." },

	/* NIS-related terms */
	{ "NIS_MAP_NAME_LABEL", "Map name" },
	{ "NIS_MAP_USERS_CHOICE", "Users" },
	{ "NIS_MAP_GROUPS_CHOICE", "Groups" },
	{ "NIS_MAP_HOSTS_CHOICE", "Hosts" },
	{ "NIS_MAP_ALIASES_CHOICE", "Aliases" },
	{ "NIS_DOMAIN_LABEL", "NIS Domain" },
	{ "NIS_KEY_LABEL", "NIS Key" },
	{ "NIS_SEARCH_MODIFY_BUTTON", "Modify" },
	{ "NIS_UID_ATTR_LABEL", "Login Name" },
	{ "NIS_CN_ATTR_LABEL", "Common Name" },
	{ "NIS_USER_CN_ATTR_LABEL", "User Name" },
	{ "NIS_HOST_CN_ATTR_LABEL", "Host Name" },
	{ "NIS_ALIAS_CN_ATTR_LABEL", "Alias Name" },
	{ "NIS_GROUP_CN_ATTR_LABEL", "Group Name" },
	{ "NIS_UIDNUMBER_ATTR_LABEL", "User ID Number" },
	{ "NIS_GIDNUMBER_ATTR_LABEL", "Group ID Number" },
	{ "NIS_HOMEDIRECTORY_ATTR_LABEL", "Home Directory" },
	{ "NIS_USERPASSWORD_ATTR_LABEL", "User Password" },
	{ "NIS_LOGINSHELL_ATTR_LABEL", "Login Shell" },
	{ "NIS_DESCRIPTION_ATTR_LABEL", "Description" },
	{ "NIS_RFC822MAILMEMBER_ATTR_LABEL", "Mail Alias Member" },
	{ "NIS_IPHOSTNUMBER_ATTR_LABEL", "IP Address" },
	{ "NIS_MACADDRESS_ATTR_LABEL", "Mac Address" },
	{ "NIS_MEMBERUID_ATTR_LABEL", "Group Member' Login Name" },

	{ "NIS_SN_ATTR_LABEL", "Last Name" },
	{ "NIS_L_ATTR_LABEL", "Locality" },

	/* search errors */
	{ "NIS_SEARCH_ERROR_SEARCH_ROOT_INVALID", "Search root {0} does not exist !" },
	{ "NIS_CHECK_ROOT_PROPERTY", "NIS_ROOT property needs to be set up in the Deja.properties file for the {0} map" },

	/* error frame */
	{ "ERROR_FRAME_TITLE", "Deja : Error." },
	{ "ERROR_FRAME_BUTTON_LABEL", "Close" },

	/* warning frame */
	{ "WARNING_FRAME_TITLE", "Deja : Warning." },
	{ "WARNING_FRAME_BUTTON_LABEL", "Close" },

	{ "ATTRIBUTE_TABLE_EXPAND_COLUMN_LABEL", " " },
	{ "ATTRIBUTE_TABLE_MANDATORY_COLUMN_LABEL", "" },
	{ "ATTRIBUTE_TABLE_ATTRIBUTE_ID_COLUMN_LABEL", "Attribute" },
	{ "ATTRIBUTE_TABLE_VALUE_COLUMN_LABEL", "Value" },
	{ "ENTRY_TABLE_VALUE_SEPARATOR", ", " },
	{ "ENTRY_TABLE_MORE_VALUES_FLAG", ", ..." },

	{ "VIEW_ENTRY_FRAME_TITLE", "Deja View" },
	{ "VIEW_ENTRY_FRAME_MENU_WINDOW", "Window" },
	{ "VIEW_ENTRY_FRAME_MENU_EDIT", "Edit" },
	{ "VIEW_ENTRY_FRAME_MENU_WINDOW_CLOSE", "Close" },
	{ "VIEW_ENTRY_FRAME_MENU_EDIT_COPY", "Copy" },
	{ "VIEW_ENTRY_FRAME_MENU_EDIT_HIGHLIGHT", "Highlight" },

	/*************************************************************************************************************/
	/* panels */
	/*************************************************************************************************************/

	/* browser panel */
	{ "STANDARD_BROWSER_DISCONNECTED", "Not Connected." },
	{ "STANDARD_BROWSER_UNIQUE_NAME_TAG", "~" },
	{ "STANDARD_BROWSER_MODEL_EXPAND_NODE", "Loading subentries of {0} ..." },

	{ "STANDARD_BROWSER_ERROR", "Error : Cannot perform." },
	{ "STANDARD_BROWSER_ERROR_ARG", "Error : Cannot perform - {0}." },
	{ "STANDARD_BROWSER_ERROR_ENTRY_LIMIT", "Browser limit exceeded - refresh unused nodes." },
	{ "STANDARD_BROWSER_ERROR_TIME_LIMIT", "Browser download time limit exceeded." },
	{ "STANDARD_BROWSER_ERROR_SUBENTRY_LIMIT", "Limit of subentries exceeded." },

	{ "STANDARD_BROWSER_ERROR_PASTE_NO_PERMISSON", "Cannot paste - no permission." },
	{ "STANDARD_BROWSER_ERROR_PASTE", "Cannot paste entry." },
	{ "STANDARD_BROWSER_ERROR_PASTE_ARG", "Cannot paste - {0}." },
	{ "STANDARD_BROWSER_ERROR_RESTORE", "Cannot restore." },
	{ "STANDARD_BROWSER_ERROR_RESTORE_ARG", "Cannot restore - {0}." },

	{ "STANDARD_BROWSER_ERROR_RESTORE_BUFFER_EMPTY", "No entry to restore." },
	{ "STANDARD_BROWSER_STATUS_ENTRY_PASTED", "Entry {0} created." },
	{ "STANDARD_BROWSER_STATUS_ENTRY_RESTORED", "Entry {0} restored." },
	{ "STANDARD_BROWSER_STATUS_ENTRY_CUT", "Entry {0} removed and copied to clipboard." },

	/* search panel */
	{ "STANDARD_SEARCH_AND_BUTTON", "AND" },
	{ "STANDARD_SEARCH_OR_BUTTON", "OR" },
	{ "STANDARD_SEARCH_BACK_BUTTON", "Back" },
	{ "STANDARD_SEARCH_SEARCH_BUTTON", "Search" },
	{ "STANDARD_SEARCH_STOP_BUTTON", "Stop" },
	{ "STANDARD_SEARCH_CLEAR_BUTTON", "Clear" },
	{ "STANDARD_SEARCH_BASIC_CHOICE", "Basic" },
	{ "STANDARD_SEARCH_ADVANCED_CHOICE", "Advanced" },
 	{ "STANDARD_SEARCH_CONSTRAINTS_CHECKBOX", "Constraints" },
	{ "STANDARD_SEARCH_CONSTRAINTS_SHOW", "Show Constraints" },
	{ "STANDARD_SEARCH_CONSTRAINTS_HIDE", "Hide Constraints" },
        { "STANDARD_SEARCH_ROOT_LABEL", "Search root" },
       { "STANDARD_SEARCH_IMPORT_BUTTON", "Get from Browser" },
	{ "STANDARD_SEARCH_SCOPE_LABEL", "Search scope" },
	{ "STANDARD_SEARCH_ONE_LEVEL_CHOICE", "One level" },
	{ "STANDARD_SEARCH_SUBTREE_SEARCH_CHOICE", "Subtree" },
	{ "STANDARD_SEARCH_TIMELIMIT_LABEL", "Time Limit (in ms)" },
	{ "STANDARD_SEARCH_TIME_INDEFINITELY_CHOICE", "Indefinitely" },
	{ "STANDARD_SEARCH_COUNTLIMIT_LABEL", "Max. Matches" },
	{ "STANDARD_SEARCH_RETURN_ALL_CHOICE", "All" },
	{ "STANDARD_SEARCH_DEREF_ALIASES_LABEL", "Dereference Aliases" },
	{ "STANDARD_SEARCH_FILTER_PERSON_IDENTIFIER" , "Person" },
	{ "STANDARD_SEARCH_FILTER_LOCALITY_IDENTIFIER" , "Locality" },
	{ "STANDARD_SEARCH_FILTER_ORGANIZATION_IDENTIFIER" , "Organization" },
	{ "STANDARD_SEARCH_FILTER_WILDCARD_IDENTIFIER" , "SPECIFY FILTER" },

	{ "STANDARD_SEARCH_TABLE_NAME_LABEL", "Name" },
	{ "STANDARD_SEARCH_TABLE_PHONE_LABEL", "Phone" },
	{ "STANDARD_SEARCH_TABLE_MAIL_LABEL", "Mail" },

	{ "STANDARD_SEARCH_STATUS_SEARCHING", "Searching." },
	{ "STANDARD_SEARCH_STATUS_COMPLETED", "Search completed. Preparing results ..." },
	{ "STANDARD_SEARCH_STATUS_ABORTED", "Search aborted." },
	{ "STANDARD_SEARCH_STATUS_RESULT", "{0} entries found." },

	{ "STANDARD_SEARCH_ERROR_SEARCH_ROOT_INVALID", "Invalid search root !" },
	{ "STANDARD_SEARCH_ERROR_SEARCH_ROOT_EMPTY", "Insert search root !" },
	{ "STANDARD_SEARCH_ERROR_FILTER_EMPTY", "Filter is empty !" },
	{ "STANDARD_SEARCH_ERROR", "Cannot search !" },
	{ "STANDARD_SEARCH_ERROR_FAILED_ARG", "Search error - {0}." },
	{ "STANDARD_SEARCH_ERROR_FAILED", "Search error." },

	/* create entry panel */
	{ "STANDARD_CREATE_TITLE", "CREATE NEW ENTRY" },
	{ "STANDARD_CREATE_SUBTITLE_NAME_CARD", "Step 1 : Define parent, select naming attribute and insert value" },
	{ "STANDARD_CREATE_SUBTITLE_OCLASS_CARD", "Step 2 : Select objectclass(es) for entry" },
	{ "STANDARD_CREATE_SUBTITLE_ATTRIBUTE_CARD", "Step 3 : Choose attribute from list and insert value" },
	{ "STANDARD_CREATE_NAME_LABEL", "Name" },
	{ "STANDARD_CREATE_OCLASS_LABEL", "Objectclasses" },
	{ "STANDARD_CREATE_ATTRIBUTE_LABEL", "Attributes" },
	{ "STANDARD_CREATE_ARROW_FORWARD", "->" },
	{ "STANDARD_CREATE_NEXT_BUTTON", "Next Step" },
	{ "STANDARD_CREATE_PREVIOUS_BUTTON", "Previous Step" },
	{ "STANDARD_CREATE_DONE_BUTTON", "Done" },
	{ "STANDARD_CREATE_CANCEL_BUTTON", "Cancel" },

	{ "STANDARD_CREATE_PROCESS_FRAME_TITLE", "Deja : Warning." },
	{ "STANDARD_CREATE_PROCESS_FRAME_OK_BUTTON", "OK" },
	{ "STANDARD_CREATE_PROCESS_FRAME_CANCEL_BUTTON", "Cancel" },
	{ "STANDARD_CREATE_PROCESS_FRAME_ANCESTOR_MESSAGE", "You must first create the ancestor entry {0} !" },
	{ "STANDARD_CREATE_PROCESS_FRAME_ROOT_MESSAGE", "You must first create the root entry {0} !" },
	
	{ "STANDARD_CREATE_NAME_CARD_PARENT_LABEL", "Parent" },
    	{ "STANDARD_CREATE_NAME_CARD_IMPORT_BUTTON", "Get from Browser" },
	{ "STANDARD_CREATE_NAME_CARD_ENTRY_NAME_LABEL", "Entry's name" },
	{ "STANDARD_CREATE_NAME_CARD_EQUAL_LABEL", "=" },

	{ "STANDARD_CREATE_OCLASS_CARD_AVAILABLE_LIST_LABEL", "Available objectclasses" },
	{ "STANDARD_CREATE_OCLASS_CARD_SELECTED_LIST_LABEL", "Selected objectclasses" },
	{ "STANDARD_CREATE_OCLASS_CARD_LEFT_TO_RIGHT_ARROW", "--->" },
	{ "STANDARD_CREATE_OCLASS_CARD_RIGHT_TO_LEFT_ARROW", "<---" },

	{ "STANDARD_CREATE_ATTRIBUTE_CARD_ADD_BUTTON", "Add" },
	{ "STANDARD_CREATE_ATTRIBUTE_CARD_MODIFY_BUTTON", "Modify" },
	{ "STANDARD_CREATE_ATTRIBUTE_CARD_DELETE_BUTTON", "Delete" },
	{ "STANDARD_CREATE_ATTRIBUTE_CARD_CLEAR_BUTTON", "Clear" },
	{ "STANDARD_CREATE_ATTRIBUTE_CARD_ATTR_LIST_LABEL", "Choose attribute" },

	{ "STANDARD_CREATE_STATUS_CLEAR", " " },
	{ "STANDARD_CREATE_STATUS_COMPLET_CREATE", "Click on {0}, and complete the entry." },
	{ "STANDARD_CREATE_STATUS_NO_CONTEXT", "No Context." },
	{ "STANDARD_CREATE_STATUS_INSERT_DN", "Insert entry's name." },
	{ "STANDARD_CREATE_STATUS_PARENT_NOT_EXISTANT", "Parent doesn't exist." },
	{ "STANDARD_CREATE_STATUS_NAME_BOUND", "Name already bound." },
	{ "STANDARD_CREATE_STATUS_SELECT_OBJECTCLASSES", "Select objectclass(es) !" },
	{ "STANDARD_CREATE_STATUS_INSERT_VALUES_FOR_MANDATORY", "Insert values for mandatory attributes." },
	{ "STANDARD_CREATE_STATUS_ENTRY_PASTED", "Clipboard entry {0} pasted to create section." },
	{ "STANDARD_CREATE_STATUS_ADDED", "Entry {0} added." },

	{ "STANDARD_CREATE_ERROR_NO_ENTRY_NAME", "Insert entry's name." },
	{ "STANDARD_CREATE_ERROR_NO_PARENT", "Insert parent DN" },
	{ "STANDARD_CREATE_ERROR_PARENT_NON_EXISTANT", "Parent doesn't exist." },
	{ "STANDARD_CREATE_ERROR_SINGLE_VALUED_ATTR", "Attribute {0} is single valued." },
	{ "STANDARD_CREATE_ERROR_ARG", "Cannot create entry - {0}" },
	{ "STANDARD_CREATE_ERROR", "Cannot create entry." },
	{ "STANDARD_CREATE_ERROR_NAME_BOUND", "Cannot create - Name already bound." },
	{ "STANDARD_CREATE_ERROR_NO_PERMISSION", "Cannot create - No Permission." },
	{ "STANDARD_CREATE_ERROR_SCHEMA_VIOLATION", "Cannot create - Schema violation." },
	{ "STANDARD_CREATE_ERROR_SCHEMA_VIOLATION_ARG", "Cannot create - Schema violation - {0}." },
	{ "STANDARD_CREATE_ERROR_INVALID_ATTRIBUTES", "Cannot create - Invalid attributes." },
	{ "STANDARD_CREATE_ERROR_INVALID_ATTRIBUTE_VALUE", "Cannot create - Invalid Attributes." },
	{ "STANDARD_CREATE_ERROR_INVALID_ATTRIBUTE_VALUE_ARG", "Cannot create - {0}." },
	{ "STANDARD_CREATE_ERROR_PATH_INVALID", "Cannot create - Path invalid." },
	{ "STANDARD_CREATE_ERROR_NO_SCHEMA", "Schema not accessible." },
	{ "STANDARD_CREATE_ERROR_NAMING_ATTR_CLASS", "Selected objectclass(es) do not contain naming attribute {0} !" },

	/* modify panel */
	{ "STANDARD_MODIFY_TITLE", "MODIFY ENTRY" },
	{ "STANDARD_MODIFY_SUBTITLE_OCLASS_CARD", "Select objectclass(es) for entry" },
	{ "STANDARD_MODIFY_SUBTITLE_ATTRIBUTE_CARD", "Choose attribute from list and modify/insert value" },
	{ "STANDARD_MODIFY_OCLASS_LABEL", "Objectclasses" },
	{ "STANDARD_MODIFY_ATTRIBUTE_LABEL", "Attributes" },
	{ "STANDARD_MODIFY_ARROW_FORWARD", "->" },
	{ "STANDARD_MODIFY_NEXT_BUTTON", "Modify Attributes" },
	{ "STANDARD_MODIFY_PREVIOUS_BUTTON", "Modify Objectclasses" },
	{ "STANDARD_MODIFY_DONE_BUTTON", "Done" },
	{ "STANDARD_MODIFY_CANCEL_BUTTON", "Reset" },
	{ "STANDARD_MODIFY_STATUS_MODIFIED", "Entry {0} modified." },
	{ "STANDARD_MODIFY_ERROR", "Cannot modify entry." },
	{ "STANDARD_MODIFY_ERROR_ARG", "Cannot modify entry - {0}." },
	{ "STANDARD_MODIFY_ERROR_NAME_BOUND", "Cannot modify - Name already bound." },
	{ "STANDARD_MODIFY_ERROR_NO_PERMISSION", "Cannot modify - No Permission." },
	{ "STANDARD_MODIFY_ERROR_INVALID_ATTRIBUTES", "Cannot modify - Invalid attributes." },
	{ "STANDARD_MODIFY_ERROR_SCHEMA_VIOLATION", "Cannot modify - Schema violation." },
	{ "STANDARD_MODIFY_ERROR_SCHEMA_VIOLATION_ARG", "Cannot modify - Schema violation - {0}." },
	{ "STANDARD_MODIFY_ERROR_NO_SCHEMA", "Schema not accessible." },
	{ "STANDARD_MODIFY_ERROR_NAMING_ATTR_CLASS", "Selected objectclass(es) do not contain naming attribute {0} !" },

	/* rename entry panel */
	{ "STANDARD_RENAME_TITLE", "RENAME ENTRY" },
	{ "STANDARD_RENAME_PARENT_LABEL", "Parent entry" },
	{ "STANDARD_RENAME_OLD_RDN_LABEL", "Change" },
	{ "STANDARD_RENAME_NEW_RDN_LABEL", "To" },
	{ "STANDARD_RENAME_REMOVE_OLD_RDN_LABEL", "Remove old RDN" },
	{ "STANDARD_RENAME_RESET_BUTTON", "Reset" },
	{ "STANDARD_RENAME_DONE_BUTTON", "Rename" },
	{ "STANDARD_RENAME_ERROR", "Cannot rename." },
	{ "STANDARD_RENAME_ERROR_NO_PERMISSION", "Cannot rename - No Permission." },
	{ "STANDARD_RENAME_ERROR_NAME_BOUND", "Cannot rename - Name already bound." },
	{ "STANDARD_RENAME_ERROR_INNER_NODE", "Cannot rename - Context not empty." },
	{ "STANDARD_RENAME_ERROR_NAMING_CONTEXT", "Naming contexts cannot be renamed." },
	{ "STANDARD_RENAME_STATUS_RENAMED", "Entry {0} renamed to {1}." },

	/* delete entry */
	{ "STANDARD_DELETE_TITLE", "DELETE ENTRY" },
	{ "STANDARD_DELETE_CANCEL_BUTTON", "Cancel" },
	{ "STANDARD_DELETE_DONE_BUTTON", "Delete" },
	{ "STANDARD_DELETE_ERROR", "Cannot delete." },
	{ "STANDARD_DELETE_ERROR_ARG", "Cannot delete - {0}." },
	{ "STANDARD_DELETE_ERROR_NO_PERMISSION", "Cannot delete - No Permission." },
	{ "STANDARD_DELETE_ERROR_INNER_NODE", "Cannot delete - Context not empty." },
	{ "STANDARD_DELETE_STATUS_DELETED", "Entry {0} removed." },

	{ "STANDARD_VIEW_ERROR", "Cannot view entry - {0}." },

	/* login panel */
	{ "STANDARD_LOGIN_TITLE", "LOGIN" },
	{ "STANDARD_LOGIN_LOGIN_BUTTON", "Login" },
	{ "STANDARD_LOGIN_SEARCH_BUTTON", "Search" },
	{ "STANDARD_LOGIN_STOP_SEARCH_BUTTON", "Stop" },
	{ "STANDARD_LOGIN_CLEAR_BUTTON", "Clear" },
	{ "STANDARD_LOGIN_USER_LABEL", "User" },
	{ "STANDARD_LOGIN_PASSWORD_LABEL", "Password" },
	{ "STANDARD_LOGIN_PROFILE_LABEL", "Profile" },
	{ "STANDARD_LOGIN_TABLE_TITLE", "Matching usernames" },
	{ "STANDARD_LOGIN_PASSWORD_ECHO_CHAR", "*" },
	{ "STANDARD_LOGIN_ERROR_FAILED_CONNECTION", "Login Failed - no server connection." },
	{ "STANDARD_LOGIN_ERROR_FAILED_AUTHENTICATION", "Login Failed - invalid password." },
	{ "STANDARD_LOGIN_STATUS_SUCCESSFUL", "Login successful to server {0}." },
	{ "STANDARD_LOGIN_STATUS_SEARCHING", "Searching users matching {0}." }, 
	{ "STANDARD_LOGIN_STATUS_SEARCH_RESULT", "{0} matching user(s) found." }, 
	{ "STANDARD_LOGIN_STATUS_SEARCH_ABORTED", "Search aborted." }, 

	/* ( property panel) */
	{ "STANDARD_PROPERTY_TITLE", "Properties" },
	{ "STANDARD_PROPERTY_SERVER_SUBTITLE", "Connection properties" },
	{ "STANDARD_PROPERTY_USER_SUBTITLE", "User properties" },
	{ "STANDARD_PROPERTY_SERVER_LABEL", "Server" },
	{ "STANDARD_PROPERTY_USER_LABEL", "Name" },
	{ "STANDARD_PROPERTY_PORT_LABEL", "Port" },
	{ "STANDARD_PROPERTY_PROFILE_LABEL", "Profile" },

	{ "STANDARD_INFO_TITLE", "Sun Directory Services 3.1 Deja" },

	/* display zero entries found error message */
	{ "SEARCH_ZERO_ENTRIES_FOUND_MESSAGE", "No entries were found matching the specified filter" }, 
	{ "SEARCH_ZERO_ENTRIES_FOUND_TITLE", "No entries found" }, 

	/*************************************************************************************************************/
	/* RADIUS EXTENSIONS */
	/*************************************************************************************************************/

{ "RADIUS_RU_SEARCH_USER_LABEL", "Search by login name"},
{ "RADIUS_RU_LIST_BLOCKED_ACCOUNTS_LABEL", "List blocked accounts"},
{ "RADIUS_RU_LIST_PPP_USER_LABEL" , "List PPP users"},
{ "RADIUS_RU_LIST_LOGIN_USER_LABEL" , "List LOGIN users"},
{ "RADIUS_RU_LIST_SLIP_USER_LABEL" , "List SLIP users"},
{ "RADIUS_RU_SEARCH_MAIL_LABEL", "Search by user mail address"},
{ "RADIUS_RU_SEARCH_NAME_LABEL", "Search by user name"},
{ "RADIUS_RU_SEARCH_NAME_UID_LABEL", "Search by name / mail"},
{ "RADIUS_RU_CN_ATTR_LABEL", "User Name"},
{ "RADIUS_CN_ATTR_LABEL", "Common Name"},
{ "RADIUS_RU_UID_ATTR_LABEL", "User ID"},
{ "RADIUS_RU_RADIUSAUTHFAILEDACCESS_ATTR_LABEL", "Failed Accesses"},
{ "RADIUS_RU_FRAMEDPROTOCOL_ATTR_LABEL", "Framed Protocol"},
{ "RADIUS_RU_GRPCHECKINFO_ATTR_LABEL", "Group Check Data"},
{ "RADIUS_RU_GRPREPLYINFO_ATTR_LABEL", "Group Reply Data"},
{ "RADIUS_RU_FRAMEDIPADDRESS_LABEL", "Framed IP Address"},
{ "RADIUS_RU_USERPASSWORD_LABEL", "User Standard Password"},
{ "RADIUS_RAS_SEARCH_NAME_LABEL", "Search by RAS name"},
{ "RADIUS_RAS_SEARCH_IPADDR_LABEL", "Search by RAS IP Address"},
{ "RADIUS_RAS_CN_ATTR_LABEL", "RAS Name"},
{ "RADIUS_RAS_IPHOSTNUMBER_ATTR_LABEL", "RAS Network Address"},
{ "RADIUS_RAS_SHAREDKEY_LABEL", "RAS Shared Key"},
{ "RADIUS_RU_PPP_PROFILE_LABEL","PPP Profile"},
{ "RADIUS_RU_SLIP_PROFILE_LABEL","SLIP Profile"},
{ "RADIUS_RU_LOGIN_PROFILE_LABEL","LOGIN Profile"},
{ "RADIUS_RU_RADIUSPPPPROFILE_ATTR_LABEL","PPP Profile Flag"},
{ "RADIUS_RU_RADIUSSLIPPROFILE_ATTR_LABEL","SLIP Profile Flag"},
{ "RADIUS_RU_RADIUSLOGINPROFILE_ATTR_LABEL","LOGIN Profile Flag"},
{ "RADIUS_RU_RADIUSPPPPASSWD_ATTR_LABEL","PPP Password"},
{ "RADIUS_RU_RADIUSSLIPPASSWD_ATTR_LABEL","SLIP Password"},
{ "RADIUS_RU_RADIUSLOGINPASSWD_ATTR_LABEL","LOGIN Password"},
{ "PROPERTY_FILE_DEFAULT_TAG" , "default" },
{ "REMOTEUSER_SEARCH_CHOICE_LABEL", "Remote User"},
{ "NAS_SEARCH_CHOICE_LABEL", "Remote Access Server"},
{ "RADIUS_SEARCH_FILTER_WILDCARD_IDENTIFIER","SPECIFY FILTER"},
{ "PREDEFINED_SEARCH_CHOICE_LABEL" , "Predefined Searches..."},
{ "PPP_PASSWORD_SEARCH_CHOICE_LABEL" , "PPP Password Users"},
{ "SLIP_PASSWORD_SEARCH_CHOICE_LABEL" , "SLIP Password Users"},
{ "LOGIN_PASSWORD_SEARCH_CHOICE_LABEL" , "LOGIN Password Users"},
{ "BLOCKED_ACCOUNTS_SEARCH_CHOICE_LABEL" , "Blocked Accounts"},
{ "RADIUS_SEARCH_TYPE_LABEL" , "Type of Search:"},
{ "RADIUS_DEFINED_SEARCHES_LABEL" , "Defined Searches:"},
{ "COMPLEX_SEARCH_CHOICE_LABEL" , "Complex searches"},
{ "REMOTEUSER_ADD_CHOICE_LABEL", "Remote User"},
{ "NAS_ADD_CHOICE_LABEL", "Remote Access Server"},
{ "RADIUS_ADD_TYPE_LABEL","Type of Add:"},
{ "RADIUS_ADD_PROFILE_LABEL","Defined Profiles:"},
{ "STANDARD_PROFILE" , "Standard Profile"},
{ "LIST_BLOCKED_ACCOUNTS","List Blocked Accounts"},
{ "RADIUS_NO_RIGHTS_TITLE","Incorrect Profile"},
{ "RADIUS_NO_RIGHTS_MESSAGE","A non-Radius entry can not be modified with a Radius Profile"},

	/* radius search panels search errors */
	{ "RADIUS_SEARCH_ERROR_SEARCH_ROOT_INVALID", "Search root {0} does not exist !" },
	{ "RADIUS_RU_CHECK_ROOT_PROPERTY", "RADIUS_RU_ROOT property needs to be set up in the Deja.properties file" },
	{ "RADIUS_RAS_CHECK_ROOT_PROPERTY", "RADIUS_RAS_ROOT property needs to be set up in the Deja.properties file" },

	/* radius create entry panel */
	{ "RADIUS_CREATE_SUBTITLE_NAME_CARD", "Step 1 : Define entry type, parent and entry name" },
	{ "RADIUS_CREATE_SUBTITLE_ATTRIBUTE_CARD", "Step 2 : Choose attribute from list and and insert value" },

	{ "STANDARD_CREATE_ATTRIBUTE_CARD_ADD_CHECK_BUTTON", "Chk Add" },
	{ "STANDARD_CREATE_ATTRIBUTE_CARD_ADD_REPLY_BUTTON", "Rpl Add" },
	{ "STANDARD_CREATE_ATTRIBUTE_CARD_DELETE_CHECK_BUTTON", "Chk Delete" },
	{ "STANDARD_CREATE_ATTRIBUTE_CARD_DELETE_REPLY_BUTTON", "Rpl Delete" },

};

}
