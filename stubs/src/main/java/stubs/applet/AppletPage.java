/*
 * Stand-in for the browser's applet support: a page read the way the browser
 * reads it for its applets (APPLET tags with CODE, CODEBASE, WIDTH, HEIGHT,
 * NAME and their PARAMs, and the page TITLE). Used by AppletHost.
 */
package stubs.applet;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

public final class AppletPage {

    /** One APPLET tag of the page. */
    public static final class Tag {
        public String code;
        public URL codeBase;
        public int width = 400;
        public int height = 300;
        public String name;
        public final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    }

    private final URL url;
    private String title;
    private final List<Tag> applets = new ArrayList<>();

    private AppletPage(URL url) {
        this.url = url;
    }

    public static AppletPage parse(URL page) throws IOException {
        final AppletPage p = new AppletPage(page);
        final URL dir = new URL(page, "./");
        HTMLEditorKit.ParserCallback callback = new HTMLEditorKit.ParserCallback() {
            Tag current;
            boolean inTitle;
            StringBuilder titleText = new StringBuilder();

            @Override
            public void handleStartTag(HTML.Tag t, MutableAttributeSet a, int pos) {
                if (t == HTML.Tag.APPLET) {
                    current = new Tag();
                    String code = attr(a, HTML.Attribute.CODE);
                    if (code != null) {
                        code = code.trim();
                        if (code.endsWith(".class")) {
                            code = code.substring(0, code.length() - 6);
                        }
                        current.code = code.replace('/', '.');
                    }
                    String base = attr(a, HTML.Attribute.CODEBASE);
                    try {
                        current.codeBase = base == null ? dir
                            : new URL(page, base.endsWith("/") ? base : base + "/");
                    } catch (IOException e) {
                        current.codeBase = dir;
                    }
                    current.width = number(attr(a, HTML.Attribute.WIDTH), 400);
                    current.height = number(attr(a, HTML.Attribute.HEIGHT), 300);
                    current.name = attr(a, HTML.Attribute.NAME);
                    p.applets.add(current);
                } else if (t == HTML.Tag.TITLE) {
                    inTitle = true;
                }
            }

            @Override
            public void handleSimpleTag(HTML.Tag t, MutableAttributeSet a, int pos) {
                if (t == HTML.Tag.PARAM && current != null) {
                    String n = attr(a, HTML.Attribute.NAME);
                    if (n != null) {
                        String v = attr(a, HTML.Attribute.VALUE);
                        current.params.put(n, v == null ? "" : v);
                    }
                }
            }

            @Override
            public void handleEndTag(HTML.Tag t, int pos) {
                if (t == HTML.Tag.APPLET) {
                    current = null;
                } else if (t == HTML.Tag.TITLE) {
                    inTitle = false;
                    p.title = titleText.toString().trim();
                }
            }

            @Override
            public void handleText(char[] data, int pos) {
                if (inTitle) {
                    titleText.append(data);
                }
            }
        };
        // The page is always decoded as ISO-8859-1, whatever charset it declares, whereas a
        // browser honours the charset the page declares.
        try (Reader reader = new InputStreamReader(page.openStream(), "ISO-8859-1")) {
            new ParserDelegator().parse(reader, callback, true);
        }
        return p;
    }

    private static String attr(MutableAttributeSet a, HTML.Attribute name) {
        Object v = a.getAttribute(name);
        return v == null ? null : v.toString();
    }

    private static int number(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    public URL getUrl() {
        return url;
    }

    public String getTitle() {
        return title == null || title.isEmpty() ? url.toString() : title;
    }

    public List<Tag> getApplets() {
        return Collections.unmodifiableList(applets);
    }
}
