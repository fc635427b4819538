/*
 * English bundle that ResourceBundle.getBundle finds for locales whose language is "en"; it
 * inherits the key constants and at present lists the same pairs as ConsoleResourceBundle.
 */
package COM.Sun.sunsoft.sims.admin.console;

public class ConsoleResourceBundle_en extends ConsoleResourceBundle {

  private
    final static String _sccsid = "@(#)ConsoleResourceBundle_en.java	1.18	04/06/99 SMI";

  /**
   * This override is required because static fields are hidden, not overridden, so the inherited
   * getContents would return the base class's array.
   */
  public Object[][] getContents()
  {
    return contents; 
  }
  
  /**
   * Keys left out of this array are still found through the parent bundle, because getBundle links
   * this bundle to the base bundle by name.
   */
  protected final static Object[][] contents =
  {
    {System_Component, "System Components"},
    {System_Status, "System Status"},
    {Tasks, "Tasks         "},
    {Alarm_Label_Component, "Component"},
    {Alarm_Label_TimeStamp, "Time"},
    {Alarm_Label_Status, "Status"},
    {Alarm_Label_Message, "Message"},
    {UP, "UP"},
    {DOWN, "DOWN"},
    {ALERT, "ALERT"},
    {CONSOLETITLE, "SIMS Console"},
    {LOGOUT, "Logout"},
    {CONTROL, "Control"},
    {START_ALL, "Start all"},
    {STOP_ALL, "Stop all"},
    {PRINT_ALL, "Print"},
    {PREFERENCES, "Console Preferences"},
    {LOGOUT_MESSAGE, "Are you sure you want to logout?"},
    {LOGOUT_CONFIRM, "Logout Confirmation..."},
    {STOP_CONFIRM, "Stop SIMS Confirmation..."},
    {STOP_MESSAGE, "Are you sure you want to stop the mail server?"},
    {START_CONFIRM, "Start SIMS Confirmation..."},
    {START_MESSAGE, "Are you sure you want to start the mail server?"},
    {LICENSE_EXCEEDED, "User Mailbox License Exceeded!"},
    {ABOUT, "About SIMS"},
    {SIMS_NAME, "Sun Internet Mail Server v"},
    {SIMS_REV, "revision "},
    {SUN_COPYRIGHT, "Copyright Example Corp, Inc 1999"},
    {WINGRA_COPYRIGHT, "Portions copyright Sample Technologies, Inc 1999"},
    {INNOSOFT_COPYRIGHT, "PMDF v5.2 copyright 1999 Placeholder Software and its licensors"},
    {OK, "Ok"},
    {YES, "Yes"},
    {NO, "No"},
    {CANCEL, "Cancel"}
  };
}
