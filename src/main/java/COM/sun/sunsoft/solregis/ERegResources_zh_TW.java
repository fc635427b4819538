package COM.sun.sunsoft.solregis;

import java.util.ListResourceBundle;

/**
 * This class extends java.util.ListResourceBundle to provide
 * a set of object array values for internationalization.  The purpose of this
 * code is to isolate content from the the associated java code.
 * This file contains the string content and language attributes for
 * Traditional Chinese (Taiwan).
 *
 */
public class ERegResources_zh_TW extends ListResourceBundle {

    /**
     * Constructor - uses super
     *
     */
    public ERegResources_zh_TW () {
	// A public no-argument constructor is required because ResourceBundle.getBundle creates this
	// class reflectively. getBundle picks this class for the zh_TW locale because of the _zh_TW
	// suffix on the base name.
	super();
    }

    /*
     * Color strings, using RGB
     */
    private static final String VIOLET     = "102,51,102";
    /**
     * Each color is a decimal "red,green,blue" triple with every channel in 0 to 255, so WHITE is
     * 255 in all three channels and BLACK is 0 in all three. These are compile-time constants, so
     * their text is copied into the contents table below. Changing a value here recolors every key
     * that uses the constant. LTPURPLE is the upper-left box background on all six panels.
     */
    private static final String LTPURPLE   = "151,154,193";
    /**
     * PURPLE is used only for the panel 3 center box background.
     */
    private static final String PURPLE     = "101,103,156";
    /**
     * GREEN is the background of the panel 4 upper-right, center and bottom-center boxes, and of
     * the panel 5 upper-right box. The white text on those boxes depends on it staying dark
     * enough.
     */
    private static final String GREEN      = "0,102,102";

    /**
     * ORANGE is the background of every button on every panel. It is also the upper-right box
     * background on panels 1 and 6, where the white button and box text is drawn over it.
     */
    private static final String ORANGE = "250,155,8";
    /**
     * BLUE is the banner text color on panels 1, 2 and 6. It is also the upper-right and center
     * box background on panel 2, where it carries white text.
     */
    private static final String BLUE = "40,103,154";

    /**
     * WHITE is the background of every panel, the text color on the colored boxes, and the
     * foreground of every button. The contrast of all of them depends on this value.
     */
    private static final String WHITE = "255,255,255";
    /**
     * BLACK is the banner and footer text color on panels 3 to 5 and the privacy note color. These
     * are all drawn on WHITE panel backgrounds.
     */
    private static final String BLACK = "0,0,0";

    /*
     * Content strings
     *
     * Keys start with the panel number (panel1, panel2, ...) in which the
     * string appears; a "b" after the area name marks an alternate variant
     * for the same panel.
     *
     * Key endings:
     *   info_X:            global strings
     *   ...font:           font attributes as "name,style,size"
     *   ...numXlines:      number of numbered lines that follow
     *   ...textN:          line strings, numbered
     *
     */

