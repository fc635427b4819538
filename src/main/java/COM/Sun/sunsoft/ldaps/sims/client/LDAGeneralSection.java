/*
 * Edits the suffix list of one data store as lines of text. getCurrentSuffixes parses the text
 * back for the empty check, the change test and prepare; commit sends nothing.
 */
package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.BackEndHeader;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;

import java.awt.BorderLayout;
import java.awt.Label;
import java.awt.TextArea;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The naming contexts (suffixes) of a data store, one a line.
 */
class LDAGeneralSection extends LdapConfigPropertySection implements LdapConfigCommitInterface {
    private BackEndHeader backend;
    private TextArea suffixes = new TextArea(4, 40);

    public LDAGeneralSection(Login login, BackEndHeader backend) {
	super(login);
	this.backend = backend;
	sectionName = cat.gets("General");
	setLayout(new BorderLayout());
	add("North", new Label(cat.gets("Naming contexts:")));
	add("Center", suffixes);
	reset();
    }

    /**
     * The suffixes as edited.
     */
    public Vector getCurrentSuffixes() {
	Vector v = new Vector();
	// Splits on newlines and drops blank and whitespace-only lines, so "o=a\n\n o=b \n" gives
	// [o=a, o=b].
	StringTokenizer st = new StringTokenizer(suffixes.getText(), "\n");
	while (st.hasMoreTokens()) {
	    String s = st.nextToken().trim();
	    if (!s.equals("")) v.addElement(s);
	}
	return v;
    }

    public void prepare() throws LdapConfigException {
	if (getCurrentSuffixes().size() == 0)
	    throw new LdapConfigException(cat.gets("A data store needs a naming context."));
	// A new Vector is built here, so the text is not read into backend.suffix again until the next
	// prepare.
	backend.suffix = getCurrentSuffixes();
    }

    public void commit() {
    }

    public boolean isModified() {
	// Vector.equals compares in order, so just reordering the lines still counts as a change.
	return !getCurrentSuffixes().equals(backend.suffix);
    }

    public void reset() {
	StringBuffer b = new StringBuffer();
	// Each suffix ends with a newline, which getCurrentSuffixes drops again.
	for (int i = 0; i < backend.suffix.size(); i++) b.append((String)backend.suffix.elementAt(i)).append("\n");
	suffixes.setText(b.toString());
    }

    public void refresh() {
    }

    public void cleanup(boolean commit) {
    }
}
