/*
 * Writes a fixed set of key=value lines describing the user manager component to a file named
 * user.adm, one line per public constant. main builds an instance and calls genAdmFile once.
 * Failures are logged instead of thrown.
 */
package COM.Sun.sunsoft.sims.admin.ds.common;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

public class ADMFILE {
    private static final String sccs_id = "@(#)ADMFILE.java	1.8	04/20/97 SMI";

    /**
     * The name is relative, so the file is created in the working directory, and an existing file
     * there is truncated and replaced.
     */
    private static final String fileName = "user.adm";
    public static final String NAME = "User Manager";
    public static final String TYPE = "USER_MANAGEMENT";
    public static final String SERVERCLASS = "COM.Sun.sunsoft.sims.admin.ds.server.DSContentManagerImpl";
    public static final String UPICON = "usrlist.gif";
    public static final String UPICONPRESSED = "usrlist.gif";
    public static final String DOWNICON = "IMailNo.gif";
    public static final String DOWNICONPRESSED = "IMailNo.gif";
    public static final String CLASSPATH = "/opt/SUNWmail/admin/lib/mailadmin.zip";
    public static final String TOPLEVEL = "Yes";
    public static final String INTOPOLOGYVIEW = "No";
    public static final String APPLETURL = "user.html";

    public void genAdmFile() {
	File admFile = new File(fileName);
	try {
	    FileOutputStream fileOut = new FileOutputStream(admFile);
	    PrintWriter dataOut = new PrintWriter(fileOut, true);
	    // Lines are written in this order, each as the key, an equals sign and the constant's
	    // value.
	    dataOut.println("Name="+NAME);
	    dataOut.println("Type="+TYPE);
	    dataOut.println("ServerClass="+SERVERCLASS);
	    dataOut.println("UpIcon="+UPICON);
	    dataOut.println("UpIconPressed="+UPICONPRESSED);
	    dataOut.println("DownIcon="+DOWNICON);
	    dataOut.println("DownIconPressed="+DOWNICONPRESSED);
	    dataOut.println("CLASSPATH="+CLASSPATH);
	    dataOut.println("TopLevel="+TOPLEVEL);
	    dataOut.println("InTopologyView="+INTOPOLOGYVIEW);
	    dataOut.println("AppletURL="+APPLETURL);
	    dataOut.close();
	}
	catch (IOException ex) {
	    // Only opening the file can reach this handler, since PrintWriter's println reports write
	    // errors through checkError instead of exceptions.
	    DebugLog.println(ex.getMessage(),
			     COMPONENT_ENUM.USER_MANAGEMENT,
			     1L);
	}
	return;
    }

    public String getClassVersion() {
        return sccs_id;
    }
    
    public static void main(String[] args) {
	ADMFILE adm = new ADMFILE();

	adm.genAdmFile();
    }
}
