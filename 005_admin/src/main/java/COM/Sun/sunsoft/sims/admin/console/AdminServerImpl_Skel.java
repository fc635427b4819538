/*
 * Handles the server side of remote calls on AdminServerImpl. The RMI runtime passes dispatch an
 * operation number and an interface hash taken from an incoming call. Dispatch reads that
 * operation's arguments from the call, runs the matching AdminServerImpl method and writes its
 * result back. The operation number is the index into the operations table, so the case numbers,
 * the table order and the indexes used by AdminServerImpl_Stub in the same package must all agree,
 * or a call reaches the wrong method. Every case follows the same order: read all arguments,
 * release the input stream, call the server, then open the result stream and write any return
 * value.
 */
package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.PublicKey;
import COM.Sun.sunsoft.sims.admin.RemoteSIMSClient;
import COM.Sun.sunsoft.sims.admin.crypto.UcrpMessage;

/**
 * Skeleton class for the AdminServerImpl class.
 *
 */

final public class AdminServerImpl_Skel
    implements java.rmi.server.Skeleton
{
    /**
     * Signatures of the fifteen remote methods, indexed 0 to 14. Index i is the opnum that
     * dispatch handles in case i, and the stub's table lists the same strings in the same order.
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
     * Must equal the interfaceHash held by AdminServerImpl_Stub. The stub sends its value with
     * every call, and dispatch refuses any call whose value differs.
     */
    private static final long interfaceHash = -9150785904574972195L;

    /**
     * Returns the shared static array itself, so a caller that replaces an element changes it for
     * every later call.
     */
    public java.rmi.server.Operation[] getOperations() {
        return operations;
    }

    /**
     * Handles one incoming call. Exceptions thrown by the AdminServerImpl methods are not caught
     * here and leave dispatch as they are. A ClassNotFoundException raised while reading an
     * argument also leaves unwrapped, because only IOException is converted.
     */
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
        throws java.rmi.RemoteException, java.lang.Exception
    {
        // Checked before anything is read, because with a different hash the opnum may not name
        // the same method on this side.
        if (hash != interfaceHash)
            throw new java.rmi.server.SkeletonMismatchException("Hash mismatch");

        // The cast throws ClassCastException if the runtime passes an object that is not an
        // AdminServerImpl.
        AdminServerImpl server = (AdminServerImpl) obj;
        // Shared by every case that reads arguments; no-argument cases never open it.
        java.io.ObjectInput in;

        switch (opnum) {

        // A no-argument operation releases the input stream at once, before the server method
        // runs, since there is nothing to read.
        case 0: // ()COM.Sun.sunsoft.sims.admin.RemoteSIMSClient
            call.releaseInputStream();
            RemoteSIMSClient activeconsoleconsole = server.getActiveConsole();
            try {
                // Passing true marks the reply as a normal return rather than an exception; the
                // value written next is what the stub reads back with readObject.
                java.io.ObjectOutput out =
                    call.getResultStream(true);
                out.writeObject(activeconsoleconsole);
            }
            catch (java.io.IOException e) {
                // An I/O failure while writing the reply is reported as a MarshalException
                // wrapping the cause.
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            break;

        case 1: // ()java.lang.String
            call.releaseInputStream();
            String activeconsolename = server.getActiveConsoleName();
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject(activeconsolename);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            break;

        // Arguments are read in the order the stub writes them, key first and message second.
        // Swapping them on either side would fail the casts or hand values to the wrong
        // parameters.
        case 2: // (COM.Sun.sunsoft.sims.admin.SessionKey,COM.Sun.sunsoft.sims.admin.crypto.UcrpMessage)COM.Sun.sunsoft.sims.admin.ConsoleSession
            COM.Sun.sunsoft.sims.admin.SessionKey ak;
            COM.Sun.sunsoft.sims.admin.crypto.UcrpMessage um;

            try {
                in = call.getInputStream();
                ak = (COM.Sun.sunsoft.sims.admin.SessionKey) in.readObject();
                um = (COM.Sun.sunsoft.sims.admin.crypto.UcrpMessage) in.readObject();
            }
            catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            }
            finally {
                // Released in finally so the input side is freed even when a read or a cast fails.
                call.releaseInputStream();
            }
            // Runs only after the input stream is released. Any exception from the server method
            // propagates out of dispatch, and no result stream is opened here.
            ConsoleSession getauthenticatedsession = server.getAuthenticatedSession(ak, um);
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject(getauthenticatedsession);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return",e);
            }
            break;


                // Reads the same two argument types as case 2 and reuses the ak, um and in
                // variables declared there, which stay in scope across the whole switch block.
                case 3: // (COM.Sun.sunsoft.sims.admin.SessionKey,COM.Sun.sunsoft.sims.admin.crypto.UcrpMessage)COM.Sun.sunsoft.sims.admin.crypto.UcrpMessage
            try {
                in = call.getInputStream();
                ak = (COM.Sun.sunsoft.sims.admin.SessionKey) in.readObject();
                um = (COM.Sun.sunsoft.sims.admin.crypto.UcrpMessage) in.readObject();
            }
            catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            }
            finally {
                call.releaseInputStream();
            }
            UcrpMessage getchallenge = server.getChallenge(ak, um);
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject(getchallenge);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return",e);
            }
            break;

        case 4: // ()int
            call.releaseInputStream();
            // Primitive results are written with writeInt or writeBoolean, so the stub must read
            // them with the matching readInt or readBoolean rather than readObject.
            int get_current_ldap_port = server.getCurrentLdapPort();
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeInt( get_current_ldap_port );
            }
            catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            break;

        case 5: // ()COM.Sun.sunsoft.sims.admin.PublicKey
            call.releaseInputStream();
            PublicKey public_key = server.getPublicKey();
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject(public_key);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            break;

        case 6: // (java.lang.String)java.lang.String
            String n;

            try { /* java.lang.String */
                in = call.getInputStream();
                // The name arrives through readObject, so a null sent by the stub reads back as
                // null and is passed to getSystemProperty as is.
                n = (java.lang.String) in.readObject();
            }
            catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            }
            finally {
                call.releaseInputStream();
            }
            String getsystemproperty = server.getSystemProperty(n);
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject(getsystemproperty);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return",e);
            }
            break;

        case 7: // ()boolean
            call.releaseInputStream();
            boolean ismailboxlicenseexceeded = server.isMailboxLicenseExceeded();
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                // Cases 7 to 10 share this shape: no arguments, then one boolean written raw for
                // the stub's readBoolean.
                out.writeBoolean( ismailboxlicenseexceeded );
            }
            catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            break;

        case 8: // ()boolean
            call.releaseInputStream();
            boolean isregistered = server.isRegistered();
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean( isregistered );
            }
            catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            break;

        case 9: // ()boolean
            call.releaseInputStream();
            boolean isserveralive = server.isServerAlive();
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean( isserveralive );
            }
            catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            break;

        case 10: // ()boolean
            call.releaseInputStream();
            boolean isserveravailable = server.isServerAvailable();
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeBoolean( isserveravailable );
            }
            catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            break;

        case 11: // (COM.Sun.sunsoft.sims.admin.RemoteSIMSClient)void
            RemoteSIMSClient togglingconsole;

            try {
                in = call.getInputStream();
                // The console argument is read as an object and cast to RemoteSIMSClient; a value
                // of another type fails the cast before setActiveConsole runs.
                togglingconsole = (COM.Sun.sunsoft.sims.admin.RemoteSIMSClient) in.readObject();
            }
            catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            }
            finally {
                call.releaseInputStream();
            }
            server.setActiveConsole(togglingconsole);
            try {
                // For a void operation the result stream is still opened with true but nothing is
                // written. This tells the stub that the call completed normally.
                java.io.ObjectOutput out = call.getResultStream(true);
            }
            catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            break;

        case 12: // (boolean)void
            boolean b;

            try { /* boolean */
                in = call.getInputStream();
                // Read with readBoolean to match the stub's writeBoolean; reading it with
                // readObject would misread the stream.
                b = in.readBoolean();
            }
            catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            }
            finally {
                call.releaseInputStream();
            }
            server.setRegistration(b);
            try {
                // Same empty normal reply as case 11, sent only after setRegistration has
                // returned.
                java.io.ObjectOutput out = call.getResultStream(true);
            }
            catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            break;

        case 13: // (COM.Sun.sunsoft.sims.admin.SessionKey,java.lang.String,java.lang.String)COM.Sun.sunsoft.sims.admin.ConsoleSession
            COM.Sun.sunsoft.sims.admin.SessionKey ak2;
            String us;
            String ps;

            try {
                in = call.getInputStream();
                // Reads the session key, then us, then ps, in the order the stub's simsLogin
                // writes them.
                ak2 = (COM.Sun.sunsoft.sims.admin.SessionKey) in.readObject();
                us = (java.lang.String) in.readObject();
                ps = (java.lang.String) in.readObject();
            }
            catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            }
            finally {
                call.releaseInputStream();
            }
            // An AdminException or BadLoginException from simsLogin leaves dispatch here, before
            // any result stream is opened, so the stub receives the exception instead of a
            // session.
            ConsoleSession simslogin = server.simsLogin(ak2, us, ps);
            try {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject(simslogin);
            }
            catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }

            break;

        case 14: // (COM.Sun.sunsoft.sims.admin.ConsoleSession)void
            ConsoleSession cs;

            try {
                in = call.getInputStream();
                // A single object argument. After the finally below releases the stream,
                // simsLogout receives it.
                cs = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
            }
            catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            }
            finally {
                call.releaseInputStream();
            }
            server.simsLogout(cs);
            try {
                // An empty normal reply confirms the logout to the stub.
                java.io.ObjectOutput out = call.getResultStream(true);
            }
            catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            break;
	// Any opnum outside 0 to 14 ends the call with a RemoteException, and no server method runs.
	default:
            throw new java.rmi.RemoteException("Method number out of range");
        }
    }
}
