/*
 * Checks what the editor does when a profile cannot give a panel. showActionPanel leaves the
 * current panel in place, and a group name that is no bundle key is used as written. The first
 * test builds the full main window and needs a display.
 */
package com.sun.sunds.deja;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sun.sunds.deja.utilities.ProfileHandler;
import java.io.ByteArrayInputStream;
import org.junit.jupiter.api.Test;

/** A command that the default profile does not map (runs under Xvfb). */
class ProfileFallbackTest {
    @Test
    void commandMissingFromTheDefaultProfileShowsNothing() throws Exception {
        Deja deja = new Deja("Deja");
        try {
            deja.handProfile.setup(new ByteArrayInputStream(String.join("\n",
                    "GENERAL_PROFILE_STANDARD:VIEW_ENTRY:com.sun.sunds.deja.standard.StandardViewEntryPanel",
                    "GENERAL_PROFILE_NIS:DELETE:com.sun.sunds.deja.standard.StandardDeletePanel",
                    "GENERAL_PROFILE_NIS:RENAME:no.such.Panel").getBytes()));
            // Whatever panel the setup left showing is the baseline.
            Object shown = deja.curActionPanel;

            // The standard group maps only VIEW_ENTRY, so DELETE finds nothing to show.
            deja.showActionPanel("DELETE", null, "cn=Spare Person,ou=People,o=example,c=us", false);
            assertSame(shown, deja.curActionPanel);
            deja.strCurrentProfile = "NIS";
            // Under NIS, RENAME names a class that does not exist, and the panel still stays.
            deja.showActionPanel("RENAME", null, "cn=Spare Person,ou=People,o=example,c=us", false);
            assertSame(shown, deja.curActionPanel);
        } finally {
            deja.dispose();
        }
    }

    @Test
    void groupThatIsNoBundleKeyKeepsItsName() throws Exception {
        ProfileHandler prof = new ProfileHandler();
        prof.setup(new ByteArrayInputStream("Sales:SEARCH:x.Y".getBytes()));
        assertEquals("x.Y", prof.getImplClassName("Sales", "SEARCH", null));
    }
}
