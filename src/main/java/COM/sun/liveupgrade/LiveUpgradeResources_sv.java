/*
 * Supplies the Swedish-language Live Upgrade messages as a ListResourceBundle. Integer constants
 * identify each message, and the array holds the matching key/value pairs. ListResourceBundle
 * reads those pairs through getContents and answers getString or getObject lookups from them. When
 * the bundle is loaded through ResourceBundle.getBundle, keys not found here fall through to a
 * parent bundle. Several values carry a {0} placeholder that needs an argument when formatted, and
 * one entry holds a long multi-line license text.
 */
package com.sun.liveupgrade;

import java.util.ListResourceBundle;

/**
 * The _sv suffix is what lets ResourceBundle.getBundle pick this class for a Swedish locale when
 * asked for the base name LiveUpgradeResources in this package. Renaming the class or moving the
 * package breaks that match. Only getContents is overridden, so all lookup, caching and parent
 * fallback come from ListResourceBundle.
 */
public class LiveUpgradeResources_sv extends ListResourceBundle {

    // Message numbers; each maps to the key "MSG" + number in contents
    public static final int MSG_LIVEUPGRADE_PRODUCT_NAME = 1;
    /**
     * Nothing ties these numbers to the array automatically. The value 2 is found only because the
     * array spells out the key "MSG2". Changing a number or a key on one side alone makes that
     * lookup miss here, and it then throws MissingResourceException unless a parent bundle has the
     * key.
     */
    public static final int MSG_LIVEUPGRADE_ABOUT_TEXT = 2;
    /**
     * The product name, about text and the three component entries (numbers 1 to 5) share the same
     * leading words. They differ only by a trailing parenthesized suffix, and each takes one
     * argument at index 0.
     */
    public static final int MSG_LIVEUPGRADE_ROOT_COMPONENTS = 3;
    public static final int MSG_LIVEUPGRADE_USER_COMPONENTS = 4;
    /**
     * Unlike the root and user entries, which carry a short suffix, this entry's suffix is a
     * phrase of several words with non-ASCII letters. Its text may be noticeably longer than its
     * neighbours wherever the three are shown side by side.
     */
    public static final int MSG_LIVEUPGRADE_ZONE_COMPONENTS = 5;
    /**
     * Numbers 6 and 7 are single-line texts. Number 6 is an imperative sentence and number 7 a
     * short uppercase title.
     */
    public static final int MSG_LIVEUPGRADE_NOTICE_HEADER = 6;
    public static final int MSG_LIVEUPGRADE_NOTICE_TITLE = 7;
    /**
     * The notice body occupies the consecutive numbers 8 through 11, in reading order. Number 8 is
     * a one-line heading and 9 to 11 are full paragraphs, none with placeholders.
     */
    public static final int MSG_LIVEUPGRADE_NOTICE_BODY1 = 8;
    public static final int MSG_LIVEUPGRADE_NOTICE_BODY2 = 9;
    public static final int MSG_LIVEUPGRADE_NOTICE_BODY3 = 10;
    public static final int MSG_LIVEUPGRADE_NOTICE_BODY4 = 11;
    /**
     * The license sits at 999, apart from the consecutive range 1 to 11, so its key is "MSG999".
     * Numbers 12 through 998 have no entry in this bundle, so a lookup built from one of them gets
     * no value from here.
     */
    public static final int MSG_LIVEUPGRADE_LICENSE_TEXT = 999;

    /**
     * ListResourceBundle calls this on the first lookup and copies each pair into its own key map.
     * If two rows shared a key, the later one would replace the earlier. A null key or value would
     * make that loading step throw a NullPointerException.
     */
    public Object[][] getContents() {
	// Returns the one static array instead of building a new one per call, so every instance of
	// this bundle reads the same pairs.
	return contents;
    }

