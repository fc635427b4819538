/*
 * Supplies Hong Kong Chinese text for the launcher's disc prompts, installer dialogs, network path
 * errors, console prompts and log lines as a ListResourceBundle. Each int constant's value matches
 * the numeric suffix of a "MSG" key in the contents table, so constant 23 corresponds to key
 * "MSG23". getContents hands the static table to the ListResourceBundle machinery, which builds
 * its key lookup from it. Values containing {0} come back unformatted, and the caller must
 * substitute the argument.
 */
package com.sun.launcher;

import java.util.ListResourceBundle;

/**
 * The zh_HK suffix selects the locale under the standard ResourceBundle naming rule. Lookups use
 * the string keys only, and nothing inside this class refers to the int constants.
 */
public class LauncherResources_zh_HK extends ListResourceBundle {


    /**
     * Numbers 1 to 5 belong to the insert-disc prompt. Constants are grouped roughly in tens by
     * dialog, and gaps such as 6 to 10 have no key in the table.
     */
    public static final int MSG_HDR_INSERTCD     = 1;
    public static final int MSG_PLEASE_INSERTCD  = 2;
    public static final int MSG_CLICK_OK         = 3;
    public static final int MSG_SKIP             = 4;
    public static final int MSG_CLICK_SKIP       = 5;

    /**
     * Numbers 11 to 17 cover launching the installer and the choice between retrying and moving to
     * the next disc after a failure.
     */
    public static final int MSG_HDR_LAUNCHING             = 11;
    public static final int MSG_LAUNCHING                 = 12;
    public static final int MSG_LAUNCHING_FOR             = 13;
    public static final int MSG_UNABLE_TO_LAUNCH          = 14;
    public static final int MSG_TRY_AGAIN                 = 15;
    public static final int MSG_PROCEED_NEXT              = 16;
    public static final int MSG_MSG_UNABLE_TO_LAUNCH_PROCEEDING = 17;

    public static final int MSG_HDR_LOADING_CD         = 21;
    public static final int MSG_READING_CD             = 22;
    public static final int MSG_CD_MOUNT_FAILED        = 23;
    public static final int MSG_CD_MOUNT_FAILED_WRONGCD = 24;
    public static final int MSG_OK                     = 25;

    public static final int MSG_EXITING_LAUNCHER         = 31;
    public static final int MSG_EXITING_FILE_DOES_NOT_EXIST = 32;

    /**
     * MSG42 contains <bold> tags, which the displaying code must either interpret or show as
     * literal text.
     */
    public static final int MSG_REBOOT               = 41;
    public static final int MSG_REBOOT_CONTINUE      = 42;
    public static final int MSG_REBOOT_NOW           = 43;
    public static final int MSG_PREPARING_TO_REBOOT  = 44;

    /**
     * Numbers 50 to 61 are log lines. Some repeat dialog wording, such as MSG54 matching MSG11
     * exactly, but they remain distinct keys, so changing one leaves the other untouched.
     */
    public static final int MSG_LOG_LAUNCHER_TIMESTAMP        = 50;
    public static final int MSG_LOG_CDNAME                    = 51;
    public static final int MSG_LOG_NET_MOUNT_OK              = 52;
    public static final int MSG_LOG_SKIP_BY_USER              = 53;
    public static final int MSG_LOG_LAUNCHING                 = 54;
    public static final int MSG_LOG_LAUNCHING_FOR             = 55;
    public static final int MSG_LOG_CD_MOUNT_FAILED           = 56;
    public static final int MSG_LOG_CD_MOUNT_FAILED_WRONGCD   = 57;
    public static final int MSG_LOG_LAUNCH_FAILED             = 58;
    public static final int MSG_LOG_INSTALLER_COMPLETE        = 59;
    public static final int MSG_LOG_PROCEEDING                = 60;
    public static final int MSG_LOG_TRY_AGAIN                 = 61;

    public static final int MSG_SOLARIS2_SW                   = 70;
    public static final int MSG_NO_FUNCTION                   = 71;
    public static final int MSG_SOL_OP_ENV_2OF2               = 72;
    public static final int MSG_ADDITIONAL_SW                 = 75;
    public static final int MSG_END_POSTINSTALL               = 76;

    public static final int MSG_LOG_LAUNCHER_COMPLETE         = 80;

    /**
     * Numbers 90 to 98 form the media selection panel, which offers CD/DVD (93) or a network file
     * system (94).
     */
    public static final int MSG_HDR_INSTALLER_MEDIA           = 90;
    public static final int MSG_PLEASE_SPECIFY_MEDIA          = 91;
    public static final int MSG_MEDIA                         = 92;
    public static final int MSG_CD                            = 93;
    public static final int MSG_NET                           = 94;
    public static final int MSG_NET_CLICK_SKIP                = 95;
    public static final int MSG_MEDIA_SURE_SKIP               = 96;
    public static final int MSG_MEDIA_SKIP                    = 97;
    public static final int MSG_MEDIA_CONTINUE_INSTALL        = 98;

