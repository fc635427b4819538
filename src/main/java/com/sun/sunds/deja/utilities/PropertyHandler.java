/*
 * Parses key=value lines into a table, splitting at the first '=' and trimming both sides. Lines
 * with no '=', with '=' first, or with '=' as the last character are skipped, and a repeated key
 * keeps its last value. getPropertyCount returns -1 until setup has run.
 */
package com.sun.sunds.deja.utilities;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;

public class PropertyHandler {
	
	Hashtable hashProps = new Hashtable();
	boolean bInit = false;
	
	public void setup(InputStream is) throws IOException {
		String strTemp;
		int nIndex;
		
		BufferedReader properies = new BufferedReader(new InputStreamReader(is));

		while((strTemp = properies.readLine())!=null) {
			if((nIndex = strTemp.indexOf('='))>0) {
				if(nIndex<strTemp.length()-1) {
					hashProps.put(strTemp.substring(0,nIndex).trim(), strTemp.substring(nIndex+1).trim());
				}
			}
		}
		bInit = true;
	}
	
	public String getProperty(String strPropertyLabel) {
		if(hashProps!=null) {
			if(hashProps.containsKey(strPropertyLabel))
				return hashProps.get(strPropertyLabel.trim()).toString();
		} 
		return null;
	}
	
	public int getPropertyCount() {
		if(bInit)
			return hashProps.size();
		return -1;
	}

}
