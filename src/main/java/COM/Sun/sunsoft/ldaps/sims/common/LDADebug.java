package COM.Sun.sunsoft.ldaps.sims.common;

/**
 * Debug trace of the directory server administration, written to stderr only when verbose
 * (the Debug=true server property).
 */
public class LDADebug
{
    private static boolean verbose = false;

    public static void setVerbose(boolean on)
    {
	verbose = on;
    }

    public static void debug(String message)
    {
	if (verbose) System.err.println(message);
    }

    public static void printStackTrace(Throwable t)
    {
	if (verbose) t.printStackTrace();
    }
}
