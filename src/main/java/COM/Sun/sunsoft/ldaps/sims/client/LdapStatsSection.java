/*
 * Builds a tabbed panel of directory-server statistics and fills it from a counters snapshot on
 * demand. The constructor lays out a header block of application facts above a FlipCard with five
 * cards (global counts, detailed counts, operations, associations, interactions), keeping each
 * value Label and the two LDATables in fields. UpdateStats then pulls one DSCounters object from
 * the Login found in the Context under LDAP_LOGIN, writes its values into those fields and
 * rebuilds both tables. Every visible string, including the date pattern, passes through the
 * LDACatalog. Any exception during an update is logged, and only the first one in the section's
 * life raises an error dialog.
 */
package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.DSAssoc;
import COM.Sun.sunsoft.ldaps.sims.common.DSCounters;
import COM.Sun.sunsoft.ldaps.sims.common.DSInteractions;
import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.ldaps.sims.common.LDADebug;
import COM.Sun.sunsoft.sims.avm.base.ALIGNMENT;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.FlipCard;
import COM.Sun.sunsoft.sims.avm.base.InformationDialog;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;
import COM.Sun.sunsoft.sims.avm.base.MESSAGE_TYPE;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Vector;

class LdapStatsSection extends PropertySection 
{
	private static final String copyrights =
		"Copyright 1997 Example Corp. All Rights Reserved";
    
    /**
     * Catalog through which every caption, table heading, status word and the date pattern is
     * looked up; it must be non-null, since the constructor calls it at once.
     */
    private LDACatalog cat;
    /**
     * Session object shared through the Context; it supplies the table font, the counters snapshot
     * and the dialog background colour.
     */
    private Login login;
    
	/**
	 * Tab container; its five cards are added at the end of the constructor, in the order Global,
	 * Detailed, Operations, Associations, Interactions.
	 */
	private FlipCard tab = new FlipCard();

	// Labels for general info and stats
	private Label appname,appversion,appdir,appuptime,appstatus,applast;				
	/**
	 * Value labels of the Global card; each is added right after its caption as a "Field" to that
	 * card's FieldLayout.
	 */
	private Label gbinds,ginassoc,goutassoc,gpermerr,gsecerr,gothererr,gops,gref,
		gchain;
	/**
	 * Value labels of the Detailed and Operations cards and of the association summary grid; they
	 * start empty and keep their last text until UpdateStats writes them again.
	 */
	private Label dbindsAnon,dbindsUnauth,dbindsSimpAuth,dbindsStrongAuth,
		dmasterentries,dcopyentries, dcachedentries,dcachehits,dslavehits,
		dreadops,dlistops,dcompareops,daddentryops,dremoveentryops,dmodentryops,
		dmodrdnops,d1levelops,dwholetreeops,
		dintotalassoc,douttotalassoc,dinrejected,doutfailed,dlastinactivity,
		dlastoutactivity;
	/**
	 * Associations table (four columns) and interactions table (seven columns); UpdateStats clears
	 * and refills both on each update that gets a non-null snapshot.
	 */
	private LDATable assoctable,interactable;
	
	/**
	 * Latches after the first failed update so the error dialog appears once; nothing in this
	 * class clears it after the constructor, so later failures are only logged.
	 */
	private boolean UpdateFailed = false;
	
