/*
 * On an action, checks the form, renders the registration with printRegistration and, when the
 * printer panel reports a print status of true, pipes the print data into lp for the chosen
 * printer. After printing it writes the registration and moves to panel 13, even if the write
 * failed. Any exception while printing restores the default cursor, shows a print-problem dialog
 * and still tries to write, staying on the current panel. When the print status is false nothing
 * further happens.
 */
package COM.sun.sunsoft.solregis;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.OutputStreamWriter;

class ERegPanel5$2
implements ActionListener
{
  final ERegPanel5 this$0;
  
  ERegPanel5$2(ERegPanel5 erpanel5){
    this.this$0 = erpanel5;
  }

   public void actionPerformed(ActionEvent e) {
	    ERegPanel5.setErrorMessage(this.this$0,this.this$0.checkBaseData());
	    if (ERegPanel5.getErrorMessage(this.this$0) != "") {
		this.this$0.setDialog(ERegPanel5.getBundle(this.this$0).getString("reqFieldT"),
			       ERegPanel5.getErrorMessage(this.this$0));
	    } else {
		ERegPanel5.setRegData(this.this$0,this.this$0.getBasicRegData()+":END:");
		
		try {
		this.this$0.printRegistration(ERegPanel5.getRegData(this.this$0));
		
		if (ERegPanel5.getPrinterPanel(this.this$0).getPrintStatus()) {
          String cmd = "";
          String args[] = null;
          // An empty prntFilter runs lp directly from an argument array, so no shell is involved
          // and the printer name stays one argument.
          if (ERegPanel5.getBundle(this.this$0).getString("prntFilter").length() == 0) {
            args = new String[3];
            args[0] = "/bin/lp";
            args[1] = "-d";
            args[2] = ERegPanel5.getPrinterPanel(this.this$0).plist.getSelectedItem();
          } else {
            // With a filter, the shell runs the filter piped into lp; the filter text comes from
            // the bundle and is parsed by the shell, while the following sh argument becomes $0
            // and the printer name $1.
            cmd = ERegPanel5.getBundle(this.this$0).getString("prntFilter") + " | " +
                "/bin/lp -d \"$1\"";
            args = new String[5];
            args[0] = "/bin/sh";
            args[1] = "-c";
            args[2] = cmd;
            // the printer name is passed as $1 so the shell never parses it
            args[3] = "sh";
            // String.valueOf turns a null selection into the text null rather than a null
            // argument.
            args[4] = String.valueOf(ERegPanel5.getPrinterPanel(this.this$0).plist.getSelectedItem());
          }
          Process process = Runtime.getRuntime().exec(args);
          // Print data goes to the command's standard input in the platform charset; closing the
          // writer ends that input so the command can finish.
          OutputStreamWriter pw = new OutputStreamWriter(process.getOutputStream());
          pw.write(ERegPanel5.getPrintData(this.this$0),0,ERegPanel5.getPrintData(this.this$0).length());
		pw.close();
		try {
		  // A write failure only shows the save-problem dialog; reg.userID is still set and panel
		  // 13 still shown.
		  this.this$0.writeRegistration();
	      } catch (Exception wex) {
		System.out.println("wex: "+wex);
		this.this$0.setDialog(ERegPanel5.getBundle(this.this$0).getString("saveProbT"),
				 ERegPanel5.getBundle(this.this$0).getString("writProb"));
		}
		ERegPanel5.getReg(this.this$0).userID = ERegPanel5.getUserId(this.this$0);
		ERegPanel5.getReg(this.this$0).changePanel(13);
		}
		} catch (Exception ex) {
 		   System.out.println("p1ex: "+ex);
		   this.this$0.setCursor(ERegPanel5.getDefaultCursor(this.this$0));
		   this.this$0.setDialog(ERegPanel5.getBundle(this.this$0).getString("prntProbT"),
					ERegPanel5.getBundle(this.this$0).getString("prntProb"));
		   	// Allow for a possible failure of the printer, yet still save the form
		   try {
			this.this$0.writeRegistration();
		   } catch (Exception exx) {
			System.out.println(exx);
		   }

    	    }
	}
  }

}
