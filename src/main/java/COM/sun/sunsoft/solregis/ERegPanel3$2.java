/*
 * Action listener that ends the program with exit status zero, with no panel change or save first.
 */
package COM.sun.sunsoft.solregis;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ERegPanel3$2
implements ActionListener
{
  final ERegPanel3 this$0;
  
  ERegPanel3$2(ERegPanel3 eregpanel3){
    this.this$0 = eregpanel3;
  }

   public void actionPerformed(ActionEvent e) {
	   System.exit(0);
   }

}
