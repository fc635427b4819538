package COM.Sun.sunsoft.sims.admin.console;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the files of the registry directory whose names end with a suffix
 * (the ".adm" registry files).
 */
public class RegistryFilter implements FilenameFilter {

    private String suffix;

    public RegistryFilter(String suffix) {
	this.suffix = suffix;
    }

    public boolean accept(File dir, String name) {
	return name.endsWith(suffix);
    }
}
