/*
 * Non-modal dialog that shows one user's mailbox statistics from an MAUserRecord, built entirely
 * in the constructor. Each row pairs a caption from the main page's resource bundle with a blue
 * value label. Every value is read from the record once, so the dialog never changes after it is
 * built. The top shows the user name between separators, the centre holds the statistics grid, and
 * the bottom holds a single Close button. DialogShown is set when the dialog is built and cleared
 * when Close hides it, so callers can tell whether it is still open.
 */
package COM.Sun.sunsoft.sims.admin.ma.client;

import COM.Sun.sunsoft.sims.admin.ma.common.MAUserRecord;
import COM.Sun.sunsoft.sims.avm.base.ButtonLayout;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.HorizontalSeparator;
import COM.Sun.sunsoft.sims.avm.base.InformationDialog;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.text.DateFormat;
import java.util.Locale;

public class IMAPUserStatus extends Dialog {
	/**
	 * Set to true at the end of the constructor and set to false only in action() when Close is
	 * pressed.
	 */
	public boolean DialogShown;
	private MAUserRecord myUserStatus;
	private IMAPMainPage myMainPage;
	private Panel fldPanel, southPanel, btnPanel, northPanel, titlePanel;
	private String frameTitle;
	private String dataValue = new String();
	private String userName;
	private String timestampLabel;
	
	private Label  lblTotalMsg, 
		       lblMsgVolume,
		       lblLastMsg,
	  	       lblLastAccess, 
		       lblNewMsg, 
		       lblListedMsg,
		       lblProcessMsg, 
		       lblPendingMsg, 
		       label, 
		       userLabel;
	private Button closeButton;
	
	private Canvas spacer = new Canvas();
	private DateFormat df;

	private static final String sccs_id = "@(#)IMAPUserStatus.java	1.13\t10/07/98 SMI";
	
	public String getClassVersion() { return sccs_id; } 

