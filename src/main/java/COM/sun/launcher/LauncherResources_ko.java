/*
 * Supplies the launcher's Korean text for dialogs, console prompts and log lines as a
 * java.util.ListResourceBundle. Each int constant gives a message its number. The table pairs a
 * key of the form "MSG" plus that number with its text, so MSG_CLI_SVAL = 502 matches the entry
 * "MSG502". ResourceBundle looks messages up by these string keys, not by the ints. Several texts
 * hold a {0} slot that takes one argument when the message is formatted.
 */
package com.sun.launcher;

import java.util.ListResourceBundle;

/**
 * The _ko suffix on the base name LauncherResources follows ResourceBundle naming rules, so the
 * standard lookup finds this class when the Korean locale is requested.
 */
public class LauncherResources_ko extends ListResourceBundle {

/**
 * Returns the same static array on every call rather than a copy. ListResourceBundle reads it once
 * to fill its lookup map and throws a NullPointerException if any key or value in it is null.
 */
public Object[][] getContents() {
	return contents;
	}

/**
 * Numbers are grouped in blocks of about ten per screen: 1 to 5 for the insert-disc prompt, 11 to
 * 17 for launching the installer, and 21 to 25 for reading the disc. A new message needs both a
 * constant and a "MSG" entry with the same number in the table.
 */
final static public int MSG_HDR_INSERTCD = 1;
final static public int MSG_PLEASE_INSERTCD = 2;
final static public int MSG_CLICK_OK = 3;
final static public int MSG_SKIP = 4;
final static public int MSG_CLICK_SKIP = 5;

final static public int MSG_HDR_LAUNCHING = 11;
final static public int MSG_LAUNCHING = 12;
final static public int MSG_LAUNCHING_FOR = 13;
final static public int MSG_UNABLE_TO_LAUNCH = 14;
final static public int MSG_TRY_AGAIN = 15;
final static public int MSG_PROCEED_NEXT = 16;
/**
 * The doubled MSG_ prefix is part of the name as it stands; its text is stored under the key
 * "MSG17".
 */
final static public int MSG_MSG_UNABLE_TO_LAUNCH_PROCEEDING = 17;

final static public int MSG_HDR_LOADING_CD = 21;
final static public int MSG_READING_CD = 22;
final static public int MSG_CD_MOUNT_FAILED = 23;
final static public int MSG_CD_MOUNT_FAILED_WRONGCD = 24;
final static public int MSG_OK = 25;

final static public int MSG_EXITING_LAUNCHER = 31;
final static public int MSG_EXITING_FILE_DOES_NOT_EXIST = 32;

final static public int MSG_REBOOT = 41;
final static public int MSG_REBOOT_CONTINUE = 42;
final static public int MSG_REBOOT_NOW = 43;
final static public int MSG_PREPARING_TO_REBOOT = 44;

/**
 * Values 50 to 61 repeat several screen messages in the shorter form used for the log. For
 * example, MSG54 and MSG55 match MSG12 and MSG13 without the request to wait.
 */
final static public int MSG_LOG_LAUNCHER_TIMESTAMP = 50;
final static public int MSG_LOG_CDNAME = 51;
final static public int MSG_LOG_NET_MOUNT_OK = 52;
final static public int MSG_LOG_SKIP_BY_USER = 53;
final static public int MSG_LOG_LAUNCHING = 54;
final static public int MSG_LOG_LAUNCHING_FOR = 55;
final static public int MSG_LOG_CD_MOUNT_FAILED = 56;
final static public int MSG_LOG_CD_MOUNT_FAILED_WRONGCD = 57;
final static public int MSG_LOG_LAUNCH_FAILED = 58;
final static public int MSG_LOG_INSTALLER_COMPLETE = 59;
final static public int MSG_LOG_PROCEEDING = 60;
final static public int MSG_LOG_TRY_AGAIN = 61;

/**
 * The texts for 70 to 76 name the Solaris 10 release directly, so a different release means
 * editing these strings. MSG301 builds the same package phrase with a {0} slot for the part
 * number.
 */
final static public int MSG_SOLARIS2_SW = 70;
final static public int MSG_NO_FUNCTION = 71;
final static public int MSG_SOL_OP_ENV_2OF2 = 72;
final static public int MSG_ADDITIONAL_SW = 75;
final static public int MSG_END_POSTINSTALL = 76;

final static public int MSG_LOG_LAUNCHER_COMPLETE = 80;

/*  WebStart Installaton Media Screens */
final static public int MSG_HDR_INSTALLER_MEDIA = 90;
final static public int MSG_PLEASE_SPECIFY_MEDIA = 91;
final static public int MSG_MEDIA = 92;
final static public int MSG_CD = 93;
final static public int MSG_NET = 94;
final static public int MSG_NET_CLICK_SKIP = 95;
final static public int MSG_MEDIA_SURE_SKIP = 96;
final static public int MSG_MEDIA_SKIP = 97;
final static public int MSG_MEDIA_CONTINUE_INSTALL = 98;

/*  WebStart Netork Media Path Screens */
final static public int MSG_HDR_SPECIFY_PATH = 100;
final static public int MSG_PLEASE_SPECIFY_PATH = 101;
final static public int MSG_SKIP_PANEL = 102;
final static public int MSG_SKIP_BUTTON = 103;
final static public int MSG_PATH_EXAMPLE = 104;
/**
 * Number 110 labels the CD/DVD choice when it is unavailable. Number 111 is the text explaining
 * why that choice is disabled.
 */
final static public int MSG_CD_IN_USE = 110;
final static public int MSG_CD_ALREADY_IN_USE = 111;

/*  WebStart Installation Media Dialogs */
final static public int MSG_QUERY_HDR_UNABLE_TO_MOUNT = 198;
/**
 * PARSE_SUCCESS and MOUNT_SUCCESS carry no MSG_ prefix but still map to the keys "MSG199" and
 * "MSG200". The failure codes 201 to 210 each describe one reason a network path such as
 * server:/path could not be used, for example a missing colon (203) or a missing server name
 * (204).
 */
final static public int PARSE_SUCCESS = 199;
final static public int MOUNT_SUCCESS = 200;
final static public int MOUNT_FAILED = 201;
final static public int ABSPATH_DOESNOT_EXIST = 202;
final static public int COLON_NOT_FOUND = 203;
final static public int MISSING_SERVER_NAME = 204;
final static public int SERVER_DOWN = 205;
final static public int SERVER_UNKNOWN = 206;
final static public int PATH_NOT_ABSOLUTE = 207;
final static public int MAYBE_NOT_EXPORTED = 208;
final static public int EMPTY_SERVERPATH = 209;
final static public int SERVER_NO_PATH = 210;

final static public int MSG_WRONG_PATH = 220;
final static public int MSG_PATCH = 250;
final static public int MSG_PACKAGE = 251;
final static public int MSG_SCRIPT = 252;
final static public int MSG_ITEMS_NOT_INSTALLED = 253;
final static public int MSG_SOL_PKGS_PARTN = 301;

/*  command-line consolemode support */
final static public int MSG_CLI_INSERT_AND_PRESS_ENTER = 500;
final static public int MSG_CLI_ENTER_S_TO_SKIP = 501;
final static public int MSG_CLI_SVAL = 502;
final static public int MSG_CLI_REBOOT_CONTINUE = 503;
final static public int MSG_CLI_ALT_SKIP = 504;
final static public int MSG_CLI_SKIP = 505;
final static public int MSG_CLI_CHOOSE_SKIP = 506;
final static public int MSG_CLI_OR_ENTER_B = 507;
final static public int MSG_CLI_BACKVAL = 508;
final static public int MSG_CLI_BANG_EXITS = 509;
final static public int MSG_CLI_EXIT_VAL = 510;


 
/**
 * Keys must stay unique. If a key appeared twice, the later pair would replace the earlier one in
 * the lookup map without any error. The order of the pairs has no effect on lookup. Entry MSG121
 * has no matching constant in this class, so code can reach it only through its string key.
 */
static final Object[][] contents = {

    // ======= CLI mode support =====

{ "MSG500", "디스크를 삽입했으면 Enter를 누르십시오. "},
{ "MSG501", "이 디스크를 생략하고 다음 디스크로 가려면 {0}를 입력하십시오. "},
{ "MSG502", "S"},
{ "MSG503", "<시스템을 재부트하려면 Return을 누르십시오> "},
{ "MSG504", "지금 설치하지 않으려면, {0}을 입력하여 건너 뛰십시오."},
{ "MSG505", "건너뛰기"},
{ "MSG506", "또는, [{0}] 에 대한 항목을 선택하여 이 디스크를 건너뛰고 다음 디스크로 이동합니다."},
{ "MSG507", "다른 매체를 선택하려면, {0}을 입력하여 뒤로 돌아가십시오."},
{ "MSG508", "B"},
{ "MSG509", "\"{0}\"를 마칩니다."},
{ "MSG510", "!"},

    // ======= GUI mode support =====

/* Insert disc messages */
{ "MSG1", "Disc 삽입"},
{ "MSG2", "{0}(을)를 삽입하십시오."},
{ "MSG3", "디스크를 삽입했으면 확인을 누르십시오."},

{ "MSG4", "  CD/DVD 생략"},
{ "MSG5", "이 CD/DVD를 생략하고 다음 CD/DVD로 가려면 CD/DVD 생략을 누르십시오."},

/* Launching messages */
{ "MSG11", "설치 프로그램 시작 중..."},
{ "MSG12", "설치 프로그램 시작중. 기다리십시오..."},
{ "MSG13", "{0}의 설치 프로그램 시작중. 기다리십시오..."},
{ "MSG14", "설치 프로그램을 시작할 수 없음. 다시 시도하거나 다음 CD/DVD로 진행하십시오."},
{ "MSG15", "다시 시도"},
{ "MSG16", "다음 CD/DVD로 진행"},
{ "MSG17", "설치 프로그램을 시작할 수 없음. 다음 디스크로 진행중."},

{ "MSG21", "CD/DVD 읽는 중..."},
{ "MSG22", "{0} 읽는 중..."},
{ "MSG23", "{0}용 디스크를 읽을 수 없음. 다시 시도하십시오."},
{ "MSG24", "삽입한 CD/DVD가 {0}의 올바른 CD/DVD가 아닙니다. 다시 시도하십시오."},
{ "MSG25", "확인"},

{ "MSG31", "런처 종료중. {0}에 데이터가 없습니다."},
{ "MSG32", "런처 종료중. {0} 파일이 없습니다."},

{ "MSG41", "재부트"},
{ "MSG42", "계속하려면 <bold>지금 재부트</bold>를 누르십시오."},
{ "MSG43", "지금 재부트"},
{ "MSG44", "재부트 준비중..."},

/* informative messages that can appear in a log file */
{ "MSG50", "{0}에서 Web Start 런처를 시작중."},
{ "MSG51", "{0} 처리중..."},
{ "MSG52", "{0}에서 마운트한 이미지."},
{ "MSG53", "사용자가 생략한 {0}."},
{ "MSG54", "설치 프로그램 시작중..."},
{ "MSG55", "{0}의 설치 프로그램 시작중..."},
{ "MSG56", "{0}(을)를 읽을 수 없습니다."},
{ "MSG57", "삽입한 디스크가 {0}(이)가 아닙니다."},
{ "MSG58", "설치 프로그램을 시작할 수 없습니다."},
{ "MSG59", "설치 프로그램을 종료했습니다. 다음 디스크로 진행하십시오."},
{ "MSG60", "다음 디스크로 진행중."},

{ "MSG61", "다시 시도중."},

{ "MSG70", "Solaris 10 소프트웨어"},
{ "MSG71", "Solaris 10 패키지 (파트 2) 설치 완료."},
{ "MSG72", "Solaris 10 패키지 (파트 2)"},
{ "MSG75", "추가 소프트웨어"},
{ "MSG76", "추가 소프트웨어 설치 마침"},

{ "MSG80", "{0}에서 Web Start 런처 처리를 완료했습니다."},

/* WebStart Installaton Media screens*/
{ "MSG90", "매체 지정"},
{ "MSG91", "{0}을(를) 설치할 매체를 지정하십시오."},
{ "MSG92", "매체:"},
{ "MSG93", "CD/DVD"},
{ "MSG94", "네트워크 파일 시스템"},
{ "MSG95", "{0}의 설치를 건너뛰려면, [건너뛰기]를 누르십시오."},
{ "MSG96", "{0}의 설치를 건너뛰겠습니까?"},
{ "MSG97", "설치를 건너뜁니다."},
{ "MSG98", "설치를 계속 합니다."},

/* WebStart Netwrk Media Screens*/
{ "MSG100", "네트워크 파일 시스템 경로 지정"},
{ "MSG101", "{0}을(를) 설치할 네트워크 파일 시스템의 경로를 지정하십시오."},
{ "MSG102", "이 패널을 건너뛰고 다음 CD/DVD로 이동하려면 건너뛰기를 누르십시오."},
{ "MSG103", "  건너뛰기"},
{ "MSG104", "예:   server:/path_to_install_area"},
{ "MSG110", "CD/DVD (이미 사용중임)"},
{ "MSG111", "시스템이 이미 사용중이므로 이 선택은 비활성화됩니다."},

/*  WebStart Installation Media Dialogs */
{ "MSG198", "경로에 액세스할 수 없음"},
{ "MSG199", ""},
{ "MSG200", ""},
{ "MSG201", "지정한 네트워크 파일 시스템 경로를 마운트할 수 없습니다."},
{ "MSG202", "지정한 디렉토리가 없거나 액세스할 수 없습니다."},
{ "MSG203", "지정한 경로 이름에 콜론이 포함되어야 유효합니다."},
{ "MSG204", "지정한 경로 이름에 서버 이름이 포함되어야 합니다."},
{ "MSG205", "지정한 서버가 응답하지 않습니다."},
{ "MSG206", "지정한 서버를 알 수 없습니다."},
{ "MSG207", "지정한 경로가 절대 경로 이름이 아닙니다."},
{ "MSG208", "네트워크 파일 시스템을 마운트할 수 없습니다. 지정한 경로가 존재하며 내보냈는지 확인하십시오."},
{ "MSG209", "경로 값을 지정하지 않았습니다."},
{ "MSG210", "서버는 지정했지만 경로는 지정하지 않았습니다."},

{ "MSG220", "지정한 경로에는 {0}용 이미지가 포함되어 있지 않습니다.다시 시도하십시오."},

/* package types */
{ "MSG250", "패치:"},
{ "MSG251", "패키지:"},
{ "MSG252", "스크립트:"},

/* uninstallable items summary panel */
{ "MSG253", "다음 항목들이 설치되지 않았거나 실행되지 않았습니다:"},

{ "MSG301", "Solaris 10 패키지(파트 {0})"},

{ "MSG121", "시스템이 초기화되는 동안 기다리십시오..."},

};


}
