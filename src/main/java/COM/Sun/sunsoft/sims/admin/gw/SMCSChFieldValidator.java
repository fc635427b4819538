package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.util.StringTokenizer;

/**
 * Checks and cleans channel field text for tab, newline and CR characters.
 */
public class SMCSChFieldValidator implements SMCSValidator {
	private static final String sccs_id = "@(#)SMCSChFieldValidator.java\t1.2 04/17/98 SMI";
	private int errorCode;

	public SMCSChFieldValidator(){
	;
	}
	
	public int getError(){
		return errorCode;
	}

	/*
	 *			To check for invalid character set. The token exclude "\t","\n",
	 *			"\r".  Return false when there are any of these characters in the string,
	 *			otherwise return true.
	 */
	public boolean isValid(Object fieldText){
		boolean ret_val = true;
		int count = 0;
		int i = 0;
		String strToken = null;
		// Anything that is not a String is invalid.
		if(!(fieldText instanceof String)){
			ret_val = false;
			return ret_val;
		}
		String strInput = (String)fieldText;
		StringTokenizer st2 = null;
		// Only an empty string is accepted without the scan below.
		if(strInput.length() == 0){
			return true;
		}
		// Delimiters come back as single-character tokens, so each tab, newline or CR can be
		// checked on its own. Spaces come back too and are allowed.
		st2 = new StringTokenizer(strInput,"" + ' ' + '\t' + '\n' + '\r', true);
		count = st2.countTokens();
		DebugLog.println("total tokens = " + count,COMPONENT_ENUM.GATEWAY,2L);
		//		Go through the field to check for invalid characters
		while(st2.hasMoreElements()){
			strToken = st2.nextToken();
			DebugLog.println("token  = " + strToken,COMPONENT_ENUM.GATEWAY,2L);
			if(strToken.equals("\t") || strToken.equals("\n") || strToken.equals("\r")){
				DebugLog.println("invalid token = " + strToken,COMPONENT_ENUM.GATEWAY,2L);
				return false;
			}
		}
		
		return ret_val;
	}
	
	//	Removes tab, newline and CR characters
	public String validString(String oldString){
		int count = 0;
		int i = 0;
		String strToken = null;
		String strInput = oldString;
		String strToken1 = "";
		StringTokenizer st2 = null;
		// Spaces are kept and only the other three are dropped, so "a b\tc\n" becomes "a bc".
		st2 = new StringTokenizer(strInput, " \t\n\r",true);
		//		Go through the field to take out the invalid chars
		while(st2.hasMoreElements()){
			strToken = st2.nextToken();
			DebugLog.println("token  = " + strToken,COMPONENT_ENUM.GATEWAY,2L);
			if(strToken.equals("\t") || strToken.equals("\n") || strToken.equals("\r")){
				DebugLog.println("invalid token = " + strToken,COMPONENT_ENUM.GATEWAY,2L);
				continue;   //throw away the character
			}
			strToken1 = strToken1 + strToken;
		}
		DebugLog.println("new string  = " + strToken1,COMPONENT_ENUM.GATEWAY,2L);

		return strToken1;
	}

	public String getClassVersion(){
		return "@(#)SMCSChFieldValidator.java\t1.2 04/17/98 SMI";
	}

}
