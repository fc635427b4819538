/*
 * Supplies the English text for a registration form's user interface as a Java resource bundle:
 * field labels, choice entries, button captions, dialog titles, error and problem messages, and
 * the printed fax and mail instructions. Code looks strings up by key through the standard
 * ResourceBundle API, which fills its lookup table from the pairs that getContents returns. Some
 * values are keys in the same table, so a caller can resolve them in two steps. Field lengths and
 * the marital-choice switch are also stored as text, so callers have to convert them.
 */
package COM.sun.sunsoft.solregis.ListResourceBundle;

import java.util.ListResourceBundle;

// Implementation of ListResourceBundle to provide GUI widget labels
public class ERegRsrc extends ListResourceBundle {

    /**
     * ResourceBundle.getBundle creates bundle classes reflectively through a public no-argument
     * constructor, so this constructor must stay public and take no parameters. Any
     * locale-specific subclass found by the same base name would fall back to this bundle for keys
     * it does not define.
     */
    public ERegRsrc() {
    }

    /**
     * ListResourceBundle calls this when it builds its lookup table, which it does lazily on the
     * first key lookup. Each row must be a two-element array of a String key followed by its
     * value. A lookup for a key absent from every row ends in a MissingResourceException rather
     * than a null. If a key appeared twice, the later row would win.
     */
    public Object[][] getContents() {
	// Returns the shared static array itself, not a fresh copy, so every instance and every call
	// reads the same pairs.
	return contents;
    }

