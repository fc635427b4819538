/*
 * Receives remote calls for the mail-store delete server object and turns each one into a local
 * method call. The remote runtime hands dispatch the target object, the call, an operation number
 * and an interface hash. Once the hash matches, the operation number selects one case. That case
 * reads the arguments from the call's input stream in declared order, releases the stream, invokes
 * the matching method on the target, then opens the result stream and writes any return value. The
 * operations table uses the same numbering as the switch and gives each method's signature to the
 * runtime. Case 0 calls the delete object's own method, while every other case goes through a cast
 * to MSManagedObjectImpl.
 */
package COM.Sun.sunsoft.sims.admin.ms;

import COM.Sun.sunsoft.sims.admin.Catalog;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.StatusMessage;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.net.URL;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * Keeps no per-instance fields: everything dispatch needs is either static here or arrives with
 * the call, so the instance itself carries nothing between calls.
 */
public final class MSDeleteImpl_Skel implements Skeleton {

    /**
     * Entry n of this array describes the method run by case n of dispatch, so the two must stay
     * in step. Inserting or reordering an entry without moving the matching case would leave opnum
     * 65 still running setSpaceThreshold while the table names a different method. Entries 0 to 73
     * follow character-code order of the method names, with uppercase before lowercase, which is
     * why MSDeleteSunMS comes first and getMSConfig precedes getMaxConnections.
     */
    private static Operation[] operations = {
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
     * Compared in dispatch against the hash the caller sends. A caller built against a different
     * list of remote methods sends a different value and is turned away, so any change to the
     * remote method set has to change this constant and the caller's hash together.
     */
    private static final long interfaceHash = 6912603530966058496L;

    /**
     * Returns the static array itself rather than a copy, so any change to an element would be
     * seen by every later caller of getOperations and by every instance.
     */
    public Operation[] getOperations() {
	return operations;
    }

    /**
     * Runs once per incoming call. opnum indexes both the switch and the operations table, and
     * hash identifies the interface the caller was built for. Exceptions thrown by the server
     * methods are not caught and leave dispatch unchanged. So do ClassNotFoundException from
     * readObject and ClassCastException from the argument casts, which the IOException handlers
     * below do not cover.
     */
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
	throws java.rmi.RemoteException, Exception
    {
	// Checked before any argument is read, so a mismatched caller gets SkeletonMismatchException
	// and its argument bytes are never decoded against signatures they were not written for.
	if (hash != interfaceHash)
	    throw new SkeletonMismatchException("Hash mismatch");

	// The cast is done once, ahead of the switch. If obj is not an MSDeleteImpl, a
	// ClassCastException is thrown before any case runs, even for an otherwise valid opnum.
	MSDeleteImpl server = (MSDeleteImpl) obj;
	// Example: opnum 8 reaches the getCatalog case, which reads one Locale, calls getCatalog on
	// the server and writes the returned Catalog with writeObject. An opnum of 75, or any negative
	// number, falls through to default.
	switch (opnum) {
	case 0: // MSDeleteSunMS(String)
	{
	    String $param_String_domain;
	    int $result;
	    try {
		// Arguments are read in the order the remote signature lists them. The single String here
		// comes from readObject, so a null sent by the caller is passed on to MSDeleteSunMS as
		// null.
		ObjectInput in = call.getInputStream();
		$param_String_domain = (String) in.readObject();
	    } catch (java.io.IOException e) {
		// Only IOException is wrapped here. A ClassNotFoundException from readObject is not an
		// IOException, so it leaves dispatch as it is, though the finally block still releases the
		// stream first.
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		// Releasing in finally means the input stream is let go whether reading succeeded or
		// threw, and always before the server method runs, so the call's input is finished with
		// before any output is produced.
		call.releaseInputStream();
	    }
	    // Sits outside both try blocks, so an exception from the method goes straight to
	    // dispatch's caller instead of being reported as a marshaling failure, and no result
	    // stream is opened in that case.
	    $result = server.MSDeleteSunMS($param_String_domain);
	    try {
		// Passing true to getResultStream marks the reply as a normal return. It is requested only
		// after the method has returned, so a normal reply always follows a completed call.
		ObjectOutput out = call.getResultStream(true);
		// The int result goes out as a primitive with writeInt, and the caller must read it back
		// with readInt. Changing this to writeObject would break the matching read on the other
		// side.
		out.writeInt($result);
	    } catch (java.io.IOException e) {
		// A failure while opening or writing the reply becomes a MarshalException with the
		// IOException as its cause. This is distinct from the UnmarshalException used when the
		// arguments could not be read.
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 1: // addSessionRef(ConsoleSession)
	{
	    // Same read, release, invoke, reply sequence as case 0. The ConsoleSession is cast
	    // straight from readObject, so an object of another class fails with a ClassCastException
	    // that the IOException handler does not catch.
	    ConsoleSession $param_ConsoleSession_sessionRef;
	    try {
		ObjectInput in = call.getInputStream();
		$param_ConsoleSession_sessionRef =
		    (ConsoleSession) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).addSessionRef($param_ConsoleSession_sessionRef);
	    try {
		// For a void method the result stream is still opened, with nothing written. Opening it
		// with true is what tells the caller the call finished normally, so dropping this line
		// would leave the reply without its normal-return marker.
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 2: // commitConfiguration()
	{
	    // Methods with no parameters have nothing to read, so the input stream is released at once
	    // and getInputStream is never called on this path.
	    call.releaseInputStream();
	    ((MSManagedObjectImpl) server).commitConfiguration();
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 3: // deleteSessionRef(ConsoleSession)
	{
	    // Mirrors case 1 except for the target method. Any change to how the session argument is
	    // read must be made in both cases for adding and removing sessions to stay symmetric.
	    ConsoleSession $param_ConsoleSession_sessionRef;
	    try {
		ObjectInput in = call.getInputStream();
		$param_ConsoleSession_sessionRef =
		    (ConsoleSession) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).deleteSessionRef($param_ConsoleSession_sessionRef);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 4: // doConsistencyCheck()
	{
	    call.releaseInputStream();
	    boolean $result = ((MSManagedObjectImpl) server).doConsistencyCheck();
	    try {
		ObjectOutput out = call.getResultStream(true);
		// Boolean results are written with writeBoolean, again a primitive encoding that the
		// caller must pair with readBoolean.
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 5: // getAdmRoot()
	{
	    call.releaseInputStream();
	    String $result = ((MSManagedObjectImpl) server).getAdmRoot();
	    try {
		ObjectOutput out = call.getResultStream(true);
		// String results use writeObject, so a null returned by getAdmRoot reaches the caller as
		// null rather than causing a failure here.
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 6: // getAugmentInterval()
	{
	    call.releaseInputStream();
	    int $result = ((MSManagedObjectImpl) server).getAugmentInterval();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeInt($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 7: // getBaseDN()
	{
	    call.releaseInputStream();
	    String $result = ((MSManagedObjectImpl) server).getBaseDN();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 8: // getCatalog(Locale)
	{
	    Locale $param_Locale_locale;
	    Catalog $result;
	    try {
		ObjectInput in = call.getInputStream();
		$param_Locale_locale = (Locale) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // The Catalog returned depends on the Locale the caller supplied. It is written with
	    // writeObject, so if it cannot be serialized the resulting IOException comes back as a
	    // MarshalException after getCatalog has already run.
	    $result = ((MSManagedObjectImpl) server).getCatalog($param_Locale_locale);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 9: // getDataRoot()
	{
	    call.releaseInputStream();
	    String $result = ((MSManagedObjectImpl) server).getDataRoot();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 10: // getDefaultQuota()
	{
	    call.releaseInputStream();
	    long $result = ((MSManagedObjectImpl) server).getDefaultQuota();
	    try {
		ObjectOutput out = call.getResultStream(true);
		// The only case in this switch that writes a long. The quota goes out with writeLong as a
		// primitive, whereas the quota setter in case 50 receives a boxed Long through readObject.
		out.writeLong($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 11: // getFileSystemType()
	{
	    call.releaseInputStream();
	    String $result = ((MSManagedObjectImpl) server).getFileSystemType();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 12: // getHashRoot()
	{
	    call.releaseInputStream();
	    String $result = ((MSManagedObjectImpl) server).getHashRoot();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 13: // getIMAPServerCap()
	{
	    call.releaseInputStream();
	    String $result = ((MSManagedObjectImpl) server).getIMAPServerCap();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 14: // getIndexRoot()
	{
	    call.releaseInputStream();
	    String $result = ((MSManagedObjectImpl) server).getIndexRoot();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 15: // getInitInterval()
	{
	    call.releaseInputStream();
	    int $result = ((MSManagedObjectImpl) server).getInitInterval();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeInt($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 16: // getLDAPServer()
	{
	    call.releaseInputStream();
	    String $result = ((MSManagedObjectImpl) server).getLDAPServer();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 17: // getMSConfig()
	{
	    call.releaseInputStream();
	    MSConfiguration $result = ((MSManagedObjectImpl) server).getMSConfig();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 18: // getMaxConnections()
	{
	    call.releaseInputStream();
	    int $result = ((MSManagedObjectImpl) server).getMaxConnections();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeInt($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 19: // getNumberOfUserQuotaRecords()
	{
	    call.releaseInputStream();
	    // A count of user quota records returned as a primitive int; case 35 returns the records
	    // themselves as one Vector.
	    int $result = ((MSManagedObjectImpl) server).getNumberOfUserQuotaRecords();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeInt($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 20: // getOllieCommand()
	{
	    call.releaseInputStream();
	    String $result = ((MSManagedObjectImpl) server).getOllieCommand();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 21: // getOllieCommandOptions()
	{
	    call.releaseInputStream();
	    String $result = ((MSManagedObjectImpl) server).getOllieCommandOptions();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 22: // getOwner()
	{
	    call.releaseInputStream();
	    String $result = ((MSManagedObjectImpl) server).getOwner();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 23: // getParseLevel()
	{
	    call.releaseInputStream();
	    int $result = ((MSManagedObjectImpl) server).getParseLevel();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeInt($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 24: // getPartitionInfo()
	{
	    call.releaseInputStream();
	    // Array results, such as this array of Vector and the String array in the next case, are
	    // written as a single object with writeObject. The whole array, nested elements included,
	    // travels as one value.
	    Vector[] $result = ((MSManagedObjectImpl) server).getPartitionInfo();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 25: // getPluggableSectionNames()
	{
	    call.releaseInputStream();
	    String[] $result = ((MSManagedObjectImpl) server).getPluggableSectionNames();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 26: // getProxyServerSelection()
	{
	    call.releaseInputStream();
	    String $result = ((MSManagedObjectImpl) server).getProxyServerSelection();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 27: // getQuotaFlag()
	{
	    call.releaseInputStream();
	    String $result = ((MSManagedObjectImpl) server).getQuotaFlag();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 28: // getResourceBundleName()
	{
	    call.releaseInputStream();
	    String $result = ((MSManagedObjectImpl) server).getResourceBundleName();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 29: // getSharedRoot()
	{
	    call.releaseInputStream();
	    String $result = ((MSManagedObjectImpl) server).getSharedRoot();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 30: // getSpaceThreshold()
	{
	    call.releaseInputStream();
	    int $result = ((MSManagedObjectImpl) server).getSpaceThreshold();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeInt($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 31: // getStatus()
	{
	    call.releaseInputStream();
	    // getStatus returns a StatusMessage object, written with writeObject like every other
	    // non-primitive result in this switch.
	    StatusMessage $result = ((MSManagedObjectImpl) server).getStatus();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 32: // getStoreHost()
	{
	    call.releaseInputStream();
	    String $result = ((MSManagedObjectImpl) server).getStoreHost();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 33: // getURL()
	{
	    call.releaseInputStream();
	    // The URL is written as an ordinary serialized object, in the same way as the Hashtable
	    // and Vector results that follow.
	    URL $result = ((MSManagedObjectImpl) server).getURL();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 34: // getUserList()
	{
	    call.releaseInputStream();
	    Hashtable $result = ((MSManagedObjectImpl) server).getUserList();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 35: // getUserQuotaRecords()
	{
	    call.releaseInputStream();
	    Vector $result = ((MSManagedObjectImpl) server).getUserQuotaRecords();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 36: // getUserRoot()
	{
	    call.releaseInputStream();
	    String $result = ((MSManagedObjectImpl) server).getUserRoot();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 37: // getVarMailSupport()
	{
	    call.releaseInputStream();
	    String $result = ((MSManagedObjectImpl) server).getVarMailSupport();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 38: // isRunning()
	{
	    call.releaseInputStream();
	    boolean $result = ((MSManagedObjectImpl) server).isRunning();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 39: // loadConfiguration()
	{
	    call.releaseInputStream();
	    ((MSManagedObjectImpl) server).loadConfiguration();
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 40: // loadUserQuotaRecords()
	{
	    call.releaseInputStream();
	    // loadUserQuotaRecords reports its outcome as a boolean, while saveUserQuotaRecords in
	    // case 45 is void. Only the load side carries a result back to the caller.
	    boolean $result = ((MSManagedObjectImpl) server).loadUserQuotaRecords();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 41: // restoreFromBackup(String)
	{
	    // Cases 41 to 44 share one shape: one String read with readObject, one int written with
	    // writeInt. Only the target method differs, so a change to this pattern has to be repeated
	    // in all four.
	    String $param_String_file;
	    int $result;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_file = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    $result = ((MSManagedObjectImpl) server).restoreFromBackup($param_String_file);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeInt($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 42: // restoreFromDefault(String)
	{
	    String $param_String_file;
	    int $result;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_file = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    $result = ((MSManagedObjectImpl) server).restoreFromDefault($param_String_file);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeInt($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 43: // saveBackup(String)
	{
	    String $param_String_file;
	    int $result;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_file = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // The int returned by saveBackup goes back to the caller unchanged. Nothing here inspects
	    // it, so its meaning is defined only by the server method and the caller.
	    $result = ((MSManagedObjectImpl) server).saveBackup($param_String_file);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeInt($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 44: // saveDefault(String)
	{
	    String $param_String_file;
	    int $result;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_file = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    $result = ((MSManagedObjectImpl) server).saveDefault($param_String_file);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeInt($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 45: // saveUserQuotaRecords()
	{
	    call.releaseInputStream();
	    ((MSManagedObjectImpl) server).saveUserQuotaRecords();
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 46: // setAdmRoot(String)
	{
	    String $param_String_dir;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_dir = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).setAdmRoot($param_String_dir);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 47: // setAugmentInterval(Integer)
	{
	    // Boxed Integer parameters arrive through readObject rather than readInt. Unlike the int
	    // threshold in case 65, the value may be null and is handed to setAugmentInterval as
	    // received.
	    Integer $param_Integer_minutes;
	    try {
		ObjectInput in = call.getInputStream();
		$param_Integer_minutes = (Integer) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).setAugmentInterval($param_Integer_minutes);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 48: // setBaseDN(String)
	{
	    String $param_String_dn;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_dn = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).setBaseDN($param_String_dn);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 49: // setDataRoot(String)
	{
	    String $param_String_dir;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_dir = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).setDataRoot($param_String_dir);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 50: // setDefaultQuota(Long)
	{
	    Long $param_Long_quota;
	    try {
		ObjectInput in = call.getInputStream();
		// The quota is read as a Long object, so null is possible here. The matching getter in
		// case 10 always returns a primitive long.
		$param_Long_quota = (Long) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).setDefaultQuota($param_Long_quota);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 51: // setFileSystemType(String)
	{
	    String $param_String_fileSystemType;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_fileSystemType = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).setFileSystemType($param_String_fileSystemType);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 52: // setHashRoot(String)
	{
	    String $param_String_dir;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_dir = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).setHashRoot($param_String_dir);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 53: // setIMAPServerCap(String)
	{
	    String $param_String_imapCap;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_imapCap = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).setIMAPServerCap($param_String_imapCap);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 54: // setIndexRoot(String)
	{
	    String $param_String_dir;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_dir = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).setIndexRoot($param_String_dir);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 55: // setInitInterval(Integer)
	{
	    // Same boxed-Integer handling as case 47. The two interval setters differ only in the
	    // target method.
	    Integer $param_Integer_minutes;
	    try {
		ObjectInput in = call.getInputStream();
		$param_Integer_minutes = (Integer) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).setInitInterval($param_Integer_minutes);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 56: // setLDAPServer(String)
	{
	    String $param_String_ldapServer;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_ldapServer = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).setLDAPServer($param_String_ldapServer);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 57: // setMSConfig(MSConfiguration)
	{
	    // The whole MSConfiguration object is read in one readObject call and passed to
	    // setMSConfig. Case 17 returns the same type through writeObject.
	    MSConfiguration $param_MSConfiguration_MSConfig;
	    try {
		ObjectInput in = call.getInputStream();
		$param_MSConfiguration_MSConfig =
		    (MSConfiguration) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).setMSConfig($param_MSConfiguration_MSConfig);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 58: // setMaxConnections(Integer)
	{
	    Integer $param_Integer_maxConnections;
	    try {
		ObjectInput in = call.getInputStream();
		$param_Integer_maxConnections = (Integer) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).setMaxConnections($param_Integer_maxConnections);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 59: // setOllieCommandOptions(String)
	{
	    String $param_String_ollieCommandOptions;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_ollieCommandOptions = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).setOllieCommandOptions($param_String_ollieCommandOptions);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 60: // setOwner(String)
	{
	    String $param_String_owner;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_owner = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).setOwner($param_String_owner);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 61: // setParseLevel(Integer)
	{
	    // The parse level is set from an Integer here, while case 73 validates a parse level given
	    // as a String. The two cases therefore read different types for what the names present as
	    // the same setting.
	    Integer $param_Integer_level;
	    try {
		ObjectInput in = call.getInputStream();
		$param_Integer_level = (Integer) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).setParseLevel($param_Integer_level);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 62: // setProxyServerSelection(String)
	{
	    String $param_String_proxyServerSelection;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_proxyServerSelection = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).setProxyServerSelection($param_String_proxyServerSelection);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 63: // setQuotaFlag(String)
	{
	    String $param_String_flag;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_flag = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).setQuotaFlag($param_String_flag);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 64: // setSharedRoot(String)
	{
	    String $param_String_dir;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_dir = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).setSharedRoot($param_String_dir);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 65: // setSpaceThreshold(int)
	{
	    // The only single-argument case that reads a primitive. readInt must match a writeInt by
	    // the caller, and the threshold can never be null, unlike the Integer setters.
	    int $param_int_threshold;
	    try {
		ObjectInput in = call.getInputStream();
		$param_int_threshold = in.readInt();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).setSpaceThreshold($param_int_threshold);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 66: // setStoreHost(String)
	{
	    String $param_String_storeHost;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_storeHost = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).setStoreHost($param_String_storeHost);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 67: // setUserRoot(String)
	{
	    String $param_String_root;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_root = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).setUserRoot($param_String_root);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 68: // setVarMailSupport(String)
	{
	    String $param_String_varMailSupport;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_varMailSupport = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).setVarMailSupport($param_String_varMailSupport);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 69: // startService()
	{
	    // No arguments are read. Any failure in starting the service comes back as the exception
	    // thrown by startService, because the call sits outside the try blocks.
	    call.releaseInputStream();
	    ((MSManagedObjectImpl) server).startService();
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 70: // stopService()
	{
	    // Same shape as case 69. A normal return is signalled by the empty result stream opened
	    // after stopService returns.
	    call.releaseInputStream();
	    ((MSManagedObjectImpl) server).stopService();
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 71: // validateBaseDN(String)
	{
	    // Validation methods are void, so the reply carries no value. Only an exception from
	    // validateBaseDN can bring a failure back to the caller, and a normal return arrives as
	    // the empty result stream below.
	    String $param_String_dn;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_dn = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).validateBaseDN($param_String_dn);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 72: // validateMSConfig()
	{
	    call.releaseInputStream();
	    ((MSManagedObjectImpl) server).validateMSConfig();
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 73: // validateParseLevel(String)
	{
	    // The level arrives as a String through readObject, so a null sent by the caller reaches
	    // validateParseLevel unchanged.
	    String $param_String_level;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_level = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).validateParseLevel($param_String_level);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	case 74: // setLocalDirectoryHostPort(ConsoleSession, int), appended after the sorted table
	{
	    // Two arguments are read in signature order: the ConsoleSession object first, then the
	    // port as a raw int. Swapping the reads would misread the stream, since an object and a
	    // primitive are encoded differently.
	    ConsoleSession $param_ConsoleSession_session;
	    int $param_int_port;
	    try {
		ObjectInput in = call.getInputStream();
		$param_ConsoleSession_session = (ConsoleSession) in.readObject();
		// readInt throws an IOException if the stream ends early. It is wrapped as
		// UnmarshalException, and setLocalDirectoryHostPort is never called.
		$param_int_port = in.readInt();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("Error unmarshaling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    ((MSManagedObjectImpl) server).setLocalDirectoryHostPort($param_ConsoleSession_session, $param_int_port);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("Error marshaling return", e);
	    }
	    break;
	}

	default:
	    // Any opnum outside 0 to 74, such as -1 or 75, ends here with a RemoteException, after the
	    // hash check has already passed and without any server method being called.
	    throw new RemoteException("Method number out of range");
	}
    }
}
