/*
 * MTAChOption holds the option settings of one mail channel as plain fields, almost all ints, with
 * getters and setters that store each value as given. The two size limits maxBlocks and blockLimit
 * are stored as a single number, and paired InBlocks helpers convert it by multiplying or dividing
 * by a block size the caller passes, leaving -1 as it is. clone makes a field-by-field copy, and
 * dump writes a chosen set of fields to DebugLog at level 0x5. equals(MTAChOption) compares a
 * subset of fields in a fixed order, logs the first difference at level 0x3 and returns false.
 */
package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.io.Serializable;

/**
 * This class holds the data for the MTA channel options.
 *
 */

public class MTAChOption implements Serializable, Cloneable {
    private static final String sccs_id =
	"@(#)MTAChOption.java\t1.42 02/01/99 SMI";

    /**
     * Returns the fixed identification string held in sccs_id; no instance state is involved.
     */
    public String getClassVersion(){ return sccs_id; }

    private String channelName;

    private String charSet7Name;
    private String charSet8Name;
    private int charBit;
    private int multipleAddresses;
    private int defragmentFlag;
    private int addrsPerMsg;
    private int addrsPerFile;
    private int reprocessingChannelFlag;
    private int expandLimit;
    private int maxBlocks;
    private int maxLines;
    private int blockLimit;
    private int lineLimit;
    private int maxProcChars;
    private int servicePeriodicity;
    private int immediateUrgency;
    private int period;
    /**
     * Stays null until setNotices is called, and dump and equals both depend on whether it has
     * been set.
     */
    private int[] notices;
    private int maxHeaderAddrs;
    private int maxHeaderChars;
    private int dayOfWeekFlag;
    private int dateTwoFlag;
    private int lineLength;
    private int warningToPostmaster;
    private int returnToPostmaster;
    private String channelDescription;
    private int quotaInt;
    private int logging;
    private int debugMaster;
    private int debugSlave;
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
    /**
     * Starts empty at declaration so that equals can call daemon.equals on a fresh object without
     * a null check.
     */
    private String daemon = "";
    private int daemonPort;
    private int switchchannel;

    /**
     * The three description and charset strings start empty for the same reason as daemon, because
     * equals calls equals on the charset names directly; notices is not set here and stays null.
     */
    public MTAChOption(){
	charSet7Name = "";
	charSet8Name = "";
	channelDescription = "";
    }

