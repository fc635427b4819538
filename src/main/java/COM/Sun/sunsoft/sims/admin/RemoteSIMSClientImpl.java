package COM.Sun.sunsoft.sims.admin;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * Implementation of the SIMS Server side of the Remote SIMS Admin Client interface.
 *
 * @see RemoteSIMSClient
 */

public class RemoteSIMSClientImpl extends UnicastRemoteObject implements RemoteSIMSClient {

	private static final String	sccs_id = "@(#)RemoteSIMSClientImpl.java\t1.1  07/15/97 SMI";
	private String		myClientHostName;

	/**
	 * Returns a string representation of this class.
	 *
	 * @return Class version number.
	 */
	public	String	getClassVersion() {
			return sccs_id;
	}

	/**
	 * super() exports this object through UnicastRemoteObject, so construction can fail with
	 * RemoteException.
	 */
	public RemoteSIMSClientImpl(String hostname) throws RemoteException {
		super();
		myClientHostName = hostname;
	}

	/**
	 * Always true. An unreachable client shows up as a RemoteException in the caller instead.
	 */
	public boolean	isClientAlive() throws RemoteException{
		return true;
	}

	public String getClientHostname() throws RemoteException {
		return myClientHostName;
	}
}
