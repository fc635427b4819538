/*
 * Supplies the launcher's Simplified Chinese text as a ListResourceBundle. It covers the CD/DVD
 * prompts, installer start-up, media and network-path choice, reboot, log and console messages.
 * Each int constant carries the number used in one key of the contents table; for example,
 * MSG_SKIP = 4 pairs with "MSG4" and SERVER_DOWN = 205 pairs with "MSG205". Values containing {0}
 * are java.text.MessageFormat-style patterns with one argument slot. getContents hands the single
 * static table to ListResourceBundle, which does the key lookup.
 */
package com.sun.launcher;

import java.util.ListResourceBundle;

/**
 * Holds localizable Simplified Chinese resources.
 *
 *
 */
public class LauncherResources_zh extends ListResourceBundle
{

    /**
     * Insert-disc dialog numbers 1–5. The keys "MSG1" to "MSG5" hold the header, the prompt (which
     * takes the disc name as {0}), and the OK and skip wording.
     */
    public static final int MSG_HDR_INSERTCD = 1;
    public static final int MSG_PLEASE_INSERTCD = 2;
    public static final int MSG_CLICK_OK = 3;
    public static final int MSG_SKIP = 4;
    public static final int MSG_CLICK_SKIP = 5;

    /**
     * Installer-launch numbers 11–17. They cover progress text, the failure question and its two
     * answers (15 retry, 16 next disc), and the non-interactive failure notice (17).
     */
    public static final int MSG_HDR_LAUNCHING = 11;
    public static final int MSG_LAUNCHING = 12;
    public static final int MSG_LAUNCHING_FOR = 13;
    public static final int MSG_UNABLE_TO_LAUNCH = 14;
    public static final int MSG_TRY_AGAIN = 15;
    public static final int MSG_PROCEED_NEXT = 16;
    public static final int MSG_MSG_UNABLE_TO_LAUNCH_PROCEEDING = 17;

    /**
     * Disc-reading numbers 21–25. Entries 23 and 24 separate an unreadable disc from a wrong disc,
     * and both take the expected disc name as {0}.
     */
    public static final int MSG_HDR_LOADING_CD = 21;
    public static final int MSG_READING_CD = 22;
    public static final int MSG_CD_MOUNT_FAILED = 23;
    public static final int MSG_CD_MOUNT_FAILED_WRONGCD = 24;
    public static final int MSG_OK = 25;

    /**
     * Exit messages. Each has one {0} slot that receives the location or file that caused the
     * launcher to stop.
     */
    public static final int MSG_EXITING_LAUNCHER = 31;
    public static final int MSG_EXITING_FILE_DOES_NOT_EXIST = 32;

    public static final int MSG_REBOOT = 41;
    public static final int MSG_REBOOT_CONTINUE = 42;
    public static final int MSG_REBOOT_NOW = 43;
    public static final int MSG_PREPARING_TO_REBOOT = 44;

    /**
     * Log-text numbers 50–61 form a separate range from the dialog numbers. A log line and a
     * dialog line about the same event therefore use different keys; for example, a mount failure
     * uses 56 for the log and 23 for the dialog.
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

    /**
     * Product and completion labels 70–76. The numbers skip from 72 to 75, so 73 and 74 have no
     * key.
     */
    public static final int MSG_SOLARIS2_SW = 70;
    public static final int MSG_NO_FUNCTION = 71;
    public static final int MSG_SOL_OP_ENV_2OF2 = 72;
    public static final int MSG_ADDITIONAL_SW = 75;
    public static final int MSG_END_POSTINSTALL = 76;

    public static final int MSG_LOG_LAUNCHER_COMPLETE = 80;

    /**
     * Media-selection numbers 90–98. The panel offers CD/DVD (93) or network file system (94);
     * entries 96–98 form the confirm-skip exchange.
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

    /**
     * Network-path panel numbers 100–104. Entry 104 shows the expected server:/path form.
     */
    public static final int MSG_HDR_SPECIFY_PATH = 100;
    public static final int MSG_PLEASE_SPECIFY_PATH = 101;
    public static final int MSG_SKIP_PANEL = 102;
    public static final int MSG_SKIP_BUTTON = 103;
    public static final int MSG_PATH_EXAMPLE = 104;

