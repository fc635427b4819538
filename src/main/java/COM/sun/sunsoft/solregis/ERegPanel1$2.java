/*
 * Action listener that asks the enclosing panel's reg to switch to panel 11 on every action.
 */
package COM.sun.sunsoft.solregis;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ERegPanel1$2
implements ActionListener
{
  final ERegPanel1 this$0;
  
  ERegPanel1$2(ERegPanel1 eregpanel1){
    this.this$0 = eregpanel1;
  }

   public void actionPerformed(ActionEvent e) {
    this.this$0.reg.changePanel(11);
   }

}