    /**
     * Every value is a String, so getString works for every key. The numbered keys map to further
     * keys rather than to display text. For example, getString("7") returns "CityState", and
     * getString("CityState") then returns "City"; "8" resolves through "ZipCountry" to "Zip", and
     * "9" through "PhoneFax" to "Phone". The length entries must be parsed before use as numbers:
     * "24" from cityLength becomes 24 through Integer.parseInt. The missing-field message is built
     * by appending errFldInst and the name entries, which supply their own line breaks. The
     * multi-line fax and mail entries are joined with + from literal pieces, so each is a single
     * compile-time constant string.
     */
    static final Object[][] contents = {
	
	// Field keys
	{"1", "FirstName"},
	{"2", "LastName"},
	{"6", "Address"},
	{"7", "CityState"},
	{"8", "ZipCountry"},
	{"9","PhoneFax"},
	
	{"CityState", "City"},
	{"ZipCountry", "Zip"},
	{"PhoneFax", "Phone"},
	
	// Field lengths
	{"cityLength", "24"},
	{"stateLength", "10"},
	{"zipLength", "15"},
	{"countryLength", "24"},
	
	// Set to "no" to leave out the marital status choice
	{"includeMaritalChoice", "yes"},
	
	// Gui labels
	{"prefixL", "Prefix:"},
	
	// Prefixes
	{"mr", "Mr."},
	{"ms", "Ms."},
	{"mrs", "Mrs."},
	{"miss", "Miss"},
	
	// Titles
	{"dr", "Dr."},
	{"prof", "Prof."},
	{"firstnameL", "First Name:"},
	{"lastnameL", "Last Name:"},
	{"roleL", "Primary Role:"},
	
	// Roles
	{"adsys", "Administer Systems"},
	{"devsw", "Develop Software"},
	{"pursw", "Make Software Purchase Decisions"},
	{"techstd", "Set Technology Standards"},
	{"recsw", "Evaluate & Recommend Software Purchases"},
	
	// Business types
	{"businessL", "Business:"},
	{"acct", "Accounting/Banking/Finance"},
	{"aero", "Aerospace"},
	{"comp", "Computers"},
	{"construc", "Construction"},
	{"edu", "Education/University"},
	{"elec", "Electronics"},
	{"gov", "Government"},
	{"graphics", "Graphics/Printing/Publishing"},
	{"health", "Health/Medical Services"},
	{"manufac", "Manufacturing/Industrial"},
	{"oil", "Oil and Gas/Petroleum"},
	{"retail", "Retail"},
	{"sec", "Securities"},
	{"sd", "Software Development"},
	{"si", "Systems Integration"},
	{"telecom", "Telecommunications"},
	{"util", "Transportation/Utilities"},
	{"wholesale", "Wholesale Trade"},
	
	// Other labels
	{"orgL", "Company:"},
	{"addressL", "Street Address:"},
	{"cityL", "City:"},
	{"stateL", "State/Province:"},
	{"postalL", "Zip/Postal Code:"},
	{"countryL", "Country:"},
	{"phoneL", "Area Code/Phone:"},
	{"emailL", "Email:"},
	{"purchaseL", "Purchased From:"},
	{"resell", "Reseller"},
	{"dist", "Distributor"},
	{"integ", "Integrator"},
	{"manuf", "Manufacturer"},
	{"sun", "Acme"},
	{"monthL", "Month:"},
	{"yearL", "Year:"},
	{"vendorL", "Vendor Name:"},
	{"instrucL", "If you have email, press 'Send by Email' to register automatically."},
	
	// Generic choices
	{"none", "None"},
	{"other", "Other"},
	{"unknown", "Unknown"},	

	// Buttons
	{"sendB", "Send by Email"},
	{"printB", "Print for Fax/Mail..."},
	{"previewB", "Preview..."},
	{"cancelB", "Cancel"},
	{"dlprintB", "Print"},	
	{"closeB", "Close"},
	
	// Dialog titles
	{"reqFieldT", "Registration: Required Fields"},
	{"mailProbT", "Registration: Email Problem"},
	{"saveProbT", "Registration: Could Not Save"},
	{"prntProbT", "Registration: Printing Problem"},
	{"previewT", "Solaris User Registration: Preview"},
	{"printT", "Registration: Print Form"},
	{"userIDProbT", "Solaris Solve: Access Problem"},

	// Missing field message
	{"errFldInst", "Information needed for registration is missing.\n\nPlease provide the following Information:\n\n"},

	// Names of missing fields
	{"firstnameM", "   First Name\n"},
	{"lastnameM", "   Last Name\n"},
	{"roleM", "   Job Function\n"},
	{"orgM", "   Organization\n"},
	{"address1M", "   Street Address\n"},
	{"cityM", "   City\n"},
	{"stateM", "   State/Province\n"},
	{"postalM", "   Zip/Postal Code\n"},
	{"countryM", "   Country\n"},
	{"phoneM", "   Area Code/Phone or Email"},
	{"faxM", "   Fax number"},
	{"contactM", "   Method of contact\n"},
	{"contactHowM", "   How may we contact you\n"},

	// Problem messages
	{"mailProb", "Unable to send your registration by email.\n\nContact your system administrator to determine\nif your email is configured appropriately, and try\nagain.\n\nAlternatively, print the completed registration\nand fax or mail the forms to the location shown\non the printout."},
	{"prntProb", "Unable to print your registration.\n\nContact your system administrator to determine\nif your printer is configured appropriately, and try\nagain.\n\nAlternatively, if you have email, press Send by Email.\n"},
	{"writProb", "Your registration succeeded, but the information\nyou entered will not be recalled when registering\nor updating your registration in the future.\n\nRegistration could not save your information to a file\nin your home directory. You may wish to contact your\nsystem administrator for help in resolving this problem.\n\nYou did successfully register."},
	
	{"mailHead", "We may not have received your registration.\n\nPlease check with your system administrator to confirm that\nyour email system is appropriately configured to send to\nan email address across the internet.\n\nAfter addressing this problem, you can run registration\nagain by typing solregis at any command line prompt. If\nyou are running CDE Motif, you can run registration by\ndouble-clicking on the Registration icon in the Desktop-Tools\nfolder located in the Application Manager.\n\nIf you are unable to send by email, please run registration\nand print the form to register by fax or postal mail.\n\nYour registration information is listed below.\n\n"},
	{"userIDProb", "Either you have not registered or User Registration was unable to read your registration information. You cannot access Solaris Solve until this problem is corrected.\n\nPlease register, or if you have already registered, contact your system administrator to determine if a registration file was created in your home directory."}, 
	{"na", "NA"},
	
	// Privacy pledge
	{"pledge1", "Acme Systems respects your desire for privacy. Data collected from this"},
	{"pledge2", "Solaris electronic registration form will not be given, sold or shared with"},
	{"pledge3", "organizations external to Acme. We will use this data to notify you of new"},
	{"pledge4", "releases and product updates to Solaris. If you do not want to be contacted,"},
	{"pledge5", "do not complete this registration process by clicking Cancel on the registration"},
	{"pledge6", "page. For more information regarding Acme's data privacy policy, please go to"},
	{"pledge7", "http://www.acme.example/privacy"},

	{"sendmsg", "The information below will be sent to Acme:"},
	{"print1", "Fax and mailing instructions"},
	{"print2", "will be printed along with"},
	{"print3", "the form."},
	{"printerL", "Printer:"},
	{"prntFilter", ""},

	// Instructions page for the printed form
	{"faxTitle1", "SOLARIS USER REGISTRATION: INSTRUCTIONS\n\n"},
	
	{"faxInst1", "Please mail or fax your registration page to the appropriate address\nor fax number listed below.\n\n(If you are faxing and are outside of the United States, please add\nadditional international dialing code(s) as appropriate for your location.)\n\n"},
	{"faxLabel", "Fax:\n"},
	
	{"faxNo", "In the Pacific Rim (including Japan):      (00)  555-0100\n" +
			"In the U.S. (and worldwide except Pacific Rim):\n" +
			"        U.S. Toll-free Fax:                (000) 555-0101\n" +
			"        Direct International Fax:          (000) 555-0102\n"},
	
	{"mailLabel", "Postal mail:\n"},
	
	{"mailAdd", "In the Pacific Rim (including Japan):\n"+
			"        Acme Systems\n"+
			"        ATTN: Solaris Product Registration\n"+
			"        Example Post Office\n"+
			"        P.O. Box 00\n"+
			"        Example City  000000\n" +
			"\n" +
			"In the U.S (and worldwide except Pacific Rim):\n"+
			"        Acme Systems\n"+
			"        ATTN: Solaris Product Registration\n"+
			"        P.O. Box 000000\n"+
			"        Exampletown, XX  00000-0000\n"+
			"        U.S.A.\n"},
	
	// Header and instructions for the registration page
	{"faxTitle2", "SOLARIS USER REGISTRATION                            "},
	{"faxInst2", "Please mail or fax this registration page to the appropriate address or\n"+
			"fax number listed on the instructions page.\n\n"+
			"Note: Please do not send a cover page if you are faxing this copy.\n"},
	
	
    };
}
