/*
 * Turns an incoming remote call into a call on an AdminServerImpl and sends back its result.
 * dispatch first compares the caller's interface hash with its own, then switches on the operation
 * number, which is also the index into the operations table. Each case reads the arguments from
 * the call's input stream in declared order, releases that stream, invokes the matching server
 * method, and writes the result to a normal-return result stream. The numbers, argument order and
 * primitive-versus-object encoding must match AdminServerImpl_Stub, which writes arguments and
 * reads results the same way.
 */
package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.PublicKey;
import COM.Sun.sunsoft.sims.admin.RemoteSIMSClient;
import COM.Sun.sunsoft.sims.admin.SessionKey;

import java.io.IOException;
import java.io.ObjectInput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

/**
 * All state is static, so one instance can dispatch calls for any AdminServerImpl passed to
 * dispatch.
 */
public final class AdminServerImpl_Skel implements Skeleton {

    /**
     * The index of each entry is the operation number used in dispatch; entry 5, for example,
     * describes getSystemProperty and is served by case 5. Reordering entries without renumbering
     * the switch and the stub would route calls to the wrong method.
     */
    private static Operation[] operations = {
	new Operation("COM.Sun.sunsoft.sims.admin.ConsoleSession authenticateSession(COM.Sun.sunsoft.sims.admin.SessionKey, java.lang.String, java.lang.String, java.lang.String)"),
	new Operation("COM.Sun.sunsoft.sims.admin.RemoteSIMSClient getActiveConsole()"),
	new Operation("java.lang.String getActiveConsoleName()"),
	new Operation("int getCurrentLdapPort()"),
	new Operation("COM.Sun.sunsoft.sims.admin.PublicKey getPublicKey()"),
	new Operation("java.lang.String getSystemProperty(java.lang.String)"),
	new Operation("boolean isMailboxLicenseExceeded()"),
	new Operation("boolean isRegistered()"),
	new Operation("boolean isServerAlive()"),
	new Operation("boolean isServerAvailable()"),
	new Operation("void setActiveConsole(COM.Sun.sunsoft.sims.admin.RemoteSIMSClient)"),
	new Operation("void setRegistration(boolean)"),
	new Operation("COM.Sun.sunsoft.sims.admin.ConsoleSession simsLogin(COM.Sun.sunsoft.sims.admin.SessionKey, java.lang.String, java.lang.String)"),
	new Operation("void simsLogout(COM.Sun.sunsoft.sims.admin.ConsoleSession)")
    };
    
    /**
     * Must equal the value the stub sends; dispatch rejects a call with any other hash before it
     * reads anything from the call.
     */
    private static final long interfaceHash = 6424292906128588368L;

    /**
     * Returns the shared static array itself, so changing an element changes it for every later
     * caller.
     */
    public Operation[] getOperations() {
	return operations;
    }

