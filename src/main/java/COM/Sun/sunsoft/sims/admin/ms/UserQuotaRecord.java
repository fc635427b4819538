/*
 * Holds one user's mail quota figures and turns them into the five display cells of the quota
 * table. convertToStringVector formats the figures and also marks the record as over quota when
 * use exceeds the quota; toString then reports that flag as its last comma-separated field.
 * compareTo orders records by user name.
 */
package COM.Sun.sunsoft.sims.admin.ms;

import COM.Sun.sunsoft.sims.avm.base.Sortable;

import java.io.Serializable;
import java.util.Vector;

public class UserQuotaRecord implements java.io.Serializable,Sortable {

    private static final String sccs_id =
    	"@(#)UserQuotaRecord.java\t1.8 05/28/98 SMI";
    private static final String DELIM = ",";
    private static final int KBYTES = 1024;
    private static final String INFINITE = "***";
    private static final long MAX_QUOTA =
	((long) Integer.MAX_VALUE - (long) Integer.MIN_VALUE) + 1;

    private String userName_;
    private long defaultQuota;
    private long quota_;
    private long spaceInUse_;
    /**
     * convertToStringVector sets this to ALERT, and quotaFlag_ to 1, when use exceeds the quota;
     * nothing resets either field.
     */
    private String flag_ = "NORMAL";
    private int quotaFlag_;

    /**
     * @return  the SCCS version string of this class
     */
    public String getClassVersion()
    {
        return sccs_id;
    }


    public UserQuotaRecord(String userName, long quota, long spaceInUse, 
		long defaultQuota) {
		userName_ = userName;
		quota_ = quota;
		spaceInUse_ = spaceInUse;
		this.defaultQuota = defaultQuota;
    }

    public String toString() {
		return userName_ + DELIM 
			+ Long.toString(spaceInUse_)
			+ DELIM 
			+ Long.toString(quota_)
			+ DELIM 
			+ Integer.toString(quotaFlag_);
    }
   
   public long getBytesInUse() {
	return spaceInUse_;
   } 

   public long getQuota() {
	return quota_;
   } 

   public String userName() {
	return userName_;
   }

   /**
    * Records compare by user name only; any other object compares as equal, giving 0.
    */
   public int compareTo(Object obj) {
	int result = 0;

	if (obj instanceof UserQuotaRecord) {
		result = userName_.compareTo(((UserQuotaRecord)obj).userName());
	}
	return result;
   }


   public Vector convertToStringVector(String NO_LIMIT, 
	String SYSTEM_DEFAULT, String NOT_APPLICABLE) {
	Double percentage = null;
	Vector result = new Vector();
	
	result.addElement(userName_);
	// Sizes are shown in whole kilobytes by integer division, so 3071 bytes show as 2.
	result.addElement(Long.toString(spaceInUse_/KBYTES));
	// A quota of -1 shows the no-limit text and -2 the system-default text; any other value is
	// shown in kilobytes.
	if ( quota_ != -1) {
		if (quota_ == -2)
			result.addElement(SYSTEM_DEFAULT);
		else
			result.addElement(Long.toString(quota_/KBYTES));
	} else {
			result.addElement(NO_LIMIT);
	}
	// A quota of 0 or -1 gives the not-applicable text, which also avoids dividing by zero; a
	// quota of -2 measures use against defaultQuota.
	if ( quota_ != 0)  {
		if (quota_ == -1) {
			result.addElement(NOT_APPLICABLE);
		} else if (quota_ == -2) {
			// Floating-point division, so 1500 of 10000 bytes gives 15 and
			// shows "15.0". Anything under 0.01% shows "< 0.01".
			percentage = new Double(spaceInUse_ * 100.0 / defaultQuota);	
			if ((percentage.doubleValue() < .01))
				result.addElement("< 0.01");
			else 
				result.addElement(Double.toString(percentage.doubleValue()));
		} else {
			percentage = new Double(spaceInUse_ * 100.0 / quota_ );	
			if ((percentage.doubleValue() < .01))
				result.addElement("< 0.01");
			else 
				result.addElement(Double.toString(percentage.doubleValue()));
		}
	} else 
		result.addElement(NOT_APPLICABLE);

	// A quota of -1 never raises an alert; a quota of 0 raises one on any use.
	if (quota_ != -1) {
		if (quota_ == -2) {
			if(spaceInUse_ > defaultQuota) {
				flag_ = "ALERT";
				quotaFlag_ = 1;
			}
		} else {
			if(spaceInUse_ > quota_)  {
				flag_ = "ALERT";
				quotaFlag_ = 1;
			}
		}
	} 
	result.addElement(flag_);
        return result;
   } 

}
