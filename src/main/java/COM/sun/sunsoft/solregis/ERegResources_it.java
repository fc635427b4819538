/*
 * Supplies the Italian texts, colours, fonts and list sizes for a six-panel Solaris user
 * registration GUI, plus a privacy note, as key/value pairs that ListResourceBundle exposes by
 * key. The platform's ResourceBundle lookup finds this class through its "_it" suffix when the
 * requested locale is Italian, and it falls back to parent bundles in the same family for keys
 * missing here. The values are all strings that encode structured data: colours as "R,G,B"
 * triples, fonts as "family,STYLE,size", and counts as decimal strings. Each count says how many
 * numbered keys follow it (for example "panel5numroles" "11" with "panel5role1" to
 * "panel5role11").
 */
package COM.sun.sunsoft.solregis;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle calls getContents once, on the first lookup against an instance, and copies
 * the pairs into its own key map. A null key or value in the table makes that load fail with
 * NullPointerException. A key absent here and from every parent bundle makes getString throw
 * MissingResourceException rather than return null.
 */
public class ERegResources_it extends ListResourceBundle
{
	/**
	 * Each colour is three decimal components separated by commas, in red, green, blue order, each
	 * within 0 to 255; WHITE "255,255,255" and BLACK "0,0,0" are the two extremes. VIOLET fills
	 * the centre box of panels 1 and 6.
	 */
	private static final String VIOLET = "102,51,102";
	/**
	 * Background of the upper-left box ("ulboxbg") on all six panels, so changing it recolours
	 * that box everywhere at once.
	 */
	private static final String LTPURPLE = "151,154,193";
	/**
	 * Used only for the centre box background of panel 3. It is darker than LTPURPLE in every
	 * component (101 against 151 for red).
	 */
	private static final String PURPLE = "101,103,156";
	/**
	 * Green with no red component (0,102,102), used for the upper-right and centre boxes of panel
	 * 4 and the upper-right box of panel 5.
	 */
	private static final String GREEN = "0,102,102";
	/**
	 * Background of every button on every panel, and also of the upper-right box on panels 1 and
	 * 6; red 250, green 155, blue 8 gives the orange tone.
	 */
	private static final String ORANGE = "250,155,8";
	/**
	 * Used both as a fill (panel 2's upper-right and centre boxes) and as a text colour (banners
	 * on panels 1, 2 and 6). The same value therefore has to read well in both roles.
	 */
	private static final String BLUE = "40,103,154";
	/**
	 * Page background of all six panels, and the text or foreground colour on the coloured boxes
	 * and buttons.
	 */
	private static final String WHITE = "255,255,255";
	/**
	 * Text colour for the banners of panels 3 and 4, panel 5's form text and footers, and the
	 * privacy note.
	 */
	private static final String BLACK = "0,0,0";

