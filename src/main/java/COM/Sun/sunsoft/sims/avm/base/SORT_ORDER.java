package COM.Sun.sunsoft.sims.avm.base;

/**
 * Sort direction for Sort.
 */
public enum SORT_ORDER {
    ASCENDING, DESCENDING
}
