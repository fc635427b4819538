/*
 * Supplies French text for the Live Upgrade messages through the standard ResourceBundle lookup:
 * ResourceBundle.getBundle picks this class for French locales by its _fr suffix, and
 * ListResourceBundle then calls getContents and indexes the returned key/value pairs. Each row
 * pairs a string key, MSG followed by a number, with its translated text. The public int constants
 * carry the same numbers as those keys. Several texts hold a {0} slot that the bundle returns
 * unfilled, so substitution is left to whoever formats the string. The last row holds a license
 * text assembled from many concatenated lines.
 */
package com.sun.liveupgrade;

import java.util.ListResourceBundle;

/*
 * A ListResourceBundle for locales that provide their own language
 * translations.
 */
@SuppressWarnings("unused")
public class LiveUpgradeResources_fr extends ListResourceBundle {

    /**
     * ListResourceBundle calls this once, lazily on the first key lookup, and builds its own
     * key-to-value map from the pairs; the shared static array is handed back directly rather than
     * as a copy. Every row must have a non-null String key in slot 0 and a non-null value in slot
     * 1, or the library throws while building the map; if two rows share a key, the later row
     * wins.
     */
    public Object[][] getContents() {
		// The library keeps the map it built from this array, so edits made to contents after the
		// first lookup are not seen through the bundle.
		return contents;
    }

    /*
     * List of resources that name the resource and determine
     * information in the resource.
     */
    public static final int MSG_LIVEUPGRADE_PRODUCT_NAME = 1;
    /**
     * Each constant's value equals the numeric suffix of one key in contents, so the value 2 here
     * lines up with the row keyed MSG2. The bundle itself looks up only by string key, so these
     * ints reach the text only when a caller turns them into that key form.
     */
    public static final int MSG_LIVEUPGRADE_ABOUT_TEXT = 2;
    /**
     * Values 3, 4 and 5 map to MSG3, MSG4 and MSG5, whose texts differ only in the parenthesized
     * suffix placed after the {0} slot.
     */
    public static final int MSG_LIVEUPGRADE_ROOT_COMPONENTS = 3;
    public static final int MSG_LIVEUPGRADE_USER_COMPONENTS = 4;
    public static final int MSG_LIVEUPGRADE_ZONE_COMPONENTS = 5;
    /**
     * Values 6 to 11 select the notice texts: 6 a one-line header, 7 the title, and 8 through 11
     * the body texts in order; a further body text needs both a new constant, such as 12, and a
     * matching MSG12 row.
     */
    public static final int MSG_LIVEUPGRADE_NOTICE_HEADER = 6;
    public static final int MSG_LIVEUPGRADE_NOTICE_TITLE = 7;
    public static final int MSG_LIVEUPGRADE_NOTICE_BODY1 = 8;
    public static final int MSG_LIVEUPGRADE_NOTICE_BODY2 = 9;
    public static final int MSG_LIVEUPGRADE_NOTICE_BODY3 = 10;
    public static final int MSG_LIVEUPGRADE_NOTICE_BODY4 = 11;
    
    /**
     * 999 sits far past the notice range, so the license row MSG999 stays apart from the numbered
     * messages and keeps its key if more notice numbers are added after 11.
     */
    public static final int MSG_LIVEUPGRADE_LICENSE_TEXT = 999;


