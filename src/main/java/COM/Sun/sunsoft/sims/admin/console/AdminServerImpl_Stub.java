/*
 * Client-side proxy that implements AdminServer and SimsAuthenticationInf by forwarding each
 * method over the RemoteRef inherited from RemoteStub. Each method opens a call with its fixed
 * operation number and the shared interface hash, writes its arguments, invokes the call, reads
 * back the return value, and finishes the call with done. The skeleton in the same package reads
 * those arguments and writes those results, so the numbering, argument order, hash and the choice
 * between object and primitive encoding must agree on both sides. Exceptions the interface
 * declares pass through unchanged. Other failures become MarshalException, UnmarshalException or
 * UnexpectedException, depending on the step at which they occur.
 */
package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.AdminServer;
import COM.Sun.sunsoft.sims.admin.BadLoginException;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.PublicKey;
import COM.Sun.sunsoft.sims.admin.RemoteSIMSClient;
import COM.Sun.sunsoft.sims.admin.SessionKey;

import java.io.IOException;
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
 * Extends RemoteStub for the inherited ref field that every method below uses; the interfaces
 * listed decide which calls client code can make through it.
 */
public final class AdminServerImpl_Stub
    extends RemoteStub
    implements AdminServer, SimsAuthenticationInf, Remote
 {

    /**
     * Must list the same signatures in the same order as the skeleton's table, because each method
     * below sends only its index into this array.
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
     * Sent with every call; the skeleton compares it with its own copy and refuses the call with
     * SkeletonMismatchException if they differ.
     */
    private static final long interfaceHash = 6424292906128588368L;

    /**
     * The no-argument form leaves the inherited ref unset, and every remote method below depends
     * on it.
     */
    public AdminServerImpl_Stub() {
	super();
    }

    /**
     * Binds the stub to the reference that every method below uses to open, invoke and finish its
     * calls.
     */
    public AdminServerImpl_Stub(RemoteRef ref) {
	super(ref);
    }

    // implementation of authenticateSession(SessionKey, String, String, String)

    public ConsoleSession
	authenticateSession(SessionKey $param_SessionKey_1,
				   String $param_String_2,
				   String $param_String_3,
				   String $param_String_4)
	throws AdminException, BadLoginException, RemoteException
    {
	// Operation number 0 selects operations[0] here and case 0 in the skeleton.
	int opNum = 0;
	// Held in a local variable so that newCall, invoke and done all act on the same reference.
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, 
				      operations, 
				      opNum, 
				      interfaceHash);
	try {
	    // Arguments go out in parameter order, and the skeleton reads them back in exactly this
	    // order; reordering one side alone would hand the server the wrong values.
	    ObjectOutput $out = call.getOutputStream();
	    $out.writeObject($param_SessionKey_1);
	    $out.writeObject($param_String_2);
	    $out.writeObject($param_String_3);
	    $out.writeObject($param_String_4);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    // The declared AdminException and BadLoginException, and any RemoteException, are rethrown
	    // as they are; any other exception from invoke is wrapped in UnexpectedException.
	    ref.invoke(call);
	} catch (AdminException e) {
	    throw e;
	} catch (BadLoginException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    // Reads the single return object only after invoke has succeeded; a null result from the
	    // server arrives as null.
	    return (ConsoleSession) call.getInputStream().readObject();
	} catch (IOException e) {
	    // Both stream failures and a return class the client cannot load end up as
	    // UnmarshalException, with different messages.
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    // Running in finally means the call is finished on every path out of the read, including a
	    // successful return.
	    ref.done(call);
	}
    }

    // implementation of getActiveConsole()

    public RemoteSIMSClient getActiveConsole()
	throws RemoteException
    {
	// Takes no arguments, so the call goes from newCall straight to invoke without opening an
	// output stream.
	int opNum = 1;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, 
				      operations, 
				      opNum, 
				      interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    // The cast sits inside the try, so a returned object that is not a RemoteSIMSClient raises
	    // ClassCastException, which the generic catch turns into UnexpectedException.
	    return (RemoteSIMSClient) call.getInputStream().readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }

    // implementation of getActiveConsoleName()

    public String getActiveConsoleName()
	throws RemoteException
    {
	int opNum = 2;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, 
				      operations, 
				      opNum, 
				      interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    // Same pattern as getActiveConsole, with the result cast to String instead.
	    return (String) call.getInputStream().readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }

    // implementation of getCurrentLdapPort()

    public int getCurrentLdapPort()
	throws RemoteException
    {
	int opNum = 3;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, 
				      operations, 
				      opNum, 
				      interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    // The port comes back as a primitive via readInt, matching the skeleton's writeInt, so no
	    // ClassNotFoundException can occur and that catch is left out.
	    return call.getInputStream().readInt();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }

    // implementation of getPublicKey()

    public PublicKey getPublicKey()
	throws RemoteException
    {
	int opNum = 4;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, 
				      operations, 
				      opNum, 
				      interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    // The key object is read with readObject and cast; a missing class on the client side
	    // becomes UnmarshalException.
	    return (PublicKey) call.getInputStream().readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }

    // implementation of getSystemProperty(String)

    public String getSystemProperty(String $param_String_1)
	throws RemoteException
    {
	int opNum = 5;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, 
				      operations, 
				      opNum, 
				      interfaceHash);
	try {
	    // Writes the single string argument; a null is sent as a null reference, and the skeleton
	    // reads it back as null.
	    ObjectOutput $out = call.getOutputStream();
	    $out.writeObject($param_String_1);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    return (String) call.getInputStream().readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }

    // implementation of isMailboxLicenseExceeded()

    public boolean isMailboxLicenseExceeded()
	throws RemoteException
    {
	// Operation 6 sends no arguments and reads one boolean; operations 7 to 9 below follow the
	// same shape.
	int opNum = 6;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, 
				      operations, 
				      opNum, 
				      interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    // Read with readBoolean to pair with writeBoolean in the skeleton; any IOException here
	    // becomes UnmarshalException.
	    return call.getInputStream().readBoolean();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }

    // implementation of isRegistered()

    public boolean isRegistered()
	throws RemoteException
    {
	int opNum = 7;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, 
				      operations, 
				      opNum, 
				      interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    // Identical to the method above apart from operation number 7.
	    return call.getInputStream().readBoolean();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }

    // implementation of isServerAlive()

    public boolean isServerAlive()
	throws RemoteException
    {
	int opNum = 8;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, 
				      operations, 
				      opNum, 
				      interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    // Identical to the two methods above apart from operation number 8.
	    return call.getInputStream().readBoolean();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }

    // implementation of isServerAvailable()

    public boolean isServerAvailable()
	throws RemoteException
    {
	int opNum = 9;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, 
				      operations, 
				      opNum, 
				      interfaceHash);
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    // Identical to the three methods above apart from operation number 9.
	    return call.getInputStream().readBoolean();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }

    // implementation of setActiveConsole(RemoteSIMSClient)

    public void setActiveConsole(RemoteSIMSClient $param_RemoteSIMSClient_1)
	throws RemoteException
    {
	int opNum = 10;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, 
				      operations, 
				      opNum, 
				      interfaceHash);
	try {
	    ObjectOutput $out = call.getOutputStream();
	    // The client object is written with writeObject; the skeleton reads it back and casts it
	    // to RemoteSIMSClient.
	    $out.writeObject($param_RemoteSIMSClient_1);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	// A void method has no return value to read, so the call is finished right after invoke
	// succeeds.
	ref.done(call);
    }

    // implementation of setRegistration(boolean)

    public void setRegistration(boolean $param_boolean_1)
	throws RemoteException
    {
	int opNum = 11;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, 
				      operations, 
				      opNum, 
				      interfaceHash);
	try {
	    ObjectOutput $out = call.getOutputStream();
	    // Written as a primitive with writeBoolean, which matches the skeleton's readBoolean for
	    // operation 11.
	    $out.writeBoolean($param_boolean_1);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }

    // implementation of simsLogin(SessionKey, String, String)

    public ConsoleSession
	simsLogin(SessionKey $param_SessionKey_1, String $param_String_2, String $param_String_3)
	throws AdminException, BadLoginException, RemoteException
    {
	// Operation 12 sends a session key and two strings, one string fewer than authenticateSession,
	// and declares the same exceptions.
	int opNum = 12;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, 
				      operations, 
				      opNum, 
				      interfaceHash);
	try {
	    ObjectOutput $out = call.getOutputStream();
	    $out.writeObject($param_SessionKey_1);
	    $out.writeObject($param_String_2);
	    $out.writeObject($param_String_3);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    // As in authenticateSession, AdminException, BadLoginException and RemoteException pass
	    // through unchanged, and anything else becomes UnexpectedException.
	    ref.invoke(call);
	} catch (AdminException e) {
	    throw e;
	} catch (BadLoginException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	try {
	    // The returned session is read and cast exactly as in authenticateSession; done runs in
	    // the finally block below.
	    return (ConsoleSession) call.getInputStream().readObject();
	} catch (IOException e) {
	    throw new UnmarshalException("Error unmarshaling return", e);
	} catch (ClassNotFoundException e) {
	    throw new UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
    }

    // implementation of simsLogout(ConsoleSession)

    public void simsLogout(ConsoleSession $param_ConsoleSession_1)
	throws RemoteException
    {
	// Operation 13 writes the session object and expects no return value.
	int opNum = 13;
	RemoteRef ref = this.ref;
	RemoteCall call = ref.newCall(this, 
				      operations, 
				      opNum, 
				      interfaceHash);
	try {
	    ObjectOutput $out = call.getOutputStream();
	    // Sends the session back as an object; the skeleton casts it to ConsoleSession before
	    // calling the server.
	    $out.writeObject($param_ConsoleSession_1);
	} catch (IOException e) {
	    throw new MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("Unexpected exception", e);
	}
	// Finishes the call once invoke has returned; nothing is read, because logout returns void.
	ref.done(call);
    }
}
