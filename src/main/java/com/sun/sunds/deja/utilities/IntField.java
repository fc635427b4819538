/*
 * Numeric AWT text field that, on every text change, drops non-digits and cuts the input to a
 * maximum length. It fires an action event once the kept digits reach exactly that length. The
 * constructors differ in the initial value shown and the length limit.
 */
package com.sun.sunds.deja.utilities;

import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * A text component that only uses numbers
 */

public class IntField extends TextField implements TextListener, AttributeField {

  int val;
  int len;

  IntField(int i, int length){
    super(length);
    build(i ,true, length);
  }

  IntField (int i) {
    super(i);
    build(0,false, i);
  }

  IntField(){
    super(20);
    // Integer.MAX_VALUE acts as no length limit, so the action event is in effect never fired.
    build(0,false,Integer.MAX_VALUE);
  }

  private void build(int i, boolean bGoodOne, int length){
     this.val=i;
     this.len=length;
     if (bGoodOne) setText(Integer.toString(val));
     addTextListener(this);
  }

  public void textValueChanged(TextEvent e){

     String s = super.getText();
     String s2 ="";
     int nCaretPos = this.getCaretPosition();
     int ii;

     // With len 3, typing "1a23" keeps "1" and "2", stops at index 3, and yields "12".
     for (ii=0;ii<s.length();ii++){
       if (ii<len) {
         if ((s.charAt(ii)>='0')&&(s.charAt(ii)<='9'))
           s2+=s.charAt(ii);
       }
       else break;
     }

     if (!s.equals(s2)) {
       this.setText(s2);
       // Moves the caret back one place for the removed character.
       this.setCaretPosition(nCaretPos-1);
     }

     // Fire event if the length is correct
     if (s2.length() == len)
       processActionEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, ""));

  }

	public static void main(String args[]) {

        Frame f = new Frame ("Test int field");
        f.setSize(500,300);

        Panel p = new Panel();
        p.add(new IntField(10, 10));
        p.add(new IntField(3));

        f.add("Center", p);

        f.setVisible(true);

	}



}