    static final Object[][] contents = {

	// LOCALIZE THIS
	{"info_name",            "Solaris使用者註冊"},
	{"info_version",         "version 1.0"},

	// DO NOT LOCALIZE THE OPTION STRINGS BELOW.
        {"solvesiteurl",         "http://access1.vendor.example/EReg/cgi-bin/devisePassword.cgi?USERID="},
	{"solvesiteurl2",        "http://soldc.vendor.example/solarissolve"},
	{"solregispath",         "/.solregis"},
	{"disablefile",          "/disable"},

	/*
	 * Panel 1 strings.  Numbers refer to Numbers of strings and are used
	 * by program when displayed to extract appropriate strings.
	 */
	
	{"panel1bg",             WHITE},                                   // background color

	// upper left box
	{"panel1ulboxbg",        LTPURPLE},                                // background color

	// upper right box
	{"panel1urboxbg",        ORANGE},                                  // background color
	{"panel1urboxtext",      WHITE},                                   // text color
	{"panel1urboxfont",      "SansSerif,BOLD,24"},                     // text font
	{"panel1numurboxlines",  "1"},                                     // number of lines
	{"panel1urboxtext1",     "歡迎蒞臨"},
       
        // Top center box and associated strings
	{"panel1cboxbg",         VIOLET},                                  // background color
	{"panel1cboxtext",       WHITE},                                   // text color
	{"panel1cboxfont",       "SansSerif,BOLD,16"},                     // text font
	{"panel1numcboxlines",   "12"},	                                   // number of lines
	{"panel1cboxtext1",      "現在註冊可立即獲得　Solaris Solve　的存取權，"},
	{"panel1cboxtext2",      "這是Solaris 使用者可取重要資訓的唯\u3127網站"},
        {"panel1cboxtext3",      ""},
	{"panel1cboxtext4",      ""},
	{"panel1cboxtext5",      "一旦註冊後，您可用任何一個瀏覽程式獲得"},
	{"panel1cboxtext6",      ""},
	{"panel1cboxtext7",      "* 維護更新"},
	{"panel1cboxtext8",      "*最新的新聞"},
	{"panel1cboxtext9",      "*產品下載"},
	{"panel1cboxtext10",     "*安裝和配置輔助說明"},
	{"panel1cboxtext11",     "*產品促銷"},
	{"panel1cboxtext12",     "*還有更多…"},

	// Lower middle box and associated strings
        {"panel1bannertext",	 BLUE},                                    // text color
        {"panel1bannerfont",     "SansSerif,BOLD,24"},                     // banner font
	{"panel1numbannerlines", "1"},
	{"panel1bannertext1",    "Solaris 使用者註冊"},

	// Panel buttons and associated strings.  Not all buttons NEED
	// strings on every panel
	{"panel1button1",        "註冊"},
	{"panel1button1font",    "SansSerif,BOLD,14"},
	{"panel1button1fg",      WHITE},
	{"panel1button1bg",      ORANGE},
	
	{"panel1button2",        "更多資訊"},
	{"panel1button2font",    "SansSerif,BOLD,14"},
	{"panel1button2fg",      WHITE},
	{"panel1button2bg",      ORANGE},

	/*
	 * Panel 2 strings.  Numbers refer to Numbers of strings and are
	 * used by program when displayed.
	 */
	
	{"panel2bg",             WHITE},                                  // background color
	
	// upper left box
	{"panel2ulboxbg",        LTPURPLE},                               // background color
	
	// upper right box
	{"panel2urboxbg",        BLUE},                                  // background color
	{"panel2urboxtext",      WHITE},                                 // text color
	{"panel2urboxfont",      "SansSerif,BOLD,24"},                   // text font
	{"panel2numurboxlines",  "1"},                                   // number of lines
	{"panel2urboxtext1",     "為什麼要註冊？"},
       
        // Top center box and associated strings
	{"panel2cboxbg",         BLUE},                                 // background color
	{"panel2cboxtext",       WHITE},                                 // text color
	{"panel2cboxfont",       "SansSerif,BOLD,16"},                   // text font
	{"panel2numcboxlines",   "12"},	                                 // number of lines
	{"panel2cboxtext1",      "*現在註冊可從Sun產品獲得最大利益"},
	{"panel2cboxtext2",      "有獨家新聞網站,技術資訊和軟體的　Solaris Solve，"},
        {"panel2cboxtext3",      "。"},
	{"panel2cboxtext4",      ""},
	{"panel2cboxtext5",      "*如果您現在沒有時間，請選 \"稍後註冊"},
	{"panel2cboxtext6",      "\"，您還是有機會註冊。但為什麼要等呢？"},
	{"panel2cboxtext7",      ""},
	{"panel2cboxtext8",      "*請花幾分鐘註冊，這樣"},
	{"panel2cboxtext9",      "我們可助您工作更順利。"},
	{"panel2cboxtext10",     ""},
	{"panel2cboxtext11",     ""},
	{"panel2cboxtext12",     "Solaris Solve 是我們表達謝意的方式！"},

	// Lower middle box and associated strings
        {"panel2bannertext",	 BLUE},                                   // text color
        {"panel2bannerfont",     "SansSerif,BOLD,24"},                    // banner font
	{"panel2numbannerlines", "2"},
	{"panel2bannertext1",    "我們希望能提供您一個專用的資源："},
	{"panel2bannertext2",    "Solaris Solve。"},

	// Panel buttons and associated strings.  Not all buttons NEED
	// strings on every panel
	{"panel2button1",        "現在註冊"},
	{"panel2button1font",    "SansSerif,BOLD,14"},
	{"panel2button1fg",      WHITE},
	{"panel2button1bg",      ORANGE},
	
	{"panel2button2",        "稍後註冊"},
	{"panel2button2font",    "SansSerif,BOLD,14"},
	{"panel2button2fg",      WHITE},
	{"panel2button2bg",      ORANGE},

	{"panel2button3",        "不要註冊"},
	{"panel2button3font",    "SansSerif,BOLD,14"},
	{"panel2button3fg",      WHITE},
	{"panel2button3bg",      ORANGE},

	/*
	 * Panel 3 strings.  Numbers refer to Numbers of strings and are
	 * used by program when displayed.
	 */
	
	{"panel3bg",             WHITE},                                   // background color

	// upper left box
	{"panel3ulboxbg",        LTPURPLE},                                // background color

	// Top center box and associated strings
	{"panel3cboxbg",         PURPLE},                                  // background color
	{"panel3cboxtext",       WHITE},                                   // text color
	{"panel3cboxfont",       "SansSerif,BOLD,16"},                     // text font
	{"panel3numcboxlines",   "14"},	                                   // number of lines

        {"panel3cboxtext1",      "如果您現在沒有時間，請選"},
        {"panel3cboxtext2",      "\"稍後註冊\""},
        {"panel3cboxtext3",      ""},
        {"panel3cboxtext4",      ""},
        {"panel3cboxtext5",      "如果選 \"不要註冊\"，您以後必須"},
        {"panel3cboxtext6",      "重新啟動註冊程式 - 當您"},
        {"panel3cboxtext7",      "決定需要重要的新Solaris更新和"},
        {"panel3cboxtext8",      "資訊。"},
        {"panel3cboxtext9",      ""},
        {"panel3cboxtext10",     "按下按鈕之前，請將下列的"},
        {"panel3cboxtext11",     "說明記錄下來："},
        {"panel3cboxtext12",     ""},
        {"panel3cboxtext13",     "\t 在指令行鍵入 \"/usr/dt/bin/solregis\""},
        {"panel3cboxtext14",     "     來重新啟動註冊程式。"},

	// Lower middle box and associated strings
        {"panel3bannertext",	 BLACK},                                 // text color
        {"panel3bannerfont",     "SansSerif,BOLD,12"},                   // banner font
	{"panel3numbannerlines", "1"},
	{"panel3bannertext1",    "您真的不要註冊嗎？"},

	// Panel buttons and associated strings.  Not all buttons NEED
	// strings on every panel
	{"panel3button1",        "現在註冊"},
	{"panel3button1font",    "SansSerif,BOLD,12"},
	{"panel3button1fg",      WHITE},
	{"panel3button1bg",      ORANGE},

	{"panel3button2",        "不要註冊"},
	{"panel3button2font",    "SansSerif,BOLD,12"},
	{"panel3button2fg",      WHITE},
	{"panel3button2bg",      ORANGE},

	{"panel3button3",        "稍後註冊"},
	{"panel3button3font",    "SansSerif,BOLD,12"},
	{"panel3button3fg",      WHITE},
	{"panel3button3bg",      ORANGE},

	/*
	 * Panel 4 strings.  Numbers refer to Numbers of strings and are
	 * used by program when displayed.
	 */
	
	{"panel4bg",             WHITE},                                   // background color

	// upper left box
	{"panel4ulboxbg",        LTPURPLE},                                // background color

	// upper right box
	{"panel4urboxbg",        GREEN},                                   // background color
	{"panel4urboxtext",      WHITE},                                   // text color
	{"panel4urboxfont",      "SansSerif,BOLD,24"},                     // text font
	{"panel4numurboxlines",  "2"},                                     // number of lines
	{"panel4urboxtext1",     "Solaris"},
	{"panel4urboxtext2",     "使用者註冊"},
       
        // Top center box and associated strings
	{"panel4cboxbg",         GREEN},                                  // background color
	{"panel4cboxtext",       WHITE},                                   // text color
	{"panel4cboxfont",       "SansSerif,BOLD,16"},                     // text font
	{"panel4numcboxlines",   "1"},                                     // number of lines
	{"panel4cboxtext1",      "要查看本網站您必須要有Internet存取權。"},
        // Bottom center box and associated strings
	{"panel4bcboxbg",        GREEN},                                 // background color
	{"panel4bcboxtext",      WHITE},                                 // text color
	{"panel4bcboxfont",      "SansSerif,BOLD,13"},                   // text font
	{"panel4bnumcboxlines",  "2"},                                   // number of lines
	{"panel4bcboxtext1",     "如果您原先提供的登入/密碼資訊錯誤"},
	{"panel4bcboxtext2",     "請傳送電子郵件到：solarissolve@vendor.example"},


	// Big banner and associated strings
        {"panel4bannertext",	 BLACK},                                   // text color
        {"panel4bannerfont",     "SansSerif,BOLD,16"},                     // banner font
	{"panel4numbannerlines", "5"},
	{"panel4bannertext1",    "現在您是註冊的Solaris 使用者！"},
	{"panel4bannertext2",    ""},
	{"panel4bannertext3",    "只要按下方的按鈕來建立您唯一的"},
	{"panel4bannertext4",    "登錄和密碼。完成後，您就可以"},
	{"panel4bannertext5",    "使用Solaris Solve。"},

	// Alternate big banner and associated strings
        {"panel4bbannertext",	 BLACK},                                   // text color
        {"panel4bbannerfont",    "SansSerif,BOLD,16"},                     // banner font
	{"panel4bnumbannerlines","3"},
	{"panel4bbannertext1",   "感謝您更新您的 Solaris 使用者資訊！"},
	{"panel4bbannertext2",   ""},
	{"panel4bbannertext3",   "若要進入 Solaris Solve，只要按一下以下按鈕。"},

	/*
	 * Panel 5 strings.  Numbers refer to Numbers of strings and are
	 * used by program when displayed.
	 */
	
	{"panel5bg",             WHITE},                                   // background color

	// upper left box
	{"panel5ulboxbg",        LTPURPLE},                                // background color

	// upper right box
	{"panel5urboxbg",        GREEN},                                   // background color
	{"panel5urboxtext",      WHITE},                                   // text color
	{"panel5urboxfont",      "SansSerif,BOLD,24"},                     // text font
	{"panel5numurboxlines",  "1"},                                     // number of lines
	{"panel5urboxtext1",     "Solaris 使用者註冊"},
	{"panel5urboxtext2",     "使用者註冊"},
       
	// Big box and associated strings
        {"panel5cboxtext",	 BLACK},                                 // text color
        {"panel5cboxfont",       "SansSerif,BOLD,12"},                   // labels leading fields
        {"panel5cboxlabelfont",  "SansSerif,BOLD,14"},                   // labels on top of fields
	{"panel5numcboxlines",   "18"},                                  // see below
	{"panel5cboxtext1",      "尊稱："},
	{"panel5cboxtext2",      "名："},
	{"panel5cboxtext3",      "姓："},
	{"panel5cboxtext4",      "工作職務："},
	{"panel5cboxtext5",      "行業："},
	{"panel5cboxtext6",      "機構："},
	{"panel5cboxtext7",      "地址："},
	{"panel5cboxtext8",      "市："},
	{"panel5cboxtext9",      "州／省："},
	{"panel5cboxtext10",     "郵遞區號："},
	{"panel5cboxtext11",     "國家："},
	{"panel5cboxtext12",     "電話："},
	{"panel5cboxtext13",     "傳真："},
	{"panel5cboxtext14",     "電子郵件："},
	{"panel5cboxtext15",     "購買處："},
	{"panel5cboxtext16",     "月："},
	{"panel5cboxtext17",     "年："},
	{"panel5cboxtext18",     "廠商名稱："},
	{"panel5cboxtext19",     "我們可以向您索取更多的資訊嗎？"},
	{"panel5cboxtext20",     "如果可以，我們如何聯絡您？(請核選所有適用的選項。)"},
        {"panel5numprefixes",    "7"},
	{"panel5prefix1",        "無："},
	{"panel5prefix2",        "先生"},
	{"panel5prefix3",        "女士"},
	{"panel5prefix4",        "太太"},
	{"panel5prefix5",        "小姐"},
	{"panel5prefix6",        "博士"},
	{"panel5prefix7",        "教授"},
        {"panel5numContactChoices", "3"},
	{"panel5contactChoice1", "是的，Sun 可以聯絡我。"},
	{"panel5contactChoice2", "是的，Sun 及其商業夥伴可以聯絡我。"},
	{"panel5contactChoice3", "不，我不希望任何人聯絡我。"},
        {"panel5contactHowChoices",  "4"},
	{"panel5contactEmail",   "電子郵件"},
	{"panel5contactFax",     "傳真"},
	{"panel5contactMail",    "郵件"},
	{"panel5contactPhone",   "電話"},
        {"panel5numroles",       "11"},
	{"panel5role1",          "總裁 - CEO／VP／總經理"},
	{"panel5role2",          "IS/IT 總裁 - CIO／VP／董事"},
	{"panel5role3",          "IS／IT／網路管理者／系統管理者"},
	{"panel5role4",          "PC 經理／管理者"},
	{"panel5role5",          "工程師"},
	{"panel5role6",          "開發者／程式設計師"},
	{"panel5role7",          "站長／管理者"},
	{"panel5role8",          "系統整合者"},
	{"panel5role9",          "行業／部門經理"},
	{"panel5role10",         "行銷／業務"},
	{"panel5role11",         "其他"},

        {"panel5numbusinesses",  "19"},
	{"panel5business1",      "航空太空"},
	{"panel5business2",      "建築"},
	{"panel5business3",      "汽車"},
	{"panel5business4",      "營造"},
	{"panel5business5",      "顧問"},
	{"panel5business6",      "教育"},
	{"panel5business7",      "金融"},
	{"panel5business8",      "政府 - 地方"},
	{"panel5business9",      "政府 - 中央"},
	{"panel5business10",     "健保／醫藥"},
	{"panel5business11",     "保險／法律／房地產"},
	{"panel5business12",     "製造業 - 電腦"},
	{"panel5business13",     "製造業 - 非電腦"},
	{"panel5business14",     "媒體／行銷／廣告／娛樂"},
	{"panel5business15",     "石油"},
	{"panel5business16",     "出版／印刷／平面藝術"},
	{"panel5business17",     "零售／批發"},
	{"panel5business18",     "通信"},
	{"panel5business19",     "其他"},

        {"panel5numpurchasefroms", "7"},
        {"panel5purchasefrom1",  "不詳"},
	{"panel5purchasefrom2",  "轉售商"},
	{"panel5purchasefrom3",  "經銷商"},
	{"panel5purchasefrom4",  "綜合商"},
	{"panel5purchasefrom5",  "製造廠"},
	{"panel5purchasefrom6",  "Sun"},
	{"panel5purchasefrom7",  "其它"},

        {"panel5nummonths",      "13"},
	{"panel5month1",         "不詳"},
	{"panel5month2",         "1"},
	{"panel5month3",         "2"},
	{"panel5month4",         "3"},
	{"panel5month5",         "4"},
	{"panel5month6",         "5"},
	{"panel5month7",         "6"},
	{"panel5month8",         "7"},
	{"panel5month9",         "8"},
	{"panel5month10",        "9"},
	{"panel5month11",        "10"},
	{"panel5month12",        "11"},
	{"panel5month13",        "12"},

        {"panel5numyears",       "6"},
	{"panel5year1",          "不詳"},
	{"panel5year2",          "2000"},
	{"panel5year3",          "2001"},
	{"panel5year4",          "2002"},
	{"panel5year5",          "2003"},
	{"panel5year6",          "2004"},


        // Two variations for footer
        {"panel5footertext",	 BLACK},                                   // text color
        {"panel5footerfont",     "SansSerif,BOLD,12"},                     // footer font
	{"panel5numfooterlines", "2"},
	{"panel5footertext1",    "如果您有電子郵件地址，按一下「以電子郵件傳送」按鈕"},
	{"panel5footertext2",    "來自動註冊。"},

        {"panel5bfootertext",	 BLACK},                                   // text color
        {"panel5bfooterfont",    "SansSerif,BOLD,12"},                     // footer font
	{"panel5bnumfooterlines","2"},
	{"panel5bfootertext1",   "覆檢一次您的註冊資訊後，"},
	{"panel5bfootertext2",   "按適當的按鈕，即可自動註冊。"},

	// Panel buttons and associated strings.  Not all buttons NEED
	// strings on every panel
	{"panel5button1",        "以電子郵件傳送"},
	{"panel5button1font",    "SansSerif,BOLD,12"},
	{"panel5button1fg",      WHITE},
	{"panel5button1bg",      ORANGE},
	
	{"panel5button2",        "列印出來傳真／郵寄"},
	{"panel5button2font",    "SansSerif,BOLD,12"},
	{"panel5button2fg",      WHITE},
	{"panel5button2bg",      ORANGE},
	
	{"panel5button3",        "預覽"},
	{"panel5button3font",    "SansSerif,BOLD,12"},
	{"panel5button3fg",      WHITE},
	{"panel5button3bg",      ORANGE},
	
	{"panel5button4",        "取消"},
	{"panel5button4font",    "SansSerif,BOLD,12"},
	{"panel5button4fg",      WHITE},
	{"panel5button4bg",      ORANGE},
	
	/*
	 * Panel 6 strings.  Numbers refer to Numbers of strings and are
	 * used by program when displayed.
	 */
	
	{"panel6bg",             WHITE},                                   // background color

	// upper left box
	{"panel6ulboxbg",        LTPURPLE},                                // background color

	// upper right box
	{"panel6urboxbg",        ORANGE},                                  // background color
	{"panel6urboxtext",      WHITE},                                   // text color
	{"panel6urboxfont",      "SansSerif,BOLD,26"},                     // text font
	{"panel6numurboxlines",  "1"},                                     // number of lines
	{"panel6urboxtext1",     "歡迎回到"},
       
        // Top center box and associated strings
	{"panel6cboxbg",         VIOLET},                                  // background color
	{"panel6cboxtext",       WHITE},                                   // text color
	{"panel6cboxfont",       "SansSerif,BOLD,12"},                     // text font
	{"panel6numcboxlines",   "12"},	                                   // number of lines
	{"panel6cboxtext1",      "請花一點時間覆檢和更新您的"},
	{"panel6cboxtext2",      "Solaris 使用者資訊"},
        {"panel6cboxtext3",      ""},
	{"panel6cboxtext4",      "更新註冊資訊，以確保"},
	{"panel6cboxtext5",      "可以繼續取得："},
        {"panel6cboxtext6",      ""},
	{"panel6cboxtext7",      "* 維護更新"},
	{"panel6cboxtext8",      "* 最新消息"},
	{"panel6cboxtext9",      "* 產品下載"},
	{"panel6cboxtext10",     "* 安裝與配置輔助說明"},
	{"panel6cboxtext11",     "* 促銷產品"},
	{"panel6cboxtext12",     "* 以及其他更多..."},

	// Lower middle box and associated strings
        {"panel6bannertext",	 BLUE},                                   // text color
        {"panel6bannerfont",     "SansSerif,BOLD,40"},                    // banner font
	{"panel6numbannerlines", "1"},
	{"panel6bannertext1",    "Solaris 使用者註冊"},

	// Panel buttons and associated strings.  Not all buttons NEED
	// strings on every panel
	{"panel6button1",        "按這　"},
	{"panel6button1font",    "SansSerif,BOLD,14"},
	{"panel6button1fg",      WHITE},
	{"panel6button1bg",      ORANGE},
	
	/*
	 * Privacy note
	 */
	

	{"privacyNoteFont",      "SansSerif,PLAIN,10"},	
	{"privacyNoteColor",    BLACK},
	{"privacynotenumlines", "3"},
	{"privacyNote",          "私密性注意事項：您的回應是保密的， 而且只會用於加強日後 與您交流有關 Sun 的 解決方案。沒有經過您的同意，我們不會將 此份表格收集而來的任何資料與 Sun Microsystems 以外的任何人分享。 "},
	{"privacyNoteMoreInfo",  "如需詳細資訊，請造訪：http://www.vendor.example/privacy"},

    };

    /**
     * method: getContents
     *
     * @return a two-dimensional array of keys and their content
     *
     */
    public Object[][] getContents () {
	// Returns the shared static array itself, not a copy. The ListResourceBundle base class reads
	// it once, on the first lookup, and builds its key map from it, so later changes to the array
	// are not seen by that bundle instance. Every key and value must be non-null, or that first
	// lookup throws NullPointerException. If a key appears twice, the lookup keeps only one of the
	// values. A key missing from this table is looked up in the parent bundle chain that
	// ResourceBundle.getBundle sets up. If no bundle has it, getString throws
	// MissingResourceException.
	return contents;
    }
}
