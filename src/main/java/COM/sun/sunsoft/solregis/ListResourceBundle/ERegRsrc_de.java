/*
 * Supplies the German-language text for a product registration form, including field labels,
 * choice lists, button labels, dialog titles, error messages, privacy lines and fax and mail
 * instructions. When ResourceBundle.getBundle is asked for the ERegRsrc base name in this package
 * under a German locale, it picks this class by its _de suffix. ListResourceBundle then calls
 * getContents and indexes the one static table by key. Every value is a String, even the numeric
 * limits, so callers read them with getString and parse numbers themselves.
 */
package COM.sun.sunsoft.solregis.ListResourceBundle;

import java.util.ListResourceBundle;

/**
 * Registration text strings
 */

public class ERegRsrc_de extends ListResourceBundle {
    /**
     * ListResourceBundle calls this when it builds its lookup map on the first key lookup, and it
     * reads each row as a key followed by a value. A null key or value in any row makes that load
     * throw NullPointerException. A key that appears twice keeps the later row's value, because
     * the rows are put into a HashMap in order.
     */
    public Object[][] getContents() {
        // The same static array is returned on every call rather than a copy, so a caller that
        // writes into a row changes the table that any later getContents call returns.
        return contents;
    }

    /**
     * Each row is a two-element pair of key then value, grouped by use. Some values are themselves
     * keys in this table: "7" yields "CityState", which in turn yields "City", so resolving a
     * numbered field takes two lookups. The length rows hold digit strings, such as "24"
     * characters for the city. The "...M" message rows start with three spaces, and most end in a
     * newline, so appending them after "errFldInst" produces an indented list of missing fields.
     * "phoneM" and "faxM" carry no trailing newline. The privacy text is split across "pledge1" to
     * "pledge7", one line per entry, in key order.
     */
    static final Object[][] contents = {
        // Field keys and field names
        { "1", "FirstName" },
        { "2", "LastName" },
        { "6", "Address" },
        { "7", "CityState" },
        { "8", "ZipCountry" },
        { "9", "PhoneFax" },
        { "CityState", "City" },
        { "ZipCountry", "Zip" },
        { "PhoneFax", "Phone" },
        { "cityLength", "24" }, // number of chars allowed
        { "stateLength", "10" },
        { "zipLength", "15" },
        { "countryLength", "24" },

        { "includeMaritalChoice", "ja" }, // yes or no

        { "prefixL", "Anrede:" },

        { "mr", "Herr" },
        { "ms", "Frau" },
        { "mrs", "Frau" },
        { "miss", "Frau" },
        { "dr", "Dr." },
        { "prof", "Prof." },
        { "firstnameL", "Vorname:" },
        { "lastnameL", "Nachname:" },

        { "roleL", "Ressort:" },

        { "adsys", "Systemverwaltung" },
        { "devsw", "Software-Entwicklung" },
        { "pursw",
                "Entscheidungen zu Software-Investitionen" },
        { "techstd", "Entwicklung technischer Standards" },
        { "recsw",
                "Konzeptionelle Beratung bei Software-Investitionen" },

        { "businessL", "Branche:" },

        { "acct", "Buchhaltung/Bankwesen/Finanzen" },
        { "aero", "Luft- und Raumfahrt" },
        { "comp", "Computer" },
        { "construc", "Bauwesen" },
        { "edu", "Forschung und Lehre" },
        { "elec", "Elektronik" },
        { "gov", "Behörde" },
        { "graphics", "Grafik/Druck-/Verlagswesen" },
        { "health", "Medizin und Gesundheitswesen" },
        { "manufac", "Produktion/Industrie" },
        { "oil", "Petrochemie" },
        { "retail", "Einzelhandel" },
        { "sec", "Sicherheitswesen" },
        { "sd", "Software-Entwicklung" },
        { "si", "Systemintegration" },
        { "telecom", "Telekommunikation" },
        { "util", "Transport und Logistik" },
        { "wholesale", "Großhandel" },

        { "orgL", "Organisation:" },
        { "addressL", "Straße:" },
        { "cityL", "Stadt:" },
        { "stateL", "Bundesland:" },
        { "postalL", "Postleitzahl:" },
        { "countryL", "Land:" },
        { "phoneL", "Telefon:" },
        { "emailL", "E-Mail:" },

        { "purchaseL", "System gekauft bei:" },

        { "resell", "Einzelhändler" },
        { "dist", "Großhändler" },
        { "integ", "Systemhaus" },
        { "manuf", "Hersteller" },
        { "sun", "Sun" },

        { "monthL", "Monat:" },
        { "yearL", "Jahr:" },
        { "vendorL", "Firma:" },
        { "instrucL",
                "Wenn Sie über eine E-Mail-Adresse verfügen, können Sie sich automatisch registrieren." },

        { "none", "Keine" },
        { "other", "Sonstige" },
        { "unknown", "Unbekannt" },

        // Button labels

        { "sendB", "Per E-Mail" },
        { "printB", "Druck für Fax/Brief..." },
        { "previewB", "Vorschau..." },
        { "cancelB", "Abbrechen" },
        { "dlprintB", "Drucken" },
        { "closeB", "Schließen" },

        // Dialog titles

        { "reqFieldT", "Registrierung: Erforderliche Felder" },
        { "mailProbT", "Registrierung: E-Mail-Problem" },
        { "saveProbT",
                "Registrierung: Fehler beim Speichern" },
        { "prntProbT", "Registrierung: Druckerproblem" },
        { "previewT",
                "Solaris-Benutzerregistrierung: Vorschau" },
        { "printT", "Registrierung: Formular drucken" },
        { "userIDProbT", "Solaris Solve: Zugriffsproblem" },

        // Messages

        { "errFldInst",
                "Es fehlen einige für die Registrierung erforderliche Angaben.\n\nBitte geben Sie folgende Informationen ein:\n\n" },

        { "firstnameM", "   Vorname\n" },
        { "lastnameM", "   Nachname\n" },
        { "roleM", "   Funktion\n" },
        { "orgM", "   Organisation\n" },
        { "address1M", "   Adresse\n" },
        { "cityM", "   Ort\n" },
        { "stateM", "   Bundesland\n" },
        { "postalM", "   Postleitzahl\n" },
        { "countryM", "   Land\n" },
        { "phoneM", "   Telefon oder E-Mail" },
        { "faxM", "   Faxnummer" },
        { "contactM", "   Kontaktierungsmethode\n" },
        { "contactHowM",
                "   Wie können wir sie kontaktieren ?\n" },

        { "mailProb",
                "Die Registrierung per E-Mail ist nicht möglich.\n\nLassen Sie Ihren Systemverwalter prüfen,\nob Ihre E-Mail-Konfiguration korrekt ist, und\nversuchen Sie es danach erneut.\n\nAlternativ dazu können Sie das Formular ausdrucken\nund per Fax oder Brief an eine der angegebenen\nAdressen senden." },

        { "prntProb",
                "Das Registrierungsformular kann nicht gedruckt werden.\n\nLassen Sie Ihren Systemverwalter prüfen,\nob Ihr Drucker richtig konfiguriert ist, und \nversuchen Sie es danach erneut.\n\nAlternativ dazu können Sie auf die Schaltfläche 'Per E-Mail' klicken,\nwenn Sie über E-Mail verfügen.\n" },

        { "writProb",
                "Sie haben sich erfolgreich registriert, aber die\neingegebenen Informationen können nicht wieder abgerufen werden,\nwenn Sie sich das nächste Mal registrieren\noder die Registrierung aktualisieren wollen.\nIn Ihrem Home-Verzeichnis konnte keine entsprechende Datei angelegt werden.\nBitten Sie Ihren Systemverwalter um Unterstützung.\n\nTrotzdem war Ihre Registrierung erfolgreich." },

        { "mailHead",
                "Wir haben Ihre Registrierung leider nicht empfangen.\n\nLassen Sie bitte Ihre E-Mail-Konfiguration von Ihrem Systemverwalter daraufhin überprüfen, ob Sie über Internet an eine E-Mail-Adresse senden können.\n\nWenn das Problem gelöst ist, starten Sie die Registrierung an einer beliebigen Befehlszeilen-Eingabeaufforderung mit 'solregis' erneut. Wenn Sie mit CDE Motif arbeiten, doppelklicken Sie auf das Symbol 'Registrierung' im Ordner Desktop-Tools, der sich im Application Manager befindet.\n\nWenn Sie keinen E-Mail-Zugang haben, starten Sie die Registrierung, drucken das Formular aus und senden es per Fax oder Brief. Ihre Registrierungsinformationen sind im Folgenden aufgelistet.\n\n" },

        { "userIDProb",
                "Wir haben Ihre Registrierung noch nicht empfangen oder die Benutzerregistrierung konnte Ihre Registrierungsdaten nicht lesen. Sie können auf Solaris Solve nicht zugreifen, bis das Problem behoben ist.\n\nBitte nehmen Sie sich die Zeit für die Registrierung, oder wenden Sie sich an Ihren Systemverwalter, um festzustellen, ob eine Registrierungsdatei in Ihrem Home-Verzeichnis erstellt worden ist, wenn Sie die Registrierung bereits vorgenommen haben." },

        { "na", "--" },
        // Privacy statement, one line per entry
        { "pledge1",
                "Sun Microsystems respektiert Ihren Wunsch nach Datenschutz. Die Daten dieses " },
        { "pledge2",
                "elektronischen Registrierungsformulars für Solaris werden nicht an Dritte " },
        { "pledge3", "weitergegeben oder verkauft. Wir nutzen diese Daten, um Sie zu neuen " },
        { "pledge4",
                "Solaris-Produktversionen zu informieren. Wenn Sie nicht kontaktiert werden möchten," },
        { "pledge5",
                "können Sie diesen Registrierungsvorgang durch Klick auf die Schaltfläche Abbrechen auf der " },
        { "pledge6",
                "Registrierungsseite abbrechen. Mehr Informationen zu Datenschutzpraktiken von Sun erhalten Sie unter " },
        { "pledge7", "http://www.registration.example/privacy" },
        { "sendmsg", "Die folgenden Informationen werden an Sun gesendet: " },
        { "print1", "Zusammen mit dem Formular" },
        { "print2", "werden Hinweise zum Fax- und" },
        { "print3", "Briefversand ausgedruckt." },
        { "printerL", "Drucker:" },
        { "prntFilter", "" },

        { "faxTitle1", "SOLARIS-BENUTZERREGISTRIERUNG: HINWEISE\n\n" },
        { "faxInst1",
                "Bitte senden Sie das Formular an die für Sie gültige Adresse\noder Faxnummer (siehe Liste). Alternativ dazu registrieren Sie sich telefonisch\nunter der angegebenen Nummer.\n\n(Wenn Sie von außerhalb der USA faxen,\nvergessen Sie bitte die internationalen Landeskennzahlen nicht, die an Ihrem Standort gelten.)\n\n" },

        { "faxLabel", "Fax:\n" },
        { "faxNo",
                "Im pazifischen Raum (einschließlich Japan):      (00)  555-0100\nIn den USA (und weltweit außer pazifischer Raum):\n        Gebührenfreies Fax (USA):                (000) 555-0101\n        Direktes internationales Fax:          (000) 555-0102\n" },

        { "mailLabel", "Post:\n" },
        { "mailAdd",
                "Im pazifischen Raum (einschließlich Japan):\n        Sun Microsystems\n        ATTN: Solaris Product Registration\n        Example Post Office\n        P.O. Box 0000\n        Sampletown  000000\n\nIn den USA (und weltweit außer pazifischer Raum):\n        Sun Microsystems\n        ATTN: Solaris Product Registration\n        P.O. Box 000000\n        Sampletown, XX  00000-0000\n        U.S.A.\n" },

        { "faxTitle2",
                "SOLARIS-BENUTZERREGISTRIERUNG                            " },
        { "faxInst2",
                "Bitte senden Sie dieses Formular an die für Sie gültige Adresse oder\nFaxnummer (siehe Seite HINWEISE).\n\nWichtig: Bitte senden Sie keine Fax-Titelseiten.\n" }

    };
}
