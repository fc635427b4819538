/*
 * Supplies the German text for the live upgrade tool as a ListResourceBundle: one static table of
 * key/value rows plus int constants whose values match the numbers in those keys.
 * ResourceBundle.getBundle picks this class by its _de suffix when German is requested, then calls
 * getContents once per instance to build its lookup map, after which getString or getObject read
 * values by key. Values are plain strings; those holding {0} are MessageFormat-style patterns that
 * this class stores as they are, without substituting anything. Each constant's value equals the
 * number in one key, for example 5 and "MSG5".
 */
package com.sun.liveupgrade;

import java.util.ListResourceBundle;

/**
 * The class that holds resource strings, German version.
 *
 * @see java.util.ListResourceBundle
 */
public class LiveUpgradeResources_de extends ListResourceBundle {
    /**
     * Returns the contents of this ResourceBundle.
     * @return The contents.
     */
    public Object[][] getContents() {
        // Returns the one static array rather than a copy, so every call and every bundle instance
        // sees the same table. The base class reads it when it first builds its lookup map, where
        // each row must be a String key followed by its value, and a later row with the same key
        // would replace an earlier one.
        return contents;
    }
    
    static final Object[][] contents = {
	{"MSG1", "Live-Upgrade von {0}"},
        {"MSG2", "Live-Upgrade von {0}"},
        {"MSG3", "Live-Upgrade von {0} (Root)"},
        {"MSG4", "Live-Upgrade von {0} (Benutzer)"},
        {"MSG5", "Live Upgrade {0} (Zonen-Unterst\u00fctzung)"},
        {"MSG6", "Neuestes, von Solaris empfohlenes Patch-Cluster installieren"},
        {"MSG7", "WICHTIGER HINWEIS"},
        {"MSG8", "F\u00fcr die Ausf\u00fchrung von Solaris Live Upgrade werden Patches ben\u00f6tigt"},
        {"MSG9","F\u00fcr den ordnungsgem\u00e4\u00dfen Betrieb von Solaris Live Upgrade muss ein begrenzter Satz \u00fcberarbeiteter Patches f\u00fcr die vorhandene Version des Betriebssystems installiert werden."},
        {"MSG10","Vor der Installation oder Ausf\u00fchrung von Live Upgrade m\u00fcssen Sie einen begrenzten Satz \u00fcberarbeiteter Patches installieren. \u00dcberpr\u00fcfen Sie bitte unter sunsolve.sun.com, ob Ihnen die neueste Patch-Liste vorliegt. Suchen Sie auf der SunSolve(tm)-Website nach dem Informationsdokument 72099."},
        {"MSG11","Wenn der neueste begrenzte Satz \u00fcberarbeiteter Patches nicht auf diesem System installiert wird, funktioniert Live Upgrade m\u00f6glicherweise nicht ordnungsgem\u00e4\u00df."},
        {"MSG999",
"                      Sun Microsystems, Inc.\n" +
"                     Bin\u00e4rcode-Lizenzvertrag\n" +
"                      Live Upgrade\n" +
"\n" +
"LESEN SIE DIE BESTIMMUNGEN DIESES VERTRAGS SOWIE ALLE\n" +
"MITGELIEFERTEN ERG\u00c4NZENDEN LIZENZBESTIIMUNGEN (IM FOLGENDEN\n" +
"ZUSAMMENFASSEND \"VERTRAG\" GENANNT) BITTE GENAU DURCH, BEVOR\n" +
"SIE DAS PAKET MIT DEN SOFTWAREMEDIEN \u00d6FFNEN. DURCH DAS \u00d6FFNEN\n" +
"DES PAKETS MIT DEN SOFTWAREMEDIEN STIMMEN SIE DEN\n" +
"VERTRAGSBESTIMMUNGEN ZU. WENN SIE AUF ELEKTRONISCHEM WEG AUF\n" +
"DIE SOFTWARE ZUGREIFEN, GEBEN SIE IHRE ZUSTIMMUNG ZU DEN\n" +
"VERTRAGSBESTIMMUNGEN, INDEM SIE AM ENDE DIESES VERTRAGS AUF\n" +
"DIE SCHALTFL\u00c4CHE \"AKZEPTIEREN\" KLICKEN. WENN SIE DEN\n" +
"VERTRAGSBESTIMMUNGEN NICHT IN IHRER GESAMTHEIT ZUSTIMMEN\n" +
"M\u00d6CHTEN, GEBEN SIE DIE UNBENUTZTE SOFTWARE BITTE GEGEN EINE\n" +
"ERSTATTUNG DES KAUFPREISES AN DEN VERK\u00c4UFER ZUR\u00dcCK ODER -\n" +
"FALLS SIE AUF ELEKTRONISCHEM WEG AUF DIE SOFTWARE ZUGREIFEN -\n" +
"KLICKEN SIE AM ENDE DIESES VERTRAGS AUF DIE SCHALTFL\u00c4CHE\n" +
"\"ABLEHNEN\".\n" +
"\n" +
"1. NUTZUNGSLIZENZ. Sun gew\u00e4hrt Ihnen eine nicht exklusive und\n" +
"nicht \u00fcbertragbare Lizenz zum ausschlie\u00dflich internen\n" +
"Gebrauch der beiliegenden Software und Dokumentation sowie\n" +
"aller von Sun zur Verf\u00fcgung gestellten\n" +
"Fehlerkorrekturkomponenten (im Folgenden zusammenfassend\n" +
"\"Software\" genannt), und zwar f\u00fcr die Anzahl der Benutzer und\n" +
"die Klasse von Computerhardware, f\u00fcr die die entsprechende\n" +
"Geb\u00fchr entrichtet wurde.\n" +
"\n" +
"2. EINSCHR\u00c4NKUNGEN. Die Software ist vertraulich und\n" +
"unterliegt dem Urheberrechtsschutz. Das Eigentum an der\n" +
"Software sowie allen zugeh\u00f6rigen Rechten am geistigen\n" +
"Eigentum verbleibt bei Sun und/oder seinen Lizenzgebern. Mit\n" +
"Ausnahme der spezifischen Rechte, die in erg\u00e4nzenden\n" +
"Lizenzbestimmungen dargelegt sind, ist es nicht gestattet,\n" +
"Kopien der Software anzufertigen. Ausgenommen hiervon ist die\n" +
"Anfertigung einer Einzelkopie der Software zu\n" +
"Archivierungszwecken. Sofern die Durchsetzung dieser\n" +
"Bestimmung nicht durch geltendes Recht untersagt ist, ist es\n" +
"nicht gestattet, die Software zu modifizieren, zu\n" +
"dekompilieren oder nachzuentwickeln. Die Software ist nicht\n" +
"f\u00fcr den Gebrauch in der Online-Steuerung von Luftfahrzeugen,\n" +
"im Luftverkehr, in der Navigation von Luftfahrzeugen oder in\n" +
"der Kommunikation im Luftverkehr, ebensowenig f\u00fcr Design,\n" +
"Konstruktion, Betrieb oder Wartung von Kernkraftwerken\n" +
"konzipiert und auch nicht daf\u00fcr lizenziert. Sie sichern zu,\n" +
"dass Sie diese Software nicht f\u00fcr die genannten Zwecke\n" +
"einsetzen werden. Ohne die vorherige schriftliche Genehmigung\n" +
"von Sun ist es Ihnen nicht gestattet, die Ergebnisse von\n" +
"Benchmark- oder Vergleichstests dieser Software zu\n" +
"ver\u00f6ffentlichen oder Dritten zur Verf\u00fcgung zu stellen. Im\n" +
"Rahmen dieses Vertrags wird kein Recht, Anspruch oder Anrecht\n" +
"auf Warenzeichen, Dienstleistungsmarken, Logos oder\n" +
"Handelsmarken von Sun oder seinen Lizenzgebern gew\u00e4hrt.\n" +
"\n" +
"3. EINGESCHR\u00c4NKTE GARANTIE. Sun garantiert, dass die\n" +
"Datentr\u00e4ger, auf denen die Software Ihnen zur Verf\u00fcgung\n" +
"gestellt wird (sofern vorhanden), unter normalen\n" +
"Verwendungsbedingungen f\u00fcr einen Zeitraum von neunzig (90)\n" +
"Tagen ab Kaufdatum (nachzuweisen durch eine Kopie der\n" +
"Quittung) frei von Materialfehlern und Herstellungsm\u00e4ngeln\n" +
"sind. Mit Ausnahme der oben genannten Bestimmungen wird Ihnen\n" +
"die Software \"WIE GESEHEN\" zur Verf\u00fcgung gestellt. Ihr\n" +
"einziger Anspruch gegen\u00fcber Sun sowie die Gew\u00e4hrleistung von\n" +
"Sun im Rahmen dieser eingeschr\u00e4nkten Garantie erstrecken sich\n" +
"nach Suns eigenem Ermessen ausschlie\u00dflich auf den Ersatz des\n" +
"Datentr\u00e4gers mit der Software oder auf die Erstattung der f\u00fcr\n" +
"die Software bezahlten Geb\u00fchr.\n" +
"\n" +
"4. HAFTUNGSAUSSCHLUSS. SOFERN IN DIESEM VERTRAG NICHT ANDERS\n" +
"ANGEGEBEN, WERDEN ALLE AUSDR\u00dcCKLICHEN ODER IMPLIZITEN\n" +
"REGELUNGEN, ZUSAGEN UND GEW\u00c4HRLEISTUNGEN, EINSCHLIESSLICH\n" +
"JEDER IMPLIZITEN GEW\u00c4HRLEISTUNG HINSICHTLICH HANDELS\u00dcBLICHER\n" +
"QUALIT\u00c4T, DER EIGNUNG F\u00dcR EINEN BESTIMMTEN ZWECK UND DER\n" +
"WAHRUNG DER RECHTE DRITTER, AUSGESCHLOSSEN, SOWEIT EIN\n" +
"SOLCHER HAFTUNGSAUSSCHLUSS GESETZLICH ZUL\u00c4SSIG IST.\n" +
"\n" +
"5. HAFTUNGSEINSCHR\u00c4NKUNG. UNTER KEINEN UMST\u00c4NDEN \u00dcBERNEHMEN\n" +
"SUN ODER SEINE LIZENZGEBER DIE HAFTUNG F\u00dcR ENTGANGENE\n" +
"EINNAHMEN, ENTGANGENEN GEWINN, DATENVERLUST, SPEZIELLE,\n" +
"INDIREKTE, NEBEN- ODER FOLGESCH\u00c4DEN GLEICH WELCHER URSACHE,\n" +
"OB AUF DER EINHALTUNG DES VERTRAGS, AUF STRENGER\n" +
"GEW\u00c4HRLEISTUNG, AUF VERTRAGSVERLETZUNGEN ODER ANDEREM\n" +
"BASIEREND, DIE IN IRGENDEINER WEISE AUF DIE VERWENDUNG ODER\n" +
"NICHTVERWENDBARKEIT DIESER SOFTWARE ZUR\u00dcCKGEHEN ODER IN\n" +
"VERBINDUNG DAMIT AUFTRETEN, SELBST WENN SUN VON DER\n" +
"M\u00d6GLICHKEIT SOLCHER SCH\u00c4DEN IN KENNTNIS GESETZT WURDE.\n" +
"EBENSOWENIG ERKL\u00c4REN SICH SUN ODER SEINE LIZENZGEBER BEREIT\n" +
"ZU ZUS\u00c4TZLICHEN BUSSGELDZAHLUNGEN IRGENDWELCHER ART. Unter\n" +
"keinen Umst\u00e4nden \u00fcbersteigt die Haftung von Sun Ihnen\n" +
"gegen\u00fcber - ob auf der Einhaltung des Vertrags, auf\n" +
"Vertragsverletzungen (einschlie\u00dflich Fahrl\u00e4ssigkeit) oder\n" +
"anderem basierend - die von Ihnen im Rahmen dieses Vertrags\n" +
"f\u00fcr die Software bezahlte Summe.  Die oben genannten\n" +
"Einschr\u00e4nkungen gelten selbst dann, wenn die oben genannte\n" +
"Gew\u00e4hrleistung ihren Hauptzweck nicht erf\u00fcllt.\n" +
"\n" +
"6. Beendigung des Vertrags. Dieser Vertrag gilt, bis er\n" +
"beendet wird. Sie k\u00f6nnen diesen Vertrag jederzeit beenden,\n" +
"indem Sie alle Exemplare der Software vernichten. Dieser\n" +
"Vertrag endet sofort und ohne Benachrichtigung von Sun, wenn\n" +
"Sie gegen eine der Vertragsbestimmungen versto\u00dfen. Bei\n" +
"Vertragsende sind Sie verpflichtet, alle Exemplare der\n" +
"Software zu vernichten.\n" +
"\n" +
"7. Regelungen f\u00fcr den Export. Die gesamte Software sowie alle\n" +
"technischen Daten, die im Rahmen dieses Vertrags geliefert\n" +
"werden, unterstehen den Ausfuhrkontrollgesetzen der\n" +
"Vereinigten Staaten von Amerika und k\u00f6nnen dar\u00fcber hinaus den\n" +
"Ausfuhr- oder Einfuhrbestimmungen anderer L\u00e4nder unterstehen.\n" +
"Sie erkl\u00e4ren sich bereit, alle entsprechenden Gesetze und\n" +
"Regelungen streng zu befolgen. Sie erkl\u00e4ren, dass Sie das\n" +
"Recht haben, alle Lizenzen f\u00fcr die Ausfuhr, die Wiederausfuhr\n" +
"oder die Einfuhr zu erwerben, die nach einer Lieferung der\n" +
"Software an Sie erforderlich werden k\u00f6nnen.\n" +
"\n" +
"8. U.S. Government Restricted Rights. Use, duplication, or\n" +
"disclosure by the U.S. Government is subject to restrictions\n" +
"set forth in this Agreement and as provided in DFARS\n" +
"227.7202-1 (a) and 227.7202-3(a) (1995), DFARS 252.227-7013\n" +
"(c)(1)(ii)(Oct 1988), FAR 12.212 (a) (1995), FAR 52.227-19\n" +
"(June 1987), or FAR 52.227-14(ALT III) (June 1987), as\n" +
"applicable.\n" +
"\n" +
"9. Geltendes Gesetz. Alle Handlungen im Zusammenhang mit\n" +
"diesem Vertrag unterliegen den Gesetzen des Staates\n" +
"Kalifornien und den \u00fcbergeordneten Bundesgesetzen der\n" +
"Vereinigten Staaten von Amerika. Eine Auswahl der\n" +
"gesetzlichen Bestimmungen anderer Gerichtsbarkeiten ist nicht\n" +
"zul\u00e4ssig.\n" +
"\n" +
"10. Teilnichtigkeit. Falls sich Bestimmungen dieses Vertrags\n" +
"als nicht durchsetzbar erweisen, so bleibt der Vertrag mit\n" +
"Ausnahme der betreffenden Bestimmung(en) dennoch g\u00fcltig, es\n" +
"sei denn, der Wegfall dieser Bestimmung(en) w\u00fcrde den\n" +
"Intentionen der beteiligten Parteien zuwiderlaufen. In diesem\n" +
"Fall gilt der Vertrag sofort als beendet.\n" +
"\n" +
"11. Ausschlie\u00dflichkeit. Dieser Vertrag bildet im Hinblick auf\n" +
"den Vertragsgegenstand die gesamte Vereinbarung zwischen\n" +
"Ihnen und Sun. F\u00fcr die Dauer der G\u00fcltigkeit dieses Vertrags\n" +
"setzt dieser Vertrag alle vorhergehenden oder gleichzeitigen\n" +
"m\u00fcndlichen oder schriftlichen Vereinbarungen, Entw\u00fcrfe,\n" +
"Zusagen und Gew\u00e4hrleistungen au\u00dfer Kraft und hat Vorrang vor\n" +
"allen mit diesem Vertrag im Widerspruch stehenden oder ihn\n" +
"erg\u00e4nzenden Bestimmungen in Angeboten, Bestellungen,\n" +
"Best\u00e4tigungen oder anderen Vereinbarungen der Parteien im\n" +
"Hinblick auf den Vertragsgegenstand. Modifikationen an diesem\n" +
"Vertrag sind nicht bindend, es sei denn, sie liegen in\n" +
"schriftlicher Form und unterzeichnet von einem autorisierten\n" +
"Vertreter jeder der beteiligten Parteien vor.\n" +
"Bei R\u00fcckfragen weden Sie sich bitte an: Sun Microsystems,\n" +
"Inc., 901 San Antonio Road, Palo Alto, California 94303, USA.\n"
        }
      }; 
     /**
      * Ties each use to the number in its key: this constant is 1, matching the "MSG1" row in
      * contents. Nothing in this class reads these constants, so changing a value without renaming
      * the matching key leaves the two out of step with no error at compile time.
      */
     public static final int MSG_LIVEUPGRADE_PRODUCT_NAME = 1;
     /**
      * Its value 2 points at the MSG2 row, whose text equals MSG1, so this use and the product
      * name show the same words.
      */
     public static final int MSG_LIVEUPGRADE_ABOUT_TEXT = 2;
     /**
      * Value 3 matches MSG3, the heading marked as the root part of the tool, which carries the
      * same {0} placeholder as the product name.
      */
     public static final int MSG_LIVEUPGRADE_ROOT_COMPONENTS = 3;
     /**
      * Value 4 matches MSG4, the heading for the user part, built on the same {0} pattern as the
      * root heading.
      */
     public static final int MSG_LIVEUPGRADE_USER_COMPONENTS = 4;
     /**
      * Value 5 matches MSG5, the heading for the zone-support part; unlike 1 to 4 its text has no
      * hyphen after Live.
      */
     public static final int MSG_LIVEUPGRADE_ZONE_COMPONENTS = 5;
     /**
      * The name says header, but its value 6 selects the row that asks to install the newest
      * recommended patch cluster, so the name follows the table only loosely.
      */
     public static final int MSG_LIVEUPGRADE_NOTICE_HEADER = 6;
     /**
      * Value 7 selects the short all-caps warning heading, which is the title shown above the
      * notice paragraphs 8 to 11.
      */
     public static final int MSG_LIVEUPGRADE_NOTICE_TITLE = 7;

