/*
 * Spanish message catalogue for the launcher: each public int constant numbers one message, and
 * the contents table maps a key made of "MSG" plus that number to the Spanish text, so
 * MSG_CLICK_OK = 3 pairs with "MSG3". The class is a java.util.ListResourceBundle, so
 * ResourceBundle lookup under a Spanish locale can select it by its _es suffix, and getContents
 * hands the table to the base class, which indexes it on first lookup. Texts containing {0} are
 * MessageFormat patterns whose argument must be supplied when formatting. Nothing in code ties a
 * constant to its row, so each number and its MSG key are kept in step by hand.
 */
package com.sun.launcher;

import java.util.ListResourceBundle;

/**
 * Holds no instance state; every text it serves comes from the static contents array, and asking
 * for a key found neither here nor in a parent bundle makes getString throw
 * MissingResourceException.
 */
public class LauncherResources_es extends ListResourceBundle {
    

    // cd prompting
    public static final int    MSG_HDR_INSERTCD			= 1;
    /**
     * Numbers run consecutively inside a group, but each group starts at its own base (1, 11, 21,
     * 31, ...), so values such as 6 to 10 have neither a constant nor a row; code that walks a
     * numeric range must not assume every number resolves.
     */
    public static final int    MSG_PLEASE_INSERTCD			= 2;
    public static final int    MSG_CLICK_OK				= 3;
    public static final int    MSG_SKIP				= 4;
    public static final int    MSG_CLICK_SKIP				= 5;

    
    // cdrom status
    public static final int    MSG_HDR_LAUNCHING			= 11;
    /**
     * 13 resolves to MSG13, which has one {0} slot; MessageFormat leaves an argument that was not
     * passed as the literal text {0}, so formatting this entry with no argument shows the braces
     * to the user.
     */
    public static final int    MSG_LAUNCHING				= 12;
    public static final int    MSG_LAUNCHING_FOR			= 13;
    public static final int    MSG_UNABLE_TO_LAUNCH         	= 14;
    public static final int    MSG_TRY_AGAIN                	= 15;
    public static final int    MSG_PROCEED_NEXT   		    	= 16;
    /**
     * The doubled prefix is part of the name; the value 17 still resolves to the row "MSG17", the
     * one-way message that proceeds without offering a retry, unlike 14, which asks the user to
     * choose.
     */
    public static final int    MSG_MSG_UNABLE_TO_LAUNCH_PROCEEDING     	= 17;

    
    /**
     * 21 is a short title with no argument, while 22, 23 and 24 each carry one {0} slot, so only
     * the last three need an argument when formatted.
     */
    public static final int    MSG_HDR_LOADING_CD	 		= 21;
    public static final int    MSG_READING_CD 				= 22;
    public static final int    MSG_CD_MOUNT_FAILED                 		= 23; 
    public static final int    MSG_CD_MOUNT_FAILED_WRONGCD         		= 24; 
    public static final int    MSG_OK                              		= 25;


    // cdrom error messages
    public static final int    MSG_EXITING_LAUNCHER			= 31;
    /**
     * Both exit messages take one {0}: 31 inserts it where no data was found, 32 inserts it as the
     * name of the missing file.
     */
    public static final int    MSG_EXITING_FILE_DOES_NOT_EXIST		= 32;

    // reboot messages
    public static final int    MSG_REBOOT				= 41;
    /**
     * The row for 42 wraps the words of 43 in <bold> tags, so when either text is reworded the
     * other must match or the instruction will name a button label that does not exist.
     */
    public static final int    MSG_REBOOT_CONTINUE			= 42;
    public static final int    MSG_REBOOT_NOW				= 43;
    public static final int    MSG_PREPARING_TO_REBOOT			= 44;
    
    // logging strings for cdrom
    public static final int     MSG_LOG_LAUNCHER_TIMESTAMP          	= 50;
    /**
     * 50 to 61 form the logging group; 54 resolves to the same Spanish text as 11 but through a
     * separate key, so changing one leaves the other as it was.
     */
    public static final int     MSG_LOG_CDNAME                      	= 51;
    public static final int     MSG_LOG_NET_MOUNT_OK                	= 52;
    public static final int     MSG_LOG_SKIP_BY_USER                	= 53;
    public static final int     MSG_LOG_LAUNCHING                   	= 54;
    public static final int     MSG_LOG_LAUNCHING_FOR               	= 55;
    public static final int     MSG_LOG_CD_MOUNT_FAILED             	= 56;
    public static final int     MSG_LOG_CD_MOUNT_FAILED_WRONGCD     	= 57;
    public static final int     MSG_LOG_LAUNCH_FAILED	        	= 58;
    public static final int     MSG_LOG_INSTALLER_COMPLETE	        	= 59;
    public static final int     MSG_LOG_PROCEEDING	        		= 60;
    public static final int     MSG_LOG_TRY_AGAIN	        		= 61;

