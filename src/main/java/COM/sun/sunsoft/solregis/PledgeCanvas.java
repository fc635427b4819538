package COM.sun.sunsoft.solregis;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.util.Locale;
import java.util.ResourceBundle;

/* 

  Draws seven lines of pledge text taken from the resource bundle.

*/
class PledgeCanvas extends Canvas
{
	private Locale currentLocale;
   private ResourceBundle eregRsrc;							

	private Insets insets;
	private Point labelLoc;
	private String	line1;
	private String	line2;
	private String	line3;
	private String	line4;
	private String	line5;
	private String	line6;
	private String	line7;

	public PledgeCanvas() {
		currentLocale = Locale.getDefault();
      // Each of "pledge1" to "pledge7" must exist. getString throws MissingResourceException on
      // the first missing key, which aborts construction.
      eregRsrc = ResourceBundle.getBundle("COM.sun.sunsoft.solregis.ListResourceBundle.ERegRsrc", currentLocale);
		insets = new Insets(2, 2, 2, 2);
		labelLoc = new Point(0, 0);

		line1 = eregRsrc.getString("pledge1");
		line2 = eregRsrc.getString("pledge2");
		line3 = eregRsrc.getString("pledge3");
		line4 = eregRsrc.getString("pledge4");
		line5 = eregRsrc.getString("pledge5");
		line6 = eregRsrc.getString("pledge6");
		line7 = eregRsrc.getString("pledge7");	
	}

	public synchronized Dimension getMinimumSize() {
		return getPreferredSize();
	}

	/**
	 * Width is the widest of the seven lines plus the left and right insets. Height allows eight
	 * font heights because paint puts line k's baseline at k heights. The seventh baseline sits at
	 * 7 heights, and the eighth leaves room for its descenders. With a 15-pixel font and the
	 * default insets, that is 2 + 120 + 2 = 124 pixels tall.
	 */
	public Dimension getPreferredSize() {
		FontMetrics fm = getFontMetrics(getFont());

		int[] len = new int[7];
		len[0] = fm.stringWidth(line1);
		len[1] = fm.stringWidth(line2);
		len[2] = fm.stringWidth(line3);
		len[3] = fm.stringWidth(line4);
		len[4] = fm.stringWidth(line5);
		len[5] = fm.stringWidth(line6);
		len[6] = fm.stringWidth(line7);

      int max12 = (len[0]>len[1])?len[0]:len[1];
      int max34 = (len[2]>len[3])?len[2]:len[3];
      int max567 = (len[4]>len[5])?len[4]:len[5];
		max567 = (len[6]>max567)?len[6]:max567;

		int max = (max12>max34)?max12:max34;
		max = (max567>max)?max567:max;

		return new Dimension(insets.left + max + insets.right,
							 insets.top + fm.getHeight()*8 + insets.bottom);
	}

	/**
	 * Text starts at labelLoc, which stays at (0,0). Insets change only the preferred size, not
	 * where the lines are drawn.
	 */
	public void paint(Graphics g) {
		// Draw each line of the label, one font height apart.

		int height = g.getFontMetrics().getHeight();	

		g.drawString(line1, labelLoc.x, labelLoc.y + height);
		g.drawString(line2, labelLoc.x, labelLoc.y + height*2);
		g.drawString(line3, labelLoc.x, labelLoc.y + height*3);
		g.drawString(line4, labelLoc.x, labelLoc.y + height*4);
		g.drawString(line5, labelLoc.x, labelLoc.y + height*5);
		g.drawString(line6, labelLoc.x, labelLoc.y + height*6);
		g.drawString(line7, labelLoc.x, labelLoc.y + height*7);		
	}

	/**
	 * Sets the spacing between the canvas' edges and the text.
	 * <p>
	 * 
	 * Example usage:
	 * <BR>
	 *   PledgeCanvas c = new PledgeCanvas();
	 * <br>
	 *   c.setInsets(new Insets(5,5,5,5));
	 *
	 * @param ins [in]  The insets between the sides of the canvas
	 * and the text.
	 */
	public void setInsets(Insets ins) {
		// repaint does not trigger a new layout, so a parent picks up the size implied by the new
		// insets only on its next layout.
		insets = ins;
		repaint();   
	}

}
