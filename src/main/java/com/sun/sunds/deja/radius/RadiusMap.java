/*
 * Builds, for one RADIUS object kind (remote user or NAS), the directory mapping read from a
 * PropertyHandler and localized through a ResourceBundle. Property keys are a type prefix plus a
 * suffix. A SEARCH flag loads a filter template, its embedded fields and the list columns. Any
 * other flag loads the add renderers, object class and check/reply info attributes. Both modes
 * then load the root DN template and naming attributes. Unrecoverable load failures set name to
 * null. getfilter and getAddDN later fill the $DOMAIN_NAME and $RADIUS_KEY placeholders in the
 * stored templates.
 */
package com.sun.sunds.deja.radius;

import com.sun.sunds.deja.utilities.AttributeRenderer;
import com.sun.sunds.deja.utilities.PropertyHandler;

import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * This class essentially maintains the mappings specified in file properties
 */
public class RadiusMap implements RadiusConstants {

    String name;
    String ui_name;
    /**
     * The constructor always overwrites this with its type argument.
     */
    int type = 1;  // RADIUS USER OR NAS
    String root_dn;
    String[] naming_attr;  // these are used to decode dns
    /**
     * After construction this holds the template with $RADIUS_MAX_FAIL filled in and each {$...$}
     * field replaced by $$$$.
     */
    String filter;
    String[] list_attr;  // extracted from the LIST property
    String[] list_labels;  // extracted from the LIST property
    /**
     * These are the attribute names cut from the {$...$} fields, with any ";label" part removed by
     * labels4filter.
     */
    String[] list_attr_fields; // extracted from filter
    String[] list_labels_fields; // extracted from filter
    AttributeRenderer filterRenderer; // built from the fields extracted from filter
    AttributeRenderer addRenderer;
    AttributeRenderer profileRenderer;
    String oclass;
    String chk_info_attr;
    String rpl_info_attr;

    String[] complex_list_attr;
    String[] complex_list_labels;

    public void fillComplexAttributes(ResourceBundle bundle, PropertyHandler properties) {
	// A missing RADIUS_COMPLEX_SEARCH_LIST makes split return null, and labels then throws on it.
	// The exception is swallowed and the field stays null, so a later call tries again.
	if (complex_list_attr == null) {
	    try {
		complex_list_attr = split(properties.getProperty("RADIUS_COMPLEX_SEARCH_LIST"));
		// labels also trims complex_list_attr entries in place down to their attribute names.
		complex_list_labels = labels(bundle, complex_list_attr);
	    } catch (Exception ignored) {}
	}
    }

