package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Reads and rewrites channel keyword lines, which are space-separated keywords, some followed by
 * values.
 */
public class MTAChKeyword {
    private static final String sccs_id = "@(#)MTAChKeyword.java\t1.34  02/26/99 SMI";

    /**
     * An empty string passes, since the loop never runs. Only digits are accepted, with no sign.
     */
    private static boolean isInteger(String token) {
        for (int i = 0; i < token.length(); i++) {
            if (!Character.isDigit(token.charAt(i)))
                return false;
        }
        return true;
    }

    /* 
	Get integers off a keyword line
     */
    protected static int[] getOptionIntegers(String def,
					     int count,
					     int def_value,
					     String option) {
	int keyword_pos = (-1);
	int[] values = new int[count];
	int i;

	try {
	    for (i = 0; i < count; i++) {
		values[i] = def_value;
	    }
	    // The keyword must be followed by a space to be found. A bare keyword at the end of the
	    // line is treated as absent and its default is used.
	    if (((keyword_pos = def.indexOf(" " + option + " ")) < 0) &&
		(!def.startsWith(option + " "))) {
		// Get the default value:
		String def_val;
		
		// Defaults are comma-separated. A non-numeric default throws, which is caught, and the
		// slots filled so far are kept.
		def_val = ChannelOption.getDefaultValue(option);
		StringTokenizer tk = new StringTokenizer(def_val, ",");
		int nVal = tk.countTokens();
		
		for (i = 0; (i < nVal) && (i < count); i++) {
		    values[i] = (new Integer(tk.nextToken().trim())).intValue();
		}
		return values;
	    } 
	
	    // Value text starts just past " option ", so the offset is keyword_pos + 2 +
	    // option.length(). For "a notices 1 2", " notices " is at 1, so parsing starts at 10 on "1
	    // 2". When the line starts with the keyword, keyword_pos stays -1 and the offset becomes
	    // option.length() + 1.
	    StringTokenizer st = new StringTokenizer
		(def.substring(keyword_pos + 2 + option.length()), " ");

	    /* 
	       get the tokens, check if they're integers and
	       store them in appropriate array
	    */
	    int token_cnt = st.countTokens();
	
	    for (i = 0; (i < token_cnt) && (i < count); i++) {
		String value = st.nextToken().trim();
		// Parsing stops at the first non-numeric token. Signed values such as "-1" count as
		// non-numeric.
		if (isInteger(value)) {
		    values[i] = (new Integer(value)).intValue();
		} else {
		    return values;
		}		
	    }
	} catch(Exception e) {
	} finally {
	    // Returning from finally discards any exception. The caller always gets the array, with
	    // unparsed slots left at def_value.
	    return values;
	}
    }

    protected static int getOptionSwitch(String def,
					 String option) {
	int value = 0; // default
	try {
	    Enumeration tval = ChannelOption.getSwitchValues(option).elements();
	    
	    while (tval.hasMoreElements()) {
		String token = (String)tval.nextElement();
		// The first switch token in the enumeration that appears as a whole word wins. No
		// match, or any error, leaves 0.
		if ((" " + def + " ").indexOf(" " + token + " ") >= 0) {
		    value = ChannelOption.getSwitchValue(token);
		    break;
		}
	    }
	} catch(NoSuchElementException e) {
	}catch(Exception e) {
	}catch(Throwable t) {
	}
	DebugLog.println("channel option (Switch): "+ option + " = " + value,COMPONENT_ENUM.MTA, 3L);
	return value;
    }


    // get an Integer
    protected static int getOptionInteger(String def, 
					  String option) {
	String s = null;
	Integer i = null;
	try {	
	    // A missing default or a non-numeric value both yield -1.
	    if ((s = getOptionString(def, option)) != null) {
		i = new Integer(s);
	    } else {
		i = new Integer(-1);
	    }
	} catch(Exception e) {
		i = new Integer(-1);	// default
	    }finally
	{
	    return i.intValue();
	}
    }

