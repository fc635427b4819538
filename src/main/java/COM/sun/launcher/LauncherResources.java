/*
 * Supplies the default text for the launcher's dialogs, command-line prompts and log lines as a
 * ListResourceBundle. Each public int constant is a message code, and the contents table turns it
 * into a lookup key by putting "MSG" in front of it, so code 23 is found under "MSG23". A lookup
 * through the standard ResourceBundle methods with such a key returns the matching string. Many of
 * those strings carry a {0} slot for a disc name, product, path or time. The German class in the
 * same package repeats the same codes, so its keys line up with these.
 */
package com.sun.launcher;

import java.util.ListResourceBundle;

/**
 * Has no locale suffix, so it is the base bundle for this name: locale variants loaded through
 * getBundle use it as their parent and fall back to it for any key they lack.
 */
public class LauncherResources extends ListResourceBundle
{	
	/**
	 * Codes 1 to 5 cover the insert-disc prompt: its header, the request naming the disc in {0},
	 * and the OK and skip wording. Every code in the class must be unique, because two constants
	 * with one number build the same key and, when the table is loaded, the later pair replaces
	 * the earlier one.
	 */
	public static final int MSG_HDR_INSERTCD 			= 1;
	public static final int MSG_PLEASE_INSERTCD 		= 2;
	public static final int MSG_CLICK_OK 				= 3;
	public static final int MSG_SKIP 					= 4;
	public static final int MSG_CLICK_SKIP 				= 5;
	
	/**
	 * Codes 11 to 17 cover the launch step, including the retry question whose two answers are
	 * codes 15 and 16. The doubled MSG_ in the name of code 17 is part of the name only; its key
	 * is still "MSG17".
	 */
	public static final int MSG_HDR_LAUNCHING 			= 11;
	public static final int MSG_LAUNCHING 				= 12;
	public static final int MSG_LAUNCHING_FOR 			= 13;
	public static final int MSG_UNABLE_TO_LAUNCH 		= 14;
	public static final int MSG_TRY_AGAIN 				= 15;
	public static final int MSG_PROCEED_NEXT 			= 16;
	public static final int MSG_MSG_UNABLE_TO_LAUNCH_PROCEEDING = 17;
	
	/**
	 * Codes 21 to 25 cover reading the disc; 23 and 24 separate an unreadable disc from a wrong
	 * one, and each names the expected disc in {0}.
	 */
	public static final int MSG_HDR_LOADING_CD 			= 21;
	public static final int MSG_READING_CD 				= 22;
	public static final int MSG_CD_MOUNT_FAILED 		= 23;
	public static final int MSG_CD_MOUNT_FAILED_WRONGCD = 24;
	public static final int MSG_OK 						= 25;
	
	/**
	 * The two exit texts differ in what {0} names: a place where no data was found, or a file that
	 * does not exist.
	 */
	public static final int MSG_EXITING_LAUNCHER 		= 31;
	public static final int MSG_EXITING_FILE_DOES_NOT_EXIST = 32;
	
	/**
	 * Code 42 wraps a button label in <bold> tags, and that label repeats the value of code 43, so
	 * rewording one leaves the two out of step.
	 */
	public static final int MSG_REBOOT 					= 41;
	public static final int MSG_REBOOT_CONTINUE 		= 42;
	public static final int MSG_REBOOT_NOW 				= 43;
	public static final int MSG_PREPARING_TO_REBOOT 	= 44;
	
