/*
 * Runs in a separate JVM. It starts the registration program, either as an application or through
 * an applet host class loaded by name, waits for the EReg container to fill, then plays each
 * argument as a step and prints what it sees for the parent test to read. Steps that touch
 * components go through the AWT event queue, and a settle after each step lets posted events run
 * before the next. find and all search every showing window, and field reads ERegPanel5 fields by
 * reflection. If play returns, the JVM halts with status 3, which the caller can tell apart from
 * an exit the program makes itself.
 */
package COM.sun.sunsoft.solregis;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.swing.DebugGraphics;

/**
 * Test helper run as its own JVM by ERegRunTest: starts the registration program (EReg.main, or
 * an applet page in the applet host) and plays the steps given as arguments, printing what it
 * sees. Steps: click:LABEL (a showing button), set:FIELD=TEXT, choose:FIELD=INDEX, check:FIELD
 * (fields of the form panel), image (click the thank-you image), restart (the applet's stop and
 * start, as a browser does on leaving and coming back), wait:MS, show, drawn, shot:FILE.
 */
public class ERegDriver {

    public static void main(String[] args) throws Exception {
        // The first argument picks the mode: "app" calls EReg.main, and anything else is passed as
        // the page name to the applet host's main through reflection.
        if (args[0].equals("app")) {
            EReg.main(new String[0]);
        } else {
            Class.forName("stubs.applet.AppletHost").getMethod("main", String[].class)
                    .invoke(null, (Object) new String[] {args[0]});
        }
        try {
            play(args);
            System.out.println("done");
        } catch (Throwable t) {
            // Failures go to standard output, where the caller's log captures them, and the halt
            // below still follows.
            t.printStackTrace(System.out);
        }
        System.out.flush();
        // halt runs no shutdown hooks and does not wait for the AWT threads that would otherwise
        // keep the JVM alive.
        Runtime.getRuntime().halt(3);
    }

    static void play(String[] args) throws Exception {
        // the applet host runs init and start on a thread of its own
        for (int tries = 0; tries < 60; tries++) {
            try {
                // Polls every 250 ms for up to 60 tries, about 15 seconds, until the EReg
                // container shows and has a child; find throws until it shows, and after the last
                // try the steps run anyway.
                if (((Container) find(c -> c instanceof EReg)).getComponentCount() > 0) break;
            } catch (IllegalStateException notYet) {
            }
            Thread.sleep(250);
        }
        // Half a second more after the container fills, then the event queue is drained.
        settle(500);
        for (int i = 1; i < args.length; i++) {
            // For "set:city=Springfield", name is "city=Springfield", key is "city" and value is
            // "Springfield"; with no colon or no equals sign, indexOf gives -1, so name is the
            // whole step and value the whole name.
            String step = args[i], name = step.substring(step.indexOf(':') + 1);
            String key = name.contains("=") ? name.substring(0, name.indexOf('=')) : name;
            String value = name.substring(name.indexOf('=') + 1);
            System.out.println("step " + step);
            if (step.startsWith("click:")) {
                // Buttons are pressed by posting an ActionEvent with the button's command rather
                // than a mouse click, so the listeners run on the event thread with no pointer
                // involved.
                Button b = (Button) find(c -> c instanceof Button && ((Button) c).getLabel().equals(name));
                Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(
                        new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
            } else if (step.equals("image")) {
                Component c = find(x -> x instanceof specialImageCanvas);
                // The image is clicked by a posted MOUSE_CLICKED event at (5, 5).
                Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new MouseEvent(c,
                        MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false));
            } else if (step.startsWith("set:") || step.startsWith("choose:") || step.startsWith("check:")) {
                // Runs on the event thread, and the reflected field's type picks the action: a
                // TextField gets the text, a Choice selects the index, and any other field is cast
                // to Checkbox and checked.
                EventQueue.invokeAndWait(() -> {
                    Object f = field(find(c -> c instanceof ERegPanel5), key);
                    if (f instanceof TextField) ((TextField) f).setText(value);
                    else if (f instanceof Choice) ((Choice) f).select(Integer.parseInt(value));
                    else ((Checkbox) f).setState(true);
                });
            } else if (step.equals("restart")) {
                EventQueue.invokeAndWait(() -> {
                    ERegApplet applet = (ERegApplet) find(c -> c instanceof ERegApplet);
                    // Stop and then start, together in one event-thread task.
                    applet.stop();
                    applet.start();
                });
            } else if (step.startsWith("wait:")) {
                Thread.sleep(Long.parseLong(name));
            } else if (step.equals("show")) {
                EventQueue.invokeAndWait(ERegDriver::show);
            } else if (step.equals("drawn")) {
                EventQueue.invokeAndWait(ERegDriver::drawn);
            } else if (step.startsWith("shot:")) {
                // Captures the first showing Frame at its place on screen and writes it as PNG to
                // the named file.
                Window w = frame();
                Rectangle r = new Rectangle(w.getLocationOnScreen(), w.getSize());
                ImageIO.write(new Robot().createScreenCapture(r), "png", new File(name));
            }
            // Each step is followed by 300 ms and one pass of the event queue.
            settle(300);
        }
    }

