/*
 * Supplies the English-language table for the admin server bundle family. ResourceBundle.getBundle
 * picks it for English locales that have no closer class, and for en_US it becomes the parent of
 * the en_US bundle. It declares its own contents array keyed by the ASResourceBundle constants and
 * returns that array from getContents. The base table is therefore reached only through the parent
 * chain that getBundle sets up, not through inheritance.
 */
package COM.Sun.sunsoft.sims.admin;

/**
 * ASResourceBundle_en : An English Language resource bundle used
 *                      by the admin server. Extends the ResourceBundle class.
 */
public
class ASResourceBundle_en extends ASResourceBundle {
    private static final String sccs_id =
        "@(#)ASResourceBundle_en.java\t1.20\t05/04/99 SMI";

    /**
     * ResourceBundle.getBundle creates bundles by reflection, so this public no-argument
     * constructor has to stay.
     */
    public ASResourceBundle_en() {
    }

    /**
     * This override is required because the inherited getContents returns
     * ASResourceBundle.contents, which the field here only hides. Without it, this bundle would
     * serve the base table instead of its own.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Holds the same key set as the base table, each key written through its ASResourceBundle
     * constant so the two cannot drift apart in spelling. A key dropped from here is still
     * answered by the parent bundle when loaded through getBundle. A key added here but not to the
     * base is missing for every locale that falls back to the base.
     */
    protected static final Object[][] contents = {
        { ASResourceBundle.ADMLOADFAILED, "Failed to load the following ADM file " +
          "from the registry :" },
        { ASResourceBundle.SERVERCLASS_LOAD_FAILED, 
	  "Failed to load admin component class :" },
        { ASResourceBundle.SERVERCLASS_NOT_FOUND, 
	  "Cannot find component class :" },
        { ASResourceBundle.SERVERCLASS_INSTANTIATION_ERROR, 
	  "Failed to instantiate class :" },
        { ASResourceBundle.SERVERCLASS_SECURITY_VIOLATION, 
	  "Security violation while accessing class :" },
        { ASResourceBundle.LOGGED_OUT_TITLE,	"Session Dialog"},
        { ASResourceBundle.SESSION_LOGGED_OUT, "This session is already logged out."},
        { ASResourceBundle.REGISTRATION_TITLE, "Register" },
        { ASResourceBundle.ADMIN_NAME, "Administrator name: " },
        { ASResourceBundle.ADMIN_PASSWD, "Administrator password: " },
        { ASResourceBundle.ADMIN_DOMAIN, "Administrator domain: " },
        { ASResourceBundle.AUTHENTICATING_SA, "Authenticating SIMS admin..." },
        { ASResourceBundle.SESSION_ACTIVE, " has an active administration console." },
        { ASResourceBundle.HOSTNAME,	"Active console from: "},
        { ASResourceBundle.LOGIN, "Login" },
        { ASResourceBundle.RESET, "Reset" },
        { ASResourceBundle.START_MSG, "Looking up SIMS Administration Server..." },
        { ASResourceBundle.LOOKUP_GOOD, "SIMS Administration Server" },
        { ASResourceBundle.LOOKUP_FAILED, 
	  "Failed to locate SIMS Administration Server" },
        { ASResourceBundle.GETTING_PUBLIC_KEY, "Getting authentication..." },
        { ASResourceBundle.GETTING_CHALLENGE, "Getting server challenge..." },
        { ASResourceBundle.GETTING_AUTH_SESSION, "Getting authenticated session..." },
        { ASResourceBundle.AUTH_SUCCESS, "Authentication succeeded" },
        { ASResourceBundle.AUTH_FAILED, "Authentication failed" },
        { ASResourceBundle.INVALID_ADMIN_ID, "Incorrect administrator name" },
        { ASResourceBundle.INVALID_PASSWORD, "Incorrect password" },
        { ASResourceBundle.BAD_LOGIN, "Invalid name, domain or password" },
        { ASResourceBundle.INTERNAL_ERROR, 
	  "Internal Error: No Such encryption Algorithm" },
        { ASResourceBundle.NULL_SERVER_CHALLENGE, 
	  "Internal Error: Server Challenge is null" },
        { ASResourceBundle.INVALID_SERVER_CHALLENGE, 
	  "Internal Error: Invalid Server Challenge" },
        { ASResourceBundle.LOGIN_RESET, "Login process reset" },
        { ASResourceBundle.ZERO_LENGTH_NAME, 
	  "Zero length name/password not permitted" },
        { ASResourceBundle.ALREADY_LOGGED_IN, "You are already logged in" },
        { ASResourceBundle.LOST_CONNECTION, 
	  "Lost connection to the SIMS administration server" },
        { ASResourceBundle.SERVER_DEAD, 
	  "The admin server is down. Restart it and try relogin" },
        { ASResourceBundle.TWO_FDC_FOUND, "Two full dirsync tasks found in the crontab."},
        { ASResourceBundle.TWO_IDC_FOUND, "Two incremental dirsync tasks found in the crontab."},
        { ASResourceBundle.TASK_NOT_IN_CRON, "task is not found in the Crontab."},
        { ASResourceBundle.TASK_WAS_MANUALLY_ADDED, "task was not created by admin server, it was manually added to the crontab."},
        { ASResourceBundle.MAILBOX_LICENSE_EXCEEDED, "User mailbox licenses exceeded"},
        { ASResourceBundle.CHECKLICENSE_FAILED, "Error executing checklicense"},
        { ASResourceBundle.CONF_FILE_TITLE, "PropertyBook Content Dialog"}
    };
}
