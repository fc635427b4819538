package COM.Sun.sunsoft.sims.admin.ds.client;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Label;

/**
 * A lightweight container that draws an etched frame around one component,
 * with a title set into the top edge of the frame. The component is the
 * caller's own instance, which may still be filled after the box is made.
 */
public class Box extends Container
{
    /**
     * Space between the frame, the title and the content.
     */
    private static final int GAP = 4;

    private Component content;
    private Label title;
    private Etching etching = Etching.IN;

    /**
     * Creates a box around content titled with the given text.
     */
    public Box(Component content, String title)
    {
	this(content, new Label(title));
    }

    /**
     * Creates a box around content titled with the given label.
     */
    public Box(Component content, Label title)
    {
	this.content = content;
	this.title = title;
	setLayout(null);
	add(title);
	add(content);
    }

    /**
     * The title takes the top; the frame and a gap take each other side.
     */
    public Insets getInsets()
    {
	return new Insets(title.getPreferredSize().height + GAP, 3 * GAP, 3 * GAP, 3 * GAP);
    }

    public Dimension getPreferredSize()
    {
	return boxSize(content.getPreferredSize());
    }

    public Dimension getMinimumSize()
    {
	return boxSize(content.getMinimumSize());
    }

    private Dimension boxSize(Dimension inner)
    {
	Insets in = getInsets();
	int width = Math.max(inner.width + in.left + in.right,
			     title.getPreferredSize().width + 6 * GAP);
	return new Dimension(width, inner.height + in.top + in.bottom);
    }

    public void doLayout()
    {
	Insets in = getInsets();
	Dimension size = getSize();
	Dimension tsize = title.getPreferredSize();
	title.setBounds(3 * GAP, 0, Math.min(tsize.width, Math.max(0, size.width - 6 * GAP)),
			tsize.height);
	content.setBounds(in.left, in.top, Math.max(0, size.width - in.left - in.right),
			  Math.max(0, size.height - in.top - in.bottom));
    }

    /**
     * Draws the etched frame, then the title and the content over it.
     */
    public void paint(Graphics g)
    {
	Dimension size = getSize();
	Color bg = getBackground();
	if (bg == null)
	    bg = Color.lightGray;
	Color dark = bg.darker();
	Color light = bg.brighter();
	int top = title.getPreferredSize().height / 2;
	int width = size.width - 2 * GAP - 2;
	int height = size.height - top - GAP - 2;

	g.setColor(etching == Etching.IN ? dark : light);
	g.drawRect(GAP, top, width, height);
	g.setColor(etching == Etching.IN ? light : dark);
	g.drawRect(GAP + 1, top + 1, width, height);
	super.paint(g);
    }
}
