package COM.Sun.sunsoft.sims.avm.base;

/**
 * The sort stage of a table pipe. No sort is set, so the rows keep their order.
 */
public class TableSortPipe {

    private TableFilterPipe source;

    public TableSortPipe(TableFilterPipe source, String cols[]) {
	this.source = source;
    }

    public Object getPipeData() {
	return source.getPipeData();
    }
}
