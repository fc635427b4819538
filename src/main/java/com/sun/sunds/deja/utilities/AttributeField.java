package com.sun.sunds.deja.utilities;

import java.awt.event.ActionListener;

/**
 * This is the editing field returned by AttributeRenderer.getAddComponent. Callers there cast it
 * to Component, so implementations are also AWT components.
 */
public interface AttributeField {
    
    /**
     * Returns the text contained in this component.
     *
     * @return the text
     */
    public String getText();

    /**
     * Sets the text of this component to the specified text.
     */
    public void setText(String t);

    /**
     * Enables/Disables the fields and his description.
     */
    public void setEnabled(boolean b);

    /**
     * Invoked when this component is to be enabled/disabled.
     * @return enable status of the component
     */
    public boolean isEnabled();

    /**
     * Requests that the text field gets the input focus.
     */
    public void requestFocus();
        
    /**
     * Adds the specified action listener to receive action events from this textfield.
     * @param al the action listener to be added
     */
    public void addActionListener(ActionListener al);
    /**
     * Removes the specified action listener to receive action events from this textfield.
     * @param al the action listener to be removed
     */
    public void removeActionListener(ActionListener al);

}
