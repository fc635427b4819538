/*
 * Launches ERegDriver as a child JVM for each run, with user.home in a temporary directory and the
 * working directory in the built solregis folder. It then checks the driver's printed output, the
 * exit status, the files written under .solregis, and mail caught by a local GreenMail SMTP
 * server. Environment variables given per run point the program at that server's port, a spool
 * directory or an empty printer list. The panels method pulls the order of shown panels out of the
 * output for comparison.
 */
package COM.sun.sunsoft.solregis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static COM.Sun.sunsoft.sims.admin.ma.client.IMAPMainPageTest.freePort;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import jakarta.mail.internet.MimeMessage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The registration program's jobs under the display: each run starts the program as its users
 * do (EReg.main in its own JVM, from the built solregis folder, with the desktop library
 * installed) and plays the buttons through ERegDriver. The store lives under a temporary
 * user.home.
 */
class ERegRunTest {
    /**
     * Form steps shared by the tests that submit: each names an ERegPanel5 field, jobFunction is
     * set to index 3, and the last step checks contactEmail.
     */
    static final String[] FORM = {"set:firstName=John", "set:lastName=Doe", "choose:jobFunction=3",
        "set:organization=Example", "set:address=1 Main St", "set:city=Springfield", "set:state=IL",
        "set:postcode=12345", "set:country=USA", "set:email=john@example.com", "check:contactEmail"};

    /**
     * A fresh directory for each test, so every test starts with no stored record and no disable
     * marker.
     */
    @TempDir
    Path home;

    /**
     * Root-locale form resources, used to look up the dialog titles and messages the program
     * shows.
     */
    final ResourceBundle rsrc = ResourceBundle.getBundle(
            "COM.sun.sunsoft.solregis.ListResourceBundle.ERegRsrc", Locale.ROOT);

    /** Exit status and output of one run. */
    record Run(int exit, String out) {
        List<String> panels() {
            List<String> panels = new ArrayList<>();
            // Each show step prints one panel= line, so the list has one entry per show, in step
            // order.
            Matcher m = Pattern.compile("panel=(\\w+)").matcher(out);
            while (m.find()) panels.add(m.group(1));
            return panels;
        }
    }

    Run run(Map<String, String> env, String... args) throws Exception {
        List<String> cmd = new ArrayList<>(List.of(
                System.getProperty("java.home") + "/bin/java", "-Duser.home=" + home));
        int i = 0;
        // Leading -D arguments go to the child JVM ahead of the class name; the first other
        // argument starts the driver's steps.
        for (; args[i].startsWith("-D"); i++) cmd.add(args[i]);
        cmd.addAll(List.of("-cp", System.getProperty("java.class.path"), ERegDriver.class.getName()));
        // A first step that is not an .html page gets "app" placed before it, so the driver calls
        // EReg.main; an .html name is passed on as the applet page.
        if (!args[i].endsWith(".html")) cmd.add("app");
        cmd.addAll(Arrays.asList(args).subList(i, args.length));
        File log = home.resolve("run.log").toFile();
        // Output and errors both go to run.log, read back once the process has ended.
        ProcessBuilder pb = new ProcessBuilder(cmd).directory(new File("target/classes/solregis"))
                .redirectErrorStream(true).redirectOutput(log);
        pb.environment().putAll(env);
        Process p = pb.start();
        // A run gets 120 seconds and is then killed; if it has not ended within 10 more seconds,
        // the test fails.
        if (!p.waitFor(120, TimeUnit.SECONDS)) p.destroyForcibly();
        assertTrue(p.waitFor(10, TimeUnit.SECONDS), "the run ends");
        return new Run(p.exitValue(), Files.readString(log.toPath()));
    }

    static String[] steps(String[] before, String... after) {
        List<String> all = new ArrayList<>(Arrays.asList(before));
        all.addAll(Arrays.asList(after));
        return all.toArray(new String[0]);
    }

    String store() throws Exception {
        return Files.readString(home.resolve(".solregis/uprops"));
    }

    @Test
    void pagesFollowTheButtonsAndNeverRegisterLeavesTheMarker() throws Exception {
        // Five show steps give five panels: More Information leads from panel 1 to 2, Never
        // Register there to 3, Register Now to the form on panel 5, and Cancel back to 3. The last
        // Never Register writes the disable marker, and exit status 0 means the program, not the
        // driver's halt, ended the JVM.
        Run r = run(Map.of(), "show", "drawn", "click:More Information", "show", "click:Never Register", "show",
                "click:Register Now", "show", "drawn", "click:Cancel", "show", "click:Never Register");
        assertEquals(0, r.exit(), r.out());
        assertEquals(List.of("ERegPanel1", "ERegPanel2", "ERegPanel3", "ERegPanel5", "ERegPanel3"), r.panels());
        // wrapped texts are drawn to their last line: the privacy note, the form's contact questions
        ERegResources b = new ERegResources();
        // Each text is looked up in the default ERegResources bundle and must appear somewhere in
        // the whole output.
        for (String key : new String[] {"privacyNote", "panel5cboxtext19", "panel5cboxtext20"}) {
            assertTrue(r.out().contains(b.getString(key)), key + ": " + r.out());
        }
        assertTrue(Files.exists(home.resolve(".solregis/disable")));
    }