     /**
      * Numbers 8 to 11 are the notice paragraphs in reading order: patches are needed, why a
      * limited set of revised patches must be installed, what to check before installing, and what
      * may happen without them. This one is the one-line statement that patches are needed.
      */
     public static final int MSG_LIVEUPGRADE_NOTICE_BODY1 = 8;
     /**
      * Value 9 selects the paragraph explaining that a limited set of revised patches for the
      * existing operating system release is needed for correct operation.
      */
     public static final int MSG_LIVEUPGRADE_NOTICE_BODY2 = 9;
     /**
      * Value 10 selects the longest notice paragraph, which tells the reader to install the
      * patches first and to look up the current patch list on the vendor's support site.
      */
     public static final int MSG_LIVEUPGRADE_NOTICE_BODY3 = 10;
     /**
      * Value 11 selects the closing paragraph, warning that without the newest patch set the tool
      * may not work correctly.
      */
     public static final int MSG_LIVEUPGRADE_NOTICE_BODY4 = 11;
     /**
      * 999 sits apart from the 1 to 11 run, so further notice rows can take 12 and up without
      * colliding with it. It selects the multi-line license agreement, whose German text keeps the
      * government-rights section in English.
      */
     public static final int MSG_LIVEUPGRADE_LICENSE_TEXT = 999;

}
