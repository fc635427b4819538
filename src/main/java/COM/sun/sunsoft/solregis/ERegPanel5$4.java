/*
 * Action listener that asks the enclosing panel's reg to switch to panel 12 on every action.
 */
package COM.sun.sunsoft.solregis;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ERegPanel5$4
implements ActionListener
{
  final ERegPanel5 this$0;
  
  ERegPanel5$4(ERegPanel5 erpanel5){
    this.this$0 = erpanel5;
  }

   public void actionPerformed(ActionEvent e) {
         this.this$0.reg.changePanel(12);
   }

}