    @Test
    void registerLaterOnTheSecondPageEndsTheProgram() throws Exception {
        Run r = run(Map.of(), "click:More Information", "click:Register Later", "show");
        assertEquals(0, r.exit(), r.out());
        // Register Later ends the program itself, so the driver never reaches "done", and unlike
        // Never Register it leaves no disable marker.
        assertFalse(r.out().contains("done"), r.out());
        assertFalse(Files.exists(home.resolve(".solregis/disable")));
    }

    @Test
    void sendByEmailMailsAndSavesTheRecordAndARestartWelcomesBack() throws Exception {
        // Port 0 lets the server take any free port, and the port it got is passed to the program
        // through SOLREGIS_SMTP_PORT.
        GreenMail smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        smtp.start();
        try {
            Map<String, String> env = Map.of("SOLREGIS_SMTP_PORT", "" + smtp.getSmtp().getPort());
            // The empty form is sent first, which opens the required-fields dialog and stays on
            // panel 5; after Close, the FORM steps fill it and the second send moves on to panel
            // 4.
            Run first = run(env, steps(new String[] {"click:Register", "show", "click:Send by Email", "show",
                "click:Close"}, steps(FORM, "click:Send by Email", "show")));
            assertEquals(List.of("ERegPanel5", "ERegPanel5", "ERegPanel4"), first.panels(), first.out());
            // the drop-downs are sized, so a person can choose
            Matcher choice = Pattern.compile("choice .* (\\d+)x(\\d+)").matcher(first.out());
            int choices = 0;
            for (; choice.find(); choices++) {
                assertTrue(Integer.parseInt(choice.group(1)) > 0 && Integer.parseInt(choice.group(2)) > 0);
            }
            assertEquals(14, choices);
            // the empty form lists what is missing
            assertTrue(first.out().contains("dialog=" + rsrc.getString("reqFieldT")));
            for (String key : new String[] {"firstnameM", "lastnameM", "countryM", "phoneM", "contactM"}) {
                assertTrue(first.out().contains(rsrc.getString(key).trim()), key);
            }
            MimeMessage[] mail = smtp.getReceivedMessages();
            // Only the filled form reached the server, so exactly one message arrives.
            assertEquals(1, mail.length);
            String text = GreenMailUtil.getWholeMessage(mail[0]);
            assertTrue(text.contains("From: user"), text);
            assertTrue(text.contains("To: registration@registry.example"), text);
            assertTrue(text.contains(":FIRST_NAME: John\r\n") && text.contains(":END:"), text);
            String store = store();
            // Each stored line reads name, tab, a letter, tab, value; strings are expected after
            // s, and regDay's digits after l.
            assertTrue(store.contains("surveyVersion\ts\t1.4\n") && store.contains("firstName\ts\tJohn\n")
                    && store.contains("role\ts\tPC Manager/Administrator\n"), store);
            assertTrue(Pattern.compile("(?m)^regDay\tl\t\\d+$").matcher(store).find(), store);
            // The user id is cut from the mail's :USER_ID: line and must match the stored one.
            String userID = text.replaceAll("(?s).*:USER_ID: (\\S+).*", "$1");
            assertTrue(store.contains("userID\ts\t" + userID + "\n"), store);

            // the stored version means update mode: welcome back, the form filled from the store
            Run second = run(env, "show", "click:Click Here", "show", "click:Send by Email", "show", "image");
            assertEquals(0, second.exit(), second.out());
            assertFalse(second.out().contains("done"));
            assertEquals(List.of("ERegPanel6", "ERegPanel5", "ERegPanel4"), second.panels());
            assertTrue(second.out().contains("updating=true"));
            assertTrue(second.out().contains("field John\n") && second.out().contains("field Springfield\n")
                    && second.out().contains("choice PC Manager/Administrator"), second.out());
            // The second mail carries the first run's user id, so an update keeps the stored
            // identity.
            assertTrue(GreenMailUtil.getWholeMessage(smtp.getReceivedMessages()[1]).contains(":USER_ID: " + userID));
        } finally {
            smtp.stop();
        }
    }

