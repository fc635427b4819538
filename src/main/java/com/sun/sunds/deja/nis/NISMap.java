/*
 * Holds one NIS map's settings, read from properties whose keys are a fixed prefix followed by the
 * map's tag. Each optional setting is read in its own try block, so a missing property leaves its
 * field null rather than failing construction; isCorrect then reports whether the required fields
 * were found. Callers use isMapEntry to match an entry's object classes against the map, and
 * getAddDN and getfilter to fill the "$DOMAIN_NAME" and "$NIS_KEY" placeholders.
 */
package com.sun.sunds.deja.nis;

import com.sun.sunds.deja.utilities.AttributeRenderer;
import com.sun.sunds.deja.utilities.PropertyHandler;

import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class NISMap {
    String name;		// String to be displayed.
    String filter;
    String[] objectclass;
    String domain;
    String[] list_attr;
    String[] list_labels;
    String[] naming_attr;
    String add_dn;
    AttributeRenderer addRenderer;

    public NISMap(ResourceBundle bundle, PropertyHandler property_handler,
	String tag, String key) {
	// The display name is the bundle text for key, or key itself when the bundle is null or lacks
	// it.
	if (bundle != null) {
	    try {
		name = bundle.getString(key);
	    } catch (Exception ex) {
		name = key;
	    }
	} else {
	    name = key;
	}
	// A missing property makes trim throw on null, which is caught and leaves filter null.
	try {
	    filter = property_handler.getProperty("NIS_FILTER."+tag).trim();
	} catch (Exception ex) {
	}
	try {
	    domain = property_handler.getProperty("NIS_DOMAIN."+tag).trim();
	} catch (Exception ex) {
	}
	try {
	    objectclass = split(property_handler.getProperty("NIS_OCLASS."+tag));
	} catch (Exception ex) {
	}
	try {
	    add_dn = property_handler.getProperty("NIS_ROOT."+tag);
	} catch (Exception ex) {
	}
	// List attributes are tried in three places: the map's own tag, then the "default" tag, then
	// the tag named by the bundle's PROPERTY_FILE_DEFAULT_TAG.
	try {
	    list_attr = split(property_handler.getProperty("NIS_LIST."+tag));
	    list_labels = labels(bundle, list_attr);
	} catch (Exception ex) {
	    // Reached also when the tag's list is missing, because labels throws on a null array.
	    try {
		list_attr = split(property_handler.getProperty("NIS_LIST.default"));
		list_labels = labels(bundle, list_attr);
	    } catch (Exception exx) {
		// If this last source fails too, name is cleared, which makes isCorrect return false.
		try {
		    String suffix = bundle.getString("PROPERTY_FILE_DEFAULT_TAG");
		    list_attr = split(property_handler.getProperty("NIS_LIST."+suffix));
		    list_labels = labels(bundle, list_attr);
		} catch (Exception exy) {
		    // NISMap instance is invalidated.
		    name = null;
		}
	    }
	}
	try {
	    addRenderer = new AttributeRenderer(bundle,
		property_handler.getProperty("NIS_ADD."+tag));
	} catch (Exception ex) {
	}

	// Without a naming property the map names entries by "cn" alone, and the return skips the
	// parsing below.
	String naming = property_handler.getProperty("NIS_NAMINGATTR."+tag);
	if (naming == null) {
	    naming_attr = new String[1];
	    naming_attr[0] = "cn";
	    return;
	}
	// Comma-separated, e.g. "uid, cn" gives {"uid","cn"}.
	StringTokenizer tokens = new StringTokenizer(naming, ",");
	naming_attr = new String[tokens.countTokens()];
	int i = 0;
	while (tokens.hasMoreTokens()) {
	    naming_attr[i++] = tokens.nextToken().trim();
	}
    }

    /**
     * True only when every configured object class appears in obj, compared case-insensitively;
     * with objectclass {"a","b"}, obj {"B","a","c"} gives true and obj {"a"} gives false.
     */
    public boolean isMapEntry(String[] obj) {
	if (objectclass == null) {
	    // objectclass is not defined.  Default is FALSE.
	    return false;
	}

	for (int i = 0; i < objectclass.length; i++) {
	    int j;
	    for (j = 0; j < obj.length; j++) {
		if (obj[j].equalsIgnoreCase(objectclass[i])) {
		    break;
		}
	    }
	    // j reaching obj.length means the inner loop found no match for objectclass[i].
	    if (j == obj.length) {
		// objectclass is defined and obj does not have it.
		return false;
	    }
	}
	// objectclass is defined and obj has it(them).
	return true;
    }

    /**
     * Required fields are name, filter, add_dn, objectclass and naming_attr; list_attr, domain and
     * addRenderer may be missing.
     */
    public boolean isCorrect() {
	if (name == null || filter == null || add_dn == null ||
		objectclass == null || naming_attr == null) {
	    return false;
	} else {
	    return true;
	}
    }

    /**
     * An entry "attr;label" yields the bundle text for label (or label itself) and is cut to
     * "attr" in place in the caller's array; an entry without ';' is its own lookup key.
     */
    private String[] labels(ResourceBundle bundle, String[] attr) {
	String[] labels = new String[attr.length];
	int pos;
	for (int i = 0; i < attr.length; i++) {
	    if ((pos = attr[i].indexOf(';')) == -1) {
		try {
		    labels[i] = bundle.getString(attr[i]);
		} catch (Exception ex) {
		    labels[i] = attr[i];
		}
	    } else {
		try {
		    labels[i] = bundle.getString(attr[i].substring(pos+1));
		} catch (Exception ex) {
		    labels[i] = attr[i].substring(pos+1);
		}
		attr[i] = attr[i].substring(0, pos);	// cut off ";label".
	    }
	}
	return labels;
    }

    /**
     * Splits on commas and trims each part; StringTokenizer skips empty parts, so "a,,b" gives
     * {"a","b"}, and a null input gives null.
     */
    private String[] split(String s) {
	if (s == null) {
	    return null;
	}
	StringTokenizer tokens = new StringTokenizer(s.trim(), ",");
	String[] array = new String[tokens.countTokens()];
	int i = 0;
	while (tokens.hasMoreTokens()) {
	    array[i++] = tokens.nextToken().trim();
	}
	return array;
    }

    /**
     * get add dn route.
     */
    public String getAddDN(String domain_name) {
	if (add_dn == null) {
	    return "";
	} else {
	    String tag = "$DOMAIN_NAME";
	    int i;
	    String new_str = add_dn;
	    if ((i = add_dn.indexOf(tag)) != -1) {
		if (i != 0) {
		    new_str = add_dn.substring(0, i) + todn(domain_name);
		} else {
		    new_str = todn(domain_name);
		}
		// Text after the placeholder is appended only when the placeholder does not end the
		// string.
		if (i + tag.length() < add_dn.length()) {
		    new_str += add_dn.substring(i + tag.length());
		}
	    }
	    return new_str;
	}
    }

    /**
     * Turns each dot-separated part into a dc component, e.g. "a.b" to "dc=a,dc=b"; a null domain
     * gives "".
     */
    private String todn(String domain) {
	String dn = "";	// caller must take care the case domain == null.
	if (domain == null) {
	    return dn;
	}
	StringTokenizer tokens = new StringTokenizer(domain.trim(), ".");

	boolean first = true;
	while (tokens.hasMoreTokens()) {
	    if (first ) {
		first  = false;
	    } else {
		dn += ",";
	    }
	    dn += ("dc=" + tokens.nextToken().trim());
	}
	return dn;
    }

    /**
     * Replaces only the first occurrence of key; orig is returned unchanged when key is absent.
     */
    private String subst(String orig, String key, String rep) {
	int i;
	String res = orig;
	if ((i = orig.indexOf(key)) != -1) {
	    if (i != 0) {
		res = orig.substring(0, i) + rep;
	    } else {
		res = rep;
	    }
	    if (i + key.length() < orig.length()) {
		res += orig.substring(i + key.length());
	    }
	}
	return res;
    }

    /**
     * get filter.
     */
    public String getfilter(String key, String name) {
	if (filter == null) {
	    return null;
	}
	String new_filter = subst(new String(filter), "$DOMAIN_NAME", name);

	String res;
	// A null, empty or "*" key matches everything; any other key is wrapped for a substring match,
	// so "foo" puts "*foo*" in place of "$NIS_KEY".
	if (key == null || key.length() == 0 || key.equals("*")) {
	    res = subst(new_filter, "$NIS_KEY", "*");
	} else {
	    res = subst(new_filter, "$NIS_KEY", "*"+key+"*");
	}
	return res;
    }
}