    public RadiusMap(ResourceBundle bundle, PropertyHandler properties, String oc, 
		     String name, int type, int flag) {
	String pprefix = null;
	String pdefault = "default";
	// The bundle text is used when name is a bundle key; otherwise the raw name is kept.
	try { this.name = bundle.getString(name); } 
	catch (Exception exc) { this.name = name; }
	this.type = type;
	switch (type) {
	case RU_TYPE: pprefix = "RADIUS_RU_"; break;
	case NAS_TYPE: pprefix = "RADIUS_RAS_"; break;
	}

	if (flag == SEARCH) {
	    try { // load the filter property
		// trim on a missing property throws, which moves on to the next fallback: the object-class
		// key, then "default", then the tag named by PROPERTY_FILE_DEFAULT_TAG.
		filter = properties.getProperty(pprefix+"FILTER."+oc).trim();
		// $RADIUS_MAX_FAIL is filled in on the raw template before the fields are cut out of it.
		update_properties_in_filter(properties);
		String attfields = build_fields_property();
		if (attfields != null) {
		    list_attr_fields = split(attfields);
		    list_labels_fields = labels4filter(bundle, list_attr_fields);
		    filterRenderer = new AttributeRenderer(bundle, attfields);
		}
	    } catch (Exception exc) {
		try { // load the filter property
		    filter = properties.getProperty(pprefix+"FILTER."+pdefault).trim();
		    update_properties_in_filter(properties);
		    String attfields = build_fields_property();
		    if (attfields != null) {
			list_attr_fields = split(attfields);
			list_labels_fields = labels4filter(bundle, list_attr_fields);
			filterRenderer = new AttributeRenderer(bundle, attfields);
		    }
		} catch (Exception exc2) {
		    try { // load the filter property from default ressource bundle
			String defrb = bundle.getString("PROPERTY_FILE_DEFAULT_TAG");
			filter = properties.getProperty(pprefix+"FILTER."+defrb).trim();
			update_properties_in_filter(properties);
			String attfields = build_fields_property();
			if (attfields != null) {
			    list_attr_fields = split(attfields);
			    list_labels_fields = labels4filter(bundle, list_attr_fields);
			    filterRenderer = new AttributeRenderer(bundle, attfields);
			}
		    } catch (Exception exc3) {
			// All three filter lookups failed, so the mapping is marked unusable.
			this.name = null;
		    }
		}
	    }
	    try {
		// A missing LIST property makes split return null and labels throw, so this follows the
		// same three-step fallback as the filter.
		list_attr = split(properties.getProperty(pprefix+"LIST."+oc));
		list_labels = labels(bundle, list_attr);
	    } catch (Exception exc) {
		try {
		    list_attr = split(properties.getProperty(pprefix+"LIST."+pdefault));
		    list_labels = labels(bundle, list_attr);
		} catch (Exception exc2) {
		    try {
			String defrb = bundle.getString("PROPERTY_FILE_DEFAULT_TAG");
			list_attr = split(properties.getProperty(pprefix+"LIST."+defrb));
			list_labels = labels(bundle, list_attr);
		    } catch (Exception exc3) {
			this.name = null;
		    }
		}
	    }
	} else {
	    // STANDARD_PROFILE builds no per-class renderer, so profileRenderer stays null and only
	    // ADD_COMMON is used.
	    if (!oc.equals("STANDARD_PROFILE")) {
		try {
		    // A missing ADD property clears name. The renderer is still built on the next line
		    // from the same lookup.
		    if (properties.getProperty(pprefix+"ADD."+oc) == null) {
			profileRenderer = null;
			this.name = null;
		    }
		    profileRenderer = new AttributeRenderer(bundle, properties.getProperty(pprefix+"ADD."+oc));
		} catch (Exception exc2) {
		    profileRenderer = null;
		    this.name = null;
		}
	    }
	    try {
		addRenderer = new AttributeRenderer(bundle, properties.getProperty(pprefix+"ADD_COMMON"));
	    } catch (Exception exc2) {
		addRenderer = null;
	    }
	    
	    // This merges the two renderers. With no common renderer, the profile one is used alone.
	    // Otherwise each profile attribute is appended to the common renderer with its display
	    // name and syntax. For example, ADD_COMMON listing cn plus an ADD entry listing secret
	    // yields a renderer with both.
	    if (addRenderer == null) {
		addRenderer = profileRenderer;
	    } else if (profileRenderer != null) {
		String[] addAttrs = profileRenderer.getAttributeList();
		if (addAttrs != null) {
		for (int i = 0; i < addAttrs.length; i++) {
		    String key = addAttrs[i].trim();
		    addRenderer.addNewAttr(key, profileRenderer.getDisplayName(key), profileRenderer.getSyntax(key));
		}}
	    }
	    
	    try {
		oclass = properties.getProperty(pprefix+"OCLASS");
		if (oclass == null) {
		    switch (type) {
		    case RU_TYPE: oclass = "remoteuser"; break;
		    case NAS_TYPE: oclass = "nas"; break;
		    }
		}
	    } catch (Exception exc) {
		switch (type) {
		case RU_TYPE: oclass = "remoteuser"; break;
		case NAS_TYPE: oclass = "nas"; break;
		}
	    }

	    try {
		// Both types fall back to grpCheckInfo, here and on exception.
		chk_info_attr = properties.getProperty(pprefix+"CHECKINFOATTR");
		if (chk_info_attr == null) {
		    switch (type) {
		    case RU_TYPE: chk_info_attr = "grpCheckInfo"; break;
		    case NAS_TYPE: chk_info_attr = "grpCheckInfo"; break;
		    }
		}
	    } catch (Exception exc) {
		switch (type) {
		case RU_TYPE: chk_info_attr = "grpCheckInfo"; break;
		case NAS_TYPE: chk_info_attr = "grpCheckInfo"; break;
		}
	    }
	    try {
		rpl_info_attr = properties.getProperty(pprefix+"REPLYINFOATTR");
		if (rpl_info_attr == null) {
		    switch (type) {
		    case RU_TYPE: rpl_info_attr = "grpReplyInfo"; break;
		    case NAS_TYPE: rpl_info_attr = "grpReplyInfo"; break;
		    }
		}
	    } catch (Exception exc) {
		switch (type) {
		case RU_TYPE: rpl_info_attr = "grpReplyInfo"; break;
		case NAS_TYPE: rpl_info_attr = "grpReplyInfo"; break;
		}
	    }
	}

	// load the root dn template 
	root_dn = properties.getProperty(pprefix+"ROOT");
	// load the naming attributes
	String ianamingattr = properties.getProperty(pprefix+"NAMINGATTR");
	// A comma list such as "cn, uid" becomes {"cn","uid"}. The return skips the type defaults
	// below.
	if (ianamingattr != null) {
	    StringTokenizer pfields = new StringTokenizer(ianamingattr, ",");
	    naming_attr = new String[pfields.countTokens()];
	    int i = 0;
	    while (pfields.hasMoreTokens()) {
		naming_attr[i++] = pfields.nextToken().trim();
	    }
	    return;
	}
	// The defaults are cn and uid for remote users and cn for NAS; for any other type naming_attr
	// stays null.
	switch (type) {
	case RU_TYPE:
	    naming_attr = new String[2];
	    naming_attr[0] = "cn";
	    naming_attr[1] = "uid";
	    return;
	case NAS_TYPE:
	    naming_attr = new String[1];
	    naming_attr[0] = "cn";
	    return;
	}
    }

