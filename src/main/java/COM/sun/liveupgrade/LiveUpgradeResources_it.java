/*
 * Supplies Italian-locale message strings to Java's resource bundle lookup. That lookup picks this
 * class by its _it suffix when a bundle with the same base name is requested for an Italian
 * locale. Each key is the text "MSG" followed by the decimal value of one of the int constants
 * below, so the constants act as message numbers and the table maps each number to its text.
 * getContents hands the static table to ListResourceBundle, which then answers getString and
 * getObject from it. Messages that contain {0} come back with the placeholder still in place, so a
 * caller must substitute an argument before showing them.
 */
package com.sun.liveupgrade;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, getContents is the only method it must supply. Key
 * lookup, the fall back to a less specific parent bundle that getBundle sets up, and
 * MissingResourceException for an absent key all come from the JDK base class.
 */
public class LiveUpgradeResources_it extends ListResourceBundle {
	
	/**
	 * Each constant is a message number, and its key is "MSG" plus the number, so the value 1
	 * gives "MSG1". Changing a value changes the key this bundle answers to. A lookup built from
	 * the old number would then fall through to the parent bundle, or fail with
	 * MissingResourceException if no bundle in the chain holds that key.
	 */
	public static final int MSG_LIVEUPGRADE_PRODUCT_NAME = 1;
	public static final int MSG_LIVEUPGRADE_ABOUT_TEXT = 2;
	/**
	 * The three component variants use the adjacent numbers 3, 4 and 5, giving keys "MSG3", "MSG4"
	 * and "MSG5". Each of their texts carries the same {0} placeholder as numbers 1 and 2,
	 * followed by a different bracketed suffix.
	 */
	public static final int MSG_LIVEUPGRADE_ROOT_COMPONENTS = 3;
	public static final int MSG_LIVEUPGRADE_USER_COMPONENTS = 4;
	public static final int MSG_LIVEUPGRADE_ZONE_COMPONENTS = 5;
	/**
	 * The header and title for the notice, 6 and 7, have fixed text with no placeholder. A caller
	 * can therefore use them directly, without formatting.
	 */
	public static final int MSG_LIVEUPGRADE_NOTICE_HEADER = 6;
	public static final int MSG_LIVEUPGRADE_NOTICE_TITLE = 7;
	/**
	 * The four body paragraphs take the consecutive numbers 8 through 11, that is keys "MSG8" to
	 * "MSG11". Their text has no placeholder and is stored unwrapped as single long lines. Any
	 * line breaking must therefore be done by whatever displays them.
	 */
	public static final int MSG_LIVEUPGRADE_NOTICE_BODY1 = 8;
	public static final int MSG_LIVEUPGRADE_NOTICE_BODY2 = 9;
	public static final int MSG_LIVEUPGRADE_NOTICE_BODY3 = 10;
	public static final int MSG_LIVEUPGRADE_NOTICE_BODY4 = 11;
	/**
	 * This number sits apart at 999, and no constant here uses 12 through 998, so keys "MSG12" to
	 * "MSG998" find nothing in this bundle. The value for "MSG999" is one long string joined with
	 * + from lines that are already wrapped and each end in \n. Its displayed line breaks are
	 * exactly the ones written in the source. The trailing empty literal adds no characters.
	 */
	public static final int MSG_LIVEUPGRADE_LICENSE_TEXT = 999;
	
