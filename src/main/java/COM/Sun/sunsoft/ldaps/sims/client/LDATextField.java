package COM.Sun.sunsoft.ldaps.sims.client;

import java.awt.TextField;

/**
 * The text fields of the directory server sections.
 */
class LDATextField extends TextField {
    public LDATextField(String text) {
	super(text);
    }
}
