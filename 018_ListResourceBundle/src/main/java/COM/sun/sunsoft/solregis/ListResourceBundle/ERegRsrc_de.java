/*
 * Supplies German display text for a registration form through Java's ResourceBundle lookup, so a
 * caller asking for a key such as "cityL" gets "Stadt:". The class only hands its fixed key/value
 * table to ListResourceBundle. That base class builds its lookup map from the table on the first
 * request and answers every later getString or getObject call from that map. Keys not found here
 * go to the bundle's parent chain, if there is one, and getString throws MissingResourceException
 * when no bundle in the chain has them.
 */
package COM.sun.sunsoft.solregis.ListResourceBundle;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for German locales because of the _de suffix on its
 * name. It creates the instance by reflection, so the class must stay public and keep a
 * no-argument constructor, here the implicit one.
 */
public class ERegRsrc_de extends ListResourceBundle {
    /**
     * Each row is a {key, value} pair, and neither may be null, since ListResourceBundle throws
     * NullPointerException when it builds its map. When a key appears in more than one row, the
     * row listed last wins. Some values are themselves keys: looking up "7" gives "CityState", and
     * looking that up gives "City". The length entries hold numbers as text, so "cityLength"
     * returns the string "24", which the caller must parse.
     */
    static final Object[][] contents = {

{"1", "FirstName"},
{"2", "LastName"},
{"6", "Address"},
{"7", "CityState"},
{"8", "ZipCountry"},
{"9", "PhoneFax"},
{"CityState", "City"},
{"ZipCountry", "Zip"},
{"PhoneFax", "Phone"},

// preferred lengths for the requested values
{"cityLength", "24"},
{"stateLength", "10"},
{"zipLength", "15"},
{"countryLength", "24"},

{"includeMaritalChoice", ""},

{"prefixL", "Anrede:"},
{"", "Herr"},
{"", "Frau"},
{"", "Frau"},
{"miss", "Frau"},
{"", ""},
{"prof", "Prof."},
{"firstnameL", "Vorname:"},
{"lastnameL", "Nachname:"},
{"roleL", "Ressort:"},
{"adsys", "Systemverwaltung"},
{"devsw", "Software-Entwicklung"},
{"pursw", "Entscheidungen zu Software-Investitionen"},
{"techstd", "Entwicklung technischer Standards"},
{"recsw", "Konzeptionelle Beratung bei Software-Investitionen"},
{"businessL", "Branche:"},
{"acct", "Buchhaltung/Bankwesen/Finanzen"},
{"aero", "Luft- und Raumfahrt"},
{"comp", "Computer"},
{"construc", "Bauwesen"},
{"", "Forschung und Lehre"},
{"elec", "Elektronik"},
{"", "Beh÷rde"},
{"graphics", "Grafik/Druck-/Verlagswesen"},
{"health", "Medizin und Gesundheitswesen"},
{"manufac", "Produktion/Industrie"},
{"", "Petrochemie"},
{"retail", "Einzelhandel"},
{"sec", "Sicherheitswesen"},
{"", "Software-Entwicklung"},
{"", "Systemintegration"},
{"telecom", "Telekommunikation"},
{"util", "Transport und Logistik"},
{"wholesale", ""},
{"orgL", "Organisation:"},
{"addressL", ""},
{"cityL", "Stadt:"},
{"stateL", "Bundesland:"},
{"postalL", "Postleitzahl:"},
{"countryL", "Land:"},
{"phoneL", "Telefon:"},
{"emailL", "E-Mail:"},
{"purchaseL", "System gekauft bei:"},
{"resell", ""},
{"dist", ""},
{"integ", "Systemhaus"},
{"manuf", "Hersteller"},
{"", ""},
{"monthL", "Monat:"},
{"yearL", "Jahr:"},
{"vendorL", "Firma:"},
{"instrucL", ""},
{"none", "Keine"},
{"other", "Sonstige"},
{"unknown", "Unbekannt"},
{"sendB", "Per E-Mail"},
{"printB", ""},
{"previewB", "Vorschau..."},
{"cancelB", "Abbrechen"},
{"dlprintB", "Drucken"},
{"closeB", ""},

{"reqFieldT", "Registrierung: Erforderliche Felder"},
{"mailProbT", "Registrierung: E-Mail-Problem"},
{"saveProbT", "Registrierung: Fehler beim Speichern"},
{"", "Registrierung: Druckerproblem"},
{"previewT", "Solaris-Benutzerregistrierung: Vorschau"},
{"printT","Registrierung: Formular drucken"},
{"userIDProbT", "Solaris Solve: Zugriffsproblem"},
{"errFldInst", "Information needed for registration is missing.\n" +
"\nPlease provide the following Information:\n\n"},
{"firstnameM", "   Vorname\n"},
{"lastnameM", "   Nachname\n"},
{"roleM", "   Funktion\n"},
{"orgM", "   Organisation\n"},
{"", "   Adresse\n"},
{"cityM", ""},
{"stateM", "   Bundesland\n"},
{"postalM", "   Postleitzahl\n"},
{"countryM", "   Land\n"},
{"phoneM", "   Telefon oder E-Mail"},
{"", "   Faxnummer"},
{"contactM", "   Kontaktierungsmethode\n"},
{"contactHowM", "   Wie können wir sie kontaktieren ?\n"},

{"mailProb", ""},
{"", ""},
{"writProb", ""},


{"mailHead", ""},
{"userIDProb", ""},
{"", "--"},

{"pledge1", "Sun Microsystems respektiert Ihren Wunsch nach Datenschutz. Die Daten dieses "},
{"pledge2", "elektronischen Registrierungsformulars für Solaris werden nicht an Dritte "},
{"pledge3", "weitergegeben oder verkauft. Wir nutzen diese Daten, um Sie zu neuen "},
{"pledge4", "Solaris-Produktversionen zu informieren. Wenn Sie nicht kontaktiert werden möchten,"},
{"pledge5", "können Sie diesen Registrierungsvorgang durch Klick auf die Schaltfläche Abbrechen auf der "},
{"pledge6", "Registrierungsseite abbrechen. Mehr Informationen zu Datenschutzpraktiken von Sun erhalten Sie unter "},
{"pledge7", ""},


{"sendmsg", "Die folgenden Informationen werden an Sun gesendet: "},
{"print1", "Zusammen mit dem Formular"},
{"print2", "werden Hinweise zum Fax- und"},
{"print3", "Briefversand ausgedruckt."},
{"printerL", "Drucker:"},
{"prntFilter", ""},
{"faxTitle1", "SOLARIS-BENUTZERREGISTRIERUNG: HINWEISE\n\n"},
{"", ""},
{"faxLabel", ""},
{"",
"Im pazifischen Raum (einschließlich Japan):      (00)  555-0100\n" +
"In den USA (und weltweit außer pazifischer Raum):\n" +
"        Gebührenfreies Fax (USA):                (800) 555-0101\n" +
"        Direktes internationales Fax:          (555) 555-0102\n"},
{"mailLabel", "Post:\n"},
{"mailAdd",
"Im pazifischen Raum (einschließlich Japan):\n" +
"        Sun Microsystems\n" +
"        ATTN: Solaris Product Registration\n" +
"        Example Postal Station\n" +
"        P.O. Box 100\n" +
"        Sampleton  000001\n" +
"\n" +
"In den USA (und weltweit außer pazifischer Raum):\n" +
"        Sun Microsystems\n" +
"        ATTN: Solaris Product Registration\n" +
"        P.O. Box 200000\n" +
"        Exampleville, XX  00000-0000\n" +
"        U.S.A.\n"},
{"faxTitle2", "SOLARIS-BENUTZERREGISTRIERUNG                            "},
{"", ""}


};

     /**
      * ListResourceBundle calls this the first time any key is looked up. It returns the shared
      * static array itself rather than a copy, so the same rows back every instance of this
      * bundle.
      */
     public Object[][] getContents() {
         return(contents);
     }
}
