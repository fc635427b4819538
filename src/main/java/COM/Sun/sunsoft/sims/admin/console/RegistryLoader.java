/*
 * Reads component descriptor files from a registry directory, keeps each file's properties keyed
 * by its Name entry, and creates an AdminComponent from the class named by its ServerClass entry.
 * Both constructors do all the work. They check that the directory exists, is a directory and is
 * readable, then list the entries the RegistryFilter accepts and call loadFiles to fill the two
 * tables. If that check fails, the file list and both tables are set to null, so the getters then
 * return null rather than empty values. printRegistryFiles dumps the loaded properties to standard
 * output.
 */
package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.sims.admin.AdminComponent;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Registry loader based on new registry format.
 */
public class RegistryLoader {
    private static final String sccs_id =
        "@(#)RegistryLoader.java	1.26 07/13/98 SMI";


    public String getClassVersion() {
	return (sccs_id);
    }

    /**
     * Maps each component Name to its Properties. The entry is added before the server class is
     * loaded, so a component whose class fails to load still appears here but not in
     * componentByReference.
     */
    private Hashtable componentByProperties = new Hashtable();
    /**
     * Maps each component Name to the AdminComponent instance created from its ServerClass; a
     * later file with the same Name replaces the earlier entry in both tables.
     */
    private Hashtable componentByReference = new Hashtable();
    private String[] fileNames;
    private File registryPath;
    private RegistryFilter filter;
    private ResourceBundle resource;

    public RegistryLoader () {

        resource = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ASResourceBundle", Locale.getDefault());

	registryPath = new File ("/etc/opt/SUNWmail/admin/registry");
	filter = new RegistryFilter (".adm");

	if ( ( registryPath.exists() ) &&
	     ( registryPath.isDirectory() ) &&
	     ( registryPath.canRead() ) ) {
	    // load registry and create managed obj
		
	    fileNames = registryPath.list( filter );
	    loadFiles();
	} 	
	else {
	    // couldn't find registry files
	    fileNames = null;
	    componentByProperties = null;
	    componentByReference = null;
	}	
    }

    /**
     * Works like the no-argument constructor, except that the registry directory is the given path
     * instead of the fixed default.
     */
    public RegistryLoader ( String registryLoc ) {

    	//REMIND_NLS: Same code as above, need to be beautified.
        resource = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ASResourceBundle", Locale.getDefault());

	registryPath = new File (registryLoc);
	filter = new RegistryFilter (".adm");

	if ( ( registryPath.exists() ) &&
	     ( registryPath.isDirectory() ) &&
	     ( registryPath.canRead() ) ) {
	    // load registry and create managed obj
		
	    fileNames = registryPath.list( filter );
	    loadFiles();
	} 	
	else {
	    // couldn't find registry files
	    fileNames = null;
	    componentByProperties = null;
	    componentByReference = null;
	}	
    }	

    /**
     * Handles the listed files one at a time. An IOException, NullPointerException,
     * ClassNotFoundException, InstantiationException or IllegalAccessException from one file is
     * printed and the loop moves on, so such failures do not stop later files from loading.
     */
    private void loadFiles () {
	File admFile = null;
	Properties admProperties = null;
	FileInputStream inStream = null;
	AdminComponent admComponent = null;
	
	for (int i = 0; i < fileNames.length; i++) {

	    String componentName = null;
	    String serverClassName = null;

	    admFile = new File (registryPath, fileNames[i]);
	    admProperties = new Properties();	    

	    try {

		inStream = new FileInputStream (admFile);
		admProperties.load (inStream);
			
		if ( validFile( admProperties )  ) {
		    // found server class name and component name
		    // try to instantiate object
		    
		    componentName = admProperties.getProperty ( "Name" ).trim();
		    serverClassName = admProperties.getProperty ( "ServerClass" ).trim(); 
		
	    	    String _msg = "Creating managed object " + serverClassName;
	    	    DebugLog.println(_msg, COMPONENT_ENUM.ADM_SERVER, 1L);
		    
		    componentByProperties.put (componentName, admProperties);
									      
		    Class admClass = Class.forName(serverClassName);                
		    // The class needs an accessible no-argument constructor; otherwise
		    // InstantiationException or IllegalAccessException is raised here and reported below.
		    admComponent = (AdminComponent)admClass.newInstance(); 
		    componentByReference.put (componentName, admComponent);
		    
		    _msg = "Loaded " + serverClassName;
	    	    DebugLog.println(_msg, COMPONENT_ENUM.ADM_SERVER, 1L);
		    
		} // end if validFile()
		    	
	    }
	    catch ( IOException ioEx) {
		System.out.println (ioEx.getMessage());
		System.out.println (resource.getString("AdmFileLoadFailed")+ 
                registryPath + "/" + fileNames[i]);
	    }
	    catch ( NullPointerException e ) {
		System.out.println (resource.getString("SvrClassLoadFailed")+serverClassName);
	    }
	    catch (ClassNotFoundException e) {
		System.out.println (resource.getString("SvrClassnotFound")+serverClassName);
	    }
	    catch (InstantiationException e) {
		System.out.println (resource.getString("Instfailed")+serverClassName);
	    }
	    catch (IllegalAccessException e) {
		System.out.println (resource.getString("SecViolation") + " : " + serverClassName );
	    }
	    finally {
		try {
		    // Resetting inStream to null after closing keeps the next iteration, and the close
		    // after the loop, from closing an already closed stream.
		    if ( inStream != null ) {
			inStream.close();
			inStream = null;
		    }
		}
		catch (IOException e) {
		    System.out.println ("RegistryLoader.loadFiles() : " + e);
		}
	    }
	}

	try {
	    if ( inStream != null ) {
		inStream.close();
	    }
	}
	catch (IOException e) {
	    System.out.println ("RegistryLoader.loadFiles() : " + e);
	}

    } // end loadFiles() method

