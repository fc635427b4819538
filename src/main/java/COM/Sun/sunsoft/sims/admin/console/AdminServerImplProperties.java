package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * This is the properties file for SIMS Admin Server Implementation
 */

public class AdminServerImplProperties extends Properties {

    public static final String NAME = "server.name";

    public static final String HEADER = "server.property.header";


    private FileInputStream fistream;
    private FileOutputStream fostream;
    private File savefile;

    private static final String DEFAULT_HEADER = "Version 1.0 SIMS Admin Server Properties";

    /**
     * Constructs a default properties object.
     */
    public AdminServerImplProperties() {
        super(new Properties());
        try {
            defaults.put(AdminServerImplProperties.NAME, "SimsAdminServer");
            defaults.put(AdminServerImplProperties.HEADER, DEFAULT_HEADER);
            defaults.put("console.registry.location",
                         "/etc/opt/SUNWmail/admin/registry");
            String domain = AdminServerProperties.getProperty("MTA", "domainname");
    
            if (domain!=null) {
                defaults.put("console.domain", domain);
            }
        } catch (java.lang.NullPointerException e) {
        }
    }

    /**
     * Constructs a properties object initialized with the specified filename.
     *
     * @param propertyfile Properties file name
     */
    public AdminServerImplProperties(String propertyfile) {
        this();
        if (propertyfile == null)
            return;
        File propfile = new File(propertyfile);
        init(propfile);
    }

    /**
     * Constructs a properties object initialized using the specified property
     * file
     *
     * @param propertyfile Properties file
     */
    public AdminServerImplProperties(File propertyfile) {
        this();
        init(propertyfile);
    }

    /**
     * Initializer.
     *
     * @param propertyfile Property file to load in
     */
    private void init(File propertyfile) {
        if (propertyfile == null)
            return;
        // File must exist, be a file, readable and writable
        if (propertyfile.exists() 
            && propertyfile.isFile()
            && propertyfile.canRead() 
            && propertyfile.canWrite()) {
            savefile = propertyfile;
            try {
                fistream = new FileInputStream(propertyfile);
                load(fistream);

                // Close the fistream to release the resource
                if (fistream != null)
                    fistream.close();
            } catch (IOException e) {
                // No further usage of fistream object
                try {
                    if (fistream != null)
                        fistream.close();
                } catch (IOException ce) {
                }
                fistream = null;
            }
        } else if (!propertyfile.exists()) {
            try {
                // Create the file
                fostream = new FileOutputStream(propertyfile);
                savefile = propertyfile;
                save();
            } catch (IOException e) {
                // No further usage of fostream object
                fostream = null;
            }
        }
    }

    /**
     * Properties file validity check method.
     *
     * @return true if properties file is valid
     */
    public boolean isValid() {
        // The following properties have to exist
        if (getProperty(AdminServerImplProperties.NAME) == null)
            return false;
        if (getProperty(AdminServerImplProperties.HEADER) == null)
            return false;
        return true;
    }

    /**
     * Save memory properties to the disk file. Invoked upon destruction.
     */
    public void save() {
        if (fostream == null) {
            if (savefile == null)
                return;
            try {
                fostream = new FileOutputStream(savefile);
            } catch (IOException e) {
                System.out.println("AdminServerImplProperties.save() : " + e);
                return;
            }
        }
        save(fostream, getProperty(AdminServerImplProperties.HEADER));
        try {
            if (fostream != null)
                fostream.close();
        } catch (IOException e) {
            System.out.println("AdminServerImplProperties.save() : " + e);
        }
        fostream = null;
    }

    protected void finalize() throws Throwable {
        super.finalize();
        save();
    }

    /**
     * Returns the class version ID
     *
     * @return source code file version
     */
    public String getClassVersion() {
        return sccsid;
    }

    private static final String sccsid = "@(#)AdminServerImplProperties.java\t1.13\t07/13/98 SMI";

    /**
     * Main entry for test purposes. Loads the file
     * AdminServerImplProperties.properties and prints its properties.
     *
     * @param args Command-line args
     */
    public static void main(String [] args) {
        AdminServerImplProperties prop;
        prop = new AdminServerImplProperties("AdminServerImplProperties.properties");
        if (! prop.isValid()) {
            System.out.println("The AdminServerImplProperties is not valid");
            return;
        }
        for (Enumeration e = prop.keys(); e.hasMoreElements(); ) {
            String key = (String)e.nextElement();
            System.out.println(key + "=" + prop.getProperty(key));
        }
    }
}
