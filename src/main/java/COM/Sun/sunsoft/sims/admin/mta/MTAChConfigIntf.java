package COM.Sun.sunsoft.sims.admin.mta;

import java.rmi.Remote;

/**
 * Remote handle on the configuration of one MTA channel.
 */
public interface MTAChConfigIntf extends Remote {
}
