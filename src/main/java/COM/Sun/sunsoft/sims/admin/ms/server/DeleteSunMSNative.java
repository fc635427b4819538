package COM.Sun.sunsoft.sims.admin.ms.server;

/**
 * Deletes users' message stores through the command-line tool's native library (cliNative).
 */
public class DeleteSunMSNative {

    static {
	System.loadLibrary("cliNative");
    }

    public DeleteSunMSNative() {
    }

    /**
     * Removes the stores of the first count names.
     * @return 0 when every store was removed
     */
    public native long deleteSunMStores(String msLogin, String bindPw, String[] names, int count);
}
