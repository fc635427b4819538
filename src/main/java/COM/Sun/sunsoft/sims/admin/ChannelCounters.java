/*
 * Exposes per-channel message counts and volumes as longs for four directions: received, stored,
 * transmitted and submitted.
 */
package COM.Sun.sunsoft.sims.admin;

public interface ChannelCounters 
{
    
    String sccs_id = "@(#)ChannelCounters.java\t1.10\t10/31/97 SMI";

    public long getMtaReceivedMessages();
    public long getMtaStoredMessages();
    public long getMtaTransmittedMessages();
    public long getMtaSubmittedMessages();
    public long getMtaReceivedVolume();
    public long getMtaStoredVolume();
    public long getMtaTransmittedVolume();
    public long getMtaSubmittedVolume();

    /**
     * A second set with the same four counts and volumes under the Group prefix, plus the group's
     * name and mail protocol as strings.
     */
    public long getMtaGroupReceivedMessages();
    public long getMtaGroupStoredMessages();
    public long getMtaGroupTransmittedMessages();
    public long getMtaGroupSubmittedMessages();
    public long getMtaGroupReceivedVolume();
    public long getMtaGroupStoredVolume();
    public long getMtaGroupTransmittedVolume();
    public long getMtaGroupSubmittedVolume();
    public String getMtaGroupMailProtocol();
    public String getMtaGroupName();

}
