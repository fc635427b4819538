/*
 * French ListResourceBundle for a smart card administration GUI: it maps string keys to French
 * user-facing text and to absolute paths of icon files. All data sits in one static two-column
 * table built when the class initializes, with icon paths formed by joining a shared directory
 * constant to a file name. The ResourceBundle framework calls getContents to get that table and
 * turns it into its own key lookup. Callers then ask for values by key, and a key absent here is
 * looked for in the parent bundle, if one is set. Because of the _fr suffix,
 * ResourceBundle.getBundle can pick this class for a French locale when loading under the matching
 * base name.
 */
package com.sun.smartcard.gui.ListResourceBundle;

import java.util.ListResourceBundle;

/**
 * Holds no instance state; every instance returns the same static table, so creating several
 * instances through the bundle loader is harmless. Subclassing ListResourceBundle means only
 * getContents has to be supplied, and the base class handles lookup, key enumeration and parent
 * fallback.
 */
public class ScConsoleResources_fr extends ListResourceBundle {
    /**
     * Absolute directory for all GUI icons; the trailing slash matters because every icon entry is
     * built by plain concatenation, e.g. guiIconsPath + "DukeSmall.gif" gives
     * "/usr/dt/appconfig/sdtscgui/icons/DukeSmall.gif", and without the slash the file name would
     * be glued onto the last directory name. As a static final String set from a literal, this is
     * a compile-time constant, so the joins in the table are done by the compiler. It is
     * package-private, so other classes in this package can read it directly as well as through
     * the "GuiIconsPath" key.
     */
    final static String guiIconsPath = "/usr/dt/appconfig/sdtscgui/icons/";
    /**
     * Subdirectory of the icon directory, built by the same concatenation, so it evaluates to
     * "/usr/dt/appconfig/sdtscgui/icons/supplemental/" and keeps a trailing slash for callers that
     * append file names to it. Because it depends only on a constant, it is also a compile-time
     * constant and needs no particular initialization order relative to the table below.
     */
    final static String supIconsPath = guiIconsPath + "supplemental/";

    /**
     * Hands the framework the key/value table; ListResourceBundle reads it when it first needs a
     * lookup and builds its internal map from it, so this method is not consulted for every
     * getString call. The same static array is returned each time rather than a copy.
     */
    public Object[][] getContents() {
	    // Refers to a field declared further down; this is legal because the reference is inside a
	    // method body, and by the time any instance method runs, class initialization has filled
	    // the table.
	    return contents;
    }
    
