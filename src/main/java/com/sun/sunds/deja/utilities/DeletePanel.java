package com.sun.sunds.deja.utilities;

/**
 * The common abstract superclass of the panels used to delete entries.
 */

abstract public class DeletePanel extends TaskPanel {

  public DeletePanel () {

    // Null properties and a null importer are passed up to TaskPanel unchanged.
    this(null);
  }


  public DeletePanel (PropertyHandler properties) {

    this (properties, null);
  }


  public DeletePanel (PropertyHandler properties, DataImporter di) {

    super(properties, di);
  }


  /**
   * Each concrete panel is given the DN of the entry it will delete through this call.
   */
  abstract public void setEntryDN (String strDN);

}
