package COM.Sun.sunsoft.sims.admin.ms;

/**
 * Free space of the file system that holds one message store partition.
 */
public class PartitionSpaceRecord {

    private String path;
    private String mountPoint;
    private int percentageAvailable;

    public PartitionSpaceRecord(String path, String mountPoint, int percentageAvailable) {
	this.path = path;
	this.mountPoint = mountPoint;
	this.percentageAvailable = percentageAvailable;
    }

    public int getPercentageAvailable() {
	return percentageAvailable;
    }

    public String toString() {
	return path + " (" + mountPoint + ", " + percentageAvailable + "% free) ";
    }
}
