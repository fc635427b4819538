package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.sims.avm.base.Table;

/**
 * The tables of the directory server sections.
 */
class LDATable extends Table {
    public LDATable(int visibleRows) {
	super(visibleRows);
    }
}
