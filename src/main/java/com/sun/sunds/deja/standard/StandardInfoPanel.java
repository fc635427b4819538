/*
 * Displays a centred information label made of an image fetched through a resource key and a title
 * text beneath it. The panel keeps no directory context: its getters return null and the setter
 * ignores its arguments.
 */
package com.sun.sunds.deja.standard;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import com.sun.sunds.deja.utilities.DataImporter;
import com.sun.sunds.deja.utilities.PropertyHandler;
import com.sun.sunds.deja.utilities.TaskPanel;

import java.awt.BorderLayout;
import java.awt.Image;

import javax.naming.directory.DirContext;

public class StandardInfoPanel extends TaskPanel {

    /**
     * Creates a new StandardInfoPanel instance.
     */
    public StandardInfoPanel() {
        this(null);
    }

    public StandardInfoPanel(PropertyHandler refPropertyHandler) {
        this(refPropertyHandler, null);
    }

    public StandardInfoPanel(PropertyHandler refPropertyHandler, DataImporter refImporter) {

        super(refPropertyHandler, refImporter);

        // Layout the panel
        setLayout(new BorderLayout());

        // Display the Deja logo as the icon of the info label
        imgDejaIcon = getImage(getResourceBundleString("GENERAL_IMAGES_SUNDS"));
        // Without an image the label shows only the title text.
        if (imgDejaIcon != null) {
            jlabInfo = new JLabel(new ImageIcon(imgDejaIcon));
        } else {
            jlabInfo = new JLabel();
        }

        jlabInfo.setText(getResourceBundleString("STANDARD_INFO_TITLE"));
        // The text is centred horizontally and placed below the icon.
        jlabInfo.setHorizontalTextPosition(SwingConstants.CENTER);
        jlabInfo.setHorizontalAlignment(SwingConstants.CENTER);
        jlabInfo.setVerticalTextPosition(SwingConstants.BOTTOM);
        add(jlabInfo, BorderLayout.CENTER);
    }

    //
// Panel variables and constants
//

    // Panel layout
    Image imgDejaIcon;
    JLabel jlabInfo;

    //
// Callback methods
//

    public DirContext getCurrentDirContext() {
        return null;
    }

    public String getCurrentDirContextDN() {
        return null;
    }

    public void setCurrentDirContext(DirContext ctx, String strDN) {
    }

}
