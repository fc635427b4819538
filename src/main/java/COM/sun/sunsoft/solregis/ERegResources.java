/*
 * Supplies the text, colors, fonts and layout counts for a six-screen registration interface as a
 * ListResourceBundle, with keys grouped by the prefixes panel1 to panel6. One static table of
 * key/value rows is handed to the ResourceBundle machinery through getContents, and that machinery
 * answers every getString lookup from it. Color values come from a few shared constants, so one
 * edit recolors every entry that names that constant. Besides on-screen text and button labels,
 * the table holds the choice lists for a registration form, a privacy note, and two path fragments
 * that start with "/".
 */
package COM.sun.sunsoft.solregis;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle can load this class by its fully qualified name as the base bundle.
 * Locale variants named with suffixes such as _fr are looked up first, and any key missing from
 * them falls back to this table. Every value here is a String, so getString works for every key,
 * but getObject callers get Strings too, never Color or Font objects.
 */
public class ERegResources extends ListResourceBundle 
{
   /**
    * Each color is one string of three comma-separated integers. Nothing in this class parses it,
    * so the reader of the bundle must split it. VIOLET is the centre-box background of panel1 and
    * panel6 only.
    */
   private static final String VIOLET =	"102,51,102";
   /**
    * Background of the upper-left box on every panel, from panel1ulboxbg through panel6ulboxbg, so
    * changing it restyles all six screens at once.
    */
   private static final String LTPURPLE =	"151,154,193";
   /**
    * Used by a single entry, panel3cboxbg, so editing it affects only the centre box of the third
    * screen.
    */
   private static final String PURPLE =	"101,103,156";
   /**
    * Used for the upper-right box and both centre boxes of panel4 and for the upper-right box of
    * panel5. Changing it recolors both screens together.
    */
   private static final String GREEN =	"0,102,102";
   /**
    * Used for the background of every button entry (panel1button1bg through panel6button1bg) and
    * for the upper-right boxes of panel1 and panel6. It is the single value to edit to restyle all
    * buttons.
    */
   private static final String ORANGE = "250,155,8";
   /**
    * Used for panel2's upper-right and centre boxes and for the banner text of panel2 and panel6.
    * panel1bannertext holds a literal string with this same value rather than a reference, so
    * editing BLUE leaves panel1's banner unchanged.
    */
   private static final String BLUE =	"40,103,154";
   /**
    * Used for every panel background, every button foreground and the white text entries of the
    * boxes. A change here alters readability on all screens, because many text colors sit on WHITE
    * backgrounds.
    */
   private static final String WHITE =	"255,255,255";
   /**
    * Used for the banners of panel3 and panel4, the panel5 form labels and both panel5 footers.
    * privacyNoteColor repeats this value as a literal, so editing BLACK does not change it.
    */
   private static final String BLACK =	"0,0,0";
	     
