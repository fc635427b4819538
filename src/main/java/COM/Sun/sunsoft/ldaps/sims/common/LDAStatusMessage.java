package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;
import java.util.Date;

/**
 * A status report of the directory server. type: 0 unknown, 1 available, 2 gateway warning,
 * 3 not available.
 */
public class LDAStatusMessage implements Serializable
{
    public int type;
    public Date date = new Date();
    public String title = "";
    public String problem = "";
    public String diagnostic = "";

    public LDAStatusMessage()
    {
    }

    /**
     * Same type and texts; the date is left out.
     */
    public boolean equals(Object o)
    {
	if (!(o instanceof LDAStatusMessage)) return false;
	LDAStatusMessage m = (LDAStatusMessage)o;
	return type == m.type && same(title, m.title) && same(problem, m.problem)
	    && same(diagnostic, m.diagnostic);
    }

    private static boolean same(String a, String b)
    {
	return (a == null) ? (b == null) : a.equals(b);
    }

    public int hashCode()
    {
	return type;
    }

    public String toString()
    {
	return type + " " + date + " " + title + " " + problem + " " + diagnostic;
    }
}
