/*
 * Supplies the Spanish texts for a resource bundle family, keyed by strings formed from "MSG" and
 * an integer code. The public int constants are the codes, and the static contents table pairs
 * each derived key with its text. getContents hands that table to ListResourceBundle, which builds
 * a lookup map from it the first time a key is requested. Several texts carry a {0} slot for the
 * caller to fill, and the last entry is one long multi-line text built by joining literal lines.
 */
package com.sun.liveupgrade;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the family's base name plus the "_es" suffix when
 * the requested locale's language is Spanish. A key missing from this table is searched for in the
 * parent bundle of the chain, if one was loaded, before getString throws MissingResourceException.
 */
public class LiveUpgradeResources_es extends ListResourceBundle {

	/**
	 * Codes 1 through 11 run without gaps, and each becomes the key "MSG" followed by its number.
	 * Because "MSG" + constant is a compile-time constant expression, the key is fixed when
	 * compiled: for example NOTICE_BODY4 = 11 gives "MSG11". Changing a value renames the key, so
	 * a lookup that still builds the old string misses. If two constants shared a value, their
	 * rows would have the same key, and ListResourceBundle would keep the later row.
	 */
	public static final int MSG_LIVEUPGRADE_PRODUCT_NAME = 1;
	public static final int MSG_LIVEUPGRADE_ABOUT_TEXT = 2;
	public static final int MSG_LIVEUPGRADE_ROOT_COMPONENTS = 3;
	public static final int MSG_LIVEUPGRADE_USER_COMPONENTS = 4;
	public static final int MSG_LIVEUPGRADE_ZONE_COMPONENTS = 5;
	public static final int MSG_LIVEUPGRADE_NOTICE_HEADER = 6;
	public static final int MSG_LIVEUPGRADE_NOTICE_TITLE = 7;
	public static final int MSG_LIVEUPGRADE_NOTICE_BODY1 = 8;
	public static final int MSG_LIVEUPGRADE_NOTICE_BODY2 = 9;
	public static final int MSG_LIVEUPGRADE_NOTICE_BODY3 = 10;
	public static final int MSG_LIVEUPGRADE_NOTICE_BODY4 = 11;
	/**
	 * 999 sits far from the 1 to 11 run and yields the key "MSG999", so new codes added after 11
	 * cannot clash with it until they reach 999.
	 */
	public static final int MSG_LIVEUPGRADE_LICENSE_TEXT = 999;

	/**
	 * Returns the shared static array itself rather than a copy. ListResourceBundle calls this
	 * once, when its lookup is first needed, and caches the resulting map for the bundle instance.
	 * Edits made to the array after that point are not seen by that instance.
	 */
	@Override
	public Object[][] getContents() {
		// Every row must hold a non-null String key and a non-null value. Otherwise
		// ListResourceBundle throws NullPointerException when it loads the table, which happens on
		// the first lookup rather than on construction.
		return contents;
	}


