/*
 * Builds and drives a tabbed property section for editing a group directory entry. The constructor
 * lays out four cards of SectionItem widgets and records twelve of them in seclist in a fixed
 * order. extractEntry fills the widgets from a DSEntry, turning errorsTo and requestsTo values
 * into plain mail addresses and remembering the expandable flag. constructEntry then builds a
 * request entry carrying REPLACE or DELETE attributes for what changed. Validation, reset, clear
 * and isModified all walk seclist, and validation also checks the password against a separate
 * verify field.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;
import COM.Sun.sunsoft.sims.avm.base.FlipCard;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;
import COM.Sun.sunsoft.sims.avm.base.PropertyBook;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.TextField;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

class GeneralGroupInfoSection extends PropertySection implements SectionAction {
  private static String _sccsid = "@(#)GeneralGroupInfoSection.java\t1.17\t04/30/99 SMI";
  private SectionItem dnsect;
  private SectionItem cnsect;
  private SectionItem passwdSect;
  private SectionItem serverSect;
  private SectionItem errToSect;
  private SectionItem reqToSect;
  private SectionItem tpsect;
  private SectionItem fpsect;
  private SectionItem pasect;
  private SectionItem hsect;
  private SectionItem dsect;
  private SectionItem asect;
  /**
   * Slot 0 must hold dnsect, because the loops in extractEntry and constructEntry start at 1 to
   * skip the dn. The constructor fills all twelve slots, so no element is null once construction
   * finishes.
   */
  private SectionItem[] seclist = new SectionItem[12];
  private InsetPanel passwdcontainer;

  private Checkbox expandable;

  private FlipCard tab = new FlipCard();

  private DSEntry entry;

  /**
   * Holds the expandable state read by extractEntry. constructEntry sends the attribute only when
   * the checkbox no longer matches this value.
   */
  private boolean presetExpandability = false;

  private ResourceBundle resource;

  // Field used to verify the user password
  private TextField vrfyUPTxt;   

  private DSContentManager dsmanager = DSContentConsole.dsmanager;

  private ConsoleSession session = DSContentConsole.session;

  /**
   * Each new panel is added as the Center of the one before it, and its field goes North. This
   * nesting stacks the fields top to bottom on a card.
   */
  GeneralGroupInfoSection(ResourceBundle res, PropertyBook pb) {
    resource = res;    
    setLayout(new BorderLayout());
    add("Center", tab);

    InsetPanel generalpanel = new InsetPanel();
    generalpanel.setInsets(new Insets(10,0,10,5));
    generalpanel.setLayout(new BorderLayout());

    InsetPanel phonepanel = new InsetPanel();
    phonepanel.setLayout(new BorderLayout());
    phonepanel.setInsets(new Insets(10,0,10,5));

    InsetPanel addrpanel = new InsetPanel();
    addrpanel.setLayout(new BorderLayout());
    addrpanel.setInsets(new Insets(10,0,10,5));

    InsetPanel miscpanel = new InsetPanel();
    miscpanel.setInsets(new Insets(10,0,10,5));
    miscpanel.setLayout(new BorderLayout());

    tab.addCard(generalpanel, res.getString("General"));
    tab.addCard(phonepanel,res.getString("phone"));
    tab.addCard(addrpanel,res.getString("Address"));
    tab.addCard(miscpanel,res.getString("miscellaneous"));

    String strlabel;
    InsetPanel cnpanel = new InsetPanel();
    cnpanel.setInsets(new Insets(10,0,0,0));
    cnpanel.setLayout(new BorderLayout());
    strlabel = res.getString("cn");
    // The common name is required but cannot be modified once set.
    cnsect = new TextFieldPanel("cn", strlabel, 30);
    cnsect.setRequired(true);
    cnsect.setCanModify(false);
    cnpanel.add("North", (Component) cnsect);
    generalpanel.add("Center", cnpanel);

    InsetPanel errToPanel = new InsetPanel();
    errToPanel.setInsets(new Insets(10,0,0,0));
    errToPanel.setLayout(new BorderLayout());
    strlabel = res.getString("errorsTo");
    errToSect = new IntExtSectionItem("errorsTo", strlabel, 30);
    errToSect.setRequired(false);
    errToPanel.add("North", (Component) errToSect);
    cnpanel.add("Center", errToPanel);

    InsetPanel reqToPanel = new InsetPanel();
    reqToPanel.setInsets(new Insets(10,0,0,0));
    reqToPanel.setLayout(new BorderLayout());
    strlabel = res.getString("requestsTo");
    reqToSect = new IntExtSectionItem("requestsTo", strlabel, 30);
    reqToSect.setRequired(false);
    reqToPanel.add("North", (Component) reqToSect);
    errToPanel.add("Center", reqToPanel);

    InsetPanel serverPanel = new InsetPanel();
    serverPanel.setInsets(new Insets(10,0,0,0));
    serverPanel.setLayout(new BorderLayout());

    LWInsetPanel serverContainer = new LWInsetPanel();
    serverContainer.setLayout(new BorderLayout());
    strlabel = res.getString("mailHost");
    serverSect = new TextFieldPanel("mailHost", strlabel, 15);
    serverSect.setRequired(true);
    serverContainer.add("North", (Component) serverSect);
    serverPanel.add("West", serverContainer);

    passwdcontainer = new InsetPanel();
    passwdcontainer.setInsets(new Insets(10,0,0,0));
    passwdcontainer.setLayout(new BorderLayout());

    strlabel = res.getString("userPassword");
    passwdSect = new TextFieldPanel("userPassword", strlabel, 15);
    passwdSect.setCrypted(true);
    passwdcontainer.add("North", (Component) passwdSect);
    
    strlabel = res.getString("verifyUserPassword");
    vrfyUPTxt = new TextField(15);
    vrfyUPTxt.setEchoChar('*');
    passwdcontainer.add("South",vrfyUPTxt);

    serverPanel.add("East", passwdcontainer);  
    
    Panel sicontainer = new Panel();
    sicontainer.setLayout(new BorderLayout());
    sicontainer.add("North", serverPanel);
    reqToPanel.add("Center", sicontainer);

    InsetPanel expPanel = new InsetPanel();
    expPanel.setInsets(new Insets(15,5,10,5));
    expPanel.setLayout(new BorderLayout());

    strlabel = res.getString("expandable");
    expandable = new Checkbox(strlabel);
    // Defaults to checked until extractEntry reads the entry.
    expandable.setState(true);
    expPanel.add("West", expandable); 

    Panel gapPanel = new Panel();
    gapPanel.setLayout(new BorderLayout());
    gapPanel.add("North", expPanel);


    strlabel = res.getString("dn");
    // The dn is shown read-only at the bottom of the general card.
    dnsect = new TextFieldPanel("dn",strlabel, 30);
    dnsect.setRequired(false);
    dnsect.setCanModify(false);
    gapPanel.add("South", (Component) dnsect);
    
    sicontainer.add("Center", gapPanel);

    strlabel = res.getString("telephoneNumber");
    // Multi-value panels receive the PropertyBook; main passes null here.
    tpsect = new MultiValueSectionPanel(pb, "telephoneNumber", strlabel, res);
    phonepanel.add("North", (Component) tpsect);

    InsetPanel fppanel = new InsetPanel();
    fppanel.setInsets(new Insets(10,0,0,0));
    fppanel.setLayout(new BorderLayout());
    strlabel = res.getString("facsimileTelephoneNumber");
    fpsect = new MultiValueSectionPanel(pb, "facsimileTelephoneNumber",
                                        strlabel, res);
    fppanel.add("North", (Component) fpsect);
    phonepanel.add("Center", fppanel);

    // Postal Address
    strlabel = res.getString("postalAddress");
    pasect = new TextFieldPanel("postalAddress", strlabel, 30);
    addrpanel.add("North", (Component) pasect);

    strlabel = res.getString("labeledURI");
    hsect = new TextFieldPanel("labeledURI", strlabel, 30);
    miscpanel.add("North", (Component) hsect);
    
    InsetPanel dpanel = new InsetPanel();
    dpanel.setInsets(new Insets(10,0,0,0));
    dpanel.setLayout(new BorderLayout());
    strlabel = res.getString("description");
    dsect = new TextFieldPanel("description", strlabel, 30);
    dpanel.add("North", (Component) dsect);
    miscpanel.add("Center", dpanel);

    InsetPanel apanel = new InsetPanel();
    apanel.setInsets(new Insets(10,0,0,0));
    apanel.setLayout(new BorderLayout());
    strlabel = res.getString("seeAlso");
    asect = new TextFieldPanel("seeAlso", strlabel, 30);
    apanel.add("North", (Component) asect);
    dpanel.add("Center", apanel);

    // This order fixes what the loops visit; index 0 (dn) is handled apart by extractEntry and
    // constructEntry.
    seclist[0] = dnsect;
    seclist[1] = cnsect;
    seclist[2] = serverSect;
    seclist[3] = passwdSect;
    seclist[4] = tpsect;
    seclist[5] = fpsect;
    seclist[6] = pasect;
    seclist[7] = hsect;
    seclist[8] = dsect;
    seclist[9] = asect;
    seclist[10] = errToSect;
    seclist[11] = reqToSect;
  }

  /**
   * Loads one entry into the widgets and keeps the entry in a field. The verify field is emptied
   * first so text from a previous entry does not carry over.
   */
  public void extractEntry(DSEntry entry) {
    this.entry = entry;
    vrfyUPTxt.setText("");

    String[] argstr = null;
    DSAttr tmpattr = null;
    String dnstr = entry.getName();

    // Set dn
    if (dnstr != null) {
      DebugLog.println("DN="+dnstr, COMPONENT_ENUM.USER_MANAGEMENT, 1);
      argstr = new String[1];
      argstr[0] = dnstr;
      dnsect.setValues(argstr);
    }

    // Set other attributes
    for (int i = 1; i < seclist.length; i++) {
      seclist[i].setValues(null);
      DebugLog.println("Extracting attribute "+seclist[i].getName(), 
		       COMPONENT_ENUM.USER_MANAGEMENT, 1);
      tmpattr = entry.getAttribute(seclist[i].getName());
      if (tmpattr != null) {
	argstr = tmpattr.getValues();
	if (argstr != null) {
	  // Only the first value is logged, and the password is masked.
	  DebugLog.println(seclist[i].getName() + "=" +
			   (seclist[i] == passwdSect ? "********" : argstr[0]), 
			   COMPONENT_ENUM.USER_MANAGEMENT, 6);

	  if (seclist[i].getName().equals("requestsTo") || 
	      seclist[i].getName().equals("errorsTo")) {
	    for (int m = 0; m < argstr.length; m++) {
	      if (argstr[m].startsWith("ldap:///")) {
		String temp = argstr[m].substring("ldap:///".length());
		argstr[m] = Utils.mapDnToMailAddress(temp);
	      } else if (argstr[m].startsWith("mailto:")) {
		String temp = argstr[m].substring("mailto:".length());
		argstr[m] = temp;
	      }
	    }
	  }
	  seclist[i].setValues(argstr);

	  // The verify field is recreated holding the loaded password, so an untouched password
	  // matches its verify text. validate() lays the container out again after the swap.
	  if (seclist[i] == passwdSect) {
	    String val = argstr[0];
	    passwdcontainer.remove(vrfyUPTxt);
	    vrfyUPTxt = new TextField(val, 15); 
	    vrfyUPTxt.setEchoChar('*');
	    passwdcontainer.add("South", vrfyUPTxt);
	    validate();
	  }
	}
      }
    }

    // Set expandable
    tmpattr = entry.getAttribute("expandable");
    if (tmpattr != null) {
      argstr = tmpattr.getValues();
      if ((argstr != null) && (argstr[0].equals("FALSE"))) {
	expandable.setState(false);
	presetExpandability = false;
      } else {
	expandable.setState(true);
	presetExpandability = true;
      }
    } else {
      expandable.setState(true);
      presetExpandability = true;
    }

  }
  
  /**
   * Builds a request for the dn taken from dnsect's first value. It holds only attributes whose
   * widgets report changes, plus expandable when toggled.
   */
  public DSEntry constructEntry() {
    String[] tmpstr = dnsect.getValues();
    String dn = tmpstr[0];
    DSEntry reqent = new DSEntry(dn);
    DSAttr reqattr = null;
    boolean errorsToAdded = false;
    boolean requestsToAdded = false;

    // check expandable property
    if (presetExpandability != expandable.getState()) {
      reqattr = new DSAttr("expandable");
      reqattr.setOpCode(DSRequest.REPLACE);
      if (expandable.getState())
	reqattr.addValue("TRUE");
      else
	reqattr.addValue("FALSE");
      reqent.addAttribute(reqattr);
    }

    // check errorsTo
    if (errToSect.isModified()) {
      String[] vals = errToSect.getValues();
      if (vals != null) { 
	String mailAddr = vals[0];
	reqattr = new DSAttr("errorsTo");
	reqattr.setOpCode(DSRequest.REPLACE);
	if (((IntExtSectionItem) errToSect).isValueInternal()) {
	  String dnVal = Utils.mapMailAddressToDn(mailAddr);
	  if (dnVal != null) {
	    dnVal = "ldap:///"+dnVal;
	    reqattr.addValue(dnVal);
	    reqent.addAttribute(reqattr);
	    errorsToAdded = true;
	  }
	} else {
	  mailAddr =  "mailto:"+mailAddr;	  
	  reqattr.addValue(mailAddr);
	  reqent.addAttribute(reqattr);
	  errorsToAdded = true;
	}
      }
    }

    // check requestsTo
    if (reqToSect.isModified()) {
      String[] vals = reqToSect.getValues();
      if (vals != null) { 
	String mailAddr = vals[0];
	reqattr = new DSAttr("requestsTo");
	reqattr.setOpCode(DSRequest.REPLACE);
	if (((IntExtSectionItem) reqToSect).isValueInternal()) {
	  String dnVal = Utils.mapMailAddressToDn(mailAddr);
	  if (dnVal != null) {
	    dnVal = "ldap:///"+dnVal;
	    reqattr.addValue(dnVal);
	    reqent.addAttribute(reqattr);
	    requestsToAdded = true;
	  }
	} else {
	  mailAddr =  "mailto:"+mailAddr;
	  reqattr.addValue(mailAddr);
	  reqent.addAttribute(reqattr);
	  requestsToAdded = true;
	}
      }
    }

    // check other properties
    for (int i = 1; i < seclist.length; i++) {
      if (seclist[i].isModified()) {
	if ((seclist[i].getName().equals("errorsTo") && errorsToAdded) ||
	    (seclist[i].getName().equals("requestsTo") && requestsToAdded))
	  continue;
	reqattr = new DSAttr(seclist[i].getName());

        // If value is null, delete the attribute
        if (seclist[i].getValues() == null) {
          reqattr.setOpCode(DSRequest.DELETE);
          reqent.addAttribute(reqattr);
          continue;
        }

	reqattr.setOpCode(DSRequest.REPLACE);

	// Multi-value items send every value; single-value items send only the first.
	if (!seclist[i].isSingleValue()) {
	  String[] retval = seclist[i].getValues();
	  for (int j = 0; j < retval.length; j++)
	    reqattr.addValue(retval[j]);
	  reqent.addAttribute(reqattr);
	} else {
	  reqattr.addValue(seclist[i].getValues()[0]);
	  reqent.addAttribute(reqattr);
	}
      }
    }
    return reqent;
  }

  /**
   * Changes leave this section only through constructEntry.
   */
  public void apply() {
    // nothing should happen here
  }

  /**
   * Unlike the loops in extractEntry and constructEntry, this loop includes the dn item at index
   * 0.
   */
  public void reset() {
    for (int i = 0; i < seclist.length; i++) {
      seclist[i].reset();
    }
  }

  public void clear() {
    for (int i = 0; i < seclist.length; i++) {
      seclist[i].clear();
    }
  }
  
  /**
   * When everything is valid, returns a one-element placeholder ("No Item", "No Error") rather
   * than an empty array. Otherwise it returns one error per failing item, labelled through the
   * resource bundle under the item's name.
   */
  public SectionError[] getSectionError() {
    SectionError secerr;
    
    if (isAllValid()) {
      SectionError[] noerr = new SectionError[1];
      noerr[0] = new SectionError("No Item", "No Error");
      return noerr;
    }

    Vector errvec = new Vector();
    String[] vals;
    String val;
    String vrfyPassword;
    for (int i = 0; i < seclist.length; i++) {
      // Treatment for the verify password
      if (seclist[i] == passwdSect) {
	vals = seclist[i].getValues();
	val = (vals == null) ? "" : vals[0];
	vrfyPassword = vrfyUPTxt.getText();
	// The password is compared with the verify text only when it was modified, with no values
	// counting as "". An unmodified password passes even if the verify field differs.
	if (seclist[i].isModified() && !val.equals(vrfyPassword)) {
	  secerr = new SectionError(resource.getString(seclist[i].getName()),
				    resource.getString("utmPasswordVerified"));
	  errvec.addElement(secerr);
	}
	// treatment for the other  sectionItems   
      } else {
	if (!seclist[i].isAllValid()) {
	  secerr = new SectionError(resource.getString(seclist[i].getName()),
				    resource.getString("invalidInput"));
	  errvec.addElement(secerr);
	}
      }
    }
    SectionError[] reterr = new SectionError[errvec.size()];
    errvec.copyInto(reterr);
    return reterr;
  }

  /**
   * Applies the same rules as getSectionError but stops at the first failure. The password item is
   * judged only by the verify match, not by its own isAllValid.
   */
  public boolean isAllValid() {
    String[] vals;
    String val;
    String vrfyPassword;
    for (int i = 0; i < seclist.length; i++) {
      // Treatment for the verify password
      if (seclist[i] == passwdSect) {
	vals = seclist[i].getValues();
	val = (vals == null) ? "" : vals[0];
	vrfyPassword = vrfyUPTxt.getText();
	if (seclist[i].isModified() && !val.equals(vrfyPassword)) {
	  return false;
	}
      } else {
	if (!seclist[i].isAllValid()) {
	  return false;
	}
      }
    }
    return true;
  }

  /**
   * Only seclist items count; the expandable checkbox and the verify field are not consulted.
   */
  public boolean isModified() {
    for (int i = 0; i < seclist.length; i++) {
      if (seclist[i].isModified()) {
	return true;
      }
    }
    return false;
  }

  public String getClassVersion() {
    return _sccsid;
  }
  
  /**
   * Shows the section alone in a frame, with the default-locale bundle and no PropertyBook.
   */
  public static void main(String[] args) {
    Frame app = new Frame();
    app.setLayout(new FlowLayout());
    ResourceBundle res = ResourceBundle.getBundle(
                           "COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle", 
			   Locale.getDefault());

    GeneralGroupInfoSection GroupInfoSection = new GeneralGroupInfoSection(res, null);
    app.add(GroupInfoSection);
    app.pack();
    app.show();
  }
}
