/*
 * Action listener that asks the enclosing panel's reg to switch to panel 14 on every action.
 */
package COM.sun.sunsoft.solregis;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ERegPanel6$1
implements ActionListener
{
  final ERegPanel6 this$0;
  
  ERegPanel6$1(ERegPanel6 erpanel6){
    this.this$0 = erpanel6;
  }

   public void actionPerformed(ActionEvent e) {
    this.this$0.reg.changePanel(14);
   }

}
