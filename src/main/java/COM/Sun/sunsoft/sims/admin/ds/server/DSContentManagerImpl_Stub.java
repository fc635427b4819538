/*
 * Client-side proxy that turns each call on the directory-service content manager interfaces into
 * a remote method invocation, carried over the RemoteRef held in the inherited ref field. Every
 * method follows the same sequence: it asks the reference for a new RemoteCall tagged with its
 * operation number and the interface hash, writes its arguments to the call's output stream in
 * parameter order, invokes, reads back any primitive or object result, and releases the call with
 * done. The static operations table, the operation numbers written into the methods and the
 * receiving side must all agree, because the number alone selects which method runs remotely.
 * Failures are sorted four ways: MarshalException while writing, UnmarshalException while reading,
 * the remote method's declared exceptions passed through unchanged, and UnexpectedException for
 * anything else.
 */
package COM.Sun.sunsoft.sims.admin.ds.server;

import COM.Sun.sunsoft.sims.admin.AdminComponent;
import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.Catalog;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.StatusMessage;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResult;
import COM.Sun.sunsoft.sims.admin.ds.common.UserEntry;

import java.net.URL;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Locale;

/**
 * Final and built on RemoteStub, so it inherits the ref field and RemoteObject's equality and
 * hashing, which compare remote references rather than stub instances. It keeps no state of its
 * own beyond that reference. All three implemented interfaces are satisfied purely by forwarding
 * each method to the remote side through ref.
 */
