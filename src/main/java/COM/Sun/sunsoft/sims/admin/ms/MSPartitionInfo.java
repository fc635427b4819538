package COM.Sun.sunsoft.sims.admin.ms;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Disk usage of the six message store partitions (user, index, data, hash, adm and shared root).
 * Each partition is described by a Vector of Strings: path, device, file system type, mount
 * point, free KB and size KB. The values are read when the paths are set and then once a
 * minute by the run loop.
 */
public class MSPartitionInfo implements Runnable {

    private static final long REFRESH_INTERVAL = 60000;
    private static String[] paths = new String[0];
    private static Vector[] partitionInfo = new Vector[0];
    private static Hashtable spaceUsedTable = new Hashtable();

    public MSPartitionInfo() {
    }

    public void run() {
	while (true) {
	    try {
		Thread.sleep(REFRESH_INTERVAL);
	    } catch (InterruptedException e) {
		return;
	    }
	    refresh();
	}
    }

    public static synchronized void setPath(String[] newPaths) {
	paths = newPaths;
	refresh();
    }

    public static synchronized Vector[] getPartitionInfo() {
	return partitionInfo;
    }

    public static synchronized Hashtable getSpaceUsedTable() {
	return spaceUsedTable;
    }

    private static synchronized void refresh() {
	Vector[] info = new Vector[paths.length];
	Hashtable used = new Hashtable();
	for (int i = 0; i < paths.length; i++) {
	    Vector v = new Vector();
	    v.addElement(String.valueOf(paths[i]));
	    try {
		FileStore fs = Files.getFileStore(new File(paths[i]).toPath());
		String s = fs.toString();
		int end = s.lastIndexOf(" (" + fs.name() + ")");
		String mount = end >= 0 ? s.substring(0, end) : s;
		long size = fs.getTotalSpace();
		long free = fs.getUsableSpace();
		v.addElement(fs.name());
		v.addElement(fs.type());
		v.addElement(mount);
		v.addElement(String.valueOf(free / 1024));
		v.addElement(String.valueOf(size / 1024));
		int percent = size > 0 ? (int) (free * 100 / size) : 0;
		used.put(paths[i], new PartitionSpaceRecord(paths[i], mount, percent));
	    } catch (IOException | RuntimeException e) {
		for (int j = 1; j < 6; j++)
		    v.addElement("");
	    }
	    info[i] = v;
	}
	partitionInfo = info;
	spaceUsedTable = used;
    }
}
