/*
 * Holds the message and volume counts of a gateway channel, or group totals, in package-private
 * longs that other gateway code fills in after construction; the getters only return them. Being
 * Serializable, a filled copy can be handed out by value through the ChannelCounters interface.
 */
package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.sims.admin.ChannelCounters;

import java.io.Serializable;

/**
 * Message counters of a gateway channel, or of all of them, as read from the daemon.
 */
public class LegacyChannelCounters implements ChannelCounters, Serializable {

    /**
     * Per-channel counts start at 0 and stay 0 unless package code sets them.
     */
    long mtaReceivedMessages, mtaTransmittedMessages, mtaStoredMessages,
	mtaSubmittedMessages, mtaStoredVolume, mtaSubmittedVolume,
	mtaReceivedVolume, mtaTransmittedVolume;
    /**
     * The group counts have their own storage, so filling the per-channel fields does not fill
     * these, and the reverse holds too.
     */
    long mtaGroupReceivedMessages, mtaGroupStoredMessages,
	mtaGroupTransmittedMessages, mtaGroupSubmittedMessages,
	mtaGroupReceivedVolume, mtaGroupStoredVolume,
	mtaGroupTransmittedVolume, mtaGroupSubmittedVolume;
    /**
     * The protocol is package-private and can be changed after construction, while the group name
     * is private and fixed by the constructor.
     */
    String mtaGroupMailProtocol;
    private String mtaGroupName;

    /**
     * Both values are stored as given, null included; no count is set here.
     */
    LegacyChannelCounters(String groupName, String mailProtocol) {
	mtaGroupName = groupName;
	mtaGroupMailProtocol = mailProtocol;
    }

    public long getMtaReceivedMessages() { return mtaReceivedMessages; }
    public long getMtaStoredMessages() { return mtaStoredMessages; }
    public long getMtaTransmittedMessages() { return mtaTransmittedMessages; }
    public long getMtaSubmittedMessages() { return mtaSubmittedMessages; }
    public long getMtaReceivedVolume() { return mtaReceivedVolume; }
    public long getMtaStoredVolume() { return mtaStoredVolume; }
    public long getMtaTransmittedVolume() { return mtaTransmittedVolume; }
    public long getMtaSubmittedVolume() { return mtaSubmittedVolume; }

    public long getMtaGroupReceivedMessages() { return mtaGroupReceivedMessages; }
    public long getMtaGroupStoredMessages() { return mtaGroupStoredMessages; }
    public long getMtaGroupTransmittedMessages() { return mtaGroupTransmittedMessages; }
    public long getMtaGroupSubmittedMessages() { return mtaGroupSubmittedMessages; }
    public long getMtaGroupReceivedVolume() { return mtaGroupReceivedVolume; }
    public long getMtaGroupStoredVolume() { return mtaGroupStoredVolume; }
    public long getMtaGroupTransmittedVolume() { return mtaGroupTransmittedVolume; }
    public long getMtaGroupSubmittedVolume() { return mtaGroupSubmittedVolume; }
    public String getMtaGroupMailProtocol() { return mtaGroupMailProtocol; }
    public String getMtaGroupName() { return mtaGroupName; }
}
