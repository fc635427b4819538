/*
 * Maps fixed string keys to default English texts for the admin server and its console, using the
 * ListResourceBundle support of the standard library. The public constants are the keys that
 * callers pass to getString, and contents pairs each key with its text. getContents hands that
 * table to ListResourceBundle, which builds its lookup from it on first use. Locale subclasses
 * reuse these constants as keys and supply their own tables. When the bundles are loaded through
 * ResourceBundle.getBundle, a key missing from a locale table falls back along the parent chain to
 * the text here.
 */
package COM.Sun.sunsoft.sims.admin;

import java.util.ListResourceBundle;

/**
 * ASResourceBundle - a provider of Strings of a specific language.
 *                  - A default English language provider for the AdminServer.
 *                    Serves as a base to be extended for other languages
 *                    such as French, Chinese etc.
 *                  - A provider of static keys for strings used by 
 *                    the admin server
 */
public
class ASResourceBundle extends ListResourceBundle {
    /**
     * Version identifier string; it is not part of the lookup table.
     */
    private static final String sccs_id =
	"@(#)ASResourceBundle.java\t1.21\t05/04/99 SMI";

    /** AdminServer static keys */
    public static final String ADMLOADFAILED  = "AdmFileLoadFailed";
    /**
     * Lookups match the string value, not the constant name. Renaming a constant is harmless, but
     * changing its value stops any translation keyed by the old literal from matching.
     */
    public static final String SERVERCLASS_LOAD_FAILED =
	"SvrClassLoadFailed";
    public static final String SERVERCLASS_NOT_FOUND = "SvrClassnotFound";
    public static final String SERVERCLASS_INSTANTIATION_ERROR = "Instfailed";
    public static final String SERVERCLASS_SECURITY_VIOLATION = "SecViolation";
    public static final String MAILBOX_LICENSE_EXCEEDED = "mailboxLicenseExceeded";
    public static final String CHECKLICENSE_FAILED = "checkLicenseFailed";

    /** Console static keys */
    public static final String CONF_FILE_TITLE = "confFileTitle";
    public static final String LOGGED_OUT_TITLE = "loggedOutTitle";
    public static final String SESSION_LOGGED_OUT = "sessionLoggedOut";
    public static final String REGISTRATION_TITLE = "RegistrationTitle";
    public static final String ADMIN_NAME   = "adminName";
    public static final String ADMIN_PASSWD = "adminPassword";
    public static final String ADMIN_DOMAIN = "adminDomain";
    public static final String AUTHENTICATING_SA = "authenticatingSa";
    /**
     * Its text starts with a space and has no placeholder, so it only reads correctly when
     * appended to a preceding value.
     */
    public static final String SESSION_ACTIVE = "sessionActive";
    public static final String HOSTNAME = "clientHostName";
    public static final String LOGIN = "login";
    public static final String RESET = "reset";
    public static final String START_MSG = "startmsg";
    public static final String LOOKUP_GOOD = "lookupGood";
    public static final String LOOKUP_FAILED = "lookupFailed";
    public static final String GETTING_PUBLIC_KEY = "getPublicKey";
    public static final String GETTING_CHALLENGE = "getserverChallenge";
    public static final String GETTING_AUTH_SESSION = "gettingAuthSession";
    public static final String AUTH_SUCCESS = "authSuceeded";
    public static final String AUTH_FAILED = "authFailed";
    public static final String INVALID_ADMIN_ID = "invalidAdminID";
    public static final String INVALID_PASSWORD = "wrongPassword";
    public static final String BAD_LOGIN = "badLogin";
    public static final String INTERNAL_ERROR = "internalError";
    public static final String NULL_SERVER_CHALLENGE = "nullServerChallenge";
    public static final String INVALID_SERVER_CHALLENGE =
	"invalidServerChallenge";
    public static final String LOGIN_RESET = "loginReset";
    public static final String ZERO_LENGTH_NAME = "zeroLengthName";
    /**
     * This key contains spaces, and matching is exact, so callers should go through the constant
     * rather than retype the words.
     */
    public static final String ALREADY_LOGGED_IN = "already logged in";
    public static final String LOST_CONNECTION = "LostConnection";
    public static final String SERVER_DEAD = "serverDead";
    public static final String TWO_FDC_FOUND = "TWO_FDC_FOUND";
    public static final String TWO_IDC_FOUND = "TWO_IDC_FOUND";
    /**
     * The trailing space is part of the key, so a lookup with "TASK_NOT_IN_CRON" without the space
     * finds nothing.
     */
    public static final String TASK_NOT_IN_CRON = "TASK_NOT_IN_CRON ";
    public static final String TASK_WAS_MANUALLY_ADDED =
	"TASK_WAS_MANUALLY_ADDED";

