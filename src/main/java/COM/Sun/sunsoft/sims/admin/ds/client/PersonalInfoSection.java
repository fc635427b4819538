/*
 * A tabbed property section with four cards (name, phone, address and miscellaneous) for editing a
 * person entry, where each field is a SectionItem bound to one attribute. The constructor nests
 * BorderLayout panels to stack the fields, then stores all sixteen items in seclist, with the
 * read-only DN at index 0. extractEntry fills items 1 to 15 from an entry's attributes by each
 * item's getName, and constructEntry turns only the modified items into REPLACE or DELETE
 * attributes under the DN. Validation, modification checks, reset and clear each loop over the
 * same list, so an item missing from seclist is ignored by all of them.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.avm.base.FlipCard;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;
import COM.Sun.sunsoft.sims.avm.base.PropertyBook;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.Vector;

class PersonalInfoSection
  extends PropertySection
  implements SectionAction
{
  private static String _sccsid =
  "@(#)PersonalInfoSection.java\t1.16\t10/07/98 SMI";
  private SectionItem dnsect;
  private SectionItem cnsect;
  private SectionItem gnsect;
  private SectionItem snsect;
  private SectionItem isect;
  private SectionItem tsect;
  private SectionItem tpsect;
  private SectionItem fpsect;
  private SectionItem ppsect;
  private SectionItem mpsect;
  private SectionItem pasect;
  private SectionItem lsect;
  private SectionItem osect;
  private SectionItem hsect;
  private SectionItem dsect;
  private SectionItem asect;
  /**
   * The size must equal the number of items stored at the end of the constructor; every loop runs
   * to seclist.length and would hit a null slot otherwise.
   */
  private SectionItem seclist[] = new SectionItem[16];
  /**
   * Holds the four card panels, which are added in the order name, phone, address, miscellaneous.
   */
  private FlipCard tab = new FlipCard();
  private DSEntry entry;
  private ResourceBundle resource;

  PersonalInfoSection(ResourceBundle res, PropertyBook pb) {
    resource = res;
    setLayout(new BorderLayout());
    add("Center", tab);
    InsetPanel namepanel = new InsetPanel();
    // Every card panel gets the same insets of 10 top, 10 bottom and 5 right.
    namepanel.setInsets(new Insets(10, 0, 10, 5));
    namepanel.setLayout(new BorderLayout());
    InsetPanel phonepanel = new InsetPanel();
    phonepanel.setLayout(new BorderLayout());
    phonepanel.setInsets(new Insets(10, 0, 10, 5));
    InsetPanel addrpanel = new InsetPanel();
    addrpanel.setLayout(new BorderLayout());
    addrpanel.setInsets(new Insets(10, 0, 10, 5));
    InsetPanel miscpanel = new InsetPanel();
    miscpanel.setInsets(new Insets(10, 0, 10, 5));
    miscpanel.setLayout(new BorderLayout());
    
    tab.addCard(namepanel, res.getString("name"));
    tab.addCard(phonepanel, res.getString("phone"));
    tab.addCard(addrpanel, res.getString("Address"));
    tab.addCard(miscpanel, res.getString("miscellaneous"));

    /**
     * Common name
     */
    LWInsetPanel cnpanel = new LWInsetPanel();
    cnpanel.setInsets(new Insets(10, 0, 0, 0));
    cnpanel.setLayout(new BorderLayout());
    String strlabel = res.getString("cn");
    cnsect = new MultiValueSectionPanel(pb, "cn", strlabel, res);
    // Required is set only on this item and on surname; what it enforces is left to SectionItem.
    cnsect.setRequired(true);
    cnpanel.add("North", (Component) cnsect);
    // Each later panel goes into the Center of the one before, while its field sits at North, so
    // the fields stack downward in the order they are built.
    namepanel.add("Center", cnpanel);

    /**
     * Given name
     */
    LWInsetPanel gnpanel = new LWInsetPanel();
    gnpanel.setInsets(new Insets(10, 0, 0, 0));
    gnpanel.setLayout(new BorderLayout());
    strlabel = res.getString("givenName");
    gnsect = new MultiValueSectionPanel(pb, "givenName", strlabel, res);
    gnpanel.add("North", (Component) gnsect);
    cnpanel.add("Center", gnpanel);

    /**
     * Last name and initials
     */
    LWInsetPanel sipanel = new LWInsetPanel();
    sipanel.setInsets(new Insets(10, 0, 0, 0));
    sipanel.setLayout(new BorderLayout());
    strlabel = res.getString("sn");
    snsect = new TextFieldPanel("surname", strlabel, 15);
    snsect.setRequired(true);
    // Surname and initials share one row, placed West and East.
    sipanel.add("West", (Component) snsect);
    strlabel = res.getString("initials");
    isect = new TextFieldPanel("initials", strlabel, 15);
    sipanel.add("East", (Component) isect);

    /**
     * Title
     */
    LWPanel sicontainer = new LWPanel();
    sicontainer.setLayout(new BorderLayout());
    sicontainer.add("North", sipanel);
    gnpanel.add("Center", sicontainer);
    LWInsetPanel tpanel = new LWInsetPanel();
    tpanel.setInsets(new Insets(10, 0, 0, 0));
    tpanel.setLayout(new BorderLayout());
    strlabel = res.getString("title");
    tsect = new TextFieldPanel("title", strlabel, 30);
    tpanel.add("North", (Component) tsect);

    /**
     * DN
     */
    strlabel = res.getString("dn");
    dnsect = new TextFieldPanel("dn", strlabel, 30);
    // The DN can't be edited, because constructEntry takes it as the request's name rather than as
    // an attribute.
    dnsect.setCanModify(false);
    tpanel.add("South", (Component) dnsect);
    sicontainer.add("Center", tpanel);

    /**
     * Telephone number
     */
    strlabel = res.getString("telephoneNumber");
    tpsect = new MultiValueSectionPanel(pb, "telephoneNumber", strlabel, res);
    phonepanel.add("North", (Component) tpsect);

    /**
     * Facsimile number
     */
    LWInsetPanel fppanel = new LWInsetPanel();
    fppanel.setInsets(new Insets(10, 0, 0, 0));
    fppanel.setLayout(new BorderLayout());
    strlabel = res.getString("facsimileTelephoneNumber");
    fpsect = new MultiValueSectionPanel(pb, "facsimileTelephoneNumber", strlabel, res);
    fppanel.add("North", (Component) fpsect);
    phonepanel.add("Center", fppanel);

    LWInsetPanel pppanel = new LWInsetPanel();
    pppanel.setInsets(new Insets(10, 0, 0, 0));
    pppanel.setLayout(new BorderLayout());
    strlabel = res.getString("pager");
    ppsect = new MultiValueSectionPanel(pb, "pagerTelephoneNumber", strlabel, res);
    pppanel.add("North", (Component) ppsect);
    fppanel.add("Center", pppanel);

    LWInsetPanel mppanel = new LWInsetPanel();
    // The larger bottom inset applies only to the last panel on the phone card.
    mppanel.setInsets(new Insets(10, 0, 20, 0));
    mppanel.setLayout(new BorderLayout());
    strlabel = res.getString("mobile");
    mpsect = new MultiValueSectionPanel(pb, "mobileTelephoneNumber", strlabel, res);
    mppanel.add("North", (Component) mpsect);
    pppanel.add("Center", mppanel);

    strlabel = res.getString("postalAddress");
    pasect = new TextFieldPanel("postalAddress", strlabel, 30);
    addrpanel.add("North", (Component) pasect);

    LWInsetPanel lpanel = new LWInsetPanel();
    lpanel.setInsets(new Insets(10, 0, 0, 0));
    lpanel.setLayout(new BorderLayout());
    strlabel = res.getString("localityName");
    lsect = new TextFieldPanel("localityName", strlabel, 15);
    lpanel.add("North", (Component) lsect);
    addrpanel.add("Center", lpanel);

    LWInsetPanel opanel = new LWInsetPanel();
    opanel.setInsets(new Insets(10, 0, 0, 0));
    opanel.setLayout(new BorderLayout());
    strlabel = res.getString("roomNumber");
    osect = new TextFieldPanel("roomNumber", strlabel, 5);
    opanel.add("North", (Component) osect);
    lpanel.add("Center", opanel);

    /**
     * URL
     */
    strlabel = res.getString("labeledURI");
    hsect = new TextFieldPanel("labeledURI", strlabel, 30);
    miscpanel.add("North", (Component) hsect);

    /**
     * Description
     */
    LWInsetPanel dpanel = new LWInsetPanel();
    dpanel.setInsets(new Insets(10, 0, 0, 0));
    dpanel.setLayout(new BorderLayout());
    strlabel = res.getString("description");
    dsect = new TextFieldPanel("description", strlabel, 30);
    dpanel.add("North", (Component) dsect);
    miscpanel.add("Center", dpanel);

    /**
     * See Also
     */
    LWInsetPanel apanel = new LWInsetPanel();
    apanel.setInsets(new Insets(10, 0, 0, 0));
    apanel.setLayout(new BorderLayout());
    strlabel = res.getString("seeAlso");
    asect = new TextFieldPanel("seeAlso", strlabel, 30);
    apanel.add("North", (Component) asect);
    dpanel.add("Center", apanel);

    /**
     * Store the items in a list for easy processing later
     */
    seclist[0] = dnsect;
    seclist[1] = cnsect;
    seclist[2] = gnsect;
    seclist[3] = snsect;
    seclist[4] = isect;
    seclist[5] = tsect;
    seclist[6] = tpsect;
    seclist[7] = fpsect;
    seclist[8] = ppsect;
    seclist[9] = mpsect;
    seclist[10] = pasect;
    seclist[11] = lsect;
    seclist[12] = osect;
    seclist[13] = hsect;
    seclist[14] = dsect;
    seclist[15] = asect;
  }

  public void extractEntry(DSEntry entry) {
    this.entry = entry;
    String argstr[] = null;
    DSAttr tmpattr = null;
    String dnstr = entry.getName();

    // With a null DN the DN field keeps whatever it showed before.
    if (dnstr != null) {
      DebugLog.println("DN=" + dnstr, COMPONENT_ENUM.USER_MANAGEMENT, 1L);
      argstr = new String[1];
      argstr[0] = dnstr;
      dnsect.setValues(argstr);
    }

    // Each item is emptied first, so an attribute missing from this entry doesn't keep a value
    // from the previous one.
    for (int i = 1; i < seclist.length; i++) {
      seclist[i].setValues(null);
      DebugLog.println("Extracting attribute "+seclist[i].getName(),
		       COMPONENT_ENUM.USER_MANAGEMENT, 1L);
      // getName of each item is the attribute name looked up here and again in constructEntry.
      tmpattr = entry.getAttribute(seclist[i].getName());
      if (tmpattr != null) {
        argstr = tmpattr.getValues();
        if (argstr != null) {
          // Only the first value is logged, even for multi-valued attributes.
          DebugLog.println(new StringBuffer(String.valueOf(seclist[i].getName())).append("=").
                          append(argstr[0]).toString(), 
                          COMPONENT_ENUM.USER_MANAGEMENT, 1L);
          seclist[i].setValues(argstr);
        }
      }
    }
  }

  public DSEntry constructEntry() {
    String tmpstr[] = dnsect.getValues();
    // The DN field must hold at least one value, so extractEntry with a named entry has to run
    // first; otherwise this indexing fails.
    String dn = tmpstr[0];
    DSEntry reqent = new DSEntry(dn);
    DSAttr reqattr = null;

    for (int i = 1; i < seclist.length; i++) {
      // Unmodified items add nothing, so the request carries only the changes; an item cleared to
      // null becomes a DELETE with no values.
      if (seclist[i].isModified()) {
        reqattr = new DSAttr(seclist[i].getName());
        if (seclist[i].getValues() == null) {
          reqattr.setOpCode(DSRequest.DELETE);
          reqent.addAttribute(reqattr);
        } else {
          reqattr.setOpCode(DSRequest.REPLACE);
          // A multi-valued item sends every value, for example two phone numbers as two values; a
          // single-valued item sends only its first.
          if (!seclist[i].isSingleValue()) {
            String retval[] = seclist[i].getValues();
            for (int j = 0; j < retval.length; j++) {
              reqattr.addValue(retval[j]);
            }
            reqent.addAttribute(reqattr);
          } else {
            reqattr.addValue(seclist[i].getValues()[0]);
            reqent.addAttribute(reqattr);
          }
        }
      }
    }
    // Returned even with no attributes, so callers get an entry that holds only the DN when
    // nothing changed.
    return reqent;
  }

  public void apply()
  {
  }

  public void reset()
  {
    // The DN item at index 0 is reset too.
    for (int i = 0; i < seclist.length; i++) {
      seclist[i].reset();
    }

  }

  public void clear()
  {
    for (int i = 0; i < seclist.length; i++) {
      seclist[i].clear();
    }
  }

  public SectionError[] getSectionError()
  {
    // A valid section still returns a one-element array with a placeholder error, not an empty
    // one.
    if (isAllValid()) {
      SectionError noerr[] = new SectionError[1];
      noerr[0] = new SectionError("No Item", "No Error");
      return noerr;
    }
    Vector errvec = new Vector();
    for (int i = 0; i < seclist.length; i++) {
      if (!seclist[i].isAllValid()) {
        // Each invalid item's getName must also be a key in the resource bundle, since getString
        // throws MissingResourceException for an absent key.
        SectionError secerr = new SectionError(resource.getString(seclist[i].getName()),
                                               resource.getString("invalidInput"));
        errvec.addElement(secerr);
      }
    }
    SectionError reterr[] = new SectionError[errvec.size()];
    errvec.copyInto(reterr);
    return reterr;
  }

  public boolean isAllValid()
  {
    // Stops at the first invalid item; getSectionError then re-walks the list to collect all of
    // them.
    for (int i = 0; i < seclist.length; i++) {
      if (!seclist[i].isAllValid())
        return false;
    }
    return true;
  }

  // Over-ride base method to make the save/reset button enabled
  public boolean isModified()
  {
    // True if any item, DN included, reports a change; this drives the save and reset buttons.
    for (int i = 0; i < seclist.length; i++) {
      if (seclist[i].isModified())
        return true;
    }
    return false;
  }

  // Get class version
  public String getClassVersion()
  {
    return _sccsid;
  }

}
