/*
 * Combines a numeric text field (SpinDataArea) with an up/down arrow control (SpinControl) in one
 * Panel, placed side by side by the Panel's default flow layout. The data area is created first
 * because the control's constructor takes it and changes its value on each click. The bounds,
 * column width and value are forwarded to the data area, while the step size is forwarded to the
 * control.
 */
package COM.Sun.sunsoft.sims.admin;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;

/**
 * SpinButton class : 
 * This class draws a spin button.
 */
public class SpinButton extends Panel {

    private static final String _sccsid = "@(#)SpinButton.java\t1.4\t07/31/97 SMI";
    private SpinControl spinCtl;
    private SpinDataArea spinData;

    /**
     * Uses the data area's defaults: the text "0", 2 columns and the full long range as bounds.
     */
    public SpinButton() {

	spinData = new SpinDataArea();
	spinCtl  = new SpinControl(spinData);
	add(spinData);
	add(spinCtl);
    }
	
    public SpinButton(int columnSize) {

	spinData = new SpinDataArea();
	spinData.setColumns(columnSize);
        spinCtl = new SpinControl(spinData);
	add(spinData);
	add(spinCtl);

    }

    /**
     * SpinDataArea enforces these arguments: if max is below min, max is raised to min, and start
     * is clamped into the range.
     */
    public SpinButton(int columnSize, long max, long min, long start) {
	spinData = new SpinDataArea(columnSize, max, min, start);
	spinCtl = new SpinControl(spinData);
	add(spinData);
	add(spinCtl);
    }

    public SpinButton(int columnSize, long max, long min, long start, long incSize) {
	spinData = new SpinDataArea(columnSize, max, min, start);
	spinCtl = new SpinControl(spinData);
	// The step is applied only after both parts exist, because SpinControl checks it against the
	// data area's range. A zero step is ignored, a negative step is made positive, and a step
	// larger than max-min leaves the default step of 1.
	spinCtl.setIncrementSize(incSize);
	add(spinData);
	add(spinCtl);
    }

    public void setMaximumValue(long max) {
	spinData.setMaximumValue(max);
    }

    public void setMinimumValue(long min) {
	spinData.setMinimumValue(min);
    }

    public void setColumns(int num) {
	// A column count of zero or less becomes 1.
	if (num > 0) spinData.setColumns(num);
	else spinData.setColumns(1);
    }

    public void setIncrementSize(long inc) {
	spinCtl.setIncrementSize(inc);
    }

	public void setValue(long value) {
		spinData.setValue(value);
	}

    public long getMaximumValue() {
	return spinData.getMaximumValue();
    }

    public long getMinimumValue() {
	return spinData.getMinimumValue();
    }

    public int getColumns() {
	return spinData.getColumns();
    }

    public long getIncrementSize() {
	return spinCtl.getIncrementSize();
    }
	
	public long getValue() {
		return spinData.getValue();
	}

    public String getClassVersion() {
	return "@(#)SpinButton.java\t1.4\t07/31/97 SMI";
    }

    /***********************************************************/
    /************************ For  Testing *********************/
    /************************* Start Main **********************/
    /***********************************************************/
    public static void main(String argv[]) {
	Frame app = new Frame();
	app.setLayout(new FlowLayout());
	
	// With the full long range, max-min overflows to -1, so SpinControl treats the range as
	// unbounded and accepts the step of 2.
	SpinButton spinButton = new SpinButton(3, new Long(Long.MAX_VALUE).longValue(), new Long(Long.MIN_VALUE).longValue(), 1, 2);

	app.add(spinButton);
	app.pack();
	app.show();
    }

} /* End class SpinButton */
