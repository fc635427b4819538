/*
 * Client-side proxy for RemoteSIMSClient: each method opens a call on the remote reference with
 * its operation number and the shared hash, invokes it, then reads the typed result. The finally
 * block ends every call with done. RemoteException passes through unchanged, reading failures
 * become UnmarshalException, and anything else becomes UnexpectedException.
 */
package COM.Sun.sunsoft.sims.admin;

import java.rmi.Remote;
import java.rmi.RemoteException;

public final class RemoteSIMSClientImpl_Stub extends java.rmi.server.RemoteStub implements RemoteSIMSClient, Remote {
  // Constructors
    
  public RemoteSIMSClientImpl_Stub() {
    super();
  }
    
  public RemoteSIMSClientImpl_Stub(java.rmi.server.RemoteRef ref) {
    super(ref);
  }
    
  // Methods
    
  public String getClientHostname()
    throws RemoteException
  {
    int opnum = 0;
    java.rmi.server.RemoteRef ref = this.ref;
    // Operation number 0 must index the getClientHostname entry, matching the skeleton's case 0.
    java.rmi.server.RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
    try {
      // Sends the call and waits for the reply, so the result stream is ready afterward.
      ref.invoke(call);
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("Unexpected exception", e);
    }
    try {
      java.io.ObjectInput in = call.getInputStream();
      return ((String) in.readObject());
    } catch (java.io.IOException e) {
      throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
    } catch (ClassNotFoundException e) {
      throw new java.rmi.UnmarshalException("Return value class not found", e);
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("Unexpected exception", e);
    } finally {
      // Releases the call even when reading the result fails.
      ref.done(call);
    }
  }
    
  public boolean isClientAlive()
    throws RemoteException
  {
    int opnum = 1;
    java.rmi.server.RemoteRef ref = this.ref;
    java.rmi.server.RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
    try {
      ref.invoke(call);
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("Unexpected exception", e);
    }
    try {
      java.io.ObjectInput in = call.getInputStream();
      // Must match the skeleton's writeBoolean, or the reply is misread.
      return in.readBoolean();
    } catch (java.io.IOException e) {
      throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("Unexpected exception", e);
    } finally {
      ref.done(call);
    }
  }
    
  // Fields
    
  private static java.rmi.server.Operation[] operations = {
    new java.rmi.server.Operation("java.lang.String getClientHostname()"),
    new java.rmi.server.Operation("boolean isClientAlive()")
  };
    
  /**
   * Must equal the skeleton's hash, or dispatch throws SkeletonMismatchException.
   */
  private static final long interfaceHash = -5532487892730150210L;
}
