package com.sun.sunds.deja.utilities;

import java.awt.TextField;

/**
 * A text field used for a string based search on string attributes.
 * It is a concrete text field with no additional functionality.
 */
public class StringSearchAttrField extends TextField implements AttributeField {

    public StringSearchAttrField() {
        // Twenty columns wide, with no initial text.
        super(20);
    }

}
