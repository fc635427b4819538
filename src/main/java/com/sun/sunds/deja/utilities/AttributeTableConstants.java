package com.sun.sunds.deja.utilities;

/**
 * Interface definining attribute table constants for use by various classes
 * within the deja package.
 *
 */

public interface AttributeTableConstants  {	

    /** constant to signify an undefined attribute state */
    public static final int ATTR_STATE_UNDEFINED  = -1;

    /** constant to signify an expanded attribute state */
    public static final int ATTR_EXPANDED         = 0;

    /** constant to signify a collapsed attribute state */
    public static final int ATTR_COLLAPSED        = 1;

    /** constant to signify an attribute which currently
     * has a single value and has not been expanded 
     * (the current display parameters do not allow it)
     */
    public static final int ATTR_SINGLE_VALUE     = 2;

    /** constant to signify an attribute which currently
     * has more than one value and  has not been expanded
     */
    public static final int ATTR_FURTHER_VALUE    = 3;

    /** constant to signify a mandatory attribute */
    public static final int ATTR_MANDATORY	  = 11;

    /** constant to signify an optional attribute */
    public static final int ATTR_OPTIONAL	  = 12;
}
