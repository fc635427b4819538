package COM.Sun.sunsoft.sims.admin.mta;

import java.rmi.Remote;

/**
 * Remote handle on the MTA mapping rules.
 */
public interface MTAMappingRulesIntf extends Remote {
}
