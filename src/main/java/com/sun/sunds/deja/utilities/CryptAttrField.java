package com.sun.sunds.deja.utilities;

import java.awt.TextField;

/**
 * A text edit field in which all characters are echoed
 * as asterisks (*). Used for entering and displaying
 * user and root passwords.
 *
 */

public class CryptAttrField extends TextField implements AttributeField {

  /**
   * Twenty columns wide. Every typed character echoes as '*', and setText below ignores all calls,
   * so only the user can fill the field.
   */
  CryptAttrField () {
    super(20);
    setEchoChar('*');
  }

  /** Override the setText method to do nothing, so client code
   *  can not set the value of the field
   */

  public synchronized void setText(String l) {}


}
