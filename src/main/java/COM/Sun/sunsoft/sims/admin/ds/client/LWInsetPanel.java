package COM.Sun.sunsoft.sims.admin.ds.client;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Insets;

/**
 *	A lightweight Container which is used to group other components
 *	together.
 *	This is like a Panel where the insets() method returns the insets
 *	specified and it puts a default FlowLayout in Container instead of a
 *	Panel.
 *
 *	By default the insets() method returns an insets which allocate
 *	5 pixels for each side.
 */
public class LWInsetPanel extends Container
{
	private static final String sccs_id =
		"@(#)LWInsetPanel.java	1.2	10/07/98 SMI";
	private Insets insets;

	/**
	 *	Default constructor
	 */
	public LWInsetPanel()
	{
		super();
		setLayout(new FlowLayout());
		// 5 pixels on all sides
		insets = new Insets(5, 5, 5, 5);
	}


	/**
	 *	Returns the insets specified for this container.
	 */
	public Insets insets() { return insets; }


	/**
	 *	Set the insets that the user must keep clear.
	 */
	public synchronized void setInsets(Insets insets)
	{
		// Takes effect at the next layout; no revalidation is triggered here.
		this.insets = insets;
	}


       /**
        *       Return the SCCS ID string for this class
        */
        public String getClassVersion ()
        {
                return sccs_id;
        }
}
