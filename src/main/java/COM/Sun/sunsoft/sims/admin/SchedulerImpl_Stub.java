/*
 * Client-side proxy for the Scheduler remote interface; each method turns a local call into a
 * remote call on the object its RemoteRef points to. Every method follows the same sequence: open
 * a call with newCall, passing its operation number and the interface hash, write the arguments,
 * invoke, read any result, then call done to release the call. The operation numbers and the
 * operations array must match the skeleton's switch case for case. Arguments must be written in
 * exactly the order the skeleton reads them.
 */
package COM.Sun.sunsoft.sims.admin;

public final class SchedulerImpl_Stub
    extends java.rmi.server.RemoteStub
    implements Scheduler, java.rmi.Remote
{
    /**
     * The same signatures in the same order as the skeleton's table; newCall receives the whole
     * array plus the opnum that selects one entry from it.
     */
    private static java.rmi.server.Operation operations[] = {
        new java.rmi.server.Operation("void addTask(COM.Sun.sunsoft.sims.admin.Task)"),
        new java.rmi.server.Operation("void backupTaskFile(java.lang.String)"),
        new java.rmi.server.Operation("void createDefault()"),
        new java.rmi.server.Operation("void createDefault(java.lang.String)"),
        new java.rmi.server.Operation("void createTaskFile(java.lang.String)"),
        new java.rmi.server.Operation("void deleteTask(java.rmi.server.UID)"),
        new java.rmi.server.Operation("java.lang.Long getLastModified()"),
        new java.rmi.server.Operation("java.lang.String getPostmasterID()"),
        new java.rmi.server.Operation("java.lang.String getUnsupportedOptions()"),
        new java.rmi.server.Operation("int isCronTaskDifferent(COM.Sun.sunsoft.sims.admin.Task)"),
        new java.rmi.server.Operation("COM.Sun.sunsoft.sims.admin.Task listTasks(java.lang.String)[]"),
        new java.rmi.server.Operation("void modifyTask(java.rmi.server.UID, COM.Sun.sunsoft.sims.admin.Task)"),
        new java.rmi.server.Operation("void restoreScheduler(java.lang.String, java.lang.String)")
    };
    
    /**
     * Sent with every call and compared by the skeleton, which refuses the call with
     * SkeletonMismatchException if the value differs.
     */
    private static final long interfaceHash = 8942084906469685743L;
    
    /**
     * Creates a stub with no RemoteRef. The methods below all read this.ref, so a reference must
     * be in place before any remote method is called.
     */
    public SchedulerImpl_Stub() {
        super();
    }
    
    /**
     * Binds the stub to ref; every remote method sends its call through this reference.
     */
    public SchedulerImpl_Stub(java.rmi.server.RemoteRef ref) {
        super(ref);
    }
    
    public void addTask(Task $param_Task_1)
	throws java.rmi.RemoteException
    {
	// 0 is the index of addTask in operations and selects case 0 in the skeleton.
	int opnum = 0;
	java.rmi.server.RemoteRef ref = this.ref;
	// newCall prepares the call and its output stream; nothing reaches the server method until
	// invoke.
	java.rmi.server.RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
        try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeObject($param_Task_1);
        } catch (java.io.IOException e) {
            // writeObject failures, such as an argument that cannot be serialized, surface to the
            // caller as MarshalException, and invoke is never reached.
            throw new java.rmi.MarshalException("Error marshaling arguments", e);
        }
	try {
	    // invoke sends the call and waits for the reply. A RemoteException, including one carrying
	    // a failure from the server, is rethrown unchanged. Any other checked exception is wrapped
	    // in UnexpectedException, because the method declares only RemoteException.
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
        // done releases the call and is reached only when invoke returned normally.
        ref.done(call);
    }
    
    public void backupTaskFile(String $param_String_1)
	throws java.rmi.RemoteException
    {
	int opnum = 1;
	java.rmi.server.RemoteRef ref = this.ref;
	java.rmi.server.RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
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
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
        ref.done(call);
    }
    
    public void createDefault()
	throws java.rmi.RemoteException
    {
	int opnum = 2;
	java.rmi.server.RemoteRef ref = this.ref;
	java.rmi.server.RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	// There are no arguments, so invoke follows newCall directly without opening the output
	// stream.
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
        ref.done(call);
    }
    
    public void createDefault(String $param_String_1)
	throws java.rmi.RemoteException
    {
	int opnum = 3;
	java.rmi.server.RemoteRef ref = this.ref;
	java.rmi.server.RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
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
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
        ref.done(call);
    }
    
    public void createTaskFile(String $param_String_1)
	throws java.rmi.RemoteException
    {
	int opnum = 4;
	java.rmi.server.RemoteRef ref = this.ref;
	java.rmi.server.RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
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
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
        ref.done(call);
    }
    
    public void deleteTask(java.rmi.server.UID $param_UID_1)
	throws java.rmi.RemoteException
    {
	int opnum = 5;
	java.rmi.server.RemoteRef ref = this.ref;
	java.rmi.server.RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
        try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeObject($param_UID_1);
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
        ref.done(call);
    }
    
    public java.lang.Long getLastModified()
	throws java.rmi.RemoteException
    {
	int opnum = 6;
	java.rmi.server.RemoteRef ref = this.ref;
	java.rmi.server.RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
        // The result is read only after invoke returns. done runs in finally, so the call is
        // released whether reading succeeds or fails.
        try {
	    java.io.ObjectInput in = call.getInputStream();
	    return (java.lang.Long) in.readObject();
        } catch (java.io.IOException e) {
            throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
            throw new java.rmi.UnmarshalException("Return value class not found", e);
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }
    
    public java.lang.String getPostmasterID()
	throws java.rmi.RemoteException
    {
	int opnum = 7;
	java.rmi.server.RemoteRef ref = this.ref;
	java.rmi.server.RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
        try {
	    java.io.ObjectInput in = call.getInputStream();
	    return (java.lang.String) in.readObject();
        } catch (java.io.IOException e) {
            throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
            throw new java.rmi.UnmarshalException("Return value class not found", e);
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }
    
    public java.lang.String getUnsupportedOptions()
	throws java.rmi.RemoteException
    {
	int opnum = 8;
	java.rmi.server.RemoteRef ref = this.ref;
	java.rmi.server.RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
	try {
	    ref.invoke(call);
	} catch (java.rmi.RemoteException e) {
	    throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
        try {
	    java.io.ObjectInput in = call.getInputStream();
	    return (java.lang.String) in.readObject();
        } catch (java.io.IOException e) {
            throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
            throw new java.rmi.UnmarshalException("Return value class not found", e);
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }
    
    public int isCronTaskDifferent(Task $param_Task_1)
	throws java.io.IOException, java.rmi.RemoteException
    {
	int opnum = 9;
	java.rmi.server.RemoteRef ref = this.ref;
	java.rmi.server.RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
        try {
            java.io.ObjectOutput out = call.getOutputStream();
            out.writeObject($param_Task_1);
        } catch (java.io.IOException e) {
            throw new java.rmi.MarshalException("Error marshaling arguments", e);
        }
	try {
	    // Here IOException is caught and rethrown unchanged. Because RemoteException is an
	    // IOException, remote failures pass through as before, matching the extra IOException in
	    // the throws clause.
	    ref.invoke(call);
	} catch (java.io.IOException e) {
	    throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
        try {
	    java.io.ObjectInput in = call.getInputStream();
	    // Read with readInt to match the skeleton's writeInt. There is no ClassNotFoundException
	    // case, because no object is deserialized.
	    return in.readInt();
        } catch (java.io.IOException e) {
            throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }
    
    public Task[] listTasks(String $param_String_1)
	throws java.rmi.RemoteException
    {
	int opnum = 10;
	java.rmi.server.RemoteRef ref = this.ref;
	java.rmi.server.RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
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
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
	}
        try {
	    java.io.ObjectInput in = call.getInputStream();
	    // If the reply holds another type, the cast throws ClassCastException; the generic catch
	    // below turns it into UnexpectedException.
	    return (Task[]) in.readObject();
        } catch (java.io.IOException e) {
            throw new java.rmi.UnmarshalException("Error unmarshaling return", e);
	} catch (java.lang.ClassNotFoundException e) {
            throw new java.rmi.UnmarshalException("Return value class not found", e);
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("Unexpected exception", e);
        } finally {
            ref.done(call);
        }
    }
    
    public void modifyTask(java.rmi.server.UID $param_UID_1, Task $param_Task_2)
	throws java.rmi.RemoteException
    {
	int opnum = 11;
	java.rmi.server.RemoteRef ref = this.ref;
	java.rmi.server.RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
        try {
            java.io.ObjectOutput out = call.getOutputStream();
            // The UID is written first and the Task second, the exact order in which the
            // skeleton's case 11 reads them.
            out.writeObject($param_UID_1);
            out.writeObject($param_Task_2);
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
        ref.done(call);
    }
    
    public void restoreScheduler(String $param_String_1, String $param_String_2)
	throws java.rmi.RemoteException
    {
	int opnum = 12;
	java.rmi.server.RemoteRef ref = this.ref;
	java.rmi.server.RemoteCall call = ref.newCall(this, operations, opnum, interfaceHash);
        try {
            java.io.ObjectOutput out = call.getOutputStream();
            // The two strings go in argument order. Nothing labels them on the wire, so swapping
            // them at the caller swaps them at the server.
            out.writeObject($param_String_1);
            out.writeObject($param_String_2);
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
        ref.done(call);
    }
    
}
