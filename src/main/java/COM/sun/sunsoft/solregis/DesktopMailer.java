package COM.sun.sunsoft.solregis;

import java.io.IOException;

/**
 *
 * This class sends mail using Desktop.
 *
 */

public class DesktopMailer {

    byte[] contents;
    
    static {
        System.load("/usr/dt/lib/libsolregis.so.1");
    }

    public DesktopMailer() throws SecurityException {
        SecurityManager security = System.getSecurityManager();
        // Throws SecurityException before any mail is sent when a security manager forbids
        // connecting to local port 25.
        if (security != null) {
            security.checkConnect("localhost", 25);
        }
    }

    /**
     * Send the formatted registration information packet to the mail server
     */
    public synchronized void sendFormattedMailMessage(String msgText) 
	throws IOException {
	// Synchronized, so one call cannot replace contents while another is inside srSendMail; bytes
	// use the platform default charset.
	contents = msgText.getBytes();
	if (srSendMail() != 0) {
	    throw new IOException("Could not send mail using dtmail");
	}
    }

    private native int srSendMail();
}
