/*
 * Stand-in for the browser's applet support: the AppletContext of one page
 * shown in the applet host. showDocument and showStatus are printed on
 * stdout; showDocument hands the page switch to the host.
 */
package stubs.applet;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

public final class HostAppletContext implements AppletContext {

    final AppletHost host;
    final AppletPage page;
    final List<Applet> applets = new ArrayList<>();
    final List<HostAppletStub> stubs = new ArrayList<>();
    AppletHost.HostWindow window;

    HostAppletContext(AppletHost host, AppletPage page, AppletHost.HostWindow window) {
        this.host = host;
        this.page = page;
        this.window = window;
    }

    /**
     * The clip ignores the URL, and its play, loop and stop do nothing, so no sound is ever loaded
     * or played; a browser's context plays the clip found at that URL.
     */
    public AudioClip getAudioClip(URL url) {
        return new AudioClip() {
            public void play() {
            }

            public void loop() {
            }

            public void stop() {
            }
        };
    }

    public Image getImage(URL url) {
        return Toolkit.getDefaultToolkit().getImage(url);
    }

    public Applet getApplet(String name) {
        List<AppletPage.Tag> tags = page.getApplets();
        for (int i = 0; i < applets.size(); i++) {
            if (name != null && name.equals(tags.get(i).name)) {
                return applets.get(i);
            }
        }
        return null;
    }

    public Enumeration<Applet> getApplets() {
        return Collections.enumeration(new ArrayList<>(applets));
    }

    public void showDocument(URL url) {
        showDocument(url, "_self");
    }

    public void showDocument(URL url, String target) {
        host.showDocument(window, url, target);
    }

    public void showStatus(String status) {
        System.out.println("status: " + status);
    }

    public void setStream(String key, InputStream stream) {
        if (stream == null) {
            host.streams.remove(key);
        } else {
            host.streams.put(key, stream);
        }
    }

    public InputStream getStream(String key) {
        return host.streams.get(key);
    }

    public Iterator<String> getStreamKeys() {
        return new ArrayList<>(host.streams.keySet()).iterator();
    }
}
