/*
 * On a mouse click, builds a web address from the enclosing panel's resources, opens it through
 * showURL, waits 4.5 seconds and ends the program. Only mouseClicked acts; the other mouse
 * callbacks do nothing. When not updating, the address carries the user ID plus a checksum of it.
 */
package COM.sun.sunsoft.solregis;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URLEncoder;
import java.util.zip.CRC32;

class ERegPanel4$1
implements MouseListener
{
  final ERegPanel4 this$0;
  
  ERegPanel4$1(ERegPanel4 erpanel4){
    this.this$0 = erpanel4;
  }
  
  public void mouseClicked(MouseEvent mouseevent) {
		// Cursor type 3 is the wait cursor, set on the panel here and on its frame before showURL.
		this.this$0.setCursor(Cursor.getPredefinedCursor(3));

		byte idBytes[] = ERegPanel4.getReg(this.this$0).userID.getBytes();
		// The CRC32 of the ID bytes in the platform charset is the check value, so ID abc becomes
		// abc-<unsigned 32-bit checksum in decimal> before URL encoding.
		CRC32 crc32 = new CRC32();
		crc32.update(idBytes);
		
    String url;
		// In updating mode the solvesiteurl2 address is used as is, and the checksum goes unused.
		if (ERegPanel4.getReg(this.this$0).getUpdating())
			url = ERegPanel4.getReg(this.this$0).getResource(ERegPanel4.getResourceKey(this.this$0),"solvesiteurl2");
		else {
      url = ERegPanel4.getReg(this.this$0).getResource(ERegPanel4.getResourceKey(this.this$0),"solvesiteurl");
      url = url + URLEncoder.encode(ERegPanel4.getReg(this.this$0).userID+"-"+crc32.getValue());
		}

    ERegPanel4.getFrame(this.this$0).setCursor(Cursor.getPredefinedCursor(3));
		this.this$0.showURL(url);
   
		try {
			Thread.currentThread();
			// The pause delays exit after showURL returns; an interrupted sleep is only logged and
			// exit still follows.
			Thread.sleep(4500);
		}
		catch(Exception exception) {
			exception.printStackTrace();
		}

		System.exit(0);
  }

  public void mousePressed(MouseEvent mouseevent) {
  }

  public void mouseReleased(MouseEvent mouseevent) {
  }

  public void mouseEntered(MouseEvent mouseevent) {
  }

  public void mouseExited(MouseEvent mouseevent) {
  }

}
