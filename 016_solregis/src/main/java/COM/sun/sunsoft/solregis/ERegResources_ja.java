/*
 * Supplies the Japanese-locale text, colors, fonts and counts for a six-panel registration
 * interface, as a java.util.ListResourceBundle. The bundle framework calls getContents and builds
 * its key lookup from the returned array of key/value rows; callers then fetch each value by its
 * exact key string. Every value is a String: display text written as Unicode escapes, color
 * triples taken from the private constants, font specifications such as "SansSerif,BOLD,14"
 * (family, style word spelled like a java.awt.Font constant, point size), counts written as
 * decimal text, and path fragments that begin with a slash. Keys follow a
 * panel-number-plus-element scheme, and each numbered run of entries sits beside a separate count
 * entry for the same panel and element.
 */
package COM.sun.sunsoft.solregis;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle, given the base name COM.sun.sunsoft.solregis.ERegResources and a
 * Japanese locale, finds this class by its _ja suffix, so renaming the class or moving it to
 * another package breaks that locale lookup. Keys missing here are looked up by the framework in
 * parent bundles, and a key found in none of them makes getString throw MissingResourceException.
 */
public class ERegResources_ja extends ListResourceBundle{
    /**
     * Each color constant is a String of three comma-separated decimal integers, each from 0 to
     * 255, with no spaces. They are stored as text, not as color objects, so any code that wants a
     * color must split and parse the string. VIOLET fills the center boxes of panel1 and panel6.
     */
    private static final String VIOLET = "102,51,102";
    /**
     * Background of the upper-left box on every panel from panel1 to panel6. The inline comments
     * next to those uses repeat this triple, so they go stale if the value changes here.
     */
    private static final String LTPURPLE = "151,154,193";
    private static final String PURPLE = "101,103,156";
    /**
     * Shared by the panel4 upper-right box, both panel4 center boxes (cbox and bcbox) and the
     * panel5 upper-right box.
     */
    private static final String GREEN = "0,102,102";
    /**
     * Background of every button in the table, from panel1button1bg through panel6button1bg, and
     * also of the upper-right boxes of panel1 and panel6. One edit here recolors all the buttons.
     */
    private static final String ORANGE = "250,155,8";
    /**
     * Serves both as a text color (the banner keys of panel1, panel2 and panel6) and as a fill
     * (the panel2 upper-right and center boxes). Changing it therefore changes banner text and box
     * backgrounds together.
     */
    private static final String BLUE = "40,103,154";
    /**
     * Page background of every panel (the panelNbg keys), and the text or foreground color on each
     * colored box and button.
     */
    private static final String WHITE = "255,255,255";
    /**
     * Banner text color for panel3, panel4 and panel4b, and the color of the panel5 field text and
     * both panel5 footers. privacyNoteColor holds the same triple as a literal rather than a
     * reference to this constant, so editing BLACK leaves the privacy note unchanged.
     */
    private static final String BLACK = "0,0,0";

