/*
 * Supplies the Korean-locale set of display text, colors, font specs and list counts for a
 * multi-panel registration interface, as a ListResourceBundle that ResourceBundle.getBundle can
 * pick out through the _ko suffix on the class name. All of the data lives in one static
 * two-dimensional array of key/value rows. getContents hands that array to the ListResourceBundle
 * machinery, which builds its key lookup from it on first access. Keys combine a panel-number
 * prefix with a role suffix, and repeated items such as text lines or list entries are numbered
 * from 1, with a companion num key giving how many there are. Every value is a String, including
 * colors, fonts and counts, so code that uses them has to parse them itself.
 */
package COM.sun.sunsoft.solregis;

import java.util.ListResourceBundle;

/**
 * Inherits handleGetObject and getKeys from ListResourceBundle, so getContents is the only member
 * it has to supply. A lookup by key returns the paired value, which here is always a String. A key
 * absent from this table leads getObject or getString to a MissingResourceException once any
 * parent bundles have also been searched without a match.
 */
public class ERegResources_ko extends ListResourceBundle
{

    /**
     * Color constants are plain strings of three comma-separated integers rather than Color
     * objects, and several keys share each one, so editing one constant recolors every key that
     * uses it; VIOLET, for example, is the content-box background for both panel1 and panel6.
     */
    private static final String VIOLET = "102,51,102";
    /**
     * Used for the ulboxbg key of every panel from 1 to 6, so those upper-left boxes all change
     * together.
     */
    private static final String LTPURPLE = "151,154,193";
    private static final String PURPLE = "101,103,156";
    /**
     * Used for panel4's upper-right box, its two content boxes (cbox and bcbox), and panel5's
     * upper-right box.
     */
    private static final String GREEN = "0,102,102";
    /**
     * Used for every buttonNbg key across all panels, and also as the upper-right box background
     * of panels 1 and 6.
     */
    private static final String ORANGE = "250,155,8";
    /**
     * Used for panel2's upper-right and content box backgrounds and for the banner text color of
     * panels 1, 2 and 6.
     */
    private static final String BLUE = "40,103,154";
    /**
     * Serves as the page background of every panel, the foreground of every button, and the text
     * color inside the colored boxes.
     */
    private static final String WHITE = "255,255,255";
    /**
     * Used for banner text in panels 3 and 4 (including the panel4b variant), panel5's content-box
     * text and both footer variants, and the privacy note color.
     */
    private static final String BLACK = "0,0,0";

