/*
 * Reads the shipped Deja.profile and the bundle's images the way the editor does, without opening
 * a window. One test checks the profile's groups, that each standard command has a class, and that
 * every mapped class has a public constructor of one of three shapes. The other test decodes each
 * GENERAL_IMAGES_ entry and checks that it is square at its expected size.
 */
package com.sun.sunds.deja;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.sunds.deja.utilities.DataImporter;
import com.sun.sunds.deja.utilities.ProfileHandler;
import com.sun.sunds.deja.utilities.PropertyHandler;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;
import java.util.ResourceBundle;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;

/** The shipped settings, profile and images as the editor reads them (headless). */
class DejaResourcesTest {
    static final String[] COMMANDS = {"VIEW_ENTRY", "ADD_ENTRY", "MOD_ENTRY", "SEARCH", "RENAME", "DELETE"};

    @Test
    void profileGroupsAreBundleKeysAndNameLoadablePanels() throws Exception {
        DataImporter importer = new DataImporter(null);
        ProfileHandler profiles = new ProfileHandler();
        profiles.setup(importer.getInputStream("./Deja.profile"));
        // Groups come back in the profile's own order.
        assertEquals(Arrays.asList("Standard", "NIS", "Radius"), Arrays.asList(profiles.getUsergroups()));
        for (String command : COMMANDS)
            assertNotNull(profiles.getImplClassName("Standard", command, null), command);

        BufferedReader lines = new BufferedReader(new InputStreamReader(importer.getInputStream("./Deja.profile")));
        for (String line; (line = lines.readLine()) != null; ) {
            // The class name is the field after the last colon.
            String[] fields = line.split(":");
            Class<?> panel = Class.forName(fields[fields.length - 1].trim());
            boolean made = false;
            // getConstructor finds only public constructors and throws NoSuchMethodException
            // otherwise. That exception is swallowed so the next shape is tried, and made ends
            // true if any shape exists.
            for (Class<?>[] params : new Class<?>[][] {{PropertyHandler.class, DataImporter.class},
                    {PropertyHandler.class}, {}}) {
                try {
                    made |= java.lang.reflect.Modifier.isPublic(panel.getConstructor(params).getModifiers());
                } catch (NoSuchMethodException e) {
                }
            }
            assertTrue(made, line);
        }
    }

    @Test
    void everyImageOfTheBundleDecodesAtItsSize() throws Exception {
        ResourceBundle bundle = ResourceBundle.getBundle("com.sun.sunds.deja.utilities.DejaResourceBundle");
        Map<String, Integer> sizes = Map.of("lineCollapsed.gif", 9, "lineExpanded.gif", 9,
                "lineNeutral.gif", 9, "DejaQuestionIcon.gif", 32, "DejaErrorIcon.gif", 32,
                "sunds.jpg", 96, "sunds_48.jpg", 48);
        int images = 0;
        for (String key : bundle.keySet()) {
            if (!key.startsWith("GENERAL_IMAGES_")) continue;
            String path = bundle.getString(key);
            // ImageIO.read gives null for a format it cannot decode, which then fails at getWidth.
            BufferedImage image = ImageIO.read(DataImporter.class.getResource(path));
            // The size is keyed by the file name after the last slash, so ".../sunds_48.jpg" gives
            // 48; any name not listed must be 16.
            int size = sizes.getOrDefault(path.substring(path.lastIndexOf('/') + 1), 16);
            assertEquals(size, image.getWidth(), path);
            assertEquals(size, image.getHeight(), path);
            images++;
        }
        // Exactly 18 image keys; adding one to the bundle or dropping one changes this count.
        assertEquals(18, images);
    }
}
