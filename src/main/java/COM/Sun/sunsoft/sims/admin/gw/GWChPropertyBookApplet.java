package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ErrorReporter;
import COM.Sun.sunsoft.sims.admin.mta.ChannelPropertyBookButtonsPanel;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.util.Hashtable;

/**
 * The applet of the legacy channel types (CHANNEL_TYPE.LEGACY_CLASS), on the page named by the
 * channel's card (gwchprop.html). It shows the property book of the channel handed to it under
 * "channel" in Context.getParameters(<this class>); with "new" there, the book of a channel just
 * created, whose apply asks whether to start it. The page is kept while the browser runs, so each
 * start shows the channel handed on last.
 */
public class GWChPropertyBookApplet extends Applet {

    private Hashtable shown;
    private LegacyChPropertyBook book;

    public void start() {
	Hashtable h = Context.getParameters(getClass().getName());
	if (h == null) {
	    return;
	}
	if (h == shown) {
	    book.start();
	    return;
	}
	removeAll();
	setLayout(new BorderLayout());
	LegacyChannel channel = (LegacyChannel) h.get("channel");
	try {
	    if (h.get("new") == null) {
		book = new LegacyChPropertyBook(channel, this);
		add("Center", book);
		book.start();
	    } else {
		book = new LegacyChPropertyBook(channel, new ChannelPropertyBookButtonsPanel(), this);
		book.setCreateFlag(true);
		add("Center", book);
	    }
	    shown = h;
	} catch (Exception e) {
	    DebugLog.println("GWChPropertyBookApplet.start(): " + e.getMessage(), COMPONENT_ENUM.GATEWAY, 2L);
	    new ErrorReporter(Util.findFrame(this), e.getMessage(), e).show();
	}
	validate();
    }
}
