/*
 * Holds one global PROFILE switch, false unless other code sets it.
 */
package COM.Sun.sunsoft.sims.admin;

abstract public class AdminProfile {
    public static boolean PROFILE = false;
}
