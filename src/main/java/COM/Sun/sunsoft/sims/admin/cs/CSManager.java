package COM.Sun.sunsoft.sims.admin.cs;

import COM.Sun.sunsoft.sims.admin.AdminComponent;

import java.rmi.RemoteException;

/**
 * The calendar-server component, as the user-management clients reach it
 * through getAdminComponent("Calendar").
 */
public interface CSManager extends AdminComponent {

    /**
     * Creates the calendars names with their owners; returns "" on success,
     * else the error text to show.
     */
    String createCalendar(String[] names, String[] owners)
	throws RemoteException;

    void deleteCalendar(String[] names) throws RemoteException;

    String[] listCalendars(String owner) throws RemoteException;
}
