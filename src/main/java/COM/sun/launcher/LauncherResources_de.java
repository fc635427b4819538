/*
 * Supplies German text for the same launcher dialogs, command-line prompts and log lines as the
 * base bundle, as a ListResourceBundle. It redeclares every message code with the same number as
 * the base class and builds keys the same way, "MSG" followed by the code. Those equal keys are
 * what let a lookup under the German locale return these strings in place of the defaults. Every
 * key in the base table also appears here, so no key currently falls back to the parent; a key
 * dropped from this table would show the base text instead.
 */
package com.sun.launcher;

import java.util.ListResourceBundle;

/**
 * Found by the "_de" suffix: getBundle picks this class for a German locale and makes the
 * unsuffixed class its parent.
 */
public class LauncherResources_de extends ListResourceBundle
{	
	/**
	 * These numbers must stay equal to the base class's: a code changed here alone moves the
	 * German text to a different key, and the original key then shows the base text.
	 */
	public static final int MSG_HDR_INSERTCD 			= 1;
	public static final int MSG_PLEASE_INSERTCD 		= 2;
	public static final int MSG_CLICK_OK 				= 3;
	public static final int MSG_SKIP 					= 4;
	public static final int MSG_CLICK_SKIP 				= 5;
	
	/**
	 * Codes 11 to 17 cover the launch step; 15 and 16 are the two answers to the question in 14.
	 */
	public static final int MSG_HDR_LAUNCHING 			= 11;
	public static final int MSG_LAUNCHING 				= 12;
	public static final int MSG_LAUNCHING_FOR 			= 13;
	public static final int MSG_UNABLE_TO_LAUNCH 		= 14;
	public static final int MSG_TRY_AGAIN 				= 15;
	public static final int MSG_PROCEED_NEXT 			= 16;
	public static final int MSG_MSG_UNABLE_TO_LAUNCH_PROCEEDING = 17;
	
	/**
	 * Codes 23 and 24 separate an unreadable disc from a wrong one, each naming the expected disc
	 * in {0}.
	 */
	public static final int MSG_HDR_LOADING_CD 			= 21;
	public static final int MSG_READING_CD 				= 22;
	public static final int MSG_CD_MOUNT_FAILED 		= 23;
	public static final int MSG_CD_MOUNT_FAILED_WRONGCD = 24;
	public static final int MSG_OK 						= 25;
	
	/**
	 * Exit texts: {0} is where no data was found, or the file that does not exist.
	 */
	public static final int MSG_EXITING_LAUNCHER 		= 31;
	public static final int MSG_EXITING_FILE_DOES_NOT_EXIST = 32;
	
	/**
	 * Code 42 wraps a button label in <bold> tags, and that label repeats the value of code 43,
	 * "Jetzt neu starten", so the two must be changed together.
	 */
	public static final int MSG_REBOOT 					= 41;
	public static final int MSG_REBOOT_CONTINUE 		= 42;
	public static final int MSG_REBOOT_NOW 				= 43;
	public static final int MSG_PREPARING_TO_REBOOT 	= 44;
	
	/**
	 * Log-line codes kept apart from the on-screen ones; codes 50 and 80 each put a time into {0}.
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
	 * Install-set names and closing lines; 72 names a fixed part 2, while 301 takes the part
	 * number in {0}.
	 */
	public static final int MSG_SOLARIS2_SW 			= 70;
	public static final int MSG_NO_FUNCTION 			= 71;
	public static final int MSG_SOL_OP_ENV_2OF2			= 72;

	/**
	 * Codes 73 and 74 are unused here and in the base class.
	 */
	public static final int MSG_ADDITIONAL_SW 			= 75;
	public static final int MSG_END_POSTINSTALL 		= 76;
	
	public static final int MSG_LOG_LAUNCHER_COMPLETE 	= 80;
	
