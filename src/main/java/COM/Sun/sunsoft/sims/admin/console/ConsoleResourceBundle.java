/*
 * Supplies the console's user-interface text as a ListResourceBundle: each public constant is a
 * lookup key, and contents pairs every key with its display string. ResourceBundle.getBundle picks
 * a locale-named subclass such as ConsoleResourceBundle_en and falls back to this class for keys
 * the subclass lacks. Subclasses reuse the key constants and supply their own contents array.
 */
package COM.Sun.sunsoft.sims.admin.console;

import java.util.ListResourceBundle;

public class ConsoleResourceBundle extends ListResourceBundle {

  /**
   * Version identification string; it is not one of the bundle's keys.
   */
  private
    final static String _sccsid = "@(#)ConsoleResourceBundle.java	1.17	04/06/99 SMI";

  /**
   * Key strings differ from the constant names in case and spelling, for instance LOGOUT_MESSAGE
   * is "unsavedmessage1" and YES is "Yes", and lookups are case-sensitive, so callers should go
   * through the constants.
   */
  public final static String System_Component = "System_Component";
  public final static String System_Status = "System_Status";
  public final static String Tasks = "Tasks";
  public final static String Alarm_Label_Component = "Alarm_Label_Component";
  public final static String Alarm_Label_TimeStamp = "Alarm_Label_TimeStamp";
  public final static String Alarm_Label_Status = "Alarm_Label_Status";
  public final static String Alarm_Label_Message = "Alarm_Label_Message";
  public final static String UP = "UP";
  public final static String DOWN = "DOWN";
  public final static String ALERT = "ALERT";
  public final static String LOGOUT = "logout";
  public final static String CONTROL = "control";
  public final static String START_ALL = "startall";
  public final static String STOP_ALL = "stopall";
  public final static String PRINT_ALL = "printall";
  public final static String PREFERENCES = "preferences";
  public final static String CONSOLETITLE = "consoletitle";
  public final static String LICENSE_EXCEEDED = "licenseExceeded";
  public final static String LOGOUT_CONFIRM = "logoutConfirmation";
  public final static String LOGOUT_MESSAGE = "unsavedmessage1";
  public final static String ABOUT = "about";  
  public final static String STOP_CONFIRM = "stopconfirm";
  public final static String STOP_MESSAGE = "stopMessage";  
  public final static String START_CONFIRM = "startconfirm";
  public final static String START_MESSAGE = "startMessage";
  public final static String SIMS_NAME = "simsName";
  public final static String SIMS_REV = "revision";
  public final static String SUN_COPYRIGHT = "sunCopyright";
  public final static String WINGRA_COPYRIGHT = "wingraCopyright";
  public final static String INNOSOFT_COPYRIGHT = "innosoftCopyright";
  public final static String OK = "ok";
  public final static String YES = "Yes";
  public final static String NO = "No";
  public final static String CANCEL = "Cancel";

  /**
   * ListResourceBundle reads this array to build its key table on the first lookup, so each row
   * must be a {key, value} pair.
   */
  public Object[][] getContents()
  {
    return contents; 
  }
  
  /**
   * Protected and static so that subclasses can declare their own contents field, which hides this
   * one rather than overriding it. Values are returned verbatim: the Tasks text keeps its trailing
   * spaces, and the SIMS_NAME and SIMS_REV texts end in "v" and a space, so a number appended
   * directly reads on.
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
