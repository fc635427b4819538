package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;

/**
 * The state of one service (MainConf.SERVICE_LDAP ... SERVICE_WEB) and whether it starts
 * automatically, with the actions the client offers on it.
 */
public class LDAStatus implements Serializable
{
    public static final int UP = 1;
    public static final int DOWN = 2;
    public static final int UP_MODIFIED = 3;

    public static final int START = 1;
    public static final int STOP = 2;
    public static final int ENABLE = 3;
    public static final int DISABLE = 4;
    public static final int REFRESH = 5;

    /**
     * Button labels of the actions START ... REFRESH.
     */
    private static final String actions[] = {"Start", "Stop", "Enable Automatic Startup",
					      "Disable Automatic Startup", "Refresh"};

    public int service;
    public int state;
    public boolean startup;

    public LDAStatus(int service, int state, boolean startup)
    {
	this.service = service;
	this.state = state;
	this.startup = startup;
    }

    public String getStringFromStatus(LDACatalog cat)
    {
	if (state == UP) return cat.gets("Up");
	if (state == UP_MODIFIED) return cat.gets("Up (restart to apply changes)");
	return cat.gets("Down");
    }

    public static String getStringFromAction(int action, LDACatalog cat)
    {
	return cat.gets(actions[action - 1]);
    }

    /**
     * The action whose label is label; 0 for none.
     */
    public static int getActionFromString(String label, LDACatalog cat)
    {
	for (int i = 0; i < actions.length; i++)
	{
	    if (cat.gets(actions[i]).equals(label)) return i + 1;
	}
	return 0;
    }
}
