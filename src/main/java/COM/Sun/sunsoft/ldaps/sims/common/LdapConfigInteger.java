package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;

/**
 * A mutable int, used to hand a value back from a method.
 */
public class LdapConfigInteger implements Serializable
{
    private int value;

    public LdapConfigInteger(int value)
    {
	this.value = value;
    }

    public int intValue()
    {
	return value;
    }

    public void setValue(int value)
    {
	this.value = value;
    }
}
