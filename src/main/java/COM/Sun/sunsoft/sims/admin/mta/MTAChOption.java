/*
 * Holds one mail channel's option values as a serializable, cloneable bean; most getters and
 * setters just return or store a field. The "inBlocks" pair converts maxBlocks and blockLimit by a
 * caller-supplied unit size and leaves -1 untouched. equals compares selected option groups in a
 * fixed order and logs at DebugLog level 3 which group differed, or that none did. dump writes a
 * subset of the values at level 5. clone is the inherited shallow copy, so a clone shares the
 * notices array with its source.
 */
package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.io.Serializable;

public class MTAChOption implements Serializable, Cloneable
{
    private static final String sccs_id="@(#)MTAChOption.java	1.40 09/17/98 SMI";

    private String channelName;

    private String charSet7Name;
    private String charSet8Name;
    private int charBit;
    private int multipleAddresses;


    private int addrsPerMsg;
    private int addrsPerFile;
    private int defragmentFlag;
    private int reprocessingChannelFlag;

    private int expandLimit;

    /**
     * maxBlocks and blockLimit hold raw counts; the inBlocks accessors scale them by a unit size
     * and keep -1 as is.
     */
    private int maxBlocks;
    private int maxLines;
    private int blockLimit;
    private int lineLimit;
    private int maxProcChars;

    private int servicePeriodicity;
    private int immediateUrgency;
    private int period;
    /**
     * setNotices stores a copy of its argument, but getNotices hands out this array itself, so
     * changes a caller makes through getNotices reach this object and any clone sharing it.
     */
    private int notices [];
    private int maxHeaderAddrs;
    private int maxHeaderChars;
    private int dayOfWeekFlag;
    private int dateTwoFlag;
    private int lineLength;

    /**
     * These two are compared together as the error reporting group in equals, and dump prints them
     * as "warnings" and "errors".
     */
    private int warningToPostmaster;
    private int returnToPostmaster;
    private String channelDescription;

    private int quotaInt;
    private int logging;

    /**
     * Both debug values must match for equals to pass its debugging group.
     */
    private int debugMaster;
    private int debugSlave;

    /**
     * addrsPerJob and filesPerJob, with expandLimit and maxJobs, form the group equals reports as
     * performance tuning; queue and threadDepth are not compared.
     */
    private int addrsPerJob;
    private int filesPerJob;
    private int maxJobs;
    private int queue;
    private int threadDepth;

    private int restricted;
    private int headerTrim;
    private int innerTrim;
    private int headerRead;
    private int mimeEncoding;
    private int returnEnvelope;
    private int subAddresses;

    private String daemon="";
    private int daemonPort;

    private int switchchannel;

    public String getClassVersion()
    {
	return sccs_id;
    }

    /**
     * The strings start empty rather than null because equals calls charSet7Name.equals and
     * charSet8Name.equals with no null check; daemon gets the same start at its declaration.
     */
    public MTAChOption()
    {
	charSet7Name = "";
	charSet8Name = "";
	channelDescription = "";
    }



    public String getCharSet7Name()
    {
	return charSet7Name;
    }

    public String getCharSet8Name()
    {
	return charSet8Name;
    }

    public int getCharBit()
    {
	return charBit;
    }

    public int getMultipleAddresses()
    {
	return multipleAddresses;
    }


    public int getAddrsPerMsg()
    {
	return addrsPerMsg;
    }

    public int getAddrsPerFile()
    {
	return addrsPerFile;
    }

    /**
     * The flag-style accessors keep differing field names: getDefragment reads defragmentFlag,
     * getProcessingChannel reads reprocessingChannelFlag, and later getQuota, getDayOfWeek and
     * getDateTwo read quotaInt, dayOfWeekFlag and dateTwoFlag.
     */
    public int getDefragment()
    {
	return defragmentFlag;
    }

    public int getProcessingChannel()
    {
	return reprocessingChannelFlag;
    }

    public int getExpandLimit()
    {
	return expandLimit;
    }

    public int getMaxBlocks()
    {
	return maxBlocks;
    }

