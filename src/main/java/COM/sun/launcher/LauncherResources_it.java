/*
 * Supplies the Italian texts for the launcher's disc prompts, installer launch dialogs, media and
 * network path panels, reboot notices, console prompts and log lines. The int constants give each
 * message a number, and the contents table stores its text under a string key made of "MSG"
 * followed by that same number, so MSG_REBOOT (41) pairs with key "MSG41". The ResourceBundle
 * machinery calls getContents to build its key-to-text lookup, so a constant's value and its key's
 * suffix must be changed together. Many texts carry MessageFormat-style {0} placeholders, which
 * stay literal unless the text is formatted with an argument.
 */
package com.sun.launcher;

import java.util.ListResourceBundle;

/**
 * The _it suffix is the ResourceBundle naming convention that makes getBundle pick this class for
 * an Italian locale when the base name com.sun.launcher.LauncherResources is requested. Any key
 * missing from this table is looked for in the parent bundle, if the family has one. If no bundle
 * in the chain has the key, getString throws MissingResourceException.
 */
public class LauncherResources_it extends ListResourceBundle {

    // MSG1  - MSG5  Disc insertion prompts.
    public static final int MSG_HDR_INSERTCD             =  1;
    public static final int MSG_PLEASE_INSERTCD          =  2;
    public static final int MSG_CLICK_OK                 =  3;
    public static final int MSG_SKIP                     =  4;
    public static final int MSG_CLICK_SKIP               =  5;


    // MSG11 - MSG17 Installer launch messages.
    public static final int MSG_HDR_LAUNCHING            = 11;
    public static final int MSG_LAUNCHING                = 12;
    public static final int MSG_LAUNCHING_FOR            = 13;
    public static final int MSG_UNABLE_TO_LAUNCH         = 14;
    public static final int MSG_TRY_AGAIN                = 15;
    public static final int MSG_PROCEED_NEXT             = 16;
    /**
     * The text for 17 states that the launcher moves on to the next disc. By contrast, 14 asks the
     * user to choose, and its choices are 15 (retry) and 16 (next disc).
     */
    public static final int MSG_MSG_UNABLE_TO_LAUNCH_PROCEEDING = 17;


    // MSG21 - MSG25 Messages about reading the CD/DVD.
    public static final int MSG_HDR_LOADING_CD           = 21;
    public static final int MSG_READING_CD               = 22;
    public static final int MSG_CD_MOUNT_FAILED          = 23;
    public static final int MSG_CD_MOUNT_FAILED_WRONGCD  = 24;
    public static final int MSG_OK                       = 25;


    // MSG31 - MSG32 Messages shown when the installer exits.
    public static final int MSG_EXITING_LAUNCHER         = 31;
    public static final int MSG_EXITING_FILE_DOES_NOT_EXIST = 32;


    // MSG41 - MSG44 Reboot messages.
    public static final int MSG_REBOOT                   = 41;
    public static final int MSG_REBOOT_CONTINUE          = 42;
    public static final int MSG_REBOOT_NOW               = 43;
    public static final int MSG_PREPARING_TO_REBOOT      = 44;


    // MSG50 - MSG61 Log file messages.
    public static final int MSG_LOG_LAUNCHER_TIMESTAMP   = 50;
    public static final int MSG_LOG_CDNAME               = 51;
    public static final int MSG_LOG_NET_MOUNT_OK         = 52;
    public static final int MSG_LOG_SKIP_BY_USER         = 53;
    public static final int MSG_LOG_LAUNCHING            = 54;
    public static final int MSG_LOG_LAUNCHING_FOR        = 55;
    public static final int MSG_LOG_CD_MOUNT_FAILED      = 56;
    public static final int MSG_LOG_CD_MOUNT_FAILED_WRONGCD = 57;
    /**
     * Log entries 54 and 55 mirror the dialog texts 12 and 13. The "FOR" variant adds a {0}
     * argument, so a caller that has a name to show must use 55, or the placeholder appears as-is.
     */
    public static final int MSG_LOG_LAUNCH_FAILED        = 58;
    public static final int MSG_LOG_INSTALLER_COMPLETE   = 59;
    public static final int MSG_LOG_PROCEEDING           = 60;
    public static final int MSG_LOG_TRY_AGAIN            = 61;