    /**
     * Each row is a two-element pair of a String key and its value; ListResourceBundle throws
     * NullPointerException when it builds its lookup if either element of a row is null. Counts
     * are stored as strings, such as "13", not as Integers. In a worked case, panel5nummonths is
     * 13 because the month list holds one leading unknown choice plus twelve numbered months,
     * stored as panel5month1 through panel5month13. Likewise panel5numprefixes is 7 for
     * panel5prefix1 through panel5prefix7. panel5contactHowChoices is 4, matching the four
     * separately named contact keys rather than a numbered series.
     */
    static final Object[][] contents = {
        // LOCALIZE THIS   
        /*
         The # of 'panels', 'lines', 'numcbox' elements must match exactly the actual user provided copy text.
         */

        {"info_name", "Solaris 사용자 등록 "},
        {"info_version", "version 1.0"},
        {"solvesiteurl", "http://access.vendor.example/EReg/cgi-bin/devisePassword.cgi?USERID="},
        {"solvesiteurl2", "http://solve.vendor.example/solarissolve"},
        {"solregispath", "/.solregis"},
        {"disablefile", "/disable"},

        /* Panel 1 Parameters parameters  */
        //Top-level background
        {"panel1bg", WHITE},
        //Background of the upper-left-hand boxed copy
        {"panel1ulboxbg", LTPURPLE},
        // Background of the upper-right-hand boxed welcome text
        {"panel1urboxbg", ORANGE},
        // Text (foreground) of the upper-right-hand boxed text 
        {"panel1urboxtext", WHITE},
        // Size/bold-ness of the upper-right-hand boxed text  
        {"panel1urboxfont", "SansSerif,BOLD,24"},
        // Number of lines of welcome text used by the source code
        {"panel1numurboxlines", "1"},   
        // Actual lines of welcome text of the upper-right-hand box
        {"panel1urboxtext1", "환영합니다."},

        //Following are copy/text lines that appear in the content box
        // Background of the content box:
	    {"panel1cboxbg", VIOLET},
        // Color of the content box text
	    {"panel1cboxtext", WHITE},
        // Size and boldness of the content box text
	    {"panel1cboxfont", "SansSerif,BOLD,12"},
        // number of lines of copy in the content box:
	    {"panel1numcboxlines", "12"},
	    {"panel1cboxtext1", "Solaris 사용자를 위한 중요한 정보가 있는  "},
	    {"panel1cboxtext2", "독점 웹 사이트인 Solaris Solve의 사용 권한을"},
	    {"panel1cboxtext3", "얻으려면 지금 등록하십시오. "},
	    {"panel1cboxtext4", ""},
	    {"panel1cboxtext5", "일단 등록을 하면 아무 브라우저나 사용하여"},
	    {"panel1cboxtext6", ""},
	    {"panel1cboxtext7", "* 유지 관리 업데이트"},
	    {"panel1cboxtext8", "* 최신 뉴스"},
	    {"panel1cboxtext9", "* 제품 다운로드"},
	    {"panel1cboxtext10", "* 설치 및 환경설정 도움말"},
	    {"panel1cboxtext11", "* 제품 광고 및"},
	    {"panel1cboxtext12", "* 그 외 여러 가지를 받을 수 있습니다."},


	    {"panel1bannertext", BLUE},
	    {"panel1bannerfont", "SansSerif,BOLD,24"},
        // Number of lines out header banner copy in the source code:
	    {"panel1numbannerlines", "1"},
	    {"panel1bannertext1", "Solaris 사용자 등록"},

	    {"panel1button1", "등록"},
	    {"panel1button1font", "SansSerif,BOLD,14"},
	    {"panel1button1fg", WHITE},
	    {"panel1button1bg", ORANGE},

	    {"panel1button2", "자세한 정보"},
	    {"panel1button2font", "SansSerif,BOLD,14"},
	    {"panel1button2fg", WHITE},
	    {"panel1button2bg", ORANGE},       




        /* Panel 2 Parameters parameters  */
	    {"panel2bg", WHITE},
	    {"panel2ulboxbg", LTPURPLE},
	    {"panel2urboxbg", BLUE},
	    {"panel2urboxtext", WHITE},
	    {"panel2urboxfont", "SansSerif,BOLD,24"},
	    {"panel2numurboxlines", "1"},
	    {"panel2urboxtext1", "왜 등록해야 하는가?"},

	    {"panel2cboxbg", BLUE},
	    {"panel2cboxtext", WHITE},
	    {"panel2cboxfont", "SansSerif,BOLD,12"},
	    {"panel2numcboxlines", "12"},
	    {"panel2cboxtext1", "* 뉴스, 기술 정보 및 소프트웨어를 위한 독점 사이트인"},
	    {"panel2cboxtext2", "Solaris Solve로 Sun 제품을 최대한 이용하려면 "},
	    {"panel2cboxtext3", "지금 등록하십시오."},
	    {"panel2cboxtext4", ""},
	    {"panel2cboxtext5", "* 지금 시간이 없으시면, \"나중 등록\"을 누르면  "},
	    {"panel2cboxtext6", "또 기회를 갖게 됩니다. 그러나 왜 기다리십니까?"},
	    {"panel2cboxtext7", ""},
	    {"panel2cboxtext8", "* 귀하의 업무를 좀더 쉽게 만들 수 있도록"},
	    {"panel2cboxtext9", "잠시 시간을 내어 등록해 주십시오."},
	    {"panel2cboxtext10", ""},
	    {"panel2cboxtext11", ""},
	    {"panel2cboxtext12", "Solaris Solve는 저희가 드리는 감사의 표시입니다."},

	    {"panel2bannertext", BLUE},
	    {"panel2bannerfont", "SansSerif,BOLD,20"},
	    {"panel2numbannerlines", "2"},
	    {"panel2bannertext1", "귀하에게 독점 자원인 "},
	    {"panel2bannertext2", "Solaris Solve를 제공해 드리고자 합니다."},

	    {"panel2button1", "지금 등록"},
	    {"panel2button1font", "SansSerif,BOLD,14"},
	    {"panel2button1fg", WHITE},
	    {"panel2button1bg", ORANGE},

	    {"panel2button2", "나중 등록"},
	    {"panel2button2font", "SansSerif,BOLD,14"},
	    {"panel2button2fg", WHITE},
	    {"panel2button2bg", ORANGE},       

	    {"panel2button3", "등록 안함"},
	    {"panel2button3font", "SansSerif,BOLD,14"},
	    {"panel2button3fg", WHITE},
	    {"panel2button3bg", ORANGE},       

	    /* Panel 3 Parameters parameters  */
	    {"panel3bg", WHITE},
	    {"panel3ulboxbg", LTPURPLE},

	    {"panel3cboxbg", PURPLE},
	    {"panel3cboxtext", WHITE},
	    {"panel3cboxfont", "SansSerif,BOLD,14"},
	    {"panel3numcboxlines", "14"},
	    {"panel3cboxtext1", "지금 시간이 없으시면,"},
	    {"panel3cboxtext2", "\"나중 등록\"을 선택하십시오."},
	    {"panel3cboxtext3", ""},
	    {"panel3cboxtext4", ""},
	    {"panel3cboxtext5", "\"등록 안함\"을 선택하면,"},
	    {"panel3cboxtext6", "중요한 새로운 Solaris 업데이트 및 정보가"},
	    {"panel3cboxtext7", "필요할 때는 등록 프로그램을 다시"},
	    {"panel3cboxtext8", "시작해야 할 것입니다."},
	    {"panel3cboxtext9", ""},
	    {"panel3cboxtext10", "그러므로 그 단추를 누르기 전에"},
	    {"panel3cboxtext11", "다음의 지시사항을 적어 두십시오."},
	    {"panel3cboxtext12", ""},
	    {"panel3cboxtext13", " 등록을 다시 시작하려면 "},
	    {"panel3cboxtext14", " 명령행에 \"/usr/dt/bin/solregis\"을 입력하십시오.   "},

	    {"panel3bannertext", BLACK},
	    {"panel3bannerfont", "SansSerif,BOLD,24"},
	    {"panel3numbannerlines", "1"},
	    {"panel3bannertext1", "정말 등록을 원치 않으십니까?"},

	    {"panel3button1", "지금 등록"},
	    {"panel3button1font", "SansSerif,BOLD,14"},
	    {"panel3button1fg", WHITE},
	    {"panel3button1bg", ORANGE},

	    {"panel3button2", "등록 안함"},
	    {"panel3button2font", "SansSerif,BOLD,14"},
	    {"panel3button2fg", WHITE},
	    {"panel3button2bg", ORANGE},       

	    {"panel3button3", "나중 등록"},
	    {"panel3button3font", "SansSerif,BOLD,14"},
	    {"panel3button3fg", WHITE},
	    {"panel3button3bg", ORANGE},       

        /* Panel 4 parameters  Parameters parameters  */
	    {"panel4bg", WHITE},
	    {"panel4ulboxbg", LTPURPLE},
	    {"panel4urboxbg", GREEN},
	    {"panel4urboxtext", WHITE},
	    {"panel4urboxfont", "SansSerif,BOLD,24"},
	    {"panel4numurboxlines", "2"},
	    {"panel4urboxtext1", "Solaris"},
	    {"panel4urboxtext2", "사용자 등록"},

	    {"panel4cboxbg", GREEN},
	    {"panel4cboxtext", WHITE},
	    {"panel4cboxfont", "SansSerif,BOLD,12"},
	    {"panel4numcboxlines", "1"},
	    {"panel4cboxtext1", "이 사이트를 보려면 인터넷에 대한 액세스가 있어야 합니다."},

        // Content box B
	    {"panel4bcboxbg", GREEN},
	    {"panel4bcboxtext", WHITE},
	    {"panel4bcboxfont", "SansSerif,BOLD,13"},
	    {"panel4bnumcboxlines", "2"},
	    {"panel4bcboxtext1", "로그인/암호 정보를 잘못 댄 경우"},
	    {"panel4bcboxtext2", "support@vendor.example으로 전자 우편을 보내십시오."},


	    {"panel4bannertext", BLACK},
	    {"panel4bannerfont", "SansSerif,BOLD,24"},
	    {"panel4numbannerlines", "5"},
	    {"panel4bannertext1", "이제 귀하는 Solaris 사용자로서 등록되었습니다!"},
	    {"panel4bannertext2", ""},
	    {"panel4bannertext3", "자신의 독특한 로그인 및 암호를 만들려면 아래의"},
	    {"panel4bannertext4", "단추를 누르면 됩니다. 이것을 마치면 "},
	    {"panel4bannertext5", "Solaris Solve를 사용할 준비가 된 것입니다."},

	    {"panel4bbannertext", BLACK},
	    {"panel4bbannerfont", "SansSerif,BOLD,16"},
	    {"panel4bnumbannerlines", "3"},
	    {"panel4bbannertext1", "Solaris 사용자 정보를 갱신해 주셔서 감사합니다!"},
	    {"panel4bbannertext2", ""},
	    {"panel4bbannertext3", "Solaris Solve를 액세스하려면 아래 버튼을 누르기만하면 됩니다."},

        /* Panel 5 parameters  Parameters parameters  */
	    {"panel5bg", WHITE},
	    {"panel5ulboxbg", LTPURPLE},
	    {"panel5urboxbg", GREEN},
	    {"panel5urboxtext", WHITE},
	    {"panel5urboxfont", "SansSerif,BOLD,24"},
	    {"panel5numurboxlines", "1"},
	    {"panel5urboxtext1", "Solaris 사용자 등록"},
	    {"panel5urboxtext2", "사용자 등록"},

	    {"panel5cboxtext", BLACK},
	    {"panel5cboxfont", "SansSerif,BOLD,12"},

	    {"panel5cboxlabelfont", "SansSerif,BOLD,14"},

	    {"panel5numcboxlines", "18"},
	    {"panel5cboxtext1", "호칭:"},
	    {"panel5cboxtext2", "이름:"},
	    {"panel5cboxtext3", "성:"},
	    {"panel5cboxtext4", "업무:"},
	    {"panel5cboxtext5", "사업분야:"},
	    {"panel5cboxtext6", "회사명:"},
	    {"panel5cboxtext7", "주소:"},
	    {"panel5cboxtext8", "시:"},
	    {"panel5cboxtext9", "주/도:"},
	    {"panel5cboxtext10", "우편번호:"},
	    {"panel5cboxtext11", "국가:"},
	    {"panel5cboxtext12", "전화:"},
	    {"panel5cboxtext13", "팩스:"},
	    {"panel5cboxtext14", "전자우편:"},
	    {"panel5cboxtext15", "구입처:"},
	    {"panel5cboxtext16", "월:"},
	    {"panel5cboxtext17", "년:"},
	    {"panel5cboxtext18", "판매자 명:"},
	    {"panel5cboxtext19", "추가 정보 제공을 위해 연락해도 되겠습니까?                          "},
	    {"panel5cboxtext20", "어떤 연락 방법을 원하십니까?  (원하는 방법을 모두 선택.)    "},

        // Contents of the pop-up menu 'prefixes' button:
	    {"panel5numprefixes", "7"},

        //List table for Title: 
	    {"panel5prefix1", "없음"},
	    {"panel5prefix2", "Mr."},
	    {"panel5prefix3", "Ms."},
	    {"panel5prefix4", "Mrs."},
	    {"panel5prefix5", "Miss"},
	    {"panel5prefix6", "Dr."},
	    {"panel5prefix7", "Prof."},

        //Contact choices
	    {"panel5numContactChoices", "3"},
	    {"panel5contactChoice1", "예, Sun으로부터의 연락을 받겠습니다."},
	    {"panel5contactChoice2", "예, Sun과 관련 협력 업체로부터의 연락을 받겠습니다."},
	    {"panel5contactChoice3", "아니오, 누구와의 연락도 원하지 않습니다."},

	    {"panel5contactHowChoices", "4"},

	    {"panel5contactEmail", "전자 우편"},
	    {"panel5contactFax", "팩스"},
	    {"panel5contactMail", "우편"},
	    {"panel5contactPhone", "전화"},

        // Contents of the pop-up menu 'roles' button:
	    {"panel5numroles", "11"},

        //List table for roles: 
	    {"panel5role1", "임원 - 최고경영자/부사장/총무부장"},
	    {"panel5role2", "IS/IT 임원 - 최고 정보관리자/부사장/이사"},
	    {"panel5role3", "IS/IT/네트워크 관리자/시스템 관리자"},
	    {"panel5role4", "PC 관리자/관리자"},
	    {"panel5role5", "엔지니어"},
	    {"panel5role6", "개발자/프로그래머"},
	    {"panel5role7", "웹마스터/관리자"},
	    {"panel5role8", "시스템 통합자"},
	    {"panel5role9", "업종/부서 관리자"},
	    {"panel5role10", "마케팅/판매"},
	    {"panel5role11", "기타"},

        // Contents of the pop-up menu 'businesses' button:
	    {"panel5numbusinesses", "19"},

        //List table for businesses: 
	    {"panel5business1", "항공 우주"},
	    {"panel5business2", "건축"},
	    {"panel5business3", "자동차"},
	    {"panel5business4", "건설"},
	    {"panel5business5", "컨설팅"},
	    {"panel5business6", "교육"},
	    {"panel5business7", "재무/은행"},
	    {"panel5business8", "정부 - 주/지방"},
	    {"panel5business9", "정부 - 연방"},
	    {"panel5business10", "건강/의료"},
	    {"panel5business11", "보험/법률/부동산"},
	    {"panel5business12", "제조 - 컴퓨터"},
	    {"panel5business13", "제조 - 비컴퓨터"},
	    {"panel5business14", "매체/마케팅/광고/오락"},
	    {"panel5business15", "기름/가스/석유"},
	    {"panel5business16", "출판/인쇄/그래픽"},
	    {"panel5business17", "소매/도매"},
	    {"panel5business18", "원격통신"},
	    {"panel5business19", "기타"},

        // Contents of the pop-up menu 'purchasefrom' button:
	    {"panel5numpurchasefroms", "7"},

        //List table for purchase sources: 
	    {"panel5purchasefrom1", "모름"},
	    {"panel5purchasefrom2", "전매점"},
	    {"panel5purchasefrom3", "대리점"},
	    {"panel5purchasefrom4", "조립회사"},
	    {"panel5purchasefrom5", "제조회사"},
	    {"panel5purchasefrom6", "Sun"},
	    {"panel5purchasefrom7", "기타"},


        // Contents of the pop-up menu 'month' button:
	    {"panel5nummonths", "13"},

        //List table for months: 
	    {"panel5month1", "모름"},
	    {"panel5month2", "1"},
	    {"panel5month3", "2"},
	    {"panel5month4", "3"},
	    {"panel5month5", "4"},
	    {"panel5month6", "5"},
	    {"panel5month7", "6"},
	    {"panel5month8", "7"},
	    {"panel5month9", "8"},
	    {"panel5month10", "9"},
	    {"panel5month11", "10"},
	    {"panel5month12", "11"},
	    {"panel5month13", "12"},

        // Contents of the pop-up menu 'year' button:
	    {"panel5numyears", "6"},

        //List table for years: 
	    {"panel5year1", "모름"},
	    {"panel5year2", "2000"},
	    {"panel5year3", "2001"},
	    {"panel5year4", "2002"},
	    {"panel5year5", "2003"},
	    {"panel5year6", "2004"},

	    {"panel5footertext", BLACK},
	    {"panel5footerfont", "SansSerif,BOLD,14"},
	    {"panel5numfooterlines", "2"},
	    {"panel5footertext1", "전자우편이 있으면, 단추를 눌러서 전자우편을 보내어"},
	    {"panel5footertext2", "자동으로 등록하십시오."},

	    {"panel5bfootertext", BLACK},
	    {"panel5bfooterfont", "SansSerif,BOLD,12"},
	    {"panel5bnumfooterlines", "2"},
	    {"panel5bfootertext1", "등록 정보를 검토했으면"},
	    {"panel5bfootertext2", "해당 버튼을 눌러 자동으로 등록하십시오."},

	    {"panel5button1", "전자우편으로 보내기"},
	    {"panel5button1font", "SansSerif,BOLD,12"},
	    {"panel5button1fg", WHITE},
	    {"panel5button1bg", ORANGE},       

	    {"panel5button2", "팩스/우편용으로 인쇄"},
	    {"panel5button2font", "SansSerif,BOLD,12"},
	    {"panel5button2fg", WHITE},
	    {"panel5button2bg", ORANGE},       

	    {"panel5button3", "미리보기"},
	    {"panel5button3font", "SansSerif,BOLD,12"},
	    {"panel5button3fg", WHITE},
	    {"panel5button3bg", ORANGE},       

	    {"panel5button4", "삭제"},
	    {"panel5button4font", "SansSerif,BOLD,12"},
	    {"panel5button4fg", WHITE},
	    {"panel5button4bg", ORANGE},       


        /* Panel 6 Parameters parameters  */
	    {"panel6bg", WHITE},
	    {"panel6ulboxbg", LTPURPLE},
	    {"panel6urboxbg", ORANGE},
	    {"panel6urboxtext", WHITE},
	    {"panel6urboxfont", "SansSerif,BOLD,26"},
	    {"panel6numurboxlines", "1"},
	    {"panel6urboxtext1", "돌아온 것을 환영합니다"},

        // Content box:
	    {"panel6cboxbg", VIOLET},
	    {"panel6cboxtext", WHITE},
	    {"panel6cboxfont", "SansSerif,BOLD,12"},
	    {"panel6numcboxlines", "12"},
	    {"panel6cboxtext1", "잠시 시간을 내서 Solaris 사용자 정보를"},
	    {"panel6cboxtext2", "검토하고 갱신하십시오."},
	    {"panel6cboxtext3", ""},
	    {"panel6cboxtext4", "등록 정보를 갱신하면"},
	    {"panel6cboxtext5", "다음 사항을 계속 액세스할 수 있습니다."},
	    {"panel6cboxtext6", ""},
	    {"panel6cboxtext7", "* 유지 관리 갱신"},
	    {"panel6cboxtext8", "* 최신 뉴스"},
	    {"panel6cboxtext9", "* 제품 다운로드"},
	    {"panel6cboxtext10", "* 설치 및 구성 도움말"},
	    {"panel6cboxtext11", "* 제품 판촉"},
	    {"panel6cboxtext12", "* 기타..."},

	    {"panel6bannertext", BLUE},
	    {"panel6bannerfont", "SansSerif,BOLD,40"},
	    {"panel6numbannerlines", "1"},
	    {"panel6bannertext1", "Solaris 사용자 등록"},

	    {"panel6button1", "여기를 누르십시오."},
	    {"panel6button1font", "SansSerif,BOLD,14"},
	    {"panel6button1fg", WHITE},
	    {"panel6button1bg", ORANGE},


        // privacy policy note:
	    {"privacyNoteFont", "SansSerif,PLAIN,10"},
	    {"privacyNoteColor", BLACK},
	    {"privacynotenumlines", "3"},
	    {"privacyNote", "프라이버시 보호 각서: 사용자의 응답은 기밀이 유지되며 Sun의 솔루션과 관련된 사용자와의 추후 통신 개선을 위해서만 사용됩니다. 당사는 이 폼으로부터 수집된 어떠한 데이터도 사용자의 동의 없이는 Sun Microsystems 이외의 사람과 공유하지 않습니다. "},
	    {"privacyNoteMoreInfo", "보다 자세한 정보를 원하시면, http://www.vendor.example/privacy를 방문하시기 바랍니다."}
    };

    /**
     * ListResourceBundle calls this itself the first time any key is looked up, rather than
     * application code calling it. It turns the returned rows into a map keyed by the first
     * element of each row, and answers all later lookups from that map.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy. Every instance of this bundle
        // therefore hands out the same object, and a change made to one of its rows would be seen
        // by any lookup table built from it afterwards.
        return contents;
    }

}
