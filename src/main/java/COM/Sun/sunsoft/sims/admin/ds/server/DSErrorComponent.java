/*
 * Carries one validation error, pairing an LDAP attribute name with a message constant, and
 * separately turns a numeric LDAP result code into localized text. Validation code fills the name
 * and the constant through the setters. getLdapErrorMsg does not use those fields and reads its
 * text from the DSResourceBundle for the default locale.
 */
package COM.Sun.sunsoft.sims.admin.ds.server;

import java.util.Locale;
import java.util.ResourceBundle;

public
class DSErrorComponent {

static final String sccs_id =
	"@(#)DSErrorComponent.java	1.3	12/03/98 SMI";

public
String getClassVersion() {
	return "@(#)DSErrorComponent.java	1.3	12/03/98 SMI";
}


    /**
     * Both stay null until their setters run, and the getters return them unchanged.
     */
    private String ldap_attr_name = null;
    /**
     * Only getLdapErrorMsg writes this field, and it replaces it on each call.
     */
    private ResourceBundle res;
    private String message_constant = null;

  public void setLDAPAttributeName(String attr_name) {
    ldap_attr_name = attr_name;
  }

  public String getLDAPAttributeName() {
    return ldap_attr_name;
  }
  
  /**
   * Stores the key as given and does not resolve it to text here, whereas getLdapErrorMsg returns
   * resolved text.
   */
  public void setMessageConstant(String msg_const) {
    message_constant = msg_const;
  }

  public String getMessageConstant() {
      return message_constant;
  }

   /**
     * Return the LDAP Error Messages.
     */
    public String getLdapErrorMsg(int rc) {
        // Maps each listed code to a bundle key named after the standard LDAP result code; for
        // example, rc 32 gives the text under LDAP_NO_SUCH_OBJECT and rc 49 the text under
        // LDAP_INVALID_CREDENTIALS.
        String errorMsg = null;
        // The bundle is looked up again on every call with the current default locale, so a locale
        // change takes effect on the next call; if no bundle is found, getBundle throws
        // MissingResourceException.
        res = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle",Locale.getDefault());

        // The listed codes fall in ranges with gaps: 1 to 8, 16 to 21, 32 to 36, 48 to 54, 64 to
        // 70 and 80 to 90. If the bundle lacks any of these keys, getString throws
        // MissingResourceException.
        switch (rc) {
        case 1:
            errorMsg = res.getString("LDAP_OPERATIONS_ERROR") ;
            break;
        case 2:
            errorMsg = res.getString("LDAP_PROTOCOL_ERROR");
            break;
        case 3:
            errorMsg = res.getString("LDAP_TIMELIMIT_EXCEEDED");
            break;
        case 4:
            errorMsg = res.getString("LDAP_SIZELIMIT_EXCEEDED");
            break;
        case 5:
            errorMsg = res.getString("LDAP_COMPARE_FALSE");
            break;
        case 6:
            errorMsg = res.getString("LDAP_COMPARE_TRUE");
            break;
        case 7:
            errorMsg = res.getString("LDAP_STRONG_AUTH_NOT_SUPPORTED");
            break;
        case 8:
            errorMsg = res.getString("LDAP_STRONG_AUTH_REQUIRED");
            break;
        case 16:
            errorMsg = res.getString("LDAP_NO_SUCH_ATTRIBUTE");
            break;
        case 17:
            errorMsg = res.getString("LDAP_UNDEFINED_TYPE");
            break;
        case 18:
            errorMsg = res.getString("LDAP_INAPPROPRIATE_MATCHING");
            break;
        case 19:
            errorMsg = res.getString("LDAP_CONSTRAINT_VIOLATION");
            break;
        case 20:
            errorMsg = res.getString("LDAP_TYPE_OR_VALUE_EXISTS");
            break;
        case 21:
            errorMsg = res.getString("LDAP_INVALID_SYNTAX");
            break;
        case 32:
            errorMsg = res.getString("LDAP_NO_SUCH_OBJECT");
            break;
        case 33:
            errorMsg = res.getString("LDAP_ALIAS_PROBLEM");
            break;
        case 34:
            errorMsg = res.getString("LDAP_INVALID_DN_SYNTAX");
            break;
        case 35:
            errorMsg = res.getString("LDAP_IS_LEAF");
            break;
        case 36:
            errorMsg = res.getString("LDAP_ALIAS_DEREF_PROBLEM");
            break;
        case 48:
            errorMsg = res.getString("LDAP_INAPPROPRIATE_AUTH");
            break;
        case 49:
            errorMsg = res.getString("LDAP_INVALID_CREDENTIALS");
            break;
        case 50:
            errorMsg = res.getString("LDAP_INSUFFICIENT_ACCESS");
            break;
        case 51:
            errorMsg = res.getString("LDAP_BUSY");
            break;
        case 52:
            errorMsg = res.getString("LDAP_UNAVAILABLE");
            break;
        case 53:
            errorMsg = res.getString("LDAP_UNWILLING_TO_PERFORM");
            break;
        case 54:
            errorMsg = res.getString("LDAP_LOOP_DETECT");
            break;
        case 64:
            errorMsg = res.getString("LDAP_NAMING_VIOLATION");
            break;
        case 65:
            errorMsg = res.getString("LDAP_OBJECT_CLASS_VIOLATION");
            break;
        case 66:
            errorMsg = res.getString("LDAP_NOT_ALLOWED_ON_NONLEAF");
            break;
        case 67:
            errorMsg = res.getString("LDAP_NOT_ALLOWED_ON_RDN");
            break;
        case 68:
            errorMsg = res.getString("LDAP_ALREADY_EXISTS");
            break;
        case 69:
            errorMsg = res.getString("LDAP_NO_OBJECT_CLASS_MODS");
            break;
        case 70:
            errorMsg = res.getString("LDAP_RESULTS_TOO_LARGE");
            break;
        case 80:
            errorMsg = res.getString("LDAP_OTHER");
            break;
        case 81:
            errorMsg = res.getString("LDAP_SERVER_DOWN");
            break;
        case 82:
            errorMsg = res.getString("LDAP_LOCAL_ERROR");
            break;
        case 83:
            errorMsg = res.getString("LDAP_ENCODING_ERROR");
            break;
        case 84:
            errorMsg = res.getString("LDAP_DECODING_ERROR");
            break;
        case 85:
            errorMsg = res.getString("LDAP_TIMEOUT");
            break;
        case 86:
            errorMsg = res.getString("LDAP_AUTH_UNKNOWN");
            break;
        case 87:	
            errorMsg = res.getString("LDAP_FILTER_ERROR");
            break;
        case 88:
            errorMsg = res.getString("LDAP_USER_CANCELLED");
            break;
        case 89:
            errorMsg = res.getString("LDAP_PARAM_ERROR");
            break;
        case 90:
            errorMsg = res.getString("LDAP_NO_MEMORY");
            break;
     
        // Any code not listed, such as 0, 9 or a negative value, gets the general text under
        // LDAP_GENERAL_ERRORSTATEMENT.
        default:
            errorMsg = res.getString("LDAP_GENERAL_ERRORSTATEMENT");
            break;
    }
    return errorMsg;
    }

}// class DSErrorComponent