    // MSG70 - MSG76 Solaris product messages.
    public static final int MSG_SOLARIS2_SW              = 70;
    public static final int MSG_NO_FUNCTION              = 71;
    public static final int MSG_SOL_OP_ENV_2OF2          = 72;
    /**
     * Numbering jumps from 72 to 75. Values 73 and 74 have neither a constant nor a table entry.
     * The numbers only need to match existing keys, not to be contiguous.
     */
    public static final int MSG_ADDITIONAL_SW            = 75;
    public static final int MSG_END_POSTINSTALL          = 76;

    // MSG80 - Log message written when the launcher finishes.
    public static final int MSG_LOG_LAUNCHER_COMPLETE    = 80;

    // MSG90 - MSG98 Installation media selection.
    public static final int MSG_HDR_INSTALLER_MEDIA      = 90;
    public static final int MSG_PLEASE_SPECIFY_MEDIA     = 91;
    public static final int MSG_MEDIA                    = 92;
    public static final int MSG_CD                       = 93;
    public static final int MSG_NET                      = 94;
    public static final int MSG_NET_CLICK_SKIP           = 95;
    public static final int MSG_MEDIA_SURE_SKIP          = 96;
    public static final int MSG_MEDIA_SKIP               = 97;
    public static final int MSG_MEDIA_CONTINUE_INSTALL   = 98;


    // MSG100 - MSG104 Network install image path selection.
    public static final int MSG_HDR_SPECIFY_PATH         = 100;
    public static final int MSG_PLEASE_SPECIFY_PATH      = 101;
    public static final int MSG_SKIP_PANEL               = 102;
    public static final int MSG_SKIP_BUTTON              = 103;
    public static final int MSG_PATH_EXAMPLE             = 104;


    // MSG110 - MSG111 CD/DVD already in use.
    public static final int MSG_CD_IN_USE                = 110;
    public static final int MSG_CD_ALREADY_IN_USE        = 111;

    // MSG198 - MSG210 Results of checking a network file system path.
    public static final int MSG_QUERY_HDR_UNABLE_TO_MOUNT = 198;
    /**
     * PARSE_SUCCESS and MOUNT_SUCCESS share the 198–210 range with the error codes. That lets a
     * path-check result be turned into a key such as "MSG205" without a separate mapping. The
     * table has entries for 199 and 200, so looking them up does not throw.
     */
    public static final int PARSE_SUCCESS                = 199;
    public static final int MOUNT_SUCCESS                = 200;
    public static final int MOUNT_FAILED                 = 201;
    public static final int ABSPATH_DOESNOT_EXIST        = 202;
    /**
     * COLON_NOT_FOUND, MISSING_SERVER_NAME, PATH_NOT_ABSOLUTE, EMPTY_SERVERPATH and SERVER_NO_PATH
     * each describe one way a server:/path string can be malformed. Example: "server:" with
     * nothing after the colon matches the text for 210, and an empty field matches 209.
     */
    public static final int COLON_NOT_FOUND              = 203;
    public static final int MISSING_SERVER_NAME          = 204;
    public static final int SERVER_DOWN                  = 205;
    public static final int SERVER_UNKNOWN               = 206;
    public static final int PATH_NOT_ABSOLUTE            = 207;
    public static final int MAYBE_NOT_EXPORTED           = 208;
    public static final int EMPTY_SERVERPATH             = 209;
    public static final int SERVER_NO_PATH               = 210;

    /**
     * MSG_WRONG_PATH sits outside any commented group. Its text, key "MSG220", takes one {0}
     * argument and asks the user to retry.
     */
    public static final int MSG_WRONG_PATH               = 220;

    // MSG250-MSG253 - Types of items that may not have been installed.
    public static final int MSG_PATCH                    = 250;
    public static final int MSG_PACKAGE                  = 251;
    public static final int MSG_SCRIPT                   = 252;
    /**
     * MSG_ITEMS_NOT_INSTALLED (253) is a header line. The prefixes 250–252 are short labels that
     * end in a colon, and they read as if each is followed by an item name.
     */
    public static final int MSG_ITEMS_NOT_INSTALLED      = 253;

