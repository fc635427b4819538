package com.sun.sunds.deja.utilities;

/**
 * Interface implemented by all classes that can be
 * clients of the ClipboardHandler.
 * 
 */

public interface ClipboardClient  {

    /** 
     * Paste the passed in clipboard object
     *
     * @param clipBoardContent the clipboard object
     */
    public void paste(Object clipBoardContent);

    /** 
     * Return an Object representing the clipboard client's content 
     *
     * @return an object representing the contents on the client
     */
    public Object copy();

    /** 
     * Returns a boolean indicating if the clipboard client currently 
     * undertakes the functionality which supports being pasted into 
     * another context.
     *
     * @return whether paste is supported or not
     */
    public boolean canPaste();
    /** 
     * Returns a boolean indicating if the clipboard client currently 
     * undertakes the functionality which supports the copy of client 
     * objects into another context during a cut or copy operation.
     *
     * @return whether copy is supported or not
     */
    public boolean canCopy();
}
