/*
 * Loads a colon-separated profile file that maps each user group and function to a class name with
 * parameters, and answers lookups of that class. setup reads lines into token lists and keeps
 * those with at least three tokens. It translates the group token through the resource bundle when
 * a key exists, numbers distinct groups in first-seen order, and fills a groups-by-functions
 * matrix of PCP lists. The lookup methods return null or false until setup has built that state.
 */
package com.sun.sunds.deja.utilities;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

public class ProfileHandler implements DejaConstants {

	/**
	 * Column indexes of the profile matrix, one per function name accepted by getFuncCol;
	 * NUM_COLUMNS must stay one past the highest.
	 */
	private final static int VIEW_FUNC_COL = 0;
	private final static int ADD_FUNC_COL = 1;
	private final static int MOD_FUNC_COL = 2;
	private final static int SEARCH_FUNC_COL = 3;
	private final static int RENAME_FUNC_COL = 4;
	private final static int LIST_SEARCH_RESULT_FUNC_COL = 5;
	private final static int COPY_FUNC_COL = 6;
	private final static int PASTE_FUNC_COL = 7;
	private final static int DELETE_FUNC_COL = 8;
	private final static int BROWSE_FUNC_COL = 9;
	private final static int LOGIN_FUNC_COL = 10;
	private final static int NUM_COLUMNS = 11;
	
	// Profile class path class.
	public class PCP {
		/**
		 * Parameters may be null, in which case getParameterCount reports -1 to separate a missing
		 * array from an empty one, and getParameter returns null for an index at or past the end.
		 */
		public PCP(String strClassLabel, String[] strarrParam) {
			strClassName = strClassLabel;
			if(strarrParam==null) {
				this.strarrParam = null;
			} else {
				this.strarrParam = strarrParam;
			}
		}
		
		public String[] getParameters() { return strarrParam; }
		public int getParameterCount() {
			if(strarrParam == null)
				return -1;
			return strarrParam.length;
		}
		public String getParameter(int nIndex) {
			if(strarrParam!=null && nIndex < strarrParam.length)
				return strarrParam[nIndex];
			return null;
		}
		public String getClassName() {
			return strClassName;
		}
		
		String[] strarrParam;
		String strClassName;
		
	} // End of class PCP.
	
	
	public ProfileHandler() {
		profMatrix = null;
		hashProfNames = null;
		nProfiles = 0;
		bundle =  ResourceBundle.getBundle("com.sun.sunds.deja.utilities.DejaResourceBundle", Locale.getDefault());
	}
	
	private Vector[][] profMatrix;
	private Hashtable hashProfNames;
	
	private boolean bInit = false;
	private int nProfiles;
	private ResourceBundle bundle;
	
