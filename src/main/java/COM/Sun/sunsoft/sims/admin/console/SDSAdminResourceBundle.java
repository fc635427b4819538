/*
 * Supplies the texts of the directory server administration console as key and text pairs, which
 * ResourceBundle lookups return by key.
 */
package COM.Sun.sunsoft.sims.admin.console;

import java.util.ListResourceBundle;

/**
 * Texts of the directory server administration console (SDSAdmin).
 */
public class SDSAdminResourceBundle extends ListResourceBundle {
    /**
     * Each row is a key followed by the text returned for it.
     */
    static final Object[][] contents = {
	{"error", "Error"},
	{"auth_ok", "Authentication succeeded."},
	{"auth_nok", "Authentication failed."},
	{"namelabel", "Name:"},
	{"passwdlabel", "Password:"},
	{"serverlabel", "Server:"},
	{"loginbutton", "Login"},
	{"logoutbutton", "Logout"},
	{"err_conn", "Cannot connect to the administration server."},
	{"consoletitle", "Directory Server Administration"},
    };

    public Object[][] getContents() {
	return contents;
    }
}
