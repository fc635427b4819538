package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.PropertyBookSchedulerSection;

/**
 * Schedule of the incremental directory synchronization (imta dirsync without -F) in the MTA
 * property book.
 */
public class IncrementalSchedulerSection extends PropertyBookSchedulerSection {

  public IncrementalSchedulerSection(MTAPropertyBook pb, String command, String compType,
				     boolean ownerIsPostmaster) {
    super(command, compType, ownerIsPostmaster);
  }
}
