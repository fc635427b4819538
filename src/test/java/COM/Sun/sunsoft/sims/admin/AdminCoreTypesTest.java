package COM.Sun.sunsoft.sims.admin;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Image;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import org.junit.jupiter.api.Test;

class AdminCoreTypesTest {

    @Test
    void queueElementsCrossTheWire() throws Exception {
        MessageQueueElement e = new MessageQueueElement();
        e.queueDate = "1999/06/10 10:00:00";
        e.size = 42;
        e.messageID = "<1@example.com>";
        e.originatorAddress = "bob@example.com";
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bo)) {
            out.writeObject(new MessageQueueElement[] {e});
        }
        MessageQueueElement[] back = (MessageQueueElement[]) new ObjectInputStream(
            new ByteArrayInputStream(bo.toByteArray())).readObject();
        assertEquals(42, back[0].size);
        assertEquals("<1@example.com>", back[0].messageID);
        assertEquals("bob@example.com", back[0].originatorAddress);
        assertEquals("1999/06/10 10:00:00", back[0].queueDate);
    }

    @Test
    void checkMarkHasAnImage() {
        Image i = new LWCheckMark().getImage();
        assertTrue(i.getWidth(null) > 0 && i.getHeight(null) > 0);
    }
}
