/*
 * Builds a tabbed property page for a mail group directory entry and moves data between it and
 * DSEntry objects. The constructor lays out four cards of field panels and records eleven of them
 * in seclist, while the errorsTo and requestsTo fields are kept outside that list. extractEntry
 * fills the fields from an entry and remembers the loaded expandable state. constructEntry then
 * returns a new entry holding only the changes, so it depends on extractEntry having run first.
 * reset, clear and the validation checks iterate seclist, and isModified also consults the two
 * mail-address fields.
 */
package COM.Sun.sunsoft.sims.admin.ds;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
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
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

class GeneralGroupInfoSection extends PropertySection implements SectionAction
{

static private String _sccsid = "@(#)GeneralGroupInfoSection.java\t1.12\t04/17/98 SMI";

  // Private variables.
  //
  private SectionItem dnsect, cnsect, domainSect, passwdSect, serverSect, errToSect, reqToSect, tpsect, fpsect, pasect, hsect, 
  dsect, asect;

  /**
   * Order matters: index 0 must be the dn field, because extractEntry and constructEntry start
   * their loops at 1 and handle dn on its own. Adding a field means enlarging this array as well.
   */
  private SectionItem seclist[] = new SectionItem[11];
  private Checkbox expandable;
  private FlipCard tab; 
  private DSEntry entry;
  /**
   * Holds the expandable state read by extractEntry, so constructEntry can emit the attribute only
   * when the checkbox now differs from it.
   */
  private boolean presetExpandability = false;
  private ResourceBundle resource;
  private DSContentManager dsmanager;
  private ConsoleSession session;