    /** Prints the panel shown, the update mode, the form's drop-down sizes and every dialog. */
    static void show() {
        Component ereg = find(c -> c instanceof EReg);
        // Child 0 of the EReg container is the panel reported as shown.
        Component panel = ((Container) ereg).getComponent(0);
        System.out.println("panel=" + panel.getClass().getSimpleName()
                + " updating=" + ((EReg) ereg).getUpdating());
        for (Component c : ((Container) panel).getComponents()) {
            if (c instanceof Button) {
                System.out.println("button " + ((Button) c).getLabel());
            } else if (c instanceof Choice) {
                System.out.println("choice " + ((Choice) c).getSelectedItem() + " "
                        + c.getWidth() + "x" + c.getHeight());
            } else if (c instanceof TextField) {
                System.out.println("field " + ((TextField) c).getText());
            }
        }
        // Lists every showing dialog with its title and the text of each TextArea and each List
        // item found anywhere inside it.
        for (Window w : Window.getWindows()) {
            if (w instanceof Dialog && w.isShowing()) {
                System.out.println("dialog=" + ((Dialog) w).getTitle());
                for (Component c : all(w)) {
                    if (c instanceof TextArea) System.out.println(((TextArea) c).getText());
                    if (c instanceof java.awt.List) {
                        for (String item : ((java.awt.List) c).getItems()) System.out.println("item " + item);
                    }
                }
            }
        }
    }

    /** Paints the panel shown and prints every string it draws, run together, as drawn=TEXT. */
    static void drawn() {
        // DebugGraphics with LOG_OPTION writes each draw call to the log stream, a global setting;
        // painting into an off-screen image of the panel's size collects every drawn string
        // without using the screen.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        DebugGraphics.setLogStream(new PrintStream(log, true));
        Component panel = ((Container) find(c -> c instanceof EReg)).getComponent(0);
        DebugGraphics g = new DebugGraphics(new BufferedImage(panel.getWidth(), panel.getHeight(),
                BufferedImage.TYPE_INT_RGB).createGraphics());
        g.setDebugOptions(DebugGraphics.LOG_OPTION);
        panel.paint(g);
        StringBuilder text = new StringBuilder();
        // Takes the quoted text of each logged string draw and joins them with nothing between.
        Matcher m = Pattern.compile("Drawing string: \"(.*)\" at:").matcher(log.toString());
        while (m.find()) text.append(m.group(1));
        System.out.println("drawn=" + text);
    }

    static Object field(Component panel, String name) {
        try {
            // Private fields are found too, by name on ERegPanel5; a wrong name becomes an
            // IllegalArgumentException carrying that name.
            Field f = ERegPanel5.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(panel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(name, e);
        }
    }

    static Window frame() {
        // Returns the first showing Frame in Window.getWindows order, and throws when none shows.
        for (Window w : Window.getWindows()) {
            if (w instanceof Frame && w.isShowing()) return w;
        }
        throw new IllegalStateException("no frame");
    }

    /** The first showing component that matches, dialogs first. */
    static Component find(java.util.function.Predicate<Component> p) {
        // A dialog's matches are inserted at the front and all others appended, so a dialog match
        // beats a frame match; among dialog matches the last one found comes first. Each match
        // must itself be showing.
        List<Component> found = new ArrayList<>();
        for (Window w : Window.getWindows()) {
            if (!w.isShowing()) continue;
            for (Component c : all(w)) {
                if (p.test(c) && c.isShowing()) found.add(w instanceof Dialog ? 0 : found.size(), c);
            }
        }
        // Throws IllegalStateException when nothing matches, which play's start-up loop catches to
        // keep waiting.
        if (found.isEmpty()) throw new IllegalStateException("not found");
        return found.get(0);
    }

    static List<Component> all(Container root) {
        // Depth first, each container before its children: a child container is added through the
        // recursive call, which lists the container itself first.
        List<Component> list = new ArrayList<>();
        list.add(root);
        for (Component c : root.getComponents()) {
            if (c instanceof Container) list.addAll(all((Container) c));
            else list.add(c);
        }
        return list;
    }

    /** Waits a while, then until the event queue has run what was posted. */
    static void settle(long ms) throws Exception {
        Thread.sleep(ms);
        // An empty task run with invokeAndWait returns only after every event queued before it has
        // been dispatched.
        EventQueue.invokeAndWait(() -> { });
    }
}