    /**
     * Each of the five keys is read and trimmed first, so a file missing any of them throws
     * NullPointerException here; loadFiles catches it and prints the server class name, which is
     * still null at that point.
     */
    private boolean validFile( Properties prop ) {

	String name = null, type = null, serverClass = null,
	       topLevel = null, appleturl = null;
	File tempFile = null;

	name = prop.getProperty( "Name" ).trim();
	type = prop.getProperty( "Type" ).trim();
	serverClass = prop.getProperty( "ServerClass" ).trim();
	topLevel = prop.getProperty( "TopLevel" ).trim();
	appleturl = prop.getProperty( "AppletURL" ).trim();

	if ( ( name != null ) && ( type != null ) &&
	     ( serverClass != null  ) &&
	     ( topLevel != null	  ) &&
	     ( appleturl != null )
	   )
	    return true;
	else
	    return false;
    } // end validFile() method 	

    public Hashtable getCompReferences () {
	return componentByReference;
    }

    public Hashtable getCompProperties() {
	return componentByProperties;	
    }

    public String[] getFilelist() {
	return fileNames;
    }

    /**
     * Prints one block per entry of componentByProperties, in the Hashtable's enumeration order;
     * absent keys are printed as null.
     */
    public void printRegistryFiles () {

	Properties prop = null;
	Enumeration e = null;
	String compName = null;

	String name = null, type = null, guiClass = null,
	     serverClass= null,
	     upIcon = null, downIcon = null, topLevel = null,
	     inTopologyView = null;
	
	// An empty table only prints this notice; the loop below then finds no keys.
	if ( componentByProperties.isEmpty() )
	    System.out.println ("properties hashtable is empty!!");

	e = componentByProperties.keys();
	
	while ( e.hasMoreElements() ) {
	    compName = (String)e.nextElement();
	    prop = (Properties)componentByProperties.get ( compName );
	    
	    name = prop.getProperty ("Name");
	    type = prop.getProperty ("Type");
	    guiClass = prop.getProperty ("ServerClass");
	    serverClass = prop.getProperty ("ServerClass");	
	    upIcon = prop.getProperty ( "UpIcon" );
	    downIcon = prop.getProperty ("DownIcon");
	    topLevel = prop.getProperty ("TopLevel");
	    inTopologyView = prop.getProperty ("InTopologyView");


	    System.out.println ("Component :" + compName);
	System.out.println ("------------------------------------------");

	    System.out.println ("Name="+name);
	    System.out.println ("Type="+type);
	    System.out.println ("GuiClass="+guiClass);
	    System.out.println ("ServerClass="+serverClass);
	    System.out.println ("UpIcon="+upIcon);
	    System.out.println ("DownIcon="+downIcon);
	    System.out.println ("TopLevel="+topLevel);
	    System.out.println ("InTopologyView="+inTopologyView);
	    System.out.println("");	
	}
    }
}
