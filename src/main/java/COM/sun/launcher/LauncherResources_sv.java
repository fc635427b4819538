/*
 * Holds the Swedish text of an installer launcher as a ListResourceBundle. Its table pairs keys
 * made of "MSG" and a number with the text for command-line prompts, graphical panels, log lines
 * and NFS path checks. The int constants name those numbers, and each value matches the numeric
 * suffix of a key: MOUNT_FAILED is 201, and its text sits under "MSG201". getContents gives the
 * static table to the ResourceBundle machinery, which looks strings up by key. Nothing inside the
 * class reads the constants. Text holding {0} is a MessageFormat-style pattern, and the bundle
 * returns it unfilled.
 */
package com.sun.launcher;

import java.util.ListResourceBundle;

// Svensk version av startprogrammets meddelanden
public class LauncherResources_sv extends ListResourceBundle {

    //
    // NFS path check results
    //
    public static final int PARSE_SUCCESS	    =  199;
    /**
     * The NFS path check codes run from PARSE_SUCCESS at 199 through 210 with no gaps. Each code
     * is also the suffix of its message key, so changing a value means renaming the matching "MSG"
     * key too. Otherwise getString finds no key and throws MissingResourceException. Codes 199 and
     * 200 map to empty strings in the table, so a success carries no text.
     */
    public static final int MOUNT_SUCCESS	    =  200;
    public static final int MOUNT_FAILED	    =  201;
    public static final int ABSPATH_DOESNOT_EXIST   =  202;
    public static final int COLON_NOT_FOUND	    =  203;
    public static final int MISSING_SERVER_NAME	    =  204;
    public static final int SERVER_DOWN		    =  205;
    public static final int SERVER_UNKNOWN	    =  206;
    public static final int PATH_NOT_ABSOLUTE	    =  207;
    /**
     * In the table, MAYBE_NOT_EXPORTED's text is a fuller form of MOUNT_FAILED's. It asks the user
     * to check both that the path exists and that it is exported.
     */
    public static final int MAYBE_NOT_EXPORTED	    =  208;
    public static final int EMPTY_SERVERPATH	    =  209;
    public static final int SERVER_NO_PATH	    =  210;


    //
    // CLI constants
    //
    public static final int MSG_CLI_INSERT_AND_PRESS_ENTER  =  500;
    public static final int MSG_CLI_ENTER_S_TO_SKIP	    =  501;
    /**
     * In this Swedish table, key MSG502 holds the single letter P.
     */
    public static final int MSG_CLI_SVAL		    =  502; //"S"
    public static final int MSG_CLI_REBOOT_CONTINUE	    =  503;
    public static final int MSG_CLI_ALT_SKIP		    =  504;
    public static final int MSG_CLI_SKIP                    =  505; //"Skip"
    public static final int MSG_CLI_CHOOSE_SKIP		    =  506;
    public static final int MSG_CLI_OR_ENTER_B              =  507;
    public static final int MSG_CLI_BACKVAL                 =  508; //"B"

    /**
     * Entry MSG509 wraps {0} in escaped double quotes. If the text goes through MessageFormat, a
     * single quote would start quoted text and stop {0} from being replaced.
     */
    public static final int MSG_CLI_BANG_EXITS              =  509;
    public static final int MSG_CLI_EXIT_VAL                =  510; //"!"

    /**
     * ListResourceBundle calls this when it builds its lookup, and a null key or value in the
     * table makes it throw NullPointerException. The shared static array is returned as is, not a
     * copy.
     */
    public Object[][] getContents() { return contents; }


  /**
   * The GUI message numbers come in groups of tens: 1–5, 11–17, 21–25, 31–32 and 41–44. Numbers
   * 6–10, 18–20, 26–30, 33–40 and 45–49 have no constant and no table entry. No two constants in
   * the class share a value, so each one maps to exactly one key.
   */
  public static final int MSG_HDR_INSERTCD	  =   1;
  public static final int MSG_PLEASE_INSERTCD     =   2;
  public static final int MSG_CLICK_OK 		  =   3;
  public static final int MSG_SKIP  	 	  =   4;
  public static final int MSG_CLICK_SKIP 	  =   5;

