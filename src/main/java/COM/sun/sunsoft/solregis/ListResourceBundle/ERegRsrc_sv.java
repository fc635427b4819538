/*
 * Supplies the Swedish text for a registration form as key/value pairs that the standard resource
 * bundle machinery turns into lookups. Field labels, menu choices, button and dialog titles, error
 * messages and printed fax and mail instructions all come from one static table. Some values are
 * themselves keys in the same table: "7" maps to "CityState", which maps to "City", so a caller
 * can resolve a form slot in two steps. Other values are numbers or flags kept as strings, such as
 * "cityLength" giving "24", which a caller has to parse.
 */
package COM.sun.sunsoft.solregis.ListResourceBundle;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class from the base name plus the "_sv" suffix when a
 * Swedish locale is asked for. A key missing here is looked up in the parent bundle for a more
 * general locale, if there is one. If no bundle in the chain has the key, getString throws
 * MissingResourceException. Error text is built to be joined: "errFldInst" ends with a blank line,
 * and the field entries such as "firstnameM" start with three spaces. Most of those entries end in
 * "\n", so several missing fields can be listed one per line after the heading.
 */
public class ERegRsrc_sv extends ListResourceBundle {

    /**
     * static strings
     */
    static final Object[][] contents = {
	// static strings
	{ "1", "FirstName" },
	{ "2", "LastName" },
	{ "6", "Address" },
	{ "7", "CityState" },
	{ "8", "ZipCountry" },
	{ "9", "PhoneFax" },

	// variants
	{ "CityState", "City" },
	{ "ZipCountry", "Zip" },
	{ "PhoneFax", "Telefon" },

	{ "cityLength", "24" },
	{ "stateLength", "10" },
	{ "zipLength", "15" },
	{ "countryLength", "24" },

	{ "includeMaritalChoice", "ja" },

	{ "prefixL", "Prefix:" },
	{ "mr", "Herr" },
	{ "ms", "Fr" },
	{ "mrs", "Fru" },
	{ "miss", "Fr\u00f6ken" },
	{ "dr", "Dr" },
	{ "prof", "Prof" },

	{ "firstnameL", "F\u00f6rnamn:" },
	{ "lastnameL", "Efternamn:" },
	{ "roleL", "Befattning:" },
	{ "adsys", "Systemadministrat\u00f6r" },
	{ "devsw", "Programutvecklare" },
	{ "pursw", "Beslutar om ink\u00f6p av program" },
	{ "techstd", "Best\u00e4mmer teknisk niv\u00e5" },
	{ "recsw", "Utv\u00e4rderar programvara" },
	{ "businessL", "Bransch:" },
	{ "acct", "Bokf\u00f6ring och redovisning, bankverksamhet, ekonomi" },
	{ "aero", "Rymden" },
	{ "comp", "Data" },
	{ "construc", "Konstruktion" },
	{ "edu", "Utbildning" },
	{ "elec", "Elektronik" },
	{ "gov", "F\u00f6rvaltning" },
	{ "graphics", "Grafisk industri, f\u00f6rlagsverksamhet" },
	{ "health", "H\u00e4lso- och sjukv\u00e5rd" },
	{ "manufac", "Tillverkningsindustri" },
	{ "oil", "Gas- och oljeindustri" },
	{ "retail", "Detaljhandel" },
	{ "sec", "S\u00e4kerhet" },
	{ "sd", "Programutveckling" },
	{ "si", "Systemering, systemintegration" },
	{ "telecom", "Telekommunikation" },
	{ "util", "Transport och service" },
	{ "wholesale", "Partihandel" },
	{ "orgL", "Organisation:" },
	{ "addressL", "Gatuadress:" },
	{ "cityL", "Ort:" },
	{ "stateL", "Delstat/provins:" },
	{ "postalL", "Postnummer:" },
	{ "countryL", "Land:" },
	{ "phoneL", "Telefon:" },
	{ "emailL", "E-post:" },
	{ "purchaseL", "K\u00f6pt av:" },
	{ "resell", "\u00c5terf\u00f6rs\u00e4ljare" },
	{ "dist", "Distribut\u00f6r" },
	{ "integ", "Integrerare" },
	{ "manuf", "Tillverkare" },
	{ "sun", "Sun" },
	{ "monthL", "M\u00e5nad:" },
	{ "yearL", "\u00c5r:" },
	{ "vendorL", "Leverant\u00f6r:" },

	{ "instrucL", "Om du har tillg\u00e5ng till e-post kan du utf\u00f6ra registreringen automatiskt genom att klicka p\u00e5 Skicka med e-post." },

	// choice
	{ "none", "Ingen" },

    
	// choice
	{ "other", "Annat" },
    
	// choice
	{ "unknown", "Ok\u00e4nd" },
    
	{ "sendB", "Skicka via e-post" },

	{ "printB", "Skriv ut fax/brev..." },
	{ "previewB", "Granska..." },
	{ "cancelB", "Avbryt" },
	{ "dlprintB", "Skriv ut" },
	{ "closeB", "St\u00e4ng" },

	{ "reqFieldT",         "Registrering: Obligatoriska f\u00e4lt" },
	{ "mailProbT",         "Registrering: Problem med e-post" },
	{ "saveProbT",         "Registrering: Det gick inte att spara" },
	{ "prntProbT",         "Registrering: Utskriftsproblem" },
	{ "previewT",          "Anv\u00e4ndarregistrering f\u00f6r Solaris: F\u00f6rhandsgranska" },
	{ "printT",            "Registrering: Skriv ut blankett" },
        { "userIDProbT",       "Solaris Solve: \u00c5tkomstproblem" },

	/**** ERRORS ****/
	{ "errFldInst", "Det saknas n\u00f6dv\u00e4ndig information f\u00f6r registreringen.\n\nF\u00f6ljande information m\u00e5ste anges:\n\n" },
	{ "firstnameM", "   F\u00f6rnamn\n" },
	{ "lastnameM", "   Efternamn\n"},
	{ "roleM", "   Befattning\n"},
	{ "orgM", "   Organisation\n"},
	{ "address1M", "   Adress\n"},
	{ "cityM", "   Ort\n"},
	{ "stateM", "   Delstat, provins\n"},
	{ "postalM", "   Postnummer\n"},
	{ "countryM", "   Land\n"},
	{ "phoneM", "   Telefon eller e-post"},
	{ "faxM", "   Faxnummer"},
	{ "contactM", "   Kontaktmetod\n"},
	{ "contactHowM", "   Hur f\u00e5r vi kontakta dig?\n"},

	{ "mailProb", "Det gick inte att skicka din registrering med e-post.\n\nKontakta systemadministrat\u00f6ren och kontrollera\natt ditt e-postprogram \u00e4r riktigt installerad och f\u00f6rs\u00f6k\nsedan igen.\n\nSkriv annars ut den ifyllda registreringsblanketten\noch skicka eller faxa den. Adressaten framg\u00e5r \nav utskriften." },

	{ "prntProb", "Det gick inte att skriva ut din registrering.\n\nKontakta systemadminstrat\u00f6ren och kontrollera\natt din skrivare \u00e4r riktigt installerad och\nf\u00f6rs\u00f6k sedan igen.\n\nOm du har ett e-postprogram installerat kan du ocks\u00e5\nklicka p\u00e5 Skicka med e-post.\n" },

	{ "writProb", "Registrering lyckades, men du kommer inte att kunna\nutnyttja informationen om du i framtiden vill \u00e4ndra\ndin registrering.\n\nDet gick inte att spara registerinformationen i din\nhemkatalog. Kontakta systemadministrat\u00f6ren om du vill\nha problemet \u00e5tg\u00e4rdat.\n\nRegistreringen lyckades." },

	{ "mailHead", "Registreringen har eventuellt misslyckats.\nKontakta systemadminstrat\u00f6ren och kontrollera att\nditt e-postsystem \u00e4r konfigurerat s\u00e5 att det g\u00e5r\natt skicka e-post \u00f6ver Internet.\n\nOm problemet r\u00e4ttas till kan du registrera genom att skriva solregis p\u00e5\nkommandoraden. Om du anv\u00e4nder CDE Motif kan du starta\nregisteringen genom att dubbelklicka p\u00e5 registreringsikonen\ni mappen Skrivbordsverktyg som finns i Programhanteraren.\n\nOm du \u00e4nd\u00e5 inte kan skicka in registeringen med hj\u00e4lp av\ne-post skriver du i st\u00e4llet ut registreringsblanketten och skickar\nden med fax eller vanligt brev.\n\nH\u00e4r f\u00f6ljer din registreringsinformation.\n\n" },

	{ "userIDProb", "Antingen har du inte utf\u00f6rt n\u00e5gon registrering, eller ocks\u00e5 kunde registreringsinformationen inte l\u00e4sas. Du kan inte anv\u00e4nda Solaris Solve f\u00f6rr\u00e4n det h\u00e4r problemet har \u00e5tg\u00e4rdats.\n\nOm du inte har skickat in n\u00e5gon registering g\u00f6r du det, och om du har utf\u00f6rt en registrering ber du din systemadministrat\u00f6r kontrollera om en registreringsfil har skapats i din hemkatalog." },

	{ "na", "Saknas" },

	{ "pledge1",    "Sun Microsystems hanterar alla personuppgifter p\u00e5 ett betryggande s\u00e4tt. Information som anges p\u00e5" },
	{ "pledge2",    "det elektroniska registreringsformul\u00e4ret f\u00f6r Solaris kommer inte att \u00f6verl\u00e4mnas eller s\u00e4ljas" },
	{ "pledge3",    "till organisationer utanf\u00f6r Sun. Vi anv\u00e4nder bara den h\u00e4r informationen f\u00f6r att meddela dig om nya" },
	{ "pledge4",    "versioner och uppdateringar av Solaris. Om du inte vill att vi ska skicka information" },
	{ "pledge5",    "slutf\u00f6r du inte registreringsprocessen, utan klickar p\u00e5 Avbryt p\u00e5" },
	{ "pledge6",    "registreringssidan. Mer information om Suns hantering av personuppgifter finns p\u00e5" },
	{ "pledge7",    "http://www.registration.example/privacy" },

	{ "sendmsg", "F\u00f6ljande information kommer att skickas till Sun:" },

	{ "print1", "Instruktioner f\u00f6r fax och brev" },
	{ "print2", "skrivs ut tillsammans med" },
	{ "print3", "blanketten." },

	{ "printerL", "Skrivare:" },
	{ "prntFilter", "" },

	{ "faxTitle1",  "ANV\u00c4NDARREGISTRERING F\u00d6R SOLARIS: INSTRUKTIONER\n\n" },
	{ "faxInst1", "Skicka eller faxa din registreringsblankett till en l\u00e4mplig adress eller\nett faxnummer bland dem h\u00e4r nedan. Det g\u00e5r ocks\u00e5 bra att anv\u00e4nda det\ntelefonnummer f\u00f6r registrering som finns h\u00e4r nedan.\n\n(Kom ih\u00e5g att l\u00e4gga till ett korrekt internationellt landsnummer om\ndu skall faxa och befinner dig utanf\u00f6r USA.)" },

	{ "faxLabel", "Fax:\n" },
	{ "faxNo", "I Stillahavsomr\u00e5det (inklusive Japan):      (00)  555-0101\nI USA (och hela v\u00e4rlden utom Stillahavsomr\u00e5det):\n        Avgiftsfri fax i USA:                (800) 555-0102\n        Direkt internationell fax:          (555) 010-0103\n" },

	{ "mailLabel", "Postadress:\n" },
	{ "mailAdd", "I Stillahavsomr\u00e5det (inklusive Japan):\n        Sun Microsystems\n        ATTN: Solaris Product Registration\n        Example Post Office\n        P.O. Box 00\n        Singapore  000000\n\nI USA (och hela v\u00e4rlden utom Stillahavsomr\u00e5det):\n        Sun Microsystems\n        ATTN: Solaris Product Registration\n        P.O. Box 000000\n        Anytown, XX  00000-0000\n        U.S.A.\n" },

	{ "faxTitle2", "ANV\u00c4NDARREGISTRERING F\u00d6R SOLARIS                            "},
	{ "faxInst2", "Skicka eller faxa den h\u00e4r registreringssidan till r\u00e4tt adress eller\nfaxnummer enligt anvisningarna.\n\nObs! Skicka inget f\u00f6rs\u00e4ttsblad om du faxar informationen.\n" }
    };

    /**
     * Returns the static table itself, not a copy. Every instance of this bundle hands out the
     * same rows, and a caller that changes the array changes them for all.
     */
    public Object[][] getContents() {
	// ListResourceBundle reads this array the first time a lookup needs it and copies each row
	// into its own map, using the first cell as the key and the second as the value. A row with a
	// null key or value makes that load throw NullPointerException. If two rows share a key, the
	// later row replaces the earlier one. Each row must hold a String key in its first cell.
	return contents;
    }

}