    // MSG301 - Solaris package categories
    public static final int MSG_SOL_PKGS_PARTN       = 301;

    // MSG500 to MSG510 - Console installation mode
    public static final int MSG_CLI_INSERT_AND_PRESS_ENTER = 500;
    public static final int MSG_CLI_ENTER_S_TO_SKIP        = 501;
    /**
     * MSG_CLI_SVAL, MSG_CLI_BACKVAL and MSG_CLI_EXIT_VAL hold one-character texts rather than
     * sentences. These are the kind of value that the {0} in 501, 507 and 509 is written to show.
     * A translator changing one of them should keep the prompt that displays it consistent.
     */
    public static final int MSG_CLI_SVAL                   = 502;
    public static final int MSG_CLI_REBOOT_CONTINUE        = 503;
    public static final int MSG_CLI_ALT_SKIP               = 504;
    public static final int MSG_CLI_SKIP                   = 505;
    public static final int MSG_CLI_CHOOSE_SKIP            = 506;
    public static final int MSG_CLI_OR_ENTER_B             = 507;
    public static final int MSG_CLI_BACKVAL                = 508;
    public static final int MSG_CLI_BANG_EXITS             = 509;
    public static final int MSG_CLI_EXIT_VAL               = 510;

    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle reads it when it
     * builds its lookup table, so the order of rows has no effect on lookups. Only the key-to-text
     * pairs matter.
     */
    public Object[][] getContents(){ return contents; };

