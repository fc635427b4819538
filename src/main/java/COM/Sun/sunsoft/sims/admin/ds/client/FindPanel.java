package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Panel that provides UI for a search find.
 *
 * The client can add an actionListener which receives a SearchEvent
 * carrying the unevaluated filter when one of the buttons is pressed.
 */
public class FindPanel extends Panel implements ActionListener {
    public static final String _sccsid =
        "@(#)FindPanel.java	1.9	04/20/99 SMI";

    public final static int MIN_FREE = 20000;
    private static final String IMAIL = "SMTP";
    private static final String CCMAIL = "cc:mail";
    private static final String MSMAIL = "msmail";
    private static final String PROFS = "PROFS";

    private static final String IMAIL_TYPE = "4";
    private static final String CCMAIL_TYPE = "0";
    private static final String MSMAIL_TYPE = "1";
    private static final String PROFS_TYPE = "8";

    private String cn;
    private String sn;
    private String uid;
    private String channeltype;
    private String dn;
    private DSContentManager dsmanager;
    private ConsoleSession session;
    private ResourceBundle resource;

    private Choice itemchoice;
    private Choice cnchoice;
    private Choice snchoice;
    private Choice uidchoice;
    private Choice dnchoice;
    private Choice channelchoice;
    private Button morebutton;
    private Button fewerbutton;
    private Button findbutton;
    private Button findAllButton;
    private LWInsetPanel cnpanel;
    private LWInsetPanel snpanel;
    private LWInsetPanel uidpanel;
    private LWInsetPanel chpanel;
    private LWInsetPanel dnpanel;
    private TextField cntxt;
    private TextField sntxt;
    private TextField uidtxt;
    private TextField dntxt;
    private Runtime runtime = Runtime.getRuntime();
    private StatusPanel status;
    private ActionListener actionListener;
    private int handle = -2;

