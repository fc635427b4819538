package COM.Sun.sunsoft.sims.admin.ms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Vector;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MSPartitionInfoTest {

    @Test
    void sixPathsGiveSixRowsWithDeviceMountAndSize(@TempDir File dir) {
        String[] paths = new String[6];
        for (int i = 0; i < 6; i++) {
            File d = new File(dir, "p" + i);
            d.mkdir();
            paths[i] = d.getPath();
        }
        MSPartitionInfo.setPath(paths);
        Vector[] info = MSPartitionInfo.getPartitionInfo();
        assertEquals(6, info.length);
        for (int i = 0; i < 6; i++) {
            assertEquals(paths[i], info[i].elementAt(0));
            assertNotEquals("", info[i].elementAt(1));
            assertTrue(paths[i].startsWith((String) info[i].elementAt(3)));
            assertTrue(Long.parseLong((String) info[i].elementAt(5)) > 0);
        }
        assertEquals(6, MSPartitionInfo.getSpaceUsedTable().size());
    }
}
