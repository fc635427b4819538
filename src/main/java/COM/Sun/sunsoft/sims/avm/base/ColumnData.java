package COM.Sun.sunsoft.sims.avm.base;

/**
 * The label, width in pixels and alignment of one Table column.
 */
class ColumnData {

    String label = "";
    int width = 50;
    ALIGNMENT align = ALIGNMENT.LEFT;

    ColumnData() {
    }
}
