/*
 * Property book section where the user picks how the scheduled purge of deleted messages behaves.
 * It is either an exhaustive purge, or a purge bounded by a percentage and a size threshold set
 * with two spinners. resetSection reads the current option string from the managed object, parses
 * it and sets the controls. applySection turns the controls back into an option string and sends
 * it to both the scheduler section and the managed object. Toggling the checkbox disables or
 * enables the threshold controls. isModified compares the controls against the values last loaded
 * or applied.
 */
package COM.Sun.sunsoft.sims.admin.ms;

import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.PropertyBookSchedulerSection;
import COM.Sun.sunsoft.sims.admin.SpinButton;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.Container;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.rmi.RemoteException;
import java.util.ResourceBundle;

/** 
 * GUI for user to set purge options for scheduled purge of deleted messages.
 */

class PurgeOptionsSection extends PropertySection
{
    /**
     * In kilobytes: 4194303 K is 4 × 1024 × 1024 K minus 1, so one kilobyte short of 4 GB. It also
     * fits in an int, which the (int) casts on the spinner value rely on.
     */
    private final static long MAX_SIZE_FOR_PURGE = 4194303; // upper limit in K, just under 4GB

    private Checkbox            purgeAllCB;
    private SpinButton		percentExceeds;
    private SpinButton		sizeExceeds;
    private Panel               spinnerPanel;
    private Panel		sizePanel;
    private Panel		percentPanel;
    private Label		sizeLabel;
    private Label		percentLabel;
    /**
     * Last loaded or applied state that isModified compares against. Before resetSection runs,
     * they hold their defaults: false, 0 and 0.
     */
    boolean isModified = false;
    boolean purgeAll;
    int psize;
    int percent;


    /** Message Store configuration property book */
    private MSConfPropertyBook book;

    private MSManagedObject	messageStoreManagedObject;
    private String		purgeOptions;
    private String 		purgeCommand;
    private ResourceBundle 	msResource;
    private PropertyBookSchedulerSection schedSection;

    /** 
     * Create an object of type PurgeOptionsSection.
     * Sections are subcomponents of PropertyBooks to which they are added.
     */

    public PurgeOptionsSection(MSConfPropertyBook pb, 
                               PropertyBookSchedulerSection schedSection, String command) { 

	// The managed object and resource bundle are read from the book now, so the book must have
	// them set before this section is built.
	book = pb;
	messageStoreManagedObject = pb.messageStoreManagedObject;
	msResource = pb.msResource;
	this.schedSection = schedSection;
	purgeCommand = command;
		
        setLayout(new BorderLayout());
        Font labelFont = pb.labelFont;
        
        //group box for purge all and size to purge
        spinnerPanel = new Panel();
        spinnerPanel.setLayout(new FieldLayout());

	// purge all
	Label label = new Label(msResource.getString("purgeAll"));
	label.setFont(labelFont);
	purgeAllCB = new Checkbox();
	spinnerPanel.add("Label", label);
	spinnerPanel.add("Field", purgeAllCB);

	//percent spinner
	percentLabel = new Label(msResource.getString("purgePercent"));
	percentLabel.setFont(labelFont);
        percentPanel = new Panel(new FlowLayout());
        // The size spinner below is given MAX_SIZE_FOR_PURGE, the same kilobyte value
        // getPurgeOptions writes with a K suffix.
        percentExceeds = new SpinButton(3, 100, 1, 1, 1);
	percentPanel.add(percentExceeds);
	spinnerPanel.add("Label", percentLabel);
	spinnerPanel.add("Field", percentPanel);


	// size spinner 
	sizeLabel = new Label(msResource.getString("purgeIfSizeExceeds"));
	sizeLabel.setFont(labelFont);
	sizePanel = new Panel(new FlowLayout());
	sizeExceeds = new SpinButton(7, MAX_SIZE_FOR_PURGE, 100, 100, 100);
	sizePanel.add(sizeExceeds);
	spinnerPanel.add("Label", sizeLabel);
	spinnerPanel.add("Field", sizePanel);

	DebugLog.println("spinnerPanel created...", COMPONENT_ENUM.MESSAGE_STORE, 4);
	
	add("South", spinnerPanel);

    } 