public final
class DSContentManagerImpl_Stub extends RemoteStub implements AdminComponent, DSContentManager, Remote {
    // The index of each entry is the operation number passed to newCall.
    private static Operation[] operations = {
	new Operation("void abandon(COM.Sun.sunsoft.sims.admin.ConsoleSession, int)"),
	new Operation("int add(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String, COM.Sun.sunsoft.sims.admin.ds.common.DSRequest)"),
	new Operation("void addSessionRef(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
	new Operation("boolean checkGatewayDomain(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("int delete(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String[])"),
	new Operation("void deleteSessionRef(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
	new Operation("java.lang.String getAdminBindDN()"),
	new Operation("java.lang.String getAssociatedName(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("java.lang.String getBaseDirectoryContext(COM.Sun.sunsoft.sims.admin.ConsoleSession)[]"),
	new Operation("java.lang.String getBaseDomain()"),
	new Operation("java.lang.String getCalendarClient()"),
	new Operation("java.lang.String getCalendarServerVersion()"),
	new Operation("COM.Sun.sunsoft.sims.admin.Catalog getCatalog(java.util.Locale)"),
	new Operation("java.lang.String getCurrentDirectoryContext(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
	new Operation("java.lang.String getDCRoot()"),
	new Operation("java.lang.String getDITStyle(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("java.lang.String getDNFromInetLabeledURI(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("java.lang.String getDNSDomainName(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("java.lang.String getDNString(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("java.lang.String getDirectoryContext(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("java.lang.String getDomainAuthorizedServices(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)[]"),
	new Operation("java.lang.String getDomainPreferredMailHost(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("java.lang.String getDomainStatus(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("java.lang.String getHostName(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
	new Operation("int getHostPort(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
	new Operation("java.lang.String getInetLabeledURI(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("java.lang.String getLogicalHostName()"),
	new Operation("java.lang.String getMailDomain(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
	new Operation("java.lang.String getMailHost(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
	new Operation("java.lang.String getMailServerVersion()"),
	new Operation("java.lang.String getMaxHit(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
	new Operation("COM.Sun.sunsoft.sims.admin.ds.common.DSResult getMultipleEntriesResult(COM.Sun.sunsoft.sims.admin.ConsoleSession, int)"),
	new Operation("COM.Sun.sunsoft.sims.admin.ds.common.DSResult getNextBlock(COM.Sun.sunsoft.sims.admin.ConsoleSession, int)"),
	new Operation("java.lang.String getOSIRoot()"),
	new Operation("java.lang.String getOwnerDN(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("java.lang.String getPluggableSectionNames()[]"),
	new Operation("java.lang.String getResourceBundleName()"),
	new Operation("COM.Sun.sunsoft.sims.admin.ds.common.DSResult getResult(COM.Sun.sunsoft.sims.admin.ConsoleSession, int)"),
	new Operation("COM.Sun.sunsoft.sims.admin.StatusMessage getStatus()"),
	new Operation("java.net.URL getURL()"),
	new Operation("COM.Sun.sunsoft.sims.admin.ds.common.UserEntry getUserEntry(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("boolean isCalendarUserDuplicated(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("boolean isDomainMailHostDuplicated(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String, java.lang.String[])"),
	new Operation("boolean isEnterpriseInstalled()"),
	new Operation("boolean isGroupNameValid(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("boolean isMailAddressDuplicated(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("boolean isMailDomainNotDefaulted(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("boolean isRunning()"),
	new Operation("boolean isUidDuplicated(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("boolean isUserDuplicated(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("boolean isValidGroupOwnerOrModerator(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("boolean isValidHostedDomain(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("boolean isValidInitial(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("boolean isValidLoginName(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("boolean isValidMailHostOrDomain(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("boolean isValidNameComponent(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("boolean isValidPassword(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("boolean isValidUnixPassword(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("int modify(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String, COM.Sun.sunsoft.sims.admin.ds.common.DSRequest)"),
	new Operation("int rename(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String, java.lang.String)"),
	new Operation("int restoreFromBackup(java.lang.String)"),
	new Operation("int restoreFromDefault(java.lang.String)"),
	new Operation("int saveBackup(java.lang.String)"),
	new Operation("int saveDefault(java.lang.String)"),
	new Operation("int search(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String, int, java.lang.String, java.lang.String[])"),
	new Operation("void setBaseDomain(java.lang.String)"),
	new Operation("int setCurrentDirectoryContext(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("int setDN(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("void setHostName(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("void setHostPort(COM.Sun.sunsoft.sims.admin.ConsoleSession, int)"),
	new Operation("void setLocalDirectoryHostPort(COM.Sun.sunsoft.sims.admin.ConsoleSession, int)"),
	new Operation("void setMaxHit(java.lang.String)"),
	new Operation("void setPassword(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("void setUser(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
	new Operation("void startService()"),
	new Operation("void stopService()"),
	new Operation("COM.Sun.sunsoft.sims.admin.ds.common.DSResult syncsearch(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String, int, java.lang.String, java.lang.String[])")
    };
    
    /**
     * Passed as the hash argument of every newCall, together with the operations table. RMI's stub
     * protocol uses it to check that caller and receiver agree on the same set of operations. Any
     * change that renames, reorders, adds or removes a table entry therefore has to be made on
     * both ends together, with a matching hash.
     */
    private static final long interfaceHash = -6659261890469460008L;
    
    /**
     * Leaves the inherited reference unset, so the stub cannot make calls until the reference is
     * restored, as happens when a serialized stub is read back. Each method dereferences this.ref
     * first, so calling one before then fails with a NullPointerException at newCall.
     */
    public DSContentManagerImpl_Stub() {
	super();
    }
    
    /**
     * Binds the stub to the given reference, which every forwarding method below reads from ref to
     * open, invoke and release its calls.
     */
    public DSContentManagerImpl_Stub(RemoteRef remoteRef) {
	super(remoteRef);
    }
    
    /**
     * Forwards abandon as operation 0. It writes the session object and then the id as a raw int,
     * and reads no reply because the operation returns nothing.
     */
    public void abandon(ConsoleSession session, int id) throws RemoteException {
	// Index into operations: 0 selects the abandon entry. The receiver dispatches on this number
	// alone, so inserting a table entry ahead of it shifts every later number, and each method's
	// constant has to be updated to match.
	int opnum = 0;
	// Read once into a local so that newCall, invoke and done in this method all act on the same
	// reference object.
	RemoteRef remoteRef = this.ref;
	// newCall sits outside every try block. A RemoteException it raises therefore reaches the
	// caller unchanged, and since no call exists yet, there is nothing to release.
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    // Arguments go out in parameter order, which is the order the receiving side reads them
	    // back; writing the id before the session would leave the two streams out of step.
	    out.writeObject(session);
	    // writeInt sends the primitive as four bytes with no object header, so this argument can
	    // never be null and needs no class lookup on the far side.
	    out.writeInt(id);
	}
	catch (java.io.IOException e) {
	    // Any IOException while writing becomes a MarshalException, a RemoteException subtype, so
	    // callers only ever catch RemoteException. An example is a NotSerializableException from
	    // something reachable through session.
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    // invoke sends the call, waits for the reply, and rethrows whatever exception the remote
	    // method raised, which is why the clauses below sort exceptions by type.
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    // Sits before the general Exception clause so that remote failures keep their own type
	    // instead of being wrapped.
	    throw e;
	}
	catch (Exception e) {
	    // Anything else reaching this clause is an exception the operation does not declare.
	    // Runtime exceptions land here too, since no clause lets them through, and wrapping keeps
	    // the throws clause to RemoteException.
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	// Releases the call after invoke returns. A void operation has no reply stream to read, so
	// release follows invoke directly rather than sitting in a finally block.
	remoteRef.done(call);
	
    }
    
    /**
     * Forwards add as operation 1. It writes session, name and request as three objects in that
     * order, then reads the int the remote method returns.
     */
    public int add(ConsoleSession session, String name, DSRequest request) throws RemoteException {
	int opnum = 1;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(name);
	    // The request is sent as one serialized object graph, so everything it references must be
	    // serializable, or the write fails and surfaces as MarshalException.
	    out.writeObject(request);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // Pairs with the receiver writing an int result. A reply cut short raises EOFException,
	    // which is an IOException and is reported below as UnmarshalException.
	    int result = in.readInt();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    // Catches any non-IO failure while reading the result and reports it as
	    // UnexpectedException; a primitive read cannot raise ClassNotFoundException, so there is
	    // no clause for it.
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    // done runs whether the read succeeds, fails or is wrapped, so once invoke has returned,
	    // the call is released on every path out of this method.
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards addSessionRef as operation 2, sending only the session. Unlike most operations
     * here, it also lets AdminException through to the caller.
     */
    public void addSessionRef(ConsoleSession session) throws AdminException, RemoteException {
	int opnum = 2;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (AdminException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	// Reached only after invoke returns normally; the call carries no result to read.
	remoteRef.done(call);
	
    }
    
    /**
     * Forwards checkGatewayDomain as operation 3. It writes session and domain, then reads a
     * single boolean result.
     */
    public boolean checkGatewayDomain(ConsoleSession session, String domain) throws RemoteException {
	int opnum = 3;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(domain);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // readBoolean consumes one byte and yields true for any nonzero value: a reply byte of 1
	    // gives true, and 0 gives false.
	    boolean result = in.readBoolean();
	    return result;
	}
	catch (java.io.IOException e) {
	    // An IOException here, such as a reply ending before its byte arrives, is reported as
	    // UnmarshalException.
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    // Releases the call on both the success and the failure path after invoke.
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards delete as operation 4 and returns the int reply. AdminException raised remotely
     * reaches the caller as itself.
     */
    public int delete(ConsoleSession session, String[] names) throws AdminException, RemoteException {
	int opnum = 4;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    // The whole String array travels as a single object, so its length and elements arrive
	    // together; the receiver reads one object, not a count followed by items.
	    out.writeObject(names);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (AdminException e) {
	    // AdminException is listed before RemoteException, so a declared administrative failure is
	    // not folded into the generic remote handling.
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The int result is read only after invoke succeeded; if invoke threw, control never
	    // reaches this block and the finally below is not entered.
	    int result = in.readInt();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    // Runs after the result read whatever its outcome.
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards deleteSessionRef as operation 5, with the same shape as addSessionRef: one session
     * argument, no result, and AdminException passed through.
     */
    public void deleteSessionRef(ConsoleSession session) throws AdminException, RemoteException {
	int opnum = 5;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (AdminException e) {
	    // Declared for this operation, so it propagates unwrapped, ahead of the generic clauses
	    // below.
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	// Releases the call once invoke returns normally.
	remoteRef.done(call);
	
    }
    
    /**
     * Forwards getAdminBindDN as operation 6. With no parameters, it never asks for the output
     * stream and goes straight from newCall to invoke, then reads a String reply.
     */
    public String getAdminBindDN() throws RemoteException {
	int opnum = 6;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    // With nothing to marshal, invoke is the first step that can fail after newCall, so this
	    // method has no MarshalException path.
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // readObject returns Object, and the cast is checked here. A reply of another type raises
	    // ClassCastException, which falls to the last catch and becomes UnexpectedException.
	    String result = (String) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    // ClassNotFoundException arises when the reply names a class the local class loader cannot
	    // resolve. Only methods that read an object add this clause; methods that read primitives
	    // have no need for it.
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    // Released in finally so a failed read or cast still frees the call.
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getAssociatedName as operation 7. It writes session and name in order and reads
     * back a String.
     */
    public String getAssociatedName(ConsoleSession session, String name) throws RemoteException {
	int opnum = 7;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    // Written with writeObject, so a null name is sent as an object reference in the stream
	    // rather than being rejected here.
	    out.writeObject(name);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The reply is cast to String; a null reply passes the cast and is returned as null.
	    String result = (String) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getBaseDirectoryContext as operation 8. It writes the session and reads a String
     * array, matching the entry whose table signature ends in brackets after the parameter list.
     */
    public String[] getBaseDirectoryContext(ConsoleSession session) throws RemoteException {
	int opnum = 8;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The array arrives as one serialized object and is cast to String[]; its length is
	    // whatever the receiver sent, including zero.
	    String[] result = (String[]) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    // Raised if the reply names a class the local loader cannot find; it is reported as
	    // UnmarshalException with its own message.
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getBaseDomain as operation 9. It takes no arguments and reads a String reply, and
     * it is the read-side counterpart of setBaseDomain at operation 65.
     */
    public String getBaseDomain() throws RemoteException {
	int opnum = 9;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // Reading with readObject is what makes ClassNotFoundException possible, hence the extra
	    // clause below compared with the int and boolean methods.
	    String result = (String) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getCalendarClient as operation 10: no arguments, one String result, read and
     * released in the same way as the other String getters.
     */
    public String getCalendarClient() throws RemoteException {
	int opnum = 10;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // A reply that is not a String fails this cast and surfaces as UnexpectedException through
	    // the final catch.
	    String result = (String) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getCalendarServerVersion as operation 11, with no arguments and a String result; it
     * follows the same pattern as getCalendarClient, one slot later in the table.
     */
    public String getCalendarServerVersion() throws RemoteException {
	int opnum = 11;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    String result = (String) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    // Releases the call once reading ends, successfully or not.
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getCatalog as operation 12. Its only argument is a Locale rather than a session,
     * and the reply is read back as a Catalog object.
     */
    public Catalog getCatalog(Locale locale) throws RemoteException {
	int opnum = 12;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    // Locale is serializable, so it can be sent as an object. Any IOException during the write
	    // is reported as MarshalException.
	    out.writeObject(locale);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The Catalog class must be loadable on this side; otherwise ClassNotFoundException is
	    // raised and reported below as UnmarshalException.
	    Catalog result = (Catalog) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getCurrentDirectoryContext as operation 13. It writes the session and reads a
     * String, and it pairs with setCurrentDirectoryContext at operation 66.
     */
    public String getCurrentDirectoryContext(ConsoleSession session) throws RemoteException {
	int opnum = 13;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The value returned is the deserialized reply itself, passed back without any local
	    // processing.
	    String result = (String) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getDCRoot as operation 14: no arguments and a String result, with no output stream
     * used.
     */
    public String getDCRoot() throws RemoteException {
	int opnum = 14;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // Cast failures and missing classes are handled by the clauses below, not at this line.
	    String result = (String) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getDITStyle as operation 15. It writes session and name and reads a String.
     */
    public String getDITStyle(ConsoleSession session, String name) throws RemoteException {
	int opnum = 15;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(name);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // A null reply passes the String cast and is returned to the caller as null.
	    String result = (String) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getDNFromInetLabeledURI as operation 16. The uri string is written after the
     * session, and a String comes back.
     */
    public String getDNFromInetLabeledURI(ConsoleSession session, String uri) throws RemoteException {
	int opnum = 16;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    // Second in the stream after the session, matching the order of the parameter list in the
	    // operations table entry.
	    out.writeObject(uri);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    String result = (String) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getDNSDomainName as operation 17. Its table entry sorts before getDNString and
     * getDirectoryContext because the table orders names by character code, with uppercase letters
     * before lowercase.
     */
    public String getDNSDomainName(ConsoleSession session, String name) throws RemoteException {
	int opnum = 17;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(name);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The result is read as an object, so the ClassNotFoundException and cast paths below both
	    // apply.
	    String result = (String) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getDNString as operation 18. It sends session and name and returns the String the
     * remote method produced.
     */
    public String getDNString(ConsoleSession session, String name) throws RemoteException {
	int opnum = 18;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(name);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    String result = (String) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    // Released in finally so that no outcome of the read leaves the call open.
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getDirectoryContext as operation 19. It has the same two-argument, String-result
     * form as the neighbouring getters.
     */
    public String getDirectoryContext(ConsoleSession session, String name) throws RemoteException {
	int opnum = 19;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(name);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The reply is cast to String; any other runtime type ends in UnexpectedException.
	    String result = (String) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getDomainAuthorizedServices as operation 20. It writes session and domain and reads
     * a String array.
     */
    public String[] getDomainAuthorizedServices(ConsoleSession session, String domain) throws RemoteException {
	int opnum = 20;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(domain);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The array is deserialized as one object and may have any length the receiver chose,
	    // including zero.
	    String[] result = (String[]) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getDomainPreferredMailHost as operation 21. It takes session and domain and returns
     * a String.
     */
    public String getDomainPreferredMailHost(ConsoleSession session, String domain) throws RemoteException {
	int opnum = 21;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(domain);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The reply is read as an object; the failure paths below mirror the other String getters.
	    String result = (String) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getDomainStatus as operation 22. It writes session then domain and reads a String
     * reply.
     */
    public String getDomainStatus(ConsoleSession session, String domain) throws RemoteException {
	int opnum = 22;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(domain);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    String result = (String) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    // Released once reading ends, whether the read succeeded or not.
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getHostName as operation 23. The session is its only argument, a String comes back,
     * and it pairs with setHostName at operation 68.
     */
    public String getHostName(ConsoleSession session) throws RemoteException {
	int opnum = 23;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The cast and ClassNotFoundException paths below apply because the result is read with
	    // readObject.
	    String result = (String) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getHostPort as operation 24. It writes the session and reads a raw int, which is
     * the form setHostPort at operation 69 sends.
     */
    public int getHostPort(ConsoleSession session) throws RemoteException {
	int opnum = 24;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // Four bytes read as a signed int. A port value such as 389 comes back unchanged, because
	    // no conversion happens on either side.
	    int result = in.readInt();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    // With a primitive result, no ClassNotFoundException clause is needed; other failures
	    // while reading are wrapped here.
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getInetLabeledURI as operation 25. It writes session and name and reads a String;
     * getDNFromInetLabeledURI at operation 16 takes the same argument shape.
     */
    public String getInetLabeledURI(ConsoleSession session, String name) throws RemoteException {
	int opnum = 25;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(name);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // A null reply is returned as null, since the String cast accepts it.
	    String result = (String) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getLogicalHostName as operation 26. It takes no arguments, so newCall is followed
     * directly by invoke, then one String is read.
     */
    public String getLogicalHostName() throws RemoteException {
	int opnum = 26;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // Read failures split three ways below: IOException and ClassNotFoundException become
	    // UnmarshalException, and anything else becomes UnexpectedException.
	    String result = (String) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getMailDomain as operation 27. The session is its only argument and a String is
     * returned.
     */
    public String getMailDomain(ConsoleSession session) throws RemoteException {
	int opnum = 27;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The object read here is the remote method's return value; nothing else follows it in the
	    // stream.
	    String result = (String) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getMailHost as operation 28, with the same single-session, String-result shape as
     * getMailDomain one slot earlier.
     */
    public String getMailHost(ConsoleSession session) throws RemoteException {
	int opnum = 28;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    String result = (String) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    // Released after the read whatever its outcome.
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getMailServerVersion as operation 29. It takes no arguments and returns a String,
     * like getCalendarServerVersion.
     */
    public String getMailServerVersion() throws RemoteException {
	int opnum = 29;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The cast is checked at this line; a mismatched reply type becomes UnexpectedException.
	    String result = (String) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getMaxHit as operation 30. It sends the session and reads a String. The setter
     * setMaxHit at operation 71 takes no session, so the two calls carry different arguments.
     */
    public String getMaxHit(ConsoleSession session) throws RemoteException {
	int opnum = 30;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The value arrives as a String, not a number; nothing here parses or range-checks it.
	    String result = (String) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getMultipleEntriesResult as operation 31. It writes session and an int id, then
     * reads a DSResult object.
     */
    public DSResult getMultipleEntriesResult(ConsoleSession session, int id) throws RemoteException {
	int opnum = 31;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    // The id goes out as a raw four-byte int after the session object, so id 7 is sent as the
	    // bytes 0 0 0 7 in big-endian order.
	    out.writeInt(id);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The DSResult class must resolve locally, or the ClassNotFoundException clause below
	    // reports UnmarshalException.
	    DSResult result = (DSResult) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getNextBlock as operation 32, with the same session-and-int-id argument shape and
     * DSResult reply as getMultipleEntriesResult.
     */
    public DSResult getNextBlock(ConsoleSession session, int id) throws RemoteException {
	int opnum = 32;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    // The int id follows the session in the stream, the same order getResult and abandon use.
	    out.writeInt(id);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The reply is cast to DSResult; null passes the cast, and any other type becomes
	    // UnexpectedException.
	    DSResult result = (DSResult) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getOSIRoot as operation 33: no arguments and a String result, in the same form as
     * getDCRoot.
     */
    public String getOSIRoot() throws RemoteException {
	int opnum = 33;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // Read as an object, so the extra ClassNotFoundException path below applies.
	    String result = (String) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getOwnerDN as operation 34. It writes session and name and reads a String.
     */
    public String getOwnerDN(ConsoleSession session, String name) throws RemoteException {
	int opnum = 34;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(name);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // Whatever String the remote method returned, including null, is handed back as is.
	    String result = (String) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getPluggableSectionNames as operation 35. It takes no arguments and reads a String
     * array, whose table entry carries the brackets after an empty parameter list.
     */
    public String[] getPluggableSectionNames() throws RemoteException {
	int opnum = 35;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The cast to String[] rejects arrays of any other component type, raising
	    // ClassCastException, which the last clause wraps.
	    String[] result = (String[]) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getResourceBundleName as operation 36. It takes no arguments and returns a String.
     */
    public String getResourceBundleName() throws RemoteException {
	int opnum = 36;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The reply is read and cast in one step; each failure is sorted by the clauses that
	    // follow.
	    String result = (String) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getResult as operation 37. It writes session and an int id and reads a DSResult,
     * with the same shape as operations 31 and 32.
     */
    public DSResult getResult(ConsoleSession session, int id) throws RemoteException {
	int opnum = 37;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    // The raw int must follow the session object; the receiver reads the object first, then
	    // four bytes.
	    out.writeInt(id);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // A DSResult comes back as one serialized object graph, and every class it contains must
	    // be loadable here.
	    DSResult result = (DSResult) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getStatus as operation 38. It sends no arguments and reads a StatusMessage object.
     */
    public StatusMessage getStatus() throws RemoteException {
	int opnum = 38;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The cast to StatusMessage is checked here, and the StatusMessage class must be available
	    // locally for readObject to succeed.
	    StatusMessage result = (StatusMessage) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getURL as operation 39. It sends no arguments and reads a java.net.URL.
     */
    public URL getURL() throws RemoteException {
	int opnum = 39;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // URL is serializable, so it travels as an object; a reply of another type fails this cast
	    // and becomes UnexpectedException.
	    URL result = (URL) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards getUserEntry as operation 40. It writes session and name and reads a UserEntry
     * object.
     */
    public UserEntry getUserEntry(ConsoleSession session, String name) throws RemoteException {
	int opnum = 40;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(name);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The UserEntry class must resolve on this side; otherwise the failure is reported as
	    // UnmarshalException by the clause below.
	    UserEntry result = (UserEntry) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards isCalendarUserDuplicated as operation 41. It writes session and value and reads a
     * boolean, so there is no ClassNotFoundException path.
     */
    public boolean isCalendarUserDuplicated(ConsoleSession session, String value) throws RemoteException {
	int opnum = 41;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(value);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // One byte is read; any nonzero byte yields true.
	    boolean result = in.readBoolean();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards isDomainMailHostDuplicated as operation 42, which takes three arguments: session,
     * domain, and a String array of mail hosts. It reads back a boolean.
     */
    public boolean isDomainMailHostDuplicated(ConsoleSession session, String domain, String[] mailHosts) throws RemoteException {
	int opnum = 42;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(domain);
	    // The mailHosts array is written last as one object, after the two single objects,
	    // matching the parameter order in table entry 42.
	    out.writeObject(mailHosts);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The boolean is read only after invoke returned; the finally below then releases the
	    // call.
	    boolean result = in.readBoolean();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards isEnterpriseInstalled as operation 43. It takes no arguments, so it goes straight
     * to invoke and then reads one boolean.
     */
    public boolean isEnterpriseInstalled() throws RemoteException {
	int opnum = 43;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // A primitive read, so the only failure paths are IOException, reported as
	    // UnmarshalException, and anything else, reported as UnexpectedException.
	    boolean result = in.readBoolean();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards isGroupNameValid as operation 44. It writes session and value and reads a boolean.
     */
    public boolean isGroupNameValid(ConsoleSession session, String value) throws RemoteException {
	int opnum = 44;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(value);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The boolean is returned exactly as the remote method produced it, with no local check
	    // added.
	    boolean result = in.readBoolean();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards isMailAddressDuplicated as operation 45, with the same session-and-String arguments
     * and boolean reply as the other is-checks.
     */
    public boolean isMailAddressDuplicated(ConsoleSession session, String value) throws RemoteException {
	int opnum = 45;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(value);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    boolean result = in.readBoolean();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    // Released in finally after the boolean read.
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards isMailDomainNotDefaulted as operation 46. It writes session and value and reads a
     * boolean.
     */
    public boolean isMailDomainNotDefaulted(ConsoleSession session, String value) throws RemoteException {
	int opnum = 46;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(value);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // A reply with no byte left to read ends in EOFException, which is reported as
	    // UnmarshalException.
	    boolean result = in.readBoolean();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards isRunning as operation 47. It takes no arguments, reads a boolean, and lets
     * AdminException through unchanged.
     */
    public boolean isRunning() throws AdminException, RemoteException {
	int opnum = 47;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    remoteRef.invoke(call);
	}
	catch (AdminException e) {
	    // AdminException is declared for this operation, so it is rethrown as itself ahead of the
	    // generic clauses.
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    boolean result = in.readBoolean();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards isUidDuplicated as operation 48. It writes session and value and reads a boolean.
     */
    public boolean isUidDuplicated(ConsoleSession session, String value) throws RemoteException {
	int opnum = 48;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(value);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // One byte is read and nonzero means true; the byte value carries no further meaning.
	    boolean result = in.readBoolean();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards isUserDuplicated as operation 49, with the same arguments and reply as
     * isUidDuplicated one slot earlier.
     */
    public boolean isUserDuplicated(ConsoleSession session, String value) throws RemoteException {
	int opnum = 49;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(value);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    boolean result = in.readBoolean();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    // Released after the read on every path.
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards isValidGroupOwnerOrModerator as operation 50. It writes session and value and reads
     * a boolean.
     */
    public boolean isValidGroupOwnerOrModerator(ConsoleSession session, String value) throws RemoteException {
	int opnum = 50;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(value);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // A primitive result, so no cast or class lookup is involved in reading it.
	    boolean result = in.readBoolean();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards isValidHostedDomain as operation 51. It writes session and value and reads a
     * boolean.
     */
    public boolean isValidHostedDomain(ConsoleSession session, String value) throws RemoteException {
	int opnum = 51;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(value);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // Read after invoke succeeded; read failures fall to the clauses below.
	    boolean result = in.readBoolean();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards isValidInitial as operation 52. It writes session and value and reads a boolean.
     */
    public boolean isValidInitial(ConsoleSession session, String value) throws RemoteException {
	int opnum = 52;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(value);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // true or false exactly as returned by the remote method; this stub makes no decision of
	    // its own.
	    boolean result = in.readBoolean();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards isValidLoginName as operation 53. It writes session and value and reads a boolean.
     */
    public boolean isValidLoginName(ConsoleSession session, String value) throws RemoteException {
	int opnum = 53;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(value);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    boolean result = in.readBoolean();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    // Runs whether or not the boolean read succeeded.
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards isValidMailHostOrDomain as operation 54. It writes session and value and reads a
     * boolean.
     */
    public boolean isValidMailHostOrDomain(ConsoleSession session, String value) throws RemoteException {
	int opnum = 54;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(value);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // One byte is read from the reply stream; a missing byte surfaces as UnmarshalException.
	    boolean result = in.readBoolean();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards isValidNameComponent as operation 55. It writes session and value and reads a
     * boolean.
     */
    public boolean isValidNameComponent(ConsoleSession session, String value) throws RemoteException {
	int opnum = 55;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(value);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The result depends entirely on the remote side; no local validation is applied before or
	    // after the call.
	    boolean result = in.readBoolean();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards isValidPassword as operation 56. It writes session and the password String as
     * objects, then reads a boolean.
     */
    public boolean isValidPassword(ConsoleSession session, String password) throws RemoteException {
	int opnum = 56;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    // Serialized like any other String argument, after the session, as table entry 56 lists
	    // them.
	    out.writeObject(password);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    boolean result = in.readBoolean();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards isValidUnixPassword as operation 57, with the same argument order and boolean reply
     * as isValidPassword.
     */
    public boolean isValidUnixPassword(ConsoleSession session, String password) throws RemoteException {
	int opnum = 57;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(password);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // Nonzero byte gives true; the finally below then releases the call.
	    boolean result = in.readBoolean();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards modify as operation 58. It writes session, name and a DSRequest, then reads an int,
     * with the same argument shape as add at operation 1.
     */
    public int modify(ConsoleSession session, String name, DSRequest request) throws RemoteException {
	int opnum = 58;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(name);
	    // The request is serialized in full on each call; a non-serializable part of it makes the
	    // write fail with MarshalException.
	    out.writeObject(request);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The int is passed back unchanged; any meaning given to particular values belongs to the
	    // remote method.
	    int result = in.readInt();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards rename as operation 59. It writes session, oldName and newName in that order and
     * reads an int.
     */
    public int rename(ConsoleSession session, String oldName, String newName) throws RemoteException {
	int opnum = 59;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(oldName);
	    // newName goes last. Swapping the two writes would hand the receiver the names in reverse,
	    // because both are Strings and nothing in the stream tells them apart.
	    out.writeObject(newName);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // Read after invoke succeeded; an IOException here is reported as UnmarshalException.
	    int result = in.readInt();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards restoreFromBackup as operation 60. It sends only a name, no session, and reads an
     * int; AdminException raised remotely passes through.
     */
    public int restoreFromBackup(String name) throws AdminException, RemoteException {
	int opnum = 60;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(name);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (AdminException e) {
	    // Declared for this operation, so it reaches the caller as itself rather than being
	    // wrapped.
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The int reply is read only when invoke did not throw AdminException or any other
	    // exception.
	    int result = in.readInt();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards restoreFromDefault as operation 61, with the same single-name argument, int reply
     * and AdminException pass-through as restoreFromBackup.
     */
    public int restoreFromDefault(String name) throws AdminException, RemoteException {
	int opnum = 61;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(name);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (AdminException e) {
	    // Checked before RemoteException and Exception, so it is not wrapped as
	    // UnexpectedException.
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    int result = in.readInt();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards saveBackup as operation 62. It writes a name, reads an int, and declares
     * AdminException.
     */
    public int saveBackup(String name) throws AdminException, RemoteException {
	int opnum = 62;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(name);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (AdminException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The int is read after a normal invoke, and the finally releases the call whatever the
	    // read's outcome.
	    int result = in.readInt();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards saveDefault as operation 63; it is the last of the four single-name, int-returning
     * operations, and like them it passes AdminException through.
     */
    public int saveDefault(String name) throws AdminException, RemoteException {
	int opnum = 63;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(name);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (AdminException e) {
	    // The declared AdminException is rethrown unchanged; anything outside the declared types
	    // is wrapped two clauses later.
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    int result = in.readInt();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards search as operation 64 with five arguments and reads an int. Its argument list
     * matches syncsearch, which returns a DSResult instead.
     */
    public int search(ConsoleSession session, String base, int scope, String filter, String[] attributes) throws RemoteException {
	int opnum = 64;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef
	    .newCall(this, operations, opnum, interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(base);
	    // scope sits between two objects as a raw int. For search(session, base, 2, filter, attrs)
	    // the stream holds object, object, four bytes for 2, object, object, and the receiver must
	    // read them in that exact sequence.
	    out.writeInt(scope);
	    out.writeObject(filter);
	    // The attribute array is written last as a single object, so its length and elements
	    // arrive together.
	    out.writeObject(attributes);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The int reply is returned as is; this stub neither reads nor fetches any result entries
	    // itself.
	    int result = in.readInt();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards setBaseDomain as operation 65. It sends only the domain String, no session, and
     * returns nothing.
     */
    public void setBaseDomain(String domain) throws RemoteException {
	int opnum = 65;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(domain);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	// Releases the call after invoke returns; no reply is read.
	remoteRef.done(call);
	
    }
    
    /**
     * Forwards setCurrentDirectoryContext as operation 66. It writes session and context and reads
     * an int, unlike the void setters.
     */
    public int setCurrentDirectoryContext(ConsoleSession session, String context) throws RemoteException {
	int opnum = 66;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(context);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // This setter reads an int reply, so release happens in finally as in the getters.
	    int result = in.readInt();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards setDN as operation 67. It writes session and dn and reads an int.
     */
    public int setDN(ConsoleSession session, String dn) throws RemoteException {
	int opnum = 67;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(dn);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The int returned by the remote method is passed back without interpretation.
	    int result = in.readInt();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    remoteRef.done(call);
	}
	
    }
    
    /**
     * Forwards setHostName as operation 68. It writes session and hostName and returns nothing.
     */
    public void setHostName(ConsoleSession session, String hostName) throws RemoteException {
	int opnum = 68;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(hostName);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	// Reached only after a normal invoke; the call is then released.
	remoteRef.done(call);
	
    }
    
    /**
     * Forwards setHostPort as operation 69. It writes the session object, then the port as a raw
     * int, and reads no reply.
     */
    public void setHostPort(ConsoleSession session, int port) throws RemoteException {
	int opnum = 69;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    // Four bytes after the session: a port of 389 goes out as 0 0 1 133, the big-endian bytes
	    // of that int, and getHostPort reads the same form back.
	    out.writeInt(port);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	remoteRef.done(call);
	
    }
    
    /**
     * Forwards setLocalDirectoryHostPort as operation 70, with the same session-then-int argument
     * order as setHostPort and no reply.
     */
    public void setLocalDirectoryHostPort(ConsoleSession session, int port) throws RemoteException {
	int opnum = 70;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    // Written with writeInt, so the value is sent exactly and the receiver reads it with a
	    // matching four-byte read.
	    out.writeInt(port);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	remoteRef.done(call);
	
    }
    
    /**
     * Forwards setMaxHit as operation 71. It sends a single String and no session, so its
     * arguments differ from getMaxHit at operation 30.
     */
    public void setMaxHit(String maxHit) throws RemoteException {
	int opnum = 71;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    // Sent as a String object; nothing here parses or validates it as a number.
	    out.writeObject(maxHit);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	remoteRef.done(call);
	
    }
    
    /**
     * Forwards setPassword as operation 72. It writes session and password and returns nothing.
     */
    public void setPassword(ConsoleSession session, String password) throws RemoteException {
	int opnum = 72;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(password);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	// Released once invoke returns; this void operation has no reply stream to read.
	remoteRef.done(call);
	
    }
    
    /**
     * Forwards setUser as operation 73. It writes session and user and returns nothing.
     */
    public void setUser(ConsoleSession session, String user) throws RemoteException {
	int opnum = 73;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(user);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	// Releases the call after a normal invoke.
	remoteRef.done(call);
	
    }
    
    /**
     * Forwards startService as operation 74, the simplest shape here: no arguments, no result,
     * just newCall, invoke and done, with AdminException passed through.
     */
    public void startService() throws AdminException, RemoteException {
	int opnum = 74;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    remoteRef.invoke(call);
	}
	catch (AdminException e) {
	    // The only declared exception besides RemoteException, so it is rethrown unchanged.
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	// With nothing written and nothing read, release follows invoke directly.
	remoteRef.done(call);
	
    }
    
    /**
     * Forwards stopService as operation 75, with the same bare shape and AdminException
     * pass-through as startService.
     */
    public void stopService() throws AdminException, RemoteException {
	int opnum = 75;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef.newCall(this, operations, opnum,
					interfaceHash);
	
	try {
	    remoteRef.invoke(call);
	}
	catch (AdminException e) {
	    // Rethrown as itself before the generic clauses, which would otherwise wrap it.
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	// Releases the call once invoke returns without an exception.
	remoteRef.done(call);
	
    }
    
    /**
     * Forwards syncsearch as operation 76, the last table entry. It writes the same five arguments
     * as search, in the same order, but reads a DSResult object instead of an int.
     */
    public DSResult syncsearch(ConsoleSession session, String base, int scope, String filter, String[] attributes) throws RemoteException {
	int opnum = 76;
	RemoteRef remoteRef = this.ref;
	RemoteCall call = remoteRef
	    .newCall(this, operations, opnum, interfaceHash);
	
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(base);
	    // As in search, scope goes out as a raw int between the base and filter objects, so the
	    // receiver's reads must follow the same interleaving.
	    out.writeInt(scope);
	    out.writeObject(filter);
	    out.writeObject(attributes);
	}
	catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	
	try {
	    remoteRef.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The DSResult comes back as one serialized object; a missing class or a mismatched type
	    // ends in UnmarshalException or UnexpectedException respectively.
	    DSResult result = (DSResult) in.readObject();
	    return result;
	}
	catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    // Released in finally, so the call is freed whatever the result read does.
	    remoteRef.done(call);
	}
	
    }
    
}
