package COM.sun.sunsoft.solregis;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese (Taiwan) bundle, chosen by ResourceBundle.getBundle for the zh_TW locale
 * under the same base name. Every value is a String, so callers can read any entry with getString,
 * numbers included (for example "32" or "11"). Keys are case-sensitive and must match exactly what
 * the reader asks for; "privacynotenumlines" and "privacyNoteFont" differ in case on purpose as
 * written. A key left out here is looked up in the parent bundles. If none of them has it,
 * getString throws MissingResourceException.
 */
public class ERegResources_zh_TW extends ListResourceBundle {

	// Constants =========================================================
	
	// brick colors
	private static final String VIOLET   = "102,51,102";
	/**
	 * Colors are kept as three comma-separated decimal components in the same order as WHITE and
	 * BLACK below, for example "151,154,193". Every color entry in the table shares this format,
	 * so a new color must follow it too. Fonts use the matching pattern "family,STYLE,size", as in
	 * "SansSerif,BOLD,24".
	 */
	private static final String LTPURPLE = "151,154,193";
	private static final String PURPLE   = "101,103,156";
	private static final String GREEN    = "0,102,102";
	private static final String ORANGE   = "250,155,8";
	private static final String BLUE     = "40,103,154";
	
	// other common colors
	private static final String WHITE    = "255,255,255";
	private static final String BLACK    = "0,0,0";
	
	// Strings to be customized for each locale ==========================
	
