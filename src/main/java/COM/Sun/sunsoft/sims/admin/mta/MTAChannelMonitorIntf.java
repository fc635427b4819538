package COM.Sun.sunsoft.sims.admin.mta;

import java.rmi.Remote;

/**
 * Remote handle on the MTA channel queues.
 */
public interface MTAChannelMonitorIntf extends Remote {
}
