/*
 * Relays every MSDelete and MSManagedObject method over Java RMI to one remote object, reached
 * through the RemoteRef held by RemoteStub. Arguments go from the parameters into the call's
 * ObjectOutput, as objects through writeObject or as primitives through writeInt. Results come
 * back from the ObjectInput through readInt, readLong, readBoolean, or readObject followed by a
 * cast. The static operations table and interfaceHash are shared by all instances, and no code
 * here writes them after initialization. No method stores anything between calls. Stream failures
 * become MarshalException or UnmarshalException, declared application exceptions pass through
 * unchanged, and any other exception becomes UnexpectedException.
 */
package COM.Sun.sunsoft.sims.admin.ms;

import java.io.IOException;
import java.io.ObjectInput;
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
 * Client-side proxy for the MSDelete and MSManagedObject operations. Each method opens a call on
 * ref with its own operation number, writes its arguments, invokes, reads any result and then
 * releases the call. The class declares no instance fields of its own; the remote object decides
 * everything else.
 */
public final class MSDeleteImpl_Stub
	extends RemoteStub
	implements MSDelete, MSManagedObject, Remote
{
	/**
	 * The position of each signature here is the operation number sent with every call. Each
	 * method below passes its own fixed index into this array: MSDeleteSunMS is 0,
	 * getPartitionInfo is 24, setSpaceThreshold is 65 and validateParseLevel is 73; the appended
	 * setLocalDirectoryHostPort is 74, the last of 75 entries. The entries up to 73 are sorted by
	 * method name, so inserting or removing one shifts every
	 * later index. Every hard-coded number after that point must then change, together with the
	 * receiving side. Signature strings must spell the declared types exactly, including the
	 * trailing "[]" form used for array returns and the difference between "int" and
	 * "java.lang.Integer".
	 */
	private static Operation operations[] = {
		new Operation("int MSDeleteSunMS(java.lang.String)"),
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
	 * Passed as the hash argument of every newCall. Both ends must agree on this value. If the
	 * method set changes on one side only, calls are rejected instead of being dispatched.
	 */
	private static final long interfaceHash = 6912603530966058496L;
	
	/**
	 * Leaves ref unset. A method called on a stub built this way throws a NullPointerException
	 * inside its try block, and the last catch turns that into UnexpectedException.
	 */
	public MSDeleteImpl_Stub() {
	}
	
	/**
	 * Every call made by this stub goes through this reference.
	 */
	public MSDeleteImpl_Stub(RemoteRef ref) {
		// Hands the reference to RemoteStub, where the methods below read it as the inherited ref
		// field. This constructor does no check of its own, so a bad reference shows up only when
		// a method is first called.
		super(ref);
	}
	
	/**
	 * Operation 0. Sends one String and returns the int the remote side reports. This method shows
	 * the full pattern the others reduce: marshal, invoke, unmarshal, then done in a finally
	 * block.
	 */
	public int MSDeleteSunMS(java.lang.String $param_String_1) throws RemoteException {
		try {
			// The call is bound to this stub, the whole operations table, index 0 and the
			// interface hash. Only the index picks the entry, not the signature text. The number
			// must therefore equal the position of "int MSDeleteSunMS(java.lang.String)" in the
			// table, which is 0; any other value names a different entry.
			RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
			try {
				// The output stream belongs to this call. It is fetched only after newCall has
				// succeeded and is written only before invoke.
				ObjectOutput out = call.getOutputStream();
				// Arguments must be written before invoke and in parameter order. The receiving
				// side reads them back in that same order.
				out.writeObject($param_String_1);
			}
			catch (IOException e) {
				// Raised before anything is sent. Being a RemoteException, it passes through the
				// outer catch unchanged.
				throw new MarshalException("Error marshaling arguments", e);
			}
			// Sends the call and waits for the reply. An exception thrown by the remote method is
			// rethrown from here, which is how declared application exceptions reach the catch
			// clauses of each method.
			ref.invoke(call);
			try {
				// Reached only when invoke returned normally, because an exception from the remote
				// side leaves through invoke before this try is entered. At this point the reply
				// stream holds nothing but the return value.
				ObjectInput in = call.getInputStream();
				// A primitive read involves no class lookup, so unlike object returns there is no
				// ClassNotFoundException case.
				int $result = in.readInt();
				// Returning from inside the try still runs the finally block first, so by the time
				// the caller sees the value, done has already released the call.
				return $result;
			}
			catch (IOException e) {
				// A reply too short to hold the four bytes of an int raises EOFException, which is
				// an IOException and lands here. An exception thrown from a catch clause is not
				// caught by a sibling catch of the same try, so this UnmarshalException skips the
				// catch (Exception) below, runs the finally block and leaves through the outer
				// catch (RemoteException).
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (Exception e) {
				// Covers runtime failures while reading the reply and wraps them in
				// UnexpectedException.
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				// Runs after the result has been read, whether reading succeeded or failed, so the
				// call is always released. The input stream belongs to the call and must not be
				// used after done.
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			// MarshalException, UnmarshalException and UnexpectedException all extend
			// RemoteException. This rethrow passes the wrappers built above through as they are,
			// so they are not wrapped a second time by the catch below.
			throw e;
		}
		catch (Exception e) {
			// Any other exception is wrapped in UnexpectedException, so the method never throws a
			// checked exception it does not declare. This includes a runtime exception rethrown by
			// invoke and a NullPointerException from an unset ref.
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 1. Sends the session object and reads nothing back.
	 */
	public void addSessionRef(COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1) throws COM.Sun.sunsoft.sims.admin.AdminException, RemoteException {
		try {
			// Index 1 places this call right after MSDeleteSunMS, because the table is in name
			// order and "addSessionRef" is the first lowercase name.
			RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// The session is handed to writeObject exactly as given, and this side makes no
				// null check. Whatever the output stream does with it is what the remote side
				// reads back.
				out.writeObject($param_ConsoleSession_1);
			}
			catch (IOException e) {
				// On this path invoke is never reached, so the request is not dispatched. The
				// cause from the stream stays attached to the MarshalException.
				throw new MarshalException("Error marshaling arguments", e);
			}
			// Any AdminException thrown remotely surfaces from this call and goes straight to the
			// first outer catch. Neither done nor the generic wrapping touches it.
			ref.invoke(call);
			// A void method reads no reply, so the call is released straight after invoke returns.
			ref.done(call);
		}
		catch (COM.Sun.sunsoft.sims.admin.AdminException e) {
			// An AdminException from the remote method comes out of invoke. This catch must stay
			// ahead of catch (Exception), which would otherwise wrap it in UnexpectedException.
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 2. Takes no arguments, so no output stream is opened; the operation number alone
	 * identifies the request.
	 */
	public void commitConfiguration() throws RemoteException {
		try {
			// Six methods use this shortest form, with no arguments and no result:
			// commitConfiguration, loadConfiguration, saveUserQuotaRecords, startService,
			// stopService and validateMSConfig. Each differs from the others only in its index and
			// in which exceptions it passes through.
			RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
			ref.invoke(call);
			// done runs only after invoke returns normally. If invoke throws, control goes
			// straight to the catch clauses below.
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 3, the counterpart of addSessionRef at index 1. It has the same argument and
	 * exception handling.
	 */
	public void deleteSessionRef(COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1) throws COM.Sun.sunsoft.sims.admin.AdminException, RemoteException {
		try {
			// Although paired with addSessionRef, this sits at 3 rather than 2, because
			// "commitConfiguration" sorts between the two names.
			RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// The session is written as an object, in the same form addSessionRef uses. The
				// receiving side therefore reads both requests the same way, telling them apart by
				// index alone.
				out.writeObject($param_ConsoleSession_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (COM.Sun.sunsoft.sims.admin.AdminException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 4. Returns the boolean read from the reply.
	 */
	public boolean doConsistencyCheck() throws COM.Sun.sunsoft.sims.admin.ms.MSException, RemoteException {
		try {
			// Index 4. The reply holds a single boolean, written by the remote side after its
			// method returns normally.
			RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// readBoolean consumes one byte. A reply with no byte left raises EOFException,
				// which the catch below reports as UnmarshalException.
				boolean $result = in.readBoolean();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (COM.Sun.sunsoft.sims.admin.ms.MSException e) {
			// An MSException raised remotely passes through unchanged. Like the AdminException
			// catches, it must stay above catch (Exception).
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 5. If the remote side returns null, readObject yields null and the cast lets it
	 * through, so callers can receive null.
	 */
	public java.lang.String getAdmRoot() throws RemoteException {
		try {
			// Index 5, the first of the String getters, which all read a single object and cast
			// it. A getter reads the same way whether or not the table has a matching setter.
			RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// The cast runs only after readObject has fully rebuilt the object. A wrong type
				// is therefore found only after deserialization is complete, and it never reaches
				// the caller.
				java.lang.String $result = (java.lang.String) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				// A return value whose class cannot be loaded here is reported as
				// UnmarshalException. Callers therefore see a RemoteException, as they do for
				// other stream failures. The compiler requires this catch to come before catch
				// (Exception).
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				// A ClassCastException, raised when the returned object is not a String, ends up
				// here as UnexpectedException.
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 6. Reads a primitive int, while setAugmentInterval at 47 sends an Integer object.
	 * A null can be handed to the setter but never comes back from here, and the remote side must
	 * answer with exactly the four bytes of an int.
	 */
	public int getAugmentInterval() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// A primitive read has no null and no cast, so the only failure is the stream
				// itself, for example a reply cut short.
				int $result = in.readInt();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 7, a String getter of the common shape. setBaseDN is at 48 and validateBaseDN at
	 * 71, and the three indices follow no fixed offset from one another.
	 */
	public java.lang.String getBaseDN() throws RemoteException {
		try {
			// A wrong index here would not fail locally: newCall accepts any position in the
			// table. Each number must be checked against the list by hand.
			RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				java.lang.String $result = (java.lang.String) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 8, the only getter that sends an argument. The Locale is written before invoke,
	 * and the Catalog class must be loadable on this side or the read fails with
	 * UnmarshalException.
	 */
	public COM.Sun.sunsoft.sims.admin.Catalog getCatalog(java.util.Locale $param_Locale_1) throws RemoteException {
		try {
			// getCatalog sorts between getBaseDN and getDataRoot, which is why it holds 8 and
			// pushes getDataRoot to 9.
			RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// The Locale is written as an object before invoke, so the remote side can read it
				// before it builds the Catalog. A null Locale is passed to writeObject as is.
				out.writeObject($param_Locale_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				COM.Sun.sunsoft.sims.admin.Catalog $result = (COM.Sun.sunsoft.sims.admin.Catalog) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 9, not 8, because getCatalog takes 8. Its setter is at 49, a gap of 40, while
	 * getAdmRoot (5) and setAdmRoot (46) are 41 apart. No formula links a getter to its setter, so
	 * each index has to be read from the table.
	 */
	public java.lang.String getDataRoot() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				java.lang.String $result = (java.lang.String) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 10. Reads a primitive long. setDefaultQuota, operation 50, sends a Long object
	 * instead, so the two travel in different forms.
	 */
	public long getDefaultQuota() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// readLong consumes eight bytes. The remote side has to write a primitive long
				// here, not a Long object, or the bytes read will not form the value.
				long $result = in.readLong();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 11, with setFileSystemType at 51. It uses the same read path as getAdmRoot, so a
	 * null String returned by the remote side arrives here as null.
	 */
	public java.lang.String getFileSystemType() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				java.lang.String $result = (java.lang.String) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 12. Its setter, setHashRoot, is at 52, forty positions later.
	 */
	public java.lang.String getHashRoot() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				java.lang.String $result = (java.lang.String) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 13. It sorts before getIndexRoot at 14 because the table compares characters one
	 * by one and uppercase 'M' (77) precedes lowercase 'n' (110).
	 */
	public java.lang.String getIMAPServerCap() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				java.lang.String $result = (java.lang.String) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 14, paired with setIndexRoot at 54. It precedes getInitInterval at 15 because 'd'
	 * sorts before 'i'.
	 */
	public java.lang.String getIndexRoot() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				java.lang.String $result = (java.lang.String) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 15. Reads a primitive int, while setInitInterval at 55 writes an Integer object,
	 * so the two directions use different stream forms.
	 */
	public int getInitInterval() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int $result = in.readInt();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 16. It sorts before getMSConfig (17) and getMaxConnections (18) because uppercase
	 * letters precede lowercase ones. Its setter, setLDAPServer, is at 56.
	 */
	public java.lang.String getLDAPServer() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				java.lang.String $result = (java.lang.String) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 17. The returned MSConfiguration goes through the same readObject, cast and
	 * ClassNotFoundException path as the String getters. An MSException from the remote side
	 * passes through.
	 */
	public COM.Sun.sunsoft.sims.admin.ms.MSConfiguration getMSConfig() throws COM.Sun.sunsoft.sims.admin.ms.MSException, RemoteException {
		try {
			// Operation 17: "MS" sorts before "Ma", so getMSConfig comes ahead of
			// getMaxConnections.
			RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// The MSConfiguration class must be loadable on this side. If it is not,
				// ClassNotFoundException from readObject becomes UnmarshalException, not
				// MSException.
				COM.Sun.sunsoft.sims.admin.ms.MSConfiguration $result = (COM.Sun.sunsoft.sims.admin.ms.MSConfiguration) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (COM.Sun.sunsoft.sims.admin.ms.MSException e) {
			// Only an MSException from invoke reaches here; read failures were already turned into
			// RemoteException subclasses by the inner catches.
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 18. Reads an int, while setMaxConnections at 58 sends an Integer object.
	 */
	public int getMaxConnections() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 18, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int $result = in.readInt();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 19. Reads one int, and the table has no setter for it. getUserQuotaRecords (35),
	 * loadUserQuotaRecords (40) and saveUserQuotaRecords (45) are separate calls, and nothing here
	 * ties their results together.
	 */
	public int getNumberOfUserQuotaRecords() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 19, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int $result = in.readInt();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 20. The table holds getOllieCommandOptions and setOllieCommandOptions but no
	 * setOllieCommand, so through this interface the value can only be read.
	 */
	public java.lang.String getOllieCommand() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 20, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				java.lang.String $result = (java.lang.String) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 21. This value is read here and written by setOllieCommandOptions at 59.
	 */
	public java.lang.String getOllieCommandOptions() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 21, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				java.lang.String $result = (java.lang.String) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 22, with setOwner at 60.
	 */
	public java.lang.String getOwner() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 22, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				java.lang.String $result = (java.lang.String) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 23. The parse level crosses the wire in three forms: an int read here, an Integer
	 * sent by setParseLevel (61) and a String sent by validateParseLevel (73). Each side has to
	 * use the matching read or write for each operation.
	 */
	public int getParseLevel() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 23, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int $result = in.readInt();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 24. The table spells this signature as "java.util.Vector getPartitionInfo()[]".
	 * The cast accepts only a Vector array, and any other object becomes UnexpectedException.
	 */
	public java.util.Vector[] getPartitionInfo() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 24, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// readObject restores the array, each Vector in it and every element of those
				// Vectors before the cast runs. If the class of any of them is missing here, the
				// result is ClassNotFoundException and so UnmarshalException.
				java.util.Vector[] $result = (java.util.Vector[]) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 25. Returns a String array, read and cast the same way as getPartitionInfo.
	 */
	public java.lang.String[] getPluggableSectionNames() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 25, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// A null array from the remote side comes back as null, and an empty array comes
				// back with length zero. Callers need to tell these two apart.
				java.lang.String[] $result = (java.lang.String[]) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 26, with setProxyServerSelection at 62.
	 */
	public java.lang.String getProxyServerSelection() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 26, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				java.lang.String $result = (java.lang.String) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 27. The flag is a String in both directions, since setQuotaFlag at 63 also writes
	 * an object, so here the getter and setter use the same stream form.
	 */
	public java.lang.String getQuotaFlag() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 27, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				java.lang.String $result = (java.lang.String) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 28. The table has no setter for this value.
	 */
	public java.lang.String getResourceBundleName() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 28, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				java.lang.String $result = (java.lang.String) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 29, with setSharedRoot at 64.
	 */
	public java.lang.String getSharedRoot() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 29, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				java.lang.String $result = (java.lang.String) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 30. Unlike the augment, init, max-connections and parse-level settings, both
	 * directions here are primitive: this reads an int, and setSpaceThreshold at 65 writes one
	 * with writeInt.
	 */
	public int getSpaceThreshold() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 30, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int $result = in.readInt();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 31. The StatusMessage class must be loadable locally; otherwise the read ends as
	 * UnmarshalException.
	 */
	public COM.Sun.sunsoft.sims.admin.StatusMessage getStatus() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 31, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// Any failure inside the StatusMessage's own deserialization that is an
				// IOException is reported as UnmarshalException. Other runtime failures become
				// UnexpectedException.
				COM.Sun.sunsoft.sims.admin.StatusMessage $result = (COM.Sun.sunsoft.sims.admin.StatusMessage) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 32, with setStoreHost at 66.
	 */
	public java.lang.String getStoreHost() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 32, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				java.lang.String $result = (java.lang.String) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 33. Returns a URL object read from the reply, and null comes back as null.
	 */
	public java.net.URL getURL() throws RemoteException {
		try {
			// Operation 33. getURL sorts after getStoreHost because uppercase 'U' follows 'S'.
			RemoteCall call = ref.newCall(this, operations, 33, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				java.net.URL $result = (java.net.URL) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 34. Deserializing the Hashtable also needs the classes of its keys and values on
	 * this side. If one is missing, the ClassNotFoundException becomes UnmarshalException.
	 */
	public java.util.Hashtable getUserList() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 34, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// The cast checks only that the object is a Hashtable, because the type is raw.
				// Keys and values of an unexpected type are not caught here and show up later in
				// the caller.
				java.util.Hashtable $result = (java.util.Hashtable) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 35. The same class-loading rule applies to the elements of the returned Vector.
	 */
	public java.util.Vector getUserQuotaRecords() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 35, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// As with getUserList, the raw type means the elements' types are not checked when
				// the Vector is cast.
				java.util.Vector $result = (java.util.Vector) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 36, with setUserRoot at 67.
	 */
	public java.lang.String getUserRoot() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 36, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				java.lang.String $result = (java.lang.String) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 37, the last getter. Its setter, setVarMailSupport, is at 68, the last setter in
	 * sorted order.
	 */
	public java.lang.String getVarMailSupport() throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 37, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				java.lang.String $result = (java.lang.String) in.readObject();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("Return value class not found", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 38. Reads a boolean, and passes an AdminException through unchanged.
	 */
	public boolean isRunning() throws COM.Sun.sunsoft.sims.admin.AdminException, RemoteException {
		try {
			// Index 38: "isRunning" sorts after every "get" name and before "loadConfiguration".
			RemoteCall call = ref.newCall(this, operations, 38, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// As in doConsistencyCheck, the reply carries a single byte for the boolean.
				boolean $result = in.readBoolean();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (COM.Sun.sunsoft.sims.admin.AdminException e) {
			// This catch sits ahead of catch (RemoteException), so the declared AdminException
			// reaches the caller as itself.
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 39. Sends no arguments and reads nothing back. Apart from a normal return, the
	 * only outcomes are MSException or a RemoteException.
	 */
	public void loadConfiguration() throws COM.Sun.sunsoft.sims.admin.ms.MSException, RemoteException {
		try {
			// Index 39. The request has no body, so the remote side acts only on the operation
			// number.
			RemoteCall call = ref.newCall(this, operations, 39, interfaceHash);
			ref.invoke(call);
			ref.done(call);
		}
		catch (COM.Sun.sunsoft.sims.admin.ms.MSException e) {
			// An MSException raised while the remote side loads reaches the caller unchanged, and
			// no partial state is reported back through this stub.
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 40. Reads a boolean result and declares no application exception.
	 */
	public boolean loadUserQuotaRecords() throws RemoteException {
		try {
			// Index 40. The boolean in the reply is the remote method's own result; this stub does
			// not interpret it.
			RemoteCall call = ref.newCall(this, operations, 40, interfaceHash);
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				boolean $result = in.readBoolean();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 41. Sends one String and reads back an int. An AdminException from the remote side
	 * is rethrown as is.
	 */
	public int restoreFromBackup(java.lang.String $param_String_1) throws COM.Sun.sunsoft.sims.admin.AdminException, RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 41, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// The String is written as an object, so a null argument reaches the remote side
				// as null.
				out.writeObject($param_String_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// The int result is passed to the caller as is; this stub gives no meaning to any
				// value.
				int $result = in.readInt();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (COM.Sun.sunsoft.sims.admin.AdminException e) {
			// An AdminException is rethrown here only when it comes out of invoke. Marshal and
			// unmarshal failures never arrive as AdminException.
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 42. Same shape as restoreFromBackup, one index later.
	 */
	public int restoreFromDefault(java.lang.String $param_String_1) throws COM.Sun.sunsoft.sims.admin.AdminException, RemoteException {
		try {
			// Index 42. "restoreFromDefault" sorts after "restoreFromBackup" because 'D' follows
			// 'B'.
			RemoteCall call = ref.newCall(this, operations, 42, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int $result = in.readInt();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (COM.Sun.sunsoft.sims.admin.AdminException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 43. Same shape as restoreFromBackup.
	 */
	public int saveBackup(java.lang.String $param_String_1) throws COM.Sun.sunsoft.sims.admin.AdminException, RemoteException {
		try {
			// Index 43. The four backup and default calls occupy 41 to 44 in a row.
			RemoteCall call = ref.newCall(this, operations, 43, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int $result = in.readInt();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (COM.Sun.sunsoft.sims.admin.AdminException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 44. Same shape as restoreFromBackup, and the last of the four backup and default
	 * operations.
	 */
	public int saveDefault(java.lang.String $param_String_1) throws COM.Sun.sunsoft.sims.admin.AdminException, RemoteException {
		try {
			// Index 44 closes that run, and saveUserQuotaRecords follows at 45.
			RemoteCall call = ref.newCall(this, operations, 44, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int $result = in.readInt();
				return $result;
			}
			catch (IOException e) {
				throw new UnmarshalException("Error unmarshaling return", e);
			}
			catch (Exception e) {
				throw new UnexpectedException("Unexpected exception", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (COM.Sun.sunsoft.sims.admin.AdminException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 45. No arguments and no result. It declares no application exception, so anything
	 * but a RemoteException becomes UnexpectedException.
	 */
	public void saveUserQuotaRecords() throws RemoteException {
		try {
			// Index 45. Nothing is written and nothing is read back, so the request and the reply
			// carry only what RemoteRef adds.
			RemoteCall call = ref.newCall(this, operations, 45, interfaceHash);
			ref.invoke(call);
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 46, the first of the setters, which run in name order up to setVarMailSupport at
	 * 68.
	 */
	public void setAdmRoot(java.lang.String $param_String_1) throws RemoteException {
		try {
			// Index 46. From here up to 68, each setter writes one argument and reads no reply.
			RemoteCall call = ref.newCall(this, operations, 46, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// Any value, including null, is sent without a check. Validation, if any, happens
				// only on the remote side.
				out.writeObject($param_String_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 47. The argument is an Integer, written with writeObject to match
	 * "java.lang.Integer" in the table. Changing it to int would change both the signature entry
	 * and the write call, as setSpaceThreshold shows.
	 */
	public void setAugmentInterval(java.lang.Integer $param_Integer_1) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 47, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// A null Integer can be written here as an object, which a primitive int parameter
				// could not carry.
				out.writeObject($param_Integer_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 48. Writes the String and reads no reply. validateBaseDN at 71 is a separate call
	 * and is not made by this method.
	 */
	public void setBaseDN(java.lang.String $param_String_1) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 48, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 49, paired with getDataRoot at 9.
	 */
	public void setDataRoot(java.lang.String $param_String_1) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 49, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 50. Sends a Long object, while getDefaultQuota returns a primitive long.
	 */
	public void setDefaultQuota(java.lang.Long $param_Long_1) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 50, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// The Long is written as an object, so the stream carries a serialized Long rather
				// than the eight raw bytes that getDefaultQuota reads.
				out.writeObject($param_Long_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 51, placed right after setDefaultQuota at 50.
	 */
	public void setFileSystemType(java.lang.String $param_String_1) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 51, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 52, paired with getHashRoot at 12.
	 */
	public void setHashRoot(java.lang.String $param_String_1) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 52, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 53. Uppercase 'M' again sorts it ahead of setIndexRoot.
	 */
	public void setIMAPServerCap(java.lang.String $param_String_1) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 53, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 54, followed by setInitInterval at 55 because 'd' precedes 'i'.
	 */
	public void setIndexRoot(java.lang.String $param_String_1) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 54, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 55. An Integer is written as an object, the same as in setAugmentInterval.
	 */
	public void setInitInterval(java.lang.Integer $param_Integer_1) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 55, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_Integer_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 56, ahead of setMSConfig (57) and setMaxConnections (58) by the same
	 * uppercase-first order.
	 */
	public void setLDAPServer(java.lang.String $param_String_1) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 56, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 57. The MSConfiguration is written with writeObject, so it must be writable to the
	 * call's output stream, or the write fails with MarshalException.
	 */
	public void setMSConfig(COM.Sun.sunsoft.sims.admin.ms.MSConfiguration $param_MSConfiguration_1) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 57, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// The whole MSConfiguration object graph is written here, before invoke. A part
				// that cannot be written raises an IOException, and the catch below turns it into
				// MarshalException.
				out.writeObject($param_MSConfiguration_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 58. An Integer is written as an object.
	 */
	public void setMaxConnections(java.lang.Integer $param_Integer_1) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 58, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// An Integer is written as an object, as with the other Integer setters, though
				// getMaxConnections reads a primitive int.
				out.writeObject($param_Integer_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 59. No setter exists for the separate value read by getOllieCommand.
	 */
	public void setOllieCommandOptions(java.lang.String $param_String_1) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 59, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 60, with getOwner at 22. The gap of 38 again shows that each index must be read
	 * from the table.
	 */
	public void setOwner(java.lang.String $param_String_1) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 60, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 61. Takes an Integer here, while validateParseLevel, operation 73, takes a String.
	 */
	public void setParseLevel(java.lang.Integer $param_Integer_1) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 61, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// The Integer goes out as an object. validateParseLevel sends a String instead, so
				// the receiving side reads the two differently.
				out.writeObject($param_Integer_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 62, with getProxyServerSelection at 26.
	 */
	public void setProxyServerSelection(java.lang.String $param_String_1) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 62, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 63, with getQuotaFlag at 27.
	 */
	public void setQuotaFlag(java.lang.String $param_String_1) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 63, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 64, with getSharedRoot at 29.
	 */
	public void setSharedRoot(java.lang.String $param_String_1) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 64, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 65, the only setter with a primitive parameter. It matches "void
	 * setSpaceThreshold(int)" in the table.
	 */
	public void setSpaceThreshold(int $param_int_1) throws RemoteException {
		try {
			// Index 65. The table entry spells the parameter as "int", which must stay in step
			// with the writeInt call below.
			RemoteCall call = ref.newCall(this, operations, 65, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// Writes the int directly rather than as an object, so the receiving side must
				// read a primitive int for this operation.
				out.writeInt($param_int_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 66, with getStoreHost at 32.
	 */
	public void setStoreHost(java.lang.String $param_String_1) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 66, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 67, with getUserRoot at 36.
	 */
	public void setUserRoot(java.lang.String $param_String_1) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 67, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 68, the last setter in sorted order. startService (69) and stopService (70)
	 * follow, since they also begin with 's'.
	 */
	public void setVarMailSupport(java.lang.String $param_String_1) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 68, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 69. Sends nothing and reads nothing back, and passes an AdminException through
	 * unchanged.
	 */
	public void startService() throws COM.Sun.sunsoft.sims.admin.AdminException, RemoteException {
		try {
			// Index 69. With no arguments and no result, only AdminException or a RemoteException
			// can report a failure.
			RemoteCall call = ref.newCall(this, operations, 69, interfaceHash);
			ref.invoke(call);
			ref.done(call);
		}
		catch (COM.Sun.sunsoft.sims.admin.AdminException e) {
			// An AdminException from the remote start reaches the caller as itself. Any other
			// non-remote exception is wrapped below.
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 70, the counterpart of startService, with the same handling.
	 */
	public void stopService() throws COM.Sun.sunsoft.sims.admin.AdminException, RemoteException {
		try {
			// Index 70. "stopService" sorts right after "startService" because 'o' follows 'a'.
			RemoteCall call = ref.newCall(this, operations, 70, interfaceHash);
			ref.invoke(call);
			ref.done(call);
		}
		catch (COM.Sun.sunsoft.sims.admin.AdminException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 71. No value comes back. Besides a normal return, the only outcome is MSException
	 * or a RemoteException.
	 */
	public void validateBaseDN(java.lang.String $param_String_1) throws COM.Sun.sunsoft.sims.admin.ms.MSException, RemoteException {
		try {
			// Index 71. The String is written as given, and the check itself runs only on the
			// remote side.
			RemoteCall call = ref.newCall(this, operations, 71, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_String_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (COM.Sun.sunsoft.sims.admin.ms.MSException e) {
			// A failed check reaches the caller as MSException. A normal return is the only sign
			// that the value passed.
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 72. Takes no arguments and has the same outcome rules as validateBaseDN.
	 */
	public void validateMSConfig() throws COM.Sun.sunsoft.sims.admin.ms.MSException, RemoteException {
		try {
			// Index 72. No argument is sent, so the remote side checks whatever configuration it
			// already holds.
			RemoteCall call = ref.newCall(this, operations, 72, interfaceHash);
			ref.invoke(call);
			ref.done(call);
		}
		catch (COM.Sun.sunsoft.sims.admin.ms.MSException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 73, the last of the sorted entries. It sends one String and gives no result beyond a
	 * normal return or an exception.
	 */
	public void validateParseLevel(java.lang.String $param_String_1) throws COM.Sun.sunsoft.sims.admin.ms.MSException, RemoteException {
		try {
			// Index 73, the last of the name-sorted entries.
			RemoteCall call = ref.newCall(this, operations, 73, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// The level goes out as a String here, unlike the Integer sent by setParseLevel.
				out.writeObject($param_String_1);
			}
			catch (IOException e) {
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (COM.Sun.sunsoft.sims.admin.ms.MSException e) {
			throw e;
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
	
	/**
	 * Operation 74, appended after the sorted table so that no earlier index moves. It sends one
	 * ConsoleSession and the port as a primitive int.
	 */
	public void setLocalDirectoryHostPort(COM.Sun.sunsoft.sims.admin.ConsoleSession $param_ConsoleSession_1, int $param_int_2) throws RemoteException {
		try {
			// Index 74 lies past the sorted block. newCall finds the entry by position alone, so
			// here the table order, not the name, ties this method to its entry.
			RemoteCall call = ref.newCall(this, operations, 74, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// The arguments follow the order of the parameters. For a port of 8080 the stream
				// holds the serialized session followed by the four bytes of the int 8080, and the
				// receiving side must read an object first and then an int.
				out.writeObject($param_ConsoleSession_1);
				out.writeInt($param_int_2);
			}
			catch (IOException e) {
				// A failure in either write lands here, and the message does not say which
				// argument failed.
				throw new MarshalException("Error marshaling arguments", e);
			}
			ref.invoke(call);
			ref.done(call);
		}
		catch (RemoteException e) {
			throw e;
		}
		catch (Exception e) {
			// This method declares no application exception, so any exception that is not a
			// RemoteException, whether thrown remotely or locally, becomes UnexpectedException.
			throw new UnexpectedException("Unexpected exception", e);
		}
	}
}
