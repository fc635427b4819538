/*
 * Forwards every DSContentManager and AdminComponent method to a remote object through the
 * inherited RemoteRef, using the stream-based RMI call protocol. Each method follows the same
 * sequence. It opens a call with ref.newCall, passing its index in the static operations table and
 * the shared interfaceHash. It then writes its arguments in declaration order to the call's output
 * stream, runs ref.invoke, reads any return value from the input stream, and releases the call
 * with ref.done. The class keeps no state of its own beyond the static table, the hash and the
 * inherited ref, so one instance can be shared by any code that needs the remote manager.
 */
package COM.Sun.sunsoft.sims.admin.ds;

import COM.Sun.sunsoft.sims.admin.AdminComponent;
import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.Catalog;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.StatusMessage;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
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
 * Each method picks its entry in operations by a literal index, and the entries are sorted by
 * method name. Inserting a new entry therefore shifts every later position, and each later literal
 * index passed to newCall must shift with it. Otherwise calls are routed to the wrong remote
 * operation.
 */
public final class DSContentManagerImpl_Stub
    extends RemoteStub
    implements AdminComponent, DSContentManager, Remote {
    // The position of each operation is the index passed to newCall.
    private static Operation[] operations = {
        new Operation("void abandon(COM.Sun.sunsoft.sims.admin.ConsoleSession, int)"),
        new Operation("int add(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String, COM.Sun.sunsoft.sims.admin.ds.DSRequest)"),
        new Operation("void addSessionRef(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
        new Operation("boolean checkGatewayDomain(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
        new Operation("int delete(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String[])"),
        new Operation("void deleteSessionRef(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
        new Operation("java.lang.String getBaseDirectoryContext(COM.Sun.sunsoft.sims.admin.ConsoleSession)[]"),
        new Operation("COM.Sun.sunsoft.sims.admin.Catalog getCatalog(java.util.Locale)"),
        new Operation("java.lang.String getHostName(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
        new Operation("int getHostPort(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
        new Operation("java.lang.String getMailDomain(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
        new Operation("java.lang.String getMailHost(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
        new Operation("java.lang.String getPluggableSectionNames()[]"),
        new Operation("java.lang.String getResourceBundleName()"),
        new Operation("COM.Sun.sunsoft.sims.admin.ds.DSResult getResult(COM.Sun.sunsoft.sims.admin.ConsoleSession, int)"),
        new Operation("COM.Sun.sunsoft.sims.admin.StatusMessage getStatus()"),
        new Operation("java.net.URL getURL()"),
        new Operation("COM.Sun.sunsoft.sims.admin.ds.UserEntry getUserEntry(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
        new Operation("boolean isRunning()"),
        new Operation("int modify(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String, COM.Sun.sunsoft.sims.admin.ds.DSRequest)"),
        new Operation("int rename(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String, java.lang.String)"),
        new Operation("int restoreFromBackup(java.lang.String)"),
        new Operation("int restoreFromDefault(java.lang.String)"),
        new Operation("int saveBackup(java.lang.String)"),
        new Operation("int saveDefault(java.lang.String)"),
        new Operation("int search(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String, int, java.lang.String, java.lang.String[])"),
        new Operation("void setHostName(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
        new Operation("void setHostPort(COM.Sun.sunsoft.sims.admin.ConsoleSession, int)"),
        new Operation("void setPassword(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
        new Operation("void setUser(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
        new Operation("void startService()"),
        new Operation("void stopService()"),
        new Operation("COM.Sun.sunsoft.sims.admin.ds.DSResult syncsearch(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String, int, java.lang.String, java.lang.String[])")
    };
    
    /**
     * Passed with every newCall alongside the operation index, so that both ends can check they
     * agree on the same method set; its value has no meaning apart from matching the other side.
     */
    private static final long interfaceHash = -4089935231788765128L;
    
    /**
     * Leaves ref unset; this is the form used when the proxy is rebuilt by deserialization, where
     * RemoteObject restores the reference before any method is called.
     */
    public DSContentManagerImpl_Stub() {
	super();
    }
    
    /**
     * Every remote method dispatches through the reference supplied here, so a proxy built with a
     * null ref fails at its first newCall, which sits outside any try block.
     */
    public DSContentManagerImpl_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Operation 0; sends the session object followed by requestId as a raw int, then waits for the
     * remote side to finish without reading any reply.
     */
    public void abandon(ConsoleSession session, int requestId)
	throws RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
	try {
	    // The other side reads arguments in exactly the order written here: session first, then
	    // the int. Reordering these writes on one side only would misread every argument.
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeInt(requestId);
	} catch (IOException ex) {
	    // An IOException while writing means the request never left, so it surfaces as
	    // MarshalException and invoke is not attempted.
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    // The remote method's own RemoteException is passed through unchanged. Every other
	    // exception, including a RuntimeException, is wrapped in UnexpectedException, because this
	    // method declares only RemoteException.
	    ref.invoke(call);
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	// Releases the call; this line is reached only when invoke returned normally, since both catch
	// branches above throw.
	ref.done(call);
    }
    
    /**
     * Operation 1; writes session, name and request as three serialized objects, then reads the
     * int reply.
     */
    public int add(ConsoleSession session, String name, DSRequest request)
	throws RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(name);
	    out.writeObject(request);
	} catch (IOException ex) {
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	// The reply is read inside try/finally so that done runs whether readInt succeeds or throws.
	// Because readInt reads a primitive, no ClassNotFoundException can occur, and there is no
	// catch for it.
	try {
	    ObjectInput in = call.getInputStream();
	    return in.readInt();
	} catch (IOException ex) {
	    throw new UnmarshalException("Error unmarshaling return", ex);
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 2; like abandon but with only the session argument, and AdminException from the
     * remote side reaches the caller as itself.
     */
    public void addSessionRef(ConsoleSession session)
	throws AdminException, RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	} catch (IOException ex) {
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    ref.invoke(call);
	} catch (AdminException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	ref.done(call);
    }
    
    /**
     * Operation 3; sends session then domain and returns the remote boolean, read as a primitive
     * with readBoolean.
     */
    public boolean checkGatewayDomain(ConsoleSession session, String domain)
	throws RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(domain);
	} catch (IOException ex) {
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return in.readBoolean();
	} catch (IOException ex) {
	    throw new UnmarshalException("Error unmarshaling return", ex);
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 4; the names array is written as a single serialized object, so the whole array
     * travels in one write. A null array is sent as a null reference.
     */
    public int delete(ConsoleSession session, String[] names)
	throws AdminException, RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(names);
	} catch (IOException ex) {
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    ref.invoke(call);
	} catch (AdminException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return in.readInt();
	} catch (IOException ex) {
	    throw new UnmarshalException("Error unmarshaling return", ex);
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 5; the counterpart of addSessionRef with the same single session argument and the
     * same exception handling, differing only in index.
     */
    public void deleteSessionRef(ConsoleSession session)
	throws AdminException, RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	} catch (IOException ex) {
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    ref.invoke(call);
	} catch (AdminException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	ref.done(call);
    }
    
    /**
     * Operation 6; sends the session and returns a String array read back as one object.
     */
    public String[] getBaseDirectoryContext(ConsoleSession session)
	throws RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	} catch (IOException ex) {
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    // The cast happens inside the try. If the reply is some other type, the resulting
	    // ClassCastException falls to the general catch and becomes UnexpectedException; a null
	    // reply is returned as null.
	    return (String[]) in.readObject();
	} catch (IOException ex) {
	    throw new UnmarshalException("Error unmarshaling return", ex);
	} catch (ClassNotFoundException ex) {
	    // Raised when the reply names a class that cannot be loaded on this side, for example a
	    // returned type missing from the local classpath.
	    throw new UnmarshalException("Return value class not found",
					 ex);
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 7; sends only the locale, with no session, and returns the remote Catalog. The
     * Catalog's class must be loadable locally, or the read ends in UnmarshalException.
     */
    public Catalog getCatalog(Locale locale)
	throws RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(locale);
	} catch (IOException ex) {
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return (Catalog) in.readObject();
	} catch (IOException ex) {
	    throw new UnmarshalException("Error unmarshaling return", ex);
	} catch (ClassNotFoundException ex) {
	    throw new UnmarshalException("Return value class not found",
					 ex);
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 8; sends the session and returns the host name string; a ClassNotFoundException or
     * a wrong reply type is handled as in getBaseDirectoryContext.
     */
    public String getHostName(ConsoleSession session)
	throws RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	} catch (IOException ex) {
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return (String) in.readObject();
	} catch (IOException ex) {
	    throw new UnmarshalException("Error unmarshaling return", ex);
	} catch (ClassNotFoundException ex) {
	    throw new UnmarshalException("Return value class not found",
					 ex);
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 9; same request shape as getHostName, but the port comes back as a primitive int,
     * so only IOException and the catch-all apply to the read.
     */
    public int getHostPort(ConsoleSession session)
	throws RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	} catch (IOException ex) {
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return in.readInt();
	} catch (IOException ex) {
	    throw new UnmarshalException("Error unmarshaling return", ex);
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 10; sends the session and reads a String reply, with the same handling as
     * getHostName under a different index.
     */
    public String getMailDomain(ConsoleSession session)
	throws RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 10,
				      interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	} catch (IOException ex) {
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return (String) in.readObject();
	} catch (IOException ex) {
	    throw new UnmarshalException("Error unmarshaling return", ex);
	} catch (ClassNotFoundException ex) {
	    throw new UnmarshalException("Return value class not found",
					 ex);
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 11; identical in shape to getMailDomain, so only the index distinguishes the two
     * calls on the wire.
     */
    public String getMailHost(ConsoleSession session)
	throws RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 11,
				      interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	} catch (IOException ex) {
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return (String) in.readObject();
	} catch (IOException ex) {
	    throw new UnmarshalException("Error unmarshaling return", ex);
	} catch (ClassNotFoundException ex) {
	    throw new UnmarshalException("Return value class not found",
					 ex);
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 12; takes no arguments, so the output stream is never requested and invoke follows
     * newCall directly.
     */
    public String[] getPluggableSectionNames()
	throws RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 12,
				      interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    // A String array read as one object; the call is released in the finally block even if the
	    // cast or the read fails.
	    return (String[]) in.readObject();
	} catch (IOException ex) {
	    throw new UnmarshalException("Error unmarshaling return", ex);
	} catch (ClassNotFoundException ex) {
	    throw new UnmarshalException("Return value class not found",
					 ex);
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 13; no arguments, and returns a String read the same way as
     * getPluggableSectionNames.
     */
    public String getResourceBundleName()
	throws RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 13,
				      interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return (String) in.readObject();
	} catch (IOException ex) {
	    throw new UnmarshalException("Error unmarshaling return", ex);
	} catch (ClassNotFoundException ex) {
	    throw new UnmarshalException("Return value class not found",
					 ex);
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 14; sends the session then requestId as a raw int, the same argument layout as
     * abandon, but reads back a DSResult object.
     */
    public DSResult getResult(ConsoleSession session, int requestId)
	throws RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 14,
				      interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeInt(requestId);
	} catch (IOException ex) {
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return (DSResult) in.readObject();
	} catch (IOException ex) {
	    throw new UnmarshalException("Error unmarshaling return", ex);
	} catch (ClassNotFoundException ex) {
	    throw new UnmarshalException("Return value class not found",
					 ex);
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 15; no arguments, and reads back a StatusMessage object.
     */
    public StatusMessage getStatus()
	throws RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 15,
				      interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return (StatusMessage) in.readObject();
	} catch (IOException ex) {
	    throw new UnmarshalException("Error unmarshaling return", ex);
	} catch (ClassNotFoundException ex) {
	    throw new UnmarshalException("Return value class not found",
					 ex);
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 16; no arguments, and reads back a URL object.
     */
    public URL getURL()
	throws RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 16,
				      interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return (URL) in.readObject();
	} catch (IOException ex) {
	    throw new UnmarshalException("Error unmarshaling return", ex);
	} catch (ClassNotFoundException ex) {
	    throw new UnmarshalException("Return value class not found",
					 ex);
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 17; sends session then name and reads back a UserEntry object; a null name is sent
     * as a null reference.
     */
    public UserEntry getUserEntry(ConsoleSession session, String name)
	throws RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 17,
				      interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(name);
	} catch (IOException ex) {
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return (UserEntry) in.readObject();
	} catch (IOException ex) {
	    throw new UnmarshalException("Error unmarshaling return", ex);
	} catch (ClassNotFoundException ex) {
	    throw new UnmarshalException("Return value class not found",
					 ex);
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 18; no arguments, so only invoke and the boolean read are needed. AdminException
     * passes through untouched.
     */
    public boolean isRunning()
	throws AdminException, RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 18,
				      interfaceHash);
	try {
	    ref.invoke(call);
	} catch (AdminException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return in.readBoolean();
	} catch (IOException ex) {
	    throw new UnmarshalException("Error unmarshaling return", ex);
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 19; writes the same three arguments in the same order as add, so the index is the
     * only thing that selects modify over add on the remote side.
     */
    public int modify(ConsoleSession session, String name, DSRequest request)
	throws RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 19,
				      interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(name);
	    out.writeObject(request);
	} catch (IOException ex) {
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return in.readInt();
	} catch (IOException ex) {
	    throw new UnmarshalException("Error unmarshaling return", ex);
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 20; oldName is written before newName, and that order is what tells the remote
     * side which name is which. Swapping the writes would rename in the opposite direction.
     */
    public int rename(ConsoleSession session, String oldName, String newName)
	throws RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 20,
				      interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(oldName);
	    out.writeObject(newName);
	} catch (IOException ex) {
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return in.readInt();
	} catch (IOException ex) {
	    throw new UnmarshalException("Error unmarshaling return", ex);
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 21; sends only the name string, with no session, and returns an int;
     * AdminException reaches the caller unwrapped.
     */
    public int restoreFromBackup(String name)
	throws AdminException, RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 21,
				      interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(name);
	} catch (IOException ex) {
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    ref.invoke(call);
	} catch (AdminException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return in.readInt();
	} catch (IOException ex) {
	    throw new UnmarshalException("Error unmarshaling return", ex);
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 22; same single-string request, exception handling and int reply as
     * restoreFromBackup, under its own index.
     */
    public int restoreFromDefault(String name)
	throws AdminException, RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 22,
				      interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(name);
	} catch (IOException ex) {
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    ref.invoke(call);
	} catch (AdminException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return in.readInt();
	} catch (IOException ex) {
	    throw new UnmarshalException("Error unmarshaling return", ex);
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 23; same shape as restoreFromBackup, sending only the name and returning an int.
     */
    public int saveBackup(String name)
	throws AdminException, RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 23,
				      interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(name);
	} catch (IOException ex) {
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    ref.invoke(call);
	} catch (AdminException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return in.readInt();
	} catch (IOException ex) {
	    throw new UnmarshalException("Error unmarshaling return", ex);
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 24; same shape as saveBackup, distinguished only by its index.
     */
    public int saveDefault(String name)
	throws AdminException, RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 24,
				      interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(name);
	} catch (IOException ex) {
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    ref.invoke(call);
	} catch (AdminException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return in.readInt();
	} catch (IOException ex) {
	    throw new UnmarshalException("Error unmarshaling return", ex);
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 25; five arguments go out in a fixed sequence, and the int reply is read as a
     * primitive.
     */
    public int search(ConsoleSession session, String base, int scope,
		      String filter, String[] attributes)
	throws RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 25,
				      interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(base);
	    // Scope is written as a raw int between two object writes. The other side must read
	    // object, object, int, object, object in the same order; for example, reading scope as an
	    // object would consume the wrong bytes.
	    out.writeInt(scope);
	    out.writeObject(filter);
	    out.writeObject(attributes);
	} catch (IOException ex) {
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return in.readInt();
	} catch (IOException ex) {
	    throw new UnmarshalException("Error unmarshaling return", ex);
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	} finally {
	    ref.done(call);
	}
    }
    
    /**
     * Operation 26; sends session then hostName and reads no reply; done runs only after a normal
     * return from invoke.
     */
    public void setHostName(ConsoleSession session, String hostName)
	throws RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 26,
				      interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(hostName);
	} catch (IOException ex) {
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	ref.done(call);
    }
    
    /**
     * Operation 27; the port goes out through writeInt, after the session object, and no reply is
     * read.
     */
    public void setHostPort(ConsoleSession session, int port)
	throws RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 27,
				      interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeInt(port);
	} catch (IOException ex) {
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	ref.done(call);
    }
    
    /**
     * Operation 28; the password string is written as a serialized object after the session, and
     * no reply is read.
     */
    public void setPassword(ConsoleSession session, String password)
	throws RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 28,
				      interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(password);
	} catch (IOException ex) {
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	ref.done(call);
    }
    
    /**
     * Operation 29; sends session then user, with the same void pattern as setHostName.
     */
    public void setUser(ConsoleSession session, String user)
	throws RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 29,
				      interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(user);
	} catch (IOException ex) {
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	ref.done(call);
    }
    
    /**
     * Operation 30; no arguments and no reply, so the call is only opened, invoked and released.
     * AdminException is rethrown as itself.
     */
    public void startService()
	throws AdminException, RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 30,
				      interfaceHash);
	try {
	    ref.invoke(call);
	} catch (AdminException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	ref.done(call);
    }
    
    /**
     * Operation 31; same pattern as startService, differing only in index.
     */
    public void stopService()
	throws AdminException, RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 31,
				      interfaceHash);
	try {
	    ref.invoke(call);
	} catch (AdminException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	ref.done(call);
    }
    
    /**
     * Operation 32; writes the same five arguments in the same order as search. Instead of an int,
     * it reads back a DSResult object, so a missing local class or a wrong reply type surfaces as
     * UnmarshalException or UnexpectedException respectively.
     */
    public DSResult syncsearch(ConsoleSession session, String base,
			       int scope, String filter, String[] attributes)
	throws RemoteException
    {
	RemoteCall call = ref.newCall(this, operations, 32,
				      interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(session);
	    out.writeObject(base);
	    out.writeInt(scope);
	    out.writeObject(filter);
	    out.writeObject(attributes);
	} catch (IOException ex) {
	    throw new MarshalException("Error marshaling arguments", ex);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	}
	try {
	    ObjectInput in = call.getInputStream();
	    return (DSResult) in.readObject();
	} catch (IOException ex) {
	    throw new UnmarshalException("Error unmarshaling return", ex);
	} catch (ClassNotFoundException ex) {
	    throw new UnmarshalException("Return value class not found",
					 ex);
	} catch (Exception ex) {
	    throw new UnexpectedException("Unexpected exception", ex);
	} finally {
	    ref.done(call);
	}
    }
}
