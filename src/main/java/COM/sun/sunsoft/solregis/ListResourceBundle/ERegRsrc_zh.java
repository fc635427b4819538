/*
 * Supplies Chinese-locale text and layout settings for a registration form as a table of key/value
 * pairs that the standard ResourceBundle machinery turns into string lookups. The only method
 * hands back one static two-dimensional array, and each row is a key followed by its value. Most
 * values are Unicode-escaped display strings: field labels, choice items, button captions,
 * title-bar text, message bodies and printed mail and fax instructions. A few rows hold
 * configuration instead. These are numeric keys whose values name other keys in the same table,
 * field widths stored as digit strings, and a yes/no switch. No state changes after class
 * initialization, so lookups need no particular call order.
 */
package COM.sun.sunsoft.solregis.ListResourceBundle;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means handleGetObject and getKeys come from the superclass and are
 * built from getContents. The _zh suffix lets ResourceBundle.getBundle pick this class for a
 * Chinese locale under this base name. A key missing here is looked up in the parent chain, and
 * getString throws MissingResourceException if no bundle in that chain has it. A value fetched
 * through getString must be a String. Every value in this table is one, so getString and getObject
 * give the same result for any key here.
 */
public class ERegRsrc_zh extends ListResourceBundle
{
    /**
     * Returns the whole table in one piece, and the superclass builds its key index from these
     * rows. ListResourceBundle rejects a null key or value with a NullPointerException. Every row
     * here holds two non-null strings, so the table loads as it stands. Adding a row means adding
     * one more two-element array to contents. No other code is needed, because lookups are driven
     * entirely by this array.
     */
    public Object[][] getContents()
    {
	// The same array instance comes back on every call, because contents is assigned once in the
	// static initializer and never reassigned.
	return contents;
    }
    

