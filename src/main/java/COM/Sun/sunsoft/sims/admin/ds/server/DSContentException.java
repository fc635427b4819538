package COM.Sun.sunsoft.sims.admin.ds.server;

/**
 * Checked exception of the directory content operations. The message is a
 * key of the DSResourceBundle; the parameters, if any, are substituted into
 * the text of that key by the caller.
 */
public class DSContentException extends Exception {
    private String[] params;

    public DSContentException(String key) {
        super(key);
    }

    public DSContentException(String key, String[] params) {
        super(key);
        this.params = params;
    }

    /**
     * @return the parameters of the message, or null when there are none
     */
    public String[] getMessageParams() {
        return params;
    }
}