	static final Object[][] contents = {
		{"info_name",       "Solaris使用者註冊"},
		{"info_version",    "version 1.0"},

		{"solvesiteurl",    "http://portal.example/EReg/cgi-bin/devisePassword.cgi?USERID="},
		{"solvesiteurl2",    "http://devcenter.example/support"},

		{"solregispath",    "/.solregis"},
		{"disablefile",     "/disable"},
		
		//
		// Panel 1
		//
		
		{"panel1bg",          WHITE},              // background color
		{"panel1ulboxbg",     LTPURPLE},           // background color
		
		{"panel1urboxbg",     ORANGE},             // background color for upper right primary text
		{"panel1urboxtext",   WHITE},              // text color for upper right primary text
		{"panel1urboxfont",   "SansSerif,BOLD,24"},// font for upper right primary text
		{"panel1numurboxlines", "1"},              // number of lines of upper right primary text
		{"panel1urboxtext1",  "歡迎蒞臨"},

		{"panel1cboxbg",      VIOLET},             // background color for center secondary text
		{"panel1cboxtext",    WHITE},              // text color for center secondary text
		{"panel1cboxfont",    "SansSerif,BOLD,16"},// font for center secondary text
		{"panel1numcboxlines", "11"},              // number of lines of center secondary text
		{"panel1cboxtext1", "現在註冊可立即獲得　Solaris Solve　的存取權，"},
		{"panel1cboxtext2", "這是Solaris 使用者可取重要資訓的唯ㄧ網站"},
		{"panel1cboxtext3", "Solaris 使用者"},
		{"panel1cboxtext4", ""},
		{"panel1cboxtext5", "一旦註冊後，您可用任何一個瀏覽程式獲得"},
		{"panel1cboxtext6", ""},
		{"panel1cboxtext7", "*最新的新聞"},
		{"panel1cboxtext8", "*產品下載"},
		{"panel1cboxtext9", "*安裝和配置輔助說明"},
		{"panel1cboxtext10", "*產品促銷"},
		{"panel1cboxtext11", "*還有更多…"},
		
		{"panel1bannertext",   BLUE},            // background color for banner text
		{"panel1bannerfont",  "SansSerif,BOLD,24"}, // font style for banner text
		{"panel1numbannerlines","1"},            // number of lines of banner text
		{"panel1bannertext1",  "Solaris 使用者註冊"}, // banner text
		
		{"panel1button1", "註冊"},               // button 1 text
		{"panel1button1font","SansSerif,BOLD,14"},  // button 1 font style
		{"panel1button1fg",  WHITE},             // button 1 foreground color
		{"panel1button1bg",  ORANGE},            // button 1 background color
		{"panel1button2", "更多資訊"},             // button 2 text
		{"panel1button2font","SansSerif,BOLD,14"},  // button 2 font style
		{"panel1button2fg",  WHITE},             // button 2 foreground color
		{"panel1button2bg",  ORANGE},            // button 2 background color

		//
		// Panel 2 : Why register?
		//
		
		{"panel2bg",          WHITE},            // background color
		{"panel2ulboxbg",     LTPURPLE},         // background color
		
		{"panel2urboxbg",     BLUE},             // background color for upper right primary text
		{"panel2urboxtext",   WHITE},            // text color for upper right primary text
		{"panel2urboxfont",   "SansSerif,BOLD,24"},// font for upper right primary text
		{"panel2numurboxlines", "1"},              // number of lines of upper right primary text
		{"panel2urboxtext1",  "為什麼要註冊？"},

		{"panel2cboxbg",      BLUE},               // background color for center secondary text
		{"panel2cboxtext",    WHITE},              // text color for center secondary text
		{"panel2cboxfont",    "SansSerif,BOLD,16"},// font for center secondary text
		{"panel2numcboxlines", "12"},              // number of lines of center secondary text
		{"panel2cboxtext1", "*現在註冊可從Sun產品獲得最大利益"},
		{"panel2cboxtext2", "有獨家新聞網站,技術資訊和軟體的　Solaris Solve，"},
		{"panel2cboxtext3", "。"},
		{"panel2cboxtext4", ""},
		{"panel2cboxtext5", "*如果您現在沒有時間，請選 \"稍後註冊"},
		{"panel2cboxtext6", "\"，您還是有機會註冊。但為什麼要等呢？"},
		{"panel2cboxtext7", ""},
		{"panel2cboxtext8", "*請花幾分鐘註冊，這樣"},
		{"panel2cboxtext9", "我們可助您工作更順利。"},
		{"panel2cboxtext10", ""},
		{"panel2cboxtext11", ""},
		{"panel2cboxtext12", "Solaris Solve 是我們表達謝意的方式！"},
		
		{"panel2bannertext",   BLUE},             // background color for banner text
		{"panel2bannerfont",  "SansSerif,BOLD,24"}, // font style for banner text
		{"panel2numbannerlines","2"},              // number of lines of banner text
		{"panel2bannertext1",  "我們希望能提供您一個專用的資源："}, // banner text
		{"panel2bannertext2",  "Solaris Solve。"},
		
		{"panel2button1", "現在註冊"},               // button 1 text
		{"panel2button1font","SansSerif,BOLD,14"},    // button 1 font style
		{"panel2button1fg",  WHITE},               // button 1 foreground color
		{"panel2button1bg",  ORANGE},              // button 1 background color
		{"panel2button2", "稍後註冊"},               // button 2 text
		{"panel2button2font","SansSerif,BOLD,14"},    // button 2 font style
		{"panel2button2fg",  WHITE},               // button 2 foreground color
		{"panel2button2bg",  ORANGE},              // button 2 background color
		{"panel2button3", "不要註冊"},               // button 3 text
		{"panel2button3font","SansSerif,BOLD,14"},    // button 3 font style
		{"panel2button3fg",  WHITE},               // button 3 foreground color
		{"panel2button3bg",  ORANGE},              // button 3 background color
		
		//
		// Panel 3 : Later registration alert
		//
		
		{"panel3bg",          WHITE},             // background color
		{"panel3ulboxbg",     LTPURPLE},          // background color
		
		{"panel3cboxbg",      PURPLE},           // background color for center secondary text
		{"panel3cboxtext",    WHITE},            // text color for center secondary text
		{"panel3cboxfont",    "SansSerif,BOLD,16"},  // font for center secondary text
		{"panel3numcboxlines", "14"},              // number of lines of center secondary text
		{"panel3cboxtext1", "如果您現在沒有時間，請選"},
		{"panel3cboxtext2", "\"稍後註冊\""},
		{"panel3cboxtext3", ""},
		{"panel3cboxtext4", ""},
		{"panel3cboxtext5", "如果選 \"不要註冊\"，您以後必須"},
		{"panel3cboxtext6", "重新啟動註冊程式 - 當您"},
		{"panel3cboxtext7", "決定需要重要的新Solaris更新和"},
		{"panel3cboxtext8", "資訊。"},
		{"panel3cboxtext9", ""},
		{"panel3cboxtext10",  "按下按鈕之前，請將下列的"},
		{"panel3cboxtext11",  "說明記錄下來："},
		{"panel3cboxtext12", ""},
		{"panel3cboxtext13", "\t 在指令行鍵入 \"/usr/dt/bin/solregis\""},
		{"panel3cboxtext14", "     來重新啟動註冊程式。"},
		
		{"panel3bannertext",   BLACK},            // background color for banner text
		{"panel3bannerfont",  "SansSerif,BOLD,12"}, // font style for banner text
		{"panel3numbannerlines","1"},              // number of lines of banner text
		{"panel3bannertext1",  "您真的不要註冊嗎？"}, // banner text
		
		{"panel3button1", "現在註冊"},               // button 1 text
		{"panel3button1font","SansSerif,BOLD,12"},    // button 1 font style
		{"panel3button1fg",  WHITE},               // button 1 foreground color
		{"panel3button1bg",  ORANGE},              // button 1 background color
		{"panel3button2", "不要註冊"},               // button 2 text
		{"panel3button2font","SansSerif,BOLD,12"},    // button 2 font style
		{"panel3button2fg",  WHITE},               // button 2 foreground color
		{"panel3button2bg",  ORANGE},              // button 2 background color
		{"panel3button3", "稍後註冊"},               // button 3 text
		{"panel3button3font","SansSerif,BOLD,12"},    // button 3 font style
		{"panel3button3fg",  WHITE},               // button 3 foreground color
		{"panel3button3bg",  ORANGE},              // button 3 background color
		
		//
		// Panel 4 : Registration complete
		//
		
		{"panel4bg",          WHITE},            // background color
		{"panel4ulboxbg",     LTPURPLE},         // background color
		
		{"panel4urboxbg",     GREEN},           	 // background color for upper right primary text
		{"panel4urboxtext",   WHITE},            // text color for upper right primary text
		{"panel4urboxfont",   "SansSerif,BOLD,24"},// font for upper right primary text
		{"panel4numurboxlines", "2"},              // number of lines of upper right primary text
		{"panel4urboxtext1",  "Solaris"},
		{"panel4urboxtext2",  "使用者註冊"},

		{"panel4cboxbg",      GREEN},             // background color for center secondary text
		{"panel4cboxtext",    WHITE},            // text color for center secondary text
		{"panel4cboxfont",    "SansSerif,BOLD,16"},// font for center secondary text
		{"panel4numcboxlines", "1"},               // number of lines of center secondary text
		{"panel4cboxtext1",   "要查看本網站您必須要有Internet存取權。"},

		{"panel4bcboxbg",     GREEN},              // background color for center secondary text
		{"panel4bcboxtext",   WHITE},              // text color for center secondary text
		{"panel4bcboxfont",   "SansSerif,BOLD,13"},// font for center secondary text
		{"panel4bnumcboxlines", "2"},               // number of lines of center secondary text
		{"panel4bcboxtext1", "如果您原先提供的登入/密碼資訊錯誤"},
		{"panel4bcboxtext2", "請傳送電子郵件到：registry-help@helpdesk.example"},

		{"panel4bannertext",   BLACK},            // background color for banner text
		{"panel4bannerfont",  "SansSerif,BOLD,16"}, // font style for banner text
		{"panel4numbannerlines","5"},             // number of lines of banner text
		{"panel4bannertext1",  "現在您是註冊的Solaris 使用者！"}, // banner text
		{"panel4bannertext2",  ""},
		{"panel4bannertext3",  "只要按下方的按鈕來建立您唯一的"},
		{"panel4bannertext4",  "登錄和密碼。完成後，您就可以"},
		{"panel4bannertext5",  "使用Solaris Solve。"},

		{"panel4bbannertext",   BLACK},         // background color for banner text
		{"panel4bbannerfont",  "SansSerif,BOLD,16"}, // font style for banner text
		{"panel4bnumbannerlines","3"},           // number of lines of banner text
		{"panel4bbannertext1",  "感謝您更新您的 Solaris 使用者資訊！"}, // banner text
		{"panel4bbannertext2",  ""},
		{"panel4bbannertext3",  "若要進入 Solaris Solve，只要按一下以下按鈕。"},

		//
		// Panel 5 : User Registry data entry panel
		//
		
		{"panel5bg",          WHITE},            // background color
		{"panel5ulboxbg",     LTPURPLE},         // background color
		
		{"panel5urboxbg",     GREEN},           	 // background color for upper right primary text
		{"panel5urboxtext",   WHITE},            // text color for upper right primary text
		{"panel5urboxfont",   "SansSerif,BOLD,24"},// font for upper right primary text
		{"panel5numurboxlines", "1"},              // number of lines of upper right primary text
		{"panel5urboxtext1",  "Solaris 使用者註冊"},
		{"panel5urboxtext2",  "使用者註冊"},

		{"panel5cboxtext",    BLACK},  // text color for center secondary text
		{"panel5cboxfont",    "SansSerif,BOLD,12"},  // font for center secondary text
		{"panel5cboxlabelfont","SansSerif,BOLD,14"}, // font for labels on center secondary text
		{"panel5cboxheight",   "32"},              // height of a filled-in text field
		{"panel5numcboxlines", "18"},              // number of lines of center secondary text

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

		{"panel5numprefixes", "7"},
		{"panel5prefix1", "無："},
		{"panel5prefix2", "先生"},
		{"panel5prefix3", "女士"},
		{"panel5prefix4", "太太"},
		{"panel5prefix5", "小姐"},
		{"panel5prefix6", "博士"},
		{"panel5prefix7", "教授"},

		{"panel5numContactChoices", "3"},
		{"panel5contactChoice1", "是的，Sun 可以聯絡我。"},
		{"panel5contactChoice2", "是的，Sun 及其商業夥伴可以聯絡我。"},
		{"panel5contactChoice3", "不，我不希望任何人聯絡我。"},

		{"panel5contactHowChoices", "4"},
		{"panel5contactEmail", "電子郵件"},
		{"panel5contactFax", "傳真"},
		{"panel5contactMail", "郵件"},
		{"panel5contactPhone", "電話"},

		{"panel5numroles", "11"},
		{"panel5role1", "總裁 - CEO／VP／總經理"},
		{"panel5role2", "IS/IT 總裁 - CIO／VP／董事"},
		{"panel5role3", "IS／IT／網路管理者／系統管理者"},
		{"panel5role4", "PC 經理／管理者"},
		{"panel5role5", "工程師"},
		{"panel5role6", "開發者／程式設計師"},
		{"panel5role7", "站長／管理者"},
		{"panel5role8", "系統整合者"},
		{"panel5role9", "行業／部門經理"},
		{"panel5role10", "行銷／業務"},
		{"panel5role11", "其他"},

		{"panel5numbusinesses", "19"},
		{"panel5business1", "航空太空"},
		{"panel5business2", "建築"},
		{"panel5business3", "汽車"},
		{"panel5business4", "營造"},
		{"panel5business5", "顧問"},
		{"panel5business6", "教育"},
		{"panel5business7", "金融"},
		{"panel5business8", "政府 - 地方"},
		{"panel5business9", "政府 - 中央"},
		{"panel5business10", "健保／醫藥"},
		{"panel5business11", "保險／法律／房地產"},
		{"panel5business12", "製造業 - 電腦"},
		{"panel5business13", "製造業 - 非電腦"},
		{"panel5business14", "媒體／行銷／廣告／娛樂"},
		{"panel5business15", "石油"},
		{"panel5business16", "出版／印刷／平面藝術"},
		{"panel5business17", "零售／批發"},
		{"panel5business18", "通信"},
		{"panel5business19", "其他"},

		{"panel5numpurchasefroms", "7"},
		{"panel5purchasefrom1", "不詳"},
		{"panel5purchasefrom2", "轉售商"},
		{"panel5purchasefrom3", "經銷商"},
		{"panel5purchasefrom4", "綜合商"},
		{"panel5purchasefrom5", "製造廠"},
		{"panel5purchasefrom6", "Sun"},
		{"panel5purchasefrom7", "其它"},

		{"panel5nummonths", "13"},
		{"panel5month1",  "不詳"},
		{"panel5month2",  "1"},
		{"panel5month3",  "2"},
		{"panel5month4",  "3"},
		{"panel5month5",  "4"},
		{"panel5month6",  "5"},
		{"panel5month7",  "6"},
		{"panel5month8",  "7"},
		{"panel5month9",  "8"},
		{"panel5month10", "9"},
		{"panel5month11", "10"},
		{"panel5month12", "11"},
		{"panel5month13", "12"},

		{"panel5numyears", "6"},
		{"panel5year1", "不詳"},
		{"panel5year2",  "2000"},
		{"panel5year3",  "2001"},
		{"panel5year4",  "2002"},
		{"panel5year5",  "2003"},
		{"panel5year6",  "2004"},

		{"panel5footertext",    BLACK},        // background color for footer text
		{"panel5footerfont",  "SansSerif,BOLD,12"}, // font style for footer text
		{"panel5numfooterlines","2"},              // number of lines of footer text
		{"panel5footertext1",  "如果您有電子郵件地址，按一下「以電子郵件傳送」按鈕"}, // footer text
		{"panel5footertext2",  "來自動註冊。"}, // footer text

		{"panel5bfootertext",    BLACK},        // background color for footer text
		{"panel5bfooterfont",  "SansSerif,BOLD,12"}, // font style for footer text
		{"panel5bnumfooterlines","2"},              // number of lines of footer text
		{"panel5bfootertext1",  "覆檢一次您的註冊資訊後，"}, // footer text
		{"panel5bfootertext2",  "按適當的按鈕，即可自動註冊。"}, // footer text

		{"panel5button1", "以電子郵件傳送"},       // button 1 text
		{"panel5button1font","SansSerif,BOLD,12"},    // button 1 font style
		{"panel5button1fg",  WHITE},               // button 1 foreground color
		{"panel5button1bg",  ORANGE},              // button 1 background color

		{"panel5button2", "列印出來傳真／郵寄"},       // button 2 text
		{"panel5button2font","SansSerif,BOLD,12"},    // button 2 font style
		{"panel5button2fg",  WHITE},               // button 2 foreground color
		{"panel5button2bg",  ORANGE},              // button 2 background color

		{"panel5button3", "預覽"},                // button 3 text
		{"panel5button3font","SansSerif,BOLD,12"},    // button 3 font style
		{"panel5button3fg",  WHITE},               // button 3 foreground color
		{"panel5button3bg",  ORANGE},              // button 3 background color

		{"panel5button4", "取消"},               // button 4 text
		{"panel5button4font","SansSerif,BOLD,12"},    // button 4 font style
		{"panel5button4fg",  WHITE},               // button 4 foreground color
		{"panel5button4bg",  ORANGE},              // button 4 background color

		//
		// Panel 6 : Returning user
		//
		
		{"panel6bg",          WHITE},              // background color
		{"panel6ulboxbg",     LTPURPLE},           // background color
		
		{"panel6urboxbg",     ORANGE},             // background color for upper right primary text
		{"panel6urboxtext",   WHITE},              // text color for upper right primary text
		{"panel6urboxfont",   "SansSerif,BOLD,26"},// font for upper right primary text
		{"panel6numurboxlines", "1"},              // number of lines of upper right primary text
		{"panel6urboxtext1",  "歡迎回到"},

		{"panel6cboxbg",      VIOLET},             // background color for center secondary text
		{"panel6cboxtext",    WHITE},              // text color for center secondary text
		{"panel6cboxfont",    "SansSerif,BOLD,12"}, // font for center secondary text
		{"panel6numcboxlines", "11"},              // number of lines of center secondary text
		{"panel6cboxtext1", "請花一點時間覆檢和更新您的"},
		{"panel6cboxtext2", "Solaris 使用者資訊"},
		{"panel6cboxtext3", ""},
		{"panel6cboxtext4", "更新註冊資訊，以確保"},
		{"panel6cboxtext5", "可以繼續取得："},
		{"panel6cboxtext6", ""},
		{"panel6cboxtext7", "* 最新消息"},
		{"panel6cboxtext8", "* 產品下載"},
		{"panel6cboxtext9", "* 安裝與配置輔助說明"},
		{"panel6cboxtext10", "* 促銷產品"},
		{"panel6cboxtext11", "* 以及其他更多..."},
		
		{"panel6bannertext",   BLUE},             // background color for banner text
		{"panel6bannerfont",  "SansSerif,BOLD,40"}, // font style for banner text
		{"panel6numbannerlines","1"},              // number of lines of banner text
		{"panel6bannertext1",  "Solaris 使用者註冊"}, // banner text
		
		{"panel6button1", "按這　"},               // button 1 text
		{"panel6button1font","SansSerif,BOLD,14"},    // button 1 font style
		{"panel6button1fg",  WHITE},               // button 1 foreground color
		{"panel6button1bg",  ORANGE},              // button 1 background color


		//
		// Common Privacy Note Text
		//
		
		{"privacyNoteFont",     "SansSerif,PLAIN,10"}, 
		{"privacyNoteColor",    BLACK},
		{"privacynotenumlines",  "3"},
		{"privacyNote",         "私密性注意事項：您的回應是保密的， " +
					"而且只會用於加強日後 " +
					"與您交流有關 Sun 的 " +
					"解決方案。沒有經過您的同意，我們" +
					"不會將 此份表格收集而來的任何資料與 " +
					"Sun Microsystems 以外的任何人分享。 "},
		{"privacyNoteMoreInfo", "如需詳細資訊，請造訪：http://www.vendor.example/privacy"},
		
	};


	/**
	 * ListResourceBundle builds its key lookup from these rows on first use. Each row is one key
	 * and one value. A null in either slot makes that load fail with NullPointerException. If a
	 * key is repeated, only one of its values stays reachable. Line counts such as
	 * "panel1numcboxlines" = "11" are stored next to the numbered keys they describe
	 * (panel1cboxtext1 through panel1cboxtext11). The empty-string rows hold blank lines, so the
	 * numbering stays continuous.
	 */
	public Object[][] getContents() {
		return contents;
	}

}