    public static final int MSG_CD_IN_USE = 110;
    public static final int MSG_CD_ALREADY_IN_USE = 111;

    /**
     * Path parse and mount result codes. The keys "MSG199" and "MSG200" map to empty strings, so
     * looking up PARSE_SUCCESS or MOUNT_SUCCESS yields "" rather than a message.
     */
    public static final int MSG_QUERY_HDR_UNABLE_TO_MOUNT = 198;
    public static final int PARSE_SUCCESS = 199;
    public static final int MOUNT_SUCCESS = 200;
    public static final int MOUNT_FAILED = 201;

    /**
     * Codes 202–210 each name one way a server:path entry can be rejected, such as a missing colon
     * (203), an empty value (209) or a server given without a path (210).
     */
    public static final int ABSPATH_DOESNOT_EXIST = 202;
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
     * Labels 250–252 head the patch, package and script groups under the 253 "items may not be
     * installed" notice.
     */
    public static final int MSG_PATCH     = 250;
    public static final int MSG_PACKAGE   = 251;
    public static final int MSG_SCRIPT    = 252;
    public static final int MSG_ITEMS_NOT_INSTALLED = 253;

    public static final int MSG_SOL_PKGS_PARTN = 301;

    /**
     * Console-mode numbers 500–510. Entries 501, 507 and 509 each have one {0} slot, while 502,
     * 508 and 510 are the single characters "S", "B" and "!".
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
     * Returns the current locale's contents.
     * This is the method implemented from ListResourceBundle.
     *
     * @return A pointer to the ListResourceBundle contents (elsewhere in this file).
     */
    public Object[][] getContents()
        {
            // Returns the shared static array itself, not a copy, so every instance of this bundle
            // reads the same table.
            return contents;
        }

