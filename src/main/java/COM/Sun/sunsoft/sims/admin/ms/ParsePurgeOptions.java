package COM.Sun.sunsoft.sims.admin.ms;

import java.util.StringTokenizer;

/**
 * Reads the purge command options written by PurgeOptionsSection: "-a -v " (purge all) or
 * "-p N -s MK -v " (percent and size thresholds, size in K). Null or unknown options give
 * false, 0 and 0.
 */
public class ParsePurgeOptions {

    private boolean exhaustive;
    private int percent;
    private int size;

    public ParsePurgeOptions(String options) {
	if (options == null)
	    return;
	StringTokenizer st = new StringTokenizer(options);
	while (st.hasMoreTokens()) {
	    String t = st.nextToken();
	    try {
		if (t.equals("-a")) {
		    exhaustive = true;
		} else if (t.equals("-p") && st.hasMoreTokens()) {
		    percent = Integer.parseInt(st.nextToken());
		} else if (t.equals("-s") && st.hasMoreTokens()) {
		    String s = st.nextToken();
		    if (s.endsWith("K"))
			s = s.substring(0, s.length() - 1);
		    size = Integer.parseInt(s);
		}
	    } catch (NumberFormatException e) {
		// a bad number keeps 0
	    }
	}
    }

    public boolean getExhaustivePurgeFlag() {
	return exhaustive;
    }

    public int getPurgePercentThreshold() {
	return percent;
    }

    public int getPurgeSizeThreshold() {
	return size;
    }
}
