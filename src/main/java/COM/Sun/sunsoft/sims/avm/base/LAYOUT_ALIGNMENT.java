package COM.Sun.sunsoft.sims.avm.base;

/**
 * Child alignment in a ColumnLayout or RowLayout; EXPAND gives the full width.
 */
public enum LAYOUT_ALIGNMENT {
    LEFT, CENTER, EXPAND
}