    /**
     * Rows are {key, value} pairs. Keys are case-sensitive and not uniformly formed, so a lookup
     * must copy the spelling exactly: panel5numContactChoices has capitals where panel5numprefixes
     * has none, and panel4bnumcboxlines places the b before num. Count entries such as
     * panel5numroles are independent strings, and nothing here keeps them in step with their
     * numbered runs. The month and year lists begin with one non-numeric entry, so the indices are
     * shifted: panel5month2 holds "1", panel5month13 holds "12", and panel5year6 holds "2004".
     */
    static final Object[][] contents ={
    {"info_name", "Solaris \u30e6\u30fc\u30b6\u30fc\u767b\u9332"},
    {"info_version", "version 1.0"},
    {"solvesiteurl","http://registration.example/EReg/cgi-bin/devisePassword.cgi?USERID="},
    {"solvesiteurl2","http://support.example/solve"},
    {"solregispath","/.solregis"},
    {"disablefile","/disable"},
    
    /******************/
    /*  PANEL 1       */
    /******************/
    {"panel1bg", WHITE},
    {"panel1ulboxbg",LTPURPLE},/* "151,154,193" */
    {"panel1urboxbg", ORANGE},/* "250,155,8" */
    {"panel1urboxtext",WHITE},
    {"panel1urboxfont", "SansSerif,BOLD,35"},
    {"panel1numurboxlines","1"},
    {"panel1urboxtext1","\u3088\u3046\u3053\u305d"},

    {"panel1cboxbg",VIOLET},/* "102,51,102" */
    {"panel1cboxtext",WHITE},
    {"panel1cboxfont", "SansSerif,BOLD,12"},
    {"panel1numcboxlines","11"},
    {"panel1cboxtext1","\u767b\u9332\u3092\u884c\u3046\u3068\u3001Solaris Solve \u306e Web \u30b5\u30a4\u30c8\u3078\u30a2\u30af\u30bb\u30b9"},
    {"panel1cboxtext2","\u3067\u304d\u308b\u3088\u3046\u306b\u306a\u308a\u307e\u3059\u3002\u3053\u306e\u30b5\u30a4\u30c8\u3067\u306f\u3001Solaris \u306e"},
    {"panel1cboxtext3","\u30e6\u30fc\u30b6\u30fc\u3068\u3057\u3066\u91cd\u8981\u306a\u60c5\u5831\u3092\u63d0\u4f9b\u3057\u3066\u3044\u307e\u3059\u3002"},
    {"panel1cboxtext4",""},
    {"panel1cboxtext5","\u3044\u3063\u305f\u3093\u767b\u9332\u3059\u308b\u3068\u3001\u4efb\u610f\u306e\u30d6\u30e9\u30a6\u30b6\u304b\u3089\u6b21\u306e\u60c5\u5831\u3092"},
    {"panel1cboxtext6","\u5f97\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002"},
    {"panel1cboxtext7","* \u6700\u65b0\u60c5\u5831"},
    {"panel1cboxtext8","* \u88fd\u54c1\u306e\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9"},
    {"panel1cboxtext9","* \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3084\u69cb\u6210\u306b\u3064\u3044\u3066\u306e\u30d8\u30eb\u30d7\u60c5\u5831"},
    {"panel1cboxtext10","* \u88fd\u54c1\u7d39\u4ecb"},
    {"panel1cboxtext11","* \u305d\u306e\u4ed6\u3001\u6570\u591a\u304f\u306e\u60c5\u5831..."},

    {"panel1bannertext", BLUE},
    {"panel1bannerfont", "SansSerif,BOLD,40"},
    {"panel1numbannerlines","1"},
    {"panel1bannertext1","Solaris \u30e6\u30fc\u30b6\u30fc\u767b\u9332"},

    {"panel1button1","\u767b\u9332"},
    {"panel1button1font", "SansSerif,BOLD,14"},
    {"panel1button1fg",WHITE},
    {"panel1button1bg",ORANGE},
    {"panel1button2","\u8a73\u7d30\u60c5\u5831"},
    {"panel1button2font", "SansSerif,BOLD,14"},
    {"panel1button2fg",WHITE},
    {"panel1button2bg",ORANGE},
/**********************/
/* PANEL 2            */
/**********************/
    {"panel2bg", WHITE},
    {"panel2ulboxbg", LTPURPLE},/* "151,154,193" */
    {"panel2urboxbg", BLUE},/* "40,103,154" */
    {"panel2urboxtext",WHITE},
    {"panel2urboxfont", "SansSerif,BOLD,35"},
    {"panel2numurboxlines","1"},
    {"panel2urboxtext1","\u767b\u9332\u3092\u884c\u3046\u3068?"},

    {"panel2cboxbg",BLUE},
    {"panel2cboxtext",WHITE},
    {"panel2cboxfont", "SansSerif,BOLD,16"},
    {"panel2numcboxlines","12"},
    {"panel2cboxtext1","* \u767b\u9332\u3092\u884c\u3046\u3068\u3001Solaris Solve \u30b5\u30a4\u30c8\u304b\u3089 Sun \u88fd\u54c1\u306e\u60c5\u5831"},
    {"panel2cboxtext2","\u3092\u5165\u624b\u3067\u304d\u307e\u3059\u3002Solaris Solve \u306f\u6700\u65b0\u60c5\u5831\u3001\u6280\u8853\u60c5\u5831\u3001"},
    {"panel2cboxtext3","\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u60c5\u5831\u3092\u767b\u9332\u30e6\u30fc\u30b6\u30fc\u3060\u3051\u306b\u63d0\u4f9b\u3059\u308b\u30b5\u30a4\u30c8\u3067\u3059\u3002"},
    {"panel2cboxtext4",""},
    {"panel2cboxtext5","* \u3059\u3050\u306b\u767b\u9332\u3059\u308b\u6642\u9593\u304c\u306a\u3044\u5834\u5408\u306b\u306f\u3001\u300c\u5f8c\u3067\u767b\u9332\u3059\u308b\u300d"},
    {"panel2cboxtext6","\u3092\u9078\u629e\u3057\u3001\u5f8c\u65e5\u3001\u767b\u9332\u3059\u308b\u3053\u3068\u3082\u3067\u304d\u307e\u3059\u3002"},
    {"panel2cboxtext7",""},
    {"panel2cboxtext8","* \u767b\u9332\u306f\u6570\u5206\u3067\u884c\u3048\u307e\u3059\u3002\u662f\u975e\u3001\u3059\u3050\u306b\u767b\u9332\u3055\u308c\u308b\u3053\u3068\u3092"},
    {"panel2cboxtext9","\u304a\u3059\u3059\u3081\u3057\u307e\u3059\u3002"},
    {"panel2cboxtext10",""},
    {"panel2cboxtext11", ""},
    {"panel2cboxtext12", "Solaris Solve \u306b\u306f\u60c5\u5831\u3092\u6e80\u8f09\u3057\u3066\u3044\u307e\u3059\u3002"},

    {"panel2bannertext", BLUE},
    {"panel2bannerfont", "SansSerif,BOLD,20"},
    {"panel2numbannerlines","2"},
    {"panel2bannertext1","\u767b\u9332\u30e6\u30fc\u30b6\u30fc\u306e\u65b9\u3060\u3051\u306e\u30ea\u30bd\u30fc\u30b9\u3001Solaris Solve \u3092\u662f\u975e\u3001"},
    {"panel2bannertext2","\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002"},

    {"panel2button1","\u3059\u3050\u306b\u767b\u9332\u3059\u308b"},
    {"panel2button1font", "SansSerif,BOLD,14"},
    {"panel2button1fg",WHITE},
    {"panel2button1bg",ORANGE},
    {"panel2button2","\u5f8c\u3067\u767b\u9332\u3059\u308b"},
    {"panel2button2font", "SansSerif,BOLD,14"},
    {"panel2button2fg",WHITE},
    {"panel2button2bg",ORANGE},
    {"panel2button3","\u767b\u9332\u3057\u306a\u3044"},
    {"panel2button3font", "SansSerif,BOLD,14"},
    {"panel2button3fg",WHITE},
    {"panel2button3bg",ORANGE},
/**************************/
/* PANEL 3                */
/**************************/
    {"panel3bg", WHITE},
    {"panel3ulboxbg", LTPURPLE},/* "151,154,193" */
    {"panel3cboxbg", PURPLE},/* "101,103,156" */
    {"panel3cboxtext",WHITE}, 
    {"panel3cboxfont", "SansSerif,BOLD,12"}, 
    {"panel3numcboxlines","14"},
    {"panel3cboxtext1","\u3059\u3050\u306b\u767b\u9332\u3059\u308b\u6642\u9593\u304c\u306a\u3044\u5834\u5408\u306b\u306f\u3001"},
    {"panel3cboxtext2","\u300c\u5f8c\u3067\u767b\u9332\u3059\u308b\u300d\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
    {"panel3cboxtext3",""},
    {"panel3cboxtext4",""},
    {"panel3cboxtext5","\u300c\u767b\u9332\u3057\u306a\u3044\u300d\u3092\u9078\u3093\u3060\u5834\u5408\u3067\u3082\u3001Solaris \u306e"},
    {"panel3cboxtext6","\u30a2\u30c3\u30d7\u30c7\u30fc\u30c8\u3084\u6700\u65b0\u60c5\u5831\u3092\u5165\u624b\u3057\u305f\u3044\u3068\u304d\u306b\u3001"},
    {"panel3cboxtext7","\u5f8c\u65e5\u3001\u3053\u306e\u767b\u9332\u30d7\u30ed\u30b0\u30e9\u30e0\u3092\u518d\u8d77\u52d5\u3059\u308b\u5fc5\u8981\u304c"},
    {"panel3cboxtext8","\u51fa\u308b\u5834\u5408\u304c\u3042\u308a\u307e\u3059\u3002"},
    {"panel3cboxtext9",""},
    {"panel3cboxtext10","\u30dc\u30bf\u30f3\u3092\u62bc\u3059\u524d\u306b\u4ee5\u4e0b\u306b\u7d9a\u304f\u624b\u7d9a\u304d\u3092"},
    {"panel3cboxtext11","\u66f8\u304d\u7559\u3081\u3066\u304f\u3060\u3055\u3044\u3002"}, 
    {"panel3cboxtext12",""},
    {"panel3cboxtext13","     \u30e6\u30fc\u30b6\u30fc\u767b\u9332\u3092\u518d\u8d77\u52d5\u3059\u308b\u306b\u306f\u3001\u30b3\u30de\u30f3\u30c9\u884c\u304b\u3089"},
    {"panel3cboxtext14","     /usr/dt/bin/solregis \u3068\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}, 
 
    {"panel3bannertext", BLACK},
    {"panel3bannerfont", "SansSerif,BOLD,22"},
    {"panel3numbannerlines","1"},
    {"panel3bannertext1","\u767b\u9332\u3057\u307e\u305b\u3093\u304c\u3001\u3088\u308d\u3057\u3044\u3067\u3059\u304b?"},

    {"panel3button1","\u3059\u3050\u306b\u767b\u9332\u3059\u308b"},
    {"panel3button1font", "SansSerif,BOLD,14"},
    {"panel3button1fg",WHITE},
    {"panel3button1bg",ORANGE},
    {"panel3button2","\u767b\u9332\u3057\u306a\u3044"},
    {"panel3button2font", "SansSerif,BOLD,14"},
    {"panel3button2fg",WHITE},
    {"panel3button2bg",ORANGE},
    {"panel3button3","\u5f8c\u3067\u767b\u9332\u3059\u308b"},
    {"panel3button3font", "SansSerif,BOLD,14"},
    {"panel3button3fg",WHITE},
    {"panel3button3bg",ORANGE},
/*******************************/
/* PANEL 4                     */
/*******************************/
    {"panel4bg", WHITE},
    {"panel4ulboxbg", LTPURPLE},/* "151,154,193" */
    {"panel4urboxbg", GREEN},/* "0,102,102" */
    {"panel4urboxtext",WHITE},
    {"panel4urboxfont", "SansSerif,BOLD,35"},
    {"panel4numurboxlines","2"},
    {"panel4urboxtext1","Solaris"},
    {"panel4urboxtext2","\u30e6\u30fc\u30b6\u30fc\u767b\u9332"},

    {"panel4cboxbg",GREEN},
    {"panel4cboxtext",WHITE},
    {"panel4cboxfont", "SansSerif,BOLD,13"},
    {"panel4numcboxlines","1"},
    {"panel4cboxtext1","\u3053\u3053\u3092\u8868\u793a\u3059\u308b\u306b\u306f\u3001\u30a4\u30f3\u30bf\u30fc\u30cd\u30c3\u30c8\u3078\u30a2\u30af\u30bb\u30b9\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},

    {"panel4bcboxbg",GREEN},
    {"panel4bcboxtext",WHITE},
    {"panel4bcboxfont", "SansSerif,BOLD,13"},
    {"panel4bnumcboxlines","2"},
    {"panel4bcboxtext1","\u30ed\u30b0\u30a4\u30f3\u540d/\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u8aa4\u3063\u305f\u5834\u5408\u306f\u3001"},
    {"panel4bcboxtext2","support@mail.example \u306b\u96fb\u5b50\u30e1\u30fc\u30eb\u3092\u9001\u3063\u3066\u304f\u3060\u3055\u3044"},
   
    {"panel4bannertext", BLACK},
    {"panel4bannerfont", "SansSerif,BOLD,16"},
    {"panel4numbannerlines","5"},
    {"panel4bannertext1","Solaris \u30e6\u30fc\u30b6\u30fc\u3068\u3057\u3066\u767b\u9332\u3055\u308c\u307e\u3057\u305f\u3002"},
    {"panel4bannertext2",""},
    {"panel4bannertext3", "\u3053\u306e\u4e0b\u306e\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u3001\u72ec\u81ea\u306e\u30ed\u30b0\u30a4\u30f3\u540d\u3068\u30d1\u30b9\u30ef\u30fc\u30c9\u3092"},
    {"panel4bannertext4","\u4f5c\u6210\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u3044\u3063\u305f\u3093\u4f5c\u6210\u3059\u308b\u3068\u3001Solaris Solve \u3092\u4f7f\u7528"},
    {"panel4bannertext5","\u3067\u304d\u308b\u3088\u3046\u306b\u306a\u308a\u307e\u3059\u3002"}, 

    {"panel4bbannertext", BLACK},
    {"panel4bbannerfont", "SansSerif,BOLD,16"},
    {"panel4bnumbannerlines","3"},
    {"panel4bbannertext1","Solaris \u30e6\u30fc\u30b6\u30fc\u60c5\u5831\u3092\u66f4\u65b0\u3057\u3066\u3044\u305f\u3060\u304d\u3001\u3042\u308a\u304c\u3068\u3046\u3054\u3056\u3044\u307e\u3057\u305f\u3002"},
    {"panel4bbannertext2",""},
    {"panel4bbannertext3","Solaris Solve \u306b\u30a2\u30af\u30bb\u30b9\u3059\u308b\u306b\u306f\u3001\u3053\u306e\u4e0b\u306e\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
/*******************************/
/* PANEL 5                     */
/*******************************/
    {"panel5bg", WHITE},
    {"panel5ulboxbg", LTPURPLE},/* "151,154,193" */
    {"panel5urboxbg", GREEN},/* "0,102,102" */
    {"panel5urboxtext",WHITE},
    {"panel5urboxfont", "SansSerif,BOLD,23"},
    {"panel5numurboxlines","1"},
    {"panel5urboxtext1","Solaris \u30e6\u30fc\u30b6\u30fc\u767b\u9332"},
    {"panel5urboxtext2","\u30e6\u30fc\u30b6\u30fc\u767b\u9332"},

    {"panel5cboxtext", BLACK},
    {"panel5cboxfont", "SansSerif,PLAIN,12"},
    {"panel5cboxlabelfont", "SansSerif,BOLD,14"},
    {"panel5cboxheight","32"},

    {"panel5numcboxlines","18"},
    {"panel5cboxtext1","Prefix:"},
    {"panel5cboxtext2","\u540d:"},
    {"panel5cboxtext3","\u59d3:"},
    {"panel5cboxtext4","\u8077\u7a2e:"},
    {"panel5cboxtext5","\u696d\u7a2e:"},
    {"panel5cboxtext6","\u4f1a\u793e\u540d:"},
    {"panel5cboxtext7","\u4f4f\u6240 (\u7d9a\u304d):"}, 
    {"panel5cboxtext8","\u5e02/\u533a/\u90e1:"},
    {"panel5cboxtext9","\u90fd\u9053\u5e9c\u770c:"},
    {"panel5cboxtext10","\u90f5\u4fbf\u756a\u53f7:"},
    {"panel5cboxtext11","\u56fd\u540d:"},
    {"panel5cboxtext12","\u96fb\u8a71\u756a\u53f7:"},
    {"panel5cboxtext13","Fax:"},
    {"panel5cboxtext14","\u96fb\u5b50\u30e1\u30fc\u30eb:"},
    {"panel5cboxtext15","\u8cfc\u5165\u5148:"},
    {"panel5cboxtext16","\u6708:"},
    {"panel5cboxtext17","\u5e74:"},
    {"panel5cboxtext18","\u30d9\u30f3\u30c0\u30fc\u540d:"},
    {"panel5cboxtext19","\u4eca\u5f8c\u3001Sun \u304b\u3089\u3054\u9023\u7d61\u3092\u5dee\u3057\u4e0a\u3052\u3066\u3082\u3088\u308d\u3057\u3044\u3067\u3057\u3087\u3046\u304b ?"},
    {"panel5cboxtext20","\u3054\u9023\u7d61\u65b9\u6cd5(\u5e0c\u671b\u3055\u308c\u308b\u3082\u306e\u3092\u3059\u3079\u3066\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044)"},

    {"panel5numprefixes","7"},
    {"panel5prefix1","\u306a\u3057"},
    {"panel5prefix2","Mr."},
    {"panel5prefix3","Ms."},
    {"panel5prefix4","Mrs."},
    {"panel5prefix5","Miss"},
    {"panel5prefix6","Dr."},
    {"panel5prefix7","Prof."},
    {"panel5numContactChoices","3"},
    {"panel5contactChoice1","\u306f\u3044\u3002Sun \u304b\u3089\u9023\u7d61\u3092\u53d7\u3051\u3066\u3082\u304b\u307e\u3044\u307e\u305b\u3093\u3002"},
    {"panel5contactChoice2","\u306f\u3044\u3001Sun \u304a\u3088\u3073 Sun \u306e\u8ca9\u58f2\u4ee3\u7406\u5e97\u304b\u3089\u9023\u7d61\u3092\u53d7\u3051\u3066\u3082\u304b\u307e\u3044\u307e\u305b\u3093\u3002"},
    {"panel5contactChoice3","\u3044\u3044\u3048\u3001\u9023\u7d61\u3092\u53d7\u3051\u305f\u304f\u3042\u308a\u307e\u305b\u3093\u3002"},
    {"panel5contactHowChoices","4"},
    {"panel5contactEmail","\u96fb\u5b50\u30e1\u30fc\u30eb"},
    {"panel5contactFax","Fax"},
    {"panel5contactMail","\u90f5\u4fbf"},
    {"panel5contactPhone","\u96fb\u8a71"},

    {"panel5numroles","11"},
    {"panel5role1","\u4f1a\u793e\u5f79\u54e1"},
    {"panel5role2","\u60c5\u5831\u30b7\u30b9\u30c6\u30e0\u90e8\u9580 \u5f79\u54e1(CIO)/\u7ba1\u7406\u8077"},
    {"panel5role3","\u60c5\u5831\u30b7\u30b9\u30c6\u30e0\u90e8\u54e1"},
    {"panel5role4","\u90e8\u9580\u30b7\u30b9\u30c6\u30e0\u7ba1\u7406\u8005"},
    {"panel5role5","\u30a8\u30f3\u30b8\u30cb\u30a2" },
    {"panel5role6","\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u958b\u767a\u8005"},
    {"panel5role7","\u30a6\u30a7\u30d6\u30fb\u30de\u30b9\u30bf"},
    {"panel5role8","\u30b7\u30b9\u30c6\u30e0\u30fb\u30a4\u30f3\u30c6\u30b0\u30ec\u30fc\u30bf"},
    {"panel5role9","\u305d\u306e\u4ed6\u306e\u7ba1\u7406\u8077"},
    {"panel5role10","\u30de\u30fc\u30b1\u30c6\u30a3\u30f3\u30b0"},
    {"panel5role11","\u305d\u306e\u4ed6"},

    {"panel5numbusinesses","19"},
    {"panel5business1","\u822a\u7a7a"},
    {"panel5business2","\u8a2d\u8a08\u30fb\u5efa\u7bc9"},
    {"panel5business3","\u81ea\u52d5\u8eca"},
    {"panel5business4","\u571f\u6728\u30fb\u5efa\u8a2d"},
    {"panel5business5","\u30b3\u30f3\u30b5\u30eb\u30c6\u30a3\u30f3\u30b0"},
    {"panel5business6","\u6559\u80b2"},
    {"panel5business7","\u91d1\u878d"},
    {"panel5business8","\u5b98\u516c\u5e81(\u5730\u65b9\u81ea\u6cbb\u4f53)"},
    {"panel5business9","\u5b98\u516c\u5e81(\u4e2d\u592e)"},
    {"panel5business10","\u75c5\u9662/\u533b\u85ac\u54c1"},
    {"panel5business11","\u4fdd\u967a/\u6cd5\u5f8b/\u4e0d\u52d5\u7523"},
    {"panel5business12","\u88fd\u9020\u696d(\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf)"},
    {"panel5business13","\u88fd\u9020\u696d(\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u4ee5\u5916)"},
    {"panel5business14","\u5831\u9053/\u5e83\u544a\u30fb\u30de\u30fc\u30b1\u30c6\u30a3\u30f3\u30b0/\u5a2f\u697d"},
    {"panel5business15","\u77f3\u6cb9/\u30ac\u30b9"},
    {"panel5business16","\u51fa\u7248/\u5370\u5237"},
    {"panel5business17","\u5c0f\u58f2/\u5546\u793e"},
    {"panel5business18","\u901a\u4fe1"},
    {"panel5business19","\u305d\u306e\u4ed6"},

    {"panel5numpurchasefroms","7"},
    {"panel5purchasefrom1","\u4e0d\u660e"},
    {"panel5purchasefrom2","\u30ea\u30bb\u30e9\u30fc"},
    {"panel5purchasefrom3","\u8ca9\u58f2\u4ee3\u7406\u5e97"},
    {"panel5purchasefrom4","\u30a4\u30f3\u30c6\u30b0\u30ec\u30fc\u30bf"},
    {"panel5purchasefrom5","\u30e1\u30fc\u30ab\u30fc"},
    {"panel5purchasefrom6","Sun"},
    {"panel5purchasefrom7","\u305d\u306e\u4ed6"},

    {"panel5nummonths","13"},
    {"panel5month1","\u4e0d\u660e"},
    {"panel5month2","1"},
    {"panel5month3","2"},
    {"panel5month4","3"},
    {"panel5month5","4"},
    {"panel5month6","5"},
    {"panel5month7","6"},
    {"panel5month8","7"},
    {"panel5month9","8"},
    {"panel5month10","9"},
    {"panel5month11","10"},
    {"panel5month12","11"},
    {"panel5month13","12"},

    {"panel5numyears","6"},
    {"panel5year1","\u4e0d\u660e"},
    {"panel5year2","2000"},
    {"panel5year3","2001"},
    {"panel5year4","2002"},
    {"panel5year5","2003"},
    {"panel5year6","2004"},
    
    {"panel5footertext",BLACK},
    {"panel5footerfont", "SansSerif,BOLD,12"},
    {"panel5numfooterlines","2"},
    {"panel5footertext1","\u96fb\u5b50\u30e1\u30fc\u30eb\u304c\u3064\u306a\u304c\u3063\u3066\u3044\u308b\u5834\u5408\u306f\u3001\u300c\u30e1\u30fc\u30eb\u3067\u9001\u4fe1\u300d\u3092"},
    {"panel5footertext2","\u30af\u30ea\u30c3\u30af\u3059\u308b\u3068\u81ea\u52d5\u7684\u306b\u767b\u9332\u3055\u308c\u307e\u3059\u3002"},
    {"panel5bfootertext",BLACK},
    {"panel5bfooterfont", "SansSerif,BOLD,12"},
    {"panel5bnumfooterlines","2"},
    {"panel5bfootertext1","\u767b\u9332\u60c5\u5831\u3092\u78ba\u8a8d\u3057\u305f\u3089\u3001\u9069\u5207\u306a\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066"},
    {"panel5bfootertext2","\u304f\u3060\u3055\u3044\u3002\u81ea\u52d5\u7684\u306b\u767b\u9332\u3055\u308c\u307e\u3059\u3002"},
    
    {"panel5button1","\u30e1\u30fc\u30eb\u3067\u9001\u4fe1"},
    {"panel5button1font", "SansSerif,BOLD,12"},
    {"panel5button1fg",WHITE},
    {"panel5button1bg",ORANGE},
    {"panel5button2","\u30d5\u30a1\u30c3\u30af\u30b9/\u90f5\u9001\u7528\u306b\u5370\u5237"},
    {"panel5button2font", "SansSerif,BOLD,12"},
    {"panel5button2fg",WHITE},
    {"panel5button2bg",ORANGE},
    {"panel5button3","\u30d7\u30ec\u30d3\u30e5\u30fc"},
    {"panel5button3font", "SansSerif,BOLD,12"},
    {"panel5button3fg",WHITE},
    {"panel5button3bg",ORANGE},
    {"panel5button4","\u53d6\u6d88\u3057"},
    {"panel5button4font", "SansSerif,BOLD,12"},
    {"panel5button4fg",WHITE},
    {"panel5button4bg",ORANGE},

/*******************************/
/* PANEL 6                     */
/*******************************/
    {"panel6bg", WHITE},
    {"panel6ulboxbg", LTPURPLE},/* "151,154,193" */

	 {"panel6urboxbg", ORANGE},
	 {"panel6urboxtext",WHITE},
	 {"panel6urboxfont", "SansSerif,BOLD,26"},
	 {"panel6numurboxlines","1"},
	 {"panel6urboxtext1","\u3088\u3046\u3053\u305d"},
    {"panel6cboxbg",VIOLET},
    {"panel6cboxtext",WHITE}, 
    {"panel6cboxfont", "SansSerif,BOLD,12"},
    {"panel6numcboxlines","11"},
    {"panel6cboxtext1","Solaris \u30e6\u30fc\u30b6\u30fc\u60c5\u5831\u3092\u78ba\u8a8d\u3057"},
    {"panel6cboxtext2","\u66f4\u65b0\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
    {"panel6cboxtext3",""},
    {"panel6cboxtext4","\u30e6\u30fc\u30b6\u30fc\u60c5\u5831\u3092\u66f4\u65b0\u3057\u3066\u3044\u305f\u3060\u3044\u305f\u304a\u5ba2\u69d8\u306f\u3001"},
    {"panel6cboxtext5","\u5f15\u304d\u7d9a\u304d\u4ee5\u4e0b\u306e\u30b5\u30a4\u30c8\u3092\u5229\u7528\u3067\u304d\u307e\u3059:"},
    {"panel6cboxtext6",""},

    {"panel6cboxtext7","* \u6700\u65b0\u60c5\u5831"},
    {"panel6cboxtext8","* \u88fd\u54c1\u306e\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9"},
    {"panel6cboxtext9","* \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3084\u69cb\u6210\u306b\u3064\u3044\u3066\u306e\u30d8\u30eb\u30d7\u60c5\u5831"},
    {"panel6cboxtext10","* \u88fd\u54c1\u7d39\u4ecb"},
    {"panel6cboxtext11","* \u305d\u306e\u4ed6\u3001\u6570\u591a\u304f\u306e\u60c5\u5831..."},

    {"panel6bannertext", BLUE},
    {"panel6bannerfont", "SansSerif,BOLD,40"},
    {"panel6numbannerlines","1"},
    {"panel6bannertext1","Solaris \u30e6\u30fc\u30b6\u30fc\u767b\u9332"},
	 {"panel6button1","\u3053\u3053\u3092\u30af\u30ea\u30c3\u30af"},
    {"panel6button1font", "SansSerif,BOLD,14"},
    {"panel6button1fg",WHITE},
    {"panel6button1bg",ORANGE},

	 {"privacyNoteFont", "SansSerif,PLAIN,10"},
	 {"privacyNoteColor", "0,0,0"},
	 {"privacynotenumlines","3"},
    {"privacyNote", "\u6a5f\u5bc6\u4fdd\u6301\u306b\u3064\u3044\u3066: \u304a\u5ba2\u69d8\u306e\u60c5\u5831\u306f\u6a5f\u5bc6\u4e8b\u9805\u3068\u3057\u3066\u6271\u3044\u3001Sun \u306e\u30bd\u30ea\u30e5\u30fc\u30b7\u30e7\u30f3\u306b\u95a2\u3057\u3066\u3001\u304a\u5ba2\u69d8\u3054\u672c\u4eba\u3068\u3001\u3088\u308a\u3088\u3044 \u30b3\u30df\u30e5\u30cb\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u884c\u3046\u305f\u3081\u306b\u306e\u307f\u4f7f\u7528\u3044\u305f\u3057\u307e\u3059\u3002\u304a\u9001\u308a\u3044\u305f\u3060\u3044\u305f\u60c5\u5831\u306f\u3001\u3054\u672c\u4eba\u306e\u627f\u8afe\u306a\u3057\u306b\u306f\u3001Sun Microsystems \u4ee5\u5916\u306e \u3044\u304b\u306a\u308b\u7d44\u7e54\u306b\u3082\u958b\u793a\u3044\u305f\u3057\u307e\u305b\u3093\u3002"},
	 {"privacyNoteMoreInfo", "\u8a73\u7d30\u306b\u3064\u3044\u3066\u306f http://www.company.example/privacy \u3092\u3054\u89a7\u304f\u3060\u3055\u3044\u3002"},

    };

    /**
     * Returns the same static array on every call, not a copy. ListResourceBundle calls this on
     * the first lookup and builds its key table from the rows, so every row must be a two-element
     * array with a non-null String key and a non-null value, or that first lookup throws. Because
     * every value is a String, getString works for every key without a ClassCastException.
     */
    public Object[][] getContents() {
        return contents;
    }
}
