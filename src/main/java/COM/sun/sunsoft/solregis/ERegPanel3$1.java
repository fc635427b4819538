/*
 * Action listener that asks the enclosing panel's reg to switch to panel 14 on every action.
 */
package COM.sun.sunsoft.solregis;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ERegPanel3$1
implements ActionListener
{
  final ERegPanel3 this$0;
  
  ERegPanel3$1(ERegPanel3 eregpanel3){
    this.this$0 = eregpanel3;
  }

   public void actionPerformed(ActionEvent e) {
	    this.this$0.reg.changePanel(14);
   }

}
