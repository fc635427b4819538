package COM.Sun.sunsoft.sims.admin;

import java.util.Vector;

/**
 * A Vector for tables that only one thread fills and reads.
 */
public class UnsynchronizedVector extends Vector {

    public UnsynchronizedVector(int initialCapacity) {
	super(initialCapacity);
    }
}