    // String used for solaris pkg installation in dialogue box.
    public static final int     MSG_SOLARIS2_SW                 	= 70;
    /**
     * Going by its row, 71 resolves to a line reporting the end of the Solaris 10 part 2 package
     * installation.
     */
    public static final int     MSG_NO_FUNCTION                 	= 71;

    /**
     * 72 hard-codes part 2 in its text, whereas 301 takes the part number through {0}; for example
     * formatting MSG301 with 2 yields the same wording as MSG72.
     */
    public static final int     MSG_SOL_OP_ENV_2OF2                 	= 72;

    // String used for misc pkg installation in dialogue box.
    public static final int     MSG_ADDITIONAL_SW                 	= 75;

    //String used for end of postinstall.
    public static final int     MSG_END_POSTINSTALL               	= 76;

    // String used for logging launcher completion.
    public static final int     MSG_LOG_LAUNCHER_COMPLETE          	= 80;

    // INSTALL MEDIA STRINGS
    public static final int    MSG_HDR_INSTALLER_MEDIA			= 90;
    /**
     * Of the media-selection entries 90 to 98, only 91, 95 and 96 carry a {0} slot; the rest are
     * fixed labels or button captions.
     */
    public static final int    MSG_PLEASE_SPECIFY_MEDIA			= 91;
    public static final int    MSG_MEDIA				= 92;
    public static final int    MSG_CD				= 93;
    public static final int    MSG_NET				= 94;
    public static final int    MSG_NET_CLICK_SKIP			= 95;
    public static final int    MSG_MEDIA_SURE_SKIP			= 96;
    public static final int    MSG_MEDIA_SKIP			= 97;
    public static final int    MSG_MEDIA_CONTINUE_INSTALL		= 98;


    // INSTALL MEDIA HELPER STRINGS
    public static final int    MSG_HDR_SPECIFY_PATH			= 100;
    /**
     * 104 shows the expected input shape, server name, colon, then an absolute path, the same
     * rules that the texts for 203, 204 and 207 state.
     */
    public static final int    MSG_PLEASE_SPECIFY_PATH			= 101;
    public static final int    MSG_SKIP_PANEL				= 102;
    public static final int    MSG_SKIP_BUTTON				= 103;
    public static final int    MSG_PATH_EXAMPLE				= 104;

    /**
     * 110 is a selection label and 111 the explanation of why that selection is disabled; neither
     * takes an argument.
     */
    public static final int    MSG_CD_IN_USE				= 110;
    public static final int    MSG_CD_ALREADY_IN_USE			= 111;

    public static final int    MSG_QUERY_HDR_UNABLE_TO_MOUNT	= 198;
    /**
     * Constants without the MSG_ prefix follow the same key rule, for example MOUNT_FAILED = 201
     * looks up the row "MSG201".
     */
    public static final int    PARSE_SUCCESS     			= 199;
    public static final int    MOUNT_SUCCESS     			= 200;
    public static final int    MOUNT_FAILED      			= 201;

    /**
     * 202 to 206 hold the user-facing texts for path and server problems; COLON_NOT_FOUND = 203
     * resolves to the sentence requiring a colon in the path name.
     */
    public static final int    ABSPATH_DOESNOT_EXIST 	 	= 202;
    public static final int    COLON_NOT_FOUND               	= 203;
    public static final int    MISSING_SERVER_NAME           	= 204;
    public static final int    SERVER_DOWN                   	= 205;
    public static final int    SERVER_UNKNOWN                	= 206;

    /**
     * 207 to 210 continue the same error range; none of these texts takes an argument.
     */
    public static final int    PATH_NOT_ABSOLUTE             	= 207;
    public static final int    MAYBE_NOT_EXPORTED            	= 208;
    public static final int    EMPTY_SERVERPATH              	= 209;
    public static final int    SERVER_NO_PATH                	= 210;

    /**
     * 220 is the only path-related error with a {0} slot, filled where the text says which image
     * the path lacks.
     */
    public static final int    MSG_WRONG_PATH		 	= 220;


    /**
     * 250 to 252 resolve to lowercase labels ending in a colon, so text placed after them reads as
     * a value following a label.
     */
    public static final int    MSG_PATCH				= 250;
    public static final int    MSG_PACKAGE				= 251;
    public static final int	   MSG_SCRIPT				= 252;

    /**
     * 253 resolves to a heading that ends with a colon and takes no argument.
     */
    public static final int    MSG_ITEMS_NOT_INSTALLED		= 253;

