package COM.Sun.sunsoft.sims.avm.base;

/**
 * Marker type for the menu commands of a property book.
 */
public abstract class Command {
}
