package COM.Sun.sunsoft.sims.avm.base;

/**
 * The filter stage of a table pipe. No filter is set, so every row passes.
 */
public class TableFilterPipe {

    private TableData data;

    public TableFilterPipe(TableData data, String cols[]) {
	this.data = data;
    }

    public Object getPipeData() {
	return data;
    }
}
