/*
 * On an action, checks the form, then stores the registration locally and mails it, moving to
 * panel 13 only when mailing succeeds. Mailing is tried once on either path: inside the
 * write-failure handler, or after a successful write. A write failure alone shows a save-problem
 * dialog but still advances; a mail failure shows a mail-problem dialog and keeps the current
 * panel.
 */
package COM.sun.sunsoft.solregis;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ERegPanel5$1
implements ActionListener
{
  final ERegPanel5 this$0;
  
  ERegPanel5$1(ERegPanel5 erpanel5){
    this.this$0 = erpanel5;
  }

   public void actionPerformed(ActionEvent e) {
	    // freeSolaris8Dist records that writing failed and mailing was already tried; mailE
	    // records a mail failure.
	    boolean freeSolaris8Dist = false;
	    boolean mailE = false;
      
      ERegPanel5.setErrorMessage(this.this$0,this.this$0.checkBaseData());
	    // A message other than the "" literal from checkBaseData stops here with a required-field
	    // dialog.
	    if (ERegPanel5.getErrorMessage(this.this$0) != "") {
		this.this$0.setDialog(ERegPanel5.getBundle(this.this$0).getString("reqFieldT"),
			       ERegPanel5.getErrorMessage(this.this$0));    
	    } else {
    	// The :END: marker is appended to the basic data before anything is stored or sent.
    	ERegPanel5.setRegData(this.this$0,this.this$0.getBasicRegData()+":END:");
	    
    	try {
    	   this.this$0.writeRegistration();
    	} catch (Exception ex) {
    	    freeSolaris8Dist = true;
    	
    	    try {
      		this.this$0.mailRegistration();
    	    } catch (Exception mex) {
      		System.out.println(mex);
      		mailE = true;
      		this.this$0.setDialog(ERegPanel5.getBundle(this.this$0).getString("mailProbT"),
      			       ERegPanel5.getBundle(this.this$0).getString("mailProb"));
    	    }
    	   
    	    // The save-problem dialog appears only when mailing worked, so a double failure shows
    	    // only the mail dialog.
    	    if (!mailE) {
      		System.out.println(ex);
      		this.this$0.setDialog(ERegPanel5.getBundle(this.this$0).getString("saveProbT"),
      				 ERegPanel5.getBundle(this.this$0).getString("writProb"));
       	    }
    	}
    	   
    	if (!freeSolaris8Dist) {
    	    try {
      		this.this$0.mailRegistration();
    	    } catch (Exception ex) {
      		System.out.println(ex);
      		mailE = true;
      		this.this$0.setDialog(ERegPanel5.getBundle(this.this$0).getString("mailProbT"),
      			       ERegPanel5.getBundle(this.this$0).getString("mailProb"));
    	    }
    	}

    	if (!mailE) {
    	    // reg.userID is copied from the panel only after a successful mail, just before the
    	    // switch to panel 13.
    	    ERegPanel5.getReg(this.this$0).userID = ERegPanel5.getUserId(this.this$0);
          ERegPanel5.getReg(this.this$0).changePanel(13);
    	}
	}
    }

}
