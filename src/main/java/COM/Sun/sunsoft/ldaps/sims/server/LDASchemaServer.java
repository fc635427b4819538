package COM.Sun.sunsoft.ldaps.sims.server;

import COM.Sun.sunsoft.ldaps.sims.common.ClassItem;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * The schema and update-log calls other components make on the directory server administration.
 */
public interface LDASchemaServer extends Remote
{
    public void setUpdateLogs(Vector v) throws RemoteException, IOException;

    public Vector getClassNames() throws RemoteException;

    public ClassItem getClassByName(String name) throws RemoteException;
}