    /**
     * Each row is a two-element pair: a String key first, then its message text. Non-ASCII letters
     * are written as Unicode escape sequences so the source reads the same under any file
     * encoding. The compiler turns them into the real characters, so the runtime strings hold the
     * letters themselves. The {0} placeholders are not filled in here. If a caller formats "Live
     * Upgrade {0} (rot)" with java.text.MessageFormat and the argument "A", the result is "Live
     * Upgrade A (rot)". The license value is a single string joined from many literals. Its
     * embedded newline and tab characters fix its line layout, and the escaped double quotes
     * become plain quotation marks in the text.
     */
    static final Object[][] contents = {

	// LOCALIZE THIS

    {"MSG1"  , "Live Upgrade {0}"},
    {"MSG2"  , "Live Upgrade {0}"},
    {"MSG3"  , "Live Upgrade {0} (rot)"},
    {"MSG4"  , "Live Upgrade {0} (usr)"},
    {"MSG5"  , "Live Upgrade {0} (st\u00f6d f\u00f6r zoner)"},
    {"MSG6"  , "Installera senaste Solaris Recommended Patch Cluster"},
    {"MSG7"  , "VIKTIGT MEDDELANDE"},
    {"MSG8"  , "N\u00f6dv\u00e4ndiga korrigeringsfiler f\u00f6r att k\u00f6ra Solaris Live Upgrade"},
    {"MSG9"  , "F\u00f6r att Solaris Live Upgrade ska kunna k\u00f6ras korrekt kr\u00e4vs att ett begr\u00e4nsat antal korrigeringsfilsrevisioner installeras f\u00f6r en specifik OS-version."},
    {"MSG10" , "Innan du installerar eller k\u00f6r Live Upgrade m\u00e5ste du installera ett begr\u00e4nsat antal korrigeringsfilsrevisioner. F\u00f6rs\u00e4kra dig om att du har den senast uppdaterade korrigeringsfilslistan genom att bes\u00f6ka support.example. Leta efter informationsdokumentet 72099 p\u00e5 webbplatsen Acme Support(tm)."},
    {"MSG11" , "Live Upgrade kanske inte fungerar korrekt om de senaste begr\u00e4nsade antalet korrigeringsfilsrevisioner inte \u00e4r installerade p\u00e5 det h\u00e4r systemet."},

    {"MSG999",  "                      Acme Corp.\n" +
		"\t\t\tLicensavtal f\u00f6r bin\u00e4r kod\n" +
		"                      Live Upgrade\n" +
		"\n" +
		"L\u00c4S VILLKOREN F\u00d6R DET H\u00c4R AVTALET OCH ALLA KOMPLETTERANDE LICENSVILLKOR\n" +
		"SOM BIFOGATS (KOLLEKTIVT \"AVTAL\") NOGGRANT INNAN DU \u00d6PPNAR PROGRAMVARUPAKETET.\n" +
		"GENOM ATT \u00d6PPNA PROGRAMVARUPAKETET GODK\u00c4NNER DU\n" +
		"VILLKOREN F\u00d6R DET H\u00c4R AVTALET.\n" +
		"OM DU ANV\u00c4NDER PROGRAMVARAN ELEKTRONISKT ACCEPTERAR DU DE H\u00c4R VILLKOREN GENOM ATT TRYCKA P\u00c5 KNAPPEN\n" +
		"\"ACCEPTERA\" I SLUTET AV AVTALET.  OM DU INTE GODK\u00c4NNER\n" +
		"VILLKOREN OMBEDS DU ATT SNARAST \u00c5TERL\u00c4MNA PROGRAMVARAN OANV\u00c4ND\n" +
		"TILL INK\u00d6PSST\u00c4LLET OCH F\u00c5 PENGARNA TILLBAKA. OM PROGRAMVARAN\n" +
		"REDAN HAR \u00d6PPNATS ELEKTRONISKT V\u00c4LJER DU KNAPPEN \"NEKA\" I SLUTET AV DET H\u00c4R AVTALET.\n" +
		"\n" +
		"1.  ANV\u00c4NDARLICENS.  Acme beviljar dig en icke-exklusiv och\n" +
		"ej \u00f6verl\u00e5tbar licens att internt anv\u00e4nda den medf\u00f6ljande programvaran,\n" +
		"dokumentationen och alla felkorrigeringar som tillhandah\u00e5lls av Acme (kollektivt \"Programvara\")\n" +
		"f\u00f6r de anv\u00e4ndare och f\u00f6r den maskinvara som motsvarande avgift har erlagts f\u00f6r.\n" +
		"\n" +
		"2.  BEGR\u00c4NSNINGAR. Programvaran \u00e4r konfidentiell och skyddad av copyright. Programvarans\n" +
		"namn och andra r\u00e4ttigheter som regleras av upphovsr\u00e4ttslagar\n" +
		"tillh\u00f6r Acme och/eller dess licensgivare. F\u00f6rutom det som uttryckligen beviljas i\n" +
		"de kompletterande licensvillkoren f\u00e5r du inte g\u00f6ra n\u00e5gra kopior av programvaran\n" +
		"annat \u00e4n den enda kopia som godk\u00e4nns f\u00f6r arkivering.  S\u00e5vida\n" +
		"det inte strider mot till\u00e4mpbar lag f\u00e5r du inte \u00e4ndra, plocka is\u00e4r\n" +
		"eller sp\u00e5ra programvarans konstruktion.  Programvaran \u00e4r inte gjord\n" +
		"eller licensierad f\u00f6r bruk i onlinekontroll av flygplan, flygtrafik, flygplansnavigering\n" +
		"eller flygplanskommunikation, eller\n" +
		"i design, konstruktion, arbete med\n" +
		"eller underh\u00e5ll av k\u00e4rnkraftsanl\u00e4ggningar.  Du garanterar att\n" +
		"programvaran inte kommer att anv\u00e4ndas f\u00f6r s\u00e5dana \u00e4ndam\u00e5l.  Du f\u00e5r inte publicera eller\n" +
		"tillhandah\u00e5lla resultat till tredje part fr\u00e5n n\u00e5gra benchmark eller j\u00e4mf\u00f6rande\n" +
		"tester som k\u00f6rts p\u00e5 programvaran utan skriftligt medgivande fr\u00e5n Acme. Ingen r\u00e4ttighet, \u00e4gander\u00e4tt eller intresse i eller f\u00f6r varum\u00e4rken\n" +
		", tj\u00e4nstem\u00e4rken, logotyper eller handelsnamn f\u00f6r Acme eller dess licensgivare beviljas under det h\u00e4r avtalet.\n" +
		"\n" +
		"3. BEGR\u00c4NSAD GARANTI.  Acme ger dig en garanti p\u00e5 nittio (90) dagar fr\u00e5n\n" +
		"ink\u00f6psdagen, som bevisas med kvitto eller en kopia d\u00e4rav, att\n" +
		"det medium som programvaran finns p\u00e5 (om n\u00e5got) \u00e4r fritt fr\u00e5n\n" +
		"defekter g\u00e4llande material och tillverkning, under f\u00f6ruts\u00e4ttning att\n" +
		"anv\u00e4ndningen \u00e4r normal.  Med undantag\n" +
		"av det f\u00f6reg\u00e5ende tillhandah\u00e5lls programvaran \"I BEFINTLIGT SKICK\".  Din exklusiva r\u00e4tt\n" +
		"och Acmes skyldighet under denna begr\u00e4nsade garanti \u00e4r att Acme kan\n" +
		"v\u00e4lja att ers\u00e4tta programvaran eller \u00e5terbetala den summa som erlagts f\u00f6r programvaran.\n" +
		"\n" +
		"4.  FR\u00c5NK\u00c4NNANDE AV ANSVAR.  S\u00c5VIDA INGET ANNAT ANGES I DETTA AVTAL,\n" +
		"ERK\u00c4NNER ACME INGA UTTRYCKLIGA ELLER UNDERF\u00d6RST\u00c5DDA VILLKOR,\n" +
		"\u00c5TERGIVANDEN OCH GARANTIER, INKLUSIVE UNDERF\u00d6RST\u00c5DDA GARANTIER\n" +
		"OM S\u00c4LJBARHET, L\u00c4MPLIGHET F\u00d6R ETT VISST \u00c4NDAM\u00c5L ELLER ICKE-LAGSTRIDIGHET.\n" +
		"DETTA G\u00c4LLER I ALLA FALL D\u00c5 DET INTE FINNS JURIDISKT BINDANDE\n" +
		"SK\u00c4L TILL MOTSATSEN.\n" +
		"\n" +
		"5.  BEGR\u00c4NSNING AV ANSVAR.  S\u00c5VIDA DET INTE F\u00d6RBJUDS I LAG \u00c4R ACME ELLER\n" +
		"DESS LICENSGIVARE INTE ANSVARIGA F\u00d6R F\u00d6RLORAD F\u00d6RTJ\u00c4NST, VINST\n" +
		"ELLER DATA, ELLER F\u00d6R SPECIELLA; INDIREKTA, RESULTERANDE, TILLF\u00c4LLIGA\n" +
		"ELLER R\u00c4TTSLIGA SKADOR. ORSAKADE OAVSETT TEORIER OM ANSVAR\n" +
		"SOM UPPST\u00c5TT UR ELLER KAN RELATERAS TILL ANV\u00c4NDNING AV ELLER OF\u00d6RM\u00c5GA\n" +
		"TILL ANV\u00c4NDNING AV PROGRAMVARA, \u00c4VEN OM ACME HAR UNDERR\u00c4TTATS OM\n" +
		"RISKEN F\u00d6R S\u00c5DANA SKADOR.  Under inga omst\u00e4ndigheter \u00f6verstiger Acmes ansvar\n" +
		"oavsett kontrakt, skada (inklusive oaktsamhet) eller annat, det\n" +
		"belopp som du erlagt f\u00f6r programvaran under det h\u00e4r avtalet.  De f\u00f6reg\u00e5ende\n" +
		"begr\u00e4nsningarna g\u00e4ller \u00e4ven om ovanst\u00e5ende garanti inte uppfyller\n" +
		"sitt grundl\u00e4ggande syfte.\n" +
		"\n" +
		"6.  Upps\u00e4gning.  Det h\u00e4r avtalet g\u00e4ller tills det s\u00e4gs upp.  Du\n" +
		"kan n\u00e4r som helst s\u00e4ga upp det h\u00e4r avtalet genom att f\u00f6rst\u00f6ra alla kopior av\n" +
		"programvaran.  Det h\u00e4r avtalet s\u00e4gs upp omedelbart och utan varsel fr\u00e5n Acmes\n" +
		"sida om du inte r\u00e4ttar dig efter villkoren f\u00f6r det h\u00e4r avtalet. Vid\n" +
		"upps\u00e4gningen m\u00e5ste du f\u00f6rst\u00f6ra alla kopior av programvaran.\n" +
		"\n" +
		"7.  Exportbest\u00e4mmelser.  All programvara och tekniska data som leverats\n" +
		"under det h\u00e4r avtalet \u00e4r f\u00f6rem\u00e5l f\u00f6r amerikanska exportkontrollagar\n" +
		"och kan ocks\u00e5 vara f\u00f6rem\u00e5l f\u00f6r export- och importbest\u00e4mmelser i andra l\u00e4nder.  Du godk\u00e4nner\n" +
		"att strikt f\u00f6lja s\u00e5dana lagar och best\u00e4mmelser och erk\u00e4nner ansvar att\n" +
		"skaffa licenser f\u00f6r export, \u00e5ter-export eller import om s\u00e5\n" +
		"kr\u00e4vs efter leverans till dig.\n" +
		"\n" +
		"8.  Begr\u00e4nsade r\u00e4ttigheter f\u00f6r den amerikanska regeringen.  Anv\u00e4nding, duplicering\n" +
		"eller avsl\u00f6jande av den amerikanska regeringen \u00e4r f\u00f6rem\u00e5l f\u00f6r\n" +
		"de begr\u00e4nsningar som framlagts i det h\u00e4r avtalet och som stadgas i\n" +
		"DFARS 227.7202-1 (a) och 227.7202-3(a) (1995), DFARS\n" +
		"252.227-7013 (c)(1)(ii)(okt 1988), FAR 12.212 (a) (1995), FAR 52.227-19 (juni 1987) och FAR 52.227-14(ALT\n" +
		"III) (juni 1987), som till\u00e4mpligt.\n" +
		"\n" +
		"9.  G\u00e4llande lag.  Alla \u00e5tg\u00e4rder g\u00e4llande det h\u00e4r avtalet styrs av kalifornisk lag och federal lag i USA.  N\u00e5got\n" +
		"val av lagar och regler f\u00f6r andra domsagor g\u00e4ller inte.\n" +
		"\n" +
		"10.  Delbarhet. Om n\u00e5gon del av det h\u00e4r avtalet anses vara\n" +
		"om\u00f6jlig att uppr\u00e4tth\u00e5lla, ska avtalet forts\u00e4tta att g\u00e4lla med undantag f\u00f6r den\n" +
		"delen, s\u00e5vida inte utel\u00e4mnandet skulle svika syftet f\u00f6r parterna, i vilket fall\n" +
		"det h\u00e4r avtalet omedelbart ska s\u00e4gas upp.\n" +
		"\n" +
		"11.  Integrering.  Det h\u00e4r avtalet \u00e4r hela avtalet mellan dig och Acme\n" +
		"avseende avtalets inneh\u00e5ll.  Det ers\u00e4tter alla tidigare\n" +
		"eller samtidiga muntliga eller skrivna f\u00f6rbindelser, f\u00f6rslag, representationer\n" +
		"och garantier, och det g\u00e4ller f\u00f6re motstridiga eller ytterligare\n" +
		"villkor som framst\u00e4llts via offerter, order, kvitton eller annan\n" +
		"kommunikation mellan parterna g\u00e4llande det h\u00e4r \u00e4mnet s\u00e5 l\u00e4nge\n" +
		"villkoren i det h\u00e4r avtalet g\u00e4ller.  Inga \u00e4ndringar av det h\u00e4r avtalet \u00e4r\n" +
		"bindande om de inte \u00e4r skriftliga och undertecknade av en f\u00f6r detta \u00e4ndam\u00e5l\n" +
		"beh\u00f6rig representant f\u00f6r varje part.\n" +
		"\n" +
		"Om du har fr\u00e5gor, var god kontakta: Acme Corp.  100 Example\n" +
		"Road, Exampleville, California 00000\n"
    }

    }; // static final Object[][] contents

} // class LiveUpgradeResources_sv
