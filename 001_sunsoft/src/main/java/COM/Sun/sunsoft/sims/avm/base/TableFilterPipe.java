package COM.Sun.sunsoft.sims.avm.base;

/**
 * The filter stage of a table pipe. No filter is set, so every row passes.
 */
public class TableFilterPipe {

    private TableData data;
    private String cols[];

    public TableFilterPipe(TableData data, String cols[]) {
	this.data = data;
	this.cols = cols;
    }

    public Object getPipeData() {
	return data;
    }
}