    /**
     * For an entry "uid;USER_ID", the label is the bundle text for USER_ID, or "USER_ID" itself if
     * the key is absent, and the entry is cut to "uid" in place. An entry without ';' is its own
     * lookup key.
     */
    private  String[] labels(ResourceBundle bundle, String[] fields) {
	String [] labels = new String[fields.length];
	for (int i = 0; i < fields.length; i++) {
	    int ps = fields[i].indexOf(';');
	    if (ps == -1) {
		try { labels[i] = bundle.getString(fields[i]); } 
		catch (Exception exc) { labels[i] = fields[i]; }
	    } else {
		try { labels[i] = bundle.getString(fields[i].substring(ps+1)); } 
		catch (Exception exc) { 
		    labels[i] = fields[i].substring(ps+1); 
		    }
		fields[i] = fields[i].substring(0,ps);
	    }
	}
	return labels;
    }

    /**
     * This works like labels, but the label is the text between the first and last ';'. So
     * "cn;NAME;x" gives the label from NAME and the field "cn". filterRenderer still receives the
     * uncut field string.
     */
    private String[] labels4filter(ResourceBundle bundle, String[] fields) {
	String [] labels = new String[fields.length];
	for (int i = 0; i < fields.length; i++) {
	    int ps = fields[i].indexOf(';');
	    int ps2 = fields[i].lastIndexOf(';');
	    if (ps == -1) {
		try { 
		    labels[i] = bundle.getString(fields[i]); 
		} catch (Exception exc) { 
		    labels[i] = fields[i]; 
		}
	    } else {
		// With only one ';', both indexes match, so ps2 becomes -1 and the label runs to the end
		// of the entry.
		ps2 = (ps2 > ps)? ps2 : -1;
		try { 
		    if (ps2 == -1) {
			labels[i] = bundle.getString(fields[i].substring(ps+1)); 
		    } else {
			labels[i] = bundle.getString(fields[i].substring(ps+1, ps2));
		    }
		} catch (Exception exc) { 
		    if (ps2 == -1) {
			labels[i] = fields[i].substring(ps+1); 
		    } else {
			labels[i] = fields[i].substring(ps+1, ps2); 
		    }
		}
		fields[i] = fields[i].substring(0,ps);
	    }
	}
	return labels;
    }    

    /**
     * StringTokenizer collapses consecutive commas, so "a,,b" gives {"a","b"}. A null input gives
     * null, which callers rely on to trigger their fallbacks.
     */
    private String[] split(String fields) {
	if (fields == null) {
	    return null;
	}
	fields = fields.trim();
	StringTokenizer pfields = new StringTokenizer(fields, ",");
	String[] list = new String[pfields.countTokens()];
	int i = 0;
	while (pfields.hasMoreTokens()) {
	    list[i++] = pfields.nextToken().trim();
	}
	return list;
    }

