package COM.Sun.sunsoft.sims.admin.mta;

import java.rmi.Remote;

/**
 * Remote handle on the MTA trace shown by the console.
 */
public interface MTAConsoleTrace extends Remote {
}
