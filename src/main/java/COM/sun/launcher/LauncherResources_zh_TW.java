/*
 * Supplies a ListResourceBundle whose getContents hands back the static contents table, which
 * pairs string keys of the form "MSG" plus a number with escaped text, many values carrying one
 * {0} placeholder. The int constants below repeat those numbers: every constant equals the number
 * in some key, and only MSG121 has no constant. The network-path result codes 199 to 210 share
 * that numbering, so a code and its message key line up. ResourceBundle.getBundle picks this class
 * for its _zh_TW suffix, and keys missing here are looked up in parent bundles.
 */
package com.sun.launcher;

import java.util.ListResourceBundle;

/**
 * Launcher resources - Chinese - TW
 */
public class LauncherResources_zh_TW extends ListResourceBundle {

    /**
     * ListResourceBundle calls this to fill its lookup table. It returns the shared static array
     * itself, so every instance of this bundle reads the same rows.
     */
    @Override
       public Object[][] getContents() {
           return contents;
       }

/**
 * Each row is a two-element pair, a String key and then its String value. Row order does not
 * affect lookup. A value holds at most one placeholder, {0}, and the bundle returns it
 * unformatted. For example, "MSG23" keeps its literal {0}, so a caller has to substitute an
 * argument before the text is shown. The single-character values of MSG502, MSG508 and MSG510 are
 * plain ASCII rather than escapes. MSG121, the last row, is the one key without a matching int
 * constant.
 */
static final Object[][] contents = {
        {"MSG500" , "\u63D2\u5165\u5149\u789F\u4E4B\u5F8C\uFF0C\u8ACB\u6309 Enter\u3002"},
        {"MSG501" , "\u8F38\u5165 {0} \u7565\u904E\u9019\u500B\u5149\u789F\uFF0C\u7136\u5F8C\u524D\u9032\u81F3\u4E0B\u4E00\u500B\u3002"},
        {"MSG502" , "S"},
        {"MSG503" , "<\u6309\u4E00\u4E0B Return \u4EE5\u91CD\u65B0\u555F\u52D5\u7CFB\u7D71> "},
        {"MSG504" , "\u5982\u679C\u60A8\u9019\u6B21\u4E0D\u60F3\u5B89\u88DD\u7684\u8A71\uFF0C\u8ACB\u8F38\u5165 {0} \u4F86\u7565\u904E\u3002"},
        {"MSG505" , "\u7565\u904E" },
        {"MSG506" , "\u9664\u6B64\u4E4B\u5916\uFF0C\u8ACB\u9078\u64C7 \u300C {0} \u300D \u7684\u9078\u9805\u4F86\u7565\u904E\u9019\u500B\u5149\u789F\u7247\uFF0C\u8DF3\u5230\u4E0B\u4E00\u500B\u3002"},
        {"MSG507" , "\u82E5\u8981\u9078\u53D6\u4E0D\u540C\u7684\u5A92\u9AD4\uFF0C\u8ACB\u8F38\u5165 {0} \u4F86\u8FD4\u56DE\u3002"},
        {"MSG508" , "B" },
        {"MSG509" , "\"{0}\" \u9000\u51FA"},
        {"MSG510" , "!" },
        {"MSG1" ,   "\u63D2\u5165\u5149\u789F"                                           },
        {"MSG2" ,   "\u8ACB\u63D2\u5165 {0}\u3002"                                  },
        {"MSG3" ,   "\u5149\u789F\u63D2\u5165\u5F8C\uFF0C\u6309\u4E00\u4E0B\u300C\u78BA\u5B9A\u300D"                },
        {"MSG4" ,   "  \u7565\u904E CD/DVD"                                                    },
        {"MSG5" ,   "\u8981\u7565\u904E\u9019\u7247 CD/DVD \u4E26\u7E7C\u7E8C\u4E0B\u4E00\u7247\uFF0C\u6309\u4E00\u4E0B\u300C\u7565\u904E CD/DVD\u300D"  },
        {"MSG11" ,  "\u5B89\u88DD\u7A0B\u5F0F\u555F\u52D5\u4E2D..."                                         },
        {"MSG12" ,  "\u5B89\u88DD\u7A0B\u5F0F\u555F\u52D5\u4E2D\uFF0C\u8ACB\u7A0D\u5019..."                                    },
        {"MSG13" ,  "\u70BA {0} \u555F\u52D5\u5B89\u88DD\u7A0B\u5F0F\uFF0C\u8ACB\u7A0D\u5019..."                            },
        {"MSG14" ,  "\u7121\u6CD5\u555F\u52D5\u5B89\u88DD\u7A0B\u5F0F\uFF0C\u60A8\u8981\u518D\u8A66\u4E00\u6B21\u6216\u7E7C\u7E8C\u4E0B\u4E00\u7247 CD/DVD\u3002" },
        {"MSG15" ,  "\u518D\u8A66\u4E00\u6B21"                                                     },
        {"MSG16" ,  "\u7E7C\u7E8C\u4E0B\u4E00\u7247 CD/DVD"                                          },
        {"MSG17" ,  "\u7121\u6CD5\u555F\u52D5\u5B89\u88DD\u7A0B\u5F0F\u3002\u7E7C\u7E8C\u4E0B\u4E00\u7247\u5149\u789F\u3002"         },
        {"MSG21" ,  "CD/DVD \u8B80\u53D6\u4E2D..."                                                     },
        {"MSG22" ,  "{0} \u8B80\u53D6\u4E2D...."                                             },
        {"MSG23" ,  "\u7121\u6CD5\u8B80\u53D6 {0} \u7684\u5149\u789F\u3002\u8ACB\u518D\u8A66\u4E00\u6B21\u3002"          },
        {"MSG24" ,  "\u60A8\u63D2\u5165\u7684 CD/DVD \u4E0D\u662F\u6B63\u78BA\u7684 {0} \u7684 CD/DVD\u3002\u8ACB\u518D\u8A66\u4E00\u6B21\u3002"                      },
        {"MSG25" ,  "\u78BA\u5B9A"  },
        {"MSG31" ,  "\u7D50\u675F\u555F\u52D5\u7A0B\u5F0F\u3002{0} \u4E2D\u627E\u4E0D\u5230\u8CC7\u6599\u3002"        },
        {"MSG32" ,  "\u7D50\u675F\u555F\u52D5\u7A0B\u5F0F\u3002\u6A94\u6848 {0} \u4E0D\u5B58\u5728\u3002"        },
        {"MSG41" ,  "\u91CD\u65B0\u555F\u52D5"                                        },
        {"MSG42" ,  "\u6309\u4E00\u4E0B<bold>\u300C\u7ACB\u5373\u91CD\u65B0\u555F\u52D5\u300D</bold>\u4EE5\u7E7C\u7E8C\u3002"            },
        {"MSG43" ,  "\u7ACB\u5373\u91CD\u65B0\u555F\u52D5"                                     },
        {"MSG44" ,  "\u6E96\u5099\u91CD\u65B0\u958B\u6A5F..."                                },
        {"MSG50" ,  "\u65BC {0} \u555F\u52D5 Web Start \u555F\u52D5\u7A0B\u5F0F\u3002"                   },
        {"MSG51" ,  "{0} \u8655\u7406\u4E2D..."                              },
        {"MSG52" ,  "\u5F9E {0} \u9023\u63A5\u5F71\u50CF\u3002"                        },
        {"MSG53" ,  "\u4F7F\u7528\u8005\u7565\u904E {0}\u3002"                               },
        {"MSG54" ,  "\u5B89\u88DD\u7A0B\u5F0F\u555F\u52D5\u4E2D..."                                 },
        {"MSG55" ,  "\u70BA {0} \u555F\u52D5\u5B89\u88DD\u7A0B\u5F0F..."              },
        {"MSG56" ,  "\u7121\u6CD5\u8B80\u53D6 {0}\u3002"                                  },
        {"MSG57" ,  "\u60A8\u63D2\u5165\u7684\u5149\u789F\u4E0D\u662F {0}\u3002"                 },
        {"MSG58" ,  "\u7121\u6CD5\u555F\u52D5\u5B89\u88DD\u7A0B\u5F0F\u3002"                     },
        {"MSG59" ,  "\u5B89\u88DD\u7A0B\u5F0F\u5DF2\u7D50\u675F\u3002\u7E7C\u7E8C\u4E0B\u4E00\u7247\u5149\u789F\u3002"  },
        {"MSG60" ,  "\u7E7C\u7E8C\u4E0B\u4E00\u7247\u5149\u789F\u3002"                      },
        {"MSG61" ,  "\u518D\u8A66\u4E00\u6B21\u3002"                                  },
        {"MSG70" ,  "Solaris 10 \u8EDF\u9AD4"                                   },
        {"MSG71" ,  "Solaris 10 \u5957\u4EF6 (\u7B2C\u4E8C\u90E8\u5206) \u5B89\u88DD\u7D50\u675F\u3002"  },
        {"MSG72" ,  "Solaris 10 \u5957\u4EF6 (\u7B2C\u4E8C\u90E8\u5206)"                         },
        {"MSG75" ,  "\u9644\u52A0\u8EDF\u9AD4"                                      },
        {"MSG76" ,  "\u9644\u52A0\u8EDF\u9AD4\u5B89\u88DD\u7D50\u675F\u3002"                      },
        {"MSG80" ,  "Web Start \u555F\u52D5\u7A0B\u5F0F\u65BC {0} \u5B8C\u6210\u3002"    },
        {"MSG90" ,  "\u6307\u5B9A\u5A92\u9AD4"},
        {"MSG91" ,  "\u8ACB\u6307\u5B9A\u60A8\u5C07\u6703\u5B89\u88DD {0} \u7684\u5A92\u9AD4\u3002"},
        {"MSG92" ,  "\u5A92\u9AD4\uFF1A"                                       },
        {"MSG93" ,  "CD/DVD"                                             },
        {"MSG94" ,  "\u7DB2\u8DEF\u6A94\u6848\u7CFB\u7D71"                                  },
        {"MSG95" ,  "\u82E5\u8981\u7565\u904E {0} \u7684\u5B89\u88DD\uFF0C\u8ACB\u6309\u4E00\u4E0B [\u7565\u904E]\u3002"   },
        {"MSG96" ,  "\u60A8\u78BA\u5B9A\u8981\u8DF3\u904E {0} \u7684\u5B89\u88DD\uFF1F"     },
        {"MSG97" ,  "\u8DF3\u904E\u5B89\u88DD"                                      },
        {"MSG98" ,  "\u7E7C\u7E8C\u5B89\u88DD"                                     },
        {"MSG100" , "\u6307\u5B9A\u7DB2\u8DEF\u6A94\u6848\u7CFB\u7D71\u8DEF\u5F91"                           },
        {"MSG101" , "\u8ACB\u6307\u5B9A\u7DB2\u8DEF\u6A94\u6848\u7CFB\u7D71\u7684\u8DEF\u5F91\uFF0C\u60A8\u5C07\u6703\u5728\u8A72\u8DEF\u5F91\u4E2D\u5B89\u88DD {0}\u3002"},
        {"MSG102" , "\u82E5\u8981\u7565\u904E\u6B64\u9762\u677F\u4E26\u9032\u5230\u4E0B\u4E00\u5F35 CD/DVD\uFF0C\u8ACB\u6309\u4E00\u4E0B [\u7565\u904E]\u3002"   },
        {"MSG103" , "  \u7565\u904E"                                                },
        {"MSG104",  "\u7BC4\u4F8B\uFF1A   server:/path_to_install_area"                },
        {"MSG110" , "CD/DVD (\u5DF2\u5728\u4F7F\u7528\u4E2D)"                             },
        {"MSG111" , "\u672C\u9078\u9805\u505C\u7528\uFF0C\u56E0\u70BA\u5B83\u5DF2 \u88AB\u7CFB\u7D71\u4F7F\u7528\u3002"           },
        {"MSG198" , "\u7121\u6CD5\u5B58\u53D6\u8DEF\u5F91"},
		{"MSG199" , ""},
		{"MSG200" , ""},
		{"MSG201" , "\u7121\u6CD5\u88DD\u8F09\u6307\u5B9A\u7684\u7DB2\u8DEF\u6A94\u6848\u7CFB\u7D71\u8DEF\u5F91\u3002"},
		{"MSG202" , "\u60A8\u6307\u5B9A\u7684\u76EE\u9304\u4E0D\u5B58\u5728\u6216\u662F\u7121\u6CD5\u5B58\u53D6\u3002"},
		{"MSG203" , "\u6307\u5B9A\u7684\u8DEF\u5F91\u540D\u7A31\u5FC5\u9808\u5305\u542B\u4E00\u500B\u5192\u865F\u624D\u662F\u6709\u6548\u540D\u7A31\u3002"},
		{"MSG204" , "\u6307\u5B9A\u7684\u8DEF\u5F91\u540D\u7A31\u5FC5\u9808\u5305\u542B\u4E00\u500B\u4F3A\u670D\u5668\u540D\u7A31\u3002"},
		{"MSG205" , "\u60A8\u6307\u5B9A\u7684\u4F3A\u670D\u5668\u6C92\u6709\u56DE\u61C9\u3002"},
		{"MSG206" , "\u60A8\u6307\u5B9A\u4E86\u672A\u77E5\u7684\u4F3A\u670D\u5668\u3002"},
		{"MSG207" , "\u60A8\u6307\u5B9A\u7684\u8DEF\u5F91\u4E0D\u662F\u7D55\u5C0D\u8DEF\u5F91\u540D\u7A31\u3002"},
		{"MSG208" , "\u7121\u6CD5\u88DD\u8F09\u7DB2\u8DEF\u6A94\u6848\u7CFB\u7D71\u3002\u8ACB\u78BA\u5B9A\u6307\u5B9A\u7684\u8DEF\u5F91\u5B58\u5728\u800C\u4E14\u5DF2\u7D93\u532F\u51FA\u3002"},
		{"MSG209" , "\u60A8\u5C1A\u672A\u6307\u5B9A\u8DEF\u5F91\u7684\u503C\u3002"},
		{"MSG210" , "\u60A8\u5DF2\u7D93\u6307\u5B9A\u4E00\u500B\u4F3A\u670D\u5668\uFF0C\u4F46\u662F\u6C92\u6709\u6307\u5B9A\u8DEF\u5F91\u3002"},
		{"MSG220" , "\u60A8\u6307\u5B9A\u7684\u8DEF\u5F91\u4E0D\u5305\u542B {0} \u7684\u5F71\u50CF\u3002\u8ACB\u518D\u8A66\u4E00\u6B21\u3002"},
        {"MSG250" , "\u4FEE\u88DC\u7A0B\u5F0F\uFF1A"                   },
        {"MSG251" , "\u5957\u88DD\u8EDF\u9AD4\uFF1A"                    },
        {"MSG252" , "\u7A0B\u5E8F\u6A94\uFF1A"                     },
        {"MSG253" , "\u4E0B\u5217\u9805\u76EE\u53EF\u80FD\u5C1A\u672A\u5B89\u88DD\u6216 \u57F7\u884C\uFF1A"},
	{"MSG301" , "Solaris 10 \u5957\u88DD\u8EDF\u9AD4 (\u7B2C {0} \u90E8\u5206)"},
        {"MSG121" , "\u8ACB\u7A0D\u5019\uFF0C\u7CFB\u7D71\u6B63\u5728\u521D\u59CB\u5316..."      }
     };

/**
 * These are public static final int literals, so Java inlines them into the classes that use them.
 * Changing a number here means recompiling those callers, and the matching "MSG" key in contents
 * must be renamed to keep the pair intact. This first group, 1 to 5, matches keys MSG1 through
 * MSG5.
 */
public final static int MSG_HDR_INSERTCD = 1;
public final static int MSG_PLEASE_INSERTCD = 2;
public final static int MSG_CLICK_OK = 3;
public final static int MSG_SKIP = 4;
public final static int MSG_CLICK_SKIP = 5;

/**
 * Numbers 11 to 17 match keys MSG11 to MSG17. MSG_LAUNCHING_FOR uses key MSG13, whose value takes
 * a {0} argument; the others in this group take none.
 */
public final static int MSG_HDR_LAUNCHING           = 11;
public final static int MSG_LAUNCHING               = 12;
public final static int MSG_LAUNCHING_FOR           = 13;
public final static int MSG_UNABLE_TO_LAUNCH        = 14;
public final static int MSG_TRY_AGAIN               = 15;
public final static int MSG_PROCEED_NEXT            = 16;
public final static int MSG_MSG_UNABLE_TO_LAUNCH_PROCEEDING = 17;

/**
 * Numbers 21 to 25 match MSG21 to MSG25. Keys MSG22, MSG23 and MSG24 each contain {0}, so the
 * callers of these three constants must supply an argument.
 */
public final static int MSG_HDR_LOADING_CD          = 21;
public final static int MSG_READING_CD              = 22;
public final static int MSG_CD_MOUNT_FAILED         = 23;
public final static int MSG_CD_MOUNT_FAILED_WRONGCD = 24;
public final static int MSG_OK                      = 25;

/**
 * Both exit messages, MSG31 and MSG32, contain {0} and therefore each need one argument.
 */
public final static int MSG_EXITING_LAUNCHER               = 31;
public final static int MSG_EXITING_FILE_DOES_NOT_EXIST    = 32;

/**
 * Numbers 41 to 44 match MSG41 to MSG44. The value of MSG42 contains literal <bold> and </bold>
 * tags around part of its text.
 */
public final static int MSG_REBOOT                  = 41;
public final static int MSG_REBOOT_CONTINUE         = 42;
public final static int MSG_REBOOT_NOW              = 43;
public final static int MSG_PREPARING_TO_REBOOT     = 44;

// Keys for logged messages
public final static int MSG_LOG_LAUNCHER_TIMESTAMP   = 50;
/**
 * Numbers 51 to 61 continue the run begun at 50 with no gaps. Keys MSG51, 52, 53, 55, 56 and 57
 * take a {0} argument.
 */
public final static int MSG_LOG_CDNAME               = 51;
public final static int MSG_LOG_NET_MOUNT_OK         = 52;
public final static int MSG_LOG_SKIP_BY_USER         = 53;
public final static int MSG_LOG_LAUNCHING            = 54;
public final static int MSG_LOG_LAUNCHING_FOR        = 55;
public final static int MSG_LOG_CD_MOUNT_FAILED              = 56;
public final static int MSG_LOG_CD_MOUNT_FAILED_WRONGCD      = 57;
public final static int MSG_LOG_LAUNCH_FAILED               = 58;
public final static int MSG_LOG_INSTALLER_COMPLETE          = 59;
public final static int MSG_LOG_PROCEEDING                  = 60;
public final static int MSG_LOG_TRY_AGAIN                   = 61;


/**
 * The numbers in this group skip 73 and 74, and contents defines no keys MSG73 or MSG74 either.
 * Any new constant in that gap needs a matching row added to the table.
 */
public final static int MSG_SOLARIS2_SW = 70;
public final static int MSG_NO_FUNCTION = 71;
public final static int MSG_SOL_OP_ENV_2OF2 = 72;
public final static int MSG_ADDITIONAL_SW  = 75;
public final static int MSG_END_POSTINSTALL = 76;

/**
 * The constant 80 matches key "MSG80", whose value takes one {0} argument.
 */
public final static int MSG_LOG_LAUNCHER_COMPLETE = 80;

/**
 * Numbers 90 to 98 match MSG90 to MSG98 one for one. MSG91, MSG95 and MSG96 each take a {0}
 * argument.
 */
public final static int MSG_HDR_INSTALLER_MEDIA     = 90;
public final static int MSG_PLEASE_SPECIFY_MEDIA    = 91;
public final static int MSG_MEDIA                   = 92;
public final static int MSG_CD                      = 93;
public final static int MSG_NET                     = 94;
public final static int MSG_NET_CLICK_SKIP          = 95;
public final static int MSG_MEDIA_SURE_SKIP         = 96;
public final static int MSG_MEDIA_SKIP              = 97;
public final static int MSG_MEDIA_CONTINUE_INSTALL  = 98;
/**
 * Numbers 100 to 104 match MSG100 to MSG104. Of these, only MSG101 has a {0} placeholder. The
 * value of MSG104 embeds a literal ASCII server:/path example.
 */
public final static int MSG_HDR_SPECIFY_PATH        = 100;
public final static int MSG_PLEASE_SPECIFY_PATH     = 101;
public final static int MSG_SKIP_PANEL              = 102;
public final static int MSG_SKIP_BUTTON             = 103;
public final static int MSG_PATH_EXAMPLE            = 104;


/**
 * The constants 110 and 111 match keys MSG110 and MSG111, neither of which has a placeholder.
 */
public final static int MSG_CD_IN_USE               = 110;
public final static int MSG_CD_ALREADY_IN_USE       = 111;

/**
 * The value 198 sits just below the network-path result codes. It shares their number space, so it
 * must not be reused as a result code.
 */
public final static int MSG_QUERY_HDR_UNABLE_TO_MOUNT = 198;

// Result codes for the validity of a network path;
// 199 is used for success
public final static int  PARSE_SUCCESS     = 199;
/**
 * These codes double as message numbers: each value from 199 to 210 has a key "MSG" plus that
 * value in contents. For example, COLON_NOT_FOUND, 203, pairs with "MSG203". Adding a new code
 * therefore needs both a number that is not yet used and a new row in contents.
 */
public final static int  MOUNT_SUCCESS     = 200;
public final static int  MOUNT_FAILED      = 201;
public final static int  ABSPATH_DOESNOT_EXIST  = 202;
public final static int  COLON_NOT_FOUND        = 203;
public final static int  MISSING_SERVER_NAME    = 204;
public final static int  SERVER_DOWN            = 205;
public final static int  SERVER_UNKNOWN         = 206;
public final static int  PATH_NOT_ABSOLUTE      = 207;
public final static int  MAYBE_NOT_EXPORTED     = 208;
public final static int  EMPTY_SERVERPATH       = 209;
public final static int  SERVER_NO_PATH         = 210;

/**
 * The constant 220 matches "MSG220", whose value takes {0} as an argument.
 */
public final static int MSG_WRONG_PATH = 220;

/**
 * Numbers 250 to 253 match MSG250 to MSG253, and none of their values has a placeholder.
 */
public final static int MSG_PATCH = 250;
public final static int MSG_PACKAGE = 251;
public final static int MSG_SCRIPT = 252;
public final static int MSG_ITEMS_NOT_INSTALLED = 253;

/**
 * The constant 301 matches "MSG301", whose single {0} stands inside the parentheses of that value.
 */
public final static int MSG_SOL_PKGS_PARTN = 301;

/* CLI messages */

public final static int MSG_CLI_INSERT_AND_PRESS_ENTER = 500;
/**
 * The CLI group runs from 500 to 510 without gaps, each number matching a key from MSG500 to
 * MSG510. MSG501, MSG504, MSG506, MSG507 and MSG509 each take one {0} argument.
 */
public final static int MSG_CLI_ENTER_S_TO_SKIP = 501;
/**
 * The constant 502 matches "MSG502", whose value is the single ASCII letter S rather than escaped
 * text.
 */
public final static int MSG_CLI_SVAL =  502;
public final static int MSG_CLI_REBOOT_CONTINUE = 503;
public final static int MSG_CLI_ALT_SKIP = 504;
public final static int MSG_CLI_SKIP = 505;
public final static int MSG_CLI_CHOOSE_SKIP = 506;
public final static int MSG_CLI_OR_ENTER_B = 507;
/**
 * The constant 508 matches "MSG508", whose value is the single ASCII letter B.
 */
public final static int MSG_CLI_BACKVAL = 508;
public final static int MSG_CLI_BANG_EXITS = 509;
/**
 * The constant 510 matches "MSG510", whose value is the single character !. Key MSG509 puts its
 * {0} argument inside literal double quotes.
 */
public final static int MSG_CLI_EXIT_VAL = 510;

}
