/*
 * Stand-in for the host's mail server at 127.0.0.1, to which the registration program's desktop
 * mailer (the libsolregis stand-in) sends: a GreenMail SMTP server on loopback that prints each
 * message it receives. Usage: SmtpHost [--port N] (default 25, the port the mailer checks).
 */
package stubs.mail;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import jakarta.mail.internet.MimeMessage;

public final class SmtpHost {

    private SmtpHost() {
    }

    public static void main(String[] args) throws Exception {
        int port = args.length == 2 && args[0].equals("--port") ? Integer.parseInt(args[1]) : 25;
        GreenMail mail = new GreenMail(new ServerSetup(port, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        mail.start();
        System.out.println("SMTP host listening on 127.0.0.1:" + port);
        for (int seen = 0;; Thread.sleep(1000)) {
            MimeMessage[] received = mail.getReceivedMessages();
            for (; seen < received.length; seen++) {
                System.out.println(GreenMailUtil.getWholeMessage(received[seen]));
            }
        }
    }
}
