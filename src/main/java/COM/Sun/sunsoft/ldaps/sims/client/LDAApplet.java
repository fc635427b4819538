package COM.Sun.sunsoft.ldaps.sims.client;

import java.applet.Applet;

/**
 * An applet of the directory server client.
 */
public class LDAApplet extends Applet {
    /**
     * Whether edits are waiting to be applied.
     */
    public boolean isModified() {
	return false;
    }
}
