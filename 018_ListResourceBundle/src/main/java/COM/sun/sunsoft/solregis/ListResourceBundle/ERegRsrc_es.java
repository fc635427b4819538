/*
 * Supplies Spanish display text for the same registration form keys, so ResourceBundle.getBundle
 * returns this table for Spanish locales and getString("cityL") yields "Ciudad:".
 * ListResourceBundle asks getContents for the table on the first lookup, copies its rows into a
 * map and serves all later lookups from that map. Keys missing here fall back to the parent
 * bundle, if there is one, and otherwise raise MissingResourceException. Long messages are single
 * values built at compile time from string literals joined with + and containing "\n" line breaks,
 * so a caller receives each one as a single string with its lines already split.
 */
package COM.sun.sunsoft.solregis.ListResourceBundle;

import java.util.ListResourceBundle;

/**
 * The _es suffix is what ties this class to Spanish locales in ResourceBundle.getBundle. The
 * lookup creates the instance by reflection, so the class must stay public with a no-argument
 * constructor, here the implicit one.
 */
public class ERegRsrc_es extends ListResourceBundle {
    /**
     * Rows are {key, value} pairs, and neither keys nor values may be null, or ListResourceBundle
     * throws NullPointerException while building its map. For a key given in several rows, the
     * last row's value is the one returned. The key "7" maps to "CityState", which maps to "City",
     * so getting the final text takes two lookups. Here the value of "9" is display text rather
     * than another key of this table. Length entries are numeric text, so "zipLength" returns "15"
     * as a string. Values of the entries ending in M begin with spaces and most end in "\n", so
     * joining several gives one indented item per line.
     */
    static final Object[][] contents = {

{"1", "FirstName"},
{"2", "LastName"},
{"6", "Address"},
{"7", "CityState"},
{"8", "ZipCountry"},
{"9", "Teléfono/Fax"},
{"CityState", "City"},
{"ZipCountry", "Zip"},
{"PhoneFax", "Teléfono"},

// preferred lengths for the requested values
{"cityLength", "24"},
{"stateLength", "10"},
{"zipLength", "15"},
{"countryLength", "24"},

{"includeMaritalChoice", ""},

{"prefixL", "Tratamiento:"},
{"", ""},
{"", ""},
{"", ""},
{"miss", ""},
{"", ""},
{"prof", "Prof."},
{"firstnameL", "Nombre:"},
{"lastnameL", "Apellidos:"},
{"roleL", "Cargo:"},
{"adsys", "Administración de sistemas"},
{"devsw", "Desarrollo de software"},
{"pursw", "Toma de decisiones de compra de software"},
{"techstd", "Establecimiento de estándares tecnológicos"},
{"recsw", "Evaluación y recomendación de compras de software"},
{"businessL", "Sector:"},
{"acct", "Contabilidad/Banca/Finanzas"},
{"aero", "Aeroespacial"},
{"comp", "Informática"},
{"construc", "Construcción"},
{"", "Educación/Universidad"},
{"elec", "Electronica"},
{"", "Gubernamental"},
{"graphics", "Artes gráficas/Impresión/Publicaciones"},
{"health", "Salud/Servicios médicos"},
{"manufac", "Manufactura/Industria"},
{"", "Petróleo/Gas"},
{"retail", "Comercio minorista"},
{"sec", "Seguros"},
{"", "Desarrollo de software"},
{"", "Integración de sistemas"},
{"telecom", "Telecomunicaciones"},
{"util", "Transportes/Servicios"},
{"wholesale", "Comercio mayorista"},
{"orgL", "Organización:"},
{"addressL", "Dirección:"},
{"cityL", "Ciudad:"},
{"stateL", "Provincia:"},
{"postalL", "Código postal:"},
{"countryL", "País:"},
{"phoneL", "Teléfono:"},
{"emailL", "Correo electrónico:"},
{"purchaseL", "Adquirido en:"},
{"resell", "Detallista"},
{"dist", "Distribuidor"},
{"integ", "Integrador"},
{"manuf", "Fabricante"},
{"", ""},
{"monthL", ""},
{"yearL", ""},
{"vendorL", "Nombre del proveedor:"},
{"instrucL", "Si dispone de correo electrónico, presione Enviar para " +
"registrarse automáticamente."},
{"none", "Ninguno"},
{"other", "Otros"},
{"unknown", "Desconocido"},
{"sendB", "Enviar por correo electrónico"},
{"printB", "Imprimir registro..."},
{"previewB", "Previsualizar..."},
{"cancelB", "Cancelar"},
{"dlprintB", "Imprimir"},
{"closeB", "Cerrar"},

{"reqFieldT", "Registro: Campos obligatorios"},
{"mailProbT", "Registro: Problema con el correo electrónico"},
{"saveProbT", "Registro: No se ha podido guardar"},
{"", "Registro: Problema de impresión"},
{"previewT", "Registro de usuario de Solaris: Previsualización"},
{"printT", "Registro: Imprimir formulario"},
{"userIDProbT", "Solaris Solve: Problema en el acceso"},
{"errFldInst", "Falta información necesaria para el registro.\n" +
"\n" +
"Por favor, escriba la siguiente información:\n" +
"\n"},
{"firstnameM", "   Nombre\n"},
{"lastnameM", "   Apellidos\n"},
{"roleM", "   Cargo\n"},
{"orgM", "   Organización\n"},
{"", "   Dirección\n"},
{"cityM", "   Ciudad\n"},
{"stateM", "   Provincia\n"},
{"postalM", "   Código postal\n"},
{"countryM", "   País\n"},
{"phoneM", "   Teléfono o correo electrónico"},
{"", " Número de fax"},
{"contactM", " Método de contacto\n"},
{"contactHowM", " ¿Cómo se puede establecer contacto con usted?\n"},

{"mailProb", "No se ha podido enviar el registro por correo electrónico.\n" +
"\n" +
"Póngase en contacto con el administrador del sistema\n" +
"para averiguar si el correo electrónico está configurado, y vuelva a intentarlo.\n" +
"\n" +
"También puede imprimir el formulario de registro y enviarlo por fax o correo a " +
"la dirección que aparezca\n" +
"impresa."},
{"", "No se ha podido imprimir el registro.\n" +
"\n" +
"Póngase en contacto con el administrador del sistema\n" +
"para averiguar si la impresora está correctamente\n" +
"configurada y vuelva a intentarlo.\n" +
"\n" +
"Si dispone de correo electrónico, también puede usar\n" +
"la opción Enviar por correo electrónico.\n"},
{"writProb", "El registro se ha completado, pero la información\n" +
"introducida no se ha guardado para registros o\n" +
"actualizaciones futuras.\n" +
"\n" +
"El registro no podido guardar la información en un archivo\n" +
"del directorio raíz. Es conveniente que se ponga en contacto con\n" +
"el administrador del sistema para resolver este problema.\n" +
"\n" +
"El registro se ha completado con éxito."},
{"mailHead", "Es posible que no se haya recibido el registro.\n" +
"\n" +
"Por favor, verifique con el administrador que el sistema\n" +
"de correo electrónico está configurado correctamente\n" +
"para enviar correo a una dirección Internet.\n" +
"\n" +
"Después de solucionar este problema, puede ejecutar el registro escribiendo solregis\n" +
"en el indicador de comandos. Si utiliza CDE Motif, puede\n" +
"ejecutar el registro haciendo doble clic en el icono Registro\n" +
"de la carpeta Herramientas del escritorio, situada en el\n" +
"Administrador de aplicaciones.\n" +
"\n" +
"Si no puede enviar correo electrónico, ejecute el registro\n" +
"e imprima el formulario para registrarse por fax o correo.\n" +
"\n" +
"A continuación se muestra la información de registro.\n" +
"\n"},
{"userIDProb", "No se ha registrado o User Registration no puede leer su información de registro. No podrá acceder a Solaris Solve hasta que se corrija este problema.\n" +
"\n" +
"Por favor, regístrese si aún no lo ha hecho o póngase en contacto con el administrador del sistema para determinar si se ha creado un archivo de registro en su directorio de inicio."},
{"",""},
{"pledge1", "Sun se reserva el derecho de emplear, en el futuro, esta informaci" +
"sn con otros fines."},
{"pledge2", "Por ejemplo, Sun tiene la intenci" + "sn de utilizar esta informaci" +
"sn de registro para"},
{"pledge3", "mantener informados a los clientes acerca de nuevas versiones y actualizaciones,"},
{"pledge4", "as" + "m como para una mejor comprensi" +
"sn de sus necesidades y de la utilizaci" +
"sn del producto."},

{"sendmsg", "Sun recibirá esta información:"},
{"print1", "Las instruciones para el envío por "},
{"print2", "fax y correo se imprimirán junto con"},
{"print3", "el formulario."},
{"printerL", "Impresora:"},
{"prntFilter", ""},
{"faxTitle1", "REGISTRO DE USUARIO DE SOLARIS: INSTRUCCIONES\n\n"},
{"", "Por favor, envíe la página de registro por fax o por correo a la dirección\n" +
"o número de fax adecuados que se muestran a continuación. También puede\n" +
"llamar al número de teléfono de registro indicado.\n" +
"\n" +
"(Si utiliza el fax y no reside en Estados Unidos, añada los prefijos\n" +
"internacionales apropiados según su ubicación.)\n" +
"\n"},
{"faxLabel", ""},
{"", ""},
{"mailLabel", "Correo postal:\n"},
{"mailAdd", "Solaris User Registration\n" +
"Sun Microsystems\n" +
"PO Box 200000\n" +
"Exampleville, XX  00000   USA\n"},
{"faxTitle2", "REGISTRO DE USUARIO DE SOLARIS                      "},
{"", "Por favor, envíe la página de registro por fax o correo a la dirección\n" +
"o número de fax adecuados que se muestran en la página de instrucciones.\n" +
"\n" +
"Nota: Si utiliza el fax, no envíe una página de portada.\n"},
};
     /**
      * ListResourceBundle calls this once, on the first key lookup, and keeps the map it builds
      * from the result. The static array itself is returned, not a copy, so every instance of this
      * bundle shares the same rows.
      */
     public Object[][] getContents() {
         return(contents);
     }
}