    public String getCharSet7Name(){ return charSet7Name; }
    public String getCharSet8Name(){ return charSet8Name; }
    public int getCharBit(){ return charBit; }
    public int getMultipleAddresses(){ return multipleAddresses; }
    public int getAddrsPerMsg(){ return addrsPerMsg; }
    public int getAddrsPerFile(){ return addrsPerFile; }
    public int getDefragment(){ return defragmentFlag; }
    public int getProcessingChannel(){ return reprocessingChannelFlag; }
    public int getExpandLimit(){ return expandLimit; }
    public int getMaxBlocks(){ return maxBlocks; }
    /**
     * Converts the stored limit to a count of blocks with integer division, which truncates: with
     * maxBlocks 5000 and blocksize 1024 the result is 4. A stored -1 is returned unchanged, and a
     * blocksize of 0 throws ArithmeticException unless the stored value is -1.
     */
    public int getMaxBlocksinBlocks(int blocksize){ 
	if (maxBlocks !=-1){
	    return (maxBlocks/blocksize);
	} else {
	    return maxBlocks;
	}       
    }
    public int getMaxLines(){ return maxLines; }
    public int getBlockLimit(){ return blockLimit; }
    /**
     * Works like getMaxBlocksinBlocks, applied to blockLimit: 2048 with blocksize 512 gives 4, and
     * -1 comes back as -1.
     */
    public int getBlockLimitinBlocks(int blocksize){
	if (blockLimit !=-1) {
	    return (blockLimit/blocksize);
	} else {
	    return blockLimit;
	}
    }
    public int getLineLimit(){ return lineLimit; }
    public int getMaxProcChars(){ return maxProcChars; }
    public int getServicePeriodicity(){ return servicePeriodicity; }
    public int getImmediateUrgency(){ return immediateUrgency; }
    public int getPeriod(){ return period; }
    /**
     * Returns the internal array itself, so any change the caller makes to it also changes this
     * object and is shared with its clones.
     */
    public int[] getNotices(){ return notices; }
    public int getMaxHeaderAddrs(){ return maxHeaderAddrs; }
    public int getMaxHeaderChars(){ return maxHeaderChars; }
    public int getDayOfWeek(){ return dayOfWeekFlag; }
    public int getDateTwo(){ return dateTwoFlag; }
    public int getLineLength(){ return lineLength; }
    public int getWarningToPostmaster(){ return warningToPostmaster; }
    public int getReturnToPostmaster(){ return returnToPostmaster; }
    public String getChannelDescription(){ return channelDescription; }
    public int getQuota(){ return quotaInt; }
    public int getLogging(){ return logging; }
    public int getDebugMaster(){ return debugMaster; }
    public int getDebugSlave(){ return debugSlave; }
    public int getAddrsPerJob(){ return addrsPerJob; }
    public int getFilesPerJob(){ return filesPerJob; }
    public int getMaxJobs(){ return maxJobs; }
    public int getQueue(){ return queue; }
    public int getThreadDepth(){ return threadDepth; }
    public int getRestricted(){ return restricted; }
    public int getHeaderTrim(){ return headerTrim; }
    public int getInnerTrim(){ return innerTrim; }
    public int getHeaderRead(){ return headerRead; }
    public int getMimeEncoding(){ return mimeEncoding; }
    public int getReturnEnvelope(){ return returnEnvelope; }
    public int getSubAddresses(){ return subAddresses; }
    public String getDaemon(){ return daemon; }
    public int getDaemonPort(){ return daemonPort; }
    public int getSwitchChannel(){ return switchchannel; }

    public void setCharSet7Name(String set){ charSet7Name = set; }
    public void setCharSet8Name(String set){ charSet8Name = set; }
    public void setCharBit(int bit){ charBit = bit; }
    public void setMultipleAddresses(int value){ multipleAddresses = value; }
    public void setDefragment(int value){ defragmentFlag = value; }
    public void setAddrsPerMsg(int value){ addrsPerMsg = value; }
    public void setAddrsPerFile(int value){ addrsPerFile = value; }
    public void setProcessingChannel(int value){ reprocessingChannelFlag = value; }
    public void setExpandLimit(int value){ expandLimit = value; }
    public void setMaxBlocks(int value){ maxBlocks = value; }
    /**
     * Stores value * blocksize, so 4 blocks of 1024 are stored as 4096, and
     * getMaxBlocksinBlocks(1024) then returns 4 again. Values that do not divide evenly lose their
     * remainder only when read back, and a product beyond int range wraps silently. -1 is stored
     * as -1 whatever the block size.
     */
    public void setMaxBlocksinBlocks(int value, int blocksize){
	if (value !=-1){
	    maxBlocks = value * blocksize;
	} else {
	    maxBlocks = value;
	}

    }
    public void setMaxLines(int value){ maxLines = value; }
    public void setBlockLimit(int value){ blockLimit = value; }
    /**
     * Applies the same scaling rule to blockLimit as setMaxBlocksinBlocks applies to maxBlocks,
     * including the unscaled -1.
     */
    public void setBlockLimitinBlocks(int value, int blocksize){
	if (value !=-1){
	    blockLimit = value * blocksize;
	} else {
	    blockLimit = value;
	}
    }
    public void setLineLimit(int value){ lineLimit = value; }
    public void setMaxProcChars(int value){ maxProcChars = value; }
    public void setServicePeriodicity(int value){ servicePeriodicity = value; }
    public void setImmediateUrgency(int value){ immediateUrgency = value; }
    public void setPeriod(int value){ period = value; }

