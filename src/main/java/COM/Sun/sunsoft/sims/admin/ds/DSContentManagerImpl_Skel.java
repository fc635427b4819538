/*
 * Server-side RMI skeleton that turns an incoming remote call on a DSContentManagerImpl into a
 * local method call and sends back the result. The RMI runtime calls dispatch with the call, an
 * operation number and an interface hash. dispatch rejects a wrong hash, then picks a case by the
 * operation number. Each case reads the arguments in a fixed order, releases the input stream,
 * runs the server method and opens a normal-return result stream. Non-void results are written to
 * that stream. The operations table, the case numbers and the argument order on the wire must all
 * stay in step with the calling side.
 */
package COM.Sun.sunsoft.sims.admin.ds;

import COM.Sun.sunsoft.sims.admin.Catalog;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.StatusMessage;

/**
 * Stateless apart from its two static fields, so one instance can serve any number of calls on any
 * number of threads; everything a call needs comes in through dispatch's parameters.
 */
public final class DSContentManagerImpl_Skel implements java.rmi.server.Skeleton {
    /**
     * Position in this array is the operation number: entry n describes the method that case n of
     * dispatch invokes, so operations[25] is search and case 25 reads search's arguments. The
     * entries run in alphabetical order of method name, 0 through 32. Inserting, removing or
     * reordering an entry moves every later index and makes callers reach the wrong case unless
     * the switch is changed to match.
     */
    private static java.rmi.server.Operation[] operations = {
        new java.rmi.server.Operation("void abandon(COM.Sun.sunsoft.sims.admin.ConsoleSession, int)"),
        new java.rmi.server.Operation("int add(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String, COM.Sun.sunsoft.sims.admin.ds.DSRequest)"),
        new java.rmi.server.Operation("void addSessionRef(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
        new java.rmi.server.Operation("boolean checkGatewayDomain(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
        new java.rmi.server.Operation("int delete(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String[])"),
        new java.rmi.server.Operation("void deleteSessionRef(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
        new java.rmi.server.Operation("java.lang.String getBaseDirectoryContext(COM.Sun.sunsoft.sims.admin.ConsoleSession)[]"),
        new java.rmi.server.Operation("COM.Sun.sunsoft.sims.admin.Catalog getCatalog(java.util.Locale)"),
        new java.rmi.server.Operation("java.lang.String getHostName(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
        new java.rmi.server.Operation("int getHostPort(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
        new java.rmi.server.Operation("java.lang.String getMailDomain(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
        new java.rmi.server.Operation("java.lang.String getMailHost(COM.Sun.sunsoft.sims.admin.ConsoleSession)"),
        new java.rmi.server.Operation("java.lang.String getPluggableSectionNames()[]"),
        new java.rmi.server.Operation("java.lang.String getResourceBundleName()"),
        new java.rmi.server.Operation("COM.Sun.sunsoft.sims.admin.ds.DSResult getResult(COM.Sun.sunsoft.sims.admin.ConsoleSession, int)"),
        new java.rmi.server.Operation("COM.Sun.sunsoft.sims.admin.StatusMessage getStatus()"),
        new java.rmi.server.Operation("java.net.URL getURL()"),
        new java.rmi.server.Operation("COM.Sun.sunsoft.sims.admin.ds.UserEntry getUserEntry(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
        new java.rmi.server.Operation("boolean isRunning()"),
        new java.rmi.server.Operation("int modify(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String, COM.Sun.sunsoft.sims.admin.ds.DSRequest)"),
        new java.rmi.server.Operation("int rename(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String, java.lang.String)"),
        new java.rmi.server.Operation("int restoreFromBackup(java.lang.String)"),
        new java.rmi.server.Operation("int restoreFromDefault(java.lang.String)"),
        new java.rmi.server.Operation("int saveBackup(java.lang.String)"),
        new java.rmi.server.Operation("int saveDefault(java.lang.String)"),
        new java.rmi.server.Operation("int search(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String, int, java.lang.String, java.lang.String[])"),
        new java.rmi.server.Operation("void setHostName(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
        new java.rmi.server.Operation("void setHostPort(COM.Sun.sunsoft.sims.admin.ConsoleSession, int)"),
        new java.rmi.server.Operation("void setPassword(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
        new java.rmi.server.Operation("void setUser(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String)"),
        new java.rmi.server.Operation("void startService()"),
        new java.rmi.server.Operation("void stopService()"),
        new java.rmi.server.Operation("COM.Sun.sunsoft.sims.admin.ds.DSResult syncsearch(COM.Sun.sunsoft.sims.admin.ConsoleSession, java.lang.String, int, java.lang.String, java.lang.String[])")
    };
    
    /**
     * Compared with the hash sent by each caller; it stands for the whole remote interface, not
     * for one method. Any change to the method set must come with a new value here and on the
     * calling side, or every call fails the check in dispatch.
     */
    private static final long interfaceHash = -4089935231788765128L;
    
    /**
     * Hands back the static array itself, not a copy, so any caller that writes into it changes
     * the table for every later caller.
     */
    public java.rmi.server.Operation[] getOperations() {
        return operations;
    }
    
    /**
     * Handles one remote call from start to end: check the hash, cast the target, decode the
     * arguments, invoke, then open the return stream. An exception from the server method leaves
     * dispatch before the result stream is opened, so no normal-return header is written for that
     * call. Exceptions are left to the RMI runtime to send back to the caller.
     */
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall theCall, int opnum, long hash)
        throws java.rmi.RemoteException, java.lang.Exception {
        // Runs before the stream is touched, so a caller built against a different interface is
        // turned away without any argument being read and without the server being called.
        if (hash != interfaceHash)
            throw new java.rmi.server.SkeletonMismatchException("Hash mismatch");
        
        // The cast fails with ClassCastException if the runtime passes a remote object of any
        // other class; this skeleton only serves DSContentManagerImpl.
        DSContentManagerImpl server = (DSContentManagerImpl) obj;
        // Shared by every case and set again inside each one; nothing carries over between calls,
        // because each dispatch has its own locals.
        java.io.ObjectInput in;
        // Assigned in every case, including the void ones, but only the cases with a result write
        // to it.
        java.io.ObjectOutput out;
        
        // opnum picks the case; it must equal the method's index in the operations array, and any
        // value outside 0 to 32 reaches the default branch.
        switch (opnum) {
        case 0: // abandon(ConsoleSession, int)
        {
            ConsoleSession $param_ConsoleSession_1;
            int $param_int_2;
            
            // Every argument is read inside this try, so an IOException at any point becomes an
            // UnmarshalException with the original kept as its cause.
            try {
                in = theCall.getInputStream();
                // readObject can also throw ClassNotFoundException. That exception is not an
                // IOException, so this catch does not wrap it; it passes out through dispatch's
                // throws clause after the finally block has run.
                $param_ConsoleSession_1 = (ConsoleSession)in.readObject();
                // The int comes as a raw primitive read with readInt, not as a boxed object, so
                // the caller has to write it with writeInt right after the session object.
                $param_int_2 = in.readInt();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                // Runs on success and on failure alike. It releases the input before the server
                // method runs, which may take long, and before the result stream is opened.
                theCall.releaseInputStream();
            }
            
            // The void call has no value to send back, but the runtime still needs the return
            // header written below to tell the caller the call finished.
            server.abandon($param_ConsoleSession_1, $param_int_2);
            
            try {
                // true marks a normal return; for a void method, opening the stream is the whole
                // reply and nothing is written after it.
                out = theCall.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }    
            
        case 1: // add(ConsoleSession, String, DSRequest)
        {
            ConsoleSession $param_ConsoleSession_1;
            String $param_String_2;
            DSRequest $param_DSRequest_3;
            
            try {
                in = theCall.getInputStream();
                // Three objects are read in a set order: session, then the String, then the
                // DSRequest. A caller that writes them in another order gets a ClassCastException
                // here or a wrong pairing of values.
                $param_ConsoleSession_1 = (ConsoleSession)in.readObject();
                $param_String_2 = (String)in.readObject();
                $param_DSRequest_3 = (DSRequest)in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            // The int result is the server's answer as is; the skeleton passes it on without
            // checking or changing it.
            int $result = server.add($param_ConsoleSession_1, $param_String_2, $param_DSRequest_3);
            
            try {
                out = theCall.getResultStream(true);
                // Sent as a raw four-byte int, so the caller must read it with readInt, not
                // readObject.
                out.writeInt($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }    
            
        case 2: // addSessionRef(ConsoleSession)
        {
            ConsoleSession $param_ConsoleSession_1;            
            try {
                in = theCall.getInputStream();
                $param_ConsoleSession_1 = (ConsoleSession)in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            // Reached only after the session object has been read in full; if the read fails, the
            // exception leaves first and the server is never called.
            server.addSessionRef($param_ConsoleSession_1);
            
            try {
                out = theCall.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }    
            
        case 3: // checkGatewayDomain(ConsoleSession, String)
        {
            ConsoleSession $param_ConsoleSession_1;
            String $param_String_2;
            
            try {
                in = theCall.getInputStream();
                $param_ConsoleSession_1 = (ConsoleSession)in.readObject();
                $param_String_2 = (String)in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            boolean $result = server.checkGatewayDomain($param_ConsoleSession_1, $param_String_2);
            
            try {
                out = theCall.getResultStream(true);
                // The boolean is written as one primitive byte with writeBoolean, matching
                // readBoolean on the caller's side.
                out.writeBoolean($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }    
            
        case 4: // delete(ConsoleSession, String[])
        {
            ConsoleSession $param_ConsoleSession_1;
            String[] $param_arrayOf_String_2;
            
            try {
                in = theCall.getInputStream();
                $param_ConsoleSession_1 = (ConsoleSession)in.readObject();                
                // The whole String[] comes as a single object, not element by element; a null
                // array or null elements reach server.delete exactly as they were sent.
                $param_arrayOf_String_2 = (String[])in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            int $result = server.delete($param_ConsoleSession_1, $param_arrayOf_String_2);
            
            try {
                out = theCall.getResultStream(true);
                out.writeInt($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }    
            
        case 5: // deleteSessionRef(ConsoleSession)
        {
            ConsoleSession $param_ConsoleSession_1;
            
            try {
                in = theCall.getInputStream();
                $param_ConsoleSession_1 = (ConsoleSession)in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            // Same pattern as addSessionRef: one session argument, no result, a normal-return
            // header only.
            server.deleteSessionRef($param_ConsoleSession_1);
            
            try {
                out = theCall.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }    
            
        case 6: // getBaseDirectoryContext(ConsoleSession)
        {
            ConsoleSession $param_ConsoleSession_1;
            
            try {
                in = theCall.getInputStream();
                $param_ConsoleSession_1 = (ConsoleSession)in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            String[] $result = server.getBaseDirectoryContext($param_ConsoleSession_1);
            
            try {
                out = theCall.getResultStream(true);
                // The array goes out as a single serialized object; a null result is written as a
                // null reference and reaches the caller as null.
                out.writeObject($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }    
            
        case 7: // getCatalog(Locale)
        {
            java.util.Locale $param_Locale_1;
            
            try {
                in = theCall.getInputStream();
                // This operation takes a Locale instead of a session, so it can be called with no
                // ConsoleSession.
                $param_Locale_1 = (java.util.Locale)in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            // The Catalog is sent with writeObject, so it must be serializable for the return to
            // be marshalled; otherwise the write fails with an IOException and becomes a
            // MarshalException.
            Catalog $result = server.getCatalog($param_Locale_1);
            
            try {
                out = theCall.getResultStream(true);
                out.writeObject($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }    
            
        case 8: // getHostName(ConsoleSession)
        {
            ConsoleSession $param_ConsoleSession_1;
            
            try {
                in = theCall.getInputStream();
                $param_ConsoleSession_1 = (ConsoleSession)in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            String $result = server.getHostName($param_ConsoleSession_1);
            
            try {
                out = theCall.getResultStream(true);
                // writeObject accepts null, so a null host name from the server goes back as null
                // and is not an error here.
                out.writeObject($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }    
            
        case 9: // getHostPort(ConsoleSession)
        {
            ConsoleSession $param_ConsoleSession_1;
            
            try {
                in = theCall.getInputStream();
                $param_ConsoleSession_1 = (ConsoleSession)in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            int $result = server.getHostPort($param_ConsoleSession_1);
            
            try {
                out = theCall.getResultStream(true);
                // Unlike the String getters, the port is a primitive int and goes out with
                // writeInt.
                out.writeInt($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }            
            
        case 10: // getMailDomain(ConsoleSession)
        {
            ConsoleSession $param_ConsoleSession_1;
            
            try {
                in = theCall.getInputStream();
                $param_ConsoleSession_1 = (ConsoleSession)in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            // Reads and writes exactly as getHostName does; only the server method differs.
            String $result = server.getMailDomain($param_ConsoleSession_1);
            
            try {
                out = theCall.getResultStream(true);
                out.writeObject($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }    
            
        case 11: // getMailHost(ConsoleSession)
        {
            ConsoleSession $param_ConsoleSession_1;
            
            try {
                in = theCall.getInputStream();
                $param_ConsoleSession_1 = (ConsoleSession)in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            // Same one-session, one-String exchange as the two getters above.
            String $result = server.getMailHost($param_ConsoleSession_1);
            
            try {
                out = theCall.getResultStream(true);
                out.writeObject($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }    
            
        case 12: // getPluggableSectionNames()
        {
            // There are no arguments, so the input stream is released without ever being opened.
            // Releasing it is still needed before the result stream is taken.
            theCall.releaseInputStream();
            
            String[] $result = server.getPluggableSectionNames();
            
            try {
                out = theCall.getResultStream(true);
                out.writeObject($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }            
            
        case 13: // getResourceBundleName()
        {
            theCall.releaseInputStream();
            
            // Same no-argument shape as case 12: release input, invoke, write one object.
            String $result = server.getResourceBundleName();
            
            try {
                out = theCall.getResultStream(true);
                out.writeObject($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }                
            
        case 14: // getResult(ConsoleSession, int)
        {
            ConsoleSession $param_ConsoleSession_1;
            int $param_int_2;
            
            try {
                in = theCall.getInputStream();
                $param_ConsoleSession_1 = (ConsoleSession)in.readObject();
                // The request number comes after the session as a primitive int, the same layout
                // as abandon's arguments.
                $param_int_2 = in.readInt();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            // A DSResult object is returned here, where search in case 25 returns only an int.
            DSResult $result = server.getResult($param_ConsoleSession_1, $param_int_2);
            
            try {
                out = theCall.getResultStream(true);
                out.writeObject($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }    
            
        case 15: // getStatus()
        {
            theCall.releaseInputStream();
            
            // No session is needed; the StatusMessage goes back by writeObject and must be
            // serializable.
            StatusMessage $result = server.getStatus();
            
            try {
                out = theCall.getResultStream(true);
                out.writeObject($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }            
            
        case 16: // getURL()
        {
            theCall.releaseInputStream();
            
            // The URL is serialized as an object; a null URL goes back as null.
            java.net.URL $result = server.getURL();
            
            try {
                out = theCall.getResultStream(true);
                out.writeObject($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }            
            
        case 17: // getUserEntry(ConsoleSession, String)
        {
            ConsoleSession $param_ConsoleSession_1;
            String $param_String_2;
            
            try {
                in = theCall.getInputStream();
                $param_ConsoleSession_1 = (ConsoleSession)in.readObject();
                $param_String_2 = (String)in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            // The entry is looked up by the String that follows the session, and the UserEntry
            // result is written as a single object.
            UserEntry $result = server.getUserEntry($param_ConsoleSession_1, $param_String_2);
            
            try {
                out = theCall.getResultStream(true);
                out.writeObject($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }    
            
        case 18: // isRunning()
        {
            theCall.releaseInputStream();
            
            boolean $result = server.isRunning();
            
            try {
                out = theCall.getResultStream(true);
                // The flag goes out as a primitive with writeBoolean.
                out.writeBoolean($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }    
            
        case 19: // modify(ConsoleSession, String, DSRequest)
        {
            ConsoleSession $param_ConsoleSession_1;
            String $param_String_2;
            DSRequest $param_DSRequest_3;
            
            try {
                in = theCall.getInputStream();
                $param_ConsoleSession_1 = (ConsoleSession)in.readObject();
                $param_String_2 = (String)in.readObject();
                // Same three-argument layout as add in case 1; only the server method differs, so
                // both cases must change together if that layout changes.
                $param_DSRequest_3 = (DSRequest)in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            int $result = server.modify($param_ConsoleSession_1, $param_String_2, $param_DSRequest_3);
            
            try {
                out = theCall.getResultStream(true);
                out.writeInt($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }    
            
        case 20: // rename(ConsoleSession, String, String)
        {
            ConsoleSession $param_ConsoleSession_1;
            String $param_String_2;
            String $param_String_3;
            
            try {
                in = theCall.getInputStream();
                $param_ConsoleSession_1 = (ConsoleSession)in.readObject();
                $param_String_2 = (String)in.readObject();
                // The two Strings keep their wire order: the first read becomes the server
                // method's second argument and the second read its third. Swapping the reads would
                // swap the two names passed to rename.
                $param_String_3 = (String)in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            int $result = server.rename($param_ConsoleSession_1, $param_String_2, $param_String_3);
            
            try {
                out = theCall.getResultStream(true);
                out.writeInt($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }    
            
        case 21: // restoreFromBackup(String)
        {
            String $param_String_1;
            
            try {
                in = theCall.getInputStream();
                // One String argument and no session; this case and the three after it share this
                // exact layout and return an int.
                $param_String_1 = (String)in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            int $result = server.restoreFromBackup($param_String_1);
            
            try {
                out = theCall.getResultStream(true);
                out.writeInt($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }    
            
        case 22: // restoreFromDefault(String)
        {
            String $param_String_1;
            
            try {
                in = theCall.getInputStream();
                $param_String_1 = (String)in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            // Identical to case 21 except for the server method called.
            int $result = server.restoreFromDefault($param_String_1);
            
            try {
                out = theCall.getResultStream(true);
                out.writeInt($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }    
            
        case 23: // saveBackup(String)
        {
            String $param_String_1;
            
            try {
                in = theCall.getInputStream();
                $param_String_1 = (String)in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            // The single String is read, the input is released, and the int result is written raw.
            int $result = server.saveBackup($param_String_1);
            
            try {
                out = theCall.getResultStream(true);
                out.writeInt($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }    
            
        case 24: // saveDefault(String)
        {
            String $param_String_1;
            
            try {
                in = theCall.getInputStream();
                $param_String_1 = (String)in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            // Last of the four one-String, int-result operations.
            int $result = server.saveDefault($param_String_1);
            
            try {
                out = theCall.getResultStream(true);
                out.writeInt($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }    
            
        case 25: // search(ConsoleSession, String, int, String, String[])
        {
            ConsoleSession $param_ConsoleSession_1;
            String $param_String_2;
            int $param_int_3;
            String $param_String_4;
            String[] $param_arrayOf_String_5;
            
            try {
                in = theCall.getInputStream();
                $param_ConsoleSession_1 = (ConsoleSession)in.readObject();
                $param_String_2 = (String)in.readObject();
                // The int sits between the objects. For example, a call with session S, "x", 2,
                // "y", {"a"} is read as readObject, readObject, readInt, readObject, readObject,
                // in that order. If any item is missing or in the wrong place, the stream yields
                // an IOException or a ClassCastException.
                $param_int_3 = in.readInt();
                $param_String_4 = (String)in.readObject();
                $param_arrayOf_String_5 = (String[])in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            // Gives back only an int, unlike syncsearch in case 32, which takes the same five
            // arguments but returns a DSResult.
            int $result = server.search($param_ConsoleSession_1, $param_String_2, $param_int_3, $param_String_4, $param_arrayOf_String_5);
            
            try {
                out = theCall.getResultStream(true);
                out.writeInt($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }    
            
        case 26: // setHostName(ConsoleSession, String)
        {
            ConsoleSession $param_ConsoleSession_1;
            String $param_String_2;
            
            try {
                in = theCall.getInputStream();
                $param_ConsoleSession_1 = (ConsoleSession)in.readObject();
                $param_String_2 = (String)in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            // A setter with no result: the reply is just the normal-return header.
            server.setHostName($param_ConsoleSession_1, $param_String_2);
            
            try {
                out = theCall.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }    
            
        case 27: // setHostPort(ConsoleSession, int)
        {
            ConsoleSession $param_ConsoleSession_1;
            int $param_int_2;
            
            try {
                in = theCall.getInputStream();
                $param_ConsoleSession_1 = (ConsoleSession)in.readObject();
                // The port is read as a primitive int, the same as in getHostPort's return.
                $param_int_2 = in.readInt();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            server.setHostPort($param_ConsoleSession_1, $param_int_2);
            
            try {
                out = theCall.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }    
            
        case 28: // setPassword(ConsoleSession, String)
        {
            ConsoleSession $param_ConsoleSession_1;
            String $param_String_2;
            
            try {
                in = theCall.getInputStream();
                $param_ConsoleSession_1 = (ConsoleSession)in.readObject();
                $param_String_2 = (String)in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            // The String is passed to the server exactly as received; the skeleton does no
            // checking or changing of its own.
            server.setPassword($param_ConsoleSession_1, $param_String_2);
            
            try {
                out = theCall.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }    
            
        case 29: // setUser(ConsoleSession, String)
        {
            ConsoleSession $param_ConsoleSession_1;
            String $param_String_2;
            
            try {
                in = theCall.getInputStream();
                $param_ConsoleSession_1 = (ConsoleSession)in.readObject();
                $param_String_2 = (String)in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            // Same session-plus-String layout as setHostName and setPassword.
            server.setUser($param_ConsoleSession_1, $param_String_2);
            
            try {
                out = theCall.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }    
            
        case 30: // startService()
        {
            // No arguments; the input is released before the server runs, as in the other
            // zero-argument cases.
            theCall.releaseInputStream();
            
            server.startService();
            
            try {
                out = theCall.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }            
            
        case 31: // stopService()
        {
            theCall.releaseInputStream();
            
            // An exception from stopService leaves dispatch here, before the result stream is
            // opened.
            server.stopService();
            
            try {
                out = theCall.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }            
            
        case 32: // syncsearch(ConsoleSession, String, int, String, String[])
        {
            ConsoleSession $param_ConsoleSession_1;
            String $param_String_2;
            int $param_int_3;
            String $param_String_4;
            String[] $param_arrayOf_String_5;
            
            try {
                in = theCall.getInputStream();
                $param_ConsoleSession_1 = (ConsoleSession)in.readObject();
                $param_String_2 = (String)in.readObject();
                $param_int_3 = in.readInt();
                $param_String_4 = (String)in.readObject();
                $param_arrayOf_String_5 = (String[])in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("Error unmarshaling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            // Same argument decoding as case 25; the difference is the DSResult object written
            // back in place of an int.
            DSResult $result = server.syncsearch($param_ConsoleSession_1, $param_String_2, $param_int_3, $param_String_4, $param_arrayOf_String_5);
            
            try {
                out = theCall.getResultStream(true);
                out.writeObject($result);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("Error marshaling return", e);
            }
            
            break;
        }            
            
        // Any opnum outside 0 to 32 ends here. The input stream is never released on this path,
        // and the caller gets a RemoteException.
        default:
            throw new java.rmi.RemoteException("Method number out of range");
        }
    }
}