	/**
	 * Codes 93 and 94 are the two media choices; 96 to 98 are the confirm-skip question and its
	 * answers.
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
	 * Code 104 shows the server:/path form in German wording; the example path is translated, the
	 * server:/ form is not.
	 */
	public static final int MSG_HDR_SPECIFY_PATH		= 100;
	public static final int MSG_PLEASE_SPECIFY_PATH 	= 101;
	public static final int MSG_SKIP_PANEL 				= 102;
	public static final int MSG_SKIP_BUTTON 			= 103;
	public static final int MSG_PATH_EXAMPLE 			= 104;
	
	/**
	 * Code 110 labels the disc choice when it is shown as in use, and 111 explains why it is
	 * disabled.
	 */
	public static final int MSG_CD_IN_USE 				= 110;
	public static final int MSG_CD_ALREADY_IN_USE 		= 111;
	
	/**
	 * Names from 199 on lack the MSG_ prefix, but the keys are still "MSG199" to "MSG210". Codes
	 * 199 and 200 map to empty strings, so a lookup for them returns "" rather than throwing
	 * MissingResourceException; 198 is the header for the error texts.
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
	
	/**
	 * Code 220 reports a path that holds no image for the product named in {0}.
	 */
	public static final int MSG_WRONG_PATH 						= 220;
	
	/**
	 * Codes 250 to 252 are item-kind labels ending in a colon, used under the heading in 253.
	 */
	public static final int MSG_PATCH 							= 250;
	public static final int MSG_PACKAGE 						= 251;
	public static final int MSG_SCRIPT 							= 252;
	public static final int MSG_ITEMS_NOT_INSTALLED 			= 253;
	
	/**
	 * The part number is taken from {0}, unlike the fixed part 2 in code 72.
	 */
	public static final int MSG_SOL_PKGS_PARTN					= 301;
	
	
	// Output when running from command line.
	public static final int MSG_CLI_INSERT_AND_PRESS_ENTER 		= 500;
	/**
	 * The command-line texts 501, 504, 506, 507 and 509 each have one {0} slot; the German
	 * versions of 504, 506 and 509 put it in quotes.
	 */
	public static final int MSG_CLI_ENTER_S_TO_SKIP 			= 501;
	/**
	 * Its value here is "b", not the base bundle's "S", so the single character a German user sees
	 * differs from the default one.
	 */
	public static final int MSG_CLI_SVAL 						= 502;
	public static final int MSG_CLI_REBOOT_CONTINUE 			= 503;
	public static final int MSG_CLI_ALT_SKIP 					= 504;
	public static final int MSG_CLI_SKIP						= 505;
	public static final int MSG_CLI_CHOOSE_SKIP					= 506;
	public static final int MSG_CLI_OR_ENTER_B					= 507;
	/**
	 * Its value here is "D", where the base bundle has "B".
	 */
	public static final int MSG_CLI_BACKVAL						= 508;
	public static final int MSG_CLI_BANG_EXITS					= 509;
	/**
	 * The exit character "!" is the same in both bundles.
	 */
	public static final int MSG_CLI_EXIT_VAL					= 510;
	
