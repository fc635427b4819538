package COM.sun.sunsoft.solregis;

import java.util.ListResourceBundle;

/**
 * Swedish ("sv") variant of the ERegResources bundle. ResourceBundle.getBundle picks this class by
 * its name suffix when a Swedish locale is asked for. Any key not found here is looked up in the
 * parent bundles along the usual fallback chain. Keys must therefore be spelled exactly as the
 * screens ask for them. A misspelled key is not an error here: it only adds an unused entry and
 * leaves the real key to fall back or go missing.
 */
public class ERegResources_sv extends ListResourceBundle {
	
  /**
   * Colors are kept as plain "red,green,blue" strings, each part 0 to 255, not as Color objects,
   * because a resource value here is read as text. For example "250,155,8" means red 250, green
   * 155, blue 8. The constants exist so that one triple is shared by many keys. Changing a
   * constant recolors every panel entry that names it, not just one screen.
   */
  private static final String VIOLET    = "102,51,102";  // Violet.
  /**
   * Every panel's upper left box (panel1 to panel6) uses this value, so changing it changes all
   * six at once.
   */
  private static final String LTPURPLE  = "151,154,193"; // Mild Purple for borders.
  private static final String PURPLE    = "101,103,156"; // mild purple
  private static final String GREEN     = "0,102,102";   // mild green
  /**
   * Every button background in every panel uses this, with WHITE as the button text. It is also
   * the upper right box on panels 1 and 6.
   */
  private static final String ORANGE    = "250,155,8";   // Orange for buttons and boxes.
  private static final String BLUE      = "40,103,154";  // Grayish blue mild
  /**
   * Every panel background uses this, as does the text on every colored box and button.
   */
  private static final String WHITE     = "255,255,255"; // White
  /**
   * All three parts are 0. Used for text drawn straight on the white background (panel 3 and 4
   * banners, panel 5 labels and footers, the privacy note).
   */
  private static final String BLACK     = "0,0,0";       // Black

