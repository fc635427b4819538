package com.sun.sunds.deja.radius;

import com.sun.sunds.deja.utilities.PropertyHandler;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Configuration information for directory mapping.
 */
public class RadiusConfig implements RadiusConstants {

	static ResourceBundle bundle = null;

	/* Search and add mappings for remote users and NAS entries */
	static Vector RadiusRUMaps = null;
	static Vector RadiusNASMaps = null;
	static Vector RadiusRUAddMaps = null;
	static Vector RadiusNASAddMaps = null;

	/**
	 * Builds each map set only while it is still null, so later calls leave existing maps alone.
	 * The resource bundle is reloaded on every call. A missing property leaves that set null, so a
	 * later call tries again.
	 */
	static synchronized void init(PropertyHandler properties) {

		String RadiusRUProfile;
		String RadiusNASProfile;

		int i;
		String[] splitted = null;
		String attrExp;
		String[] labelName = null;

		bundle = ResourceBundle.getBundle(
				"com.sun.sunds.deja.utilities.DejaResourceBundle",
				Locale.getDefault());

		if (RadiusRUMaps == null) {
			attrExp = properties.getProperty("RADIUS_RU_SEARCH");
			splitted = split(attrExp);
			if (splitted != null) {

				/* see if need to get labelName for the expr */
				try {
					labelName = labels(bundle, splitted);
				} catch (Exception e) {
				}

				RadiusRUMaps = new Vector();
				for (i = 0; i < splitted.length; i++) {
					RadiusRUMaps.addElement(new RadiusMap(bundle, properties,
							splitted[i], labelName[i], RU_TYPE, SEARCH));
				}
			}
		}

		if (RadiusNASMaps == null) {
			attrExp = properties.getProperty("RADIUS_RAS_SEARCH");
			splitted = split(attrExp);
			if (splitted != null) {

				/* see if need to get labelName for the expr */
				try {
					labelName = labels(bundle, splitted);
				} catch (Exception e) {
				}

				RadiusNASMaps = new Vector();
				for (i = 0; i < splitted.length; i++) {
					RadiusNASMaps.addElement(new RadiusMap(bundle, properties,
							splitted[i], labelName[i], NAS_TYPE, SEARCH));
				}
			}
		}

		if (RadiusRUAddMaps == null) {
			/* need to initialize with at least one profile */
			RadiusRUAddMaps = new Vector();
			RadiusRUAddMaps.addElement(new RadiusMap(bundle, properties,
					"STANDARD_PROFILE", "STANDARD_PROFILE", RU_TYPE, ADD));
			RadiusRUProfile = properties.getProperty("RADIUS_RU_PROFILE");
			splitted = split(RadiusRUProfile);
			if (splitted != null) {

				/* see if need to get labelName */
				try {
					labelName = labels(bundle, splitted);
				} catch (Exception e) {
				}

				for (i = 0; i < splitted.length; i++) {
					RadiusRUAddMaps.addElement(new RadiusMap(bundle,
							properties, splitted[i], labelName[i], RU_TYPE,
							ADD));
				}
			}
		}

		if (RadiusNASAddMaps == null) {
			/* need to initialize with at least one profile */
			RadiusNASAddMaps = new Vector();
			RadiusNASAddMaps.addElement(new RadiusMap(bundle, properties,
					"STANDARD_PROFILE", "STANDARD_PROFILE", NAS_TYPE, ADD));
			RadiusNASProfile = properties.getProperty("RADIUS_RAS_PROFILE");
			splitted = split(RadiusNASProfile);
			if (splitted != null) {

				/* see if need to get labelName */
				try {
					labelName = labels(bundle, splitted);
				} catch (Exception e) {
				}

				for (i = 0; i < splitted.length; i++) {
					RadiusNASAddMaps.addElement(new RadiusMap(bundle,
							properties, splitted[i], labelName[i], NAS_TYPE,
							ADD));
				}
			}

		}

	}

	/*
	 * Utility methods
	 */

	/* Returns the label for each entry and strips any ";label" suffix from the entry itself */
	private static String[] labels(ResourceBundle bundle, String[] splitted) {
		int i, j;
		String[] result = new String[splitted.length];
		for (i = 0; i < splitted.length; i++) {
			j = splitted[i].indexOf(';');
			if (j == -1) {
				try {
					result[i] = bundle.getString(splitted[i]);
				} catch (Exception e) {
					result[i] = splitted[i];
				}
			} else {
				try {
					result[i] = bundle.getString(splitted[i].substring(j + 1));
				} catch (Exception e) {
					result[i] = splitted[i].substring(j + 1);
				}
				splitted[i] = splitted[i].substring(0, j);
			}
		}
		return result;
	}

	/**
	 * Returns null only for a null input. "a, b;Gold ,c" gives ["a", "b;Gold", "c"], and an empty
	 * string gives an empty array, so the map set is created but left empty.
	 */
	private static String[] split(String expr) {
		if (expr == null) {
			return null;
		}
		StringTokenizer st = new StringTokenizer(expr.trim(), ",");
		String[] result = new String[st.countTokens()];
		for (int i = 0; st.hasMoreTokens();) {
			result[i++] = st.nextToken().trim();
		}
		return result;
	}
}
