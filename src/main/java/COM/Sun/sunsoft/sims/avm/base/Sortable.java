package COM.Sun.sunsoft.sims.avm.base;

/**
 * An object that Sort orders by its own rule instead of by its string form.
 */
public interface Sortable {

    /** Negative, zero or positive as this object sorts before, with or after obj. */
    int compareTo(Object obj);
}
