package COM.Sun.sunsoft.sims.avm.base;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.util.Vector;

/**
 * A settings sheet: a title bar at the top, an index of the section titles beside the sections
 * stacked under their titles in a scroll area, and a row of buttons at the bottom. Subclasses
 * add their sections, which the book applies and resets; a subclass that adds its own "North"
 * component replaces the title bar.
 */
public class PropertyBook extends Panel {

    private TitleMenuBar titleBar;
    private Choice createMenu = new Choice();
    private List index = new List();
    private ScrollPane scroller = new ScrollPane(ScrollPane.SCROLLBARS_AS_NEEDED);
    private Panel sections = new Panel();
    private Vector sectionPanels = new Vector();
    private Vector propertySections = new Vector();
    private PropertyBookButtonsPanel buttons;

    public PropertyBook() {
	this(null, null, null);
    }

    /** A null buttons panel gives the default one, with Apply and Reset. */
    public PropertyBook(String title, Image icon, PropertyBookButtonsPanel buttons) {
	setLayout(new BorderLayout());
	add("North", titleBar = new TitleMenuBar(icon, title, createMenu, null, null, null));
	sections.setLayout(new ColumnLayout(LAYOUT_ALIGNMENT.EXPAND, 0, 10));
	scroller.add(sections);
	Panel center = new Panel();
	center.setLayout(new BorderLayout(5, 0));
	center.add("West", index);
	center.add("Center", scroller);
	add("Center", center);
	this.buttons = (buttons == null) ? new PropertyBookButtonsPanel() : buttons;
	this.buttons.setPropertyBook(this);
	add("South", this.buttons);
    }

    /** A component added at "North" takes the place of the default title bar. */
    protected void addImpl(Component comp, Object constraints, int pos) {
	if ("North".equals(constraints) && titleBar != null && comp != titleBar
	    && titleBar.getParent() == this) {
	    remove(titleBar);
	}
	super.addImpl(comp, constraints, pos);
    }

    public void addSection(String title, PropertySection section) {
	Panel p = new Panel();
	p.setLayout(new BorderLayout());
	Label l = new Label(title);
	l.setFont(getLabelFont());
	p.add("North", l);
	p.add("Center", section);
	sections.add(p);
	sectionPanels.addElement(p);
	propertySections.addElement(section);
	index.add(title);
    }

    /** Scrolls so that the top of section i is at the top of the view. */
    public void scrollToSection(int i) {
	if (i < 0 || i >= sectionPanels.size()) {
	    return;
	}
	validate();
	scroller.setScrollPosition(0, ((Component)sectionPanels.elementAt(i)).location().y);
	index.select(i);
    }

    public boolean handleEvent(Event evt) {
	if (evt.target == index && evt.id == Event.LIST_SELECT) {
	    scrollToSection(index.getSelectedIndex());
	    return true;
	}
	return super.handleEvent(evt);
    }

    public Component getCreateMenu() {
	return createMenu;
    }

    public Font getLabelFont() {
	return Context.getFontProperty("labelFont");
    }

    public void setIcon(Image icon) {
	titleBar.setIcon(icon);
    }

    public void setTitle(String title) {
	titleBar.setTitle(title);
    }

    /** Tells the buttons whether the book creates a new entry or edits one. */
    public void setCreateFlag(boolean flag) {
	buttons.handleCreateFlag(flag);
    }

    /** Hides the window that holds the book. */
    public void popdown() {
	Frame f = Util.findFrame(this);
	if (f != null) {
	    f.hide();
	}
    }

    /** Applies the sections, in the order they were added. */
    public void apply() {
	for (int i = 0; i < propertySections.size(); i++) {
	    ((PropertySection)propertySections.elementAt(i)).apply();
	}
    }

    /** Resets the sections, in the order they were added. */
    public void reset() {
	for (int i = 0; i < propertySections.size(); i++) {
	    ((PropertySection)propertySections.elementAt(i)).reset();
	}
    }
}
