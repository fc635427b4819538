/*
 * Supplies French-language strings, colours, fonts and counts for the solregis panels (keys
 * prefixed panel1 through panel6) as a ListResourceBundle. ResourceBundle.getBundle picks this
 * class for a French locale by its _fr suffix, calls getContents, and builds its key lookup from
 * the returned pairs. Callers then read single values with getString. Every value here is a
 * String, so colours, font specs, counts and heights arrive as text that the reader must parse.
 * Text blocks use a shared scheme: a count key such as panel1numcboxlines names how many numbered
 * keys (panel1cboxtext1, panel1cboxtext2, …) follow.
 */
package COM.sun.sunsoft.solregis;

import java.util.ListResourceBundle;

/**
 * Lookup is by exact, case-sensitive key, for example panel5numContactChoices with a capital C.
 * With a locale such as fr_FR, getBundle tries ERegResources_fr_FR first, then this class, then
 * the base ERegResources family bundle if one exists. Keys missing here fall through to that
 * parent. A key found nowhere makes getString throw MissingResourceException. Adding a key here
 * without a matching key in the other locale bundles leaves those locales to resolve it through
 * their own parent chain.
 */
public class ERegResources_fr extends ListResourceBundle {

    /**
     * Colours are stored as three comma-separated integers in one String, not as colour objects,
     * so whatever reads them splits and parses the text. VIOLET is the background of panel1cboxbg
     * and panel6cboxbg, the two centre boxes that list the same bullet points. Changing it
     * recolours both together.
     */
    private static final String VIOLET = "102,51,102";
    /**
     * LTPURPLE is the upper-left box background, panelNulboxbg, on every one of panels 1 to 6.
     * Editing this one constant restyles that box across the whole set.
     */
    private static final String LTPURPLE = "151,154,193";
    /**
     * PURPLE is used by a single key, panel3cboxbg, the centre box of the panel that asks whether
     * the user is sure about never registering.
     */
    private static final String PURPLE = "101,103,156";
    /**
     * GREEN covers panel 4's upper-right box and both of its centre-box variants (panel4cboxbg and
     * panel4bcboxbg), plus panel5urboxbg. The registration-form panel therefore shares its header
     * colour with the panel that follows registration.
     */
    private static final String GREEN = "0,102,102";
    /**
     * ORANGE is the upper-right box background on panels 1 and 6. It is also the background of
     * every button entry, panelNbuttonMbg: two buttons on panel 1, three on panels 2 and 3, four
     * on panel 5 and one on panel 6, thirteen keys in all.
     */
    private static final String ORANGE = "250,155,8";
    /**
     * BLUE fills panel 2's upper-right and centre boxes. It is also the value of panel1bannertext,
     * panel2bannertext and panel6bannertext. A banner key without a trailing digit holds that
     * banner's text colour, while the numbered keys such as panel1bannertext1 hold the lines of
     * text themselves.
     */
    private static final String BLUE = "40,103,154";
    /**
     * WHITE is the panel background (panelNbg) on all six panels. It is also the foreground of
     * every button (panelNbuttonMfg) and the text colour of the upper-right and centre boxes
     * wherever those keys are set, including panel4bcboxtext. The sole exception is
     * panel5cboxtext, which uses BLACK.
     */
    private static final String WHITE = "255,255,255";
    /**
     * BLACK is the text colour for the panel 3 and panel 4 banners (including panel4bbannertext),
     * the panel 5 form labels and both panel 5 footer variants, and privacyNoteColor. These are
     * the places where text sits on the white panel background rather than inside a coloured box.
     */
    private static final String BLACK = "0,0,0";

