/*
 * Builds a registration form panel that lays out text fields, drop-down lists and contact
 * checkboxes at absolute positions taken from two resource bundles, and records where each field
 * label belongs so that paint can draw the labels later. The constructor also loads any saved
 * answers from a property store and creates or reuses a user id. Send, Print and Preview first
 * validate the form with checkBaseData and then build a tagged text report with getBasicRegData.
 * Send saves the answers and mails the report, Print pipes a two-page form into the lp command,
 * and Preview shows the report in a dialog. The label slots filled in the constructor and the
 * order that paint walks must follow the same resource-driven field order. The static EReg.WIDTH
 * is set to the frame width only while the buttons are placed, and then restored.
 */
package COM.sun.sunsoft.solregis;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.text.BreakIterator;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * The layout is null, so every component gets explicit coordinates; field labels are not
 * components and exist only as coordinates that paint draws over.
 */
public class ERegPanel5 extends Panel {


  /**
   * These are static, so every instance shares them; getBasicRegData writes them into the report
   * and writeRegistration stores them.
   */
  public static String surveyID = "Solaris 2.8";
  public static String surveyVersion = "1.4";
  public static String surveyType = "basic";

  
  // Can't assume freeform.  Some labels may have leading blank lines.
  // So, remember locations for user entry and construct labels in paint().
  private int[] xlabel = null;
  private int[] ylabel = null;
  /**
   * This is read from panel5numcboxlines. When resources "6" to "9" each name one of the four
   * field groups, the constructor fills 18 slots (indices 0 to 17), so any smaller count makes it
   * throw ArrayIndexOutOfBoundsException. The last loop in paint draws labels up to this count.
   */
  private int numEntryLines = 0;

  private int lastLabelX=0;
  /**
   * Set by paint to the baseline of the last label drawn in its trailing loop; the wrapped contact
   * text is placed just below it.
   */
  private int lastLabelY=0;
  
  /**
   * Supplies images, resource lookups, colours, fonts, the frame and the panel switch, and
   * receives userID after a successful send or print.
   */
  private EReg ereg = null;
  
  private String resourceBundle = "COM.sun.sunsoft.solregis"
                                      + ".ERegResources";
  private ResourceBundle bundle = null;
  /**
   * Any value other than "version 1.0" (case ignored) makes the constructor force the US default
   * locale and reload the bundle.
   */
  private String resVersion = null;
  
  private Image logoImage = null;
  private Image bgImage   = null;
  
  /**
   * Shared size for full-width text fields. Its height also sets the row pitch (height + 4) and
   * the label baseline offset used in paint.
   */
  private Dimension tempDimension = null;

  /**
   * Taken from the property store or generated at the end of the constructor; it goes into both
   * the report and the store.
   */
  private String userID = null;

  // For Dialog Boxes

  private Frame frame;
  private ErrorDialog errorD;
  private PrintDialog printD;
  private PreviewDialog  previewD;

  /**
   * Holds the last validation message; checkBaseData assigns it only when a required field is
   * missing.
   */
  private String errorMsg = "";

  private Locale currentLocale;
  private ResourceBundle eregRsrc;
  /**
   * Latest report from getBasicRegData with ":END:" appended. Send, Print and Preview each rebuild
   * it, and mailRegistration reads it, so it must be set before mailing.
   */
  private String RegData;
  /**
   * Switched in while printRegistration builds the PrintDialog and switched back before that
   * dialog is shown.
   */
  private Cursor wait = new Cursor(Frame.WAIT_CURSOR);
  private Cursor normal = new Cursor(Frame.DEFAULT_CURSOR);

  /**
   * Formed at construction by appending page names to the applet code base.
   */
  private String cancelURL;
  private String errorURL;

  /**
   * Set by printRegistration and written to the print process's standard input by the Print
   * listener, so printRegistration has to run first.
   */
  private String printData;

  
  // data entry fields on registration form

  private Choice   prefix           = new Choice();

  private TextField   firstName        = new TextField();
  private TextField   lastName         = new TextField();
  /**
   * getBasicRegData uses the selected index of jobFunction, industry, purchasedFrom and contactOpt
   * to look up fixed English arrays, so the resource entries for these lists must follow the
   * arrays' order and must not outnumber them.
   */
  private Choice   jobFunction      = new Choice();
  private Choice   industry         = new Choice();
  private TextField   organization     = new TextField();
  private TextField   address          = new TextField();
  private TextField   address2         = new TextField();
  private TextField   city             = new TextField();
  private TextField   state            = new TextField();
  private TextField   postcode         = new TextField();
  private TextField   country          = new TextField();
  private TextField   phone            = new TextField();
  private TextField   fax              = new TextField();
  private TextField   email            = new TextField();
  private Choice   purchasedFrom    = new Choice();
  private Choice   month            = new Choice();
  private Choice   year             = new Choice();
  private TextField   vendorName       = new TextField();
  /**
   * Every check in validation, the report and the store treats index 2 of this list as the
   * no-contact choice.
   */
  private Choice   contactOpt       = new Choice();

  /**
   * y just below the last form row; the constructor puts the buttons 5 pixels lower.
   */
  private int bottomOfBoxes = 0;
  private int topOfButtons = 0;

  /**
   * Holds the four how-to-contact checkboxes in a FlowLayout; the panel itself is placed
   * absolutely like everything else.
   */
  private Panel cbPanel = new  Panel();
  private Checkbox contactEmail = new Checkbox();
  private Checkbox contactFax = new Checkbox();
  private Checkbox contactMail = new Checkbox();
  private Checkbox contactPhone = new Checkbox();

  /**
   * Texts of panel5cboxtext19 and panel5cboxtext20. paint wraps them with multiLinePrint and
   * right-aligns them below the last field label.
   */
  private String contactLabel;
  private String contactHowLabel;
  /**
   * Baseline after the first wrapped block; the second block starts 4 pixels below it.
   */
  private int multiLineLastY;
  
  // buttons
  
  private Button send   = null;
  private Button print  = null;
  private Button preview = null;
  private Button cancel = null;

  /**
   * Captured in the constructor so that paint can move the buttons when the frame width changes.
   * HoldBoxBottom is the top of the button area, HoldButtonSpace is its height down to
   * EReg.HEIGHT, and HoldYStart is the vertically centred y for send.
   */
  private int HoldYStart    = 0;
  private int HoldBoxBottom = 0;
  private int HoldButtonSpace = 0;
  /**
   * Frame width read during construction. paint compares the current width against it, and it
   * stays 0 if the frame could not be read.
   */
  private int CurrentFrameWidth = 0;