    /**
     * This cuts the fields out of filter. For "(&(uid={$uid;USER$})(o=x))", filter becomes
     * "(&(uid=$$$$)(o=x))" and the method returns "uid;USER". The $} position is searched from the
     * same start as {$, independently of it.
     */
    private String build_fields_property() {
	final String tag0 = "{$";
	final String tag1 = "$}";

	if (filter == null) {
	    return null;
	}
	StringBuffer nfBuffer = new StringBuffer(filter.length());
	StringBuffer fBuffer = new StringBuffer(filter.length());

	int beg = 0; 
	int pos1 = filter.indexOf(tag0);
	int pos2 = filter.indexOf(tag1);
	while ((pos1 != -1) && (pos2 != -1)) {
	    nfBuffer.append(filter.substring(beg, pos1));
	    nfBuffer.append("$$$$");
	    fBuffer.append(filter.substring(pos1 + tag0.length(), pos2));
	    fBuffer.append(",");
	    beg = pos2 + tag1.length();
	    pos1 = filter.indexOf(tag0, beg);
	    pos2 = filter.indexOf(tag1, beg);
	}
	// Text after the last field is kept unchanged.
	nfBuffer.append(filter.substring(beg));
	String fields = fBuffer.toString().trim();
	int fpos = fields.lastIndexOf(",");
	// Each extracted field adds a comma, so fpos is -1 only when no field was found. In that case
	// filter is left untouched and null is returned.
	if (fpos != -1) {
	    filter = nfBuffer.toString();
	    return fields.substring(0,fpos).trim();
	}
	return null;
    }

    /**
     * With root "ou=users,$DOMAIN_NAME" and domain "example.com", the result is
     * "ou=users,dc=example,dc=com". Only the first placeholder is replaced. A null root_dn gives
     * "".
     */
    public String getAddDN(String domain) {
	if (root_dn == null) {
	    return "";
	}
	String patt = "$DOMAIN_NAME";
	int pos = this.root_dn.indexOf(patt);
	String res = this.root_dn;
	if (pos != -1) {
	    if (pos != 0) {
		res = this.root_dn.substring(0,pos) + todn(domain);
	    } else {
		res = todn(domain);
	    }
	    if ((pos + patt.length()) < this.root_dn.length()) {
		res += this.root_dn.substring(pos + patt.length());
	    }
	}
	return res;
    }

    /**
     * Each dot-separated label becomes a dc= component, joined with commas. A null domain gives
     * "".
     */
    private String todn(String domain) {
	String res = "";
	if (domain == null) {
	    return res;
	}
	StringTokenizer tok = new StringTokenizer(domain.trim(), ".");
	boolean first = true;
	while (tok.hasMoreTokens()) {
	    if (first) {
		first = false;
	    } else {
		res += ",";
	    }
	    res += "dc=" + tok.nextToken().trim();
	}
	return res;
    }

    /**
     * Only the first occurrence of patt is replaced. A string without patt is returned unchanged.
     */
    private String subst(String startS, String patt, String value) {
	int pos = startS.indexOf(patt);
	String res = startS;
	if (pos != -1) {
	    if (pos != 0) {
		res = startS.substring(0, pos) + value;
	    } else {
		res = value;
	    }
	    if ((pos + patt.length()) < startS.length()) {
		res += startS.substring(pos + patt.length());
	    }
	}
	return res;
    }

    /**
     * The stored template is never modified, so repeated calls start from the same text.
     */
    public String getfilter(String keystr, String domain) {
	if (filter == null) {
	    return null;
	}
	String nfilter = new String(filter);
	nfilter = subst(nfilter, "$DOMAIN_NAME", escapeFilterValue(domain));
	// An empty, null or "*" key matches everything. Any other key becomes a substring match; for
	// example, "a(b" gives "*a\28b*".
	if ((keystr == null) || (keystr.length() == 0) || keystr.equals("*")) {
	    nfilter = subst(nfilter, "$RADIUS_KEY", "*");
	} else {
	    nfilter = subst(nfilter, "$RADIUS_KEY", "*"+escapeFilterValue(keystr)+"*");
	}
	return nfilter;
    }

    /**
     * Backslash, parentheses and NUL become backslash-hex escapes so they cannot change the
     * filter's structure. Other characters pass through as they are.
     */
    private String escapeFilterValue(String value) {
	if (value == null) {
	    return null;
	}
	StringBuffer sb = new StringBuffer(value.length());
	for (int i = 0; i < value.length(); i++) {
	    char c = value.charAt(i);
	    switch (c) {
	    case '\\': sb.append("\\5c"); break;
	    case '(': sb.append("\\28"); break;
	    case ')': sb.append("\\29"); break;
	    case '\0': sb.append("\\00"); break;
	    default: sb.append(c); break;
	    }
	}
	return sb.toString();
    }

    private void update_properties_in_filter(PropertyHandler properties) {
	if (filter == null) {
	    return;
	}
	String nfilter = new String(filter);
	// If RADIUS_MAX_FAIL is missing, the $RADIUS_MAX_FAIL placeholder stays in the filter.
	String mf = properties.getProperty("RADIUS_MAX_FAIL");
	if (mf != null) {
	    nfilter = subst(nfilter, "$RADIUS_MAX_FAIL", mf.trim());
	}
	filter = nfilter;
    }

}