    public void dispatch(Remote obj, RemoteCall theCall, int opnum, long hash)
	throws RemoteException, Exception
    {
	// Checked first so that a stub built against a different method list is refused with
	// SkeletonMismatchException instead of having its operation number misread.
	if (hash != interfaceHash)
	    throw new SkeletonMismatchException("Hash mismatch");
	// Throws ClassCastException if obj is not an AdminServerImpl; every case below calls the
	// server through this reference.
	AdminServerImpl server = (AdminServerImpl) obj;
	
	// Valid numbers run from 0 to 13, one per operations entry; any other value reaches the
	// default branch.
	switch (opnum) {
	case 0:			// authenticateSession
	{
	    SessionKey $param_SessionKey_1;
	    String $param_String_2;
	    String $param_String_3;
	    String $param_String_4;
	    try {
		// Arguments are read in the order the stub writes them: the key first, then three strings.
		// Only IOException is wrapped; a ClassNotFoundException from readObject is not caught here
		// and leaves dispatch as it is.
		ObjectInput $in = theCall.getInputStream();
		$param_SessionKey_1 = (SessionKey) $in.readObject();
		$param_String_2 = (String) $in.readObject();
		$param_String_3 = (String) $in.readObject();
		$param_String_4 = (String) $in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		// Running in finally releases the input stream whether or not reading succeeded, and
		// always before the server method is called.
		theCall.releaseInputStream();
	    }
	    // Exceptions thrown by the server method are not caught in this class and leave dispatch
	    // unchanged, so no result is written for them here.
	    ConsoleSession $result =
		server.authenticateSession($param_SessionKey_1,
						  $param_String_2,
						  $param_String_3,
						  $param_String_4);
	    try {
		// Passing true asks for a normal-return result stream; the session object is then written
		// onto it.
		theCall.getResultStream(true).writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 1:			// getActiveConsole
	{
	    // With no arguments to read, the input stream is released straight away, before the server
	    // call.
	    theCall.releaseInputStream();
	    RemoteSIMSClient $result = server.getActiveConsole();
	    try {
		theCall.getResultStream(true).writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 2:			// getActiveConsoleName
	{
	    theCall.releaseInputStream();
	    String $result = server.getActiveConsoleName();
	    try {
		theCall.getResultStream(true).writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 3:			// getCurrentLdapPort
	{
	    theCall.releaseInputStream();
	    int $result = server.getCurrentLdapPort();
	    try {
		// Primitive results go out with writeInt or writeBoolean, and the stub reads them back
		// with readInt or readBoolean; writing an object here would break that pairing.
		theCall.getResultStream(true).writeInt($result);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 4:			// getPublicKey
	{
	    theCall.releaseInputStream();
	    PublicKey $result = server.getPublicKey();
	    try {
		theCall.getResultStream(true).writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 5:			// getSystemProperty
	{
	    String $param_String_1;
	    try {
		ObjectInput $in = theCall.getInputStream();
		// A null string sent by the stub arrives here as null and is passed to the server
		// unchanged.
		$param_String_1 = (String) $in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    String $result = server.getSystemProperty($param_String_1);
	    try {
		theCall.getResultStream(true).writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 6:			// isMailboxLicenseExceeded
	{
	    theCall.releaseInputStream();
	    boolean $result = server.isMailboxLicenseExceeded();
	    try {
		theCall.getResultStream(true).writeBoolean($result);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 7:			// isRegistered
	{
	    theCall.releaseInputStream();
	    boolean $result = server.isRegistered();
	    try {
		theCall.getResultStream(true).writeBoolean($result);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 8:			// isServerAlive
	{
	    theCall.releaseInputStream();
	    boolean $result = server.isServerAlive();
	    try {
		theCall.getResultStream(true).writeBoolean($result);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 9:			// isServerAvailable
	{
	    theCall.releaseInputStream();
	    boolean $result = server.isServerAvailable();
	    try {
		theCall.getResultStream(true).writeBoolean($result);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 10:			// setActiveConsole
	{
	    RemoteSIMSClient $param_RemoteSIMSClient_1;
	    try {
		ObjectInput $in = theCall.getInputStream();
		$param_RemoteSIMSClient_1 = (RemoteSIMSClient) $in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    server.setActiveConsole($param_RemoteSIMSClient_1);
	    try {
		// Nothing is written for a void method, but the result stream is still opened with true so
		// the caller sees a normal return.
		theCall.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 11:		// setRegistration
	{
	    boolean $param_boolean_1;
	    try {
		ObjectInput $in = theCall.getInputStream();
		// Read with readBoolean because the stub writes this argument as a primitive, not as an
		// object.
		$param_boolean_1 = $in.readBoolean();
	    } catch (IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    server.setRegistration($param_boolean_1);
	    try {
		theCall.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 12:		// simsLogin
	{
	    SessionKey $param_SessionKey_1;
	    String $param_String_2;
	    String $param_String_3;
	    try {
		// Read in stub order: the key, then two strings, like authenticateSession but with one
		// string fewer.
		ObjectInput $in = theCall.getInputStream();
		$param_SessionKey_1 = (SessionKey) $in.readObject();
		$param_String_2 = (String) $in.readObject();
		$param_String_3 = (String) $in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    ConsoleSession $result =
		server.simsLogin($param_SessionKey_1,
					$param_String_2,
					$param_String_3);
	    try {
		theCall.getResultStream(true).writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 13:		// simsLogout
	{
	    ConsoleSession $param_ConsoleSession_1;
	    try {
		ObjectInput $in = theCall.getInputStream();
		// The session read back here is cast to ConsoleSession; a value of another class fails the
		// cast before the server is called.
		$param_ConsoleSession_1 = (ConsoleSession) $in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    server.simsLogout($param_ConsoleSession_1);
	    try {
		theCall.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	default:
	    // Reached for any operation number outside 0 to 13, such as 14 or -1, once the hash has
	    // already matched.
	    throw new RemoteException("Method number out of range");
	}
    }
}
