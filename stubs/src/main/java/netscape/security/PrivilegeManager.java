package netscape.security;

/**
 * Stand-in for the privilege manager of the browser's Java plug-in. Outside a browser there is
 * nothing to grant, so both calls do nothing.
 */
public final class PrivilegeManager {

    private PrivilegeManager() {}

    public static void enablePrivilege(String target) {
    }

    public static void disablePrivilege(String target) {
    }
}
