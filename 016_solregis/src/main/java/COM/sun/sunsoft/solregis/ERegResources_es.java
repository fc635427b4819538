/*
 * Supplies the Spanish-language text, colours, fonts, counts and configuration strings for a
 * six-panel registration dialog as a ListResourceBundle keyed by string. A handful of colour
 * constants declared first are reused across the panels, then gathered with every other value into
 * one static array of key/value rows that getContents hands to the bundle machinery. Keys follow a
 * prefix scheme of panel number plus screen region (ulbox, urbox, cbox, banner, footer, button),
 * and each run of numbered text keys is paired with a count key stating how many a panel uses.
 * Every value is a String, including colours, fonts and numbers, so whatever consumes the bundle
 * receives plain text and must interpret it itself.
 */
package COM.sun.sunsoft.solregis;

import java.util.ListResourceBundle;

/*
 * Spanish resources for the Solaris user registration panels
 */
public class ERegResources_es extends ListResourceBundle {

    /**
     * Local RGB values
     */
    private static final String VIOLET    = "102,51,102";
    /**
     * Lighter of the two purples: each of its components exceeds the matching one in PURPLE (151
     * against 101 red, 154 against 103 green, 193 against 156 blue). It fills the ulboxbg region
     * of all six panels, so changing it recolours that corner box everywhere at once. Like the
     * other constants it is a private static final String, a compile-time constant whose text is
     * written into each row that names it, and nothing outside this class can refer to it.
     */
    private static final String LTPURPLE  = "151,154,193";
    /**
     * Darker counterpart of LTPURPLE, used as the value of a single row, panel3cboxbg, whose
     * companion text-colour row panel3cboxtext is WHITE. Because no other row names it, editing it
     * affects only the third panel's centre box and leaves the rest of the dialog untouched.
     */
    private static final String PURPLE    = "101,103,156";
    /**
     * Shared by the fourth panel's urbox, cbox and bcbox backgrounds and by the fifth panel's
     * urbox background, so those two panels change together when it is edited. As with every
     * constant here, the triple is written as red,green,blue decimal components in the order the
     * header comment names; 0,102,102 means no red and equal green and blue.
     */
    private static final String GREEN     = "0,102,102";
    /**
     * Used for every button background in the dialog, thirteen button rows across panels one, two,
     * three, five and six, and for the urbox background of the first and sixth panels. Each of
     * those button rows has a matching fg row set to WHITE, so a replacement value still has to
     * work under white button text.
     */
    private static final String ORANGE    = "250,155,8";
    /**
     * Colours the banner text rows of the first, second and sixth panels and forms both the urbox
     * and cbox backgrounds of the second panel, where the matching urboxtext and cboxtext rows are
     * WHITE. Changing it therefore alters both text and box colours at once, not one role alone.
     */
    private static final String BLUE      = "40,103,154";
    /**
     * Serves two roles: the bg row of all six panels and the foreground for text on coloured boxes
     * and on every button. All three components sit at 255, the top of the 0 to 255 range that
     * every triple in this class stays within.
     */
    private static final String WHITE     = "255,255,255";
    /**
     * Named by the banner text rows of the third and fourth panels, the fourth panel's second
     * banner set (panel4bbannertext), the fifth panel's form text and both of its footer sets, and
     * the privacyNoteColor row shared by all panels. All three components are zero.
     */
    private static final String BLACK     = "0,0,0";

