/*
 * Command-line entry that records whether the enterprise or workgroup MTA package is installed, as
 * properties in the MTA section of AdminServerProperties. It expects an option such as "-I"
 * followed by an action name.
 */
package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;

public class MTAInstallConfig {

	public static void main(String args[]) {

		int i = 0;
		String action=null;

		if (args.length < 1) {
			System.out.println("Invalid command line ");
			return;
		}

		// Only the second character of the first argument is checked, so any argument whose second
		// character is 'I' selects the install action.
		switch (args[i].charAt(1)) {
		case 'I':
			if (args.length < 2) {
				System.out.println("Invalid command line ");
				return;
			}
			action = args[++i];

			if (action.equals("add_enterprise")) {
				AdminServerProperties.setProperty(
						"MTA", "enterprise.installed", "yes");
			}

			// Removal also resets the matching "configured" flag; an unrecognized action name
			// changes nothing.
			if (action.equals("remove_enterprise")) {
				AdminServerProperties.setProperty(
						"MTA", "enterprise.installed", "no");
				AdminServerProperties.setProperty(
						"MTA", "enterprise.configured", "no");
			}

			if (action.equals("add_workgroup")) {
				AdminServerProperties.setProperty(
						"MTA", "workgroup.installed", "yes");
			}

			if (action.equals("remove_workgroup")) {
				AdminServerProperties.setProperty(
						"MTA", "workgroup.installed", "no");
				AdminServerProperties.setProperty(
						"MTA", "workgroup.configured", "no");
			}

			return;

		default:
			System.out.println("Invalid command line -- ");
			return;
		}
	}

}
