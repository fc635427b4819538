/*
 * Declares how an admin component that owns channels lists, creates and deletes them, reports
 * which CHANNEL_TYPE values may be created, and saves or restores its configuration through paired
 * rollback and commit calls.
 */
package COM.Sun.sunsoft.sims.admin;

import java.rmi.RemoteException;
import java.util.Vector;

public interface ChannelEnabled extends AdminComponent 
{
    
    String sccs_id = "@(#)ChannelEnabled.java\t1.25\t10/31/97 SMI";

    /**
     * Returns a raw Vector, so the element type is not fixed by this interface and callers must
     * cast.
     */
    public Vector getAllChannels() throws ChannelException, RemoteException;
    
    public Channel createChannel(String name, CHANNEL_TYPE type) throws ChannelException, RemoteException;
    
    public void deleteChannel(Channel channel) throws ChannelException, RemoteException;

    public void rollbackSave() throws ChannelException, RemoteException;

    public void rollbackRestore() throws ChannelException, RemoteException;
    
    public void commitSave() throws ChannelException, RemoteException;

    public void commitRestore() throws ChannelException, RemoteException;

    public CHANNEL_TYPE[] getCreateChannelTypes() throws ChannelException, RemoteException;

}