    // get a String
    protected static String getOptionString(String def, 
					    String option) {
	String ret = null;
	int keyword_pos = (-1);
	int end_pos = (-1);
	try {
	    if (((keyword_pos = def.indexOf(" " + option + " ")) < 0) &&
		(!def.startsWith(option + " "))) {
		DebugLog.println("[MTAChKeyword.getOptionString] keyword not in channel def", COMPONENT_ENUM.MTA, 3L);
		// Get the default value:
		ret = ChannelOption.getDefaultValue(option);
	    } else {
		DebugLog.println("[MTAChKeyword.getOptionString] keyword found in channel def", COMPONENT_ENUM.MTA, 3L);
		           
		String buffer = def.substring(keyword_pos + 2 + option.length());	    
		DebugLog.println("[MTAChKeyword.getOptionString] buffer|" + buffer, COMPONENT_ENUM.MTA, 3L);

		// A value followed by more keywords is cut at the first space. If there is no space, or
		// the buffer starts with one, the whole remainder is returned.
		if ((end_pos = buffer.indexOf(" ")) > 0) {
		    ret = buffer.substring(0, end_pos);
		} else {
		    ret = buffer;
		}		
	    }
	} catch(Exception e) {
	    DebugLog.println(e.getMessage(), COMPONENT_ENUM.MTA, 3L);
	    DebugLog.printStackTrace(e, COMPONENT_ENUM.MTA, 1L);
	}finally
	{
	    DebugLog.println("[MTAChKeyword.getOptionString] channel option (String): "+ option + " = " + ((ret == null) ? "null" : ret), COMPONENT_ENUM.MTA, 3L);
	    return ret;
	}
    }


    protected static String setKeywordInteger(String def, 
					      int opValue, 
					      String option) {
	// Integers go through the string path, so a value equal to its default is removed.
	return setKeywordString(def, (new Integer(opValue)).toString(), option);
    }

    protected static String setKeywordString(String def, 
					     String opValue, 
					     String option) {
	StringBuffer newDef = null;
	int keyword_pos = (-1);

	try {
	    // get new value:
	    String new_value = "";
	    if (opValue != null) {
		new_value = opValue;
	    }
	    
	    // get default value:
	    String old_value;
		
	    old_value = ChannelOption.getDefaultValue(option);
	    DebugLog.println(option + " : " + new_value + "  (" + old_value + ")", COMPONENT_ENUM.MTA, 3L);
	    // A null or empty value, or one equal to the default, removes the keyword instead of
	    // writing it. The default stays implicit.
	    if ((!new_value.equals(old_value)) && (!new_value.equals(""))) {
		if ((((keyword_pos = def.indexOf(" " + option + " ")) < 0) &&
		     (!def.startsWith(option + " "))) || new_value.equals("")) {
		    if (!new_value.equals("")) {
			// keyword not in the definition, append it with its value
			newDef = new StringBuffer(def);
			newDef = newDef.append(" " + option + " " + new_value);
			DebugLog.println("keyword and value appended", COMPONENT_ENUM.MTA, 3L);
		    } else {
			newDef = new StringBuffer(def);
		    }
		} else {
		    // keyword exists, replace its value:
		    keyword_pos++;
		    // keyword_pos now points at the keyword itself, or is 0 when the line starts with it.
		    // For "x charset7 us-ascii y", this keeps "x charset7", and substr is "us-ascii y".
		    // The old value is then replaced up to its first space.
		    newDef = new StringBuffer(def.substring(0, keyword_pos + option.length()));
		    String substr = def.substring(keyword_pos + 1 + option.length());
		    int substr2begin_pos;
		    if ((substr2begin_pos = substr.indexOf(" ")) > 0) {
			DebugLog.println("more keywords after this one", COMPONENT_ENUM.MTA, 3L);
			// reappend the remainder of the substring after the new value:
			newDef = newDef.append(" " + new_value + substr.substring(substr2begin_pos));
		    } else if (substr2begin_pos == -1) {
			DebugLog.println("value appended", COMPONENT_ENUM.MTA, 3L);
			newDef = newDef.append(" " + new_value);
		    }
		}
	    } else {
		// we must delete the keyword (option is replaced by default value)
		newDef = new StringBuffer(def);		    
		// if the keyword exists, then search for other substrings:
		if (((keyword_pos = def.indexOf(" " + option + " ")) < 0) &&
		    (!def.startsWith(option + " ")) ) {
		    // keyword doesn't exist
		    newDef = new StringBuffer(def);
		} else {
		    // delete keyword char sequence:
		    newDef = new StringBuffer(def.substring(0, Math.max(keyword_pos, 0)));
		    // Text before the keyword's leading space is kept, and the rest after the old value is
		    // re-appended with its own leading space. So "a charset7 x b" becomes "a b". If the
		    // keyword is last, only "a" remains.
		    String substr = def.substring(keyword_pos + 2 + option.length());
		    int substr2begin_pos;
		    if (((substr2begin_pos = substr.indexOf(" ")) > 0) ) {
			DebugLog.println("keyword + value removed", COMPONENT_ENUM.MTA, 3L);
			// more keywords after the deleted one:
			// reappend the remainder of the substring:
			newDef = newDef.append(substr.substring(substr2begin_pos));
		    }
		}
	    }
	
	}catch(NoSuchElementException e) {
	DebugLog.println("token list is over before token count is reached ?!?",COMPONENT_ENUM.MTA,3L );
	newDef = new StringBuffer(def);
	}catch(Throwable t) {
	}
	finally
	{
	    DebugLog.println("new channel def: " + newDef.toString(), COMPONENT_ENUM.MTA, 3L);		
	    return newDef.toString();
	}
    }


