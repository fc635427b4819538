/*
 * Builds the shared resource bundle and list of NIS map descriptions from the NIS_MAPS property,
 * and finds which map an entry's objectclass values belong to. The two static fields are read
 * directly by other classes in the package, so init must run before getNisMap, which iterates
 * Maps.
 */
package com.sun.sunds.deja.nis;

import com.sun.sunds.deja.utilities.PropertyHandler;

import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

public class NisConfig {
    static ResourceBundle bundle;

    static Vector Maps;

    static {
        bundle = null;
        Maps = null;
    }
    static synchronized void init(PropertyHandler prop) {
        Locale current = Locale.getDefault();

        // Once Maps is built, later calls return at once and ignore their prop. If NIS_MAPS is
        // absent, Maps stays null, so a later call tries again.
        if (Maps == null) {
            bundle = ResourceBundle.getBundle( "com.sun.sunds.deja.utilities.DejaResourceBundle", current);
            String[] names = null;

            if ((names
                 = NisConfig.split (prop.getProperty ("NIS_MAPS"))) == null)
                         return;

            String[] labels = null;

            try {
               // Besides returning the labels, this cuts each entry of names back to its part
               // before ';', so it must run before the maps are built from names.
               labels = labels (bundle, names);
            } catch (Exception exception) {}

            // Keep only the maps whose properties are complete.
            Maps = new Vector();
            for (int i=0; i<names.length; i++) {
                NISMap map = new NISMap (bundle, prop, names[i], labels[i]);
        
                if (map.isCorrect()) 
                    Maps.addElement (map);
            }
        }
    }
    static NISMap getNisMap (Enumeration e) {

        // Unused slots stay null and are passed to isMapEntry as they are.
        String[] eKeys = new String[50];

        int count = 0;
        while (e.hasMoreElements()) {
            eKeys[count] = 
                (String) e.nextElement();
            count++;
        }
        NISMap result = null;
        for (Enumeration e2 = Maps.elements(); e2.hasMoreElements();) {

           NISMap map = (NISMap)e2.nextElement();
           // The first matching map, in NIS_MAPS order, wins.
           if (map.isMapEntry (eKeys)) {
                  result = map; break;
           }
        }
        return result;
    }

    /**
     * For "passwd;PWD", the label is the bundle text for "PWD", or "PWD" itself if there is none,
     * and the name becomes "passwd". Without ';', the whole name is used as the bundle key.
     */
    private static String[] 
        labels(ResourceBundle bundle, String[] strings) {
        int i = 0;
        String[] results = new String[strings.length];

        for (int j = 0; j < strings.length; j++) {
            int k = strings[j].indexOf(';');
            if (k == -1) // no preferred name
                try {
                    results[j] = bundle.getString(strings[j]);
                }
                catch (Exception exception) {
                    results[j] = strings[j];
                }
            else {
                try {
                    results[j] = bundle.getString(strings[j].substring(k + 1));
                }
                catch (Exception exception) {
                    results[j] = strings[j].substring(k + 1);
                }
                strings[j] = strings[j].substring(0, k);
            }
        }
        return results;
    }

    /**
     * For "a, b ,c" this returns {"a","b","c"}. Empty tokens are dropped, so a blank value gives
     * an empty array rather than null.
     */
    private static String[]  split (String s) {
    if ( s== null)
      return null;
		int         i       = 0;
		StringTokenizer t = new StringTokenizer(s.trim(),",");
		String retval[] = new String [ t.countTokens()];
		while (t.hasMoreTokens())  {
		   retval[i++] = t.nextToken().trim();
		}
		return retval;
    }
}
