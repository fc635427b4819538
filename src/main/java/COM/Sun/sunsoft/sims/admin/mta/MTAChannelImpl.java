/*
 * Exposes one MTA channel as a remote Channel object: name and type are fixed by the constructor,
 * while whether it runs and whether it may be deleted are asked of the owning MTAImpl on each
 * call. The start, stop and configure permissions are all false, and the start and stop calls
 * change nothing. The counters and card name are null, and the queue is always empty.
 */
package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;
import COM.Sun.sunsoft.sims.admin.Channel;
import COM.Sun.sunsoft.sims.admin.ChannelCounters;
import COM.Sun.sunsoft.sims.admin.ChannelEnabled;
import COM.Sun.sunsoft.sims.admin.ChannelException;
import COM.Sun.sunsoft.sims.admin.MessageQueueElement;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * A channel of the MTA configuration. MTA channels run, start and stop with the
 * MTA itself; whether one may be deleted is decided by the MTA.
 */
public class MTAChannelImpl extends UnicastRemoteObject implements Channel {

  /**
   * Owning MTA, also handed out as the channel owner, so MTAImpl must be a ChannelEnabled.
   */
  private MTAImpl owner;
  private String name;
  private CHANNEL_TYPE type;

  public MTAChannelImpl(MTAImpl owner, String name, CHANNEL_TYPE type) throws RemoteException {
    this.owner = owner;
    this.name = name;
    this.type = type;
  }

  public String getChannelName() throws RemoteException {
    return name;
  }

  public String getChannelCardName() throws RemoteException {
    return null;
  }

  public CHANNEL_TYPE getChannelType() throws RemoteException {
    return type;
  }

  public int getChannelOwnerType() throws RemoteException {
    return OWNER_MTA;
  }

  public ChannelEnabled getChannelOwner() throws RemoteException {
    return owner;
  }

  /**
   * Callers get null here rather than a counters object and must check before use.
   */
  public ChannelCounters getChannelCounters() throws ChannelException, RemoteException {
    return null;
  }

  public MessageQueueElement[] getMessageQueue() throws ChannelException, RemoteException {
    return new MessageQueueElement[0];
  }

  public boolean isChannelRunning() throws ChannelException, RemoteException {
    return owner.isRunning();
  }

  public void startChannel() throws ChannelException, RemoteException {
  }

  public void stopChannel() throws ChannelException, RemoteException {
  }

  public boolean canStop() throws RemoteException {
    return false;
  }

  public boolean canStart() throws RemoteException {
    return false;
  }

  /**
   * The owner decides by channel name alone, so two channels with the same name get the same
   * answer.
   */
  public boolean canDelete() throws RemoteException {
    return owner.canDeleteChannel(name);
  }

  public boolean canConfigure() throws RemoteException {
    return false;
  }
}