	/**
	 * imapMainPage and userStatus are dereferenced immediately, so neither may be null; UName is
	 * shown as given in the title area.
	 */
	public IMAPUserStatus(Frame frame, IMAPMainPage imapMainPage, 	MAUserRecord userStatus, String UName) {
	
	// The title starts empty and is replaced below by the localized "UserTitle" string; because
	// the dialog is non-modal, showing it does not block the caller.
	super(frame, "", false);
       
	myMainPage = imapMainPage;
	myUserStatus = userStatus;
	userName = UName;
	frameTitle = new String(myMainPage.myResource.getString("UserTitle"));
	setTitle(frameTitle);

	setLayout(new BorderLayout());

	fldPanel = new Panel();
	fldPanel.setLayout(new FieldLayout());

        label = new Label(myMainPage.myResource.getString("StatisticsDlg"));
	label.setFont(Context.getFontProperty("labelFont"));
	// A heading row with an empty field keeps the FieldLayout label/field pairs aligned for the
	// rows that follow.
	fldPanel.add("Label", label);
	fldPanel.add("Field", new Label(""));
        
        label = new Label(myMainPage.myResource.getString("UserTotalMsg"));
	label.setFont(Context.getFontProperty("labelFont"));
	// Counts are turned into text with String.valueOf when the dialog is built; later changes to
	// the record are not reflected.
	lblTotalMsg = new Label(String.valueOf(myUserStatus.getUserMessages()));
	lblTotalMsg.setForeground(Color.blue);
	fldPanel.add("Label", label);
	fldPanel.add("Field", lblTotalMsg);

        label = new Label(myMainPage.myResource.getString("UserMsgVolume"));
	label.setFont(Context.getFontProperty("labelFont"));
	lblMsgVolume = new Label(String.valueOf(myUserStatus.getUserVolume()));
	lblMsgVolume.setForeground(Color.blue);
	fldPanel.add("Label", label);
	fldPanel.add("Field", lblMsgVolume);

	label = new Label(myMainPage.myResource.getString("UserInBoxLastMsg"));
	label.setFont(Context.getFontProperty("labelFont"));

        // A null timestamp means no new message has been recorded, so the localized "NeverRead"
        // text is shown instead of a date.
        if (myUserStatus.getUserInBoxLastNewMessage() !=null) {
	
        // LONG style for both date and time in the default locale gives the most complete readable
        // form, including month name and time zone.
        df = DateFormat.getDateTimeInstance(DateFormat.LONG,
				DateFormat.LONG,
				Locale.getDefault());
		timestampLabel = new String(df.format(myUserStatus.getUserInBoxLastNewMessage().getTime()));

        lblLastMsg = new Label(timestampLabel);
	} 
        else {
	
	 lblLastMsg = new Label(myMainPage.myResource.getString("NeverRead"));

	}

  	lblLastMsg.setForeground(Color.blue);
	fldPanel.add("Label", label);
	fldPanel.add("Field", lblLastMsg);

	label = new Label(myMainPage.myResource.getString("UserInBoxLastAccess"));
	label.setFont(Context.getFontProperty("labelFont"));

        // Same rule as the last-message row: null shows "NeverAccess" rather than a formatted
        // date.
        if (myUserStatus.getUserInBoxLastAccess() != null) {
	
        df = DateFormat.getDateTimeInstance(DateFormat.LONG,
				DateFormat.LONG,
				Locale.getDefault());

                timestampLabel = new String(df.format(myUserStatus.getUserInBoxLastAccess().getTime()));
		lblLastAccess = new Label(timestampLabel);
	} 
        else {
		lblLastAccess = new Label(myMainPage.myResource.getString("NeverAccess"));

	}

	lblLastAccess.setForeground(Color.blue);
	fldPanel.add("Label", label);
	fldPanel.add("Field", lblLastAccess);

	label = new Label(myMainPage.myResource.getString("UserNewMessages"));
	label.setFont(Context.getFontProperty("labelFont"));
	lblNewMsg = new Label(String.valueOf(myUserStatus.getUserAccessNewMessages()));
	lblNewMsg.setForeground(Color.blue);
	fldPanel.add("Label", label);
	fldPanel.add("Field", lblNewMsg );

	label = new Label(myMainPage.myResource.getString("UserListedMessages"));
	label.setFont(Context.getFontProperty("labelFont"));
	lblListedMsg = new Label(String.valueOf(myUserStatus.getUserAccessListedMessages()));
	lblListedMsg.setForeground(Color.blue);
	fldPanel.add("Label", label);
	fldPanel.add("Field", lblListedMsg );

	label = new Label(myMainPage.myResource.getString("UserProcessedMessages"));
	label.setFont(Context.getFontProperty("labelFont"));
	lblProcessMsg = new Label(String.valueOf(myUserStatus.getUserAccessProcessedMessages()));
	lblProcessMsg.setForeground(Color.blue);
	fldPanel.add("Label", label);
	fldPanel.add("Field", lblProcessMsg);

	label = new Label(myMainPage.myResource.getString("UserPendingMessages"));
	label.setFont(Context.getFontProperty("labelFont"));
	lblPendingMsg = new Label(String.valueOf(myUserStatus.getUserPendingMessages()));
	lblPendingMsg.setForeground(Color.blue);
	fldPanel.add("Label", label);
	fldPanel.add("Field", lblPendingMsg);

	southPanel = new Panel();
	southPanel.setLayout(new BorderLayout());
	
	btnPanel = new Panel();
	btnPanel.setLayout(new ButtonLayout());

	// The Close button is kept in a field because action() recognizes it by object identity, not
	// by its localized label.
	btnPanel.add(closeButton = new Button(myMainPage.myResource.getString("Close")));
	closeButton.setFont( Context.getFontProperty("labelFont"));

	southPanel.add("North", new HorizontalSeparator());
	southPanel.add("South", btnPanel);

	
	northPanel = new Panel();
	northPanel.setLayout(new BorderLayout());

	titlePanel = new Panel();
	titlePanel.setLayout(new BorderLayout());
		
	// The user name row uses its own FieldLayout panel so it lines up like the statistics rows but
	// sits in the north area above the grid.
	Panel WPanel = new Panel();
	WPanel.setLayout(new FieldLayout());
	label = new Label(myMainPage.myResource.getString("UserNameLabel"));
	label.setFont(Context.getFontProperty("labelFont"));
	
	Label WLabel = new Label(userName);
	WLabel.setForeground(Color.blue);
	WPanel.add("Label", label);
	WPanel.add("Field", WLabel);

	titlePanel.add("Center", WPanel);
	northPanel.add("North", new HorizontalSeparator());
	northPanel.add("Center", titlePanel);
	northPanel.add("South", new HorizontalSeparator());

	// Order of placement matches BorderLayout regions: name header on top, statistics in the
	// centre, separator and Close button at the bottom.
	add("North", northPanel);
	add("Center", fldPanel);
	add("South", southPanel);
		
	DialogShown = true;

   }

   /**
    * Uses the AWT 1.0 action() callback; it returns true only for the Close button, so other
    * events return false and propagate to the parent container.
    */
   public boolean action(Event e, Object obj) {

	InformationDialog confirmDialog = null;

	if (e.target instanceof Button)
	   {
           // Close only hides the dialog without disposing it, and clears DialogShown first so the
           // flag is already false when hide() returns.
           if (e.target == closeButton) {
	   DialogShown = false;		
	   hide();
	   return true;
	   }
	   }
	return false;

	}
} // End of IMAPUserStatus class
