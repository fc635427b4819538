/*
 * Supplies the Japanese texts for the launcher as a ListResourceBundle. Each int constant holds a
 * number N, and the contents table maps the String key "MSG" followed by that number to its text,
 * so a constant and its row must be kept in step. ResourceBundle.getBundle, given the base name
 * com.sun.launcher.LauncherResources and a Japanese locale, picks this class by its _ja suffix. It
 * calls getContents on the first lookup to build its key map. Many texts carry a {0} placeholder,
 * so a caller using such a key must supply one argument.
 */
package com.sun.launcher;

import java.util.ListResourceBundle;

/*
 * resources in Japanese
 */

public class LauncherResources_ja extends ListResourceBundle {

    //
    // the following section needs translation:
    //
    public static final int                     MSG_HDR_INSERTCD                = 1;
    /**
     * Of numbers 1 to 5, only the text under MSG2 has a {0} slot, so a caller using 2 must pass
     * one argument, while 1, 3, 4 and 5 are fixed text.
     */
    public static final int                     MSG_PLEASE_INSERTCD             = 2;
    public static final int                     MSG_CLICK_OK                    = 3;
    /**
     * MSG4 stores the same escaped text as MSG103 and MSG505, but they are three separate keys, so
     * editing one label leaves the other two unchanged.
     */
    public static final int                     MSG_SKIP                        = 4;
    /**
     * The text under MSG5 contains the literal CD/DVD inline, unlike the texts for keys 1 to 3.
     */
    public static final int                     MSG_CLICK_SKIP                  = 5;

    /**
     * Of numbers 11 to 17, only the text for 13 takes {0}; it is the text of 12 with a {0} prefix
     * added, so 12 is for when no target name is available.
     */
    public static final int                     MSG_HDR_LAUNCHING               = 11;
    public static final int                     MSG_LAUNCHING                   = 12;
    public static final int                     MSG_LAUNCHING_FOR               = 13;
    /**
     * Keys 14 to 17 take no argument, so these texts can be fetched with getString and shown as
     * stored.
     */
    public static final int                     MSG_UNABLE_TO_LAUNCH            = 14;
    public static final int                     MSG_TRY_AGAIN                   = 15;
    public static final int                     MSG_PROCEED_NEXT                = 16;
    public static final int                     MSG_MSG_UNABLE_TO_LAUNCH_PROCEEDING = 17;

    /**
     * In the group from 21 to 25, keys 22, 23 and 24 each take one {0} argument, while 21 and 25
     * are fixed.
     */
    public static final int                     MSG_HDR_LOADING_CD              = 21;
    public static final int                     MSG_READING_CD                  = 22;
    public static final int                     MSG_CD_MOUNT_FAILED             = 23;
    public static final int                     MSG_CD_MOUNT_FAILED_WRONGCD     = 24;
    /**
     * MSG_OK is the only number between 21 and 25 whose text is a single short word rather than a
     * sentence.
     */
    public static final int                     MSG_OK                          = 25;

    /**
     * Both 31 and 32 take one {0} argument.
     */
    public static final int                     MSG_EXITING_LAUNCHER            = 31;
    public static final int                     MSG_EXITING_FILE_DOES_NOT_EXIST = 32;

    /**
     * Keys 41 to 44 take no argument. The text for 42 holds literal <bold> and </bold> markers
     * around a word as part of the stored string.
     */
    public static final int                     MSG_REBOOT                      = 41;
    public static final int                     MSG_REBOOT_CONTINUE             = 42;
    public static final int                     MSG_REBOOT_NOW                  = 43;
    public static final int                     MSG_PREPARING_TO_REBOOT         = 44;

    /**
     * Numbers 50 to 61 have their own keys, separate from the on-screen texts, so a log wording
     * can change without touching a dialog. Keys 50 to 53, 55, 56 and 57 take {0}; 54 and 58 to 61
     * are fixed.
     */
    public static final int                     MSG_LOG_LAUNCHER_TIMESTAMP      = 50;
    public static final int                     MSG_LOG_CDNAME                  = 51;
    public static final int                     MSG_LOG_NET_MOUNT_OK            = 52;
    public static final int                     MSG_LOG_SKIP_BY_USER            = 53;
    /**
     * The text for 54 is identical to that of 11, and 55 is 54 with a {0} prefix, matching the
     * pair 12 and 13. These keys are still separate, so editing one leaves the others as they are.
     */
    public static final int                     MSG_LOG_LAUNCHING               = 54;
    public static final int                     MSG_LOG_LAUNCHING_FOR           = 55;
    public static final int                     MSG_LOG_CD_MOUNT_FAILED         = 56;
    public static final int                     MSG_LOG_CD_MOUNT_FAILED_WRONGCD = 57;
    public static final int                     MSG_LOG_LAUNCH_FAILED           = 58;
    public static final int                     MSG_LOG_INSTALLER_COMPLETE      = 59;
    public static final int                     MSG_LOG_PROCEEDING              = 60;
    public static final int                     MSG_LOG_TRY_AGAIN               = 61;

