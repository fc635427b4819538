/*
 * Server-side dispatcher for the nine ConsoleSession remote calls. The RMI runtime hands dispatch
 * a call, an operation number and an interface hash. Dispatch then unmarshals any arguments,
 * invokes the matching method on the ConsoleSessionImpl and writes the result back. The operations
 * table and the hash must match those in ConsoleSessionImpl_Stub exactly, because the stub sends
 * an index into its own identical table as opnum.
 */
package COM.Sun.sunsoft.sims.admin.console;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

public final class ConsoleSessionImpl_Skel implements Skeleton {
    /**
     * Order matters here: an entry's position is the opnum that both stub and skeleton use, so
     * position 3 is getComponentResourceString. Inserting or reordering an entry shifts every
     * later case in the switch below.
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
     * Identifies this exact list of method signatures, so a caller with a different hash is
     * rejected before any argument is read.
     */
    private static final long interfaceHash = -850903993232774071L;

    public Operation[] getOperations() {
	return operations;
    }

    public void dispatch(Remote obj, RemoteCall theCall, int opnum, long hash)
	throws RemoteException, Exception
    {
	// A mismatch means the calling stub was built against a different method list, where the same
	// opnum could name another method.
	if (hash != interfaceHash)
	    throw new SkeletonMismatchException("Hash mismatch");

	// The cast succeeds only when this skeleton is paired with an exported ConsoleSessionImpl.
	ConsoleSessionImpl server = (ConsoleSessionImpl) obj;
	switch (opnum) {
	case 0:
	    { 
		// There are no arguments to read, so the input stream is released at once. Every case
		// keeps the same order: release input, run the server method, then open the result stream.
		theCall.releaseInputStream();
		COM.Sun.sunsoft.sims.admin.Catalog $result =
		    server.getCatalog();
		try {
		    // Passing true marks a normal return. An exception thrown by the server method leaves
		    // dispatch before this point, and the runtime reports it to the caller instead.
		    java.io.ObjectOutput $out = theCall.getResultStream(true);
		    $out.writeObject($result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("Error marshaling return", e);
		}
		break;
	    }

	case 1:
	    { 
		theCall.releaseInputStream();
		java.util.Hashtable $result = server.getComponentProperties();
		try {
		    java.io.ObjectOutput $out = theCall.getResultStream(true);
		    $out.writeObject($result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("Error marshaling return", e);
		}
		break;
	    }

	case 2:
	    { 
		theCall.releaseInputStream();
		java.util.Hashtable $result = server.getComponentReferences();
		try {
		    java.io.ObjectOutput $out = theCall.getResultStream(true);
		    $out.writeObject($result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("Error marshaling return", e);
		}
		break;
	    }

	case 3:
	    { 
		String $param_String_1;
		String $param_String_2;
		// Arguments are read in the order the stub wrote them, and the finally releases the input
		// stream even when reading fails. A ClassNotFoundException from readObject is not caught
		// here and leaves dispatch as it is.
		try {
		    java.io.ObjectInput $in = theCall.getInputStream();
		    $param_String_1 = (String) $in.readObject();
		    $param_String_2 = (String) $in.readObject();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("Error unmarshaling arguments", e);
		} finally {
		    theCall.releaseInputStream();
		}
		String $result = server.getComponentResourceString($param_String_1,
			

			$param_String_2);
		try {
		    java.io.ObjectOutput $out = theCall.getResultStream(true);
		    $out.writeObject($result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("Error marshaling return", e);
		}
		break;
	    }

	case 4:
	    { 
		theCall.releaseInputStream();
		java.util.Properties $result = server.getConsoleProperties();
		try {
		    java.io.ObjectOutput $out = theCall.getResultStream(true);
		    $out.writeObject($result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("Error marshaling return", e);
		}
		break;
	    }

	case 5:
	    { 
		theCall.releaseInputStream();
		COM.Sun.sunsoft.sims.admin.Scheduler $result =
		    server.getScheduler();
		try {
		    java.io.ObjectOutput $out = theCall.getResultStream(true);
		    $out.writeObject($result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("Error marshaling return", e);
		}
		break;
	    }

	case 6:
	    { 
		theCall.releaseInputStream();
		boolean $result = server.isLoggedIn();
		try {
		    java.io.ObjectOutput $out = theCall.getResultStream(true);
		    // The primitive is written with writeBoolean and must stay paired with readBoolean in
		    // the stub's isLoggedIn.
		    $out.writeBoolean($result);
		} catch (java.io.IOException e) {
		    throw new MarshalException("Error marshaling return", e);
		}
		break;
	    }

	case 7:
	    { 
		java.util.Properties $param_Properties_1;
		try {
		    java.io.ObjectInput $in = theCall.getInputStream();
		    $param_Properties_1 = (java.util.Properties) $in.readObject();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("Error unmarshaling arguments", e);
		} finally {
		    theCall.releaseInputStream();
		}
		server.setConsoleProperties($param_Properties_1);
		try {
		    // A void method sends no value, but opening the result stream with true still tells
		    // the caller the call completed normally.
		    java.io.ObjectOutput $out = theCall.getResultStream(true);
		} catch (java.io.IOException e) {
		    throw new MarshalException("Error marshaling return", e);
		}
		break;
	    }

	case 8:
	    { 
		java.util.Locale $param_Locale_1;
		try {
		    java.io.ObjectInput $in = theCall.getInputStream();
		    $param_Locale_1 = (java.util.Locale) $in.readObject();
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("Error unmarshaling arguments", e);
		} finally {
		    theCall.releaseInputStream();
		}
		server.setSessionLocale($param_Locale_1);
		try {
		    java.io.ObjectOutput $out = theCall.getResultStream(true);
		} catch (java.io.IOException e) {
		    throw new MarshalException("Error marshaling return", e);
		}
		break;
	    }

	default:
	    // Reached for any opnum outside 0 to 8, for example from a stub whose table has more
	    // entries.
	    throw new RemoteException("Method number out of range");
	}
    }
}
