/*
 * Forwards every MSManagedObject method over Java RMI to a remote implementation through the
 * inherited RemoteRef held in ref. Each method runs the same sequence. It opens the call with
 * ref.newCall, passing its own fixed index into the shared operations table and the shared
 * interfaceHash. It writes any arguments to the call's output stream, runs ref.invoke, reads any
 * result from the input stream, and releases the call with ref.done. The hard-coded index in each
 * method must stay in step with the position of its signature string in operations. Failures are
 * sorted the same way everywhere: write errors become MarshalException, read errors become
 * UnmarshalException, declared exceptions pass through, and anything else is wrapped in
 * UnexpectedException.
 */
package COM.Sun.sunsoft.sims.admin.ms;

import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Usable wherever MSManagedObject is expected. Beyond the static table and hash it keeps no state
 * of its own, and each RemoteCall lives only inside the one method that opened it, so calls from
 * different methods share nothing but ref.
 */
public final class MSManagedObjectImpl_Stub
    extends RemoteStub
    implements MSManagedObject, Remote
{
    // Remote method table; each stub method passes its index here to newCall
    private static Operation operations[] = {
	new Operation("void addSessionRef(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
	new Operation("void commitConfiguration()"),
	new Operation("void deleteSessionRef(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
	new Operation("boolean doConsistencyCheck()"),
	new Operation("java.lang.String getAdmRoot()"),
	new Operation("int getAugmentInterval()"),
	new Operation("java.lang.String getBaseDN()"),
	new Operation("COM.Sun.sunsoft.sims.admin.Catalog getCatalog(java.util.Locale)"),
	new Operation("java.lang.String getDataRoot()"),
	new Operation("long getDefaultQuota()"),
	new Operation("java.lang.String getFileSystemType()"),
	new Operation("java.lang.String getHashRoot()"),
	new Operation("java.lang.String getIMAPServerCap()"),
	new Operation("java.lang.String getIndexRoot()"),
	new Operation("int getInitInterval()"),
	new Operation("java.lang.String getLDAPServer()"),
	new Operation("COM.Sun.sunsoft.sims.admin.ms.MSConfiguration getMSConfig()"),
	new Operation("int getMaxConnections()"),
	new Operation("int getNumberOfUserQuotaRecords()"),
	new Operation("java.lang.String getOllieCommand()"),
	new Operation("java.lang.String getOllieCommandOptions()"),
	new Operation("java.lang.String getOwner()"),
	new Operation("int getParseLevel()"),
	new Operation("java.util.Vector getPartitionInfo()[]"),
	new Operation("java.lang.String getPluggableSectionNames()[]"),
	new Operation("java.lang.String getProxyServerSelection()"),
	new Operation("java.lang.String getQuotaFlag()"),
	new Operation("java.lang.String getResourceBundleName()"),
	new Operation("java.lang.String getSharedRoot()"),
	new Operation("int getSpaceThreshold()"),
	new Operation("COM.Sun.sunsoft.sims.admin.StatusMessage getStatus()"),
	new Operation("java.lang.String getStoreHost()"),
	new Operation("java.net.URL getURL()"),
	new Operation("java.util.Hashtable getUserList()"),
	new Operation("java.util.Vector getUserQuotaRecords()"),
	new Operation("java.lang.String getUserRoot()"),
	new Operation("java.lang.String getVarMailSupport()"),
	new Operation("boolean isRunning()"),
	new Operation("void loadConfiguration()"),
	new Operation("boolean loadUserQuotaRecords()"),
	new Operation("int restoreFromBackup(java.lang.String)"),
	new Operation("int restoreFromDefault(java.lang.String)"),
	new Operation("int saveBackup(java.lang.String)"),
	new Operation("int saveDefault(java.lang.String)"),
	new Operation("void saveUserQuotaRecords()"),
	new Operation("void setAdmRoot(java.lang.String)"),
	new Operation("void setAugmentInterval(java.lang.Integer)"),
	new Operation("void setBaseDN(java.lang.String)"),
	new Operation("void setDataRoot(java.lang.String)"),
	new Operation("void setDefaultQuota(java.lang.Long)"),
	new Operation("void setFileSystemType(java.lang.String)"),
	new Operation("void setHashRoot(java.lang.String)"),
	new Operation("void setIMAPServerCap(java.lang.String)"),
	new Operation("void setIndexRoot(java.lang.String)"),
	new Operation("void setInitInterval(java.lang.Integer)"),
	new Operation("void setLDAPServer(java.lang.String)"),
	new Operation("void setMSConfig(COM.Sun.sunsoft.sims.admin.ms.MSConfiguration)"),
	new Operation("void setMaxConnections(java.lang.Integer)"),
	new Operation("void setOllieCommandOptions(java.lang.String)"),
	new Operation("void setOwner(java.lang.String)"),
	new Operation("void setParseLevel(java.lang.Integer)"),
	new Operation("void setProxyServerSelection(java.lang.String)"),
	new Operation("void setQuotaFlag(java.lang.String)"),
	new Operation("void setSharedRoot(java.lang.String)"),
	new Operation("void setSpaceThreshold(int)"),
	new Operation("void setStoreHost(java.lang.String)"),
	new Operation("void setUserRoot(java.lang.String)"),
	new Operation("void setVarMailSupport(java.lang.String)"),
	new Operation("void startService()"),
	new Operation("void stopService()"),
	new Operation("void validateBaseDN(java.lang.String)"),
	new Operation("void validateMSConfig()"),
	new Operation("void validateParseLevel(java.lang.String)"),
	new Operation("void setLocalDirectoryHostPort(COM.Sun.sunsoft.sims.admin.ConsoleSession, int)")
    };
    
    /**
     * Passed unchanged to every ref.newCall together with the operation index, so that the call
     * names both a method slot and the method list that slot belongs to. No method here computes
     * or alters it.
     */
    private static final long interfaceHash = 8886996361934022654L;
    
    /**
     * Leaves the inherited ref unset. A ref must be in place before any remote method here runs,
     * or the first ref.newCall fails with a NullPointerException.
     */
    public MSManagedObjectImpl_Stub() {
	super();
    }
    
    /**
     * Stores the given RemoteRef in the inherited ref field. Every method below opens, runs and
     * releases its call through that field, so this constructor is what makes the stub able to
     * reach the remote object.
     */
    public MSManagedObjectImpl_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Operation 0. Sends one ConsoleSession as a serialized object and reads nothing back. Success
     * is shown only by returning normally, and a failure on the far side arrives as AdminException
     * or RemoteException.
     */
    public void addSessionRef(COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1)
	throws COM.Sun.sunsoft.sims.admin.AdminException,
	       java.rmi.RemoteException
    {
	// Index 0 selects the first signature in operations. If that table were reordered, this
	// literal would have to move with it, or the call would name the wrong method.
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 0, interfaceHash);
	try {
	    // The argument must be on the output stream before invoke, because invoke sends whatever
	    // has been written so far as the call body.
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_ConsoleSession_1);
	} catch (java.io.IOException e) {
	    // Any IOException while writing becomes MarshalException. A session object that cannot be
	    // serialized is one such case, since NotSerializableException is an IOException.
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    // invoke sends the call and waits for the reply. If the remote method threw, invoke
	    // rethrows that exception here, and the catch clauses below sort it.
	    ref.invoke(call);
	} catch (COM.Sun.sunsoft.sims.admin.AdminException e) {
	    // AdminException is matched before the catch-all, so a declared failure reaches the caller
	    // as the same exception instead of being wrapped.
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    // Anything not declared is wrapped, runtime exceptions included. For example, an
	    // IllegalStateException coming back from the far side reaches the caller as
	    // UnexpectedException with the original as its cause.
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	// With no result to read, the call is released right after a successful invoke. On the
	// exception paths above, this line is not reached.
	ref.done(call);
    }
    
    /**
     * Operation 1. It takes no arguments and returns nothing, so newCall is followed directly by
     * invoke with no output stream step.
     */
    public void commitConfiguration()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 1, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    // Only RemoteException is declared here, so it is the one type that leaves unchanged.
	    // Every other exception goes to the wrapping clause.
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 2. It marshals the same way as addSessionRef at index 0: one serialized
     * ConsoleSession goes out, nothing comes back, and AdminException passes through.
     */
    public void deleteSessionRef(COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1)
	throws COM.Sun.sunsoft.sims.admin.AdminException,
	       java.rmi.RemoteException
    {
	// Index 2 is the deleteSessionRef entry, the third signature in operations.
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 2, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_ConsoleSession_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (COM.Sun.sunsoft.sims.admin.AdminException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 3. The result is a primitive boolean, read with readBoolean instead of readObject,
     * so its read step has no ClassNotFoundException branch.
     */
    public boolean doConsistencyCheck()
	throws COM.Sun.sunsoft.sims.admin.ms.MSException,
	       java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 3, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (COM.Sun.sunsoft.sims.admin.ms.MSException e) {
	    // MSException is the declared failure for this call, and it is kept apart from the
	    // catch-all so it is not wrapped.
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	// Declared outside the try so that the value read inside can be returned after finally has
	// already released the call.
	boolean $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The reply carries the boolean as a raw primitive. This is the only read made for the
	    // call, so nothing else is expected after it on the stream.
	    $result = in.readBoolean();
	} catch (java.io.IOException e) {
	    // A truncated or broken reply stream surfaces as UnmarshalException. This is separate from
	    // MarshalException, which covers failures while writing arguments.
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    // done sits in finally, so the call is released whether the read succeeds or throws. This
	    // differs from the void methods, which release only on success.
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 4. The String result is read with readObject and cast. If the far side returns
     * null, the cast accepts it and the caller receives null.
     */
    public java.lang.String getAdmRoot()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 4, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	java.lang.String $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // readObject may give back any serializable object; the cast is what pins it to String.
	    $result = (java.lang.String) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    // Raised when the reply names a class that cannot be loaded on this side, and reported to
	    // the caller as UnmarshalException.
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    // A reply of the wrong type throws ClassCastException at the cast above. That is a runtime
	    // exception, so it lands here and is wrapped as UnexpectedException.
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 5. The int is read as a raw primitive with readInt. Its setter at index 46 takes
     * an Integer object instead, so the value goes out and comes back in different encodings.
     */
    public int getAugmentInterval()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 5, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	int $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = in.readInt();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 6. Reads a String; the matching setter is index 47 and the separate check is
     * validateBaseDN at index 70.
     */
    public java.lang.String getBaseDN()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 6, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	java.lang.String $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = (java.lang.String) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 7. It is the only getter that sends an argument: the Locale is written before
     * invoke, and a Catalog object is read back afterwards.
     */
    public COM.Sun.sunsoft.sims.admin.Catalog getCatalog(java.util.Locale $param_Locale_1)
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 7, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    // The Locale is serialized with writeObject. A null Locale is written as a null reference,
	    // and any meaning given to it is decided on the far side.
	    out.writeObject($param_Locale_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	COM.Sun.sunsoft.sims.admin.Catalog $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The cast needs the Catalog class loadable on this side; if it is missing, readObject
	    // throws ClassNotFoundException and the branch below reports it as UnmarshalException.
	    $result = (COM.Sun.sunsoft.sims.admin.Catalog) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 8. Reads a String result; the matching setter is at index 48.
     */
    public java.lang.String getDataRoot()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 8, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	java.lang.String $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = (java.lang.String) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 9. readLong reads a raw 64-bit value that matches the long in its signature
     * string, while setDefaultQuota at index 49 sends a Long object instead.
     */
    public long getDefaultQuota()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 9, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	long $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // Reading with readInt here would take only half of the eight bytes and leave the stream
	    // misaligned, so the read must match the declared long.
	    $result = in.readLong();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 10. Reads a String result; the matching setter is at index 50.
     */
    public java.lang.String getFileSystemType()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 10, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	java.lang.String $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = (java.lang.String) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 11. Reads a String result; the matching setter is at index 51.
     */
    public java.lang.String getHashRoot()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 11, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	java.lang.String $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = (java.lang.String) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 12. Reads a String result; the matching setter is at index 52.
     */
    public java.lang.String getIMAPServerCap()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 12, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	java.lang.String $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = (java.lang.String) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 13. Reads a String result; the matching setter is at index 53.
     */
    public java.lang.String getIndexRoot()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 13, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	java.lang.String $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = (java.lang.String) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 14. Reads a primitive int, while setInitInterval at index 54 sends an Integer
     * object, so a null can go out but never comes back here.
     */
    public int getInitInterval()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 14, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	int $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = in.readInt();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 15. Reads a String result; the matching setter is at index 55.
     */
    public java.lang.String getLDAPServer()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 15, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	java.lang.String $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = (java.lang.String) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 16. It declares MSException and reads back a serialized MSConfiguration. The
     * caller gets its own copy, and changing that copy does nothing remotely until it is sent with
     * setMSConfig at index 56.
     */
    public COM.Sun.sunsoft.sims.admin.ms.MSConfiguration getMSConfig()
	throws COM.Sun.sunsoft.sims.admin.ms.MSException,
	       java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 16, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (COM.Sun.sunsoft.sims.admin.ms.MSException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	COM.Sun.sunsoft.sims.admin.ms.MSConfiguration $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The cast needs MSConfiguration loadable here. If it is missing, the call ends in
	    // UnmarshalException, not MSException.
	    $result = (COM.Sun.sunsoft.sims.admin.ms.MSConfiguration) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 17. Reads a primitive int; the matching setter at index 57 takes an Integer
     * object.
     */
    public int getMaxConnections()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 17, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	int $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = in.readInt();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 18. Reads a primitive int count. It takes no arguments, so nothing ties the count
     * to a particular earlier call of getUserQuotaRecords at index 34.
     */
    public int getNumberOfUserQuotaRecords()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 18, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	int $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = in.readInt();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 19. Reads a String. There is no setOllieCommand entry in operations, so this value
     * can only be read through the stub.
     */
    public java.lang.String getOllieCommand()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 19, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	java.lang.String $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = (java.lang.String) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 20. Reads a String; the matching setter is at index 58.
     */
    public java.lang.String getOllieCommandOptions()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 20, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	java.lang.String $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = (java.lang.String) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 21. Reads a String; the matching setter is at index 59.
     */
    public java.lang.String getOwner()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 21, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	java.lang.String $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = (java.lang.String) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 22. Reads a primitive int. The setter at index 60 sends an Integer, while
     * validateParseLevel at index 72 sends a String.
     */
    public int getParseLevel()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 22, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	int $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = in.readInt();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 23. The whole Vector array travels as one serialized object. Its signature string
     * places the array brackets after the parentheses, which still names a Vector[] return.
     */
    public java.util.Vector[] getPartitionInfo()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 23, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	java.util.Vector[] $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The cast checks only that the object is a Vector array. Individual elements may be null,
	    // and their contents are not checked here.
	    $result = (java.util.Vector[]) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 24. Reads a String array as one object; a null array or null elements pass the
     * cast unchanged.
     */
    public java.lang.String[] getPluggableSectionNames()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 24, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	java.lang.String[] $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = (java.lang.String[]) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 25. Reads a String; the matching setter is at index 61.
     */
    public java.lang.String getProxyServerSelection()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 25, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	java.lang.String $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = (java.lang.String) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 26. Returns a String, not a boolean, so any on or off meaning is carried in its
     * text. The matching setter is at index 62.
     */
    public java.lang.String getQuotaFlag()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 26, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	java.lang.String $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = (java.lang.String) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 27. Reads a String. There is no matching setter in operations.
     */
    public java.lang.String getResourceBundleName()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 27, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	java.lang.String $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = (java.lang.String) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 28. Reads a String; the matching setter is at index 63.
     */
    public java.lang.String getSharedRoot()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 28, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	java.lang.String $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = (java.lang.String) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 29. Reads a primitive int. Its setter at index 64 also sends a primitive int,
     * unlike the other numeric setters, which send wrapper objects.
     */
    public int getSpaceThreshold()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 29, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	int $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = in.readInt();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 30. Reads a StatusMessage object, which must be loadable on this side for the cast
     * to succeed.
     */
    public COM.Sun.sunsoft.sims.admin.StatusMessage getStatus()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 30, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	COM.Sun.sunsoft.sims.admin.StatusMessage $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = (COM.Sun.sunsoft.sims.admin.StatusMessage) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 31. Reads a String; the matching setter is at index 65.
     */
    public java.lang.String getStoreHost()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 31, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	java.lang.String $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = (java.lang.String) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 32. Reads a serialized java.net.URL. The object is rebuilt locally, and no
     * connection is opened by reading it.
     */
    public java.net.URL getURL()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 32, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	java.net.URL $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = (java.net.URL) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 33. Reads a raw Hashtable. The cast checks only the outer type, so key and value
     * types are whatever the far side put in.
     */
    public java.util.Hashtable getUserList()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 33, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	java.util.Hashtable $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = (java.util.Hashtable) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 34. Reads a raw Vector of records; loadUserQuotaRecords at 39 and
     * saveUserQuotaRecords at 44 are separate calls with no shared state in this stub.
     */
    public java.util.Vector getUserQuotaRecords()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 34, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	java.util.Vector $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = (java.util.Vector) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 35. Reads a String; the matching setter is at index 66.
     */
    public java.lang.String getUserRoot()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 35, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	java.lang.String $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = (java.lang.String) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 36. Reads a String; the matching setter is at index 67.
     */
    public java.lang.String getVarMailSupport()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 36, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	java.lang.String $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = (java.lang.String) in.readObject();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.rmi.UnmarshalException("Return value class not found", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 37. It combines a declared AdminException with a primitive boolean result read by
     * readBoolean.
     */
    public boolean isRunning()
	throws COM.Sun.sunsoft.sims.admin.AdminException,
	       java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 37, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (COM.Sun.sunsoft.sims.admin.AdminException e) {
	    // A declared AdminException leaves before the read step, so no boolean is read and done is
	    // not reached on this path.
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	boolean $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = in.readBoolean();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 38. Takes no arguments and returns nothing. Failure is shown only by an
     * MSException or RemoteException.
     */
    public void loadConfiguration()
	throws COM.Sun.sunsoft.sims.admin.ms.MSException,
	       java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 38, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (COM.Sun.sunsoft.sims.admin.ms.MSException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 39. Reports its outcome as a primitive boolean and declares nothing beyond
     * RemoteException.
     */
    public boolean loadUserQuotaRecords()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 39, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	boolean $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = in.readBoolean();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 40. The steps run in fixed order: the String argument is written, invoke runs,
     * then an int result is read. The same pattern is used at indices 41, 42 and 43.
     */
    public int restoreFromBackup(java.lang.String $param_String_1)
	throws COM.Sun.sunsoft.sims.admin.AdminException,
	       java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 40, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    // A null String is written as a null reference. It is not rejected here.
	    out.writeObject($param_String_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (COM.Sun.sunsoft.sims.admin.AdminException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	int $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    // The int result comes back as a raw primitive, and this stub gives it no meaning; it is
	    // returned unchanged.
	    $result = in.readInt();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    // Released in finally, so a failed read does not leave the call open.
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 41. It has the same shape as restoreFromBackup at index 40: String in, int out,
     * AdminException passed through.
     */
    public int restoreFromDefault(java.lang.String $param_String_1)
	throws COM.Sun.sunsoft.sims.admin.AdminException,
	       java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 41, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (COM.Sun.sunsoft.sims.admin.AdminException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	int $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = in.readInt();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 42. String in, int out, AdminException passed through.
     */
    public int saveBackup(java.lang.String $param_String_1)
	throws COM.Sun.sunsoft.sims.admin.AdminException,
	       java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 42, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (COM.Sun.sunsoft.sims.admin.AdminException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	int $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = in.readInt();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 43. String in, int out, AdminException passed through.
     */
    public int saveDefault(java.lang.String $param_String_1)
	throws COM.Sun.sunsoft.sims.admin.AdminException,
	       java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 43, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (COM.Sun.sunsoft.sims.admin.AdminException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	int $result;
	try {
	    java.io.ObjectInput in = call.getInputStream();
	    $result = in.readInt();
	} catch (java.io.IOException e) {
	    throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	} finally {
	    ref.done(call);
	}
	return $result;
    }
    
    /**
     * Operation 44. Takes no arguments and returns nothing; only RemoteException is declared.
     */
    public void saveUserQuotaRecords()
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 44, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 45, the setter paired with getAdmRoot at index 4. The String argument is
     * serialized, and no result is read.
     */
    public void setAdmRoot(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 45, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 46. The Integer is written as an object, so null can be sent. Its signature string
     * says java.lang.Integer rather than int to match.
     */
    public void setAugmentInterval(java.lang.Integer $param_Integer_1)
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 46, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    // writeObject is used because the parameter is a wrapper; only a primitive parameter would
	    // use writeInt, as setSpaceThreshold at index 64 does.
	    out.writeObject($param_Integer_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 47, paired with getBaseDN at index 6. Setting a value here runs no check of it on
     * this side.
     */
    public void setBaseDN(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 47, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 48, paired with getDataRoot at index 8.
     */
    public void setDataRoot(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 48, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 49. Sends a Long object, while getDefaultQuota at index 9 reads back a primitive
     * long.
     */
    public void setDefaultQuota(java.lang.Long $param_Long_1)
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 49, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_Long_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 50, paired with getFileSystemType at index 10.
     */
    public void setFileSystemType(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 50, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 51, paired with getHashRoot at index 11.
     */
    public void setHashRoot(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 51, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 52, paired with getIMAPServerCap at index 12.
     */
    public void setIMAPServerCap(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 52, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 53, paired with getIndexRoot at index 13.
     */
    public void setIndexRoot(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 53, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 54. Sends an Integer object, paired with getInitInterval at index 14.
     */
    public void setInitInterval(java.lang.Integer $param_Integer_1)
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 54, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_Integer_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 55, paired with getLDAPServer at index 15.
     */
    public void setLDAPServer(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 55, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 56. The whole MSConfiguration is serialized at the moment of the call, so later
     * changes to the caller's object are not seen remotely.
     */
    public void setMSConfig(COM.Sun.sunsoft.sims.admin.ms.MSConfiguration $param_MSConfiguration_1)
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 56, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    // A configuration that cannot be serialized fails here as MarshalException, before
	    // anything is sent.
	    out.writeObject($param_MSConfiguration_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 57. Sends an Integer object, paired with getMaxConnections at index 17.
     */
    public void setMaxConnections(java.lang.Integer $param_Integer_1)
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 57, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_Integer_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 58, paired with getOllieCommandOptions at index 20.
     */
    public void setOllieCommandOptions(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 58, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 59, paired with getOwner at index 21.
     */
    public void setOwner(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 59, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 60. Sends an Integer object, paired with getParseLevel at index 22.
     */
    public void setParseLevel(java.lang.Integer $param_Integer_1)
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 60, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_Integer_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 61, paired with getProxyServerSelection at index 25.
     */
    public void setProxyServerSelection(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 61, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 62, paired with getQuotaFlag at index 26.
     */
    public void setQuotaFlag(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 62, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 63, paired with getSharedRoot at index 28.
     */
    public void setSharedRoot(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 63, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 64. It is the only setter whose single argument is a primitive, so null cannot be
     * sent and no object header goes on the stream.
     */
    public void setSpaceThreshold(int $param_int_1)
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 64, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    // writeInt puts four raw bytes on the stream, matching the int in its signature string,
	    // "void setSpaceThreshold(int)".
	    out.writeInt($param_int_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 65, paired with getStoreHost at index 31.
     */
    public void setStoreHost(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 65, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 66, paired with getUserRoot at index 35.
     */
    public void setUserRoot(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 66, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 67, paired with getVarMailSupport at index 36.
     */
    public void setVarMailSupport(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 67, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 68. Takes no arguments and returns nothing; AdminException passes through
     * unchanged.
     */
    public void startService()
	throws COM.Sun.sunsoft.sims.admin.AdminException,
	       java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 68, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (COM.Sun.sunsoft.sims.admin.AdminException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 69. It mirrors startService at index 68: no arguments, no result, AdminException
     * passed through.
     */
    public void stopService()
	throws COM.Sun.sunsoft.sims.admin.AdminException,
	       java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 69, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (COM.Sun.sunsoft.sims.admin.AdminException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 70. Sends a String and reads nothing back, so the only outcome the caller sees is
     * a normal return or an MSException.
     */
    public void validateBaseDN(java.lang.String $param_String_1)
	throws COM.Sun.sunsoft.sims.admin.ms.MSException,
	       java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 70, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (COM.Sun.sunsoft.sims.admin.ms.MSException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 71. Takes no arguments. Like validateBaseDN, its result is only whether an
     * MSException arrives.
     */
    public void validateMSConfig()
	throws COM.Sun.sunsoft.sims.admin.ms.MSException,
	       java.rmi.RemoteException
    {
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 71, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (COM.Sun.sunsoft.sims.admin.ms.MSException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Index 72 is the last of the sorted entries; setLocalDirectoryHostPort is appended after it
     * as 73.
     */
    public void validateParseLevel(java.lang.String $param_String_1)
	throws COM.Sun.sunsoft.sims.admin.ms.MSException,
	       java.rmi.RemoteException
    {
	// Sends the level as a String, unlike setParseLevel at index 60, which sends an Integer.
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 72, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    out.writeObject($param_String_1);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (COM.Sun.sunsoft.sims.admin.ms.MSException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	ref.done(call);
    }
    
    /**
     * Operation 73, appended after the sorted table so that no earlier index moves. It sends one
     * ConsoleSession and the port as a primitive int.
     */
    public void setLocalDirectoryHostPort(COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1, int $param_int_2)
	throws java.rmi.RemoteException
    {
	// Index 73 is the final slot in operations; its signature string lists the ConsoleSession and
	// the int in that order.
	RemoteCall call = ref.newCall((RemoteObject) this, operations, 73, interfaceHash);
	try {
	    java.io.ObjectOutput out = call.getOutputStream();
	    // The session object goes first and the int second, matching the parameter order in the
	    // signature. Reading them in a different order would misread both values.
	    out.writeObject($param_ConsoleSession_1);
	    // writeInt sends the port as a raw primitive, so the value crosses the wire unchanged.
	    out.writeInt($param_int_2);
	} catch (java.io.IOException e) {
	    throw new java.rmi.MarshalException("Error marshaling arguments", e);
	}
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
	// Released only after a successful invoke; no result is read for this call.
	ref.done(call);
    }
}
