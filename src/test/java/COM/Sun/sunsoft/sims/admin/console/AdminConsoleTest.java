/*
 * Builds an AdminConsole and injects one test component into its private component tables by
 * reflection, instead of letting the console load components itself. It then checks the pluggable
 * sections offered per book type and runs the private health poll directly. The component is
 * unexported after each test because it is an exported RMI object.
 */
package COM.Sun.sunsoft.sims.admin.console;

import static org.junit.jupiter.api.Assertions.*;

import COM.Sun.sunsoft.sims.admin.PluggableSection;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.rmi.server.UnicastRemoteObject;
import java.util.Hashtable;
import java.util.Properties;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The console's component bookkeeping with one loaded test component (run under Xvfb). */
class AdminConsoleTest {

    AdminConsole console;
    TestComponent comp;

    /**
     * Writes a private field declared on AdminConsole itself, which is how the component tables
     * are filled without the console's own loading.
     */
    static void set(Object o, String field, Object value) throws Exception {
        Field f = AdminConsole.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(o, value);
    }

    @BeforeEach
    void loadComponent() throws Exception {
        console = new AdminConsole();
        comp = new TestComponent();
        // Both tables are keyed by the same component name, which links the component object to
        // its properties.
        Hashtable objs = new Hashtable();
        objs.put("Test Component", comp);
        Properties p = new Properties();
        p.put("TopLevel", "Yes");
        p.put("InTopologyView", "Yes");
        Hashtable props = new Hashtable();
        props.put("Test Component", p);
        set(console, "compobjs", objs);
        set(console, "compprop", props);
    }

    @AfterEach
    void unexport() throws Exception {
        UnicastRemoteObject.unexportObject(comp, true);
    }

    @Test
    void sectionsAreCachedByBookTypeAndFiltered() {
        PluggableSection[] first = console.getPluggableSections("MTA");
        assertEquals(1, first.length);
        assertTrue(first[0] instanceof TestComponent.MtaSection);
        // The second call for the same book type returns the same section instance, so sections
        // are cached per type, and a type the component does not serve gets none.
        assertSame(first[0], console.getPluggableSections("MTA")[0]);
        assertEquals(0, console.getPluggableSections("MESSAGE_STORE").length);
    }

    @Test
    void aPollWithoutTheMenuEndsNormally() throws Exception {
        Method poll = AdminConsole.class.getDeclaredMethod("PollSystemHealth");
        poll.setAccessible(true);
        // The poll runs with no control menu, and afterwards the health lock field must be back to
        // FALSE, both before and after the component is started.
        poll.invoke(console);
        assertEquals(Boolean.FALSE, AdminServerRunTest.field(console, "_healthThreadLock"));
        comp.startService();
        poll.invoke(console);
        assertEquals(Boolean.FALSE, AdminServerRunTest.field(console, "_healthThreadLock"));
    }
}