  GeneralGroupInfoSection( ResourceBundle rb, PropertyBook book )
  {
    Container root;


    tab = new FlipCard();

    // Both values are read from static fields of DSContentConsole, so they hold whatever that
    // class has stored when this section is constructed.
    dsmanager = DSContentConsole.dsmanager;
    session = DSContentConsole.session;
 

    resource = rb;

    setLayout( new BorderLayout() );

    root = this;
    root.add("Center", tab );

    Container general = new InsetPanel();
    ((InsetPanel)general).setInsets( new Insets(10,0,10,5) );
    general.setLayout(new BorderLayout());

    Container phone = new InsetPanel();
    phone.setLayout( new BorderLayout() );
    ((InsetPanel)phone).setInsets( new Insets(10,0,10,5) );

    Container address = new InsetPanel();
    address.setLayout(new BorderLayout());
    ((InsetPanel)address).setInsets( new Insets(10,0,10,5) );

    Container misc = new InsetPanel();
    ((InsetPanel)misc).setInsets( new Insets(10,0,10,5) );
    misc.setLayout(new BorderLayout());

    tab.addCard(general, resource.getString("General"));
    tab.addCard(phone, resource.getString("phone"));
    tab.addCard(address, resource.getString("Address"));
    tab.addCard(misc, resource.getString("miscellaneous"));

    // Fields on a card are stacked by nesting: each box puts its field in North and the next box
    // in Center. Removing a box therefore means re-parenting the box below it.
    Container cnbox = new InsetPanel();
    ((InsetPanel)cnbox).setInsets( new Insets(10,0,0,0) );
    cnbox.setLayout(new BorderLayout());
    String cnlabel = resource.getString("commonName");
    cnsect = new TextFieldPanel("cn", cnlabel, 30);
    cnsect.setRequired( true );
    // The common name and the associated domain are displayed but cannot be edited, and cn is
    // still marked required.
    cnsect.setCanModify( false );
    cnbox.add("North", (Component)cnsect);
    general.add("Center", cnbox);

    Container domainbox = new InsetPanel();
    ((InsetPanel)domainbox).setInsets( new Insets(10,0,0,0) );
    domainbox.setLayout(new BorderLayout());
    String domainName = resource.getString("associatedDomain");
    domainSect = new TextFieldPanel("associatedDomain", domainName, 30);
    domainSect.setCanModify(false);
    domainbox.add("North", (Component)domainSect);
    cnbox.add("Center", domainbox);

    Container errtobox = new InsetPanel();
    ((InsetPanel)errtobox).setInsets( new Insets(10,0,0,0) );
    errtobox.setLayout(new BorderLayout());
    String errtoname = resource.getString("errorsTo");
    // errorsTo and requestsTo use IntExtSectionItem. Its internal flag decides in constructEntry
    // whether the value is written back as a DN attribute or as the rfc822 attribute.
    errToSect = new IntExtSectionItem("errorsTo", errtoname, 30); 
    errToSect.setRequired(true);
    errtobox.add("North", (Component)errToSect);
    domainbox.add("Center", errtobox); 

    Container reqtobox = new InsetPanel();
    ((InsetPanel)reqtobox).setInsets( new Insets(10,0, 0, 0) );
    reqtobox.setLayout(new BorderLayout());
    String reqtoname = resource.getString("requestsTo");
    reqToSect = new IntExtSectionItem("requestsTo", reqtoname, 30);
    reqToSect.setRequired(true);
    reqtobox.add("North", (Component)reqToSect);
    errtobox.add("Center", reqtobox); 

    Container serverbox = new InsetPanel();
    ((InsetPanel)serverbox).setInsets( new Insets(10,0,0,0) );
    serverbox.setLayout(new BorderLayout());
    String mailhostlabel = resource.getString("mailHost");
    serverSect = new TextFieldPanel("mailHost", mailhostlabel, 15);
    serverSect.setRequired( true );
    // mailHost and userPassword share one row, with mailHost in West and userPassword in East.
    serverbox.add("West", (Component)serverSect);
    String passwdlabel = resource.getString("userPassword");
    passwdSect = new TextFieldPanel("userPassword", passwdlabel, 15);
    serverbox.add("East", (Component)passwdSect);
   
    Container mserver = new Panel();
    mserver.setLayout( new BorderLayout() );
    mserver.add( "North", serverbox );
    reqtobox.add("Center", mserver);

    // create a box for expandable checkbox and dn of the entry
    Container exdnbox = new InsetPanel();
    ((InsetPanel)exdnbox).setInsets( new Insets(15,5,10,5) );
    exdnbox.setLayout(new BorderLayout());
    String exlabel = resource.getString("expandable");
    expandable = new Checkbox(exlabel);
    // Checked by default; extractEntry always overwrites this state.
    expandable.setState(true);
    exdnbox.add("West", expandable);
    
    Container sdnbox = new Panel();
    sdnbox.setLayout( new BorderLayout() );
    sdnbox.add("North", exdnbox);
    
    String dnlabel = resource.getString("dn");
    dnsect = new TextFieldPanel("dn", dnlabel, 30);
    dnsect.setRequired(false);
    dnsect.setCanModify( false );
    sdnbox.add("South", (Component)dnsect);
    
    mserver.add("Center", sdnbox);
    
    String telephoneName = resource.getString( "telephoneNumber" );
    // Telephone and fax numbers are multi-valued panels tied to the PropertyBook passed in.
    tpsect = new MultiValueSectionPanel( book, "telephoneNumber", telephoneName, resource );
    phone.add ( "North", (Component)tpsect );
    
    Container fbox = new InsetPanel();
    ((InsetPanel)fbox).setInsets( new Insets(10,0,0,0) );
    fbox.setLayout(new BorderLayout());
    String fname = resource.getString("facsimileTelephoneNumber");
    fpsect = new MultiValueSectionPanel( book, "facsimileTelephoneNumber", fname, resource );
    fbox.add ("North", (Component)fpsect );
    phone.add("Center", fbox);
    
    String pname = resource.getString("postalAddress");
    pasect = new TextFieldPanel("postalAddress", pname, 30);
    address.add("North", (Component)pasect);
    
    String aclabel = resource.getString("labeledURI");
    hsect = new TextFieldPanel("labeledURI", aclabel, 30);
    misc.add("North", (Component)hsect);

    Container dbox = new InsetPanel();
    ((InsetPanel)dbox).setInsets( new Insets(10,0,0,0) );
    dbox.setLayout(new BorderLayout());
    String dlabel = resource.getString("description");
    dsect = new TextFieldPanel("description", dlabel, 30);
    dbox.add ("North", (Component)dsect);
    misc.add("Center", dbox);

    Container abox = new InsetPanel();
    ((InsetPanel)abox).setInsets( new Insets(10,0,0,0) );
    abox.setLayout(new BorderLayout());
    String alabel = resource.getString("seeAlso");
    asect = new TextFieldPanel("seeAlso", alabel, 30);
    abox.add ("North", (Component)asect);
    dbox.add("Center", abox);

    // finally, set the section list
    seclist[0] = dnsect;
    seclist[1] = cnsect;
    seclist[2] = domainSect;
    seclist[3] = serverSect;
    seclist[4] = passwdSect;
    seclist[5] = tpsect;
    seclist[6] = fpsect;
    seclist[7] = pasect;
    seclist[8] = hsect;
    seclist[9] = dsect;
    seclist[10] = asect;
  }
  
