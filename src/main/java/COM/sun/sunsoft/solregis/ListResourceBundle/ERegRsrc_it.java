/*
 * Supplies the Italian text and layout settings for a registration form as a key-to-value table,
 * which Java's ResourceBundle machinery reads through getContents. Callers fetch form labels (keys
 * ending in L), choice items, button captions (ending in B), dialog titles (ending in T),
 * missing-field lines (ending in M) and longer error and instruction messages by string key. Some
 * entries are indirections. The digit keys name other keys in the same table, and those keys give
 * the variant to show, so resolving "7" yields "CityState", and resolving that yields "City". The
 * table is built once, when the class loads.
 */
package COM.sun.sunsoft.solregis.ListResourceBundle;

import java.util.ListResourceBundle;

public class ERegRsrc_it extends ListResourceBundle {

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
	{ "PhoneFax", "Phone" },

	{ "cityLength", "24" },
	{ "stateLength", "10" },
	{ "zipLength", "15" },
	{ "countryLength", "24" },

	{ "includeMaritalChoice", "yes" },

	{ "prefixL", "Titolo:" },
	{ "mr", "Sig." },
	{ "ms", "Sig.ra" },
	{ "mrs", "Dott.sa" },
	{ "miss", "Prof.sa" },
	{ "dr", "Dott." },
	{ "prof", "Prof." },

	{ "firstnameL", "Nome:" },
	{ "lastnameL", "Cognome:" },
	{ "roleL", "Ruolo primario:" },
	{ "adsys", "Amministrazione di sistema" },
	{ "devsw", "Sviluppo di software" },
	{ "pursw", "Decisione sugli acquisti di software" },
	{ "techstd", "Definizione degli standard tecnologici" },
	{ "recsw", "Valutazione e consulenza sugli acquisti di software" },
	{ "businessL", "Settore:" },
	{ "acct", "Contabilit\u00e0/Banche/Finanza" },
	{ "aero", "Industria aerospaziale" },
	{ "comp", "Informatica" },
	{ "construc", "Costruzioni" },
	{ "edu", "Scuola/Universit\u00e0" },
	{ "elec", "Elettronica" },
	{ "gov", "Pubblica amministrazione" },
	{ "graphics", "Grafica/Stampa/Editoria" },
	{ "health", "Sanit\u00e0/Medicina" },
	{ "manufac", "Industria manifatturiera" },
	{ "oil", "Industria petrolifera" },
	{ "retail", "Grande distribuzione" },
	{ "sec", "Compravendita titoli" },
	{ "sd", "Sviluppo di software" },
	{ "si", "Integrazione di sistemi" },
	{ "telecom", "Telecomunicazioni" },
	{ "util", "Trasporti/Servizi pubblici" },
	{ "wholesale", "Commercio all'ingrosso" },
	{ "orgL", "Nome della societ\u00e0:" },
	{ "addressL", "Indirizzo:" },
	{ "cityL", "Citt\u00e0:" },
	{ "stateL", "Provincia:" },
	{ "postalL", "CAP:" },
	{ "countryL", "Stato:" },
	{ "phoneL", "Tel:" },
	{ "emailL", "Email:" },
	{ "purchaseL", "Acquistato presso:" },
	{ "resell", "Rivenditore" },
	{ "dist", "Distributore" },
	{ "integ", "Integratore" },
	{ "manuf", "Produttore" },
	{ "sun", "Sun" },
	{ "monthL", "Mese:" },
	{ "yearL", "Anno:" },
	{ "vendorL", "Nome del venditore:" },

	{ "instrucL", "Per registrarsi automaticamente via Internet, fare clic su Email" },

	// choice
	{ "none", "Nessuno" },

	
    
	// choice
	{ "other", "Altro" },
    
	// choice
	{ "unknown", "Sconosciuto" },
    
	{ "sendB", "Email" },

	{ "printB", "Stampa per fax/posta..." },
	{ "previewB", "Anteprima..." },
	{ "cancelB", "Annulla" },
	{ "dlprintB", "Stampa" },
	{ "closeB", "Chiudi" },

	{ "reqFieldT",         "Registrazione: Informazioni richieste" },
	{ "mailProbT",         "Registrazione: Problema di posta elettronica" },
	{ "saveProbT",         "Registrazione: Impossibile salvare" },
	{ "prntProbT",         "Registrazione: Problema di stampa" },
	{ "previewT",          "Registrazione dell'utente di Solaris: Anteprima" },
	{ "printT",            "Registrazione: Modulo di stampa" },
        { "userIDProbT",       "Solaris Solve: Problemi di accesso" },

	/**** ERRORS ****/
	{ "errFldInst", "Mancano alcune informazioni necessarie per la registrazione. \n\nSpeficare quanto segue: \n\n" },
	{ "firstnameM", "   Nome\n" },
	{ "lastnameM", "   Cognome\n"},
	{ "roleM", "   Qualifica\n"},
	{ "orgM", "   Ditta\n"},
	{ "address1M", "   Indirizzo\n"},
	{ "cityM", "   Citt\u00e0\n"},
	{ "stateM", "   Provincia\n"},
	{ "postalM", "   CAP\n"},
	{ "countryM", "   Stato\n"},
	{ "phoneM", "   Tel. o email"},
	{ "faxM", "   Fax"},
	{ "contactM", "   Metodo di contatto\n"},
	{ "contactHowM", "   Come desiderate essere contattati\n"},