    /**
     * Copies each element into a new array, so later changes to the caller's array do not reach
     * this object; passing null throws NullPointerException when list.length is read.
     */
    public void setNotices(int[] list){
	notices = new int[list.length];
	for(int i =0; i < list.length; i++){
	    notices[i] = list[i];
	}

    }
    public void setMaxHeaderAddrs(int value){ maxHeaderAddrs = value; }
    public void setMaxHeaderChars(int value){ maxHeaderChars = value; }
    public void setDayOfWeek(int value){ dayOfWeekFlag = value; }
    public void setDateTwo(int value){ dateTwoFlag = value; }
    public void setLineLength(int value){ lineLength = value; }
    public void setWarningToPostmaster(int value){ warningToPostmaster = value; }
    public void setReturnToPostmaster(int value){ returnToPostmaster = value; }
    public void setChannelDescription(String value){ channelDescription = value;}
    public void setQuota(int value){ quotaInt = value; }
    public void setLogging(int value){ logging = value; }
    public void setDebugMaster(int value){ debugMaster = value; }
    public void setDebugSlave(int value){ debugSlave = value; }
    public void setAddrsPerJob(int value){ addrsPerJob = value; }
    public void setFilesPerJob(int value){ filesPerJob = value; }
    public void setMaxJobs(int value){ maxJobs = value; }
    public void setQueue(int value){ queue = value; }
    public void setThreadDepth(int value){ threadDepth = value; }
    public void setRestricted(int value){ restricted = value; }
    public void setHeaderTrim(int value){ headerTrim = value; }
    public void setInnerTrim(int value){ innerTrim = value; }
    public void setHeaderRead(int value){ headerRead = value; }
    public void setMimeEncoding(int value){ mimeEncoding = value; }
    public void setReturnEnvelope(int value){ returnEnvelope = value; }
    public void setSubAddresses(int value){ subAddresses=value; }
    public void setDaemon(String value){ daemon=value; }
    public void setDaemonPort(int value){ daemonPort = value; }
    public void setSwitchChannel(int value){ switchchannel = value; }

    /**
     * Object.clone copies the fields one by one, so the clone and the original share the same
     * notices array, and a change made through getNotices on either one shows in both. The Strings
     * are shared too, but they cannot be changed.
     */
    public Object clone() throws CloneNotSupportedException {
	MTAChOption option  = (MTAChOption) super.clone();
	return option;
     }

