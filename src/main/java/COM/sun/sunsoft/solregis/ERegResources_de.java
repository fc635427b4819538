/*
 * Maps lookup keys to German strings for a multi-panel registration screen, plus two URLs and two
 * path fragments. ResourceBundle.getBundle loads the class, and ListResourceBundle calls
 * getContents to build its key map, after which getString or getObject return values by exact key.
 * Most keys follow a "panel" + number + element pattern. A key without a trailing digit, such as
 * panel1cboxtext, holds a colour triple, while the same key with a trailing digit, such as
 * panel1cboxtext1, holds one line of text. Count keys such as panel1numcboxlines store a number as
 * text beside numbered line keys, and font values are written as "family,STYLE,size".
 */
package COM.sun.sunsoft.solregis;

import java.util.ListResourceBundle;

/**
 * German bundle for the base name ERegResources. ResourceBundle.getBundle picks it by the "_de"
 * suffix when the requested locale's language is German, and tries it before falling back to the
 * base class.
 */
public class ERegResources_de extends ListResourceBundle {

    /**
     * Colours are written as "red,green,blue", with each part a decimal value from 0 to 255;
     * ORANGE, for example, is red 250, green 155, blue 8. Many panel entries share one constant,
     * so changing a value here recolours every panel and button that uses it.
     */
    private static final String VIOLET = "102,51,102";
    /**
     * Background for the ulbox area of every panel: panel1ulboxbg through panel6ulboxbg all point
     * here, and no other key uses it. Editing this triple changes that corner box on all six
     * panels at once. Giving a single panel a different shade means replacing its constant with a
     * literal triple or a new constant, not editing this one. As with every colour here, the value
     * stays a plain string, so a malformed triple is caught only by whatever parses it and not
     * when the bundle loads.
     */
    private static final String LTPURPLE = "151,154,193";
    /**
     * Used by one key only, panel3cboxbg, the centre box of the third panel. That panel asks
     * whether the user really wants to skip registration, and it carries the fourteen lines
     * counted by panel3numcboxlines. Because no other entry shares this constant, changing it
     * recolours that single box. Its white text comes from panel3cboxtext, so a lighter value here
     * lowers the contrast of all fourteen lines unless panel3cboxtext changes too.
     */
    private static final String PURPLE = "101,103,156";
    /**
     * Shared by four keys: panel4urboxbg, panel4cboxbg, panel4bcboxbg and panel5urboxbg. The
     * fourth panel and its 4b variant therefore have matching green boxes, and the upper-right box
     * of the first registration-form panel uses the same colour. Changing this triple recolours
     * all four areas together. On every one of them the paired text colour is WHITE
     * (panel4urboxtext, panel4cboxtext, panel4bcboxtext, panel5urboxtext), so keep enough contrast
     * with white.
     */
    private static final String GREEN = "0,102,102";
    /**
     * Background of every button in the table: panel1button1bg through panel6button1bg, thirteen
     * buttons over five panels. It is also the upper-right box colour for panel1 and panel6. Each
     * of those buttons takes WHITE as its foreground, so this value and WHITE decide how readable
     * all button labels are. The per-button font sizes differ (14 on panels 1 to 3 and 6, 12 on
     * panel5), but the colours are uniform.
     */
    private static final String ORANGE = "250,155,8";
    /**
     * Used for panel2urboxbg and panel2cboxbg, so the second panel's two boxes share one colour.
     * It is also the banner text colour for panel1, panel2 and panel6 through the keys
     * panel1bannertext, panel2bannertext and panel6bannertext. Those keys lack a trailing digit,
     * so they hold this triple, while panel1bannertext1 and the other numbered keys hold the
     * banner words. A lookup that drops or adds the digit by mistake returns a colour where text
     * was expected, or the reverse, and both come back as String without error.
     */
    private static final String BLUE = "40,103,154";
    /**
     * The most widely shared colour. It is the background of panel1bg through panel6bg, the
     * foreground of every button, and the text colour of the ur and c boxes on panels 1, 2, 4 and
     * 6 as well as panel3cboxtext and panel4bcboxtext. For example, panel1cboxtext resolves to
     * this triple, "255,255,255", so the twelve numbered lines counted by panel1numcboxlines would
     * be drawn in white on VIOLET. Changing this value therefore affects both backgrounds and
     * foregrounds, and it can leave white text on a white panel unreadable.
     */
    private static final String WHITE = "255,255,255";
    /**
     * Text colour for the banners of panel3, panel4 and panel4b, for panel5cboxtext (the form
     * labels and fields), for both panel5 footer blocks, and for privacyNoteColor. That makes
     * seven keys in all, and every one of them is a foreground, never a background. These sit on
     * panels whose background is WHITE, so the pair sets the contrast of the form and its notes.
     * The privacy note itself is a single long string joined from three constant pieces, with
     * privacynotenumlines stored next to it as "3".
     */
    private static final String BLACK = "0,0,0";

