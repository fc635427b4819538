package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.cs.CSManager;
import COM.Sun.sunsoft.sims.avm.base.ButtonDialog;
import COM.Sun.sunsoft.sims.avm.base.ConfirmationDialog;

import java.awt.Component;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Window;
import java.util.ResourceBundle;

/**
 * <code>CSDeleteConfirmationDialog</code> asks the user to confirm
 * before calendars are deleted.
 */

public class CSDeleteConfirmationDialog extends ConfirmationDialog {

    static final String sccs_id  = "@(#)CSDeleteConfirmationDialog.java	1.2    10/07/98 SMI";

    /**
     * Return some identifying name of the class.
     */
    public String getClassVersion() {
	    return sccs_id;
    }
       
    CSManager csManager;
    ResourceBundle resource;
    String[] calendarName;

    /**
     * Creates a CSDeleteConfirmationDialog. 
     */
    public CSDeleteConfirmationDialog(Frame frame, CSManager cacsManager, ResourceBundle res, String title)    
    {
        // The message stays empty until setCalendarName supplies it.
        super(frame, "", title);
	        csManager = cacsManager;
        resource = res;

    }

    
    /**
     * Sets the message listing the calendars to delete.
     */
    public void setCalendarName(String[] cal)
    {

        int i = 0;
        StringBuffer message = null;

        // The text is the localized prefix followed by the names joined with commas, for example
        // prefix + "a, b" for {"a","b"}. A null array leaves calendarName unchanged and shows only
        // the prefix.
        message = new StringBuffer(resource.getString("CSDeleteConfmsg"));
        if (cal != null)
          {
           calendarName = cal; 
           message.append(cal[0]);
           for (i = 1; i < cal.length; i++) {
                message.append(new StringBuffer(", ").append(cal[i]).toString());
           }

          }
        super.setMessage(message.toString());
    }

 /**
     * Deletes the calendars on OK and hides the dialog on OK or Cancel.
     */
    public boolean action(Event evt, Object obj)
    {
        // On OK, deletion errors are printed and the dialog hides anyway. Returning true marks the
        // event as handled.
        if (evt.target == okButton) {
        try { 
        csManager.deleteCalendar(calendarName);
       } catch (Exception e) {
          e.printStackTrace();
       }
          if (isShowing()){
          this.hide();
         } 
          return true;
        }else if (evt.target == cancelButton) {
		this.hide();
		return true;
       }
      // Events other than OK and Cancel are left for other handlers.
      return false;
    }

}
