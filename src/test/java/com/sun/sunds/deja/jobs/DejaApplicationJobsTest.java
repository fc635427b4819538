/*
 * Runs the shared job script with the editor started through Deja_Applet.main on the test server's
 * port.
 */
package com.sun.sunds.deja.jobs;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.sunds.deja.Deja_Applet;
import java.awt.Dimension;

/** Every job with the editor started as the application (runs under Xvfb). */
class DejaApplicationJobsTest extends DejaJobScript {
    @Override
    void open(int port) {
        Deja_Applet.main(new String[] {"-h", "127.0.0.1", "-p", String.valueOf(port)});
    }

    @Override
    Dimension windowSize() {
        return new Dimension(800, 450);
    }

    @Override
    String[] exitCheckArgs() {
        // "app" picks the application path in ExitCheck, passing the inherited port.
        return new String[] {"app", String.valueOf(port)};
    }

    @Override
    void checkHelpShown(String page) throws Exception {
        // message waits for a frame holding the help path and returns its text.
        String shown = message("lib/docs/locale/C/help/deja/" + page);
        assertTrue(shown.startsWith("Online help available under file:"), shown);
    }
}
