package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;
import java.util.Vector;

/**
 * The master, slave and pull-replica subtrees (LDASubtreeItem) of a data store.
 */
public class LDASubtreeList extends Vector implements Serializable
{
}
