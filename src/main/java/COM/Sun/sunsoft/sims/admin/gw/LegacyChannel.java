package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;
import COM.Sun.sunsoft.sims.admin.Channel;

import java.rmi.RemoteException;
import java.util.Vector;

/**
 * Remote view of a legacy gateway channel; every call may fail with RemoteException. Changes are
 * staged. The add*ToChannelUpdates methods queue name-value pairs, sendChannelUpdates hands them
 * to the channel object, commitChannelUpdates makes them take effect and clearChannelUpdates drops
 * the queue. LegacyChPropertyBook runs send, commit and clear in that order, after its sections
 * have queued their values. On reset it clears before calling loadChannelValues. The book checks
 * isModified before its sections' own flags. MailFormatsSection queues key
 * "setNjeIndexedMailFormat" once, with a "format|spec" line for each format to add or change and
 * a "format|" line for each to remove.
 */
public interface LegacyChannel extends Channel {
    /**
      * delete channel.
      * @exception LegacyException, RemoteException.
      */
    public void delete()
	throws LegacyException, RemoteException;
    /**
      * load channel values.
      * @exception LegacyException, RemoteException.
      */
    public void loadChannelValues()
	throws LegacyException, RemoteException;

    /**
      * send channel updates to channel object
      * @exception LegacyException, RemoteException.
      */
    public void sendChannelUpdates()
	throws LegacyException, RemoteException;

    /**
      * commit the changes made to channel
      * @exception LegacyException, RemoteException.
      */
    public void commitChannelUpdates()
	throws LegacyException, RemoteException;

    /**
      * clear channel updates.
      * @exception  RemoteException.
      */
    public void clearChannelUpdates()
	throws RemoteException;

    /**
      * check whether channel is modified or not.
      * @return boolean
      * @exception RemoteException.
      */
    public boolean isModified()
	throws RemoteException;

    /**
      * add string name-value pair to channel updates
      * @param key, kValue .
      * @exception RemoteException.
      */
    public void addToChannelUpdates(String key, String kValue)
	throws RemoteException;

    /**
      * add boolean name-value pair to channel updates
      * @param key, kValue .
      * @exception RemoteException.
      */
    public void addBoolToChannelUpdates(String key, boolean kValue)
	throws RemoteException;

    /**
      * add integer name-value pair to channel updates
      * @param key, kValue .
      * @exception RemoteException.
      */
    public void addIntToChannelUpdates(String key, int kValue)
	throws RemoteException;
   /**
     * check whether this is a LAN channel.
     * @return boolean
     * @exception RemoteException
     */
    public boolean getIsLanChannel()
	throws RemoteException;
   /**
     * general section values.
     */
    public String  getTransportVariant()
	throws RemoteException;

    public boolean getConfigIsValid()
	throws RemoteException;

    public boolean getChanIsFixed()
	throws RemoteException;

    public boolean getServerRun()
	throws RemoteException;

    public String  getServerState()
	throws RemoteException;

    public boolean getRetain()
	throws RemoteException;

    public String  getNetworkDsc()
	throws RemoteException;

    public boolean getAutoStart()
	throws RemoteException;

    public boolean getLookupsEnabled()
	throws RemoteException;

    public String  getPollInterval()
	throws RemoteException;

    public String  getAliasFormat()
	throws RemoteException;

    public int 	   getHeaderStyleCode()
	throws RemoteException;

   /**
    * Methods to get information specific to Directory Synch Section
    */
    public boolean getDirSyncConfigIsValid()
	throws RemoteException;

    public String getDirSyncClientAddr()
	throws RemoteException;

    public String getDirSyncObjectAccess()
	throws RemoteException;

    public String getDirSyncAttributeAccess()
	throws RemoteException;

    public String getDirSyncType()
	throws RemoteException;

    /**
     * Methods to get information specific to Transport Section
     */

    public boolean getTransportChannelIsFixed()
	throws RemoteException;

    public boolean getTransportServerRun()
	throws RemoteException;

    public String  getTransportServerState()
	throws RemoteException;

    public String getNjeHostName()
	throws RemoteException;

    public String getNjePeerName()
	throws RemoteException;

    public String getNjeServerHost()
	throws RemoteException;

    public String getNjeServerPort()
	throws RemoteException;

    /**
     * Read by index together with getNjeMailFormatSpecifications. MailFormatsSection reads one
     * specification per format, so that array must be at least as long as this one.
     */
    public String [] getNjeMailFormats()
	throws RemoteException;

    /**
     * Entry i is the specification for entry i of getNjeMailFormats.
     */
    public String [] getNjeMailFormatSpecifications()
	throws RemoteException;

    public String getLanFileSharingTest()
	throws RemoteException;

    /**
     * Methods to get information specific to General Section
     */

    public String getGatewayName()
	throws RemoteException;

    public String getLanTransport()
	throws RemoteException;

    public String getLanPulse()
	throws RemoteException;

    public String getLanSharedDirectory()
	throws RemoteException;

    public String getServerName()
	throws RemoteException;

    public String getClientName()
	throws RemoteException;

    public String getServerAddr()
	throws RemoteException;

    public String getDefaultCharSet()
	throws RemoteException;

    public String getSmtpPort()
	throws RemoteException;

    public boolean getRelay()
	throws RemoteException;

    public String getRelayHost()
	throws RemoteException;

    public String getRelayPort()
	throws RemoteException;

    public boolean getDomainMasking()
	throws RemoteException;

    public boolean getReportWarnings()
	throws RemoteException;

    public boolean getVerboseLogging()
	throws RemoteException;

   /**
    * Methods to get information common to Channels to be Associated Section
    */

    public String getAssociatedCCMailCh()
	throws RemoteException;

    public String getAssociatedMSMailCh()
	throws RemoteException;

    public String getAssociatedSMTPCh()
	throws RemoteException;

   /**
    * Method to get all present channels of the particular type to be
    * associated with.
    * @return Vector containing a list of all channels of the type 
    * @exception LegacyException
    */

    public Vector getAllChannelsToBeAssociated(CHANNEL_TYPE type)
	throws LegacyException, RemoteException;

    /**
    * Method to start a new channel.
    * @exception LegacyException
    */

    public void startNewChannel()
	throws LegacyException, RemoteException;

   /**
    * Method to check if there are other channels of the same kind.
    * @return boolean
    */

    public boolean findOtherCCMailCh()
	throws LegacyException, RemoteException;

    public boolean findOtherMSMailCh()
	throws LegacyException, RemoteException;

   /**
    * Method to check if there are other PROFS channels
    * @return boolean
    */

    public boolean findOtherProfsCh()
	throws LegacyException, RemoteException;
}
