/*
 * Builds a title bar with a BorderLayout: an icon and a title label flowing from the left in the
 * West, and a right-aligned panel in the East holding up to four menu components. The menus are
 * kept in fixed slots. Each menu setter stores its component and rebuilds the East panel, so the
 * menus always appear in create, view, selected, control order, and empty slots take no space.
 */
package COM.Sun.sunsoft.sims.avm.base;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;

/**
 * The bar at the top of a property book: an icon and a title at the left, and at the right the
 * create, view, selected and control menus, each of which may be left empty.
 */
public class TitleMenuBar extends Panel {

    private ImageCanvas icon = new ImageCanvas(null);
    private Label title = new Label();
    private Panel menus = new Panel();
    /**
     * Slot 0 is create, 1 view, 2 selected and 3 control; the array order is the display order.
     */
    private Component slots[] = new Component[4];

    public TitleMenuBar() {
	// With all nulls, the bar shows no image, an empty title and no menus.
	this(null, null, null, null, null, null);
    }

    public TitleMenuBar(Image icon, String title, Component create, Component view,
			Component selected, Component control) {
	setLayout(new BorderLayout());
	Panel left = new Panel();
	left.setLayout(new FlowLayout(FlowLayout.LEFT));
	left.add(this.icon);
	left.add(this.title);
	// The title font comes from Context's "labelFont" property.
	this.title.setFont(Context.getFontProperty("labelFont"));
	menus.setLayout(new FlowLayout(FlowLayout.RIGHT));
	add("West", left);
	add("East", menus);
	setIcon(icon);
	setTitle(title);
	slots[0] = create;
	slots[1] = view;
	slots[2] = selected;
	slots[3] = control;
	fillMenus();
    }

    private void fillMenus() {
	// Clearing first means a replaced slot's old component is taken out, and no component is added
	// twice.
	menus.removeAll();
	for (int i = 0; i < slots.length; i++) {
	    if (slots[i] != null) {
		menus.add(slots[i]);
	    }
	}
	// Revalidates so the layout takes in the changed set of children.
	validate();
    }

    public void setIcon(Image image) {
	icon.setImage(image);
	validate();
    }

    public void setTitle(String text) {
	// A null title shows as empty text.
	title.setText((text == null) ? "" : text);
	validate();
    }

    public void setCreateMenu(Component c) {
	slots[0] = c;
	fillMenus();
    }

    public void setViewMenu(Component c) {
	slots[1] = c;
	fillMenus();
    }

    public void setSelectedMenu(Component c) {
	slots[2] = c;
	fillMenus();
    }

    public void setControl(Component c) {
	slots[3] = c;
	fillMenus();
    }

    public Component getSelectedMenu() {
	return slots[2];
    }
}
