/*
 * Integer codes select the entry kind and the mapping purpose; the string prefixes tag profile
 * labels by entry kind.
 */
package com.sun.sunds.deja.radius;

/**
 * Constants
 */
public interface RadiusConstants {
	public final static int RU_TYPE = 1;
	public final static int NAS_TYPE = 2;
	public final static int ADD = 1;
	public final static int SEARCH = 2;
	public final static String RU_PROFILE_SEARCH_LABEL = "RU_PROFILE.";
	public final static String NAS_PROFILE_SEARCH_LABEL = "NAS_PROFILE.";
}