   /**
    * Each row holds exactly two elements, key then value. Keys are case-sensitive, as in
    * panel5numContactChoices. Counts, font sizes and heights are stored as text and must be parsed
    * by whoever reads them. Count keys pair with numbered keys that start at 1: panel5numroles is
    * "11" alongside panel5role1 to panel5role11. Empty-string values act as blank lines inside
    * numbered text blocks, for example panel1cboxtext4. Fonts are three comma-separated fields:
    * family, a style word such as BOLD or PLAIN, and a size. The field is package-private and
    * final only in its reference, so other classes in the package can read the rows, or even
    * overwrite them.
    */
   static final Object [][] contents = {

      {"info_name", "Solaris User Registration"},
      {"info_version", "version 1.0"},

      {"solvesiteurl", "http://access1.vendor.example/EReg/cgi-bin/devisePassword.cgi?USERID="},
      {"solvesiteurl2", "http://portal.vendor.example/solve"},
      
      {"solregispath", "/.solregis"},
      {"disablefile", "/disable"},
      
      {"panel1bg", WHITE},
      
      {"panel1ulboxbg", LTPURPLE},
      
      {"panel1urboxbg", ORANGE},
      {"panel1urboxtext", WHITE},
      {"panel1urboxfont", "Helvetica,BOLD,35"},
      {"panel1numurboxlines", "1"},
		
      {"panel1urboxtext1", "Welcome to"},

      {"panel1cboxbg", VIOLET},
      {"panel1cboxtext", WHITE},
      {"panel1cboxfont", "Helvetica,BOLD,12"},
      {"panel1numcboxlines", "12"},
      
      {"panel1cboxtext1", "Register now to gain immediate access to Solaris Solve,"},
      {"panel1cboxtext2", "an exclusive web site with important information for"},
      {"panel1cboxtext3", "Solaris users."},
      {"panel1cboxtext4", ""},

      {"panel1cboxtext5", "Once registered, you can use any browser to get"},
      {"panel1cboxtext6", ""},
      {"panel1cboxtext7", "* Maintenance Updates"},
      {"panel1cboxtext8", "* Late-Breaking News"},
      {"panel1cboxtext9", "* Product Downloads"},
      {"panel1cboxtext10", "* Installation and Configuration Help"},
      {"panel1cboxtext11", "* Product Promotions"},
      {"panel1cboxtext12", "* And much more..."},
      
      {"panel1bannertext", "40,103,154"},
      {"panel1bannerfont", "Helvetica,BOLD,40"},
      {"panel1numbannerlines", "1"},
		{"panel1bannertext1", "Solaris User Registration"},
      
      {"panel1button1", "Register"},
      {"panel1button1font", "Helvetica,BOLD,14"},
      {"panel1button1fg", WHITE},
      {"panel1button1bg", ORANGE},
      
      {"panel1button2", "More Information"},
      {"panel1button2font", "Helvetica,BOLD,14"},
      {"panel1button2fg", WHITE},
      {"panel1button2bg", ORANGE},
		
      // Panel 2 Colors & Strings...
      
      {"panel2bg", WHITE},
      
      {"panel2ulboxbg", LTPURPLE},
      
      {"panel2urboxbg", BLUE},
      {"panel2urboxtext", WHITE},
      {"panel2urboxfont", "Helvetica,BOLD,35"},
      {"panel2numurboxlines", "1"},
      {"panel2urboxtext1", "Why Register?"},
      
      {"panel2cboxbg", BLUE},
      {"panel2cboxtext", WHITE},
      {"panel2cboxfont", "Helvetica,BOLD,16"},
      {"panel2numcboxlines", "12"},
      
      {"panel2cboxtext1", "* Register Now to get the most out of your Sun products"},
      {"panel2cboxtext2", "with Solaris Solve, an exclusive site for news,"},
      {"panel2cboxtext3", "technical information and software."},
      
      {"panel2cboxtext4", ""},
      {"panel2cboxtext5", "* If you don't have time right now, choose \"Register"},
      {"panel2cboxtext6", "Later\", and you'll have another chance. But why wait?"},
      
      {"panel2cboxtext7", ""},
      {"panel2cboxtext8", "* Please take a few minutes to register, so that together"},
      {"panel2cboxtext9", "we can make your work a little easier."},
      {"panel2cboxtext10", ""},
      {"panel2cboxtext11", ""},
      {"panel2cboxtext12", "Solaris Solve is our way of saying thanks!"},
		
      {"panel2bannertext", BLUE},
      {"panel2bannerfont", "Helvetica,BOLD,20"},
      {"panel2numbannerlines", "2"},

      {"panel2bannertext1", "We would like to offer you an exclusive resource:",},
      {"panel2bannertext2", "Solaris Solve.",},
      
      {"panel2button1", "Register Now"},
      {"panel2button1font", "Helvetica,BOLD,14"},
      {"panel2button1fg", WHITE},
      {"panel2button1bg", ORANGE},
      
      {"panel2button2", "Register Later"},
      {"panel2button2font", "Helvetica,BOLD,14"},
      {"panel2button2fg", WHITE},
      {"panel2button2bg", ORANGE},
      
      {"panel2button3", "Never Register"},
      {"panel2button3font", "Helvetica,BOLD,14"},
      {"panel2button3fg", WHITE},
      {"panel2button3bg", ORANGE},
      
      // Panel 3 Colors ...
      {"panel3bg", WHITE},
      
      {"panel3ulboxbg", LTPURPLE},
      
      {"panel3cboxbg", PURPLE},
      {"panel3cboxtext", WHITE},
      {"panel3cboxfont", "Helvetica,BOLD,12"},
      {"panel3numcboxlines", "14"},
      
      {"panel3cboxtext1", "If you don't have time right now, choose"},
      {"panel3cboxtext2", "\"Register Later\""},
      {"panel3cboxtext3", ""},
      {"panel3cboxtext4", ""},
      {"panel3cboxtext5", "If you choose \"Never Register\", you will have to"},
      {"panel3cboxtext6", "restart this registration program later, when you"},
      {"panel3cboxtext7", "decide you need important new Solaris updates and"},
      {"panel3cboxtext8", "information."},
      {"panel3cboxtext9", ""},
      {"panel3cboxtext10", "So before you press that button, write the"},
      {"panel3cboxtext11", "following instruction down:"},
      {"panel3cboxtext12", ""},
      {"panel3cboxtext13", "     At a command line type \"/usr/dt/bin/solregis\""},
      {"panel3cboxtext14", "     to restart registration."},
      
      {"panel3bannertext", BLACK},
      {"panel3bannerfont", "Helvetica,BOLD,22"},
      {"panel3numbannerlines", "1"},
		
      {"panel3bannertext1", "Are you sure you don't want to register ?"},
      
      {"panel3button1", "Register Now"},
      {"panel3button1font", "Helvetica,BOLD,14"},
      {"panel3button1fg", WHITE},
      {"panel3button1bg", ORANGE},
      
      {"panel3button2", "Never Register"},
      {"panel3button2font", "Helvetica,BOLD,14"},
      {"panel3button2fg", WHITE},
      {"panel3button2bg", ORANGE},
      
      {"panel3button3", "Register Later"},
      {"panel3button3font", "Helvetica,BOLD,14"},
      {"panel3button3fg", WHITE},
      {"panel3button3bg", ORANGE},
      
      // Panel 4 colors
      
      {"panel4bg", WHITE},
      
      {"panel4ulboxbg", LTPURPLE},
      {"panel4urboxbg", GREEN},
      {"panel4urboxtext", WHITE},
      {"panel4urboxfont", "Helvetica,BOLD,35"},
      {"panel4numurboxlines", "2"},
      {"panel4urboxtext1", "Solaris"},
      {"panel4urboxtext2", "User Registration"},
      
      {"panel4cboxbg", GREEN},
      {"panel4cboxtext", WHITE},
      {"panel4cboxfont", "Helvetica,BOLD,13"},
      {"panel4numcboxlines", "1"},
      
		{"panel4cboxtext1", "To view this site you must have Internet access."},
		
      {"panel4bcboxbg", GREEN},
      {"panel4bcboxtext", WHITE},
      {"panel4bcboxfont", "Helvetica,BOLD,13"},
      {"panel4bnumcboxlines", "2"},
      
      {"panel4bcboxtext1", "If you have misplaced your login/password information"},
      {"panel4bcboxtext2", "send email to: support@vendor.example"},

		{"panel4bannertext", BLACK},
      {"panel4bannerfont", "Helvetica,BOLD,16"},
      {"panel4numbannerlines", "5"},

      {"panel4bannertext1", "You are now registered as a Solaris user!"},

		{"panel4bannertext2", ""},
		{"panel4bannertext3", "Simply click on the button below to create your unique"},
		{"panel4bannertext4", "login and password. Once you've completed that, you're"},
		{"panel4bannertext5", "ready to use Solaris Solve."},
		
      {"panel4bbannertext", BLACK}, 
      {"panel4bbannerfont", "Helvetica,BOLD,16"},
      {"panel4bnumbannerlines", "3"},
      {"panel4bbannertext1", "Thank you for updating your Solaris user information!"},

		{"panel4bbannertext2", ""},
		{"panel4bbannertext3", "To access Solaris Solve, simply click the button below."},
		
      // Panel 5 colors

      {"panel5bg", WHITE},
      
      {"panel5ulboxbg", LTPURPLE},
      
      {"panel5urboxbg", GREEN},
      {"panel5urboxtext", WHITE},
      {"panel5urboxfont", "Helvetica,BOLD,23"},
      {"panel5numurboxlines", "1"},
      {"panel5urboxtext1", "Solaris User Registration"},
      {"panel5urboxtext2", "User Registration"},
      
      {"panel5cboxtext", BLACK},
      {"panel5cboxfont", "Helvetica,PLAIN,12"},
      {"panel5cboxlabelfont", "Helvetica,BOLD,14"},
      {"panel5cboxheight", "32"},
      {"panel5numcboxlines", "18"},
      {"panel5cboxtext1", "Prefix:"},
      {"panel5cboxtext2", "First name:"},
      {"panel5cboxtext3", "Last name:"},
      {"panel5cboxtext4", "Job function:"},	    	    
      {"panel5cboxtext5", "Industry:"},
      {"panel5cboxtext6", "Company Name:"},
      {"panel5cboxtext7", "Street address:"},
      {"panel5cboxtext8", "City:"},
      {"panel5cboxtext9", "State/Province:"},
      {"panel5cboxtext10", "Zip/Postal code:"},
      {"panel5cboxtext11", "Country:"},
      {"panel5cboxtext12", "Phone:"},
      {"panel5cboxtext13", "Fax:"},
      {"panel5cboxtext14", "Email:"},
      {"panel5cboxtext15", "Purchased from:"},
      {"panel5cboxtext16", "Month:"},
      {"panel5cboxtext17", "Year:"},
      {"panel5cboxtext18", "Vendor name:"},
      {"panel5cboxtext19", "May we contact you with further information?"},
      {"panel5cboxtext20", "If yes, how may we contact you? (Check all that apply.)"},
      
      {"panel5numprefixes", "7"},
      {"panel5prefix1", "None"},
      {"panel5prefix2", "Mr."},
      {"panel5prefix3", "Ms."},
      {"panel5prefix4", "Mrs."},
      {"panel5prefix5", "Miss"},
      {"panel5prefix6", "Dr."},
      {"panel5prefix7", "Prof."},

      {"panel5numContactChoices", "3"},
      {"panel5contactChoice1", "Yes, Sun may contact me."},
      {"panel5contactChoice2", "Yes, Sun and its business associates may contact me."},
      {"panel5contactChoice3", "No, I do not want to be contacted by anyone."},
      
      {"panel5contactHowChoices", "4"},
      {"panel5contactEmail", "Email"},
      {"panel5contactFax", "Fax"},
      {"panel5contactMail", "Mail"},
      {"panel5contactPhone", "Phone"},
      
      {"panel5numroles", "11"},
      {"panel5role1", "Executive - CEO/VP/General Manager"},
      {"panel5role2", "IS/IT Executive - CIO/VP/Director"},
      {"panel5role3", "IS/IT/Network Manager/System Administrator"},
      {"panel5role4", "PC Manager/Administrator"},
      {"panel5role5", "Engineer"},
      {"panel5role6", "Developer/Programmer"},
      {"panel5role7", "Webmaster/Administrator"},
      {"panel5role8", "Systems Integrator"},
      {"panel5role9", "Line of Business/Dept. Manager"},
      {"panel5role10", "Marketing/Sales"},
      {"panel5role11", "Other"},
      
      {"panel5numbusinesses", "19"},
      {"panel5business1", "Aerospace"},
      {"panel5business2", "Architecture"},
      {"panel5business3", "Automotive"},
      {"panel5business4", "Construction"},
      {"panel5business5", "Consulting"},
      {"panel5business6", "Education"},
      {"panel5business7", "Financial/Banking"},
      {"panel5business8", "Government - State/Local"},
      {"panel5business9", "Governmant - Federal"},
      {"panel5business10", "Healthcare/Medical"},
      {"panel5business11", "Insurance/Legal/Real Estate"},
      {"panel5business12", "Manufacturing - Computer"},
      {"panel5business13", "Manufacturing - Non-computer"},
      {"panel5business14", "Media/Marketing/Advertising/Entertainment"},
      {"panel5business15", "Oil/Gas/Petroleum"},
      {"panel5business16", "Publishing/Printing/Graphics"},
      {"panel5business17", "Retail/Wholesale"},
      {"panel5business18", "Telecommunications"},
      {"panel5business19", "Other"},    
      
      {"panel5numpurchasefroms", "7"},
      {"panel5purchasefrom1", "Unknown"},
      {"panel5purchasefrom2", "Reseller"},
      {"panel5purchasefrom3", "Distributor"},
      {"panel5purchasefrom4", "Integrator"},
      {"panel5purchasefrom5", "Manufacturer"},
      {"panel5purchasefrom6", "Sun"},
      {"panel5purchasefrom7", "Other"},	
      
      {"panel5nummonths", "13"},
      {"panel5month1", "Unknown"},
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
      
      {"panel5numyears", "6"},
      {"panel5year1", "Unknown"},
      {"panel5year2", "2000"},
      {"panel5year3", "2001"},
      {"panel5year4", "2002"},
      {"panel5year5", "2003"},
      {"panel5year6", "2004"},
      
      {"panel5footertext", BLACK},
      {"panel5footerfont", "Helvetica,BOLD,12"},
      {"panel5numfooterlines", "2"},
      {"panel5footertext1", "If you have email, please click the send by email button"},
      {"panel5footertext2", "to register automatically."},
      
      {"panel5bfootertext", BLACK},
      {"panel5bfooterfont", "Helvetica,BOLD,12"},
      {"panel5bnumfooterlines", "2"},
      {"panel5bfootertext1", "Once you've reviewed your registration information,"},
		{"panel5bfootertext2", "please click the appropriate button to register automatically."},
      
      {"panel5button1", "Send by Email"},
      {"panel5button1font", "Helvetica,BOLD,12"},
      {"panel5button1fg", WHITE},
      {"panel5button1bg", ORANGE},
      
      {"panel5button2", "Print for fax/mail"},
      {"panel5button2font", "Helvetica,BOLD,12"},
      {"panel5button2fg", WHITE},
      {"panel5button2bg", ORANGE},
      
      {"panel5button3", "Preview"},
      {"panel5button3font", "Helvetica,BOLD,12"},
      {"panel5button3fg", WHITE},
      {"panel5button3bg", ORANGE},
      
      {"panel5button4", "Cancel"},
      {"panel5button4font", "Helvetica,BOLD,12"},
      {"panel5button4fg", WHITE},
      {"panel5button4bg", ORANGE},
      
      // Panel 6 colors
      
      {"panel6bg", WHITE},
      
      {"panel6ulboxbg", LTPURPLE},
      
      {"panel6urboxbg", ORANGE},
      {"panel6urboxtext", WHITE},
      {"panel6urboxfont", "Helvetica,BOLD,26"},
      {"panel6numurboxlines", "1"},
      {"panel6urboxtext1", "Welcome Back to"},
      
      {"panel6cboxbg", VIOLET},
      {"panel6cboxtext", WHITE},
      {"panel6cboxfont", "Helvetica,BOLD,12"},
      {"panel6numcboxlines", "12"},
      
      {"panel6cboxtext1", "Please take a moment to review and update your"},
      {"panel6cboxtext2", "Solaris user information"},
      
      {"panel6cboxtext3", ""},
      
      {"panel6cboxtext4", "Updating your registration information ensures"},
      {"panel6cboxtext5", "your continued access to:"},
      
      {"panel6cboxtext6", ""},
      {"panel6cboxtext7", "* Maintenance Updates"},
      {"panel6cboxtext8", "* Late-Breaking News"},
      {"panel6cboxtext9", "* Product Downloads"},
      {"panel6cboxtext10", "* Installation and Configuration Help"},
      {"panel6cboxtext11", "* Product Promotions"},
      {"panel6cboxtext12", "* And much more..."},
      
      {"panel6bannertext", BLUE},
      {"panel6bannerfont", "Helvetica,BOLD,40"},
      {"panel6numbannerlines", "1"},
		
      {"panel6bannertext1", "Solaris User Registration"},
      
      {"panel6button1", "Click Here"},
      {"panel6button1font", "Helvetica,BOLD,14"},
      {"panel6button1fg", WHITE},
      {"panel6button1bg", ORANGE},
      
      {"privacyNoteFont", "Helvetica,PLAIN,10"},
      {"privacyNoteColor", "0,0,0"},
      
      {"privacynotenumlines", "3"},
      
      {"privacyNote", "Privacy Note: Your responses are confidential and will only be used to enhance future communications with you regarding Sun solutions. We will not share any data collected from this form with anyone outside of Sun Microsystems without your consent. "},
      {"privacyNoteMoreInfo", "For more information, visit: http://www.vendor.example/privacy"}

   };

    /**
     * Return the contents array.
     */
    public Object[][] getContents() {
	// Returns the static array itself, not a copy, so every caller shares the same rows. Any write
	// into them is seen by every later reader of contents. ListResourceBundle reads this array
	// when it builds its key lookup, and a null key or value would throw NullPointerException at
	// that point.
	return contents;
    }
}
