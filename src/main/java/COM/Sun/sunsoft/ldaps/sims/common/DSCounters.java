/*
 * Carries one snapshot of directory server statistics as public fields with no behaviour of its
 * own. It holds application identity and times, association counts, bind and error counters, and
 * per-operation counts, with dsAssociations and dsInteractions holding the per-connection and
 * per-peer records.
 */
package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

/**
 * Statistics of the directory server, named after the network-services and directory
 * monitoring MIBs. Built by the native getStats.
 */
public class DSCounters implements Serializable
{
    public String applName;
    public String applVersion;
    public String applDirectory;
    public Date applUptime;
    public Date applLastChange;
    public Date applLastInboundActivity;
    public Date applLastOutboundActivity;
    public int applOperStatus;
    public int applInbountAssoc;
    public int applOutboundAssoc;
    public int applAccumulInboundAssoc;
    public int applAccumulOutboundAssoc;
    public int applRejectedInboundAssoc;
    public int applFailedOutboundAssoc;
    public int dsAnonymousBinds;
    public int dsUnauthBinds;
    public int dsSimpleAuthBinds;
    public int dsStrongAuthBinds;
    public int dsBindSecurityErrors;
    public int dsSecurityErrors;
    public int dsErrors;
    public int dsInOps;
    public int dsReferrals;
    public int dsMasterEntries;
    public int dsCopyEntries;
    public int dsCacheEntries;
    public int dsCacheHits;
    public int dsSlaveHits;
    public int dsReadOps;
    public int dsListOps;
    public int dsCompareOps;
    public int dsAddEntryOps;
    public int dsRemoveEntryOps;
    public int dsModifyEntryOps;
    public int dsModifyRDNOps;
    public int dsOneLevelSearchOps;
    public int dsWholeTreeSearchOps;
    /**
     * DSAssoc items.
     */
    public Vector dsAssociations;
    /**
     * DSInteractions items.
     */
    public Vector dsInteractions;

    /**
     * Sets nothing, so every counter starts at 0 and every Date, String and Vector field starts as
     * null until it is filled in. A reader must check those fields for null before using them.
     */
    public DSCounters()
    {
    }
}
