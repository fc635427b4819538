/*
 * Supplies the French-language values for a registration interface built from numbered panels, all
 * as one static table of key/value pairs: text lines, colour triples, font descriptions, item
 * counts and a few path-like and address strings. The class extends ListResourceBundle, so all it
 * does is hand that table to the library. The library builds a key lookup from the table the first
 * time a key is asked for. Colour values come from private string constants, so panels that use
 * the same constant share one value. Every value is stored as a String, including numbers such as
 * line counts and menu sizes.
 */
package COM.sun.sunsoft.solregis;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for a French locale because of the "_fr" suffix on
 * the base name it shares with other bundles of the family. Any key not found in this table is
 * then looked up in the parent bundle that getBundle links to it, if there is one. Instances hold
 * no state of their own beyond the lookup map that ListResourceBundle fills from getContents.
 */
public class ERegResources_fr extends ListResourceBundle
{
  /**
   * Colour value made of three comma-separated integers, each between 0 and 255. It is shared by
   * panel1cboxbg and panel6cboxbg, so changing it recolours both center boxes together. Being a
   * private static final String initialised from a literal, it is a compile-time constant that the
   * compiler copies into the contents array.
   */
  private final static String VIOLET = "102,51,102";

  /**
   * Shared value for the upper-left box background of every panel: panel1ulboxbg through
   * panel6ulboxbg all point here. Editing this one string changes all six at once. Like the other
   * colour constants it is a string of three comma-separated integers, not a parsed colour object.
   */
  private final static String LTPURPLE = "151,154,193";

  /**
   * Used only once, as panel3cboxbg. It is set apart from LTPURPLE and VIOLET so that the center
   * box of that panel can keep its own value.
   */
  private final static String PURPLE = "101,103,156";

  /**
   * Used for panel4urboxbg, panel4cboxbg, panel4bcboxbg and panel5urboxbg. Changing it affects the
   * three boxes of panel 4 and the upper-right box of panel 5 together.
   */
  private final static String GREEN = "0,102,102";

  /**
   * Used for every button background in the table, from panel1button1bg through panel6button1bg,
   * and also for the upper-right boxes panel1urboxbg and panel6urboxbg. Changing this constant
   * therefore recolours all buttons in one edit.
   */
  private final static String ORANGE = "250,155,8";

  /**
   * Used for the banner text colour of panels 1, 2 and 6 (panel1bannertext, panel2bannertext,
   * panel6bannertext) and for the upper-right and center box backgrounds of panel 2. One edit
   * changes all five of those entries.
   */
  private final static String BLUE = "40,103,154";

  /**
   * Used for every panel background (panel1bg through panel6bg), for every button foreground, and
   * for the box text colours that sit on the coloured backgrounds. Because so many keys share it,
   * changing it alters the contrast of most of the interface, not just one panel.
   */
  private final static String WHITE = "255,255,255";

  /**
   * Used for text placed on the WHITE backgrounds: the banners of panels 3 and 4 (including
   * panel4bbannertext), the label and footer text of panel 5, and privacyNoteColor. Keys ending in
   * "text" without a number, such as panel5cboxtext, hold a colour like this one. Keys ending in a
   * number, such as panel5cboxtext1, hold a line of text.
   */
  private final static String BLACK = "0,0,0";

