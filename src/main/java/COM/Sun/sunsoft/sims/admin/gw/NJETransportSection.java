/*
 * Builds a form of labelled fields for a channel's NJE host, peer name, server name and server
 * port, and syncs it with the channel shared through the owning property book. Key releases in a
 * field set that field's change flag. resetSection loads the four values from the channel and
 * clears the flags. applySection queues channel updates only for flagged fields, after stripping
 * tab, newline and carriage-return characters, then clears the flags. areTextFieldsModified tells
 * the caller whether any edit is pending.
 */
package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.IntegerField;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;

import java.awt.Event;
import java.awt.Font;
import java.awt.Label;
import java.awt.TextField;
import java.rmi.RemoteException;

/*
 * 	NJETransportSection: property section for the NJE transport
 *	parameters of a channel.
 */


class NJETransportSection extends PropertySection implements LegacySection {

	public NJETransportSection(LegacyChPropertyBook book) {
		// Channel, resources and label font are taken from the book, so every section of that book
		// works on the same channel object.
		this.book = book;
		ui = book.ui;
		error = book.error;
		Font labelFont = book.labelFont;
		channel = book.channel;
		channelType = book.channelType;

		setLayout(new FieldLayout());
		
		Label label = null;
		
		label = new Label(ui.getString( "30" ));			// NJE Host
		label.setFont(labelFont);
		add("Label", label);
		hostName = new TextField(16);
		add("Field", hostName);

		label = new Label(ui.getString( "31" ));			// peer name
		label.setFont(labelFont);
		add("Label", label);
		peerName = new TextField(16);
		add("Field", peerName);

		label = new Label(ui.getString( "32" ));			// server name
		label.setFont(labelFont);
		add("Label", label);
		serverName = new TextField(16);
		add("Field", serverName);

		label = new Label(ui.getString( "33" ));			// server port
		label.setFont(labelFont);
		add("Label", label);
		serverPort = new IntegerField("",16);
		add("Field", serverPort);

		label = new Label(ui.getString( "16" ));
		label.setFont(labelFont);
		add("Label", label);


	}
	
	/**
	 * True when any of the four fields has had a key release since the last apply or reset.
	 */
	public boolean areTextFieldsModified(){
		boolean ret_val = false;
		if(njeHostNameChange||
		   peerNameChanges||
		   serverNameChanges||
		   serverPortChanges){
				ret_val = true;
		}
		return ret_val;
	}

	public void applySection() throws LegacyException, RemoteException {
		// isValid rejects text containing tab, newline or CR, and validString drops only those
		// characters, so "a\tb" is queued as "ab" while spaces are kept.
		SMCSChFieldValidator validator = new SMCSChFieldValidator();
		if(njeHostNameChange){
			String strNewJeHostName = hostName.getText();
			if(!(validator.isValid(strNewJeHostName))){
				strNewJeHostName = validator.validString(strNewJeHostName);
			}
			channel.addToChannelUpdates("setNjeHostName", strNewJeHostName);
		}
		if(peerNameChanges){
			String strPeerName = peerName.getText();
			if(!(validator.isValid(strPeerName))){
				strPeerName = validator.validString(strPeerName);
			}
			channel.addToChannelUpdates("setNjePeerName", strPeerName);
		}
		if(serverNameChanges){
			String strServerName = serverName.getText();
			if(!(validator.isValid(strServerName))){
				strServerName = validator.validString(strServerName);
			}
			channel.addToChannelUpdates("setNjeServerHost", strServerName);
		
		}
		if(serverPortChanges){
			String strServerPort = serverPort.getText();
			if(!(validator.isValid(strServerPort))){
				strServerPort = validator.validString(strServerPort);
			}
			channel.addToChannelUpdates("setNjeServerPort", strServerPort);
		}
		// Clearing the flags after queuing means a second apply with no new edits queues nothing.
		njeHostNameChange = false;
		peerNameChanges = false;
		serverNameChanges = false;
		serverPortChanges = false;
	}
	
	public void resetSection() throws LegacyException, RemoteException {

		// If a NumberFormatException arises, it is swallowed and the fields after the failing call
		// keep their old text; the flags below are still cleared.
		try {
			serverPort.setText(channel.getNjeServerPort());
			hostName.setText(channel.getNjeHostName());
			peerName.setText(channel.getNjePeerName());
			serverName.setText(channel.getNjeServerHost());
		} catch (NumberFormatException nfe){
		;
		}
		njeHostNameChange = false;
		peerNameChanges = false;
		serverNameChanges = false;
		serverPortChanges = false;
	}

	
	public boolean handleEvent(Event evt) {
		boolean ret_val = false;
		switch (evt.id) {
			case Event.KEY_RELEASE:
				
				// Only key releases mark a field edited, so text set by resetSection never raises
				// a flag. Events from any other component leave the flags unchanged, and every
				// event still reaches the superclass handler.
				if(evt.target.equals(hostName)){
					njeHostNameChange = true;
				} else if(evt.target.equals(peerName)){
					peerNameChanges = true;
				} else if(evt.target.equals(serverName)){
					serverNameChanges = true;
				} else if(evt.target.equals(serverPort)){
					serverPortChanges = true;
				}
				ret_val = super.handleEvent(evt);
				break;
			default:
				ret_val = super.handleEvent(evt);
		}
		
		return ret_val;
		
	}
	
			
	/*
	 *	Private data 
	 */


	private LegacyChannel 		channel;
	private CHANNEL_TYPE		channelType;
	private LegacyChPropertyBook		book;
	private UIResource			ui;
	private ErrorResource		error;

	private TextField hostName;
	private TextField peerName;
	private TextField serverName;
	private IntegerField serverPort;

	//	Flags set when the matching field has been edited
	private boolean njeHostNameChange;
	private boolean peerNameChanges;
	private boolean serverNameChanges;
	private boolean serverPortChanges;
	
}