    // SOL_2 TWO CD STRINGS
    public static final int     MSG_SOL_PKGS_PARTN                 	= 301;

    // command line interface strings

    public static final int    MSG_CLI_INSERT_AND_PRESS_ENTER     	= 500;
    /**
     * The CLI group runs from 500 to 510; 502, 508 and 510 resolve to single characters rather
     * than sentences, while 501, 504, 506, 507 and 509 each have a {0} slot.
     */
    public static final int    MSG_CLI_ENTER_S_TO_SKIP            	= 501;
    public static final int    MSG_CLI_SVAL            		 	= 502;
    public static final int    MSG_CLI_REBOOT_CONTINUE            	= 503;
    public static final int    MSG_CLI_ALT_SKIP                   	= 504;
    public static final int    MSG_CLI_SKIP                       	= 505;
    public static final int    MSG_CLI_CHOOSE_SKIP                	= 506;
    public static final int    MSG_CLI_OR_ENTER_B                 	= 507;
    public static final int    MSG_CLI_BACKVAL                    	= 508;
    public static final int    MSG_CLI_BANG_EXITS                 	= 509;
    public static final int    MSG_CLI_EXIT_VAL                   	= 510;


	 /**
	  * One static array is shared by every instance. Row order does not affect lookup because the
	  * base class builds a map keyed by the string; keys are compared exactly, so "msg3" would not
	  * match "MSG3", and a null key or value makes that indexing throw NullPointerException. The
	  * row MSG121 has no matching constant here.
	  */
	 static final Object[][] contents = {

//cli strings

                           	{ "MSG500",  "Despu\u00e9s de insertar el disco, pulse Intro. " },             
                           	{ "MSG501",  "Escriba {0} para omitir este disco y pasar al siguiente. " },
                           	{ "MSG502",  "M" },
                           	{ "MSG503",  "<Pulse Intro para rearrancar el sistema> " },                    
                           	{ "MSG504",  "Si no desea hacer la instalaci\u00f3n ahora, escriba {0} para omitir." },    
				{ "MSG505",  "Omitir"}, 									 
				{ "MSG506",  "Otra posibilidad es elegir la selecci\u00f3n para que \"{0}\" omita este disco y pase al siguiente." }, 
				{ "MSG507",  "Si desea seleccionar un soporte distinto, escriba  {0} para retroceder. "},
                           	{ "MSG508",  "B" },
                           	{ "MSG509",  "\"{0}\" sale" }, 
                           	{ "MSG510",  "!" }, 
				
//gui strings
                           	{ "MSG1",  "Insertar disco" },
                           	{ "MSG2",  "Inserte el CD/DVD de {0}." },
                           	{ "MSG3",  "Despu\u00e9s de insertar el disco, haga clic en Aceptar." },
				{ "MSG4",  "  Omitir CD/DVD" },
                           	{ "MSG5",  "Para omitir este CD/DVD y pasar al siguiente, haga clic en Omitir CD/DVD" },
				{ "MSG11",  "Ejecutando instalador..." },
                           	{ "MSG12",  "Ejecutando instalador, espere ..." },
                           	{ "MSG13",  "Ejecutando el instalador de {0}. Espere ..." },
                           	{ "MSG14",  "Imposible ejecutar el instalador. \u00bfDesea volver a intentarlo o desea proseguir con el siguiente CD/DVD?" },
                           	{ "MSG15",  "Int\u00e9ntelo de nuevo" },
                           	{ "MSG16",  "Proseguir con el siguiente CD/DVD" },
                           	{ "MSG17",  "Imposible ejecutar el instalador. Prosiguiendo con el disco siguiente." }, 
                           	{ "MSG21",  "Leyendo CD/DVD..." },
                           	{ "MSG22",  "Leyendo {0}...." },
                           	{ "MSG23",  "Imposible leer disco de {0}. Int\u00e9ntelo de nuevo." },   
                           	{ "MSG24",  "El disco insertado no es el CD/DVD correcto de {0}. Int\u00e9ntelo de nuevo." },
                           	{ "MSG25",  "Aceptar" },                                              


//status msgs
                           	{ "MSG31",  "Saliendo del ejecutor. No se han encontrado datos en {0}" },   
                           	{ "MSG32",  "Saliendo del ejecutor. El archivo {0} no existe." },   
                           	{ "MSG41",  "Rearrancar" },
                           	{ "MSG42",  "Pulse <bold>Rearrancar ahora</bold> para continuar" },
                           	{ "MSG43",  "Rearrancar ahora" },
                           	{ "MSG44",  "Preparando rearranque..." },



//logging strings
                           	{ "MSG50",  "Iniciando el ejecutor de Web Start en {0}." },
                           	{ "MSG51",  "Procesando {0}..." },
                           	{ "MSG52",  "Imagen montada desde {0}." },
                           	{ "MSG53",  "{0} omitido por el usuario." },
                           	{ "MSG54",  "Ejecutando instalador..." },
                           	{ "MSG55",  "Ejecutando el instalador de {0}..." },
                           	{ "MSG56",  "Imposible leer {0}." },
                           	{ "MSG57",  "El disco insertado no es el {0}." },
                           	{ "MSG58",  "Imposible ejecutar el instalador." },
                           	{ "MSG59",  "El instalador ha salido. Prosiguiendo con el disco siguiente." },
                           	{ "MSG60",  "Prosiguiendo con el disco siguiente." },
                           	{ "MSG61",  "Intent\u00e1ndolo de nuevo." },


//solaris 2 strings
                           	{ "MSG70",  "Solaris 10 Software" },
                           	{ "MSG71",  "Fin de la instalaci\u00f3n de los paquetes de Solaris 10 (parte 2)." },
                           	{ "MSG72",  "Paquetes de Solaris 10 (parte 2)" },


//misc sw strings
                           	{ "MSG75",  "Software adicional" },
                           	{ "MSG76",  "Fin de la instalaci\u00f3n adicional de software." },
                           	{ "MSG80",  "Proceso de arranque de Web Start completado en {0}." },



//install media  strings
                           	{ "MSG90",  "Especifique soporte" },
                           	{ "MSG91",  "Especifique el soporte desde el que est\u00e1 instalando {0}." },
                           	{ "MSG92",  "Soporte:" },
                           	{ "MSG93",  "CD/DVD" },
                           	{ "MSG94",  "Sistema de archivos de red" },
                           	{ "MSG95",  "Para omitir la instalaci\u00f3n de {0}, haga clic en Omitir." },
                           	{ "MSG96",  "\u00bfDesea omitir la instalaci\u00f3n de {0}?" },
                           	{ "MSG97",  "Omitir instalaci\u00f3n" },
                           	{ "MSG98",  "Continuar instalaci\u00f3n" },


//install media helper strings
                           	{ "MSG100",  "Especifique la ruta del sistema de archivos de red" },
                           	{ "MSG101",  "Especifique la ruta al sistema de archivos de red desde el que instalar\u00e1 {0}." },
                           	{ "MSG102",  "Para omitir este panel y pasar al CD/DVD siguiente, haga clic en Omitir." },
                           	{ "MSG103",  " Omitir" },
                           	{ "MSG104",  "Ejemplo: servidor:/ruta_al_\u00e1rea_de_instalaci\u00f3n" },


                           	{ "MSG110",  "CD/DVD (ya utilizado)" },
                           	{ "MSG111",  "Esta selecci\u00f3n est\u00e1 inhabilitada porque el sistema ya la est\u00e1 utilizando." },

                           	{ "MSG198",  "Imposible acceder a la ruta" },
                           	{ "MSG199",  "" },
                           	{ "MSG200",  "" },
                           	{ "MSG201",  "Imposible montar la ruta del sistema de archivos de red especificada." },
                           	{ "MSG202",  "El directorio especificado no existe o no es accesible." },
                           	{ "MSG203",  "El nombre de ruta especificado debe tener dos puntos para ser v\u00e1lido." },
                           	{ "MSG204",  "El nombre de ruta especificado debe tener un nombre de servidor." },
                           	{ "MSG205",  "El servidor especificado no responde." },
                           	{ "MSG206",  "El servidor especificado es desconocido." },
                           	{ "MSG207",  "La ruta especificada no es un nombre de ruta completo." },
                           	{ "MSG208",  "Imposible montar el sistema de archivos de red. Aseg\u00farese de que la ruta existe y que se ha exportado." }, 
                           	{ "MSG209",  "No ha especificado un valor para la ruta." },
                           	{ "MSG210",  "Ha especificado un servidor, pero no una ruta." },
                           	{ "MSG220",  "La ruta especificada no contiene la imagen de {0}. Int\u00e9ntelo de nuevo." },

                           	{ "MSG250",  "modificaci\u00f3n:" },
                           	{ "MSG251",  "paquete:" },
                           	{ "MSG252",  "secuencia:" },
                           	{ "MSG253",  "Puede que los elementos siguientes no se hayan instalado o ejecutado:" },


                           	{ "MSG301",  "Paquetes de Solaris 10 (parte {0})" },

                           	{ "MSG121",  "Espere mientras se inicializa el sistema..." },

                          };

    /**
     * Returns the shared array itself; ListResourceBundle calls this when it first needs a value
     * and serves later lookups from its own map, so the table is read once per bundle instance.
     */
    public Object [][] getContents() { return contents; }
}