    /**
     * Numbers 100 to 104 form the network path panel. MSG104 shows the server:/path form, which
     * matches the colon, server and absolute-path errors 203, 204 and 207.
     */
    public static final int MSG_HDR_SPECIFY_PATH              = 100;
    public static final int MSG_PLEASE_SPECIFY_PATH           = 101;
    public static final int MSG_SKIP_PANEL                    = 102;
    public static final int MSG_SKIP_BUTTON                   = 103;
    public static final int MSG_PATH_EXAMPLE                  = 104;

    /**
     * Numbers 110 and 111 label a CD/DVD choice that is disabled because the drive is already in
     * use.
     */
    public static final int MSG_CD_IN_USE                     = 110;
    public static final int MSG_CD_ALREADY_IN_USE             = 111;

    /**
     * Number 198 is the header text for the path errors in the 199 to 210 range.
     */
    public static final int MSG_QUERY_HDR_UNABLE_TO_MOUNT     = 198;

    /**
     * Numbers 199 to 210 are outcomes of parsing and mounting a network path. The success codes
     * 199 and 200 map to empty strings, so fetching the message for a success yields no visible
     * text.
     */
    public static final int PARSE_SUCCESS                = 199;
    public static final int MOUNT_SUCCESS                = 200;
    public static final int MOUNT_FAILED                 = 201;
    public static final int ABSPATH_DOESNOT_EXIST        = 202;
    public static final int COLON_NOT_FOUND              = 203;
    public static final int MISSING_SERVER_NAME          = 204;
    public static final int SERVER_DOWN                  = 205;
    public static final int SERVER_UNKNOWN               = 206;
    public static final int PATH_NOT_ABSOLUTE            = 207;
    public static final int MAYBE_NOT_EXPORTED           = 208;
    public static final int EMPTY_SERVERPATH             = 209;
    public static final int SERVER_NO_PATH               = 210;

    public static final int  MSG_WRONG_PATH              = 220;
    
    /* Message that depends on whether it's patch or package */
    public static final int MSG_PATCH = 250;
    public static final int MSG_PACKAGE = 251;
    public static final int MSG_SCRIPT = 252;
    /**
     * MSG253 introduces the list of items that may not have been installed or run. It sits beside
     * the patch, package and script labels 250 to 252.
     */
    public static final int MSG_ITEMS_NOT_INSTALLED = 253;

    /**
     * With argument 2, MSG301 becomes a part-2 package label. Unlike the fixed text in MSG72, its
     * part number is supplied at run time.
     */
    public static final int MSG_SOL_PKGS_PARTN = 301;

