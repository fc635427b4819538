/*
 * Shows a group's delivery options: a shared checkbox plus program and file checkboxes, each
 * paired with a multi-value list that is enabled and required only while its box is ticked.
 * extractEntry restores the defaults, then fills the two lists and ticks boxes from the
 * mailDeliveryOption values, remembering whether that attribute existed. constructEntry turns the
 * checkbox states and any modified lists back into a change entry, or returns null when there is
 * nothing to write. handleEvent keeps the enabled and required states in step as the user clicks.
 */
package COM.Sun.sunsoft.sims.admin.ds;

import COM.Sun.sunsoft.sims.avm.base.InsetPanel;
import COM.Sun.sunsoft.sims.avm.base.PropertyBook;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Panel;
import java.util.ResourceBundle;
import java.util.Vector;

class GroupDeliveryOptionSection extends PropertySection implements
        SectionAction {

    static private String _sccsid = "@(#)GroupDeliveryOptionSection.java\t1.7\t04/17/98 SMI";

    // Private variables.
    //
    private SectionItem       programSect, fileSect;
    /**
     * Only the two lists are held here; the three checkboxes are handled directly by the methods,
     * so reset, validation and isModified see the lists alone.
     */
    private SectionItem       seclist[]       = new SectionItem[2];

    private Box               deliveryOptionBox;
    private Checkbox          sharedCheckbox;
    private Checkbox          programCheckbox;
    private Checkbox          fileCheckbox;

    /**
     * True when the loaded entry had mailDeliveryOption with values. This lets constructEntry send
     * an empty option that clears it.
     */
    private boolean           deliveryOptionSet = false;

    private ResourceBundle    resource;

    /**
     * Create and initialize all components.
     */
    GroupDeliveryOptionSection(ResourceBundle rb, PropertyBook book) {

        setLayout(new BorderLayout());
        resource = rb;

        // The outmost box, with the label "Group Delivery Option".
        Container sharedbox = new InsetPanel();
        sharedbox.setLayout(new BorderLayout());
        String glabel = resource.getString("groupDeliveryOption");
        deliveryOptionBox = new Box(sharedbox, glabel);
        add("Center", deliveryOptionBox);

        // The check box with label "Shared". 
        String shlabel = resource.getString("shared");
        sharedCheckbox = new Checkbox(shlabel);
        sharedCheckbox.setState(false);
        Container shabox = new Panel();
        shabox.setLayout(new BorderLayout());
        Container shcpan = new Panel();
        shcpan.setLayout(new BorderLayout());
        shcpan.add("West", sharedCheckbox);
        shabox.add("North", shcpan);
        sharedbox.add("Center", shabox);

        // delivery program & delivery file options. They contain a check
        // box and a multi-value section panel.
        String plabel = resource.getString("mailProgramDeliveryInfo");
        programCheckbox = new Checkbox(plabel);
        Container pcheckBox = new Panel();
        pcheckBox.setLayout(new BorderLayout());
        pcheckBox.add("West", programCheckbox);
        programSect = new MultiValueSectionPanel(book, "mailProgramDeliveryInfo", plabel, resource);
        ((Component) programSect).setEnabled(false);
        pcheckBox.add("East", (Component) programSect);
        Container prgbox = new Panel();
        prgbox.setLayout(new BorderLayout());
        prgbox.add("North", pcheckBox);
        shabox.add("Center", prgbox);

        String flabel = resource.getString("mailDeliveryFile");       
        fileCheckbox = new Checkbox(flabel);
        Container fcheckBox = new Panel();
        fcheckBox.setLayout(new BorderLayout());
        fcheckBox.add("West", fileCheckbox);
        fileSect = new MultiValueSectionPanel(book, "mailDeliveryFile", flabel, resource);
        ((Component) fileSect).setEnabled(false);
        fcheckBox.add("East", (Component) fileSect);
        Container fibox = new Panel();
        fibox.setLayout(new BorderLayout());
        fibox.add("North", fcheckBox);
        prgbox.add("Center", fibox);

        // finally, set the section list
        seclist[0] = programSect;
        seclist[1] = fileSect;

    }

    /**
     * Syncs the list paired with the checkbox that changed, so its enabled and required states
     * follow the box. The shared checkbox has no list and matches neither test.
     */
    private void handleCheckbox(Checkbox c) {
        if (c == programCheckbox) {
            ((Component) programSect).setEnabled(programCheckbox.getState());
            programSect.setRequired(programCheckbox.getState());
        }

        if (c == fileCheckbox) {
            ((Component) fileSect).setEnabled(fileCheckbox.getState());
            fileSect.setRequired(fileCheckbox.getState());
        }
    }

    /**
     * Handles action events coming from the checkboxes.
     */
    public boolean handleEvent(Event evt) {
        // Only action events from checkboxes are routed here, and every event still goes on to the
        // superclass.
        if (evt.id == Event.ACTION_EVENT && evt.target instanceof Checkbox) {
            handleCheckbox((Checkbox) evt.target);
        }

        return super.handleEvent(evt);
    }

    public void extractEntry(DSEntry entry) {
        String values[] = null;
        DSAttr attr = null;

        // Defaults come first, so ticks and list contents from a previously shown entry do not
        // carry over.
        setDefaultDeliveryOptions();
        for (int i = 0; i < seclist.length; i++) {
            if ((attr = entry.getAttribute(seclist[i].getName())) != null) {
                if ((values = attr.getValues()) != null) {
                    seclist[i].setValues(values);
                }
            }
        }

        // do the mailDeliveryOption!!
        if ((attr = entry.getAttribute("mailDeliveryOption")) != null) {
            values = attr.getValues();
            if (values != null) {
                for (int i = 0; i < values.length; i++) {
                    // Matching is exact and case-sensitive, and unknown values are ignored. AWT's
                    // setState posts no action event, so handleCheckbox is called directly to
                    // enable the matching list.
                    if (values[i].equals("shared")) {
                        sharedCheckbox.setState(true);
                    } else if (values[i].equals("program")) {
                        programCheckbox.setState(true);
                        handleCheckbox(programCheckbox);
                    } else if (values[i].equals("file")) {
                        fileCheckbox.setState(true);
                        handleCheckbox(fileCheckbox);
                    }
                }

                // we set this only if it has some real values
                // since it indicates that this value does
                // exist in directory!
                deliveryOptionSet = true;
            }
        } else {
            deliveryOptionSet = false;
        }
    }

    private void setDefaultDeliveryOptions() {
        sharedCheckbox.setState(false);

        programCheckbox.setState(false);
        handleCheckbox(programCheckbox);
        programSect.clear();

        fileCheckbox.setState(false);
        handleCheckbox(fileCheckbox);
        fileSect.clear();

    }

    public DSEntry constructEntry() {
        String values[] = null;
        int i;
        // Created without a DN; only attributes are filled in below.
        DSEntry entry = new DSEntry();
        DSAttr attr = null;

        // First, add the mailDeliveryOption.
        attr = new DSAttr("mailDeliveryOption");
        attr.setOpCode(2);
        if (sharedCheckbox.getState()) {
            attr.addValue("shared");
        }
        if (programCheckbox.getState()) {
            attr.addValue("program");
        }
        if (fileCheckbox.getState()) {
            attr.addValue("file");
        }
        // Example: an entry loaded with "file" has all boxes unticked by the user. The attribute
        // is then empty with opcode 1, and it is added because deliveryOptionSet is true. If the
        // option never existed and nothing is ticked, it is left out.
        if (attr.size() == 0) {
            attr.setOpCode(1);
        }
        // the attr is added if the option existed before or now has values.
        if (deliveryOptionSet || attr.size() > 0)
            entry.addAttribute(attr);

        for (i = 0; i < seclist.length; i++) {
            // A list that was emptied yields opcode 1 with no values. Otherwise the attribute gets
            // opcode 2 with all values, or just the first for single-valued items.
            if (seclist[i].isModified()) {
                attr = new DSAttr(seclist[i].getName());
                if (seclist[i].getValues() == null) {
                    attr.setOpCode(1);
                    entry.addAttribute(attr);
                } else {
                    attr.setOpCode(2);
                    if (seclist[i].isSingleValue() == false) {
                        values = seclist[i].getValues();
                        for (int j = 0; j < values.length; j++) {
                            attr.addValue(values[j]);
                        }

                        entry.addAttribute(attr);
                    } else {
                        attr.addValue(seclist[i].getValues()[0]);
                        entry.addAttribute(attr);
                    }

                }

            }
        }

        // The object classes are attached only when some attribute was added. An entry with no
        // changes yields null, which callers must expect.
        if (entry.size() > 0) {
            // create the objectclass...
            attr = new DSAttr("objectclass");
            attr.setOpCode(2);
            attr.addValue("top");
            attr.addValue("groupOfNames");
            attr.addValue("rfc822MailGroup");
            attr.addValue("emailGroup");
            entry.addAttribute(attr);

            return entry;
        }

        return null;
    }

    public void apply() {
    }

    /**
     * Only the lists are reset, and the checkbox states stay as they are; clear, by contrast, also
     * restores the default options.
     */
    public void reset() {
        int i;
        for (i = 0; i < seclist.length; i++)
            seclist[i].reset();

    }

    public void clear() {
        int i;
        for (i = 0; i < seclist.length; i++)
            seclist[i].clear();

        setDefaultDeliveryOptions();
    }

    /**
     * Returns a single placeholder error when both lists are valid, otherwise one error per
     * invalid list, labelled through the resource bundle.
     */
    public SectionError[] getSectionError() {
        SectionError elist[];
        Vector veclist;
        int i;

        if (isAllValid()) {
            elist = new SectionError[1];
            elist[0] = new SectionError("No Item", "No Error");
            return elist;
        } else {
            veclist = new Vector();
            for (i = 0; i < seclist.length; i++) {
                if (!seclist[i].isAllValid()) {
                    veclist.addElement(new SectionError(resource
                            .getString(seclist[i].getName()), resource
                            .getString("invalidInput")));
                }
            }

            elist = new SectionError[veclist.size()];
            veclist.copyInto(elist);
            return elist;
        }
    }

    public boolean isAllValid() {
        int i;

        for (i = 0; i < seclist.length; i++) {
            if (!seclist[i].isAllValid()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Ticking or unticking a checkbox alone does not count as a modification here.
     */
    public boolean isModified() {
        int i;

        for (i = 0; i < seclist.length; i++) {
            if (seclist[i].isModified())
                return true;
        }
        return false;
    }

    public String getClassVersion() {
        return _sccsid;
    }

}
