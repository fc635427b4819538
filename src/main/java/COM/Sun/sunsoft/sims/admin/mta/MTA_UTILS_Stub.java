/*
 * Forwards each call on the MTA_UTILS_Intf interface to a remote object through the RMI RemoteRef
 * call protocol. Every method follows the same sequence: get a RemoteCall from the inherited
 * reference using an operation index and the interface hash, write any String argument to the
 * call's output stream, invoke, read any result from the input stream, then release the call with
 * done. All methods share the static operations table and the interface hash, and both must match
 * what the receiving side expects. RemoteException passes through unchanged, while other failures
 * are wrapped in RMI exception types.
 */
package COM.Sun.sunsoft.sims.admin.mta;

import java.io.IOException;
import java.net.UnknownHostException;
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
 * Each instance is a client-side proxy whose only state is the inherited ref field.
 */
public final class MTA_UTILS_Stub extends RemoteStub implements MTA_UTILS_Intf, Remote {

    /**
     * The position in this array is the operation number each method passes to newCall:
     * getChannelNotRestarted uses 0 and validateHostName uses 11. Inserting or reordering entries
     * shifts those numbers, and the receiving side would then run a different method.
     */
    private static Operation[] operations = {
	new Operation("java.lang.String getChannelNotRestarted()"),
	new Operation("java.lang.String getDomainName()"),
	new Operation("java.lang.String getIMTA_BIN_DIR()"),
	new Operation("java.lang.String getIMTA_FULL_DIRSYNC_CMD()"),
	new Operation("java.lang.String getIMTA_INCR_DIRSYNC_CMD()"),
	new Operation("java.lang.String getIMTA_SBIN_DIR()"),
	new Operation("java.lang.String getIMTA_TAILOR()"),
	new Operation("java.lang.String getMTARole()"),
	new Operation("void resetChannelNotRestarted()"),
	new Operation("void setChannelNotRestarted(java.lang.String)"),
	new Operation("void setMTARole(java.lang.String)"),
	new Operation("boolean validateHostName(java.lang.String)")
    };
    
    /**
     * Sent with every call so the receiving side can reject calls from a stub built against a
     * different version of the interface.
     */
    private static final long interfaceHash = -1705100072654426623L;

    /**
     * Leaves the reference unset, for use when a stub is rebuilt from its serialized form, which
     * then restores ref.
     */
    public MTA_UTILS_Stub() {
	super();
    }

    /**
     * Binds the stub to the reference that carries all of its calls.
     */
    public MTA_UTILS_Stub(RemoteRef ref) {
	super(ref);
    }
    
    public String getChannelNotRestarted()
	throws RemoteException
    {
	// Operation 0 in the table above.
	int index = 0;
	// Reads the inherited reference into a local once, so every step of this call uses the same
	// reference.
	RemoteRef ref = this.ref;
	// -1705100072654426623L - interface hash version no.
	RemoteCall call = ref.newCall(this, operations, index, interfaceHash);

	try {
	    // Sends the request and waits for the reply; a RemoteException raised here, including one
	    // reporting a server-side failure, is rethrown as is.
	    ref.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    // Any other checked exception is not declared by the interface method, so it is wrapped to
	    // fit the throws clause.
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    // The reply holds a serialized object. The cast succeeds for a String or for null, while
	    // an object of another class raises ClassCastException, which the last handler wraps as
	    // UnexpectedException.
	    return ((String) call.getInputStream().readObject());
	}
	catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	}
	catch (ClassNotFoundException e) {
	    // Raised when the reply names a class the client cannot load.
	    throw new UnmarshalException("Return value class not found", e);
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	finally {
	    // Runs whether reading the reply succeeds or fails, so the call is released on every path
	    // that gets past invoke.
	    ref.done(call);
	}
    }
    
    public String getDomainName()
	throws RemoteException
    {
	// Operation 1; the rest of the body matches getChannelNotRestarted.
	int index = 1;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, index, interfaceHash);

	try {
	    ref.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    return ((String) call.getInputStream().readObject());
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
    
    public String getIMTA_BIN_DIR()
	throws RemoteException
    {
	// Operation 2, handled the same way as the other String getters.
	int index = 2;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, index, interfaceHash);

	try {
	    ref.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    return ((String) call.getInputStream().readObject());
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
    
    public String getIMTA_FULL_DIRSYNC_CMD()
	throws RemoteException
    {
	// Operation 3.
	int index = 3;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, index, interfaceHash);

	try {
	    ref.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    return ((String) call.getInputStream().readObject());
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

    public String getIMTA_INCR_DIRSYNC_CMD()
	throws RemoteException
    {
	// Operation 4.
	int index = 4;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, index, interfaceHash);

	try {
	    ref.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    return ((String) call.getInputStream().readObject());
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

    public String getIMTA_SBIN_DIR()
	throws RemoteException
    {
	// Operation 5.
	int index = 5;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, index, interfaceHash);

	try {
	    ref.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    return ((String) call.getInputStream().readObject());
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

    public String getIMTA_TAILOR()
	throws RemoteException
    {
	// Operation 6.
	int index = 6;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, index, interfaceHash);

	try {
	    ref.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    return ((String) call.getInputStream().readObject());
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
    
    public String getMTARole()
	throws RemoteException
    {
	// Operation 7.
	int index = 7;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, index, interfaceHash);

	try {
	    ref.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    return ((String) call.getInputStream().readObject());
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

    public void resetChannelNotRestarted()
	throws RemoteException
    {
	// Operation 8 takes no argument and returns nothing, so neither stream is used.
	int index = 8;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, index, interfaceHash);

	try {
	    ref.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	// Reached only after invoke returns normally; there is no finally block here because no reply
	// is read.
	ref.done(call);
    }

    public void setChannelNotRestarted(String param1)
	throws RemoteException
    {
	// Operation 9. The argument is serialized before invoke, so a failure while writing it
	// surfaces as MarshalException and the request is never sent.
	int index = 9;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, index, interfaceHash);

	try {
	    call.getOutputStream().writeObject(param1);
	}
	catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }

    public void setMTARole(String param1)
	throws RemoteException
    {
	// Operation 10, with its argument marshaled the same way as in setChannelNotRestarted.
	int index = 10;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, index, interfaceHash);

	try {
	    call.getOutputStream().writeObject(param1);
	}
	catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }

    public boolean validateHostName(String param1)
	throws java.io.IOException, UnknownHostException, RemoteException
    {
	// Operation 11. Besides RemoteException, the interface method declares IOException and
	// UnknownHostException.
	int index = 11;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, operations, index, interfaceHash);

	try {
	    call.getOutputStream().writeObject(param1);
	}
	catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	}
	catch (IOException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    // The result is read as a primitive boolean rather than an object, so no
	    // ClassNotFoundException case is needed.
	    return call.getInputStream().readBoolean();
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
}
