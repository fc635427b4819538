package com.sun.sunds.deja.jobs;

import java.awt.Dimension;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import stubs.applet.AppletHost;

/** Every job with the editor started as the applet of its page in the applet host (runs under Xvfb). */
class DejaAppletJobsTest extends DejaJobScript {
    AppletHost host;
    URL page;

    @Override
    void open(int port) throws Exception {
        // a copy of the shipped page that names the test server's port
        String html;
        try (InputStream in = DejaAppletJobsTest.class.getResourceAsStream("/deja.html")) {
            html = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        Path file = Files.createTempDirectory("deja").resolve("deja.html");
        Files.writeString(file, html.replace("VALUE=\"3389\"", "VALUE=\"" + port + "\""), StandardCharsets.ISO_8859_1);
        page = file.toUri().toURL();
        host = AppletHost.open(page);
    }

    @Override
    Dimension windowSize() {
        return new Dimension(900, 500);
    }

    @Override
    String[] exitCheckArgs() {
        return new String[] {"applet", page.toString()};
    }

    @Override
    void checkHelpShown(String helpPage) throws Exception {
        String shown = new URL(page, "lib/docs/locale/C/help/deja/" + helpPage) + " target=SunDS_Deja_Help";
        await("help document", () -> host.shownDocuments().contains(shown));
    }
}