    /*
       Put integers into a keyword line
    */
    protected static String setKeywordIntegers(String def, 
					       int count,
					       int[] values, 
					       int def_value, 
					       String option) {
	StringBuffer newDef = null;
	int keyword_pos = (-1);
	int end_i = 0;
	int i;
	int old_value;
	
	try {
	    old_value = def_value;
	    // values must hold at least five entries, because this line reads values[0] through
	    // values[4].
	    DebugLog.println(option + ": " + values[0] + " " + values[1] + " " + values[2] + " " + values[3] + " " + values[4] + "  (" + old_value + ")", COMPONENT_ENUM.MTA, 3L);	    
	    if (((keyword_pos = def.indexOf(" " + option + " ")) >= 0) ||
		(def.startsWith(option + " "))  ) {
		// get keyword-offset:
		keyword_pos +=
		    1; /* keyword_pos points to the keyword itself now */
		

		/* 
		   rebuild our new string:
		   from beginning of string up to the end of the keyword
		*/
		newDef = new StringBuffer(def.substring(0, keyword_pos +
							option.length()));

		/* 
		   get the rest:
		*/
		String extract = def.substring(keyword_pos + option.length());
		int extract_len = extract.length();
		
		/*
		  i will point to the first char after the value-strings
		*/
		i = 0;
		// Walks past digits and spaces only, so i lands on the first character of the next
		// keyword.
		while (i < extract_len) {
		    String Cs = (new Character(extract.charAt(i))).toString();
		    if (!isInteger(Cs) && (extract.charAt(i) != ' ')) {
			break;
		    }
		    i++;
		}
		// extract always begins with the space after the keyword, so i is at least 1 here. For
		// "notices 1 2 foo", extract is " 1 2 foo", i stops at 5 on 'f', and substring(i - 1)
		// keeps " foo" together with its leading separator.
		if (i >= extract_len) {
		    // only values follow the keyword, nothing behind them:
		    for (end_i = 0; ((end_i < count) && (values[end_i] != old_value)); end_i++) {
			newDef = newDef.
			    append(" " + values[end_i]);
		    }
		} else {
		    // values are followed by other keywords:
		    // so just append all values as long as they're different to the default:
		    OUT_localLoop:
		    for (end_i = 0; end_i < count; end_i++) {
			// Values are written in order and stop at the first one equal to def_value. Any entry
			// after that is not written even if it differs from the default.
			if(values[end_i] == old_value) {
			    break OUT_localLoop;
			}
			newDef = newDef.
			    append(" " + values[end_i]);
		    }
		    /* 
		       now add rest of unparsed string,
		       i.e. all the remaining old keywords
		    */
		    newDef = newDef.append(extract.substring(i - 1));		    
		}
	    } else {
		// just append keyword and its values
		newDef = new StringBuffer(def);
		newDef = newDef.append(" " + option);
		for (end_i = 0; ((end_i < count) && (values[end_i] != old_value)); end_i++) {
 		    newDef = newDef.append(" " + values[end_i]  );
		}
	    }
	}catch(NoSuchElementException e) {
	DebugLog.println("token list is over before token count is reached ?!?",COMPONENT_ENUM.MTA, 3L );
	newDef = new StringBuffer(def);
	}catch(Throwable t) {
	}finally
	{
	    DebugLog.println("new channel def: " + newDef.toString(), COMPONENT_ENUM.MTA, 3L);			
	    return newDef.toString();
	}
    }

