/*
 * Contract for one directory attribute: its name, type, required, single-valued and crypted flags,
 * an operation code, a Vector of values and a Validator. isValid checks the values, and the error
 * code and message are read afterwards to learn why a check failed.
 */
package COM.Sun.sunsoft.sims.admin.ds.server;

import COM.Sun.sunsoft.sims.admin.ds.common.Validator;

import java.util.Vector;

// Interface implemented by DSObjectAttribute, exposing its
// attribute accessors and validation.

public interface DSObjectAttrIntf {
    public void setAttributeName(String _name);
    public String getAttributeName();

    public void setIsRequired(boolean _required);
    public boolean getIsRequired();
   
    public void setValidator(Validator _validator);
    public Validator getValidator();

    public void setIsSingleValued(boolean _singlevalued);
    public boolean getIsSingleValued();

    public void setOpCode(int _op);
    public int getOpCode();

    public void setValues(Vector v);
    public Vector getValues();
    
    public void setType(String _type);
    public String getType();
    
    public void setIsCrypted(boolean _crypt);
    public boolean getIsCrypted();
    
    /**
     * Callers read getErrorCode and getErrorMesg after this returns false.
     */
    public boolean isValid();
    
    public int getErrorCode();
    public String getErrorMesg();
}
