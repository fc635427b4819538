/*
 * Declares the remote operations an administration client can run on one channel: naming, type,
 * owner, counters, queued messages, start and stop, and capability checks. As a java.rmi.Remote
 * interface every method declares RemoteException, and the calls that reach the running channel
 * also declare ChannelException.
 */
package COM.Sun.sunsoft.sims.admin;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Channel extends Remote                                    
{
    String sccs_id = "@(#)Channel.java\t1.22\t07/23/97 SMI";   
   
    public static final int OWNER_LEGACY = 1;
    public static final int OWNER_MTA    = 2;
 
    public String getChannelName() throws RemoteException;
    
    public String getChannelCardName() throws RemoteException;
    
    public CHANNEL_TYPE getChannelType() throws RemoteException;
    
    public int getChannelOwnerType() throws RemoteException;
    
    public ChannelEnabled getChannelOwner() throws RemoteException;
    
    /**
     * ChannelCounters does not extend Remote, so under RMI the returned object is passed by
     * serialization unless the implementation is itself exported.
     */
    public ChannelCounters getChannelCounters() throws ChannelException, 
				     			RemoteException;
    
  public MessageQueueElement[] getMessageQueue() throws ChannelException, RemoteException;
    
    public boolean isChannelRunning() throws ChannelException, RemoteException;
    
    public void startChannel() throws ChannelException, RemoteException;
    
    public void stopChannel() throws ChannelException, RemoteException; 

    public boolean canStop() throws RemoteException;

    public boolean canStart() throws RemoteException;

    public boolean canDelete() throws RemoteException;

    public boolean canConfigure() throws RemoteException;

}
