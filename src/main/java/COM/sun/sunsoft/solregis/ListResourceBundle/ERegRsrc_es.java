/*
 * Supplies the Spanish text and settings for a registration form as a
 * java.util.ListResourceBundle, so that ResourceBundle.getBundle picks it for Spanish locales by
 * the _es suffix on the class name. ListResourceBundle calls getContents, turns the key/value
 * pairs into a lookup table on first use, and serves getString and getObject from it. Keys missing
 * from this table are looked up in the parent bundle. Every value here is a String, including the
 * numeric limits, so callers read each one with getString and parse the numbers themselves.
 */
package COM.sun.sunsoft.solregis.ListResourceBundle;

import java.util.ListResourceBundle;

/**
 * Holds only data. The inherited ListResourceBundle code does all the lookups, caching and
 * fallback to the parent bundle, so this class needs nothing beyond getContents and the table.
 * Because the bundle is found by its class name, renaming the class or moving its package stops
 * getBundle from finding it for Spanish locales. Adding a key means adding one more pair to
 * contents; no other code in this class has to change.
 */
public class ERegRsrc_es extends ListResourceBundle {
    /**
     * Returns the static contents array itself rather than a copy. Anything that changes an
     * element of the returned array therefore changes the shared table, and it does so for every
     * later caller in the same class loader. ListResourceBundle reads the pairs once, when it
     * builds its lookup table, so a change made after that first lookup does not show up in the
     * strings the bundle returns.
     */
    public Object[][] getContents() {
        return contents;
    }
    /**
     * Each row is a {key, value} pair. The numeric keys "7" to "9" hold values that are themselves
     * keys in this table: "7" gives "CityState", and "CityState" gives "City", so two lookups lead
     * from a number to a field name. The length entries are decimal strings; "24" is the city
     * limit in characters. Values whose keys end in L end with a colon. Values whose keys end in M
     * are indented by three spaces, and most of them end with a newline, so appending them after
     * errFldInst produces one line per field. The pledge1 to pledge7 and print1 to print3 values
     * are pieces of one text, meant to be shown in order of their numbers. faxTitle2 keeps its
     * trailing spaces for padding.
     */
    static final Object[][] contents = {
	{"1",			 "FirstName"},
	{"2",			 "LastName"}, 
	{"6",			 "Address"},
	{"7",			 "CityState"},
	{"8",			 "ZipCountry"},
	{"9",			 "PhoneFax"},
	{"CityState",            "City"},
	{"ZipCountry",           "Zip"},
	{"PhoneFax",		 "Phone"},
        {"cityLength",           "24"},     /* max City length in chars */
        {"stateLength",          "10"},     /* max State length in chars */
        {"zipLength",            "15"},     /* max Zip length in chars */
        {"countryLength",        "24"},     /* max Country length in chars */

	{"includeMaritalChoice", "sí"},

	{"prefixL",              "Prefijo:"},
	{"mr",                   "Sr."},
	{"ms",                   "Srta."},
	{"mrs",	                 "Sra."},
	{"miss",                 "Srta."},
	{"dr",                   "Dr."},
	{"prof",                 "Prof."},

	{"firstnameL",           "Nombre:"},
	{"lastnameL",            "Apellidos:"},
	{"roleL",                "Función principal:"},
	{"adsys",                "Administrador de sistemas"},
	{"devsw",                "Desarrollo de software"},
	{"pursw",                "Toma de decisiones en la compra de software"},
	{"techstd",              "Definir estándares tecnológicos"},
	{"recsw",                "Evaluar y recomendar compras de software"},

	{"businessL",            "Sector:"},
	{"acct",                 "Contabilidad/Banca/Finanzas"},
	{"aero",                 "Aeroespacial"},
	{"comp",                 "Computadores"},
	{"construc",             "Construcción"},
	{"edu",                  "Educación/Universidad"},
	{"elec",                 "Electrónica"},
	{"gov",                  "Gubernamental"},
	{"graphics",             "Artes gráficas/Impresión/Publicaciones"},
	{"health",               "Salud/Servicios médicos"},
	{"manufac",              "Fabricación/Industrial"},
	{"oil",                  "Lubricantes y gasolina/Petróleo"},
	{"retail",               "Ventas"},
	{"sec",                  "Seguridad"},
	{"sd",                   "Desarrollo de software"},
	{"si",                   "Integración de sistemas"},
	{"telecom",              "Telecomunicaciones"},
	{"util",                 "Transporte/Utilidades"},
	{"wholesale",            "Venta al por mayor"},

	{"orgL",                 "Empresa:"},
	{"addressL",             "Dirección:"},
	{"cityL",                "Ciudad:"},
	{"stateL",               "Estado/Provincia:"},
	{"postalL",              "Código postal:"},
	{"countryL",             "País:"},
	{"phoneL",               "Prefijo/Teléfono:"},
	{"emailL",               "Correo electrónico:"},

	{"purchaseL",            "Adquirido en:"},
	{"resell",               "Detallista"},
	{"dist",		 "Distribuidor"},
	{"integ",                "Integrador"},
	{"manuf",                "Fabricante"},
	{"sun",                  "Sun"},

	{"monthL",               "Mes:"},
	{"yearL",                "Año:"},
	{"vendorL",              "Nombre proveedor:"},

	{"instrucL",             "Si tiene correo electrónico, pulse 'Enviar por correo electrónico' para registrarse automáticamente."},

	{"none",	 	 "Ninguno"},
	{"other",		 "Otros"},
	{"unknown",		 "Desconocido"},

	{"sendB",                "Enviar por correo electrónico"},
	{"printB",               "Imprimir para fax/correo..."},
	{"previewB",             "Previsualizar..."},
	{"cancelB",              "Cancelar"},
	{"dlprintB",             "Imprimir"},
	{"closeB",               "Cerrar"},

	{"reqFieldT",            "Registro: Campos obligatorios"},
	{"mailProbT",            "Registro: Problema de correo electrónico"},
	{"saveProbT",            "Registro: No se ha podido guardar"},
	{"prntProbT",            "Registro: Problema de impresión"},
	{"previewT",             "Registro de usuario de Solaris: Previsualizar"},
	{"printT",               "Registro: Imprimir formulario"},
	{"userIDProbT",          "Solaris Solve: Problema de acceso"},

	{"errFldInst",           "Falta información necesaria para el registro.\n\nIncluya la información siguiente:\n\n"},
	{"firstnameM",           "   Nombre\n"},
	{"lastnameM",            "   Apellidos\n"},
	{"roleM",                "   Cargo\n"},
	{"orgM",                 "   Organización\n"},
	{"address1M",		 "   Dirección\n"},
	{"cityM",                "   Ciudad\n"},
	{"stateM",               "   Estado/Provincia\n"},
	{"postalM",              "   Código postal\n"},
	{"countryM",             "   País\n"},
	{"phoneM",               "   Prefijo/Teléfono o Correo electrónico"},
	{"faxM",                 "   Número de fax"},
	{"contactM",             "   Forma de contacto\n"},
	{"contactHowM",          "   Cómo podemos ponernos en contacto\n"},

	{"mailProb",             "Imposible enviar el registro por correo electrónico.\n\nPóngase en contacto con el administrador de su sistema para determinar\nsi el correo electrónico está bien configurado y vuelva\na intentarlo.\n\nTambién puede imprimir el registro completado\ny enviar por fax o por correo los formularios a la dirección que se muestra\nen la copia impresa."},
        {"prntProb",             "Imposible imprimir el registro.\n\nPóngase en contacto con el administrador de su sistema para determinar\nsi la impresora está bien configurada y vuelva\na intentarlo.\n\nSi dispone de correo electrónico, también puede pulsar Enviar por correo electrónico.\n"},
	{"writProb",             "El registro se ha realizado con éxito, pero la información\nque ha escrito no se recuperará al registrar\no actualizar el registro en el futuro.\n\nEl registro no ha podido guardar la información en un archivo\ndel directorio inicial. Es posible que desee ponerse en contacto con el\nadministrador de su sistema para obtener información para resolver este problema.\n\nHa efectuado el registro correctamente."},
	{"mailHead",             "No hemos recibido su registro.\n\nCompruebe con el administrador de su sistema que el sistema de correo electrónico\nestá bien configurado para enviar mensajes\na direcciones de correo electrónico remotas en Internet.\n\nCuando haya resuelto este problema, podrá ejecutar el registro nuevamente\nescribiendo solregis en cualquier indicador de línea de comandos. Si\nestá ejecutando CDE Motif, puede ejecutar el registro\nhaciendo doble clic en el icono de Registro de la carpeta Herramientas_Escritorio\nque se encuentra en el Gestor de aplicaciones.\n\nSi no puede enviar por correo electrónico, ejecute el registro\ne imprima el formulario para registrarse por fax o por correo postal.\n\nSu información de registro se muestra a continuación.\n\n"},
	{"userIDProb",           "Puede que no se haya registrado o que no se pudiese leer la información de su registro. No podrá acceder a Solaris Solve hasta que se haya solucionado este problema.\n\nRegístrese si no lo ha hecho o póngase en contacto con el administrador del sistema para saber si se ha creado un archivo de registro en su directorio de inicio."},

	{"na",			 "NA"},

	/*  Pledge of confidentiality - text in registration panel */
	{"pledge1",		"Sun Microsystems respetará su intimidad. Los datos recopilados mediante este"},
	{"pledge2",		"registro electrónico de Solaris no se proporcionarán, venderán ni compartirán con"},
	{"pledge3",		"ninguna organización externa a Sun. Usaremos los datos para informarle"},
        {"pledge4",		"sobre las nuevas versiones y las modernizaciones de los productos de Solaris. Si no quiere que nos pongamos en contacto con usted,"},
	{"pledge5",		"no complete el proceso de registro; para ello pulse Cancelar en la página"},
        {"pledge6",		"de registro. Para obtener más información acerca de las normas de privacidad de datos de Sun, vaya a"},
        {"pledge7",		"http://www.vendor.example/privacy"},

	{"sendmsg",              "La información siguiente se enviará a Sun:"},

	/*  Print message - text in preview panel */
	{"print1",               "Se imprimirán instrucciones de envío por fax y por correo"},
	{"print2",               "junto con"},
        {"print3",               "el formulario."},
	{"printerL",             "Impresora:"},

	/*  Fax-mail print message - text in printed instruction sheet */
	{"prntFilter",		 ""},
	{"faxTitle1",            "REGISTRO DE USUARIO DE SOLARIS: INSTRUCCIONES\n\n"},
	{"faxInst1",             "Envíe por correo o por fax la página de registro a la dirección o número de\nfax apropiados que se muestran a continuación.\n\n(Si está enviando por fax y está fuera de Estados Unidos, agregue los códigos de marcación internacionales \n tal como sea apropiado según su ubicación.)\n\n"},
	{"faxLabel",             "Fax:\n"},
        {"faxNo",                "En los países de la zona del Pacífico (Japón incluido):      (00)  555-0100\nEn EE.UU. (y en el resto del mundo, excepto países de la zona del Pacífico):\n        EE.UU.  Fax gratuito:                (800) 555-0101\n        Fax directo internacional:          (555) 555-0102\n"},
	{"mailLabel",            "Correo postal:\n"},
        {"mailAdd",              "En los países de la zona del Pacífico (Japón incluido):\n        Sun Microsystems\n        ATTN: Solaris Product Registration\n        Example Post Office\n        P.O. Box 0000\n        Example City  000000\n\nEn EE.UU. (y el resto del mundo, excepto países de la zona del Pacífico): \n        Sun Microsystems\n        ATTN: Solaris Product Registration\n        P.O. Box 0000\n        Example City, ST  00000-0000\n        U.S.A.\n"},

	{"faxTitle2",            "REGISTRO DE USUARIO DE SOLARIS                            "},
	{"faxInst2",             "Envíe por correo o por fax esta hoja de registro a la dirección o el\nnúmero de fax adecuado de la lista de números de la página de instrucciones.\n\nNota: No envíe una cubierta si manda esta copia por fax.\n"},
};
}
