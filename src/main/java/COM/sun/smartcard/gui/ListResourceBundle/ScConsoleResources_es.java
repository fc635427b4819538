/*
 * Supplies the Spanish entries for the smart card console GUI as a java.util.ListResourceBundle:
 * one static two-column table of key/value pairs that getContents returns, so ResourceBundle can
 * look up any entry by its key. Icon entries are absolute file paths, each built by appending a
 * file name to a shared directory constant. Text entries are Spanish labels, titles, button
 * captions and messages, some of them split into leading and trailing fragments with their spaces
 * kept, such as "Activar " and " los servicios.". ResourceBundle.getBundle chooses this class for
 * a Spanish locale because of its "_es" suffix. Any key not found here is looked up in the parent
 * bundles of the locale chain.
 */
package com.sun.smartcard.gui.ListResourceBundle;

import java.util.ListResourceBundle;

/**
 * Each row of contents is a String key followed by a String value, so getString works for every
 * key here. getContents returns the static array itself, and ResourceBundle reads it when it
 * builds its lookup table. The table's comment asks that keys match the other locale files
 * exactly. A key spelled differently here would not replace the one in the parent bundle, so
 * lookups would return the parent's text instead. A key present only here would throw
 * MissingResourceException for locales that lack it.
 */
public class ScConsoleResources_es extends ListResourceBundle
{
        // Locale Resources Table (spanish)
        static final String guiIconsPath =
            "/usr/dt/appconfig/sdtscgui/icons/";
        /**
         * The table stores this directory under the key "SupplementalIconsPath" and uses it
         * nowhere else in the file. Every other icon entry is guiIconsPath plus a file name. For
         * example, "DukeSmall" resolves to "/usr/dt/appconfig/sdtscgui/icons/DukeSmall.gif", which
         * works only because guiIconsPath ends with "/". Without that trailing slash, every icon
         * path would merge the directory and file names into one wrong path. Both constants are
         * static final Strings, so each concatenation in the table yields a fixed string.
         */
        static final String supIconsPath =
            "/usr/dt/appconfig/sdtscgui/icons/supplemental/";

