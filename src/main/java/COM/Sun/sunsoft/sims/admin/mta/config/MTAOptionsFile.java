package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Properties;

/**
 * MTAOptionsFile is a wrapper that better supports its clients,
 * eg file save/reload and header comment support.  this is used to 
 * represent the MTA options file.
 *
 */
public class MTAOptionsFile extends Properties {
  
  protected String myFileName;
  protected String myComment;
  protected String myNameValueDelimiter;
  
  /**
   * create an options file expecting the default
   * comment character, '!', and the name=value pair delimiter, '='.
   *
   * @param pFileName is the filename used to store and access data
   */
  public MTAOptionsFile(String pFileName) {
    // Defaults are '!' for header comment lines and '=' between name and value.
    this(pFileName, "!", "=");
  }
  
  /**
   * create an options file using the default comment character, '!'.
   *
   * @param pFileName is the filename used to store and access data
   *
   * @param pNameValueDelimiter describes the name/value pair delimiter used
   *        when storing data
   */
  public MTAOptionsFile(String pFileName, String pNameValueDelimiter) {
    this(pFileName, "!", pNameValueDelimiter);
  }
  
  /**
   * create an options file with the given comment character and
   * name/value delimiter, loading the file if it exists.
   *
   * @param pFileName is the filename used to store and access data
   *
   * @param pComment is the comment character that 'leads' each
   *        line of the header used in file save.
   *
   * @param pNameValueDelimiter describes the name/value pair delimiter used
   *        when storing data
   *
   * @throws IllegalArgumentException if any argument is empty
   */
  public MTAOptionsFile(String pFileName, String pComment, String pNameValueDelimiter) throws IllegalArgumentException {
    
    // check illegal arguments
    if( pFileName.length() < 1 || 
        pComment.length() < 1 || 
        pNameValueDelimiter.length() < 1 )
      throw new IllegalArgumentException( "bad args" );
    
    myFileName = pFileName;
    myComment = pComment;
    myNameValueDelimiter = pNameValueDelimiter;
    
    // A missing file is not an error: the object starts empty, and the first save() creates the
    // file.
    File lFile = new File(myFileName);
    if( lFile.exists() ) {
      load(); // load all properties
    }
  }
  
  /**
   * Parsing follows the standard Properties rules, not myNameValueDelimiter, and lines starting
   * with '#' or '!' are read as comments. Any failure is printed and rethrown as a
   * RuntimeException.
   */
  protected void load() {
    FileInputStream lInStream = null;
    try {
      lInStream = new FileInputStream(myFileName);
      this.load(lInStream);
    }
    catch( Exception ee ) {
      ee.printStackTrace();
      throw new RuntimeException(ee.toString(), ee);
    }
    finally {
      if( lInStream != null ) {
        try { lInStream.close(); } catch( IOException ce ) { ce.printStackTrace(); }
      }
    }
  }
  
  /**
   * save all name->value pairs to {@link #myFileName} preceding
   * these properties with a header built from {@link #myComment}.
   */
  public synchronized void save() {
    try {
      // Opening truncates an existing file or creates a new one. Errors are printed, not thrown.
      FileOutputStream lOutStream = new FileOutputStream(myFileName);
      this.save(lOutStream, AdminUtils.getHeader(myComment));
      lOutStream.close();
    }
    catch( Exception ee ) {
      ee.printStackTrace();
    }
  }

  /**
   * set comment char
   */
  public void setCommentChar(String pCommentChar) {
    myComment = pCommentChar;
  }
  
  /**
   * get comment char
   */
  public String getCommentChar() {
    return myComment;
  }
  
  /**
   * set name value delimiter char
   */
  public void setNameValueDelim(String pNameValueDelim) {
    myNameValueDelimiter = pNameValueDelim;
  }
  
  /**
   * get name value delimiter char
   */
  public String getNameValueDelim() {
    return myNameValueDelimiter;
  }
  
  /**
   * store name->value pairs and comment description to the data output 
   * stream.  write errors are printed, not thrown.
   *
   * @param pOutStream is the data output stream that receives the
   *        scoped name->value pais.
   *
   * @param pHeader is a comment that is to precede the properties
   *        on this stream.  null is acceptable; the header is skipped.
   */
  public synchronized void save(OutputStream pOutStream, String pHeader) {
    try {
      // writeBytes keeps only the low byte of each char, so characters above 0xFF are not written
      // as they were.
      DataOutputStream lOutStream = new DataOutputStream(pOutStream);
      if(pHeader != null) {
        lOutStream.writeBytes(pHeader);
        AdminUtils.writeNewLine(lOutStream);
      }
      
      String lName;
      // Keys come out in hash order, so line order in the file is not kept from load to save.
      // Names and values are written without escaping.
      for(Enumeration ee = this.keys(); ee.hasMoreElements(); ) {
        lName = (String)ee.nextElement();
        lOutStream.writeBytes(lName);  
        lOutStream.writeBytes(myNameValueDelimiter);
        // Values must be Strings. A ClassCastException is not caught here.
        lOutStream.writeBytes((String)get(lName));
        AdminUtils.writeNewLine(lOutStream);
      }
    }
    catch(IOException e) {
      e.printStackTrace();
    }
  }
  
  /**
   * set pName's value to pValue removing any existing property
   * with pName name.
   *
   * @param pName property name whose value is to be set
   *
   * @param pValue value associated with property.
   */
  public synchronized void set(String pName, String pValue) {
    // The net effect equals a plain put. Hashtable rejects a null name or value.
    if ( containsKey(pName) )
      remove( pName );
    put( pName, pValue );
  }
  
  /**
   * print all name->value pairs to the debug log
   * prefixed with {@link #myFileName} as a descriptor.
   */
  public synchronized void print() {
    DebugLog.println("[MTAOptionsFile] "+myFileName, COMPONENT_ENUM.MTA, 5);
    // Unlike save(), propertyNames() also lists default properties.
    for(Enumeration ee = propertyNames(); ee.hasMoreElements(); ) {
      String lName = (String)ee.nextElement();
      DebugLog.println("  "+lName+myNameValueDelimiter+getProperty(lName), COMPONENT_ENUM.MTA, 5);
    }
  }
  
  /**
   * sccs version id of this class
   */
  private static String sccs_id = "@(#)MTAOptionsFile.java\t1.16 12/10/98 SMI";
  
  /**
   * return sccs version id of this class
   */
  public String getClassVersion() {
    return sccs_id;
  }
  
  /**
   * Writes the current contents back to this relative path, creating it if absent.
   */
  public static void main(String[] args) {
    MTAOptionsFile lTestObj = new MTAOptionsFile("pmdf/option.dat");
    lTestObj.save();
    System.out.println( "imta" );
  }
  
}
