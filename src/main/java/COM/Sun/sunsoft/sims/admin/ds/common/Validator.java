package COM.Sun.sunsoft.sims.admin.ds.common;

/**
 * isValid reports failure as false, and the reason is read afterwards through getMesg and
 * getError.
 */
public interface Validator  {
    public String _sccsid = "@(#)Validator.java	1.10	02/19/99 SMI";

    /**
     * This method verifies the object passed
     * to the method is valid.
     *
     * @param obj object to be checked for validity
     */
    public boolean isValid(Object obj);

    /**
     * returns error code
     */
    public int getError();

    /**
     * returns error message
     */
    public String getMesg();
}