	public void setup(InputStream isProfileFile) throws IOException {
		BufferedReader proper = new BufferedReader(new InputStreamReader(isProfileFile));
		
		Vector vecEntries = new Vector();
		
		try {
			String strTemp;
			while((strTemp = proper.readLine())!=null) {
				strTemp = strTemp.trim();
				Vector vecBuf = new Vector();
				int nPrevPos = 0, nPos = 0;
				
				
				// Each line is split on ':' into trimmed, non-empty tokens, so blank fields
				// vanish; "admin: VIEW_ENTRY : p1 :: cls" yields admin, VIEW_ENTRY, p1, cls.
				nPos = strTemp.indexOf(':',nPrevPos);
				if(nPos<0) {
					if(strTemp.substring(nPrevPos).trim().length()>0)
						vecBuf.addElement(strTemp.substring(nPrevPos).trim());
					nPos = strTemp.length();
				} else {
					if(strTemp.substring(nPrevPos, nPos).trim().length()>0)
						vecBuf.addElement(strTemp.substring(nPrevPos, nPos).trim());
				}
				nPrevPos = nPos;

				while(nPrevPos<strTemp.length()) {					
					nPos = strTemp.indexOf(':',nPrevPos+1);
					if(nPos<0) {
						if(strTemp.substring(nPrevPos+1).trim().length()>0)
							vecBuf.addElement(strTemp.substring(nPrevPos+1).trim());
						nPos = strTemp.length();
					} else {
						if(strTemp.substring(nPrevPos+1, nPos).trim().length()>0)
							vecBuf.addElement(strTemp.substring(nPrevPos+1, nPos).trim());
					}
					nPrevPos = nPos;
				}
				
				
				// Lines with fewer than three tokens are dropped. The first token is replaced by
				// its resource bundle translation when the bundle has that key and otherwise stays
				// as written.
				if(vecBuf.size()>=3) {
					String strBuf;
					
					try {
						strBuf = bundle.getString(vecBuf.elementAt(0).toString());
					} catch(MissingResourceException e) {
						strBuf = null;
					}
					if(strBuf!=null)
						vecBuf.setElementAt(strBuf, 0);
					vecEntries.addElement(vecBuf);
				}
			}
		} catch(IOException e) {
			// A read error surfaces as a new IOException with a fixed message before any state is
			// changed.
			throw new IOException("Can't read configuration file.");
		}

		Vector vecBuf;
		int nProfileCount;
		nProfileCount = 0;
		hashProfNames = new Hashtable();
		
		for(int i=0; i<vecEntries.size(); i++) {
			vecBuf = ((Vector)vecEntries.elementAt(i));
			if(vecBuf.size()>0) {
				if(!hashProfNames.containsKey(vecBuf.elementAt(0).toString())) {
					// Groups get indexes 0, 1, 2 and so on in the order they first appear, which
					// is also the order getUsergroups returns them in.
					hashProfNames.put(vecBuf.elementAt(0).toString(), new Integer(nProfileCount));
					nProfileCount++;
				}
			}
		}
		
		if(nProfileCount>0) {
			profMatrix = new Vector[nProfileCount][NUM_COLUMNS];
			for(int i=0; i<nProfileCount; i++)
				for(int j=0; j<NUM_COLUMNS; j++)
					profMatrix[i][j] = new Vector();
			
			String strUserGroup;
			String strFunction;
			String strClassPath;
			String[] strarrParam;
			
			
			// Setup internal representation table.
			for(int i=0; i<vecEntries.size(); i++) {
				vecBuf = ((Vector)vecEntries.elementAt(i));

				if(vecBuf.size()>=3) {
					strUserGroup = vecBuf.elementAt(0).toString();
					strFunction = vecBuf.elementAt(1).toString();
					// The last token is the class name, and the tokens between the function and it
					// are parameters; "g:SEARCH:a:b:cls" gives class cls with parameters [a, b],
					// and a three-token line gives an empty parameter array.
					strClassPath = vecBuf.elementAt(vecBuf.size()-1).toString();
					strarrParam = new String[vecBuf.size()-3];

					for(int j=2; j<(vecBuf.size()-1); j++)
						strarrParam[j-2] = vecBuf.elementAt(j).toString();
					
					if(hashProfNames.get(strUserGroup)!=null) {
						int nUsergroupIndex = ((Integer)hashProfNames.get(strUserGroup)).intValue();
						int nFunctionIndex = getFuncCol(strFunction);
						// Lines whose function name getFuncCol does not know are skipped, although
						// their group still counts as a profile.
						if(nUsergroupIndex >= 0 && nUsergroupIndex < nProfileCount && nFunctionIndex >= 0 && nFunctionIndex < NUM_COLUMNS)
							profMatrix[nUsergroupIndex][nFunctionIndex].addElement(new PCP(strClassPath, strarrParam));
					}
				}
				
			}
		}
		
		nProfiles = nProfileCount;
		bInit = true;
		
		
		// __DEBUG__
		Vector vecTemp;
		for(int i=0; i<nProfileCount; i++) {
			for(int j=0; j<NUM_COLUMNS; j++) {
				vecTemp = profMatrix[i][j];
				for(int k=0; k<vecTemp.size(); k++) {
					PCP pcp = (PCP)vecTemp.elementAt(k);
				}
			}
		}
	}
	
