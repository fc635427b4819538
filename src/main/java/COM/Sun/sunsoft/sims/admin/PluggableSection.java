package COM.Sun.sunsoft.sims.admin;

import COM.Sun.sunsoft.sims.avm.base.PropertySection;

/**
 * A property-book section that a component offers to the property books of
 * other components (see AdminComponent.getPluggableSectionNames). The console
 * creates it by name through its no-argument constructor and keeps it when
 * isSupported accepts the book's component type.
 */
public abstract class PluggableSection extends PropertySection {

    public PluggableSection() {
	super();
    }

    /**
     * Should be overridden; the default is to support all component types.
     */
    public boolean isSupported(String type) {
	return true;
    }

    public void init() throws PluggableSectionException {
    }

    public void save() throws PluggableSectionException {
    }

    public void commit() throws PluggableSectionException {
    }

    public void rollback() throws PluggableSectionException {
    }
}