  /**
   * Each row is a two-element {key, value} array, and the key must be a String. ListResourceBundle
   * casts element 0 to String and throws NullPointerException if a key or value is null, while an
   * empty string "" is accepted as a blank line. Keys follow the pattern panel number, area,
   * attribute. For example, panel1numcboxlines is "12", and panel1cboxtext1 through
   * panel1cboxtext12 follow. Font values are a family name, a style word matching a java.awt.Font
   * constant name (BOLD or PLAIN), and a number, separated by commas. The privacyNote value is
   * joined with + from literals, so the compiler folds it into one constant string.
   */
  static final Object[][] contents =
  {
    // Introductory material
    { "info_name", "Inscription de l'utilisateur de Solaris" },

    { "info_version", "version 1.0" },

    { "solvesiteurl",
      "http://access1.vendor.example/EReg/cgi-bin/devisePassword.cgi?USERID=" },

    { "solvesiteurl2", "http://portal.vendor.example/solve" },

    { "solregispath", "/.solregis" },

    { "disablefile", "/disable" },

    // Panel 1 (entry panel) stuff

    /** ******************* BACKGROUND ************************************** */
    { "panel1bg", WHITE },

    /** ******************* LEFT UPPER BOX ********************************** */
    { "panel1ulboxbg", LTPURPLE },

    /** ******************* RIGHT UPPER BOX ********************************* */
    { "panel1urboxbg", ORANGE },
    { "panel1urboxtext", WHITE },
    { "panel1urboxfont", "Helvetica,BOLD,35" },

    { "panel1numurboxlines", "1" },
    { "panel1urboxtext1", "Bienvenue dans" },

    /** ******************* CENTER BOX ************************************** */
    { "panel1cboxbg", VIOLET },

    { "panel1cboxtext", WHITE },
    { "panel1cboxfont", "Helvetica,BOLD,12" },

    { "panel1numcboxlines", "12" },

    { "panel1cboxtext1",
    "Inscrivez-vous d\u00e8s maintenant pour avoir acc\u00e8s \u00e0 Solaris Solve," },

    { "panel1cboxtext2",
    "un site Web exclusif comportant des informations importantes pour" },

    { "panel1cboxtext3", "les utilisateurs de Solaris." },

    { "panel1cboxtext4", "" },

    { "panel1cboxtext5",
    "Une fois inscrit, vous pourrez utiliser n'importe quel navigateur pour b\u00e9n\u00e9ficier des avantages suivants :" },

    { "panel1cboxtext6", "" },

    { "panel1cboxtext7", "* Mises \u00e0 jour Maintenance Update" },

    { "panel1cboxtext8", "* Informations les plus r\u00e9centes" },

    { "panel1cboxtext9", "* Produits en t\u00e9l\u00e9chargement" },

    { "panel1cboxtext10", "* Aide sur l'installation et la configuration" },

    { "panel1cboxtext11", "* Promotions sur les produits" },

    { "panel1cboxtext12", "* etc." },

    /** ******************* BANNER ****************************************** */
    { "panel1bannertext", BLUE },
    { "panel1bannerfont", "Helvetica,BOLD,40" },

    { "panel1numbannerlines", "1" },

    { "panel1bannertext1", "Inscription de l'utilisateur de Solaris" },

    /** ******************* BUTTON 1 **************************************** */
    { "panel1button1", "S'inscrire" },
    { "panel1button1font", "Helvetica,BOLD,14" },
    { "panel1button1fg", WHITE },
    { "panel1button1bg", ORANGE },

    /** ******************* BUTTON 2 **************************************** */
    { "panel1button2", "Plus d'informations" },
    { "panel1button2font", "Helvetica,BOLD,14" },
    { "panel1button2fg", WHITE },
    { "panel1button2bg", ORANGE },

    // Panel 2 (Why register? panel) stuff

    /** ******************* BACKGROUND ************************************** */
    { "panel2bg", WHITE },

    /** ******************* LEFT UPPER BOX ********************************** */
    { "panel2ulboxbg", LTPURPLE },

    /** ******************* RIGHT UPPER BOX ********************************* */
    { "panel2urboxbg", BLUE },
    { "panel2urboxtext", WHITE },
    { "panel2urboxfont", "Helvetica,BOLD,35" },

    { "panel2numurboxlines", "1" },

    { "panel2urboxtext1", "Pourquoi s'inscrire ?" },

    /** ******************* CENTER BOX ************************************** */
    { "panel2cboxbg", BLUE },

    { "panel2cboxtext", WHITE },
    { "panel2cboxfont", "Helvetica,BOLD,16" },

    { "panel2numcboxlines", "12" },

    { "panel2cboxtext1",
    "* Inscrivez-vous d\u00e8s maintenant pour obtenir le meilleur des produits Sun" },

    { "panel2cboxtext2",
    "avec Solaris Solve, un site exclusif pour les nouvelles," },

    { "panel2cboxtext3", "les informations techniques et les logiciels." },

    { "panel2cboxtext4", "" },

    { "panel2cboxtext5",
    "* Si vous n'avez pas le temps maintenant, choisissez \"S\'inscrire" },

    { "panel2cboxtext6",
    "ult\u00e9rieurement\" et vous pourrez vous inscrire plus tard. Mais pourquoi attendre ?" },

    { "panel2cboxtext7", "" },

    { "panel2cboxtext8",
    "* Prenez quelques minutes pour vous inscrire, pour que nous puissions" },

    { "panel2cboxtext9", "vous faciliter le travail." },

    { "panel2cboxtext10", "" },

    { "panel2cboxtext11", "" },

    { "panel2cboxtext12", "Solaris Solve est notre mani\u00e8re de vous dire merci !" },

    /** ******************* BANNER ****************************************** */
    { "panel2bannertext", BLUE },
    { "panel2bannerfont", "Helvetica,BOLD,20" },

    { "panel2numbannerlines", "2" },

    { "panel2bannertext1",
    "Nous souhaiterions vous offrir une ressource exclusive :" },

    { "panel2bannertext2", "Solaris Solve." },

    /** ******************* BUTTON 1 **************************************** */
    { "panel2button1", "S'inscrire maintenant" },
    { "panel2button1font", "Helvetica,BOLD,14" },
    { "panel2button1fg", WHITE },
    { "panel2button1bg", ORANGE },

    /** ******************* BUTTON 2 **************************************** */
    { "panel2button2", "S'inscrire ult\u00e9rieurement" },
    { "panel2button2font", "Helvetica,BOLD,14" },
    { "panel2button2fg", WHITE },
    { "panel2button2bg", ORANGE },

    /** ******************* BUTTON 3 **************************************** */
    { "panel2button3", "Ne jamais s'inscrire" },
    { "panel2button3font", "Helvetica,BOLD,14" },
    { "panel2button3fg", WHITE },
    { "panel2button3bg", ORANGE },

    // Panel 3 (registration warning panel) stuff

    /** ******************* BACKGROUND ************************************** */
    { "panel3bg", WHITE },

    /** ******************* LEFT UPPER BOX ********************************** */
    { "panel3ulboxbg", LTPURPLE },

    /** ******************* CENTER BOX ************************************** */
    { "panel3cboxbg", PURPLE },

    { "panel3cboxtext", WHITE },
    { "panel3cboxfont", "Helvetica,BOLD,12" },
    { "panel3numcboxlines", "14" },

    { "panel3cboxtext1",
    "Si vous n'avez pas le temps maintenant, choisissez" },
    { "panel3cboxtext2", "\"S'inscrire ult\u00e9rieurement\"" },
    { "panel3cboxtext3", "" },

    { "panel3cboxtext4", "" },
    { "panel3cboxtext5",
    "Si vous choisissez \"Ne jamais s'inscrire\",vous devrez" },
    { "panel3cboxtext6",
    "relancer ce programme d'inscription ult\u00e9rieurement, lorsque vous" },
    { "panel3cboxtext7",
    "d\u00e9ciderez que vous avez besoin de nouvelles mises \u00e0 jour de Solaris et" },
    { "panel3cboxtext8", "d'informations." },

    { "panel3cboxtext9", "" },
    { "panel3cboxtext10", "Avant de cliquer sur ce bouton, tapez" },
    { "panel3cboxtext11", "l'instruction suivante :" },
    { "panel3cboxtext12", "" },

    { "panel3cboxtext13",
    "     Sur une ligne de commande, tapez \"/usr/dt/bin/solregis\"" },
    { "panel3cboxtext14",
    "     pour relancer la proc\u00e9dure d'inscription." },

    /** ******************* BANNER ****************************************** */
    { "panel3bannertext", BLACK },
    { "panel3bannerfont", "Helvetica,BOLD,22" },
    { "panel3numbannerlines", "1" },
    { "panel3bannertext1",
    "Etes-vous s\u00fbr de ne pas vouloir vous inscrire ?" },

    /** ******************* BUTTON 1 **************************************** */
    { "panel3button1", "S'inscrire maintenant" },
    { "panel3button1font", "Helvetica,BOLD,14" },
    { "panel3button1fg", WHITE },
    { "panel3button1bg", ORANGE },

    /** ******************* BUTTON 2 **************************************** */
    { "panel3button2", "Ne jamais s'inscrire" },
    { "panel3button2font", "Helvetica,BOLD,14" },
    { "panel3button2fg", WHITE },
    { "panel3button2bg", ORANGE },

    /** ******************* BUTTON 3 **************************************** */
    { "panel3button3", "S'inscrire ult\u00e9rieurement" },
    { "panel3button3font", "Helvetica,BOLD,14" },
    { "panel3button3fg", WHITE },
    { "panel3button3bg", ORANGE },

    // Panel 4 (thank you and/or "register now?" panel) stuff

    /** ******************* BACKGROUND ************************************** */
    { "panel4bg", WHITE },

    /** ******************* LEFT UPPER BOX ********************************** */
    { "panel4ulboxbg", LTPURPLE },

    /** ******************* RIGHT UPPER BOX ********************************* */
    { "panel4urboxbg", GREEN },
    { "panel4urboxtext", WHITE },
    { "panel4urboxfont", "Helvetica,BOLD,35" },

    { "panel4numurboxlines", "2" },

    { "panel4urboxtext1", "Solaris" },
    { "panel4urboxtext2", "Inscription de l'utilisateur" },

    /** ******************* CENTER BOX ************************************** */
    { "panel4cboxbg", GREEN },

    { "panel4cboxtext", WHITE },
    { "panel4cboxfont", "Helvetica,BOLD,13" },

    { "panel4numcboxlines", "1" },
    { "panel4cboxtext1",
      "Pour consulter ce site, vous devez disposer d'un acc\u00e8s Internet." },

    /** ******************* BOTTOM CENTER BOX ****************************** */
    { "panel4bcboxbg", GREEN },

    { "panel4bcboxtext", WHITE },
    { "panel4bcboxfont", "Helvetica,BOLD,13" },

    { "panel4bnumcboxlines", "2" },
    { "panel4bcboxtext1",
      "Si vous avez \u00e9gar\u00e9 votre nom d'utilisateur ou votre mot de passe," },
    { "panel4bcboxtext2", "envoyez un message \u00e0 : support@vendor.example" },

    /** ******************* BANNER ****************************************** */
    { "panel4bannertext", BLACK },
    { "panel4bannerfont", "Helvetica,BOLD,16" },

    { "panel4numbannerlines", "5" },
    { "panel4bannertext1",
      "Vous \u00eates d\u00e9sormais inscrit comme utilisateur de Solaris !" },
    { "panel4bannertext2", "" },
    { "panel4bannertext3",
      "Cliquez tout simplement sur le bouton ci-dessous pour cr\u00e9er votre" },
    { "panel4bannertext4",
      "nom de connexion et votre mot de passe uniques. Lorsque vous aurez termin\u00e9, vous serez" },
    { "panel4bannertext5", "pr\u00eat \u00e0 utiliser Solaris Solve." },

    /** ******************* BOTTOM BANNER ********************************** */
    { "panel4bbannertext", BLACK },
    { "panel4bbannerfont", "Helvetica,BOLD,16" },

    { "panel4bnumbannerlines", "3" },
    { "panel4bbannertext1",
      "Merci d'avoir mis \u00e0 jour vos informations d'utilisateur de Solaris !" },
    { "panel4bbannertext2", "" },
    { "panel4bbannertext3",
      "Pour acc\u00e9der \u00e0 Solaris Solve, cliquez simplement sur le bouton ci-dessous." },

    // Panel 5 (registration form panel) stuff

    /** ******************* BACKGROUND ************************************** */
    { "panel5bg", WHITE },

    /** ******************* LEFT UPPER BOX ********************************** */
    { "panel5ulboxbg", LTPURPLE },

    /** ******************* RIGHT UPPER BOX ********************************* */
    { "panel5urboxbg", GREEN },
    { "panel5urboxtext", WHITE },
    { "panel5urboxfont", "Helvetica,BOLD,23" },

    { "panel5numurboxlines", "1" },
    { "panel5urboxtext1", "Inscription de l'utilisateur de Solaris" },
    { "panel5urboxtext2", "Inscription de l'utilisateur" },

    /** ******************* USER INFO BLURBS ******************************** */
    { "panel5cboxtext", BLACK },
    { "panel5cboxfont", "Helvetica,PLAIN,12" },
    { "panel5cboxlabelfont", "Helvetica,BOLD,14" },
    { "panel5cboxheight", "32" },

    { "panel5numcboxlines", "18" },
    { "panel5cboxtext1", "Pr\u00e9fixe :" },
    { "panel5cboxtext2", "Pr\u00e9nom :" },
    { "panel5cboxtext3", "Nom :" },
    { "panel5cboxtext4", "Fonction :" },
    { "panel5cboxtext5", "Secteur :" },
    { "panel5cboxtext6", "Nom de la soci\u00e9t\u00e9 :" },
    { "panel5cboxtext7", "Adresse :" },
    { "panel5cboxtext8", "Ville :" },
    { "panel5cboxtext9", "Etat/Province :" },
    { "panel5cboxtext10", "Code postal :" },
    { "panel5cboxtext11", "Pays :" },
    { "panel5cboxtext12", "T\u00e9l\u00e9phone :" },
    { "panel5cboxtext13", "T\u00e9l\u00e9copie :" },
    { "panel5cboxtext14", "E-mail :" },
    { "panel5cboxtext15", "Achet\u00e9 aupr\u00e8s de :" },
    { "panel5cboxtext16", "Mois :" },
    { "panel5cboxtext17", "Ann\u00e9e :" },
    { "panel5cboxtext18", "Fournisseur :" },
    { "panel5cboxtext19",
      "Pouvons-nous vous contacter pour vous apporter plus d'informations ?" },
    { "panel5cboxtext20",
      "Si oui, de quelle mani\u00e8re ? (Cochez tous les moyens appropri\u00e9s.)" },

    /** ******************* USER PREFIX MENU ENTRIES ************************ */
    { "panel5numprefixes", "7" },

    // IMPORTANT NOTE TO TRANSLATORS: Add your strings to the next line and
    // any necessary additional lines below. If you add more lines,
    // increase the "panel5numprefixes" value accordingly.
    { "panel5prefix1", "Aucun" },
    { "panel5prefix2", "M." },
    { "panel5prefix3", "Mme" },
    { "panel5prefix4", "Mme" },
    { "panel5prefix5", "Melle" },
    { "panel5prefix6", "Dr." },
    { "panel5prefix7", "Prof." },

    /** ****************** USER ALLOWS CONTACT CHOICE MENU ENTRIES *********** */
    { "panel5numContactChoices", "3" },

    { "panel5contactChoice1", "Oui, Sun peut me contacter." },
    { "panel5contactChoice2",
    "Oui, Sun et ses partenaires commerciaux peuvent me contacter." },
    { "panel5contactChoice3", "Non, je ne veux \u00eatre contact\u00e9 par personne." },

    /** ******************** USER ALLOWS CONTACT HOW MENU ENTRIES ************ */
    { "panel5contactHowChoices", "4" },

    // IMPORTANT NOTE TO TRANSLATORS: Add your strings to the next line and
    // any necessary additional lines below. If you add more lines,
    // increase the "panel5contactHowChoices" value accordingly.
    { "panel5contactEmail", "E-mail" },
    { "panel5contactFax", "T\u00e9l\u00e9copie" },
    { "panel5contactMail", "Courrier" },
    { "panel5contactPhone", "T\u00e9l\u00e9phone" },

    /** ******************** USERS' ROLES MENU ENTRIES ********************** */
    { "panel5numroles", "11" },

    // IMPORTANT NOTE TO TRANSLATORS: Add your strings to the next line and
    // any necessary additional lines below. If you add more lines,
    // increase the "panel5numroles" value accordingly.
    { "panel5role1", "Direction - PDG/VP/DG" },
    { "panel5role2",
       "Direction informatique - Directeur informatique/VP" },
    { "panel5role3",
       "Responsable Technologies de l'informations/r\u00e9seau, Administrateur syst\u00e8me" },
    { "panel5role4", "Responsable/Administrateur PC" },
    { "panel5role5", "Ing\u00e9nieur" },
    { "panel5role6", "D\u00e9veloppeur/Programmeur" },
    { "panel5role7", "Webmestre/Administrateur" },
    { "panel5role8", "Int\u00e9grateur syst\u00e8me" },
    { "panel5role9", "Unit\u00e9 commerciale/Chef de d\u00e9partement" },
    { "panel5role10", "Marketing/Ventes" },
    { "panel5role11", "Autre" },

    /** ******************* USERS' BUSINESSES MENU ENTRIES ****************** */
    { "panel5numbusinesses", "19" },

    // IMPORTANT NOTE TO TRANSLATORS: Add your strings to the next line and
    // any necessary additional lines below. If you add more lines,
    // increase the "panel5numbusinesses" value accordingly.
    { "panel5business1", "A\u00e9ronautique" },
    { "panel5business2", "Architecture" },
    { "panel5business3", "Automobile" },
    { "panel5business4", "Construction" },
    { "panel5business5", "Conseil" },
    { "panel5business6", "Formation" },
    { "panel5business7", "Finance/banque" },
    { "panel5business8", "Administration" },
    { "panel5business9", "Gouvernement" },
    { "panel5business10", "Sant\u00e9" },
    { "panel5business11", "Assurance/Droit/Immobilier" },
    { "panel5business12", "Fabrication - Informatique" },
    { "panel5business13", "Fabrication - Autres" },
    { "panel5business14", "M\u00e9dia/Marketing/Publicit\u00e9/Loisirs" },
    { "panel5business15", "Industrie p\u00e9troli\u00e8re" },
    { "panel5business16", "Arts graphiques/impression/\u00e9dition" },
    { "panel5business17", "Vente au d\u00e9tail/en gros" },
    { "panel5business18", "T\u00e9l\u00e9communications" },
    { "panel5business19", "Autre" },

    /** ******************* USERS' PURCHASE FROM MENU ENTRIES *************** */
    { "panel5numpurchasefroms", "7" },

    // IMPORTANT NOTE TO TRANSLATORS: Add your strings to the next line and
    // any necessary additional lines below. If you add more lines,
    // increase the "panel5numpurchasefroms" value accordingly.
    { "panel5purchasefrom1", "Inconnu" },
    { "panel5purchasefrom2", "Revendeur" },
    { "panel5purchasefrom3", "Distributeur" },
    { "panel5purchasefrom4", "Int\u00e9grateur" },
    { "panel5purchasefrom5", "Fabricant" },
    { "panel5purchasefrom6", "Sun" },
    { "panel5purchasefrom7", "Autre" },

    /** ******************* USER MONTH MENU ENTRIES ********************** */
    { "panel5nummonths", "13" },

    // IMPORTANT NOTE TO TRANSLATORS: Add your strings to the next line and
    // any necessary additional lines below. If you add more lines,
    // increase the "panel5nummonths" value accordingly.
    { "panel5month1", "Inconnu" },
    { "panel5month2", "1" },
    { "panel5month3", "2" },
    { "panel5month4", "3" },
    { "panel5month5", "4" },
    { "panel5month6", "5" },
    { "panel5month7", "6" },
    { "panel5month8", "7" },
    { "panel5month9", "8" },
    { "panel5month10", "9" },
    { "panel5month11", "10" },
    { "panel5month12", "11" },
    { "panel5month13", "12" },

    /** ******************* USER YEAR MENU ENTRIES ********************** */
    { "panel5numyears", "6" },

    // IMPORTANT NOTE TO TRANSLATORS: Add your strings to the next line and
    // any necessary additional lines below. If you add more lines,
    // increase the "panel5numyears" value accordingly.
    { "panel5year1", "Inconnu" },
    { "panel5year2", "2000" },
    { "panel5year3", "2001" },
    { "panel5year4", "2002" },
    { "panel5year5", "2003" },
    { "panel5year6", "2004" },

    /** ******************* FOOTER (with Send Email Button) ****************** */
    { "panel5footertext", BLACK },
    { "panel5footerfont", "Helvetica,BOLD,12" },

    { "panel5numfooterlines", "2" },

    { "panel5footertext1",
      "Si vous avez une adresse e-mail, veuillez cliquer sur le bouton d'envoi par e-mail" },
    { "panel5footertext2", "pour une inscription automatique." },

    /** ******************* FOOTER (with Send Button) *********************** */
    { "panel5bfootertext", BLACK },
    { "panel5bfooterfont", "Helvetica,BOLD,12" },

    { "panel5bnumfooterlines", "2" },

    { "panel5bfootertext1",
      "Apr\u00e8s avoir v\u00e9rifi\u00e9 vos informations d'inscription," },
    { "panel5bfootertext2",
      "veuillez cliquer sur le bouton appropri\u00e9 pour une inscription automatique." },

    /** ******************* BUTTON 1 **************************************** */
    { "panel5button1", "Envoyer par e-mail" },
    { "panel5button1font", "Helvetica,BOLD,12" },
    { "panel5button1fg", WHITE },
    { "panel5button1bg", ORANGE },

    /** ******************* BUTTON 2 **************************************** */
    { "panel5button2", "Imprimer pour fax/e-mail" },
    { "panel5button2font", "Helvetica,BOLD,12" },
    { "panel5button2fg", WHITE },
    { "panel5button2bg", ORANGE },

    /** ******************* BUTTON 3 **************************************** */
    { "panel5button3", "Visualiser" },
    { "panel5button3font", "Helvetica,BOLD,12" },
    { "panel5button3fg", WHITE },
    { "panel5button3bg", ORANGE },

    /** ******************* BUTTON 4 **************************************** */
    { "panel5button4", "Annuler" },
    { "panel5button4font", "Helvetica,BOLD,12" },
    { "panel5button4fg", WHITE },
    { "panel5button4bg", ORANGE },

    // Panel 6 (update panel) stuff

    /** ******************* BACKGROUND ************************************** */
    { "panel6bg", WHITE },

    /** ******************* LEFT UPPER BOX ********************************** */
    { "panel6ulboxbg", LTPURPLE },

    /** ******************* RIGHT UPPER BOX ********************************* */
    { "panel6urboxbg", ORANGE },
    { "panel6urboxtext", WHITE },
    { "panel6urboxfont", "Helvetica,BOLD,26" },

    { "panel6numurboxlines", "1" },

    { "panel6urboxtext1", "Heureux de vous retrouver dans" },

    /** ******************* CENTER BOX ************************************** */
    { "panel6cboxbg", VIOLET },

    { "panel6cboxtext", WHITE },
    { "panel6cboxfont", "Helvetica,BOLD,12" },

    { "panel6numcboxlines", "12" },

    { "panel6cboxtext1",
    "Veuillez prendre quelques instants pour v\u00e9rifier et mettre \u00e0 jour" },

    { "panel6cboxtext2", "vos informations d'utilisateur de Solaris" },

    { "panel6cboxtext3", "" },

    { "panel6cboxtext4",
    "La mise \u00e0 jour de vos informations d'inscription vous garantit" },

    { "panel6cboxtext5", "un acc\u00e8s continu aux avantages suivants :" },

    { "panel6cboxtext6", "" },

    { "panel6cboxtext7", "* Mises \u00e0 jour Maintenance Update" },

    { "panel6cboxtext8", "* Informations les plus r\u00e9centes" },

    { "panel6cboxtext9", "* Produits en t\u00e9l\u00e9chargement" },

    { "panel6cboxtext10", "* Aide sur l'installation et la configuration" },

    { "panel6cboxtext11", "* Promotions sur les produits" },

    { "panel6cboxtext12", "* etc." },

    /** ******************* BANNER ****************************************** */
    { "panel6bannertext", BLUE },
    { "panel6bannerfont", "Helvetica,BOLD,40" },

    { "panel6numbannerlines", "1" },

    { "panel6bannertext1", "Inscription de l'utilisateur de Solaris" },

    /** ******************* BUTTON 1 **************************************** */
    { "panel6button1", "Cliquez ici" },
    { "panel6button1font", "Helvetica,BOLD,14" },
    { "panel6button1fg", WHITE },
    { "panel6button1bg", ORANGE },

    { "privacyNoteFont", "Helvetica,PLAIN,10" },
    { "privacyNoteColor", BLACK },
    { "privacynotenumlines", "3" },

    { "privacyNote",
      "Confidentialit\u00e9 : Vos r\u00e9ponses sont confidentielles et nous " +
      "servirons exclusivement \u00e0 mieux communiquer avec vous en ce qui " +
      "concerne vos solutions Sun. Les informations recueillies \u00e0 l'aide ce " +
      "formulaire ne seront communiqu\u00e9es \u00e0 aucune personne ext\u00e9rieure \u00e0 " +
      "Sun Microsystems sans votre autorisation. "},
    { "privacyNoteMoreInfo", "Pour plus d'informations, visitez : " +
      "http://www.vendor.example/privacy"}

  };

  /**
   * Implements the one abstract method of ListResourceBundle. The library calls it while building
   * its lookup map. That happens once per bundle instance, on the first getObject, getString or
   * key-enumeration call, so later changes to the array elements are not seen by a bundle that has
   * already loaded. If two rows shared a key, the row placed later would be the one kept in the
   * map.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy. Every instance of this class, and every caller
    // of getContents, therefore sees the same row objects.
    return contents;
  }
}
// end ERegResources_fr class definition
