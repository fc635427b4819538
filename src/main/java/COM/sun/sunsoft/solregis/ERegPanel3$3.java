/*
 * On an action, creates an empty file under the user's home directory and then ends the program,
 * whether or not the file could be written.
 */
package COM.sun.sunsoft.solregis;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class ERegPanel3$3
implements ActionListener
{
  final ERegPanel3 this$0;
  
  ERegPanel3$3(ERegPanel3 eregpanel3){
    this.this$0 = eregpanel3;
  }

   public void actionPerformed(ActionEvent e) {
    String home = System.getProperty("user.home");
    // A missing user.home leaves only the name from getDirName as the path.
    if (home == null) home = "";
      String path = home + ERegPanel3.getDirName(this.this$0);
		File file = new File(path);
		// mkdir creates only the last directory level, so a missing parent makes the file write
		// below fail.
		if (!file.exists()) file.mkdir();
		path += ERegPanel3.getFileName(this.this$0);
		try {
			// Opening and closing at once creates the file or truncates it to zero bytes; an
			// IOException is ignored and exit still follows.
			FileOutputStream fileoutputstream = new FileOutputStream(path);
			fileoutputstream.close();
		} catch(IOException ioexception) {
		}

    System.exit(0);
  }

}