	/**
	 * Each row is a key followed by its value, and a key may appear once per bundle. Font values
	 * read as family, style name and point size: "Helvetica,BOLD,35" is bold Helvetica at 35
	 * points. Numbered text keys start at 1 and are meant to be read up to the count key's value:
	 * "panel1numcboxlines" is "11" and "panel1cboxtext1" to "panel1cboxtext11" follow. When you
	 * add or remove a numbered line, keep the count in step. The panel5 month and year lists put
	 * "---" first, so "panel5nummonths" is 13 for twelve months. The field is static and
	 * package-visible, so code in the same package can read or change it without going through a
	 * bundle.
	 */
	static final Object[][] contents =
	{
		{"info_name",		"Registrazione dell'utente di Solaris", },

		// this is the version of the Registration GUI!
		{"info_version",		"version 1.0", },

		// site URLs opened after registration
		{"solvesiteurl",		"http://portal.example/EReg/cgi-bin/devisePassword.cgi?USERID=", },
		{"solvesiteurl2",		"http://devcenter.example/solve", },

		/* directory for user's updated ereg data */
      {"solregispath",	"/.solregis", },

      /* name of the disable marker file inside the "solregispath" directory */
      {"disablefile",		"/disable", },

		/**********************************************************
		                SPLASH SCREEN
		 **********************************************************/

		/* PANEL 1 */
		{"panel1bg",			WHITE, },
		{"panel1ulboxbg",		LTPURPLE, },

		{"panel1urboxbg",		ORANGE, },
		{"panel1urboxtext",		WHITE, },
		{"panel1urboxfont",		"Helvetica,BOLD,35", },
		{"panel1numurboxlines",	"1", },
		{"panel1urboxtext1",	"Benvenuti", },

		{"panel1cboxbg",		VIOLET, },
		{"panel1cboxtext",		WHITE, },
		{"panel1cboxfont",		"Helvetica,BOLD,12", },
		{"panel1numcboxlines",	"11", },
		{"panel1cboxtext1",		"Registratevi ora per ottenere accesso immediato  ", },
		{"panel1cboxtext2",		"a Solaris Solve, un sito ricco di informazioni ", },
		{"panel1cboxtext3",		"utili per gli utenti di Solaris.", },
		{"panel1cboxtext4",		"", },
		{"panel1cboxtext5",		"Una volta registrati, potrete accedere a ", },
      {"panel1cboxtext6",		"", },
		{"panel1cboxtext7",		"* Ultime notizie", },
		{"panel1cboxtext8",		"* Download di prodotti", },
		{"panel1cboxtext9",		"* Informazioni di installazione e configurazione", },
		{"panel1cboxtext10",	"* Promozioni", },
		{"panel1cboxtext11",	"* E altro ancora...", },

		{"panel1bannertext",		BLUE, },
		{"panel1bannerfont",		"Helvetica,BOLD,25", },
		{"panel1numbannerlines",	"1", },
		{"panel1bannertext1",	"Registrazione dell'utente di Solaris", },

		{"panel1button1",			"Registra ora", },
		{"panel1button1font",	"Helvetica,BOLD,14", },
		{"panel1button1fg",		WHITE, },
		{"panel1button1bg",		ORANGE, },

		{"panel1button2",			"Altre informazioni", },
		{"panel1button2font",		"Helvetica,BOLD,14", },
		{"panel1button2fg",		WHITE, },
		{"panel1button2bg",		ORANGE, },

     	/**********************************************************
		                IS THIS WHAT YOU REALLY WANT?
		 **********************************************************/

		/* PANEL 2 */
		{"panel2bg",			WHITE, },
		{"panel2ulboxbg",		LTPURPLE, },

		{"panel2urboxbg",		BLUE, },
		{"panel2urboxtext",		WHITE, },
		{"panel2urboxfont",		"Helvetica,BOLD,28", },
		{"panel2numurboxlines",	"1", },
		{"panel2urboxtext1",	"Perché registrarsi?", },

		{"panel2cboxbg",		BLUE, },
		{"panel2cboxtext",		WHITE, },
		{"panel2cboxfont",		"Helvetica,BOLD,12", },
		{"panel2numcboxlines",	"12", },
		{"panel2cboxtext1",		"* Registratevi ora per sfruttare al massimo i ", },
		{"panel2cboxtext2",		"prodotti Sun grazie a Solaris Solve, un sito ricco ", },
		{"panel2cboxtext3",		"di notizie, informazioni tecniche e software .", },
		{"panel2cboxtext4",		"", },
		{"panel2cboxtext5",		"* Per registrarvi in un secondo momento, scegliete ", },
		{"panel2cboxtext6",		"\"Rinvia registrazione\". Ma perché aspettare?", },
		{"panel2cboxtext7",		"", },
		{"panel2cboxtext8",		"* Sono sufficienti pochi minuti per registrarsi e ", },
		{"panel2cboxtext9",		"aiutarci a rendere più semplice il vostro lavoro.", },
		{"panel2cboxtext10",	"", },
		{"panel2cboxtext11",	"", },
		{"panel2cboxtext12",	"Solaris Solve è il nostro modo di dirvi grazie!", },


		{"panel2bannertext",		BLUE, },
		{"panel2bannerfont",		"Helvetica,BOLD,15", },
		{"panel2numbannerlines",	"2", },
		{"panel2bannertext1",	"Vogliamo offrirvi una risorsa straordinaria:", },
		{"panel2bannertext2",	"Solaris Solve.", },

		{"panel2button1",			"Registra ora", },
		{"panel2button1font",	"Helvetica,BOLD,14", },
		{"panel2button1fg",		WHITE, },
		{"panel2button1bg",		ORANGE, },

		{"panel2button2",			"Rinvia registrazione", },
		{"panel2button2font",	"Helvetica,BOLD,14", },
		{"panel2button2fg",		WHITE, },
		{"panel2button2bg",		ORANGE, },

		{"panel2button3",			"Non registrare", },
		{"panel2button3font",	"Helvetica,BOLD,14", },
		{"panel2button3fg",		WHITE, },
		{"panel2button3bg",		ORANGE, },


		/**********************************************************
		             SO YOU CHOSE TO DEFER REGISTRATION?
		 **********************************************************/

		/* PANEL 3 */
		{"panel3bg",			WHITE, },
		{"panel3ulboxbg",		LTPURPLE, },

		{"panel3cboxbg",		PURPLE, },
		{"panel3cboxtext",		WHITE, },
		{"panel3cboxfont",		"Helvetica,BOLD,12", },
		{"panel3numcboxlines",	"14", },
		{"panel3cboxtext1",		"Per registrarvi in un secondo momento, scegliete", },
		{"panel3cboxtext2",		"\"Rinvia registrazione\"", },
		{"panel3cboxtext3",		"", },
		{"panel3cboxtext4",		"", },
		{"panel3cboxtext5",		"Scegliendo \"Non registrare\", avrete comunque la", },
		{"panel3cboxtext6",		"possibilità di eseguire la registrazione e usufruire", },
		{"panel3cboxtext7",		"degli aggiornamenti e delle ultime informazioni su ", },
		{"panel3cboxtext8",		"Solaris, avviando la registrazione manualmente.", },
		{"panel3cboxtext9",		"", },
		{"panel3cboxtext10",	"A tale scopo, prima di premere il pulsante, annotate", },
		{"panel3cboxtext11",	"le seguenti istruzioni:", },
		{"panel3cboxtext12",	"", },
		{"panel3cboxtext13",	"  Dalla riga di comando digitare \"/usr/dt/bin/solregis\"", },
		{"panel3cboxtext14",	"  per riavviare la registrazione.", },

		{"panel3bannertext",		BLACK, },
		{"panel3bannerfont",		"Helvetica,BOLD,22", },
		{"panel3numbannerlines",	"1", },
		{"panel3bannertext1",	"Siete certi di non volervi registrare?", },


		{"panel3button1",			"Registra ora", },
		{"panel3button1font",	"Helvetica,BOLD,14", },
		{"panel3button1fg",		WHITE, },
		{"panel3button1bg",		ORANGE, },

		{"panel3button2",			"Non registrare", },
		{"panel3button2font",	"Helvetica,BOLD,14", },
		{"panel3button2fg",		WHITE, },
		{"panel3button2bg",		ORANGE, },

		{"panel3button3",			"Rinvia registrazione", },
		{"panel3button3font",	"Helvetica,BOLD,14", },
		{"panel3button3fg",		WHITE, },
		{"panel3button3bg",		ORANGE, },

		/**********************************************************
		                      WELCOME CUSTOMER!
		 **********************************************************/

		/* PANEL 4 */
		{"panel4bg",			WHITE, },
		{"panel4ulboxbg",		LTPURPLE, },

		{"panel4urboxbg",		GREEN, },
		{"panel4urboxtext",		WHITE, },
		{"panel4urboxfont",		"Helvetica,BOLD,22", },
		{"panel4numurboxlines",	"2", },
		{"panel4urboxtext1",	"Solaris", },
		{"panel4urboxtext2",	"Registrazione dell'utente", },


		{"panel4cboxbg",			GREEN, },
		{"panel4cboxtext",		WHITE, },
		{"panel4cboxfont",		"Helvetica,BOLD,12", },
		{"panel4numcboxlines",	"1", },
		{"panel4cboxtext1",		"Per visualizzare il sito è necessario l'accesso a Internet.", },
		{"panel4bcboxbg",		GREEN, },
		{"panel4bcboxtext",		WHITE, },
		{"panel4bcboxfont",		"Helvetica,BOLD,13", },
		{"panel4bnumcboxlines",	"2", },
		{"panel4bcboxtext1",		"Se avete smarrito le informazioni di login o la password", },
		{"panel4bcboxtext2",		"inviate un messaggio a: support@helpdesk.example", },

		{"panel4bannertext",		BLACK, },
		{"panel4bannerfont",		"Helvetica,BOLD,20", },
		{"panel4numbannerlines",	"5", },
		{"panel4bannertext1",	"Ora siete un utente registrato di Solaris!", },
		{"panel4bannertext2",	"", },
		{"panel4bannertext3",	"Fate clic sul pulsante qui sotto per creare un ", },
		{"panel4bannertext4",	"nome di login e una password per utilizzare ", },
		{"panel4bannertext5",	"Solaris Solve.", },

		{"panel4bbannertext",		BLACK, },
		{"panel4bbannerfont",		"Helvetica,BOLD,12", },
		{"panel4bnumbannerlines",	"3", },
		{"panel4bbannertext1",	"Grazie per avere aggiornato le informazioni di ", },
		{"panel4bbannertext2",	"", },
   	{"panel4bbannertext3",	"fare clic sul pulsante qui sotto.", },



		/**********************************************************
		                    REGISTRATION FORM
		 **********************************************************/

		/* PANEL 5 */
		{"panel5bg",			WHITE, },
		{"panel5ulboxbg",		LTPURPLE, },

		{"panel5urboxbg",		GREEN, },
		{"panel5urboxtext",		WHITE, },
		{"panel5urboxfont",		"Helvetica,BOLD,14", },
		{"panel5numurboxlines",	"1", },
		{"panel5urboxtext1",	"Registrazione dell'utente di Solaris", },
		{"panel5urboxtext2",	"Registrazione dell'utente", },

		{"panel5cboxtext",		BLACK, },
		{"panel5cboxfont",		"Helvetica,PLAIN,12", },
		{"panel5cboxlabelfont",	"Helvetica,BOLD,14", },
		{"panel5cboxheight",     "32", },
		{"panel5numcboxlines",	"18", },
		{"panel5cboxtext1",		"Titolo:", },
		{"panel5cboxtext2",		"Nome:", },
		{"panel5cboxtext3",		"Cognome:", },
		{"panel5cboxtext4",		"Qualifica:", },
		{"panel5cboxtext5",		"Settore:", },
		{"panel5cboxtext6",		"Azienda:", },
		{"panel5cboxtext7",		"Indirizzo:", },
		{"panel5cboxtext8",		"Città:", },
		{"panel5cboxtext9",		"Stato/Provincia:", },
		{"panel5cboxtext10",	  "Codice postale:", },
		{"panel5cboxtext11",	  "Nazione:", },
		{"panel5cboxtext12",		"Telefono:", },
		{"panel5cboxtext13",		"Fax:", },
		{"panel5cboxtext14",		"Email:", },
		{"panel5cboxtext15",		"Acquistato da:", },
		{"panel5cboxtext16",		"Mese:", },
		{"panel5cboxtext17",		"Anno:", },
		{"panel5cboxtext18",		"Nome del fornitore:", },
		{"panel5cboxtext19",	"Desiderate essere contattati per ricevere ulteriori informazioni?", },
		{"panel5cboxtext20",	"Se sì, in che modo preferite essere contattati? (Selezionare le opzioni applicabili.)", },

		{"panel5numprefixes", "7", },
		{"panel5prefix1",		"Nessuno", },
		{"panel5prefix2",		"Sig.", },
		{"panel5prefix3",		"Sig.ra", },
		{"panel5prefix4",		"Dott.sa", },
		{"panel5prefix5",		"Prof.sa", },
		{"panel5prefix6",		"Dr.", },
		{"panel5prefix7",		"Prof.", },
		{"panel5numContactChoices", "3", },
		{"panel5contactChoice1", "Sì, autorizzo Sun a contattarmi.", },
		{"panel5contactChoice2", "Sì, autorizzo Sun e i suoi partner a contattarmi.", },
		{"panel5contactChoice3", "No, non desidero essere contattato.", },
		{"panel5contactHowChoices", "4", },
		{"panel5contactEmail",   "Email", },
		{"panel5contactFax",     "Fax", },
		{"panel5contactMail",    "Posta", },
		{"panel5contactPhone",   "Telefono", },
		{"panel5numroles", "11", },
		{"panel5role1",		"Amministratore delegato/Direttore/Presidente", },
		{"panel5role2",		"Responsabile IS/IT", },
		{"panel5role3",		"Amministratore di sistema/di rete", },
		{"panel5role4",		"Amministratore PC", },
		{"panel5role5",		"Tecnico", },
		{"panel5role6",		"Sviluppatore/Programmatore", },
		{"panel5role7",		"Webmaster", },
		{"panel5role8",		"Integratore di sistemi", },
		{"panel5role9",		"Responsabile unità operativa", },
		{"panel5role10",		"Marketing/Vendite", },
		{"panel5role11",		"Altro", },

      {"panel5numbusinesses", "19", },
		{"panel5business1",		"Industria aerospaziale", },
		{"panel5business2",		"Architettura", },
		{"panel5business3",		"Industria automobilistica", },
		{"panel5business4",		"Edilizia", },
		{"panel5business5",		"Consulenza", },
		{"panel5business6",		"Scuola/Università", },
		{"panel5business7",		"Banche/Finanza", },
		{"panel5business8",		"Pubblica amministrazione: locale", },
		{"panel5business9",		"Pubblica amministrazione: centrale", },
		{"panel5business10",		"Sanità/Medicina", },
		{"panel5business11",		"Assicurazioni", },
		{"panel5business12",		"Produzione: computer", },
		{"panel5business13",		"Produzione: altri settori", },
		{"panel5business14",		"Media/Marketing/Pubblicità/Intrattenimento", },
		{"panel5business15",		"Industria petrolifera", },
		{"panel5business16",		"Grafica/Stampa/Editoria", },
		{"panel5business17",		"Grande distribuzione", },
		{"panel5business18",		"Telecomunicazioni", },
		{"panel5business19",		"Altro", },

		{"panel5numpurchasefroms", "7", },
		{"panel5purchasefrom1",		"---", },
		{"panel5purchasefrom2",		"Rivenditore", },
		{"panel5purchasefrom3",		"Distributore", },
		{"panel5purchasefrom4",		"Integratore", },
		{"panel5purchasefrom5",		"Produttore", },
		{"panel5purchasefrom6",		"Sun", },
		{"panel5purchasefrom7",		"Altro", },

		{"panel5nummonths",		"13", },
		{"panel5month1",		"---", },
		{"panel5month2",		"1", },
		{"panel5month3",		"2", },
		{"panel5month4",		"3", },
		{"panel5month5",		"4", },
		{"panel5month6",		"5", },
		{"panel5month7",		"6", },
		{"panel5month8",		"7", },
		{"panel5month9",		"8", },
		{"panel5month10",		"9", },
		{"panel5month11",		"10", },
		{"panel5month12",		"11", },
		{"panel5month13",		"12", },

		{"panel5numyears",		 "6", },
		{"panel5year1",			"---", },
		{"panel5year2",			"2000", },
		{"panel5year3",			"2001", },
		{"panel5year4",			"2002", },
		{"panel5year5",			"2003", },
		{"panel5year6",			"2004", },

		/* PANEL 5 footer texts */
		{"panel5footertext",		BLACK, },
		{"panel5footerfont",		"Helvetica,BOLD,12", },
		{"panel5numfooterlines",	"2", },
		{"panel5footertext1",	"Per inviare la registrazione via posta elettronica, ", },
		{"panel5footertext2",	"fare clic sul pulsante \"Invia per email\".", },

		{"panel5bfootertext",		BLACK, },
		{"panel5bfooterfont",		"Helvetica,BOLD,12", },
		{"panel5bnumfooterlines",	"2", },
		{"panel5bfootertext1",	"Dopo aver controllato le informazioni, fare clic ", },
		{"panel5bfootertext2",	"sul pulsante appropriato per avviare la registrazione.", },

		{"panel5button1",			"Invia per email", },
		{"panel5button1font",	"Helvetica,BOLD,12", },
		{"panel5button1fg",		WHITE, },
		{"panel5button1bg",		ORANGE, },

		{"panel5button2",			"Stampa per fax/posta", },
		{"panel5button2font",	"Helvetica,BOLD,12", },
		{"panel5button2fg",		WHITE, },
		{"panel5button2bg",		ORANGE, },

		{"panel5button3",			"Anteprima", },
		{"panel5button3font",	"Helvetica,BOLD,12", },
		{"panel5button3fg",		WHITE, },
		{"panel5button3bg",		ORANGE, },

		{"panel5button4",			"Annulla", },
		{"panel5button4font",	"Helvetica,BOLD,12", },
		{"panel5button4fg",		WHITE, },
		{"panel5button4bg",		ORANGE, },

		/**********************************************************
		                WELCOME BACK USER!
		 **********************************************************/

		/* PANEL 6 */
		{"panel6bg",			WHITE, },
		{"panel6ulboxbg",		LTPURPLE, },

		{"panel6urboxbg",		ORANGE, },
		{"panel6urboxtext",		WHITE, },
		{"panel6urboxfont",		"Helvetica,BOLD,26", },
		{"panel6numurboxlines",	"1", },
		{"panel6urboxtext1",	"Bentornati a", },

		{"panel6cboxbg",		VIOLET, },
		{"panel6cboxtext",		WHITE, },
		{"panel6cboxfont",		"Helvetica,BOLD,12", },
		{"panel6numcboxlines",	"11", },
		{"panel6cboxtext1",		"Controllate e aggiornate le vostre informazioni di", },
		{"panel6cboxtext2",		"registrazione di Solaris", },
		{"panel6cboxtext3",		"", },
		{"panel6cboxtext4",		"L'aggiornamento delle informazioni permette di", },
		{"panel6cboxtext5",		"accedere a:", },
      {"panel6cboxtext6",		"", },
		{"panel6cboxtext7",		"* Ultime notizie", },
		{"panel6cboxtext8",		"* Download di prodotti", },
		{"panel6cboxtext9",		"* Informazioni di installazione e configurazione", },
		{"panel6cboxtext10",	"* Promozioni", },
		{"panel6cboxtext11",	"* E altro ancora...", },

		{"panel6bannertext",	BLUE, },
		{"panel6bannerfont",	"Helvetica,BOLD,25", },
		{"panel6numbannerlines", "1", },
		{"panel6bannertext1",	"Registrazione dell'utente di Solaris", },

		{"panel6button1",			"Fare clic qui", },
		{"panel6button1font",	"Helvetica,BOLD,14", },
		{"panel6button1fg",		WHITE, },
		{"panel6button1bg",		ORANGE, },

		/**********************************************************
		                PRIVACY NOTE
		 **********************************************************/
		{"privacyNoteFont", "Helvetica,PLAIN,10",},
		{"privacyNoteColor", BLACK,},
		{"privacynotenumlines", "3",},
		{"privacyNote",
			"Nota sulla privacy: Le risposte fornite saranno considerate confidenziali e verranno usate solo per migliorare le comunicazioni future in relazione alle soluzioni Sun. I dati acquisiti attraverso questo modulo non verranno divulgati ad alcuno al di fuori di Sun Microsystems senza il consenso del cliente. "},
		{"privacyNoteMoreInfo",
			"Per maggiori informazioni, accedere alla pagina Web: http://www.corp.example/privacy"},
   };

    /**
     * Returns the key/value table that ListResourceBundle loads, as the only method this class
     * adds. Lookups such as getString("panel1button1") go through the inherited ResourceBundle
     * methods, not through this one.
     */
    public Object[][] getContents()
    {
	// Returns the shared static array itself, not a copy. If a caller changes a row, every bundle
	// instance that loads its contents after that change sees the new value. An instance that has
	// already loaded keeps its own map.
	return contents;
    }
}
