/*
 * Default values for the console settings, all held as strings so they can be stored directly as
 * java.util.Properties values under the matching CONSOLEKEYS keys.
 */
package COM.Sun.sunsoft.sims.admin.console;

import java.awt.Color;

public final class CONSTANTS
{
	private static final String sccs_id = "@(#)CONSTANTS.java	1.18	01/14/99 SMI";

	public String getClassVersion()
	{return sccs_id;}
	
 	public static final String HOME_PAGE = "_homepage";
	public static final String DEFAULT_BANNER_FILE = "banner.gif";
	/**
	 * getCatalog accepts only catalog files whose canonical path lies below this directory.
	 */
	public static final String DEFAULT_CATALOG_LOC = "/opt/SUNWmail/admin/lib/locale";
	public static final String DEFAULT_CATALOG_FILE = "console.cat";
	public static final String DEFAULT_CONSOLE_HEIGHT = "572";
	public static final String DEFAULT_CONSOLE_WIDTH = "500";
	public static final String DEFAULT_LOCALE = "EN";
	/**
	 * Color.getRGB puts alpha 0xFF in the top byte, so this is the signed int 0xFFCC0000, stored
	 * as "-3407872".
	 */
	public static final String DEFAULT_PAGE_HEADER_COLOR = Integer.toString((new Color(0xCC,0x00,0x00)).getRGB());
	public static final String DEFAULT_PROPERTIES_LOC = "/etc/opt/SUNWmail";
	public static final String DEFAULT_PROPERTIES_FILE = "console.prf";
	public static final String DEFAULT_REGISTRY_LOC = "/etc/opt/SUNWmail/admin/registry";
	public static final String DEFAULT_ROOT = "root";
	/**
	 * Same encoding: 0xFF0099CC gives "-16737844".
	 */
	public static final String DEFAULT_TOPOLOGY_HEADER_COLOR = Integer.toString((new Color(0x00,0x99,0xCC)).getRGB());
	public static final String DIRECTORY_COMPONENT = "LDAP Directory Server";
	public static final String DIRECTORY_LOGIN = "/sunds/dsadmin.html";
}
