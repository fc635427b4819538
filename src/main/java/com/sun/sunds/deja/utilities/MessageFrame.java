/*
 * Shows a message label, with an optional icon, above a centered row of buttons built from an
 * array of labels. Every button reports to the frame's own actionPerformed. That method re-issues
 * the click as an ActionEvent and as a NotificationEvent, both carrying the button label, so
 * callers register listeners instead of touching the buttons. Listener lists are copied under the
 * frame's lock before each dispatch. The window size follows the label's preferred size at
 * construction and on every setText.
 */
package com.sun.sunds.deja.utilities;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.event.NotificationListener;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

public class MessageFrame extends Frame implements ActionListener {
	
	/**
	 * Passing ALIGN_VERTICALLY puts the text under the icon; any other nAlign value puts the text
	 * to the right of it.
	 */
	public final static int ALIGN_VERTICALLY = 1;
	public final static int ALIGN_HORIZONTALLY = 2;
	
	
	public MessageFrame() {
		this("Message Frame", "Undefined.", null, null);
	}
	
	public MessageFrame(String strTitle, String strMsgLabel) {
		this(strTitle, strMsgLabel, null);
	}
	
	public MessageFrame(String strTitle, String strMsgLabel, Image imgIcon) {
		this(strTitle, strMsgLabel, imgIcon, null);
	}
	
	public MessageFrame(String strTitle, String strMsgLabel, Image imgIcon, String[] strarrButtonLabels) {
		// The default alignment, ALIGN_HORIZONTALLY, places the text to the right of the icon.
		this(strTitle, strMsgLabel, imgIcon, strarrButtonLabels, ALIGN_HORIZONTALLY);
	}
	
	/**
	 * A null image leaves the label text-only, and a null label array gives an empty button row
	 * that still sits in the South region.
	 */
	public MessageFrame(String strTitle, String strMsgLabel, Image imgIcon, String[] strarrButtonLabels, int nAlign) {
		super(strTitle);
		labMessage = new JLabel(strMsgLabel);
		
		if(imgIcon!=null)
			labMessage.setIcon(new ImageIcon(imgIcon));
		
		labMessage.setHorizontalAlignment(JLabel.CENTER);
		if(nAlign==ALIGN_VERTICALLY) {
			labMessage.setVerticalTextPosition(JLabel.BOTTOM);
			labMessage.setHorizontalTextPosition(JLabel.CENTER);
		} else {
			labMessage.setVerticalTextPosition(JLabel.CENTER);
			labMessage.setHorizontalTextPosition(JLabel.RIGHT);
		}

		panButtons = new Panel();
		
		panButtons.setLayout(new FlowLayout(FlowLayout.CENTER));
		
		if(strarrButtonLabels!=null) {
			for(int i=0; i<strarrButtonLabels.length; i++) {
				Button buttonTemp = new Button(strarrButtonLabels[i]);
				buttonTemp.addActionListener(this);
				panButtons.add(buttonTemp);
			}
		}
		
		setLayout(new BorderLayout());
		add("Center", labMessage);
		add("South", panButtons);
		
		// Adds 20 pixels of width and 70 of height to the label's preferred size, so a label
		// preferring 300x40 gives a 320x110 frame.
		setSize(labMessage.getPreferredSize().width+20, labMessage.getPreferredSize().height+70);
		
		if(imgIcon!=null)
			setIconImage(imgIcon);
		
	}
	
	JLabel labMessage = new JLabel();
	Panel panButtons;
	Vector vecButtons;
	
	
	Vector vecActionListeners = new Vector();
	Vector vecNotificationListeners = new Vector();
	
	public void actionPerformed(ActionEvent e) {
		Object objSource = e.getSource();
		
		// Listeners tell buttons apart only by label text, so two buttons with the same label look
		// identical to them; the notification uses the ERROR_REPORT_CONFIRMATION id for every
		// button.
		if(objSource instanceof Button) {
			fireActionEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, ((Button)objSource).getLabel()));
			notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT_CONFIRMATION, ((Button)objSource).getLabel()));
		}
	}
	
	public void setIcon(Icon icon) {
		labMessage.setIcon(icon);
	}
	
	/**
	 * Resizes with the same margins as the constructor, whereas setIcon does not resize.
	 */
	public void setText(String text) {
		labMessage.setText(text);
		setSize(labMessage.getPreferredSize().width+20, labMessage.getPreferredSize().height+70);
	}

	public void addActionListener(ActionListener al) {
		vecActionListeners.addElement(al);
	}
	
	public void removeActionListener(ActionListener al) {
		vecActionListeners.removeElement(al);
	}
	
	protected void fireActionEvent(ActionEvent e) {
		Vector vecTemp;
		
		// Working on a snapshot lets a listener add or remove listeners during the callback, and
		// those changes apply from the next event.
		synchronized(this) {
			vecTemp = (Vector)vecActionListeners.clone();
		}
		
		for(int i=0; i<vecTemp.size();i++) {
			((ActionListener)vecTemp.elementAt(i)).actionPerformed(e);
		}
	}
	
	public synchronized void addNotificationListener(NotificationListener nl) {
		vecNotificationListeners.addElement(nl);
	}
	
	public synchronized void removeNotificationListener(NotificationListener nl) {
		vecNotificationListeners.removeElement(nl);
	}
	
	protected void notifyListeners(NotificationEvent e) {
		Vector vecTemp;
		
		synchronized(this) {
			vecTemp = (Vector)vecNotificationListeners.clone();
		}
		
		for(int i=0; i<vecTemp.size();i++) {
			((NotificationListener)vecTemp.elementAt(i)).notified(e);
		}
	}
	
	public static void main(String[] args) {
		Image imgIcon = (new DataImporter()).getImage("/images/sunds.jpg");
		String[] strarrButtonLabels = new String[] { "Cancel", "Dismiss", "OK" };
		
		MessageFrame frame = new MessageFrame("SunDS 2.0 Deja", "Downloading Deja... hurz ti purz di schniggel di schnack di dum di dum di tum", imgIcon, strarrButtonLabels);
		frame.setVisible(true);
	}
	
}