    /**
     * From 70 to 80, only the text for 80 takes {0}; the texts for 70 and 72 are plain ASCII
     * rather than escaped text.
     */
    public static final int                     MSG_SOLARIS2_SW                 = 70;
    public static final int                     MSG_NO_FUNCTION                 = 71;

    public static final int                     MSG_SOL_OP_ENV_2OF2               = 72;
    public static final int                     MSG_ADDITIONAL_SW               = 75;
    public static final int                     MSG_END_POSTINSTALL             = 76;
    /**
     * Key 80 takes one {0} argument, as key 50 does.
     */
    public static final int                     MSG_LOG_LAUNCHER_COMPLETE       = 80;

    public static final int                     MSG_HDR_INSTALLER_MEDIA         = 90; // header when launcher asks where is the media
    /**
     * In the group from 90 to 98, keys 91, 95 and 96 take {0}, while 90, 92, 93, 94, 97 and 98 are
     * fixed.
     */
    public static final int                     MSG_PLEASE_SPECIFY_MEDIA        = 91;
    public static final int                     MSG_MEDIA                       = 92;
    public static final int                     MSG_CD                          = 93; // CD
    public static final int                     MSG_NET                         = 94; // network file system
    public static final int                     MSG_NET_CLICK_SKIP              = 95;
    /**
     * Key 96 ends its text with an ASCII question mark, as key 14 does.
     */
    public static final int                     MSG_MEDIA_SURE_SKIP             = 96;
    public static final int                     MSG_MEDIA_SKIP                  = 97;
    public static final int                     MSG_MEDIA_CONTINUE_INSTALL      = 98;

    /**
     * In the group from 100 to 104, only 101 takes {0}. The text for 104 ends with the ASCII
     * sample server:/path_to_install_area after its escaped label.
     */
    public static final int                     MSG_HDR_SPECIFY_PATH            = 100;
    public static final int                     MSG_PLEASE_SPECIFY_PATH         = 101;
    public static final int                     MSG_SKIP_PANEL                  = 102;
    public static final int                     MSG_SKIP_BUTTON                 = 103;
    public static final int                     MSG_PATH_EXAMPLE                = 104;

    /**
     * Keys 110 and 111 are fixed texts; the text for 110 starts with the literal CD/DVD, as key 93
     * does.
     */
    public static final int                     MSG_CD_IN_USE                   = 110;
    public static final int                     MSG_CD_ALREADY_IN_USE           = 111;

    /**
     * Key 198 is a fixed text and sits just below the numbers used by the status codes that
     * follow.
     */
    public static final int                     MSG_QUERY_HDR_UNABLE_TO_MOUNT   = 198;

    /**
     * The status codes 199 to 210, and 220, share the MSG key numbering, so a status value can
     * serve directly as the key suffix. For example, SERVER_DOWN = 205 gives the key MSG205. Of
     * these, 201 to 210 take no argument.
     */
    public static final int                     PARSE_SUCCESS                   = 199;
    public static final int                     MOUNT_SUCCESS                   = 200;
    public static final int                     MOUNT_FAILED                    = 201;
    public static final int                     ABSPATH_DOESNOT_EXIST           = 202;
    public static final int                     COLON_NOT_FOUND                 = 203;
    public static final int                     MISSING_SERVER_NAME             = 204;
    public static final int                     SERVER_DOWN                     = 205;
    public static final int                     SERVER_UNKNOWN                  = 206;
    public static final int                     PATH_NOT_ABSOLUTE               = 207;
    public static final int                     MAYBE_NOT_EXPORTED              = 208;
    public static final int                     EMPTY_SERVERPATH                = 209;
    public static final int                     SERVER_NO_PATH                  = 210;
    /**
     * This code jumps from 210 to 220, leaving 211 to 219 unused by any constant or key. Its text,
     * unlike those of 201 to 210, takes one {0} argument.
     */
    public static final int                     MSG_WRONG_PATH                  = 220;

