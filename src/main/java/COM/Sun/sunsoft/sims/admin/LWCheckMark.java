package COM.Sun.sunsoft.sims.admin;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * A small check mark drawn in code, for table cells.
 */
public class LWCheckMark {

    private static final int SIZE = 12;

    private Image image;

    public LWCheckMark() {
    }

    /**
     * The check mark, a 12x12 image: a black tick on a clear ground.
     */
    public Image getImage() {
	if (image == null) {
	    BufferedImage bi = new BufferedImage(SIZE, SIZE,
						 BufferedImage.TYPE_INT_ARGB);
	    Graphics g = bi.getGraphics();
	    g.setColor(Color.black);
	    for (int i = 0; i < 2; i++) {
		g.drawLine(2, 6 + i, 4, 8 + i);
		g.drawLine(4, 8 + i, 9, 3 + i);
	    }
	    g.dispose();
	    image = bi;
	}
	return image;
    }
}
