package com.sun.sunds.deja.utilities;

import java.awt.Color;
import java.awt.Font;

/**
 * A set of constants used by the DEJA user interface.
 *
 * @see DejaResourceBundle
 */

public interface DejaConstants {

  /** The separator used in profile names to separate
      the profile name from the DN where it is stored
  */
  static final char PROFILE_SEPARATOR = ':';

  /** The object class field name */
  static final String OBJECTCLASS_FIELD = "objectclass";

  /** The code for a view entry procedure  */
  static final String VIEW_ENTRY_CODE = "VIEW_ENTRY";
  /** The code for an add entry procedure   */
  static final String ADD_ENTRY_CODE = "ADD_ENTRY";
  /** The code for a modify entry procedure  */
  static final String MOD_ENTRY_CODE = "MOD_ENTRY";
  /** The code for a search entries procedure  */
  static final String SEARCH_CODE  = "SEARCH";
  /** The code for a rename entry procedure  */
  static final String RENAME_CODE  = "RENAME";
  /** The code for a list search results procedure  */
  static final String LIST_SEARCH_RESULT_CODE  = "LIST_SEARCH_RESULT";
  /** The code for a copy entry procedure  */
  static final String COPY_CODE = "COPY";
  /** The code for a paste entry procedure  */
  static final String PASTE_CODE = "PASTE";
  /** The code for a delete entry procedure  */
  static final String DELETE_CODE = "DELETE";
  /** The code for a browse directory procedure  */
  static final String BROWSE_CODE = "BROWSE";
  /** The code for a login procedure  */
  static final String LOGIN_CODE  = "LOGIN";

  /** The name of the resource bundle that provides
   *  class-specific localizable information.
   */
  static final String RESOURCE_BUNDLE_BASE =
        "com.sun.sunds.deja.utilities.DejaResourceBundle";


  /**
   * Interface fields are implicitly public, static and final, so implementors such as
   * EntryTableCellRenderer use them unqualified. Help pages are bare file names with no directory
   * part.
   */
  static final String ONLINE_HELP_DEFAULT = "index.html";

  /**
   * One standard help page per task. Copy, paste, browse and list-search-result have no page of
   * their own.
   */
  static final String ONLINE_HELP_STANDARD_CREATE = "create.html";
  static final String ONLINE_HELP_STANDARD_DELETE = "delete.html";
  static final String ONLINE_HELP_STANDARD_LOGIN = "login.html";
  static final String ONLINE_HELP_STANDARD_MODIFY = "modify.html";
  static final String ONLINE_HELP_STANDARD_RENAME = "rename.html";
  static final String ONLINE_HELP_STANDARD_SEARCH = "search.html";
  static final String ONLINE_HELP_STANDARD_VIEW = "view.html";

  /**
   * NIS and RADIUS variants exist only for the create, modify and search tasks.
   */
  static final String ONLINE_HELP_NIS_CREATE = "createnis.html";
  static final String ONLINE_HELP_NIS_MODIFY = "modifynis.html";
  static final String ONLINE_HELP_NIS_SEARCH = "searchnis.html";

  /**
   * File names follow the standard pages, with a "rad" suffix before ".html".
   */
  static final String ONLINE_HELP_RADIUS_CREATE = "createrad.html";
  static final String ONLINE_HELP_RADIUS_MODIFY = "modifyrad.html";
  static final String ONLINE_HELP_RADIUS_SEARCH = "searchrad.html";


  /** The standard default font */
  static final Font DEFAULT_FONT = new Font("SansSerif",Font.BOLD,10);


  /** The default color for the background marker (top right, under profile selector choice) */
  static final Color MARKER_COLOR = Color.lightGray;

}
