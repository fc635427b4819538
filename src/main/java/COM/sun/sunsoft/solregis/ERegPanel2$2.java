/*
 * Action listener that ends the program with exit status zero, with no panel change or save first.
 */
package COM.sun.sunsoft.solregis;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ERegPanel2$2
implements ActionListener
{
  final ERegPanel2 this$0;
  
  ERegPanel2$2(ERegPanel2 eregpanel2){
    this.this$0 = eregpanel2;
  }

   public void actionPerformed(ActionEvent e) {
	   System.exit(0);
   }

}