    /**
     * Each row is a {key, value} pair. Lookups match the key string exactly, so a key here must be
     * spelled exactly as in the base bundle to replace that entry. A null key or value makes
     * ListResourceBundle throw NullPointerException when it loads the table. Every value is a
     * String, so getString works on any key, while getStringArray on one of them fails with
     * ClassCastException. Counts, point sizes and the colour triples are also stored as text, so
     * whatever reads them has to parse them. The "*" + " ..." rows and the quoted button names are
     * constant expressions that the compiler joins into single strings. Keys not listed here fall
     * back to the parent bundle.
     */
    static final Object[][] contents = {

    {"info_name", "Solaris-Benutzerregistrierung"},

    {"info_version", "version 1.0"},

    {"solvesiteurl", "http://access1.vendor.example/EReg/cgi-bin/devisePassword.cgi?USERID="},

    {"solvesiteurl2","http://solve.vendor.example/solarissolve" },

    {"solregispath", "/.solregis"},

    {"disablefile", "/disable"},

// welcome panel data

   {"panel1bg", WHITE},

   {"panel1ulboxbg", LTPURPLE},

   {"panel1urboxbg", ORANGE},
   {"panel1urboxtext", WHITE},
   {"panel1urboxfont", "Helvetica,BOLD,35"},

   {"panel1numurboxlines", "1"},
   {"panel1urboxtext1", "Willkommen bei"}, 

   {"panel1cboxbg", VIOLET},
   {"panel1cboxtext", WHITE},
   {"panel1cboxfont", "Helvetica,BOLD,12"},

   {"panel1numcboxlines", "12"},
   {"panel1cboxtext1", "Registrieren Sie sich jetzt, um direkten Zugriff auf Solaris Solve"},
   {"panel1cboxtext2", "zu erhalten, der exklusiven Website mit wichtigen Informationen für"},
   {"panel1cboxtext3", "Benutzer von Solaris."},
   {"panel1cboxtext4", ""},
   {"panel1cboxtext5", "Nach der Registrierung können Sie mit jedem Browser auf folgende Informationen zugreifen:"},
   {"panel1cboxtext6", ""},
   {"panel1cboxtext7", "*" + " Wartungs-Aktualisierungen"}, 
   {"panel1cboxtext8", "*" + " Neueste Nachrichten"}, 
   {"panel1cboxtext9", "*" + " Produkt-Downloads"}, 
   {"panel1cboxtext10", "*" + " Hilfe zu Installation und Konfiguration"}, 
   {"panel1cboxtext11", "*" + " Produktanzeigen"}, 
   {"panel1cboxtext12", "*" + " Und vieles mehr..."}, 
   {"panel1bannertext", BLUE},
   {"panel1bannerfont", "Helvetica,BOLD,40"},

   {"panel1numbannerlines", "1"},
   {"panel1bannertext1", "Solaris-Benutzerregistrierung"},
   {"panel1button1", "Registrieren"},
   {"panel1button1font", "Helvetica,BOLD,14"},
   {"panel1button1fg", WHITE},
   {"panel1button1bg", ORANGE},
   {"panel1button2", "Mehr Informationen"}, 
   {"panel1button2font", "Helvetica,BOLD,14"},
   {"panel1button2fg", WHITE},
   {"panel1button2bg", ORANGE},

// second panel data
   {"panel2bg", WHITE},
   {"panel2ulboxbg", LTPURPLE},
   {"panel2urboxbg", BLUE},
   {"panel2urboxtext", WHITE},
   {"panel2urboxfont", "Helvetica,BOLD,35"},
   {"panel2numurboxlines", "1"},
   {"panel2urboxtext1", "Warum sollten Sie sich registrieren?"}, 

   {"panel2cboxbg", BLUE},
   {"panel2cboxtext", WHITE},
   {"panel2cboxfont", "Helvetica,BOLD,16"},

   {"panel2numcboxlines", "12"},
   {"panel2cboxtext1", "*" + " Registrieren Sie sich jetzt, und nutzen Sie Ihre Sun Produkte optimal mit"},
   {"panel2cboxtext2", "mit Solaris Solve, unserer exklusiven Web-Site für Neuigkeiten,"},
   {"panel2cboxtext3", "technische Informationen und Software."},
   {"panel2cboxtext4", ""},
   {"panel2cboxtext5", "*" + " Wenn Sie die Registrierung im Moment nicht durchführen"},
   {"panel2cboxtext6", "möchten, wählen Sie \"Später registrieren\". Sie erhalten"},
   {"panel2cboxtext7", "dann später eine neue Chance. Aber warum warten?"},
   {"panel2cboxtext8", ""},
   {"panel2cboxtext9", "*" + " Bitte nehmen Sie sich für die Registrierung ein paar Minuten Zeit, damit wir"},
   {"panel2cboxtext10", "gemeinsam Ihre Arbeit etwas erleichtern können."},
   {"panel2cboxtext11", ""},
   {"panel2cboxtext12", "Solaris Solve ist unser Dankeschön für Ihre Mühe!"},
   {"panel2bannertext", BLUE},
   {"panel2bannerfont", "Helvetica,BOLD,20"},

   {"panel2numbannerlines", "2"},
   {"panel2bannertext1", "Wir möchten Ihnen einen exklusive Informationsquelle bieten:"},
   {"panel2bannertext2", "Solaris Solve."}, 
   {"panel2button1", "Jetzt registrieren"}, 
   {"panel2button1font", "Helvetica,BOLD,14"},
   {"panel2button1fg", WHITE},
   {"panel2button1bg", ORANGE},
   {"panel2button2", "Später registrieren"}, 
   {"panel2button2font", "Helvetica,BOLD,14"},
   {"panel2button2fg", WHITE},
   {"panel2button2bg", ORANGE},
   {"panel2button3", "Nicht registrieren"}, 
   {"panel2button3font", "Helvetica,BOLD,14"},
   {"panel2button3fg", WHITE},
   {"panel2button3bg", ORANGE},


// third panel data
   {"panel3bg", WHITE},
   {"panel3ulboxbg", LTPURPLE},
   {"panel3cboxbg", PURPLE},
   {"panel3cboxtext", WHITE},
   {"panel3cboxfont", "Helvetica,BOLD,12"},
   {"panel3numcboxlines", "14"},
   {"panel3cboxtext1", "Wenn Sie die Registrierung im Moment nicht durchführen möchten, wählen Sie"},
   {"panel3cboxtext2", "" + ("\"")+("Später registrieren")+("\"")},
   {"panel3cboxtext3", ""},
   {"panel3cboxtext4", ""},

   {"panel3cboxtext5", "Wenn Sie " + "\"Nicht registrieren\"" + " wählen, müssen Sie das"},
   {"panel3cboxtext6", "Registrierungsprogramm später erneut starten, wenn Sie"},
   {"panel3cboxtext7", "online auf wichtige neue Aktualisierungen und Informationen"},
   {"panel3cboxtext8", "über Solaris zugreifen möchten."},
   {"panel3cboxtext9", ""},
   {"panel3cboxtext10", "Notieren Sie sich deshalb vor dem Auswählen dieser"},
   {"panel3cboxtext11", "Schaltfläche die folgenden Anweisungen:"},
   {"panel3cboxtext12", ""},
   {"panel3cboxtext13", "     Geben Sie in die Befehlszeile " + "\"/usr/dt/bin/solregis\""},
   {"panel3cboxtext14", "     ein, um die Registrierung zu starten."},
   {"panel3bannertext", BLACK},
   {"panel3bannerfont", "Helvetica,BOLD,22"},
   {"panel3numbannerlines", "1"},

   {"panel3bannertext1", "Sind Sie sicher, daß Sie sich nicht registrieren möchten ?"},
   {"panel3button1", "Jetzt registrieren"}, 
   {"panel3button1font", "Helvetica,BOLD,14"},
   {"panel3button1fg", WHITE},
   {"panel3button1bg", ORANGE},
   {"panel3button2", "Nicht registrieren"}, 
   {"panel3button2font", "Helvetica,BOLD,14"},
   {"panel3button2fg", WHITE},
   {"panel3button2bg", ORANGE},
   {"panel3button3", "Später registrieren"}, 
   {"panel3button3font", "Helvetica,BOLD,14"},
   {"panel3button3fg", WHITE},
   {"panel3button3bg", ORANGE},

// fourth panel data
   {"panel4bg", WHITE},
   {"panel4ulboxbg", LTPURPLE},
   {"panel4urboxbg", GREEN},
   {"panel4urboxtext", WHITE},
   {"panel4urboxfont", "Helvetica,BOLD,35"},

   {"panel4numurboxlines", "2"},

   {"panel4urboxtext1", "Solaris"}, 
   {"panel4urboxtext2", "Benutzerregistrierung"}, 

   {"panel4cboxbg", GREEN},
   {"panel4cboxtext", WHITE},
   {"panel4cboxfont", "Helvetica,BOLD,13"},
   {"panel4numcboxlines", "1"},
   {"panel4cboxtext1", "Für den Zugriff auf diese Site benötigen Sie einen Internet-Zugang."},

// panel4b green box text and font
   {"panel4bcboxbg", GREEN},
   {"panel4bcboxtext", WHITE},
   {"panel4bcboxfont", "Helvetica,BOLD,13"},
   {"panel4bnumcboxlines", "2"},
   {"panel4bcboxtext1", "Wenn Sie Ihre Anmelde-/Kennwortinformationen"},
   {"panel4bcboxtext2", "verlegt haben, senden Sie eine E-Mail an folgende Adresse: solve@vendor.example"},

   {"panel4bannertext", BLACK},
   {"panel4bannerfont", "Helvetica,BOLD,16"},
   {"panel4numbannerlines", "5"},
   {"panel4bannertext1", "Sie sind jetzt als Solaris-Benutzer registriert!"},
   {"panel4bannertext2", ""},
   {"panel4bannertext3", "Klicken Sie einfach auf die untenstehende Schaltfläche"},
   {"panel4bannertext4", "um Ihren eigenen Anmeldenamen und Ihr eigenes Kennwort zu erstellen. Wenn Sie diese Schritte vorgenommen haben, können Sie"}, 
   {"panel4bannertext5", "mit der Verwendung von Solaris Solve beginnen."},
   {"panel4bbannertext", BLACK},
   {"panel4bbannerfont", "Helvetica,BOLD,16"},
   {"panel4bnumbannerlines", "3"},
   {"panel4bbannertext1", "Vielen Dank für die Aktualisierung Ihrer Solaris-Benutzerinformationen!"},
   {"panel4bbannertext2", ""},
   {"panel4bbannertext3", "Klicken Sie zum Zugreifen auf Solaris Solve einfach auf die nachfolgende Schaltfläche."},

// Registration form elements.
// first panel for registration form
   {"panel5bg", WHITE},
   {"panel5ulboxbg", LTPURPLE},
   {"panel5urboxbg", GREEN},
   {"panel5urboxtext", WHITE},
   {"panel5urboxfont", "Helvetica,BOLD,23"},
   {"panel5numurboxlines", "1"},
   {"panel5urboxtext1", "Solaris-Benutzerregistrierung"}, 
   {"panel5urboxtext2", "Benutzerregistrierung"}, 

// label and textfields
   {"panel5cboxtext", BLACK},
   {"panel5cboxfont", "Helvetica,PLAIN,12"},
   {"panel5cboxlabelfont", "Helvetica,BOLD,14"},
   {"panel5cboxheight", "32"},
   {"panel5numcboxlines", "18"},
   {"panel5cboxtext1", "Anrede:"},
   {"panel5cboxtext2", "Vorname:"},
   {"panel5cboxtext3", "Nachname:"},
   {"panel5cboxtext4", "Funktion:"},
   {"panel5cboxtext5", "Branche:"},
   {"panel5cboxtext6", "Firma:"},
   {"panel5cboxtext7", "Straße:"},
   {"panel5cboxtext8", "Ort:"},
   {"panel5cboxtext9", "Staat/Provinz:"},
   {"panel5cboxtext10", "Postleitzahl:"},
   {"panel5cboxtext11", "Land:"},
   {"panel5cboxtext12", "Telefon:"},
   {"panel5cboxtext13", "E-Mail-Adresse:"},
   {"panel5cboxtext14", "E-Mail-Adresse:"},
   {"panel5cboxtext15", "Gekauft bei:"},
   {"panel5cboxtext16", "Monat:"},
   {"panel5cboxtext17", "Jahr:"},
   {"panel5cboxtext18", "Name des Händlers:"},
   {"panel5cboxtext19", "Können wir Sie mit weiteren Informationen kontaktieren?"},
   {"panel5cboxtext20", "Wenn ja, wie können wir uns mit Ihnen in Verbindung setzen ? (Bitte geben Sie alle möglichen Methoden an.)"},

// contents of menu/panel

   {"panel5numprefixes", "7"},
   {"panel5prefix1", "Keine"},
   {"panel5prefix2", "Herr"},
   {"panel5prefix3", "Frau"},
   {"panel5prefix4", "Frau"},
   {"panel5prefix5", "Frau"},
   {"panel5prefix6", "Dr."},
   {"panel5prefix7", "Prof."},

   {"panel5numContactChoices", "3"},
   {"panel5contactChoice1", "Ja, Sun kann mich kontaktieren."}, 
   {"panel5contactChoice2", "Ja, Sun und seine Geschäftspartner können mich kontaktieren."}, 
   {"panel5contactChoice3", "Nein, ich möchte nicht kontaktiert werden."},

   {"panel5contactHowChoices", "4"},
   {"panel5contactEmail", "E-Mail"},
   {"panel5contactFax", "Fax"},
   {"panel5contactMail", "Adresse"},
   {"panel5contactPhone", "Telefon"},

   {"panel5numroles", "11"},
   {"panel5role1", "Geschäftsleitung - CEO/VP/General Manager"}, 
   {"panel5role2", "IS/IT Executive - CIO/VP/Director"}, 
   {"panel5role3", "IS/IT/Netzwerkverwalter/Systemverwalter"}, 
   {"panel5role4", "PC-Verwalter/Administrator"}, 
   {"panel5role5", "Techniker"}, 
   {"panel5role6", "Entwickler/Programmierer"}, 
   {"panel5role7", "Webmaster/Administrator"}, 
   {"panel5role8", "Systemintegrator"}, 
   {"panel5role9", "Unternehmensbereichs-/Abteilungsleiter"}, 
   {"panel5role10", "Marketing/Verkauf"},
   {"panel5role11", "Andere"},

   {"panel5numbusinesses", "19"},
   {"panel5business1", "Luftfahrt"},
   {"panel5business2", "Architektur"},
   {"panel5business3", "Automobilindustrie"},
   {"panel5business4", "Baugewerbe"},
   {"panel5business5", "Unternehmensberatung"},
   {"panel5business6", "Bildung"},
   {"panel5business7", "Finanzen/Bankgewerbe"},
   {"panel5business8", "Behörde - Bund/Gemeinde"}, 
   {"panel5business9", "Behörde - Regierung"}, 
   {"panel5business10", "Gesundheitswesen/Medizin"},
   {"panel5business11", "Versicherungen/Rechtswesen/Immobilien"},

   {"panel5business12", "Produktion - Computerbereich"}, 
   {"panel5business13", "Produktion - Außerhalb des Computerbereichs"}, 
   {"panel5business14", "Medien/Marketing/Werbung/Unterhaltung"},
   {"panel5business15", "Brennstoffe/Erdöl"},
   {"panel5business16", "Publishing/Druck/Grafik"},
   {"panel5business17", "Einzelhandel/Großhandel"},
   {"panel5business18", "Telekommunikation"},
   {"panel5business19", "Andere"},

   {"panel5numpurchasefroms", "7"},
   {"panel5purchasefrom1", "Unbekannt"},
   {"panel5purchasefrom2", "Händler"},
   {"panel5purchasefrom3", "Distributor"},
   {"panel5purchasefrom4", "Integrator"},
   {"panel5purchasefrom5", "Hersteller"},
   {"panel5purchasefrom6", "Sun"},
   {"panel5purchasefrom7", "Andere"},

   {"panel5nummonths", "13"},
   {"panel5month1", "Unbekannt"},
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
   {"panel5year1", "Unbekannt"},
   {"panel5year2", "2000"},
   {"panel5year3", "2001"},
   {"panel5year4", "2002"},
   {"panel5year5", "2003"},
   {"panel5year6", "2004"},

// below the Submit Button
   {"panel5footertext", BLACK},
   {"panel5footerfont", "Helvetica,BOLD,12"},
   {"panel5numfooterlines", "2"},
   {"panel5footertext1", "Wenn Sie über E-Mail verfügen, klicken Sie auf die "}, 
   {"panel5footertext2", "Schaltfläche " + ("\"") + "Per E-Mail Senden" + ("\"") + ", um sich automatisch zu registrieren."}, 

// below all the other buttons
   {"panel5bfootertext", BLACK},
   {"panel5bfooterfont", "Helvetica,BOLD,12"},

   {"panel5bnumfooterlines", "2"},
   {"panel5bfootertext1", "Wenn Sie Ihre Registrierungsinformationen noch einmal überprüft haben,"}, 
   {"panel5bfootertext2", "klicken Sie bitte auf die entsprechende Schaltfläche, um sich automatisch zu registrieren."}, 

   {"panel5button1", "Per E-Mail senden"}, 
   {"panel5button1font", "Helvetica,BOLD,12"},
   {"panel5button1fg", WHITE},
   {"panel5button1bg", ORANGE},
   {"panel5button2", "Fax/Post ausdrucken"}, 
   {"panel5button2font", "Helvetica,BOLD,12"},
   {"panel5button2fg", WHITE},
   {"panel5button2bg", ORANGE},
   {"panel5button3", "Vorschau"}, 
   {"panel5button3font", "Helvetica,BOLD,12"},
   {"panel5button3fg", WHITE},
   {"panel5button3bg", ORANGE},
   {"panel5button4", "Abbrechen"}, 
   {"panel5button4font", "Helvetica,BOLD,12"},
   {"panel5button4fg", WHITE},
   {"panel5button4bg", ORANGE},

// sixth panel data for update form
   {"panel6bg", WHITE},
   {"panel6ulboxbg", LTPURPLE},
   {"panel6urboxbg", ORANGE},
   {"panel6urboxtext", WHITE},
   {"panel6urboxfont", "Helvetica,BOLD,26"},
   {"panel6numurboxlines", "1"},
   {"panel6urboxtext1", "Willkommen bei"}, 

   {"panel6cboxbg", VIOLET},
   {"panel6cboxtext", WHITE},
   {"panel6cboxfont", "Helvetica,BOLD,12"},

   {"panel6numcboxlines", "12"},
   {"panel6cboxtext1", "Nehmen Sie sich bitte einen Moment Zeit, um Ihre"},
   {"panel6cboxtext2", "Solaris-Benutzerinformationen zu überprüfen und zu aktualisieren."},
   {"panel6cboxtext3", ""},
   {"panel6cboxtext4", "Die Aktualisierung Ihrer Registrierungsinformationen stellt"},
   {"panel6cboxtext5", "sicher, daß Ihnen ständig folgendes zur Verfügung steht:"},
   {"panel6cboxtext6", ""},
   {"panel6cboxtext7", "*" + " Wartungs-Aktualisierungen"}, 
   {"panel6cboxtext8", "*" + " Neueste Nachrichten"}, 
   {"panel6cboxtext9", "*" + " Produkt-Downloads"}, 
   {"panel6cboxtext10", "*" + " Hilfe zu Installation und Konfiguration"},
   {"panel6cboxtext11", "*" + " Produktanzeigen"},
   {"panel6cboxtext12", "*" + " Und vieles mehr..."}, 
   {"panel6bannertext", BLUE},
   {"panel6bannerfont", "Helvetica,BOLD,40"},

   {"panel6numbannerlines", "1"},
   {"panel6bannertext1", "Solaris-Benutzerregistrierung"},
   {"panel6button1", "Hier klicken" },
   {"panel6button1font", "Helvetica,BOLD,14"},
   {"panel6button1fg", WHITE},
   {"panel6button1bg", ORANGE},

// privacy-note text
   {"privacyNoteFont", "Helvetica,PLAIN,10"}, 
   {"privacyNoteColor", BLACK},

   {"privacynotenumlines", "3"},
   {"privacyNote", "Hinweis zum Datenschutz: Ihre Daten werden vertraulich behandelt und nur zur Kommunikation mit Ihnen zu Sun-Produkten verwendet. Wir geben Daten von diesen "+"Formularen nur mit Ihrer ausdrücklichen Zustimmung "+"an Dritte weiter. "},

   {"privacyNoteMoreInfo", "Mehr Informationen finden Sie unter http://www.vendor.example/privacy"},
   };

   /**
    * ListResourceBundle calls this when it first builds its lookup table for this locale. The same
    * static array object is returned on every call, so any change to its rows is seen by every
    * caller of this method.
    */
   public Object [][] getContents() {
      // ListResourceBundle copies these rows into its own map the first time a key is looked up,
      // and getBundle normally caches the bundle instance it creates. Changing a row of the array
      // after that first lookup is therefore not seen through getString on an already loaded
      // bundle. Because contents has package access, code in COM.sun.sunsoft.solregis can read the
      // rows directly without getBundle and without any parent fallback. Such code would see only
      // the keys listed here, with no fallback to the base bundle.
      return contents;
   }

}
