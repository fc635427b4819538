/*
 * Receives remote method calls for a DSContentManagerImpl object and turns each one into a local
 * call on that object, following the java.rmi.server.Skeleton protocol. The RMI runtime hands
 * dispatch four things: the target object, the call, an operation number and a hash. dispatch
 * refuses any hash but one fixed value, then uses the operation number as an index into the
 * operations table to pick a case. Each case reads the arguments from the call's input stream in
 * signature order, releases that stream, invokes the matching method on the server object, and
 * writes any result to the result stream. Read failures become UnmarshalException and write
 * failures become MarshalException. Exceptions thrown by the server method itself leave dispatch
 * unchanged.
 */
package COM.Sun.sunsoft.sims.admin.ds.server;

/**
 * Declared final and has no instance fields. All per-call data lives in dispatch's locals, and the
 * static operations table is the only state shared across calls.
 */
public final class DSContentManagerImpl_Skel implements java.rmi.server.Skeleton
{
	/**
	 * Signatures of the 77 remote operations, ordered by method name in character-code order, so
	 * uppercase sorts before lowercase and getDNString precedes getDirectoryContext. An entry's
	 * index is the operation number that dispatch switches on: entry 0, abandon, pairs with case
	 * 0, and entry 76, syncsearch, pairs with case 76. Inserting, removing or reordering an entry
	 * shifts every later number, so the cases and the sender of the numbers would have to shift
	 * with it. Methods that return an array put the brackets after the parameter list, as in
	 * getBaseDirectoryContext(...)[].
	 */
	private static java.rmi.server.Operation[] operations = 
	{
		new java.rmi.server.Operation("void abandon(COM.Sun.sunsoft.sims.admin.ConsoleSession, int)"),
		new java.rmi.server.Operation("int add(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String, COM.Sun.sunsoft.sims.admin.ds.common.DSRequest)"),
		new java.rmi.server.Operation("void addSessionRef(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
		new java.rmi.server.Operation("boolean checkGatewayDomain(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("int delete(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String[])"),
		new java.rmi.server.Operation("void deleteSessionRef(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
		new java.rmi.server.Operation("java.lang.String getAdminBindDN()"),
		new java.rmi.server.Operation("java.lang.String getAssociatedName(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("java.lang.String getBaseDirectoryContext(COM.Sun.sunsoft.sims.admin.ConsoleSession)[]"),
		new java.rmi.server.Operation("java.lang.String getBaseDomain()"),
		new java.rmi.server.Operation("java.lang.String getCalendarClient()"),
		new java.rmi.server.Operation("java.lang.String getCalendarServerVersion()"),
		new java.rmi.server.Operation("COM.Sun.sunsoft.sims.admin.Catalog getCatalog(java.util.Locale)"),
		new java.rmi.server.Operation("java.lang.String getCurrentDirectoryContext(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
		new java.rmi.server.Operation("java.lang.String getDCRoot()"),
		new java.rmi.server.Operation("java.lang.String getDITStyle(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("java.lang.String getDNFromInetLabeledURI(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("java.lang.String getDNSDomainName(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("java.lang.String getDNString(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("java.lang.String getDirectoryContext(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("java.lang.String getDomainAuthorizedServices(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)[]"),
		new java.rmi.server.Operation("java.lang.String getDomainPreferredMailHost(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("java.lang.String getDomainStatus(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("java.lang.String getHostName(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
		new java.rmi.server.Operation("int getHostPort(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
		new java.rmi.server.Operation("java.lang.String getInetLabeledURI(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("java.lang.String getLogicalHostName()"),
		new java.rmi.server.Operation("java.lang.String getMailDomain(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
		new java.rmi.server.Operation("java.lang.String getMailHost(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
		new java.rmi.server.Operation("java.lang.String getMailServerVersion()"),
		new java.rmi.server.Operation("java.lang.String getMaxHit(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
		new java.rmi.server.Operation("COM.Sun.sunsoft.sims.admin.ds.common.DSResult getMultipleEntriesResult(COM.Sun.sunsoft.sims.admin.ConsoleSession, int)"),
		new java.rmi.server.Operation("COM.Sun.sunsoft.sims.admin.ds.common.DSResult getNextBlock(COM.Sun.sunsoft.sims.admin.ConsoleSession, int)"),
		new java.rmi.server.Operation("java.lang.String getOSIRoot()"),
		new java.rmi.server.Operation("java.lang.String getOwnerDN(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("java.lang.String getPluggableSectionNames()[]"),
		new java.rmi.server.Operation("java.lang.String getResourceBundleName()"),
		new java.rmi.server.Operation("COM.Sun.sunsoft.sims.admin.ds.common.DSResult getResult(COM.Sun.sunsoft.sims.admin.ConsoleSession, int)"),
		new java.rmi.server.Operation("COM.Sun.sunsoft.sims.admin.StatusMessage getStatus()"),
		new java.rmi.server.Operation("java.net.URL getURL()"),
		new java.rmi.server.Operation("COM.Sun.sunsoft.sims.admin.ds.common.UserEntry getUserEntry(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("boolean isCalendarUserDuplicated(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("boolean isDomainMailHostDuplicated(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String, java.lang.String[])"),
		new java.rmi.server.Operation("boolean isEnterpriseInstalled()"),
		new java.rmi.server.Operation("boolean isGroupNameValid(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("boolean isMailAddressDuplicated(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("boolean isMailDomainNotDefaulted(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("boolean isRunning()"),
		new java.rmi.server.Operation("boolean isUidDuplicated(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("boolean isUserDuplicated(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("boolean isValidGroupOwnerOrModerator(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("boolean isValidHostedDomain(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("boolean isValidInitial(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("boolean isValidLoginName(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("boolean isValidMailHostOrDomain(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("boolean isValidNameComponent(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("boolean isValidPassword(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("boolean isValidUnixPassword(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("int modify(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String, COM.Sun.sunsoft.sims.admin.ds.common.DSRequest)"),
		new java.rmi.server.Operation("int rename(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String, java.lang.String)"),
		new java.rmi.server.Operation("int restoreFromBackup(java.lang.String)"),
		new java.rmi.server.Operation("int restoreFromDefault(java.lang.String)"),
		new java.rmi.server.Operation("int saveBackup(java.lang.String)"),
		new java.rmi.server.Operation("int saveDefault(java.lang.String)"),
		new java.rmi.server.Operation("int search(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String, int, java.lang.String, java.lang.String[])"),
		new java.rmi.server.Operation("void setBaseDomain(java.lang.String)"),
		new java.rmi.server.Operation("int setCurrentDirectoryContext(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("int setDN(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("void setHostName(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("void setHostPort(COM.Sun.sunsoft.sims.admin.ConsoleSession, int)"),
		new java.rmi.server.Operation("void setLocalDirectoryHostPort(COM.Sun.sunsoft.sims.admin.ConsoleSession, int)"),
		new java.rmi.server.Operation("void setMaxHit(java.lang.String)"),
		new java.rmi.server.Operation("void setPassword(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("void setUser(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
		new java.rmi.server.Operation("void startService()"),
		new java.rmi.server.Operation("void stopService()"),
		new java.rmi.server.Operation("COM.Sun.sunsoft.sims.admin.ds.common.DSResult syncsearch(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String, int, java.lang.String, java.lang.String[])")
	};
	
	/**
	 * Holds the same constant that dispatch compares every incoming hash against. A call carrying
	 * any other value is refused with SkeletonMismatchException before any argument is read.
	 */
	private static final long interfaceHash = -6659261890469460008L;
	
	/**
	 * Returns the static array itself, not a copy, so every caller sees the same instance.
	 * Replacing one of its elements would change what every later lookup sees.
	 */
	public java.rmi.server.Operation[] getOperations() {
		return operations;
	}
	
	/**
	 * Entry point for one remote call. obj must be a DSContentManagerImpl, opnum must lie in
	 * 0..76, and hash must equal the expected constant. Every case runs the same steps in a fixed
	 * order: read all arguments, release the input stream, call the server, open the result stream
	 * with true, then write the value if there is one. Void methods also open the result stream
	 * with true, because that is how the caller learns the call returned normally.
	 */
	public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall theCall, int opnum, long hash)
		throws java.rmi.RemoteException, Exception
	{
		// The hash check runs before the cast and the switch. A mismatched call therefore fails
		// without touching the server object or reading any argument.
		if (hash != -6659261890469460008L)
			throw new java.rmi.server.SkeletonMismatchException("Hash mismatch");
		// The cast is done once and shared by all cases. An obj of another class throws
		// ClassCastException here, and it leaves dispatch as a plain exception rather than a
		// RemoteException.
		DSContentManagerImpl server = (DSContentManagerImpl) obj;
		// opnum picks the case with the same index in operations. For example, opnum 12 reads one
		// Locale and returns the Catalog from getCatalog, while opnum 77 or -1 falls through to
		// default.
		switch (opnum)
		{
			// Void method with a session and an int. The int is read with readInt rather than
			// readObject because it travels as a raw primitive. Reading it any other way would
			// misalign the stream and make the call fail.
			case 0: // abandon(ConsoleSession, int)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				int $param_int_2;
				// The locals are declared before the try so they can be used after it. Every catch
				// path throws, so the compiler knows they are assigned by the time the server call
				// runs.
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					// readObject can also throw ClassNotFoundException, and the cast can throw
					// ClassCastException. Neither is caught here, so both leave dispatch
					// unwrapped, but the finally still releases the stream.
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_int_2 = in.readInt();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					// Runs on both the success and failure paths. The input stream is therefore
					// released before any server code runs and before any result stream is
					// requested.
					theCall.releaseInputStream();
				}
				// Exceptions from the server method are not caught here. They propagate out of
				// dispatch, and no result stream is opened for this call.
				server.abandon($param_ConsoleSession_1, $param_int_2);
				try {
					// Opening the result stream with true and writing nothing is how a void method
					// signals normal completion, so the returned stream is discarded.
					theCall.getResultStream(true);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reads three objects in signature order (session, string, then request) and returns
			// add's int with writeInt, so the caller must read it as a primitive int.
			case 1: // add(ConsoleSession, String, DSRequest)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				COM.Sun.sunsoft.sims.admin.ds.common.DSRequest $param_DSRequest_3;
				int $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
					$param_DSRequest_3 = (COM.Sun.sunsoft.sims.admin.ds.common.DSRequest) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				// The result is computed only after the input stream is released and before the
				// result stream exists. This keeps the server call outside both stream-handling
				// blocks.
				$tmp_1 = server.add($param_ConsoleSession_1, $param_String_2, $param_DSRequest_3);
				try {
					// Only an IOException from opening or writing the result is wrapped as
					// MarshalException. add has already run by then, so a marshaling failure
					// reports an error without undoing the add.
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeInt($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Void call with a single session argument. It follows the same read, release, call,
			// acknowledge sequence as abandon, with no value written back.
			case 2: // addSessionRef(ConsoleSession)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				server.addSessionRef($param_ConsoleSession_1);
				try {
					theCall.getResultStream(true);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Boolean results go out with writeBoolean as a raw primitive rather than a boxed
			// object. The session is read before the string, matching the signature order at index
			// 3.
			case 3: // checkGatewayDomain(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				boolean $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.checkGatewayDomain($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// The String[] arrives as a single serialized object and is cast as a whole. Nothing
			// here inspects it, so a null or empty array is passed to delete as it arrived. The
			// int result is written as a primitive.
			case 4: // delete(ConsoleSession, String[])
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String[] $param_arrayOf_String_2;
				int $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_arrayOf_String_2 = (java.lang.String[]) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.delete($param_ConsoleSession_1, $param_arrayOf_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeInt($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Counterpart of case 2. It reads one session, calls deleteSessionRef, and
			// acknowledges with an empty normal result.
			case 5: // deleteSessionRef(ConsoleSession)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				server.deleteSessionRef($param_ConsoleSession_1);
				try {
					theCall.getResultStream(true);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Takes no arguments, so there is nothing to read and no try block. The input stream
			// is still released before the server call, keeping the release-then-call order every
			// case follows. The String result, which may be null, goes out through writeObject.
			case 6: // getAdminBindDN()
			{
				java.lang.String $tmp_1;
				theCall.releaseInputStream();
				$tmp_1 = server.getAdminBindDN();
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reads a session then a String and returns a String. A null return from
			// getAssociatedName is written as a null reference, which the caller reads back as
			// null.
			case 7: // getAssociatedName(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				java.lang.String $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.getAssociatedName($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Returns a String[], written with writeObject as one serialized array. This matches
			// the entry at index 8, whose signature places the brackets after the parameter list.
			case 8: // getBaseDirectoryContext(ConsoleSession)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String[] $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.getBaseDirectoryContext($param_ConsoleSession_1);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// No-argument String getter: release the input, make one server call, then one
			// writeObject. No argument can fail to unmarshal here, so only MarshalException can
			// come from this case itself.
			case 9: // getBaseDomain()
			{
				java.lang.String $tmp_1;
				theCall.releaseInputStream();
				$tmp_1 = server.getBaseDomain();
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Same shape as case 9. Only the server method differs, so the opnum alone
			// distinguishes these cases on the wire.
			case 10: // getCalendarClient()
			{
				java.lang.String $tmp_1;
				theCall.releaseInputStream();
				$tmp_1 = server.getCalendarClient();
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Another no-argument String getter. The value from getCalendarServerVersion is
			// written as an object, so a null result reaches the caller as null.
			case 11: // getCalendarServerVersion()
			{
				java.lang.String $tmp_1;
				theCall.releaseInputStream();
				$tmp_1 = server.getCalendarServerVersion();
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// The only case whose sole argument is a java.util.Locale. The returned Catalog must
			// be serializable: if it is not, writeObject throws NotSerializableException, an
			// IOException, which becomes MarshalException.
			case 12: // getCatalog(Locale)
			{
				java.util.Locale $param_Locale_1;
				COM.Sun.sunsoft.sims.admin.Catalog $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					// A null Locale is accepted here as a null reference and handed to getCatalog
					// as is, since no check sits between the read and the call.
					$param_Locale_1 = (java.util.Locale) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.getCatalog($param_Locale_1);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reads only the session. Compare opnum 66, setCurrentDirectoryContext, which takes
			// the session plus a String and answers with an int instead of a String.
			case 13: // getCurrentDirectoryContext(ConsoleSession)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.getCurrentDirectoryContext($param_ConsoleSession_1);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// No-argument getter whose String result is written with writeObject after the input
			// stream has been released.
			case 14: // getDCRoot()
			{
				java.lang.String $tmp_1;
				theCall.releaseInputStream();
				$tmp_1 = server.getDCRoot();
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reads a session and a String, in that order, and returns getDITStyle's String.
			// Swapping the two reads would make the first cast fail with ClassCastException.
			case 15: // getDITStyle(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				java.lang.String $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.getDITStyle($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Session and String in, String out. Opnum 25, getInetLabeledURI, has the identical
			// wire shape, so only the operation number tells them apart.
			case 16: // getDNFromInetLabeledURI(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				java.lang.String $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.getDNFromInetLabeledURI($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Same two-object argument layout as its neighbours. The String from getDNSDomainName
			// is serialized back with writeObject.
			case 17: // getDNSDomainName(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				java.lang.String $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.getDNSDomainName($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reads a session and a String, calls getDNString, and writes its String result. This
			// entry sorts before getDirectoryContext because uppercase N precedes lowercase i.
			case 18: // getDNString(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				java.lang.String $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.getDNString($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Session and String in, String out. This is index 19 in operations, directly after
			// getDNString under character-code ordering.
			case 19: // getDirectoryContext(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				java.lang.String $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.getDirectoryContext($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// One of the few cases that returns an array. The String[] from
			// getDomainAuthorizedServices is written as a single object, so the caller must cast
			// the read value back to String[].
			case 20: // getDomainAuthorizedServices(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				java.lang.String[] $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.getDomainAuthorizedServices($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reads a session and a domain string and returns getDomainPreferredMailHost's String
			// through writeObject.
			case 21: // getDomainPreferredMailHost(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				java.lang.String $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.getDomainPreferredMailHost($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Same session-plus-String to String layout. Any IOException while writing the status
			// string becomes MarshalException after getDomainStatus has already run.
			case 22: // getDomainStatus(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				java.lang.String $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.getDomainStatus($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reads only the session. Its counterpart setHostName at opnum 68 reads a session and
			// a String and returns nothing.
			case 23: // getHostName(ConsoleSession)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.getHostName($param_ConsoleSession_1);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Returns a primitive int written with writeInt, the read side of the value that
			// setHostPort at opnum 69 takes as an int argument.
			case 24: // getHostPort(ConsoleSession)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				int $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.getHostPort($param_ConsoleSession_1);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeInt($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Session and String in, String out. The same layout as getDNFromInetLabeledURI at
			// opnum 16.
			case 25: // getInetLabeledURI(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				java.lang.String $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.getInetLabeledURI($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// No-argument getter. The input stream is released without being read, then the String
			// result is serialized.
			case 26: // getLogicalHostName()
			{
				java.lang.String $tmp_1;
				theCall.releaseInputStream();
				$tmp_1 = server.getLogicalHostName();
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reads the session only and returns getMailDomain's String.
			case 27: // getMailDomain(ConsoleSession)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.getMailDomain($param_ConsoleSession_1);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Session-only argument and String result. The same shape as getMailDomain, differing
			// only in opnum and server method.
			case 28: // getMailHost(ConsoleSession)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.getMailHost($param_ConsoleSession_1);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// No-argument String getter, handled exactly like getCalendarServerVersion at opnum
			// 11.
			case 29: // getMailServerVersion()
			{
				java.lang.String $tmp_1;
				theCall.releaseInputStream();
				$tmp_1 = server.getMailServerVersion();
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reads a session and returns the String from getMaxHit. The matching setter at opnum
			// 71 takes a bare String with no session.
			case 30: // getMaxHit(ConsoleSession)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.getMaxHit($param_ConsoleSession_1);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reads a session then a primitive int with readInt. The DSResult object is then
			// written with writeObject, so DSResult must be serializable for the reply to marshal.
			case 31: // getMultipleEntriesResult(ConsoleSession, int)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				int $param_int_2;
				COM.Sun.sunsoft.sims.admin.ds.common.DSResult $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_int_2 = in.readInt();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.getMultipleEntriesResult($param_ConsoleSession_1, $param_int_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Same argument layout as case 31, a session then an int. The returned DSResult from
			// getNextBlock is written as one object.
			case 32: // getNextBlock(ConsoleSession, int)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				int $param_int_2;
				COM.Sun.sunsoft.sims.admin.ds.common.DSResult $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_int_2 = in.readInt();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.getNextBlock($param_ConsoleSession_1, $param_int_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// No-argument String getter for getOSIRoot.
			case 33: // getOSIRoot()
			{
				java.lang.String $tmp_1;
				theCall.releaseInputStream();
				$tmp_1 = server.getOSIRoot();
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reads a session and a String and writes back getOwnerDN's String. A null result
			// arrives at the caller as null.
			case 34: // getOwnerDN(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				java.lang.String $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.getOwnerDN($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// No arguments and a String[] result. This case and case 8 are the array-returning
			// cases that take no more than a session.
			case 35: // getPluggableSectionNames()
			{
				java.lang.String[] $tmp_1;
				theCall.releaseInputStream();
				$tmp_1 = server.getPluggableSectionNames();
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// No-argument String getter. The input is released unread, then the result is written
			// as an object.
			case 36: // getResourceBundleName()
			{
				java.lang.String $tmp_1;
				theCall.releaseInputStream();
				$tmp_1 = server.getResourceBundleName();
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Session plus int in, DSResult out. The same wire shape as opnums 31 and 32, each
			// routed to its own server method.
			case 37: // getResult(ConsoleSession, int)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				int $param_int_2;
				COM.Sun.sunsoft.sims.admin.ds.common.DSResult $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_int_2 = in.readInt();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.getResult($param_ConsoleSession_1, $param_int_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// No-argument call whose StatusMessage result is serialized with writeObject. A
			// non-serializable result would surface as MarshalException.
			case 38: // getStatus()
			{
				COM.Sun.sunsoft.sims.admin.StatusMessage $tmp_1;
				theCall.releaseInputStream();
				$tmp_1 = server.getStatus();
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Returns a java.net.URL, which is serializable, written as one object after the input
			// stream has been released unread.
			case 39: // getURL()
			{
				java.net.URL $tmp_1;
				theCall.releaseInputStream();
				$tmp_1 = server.getURL();
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reads a session and a String, calls getUserEntry, and writes the UserEntry object
			// back.
			case 40: // getUserEntry(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				COM.Sun.sunsoft.sims.admin.ds.common.UserEntry $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.getUserEntry($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Session and String in, boolean out through writeBoolean. This is the first of the
			// is... checks that share this exact layout.
			case 41: // isCalendarUserDuplicated(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				boolean $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.isCalendarUserDuplicated($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// The only boolean case with three arguments. It reads a session, a String, then a
			// String[] as one object, in exactly that order, before calling
			// isDomainMailHostDuplicated.
			case 42: // isDomainMailHostDuplicated(ConsoleSession, String, String[])
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				java.lang.String[] $param_arrayOf_String_3;
				boolean $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
					$param_arrayOf_String_3 = (java.lang.String[]) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.isDomainMailHostDuplicated($param_ConsoleSession_1, $param_String_2, $param_arrayOf_String_3);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// No-argument boolean query. The input is released unread and the result is written as
			// a raw boolean.
			case 43: // isEnterpriseInstalled()
			{
				boolean $tmp_1;
				theCall.releaseInputStream();
				$tmp_1 = server.isEnterpriseInstalled();
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Session and String in, boolean out. It follows the same layout as
			// isCalendarUserDuplicated.
			case 44: // isGroupNameValid(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				boolean $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.isGroupNameValid($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reads a session and an address string and returns isMailAddressDuplicated's boolean
			// with writeBoolean.
			case 45: // isMailAddressDuplicated(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				boolean $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.isMailAddressDuplicated($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Session and String in, boolean out. The name is used as it stands: the boolean from
			// isMailDomainNotDefaulted is forwarded unchanged.
			case 46: // isMailDomainNotDefaulted(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				boolean $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.isMailDomainNotDefaulted($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// No-argument boolean query. With no arguments there is no UnmarshalException path,
			// only MarshalException on the reply.
			case 47: // isRunning()
			{
				boolean $tmp_1;
				theCall.releaseInputStream();
				$tmp_1 = server.isRunning();
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reads a session and a String, calls isUidDuplicated, and writes the boolean result.
			case 48: // isUidDuplicated(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				boolean $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.isUidDuplicated($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Session and String in, boolean out. It shares its layout with every is... case
			// except 42, 43 and 47.
			case 49: // isUserDuplicated(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				boolean $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.isUserDuplicated($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reads a session then a String and forwards the boolean from
			// isValidGroupOwnerOrModerator.
			case 50: // isValidGroupOwnerOrModerator(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				boolean $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.isValidGroupOwnerOrModerator($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Session and String in, boolean out, written as one primitive byte with writeBoolean.
			case 51: // isValidHostedDomain(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				boolean $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.isValidHostedDomain($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reads a session and a String and returns the boolean from isValidInitial.
			case 52: // isValidInitial(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				boolean $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.isValidInitial($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Session and String in, boolean out. It follows the same read, release, call, reply
			// sequence as the other validators.
			case 53: // isValidLoginName(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				boolean $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.isValidLoginName($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reads a session and a String and writes the boolean from isValidMailHostOrDomain.
			case 54: // isValidMailHostOrDomain(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				boolean $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.isValidMailHostOrDomain($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Session and String in, boolean out for isValidNameComponent.
			case 55: // isValidNameComponent(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				boolean $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.isValidNameComponent($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reads a session and a password string as ordinary serialized objects, then returns
			// isValidPassword's boolean.
			case 56: // isValidPassword(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				boolean $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.isValidPassword($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Same layout as case 56, a session and a String in and a boolean out, routed to
			// isValidUnixPassword instead.
			case 57: // isValidUnixPassword(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				boolean $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.isValidUnixPassword($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeBoolean($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Same three-object argument layout as add at opnum 1 (session, string, DSRequest).
			// The int result of modify is written with writeInt.
			case 58: // modify(ConsoleSession, String, DSRequest)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				COM.Sun.sunsoft.sims.admin.ds.common.DSRequest $param_DSRequest_3;
				int $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
					$param_DSRequest_3 = (COM.Sun.sunsoft.sims.admin.ds.common.DSRequest) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.modify($param_ConsoleSession_1, $param_String_2, $param_DSRequest_3);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeInt($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reads a session and two Strings. The two strings share a type, so only their order
			// tells them apart, and rename receives them in exactly the order they were sent.
			case 59: // rename(ConsoleSession, String, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				java.lang.String $param_String_3;
				int $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
					$param_String_3 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.rename($param_ConsoleSession_1, $param_String_2, $param_String_3);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeInt($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Takes a single String with no session. The int result from restoreFromBackup is
			// returned as a primitive.
			case 60: // restoreFromBackup(String)
			{
				java.lang.String $param_String_1;
				int $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_String_1 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.restoreFromBackup($param_String_1);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeInt($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Single String argument and int result, the same shape as restoreFromBackup.
			case 61: // restoreFromDefault(String)
			{
				java.lang.String $param_String_1;
				int $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_String_1 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.restoreFromDefault($param_String_1);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeInt($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reads one String, calls saveBackup, and writes its int. No session is read in this
			// group of four cases, 60 through 63.
			case 62: // saveBackup(String)
			{
				java.lang.String $param_String_1;
				int $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_String_1 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.saveBackup($param_String_1);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeInt($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Single String in, int out, for saveDefault. This is the last of the four
			// session-less save and restore cases.
			case 63: // saveDefault(String)
			{
				java.lang.String $param_String_1;
				int $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_String_1 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.saveDefault($param_String_1);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeInt($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Five arguments that mix objects and a primitive. The caller must send session,
			// String, int, String, String[] in exactly that sequence, so a single readInt sits
			// between the object reads.
			case 64: // search(ConsoleSession, String, int, String, String[])
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				int $param_int_3;
				java.lang.String $param_String_4;
				java.lang.String[] $param_arrayOf_String_5;
				int $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
					// The int is read positionally between two readObject calls. Moving this line
					// would make the next cast read the wrong data.
					$param_int_3 = in.readInt();
					$param_String_4 = (java.lang.String) in.readObject();
					$param_arrayOf_String_5 = (java.lang.String[]) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				// The int returned by search is written as a primitive. Compare syncsearch at
				// opnum 76, which takes the same five arguments but returns a DSResult object.
				$tmp_1 = server.search($param_ConsoleSession_1, $param_String_2, $param_int_3, $param_String_4, $param_arrayOf_String_5);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeInt($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Void call with a single String and no session. It acknowledges with an empty normal
			// result after setBaseDomain returns.
			case 65: // setBaseDomain(String)
			{
				java.lang.String $param_String_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_String_1 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				server.setBaseDomain($param_String_1);
				try {
					theCall.getResultStream(true);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reads a session and a String and returns setCurrentDirectoryContext's int with
			// writeInt.
			case 66: // setCurrentDirectoryContext(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				int $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.setCurrentDirectoryContext($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeInt($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Session and String in, int out. The same layout as setCurrentDirectoryContext,
			// routed to setDN.
			case 67: // setDN(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				int $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				$tmp_1 = server.setDN($param_ConsoleSession_1, $param_String_2);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeInt($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reads a session and a String and calls setHostName. Nothing is written back beyond
			// the normal-return result stream.
			case 68: // setHostName(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				server.setHostName($param_ConsoleSession_1, $param_String_2);
				try {
					theCall.getResultStream(true);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reads a session and then a primitive int with readInt. It calls setHostPort and
			// sends only an empty normal result.
			case 69: // setHostPort(ConsoleSession, int)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				int $param_int_2;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_int_2 = in.readInt();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				server.setHostPort($param_ConsoleSession_1, $param_int_2);
				try {
					theCall.getResultStream(true);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Same layout as setHostPort, a session then an int, with no value returned from
			// setLocalDirectoryHostPort.
			case 70: // setLocalDirectoryHostPort(ConsoleSession, int)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				int $param_int_2;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_int_2 = in.readInt();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				server.setLocalDirectoryHostPort($param_ConsoleSession_1, $param_int_2);
				try {
					theCall.getResultStream(true);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Takes only a String, with no session, and returns nothing. Its getter at opnum 30
			// takes a session.
			case 71: // setMaxHit(String)
			{
				java.lang.String $param_String_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_String_1 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				server.setMaxHit($param_String_1);
				try {
					theCall.getResultStream(true);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reads a session and a String and calls setPassword. The reply carries no value.
			case 72: // setPassword(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				server.setPassword($param_ConsoleSession_1, $param_String_2);
				try {
					theCall.getResultStream(true);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Session and String in, no value out. It follows the same void pattern as setHostName
			// and setPassword.
			case 73: // setUser(ConsoleSession, String)
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				server.setUser($param_ConsoleSession_1, $param_String_2);
				try {
					theCall.getResultStream(true);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// No arguments and no result. The input is released, startService runs, and the result
			// stream is opened with true to report normal completion.
			case 74: // startService()
			{
				theCall.releaseInputStream();
				server.startService();
				try {
					theCall.getResultStream(true);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Mirror of startService. An exception from stopService leaves dispatch before the
			// result stream is opened.
			case 75: // stopService()
			{
				theCall.releaseInputStream();
				server.stopService();
				try {
					theCall.getResultStream(true);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reads the same five arguments in the same mixed order as search at opnum 64, but
			// returns a DSResult object rather than an int.
			case 76: // syncsearch(ConsoleSession, String, int, String, String[])
			{
				COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1;
				java.lang.String $param_String_2;
				int $param_int_3;
				java.lang.String $param_String_4;
				java.lang.String[] $param_arrayOf_String_5;
				COM.Sun.sunsoft.sims.admin.ds.common.DSResult $tmp_1;
				try {
					java.io.ObjectInput in = theCall.getInputStream();
					$param_ConsoleSession_1 = (COM.Sun.sunsoft.sims.admin.ConsoleSession) in.readObject();
					$param_String_2 = (java.lang.String) in.readObject();
					$param_int_3 = in.readInt();
					$param_String_4 = (java.lang.String) in.readObject();
					$param_arrayOf_String_5 = (java.lang.String[]) in.readObject();
				} catch (java.io.IOException e) {
					throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
				} finally {
					theCall.releaseInputStream();
				}
				// The DSResult is written with writeObject, so it must be serializable. A failure
				// there becomes MarshalException after syncsearch has already run.
				$tmp_1 = server.syncsearch($param_ConsoleSession_1, $param_String_2, $param_int_3, $param_String_4, $param_arrayOf_String_5);
				try {
					java.io.ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($tmp_1);
				} catch (java.io.IOException e) {
					throw new java.rmi.MarshalException("Error marshaling return", e);
				}
				break;
			}
			
			// Reached for any opnum outside 0..76 once the hash has matched. No argument is read
			// and this path does not release the input stream before the RemoteException is
			// thrown.
			default:
				throw new java.rmi.RemoteException("Method number out of range");
		}
	}
}
