package com.sun.sunds.deja.utilities;

import java.awt.TextArea;
import java.awt.event.ActionListener;

/**
 * A multi-line text area used when no other type of textfield is 
 * required.
 *
 */

public class DefaultAttributeField extends TextArea implements AttributeField {

  public DefaultAttributeField() {
    // Three rows and one column; the layout decides the actual width.
    super(3, 1);

  }

  public void setEnabled (boolean val) {
    super.setEnabled (val);
  }


  /**
   * Listeners are discarded, so this field never delivers an action event.
   */
  public void addActionListener(ActionListener l) {}

  public void removeActionListener(ActionListener l) {}

}
