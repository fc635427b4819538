/*
 * Restricts a TextField to a long within [min, max]. The text itself holds the value: getValue
 * parses it, clamps it and rewrites it. lastValue keeps the last valid number for use when the
 * text does not parse. The setters preserve min <= max by ignoring any bound that would break it.
 */
package COM.Sun.sunsoft.sims.admin;

import java.awt.TextField;

public class SpinDataArea extends TextField {

    private static final String _sccsid = "@(#)SpinDataArea.java\t1.4\t06/06/97 SMI";

    private long max = Long.MAX_VALUE;
    private long min = Long.MIN_VALUE;
    private long lastValue;
	
    public SpinDataArea() {
	super("0", 2);
    }

    /**
     * With max 5, min 10 and start 7, max is raised to 10 and the start is clamped up to 10.
     */
    public SpinDataArea(int columnSize, long max, long min, long start) {
		super(Long.toString(start), columnSize);
		this.max = max;
		this.min = min;
		lastValue = start;

		// check required constraints
		if (max < min) this.max = min;
		if (start < min) {
			this.setValue(min);
			lastValue = min;
		} else if (start > max) {
			this.setValue(max);
			lastValue = max;	
		}
    }
    public void setMaximumValue(long max) {
		if (max >= min) {
	    	this.max = max;
			// if value is more than new setting, modify.
			if(this.getValue() > max) {
				this.setValue(max);
				lastValue = max;
			}
		}
    }

    public void setMinimumValue(long min) {
		if (min <= max) {
	    	this.min = min;
			// if value is less than new setting, modify.
		    if(this.getValue() < min) {
				this.setValue(min);
				lastValue = min;
			}
		}
    }
	
    public void setValue(long value) {
		long tmpVal = value;
	
		// Out-of-range values are clamped, not rejected: with bounds 0..9, setValue(12) shows "9".
		if (tmpVal < min) tmpVal = min;
		if (tmpVal > max) tmpVal = max;
		this.setText(Long.toString(tmpVal));
		lastValue = tmpVal;
    }

    public long getMaximumValue() { return this.max; }

    public long getMinimumValue() { return this.min; }
	
    public long getValue() { 
		long tmpVal = 0;

		try {
	    	// Typed text such as "15" with max 9 is rewritten to "9". Text such as "abc" is
	    	// replaced by lastValue.
	    	tmpVal = Long.parseLong(this.getText());

	    	if(tmpVal > max) {
				tmpVal = max;
				setValue(tmpVal);
	    	} else if(tmpVal < min) {
				tmpVal = min;
				setValue(tmpVal);
	    	}
	    	lastValue = tmpVal;

	    	return tmpVal;
		} catch (NumberFormatException e) {
	    	setValue(lastValue);
	    	return lastValue;
		}

	}
	
    public String getClassVersion() {
		return "@(#)SpinDataArea.java\t1.4\t06/06/97 SMI";
    }

}
