/*
 * Stand-in for the browser's applet support: the AppletStub of one applet in
 * the applet host (its page, code base, PARAMs, context and size).
 */
package stubs.applet;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.Window;
import java.net.URL;
import javax.swing.SwingUtilities;

public final class HostAppletStub implements AppletStub {

    private final Applet applet;
    private final AppletPage.Tag tag;
    private final HostAppletContext context;
    volatile boolean active;

    HostAppletStub(Applet applet, AppletPage.Tag tag, HostAppletContext context) {
        this.applet = applet;
        this.tag = tag;
        this.context = context;
    }

    public boolean isActive() {
        return active;
    }

    public URL getDocumentBase() {
        return context.page.getUrl();
    }

    public URL getCodeBase() {
        return tag.codeBase;
    }

    public String getParameter(String name) {
        return tag.params.get(name);
    }

    public AppletContext getAppletContext() {
        return context;
    }

    public void appletResize(int width, int height) {
        applet.setPreferredSize(new Dimension(width, height));
        applet.setSize(width, height);
        Window w = SwingUtilities.getWindowAncestor(applet);
        if (w != null) {
            w.pack();
        }
    }
}