	/**
	 * Codes 50 to 61 are log-line texts kept apart from the on-screen codes that say similar
	 * things (55 matches 13 without "Please Wait"), so log and dialog wording can change
	 * independently. Code 50 here and code 80 below put a time into {0}.
	 */
	public static final int MSG_LOG_LAUNCHER_TIMESTAMP	= 50;
	public static final int MSG_LOG_CDNAME				= 51;
	public static final int MSG_LOG_NET_MOUNT_OK 		= 52;
	public static final int MSG_LOG_SKIP_BY_USER 		= 53;
	public static final int MSG_LOG_LAUNCHING 			= 54;
	public static final int MSG_LOG_LAUNCHING_FOR 		= 55;
	public static final int MSG_LOG_CD_MOUNT_FAILED 	= 56;
	public static final int MSG_LOG_CD_MOUNT_FAILED_WRONGCD = 57;
	public static final int MSG_LOG_LAUNCH_FAILED 		= 58;
	public static final int MSG_LOG_INSTALLER_COMPLETE 	= 59;
	public static final int MSG_LOG_PROCEEDING 			= 60;
	public static final int MSG_LOG_TRY_AGAIN 			= 61;
	
	/**
	 * Codes 70 to 76 name install sets and their closing lines; 73 and 74 are unused. Code 72
	 * names a fixed part 2, while code 301 takes the part number in {0}.
	 */
	public static final int MSG_SOLARIS2_SW 			= 70;
	public static final int MSG_NO_FUNCTION 			= 71;
	public static final int MSG_SOL_OP_ENV_2OF2			= 72;
	public static final int MSG_ADDITIONAL_SW 			= 75;
	public static final int MSG_END_POSTINSTALL 		= 76;
	
	public static final int MSG_LOG_LAUNCHER_COMPLETE 	= 80;
	
	/**
	 * Codes 90 to 98 serve the media choice: 93 and 94 are the two choices, and 96 to 98 are the
	 * confirm-skip question and its two answers.
	 */
	public static final int MSG_HDR_INSTALLER_MEDIA		= 90;
	public static final int MSG_PLEASE_SPECIFY_MEDIA 	= 91;
	public static final int MSG_MEDIA 					= 92;
	public static final int MSG_CD 						= 93;
	public static final int MSG_NET 					= 94;
	public static final int MSG_NET_CLICK_SKIP			= 95;
	
	public static final int MSG_MEDIA_SURE_SKIP 		= 96;
	public static final int MSG_MEDIA_SKIP 				= 97;
	public static final int MSG_MEDIA_CONTINUE_INSTALL 	= 98;
	
	/**
	 * Code 104 shows the server:/path form; codes 203, 204 and 210 describe ways an entry can miss
	 * that form.
	 */
	public static final int MSG_HDR_SPECIFY_PATH		= 100;
	public static final int MSG_PLEASE_SPECIFY_PATH 	= 101;
	public static final int MSG_SKIP_PANEL 				= 102;
	public static final int MSG_SKIP_BUTTON 			= 103;
	public static final int MSG_PATH_EXAMPLE 			= 104;
	
	/**
	 * Code 110 labels the disc choice when it is shown as already in use, and 111 explains why it
	 * is disabled.
	 */
	public static final int MSG_CD_IN_USE 				= 110;
	public static final int MSG_CD_ALREADY_IN_USE 		= 111;
	
	/**
	 * Codes 198 to 210 are header and result texts for checking and mounting a network path. The
	 * names from 199 on lack the MSG_ prefix, but their keys are still "MSG199" to "MSG210". Codes
	 * 199 and 200 map to empty strings, so a lookup for them returns "" rather than throwing
	 * MissingResourceException.
	 */
	public static final int MSG_QUERY_HDR_UNABLE_TO_MOUNT 	= 198;
	public static final int PARSE_SUCCESS               = 199;  
    public static final int MOUNT_SUCCESS               = 200;  
	public static final int MOUNT_FAILED               	= 201;
	public static final int ABSPATH_DOESNOT_EXIST       = 202;
	public static final int COLON_NOT_FOUND             = 203;
	public static final int MISSING_SERVER_NAME         = 204;
	public static final int SERVER_DOWN                 = 205;
	public static final int SERVER_UNKNOWN              = 206;
	public static final int PATH_NOT_ABSOLUTE           = 207;
	public static final int MAYBE_NOT_EXPORTED          = 208;
	public static final int EMPTY_SERVERPATH            = 209;
	public static final int SERVER_NO_PATH              = 210;
	
