package com.sun.launcher;

import java.util.ListResourceBundle;

// translatable resources used by the Launcher.

public class LauncherResources_fr extends ListResourceBundle {
    /**
     * Each constant is the number in a key of contents, so MSG_HDR_INSERTCD (1) reads the text
     * stored under "MSG1". The numbers are grouped by screen with gaps between groups, so a new
     * message can take a free number in its group without renumbering others. These are
     * compile-time constants and are copied into callers when they compile. Change a value only
     * together with its key and a rebuild of the code that uses it.
     */
    public static final int MSG_HDR_INSERTCD = 1;
    public static final int MSG_PLEASE_INSERTCD = 2;
    public static final int MSG_CLICK_OK = 3;
    public static final int MSG_SKIP = 4;
    public static final int MSG_CLICK_SKIP = 5;
    /**
     * Launcher panel messages, 11 to 17. 14, 15 and 16 form one prompt with its two choices. 17
     * reports moving on without asking.
     */
    public static final int MSG_HDR_LAUNCHING = 11;
    public static final int MSG_LAUNCHING = 12;
    public static final int MSG_LAUNCHING_FOR = 13;
    public static final int MSG_UNABLE_TO_LAUNCH = 14;
    public static final int MSG_TRY_AGAIN = 15;
    public static final int MSG_PROCEED_NEXT = 16;
    public static final int MSG_MSG_UNABLE_TO_LAUNCH_PROCEEDING = 17;
    /**
     * CD mounting messages, 21 to 25. By their texts, 23 takes the drive in {0} and 24 takes the
     * expected CD name.
     */
    public static final int MSG_HDR_LOADING_CD = 21;
    public static final int MSG_READING_CD = 22;
    public static final int MSG_CD_MOUNT_FAILED = 23;
    public static final int MSG_CD_MOUNT_FAILED_WRONGCD = 24;
    public static final int MSG_OK = 25;
    /**
     * Exit messages. Each takes one {0}: the CD name for 31 and the missing file name for 32.
     */
    public static final int MSG_EXITING_LAUNCHER = 31;
    public static final int MSG_EXITING_FILE_DOES_NOT_EXIST = 32;
    /**
     * Reboot messages, 41 to 44. The text of 42 carries a <bold> tag, so whatever shows it must
     * render or strip that tag.
     */
    public static final int MSG_REBOOT = 41;
    public static final int MSG_REBOOT_CONTINUE = 42;
    public static final int MSG_REBOOT_NOW = 43;
    public static final int MSG_PREPARING_TO_REBOOT = 44;
    /**
     * Log line messages, 50 to 61. Several mirror panel messages (54 and 55 match 12 and 13, 56
     * and 57 match 23 and 24), so keep each pair in step when editing.
     */
    public static final int MSG_LOG_LAUNCHER_TIMESTAMP = 50;
    public static final int MSG_LOG_CDNAME = 51;
    public static final int MSG_LOG_NET_MOUNT_OK = 52;
    public static final int MSG_LOG_SKIP_BY_USER = 53;
    public static final int MSG_LOG_LAUNCHING = 54;
    public static final int MSG_LOG_LAUNCHING_FOR = 55;
    public static final int MSG_LOG_CD_MOUNT_FAILED = 56;
    public static final int MSG_LOG_CD_MOUNT_FAILED_WRONGCD = 57;
    public static final int MSG_LOG_LAUNCH_FAILED = 58;
    public static final int MSG_LOG_INSTALLER_COMPLETE = 59;
    public static final int MSG_LOG_PROCEEDING = 60;
    public static final int MSG_LOG_TRY_AGAIN = 61;
    public static final int MSG_SOLARIS2_SW = 70;
    public static final int MSG_NO_FUNCTION = 71;
    public static final int MSG_SOL_OP_ENV_2OF2 = 72;
    public static final int MSG_ADDITIONAL_SW = 75;
    public static final int MSG_END_POSTINSTALL = 76;
    public static final int MSG_LOG_LAUNCHER_COMPLETE = 80;
    /**
     * Path selection messages, 90 to 111. 94 and 100 to 104 cover entering a network file system
     * path. 110 and 111 mark the CD option as unavailable.
     */
    public static final int MSG_HDR_INSTALLER_MEDIA = 90;
    public static final int MSG_PLEASE_SPECIFY_MEDIA = 91;
    public static final int MSG_MEDIA = 92;
    public static final int MSG_CD = 93;
    public static final int MSG_NET = 94;
    public static final int MSG_NET_CLICK_SKIP = 95;
    public static final int MSG_MEDIA_SURE_SKIP = 96;
    public static final int MSG_MEDIA_SKIP = 97;
    public static final int MSG_MEDIA_CONTINUE_INSTALL = 98;
    public static final int MSG_HDR_SPECIFY_PATH = 100;
    public static final int MSG_PLEASE_SPECIFY_PATH = 101;
    public static final int MSG_SKIP_PANEL = 102;
    public static final int MSG_SKIP_BUTTON = 103;
    public static final int MSG_PATH_EXAMPLE = 104;
    public static final int MSG_CD_IN_USE = 110;
    public static final int MSG_CD_ALREADY_IN_USE = 111;
    /**
     * 198 is a heading. 199 to 210 are results of checking and mounting a server:path entry.
     */
    public static final int MSG_QUERY_HDR_UNABLE_TO_MOUNT = 198;
    /**
     * These result codes share the message number space. MSG199 and MSG200 are empty strings, so
     * looking up a success code yields empty text.
     */
    public static final int PARSE_SUCCESS = 199;
    public static final int MOUNT_SUCCESS = 200;
    public static final int MOUNT_FAILED = 201;
    public static final int ABSPATH_DOESNOT_EXIST = 202;
    /**
     * These follow the server:/path form shown in MSG104. 203 means there is no colon, 204 nothing
     * before it, 210 nothing after it, and 209 an empty entry.
     */
    public static final int COLON_NOT_FOUND = 203;
    public static final int MISSING_SERVER_NAME = 204;
    public static final int SERVER_DOWN = 205;
    public static final int SERVER_UNKNOWN = 206;
    public static final int PATH_NOT_ABSOLUTE = 207;
    public static final int MAYBE_NOT_EXPORTED = 208;
    public static final int EMPTY_SERVERPATH = 209;
    public static final int SERVER_NO_PATH = 210;
    public static final int MSG_WRONG_PATH = 220;
    /**
     * 250 to 252 are labels placed before an item name in the list introduced by 253.
     */
    public static final int MSG_PATCH = 250;
    public static final int MSG_PACKAGE = 251;
    public static final int MSG_SCRIPT = 252;
    public static final int MSG_ITEMS_NOT_INSTALLED = 253;
    /**
     * 301 takes the part number in {0}.
     */
    public static final int MSG_SOL_PKGS_PARTN = 301;
    /**
     * Command-line prompts, 500 to 510. 502, 508 and 510 are single characters for skip, back and
     * exit. 501, 507 and 509 each have a {0} slot for such a character. The characters must stay
     * distinct from one another, and a translated letter has to match what the user is asked to
     * type.
     */
    public static final int MSG_CLI_INSERT_AND_PRESS_ENTER = 500;
    public static final int MSG_CLI_ENTER_S_TO_SKIP = 501;
    public static final int MSG_CLI_SVAL = 502;
    public static final int MSG_CLI_REBOOT_CONTINUE = 503;
    public static final int MSG_CLI_ALT_SKIP = 504;
    public static final int MSG_CLI_SKIP = 505;
    public static final int MSG_CLI_CHOOSE_SKIP = 506;
    public static final int MSG_CLI_OR_ENTER_B = 507;
    public static final int MSG_CLI_BACKVAL = 508;
    public static final int MSG_CLI_BANG_EXITS = 509;
    public static final int MSG_CLI_EXIT_VAL = 510;

