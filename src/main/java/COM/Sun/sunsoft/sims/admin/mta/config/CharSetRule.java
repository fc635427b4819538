/*
 * Holds one CHARSET-CONVERSION rule: a pair of channels, whether conversion happens between them
 * and, if so, the source and target charsets. parseRule reads it from a mapping entry, and
 * saveRule writes it back as one entry (CONVERT with No) or two (CONVERT with Yes plus an
 * IN-CHARSET/OUT-CHARSET entry); toString prints those same entries.
 */
package COM.Sun.sunsoft.sims.admin.mta.config;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * A rule of the CHARSET-CONVERSION mapping table: whether to convert
 * between two channels and from which charset to which.
 */

public class CharSetRule implements Serializable, MappingRuleIntf {
    /**
     * Defaults: any channel ("*"), conversion on, charsets "NONE".
     */
    protected String inChannel="*";
    protected String outChannel="*";
    protected boolean bConvert = true;
    protected String inCharSet = "NONE";
    protected String outCharSet = "NONE";

   public CharSetRule() {

    }

    public boolean parseRule(MappingTableEntry me,MTAConfigFile mcf) {
        return parseRule(me);
    }

    public AntiSpamRule getAntiSpamRule(MappingTableEntry me) {
         return null;
    }

    public void readAntiSpamRule(AntiSpamRule asr) {
    }

    public void saveRule(MappingTableManager theManager,MTAConfigFile mcf) {
        saveRule(theManager);
    }


    public boolean parseRule(MappingTableEntry me) {
         String sPattern=me.myPattern;
         String sTemplate=me.myTemplate.toUpperCase();
         // Pattern tokens are split on ";"; the first two must be name=value pairs, and their
         // keys, not their position, choose which channel field they set.
         StringTokenizer pst=new StringTokenizer(sPattern,";");
         try {
              extractNameValue(pst.nextToken());
              extractNameValue(pst.nextToken());
              String sLast=pst.nextToken().toUpperCase();
              // A CONVERT entry with template NO is a complete no-conversion rule (true); YES
              // returns false because the charsets arrive in a separate IN-CHARSET entry, as
              // saveRule writes them; any other template also returns false and calls
              // setModify(false) on the entry.
              if (sLast.equals("CONVERT")) {
                  if  (sTemplate.equals("NO")) {
                      bConvert=false;
                      return true;
                  } else if (sTemplate.equals("YES")) {
                      return false;
                  } else {
                      me.setModify(false);
                      return false;
                  }
              }
              // Otherwise the third token is IN-CHARSET=… and the template OUT-CHARSET=…; the
              // template was upper-cased, so the out charset is too, e.g.
              // "IN-CHAN=tcp_local;OUT-CHAN=*;IN-CHARSET=ISO-8859-1" with "out-charset=utf-8"
              // gives outCharSet "UTF-8".
              extractNameValue(sLast);
              extractNameValue(sTemplate);
         } catch (Exception e) {
                // Too few tokens or a malformed pair end here and the entry is rejected.
                e.printStackTrace();
                return false;
         }
         return true;
    }

    private void extractNameValue(String text) throws IllegalArgumentException {
            // Exactly one name and one value are required, so "IN-CHAN=" or a value containing "="
            // throws; names are matched case-insensitively and unknown names are ignored.
            StringTokenizer st=new StringTokenizer(text,"=");
            if  (st.countTokens() != 2)
                throw new IllegalArgumentException(text);

            String sKey=st.nextToken().toUpperCase();
            String sValue=st.nextToken();
            if (sKey.equals("IN-CHAN")) {
                inChannel=sValue;
            } else if (sKey.equals("OUT-CHAN")) {
                outChannel=sValue;
            } else if (sKey.equals("IN-CHARSET")) {
                inCharSet=sValue;
            } else if (sKey.equals("OUT-CHARSET")) {
                outCharSet=sValue;
            }
    }

    public void saveRule(MappingTableManager theManager) {
        String sTable="CHARSET-CONVERSION";
        String sFirst= new String("IN-CHAN=" )+ inChannel + ";OUT-CHAN="+outChannel;
        String sPattern = sFirst ;
        String sTemplate;
        if (!bConvert) {
              sTemplate="No";
              theManager.addMappingEntry(sTable,sPattern+";CONVERT",sTemplate,0);
              return;
        }
        sTemplate="Yes";
        theManager.addMappingEntry(sTable,sPattern+";CONVERT",sTemplate,0);
        // The second entry carries the charsets in the form parseRule accepts, e.g. pattern
        // "IN-CHAN=a;OUT-CHAN=b;IN-CHARSET=x" with template "OUT-CHARSET=y".
        sPattern = sFirst + ";" + "IN-CHARSET="+inCharSet;
        sTemplate = "OUT-CHARSET="+outCharSet;
        theManager.addMappingEntry(sTable,sPattern,sTemplate,-1);
    }

    public String toString() {
        // Lists the entries saveRule would write, pattern and template separated by a tab, one per
        // line.
        String text=new String("IN-CHAN=" )+ inChannel + ";OUT-CHAN="+outChannel;
        if (!bConvert ) {
            text+=";CONVERT\t"+"No\n";
            return text;
        }
        String save=text;
        text+=";CONVERT\t"+"Yes\n";
        text+= save + ";IN-CHARSET="+inCharSet + "\tOUT-CHARSET="+outCharSet+"\n";
        return text;
    }


    public String getInChannel() {
        return inChannel;
    }

    public void setInChannel(String inChannel) {
        this.inChannel=inChannel;
    }

    public String getOutchannel() {
        return outChannel;
    }

    public void setOutchannel(String outChannel) {
        this.outChannel=outChannel;
    }

    public boolean getConversion() {
        return bConvert;
    }

    public void setConversion(boolean bConvert) {
        this.bConvert=bConvert;
    }

    public String getInCharSet() {
        return inCharSet;
    }

    public void setInCharSet(String inCharSet) {
        this.inCharSet=inCharSet;
    }

    public String getOutCharSet() {
        return outCharSet;
    }

    public void setOutCharSet(String outCharSet) {
        this.outCharSet=outCharSet;
    }


    private static String sccs_id = "@(#)CharSetRule.java\t1.11  02/01/99 SMI";
    public String getClassVersion() {
        return sccs_id;
    }
}
