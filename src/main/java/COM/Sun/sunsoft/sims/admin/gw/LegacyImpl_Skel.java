/*
 * Receives remote calls for a LegacyImpl object and turns each one into a local method call. The
 * RMI runtime hands dispatch an operation number, an interface hash and the open call. dispatch
 * checks the hash, reads any arguments from the call's input stream, invokes the matching
 * LegacyImpl method and writes any return value to the result stream. The operation number is an
 * index into the operations table, so the table entries and the switch cases must stay in the same
 * order. Every case reads its arguments, releases the input stream, runs the method and only then
 * opens the result stream.
 */
package COM.Sun.sunsoft.sims.admin.gw;

/**
 * Holds no per-object state: the target object arrives with each dispatch call, so one skeleton
 * can serve any LegacyImpl instance, and all of its fields are static.
 */
public final class LegacyImpl_Skel implements java.rmi.server.Skeleton {
    /**
     * Signature table whose position is the operation number: entry 0 is addSessionRef and entry
     * 49 is stopService, matching cases 0 to 49 in dispatch. The entries run in sorted order of
     * method signature, which places each overload pair next to the other (connectAndAuthenticate
     * at 4 and 5, mmmpGet at 30 and 31, mmmpSet at 35 and 36). Inserting, removing or reordering
     * an entry shifts every later number, so the switch and the callers that send those numbers
     * would then disagree.
     */
    private static java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void addSessionRef(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
	new java.rmi.server.Operation("void auditLog(java.lang.String)"),
	new java.rmi.server.Operation("void commitRestore()"),
	new java.rmi.server.Operation("void commitSave()"),
	new java.rmi.server.Operation("void connectAndAuthenticate()"),
	new java.rmi.server.Operation("void connectAndAuthenticate(java.lang.String)"),
	new java.rmi.server.Operation("COM.Sun.sunsoft.sims.admin.Channel createChannel(java.lang.String, COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE)"),
	new java.rmi.server.Operation("void deleteChannel(COM.Sun.sunsoft.sims.admin.Channel)"),
	new java.rmi.server.Operation("void deleteSessionRef(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
	new java.rmi.server.Operation("void disconnectMMA()"),
	new java.rmi.server.Operation("COM.Sun.sunsoft.sims.admin.AdminComponent getAdminComponent(java.lang.String)"),
	new java.rmi.server.Operation("java.lang.String getAliasDomain()"),
	new java.rmi.server.Operation("java.util.Vector getAllChannels()"),
	new java.rmi.server.Operation("COM.Sun.sunsoft.sims.admin.Catalog getCatalog(java.util.Locale)"),
	new java.rmi.server.Operation("COM.Sun.sunsoft.sims.admin.gw.LegacyChannel getChannelByName(java.lang.String)"),
	new java.rmi.server.Operation("COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE getCreateChannelTypes()[]"),
	new java.rmi.server.Operation("java.lang.String getLegacyCommand()"),
	new java.rmi.server.Operation("int getNumofLegacyChannels()"),
	new java.rmi.server.Operation("java.lang.String getPassword()"),
	new java.rmi.server.Operation("java.lang.String getPluggableSectionNames()[]"),
	new java.rmi.server.Operation("int getPort()"),
	new java.rmi.server.Operation("java.lang.String getPostmaster()"),
	new java.rmi.server.Operation("java.lang.String getResourceBundleName()"),
	new java.rmi.server.Operation("java.lang.String getSmtpChannelPrefix()"),
	new java.rmi.server.Operation("COM.Sun.sunsoft.sims.admin.StatusMessage getStatus()"),
	new java.rmi.server.Operation("int getTotalManuallyCreatedChannels()"),
	new java.rmi.server.Operation("java.net.URL getURL()"),
	new java.rmi.server.Operation("void initialStartup(int, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
	new java.rmi.server.Operation("boolean isConnectedToMMA()"),
	new java.rmi.server.Operation("boolean isRunning()"),
	new java.rmi.server.Operation("java.lang.String mmmpGet(java.lang.String)"),
	new java.rmi.server.Operation("java.lang.String mmmpGet(java.lang.String, int)"),
	new java.rmi.server.Operation("boolean mmmpGetBool(java.lang.String)"),
	new java.rmi.server.Operation("boolean mmmpGetBool(java.lang.String, int)"),
	new java.rmi.server.Operation("int mmmpGetInt(java.lang.String)"),
	new java.rmi.server.Operation("void mmmpSet(java.lang.String, java.lang.String)"),
	new java.rmi.server.Operation("void mmmpSet(java.lang.String, java.lang.String, int)"),
	new java.rmi.server.Operation("int numOfCCMailChCreated()"),
	new java.rmi.server.Operation("int numOfMSMailChCreated()"),
	new java.rmi.server.Operation("int numOfProfsChCreated()"),
	new java.rmi.server.Operation("int restoreFromBackup(java.lang.String)"),
	new java.rmi.server.Operation("int restoreFromDefault(java.lang.String)"),
	new java.rmi.server.Operation("void rollbackRestore()"),
	new java.rmi.server.Operation("void rollbackSave()"),
	new java.rmi.server.Operation("int saveBackup(java.lang.String)"),
	new java.rmi.server.Operation("int saveDefault(java.lang.String)"),
	new java.rmi.server.Operation("void setAliasDomain(java.lang.String)"),
	new java.rmi.server.Operation("void setPassword(java.lang.String)"),
	new java.rmi.server.Operation("void startService()"),
	new java.rmi.server.Operation("void stopService()")
    };
    
    /**
     * Fixed 64-bit hash of the remote interface, compared with the hash each incoming call
     * carries; it must change whenever the set of methods or their signatures change, or callers
     * built against a different interface would be dispatched to the wrong cases.
     */
    private static final long interfaceHash = -1692477845156968759L;
    
    /**
     * Returns the shared static array itself rather than a copy, so any change a caller makes to
     * its elements is seen by every later caller of this method.
     */
    public java.rmi.server.Operation[] getOperations() {
	return operations;
    }

    /**
     * Runs one remote call. opnum picks the method, hash confirms that caller and skeleton agree
     * on the interface, and call supplies both the argument stream and the result stream. Checked
     * exceptions from the LegacyImpl methods, ClassNotFoundException from readObject and
     * ClassCastException from a mismatched argument type are not caught here. They leave dispatch
     * before getResultStream(true) is reached, so no normal result is written for that call.
     */
    public void dispatch(java.rmi.Remote remote, java.rmi.server.RemoteCall call, int opnum, long hash)
        throws java.rmi.RemoteException, java.lang.Exception
    {
	// The hash is checked before the target is cast or any argument is read, so a mismatched
	// caller gets SkeletonMismatchException and its arguments stay unread.
	if (hash != interfaceHash)
	    throw new java.rmi.server.SkeletonMismatchException("Hash mismatch");
	
	// The cast throws ClassCastException if the runtime passes a remote object that is not a
	// LegacyImpl; every case below calls through obj.
	LegacyImpl obj = (LegacyImpl) remote;

	// Values 0 to 49 select a method by its position in operations; anything else, negative
	// numbers included, falls to default.
	switch (opnum) {
	case 0:
	    {
		// The same shape recurs in every case that takes arguments: open the input stream, read
		// the arguments in declared order, and release the stream in finally so it is freed
		// whether the read succeeds or fails.
		java.io.ObjectInput in = null;
		COM.Sun.sunsoft.sims.admin.ConsoleSession a0;
		try {
		    in = call.getInputStream();
		    // readObject returns Object, so the cast makes the wire type match the method's
		    // parameter. An IOException while reading is rewrapped as UnmarshalException below,
		    // while ClassNotFoundException passes out of dispatch unchanged.
		    a0 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		}
		finally {
		    // The release sits in finally so the input side of the call is freed even when
		    // unmarshaling fails; the method is invoked only after this point.
		    call.releaseInputStream();
		}
		// Runs after the input stream is released, so the implementation never sees a half-read
		// call. If it throws, control leaves before the result stream below is opened.
		obj.addSessionRef(a0);
		try {
		    // Passing true opens the result stream as a normal return. Void methods send nothing
		    // more, and the caller uses this to know the call finished without an exception.
		    call.getResultStream(true);
		    // No return information to write
		}
		catch (java.io.IOException e) {
		    // Any IOException while opening or writing the result becomes MarshalException, after
		    // the implementation method has already run, so its side effects remain even though
		    // the caller sees a failure.
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 1:
	    {
		java.io.ObjectInput in = null;
		String a0;
		try {
		    in = call.getInputStream();
		    a0 = (String) in.readObject();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		}
		finally {
		    call.releaseInputStream();
		}
		obj.auditLog(a0);
		try {
		    call.getResultStream(true);
		    // No return information to write
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	// Cases with no parameters have nothing to read and release the input stream at once, keeping
	// the rule that input is freed before the method runs.
	case 2:
	    {
		call.releaseInputStream();
		obj.commitRestore();
		try {
		    call.getResultStream(true);
		    // No return information to write
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 3:
	    {
		call.releaseInputStream();
		obj.commitSave();
		try {
		    call.getResultStream(true);
		    // No return information to write
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 4:
	    {
		call.releaseInputStream();
		obj.connectAndAuthenticate();
		try {
		    call.getResultStream(true);
		    // No return information to write
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 5:
	    {
		java.io.ObjectInput in = null;
		String a0;
		try {
		    in = call.getInputStream();
		    a0 = (String) in.readObject();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		}
		finally {
		    call.releaseInputStream();
		}
		obj.connectAndAuthenticate(a0);
		try {
		    call.getResultStream(true);
		    // No return information to write
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 6:
	    {
		// Two arguments are read in parameter order, String then CHANNEL_TYPE. The sending side
		// must write them in that same order, because the stream carries no names.
		java.io.ObjectInput in = null;
		String a0;
		COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE a1;
		try {
		    in = call.getInputStream();
		    a0 = (String) in.readObject();
		    a1 = (COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE) in.readObject();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		}
		finally {
		    call.releaseInputStream();
		}
		// The $result local holds the return value only until it is written below; it is not kept
		// after the case ends.
		COM.Sun.sunsoft.sims.admin.Channel $result = obj.createChannel(a0, a1);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    // Object results go through writeObject, so the returned Channel must be serializable
		    // or be a remote object the stream can replace. A null result is written as null.
		    out.writeObject($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 7:
	    {
		java.io.ObjectInput in = null;
		COM.Sun.sunsoft.sims.admin.Channel a0;
		try {
		    in = call.getInputStream();
		    a0 = (COM.Sun.sunsoft.sims.admin.Channel) in.readObject();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		}
		finally {
		    call.releaseInputStream();
		}
		obj.deleteChannel(a0);
		try {
		    call.getResultStream(true);
		    // No return information to write
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 8:
	    {
		java.io.ObjectInput in = null;
		COM.Sun.sunsoft.sims.admin.ConsoleSession a0;
		try {
		    in = call.getInputStream();
		    a0 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		}
		finally {
		    call.releaseInputStream();
		}
		obj.deleteSessionRef(a0);
		try {
		    call.getResultStream(true);
		    // No return information to write
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 9:
	    {
		call.releaseInputStream();
		obj.disconnectMMA();
		try {
		    call.getResultStream(true);
		    // No return information to write
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 10:
	    {
		java.io.ObjectInput in = null;
		String a0;
		try {
		    in = call.getInputStream();
		    a0 = (String) in.readObject();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		}
		finally {
		    call.releaseInputStream();
		}
		COM.Sun.sunsoft.sims.admin.AdminComponent $result = obj.getAdminComponent(a0);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 11:
	    {
		call.releaseInputStream();
		// Getters with a String result follow the no-argument pattern: release the input, call,
		// then write the single returned object.
		String $result = obj.getAliasDomain();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 12:
	    {
		call.releaseInputStream();
		// The whole Vector and its elements are serialized into the reply, so the caller gets its
		// own copy and later changes it makes do not reach the server's list.
		java.util.Vector $result = obj.getAllChannels();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 13:
	    {
		java.io.ObjectInput in = null;
		java.util.Locale a0;
		try {
		    in = call.getInputStream();
		    a0 = (java.util.Locale) in.readObject();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		}
		finally {
		    call.releaseInputStream();
		}
		COM.Sun.sunsoft.sims.admin.Catalog $result = obj.getCatalog(a0);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 14:
	    {
		java.io.ObjectInput in = null;
		String a0;
		try {
		    in = call.getInputStream();
		    a0 = (String) in.readObject();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		}
		finally {
		    call.releaseInputStream();
		}
		COM.Sun.sunsoft.sims.admin.gw.LegacyChannel $result = obj.getChannelByName(a0);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 15:
	    {
		call.releaseInputStream();
		// An array result is written as one object, so the element type CHANNEL_TYPE must itself
		// be serializable for this write to succeed.
		COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE[] $result = obj.getCreateChannelTypes();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 16:
	    {
		call.releaseInputStream();
		String $result = obj.getLegacyCommand();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 17:
	    {
		call.releaseInputStream();
		// Primitive int results use writeInt rather than writeObject, so they travel as four bytes
		// with no object header, and the reading side must use the matching readInt.
		int $result = obj.getNumofLegacyChannels();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 18:
	    {
		call.releaseInputStream();
		// The String is written as it is returned, with nothing added to or removed from it in
		// this method.
		String $result = obj.getPassword();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 19:
	    {
		call.releaseInputStream();
		String[] $result = obj.getPluggableSectionNames();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 20:
	    {
		call.releaseInputStream();
		int $result = obj.getPort();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 21:
	    {
		call.releaseInputStream();
		String $result = obj.getPostmaster();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 22:
	    {
		call.releaseInputStream();
		String $result = obj.getResourceBundleName();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 23:
	    {
		call.releaseInputStream();
		String $result = obj.getSmtpChannelPrefix();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 24:
	    {
		call.releaseInputStream();
		COM.Sun.sunsoft.sims.admin.StatusMessage $result = obj.getStatus();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 25:
	    {
		call.releaseInputStream();
		int $result = obj.getTotalManuallyCreatedChannels();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 26:
	    {
		call.releaseInputStream();
		java.net.URL $result = obj.getURL();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 27:
	    {
		// initialStartup is the widest signature, with one int and five Strings, and the locals a0
		// to a5 take the parameters in that order.
		java.io.ObjectInput in = null;
		int a0;
		String a1;
		String a2;
		String a3;
		String a4;
		String a5;
		try {
		    in = call.getInputStream();
		    // The int comes first on the wire and is read with readInt before the five objects.
		    // Reading them in any other order would mistake the bytes and fail or give wrong
		    // values.
		    a0 = in.readInt();
		    a1 = (String) in.readObject();
		    a2 = (String) in.readObject();
		    a3 = (String) in.readObject();
		    a4 = (String) in.readObject();
		    a5 = (String) in.readObject();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		}
		finally {
		    call.releaseInputStream();
		}
		// All six values are passed positionally, so swapping two String arguments here would not
		// be caught by the compiler.
		obj.initialStartup(a0, a1, a2, a3, a4, a5);
		try {
		    call.getResultStream(true);
		    // No return information to write
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 28:
	    {
		call.releaseInputStream();
		// Boolean results use writeBoolean, a single byte, matching a readBoolean on the reading
		// side.
		boolean $result = obj.isConnectedToMMA();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 29:
	    {
		call.releaseInputStream();
		boolean $result = obj.isRunning();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 30:
	    {
		java.io.ObjectInput in = null;
		String a0;
		try {
		    in = call.getInputStream();
		    a0 = (String) in.readObject();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		}
		finally {
		    call.releaseInputStream();
		}
		// The one-argument mmmpGet is operation 30 and the two-argument form is 31. The operation
		// number alone decides which overload runs, so each case must read exactly the parameters
		// of its own overload.
		String $result = obj.mmmpGet(a0);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 31:
	    {
		java.io.ObjectInput in = null;
		String a0;
		int a1;
		try {
		    in = call.getInputStream();
		    a0 = (String) in.readObject();
		    // In this overload the String is read before the int, the reverse of initialStartup's
		    // order. The read order always follows the parameter order of the method being called.
		    a1 = in.readInt();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		}
		finally {
		    call.releaseInputStream();
		}
		String $result = obj.mmmpGet(a0, a1);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 32:
	    {
		java.io.ObjectInput in = null;
		String a0;
		try {
		    in = call.getInputStream();
		    a0 = (String) in.readObject();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		}
		finally {
		    call.releaseInputStream();
		}
		// Same single-String read as case 30, but the result is a primitive boolean and is written
		// with writeBoolean rather than as an object.
		boolean $result = obj.mmmpGetBool(a0);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 33:
	    {
		java.io.ObjectInput in = null;
		String a0;
		int a1;
		try {
		    in = call.getInputStream();
		    a0 = (String) in.readObject();
		    a1 = in.readInt();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		}
		finally {
		    call.releaseInputStream();
		}
		boolean $result = obj.mmmpGetBool(a0, a1);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 34:
	    {
		java.io.ObjectInput in = null;
		String a0;
		try {
		    in = call.getInputStream();
		    a0 = (String) in.readObject();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		}
		finally {
		    call.releaseInputStream();
		}
		// Like mmmpGet but with an int result, so the reply uses writeInt; there is no int-indexed
		// overload of mmmpGetInt in the table.
		int $result = obj.mmmpGetInt(a0);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 35:
	    {
		java.io.ObjectInput in = null;
		String a0;
		String a1;
		try {
		    in = call.getInputStream();
		    a0 = (String) in.readObject();
		    a1 = (String) in.readObject();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		}
		finally {
		    call.releaseInputStream();
		}
		// Void setter: both Strings are read first, and the reply carries only the normal-return
		// marker.
		obj.mmmpSet(a0, a1);
		try {
		    call.getResultStream(true);
		    // No return information to write.
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 36:
	    {
		java.io.ObjectInput in = null;
		String a0;
		String a1;
		int a2;
		try {
		    in = call.getInputStream();
		    a0 = (String) in.readObject();
		    a1 = (String) in.readObject();
		    // The trailing int is read last, after both Strings, matching the three-parameter
		    // mmmpSet.
		    a2 = in.readInt();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		}
		finally {
		    call.releaseInputStream();
		}
		obj.mmmpSet(a0, a1, a2);
		try {
		    call.getResultStream(true);
		    // No return information to write.
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 37:
	    {
		call.releaseInputStream();
		// The three channel-count getters (operations 37 to 39) each take no arguments and return
		// one int through writeInt.
		int $result = obj.numOfCCMailChCreated();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 38:
	    {
		call.releaseInputStream();
		int $result = obj.numOfMSMailChCreated();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 39:
	    {
		call.releaseInputStream();
		int $result = obj.numOfProfsChCreated();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 40:
	    {
		java.io.ObjectInput in = null;
		String a0;
		try {
		    in = call.getInputStream();
		    a0 = (String) in.readObject();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		}
		finally {
		    call.releaseInputStream();
		}
		// The int returned by restoreFromBackup is sent back as it is, with no checking here. The
		// meaning of its values is left to LegacyImpl and the caller.
		int $result = obj.restoreFromBackup(a0);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 41:
	    {
		java.io.ObjectInput in = null;
		String a0;
		try {
		    in = call.getInputStream();
		    a0 = (String) in.readObject();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		}
		finally {
		    call.releaseInputStream();
		}
		int $result = obj.restoreFromDefault(a0);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 42:
	    {
		call.releaseInputStream();
		// The rollback and commit operations (2, 3, 42 and 43) take no arguments and return
		// nothing. In this method they are independent numbers, and no order between save, commit
		// and rollback calls is enforced.
		obj.rollbackRestore();
		try {
		    call.getResultStream(true);
		    // No return information to write
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 43:
	    {
		call.releaseInputStream();
		obj.rollbackSave();
		try {
		    call.getResultStream(true);
		    // No return information to write
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 44:
	    {
		java.io.ObjectInput in = null;
		String a0;
		try {
		    in = call.getInputStream();
		    a0 = (String) in.readObject();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		}
		finally {
		    call.releaseInputStream();
		}
		// saveBackup and saveDefault mirror the two restore operations: one String in, one int out
		// written with writeInt.
		int $result = obj.saveBackup(a0);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 45:
	    {
		java.io.ObjectInput in = null;
		String a0;
		try {
		    in = call.getInputStream();
		    a0 = (String) in.readObject();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		}
		finally {
		    call.releaseInputStream();
		}
		int $result = obj.saveDefault(a0);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeInt($result);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 46:
	    {
		java.io.ObjectInput in = null;
		String a0;
		try {
		    in = call.getInputStream();
		    a0 = (String) in.readObject();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		}
		finally {
		    call.releaseInputStream();
		}
		// The alias domain string is passed through unchanged; any checking of its value happens
		// inside LegacyImpl.
		obj.setAliasDomain(a0);
		try {
		    call.getResultStream(true);
		    // No return information to write.
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 47:
	    {
		java.io.ObjectInput in = null;
		String a0;
		try {
		    in = call.getInputStream();
		    a0 = (String) in.readObject();
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
		}
		finally {
		    call.releaseInputStream();
		}
		// The password string is read from the call and passed straight to the implementation,
		// with no transformation in this method.
		obj.setPassword(a0);
		try {
		    call.getResultStream(true);
		    // No return information to write.
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 48:
	    {
		call.releaseInputStream();
		// startService and stopService (48 and 49) are plain no-argument void calls. This method
		// keeps no running state of its own, so repeated start or stop requests each reach the
		// implementation.
		obj.startService();
		try {
		    call.getResultStream(true);
		    // No return information to write
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	case 49:
	    {
		call.releaseInputStream();
		obj.stopService();
		try {
		    call.getResultStream(true);
		    // No return information to write
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("Error marshaling return", e);
		}
		break;
	    }
	default:
	    // Reached for any opnum outside 0 to 49, after the hash check has passed. The input stream
	    // is not released on this path, and no method is invoked.
	    throw new java.rmi.RemoteException("Method number out of range");
	}
    }
}