    /**
     * Each row is a two-element array, a String key followed by its value. The superclass requires
     * non-null keys and values. Font values use the form name,STYLE,size, for example
     * Helvetica,BOLD,35, and are split on commas like the colours. Counts must agree with the
     * numbered keys that exist. For example, panel2numbannerlines is "2" and pairs with
     * panel2bannertext1 and panel2bannertext2, and panel5nummonths is "13", covering month1
     * ("Inconnu") and month2 to month13 ("1" to "12"). Empty-string lines still count, so
     * panel1cboxtext4 is one of panel1's 11 lines. Key spelling varies (panel4bnumcboxlines,
     * panel5bnumfooterlines, panel5contactHowChoices), so copy keys exactly.
     */
    static final Object[][] contents = {

        // miscellaneous constants

        {"info_name", "Inscription en tant qu´utilisateur de Solaris"}, // Solaris User Registration
        {"info_version", "version 1.0"},                                // version 1.0

        // solve url

        {"solvesiteurl",
            "http://access1.vendor.example/EReg/cgi-bin/devisePassword.cgi?USERID="},

        {"solvesiteurl2",
            "http://soldc.vendor.example/solarissolve"},

        // registration paths


        {"solregispath",
            "/.solregis"},

        {"disablefile",
            "/disable"},


        // ---------------------------------------------------------------
        //  Panel 1
        // ---------------------------------------------------------------

        {"panel1bg",
            WHITE},         // panel bg color

        {"panel1ulboxbg",
            LTPURPLE},      // upper left box bg color


        {"panel1urboxbg",
            ORANGE},        // upper right box bg color

        {"panel1urboxtext",
            WHITE},         // upper right box text color

        {"panel1urboxfont",
            "Helvetica,BOLD,35"},   // upper right box text font

        {"panel1numurboxlines",
            "1"},           // number of lines of text in upper right box
        {"panel1urboxtext1",
            "Bienvenue dans"},      // Welcome to



        {"panel1cboxbg",
            VIOLET},        // center box bg color

        {"panel1cboxtext",
            WHITE},         // center box text color

        {"panel1cboxfont",
            "Helvetica,BOLD,12"},   // center box text font

        {"panel1numcboxlines",
            "11"},          // number of lines of text in center box
        {"panel1cboxtext1",
            "Inscrivez-vous d\u00E8s maintenant pour avoir accès à Solaris Solve,"},
        {"panel1cboxtext2",
            "un site Web exclusif comportant des informations importantes pour"},
        {"panel1cboxtext3",
            "les utilisateurs de Solaris."},
        {"panel1cboxtext4",
            ""},
        {"panel1cboxtext5",
            "Une fois inscrit, vous pourrez utiliser n´importe quel navigateur pour"},
        {"panel1cboxtext6",
            "bénéficier des avantages suivants :"},
        {"panel1cboxtext7",
            "* Informations les plus récentes"},
        {"panel1cboxtext8",
            "* Produits en téléchargement"},
        {"panel1cboxtext9",
            "* Aide sur l´installation et la configuration"},
        {"panel1cboxtext10",
            "* Promotions sur les produits"},
        {"panel1cboxtext11",
            "* etc."},


        {"panel1bannertext",
            BLUE},

        {"panel1bannerfont",
            "Helvetica,BOLD,27"},

        {"panel1numbannerlines",
            "1"},
        {"panel1bannertext1",
            "Inscription en tant qu´utilisateur de Solaris"}, // Solaris User Registration

        {"panel1button1",
            "S´inscrire"},  //  Sign Up

        {"panel1button1font",
            "Helvetica,BOLD,14"},

        {"panel1button1fg",
            WHITE},         // button fg color

        {"panel1button1bg",
            ORANGE},        // button bg color

        {"panel1button2",
            "Plus d´informations"},         // More Info

        {"panel1button2font",
            "Helvetica,BOLD,14"},

        {"panel1button2fg",
            WHITE},         // button fg color

        {"panel1button2bg",
            ORANGE},        // button bg color


        // ---------------------------------------------------------------
        //  Panel 2
        // ---------------------------------------------------------------

        {"panel2bg",
            WHITE},         // panel bg color

        {"panel2ulboxbg",
            LTPURPLE},      // upper left box bg color


        {"panel2urboxbg",
            BLUE},          // upper right box bg color

        {"panel2urboxtext",
            WHITE},         // upper right box text color

        {"panel2urboxfont",
            "Helvetica,BOLD,35"},   // upper right box text font

        {"panel2numurboxlines",
            "1"},           // number of lines of text in upper right box
        {"panel2urboxtext1",
            "Pourquoi s´inscrire ?"},       // Why Sign Up?


        {"panel2cboxbg",
            BLUE},          // center box bg color

        {"panel2cboxtext",
            WHITE},         // center box text color

        {"panel2cboxfont",
            "Helvetica,BOLD,16"},   // center box text font

        {"panel2numcboxlines",
            "12"},          // number of lines of text in center box
        {"panel2cboxtext1",
            "* Inscrivez-vous dès maintenant pour obtenir le meilleur des produits Sun"},
        {"panel2cboxtext2",
            "avec Solaris Solve, un site exclusif pour les nouvelles,"},
        {"panel2cboxtext3",
            "les informations techniques et les logiciels."},
        {"panel2cboxtext4",
            ""},
        {"panel2cboxtext5",
            "* Si vous n´avez pas le temps maintenant, choisissez \"S´inscrire"},
        {"panel2cboxtext6",
            "ultérieurement\" et vous pourrez vous inscrire plus tard."},
        {"panel2cboxtext7",
            "Mais pourquoi attendre ?"},
        {"panel2cboxtext8",
            "* Prenez quelques minutes pour vous inscrire, pour que nous puissions"},
        {"panel2cboxtext9",
            "vous faciliter le travail."},
        {"panel2cboxtext10",
            ""},
        {"panel2cboxtext11",
            ""},
        {"panel2cboxtext12",
            "Solaris Solve est notre manière de vous dire merci !"},

        {"panel2bannertext",
            BLUE},

        {"panel2bannerfont",
            "Helvetica,BOLD,20"},

        {"panel2numbannerlines",
            "2"},
        {"panel2bannertext1",
            "Nous souhaiterions vous offrir une ressource exclusive :"},
        {"panel2bannertext2",
            "Solaris Solve."},

        {"panel2button1",
            "S´inscrire maintenant"},   // Sign Up Now

        {"panel2button1font",
            "Helvetica,BOLD,14"},

        {"panel2button1fg",
            WHITE},         // button fg color

        {"panel2button1bg",
            ORANGE},        // button bg color

        {"panel2button2",
            "S´inscrire ultérieurement"},   // Sign Up Later

        {"panel2button2font",
            "Helvetica,BOLD,14"},

        {"panel2button2fg",
            WHITE},         // button fg color

        {"panel2button2bg",
            ORANGE},        // button bg color

        {"panel2button3",
            "Ne jamais s´inscrire"},        // Never Sign Up

        {"panel2button3font",
            "Helvetica,BOLD,14"},

        {"panel2button3fg",
            WHITE},         // button fg color

        {"panel2button3bg",
            ORANGE},        // button bg color


        // ---------------------------------------------------------------
        //  Panel 3
        // ---------------------------------------------------------------

        {"panel3bg",
            WHITE},         // panel bg color

        {"panel3ulboxbg",
            LTPURPLE},      // upper left box bg color


        {"panel3cboxbg",
            PURPLE},        // center box bg color

        {"panel3cboxtext",
            WHITE},         // center box text color

        {"panel3cboxfont",
            "Helvetica,BOLD,12"},   // center box text font

        {"panel3numcboxlines",
            "14"},          // number of lines of text in center box
        {"panel3cboxtext1",
            "Si vous n´avez pas le temps maintenant, choisissez"},
        {"panel3cboxtext2",
            "\"S´inscrire ultérieurement\""},
        {"panel3cboxtext3",
            ""},
        {"panel3cboxtext4",
            ""},
        {"panel3cboxtext5",
            "Si vous choisissez \"Ne jamais s´inscrire\", vous devrez"},
        {"panel3cboxtext6",
            "relancer ce programme d´inscription ultérieurement, lorsque"},
        {"panel3cboxtext7",
            "vous déciderez que vous avez besoin de nouvelles mises"},
        {"panel3cboxtext8",
            "à jour de Solaris et d´informations."},
        {"panel3cboxtext9",
            ""},
        {"panel3cboxtext10",
            "Avant de cliquer sur ce bouton, tapez"},
        {"panel3cboxtext11",
            "l´instruction suivante :"},
        {"panel3cboxtext12",
            ""},
        {"panel3cboxtext13",
            "     Sur une ligne de commande, tapez \"/usr/dt/bin/solregis\""},
        {"panel3cboxtext14",
            "     pour relancer la procédure d´inscription."},



        {"panel3bannertext",
            BLACK},

        {"panel3bannerfont",
            "Helvetica,BOLD,18"},

        {"panel3numbannerlines",
            "1"},
        {"panel3bannertext1",
            "Etes-vous sûr de ne pas vouloir vous inscrire ?"},  // Are you sure?


        {"panel3button1",
            "S´inscrire maintenant"},   // Sign Up Now

        {"panel3button1font",
            "Helvetica,BOLD,10"},

        {"panel3button1fg",
            WHITE},         // button fg color

        {"panel3button1bg",
            ORANGE},        // button bg color

        {"panel3button2",
            "Ne jamais s´inscrire"},        // Never Sign Up

        {"panel3button2font",
            "Helvetica,BOLD,10"},

        {"panel3button2fg",
            WHITE},         // button fg color

        {"panel3button2bg",
            ORANGE},        // button bg color

        {"panel3button3",
            "S´inscrire ultérieurement"},   // Sign Up Later

        {"panel3button3font",
            "Helvetica,BOLD,10"},

        {"panel3button3fg",
            WHITE},         // button fg color

        {"panel3button3bg",
            ORANGE},        // button bg color


        // ---------------------------------------------------------------
        //  Panel 4
        // ---------------------------------------------------------------

        {"panel4bg",
            WHITE},         // panel bg color

        {"panel4ulboxbg",
            LTPURPLE},      // upper left box bg color


        {"panel4urboxbg",
            GREEN},         // upper right box bg color

        {"panel4urboxtext",
            WHITE},         // upper right box text color

        {"panel4urboxfont",
            "Helvetica,BOLD,20"},   // upper right box text font

        {"panel4numurboxlines",
            "2"},           // number of lines of text in upper right box
        {"panel4urboxtext1",
            "Solaris"},
        {"panel4urboxtext2",
            "Inscription de l´utilisateur"},        // User Registration



        {"panel4cboxbg",
            GREEN},         // center box bg color

        {"panel4cboxtext",
            WHITE},         // center box text color

        {"panel4cboxfont",
            "Helvetica,BOLD,13"},   // center box text font

        {"panel4numcboxlines",
            "2"},           // number of lines of text in center box
        {"panel4cboxtext1",
            "Pour consulter ce site, vous devez disposer d´un accès"},
        {"panel4cboxtext2",
            "Internet."},
        {"panel4bcboxbg",
            GREEN},         // center box bg color

        {"panel4bcboxtext",
            WHITE},         // center box text color

        {"panel4bcboxfont",
            "Helvetica,BOLD,13"},   // center box text font

        {"panel4bnumcboxlines",
            "2"},           // number of lines of text in center box
        {"panel4bcboxtext1",
            "Si vous avez égaré votre nom d´utilisateur ou,"},
        {"panel4bcboxtext2",
            "votre mot de passe, envoyez"},

        {"panel4bannertext",
            BLACK},

        {"panel4bannerfont",
            "Helvetica,BOLD,16"},

        {"panel4numbannerlines",
            "5"},
        {"panel4bannertext1",
            "Vous êtes désormais inscrit comme utilisateur de Solaris !"},
        {"panel4bannertext2",
            ""},
        {"panel4bannertext3",
            "Cliquez tout simplement sur le bouton ci-dessous pour créer votre"},
        {"panel4bannertext4",
            "nom de connexion et votre mot de passe uniques. Lorsque vous aurez terminé, vous serez"},
        {"panel4bannertext5",
            "prêt à utiliser Solaris Solve."},

        {"panel4bbannertext",
            BLACK},

        {"panel4bbannerfont",
            "Helvetica,BOLD,16"},

        {"panel4bnumbannerlines",
            "3"},
        {"panel4bbannertext1",
            "Merci d´avoir mis à jour vos informations d´utilisateur de"},
        {"panel4bbannertext2",
            ""},

        {"panel4bbannertext3",
            "sur le bouton ci-dessous."},
        {"panel5bg",
            WHITE},         // panel bg color

        {"panel5ulboxbg",
            LTPURPLE},      // upper left box bg color


        {"panel5urboxbg",
            GREEN},     // upper right box bg color

        {"panel5urboxtext",
            WHITE},     // upper right box text color

        {"panel5urboxfont",
            "Helvetica,BOLD,15"},       // upper right box text font

        {"panel5numurboxlines",
            "2"},       // number of lines of text in upper right box
        {"panel5urboxtext1",
            "Inscription de l´utilisateur"},
        {"panel5urboxtext2",
            "de Solaris"},


        {"panel5cboxtext",
            BLACK},         // center box text color

        {"panel5cboxfont",
            "Helvetica,BOLD,10"},   // center box text font

        {"panel5cboxlabelfont",
            "Helvetica,BOLD,14"},   // center box label font

        {"panel5cboxheight",
            "32"},

        {"panel5numcboxlines",
            "18"},      // number of lines of text in center box
        {"panel5cboxtext1",
            "Préfixe :"},
        {"panel5cboxtext2",
            "Prénom :"},
        {"panel5cboxtext3",
            "Nom :"},
        {"panel5cboxtext4",
            "Fonction :"},
        {"panel5cboxtext5",
            "Secteur :"},
        {"panel5cboxtext6",
            "Nom de la société :"},
        {"panel5cboxtext7",
            "Adresse :"},
        {"panel5cboxtext8",
            "Ville :"},
        {"panel5cboxtext9",
            "Etat/Province :"},
        {"panel5cboxtext10",
            "Code postal :"},
        {"panel5cboxtext11",
            "Pays :"},
        {"panel5cboxtext12",
            "Téléphone :"},
        {"panel5cboxtext13",
            "E-mail :"},
        {"panel5cboxtext14",
            "Acheté auprès de :"},
        {"panel5cboxtext15",
            "Mois :"},
        {"panel5cboxtext16",
            "Année :"},
        {"panel5cboxtext17",
            "Fournisseur :"},
        {"panel5cboxtext18",
            "Vendor name:"},
        {"panel5cboxtext19",
            "Pouvons-nous entrer en contact avec vous pour vous fournir de plus amples informations ?"},
        {"panel5cboxtext20",
            "Si oui, sous quelle forme ? (Cochez toutes les options correspondantes.)"},

        // Salutation Prefixes
        {"panel5numprefixes",
            "7"},
        {"panel5prefix1",
            "Aucun"},
        {"panel5prefix2",
            "M."},
        {"panel5prefix3",
            "Mme"},
        {"panel5prefix4",
            "Mme"},
        {"panel5prefix5",
            "Melle"},
        {"panel5prefix6",
            "Dr."},
        {"panel5prefix7",
            "Prof."},

        // Contact Choices
        {"panel5numContactChoices",
            "3"},
        {"panel5contactChoice1",
            "Oui, Sun peut me contacter."},
        {"panel5contactChoice2",
            "Oui, Sun et ses partenaires commerciaux peuvent me contacter."},
        {"panel5contactChoice3",
            "Non, je ne souhaite être contacté ni par Sun, ni par ses partenaires commerciaux."},

        // How choices
        {"panel5contactHowChoices",
            "4"},
        {"panel5contactEmail",
            "Email"},
        {"panel5contactFax",
            "Télécopieur"},
        {"panel5contactMail",
            "Mail"},
        {"panel5contactPhone",
            "Téléphone"},



        // Job roles
        {"panel5numroles",
            "11"},
        {"panel5role1",
            "Direction - PDG/VP/DG"},
        {"panel5role2",
            "Direction informatique - Directeur informatique/VP"},
        {"panel5role3",
            "Responsable Technologies de l´informations/réseau, Administrateur système"},
        {"panel5role4",
            "Responsable/Administrateur PC"},
        {"panel5role5",
            "Ingénieur"},
        {"panel5role6",
            "Développeur/Programmeur"},
        {"panel5role7",
            "Webmestre/Administrateur"},
        {"panel5role8",
            "Intégrateur système"},
        {"panel5role9",
            "Unité commerciale/Chef de département"},
        {"panel5role10",
            "Marketing/Ventes"},
        {"panel5role11",
            "Autre"},

        // Businesses
        {"panel5numbusinesses",
            "19"},
        {"panel5business1",
            "Aéronautique"},
        {"panel5business2",
            "Architecture"},
        {"panel5business3",
            "Automobile"},
        {"panel5business4",
            "Construction"},
        {"panel5business5",
            "Conseil"},
        {"panel5business6",
            "Formation"},
        {"panel5business7",
            "Finance/banque"},
        {"panel5business8",
            "Administration"},
        {"panel5business9",
            "Gouvernement"},
        {"panel5business10",
            "Santé"},
        {"panel5business11",
            "Assurance/Droit/Immobilier"},
        {"panel5business12",
            "Fabrication - Informatique"},
        {"panel5business13",
            "Fabrication - Autres"},
        {"panel5business14",
            "Média/Marketing/Publicité/Loisirs"},
        {"panel5business15",
            "Industrie pétrolière"},
        {"panel5business16",
            "Arts graphiques/impression/édition"},
        {"panel5business17",
            "Vente au détail/en gros"},
        {"panel5business18",
            "Télécommunications"},
        {"panel5business19",
            "Autre"},
        // Purchase from list
        {"panel5numpurchasefroms",
            "7"},
        {"panel5purchasefrom1",
            "Inconnu"},
        {"panel5purchasefrom2",
            "Revendeur"},
        {"panel5purchasefrom3",
            "Distributeur"},
        {"panel5purchasefrom4",
            "Intégrateur"},
        {"panel5purchasefrom5",
            "Fabricant"},
        {"panel5purchasefrom6",
            "Sun"},
        {"panel5purchasefrom7",
            "Autre"},

        // Months
        {"panel5nummonths",
            "13"},
        {"panel5month1",
            "Inconnu"},
        {"panel5month2",
            "1"},
        {"panel5month3",
            "2"},
        {"panel5month4",
            "3"},
        {"panel5month5",
            "4"},
        {"panel5month6",
            "5"},
        {"panel5month7",
            "6"},
        {"panel5month8",
            "7"},
        {"panel5month9",
            "8"},
        {"panel5month10",
            "9"},
        {"panel5month11",
            "10"},
        {"panel5month12",
            "11"},
        {"panel5month13",
            "12"},

        // Year
        {"panel5numyears",
            "6"},
        {"panel5year1",
            "Inconnu"},
        {"panel5year2",
            "2000"},
        {"panel5year3",
            "2001"},
        {"panel5year4",
            "2002"},
        {"panel5year5",
            "2003"},
        {"panel5year6",
            "2004"},




        {"panel5footertext",
            BLACK},

        {"panel5footerfont",
            "Helvetica,BOLD,12"},

        {"panel5numfooterlines",
            "2"},
        {"panel5footertext1",
            "Si vous avez une adresse e-mail, veuillez cliquer sur le bouton d´envoi par e-mail"},
        {"panel5footertext2",
            "pour une inscription automatique."},
        {"panel5bfootertext",
            BLACK},

        {"panel5bfooterfont",
            "Helvetica,BOLD,12"},

        {"panel5bnumfooterlines",
            "3"},
        {"panel5bfootertext1",
            "Après avoir vérifié vos informations d´inscription,"},
        {"panel5bfootertext2",
            "veuillez cliquer sur le bouton approprié pour une"},
        {"panel5bfootertext3",
            "inscription automatique."},

        {"panel5button1",
            "Envoyer par e-mail"},

        {"panel5button1font",
            "Helvetica,BOLD,10"},

        {"panel5button1fg",
            WHITE},         // button fg color

        {"panel5button1bg",
            ORANGE},        // button bg color

        {"panel5button2",
            "Imprimer pour fax/e-mail"},

        {"panel5button2font",
            "Helvetica,BOLD,10"},

        {"panel5button2fg",
            WHITE},         // button fg color

        {"panel5button2bg",
            ORANGE},        // button bg color

        {"panel5button3",
            "Visualiser"},  // Preview

        {"panel5button3font",
            "Helvetica,BOLD,10"},

        {"panel5button3fg",
            WHITE},         // button fg color

        {"panel5button3bg",
            ORANGE},        // button bg color

        {"panel5button4",
            "Annuler"},     // Cancel

        {"panel5button4font",
            "Helvetica,BOLD,10"},

        {"panel5button4fg",
            WHITE},         // button fg color

        {"panel5button4bg",
            ORANGE},        // button bg color

        // ---------------------------------------------------------------
        //  Panel 6
        // ---------------------------------------------------------------

        {"panel6bg",
            WHITE},         // panel bg color

        {"panel6ulboxbg",
            LTPURPLE},      // upper left box bg color


        {"panel6urboxbg",
            ORANGE},        // upper right box bg color

        {"panel6urboxtext",
            WHITE},         // upper right box text color

        {"panel6urboxfont",
            "Helvetica,BOLD,20"},   // upper right box text font

        {"panel6numurboxlines",
            "2"},           // number of lines of text in upper right box
        {"panel6urboxtext1",
            "Heureux de vous"},     // It's nice to see you again
        {"panel6urboxtext2",
            "revoir"},



        {"panel6cboxbg",
            VIOLET},        // center box bg color

        {"panel6cboxtext",
            WHITE},         // center box text color

        {"panel6cboxfont",
            "Helvetica,BOLD,12"},   // center box text font

        {"panel6numcboxlines",
            "11"},          // number of lines of text in center box
        {"panel6cboxtext1",
            "Veuillez prendre quelques instants pour vérifier et mettre"},
        {"panel6cboxtext2",
            "à jour vos informations d´utilisateur de Solaris"},
        {"panel6cboxtext3",
            ""},
        {"panel6cboxtext4",
            "La mise à jour de vos informations d´inscription vous"},
        {"panel6cboxtext5",
            "garantit un accès continu aux avantages suivants :"},
        {"panel6cboxtext6",
            ""},
        {"panel6cboxtext7",
            "* Informations les plus récentes"},
        {"panel6cboxtext8",
            "* Produits en téléchargement"},
        {"panel6cboxtext9",
            "* Aide sur l´installation et la configuration"},
        {"panel6cboxtext10",
            "* Promotions sur les produits"},
        {"panel6cboxtext11",
            "* etc."},


        {"panel6bannertext",
            BLUE},

        {"panel6bannerfont",
            "Helvetica,BOLD,15"},

        {"panel6numbannerlines",
            "1"},
        {"panel6bannertext1",
            "Inscription de l´utilisateur"},  // User Registration

        {"panel6button1",
            "Cliquez ici"},

        {"panel6button1font",
            "Helvetica,BOLD,14"},

        {"panel6button1fg",
            WHITE},         // button fg color

        {"panel6button1bg",
            ORANGE},        // button bg color

        {"privacyNoteFont",
            "Helvetica,PLAIN,10"},


        {"privacyNoteColor",
            BLACK},

        {"privacynotenumlines",
            "3"},

        {"privacyNote",
            "Remarque relative à la confidentialité : vos réponses sont de nature confidentielle et seront uniquement utilisées ultérieurement de manière à améliorer nos communications envers vous en ce qui concerne les solutions Sun. Nous ne partagerons aucune donnée obtenue au moyen de ce formulaire avec des tiers sans votre consentement."},

        {"privacyNoteMoreInfo",
            "Pour obtenir de plus amples informations à cet égard, vous pouvez consulter le site Web: http://www.vendor.example/privacy"},

    };

    /**
     * The superclass calls this to build its key-to-value lookup and also to enumerate keys. It
     * returns the shared static array itself, not a copy, so all instances of this bundle present
     * the same rows. Any row added to contents becomes visible through getString and getKeys with
     * no other change.
     */
    public Object[][] getContents() {
        return contents;
    }

}
