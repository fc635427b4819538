/*
 * An AWT panel that edits a dotted four-part address in four three-column IntField boxes separated
 * by dot labels. Pressing the action key in a box moves focus to the next box. In the last box, it
 * instead sends a new ActionEvent to every registered listener, with this panel as the source and
 * an empty command. setText splits a string on dots into the boxes, and getText joins them back.
 */
package com.sun.sunds.deja.utilities;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;
import java.util.Vector;

public class IpAddrField extends Panel implements ActionListener,
						  AttributeField {
    int val;
    int len;
    IntField[] in = new IntField[4];
    Vector vecActionListeners = new Vector();
    
    /**
     * The label argument is loaded as the initial text, not shown as a caption.
     */
    IpAddrField(String label) {
	GridBagLayout gbl = new GridBagLayout();
	GridBagConstraints gbc = new GridBagConstraints();
	setLayout( gbl );
	gbc.fill = GridBagConstraints.NONE;
	gbc.gridx = GridBagConstraints.RELATIVE;
	gbc.gridy = 0;
	
	for( int i = 0; i < 4; i++ ) {
	    gbc.gridwidth = 4;
	    in[i] = new IntField(3);
	    gbl.setConstraints( in[i], gbc );
	    add( in[i] );
	    in[i].addActionListener(this);
	    if( i < 3 ) {
		gbc.gridwidth = 1;
		Label dot = new Label(".");
		gbl.setConstraints( dot, gbc );
		add( dot );
	    }
	}
	if( label != null ) {
	    setText( label );
	}
    }
    
    IpAddrField() {
	this( null );
    }
    
    public synchronized void addActionListener( ActionListener l ) {
	vecActionListeners.addElement( l );
    }
    
    public synchronized void removeActionListener( ActionListener l ) {
	vecActionListeners.removeElement( l );
    }
    
    public void actionPerformed( ActionEvent evt ) {
	Object obj = evt.getSource();
	for( int i = 0; i < 4; i++ ) {
	    if( obj == in[i] ) {
		// Only the fourth box notifies listeners.
		if( i == 3 ) {
		    for( int j = 0; j < vecActionListeners.size(); j++ ) {
			((ActionListener)vecActionListeners.elementAt
			    (j)).actionPerformed(new ActionEvent
			    (this, ActionEvent.ACTION_PERFORMED,""));
		    }
		} else {
		    in[i+1].requestFocus();
		}
	    }
	}
    }
    
    public void requestFocus() {
	in[0].requestFocus();
    }
    
    public void setText( String s ) {
	StringTokenizer st = new StringTokenizer( s, "." );
	
	// Tokens beyond four are ignored, and missing ones leave later boxes unchanged: "10.1" fills
	// only the first two. Empty tokens are skipped, so "1..2" also fills just two boxes.
	for( int i = 0; st.hasMoreTokens() && i < 4; i++ ) {
	    in[i].setText( st.nextToken() );
	}
    }
    
    public String getText() {
	// Three dots are always inserted, whatever the boxes hold.
	String result = "";
	for( int i = 0; i < 4; i++ ) {
	    result += in[i].getText();
	    if( i < 3 ) {
		result += ".";
	    }
	}
	return result;
    }
    
    public static void main(String[] args) {
	Frame f = new Frame("Test int field");
	f.setSize(500,300);
	Container container = new Panel();
	IpAddrField field = new IpAddrField("203.0.113.26");
	container.add(field);
	f.add("Center", container);
	f.setVisible(true);
	field.requestFocus();
    }
}
