package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.sims.admin.AdminServer;

import java.net.InetAddress;
import java.rmi.Naming;

/** This is a stand-alone class that can be called by setup scripts to 
 *  mark the registration as done in the local admin server.
 */

public class UpdateERegStatus {
   private static final String _sccsid = 
	"@(#)UpdateERegStatus.java	1.1 97/11/14 SMI";

   protected static AdminServer admserver;

   /**
    * Looks up SimsAdminServer in the RMI registry on this host's default port and marks
    * registration as done. Any failure is discarded, so main returns normally either way.
    */
   public static void setRegStatus(){
       try{
	InetAddress hostAddress = InetAddress.getLocalHost();
        String host = hostAddress.getHostName(); 
        if (host == null) host = "localhost";
        admserver = (AdminServer)Naming.lookup("//"+host+"/"+"SimsAdminServer");
        admserver.setRegistration(true); 
       } catch (Exception e) {}            
   }

   public static void main(String argv[]) {
       setRegStatus();
   }

}
