/*
 * Closing the window ends the program with exit status zero.
 */
package COM.sun.sunsoft.solregis;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class EReg$1 
extends WindowAdapter
{
  public void windowClosing(WindowEvent e) {
    System.exit(0);
    }

}
