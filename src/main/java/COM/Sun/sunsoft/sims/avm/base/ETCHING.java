package COM.Sun.sunsoft.sims.avm.base;

/**
 * Etch style of a HorizontalSeparator.
 */
public enum ETCHING {
    IN
}
