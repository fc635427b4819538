/*
 * Supplies the French labels, menu choices, button captions, dialog titles, error texts, privacy
 * notice and fax and mail instructions for the electronic registration dialogs, plus a few layout
 * settings, as a ListResourceBundle. ResourceBundle.getBundle picks this class by its _fr suffix
 * when a French locale is asked for. It creates the class through the public no-argument
 * constructor and calls getContents when the first lookup needs the key/value table. Callers then
 * fetch each text by key. A key absent from this table is searched for in the bundle's parent
 * chain, if one is set.
 */
package COM.sun.sunsoft.solregis.ListResourceBundle;

import java.util.ListResourceBundle;

/**
 * Electronic Registration String Resources
 */
public class ERegRsrc_fr
	extends ListResourceBundle
{

	/**
	 * Each row is a {key, value} pair, and ListResourceBundle needs String keys and no null key or
	 * value. The digit keys hold other keys, not text: "7" yields "CityState", and looking that up
	 * yields "City", so resolving a numbered field slot takes two lookups. Sizes such as
	 * cityLength are strings ("24") that a caller must parse to ints. Multi-line texts carry
	 * embedded \n. The pledge1 to pledge7 and print1 to print3 rows are each pieces of one text.
	 * The indented ...M rows fit below errFldInst, which ends in a blank line.
	 */
	static final Object[][] contents = {
	// LOCALE SPECIFIC INFORMATION
	{"1", "FirstName"},
	{"2", "LastName"},
	{"6", "Address"},
	{"7", "CityState"},
	{"8", "ZipCountry"},
	{"9", "PhoneFax"},
	{"CityState", "City"},
	// label for city/state/province
	{"ZipCountry", "Zip"},
	// label for postal code/country
	{"PhoneFax", "Phone"},
	// Style and Size factors for controlling field formatting
	{"cityLength", "24"},
	// # chars to display for city
	{"stateLength", "10"},
	// # chars to display for state
	{"zipLength", "15"},
	// # chars to display for zip
	{"countryLength", "24"},
	// # chars to display for country
	// if you do NOT want the MARITAL STATUS data displayed, then set
	// the value to "no".
	{"includeMaritalChoice", "yes"},
	// value = yes | no
	// defaults text strings for popup fields ...
	// ##########
	// USERINFO
	// ##########
	{"prefixL", "Pr\u00e9fixe :"},
	{"mr", "M."},
	// default for PREFIX menu
	{"ms", "Mme"},
	// ditto
	{"mrs", "Mme"},
	// ditto
	{"miss", "Melle"},
	// ditto
	{"dr", "Dr."},
	// ditto
	{"prof", "Prof."},
	// ditto
	{"firstnameL", "Pr\u00e9nom :"},
	{"lastnameL", "Nom :"},
	{"roleL", "Fonction principale :"},
	{"adsys", "Administration syst\u00e8me"},
	// value
	{"devsw", "D\u00e9veloppement de logiciels"},
	// value
	{"pursw", "Prise de d\u00e9cisions en mati\u00e8re d'achats logiciels"},
	// value
	{"techstd", "D\u00e9finition de standards technologiques"},
	// value
	{"recsw", "Evaluation et recommandations d'achats logiciels"},
	// value
	{"businessL", "Activit\u00e9 :"},
	{"acct", "Comptabilit\u00e9/banque/finance"},
	// value
	{"aero", "A\u00e9ronautique"},
	// value
	{"comp", "Informatique"},
	// value
	{"construc", "Construction"},
	// value
	{"edu", "Education/universit\u00e9"},
	// value
	{"elec", "Electronique"},
	// value
	{"gov", "Administration"},
	// value
	{"graphics", "Arts graphiques/impression/\u00e9dition"},
	// value
	{"health", "Sant\u00e9/services sanitaires"},
	// value
	{"manufac", "Fabrication/industrie"},
	// value
	{"oil", "Industrie p\u00e9troli\u00e8re"},
	// value
	{"retail", "Vente au d\u00e9tail"},
	// value
	{"sec", "Valeurs/titres"},
 	// value
	{"sd", "D\u00e9veloppement de logiciels"},
	// value
	{"si", "Int\u00e9gration de syst\u00e8mes"},
	// value
	{"telecom", "T\u00e9l\u00e9communications"},
	// value
	{"util", "Transports/infrastructures"},
	// value
	{"wholesale", "Commerce global"},
	// value
	// ##########
	// USERINFO
	// ##########
	{"orgL", "Soci\u00e9t\u00e9 :"},
	{"addressL", "Adresse :"},
	{"cityL", "Ville :"},
	{"stateL", "Etat/Province :"},
	{"postalL", "Code postal :"},
	{"countryL", "Pays :"},
	{"phoneL", "Indicatif de r\u00e9gion/T\u00e9l\u00e9phone :"},
	{"emailL", "E-mail :"},
	{"purchaseL", "Achet\u00e9 aupr\u00e8s de :"},
	{"resell", "Revendeur"},
	// value
	{"dist", "Distributeur"},
	// value
	{"integ", "Int\u00e9grateur"},
	// value
	{"manuf", "Fabricant"},
	// value
	{"sun", "Sun"},
	// value
	{"monthL", "Mois :"},
	{"yearL", "Ann\u00e9e :"},
	{"vendorL", "Fournisseur :"},
	{"instrucL", "Si vous avez acc\u00e8s au courrier \u00e9lectronique, cliquez sur \'Envoyer par e-mail\' pour vous enregistrer automatiquement." },
	{"none", "Aucun"},
	// user pulldown
	{"other", "Autre"},
	// user pulldown
	{"unknown", "Inconnu"},
	// user pulldown
	{"sendB", "Envoyer par e-mail"},
	// button
	{"printB", "Imprimer pour fax/courrier..."},
	// button
	{"previewB", "Visualiser..."},
	// button
	{"cancelB", "Annuler"},
	// button
	{"dlprintB", "Imprimer"},
	// button
	{"closeB", "Fermer"},
	// button
	{"reqFieldT", "Inscription : champs obligatoires"},
	// frame label
	{"mailProbT", "Inscription : Probl\u00e8me li\u00e9 au courrier \u00e9lectronique"},
	// frame label
	{"saveProbT", "Inscription : La sauvegarde a \u00e9chou\u00e9"},
	// frame label
	{"prntProbT", "Inscription : Probl\u00e8me d\'impression"},
	// frame label
	{"previewT", "Inscription de l\'utilisateur de Solaris : Visualiser"},
	// frame label
	{"printT", "Inscription : Imprimer le formulaire"},
	// frame label
	{"userIDProbT", "Solaris Solve : probl\u00e8me d\'acc\u00e8s"},
		// frame label

	// ##########
	// ERROR/STATUS
	// ##########

	// user messages
	{"errFldInst", "Il manque certaines informations n\u00e9cessaires \u00e0 l\'inscription.\n\nVeuillez fournir les informations suivantes :\n\n"},
	{"firstnameM", "   Pr\u00e9nom\n"},
	{"lastnameM", "   Nom de famille\n"},
	{"roleM", "   Fonction\n"},
	{"orgM", "   Service\n"},
	{"address1M", "   Adresse\n"},
	{"cityM", "   Ville\n"},
	{"stateM", "   Etat/Province :\n"},
	{"postalM", "   Code postal :\n"},
	{"countryM", "   Pays\n"},
	{"phoneM", "   Indicatif de r\u00e9gion/T\u00e9l\u00e9phone ou e-mail"},
	{"faxM", "   Num\u00e9ro de t\u00e9l\u00e9copie"},
	{"contactM", "   M\u00e9thode de contact\n"},
	{"contactHowM", "   Comment pouvons-nous vous contacter\n"},
	{"mailProb", "L\'envoi de votre inscription par e-mail a \u00e9chou\u00e9.\n\nContactez votre administrateur syst\u00e8me pour savoir \nsi votre e-mail est configur\u00e9 de mani\u00e8re appropri\u00e9e, \npuis r\u00e9essayez.\n\nVous pouvez \u00e9galement imprimer le formulaire et \nl\'envoyer par t\u00e9l\u00e9copie ou par courrier \u00e0 l\'adresse \nindiqu\u00e9e sur le document imprim\u00e9."},
	{"prntProb", "L\'impression de votre inscription a \u00e9chou\u00e9.\n\nContactez votre administrateur syst\u00e8me pour savoir \nsi votre imprimante est configur\u00e9 de mani\u00e8re appropri\u00e9e, \npuis r\u00e9essayez.\n\nVous pouvez \u00e9galement, si vous avez acc\u00e8s au courrier \u00e9lectronique, cliquer sur Envoyer par e-mail.\n"},
	{"writProb", "Votre inscription a r\u00e9ussi, mais les informations \nentr\u00e9es ne seront pas conserv\u00e9es et ne seront pas disponibles \nsi vous vous enregistrez ou mettez \u00e0 jour votre inscription ult\u00e9rieurement.\n\nL\'utilitaire d\'inscription n\'a pas r\u00e9ussi \u00e0 sauvegarder \nvos informations dans un fichier de votre r\u00e9pertoire personnel. Si n\u00e9cessaire, contactez votre \nadministrateur syst\u00e8me pour r\u00e9soudre ce probl\u00e8me.\n\nVotre inscription a r\u00e9ussi."},
	{"mailHead", "Il est possible que nous ne recevions pas votre inscription.\n\nContactez votre administrateur syst\u00e8me pour vous assurer que \nvotre syst\u00e8me de messagerie vous permet d\'envoyer des messages \nvia Internet.\n\nUne fois le probl\u00e8me r\u00e9solu, vous pourrez relancer l\'utilitaire \nd\'inscription en tapant solregis \u00e0 l\'invite de ligne de commande. Si \nvous utilisez CDE Motif, vous pouvez ex\u00e9cuter cet utilitaire en cliquant deux fois sur l\'ic\u00f4ne Inscription dans le dossier Outils du Bureau \ndu Gestionnaire d\'applications.\n\nSi vous ne pouvez pas faire l\'envoi par courrier \u00e9lectronique, \nex\u00e9cutez l\'utilitaire d\'inscription et imprimez le formulaire afin de vous \ninscrire par t\u00e9l\u00e9copie ou par courrier postal.\n\nVos informations d\'inscription sont r\u00e9sum\u00e9es ci-dessous.\n\n"},
	{"userIDProb", "Vous ne vous \u00eates pas inscrit ou l\'utilitaire Inscription de l\'utilisateur n\'a pas pu lire vos informations d\'inscription. Vous devez r\u00e9soudre ce probl\u00e8me pour pouvoir acc\u00e9der \u00e0 Solaris Solve.\n\nVeuillez vous inscrire ou, si vous \u00eates d\u00e9j\u00e0 inscrit, contactez votre administrateur syst\u00e8me pour savoir si un fichier d\'inscription a \u00e9t\u00e9 cr\u00e9\u00e9 dans votre r\u00e9pertoire personnel."},
	{"na", "NA"},
	// privacy notice
	{"pledge1", "Sun Microsystems respecte votre volont\u00e9 de confidentialit\u00e9. Les donn\u00e9es recueillies \u00e0 l\'aide de ce"},
	{"pledge2", "formulaire d\'inscription \u00e9lectronique Solaris ne seront pas vendues, donn\u00e9es ou communiqu\u00e9es \u00e0"},
	{"pledge3", "des soci\u00e9t\u00e9s externes \u00e0 Sun. Nous utiliserons ces informations pour vous informer des nouvelles"},
	{"pledge4", "versions et des mises \u00e0 jour de Solaris. Si vous ne souhaitez pas \u00eatre contact\u00e9,"},
	{"pledge5", "annulez la proc\u00e9dure d\'inscription en cliquant sur le bouton Annuler"},
	{"pledge6", "de la page d\'inscription. Pour plus d\'informations sur la politique de confidentialit\u00e9 de Sun, consultez la page"},
	{"pledge7", "http://www.registration.example/privacy"},
	{"sendmsg", "Les informations suivantes seront envoy\u00e9es \u00e0 Sun :"},
	{"print1", "Les instructions d\'envoi par t\u00e9l\u00e9copie et par courrier"},
	{"print2", "seront imprim\u00e9es en m\u00eame temps que"},
	{"print3", "le formulaire."},
	// for PRINT USAGE dialog
	{"printerL", "Imprimante :"},
	// for PRINT USAGE Dialog
	// ##########
	// fax forms
	// ##########
	{"prntFilter", ""},
	{"faxTitle1", "Inscription de l\'utilisateur de Solaris : INSTRUCTIONS\n\n"},
	{"faxInst1", "Veuillez envoyer votre page d\'inscription par courrier ou par t\u00e9l\u00e9copie \u00e0 \nl\'adresse ou au num\u00e9ro de t\u00e9l\u00e9copie appropri\u00e9 parmi ceux pr\u00e9sent\u00e9s dans la liste ci-dessous.\n\n(Si vous envoyez vos informations par t\u00e9l\u00e9copie et que vous ne vous trouvez pas aux Etats-Unis, \najoutez l\'indicatif international appropri\u00e9.)\n\n"},
	{"faxLabel", "T\u00e9l\u00e9copie :\n"},
	{"faxNo", "En Asie du Sud-Est (Japon inclus) :      (65)  555-0100\nAux Etats-Unis (et partout ailleurs except\u00e9 l\'Asie du Sud-Est) :\n        Num\u00e9ro vert aux Etats-Unis :                (800) 555-0101\n        Num\u00e9ro international direct :          (650) 555-0102\n"},
	{"mailLabel", "Adresse postale :\n"},
	{"mailAdd", "En Asie du Sud-Est (Japon inclus) :\n        Sun Microsystems\n        ATTN: Solaris Product Registration\n        Example Post Office\n        P.O. Box 100\n        Exampletown  000000\n\nAux Etats-Unis (et partout ailleurs except\u00e9 l\'Asie du Sud-Est) :\n        Sun Microsystems\n        ATTN: Solaris Product Registration\n        P.O. Box 200\n        Exampleville, XX  00000-0000\n        U.S.A.\n"},
	{"faxTitle2", "INSCRIPTION DE L\'UTILISATEUR DE SOLARIS                            "},
	{"faxInst2", "Veuillez envoyer cette page d\'inscription par courrier ou par t\u00e9l\u00e9copie \u00e0 \nl\'adresse ou au num\u00e9ro de t\u00e9l\u00e9copie indiqu\u00e9 dans la page des instructions.\n\nRemarque : n\'envoyez pas de page de garde si vous l\'envoyez par t\u00e9l\u00e9copie.\n"},
	};
	
	/**
	 * ResourceBundle.getBundle creates bundles by reflection, and that needs this public
	 * no-argument constructor. Removing it, or giving it parameters, would stop getBundle from
	 * loading this class for French. Nothing is set here because all data sits in the static
	 * table.
	 */
	public ERegRsrc_fr() {}
	
	/**
	 * Returns the shared static array itself, not a copy, so every instance hands the same rows to
	 * ListResourceBundle. ListResourceBundle builds its lookup map from these rows on first use,
	 * and handleGetObject and getKeys then answer from that map rather than from this array.
	 */
	public Object[][] getContents() { return contents;  }
}