    protected static String setKeywordSwitch(String def, 
					     int opValue, 
					     String option) {
	String new_keyword = null;
        String old_keyword = null;
	StringBuffer newDef = null;
	int old_keyword_pos = (-1);
	int old_value = 0;
	  
	try {
	    DebugLog.println("[MTAChKeyword.setKeywordSwitch] " + option + ": " + opValue, COMPONENT_ENUM.MTA, 3L);            
	    // a.) find out who the current keyword (or it's value on default) is:
	    old_value = getOptionSwitch(def,option);
	    // b.) find out the keyword from the option-integer:
	    old_keyword = ChannelOption.getKeyword(option, old_value);
	    new_keyword = ChannelOption.getKeyword(option, opValue);
	    
	    // c.) replace old keyword with new one:
	    DebugLog.println("[MTAChKeyword.setKeywordSwitch] replacing " + old_keyword + " with " + new_keyword, COMPONENT_ENUM.MTA, 3L);                
	    // getOptionSwitch also returns 0 when no switch keyword is present, so a 0 counts as
	    // found only when its keyword stands in the definition.
	    if (old_value == opValue) { 	// nothing to do
		// d.1 - same value, keep the definition:
		newDef = new StringBuffer(def);
	    } else if (old_value > 0 || (" " + def + " ").indexOf(" " + old_keyword + " ") >= 0) {
		// d.2 - old keyword found, replace with new one:
		old_keyword_pos = def.indexOf(old_keyword);
		// now, look if there's more keywords behind this one (or if the old
		// keyword is the last one):
		String substr = def.substring(old_keyword_pos);
		int substr2begin_pos = substr.indexOf(" ");
		// A new value of 0 drops the old keyword rather than writing one.
		if (opValue == 0) {
		    // just delete the old keyword
		    if (( substr2begin_pos > 0)  ) {
			newDef = new StringBuffer(def.substring(0,old_keyword_pos) + substr.substring(substr2begin_pos));
		    } else {
			// old keyword is the last keyword within the string:
			newDef = new StringBuffer(def.substring(0,old_keyword_pos));
		    }
		} else if (( substr2begin_pos > 0)  ) {
		    newDef = new StringBuffer(def.substring(0,old_keyword_pos) + 
					      " " + 
					      new_keyword + 
					      substr.substring(substr2begin_pos));
		} else {
		    // old keyword is the last keyword within the string:
		    newDef = new StringBuffer(def.substring(0,old_keyword_pos) + 
					      " " + 
					      new_keyword);
		}
	    } else {
		// d.3 - old keyword missing, just append new keyword:
		newDef = new StringBuffer(def + " " + new_keyword);
	    }
	}catch(NoSuchElementException e) {
	DebugLog.println("Token list is over before token count is reached!?",COMPONENT_ENUM.MTA,1L );
	newDef = new StringBuffer(def);
	}catch(Exception nse) {
	DebugLog.println("Token list is over before token count is reached!?",COMPONENT_ENUM.MTA, 1L);
	newDef = new StringBuffer(def);
	}finally
	{
	    DebugLog.println("keyword " + old_keyword + " replaced with " + new_keyword, COMPONENT_ENUM.MTA, 1L);
	    DebugLog.println("new channel def: " + newDef.toString(), COMPONENT_ENUM.MTA, 3L);			
	    return newDef.toString();
	}
    }

 
    public static String optionToChannelDef(MTAChOption newOptions, String def) {
    
	return optionToKeywords(newOptions, def) ;
    }


