package COM.Sun.sunsoft.sims.admin;

import java.io.Serializable;

/**
 * One message waiting in a channel's queue, as a channel reports it.
 */
public class MessageQueueElement implements Serializable {

    public String queueDate;

    public int size;

    public String messageID;

    public String originatorAddress;

    public MessageQueueElement() {
    }
}
