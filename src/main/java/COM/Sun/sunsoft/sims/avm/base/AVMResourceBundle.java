package COM.Sun.sunsoft.sims.avm.base;

import java.util.ListResourceBundle;

/**
 * The toolkit's own labels, and the console domain bar's (loaded by name).
 */
public class AVMResourceBundle extends ListResourceBundle {

    static final Object[][] contents = {
	{"Domain", "Domain:"},
	{"Help", "Help"},
	{"Home", "Home"},
	{"OK", "OK"},
	{"Cancel", "Cancel"},
	{"Apply", "Apply"},
	{"Reset", "Reset"},
    };

    public Object[][] getContents() {
	return contents;
    }
}
