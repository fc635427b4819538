/*
 * Action listener that asks the enclosing panel's reg to switch to panel 12 on every action.
 */
package COM.sun.sunsoft.solregis;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ERegPanel2$3
implements ActionListener
{
  final ERegPanel2 this$0;
  
  ERegPanel2$3(ERegPanel2 eregpanel2){
    this.this$0 = eregpanel2;
  }

   public void actionPerformed(ActionEvent e) {
           this.this$0.reg.changePanel(12);
   }

}