	/**
	 * Same key scheme as the base table: "MSG" joined with the decimal digits of the code, e.g.
	 * "MSG502". Row order does not matter. A repeated key lets the later row win, and a null key
	 * or value makes ListResourceBundle throw NullPointerException at load. The last row uses the
	 * literal key "MSG121", which has no constant in either class.
	 */
	static final Object[][] contents = {
		
		{ "MSG" + MSG_CLI_INSERT_AND_PRESS_ENTER,	"Drücken Sie nach dem Einlegen des Datenträgers die Eingabetaste. " },
		{ "MSG" + MSG_CLI_ENTER_S_TO_SKIP,          "Geben Sie {0} ein, um diesen Datenträger zu überspringen und mit dem nächsten fortzufahren. " },
		{ "MSG" + MSG_CLI_SVAL,  					"b" },
		{ "MSG" + MSG_CLI_REBOOT_CONTINUE,  		"<Drücken Sie die Eingabetaste, um das System neu zu starten.> " },
		{ "MSG" + MSG_CLI_ALT_SKIP,  				"Wenn Sie die Installation nicht jetzt vornehmen möchten, geben Sie \"{0}\" ein, um diese zu überspringen." },
		{ "MSG" + MSG_CLI_SKIP,  					"Überspringen" },
		{ "MSG" + MSG_CLI_CHOOSE_SKIP,  			"Oder wählen Sie die Option für \"{0}\", um diesen Datenträger zu überspringen und mit dem nächsten fortzufahren." },
		{ "MSG" + MSG_CLI_OR_ENTER_B,  				"Geben Sie {0} ein, um zurückzugehen und ein anderes Medium auszuwählen. " },
		{ "MSG" + MSG_CLI_BACKVAL,  				"D" },
		{ "MSG" + MSG_CLI_BANG_EXITS,  				"\"{0}\" beendet" },
		{ "MSG" + MSG_CLI_EXIT_VAL,  				"!" },
		{ "MSG" + MSG_HDR_INSERTCD, 				"Datenträger einlegen" },
		{ "MSG" + MSG_PLEASE_INSERTCD, 				"Bitte legen Sie die CD/DVD für {0} ein." },
		{ "MSG" + MSG_CLICK_OK, 					"Klicken Sie nach dem Einlegen des Datenträgers auf OK." },
		{ "MSG" + MSG_SKIP, 						"  CD/DVD überspringen" },
		
		
		{ "MSG" + MSG_CLICK_SKIP, 					"Um diese CD/DVD zu überspringen und mit der nächsten fortzufahren, klicken Sie auf \"CD/DVD überspringen\"" },
		
		{ "MSG" + MSG_HDR_LAUNCHING, 				"Installationsprogramm wird gestartet..." },
		{ "MSG" + MSG_LAUNCHING, 					"Installationsprogramm wird gestartet. Bitte warten..."},
		{ "MSG" + MSG_LAUNCHING_FOR, 				"Installationsprogramm für {0} wird gestartet. Bitte warten..." },
		{ "MSG" + MSG_UNABLE_TO_LAUNCH, 			"Installationsprogramm kann nicht gestartet werden. Möchten Sie es nochmals versuchen oder mit der nächsten CD/DVD fortfahren?"},
		{ "MSG" + MSG_TRY_AGAIN, 					"Erneut versuchen" },
		{ "MSG" + MSG_PROCEED_NEXT, 				"Mit der nächsten CD/DVD fortfahren" },
		{ "MSG" + MSG_MSG_UNABLE_TO_LAUNCH_PROCEEDING, "Installationsprogramm kann nicht gestartet werden. Es wird mit der nächsten CD/DVD fortgefahren."},
		
		{ "MSG" + MSG_HDR_LOADING_CD, 				"CD/DVD wird gelesen..." },
		{ "MSG" + MSG_READING_CD, 					"{0} wird gelesen...." },
		{ "MSG" + MSG_CD_MOUNT_FAILED, 				"Die CD/DVD für {0} kann nicht gelesen werden. Bitte versuchen Sie es noch einmal." },
		{ "MSG" + MSG_CD_MOUNT_FAILED_WRONGCD, 		"Die CD/DVD, die Sie eingelegt haben, ist nicht die richtige für {0}. Bitte versuchen Sie es noch einmal." },   
		{ "MSG" + MSG_OK, 							"OK" },
		
		{ "MSG" + MSG_EXITING_LAUNCHER, 			"Launcher wird beendet. Keine Daten in {0} gefunden" },
		{ "MSG" + MSG_EXITING_FILE_DOES_NOT_EXIST, 	"Launcher wird beendet. Datei {0} existiert nicht." },
		
		{ "MSG" + MSG_REBOOT, 						"Neustart" },
		{ "MSG" + MSG_REBOOT_CONTINUE, 				"Klicken Sie auf <bold>Jetzt neu starten</bold>, um fortzufahren" },
		{ "MSG" + MSG_REBOOT_NOW, 					"Jetzt neu starten" },
		{ "MSG" + MSG_PREPARING_TO_REBOOT, 			"Neustart wird vorbereitet..." },
		
		{ "MSG" + MSG_LOG_LAUNCHER_TIMESTAMP, 		"Web Start Launcher wird bei {0} gestartet." },
		{ "MSG" + MSG_LOG_CDNAME, 					"{0} wird verarbeitet..." },
		{ "MSG" + MSG_LOG_NET_MOUNT_OK, 			"Eingehängtes Bild von {0}." },
		{ "MSG" + MSG_LOG_SKIP_BY_USER, 			"{0} von Benutzer übersprungen." },
		{ "MSG" + MSG_LOG_LAUNCHING, 				"Installationsprogramm wird gestartet..."},
		{ "MSG" + MSG_LOG_LAUNCHING_FOR, 			"Installationsprogramm für {0} wird gestartet..." },
		{ "MSG" + MSG_LOG_CD_MOUNT_FAILED, 			"Kann {0} nicht lesen." },
		{ "MSG" + MSG_LOG_CD_MOUNT_FAILED_WRONGCD, 	"Die CD/DVD, die Sie eingelegt haben, ist nicht die {0}." },   
		{ "MSG" + MSG_LOG_LAUNCH_FAILED, 			"Installationsprogramm kann nicht gestartet werden." },
		{ "MSG" + MSG_LOG_INSTALLER_COMPLETE, 		"Das Installationsprogramm ist zu Ende. Es wird mit der nächsten CD/DVD fortgefahren." },
		{ "MSG" + MSG_LOG_PROCEEDING, 				"Es wird mit der nächsten CD/DVD fortgefahren." },
		{ "MSG" + MSG_LOG_TRY_AGAIN, 				"Erneuter Versuch" },
		
		{ "MSG" + MSG_SOLARIS2_SW, 					"Solaris 10 Software" },
		{ "MSG" + MSG_NO_FUNCTION, 					"Die Installation der Solaris 10-Packages (Teil 2) ist abgeschlossen." },
		{ "MSG" + MSG_SOL_OP_ENV_2OF2, 				"Solaris 10-Packages (Teil 2)" },
		{ "MSG" + MSG_ADDITIONAL_SW, 				"Zusatz-Software"},
		{ "MSG" + MSG_END_POSTINSTALL, 				"Die Installation der Zusatz-Software ist abgeschlossen." },
		
		{ "MSG" + MSG_LOG_LAUNCHER_COMPLETE, 		"Die Web Start Launch-Verarbeitung bei {0} ist abgeschlossen." },
		
		{ "MSG" + MSG_HDR_INSTALLER_MEDIA, 			"Medien angeben" },
		{ "MSG" + MSG_PLEASE_SPECIFY_MEDIA, 		"Bitte geben Sie das Medium an, von dem Sie {0} installieren möchten." },
		{ "MSG" + MSG_MEDIA, 						"Medien:" },
		{ "MSG" + MSG_CD, 							"CD/DVD"},
		{ "MSG" + MSG_NET, 							"Netzwerkdateisystem" },
		{ "MSG" + MSG_NET_CLICK_SKIP, 				"Klicken Sie auf \"Überspringen\", um die Installation von {0} zu überspringen." },
		{ "MSG" + MSG_MEDIA_SURE_SKIP, 				"Soll die Installation von {0} wirklich übersprungen werden?" },
		{ "MSG" + MSG_MEDIA_SKIP, 					"Installation überspringen" },
		{ "MSG" + MSG_MEDIA_CONTINUE_INSTALL, 		"Installation fortsetzen" },
		
		{ "MSG" + MSG_HDR_SPECIFY_PATH, 			"Pfad für Netzwerkdateisystem angeben" },
		{ "MSG" + MSG_PLEASE_SPECIFY_PATH, 			"Bitte geben Sie den Pfad zu dem Netzwerkdateisystem an, von welchem aus {0} installiert werden soll." },
		{ "MSG" + MSG_SKIP_PANEL, 					"Um diesen Bildschirm zu überspringen und mit der nächsten CD/DVD fortzufahren, klicken Sie auf \"Überspringen\"" },
		{ "MSG" + MSG_SKIP_BUTTON, 					"  Überspringen" },
		{ "MSG" + MSG_PATH_EXAMPLE, 				"Beispiel:   server:/pfad_zum_installationsbereich"},
		
		{ "MSG" + MSG_CD_IN_USE, 					"CD/DVD (wird bereits verwendet)" },
		{ "MSG" + MSG_CD_ALREADY_IN_USE, 			"Diese Option ist deaktiviert, da sie bereits vom System verwendet wird." },
		
		{ "MSG" + MSG_QUERY_HDR_UNABLE_TO_MOUNT, 	"Auf den Pfad kann nicht zugegriffen werden." },
		{ "MSG" + PARSE_SUCCESS, 					"" },
		{ "MSG" + MOUNT_SUCCESS, 					"" },
		{ "MSG" + MOUNT_FAILED, 					"Angegebener Netzwerkdateisystempfad kann nicht eingehängt werden." },
		{ "MSG" + ABSPATH_DOESNOT_EXIST, 			"Das angegebene Verzeichnis existiert nicht oder es kann nicht darauf zugegriffen werden." },
		{ "MSG" + COLON_NOT_FOUND, 					"Der angegebene Pfadname muss einen Doppelpunkt enthalten, um gültig zu sein." },
		{ "MSG" + MISSING_SERVER_NAME, 				"Der angegebene Pfadname muss einen Server-Namen enthalten." },
		{ "MSG" + SERVER_DOWN, 						"Der angegebene Server antwortet nicht." },
		{ "MSG" + SERVER_UNKNOWN, 					"Der angegebene Server ist unbekannt." },
		{ "MSG" + PATH_NOT_ABSOLUTE, 				"Bei dem angegebenen Pfad handelt es sich nicht um einen absoluten Pfadnamen." },
		{ "MSG" + MAYBE_NOT_EXPORTED, 				"Netzwerkdateisystem kann nicht eingehängt werden. Stellen Sie sicher, dass der angegebene Pfad existiert und exportiert wurde." },
		{ "MSG" + EMPTY_SERVERPATH, 				"Sie haben keinen Wert für den Pfad angegeben." },
		{ "MSG" + SERVER_NO_PATH, 					"Sie haben einen Server, aber keinen Pfad angegeben." },
		
		{ "MSG" + MSG_WRONG_PATH, 					"Der Pfad, den Sie angegeben haben, enthält nicht das Abbild für {0}. Bitte versuchen Sie es noch einmal." },

		{ "MSG" + MSG_PATCH, 						"Patch:" },
		{ "MSG" + MSG_PACKAGE, 						"Package:" },
		{ "MSG" + MSG_SCRIPT,                       "Skript:" },
		{ "MSG" + MSG_ITEMS_NOT_INSTALLED, 			"Die folgenden Elemente wurden möglicherweise nicht installiert oder ausgeführt:" },
		
		{ "MSG" + MSG_SOL_PKGS_PARTN,   			"Solaris 10-Packages (Teil {0})" },
		
		{ "MSG121",  "Bitte warten. Das System wird initialisiert..."},
	};
				
	
	
	/**
	 * Returns the shared static array itself; ListResourceBundle copies the pairs into its own map
	 * at the first lookup, so later changes to the array are not seen.
	 */
	public Object[][] getContents()
	{     
		return contents;
	}
	
}