  /**
   * The steps run in this order: wait for both images, load the bundles, lay out the rows from top
   * to bottom, build and place the buttons, load the saved answers, and create the error dialog
   * that every listener later uses through setDialog.
   */
  public ERegPanel5(EReg er) {

    ereg = er;
    logoImage = ereg.loadImage("images/logo.gif");
    bgImage   = ereg.loadImage("images/panel5bg.gif");
    // waitForImage blocks until each image has finished loading, so the first paint has them
    // ready.
    waitForImage(this, bgImage);
    waitForImage(this, logoImage);
    try {
      bundle = ResourceBundle.getBundle(resourceBundle);
      resVersion = bundle.getString("info_version");

      if (!resVersion.equalsIgnoreCase("version 1.0")) {
        // set locale
        Locale.setDefault(Locale.US);
        // Locale.setDefault changes the default for the whole JVM, not only for this panel.
        currentLocale = Locale.getDefault();

        bundle = ResourceBundle.getBundle(resourceBundle,currentLocale);
      } else
          currentLocale = Locale.getDefault();

        //Get the ERegRsrc resource bundle
        eregRsrc = ResourceBundle.getBundle(
          "COM.sun.sunsoft.solregis.ListResourceBundle.ERegRsrc",
            currentLocale);


    } catch (MissingResourceException e) {
        // A missing bundle or a missing info_version key ends the whole process with status 1.
        System.out.println("" + 
            "Error. Unable to locate resources." + "5");
        System.exit(1);
    }

    URL baseURL=null;
    if (ereg.applet != null)
        baseURL = ereg.applet.getCodeBase();

    cancelURL = baseURL + "cancel.html";
    errorURL = baseURL+"error.html";

     setLayout(null);
     setBackground(
           ereg.getColor(
                ereg.getResource(bundle, "panel5bg")));

     // The count is parsed with new Integer, which throws NumberFormatException for non-numeric
     // text; nothing here catches it.
     numEntryLines = new Integer(ereg.getResource(bundle,
                                          "panel5numcboxlines")).intValue();
     xlabel = new int[numEntryLines];
     ylabel = new int[numEntryLines];
     
     Font cboxFont = null; 
     // Rows start 35 pixels down; paint centres the upper heading text inside this top band.
     int top = 35; 

     Color cboxText = 
           ereg.getColor(
                ereg.getResource(bundle, "panel5cboxtext"));

     contactLabel = ereg.getResource(bundle, "panel5cboxtext19");
     contactHowLabel = ereg.getResource(bundle, "panel5cboxtext20");

     cboxFont = 
         ereg.getFont(
           ereg.getResource(bundle, "panel5cboxfont"));

     FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(cboxFont);
     int ht = fm.getHeight();
     int bt = (int)(.5*fm.getHeight());
     // DF - get the height from the resources.
     try
     {
        // Any failure in reading or parsing panel5cboxheight is swallowed and leaves tempDimension
        // null, which selects the fallback below.
        String str = ereg.getResource(bundle,"panel5cboxheight");
        int numheight = new Integer(str).intValue();

        tempDimension = new Dimension(395, numheight);
     }
     catch(Throwable t)	{}

     // The fallback is 2.4 line heights, truncated; a 15-pixel font height gives 36.
     if (tempDimension == null)
        tempDimension = new Dimension(395,(int)(ht*2.4));

        // Left edge of the entry column. Labels end cboxspba pixels to its left; with EReg.WIDTH
        // at 640 this edge is at 200.
        int topSpace = EReg.WIDTH - 440;
           int cboxspba  = 10; // space between label and entry field
           int yCounter = top;
           int cformField = 0;
           Label labeltmp = null;

           // item0.5
           labeltmp = new Label(ereg.getResource(bundle, "panel5cboxtext1"));
           labeltmp.setFont(cboxFont);
           labeltmp.setForeground(cboxText);
           // The label is only measured: its width is the text width and its height is two lines,
           // and it is never added to the panel.
           labeltmp.setSize(fm.stringWidth(labeltmp.getText()),2 * ht);
           labeltmp.setLocation(topSpace-labeltmp.getSize().width-cboxspba, yCounter);

           // The slot stores the right-aligned label x. For example, topSpace 200 and text 60
           // pixels wide give x 130. paint draws this label's text at this slot, so slots must be
           // filled in the order that paint walks them.
           xlabel[cformField] = topSpace-labeltmp.getSize().width-cboxspba;
           ylabel[cformField]=  yCounter ;
           cformField++;
              
           // Prefix combo box (choice)
           prefix.setFont(cboxFont);
           prefix.setForeground(Color.black);
           // Drop-down lists sit 4 pixels lower within their row; their size is set later in
           // addNotify, once peers exist.
           prefix.setLocation(topSpace,yCounter+4);
           int numPrefix = new Integer(ereg.getResource(bundle,
                                          "panel5numprefixes")).intValue();
           // Entries come from panel5prefix1 up to the count in panel5numprefixes.
           for (int k = 1; k <= numPrefix; k++) {
             prefix.add(ereg.getResource(bundle,
                                  "panel5prefix" + k));
           }
           add(prefix);

           // Each row advances by the field height plus a 4-pixel gap; with a height of 36, rows
           // are 40 pixels apart.
           yCounter = yCounter + tempDimension.height + 4;

     // Name fields; the resource decides whether first or last name comes first.

     if (eregRsrc.getString("1").equals("FirstName")) {

       // item1
       labeltmp = new Label(ereg.getResource(bundle, "panel5cboxtext2"));
       labeltmp.setFont(cboxFont);
       labeltmp.setForeground(cboxText);
       labeltmp.setSize(fm.stringWidth(labeltmp.getText()),2 * ht);
       labeltmp.setLocation(topSpace-labeltmp.getSize().width-cboxspba, yCounter);

       xlabel[cformField]= topSpace-labeltmp.getSize().width-cboxspba;
       ylabel[cformField]=  yCounter ;
       cformField++;

       // In this branch slot 1 holds the first-name label and slot 2 the last-name label. paint
       // repeats the same resource test so that it reads the slots in the same order.
       firstName.setFont(cboxFont);
       firstName.setLocation(topSpace,yCounter);
       firstName.setSize(tempDimension);
       add(firstName);
       yCounter = yCounter + tempDimension.height + 4;

       // item2
       labeltmp = new Label(ereg.getResource(bundle, "panel5cboxtext3"));
       labeltmp.setFont(cboxFont);
       labeltmp.setForeground(cboxText);
       labeltmp.setSize(fm.stringWidth(labeltmp.getText()),2 * ht);
       labeltmp.setLocation(topSpace-labeltmp.getSize().width-cboxspba, yCounter);

       xlabel[cformField]= topSpace-labeltmp.getSize().width-cboxspba;
       ylabel[cformField]=  yCounter ;
       cformField++;

       lastName.setFont(cboxFont);
       lastName.setLocation(topSpace,yCounter);
       lastName.setSize(tempDimension);
       add(lastName);
       yCounter = yCounter + tempDimension.height + 4;
     } else { // if first item1 not "FirstName"

       // item2
       labeltmp = new Label(ereg.getResource(bundle, "panel5cboxtext3"));
       // In the reversed order the last-name row comes first and takes slot 1.
       labeltmp.setFont(cboxFont);
       labeltmp.setForeground(cboxText);
       labeltmp.setSize(fm.stringWidth(labeltmp.getText()),2 * ht);
       labeltmp.setLocation(topSpace-labeltmp.getSize().width-cboxspba, yCounter);

       xlabel[cformField]= topSpace-labeltmp.getSize().width-cboxspba;
       ylabel[cformField]=  yCounter ;
       cformField++;

       lastName.setFont(cboxFont);
       lastName.setLocation(topSpace,yCounter);
       lastName.setSize(tempDimension);
       add(lastName);
       yCounter = yCounter + tempDimension.height + 4;

       // item1
       labeltmp = new Label(ereg.getResource(bundle, "panel5cboxtext2"));
       labeltmp.setFont(cboxFont);
       labeltmp.setForeground(cboxText);
       labeltmp.setSize(fm.stringWidth(labeltmp.getText()),2 * ht);
       labeltmp.setLocation(topSpace-labeltmp.getSize().width-cboxspba, yCounter);

       xlabel[cformField]= topSpace-labeltmp.getSize().width-cboxspba;
       ylabel[cformField]=  yCounter ;
       cformField++;

       firstName.setFont(cboxFont);
       firstName.setLocation(topSpace,yCounter);
       firstName.setSize(tempDimension);
       add(firstName);
       yCounter = yCounter + tempDimension.height + 4;
     }

     // item3
     labeltmp = new Label(ereg.getResource(bundle, "panel5cboxtext4"));
     labeltmp.setFont(cboxFont);
     labeltmp.setForeground(cboxText);
     labeltmp.setSize(fm.stringWidth(labeltmp.getText()),2 * ht);
     labeltmp.setLocation(topSpace-labeltmp.getSize().width-cboxspba, yCounter);

     xlabel[cformField]= topSpace-labeltmp.getSize().width-cboxspba;
     ylabel[cformField]=  yCounter ;
     cformField++;

            // Roles come from panel5role1 up to panel5numroles; their order must match the
            // job-function array in getBasicRegData.
            jobFunction.setFont(cboxFont);
            jobFunction.setForeground(Color.black);
            jobFunction.setLocation(topSpace,yCounter+4);
            int numRoles = new Integer(ereg.getResource(bundle,
                                           "panel5numroles")).intValue();
            for (int k = 1; k <= numRoles; k++) {
              jobFunction.add(ereg.getResource(bundle,
                                       "panel5role" + k));
            }
            add(jobFunction);
            yCounter = yCounter + tempDimension.height + 4;

     // item4
     labeltmp = new Label(ereg.getResource(bundle, "panel5cboxtext5"));
     labeltmp.setFont(cboxFont);
     labeltmp.setForeground(cboxText);
     labeltmp.setSize(fm.stringWidth(labeltmp.getText()),2 * ht);
     labeltmp.setLocation(topSpace-labeltmp.getSize().width-cboxspba, yCounter);

     xlabel[cformField]= topSpace-labeltmp.getSize().width-cboxspba;
     ylabel[cformField]=  yCounter ;
     cformField++;

            // Industry entries must likewise follow the order of the industry array used in the
            // report.
            industry.setFont(cboxFont);
            industry.setForeground(Color.black);
            industry.setLocation(topSpace,yCounter+4);
            int numBusinesses = new Integer(ereg.getResource(bundle,
                                           "panel5numbusinesses")).intValue();
            for (int k = 1; k <= numBusinesses; k++) {
              industry.add(ereg.getResource(bundle,
                                         "panel5business" + k));
            }
            add(industry);
            yCounter = yCounter + tempDimension.height + 4;

     // item5
     labeltmp = new Label(ereg.getResource(bundle, "panel5cboxtext6"));
     labeltmp.setFont(cboxFont);
     labeltmp.setForeground(cboxText);
     labeltmp.setSize(fm.stringWidth(labeltmp.getText()),2 * ht);
     labeltmp.setLocation(topSpace-labeltmp.getSize().width-cboxspba, yCounter);

     xlabel[cformField]= topSpace-labeltmp.getSize().width-cboxspba;
     ylabel[cformField]=  yCounter ;
     cformField++;


            // Organization is the sixth slot, which paint draws as panel5cboxtext6 in its loop
            // over items 4 to 6.
            organization.setFont(cboxFont);
            organization.setLocation(topSpace,yCounter);
            organization.setSize(tempDimension);
            add(organization);
            yCounter = yCounter + tempDimension.height + 4;

     // 6th to 9th items; their order comes from the resource.
     int smallWidth = 0;
     int smallestWidth = 0;

// Resources "6" to "9" each name one group (Address, CityState, ZipCountry, PhoneFax), and the
// rows appear in that order. paint walks the same keys in the same way so that the slots stay
// aligned. A name that matches no group adds no row and no slot.
for (int aac = 6; aac <= 9; aac++) {
  String xpComboOrderResource = eregRsrc.getString(new Integer(aac).toString());

  if ( xpComboOrderResource.equals("Address") ) {

     // item6 Address labels
     labeltmp = new Label(ereg.getResource(bundle, "panel5cboxtext7"));
     labeltmp.setFont(cboxFont);
     labeltmp.setForeground(cboxText);
     labeltmp.setSize(fm.stringWidth(labeltmp.getText()),2 * ht);
     labeltmp.setLocation(topSpace-labeltmp.getSize().width-cboxspba, yCounter);

     xlabel[cformField]= topSpace-labeltmp.getSize().width-cboxspba;
     ylabel[cformField]=  yCounter ;
     cformField++;

     // Address 1

    address.setFont(cboxFont);
    address.setLocation(topSpace,yCounter);
    address.setSize(tempDimension);
    add(address);
    yCounter = yCounter + tempDimension.height + 4;;

     // Address 2

    address2.setFont(cboxFont);
    address2.setLocation(topSpace,yCounter);
    address2.setSize(tempDimension);
    add(address2);
    yCounter = yCounter + tempDimension.height + 4;;

  } else if ( xpComboOrderResource.equals("CityState") ) {

       // The CityState resource decides which of the two fields goes on the left; the other field
       // and its label are anchored to the right edge.
       if ( eregRsrc.getString("CityState").equals("City") ) {
       // item7  City + State
       labeltmp = new Label(ereg.getResource(bundle, "panel5cboxtext8"));
       labeltmp.setFont(cboxFont);
       labeltmp.setForeground(cboxText);
       labeltmp.setSize(fm.stringWidth(labeltmp.getText()),2 * ht);
       labeltmp.setLocation(topSpace-labeltmp.getSize().width-cboxspba, yCounter);

       xlabel[cformField]= topSpace-labeltmp.getSize().width-cboxspba;
       ylabel[cformField]=  yCounter ;
       cformField++;

       city.setFont(cboxFont);
       city.setLocation(topSpace,yCounter);
       labeltmp = new Label(ereg.getResource(bundle, "panel5cboxtext9"));
       labeltmp.setFont(cboxFont);
       labeltmp.setForeground(cboxText);
       labeltmp.setSize(fm.stringWidth(labeltmp.getText()),2 * ht);
       // two fields share one line; all such pairs use the narrowest width
       smallWidth = (395 - labeltmp.getSize().width - 20)/2;
       // smallestWidth keeps the first pair's width. Each later pair uses the smaller of its own
       // width and that first width, so later pairs are never wider than the first. For example, a
       // right-hand label 55 pixels wide gives (395 - 55 - 20) / 2 = 160.
       if (smallestWidth != 0) {
          if (smallestWidth < smallWidth) smallWidth = smallestWidth;

       } else smallestWidth = smallWidth;

       // The left field gets the same narrow width, even though that width was derived from the
       // right-hand label.
       city.setSize(new Dimension(smallWidth, tempDimension.height));
       add(city);

     // With EReg.WIDTH 640, smallWidth 160 and a label 55 wide, the right label sits at x 370 and
     // its field at 435, so the field ends at 595, which is 45 pixels from the right edge.
     labeltmp.setLocation(EReg.WIDTH-5-smallWidth-10-labeltmp.getSize().width-40, yCounter);

     xlabel[cformField]= EReg.WIDTH-5-smallWidth-10-labeltmp.getSize().width-40;
     ylabel[cformField]=  yCounter ;
     cformField++;

     state.setFont(cboxFont);
     state.setLocation(EReg.WIDTH-5-smallWidth-40,yCounter);
     state.setSize(new Dimension(smallWidth, tempDimension.height));
     add(state);

     yCounter = yCounter + tempDimension.height + 4;;

       } else {
       // item7  State + City
       labeltmp = new Label(ereg.getResource(bundle, "panel5cboxtext9"));
       labeltmp.setFont(cboxFont);
       labeltmp.setForeground(cboxText);
       labeltmp.setSize(fm.stringWidth(labeltmp.getText()),2 * ht);
       labeltmp.setLocation(topSpace-labeltmp.getSize().width-cboxspba, yCounter);

       xlabel[cformField]= topSpace-labeltmp.getSize().width-cboxspba;
       ylabel[cformField]=  yCounter ;
       cformField++;

       state.setFont(cboxFont);
       state.setLocation(topSpace,yCounter);

       labeltmp = new Label(ereg.getResource(bundle, "panel5cboxtext8"));
       labeltmp.setFont(cboxFont);
       labeltmp.setForeground(cboxText);
       labeltmp.setSize(fm.stringWidth(labeltmp.getText()),2 * ht);
       // Same width rule as above, computed here from the city label because city is now on the
       // right.
       smallWidth = (395 - labeltmp.getSize().width - 20)/2;
       if (smallestWidth != 0) {
          if (smallestWidth < smallWidth) smallWidth = smallestWidth;

       } else smallestWidth = smallWidth;

       state.setSize(new Dimension(smallWidth, tempDimension.height));
       add(state);

     labeltmp.setLocation(EReg.WIDTH-5-smallWidth-10-labeltmp.getSize().width-40, yCounter);

     xlabel[cformField]= EReg.WIDTH-5-smallWidth-10-labeltmp.getSize().width-40;
     ylabel[cformField]=  yCounter ;
     cformField++;

     city.setFont(cboxFont);
     city.setLocation(EReg.WIDTH-5-smallWidth-40,yCounter);
     city.setSize(new Dimension(smallWidth, tempDimension.height));
     add(city);

     yCounter = yCounter + tempDimension.height + 4;;

      }

  } else if ( xpComboOrderResource.equals("ZipCountry") ) {

       if ( eregRsrc.getString("ZipCountry").equals("Zip") ) {
       // item8  postalCode + Country
       labeltmp = new Label(ereg.getResource(bundle, "panel5cboxtext10"));
       labeltmp.setFont(cboxFont);
       labeltmp.setForeground(cboxText);
       labeltmp.setSize(fm.stringWidth(labeltmp.getText()),2 * ht);
       labeltmp.setLocation(topSpace-labeltmp.getSize().width-cboxspba, yCounter);

       xlabel[cformField]= topSpace-labeltmp.getSize().width-cboxspba;
       ylabel[cformField]=  yCounter ;
       cformField++;

       postcode.setFont(cboxFont);
       postcode.setLocation(topSpace,yCounter);
       labeltmp = new Label(ereg.getResource(bundle, "panel5cboxtext11"));
       labeltmp.setFont(cboxFont);
       labeltmp.setForeground(cboxText);
       labeltmp.setSize(fm.stringWidth(labeltmp.getText()),2 * ht);
       // The postal-code and country pair takes part in the same running minimum as the other
       // pairs.
       smallWidth = (395 - labeltmp.getSize().width - 20)/2;
       if (smallestWidth != 0) {
          if (smallestWidth < smallWidth) smallWidth = smallestWidth;

       } else smallestWidth = smallWidth;

       postcode.setSize(new Dimension(smallWidth, tempDimension.height));
       add(postcode);

     labeltmp.setLocation(EReg.WIDTH-5-smallWidth-10-labeltmp.getSize().width-40, yCounter);

     xlabel[cformField]= EReg.WIDTH-5-smallWidth-10-labeltmp.getSize().width-40;
     ylabel[cformField]=  yCounter ;
     cformField++;

     country.setFont(cboxFont);
     country.setLocation(EReg.WIDTH-5-smallWidth-40,yCounter);
     country.setSize(new Dimension(smallWidth, tempDimension.height));
     add(country);

     yCounter = yCounter + tempDimension.height + 4;;

       } else {
       // item8  Country + postalCode
       labeltmp = new Label(ereg.getResource(bundle, "panel5cboxtext11"));
       labeltmp.setFont(cboxFont);
       labeltmp.setForeground(cboxText);
       labeltmp.setSize(fm.stringWidth(labeltmp.getText()),2 * ht);
       labeltmp.setLocation(topSpace-labeltmp.getSize().width-cboxspba, yCounter);

       xlabel[cformField]= topSpace-labeltmp.getSize().width-cboxspba;
       ylabel[cformField]=  yCounter ;
       cformField++;

       country.setFont(cboxFont);
       country.setLocation(topSpace,yCounter);

       labeltmp = new Label(ereg.getResource(bundle, "panel5cboxtext10"));
       labeltmp.setFont(cboxFont);
       labeltmp.setForeground(cboxText);
       labeltmp.setSize(fm.stringWidth(labeltmp.getText()),2 * ht);
       smallWidth = (395 - labeltmp.getSize().width - 20)/2;
       if (smallestWidth != 0) {
          if (smallestWidth < smallWidth) smallWidth = smallestWidth;

       } else smallestWidth = smallWidth;

       country.setSize(new Dimension(smallWidth, tempDimension.height));
       add(country);

     labeltmp.setLocation(EReg.WIDTH-5-smallWidth-10-labeltmp.getSize().width-40, yCounter);

     xlabel[cformField]= EReg.WIDTH-5-smallWidth-10-labeltmp.getSize().width-40;
     ylabel[cformField]=  yCounter ;
     cformField++;

     postcode.setFont(cboxFont);
     postcode.setLocation(EReg.WIDTH-5-smallWidth-40,yCounter);
     postcode.setSize(new Dimension(smallWidth, tempDimension.height));
     add(postcode);

     yCounter = yCounter + tempDimension.height + 4;;

       }

  } else if ( xpComboOrderResource.equals("PhoneFax") ) {

       if ( eregRsrc.getString("PhoneFax").equals("Phone") ) {
       // item10 Phone + Fax
       labeltmp = new Label(ereg.getResource(bundle, "panel5cboxtext12"));
       labeltmp.setFont(cboxFont);
       labeltmp.setForeground(cboxText);
       labeltmp.setSize(fm.stringWidth(labeltmp.getText()),2 * ht);
       labeltmp.setLocation(topSpace-labeltmp.getSize().width-cboxspba, yCounter);

       xlabel[cformField]= topSpace-labeltmp.getSize().width-cboxspba;
       ylabel[cformField]=  yCounter ;
       cformField++;

       phone.setFont(cboxFont);
       phone.setLocation(topSpace,yCounter);

       labeltmp = new Label(ereg.getResource(bundle, "panel5cboxtext13"));
       labeltmp.setFont(cboxFont);
       labeltmp.setForeground(cboxText);
       labeltmp.setSize(fm.stringWidth(labeltmp.getText()),2 * ht);
       // For phone and fax the width comes from the fax label when phone is on the left.
       smallWidth = (395 - labeltmp.getSize().width - 20)/2;
       if (smallestWidth != 0) {
          if (smallestWidth < smallWidth) smallWidth = smallestWidth;

       } else smallestWidth = smallWidth;

       phone.setSize(new Dimension(smallWidth, tempDimension.height));
       add(phone);

     labeltmp.setLocation(EReg.WIDTH-5-smallWidth-10-labeltmp.getSize().width-40, yCounter);

     xlabel[cformField]= EReg.WIDTH-5-smallWidth-10-labeltmp.getSize().width-40;
     ylabel[cformField]=  yCounter ;
     cformField++;

     fax.setFont(cboxFont);
     fax.setLocation(EReg.WIDTH-5-smallWidth-40,yCounter);
     fax.setSize(new Dimension(smallWidth, tempDimension.height));
     add(fax);

     yCounter = yCounter + tempDimension.height + 4;;

       } else {
       // item10 Fax + Phone
       labeltmp = new Label(ereg.getResource(bundle, "panel5cboxtext13"));
       labeltmp.setFont(cboxFont);
       labeltmp.setForeground(cboxText);
       labeltmp.setSize(fm.stringWidth(labeltmp.getText()),2 * ht);
       labeltmp.setLocation(topSpace-labeltmp.getSize().width-cboxspba, yCounter);

       xlabel[cformField]= topSpace-labeltmp.getSize().width-cboxspba;
       ylabel[cformField]=  yCounter ;
       cformField++;

       fax.setFont(cboxFont);
       fax.setLocation(topSpace,yCounter);

       labeltmp = new Label(ereg.getResource(bundle, "panel5cboxtext12"));
       labeltmp.setFont(cboxFont);
       labeltmp.setForeground(cboxText);
       labeltmp.setSize(fm.stringWidth(labeltmp.getText()),2 * ht);
       smallWidth = (395 - labeltmp.getSize().width - 20)/2;
       if (smallestWidth != 0) {
          if (smallestWidth < smallWidth) smallWidth = smallestWidth;

       } else smallestWidth = smallWidth;

       fax.setSize(new Dimension(smallWidth, tempDimension.height));
       add(fax);

     labeltmp.setLocation(EReg.WIDTH-5-smallWidth-10-labeltmp.getSize().width-40, yCounter);

     xlabel[cformField]= EReg.WIDTH-5-smallWidth-10-labeltmp.getSize().width-40;
     ylabel[cformField]=  yCounter ;
     cformField++;

     phone.setFont(cboxFont);
     phone.setLocation(EReg.WIDTH-5-smallWidth-40,yCounter);
     phone.setSize(new Dimension(smallWidth, tempDimension.height));
     add(phone);

     yCounter = yCounter + tempDimension.height + 4;;
       
       }

  }

}

     // item11
     labeltmp = new Label(ereg.getResource(bundle, "panel5cboxtext14"));
     labeltmp.setFont(cboxFont);
     labeltmp.setForeground(cboxText);
     labeltmp.setSize(fm.stringWidth(labeltmp.getText()),2 * ht);
     labeltmp.setLocation(topSpace-labeltmp.getSize().width-cboxspba, yCounter);

     xlabel[cformField]= topSpace-labeltmp.getSize().width-cboxspba;
     ylabel[cformField]=  yCounter ;
     cformField++;

            email.setFont(cboxFont);
            email.setSize(tempDimension); 
            // Email is placed at a fixed x of 200 instead of topSpace; the two positions coincide
            // only when EReg.WIDTH is 640.
            email.setLocation(200,yCounter);
            add(email);
            yCounter = yCounter + tempDimension.height + 4;;

     // item12  Place + Date
     labeltmp = new Label(ereg.getResource(bundle, "panel5cboxtext15"));
     labeltmp.setFont(cboxFont);
     labeltmp.setForeground(cboxText);
     labeltmp.setSize(fm.stringWidth(labeltmp.getText()),2 * ht);
     labeltmp.setLocation(topSpace-labeltmp.getSize().width-cboxspba, yCounter);

     xlabel[cformField]= topSpace-labeltmp.getSize().width-cboxspba;
     ylabel[cformField]=  yCounter ;
     cformField++;

            // This row holds three drop-down lists: purchasedFrom at topSpace, then the month and
            // year lists, each with its own label further right.
            purchasedFrom.setFont(cboxFont);
            purchasedFrom.setForeground(Color.black);
            purchasedFrom.setLocation(topSpace,yCounter+4);
            int numPurchased
              = new Integer(ereg.getResource(
                                bundle,"panel5numpurchasefroms")).intValue();
            for (int k = 1; k <= numPurchased; k++) {
              purchasedFrom.add(ereg.getResource(bundle,
                                         "panel5purchasefrom" + k));
            }

            // month combo box
     Label monthLabel = new Label(ereg.getResource(bundle, "panel5cboxtext16"));
     // Month and year labels are measured here but placed only once the purchase list has been
     // added.
     monthLabel.setFont(cboxFont);
     monthLabel.setSize(fm.stringWidth(monthLabel.getText()),2 * ht);

            month.setFont(cboxFont);
            month.setForeground(Color.black);
            int numMonths = new Integer(ereg.getResource(bundle,
                                               "panel5nummonths")).intValue();
            for (int k = 1; k <= numMonths; k++) {
              month.add(ereg.getResource(bundle,
                               "panel5month" + k));
            }

            // year combo box

     Label yearLabel = new Label(ereg.getResource(bundle, "panel5cboxtext17"));
     yearLabel.setFont(cboxFont);
     yearLabel.setForeground(cboxText);
     yearLabel.setSize(fm.stringWidth(yearLabel.getText()),2 * ht);

            year.setFont(cboxFont);
            year.setForeground(Color.black);
            int numYears
              = new Integer(ereg.getResource(
                                bundle, "panel5numyears")).intValue();
            for (int k = 1; k <= numYears; k++) {
              year.add(ereg.getResource(bundle,
                         "panel5year" + k));
            }
            add(purchasedFrom);

            // The month label starts 122 pixels right of topSpace, and monthDiff reserves 88
            // pixels for the month list before the year label. With topSpace 200 and a 40-pixel
            // month label, the month list is at 372 and the year label at 470.
            int cboxmiddle = 122;

            monthLabel.setLocation(topSpace+cboxmiddle,yCounter);
            // The month and year labels take the slots that follow the purchase label. That is why
            // paint, walking resource numbers in slot order, draws panel5cboxtext16 and
            // panel5cboxtext17 here.
            xlabel[cformField]= topSpace+cboxmiddle;
            ylabel[cformField]=  yCounter ;
            cformField++;

            month.setLocation(topSpace+cboxmiddle+monthLabel.getSize().width+10, yCounter+4);
            add(month);

     int monthDiff = 88;
     yearLabel.setLocation(topSpace+cboxmiddle+monthLabel.getSize().width+10+monthDiff+10, yCounter);
     xlabel[cformField]= topSpace+cboxmiddle+monthLabel.getSize().width+10+monthDiff+10;
     ylabel[cformField]=  yCounter ;
     cformField++;

            year.setLocation(topSpace+cboxmiddle+monthLabel.getSize().width+10+monthDiff+10+yearLabel.getSize().width+10, yCounter+4);
            add(year);
            yCounter = yCounter + tempDimension.height + 4;;

     // item13
     labeltmp = new Label(ereg.getResource(bundle, "panel5cboxtext18"));
     labeltmp.setFont(cboxFont);
     labeltmp.setForeground(cboxText);
     labeltmp.setSize(fm.stringWidth(labeltmp.getText()),2 * ht);
     labeltmp.setLocation(topSpace-labeltmp.getSize().width-cboxspba, yCounter);

     xlabel[cformField]= topSpace-labeltmp.getSize().width-cboxspba;
     ylabel[cformField]=  yCounter ;
     cformField++;

            vendorName.setFont(cboxFont);
            // The vendor field is the last labelled row; its slot is the last one paint draws
            // before the wrapped contact text.
            vendorName.setBackground( Color.lightGray );
            vendorName.setSize(tempDimension);
            vendorName.setLocation(topSpace,yCounter);
            add(vendorName);
            yCounter = yCounter + tempDimension.height + 4;;

            // contactOpt choice box
            contactOpt.setFont(cboxFont);
            contactOpt.setForeground(Color.black);
            int numcontactOpts = new Integer(ereg.getResource(bundle,
                                  "panel5numContactChoices")).intValue();
            for (int k = 1; k <= numcontactOpts; k++) {
              contactOpt.add(ereg.getResource(bundle,
                     "panel5contactChoice" + k));
            }
            // contactOpt has no label slot. The wrapped contactLabel text that paint draws below
            // the vendor label serves as its caption.
            contactOpt.setLocation(topSpace,yCounter+4);

            add(contactOpt);

            yCounter = yCounter + tempDimension.height + 4;;

            // The checkbox panel gets the full field size and a white background, one row below
            // contactOpt.
            cbPanel.setLayout(new FlowLayout());
            cbPanel.setBackground(new Color(0xff, 0xff, 0xff));
            cbPanel.setForeground(Color.black);
            cbPanel.setSize(tempDimension);
            cbPanel.setLocation(topSpace,yCounter + 4);

            // how to contact checkboxes
            contactEmail.setLabel(ereg.getResource(bundle,
                             "panel5contactEmail"));
            contactFax.setLabel(ereg.getResource(bundle,
                             "panel5contactFax"));
            contactMail.setLabel(ereg.getResource(bundle,
                             "panel5contactMail"));
            contactPhone.setLabel(ereg.getResource(bundle,
                             "panel5contactPhone"));
            cbPanel.add(contactEmail);
            cbPanel.add(contactFax);
            cbPanel.add(contactMail);
            cbPanel.add(contactPhone);

            add(cbPanel);

            yCounter = yCounter + tempDimension.height + 4;;

       // This is the bottom of the whole form; the button row and HoldBoxBottom are measured from
       // here.
       bottomOfBoxes = yCounter;

  //----------------------------------------------------
  // button 1: SEND
  //----------------------------------------------------
  int w1, w3,w2;
  // marginOff feeds only the horizontal centring values below; the buttons themselves are
  // right-aligned.
  int w4, h4, vertOffset4, anotherXPosition, marginOff = 105;
  String  s1 = ereg.getResource(bundle,
                                 "panel5button1");
  send = new Button(s1);
  Font f = ereg.getFont(
                 ereg.getResource(bundle,
                                  "panel5button1font"));
  send.setFont(f);

  send.setForeground(
      ereg.getColor(
           ereg.getResource(bundle,
                            "panel5button1fg")));
  send.setBackground(
      ereg.getColor(
           ereg.getResource(bundle,
                            "panel5button1bg")));
  FontMetrics fm1 = Toolkit.getDefaultToolkit().getFontMetrics(f);

  // Each button is 30 pixels wider than its text and 12 pixels taller than one line of its font.
  w1 = fm1.stringWidth(s1) + 30;
  int h2 = fm1.getHeight() + 12;
  send.setSize(w1, h2);

  //----------------------------------------------------
  // button 1 action listener
  //----------------------------------------------------
  send.addActionListener(new ActionListener() {
        // Send first validates. If the data is valid, it saves to the property store and then
        // mails the report. If saving fails, it mails once from the catch block and, when mailing
        // works, reports only the save problem. The panel switches to PANEL4 whenever mailing
        // succeeded, whether or not saving worked.
        public void actionPerformed(ActionEvent e) {
           boolean saveFlag = false;
           boolean pcrFlag = false;

           // checkBaseData returns the empty literal when every required field is filled, and a
           // message listing the missing ones otherwise.
           errorMsg = checkBaseData();
           if (errorMsg != "") {
              setDialog(eregRsrc.getString("reqFieldT"), errorMsg);
           } else {
              // The report is rebuilt from the current field values on every click.
              RegData = getBasicRegData() + ":END:";

            try {
                 writeRegistration();
            } catch (Exception ex) {
                 // saveFlag stops the later block from mailing a second time after the catch has
                 // already tried.
                 saveFlag = true;
                 try {
                    mailRegistration();
                 }catch (Exception ep) {
                    System.out.println(ep);
                    pcrFlag = true;
                    setDialog(eregRsrc.getString(
                                              "mailProbT"),eregRsrc.getString(
                                                              "mailProb"));
                 }
                 // Reached only when mailing succeeded after the write failed, so the user sees
                 // the save-problem dialog.
                 if (pcrFlag == false)  {
                    System.out.println(ex);
                    setDialog(eregRsrc.getString(
                                           "saveProbT"),eregRsrc.getString(
                                                              "writProb"));
                 }
             }
             if (saveFlag == false) {
                try {

                   mailRegistration();
                } catch (Exception ed) {
                   System.out.println(ed);
                   pcrFlag = true;
                   setDialog(eregRsrc.getString(
                                                "mailProbT"),eregRsrc.getString(
                                                              "mailProb"));
                }
             }
             // pcrFlag is set only by a mail failure; in that case the panel stays so the user can
             // retry.
             if (pcrFlag == false) {
                 ereg.userID = userID;
                 ereg.changePanel(EReg.PANEL4);
             }
          }
        }
  });

  //----------------------------------------------------
  // button 2: PRINT
  //----------------------------------------------------
  String s2 = ereg.getResource(bundle,
                                 "panel5button2");
  print = new Button(s2);

  Font f2 = ereg.getFont(
                 ereg.getResource(bundle,
                                  "panel5button2font"));
  print.setFont(f2);

  print.setForeground(
      ereg.getColor(
           ereg.getResource(bundle,
                            "panel5button2fg")));
  print.setBackground(
      ereg.getColor(
           ereg.getResource(bundle,
                            "panel5button2bg")));
  FontMetrics fm2 = Toolkit.getDefaultToolkit().getFontMetrics(f2);

  int w2a = fm2.stringWidth(s2) + 30;
  int h2a = fm2.getHeight() + 12;
  print.setSize(w2a, h2a);

  //----------------------------------------------------
  // button 2 action listener
  //----------------------------------------------------
  print.addActionListener(new ActionListener() {
         // Print validates, builds the report, asks for a printer, pipes the page text to the lp
         // command, then saves the answers and switches to PANEL4. Any printing exception shows a
         // dialog and still tries to save, silently.
         public void actionPerformed(ActionEvent e) {
            //Print
            
           errorMsg = checkBaseData();
           if (errorMsg != "") {
              setDialog(eregRsrc.getString("reqFieldT"), errorMsg);
           } else {
              RegData = getBasicRegData() + ":END:";
           try {
              // printRegistration shows the printer dialog and fills printData; getPrintStatus
              // then tells whether to go on printing.
              printRegistration(RegData);
              if (printD.getPrintStatus()) {
                 String cmd[];
                 String prt;
                 // With an empty prntFilter the lp command runs directly; otherwise a shell runs
                 // the filter piped into lp.
                 if (eregRsrc.getString("prntFilter").length() == 0) {
                     cmd = new String[3];
                     cmd[0] = "/bin/lp";
                     cmd[1] = "-d";
                     cmd[2] = printD.plist.getSelectedItem();
                 } else {
                     // Here the printer name is joined into a shell command line and passed as one
                     // argument to /bin/sh -c.
                     prt = eregRsrc.getString("prntFilter") + " | " + "/bin/lp"
                                      + " -d "
                                      + printD.plist.getSelectedItem();
                     cmd = new String[3];
                     cmd[0] = "/bin/sh";
                     cmd[1] = "-c";
                     cmd[2] = prt;
                 }
                 Process p = Runtime.getRuntime().exec(cmd);
                 OutputStreamWriter stdin = new OutputStreamWriter(
                                            p.getOutputStream());
                 // Closing stdin marks the end of input, so lp can finish before waitFor returns.
                 stdin.write(printData, 0, printData.length());
                 stdin.close();
                 p.waitFor();
                 p.getInputStream().close();
                 p.getErrorStream().close();
                 // The save happens only after printing, and the panel moves on even if the save
                 // fails.
                 try {
                    writeRegistration();
                 } catch (Exception wex) {
                    System.out.println("wex: " + wex);
                    setDialog(eregRsrc.getString(
                                   "saveProbT"),eregRsrc.getString(
                                                               "writProb"));
                 }

                 ereg.userID = userID;
                 ereg.changePanel(EReg.PANEL4);
              }
           } catch (Exception pex) {
              System.out.println("p1ex: " + pex);
              // The cursor is restored because the failure may have happened while the wait cursor
              // was shown.
              setCursor(normal);
              setDialog(eregRsrc.getString(
                              "prntProbT"),eregRsrc.getString(
                                                   "prntProb"));
              try {
                  writeRegistration();
              } catch (Exception ixe) {
                  System.out.println(ixe);
              }
             }
          }
        }
  });

  //----------------------------------------------------
  // button 3: PREVIEW
  //----------------------------------------------------
  String s3 = ereg.getResource(bundle,
                                 "panel5button3");
  preview = new Button(s3);
  Font f3 = ereg.getFont(
                 ereg.getResource(bundle,
                                  "panel5button3font"));
  preview.setFont(f3);

  // Preview takes its colours from the panel5button2 keys, so it looks like Print.
  preview.setForeground(
      ereg.getColor(
           ereg.getResource(bundle,
                            "panel5button2fg")));
  preview.setBackground(
      ereg.getColor(
           ereg.getResource(bundle,
                            "panel5button2bg")));
  FontMetrics fm3 = Toolkit.getDefaultToolkit().getFontMetrics(f3);
  int w3a = fm3.stringWidth(s3) + 30;
  int h3 = fm3.getHeight() + 12;
  preview.setSize(w3a, h3);

  //----------------------------------------------------
  // button 3 listener
  //----------------------------------------------------
  preview.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
           errorMsg = checkBaseData();
           if (errorMsg != "") {
              setDialog(eregRsrc.getString("reqFieldT"), errorMsg);
           } else {
              RegData = getBasicRegData() + ":END:";
              // A new PreviewDialog is created for each click, showing the same report text that
              // Send would mail.
              previewD = new PreviewDialog(frame,RegData);
              previewD.showCenter();

           }
         }
  });

  //----------------------------------------------------
  // button 4: CANCEL
  //----------------------------------------------------
  String s4 = ereg.getResource(bundle,
                                 "panel5button4");
  cancel = new Button(s4);

  Font f4 = ereg.getFont(
                 ereg.getResource(bundle,
                                  "panel5button4font"));
  cancel.setFont(f4);

  cancel.setForeground(
      ereg.getColor(
           ereg.getResource(bundle, "panel5button4fg")));
  cancel.setBackground(
      ereg.getColor(
           ereg.getResource(bundle, "panel5button4bg")));
  FontMetrics fm4 = Toolkit.getDefaultToolkit().getFontMetrics(f4);
  int w4a = fm4.stringWidth(s4) + 30;
  int h4a = fm4.getHeight() + 12;
  cancel.setSize(w4a, h4a);

  //----------------------------------------------------
  // button 4 action listener
  //---------------------------------------------------
  cancel.addActionListener(new ActionListener() {
     public void actionPerformed(ActionEvent ev) {
           // Leaves for panel 3 without validating or saving.
           ereg.changePanel(EReg.PANEL3);
     }
  });

  //----------------------------------------------------
  // layout buttons
  //----------------------------------------------------
  anotherXPosition = marginOff + (EReg.WIDTH-marginOff)/2;
  vertOffset4 = bottomOfBoxes;
  h4 = EReg.HEIGHT - vertOffset4;
  w4 = w1 + 25 + w2a + 25 + w3a + 25 + w4a;
  w3 = anotherXPosition - w4/2;
  // Vertical centre for send in the space below the boxes. With EReg.HEIGHT 480, bottomOfBoxes 440
  // and a send height of 26, it gives 440 + (40 - 26) / 2 = 447; paint uses it when it moves the
  // buttons.
  w2 = vertOffset4 + (h4 - send.getSize().height)/2;

    // The constructor places the buttons 5 pixels below the boxes; the centred value is used only
    // by paint.
    topOfButtons = bottomOfBoxes + 5;

  // The static width is saved here so it can be restored after the buttons are placed.
  int WIDTH1 = EReg.WIDTH;
  try
  {
    // Save the vertical/horizontal values
    HoldYStart = w2;
    HoldBoxBottom = vertOffset4;
    HoldButtonSpace = h4;

    // EReg.WIDTH is static and shared, so it holds the frame width only until the restore below.
    // If getFrame or getSize throws, the catch keeps the original width and CurrentFrameWidth
    // stays 0.
    EReg.WIDTH = ereg.getFrame().getSize().width;
    CurrentFrameWidth = EReg.WIDTH;
  } catch(Throwable t){ }

  // The buttons are right-aligned: cancel ends 40 pixels from the right edge and each gap is 25.
  // With a width of 640 and four buttons 80 wide, send is at 205, print at 310, preview at 415 and
  // cancel at 520.
  send.setLocation(EReg.WIDTH-40 - cancel.getSize().width - 25 - preview.getSize().width - 25 - print.getSize().width - 25 - send.getSize().width,topOfButtons);
  print.setLocation(EReg.WIDTH-40 - cancel.getSize().width - 25 - preview.getSize().width - 25 - print.getSize().width,topOfButtons);
  preview.setLocation(EReg.WIDTH-40 - cancel.getSize().width - 25 - preview.getSize().width,topOfButtons);
  cancel.setLocation(EReg.WIDTH-40-cancel.getSize().width,topOfButtons);

  add(send);
  add(print);
  add(preview);
  add(cancel);

