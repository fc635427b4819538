/*
 * Serves the server side of Java RMI calls for one LegacyChannelImpl object by turning an
 * operation number plus marshaled arguments into a direct method call and marshaling the result
 * back. The RMI runtime calls dispatch with the target object, the open RemoteCall, an operation
 * number and an interface hash. Dispatch first rejects a hash that differs from interfaceHash,
 * then selects a case by operation number. Each case reads its arguments from the call's input
 * stream, releases that stream, invokes the matching method on the implementation, and writes any
 * return value to the result stream. The operations array and the case numbers must stay in the
 * same order, because the number a caller sends is an index into that array.
 */
package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;
import COM.Sun.sunsoft.sims.admin.ChannelCounters;
import COM.Sun.sunsoft.sims.admin.ChannelEnabled;
import COM.Sun.sunsoft.sims.admin.MessageQueueElement;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Vector;

/**
 * Stateless apart from two static members, so one instance can dispatch calls for any
 * LegacyChannelImpl object; the only object-specific data is the Remote argument passed to each
 * dispatch call.
 */
public final class LegacyChannelImpl_Skel implements Skeleton {
    
    /**
     * The position of each entry is its operation number: entry 0 is handled by case 0, entry 73
     * by case 73, for 74 entries in all. Inserting, removing or reordering an entry without
     * renumbering the switch cases sends calls to the wrong method, because the switch relies only
     * on the integer and never reads these strings.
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
     * Must equal the hash the calling side sends with every call; if the method list changes,
     * callers built against the old list send a different value and every call to this object
     * fails the check in dispatch.
     */
    private static final long interfaceHash = 1624628546453424387L;
    
    /**
     * Returns the static array itself rather than a copy, so any change a caller makes to its
     * elements also changes what later callers see.
     */
    public Operation[] getOperations() {
	return operations;
    }
    
