/*
 * Contract shared by property sections: load a DSEntry into the view, build a change entry back,
 * and report validity and edits.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;

interface SectionAction {

  public final static String _sccsid =
    "@(#)SectionAction.java\t1.11\t10/07/98 SMI";
  public void extractEntry(DSEntry entry);

  public DSEntry constructEntry();

  public SectionError[] getSectionError();

  public boolean isAllValid();

  public boolean isModified();

  public void clear();

};
