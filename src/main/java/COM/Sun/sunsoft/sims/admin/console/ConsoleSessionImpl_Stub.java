/*
 * Client-side proxy for the ConsoleSession remote interface. Each method opens a call on the
 * inherited RemoteRef with its own operation number and the shared interface hash, writes its
 * arguments, invokes, then reads the typed result. RemoteExceptions pass through unchanged,
 * declared exceptions are rethrown, and any other failure arrives wrapped in UnexpectedException.
 * The operations table, the numbers passed to newCall and the hash must stay in step with
 * ConsoleSessionImpl_Skel, which dispatches on the same index.
 */
package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.sims.admin.ConsoleSession;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class ConsoleSessionImpl_Stub extends RemoteStub implements ConsoleSession, Remote {
    /**
     * An entry's index in this array is the opnum sent to the server, so entries must keep the
     * same order as in the skeleton.
     */
    private static Operation[] operations = {
	new Operation("COM.Sun.sunsoft.sims.admin.Catalog getCatalog()"),
	new Operation("java.util.Hashtable getComponentProperties()"),
	new Operation("java.util.Hashtable getComponentReferences()"),
	new Operation("java.lang.String getComponentResourceString(java.lang.String, java.lang.String)"),
	new Operation("java.util.Properties getConsoleProperties()"),
	new Operation("COM.Sun.sunsoft.sims.admin.Scheduler getScheduler()"),
	new Operation("boolean isLoggedIn()"),
	new Operation("void setConsoleProperties(java.util.Properties)"),
	new Operation("void setSessionLocale(java.util.Locale)")
    };
    
    /**
     * Sent with every call so that the skeleton can refuse a stub built for a different method
     * list.
     */
    private static final long interfaceHash = -850903993232774071L;

    /**
     * This constructor leaves the remote reference unset. Only the RemoteRef constructor gives the
     * stub the ref that every method calls through.
     */
    public ConsoleSessionImpl_Stub() {}
    public ConsoleSessionImpl_Stub(RemoteRef ref) {
	super(ref);
    }

    public COM.Sun.sunsoft.sims.admin.Catalog getCatalog()
	throws RemoteException
    {
	// Opnum 0 selects getCatalog both here and in the skeleton's switch. There are no arguments,
	// so the call is invoked straight away.
	RemoteCall theCall = ref.newCall(this, operations, 0, interfaceHash);
	try {
	    ref.invoke(theCall);
	} catch (RemoteException e) {
	    // RemoteExceptions from the transport or the server reach the caller unchanged, while any
	    // other checked failure from invoke is wrapped.
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}

	try {
	    // The server wrote the result with writeObject after opening its result stream, so a
	    // single readObject yields it. The ref.done in finally frees the call whether reading
	    // succeeds or fails.
	    java.io.ObjectInput $in = theCall.getInputStream();
	    return (COM.Sun.sunsoft.sims.admin.Catalog) $in.readObject();
	} catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    // Thrown when the class of the returned object cannot be loaded on this side.
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(theCall);
	}
    }

    public java.util.Hashtable getComponentProperties()
	throws RemoteException
    {
	RemoteCall theCall = ref.newCall(this, operations, 1, interfaceHash);
	try {
	    ref.invoke(theCall);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}

	try {
	    java.io.ObjectInput $in = theCall.getInputStream();
	    return (java.util.Hashtable) $in.readObject();
	} catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(theCall);
	}
    }

    public java.util.Hashtable getComponentReferences()
	throws RemoteException
    {
	RemoteCall theCall = ref.newCall(this, operations, 2, interfaceHash);
	try {
	    ref.invoke(theCall);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}

	try {
	    java.io.ObjectInput $in = theCall.getInputStream();
	    return (java.util.Hashtable) $in.readObject();
	} catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(theCall);
	}
    }

    public String getComponentResourceString(java.lang.String $param_String_1, java.lang.String $param_String_2)
	throws RemoteException, java.util.MissingResourceException
    {
	// Both strings are written before invoke, in the order the skeleton reads them back as the
	// first and second argument.
	RemoteCall theCall = ref.newCall(this, operations, 3, interfaceHash);
	try {
	    java.io.ObjectOutput $out = theCall.getOutputStream();
	    $out.writeObject($param_String_1);
	    $out.writeObject($param_String_2);
	} catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(theCall);
	} catch (RemoteException e) {
	    throw e;
	} catch (java.util.MissingResourceException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}

	try {
	    java.io.ObjectInput $in = theCall.getInputStream();
	    return (String) $in.readObject();
	} catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(theCall);
	}
    }

    public java.util.Properties getConsoleProperties()
	throws RemoteException
    {
	RemoteCall theCall = ref.newCall(this, operations, 4, interfaceHash);
	try {
	    ref.invoke(theCall);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}

	try {
	    java.io.ObjectInput $in = theCall.getInputStream();
	    return (java.util.Properties) $in.readObject();
	} catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(theCall);
	}
    }

    public COM.Sun.sunsoft.sims.admin.Scheduler getScheduler()
	throws RemoteException
    {
	RemoteCall theCall = ref.newCall(this, operations, 5, interfaceHash);
	try {
	    ref.invoke(theCall);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}

	try {
	    java.io.ObjectInput $in = theCall.getInputStream();
	    return (COM.Sun.sunsoft.sims.admin.Scheduler) $in.readObject();
	} catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(theCall);
	}
    }

    public boolean isLoggedIn()
	throws RemoteException
    {
	RemoteCall theCall = ref.newCall(this, operations, 6, interfaceHash);
	try {
	    ref.invoke(theCall);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}

	try {
	    java.io.ObjectInput $in = theCall.getInputStream();
	    // Read as a primitive to match the skeleton's writeBoolean. No ClassNotFoundException can
	    // arise, so only IO and other failures are handled.
	    return $in.readBoolean();
	} catch (java.io.IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(theCall);
	}
    }

    public void setConsoleProperties(java.util.Properties $param_Properties_1)
	throws RemoteException
    {
	// Opnum 7 carries a single Properties argument, which the skeleton reads with readObject and
	// casts back.
	RemoteCall theCall = ref.newCall(this, operations, 7, interfaceHash);
	try {
	    java.io.ObjectOutput $out = theCall.getOutputStream();
	    $out.writeObject($param_Properties_1);
	} catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(theCall);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	// There is nothing to read back for a void call, so the call is ended right after invoke
	// returns.
	ref.done(theCall);
    }

    public void setSessionLocale(java.util.Locale $param_Locale_1)
	throws RemoteException
    {
	// Same pattern as setConsoleProperties, using opnum 8 and a single Locale argument.
	RemoteCall theCall = ref.newCall(this, operations, 8, interfaceHash);
	try {
	    java.io.ObjectOutput $out = theCall.getOutputStream();
	    $out.writeObject($param_Locale_1);
	} catch (java.io.IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(theCall);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	ref.done(theCall);
    }
}