        /**
         * Here are the table pairs <key>,<value>, see example below:
         *                 { "RedFlag", GuiIconsPath + "RedFlag.gif" },
         * Where:  key   = "RedFlag"
         *              Value = "GuiIconsPath + "RedFlag.gif" 
         * All of the keys must be identical in form to "RedFlag" in each locale file.
         */
        static final Object[][] contents =
        {
                // Version Information for Locale resource  files
                {"locale_file_version", "1.0"},

                // internal paths for file names
                { "SupplementalIconsPath", supIconsPath },
                { "GuiIconsPath", guiIconsPath },
                { "SpinningGlobeAnimationBase", guiIconsPath+"SpinningGlobe" },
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
        { "ConsoleIconLarge",guiIconsPath + "SmartCard32.gif" },
        { "ConsoleIconSmall",guiIconsPath + "SmartCard16.gif" },
        { "ConfigureAuth16", guiIconsPath + "ConfigureAuth16.gif" },
        { "ConfigureAuth32", guiIconsPath + "ConfigureAuth32.gif" },
        { "ServiceToolIconLarge",guiIconsPath + "Services32.gif" },
        { "ServiceToolIconSmall",guiIconsPath + "Services16.gif" },
        { "ServiceIconActive",guiIconsPath + "UnaryServiceActive32.gif" },
        { "SmartCardIconLarge",guiIconsPath + "Card32.gif" },
        { "SmartCardIconSmall",guiIconsPath + "Card16.gif" },
        { "SmartCardIconActive",guiIconsPath + "Card32.gif" },
        { "PluginIconLarge",guiIconsPath + "Plugin32.gif" },
        { "PluginIconSmall",guiIconsPath + "Plugin16.gif" },
        { "PluginIconActive",guiIconsPath + "Plugin32.gif" },
        { "AuthToolIconLarge",guiIconsPath + "Auth32.gif" },
        { "AuthToolIconSmall",guiIconsPath + "Auth16.gif" },
        { "AuthIconActive",guiIconsPath + "ConfigureAuth32.gif" },
        { "ReaderToolIconLarge",guiIconsPath + "Reader32.gif" },
        { "ReaderToolIconSmall",guiIconsPath + "Reader16.gif" },
        { "ReaderToolIconLarge",guiIconsPath + "DefaultReader32.gif" },
        { "ReaderToolIconSmall",guiIconsPath + "DefaultReader16.gif" },
        { "ReaderIconActive",guiIconsPath + "DefaultReader32.gif" },
        { "CapxIconLarge",guiIconsPath + "AppletMgt32.gif" }, 
        { "CapxIconSmall",guiIconsPath + "AppletMgt16.gif" }, 
        { "CapxIcon",guiIconsPath + "Capx32.gif" },

        { "CardIconLarge",guiIconsPath + "AppletConfig32.gif" },
        { "CardIconSmall",guiIconsPath + "AppletConfig16.gif" },
        { "AppletIcon",guiIconsPath + "Capx32.gif" },

        { "ClientToolIconLarge",guiIconsPath + "AdminClientApp32.gif" },
        { "ClientToolIconSmall",guiIconsPath + "AdminClientApp16.gif" },
        { "ClientIcon",guiIconsPath + "ClientIcon32.gif" },

        { "OCFtoolIconLarge",guiIconsPath + "OCF32.gif" },
        { "OCFtoolIconSmall",guiIconsPath + "OCF16.gif" },
        { "ServerIcon",guiIconsPath + "OCF32.gif" },


        { "SmallFolderIcon",guiIconsPath + "FolderClosed.gif" },
        { "BigFolderIcon",guiIconsPath + "Folder.gif" },


                // Authentication Window String Resources
                { "AuthenticationWindowTitle",                          "Autenticación:  " },
                { "AuthenticationWindowStatusLabelInactive",            "Inactivo" },
                { "AuthenticationWindowActivationStatus",           "Estado de activación:  " },
                { "AuthenticationWindowActivate",                       "Activar " },
                { "AuthenticationWindowAuthenticationMechanisms",       "mecanismos de autenticación." },
                { "AuthenticationWindowActivateTheseServices",          "Activar estos servicios" },
                { "AuthenticationWindowDoNotActivate",                      "No activar " },
                { "AuthenticationWindowDontActivate",                       "No activar estos servicios." },
                { "AuthenticationWindowOKButton",                                       "Aceptar" },
                { "AuthenticationWindowApplyButton",                            "Aplicar" },
                { "AuthenticationWindowCancelButton",                           "Cancelar" },
                { "AuthenticationWindowHelpButton",                                     "Ayuda" },
                { "AuthenticationWindowNewLabel",                                       "¡Hay una nueva " },
                { "AuthenticationWindowAuthConfiguration",                      " configuración de autenticación!" },
                { "AuthenticationWindowUseNewButton",                               "¡Usar nuevo" },
                { "AuthenticationWindowNoticeLabel",                            "aviso!" },
                { "AuthenticationWindowAuthentication",                     " Autenticación" },
                { "AuthenticationWindowStatusLabelActive",                  "Activo" },
                { "AuthenticationWindowActivateRadio",                      "Conservar " },
                { "AuthenticationWindowServicesActivated",      " los servicios activados" },
                { "AuthenticationWindowDeactivate",                     "Desactivar " },
                { "AuthenticationWindowServices",                               " los servicios." },
                { "AuthenticationWindowUseOld",                             "Utilizar del antiguo" },

                // .cfg Editor Window String Resources
                { "CFGConfigWindowTitle",                            "Configuración del archivo de instalación" },
                { "CFGConfigWindowStep4",                           " Paso 4: recargar el archivo de configuración" },
                { "CFGConfigWindowStep3",                           " Paso 3: guardar el archivo de configuración." },
                { "CFGConfigWindowStep2",                           " Paso 2: editar los valores del archivo de configuración" },
                { "CFGConfigWindowStep1",                           " Paso 1: seleccionar un valor del archivo de configuración" },
                { "CFGConfigWindowInstructions",            "Instrucciones" },
                { "CFGConfigWindowConfirmTitle",                "Volver a cargar las propiedades" },
                { "CFGConfigWindowConfirmQuestion",             "Esto sobrescribirá los cambios sin guardar.\n¿Desea continuar? " },
                { "CFGConfigWindowJLabel1",                         "Seleccione el valor de archivo de configuración que desee modificar:" },
                { "CFGConfigWindowJLabel6",                         "(Nota: retroceda al paso 1 si fuera necesario.)" },
                { "CFGConfigWindowFileNameTextField",               "/usr/lib/share/smartcard/Untitled.cfg" },
                { "CFGConfigWindowOKButton",                            "Aceptar" },
                { "CFGConfigWindowReloadButton",                        "Recargar" },
                { "CFGConfigWindowCancelButton",                        "Cancelar" },
                { "CFGConfigWindowHelpButton",                          "Ayuda" },
                { "CFGConfigWindowSaveButton",                      "Guardar" },
                { "CFGConfigWindowSaveAsButton",                        "Guardar como" },
                { "CFGConfigWindowJLabel9",                         "Nombre del archivo de configuración:" },
                { "CFGConfigWindowJLabel10",                        "(Nota: el archivo debe residir en /etc/smartcard.)" },
                { "CFGConfigWindowInstructionsTextArea",        "Use este editor para crear y modificar los archivos de configuración (.cfg files) que proporcionan información sobre los componentes de la tarjeta inteligente a la GUI de administración. Siga todos los pasos y haga clic sobre el botón Recargar o Aceptar para actualizar con información la GUI de la administración.  " },
                { "CFGConfigWindowFinishTextArea",          "Haga clic sobre Recargar para volver a cargar el archivo de configuración en la GUI de administración. Haga clic en Aceptar para volver a cargar el archivo y salir del editor." },

                //.cfg Editor Module String Resources
                { "CfgEditorWindowTitle",                            "Guardar archivo de configuración" },
                { "CfgEditorWindowMainTitle",       "Archivo de configuración:  " },
                { "CfgEditorWindowEdit",                    "Edición " },
                { "CfgEditorWindowConfigFile",                      " Archivo de configuración" },


                // .CAPX Editor Module String Resources
                { "CapxEditorWindowSaveApplet",                            "Guardar miniaplicación" },
                { "CapxEditorWindowBrowse",                                    "Examinar..." },
                { "CapxEditorWindowDelete",                                    "Suprimir" },
                { "CapxEditorWindowSaveToFile",                            "Guardar en este archivo:" },
                { "CapxEditorWindowDontSave",                                  "No guardar" },
                { "CapxEditorWindowSaveToCapx",                            "Guardar en el archivo .capx al finalizar." },
                { "CapxEditorWindowTitle",                                     "Editar miniaplicación" },
                { "CapxEditorWindowSaveCheckBox",                          "Guardar en el archivo .capx al finalizar." },
                { "CapxEditorWindowOkButton",                                  "Aceptar" },
                { "CapxEditorWindowApplyButton",                               "Aplicar" },
                { "CapxEditorWindowHelpButton",                                "Ayuda" },
                { "CapxEditorWindowCancelButton",                          "Cancelar" },
                { "CapxEditorWindowJLabel1",                               "Nombre de la miniaplicación" },
                { "CapxEditorWindowJLabel2",                               "Descripción de la miniaplicación" },
                { "CapxEditorWindowJLabel3",                               "Identificación de la miniaplicación (AID):" },
                { "CapxEditorWindowExists",                                    " existe.  " },
                { "CapxEditorWindowReplaceOption",                             "Sustituir" },
                { "CapxEditorWindowUpdateOption",                          "Actualizar" },
                { "CapxEditorWindowCancelOption",                          "Cancelar" },
                { "CapxEditorWindowWarning",                                   "Advertencia" },
                { "CapxEditorWindowAlreadyExists",                         " ya existe en " },
                { "CapxEditorWindowErrorMessage",                          "Error al escribir en archivo .capx" },
                { "CapxEditorWindowMatchMessage",                          "Sólo distingue los archivos .capx" },  
                { "CapxEditorWindowDialogTitle",                           "Guardar archivo que contiene la miniaplicación de la tarjeta inteligente" },           

                // CardReaderQ and String Resources
                { "CardReaderQAddNewReader", "Agregar lector" },
                { "CardReaderQSelectReader", "Seleccionar tipo de lector" },
                { "CardReaderQSelectReaderPrompt", "Seleccione el tipo de lector de tarjetas que quiere añadir:" },
        {"CardReaderQCancel", "Cancelar"},
        {"CardReaderQOK", "Aceptar"},
        {"CardReaderQHelp", "Ayuda"},
        {"CardReaderQSelectReader", "Seleccionar tipo de lector"},
        {"CardReaderQSelectReader", "Seleccionar tipo de lector"},
        {"CardReaderQSelectReader", "Seleccionar tipo de lector"},
                {"CardAppletLoaderNotAllowed","No se ha podido completar la operación."},
                {"CardAppletLoaderEventDismissedReason",
                "No se pueden cargar los recursos de configuración del applet.\n" +
            "Para obtener más información, póngase en contacto\n" +
                    "con el administrador del sistema o\n"+
                    "verifique el archivo de registro."
                },
                {"CardAppletLoaderTitle",               "Cargar applets:  "}, 
                {"CardAppletLoaderHelpButton",          "Ayuda "},
                {"CardAppletLoaderCancelButton",        "Cancelar "},
                {"CardAppletLoaderInstallButton",       "Instalar"},
                {"CardAppletLoaderEditButton",          "Edición "},
                {"CardAppletLoaderJLabel2",             "Applet"},
                {"CardAppletLoaderJLabel1",             " Applets:"},
                {"CardAppletLoaderJLabel4",             "Para la tarjeta"},
                {"CardAppletLoaderJLabel3",             "Instalar miniaplicaciones en tarjeta/tarjetas:"},
                {"CardAppletLoaderJLabel5",             "Instalaciones de miniaplicación pendientes"},
                {"CardAppletLoaderMessage",             "Eliminar de la lista de la ventana"},
                {"CardAppletLoaderSuccessfulMessage",   "Instalación de miniaplicación satisfactoria"},
                {"CardAppletLoaderErrorMessage",        "Error al instalar en tarjeta"},
                {"CardAppletLoaderFrameTitle",          "Cargando miniaplicación en dispositivo"},
                {"CardAppletLoaderlabel1a",             "Archivo:    "},
                {"CardAppletLoaderlabel2a",             "Applet:  "},
                {"CardAppletLoaderlabel3a",             "Tarjeta:    "},
                {"CardAppletLoaderlabel4a",             "Lector:  "},

                {"CardAppletConfigNotAllowed","No se ha podido completar la operación."},
                {"CardAppletConfigEventDismissedReason",
            "No se pueden cargar los recursos de configuración del applet.\n" +
            "Para obtener más información, póngase en contacto\n" +
                "con el administrador del sistema o\n"+
                "verifique el archivo de registro."
                },
                {"CardAppletConfigTitle", "Configurar miniaplicaciones "},
                {"CardAppletConfigNoAppletSelected", "No hay ninguna miniaplicación configurable seleccionada"},
                {"CardAppletConfigNoApplets", "No hay applets disponibles en la tarjeta"},
                {"CardAppletConfigNoFound", "No se encuentra ningún módulo compatible"},
                {"CardAppletConfigJLabel31", " Miniaplicaciones:"},
                {"CardAppletConfigJLabel1", "Identificación: "},
                {"CardAppletConfigOKButton", "Aceptar"},
                {"CardAppletConfigHelpButton", "Ayuda"},
                {"CardAppletConfigCancelButton", "Cancelar "},
                {"CardAppletConfigApplyButton", "Aplicar "},
                {"CardAppletConfigDiscard", "Descartar cambios "}, 
                {"CardAppletConfigJLabel6", "Lector de tarjeta: "},
                {"CardAppletConfigJLabel5", " Configuración"},
                {"CardAppletConfigMsg", "Vuelva a insertar la tarjeta y guarde los cambios."},
                {"CardAppletConfigTitle", "Configurar applets:  "},
                {"CardAppletConfigCardReinsert", "Aceptar"},
                {"CardAppletConfigCardCancel", "Cancelar cambios"},


                {"CardReadersWindowNotAllowed","No se ha podido completar la operación."},
                {"CardReadersWindowEventDismissedReason",
                   "No se pueden cargar los recursos de configuración del applet.\n" +
                   "Para obtener más información, póngase en contacto\n" +
               "con el administrador del sistema o\n"+
               "verifique el archivo de registro."
                },

                {"CardReadersWindowTitle", "Lectores de tarjeta:  "}, 
                {"CardReadersWindowThereisNew", "Hay una nueva "},      
                {"CardReadersWindowCardReaderConfig", " configuración de lector de tarjeta   "},
                {"CardReadersWindowUseNew", "Usar nuevo"},
                {"CardReadersWindowJLabel5", "aviso"},
                {"CardReadersWindowInactive", "Inactivo"},
                {"CardReadersWindowJLabel4", "Estado de activación: "},
                {"CardReadersWindowOKButton", "Aceptar"},
                {"CardReadersWindowApplyButton", "Aplicar"},
                {"CardReadersWindowCancelButton", "Cancelar"}, 
                {"CardReadersWindowHelpButton", "Ayuda"},
                {"CardReadersWindowJLabel1", "Control de prueba 1"},
                {"CardReadersWindowJLabel2", "Control de prueba 2"},
                {"CardReadersWindowJLabel3", "Control de prueba 3"},
                {"CardReadersWindowJLabel6", "Control de prueba 4"},
                {"CardReadersWindowTabTitle", "Valores del lector de tarjeta"},
                {"CardReadersWindowActivate", "Activar el "},
                {"CardReadersWindowCardReader", " lector de tarjeta"},
                {"CardReadersWindowDoNotActivate", "No activar el "},
                {"CardReadersWindowCardTitle2", " el lector de tarjeta"},
                {"CardReadersWindowKeep", "Mantener el "},
                {"CardReadersWindowCardReaderActivated", " lector de tarjeta activado."}, 
                {"CardReadersWindowDeactivate", "Desactivar el "},
                {"CardReadersWindowActive", "Activo"},
                {"CardReadersWindowActivate", "Activar el "},
                {"CardReadersWindowUseOld", "Utilizar el antiguo"},
                {"CardReadersWindowGeneral", "General"},



                {"CardServicesWindowNotAllowed","No se ha podido completar la operación."},
                {"CardServicesWindowEventDismissedReason",
            "No se pueden cargar los recursos de configuración del applet.\n" +
                    "Para obtener más información, póngase en contacto\n" +
            "con el administrador del sistema o\n"+
            "verifique el archivo de registro."
                },

        {"CardServicesWindowTitle", "Servicios de tarjeta:  "}, 
        {"CardServicesWindowJLabel3", "Servicios de tarjeta"},
        {"CardServicesWindowJLabel2", " contiene estos servicios:"},
        {"CardServicesWindowJLabel4", "Estado de activación: "},
        {"CardServicesWindowActivate", "Activar "},
        {"CardServicesWindowServices", " los servicios."},
        {"CardServicesWindowDoNotActivate", "No activar "},
        {"CardServicesWindowOKButton", "Aceptar"},
        {"CardServicesWindowApplyButton", "Aplicar"},
        {"CardServicesWindowCancelButton", "Cancelar"},
        {"CardServicesWindowHelpButton", "Ayuda"},
        {"CardServicesWindowThereisNew", "Hay una nueva "},
        {"CardServicesWindowConfigAvailable", " configuración disponible"},
        {"CardServicesWindowUseNew", "Usar nuevo"},
        {"CardServicesWindowJLabel5", "aviso"},
        {"CardServicesWindowCardTitle", " Servicios de tarjeta"},
        {"CardServicesWindowKeep", "Conservar "},
        {"CardServicesWindowServicesActivated", " los servicios activados."},
        {"CardServicesWindowDeactivate", "Desactivar "},
        {"CardServicesWindowActive", "Activo"},
        {"CardServicesWindowActivate", "Activar "},
        {"CardServicesWindowDoNotActivate", "No activar "},
        {"CardServicesWindowInactive", "Inactivo"},
        {"CardServicesWindowUseOld", "Utilizar el antiguo"},
        {"CardServicesWindowATRLabel", " Números ATR"},
        {"CardServicesWindowGeneral", "General"},



                // Client Application Module String Resources
                {"ClientAppNotAllowed","No se ha podido completar la operación."},
                {"ClientAppEventDismissedReason",
                      "No se pueden cargar los recursos de configuración del applet.\n" +
                      "Para obtener más información, póngase en contacto\n" +
             "con el administrador del sistema o\n"+
             "verifique el archivo de registro."
                },

                { "ClientAppUnknown", "Desconocido" },
        { "ClientAppSmartCard", "Tarjeta inteligente" },
        { "ClientAppSmartCardReader", "Lector de tarjeta" },
        { "ClientAppEnable", "Habilitar " },
        { "ClientAppFunctionality", " Funcionalidad de tarjeta inteligente" },
        { "ClientAppAuthMechanism", "Autenticación" },
        { "ClientOCFServerDefault", "Predeterminado de servidor OCF" },
        { "ClientAppTitle", "Configurar clientes:  " },
        { "ClientAppNewLabel", "Hay una nueva configuración Dtlogin disponible" },
        { "ClientAppUseNew", "Usar nuevo" },
        { "ClientAppNotice", "aviso" },
        { "ClientAppCardTitle", " Configuración" },
        { "ClientAppOKButton", "Aceptar" },
        { "ClientAppApplyButton", "Aplicar" },
        { "ClientAppCancelButton", "Cancelar" }, 
        { "ClientAppHelpButton", "Ayuda" },
        { "ClientAppAddButton", "Agregar..." },
        { "ClientAppDeleteButton", "Suprimir" }, 
        { "ClientAppModifyButton", "Modificar" },
        { "ClientAppJLabel51", "Tarjetas/autenticaciones utilizadas por  " }, 
        { "ClientAppJLabel28", "Tarjetas inteligentes utilizadas" }, 
        { "ClientAppAuthListTitle", "Autenticaciones                 Etiqueta" }, 
        { "ClientAppValueListTitle", "Valor predeterminado " }, 
        { "ClientAppJLabel1", "Recursos predeterminados para " }, 
        { "ClientAppJLabel2", "Recursos disponibles:" }, 
        { "ClientAppJLabel3", "Tarjeta inteligente predeterminada:" }, 
        { "ClientAppTabTitle1", "Tarjetas/autenticaciones" },
        { "ClientAppTabTitle2", "Valores predeterminados" },
        { "ClientAppTabTitle3", "Configuración de la aplicación" },
        { "ClientAppInactive", "Inactivo" },
        { "ClientAppActive", "Activo" },
        { "ClientAppActivationStatus", "Estado de activación: " },
        { "ClientAppJLabel6", "Propiedades de Dtlogin almacenadas en servidor OCF" },
        { "ClientAppJButton16", "Agregar..." },
        { "ClientAppJButton14", "Suprimir" },
        { "ClientAppChoice1", "n.º de intentos nuevos = 5" },
        { "ClientAppChoice2", "usuario de zap = verdadero" },
        { "ClientAppChoice3", "n.º mágico = 42" },
        { "ClientAppUseOld", "Utilizar el antiguo" },
        { "ClientAppOCFServerDefault", "servidor OCF predeterminado" },
        { "ClientAppKeepActivated1", "Conservar " },
        { "ClientAppKeepActivated2", "capacidades activadas de la tarjeta inteligente." },
        { "ClientAppDeActivate1", "Desactivar " },
        { "ClientAppDeActivate2", "las capacidades de la tarjeta inteligente." },
        { "ClientAppActivate1", "Activar " },
        { "ClientAppActivate2", "las capacidades de la tarjeta inteligente." }, 
        { "ClientAppDoNotActivate1", "No activar " },
        { "ClientAppDoNotActivate2", "las capacidades de la tarjeta inteligente." }, 
        { "ClientAppPluginNotFound",   "No se ha encontrado ningún módulo para el cliente" },

                { "OCFServerDbgChooserTitle",  "Seleccionar depurar archivo de registro" },
        { "OCFServerWindowTitle", "Administración del servidor OCF" },
                    { "OCFServerWindowJLabel1", "Recursos del servidor OCF" }, 
                    { "OCFServerWindowJLabel2", "Recursos disponibles:" }, 
                    { "OCFServerWindowJLabel3a", "Tarjetas inteligentes válidas:" }, 
                    { "OCFServerWindowJLabel3e", "Tarjeta inteligente predeterminada:" }, 
                    { "OCFServerWindowJLabel3b", "Lector predeterminado:" }, 
                    { "OCFServerWindowJLabel3c", "Autenticaciones:                 Etiqueta" }, 
                    { "OCFServerWindowJLabel3d", "Opciones de protocolo: " }, 
                    { "OCFServerWindowDefault", "Predeterminado" },
                    { "OCFServerWindowNoDefaultCard", "Ninguno" },
                    { "OCFServerWindowRestart", "Reiniciar" }, 
                    { "OCFServerWindowRestartLabel", "Reiniciar el servidor OCF:" }, 
                    { "OCFServerWindowJLabel36", "Nivel de depuración de OCF:" }, 
                    { "OCFServerWindowJLabel38", "Nivel de rastreo de OpenCard:" },
                    { "OCFServerWindowDebugFilename", "" }, 
                    { "OCFServerWindowJLabel37", "Ubicación del archivo de depuración de OCF:" },
                    { "OCFServerWindowBrowseButton", "Examinar..." },
                    { "OCFServerWindowAddButton", "Agregar..." }, 
                    { "OCFServerWindowModifyButton", "Modificar" }, 
                    { "OCFServerWindowDeleteButton", "Suprimir" }, 
                    { "OCFServerWindowJLabel5", "Classpath del servidor OCF:" }, 
                    { "OCFServerWindowTabTitle1", "Recursos" }, 
                    { "OCFServerWindowTabTitle2", "Depuración" }, 
                    { "OCFServerWindowTabTitle3", "Classpath" }, 
                    { "OCFServerWindowTabTitle4", "Módulos" },
                    { "OCFServerWindowSmartCard", "Targetas inteligentes válidas" }, 
                    { "OCFServerWindowDefaultSmartCard", "Targetas inteligentes predeterminadas" }, 
                    { "OCFServerWindowAuthMech", "Autenticación predeterminada" }, 
                    { "OCFServerWindowOCFProto", "Protocolo del servidor OCF" }, 
                    { "OCFServerWindowOKButton", "Aceptar" }, 
                    { "OCFServerWindowApplyButton", "Aplicar" }, 
                    { "OCFServerWindowCancelButton", "Cancelar" }, 
                    { "OCFServerWindowHelpButton", "Ayuda" }, 
                    { "OCFServerWindowCardTitle", "Configuración del servidor OCF" }, 
                    { "OCFServerHostnameLabel", "Sistema: " }, 
                    { "OCFServerWindowListItem1", "Tarjeta inteligente" }, 
                    { "OCFServerWindowListItem2", "Lector de tarjetas" }, 
                    { "OCFServerWindowListItem3", "Autenticación" }, 
                    { "OCFServerWindowListItem4", "Protocolo del servidor OCF" }, 
                    { "OCFServerWindowListItem5", "Todas las tarjetas inteligentes" }, 
                    { "OCFServerWindowListItem6", "CyberFlex" }, 
                    { "OCFServerWindowListItem7", "BigBobzCard" }, 
                    { "OCFServerWindowListItem8", "JavaCard" }, 
                    { "OCFServerWindowListItem9", "/usr/share/lib/smartcard/ocf.jar" }, 
                    { "OCFServerWindowListItem10", "/usr/share/lib/smartcard/cyberflex.jar" }, 
                    { "OCFServerWindowListItem11", "/usr/share/lib/smartcard/ibutton.jar" }, 

        // Memory Monitor String Resources
        { "MemoryMonitorTotalMemory", "Memoria total: " }, 
        { "MemoryMonitorFreeMemory", "Memoria libre: " }, 
        { "MemoryMonitorFrameTitle", "Supervisor de memoria JVM" }, 


                // Service Tool String Resources
                // Card Applet Configuration Service Tool String Resources
                {"ScAppletCfgToolConfigureApplets",             "Configurar miniaplicaciones"},
                {"ScAppletCfgToolAppletConfiguration",  "Configuración de la miniaplicación"},
                {"ScAppletCfgToolJMenuItem", "Seleccione esta opción para que no se realice ninguna acción"},
                {"ScAppletCfgToolMessage",    "Ejecutando la aplicación (servicio)"},
                // Card Applet Loader Service Tool String Resources
                {"ScAppletLoadToolLoadApplets",                 "Cargar miniaplicaciones"},
                {"ScAppletLoadToolAppletLoader",                "Cargador de miniaplicación de tarjeta inteligente"},
                {"ScAppletLoadToolJMenuItem", "Seleccione esta opción para que no se realice ninguna acción"},
                {"ScAppletLoadToolAppletContainerFile", "Archivo que contiene la miniaplicación"},
                {"ScAppletLoadToolMessage",    "Ejecutando la aplicación (servicio)"},
                // Authentication Services Tool String Resources
                {"ScAuthToolConfigAuth",  "Autenticación"},
                {"ScAuthToolAuthServices",  "Configuración de los servicios de autenticación"},
        {"ScAuthToolMessage", "Enumerando fabricantes de servicios"},
        {"ScAuthToolStatusMessage", "Ejecutando la aplicación (servicio)"},
        {"ScAuthToolErrorMessage", "nodo nulo en ejecución()"},
                //Card Reader Terminal Services Tool String Resources
                {"ScCardReaderToolConfigReaders",  "Lectores de tarjeta"},
                {"ScCardReaderToolReaderConfig", "Configuración del lector de tarjeta inteligente"},
                {"ScCardReaderToolJMenuItem",    "Seleccionar esta opción para que no se realice ninguna acción"},
                {"ScCardReaderToolMessage",    "Enumerando los terminales de tarjeta"},
                {"ScCardReaderToolTerminalMessage",    "Ejecutando la aplicación (terminal)"},
                {"ScCardReaderToolServiceMessage",    "Ejecutando la aplicación (servicio)"},
                {"ScCardReaderToolInfoTag",    "Añadir lector"},
                {"ScCardReaderToolInfoText",    "Añadir nuevo lector de tarjetas"},
                {"ScCardReaderToolAddReader",   "Agregar lector"},
                {"ScCardReaderToolAddRaderDesc",    "Agregar nuevo lector de tarjetas"},
                // Client Services Tool String Resources
                {"ScClientToolConfigClients",  "Clientes OCF"},
                {"ScClientToolClientConfig", "Configuración de cliente de tarjeta inteligente"},
                {"ScClientToolJMenuItem",    "Seleccionar esta opción para que no se realice ninguna acción"},
                {"ScClientToolClientApplication", "Aplicación cliente"},
                {"ScClientToolMessage",    "Ejecutando la aplicación (servicio)"},
                // Smart Card Services Tool String Resources
                {"ScSmartCardToolSmartCardTool",  "Bienvenido a la gestión de ATR"},
                {"ScSmartCardToolSmartCards",  "Tarjetas inteligentes"},
                {"ScSmartCardToolCardEntity", "Tarjeta inteligente"},
                // PlugIn Entity Tool String Resources
                {"ScPluginToolDescription", "Módulos que proporcionan funciones extras" },
                {"ScPluginToolCatagory", "Extras" },
                {"ScPluginToolSummary", "Módulo adicional para ampliar la funcionalidad de la GUI"},

                {"ScUtilRestartQuestion","Se debe reiniciar el servidor OCF para completar la operación."},
        {"ScUtilRestartQuestionTitle","Se requiere intervención"},
        {"ScUtilRestartNowButtonText","Reiniciar OCF ahora"},
        {"ScUtilDontRestartNowButtonText","No reiniciar OCF"},
        {"ScUtilRestartDoneTitle","Mensaje informativo"},
        {"ScUtilRestartDoneText","Servidor de OCF reiniciado"},

                //Card Services Dispatcher String Resources
                {"ScDispatchRestartQuestion","Se debe reiniciar el servidor OCF para completar la operación."},
        {"ScDispatchRestartQuestionTitle","Advertencia"},
        {"ScDispatchRestartNowButtonText","Aceptar"},
        {"ScDispatchDontRestartNowButtonText","Cancelar"},
        {"ScDispatchEditCfg","Editar archivo de configuración"},
        {"ScDispatchRemove","Eliminar del sistema"},
        {"ScDispatchConfirmTitle","Eliminar terminal"},
        {"ScDispatchConfirmQuestion","¿Está seguro?"},
        {"ScDispatchDontAsk","No volver a preguntar"},

                // ATR Or Protocol Input Window
                {"ATRInputWindowOKButton","Aceptar"},
        {"ATRInputWindowCancelButton","Cancelar"},
        {"ATRInputWindowHelpButton","Ayuda"},
        {"ATRInputWindowApply","Aplicar"},
        {"ATRInputWindowTitleLabelA","Escribir un nuevo "},
        {"ATRInputWindowTitleLabelB"," ATR."},
        {"ATRInputWindowAddATR","Agregar ATR"},
        {"ATRInputWindowEnterNewATR","Escriba el nuevo ATR:"},
        {"ATRInputWindowClickATR","O haga clic en el ATR de la lista siguiente de tarjetas insertadas:"},
        {"ATRInputWindowInReader","En el lector"},
        {"ATRInputWindowUnknownATR","Nota: esta lista sólo muestra las tarjetas con ATR desconocidos."},
        {"ATRInputWindowInsertedCardsATR","ATR de la tarjeta insertada"},

                // Smart Cards Module String Resources
                { "SmartCardsWindowAdd", "Agregar..." },
                { "SmartCardsWindowModify", "Modificar" },
                { "SmartCardsWindowDelete", "Suprimir" },
                { "SmartCardsWindowATRNumbers","Indique si se deben reiniciar los números (ATR) para cada modelo:" },
                { "SmartCardsWindowATRGone","Nota: si el ATR de su tarjeta no aparece en la lista, la tarjeta no funcionará.   " },
                { "SmartCardsWindowHelp", "Ayuda" },
                { "SmartCardsWindowApply", "Aplicar" },
                { "SmartCardsWindowCancel", "Cancelar" },
                { "SmartCardsWindowOK", "Aceptar" },
                { "SmartCardsWindowActivate", "Activar estas tarjetas inteligentes." },
                { "SmartCardsWindowDeactivate", "No activar estas tarjetas inteligentes." },
                { "SmartCardsWindowSmartCard" , "Tarjeta inteligente:  " },
                { "SmartCardsWindowInactive" , "Inactiva" },
                { "SmartCardsWindowActive" , "Activa" },
                { "SmartCardsWindowActivationStatus" , "Estado de activación" },
                { "SmartCardsWindowModelsKnown" , " Modelos conocidos actualmente"},
                { "SmartCardsWindowActivate", "Activar estas tarjetas inteligentes." },
                { "SmartCardsWindowDeactivate", "Desactivar estas tarjetas inteligentes." },
                { "SmartCardsWindowKeepActivated", "Mantener activas estas tarjetas inteligentes." },
                { "SmartCardsWindowDontDeactivate", "No activar estas tarjetas inteligentes." },

        // Default Terminal Plugin String Resources
        { "DefaultTerminalPluginUniqueName",    "Nombre exclusivo de terminal de tarjetas" },
        { "DefaultTerminalPluginModelName",     "Nombre de modelo" },
        { "DefaultTerminalPluginDevicePort",    "Puerto de dispositivo" },
        { "DefaultTerminalPluginAdvancedConfig","Configuración avanzada" },
        { "DefaultTerminalPluginBasicConfig",   "Configuración básica" },
        { "DefaultTerminalPluginCTF",           "Factoría de terminales de tarjeta" },
        { "DefaultTerminalPluginUnsavedTitle",  "Cambios no guardados" },
        { "DefaultTerminalPluginUnsavedText",   "Existen cambios no guardados: ¿desea cancelar?" },

        // CDE Client Plugin String Resources
        { "CDEClientPluginTimeouts",            "Tiempo de espera" },
        { "CDEClientPluginIgnoreCardRemoval",   "Ignorar la eliminación de tarjetas" },
        { "CDEClientPluginReauthenticate",      "Volver a autentificar después de la eliminación de la tarjeta" },
        { "CDEClientPluginRemovalTimeout",      "Superado el tiempo de espera para la eliminación de la tarjeta" },
        { "CDEClientPluginReauthTimeout",       "Tiempo de espera para nueva autenticación" },
        { "CDEClientPluginLoginTimeout",        "Tiempo de espera tras el fin de sesión y extracción de tarjeta" },
        { "CDEClientPluginOptions",             "Las opciones" },

        // Generic Plugin Resource Strings
        { "PluginsWindowTitle",    "Función del módulo: " },
        { "PluginsWindowNotAllowed","No se ha podido completar la operación."},
        { "PluginsWindowEventDismissedReason",
          "No se pueden cargar los recursos de configuración del applet.\n" +
          "Para obtener más información, póngase en contacto\n" +
          "con el administrador del sistema o\n" +
          "verifique el archivo de registro."
        },
        { "PluginsWindowNoAppletSelected", "No se ha seleccionado ningún applet configurable" },
        { "PluginsWindowNoFound", "No se ha situado ningún módulo compatible" }, 
        { "PluginsWindowJLabel1", "ID: " }, 
        { "PluginsWindowOKButton", "Aceptar" }, 
        { "PluginsWindowHelpButton", "Ayuda" }, 
        { "PluginsWindowCancelButton", "Cancelar " }, 
        { "PluginsWindowApplyButton", "Aplicar " },  

        // Smart Card Window Service Impl Module String Resources
        { "ServiceImpl1",       "No se ha podido registrar el cliente con el servidor\n" },
        { "ServiceImpl2",       "Error al agregar el receptor de evento de tarjeta\n" },
        { "ServiceImpl222",     "Error al eliminar el receptor de evento de tarjeta\n" },
        { "ServiceImpl3",       "Error mientras se esperaba la tarjeta insertada\n"},
        { "ServiceImpl4",       "No se ha podido reiniciar el servidor" },
        { "ServiceImpl5",       "Error al enumerar los servicios de fábrica\n"},
        { "ServiceImpl6",       "Error al escribir los datos deserializados\n"},
        { "ServiceImpl7",       "Error al enumerar los lectores configurados\n" },
        { "ServiceImpl8",       "Error al enumerar los servicios de tarjeta\n" },
        { "ServiceImpl9",       "Error al enumerar las tarjetas configuradas\n" },
        { "ServiceImpl10",       "Error al enumerar los servicios configurados\n" },
        { "ServiceImpl11",       "Error al enumerar las tarjetas configuradas\n" },
        { "ServiceImpl12",       "Error al enumerar los clientes\n" },
        { "ServiceImpl13",       "Error al enumerar los mecanismos de autenticación de tarjeta\n"},
        { "ServiceImpl14",       "Error al enumerar los lectores de tarjetas\n" },
        { "ServiceImpl15",       "Error al escribir datos en /etc/init.d/ocfserv\n"},
        { "ServiceImpl16",       "Error al leer datos de /etc/init.d/ocfserv\n"},
        { "ServiceImpl17",       "No se puede crear el objeto de tarjeta inteligente\n"},
        { "ServiceImpl18",       "Error"},
        { "ServiceImpl19",       "Advertencia"},
        { "ServiceImpl20",       "Error al obtener/establecer la ruta de clase\n"},
        { "ServiceImpl21",       "Error al producir el proceso de obtención del nombre de sistema\n"},
        { "ServiceImpl22",       "Error al no poder abrir el archivo de registro\n"},
        { "ServiceImpl23",       "Error al recuperar las propiedades del archivo: "},
        { "ServiceImpl24",       "Error al guardar las propiedades en el archivo: "},
        { "ServiceImpl25",       "Propiedades guardadas satisfactoriamente en el archivo." },
        { "ServiceImpl26",       "Mensaje de información" },
    { "ServiceImpl27", "Conectando con el servidor OCF\n" },
    { "ServiceImpl40", "\n" +
                               "No se puede conectar con el servidor OCF\n\n" +
                               "Póngase en contacto con el administrador del sistema o verifique    \n" +
                               "el archivo de registro para obtener más información.\n\n" },

        { "SmartCardServiceImplSmartCardGUI",      " GUI de tarjeta inteligente: (SmartCardServiceImpl) " },
        { "SmartCardServiceImplCannotInstantiate", " No es posible crear ejemplares Smartcard()" },


                // Smart Card Main Smart Card Console String Resources
                { "ScConsoleSmartCardConsole",   "SmartCard Console 1.0" }, 
        { "ScConsoleTitle",        "Solaris Management Console 2.0 Alpha" }, 
                { "ScConsoleDescription1", "Copyright 1999 Sun Microsystems." }, 
                { "ScConsoleDescription2", "Solaris Management Console 2.0 Alpha, creada con el Viper SDK versión Alpha 4.1 - Agosto, 1999." }, 
                { "ScConsoleAboutSMC", "Acerca de Solaris Management Console 2.0" },
        { "ScConsoleStatusMessage",        "Ejecutando la aplicación (servicio)" },
                { "ScConsoleSmartCard", "Tarjeta inteligente" }, 
                { "ScConsoleRootNodeDescription", "Bienvenido a Solaris Smart Cards." },

                // Server Smart Card String Resources
                {"ScServerToolConfigOCFServer",          "Servidor OCF"},
                {"ScServerToolServerConfig", "Configuración del servidor de tarjeta inteligente"},
                {"ScServerToolJMenuItem",    "Seleccionar esta opción para que no se realice ninguna acción"},
                {"ScServerToolOCFServer", "Servidor OCF"},
                {"ScServerToolStatusMessage",    "Ejecutando la aplicación (servicio)"},

                // Smart Card Services Window String Resources
                {"ScServicesToolCardServices", "Servicios de tarjeta"},
                {"ScServicesToolCardServicesConfig", "Configuración de los servicios de tarjeta inteligente"},
                {"ScServicesToolErrorMessage", "ERROR EMITIDO DESDE AQUÍ"},
                {"ScServicesToolJMenuItem", "Seleccionar esta opción para editar el archivo .cfg"},
                {"ScServicesToolStatusMessage", "Enumerando fabricantes de servicios"},
                {"ScServicesToolLaunchMessage", "Ejecutando la aplicación (servicio)"},

        { "Reader",         "Lector" },
        { "Card",               "Tarjeta" },
        { "Authentication",     "Autenticación" },
        { "HighRisk1",      "No es aconsejable el uso de esta operación" },
        { "HighRisk2",      "a menos que así lo indique el servicio técnico." },
        { "HighRisk3",      "\u00bfDesea continuar?" },

                // strings to be used by a servicefactory to provide more info
                // about itself
                {"ServiceFactoryInfoNoDescription", "Ninguna descripción disponible" }, 

                //String Resources  shared by MainConsoleImpl
                {"CatagoryRootNode","Nodo raíz"},
                {"CatagoryLoadApplets","Cargar applets"},
                {"CatagoryConfigureApplets","Configurar applets"},
                {"CatagoryConfigureSmartCards","Tarjetas inteligentes"},
                {"CatagoryConfigureCardReaders","Lectores de tarjetas"},
                {"CatagoryActivateCardServices","Servicios de tarjetas"},
                {"CatagoryActivateAuthenticationMechanisms","Autenticación"},
                {"CatagoryConfigureOCFClients","Clientes OCF"},
                {"CatagoryCOnfigureOCFServer","Servidor OCF"},

                // Spot Help String Resources
                {"SpotHelpRootNode","Bienvenido a Solaris Smart Cards.  Puede obtener ayuda con Smart Card Console 1.0  desplegando Ayuda y seleccionando Índice. Inicie una tarea haciendo clic sobre la categoría del panel de navegación. Visualice el archivo de instalación/configuración desplegando Acción y seleccionando Editar archivo de configuración.  PRECAUCIÓN: No modifique el archivo de configuración sin la ayuda de un representante de Sun Service. Puede salir desplegando la barra de menú de la consola y seleccionando Salir.  " },
                {"SpotHelpLoadApplets","Cargue un applet en la tarjeta inteligente para prepararla para el usuario. Debe cargar esta tarjeta en el lector antes de continuar; para ello haga doble clic en el icono del Applet. (SolarisAuthApplet es el predeterminado para la tarjeta inteligente de Solaris.)"},
                {"SpotHelpConfigureApplets","Almacene la información de inicio de sesión del usuario en la tarjeta inteligente.Debe cargar esta tarjeta en el lector antes de continuar.  Haga doble clic en el icono que represente el tipo de tarjeta del usuario. "},
                {"SpotHelpConfigureSmartCards","Pase a una nueva versión de la tarjeta inteligente modificando su propiedad Answer-to-Reset (ATR). Debe cargar esta targeta en el lector antes de continuar, haga doble clic en el icono de la tarjeta que utilice. "},
                {"SpotHelpConfigureCardReaders","Comience la preparación de las tarjetas inteligentes configurando un lector. El lector ya debe estar conectado al sistema. Haga doble clic en el icono Agregar lector para configurar el lector de tarjetas. Haga doble clic en el icono de un lector de tarjetas para activarlo o desactivarlo. Cuando haya configurado el lector, reinicie el daemon del servidor OCF. "},
                {"SpotHelpActivateCardServices","Active o desactive servicios para un tipo de tarjeta en el servidor OCF. Haga doble clic en el icono del servicio de tarjeta inteligente que se debe modificar. Cuando haya modificado los servicios de tarjeta, reinicie el daemon del servidor OCF."},
                {"SpotHelpActivateAuthenticationMechanisms","Active o desactive los mecanismos de autenticación en el servidor OCF. Haga doble clic en el icono que represente el tipo de autenticación que se debe modificar. Cuando haya modificado los servicios de tarjeta, reinicie el daemon del servidor OCF "},
                {"SpotHelpConfigureOCFClients","Configure las propiedades de las aplicaciones del cliente OCF.Haga doble clic en la aplicación del cliente para empezar.El icono ClienteCDE representa Solaris Common Desktop Environment. Cuando haya terminado de modificar las propiedades del cliente, reinicie el daemon del servidor OCF. "},
                {"SpotHelpCOnfigureOCFServer","Configure las propiedades del servidor OCF.Haga doble clic en el icono que representa el sistema local para empezar. Cuando haya terminado de modificar las propiedades del servidor, reinicie el daemon del servidor OCF. "},


        //String Resources shared by Smart Card ServicesManager
        {"BEANNAME","Servicios de tarjeta inteligente"}, // Smart Card Services
        {"DESCRIPTION","Gestionar los servicios de la tarjeta inteligente"},
        {"VERSION","1.0"}, 
        {"VENDOR","Solaris Smart Card 1.0"},

        { "launching message", "Ejecutando el administrador de servicios de la tarjeta inteligente" },

        // Very Last key, ensures no ending comma hassles,
        // This is not a table entry and should not be translated
        { "_end_",    "_end_" }

        };  // End of contents


    // access method, used by java.util.ResourceBundle
    public Object[][] getContents() { return contents; }

} // end ScConsoleResources_es class
