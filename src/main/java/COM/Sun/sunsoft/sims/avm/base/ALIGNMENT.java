package COM.Sun.sunsoft.sims.avm.base;

/**
 * Column text alignment in a Table.
 */
public enum ALIGNMENT {
    LEFT, CENTER, RIGHT
}
