/*
 * Receives remote calls for a SchedulerImpl object and turns each one into a local method call.
 * The RMI runtime passes dispatch the target object, the open call, an operation number and an
 * interface hash. dispatch checks the hash, reads the arguments in the order the stub wrote them,
 * calls the server method, then writes back either the result or just a success header. The
 * operation number is the index of a signature in operations, so that array, the switch cases and
 * the stub's numbering must stay in the same order.
 */
package COM.Sun.sunsoft.sims.admin;

public final class SchedulerImpl_Skel implements java.rmi.server.Skeleton {
    /**
     * Signatures of the thirteen remote methods. A method's position here is its operation number:
     * listTasks, for example, is index 10 and is handled by case 10 in dispatch, so inserting or
     * reordering an entry shifts every later number.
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
     * Must equal the hash the stub sends with every call. dispatch rejects any call whose hash
     * differs, so this value and the stub's copy must change together.
     */
    private static final long interfaceHash = 8942084906469685743L;
    
    /**
     * Returns the static array itself, so a caller that writes into it changes the table seen by
     * every later call.
     */
    public java.rmi.server.Operation[] getOperations() {
        return operations;
    }
    
    /**
     * Runs one incoming call. A failure while reading arguments becomes UnmarshalException, and a
     * failure opening or writing the result stream becomes MarshalException. Exceptions thrown by
     * the server method itself are not caught here and leave dispatch unchanged, as does a
     * ClassNotFoundException from readObject.
     */
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
	throws java.rmi.RemoteException, java.lang.Exception
    {
        // Checked before anything is read, so a client with a different hash gets
        // SkeletonMismatchException and no server method runs.
        if (hash != interfaceHash)
            throw new java.rmi.server.SkeletonMismatchException("Hash mismatch");

        // Any object that is not a SchedulerImpl fails this cast with ClassCastException before
        // any argument is read.
        SchedulerImpl server = (SchedulerImpl) obj;
        switch (opnum) {
        case 0: // addTask(Task)
            {
                Task $param_Task_1;
                try {
                    // The argument is read with the same type and in the same position as the
                    // stub's writeObject for operation 0.
                    java.io.ObjectInput in = call.getInputStream();
                    $param_Task_1 = (Task) in.readObject();
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
                } finally {
                    // Released in finally so the input side is let go even when reading fails, and
                    // always before the server method runs.
                    call.releaseInputStream();
                }
                server.addTask($param_Task_1);
                try {
                    // For a void method, the true flag opens a normal-return stream and nothing is
                    // written to it; that header alone tells the stub the call succeeded.
                    call.getResultStream(true);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("Error marshaling return", e);
                }
            }
            break;
        case 1: // backupTaskFile(String)
            {
                String $param_String_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    $param_String_1 = (String) in.readObject();
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
                } finally {
                    call.releaseInputStream();
                }
                server.backupTaskFile($param_String_1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("Error marshaling return", e);
                }
            }
            break;
        case 2: // createDefault()
            {
                // There are no arguments to read, but the input stream is still released before
                // the server method runs and the result stream is requested.
                call.releaseInputStream();
                server.createDefault();
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("Error marshaling return", e);
                }
            }
            break;
        case 3: // createDefault(String)
            {
                String $param_String_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    $param_String_1 = (String) in.readObject();
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
                } finally {
                    call.releaseInputStream();
                }
                server.createDefault($param_String_1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("Error marshaling return", e);
                }
            }
            break;
        case 4: // createTaskFile(String)
            {
                String $param_String_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    $param_String_1 = (String) in.readObject();
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
                } finally {
                    call.releaseInputStream();
                }
                server.createTaskFile($param_String_1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("Error marshaling return", e);
                }
            }
            break;
        case 5: // deleteTask(UID)
            {
                java.rmi.server.UID $param_UID_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    $param_UID_1 = (java.rmi.server.UID) in.readObject();
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
                } finally {
                    call.releaseInputStream();
                }
                server.deleteTask($param_UID_1);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("Error marshaling return", e);
                }
            }
            break;
        case 6: // getLastModified()
            {
                call.releaseInputStream();
                // The Long is written with writeObject below, so a null result reaches the stub as
                // null.
                java.lang.Long $result = server.getLastModified();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("Error marshaling return", e);
                }
            }
            break;
        case 7: // getPostmasterID()
            {
                call.releaseInputStream();
                java.lang.String $result = server.getPostmasterID();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("Error marshaling return", e);
                }
            }
            break;
        case 8: // getUnsupportedOptions()
            {
                call.releaseInputStream();
                java.lang.String $result = server.getUnsupportedOptions();
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    out.writeObject($result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("Error marshaling return", e);
                }
            }
            break;
        case 9: // isCronTaskDifferent(Task)
            {
                Task $param_Task_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    $param_Task_1 = (Task) in.readObject();
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
                } finally {
                    call.releaseInputStream();
                }
                // The Task is read as one serialized object, exactly as for addTask in case 0.
                int $result = server.isCronTaskDifferent($param_Task_1);
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    // An int result goes out with writeInt, so the stub must read it with readInt
                    // rather than readObject; the two sides must agree on the primitive type.
                    out.writeInt($result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("Error marshaling return", e);
                }
            }
            break;
        case 10: // listTasks(String)
            {
                String $param_String_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    $param_String_1 = (String) in.readObject();
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
                } finally {
                    call.releaseInputStream();
                }
                Task $result[] = server.listTasks($param_String_1);
                try {
                    java.io.ObjectOutput out = call.getResultStream(true);
                    // The whole Task array, including an empty or null one, is serialized as a
                    // single object.
                    out.writeObject($result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("Error marshaling return", e);
                }
            }
            break;
        case 11: // modifyTask(UID, Task)
            {
                java.rmi.server.UID $param_UID_1;
                Task $param_Task_2;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The UID is read first and the Task second. Swapping these reads without
                    // swapping the stub's writes would make the casts fail.
                    $param_UID_1 = (java.rmi.server.UID) in.readObject();
                    $param_Task_2 = (Task) in.readObject();
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
                } finally {
                    call.releaseInputStream();
                }
                server.modifyTask($param_UID_1, $param_Task_2);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("Error marshaling return", e);
                }
            }
            break;
        case 12: // restoreScheduler(String, String)
            {
                String $param_String_1;
                String $param_String_2;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // The two strings are taken by position only: the first one read becomes the
                    // first argument of restoreScheduler.
                    $param_String_1 = (String) in.readObject();
                    $param_String_2 = (String) in.readObject();
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
                } finally {
                    call.releaseInputStream();
                }
                server.restoreScheduler($param_String_1, $param_String_2);
                try {
                    call.getResultStream(true);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("Error marshaling return", e);
                }
            }
            break;
        default:
            // Reached for any opnum outside 0 to 12, which is the valid range for the thirteen
            // entries in operations, for example 13 or a negative number.
            throw new java.rmi.RemoteException("Method number out of range");
        }
    }
}