    /**
     * ResourceBundle.getBundle picks this class for French locales by its _fr suffix, and keys
     * absent here are looked up in the parent bundle, if one exists. ListResourceBundle calls this
     * on first lookup and copies the pairs into its own table. Order in contents does not matter,
     * since MSG121 is found by key even though it comes last. A later pair replaces an earlier one
     * with the same key, and a null key or value makes loading fail with NullPointerException.
     */
    public Object[][] getContents() {
        // This returns the shared static array itself rather than a copy.
        return contents;
    }

    /**
    * strings that may need to translated or substituted depending on the
    * circumstance. Each key is "MSG" followed by the message number,
    * such as MSG11.
    */
    static final Object[][] contents = {


        {"MSG500", "Après avoir inséré le disque, appuyez sur Entrée. "},
        {"MSG501", "Entrez {0} pour ignorer ce disque et passer au suivant. "},
        {"MSG502", "I"} ,
        {"MSG503", "<Appuyez sur Retour pour réinitialiser le système> "},
        {"MSG504", "Si vous ne souhaitez pas procéder à l´installation maintenant, entrez {0}."},
        {"MSG505", "Ignorer"},
        {"MSG506", "Vous pouvez également choisir la sélection de \"{0}\" pour ignorer ce disque et passer au suivant."},
        {"MSG507", "Pour sélectionner un autre support, entrez {0} pour revenir en arrière. "},
        {"MSG508", "P"} ,
        {"MSG509", "\"{0}\" pour sortir"},
        {"MSG510", "!"},


        // CD Popup Selection Panel related strings

        // title for the popup wizard
        {"MSG1", "Insertion de disque" },

        // Please Insert <cd name>
        {"MSG2", "Veuillez insérer le CD-ROM/DVD-ROM de {0}." },

        // To continue, click OK.
        {"MSG3", "Après avoir inséré le disque, cliquez sur OK."},

        // Skip This CD/DVD
        {"MSG4", "  Ignorer ce CD-ROM/DVD-ROM"},

        // To Skip, Click Skip This CD/DVD
        {"MSG5", "Pour ignorer ce CD-ROM/DVD-ROM et passer au suivant, cliquez sur Ignorer ce CD-ROM/DVD-ROM."},

        // Launcher Selection Panel strings

        // Launching launcher
        {"MSG11", "Lancement du programme d´installation..."},

        // Launching Installer Please wait
        {"MSG12", "Lancement du programme d´installation. Veuillez patienter..."},

        // Launching launcher of <cd name>
        {"MSG13", "Lancement du programme d´installation de {0}. Veuillez patienter..."},

        // Unable to launch the Installer.  Would you like us to retry
        // or proceed to the next CD/DVD
        {"MSG14", "Impossible de lancer le programme d´installation. Voulez-vous réessayer ou passer au CD-ROM/DVD-ROM suivant ?"},

        // Try Again
        {"MSG15", "Réessayer"},

        // Proceed to Next CD/DVD
        {"MSG16", "Passer au CD-ROM/DVD-ROM suivant"},

        // Unable to launch the Installer.  Proceeding to next cd.
        {"MSG17", "Impossible de lancer le programme d´installation. Passage au disque suivant."},

        // CD Mounting Selection Panel strings

        // Loading CD
        {"MSG21", "Lecture du CD-ROM/DVD-ROM..."},

        // Loading <cd name>
        {"MSG22", "Lecture de {0}..."},

        // Unable to read CD in <drive>.  Please try again.
        {"MSG23", "Impossible de lire le disque de {0}. Veuillez réessayer."},

        // Inserted CD is not <cd name>.  Please try again.
        {"MSG24", "Le disque inséré n´est pas le CD-ROM/DVD-ROM de {0} approprié. Veuillez réessayer."},

        // OK
        {"MSG25", "OK"},

        // PopupNoInstallerNonSwing strings
        // Exiting launcher, No data found on <cd name>
        {"MSG31", "Sortie du programme de lancement. Aucune donnée n´a été trouvée sur {0}"},

        // Exiting launcher, File <name> does not exist
        {"MSG32", "Sortie du programme de lancement. Le fichier {0} n´existe pas."},


        // RebootHandler strings
        // Reboot
        {"MSG41", "Réinitialiser"},

        // Press Reboot Now to continue
        {"MSG42", "Appuyez sur <bold>Réinitialiser maintenant</bold> pour continuer"},

        // Reboot Now
        {"MSG43", "Réinitialiser maintenant"},

        // Preparing to reboot...
        {"MSG44", "Préparation de la réinitialisation..."},



        // Line Output strings

        // Starts processing web start launching at <time>
        {"MSG50", "Démarrage du programme de lancement de Web Start à {0}."},

        // Processing <drive>...
        {"MSG51", "Traitement de {0}..."},

        // Mounted image from <name>
        {"MSG52", "Image montée à partir de {0}."},

        // <name of drive> skipped by user.
        {"MSG53", "{0} ignoré par l´utilisateur."},

        // Launching installer...
        {"MSG54", "Lancement du programme d´installation..."},

        // Launching installer for <cd name>...
        {"MSG55", "Lancement du programme d´installation de {0}..."},

        // Unable to read <name of cd>.
        {"MSG56", "Impossible de lire {0}."},

        // The CD that you have inserted is not <name of cd>.
        {"MSG57", "Le disque que vous avez inséré ne correspond pas à {0}."},

        // Unable to launch installer.
        {"MSG58", "Impossible de lancer le programme d´installation."},

        // Installer completed.  Proceeding to next cd.
        {"MSG59", "Programme d´installation terminé. Passage au disque suivant."},

        // Proceeding to next CD
        {"MSG60", "Passage au disque suivant."},

        // Trying again
        {"MSG61", "Nouvelle tentative."},

        /////////////////////////////////////
        // postinstall script related strings
        /////////////////////////////////////

        // Solaris 2.0 Software
        {"MSG70", "Solaris 10 Software" },

        // No function defined for adding language support on Solaris 2.0.
        {"MSG71", "Fin de l'installation des modules de Solaris 10 (partie 2)"},

        // Solaris Operating Environment 2 of 2
        {"MSG72", "Modules de Solaris 10 (partie 2)"},

        // Additional Applications
        {"MSG75", "Logiciels supplémentaires"},

        // Finished installing Additional Applications.
        {"MSG76", "Fin de l´installation des logiciels supplémentaires."},

        // Finished launching web start at <time>
        {"MSG80", "Lancement de Web Start terminé à {0}." },



        // PathSelectionPanel related strings

        // Select Media
        {"MSG90", "Choix du support"},

        // Please tell us the source that you want to install <cd name> from
        {"MSG91", "Veuillez indiquer le support à partir duquel vous allez installer {0}."},

        // Media:
        {"MSG92", "Support :" },

        //CD/DVD
        {"MSG93", "CD-ROM/DVD-ROM"},

        // Network File System
        {"MSG94", "Système de fichiers réseau"},

        // To skip <cd name> installation, press Skip
        {"MSG95",  "Pour éviter l´installation de {0}, cliquez sur Ignorer."},

        // Are you sure that you don´t want to install <cd name>
        {"MSG96",  "Etes-vous certain de ne pas vouloir installer {0} ?"},

        // Skip Installation
        {"MSG97", "Ignorer l´installation"},
        // Continue Installation
        {"MSG98", "Continuer l´installation"},
        // Specify the Network File System Path
        {"MSG100", "Indiquez le chemin d´accès au système de fichiers réseau" },

        //Please specify the network file system path to install <cd name> from
        {"MSG101",  "Veuillez indiquer le chemin d´accès au système de fichiers réseau à partir duquel vous allez installer {0}."},

        // To skip this panel and proceed to the next CD, click Skip.
        {"MSG102",  "Pour ignorer ce volet et passer au CD-ROM/DVD-ROM suivant, cliquez sur Ignorer."},

        // Skip
        {"MSG103", "  Ignorer"},

        // For Example: <SERVER>:<PATH>
        {"MSG104", "Exemple :   serveur:/chemin_d´accès_zone_installation"},

        // CD-ROM/DVD-ROM (currently in use)
        {"MSG110",  "CD-ROM/DVD-ROM (déjà utilisé)"},
        // CD is already in use.
        {"MSG111", "Cette option est désactivée car elle est déjà utilisée par le système."},

        // Unable to access this path
        {"MSG198", "Impossible d´accéder à ce chemin"},

        {"MSG199", ""},


        {"MSG200", ""},

        // Unable to mount the file system the path you specified
        {"MSG201", "Impossible de monter le chemin d´accès au système de fichiers du réseau indiqué."},

        // The directory you specified does not exist or is not accessible
        {"MSG202", "Le répertoire indiqué n´existe pas ou n´est pas accessible."},

        // You must use a colon (:) in a valid path you specified
        {"MSG203", "Pour être valide, le chemin d´accès indiqué doit comporter un deux-points (:)."},

        // You must specify a server name in a valid path
        {"MSG204", "Le chemin d´accès indiqué doit contenir un nom de serveur."},

        // The server you specified is not responding
        {"MSG205", "Le serveur indiqué ne répond pas."},

        // The server you specified is unknown
        {"MSG206", "Le serveur indiqué est inconnu."},

        // The path you specified is not absolute
        {"MSG207", "Le chemin d´accès que vous avez indiqué n´est pas absolu."},

        // Unable to mount the file system. The path you specified may not exist or may not be exported
        {"MSG208", "Impossible de monter un système de fichiers réseau. Assurez-vous que le chemin d´accès indiqué existe et qu´il a été exporté."},

        // You have not specified a value for the path
        {"MSG209", "Vous n´avez pas indiqué de valeur pour le chemin d´accès."},

        // You have specified a server, but no path
        {"MSG210", "Vous avez indiqué un serveur, mais pas de chemin d´accès."},

        // Can't find image at that path dialog.  Try again.
        {"MSG220", "Le chemin indiqué ne contient pas l´image de {0}. Veuillez réessayer."},

      {"MSG250", "patch :"},
      {"MSG251", "module :"},
      {"MSG252", "script :"},
      {"MSG253", "Les éléments suivants n´ont peut-être pas été installés ou exécutés :"},


        // Solaris 2.0 Software (Part {0})
      {"MSG301", "Packages de Solaris 10 (partie {0})"}
      ,{"MSG121", "Veuillez patienter pendant l´initialisation du système..."}

        // End of MESSAGES

    };
}