  public static final int MSG_HDR_LAUNCHING 	  =  11;
  public static final int MSG_LAUNCHING		  =  12;
  public static final int MSG_LAUNCHING_FOR 	  =  13;
  public static final int MSG_UNABLE_TO_LAUNCH    =  14;
  public static final int MSG_TRY_AGAIN  	  =  15;
  public static final int MSG_PROCEED_NEXT 	  =  16;
  /**
   * Text 17 says the launcher is moving on to the next disc. Text 14 instead offers a choice
   * between retrying and continuing.
   */
  public static final int MSG_MSG_UNABLE_TO_LAUNCH_PROCEEDING
						  =  17;

  public static final int MSG_HDR_LOADING_CD    =  21;
  public static final int MSG_READING_CD        =  22;
  public static final int MSG_CD_MOUNT_FAILED   =  23;
  /**
   * Texts 23 and 24 both ask for another try and take {0}. Text 23 covers a disc that cannot be
   * read, and text 24 a disc that is not the expected one.
   */
  public static final int MSG_CD_MOUNT_FAILED_WRONGCD
                                                =  24;
  public static final int MSG_OK		  =  25;

  public static final int MSG_EXITING_LAUNCHER	  =  31;
  public static final int MSG_EXITING_FILE_DOES_NOT_EXIST
			   			  =  32;

  /**
   * MSG_REBOOT and MSG_REBOOT_NOW map to the same Swedish text, "Starta om", but they stay
   * separate keys, so editing one leaves the other unchanged. Text 42 contains literal <bold>
   * tags, which the bundle passes through as plain characters.
   */
  public static final int MSG_REBOOT		  =  41;
  public static final int MSG_REBOOT_CONTINUE	  =  42;
  public static final int MSG_REBOOT_NOW		  = 43;
  public static final int MSG_PREPARING_TO_REBOOT = 44;

  /**
   * Log codes 50–61 mirror several GUI messages as statements without a question. For example, 56
   * and 57 carry the same facts as 23 and 24 but do not ask for a retry.
   */
  public static final int MSG_LOG_LAUNCHER_TIMESTAMP = 50;
  public static final int MSG_LOG_CDNAME             = 51; // "Processing {0}..."
  public static final int MSG_LOG_NET_MOUNT_OK       = 52; // "Image was mounted from {0}"
  public static final int MSG_LOG_SKIP_BY_USER       = 53;	// "{0} skipped by user"
  public static final int MSG_LOG_LAUNCHING	     = 54;
  public static final int MSG_LOG_LAUNCHING_FOR	     = 55;

  /**
   * These log entries need the same {0} argument as their GUI counterparts at 23 and 24.
   */
  public static final int MSG_LOG_CD_MOUNT_FAILED   =  56;
  public static final int MSG_LOG_CD_MOUNT_FAILED_WRONGCD
                                                =  57;

  public static final int MSG_LOG_LAUNCH_FAILED = 58;

  public static final int MSG_LOG_INSTALLER_COMPLETE
				      =  59;
  public static final int MSG_LOG_PROCEEDING   = 60;
  public static final int MSG_LOG_TRY_AGAIN    = 61;


  //
  // Additional constants
  //
  public static final int MSG_SOLARIS2_SW	    =  70;
  /**
   * Text 71 marks the end of part 2 of the Solaris 10 package install, and text 72 names that
   * part. MSG_SOL_PKGS_PARTN at 301 takes the part number as {0} instead of fixing it.
   */
  public static final int MSG_NO_FUNCTION  	    =  71;
  public static final int MSG_SOL_OP_ENV_2OF2      = 72;
  public static final int MSG_ADDITIONAL_SW     = 75;
  public static final int MSG_END_POSTINSTALL   = 76;

