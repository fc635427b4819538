/*
 * Forwards each LegacyChannel call over Java RMI to a remote object. Every method follows the same
 * steps on the inherited RemoteRef. It opens a call with its own index into the operations table
 * and the fixed interface hash. It writes any arguments to the call's output stream, invokes,
 * reads the result from the input stream, and releases the call with done. Failures while writing
 * or reading become MarshalException or UnmarshalException, each method's declared LegacyException
 * or ChannelException passes through unchanged, and other exceptions are wrapped in
 * UnexpectedException. The stub keeps no state beyond the reference, so it does not check any
 * order the remote object expects between calls.
 */
package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.sims.admin.ChannelException;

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
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Client-side proxy that declares no instance fields, so the only per-instance state is the ref
 * inherited from RemoteObject; the class is final, so the marshaling in these methods cannot be
 * overridden.
 */
public final class LegacyChannelImpl_Stub extends RemoteStub
    implements LegacyChannel, Remote
{
    /**
     * Table of method signatures indexed by the opnum each method passes to newCall, holding 74
     * entries (indices 0 to 73) sorted by method name. The remote end resolves the invoked method
     * from this index together with the interface hash, so inserting, removing or reordering an
     * entry changes which method every later index names. For example, index 14 is
     * getAllChannelsToBeAssociated, which is also the only entry besides the three add methods
     * that takes arguments.
     */
    private static Operation[] operations = {
	new Operation("void addBoolToChannelUpdates(java.lang.String, boolean)"),
	new Operation("void addIntToChannelUpdates(java.lang.String, int)"),
	new Operation("void addToChannelUpdates(java.lang.String, java.lang.String)"),
	new Operation("boolean canConfigure()"),
	new Operation("boolean canDelete()"),
	new Operation("boolean canStart()"),
	new Operation("boolean canStop()"),
	new Operation("void clearChannelUpdates()"),
	new Operation("void commitChannelUpdates()"),
	new Operation("void delete()"),
	new Operation("boolean findOtherCCMailCh()"),
	new Operation("boolean findOtherMSMailCh()"),
	new Operation("boolean findOtherProfsCh()"),
	new Operation("java.lang.String getAliasFormat()"),
	new Operation("java.util.Vector getAllChannelsToBeAssociated(COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE)"),
	new Operation("java.lang.String getAssociatedCCMailCh()"),
	new Operation("java.lang.String getAssociatedMSMailCh()"),
	new Operation("java.lang.String getAssociatedSMTPCh()"),
	new Operation("boolean getAutoStart()"),
	new Operation("boolean getChanIsFixed()"),
	new Operation("java.lang.String getChannelCardName()"),
	new Operation("COM.Sun.sunsoft.sims.admin.ChannelCounters getChannelCounters()"),
	new Operation("java.lang.String getChannelName()"),
	new Operation("COM.Sun.sunsoft.sims.admin.ChannelEnabled getChannelOwner()"),
	new Operation("int getChannelOwnerType()"),
	new Operation("COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE getChannelType()"),
	new Operation("java.lang.String getClientName()"),
	new Operation("boolean getConfigIsValid()"),
	new Operation("java.lang.String getDefaultCharSet()"),
	new Operation("java.lang.String getDirSyncAttributeAccess()"),
	new Operation("java.lang.String getDirSyncClientAddr()"),
	new Operation("boolean getDirSyncConfigIsValid()"),
	new Operation("java.lang.String getDirSyncObjectAccess()"),
	new Operation("java.lang.String getDirSyncType()"),
	new Operation("boolean getDomainMasking()"),
	new Operation("java.lang.String getGatewayName()"),
	new Operation("int getHeaderStyleCode()"),
	new Operation("boolean getIsLanChannel()"),
	new Operation("java.lang.String getLanFileSharingTest()"),
	new Operation("java.lang.String getLanPulse()"),
	new Operation("java.lang.String getLanSharedDirectory()"),
	new Operation("java.lang.String getLanTransport()"),
	new Operation("boolean getLookupsEnabled()"),
	new Operation("COM.Sun.sunsoft.sims.admin.MessageQueueElement getMessageQueue()[]"),
	new Operation("java.lang.String getNetworkDsc()"),
	new Operation("java.lang.String getNjeHostName()"),
	new Operation("java.lang.String getNjeMailFormatSpecifications()[]"),
	new Operation("java.lang.String getNjeMailFormats()[]"),
	new Operation("java.lang.String getNjePeerName()"),
	new Operation("java.lang.String getNjeServerHost()"),
	new Operation("java.lang.String getNjeServerPort()"),
	new Operation("java.lang.String getPollInterval()"),
	new Operation("boolean getRelay()"),
	new Operation("java.lang.String getRelayHost()"),
	new Operation("java.lang.String getRelayPort()"),
	new Operation("boolean getReportWarnings()"),
	new Operation("boolean getRetain()"),
	new Operation("java.lang.String getServerAddr()"),
	new Operation("java.lang.String getServerName()"),
	new Operation("boolean getServerRun()"),
	new Operation("java.lang.String getServerState()"),
	new Operation("java.lang.String getSmtpPort()"),
	new Operation("boolean getTransportChannelIsFixed()"),
	new Operation("boolean getTransportServerRun()"),
	new Operation("java.lang.String getTransportServerState()"),
	new Operation("java.lang.String getTransportVariant()"),
	new Operation("boolean getVerboseLogging()"),
	new Operation("boolean isChannelRunning()"),
	new Operation("boolean isModified()"),
	new Operation("void loadChannelValues()"),
	new Operation("void sendChannelUpdates()"),
	new Operation("void startChannel()"),
	new Operation("void startNewChannel()"),
	new Operation("void stopChannel()")
    };
    
    /**
     * Hash of the interface's method set that is sent with every call so the remote end can reject
     * a caller built against a different method list; every newCall below passes this same value
     * as a literal, so the field and the literals have to stay equal.
     */
    private static final long interfaceHash = 1624628546453424387L;
    
    /**
     * Leaves ref unset; RemoteObject fills in the reference when a stub is deserialized, and until
     * a reference is present no call through this instance can succeed.
     */
    public LegacyChannelImpl_Stub() {}
    /**
     * Binds the stub to the given remote reference, which then carries every call made through
     * this instance.
     */
    public LegacyChannelImpl_Stub(RemoteRef ref) { super(ref); }
    /**
     * Sends a String and a boolean as operation 0 and expects no return value. The remote side
     * reads the values in the order written, so the String (written with writeObject) must precede
     * the raw boolean.
     */
    public void addBoolToChannelUpdates(java.lang.String $param_String_1, boolean $param_boolean_2) throws RemoteException {
	RemoteRef ref = this.ref;
	// Opens the call with opnum 0 and the interface hash; after this, the call must be released
	// with done once the exchange is complete.
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 0, 1624628546453424387L);
	try {
	    // Arguments can only be written before invoke, because invoke sends whatever the output
	    // stream holds and then switches the call to reading the reply.
	    ObjectOutput objectoutput = call.getOutputStream();
	    objectoutput.writeObject($param_String_1);
	    objectoutput.writeBoolean($param_boolean_2);
	}
	catch(IOException iOException) {
	    // A write failure means the request was never completely formed, so it is reported as
	    // MarshalException to keep it distinct from a failure during remote execution.
	    throw new MarshalException("Error marshaling arguments", iOException);
	}
	try {
	    // Sends the request and blocks until the reply arrives; the two catches below keep
	    // RemoteException as is and wrap everything else, because this method declares no other
	    // checked exception.
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	// With no return value to read, the call is released as soon as invoke has returned normally.
	ref.done(call);
    }
    
    /**
     * Operation 1, with the same pattern as addBoolToChannelUpdates except that the second
     * argument is an int. writeInt puts four bytes on the stream, high byte first, as DataOutput
     * defines.
     */
    public void addIntToChannelUpdates(java.lang.String $param_String_1, int $param_int_2) throws RemoteException {
	RemoteRef ref = this.ref;
	// Opnum 1 selects the addIntToChannelUpdates signature at position 1 of the operations table.
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 1, 1624628546453424387L);
	try {
	    ObjectOutput objectoutput = call.getOutputStream();
	    objectoutput.writeObject($param_String_1);
	    objectoutput.writeInt($param_int_2);
	}
	catch(IOException iOException) {
	    // Reached when the String or the int cannot be written, for example if the connection
	    // drops while the request is being built.
	    throw new MarshalException("Error marshaling arguments", iOException);
	}
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	ref.done(call);
    }
    
    /**
     * Operation 2; both arguments are Strings written with writeObject, so either may be null and
     * is then sent as a null reference rather than failing here.
     */
    public void addToChannelUpdates(java.lang.String $param_String_1, java.lang.String $param_String_2) throws RemoteException {
	RemoteRef ref = this.ref;
	// Opnum 2 selects the addToChannelUpdates signature, the last of the three update-staging
	// entries at the start of the table.
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 2, 1624628546453424387L);
	try {
	    ObjectOutput objectoutput = call.getOutputStream();
	    objectoutput.writeObject($param_String_1);
	    objectoutput.writeObject($param_String_2);
	}
	catch(IOException iOException) {
	    throw new MarshalException("Error marshaling arguments", iOException);
	}
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	// No reply value is read; reaching this line means invoke completed without an exception.
	ref.done(call);
    }
    
    /**
     * Operation 3 with no arguments. After invoke, it reads a single boolean with readBoolean;
     * there is no ClassNotFoundException branch because a primitive needs no class lookup.
     */
    public boolean canConfigure() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 3, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    // The input stream carries the reply only after invoke has completed, so this read must
	    // follow the invoke block.
	    ObjectInput objectinput = call.getInputStream();
	    boolean result = objectinput.readBoolean();
	    return result;
	}
	catch (IOException e) {
	    // A truncated or corrupt reply surfaces as UnmarshalException, separating a failure while
	    // reading from a failure while sending.
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    // Runtime exceptions raised while reading reach the caller wrapped in UnexpectedException,
	    // which is itself a RemoteException.
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    // The finally block releases the call on every exit from the try, including the normal
	    // return just above.
	    ref.done(call);
	}
    }
    
    /**
     * Operation 4; it sends no arguments and reads back one boolean, handling errors exactly as
     * canConfigure does.
     */
    public boolean canDelete() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 4, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    boolean result = objectinput.readBoolean();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 5, with the same no-argument request and boolean reply as canConfigure; opnum 5 is
     * the only difference between the two bodies.
     */
    public boolean canStart() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 5, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    boolean result = objectinput.readBoolean();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 6, with the same shape as canStart; a failed readBoolean, for example on an empty
     * reply stream, becomes UnmarshalException.
     */
    public boolean canStop() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 6, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    boolean result = objectinput.readBoolean();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 7 with neither arguments nor return value; the caller learns only whether the call
     * completed or threw RemoteException.
     */
    public void clearChannelUpdates() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 7, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	ref.done(call);
    }
    
    /**
     * Operation 8 with no arguments or reply value. A LegacyException raised by the remote method
     * is delivered through invoke and rethrown unchanged.
     */
    public void commitChannelUpdates() throws LegacyException, RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 8, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(LegacyException legacyexception) {
	    // The LegacyException clause must come before the generic Exception clause; otherwise it
	    // would be wrapped in UnexpectedException and callers catching LegacyException would never
	    // see it.
	    throw legacyexception;
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	// Released only after a normal return from invoke, because there is nothing to read.
	ref.done(call);
    }
    
    /**
     * Operation 9, handled like commitChannelUpdates: no arguments, no return value,
     * LegacyException passed through and any other non-remote exception wrapped.
     */
    public void delete() throws LegacyException, RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 9, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(LegacyException legacyexception) {
	    // Rethrown as is so that the remote method's own failure keeps its type and message on
	    // this side.
	    throw legacyexception;
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	ref.done(call);
    }
    
    /**
     * Operation 10; combines the LegacyException pass-through of commitChannelUpdates with the
     * single boolean reply of canConfigure.
     */
    public boolean findOtherCCMailCh() throws LegacyException, RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 10, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(LegacyException legacyexception) {
	    // Only exceptions raised by invoke can be LegacyException; errors while reading the
	    // boolean afterwards become UnmarshalException or UnexpectedException instead.
	    throw legacyexception;
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    boolean result = objectinput.readBoolean();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 11, with the same shape as findOtherCCMailCh: no arguments, LegacyException passed
     * through, boolean reply read with readBoolean.
     */
    public boolean findOtherMSMailCh() throws LegacyException, RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 11, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(LegacyException legacyexception) {
	    throw legacyexception;
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    boolean result = objectinput.readBoolean();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 12, again no arguments, LegacyException passed through and a boolean reply; the
     * last of the three lookups at indices 10 to 12.
     */
    public boolean findOtherProfsCh() throws LegacyException, RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 12, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(LegacyException legacyexception) {
	    throw legacyexception;
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    boolean result = objectinput.readBoolean();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 13; the String reply is read with readObject and a cast. A null reply therefore
     * comes back as null, because the cast of a null reference succeeds.
     */
    public java.lang.String getAliasFormat() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 13, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    // A reply of another type fails the cast with ClassCastException, which the last catch
	    // turns into UnexpectedException.
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    // readObject throws ClassNotFoundException when the class of the returned object cannot be
	    // loaded on this side, which is reported separately from stream errors.
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    // Runs after the return value has been computed, so the String is handed back only after
	    // done has been called.
	    ref.done(call);
	}
    }
    
    /**
     * Operation 14, the only method here that both sends an object argument and can throw
     * LegacyException. The CHANNEL_TYPE value is written with writeObject, so it must be
     * serializable; a NotSerializableException is an IOException and surfaces as MarshalException.
     */
    public java.util.Vector getAllChannelsToBeAssociated(COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE $param_CHANNEL_TYPE_1) throws LegacyException, RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 14, 1624628546453424387L);
	try {
	    ObjectOutput objectoutput = call.getOutputStream();
	    // Writes the single argument; a null CHANNEL_TYPE is sent as a null reference, and what it
	    // means is decided remotely.
	    objectoutput.writeObject($param_CHANNEL_TYPE_1);
	}
	catch(IOException iOException) {
	    throw new MarshalException("Error marshaling arguments", iOException);
	}
	try {
	    ref.invoke(call);
	}
	catch(LegacyException legacyexception) {
	    // LegacyException comes from the remote method after the argument was delivered, unlike
	    // MarshalException, which means the request was never fully sent.
	    throw legacyexception;
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    // The reply is cast to the raw Vector type, so the element types are not checked here. A
	    // missing class for any element also raises ClassNotFoundException during readObject.
	    java.util.Vector result = (java.util.Vector) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 15; it reads a String reply through readObject, with separate UnmarshalException
     * messages for stream errors and unloadable classes.
     */
    public java.lang.String getAssociatedCCMailCh() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 15, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 16, with the same shape as getAssociatedCCMailCh; only the opnum differs, so the
     * operations table alone decides which remote getter runs.
     */
    public java.lang.String getAssociatedMSMailCh() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 16, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 17, the last of the three getAssociated...Ch lookups; it sends no arguments and
     * reads back a String that may be null.
     */
    public java.lang.String getAssociatedSMTPCh() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 17, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 18, a no-argument call whose boolean reply is read directly with readBoolean.
     */
    public boolean getAutoStart() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 18, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    boolean result = objectinput.readBoolean();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 19; it reads a boolean reply, and any exception from invoke other than
     * RemoteException is wrapped in UnexpectedException.
     */
    public boolean getChanIsFixed() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 19, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    boolean result = objectinput.readBoolean();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 20; the String reply goes through readObject and a cast, and a non-String reply
     * becomes UnexpectedException through the ClassCastException path.
     */
    public java.lang.String getChannelCardName() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 20, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 21; it lets ChannelException through unchanged and reads a ChannelCounters object,
     * whose class must be loadable here or the call ends in UnmarshalException.
     */
    public COM.Sun.sunsoft.sims.admin.ChannelCounters getChannelCounters() throws ChannelException, RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 21, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(ChannelException channelexception) {
	    // ChannelException is rethrown before the generic catch so that callers can handle it
	    // under its own type.
	    throw channelexception;
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    // Any exception from reading or casting is raised inside the try, so the finally below
	    // still releases the call.
	    COM.Sun.sunsoft.sims.admin.ChannelCounters result = (COM.Sun.sunsoft.sims.admin.ChannelCounters) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 22; it sends no arguments and casts the readObject result to String.
     */
    public java.lang.String getChannelName() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 22, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 23; the reply is read with readObject and cast to ChannelEnabled, so an object of
     * another class surfaces as UnexpectedException.
     */
    public COM.Sun.sunsoft.sims.admin.ChannelEnabled getChannelOwner() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 23, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    COM.Sun.sunsoft.sims.admin.ChannelEnabled result = (COM.Sun.sunsoft.sims.admin.ChannelEnabled) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 24; the int reply is read with readInt, which consumes exactly four bytes and
     * throws an IOException, reported as UnmarshalException, if fewer remain.
     */
    public int getChannelOwnerType() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 24, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    int result = objectinput.readInt();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 25; returns the CHANNEL_TYPE read with readObject, the same type that
     * getAllChannelsToBeAssociated sends as its argument.
     */
    public COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE getChannelType() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 25, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE result = (COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 26, a no-argument call that returns a String read with readObject.
     */
    public java.lang.String getClientName() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 26, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 27; it reads a boolean reply, with errors handled as in the other primitive
     * getters: stream faults become UnmarshalException and runtime faults become
     * UnexpectedException.
     */
    public boolean getConfigIsValid() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 27, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    boolean result = objectinput.readBoolean();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 28; the character set name arrives as a String through readObject, and no check of
     * its content is made here.
     */
    public java.lang.String getDefaultCharSet() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 28, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 29, the first of the getDirSync... getters at indices 29 to 33; it returns a
     * String.
     */
    public java.lang.String getDirSyncAttributeAccess() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 29, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 30; it returns a String read with readObject, with the standard unmarshaling error
     * mapping.
     */
    public java.lang.String getDirSyncClientAddr() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 30, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 31, the only boolean among the getDirSync... getters; it is read with readBoolean,
     * so no ClassNotFoundException branch is needed.
     */
    public boolean getDirSyncConfigIsValid() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 31, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    boolean result = objectinput.readBoolean();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 32; it reads a String reply and releases the call in the finally block, whether
     * the read succeeds or fails.
     */
    public java.lang.String getDirSyncObjectAccess() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 32, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 33, the last getDirSync... getter; it returns a String, null included.
     */
    public java.lang.String getDirSyncType() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 33, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 34; it reads one boolean from the reply stream.
     */
    public boolean getDomainMasking() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 34, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    boolean result = objectinput.readBoolean();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 35; it returns the String produced by readObject and the cast.
     */
    public java.lang.String getGatewayName() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 35, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 36; the int reply is read with readInt, like getChannelOwnerType, and no range is
     * enforced on the value.
     */
    public int getHeaderStyleCode() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 36, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    int result = objectinput.readInt();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 37; it reads a boolean reply after a no-argument invoke.
     */
    public boolean getIsLanChannel() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 37, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    boolean result = objectinput.readBoolean();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 38, the first of four getLan... getters at indices 38 to 41; each returns a String
     * read with readObject.
     */
    public java.lang.String getLanFileSharingTest() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 38, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 39; the reply is a String even though the name suggests a timing value, so any
     * numeric interpretation is left to the caller.
     */
    public java.lang.String getLanPulse() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 39, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 40; it returns a String, with ClassNotFoundException and IOException both mapped
     * to UnmarshalException under different messages.
     */
    public java.lang.String getLanSharedDirectory() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 40, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 41, the last getLan... getter; it returns a String.
     */
    public java.lang.String getLanTransport() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 41, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 42; it reads a boolean reply with readBoolean.
     */
    public boolean getLookupsEnabled() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 42, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    boolean result = objectinput.readBoolean();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 43; it lets ChannelException through and reads an array of MessageQueueElement
     * with one readObject call. An empty or null array is returned as received.
     */
    public COM.Sun.sunsoft.sims.admin.MessageQueueElement [] getMessageQueue() throws ChannelException, RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 43, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(ChannelException channelexception) {
	    throw channelexception;
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    // The array cast succeeds only if the serialized array's component type is
	    // MessageQueueElement or a subtype; otherwise the ClassCastException becomes
	    // UnexpectedException.
	    COM.Sun.sunsoft.sims.admin.MessageQueueElement [] result = (COM.Sun.sunsoft.sims.admin.MessageQueueElement []) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 44; it returns a String read with readObject.
     */
    public java.lang.String getNetworkDsc() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 44, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 45, the first of the getNje... getters at indices 45 to 50; it returns a String.
     */
    public java.lang.String getNjeHostName() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 45, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 46; the reply is a whole String array read in one readObject call and cast to
     * String[].
     */
    public java.lang.String [] getNjeMailFormatSpecifications() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 46, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String [] result = (java.lang.String []) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 47, handled like getNjeMailFormatSpecifications. The two arrays come from separate
     * calls, so nothing here ties their lengths or element order together.
     */
    public java.lang.String [] getNjeMailFormats() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 47, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String [] result = (java.lang.String []) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 48; it reads a String reply.
     */
    public java.lang.String getNjePeerName() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 48, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 49; it returns the String read with readObject, and a null reply comes back as
     * null.
     */
    public java.lang.String getNjeServerHost() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 49, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 50; the port arrives as a String, not an int, so parsing and range checks are left
     * to whoever uses it.
     */
    public java.lang.String getNjeServerPort() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 50, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 51; it returns a String, so an interval value is not converted to a number here.
     */
    public java.lang.String getPollInterval() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 51, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 52; it reads the boolean reply with readBoolean.
     */
    public boolean getRelay() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 52, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    boolean result = objectinput.readBoolean();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 53; it returns a String read with readObject.
     */
    public java.lang.String getRelayHost() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 53, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 54; like getNjeServerPort, the port comes back as a String.
     */
    public java.lang.String getRelayPort() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 54, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 55; it reads a boolean reply.
     */
    public boolean getReportWarnings() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 55, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    boolean result = objectinput.readBoolean();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 56; it reads a boolean reply, and the finally block releases the call after the
     * value has been read.
     */
    public boolean getRetain() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 56, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    boolean result = objectinput.readBoolean();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 57, the first getServer... getter at indices 57 to 60; it returns a String.
     */
    public java.lang.String getServerAddr() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 57, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 58; it returns a String through readObject and a cast.
     */
    public java.lang.String getServerName() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 58, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 59, the only boolean among the getServer... getters; it is read with readBoolean.
     */
    public boolean getServerRun() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 59, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    boolean result = objectinput.readBoolean();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 60; it returns a String describing state as sent by the remote side, without
     * interpreting it here.
     */
    public java.lang.String getServerState() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 60, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 61; the port is returned as a String, like the other port getters.
     */
    public java.lang.String getSmtpPort() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 61, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 62, the first of the getTransport... getters at indices 62 to 65; it reads a
     * boolean.
     */
    public boolean getTransportChannelIsFixed() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 62, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    boolean result = objectinput.readBoolean();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 63; it reads a boolean reply.
     */
    public boolean getTransportServerRun() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 63, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    boolean result = objectinput.readBoolean();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 64; it returns a String read with readObject.
     */
    public java.lang.String getTransportServerState() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 64, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 65, the last getTransport... getter; it returns a String.
     */
    public java.lang.String getTransportVariant() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 65, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    java.lang.String result = (java.lang.String) objectinput.readObject();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 66, the last of the get... getters in the table; it reads a boolean reply.
     */
    public boolean getVerboseLogging() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 66, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    boolean result = objectinput.readBoolean();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 67; it lets ChannelException through from invoke and then reads a boolean, so
     * callers must handle both outcomes.
     */
    public boolean isChannelRunning() throws ChannelException, RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 67, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(ChannelException channelexception) {
	    // Kept ahead of the generic catch so that a ChannelException from the remote method is not
	    // turned into UnexpectedException.
	    throw channelexception;
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    boolean result = objectinput.readBoolean();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 68; it reads a boolean reply and declares no application exception.
     */
    public boolean isModified() throws RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 68, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	try {
	    ObjectInput objectinput = call.getInputStream();
	    boolean result = objectinput.readBoolean();
	    return result;
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 69 with no arguments and no reply value; LegacyException passes through, as with
     * commitChannelUpdates.
     */
    public void loadChannelValues() throws LegacyException, RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 69, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(LegacyException legacyexception) {
	    // Rethrown unchanged, so callers see the remote method's LegacyException type rather than
	    // a wrapped exception.
	    throw legacyexception;
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	ref.done(call);
    }
    
    /**
     * Operation 70, with the same shape as loadChannelValues: no arguments, no return value,
     * LegacyException passed through.
     */
    public void sendChannelUpdates() throws LegacyException, RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 70, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(LegacyException legacyexception) {
	    throw legacyexception;
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	// Released once invoke returns normally, since there is nothing to read.
	ref.done(call);
    }
    
    /**
     * Operation 71 with no arguments and no reply; a ChannelException raised by the remote method
     * reaches the caller unchanged.
     */
    public void startChannel() throws ChannelException, RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 71, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(ChannelException channelexception) {
	    throw channelexception;
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	ref.done(call);
    }
    
    /**
     * Operation 72; unlike startChannel at index 71, it declares LegacyException rather than
     * ChannelException, and that is the exception rethrown here.
     */
    public void startNewChannel() throws LegacyException, RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 72, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(LegacyException legacyexception) {
	    throw legacyexception;
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	ref.done(call);
    }
    
    /**
     * Operation 73, the last index in the operations table; it sends no arguments, reads nothing
     * back and passes ChannelException through.
     */
    public void stopChannel() throws ChannelException, RemoteException {
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 73, 1624628546453424387L);
	try {
	    ref.invoke(call);
	}
	catch(ChannelException channelexception) {
	    // Rethrown before the generic catch so that a stop failure reported by the remote method
	    // keeps its type.
	    throw channelexception;
	}
	catch(RemoteException remoteException) {
	    throw remoteException;
	}
	catch(Exception exception) {
	    throw new UnexpectedException("Unexpected exception", exception);
	}
	// Releases the call after a normal return from invoke; with no reply value, this is the only
	// step left.
	ref.done(call);
    }
}