    static final Object[][] contents = {

	{"MSG1", "Live Upgrade {0}"},
	{"MSG2", "Live Upgrade {0}"},
	{"MSG3", "Live Upgrade {0} (racine)"},
	{"MSG4", "Live Upgrade {0} (usr)"},
	{"MSG5", "Live Upgrade {0} (prise en charge de zones)"},
	{"MSG6", "Installer le plus r\u00e9cent cluster de patchs recommand\u00e9 pour Solaris"},
        {"MSG7", "REMARQUE IMPORTANTE"},
	{"MSG8", "Patchs n\u00e9cessaires \u00e0 l'ex\u00e9cution de Solaris Live Upgrade"},
	{"MSG9", 
	 "Pour que Solaris Live Upgrade fonctionne correctement, vous devez installer un ensemble limit\u00e9 de r\u00e9visions de patchs pour une version de syst\u00e8me d'exploitation donn\u00e9e."},
	{"MSG10",
	 "Avant d'installer ou d'ex\u00e9cuter Live Upgrade, vous devez installer un ensemble limit\u00e9 de r\u00e9visions de patchs. Assurez-vous de poss\u00e9der la liste des derniers patchs mis \u00e0 jour en consultant le site support.example, et recherchez l'info doc 72099 sur le site Web de SunSolve(tm)."},
        {"MSG11",
         "Live Upgrade risque de ne pas fonctionner correctement si ce syst\u00e8me ne dispose pas de l'ensemble limit\u00e9 de r\u00e9visions de patchs le plus r\u00e9cent."},
	{"MSG999", "                      Sun Microsystems, Inc.\n" +
	 "                   Contrat de licence de code binaire\n" +
	 "                      Live Upgrade\n" +
	 "\n" +
	 "VEUILLEZ LIRE ATTENTIVEMENT LES TERMES DE CE CONTRAT AINSI QUE TOUS LES\n" +
	 "TERMES DE LICENCE SUPPLEMENTAIRES (DESIGNES COLLECTIVEMENT PAR \"CONTRAT\") \n" +
	 "AVANT D'OUVRIR LE MODULE DE SUPPORT LOGICIEL.  EN OUVRANT LE MODULE DE SUPPORT LOGICIEL, VOUS VOUS ENGAGEZ \n" +
	 "A RESPECTER LES TERMES DU PRESENT CONTRAT.  SI VOUS ACCEDEZ AU LOGICIEL PAR INTERNET, \n" +
	 "INDIQUEZ VOTRE ACCEPTATION DE CES TERMES EN CLIQUANT SUR LE BOUTON \n" +
	 "\"J'ACCEPTE\" EN BAS DE CE CONTRAT.  SI VOUS N'ACCEPTEZ PAS \n" +
	 "TOUS LES TERMES DU CONTRAT, VEUILLEZ RETOURNER RAPIDEMENT LE LOGICIEL \n" +
	 "INUTILISE AU MAGASIN DANS LEQUEL VOUS L'AVEZ ACHETE, AFIN D'ETRE REMBOURSE \n" +
	 "OU, SI VOUS AVEZ ACCEDE AU LOGICIEL PAR INTERNET, SELECTIONNEZ LE BOUTON \n" +
	 "\"JE REFUSE\" EN BAS DE CE CONTRAT.\n" +
	 "\n" +
	 "1.  LICENCE D'UTILISATION.  Sun vous accorde une licence non-exclusive \n" +
	 "et non-transf\u00e9rable pour l'utilisation interne uniquement \n" +
	 "du logiciel, de la documentation qui l'accompagne et de toutes les \n" +
	 "corrections d'erreur fournies par Sun (d\u00e9sign\u00e9s collectivement par \n" +
	 "\"Logiciel\"), en fonction du nombre d'utilisateurs et de la \n" +
	 "classe du mat\u00e9riel informatique pour lesquels les droits d'utilisation \n" +
	 "ont \u00e9t\u00e9 vers\u00e9s.\n" +
	 "\n" +
	 "2.  RESTRICTIONS Le Logiciel est confidentiel et soumis au copyright. Le Logiciel \n" +
	 "et tous les droits de propri\u00e9t\u00e9 intellectuelle qui y sont associ\u00e9s restent \n" +
	 "la propri\u00e9t\u00e9 de Sun et/ou de ses conc\u00e9dants de licence.  A moins que cela ne soit sp\u00e9cifiquement autoris\u00e9 \n" +
	 "dans l'un des termes suppl\u00e9mentaires de la licence, vous ne \n" +
	 "pouvez pas faire d'autres copies du Logiciel que celle r\u00e9alis\u00e9e \u00e0 \n" +
	 "des fins d'archivage.  A moins \n" +
	 "que l'application de ce contrat ne soit contraire \u00e0 la loi applicable, \n" +
	 "vous ne pouvez pas modifier, d\u00e9compiler ou appliquer une ing\u00e9nierie \u00e0 \n" +
	 "rebours sur le Logiciel.  Le Logiciel n'a pas \u00e9t\u00e9 \n" +
	 "con\u00e7u ou ne dispose pas de l'autorisation n\u00e9cessaire pour \u00eatre \n" +
	 "utilis\u00e9 dans le cadre du contr\u00f4le d'avions, du trafic a\u00e9rien, de la navigation \n" +
	 "a\u00e9rienne ou de la transmission a\u00e9rienne de donn\u00e9es. \n" +
	 "Il ne peut pas non plus \u00eatre utilis\u00e9 dans le cadre de la conception, de \n" +
	 "la construction et de la maintenance d'une installation nucl\u00e9aire.  Vous vous engagez \n" +
	 "donc \u00e0 ne pas utiliser le Logiciel \u00e0 ces fins.  Vous ne pouvez pas publier \n" +
	 "ou divulguer les r\u00e9sultats des tests de comparaison ou \n" +
	 "d'\u00e9valuation des performances effectu\u00e9s sur le Logiciel \u00e0 tout tiers \n" +
	 "sans le consentement pr\u00e9alable \u00e9crit de Sun.\n" +
	 "Aucun droit, titre ou int\u00e9r\u00eat dans une marque commerciale, marque de service, \n" +
	 "logo ou nom de marque appartenant \u00e0 Sun ou \u00e0 ses conc\u00e9dants de licence ne sont accord\u00e9s par le pr\u00e9sent contrat.\n" +
	 "\n" +
	 "3. GARANTIE LIMITEE.  Sun vous garantit, pendant une p\u00e9riode de quatre-vingt-dix (90) jours \n" +
	 "suivant la date d'achat (sur pr\u00e9sentation d'une copie du justificatif d'achat), \n" +
	 "que le support fourni avec le Logiciel est exempt de d\u00e9fauts de mat\u00e9riel et de \n" +
	 "fabrication sous r\u00e9serve de conditions d'utilisation normale.  A l'exception \n" +
	 "de la disposition pr\u00e9c\u00e9dente, le Logiciel est fourni \"EN L'ETAT\".  La responsabilit\u00e9 \n" +
	 "globale de Sun et votre droit, sous cette garantie limit\u00e9e, \n" +
	 "sera uniquement le suivant, selon le choix de Sun : soit le remplacement \n" +
	 "du support logiciel ou soit la restitution du prix pay\u00e9 pour le Logiciel.\n" +
	 "\n" +
	 "4.  EXCLUSION DE TOUTE AUTRE GARANTIE.  SAUF INDICATION EXPRESSE DANS LE PRESENT CONTRAT, \n" +
	 "TOUTE CONDITION, DECLARATION ET GARANTIE EXPRESSE OU TACITE \n" +
	 "EST FORMELLEMENT EXCLUE, DANS LA MESURE AUTORISEE PAR LA LOI APPLICABLE, \n" +
	 "Y COMPRIS NOTAMMENT TOUTE GARANTIE IMPLICITE RELATIVE A LA QUALITE MARCHANDE, \n" +
	 "A L'APTITUDE A UNE UTILISATION PARTICULIERE OU A L'ABSENCE DE CONTREFA\u00c7ON.\n" +
	 "\n" +
	 "5.  RESTRICTION DE LA RESPONSABILITE.  DANS TOUTE LA MESURE ADMISSIBLE PAR LA LOI, \n" +
	 "EN AUCUN CAS SUN OU SES CONCEDANTS DE LICENCE NE POURRONT \n" +
	 "ETRE TENU RESPONSABLE DE LA PERTE DE REVENUS, D'EXPLOITATION ET DE \n" +
	 "DONNEES NI DES DOMMAGES SPECIFIQUES, INDIRECTS, CONSECUTIFS, \n" +
	 "IMPREVUS OU PUNITIFS, PROVOQUES PAR OU EN RAPPORT AVEC L'UTILISATION \n" +
	 "DU LOGICIEL OU A LA SUITE DE L'IMPOSSIBILITE D'UTILISER LE LOGICIEL, \n" +
	 "LORS MEME QUE SUN AURAIT ETE AVERTI D'UNE PAREILLE EVENTUALITE.\n" +
	 "  En tout \u00e9tat de cause, la responsabilit\u00e9 de Sun \n" +
	 "(en termes de contrat, d\u00e9lit, n\u00e9gligence, ou autre) sous ce contrat, est limit\u00e9e \n" +
	 "au montant pay\u00e9 pour l'acquisition du Logiciel   Les limitations \n" +
	 "de responsabilit\u00e9 qui pr\u00e9c\u00e8dent s'appliqueront m\u00eame si la garantie \n" +
	 "mentionn\u00e9e ci-dessus manque \u00e0 son objectif principal.\n" +
	 "\n" +
	 "6.  R\u00e9siliation.  Ce contrat est effectif jusqu'\u00e0 sa r\u00e9siliation.  Vous \n" +
	 "pouvez mettre fin \u00e0 ce contrat \u00e0 tout moment en d\u00e9truisant toutes les copies \n" +
	 "du Logiciel.   Il sera imm\u00e9diatement mis fin \u00e0 ce contrat sans pr\u00e9avis de \n" +
	 "la part de Sun en cas de manquement de votre part \u00e0 vous conformer \u00e0 ses dispositions.\n" +
	 "Au moment de la r\u00e9siliation, vous devez d\u00e9truire toutes les copies du Logiciel.\n" +
	 "\n" +
	 "7.  R\u00e9glementations relatives aux exportations.  Le Logiciel ainsi que toutes les donn\u00e9es \n" +
	 "techniques livr\u00e9es sous ce contrat sont r\u00e9gis par les lois am\u00e9ricaines de \n" +
	 "contr\u00f4le des exportations et peuvent \u00e9galement \u00eatre r\u00e9gis par les \n" +
	 "r\u00e9glementations relatives \u00e0 l'exportation et \u00e0 l'importation d'autres pays.  Vous devez \n" +
	 "strictement respecter toutes ces lois et r\u00e9glementations et accepter \n" +
	 "votre responsabilit\u00e9 pour obtenir les licences d'exportation, de r\u00e9-exportation \n" +
	 "ou d'importation dont vous pouvez avoir besoin apr\u00e8s la livraison du Logiciel.\n" +
	 "\n" +
	 "8.  U.S. Government Restricted Rights.  Use, duplication, or\n" +
	 "disclosure by the U.S. Government is subject to restrictions set forth\n" +
	 "in this Agreement and as provided in DFARS 227.7202-1 (a) and\n" +
	 "227.7202-3(a) (1995), DFARS 252.227-7013 (c)(1)(ii)(Oct 1988), FAR\n" +
	 "12.212 (a) (1995), FAR 52.227-19 (June 1987), or FAR 52.227-14(ALT\n" +
	 "III) (June 1987), as applicable.\n" +
	 "\n" +
	 "9.  Loi applicable.  Toute action relative \u00e0 ce contrat est r\u00e9gie \n" +
	 "par le droit de l'Etat de Californie et contr\u00f4l\u00e9e au niveau f\u00e9d\u00e9ral  \u00e0 \n" +
	 "l'exclusion de tout autre choix de lois.\n" +
	 "\n" +
	 "10.  Divisibilit\u00e9. Si une disposition de ce contrat est consid\u00e9r\u00e9e comme \n" +
	 "non ex\u00e9cutoire, ce contrat reste effectif \u00e0 l'exclusion de la disposition en question, \n" +
	 "\u00e0 moins que l'omission de cette disposition ne soit contraire \u00e0 l'intention \n" +
	 "des parties, auquel cas il sera imm\u00e9diatement mis fin au contrat.\n" +
	 "\n" +
	 "11.  Int\u00e9gralit\u00e9.  Ce contrat constitue le contrat int\u00e9gral entre les \n" +
	 "parties relatif \u00e0 ce sujet.  Il remplace toute communication, \n" +
	 "proposition, repr\u00e9sentation ou garantie pr\u00e9c\u00e9dente ou contemporaine \n" +
	 "et pr\u00e9vaut sur tout terme suppl\u00e9mentaire ou conflictuel de tout re\u00e7u, \n" +
	 "commande, avis ou de toute autre communication entre les parties, \n" +
	 "relatif \u00e0 l'objet de ce contrat pendant la dur\u00e9e de ce contrat.\n" +
	 "  Aucune modification du pr\u00e9sent accord \n" +
	 "n'engagera les parties \u00e0 moins que cela soit accept\u00e9 par \u00e9crit \n" +
	 "et sign\u00e9 par un repr\u00e9sentant habilit\u00e9 de chacune des parties.\n" +
	 "\n" +
         "Pour obtenir des informations suppl\u00e9mentaires, veuillez contacter : Sun Microsystems, Inc.  123 Rue Exemple, \n" +
	 "Ville-Exemple 00000, Etats-Unis\n"},
    };
}