  /**
   * Each row is one key and one value, and every value here is a String. ListResourceBundle
   * rejects a null key or a null value with a NullPointerException when it builds its lookup
   * table. A duplicate key is not rejected; the later row silently replaces the earlier one. An
   * empty string ("") is a real value, used here for blank lines. It is not the same as a missing
   * key, which makes getString throw MissingResourceException.
   */
  static final Object[][] contents = {

	//========================================
	// GLOBAL variables not customize
	//========================================
	{ "info_name",            "Solaris Anv\u00e4ndarregistrering"},
	{ "info_version",         "version 1.0"},
	{ "solvesiteurl", "http://access.solregis.example/EReg/cgi-bin/" +
	                  "devisePassword.cgi?USERID=" },
	{ "solvesiteurl2", "http://portal.solregis.example/solarissolve" },
	{ "solregispath",          "/.solregis" },
	{ "disablefile",           "/disable" },
	
	//========================================
	// PANEL 1.  Welcome Panel - no entry required.
	//========================================
	
    { "panel1bg",         WHITE }, // panel background (usually white)
  
    // Upper Left Graphic
    { "panel1ulboxbg",     LTPURPLE },   // upper left box
  
    // Upper Right Box
    { "panel1urboxbg",     ORANGE },  // upper right box (behind text)
    { "panel1urboxtext",   WHITE  },  // color of text 
    { "panel1urboxfont",   "Helvetica,BOLD,35"  },  // font of text
    // Line #: 1
    { "panel1numurboxlines", "1"  },
    { "panel1urboxtext1",  "V\u00e4lkommen till" },

    // Center Box
    { "panel1cboxbg",      VIOLET },  // center box (behind text)
    { "panel1cboxtext",    WHITE  },  // color of text 
    { "panel1cboxfont",    "Helvetica,BOLD,12" }, // font of text
    // Lines #: 11
    { "panel1numcboxlines", "11" },
    { "panel1cboxtext1",   "Om du registrerar dig nu f\u00e5r du omedelbart tillg\u00e5ng till Solaris Solve," },
    { "panel1cboxtext2",   "som \u00e4r en exklusiv webbplats med information f\u00f6r" },
    { "panel1cboxtext3",   "Solaris-anv\u00e4ndare." },
    { "panel1cboxtext4",   "" },
	
    { "panel1cboxtext5",   "N\u00e4r du har registrerat dig kan du anv\u00e4nda valfri webbl\u00e4sare att h\u00e4mta" },
    { "panel1cboxtext6",   "" },
    { "panel1cboxtext7",   "* Sent tillkomna nyheter" },
    { "panel1cboxtext8",   "* H\u00e4mta produkter" },
    { "panel1cboxtext9",   "* Installations- och konfigurationshj\u00e4lp" },
    { "panel1cboxtext10",   "* Produktinformation" },
    { "panel1cboxtext11",   "* Och mycket mera..." },
  
    // Banner
    { "panel1bannertext",  BLUE  },  // color of text
    { "panel1bannerfont",  "Helvetica,BOLD,18"  },  // font of text
    // Lines #: 1
    { "panel1numbannerlines", "1" },
    { "panel1bannertext1", "Solaris Anv\u00e4ndarregistrering" },

    // Button 1
    { "panel1button1",     "Registrera" },
    { "panel1button1font", "Helvetica,BOLD,14" },     // button 1 text font
    { "panel1button1fg",   WHITE    },     // foreground color
    { "panel1button1bg",   ORANGE  },     // background color
  
    // Button 2
    { "panel1button2",     "Mer information" },
    { "panel1button2font", "Helvetica,BOLD,14" },     // button 2 text font
    { "panel1button2fg",   WHITE    },     // foreground color
    { "panel1button2bg",   ORANGE  },     // background color
	
	//========================================
	// PANEL 2.  Why register?
	//========================================
	
    { "panel2bg",         WHITE }, // panel background (usually white)
  
    // Upper Left Graphic
    { "panel2ulboxbg",     LTPURPLE },   // upper left box
  
    // Upper Right Box
    { "panel2urboxbg",     BLUE },  // upper right box (behind text)
    { "panel2urboxtext",   WHITE  },  // color of text 
    { "panel2urboxfont",   "Helvetica,BOLD,25"  },  // font of text
    // Line #: 1
    { "panel2numurboxlines", "1"  },
    { "panel2urboxtext1",  "Varf\u00f6r ska du registrera dig?" },

    // Center Box
    { "panel2cboxbg",      BLUE },  // center box (behind text)
    { "panel2cboxtext",    WHITE  },  // color of text 
    { "panel2cboxfont",    "Helvetica,BOLD,16" }, // font of text
    // Lines #: 12
    { "panel2numcboxlines", "12" },
    { "panel2cboxtext1",   "* Registrera dig nu s\u00e5 att du f\u00e5r ut s\u00e5 mycket som m\u00f6jligt fr\u00e5n dina" },
    { "panel2cboxtext2",   "Sun-produkter med Solaris Solve, som \u00e4r en exklusiv plats men nyheter." },
    { "panel2cboxtext3",   "teknisk information och programvara." },
    { "panel2cboxtext4",   "" },
	
    { "panel2cboxtext5",   "* om du inte har tid just nu v\u00e4ljer du \"Registrera" },
    { "panel2cboxtext6",   "senare\". Men varf\u00f6r v\u00e4nta?" },
    { "panel2cboxtext7",   "" },
    { "panel2cboxtext8",   "* Ta dig tid i ett par minuter s\u00e5 att vi" },
    { "panel2cboxtext9",   "kan g\u00f6ra arbetet l\u00e4ttare." },
    { "panel2cboxtext10",   "" },
    { "panel2cboxtext11",   "" },
    { "panel2cboxtext12",  "Solaris Solve \u00e4r v\u00e5rt s\u00e4tt att s\u00e4ga tack!" },
  
    // Banner
    { "panel2bannertext",  BLUE  },  // color of text
    { "panel2bannerfont",  "Helvetica,BOLD,20"  },  // font of text
    // Lines #: 2
    { "panel2numbannerlines", "2" },
    { "panel2bannertext1", "Vi vill erbuda dig en exklusiv resurs:" },
    { "panel2bannertext2", "Solaris Solve:" },

    // Button 1
    { "panel2button1",     "Registrera nu" },
    { "panel2button1font", "Helvetica,BOLD,14" },     // button 1 text font
    { "panel2button1fg",   WHITE    },     // foreground color
    { "panel2button1bg",   ORANGE  },     // background color

    // Button 2
    { "panel2button2",     "Registrera senare" },
    { "panel2button2font", "Helvetica,BOLD,14" },     // button 2 text font
    { "panel2button2fg",   WHITE    },     // foreground color
    { "panel2button2bg",   ORANGE  },     // background color

    // Button 3
    { "panel2button3",     "Registrera aldrig" },
    { "panel2button3font", "Helvetica,BOLD,14" },     // button 3 text font
    { "panel2button3fg",   WHITE    },     // foreground color
    { "panel2button3bg",   ORANGE  },     // background color
  	
  	//========================================
  	// PANEL 3.  Are you sure?
  	//========================================
	
    { "panel3bg",         WHITE }, // panel background (usually white)
  
    // Upper Left Graphic
    { "panel3ulboxbg",     LTPURPLE },   // upper left box
  
    // Upper Right Box
	// none...
  
    // Center Box
    { "panel3cboxbg",      PURPLE },  // center box (behind text)
    { "panel3cboxtext",    WHITE  },  // color of text 
    { "panel3cboxfont",    "Helvetica,BOLD,12" }, // font of text
    // Lines #: 14
    { "panel3numcboxlines", "14" },
    { "panel3cboxtext1",   "Om du inte har tid just nu v\u00e4ljer du" },
    { "panel3cboxtext2",   "\"Registrera senare\"" },
    { "panel3cboxtext3",   "" },
    { "panel3cboxtext4",   "" },
    
    { "panel3cboxtext5",   "Om du v\u00e4ljer \"Registrera Aldrig\" m\u00e5ste du" },
    { "panel3cboxtext6",   "starta om det h\u00e4r registreringsprogrammet senare n\u00e4r du" },
    { "panel3cboxtext7",   "beslutar dig f\u00f6r att du beh\u00f6ver nya viktiga uppdateringar" },
    { "panel3cboxtext8",   "och information Om Solaris." },
	{ "panel3cboxtext9",   "" },
	{ "panel3cboxtext10",   "Innan du klickar p\u00e5 den knappen b\u00f6r du" },
	{ "panel3cboxtext11",   "skriva ner f\u00f6ljande instruktioner:" },
	{ "panel3cboxtext12",   "" },
    { "panel3cboxtext13",   "     Skriv \"/usr/dt/bin/solregis\"" },
    { "panel3cboxtext14",   "     p\u00e5 kommandoraden f\u00f6r att starta om registreringen." },
	
    // Banner
    { "panel3bannertext",  BLACK },  // color of text
    { "panel3bannerfont",  "Helvetica,BOLD,22"  },  // font of text
    // Lines #: 1
    { "panel3numbannerlines", "1" },
    { "panel3bannertext1", "Vill du inte registrera dig?" },

    // Button 1
    { "panel3button1",     "Registrera nu" },
    { "panel3button1font", "Helvetica,BOLD,14" },     // button 1 text font
    { "panel3button1fg",   WHITE    },     // foreground color
    { "panel3button1bg",   ORANGE  },     // background color

    // Button 2
    { "panel3button2",     "Registrera aldrig" },
    { "panel3button2font", "Helvetica,BOLD,14" },     // button 2 text font
    { "panel3button2fg",   WHITE    },     // foreground color
    { "panel3button2bg",   ORANGE  },     // background color

    // Button 3
    { "panel3button3",     "Registrera senare" },
    { "panel3button3font", "Helvetica,BOLD,14" },     // button 3 text font
    { "panel3button3fg",   WHITE    },     // foreground color
    { "panel3button3bg",   ORANGE  },     // background color
  	
  	//========================================
  	// PANEL 4.   Closing
  	//========================================
	
    { "panel4bg",         WHITE }, // panel background (usually white)
  
    // Upper Left Graphic
    { "panel4ulboxbg",     LTPURPLE },   // upper left box
  
    // Upper Right Box
    { "panel4urboxbg",     GREEN },  // upper right box (behind text)
    { "panel4urboxtext",   WHITE  },  // color of text 
    { "panel4urboxfont",   "Helvetica,BOLD,35"  },  // font of text
    // Line #: 2
    { "panel4numurboxlines", "2"  },
    { "panel4urboxtext1",  "Solaris" },
    { "panel4urboxtext2",  "Anv\u00e4ndarregistrering" },
  
    // Center Box - Intro
    { "panel4cboxbg",      GREEN },  // center box (behind text)
    { "panel4cboxtext",    WHITE  },  // color of text 
    { "panel4cboxfont",    "Helvetica,BOLD,13" }, // font of text
    // Lines #: 1
    { "panel4numcboxlines", "1" },
    { "panel4cboxtext1",   "Du m\u00e5ste ha Internet-\u00e5tkomst f\u00f6r att kunna se den h\u00e4r platsen." },

    // Center Box - Closing
    { "panel4bcboxbg",      GREEN },  // center box (behind text)
    { "panel4bcboxtext",    WHITE  },  // color of text 
    { "panel4bcboxfont",    "Helvetica,BOLD,13" }, // font of text
    // Lines #: 2
    { "panel4bnumcboxlines", "2" },
    { "panel4bcboxtext1",   "Om du har tappat bort din inloggnings-/" },
    { "panel4bcboxtext2",   "l\u00f6senordsinformation skickar du e-post till: help@solregis.example" },
	
    // Banner
    { "panel4bannertext",  BLACK },  // color of text
    { "panel4bannerfont",  "Helvetica,BOLD,16"  },  // font of text
    // Lines #: 5
    { "panel4numbannerlines", "5" },
    { "panel4bannertext1", "Du \u00e4r nu registrerad som en Solaris-anv\u00e4ndare!" },
    { "panel4bannertext2", "" },
    { "panel4bannertext3", "Klicka p\u00e5 knappen nedan s\u00e5 skapas ditt unika" },
	{ "panel4bannertext4", "inloggningsnamn och l\u00f6senord. N\u00e4r du \u00e4r f\u00e4rdig med detta \u00e4r du" },
	{ "panel4bannertext5", "f\u00e4rdig och kan anv\u00e4nda Solaris Solve." },
	
	// Closing Banner
    { "panel4bbannertext",  BLACK },  // color of text
    { "panel4bbannerfont",  "Helvetica,BOLD,16"  },  // font of text
    // Lines #: 3
    { "panel4bnumbannerlines", "3" },
    { "panel4bbannertext1", "Tack f\u00f6r att du uppdatera din Solaris-anv\u00e4ndarinformation!" },
    { "panel4bbannertext2", "" },
    { "panel4bbannertext3", "Om du vill n\u00e5 Solaris Solve klickar du helt enkelt p\u00e5 knappen nedan." },
	
	//========================================
	// PANEL 5.   Registration Information
	//========================================
	
    { "panel5bg",         WHITE }, // panel background (usually white)
  
    // Upper Left Graphic
    { "panel5ulboxbg",     LTPURPLE },   // upper left box
  
    // Upper Right Box
    { "panel5urboxbg",     GREEN },  // upper right box (behind text)
    { "panel5urboxtext",   WHITE  },  // color of text 
    { "panel5urboxfont",   "Helvetica,BOLD,18"  },  // font of text
    // Line #: 1
    { "panel5numurboxlines", "1"  },
    { "panel5urboxtext1",  "Solaris Anv\u00e4ndarregistrering" },
	{ "panel5urboxtext2",  "Anv\u00e4ndarregistrering" },
	
    // Center Box
    { "panel5cboxtext",    BLACK  },  // color of text 
    { "panel5cboxfont",    "Helvetica,NORMAL,12" },
    { "panel5cboxlabelfont", "Helvetica,BOLD,14" },
    { "panel5cboxheight", "32" },
    // Lines #: 18
    { "panel5numcboxlines", "18" },
    { "panel5cboxtext1",   "Prefix:" },
    { "panel5cboxtext2",   "F\u00f6rnamn:" },
    { "panel5cboxtext3",   "Efternamn:" },
    { "panel5cboxtext4",   "Titel:" },
    { "panel5cboxtext5",   "Bransch:" },
    { "panel5cboxtext6",   "F\u00f6retagets namn:" },
    { "panel5cboxtext7",   "Gatuadress:" },
    { "panel5cboxtext8",   "Ort:" },
    { "panel5cboxtext9",   "Delstat/provins:" },
    { "panel5cboxtext10",   "Postnummer:" },
    { "panel5cboxtext11",   "Land:" },
    { "panel5cboxtext12",   "Telefon:" },
    { "panel5cboxtext13",   "Fax:" },
    { "panel5cboxtext14",   "E-post:" },
    { "panel5cboxtext15",   "Ink\u00f6pt fr\u00e5n:" },
    { "panel5cboxtext16",   "M\u00e5nad:" },
    { "panel5cboxtext17",   "\u00c5r:" },
    { "panel5cboxtext18",   "Leverant\u00f6rens namn:" },
    { "panel5cboxtext19",   "F\u00e5r vi kontakta dig med ytterligare information?" },
    { "panel5cboxtext20",   "Om ja, hur vill du bli kontaktad? (Markera de alternativ som st\u00e4mmer.)" },

    // List of Prefixes
    { "panel5numprefixes", "7" },
    { "panel5prefix1",   "Ingen" },
    { "panel5prefix2",   "Herr" },
    { "panel5prefix3",   "Fr" },
    { "panel5prefix4",   "Fru" },
    { "panel5prefix5",   "Fr\u00f6ken" },
    { "panel5prefix6",   "Dr" },
    { "panel5prefix7",   "Prof" },

    // List of Sun Contact Choices
	{ "panel5numContactChoices", "3" },
	{ "panel5contactChoice1", "Ja, Sun f\u00e5r kontakta mig." },
	{ "panel5contactChoice2", "Ja, Sun och deras samarbetspartners f\u00e5r kontakta mig." },
	{ "panel5contactChoice3", "Nej, jag vill inte bli kontaktad av n\u00e5gon." },

    // List of Sun Contact How Choices
	{ "panel5contactHowChoices", "4" },
	{ "panel5contactEmail", "E-post" },
	{ "panel5contactFax", "Fax" },
	{ "panel5contactMail", "Brev" },
	{ "panel5contactPhone", "Telefon" },
    
    // List of Roles
    { "panel5numroles", "11" },
    { "panel5role1",   "Verkst\u00e4llande - CEO/VP/Direkt\u00f6r" },
    { "panel5role2",   "IS/IT Verkst\u00e4llande - CIO/VP/chef" },
    { "panel5role3",   "IS/IT/n\u00e4tverkschef/systemadministrat\u00f6r" },
    { "panel5role4",   "PC-chef/-administrat\u00f6r" },
    { "panel5role5",   "Ingenj\u00f6r" },
    { "panel5role6",   "Utvecklare/programmerare" },
    { "panel5role7",   "Webmaster/administrat\u00f6r" },
    { "panel5role8",   "Systemintegrerare" },
    { "panel5role9",   "Avdelningschef" },
    { "panel5role10",   "Marknadsf\u00f6ring/S\u00e4ljare" },
    { "panel5role11",   "Annat s\u00e4tt" },
    
    // List of Businesses
    { "panel5numbusinesses", "19" },
    { "panel5business1",   "Rymden" },
    { "panel5business2",   "Arkitektur" },
    { "panel5business3",   "Automatik" },
    { "panel5business4",   "Konstruktion" },
    { "panel5business5",   "Konsult" },
    { "panel5business6",   "Utbildning" },
    { "panel5business7",   "Finans/Bank" },
    { "panel5business8",   "Myndighet - Statlig/lokal" },
    { "panel5business9",   "Myndighet - Federal" },
    { "panel5business10",   "H\u00e4lsa/medicin" },
    { "panel5business11",   "F\u00f6rs\u00e4kring/Fastigheter" },
    { "panel5business12",   "Tillverkning - Datorer" },
    { "panel5business13",   "Tillverkning - Ej datorer" },
    { "panel5business14",   "Media/marknadsf\u00f6ring/reklam/underh\u00e5llning" },
    { "panel5business15",   "Olja/gas/petroleum" },
    { "panel5business16",   "Publicering/tryckning/grafik" },
    { "panel5business17",   "Detaljhande/grossist" },
    { "panel5business18",   "Telekommunikation" },
    { "panel5business19",   "Annat" },

    // List of Purchasing Groups
    { "panel5numpurchasefroms", "7" },
    { "panel5purchasefrom1",   "Ok\u00e4nd" },
    { "panel5purchasefrom2",   "\u00c5terf\u00f6rs\u00e4ljare" },
    { "panel5purchasefrom3",   "Distribut\u00f6r" },
    { "panel5purchasefrom4",   "Integrerare" },
    { "panel5purchasefrom5",   "Tillverkare" },
    { "panel5purchasefrom6",   "Sun" },
    { "panel5purchasefrom7",   "Annat" },

    // List of Months
    { "panel5nummonths", "13" },
    { "panel5month1",   "Ok\u00e4nd" },
    { "panel5month2",   "1" },
    { "panel5month3",   "2" },
    { "panel5month4",   "3" },
    { "panel5month5",   "4" },
    { "panel5month6",   "5" },
    { "panel5month7",   "6" },
    { "panel5month8",   "7" },
    { "panel5month9",   "8" },
    { "panel5month10",   "9" },
    { "panel5month11",   "10" },
    { "panel5month12",   "11" },
    { "panel5month13",   "12" },

    // List of Years
    { "panel5numyears", "6" },
    { "panel5year1",   "Ok\u00e4nd" },
    { "panel5year2",   "2000" },
    { "panel5year3",   "2001" },
    { "panel5year4",   "2002" },
    { "panel5year5",   "2003" },
    { "panel5year6",   "2004" },
    			
    // Footer 1st part
    { "panel5footertext",    BLACK },  // color of text
    { "panel5footerfont",  "Helvetica,BOLD,12"  },  // font of text
    // Lines #: 2
    { "panel5numfooterlines", "2" },
    { "panel5footertext1", "Om du har e-post kan du registrera dig automatiskt genom att" },
	{ "panel5footertext2", "klicka p\u00e5 knappen Skicka via e-post." },
	
    // Footer 2nd part
    { "panel5bfootertext",    BLACK },  // color of text
    { "panel5bfooterfont",  "Helvetica,BOLD,12"  },  // font of text
    // Lines #: 2
    { "panel5bnumfooterlines", "2" },
    { "panel5bfootertext1", "N\u00e4r du har granskat registreringsinformationen" },
	{ "panel5bfootertext2", "klickar du p\u00e5 l\u00e4mplig knapp s\u00e5 registreras du automatiskt." },
	
    // Button 1
    { "panel5button1",     "Skicka via e-post" },
    { "panel5button1font", "Helvetica,BOLD,12" },     // button 1 text font
    { "panel5button1fg",   WHITE    },     // foreground color
    { "panel5button1bg",   ORANGE  },     // background color
  
    // Button 2
    { "panel5button2",     "Skriv ut f\u00f6r fax/post" },
    { "panel5button2font", "Helvetica,BOLD,12" },     // button 2 text font
    { "panel5button2fg",   WHITE    },     // foreground color
    { "panel5button2bg",   ORANGE  },     // background color
  
    // Button 3
    { "panel5button3",     "F\u00f6rhandsgranska" },
    { "panel5button3font", "Helvetica,BOLD,12" },     // button 3 text font
    { "panel5button3fg",   WHITE    },     // foreground color
    { "panel5button3bg",   ORANGE  },     // background color
  
    // Button 4
    { "panel5button4",     "Avbryt" },
    { "panel5button4font", "Helvetica,BOLD,12" },     // button 4 text font
    { "panel5button4fg",   WHITE    },     // foreground color
    { "panel5button4bg",   ORANGE  },     // background color
  	
	
	
	//========================================
	// PANEL 6 -  update dialog
	//========================================
	
    { "panel6bg",           WHITE }, // panel background (usually white)
  
    // Upper Left Graphic
    { "panel6ulboxbg",     LTPURPLE },   // upper left box
  
    // Upper Right Box
    { "panel6urboxbg",     ORANGE },  // upper right box (behind text)
    { "panel6urboxtext",   WHITE  },  // color of text 
    { "panel6urboxfont",   "Helvetica,BOLD,20"  },  // font of text
    // Line #: 1
    { "panel6numurboxlines", "1"  },
    { "panel6urboxtext1",  "V\u00e4lkommen tillbaka till" },

    // Center Box
    { "panel6cboxbg",      VIOLET },  // center box (behind text)
    { "panel6cboxtext",    WHITE  },  // color of text 
    { "panel6cboxfont",    "Helvetica,BOLD,12" }, // font of text
    // Lines #: 11
    { "panel6numcboxlines", "11" },
    { "panel6cboxtext1",   "\u00c4gna n\u00e5gra minuter \u00e5t att granska och uppdatera din" },
    { "panel6cboxtext2",   "Solaris-anv\u00e4ndarinformation" },
    { "panel6cboxtext3",   "" },
    { "panel6cboxtext4",   "Om du uppdaterar din registreringsinformation" },
    { "panel6cboxtext5",   "f\u00e5r du \u00e4ven forts\u00e4ttningsvis f\u00e5r tillg\u00e5ng till" },
    { "panel6cboxtext6",   "" },
    { "panel6cboxtext7",   "* Sent tillkomna nyheter" },
    { "panel6cboxtext8",   "* H\u00e4mta produkter" },
    { "panel6cboxtext9",   "* Installations- och konfigurationshj\u00e4lp" },
    { "panel6cboxtext10",   "* Produktinformation" },
    { "panel6cboxtext11",   "* Och mycket mera..." },

    // Banner
    { "panel6bannertext",  BLUE  },  // color of text
    { "panel6bannerfont",  "Helvetica,BOLD,18"  },  // font of text
    // Lines #: 1
    { "panel6numbannerlines", "1" },
    { "panel6bannertext1", "Solaris Anv\u00e4ndarregistrering" },

    // Button 1
    { "panel6button1",     "Klicka h\u00e4r" },
    { "panel6button1font", "Helvetica,BOLD,14" },     // button 1 text font
    { "panel6button1fg",   WHITE    },     // foreground color
    { "panel6button1bg",   ORANGE  },     // background color
	
	//========================================
	// PRIVACY NOTICES
	//========================================
	
	{ "privacyNoteFont", "Helvetica,NORMAL,12" },
	{ "privacyNoteColor", BLACK },
	
	// PANEL 5 PRIVACY NOTE
	{ "privacynotenumlines", "3" },
	{ "privacyNote", "Obs! Dina svar behandlas konfidentiellt och de anv\u00e4nds endast f\u00f6r att f\u00f6renkla vidare kommunikation med dig ang\u00e5ende Suns l\u00f6sningar. Utan ditt godk\u00e4nnande vidarebefordrar vi inte information som samlas in via det h\u00e4r formul\u00e4ret till andra organisationer eller f\u00f6retag. " },
	{ "privacyNoteMoreInfo", "Mer information finns p\u00e5 http://www.solregis.example/privacy" }


  };
  
  /**
   * Called by ListResourceBundle the first time a key is looked up or the keys are listed. It
   * copies the pairs into its own table, so changes made to this array after that first lookup are
   * not seen by the bundle.
   */
  public Object[][] getContents(){
    // Returns the same static array on every call, shared by every instance of this class.
    return contents;
  }
  
}