    /**
     * Prints only some of the fields; for example, the queue, thread, trim and debug settings
     * never appear. Every line uses component MTA at level 0x5, and returnToPostmaster and
     * warningToPostmaster are printed under the labels errors and warnings.
     */
    public void dump(){
	DebugLog.println("----------------------------------",
		     COMPONENT_ENUM.MTA, 0x5L);
	DebugLog.println(" CharSet7Name     : " + charSet7Name,
		     COMPONENT_ENUM.MTA, 0x5L);
	DebugLog.println(" CharSet8Name     : " + charSet8Name,
		     COMPONENT_ENUM.MTA, 0x5L);
	DebugLog.println(" daemon           : " + daemon,
		     COMPONENT_ENUM.MTA, 0x5L);
	DebugLog.println(" daemonPort       : " + daemonPort,
		     COMPONENT_ENUM.MTA, 0x5L);
	DebugLog.println(" logging          : " + logging,
		     COMPONENT_ENUM.MTA, 0x5L);
	DebugLog.println(" errors           : " + returnToPostmaster,
		     COMPONENT_ENUM.MTA, 0x5L);
	DebugLog.println(" warnings         : " + warningToPostmaster,
		     COMPONENT_ENUM.MTA, 0x5L);
	DebugLog.println(" Defragment       : " + defragmentFlag,
		     COMPONENT_ENUM.MTA, 0x5L);
	DebugLog.println(" MaxBlocks        : " + maxBlocks,
		     COMPONENT_ENUM.MTA, 0x5L);
	DebugLog.println(" MaxLines         : " + maxLines,
		     COMPONENT_ENUM.MTA, 0x5L);
	DebugLog.println(" BlockLimit       : " + blockLimit,
		     COMPONENT_ENUM.MTA, 0x5L);
	DebugLog.println(" LineLimit        : " + lineLimit,
		     COMPONENT_ENUM.MTA, 0x5L);
	DebugLog.println(" LineLength       : " + lineLength,
		     COMPONENT_ENUM.MTA, 0x5L);
	DebugLog.println(" ExpandLimit      : " + expandLimit,
		     COMPONENT_ENUM.MTA, 0x5L);
	DebugLog.println(" FilesPerJob      : " + filesPerJob,
		     COMPONENT_ENUM.MTA, 0x5L);
	DebugLog.println(" AddrsPerJob      : " + addrsPerJob,
		     COMPONENT_ENUM.MTA, 0x5L);
	DebugLog.println(" SwitchChannel    : " + switchchannel,
		     COMPONENT_ENUM.MTA, 0x5L);
	// Shows up to the first five notices; nothing is shown if notices has not been set.
	String noticeText = "";
	for (int i = 0; notices != null && i < notices.length && i < 5; i++) {
	    noticeText += (i == 0 ? "" : " ") + notices[i];
	}
	DebugLog.println(" Notices          : " + noticeText,
		     COMPONENT_ENUM.MTA, 0x5L);
	DebugLog.println("----------------------------------",
		     COMPONENT_ENUM.MTA, 0x5L);
    }

