/*
 * Holds one directory attribute's settings and values, and checks them. addValue grows the value
 * Vector while skipping duplicates, and isValid checks the required flag, the single-value limit
 * and then each value through the Validator, recording the first failure. The request builder
 * copies the name, operation code and values into a DSAttr.
 */
package COM.Sun.sunsoft.sims.admin.ds.server;

import COM.Sun.sunsoft.sims.admin.ds.common.DefaultValidator;
import COM.Sun.sunsoft.sims.admin.ds.common.Validator;

import java.util.Vector;

public class DSObjectAttribute implements DSObjectAttrIntf {
  static final String sccs_id = "%W%  %G% SMI";
  public String getClassVersion() {
    return sccs_id;
  }

    // instance variables
    private String attributeName;
    private boolean isRequired = false;
    private Validator validator;
    private boolean isSingleValued = false;
    private int opCode;
    /**
     * Null means no values at all; isValid treats that differently from an empty Vector.
     */
    private Vector values;
    private String attrType;
    private boolean isCrypted = false;
    private int errorCode;
    private String errorMesg;

    // constructor
    public DSObjectAttribute() {
	// default constructor
	setValidator( new DefaultValidator() );
	// Gives getErrorMesg a message before any failed check; errorCode stays 0 until isValid fails.
	errorMesg = "UNKNOWN_ERROR";
    }

    /**
     * The validator is stored as given, with no default, so it must be non-null before isValid
     * sees a non-empty Vector.
     */
    public DSObjectAttribute(String name,
			     boolean isReq,
			     Validator attrValidator,
			     boolean isSingleVal,
			     int operationCode,
			     Vector vals,
			     String type,
			     boolean isCryp) {
	attributeName = name;
	isRequired = isReq;
	validator = attrValidator;
	isSingleValued = isSingleVal;
	opCode = operationCode;
	values = vals;
	attrType = type;
	isCrypted = isCryp;
    }



    // access methods for instance variables
    public void setAttributeName(String name) {
        attributeName = name;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setIsRequired(boolean is) {
        isRequired = is;
    }

    public boolean getIsRequired() {
        return isRequired;
    }
    
    public void setValidator(Validator attrValidator) {
        validator = attrValidator;
    }

    public Validator getValidator() {
        return validator;
    }
    
    public void setIsSingleValued(boolean is) {
        isSingleValued = is;
    }

    public boolean getIsSingleValued() {
        return isSingleValued;
    }

    public void setOpCode(int operationCode) {
        opCode = operationCode;
    }

    public int getOpCode() {
        return opCode;
    }

    public void setValues(Vector vals) {
        values = vals;
    }

    public Vector getValues() {
        return values;
    }

    /**
     * Example: with values ["Mail"], adding "mail" finds a case-insensitive match and adds
     * nothing; on a single-valued attribute any call leaves only the new value.
     */
    public void addValue(Object val) {
      boolean duplicate = false;
      // really simple - if value not there add it
      if(values == null || isSingleValued) {
	values = new Vector();
      }
      // Vector.contains uses equals, which covers non-String values; a null val is added once and
      // then found here.
      if(values.contains(val))
	duplicate = true;
      // Can't depend on contains doing a case-insensitive comparison
      // for strings so force it
      if(val instanceof String) {
	for(int i=0; i<values.size(); i++) {
	  if((values.elementAt(i) instanceof String) && 
	      ((String)values.elementAt(i)).equalsIgnoreCase((String)val))
	    duplicate = true;
	}
      }
      if(!duplicate)
	values.addElement(val);
    
    }

    public void setType(String type) {
        attrType = type;
    }

    public String getType() {
        return attrType;
    }

    public void setIsCrypted(boolean is) {
        isCrypted = is;
    }

    public boolean getIsCrypted() {
        return isCrypted;
    }

    // validation
    public boolean isValid() {
	// Checks run in this order and the first failure wins: missing required values (code 1), too
	// many values (code 2), then the validator's own code.
	if (values == null) {
          // Null values are valid unless it is a required attribute
	    if (isRequired) {
		errorCode = 1;
		errorMesg = "MISSING_REQUIRED_ATTRIBUTE";
		return false;
	    } else {
		return true;
	    }
        } else {
	    // addValue keeps single-valued Vectors at one value, so this fires only for values
	    // supplied through setValues or the constructor.
	    if (isSingleValued && values.size() > 1) {
        	errorCode = 2;
		errorMesg = "SINGLE_VALUED_ATTRIBUTE";
	        return false;
    	    }
	    
	    // An empty Vector skips this loop and passes, even when the attribute is required.
	    for (int i = 0; i < values.size(); i++) {
		if (!validator.isValid(values.elementAt(i))) {
		    errorCode = validator.getError();
		    errorMesg = validator.getMesg();
		    return false;
		}
	    }
	    return true;
	}
    }

    /**
     * Keeps the last failure's code; a later successful isValid does not reset it.
     */
    public int getErrorCode() {
	return errorCode;
    }

    public String getErrorMesg() {
	return errorMesg;
    }
} // End of class definition
