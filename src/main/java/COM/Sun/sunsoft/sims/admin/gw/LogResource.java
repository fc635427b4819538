package COM.Sun.sunsoft.sims.admin.gw;

import java.util.ListResourceBundle;

/**
 * Audit log texts of the Legacy Services component. Key "11" is not a text but the name prefix of
 * the internal SMTP channels and the group name of the total counters; it is one word.
 */
public class LogResource extends ListResourceBundle {

    static final Object[][] contents = {
	{"0", "Legacy Services started"},
	{"1", "Legacy Services stopped"},
	{"2", "Legacy Services session added"},
	{"3", "Legacy Services session removed"},
	{"4", "Legacy channel created"},
	{"5", "Legacy channel deleted"},
	{"7", "Legacy channel updates sent"},
	{"8", "Legacy channel started"},
	{"9", "Legacy channel stopped"},
	{"10", "Legacy Services initial setup done"},
	{"11", "legacy"},
    };

    public Object[][] getContents() {
	return contents;
    }
}