    /**
     * Converts the stored count to units of i by truncating integer division, e.g. maxBlocks 2500
     * with i 1024 gives 2; -1 is returned as is, and an i of zero throws ArithmeticException for
     * any other value.
     */
    public int getMaxBlocksinBlocks(int i)
    {
	if (maxBlocks != -1) 
	    return maxBlocks/i;
	else
	    return maxBlocks;
    }

    public int getMaxLines()
    {
	return maxLines;
    }

    public int getBlockLimit()
    {
	return blockLimit;
    }

    /**
     * Same conversion for blockLimit: 4096 with i 1024 gives 4, and -1 passes through unchanged.
     */
    public int getBlockLimitinBlocks(int i)
    {
	if (blockLimit != -1)
	    return blockLimit/i;
	else
	    return blockLimit;
    }

    public int getLineLimit()
    {
	return lineLimit;
    }

    public int getMaxProcChars()
    {
	return maxProcChars;
    }

    public int getServicePeriodicity()
    {
	return servicePeriodicity;
    }

    public int getImmediateUrgency()
    {
	return immediateUrgency;
    }

    public int getPeriod()
    {
	return period;
    }

    public int[] getNotices()
    {
	return notices;
    }

    public int getMaxHeaderAddrs()
    {
	return maxHeaderAddrs;
    }

    public int getMaxHeaderChars()
    {
	return maxHeaderChars;
    }

    public int getDayOfWeek()
    {
	return dayOfWeekFlag;
    }

    public int getDateTwo()
    {
	return dateTwoFlag;
    }

    public int getLineLength()
    {
	return lineLength;
    }

    public int getWarningToPostmaster()
    {
	return warningToPostmaster;
    }

    public int getReturnToPostmaster()
    {
	return returnToPostmaster;
    }

    public String getChannelDescription()
    {
	return channelDescription;
    }

    public int getQuota()
    {
	return quotaInt;
    }

    public int getLogging()
    {
	return logging;
    }

    public int getDebugMaster()
    {
	return debugMaster;
    }

    public int getDebugSlave()
    {
	return debugSlave;
    }

    public int getAddrsPerJob()
    {
	return addrsPerJob;
    }

    public int getFilesPerJob()
    {
	return filesPerJob;
    }

    public int getMaxJobs()
    {
	return maxJobs;
    }

    public int getQueue()
    {
	return queue;
    }

    public int getThreadDepth()
    {
	return threadDepth;
    }

    public int getRestricted()
    {
	return restricted;
    }

    public int getHeaderTrim()
    {
	return headerTrim;
    }

    public int getInnerTrim()
    {
	return innerTrim;
    }

    public int getHeaderRead()
    {
	return headerRead;
    }

    public int getMimeEncoding()
    {
	return mimeEncoding;
    }

    public int getReturnEnvelope()
    {
	return returnEnvelope;
    }

    public int getSubAddresses()
    {
	return subAddresses;
    }

    public String getDaemon()
    {
	return daemon;
    }

    public int getDaemonPort()
    {
	return daemonPort;
    }

    public int getSwitchChannel()
    {
	return switchchannel;
    }


    // Setters

    public void setCharSet7Name(String charSet7Name)
    {
	this.charSet7Name = charSet7Name;
    }

    public void setCharSet8Name(String charSet8Name)
    {
	this.charSet8Name = charSet8Name;
    }

    public void setCharBit(int charBit)
    {
	this.charBit = charBit;
    }

    public void setMultipleAddresses(int multipleAddresses)
    {
	this.multipleAddresses = multipleAddresses;
    }

    public void setDefragment(int defragmentFlag)
    {
	this.defragmentFlag = defragmentFlag;
    }

    public void setAddrsPerMsg(int addrsPerMsg)
    {
        this.addrsPerMsg = addrsPerMsg;
    }

    public void setAddrsPerFile(int addrsPerFile)
    {
        this.addrsPerFile = addrsPerFile;
    }

    public void setProcessingChannel(int reprocessingChannelFlag)
    {
	this.reprocessingChannelFlag = reprocessingChannelFlag;
    }

