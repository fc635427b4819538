/*
 * Java binding to a native LDAP client library, loaded once when the class initializes. The int
 * constants give search scopes, search message types and LDAP result codes for callers to compare
 * against native return values. The native methods follow the C LDAP client calls by name, but
 * none takes a connection, result or entry handle as an argument. The package-visible int fields
 * are declared for native code to keep such handles between calls; no Java code in this class
 * reads them.
 */
package COM.Sun.sunsoft.sims.admin.ds.server;

// Define interface to C API for Ldap

public class DSLdapNative {
  public static final String _sccsid = "@(#)DSLdapNative.java\t1.24\t04/28/99 SMI";

  static {
    // Runs on first use of the class; if the library is not on the library path this throws
    // UnsatisfiedLinkError and no native method here can be called.
    System.loadLibrary("javaldap");
  }

  // Constants used in native routines
  final public static int BASE_OBJECT = 0x00;
  final public static int SINGLE_LEVEL = 0x01;
  final public static int WHOLE_SUBTREE = 0x02;
  /**
   * Message types that a search result can carry, 0x64 and 0x65 being 100 and 101 decimal.
   */
  final public static int RES_SEARCH_ENTRY = 0x64;
  final public static int RES_SEARCH_RESULT = 0x65;
  /**
   * Result codes in LDAP numbering, from 0x00 up to 0x5a (90); codes from 0x51 upward are
   * client-side codes.
   */
  final public static int SUCCESS = 0x00;
  final public static int OPERATIONS_ERROR = 0x01;
  final public static int PROTOCOL_ERROR = 0x02;
  final public static int TIMELIMIT_EXCEEDED = 0x03;
  final public static int SIZELIMIT_EXCEEDED = 0x04;
  final public static int COMPARE_FALSE = 0x05;
  final public static int COMPARE_TRUE = 0x06;
  final public static int STRONG_AUTH_NOT_SUPPORTED = 0x07;
  final public static int STRONG_AUTH_REQUIRED = 0x08;
  final public static int NO_SUCH_ATTRIBUTE = 0x10;
  final public static int UNDEFINED_TYPE = 0x11;
  final public static int INAPPRORIATE_MATCHING = 0x12;
  final public static int CONSTRAINT_VIOLATION = 0x13;
  final public static int TYPE_OR_VALUE_EXISTS = 0x14;
  final public static int INVALID_SYNTAX = 0x15;
  final public static int NO_SUCH_OBJECT = 0x20;
  final public static int ALIAS_PROBLEM = 0x21;
  final public static int INVALID_DN_SYNTAX = 0x22;
  final public static int IS_LEAF = 0x23;
  final public static int ALIAS_DEREF_PROBLEM = 0x24;
  final public static int INAPPROPRIATE_AUTH = 0x30;
  final public static int INVALID_CREDENTIALS = 0x31;
  final public static int INSUFFICIENT_ACCESS = 0x32;
  final public static int BUSY = 0x33;
  final public static int UNAVAILABLE = 0x34;
  final public static int UNWILLING_TO_PERFORM = 0x35;
  final public static int LOOP_DETECT = 0x36;
  final public static int NAMING_VIOLATION = 0x40;
  final public static int OBJECT_CLASS_VIOLATION = 0x41;
  final public static int NOT_ALLOWED_ON_NONLEAF = 0x42;
  final public static int NOT_ALLOWED_ON_RDN = 0x43;
  final public static int ALREADY_EXISTS = 0x44;
  final public static int NO_OBJECT_CLASS_MODS = 0x45;
  final public static int RESULTS_TOO_LARGE = 0x46;
  final public static int OTHER = 0x50;
  final public static int SERVER_DOWN = 0x51;
  final public static int LOCAL_ERROR = 0x52;
  final public static int ENCODING_ERROR = 0x53;
  final public static int DECODING_ERROR = 0x54;
  final public static int TIMEOUT = 0x55;
  final public static int AUTH_UNKNOWN = 0x56;
  final public static int FILTER_ERROR = 0x57;
  final public static int USER_CANCELLED = 0x58;
  final public static int PARAM_ERROR = 0x59;
  final public static int NO_MEMORY = 0x5a;
  // Extra value used in this API
  final public static int BIND_TIMEOUT = 0x0fff01;
  final public static int LDAP_LIST_EXHAUSTED = 0x0fff02;


  // Instance variables used by native routines
  int ldaphandle = 0;
  int ldapres = 0;
  int ldap_msgid = 0;
  int matches = 0;
  int entry = 0;
  int ber = 0;
  int rc = 0;
  int ldapmod;
  int ldapmodindex;

  // Native methods

  public native int ldap_open(String host, int port);
  public native int ldap_init(String host, int port);
  public native int setReferral(String url, String flag);
  public native int ldap_bind_s(String binddn, String creds);
  public native int ldap_simple_bind(String bindn, String creds);
  public native int ldap_unbind();
  /**
   * The blocking search takes its attribute list as one String, while the two searches below take
   * a String array.
   */
  public native int ldap_search_s(String basedn, int scope,
			   String filter, String attrlist);
  public native int ldap_search(String basedn, int scope,
			 String filter, String attrlist[]);
  public native int ldap_search_sx(String basedn, int scope,
			    String filter, String attrlist[]);
  /**
   * Takes no message id, so the result it waits for is chosen by native state rather than by the
   * caller; the second form also takes a timeout value.
   */
  public native int ldap_result();
  public native int ldap_result_with_timeout(int t);
  public native void ldap_msgfree();
  public native void ldap_abandon();
  public native int ldap_count_entries();
  public native int ldap_first_entry();
  public native int ldap_next_entry();
  public native int ldap_is_a_leaf(String dnstring);
  public native String ldap_get_dn();
  public native String ldap_first_attribute();
  public native String ldap_next_attribute();
  public native void ber_free();
  /**
   * Takes an index, so a caller gets one value per call and can use ldap_count_values_len for the
   * bound of that index.
   */
  public native String ldap_get_values_len(String attr,int which);
  public native void ldap_value_free_len();
  public native int ldap_count_values_len(String attr);
  public native int init_build_modify(int op);
  public native int build_modify(int op, String attr, String values[], boolean bb);
  /**
   * Take only a DN, so any attribute changes they send come from outside their arguments;
   * build_modify is the method here that accepts attribute names and values.
   */
  public native int ldap_modify_s(String dn);
  public native int ldap_add_s(String dn);
  public native int ldap_delete_s(String dn);
  public native int ldap_modrdn_s(String dn, String newrdn);
  public native int ldap_mods_free();
  public native String ldap_err2string(int rc);
  public native int ldap_get_option();
  public native int ldap_result2error();
}