    @Test
    void theAppletPageRunsTheFormAndOpensTheSupportSite() throws Exception {
        GreenMail smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        smtp.start();
        try {
            // An .html first step runs the applet page: restart calls stop and start, which brings
            // back panel 1, and Register then reopens the form; Preview's dialog shows while the
            // form is still panel 5.
            Run r = run(Map.of("SOLREGIS_SMTP_PORT", "" + smtp.getSmtp().getPort()),
                    steps(new String[] {"ereg.html", "click:Register", "show", "restart", "show", "click:Register"},
                        steps(FORM, "click:Preview", "show", "click:Close", "click:Send by Email", "show", "image")));
            assertEquals(0, r.exit(), r.out());
            assertEquals(List.of("ERegPanel5", "ERegPanel1", "ERegPanel5", "ERegPanel4"), r.panels(), r.out());
            assertTrue(r.out().contains("dialog=" + rsrc.getString("previewT")), r.out());
            assertEquals(1, smtp.getReceivedMessages().length);
            // The user id comes from the store's userID line and builds the expected address,
            // which the applet host prints as a showDocument line with target _self after the
            // image click.
            String userID = store().replaceAll("(?s).*\nuserID\ts\t([^\n]*)\n.*", "$1");
            assertTrue(r.out().contains("showDocument: " + ERegPanel4.supportURL(new ERegResources(), userID, false)
                    + " target=_self"), r.out());
        } finally {
            smtp.stop();
        }
    }

    @Test
    void aMailFailureStaysOnTheFormAndStillSaves() throws Exception {
        // No SMTP server is started on the port from freePort, so the send fails; the program must
        // show the mail problem dialog, stay on the form and still have saved the record.
        Run r = run(Map.of("SOLREGIS_SMTP_PORT", "" + freePort()),
                steps(new String[] {"click:Register"}, steps(FORM, "click:Send by Email", "show")));
        assertTrue(r.out().contains("dialog=" + rsrc.getString("mailProbT")), r.out());
        assertEquals(List.of("ERegPanel5"), r.panels());
        assertTrue(store().contains("firstName\ts\tJohn\n"));
    }

    @Test
    void printListsThePrinterSpoolsTheFormAndSaves() throws Exception {
        Path spool = home.resolve("spool");
        // With LP_SPOOL set to a spool folder under the temporary home, the printed form is read
        // back from regprinter-1 in that folder.
        Run r = run(Map.of("LP_SPOOL", spool.toString()), steps(new String[] {"click:Register"},
                steps(FORM, "click:Print for fax/mail", "show", "click:" + rsrc.getString("dlprintB"), "show")));
        assertTrue(r.out().contains("dialog=" + rsrc.getString("printT") + "\nitem regprinter\n"), r.out());
        assertEquals(List.of("ERegPanel5", "ERegPanel4"), r.panels());
        String printed = Files.readString(spool.resolve("regprinter-1"));
        assertTrue(printed.startsWith(rsrc.getString("faxTitle1")), printed);
        // The fax title leads, a form feed comes before the record, and the record ends the output
        // at :END:.
        assertTrue(printed.indexOf('\f') < printed.indexOf(":FIRST_NAME: John") && printed.endsWith(":END:"), printed);
        assertTrue(store().contains("firstName\ts\tJohn\n"));

        // The store is deleted first, so the later check shows that this second run saved it
        // again.
        Files.delete(home.resolve(".solregis/uprops"));
        // An empty LPSTAT_PRINTERS gives no printer, so the program shows the printer problem
        // dialog and stays on the form after Close.
        Run none = run(Map.of("LPSTAT_PRINTERS", ""),
                steps(new String[] {"click:Register"}, steps(FORM, "click:Print for fax/mail", "show",
                    "click:Close", "show")));
        assertTrue(none.out().contains("dialog=" + rsrc.getString("prntProbT")), none.out());
        assertEquals(List.of("ERegPanel5", "ERegPanel5"), none.panels());
        assertTrue(store().contains("firstName\ts\tJohn\n"));
    }

    @Test
    void previewShowsTheRecord() throws Exception {
        Run r = run(Map.of(), steps(new String[] {"click:Register"}, steps(FORM, "click:Preview", "show")));
        assertTrue(r.out().contains("dialog=" + rsrc.getString("previewT")), r.out());
        assertTrue(r.out().contains(":FIRST_NAME: John") && r.out().contains(":END:"), r.out());
    }

    @Test
    void theFormSpeaksTheUsersLanguage() throws Exception {
        // Spanish: its bundle's version marker is the one the form accepts
        ResourceBundle b = ResourceBundle.getBundle("COM.sun.sunsoft.solregis.ERegResources", new Locale("es"));
        // The -D option goes to the child JVM, so the program takes its language from
        // user.language; button labels are read from the Spanish bundle both to click and to
        // check.
        Run r = run(Map.of(), "-Duser.language=es", "show", "click:" + b.getString("panel1button1"), "show");
        assertEquals(List.of("ERegPanel1", "ERegPanel5"), r.panels(), r.out());
        assertTrue(r.out().contains("button " + b.getString("panel5button1") + "\n"), r.out());
    }
}
