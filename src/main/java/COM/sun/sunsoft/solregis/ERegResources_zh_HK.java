/*
 * Supplies a fixed table of colours, fonts, counts and texts for six numbered panels, plus a few
 * configuration strings and a privacy note, all served through the standard ResourceBundle lookup.
 * Colours are written once as private "r,g,b" string constants and shared by many rows. Fonts,
 * counts and texts appear as literal strings. The class-name suffix _zh_HK lets
 * ResourceBundle.getBundle choose this table when that locale is requested. getContents hands the
 * whole key/value array to ListResourceBundle, which builds the map that getObject, getString and
 * getKeys read from.
 */
package COM.sun.sunsoft.solregis;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; every lookup method comes from ListResourceBundle. Lookups are
 * case-sensitive, so mixed-case keys such as panel5numContactChoices, privacyNoteFont and
 * privacyNoteMoreInfo must be spelled exactly, while privacynotenumlines is all lower case. A key
 * absent here is sought in the parent bundle, if getBundle linked one; otherwise getObject throws
 * MissingResourceException. Every value is a String, so getString works for each key, but counts
 * and colours come back as text that a caller must convert itself.
 */
public class ERegResources_zh_HK extends ListResourceBundle {

	/**
	 * Each colour is three comma-separated integers, all within 0 to 255 in the values here;
	 * ORANGE, for instance, splits into 250, 155 and 8. The constants are private and referenced
	 * only inside contents, so editing one recolours every row that names it. VIOLET fills the
	 * content box of panel1 and panel6.
	 */
	private static final String VIOLET 	= "102,51,102";
	/**
	 * LTPURPLE is the upper-left box background on all six panels, panel1ulboxbg through
	 * panel6ulboxbg, so changing it alters every panel at once.
	 */
	private static final String LTPURPLE 	= "151,154,193";
	/**
	 * PURPLE appears in a single row, panel3cboxbg. panel3 defines no upper-right box keys at all,
	 * so it has no matching box colour to keep in step with.
	 */
	private static final String PURPLE 	= "101,103,156";
	/**
	 * GREEN colours the upper-right and content boxes of panel4, its second content box
	 * panel4bcboxbg, and the upper-right box of panel5.
	 */
	private static final String GREEN 	= "0,102,102";
	/**
	 * ORANGE is the background of every button row, each panelNbuttonMbg, and of the upper-right
	 * box on panel1 and panel6. A change to all button backgrounds therefore needs only this
	 * constant.
	 */
	private static final String ORANGE 	= "250,155,8";
	/**
	 * BLUE serves panel2's upper-right and content boxes and the banner colour of panel1, panel2
	 * and panel6. Keys ending in "text" with no number, such as panel1bannertext, hold a colour;
	 * the numbered ones, such as panel1bannertext1, hold words.
	 */
	private static final String BLUE 		= "40,103,154";
	/**
	 * WHITE is the background of all six panels and the foreground of every button. It also
	 * colours the box text everywhere except panel5cboxtext, which uses BLACK.
	 */
	private static final String WHITE 	= "255,255,255";
	/**
	 * BLACK sets the banner colour of panel3 and panel4, panel4's second banner, panel5's input
	 * and static text and both of its footers, and the privacy note colour.
	 */
	private static final String BLACK 	= "0,0,0";

	
	/**
	 * Each row is a two-element {key, value} pair whose first element must be a String key.
	 * Repeated items follow a count-then-index pattern: a key such as panel2numcboxlines holds a
	 * count as a decimal string, and keys numbered from 1 upward hold the items, so "12" pairs
	 * with panel2cboxtext1 through panel2cboxtext12. Entries whose value is an empty string still
	 * take an index, as panel1cboxtext4 and panel1cboxtext6 do within panel1's 11.
	 * panel5contactHowChoices breaks the pattern: its four items use the named keys
	 * panel5contactEmail, panel5contactFax, panel5contactMail and panel5contactPhone instead of
	 * numbers.
	 */
	static final Object[][] contents = {

	// Configuration items

// Dialog default name
	
	{ "info_name" , "Solaris\u4f7f\u7528\u8005\u8a3b\u518a"},
	
	{ "info_version" , "version 1.0"},
	
// URLs	
	{ "solvesiteurl" , "http://access.vendor.example/EReg/cgi-bin/devisePassword.cgi?USERID=" },
	{ "solvesiteurl2" , "http://developer.vendor.example/solarissolve" },
	{ "solregispath" , "/.solregis" },

// Disable File
	{ "disablefile" , "/disable" },
	
//=================== Default Panel Attributes ( Panel1 ) ====================

// Panel Background
	{ "panel1bg" , WHITE },

// Upper left box ( ul )
	{ "panel1ulboxbg" , LTPURPLE },

// Upper right box ( ur )
	{ "panel1urboxbg" , ORANGE },
	{ "panel1urboxtext" , WHITE },
	{ "panel1urboxfont" , "SansSerif,BOLD,24" },
	{ "panel1numurboxlines" , "1" },
	{ "panel1urboxtext1" , "\u6b61\u8fce\u849e\u81e8" },
	
// Content box ( c ): right below the upper right box
	{ "panel1cboxbg" , VIOLET },
	{ "panel1cboxtext" , WHITE },
	{ "panel1cboxfont" , "SansSerif,BOLD,16" },
	{ "panel1numcboxlines" , "11" },
	{ "panel1cboxtext1" , "\u73fe\u5728\u8a3b\u518a\u53ef\u7acb\u5373\u7372\u5f97\u3000Solaris Solve\u3000\u7684\u5b58\u53d6\u6b0a\uff0c" },
	{ "panel1cboxtext2" , "\u9019\u662fSolaris \u4f7f\u7528\u8005\u53ef\u53d6\u91cd\u8981\u8cc7\u8a13\u7684\u552f\u3127\u7db2\u7ad9" },
	{ "panel1cboxtext3" , "Solaris \u4f7f\u7528\u8005" },
	{ "panel1cboxtext4" , "" },
	{ "panel1cboxtext5" , "\u4e00\u65e6\u8a3b\u518a\u5f8c\uff0c\u60a8\u53ef\u7528\u4efb\u4f55\u4e00\u500b\u700f\u89bd\u7a0b\u5f0f\u7372\u5f97" },
	{ "panel1cboxtext6" , "" },
	{ "panel1cboxtext7" , "*\u6700\u65b0\u7684\u65b0\u805e" },
	{ "panel1cboxtext8" , "*\u7522\u54c1\u4e0b\u8f09" },
	{ "panel1cboxtext9" , "*\u5b89\u88dd\u548c\u914d\u7f6e\u8f14\u52a9\u8aaa\u660e" },
	{ "panel1cboxtext10" , "*\u7522\u54c1\u4fc3\u92b7" },
	{ "panel1cboxtext11" , "*\u9084\u6709\u66f4\u591a\u2026" },

// Banner
	{ "panel1bannertext" , BLUE },
	{ "panel1bannerfont" , "SansSerif,BOLD,24" },
	{ "panel1numbannerlines" , "1" },
	{ "panel1bannertext1" , "Solaris \u4f7f\u7528\u8005\u8a3b\u518a" },
	
// Buttons
	{ "panel1button1" , "\u8a3b\u518a" },
	{ "panel1button1font" , "SansSerif,BOLD,14" },
	{ "panel1button1fg" , WHITE },
	{ "panel1button1bg" , ORANGE },
	
	{ "panel1button2" , "\u66f4\u591a\u8cc7\u8a0a" },
	{ "panel1button2font" , "SansSerif,BOLD,14" },
	{ "panel1button2fg" , WHITE },
	{ "panel1button2bg" , ORANGE },

//=================== Default Panel Attributes ( Panel2 ) ====================


// Panel Background
	{ "panel2bg" , WHITE },

// Upper left box ( ul )
	{ "panel2ulboxbg" , LTPURPLE },

// Upper right box ( ur )
	{ "panel2urboxbg" , BLUE },
	{ "panel2urboxtext" , WHITE },
	{ "panel2urboxfont" , "SansSerif,BOLD,24" },
	{ "panel2numurboxlines" , "1" },
	{ "panel2urboxtext1" , "\u70ba\u4ec0\u9ebc\u8981\u8a3b\u518a\uff1f" },
	
// Content box ( c ): right below the upper right box
	{ "panel2cboxbg" , BLUE },
	{ "panel2cboxtext" , WHITE },
	{ "panel2cboxfont" , "SansSerif,BOLD,16" },
	{ "panel2numcboxlines" , "12" },
	{ "panel2cboxtext1" , "*\u73fe\u5728\u8a3b\u518a\u53ef\u5f9eSun\u7522\u54c1\u7372\u5f97\u6700\u5927\u5229\u76ca" },
	{ "panel2cboxtext2" , "\u6709\u7368\u5bb6\u65b0\u805e\u7db2\u7ad9,\u6280\u8853\u8cc7\u8a0a\u548c\u8edf\u9ad4\u7684\u3000Solaris Solve\uff0c" },
	{ "panel2cboxtext3" , "\u3002" },
	{ "panel2cboxtext4" , "" },
	{ "panel2cboxtext5" , "*\u5982\u679c\u60a8\u73fe\u5728\u6c92\u6709\u6642\u9593\uff0c\u8acb\u9078 \"\u7a0d\u5f8c\u8a3b\u518a" },
	{ "panel2cboxtext6" , "\"\uff0c\u60a8\u9084\u662f\u6709\u6a5f\u6703\u8a3b\u518a\u3002\u4f46\u70ba\u4ec0\u9ebc\u8981\u7b49\u5462\uff1f" },
	{ "panel2cboxtext7" , "" },
	{ "panel2cboxtext8" , "*\u8acb\u82b1\u5e7e\u5206\u9418\u8a3b\u518a\uff0c\u9019\u6a23" },
	{ "panel2cboxtext9" , "\u6211\u5011\u53ef\u52a9\u60a8\u5de5\u4f5c\u66f4\u9806\u5229\u3002" },
	{ "panel2cboxtext10" , "" },
	{ "panel2cboxtext11" , "" },
	{ "panel2cboxtext12" , "Solaris Solve \u662f\u6211\u5011\u8868\u9054\u8b1d\u610f\u7684\u65b9\u5f0f\uff01" },

// Banner
	{ "panel2bannertext" , BLUE },
	{ "panel2bannerfont" , "SansSerif,BOLD,24" },
	{ "panel2numbannerlines" , "2" },
	{ "panel2bannertext1" , "\u6211\u5011\u5e0c\u671b\u80fd\u63d0\u4f9b\u60a8\u4e00\u500b\u5c08\u7528\u7684\u8cc7\u6e90\uff1a" },
	{ "panel2bannertext2" , "Solaris Solve\u3002" },
	
// Buttons
	{ "panel2button1" , "\u73fe\u5728\u8a3b\u518a" },
	{ "panel2button1font" , "SansSerif,BOLD,14" },
	{ "panel2button1fg" , WHITE },
	{ "panel2button1bg" , ORANGE },
	
	{ "panel2button2" , "\u7a0d\u5f8c\u8a3b\u518a" },
	{ "panel2button2font" , "SansSerif,BOLD,14" },
	{ "panel2button2fg" , WHITE },
	{ "panel2button2bg" , ORANGE },

	{ "panel2button3" , "\u4e0d\u8981\u8a3b\u518a" },
	{ "panel2button3font" , "SansSerif,BOLD,14" },
	{ "panel2button3fg" , WHITE },
	{ "panel2button3bg" , ORANGE },

//=================== Default Panel Attributes ( Panel3 ) ====================
	
	
// Panel Background
	{ "panel3bg" , WHITE },

// Upper left box ( ul )
	{ "panel3ulboxbg" , LTPURPLE }, 

// Upper right box ( ur )
// -- Not used in this panel

// Content box ( c ): right below the upper right box
	{ "panel3cboxbg" , PURPLE }, 
	{ "panel3cboxtext" , WHITE },
	{ "panel3cboxfont" , "SansSerif,BOLD,16" },
	{ "panel3numcboxlines" , "14" },
	{ "panel3cboxtext1" , "\u5982\u679c\u60a8\u73fe\u5728\u6c92\u6709\u6642\u9593\uff0c\u8acb\u9078" },
	{ "panel3cboxtext2" , "\"\u7a0d\u5f8c\u8a3b\u518a\"" },
	{ "panel3cboxtext3" , "" },
	{ "panel3cboxtext4" , "" },
	{ "panel3cboxtext5" , "\u5982\u679c\u9078 \"\u4e0d\u8981\u8a3b\u518a\"\uff0c\u60a8\u4ee5\u5f8c\u5fc5\u9808" },
	{ "panel3cboxtext6" , "\u91cd\u65b0\u555f\u52d5\u8a3b\u518a\u7a0b\u5f0f - \u7576\u60a8" },
	{ "panel3cboxtext7" , "\u6c7a\u5b9a\u9700\u8981\u91cd\u8981\u7684\u65b0Solaris\u66f4\u65b0\u548c" },
	{ "panel3cboxtext8" , "\u8cc7\u8a0a\u3002" },
	{ "panel3cboxtext9" , "" },
	{ "panel3cboxtext10" , "\u6309\u4e0b\u6309\u9215\u4e4b\u524d\uff0c\u8acb\u5c07\u4e0b\u5217\u7684" },
	{ "panel3cboxtext11" , "\u8aaa\u660e\u8a18\u9304\u4e0b\u4f86\uff1a" },
	{ "panel3cboxtext12" , "" },
	{ "panel3cboxtext13" , "\t \u5728\u6307\u4ee4\u884c\u9375\u5165 \"/usr/dt/bin/solregis\"" },
	{ "panel3cboxtext14" , "     \u4f86\u91cd\u65b0\u555f\u52d5\u8a3b\u518a\u7a0b\u5f0f\u3002" },

// Banner
	{ "panel3bannertext" , BLACK },
	{ "panel3bannerfont" , "SansSerif,BOLD,12" },
	{ "panel3numbannerlines" , "1" },
	{ "panel3bannertext1" , "\u60a8\u771f\u7684\u4e0d\u8981\u8a3b\u518a\u55ce\uff1f" },

// Buttons
	{ "panel3button1" , "\u73fe\u5728\u8a3b\u518a" },
	{ "panel3button1font" , "SansSerif,BOLD,12" },
	{ "panel3button1fg" , WHITE },
	{ "panel3button1bg" , ORANGE },

	{ "panel3button2" , "\u4e0d\u8981\u8a3b\u518a" },
	{ "panel3button2font" , "SansSerif,BOLD,12" },
	{ "panel3button2fg" , WHITE },
	{ "panel3button2bg" , ORANGE },
	
	{ "panel3button3" , "\u7a0d\u5f8c\u8a3b\u518a" },
	{ "panel3button3font" , "SansSerif,BOLD,12" },
	{ "panel3button3fg" , WHITE },
	{ "panel3button3bg" , ORANGE }, 

//=================== Default Panel Attributes ( Panel4 ) ====================
	
	
// Panel Background
	{ "panel4bg" , WHITE },

// Upper left box ( ul )
	{ "panel4ulboxbg" , LTPURPLE },

// Upper right box ( ur )
	{ "panel4urboxbg" , GREEN },
	{ "panel4urboxtext" , WHITE },
	{ "panel4urboxfont" , "SansSerif,BOLD,24" },
	{ "panel4numurboxlines" , "2" },
	{ "panel4urboxtext1" , "Solaris" },
	{ "panel4urboxtext2" , "\u4f7f\u7528\u8005\u8a3b\u518a" },

// Content box ( c ): right below the upper right box
	{ "panel4cboxbg" , GREEN },
	{ "panel4cboxtext" , WHITE },
	{ "panel4cboxfont" , "SansSerif,BOLD,16" },
	{ "panel4numcboxlines" , "1" },
	{ "panel4cboxtext1" , "\u8981\u67e5\u770b\u672c\u7db2\u7ad9\u60a8\u5fc5\u9808\u8981\u6709Internet\u5b58\u53d6\u6b0a\u3002" },	// This is the first line

// B Content box ( bc )
	{ "panel4bcboxbg" , GREEN },
	{ "panel4bcboxtext" , WHITE },
	{ "panel4bcboxfont" , "SansSerif,BOLD,13" },
	{ "panel4bnumcboxlines" , "2" },
	{ "panel4bcboxtext1" , "\u5982\u679c\u60a8\u539f\u5148\u63d0\u4f9b\u7684\u767b\u5165/\u5bc6\u78bc\u8cc7\u8a0a\u932f\u8aa4" },
	{ "panel4bcboxtext2" , "\u8acb\u50b3\u9001\u96fb\u5b50\u90f5\u4ef6\u5230\uff1asupport@vendor.example" },

// Banner
	{ "panel4bannertext" , BLACK },
	{ "panel4bannerfont" , "SansSerif,BOLD,16" },
	{ "panel4numbannerlines" , "5" },
	{ "panel4bannertext1" , "\u73fe\u5728\u60a8\u662f\u8a3b\u518a\u7684Solaris \u4f7f\u7528\u8005\uff01" },
	{ "panel4bannertext2" , "" },
	{ "panel4bannertext3" , "\u53ea\u8981\u6309\u4e0b\u65b9\u7684\u6309\u9215\u4f86\u5efa\u7acb\u60a8\u552f\u4e00\u7684" },
	{ "panel4bannertext4" , "\u767b\u9304\u548c\u5bc6\u78bc\u3002\u5b8c\u6210\u5f8c\uff0c\u60a8\u5c31\u53ef\u4ee5" },
	{ "panel4bannertext5" , "\u4f7f\u7528Solaris Solve\u3002" },

// B Banner ( bbanner )
	{ "panel4bbannertext" , BLACK },
	{ "panel4bbannerfont" , "SansSerif,BOLD,16" },
	{ "panel4bnumbannerlines" , "3" },
	{ "panel4bbannertext1" , "\u611f\u8b1d\u60a8\u66f4\u65b0\u60a8\u7684 Solaris \u4f7f\u7528\u8005\u8cc7\u8a0a\uff01" },
	{ "panel4bbannertext2" , "" },
	{ "panel4bbannertext3" , "\u82e5\u8981\u9032\u5165 Solaris Solve\uff0c\u53ea\u8981\u6309\u4e00\u4e0b\u4ee5\u4e0b\u6309\u9215\u3002" },


//=================== Default Panel Attributes ( Panel5 ) ====================

// Panel Background
	{ "panel5bg" , WHITE },

// Upper left box ( ul )
	{ "panel5ulboxbg" , LTPURPLE },

// Upper right box ( ur )
	{ "panel5urboxbg" , GREEN },
	{ "panel5urboxtext" , WHITE },
	{ "panel5urboxfont" , "SansSerif,BOLD,24" },
	{ "panel5numurboxlines" , "1" },
	{ "panel5urboxtext1" , "Solaris \u4f7f\u7528\u8005\u8a3b\u518a" },
	{ "panel5urboxtext2" , "\u4f7f\u7528\u8005\u8a3b\u518a" },

	{ "panel5cboxtext" , BLACK },			// Color for input text and static text
	{ "panel5cboxfont" , "SansSerif,BOLD,12" },
	{ "panel5cboxlabelfont" , "SansSerif,BOLD,14" },	// Font for big labels displayed between sections
	{ "panel5cboxheight" , "32" },			// Height of overall panel
	{ "panel5numcboxlines" , "18" },		// Number of lines in overall panel

	{ "panel5cboxtext1" , "\u5c0a\u7a31\uff1a" },

	// First name
	{ "panel5cboxtext2" , "\u540d\uff1a" },

	// Last name
	{ "panel5cboxtext3" , "\u59d3\uff1a" },

	// Job title
	{ "panel5cboxtext4" , "\u5de5\u4f5c\u8077\u52d9\uff1a" },

	// Title for Industry/role combo box
	{ "panel5cboxtext5" , "\u884c\u696d\uff1a" },
    { "panel5cboxtext6" , "\u6a5f\u69cb\uff1a" },

    { "panel5cboxtext7" , "\u5730\u5740\uff1a" },

    { "panel5cboxtext8" , "\u5e02\uff1a" },

    { "panel5cboxtext9" , "\u5dde\uff0f\u7701\uff1a" },

	{ "panel5cboxtext10" , "\u90f5\u905e\u5340\u865f\uff1a" },
	{ "panel5cboxtext11" , "\u570b\u5bb6\uff1a" },

    { "panel5cboxtext12" , "\u96fb\u8a71\uff1a" },

    { "panel5cboxtext13" , "\u50b3\u771f\uff1a" },

    { "panel5cboxtext14" , "\u96fb\u5b50\u90f5\u4ef6\uff1a" },

	{ "panel5cboxtext15" , "\u8cfc\u8cb7\u8655\uff1a" },  	// Where purchases were made
	{ "panel5cboxtext16" , "\u6708\uff1a" },				// Label for the months combo box
	{ "panel5cboxtext17" , "\u5e74\uff1a" },				// Label for the years combo box

	// Vendor name
    { "panel5cboxtext18" , "\u5ee0\u5546\u540d\u7a31\uff1a" },

	// Would you like to be contacted by Sun
    { "panel5cboxtext19" , "\u6211\u5011\u53ef\u4ee5\u5411\u60a8\u7d22\u53d6\u66f4\u591a\u7684\u8cc7\u8a0a\u55ce\uff1f" },
	{ "panel5cboxtext20" , "\u5982\u679c\u53ef\u4ee5\uff0c\u6211\u5011\u5982\u4f55\u806f\u7d61\u60a8\uff1f(\u8acb\u6838\u9078\u6240\u6709\u9069\u7528\u7684\u9078\u9805\u3002)" },

	// Prefixes for Contact ( combo box )
	{ "panel5numprefixes" , "7" },
	{ "panel5prefix1" , "\u7121\uff1a" },
	{ "panel5prefix2" , "\u5148\u751f" },
	{ "panel5prefix3" , "\u5973\u58eb" },
	{ "panel5prefix4" , "\u592a\u592a" },
	{ "panel5prefix5" , "\u5c0f\u59d0" },
	{ "panel5prefix6" , "\u535a\u58eb" },
	{ "panel5prefix7" , "\u6559\u6388" },

	// Contact Choices ( radio buttons )
	{ "panel5numContactChoices" , "3" },
	{ "panel5contactChoice1" , "\u662f\u7684\uff0cSun \u53ef\u4ee5\u806f\u7d61\u6211\u3002" },
	{ "panel5contactChoice2" , "\u662f\u7684\uff0cSun \u53ca\u5176\u5546\u696d\u5925\u4f34\u53ef\u4ee5\u806f\u7d61\u6211\u3002" },
	{ "panel5contactChoice3" , "\u4e0d\uff0c\u6211\u4e0d\u5e0c\u671b\u4efb\u4f55\u4eba\u806f\u7d61\u6211\u3002" },


	// Contact How choices ( combo box )
	{ "panel5contactHowChoices" , "4" },
	{ "panel5contactEmail" , "\u96fb\u5b50\u90f5\u4ef6" },
	{ "panel5contactFax" , "\u50b3\u771f" },
	{ "panel5contactMail" , "\u90f5\u4ef6" },
	{ "panel5contactPhone" , "\u96fb\u8a71" },

	// Role choices ( combo box )
	{ "panel5numroles" , "11" },
	{ "panel5role1" , "\u7e3d\u88c1 - CEO\uff0fVP\uff0f\u7e3d\u7d93\u7406" },
	{ "panel5role2" , "IS/IT \u7e3d\u88c1 - CIO\uff0fVP\uff0f\u8463\u4e8b"},
	{ "panel5role3" , "IS\uff0fIT\uff0f\u7db2\u8def\u7ba1\u7406\u8005\uff0f\u7cfb\u7d71\u7ba1\u7406\u8005" },
	{ "panel5role4" , "PC \u7d93\u7406\uff0f\u7ba1\u7406\u8005" },
	{ "panel5role5" , "\u5de5\u7a0b\u5e2b" },
	{ "panel5role6" , "\u958b\u767c\u8005\uff0f\u7a0b\u5f0f\u8a2d\u8a08\u5e2b" },
	{ "panel5role7" , "\u7ad9\u9577\uff0f\u7ba1\u7406\u8005" },
	{ "panel5role8" , "\u7cfb\u7d71\u6574\u5408\u8005" },
	{ "panel5role9" , "\u884c\u696d\uff0f\u90e8\u9580\u7d93\u7406" },
	{ "panel5role10" , "\u884c\u92b7\uff0f\u696d\u52d9" },
	{ "panel5role11" , "\u5176\u4ed6" },

	// Business choices ( combo box )
	{ "panel5numbusinesses" , "19" },
	{ "panel5business1" , "\u822a\u7a7a\u592a\u7a7a" },
	{ "panel5business2" , "\u5efa\u7bc9" },
	{ "panel5business3" , "\u6c7d\u8eca" },
	{ "panel5business4" , "\u71df\u9020" },
	{ "panel5business5" , "\u9867\u554f" },
	{ "panel5business6" , "\u6559\u80b2" },
	{ "panel5business7" , "\u91d1\u878d" },
	{ "panel5business8" , "\u653f\u5e9c - \u5730\u65b9" },
	{ "panel5business9" , "\u653f\u5e9c - \u4e2d\u592e" },
	{ "panel5business10" , "\u5065\u4fdd\uff0f\u91ab\u85e5" },
	{ "panel5business11" , "\u4fdd\u96aa\uff0f\u6cd5\u5f8b\uff0f\u623f\u5730\u7522" },
	{ "panel5business12" , "\u88fd\u9020\u696d - \u96fb\u8166" },
	{ "panel5business13" , "\u88fd\u9020\u696d - \u975e\u96fb\u8166" },
	{ "panel5business14" , "\u5a92\u9ad4\uff0f\u884c\u92b7\uff0f\u5ee3\u544a\uff0f\u5a1b\u6a02" },
	{ "panel5business15" , "\u77f3\u6cb9" },
	{ "panel5business16" , "\u51fa\u7248\uff0f\u5370\u5237\uff0f\u5e73\u9762\u85dd\u8853" },
	{ "panel5business17" , "\u96f6\u552e\uff0f\u6279\u767c" },
	{ "panel5business18" , "\u901a\u4fe1" },
	{ "panel5business19" , "\u5176\u4ed6" },

	// Purchase from choices ( combo box )
	{ "panel5numpurchasefroms"  , "7" },
	{ "panel5purchasefrom1" , "\u4e0d\u8a73" },
	{ "panel5purchasefrom2" , "\u8f49\u552e\u5546" },
	{ "panel5purchasefrom3" , "\u7d93\u92b7\u5546" },
	{ "panel5purchasefrom4" , "\u7d9c\u5408\u5546" },
	{ "panel5purchasefrom5" , "\u88fd\u9020\u5ee0" },
	{ "panel5purchasefrom6" , "Sun" },
	{ "panel5purchasefrom7" , "\u5176\u5b83" },

	// Months choices ( combo box )
	{ "panel5nummonths" , "13" },
	{ "panel5month1" , "\u4e0d\u8a73" },
	{ "panel5month2" , "1" },
	{ "panel5month3" , "2" },
	{ "panel5month4" , "3" },
	{ "panel5month5" , "4" },
	{ "panel5month6" , "5" },
	{ "panel5month7" , "6" },
	{ "panel5month8" , "7" },
	{ "panel5month9" , "8" },
	{ "panel5month10" , "9" },
	{ "panel5month11" , "10" },
	{ "panel5month12" , "11" },
	{ "panel5month13" , "12" },

	// Years choices ( combo box )
	{ "panel5numyears" , "6" },
	{ "panel5year1" , "\u4e0d\u8a73" },
	{ "panel5year2" , "2000" },
	{ "panel5year3" , "2001" },
	{ "panel5year4" , "2002" },
	{ "panel5year5" , "2003" },
	{ "panel5year6" , "2004" },

// Footer Message

	{ "panel5footertext" , BLACK },
	{ "panel5footerfont" , "SansSerif,BOLD,12" },
	{ "panel5numfooterlines" , "2" },
	{ "panel5footertext1" , "\u5982\u679c\u60a8\u6709\u96fb\u5b50\u90f5\u4ef6\u5730\u5740\uff0c\u6309\u4e00\u4e0b\u300c\u4ee5\u96fb\u5b50\u90f5\u4ef6\u50b3\u9001\u300d\u6309\u9215" },
	{ "panel5footertext2" , "\u4f86\u81ea\u52d5\u8a3b\u518a\u3002" },

    { "panel5bfootertext" , BLACK },
    { "panel5bfooterfont" , "SansSerif,BOLD,12" },
	{ "panel5bnumfooterlines" , "2" },
	{ "panel5bfootertext1" , "\u8986\u6aa2\u4e00\u6b21\u60a8\u7684\u8a3b\u518a\u8cc7\u8a0a\u5f8c\uff0c" },
	{ "panel5bfootertext2" , "\u6309\u9069\u7576\u7684\u6309\u9215\uff0c\u5373\u53ef\u81ea\u52d5\u8a3b\u518a\u3002" },


// Buttons
	{ "panel5button1" , "\u4ee5\u96fb\u5b50\u90f5\u4ef6\u50b3\u9001" },
	{ "panel5button1font" , "SansSerif,BOLD,12" },
	{ "panel5button1fg" , WHITE },
	{ "panel5button1bg" , ORANGE },

	{ "panel5button2" , "\u5217\u5370\u51fa\u4f86\u50b3\u771f\uff0f\u90f5\u5bc4" },
	{ "panel5button2font" , "SansSerif,BOLD,12" },
	{ "panel5button2fg" , WHITE },
	{ "panel5button2bg" , ORANGE },

	{ "panel5button3" , "\u9810\u89bd" },
	{ "panel5button3font" , "SansSerif,BOLD,12" },
	{ "panel5button3fg" , WHITE },
	{ "panel5button3bg" , ORANGE },

	{ "panel5button4" , "\u53d6\u6d88" },
	{ "panel5button4font" , "SansSerif,BOLD,12" },
	{ "panel5button4fg" , WHITE },
	{ "panel5button4bg" , ORANGE },


//=================== Default Panel Attributes ( Panel6 ) ====================
	
	
// Panel Background
	{ "panel6bg" , WHITE },

// Upper left box ( ul )
	{ "panel6ulboxbg" , LTPURPLE },

// Upper right box ( ur )
	{ "panel6urboxbg" , ORANGE },
	{ "panel6urboxtext" , WHITE },
	{ "panel6urboxfont" , "SansSerif,BOLD,26" },
	{ "panel6numurboxlines" , "1" },
	{ "panel6urboxtext1" , "\u6b61\u8fce\u56de\u5230" },
	
// Content box ( c ): right below the upper right box
	{ "panel6cboxbg" , VIOLET },
	{ "panel6cboxtext" , WHITE },
	{ "panel6cboxfont" , "SansSerif,BOLD,12" },
	{ "panel6numcboxlines" , "11" },
	{ "panel6cboxtext1" , "\u8acb\u82b1\u4e00\u9ede\u6642\u9593\u8986\u6aa2\u548c\u66f4\u65b0\u60a8\u7684" },
	{ "panel6cboxtext2" , "Solaris \u4f7f\u7528\u8005\u8cc7\u8a0a" },
	{ "panel6cboxtext3" , "" },
	{ "panel6cboxtext4" , "\u66f4\u65b0\u8a3b\u518a\u8cc7\u8a0a\uff0c\u4ee5\u78ba\u4fdd" },
	{ "panel6cboxtext5" , "\u53ef\u4ee5\u7e7c\u7e8c\u53d6\u5f97\uff1a" },
	{ "panel6cboxtext6" , "" },
	{ "panel6cboxtext7" , "* \u6700\u65b0\u6d88\u606f" },
	{ "panel6cboxtext8" , "* \u7522\u54c1\u4e0b\u8f09" },
	{ "panel6cboxtext9" , "* \u5b89\u88dd\u8207\u914d\u7f6e\u8f14\u52a9\u8aaa\u660e" },
	{ "panel6cboxtext10" , "* \u4fc3\u92b7\u7522\u54c1" },
	{ "panel6cboxtext11" , "* \u4ee5\u53ca\u5176\u4ed6\u66f4\u591a..." },

// Banner
	{ "panel6bannertext" , BLUE },
	{ "panel6bannerfont" , "SansSerif,BOLD,40" },
	{ "panel6numbannerlines" , "1" },
	{ "panel6bannertext1" , "Solaris \u4f7f\u7528\u8005\u8a3b\u518a" },


// Button
	{ "panel6button1" , "\u6309\u9019\u3000" },
	{ "panel6button1font" , "SansSerif,BOLD,14" },
	{ "panel6button1fg" , WHITE },
	{ "panel6button1bg" , ORANGE },


// Privacy Note

  	{ "privacyNoteFont" , "SansSerif,PLAIN,10" },
  	{ "privacyNoteColor" , BLACK },
  	{ "privacynotenumlines" , "3" },
  	{ "privacyNote" , "\u79c1\u5bc6\u6027\u6ce8\u610f\u4e8b\u9805\uff1a\u60a8\u7684\u56de\u61c9\u662f\u4fdd\u5bc6\u7684\uff0c \u800c\u4e14\u53ea\u6703\u7528\u65bc\u52a0\u5f37\u65e5\u5f8c \u8207\u60a8\u4ea4\u6d41\u6709\u95dc Sun \u7684 \u89e3\u6c7a\u65b9\u6848\u3002\u6c92\u6709\u7d93\u904e\u60a8\u7684\u540c\u610f\uff0c\u6211\u5011\u4e0d\u6703\u5c07 \u6b64\u4efd\u8868\u683c\u6536\u96c6\u800c\u4f86\u7684\u4efb\u4f55\u8cc7\u6599\u8207 Sun Microsystems \u4ee5\u5916\u7684\u4efb\u4f55\u4eba\u5206\u4eab\u3002 " },

  	{ "privacyNoteMoreInfo" , "\u5982\u9700\u8a73\u7d30\u8cc7\u8a0a\uff0c\u8acb\u9020\u8a2a\uff1ahttp://www.vendor.example/privacy" }

			
	};
	
	/**
	 * ListResourceBundle calls this to build the map behind handleGetObject and getKeys, so
	 * lookups go by key and the grouping and comments inside contents have no effect on results.
	 * Its contract requires non-null keys and values; a null in any row makes building that map
	 * throw NullPointerException, so lookups on this bundle fail.
	 */
	public Object[][] getContents() {
		// The shared static array itself is returned, not a copy. The field is final but its rows
		// are not, so a caller that writes into a row changes what later calls of getContents see.
		return contents;
	}
}
