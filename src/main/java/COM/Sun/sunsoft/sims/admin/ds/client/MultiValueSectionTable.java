/*
 * Holds one attribute's values in a single-column table and tracks whether the user changed them.
 * setValues stores the loaded array as a baseline and shows one row per value. Every query
 * (isAllValid, isModified, isDuplicate, getValues) first calls updateValue, which rebuilds a
 * snapshot of the current rows and compares it with the baseline. Mouse presses on the viewport
 * are re-sent to the parent as MOUSE_CLICKED events so the enclosing panel can react to selection.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.UnsynchronizedVector;
import COM.Sun.sunsoft.sims.admin.ds.common.Validator;
import COM.Sun.sunsoft.sims.avm.base.ALIGNMENT;
import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.Color;
import java.awt.Event;
import java.awt.event.MouseEvent;
import java.util.Vector;

class MultiValueSectionTable extends Table implements SectionItem {
    private static String _sccsid = "@(#)MultiValueSectionTable.java\t1.13\t10/07/98 SMI";
    /**
     * May be null, in which case isAllValid accepts every value.
     */
    protected Validator vldtor;
    protected boolean isrequired = false;
    protected boolean canread = false;
    protected boolean canmodify = false;
    protected boolean ismodified = false;
    protected boolean iscrypted = false;
    protected boolean issingle = false;

    /**
     * Baseline from setValues, kept as the same array; reset rebuilds rows from it, and null means
     * no baseline.
     */
    protected String[] attrval;
    /**
     * Snapshot of the current rows built by updateValue; null whenever the table is empty.
     */
    protected UnsynchronizedVector tmpval;

    MultiValueSectionTable(String columnlabel) {
        super(1);

        canread = true;
        canmodify = true;
        showHorizontalScrollbar(true);
        showVerticalScrollbar(true);

        setBackground(Color.white);
        setNumColumns(1);

        Vector labelvec = new Vector();

        labelvec.addElement(columnlabel);
        setColumnLabels(labelvec);
        setColumnWidthInChars(0, 20, ALIGNMENT.LEFT);

    }

    public void setValidator(Validator vldtor) {
        this.vldtor = vldtor;
    }

    public Validator getValidator() {
        return vldtor;
    }

    public void setRequired(boolean isrequired) {
        this.isrequired = isrequired;
    }

    public boolean isRequired() {
        return isrequired;
    }

    /**
     * Sets ismodified by comparing the rows with attrval by count and membership. For example,
     * baseline {"a","b"} with rows "b","a" is unmodified, but rows "a","a" are modified because
     * "b" is missing. Without a baseline, any row counts as a change.
     */
    private void updateValue() {
        int numrows = getNumRows();

        if (numrows == 0) {
            // An empty table counts as modified exactly when a baseline array exists.
            ismodified = (attrval != null);
            tmpval = null;
        } else {
            Vector[] tmpvec = getRows();

            tmpval = new UnsynchronizedVector(numrows);

            for (int j = 0 ; j < numrows ; j++) {
                tmpval.addElement(tmpvec[j].elementAt(0));
            } /* for j = 0 to numrows */

            if (attrval != null) {
                int tmpLen = numrows;
                int attrLen = attrval.length;

                if (attrLen != tmpLen) {
                    DebugLog.println("MultiValueSectionTable.updateValue(): " + getParent().getName() + "is modified",
                                     COMPONENT_ENUM.USER_MANAGEMENT, 3L);
                    ismodified = true;
                    return;
                } /* endif */

                for (int i = 0 ; i < attrLen ; i++) {
                    if (!tmpval.contains(attrval[i])) {
                        DebugLog.println("MultiValueSectionTable.updateValue(): " + getParent().getName() + "is modified",
                                         COMPONENT_ENUM.USER_MANAGEMENT, 3L);
                        ismodified = true;
                        return;
                    } /* endif */
                } /* for i = 0 to attrLen */

                ismodified = false;
                return;
            } else {
                ismodified = true;
            } /* end if not null */
        } /* end if numrows == 0 */
    }

    /**
     * An empty table is valid only when not required. Otherwise every snapshot value must pass the
     * validator, and checking stops at the first failure.
     */
    public boolean isAllValid() {
        updateValue();

        if (tmpval == null) {
            return !isRequired();
        } else if (vldtor == null) {
            return true;
        } else {
            boolean isvalid = true;

            int vecSize = tmpval.size();

            for (int i = 0 ; i < vecSize ; i++) {
                isvalid = vldtor.isValid(tmpval.elementAt(i));
                if (!isvalid) {
                    break;
                } /* endif */
            } /* for i = 0 to vecSize */

            return isvalid;
        } /* end if tmpval */
    }

    public boolean isModified() {
        updateValue();

        return ismodified;
    }

    public void setCanRead(boolean canread) {
        this.canread = canread;
    }

    public boolean canRead() {
        return canread;
    }

    public void setCanModify(boolean canmodify) {
        this.canmodify = canmodify;
        // Disabling the component stops user interaction when modifying is not permitted.
        setEnabled(canmodify);
    }

    public boolean canModify() {
        return canmodify;
    }

    public void setCrypted(boolean iscrypted) {
        this.iscrypted = iscrypted;
    }

    public boolean isCrypted() {
        return iscrypted;
    }

    public void setSingleValue(boolean issingle) {
        return;
    }

    public boolean isSingleValue() {
        return issingle;
    }

    /**
     * Returns null; the name for this attribute comes from the enclosing panel's getName.
     */
    public String getName() {
        return null;
    }

    public boolean isDuplicate(String value) {
        // The snapshot is refreshed first so rows added or deleted since the last query count; a
        // null value or an empty table gives false.
        updateValue();

        if ((value != null) && (this.tmpval != null)) {
            return this.tmpval.contains(value);
        } else {
            return false;
        } /* end if null value */
    }

    public void setValues(String[] values) {
        // clear() also nulls attrval, so the baseline is assigned after it; a null array leaves an
        // empty, unmodified table.
        clear();
        attrval = values;

        ismodified = false;
        if (values == null) {
            return;
        } /* endif */

        int valLen = values.length;
        Vector[] tmpvec = new Vector[valLen];

        for (int i = 0 ; i < valLen ; i++) {
            tmpvec[i] = new Vector();
            tmpvec[i].addElement(values[i]);
        } /* endfor i = 0 to numentries */

        setRows(tmpvec);
    }

    public String[] getValues() {
        updateValue();

        // An empty table yields null rather than a zero-length array.
        if (tmpval == null) {
            return null;
        } else {
            int numentries = tmpval.size();

            String[] retval = new String[numentries];
            tmpval.copyInto(retval);
            return retval;
        } /* end if tmpval == null */
    }

    /**
     * Loads the values but drops the baseline, so the table reports modified until the next
     * setValues or clear, and a later reset leaves it empty.
     */
    public void modifyValues(String[] values) {
        setValues(values);
        attrval = null;
        ismodified = true;
    }

    /**
     * Unlike clear(), this keeps attrval and rebuilds one row per baseline value; tmpval is
     * refreshed on the next query.
     */
    public void reset() {
        super.clear();

        ismodified = false;

        if (attrval == null) {
            return;
        } /* endif */

        int numentries = attrval.length;

        Vector[] tmpvec = new Vector[numentries];

        for (int i = 0 ; i < numentries ; i++) {
            tmpvec[i] = new Vector();
            tmpvec[i].addElement(attrval[i]);
        } /* endfor i = 0 to numentries */

        setRows(tmpvec);
    }

    public void clear() {
        super.clear();

        ismodified = false;
        tmpval = null;
        attrval = null;
    }

    /**
     * The base Table handles the event first, then presses are forwarded. Returning true marks
     * every event as handled.
     */
    public boolean handleEvent(Event evt) {
        super.handleEvent(evt);

        if (evt.id == Event.MOUSE_DOWN) {
            handleMouseDown(evt, evt.x, evt.y);
        } /* endif */

        return true;
    }

    /**
     * Only presses on the viewport are forwarded, as a click with count 1 and this table as
     * source, which is what the panel's mouseClicked checks for.
     */
    public void handleMouseDown(Event evt, int x, int y) {
        // pass mouse down events on the viewport to our parent
        // as a mouse click

        if ( evt.target == viewport ) {
            MouseEvent tmpevt = new MouseEvent(this, MouseEvent.MOUSE_CLICKED,
                                               evt.when, evt.modifiers, evt.x, evt.y, 1, false);
            getParent().dispatchEvent(tmpevt);
        } /* endif */
    }

    public String getClassVersion()
    {
        return _sccsid;
    }
}