	{ "mailProb", "Impossibile inviare la registrazione via posta elettronica.\n\nVerificare con l'amministratore di sistema che la posta\nelettronica sia configurata correttamente e riprovare.\n\nOppure, stampare il modulo di registrazione compilato\ne inviarlo via fax o per posta all'indirizzo indicato." },

	{ "prntProb",  "Impossibile stampare la registrazione.\n\nVerificare con l'amministratore di sistema che la\nstampante sia configurata correttamente e riprovare.\n\nOppure, se si dispone di un collegamento di\nposta elettronica, fare clic su Email.\n" },

	{ "writProb",  "La registrazione \u00e8 stata effettuata, ma le informazioni\ninserite non verranno ricordate in caso di una nuova\nregistrazione o di un aggiornamento di quella attuale.\n\nLa procedura di registrazione non \u00e8 riuscita a salvare le \ninformazioni in un file della vostra directory inziale (home).\nEventualmente, chiedere assistenza all'amministratore di sistema.\n\nLa registrazione \u00e8 stata comunque effettuata." },

	{ "mailHead", "La registrazione potrebbe non essere giunta a destinazione.\n\nVerificare con l'amministratore di sistema che la posta elettronica sia\nconfigurata correttamente per l'invio dei messaggi ad indirizzi Internet.\n\nUna volta risolto il problema, effettuare nuovamente la registrazione digitando solregis\ndalla riga di comando. Se si utilizza il CDE Motif, \u00e8 possibile effettuare\nla registrazione facendo doppio clic sull'icona Registrazione della\ncartella Strumenti_desktop nella Gestione di applicazioni.\n\nSe non \u00e8 disponibile un sistema di posta elettronica, eseguire la \nregistrazione, stampare il modulo e inviarlo via fax o per posta.\n\nLe informazioni per la vostra registrazione sono indicate qui sotto.\n\n" },

        { "userIDProb",  "La registrazione non \u00e8 stata effettuata o non \u00e8 stato possibile leggere le informazioni di registrazione. Non sar\u00e0 possibile accedere a Solaris Solve fino a quando questo problema non sar\u00e0 stato risolto.\n\nEffettuare la registrazione ora o, se la registrazione \u00e8 gi\u00e0 stata effettuata, contattare l'amministratore di sistema per verificare che sia stato creato il file di registrazione nella vostra directory iniziale." },

	{ "na", "NA" },

        { "pledge1",    "Sun Microsystems rispetta il diritto alla privacy degli utenti. I dati raccolti dal" },
        { "pledge2",    "modulo di registrazione elettronica di Solaris non verranno distribuiti, venduti o divulgati" },
        { "pledge3",    "ad organizzazioni esterne a Sun. Questi dati verranno usati per informare gli utenti sulle nuove" },
        { "pledge4",    "release e sugli aggiornamenti di Solaris. Se non si desidera essere contattati," },
        { "pledge5",    "ignorare questo processo di registrazione facendo clic su Annulla nella pagina." },
        { "pledge6",    "Per maggiori informazioni sulla tutela della privacy adottata da Sun, accedere alla pagina Web" },
        { "pledge7",    "http://www.registration.example/privacy" },

	{ "sendmsg", "Le seguenti informazioni verranno inviate a Sun:" },

	{ "print1", "Le istruzioni per la spedizione" },
	{ "print2", "via fax e per posta verranno" },
	{ "print3", "stampate insieme al modulo." },

	{ "printerL", "Stampante:" },
	{ "prntFilter", "" },

	{ "faxTitle1",  "ISTRUZIONI PER LA REGISTRAZIONE UTENTE DI SOLARIS\n\n" },
	{ "faxInst1", "Spedire il foglio di registrazione all'indirizzo o al numero di fax\nqui indicati. Oppure, chiamare il numero telefonico indicato.\n\n(Per la spedizione via fax al di fuori dagli Stati Uniti, usare i prefissi\ninternazionali appropriati.)\n\n" },

	{ "faxLabel",  "Fax:\n" },
	{ "faxNo",  "Dagli U.S.A.: (555) 010-0100\nDa altri paesi:  555 010 0100\n" },
	{ "mailLabel",  "Indirizzo:\n" },
	{ "mailAdd", "Solaris User Registration\nSun Microsystems\nPO Box 000000\nAnytown, XX  00000   USA\n" },

	{ "faxTitle2", "REGISTRAZIONE DELL'UTENTE DI SOLARIS                            "},
	{ "faxInst2", "Spedire il modulo di registrazione all'indirizzo o al numero di fax\nindicati nel foglio di istruzioni.\n\nNota: Per la spedizione via fax, non usare pagine di intestazione.\n" }
    };

    /**
     * ListResourceBundle calls this the first time the bundle is queried and builds its key lookup
     * from the returned rows. Each row must therefore be a two-element array whose first element
     * is a non-null String key and whose second is the value returned for it. A key that appears
     * twice would leave only one of its values reachable, so new entries need names that are not
     * already used above. Keys here must also match, letter for letter, the keys the form code
     * asks for, because a mismatch is not caught until that lookup runs.
     */
    public Object[][] getContents() {
	// Returns the shared static array itself rather than a copy, so every instance of this bundle
	// reads the same rows. The lookup map is filled from these rows once per instance, so a change
	// made to the array after an instance has been queried would not show through that instance's
	// getString or getObject calls.
	return contents;
    }

}
