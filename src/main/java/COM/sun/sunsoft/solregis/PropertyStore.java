/*
 * Wraps a native key/value property store that is loaded from a shared library when the class
 * initializes. Each native call returns an int, which callers treat as failure when it is
 * non-zero, and writes its results into the instance fields: the handle, an error number, and the
 * current value as a string, a long and a type code. Keys and string values are passed as
 * NUL-terminated bytes in the platform's default charset, and returned strings drop their final
 * byte. Every public operation except close first checks sr_handle and throws IOException when it
 * is zero.
 */
package COM.sun.sunsoft.solregis;

import java.io.EOFException;
import java.io.IOException;

public class PropertyStore {
    static {
	// Runs once when the class initializes; if the library cannot be loaded, the class cannot be
	// used.
	System.load("/usr/dt/lib/libsolregis.so.1");
    }
 
    /**
     * A zero-length retkey means no current key, and get and getKey then throw EOFException.
     */
    static byte nullbytearray[]={};	/* empty byte array */
 
    int sr_handle;		/* the handle to the opened file */
    int sr_errno;		/* errno if one of the native methods fails */
    byte retvalstring[];	/* returned string value */
    int retvallong;		/* returned long value */
    /**
     * Compared with typelong and typestring to choose how get, getString and getLong convert the
     * value.
     */
    int retvaltype;		/* type of value returned */
    // CONSTANTS 
    static final int typelong = 1;
    static final int typestring = 2;

    byte retkey[];		/* returned key */

    /**
     * When a security manager is installed, read and write permission are checked on the fixed
     * uprops file under user.home, whatever path is passed in.
     */
    public PropertyStore(String path) throws IOException,SecurityException {
	SecurityManager security = System.getSecurityManager();
	if (security != null) {
	    String sr_path = System.getProperty("user.home") +
			     "/.solregis/uprops";
	    security.checkRead(sr_path);
	    security.checkWrite(sr_path);
	}
	if (srOpen(getNullTerminatedBytes(path)) != 0)
	    throw new IOException("srOpen failed " + sr_errno);
	// Starts with no current key, so get and getKey throw EOFException until a lookup or a put
	// sets one.
	retkey = nullbytearray;
    }

    public void close() throws IOException {
	if (sr_handle == 0)
	    return;
	if (srClose() != 0)
	    throw new IOException("srClose failed " + sr_errno);
    }

    /**
     * Closes the store when the object is finalized; close does nothing while sr_handle is zero.
     */
    protected void finalize() throws Throwable {
	super.finalize();
	close();
    }

    public Object get() throws IOException, EOFException {
	if (sr_handle == 0)
	    throw new IOException("closed PropertyStore");
	if (retkey.length == 0)
	    throw new EOFException("");
	// The returned bytes end in a NUL, which length-1 drops: bytes a, b, 0 give "ab". A type other
	// than string or long gives an empty string.
	if (retvaltype == typestring)
	    return new String(retvalstring, 0, retvalstring.length-1);
	else if (retvaltype == typelong)
	    return new Integer(retvallong);
	else
	    return "";

    }

    public String getKey() throws EOFException, IOException {
	if (sr_handle == 0)
	    throw new IOException("closed PropertyStore");
	if (retkey.length == 0)
	    throw new EOFException("");
	return new String(retkey, 0, retkey.length-1);
    }


    /**
     * Returns a stored long as is, throws NumberFormatException for a string value without trying
     * to parse it, and returns 0 for any other type.
     */
    public long getLong(String key) throws IOException, NumberFormatException {
	if (sr_handle == 0)
	    throw new IOException("closed PropertyStore");
 
	// Becomes the current key that get and getKey report later.
	retkey = getNullTerminatedBytes(key);
	if (srGetKey(retkey) != 0)
	    throw new IOException("srGetKey failed " + sr_errno);
 
	if (retvaltype == typestring)
	    throw new NumberFormatException();
	else if (retvaltype == typelong)
	    return retvallong;
	else
	    return 0;
    }

    /**
     * Copies the default-charset bytes into an array one byte longer and ends it with a zero byte,
     * so "ab" becomes a, b, 0.
     */
    private static byte[] getNullTerminatedBytes(String str) {
	byte strbytes[] = str.getBytes();
	byte strzerobytes[] = new byte[strbytes.length+1];
	System.arraycopy(strbytes, 0, strzerobytes, 0, strbytes.length);
	strzerobytes[strbytes.length] = 0;
	return strzerobytes;
    }

    public String getString(String key) throws IOException {
	if (sr_handle == 0)
	    throw new IOException("closed PropertyStore");
 
	retkey = getNullTerminatedBytes(key);
 
	if (srGetKey(retkey) != 0)
	    throw new IOException("srGetKey failed " + sr_errno);
 
	if (retvaltype == typestring)
	    return new String(retvalstring, 0, retvalstring.length-1);
	else if (retvaltype == typelong)
	    return Integer.toString(retvallong);
	else
	    return "";
    }

    public void next() throws EOFException, IOException {
	if (sr_handle == 0)
	    throw new IOException("closed PropertyStore");
	// A non-zero result ends iteration by throwing EOFException, which the caller catches to stop
	// its loop.
	if (srGetNext() != 0)
	    throw new EOFException("");

    }

    public void put(String key, int value) throws IOException{

	if (sr_handle == 0)
	    throw new IOException("closed PropertyStore");
	retkey = getNullTerminatedBytes(key);
	if (srPutKeyI(retkey, value) != 0)
	    throw new IOException("srPutKeyS failed " + sr_errno);

    }

    public void put(String key, String value) throws IOException{

	if (sr_handle == 0)
	    throw new IOException("closed PropertyStore");
	retkey = getNullTerminatedBytes(key);
	// The value is NUL-terminated like the key.
	byte retvalue[] = getNullTerminatedBytes(value);
	if (srPutKeyS(retkey, retvalue) != 0)
	    throw new IOException("srPutKeyS failed " + sr_errno);

    }

    // PRIVATE NATIVE METHODS	
    private native int srClose();
    /**
     * Each of these returns an int that callers treat as failure when it is non-zero; on failure
     * they put sr_errno in the exception message.
     */
    private native int srDelete(byte key[]);
    private native int srGetKey(byte key[]);
    private native int srGetNext();
    private native int srOpen(byte path[]);
    private native int srPutKeyI(byte key[], int value);
    private native int srPutKeyS(byte key[], byte value[]);
}