	/**
	 * Builds the whole layout but shows no data; UpdateStats must be called afterwards to fill the
	 * labels and tables. The Login must already be stored under LDAP_LOGIN in the Context, because
	 * its listFont is read here and a missing entry ends construction with a NullPointerException.
	 */
	public LdapStatsSection(LDACatalog cat)
    {
        this.cat = cat;
        this.login = (Login)Context.getProperty("LDAP_LOGIN");; 
		UpdateFailed = false;
	
		setLayout(new BorderLayout());

		Container topPanel = new Panel();
		// Components go in with "Label" and "Field" constraint strings, caption first and value
		// second, the same alternating pattern every FieldLayout panel in this class uses.
		topPanel.setLayout(new FieldLayout(1,1));

		topPanel.add("Label", new LDALabel(this.cat.gets("Name:")));
		topPanel.add("Field",appname=new Label());
		 
		topPanel.add("Label", new LDALabel(this.cat.gets("Version:")));
		topPanel.add("Field",appversion=new Label());
                                                                       
		topPanel.add("Label", new LDALabel(this.cat.gets("Directory:")));
		topPanel.add("Field",appdir=new Label());
		
		topPanel.add("Label", new LDALabel(this.cat.gets("Uptime:")));
		topPanel.add("Field",appuptime=new Label());
		
		topPanel.add("Label", new LDALabel(this.cat.gets("Status:")));
		topPanel.add("Field",appstatus=new Label());
		
		topPanel.add("Label", new LDALabel(this.cat.gets("Last Change:")));
		topPanel.add("Field",applast=new Label());
      
		// The header block sits in the North area, so it stays visible whichever card is shown
		// below it.
		add("North",topPanel);

		// General Stats, mostly for global status
		InsetPanel genPanel = new InsetPanel();
		// All four inset panels use the same insets: 10 above and below, 0 on the left and 5 on
		// the right (java.awt.Insets takes top, left, bottom, right).
		genPanel.setInsets(new Insets(10,0,10,5));
		genPanel.setLayout(new FieldLayout());

		// Detailed Stats
		InsetPanel detailPanel = new InsetPanel();
		detailPanel.setInsets(new Insets(10,0,10,5));
		detailPanel.setLayout(new FieldLayout());
         
		// Operations
		InsetPanel opPanel = new InsetPanel();
		opPanel.setInsets(new Insets(10,0,10,5));
		opPanel.setLayout(new FieldLayout());
         
		// Associations
		InsetPanel assocPanel = new InsetPanel();
		assocPanel.setInsets(new Insets(10,0,10,5));
		// The Associations and Interactions cards use BorderLayout so their tables can take the
		// Center area.
		assocPanel.setLayout(new BorderLayout());
         
		// Interactions
		InsetPanel interactPanel = new InsetPanel();
		interactPanel.setInsets(new Insets(10,0,10,5));
		interactPanel.setLayout(new BorderLayout());

		// Now fill these panes
		genPanel.add("Label", new LDALabel(this.cat.gets("Current Binds:")));
		genPanel.add("Field",gbinds=new Label());
         
		genPanel.add("Label", 
					 new LDALabel(this.cat.gets("Inbound Associations:")));
		genPanel.add("Field",ginassoc=new Label());
                                                                       
		genPanel.add("Label",
					 new LDALabel(this.cat.gets("Outbound Associations:")));
		genPanel.add("Field",goutassoc=new Label());
		
		genPanel.add("Label", new LDALabel(this.cat.gets("Operations:")));
		genPanel.add("Field",gops=new Label());
		
		genPanel.add("Label", new LDALabel(this.cat.gets("Referrals:")));
		genPanel.add("Field",gref=new Label());

		genPanel.add("Label",
					 new LDALabel(this.cat.gets("Permission Errors:")));
		genPanel.add("Field",gpermerr=new Label());
		
		genPanel.add("Label",
					 new LDALabel(this.cat.gets("Security Errors:")));
		genPanel.add("Field",gsecerr=new Label());
		
		genPanel.add("Label",
					 new LDALabel(this.cat.gets("Other Errors:")));
		genPanel.add("Field",gothererr=new Label());

		detailPanel.add("Label", 
						new LDALabel(this.cat.gets("Anonymous Binds:")));
		detailPanel.add("Field",dbindsAnon=new Label());

		detailPanel.add("Label",
						new LDALabel(this.cat.gets("Unauthenticated Binds:")));
		detailPanel.add("Field",dbindsUnauth=new Label());
                                                                       
		detailPanel.add("Label", 
					new LDALabel(this.cat.gets("Simply Authenticated Binds:")));
		detailPanel.add("Field",dbindsSimpAuth=new Label());
		
		detailPanel.add("Label", 
					   new LDALabel(this.cat.gets("Strongly Authenticated Binds:")));
		detailPanel.add("Field",dbindsStrongAuth=new Label());

		detailPanel.add("Label", 
						new LDALabel(this.cat.gets("Master Entries:")));
		detailPanel.add("Field",dmasterentries=new Label());

		detailPanel.add("Label", 
						new LDALabel(this.cat.gets("Copy Entries:")));
		detailPanel.add("Field",dcopyentries=new Label());

		detailPanel.add("Label",
						new LDALabel(this.cat.gets("Cached Entries:")));
		detailPanel.add("Field",dcachedentries=new Label());
		
		detailPanel.add("Label", 
						new LDALabel(this.cat.gets("Cache Hits:")));
		detailPanel.add("Field",dcachehits=new Label());

		detailPanel.add("Label", 
						new LDALabel(this.cat.gets("Replica Hits:")));
		detailPanel.add("Field",dslavehits=new Label());

		// Fill the operations panel
		opPanel.add("Label", new LDALabel(this.cat.gets("Reads:")));
		opPanel.add("Field",dreadops=new Label());
		
		opPanel.add("Label", new LDALabel(this.cat.gets("List:")));
		opPanel.add("Field",dlistops=new Label());
		
		opPanel.add("Label",new LDALabel(this.cat.gets("Compare:")));
		opPanel.add("Field",dcompareops=new Label());
		
		opPanel.add("Label", new LDALabel(this.cat.gets("Add Entry:")));
		opPanel.add("Field",daddentryops=new Label());
		
		opPanel.add("Label",new LDALabel(this.cat.gets("Remove Entry:")));
		opPanel.add("Field",dremoveentryops=new Label());
		
		opPanel.add("Label", new LDALabel(this.cat.gets("Modify Entry:")));
		opPanel.add("Field",dmodentryops=new Label());
		
		opPanel.add("Label",new LDALabel(this.cat.gets("Modify RDN:")));
		opPanel.add("Field",dmodrdnops=new Label());
		
		opPanel.add("Label",new LDALabel(this.cat.gets("One Level Search:")));
		opPanel.add("Field",d1levelops=new Label());

		opPanel.add("Label",new LDALabel(this.cat.gets("Whole Tree Search:")));
		opPanel.add("Field",dwholetreeops=new Label());

		// Fill the associations panel
		Container assocTableHeaders = new Panel();
		// The association summary is a GridBag grid: row 0 holds the title across three columns,
		// row 1 the Successes and Failures headings in columns 1 and 2, rows 2 and 3 the inbound
		// and outbound counts under those headings, and rows 4 and 5 the last-activity times
		// spanning columns 1 and 2.
		GridBagLayout assocLayout = new GridBagLayout();
		assocTableHeaders.setLayout(assocLayout);
		// One constraints object serves every cell; this works because
		// GridBagLayout.setConstraints stores a copy, so each cell must set gridx, gridy and
		// gridwidth again before its call or it inherits the previous cell's values.
		GridBagConstraints gconstraints = new GridBagConstraints();

		LDALabel look_at_me = new LDALabel(this.cat.gets("Associations"));
		// The NORTHWEST anchor is set only here and carries over to every later cell.
		gconstraints.anchor = GridBagConstraints.NORTHWEST;
		gconstraints.gridx  = 0;
		gconstraints.gridy  = 0;
 		gconstraints.gridwidth = 3;
		assocLayout.setConstraints(look_at_me,gconstraints);
		assocTableHeaders.add(look_at_me);

		look_at_me = new LDALabel(this.cat.gets("Successes"));
		gconstraints.gridx  = 1;
		gconstraints.gridy  = 1;
		gconstraints.gridwidth = 1;
		assocLayout.setConstraints(look_at_me,gconstraints);
		assocTableHeaders.add(look_at_me);

		look_at_me = new LDALabel(this.cat.gets("Failures"));
		gconstraints.gridx  = 2;
		gconstraints.gridy  = 1;
		gconstraints.gridwidth = 1;
		assocLayout.setConstraints(look_at_me,gconstraints);
		assocTableHeaders.add(look_at_me);

		look_at_me = new LDALabel(this.cat.gets("Inbound:"));
		gconstraints.gridx  = 0;
		gconstraints.gridy  = 2;
		gconstraints.gridwidth = 1;
		assocLayout.setConstraints(look_at_me,gconstraints);
       	assocTableHeaders.add(look_at_me);
		
		// Inbound successes are filled from the accumulated inbound count and inbound failures
		// from the rejected inbound count, see UpdateStats.
		dintotalassoc = new Label();
		gconstraints.gridx = 1;
		gconstraints.gridy = 2;
 		gconstraints.gridwidth = 1;
		assocLayout.setConstraints(dintotalassoc,gconstraints);
		assocTableHeaders.add(dintotalassoc);
		
        dinrejected = new Label();
		gconstraints.gridx = 2;
		gconstraints.gridy = 2;
 		gconstraints.gridwidth = 1;
		assocLayout.setConstraints(dinrejected,gconstraints);
        assocTableHeaders.add(dinrejected);

   		look_at_me = new LDALabel(this.cat.gets("Outbound:"));
		gconstraints.gridx  = 0;
		gconstraints.gridy  = 3;
		gconstraints.gridwidth = 1;
		assocLayout.setConstraints(look_at_me,gconstraints);
        assocTableHeaders.add(look_at_me);
		
        douttotalassoc = new Label();
		gconstraints.gridx = 1;
		gconstraints.gridy = 3;
 		gconstraints.gridwidth = 1;
		assocLayout.setConstraints(douttotalassoc,gconstraints);
        assocTableHeaders.add(douttotalassoc);
		
        doutfailed = new Label();
		gconstraints.gridx = 2;
		gconstraints.gridy = 3;
 		gconstraints.gridwidth = 1;
		assocLayout.setConstraints(doutfailed,gconstraints);
        assocTableHeaders.add(doutfailed);

	    look_at_me = new LDALabel(this.cat.gets("Last Inbound:"));
		gconstraints.gridx  = 0;
		gconstraints.gridy  = 4;
		gconstraints.gridwidth = 1;
		assocLayout.setConstraints(look_at_me,gconstraints);
        assocTableHeaders.add(look_at_me);
		
        dlastinactivity = new Label();
		gconstraints.gridx = 1;
		gconstraints.gridy = 4;
 		// Width 2 lets the formatted date, far longer than a count, use both value columns.
 		gconstraints.gridwidth = 2;
		assocLayout.setConstraints(dlastinactivity,gconstraints);
        assocTableHeaders.add(dlastinactivity);

	    look_at_me = new LDALabel(this.cat.gets("Last Outbound:"));
		gconstraints.gridx  = 0;
		gconstraints.gridy  = 5;
		gconstraints.gridwidth = 1;
		assocLayout.setConstraints(look_at_me,gconstraints);
        assocTableHeaders.add(look_at_me);
		
        dlastoutactivity = new Label();
		gconstraints.gridx = 1;
		gconstraints.gridy = 5;
 		gconstraints.gridwidth = 2;
		assocLayout.setConstraints(dlastoutactivity,gconstraints);
        assocTableHeaders.add(dlastoutactivity);

		// Associations Table
		assoctable = new LDATable(10);
    
		// use the login's list font
		assoctable.setFont(login.listFont);

		// Four columns: remote name, association type, protocol and duration, the same order in
		// which UpdateStats appends each row's values.
		assoctable.setNumColumns(4);
		assoctable.showColumnDividers(true);

		assoctable.setColumnLabel(0, this.cat.gets("Name"));
		assoctable.setColumnWidthInChars(0, 16, ALIGNMENT.LEFT);

		assoctable.setColumnLabel(1, this.cat.gets("Type"));
		assoctable.setColumnWidthInChars(1, 10, ALIGNMENT.LEFT);

		assoctable.setColumnLabel(2, this.cat.gets("Protocol"));
		assoctable.setColumnWidthInChars(2, 6, ALIGNMENT.LEFT);

		assoctable.setColumnLabel(3, this.cat.gets("Duration"));
		assoctable.setColumnWidthInChars(3, 16, ALIGNMENT.LEFT);
    	
		assocPanel.add("North",assocTableHeaders);
		assocPanel.add("Center",assoctable);
		
		// Interactions Table
		interactable = new LDATable(10);
    
		// use the login's list font
		interactable.setFont(login.listFont);

		// Seven columns whose order must match the seven values UpdateStats appends for each
		// interaction; of the two tables only this one is made resizable and given managed
		// scrollbars.
		interactable.setNumColumns(7);
		interactable.showColumnDividers(true);
		interactable.setColumnsResizable(true);

		interactable.setColumnLabel(0, this.cat.gets("DS Name"));
		interactable.setColumnWidthInChars(0, 10, ALIGNMENT.LEFT);

		interactable.setColumnLabel(1, this.cat.gets("Created"));
		interactable.setColumnWidthInChars(1, 10, ALIGNMENT.LEFT);

		interactable.setColumnLabel(2, this.cat.gets("Last Attempt"));
		interactable.setColumnWidthInChars(2, 8, ALIGNMENT.LEFT);

		interactable.setColumnLabel(3, this.cat.gets("Last Success"));
		interactable.setColumnWidthInChars(3, 8, ALIGNMENT.LEFT);

		interactable.setColumnLabel(4, this.cat.gets("New Failures"));
		interactable.setColumnWidthInChars(4, 5, ALIGNMENT.LEFT);

		interactable.setColumnLabel(5, this.cat.gets("Failures"));
		interactable.setColumnWidthInChars(5, 5, ALIGNMENT.LEFT);

		interactable.setColumnLabel(6, this.cat.gets("Successes"));
		interactable.setColumnWidthInChars(6, 5, ALIGNMENT.LEFT);
    	
		interactable.manageScrollbars();

		interactPanel.add("Center",interactable);
		

		// All panels done, add them as tabs and validate
        tab.addCard(genPanel,this.cat.gets("Global"));
        tab.addCard(detailPanel,this.cat.gets("Detailed"));
        tab.addCard(opPanel,this.cat.gets("Operations"));
        tab.addCard(assocPanel,this.cat.gets("Associations"));
        tab.addCard(interactPanel,this.cat.gets("Interactions"));
		// Validating the tab container and then the section lays out every card before the first
		// update.
		tab.validate();

		add("Center",tab);
		validate();
	}
	