  /**
   * Loads every field from ent and keeps ent in the entry field. If ent has no name, the dn field
   * keeps whatever value it already held.
   */
  public void extractEntry (DSEntry ent)
  {
    int i;
    String[] values = null;
    String[] sarr;
    

    DSAttr attr = null;
    entry = ent;
  
    // first set the dn
    String dn = ent.getName();
    if (dn != null)
    {
      DebugLog.println("DN=" +dn, COMPONENT_ENUM.USER_MANAGEMENT, 1);
      sarr = new String[1];
      sarr[0] = dn;
      dnsect.setValues(sarr);
    }

    // now extract all other attrs from the entry
    for (i = 1; i < seclist.length; i ++)
    {
      // Each field is cleared before the lookup, so an attribute missing from this entry does not
      // leave the previous entry's value showing.
      seclist[i].setValues(null);
      values = null;
      DebugLog.println("Extracting attribute " + seclist[i].getName(), 
                       COMPONENT_ENUM.USER_MANAGEMENT, 1);

      if ((attr = ent.getAttribute(seclist[i].getName())) != null)
      {
        if ((values = attr.getValues()) != null)
        {
          // The password is masked in the debug log, and only the first value of each attribute is
          // logged.
          DebugLog.println(seclist[i].getName() + "=" + (seclist[i] == passwdSect ? "********" : values[0]), 
                           COMPONENT_ENUM.USER_MANAGEMENT, 1);
          seclist[i].setValues(values);
        }
      }
    }

    // expandable
    attr = ent.getAttribute("expandable");
    if (attr != null)
    {
      values = attr.getValues();
      // Only a first value of exactly "FALSE" unchecks the box. A missing attribute, null values
      // or any other text, such as lowercase "false", leaves it checked and records true.
      if ((values != null) && (values[0].equals("FALSE")))
      {
        expandable.setState(false);
        presetExpandability = false;
      }
      else
      {
        expandable.setState(true);
        presetExpandability = true;
      }
    }
    else
    {
      expandable.setState(true);
      presetExpandability = true;
    }
 
    // mail addresses
    errToSect.setValues(null);
    reqToSect.setValues(null);
    mapDnToMailAddress( "errorsTo", "rfc822ErrorsTo", ent, (IntExtSectionItem)errToSect );
    mapDnToMailAddress( "requestsTo", "rfc822RequestsTo", ent, (IntExtSectionItem)reqToSect );
  }
  
  // This method is used for extraction. It maps a LDAP DN value to mail address,
  // or falls back to the rfc822 attribute when the DN attribute is absent.
  private void mapDnToMailAddress( String attributeName, String rfc822attributeName, DSEntry ent, IntExtSectionItem section )
  {
    // When the DN attribute exists, only its first value is converted. If Utils returns null the
    // field stays empty, and the rfc822 attribute is not consulted in that case.
    DSAttr attr = ent.getAttribute(attributeName);
    String [] values = null;
    
    if (attr != null) 
    {
      if ((values = attr.getValues()) != null)
      {
        String [] valueArray = new String[ 1 ];
        valueArray[ 0 ] = Utils.mapDnToMailAddress( values[ 0 ]);
        if ( valueArray[ 0 ] != null )
        {
          ((TextFieldPanel)section).setValues( valueArray );
        }
      }
    }
    else
    {
      attr = ent.getAttribute( rfc822attributeName );
      if ( attr != null )
      {
        values = attr.getValues();
        if ( values != null ) 
        {
          ((TextFieldPanel)section).setValues(values);
          // Marks the value as external, so constructEntry writes it back to the rfc822 attribute
          // instead of converting it to a DN.
          section.setValueInternal( false );
        }
      }
    }
  }
  
