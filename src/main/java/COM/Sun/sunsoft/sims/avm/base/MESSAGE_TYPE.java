package COM.Sun.sunsoft.sims.avm.base;

/**
 * Selects the type icon of an InformationDialog.
 */
public enum MESSAGE_TYPE {
    INFORMATION, WARNING, ERROR
}