    /**
     * Row order does not affect lookups, since entries are reached by key, and the comment groups
     * only make the table readable. Some numeric keys point to other keys: for example,
     * getString("7") yields "CityState", and getString("CityState") then yields "City". A caller
     * that resolves twice in this way reaches the label text. Width rows such as cityLength hold
     * text like "24", so a caller must parse them (Integer.parseInt("24") gives 24) before using
     * them as a column count. Label keys end in L, title keys in T, button keys in B and
     * missed-field keys in M. Most M values end with a newline, so appending them after
     * errFldInst, which itself ends in two newlines, gives one item per line. phoneM has no
     * trailing newline while faxM and contactM begin with three spaces, so text appended straight
     * after phoneM stays on the same line. Each value split across several lines with + joins only
     * string literals, so the compiler folds it into one constant string and nothing is
     * concatenated at run time.
     */
    static final Object[][] contents = 
    {
    // data field labels
    
        {"1","FirstName"},              // Label to left of text fld
        {"2","LastName"},               // Label to left of text fld
        {"6","Address"},                // Label of text fld
        {"7","CityState"},              // tells City text fld aligns
                                        // with State choice
        {"8","ZipCountry"},             // tells Zip text fld aligns
                                        // with Country choice
        {"9","PhoneFax"},               // tells Phone text fld aligns
                                        // with Fax text fld
        {"CityState","City"},           // label for City text fld
        {"ZipCountry","Zip"},           // label for Zip text fld
        {"PhoneFax","\u7535\u8BDD"},                       // label for Phone text fld
        {"cityLength","24"},       // length of City text field
        {"stateLength","10"},      // length of State text field
        {"zipLength","15"},        // length of Zip text field
        {"countryLength","24"},    // length of Country text field

// EReg Configure parameters
    {"includeMaritalChoice", "yes"},   // yes, no

// form, regForm title text for all fields
// prefix choice and label

    {"prefixL",             "\u79F0\u547C\uFF1A"},
    {"mr",                          "\u5148\u751F"},
    {"ms",                          "\u5973\u58EB"},
    {"mrs",                         "\u592B\u4EBA"},
    {"miss",                        "\u5C0F\u59D0"},
    {"dr",                          "\u535A\u58EB"},
    {"prof",                        "\u6559\u6388"},

// name
    {"firstnameL",          "\u540D\uFF1A"},
    {"lastnameL",           "\u59D3\uFF1A"},
    
// role
    {"roleL",               "\u5DE5\u4F5C\u804C\u80FD\uFF1A"},
    {"adsys",               "\u7CFB\u7EDF\u7BA1\u7406"},
    {"devsw",               "\u8F6F\u4EF6\u5F00\u53D1"},
    {"pursw",               "\u8F6F\u4EF6\u8D2D\u4E70\u51B3\u7B56"},
    {"techstd",             "\u5236\u5B9A\u6280\u672F\u6807\u51C6"},
    {"recsw",               "\u8F6F\u4EF6\u8D2D\u4E70\u8BC4\u4F30"},

// business
    {"businessL",           "\u4E1A\u52A1\uFF1A"},
    {"acct",                        "\u4F1A\u8BA1/\u94F6\u884C/\u8D22\u52A1"},
    {"aero",                        "\u5B87\u822A"},
    {"comp",                        "\u8BA1\u7B97\u673A"},
    {"construc",            "\u5EFA\u7B51"},
    {"edu",                         "\u6559\u80B2/\u5927\u5B66"},
    {"elec",                        "\u7535\u5B50"},
    {"gov",                         "\u653F\u5E9C"},
    {"graphics",            "\u56FE\u50CF/\u5370\u5237/\u51FA\u7248"},
    {"health",              "\u4FDD\u5065/\u533B\u7597\u670D\u52A1"},
    {"manufac",             "\u5236\u9020\u4E1A/\u5DE5\u4E1A"},
    {"oil",                         "\u6CB9\u7C7B\u548C\u5929\u7136\u6C14/\u77F3\u6CB9"},
    {"retail",              "\u96F6\u552E"},
    {"sec",                         "\u4FDD\u5B89"},
    {"sd",                          "\u8F6F\u4EF6\u5F00\u53D1"},
    {"si",                          "\u7CFB\u7EDF\u96C6\u6210"},
    {"telecom",             "\u7535\u4FE1"},
    {"util",                        "\u8FD0\u8F93/\u516C\u5171\u4E8B\u4E1A"},
    {"wholesale",           "\u6279\u53D1"},

// organization
    {"orgL",                "\u516C\u53F8\uFF1A"},
    
// address 2 optional, no label needed
    {"addressL",            "\u5730\u5740\uFF1A"},
    {"cityL",               "\u57CE\u5E02\uFF1A"},
    {"stateL",              "\u5DDE/\u7701\uFF1A"},
    {"postalL",             "\u90AE\u653F\u7F16\u7801\uFF1A"},
    {"countryL",            "\u56FD\u5BB6\uFF1A"},


// phone and fax optional, no labels needed
    {"phoneL",              "\u533A\u53F7/\u7535\u8BDD\uFF1A"},

// email
    {"emailL",              "\u7535\u5B50\u4FE1\u7BB1\uFF1A"},

// purchase/resell
    {"purchaseL",           "\u8D2D\u81EA\uFF1A"},
    {"resell",              "\u518D\u9500\u5546"},
    {"dist",                        "\u5206\u9500\u5546"},
    {"integ",               "\u96C6\u6210\u5546"},
    {"manuf",               "\u5236\u9020\u5546"},
    {"sun",                         "Sun"},

        
// month
    {"monthL",   "\u6708\uFF1A"},

// year
    {"yearL",    "\u5E74\uFF1A"},

// vendor
    {"vendorL",          "\u4F9B\u5E94\u5546\u540D\u79F0\uFF1A"},

// instructions
    {"instrucL",    "\u5982\u679C\u60A8\u6709\u7535\u5B50\u4FE1\u7BB1\uFF0C\u53EF\u6309 "
                        + "'\u7528\u7535\u5B50\u90AE\u4EF6\u53D1\u9001' \u81EA\u52A8\u8FDB"
                        + "\u884C\u767B\u8BB0\u3002"},
    {"none",                "\u65E0"},
    {"other",               "\u5176\u5B83"},
    {"unknown",     "\u672A\u77E5"},

// buttons
    {"sendB",               "\u7528\u7535\u5B50\u90AE\u4EF6\u53D1\u9001"},
    {"printB",              "\u6253\u5370\u540E\u4F20\u771F/\u90AE\u5BC4..."},
    {"previewB",    "\u9884\u89C8..."},
    {"cancelB",     "\u53D6\u6D88"},

// print dialog
    {"dlprintB",    "\u6253\u5370"},
    {"closeB",              "\u5173\u95ED"},

// header text, titlebar
    {"reqFieldT",   "\u767B\u8BB0\uFF1A\u5FC5\u9700\u586B\u5199\u7684\u5B57\u6BB5"},
    {"mailProbT",   "\u767B\u8BB0\uFF1A\u7535\u5B50\u90AE\u4EF6\u6709\u95EE\u9898"},
    {"saveProbT",   "\u767B\u8BB0\uFF1A\u65E0\u6CD5\u4FDD\u5B58"},
    {"prntProbT",   "\u767B\u8BB0\uFF1A\u6253\u5370\u6709\u95EE\u9898"},
    {"previewT",    "Solaris\u7528\u6237\u767B\u8BB0\uFF1A\u9884\u89C8"},
    {"printT",              "\u767B\u8BB0\uFF1A\u6253\u5370\u767B\u8BB0\u8868"},
    {"userIDProbT", "Solaris Solve\uFF1A\u8BBF\u95EE\u6709\u95EE\u9898"},
    {"errFldInst",  "\u4E22\u5931\u767B\u8BB0\u6240\u9700\u7684\u4FE1\u606F\u3002"
                        + "\n\n\u8BF7\u63D0\u4F9B\u4E0B\u5217\u4FE1\u606F\uFF1A\n\n"},

// missed field list
    {"firstnameM",  "\u540D\u5B57\n"},
    {"lastnameM",   "\u59D3\u6C0F\n"},
    {"roleM",               "\u4E3B\u8981\u804C\u4F4D\n"},
    {"orgM",                "\u516C\u53F8\n"},
    {"address1M",   "\u5730\u5740\n"},
    {"cityM",               "\u57CE\u5E02\n"},
    {"stateM",              "\u5DDE/\u7701\n"},
    {"postalM",             "\u90AE\u653F\u7F16\u7801\n"},
    {"countryM",    "\u56FD\u5BB6\n"},
    {"phoneM",              "\u533A\u53F7/\u7535\u8BDD\u6216\u7535\u5B50\u4FE1\u7BB1"},
    {"faxM",                "   \u4F20\u771F\u53F7\u7801"},
    {"contactM",    "   \u8054\u7EDC\u65B9\u5F0F\n"},
    {"contactHowM", "   \u6211\u4EEC\u5982\u4F55\u8054\u7EDC\u60A8\n"},

// mailProb message
    {"mailProb",    "\u65E0\u6CD5\u7528email\u53D1\u9001\u60A8\u7684\u767B\u8BB0\u8868\u3002"
                        +"\n\n\u8BF7\u8054\u7CFB\u7CFB\u7EDF\u7BA1\u7406\u5458\u4EE5\u786E\u5B9A"
                        +"\n\u60A8\u7684email\u914D\u7F6E\u662F\u5426\u6B63\u786E\uFF0C\u7136\u540E"
                        +"\n\u518D\u8BD5\u4E00\u904D\u3002\n\n\u6216\u8005\uFF0C\u4E5F\u53EF\u4EE5\u5C06"
                        +"\u5168\u90E8\u767B\u8BB0\u4FE1\u606F\u6253\u5370\u51FA\u6765\uFF0C"
                        +"\n\u7136\u540E\u628A\u767B\u8BB0\u8868\u4F20\u771F\u6216\u90AE\u5BC4\u5230\u8868"
                        +"\u4E2D\u5370\u51FA\u7684\n\u6307\u5B9A\u5730\u5740\u3002"},

    {"prntProb",    "\u65E0\u6CD5\u6253\u5370\u767B\u8BB0\u4FE1\u606F\u3002\n\n"
                        +"\u8BF7\u8054\u7CFB\u7CFB\u7EDF\u7BA1\u7406\u5458\u4EE5\u786E\u5B9A"
                        +"\n\u60A8\u7684\u6253\u5370\u673A\u914D\u7F6E\u662F\u5426\u6B63\u786E\uFF0C"
                        +"\u7136\u540E\n\u518D\u8BD5\u4E00\u904D\u3002\n\n"
                        +"\u6216\u8005\uFF0C\u5982\u679C\u60A8\u6709email\u5730\u5740\uFF0C"
                        +"\u53EF\u4EE5\u6309\u7528\u7535\u5B50\u90AE\u4EF6\u53D1\u9001\u6309\u94AE"
                        +"\u3002\n"},

    {"writProb",    "\u767B\u8BB0\u6210\u529F\uFF0C\u4F46\u4EE5\u540E\u5F53\u60A8\n"
                        +"\u53C8\u8FDB\u884C\u767B\u8BB0\u6216\u66F4\u65B0\u767B\u8BB0\u4FE1\u606F\u65F6\uFF0C"
                        +"\n\u5C31\u65E0\u6CD5\u518D\u8C03\u51FA\u8FD9\u4E9B\u5DF2\u8F93\u5165\u7684"
                        +"\u4FE1\u606F\u3002\n\n\u767B\u8BB0\u8FC7\u7A0B\u65E0\u6CD5"
                        +"\u5C06\u60A8\u7684\u767B\u8BB0\u4FE1\u606F\u4FDD\u5B58\u4E3A\u6839\u76EE\u5F55"
                        +"\n\u4E2D\u7684\u4E00\u4E2A\u6587\u4EF6\u3002\u60A8\u53EF\u4EE5\u8054\u7CFB"
                        +"\n\u7CFB\u7EDF\u7BA1\u7406\u5458\uFF0C\u8BF7\u4ED6\u5E2E\u52A9\u89E3\u51B3"
                        +"\u8FD9\u4E2A\u95EE\u9898\u3002\n\n\u60A8\u5DF2\u7ECF\u6210\u529F\u767B\u8BB0"
                        +"\u3002"},
    {"mailHead",    "\u6211\u4EEC\u53EF\u80FD\u6CA1\u6536\u5230\u60A8\u7684\u767B\u8BB0"
                        +"\u8868\u3002\n\n\u8BF7\u5411"
                        +"\u7CFB\u7EDF\u7BA1\u7406\u5458\u6838\u67E5\u4EE5\u786E\u4FDD"
                        +"\n\u60A8\u7684email\u7CFB\u7EDF\u914D\u7F6E\u6B63\u786E\uFF0C"
                        +"\u53EF\u4EE5\u53D1\u4FE1\u7ED9"
                        +"\n\u56FD\u9645\u4E92\u8054\u7F51\u4E0A\u7684\u67D0\u4E2Aemail\u5730\u5740"
                        +"\u3002\n\n\u95EE\u9898\u89E3\u51B3\u4E4B\u540E\uFF0C"
                        +"\u60A8\u53EF\u4EE5\u5C06"
                        +"\u6574\u4E2Aemail\u4FE1\u4EF6\n\u8F6C\u5BC4\u7ED9\uFF1A"
                        +"register@registration.example\u8FDB\u884C\u767B\u8BB0"
                        +"\u3002\n\n\u6216\u8005\uFF0C\u4E5F\u53EF\u4EE5\u5728"
                        +"\u4EFB\u4F55\u547D\u4EE4\u884C\u63D0\u793A\u7B26\u4E0B\u952E\u5165"
                        +"\nsolregis\u8FD0\u884C\u767B\u8BB0\u7A0B\u5E8F\u3002\u5982\u679C\u60A8"
                        +"\u8FD0\u884CCDE Motif\uFF0C\u90A3\u4E48\n\u5728\u5E94\u7528\u7BA1\u7406"
                        +"\u7A0B\u5E8F\u4E2D\u53CC\u51FBDesktop-Tools\u6587\u4EF6\u5939\u4E0B"
                        +"\u7684"
                        +"\n\u767B\u8BB0\u56FE\u6807\uFF0C\u4E5F\u53EF\u4EE5\u8FD0\u884C"
                        +"\u767B\u8BB0\u7A0B\u5E8F\u3002\n\n\u5982\u679C\u60A8\u65E0\u6CD5"
                        +"\u53D1\u9001email\uFF0C\u5C31\u8BF7\u8FD0\u884C"
                        +"\u767B\u8BB0\u7A0B\u5E8F\uFF0C\n\u7136\u540E\u5C06\u767B\u8BB0\u8868"
                        +"\u6253\u5370\u51FA\u6765\uFF0C\u901A\u8FC7"
                        +"\u4F20\u771F\u6216\u90AE\u5BC4\u8FDB\u884C\u767B\u8BB0\u3002"
                        +"\n\n\u4EE5\u4E0B\u5217\u51FA\u60A8\u7684\u767B\u8BB0\u4FE1\u606F\u3002"
                        +"\n\n"},
    {"userIDProb",      "\u6216\u8005\u662F\u60A8\u6CA1\u6709\u767B\u8BB0\uFF0C"
                              +"\u6216\u8005\u662F\u7528\u6237\u767B\u8BB0"
                              +"\u65E0\u6CD5\u4FDD\u5B58\u60A8\u7684\u767B\u8BB0\u4FE1\u606F\u3002"
                              +"\u5728\u8FD9\u4E2A\u95EE\u9898\u6CA1\u6709\u89E3\u51B3\u4E4B\u524D"
                              +"\u60A8\u4E0D\u80FD\u8BBF\u95EESolaris Solve\u3002"
                              +"\n\n\u8BF7\u8FDB\u884C\u767B\u8BB0\uFF0C"
                              +"\u6216\u8005\u5982\u679C\u60A8\u5DF2\u7ECF\u767B\u8BB0\u8FC7\uFF0C"
                              +"\u8BF7\u8054\u7CFB\u7CFB\u7EDF\u7BA1\u7406"
                              +"\u5458\u4EE5\u786E\u5B9A\u767B\u8BB0\u8FC7\u7A0B\u65E0\u6CD5"
                              +"\u4FDD\u5B58\u60A8\u7684\u8D77\u59CB\u76EE\u5F55"
                              +"\u7684\u539F\u56E0\u3002"},

    {"na",          "NA"},               // stands for not available/applicable

// privacy
    {"pledge1",             "Sun Microsystems \u516C\u53F8\u5C0A\u91CD\u60A8"
                                +"\u7684\u9690\u79C1\u6743\u3002"},
    {"pledge2",             "Solaris \u7535\u5B50\u767B\u8BB0\u8868\u4E0A"
                                +"\u7684\u6570\u636E"
                                +"\u4E0D\u4F1A\u7ED9\u4E88\u6216\u552E\u4E88"
                                +" Sun \u4EE5\u5916\u7684\u5355\u4F4D\uFF0C"
                                +"\u4E5F\u4E0D\u4F1A\u4E0E\u5B83\u4EEC\u5171\u4EAB"
                                +"\u6B64\u6570\u636E\u3002"},
    {"pledge3",             "\u6211\u4EEC\u5C06\u7528\u6B64\u6570\u636E"
                                +"\u901A\u77E5\u60A8 Solaris \u7684"
                                +"\u65B0\u53D1\u884C\u7248\u672C\u548C\u4EA7\u54C1"
                                +"\u66F4\u65B0\u3002"},
    {"pledge4",             "\u5982\u679C\u60A8\u4E0D\u5E0C\u671B\u6211\u4EEC"
                                +"\u4E0E\u60A8\u8054\u7CFB\uFF0C"},
    {"pledge5",             "\u5728\u767B\u8BB0\u9875\u4E0A\u70B9\u51FB"
                                +"\u201C\u53D6\u6D88\u201D\u952E\u7EC8\u6B62"
                                +"\u767B\u8BB0\u8FC7\u7A0B\u3002"},
    {"pledge6",             "\u5173\u4E8E Sun \u516C\u53F8\u7684\u6570\u636E"
                                +"\u4FDD\u5BC6\u7B56\u7565\u7684\u8BE6\u5C3D"
                                +"\u4FE1\u606F\uFF0C"
                                +"\u8BF7\u8BBF\u95EE\u4EE5\u4E0B\u7AD9\u70B9\uFF1A"},
    {"pledge7",             "http://www.registration.example/privacy"},

// print explanation                         
    {"sendmsg",             "\u4E0B\u5217\u4FE1\u606F\u5C06\u53D1\u9001\u7ED9"
                                +"Sun\u516C\u53F8\uFF1A"},
    {"print1",              "\u6709\u5173\u4F20\u771F\u548C\u90AE\u5BC4\u7684"
                                +"\u8BF4\u660E"},
    {"print2",              "\u4F1A\u968F\u540C\u767B\u8BB0\u8868\u4E00\u8D77"},
    {"print3",              "\u6253\u5370\u51FA\u6765\u3002"},
    {"printerL",    "\u6253\u5370\u673A\uFF1A"},

    {"prntFilter",  ""},    // use printer name for prntFilter
    
// fax text
    {"faxTitle1",     "SOLARIS\u7528\u6237\u767B\u8BB0\uFF1A\u8BF4\u660E\n\n"},
    {"faxInst1",      "\u8BF7\u5C06\u60A8\u7684\u767B\u8BB0\u9875"
                          +"\u90AE\u5BC4\u5230\u6B63\u786E\u7684\u5730\u5740\n"
                          +"\u6216\u4F20\u771F\u81F3\u4E0B\u9762\u5217\u51FA"
                          +"\u7684\u4F20\u771F\u53F7\u7801\u3002\n\n"
                          +"\uFF08\u5982\u679C\u60A8\u662F\u4ECE\u7F8E\u56FD"
                          +"\u4EE5\u5916\u7684\u5730\u65B9\u53D1\u4F20\u771F"
                          +"\uFF0C\u5C31\u8BF7\u53E6\u5916\u6DFB\u52A0"
                          + "\u60A8\u5F53\u5730\n\u6B63\u786E\u7684\u56FD\u9645"
                          +"\u7535\u8BDD\u533A\u53F7\u3002\uFF09\n\n"},
    {"faxLabel",      "\u4F20\u771F\uFF1A\n"},
    {"faxNo",         "\u5E73\u6D0B\u6CBF\u5CB8\uFF08\u5305\u62EC\u65E5\u672C"
                          +"\uFF09\uFF1A"
                          +"      (65)  555-0100\n"
                          +"\u7F8E\u56FD\u56FD\u5185\uFF08\u53CA\u592A\u5E73\u6D0B"
                          +"\u6CBF\u5CB8\u4EE5\u5916\u7684\u5176\u5B83\u5730\u533A\uFF09"
                          +"\uFF1A\n"
                          +"        \u7F8E\u56FD\u514D\u8D39\u4F20\u771F\uFF1A"
                          +"                (800) 555-0101\n"
                          +"        \u56FD\u9645\u76F4\u62E8\u4F20\u771F"
                          +"\uFF1A          (650) 555-0102\n"},
    {"mailLabel",     "\u90AE\u5BC4\uFF1A\n"},
    {"mailAdd",       "\u592A\u5E73\u6D0B\u6CBF\u5CB8\uFF08\u5305\u62EC\u65E5\u672C\uFF09"
                          +"\uFF1A\n"
                          + "        Sun Microsystems\n"
                          + "        ATTN: Solaris Product Registration\n"
                          + "        Example Post Office\n"
                          + "        P.O. Box 100\n"
                          + "        Singapore  900000\n\n"
                          +"\u7F8E\u56FD\u56FD\u5185\uFF08\u53CA\u592A\u5E73\u6D0B"
                          +"\u6CBF\u5CB8\u4EE5\u5916\u7684\u5176"
                          +"\u5B83\u5730\u533A\uFF09\uFF1A\n"
                          +"        Sun Microsystems\n"
                          +"        ATTN: Solaris Product Registration\n"
                          +"        P.O. Box 200000\n"
                          +"        Anytown, TX  00000-0000\n"
                          +"        U.S.A.\n"},

    {"faxTitle2",     "SOLARIS\u7528\u6237\u767B\u8BB0"},
    {"faxInst2",      "\u8BF7\u5C06\u60A8\u7684\u767B\u8BB0\u9875"
                          +"\u90AE\u5BC4\u5230\u6B63\u786E\u7684\u5730\u5740\n"
                          +"\u6216\u4F20\u771F\u81F3\u8BF4\u660E\u9875\u4E2D"
                          +"\u5217\u51FA\u7684\u4F20\u771F\u53F7\u7801\u3002\n\n"
                          +"\u6CE8\u610F\uFF1A\u4F20\u771F\u65F6\u8BF7\u4E0D\u8981"
                          +"\u53D1\u9001\u5C01\u9875\u3002\n"
    }
    };
}
