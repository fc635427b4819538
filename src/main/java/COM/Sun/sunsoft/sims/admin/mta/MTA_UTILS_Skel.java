/*
 * Takes remote calls aimed at an MTA_UTILS server object and runs them. dispatch checks the
 * interface hash, casts the target, picks a method by operation number, reads any String argument
 * from the call's input stream, invokes the method and writes the result to the result stream.
 * Each case number equals the position of that signature in the operations table, so the table and
 * the switch must stay in the same order. The input stream is released before the server method
 * runs. A result stream is opened even for void methods, which tells the caller the call ended
 * normally.
 */
package COM.Sun.sunsoft.sims.admin.mta;

public final class MTA_UTILS_Skel implements java.rmi.server.Skeleton {
    /**
     * The position in this array is the operation number that dispatch switches on; entries are
     * sorted alphabetically by signature.
     */
    private static java.rmi.server.Operation operations[] = { 
	new java.rmi.server.Operation("java.lang.String getChannelNotRestarted()"),
	new java.rmi.server.Operation("java.lang.String getDomainName()"),
	new java.rmi.server.Operation("java.lang.String getIMTA_BIN_DIR()"),
	new java.rmi.server.Operation("java.lang.String getIMTA_FULL_DIRSYNC_CMD()"),
	new java.rmi.server.Operation("java.lang.String getIMTA_INCR_DIRSYNC_CMD()"),
	new java.rmi.server.Operation("java.lang.String getIMTA_SBIN_DIR()"),
	new java.rmi.server.Operation("java.lang.String getIMTA_TAILOR()"),
	new java.rmi.server.Operation("java.lang.String getMTARole()"),
	new java.rmi.server.Operation("void resetChannelNotRestarted()"),
	new java.rmi.server.Operation("void setChannelNotRestarted(java.lang.String)"),
	new java.rmi.server.Operation("void setMTARole(java.lang.String)"),
	new java.rmi.server.Operation("boolean validateHostName(java.lang.String)") };
	
    /**
     * A call carrying any other hash is refused with SkeletonMismatchException before any server
     * method runs.
     */
    private static final long interfaceHash = -1705100072654426623L;
    
    public java.rmi.server.Operation[] getOperations() {
	return operations;
    }
    
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
	throws java.rmi.RemoteException, java.lang.Exception
    {
	if (hash != interfaceHash)
	    throw new java.rmi.server.SkeletonMismatchException("Hash mismatch");
	
	// Throws ClassCastException if the target object is not an MTA_UTILS.
	MTA_UTILS server = (MTA_UTILS) obj;
	
	switch (opnum) {
	    case 0:			// getChannelNotRestarted()String
	    {
		// No arguments to read, so the input is released at once and not held while the method
		// runs.
		call.releaseInputStream();
		String $result = server.getChannelNotRestarted();
		try {
		    // Passing true marks a normal return; writeObject serializes the String, which may be
		    // null if the stored property is missing.
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("Error marshaling return", ex);
		}
		break;
	    }
	    case 1:			// getDomainName()String
	    {
		call.releaseInputStream();
		String $result = server.getDomainName();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("Error marshaling return", ex);
		}
		break;
	    }
	    case 2:			// getIMTA_BIN_DIR()String
	    {
		call.releaseInputStream();
		String $result = server.getIMTA_BIN_DIR();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("Error marshaling return", ex);
		}
		break;
	    }
	    case 3:			// getIMTA_FULL_DIRSYNC_CMD()String
	    {
		call.releaseInputStream();
		String $result = server.getIMTA_FULL_DIRSYNC_CMD();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("Error marshaling return", ex);
		}
		break;
	    }
	    case 4:			// getIMTA_INCR_DIRSYNC_CMD()String
	    {
		call.releaseInputStream();
		String $result = server.getIMTA_INCR_DIRSYNC_CMD();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("Error marshaling return", ex);
		}
		break;
	    }
	    case 5:			// getIMTA_SBIN_DIR()String
	    {
		call.releaseInputStream();
		String $result = server.getIMTA_SBIN_DIR();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("Error marshaling return", ex);
		}
		break;
	    }
	    case 6:			// getIMTA_TAILOR()String
	    {
		call.releaseInputStream();
		String $result = server.getIMTA_TAILOR();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("Error marshaling return", ex);
		}
		break;
	    }
	    case 7:			// getMTARole()String
	    {
		call.releaseInputStream();
		String $result = server.getMTARole();
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("Error marshaling return", ex);
		}
		break;
	    }
	    case 8:			// resetChannelNotRestarted()void
	    {
		call.releaseInputStream();
		server.resetChannelNotRestarted();
		try {
		    // Void method: opening the result stream and writing nothing still reports success to
		    // the caller.
		    java.io.ObjectOutput out = call.getResultStream(true);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("Error marshaling return", ex);
		}
		break;
	    }
	    case 9:			// setChannelNotRestarted(String)void
	    {
		String $param_String_1;
		// readObject can also throw ClassNotFoundException, which is not caught here and leaves
		// dispatch through its throws Exception clause.
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $param_String_1 = (String) in.readObject();
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", ex);
		}  finally {
		    // The finally block releases the input even when reading the argument fails.
		    call.releaseInputStream();
		}
		// The server appends this string to the stored list with a ", " separator, unless the
		// stored value is NONE, in which case it replaces it.
		server.setChannelNotRestarted($param_String_1);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("Error marshaling return", ex);
		}
		break;
	    }
	    case 10:			// setMTARole(String)void
	    {
		String $param_String_1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $param_String_1 = (String) in.readObject();
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", ex);
		}  finally {
		    call.releaseInputStream();
		}
		server.setMTARole($param_String_1);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("Error marshaling return", ex);
		}
		break;
	    }
	    case 11:			// validateHostName(String)boolean
	    {
		String $param_String_1;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $param_String_1 = (String) in.readObject();
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", ex);
		}  finally {
		    call.releaseInputStream();
		}
		// validateHostName either returns true or throws UnknownHostException or IOException, so
		// false is never written here; those exceptions leave dispatch unmarshaled.
		boolean $result = server.validateHostName($param_String_1);
		try {
		    java.io.ObjectOutput out = call.getResultStream(true);
		    // The result is written as a primitive with writeBoolean, not as an object.
		    out.writeBoolean($result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("Error marshaling return", ex);
		}
		break;
	    }	    
	default:
	    // Reached for any opnum outside 0 to 11, the range of the operations table.
	    throw new java.rmi.RemoteException("Method number out of range");
	}
    }
}
