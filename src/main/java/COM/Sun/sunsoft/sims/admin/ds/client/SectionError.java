/*
 * Holds one error report as a pair of an item label and a message, both fixed at construction, for
 * example as built by SystemInfoSection when it reports invalid input.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import java.io.Serializable;

/**
 * A class to keep error info caused by Section.
 */
public class SectionError implements Serializable {

  public static final String _sccsid = "@(#)SectionError.java	1.8	10/07/98 SMI";

  private String itemname;
  private String errormsg;
  
  public SectionError(String item, String errormsg) {
    itemname = item;
    this.errormsg = errormsg;
  }

  public String getItemName() {
    return itemname;
  }

  public String getErrorMessage() {
    return errormsg;
  }
}