	/**
	 * Reads one counters snapshot from the Login and copies it into the labels and tables. When
	 * the snapshot is null nothing is touched, so the display keeps its previous values. An
	 * exception on the way, from the read, a null field inside the snapshot or a bad date pattern,
	 * stops the update at that point; labels already written keep their new text.
	 */
	public void UpdateStats() {

		try {
			// The pattern is itself looked up in the catalog, so a translated catalog can change
			// the date format; a pattern SimpleDateFormat rejects throws IllegalArgumentException,
			// which lands in the catch block.
			DateFormat dateFormat = 
				new SimpleDateFormat(cat.gets("EEEE, MMM d, yyyy 'at' HH:mm:ss z"));

			DSCounters DSCounts = login.getStatCounters();

			// Filled below with the sum of the four bind kinds, e.g. 3 anonymous + 0
			// unauthenticated + 5 simple + 1 strong = 9; the int sum wraps negative if the
			// counters together pass Integer.MAX_VALUE.
			int totalbinds;
			
			if (DSCounts != null) {
				
				appname.setText(DSCounts.applName);
				appdir.setText(DSCounts.applDirectory);
				appversion.setText(DSCounts.applVersion);
				
				appuptime.setText(dateFormat.format(DSCounts.applUptime));
				
				// Status codes 0 to 5 map to fixed words; any other value, negatives included,
				// shows Unknown.
				switch(DSCounts.applOperStatus) {
				case 0:
					appstatus.setText(cat.gets("Unmanaged"));
					break;
				case 1:
					appstatus.setText(cat.gets("Up"));
					break;
				case 2:
					appstatus.setText(cat.gets("Down"));
					break;
				case 3:
					appstatus.setText(cat.gets("Halted"));
					break;
				case 4:
					appstatus.setText(cat.gets("Congested"));
					break;
				case 5:
					appstatus.setText(cat.gets("Restarting"));
					break;
				default:
					appstatus.setText(cat.gets("Unknown"));
					break;
				}
				
				
				// A zero time, the epoch itself, is read as no change ever made and shown as Never
				// instead of a formatted epoch date.
				if (DSCounts.applLastChange.getTime() == 0)
					applast.setText(cat.gets("Never"));
				else
					applast.setText(dateFormat.format(DSCounts.applLastChange));
				
				// Global stats
				totalbinds = (DSCounts.dsAnonymousBinds + DSCounts.dsUnauthBinds +
							  DSCounts.dsSimpleAuthBinds + DSCounts.dsStrongAuthBinds);
				gbinds.setText(Integer.toString(totalbinds));
				
				
				// The Global card mixes current association counts with error counters: Permission
				// Errors shows dsBindSecurityErrors, Security Errors shows dsSecurityErrors and
				// Other Errors shows dsErrors.
				ginassoc.setText(Integer.toString(DSCounts.applInbountAssoc));
				goutassoc.setText(Integer.toString(DSCounts.applOutboundAssoc));
				
				// errors
				gpermerr.setText(Integer.toString(DSCounts.dsBindSecurityErrors));
				gsecerr.setText(Integer.toString(DSCounts.dsSecurityErrors));                       
				gothererr.setText(Integer.toString(DSCounts.dsErrors));
				
				gops.setText(Integer.toString(DSCounts.dsInOps));
				gref.setText(Integer.toString(DSCounts.dsReferrals));
				
				dbindsAnon.setText(Integer.toString(DSCounts.dsAnonymousBinds));
				dbindsUnauth.setText(Integer.toString(DSCounts.dsUnauthBinds));
				dbindsSimpAuth.setText(Integer.toString(DSCounts.dsSimpleAuthBinds));	
				dbindsStrongAuth.setText(Integer.toString(DSCounts.dsStrongAuthBinds));
				
				// Caption and counter names differ here: Copy Entries shows dsCopyEntries and
				// Replica Hits shows dsSlaveHits.
				dmasterentries.setText(Integer.toString(DSCounts.dsMasterEntries));
				dcopyentries.setText(Integer.toString(DSCounts.dsCopyEntries));
				dcachedentries.setText(Integer.toString(DSCounts.dsCacheEntries));
				dcachehits.setText(Integer.toString(DSCounts.dsCacheHits));
								
				dslavehits.setText(Integer.toString(DSCounts.dsSlaveHits));
				
				// Details ops
				dreadops.setText(Integer.toString(DSCounts.dsReadOps));
				dlistops.setText(Integer.toString(DSCounts.dsListOps));
				dcompareops.setText(Integer.toString(DSCounts.dsCompareOps));
				daddentryops.setText(Integer.toString(DSCounts.dsAddEntryOps));
				dremoveentryops.setText(Integer.toString(DSCounts.dsRemoveEntryOps));
				dmodentryops.setText(Integer.toString(DSCounts.dsModifyEntryOps));
				dmodrdnops.setText(Integer.toString(DSCounts.dsModifyRDNOps));
				d1levelops.setText(Integer.toString(DSCounts.dsOneLevelSearchOps));
				dwholetreeops.setText(Integer.toString(DSCounts.dsWholeTreeSearchOps));
				
				// The summary grid pairs the accumulated inbound and outbound totals (Successes
				// column) with rejected inbound and failed outbound counts (Failures column).
				dintotalassoc.setText(Integer.toString(DSCounts.applAccumulInboundAssoc));
				douttotalassoc.setText(Integer.toString(DSCounts.applAccumulOutboundAssoc));
				
				dinrejected.setText(Integer.toString(DSCounts.applRejectedInboundAssoc));	
				doutfailed.setText(Integer.toString(DSCounts.applFailedOutboundAssoc));
				
				// assume that there always was at least one inbound !!!
				dlastinactivity.setText(dateFormat.format(DSCounts.applLastInboundActivity));
				
				// Same zero-time rule as the last-change field: no outbound activity yet reads
				// Never.
				if (DSCounts.applLastOutboundActivity.getTime() == 0)
					dlastoutactivity.setText(cat.gets("Never"));
				else
					dlastoutactivity.setText(dateFormat.format(DSCounts.applLastOutboundActivity));
				
				// put associations
				assoctable.clear();
				
				// The table was emptied just above, so a null or empty association list leaves it
				// empty rather than showing rows from the previous update.
				if ((DSCounts.dsAssociations != null) && 
					(!DSCounts.dsAssociations.isEmpty())) {

					int nbassoc = DSCounts.dsAssociations.size();
					String temp;
					
					// Rows are built in list order and inserted at index i, so the table order
					// follows the Vector.
					for (int i=0; i < nbassoc; i++) {
						
						DSAssoc dsAssoc = 
							(DSAssoc) DSCounts.dsAssociations.elementAt(i);
						Vector rowData = new Vector();
						
						rowData.addElement(dsAssoc.assocRemoteApplication);
						// Type codes 1 to 4 map to the four catalog strings below; any other code
						// shows Unknown.
						switch (dsAssoc.assocApplType) {
						case 1 :
							rowData.addElement(cat.gets("UA Init."));
							break;
						case 2 :
							rowData.addElement(cat.gets("UA Resp."));
							break;
						case 3 :
							rowData.addElement(cat.gets("Peer Init."));
							break;
						case 4 :
							rowData.addElement(cat.gets("Peer Resp."));
							break;
						default :
							rowData.addElement(cat.gets("Unknown"));
							break;
						}
						
						rowData.addElement(dsAssoc.assocApplProtocol);
						
						// Duration is shown in whole seconds as given, e.g. 42 becomes "42 sec.".
						temp = new String(Integer.toString(dsAssoc.assocDuration) + " sec.");
						rowData.addElement(temp);
						
						// Insert in table
						assoctable.addRow(rowData,i);
					}
					
					// Active
					assoctable.invalidate();
					// Validating after the invalidate above lays the table out again with its new
					// rows; this happens only when rows were added.
					assoctable.validate();
				}
				
				// Clean interactions table
				interactable.clear();
				
				// Same clear-then-refill rule as the associations table: a null or empty list
				// leaves the table empty.
				if ((DSCounts.dsInteractions != null) && 
					(!DSCounts.dsInteractions.isEmpty())) {

				int nbint = DSCounts.dsInteractions.size();
					
				for (int j=0; j < nbint;j++) {
					
					DSInteractions interact = (DSInteractions) DSCounts.dsInteractions.elementAt(j);
					Vector rowData = new Vector();
					
					rowData.addElement(interact.dsName);

					// These times use Date.toString rather than the catalog date format, so they
					// appear in the default Date text form; a null time throws and ends the update
					// in the catch block.
					rowData.addElement(interact.dsTimeOfCreation.toString());
					rowData.addElement(interact.dsTimeOfLastAttempt.toString());
					rowData.addElement(interact.dsTimeOfLastSuccess.toString());
					
					// Failures since the last success, total failures and total successes fill
					// columns 4 to 6 in that order.
					rowData.addElement(Integer.toString(interact.dsFailuresSinceLastSuccess));
					rowData.addElement(Integer.toString(interact.dsFailures));
					rowData.addElement(Integer.toString(interact.dsSuccesses));
					
					// Insert in table
					
					interactable.addRow(rowData,j);
				}
				
				// Update display
				interactable.invalidate();
				interactable.validate();
				}
			}
		}	
		catch (Exception e) {

			// The stack trace is logged through LDADebug on every failure, even when no dialog
			// follows.
			LDADebug.printStackTrace(e);

			// Only the first failure raises a dialog, so an update that keeps failing does not
			// open one popup per call.
			if (!UpdateFailed) {
				// Trigger an error popup        
				Frame f = Util.findFrame(this);
				InformationDialog dlg = new InformationDialog(f,
															  e.getMessage(),
															  cat.gets("Directory Statistics Error"),
															  false);
            
				dlg.setType(MESSAGE_TYPE.ERROR);
				dlg.validate();
				dlg.pack();	
				// The session's background colour is applied only when one is set; otherwise the
				// dialog keeps its own.
				Color bgColor = login.getBackgroundColor();
				if (bgColor != null)
					dlg.setBackground(bgColor);
				// The flag is set before the dialog is shown, so no later update can raise a
				// second one.
				UpdateFailed = true;
				dlg.setVisible(true);
			}
		}
	}

}
