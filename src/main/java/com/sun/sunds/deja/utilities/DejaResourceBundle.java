package com.sun.sunds.deja.utilities;

/**
 * A resource bundle containing localizable information for the DEJA
 * user interface.
 *
 * @see DejaResourceBundle_en
 * @see DejaConstants
 */

public class DejaResourceBundle extends DejaResourceBundle_en {


}
