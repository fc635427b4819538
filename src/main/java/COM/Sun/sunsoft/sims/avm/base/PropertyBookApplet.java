package COM.Sun.sunsoft.sims.avm.base;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Component;
import java.lang.reflect.Method;
import java.util.Hashtable;

/**
 * Shows on a page the property book named by the parameter "book". The book finds this applet
 * under "applet" in Context.getParameters(book) while it is built.
 */
public class PropertyBookApplet extends Applet {

    private Component book;

    public void init() {
	String name = getParameter("book");
	Hashtable h = new Hashtable();
	h.put("applet", this);
	Context.setParameters(name, h);
	try {
	    book = (Component)Class.forName(name).newInstance();
	} catch (Exception e) {
	    System.out.println("PropertyBookApplet: cannot create " + name + ": " + e);
	    return;
	}
	setLayout(new BorderLayout());
	add("Center", book);
    }

    public void start() {
	call("start");
    }

    public void stop() {
	call("stop");
    }

    /** Calls the book's public method of that name, when it has one. */
    private void call(String method) {
	if (book == null) {
	    return;
	}
	try {
	    Method m = book.getClass().getMethod(method, new Class[0]);
	    m.invoke(book, new Object[0]);
	} catch (NoSuchMethodException e) {
	} catch (Exception e) {
	    System.out.println("PropertyBookApplet: " + method + ": " + e);
	}
    }
}