// Restores the shared width so other code sees the value it had before construction.
EReg.WIDTH = WIDTH1;

  // Any failure in loading saved answers, such as a missing store, is ignored, and the fields keep
  // their defaults.
  try {
     readRegistration();
  }
  catch (Exception e) {}

  // A new id is the last five characters of Math.random's text, a dash, and the current
  // milliseconds; for example, 0.123456789 gives 56789 followed by "-" and the time.
  if (userID == null || userID.equals("")) {
      String u = String.valueOf(Math.random());
      u = u.substring(u.length() - 5);
      userID =  u + "-" + System.currentTimeMillis();
  } 

  // for error boxes
  frame = ereg.getFrame();

  // The dialog is created last, so it exists before any listener can call setDialog.
  errorD = new ErrorDialog(frame);
  errorD.setSize(new Dimension(390, 275));
  errorD.setResizable(false);

  }  // end of constructor

  /**
   * The drop-downs have a location but no size under the null layout. A Choice reports its
   * preferred size only once it has a peer, so they are sized here.
   */
  public void addNotify() {
    super.addNotify();
    Choice choices[] = { prefix, jobFunction, industry, purchasedFrom, month, year, contactOpt };
    for (int i = 0; i < choices.length; i++)
      choices[i].setSize(choices[i].getPreferredSize());
  }

  /**
   * Builds one message from the errFldInst heading followed by a resource text for each missing
   * field, in form order, and returns the empty literal when nothing is missing.
   */
  public String checkBaseData() {


       int IsContactMethodSpecified;

         String errMsg = eregRsrc.getString("errFldInst");
         String errFld = "";

         if (firstName.getText().equals(""))
                   errFld = errFld.concat(eregRsrc.getString("firstnameM"));
         if (lastName.getText().equals(""))
                   errFld = errFld.concat(eregRsrc.getString("lastnameM"));
         // A role counts as missing when the selected text equals the none resource, so that
         // resource must match the placeholder entry in the role list.
         if (jobFunction.getSelectedItem().equals(eregRsrc.getString("none")))
                   errFld = errFld.concat(eregRsrc.getString("roleM"));
         if (organization.getText().equals(""))
                   errFld = errFld.concat(eregRsrc.getString("orgM"));
         if (address.getText().equals(""))
                   errFld = errFld.concat(eregRsrc.getString("address1M"));
         if (city.getText().equals(""))
                   errFld = errFld.concat(eregRsrc.getString("cityM"));
         if (state.getText().equals(""))
                   errFld = errFld.concat(eregRsrc.getString("stateM"));
         if (postcode.getText().equals(""))
                   errFld = errFld.concat(eregRsrc.getString("postalM"));
         if (country.getText().equals(""))
                   errFld = errFld.concat(eregRsrc.getString("countryM"));
         // Only one of phone and email is required; the phoneM text is added only when both are
         // blank.
         if (phone.getText().equals("") && email.getText().equals(""))
                   errFld = errFld.concat(eregRsrc.getString("phoneM"));
         if (contactEmail.getState() || contactFax.getState() ||
             contactMail.getState() || contactPhone.getState() )
                   IsContactMethodSpecified = 1;
                else
                   IsContactMethodSpecified = 0;

         // choice index 2 means "do not contact"
         if ((contactOpt.getSelectedIndex() != 2) && (IsContactMethodSpecified == 0))
                   errFld = errFld.concat(eregRsrc.getString("contactM"));
         // Fax becomes required only when contact is allowed and the fax checkbox is ticked.
         if ((contactOpt.getSelectedIndex() != 2) && contactFax.getState()
                 && fax.getText().equals(""))
                   errFld = errFld.concat(eregRsrc.getString("faxM"));

         if (errFld.equals("")) {
            return("");
         } else
         errorMsg = errMsg.concat(errFld);
        // Returns the message and also leaves it in errorMsg.
        return errorMsg;
  } 

  /**
   * Produces "KEY: value" lines joined by CRLF. Choice values that are mapped through the fixed
   * arrays below keep the report in English whatever the display language, while prefix, month and
   * year send the displayed text.
   */
  public String getBasicRegData() {

     // The index of the selected role selects from this array, so a role list longer than 11
     // entries makes the lookup throw.
     String jobFunctionStrArray [] = { "Executive - CEO/VP/General Manager" ,
                                       "IS/IT Executive - CIO/VP/Director" ,
                                       "IS/IT/Network Manager/System Administrator" ,
                                       "PC Manager/Administrator" ,
                                       "Engineer" ,
                                       "Developer/Programmer" ,
                                       "Webmaster/Administrator" ,
                                       "Systems Integrator",
                                       "Line of Business/Dept. Manager" ,
                                       "Marketing/Sales" ,
                                       "Other" };

     String industryStrArray [] = { "Aerospace" ,
                                    "Architecture" ,
                                    "Automotive" ,
                                    "Construction" ,
                                    "Consulting" ,
                                    "Education" ,
                                    "Financial/Banking" ,
                                    "Government - State/Local" ,
                                    "Governmant - Federal" ,
                                    "Healthcare/Medical" ,
                                    "Insurance/Legal/Real Estate" ,
                                    "Manufacturing - Computer" ,
                                    "Manufacturing - Non-computer" ,
                                    "Media/Marketing/Advertising/Entertainment" ,
                                    "Oil/Gas/Petroleum" ,
                                    "Publishing/Printing/Graphics" ,
                                    "Retail/Wholesale" ,
                                    "Telecommunications" ,
                                    "Other" };

      String purchasedStrArray [] = { "Unknown",
                       "Reseller",
                       "Distributor",
                       "Integrator",
                       "Manufacturer",
                       "Sun",
                       "Other" };

      String contactStrArray [] = { "Yes, Sun may contact me." ,
                                    "Yes, Sun and its business associates may contact me." ,
                                    "No, I do not want to be contacted by anyone." };

          // Builds a comma-separated list; for example, email and mail ticked give "Email, Mail".
          String chkBoxContactList = "";
          int NumChkBoxesSpecified = 0;

          if (contactEmail.getState() ) {
               chkBoxContactList = chkBoxContactList + "Email";
               NumChkBoxesSpecified  = NumChkBoxesSpecified + 1;
          }
          if (contactFax.getState()) {
               if (NumChkBoxesSpecified > 0) {
                  chkBoxContactList = chkBoxContactList + ", ";
               }
               chkBoxContactList = chkBoxContactList + "Fax";
               NumChkBoxesSpecified  = NumChkBoxesSpecified + 1;
          }
          if (contactMail.getState()) {
               if (NumChkBoxesSpecified > 0) {
                  chkBoxContactList = chkBoxContactList + ", ";
               }
               chkBoxContactList = chkBoxContactList + "Mail";
               NumChkBoxesSpecified  = NumChkBoxesSpecified + 1;
          }
          if (contactPhone.getState()) {
               if (NumChkBoxesSpecified > 0) {
                  chkBoxContactList = chkBoxContactList + ", ";
               }
               chkBoxContactList = chkBoxContactList +  "Phone";
               NumChkBoxesSpecified  = NumChkBoxesSpecified + 1;
          }

         // With no boxes ticked, or with the no-contact choice (index 2), the list is replaced by
         // the fixed no-contact text.
         if (NumChkBoxesSpecified == 0 || (contactOpt.getSelectedIndex() == 2)) {
             chkBoxContactList = "NA - No contact" ;
          }

          String userData = ":SURVEY_ID: " + surveyID + "\r\n" +
                             ":SURVEY_VERSION: " + surveyVersion + "\r\n" +
                             ":SURVEY_TYPE: " + surveyType + "\r\n" +
                             ":USER_ID: " + userID + "\r\n" +
                             ":SYSTEM: " + System.getProperty("os.arch") + "\r\n" +
                             ":HARDWARE: " + getHardware() + "\r\n" +
                             ":SYSTEM_ID: " + getSystemID() + "\r\n" +
                             ":LOCALE: " + currentLocale + "\r\n" +
                             ":PREFIX: " + prefix.getSelectedItem() + "\r\n" +
                             ":FIRST_NAME: " + firstName.getText() + "\r\n" +
                             ":LAST_NAME: " + lastName.getText() + "\r\n" +
                             ":JOB_FUNCTION: " +
                             jobFunctionStrArray[jobFunction.getSelectedIndex()] + "\r\n" +
                             ":BUSINESS: " +
                             industryStrArray[industry.getSelectedIndex()] + "\r\n" +
                             ":COMPANY: " + organization.getText() + "\r\n" +
                             ":ADDRESS: " + address.getText() + "\r\n" +
                             ":ADDRESS2: " + address2.getText() + "\r\n" +
                             ":CITY: " + city.getText() + "\r\n" +
                             ":STATE: " + state.getText() + "\r\n" +
                             ":POSTAL_CODE: " + postcode.getText() + "\r\n" +
                             ":COUNTRY: " + country.getText() + "\r\n" +
                             ":PHONE: " + phone.getText() + "\r\n" +
                             ":FAX: " + fax.getText() + "\r\n" +
                             ":EMAIL: " + email.getText() + "\r\n" +
                           ":CONTACT: " + contactStrArray[contactOpt.getSelectedIndex()] + "\r\n" +
                           ":HOW_TO_CONTACT: " + chkBoxContactList + "\r\n" +
                              ":ACQ_LOC: " +
                             purchasedStrArray[purchasedFrom.getSelectedIndex()] + "\r\n" +
                             ":ACQ_MONTH: " + month.getSelectedItem() + "\r\n" +
                             ":ACQ_YEAR: " + year.getSelectedItem() + "\r\n" +
                             ":ACQ_VENDOR: " + vendorName.getText() + "\r\n" ;
         return userData;

  }

  // Days since midnight Jan 1, 1970 (UTC)
  public int getDays() {
     // Integer division truncates, so every moment within the same UTC day gives the same number;
     // the long literal keeps the arithmetic in long before the cast.
     return (int)( System.currentTimeMillis() / (1000l * 60 * 60 * 24));
  }

  /**
   * Runs /sbin/uname -i and returns its first output line. No output gives "NA", and any
   * exception, such as the command not existing, is printed and also gives "NA".
   */
  public String getHardware() {
    try {
        Process p = Runtime.getRuntime().exec("/sbin/uname -i");
        BufferedReader hwinfo = new BufferedReader(
                              new InputStreamReader(p.getInputStream()));

        String hw;
        try {
            hw = hwinfo.readLine();
        } finally {
            // The finally block closes the process streams and waits for the process to end, even
            // when reading fails.
            hwinfo.close();
            p.getOutputStream().close();
            p.getErrorStream().close();
            p.waitFor();
        }
        if (hw != null)
            return hw;
        else
            return "NA";
      }
    catch (Exception e) {
        System.out.println(
        "Cannot get system hardware information:" + e);
        return "NA";
      }
  }

  /**
   * Reads the SYSTEM_ID property from a fixed properties file; any failure, including a missing
   * file, gives "NA".
   */
  public String getSystemID() {
    try {
        // The system id is read from the solregis.oem properties file.
        File inputFile = new File("/usr/dt/appconfig/solregis/solregis.oem");
        FileInputStream oemStream = new FileInputStream(inputFile);
        Properties oemInfo = new Properties();
        try {
            oemInfo.load(oemStream);
        } finally {
            oemStream.close();
        }

        String system_id = oemInfo.getProperty("SYSTEM_ID");
        // A missing SYSTEM_ID makes trim throw, which the catch turns into "NA"; a blank value
        // becomes "NA" below.
        system_id = system_id.trim();
        if (system_id == null || system_id.length() == 0) {
            system_id = "NA";
        }

        return system_id;

      }
    catch (Exception e) {
        return "NA";
    }
  }

  /**
   * Sends RegData through DesktopMailer; any failure propagates to the Send listener, which shows
   * the mail-problem dialog.
   */
  public void mailRegistration() throws Exception {

     DesktopMailer dm = new DesktopMailer();
     // Header lines come first, then a blank line, then the mailHead resource followed by the
     // report; RegData must already be built.
     String mailMsg = "From: user" + "\n" +
                   "Subject: Solaris User Registration" + "\n" +
                   "To: registration@registry.example" + "\n\n" +
                    eregRsrc.getString("mailHead") + RegData;

        dm.sendFormattedMailMessage(mailMsg);

  }


  /**
   * Wraps sourceText at the locale's line-break points into lines no wider than EReg.WIDTH - 460
   * and draws each line right-aligned to EReg.WIDTH - 445, starting at baseline y. It returns the
   * baseline one line below the last line drawn.
   */
  public int multiLinePrint(Graphics g, String sourceText,
                            int y, Font f, FontMetrics fm) {
    // With EReg.WIDTH 640 the wrap width is 180 pixels and the right edge is at 195, which is 5
    // pixels left of topSpace.
    int boxTextNegLimit  = EReg.WIDTH - 460;
    int cmpLabelY = y;
    int cmpLabelX = EReg.WIDTH - 445;


  int boxTextY = fm.getHeight();
  g.setFont(f);
  int h = fm.getHeight();

    // Constructs a line instance for the given locale.
    BreakIterator lineMachine = BreakIterator.getLineInstance(getLocale());

    /* Break the sourceText from character position 0 to the end
     * of the sourceText.
     */
    lineMachine.setText(sourceText);
    int start = lineMachine.first();
    int end = lineMachine.next();
    int sourceTextWidth = 0;
    int targetTextLength = 0;
    String wholeText = "";
    String sourceTextTmp = "";
    int strWidth;

    // Fragments are taken between successive break positions; start and end move forward only when
    // a fragment is accepted.
    while (end != BreakIterator.DONE) {
        sourceTextTmp = sourceText.substring(start,end);
        sourceTextWidth = sourceTextWidth + fm.stringWidth(sourceTextTmp);

        // With a 180-pixel limit, fragments of 70, 60 and 60 pixels let the first two in (total
        // 130) and reject the third (total 190), which then starts the next line.
        if (sourceTextWidth < boxTextNegLimit || wholeText.length() == 0) { 
            // within the margin constraint, or the first fragment of a line
            wholeText = wholeText + sourceTextTmp;
            strWidth = fm.stringWidth(sourceTextTmp); // for this fragment
            targetTextLength = targetTextLength + strWidth;
            start = end;
            end = lineMachine.next();
        } else {
            // line is full: draw it right-aligned and start a new one
            g.drawString(wholeText, cmpLabelX-targetTextLength, cmpLabelY);
            // start and end are not advanced here, so the loop retries the rejected fragment on
            // the new empty line, where the empty-line rule always accepts it; even a fragment
            // wider than the limit therefore cannot loop forever.
            cmpLabelY = cmpLabelY + h;

            sourceTextWidth = 0;
            targetTextLength = 0;
            wholeText = "";
            sourceTextTmp = "";
        }
    }
    // Draws the last partial line; empty sourceText draws nothing and returns y unchanged.
    if (wholeText.length() != 0) {
        g.drawString(wholeText, cmpLabelX-fm.stringWidth(wholeText), cmpLabelY);
        cmpLabelY = cmpLabelY + h;
       }
    return cmpLabelY;
  }

  /**
   * Draws the background and logo, moves the buttons if the frame width has changed, draws the
   * upper heading text with a shadow, then draws every field label from the slots saved in the
   * constructor, and finally the wrapped contact captions.
   */
  public void paint(Graphics g) {
    int HorizontalShift = 0;
     int BottomY = 0;
     int Ypos;

    g.drawImage(bgImage, 0, 0, this);
      g.drawImage(logoImage,10,10,this);

      g.setColor(Color.black);

    Font f1 = ereg.getFont(
                    ereg.getResource(bundle, "panel5urboxfont"));
      g.setFont(f1);

      FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(f1);
      int ht = fm.getHeight();
      int bt = (int)(.5*fm.getHeight());


 // Reposition the buttons if the frame width has changed.
 try
 {
   int Holdwidth = EReg.WIDTH;
   EReg.WIDTH = ereg.getFrame().getSize().width;
   // CurrentFrameWidth is not updated here, so the move repeats on every paint while the width
   // differs from the one seen in the constructor.
   if ( CurrentFrameWidth != EReg.WIDTH )
   {
     int Ux = HoldYStart;
     int Uz = HoldBoxBottom;
     int h4 = HoldButtonSpace;

     // Send goes to the saved centred y, and the other three are centred by their own heights in
     // the same button area.
     send.setLocation(EReg.WIDTH-40 - cancel.getSize().width - 25 - preview.getSize().width - 25 - print.getSize().width - 25 - send.getSize().width,Ux);

     Ux = Uz + (h4 - print.getSize().height)/2;
     print.setLocation(EReg.WIDTH-40 - cancel.getSize().width - 25 - preview.getSize().width - 25 - print.getSize().width,Ux);

     Ux = Uz + (h4 - preview.getSize().height)/2;
     preview.setLocation(EReg.WIDTH-40 - cancel.getSize().width - 25 - preview.getSize().width,Ux);

     Ux = Uz + (h4 - cancel.getSize().height)/2;
     cancel.setLocation(EReg.WIDTH-40-cancel.getSize().width,Ux);
   }
   // The shared width is restored so that the heading and wrapping code below use the original
   // EReg.WIDTH.
   EReg.WIDTH = Holdwidth;
 } catch(Throwable t){ }
    // *********Vertically Align Box 1 Text*****************************


        int boxSpac = 30;
    // The heading text starts 370 pixels left of the right edge.
    HorizontalShift = 400 - boxSpac;

    // Blank heading lines count as half a line (bt) and others as a full line (ht), both when
    // measuring and when drawing.
    int numlines
            = new Integer(ereg.getResource(bundle,  "panel5numurboxlines")).intValue();
    int topHeight = 0;
    for (int i = 1; i <= numlines; i++) {
      String resLabel = "panel5urboxtext" + i;
      if ( ereg.getResource(bundle, resLabel).length() == 0 ) {
              topHeight = topHeight + bt;
      }else {
              topHeight = topHeight + ht;
      }
    }
    // Centres the block in the 35-pixel top band. With ht 14, bt 7 and three lines, one of them
    // blank, topHeight is 35 and the result is (35 - 42) / 2, which truncates to -3.
    int topOfUrBox =  (35 - (topHeight + ht/2))/2;

    Ypos = topOfUrBox;
    for (int i = 1; i <= numlines; i++) {
      String resLabel = "panel5urboxtext" + i;
      String tmp = ereg.getResource(bundle, resLabel);
      if ( tmp.length() == 0 ) {
          Ypos = Ypos + bt;
        }else {
           Ypos = Ypos + ht;
           // This first pass draws in black; the second pass draws the same text in the
           // panel5urboxtext colour 2 pixels up and left, so the black pass shows as a shadow.
           g.drawString(tmp, EReg.WIDTH-HorizontalShift,Ypos);
        }
    }
    BottomY = topOfUrBox;

    g.setColor(ereg.getColor(
                    ereg.getResource(bundle, "panel5urboxtext")));
    for (int i = 1; i <= numlines; i++) {
      String resLabel = "panel5urboxtext" + i;
      String tmp = ereg.getResource(bundle, resLabel);
      if ( tmp.length() == 0 ) {
          BottomY = BottomY + bt;
        }else {
           BottomY = BottomY + ht;
           g.drawString(tmp, EReg.WIDTH-HorizontalShift - 2, BottomY - 2);
        }
     }

      // ********Box 2 Text: entry field labels at the positions saved in the constructor

g.setColor(ereg.getColor(
                ereg.getResource(bundle, "panel5cboxtext")));
Font cboxFont =
    ereg.getFont(
           ereg.getResource(bundle, "panel5cboxfont"));
FontMetrics cboxFm = Toolkit.getDefaultToolkit().getFontMetrics(cboxFont);
g.setFont(cboxFont);

int cformField = 0;

// The baseline is the slot y plus half the field height plus 3; with a height of 36 the text sits
// 21 pixels below the row top.
g.drawString(ereg.getResource(bundle, "panel5cboxtext1"),xlabel[cformField],
                    ylabel[cformField] + tempDimension.height/2 + 3);
 cformField++;

  // Repeats the constructor's name-order test so that slots 1 and 2 get the right texts.
  if (eregRsrc.getString("1").equals("FirstName")) {
    g.drawString(ereg.getResource(bundle, "panel5cboxtext2"),xlabel[cformField],
                    ylabel[cformField] + tempDimension.height/2 + 3);
    cformField++;
    g.drawString(ereg.getResource(bundle, "panel5cboxtext3"),xlabel[cformField],
                    ylabel[cformField] + tempDimension.height/2 + 3);
    cformField++;
  } else { // if first item1 not "FirstName"
    g.drawString(ereg.getResource(bundle, "panel5cboxtext3"),xlabel[cformField],
                    ylabel[cformField] + tempDimension.height/2 + 3);
    cformField++;

    g.drawString(ereg.getResource(bundle, "panel5cboxtext2"),xlabel[cformField],
                    ylabel[cformField] + tempDimension.height/2 + 3);
    cformField++;
  }

// draw items 4-6 labels
for(int i = 4; i <= 6; i++)
{  
  // Draws role, industry and organization labels from slots 3 to 5.
  g.drawString(ereg.getResource(bundle, "panel5cboxtext" + i),xlabel[cformField], ylabel[cformField] + tempDimension.height/2 + 3);
  cformField++;
}


// Walks resources "6" to "9" exactly as the constructor did, so each group's labels come out of
// the slots in the order they were filled.
for (int aac = 6; aac <= 9; aac++) {
  String xpComboOrderResource = eregRsrc.getString(new Integer(aac).toString());
  if ( xpComboOrderResource.equals("Address") ) {

     // item6 Address labels

     g.drawString(ereg.getResource(bundle, "panel5cboxtext7"),xlabel[cformField], ylabel[cformField] + tempDimension.height/2 + 3);
    cformField++;

  } else if ( xpComboOrderResource.equals("CityState") ) {
    if ( eregRsrc.getString("CityState").equals("City") ) {

      g.drawString(ereg.getResource(bundle, "panel5cboxtext8"),xlabel[cformField], ylabel[cformField] + tempDimension.height/2 + 3);
      cformField++;

    g.drawString(ereg.getResource(bundle, "panel5cboxtext9"),xlabel[cformField], ylabel[cformField] + tempDimension.height/2 + 3);
      cformField++;

    }else {

    g.drawString(ereg.getResource(bundle, "panel5cboxtext9"),xlabel[cformField], ylabel[cformField] + tempDimension.height/2 + 3);
      cformField++;

    g.drawString(ereg.getResource(bundle, "panel5cboxtext8"),xlabel[cformField], ylabel[cformField] + tempDimension.height/2 + 3);
     cformField++;
   }

  } else if ( xpComboOrderResource.equals("ZipCountry") ) {
       if ( eregRsrc.getString("ZipCountry").equals("Zip") ) {

    g.drawString(ereg.getResource(bundle, "panel5cboxtext10"),xlabel[cformField], ylabel[cformField] + tempDimension.height/2 + 3);
     cformField++;
     g.drawString(ereg.getResource(bundle, "panel5cboxtext11"),xlabel[cformField], ylabel[cformField] + tempDimension.height/2 + 3);
     cformField++;

         } else {

    g.drawString(ereg.getResource(bundle, "panel5cboxtext11"),xlabel[cformField], ylabel[cformField] + tempDimension.height/2 + 3);
     cformField++;

    g.drawString(ereg.getResource(bundle, "panel5cboxtext10"),xlabel[cformField], ylabel[cformField] + tempDimension.height/2 + 3);
     cformField++;

       }
  } else if ( xpComboOrderResource.equals("PhoneFax") ) {
       if ( eregRsrc.getString("PhoneFax").equals("Phone") ) {

       // item10 Phone + Fax

    g.drawString(ereg.getResource(bundle, "panel5cboxtext12"),xlabel[cformField], ylabel[cformField] + tempDimension.height/2 + 3);
     cformField++;

     g.drawString(ereg.getResource(bundle, "panel5cboxtext13"),xlabel[cformField], ylabel[cformField] + tempDimension.height/2 + 3);
     cformField++;

         } else {

       // item10 Fax + Phone

    g.drawString(ereg.getResource(bundle, "panel5cboxtext13"),xlabel[cformField], ylabel[cformField] + tempDimension.height/2 + 3);
     cformField++;

    g.drawString(ereg.getResource(bundle, "panel5cboxtext12"),xlabel[cformField], ylabel[cformField] + tempDimension.height/2 + 3);
     cformField++;

         }
   }
}

// remaining labels, in resource order

for(int i = cformField + 1; i <= numEntryLines; i++)
{
     // After the 13 slots above, slot i - 1 holds the label for resource number i, so email,
     // purchase, month, year and vendor are drawn by number.
     g.drawString(ereg.getResource(bundle, "panel5cboxtext" + i),xlabel[i - 1], ylabel[i - 1]+ tempDimension.height/2 + 3);

     lastLabelX=xlabel[i - 1];
     lastLabelY=ylabel[i - 1]+ tempDimension.height/2 + 3;
}

 // The wrapped caption block starts almost one row below the vendor label, beside contactOpt.
 lastLabelY = lastLabelY + tempDimension.height - 2;
 multiLineLastY =  multiLinePrint(g, contactLabel,lastLabelY, cboxFont, cboxFm);

 multiLinePrint(g, contactHowLabel,multiLineLastY + 4, cboxFont, cboxFm);

}  // endPaint
    
  /**
   * Shows the printer dialog and builds printData: a first page with fax and mail instructions, a
   * form feed, then a second page with a dated title and the report passed in.
   */
  public void printRegistration(String regString) throws Exception {

      setCursor(wait);

       // get list of printers
      printD = new PrintDialog(frame);

      setCursor(normal);
      // getPrintStatus and plist are read from this same dialog afterwards by the Print listener.
      printD.showCenter();

      java.util.Date today = new java.util.Date();
      DateFormat df = DateFormat.getDateInstance();

String breakFix = "-----------------------------------------------------------------------------------";
// The '\014' form feed separates the two printed pages; the date uses the default locale's date
// format.
printData = eregRsrc.getString("faxTitle1") +
       eregRsrc.getString("faxInst1") +
       eregRsrc.getString("faxLabel") + breakFix + "\n" +
       eregRsrc.getString("faxNo") + breakFix + "\n\n" +
       eregRsrc.getString("mailLabel") + breakFix + "\n" +
       eregRsrc.getString("mailAdd") + breakFix + "\n" +
       '\014' +
       eregRsrc.getString("faxTitle2") + df.format(today) + "\n\n" +
       eregRsrc.getString("faxInst2") + breakFix + "\n\n" +
       regString;
  }

  /**
   * Fills the form from the solregis property store; exceptions propagate to the constructor,
   * which ignores them.
   */
  public void readRegistration() throws IOException,SecurityException {
        PropertyStore pstore = new PropertyStore("solregis");
        String startOfAdd = new String("");
        String restOfAdd = new String("");

        userID = pstore.getString("userID");

        // Choice fields are selected by their stored display text, which is what writeRegistration
        // saves for them.
        prefix.select(pstore.getString("prefix"));
        firstName.setText(pstore.getString("firstName"));
        lastName.setText(pstore.getString("lastName"));
        jobFunction.select(pstore.getString("role"));
        industry.select(pstore.getString("primBus"));
        organization.setText(pstore.getString("company"));

        String propoAddress1 = pstore.getString("address1");
        String propoAddress2 = pstore.getString("address2");
        String propoAddress3 = pstore.getString("address3");
        String propoAddress4 = pstore.getString("address4");

        String propoAddress1Lines = new String("");  // first address line
        String propoAddress2Lines = new String("");  // remaining address lines, comma separated

        if ( propoAddress1.length() > 0 ) {
            propoAddress1Lines = propoAddress1Lines + propoAddress1;
        }
        if ( propoAddress2.length() > 0 ) {
            propoAddress2Lines = propoAddress2Lines + propoAddress2;
            if ( propoAddress3.length() > 0 ) {
                propoAddress2Lines = propoAddress2Lines + ", ";
            }
        }
        if ( propoAddress3.length() > 0 ) {
            propoAddress2Lines = propoAddress2Lines + propoAddress3;
            if ( propoAddress4.length() > 0 ) {
                propoAddress2Lines = propoAddress2Lines + ", ";
            }
        }
        if ( propoAddress4.length() > 0 ) {
            propoAddress2Lines = propoAddress2Lines + propoAddress4;
        }


        address.setText(propoAddress1Lines);
        address2.setText(propoAddress2Lines);

        city.setText(pstore.getString("city"));
        state.setText(pstore.getString("state"));

        postcode.setText(pstore.getString("postalCode"));
        country.setText(pstore.getString("country"));
        phone.setText(pstore.getString("phone"));
        fax.setText(pstore.getString("fax"));
        email.setText(pstore.getString("email"));
        purchasedFrom.select(pstore.getString("acqLoc"));
        month.select(pstore.getString("acqMonth"));
        year.select(pstore.getString("acqYear"));
        vendorName.setText(pstore.getString("acqVendor"));
        contactOpt.select(pstore.getString("contact"));

       String checkBoxContactProp = pstore.getString( "contactMethod" );

       // A stored value without a comma names at most one method; a list such as "Email, Fax" is
       // split on commas and each trimmed name ticks its box.
       if (checkBoxContactProp == "" || checkBoxContactProp.indexOf(",") == -1) {
              setContactMethod(checkBoxContactProp, true);
       } else {

             StringTokenizer st = new StringTokenizer(checkBoxContactProp, ",");

             while (st.hasMoreTokens()) {
                 setContactMethod(st.nextToken().trim(), true);
             }
       }

        // The store is closed only on the normal path; an exception thrown before this line leaves
        // it open.
        pstore.close();
  }

  /**
   * Sets the checkbox whose name matches exactly; other text, including the no-contact marker,
   * changes nothing.
   */
  public void setContactMethod(String checkBoxContactProp, boolean myCheckBoxVal) {
        if ( checkBoxContactProp.equals("Email") )
              contactEmail.setState(myCheckBoxVal);
        else if (checkBoxContactProp.equals("Fax"))
              contactFax.setState(myCheckBoxVal);
        else if (checkBoxContactProp.equals("Mail"))
              contactMail.setState(myCheckBoxVal);
        else if ( checkBoxContactProp.equals("Phone"))
              contactPhone.setState(myCheckBoxVal);

  }

  /**
   * Reuses the single error dialog made in the constructor for every message and title.
   */
  public void setDialog(String title, String msg) {
         errorD.setTitle(title);
         errorD.setText(msg);
         errorD.show();
  }

  /**
   * Uses one MediaTracker id per call; an interruption is printed and the image may still be
   * loading when this returns.
   */
  public static void waitForImage(Component c, Image img) {
    MediaTracker tracker = new MediaTracker(c);
    try {
      tracker.addImage(img, 0);
      tracker.waitForID(0);
    } catch (InterruptedException e){
        System.out.println(e);
    }
   }

  /**
   * Saves the form to the solregis property store for readRegistration to load next time.
   */
  public void writeRegistration() throws IOException,SecurityException {

     PropertyStore pstore = new PropertyStore("solregis");

     String contactStr = new String("");

          int NumChkBoxesSpecified = 0;

          // The contact list is built the same way as in getBasicRegData, so the stored text
          // matches the report.
          if (contactEmail.getState() ) {
               contactStr = contactStr + "Email";
               NumChkBoxesSpecified  = NumChkBoxesSpecified + 1;
          }
          if (contactFax.getState()) {
               if (NumChkBoxesSpecified > 0) {
                                                  contactStr = contactStr + ", ";
               }
               contactStr = contactStr + "Fax";
               NumChkBoxesSpecified  = NumChkBoxesSpecified + 1;
          }
          if (contactMail.getState()) {
                   if (NumChkBoxesSpecified > 0) {
                                contactStr = contactStr + ", ";
               }
               contactStr = contactStr + "Mail";
               NumChkBoxesSpecified  = NumChkBoxesSpecified + 1;
          }
          if (contactPhone.getState()) {
              if (NumChkBoxesSpecified > 0) {
                      contactStr = contactStr + ", ";
               }
               contactStr = contactStr +  "Phone";
               NumChkBoxesSpecified  = NumChkBoxesSpecified + 1;
          }


        if (NumChkBoxesSpecified == 0 || (contactOpt.getSelectedIndex() == 2)) {
              contactStr = "NA - No contact" ;
         }


     // Add new props to file

      pstore.put("surveyID", surveyID);
      pstore.put("surveyVersion", surveyVersion);
      pstore.put("surveyType", surveyType);
      pstore.put("userID", userID);

      // regDay stores the whole days since the epoch from getDays.
      pstore.put("regDay", getDays());

      // Choices are stored by displayed text rather than by index, so a saved answer can be
      // reselected only when the same language's list is shown.
      pstore.put("prefix", prefix.getSelectedItem());
      pstore.put("firstName", firstName.getText());
      pstore.put("lastName", lastName.getText());
      pstore.put("role", jobFunction.getSelectedItem());
      pstore.put("primBus", industry.getSelectedItem());
      pstore.put("company", organization.getText());

      // Only two address lines are written, so any extra lines read in earlier stay joined in
      // address2.
      pstore.put("address1", address.getText());
      pstore.put("address2", address2.getText());
     pstore.put("city", city.getText());
     pstore.put("state", state.getText());

            pstore.put("postalCode", postcode.getText());
      pstore.put("country", country.getText());
      pstore.put("phone", phone.getText());
      pstore.put("fax", fax.getText());
      pstore.put("email", email.getText());
          pstore.put("contact", contactOpt.getSelectedItem());

          // puts the string of labels for how-to-contact if available
     pstore.put("contactMethod", contactStr);
     pstore.put("acqLoc", purchasedFrom.getSelectedItem());
     pstore.put("acqMonth", month.getSelectedItem());
     pstore.put("acqYear", year.getSelectedItem());
     pstore.put("acqVendor", vendorName.getText());
     // The store is closed only when every put succeeds; an exception skips this line.
     pstore.close();
  }

}
