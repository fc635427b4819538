package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;

/**
 * A section whose edits are checked (prepare) and sent to the server (commit) when the book is
 * applied.
 */
public interface LdapConfigCommitInterface {
    public void prepare() throws LdapConfigException;
    public void commit() throws LdapConfigException;
    public boolean isModified();
    public void setModified(boolean modified);
    public void reset();
    public void refresh();
    public void cleanup(boolean commit);
}