    /**
     * Numbers 500 to 510 serve the text console. MSG502, MSG508 and MSG510 hold the single
     * characters S, B and !, while MSG501, MSG504, MSG506, MSG507 and MSG509 each carry a {0}
     * slot.
     */
    public static final int MSG_CLI_INSERT_AND_PRESS_ENTER   = 500;
    public static final int MSG_CLI_ENTER_S_TO_SKIP          = 501;
    public static final int MSG_CLI_SVAL                     = 502;
    public static final int MSG_CLI_REBOOT_CONTINUE          = 503;
    public static final int MSG_CLI_ALT_SKIP                 = 504;
    public static final int MSG_CLI_SKIP                     = 505;
    public static final int MSG_CLI_CHOOSE_SKIP              = 506;
    public static final int MSG_CLI_OR_ENTER_B               = 507;
    public static final int MSG_CLI_BACKVAL                  = 508;
    public static final int MSG_CLI_BANG_EXITS               = 509;
    public static final int MSG_CLI_EXIT_VAL                 = 510;

    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle reads it when
     * the first lookup needs it, so later changes to the array are not seen by the bundle.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row pairs a key with its value, and row order does not affect lookup. A null key or
     * value makes lookup fail with NullPointerException, and if a key appeared twice the later row
     * would win. MSG121 is the only key without a matching constant above.
     */
    static final Object[][] contents = {

        {"MSG500", "插入光碟之後，請按 Enter。"},
        {"MSG501", "輸入 {0} 略過這個光碟，然後前進至下一個。"},
        {"MSG502", "S"},
        {"MSG503", "<按一下 Return 以重新啟動系統> "},
        {"MSG504", "如果您這次不想安裝的話，請輸入 {0} 來略過。"},
        {"MSG505", "略過"},
        {"MSG506", "除此之外，請選擇 「 {0} 」 的選項來略過這個光碟片，跳到下一個。"},
        {"MSG507", "若要選取不同的媒體，請輸入 {0} 來返回。"},
        {"MSG508", "B"},
        {"MSG509", "\"{0}\" 退出"},
        {"MSG510", "!"},

        {"MSG1",  "插入光碟"},
        {"MSG2",  "請插入 {0}。"},
        {"MSG3",  "光碟插入後，按一下「確定」"},
        {"MSG4",  "  略過 CD/DVD"},
        {"MSG5",  "要略過這片 CD/DVD 並繼續下一片，按一下「略過 CD/DVD」"},
        {"MSG11", "安裝程式啟動中..."},
        {"MSG12", "安裝程式啟動中，請稍候..."},
        {"MSG13", "為 {0} 啟動安裝程式，請稍候..."},
        {"MSG14", "無法啟動安裝程式，您要再試一次或繼續下一片 CD/DVD。"},
        {"MSG15", "再試一次"},
        {"MSG16", "繼續下一片 CD/DVD"},
        {"MSG17", "無法啟動安裝程式。繼續下一片光碟。"},
        {"MSG21", "CD/DVD 讀取中..."},
        {"MSG22", "{0} 讀取中...."},
        {"MSG23", "無法讀取 {0} 的光碟。請再試一次。"},
        {"MSG24", "您插入的 CD/DVD 不是正確的 {0} 的 CD/DVD。請再試一次。"},
        {"MSG25", "確定"},
        {"MSG31", "結束啟動程式。{0} 中找不到資料。"},
        {"MSG32", "結束啟動程式。檔案 {0} 不存在。"},
        {"MSG41", "重新啟動"},
        {"MSG42", "按一下<bold>「立即重新啟動」</bold>以繼續。"},
        {"MSG43", "立即重新啟動"},
        {"MSG44", "準備重新開機..."},
        {"MSG50", "於 {0} 啟動 Web Start 啟動程式。"},
        {"MSG51", "{0} 處理中..."},
        {"MSG52", "從 {0} 連接影像。"},
        {"MSG53", "使用者略過 {0}。"},
        {"MSG54", "安裝程式啟動中..."},
        {"MSG55", "為 {0} 啟動安裝程式..."},
        {"MSG56", "無法讀取 {0}。"},
        {"MSG57", "您插入的光碟不是 {0}。"},
        {"MSG58", "無法啟動安裝程式。"},
        {"MSG59", "安裝程式已結束。繼續下一片光碟。"},
        {"MSG60", "繼續下一片光碟。"},
        {"MSG61", "再試一次。"},
        {"MSG70", "Solaris 10 軟體"},
        {"MSG71", "Solaris 10 套件 (第二部分) 安裝結束。"},
        {"MSG72", "Solaris 10 套件 (第二部分)"},
        {"MSG75", "附加軟體"},
        {"MSG76", "附加軟體安裝結束。"},
        {"MSG80", "Web Start 啟動程式於 {0} 完成。"},
        {"MSG90", "指定媒體"},
        {"MSG91", "請指定您將會安裝 {0} 的媒體。"},
        {"MSG92", "媒體："},
        {"MSG93", "CD/DVD"},
        {"MSG94", "網路檔案系統"},
        {"MSG95", "若要略過 {0} 的安裝，請按一下 [略過]。"},
        {"MSG96", "您確定要跳過 {0} 的安裝？"},
        {"MSG97", "跳過安裝"},
        {"MSG98", "繼續安裝"},
        {"MSG100", "指定網路檔案系統路徑"},
        {"MSG101", "請指定網路檔案系統的路徑，您將會在該路徑中安裝 {0}。"},
        {"MSG102", "若要略過此面板並進到下一張 CD/DVD，請按一下 [略過]。"},
        {"MSG103", "  略過"},
        {"MSG104", "範例：   server:/path_to_install_area"},
        {"MSG110", "CD/DVD (已在使用中)"},
        {"MSG111", "本選項停用，因為它已 被系統使用。"},
        {"MSG198", "無法存取路徑"},
        {"MSG199", ""},
        {"MSG200", ""},
        {"MSG201", "無法裝載指定的網路檔案系統路徑。"},
        {"MSG202", "您指定的目錄不存在或是無法存取。"},
        {"MSG203", "指定的路徑名稱必須包含一個冒號才是有效名稱。"},
        {"MSG204", "指定的路徑名稱必須包含一個伺服器名稱。"},
        {"MSG205", "您指定的伺服器沒有回應。"},
        {"MSG206", "您指定了未知的伺服器。"},
        {"MSG207", "您指定的路徑不是絕對路徑名稱。"},
        {"MSG208", "無法裝載網路檔案系統。請確定指定的路徑存在而且已經匯出。"},
        {"MSG209", "您尚未指定路徑的值。"},
        {"MSG210", "您已經指定一個伺服器，但是沒有指定路徑。"},
        {"MSG220", "您指定的路徑不包含 {0} 的影像。請再試一次。"},
        {"MSG250", "修補程式："},
        {"MSG251", "套裝軟體："},
        {"MSG252", "程序檔："},
        {"MSG253", "下列項目可能尚未安裝或 執行："},
        {"MSG301", "Solaris 10 套裝軟體 (第 {0} 部分)"},

        {"MSG121", "請稍候，系統正在初始化..."},
    };
    // END OF MATERIAL TO LOCALIZE
}
