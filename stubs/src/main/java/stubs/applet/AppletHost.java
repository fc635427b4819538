/*
 * Stand-in for the browser's applet support: a small applet host that shows
 * the applets of file: pages in AWT frames, all in one JVM (so they share
 * their static state), as the browser did. showDocument switches the page of
 * a window (one applet instance per page URL, stopped and started again as a
 * browser does) or opens a named window; pages without applets, and every
 * non-file: URL, are only printed and recorded. As the web server, it serves
 * the folder of the first page as the root: a file: link that names no file
 * (such as a root-relative link) is taken from that folder when it is there.
 * Every lifecycle call and page switch runs in order on one thread,
 * "applet-lifecycle".
 *
 * Usage: AppletHost <page.html path or file: URL>
 */
package stubs.applet;

import java.applet.Applet;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AppletHost {

    /** A browser window: a frame and the page it shows. */
    static final class HostWindow {
        final String name;
        Frame frame;
        volatile HostAppletContext current;

        HostWindow(String name) {
            this.name = name;
        }
    }

    final Map<String, InputStream> streams = new ConcurrentHashMap<>();
    private final boolean exitOnLastClose;
    private final List<HostWindow> windows = new CopyOnWriteArrayList<>();
    private final Map<String, HostAppletContext> pages = new HashMap<>();
    private final List<String> shown = Collections.synchronizedList(new ArrayList<>());
    private final ExecutorService lifecycle = Executors.newSingleThreadExecutor(
        r -> new Thread(r, "applet-lifecycle"));
    private int blanks;
    private URL root;

    private AppletHost(boolean exitOnLastClose) {
        this.exitOnLastClose = exitOnLastClose;
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: AppletHost <page.html path or file: URL>");
            System.exit(2);
        }
        URL page = args[0].startsWith("file:") ? new URL(args[0])
            : new File(args[0]).getAbsoluteFile().toURI().toURL();
        new AppletHost(true).show(page);
    }

    /** Shows the page in a new frame; returns once its applets have run init and start, or after 10 s. */
    public static AppletHost open(URL page) {
        AppletHost host = new AppletHost(false);
        Future<?> f = host.show(page);
        try {
            f.get(10, TimeUnit.SECONDS);
        } catch (TimeoutException e) {
            // an applet is still blocked (e.g. by a modal dialog); the caller handles it
        } catch (Exception e) {
            e.printStackTrace();
        }
        return host;
    }

    private Future<?> show(URL page) {
        root = page;
        HostWindow w = new HostWindow("_self");
        windows.add(w);
        return lifecycle.submit(() -> {
            AppletPage p = load(page);
            if (p == null) {
                System.out.println("no applet page: " + page);
            }
            showPage(w, page, p);
        });
    }

    public List<String> shownDocuments() {
        synchronized (shown) {
            return new ArrayList<>(shown);
        }
    }

    public List<Applet> currentApplets(String window) {
        for (HostWindow w : windows) {
            if (w.name.equals(window) && w.current != null) {
                return new ArrayList<>(w.current.applets);
            }
        }
        return new ArrayList<>();
    }

    public List<Frame> frames() {
        List<Frame> list = new ArrayList<>();
        for (HostWindow w : windows) {
            if (w.frame != null) {
                list.add(w.frame);
            }
        }
        return list;
    }

    /** Runs stop and destroy on every applet and disposes the frames. */
    public void close() {
        Future<?> f = lifecycle.submit(() -> {
            for (HostWindow w : windows) {
                closeWindow(w);
            }
        });
        try {
            f.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        lifecycle.shutdown();
    }

    void showDocument(HostWindow from, URL link, String target) {
        URL url = served(link);
        String record = url + " target=" + target;
        System.out.println("showDocument: " + record);
        shown.add(record);
        lifecycle.submit(() -> {
            AppletPage p = load(url);
            if (p == null) {
                return;
            }
            HostWindow w = from;
            if (target != null && !target.isEmpty() && !target.equals("_self")
                && !target.equals("_parent") && !target.equals("_top")) {
                w = target.equals("_blank") ? null : find(target);
                if (w == null) {
                    w = new HostWindow(target.equals("_blank") ? "_blank" + (++blanks) : target);
                    windows.add(w);
                }
            }
            showPage(w, url, p);
        });
    }

    /** The file under the web root that a file: link naming no file stands for, else the link. */
    private URL served(URL link) {
        try {
            URL u = new URL(root, "." + link.getPath());
            if ("file".equals(link.getProtocol()) && !new File(link.getPath()).exists()
                && new File(u.getPath()).exists()) {
                return u;
            }
        } catch (MalformedURLException e) {
        }
        return link;
    }

    private HostWindow find(String name) {
        for (HostWindow w : windows) {
            if (w.name.equals(name)) {
                return w;
            }
        }
        return null;
    }

    private static String key(URL url) {
        String s = url.toString();
        int hash = s.indexOf('#');
        return hash < 0 ? s : s.substring(0, hash);
    }

    /** The page of the URL if it is a file: page with applets, else null. On the lifecycle thread. */
    private AppletPage load(URL url) {
        HostAppletContext known = pages.get(key(url));
        if (known != null) {
            return known.page;
        }
        if (!"file".equals(url.getProtocol())) {
            return null;
        }
        try {
            AppletPage p = AppletPage.parse(url);
            return p.getApplets().isEmpty() ? null : p;
        } catch (IOException e) {
            return null;
        }
    }

    /** Shows the page in the window, on the lifecycle thread. */
    private void showPage(HostWindow w, URL url, AppletPage p) {
        if (w.frame == null) {
            w.frame = new Frame();
            w.frame.setLayout(new FlowLayout());
            w.frame.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    lifecycle.submit(() -> {
                        closeWindow(w);
                        if (exitOnLastClose && frames().isEmpty()) {
                            System.exit(0);
                        }
                    });
                }
            });
        }
        if (w.current != null) {
            for (Applet a : w.current.applets) {
                stub(w.current, a).active = false;
                run("stop", a, a::stop);
                w.frame.remove(a);
            }
        }
        if (p == null) {
            w.frame.setTitle(url.toString());
            w.frame.pack();
            w.frame.setVisible(true);
            return;
        }
        HostAppletContext ctx = pages.get(key(url));
        boolean fresh = ctx == null;
        if (fresh) {
            ctx = new HostAppletContext(this, p, w);
            for (AppletPage.Tag tag : p.getApplets()) {
                try {
                    Applet a = (Applet) Class.forName(tag.code, true, ClassLoader.getSystemClassLoader())
                        .getDeclaredConstructor().newInstance();
                    HostAppletStub stub = new HostAppletStub(a, tag, ctx);
                    a.setStub(stub);
                    a.setPreferredSize(new Dimension(tag.width, tag.height));
                    a.setSize(tag.width, tag.height);
                    ctx.applets.add(a);
                    ctx.stubs.add(stub);
                } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                    System.out.println("cannot load applet " + tag.code + ": " + e);
                }
            }
            pages.put(key(url), ctx);
        }
        HostWindow before = ctx.window;
        if (before != w && before.current == ctx) {
            for (Applet a : ctx.applets) {
                stub(ctx, a).active = false;
                run("stop", a, a::stop);
            }
            before.current = null;
        }
        ctx.window = w;
        w.current = ctx;
        for (Applet a : ctx.applets) {
            w.frame.add(a);
        }
        w.frame.setTitle(p.getTitle());
        w.frame.pack();
        w.frame.setVisible(true);
        for (Applet a : ctx.applets) {
            if (fresh) {
                run("init", a, a::init);
                w.frame.validate();
            }
            run("start", a, a::start);
            w.frame.validate();
            stub(ctx, a).active = true;
        }
    }

    /** Stops and destroys every applet shown in the window and disposes its frame. */
    private void closeWindow(HostWindow w) {
        if (w.frame == null) {
            return;
        }
        if (w.current != null) {
            for (Applet a : w.current.applets) {
                stub(w.current, a).active = false;
                run("stop", a, a::stop);
            }
        }
        for (java.util.Iterator<HostAppletContext> i = pages.values().iterator(); i.hasNext();) {
            HostAppletContext ctx = i.next();
            if (ctx.window == w) {
                for (Applet a : ctx.applets) {
                    run("destroy", a, a::destroy);
                }
                i.remove();
            }
        }
        w.current = null;
        w.frame.dispose();
        w.frame = null;
        windows.remove(w);
    }

    private static HostAppletStub stub(HostAppletContext ctx, Applet a) {
        return ctx.stubs.get(ctx.applets.indexOf(a));
    }

    private static void run(String what, Applet a, Runnable call) {
        try {
            call.run();
        } catch (Throwable t) {
            System.out.println(what + " of " + a.getClass().getName() + " failed: " + t);
            t.printStackTrace();
        }
    }
}
