/*
 * Stands in for a remote AdminServerImpl on the client side. Each public method turns a local call
 * into a remote one through the inherited RemoteRef: it writes the arguments, invokes the call and
 * reads back the result that AdminServerImpl_Skel's dispatch writes. Every method passes its own
 * index into the operations table together with interfaceHash, and the skeleton uses that index to
 * choose its switch case. The table order, the indexes used here and the skeleton's cases must
 * therefore stay in step. Each call runs newCall, writes its arguments, invokes, reads the result,
 * then calls done. Declared checked exceptions from the server are passed on as they are; others
 * are wrapped in UnexpectedException.
 */
package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.BadLoginException;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.PublicKey;
import COM.Sun.sunsoft.sims.admin.RemoteSIMSClient;
import COM.Sun.sunsoft.sims.admin.SessionKey;
import COM.Sun.sunsoft.sims.admin.crypto.UcrpMessage;

/**
 * Stub class for the AdminServerImpl class.
 *
 */

final public class AdminServerImpl_Stub
    extends java.rmi.server.RemoteStub
    implements COM.Sun.sunsoft.sims.admin.AdminServer,
               COM.Sun.sunsoft.sims.admin.console.SimsAuthenticationInf,
               java.rmi.Remote
{
    /**
     * Same strings in the same order as the skeleton's table. The index each method passes to
     * newCall selects both its entry here and its case in dispatch.
     */
    private static java.rmi.server.Operation operations[] = {
        new java.rmi.server.Operation("COM.Sun.sunsoft.sims.admin.RemoteSIMSClient getActiveConsole()"),
        new java.rmi.server.Operation("java.lang.String getActiveConsoleName()"),
        new java.rmi.server.Operation("COM.Sun.sunsoft.sims.admin.ConsoleSession getAuthenticatedSession(COM.Sun.sunsoft.sims.admin.SessionKey, COM.Sun.sunsoft.sims.admin.crypto.UcrpMessage)"),
        new java.rmi.server.Operation("COM.Sun.sunsoft.sims.admin.crypto.UcrpMessage getChallenge(COM.Sun.sunsoft.sims.admin.SessionKey, COM.Sun.sunsoft.sims.admin.crypto.UcrpMessage)"),
        new java.rmi.server.Operation("int getCurrentLdapPort()"),
        new java.rmi.server.Operation("COM.Sun.sunsoft.sims.admin.PublicKey getPublicKey()"),
        new java.rmi.server.Operation("java.lang.String getSystemProperty(java.lang.String)"),
        new java.rmi.server.Operation("boolean isMailboxLicenseExceeded()"),
        new java.rmi.server.Operation("boolean isRegistered()"),
        new java.rmi.server.Operation("boolean isServerAlive()"),
        new java.rmi.server.Operation("boolean isServerAvailable()"),
        new java.rmi.server.Operation("void setActiveConsole(COM.Sun.sunsoft.sims.admin.RemoteSIMSClient)"),
        new java.rmi.server.Operation("void setRegistration(boolean)"),
        new java.rmi.server.Operation("COM.Sun.sunsoft.sims.admin.ConsoleSession simsLogin(COM.Sun.sunsoft.sims.admin.SessionKey, java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("void simsLogout(COM.Sun.sunsoft.sims.admin.ConsoleSession)")
    };
        
    /**
     * Sent with every call. AdminServerImpl_Skel throws SkeletonMismatchException when its own
     * value differs, so the two values must be changed together.
     */
    private static final long interfaceHash = -9150785904574972195L;

    /**
     * Leaves the inherited ref unset. Every remote method below goes through ref, so they need a
     * reference supplied through the other constructor.
     */
    public AdminServerImpl_Stub() 
	{
    }

    /**
     * Stores the reference in the inherited ref field, which every method below uses to create,
     * invoke and finish its calls.
     */
    public AdminServerImpl_Stub(java.rmi.server.RemoteRef ref) 
	{
		super(ref);
    }
    
    public RemoteSIMSClient getActiveConsole()
        throws java.rmi.RemoteException
    {
        try {
            // Operation 0 takes no arguments, so invoke follows newCall directly. newCall records
            // the index and hash that the skeleton checks before dispatching.
            java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 0, interfaceHash);
            try { 
                // invoke sends the call and waits for the reply. If the server threw, invoke
                // rethrows that exception here: a RemoteException passes through, and anything
                // else is wrapped.
                ref.invoke(call);
            } catch (java.rmi.RemoteException e) {
                throw e;
            } catch (java.lang.Exception e) { 
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            }
            try {
                java.io.ObjectInput in = call.getInputStream();
                // A ClassCastException from this cast is caught by the Exception handler below and
                // reported as UnexpectedException.
                COM.Sun.sunsoft.sims.admin.RemoteSIMSClient _result = (COM.Sun.sunsoft.sims.admin.RemoteSIMSClient) in.readObject();
                return _result;
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("Return value class not found", e);
            } catch (java.lang.Exception e) {
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            } finally {
                // done runs in finally, so the call is finished whether reading the result
                // succeeds or throws.
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        }
    }

    public java.lang.String getActiveConsoleName()
        throws java.rmi.RemoteException    
    {
        try {
            // Index 1 pairs with the skeleton's case 1, which writes the name with writeObject.
            java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 1, interfaceHash);
            try { 
                ref.invoke(call);
            } catch (java.rmi.RemoteException e) {
                throw e;
            } catch (java.lang.Exception e) { 
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            }
            
            try {
                java.io.ObjectInput in = call.getInputStream();
                // A null name written by the skeleton reads back as null, so callers can receive
                // null.
                java.lang.String _result = (java.lang.String) in.readObject();
                return _result;
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("Return value class not found", e);
            } catch (java.lang.Exception e) {
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            }finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        }
    }

    public COM.Sun.sunsoft.sims.admin.ConsoleSession getAuthenticatedSession(COM.Sun.sunsoft.sims.admin.SessionKey ak, COM.Sun.sunsoft.sims.admin.crypto.UcrpMessage um) throws COM.Sun.sunsoft.sims.admin.AdminException, COM.Sun.sunsoft.sims.admin.BadLoginException, java.rmi.RemoteException {
        try {
            // Operation 2 sends two arguments and expects a ConsoleSession back.
            java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 2, interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                // Written in the order the skeleton reads them, session key first and message
                // second; reordering either side breaks the call.
                out.writeObject(ak);
		out.writeObject(um);
            } catch (java.io.IOException e) {
                // A failure while writing arguments becomes a MarshalException, raised before
                // invoke sends anything.
                throw new java.rmi.MarshalException("Error marshaling arguments", e);
            }
            try { 
                ref.invoke(call);
            } catch (COM.Sun.sunsoft.sims.admin.AdminException e) {
                throw e;
            } catch (COM.Sun.sunsoft.sims.admin.BadLoginException e){
				throw e;
			} catch (java.rmi.RemoteException e) {
                throw e;
            } catch (java.lang.Exception e) { 
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            }
            try {
                java.io.ObjectInput in = call.getInputStream();
                COM.Sun.sunsoft.sims.admin.ConsoleSession _result =
                    (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
                return _result;
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("Return value class not found", e);
            } catch (java.lang.Exception e) {
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        }
    }

    public UcrpMessage getChallenge(SessionKey ak, UcrpMessage um)
		throws BadLoginException, java.rmi.RemoteException {
        try {
            // this is passed without the cast the other methods use; the stub is a RemoteObject
            // either way.
            java.rmi.server.RemoteCall call = ref.newCall(
	       this, operations, 3, interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                out.writeObject(ak);
                out.writeObject(um);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling arguments", e);
            }
            try { 
                ref.invoke(call);
            } catch (BadLoginException e) {
                throw e;
            } catch (java.rmi.RemoteException e) {
                throw e;
            } catch (java.lang.Exception e) { 
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            }
            try {
                java.io.ObjectInput in = call.getInputStream();
                UcrpMessage _result = (UcrpMessage) in.readObject();
                return _result;
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("Return value class not found", e);
            } catch (java.lang.Exception e) {
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        }
    }

    public int getCurrentLdapPort()
        throws java.rmi.RemoteException
    {
        try {
            // Index 4 pairs with the skeleton case that writes the port with writeInt.
            java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 4, interfaceHash);
            try { 
                ref.invoke(call);
            } catch (java.rmi.RemoteException e) {
                throw e;
            } catch (java.lang.Exception e) { 
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            }
            
            try {
                java.io.ObjectInput in = call.getInputStream();
                // Read with readInt to match that writeInt. No ClassNotFoundException handler is
                // needed because no class is loaded.
                int current_ldap_port = in.readInt( );
                return current_ldap_port;
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
            } catch (java.lang.Exception e) {
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            }finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        }
    }

    public PublicKey getPublicKey()
        throws java.rmi.RemoteException
	{
        try {
            // Index 5 returns a PublicKey object read with readObject, so the key's class must be
            // loadable on this side.
            java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 5, interfaceHash);
            try { 
                ref.invoke(call);
            } catch (java.rmi.RemoteException e) {
                throw e;
            } catch (java.lang.Exception e) { 
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            }
            try {
                java.io.ObjectInput in = call.getInputStream();
                PublicKey _result = (PublicKey) in.readObject();
                return _result;
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
            } catch (java.lang.ClassNotFoundException e) {
                // A missing class for the returned key becomes an UnmarshalException that carries
                // the ClassNotFoundException as its cause.
                throw new java.rmi.UnmarshalException("Return value class not found", e);
            } catch (java.lang.Exception e) {
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            }finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        }
    }

    public java.lang.String getSystemProperty(java.lang.String n) throws java.rmi.RemoteException {
        try {
            // Operation 6 sends one string and reads one string back.
            java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 6, interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                // Sent with writeObject, so a null name is allowed on the wire and arrives as null
                // in the skeleton.
                out.writeObject(n);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling arguments", e);
            }
            try { 
                ref.invoke(call);
            } catch (java.rmi.RemoteException e) {
                throw e;
            } catch (java.lang.Exception e) { 
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            }
            try {
                java.io.ObjectInput in = call.getInputStream();
                java.lang.String _result = (java.lang.String) in.readObject();
                return _result;
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("Return value class not found", e);
            } catch (java.lang.Exception e) {
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            } finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        }
    }

    public boolean isMailboxLicenseExceeded()
        throws java.rmi.RemoteException
    {
        try {
            // Index 7 pairs with the skeleton's case 7, which writes a raw boolean.
            java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 7, interfaceHash);
            try { 
                ref.invoke(call);
            } catch (java.rmi.RemoteException e) {
                throw e;
            } catch (java.lang.Exception e) { 
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            }
            
            try {
                java.io.ObjectInput in = call.getInputStream();
                // Read with readBoolean to match that writeBoolean; readObject would misread the
                // stream.
                boolean ismailboxlicenseexceeded = in.readBoolean( );
                return ismailboxlicenseexceeded;
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
            } catch (java.lang.Exception e) {
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            }finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        }
    }

    public boolean isRegistered()
        throws java.rmi.RemoteException
    {
        try {
            // Same shape as isMailboxLicenseExceeded, with index 8 and the boolean from the
            // skeleton's case 8.
            java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 8, interfaceHash);
            try { 
                ref.invoke(call);
            } catch (java.rmi.RemoteException e) {
                throw e;
            } catch (java.lang.Exception e) { 
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            }
            
            try {
                java.io.ObjectInput in = call.getInputStream();
                boolean isregistered = in.readBoolean( );
                return isregistered;
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
            } catch (java.lang.Exception e) {
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            }finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        }
    }

    public boolean isServerAlive()
        throws java.rmi.RemoteException
    {
        try {
            // Same shape again, with index 9; the reply is the boolean that the skeleton's case 9
            // writes.
            java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 9, interfaceHash);
            try { 
                ref.invoke(call);
            } catch (java.rmi.RemoteException e) {
                throw e;
            } catch (java.lang.Exception e) { 
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            }
            
            try {
                java.io.ObjectInput in = call.getInputStream();
                boolean isserveralive = in.readBoolean( );
                return isserveralive;
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
            } catch (java.lang.Exception e) {
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            }finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        }
    }

    public boolean isServerAvailable()
        throws java.rmi.RemoteException
    {
        try {
            // Index 10, the last of the four boolean queries; the skeleton's case 10 writes its
            // boolean.
            java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 10, interfaceHash);
            try { 
                ref.invoke(call);
            } catch (java.rmi.RemoteException e) {
                throw e;
            } catch (java.lang.Exception e) { 
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            }
            
            try {
                java.io.ObjectInput in = call.getInputStream();
                boolean isserveravailable = in.readBoolean( );
                return isserveravailable;
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
            } catch (java.lang.Exception e) {
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            }finally {
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        }
    }

    public void setActiveConsole(COM.Sun.sunsoft.sims.admin.RemoteSIMSClient togglingconsole) throws java.rmi.RemoteException {
        try {
            // Operation 11 sends the console object and gets an empty normal reply back.
            java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 11, interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                // The console is written with writeObject and cast back to RemoteSIMSClient by the
                // skeleton before setActiveConsole runs.
                out.writeObject(togglingconsole);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling arguments", e);
            }
            try { 
                ref.invoke(call);
            } catch (java.rmi.RemoteException e) {
                throw e;
            } catch (java.lang.Exception e) { 
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            }
            // No result is read for a void operation. done finishes the call once invoke has
            // returned, matching the empty result stream the skeleton opens.
            ref.done(call);
            
        } catch (RuntimeException e) {
            throw e;
        }
    }

    public void setRegistration(boolean b) throws java.rmi.RemoteException {
        try {
            java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 12, interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                // Written with writeBoolean, matching readBoolean in the skeleton's case 12.
                out.writeBoolean(b);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling arguments", e);
            }
            try { 
                ref.invoke(call);
            } catch (java.rmi.RemoteException e) {
                throw e;
            } catch (java.lang.Exception e) { 
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            }
            // As in setActiveConsole, nothing is read back before done.
            ref.done(call);
            
        } catch (RuntimeException e) {
            throw e;
        }
    }

    public ConsoleSession simsLogin(SessionKey ak, java.lang.String us, java.lang.String ps) 
		throws AdminException, BadLoginException, java.rmi.RemoteException {
		try {
            // Operation 13 sends three arguments and returns the ConsoleSession created by the
            // server.
            java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 13, interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                // Written as the key, then us, then ps, the order the skeleton's case 13 reads
                // them; reordering either side breaks the call.
                out.writeObject(ak);
                out.writeObject(us);
                out.writeObject(ps);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling arguments", e);
            }
            try { 
                ref.invoke(call);
            } catch (AdminException e) {
                throw e;
            } catch (BadLoginException e) {
                throw e;
            } catch (java.rmi.RemoteException e) {
                throw e;
            } catch (java.lang.Exception e) { 
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            }
            try {
                java.io.ObjectInput in = call.getInputStream();
                COM.Sun.sunsoft.sims.admin.ConsoleSession _result =
					(COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
                return _result;
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
            }  catch (java.lang.ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("Return value class not found", e);
            } catch (java.lang.Exception e) {
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            } finally {
                // Finished in finally, as in the other methods that return a value, whether the
                // session reads back or fails.
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        }
    }

    public void simsLogout(COM.Sun.sunsoft.sims.admin.ConsoleSession cs) throws java.rmi.RemoteException {
        try {
            // Operation 14 sends the session object to be ended and reads nothing back.
            java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 14, interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                // The session is written with writeObject and cast back to ConsoleSession in the
                // skeleton's case 14.
                out.writeObject(cs);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling arguments", e);
            }
            try { 
                ref.invoke(call);
            } catch (java.rmi.RemoteException e) {
                throw e;
            } catch (java.lang.Exception e) { 
                throw new java.rmi.UnexpectedException("Unexpected exception", e);
            }
            // As in the other void methods, done follows a successful invoke with no reply value
            // to read.
            ref.done(call);
            
        } catch (RuntimeException e) {
            throw e;
        }
    }

}