   public static final int MSG_LOG_LAUNCHER_COMPLETE  		=  80; //Launcher processing completed, "0" time
  /**
   * Codes 90–98 cover choosing between CD/DVD and NFS as the source and confirming a skip. The
   * trailing notes give English meanings of the Swedish entries.
   */
  public static final int MSG_HDR_INSTALLER_MEDIA		=  90; //Specify media
  public static final int MSG_PLEASE_SPECIFY_MEDIA		=  91; //Specify the media to install {0} from
  public static final int MSG_MEDIA 		=  92; //Media
  public static final int MSG_CD		=  93; //CD/DVD
  public static final int MSG_NET		=  94; //NFS (Network File System)
  public static final int MSG_NET_CLICK_SKIP	= 95; // "Click Skip to skip installation of {0}"
  public static final int MSG_MEDIA_SURE_SKIP	= 96; // "Do you want to skip installation of {0}?"
  public static final int MSG_MEDIA_SKIP	= 97; // "Skip installation"
  public static final int MSG_MEDIA_CONTINUE_INSTALL
						= 98; // "Continue installation"


  /**
   * Codes 100–104 label the NFS path panel. Text 104's example, server:/path, has the server name,
   * colon and absolute path that check codes 204, 203 and 207 each say are required.
   */
  public static final int MSG_HDR_SPECIFY_PATH	= 100;
  public static final int MSG_PLEASE_SPECIFY_PATH	= 101;
  public static final int MSG_SKIP_PANEL = 102;
  public static final int MSG_SKIP_BUTTON = 103;
  public static final int MSG_PATH_EXAMPLE = 104;

  /**
   * Text 110 labels a CD/DVD choice that has already been selected. Text 111 explains that the
   * choice is disabled because the system is already using it.
   */
  public static final int MSG_CD_IN_USE = 110;
  public static final int MSG_CD_ALREADY_IN_USE = 111;


  /**
   * Code 198 is the heading for a path that cannot be reached. Its value sits just below the check
   * codes that start at 199, so it stays outside their run.
   */
  public static final int MSG_QUERY_HDR_UNABLE_TO_MOUNT = 198;

    /**
     * Text 220 takes {0}, asks for another try and covers a path that exists but does not hold the
     * expected image.
     */
    public static final int MSG_WRONG_PATH=220;


  /**
   * Texts 250–252 are short labels that end in a colon. Text 253 is a heading sentence that also
   * ends in a colon.
   */
  public static final int MSG_PATCH	   	 =  250;
  public static final int MSG_PACKAGE	   	 =  251;
  public static final int MSG_SCRIPT	   	 =  252;
  public static final int MSG_ITEMS_NOT_INSTALLED =  253;

/**
 * Text 301 takes the part number as {0}, so one key serves every part.
 */
public static final int MSG_SOL_PKGS_PARTN  = 301;