    /**
     * On an action from the purge-all checkbox, enables or disables the threshold controls to
     * match its state. The event is always passed on to the superclass afterwards.
     */
    public boolean handleEvent(Event ev) {
    	switch(ev.id) {
	    case Event.ACTION_EVENT:
		if (ev.target instanceof Checkbox
                    && ev.target == purgeAllCB) {
                    if(purgeAllCB.getState()) {
			disableSpinners();
                    } else {
                        enableSpinners();
                    }
		}
		return super.handleEvent(ev);

	    default:
		return super.handleEvent(ev);
	}
    }
	

    /**
     * The scheduler command is updated before the remote call, so if setOllieCommandOptions throws
     * RemoteException the scheduler already holds the new command. For example, with command
     * "purge" and exhaustive mode the scheduler gets "purge -a -v ".
     */
    public void applySection() throws RemoteException {
	purgeOptions = getPurgeOptions();
	schedSection.setCommand(purgeCommand + " " +purgeOptions);
        messageStoreManagedObject.setOllieCommandOptions(purgeOptions);
    }

    /**
     * When the parsed options are exhaustive, percent and psize are not read and keep their
     * earlier values, 0 on first load. The spinners are still set to them, hidden behind the
     * disabled panels.
     */
    public void resetSection() throws RemoteException {
	purgeOptions = messageStoreManagedObject.getOllieCommandOptions();
	ParsePurgeOptions p = new ParsePurgeOptions(purgeOptions);
	purgeAll = p.getExhaustivePurgeFlag();
	if(!purgeAll) {
		percent = p.getPurgePercentThreshold();
		psize = p.getPurgeSizeThreshold();
	}
	purgeAllCB.setState(purgeAll); 
	percentExceeds.setValue(percent); 
	sizeExceeds.setValue(psize); 
	if(p.getExhaustivePurgeFlag()) {
		disableSpinners();
	} else {
		enableSpinners();
	}
    }
    
    /**
     * Builds the option string with a trailing space. With the box checked it is "-a -v ". With
     * percent 10 and size 500 it is "-p 10 -s 500K -v ". Only the second path updates psize and
     * percent, which clears those two from isModified after an apply.
     */
    private String getPurgeOptions() {
    	if ( purgeAllCB.getState() )  {
	    return "-a -v ";
	}
	else {
	    psize = (int)sizeExceeds.getValue();
	    percent = (int)percentExceeds.getValue();
	    String pst = new Integer(percent).toString(); 
	    String ptt = new Integer(psize).toString();
	    return "-p " + pst + " -s " + ptt + "K -v ";	
	}

    } 

    /**
     * Only the spinner panels and their labels are disabled; the checkbox stays enabled so the
     * user can switch back.
     */
    private void disableSpinners() {
	percentPanel.disable();
	sizePanel.disable();
	percentLabel.disable();
	sizeLabel.disable();

    }

    private void enableSpinners() {
	percentPanel.enable();
	sizePanel.enable();
	percentLabel.enable();
	sizeLabel.enable();
    
    }

    /**
     * purgeAll is updated only by resetSection, so after applying a changed checkbox this still
     * reports true until the next reset.
     */
    public boolean isModified() {
        if(purgeAllCB.getState() != purgeAll   
	   || psize != (int)sizeExceeds.getValue() 
	   || percent != (int)percentExceeds.getValue())  {
	    return true;
	} 
	return false;
    }

    public void logout() {
    }

    /**
     * The RemoteException is replaced by an AdminException that carries only a fixed message.
     */
    public void saveState() throws AdminException {
        try { 
            applySection();
        } catch (java.rmi.RemoteException e) { 
            throw new AdminException("Message Store","saveState() failed");
        }
    } 
    
    /**
     * As in saveState, the remote failure's detail is replaced by a fixed message.
     */
    public void restoreState() throws AdminException {
        try { 
            resetSection();
        } catch (java.rmi.RemoteException e) { 
            throw new AdminException("Message Store","restoreState() failed");
        }
    }

}