    static final Object[][] contents =
    {
        { "MSG500", "Dopo avere inserito il disco, premere Enter. "},
        { "MSG501", "Digitare {0} per tralasciare questo disco e passare al successivo. "},
        { "MSG502", "I"},
        { "MSG503", "<Premere Return per riavviare il sistema> "},
        { "MSG504", "Se non si desidera eseguire subito l\u00B4installazione, digitare {0}."},
        { "MSG505", "Ignora"},
        { "MSG506", "Oppure, scegliere \"{0}\" per tralasciare questo disco e passare al successivo."},
        { "MSG507", "Per selezionare un supporto differente, inserire {0} per tornare indietro. "},
        { "MSG508", "B"},
        { "MSG509", "\"{0}\" esce"},
        { "MSG510", "!"},

        { "MSG1",   "Inserimento disco" },
        { "MSG2",   "Inserire il CD/DVD per {0}."},
        { "MSG3",   "Dopo avere inserito il disco, fare clic su OK."},
        { "MSG4",   "  Ignora CD/DVD"},
        { "MSG5",   "Per tralasciare questo CD/DVD e passare al successivo, fare clic su " +
                    "Ignora CD/DVD"},

        { "MSG11",  "Avvio del programma di installazione..." },
        { "MSG12",  "Avvio del programma di installazione. Attendere..." },
        { "MSG13",  "Avvio del programma di installazione per {0}. " +
                    "Attendere..." },
        { "MSG14",  "Impossibile avviare il programma di installazione. Riprovare o procedere con il CD/DVD successivo?" },
        { "MSG15",  "Riprova" },
        { "MSG16",  "Procedi con il CD/DVD successivo" },
        { "MSG17",  "Impossibile avviare il programma di installazione. La procedura proseguirà con il disco successivo." },

        { "MSG21",  "Lettura del CD/DVD..." },
        { "MSG22",  "Lettura di {0}...."},
        { "MSG23",  "Impossibile leggere il disco per {0}. Riprovare." },
        { "MSG24",  "Non è stato inserito il CD/DVD corretto per {0}. " +
                    "Riprovare." },

        { "MSG25",  "OK" },
        { "MSG31",  "Uscita dal programma di installazione. Non sono stati " +
                    "trovati dati in {0}"},
        { "MSG32",  "Uscita dal programma di installazione. Il file {0} non esiste."},

        { "MSG41",  "Riavvio" },
        { "MSG42",  "Premere <bold>Riavvia ora</bold> per continuare"},
        { "MSG43",  "Riavvia ora"},
        { "MSG44",  "Preparazione al riavvio..." },

        { "MSG50",  "Avvio di Web Start su {0}."},
        { "MSG51",  "Elaborazione di {0}..." },
        { "MSG52",  "Immagine attivata da {0}." },
        { "MSG53",  "{0} ignorato dall\u00b4utente." },
        { "MSG54",  "Avvio del programma di installazione..." },
        { "MSG55",  "Avvio del programma di installazione per {0}..." },
        { "MSG56",  "Impossibile leggere {0}."},
        { "MSG57",  "Non \u00e8 stato inserito il disco corretto per {0}."},
        { "MSG58",  "Impossibile avviare il programma di installazione."},
        { "MSG59",  "Il programma di installazione \u00e8 stato " +
                    "interrotto. La procedura proseguirà con il disco successivo."},
        { "MSG60",  "Continuazione con il disco successivo."},
        { "MSG61",  "Nuovo tentativo in corso." },

        { "MSG70",  "Solaris 10 Software"},
        { "MSG71",  "Installazione dei package di Solaris 10 (parte 2) " +
                    "completata."},
        { "MSG72",  "Package di Solaris 10 (parte 2)"},
        { "MSG75",  "Software aggiuntivo"},
        { "MSG76",  "Installazione del software aggiuntivo completata."},
        { "MSG80",  "Elaborazione di Web Start completata su {0}."},

        { "MSG90",  "Selezione del supporto" },
        { "MSG91",  "Specificare il supporto da cui dovrà essere eseguita l\u00b4installazione di {0}."},
        { "MSG92",  "Supporto:" },
        { "MSG93",  "CD/DVD"  },
        { "MSG94",  "File system di rete"  },
        { "MSG95",  "Per tralasciare l\u00b4installazione di {0}, fare clic su Ignora." },
        { "MSG96",  "Tralasciare l\u00b4installazione di {0}?"},
        { "MSG97",  "Tralascia"},
        { "MSG98",  "Continua"},

        { "MSG100", "Percorso del file system di rete" },
        { "MSG101", "Specificare il percorso del file system di rete da cui dovrà essere installato {0}."},
        { "MSG102", "Per ignorare questa schermata e passare al CD/DVD successivo, " +
                    "fare clic su Ignora." },
        { "MSG103", "  Ignora"},
        { "MSG104", "Esempio:   server:/area_percorso_di_installazione"},

        { "MSG110", "CD/DVD (già in uso)"},
        { "MSG111", "Questa selezione è disabilitata perch\u00e9 è già in uso sul sistema."},

        { "MSG198", "Impossibile accedere al percorso"},
        { "MSG199", ""},
        { "MSG200", ""},
        { "MSG201", "Impossibile attivare il file system di rete specificato."},
        { "MSG202", "La directory specificata non esiste o non è accessibile."},
        { "MSG203", "Il percorso specificato deve contenere i due punti."},
        { "MSG204", "Il percorso specificato deve contenere il nome di un server."},
        { "MSG205", "Il server specificato non risponde."},
        { "MSG206", "Il server specificato è sconosciuto."},
        { "MSG207", "Il server specificato non è assoluto."},
        { "MSG208", "Impossibile attivare il file system di rete. Verificare che" +
                    " il percorso specificato esista e sia stato esportato."},
        { "MSG209", "Non è stato specificato un valore per il percorso."},
        { "MSG210", "\u00c8 stato specificato un server, ma non un percorso."},

        { "MSG220", "Il percorso specificato non contiene l\u00b4immagine per {0}. " +
                    "Riprovare."},

        { "MSG250", "patch:"},
        { "MSG251", "package:"},
        { "MSG252", "script:"},
        { "MSG253", "Gli elementi seguenti potrebbero non essere stati installati o eseguiti:"},
        { "MSG301", "Pacchetti di Solaris 10 (parte {0})"},

        { "MSG121",  "Attendere l'inizializzazione del sistema..." }

    };

}
