/*
 * A window that hosts one ViewEntryPanel and turns its Window and Edit menu choices into
 * NotificationEvents for registered listeners, without acting on them itself. setViewPanel swaps
 * the frame's contents and records the panel in compView, which actionPerformed and getViewDN then
 * read. Until a panel is set, Copy and Highlight send nothing. Even Close only asks listeners to
 * close, passing this frame as the event argument.
 */
package com.sun.sunds.deja.utilities;

import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.event.NotificationListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class ViewEntryPanelFrame extends Frame implements ActionListener {

    /**
     * Constructor.
     */
    public ViewEntryPanelFrame() {
        this(null);
    }

    /**
     * Constructor.
     */
    public ViewEntryPanelFrame(DataImporter dataImporter) {
        vecNotificationListeners = new Vector();
    compView = null;

    // The bundle field is initialized before this body runs; getString throws
    // MissingResourceException for an absent key instead of falling back to the key.
    setTitle(bundle.getString("VIEW_ENTRY_FRAME_TITLE"));

    menuWindow = new Menu(bundle.getString("VIEW_ENTRY_FRAME_MENU_WINDOW"));
    menuEdit   = new Menu(bundle.getString("VIEW_ENTRY_FRAME_MENU_EDIT"));
    menuWindow.add(miClose = new MenuItem(bundle.getString(
        "VIEW_ENTRY_FRAME_MENU_WINDOW_CLOSE")));
    menuEdit.add(miCopy = new MenuItem(bundle.getString(
        "VIEW_ENTRY_FRAME_MENU_EDIT_COPY")));
    menuEdit.add(miHighlight = new MenuItem(bundle.getString(
        "VIEW_ENTRY_FRAME_MENU_EDIT_HIGHLIGHT")));

    miClose.addActionListener(this);
    miCopy.addActionListener(this);
    miHighlight.addActionListener(this);

    menuBar = new MenuBar();
    menuBar.add(menuWindow);
    menuBar.add(menuEdit);
    setMenuBar(menuBar);

    this.setLayout(new BorderLayout());
    setSize(400,280);

    }

    public void actionPerformed(ActionEvent e) {

    Object obj = e.getSource();
    // Each menu item registered this frame as listener, so the event source identifies the item;
    // any other source is ignored.
    if (obj == miClose)
        // Asks listeners to close the window.
        notifyListeners(new NotificationEvent(this,
                          NotificationEvent.CLOSE_VIEW_ENTRY_FRAME,
                          this));
    else {
        if (obj == miCopy) {
        // Copy needs the shown component to implement ClipboardClient; its copy() result becomes
        // the event argument, and the view panel, not the frame, is the event source.
        if (compView instanceof ClipboardClient)
            // Copy to clipboard
            notifyListeners(new NotificationEvent(compView,
                NotificationEvent.SET_CLIPBOARD_CONTENTS,
                ((ClipboardClient)compView).copy()));
        } else {
        if (obj == miHighlight) {
                // Highlight is skipped when the panel reports no DN.
                if (compView instanceof ViewEntryPanel && ((ViewEntryPanel) compView).getDN() != null)
                    // Highlight the shown entry
                    notifyListeners(new NotificationEvent(this,
                        NotificationEvent.SELECT_ENTRY,
                        ((ViewEntryPanel) compView).getDN()));
        }
        }
    }
    }

    public void setViewPanel(ViewEntryPanel panel) {
    if (panel != null) {
        // Clearing first keeps exactly one panel in the center; a null panel leaves the current
        // view untouched.
        removeAll();
            add("Center", panel);
        compView = panel;
        // Lays out the newly added panel even if the frame is already showing.
        validate();
    }
    }

    /**
     * Gets DN of the object being shown by view frame.
     * @return Null if no object being shown.
     */
    public String getViewDN() {
        // Returns null until setViewPanel has been called.
        if (compView != null && compView instanceof ViewEntryPanel)
            return ((ViewEntryPanel) compView).getDN();
        else
            return null;
    }

    public synchronized void addNotificationListener(NotificationListener l) {
        vecNotificationListeners.addElement(l);
    }

    public synchronized void removeNotificationListener(NotificationListener l) {
        vecNotificationListeners.removeElement(l);
    }

    protected void notifyListeners(NotificationEvent event) {
        Vector copy;

        // Snapshots the list under the same lock as add and remove, so a listener may register or
        // unregister during notification without disturbing this loop.
        synchronized(this) {
            copy = (Vector) vecNotificationListeners.clone();
        }
        for(int i=0; i<copy.size(); i++) {
            NotificationListener l =
                (NotificationListener) copy.elementAt(i);
            l.notified(event);
        }
    }

    /* ATTRIBUTES */

    ResourceBundle bundle = ResourceBundle.getBundle("com.sun.sunds.deja.utilities.DejaResourceBundle", Locale.getDefault());

    Vector vecNotificationListeners;

    MenuBar menuBar;
    Menu menuWindow, menuEdit;
    MenuItem miClose, miCopy, miHighlight ;

    Component compView;

}  // class ViewEntryPanelFrame
