package COM.Sun.sunsoft.sims.admin;

import java.io.Serializable;

/**
** EnumConstant class defines a constant by its integer-type ID.
** In order to create a new type of component constants, extend this class
** and define new constants in the subclass.
**
**/

public class EnumConstant implements Serializable {

    private long id;

    private static final String sccs_id =
    	"@(#)EnumConstant.java 1.13 97/07/15 SMI";

    public String getClassVersion() {
	return "@(#)EnumConstant.java 1.13 97/07/15 SMI";
    }

    public EnumConstant (int id)
    {
	this.id = id;
    }

    /**
     * The int constructor widens to the same long id.
     */
    public EnumConstant (long id)
    {
	this.id = id;
    }

    /**
     * This overloads rather than overrides Object.equals(Object), so Hashtable and Vector lookups
     * still compare by identity.
     */
    public boolean equals(EnumConstant enumConst) {
		
	if (enumConst == null)
	    return false;

	return id == enumConst.id;
    }
    
    /**
     * Returns the ID of the constant
     **/
    long getID()
    {
    	return id;
    }

}
