package COM.Sun.sunsoft.sims.admin.mta.server;

/**
 * Removes a purged user's messages from the MTA queue through the command-line tool's native
 * library (cliNative).
 */
public class MTAQueueFlushNative {

    static {
	System.loadLibrary("cliNative");
    }

    public MTAQueueFlushNative() {
    }

    /**
     * Removes the messages queued on the channel for uid@domain.
     * @return 0 when the queue was flushed
     */
    public native long flushMTAQueue(String uid, String domain, String channel);
}
