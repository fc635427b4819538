/*
 * On an action, checks the form and, when it passes, opens a centered preview of the registration
 * data with the :END: marker appended.
 */
package COM.sun.sunsoft.solregis;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ERegPanel5$3
implements ActionListener
{
  final ERegPanel5 this$0;
  
  ERegPanel5$3(ERegPanel5 erpanel5){
    this.this$0 = erpanel5;
  }

   public void actionPerformed(ActionEvent e) {
      ERegPanel5.setErrorMessage(this.this$0,this.this$0.checkBaseData());
	    if (ERegPanel5.getErrorMessage(this.this$0) != "") {
		this.this$0.setDialog(ERegPanel5.getBundle(this.this$0).getString("reqFieldT"),
			       ERegPanel5.getErrorMessage(this.this$0));
	    } else {
          ERegPanel5.setRegData(this.this$0,this.this$0.getBasicRegData()+":END:");

          // Each action builds a new dialog from the current data, so the preview reflects edits
          // made since the last one.
          ERegPanel5.setPreviewDialog(this.this$0,new PreviewDialog(ERegPanel5.getFrame(this.this$0),ERegPanel5.getRegData(this.this$0)));
          ERegPanel5.getPreviewDialog(this.this$0).showCenter();
    }
   }

}