    /**
     * The texts for 250, 251, 252 and 253 all end with an ASCII colon, and none of them takes {0}.
     */
    public static final int                     MSG_PATCH                       = 250;
    public static final int                     MSG_PACKAGE                     = 251;
    public static final int                     MSG_SCRIPT                      = 252;
    public static final int                     MSG_ITEMS_NOT_INSTALLED         = 253;

    /**
     * The {0} in this text sits after the word part inside the parentheses, so its argument fills
     * in the part label.
     */
    public static final int                     MSG_SOL_PKGS_PARTN              = 301;

    //
    // The following section is for command line interaction
    // translation is needed for the strings enclosed by (
    //
    public static final int                     MSG_CLI_INSERT_AND_PRESS_ENTER  = 500; // (Insert the disc then press ENTER key.)
    /**
     * The command-line numbers start at 500, well above the dialog numbers. A new dialog number
     * below 500 must still avoid every number in use, including 121, which has a row under MSG121
     * but no constant here.
     */
    public static final int                     MSG_CLI_ENTER_S_TO_SKIP         = 501; // (Type {0} to skip\n
    /**
     * The value stored for 502 is the single ASCII letter S; 508 and 510 likewise hold one ASCII
     * character each, and those are the texts for the B and ! replies.
     */
    public static final int                     MSG_CLI_SVAL                    = 502; // (S)
    public static final int                     MSG_CLI_REBOOT_CONTINUE         = 503; // (Press RETURN to reboot to continue\n)
    public static final int                     MSG_CLI_ALT_SKIP                = 504; // (Type SKIP if you do not want to install this software, then proceed to the next disc.\n)
    /**
     * Unlike 502, the text for 505 is escaped rather than ASCII, and it is the same text stored
     * under keys 4 and 103.
     */
    public static final int                     MSG_CLI_SKIP                    = 505; // (SKIP)
    public static final int                     MSG_CLI_CHOOSE_SKIP             = 506; // (Choose {0} to skip this disc, then proceed to the next disc.\n)
    public static final int                     MSG_CLI_OR_ENTER_B              = 507; // (or RETURN B to go back to reselect your media selection\n)
    public static final int                     MSG_CLI_BACKVAL                 = 508; // (B)
    /**
     * The stored text wraps {0} in double quotes. If it is formatted with java.text.MessageFormat,
     * only single quotes are special there, so the double quotes print as written.
     */
    public static final int                     MSG_CLI_BANG_EXITS              = 509; // ("{0}" EXITS)
    public static final int                     MSG_CLI_EXIT_VAL                = 510; // (!)