	static final Object[][] contents = {
		{"MSG" + MSG_LIVEUPGRADE_PRODUCT_NAME, "Modernizaci\u00f3n autom\u00e1tica {0}"},
		{"MSG" + MSG_LIVEUPGRADE_ABOUT_TEXT, "Modernizaci\u00f3n autom\u00e1tica {0}"},
		{"MSG" + MSG_LIVEUPGRADE_ROOT_COMPONENTS, "Modernizaci\u00f3n autom\u00e1tica {0} (root)"},
		{"MSG" + MSG_LIVEUPGRADE_USER_COMPONENTS, "Modernizaci\u00f3n autom\u00e1tica {0} (usuario)"},
		{"MSG" + MSG_LIVEUPGRADE_ZONE_COMPONENTS, "Modernizaci\u00f3n autom\u00e1tica {0} (admisi\u00f3n por zonas)"},
		{"MSG" + MSG_LIVEUPGRADE_NOTICE_HEADER, "Instalar el \u00faltimo cl\u00faster de modificaci\u00f3n recomendado de Solaris"},
		{"MSG" + MSG_LIVEUPGRADE_NOTICE_TITLE, "AVISO IMPORTANTE"},
		{"MSG" + MSG_LIVEUPGRADE_NOTICE_BODY1, "Modificaciones necesarias para ejecutar la Modernizaci\u00f3n autom\u00e1tica de Solaris."},
		{"MSG" + MSG_LIVEUPGRADE_NOTICE_BODY2, "El funcionamiento correcto de la Modernizaci\u00f3n autom\u00e1tica de Solaris exige la instalaci\u00f3n de un conjunto limitado de revisiones de modificaciones en una versi\u00f3n concreta del SO."},
		{"MSG" + MSG_LIVEUPGRADE_NOTICE_BODY3, "Antes de instalar o ejecutar la Modernizaci\u00f3n autom\u00e1tica de Solaris debe instalar un conjunto limitado de las revisiones de las modificaciones. Compruebe que disponga de la lista m\u00e1s actual de modificaciones; consulte soporte.example y busque el documento de informaci\u00f3n 72099 en la sede web de SunSolve(tm)."},
		{"MSG" + MSG_LIVEUPGRADE_NOTICE_BODY4, "Es posible que la Modernizaci\u00f3n autom\u00e1tica de Solaris no funcione correctamente si no se ha instalado en el sistema el conjunto limitado de revisiones de modificaciones m\u00e1s reciente."},
		{"MSG" + MSG_LIVEUPGRADE_LICENSE_TEXT,
				"                      Sun Microsystems, Inc.\n" + "                   Binary Code License Agreement\n" + "                      Live Upgrade\n" + "\n" + "LEA CUIDADOSAMENTE LOS T\u00c9RMINOS DE ESTE ACUERDO Y LOS T\u00c9RMINOS\n" + "SUPLEMENTARIOS DE LA LICENCIA INCLUIDOS (COLECTIVAMENTE \"EL ACUERDO\") ANTES DE ABRIR EL PAQUETE DE\n" + "SOPORTE DE SOFTWARE. AL ABRIR EL PAQUETE DE SOPORTE DE SOFTWARE, EXPRESA SU ACEPTACI\u00d3N DE\n" + "LOS T\u00c9RMINOS DE ESTE ACUERDO. SI ACCEDE AL SOFTWARE\n" + "DE FORMA ELECTR\u00d3NICA, INDIQUE LA ACEPTACI\u00d3N DE ESTOS T\u00c9RMINOS SELECCIONANDO\n" + "EL BOT\u00d3N \"ACEPTAR\" SITUADO AL FINAL DE ESTE ACUERDO. SI NO ACEPTA\n" + "TODOS ESTOS T\u00c9RMINOS, DEVUELVA EL SOFTWARE SIN USAR A LA MAYOR BREVEDAD AL LUGAR\n" + "DONDE LO ADQUIRI\u00d3 PARA OBTENER UN REEMBOLSO O, SI ACCEDE AL SOFTWARE\n" + "ELECTR\u00d3NICAMENTE, SELECCIONE EL BOT\u00d3N \"RECHAZAR\" QUE SE ENCUENTRA AL FINAL DE ESTE\n" + "ACUERDO.\n" + "\n" + "1. LICENCIA DE USO. Sun concede una licencia no exclusiva e\n" + "intransferible \u00fanicamente para el uso interno del\n" + "software y documentaci\u00f3n adjuntos y de las correcciones de errores proporcionadas por Sun\n" + "(colectivamente, \"el Software\"), por parte del n\u00famero de usuarios y el tipo de\n" + "hardware para el que se haya pagado la tarifa correspondiente.\n" + "\n" + "2.  RESTRICCIONES El software es confidencial y goza de copyright. La titularidad\n" + "del Software y todos los derechos de propiedades intelectual asociados los detenta\n" + "Sun y/o sus licenciadores. Excepto en los casos espec\u00edficamente autorizados en posibles\n" + "T\u00e9rminos de licencia suplementarios, no se pueden efectuar copias del Software, aparte\n" + "de una \u00fanica copia con prop\u00f3sitos de archivo. A menos que\n" + "esta imposici\u00f3n sea prohibida por las leyes vigentes, no se puede modificar,\n" + "ni descompilar ni efectuar ingenier\u00eda inversa del Software. El Software no est\u00e1 dise\u00f1ado ni\n" + "licenciado para su uso para el control en l\u00ednea de aeronaves, tr\u00e1fico a\u00e9reo,\n" + "navegaci\u00f3n a\u00e9rea o comunicaciones entre aeronaves; ni para el dise\u00f1o, construcci\u00f3n,\n" + "operaci\u00f3n o mantenimiento de cualquier instalaci\u00f3n nuclear. El usuario debe garantizar que\n" + "no se utilizar\u00e1 el Software para dichos prop\u00f3sitos. No se puede publicar ni\n" + "proporcionar los resultados de pruebas de comparaci\u00f3n ni de punto de referencia ejecutadas en\n" + "el Software a terceros sin el consentimiento previo por escrito de Sun.\n" + "Este Acuerdo no concede derecho, titularidad o inter\u00e9s alguno sobre ninguna marca comercial, marca de servicio, logotipo\n" + "o nombre comercial de Sun o de sus licenciadores.\n" + "\n" + "3. GARANT\u00cdA LIMITADA. Sun garantiza que, durante un periodo de noventa\n" + "(90) d\u00edas desde la fecha de compra, seg\u00fan se indique en una copia del\n" + "recibo, el soporte (si lo hay) en el que se facilita el Software estar\u00e1\n" + "libre de defecto en los materiales y en la mano de obra, en circunstancias normales de uso. Excepto\n" + "en el caso indicado, el Software se proporciona \"TAL CUAL\". El \u00fanico\n" + "recurso del usuarioy la \u00fanica responsabilidad de Sun seg\u00fan esta garant\u00eda limitada ser\u00e1\n" + "reemplazar el soporte del Software o reembolsar el precio pagado por\n" + "el mismo, seg\u00fan el criterio de Sun.\n" + "\n" + "4. DESCARGO DE RESPONSABILIDAD DE GARANT\u00cdA. A MENOS QUE SE ESPECIFIQUE EN ESTE ACUERDO, SE RENUNCIA A TODAS\n" + "LAS CONDICIONES, EXPRESAS O IMPL\u00cdCITAS, REPRESENTACIONES Y GARANT\u00cdAS,\n" + "INCLUYENDO CUALQUIER GARANT\u00cdA IMPL\u00cdCITA DE COMERCIABILIDAD, IDONEIDAD PARA UNA\n" + "FINALIDAD ESPEC\u00cdFICA, O NO CONTRAVENCI\u00d3N, EXCEPTO EN LOS CASOS EN QUE\n" + "TAL RENUNCIA SEA DECLARADA LEGALMENTE NO V\u00c1LIDA.\n" + "\n" + "5.  LIMITACI\u00d3N DE RESPONSABILIDAD. HASTA LOS L\u00cdMITES PERMITIDOS POR LA LEY, EN\n" + "NING\u00daN CASO SUN NI SUS LICENCIADORES SER\u00c1N RESPONSABLES DE LA P\u00c9RDIDA DE INGRESOS,\n" + "BENEFICIOS O DATOS, NI DE LOS DA\u00d1OS ESPECIALES, INDIRECTOS, CONSECUTIVOS, ACCIDENTALES O\n" + "PUNITIVOS, POR CUALQUIER CAUSA INDEPENDIENTEMENTE DE LA TEOR\u00cdA DE LA\n" + "RESPONSABILIDAD, ORIGINADOS EN O RELACIONADOS CON LA UTILIZACI\u00d3N O LA INCAPACIDAD DE UTILIZAR\n" + "EL SOFTWARE, A\u00daN EN EL CASO DE QUE SE HAYA ADVERTIDO A SUN DE LA POSIBILIDAD DE DICHOS\n" + "DA\u00d1OS. En ning\u00fan caso la responsabilidad de Sun para con Vd., ya sea encontrato, agravio (incluyendo negligencia) o cualquier otro caso, superar\u00e1 la cantidad abonada\n" + "por el Software objeto de este Acuerdo. Las limitaciones indicadas\n" + "se aplicar\u00e1n incluso en el caso de que la garant\u00eda establecida m\u00e1s arriba no cumpla\n" + "su finalidad esencial.\n" + "\n" + "6.  Terminaci\u00f3n. Este Acuerdo ser\u00e1 efectivo hasta su terminaci\u00f3n. Se puede\n" + "dar por terminado este Acuerdo en cualquier momento, mediante la destrucci\u00f3n de todas las copias\n" + "del Software. Este Acuerdo se dar\u00e1 por terminado de forma inmediata y sin aviso\n" + "por parte de Sun si se deja de cumplir alguna de las disposiciones del Acuerdo.\n" + "Con dicha Terminaci\u00f3n, Vd. deber\u00e1 destruir todas las copias del Software.\n" + "\n" + "7.  Regulaciones de exportaci\u00f3n. Todo el Software y los datos t\u00e9cnicos suministrados\n" + "bajo este Acuerdo est\u00e1n sujetos a las leyes de control de exportaci\u00f3n de los EE.UU. y pueden ser\n" + "sujeto de las regulaciones de importaci\u00f3n y exportaci\u00f3n de otros pa\u00edses. Vd. aceptacumplir estrictamente dichas leyes y regulaciones y reconoce\n" + "tener la responsabilidad de obtener licencias para exportar,\n" + "reexportar o importar, seg\u00fan sea necesario, despu\u00e9s de que se le haga entrega del Software.\n" + "\n" + "8.  Derechos restringidos para el Gobierno de los EE.UU. El uso, duplicaci\u00f3n o\n" + "revelaci\u00f3n por parte del Gobierno de los EE.UU. est\u00e1 sujeto a las restricciones establecidas\n" + "en este acuerdo y a las indicadas en DFARS 227.7202-1 (a) y\n" + "227.7202-3(a) (1995), DFARS 252.227-7013 (c)(1)(ii)(octubre  1988), FAR\n" + "12.212 (a) (1995), FAR 52.227-19 (junio 1987), o FAR 52.227-14(ALT\n" + "III) (junio 1987), seg\u00fan sea aplicable.\n" + "\n" + "9.  Ley aplicable. Cualquier acci\u00f3n relacionada con este Acuerdo estar\u00e1\n" + "regulada por las leyes de California y las leyes federales de los EE.UU. correspondientes. No\n" + "se podr\u00e1 optar por la regulaci\u00f3n mediante las leyes de cualquier jurisdicci\u00f3n.\n" + "\n" + "10. Divisibilidad. Si alguna de las disposiciones de este Acuerdo se declara\n" + "inexigible, el Acuerdo seguir\u00e1 siendo v\u00e1lido con la omisi\u00f3n de dicha disposici\u00f3n,\n" + "a menos que la omisi\u00f3n impida realizar los objetivos de las partes,\n" + "en cuyo caso el Acuerdo se dar\u00e1 por terminado de forma inmediata.\n" + "\n" + "11.  Integraci\u00f3n. Este Acuerdo representa la totalidad del acuerdo entre Vd.\n" + "y Sun, en relaci\u00f3n con la materia sujeto del mismo. Sustituye a cualquier comunicaci\u00f3n, propuesta,\n" + "representaci\u00f3n o garant\u00eda anterior o contempor\u00e1nea, oral o por escrito,y prevalece sobre los t\u00e9rminos en conflicto o\n" + "adicionales de cualquier oferta, pedido, confirmaci\u00f3n u otro tipo\n" + "de comunicaci\u00f3n entre las partes relacionadas con la materia sujeto\n" + "del Acuerdo, durante el periodo de validez del mismo. Ninguna modificaci\u00f3n del Acuerdo\n" + "ser\u00e1 vinculante, a menos que se consigne por escrito y sea firmada por un representante\n" + "autorizado de cada parte.\n" + "\n" + "Para consultas, p\u00f3ngase en contacto con: Sun Microsystems, Inc.  100 Example\n" + "Street, Anytown, Exampleland 00000\n"}};
}
