/*
 * Logs one line through each auditLog overload and checks that both lines reach the audit log
 * file. The file's path comes from SIMS_AUDIT_LOG, or a fixed /tmp file when that is unset.
 */
package COM.Sun.sunsoft.sims.admin;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import org.junit.jupiter.api.Test;

/** AuditTrail through the AdminJNI stand-in built by the same build. */
class AuditTrailTest {

    @Test
    void auditLinesReachTheLogFile() throws Exception {
        String log = System.getenv("SIMS_AUDIT_LOG");
        if (log == null) {
            log = "/tmp/sims_audit.log";
        }
        // nanoTime makes the text unique, so lines left in the file by earlier runs cannot satisfy
        // the asserts.
        String text = "audit " + System.nanoTime();
        new AuditTrail().auditLog(text);
        new AuditTrail().auditLog(AuditTrail.AUDIT_WARNING, text);
        List<String> lines = Files.readAllLines(Paths.get(log));
        // Each call writes its own line with a numeric code, and the text is quoted as status.
        assertTrue(lines.contains("SUNWmail.adm.3000 status=\"" + text + "\""));
        assertTrue(lines.contains("SUNWmail.adm.2000 status=\"" + text + "\""));
    }
}