    /**
     * Throws Exception because any checked exception from the implementation's methods, and a
     * ClassNotFoundException or ClassCastException while reading arguments, is not caught here and
     * leaves dispatch unchanged for the runtime to handle. Only IOException is wrapped: as
     * UnmarshalException while reading arguments and as MarshalException while writing results.
     */
    public void dispatch(Remote obj, RemoteCall theCall, int opnum, long hash)
	throws RemoteException, Exception
    {
	// Checked before the cast and the switch, so a call from a mismatched caller never reaches the
	// implementation or touches the input stream.
	if (hash != interfaceHash)
	    throw new SkeletonMismatchException("Hash mismatch");
	
	// Casting to the concrete class means obj must be a LegacyChannelImpl; any other Remote object
	// makes this line throw ClassCastException before any operation runs.
	LegacyChannelImpl server = (LegacyChannelImpl) obj;
	
	// Each case is enclosed in its own braces so the repeated local names such as arg1, in, out
	// and result do not collide between cases.
	switch (opnum) {
	// Template for the cases that take arguments: read all arguments inside one try, release the
	// input stream in finally whether or not reading succeeded, then call the implementation
	// outside the try so its own exceptions are not mistaken for unmarshaling errors.
	case 0: // void addBoolToChannelUpdates(java.lang.String, boolean)
	{
	    String arg1;
	    boolean arg2;
	    try {
		ObjectInput in = theCall.getInputStream();
		// Arguments must be read in the same order and with the same primitive or object reads the
		// caller used to write them; here the String comes first through readObject and the
		// boolean second through readBoolean, and swapping the two calls would misread the stream.
		arg1 = (String) in.readObject();
		// A primitive boolean has no null form, so only the String argument of this operation can
		// reach the implementation as null.
		arg2 = in.readBoolean();
	    }
	    catch (IOException e) {
		// Keeps the original IOException as the cause so its detail survives the wrapping into the
		// RMI exception type.
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    }
	    finally {
		// Releasing in finally means the stream is released on both the normal path and the error
		// path; the implementation is only called after this runs, so the request has been fully
		// read before any work is done.
		theCall.releaseInputStream();
	    }
	    // Any exception thrown by the implementation skips getResultStream below, so no success
	    // result is started for a failed call.
	    server.addBoolToChannelUpdates(arg1, arg2);
	    try {
		// Requested even though the method returns void, because obtaining the result stream with
		// true is what marks the call as completed normally; the returned stream is ignored since
		// there is nothing to write.
		theCall.getResultStream(true);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 1: // void addIntToChannelUpdates(java.lang.String, int)
	{
	    String arg1;
	    int arg2;
	    try {
		ObjectInput in = theCall.getInputStream();
		arg1 = (String) in.readObject();
		// Read with readInt to match a caller that wrote a primitive int; for example a call with
		// opnum 1 expects a String object followed by four bytes of int data.
		arg2 = in.readInt();
	    }
	    catch (IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    }
	    finally {
		theCall.releaseInputStream();
	    }
	    server.addIntToChannelUpdates(arg1, arg2);
	    try {
		theCall.getResultStream(true);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 2: // void addToChannelUpdates(java.lang.String, java.lang.String)
	{
	    String arg1;
	    String arg2;
	    try {
		ObjectInput in = theCall.getInputStream();
		// Both arguments are objects here, so each cast accepts null and the implementation may
		// receive null for either one.
		arg1 = (String) in.readObject();
		arg2 = (String) in.readObject();
	    }
	    catch (IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    }
	    finally {
		theCall.releaseInputStream();
	    }
	    server.addToChannelUpdates(arg1, arg2);
	    try {
		theCall.getResultStream(true);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 3: // boolean canConfigure()
	{
	    // Template for operations without arguments: nothing is read, but the input stream is
	    // still released before the implementation runs, so the same ordering holds as in the
	    // cases that do take arguments.
	    theCall.releaseInputStream();
	    boolean result = server.canConfigure();
	    try {
		// The true flag asks for a stream for a normal return, and the boolean is written only
		// after the implementation has produced it, so an exception from canConfigure never leaves
		// a partly written result.
		ObjectOutput out = theCall.getResultStream(true);
		// Written as a primitive with writeBoolean, so the caller must read it with readBoolean
		// rather than as an object.
		out.writeBoolean(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 4: // boolean canDelete()
	{
	    theCall.releaseInputStream();
	    boolean result = server.canDelete();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 5: // boolean canStart()
	{
	    theCall.releaseInputStream();
	    boolean result = server.canStart();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 6: // boolean canStop()
	{
	    theCall.releaseInputStream();
	    boolean result = server.canStop();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 7: // void clearChannelUpdates()
	{
	    theCall.releaseInputStream();
	    // Like every void case, the result stream is opened with true and left empty; the caller
	    // only learns that the call finished without an exception.
	    server.clearChannelUpdates();
	    try {
		theCall.getResultStream(true);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 8: // void commitChannelUpdates()
	{
	    theCall.releaseInputStream();
	    // The implementation decides what committing does; this case only makes sure the call is
	    // acknowledged after commitChannelUpdates returns.
	    server.commitChannelUpdates();
	    try {
		theCall.getResultStream(true);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 9: // void delete()
	{
	    theCall.releaseInputStream();
	    // If delete throws, the exception propagates out of dispatch before getResultStream is
	    // called, so no success reply is produced.
	    server.delete();
	    try {
		theCall.getResultStream(true);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 10: // boolean findOtherCCMailCh()
	{
	    theCall.releaseInputStream();
	    boolean result = server.findOtherCCMailCh();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 11: // boolean findOtherMSMailCh()
	{
	    theCall.releaseInputStream();
	    boolean result = server.findOtherMSMailCh();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 12: // boolean findOtherProfsCh()
	{
	    theCall.releaseInputStream();
	    boolean result = server.findOtherProfsCh();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 13: // java.lang.String getAliasFormat()
	{
	    theCall.releaseInputStream();
	    String result = server.getAliasFormat();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		// Strings go through writeObject, so a null String from the implementation is sent as a
		// null reference rather than causing an error here.
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 14: // java.util.Vector getAllChannelsToBeAssociated(COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE)
	{
	    CHANNEL_TYPE arg1;
	    try {
		ObjectInput in = theCall.getInputStream();
		// The only operation in this class whose argument is a CHANNEL_TYPE; readObject must
		// produce an instance of that class, or the cast throws ClassCastException, which is not
		// caught by the IOException handler.
		arg1 = (CHANNEL_TYPE) in.readObject();
	    }
	    catch (IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    }
	    finally {
		theCall.releaseInputStream();
	    }
	    // The Vector returned is passed on unchanged; its elements must be serializable for
	    // writeObject below to succeed, otherwise the IOException becomes a MarshalException.
	    Vector result = server.getAllChannelsToBeAssociated(arg1);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		// A Vector and its contents are written as one object graph, so all the elements travel in
		// this single writeObject call.
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 15: // java.lang.String getAssociatedCCMailCh()
	{
	    theCall.releaseInputStream();
	    String result = server.getAssociatedCCMailCh();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 16: // java.lang.String getAssociatedMSMailCh()
	{
	    theCall.releaseInputStream();
	    String result = server.getAssociatedMSMailCh();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 17: // java.lang.String getAssociatedSMTPCh()
	{
	    theCall.releaseInputStream();
	    String result = server.getAssociatedSMTPCh();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 18: // boolean getAutoStart()
	{
	    theCall.releaseInputStream();
	    boolean result = server.getAutoStart();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 19: // boolean getChanIsFixed()
	{
	    theCall.releaseInputStream();
	    boolean result = server.getChanIsFixed();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 20: // java.lang.String getChannelCardName()
	{
	    theCall.releaseInputStream();
	    String result = server.getChannelCardName();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 21: // COM.Sun.sunsoft.sims.admin.ChannelCounters getChannelCounters()
	{
	    theCall.releaseInputStream();
	    ChannelCounters result = server.getChannelCounters();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		// The ChannelCounters object is serialized whole; failure to serialize any part of it
		// surfaces as a MarshalException with the underlying IOException as its cause.
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 22: // java.lang.String getChannelName()
	{
	    theCall.releaseInputStream();
	    String result = server.getChannelName();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 23: // COM.Sun.sunsoft.sims.admin.ChannelEnabled getChannelOwner()
	{
	    theCall.releaseInputStream();
	    ChannelEnabled result = server.getChannelOwner();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		// Returns the owner as a serialized value, so the caller receives a copy whose later
		// changes do not affect the server-side object.
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 24: // int getChannelOwnerType()
	{
	    theCall.releaseInputStream();
	    int result = server.getChannelOwnerType();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		// Sent as a primitive int; for example a return value of 3 is written as four bytes, and
		// the caller must read it with readInt.
		out.writeInt(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 25: // COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE getChannelType()
	{
	    theCall.releaseInputStream();
	    CHANNEL_TYPE result = server.getChannelType();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		// The channel type goes back through writeObject, the same way case 14 receives one
		// through readObject.
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 26: // java.lang.String getClientName()
	{
	    theCall.releaseInputStream();
	    String result = server.getClientName();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 27: // boolean getConfigIsValid()
	{
	    theCall.releaseInputStream();
	    boolean result = server.getConfigIsValid();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 28: // java.lang.String getDefaultCharSet()
	{
	    theCall.releaseInputStream();
	    String result = server.getDefaultCharSet();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 29: // java.lang.String getDirSyncAttributeAccess()
	{
	    theCall.releaseInputStream();
	    String result = server.getDirSyncAttributeAccess();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 30: // java.lang.String getDirSyncClientAddr()
	{
	    theCall.releaseInputStream();
	    String result = server.getDirSyncClientAddr();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 31: // boolean getDirSyncConfigIsValid()
	{
	    theCall.releaseInputStream();
	    boolean result = server.getDirSyncConfigIsValid();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 32: // java.lang.String getDirSyncObjectAccess()
	{
	    theCall.releaseInputStream();
	    String result = server.getDirSyncObjectAccess();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 33: // java.lang.String getDirSyncType()
	{
	    theCall.releaseInputStream();
	    String result = server.getDirSyncType();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 34: // boolean getDomainMasking()
	{
	    theCall.releaseInputStream();
	    boolean result = server.getDomainMasking();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 35: // java.lang.String getGatewayName()
	{
	    theCall.releaseInputStream();
	    String result = server.getGatewayName();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 36: // int getHeaderStyleCode()
	{
	    theCall.releaseInputStream();
	    int result = server.getHeaderStyleCode();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		// Same primitive int path as case 24; no object header is written for this value.
		out.writeInt(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 37: // boolean getIsLanChannel()
	{
	    theCall.releaseInputStream();
	    boolean result = server.getIsLanChannel();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 38: // java.lang.String getLanFileSharingTest()
	{
	    theCall.releaseInputStream();
	    String result = server.getLanFileSharingTest();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 39: // java.lang.String getLanPulse()
	{
	    theCall.releaseInputStream();
	    String result = server.getLanPulse();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 40: // java.lang.String getLanSharedDirectory()
	{
	    theCall.releaseInputStream();
	    String result = server.getLanSharedDirectory();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 41: // java.lang.String getLanTransport()
	{
	    theCall.releaseInputStream();
	    String result = server.getLanTransport();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 42: // boolean getLookupsEnabled()
	{
	    theCall.releaseInputStream();
	    boolean result = server.getLookupsEnabled();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 43: // COM.Sun.sunsoft.sims.admin.MessageQueueElement getMessageQueue()[]
	{
	    theCall.releaseInputStream();
	    MessageQueueElement[] result = server.getMessageQueue();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		// The whole array is one object for writeObject, so the element type must be serializable
		// and a null array is passed through as null.
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 44: // java.lang.String getNetworkDsc()
	{
	    theCall.releaseInputStream();
	    String result = server.getNetworkDsc();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 45: // java.lang.String getNjeHostName()
	{
	    theCall.releaseInputStream();
	    String result = server.getNjeHostName();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 46: // java.lang.String getNjeMailFormatSpecifications()[]
	{
	    theCall.releaseInputStream();
	    String[] result = server.getNjeMailFormatSpecifications();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		// A String array is written as a single object, so the caller receives the whole array,
		// including any null elements, in one read.
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 47: // java.lang.String getNjeMailFormats()[]
	{
	    theCall.releaseInputStream();
	    String[] result = server.getNjeMailFormats();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		// Matches case 46 exactly in how the result is sent; only the method called on the
		// implementation differs.
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 48: // java.lang.String getNjePeerName()
	{
	    theCall.releaseInputStream();
	    String result = server.getNjePeerName();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 49: // java.lang.String getNjeServerHost()
	{
	    theCall.releaseInputStream();
	    String result = server.getNjeServerHost();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 50: // java.lang.String getNjeServerPort()
	{
	    theCall.releaseInputStream();
	    String result = server.getNjeServerPort();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 51: // java.lang.String getPollInterval()
	{
	    theCall.releaseInputStream();
	    String result = server.getPollInterval();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 52: // boolean getRelay()
	{
	    theCall.releaseInputStream();
	    boolean result = server.getRelay();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 53: // java.lang.String getRelayHost()
	{
	    theCall.releaseInputStream();
	    String result = server.getRelayHost();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 54: // java.lang.String getRelayPort()
	{
	    theCall.releaseInputStream();
	    String result = server.getRelayPort();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 55: // boolean getReportWarnings()
	{
	    theCall.releaseInputStream();
	    boolean result = server.getReportWarnings();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 56: // boolean getRetain()
	{
	    theCall.releaseInputStream();
	    boolean result = server.getRetain();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 57: // java.lang.String getServerAddr()
	{
	    theCall.releaseInputStream();
	    String result = server.getServerAddr();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 58: // java.lang.String getServerName()
	{
	    theCall.releaseInputStream();
	    String result = server.getServerName();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 59: // boolean getServerRun()
	{
	    theCall.releaseInputStream();
	    boolean result = server.getServerRun();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 60: // java.lang.String getServerState()
	{
	    theCall.releaseInputStream();
	    String result = server.getServerState();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 61: // java.lang.String getSmtpPort()
	{
	    theCall.releaseInputStream();
	    String result = server.getSmtpPort();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 62: // boolean getTransportChannelIsFixed()
	{
	    theCall.releaseInputStream();
	    boolean result = server.getTransportChannelIsFixed();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 63: // boolean getTransportServerRun()
	{
	    theCall.releaseInputStream();
	    boolean result = server.getTransportServerRun();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 64: // java.lang.String getTransportServerState()
	{
	    theCall.releaseInputStream();
	    String result = server.getTransportServerState();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 65: // java.lang.String getTransportVariant()
	{
	    theCall.releaseInputStream();
	    String result = server.getTransportVariant();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 66: // boolean getVerboseLogging()
	{
	    theCall.releaseInputStream();
	    boolean result = server.getVerboseLogging();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 67: // boolean isChannelRunning()
	{
	    theCall.releaseInputStream();
	    boolean result = server.isChannelRunning();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		// Reports the implementation's value at the moment of the call; nothing in this class
		// caches it between calls.
		out.writeBoolean(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 68: // boolean isModified()
	{
	    theCall.releaseInputStream();
	    boolean result = server.isModified();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean(result);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 69: // void loadChannelValues()
	{
	    theCall.releaseInputStream();
	    // The implementation does the loading; the empty success reply goes out only after
	    // loadChannelValues returns.
	    server.loadChannelValues();
	    try {
		theCall.getResultStream(true);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 70: // void sendChannelUpdates()
	{
	    theCall.releaseInputStream();
	    // As with every void case, a failure inside sendChannelUpdates bypasses the result stream
	    // and reaches the caller of dispatch as the original exception.
	    server.sendChannelUpdates();
	    try {
		theCall.getResultStream(true);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 71: // void startChannel()
	{
	    theCall.releaseInputStream();
	    // The reply is sent only after startChannel returns, so the caller waits for the
	    // implementation's own start logic to finish.
	    server.startChannel();
	    try {
		theCall.getResultStream(true);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 72: // void startNewChannel()
	{
	    theCall.releaseInputStream();
	    // Same reply pattern as case 71; the two cases differ only in the method they call on the
	    // implementation.
	    server.startNewChannel();
	    try {
		theCall.getResultStream(true);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	case 73: // void stopChannel()
	{
	    theCall.releaseInputStream();
	    // Last valid operation number; 73 is the highest index in the operations array.
	    server.stopChannel();
	    try {
		theCall.getResultStream(true);
	    }
	    catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}
	
	default:
	    // Reached for any number outside 0 to 73, such as 74 or a negative value; the input stream
	    // is not released on this path and nothing is read from it.
	    throw new RemoteException("Method number out of range");
	}
    }
}
