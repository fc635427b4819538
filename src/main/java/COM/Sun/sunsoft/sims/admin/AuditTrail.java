/*
 * Sends audit messages to native SIMSLog methods from the AdminJNI library, which the static
 * initializer loads when the class is initialized. Each message is wrapped as status="message" and
 * tagged with an id made of the defID prefix plus a severity code. The one-argument auditLog uses
 * the id fixed at construction, while the two-argument form builds a new one on each call. Native
 * failures are printed and never propagated to the caller.
 */
package COM.Sun.sunsoft.sims.admin;

public class AuditTrail {

    private static final String sccs_id =
	"@(#)AuditTrail.java\t1.14\t04/20/97 SMI";
    private String defID = "SUNWmail.adm.";
    private String id;
    private String logLevel;

    private native void SIMSLog(String id, String text)
	throws Exception;
    private native void SIMSLog(String id, String text, int f)
	throws Exception;
    public native String getLogSeparator();

    static {
	// If the library cannot be loaded, class initialization fails with UnsatisfiedLinkError and no
	// AuditTrail can be created.
	System.loadLibrary("AdminJNI");
    }

    public final static String AUDIT_FATAL    = "0000";
    public final static String AUDIT_CRIT     = "1000";
    public final static String AUDIT_WARNING  = "2000";
    public final static String AUDIT_INFO     = "3000";
    public final static String AUDIT_DEBUG    = "4000";

    public String getClassVersion() {
	return sccs_id;
    }

    /**
     * For example, AUDIT_WARNING gives the id "SUNWmail.adm.2000".
     */
    public AuditTrail(String level)
	throws AuditTrailException {
	id = defID+level;
    }

    public AuditTrail() throws AuditTrailException {
	id = defID + AUDIT_INFO;
    }

    public void auditLog(String message) {
	String msg2send = "status="+"\""+message+"\"";
	try {
	    SIMSLog(id, msg2send);
	} catch (Exception e) { 
	    e.printStackTrace();
	}
    }

    public void auditLog(String sev, String message) {
	String msg2send = "status="+"\""+message+"\"";
	try {
	    SIMSLog(defID+sev, msg2send);
	} catch (Exception e) { 
	    e.printStackTrace();
	}
    }

    public String getSIMSLogSeparator()
    {
     return getLogSeparator();
    }

    /**
     * Compares against the five AUDIT_ codes in turn; any other code, including an unknown one,
     * maps to "LOG_INFO".
     */
    private String mapAudit2SyslogLevel(String lev)
    {
     String mappedLevel = "";
     if(lev.equals(AUDIT_INFO))
      {
       mappedLevel = "LOG_INFO";
       return(mappedLevel);
      }
     if(lev.equals(AUDIT_FATAL))
      {
       mappedLevel = "LOG_ALERT";
       return(mappedLevel);
      }
     if(lev.equals(AUDIT_CRIT))
      {
       mappedLevel = "LOG_CRIT";
       return(mappedLevel);
      }
     if(lev.equals(AUDIT_WARNING))
      {
       mappedLevel = "LOG_WARNING";
       return(mappedLevel);
      }
     if(lev.equals(AUDIT_DEBUG))
      {
       mappedLevel = "LOG_DEBUG";
       return(mappedLevel);
      }
     mappedLevel = "LOG_INFO";
     return("LOG_INFO");
    }
}