    public static String optionToKeywords(MTAChOption newOptions, String def) {
	String ret = new String(def);
	int blocksize = Utils.getblocksize();

	// Each call takes the previous result, so every keyword edit builds on the ones before it.
	ret = setKeywordSwitch(ret, newOptions.getDefragment(), "defragment");
	ret = setKeywordSwitch(ret, newOptions.getLogging(), "logging");
	ret = setKeywordSwitch(ret, newOptions.getDebugMaster(), "debugmaster");
	ret = setKeywordSwitch(ret, newOptions.getDebugSlave(), "debugslave");

	ret = setKeywordSwitch(ret, newOptions.getReturnToPostmaster(), "errors");
	ret = setKeywordSwitch(ret, newOptions.getWarningToPostmaster(), "warnings");
	ret = setKeywordSwitch(ret, newOptions.getSwitchChannel(), "switchchannel");

	// integer
	ret = setKeywordInteger(ret, newOptions.getMaxLines(), "maxlines");
	// Block-based limits are converted with the same blocksize that keywordsToOption uses when
	// reading them.
	ret = setKeywordInteger(ret, newOptions.getMaxBlocksinBlocks(blocksize), "maxblocks");
	ret = setKeywordInteger(ret, newOptions.getLineLimit(), "linelimit");
	ret = setKeywordInteger(ret, newOptions.getLineLength(), "linelength");
	ret = setKeywordInteger(ret, newOptions.getBlockLimitinBlocks(blocksize), "blocklimit");

	ret = setKeywordInteger(ret, newOptions.getExpandLimit(), "expandlimit");
	ret = setKeywordInteger(ret, newOptions.getMaxJobs(), "maxjobs");
	ret = setKeywordInteger(ret, newOptions.getFilesPerJob(), "filesperjob");
	ret = setKeywordInteger(ret, newOptions.getAddrsPerJob(), "addrsperjob");
	ret = setKeywordInteger(ret, newOptions.getThreadDepth(), "threaddepth");
	ret = setKeywordInteger(ret, newOptions.getDaemonPort(), "port");

	// string
	ret = setKeywordString(ret, newOptions.getCharSet7Name(), "charset7");
	ret = setKeywordString(ret, newOptions.getCharSet8Name(), "charset8");
	ret = setKeywordString(ret, newOptions.getDaemon(), "daemon");

	// array of integers
	ret = setKeywordIntegers(ret, 5, newOptions.getNotices(), 0, "notices");

	return ret;
    }

    /* 
       builds a new option object from a channel definition
    */
    public static MTAChOption keywordsToOption(String def) {
	return keywordsToOption(null, def);
    }

