/*
 * Client-side proxy for the Legacy remote interface: each method turns a local call into one
 * remote invocation carried by the inherited RemoteRef. Every method follows the same fixed
 * sequence: open a call with ref.newCall using its operation index and the shared interface hash,
 * write the arguments in parameter order, run ref.invoke, read back a reply if the method returns
 * one, and finish with ref.done. The only state the methods share is the static operations table
 * and interfaceHash, which together tell the far side which method is meant. Failures are sorted
 * into four kinds: argument marshalling errors, reply unmarshalling errors, the method's declared
 * application exception passed through unchanged, and UnexpectedException for anything else.
 */
package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.ChannelException;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Declared final, so no subclass can alter the call sequences below; extending RemoteStub supplies
 * the ref field every call travels through, and implementing Legacy lets callers hold it as an
 * ordinary Legacy reference.
 */
public final class LegacyImpl_Stub
    extends RemoteStub
    implements Legacy, Remote
{
    /**
     * One signature per remote method, 50 in all, sorted by method name and then by parameter
     * list; each method's opnum is its position here (addSessionRef is 0, stopService is 49), so
     * inserting or reordering an entry shifts every later index and sends calls to the wrong
     * remote method. Array return types are written after the parameter list, as in the
     * getCreateChannelTypes entry.
     */
    private static Operation operations[] = {
	new Operation("void addSessionRef(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
	new Operation("void auditLog(java.lang.String)"),
	new Operation("void commitRestore()"),
	new Operation("void commitSave()"),
	new Operation("void connectAndAuthenticate()"),
	new Operation("void connectAndAuthenticate(java.lang.String)"),
	new Operation("COM.Sun.sunsoft.sims.admin.Channel createChannel(java.lang.String, COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE)"),
	new Operation("void deleteChannel(COM.Sun.sunsoft.sims.admin.Channel)"),
	new Operation("void deleteSessionRef(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
	new Operation("void disconnectMMA()"),
	new Operation("COM.Sun.sunsoft.sims.admin.AdminComponent getAdminComponent(java.lang.String)"),
	new Operation("java.lang.String getAliasDomain()"),
	new Operation("java.util.Vector getAllChannels()"),
	new Operation("COM.Sun.sunsoft.sims.admin.Catalog getCatalog(java.util.Locale)"),
	new Operation("COM.Sun.sunsoft.sims.admin.gw.LegacyChannel getChannelByName(java.lang.String)"),
	new Operation("COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE getCreateChannelTypes()[]"),
	new Operation("java.lang.String getLegacyCommand()"),
	new Operation("int getNumofLegacyChannels()"),
	new Operation("java.lang.String getPassword()"),
	new Operation("java.lang.String getPluggableSectionNames()[]"),
	new Operation("int getPort()"),
	new Operation("java.lang.String getPostmaster()"),
	new Operation("java.lang.String getResourceBundleName()"),
	new Operation("java.lang.String getSmtpChannelPrefix()"),
	new Operation("COM.Sun.sunsoft.sims.admin.StatusMessage getStatus()"),
	new Operation("int getTotalManuallyCreatedChannels()"),
	new Operation("java.net.URL getURL()"),
	new Operation("void initialStartup(int, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
	new Operation("boolean isConnectedToMMA()"),
	new Operation("boolean isRunning()"),
	new Operation("java.lang.String mmmpGet(java.lang.String)"),
	new Operation("java.lang.String mmmpGet(java.lang.String, int)"),
	new Operation("boolean mmmpGetBool(java.lang.String)"),
	new Operation("boolean mmmpGetBool(java.lang.String, int)"),
	new Operation("int mmmpGetInt(java.lang.String)"),
	new Operation("void mmmpSet(java.lang.String, java.lang.String)"),
	new Operation("void mmmpSet(java.lang.String, java.lang.String, int)"),
	new Operation("int numOfCCMailChCreated()"),
	new Operation("int numOfMSMailChCreated()"),
	new Operation("int numOfProfsChCreated()"),
	new Operation("int restoreFromBackup(java.lang.String)"),
	new Operation("int restoreFromDefault(java.lang.String)"),
	new Operation("void rollbackRestore()"),
	new Operation("void rollbackSave()"),
	new Operation("int saveBackup(java.lang.String)"),
	new Operation("int saveDefault(java.lang.String)"),
	new Operation("void setAliasDomain(java.lang.String)"),
	new Operation("void setPassword(java.lang.String)"),
	new Operation("void startService()"),
	new Operation("void stopService()")
    };
    
    /**
     * Passed to newCall with every call so both ends can check they agree on this exact set of
     * signatures; it has to change together with the operations table, and what matters is that it
     * matches the far side, not its particular value.
     */
    private static final long interfaceHash = -1692477845156968759L;
    
    /**
     * Leaves ref unset, so a reference must be supplied before any remote method runs; otherwise
     * the first ref.newCall dereferences null.
     */
    public LegacyImpl_Stub() {}
    /**
     * The given RemoteRef becomes the inherited ref field, and every method below reaches the same
     * remote object through it.
     */
    public LegacyImpl_Stub(RemoteRef ref) { super(ref); }
    
    /**
     * Operation 0: serializes the ConsoleSession as the only argument and expects no reply value;
     * an AdminException raised remotely reaches the caller unchanged.
     */
    public void addSessionRef(ConsoleSession session)
	throws AdminException, RemoteException
    {
	// Must equal this method's position in operations; the same rule holds for the opnum in every
	// method below.
	int opnum = 0;
	// Held in a local so every step of this one call, from newCall through done, uses the same
	// reference.
	RemoteRef ref = this.ref;
	// Opens the call and writes its header before any argument; newCall itself may throw
	// RemoteException, which leaves the method directly since it sits outside the try blocks.
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    // The output stream exists only after newCall; arguments go out in declared order because
	    // the receiving side reads them back in that order.
	    ObjectOutput out = (ObjectOutput) call.getOutputStream();
	    out.writeObject(session);
	} catch (IOException e) {
	    // An argument that cannot be serialized, for instance a session whose class is not
	    // Serializable, surfaces here as MarshalException, a RemoteException subtype, before
	    // invoke runs.
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    // Sends the call and waits for the reply; if the remote method threw, invoke rethrows that
	    // exception here.
	    ref.invoke(call);
	} catch (AdminException e) {
	    // The declared application exception is rethrown as is, so a caller can catch
	    // AdminException exactly as it would for a local call.
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    // invoke is declared to throw Exception, so anything outside this method's throws clause,
	    // such as a checked exception the interface does not list or a runtime exception, is
	    // wrapped; UnexpectedException is itself a RemoteException, so the declared signature
	    // still holds.
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	// Releases the call; in methods without a reply this line is reached only after invoke
	// returned normally.
	ref.done(call);
    }
    
    /**
     * Operation 1: sends the message string and declares only RemoteException, so any application
     * exception from the far side arrives wrapped in UnexpectedException.
     */
    public void auditLog(java.lang.String message)
	throws RemoteException
    {
	int opnum = 1;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = (ObjectOutput) call.getOutputStream();
	    out.writeObject(message);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 2: takes no arguments, so no output stream is requested and control goes straight
     * from newCall to invoke; ChannelException from the far side is passed through.
     */
    public void commitRestore()
	throws ChannelException, RemoteException
    {
	int opnum = 2;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (ChannelException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 3: identical in shape to commitRestore and distinguished only by its index, so
     * swapping 2 and 3 would quietly run the other commit remotely.
     */
    public void commitSave()
	throws ChannelException, RemoteException
    {
	int opnum = 3;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (ChannelException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 4, the no-argument overload; the one-String overload is operation 5, and only the
     * distinct signature entries in operations keep the two apart since they share a name.
     */
    public void connectAndAuthenticate()
	throws LegacyException, RemoteException
    {
	int opnum = 4;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (LegacyException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Connect to PMDF mail server and authenticate the
     * current session
     *
     * @param passwd : Postmaster password
     */
    public void connectAndAuthenticate(java.lang.String passwd)
	throws LegacyException, RemoteException
    {
	// Index 5 selects the String overload; index 4 would reach the no-argument form and leave the
	// password unread on the far side.
	int opnum = 5;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = (ObjectOutput) call.getOutputStream();
	    // A null password is written as a null reference and arrives as null on the far side;
	    // nothing here checks it.
	    out.writeObject(passwd);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (LegacyException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Create a new channel object of type <CODE>channelType</CODE>
     * and with name <CODE>channelName</CODE>.
     *
     * @param channelName : Name to give the new channel.
     * @param channelType : Channel Type (see COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE)
     * @return A newly created Channel object
     */
    public COM.Sun.sunsoft.sims.admin.Channel createChannel(java.lang.String channelName, COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE channelType)
	throws ChannelException, RemoteException
    {
	// Operation 6: the first method here with both arguments and a reply, so it shows the full
	// sequence of write, invoke, read and release.
	int opnum = 6;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = (ObjectOutput) call.getOutputStream();
	    // Name first, then type, matching the parameter order in the operations entry for this
	    // method.
	    out.writeObject(channelName);
	    out.writeObject(channelType);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (ChannelException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	// The reply is read only after invoke returned normally, so a remote exception never reaches
	// this block.
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    // readObject can yield any type; the cast below is where a mismatched reply fails, and its
	    // ClassCastException falls to the generic catch and becomes UnexpectedException.
	    Object result = (Object) in.readObject();
	    return ((COM.Sun.sunsoft.sims.admin.Channel) result);
	} catch (IOException e) {
	    // I/O failure while reading the reply, such as a stream that ends early.
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    // Raised when the class of the returned object cannot be loaded on this side, for example
	    // a Channel implementation absent from the client's class path.
	    throw new
		UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    // The finally block releases the call on every way out of the read: the normal return and
	    // each of the three wrapped exceptions.
	    ref.done(call);
	}
    }
    
    /**
     * Operation 7: writes the Channel argument and reads no reply; ChannelException passes through
     * unchanged.
     */
    public void deleteChannel(COM.Sun.sunsoft.sims.admin.Channel channel)
	throws ChannelException, RemoteException
    {
	int opnum = 7;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = (ObjectOutput) call.getOutputStream();
	    out.writeObject(channel);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (ChannelException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 8: same argument type and same AdminException handling as addSessionRef at
     * operation 0, differing only in the index.
     */
    public void deleteSessionRef(ConsoleSession session)
	throws AdminException, RemoteException
    {
	int opnum = 8;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = (ObjectOutput) call.getOutputStream();
	    out.writeObject(session);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (AdminException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 9: no arguments, no reply and no application exception, so the path is just
     * newCall, invoke and done.
     */
    public void disconnectMMA()
	throws RemoteException
    {
	int opnum = 9;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 10: sends a name and casts the reply to AdminComponent; with no application
     * exception declared, any remote failure other than RemoteException is wrapped.
     */
    public COM.Sun.sunsoft.sims.admin.AdminComponent getAdminComponent(java.lang.String name)
	throws RemoteException
    {
	int opnum = 10;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = (ObjectOutput) call.getOutputStream();
	    out.writeObject(name);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    Object result = (Object) in.readObject();
	    return ((COM.Sun.sunsoft.sims.admin.AdminComponent) result);
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new
		UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Method to get the domain to which aliases file corresponds
     *
     */
    public java.lang.String getAliasDomain()
	throws RemoteException
    {
	// Operation 11: nothing is sent; the String reply comes back through readObject, so a null on
	// the far side is returned here as null.
	int opnum = 11;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    Object result = (Object) in.readObject();
	    return ((java.lang.String) result);
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new
		UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Method to get the list of all channels that has been created on the
     * MMA backend.
     *
     */
    public java.util.Vector getAllChannels()
	throws ChannelException, RemoteException
    {
	// Operation 12: the reply is cast to a raw Vector and its elements are not checked, so a
	// caller that casts an element can still fail later.
	int opnum = 12;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (ChannelException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    Object result = (Object) in.readObject();
	    return ((java.util.Vector) result);
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new
		UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Method to get the locale-specific resource catalog
     *
     * @param loc : Locale
     */
    public COM.Sun.sunsoft.sims.admin.Catalog getCatalog(java.util.Locale loc)
	throws RemoteException
    {
	// Operation 13: the Locale is serialized as the only argument; the Catalog reply must be of a
	// class loadable here or the call ends in UnmarshalException.
	int opnum = 13;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = (ObjectOutput) call.getOutputStream();
	    out.writeObject(loc);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    Object result = (Object) in.readObject();
	    return ((COM.Sun.sunsoft.sims.admin.Catalog) result);
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new
		UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Method to get a channel object based on its name
     *
     * @param channelName : Channel Name
     */
    public LegacyChannel getChannelByName(java.lang.String channelName)
	throws ChannelException, RemoteException
    {
	// Operation 14: unlike createChannel, the reply is cast to LegacyChannel rather than the
	// general Channel type, so a reply of another Channel type fails the cast and becomes
	// UnexpectedException.
	int opnum = 14;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = (ObjectOutput) call.getOutputStream();
	    out.writeObject(channelName);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (ChannelException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    Object result = (Object) in.readObject();
	    return ((LegacyChannel) result);
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new
		UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Method to get the list of channel types that can be created
     *
     */
    public COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE[] getCreateChannelTypes()
	throws ChannelException, RemoteException
    {
	// Operation 15: the whole array comes back as one serialized object and is cast to
	// CHANNEL_TYPE[]; an empty array or null is returned as received.
	int opnum = 15;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (ChannelException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    Object result = (Object) in.readObject();
	    return ((COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE[]) result);
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new
		UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Method to get the Legacy command
     *
     */
    public java.lang.String getLegacyCommand()
	throws RemoteException
    {
	// Operation 16: no arguments and a String reply, read the same way as getAliasDomain.
	int opnum = 16;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    Object result = (Object) in.readObject();
	    return ((java.lang.String) result);
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new
		UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Method to get the total number of Legacy channels.
     *
     */
    public int getNumofLegacyChannels()
	throws ChannelException, RemoteException
    {
	// Operation 17: the reply is read with readInt rather than readObject, so no class is loaded
	// and there is no ClassNotFoundException case.
	int opnum = 17;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (ChannelException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    // readInt takes exactly four bytes; a reply that ends after two of them raises
	    // EOFException, an IOException, which becomes UnmarshalException.
	    int result = in.readInt();
	    return result;
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 18: no arguments; the String reply is read with readObject and returned directly.
     */
    public java.lang.String getPassword()
	throws RemoteException
    {
	int opnum = 18;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    Object result = (Object) in.readObject();
	    return ((java.lang.String) result);
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new
		UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 19: the String array arrives as a single object, just like getCreateChannelTypes,
     * and a null reply is returned as null.
     */
    public java.lang.String[] getPluggableSectionNames()
	throws RemoteException
    {
	int opnum = 19;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    Object result = (Object) in.readObject();
	    return ((java.lang.String[]) result);
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new
		UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 20: the port arrives as a raw int and is returned without any range check, so 0 or
     * a negative value reaches the caller unchanged.
     */
    public int getPort()
	throws RemoteException
    {
	int opnum = 20;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    int result = in.readInt();
	    return result;
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 21: no arguments and a String reply; only RemoteException is declared.
     */
    public java.lang.String getPostmaster()
	throws RemoteException
    {
	int opnum = 21;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    Object result = (Object) in.readObject();
	    return ((java.lang.String) result);
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new
		UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 22: no arguments and a String reply, handled exactly like getPostmaster.
     */
    public java.lang.String getResourceBundleName()
	throws RemoteException
    {
	int opnum = 22;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    Object result = (Object) in.readObject();
	    return ((java.lang.String) result);
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new
		UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 23: no arguments and a String reply, read like the other String getters.
     */
    public java.lang.String getSmtpChannelPrefix()
	throws RemoteException
    {
	int opnum = 23;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    Object result = (Object) in.readObject();
	    return ((java.lang.String) result);
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new
		UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Method to get the status message.
     *
     */
    public COM.Sun.sunsoft.sims.admin.StatusMessage getStatus()
	throws RemoteException
    {
	// Operation 24: the reply is cast to StatusMessage; its class must be loadable on this side,
	// otherwise the call ends in UnmarshalException.
	int opnum = 24;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    Object result = (Object) in.readObject();
	    return ((COM.Sun.sunsoft.sims.admin.StatusMessage) result);
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new
		UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Method to get the total number of channels that has been
     * manually created/edited.
     *
     */
    public int getTotalManuallyCreatedChannels()
	throws ChannelException, RemoteException
    {
	// Operation 25: int reply read with readInt; ChannelException may come back from the far side
	// instead.
	int opnum = 25;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (ChannelException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    int result = in.readInt();
	    return result;
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 26: the URL is read with readObject, so a null reply returns null and a reply of
     * another type becomes UnexpectedException.
     */
    public java.net.URL getURL()
	throws RemoteException
    {
	int opnum = 26;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    Object result = (Object) in.readObject();
	    return ((java.net.URL) result);
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new
		UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * @param istart : Legacy Startup option
     * @param user : PMDF user
     * @param serv : postmaster server
     * @param homepmdf : PMDF home directory
     * @param smtpprefix : SMTP channel prefix
     * @param ccmailoptions : CC:Mail command line options
     */
    public void initialStartup(int istart, java.lang.String user, java.lang.String serv, java.lang.String homepmdf, java.lang.String smtpprefix, java.lang.String ccmailoptions)
	throws AdminException, RemoteException
    {
	// Operation 27: its signature lists one int and then five Strings, so the primitive goes
	// through writeInt and the rest through writeObject in exactly that sequence.
	int opnum = 27;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = (ObjectOutput) call.getOutputStream();
	    // writeInt sends four raw bytes; writing the value with writeObject instead would box it
	    // into an Integer and break the primitive read on the far side.
	    out.writeInt(istart);
	    out.writeObject(user);
	    out.writeObject(serv);
	    out.writeObject(homepmdf);
	    out.writeObject(smtpprefix);
	    out.writeObject(ccmailoptions);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (AdminException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	// Reached only after invoke returned normally; this method has no reply to read.
	ref.done(call);
    }
    
    /**
     * Method to check if console is currently connected/authenticated
     * to PMDF
     *
     */
    public boolean isConnectedToMMA()
	throws RemoteException
    {
	// Operation 28: the reply is one byte read with readBoolean, so an empty reply becomes
	// UnmarshalException.
	int opnum = 28;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    boolean result = in.readBoolean();
	    return result;
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 29: the same boolean read as isConnectedToMMA, but here an AdminException from the
     * far side is passed through.
     */
    public boolean isRunning()
	throws AdminException, RemoteException
    {
	int opnum = 29;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (AdminException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    boolean result = in.readBoolean();
	    return result;
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Method to access values defined in mmm.p.
     *
     * @param value : string representing a value in mmm.p
     * @return : the value indexed by Value
     */
    public java.lang.String mmmpGet(java.lang.String value)
	throws LegacyException, RemoteException
    {
	// Operation 30; the overload that adds an int is operation 31, and only the index decides
	// which one runs remotely.
	int opnum = 30;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = (ObjectOutput) call.getOutputStream();
	    out.writeObject(value);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (LegacyException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    Object result = (Object) in.readObject();
	    return ((java.lang.String) result);
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new
		UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Method to access values defined in mmm.p.
     *
     * @param value : string representing a value in mmm.p
     * @param dom : index representing the mta.DOMAIN in mmm.p
     * @return : the value indexed by Value
     */
    public java.lang.String mmmpGet(java.lang.String value, int dom)
	throws LegacyException, RemoteException
    {
	// Operation 31: the String is written with writeObject and the int with writeInt, in parameter
	// order.
	int opnum = 31;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = (ObjectOutput) call.getOutputStream();
	    out.writeObject(value);
	    out.writeInt(dom);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (LegacyException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    Object result = (Object) in.readObject();
	    return ((java.lang.String) result);
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new
		UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Method to access boolean values defined in mmm.p.
     *
     * @param value : string representing a value in mmm.p
     * @return : boolean true for present else false
     */
    public boolean mmmpGetBool(java.lang.String value)
	throws LegacyException, RemoteException
    {
	// Operation 32: one String out, one boolean back through readBoolean.
	int opnum = 32;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = (ObjectOutput) call.getOutputStream();
	    out.writeObject(value);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (LegacyException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    boolean result = in.readBoolean();
	    return result;
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Method to access boolean values defined in mmm.p.
     *
     * @param value : string representing a value in mmm.p
     * @param dom : index representing the mta.DOMAIN in mmm.p
     * @return : boolean true for present else false
     */
    public boolean mmmpGetBool(java.lang.String value, int dom)
	throws LegacyException, RemoteException
    {
	// Operation 33: sends the name and index exactly like the two-argument mmmpGet, but reads a
	// boolean instead of a String.
	int opnum = 33;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = (ObjectOutput) call.getOutputStream();
	    out.writeObject(value);
	    out.writeInt(dom);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (LegacyException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    boolean result = in.readBoolean();
	    return result;
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Method to access integer values defined in mmm.p.
     *
     * @param value : string representing a value in mmm.p
     * @return : integer value indexed by Value
     */
    public int mmmpGetInt(java.lang.String value)
	throws LegacyException, RemoteException
    {
	// Operation 34: only a one-argument form exists in the table; the int reply uses readInt.
	int opnum = 34;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = (ObjectOutput) call.getOutputStream();
	    out.writeObject(value);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (LegacyException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    int result = in.readInt();
	    return result;
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Method to set values defined in mmm.p.
     *
     * @param value : string representing a value in mmm.p
     * @param value1 : string value to be assigned to Value in mmm.p
     */
    public void mmmpSet(java.lang.String value, java.lang.String value1)
	throws LegacyException, RemoteException
    {
	// Operation 35: two Strings in parameter order, first the key and then its new value; no reply
	// is read.
	int opnum = 35;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = (ObjectOutput) call.getOutputStream();
	    out.writeObject(value);
	    out.writeObject(value1);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (LegacyException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Method to set values defined in mmm.p.
     *
     * @param value : string representing a value in mmm.p
     * @param value1 : string value to be assigned to Value in mmm.p
     * @param dom : index representing the mta.DOMAIN in mmm.p
     */
    public void mmmpSet(java.lang.String value, java.lang.String value1, int dom)
	throws LegacyException, RemoteException
    {
	// Operation 36: key, value, then the index through writeInt, matching the three-parameter
	// entry in operations.
	int opnum = 36;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = (ObjectOutput) call.getOutputStream();
	    out.writeObject(value);
	    out.writeObject(value1);
	    out.writeInt(dom);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (LegacyException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Method to get the number of CC:Mail channels created.
     *
     */
    public int numOfCCMailChCreated()
	throws ChannelException, RemoteException
    {
	// Operation 37: no arguments, int reply through readInt, ChannelException passed through.
	int opnum = 37;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (ChannelException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    int result = in.readInt();
	    return result;
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Method to get the number of MS Mail channels created.
     *
     */
    public int numOfMSMailChCreated()
	throws ChannelException, RemoteException
    {
	// Operation 38: same shape as numOfCCMailChCreated with its own index.
	int opnum = 38;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (ChannelException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    int result = in.readInt();
	    return result;
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Method to get the number of PROFS channels created.
     *
     */
    public int numOfProfsChCreated()
	throws ChannelException, RemoteException
    {
	// Operation 39: same shape as the other two channel counters; the three differ only in index.
	int opnum = 39;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (ChannelException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    int result = in.readInt();
	    return result;
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Method to restore configuration from backup
     *
     */
    public int restoreFromBackup(java.lang.String name)
	throws AdminException, RemoteException
    {
	// Operation 40: sends the name and returns the int reply unchanged; AdminException from the
	// far side is passed through.
	int opnum = 40;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = (ObjectOutput) call.getOutputStream();
	    out.writeObject(name);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (AdminException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    int result = in.readInt();
	    return result;
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Method to restore default PMDF configuration
     *
     */
    public int restoreFromDefault(java.lang.String name)
	throws AdminException, RemoteException
    {
	// Operation 41: same argument, reply and exception handling as restoreFromBackup, reached only
	// through its own index.
	int opnum = 41;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = (ObjectOutput) call.getOutputStream();
	    out.writeObject(name);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (AdminException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    int result = in.readInt();
	    return result;
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Method to roll back an aborted restore
     *
     */
    public void rollbackRestore()
	throws ChannelException, RemoteException
    {
	// Operation 42: no arguments and no reply, the same shape as commitRestore at index 2.
	int opnum = 42;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (ChannelException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Method to roll back an aborted save
     *
     */
    public void rollbackSave()
	throws ChannelException, RemoteException
    {
	// Operation 43: the same shape as commitSave at index 3.
	int opnum = 43;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (ChannelException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Method to save PMDF current configuration to backup
     *
     */
    public int saveBackup(java.lang.String name)
	throws AdminException, RemoteException
    {
	// Operation 44: name out, int reply back through readInt, AdminException passed through.
	int opnum = 44;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = (ObjectOutput) call.getOutputStream();
	    out.writeObject(name);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (AdminException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    int result = in.readInt();
	    return result;
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Method to save PMDF current configuration to default
     *
     */
    public int saveDefault(java.lang.String name)
	throws AdminException, RemoteException
    {
	// Operation 45: same shape as saveBackup with its own index.
	int opnum = 45;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = (ObjectOutput) call.getOutputStream();
	    out.writeObject(name);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (AdminException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	try {
	    ObjectInput in = (ObjectInput) call.getInputStream();
	    int result = in.readInt();
	    return result;
	} catch (IOException e) {
	    throw new
		UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Method to set the domain to which aliases file corresponds
     *
     */
    public void setAliasDomain(java.lang.String domain)
	throws RemoteException
    {
	// Operation 46: writes the domain string and reads no reply; the matching getter is operation
	// 11.
	int opnum = 46;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = (ObjectOutput) call.getOutputStream();
	    out.writeObject(domain);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 47: writes the password string; LegacyException from the far side is passed
     * through and nothing is read back.
     */
    public void setPassword(java.lang.String passwd)
	throws LegacyException, RemoteException
    {
	int opnum = 47;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ObjectOutput out = (ObjectOutput) call.getOutputStream();
	    out.writeObject(passwd);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (LegacyException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 48: no arguments, no reply, AdminException passed through.
     */
    public void startService()
	throws AdminException, RemoteException
    {
	int opnum = 48;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (AdminException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	// Reached only after invoke returned normally; no reply stream is opened.
	ref.done(call);
    }
    
    /**
     * Operation 49, the last entry in operations; a new method sorting after this name would take
     * index 50 and leave the earlier indices untouched.
     */
    public void stopService()
	throws AdminException, RemoteException
    {
	int opnum = 49;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (AdminException e) {
	    throw e;
	    
	} catch (RemoteException e) {
	    throw e;
	    
	} catch (Exception e) {
	    throw new
		UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
}