    /**
     * Directory find panel.
     */
    public FindPanel(DSContentManager ds, ConsoleSession session,
        Frame frame, String title) {

        dsmanager = ds;
        this.session = session;

        // The bundle is looked up for the default locale. Every label, button caption and operator
        // name comes from it, and getFilterOp later compares the selected operator text against
        // the same keys, so both sides always read the same strings.
        resource = ResourceBundle.getBundle(
                "COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle",
                Locale.getDefault());
        setLayout(new BorderLayout());

        String fontsizeStr = resource.getString("FP_FONT_SIZE");
        // 12 is kept when FP_FONT_SIZE does not parse as an integer. The failure is only logged
        // and construction carries on.
        int fontsize = 12;
        try {
            fontsize = Integer.valueOf(fontsizeStr).intValue();
        } catch (NumberFormatException nfe) {
            DebugLog.println("NumberformatException in FindPanel",
                    COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        }

        // The seven operator entries are added in the same order to both choices. getFilterOp
        // matches on the displayed text rather than the index, so the order only affects what the
        // user sees.
        cnchoice = new Choice();
        cnchoice.add(resource.getString("Contains"));
        cnchoice.add(resource.getString("Equal"));
        cnchoice.add(resource.getString("Not"));
        cnchoice.add(resource.getString("Greater"));
        cnchoice.add(resource.getString("Less"));
        cnchoice.add(resource.getString("Present"));
        cnchoice.add(resource.getString("Approx"));
	    cnchoice.setFont(new Font(resource.getString("Dialog"),
                                  Font.BOLD, fontsize));

        snchoice = new Choice();
        snchoice.add(resource.getString("Contains"));
        snchoice.add(resource.getString("Equal"));
        snchoice.add(resource.getString("Not"));
        snchoice.add(resource.getString("Greater"));
        snchoice.add(resource.getString("Less"));
        snchoice.add(resource.getString("Present"));
        snchoice.add(resource.getString("Approx"));
        snchoice.setFont(new Font(resource.getString("Dialog"),
                                  Font.BOLD, fontsize));

        Panel buttonpanel = new Panel();
        // Because GridLayout has a nonzero row count, the column argument is recomputed from the
        // component count. The five components added below therefore form a single row of five
        // equal cells.
        buttonpanel.setLayout(new GridLayout(1, 4, 5, 0));

        morebutton = new Button(resource.getString("moreChoices"));
        fewerbutton = new Button(resource.getString("FewerChoices"));
        findbutton = new Button(resource.getString("Find"));
        findAllButton = new Button(resource.getString("Find All"));

	    morebutton.setActionCommand("more");
	    fewerbutton.setActionCommand("fewer");
	    findbutton.setActionCommand("find");
	    findAllButton.setActionCommand("findall");

        morebutton.addActionListener(this);
        fewerbutton.addActionListener(this);
        findbutton.addActionListener(this);
        findAllButton.addActionListener(this);

        // spacer panel
        Panel stuffpanel = new Panel();

        buttonpanel.add(morebutton);
        buttonpanel.add(fewerbutton);
        // The empty panel takes up the middle cell, which separates the more/fewer pair from the
        // two find buttons.
        buttonpanel.add(stuffpanel);
        buttonpanel.add(findAllButton);
        buttonpanel.add(findbutton);
        buttonpanel.setFont(new Font(resource.getString("Dialog"),
                                     Font.BOLD, fontsize));
        add("South", buttonpanel);

        // The rows are nested rather than stacked. Each row sits in the North of its own
        // LWInsetPanel, and the next row's panel goes in that panel's Center: cn holds sn, sn
        // holds uid, and uid holds dn. Hiding a panel therefore also hides every row nested inside
        // it.
        cnpanel = new LWInsetPanel();
        cnpanel.setInsets(new Insets(5, 0, 5, 0));

        cnpanel.setLayout(new BorderLayout());

        Panel cp = new Panel();
        cp.setLayout(new GridLayout(1, 3, 5, 0));
        Label cnstr = new Label(resource.getString("cn"));
        cnstr.setFont(new Font(resource.getString("Dialog"), Font.BOLD, fontsize));
        cp.add(cnstr);
        cp.add(cnchoice);
        cp.add(cntxt = new TextField(15));
        cnpanel.add("North", cp);
        add("Center", cnpanel);

        snpanel = new LWInsetPanel();
        snpanel.setInsets(new Insets(5, 0, 5, 0));
        snpanel.setLayout(new BorderLayout());

        Panel sp = new Panel();
        sp.setLayout(new GridLayout(1, 3, 5, 0));
        Label snstr = new Label(resource.getString("sn"));
        snstr.setFont(new Font(resource.getString("Dialog"), Font.BOLD, fontsize));
        sp.add(snstr);
        sp.add(snchoice);
        sp.add(sntxt = new TextField(15));
        snpanel.add("North", sp);
        cnpanel.add("Center", snpanel);

        uidpanel = new LWInsetPanel();
        uidpanel.setInsets(new Insets(5, 0, 5, 0));
        uidpanel.setLayout(new BorderLayout());

        Panel up = new Panel();
        up.setLayout(new GridLayout(1, 3, 5, 0));
        Label uidstr = new Label(resource.getString("uid"));
        uidstr.setFont(new Font(resource.getString("Dialog"), Font.BOLD, fontsize));
        up.add(uidstr);
        // The uid row shows a fixed Equal label instead of a Choice, matching handleQuery, which
        // only ever builds an equality term for uid.
        Label uidOPstr = new Label(resource.getString("Equal"));
        uidOPstr.setFont(new Font(resource.getString("Dialog"), Font.BOLD, fontsize));
        up.add(uidOPstr);
        up.add(uidtxt = new TextField(15));
        uidpanel.add("North", up);
        snpanel.add("Center", uidpanel);

        dnpanel = new LWInsetPanel();
        dnpanel.setInsets(new Insets(5, 0, 5, 0));
        dnpanel.setLayout(new BorderLayout());

        Panel dp = new Panel();
        dp.setLayout(new GridLayout(1, 3, 5, 0));
        Label dnstr = new Label(resource.getString("dn"));
        dnstr.setFont(new Font(resource.getString("Dialog"), Font.BOLD, fontsize));
        dp.add(dnstr);
        Label dnOPstr = new Label(resource.getString("Equal"));
        dnOPstr.setFont(new Font(resource.getString("Dialog"), Font.BOLD, fontsize));
        dp.add(dnOPstr);
        dp.add(dntxt = new TextField(15));
        dnpanel.add("North", dp);
        uidpanel.add("Center", dnpanel);

        // Only the cn row starts out visible. All three inner panels are hidden individually so
        // that showing snpanel later reveals only the sn row, while uid and dn stay hidden until
        // they are shown in turn.
        dnpanel.hide();
        uidpanel.hide();
        snpanel.hide();

	    // With only the cn row showing there is nothing to remove, so fewer starts disabled.
	    fewerbutton.setEnabled(false);

    }

    /**
     * Intercept the WINDOW_DESTROY event and hide the panel.
     */
    public boolean handleEvent(Event evt) {
        // On a window-destroy event the panel is hidden and the event is reported as handled. All
        // other events go to the superclass.
        if (evt.id == Event.WINDOW_DESTROY) {
            hide();

            return true;
        } else {
            return super.handleEvent(evt); // let the super handle the events.
        }
    }

    /**
     * Adds the action listener.
     */
    public void addActionListener(ActionListener listener) {
        // The multicaster chains listeners. When nothing is registered yet, it returns the added
        // listener itself, so the null check in actionPerformed works both for zero listeners and
        // for one.
        actionListener = AWTEventMulticaster.add(actionListener, listener);
    }

    /**
     * Removes the action listener.
     */
    public void removeActionListener(ActionListener listener) {
        actionListener = AWTEventMulticaster.remove(actionListener, listener);
    }

    /**
     * Handle the actions
     */
    public void actionPerformed(ActionEvent e) {
        String cmd = e.getActionCommand();
	    String filter = null;

        // More reveals the first hidden row in the order sn, uid, dn, and fewer hides the last
        // visible row in reverse order. Each branch reads location() before showing or hiding the
        // row and passes that point to move() afterwards, so the panel's position is set back to
        // where it was after the layout changes.
        if (cmd.equals("more")) {
            if (!snpanel.isVisible()) {
                Point loc = location();
                snpanel.show();
                snpanel.invalidate();
                move(loc.x, loc.y);

                // Once sn is visible there is at least one extra row to remove, so fewer becomes
                // usable.
                fewerbutton.setEnabled(true);
            } else if (!uidpanel.isVisible()) {
                Point loc = location();
                uidpanel.show();
                uidpanel.invalidate();
                move(loc.x, loc.y);

            } else if (!dnpanel.isVisible()) {
                Point loc = location();
                dnpanel.show();
                dnpanel.invalidate();
                move(loc.x, loc.y);
                // All four rows are now visible, so more is disabled until fewer hides dn again.
                morebutton.setEnabled(false);
            }
        } else if (cmd.equals("fewer")) {
            if (dnpanel.isVisible()) {
                Point loc = location();
                dnpanel.hide();
                dnpanel.invalidate();
                move(loc.x, loc.y);
                morebutton.setEnabled(true);
            } else if (uidpanel.isVisible()) {
                Point loc = location();
                uidpanel.hide();
                uidpanel.invalidate();
                move(loc.x, loc.y);
            } else if (snpanel.isVisible()) {
                Point loc = location();
                snpanel.hide();
                snpanel.invalidate();
                move(loc.x, loc.y);
                // Only the cn row is left, which is the starting state, so fewer is disabled
                // again.
                fewerbutton.setEnabled(false);
            }
        } else if (cmd.equals("find")) {
	        // Only find builds a filter. Findall, more and fewer all leave filter null.
	        filter = handleQuery();
	    } else if (cmd.equals("findall")) {
        }

        // Every command, including more and fewer, is forwarded to the listeners as a SearchEvent.
        // The event carries the original action command and the filter, so listeners must check
        // the command to tell a find from a layout change.
        if (actionListener != null) {
            SearchEvent newevent = new SearchEvent(
                this, e.getID(), e.getActionCommand(), filter);
            actionListener.actionPerformed(newevent);
        }
    }

    /**
     * Builds one parenthesised LDAP-style term for an attribute. The value is first passed through
     * Utils.escapeFilterValue, then wrapped according to the operator text. For cn with value
     * smith: Contains gives (cn=*smith*), Not gives (!(cn=smith)), Greater gives (cn>=smith), and
     * Present gives (cn=*), ignoring the value. Text that matches no operator falls back to an
     * equality term.
     */
    private String getFilterOp(Choice sel, String attr, String value) {
        String select = sel.getSelectedItem();
        String op;

        value = Utils.escapeFilterValue(value);

        if (select.equals(resource.getString("Equal"))) {
            op = new StringBuffer("(").append(attr).append("=").append(value).
                                         append(")").toString();
        } else if (select.equals(resource.getString("Not"))) {
            op = new StringBuffer("(!(").append(attr).append("=").append(value).
                                                                  append("))").
                                                                  toString();
        } else if (select.equals(resource.getString("Contains"))) {
            op = new StringBuffer("(").append(attr).append("=*").append(value).
                                                                   append("*)").
                                                                   toString();
        } else if (select.equals(resource.getString("Greater"))) {
            op = new StringBuffer("(").append(attr).append(">=").append(value).
                                                                   append(")").
                                                                   toString();
        } else if (select.equals(resource.getString("Less"))) {
            op = new StringBuffer("(").append(attr).append("<=").append(value).
                                                                   append(")").
                                                                   toString();
        } else if (select.equals(resource.getString("Present"))) {
            op = new StringBuffer("(").append(attr).append("=*)").toString();
        } else if (select.equals(resource.getString("Approx"))) {
            op = new StringBuffer("(").append(attr).append("~=").append(value).
                                                                   append(")").
                                                                   toString();
        } else
            op = new StringBuffer("(").append(attr).append("=").append(value).
                                                                   append(")").
                                                                   toString();

        return op;
    }

    /**
     * Builds the search filter from the visible fields.
     */
    private String handleQuery() {
        // The cn row is always read. An empty text field contributes nothing, so a search with
        // every field blank returns null.
        String filter = null;

        if (!cntxt.getText().equals("")) {
            String op = getFilterOp(cnchoice, "cn", cntxt.getText());
	        filter = op;
        }

        // The sn field only counts while its row is visible, so text left in a hidden row is
        // ignored. The first non-empty term becomes the filter, and each later one is ANDed with
        // the result so far, giving nesting: cn Contains jo plus sn Equal doe gives
        // (&(cn=*jo*)(sn=doe)).
        if (snpanel.isVisible()) {
            if (!sntxt.getText().equals("")) {
                String snop = getFilterOp(snchoice, "sn", sntxt.getText());
	            if (filter != null)
	                filter = new StringBuffer("(&").append(filter).
                                                                append(snop).
                                                                append(")").
                                                                toString();
	            else
	                filter = snop;
            }
        }

        if (uidpanel.isVisible()) {
            if (!uidtxt.getText().equals("")) {
                // The uid value is inserted as typed, without escapeFilterValue or trimming.
                // Adding uid jd to the example above gives (&(&(cn=*jo*)(sn=doe))(uid=jd)).
                String uop = new StringBuffer("(uid=").append(uidtxt.getText()).
                                                          append(")").
                                                          toString();
	            if (filter != null)
	                filter = new StringBuffer("(&").append(filter).
                                                      append(uop).
                                                      append(")").
                                                      toString();
	            else
		            filter = uop;
            }
        }

        if (dnpanel.isVisible()) {
            if (!dntxt.getText().equals("")) {
                // The dn part is not ANDed into the filter. It is a trimmed value in square
                // brackets appended after whatever filter exists, for example
                // (cn=*jo*)[dn=ou=people]. When dn is the only non-empty field, the result is just
                // the bracketed part.
                String dnop = new StringBuffer("[dn=").append(dntxt.getText().trim()).
                                                          append("]").
                                                          toString();
	            if (filter != null)
                    filter = new StringBuffer(String.valueOf(filter)).append(dnop).toString();
	            else
		            filter = dnop;
            }
        }

        // The result is null when every visible field is empty. Otherwise it is the combined
        // filter, possibly followed by a bracketed dn part.
        return filter;
    }
}
