package COM.Sun.sunsoft.ldaps.sims.client;

/**
 * A section that opens sub-windows on its items; a sub-window hands its edited item back
 * through subwin_apply.
 */
public interface LdapConfigMasterWin {
    public void subwin_apply(Object subwin, Object item, boolean creation, Object old);
    public void unregister(Object subwin);
}