	public static final int MSG_WRONG_PATH 						= 220;
	
	/**
	 * Codes 250 to 252 are item-kind labels ending in a colon, and 253 is the heading of the list
	 * of items not installed.
	 */
	public static final int MSG_PATCH 							= 250;
	public static final int MSG_PACKAGE 						= 251;
	public static final int MSG_SCRIPT 							= 252;
	public static final int MSG_ITEMS_NOT_INSTALLED 			= 253;
	
	public static final int MSG_SOL_PKGS_PARTN					= 301;
	
	
	// Output when running from command line.
	public static final int MSG_CLI_INSERT_AND_PRESS_ENTER 		= 500;
	/**
	 * Codes 502, 508 and 510 hold single characters ("S", "B", "!") rather than sentences, while
	 * 501, 504, 506, 507 and 509 each have one {0} slot.
	 */
	public static final int MSG_CLI_ENTER_S_TO_SKIP 			= 501;
	public static final int MSG_CLI_SVAL 						= 502;
	public static final int MSG_CLI_REBOOT_CONTINUE 			= 503;
	public static final int MSG_CLI_ALT_SKIP 					= 504;
	public static final int MSG_CLI_SKIP						= 505;
	public static final int MSG_CLI_CHOOSE_SKIP					= 506;
	public static final int MSG_CLI_OR_ENTER_B					= 507;
	public static final int MSG_CLI_BACKVAL						= 508;
	public static final int MSG_CLI_BANG_EXITS					= 509;
	public static final int MSG_CLI_EXIT_VAL					= 510;
	
