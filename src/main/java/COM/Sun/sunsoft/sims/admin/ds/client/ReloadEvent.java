/*
 * AWT event with a fixed id that signals a reload of the given table.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.AWTEvent;

public class ReloadEvent extends AWTEvent {
  public static final int RELOAD_EVENT=7554;

  public ReloadEvent(Table tbl) {
    super(tbl, RELOAD_EVENT);
  }


};
