package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.sims.avm.base.Command;

/**
 * A committed section with a selection, which offers commands on the selected item.
 */
public interface LdapConfigCommitMasterInterface extends LdapConfigCommitInterface {
    public void deselect();
    public boolean isSelected();
    public Command[] getSelectedCommands();
}