    /**
     * Each row is a {String key, String value} pair; ListResourceBundle needs String keys. Row
     * order does not affect lookup. A key that is absent from this table makes
     * ResourceBundle.getString throw MissingResourceException, unless a parent bundle supplies
     * that key.
     */
    static final Object[][] contents = {
    { "MSG500", "插入光盘后请按 Enter 键。 " },
    { "MSG501", "输入{0}跳过这张光盘并转向下一张。" },
    { "MSG502", "S" },
    { "MSG503", "<按 Return 键重新引导系统> " },
    { "MSG504", "如果这一次不希望安装，请输入 {0} 以跳过安装过程。" },
    { "MSG505", "跳过" },
    { "MSG506", "作为替换，请选取 “{0}” 的选择以跳过本光盘并继续到下一个。" },
    { "MSG507", "如果要选择不同的媒体，请输入 {0} 以返回。" },
    { "MSG508", "B" },
    { "MSG509", "\"{0}\" 退出" },
    { "MSG510", "!" },
    { "MSG1", "插入光盘" },
    { "MSG2", "请插入 {0} CD/DVD。" },
    { "MSG3", "插入光盘后，单击 “确定” 。" },
    { "MSG4", "跳过 CD/DVD" },
    { "MSG5", "要跳过这张 CD/DVD 并继续执行下一张，单击 “跳过 CD/DVD”。" },
    { "MSG11", "正在启动安装程序..." },
    { "MSG12", "正在启动安装程序。请稍侯..." },
    { "MSG13", "正在启动 {0} 的安装程序。请稍侯..." },
    { "MSG14", "无法启动安装程序。是要重试，还是要继续执行下一张 CD？" },
    { "MSG15", "请重试" },
    { "MSG16", "继续执行下一张 CD/DVD" },
    { "MSG17", "无法启动安装程序。继续执行下一张光盘。" },
    { "MSG21", "正在读取 CD/DVD..." },
    { "MSG22", "正在读取 {0}..." },
    { "MSG23", "不能读取 {0} 的光盘。 请重试。 " },
    { "MSG24", "插入的光盘不是正确的 {0} CD/DVD 。 请重试。 " },
    { "MSG25", "确定" },
    { "MSG31", "正在退出启动程序。未在 {0} 中找到数据。" },
    { "MSG32", "正在退出启动程序。文件 {0} 不存在。" },
    { "MSG41", "重新引导 " },
    { "MSG42", "按 “重新引导” 以继续" },
    { "MSG43", "重新引导" },
    { "MSG44", "准备重新启动..." },
    { "MSG50", "正在启动 {0} 中的 Web Start 启动程序。" },
    { "MSG51", "正在处理 {0}..." },
    { "MSG52", "从 {0} 装入的镜像。" },
    { "MSG53", "用户跳过了 {0}。" },
    { "MSG54", "正在启动安装程序..." },
    { "MSG55", "正在启动 {0} 的安装程序 ..." },
    { "MSG56", "无法读取 {0}。" },
    { "MSG57", "插入的不是 {0} 的光盘。" },
    { "MSG58", "无法启动安装程序。" },
    { "MSG59", "已经退出安装程序。继续执行下一张光盘 。 " },
    { "MSG60", "继续执行下一张光盘。" },
    { "MSG61", "请重试。" },
    { "MSG70", "Solaris 10 软件" },
    { "MSG71", "Solaris 10 软件包（第二部分）安装结束。" },
    { "MSG72", "Solaris 10 软件包（第二部分）" },
    { "MSG75", "附加软件" },
    { "MSG76", "附加软件安装结束。" },
    { "MSG80", "{0} 中的 Web Start 已启动。" },
    { "MSG90", "指定媒体" },
    { "MSG91", "请指定用来安装{0}的媒体。" },
    { "MSG92", "媒体：" },
    { "MSG93", "CD/DVD" },
    { "MSG94", "网络文件系统" },
    { "MSG95", "若要跳过安装 {0}，请单击“跳过”。" },
    { "MSG96", "您确定要跳过 {0} 的安装？" },
    { "MSG97", "跳过安装" },
    { "MSG98", "继续安装" },
    { "MSG100", "指定“网络文件系统路径”" },
    { "MSG101", "请指定网络文件系统的路径，该路径用来安装{0}。" },
    { "MSG102", "要跳过此面板并转到下一个 CD/DVD，请单击“跳过”。" },
    { "MSG103", "跳过" },
    { "MSG104", "示例：server:/path_to_install_area" },
    { "MSG110", "CD/DVD (已在使用中)" },
    { "MSG111", "本选项停用，因为它已 被系统使用。" },
    { "MSG121", "系统正在初始化，请稍候..." },

    { "MSG198", "不能存取路径" },
    { "MSG199", "" },
    { "MSG200", "" },
    { "MSG201", "不能安装指定的网络文件系统路径。" },
    { "MSG202", "指定的目录不存在或不可存取。" },
    { "MSG203", "指定的路径名必须包含冒号才有效。" },
    { "MSG204", "指定的路径名必须包含一个服务器名。" },
    { "MSG205", "指定的服务器没有响应。" },
    { "MSG206", "指定的服务器未知。" },
    { "MSG207", "指定的路径不是绝对路径名。" },
    { "MSG208", "不能安装网络文件系统。请确定指定的路径存在并且已经被输出。" },
    { "MSG209", "没有为路径指定值。" },
    { "MSG210", "已经指定服务器，但是没有指定路径。" },

    /* format var 0 = "solaris_8" */
    { "MSG220", "您指定的路径不包含 {0} 的映像。请再试一次。" },


    { "MSG250", "修补程序：" },
    { "MSG251", "软件包：" },
    { "MSG252", "脚本:" },
    { "MSG253", "下列项目可能尚未安装或 执行：" },


    /* arguments are the partition name e.g. 2 of 2 */
    { "MSG301", "Solaris 10 软件包（第 {0} 部分）" },
  };

} // END ListResourceBundle
