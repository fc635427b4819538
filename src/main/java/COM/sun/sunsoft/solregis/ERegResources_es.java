package COM.sun.sunsoft.solregis;

import java.util.ListResourceBundle;

//*****************************************************************************
//*                                                                           *
//*                 E R E G   R E S O U R C E S  (SPANISH)                    *
//*                                                                           *
//*****************************************************************************

public class ERegResources_es extends ListResourceBundle
{


    /**
     * Colour triple written in the same three-number, comma-separated form the table uses for its
     * colour values, each number within 0 to 255. This exact text "102,51,102" is the value of
     * panel1cboxbg and of panel6cboxbg, whose panels open with the welcome lines "Bienvenidos a"
     * and "Bienvenido de nuevo a".
     */
    private static final String VIOLET      = "102,51,102";
    /**
     * This triple "151,154,193" is the value of the ulboxbg key on each of panels 1 through 6, so
     * all six panels carry the same setting for that box.
     */
    private static final String LTPURPLE    = "151,154,193";
    /**
     * This triple appears in the table only once, as the value of panel3cboxbg, the box whose
     * fourteen text lines run from panel3cboxtext1 to panel3cboxtext14.
     */
    private static final String PURPLE      = "101,103,156";
    /**
     * This triple is the value of panel4urboxbg, panel4cboxbg, panel4bcboxbg and panel5urboxbg, so
     * the plain and b sets on panel 4 share one background setting.
     */
    private static final String GREEN       = "0,102,102";
    /**
     * This triple is the bg value of each button in the table, thirteen in all: two on panel 1,
     * three each on panels 2 and 3, four on panel 5 and one on panel 6. It is also the value of
     * panel1urboxbg and panel6urboxbg.
     */
    private static final String ORANGE      = "250,155,8";
    /**
     * This triple appears both as a background, in panel2urboxbg and panel2cboxbg, and as a text
     * colour, in the unnumbered banner keys panel1bannertext, panel2bannertext and
     * panel6bannertext.
     */
    private static final String BLUE        = "40,103,154";
    /**
     * This triple is the value of panel1bg through panel6bg, of each button fg key, of each
     * urboxtext colour key, and of most cboxtext colour keys; panel5cboxtext is the one cboxtext
     * key that uses the all-zero triple instead.
     */
    private static final String WHITE       = "255,255,255";
    /**
     * This triple is the value of the banner colours on panel 3, panel 4 and the panel 4 b set, of
     * panel5cboxtext, of both panel 5 footer colours and of privacyNoteColor.
     */
    private static final String BLACK       = "0,0,0";

