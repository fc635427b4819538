/*
 * Signals that the printer list could not be built; the message begins with either the command's
 * exit code or the underlying error text.
 */
package COM.sun.sunsoft.solregis;

class PrinterListException extends Exception {
    private int exitValue;
    private String excepString;
 
    PrinterListException(int exitValue) {
	super("fnlist failed:" + exitValue);
        this.exitValue = exitValue;
    }
 
    PrinterListException(String excepString) {
	super("Cannot Print: " + excepString);
        this.excepString = excepString;
    }
 
}
