package COM.Sun.sunsoft.sims.admin.console;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Lightweight: extends Component with no native peer, so paint draws the background, border and
 * text itself.
 */
public class LWLabel
        extends Component
	{
	// --- CONSTANTS ----------------------------------------

	private static final String _sccsid =
		"@(#)LWLabel.java	1.4	12/03/97 SMI";

	private String text;

	public LWLabel()
		{
		Font font = new Font("Serif", Font.PLAIN, 12);
		setFont(font);
		}

	//Create a label with the specified string.
	public LWLabel(String label)
		{
		text = label;

		Font font = new Font("Serif", Font.PLAIN, 12);
		setFont(font);
		}

	//Create a label with the specified string; the alignment is not used.
	public LWLabel(String label, int align)
		{
		text = label;

		Font font = new Font("Serif", Font.PLAIN, 12);
		setFont(font);
		}


	/**
	 *  Return the LWLabel's text string.
	 */
	public String getText()
		{
		return text;
		}

	/**
	 *  Set the LWLabel's text string.
	 */
	public void setText(String label)
		{
		text = label;
		repaint();
		}

	public void paint(Graphics g)
		{
		// Set up attributes
		Color curColor = g.getColor();
		FontMetrics fm = getFontMetrics(getFont());
		// The smaller side sets the baseline; a 100x20 label gives s = 19, so the baseline is at 9
		// plus the maximum descent.
		int s = Math.min(getSize().width - 1, getSize().height - 1);

		g.setFont(getFont());

		g.setColor(getBackground());
		g.fillRect(0, 0, getSize().width - 1, getSize().height - 1);

		g.setColor(Color.lightGray);
		// Drawn at width-1/height-1, the border covers the last column and row that fillRect
		// leaves unfilled.
		g.drawRect(0, 0, getSize().width - 1, getSize().height - 1);

		g.setColor(getForeground());
		g.drawString(text, 0, s / 2 + fm.getMaxDescent());
		// Hand the Graphics back with the caller's colour.
		g.setColor(curColor);

		}

	/**
	 *  Determine the preferred size of this component.
	 *  @return the preferred size
	 */
	public Dimension getPreferredSize()
		{
		Font f = getFont();
		Dimension dim = null;

		if ( f != null )
			{
			FontMetrics fm = getFontMetrics(f);
			dim = new Dimension(fm.stringWidth(text), fm.getHeight());
			return dim;
			}
		else
			{
			return new Dimension(0, 0);
			}
		}

	/**
	 *  Determine the preferred size of this component.
	 *  @see java.awt.LayoutManager
	 *  @return the preferred size
	 */
	public Dimension preferredSize()
		{
		return getPreferredSize();
		}

	/**
	 *  Determine the preferred size of this component.  Since we use the
	 *  preferred size as the minimum size, just return it.
	 *  @return the minimum size
	 */
	public Dimension getMinimumSize()
		{
		// Layouts can then never shrink the label below its text.
		return getPreferredSize();
		}

	/**
	* Return a string reflecting the version
	*/
	public String getClassVersion() {
		return "@(#)LWLabel.java	1.4	12/03/97 SMI";
	}
	}
