package COM.Sun.sunsoft.sims.admin.ms;

import java.rmi.RemoteException;

/**
 * The MSDelete provide a service to delete user
 * from Sun MS-IMS Service.
 */

public interface MSDelete extends MSManagedObject {

    /**
     * used for SCCS
     */
    static final String sccs_id = "@(#)MSDelete.java\t1.1   98/09/29 SMI";

    /**
     * Delete a user
     */
    int MSDeleteSunMS(String imdeluserArgs) throws RemoteException;

}