  /**
   * Builds a change set named after the displayed dn, in which only modified fields appear, each
   * with an opcode. The dn field must hold a value here; extractEntry fills it from the entry
   * name.
   */
  public DSEntry constructEntry()
  {
    int i;
    String[] values = null;
    String[] errToValue, reqToValue;

    // first, get the dn
    values = dnsect.getValues();
    String dn = values[0];
  
    DSEntry entry = new DSEntry(dn);
    DSAttr attr = null;
    
    // Example: the entry is loaded without the attribute, so preset is true, and the user unchecks
    // the box. The states differ, so expandable=FALSE is added. If the user rechecks the box
    // before saving, nothing is added.
    if (presetExpandability != expandable.getState())
    {
      attr = new DSAttr("expandable");
      attr.setOpCode(2);
      if (expandable.getState())
        attr.addValue("TRUE");
      else
        attr.addValue("FALSE");
      entry.addAttribute(attr);
    }
    
    // Handle LdapDN mail addresses in a special way.
    if ( errToSect.isModified() && errToSect.getValues() != null )
    {
      errToValue = errToSect.getValues();
      String mailAddr = errToValue[ 0 ];  // Single valued!
      // An internal value is turned back into a DN and stored under errorsTo; if the address maps
      // to no DN, no attribute is added and the edit is dropped. An external value goes unchanged
      // to rfc822ErrorsTo.
      if ( ((IntExtSectionItem)errToSect).isValueInternal() == true )
      {
        attr = new DSAttr( "errorsTo" );
        attr.setOpCode(2);
        String dnValue = Utils.mapMailAddressToDn( mailAddr ); 
        if ( dnValue != null )
        {
          attr.addValue( dnValue );
          entry.addAttribute(attr);
        }
      }
      else
      {
        attr = new DSAttr("rfc822ErrorsTo");
        attr.setOpCode(2);
        attr.addValue( mailAddr );
        entry.addAttribute(attr);
      }
    }
    // requestsTo and rfc822RequestsTo are handled the same way as errorsTo above.
    if ( reqToSect.isModified() && reqToSect.getValues() != null )
    {
      reqToValue = reqToSect.getValues();
      String mailAddr = reqToValue[ 0 ];    // Single valued!
      if ( ((IntExtSectionItem)reqToSect).isValueInternal() == true )
      {
        attr = new DSAttr( "requestsTo" );
        attr.setOpCode(2);
        String dnValue = Utils.mapMailAddressToDn( mailAddr ); 
        if ( dnValue != null )
        {
          attr.addValue( dnValue );
          entry.addAttribute(attr);
        }
      }
      else
      {
        attr = new DSAttr("rfc822RequestsTo");
        attr.setOpCode(2);
        attr.addValue( mailAddr );
        entry.addAttribute(attr);
      }
    }
    
    for (i = 1; i < seclist.length; i++)
    {
      // ignore the dn which was set in the above statement.

      if (seclist[i].isModified())
      {
        attr = new DSAttr(seclist[i].getName());
        // A modified field with no values yields an attribute with opcode 1 and no values.
        // Otherwise the attribute gets opcode 2 and carries all values, or only the first for
        // single-valued items; two fax numbers, for example, become one attribute with both.
        if (seclist[i].getValues() == null)
        {
          attr.setOpCode(1);
          entry.addAttribute(attr);
        }
        else
        {
          attr.setOpCode(2);
          if (seclist[i].isSingleValue() == false)
          {
            values = seclist[i].getValues();
            for (int j = 0; j < values.length; j++)
            {             
              attr.addValue(values[j]);
            }

            entry.addAttribute(attr);
          }
          else
          {
            attr.addValue(seclist[i].getValues()[0]);
            entry.addAttribute(attr);
          }

        }
      }
    }
  
    return entry;
  }

  /**
   * apply has no effect here; data leaves this section through constructEntry's result.
   */
  public void apply() {}
  /**
   * reset and clear walk seclist only, so the expandable checkbox and the two mail-address fields
   * are not touched by them.
   */
  public void reset()
  {
    int i ;
    for (i=0; i< seclist.length; i++)
      seclist[i].reset();
  }

  public void clear()
  {
    int i ;
    for (i=0; i<seclist.length; i++)
      seclist[i].clear();
  }

  /**
   * Returns a single placeholder "No Item" error when everything is valid. Otherwise it returns
   * one error per invalid seclist item, labelled by looking up the item's attribute name in the
   * resource bundle, so each such name needs a bundle key.
   */
  public SectionError[] getSectionError()
  {
    SectionError[] elist;
    Vector veclist;
    int i;
    
    if (isAllValid())
    {
      elist = new SectionError[1];
      elist[0] = new SectionError("No Item", "No Error");
      return elist;
    }
    else
    {
      veclist = new Vector();
      for (i =0; i < seclist.length; i++) {
        if (!seclist[i].isAllValid()) {
          veclist.addElement(new SectionError(resource.getString(seclist[i].getName()),
                                              resource.getString("invalidInput")));
        }
      }
      
      elist = new SectionError[veclist.size()];
      veclist.copyInto(elist);
      return elist;
    }
  }
  public boolean isAllValid()
  {
    int i;
    
    for (i = 0; i<seclist.length; i++) {
      if (!seclist[i].isAllValid()) {
        return false;
      }
    }
    
    return true;
  }
  
  public boolean isModified()
  {
    int i;
    
    for (i = 0; i<seclist.length; i++) {
      if (seclist[i].isModified())
        return true;
    }
    
    // errorsTo and requestsTo are checked separately because they are not in seclist.
    if (errToSect.isModified() || reqToSect.isModified())
      return true;

    return false;
  }

  public String getClassVersion() {
    return _sccsid;
  }

  /**
   * Shows the section in a standalone frame with no PropertyBook; the constructor still reads
   * DSContentConsole's static fields.
   */
  public static void main(String args[])
  {
    Frame f = new Frame();
    ResourceBundle resource;

    f.setLayout(new FlowLayout());
    resource = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.DSResourceBundle",
                                        Locale.getDefault());
    f.add(new GeneralGroupInfoSection(resource, null));
    f.pack();
    f.show();
  }

  
}
