/*
 * Loads a message catalog from a properties file once, at construction, and answers lookups from
 * it, returning the key or a supplied default when the file could not be read. The one-argument
 * gets derives its key from an English message, while the two-argument form uses the key as given.
 * printf substitutes up to eight string arguments for %1 through %8.
 */
package COM.Sun.sunsoft.sims.admin;

import java.io.FileInputStream;
import java.io.Serializable;
import java.util.Properties;

/*
** Catalog parses a properties file and performs simple message formatting
** on the messages returned.
*/

public class Catalog implements Serializable {

    private static String sccsid = "@(#)Catalog.java\t1.14\t04/20/97 SMI";

    public String getClassVersion( ) {
        return sccsid;
    }	


    /**
     * Null when the file could not be opened, parsed or closed; every lookup checks this first.
     */
    private Properties catp;

    /**
     * Any exception during open, load or close discards the properties, including a failed close
     * after a successful load.
     */
    public Catalog(String filename) {
        FileInputStream catstream = null;
        try {
            catstream = new FileInputStream(filename);
            catp = new Properties( );
            catp.load(catstream);
            catstream.close( );
        }
        catch (Exception e) {
            catp = null;
            if (catstream != null) {
                try { catstream.close( ); } catch (Exception ce) { ; }
            }
        }
    }   

    /**
     * Example: "Save file?" becomes "Save_file_"; the length never changes.
     */
    private String expurge(String str) {
        char s[] = str.toCharArray( );
        for (int i = 0; i < s.length; i++)
            if (!Character.isLetterOrDigit(s[i]))
                s[i] = '_';
        return new String(s);
    }

    /**
     * Falls back to the unmodified message text, not the derived key, when the catalog is missing
     * or lacks the entry.
     */
    public String gets(String str) {
        if (catp == null) return str;
        return catp.getProperty(expurge(str), str);
    }

    public String gets(String str, String defaultStr) {
        if (catp == null) return defaultStr;
        return catp.getProperty(str, defaultStr);
    }

    /**
     * Trace: "File %1 of %2" with A1 "a.txt" and A2 "3" copies "File ", reads digit 1 and appends
     * "a.txt", copies " of ", appends "3", then copies the empty tail, giving "File a.txt of 3". A
     * null Format ends in the catch and yields an empty string.
     */
    public String printf(String Format, String A1, String A2, String A3, 
      String A4, String A5, String A6, String A7, String A8) {
        String out = new String( );
        try {
            int begin = 0, end = 0;
            for (begin = 0, end = Format.indexOf('%'); 
              begin != -1; 
              begin = end, end = Format.indexOf('%', begin) ) {
                if (end == -1) {
                    out = out.concat(Format.substring(begin));
                } else {
                    out = out.concat(Format.substring(begin, end));
                    // The character after '%' is consumed whatever it is, so %0, %9, %% and %x
                    // drop both characters, and a null argument inserts nothing. A '%' at the very
                    // end makes charAt throw, and the text built so far is returned.
                    switch(Character.digit(Format.charAt(++end), 10)) {
                    case 1:
                        out = out.concat((A1!=null?A1:""));
                        break;
                    case 2:
                        out = out.concat((A2!=null?A2:""));
                        break;
                    case 3:
                        out = out.concat((A3!=null?A3:""));
                        break;
                    case 4:
                        out = out.concat((A4!=null?A4:""));
                        break;
                    case 5:
                        out = out.concat((A5!=null?A5:""));
                        break;
                    case 6:
                        out = out.concat((A6!=null?A6:""));
                        break;
                    case 7:
                        out = out.concat((A7!=null?A7:""));
                        break;
                    case 8:
                        out = out.concat((A8!=null?A8:""));
                        break;
                    default: 
                        break;
                    }
                    end++;
                }
            }
            return out;
        }
        catch (Exception e) { ; }
        return out;
    }
    public String printf(String Format, String A1, String A2, String A3, 
      String A4, String A5, String A6, String A7) {
        return printf(Format, A1, A2, A3, A4, A5, A6, A7, null);
    }
    public String printf(String Format, String A1, String A2, String A3, 
      String A4, String A5, String A6) {
        return printf(Format, A1, A2, A3, A4, A5, A6, null, null);
    }
    public String printf(String Format, String A1, String A2, String A3, 
      String A4, String A5) {
        return printf(Format, A1, A2, A3, A4, A5, null, null, null);
    }
    public String printf(String Format, String A1, String A2, String A3, 
      String A4) {
        return printf(Format, A1, A2, A3, A4, null, null, null, null);
    }
    public String printf(String Format, String A1, String A2, String A3) {
        return printf(Format, A1, A2, A3, null, null, null, null, null);
    }
    public String printf(String Format, String A1, String A2) {
        return printf(Format, A1, A2, null, null, null, null, null, null);
    }
    public String printf(String Format, String A1) {
        return printf(Format, A1, null, null, null, null, null, null, null);
    }
    /**
     * Returns the format untouched, so %1 stays literal here, whereas the longer overloads drop it
     * when the argument is null.
     */
    public String printf(String Format) {
        return Format;
    }

}
