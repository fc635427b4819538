/*
 * Builds two exported console callback objects with different host names and checks that each
 * reports its own name, which would fail if the name were held in shared state; both are
 * unexported afterwards so no RMI export outlives the test.
 */
package COM.Sun.sunsoft.sims.admin;

import static org.junit.jupiter.api.Assertions.*;

import java.rmi.server.UnicastRemoteObject;
import org.junit.jupiter.api.Test;

class RemoteSIMSClientImplTest {

    @Test
    void eachConsoleCallbackKeepsItsOwnHostName() throws Exception {
        RemoteSIMSClientImpl a = new RemoteSIMSClientImpl("host-a");
        RemoteSIMSClientImpl b = new RemoteSIMSClientImpl("host-b");
        try {
            assertEquals("host-a", a.getClientHostname());
            assertEquals("host-b", b.getClientHostname());
        } finally {
            UnicastRemoteObject.unexportObject(a, true);
            UnicastRemoteObject.unexportObject(b, true);
        }
    }
}