    /**
     * Each row is a two-element pair of key and value. ListResourceBundle throws
     * NullPointerException if a key or value is null when it builds its lookup, so every entry
     * must be non-null. Each constant is a compile-time constant, so every "MSG" + n key folds
     * into a single string literal at compile time; for example "MSG" +
     * MSG_LIVEUPGRADE_NOTICE_TITLE becomes "MSG7". The {0} marks in the first five rows follow
     * MessageFormat syntax, and getString returns them unchanged.
     */
    static final Object[][] contents = {
	{"MSG" + MSG_LIVEUPGRADE_PRODUCT_NAME,
	    "Live Upgrade {0}"},
	{"MSG" + MSG_LIVEUPGRADE_ABOUT_TEXT,
	    "Live Upgrade {0}"},
	{"MSG" + MSG_LIVEUPGRADE_ROOT_COMPONENTS,
	    "Live Upgrade {0} (root)"},
	{"MSG" + MSG_LIVEUPGRADE_USER_COMPONENTS,
	    "Live Upgrade {0} (usr)"},
	{"MSG" + MSG_LIVEUPGRADE_ZONE_COMPONENTS,
	    "Live Upgrade {0} (supporto zone)"},
	{"MSG" + MSG_LIVEUPGRADE_NOTICE_HEADER,
	    "Installa le più recenti patch consigliate per Solaris"},
	{"MSG" + MSG_LIVEUPGRADE_NOTICE_TITLE,
	    "AVVISO IMPORTANTE"},
	{"MSG" + MSG_LIVEUPGRADE_NOTICE_BODY1,
	    "Patch richieste per eseguire Solaris Live Upgrade"},
	{"MSG" + MSG_LIVEUPGRADE_NOTICE_BODY2,
	    "Per il funzionamento corretto di Solaris Live Upgrade è necessario che sul sistema sia installato un insieme limitato di revisioni delle patch, specifico per ciascuna versione dell'OS."},
	{"MSG" + MSG_LIVEUPGRADE_NOTICE_BODY3,
	    "Prima di installare o eseguire Live Upgrade, è necessario installare un insieme limitato di revisioni delle patch. Assicurarsi di disporre dell'elenco più aggiornato delle patch accedendo al sito support.example. Ricercare il documento informativo 72099 sul sito Web di SunSolve(tm)."},
	{"MSG" + MSG_LIVEUPGRADE_NOTICE_BODY4,
	    "È possibile che Live Upgrade non operi correttamente se sul sistema non è stato installato un insieme limitato di revisioni delle patch."},
	
	{"MSG" + MSG_LIVEUPGRADE_LICENSE_TEXT,
	    "                      Sun Microsystems, Inc.\n" +
	    "                   Binary Code License Agreement\n" +
	    "              (Contratto di Licenza del Codice Binario)\n" +
	    "                      Live Upgrade\n" +
	    "\n" +
	    "PRIMA DI APRIRE LA CONFEZIONE DEL SOFTWARE, LEGGERE ATTENTAMENTE I TERMINI\n" +
	    "E LE CONDIZIONI DEL PRESENTE CONTRATTO E TUTTE LE CONDIZIONI AGGIUNTIVE\n" +
	    "ALLA LICENZA FORNITE (COLLETTIVAMENTE DENOMINATI \"CONTRATTO\"). L'APERTURA\n" +
	    "DELLA CONFEZIONE DEL SOFTWARE COMPORTA L'ACCETTAZIONE DEI TERMINI E DELLE\n" +
	    "CONDIZIONI DEL PRESENTE CONTRATTO. SE SI ACCEDE AL SOFTWARE IN LINEA,\n" +
	    "ESPRIMERE L'ACCETTAZIONE DEI PRESENTI TERMINI E CONDIZIONI SELEZIONANDO IL\n" +
	    "PULSANTE \"ACCETTO\" AL TERMINE DEL PRESENTE CONTRATTO. QUALORA NON SI\n" +
	    "ACCETTINO TUTTI I TERMINI E LE CONDIZIONI, RESTITUIRE TEMPESTIVAMENTE IL\n" +
	    "SOFTWARE IN CONFEZIONE SIGILLATA AL RIVENDITORE PER OTTENERE IL RIMBORSO\n" +
	    "DEL PREZZO DI ACQUISTO OPPURE, SE SI È EFFETTUATO L'ACCESSO AL SOFTWARE IN\n" +
	    "LINEA, SELEZIONARE IL PULSANTE \"NON ACCETTO\" AL TERMINE DEL PRESENTE\n" +
	    "CONTRATTO.\n" +
	    "\n" +
	    "1. LICENZA D'USO. Sun concede all'utente una licenza non esclusiva e non\n" +
	    "trasferibile unicamente per l'uso interno del Software e della\n" +
	    "documentazione allegati e delle correzioni di errori forniti da Sun \n" +
	    "(collettivamente denominati \"Software\"), in base al numero di utenti e\n" +
	    "alla classe di hardware dei computer per cui è stata pagata la\n" +
	    "corrispondente quota.\n" +
	    "\n" +
	    "2. LIMITAZIONI Il Software è riservato e tutelato dalle norme che regolano\n" +
	    "il diritto d'autore. La Sun e i suoi concedenti di licenze conservano la\n" +
	    "titolarità del Software e di tutti i diritti di proprietà intellettuale ad \n" +
	    "esso correlati. Salvo nei casi esplicitamente autorizzati previsti dalle\n" +
	    "condizioni aggiuntive alla licenza, è vietata qualunque riproduzione del\n" +
	    "Software; è permessa la realizzazione di una singola copia ad uso di\n" +
	    "archivio. Salvo nel caso in cui tale divieto sia contrario alla\n" +
	    "legislazione applicabile, è vietato modificare, decompilare o\n" +
	    "retroingegnerizzare il Software. L'Utente riconosce che il Software non è\n" +
	    "progettato, concesso in licenza o destinato all'uso per il controllo\n" +
	    "aereo in linea, o il traffico la navigazione o la comunicazione aerea.\n" +
	    "L'Utente riconosce altresì che il Software non è progettato, concesso in \n" +
	    "licenza o destinato all'uso per la progettazione, la costruzione, il \n" +
	    "funzionamento o la manutenzione di qualunque tipo di impianto a energia \n" +
	    "nucleare. La Sun non rilascia alcuna garanzia, esplicita o implicita, di \n" +
	    "idoneità per tali finalità d'uso. Il presente Contratto non implica la \n" +
	    "concessione di alcun diritto, titolo o interesse relativamente a qualunque\n" +
	    "marchio, marchio di servizio, logo o nome commerciale della Sun o dei suoi\n" +
	    "concedenti di licenze.\n" +
	    "\n" +
	    "3. LIMITAZIONI DI GARANZIA. La Sun garantisce che il supporto (eventuale)\n" +
	    "su cui viene fornito il Software, sarà privo di difetti di materiale e di\n" +
	    "fabbricazione, in condizioni d'uso normali per il periodo di novanta (90)\n" +
	    "giorni successivi alla data di acquisto, indicata sul documento fiscale di \n" +
	    "acquisto. Salvo per la garanzia sopracitata, il Software viene fornito \n" +
	    "\"COSÌ COM'È\". In base a tale garanzia limitata, l'unica tutela \n" +
	    "dell'Utente, nonché unica responsabilità della Sun, consisterà nella \n" +
	    "sostituzione del supporto Software oppure nel rimborso del prezzo di \n" +
	    "acquisto del Software, a discrezione della Sun.\n" +
	    "\n" +
	    "4. ESCLUSIONE DI GARANZIA. AD ECCEZIONE DI QUANTO RIPORTATO NEL PRESENTE\n" +
	    "CONTRATTO, È ESCLUSA QUALUNQUE ALTRA CONDIZIONE, DICHIARAZIONE E GARANZIA,\n" +
	    "ESPRESSA O IMPLICITA, COMPRESE LE GARANZIE IMPLICITE DI COMMERCIABILITÀ E\n" +
	    "DI IDONEITÀ PER UNO SCOPO SPECIFICO O DI NON VIOLAZIONE DI DIRITTI ALTRUI,\n" +
	    "SALVO NEL CASO IN CUI TALI ESCLUSIONI DI GARANZIA NON SIANO NULLE AI SENSI\n" +
	    "DELLA LEGGE IN VIGORE.\n" +
	    "\n" +
	    "5. LIMITAZIONI DI RESPONSABILITÀ. ENTRO I LIMITI PREVISTI DALLA LEGGE, LA\n" +
	    "SUN O I SUOI CONCEDENTI DI LICENZE NON SARANNO IN ALCUN CASO DA RITENERSI\n" +
	    "RESPONSABILI PER LUCRO CESSANTE, PERDITA DI ENTRATE, PERDITA DI DATI NÉ\n" +
	    "PER DANNI SPECIALI, INDIRETTI, EMERGENTI, INCIDENTALI O PER RISARCIMENTI\n" +
	    "ESEMPLARI, QUALUNQUE SIA LA CAUSA, INDIPENDENTEMENTE DALLA RESPONSABILITÀ\n" +
	    "TEORICA DERIVANTE DALL'USO DEL SOFTWARE OVVERO CORRELATA ALL'USO DEL\n" +
	    "SOFTWARE O ALL'IMPOSSIBILITÀ DI UTILIZZARLO, ANCHE QUALORA LA SUN SIA\n" +
	    "STATA INFORMATA DELLA POSSIBILITÀ DEL VERIFICARSI DI TALI DANNI. Ai sensi\n" +
	    "di tale Contratto, in nessun caso, inclusi la colpa (compresa la\n" +
	    "negligenza) o l'adempimento contrattuale, la responsabilità della Sun nei\n" +
	    "confronti dell'Utente potrà eccedere il prezzo pagato dall'Utente per\n" +
	    "l'acquisto del Software. Le limitazioni sopracitate vengono applicate\n" +
	    "anche nel caso in cui la garanzia citata non adempia al suo scopo\n" +
	    "essenziale.\n" +
	    "\n" +
	    "6. Risoluzione. Il presente Contratto rimane valido fino alla sua\n" +
	    "risoluzione. L'Utente può risolvere il Contratto in qualunque momento\n" +
	    "mediante la distruzione di tutte le copie del Software in suo possesso.\n" +
	    "Qualora l'Utente non rispetti una qualsiasi condizione del presente\n" +
	    "Contratto, questo verrà risolto con effetto immediato senza preavviso da\n" +
	    "parte della Sun. All'atto della Risoluzione del Contratto, l'Utente è\n" +
	    "tenuto a distruggere tutte le copie del Software in suo possesso.\n" +
	    "\n" +
	    "7. Normative sulle esportazioni. Il Software e i dati tecnici forniti\n" +
	    "nell'ambito del presente Contratto sono soggetti alle normative degli\n" +
	    "Stati Uniti d'America sul controllo delle esportazioni e possono essere\n" +
	    "soggetti a normative che regolano le esportazioni e le importazioni di\n" +
	    "altri paesi. L'Utente si impegna a rispettare la totalità tali regolamenti\n" +
	    "e normative e si assume la responsabilità di ottenere qualunque licenza o\n" +
	    "autorizzazione di esportazione, riesportazione o importazione che\n" +
	    "risultasse necessaria dopo avere preso in consegna il Software.\n" +
	    "\n" +
	    "8.  Diritti del Governo degli Stati Uniti. L'uso, la duplicazione, o\n" +
	    "la divulgazione da parte del governo degli Stati Uniti sono soggetti alle\n" +
	    "restrizioni menzionate in questo Contratto e a quelle indicate in DFARS\n" +
	    "227.7202-1 (a) e 227.7202-3(a) (1995), DFARS 252.227-7013 (c)(1)(ii)(Oct\n" +
	    "1988), FAR 12.212 (a) (1995), FAR 52.227-19 (June 1987), o FAR 52.227-14\n" +
	    "(ALT III) (June 1987), come appropriato.\n" +
	    "\n" +
	    "9. Legislazione applicabile. Ogni azione giudiziaria relativa al presente\n" +
	    "Contratto sarà soggetta alla legislazione dello Stato della California e\n" +
	    "alle leggi federali applicabili. La scelta di altre legislazioni o\n" +
	    "giurisdizioni non è prevista.\n" +
	    "\n" +
	    "10. Invalidità parziale. Se una qualunque clausola del presente Contratto\n" +
	    "venisse dichiarata nulla, il Contratto rimarrà comunque valido e la\n" +
	    "clausola nulla sarà omessa, salvo nel caso in cui, omettendo la clausola,\n" +
	    "il Contratto non rappresenti più la volontà delle parti, nel qual caso il\n" +
	    "Contratto verrà immediatamente risolto.\n" +
	    "\n" +
	    "11. Integrazione. Il presente Contratto costituisce l'accordo globale tra\n" +
	    "la Sun e l'Utente relativamente all'oggetto del contratto stesso. Esso\n" +
	    "sostituisce qualunque comunicazione, proposta, dichiarazione e garanzia,\n" +
	    "passata o presente, scritta o orale, e prevale su qualunque termine\n" +
	    "aggiuntivo o contrastante contenuto in qualsiasi offerta, ordine di\n" +
	    "acquisto, ammissione o altro tipo di comunicazione tra le parti\n" +
	    "relativamente all'oggetto del contratto durante il periodo di validità del\n" +
	    "presente Contratto. Nessuna modifica di questo contratto sarà vincolante,\n" +
	    "se non redatta in forma scritta e debitamente firmata da un rappresentante\n" +
	    "autorizzato di ciascuna delle Parti.\n" +
	    "\n" +
	    "Per ulteriori informazioni, contattare: Sun Microsystems, Inc.  100 Example\n" +
	    "Road, Example City, XX 00000\n" +
	    ""}
    };

    /**
     * Returns the same static array on every call rather than a copy. The base class reads it to
     * build a map from key to value, so the result depends only on the keys and not on the order
     * of the rows.
     */
    public Object[][] getContents() {
	return contents;
    }
}