    public void setExpandLimit(int expandLimit)
    {
	this.expandLimit = expandLimit;
    }

    public void setMaxBlocks(int maxBlocks)
    {
	this.maxBlocks = maxBlocks;
    }

    /**
     * Inverse of getMaxBlocksinBlocks: stores maxBlocks*i, so 2 with i 1024 stores 2048, which
     * reads back as 2; -1 is stored unchanged, and a product past the int range wraps.
     */
    public void setMaxBlocksinBlocks(int maxBlocks,int i)
    {
	if (maxBlocks != -1)
	    this.maxBlocks = maxBlocks*i;
	else 
	    this.maxBlocks = maxBlocks;
    }

    public void setMaxLines(int maxLines)
    {
	this.maxLines = maxLines;
    }

    public void setBlockLimit(int blockLimit)
    {
	this.blockLimit = blockLimit;
    }

    /**
     * Same scaling for blockLimit with the same -1 passthrough; values stored through
     * setBlockLimit directly read back truncated if they are not a multiple of i.
     */
    public void setBlockLimitinBlocks(int blockLimit,int i)
    {
	if (blockLimit != -1)
	    this.blockLimit = blockLimit*i;
	else
	    this.blockLimit = blockLimit;
    }


    public void setLineLimit(int lineLimit)
    {
	this.lineLimit = lineLimit;
    }

    public void setMaxProcChars(int maxProcChars)
    {
	this.maxProcChars = maxProcChars;
    }

    public void setServicePeriodicity(int servicePeriodicity)
    {
	this.servicePeriodicity = servicePeriodicity;
    }

    public void setImmediateUrgency(int immediateUrgency)
    {
	this.immediateUrgency = immediateUrgency;
    }

    public void setPeriod(int period)
    {
	this.period = period;
    }

    /**
     * Copies element by element, so later changes to the caller's array do not reach this object;
     * a null argument throws NullPointerException.
     */
    public void setNotices( int[] values)
    {
	notices = new int[ values.length ];
	for (int i=0; i<values.length; i++)
	    notices[i] = values[i];
    }

    public void setMaxHeaderAddrs(int maxHeaderAddrs)
    {
	this.maxHeaderAddrs = maxHeaderAddrs;
    }

    public void setMaxHeaderChars(int maxHeaderChars)
    {
	this.maxHeaderChars = maxHeaderChars;
    }

    public void setDayOfWeek(int dayOfWeekFlag)
    {
	this.dayOfWeekFlag = dayOfWeekFlag;
    }

    public void setDateTwo(int dateTwoFlag)
    {
	this.dateTwoFlag = dateTwoFlag;
    }

    public void setLineLength(int lineLength)
    {
	this.lineLength = lineLength;
    }

    public void setWarningToPostmaster(int warningToPostmaster)
    {
	this.warningToPostmaster = warningToPostmaster;
    }

    public void setReturnToPostmaster(int returnToPostmaster)
    {
	this.returnToPostmaster = returnToPostmaster;
    }

    public void setChannelDescription(String channelDescription)
    {
	this.channelDescription = channelDescription;
    }

    public void setQuota(int quotaInt)
    {
	this.quotaInt = quotaInt;
    }

    public void setLogging(int logging)
    {
	this.logging = logging;
    }

    public void setDebugMaster(int debugMaster)
    {
	this.debugMaster = debugMaster;
    }

    public void setDebugSlave(int debugSlave)
    {
	this.debugSlave = debugSlave;
    }

    public void setAddrsPerJob(int addrsPerJob)
    {
	this.addrsPerJob = addrsPerJob;
    }

    public void setFilesPerJob(int filesPerJob)
    {
	this.filesPerJob = filesPerJob;
    }

    public void setMaxJobs(int maxJobs)
    {
	this.maxJobs = maxJobs;
    }

    public void setQueue(int queue)
    {
	this.queue = queue;
    }

    public void setThreadDepth(int threadDepth)
    {
	this.threadDepth = threadDepth;
    }

    public void setRestricted(int restricted)
    {
	this.restricted = restricted;
    }