    /**
     * Each row is a {key, text} pair, and ListResourceBundle throws NullPointerException on a null
     * key or text. Row order has no effect on lookup. Texts ending in " :" hold no MessageFormat
     * placeholders, so a class or file name shown after them must be appended by the caller.
     */
    protected static final Object[][] contents = {
	{ ADMLOADFAILED, "Failed to load the following ADM file " +
	  "from the registry :" },
	{ SERVERCLASS_LOAD_FAILED, "Failed to load admin component class" +
	  " :" },
	{ SERVERCLASS_NOT_FOUND, "Cannot find component class :" },
	{ SERVERCLASS_INSTANTIATION_ERROR, "Failed to instantiate class" +
	  " :" },
	{ SERVERCLASS_SECURITY_VIOLATION, "Security violation while" +
	  " accessing class :" },
	{ LOGGED_OUT_TITLE,	"Session Dialog"},
	{ SESSION_LOGGED_OUT, "This session is already logged out."},
	{ REGISTRATION_TITLE, "Register" },
	{ ADMIN_NAME, "Administrator name: " },
	{ ADMIN_PASSWD, "Administrator password: " },
	{ ADMIN_DOMAIN, "Administrator domain: " },
	{ AUTHENTICATING_SA, "Authenticating SIMS admin..." },
	{ SESSION_ACTIVE, " has an active administration console." },
	{ HOSTNAME,	"Active console from: "},
	{ LOGIN, "Login" },
	{ RESET, "Reset" },
	{ START_MSG, "Looking up SIMS Administration Server..." },
	{ LOOKUP_GOOD, "SIMS Administration Server" },
	{ LOOKUP_FAILED, "Failed to locate SIMS Administration Server" },
	{ GETTING_PUBLIC_KEY, "Getting authentication..." },
	{ GETTING_CHALLENGE, "Getting server challenge..." },
	{ GETTING_AUTH_SESSION, "Getting authenticated session..." },
	{ AUTH_SUCCESS, "Authentication succeeded" },
	{ AUTH_FAILED, "Authentication failed" },
	{ INVALID_ADMIN_ID, "Incorrect administrator name" },
	{ INVALID_PASSWORD, "Incorrect password" },
	{ BAD_LOGIN, "Invalid name, domain or password" },
	{ INTERNAL_ERROR, "Internal Error: No Such encryption Algorithm" },
	{ NULL_SERVER_CHALLENGE, "Internal Error: Server Challenge is null" },
	{ INVALID_SERVER_CHALLENGE, "Internal Error: Invalid Server" +
	  " Challenge" },
	{ LOGIN_RESET, "Login process reset" },
	{ ZERO_LENGTH_NAME, "Zero length name/password not permitted" },
	{ ALREADY_LOGGED_IN, "You are already logged in" },
	{ LOST_CONNECTION, "Lost connection to the SIMS administration" +
	  " server" },
	{ SERVER_DEAD, "The admin server is down. Restart it and " +
	  "try relogin" },
	{ TWO_FDC_FOUND, "Two full dirsync tasks found in the crontab."},
	{ TWO_IDC_FOUND, "Two incremental dirsync tasks found in the crontab."},
	{ TASK_NOT_IN_CRON, "task is not found in the Crontab."},
	{ TASK_WAS_MANUALLY_ADDED,"task was not created by admin server," +
	  " it was manually added to the crontab."},
	{ MAILBOX_LICENSE_EXCEEDED, "User mailbox licenses exceeded"},
	{ CHECKLICENSE_FAILED, "Error executing checklicense"},
	{ CONF_FILE_TITLE, "PropertyBook Content Dialog"}
    };

    /**
     * Returns the shared static array itself, so callers must not modify it. This body always
     * reads ASResourceBundle.contents, never a subclass's field of the same name, so each subclass
     * has to override this method to serve its own table.
     */
    public Object[][] getContents() {
        return contents;
    }
}