    public static MTAChOption keywordsToOption(MTAChOption newOptions, String def) {

	DebugLog.println("Creating option object from channel definition:\n" + def, COMPONENT_ENUM.MTA, 3L);
	if (def == null) {
	    return null;
	}
	
	if (newOptions == null) {
	    newOptions = new MTAChOption();
	}
	int blocksize = Utils.getblocksize();

	// switches
	newOptions.setDefragment(getOptionSwitch(def, "defragment"));
	newOptions.setLogging(getOptionSwitch(def, "logging"));
	newOptions.setDebugMaster(getOptionSwitch(def, "debugmaster"));
	newOptions.setDebugSlave(getOptionSwitch(def, "debugslave"));

	newOptions.setReturnToPostmaster(getOptionSwitch(def, "errors"));
	newOptions.setWarningToPostmaster(getOptionSwitch(def, "warnings"));
	newOptions.setSwitchChannel(getOptionSwitch(def, "switchchannel"));

	// integers
	newOptions.setLineLimit(getOptionInteger(def, "linelimit"));
	newOptions.setLineLength(getOptionInteger(def, "linelength"));
	newOptions.setBlockLimitinBlocks(getOptionInteger(def, "blocklimit"),blocksize);
	newOptions.setExpandLimit(getOptionInteger(def, "expandlimit"));
 	newOptions.setMaxJobs(getOptionInteger(def, "maxjobs"));
	newOptions.setFilesPerJob(getOptionInteger(def, "filesperjob"));
	newOptions.setAddrsPerJob(getOptionInteger(def, "addrsperjob"));
	newOptions.setThreadDepth(getOptionInteger(def, "threaddepth"));
	newOptions.setDaemonPort(getOptionInteger(def, "port"));
	newOptions.setMaxBlocksinBlocks(getOptionInteger(def, "maxblocks"),blocksize);
	newOptions.setMaxLines(getOptionInteger(def, "maxlines"));

	// string 
	newOptions.setCharSet7Name(getOptionString(def, "charset7"));
	newOptions.setCharSet8Name(getOptionString(def, "charset8"));
	newOptions.setDaemon(getOptionString(def, "daemon"));

	newOptions.setNotices(getOptionIntegers(def, 5, 0, "notices"));

	return newOptions;
    }

    public static void keywordsToOptions(MTAChOption newOptions, String def) {

	DebugLog.println("Creating option object from channel definition:\n" + def, COMPONENT_ENUM.MTA, 3L);
	if (def == null) {
	    return;
	}
	
	if (newOptions == null) {
	    newOptions = new MTAChOption();
	}
	// Fills the given options object in place from the definition.
	keywordsToOption(newOptions, def);
    }


    public static void main(String[] argv) {
        String channelName = null;
        // validate command line options
        for (int j = 0; j < argv.length; j++) {
            if (!argv[j].startsWith("-"))  {
                System.out.println("Invalid command line ");
                System.exit(1);
            }
            // -c takes the channel name from the next argument, and -v turns on MTA debug logging.
            switch (argv[j].charAt(1))  {
              case 'c':
                j++;
                channelName = argv[j];
                break;
	     case 'v':
		 // Turn on debugging
		 DebugLog.setDebugLevel(100L);
		 DebugLog.includeInLogging(COMPONENT_ENUM.MTA);      
		 break;
              default:
                System.out.println("Invalid command line ");
                System.exit(1);
                break;
            }
        }

        // channel name is mandatory
        if (channelName == null) {
            System.out.println("Invalid command line ");
            System.exit(1);
        }

        // check each option
        String keywords, newkeywords;
        MTAChOption opt;

        try {

	    ConfigFileReader cfg = new ConfigFileReader();
            keywords = cfg.getChannel(channelName).getKeywords();
	    opt = keywordsToOption(null, keywords);

	    newkeywords = optionToKeywords(opt, keywords);
	    // Round-trip check: parsing the keywords and writing them back must reproduce the original
	    // line exactly.
	    if (keywords.equals(newkeywords) ) {
		        System.out.println("STATUS = SUCCESS");
	    } else {
                    System.out.println("STATUS = FAILED");
                    System.out.println("  Original keywords = " + keywords);
		    System.out.println("  New keywords      = " + newkeywords);
                }
        } catch(Exception e) {
            System.out.println( e.getMessage());
            e.printStackTrace(System.out);
        }
    }

}
