/*
 * Server-side RMI skeleton for RemoteSIMSClientImpl: dispatch checks the caller's interface hash,
 * casts the target, and picks the method by operation number. Number 0 is getClientHostname and 1
 * is isClientAlive, and each result goes to the call's result stream.
 */
package COM.Sun.sunsoft.sims.admin;

import java.rmi.Remote;

public final class RemoteSIMSClientImpl_Skel implements java.rmi.server.Skeleton {
  public java.rmi.server.Operation[] getOperations() {
    return operations;
  }
    
  public void dispatch(Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash) throws java.rmi.RemoteException, Exception
  {
    // A call made against a different interface hash is rejected before any server method runs.
    if (hash != interfaceHash)
      throw new java.rmi.server.SkeletonMismatchException("Hash mismatch");
            
    RemoteSIMSClientImpl server = (RemoteSIMSClientImpl) obj;
        
    switch (opnum) {
    case 0:
      { // getClientHostname()Ljava.lang.String;
        // Neither method takes arguments, so the input stream is released before the invocation.
        call.releaseInputStream();
        String result = server.getClientHostname();
        try {
          // Passing true marks a normal return rather than a thrown exception.
          java.io.ObjectOutput out = call.getResultStream(true);
          out.writeObject(result);
        } catch (java.io.IOException e) {
          throw new java.rmi.MarshalException("Error marshaling return", e);
        }
        break;
      }
    case 1:
      { // isClientAlive()Z
        call.releaseInputStream();
        boolean result = server.isClientAlive();
        try {
          java.io.ObjectOutput out = call.getResultStream(true);
          out.writeBoolean(result);
        } catch (java.io.IOException e) {
          throw new java.rmi.MarshalException("Error marshaling return", e);
        }
        break;
      }
    default:
      // Any operation number other than 0 or 1 ends here.
      throw new java.rmi.RemoteException("Method number out of range");
    }
  }
    
  // Fields
    
  private static java.rmi.server.Operation[] operations = {
    new java.rmi.server.Operation("java.lang.String getClientHostname()"),
    new java.rmi.server.Operation("boolean isClientAlive()")
  };
    
  private static final long interfaceHash = -5532487892730150210L;
}
