/*
 * Remote RMI interface for checking whether a client responds and for getting that client's host
 * name.
 */
package COM.Sun.sunsoft.sims.admin;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Interface for the remote SIMS Administrator Client.
 */

public interface RemoteSIMSClient extends Remote {

	static final String	sccs_id = "@(#)RemoteSIMSClient.java\t1.2\t07/23/97 SMI";

	/**
	 * Each method runs over RMI, so callers must handle RemoteException.
	 */
	public boolean	isClientAlive()			throws RemoteException;
	public String	getClientHostname()		throws RemoteException;
}
