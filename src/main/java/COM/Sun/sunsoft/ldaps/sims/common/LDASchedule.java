package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;

/**
 * When replication runs. type: 0 scheduled (at the given day, hours and minutes), 1 disabled,
 * 2 immediate (daemon always running).
 */
public class LDASchedule implements Cloneable, Serializable
{
    public int type;
    public String dayOfMonth = "";
    public String dayOfWeek = "";
    public String hours = "";
    public String minutes = "";

    public LDASchedule(int type)
    {
	this.type = type;
    }

    public LDASchedule(int type, String dayOfMonth, String dayOfWeek, String hours, String minutes)
    {
	this.type = type;
	this.dayOfMonth = dayOfMonth;
	this.dayOfWeek = dayOfWeek;
	this.hours = hours;
	this.minutes = minutes;
    }

    public Object clone()
    {
	return new LDASchedule(type, dayOfMonth, dayOfWeek, hours, minutes);
    }
}