    /**
     * Each row is a two-element array: a String key first, then its value. ListResourceBundle
     * needs both to be non-null and throws NullPointerException while loading otherwise. Being
     * static and package-private, the array can also be read directly by other classes in this
     * package. Count keys match the numbered entries after them; for example, panel5numroles is
     * "11" with panel5role1 through panel5role11, so adding a role means adding panel5role12 and
     * changing the count to "12". Month items are shifted by one: panel5month1 is "Desconocido",
     * so panel5month2 is "1" and panel5month13 is "12".
     */
    static final Object[][] contents =
    {
	{ "info_name",		"Registro de usuario de Solaris " },
	{ "info_version",	"version 1.0" },

	{ "solvesiteurl",	"http://access.example/EReg/cgi-bin/devisePassword.cgi?USERID=" },
	{ "solvesiteurl2",	"http://solve.example/solarissolve" },

    // (home)/.solregis
    { "solregispath",		"/.solregis" },

    // (home)/.solregis/disable
    { "disablefile",		"/disable" },

	{ "panel1bg",		"255,255,255" },
	{ "panel1ulboxbg",	"151,154,193" },
	{ "panel1urboxbg",	"250,155,8" },
	{ "panel1urboxtext",	"255,255,255" },
	{ "panel1urboxfont",	"Helvetica,BOLD,35" },
	{ "panel1numurboxlines",	"1" },
	{ "panel1urboxtext1",	"Bienvenidos a" },
	{ "panel1cboxbg",	"102,51,102" },
	{ "panel1cboxtext",	"255,255,255" },
	{ "panel1cboxfont",	"Helvetica,BOLD,12" },
	{ "panel1numcboxlines",	"12" },
	{ "panel1cboxtext1",	"Regístrese ahora para disponer inmediatamente de acceso a Solaris Solve," },
	{ "panel1cboxtext2",	"una sede web exclusiva con información importante para" },
	{ "panel1cboxtext3",	"los usuarios de Solaris." },
	{ "panel1cboxtext4",	"" },
	{ "panel1cboxtext5",	"Cuando se haya registrado, podrá usar cualquier navegador para acceder a" },
	{ "panel1cboxtext6",	"" },
	{ "panel1cboxtext7",	"* Actualizaciones de mantenimiento" },
	{ "panel1cboxtext8",	"* Avisos de última hora" },
	{ "panel1cboxtext9",	"* Descargas de productos" },
	{ "panel1cboxtext10",	"* Ayuda de instalación y configuración" },
	{ "panel1cboxtext11",	"* Promociones de productos" },
	{ "panel1cboxtext12",	"* Y mucho más..." },
	{ "panel1bannertext",	"40,103,154" },
	{ "panel1bannerfont",	"Helvetica,BOLD,40" },
	{ "panel1numbannerlines",	"1" },
	{ "panel1bannertext1",	"Registro de usuario de Solaris " },
	{ "panel1button1",	"Registrarse" },
	{ "panel1button1font",	"Helvetica,BOLD,14" },
	{ "panel1button1fg",	"255,255,255" },
	{ "panel1button1bg",	"250,155,8" },
	{ "panel1button2",	"Más información" },
	{ "panel1button2font",	"Helvetica,BOLD,14" },
	{ "panel1button2fg",	"255,255,255" },
	{ "panel1button2bg",	"250,155,8" },

	{ "panel2bg",		"255,255,255" },
	{ "panel2ulboxbg",	"151,154,193" },
	{ "panel2urboxbg",	"40,103,154" },
	{ "panel2urboxtext",	"255,255,255" },
	{ "panel2urboxfont",	"Helvetica,BOLD,35" },
	{ "panel2numurboxlines",	"1" },
	{ "panel2urboxtext1",	"¿Para qué registrarse?" },
	{ "panel2cboxbg",	"40,103,154" },
	{ "panel2cboxtext",	"255,255,255" },
	{ "panel2cboxfont",	"Helvetica,BOLD,16" },
	{ "panel2numcboxlines",	"12" },
	{ "panel2cboxtext1",	"* Regístrese ahora para sacarle todo el provecho a sus productos Sun" },
	{ "panel2cboxtext2",	"con Solaris Solve, una sede exclusiva de noticias," },
	{ "panel2cboxtext3",	"información técnica y software." },
	{ "panel2cboxtext4",	"" },
	{ "panel2cboxtext5",	"* Si no dispone de tiempo ahora, elija \"Registrarse" },
	{ "panel2cboxtext6",	"más tarde\", y tendrá otra oportunidad. Aunque, ¿por qué esperar?" },
	{ "panel2cboxtext7",	"" },
	{ "panel2cboxtext8",	"* Dedique unos minutos a registrarse; de esta manera" },
	{ "panel2cboxtext9",	"podremos facilitarle un poco su trabajo." },
	{ "panel2cboxtext10",	"" },
	{ "panel2cboxtext11",	"" },
	{ "panel2cboxtext12",	"Solaris Solve es nuestra forma de darle las gracias" },
	{ "panel2bannertext",	"40,103,154" },
	{ "panel2bannerfont",	"Helvetica,BOLD,20" },
	{ "panel2numbannerlines",	"2" },
	{ "panel2bannertext1",	"Nos gustaría ofrecerle un recurso exclusivo:" },
	{ "panel2bannertext2",	"Solaris Solve." },
	{ "panel2button1",	"Registrarse ahora" },
	{ "panel2button1font",	"Helvetica,BOLD,14" },
	{ "panel2button1fg",	"255,255,255" },
	{ "panel2button1bg",	"250,155,8" },
	{ "panel2button2",	"Registrarse más tarde " },
	{ "panel2button2font",	"Helvetica,BOLD,14" },
	{ "panel2button2fg",	"255,255,255" },
	{ "panel2button2bg",	"250,155,8" },
	{ "panel2button3",	"No registrarse " },
	{ "panel2button3font",	"Helvetica,BOLD,14" },
	{ "panel2button3fg",	"255,255,255" },
	{ "panel2button3bg",	"250,155,8" },

	{ "panel3bg",		"255,255,255" },
	{ "panel3ulboxbg",	"151,154,193" },
	{ "panel3cboxbg",	"101,103,156" },
	{ "panel3cboxtext",	"255,255,255" },
	{ "panel3cboxfont",	"Helvetica,BOLD,12" },
	{ "panel3numcboxlines",	"14" },
	{ "panel3cboxtext1",	"Si ahora no dispone de tiempo, elija" },
	{ "panel3cboxtext2",	"\"Registrarse más tarde\"" },
	{ "panel3cboxtext3",	"" },
	{ "panel3cboxtext4",	"" },
	{ "panel3cboxtext5",	"Si elige \"No registrarse\", tendrá que" },
	{ "panel3cboxtext6",	"volver a iniciar este programa de registro más tarde, cuando" },
	{ "panel3cboxtext7",	"decida que necesita actualizaciones e información importante" },
	{ "panel3cboxtext8",	"de Solaris." },
	{ "panel3cboxtext9",	"" },
	{ "panel3cboxtext10",	"Así que, antes de pulsar ese botón, escriba la" },
	{ "panel3cboxtext11",	"siguiente instrucción:" },
	{ "panel3cboxtext12",	"" },
	{ "panel3cboxtext13",	" En la línea de comando escriba \"/usr/dt/bin/solregis\"" },
	{ "panel3cboxtext14",	" para volver a iniciar el registro." },
	{ "panel3bannertext",	"0,0,0" },
	{ "panel3bannerfont",	"Helvetica,BOLD,22" },
	{ "panel3numbannerlines",	"1" },
	{ "panel3bannertext1",	"¿Está seguro de que no desea registrarse?" },
	{ "panel3button1",	"Registrarse ahora" },
	{ "panel3button1font",	"Helvetica,BOLD,14" },
	{ "panel3button1fg",	"255,255,255" },
	{ "panel3button1bg",	"250,155,8" },
	{ "panel3button2",	"No registrarse " },
	{ "panel3button2font",	"Helvetica,BOLD,14" },
	{ "panel3button2fg",	"255,255,255" },
	{ "panel3button2bg",	"250,155,8" },
	{ "panel3button3",	"Registrarse más tarde " },
	{ "panel3button3font",	"Helvetica,BOLD,14" },
	{ "panel3button3fg",	"255,255,255" },
	{ "panel3button3bg",	"250,155,8" },

	{ "panel4bg",		"255,255,255" },
	{ "panel4ulboxbg",	"151,154,193" },
	{ "panel4urboxbg",	"0,102,102" },
	{ "panel4urboxtext",	"255,255,255" },
	{ "panel4urboxfont",	"Helvetica,BOLD,35" },
	{ "panel4numurboxlines",	"2" },
	{ "panel4urboxtext1",	"Solaris" },
	{ "panel4urboxtext2",	"Registro de usuario" },
	{ "panel4cboxbg",	"0,102,102" },
	{ "panel4cboxtext",	"255,255,255" },
	{ "panel4cboxfont",	"Helvetica,BOLD,13" },
	{ "panel4numcboxlines",	"1" },
	{ "panel4cboxtext1",	"Para ver esta sede, deberá disponer de acceso a Internet." },
	{ "panel4bcboxbg",	"0,102,102" },
	{ "panel4bcboxtext",	"255,255,255" },
	{ "panel4bcboxfont",	"Helvetica,BOLD,13" },
	{ "panel4bnumcboxlines",	"2" },
	{ "panel4bcboxtext1",	"Si ha extraviado su nombre de usuario/contraseña" },
	{ "panel4bcboxtext2",	"envíe un correo electrónico a: solve@vendor.example" },
	{ "panel4bannertext",	"0,0,0" },
	{ "panel4bannerfont",	"Helvetica,BOLD,16" },
	{ "panel4numbannerlines",	"5" },
	{ "panel4bannertext1",	"Ya está registrado como usuario de Solaris." },
	{ "panel4bannertext2",	"" },
	{ "panel4bannertext3",	"Basta con hacer clic en el botón inferior para introducir" },
	{ "panel4bannertext4",	"su nombre de usuario y contraseña. Cuando acabe, estará" },
	{ "panel4bannertext5",	"listo para usar Solaris Solve." },
	{ "panel4bbannertext",	"0,0,0" },
	{ "panel4bbannerfont",	"Helvetica,BOLD,16" },
	{ "panel4bnumbannerlines",	"3" },
	{ "panel4bbannertext1",	"Gracias por actualizar su información de usuario de Solaris" },
	{ "panel4bbannertext2",	"" },
	{ "panel4bbannertext3",	"Para acceder a Solaris Solve, basta con hacer clic en el botón inferior." },

	{ "panel5bg",		"255,255,255" },
	{ "panel5ulboxbg",	"151,154,193" },
	{ "panel5urboxbg",	"0,102,102" },
	{ "panel5urboxtext",	"255,255,255" },
	{ "panel5urboxfont",	"Helvetica,BOLD,23" },
	{ "panel5numurboxlines",	"1" },
	{ "panel5urboxtext1",	"Registro de usuario de Solaris " },
	{ "panel5urboxtext2",	"Registro de usuario" },
	{ "panel5cboxtext",	"0,0,0" },
	{ "panel5cboxfont",	"Helvetica,PLAIN,12" },
	{ "panel5cboxlabelfont",	"Helvetica,BOLD,14" },
	{ "panel5cboxheight",	"32" },
	{ "panel5numcboxlines",	"18" },
	{ "panel5cboxtext1",	"Prefijo:" },
	{ "panel5cboxtext2",	"Nombre:" },
	{ "panel5cboxtext3",	"Apellido:" },
	{ "panel5cboxtext4",	"Ocupación:" },
	{ "panel5cboxtext5",	"Sector:" },
	{ "panel5cboxtext6",	"Empresa:" },
	{ "panel5cboxtext7",	"Dirección:" },
	{ "panel5cboxtext8",	"Ciudad:" },
	{ "panel5cboxtext9",	"Estado/Provincia:" },
	{ "panel5cboxtext10",	"Código postal:" },
	{ "panel5cboxtext11",	"País:" },
	{ "panel5cboxtext12",	"Teléfono:" },
	{ "panel5cboxtext13",	"Fax:" },
	{ "panel5cboxtext14",	"Correo electrónico:" },
	{ "panel5cboxtext15",	"Adquirido en:" },
	{ "panel5cboxtext16",	"Mes" },
	{ "panel5cboxtext17",	"Año:" },
	{ "panel5cboxtext18",	"Nombre del distribuidor:" },
	{ "panel5cboxtext19",
	  "¿Se puede establecer contacto con usted para hacerle llegar información adicional?" },
	{ "panel5cboxtext20",
	  "Si la respuesta es sí, ¿cómo se puede establecer contacto con usted? (Marque lo que aplique.)" },
	{ "panel5numprefixes",	"7" },
	{ "panel5prefix1",	"Ninguno" },
	{ "panel5prefix2",	"Sr." },
	{ "panel5prefix3",	"Sta." },
	{ "panel5prefix4",	"Sra." },
	{ "panel5prefix5",	"Srta." },
	{ "panel5prefix6",	"Dr." },
	{ "panel5prefix7",	"Prof." },
	{ "panel5numContactChoices",	"3" },
	{ "panel5contactChoice1",	"Sí, Sun puede ponerse en contacto conmigo." },
	{ "panel5contactChoice2",	"Sí, Sun y sus socios comerciales pueden ponerse en contacto conmigo." },
	{ "panel5contactChoice3",	"No, no deseo que se pongan en contacto conmigo." },
	{ "panel5contactHowChoices",	"4" },
	{ "panel5contactEmail",	"Correo electrónico:" },
	{ "panel5contactFax",	"Fax" },
	{ "panel5contactMail",	"Correo" },
	{ "panel5contactPhone",	"Teléfono" },
	{ "panel5numroles",	"11" },
	{ "panel5role1",	"Ejecutivo - CEO/VP/Administrador general" },
	{ "panel5role2",	"IS/IT Ejecutivo - CIO/VP/Director" },
	{ "panel5role3",	"IS/IT/Administrador de red/Administrador del sistema" },
	{ "panel5role4",	"Gestor PC/Administrador" },
	{ "panel5role5",	"Ingeniero" },
	{ "panel5role6",	"Desarrollador/Programador" },
	{ "panel5role7",	"Webmaster/Administrador" },
	{ "panel5role8",	"Integrador de sistemas" },
	{ "panel5role9",	"Línea de negocios/Gestor dpto." },
	{ "panel5role10",	"Marketing/Ventas" },
	{ "panel5role11",	"Otros" },
	{ "panel5numbusinesses",	"19" },
	{ "panel5business1",	"Aeroespacial" },
	{ "panel5business2",	"Arquitectura" },
	{ "panel5business3",	"Automoción" },
	{ "panel5business4",	"Construcción" },
	{ "panel5business5",	"Asesoría" },
	{ "panel5business6",	"Educación" },
	{ "panel5business7",	"Finanzas/Bancos" },
	{ "panel5business8",	"Gobierno - Estatal/Local" },
	{ "panel5business9",	"Gobierno - Federal" },
	{ "panel5business10",	"Salud/Médico" },
	{ "panel5business11",	"Seguros/Legal/Agente inmobiliario" },
	{ "panel5business12",	"Fábrica - Computadores" },
	{ "panel5business13",	"Fábrica - No computadores" },
	{ "panel5business14",	"Medios/Marketing/Publicidad/Entretenimiento" },
	{ "panel5business15",	"Aceite/Gas/Petróleo" },
	{ "panel5business16",	"Publicaciones/Impresión/Gráficos" },
	{ "panel5business17",	"Ventas al por menor/Ventas al por mayor" },
	{ "panel5business18",	"Telecomunicaciones" },
	{ "panel5business19",	"Otros" },
	{ "panel5numpurchasefroms",	"7" },
	{ "panel5purchasefrom1",	"Desconocido" },
	{ "panel5purchasefrom2",	"Revendedor" },
	{ "panel5purchasefrom3",	"Distribuidor" },
	{ "panel5purchasefrom4",	"Integrador" },
	{ "panel5purchasefrom5",	"Fabricante" },
	{ "panel5purchasefrom6",	"Sun" },
	{ "panel5purchasefrom7",	"Otros" },
	{ "panel5nummonths",	"13" },
	{ "panel5month1",	"Desconocido" },
	{ "panel5month2",	"1" },
	{ "panel5month3",	"2" },
	{ "panel5month4",	"3" },
	{ "panel5month5",	"4" },
	{ "panel5month6",	"5" },
	{ "panel5month7",	"6" },
	{ "panel5month8",	"7" },
	{ "panel5month9",	"8" },
	{ "panel5month10",	"9" },
	{ "panel5month11",	"10" },
	{ "panel5month12",	"11" },
	{ "panel5month13",	"12" },
	{ "panel5numyears",	"6" },
	{ "panel5year1",	"Desconocido" },
	{ "panel5year2",	"2000" },
	{ "panel5year3",	"2001" },
	{ "panel5year4",	"2002" },
	{ "panel5year5",	"2003" },
	{ "panel5year6",	"2004" },
	{ "panel5footertext",	"0,0,0" },
	{ "panel5footerfont",	"Helvetica,BOLD,12" },
	{ "panel5numfooterlines",	"2" },
	{ "panel5footertext1",
	  "Si tiene correo electrónico, haga clic en el botón Enviar por correo electrónico" },
	{ "panel5footertext2",	"para registrarse automáticamente." },
	{ "panel5bfootertext",	"0,0,0" },
	{ "panel5bfooterfont",	"Helvetica,BOLD,12" },
	{ "panel5bnumfooterlines",	"2" },
	{ "panel5bfootertext1",	"Cuando haya revisado la información de registro," },
	{ "panel5bfootertext2",	"haga clic en el botón correspondiente para registrarse automáticamente." },
	{ "panel5button1",	"Enviar por correo electrónico" },
	{ "panel5button1font",	"Helvetica,BOLD,12" },
	{ "panel5button1fg",	"255,255,255" },
	{ "panel5button1bg",	"250,155,8" },
	{ "panel5button2",	"Imprimir para fax/correo ordinario" },
	{ "panel5button2font",	"Helvetica,BOLD,12" },
	{ "panel5button2fg",	"255,255,255" },
	{ "panel5button2bg",	"250,155,8" },
	{ "panel5button3",	"Vista previa" },
	{ "panel5button3font",	"Helvetica,BOLD,12" },
	{ "panel5button3fg",	"255,255,255" },
	{ "panel5button3bg",	"250,155,8" },
	{ "panel5button4",	"Cancelar" },
	{ "panel5button4font",	"Helvetica,BOLD,12" },
	{ "panel5button4fg",	"255,255,255" },
	{ "panel5button4bg",	"250,155,8" },

	{ "panel6bg",		"255,255,255" },
	{ "panel6ulboxbg",	"151,154,193" },
	{ "panel6urboxbg",	"250,155,8" },
	{ "panel6urboxtext",	"255,255,255" },
	{ "panel6urboxfont",	"Helvetica,BOLD,26" },
	{ "panel6numurboxlines",	"1" },
	{ "panel6urboxtext1",	"Bienvenido de nuevo a" },
	{ "panel6cboxbg",	"102,51,102" },
	{ "panel6cboxtext",	"255,255,255" },
	{ "panel6cboxfont",	"Helvetica,BOLD,12" },
	{ "panel6numcboxlines",	"12" },
	{ "panel6cboxtext1",	"Por favor, revise y actualice su" },
	{ "panel6cboxtext2",	"información de usuario de Solaris" },
	{ "panel6cboxtext3",	"" },
	{ "panel6cboxtext4",	"La actualización de su información de registro asegura" },
	{ "panel6cboxtext5",	"el acceso continuado a:" },
	{ "panel6cboxtext6",	"" },
	{ "panel6cboxtext7",	"* Actualizaciones de mantenimiento" },
	{ "panel6cboxtext8",	"* Avisos de última hora" },
	{ "panel6cboxtext9",	"* Descargas de productos" },
	{ "panel6cboxtext10",	"* Ayuda de instalación y configuración" },
	{ "panel6cboxtext11",	"* Promociones de productos" },
	{ "panel6cboxtext12",	"* Y mucho más..." },
	{ "panel6bannertext",	"40,103,154" },
	{ "panel6bannerfont",	"Helvetica,BOLD,40" },
	{ "panel6numbannerlines",	"1" },
	{ "panel6bannertext1",	"Registro de usuario de Solaris " },
	{ "panel6button1",	"Haga clic aquí" },
	{ "panel6button1font",	"Helvetica,BOLD,14" },
	{ "panel6button1fg",	"255,255,255" },
	{ "panel6button1bg",	"250,155,8" },

	{ "privacyNoteFont",	"Helvetica,PLAIN,10" },
	{ "privacyNoteColor",	"0,0,0" },
	{ "privacynotenumlines",	"3" },
	{ "privacyNote",
	  "Nota de confidencialidad: sus respuestas son confidenciales y sólo se usarán para mejorar las comunicaciones futuras con usted acerca de las soluciones de Sun. No compartiremos los datos recopilados en este formulario con ninguna persona ni organización que no pertenezca a Sun Microsystems sin su consentimiento. " },
	{ "privacyNoteMoreInfo",	"Si desea más información, visite: http://www.vendor.example/privacy" }
    };

  /**
   * Returns the same static array on every call. ListResourceBundle calls this when the bundle is
   * first queried and copies each pair into its own map, so later changes to the array are not
   * seen through a bundle already loaded. A key missing here is looked up in the parent bundle,
   * and a key found in neither makes getString or getObject throw MissingResourceException.
   */
  public Object[][] getContents() { return contents; }

}
