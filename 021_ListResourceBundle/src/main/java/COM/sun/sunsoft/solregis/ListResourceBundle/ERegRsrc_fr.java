/*
 * Supplies the French text for a registration form as a resource bundle, covering field labels and
 * prompts, choice-list entries, button captions, error dialog titles and bodies, the privacy
 * statement, and fax or mail instructions. Callers reach it through the standard ResourceBundle
 * lookup, which picks this class for a French locale by its "_fr" suffix and asks it for its
 * key/value table. Each lookup is by string key and returns the paired value. A key missing here
 * falls through to any parent bundle, and getObject throws MissingResourceException if no bundle
 * has it.
 */
package COM.sun.sunsoft.solregis.ListResourceBundle;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle supplies all of the lookup logic; this subclass only has to return its table
 * from getContents. The base class reads the table once, on the first lookup, and copies it into a
 * map. Any edit to the table must therefore be in place before the bundle is first used.
 */
public class ERegRsrc_fr extends ListResourceBundle {
    /**
     * Each row is a two-element pair, a String key first and its value second; a null in either
     * place makes the base class fail when it builds its map. A key that appears twice keeps only
     * the last row's value. Some values are themselves keys in this table, so a caller can resolve
     * them in two steps: for example "7" gives "ZipCountry", and looking up "ZipCountry" gives
     * "Zip". The length entries such as "cityLength" are stored as text ("24"), so a caller has to
     * parse them to get numbers. The marital-status toggle is also text, here "oui", so code that
     * reads it sees that word and not a boolean. Long messages carry their own "\n" breaks, and
     * leading spaces indent the missing-field names under "errFldInst". Some sentences run across
     * consecutive keys, such as "pledge1" ending with "d´autres " and "pledge2" starting with
     * "fins.", so their order and trailing spaces matter when they are joined. "prntFilter" is an
     * empty string, not a missing entry, so a lookup on it returns a value and does not throw.
     */
    static final Object[][] contents = {

// Field labels, do not localize
		{"1","FirstName"},
		{"2","LastName"},
		{"6","Address"},
		{"7","ZipCountry"},
		{"8","CityState"},
		{"9","PhoneFax"},
		{"CityState","City"},
		{"ZipCountry","Zip"},
		{"PhoneFax","Phone"},

// Field lengths for txtentry objects, do not localize
		{"cityLength","24"},
		{"stateLength","10"},
		{"zipLength","15"},
		{"countryLength","24"},

// Toggle for the marital status choice
		{"includeMaritalChoice","oui"},

// Add prefix here
		{"prefixL","Préfixe :"},
		{"mr","M."},
		{"ms","Mme"},
		{"mrs","Mme"},
		{"miss","Mlle"},
		{"dr","Dr."},
		{"prof","Prof."},
		{"firstnameL","Prénom :"},
		{"lastnameL","Nom :"},

		{"roleL","Fonction :"},
// list of main user responsibilities 1-5
		{"adsys","Administration système"},
		{"devsw","Développement de logiciels"},
		{"pursw","Décision d´achat des logiciels"},
		{"techstd","Définition des normes technologiques"},
		{"recsw","Evaluation et recommandations sur l´achat de logiciels"},

// list of categories of business user comes from

		{"businessL","Activité :"},
		{"acct","Comptabilité/banque/finance"},
		{"aero","Aérospatial"},
		{"comp","Informatique"},
		{"construc","BTP"},
		{"edu","Education/université"},
		{"elec","Electronique"},
		{"gov","Services gouvernementaux"},
		{"graphics","Graphisme/impression/édition"},
		{"health","Santé/services sanitaires"},
		{"manufac","Fabrication/idustrie"},
		{"oil","Secteur du pétrole"},
		{"retail","Commerce de détail"},
		{"sec","Valeurs mobilières"},
		{"sd","Développement de logiciels"},
		{"si","Intégration de systèmes"},
		{"telecom","Télécommunications"},
		{"util","Transports/services publics"},
		{"wholesale","Commerce de gros"},

// Field labels:
		{"orgL","Entreprise :"},
		{"addressL","Adresse :"},
		{"cityL","Ville :"},
		{"stateL","Etat/province :"},
		{"postalL","Code postal :"},
		{"countryL","Pays :"},
		{"phoneL","Téléphone :"},

		{"emailL","Messagerie électronique :"},
		{"purchaseL","Acheté à :"},
		{"resell","Revendeur"},
		{"dist","Distributeur"},
		{"integ","Intégrateur"},
		{"manuf","Fabricant"},
		{"sun","Sun"},
		{"monthL","Mois :"},
		{"yearL","Année :"},
		{"vendorL","Nom du fournisseur :"},
		{"instrucL","Si vous disposez d´une messagerie électronique, cliquez sur Envoyer pour une inscription automatique."},
		{"none","Aucun"},
		{"other","Autre"},
		{"unknown","Inconnu"},
// Button labels
		{"sendB","Envoyer par courrier électronique"},
		{"printB","Imprimer pour fax/courrier..."},
		{"previewB","Prévisualiser..."},
		{"cancelB","Annuler"},
		{"dlprintB","Imprimer"},
		{"closeB","Fermer"},
// Error popups
		{"reqFieldT","Inscription : Zones requises"},
		{"mailProbT","Inscription : Problème de courrier électronique"},
		{"saveProbT","Inscription : Sauvegarde impossible"},
		{"prntProbT","Inscription : Problème d´impression"},
		{"previewT","Inscription de l´utilisateur de Solaris : Prévisualiser"},
		{"printT","Inscription : Formulaire d´impression"},
		{"userIDProbT","Solaris Solve : Problème d´accès"},
		{"errFldInst",
    "Il manque des informations nécessaires à l´inscription.\n\nVeuillez fournir les informations suivantes :\n\n"},
// error message text for missing required fields

		{"firstnameM", "   Prénom\n"},
		{"lastnameM", "   Nom\n"},
		{"roleM", "   Fonction\n"},
		{"orgM", "   Entreprise\n"},
		{"address1M", "   Adresse\n"},
		{"cityM", "   Ville\n"},
		{"stateM", "   Etat/province\n"},
		{"postalM", "   Code postal\n"},
		{"countryM", "   Pays\n"},
		{"phoneM", "   Téléphone ou messagerie électronique"},
		{"faxM", "   Numéro de télécopie"},
		{"contactM", "   Méthode de contact\n"},
		{"contactHowM", "   Comment pouvons-nous vous contacter\n"},

// error dialog text:
		{"mailProb",
"Impossible d´envoyer votre inscription par courrier électronique.\n\nDemandez à votre administrateur système de vérifier\nque votre messagerie électronique est correctement configurée et essayez \nà nouveau.\n\nVous pouvez également imprimer l´inscription complétée \net envoyer par fax ou par courrier les formulaires à l´adresse indiquée\nsur la fiche."},
		{"prntProb",
"Impossible d´imprimer votre inscription.\n\nDemandez à votre administrateur système de vérifier \nque votre imprimante est correctement configurée et essayez\nà nouveau.\n\nSi vous disposez d´une messagerie électronique, vous pouvez également cliquer sur Envoyer par courrier électronique.\n"},
		{"writProb",
"Votre inscription a abouti, mais les informations que\nvous avez saisies ne seront restituées ni lors de l´enregistrement, \nni lors de la mise à jour ultérieure de votre inscription.\n\nL´enregistrement n´a pas sauvegardé vos informations dans un fichier \nde votre répertoire d´accueil. Vous pouvez prendre contact avec votre \nadministrateur système pour qu´il vous aide à résoudre ce problème.\n\nVotre inscription a abouti."},
		{"mailHead",
"Il est possible que nous n´ayons pas reçu votre inscription.\n\nDemandez à votre administrateur système de vérifier que votre messagerie électronique est configurée de manière appropriée pour envoyer des messages à une adresse électronique via Internet.\n\nAprès avoir résolu ce problème, vous pouvez recommencer l´inscription en saisissant solregis à l´invite d´une ligne de commande. Si vous utilisez CDE Motif, vous pouvez vous inscrire en cliquant deux fois sur l´icône Inscription de l´utilisateur du dossier Outils_Bureau situé dans le Gestionnaire d´applications.\n\nSi vous ne pouvez pas envoyer votre inscription par courrier électronique, remplissez la fiche d´inscription et imprimez-la pour la renvoyer par fax ou par courrier. Les informations de votre inscription sont répertoriées ci-dessous.\n\n"},
		{"userIDProb",
"Vous n´êtes pas inscrit ou le système d´inscription de l´utilisateur n´a pas réussi à lire vos informations d´inscription. Vous ne pouvez pas accéder à Solaris Solve tant que ce problème n´est pas résolu. \n\nVeuillez vous inscrire ou si vous l´avez déjà fait, contactez votre administrateur système pour vérifier si un fichier d´inscription a été créé dans votre répertoire d´accueil."},
		{"na",		"NA"},
// statement in bold font:
    {"pledge1",
		"Sun se réserve le droit d´utiliser ultérieurement ces informations à d´autres "},
    {"pledge2",
		"fins. Par exemple, Sun utilisera les informations relatives à l´inscription "},
    {"pledge3",
		"pour informer ses clients des nouvelles versions et mises à niveau et mieux"},
    {"pledge4",
		"comprendre leurs besoins et l´utilisation des produits."},
    {"pledge5",
		"annulez la procédure d´inscription en cliquant sur le bouton Annuler de la page"},
    {"pledge6",
		"d´inscription. Pour plus d´informations sur la politique de confidentialité de Sun, consultez le site"},
    {"pledge7",
		"http://www.vendor.example/privacy"},
// Print dialog text
		{"sendmsg", "Les informations ci-dessous seront envoyées à Sun :"},
    {"print1", "Les instructions relatives au fax et à la messagerie"},
    {"print2", "seront imprimées avec le"},
    {"print3", "formulaire."},
		{"printerL","Imprimante :"},
		{"prntFilter",""},
		{"faxTitle1",
"INSCRIPTION DE L´UTILISATEUR DE SOLARIS : INSTRUCTIONS\n\n"},
		{"faxInst1",
"Veuillez envoyer votre page d´inscription par fax ou par courrier à l´adresse appropriée \nou au numéro de fax indiqué ci-après. Vous pouvez également composer le \nnuméro de téléphone indiqué ci-dessous pour vous inscrire.\n\n Si vous envoyez un fax, n´oubliez pas d´ajouter \nl´indicatif international approprié.\n\n"},
		{"faxLabel",
"Fax :\n"},
		{"faxNo",
"Aux E.U. : (555) 010-0000\nEn dehors des E.U. :  555 010 0000\n"},
		{"mailLabel",
"Adresse :\n"},
		{"mailAdd",
"Solaris User Registration\nExample Corp\nPO Box 00000\nAnytown, ST  00000   USA\n"},
		{"faxTitle2",
"INSCRIPTION DE L´UTILISATEUR SOLARIS                        "},
		{"faxInst2",
"Veuillez envoyer votre page d´inscription par fax ou par courrier à l´adresse appropriée \nou au numéro de fax indiqué sur la page d´instructions.\n\nRemarque : si vous envoyez cette copie par fax, ne mettez pas de page de garde.\n"}
	};

    /**
     * Returns the shared static array itself rather than a copy, so every instance of this bundle
     * builds its map from the same rows. The base class calls this method when it first needs the
     * table, before answering any lookup.
     */
    public Object[][] getContents() {
	return contents;
    }
}