 /**
  * Lookup goes by key, so the order of rows does not matter, and MSG121 can sit after MSG301. If
  * two rows shared a key, the lookup map would keep the later one. Non-ASCII letters are written
  * as backslash-u escapes, so the source file's encoding does not change the text.
  */
 static final Object[][] contents = {

    // These strings are used for the cli.
    { "MSG500", "Tryck p\u00e5 Retur n\u00e4r du har satt in skivan. "},
    { "MSG501", "Skriv {0} om du vill hoppa \u00f6ver den h\u00e4r skivan " +
                   "och forts\u00e4tta med n\u00e4sta. "},
    { "MSG502", "P"},
    { "MSG503", "<Tryck p\u00e5 Retur f\u00f6r att starta om systemet> "},
    { "MSG504", "Om du inte vill installera just nu, skriver du {0} f\u00f6r att g\u00e5 vidare."},
    { "MSG505", "Hoppa \u00f6ver"},
    { "MSG506", "Alternativt kan du v\u00e4lja markeringen f\u00f6r \"{0}\" om du vill hoppa \u00f6ver den h\u00e4r skivan och forts\u00e4tta " +
                  "med n\u00e4sta."},
    { "MSG507", "Om du vill v\u00e4lja andra medier anger du {0} f\u00f6r att g\u00e5 tillbaka. " },
    { "MSG508", "B"},

    { "MSG509", "\"{0}\" avslutas"},
    { "MSG510", "!"},

    // These strings are used for the Graphical User Interface (GUI).
    { "MSG1", "S\u00e4tt in skiva" },
    { "MSG2", "S\u00e4tt in cd/dvd-skivan f\u00f6r {0}." },
    { "MSG3", "Klicka p\u00e5 OK n\u00e4r du har satt in skivan." },
    { "MSG4", "  Hoppa \u00f6ver cd/dvd" },
    { "MSG5", "Om du vill hoppa \u00f6ver den h\u00e4r cd/dvd:n och forts\u00e4tta med n\u00e4sta klickar du p\u00e5 Hoppa \u00f6ver cd/dvd." },

    { "MSG11", "Startar installeraren..." },
    { "MSG12", "Startar installeraren. V\u00e4nta..." },
    { "MSG13", "Startar installeraren f\u00f6r {0}. V\u00e4nta..." },
    { "MSG14", "Det gick inte att starta installeraren. Vill du f\u00f6rs\u00f6ka igen eller forts\u00e4tta med n\u00e4sta cd/dvd?" },
    { "MSG15", "F\u00f6rs\u00f6k igen." },
    { "MSG16", "Forts\u00e4tt med n\u00e4sta cd/dvd" },
    { "MSG17", "Det gick inte att starta installeraren. Forts\u00e4tter med n\u00e4sta skiva." },

    { "MSG21", "L\u00e4ser cd/dvd:n..." },
    { "MSG22", "L\u00e4ser {0}...." },
    { "MSG23", "Det g\u00e5r inte att l\u00e4sa skivan f\u00f6r {0}. F\u00f6rs\u00f6k igen." },
    { "MSG24", "Den skiva du satte in \u00e4r inte den r\u00e4tta f\u00f6r {0}. F\u00f6rs\u00f6k igen." },
    { "MSG25", "OK" },

    { "MSG31", "Avslutar installeraren. Det gick inte att hitta n\u00e5gra data i {0}" },
    { "MSG32", "Avslutar installeraren. Filen {0} finns inte." },

    { "MSG41", "Starta om" },
    { "MSG42", "Tryck p\u00e5 <bold>Starta om</bold> f\u00f6r att forts\u00e4tta." },
    { "MSG43", "Starta om" },
    { "MSG44", "F\u00f6rbereder omstart..." },

    //
    // Log messages
    //

    { "MSG50", "Web Start launcher startas kl {0}."},
    { "MSG51", "Bearbetar {0}..." },
    { "MSG52", "Avbildningen monterades fr\u00e5n {0}." },
    { "MSG53", "{0} hoppades \u00f6ver av anv\u00e4ndaren." },
    { "MSG54", "Startar installeraren..." },
    { "MSG55", "Startar installeraren f\u00f6r {0}..." },
    { "MSG56", "Det gick inte att l\u00e4sa {0}." },
    { "MSG57", "Den skiva du satte in \u00e4r inte {0}." },
    { "MSG58", "Det gick inte att starta installeraren." },
    { "MSG59", "Installeraren har avslutats. " +
                  "Forts\u00e4tter med n\u00e4sta skiva." },
    { "MSG60", "Forts\u00e4tter med n\u00e4sta skiva." },
    { "MSG61", "F\u00f6rs\u00f6ker igen." },

    { "MSG70", "Solaris 10-programvara" },
    { "MSG71", "Slut p\u00e5 installationen av Solaris 10-paket (del 2)." },
    { "MSG72", "Solaris 10-paket (del 2)" },

    { "MSG75", "Till\u00e4ggsprogram" },
    { "MSG76", "Installationen av till\u00e4ggsprogram har slutf\u00f6rts." },
    { "MSG80", "Bearbetningen av Web Start launch slutf\u00f6rdes kl {0}." },

    //
    // Messages used by NFS mounting
    //

    { "MSG90", "Ange media" },
    { "MSG91", "Ange mediet som du kommer att installera {0} fr\u00e5n." },
    { "MSG92", "Media" },
    { "MSG93", "cd/dvd" },
    { "MSG94", "NFS (N\u00e4tverksfilsystemet)" },	//"NFS (Network File System)"
    { "MSG95", "Du kan hoppa \u00f6ver installationen av {0} genom att klicka p\u00e5 Hoppa \u00f6ver."},     //Click Skip to skip installation of {0}
    { "MSG96", "Vill du hoppa \u00f6ver installationen av {0}?" },  //Do you want to skip installation of {0}?
    { "MSG97", "Hoppa \u00f6ver installationen" },	   //Skip installation
    { "MSG98", "Forts\u00e4tt installationen" },    //Continue installation

    { "MSG100", "Ange NFS-s\u00f6kv\u00e4gen" },     //"Specify NFS path"
    { "MSG101", "Ange s\u00f6kv\u00e4gen till n\u00e4tverksfilsystemet " +
                  "som du kommer att installera {0} fr\u00e5n." },
    { "MSG102", "Om du vill hoppa \u00f6ver den h\u00e4r panelen och forts\u00e4tta med n\u00e4sta cd/dvd klickar du p\u00e5 Hoppa \u00f6ver." },     //To skip this panel and continue with additional CDs click Skip
    { "MSG103", "  Hoppa \u00f6ver" },                                //Skip
    { "MSG104", "Exempel:   server:/s\u00f6kv\u00e4g_till_installationsplats" },

    //
    // CD/DVD already in use
    //
    { "MSG110", "cd/dvd (har redan valts)" },
    { "MSG111", "Den h\u00e4r markeringen \u00e4r inaktiverad eftersom " +
                "den redan anv\u00e4nds av systemet." },

    //
    // Messages for success or failure for checking NFS URLs
    //


    { "MSG198", "Det gick inte att komma \u00e5t s\u00f6kv\u00e4gen" },

    { "MSG199", "" }, //PARSE_SUCCESS
    { "MSG200", "" }, //MOUNT_SUCCESS

    { "MSG201", "Den angivna NFS-s\u00f6kv\u00e4gen kunde inte monteras." }, // MOUNT_FAILED
    { "MSG202", "Den angivna katalogen finns inte eller \u00e4r " +
                "inte tillg\u00e4nglig." }, // ABSPATH_DOESNOT_EXIST
    { "MSG203", "Den angivna s\u00f6kv\u00e4gen m\u00e5ste inneh\u00e5lla ett kolon." }, // COLON_NOT_FOUND
    { "MSG204", "Den angivna s\u00f6kv\u00e4gen m\u00e5ste inneh\u00e5lla ett servernamn." }, //MISSING_SERVER_NAME
    { "MSG205", "Den angivna servern svarar inte." }, // SERVER_DOWN
    { "MSG206", "Den angivna servern \u00e4r ok\u00e4nd." }, // SERVER_UNKNOWN
    { "MSG207", "Den angivna s\u00f6kv\u00e4gen \u00e4r ingen absolut s\u00f6kv\u00e4g." }, // PATH_NOT_ABSOLUTE
    { "MSG208", "Det gick inte att montera NFS-filsystemet. Kontrollera att den angivna s\u00f6kv\u00e4gen finns och att den har exporterats." }, // MAYBE_NOT_EXPORTED
    { "MSG209", "Du har inte angett n\u00e5got v\u00e4rde f\u00f6r s\u00f6kv\u00e4gen." }, //Empty server path
    { "MSG210", "Du har angett en server men ingen s\u00f6kv\u00e4g." },  //Server name but no path

    // When the given path does not contain the expected image. Asks the user to
    // try again.
    { "MSG220", "S\u00f6kv\u00e4gen som du angett inneh\u00e5ller inte bilden f\u00f6r {0}. F\u00f6rs\u00f6k igen." },

    //
    // Items that may not have been installed
    //

    { "MSG250", "korrigering:" },
    { "MSG251", "paket:" },
    { "MSG252", "skript:" },
    { "MSG253", "F\u00f6ljande objekt har eventuellt inte installerats eller k\u00f6rts:"},

    { "MSG301", "Solaris 10-paket (del {0})"},

    { "MSG121",     "V\u00e4nta medan systemet initieras..."} //Please wait while the system initializes
  };
}