    /**
     * ListResourceBundle calls this the first time a key is looked up and copies each pair into
     * its own map. The array itself is returned, not a copy. Every key must be a non-null String
     * and every value non-null, since a null in either throws NullPointerException while that map
     * is built.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a pair of key and text. Row order does not affect lookup, but if a key were
     * repeated, the later row would replace the earlier one in the map. A getString for a key that
     * is in no row falls to a parent bundle if getBundle found one, and otherwise throws
     * MissingResourceException.
     */
    static final Object[][] contents =
    {
            // the following section is for command line interaction, translation is needed for the strings enclosed by (
            { "MSG500", "\u30c7\u30a3\u30b9\u30af\u3092\u633f\u5165\u3057\u305f\u3089\u3001Enter \u30ad\u30fc\u3092\u62bc\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
            { "MSG501", "\u3053\u306e\u30c7\u30a3\u30b9\u30af\u3092\u98db\u3070\u3057\u3066\u6b21\u306e\u30c7\u30a3\u30b9\u30af\u306b\u9032\u3080\u306b\u306f\u3001{0} \u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
            { "MSG502", "S" },
            { "MSG503", "<\u30b7\u30b9\u30c6\u30e0\u3092\u30ea\u30d6\u30fc\u30c8\u3059\u308b\u306b\u306f Return \u30ad\u30fc\u3092\u62bc\u3057\u3066\u304f\u3060\u3055\u3044> " },
            { "MSG504", "\u3053\u3053\u3067\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3057\u306a\u3044\u5834\u5408\u306f\u3001{0} \u3092\u5165\u529b\u3057\u3066\u6b21\u306b\u9032\u3093\u3067\u304f\u3060\u3055\u3044\u3002" },
            { "MSG505", "\u30b9\u30ad\u30c3\u30d7" },
            { "MSG506", "\u3053\u306e\u30c7\u30a3\u30b9\u30af\u3092\u98db\u3070\u3057\u3066\u6b21\u306e\u30c7\u30a3\u30b9\u30af\u306b\u9032\u3080\u306b\u306f\u3001\u300c{0}\u300d\u3092\u9078\u3093\u3067\u304f\u3060\u3055\u3044\u3002" },
            { "MSG507", "\u5225\u306e\u5a92\u4f53\u3092\u9078\u629e\u3059\u308b\u306b\u306f\u3001{0} \u3092\u5165\u529b\u3057\u3066\u524d\u306b\u623b\u3063\u3066\u304f\u3060\u3055\u3044\u3002" },
            { "MSG508", "B" },
            { "MSG509", "\"{0}\" \u7d42\u4e86" },
            { "MSG510", "!" },

            { "MSG1",   "\u30c7\u30a3\u30b9\u30af\u3092\u633f\u5165" },
            { "MSG2",   "{0} \u3092\u633f\u5165\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
            { "MSG3",   "\u30c7\u30a3\u30b9\u30af\u3092\u633f\u5165\u3057\u305f\u3089\u3001\u300c\u4e86\u89e3\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
            { "MSG4",   "\u30b9\u30ad\u30c3\u30d7" },
            { "MSG5",   "\u3053\u306e CD/DVD \u3092\u98db\u3070\u3057\u3066\u6b21\u306e CD/DVD \u306b\u9032\u3080\u306b\u306f\u3001\u300c\u30b9\u30ad\u30c3\u30d7\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },

            { "MSG11", "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30d7\u30ed\u30b0\u30e9\u30e0\u3092\u8d77\u52d5\u4e2d..." },
            { "MSG12", "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30d7\u30ed\u30b0\u30e9\u30e0\u3092\u8d77\u52d5\u4e2d\u3067\u3059\u3002\u304a\u5f85\u3061\u304f\u3060\u3055\u3044..." },
            { "MSG13", "{0} \u7528\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30d7\u30ed\u30b0\u30e9\u30e0\u3092\u8d77\u52d5\u4e2d\u3067\u3059\u3002\u304a\u5f85\u3061\u304f\u3060\u3055\u3044..." },
            { "MSG14", "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30d7\u30ed\u30b0\u30e9\u30e0\u3092\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093\u3002\u3082\u3046\u4e00\u5ea6\u8a66\u3059\u304b\u3001 \u6b21\u306e CD/DVD \u306b\u9032\u3080\u304b\u3001\u3069\u3061\u3089\u306b\u3057\u307e\u3059\u304b?" },
            { "MSG15", "\u3082\u3046\u4e00\u5ea6\u8a66\u3059" },
            { "MSG16", "\u6b21\u306e CD/DVD \u306b\u9032\u3080" },
            { "MSG17", "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30d7\u30ed\u30b0\u30e9\u30e0\u3092\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093\u3002\u6b21\u306e\u30c7\u30a3\u30b9\u30af\u306b\u9032\u307f\u307e\u3059\u3002" },

            { "MSG21", "CD/DVD \u3092\u8aad\u307f\u53d6\u308a\u4e2d..." },
            { "MSG22", "{0} \u3092\u8aad\u307f\u53d6\u308a\u4e2d...." },
            { "MSG23", "{0} \u306e CD/DVD \u3092\u8aad\u307f\u53d6\u308c\u307e\u305b\u3093\u3002\u3082\u3046\u4e00\u5ea6\u8a66\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
            { "MSG24", "\u633f\u5165\u3057\u305f\u30c7\u30a3\u30b9\u30af\u306f {0} \u306e CD/DVD \u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002\u3082\u3046\u4e00\u5ea6\u8a66\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
            { "MSG25", "\u4e86\u89e3" },

            { "MSG31",
                    "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30d7\u30ed\u30b0\u30e9\u30e0\u3092\u7d42\u4e86\u3057\u3066\u3044\u307e\u3059\u3002{0} \u306b\u30c7\u30fc\u30bf\u304c\u3042\u308a\u307e\u305b\u3093\u3002" },
            { "MSG32",
                    "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30d7\u30ed\u30b0\u30e9\u30e0\u3092\u7d42\u4e86\u3057\u3066\u3044\u307e\u3059\u3002\u30d5\u30a1\u30a4\u30eb {0} \u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002" },

            { "MSG41", "\u30ea\u30d6\u30fc\u30c8" },
            { "MSG42", "\u7d99\u7d9a\u3059\u308b\u306b\u306f <bold>\u30ea\u30d6\u30fc\u30c8\u3059\u308b</bold> \u3092\u62bc\u3057\u3066\u304f\u3060\u3055\u3044"  },
            { "MSG43", "\u30ea\u30d6\u30fc\u30c8\u3059\u308b" },
            { "MSG44", "\u30ea\u30d6\u30fc\u30c8\u306e\u6e96\u5099\u4e2d\u3067\u3059..." },

            { "MSG50", "{0} \u306e Web Start \u8d77\u52d5\u30d7\u30ed\u30b0\u30e9\u30e0\u3092\u958b\u59cb\u3057\u307e\u3059\u3002" },
            { "MSG51", "{0} \u306e\u51e6\u7406\u4e2d..." },
            { "MSG52", "{0} \u306b\u30de\u30a6\u30f3\u30c8\u3055\u308c\u305f\u30a4\u30e1\u30fc\u30b8\u3067\u3059\u3002" },
            { "MSG53", "{0} \u306f\u30e6\u30fc\u30b6\u30fc\u306b\u3088\u308a\u7701\u7565\u3055\u308c\u307e\u3057\u305f\u3002" },
            { "MSG54", "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30d7\u30ed\u30b0\u30e9\u30e0\u3092\u8d77\u52d5\u4e2d..." },
            { "MSG55", "{0} \u7528\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30d7\u30ed\u30b0\u30e9\u30e0\u3092\u8d77\u52d5\u4e2d..." },
            { "MSG56", "{0} \u3092\u8aad\u307f\u53d6\u308c\u307e\u305b\u3093\u3002" },
            { "MSG57", "\u633f\u5165\u3055\u308c\u3066\u3044\u308b\u30c7\u30a3\u30b9\u30af\u304c {0} \u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
            { "MSG58",
                "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30d7\u30ed\u30b0\u30e9\u30e0\u3092\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093\u3002"  },
            { "MSG59", "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30d7\u30ed\u30b0\u30e9\u30e0\u304c\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002\u6b21\u306e\u30c7\u30a3\u30b9\u30af\u306b\u9032\u307f\u307e\u3059\u3002"  },
            { "MSG60", "\u6b21\u306e\u30c7\u30a3\u30b9\u30af\u306b\u9032\u307f\u307e\u3059\u3002" },
            { "MSG61", "\u3082\u3046\u4e00\u5ea6\u8a66\u3057\u3066\u3044\u307e\u3059\u3002" },

            { "MSG70", "Solaris 10 Software" },
            { "MSG71", "Solaris 10 packages (part 2) \u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002" },
            { "MSG72", "Solaris 10 packages (part 2)" },
            { "MSG75", "\u8ffd\u52a0\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2" },
            { "MSG76", "\u8ffd\u52a0\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002" },

            { "MSG80", "Web Start \u8d77\u52d5\u51e6\u7406\u304c {0} \u306b\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002" },

            { "MSG90", "\u5a92\u4f53\u306e\u6307\u5b9a" },
            { "MSG91", "{0} \u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u5143\u3067\u3042\u308b\u5a92\u4f53\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
            { "MSG92", "\u5a92\u4f53:" },
            { "MSG93", "CD/DVD" },
            { "MSG94", "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30d5\u30a1\u30a4\u30eb\u30b7\u30b9\u30c6\u30e0" },
            { "MSG95", "{0} \u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3057\u306a\u3044\u3067\u6b21\u306b\u9032\u3080\u306b\u306f\u3001\u300c\u30b9\u30ad\u30c3\u30d7\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
            { "MSG96", "{0} \u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3092\u30b9\u30ad\u30c3\u30d7\u3057\u3066\u3088\u308d\u3057\u3044\u3067\u3059\u304b?" },
            { "MSG97", "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3092\u30b9\u30ad\u30c3\u30d7" },
            { "MSG98", "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3092\u7d99\u7d9a" },

            { "MSG100", "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30d5\u30a1\u30a4\u30eb\u30b7\u30b9\u30c6\u30e0\u306e\u30d1\u30b9\u306e\u6307\u5b9a" },
            { "MSG101", "{0} \u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u5143\u3067\u3042\u308b\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30d5\u30a1\u30a4\u30eb\u30b7\u30b9\u30c6\u30e0\u306e\u30d1\u30b9\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
            { "MSG102", "\u3053\u306e\u30d1\u30cd\u30eb\u3092\u98db\u3070\u3057\u3066\u6b21\u306e CD/DVD \u306b\u9032\u3080\u306b\u306f\u3001\u300c\u30b9\u30ad\u30c3\u30d7\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
            { "MSG103", "\u30b9\u30ad\u30c3\u30d7" },
            { "MSG104", "\u4f8b:   server:/path_to_install_area" },

            { "MSG110", "CD/DVD (\u4f7f\u7528\u4e2d)" },
            { "MSG111", "\u3059\u3067\u306b\u30b7\u30b9\u30c6\u30e0\u3067\u4f7f\u7528\u4e2d\u306e\u305f\u3081\u9078\u629e\u3067\u304d\u307e\u305b\u3093\u3002" },

            { "MSG198", "\u30d1\u30b9\u306b\u30a2\u30af\u30bb\u30b9\u3067\u304d\u307e\u305b\u3093" },

            { "MSG199", "" }, // PARSE_SUCCESS
            { "MSG200", "" }, // MOUNT_SUCCESS
            { "MSG201", "\u6307\u5b9a\u3055\u308c\u305f\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30d5\u30a1\u30a4\u30eb\u30b7\u30b9\u30c6\u30e0\u306e\u30d1\u30b9\u3092\u30de\u30a6\u30f3\u30c8\u3067\u304d\u307e\u305b\u3093\u3002" },
            { "MSG202", "\u6307\u5b9a\u3055\u308c\u305f\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306f\u3001\u5b58\u5728\u3057\u3066\u3044\u306a\u3044\u304b\u3001\u307e\u305f\u306f\u30a2\u30af\u30bb\u30b9\u3067\u304d\u307e\u305b\u3093\u3002" },
            { "MSG203", "\u6307\u5b9a\u3059\u308b\u30d1\u30b9\u540d\u306b\u306f\u30b3\u30ed\u30f3\u304c\u542b\u307e\u308c\u3066\u3044\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
            { "MSG204", "\u6307\u5b9a\u3059\u308b\u30d1\u30b9\u540d\u306b\u306f\u30b5\u30fc\u30d0\u30fc\u540d\u304c\u542b\u307e\u308c\u3066\u3044\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
            { "MSG205", "\u6307\u5b9a\u3055\u308c\u305f\u30b5\u30fc\u30d0\u30fc\u304c\u5fdc\u7b54\u3057\u307e\u305b\u3093\u3002" },
            { "MSG206", "\u672a\u77e5\u306e\u30b5\u30fc\u30d0\u30fc\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059\u3002" },
            { "MSG207", "\u30d1\u30b9\u540d\u304c\u7d76\u5bfe\u30d1\u30b9\u540d\u3067\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
            { "MSG208", "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30d5\u30a1\u30a4\u30eb\u30b7\u30b9\u30c6\u30e0\u306b\u30de\u30a6\u30f3\u30c8\u3067\u304d\u307e\u305b\u3093\u3002\u6307\u5b9a\u3055\u308c\u305f\u30d1\u30b9\u304c\u5b58\u5728\u3057\u3001\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
            { "MSG209", "\u30d1\u30b9\u306e\u5024\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
            { "MSG210", "\u30d1\u30b9\u540d\u3067\u306f\u306a\u304f\u30b5\u30fc\u30d0\u30fc\u540d\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059\u3002" },
            { "MSG220", "\u6307\u5b9a\u3055\u308c\u305f\u30d1\u30b9\u306b\u306f\u3001{0} \u306e\u30a4\u30e1\u30fc\u30b8\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002\u3082\u3046\u4e00\u5ea6\u8a66\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
            { "MSG250", "\u30d1\u30c3\u30c1:" },

            { "MSG251", "\u30d1\u30c3\u30b1\u30fc\u30b8:" },
            { "MSG252", "\u30b9\u30af\u30ea\u30d7\u30c8:" },
            { "MSG253", "\u4ee5\u4e0b\u306e\u3082\u306e\u304c\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u307e\u305f\u306f\u5b9f\u884c\u3055\u308c\u306a\u304b\u3063\u305f\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059:" },
            { "MSG301", "Solaris 10 \u30d1\u30c3\u30b1\u30fc\u30b8 (part {0})" },

            { "MSG121", "\u30b7\u30b9\u30c6\u30e0\u3092\u521d\u671f\u5316\u4e2d\u3067\u3059\u3002\u304a\u5f85\u3061\u304f\u3060\u3055\u3044..." },
    };
}