	public String[] getUsergroups() {
		// Returns null before setup, when no groups exist, or when the count and table size
		// disagree.
		if(!bInit || nProfiles<=0 || nProfiles!=hashProfNames.size())
			return null;
		
		String[] strarrUsergroups = new String[nProfiles];
		Enumeration enuKeys;
		enuKeys = hashProfNames.keys();
		Integer intBuf;
		String strBuf;
		
		while(enuKeys.hasMoreElements()) {
			strBuf = enuKeys.nextElement().toString();
			intBuf = (Integer)hashProfNames.get(strBuf);
			if(intBuf!=null && intBuf.intValue()>=0 && intBuf.intValue()<strarrUsergroups.length) {
				strarrUsergroups[intBuf.intValue()] = strBuf;
			}
		}
		
		return strarrUsergroups;
	}
	
	public boolean isUsergroup(String strUsergroup) {
		if(bInit)
			return hashProfNames.containsKey(strUsergroup);
		return false;	
	}
	
	/**
	 * The parameter array is not consulted. Only group and function select the cell, and when a
	 * cell lists the same function more than once, the first PCP's class wins. Null comes back for
	 * an unknown group, an unknown function or an empty cell.
	 */
	public String getImplClassName(String strUsergroup, String strFunction, String[] strarrParam) {
		String ret = null;
		PCP pcp;
		Vector vecTemp;
		int nIndex;
		
		if(hashProfNames==null || hashProfNames.get(strUsergroup)==null)
			return null;
		nIndex = ((Integer)hashProfNames.get(strUsergroup)).intValue();
		if(nIndex>=0 && nIndex<nProfiles) {
			int nFuncIndex = getFuncCol(strFunction);
			if(nFuncIndex>=0 && nFuncIndex<NUM_COLUMNS) {
				vecTemp = profMatrix[nIndex][nFuncIndex];
				if(vecTemp.size()>0) {
					pcp = (PCP)vecTemp.elementAt(0);
					ret = pcp.getClassName();
				}
			}
			
		}
		return ret;
	}
	
	public boolean isInitialized() {
		return bInit;
	}
	
	/**
	 * Function names are matched exactly and case-sensitively, and anything else, including null,
	 * yields -1.
	 */
	private int getFuncCol(String strFunction) {
		if(strFunction==null)
			return -1;

		if(strFunction.equals("VIEW_ENTRY")) {
			return VIEW_FUNC_COL;
		} else if(strFunction.equals("ADD_ENTRY")) {
			return ADD_FUNC_COL;
		} else if(strFunction.equals("MOD_ENTRY")) {
			return MOD_FUNC_COL;
		} else if(strFunction.equals("SEARCH")) {
			return SEARCH_FUNC_COL;
		} else if(strFunction.equals("RENAME")) {
			return RENAME_FUNC_COL;
		} else if(strFunction.equals("LIST_SEARCH_RESULT")) {
			return LIST_SEARCH_RESULT_FUNC_COL;
		} else if(strFunction.equals("COPY")) {
			return COPY_FUNC_COL;
		} else if(strFunction.equals("PASTE")) {
			return PASTE_FUNC_COL;
		} else if(strFunction.equals("DELETE")) {
			return DELETE_FUNC_COL;
		} else if(strFunction.equals("BROWSE")) {
			return BROWSE_FUNC_COL;
		} else if(strFunction.equals("LOGIN")) {
			return LOGIN_FUNC_COL;
		}
		return -1;
	}
	
	/**
	 * Demo entry point that reads a profile from a URL and prints the group names in index order.
	 */
	public static void main(String[] args) {
		
		ProfileHandler ph;
		ph = new ProfileHandler();
		
		InputStream is = null;
		try {
			URL url = new URL("http://config-host.example/config.prof");
			is = url.openStream();
			if(is!=null) {
				ph.setup(is);
				String[] strarr = ph.getUsergroups();
				if(strarr!=null) {
					for(int i=0; i<strarr.length; i++) {
						System.out.println("Usergroup : "+strarr[i]+"." );
					}
				} else 
					System.out.println("No Groups." );
			} else
				System.out.println("Didn't retrieve input stream." );
		} catch(Exception e) {
			System.out.println("Error : Can't find configuration file.");
			e.printStackTrace();
		}
		
	}
	
}
