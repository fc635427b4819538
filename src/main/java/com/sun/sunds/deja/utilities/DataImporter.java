package com.sun.sunds.deja.utilities;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * A class for importing text and images
 * used in the DEJA interface, and returning them as the appropriate data type.
 * Look for resources first in the local classpath, then in the
 * document base (if specified).
 *
 */

public class DataImporter {


  URL urlDocBase = null;

  /** Create a DataImporter to get resources from the local classpath
   *  only.
   */

  public DataImporter () {
    this(null);
  }

  /** Create a DataImporter to get resources from the local classpath,
   *  followed by a document base if the resource is not found in the
   *  local classpath.
   *
   *  @param urlDocBase The (optional) document base to use to look for
   *                    resources not found in the local classpath.
   */

  public DataImporter (URL urlDocBase) {
    this.urlDocBase = urlDocBase;

  }


  /**
   * Create the image associated with the specified file, searching
   * in the class path.
   *
   * @param  strImage The image file name
   * @return The image associated with strImage, or null if the image could
   *         not be found
   */

  public Image getImage (String strImage) {

    Image image = null;

    // Try finding the image in the class path
    if (image == null) {

      // Only the class path is searched, relative to this class's package, and the name is not
      // passed through convertFileName; the document base is never consulted for images.
      InputStream sIn = getClass().getResourceAsStream(strImage);

      if (sIn != null) {

        BufferedInputStream bsIn = new BufferedInputStream(sIn);

        try {
          // The stream is read to its end, and the image is built from all of the bytes read.
          ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
          byte[] buf = new byte[4096];
          int n;
          while ((n = bsIn.read(buf, 0, buf.length)) != -1) {
            bytesOut.write(buf, 0, n);
          }

          image = Toolkit.getDefaultToolkit().createImage(bytesOut.toByteArray());
          bsIn.close();
        } catch (IOException ex) {
          // A read error gives null, the same result as a resource that was not found.
          image = null;
        }
      }
    }

    return image;
  }


  /**
   * Create an input stream associated with the specified file, searching first in
   * the main class, then in the class path, and finally used the document base.
   *
   * @param  strFile The input file name
   * @return The input stream associated with strFile, or null if the stream could
   *         not be found
   */

  public InputStream getInputStream (String strFile) {
    // Null covers both a name that resolves to no URL and a URL that fails to open.
    URL url = getURL(strFile);
    if (url != null) {
       try {
         return url.openStream();
       } catch (IOException e) {
         return null;
       }
    }

    return null;

  }



  /**
   * Create the URL associated with the specified file, searching first in
   * the main class, then in the class path, and finally in the document base.
   *
   * @param  strFile The file name
   * @return The URL associated with strFile, or null if the URL could
   *         not be found
   */

  private URL getURL (String strFile) {

    URL url = null;

    // Leading "./" or "/" is stripped so that each lookup below can add its own prefix to a bare
    // name.
    strFile = convertFileName(strFile);

    // Try finding the URL in the main class by file name
    url = getClass().getResource(strFile);
    // Lookups run in this order: relative to this class's package, then from the class-path root,
    // then with "./". The first non-null URL wins.
    if (url != null) {
      return url;
    }

    // Try finding the URL in the main class by "/" + "file name"
    url = getClass().getResource("/" + strFile);
    if (url != null) {
      return url;
    }

    // Try finding the URL in the class path using the file name
    url = getClass().getResource("./" + strFile);
    if (url != null) {
      return url;
    }

      // Try finding the URL relative to the document base
      if (urlDocBase != null) {

        try {
          // The URL constructor only parses. It does not check that the resource exists, so any
          // well-formed name returns here, and the two variants below run only after a
          // MalformedURLException.
          url = new URL(urlDocBase, strFile);
        } catch (MalformedURLException ex) {
          url = null;
        }
        if (url != null) {
          return url;
        }


        // Try finding the URL relative to the document base using a root path
        try {
          // A leading "/" resolves against the root of the document base's host, not its
          // directory.
          url = new URL(urlDocBase, "/" + strFile);
        } catch (MalformedURLException ex) {
          url = null;
        }
        if (url != null) {
          return url;
        }


        // Try finding the URL relative to the document base using current path
        try {
          url = new URL(urlDocBase, "./" + strFile);
        } catch (MalformedURLException ex) {
          url = null;
        }
        if (url != null) {
          return url;
        }

      } // end if(urlDocBase != null)

      else {
        // With no document base, a name missing from the class path gives null.
        return null;

      }


    return null;

  }



  /**
  * File names can be defined as starting with ./, with /, or with a plain file name.
  * Create a file name maching the system's internal format.
  *
  * @param  strFile The original file name
  * @return The machine-format file name
  */

  private String convertFileName (String strFile) {
    // A null name throws NullPointerException here.
    strFile = strFile.trim();

    // Only one prefix is removed. For example, "./img/a.gif" and "/img/a.gif" both become
    // "img/a.gif", while ".//a" becomes "/a".
    if (strFile.startsWith("./"))
      return strFile.substring(2);
    else if (strFile.startsWith("/"))
      return strFile.substring(1);
    else
      return strFile;

  }


}
