package COM.Sun.sunsoft.sims.admin.console;

import java.applet.Applet;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

/**
 * Applet that opens the localized help file based on the
 * browser's current locale.
 */

public class ShowLocalizedIndex extends Applet {
   static final String sccs_id =
       "@(#)ShowLocalizedIndex.java	1.1	11/25/97 SMI";

    URL locIndexURL;

    public void init() {
        StringBuffer locIndexBuffer = null;
        StringBuffer docBaseBuffer = null;
        URL docBaseURL = getDocumentBase();
    
        BufferedReader locIndexReader = null;
    
        String indexHeader = new String("<!DOCTYPE HTML PUBLIC \"-//IETF//DTD HTML//EN\">");
   
        // build a URL from the current doc base
        docBaseBuffer = new StringBuffer(docBaseURL.toString());
        docBaseBuffer.setLength(docBaseBuffer.toString().lastIndexOf("/") + 1);
        locIndexBuffer = new StringBuffer(docBaseBuffer.toString());
        locIndexBuffer.append(getLocale().getLanguage()); 
        locIndexBuffer.append("/index.html"); 
    
    
        try {
            locIndexURL = new URL(locIndexBuffer.toString());
            // open a stream from this url to confirm the existance of the file
            locIndexReader = new BufferedReader(new InputStreamReader(locIndexURL.openStream()));
    
            // The localized file is kept only if its first line exactly matches the DOCTYPE
            // header. Any other first line falls back to the US English folder.
            if (locIndexReader.readLine().compareTo(indexHeader) != 0) {
                // if the file is not valid, use an English index
                locIndexBuffer = new StringBuffer(docBaseBuffer.toString());
                locIndexBuffer.append(Locale.US.getLanguage());
                locIndexBuffer.append("/index.html");
                locIndexURL = new URL(locIndexBuffer.toString());
            }
        } catch (MalformedURLException e) {
            System.out.println("Can't create URL from: " + locIndexBuffer.toString());
        } catch (IOException e) {
            // If the localized file cannot be opened, locIndexURL falls back to the US English
            // index, and start shows that instead.
            System.out.println("Can't read from: " + locIndexURL);
            try {
                locIndexURL = new URL(docBaseBuffer.toString() + Locale.US.getLanguage() + "/index.html");
            } catch (MalformedURLException ex) {
                System.out.println("Can't create URL from: " + docBaseBuffer.toString());
            }
        } finally {
            if (locIndexReader != null) {
                try {
                    locIndexReader.close();
                } catch (IOException e) {
                    System.out.println("Can't close: " + locIndexURL);
                }
            }
        }
    }

    public void start() {
        getAppletContext().showDocument(locIndexURL);
    }
}