    /**
     * Each row is a two-element {key, value} pair; ListResourceBundle builds its lookup table from
     * these rows, throwing NullPointerException on a null key or value, and a repeated key would
     * leave only one of its values reachable. A key without a trailing number, such as
     * panel1cboxtext, holds a colour, while panel1cboxtext1 through panel1cboxtext11 hold lines
     * and panel1numcboxlines stores "11" to match, so adding or removing a numbered line means
     * updating its count too. Empty strings still occupy a numbered slot and count toward that
     * total. Fonts read family,style,size, for example Helvetica,BOLD,35; Unicode escapes keep the
     * source ASCII.
     */
    static final Object[][] contents = {

        /*
         * Name & Version Info
         */
        {"info_name",    "Registro de usuario de Solaris "},
        {"info_version", "version 1.0"},
        /*
         * Configurable parameters
         */
        {"solvesiteurl",            "http://access.vendor.example/EReg/cgi-bin/devisePassword.cgi?USERID="},
        {"solvesiteurl2",           "http://portal.vendor.example/solarissolve"},
        {"solregispath",            "/.solregis"},
        {"disablefile",             "/disable"},
        /*
         * Panel1 Text
         */
        {"panel1bg",                WHITE},
        {"panel1ulboxbg",           LTPURPLE},
        {"panel1urboxbg",           ORANGE},
        {"panel1urboxtext",         WHITE},
        {"panel1urboxfont",         "Helvetica,BOLD,35"},
        {"panel1numurboxlines",     "1"},
        {"panel1urboxtext1",        "Bienvenidos a"},
        {"panel1cboxbg",            VIOLET},
        {"panel1cboxtext",          WHITE},
        {"panel1cboxfont",          "Helvetica,BOLD,12"},
        {"panel1numcboxlines",      "11"},
        {"panel1cboxtext1",         "Reg\u00edstrese ahora para disponer inmediatamente de acceso a Solaris"},
        {"panel1cboxtext2",         "Solve, una sede web exclusiva con informaci\u00f3n importante para"},
        {"panel1cboxtext3",         "los usuarios de Solaris."},
        {"panel1cboxtext4",         ""},
        {"panel1cboxtext5",         "Cuando se haya registrado, podr\u00e1 usar cualquier navegador"},
        {"panel1cboxtext6",         "para acceder a"},
        {"panel1cboxtext7",         "* Avisos de \u00faltima hora"},
        {"panel1cboxtext8",         "* Descargas de productos"},
        {"panel1cboxtext9",         "* Ayuda de instalaci\u00f3n y configuraci\u00f3n"},
        {"panel1cboxtext10",        "* Promociones de productos"},
        {"panel1cboxtext11",        "* Y mucho m\u00e1s..."},
        {"panel1bannertext",        BLUE},
        {"panel1bannerfont",        "Helvetica,BOLD,40"},
        {"panel1numbannerlines",    "1"},
        {"panel1bannertext1",       "Registro de usuario de Solaris "},
        {"panel1button1",           "Registrarse"},
        {"panel1button1font",       "Helvetica,BOLD,14"},
        {"panel1button1fg",         WHITE},
        {"panel1button1bg",         ORANGE},
        {"panel1button2",           "M\u00e1s informaci\u00f3n"},
        {"panel1button2font",       "Helvetica,BOLD,14"},
        {"panel1button2fg",         WHITE},
        {"panel1button2bg",         ORANGE},
        /*
         * Panel2 Text
         */
        {"panel2bg",                WHITE},
        {"panel2ulboxbg",           LTPURPLE},
        {"panel2urboxbg",           BLUE},
        {"panel2urboxtext",         WHITE},
        {"panel2urboxfont",         "Helvetica,BOLD,30"},
        {"panel2numurboxlines",     "1"},
        {"panel2urboxtext1",        "\u00bfPara qu\u00e9 registrarse?"},
        {"panel2cboxbg",            BLUE},
        {"panel2cboxtext",          WHITE},
        {"panel2cboxfont",          "Helvetica,BOLD,16"},
        {"panel2numcboxlines",      "12"},
        {"panel2cboxtext1",         "* Reg\u00edstrese ahora para sacarle todo el provecho a sus productos Sun" },
        {"panel2cboxtext2",         "con Solaris Solve, una sede exclusiva de noticias," },
        {"panel2cboxtext3",         "informaci\u00f3n t\u00e9cnica y software."},
        {"panel2cboxtext4",         ""},
        {"panel2cboxtext5",         "* Si no dispone de tiempo ahora, elija \"Registrarse"},
        {"panel2cboxtext6",         "m\u00e1s tarde\", y tendr\u00e1 otra oportunidad. Aunque, \u00bfpor qu\u00e9 esperar?"},
        {"panel2cboxtext7",         ""},
        {"panel2cboxtext8",         "* Dedique unos minutos a registrarse; de esta manera"},
        {"panel2cboxtext9",         "podremos facilitarle un poco su trabajo."},
        {"panel2cboxtext10",        ""},
        {"panel2cboxtext11",        ""},
        {"panel2cboxtext12",        "Solaris Solve es nuestra forma de darle las gracias"},
        {"panel2bannertext",        BLUE},
        {"panel2bannerfont",        "Helvetica,BOLD,20"},
        {"panel2numbannerlines",    "2"},
        {"panel2bannertext1",       "Nos gustar\u00eda ofrecerle un recurso exclusivo:"},
        {"panel2bannertext2",       "Solaris Solve."},
        {"panel2button1",           "Registrarse ahora"},
        {"panel2button1font",       "Helvetica,BOLD,14"},
        {"panel2button1fg",         WHITE},
        {"panel2button1bg",         ORANGE},
        {"panel2button2",           "Registrarse m\u00e1s tarde "},
        {"panel2button2font",       "Helvetica,BOLD,14"},
        {"panel2button2fg",         WHITE},
        {"panel2button2bg",         ORANGE},
        {"panel2button3",           "No registrarse "},
        {"panel2button3font",       "Helvetica,BOLD,14"},
        {"panel2button3fg",         WHITE},
        {"panel2button3bg",         ORANGE},
        /*
         * Panel3 Text
         */
        {"panel3bg",                WHITE},
        {"panel3ulboxbg",           LTPURPLE},
        {"panel3cboxbg",            PURPLE},
        {"panel3cboxtext",          WHITE},
        {"panel3cboxfont",          "Helvetica,BOLD,12"},
        {"panel3numcboxlines",      "14"},
        {"panel3cboxtext1",         "Si ahora no dispone de tiempo, elija"},
        {"panel3cboxtext2",         "\"Registrarse m\u00e1s tarde\""},
        {"panel3cboxtext3",         ""},
        {"panel3cboxtext4",         ""},
        {"panel3cboxtext5",         "Si elige \"No registrarse\", tendr\u00e1 que"},
        {"panel3cboxtext6",         "volver a iniciar este programa de registro m\u00e1s tarde, cuando"},
        {"panel3cboxtext7",         "decida que necesita actualizaciones e informaci\u00f3n importante"},
        {"panel3cboxtext8",         "de Solaris."},
        {"panel3cboxtext9",         ""},
        {"panel3cboxtext10",        "As\u00ed que, antes de pulsar ese bot\u00f3n, escriba la"},
        {"panel3cboxtext11",        "siguiente instrucci\u00f3n:"},
        {"panel3cboxtext12",        ""},
        {"panel3cboxtext13",        " En la l\u00ednea de comando escriba \"/usr/dt/bin/solregis\""},
        {"panel3cboxtext14",        " para volver a iniciar el registro."},
        {"panel3bannertext",        BLACK},
        {"panel3bannerfont",        "Helvetica,BOLD,22"},
        {"panel3numbannerlines",    "1"},
        {"panel3bannertext1",       "\u00bfEst\u00e1 seguro de que no desea registrarse?"},
        {"panel3button1",           "Registrarse ahora"},
        {"panel3button1font",       "Helvetica,BOLD,14"},
        {"panel3button1fg",         WHITE},
        {"panel3button1bg",         ORANGE},
        {"panel3button2",           "No registrarse "},
        {"panel3button2font",       "Helvetica,BOLD,14"},
        {"panel3button2fg",         WHITE},
        {"panel3button2bg",         ORANGE},
        {"panel3button3",           "Registrarse m\u00e1s tarde "},
        {"panel3button3font",       "Helvetica,BOLD,14"},
        {"panel3button3fg",         WHITE},
        {"panel3button3bg",         ORANGE},
        /*
         * Panel4 Text
         */
        {"panel4bg",                WHITE},
        {"panel4ulboxbg",           LTPURPLE},
        {"panel4urboxbg",           GREEN},
        {"panel4urboxtext",         WHITE},
        {"panel4urboxfont",         "Helvetica,BOLD,35"},
        {"panel4numurboxlines",     "2"},
        {"panel4urboxtext1",        "Solaris"},
        {"panel4urboxtext2",        "Registro de usuario"},
        {"panel4cboxbg",            GREEN},
        {"panel4cboxtext",          WHITE},
        {"panel4cboxfont",          "Helvetica,BOLD,13"},
        {"panel4numcboxlines",      "1"},
        {"panel4cboxtext1",         "Para ver esta sede, deber\u00e1 disponer de acceso a Internet."},
        {"panel4bcboxbg",           GREEN},
        {"panel4bcboxtext",         WHITE},
        {"panel4bcboxfont",         "Helvetica,BOLD,13"},
        {"panel4bnumcboxlines",     "2"},
        {"panel4bcboxtext1",        "Si ha extraviado su nombre de usuario/contrase\u00f1a"},
        {"panel4bcboxtext2",        "env\u00ede un correo electr\u00f3nico a: support@vendor.example"},
        {"panel4bannertext",        BLACK},
        {"panel4bannerfont",        "Helvetica,BOLD,16"},
        {"panel4numbannerlines",    "5"},
        {"panel4bannertext1",       "Ya est\u00e1 registrado como usuario de Solaris."},
        {"panel4bannertext2",       ""},
        {"panel4bannertext3",       "Basta con hacer clic en el bot\u00f3n inferior para introducir"},
        {"panel4bannertext4",       "su nombre de usuario y contrase\u00f1a. Cuando acabe, estar\u00e1"},
        {"panel4bannertext5",       "listo para usar Solaris Solve."},
        {"panel4bbannertext",       BLACK},
        {"panel4bbannerfont",       "Helvetica,BOLD,16"},
        {"panel4bnumbannerlines",   "3"},
        {"panel4bbannertext1",      "Gracias por actualizar su informaci\u00f3n de usuario de Solaris"},
        {"panel4bbannertext2",      ""},
        {"panel4bbannertext3",      "Para acceder a Solaris Solve, basta con hacer clic en el bot\u00f3n inferior."},
        /*
         * Panel5 Text
         */
        {"panel5bg",                WHITE},
        {"panel5ulboxbg",           LTPURPLE},
        {"panel5urboxbg",           GREEN},
        {"panel5urboxtext",         WHITE},
        {"panel5urboxfont",         "Helvetica,BOLD,23"},
        {"panel5numurboxlines",     "1"},
        {"panel5urboxtext1",        "Registro de usuario de Solaris "},
        {"panel5urboxtext2",        "Registro de usuario"},
        {"panel5cboxtext",          BLACK},
        {"panel5cboxfont",          "Helvetica,PLAIN,12"},
        {"panel5cboxlabelfont",     "Helvetica,BOLD,14"},
        {"panel5cboxheight",        "32"},
        {"panel5numcboxlines",      "18"},
        {"panel5cboxtext1",         "Prefijo:"},
        {"panel5cboxtext2",         "Nombre:"},
        {"panel5cboxtext3",         "Apellido:"},
        {"panel5cboxtext4",         "Ocupaci\u00f3n:"},
        {"panel5cboxtext5",         "Sector:"},
        {"panel5cboxtext6",         "Empresa:"},
        {"panel5cboxtext7",         "Direcci\u00f3n:"},
        {"panel5cboxtext8",         "Ciudad:"},
        {"panel5cboxtext9",         "Estado/Provincia:"},
        {"panel5cboxtext10",        "C\u00f3digo postal:"},
        {"panel5cboxtext11",        "Pa\u00eds:"},
        {"panel5cboxtext12",        "Tel\u00e9fono:"},
        {"panel5cboxtext13",        "Fax:"},
        {"panel5cboxtext14",        "Correo electr\u00f3nico:"},
        {"panel5cboxtext15",        "Adquirido en:"},
        {"panel5cboxtext16",        "Mes:"},
        {"panel5cboxtext17",        "A\u00f1o:"},
        {"panel5cboxtext18",        "Nombre distribuidor:"},
        {"panel5cboxtext19",        "\u00bfDesea que le enviemos m\u00e1s informaci\u00f3n?"},
        {"panel5cboxtext20",        "Si lo desea, \u00bfc\u00f3mo podemos ponernos en contacto? (Marque todo lo que proceda.)"},
        {"panel5numprefixes",       "7"},
        {"panel5prefix1",           "Ninguno"},
        {"panel5prefix2",           "Sr."},
        {"panel5prefix3",           "Sta."},
        {"panel5prefix4",           "Sra."},
        {"panel5prefix5",           "Srta."},
        {"panel5prefix6",           "Dr."},
        {"panel5prefix7",           "Prof."},
        {"panel5numContactChoices", "3"},
        {"panel5contactChoice1",    "S\u00ed, Sun puede ponerse en contacto conmigo." },
        {"panel5contactChoice2",    "S\u00ed, Sun y sus asociados pueden ponerse en contacto conmigo."},
        {"panel5contactChoice3",    "No, no deseo que se pongan en contacto conmigo."},
        {"panel5contactHowChoices", "4"},
        {"panel5contactEmail",      "Correo electr\u00f3nico"},
        {"panel5contactFax",        "Fax"},
        {"panel5contactMail",       "Correo"},
        {"panel5contactPhone",      "Tel\u00e9fono"},
        {"panel5numroles",          "11"},
        {"panel5role1",             "Ejecutivo - CEO/VP/Administrador general"},
        {"panel5role2",             "IS/IT Ejecutivo - CIO/VP/Director"},
        {"panel5role3",             "IS/IT/Administrador de red/Administrador del sistema"},
        {"panel5role4",             "Gestor PC/Administrador"},
        {"panel5role5",             "Ingeniero"},
        {"panel5role6",             "Desarrollador/Programador"},
        {"panel5role7",             "Webmaster/Administrador"},
        {"panel5role8",             "Integrador de sistemas"},
        {"panel5role9",             "L\u00ednea de negocios/Gestor dpto."},
        {"panel5role10",            "Marketing/Ventas"},
        {"panel5role11",            "Otros"},
        {"panel5numbusinesses",     "19"},
        {"panel5business1",         "Aeroespacial"},
        {"panel5business2",         "Arquitectura"},
        {"panel5business3",         "Automoci\u00f3n"},
        {"panel5business4",         "Construcci\u00f3n"},
        {"panel5business5",         "Asesor\u00eda"},
        {"panel5business6",         "Educaci\u00f3n"},
        {"panel5business7",         "Finanzas/Bancos"},
        {"panel5business8",         "Gobierno - Estatal/Local"},
        {"panel5business9",         "Gobierno - Federal"},
        {"panel5business10",        "Salud/M\u00e9dico"},
        {"panel5business11",        "Seguros/Legal/Agente inmobiliario"},
        {"panel5business12",        "F\u00e1brica - Computadores"},
        {"panel5business13",        "F\u00e1brica - No computadores"},
        {"panel5business14",        "Medios/Marketing/Publicidad/Entretenimiento"},
        {"panel5business15",        "Aceite/Gas/Petr\u00f3leo"},
        {"panel5business16",        "Publicaciones/Impresi\u00f3n/Gr\u00e1ficos"},
        {"panel5business17",        "Ventas al por menor/Ventas al por mayor"},
        {"panel5business18",        "Telecomunicaciones"},
        {"panel5business19",        "Otros"},
        {"panel5numpurchasefroms",  "7"},
        {"panel5purchasefrom1",     "Desconocido"},
        {"panel5purchasefrom2",     "Revendedor"},
        {"panel5purchasefrom3",     "Distribuidor"},
        {"panel5purchasefrom4",     "Integrador"},
        {"panel5purchasefrom5",     "Fabricante"},
        {"panel5purchasefrom6",     "Sun"},
        {"panel5purchasefrom7",     "Otros"},
        {"panel5nummonths",         "13"},
        {"panel5month1",            "Desconocido"},
        {"panel5month2",            "1"},
        {"panel5month3",            "2"},
        {"panel5month4",            "3"},
        {"panel5month5",            "4"},
        {"panel5month6",            "5"},
        {"panel5month7",            "6"},
        {"panel5month8",            "7"},
        {"panel5month9",            "8"},
        {"panel5month10",           "9"},
        {"panel5month11",           "10"},
        {"panel5month12",           "11"},
        {"panel5month13",           "12"},
        {"panel5numyears",          "6"},
        {"panel5year1",             "Desconocido"},
        {"panel5year2",             "2000"},
        {"panel5year3",             "2001"},
        {"panel5year4",             "2002"},
        {"panel5year5",             "2003"},
        {"panel5year6",             "2004"},
        {"panel5footertext",        BLACK},
        {"panel5footerfont",        "Helvetica,BOLD,12"},
        {"panel5numfooterlines",    "2"},
        {"panel5footertext1",       "Si tiene correo electr\u00f3nico, haga clic en el bot\u00f3n Enviar por correo electr\u00f3nico"},
        {"panel5footertext2",       "para registrarse autom\u00e1ticamente."},
        {"panel5bfootertext",       BLACK},
        {"panel5bfooterfont",       "Helvetica,BOLD,12"},
        {"panel5bnumfooterlines",   "2"},
        {"panel5bfootertext1",      "Cuando haya revisado la informaci\u00f3n de registro,"},
        {"panel5bfootertext2",      "haga clic en el bot\u00f3n correspondiente para registrarse autom\u00e1ticamente."},
        {"panel5button1",           "Enviar por correo electr\u00f3nico"},
        {"panel5button1font",       "Helvetica,BOLD,12"},
        {"panel5button1fg",         WHITE},
        {"panel5button1bg",         ORANGE},
        {"panel5button2",           "Imprimir para fax/correo ordinario"},
        {"panel5button2font",       "Helvetica,BOLD,12"},
        {"panel5button2fg",         WHITE},
        {"panel5button2bg",         ORANGE},
        {"panel5button3",           "Vista previa"},
        {"panel5button3font",       "Helvetica,BOLD,12"},
        {"panel5button3fg",         WHITE},
        {"panel5button3bg",         ORANGE},
        {"panel5button4",           "Cancelar"},
        {"panel5button4font",       "Helvetica,BOLD,12"},
        {"panel5button4fg",         WHITE},
        {"panel5button4bg",         ORANGE},
        /*
         * Panel6 Text
         */
        {"panel6bg",                WHITE},
        {"panel6ulboxbg",           LTPURPLE},
        {"panel6urboxbg",           ORANGE},
        {"panel6urboxtext",         WHITE},
        {"panel6urboxfont",         "Helvetica,BOLD,26"},
        {"panel6numurboxlines",     "1"},
        {"panel6urboxtext1",        "Bienvenido de nuevo a"},
        {"panel6cboxbg",            VIOLET},
        {"panel6cboxtext",          WHITE},
        {"panel6cboxfont",          "Helvetica,BOLD,12"},
        {"panel6numcboxlines",      "11"},
        {"panel6cboxtext1",         "Por favor, revise y actualice su"},
        {"panel6cboxtext2",         "informaci\u00f3n de usuario de Solaris" },
        {"panel6cboxtext3",         ""},
        {"panel6cboxtext4",         "La actualizaci\u00f3n de su informaci\u00f3n de registro asegura"},
        {"panel6cboxtext5",         "el acceso continuado a:"},
        {"panel6cboxtext6",         ""},
        {"panel6cboxtext7",         "* Avisos de \u00faltima hora"},
        {"panel6cboxtext8",         "* Descargas de productos"},
        {"panel6cboxtext9",         "* Ayuda de instalaci\u00f3n y configuraci\u00f3n"},
        {"panel6cboxtext10",        "* Promociones de productos"},
        {"panel6cboxtext11",        "* Y mucho m\u00e1s..."},
        {"panel6bannertext",        BLUE},
        {"panel6bannerfont",        "Helvetica,BOLD,40"},
        {"panel6numbannerlines",    "1"},
        {"panel6bannertext1",       "Registro de usuario de Solaris "},
        {"panel6button1",           "Haga clic aqu\u00ed"},
        {"panel6button1font",       "Helvetica,BOLD,14"},
        {"panel6button1fg",         WHITE},
        {"panel6button1bg",         ORANGE},
        /*
         * Common Footer Note Info
         */
        {"privacyNoteFont",         "Helvetica,PLAIN,10"},
        {"privacyNoteColor",        BLACK},
        {"privacynotenumlines",     "3"},
        {"privacyNote",             "Nota sobre privacidad: Sus respuestas son confidenciales y s\u00f3lo se usar\u00e1n para mejorar futuras comunicaciones con usted sobre soluciones de Sun. Los datos recogidos a partir de este formulario no se compartir\u00e1n con nadie ajeno a Sun Microsystems sin su consentimiento. "},
        {"privacyNoteMoreInfo",     "Para obtener m\u00e1s informaci\u00f3n, visite: http://www.vendor.example/privacy"},
    };

    /**
     * Returns the key/value pairs of this bundle
     */
    public Object[][] getContents() {
        // ListResourceBundle calls this when a lookup first needs its table and then answers
        // getString and getObject from the map it built, so the array is consulted once per bundle
        // instance rather than on every lookup. ResourceBundle.getBundle selects this class for a
        // Spanish locale through the _es suffix on the base name ERegResources. A key absent here
        // is then sought in any parent bundle in the chain, and if no bundle holds it the lookup
        // throws MissingResourceException. Asking getString for a key whose value is not a String
        // would throw ClassCastException, which cannot happen here because every value is one.
        return contents;
    }
}
