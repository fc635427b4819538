package COM.sun.sunsoft.solregis;

import java.util.ListResourceBundle;

/**
 * Swedish variant of the ERegResources bundle. ResourceBundle.getBundle selects it through the _sv
 * suffix for a Swedish locale. Any key missing from contents is looked up in the parent bundle
 * instead. Key names must match the other locale variants exactly. Otherwise a lookup here falls
 * through to the parent's text, or throws MissingResourceException if no bundle in the chain has
 * the key.
 */
public class ERegResources_sv extends ListResourceBundle {
	/**
	 * Each color is three comma-separated integers from 0 to 255 (WHITE is 255,255,255, BLACK is
	 * 0,0,0). They are compile-time constants shared by many panel entries, so changing one value
	 * recolors every entry that names it.
	 */
	private static final String VIOLET="102,51,102";		// Color codes for
	private static final String LTPURPLE="151,154,193";		// Ereg color scheme
	private static final String PURPLE="101,103,156";
	private static final String GREEN="0,102,102";
	private static final String ORANGE="250,155,8";
	private static final String BLUE="40,103,154";
	private static final String WHITE="255,255,255";
	private static final String BLACK="0,0,0";

	/**
	 * Each row is a {key, value} pair. ListResourceBundle copies the rows into its lookup table on
	 * first use. A null key or value makes that load throw NullPointerException, and a key listed
	 * twice keeps the later value. Every value here is a String, including colors, fonts and
	 * counts, so all come back through getString and any numeric use needs parsing. Count keys
	 * such as panel1numcboxlines hold their total as a decimal string ("12"). Numbered keys start
	 * at 1 (panel1cboxtext1 to panel1cboxtext12). An empty-string entry still fills its numbered
	 * slot as a blank line: panel1 counts 12 center lines, two of them empty. Deleting such an
	 * entry instead of keeping it empty would leave a gap in the numbering. Fonts are
	 * "family,STYLE,size" triples, so Helvetica,BOLD,35 is bold Helvetica at size 35. The month
	 * and year lists put "Okänd" in slot 1, which shifts every real value up by one. Month N sits
	 * at key panel5month(N+1), giving 13 entries, and the years 2000 to 2004 fill slots 2 to 6 of
	 * 6.
	 */
	static final Object[][] contents = {
		{ "info_name", "Solaris Användarregistrering" },
		{ "info_version", "version 1.0" },
		{ "solvesiteurl", "http://access.registration.example/EReg/cgi-bin/devisePassword.cgi?USERID=" },
		{ "solvesiteurl2", "http://devportal.example/solve" },
		{ "solregispath", "/.solregis" },
		{ "disablefile", "/disable" },
		// Main Panel 1
		{ "panel1bg", WHITE },				// Background color
		{ "panel1ulboxbg", LTPURPLE },			// Upper left box background color
		{ "panel1urboxbg", ORANGE },			// Upper background color
		{ "panel1urboxtext", WHITE },			// Upper text color
		{ "panel1urboxfont", "Helvetica,BOLD,35" },	// Upper text font
		{ "panel1numurboxlines", "1" },			// Number of upper text lines
		{ "panel1urboxtext1", "Välkommen till" },
		{ "panel1cboxbg", VIOLET },			// Center background color
		{ "panel1cboxtext", WHITE },			// Center text color
		{ "panel1cboxfont", "Helvetica,BOLD,12" },	// Center text font
		{ "panel1numcboxlines", "12" },			// Number of center text lines
		{ "panel1cboxtext1", "Om du registrerar dig nu får du omedelbart tillgång till Solaris Solve," },
		{ "panel1cboxtext2", "som är en exklusiv webbplats med information för" },
		{ "panel1cboxtext3", "Solaris-användare." },
		{ "panel1cboxtext4", "" },
		{ "panel1cboxtext5", "När du har registrerat dig kan du använda valfri webbläsare att hämta" },
		{ "panel1cboxtext6", "" },
		{ "panel1cboxtext7", "* Underhållsuppdateringar" },
		{ "panel1cboxtext8", "* Sent tillkomna nyheter" },
		{ "panel1cboxtext9", "* Hämta produkter" },
		{ "panel1cboxtext10", "* Installations- och konfigurationshjälp" },
		{ "panel1cboxtext11", "* Produktinformation" },
		{ "panel1cboxtext12", "* Och mycket mera..." },
		{ "panel1bannertext", BLUE },			// Banner text color
		{ "panel1bannerfont", "Helvetica,BOLD,18" },	// Banner text font
		{ "panel1numbannerlines", "1" },		// Number of banner text lines
		{ "panel1bannertext1", "Solaris Användarregistrering" },
		{ "panel1button1", "Registrera" },		// Button 1 label
		{ "panel1button1font", "Helvetica,BOLD,14" },	// Button 1 font
		{ "panel1button1fg", WHITE },			// Button 1 text color
		{ "panel1button1bg", ORANGE },			// Button 1 background color
		{ "panel1button2", "Mer information" },		// Button 2 label
		{ "panel1button2font", "Helvetica,BOLD,14" },	// Button 2 font
		{ "panel1button2fg", WHITE },			// Button 2 text color
		{ "panel1button2bg", ORANGE },			// Button 2 backgound color
		// Main Panel 2
		{ "panel2bg", WHITE },				// Background color
		{ "panel2ulboxbg", LTPURPLE },			// Upper left box background color
		{ "panel2urboxbg", BLUE },			// Upper background color
		{ "panel2urboxtext", WHITE },			// Upper text color
		{ "panel2urboxfont", "Helvetica,BOLD,35" },	// Upper text font
		{ "panel2numurboxlines", "1" },			// Number of upper text lines
		{ "panel2urboxtext1", "Varför ska du registrera dig?" },
		{ "panel2cboxbg", BLUE },			// Center background color
		{ "panel2cboxtext", WHITE },			// Center text color
		{ "panel2cboxfont", "Helvetica,BOLD,16" },	// Center text font
		{ "panel2numcboxlines", "12" },			// Number of center text lines
		{ "panel2cboxtext1", "* Registrera dig nu så att du får ut så mycket som möjligt från dina Sun-produkter" },
		{ "panel2cboxtext2", "med Solaris Solve, som är en exklusiv plats men nyheter" },
		{ "panel2cboxtext3", "teknisk information och programvara." },
		{ "panel2cboxtext4", "" },
		{ "panel2cboxtext5", "* Om du inte har tid just nu väljer du \"Registrera" },
		{ "panel2cboxtext6", "senare\". Men varför vänta?" },
		{ "panel2cboxtext7", "" },
		{ "panel2cboxtext8", "* Ta dig tid i ett par minuter så att vi" },
		{ "panel2cboxtext9", "kan göra arbetet lättare." },
		{ "panel2cboxtext10", "" },
		{ "panel2cboxtext11", "" },
		{ "panel2cboxtext12", "Solaris Solve är vårt sätt att säga tack!" },
		{ "panel2bannertext", BLUE },			// Banner text color
		{ "panel2bannerfont", "Helvetica,BOLD,20" },	// Banner text font
		{ "panel2numbannerlines", "2" },		// Number of banner text lines
		{ "panel2bannertext1", "Vi vill erbuda dig en exklusiv resurs:" },
		{ "panel2bannertext2", "Solaris Solve:" },
		{ "panel2button1", "Registrera nu" },		// Button 1 label
		{ "panel2button1font", "Helvetica,BOLD,14" },	// Button 1 font
		{ "panel2button1fg", WHITE },			// Button 1 text color
		{ "panel2button1bg", ORANGE },			// Button 1 background color
		{ "panel2button2", "Registrera senare" },	// Button 2 label
		{ "panel2button2font", "Helvetica,BOLD,14" },	// Button 2 font
		{ "panel2button2fg", WHITE },			// Button 2 text color
		{ "panel2button2bg", ORANGE },			// Button 2 backgound color
		{ "panel2button3", "Registrera aldrig" },	// Button 3 label
		{ "panel2button3font", "Helvetica,BOLD,14" },	// Button 3 font
		{ "panel2button3fg", WHITE },			// Button 3 text color
		{ "panel2button3bg", ORANGE },			// Button 3 background color
		// Main Panel 3 
		{ "panel3bg", WHITE },				// Background color
		{ "panel3ulboxbg", LTPURPLE },			// Upper left box background color
		{ "panel3cboxbg", PURPLE },			// Center background color
		{ "panel3cboxtext", WHITE },			// Center text color
		{ "panel3cboxfont", "Helvetica,BOLD,12" },	// Center text font
		{ "panel3numcboxlines", "14" },			// Number of center text lines
		{ "panel3cboxtext1", "Om du inte har tid just nu väljer du" },
		{ "panel3cboxtext2", "\"Registrera senare\"" },
		{ "panel3cboxtext3", "" },
		{ "panel3cboxtext4", "" },
		{ "panel3cboxtext5", "Om du väljer \"Registrera Aldrig\" måste du" },
		{ "panel3cboxtext6", "starta om det här registreringsprogrammet senare när du" },
		{ "panel3cboxtext7", "beslutar dig för att du behöver nya viktiga uppdateringar" },
		{ "panel3cboxtext8", "och information Om Solaris." },
		{ "panel3cboxtext9", "" },
		{ "panel3cboxtext10", "Innan du klickar på den knappen bör du" },
		{ "panel3cboxtext11", "skriva ner följande instruktioner:" },
		{ "panel3cboxtext12", "" },
		{ "panel3cboxtext13", "     Skriv \"/usr/dt/bin/solregis\"" },
		{ "panel3cboxtext14", "     på kommandoraden för att starta om registreringen." },
		{ "panel3bannertext", BLACK },			// Banner text color
		{ "panel3bannerfont", "Helvetica,BOLD,22" },	// Banner text font
		{ "panel3numbannerlines", "1" },		// Number of banner text lines
		{ "panel3bannertext1", "Vill du inte registrera dig?" },
		{ "panel3button1", "Registrera nu" },		// Button 1 label
		{ "panel3button1font", "Helvetica,BOLD,14" },	// Button 1 font
		{ "panel3button1fg", WHITE },			// Button 1 text color
		{ "panel3button1bg", ORANGE },			// Button 1 background color
		{ "panel3button2", "Registrera aldrig" },	// Button 2 label
		{ "panel3button2font", "Helvetica,BOLD,14" },	// Button 2 font
		{ "panel3button2fg", WHITE },			// Button 2 text color
		{ "panel3button2bg", ORANGE },			// Button 2 backgound color
		{ "panel3button3", "Registrera senare" },	// Button 3 label
		{ "panel3button3font", "Helvetica,BOLD,14" },	// Button 3 font
		{ "panel3button3fg", WHITE },			// Button 3 text color
		{ "panel3button3bg", ORANGE },			// Button 3 background color
		// Main Panel 4
		{ "panel4bg", WHITE },				// Background color
		{ "panel4ulboxbg", LTPURPLE },			// Upper left box background color
		{ "panel4urboxbg", GREEN },			// Upper background color
		{ "panel4urboxtext", WHITE },			// Upper text color
		{ "panel4urboxfont", "Helvetica,BOLD,35" },	// Upper text font
		{ "panel4numurboxlines", "2" },			// Number of upper text lines
		{ "panel4urboxtext1", "Solaris" },
		{ "panel4urboxtext2", "Användarregistrering" },
		{ "panel4cboxbg", GREEN },			// Center background color
		{ "panel4cboxtext", WHITE },			// Center text color
		{ "panel4cboxfont", "Helvetica,BOLD,13" },	// Center text font
		{ "panel4numcboxlines", "1" },			// Number of center text lines
		{ "panel4cboxtext1", "Du måste ha Internet-åtkomst för att kunna se den här platsen." },
		{ "panel4bcboxbg", GREEN },			// Center background color
		{ "panel4bcboxtext", WHITE },			// Center text color
		{ "panel4bcboxfont", "Helvetica,BOLD,13" },	// Center text font
		{ "panel4bnumcboxlines", "2" },			// Number of center text lines
		{ "panel4bcboxtext1", "Om du har tappat bort din inloggnings-/" },
		{ "panel4bcboxtext2", "lösenordsinformation skickar du e-post till: support@devportal.example" },
		{ "panel4bannertext", BLACK },			// Banner text color
		{ "panel4bannerfont", "Helvetica,BOLD,16" },	// Banner text font
		{ "panel4numbannerlines", "5" },		// Number of banner text lines
		{ "panel4bannertext1", "Du är nu registrerad som en Solaris-användare!" },
		{ "panel4bannertext2", "" },
		{ "panel4bannertext3", "Klicka på knappen nedan så skapas ditt unika" },
		{ "panel4bannertext4", "inloggningsnamn och lösenord. När du är färdig med detta är du" },
		{ "panel4bannertext5", "färdig och kan använda Solaris Solve." },
		{ "panel4bbannertext", BLACK },			// Banner text color
		{ "panel4bbannerfont", "Helvetica,BOLD,16" },	// Banner text font
		{ "panel4bnumbannerlines", "3" },		// Number of banner text lines
		{ "panel4bbannertext1", "Tack för att du uppdatera din Solaris-användarinformation!" },
		{ "panel4bbannertext2", "" },
		{ "panel4bbannertext3", "Om du vill nå Solaris Solve klickar du helt enkelt på knappen nedan." },
		// Main Panel 5
		{ "panel5bg", WHITE },				// Background color
		{ "panel5ulboxbg", LTPURPLE },			// Upper left box background color
		{ "panel5urboxbg", GREEN },			// Upper background color
		{ "panel5urboxtext", WHITE },			// Upper text color
		{ "panel5urboxfont", "Helvetica,BOLD,18" },	// Upper text font
		{ "panel5numurboxlines", "1" },			// Number of upper text lines
		{ "panel5urboxtext1", "Solaris Användarregistrering" },
		{ "panel5urboxtext2", "Användarregistrering" },
		{ "panel5cboxtext", BLACK },			// Center text color
		{ "panel5cboxfont", "Helvetica,NORMAL,12" },	// Center text font
		{ "panel5cboxlabelfont", "Helvetica,BOLD,14" },	// Center label font
		{ "panel5cboxheight", "32" },			// Center text box height
		{ "panel5numcboxlines", "18" },			// Number of center text lines
		{ "panel5cboxtext1", "Prefix:" },
		{ "panel5cboxtext2", "Förnamn:" },
		{ "panel5cboxtext3", "Efternamn:" },
		{ "panel5cboxtext4", "Titel:" },
		{ "panel5cboxtext5", "Bransch:" },
		{ "panel5cboxtext6", "Företagets namn:" },
		{ "panel5cboxtext7", "Gatuadress:" },
		{ "panel5cboxtext8", "Ort:" },
		{ "panel5cboxtext9", "Delstat/provins:" },
		{ "panel5cboxtext10", "Postnummer:" },
		{ "panel5cboxtext11", "Land:" },
		{ "panel5cboxtext12", "Telefon:" },
		{ "panel5cboxtext13", "Fax:" },
		{ "panel5cboxtext14", "E-post:" },
		{ "panel5cboxtext15", "Inköpt från:" },
		{ "panel5cboxtext16", "Månad:" },
		{ "panel5cboxtext17", "År:" },
		{ "panel5cboxtext18", "Leverantörens namn:" },
		{ "panel5cboxtext19", "Får vi kontakta dig med ytterligare information?" },
		{ "panel5cboxtext20", "Om ja, hur vill du bli kontaktad? (Markera de alternativ som stämmer.)" },
		{ "panel5numprefixes", "7" },			// Number of items in prefix list
		{ "panel5prefix1", "Ingen" },
		{ "panel5prefix2", "Herr" },
		{ "panel5prefix3", "Fr" },
		{ "panel5prefix4", "Fru" },
		{ "panel5prefix5", "Fröken" },
		{ "panel5prefix6", "Dr" },
		{ "panel5prefix7", "Prof" },
		{ "panel5numContactChoices", "3" },
		{ "panel5contactChoice1", "Ja, Sun får kontakta mig." },
		{ "panel5contactChoice2", "Ja, Sun och deras samarbetspartners får kontakta mig." },
		{ "panel5contactChoice3", "Nej, jag vill inte bli kontaktad av någon." },
		{ "panel5contactHowChoices", "4" },
		{ "panel5contactEmail", "E-post" },
		{ "panel5contactFax", "Fax" },
		{ "panel5contactMail", "Brev" },
		{ "panel5contactPhone", "Telefon" },
		{ "panel5numroles", "11" },
		{ "panel5role1", "Verkställande - CEO/VP/Direktör" },
		{ "panel5role2", "IS/IT Verkställande - CIO/VP/chef" },
		{ "panel5role3", "IS/IT/nätverkschef/systemadministratör" },
		{ "panel5role4", "PC-chef/-administratör" },
		{ "panel5role5", "Ingenjör" },
		{ "panel5role6", "Utvecklare/programmerare" },
		{ "panel5role7", "Webmaster/administratör" },
		{ "panel5role8", "Systemintegrerare" },
		{ "panel5role9", "Avdelningschef" },
		{ "panel5role10", "Marknadsföring/Säljare" },
		{ "panel5role11", "Annat sätt" },
		{ "panel5numbusinesses", "19" },		// Number of items in business list
		{ "panel5business1", "Rymden" },
		{ "panel5business2", "Arkitektur" },
		{ "panel5business3", "Automatik" },
		{ "panel5business4", "Konstruktion" },
		{ "panel5business5", "Konsult" },
		{ "panel5business6", "Utbildning" },
		{ "panel5business7", "Finans/Bank" },
		{ "panel5business8", "Myndighet - Statlig/lokal" },
		{ "panel5business9", "Myndighet - Federal" },
		{ "panel5business10", "Hälsa/medicin" },
		{ "panel5business11", "Försäkring/Fastigheter" },
		{ "panel5business12", "Tillverkning - Datorer" },
		{ "panel5business13", "Tillverkning - Ej datorer" },
		{ "panel5business14", "Media/marknadsföring/reklam/underhållning" },
		{ "panel5business15", "Olja/gas/petroleum" },
		{ "panel5business16", "Publicering/tryckning/grafik" },
		{ "panel5business17", "Detaljhande/grossist" },
		{ "panel5business18", "Telekommunikation" },
		{ "panel5business19", "Annat" },
		{ "panel5numpurchasefroms", "7" },
		{ "panel5purchasefrom1", "Okänd" },
		{ "panel5purchasefrom2", "Återförsäljare" },
		{ "panel5purchasefrom3", "Distributör" },
		{ "panel5purchasefrom4", "Integrerare" },
		{ "panel5purchasefrom5", "Tillverkare" },
		{ "panel5purchasefrom6", "Sun" },
		{ "panel5purchasefrom7", "Annat" },
		{ "panel5nummonths", "13" },
		{ "panel5month1", "Okänd" },
		{ "panel5month2", "1" },
		{ "panel5month3", "2" },
		{ "panel5month4", "3" },
		{ "panel5month5", "4" },
		{ "panel5month6", "5" },
		{ "panel5month7", "6" },
		{ "panel5month8", "7" },
		{ "panel5month9", "8" },
		{ "panel5month10", "9" },
		{ "panel5month11", "10" },
		{ "panel5month12", "11" },
		{ "panel5month13", "12" },
		{ "panel5numyears", "6" },
		{ "panel5year1", "Okänd" },
		{ "panel5year2", "2000" },
		{ "panel5year3", "2001" },
		{ "panel5year4", "2002" },
		{ "panel5year5", "2003" },
		{ "panel5year6", "2004" },
		{ "panel5footertext", BLACK },			// Footer text color
		{ "panel5footerfont", "Helvetica,BOLD,12" },	// Footer text font
		{ "panel5numfooterlines", "2" },		// Number of footer text lines
		{ "panel5footertext1", "Om du har e-post kan du registrera dig automatiskt genom att" },
		{ "panel5footertext2", "klicka på knappen Skicka via e-post." },
		{ "panel5bfootertext", BLACK },			// Footer text color
		{ "panel5bfooterfont", "Helvetica,BOLD,12" },	// Footer text font
		{ "panel5bnumfooterlines", "2" },		// Number of footer text lines
		{ "panel5bfootertext1", "När du har granskat registreringsinformationen" },
		{ "panel5bfootertext2", "klickar du på lämplig knapp så registreras du automatiskt." },
		{ "panel5button1", "Skicka via e-post" },	// Button 1 label
		{ "panel5button1font", "Helvetica,BOLD,12" },	// Button 1 font
		{ "panel5button1fg", WHITE },			// Button 1 text color
		{ "panel5button1bg", ORANGE },			// Button 1 background color
		{ "panel5button2", "Skriv ut för fax/post" },	// Button 2 label
		{ "panel5button2font", "Helvetica,BOLD,12" },	// Button 2 font
		{ "panel5button2fg", WHITE },			// Button 2 text color
		{ "panel5button2bg", ORANGE },			// Button 2 background color
		{ "panel5button3", "Förhandsgranska" },		// Button 3 label
		{ "panel5button3font", "Helvetica,BOLD,12" },	// Button 3 font
		{ "panel5button3fg", WHITE },			// Button 3 text color
		{ "panel5button3bg", ORANGE },			// Button 3 background color
		{ "panel5button4", "Avbryt" },			// Button 4 label
		{ "panel5button4font", "Helvetica,BOLD,12" },	// Button 4 font
		{ "panel5button4fg", WHITE },			// Button 4 text color
		{ "panel5button4bg", ORANGE },			// Button 4 background color
		// Main Panel 6
		{ "panel6bg", WHITE },				// Background color
		{ "panel6ulboxbg", LTPURPLE },			// Upper left box background color
		{ "panel6urboxbg", ORANGE },			// Upper background color
		{ "panel6urboxtext", WHITE },			// Upper text color
		{ "panel6urboxfont", "Helvetica,BOLD,20" },	// Upper text font
		{ "panel6numurboxlines", "1" },			// Number of upper text lines
		{ "panel6urboxtext1", "Välkommen tillbaka till" },
		{ "panel6cboxbg", VIOLET },			// Center background color
		{ "panel6cboxtext", WHITE },			// Center text color
		{ "panel6cboxfont", "Helvetica,BOLD,12" },	// Center text font
		{ "panel6numcboxlines", "12" },			// Number of center text lines
		{ "panel6cboxtext1", "Ägna några minuter åt att granska och uppdatera din" },
		{ "panel6cboxtext2", "Solaris-användarinformation" },
		{ "panel6cboxtext3", "" },
		{ "panel6cboxtext4", "Om du uppdaterar din registreringsinformation" },
		{ "panel6cboxtext5", "får du även fortsättningsvis får tillgång till" },
		{ "panel6cboxtext6", "" },
		{ "panel6cboxtext7", "* Underhållsuppdateringar" },
		{ "panel6cboxtext8", "* Sent tillkomna nyheter" },
		{ "panel6cboxtext9", "* Hämta produkter" },
		{ "panel6cboxtext10", "* Installations- och konfigurationshjälp" },
		{ "panel6cboxtext11", "* Produktinformation" },
		{ "panel6cboxtext12", "* Och mycket mera..." },
		{ "panel6bannertext", BLUE },			// Banner text color
		{ "panel6bannerfont", "Helvetica,BOLD,18" },	// Banner text font
		{ "panel6numbannerlines", "1" },		// Number of banner text lines
		{ "panel6bannertext1", "Solaris Användarregistrering" },
		{ "panel6button1", "Klicka här" },		// Button 1 label
		{ "panel6button1font", "Helvetica,BOLD,14" },	// Button 1 font
		{ "panel6button1fg", WHITE },			// Button 1 text color
		{ "panel6button1bg", ORANGE },			// Button 1 background color
		{ "privacyNoteFont", "Helvetica,NORMAL,12" },
		{ "privacyNoteColor", BLACK },
		{ "privacynotenumlines", "3" },
		{ "privacyNote", "Obs! Dina svar är konfidentiella och kommer endast att användas för att förbättra framtida kommunikation med dig angående Suns produkter. Vi kommer inte att sprida information som vi erhållit via detta formulär utanför Sun Microsystems utan ditt samtycke. " },
		{ "privacyNoteMoreInfo", "Mer information finns på http://www.corp.example/privacy" },
	};
	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle reads it once when it
	 * builds its lookup table, so later changes to the array are not seen by getString or
	 * getObject.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