	/**
	 * Each row is a key and its value; the key is "MSG" joined with the decimal digits of the
	 * code, e.g. MSG_CLI_SVAL gives "MSG502". Row order does not affect lookup. The last row's key
	 * "MSG121" is written out with no constant, so a constant later given the value 121 would
	 * share its key. A null key or value makes ListResourceBundle throw NullPointerException when
	 * the table is loaded.
	 */
	static final Object[][] contents = {
		
		{ "MSG" + MSG_CLI_INSERT_AND_PRESS_ENTER,	"After you insert the disc, please press Enter. " },
		{ "MSG" + MSG_CLI_ENTER_S_TO_SKIP,          "Enter {0} to skip this disc and go on to the next one. " },
		{ "MSG" + MSG_CLI_SVAL,  					"S" },
		{ "MSG" + MSG_CLI_REBOOT_CONTINUE,  		"<Press Return to reboot the system> " },
		{ "MSG" + MSG_CLI_ALT_SKIP,  				"If you do not wish to install at this time, enter {0} to skip." },
		{ "MSG" + MSG_CLI_SKIP,  					"Skip" },
		{ "MSG" + MSG_CLI_CHOOSE_SKIP,  			"Alternatively, choose the selection for \"{0}\" to skip this disc and go on to the next one." },
		{ "MSG" + MSG_CLI_OR_ENTER_B,  				"To select a different media, enter {0} to go Back. " },
		{ "MSG" + MSG_CLI_BACKVAL,  				"B" },
		{ "MSG" + MSG_CLI_BANG_EXITS,  				"\"{0}\" exits" },
		{ "MSG" + MSG_CLI_EXIT_VAL,  				"!" },
		{ "MSG" + MSG_HDR_INSERTCD, 				"Insert Disc" },
		{ "MSG" + MSG_PLEASE_INSERTCD, 				"Please insert the CD/DVD for {0}." },
		{ "MSG" + MSG_CLICK_OK, 					"After you insert the disc, click OK." },
		{ "MSG" + MSG_SKIP, 						"  Skip CD/DVD" },
		
		
		{ "MSG" + MSG_CLICK_SKIP, 					"To skip this CD/DVD and go on to the next one, click Skip CD/DVD" },
		
		{ "MSG" + MSG_HDR_LAUNCHING, 				"Launching Installer..." },
		{ "MSG" + MSG_LAUNCHING, 					"Launching installer. Please Wait..."},
		{ "MSG" + MSG_LAUNCHING_FOR, 				"Launching installer for {0}. Please Wait..." },
		{ "MSG" + MSG_UNABLE_TO_LAUNCH, 			"Unable to launch installer. Would you like to try again or proceed to the next CD/DVD?"},
		{ "MSG" + MSG_TRY_AGAIN, 					"Try Again" },
		{ "MSG" + MSG_PROCEED_NEXT, 				"Proceed to Next CD/DVD" },
		{ "MSG" + MSG_MSG_UNABLE_TO_LAUNCH_PROCEEDING, "Unable to launch installer. Proceeding to next Disc."},
		
		{ "MSG" + MSG_HDR_LOADING_CD, 				"Reading CD/DVD..." },
		{ "MSG" + MSG_READING_CD, 					"Reading {0}...." },
		{ "MSG" + MSG_CD_MOUNT_FAILED, 				"Unable to read disc for {0}. Please try again." },
		{ "MSG" + MSG_CD_MOUNT_FAILED_WRONGCD, 		"The disc you inserted is not the correct CD/DVD for {0}. Please try again." },   
		{ "MSG" + MSG_OK, 							"OK" },
		
		{ "MSG" + MSG_EXITING_LAUNCHER, 			"Exiting launcher. No data found in {0}" },
		{ "MSG" + MSG_EXITING_FILE_DOES_NOT_EXIST, 	"Exiting launcher. File {0} does not exist." },
		
		{ "MSG" + MSG_REBOOT, 						"Reboot" },
		{ "MSG" + MSG_REBOOT_CONTINUE, 				"Press <bold>Reboot Now</bold> to continue" },
		{ "MSG" + MSG_REBOOT_NOW, 					"Reboot Now" },
		{ "MSG" + MSG_PREPARING_TO_REBOOT, 			"Preparing to Reboot..." },
		
		{ "MSG" + MSG_LOG_LAUNCHER_TIMESTAMP, 		"Starting Web Start launcher at {0}." },
		{ "MSG" + MSG_LOG_CDNAME, 					"Processing {0}..." },
		{ "MSG" + MSG_LOG_NET_MOUNT_OK, 			"Mounted image from {0}." },
		{ "MSG" + MSG_LOG_SKIP_BY_USER, 			"{0} skipped by user." },
		{ "MSG" + MSG_LOG_LAUNCHING, 				"Launching installer..."},
		{ "MSG" + MSG_LOG_LAUNCHING_FOR, 			"Launching installer for {0}..." },
		{ "MSG" + MSG_LOG_CD_MOUNT_FAILED, 			"Unable to read {0}." },
		{ "MSG" + MSG_LOG_CD_MOUNT_FAILED_WRONGCD, 	"The disc you inserted is not the {0}." },   
		{ "MSG" + MSG_LOG_LAUNCH_FAILED, 			"Unable to launch installer." },
		{ "MSG" + MSG_LOG_INSTALLER_COMPLETE, 		"Installer has exited. Proceeding to next disc." },
		{ "MSG" + MSG_LOG_PROCEEDING, 				"Proceeding to next disc." },
		{ "MSG" + MSG_LOG_TRY_AGAIN, 				"Trying again." },
		
		{ "MSG" + MSG_SOLARIS2_SW, 					"Solaris 10 Software" },
		{ "MSG" + MSG_NO_FUNCTION, 					"End of Solaris 10 packages (part 2) installation." },
		{ "MSG" + MSG_SOL_OP_ENV_2OF2, 				"Solaris 10 packages (part 2)" },
		{ "MSG" + MSG_ADDITIONAL_SW, 				"Additional Software"},
		{ "MSG" + MSG_END_POSTINSTALL, 				"End of Additional Software installation." },
		
		{ "MSG" + MSG_LOG_LAUNCHER_COMPLETE, 		"Web Start launch processing complete at {0}." },
		
		{ "MSG" + MSG_HDR_INSTALLER_MEDIA, 			"Specify Media" },
		{ "MSG" + MSG_PLEASE_SPECIFY_MEDIA, 		"Please specify the media from which you will install {0}." },
		{ "MSG" + MSG_MEDIA, 						"Media:" },
		{ "MSG" + MSG_CD, 							"CD/DVD"},
		{ "MSG" + MSG_NET, 							"Network File System" },
		{ "MSG" + MSG_NET_CLICK_SKIP, 				"To skip installation of {0}, click Skip." },
		{ "MSG" + MSG_MEDIA_SURE_SKIP, 				"Are you sure you want to skip the installation of {0}?" },
		{ "MSG" + MSG_MEDIA_SKIP, 					"Skip Installation" },
		{ "MSG" + MSG_MEDIA_CONTINUE_INSTALL, 		"Continue Installation" },
		
		{ "MSG" + MSG_HDR_SPECIFY_PATH, 			"Specify Network File System Path" },
		{ "MSG" + MSG_PLEASE_SPECIFY_PATH, 			"Please specify the path to the network file system from which you will install {0}." },
		{ "MSG" + MSG_SKIP_PANEL, 					"To skip this panel and go on to the next CD/DVD, click Skip." },
		{ "MSG" + MSG_SKIP_BUTTON, 					"  Skip" },
		{ "MSG" + MSG_PATH_EXAMPLE, 				"Example:   server:/path_to_install_area"},
		
		{ "MSG" + MSG_CD_IN_USE, 					"CD/DVD (already in use)" },
		{ "MSG" + MSG_CD_ALREADY_IN_USE, 			"This selection is disabled because it is already in use by the system." },
		
		{ "MSG" + MSG_QUERY_HDR_UNABLE_TO_MOUNT, 	"Unable to Access Path" },
		{ "MSG" + PARSE_SUCCESS, 					"" },
		{ "MSG" + MOUNT_SUCCESS, 					"" },
		{ "MSG" + MOUNT_FAILED, 					"Unable to mount the specified network file system path." },
		{ "MSG" + ABSPATH_DOESNOT_EXIST, 			"The directory you specified does not exist or is not accessible." },
		{ "MSG" + COLON_NOT_FOUND, 					"The specified pathname must contain a colon to be valid." },
		{ "MSG" + MISSING_SERVER_NAME, 				"The specified pathname must contain a server name." },
		{ "MSG" + SERVER_DOWN, 						"The server you specified is not responding." },
		{ "MSG" + SERVER_UNKNOWN, 					"The server you specified is unknown." },
		{ "MSG" + PATH_NOT_ABSOLUTE, 				"The path you specified is not an absolute pathname." },
		{ "MSG" + MAYBE_NOT_EXPORTED, 				"Unable to mount network file system. Make sure that the specified path exists and has been exported." },
		{ "MSG" + EMPTY_SERVERPATH, 				"You have not specified a value for the path." },
		{ "MSG" + SERVER_NO_PATH, 					"You have specified a server, but not a path." },
		
		{ "MSG" + MSG_WRONG_PATH, 					"The path you specified does not contain the image for {0}. Please try again." },

		{ "MSG" + MSG_PATCH, 						"patch:" },
		{ "MSG" + MSG_PACKAGE, 						"package:" },
		{ "MSG" + MSG_SCRIPT,                       "script:" },
		{ "MSG" + MSG_ITEMS_NOT_INSTALLED, 			"The following items may not have been installed or executed:" },
		
		{ "MSG" + MSG_SOL_PKGS_PARTN,   			"Solaris 10 packages (part {0})" },
		
		{ "MSG121",  "Please wait while the system is initializing..."},
	};
				
	
	
	/**
	 * Returns the shared static array itself. ListResourceBundle copies the pairs into its own map
	 * at the first lookup, so changes made to the array after that point do not reach lookups.
	 */
	public Object[][] getContents()
	{     
		return contents;
	}
	
}
