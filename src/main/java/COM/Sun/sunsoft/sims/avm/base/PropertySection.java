package COM.Sun.sunsoft.sims.avm.base;

import java.awt.Panel;

/**
 * One section of a PropertyBook. Subclasses apply and reset their own fields; the defaults do
 * nothing.
 */
public class PropertySection extends Panel {

    public PropertySection() {
    }

    /** Applies the section's changes. */
    public void apply() {
    }

    /** Puts the section's fields back to the stored values. */
    public void reset() {
    }
}