    /**
     * Because the parameter type is MTAChOption, this overloads equals rather than overriding
     * equals(Object), so code that calls equals through an Object reference, as collections do,
     * gets identity comparison instead. Fields not checked here, such as charBit,
     * multipleAddresses, queue, threadDepth, restricted, the trim and header settings and
     * channelDescription, never affect the result. The option argument must not be null.
     */
    public boolean equals(MTAChOption option){
	// The strings are compared by calling equals on this object's values, so daemon, charSet7Name
	// and charSet8Name here must be non-null; null values on the other object simply compare as
	// different.
	if(!daemon.equals(option.getDaemon())){
	    DebugLog.println("MTAChOption.equals(): different router values", COMPONENT_ENUM.MTA,
		     0x3L);
	    return false;
	}
	if(daemonPort != option.getDaemonPort()){
	    DebugLog.println("MTAChOption.equals(): different router values", COMPONENT_ENUM.MTA,
			 0x3L);
		return false;
	    }
	    
	if(!charSet7Name.equals(option.getCharSet7Name())){
	    DebugLog.println("MTAChOption.equals(): different charset labels",
			 COMPONENT_ENUM.MTA, 0x3L);
		return false;
	}
	if(!charSet8Name.equals(option.getCharSet8Name())){
	    DebugLog.println("MTAChOption.equals(): different charset labels",
			 COMPONENT_ENUM.MTA, 0x3L);
		return false;
	}
	if(option.getDefragment() != defragmentFlag){
	    DebugLog.println("MTAChOption.equals(): different values in MIME defragmentation section",
			 COMPONENT_ENUM.MTA, 0x3L);
		return false;
	}

	// The raw stored values are compared, so two objects set to 4 blocks with different block
	// sizes, for example 4096 and 2048, count as different.
	if(option.getMaxBlocks() != maxBlocks){
	    DebugLog.println("MTAChOption.equals(): different values in size limitation section",
			 COMPONENT_ENUM.MTA, 0x3L);
		return false;
	}

	if(option.getSwitchChannel() != switchchannel){
	    DebugLog.println("MTAChOption.equals(): different values in size limitation section",
			 COMPONENT_ENUM.MTA, 0x3L);
		return false;
	}
	    
	if(option.getMaxLines() != maxLines){
	    DebugLog.println("MTAChOption.equals(): different values in size limitation section",
			 COMPONENT_ENUM.MTA, 0x3L);
		return false;
	}
	if(option.getBlockLimit() != blockLimit){
	    DebugLog.println("MTAChOption.equals(): different values in size limitation section",
			 COMPONENT_ENUM.MTA, 0x3L);
		return false;
	}
	if(option.getLineLimit() != lineLimit){
	    DebugLog.println("MTAChOption.equals(): different values in size limitation section",
			 COMPONENT_ENUM.MTA, 0x3L);
		return false;
	}
	if(option.getAddrsPerFile() != addrsPerFile){
	    DebugLog.println("MTAChOption.equals(): different values in size limitation section",
			 COMPONENT_ENUM.MTA, 0x3L);
		return false;
	}
	if(option.getAddrsPerMsg() != addrsPerMsg){
	    DebugLog.println("MTAChOption.equals(): different values in size limitation section",
			 COMPONENT_ENUM.MTA, 0x3L);
		return false;
	}
	
	if(option.getWarningToPostmaster() != warningToPostmaster){
	    DebugLog.println("MTAChOption.equals(): different values in error reporting section",
			 COMPONENT_ENUM.MTA, 0x3L);
		return false;
	}
	if(option.getReturnToPostmaster() != returnToPostmaster){
	    DebugLog.println("MTAChOption.equals(): different values in error reporting section",
			 COMPONENT_ENUM.MTA, 0x3L);
		return false;
	}
	if(option.getLogging() != logging){
	    DebugLog.println("MTAChOption.equals(): different values in logging section",
			 COMPONENT_ENUM.MTA, 0x3L);
		return false;
	}
	if(option.getDebugMaster() != debugMaster){
	    DebugLog.println("MTAChOption.equals(): different values in debugging section",
			 COMPONENT_ENUM.MTA, 0x3L);
		return false;
	}
	if(option.getDebugSlave() != debugSlave){
	    DebugLog.println("MTAChOption.equals(): different values in debugging section",
			 COMPONENT_ENUM.MTA, 0x3L);
		return false;
	}
	if(option.getAddrsPerJob() != addrsPerJob){
	    DebugLog.println("MTAChOption.equals(): different values in performance tuning section",
			 COMPONENT_ENUM.MTA, 0x3L);
		return false;
	}
	if(option.getFilesPerJob() != filesPerJob){
	    DebugLog.println("MTAChOption.equals(): different values in performance tuning section",
			 COMPONENT_ENUM.MTA, 0x3L);
		return false;
	}
	if(option.getExpandLimit() != expandLimit){
	    DebugLog.println("MTAChOption.equals(): different values in performance tuning section",
			 COMPONENT_ENUM.MTA, 0x3L);
		return false;
	}
	if(option.getMaxJobs() != maxJobs){
	    DebugLog.println("MTAChOption.equals(): different values in performance tuning section",
			 COMPONENT_ENUM.MTA, 0x3L);
		return false;
	}
	// Both objects must have notices set, and the other array must be at least as long as this
	// one, because only this object's length bounds the loop. Any extra entries in the other array
	// are not compared, so a length of 3 against a length of 5 that agree on the first three
	// entries passes.
	int[] tempnotices = option.getNotices();

	for(int i = 0; i < notices.length; i ++){
	    if(notices[i] != tempnotices[i]){
		DebugLog.println("Different Notices",
			     COMPONENT_ENUM.MTA, 0x3L);
		return false;
	    }
	}


	// Reached only when every checked field matched; the same level 0x3 is used as for the
	// difference messages, so the outcome of each call shows up in the log.
	DebugLog.println("MTAChOption.equals(): no change in configuration parameters", COMPONENT_ENUM.MTA,
		     0x3L);
	return true;
    }
}
