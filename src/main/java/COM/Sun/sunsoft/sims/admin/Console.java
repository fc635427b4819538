/*
 * Declares what a GUI container offers the components it hosts: admin components looked up by ID
 * or by type, their properties, pluggable sections by type, the session locale and the console
 * session.
 */
package COM.Sun.sunsoft.sims.admin;

import java.util.Locale;
import java.util.Properties;

/**
 ** Container interface for GUI components.
 **/
public interface Console {

    static final String sccs_id = "@(#)Console.java	1.17	07/23/97 SMI";

    static final String CONSOLE_TYPE = "_console";
    
    static final String NO_PROPERTY = "_no_property";
    
    AdminComponent getAdminComponent(String component_id);
    
    AdminComponent [] getAdminComponents(String component_type);

    Properties getAdminComponentProperties(AdminComponent component);

    PluggableSection [] getPluggableSections(String section_type);

    Locale getSessionLocale();

    ConsoleSession getConsoleSession();

}
