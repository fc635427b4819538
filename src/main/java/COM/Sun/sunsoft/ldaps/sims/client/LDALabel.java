package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.sims.admin.console.LWLabel;

/**
 * The labels of the directory server sections.
 */
class LDALabel extends LWLabel {
    public LDALabel(String label) {
	super(label);
    }
}