    static final Object[][] contents = {
	//-------------------------------------------------
	// Do NOT translate these keys - start
	//-------------------------------------------------
	{ "locale_file_version" , "1.0" },
	{ "SupplementalIconsPath" , supIconsPath },
	{ "GuiIconsPath" , guiIconsPath },
	//-------------------------------------------------
	// Do NOT translate these keys - end
	//-------------------------------------------------
	{ "SpinningGlobeAnimationBase", guiIconsPath + "SpinningGlobe" }, // No periods (.) allowed

	{ "DukeSmall", guiIconsPath + "DukeSmall.gif" },
	{ "CheckMark", guiIconsPath + "CheckMark.gif" },
	{ "Folder", guiIconsPath + "Folder.gif" },
	{ "FolderClosed", guiIconsPath + "FolderClosed.gif" },
	{ "FolderClosedMine", guiIconsPath + "FolderClosedMine.gif" },
	{ "FolderOpened", guiIconsPath + "FolderOpened.gif" },
	{ "RedFlag", guiIconsPath + "RedFlag.gif" },
	{ "RedFlagSmall", guiIconsPath + "RedFlagSmall.gif" },
	{ "RedX", guiIconsPath + "RedX.gif" },
	{ "SwingDialogError", guiIconsPath + "SwingDialogError.gif" },
	{ "SwingDialogInfo", guiIconsPath + "SwingDialogInfo.gif" },
	{ "SwingDialogInformIcon", guiIconsPath + "SwingDialogInformIcon.gif" },
	{ "SwingDialogQuestionIcon", guiIconsPath + "SwingDialogQuestionIcon.gif" },
	{ "SwingDialogWarnIcon", guiIconsPath + "SwingDialogWarnIcon.gif" },
	{ "SwingFolder", guiIconsPath + "SwingFolder.gif" },
	{ "TrashDisabled", guiIconsPath + "TrashDisabled.gif" },
	{ "TrashEnabled", guiIconsPath + "TrashEnabled.gif" },
	{ "UpArrowEnabled", guiIconsPath + "UpArrowEnabled.gif" },
	{ "DownArrowEnabled", guiIconsPath + "DownArrowEnabled.gif" },
	{ "LeftArrowDisabled", guiIconsPath + "LeftArrowDisabled.gif" },
	{ "LeftArrowEnabled", guiIconsPath + "LeftArrowEnabled.gif" },
	{ "RightArrowEnabled", guiIconsPath + "RightArrowEnabled.gif" },
	{ "anim.trash", guiIconsPath + "anim.trash.gif" },
	{ "folderclosedselected", guiIconsPath + "folderclosedselected.gif" },
	{ "folderopenedselected", guiIconsPath + "folderopenedselected.gif" },
	{ "mountpoints_16", guiIconsPath + "mountpoints_16.gif" },
	{ "question", guiIconsPath + "question.gif" },

	{ "AppletGears32", guiIconsPath + "AppletGears32.gif" },
	{ "CapxEditor32", guiIconsPath + "CapxEditor32.gif" },
	{ "CfgEditor32", guiIconsPath + "CfgEditor32.gif" },
	{ "CapxFile16", guiIconsPath + "CapxFile16.gif" },
	{ "CapxFile32", guiIconsPath + "CapxFile32.gif" },
	{ "AddReader32", guiIconsPath + "AddReader32.gif" },
	{ "AddReader16", guiIconsPath + "AddReader16.gif" },
	{ "DefaultCard16", guiIconsPath + "DefaultCard16.gif" },
	{ "DefaultCard32", guiIconsPath + "DefaultCard32.gif" },
	{ "DefaultReader16", guiIconsPath + "DefaultReader16.gif" },
	{ "DefaultReader32", guiIconsPath + "DefaultReader32.gif" },

	{ "ConsoleIconLarge",  guiIconsPath + "SmartCard32.gif" },
	{ "ConsoleIconSmall",  guiIconsPath + "SmartCard16.gif" },
	{ "ConfigureAuth16", guiIconsPath + "ConfigureAuth16.gif" },
	{ "ConfigureAuth32", guiIconsPath + "ConfigureAuth32.gif" },
	{ "ServiceToolIconLarge",  guiIconsPath + "Services32.gif" },
	{ "ServiceToolIconSmall",  guiIconsPath + "Services16.gif" },
	{ "ServiceIconActive", guiIconsPath + "UnaryServiceActive32.gif" },
	{ "SmartCardIconLarge",  guiIconsPath + "Card32.gif" },
	{ "SmartCardIconSmall",  guiIconsPath + "Card16.gif" },
	{ "SmartCardIconActive", guiIconsPath + "Card32.gif" },
	{ "PluginIconLarge",  guiIconsPath + "Plugin32.gif" },
	{ "PluginIconSmall",  guiIconsPath + "Plugin16.gif" },
	{ "PluginIconActive", guiIconsPath + "Plugin32.gif" },
	{ "AuthToolIconLarge",  guiIconsPath + "Auth32.gif" },
	{ "AuthToolIconSmall",  guiIconsPath + "Auth16.gif" },
	{ "AuthIconActive", guiIconsPath + "ConfigureAuth32.gif" },
	{ "ReaderToolIconLarge",  guiIconsPath + "Reader32.gif" },
	{ "ReaderToolIconSmall",  guiIconsPath + "Reader16.gif" },
	{ "ReaderIconActive", guiIconsPath + "DefaultReader32.gif" },
	{ "CapxIconLarge",  guiIconsPath + "AppletMgt32.gif" },
	{ "CapxIconSmall",  guiIconsPath + "AppletMgt16.gif" },
	{ "CapxIcon", guiIconsPath + "Capx32.gif" },
	{ "CardIconLarge",  guiIconsPath + "AppletConfig32.gif" },
	{ "CardIconSmall",  guiIconsPath + "AppletConfig16.gif" },
	{ "AppletIcon", guiIconsPath + "Capx32.gif" },
	{ "ClientToolIconLarge",  guiIconsPath + "AdminClientApp32.gif" },
	{ "ClientToolIconSmall",  guiIconsPath + "AdminClientApp16.gif" },
	{ "ClientIcon", guiIconsPath + "ClientIcon32.gif" },
	{ "OCFtoolIconLarge",  guiIconsPath + "OCF32.gif" },
	{ "OCFtoolIconSmall",  guiIconsPath + "OCF16.gif" },
	{ "ServerIcon", guiIconsPath + "OCF32.gif" },
	
	{ "SmallFolderIcon",  guiIconsPath + "FolderClosed.gif" },
	{ "BigFolderIcon",  guiIconsPath + "Folder.gif" },

	// class AuthenticationWindow
	{ "AuthenticationWindowTitle", "Authentification :  " },
	{ "AuthenticationWindowStatusLabelInactive", "Inactive" },
	{ "AuthenticationWindowActivationStatus", "Etat de l'activation :  " },
	{ "AuthenticationWindowActivate", "Activer " },
	{ "AuthenticationWindowAuthenticationMechanisms", "m\u00e9canismes d'authentification." },
	{ "AuthenticationWindowActivateTheseServices", "Activer ces services" },
	{ "AuthenticationWindowDoNotActivate", "Ne pas activer " },
	{ "AuthenticationWindowDontActivate", "Ne pas activer ces services." },
	{ "AuthenticationWindowOKButton", "OK" },
	{ "AuthenticationWindowApplyButton", "Appliquer" },
	{ "AuthenticationWindowCancelButton", "Annuler" },
	{ "AuthenticationWindowHelpButton", "Aide" },
	{ "AuthenticationWindowNewLabel", "Il existe une nouvelle " },
	{ "AuthenticationWindowAuthConfiguration", " configuration d'authentification." },
	{ "AuthenticationWindowUseNewButton", "Utiliser la nouvelle" },
	{ "AuthenticationWindowNoticeLabel", "Avertissement" },
	{ "AuthenticationWindowAuthentication", " Authentification" },
	{ "AuthenticationWindowStatusLabelActive", "Active" },
	{ "AuthenticationWindowActivateRadio", "Maintenir " },
	{ "AuthenticationWindowServicesActivated", " services activ\u00e9s" },
	{ "AuthenticationWindowDeactivate", "D\u00e9sactiver " },
	{ "AuthenticationWindowServices", " services." },
	{ "AuthenticationWindowUseOld", "Utiliser l'ancienne" },

	// class CFGConfigWindow
	{ "CFGConfigWindowTitle", "Configuration du fichier d'installation" },
	{ "CFGConfigWindowStep4", " Etape 4 :   Rechargez le fichier de configuration" },
	{ "CFGConfigWindowStep3", " Etape 3 :   Sauvegardez le fichier de configuration" },
	{ "CFGConfigWindowStep2", " Etape 2 :   Editez le param\u00e8tre du fichier de configuration" },
	{ "CFGConfigWindowStep1", " Etape 1 :   S\u00e9lectionnez un param\u00e8tre du fichier de configuration" },
	{ "CFGConfigWindowInstructions", "Instructions" },
	{ "CFGConfigWindowConfirmTitle", "Rechargement des caract\u00e9ristiques" },
	{ "CFGConfigWindowConfirmQuestion", "Toutes les modifications non sauvegard\u00e9es seront \u00e9cras\u00e9es.\nVoulez-vous continuer ? " },
	{ "CFGConfigWindowJLabel1", "S\u00e9lectionnez le param\u00e8tre du fichier de configuration \u00e0 \u00e9diter :" },
	{ "CFGConfigWindowJLabel6", "(Remarque : reprenez \u00e0 l'\u00e9tape 1 autant de fois que n\u00e9cessaire.)" },
	{ "CFGConfigWindowFileNameTextField", "/usr/lib/share/smartcard/Untitled.cfg" },
	{ "CFGConfigWindowOKButton", "OK" },
	{ "CFGConfigWindowReloadButton", "Recharger" },
	{ "CFGConfigWindowCancelButton", "Annuler" },
	{ "CFGConfigWindowHelpButton", "Aide" },
	{ "CFGConfigWindowSaveButton", "Sauvegarder" },
	{ "CFGConfigWindowSaveAsButton", "Sauvegarder sous" },
	{ "CFGConfigWindowJLabel9", "Nom du fichier de configuration :" },
	{ "CFGConfigWindowJLabel10", "(Remarque : le fichier doit r\u00e9sider dans /etc/smartcard.)" },
	{ "CFGConfigWindowInstructionsTextArea", "Utilisez cet \u00e9diteur pour cr\u00e9er et modifier les fichiers de configuration (fichiers .cfg) qui fournissent des informations sur les composants Smart Card \u00e0 l'interface d'administration.  Suivez toutes les \u00e9tapes, puis cliquez sur le bouton Recharger ou sur le bouton OK pour mettre \u00e0 jour l'interface d'administration avec les nouvelles informations.  " },
	{ "CFGConfigWindowFinishTextArea", "Cliquez sur le bouton Recharger pour recharger le fichier de configuration dans l'interface d'administration.  Cliquez sur OK pour recharger le fichier et quitter cet \u00e9diteur." },

	// class CfgEditorWindow
	{ "CfgEditorWindowTitle", "Sauvegarde du fichier de configuration" },
	{ "CfgEditorWindowMainTitle", "Fichier de configuration :  " },
	{ "CfgEditorWindowEdit", "Editer " },
	{ "CfgEditorWindowConfigFile", " Fichier de configuration" },

	// class CapxEditorWindow
	{ "CapxEditorWindowSaveApplet", "Sauvegarder l'applet" },
	{ "CapxEditorWindowBrowse", "Parcourir..." },
	{ "CapxEditorWindowDelete", "Supprimer" },
	{ "CapxEditorWindowSaveToFile", "Sauvegarder dans ce fichier :" },
	{ "CapxEditorWindowDontSave", "Ne pas sauvegarder" },
	{ "CapxEditorWindowSaveToCapx", "Sauvegarder dans un fichier .capx une fois l'op\u00e9ration termin\u00e9e." },
	{ "CapxEditorWindowTitle", "Edition d'applet" },
	{ "CapxEditorWindowSaveCheckBox", "Sauvegarder dans un fichier .capx une fois l'op\u00e9ration termin\u00e9e." },
	{ "CapxEditorWindowOkButton", "OK" },
	{ "CapxEditorWindowApplyButton", "Appliquer" },
	{ "CapxEditorWindowHelpButton", "Aide" },
	{ "CapxEditorWindowCancelButton", "Annuler" },
	{ "CapxEditorWindowJLabel1", "Nom de l'applet" },
	{ "CapxEditorWindowJLabel2", "Description de l'applet" },
	{ "CapxEditorWindowJLabel3", "ID de l'applet (AID) :" },
	{ "CapxEditorWindowExists", " existe.  " },
	{ "CapxEditorWindowReplaceOption", "Remplacer" },
	{ "CapxEditorWindowUpdateOption", "Mettre \u00e0 jour" },
	{ "CapxEditorWindowCancelOption", "Annuler" },
	{ "CapxEditorWindowWarning", "Avertissement" },
	{ "CapxEditorWindowAlreadyExists", " existe d\u00e9j\u00e0 dans " },
	{ "CapxEditorWindowErrorMessage", "Erreur lors de l'\u00e9criture du fichier capx" },
	{ "CapxEditorWindowMatchMessage", "Fichiers .capx uniquement" },
	{ "CapxEditorWindowDialogTitle", "Sauvegarde du fichier conteneur de l'applet Smart Card" },

	// class CardReaderQ
	{ "CardReaderQAddNewReader", "Ajouter un lecteur" },
	{ "CardReaderQSelectReader", "S\u00e9lectionner le type de lecteur" },
	{ "CardReaderQCancel", "Annuler" },
	{ "CardReaderQOK", "OK" },
	{ "CardReaderQHelp", "Aide" },
	{ "CardReaderQSelectReader", "S\u00e9lectionner le type de lecteur" },
	{ "CardReaderQSelectReader", "S\u00e9lectionner le type de lecteur" }, // NOTE - IS REPEATED!
	{ "CardReaderQSelectReaderPrompt", "S\u00e9lectionnez le type de lecteur de carte \u00e0 ajouter :" },

	// class CardAppletLoader
	{ "CardAppletLoaderNotAllowed", "Operation Cannot Be Completed." },
	{ "CardAppletLoaderEventDismissedReason", "Impossible de charger les utilitaires de configuration d'applet.\nPour plus d'informations, contactez\nvotre Administrateur syst\u00e8me\nou consultez le fichier journal." },
	{ "CardAppletLoaderTitle", "Chargement des applets :  " },
	{ "CardAppletLoaderHelpButton", "Aide " },
	{ "CardAppletLoaderCancelButton", "Annuler " },
	{ "CardAppletLoaderInstallButton", "Installer" },
	{ "CardAppletLoaderEditButton", "Editer " },
	{ "CardAppletLoaderJLabel2", "Applet" },
	{ "CardAppletLoaderJLabel1", " Applets :" },
	{ "CardAppletLoaderJLabel4", "Pour une carte" },
	{ "CardAppletLoaderJLabel3", "Installer l'applet sur la ou les cartes :" },
	{ "CardAppletLoaderJLabel5", "Installation d'applets en attente" },
	{ "CardAppletLoaderMessage", "Suppression de la liste des fen\u00eatres" },
	{ "CardAppletLoaderSuccessfulMessage", "L'installation de l'applet a r\u00e9ussi" },
	{ "CardAppletLoaderErrorMessage", "Erreur lors de l'installation sur la carte" },
	{ "CardAppletLoaderFrameTitle", "Chargement de l'applet sur l'unit\u00e9" },
	{ "CardAppletLoaderlabel1a", "Fichier :    " },
	{ "CardAppletLoaderlabel2a", "Applet :  " },
	{ "CardAppletLoaderlabel3a", "Carte :    " },
	{ "CardAppletLoaderlabel4a", "Lecteur :  " },

	// class CardAppletConfig
	{ "CardAppletConfigNotAllowed", "Operation Cannot Be Completed." },
	{ "CardAppletConfigEventDismissedReason", "Impossible de charger les utilitaires de configuration d'applet.\nPour plus d'informations, contactez\nvotre Administrateur syst\u00e8me\nou consultez le fichier journal." },
	{ "CardAppletConfigTitle", "Configurer les applets " },
	{ "CardAppletConfigNoAppletSelected", "Aucun applet configurable n'a \u00e9t\u00e9 s\u00e9lectionn\u00e9" },
	{ "CardAppletConfigNoApplets", "Aucun applet n'est disponible sur la carte" },
	{ "CardAppletConfigNoFound", "Aucun plugin compatible n'a \u00e9t\u00e9 trouv\u00e9" },
	{ "CardAppletConfigJLabel31", " Applets :" },
	{ "CardAppletConfigJLabel1", "ID : " },
	{ "CardAppletConfigOKButton", "OK" },
	{ "CardAppletConfigHelpButton", "Aide" },
	{ "CardAppletConfigCancelButton", "Annuler " },
	{ "CardAppletConfigApplyButton", "Appliquer " },
	{ "CardAppletConfigDiscard", "Annuler les modifications " },
	{ "CardAppletConfigJLabel6", "Lecteur de carte : " },
	{ "CardAppletConfigJLabel5", " Configuration" },
	{ "CardAppletConfigMsg", "Veuillez r\u00e9ins\u00e9rer la carte et sauvegarder les modifications." },
	{ "CardAppletConfigTitle", "Configuration des applets :  " },
	{ "CardAppletConfigCardReinsert", "OK" },
	{ "CardAppletConfigCardCancel", "Annuler les modifications" },

	// class CardReadersWindow
	{ "CardReadersWindowNotAllowed", "Operation Cannot Be Completed." },
	{ "CardReadersWindowEventDismissedReason", "Impossible de charger les utilitaires de configuration d'applet.\nPour plus d'informations, contactez\nvotre Administrateur syst\u00e8me\nou consultez le fichier journal." },
	{ "CardReadersWindowTitle", "Lecteurs de carte :  " },
	{ "CardReadersWindowThereisNew", "Il existe une nouvelle " },
	{ "CardReadersWindowCardReaderConfig", " configuration de lecteur de carte !   " },
	{ "CardReadersWindowUseNew", "Utiliser la nouvelle" },
	{ "CardReadersWindowJLabel5", "Avertissement" },
	{ "CardReadersWindowInactive", "Inactive" },
	{ "CardReadersWindowJLabel4", "Etat de l'activation : " },
	{ "CardReadersWindowOKButton", "OK" },
	{ "CardReadersWindowApplyButton", "Appliquer" },
	{ "CardReadersWindowCancelButton", "Annuler" },
	{ "CardReadersWindowHelpButton", "Aide" },
	{ "CardReadersWindowJLabel1", "Contr\u00f4le test 1" },
	{ "CardReadersWindowJLabel2", "Contr\u00f4le test 2" },
	{ "CardReadersWindowJLabel3", "Contr\u00f4le test 3" },
	{ "CardReadersWindowJLabel6", "Contr\u00f4le test 4" },
	{ "CardReadersWindowTabTitle", "Param\u00e8tres du lecteur de carte" },
	{ "CardReadersWindowActivate", "Activer le " },
	{ "CardReadersWindowCardReader", " lecteur de carte." },
	{ "CardReadersWindowDoNotActivate", "Ne pas activer le " },
	{ "CardReadersWindowCardTitle2", " Lecteur de carte" },
	{ "CardReadersWindowKeep", "Maintenir le " },
	{ "CardReadersWindowCardReaderActivated", " lecteur de carte activ\u00e9." },
	{ "CardReadersWindowDeactivate", "D\u00e9sactiver le " },
	{ "CardReadersWindowActive", "Active" },
	{ "CardReadersWindowActivate", "Activer le " },
	{ "CardReadersWindowUseOld", "Utiliser l'ancienne" },

	// class CardServicesWindow
	{ "CardServicesWindowNotAllowed", "Operation Cannot Be Completed." },
	{ "CardServicesWindowEventDismissedReason", "Impossible de charger les utilitaires de configuration d'applet.\nPour plus d'informations, contactez\nvotre Administrateur syst\u00e8me\nou consultez le fichier journal." },
	{ "CardServicesWindowTitle", "Services de carte :  " },
	{ "CardServicesWindowJLabel3", "Services de carte" },
	{ "CardServicesWindowJLabel2", " contient ces services :" },
	{ "CardServicesWindowJLabel4", "Etat de l'activation : " },
	{ "CardServicesWindowActivate", "Activer " },
	{ "CardServicesWindowServices", " services." },
	{ "CardServicesWindowDoNotActivate", "Ne pas activer " },
	{ "CardServicesWindowOKButton", "OK" },
	{ "CardServicesWindowApplyButton", "Appliquer" },
	{ "CardServicesWindowCancelButton", "Annuler" },
	{ "CardServicesWindowHelpButton", "Aide" },
	{ "CardServicesWindowThereisNew", "Il existe une nouvelle " },
	{ "CardServicesWindowConfigAvailable", " configuration disponible !" },
	{ "CardServicesWindowUseNew", "Utiliser la nouvelle" },
	{ "CardServicesWindowJLabel5", "Avertissement" },
	{ "CardServicesWindowCardTitle", " Services de carte" },
	{ "CardServicesWindowKeep", "Maintenir " },
	{ "CardServicesWindowServicesActivated", " services activ\u00e9s." },
	{ "CardServicesWindowDeactivate", "D\u00e9sactiver " },
	{ "CardServicesWindowActive", "Active" },
	{ "CardServicesWindowActivate", "Activer " },
	{ "CardServicesWindowDoNotActivate", "Ne pas activer " },
	{ "CardServicesWindowInactive", "Inactive" },
	{ "CardServicesWindowUseOld", "Utiliser l'ancienne" },
	{ "CardServicesWindowATRLabel", " Num\u00e9ros d'ATR" },

	// class ClientApp
	{ "ClientAppNotAllowed", "Operation Cannot Be Completed." },
	{ "ClientAppEventDismissedReason", "Impossible de charger les utilitaires de configuration d'applet.\nPour plus d'informations, contactez\nvotre Administrateur syst\u00e8me\nou consultez le fichier journal." },
	{ "ClientAppUnknown", "Inconnue" },
	{ "ClientAppSmartCard", "Smart Card" },
	{ "ClientAppSmartCardReader", "Lecteur de carte" },
	{ "ClientAppEnable", "Activer " },
	{ "ClientAppFunctionality", " Fonctionnalit\u00e9 de carte \u00e0 puce" },
	{ "ClientAppAuthMechanism", "Authentification" },
	{ "ClientOCFServerDefault", "Configuration par d\u00e9faut du serveur OCF" },
	{ "ClientAppTitle", "Configuration des clients :  " },
	{ "ClientAppNewLabel", "Une nouvelle configuration Dtlogin est disponible !" },
	{ "ClientAppUseNew", "Utiliser la nouvelle" },
	{ "ClientAppNotice", "Avertissement" },
	{ "ClientAppCardTitle", " Configuration" },
	{ "ClientAppOKButton", "OK" },
	{ "ClientAppApplyButton", "Appliquer" },
	{ "ClientAppCancelButton", "Annuler" },
	{ "ClientAppHelpButton", "Aide" },
	{ "ClientAppAddButton", "Ajouter..." },
	{ "ClientAppDeleteButton", "Supprimer" },
	{ "ClientAppModifyButton", "Modifier" },
	{ "ClientAppJLabel51", "Cartes/authentifications utilis\u00e9es par  " },
	{ "ClientAppJLabel28", "Cartes \u00e0 puce utilis\u00e9es" },
	{ "ClientAppAuthListTitle", "Libell\u00e9 des authentifications" },
	{ "ClientAppValueListTitle", "Par d\u00e9faut " },
	{ "ClientAppJLabel1", "Ressources par d\u00e9faut pour " },
	{ "ClientAppJLabel2", "Ressources disponibles :" },
	{ "ClientAppJLabel3", "Carte \u00e0 puce par d\u00e9faut :" },
	{ "ClientAppTabTitle1", "Cartes/Authentifications" },
	{ "ClientAppTabTitle2", "Valeurs par d\u00e9faut" },
	{ "ClientAppTabTitle3", "Configuration de l'application" },
	{ "ClientAppInactive", "Inactive" },
	{ "ClientAppActive", "Active" },
	{ "ClientAppActivationStatus", "Etat de l'activation : " },
	{ "ClientAppJLabel6", "Propri\u00e9t\u00e9s de Dtlogin stock\u00e9es dans le serveur OCF" },
	{ "ClientAppJButton16", "Ajouter..." },
	{ "ClientAppJButton14", "Supprimer" },
	{ "ClientAppChoice1", "numretries = 5" },
	{ "ClientAppChoice2", "zapuser = true" },
	{ "ClientAppChoice3", "magicnumber = 42" },
	{ "ClientAppUseOld", "Utiliser l'ancienne" },
	{ "ClientAppOCFServerDefault", "Configuration par d\u00e9faut du serveur OCF" },
	{ "ClientAppKeepActivated1", "Maintenir " },
	{ "ClientAppKeepActivated2", "- fonctions de carte \u00e0 puce activ\u00e9es." },
	{ "ClientAppDeActivate1", "D\u00e9sactiver " },
	{ "ClientAppDeActivate2", "- fonctions de carte \u00e0 puce." },
	{ "ClientAppActivate1", "Activer " },
	{ "ClientAppActivate2", "- fonctions de carte \u00e0 puce." },
	{ "ClientAppDoNotActivate1", "Ne pas activer " },
	{ "ClientAppDoNotActivate2", "- fonctions de carte \u00e0 puce." },
	{ "ClientAppPluginNotFound", "Aucun plugin n'a \u00e9t\u00e9 trouv\u00e9 pour le client" },

	// class OCFServerDbgChooser
	{ "OCFServerDbgChooserTitle", "S\u00e9lection du fichier journal de d\u00e9bogage" },

	// class OCFServerWindow*
	{ "OCFServerWindowTitle", "Administration du serveur OCF" },
	{ "OCFServerWindowJLabel1", "Ressources du serveur OCF" },
	{ "OCFServerWindowJLabel2", "Ressources disponibles :" },
	{ "OCFServerWindowJLabel3a", "Cartes \u00e0 puce valides :" },
	{ "OCFServerWindowJLabel3e", "Carte \u00e0 puce par d\u00e9faut :" },
	{ "OCFServerWindowJLabel3b", "Lecteur par d\u00e9faut :" },
	{ "OCFServerWindowJLabel3c", "Authentifications :                 Libell\u00e9" },
	{ "OCFServerWindowJLabel3d", "Options de protocole : " },
	{ "OCFServerWindowDefault", "Par d\u00e9faut" },
	{ "OCFServerWindowNoDefaultCard", "Aucun" },
	{ "OCFServerWindowRestart", "Red\u00e9marrer" },
	{ "OCFServerWindowRestartLabel", "Red\u00e9marrer le serveur OCF :" },
	{ "OCFServerWindowJLabel36", "Niveau de d\u00e9bogage OCF :" },
	{ "OCFServerWindowJLabel38", "Niveau de suivi OpenCard :" },
	{ "OCFServerWindowDebugFilename", "" },
	{ "OCFServerWindowJLabel37", "Emplacement du fichier de d\u00e9bogage OCF :"  },
	{ "OCFServerWindowBrowseButton", "Parcourir..." },
	{ "OCFServerWindowAddButton", "Ajouter..." },
	{ "OCFServerWindowModifyButton", "Modifier" },
	{ "OCFServerWindowDeleteButton", "Supprimer" },
	{ "OCFServerWindowJLabel5", "Chemin des classes du serveur OCF :" },
	{ "OCFServerWindowTabTitle1", "Ressources" },
	{ "OCFServerWindowTabTitle2", "D\u00e9bogage" },
	{ "OCFServerWindowTabTitle3", "Chemin des classes" },
	{ "OCFServerWindowTabTitle4", "Plugins" },
	{ "OCFServerWindowSmartCard", "Cartes \u00e0 puce valides" },
	{ "OCFServerWindowDefaultSmartCard", "Cartes \u00e0 puce par d\u00e9faut" },
	{ "OCFServerWindowAuthMech", "Authentification par d\u00e9faut" },
	{ "OCFServerWindowOCFProto", "Protocole du serveur OCF" },
	{ "OCFServerWindowOKButton", "OK" },
	{ "OCFServerWindowApplyButton", "Appliquer" },
	{ "OCFServerWindowCancelButton", "Annuler" },
	{ "OCFServerWindowHelpButton", "Aide" },
	{ "OCFServerWindowCardTitle", "Configuration du serveur OCF" },
	{ "OCFServerHostnameLabel", "H\u00f4te : " },
	{ "OCFServerWindowListItem1", "Smart Card" },
	{ "OCFServerWindowListItem2", "Lecteur de carte" },
	{ "OCFServerWindowListItem3", "Authentification" },
	{ "OCFServerWindowListItem4", "Protocole du serveur OCF" },
	{ "OCFServerWindowListItem5", "Toute carte \u00e0 puce" },
	{ "OCFServerWindowListItem6", "CyberFlex" },
	{ "OCFServerWindowListItem7", "BigBobzCard" },
	{ "OCFServerWindowListItem8", "JavaCard" },
	{ "OCFServerWindowListItem9", "/usr/share/lib/smartcard/ocf.jar" },
	{ "OCFServerWindowListItem10", "/usr/share/lib/smartcard/cyberflex.jar" },
	{ "OCFServerWindowListItem11", "/usr/share/lib/smartcard/ibutton.jar" },

	// class MemoryMonitor
	{ "MemoryMonitorTotalMemory", "M\u00e9moire totale : " },
	{ "MemoryMonitorFreeMemory", "M\u00e9moire disponible : " },
	{ "MemoryMonitorFrameTitle", "Moniteur de m\u00e9moire JVM" },

	// class ScAppletCfgTool
	{ "ScAppletCfgToolConfigureApplets", "Configurer les applets" },
	{ "ScAppletCfgToolAppletConfiguration", "Configuration des applets" },
	{ "ScAppletCfgToolJMenuItem", "S\u00e9lectionnez cette option pour ne rien faire du tout" },
	{ "ScAppletCfgToolMessage", "Lancement de l'application (service)" },

	// class ScAppletLoadTool
	{ "ScAppletLoadToolLoadApplets", "Charger les applets" },
	{ "ScAppletLoadToolAppletLoader", "Chargeur de l'applet Smart Card" },
	{ "ScAppletLoadToolJMenuItem", "S\u00e9lectionnez cette option pour ne rien faire du tout" },
	{ "ScAppletLoadToolAppletContainerFile", "Fichier conteneur de l'applet" },
	{ "ScAppletLoadToolMessage", "Lancement de l'application (service)" },

	// class ScAuthTool
	{ "ScAuthToolConfigAuth", "Authentification" },
	{ "ScAuthToolAuthServices", "Configuration des services d'authentification" },
	{ "ScAuthToolMessage", "Liste des manufactures de services" },
	{ "ScAuthToolStatusMessage", "Lancement de l'application (service)" },
	{ "ScAuthToolErrorMessage", "noeud null dans run()" },

	// class ScCardReaderTool
	{ "ScCardReaderToolConfigReaders", "Lecteurs de carte" },
	{ "ScCardReaderToolReaderConfig", "Configuration des lecteurs de carte \u00e0 puce" },
	{ "ScCardReaderToolJMenuItem", "S\u00e9lectionnez cette option pour ne rien faire du tout" },
	{ "ScCardReaderToolMessage", "Liste des terminaux de carte" },
	{ "ScCardReaderToolTerminalMessage", "Lancement de l'application (terminal)" },
	{ "ScCardReaderToolServiceMessage", "Lancement de l'application (service)" },
	{ "ScCardReaderToolInfoTag", "Ajouter un lecteur" },
	{ "ScCardReaderToolInfoText", "Ajouter un nouveau lecteur de carte" },

	// class ScClientTool
	{ "ScClientToolConfigClients", "Clients OCF" },
	{ "ScClientToolClientConfig", "Configuration des clients de carte \u00e0 puce" },
	{ "ScClientToolJMenuItem", "S\u00e9lectionnez cette option pour ne rien faire du tout" },
	{ "ScClientToolClientApplication", "Application cliente" },
	{ "ScClientToolMessage", "Lancement de l'application (service)" },

	// class ScSmartCardTool
	{ "ScSmartCardToolSmartCardTool", "Bienvenue dans la gestion des ATR" },
	{ "ScSmartCardToolSmartCards", "Cartes \u00e0 puce" },
	{ "ScSmartCardToolCardEntity", "Smart Card" },

	// class ScPluginTool
	{ "ScPluginToolDescription", "Plugins fournissant des fonctionnalit\u00e9s suppl\u00e9mentaires" },
	{ "ScPluginToolCatagory", "Suppl\u00e9ments" },
	{ "ScPluginToolSummary", "Plugin suppl\u00e9mentaire pour \u00e9tendre la fonctionnalit\u00e9 de l'interface graphique" },

	// class ScUtil
	{ "ScUtilRestartQuestion", "Vous devez red\u00e9marrer le serveur OCF pour terminer l'op\u00e9ration." },
	{ "ScUtilRestartQuestionTitle", "Une intervention est requise" },
	{ "ScUtilRestartNowButtonText", "Red\u00e9marrer OCF maintenant" },
	{ "ScUtilDontRestartNowButtonText", "Ne pas red\u00e9marrer OCF" },
	{ "ScUtilRestartDoneTitle", "Message d'informations" },
	{ "ScUtilRestartDoneText", "Serveur OCF red\u00e9marr\u00e9" },

	// class ScDispatchPanel
	{ "ScDispatchRestartQuestion", "Vous devez red\u00e9marrer le serveur OCF pour terminer l'op\u00e9ration." },
	{ "ScDispatchRestartQuestionTitle", "Avertissement" },
	{ "ScDispatchRestartNowButtonText", "OK" },
	{ "ScDispatchDontRestartNowButtonText", "Annuler" },
	{ "ScDispatchEditCfg", "Editer le fichier de configuration" },
	{ "ScDispatchRemove", "Supprimer du syst\u00e8me" },
	{ "ScDispatchConfirmTitle", "Suppression de terminal" },
	{ "ScDispatchConfirmQuestion", "En \u00eates-vous s\u00fbr ?" },
	{ "ScDispatchDontAsk", "Ne plus demander" },

	// class ATRInputWindow
	{ "ATRInputWindowOKButton", "OK" },
	{ "ATRInputWindowCancelButton", "Annuler" },
	{ "ATRInputWindowHelpButton", "Aide" },
	{ "ATRInputWindowApply", "Appliquer" },
	{ "ATRInputWindowTitleLabelA", "Saisie d'une nouvelle " },
	{ "ATRInputWindowTitleLabelB", " ATR." },
	{ "ATRInputWindowAddATR", "Ajouter une ATR" },
	{ "ATRInputWindowEnterNewATR", "Entrez la nouvelle ATR :" },
	{ "ATRInputWindowClickATR", "Ou cliquez sur l'ATR dans la liste des cartes ins\u00e9r\u00e9es ci-dessous :" },
	{ "ATRInputWindowInReader", "Dans le lecteur" },
	{ "ATRInputWindowUnknownATR", "Remarque : cette liste ne contient que les cartes dont l'ATR est inconnue." },
	{ "ATRInputWindowInsertedCardsATR", "ATR de la carte ins\u00e9r\u00e9e" },

	// class SmartCardsWindow
	{ "SmartCardsWindowAdd", "Ajouter..." },
	{ "SmartCardsWindowModify", "Modifier" },
	{ "SmartCardsWindowDelete", "Supprimer" },
	{ "SmartCardsWindowATRNumbers", "Num\u00e9ros d'ATR (Answer-to-Reset) pour chaque mod\u00e8le :" },
	{ "SmartCardsWindowATRGone", "Remarque : votre carte ne fonctionnera pas si son ATR ne figure pas dans cette liste.   " },
	{ "SmartCardsWindowHelp", "Aide" },
	{ "SmartCardsWindowApply", "Appliquer" },
	{ "SmartCardsWindowCancel", "Annuler" },
	{ "SmartCardsWindowOK", "OK" },
	{ "SmartCardsWindowActivate", "Activer ces cartes \u00e0 puce." },
	{ "SmartCardsWindowDeactivate", "Ne pas activer ces cartes \u00e0 puce." },
	{ "SmartCardsWindowSmartCard", "Carte \u00e0 puce :  " },
	{ "SmartCardsWindowInactive", "Inactive" },
	{ "SmartCardsWindowActive", "Active" },
	{ "SmartCardsWindowActivationStatus", "Etat de l'activation" },
	{ "SmartCardsWindowModelsKnown", " Mod\u00e8les connus actuellement" },
	{ "SmartCardsWindowActivate", "Activer ces cartes \u00e0 puce." },
	{ "SmartCardsWindowDeactivate", "D\u00e9sactiver ces cartes \u00e0 puce." },
	{ "SmartCardsWindowKeepActivated", "Maintenir ces cartes \u00e0 puce activ\u00e9es." },
	{ "SmartCardsWindowDontDeactivate", "Ne pas activer ces cartes \u00e0 puce." },

	// class DefaultTerminalPlugin
	{ "DefaultTerminalPluginUniqueName", "Nom de terminal de carte unique" },
	{ "DefaultTerminalPluginModelName", "Nom du mod\u00e8le" },
	{ "DefaultTerminalPluginDevicePort", "Port du p\u00e9riph\u00e9rique" },
	{ "DefaultTerminalPluginAdvancedConfig", "Configuration avanc\u00e9e" },
	{ "DefaultTerminalPluginBasicConfig", "Configuration de base" },
	{ "DefaultTerminalPluginCTF", "Card Terminal Factory" },
	{ "DefaultTerminalPluginUnsavedTitle", "Modifications non sauvegard\u00e9es" },
	{ "DefaultTerminalPluginUnsavedText", "Certaines modifications ne sont pas sauvegard\u00e9es. Voulez-vous annuler ?" },

	// class CDEClientPlugin
	{ "CDEClientPluginTimeouts", "D\u00e9lais" },
	{ "CDEClientPluginIgnoreCardRemoval", "Ignorer la suppression de la carte" },
	{ "CDEClientPluginReauthenticate", "R\u00e9authentifier apr\u00e8s le retrait de la carte" },
	{ "CDEClientPluginRemovalTimeout", "D\u00e9lai de retrait de la carte" },
	{ "CDEClientPluginReauthTimeout", "D\u00e9lai de r\u00e9authentification" },
	{ "CDEClientPluginLoginTimeout", "D\u00e9lai d'attente de d\u00e9connexion apr\u00e8s retrait de la carte" },
	{ "CDEClientPluginOptions", "Options" },

	// class PluginsWindow
	{ "PluginsWindowTitle", "Fonction du plugin : " },
	{ "PluginsWindowNotAllowed", "Operation Cannot Be Completed." },
	{ "PluginsWindowEventDismissedReason", "Impossible de charger les utilitaires de configuration d'applet.\nPour plus d'informations, contactez\nvotre Administrateur syst\u00e8me\nou consultez le fichier journal." },
	{ "PluginsWindowNoAppletSelected", "Aucun applet configurable n'a \u00e9t\u00e9 s\u00e9lectionn\u00e9" },
	{ "PluginsWindowNoFound", "Aucun plugin compatible n'a \u00e9t\u00e9 trouv\u00e9" },
	{ "PluginsWindowJLabel1", "ID : " },
	{ "PluginsWindowOKButton", "OK" },
	{ "PluginsWindowHelpButton", "Aide" },
	{ "PluginsWindowCancelButton", "Annuler " },
	{ "PluginsWindowApplyButton", "Appliquer " },

	// class ServiceImpl
	{ "ServiceImpl1", "Impossible d'enregistrer le client sur le serveur\n" },
	{ "ServiceImpl2", "Erreur lors de l'ajout du r\u00e9cepteur d'\u00e9v\u00e9nements de carte\n" },
	{ "ServiceImpl222", "Erreur lors de la suppression du r\u00e9cepteur d'\u00e9v\u00e9nements de carte\n" },
	{ "ServiceImpl3", "Erreur lors de l'attente de la carte ins\u00e9r\u00e9e\n" },
	{ "ServiceImpl4", "Impossible de red\u00e9marrer le serveur" },
	{ "ServiceImpl5", "Erreur lors de l'inventaire des services de la manufacture\n" },
	{ "ServiceImpl6", "Erreur lors de l'\u00e9criture des donn\u00e9es d\u00e9s\u00e9rialis\u00e9es\n" },
	{ "ServiceImpl7", "Erreur lors de l'inventaire des lecteurs configur\u00e9s\n" },
	{ "ServiceImpl8", "Erreur lors de l'inventaire des services de carte\n" },
	{ "ServiceImpl9", "Erreur lors de l'inventaire des cartes configur\u00e9es\n" },
	{ "ServiceImpl10", "Erreur lors de l'inventaire des services configur\u00e9s\n" },
	{ "ServiceImpl11", "Erreur lors de l'inventaire des cartes configur\u00e9es\n" },
	{ "ServiceImpl12", "Erreur lors de l'inventaire des clients\n" },
	{ "ServiceImpl13", "Erreur lors de l'inventaire des m\u00e9canismes d'authentification de carte\n" },
	{ "ServiceImpl14", "Erreur lors de l'\u00e9num\u00e9ration des lecteurs de carte\n" },
	{ "ServiceImpl15", "Erreur lors de l'\u00e9criture de donn\u00e9es dans /etc/init.d/ocfserv\n" },
	{ "ServiceImpl16", "Erreur lors de la lecture de donn\u00e9es dans /etc/init.d/ocfserv\n" },
	{ "ServiceImpl17", "Impossible de cr\u00e9er l'objet Smartcard\n" },
	{ "ServiceImpl18", "Erreur" },
	{ "ServiceImpl19", "Avertissement" },
	{ "ServiceImpl20", "Erreur lors de la lecture/d\u00e9finition du chemin des classes\n" },
	{ "ServiceImpl21", "Erreur lors de la g\u00e9n\u00e9ration du processus d'obtention du nom de machine\n" },
	{ "ServiceImpl22", "Erreur. Impossible d'ouvrir le fichier journal !\n" },
	{ "ServiceImpl23", "Erreur lors de la r\u00e9cup\u00e9ration des propri\u00e9t\u00e9s dans le fichier : " },
	{ "ServiceImpl24", "Erreur lors de la sauvegarde des propri\u00e9t\u00e9s dans le fichier : " },
	{ "ServiceImpl25", "Les propri\u00e9t\u00e9s ont \u00e9t\u00e9 sauvegard\u00e9es dans le fichier." },
	{ "ServiceImpl26", "Message d'informations" },
	{ "ServiceImpl27", "Connexion au serveur OCF\n" },
	{ "ServiceImpl40", "\nImpossible d'\u00e9tablir la connexion avec le serveur OCF\n\nContactez votre administrateur syst\u00e8me ou consultez \nle fichier journal pour plus d'informations.\n\n" },

	// class SmartCardServiceImpl
	{ "SmartCardServiceImplSmartCardGUI", "  Interface SmartCard : (SmartCardServiceImpl) " },
	{ "SmartCardServiceImplCannotInstantiate", "    Impossible d'instancier Smartcard()" },

	// class ScConsole
	{ "ScConsoleSmartCardConsole", "SmartCard Console 1.0" },
	{ "ScConsoleTitle", "Solaris Management Console 2.0 Alpha" },
	{ "ScConsoleDescription1", "Copyright 1999 Sun Microsystems." },
	{ "ScConsoleDescription2", "Solaris Management Console 2.0 Alpha, cr\u00e9\u00e9 avec le SDK Viper version Alpha 4.1 - Ao\u00fbt 1999." },
	{ "ScConsoleAboutSMC", "A propos de Solaris Management Console 2.0" },
	{ "ScConsoleStatusMessage", "Lancement de l'application (service)" },
	{ "ScConsoleSmartCard", "Smart Card" },
	{ "ScConsoleRootNodeDescription", "Bienvenue dans Solaris Smart Card." },

	{ "ScServerToolConfigOCFServer", "Serveur OCF" },
	{ "ScServerToolServerConfig", "Configuration du serveur de carte \u00e0 puce" },
	{ "ScServerToolJMenuItem", "S\u00e9lectionnez cette option pour ne rien faire du tout" },
	{ "ScServerToolOCFServer", "Serveur OCF" },
	{ "ScServerToolStatusMessage", "Lancement de l'application (service)" },

	{ "ScServicesToolCardServices", "Services de carte" },
	{ "ScServicesToolCardServicesConfig", "Configuration des services de carte \u00e0 puce" },
	{ "ScServicesToolErrorMessage", "ERREUR GENEREE A PARTIR D'ICI" },
	{ "ScServicesToolJMenuItem", "S\u00e9lectionnez cette option pour \u00e9diter le fichier .cfg" },
	{ "ScServicesToolStatusMessage", "Liste des manufactures de services" },
	{ "ScServicesToolLaunchMessage", "Lancement de l'application (service)" },

	{ "Reader", "Lecteur" },
	{ "Card", "Carte" },
	{ "Authentication", "Authentification" },

	{ "HighRisk1", "Cette op\u00e9ration est formellement d\u00e9conseill\u00e9e" },
	{ "HighRisk2", "sauf si elle a \u00e9t\u00e9 demand\u00e9e par le support technique." },
	{ "HighRisk3", "Souhaitez-vous continuer ?" },

	// ServiceFactorybase.java
	{ "ServiceFactoryInfoNoDescription", "Aucune description fournie" },

	// catagories for the popup nodes
	{ "CatagoryRootNode", "Noeud racine" },

	{ "CatagoryLoadApplets", "Charger les applets" },
	{ "CatagoryConfigureApplets", "Configurer les applets" },
	{ "CatagoryConfigureSmartCards", "Cartes \u00e0 puce" },
	{ "CatagoryConfigureCardReaders", "Lecteurs de carte" },
	{ "CatagoryActivateCardServices", "Services de carte" },
	{ "CatagoryActivateAuthenticationMechanisms", "Authentification" },
	{ "CatagoryConfigureOCFClients", "Clients OCF" },
	{ "CatagoryCOnfigureOCFServer", "Serveur OCF" },

	// Spot Help texts
	{ "SpotHelpRootNode", "Bienvenue dans Solaris Smart Card.  Pour obtenir de l'aide \u00e0 propos de Smart Card Console 1.0, d\u00e9roulez le menu Aide et s\u00e9lectionnez Index. Pour lancer une t\u00e2che, cliquez sur sa cat\u00e9gorie dans le volet de navigation.  Pour afficher le fichier d'installation/configuration d\u00e9roulez le menu Action et s\u00e9lectionnez Editer le fichier de configuration.  ATTENTION : n'\u00e9ditez pas le fichier de configuration sans l'aide de votre interlocuteur du support Sun.  Pour quitter, d\u00e9roulez la barre de menu Console et s\u00e9lectionnez Quitter.  " },

	{ "SpotHelpLoadApplets", "Chargez un applet sur la carte \u00e0 puce pour commencer \u00e0 la pr\u00e9parer pour l'utilisateur. Vous devez placer cette carte dans le lecteur avant de continuer. Cliquez deux fois sur l'ic\u00f4ne de l'applet (SolarisAuthApplet par d\u00e9faut pour Solaris Smart Card)." },

	{ "SpotHelpConfigureApplets", "Stockez les informations de connexion de l'utilisateur dans la carte \u00e0 puce.Vous devez placer cette carte dans le lecteur avant de continuer.  Cliquez deux fois sur l'ic\u00f4ne repr\u00e9sentant le type de carte de l'utilisateur. " },

	{ "SpotHelpConfigureSmartCards", "Passez \u00e0 une nouvelle version d'une carte \u00e0 puce en modifiant sa propri\u00e9t\u00e9 d'ATR (Answer-to-Reset). Vous devez placer cette carte dans le lecteur avant de continuer. Cliquez deux fois sur l'ic\u00f4ne de la carte que vous utilisez. " },

	{ "SpotHelpConfigureCardReaders", "Commencez \u00e0 configurer les cartes \u00e0 puce en configurant un lecteur de carte. Le lecteur doit \u00eatre d\u00e9j\u00e0 connect\u00e9 \u00e0 l'h\u00f4te. Cliquez deux fois sur l'ic\u00f4ne Ajouter un lecteur pour configurer le lecteur de carte. Cliquez deux fois sur l'ic\u00f4ne d'un lecteur de carte pour activer ou d\u00e9sactiver celui-ci. Apr\u00e8s avoir configur\u00e9 le lecteur de carte, red\u00e9marrez le d\u00e9mon du serveur OCF. " },

	{ "SpotHelpActivateCardServices", "Activez ou d\u00e9sactivez les services correspondant \u00e0 un type de carte sur le serveur OCF. Cliquez deux fois sur l'ic\u00f4ne du service de carte \u00e0 puce \u00e0 modifier. Apr\u00e8s avoir modifi\u00e9 les services de carte, red\u00e9marrez le d\u00e9mon du serveur OCF." },

	{ "SpotHelpActivateAuthenticationMechanisms", "Activez ou d\u00e9sactivez les m\u00e9canismes d'authentification sur le serveur OCF. Cliquez deux fois sur l'ic\u00f4ne repr\u00e9sentant le type d'authentification \u00e0 modifier. Apr\u00e8s avoir modifi\u00e9 les services de carte, red\u00e9marrez le d\u00e9mon du serveur OCF " },

	{ "SpotHelpConfigureOCFClients", "Configurez les propri\u00e9t\u00e9s des applications clientes OCF.Cliquez deux fois sur l'ic\u00f4ne de l'application cliente pour commencer.L'ic\u00f4ne du client CDE repr\u00e9sente l'environnement Solaris CDE. Apr\u00e8s avoir modifi\u00e9 les propri\u00e9t\u00e9s du client, red\u00e9marrez le d\u00e9mon du serveur OCF. " },
	{ "SpotHelpCOnfigureOCFServer", "Configurez les propri\u00e9t\u00e9s du serveur OCF.Cliquez deux fois sur l'ic\u00f4ne repr\u00e9sentant l'h\u00f4te local pour commencer. Apr\u00e8s avoir modifi\u00e9 les propri\u00e9t\u00e9s du serveur, red\u00e9marrez le d\u00e9mon du serveur OCF. " },
	{ "BEANNAME", "Smart Card Services" },
	{ "DESCRIPTION", "G\u00e8re les services de carte \u00e0 puce" },
	{ "VERSION", "1.0" },
	{ "VENDOR", "Solaris Smart Card 1.0" },
	{ "launching message", "Lancement de l'administrateur des services de carte \u00e0 puce" },

	{ "_end_", "_fin_" },
    };
}