    public void setHeaderTrim(int headerTrim)
    {
	this.headerTrim = headerTrim;
    }

    public void setInnerTrim(int innerTrim)
    {
	this.innerTrim = innerTrim;
    }

    public void setHeaderRead(int headerRead)
    {
	this.headerRead = headerRead;
    }

    public void setMimeEncoding(int mimeEncoding)
    {
	this.mimeEncoding = mimeEncoding;
    }

    public void setReturnEnvelope(int returnEnvelope)
    {
	this.returnEnvelope = returnEnvelope;
    }

    public void setSubAddresses(int subAddresses)
    {
	this.subAddresses = subAddresses;
    }

    public void setDaemon(String daemon)
    {
	this.daemon = daemon;
    }

    public void setDaemonPort(int daemonPort)
    {
	this.daemonPort = daemonPort;
    }

    public void setSwitchChannel(int switchchannel)
    {
	this.switchchannel = switchchannel;
    }

    /**
     * super.clone copies every field value, so Strings are shared harmlessly and the clone points
     * at the same notices array until setNotices on either copy replaces it.
     */
    public Object clone() throws CloneNotSupportedException {
	MTAChOption ch = (MTAChOption)super.clone();
	return ch;
    }

    /**
     * Writes a fixed subset of fields at DebugLog level 5 for the MTA component; fields such as
     * quotaInt, restricted and the trim flags are not shown.
     */
    public void dump()
    {
	DebugLog.println("----------------------------------", COMPONENT_ENUM.MTA, 5);
	DebugLog.println("Options of channel "+channelName, COMPONENT_ENUM.MTA, 5);
	DebugLog.println("----------------------------------", COMPONENT_ENUM.MTA, 5);

	DebugLog.println(" CharSet7Name     : "+charSet7Name, COMPONENT_ENUM.MTA, 5);
	DebugLog.println(" CharSet8Name     : "+charSet8Name, COMPONENT_ENUM.MTA, 5);
	DebugLog.println(" daemon           : "+daemon, COMPONENT_ENUM.MTA, 5);
	DebugLog.println(" daemonPort       : "+daemonPort, COMPONENT_ENUM.MTA, 5);
	DebugLog.println(" logging          : "+logging, COMPONENT_ENUM.MTA, 5);
	DebugLog.println(" errors           : "+returnToPostmaster, COMPONENT_ENUM.MTA, 5);
	DebugLog.println(" warnings         : "+warningToPostmaster, COMPONENT_ENUM.MTA, 5);
	DebugLog.println(" Defragment       : "+defragmentFlag, COMPONENT_ENUM.MTA, 5);
	DebugLog.println(" MaxBlocks        : "+maxBlocks, COMPONENT_ENUM.MTA, 5);
	DebugLog.println(" MaxLines         : "+maxLines, COMPONENT_ENUM.MTA, 5);
	DebugLog.println(" BlockLimit       : "+blockLimit, COMPONENT_ENUM.MTA, 5);
	DebugLog.println(" LineLimit        : "+lineLimit, COMPONENT_ENUM.MTA, 5);
	DebugLog.println(" LineLength       : "+lineLength, COMPONENT_ENUM.MTA, 5);
	DebugLog.println(" ExpandLimit      : "+expandLimit, COMPONENT_ENUM.MTA, 5);
	DebugLog.println(" FilesPerJob      : "+filesPerJob, COMPONENT_ENUM.MTA, 5);
	DebugLog.println(" AddrsPerJob      : "+addrsPerJob, COMPONENT_ENUM.MTA, 5);
	DebugLog.println(" SwitchChannel    : "+switchchannel, COMPONENT_ENUM.MTA, 5);
	// Shows up to the first five notices; nothing is shown if notices has not been set.
	String noticeText = "";
	for (int i = 0; notices != null && i < notices.length && i < 5; i++)
	    noticeText += (i == 0 ? "" : " ") + notices[i];
	DebugLog.println(" Notices          : "+noticeText, COMPONENT_ENUM.MTA, 5);
	DebugLog.println("----------------------------------", COMPONENT_ENUM.MTA, 5);
    }

    
    /**
     * Overloads rather than overrides Object.equals, so it runs only when the argument's static
     * type is MTAChOption, and option must not be null. Checks run in order: router (daemon and
     * daemonPort), charsets, defragmentation, size limits, postmaster reporting, logging,
     * debugging, job tuning, notices. The first mismatch logs its section at level 3 and returns
     * false. Fields outside these checks, such as channelDescription, quotaInt and charBit, never
     * affect the result.
     */
    public boolean equals(MTAChOption option)
    {
	if ( (daemon.equals(option.getDaemon())) &&
	     (daemonPort == option.getDaemonPort())
	   ) 
	    {
		if ( (charSet7Name.equals(option.getCharSet7Name())) &&
		     (charSet8Name.equals(option.getCharSet8Name()))
		   )
		    {
			if (  option.getDefragment()!=defragmentFlag ) {
			    DebugLog.println("MTAChOption.equals(): different values in MIME defragmentation section", COMPONENT_ENUM.MTA, 3);
			    return false;
			}
			// switchchannel sits in this group, so a different switch channel is logged as a size
			// limitation difference.
			if (
			    ( option.getMaxBlocks()==maxBlocks ) &&
			    ( option.getSwitchChannel()==switchchannel ) &&
			    ( option.getMaxLines()==maxLines         ) &&
			    ( option.getBlockLimit() == blockLimit    ) &&
			    ( option.getLineLimit()==lineLimit       ) &&
			    ( option.getAddrsPerFile() == addrsPerFile) &&
			    ( option.getAddrsPerMsg() == addrsPerMsg ) 
			   ) {
			    if ( 
				( option.getWarningToPostmaster()==warningToPostmaster ) &&
				( option.getReturnToPostmaster()==returnToPostmaster )
			       ) {
				if ( option.getLogging()!=logging ) {
				    DebugLog.println("MTAChOption.equals(): different values in logging section", COMPONENT_ENUM.MTA, 3);
				    return false;
				}
				if (
				    ( option.getDebugMaster()==debugMaster) &&
				    ( option.getDebugSlave()==debugSlave)
				   )
				{
				    if ( 
					(option.getAddrsPerJob() == addrsPerJob) && 
					(option.getFilesPerJob() == filesPerJob) && 
					(option.getExpandLimit() == expandLimit ) && 
					(option.getMaxJobs() == maxJobs)
				       )
					{
					    // The local notices shadows the field, hence this.notices for the
					    // receiver. Only this.notices.length entries are compared, so extra
					    // entries in option's array are ignored; both arrays must be set and
					    // option's must be at least as long, or the loop throws.
					    int[] notices = option.getNotices();
					    for (int i=0; i<this.notices.length; i++) {
						if ( this.notices[i]!=notices[i] ) {
						    DebugLog.println("Different Notices", COMPONENT_ENUM.MTA, 3);
						    return false;
						}
					    }
					    // Reached only when every checked group and notice entry matches.
					    DebugLog.println("MTAChOption.equals(): no change in configuration parameters", COMPONENT_ENUM.MTA, 3);
					    return true;
					} else {
					    DebugLog.println("MTAChOption.equals(): different values in performance tuning section", COMPONENT_ENUM.MTA, 3);
					    return false;
					}
				} else {
				    DebugLog.println("MTAChOption.equals(): different values in debugging section", COMPONENT_ENUM.MTA, 3);
				    return false;
				}
			    } else {
				DebugLog.println("MTAChOption.equals(): different values in error reporting section", COMPONENT_ENUM.MTA, 3);
				return false;
			    }
			} else {
			    DebugLog.println("MTAChOption.equals(): different values in size limitation section", COMPONENT_ENUM.MTA, 3);
			    return false;
			}
		    } else {
			DebugLog.println("MTAChOption.equals(): different charset labels", COMPONENT_ENUM.MTA, 3);
			return false;
		    }
	    }
	else {
	    DebugLog.println("MTAChOption.equals(): different router values", COMPONENT_ENUM.MTA, 3);
	    return false;
	}
    }
}
