/*
 * Keeps the MTA's per-channel settings in a properties file as a two-way map between each internal
 * channel name and its console (GUI) name, plus type and description. Keys are the internal name
 * plus a suffix such as ".name", ".type" or ".description"; the console name, with spaces replaced
 * by "$!$", plus ".internalname" points back at the internal name. Constructors load the file via
 * openFile, which records its modification time, and save writes via a temporary file and refuses
 * to replace the file if that time has since changed. Setters change only memory, so nothing
 * reaches disk until save is called.
 */
package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Random;
import java.util.Vector;

/**
 * The class <code>ChannelProperties</code> provides services
 * to save and get different information about different channels.
 * such as internal name, GUI name, and channel types.
 *
 */
public class ChannelProperties extends Properties {
    /**
     * Each suffix is appended to an internal channel name to form its key, except INTERNAL_NAME,
     * which is appended to a stuffed console name for the reverse lookup, e.g.
     * "tcp_local.name=TCP$!$Local" paired with "TCP$!$Local.internalname=tcp_local".
     */
    public final static String  EXTERNAL_NAME = ".name";        // org to external
    public final static String  INTERNAL_NAME = ".internalname";// external to org
    public final static String  DESCRIPTION = ".description";
    public final static String  CHANNEL_TYPE = ".type";
    public final static String  ROUTING_SYSTEM = ".daemon";
    public final static String  HOSTNAME = ".hostname";
    public static boolean isLoaded = false;
        /**
         * Replaces each space of a console name wherever that name is stored or used in a key;
         * stuffing twice changes nothing because the marker holds no spaces.
         */
        private static final String SPACE_STUFFING = "$!$";

    private static final String sccs_id = "@(#)ChannelProperties.java	1.39 04/20/99 SMI";
    public String getClassVersion() {
        return sccs_id;
     }

    /*
     * The path of the channel property file
     */
    private String channelPropertyFile;
    /**
     * Modification time seen at the last load or save, or -1 when nothing was loaded, in which
     * case save skips its conflict check; a file missing at load time gives 0, since
     * File.lastModified returns 0 for absent files.
     */
    private long readTimestamp = -1;

    /**
     * A null filename selects Utils.IMTA_CHANNEL_PROPERTIES. With defer_loading true nothing is
     * read and readTimestamp stays -1, so the first save overwrites whatever file is there without
     * the timestamp check.
     */
    public ChannelProperties(String filename, boolean defer_loading)
        throws IOException
    {
        try {
              if (filename == null) {
                channelPropertyFile = Utils.IMTA_CHANNEL_PROPERTIES;
              } else {
                channelPropertyFile = filename;
              }
              // openFile is private and called only from constructors, so a deferred instance is
              // never loaded later and starts empty.
              if (defer_loading)
                  return;
              openFile();
        } catch (IOException ioe) {
              // Failures are logged and rethrown unchanged, so callers still see them.
              DebugLog.println("IO exception: " + ioe.getMessage(), COMPONENT_ENUM.MTA, 3L);
              throw ioe;
        } catch (SecurityException ose) {
              DebugLog.println("security exception: " + ose.getMessage(), COMPONENT_ENUM.MTA, 3L);
              throw ose;
        }
    }

    /**
     * Same as the two-argument constructor with defer_loading false.
     */
    public ChannelProperties(String filename)
        throws IOException
    {
        try {
              if (filename == null) {
                channelPropertyFile = Utils.IMTA_CHANNEL_PROPERTIES;
              } else {
                channelPropertyFile = filename;
              }
              openFile();
        } catch (IOException ioe) {
              DebugLog.println("IO exception: " + ioe.getMessage(), COMPONENT_ENUM.MTA, 3L);
              throw ioe;
        } catch (SecurityException ose) {
              DebugLog.println("security exception: " + ose.getMessage(), COMPONENT_ENUM.MTA, 3L);
              throw ose;
        }
    }

    public ChannelProperties() throws IOException {
        try {
            this.channelPropertyFile = Utils.IMTA_CHANNEL_PROPERTIES;
            openFile();
        } catch (IOException ioe) {
            DebugLog.println("IO exception: " + ioe.getMessage(), COMPONENT_ENUM.MTA, 3L);
            throw ioe;
        } catch (SecurityException ose) {
            DebugLog.println("security exception: " + ose.getMessage(), COMPONENT_ENUM.MTA, 3L);
            throw ose;
        }
    }

    /**
     * Open the channel property file.
     */
    private synchronized void openFile() throws IOException {
        // A missing file is not an error: the table stays empty and readTimestamp becomes 0, so a
        // later save fails with TIMESTAMP_CHECK_FAILED if another process creates the file in
        // between. Loaded entries are added to whatever the table already holds.
        try {
            File channelPropertiesFile =
                new File(this.channelPropertyFile);
            if (channelPropertiesFile.exists()) {
                FileInputStream channelPropertiesFileInputStream =
                    new FileInputStream(channelPropertiesFile);
                try {
                    this.load(channelPropertiesFileInputStream);
                } finally {
                    // Closing in finally releases the stream even when load throws.
                    channelPropertiesFileInputStream.close();
                }
            }
            readTimestamp = channelPropertiesFile.lastModified();
        } catch (IOException ioe) {
          DebugLog.println("IO exception: " + ioe.getMessage(), COMPONENT_ENUM.MTA, 3L);
          throw ioe;
        } catch (SecurityException ose) {
          DebugLog.println("security exception: " + ose.getMessage(), COMPONENT_ENUM.MTA, 3L);
          throw ose;
        }
    }

    /**
     * Save the properties to the channel property file
     */
    public synchronized void save() throws IOException {
        DebugLog.println("Saving channel properties", COMPONENT_ENUM.MTA, 3L);
        File newFile = null;
        try {
            Random rand = new Random();
            newFile = new File(channelPropertyFile + "." + rand.nextInt());
            File channelPropertiesFile = new File(channelPropertyFile);

            FileOutputStream fos = new FileOutputStream(newFile);
            try {
                this.save(fos, " IMTA channel properties");
            } finally {
                fos.close();
            }
            // Checked after the temporary file is written but before it replaces the target: if
            // another writer changed the file since this instance loaded or last saved, the times
            // differ, the IOException leaves the target untouched and the catch deletes the
            // temporary file.
            if (readTimestamp != -1 && readTimestamp != channelPropertiesFile.lastModified()) {
                throw new IOException("TIMESTAMP_CHECK_FAILED");
            }
            // File.renameTo is platform-dependent and can fail, for example when the target
            // already exists; the contents are then copied over the target instead, and the
            // following delete removes the leftover temporary file (it does nothing after a
            // successful rename).
            if (!newFile.renameTo(channelPropertiesFile)) {
                AdminUtils.copyFile(newFile.getAbsolutePath(), channelPropertyFile);
            }
            newFile.delete();
            // Recording the new time lets this instance save again without tripping its own check.
            readTimestamp = channelPropertiesFile.lastModified();

        } catch (IOException ioe) {
          // Only IOException triggers cleanup; the stack trace is printed and the exception
          // rethrown.
          newFile.delete();
          ioe.printStackTrace();
          throw ioe;
        }
    }

    /**
     * The key is the plain concatenation prefix + internalChannelName in that order. A null value
     * only removes the key, which avoids storing null in the table; any exception is logged rather
     * than thrown.
     */
    public void set(String prefix, String internalChannelName, String value)
    {
        String key = prefix + internalChannelName;

        try {
            if (this.containsKey(key)) {
                this.remove(key);
            }

            if (value == null) {
                DebugLog.println("property " + internalChannelName + " removed.", COMPONENT_ENUM.MTA, 3L);
                return;
            } else {
                this.put(key, value);
            }
            DebugLog.println("property " + key + " set to " + value, COMPONENT_ENUM.MTA, 3L);
        } catch (Exception e) {
            DebugLog.println("ChannelProperties.set: " + e.getMessage(), COMPONENT_ENUM.MTA, 3L);
        }
    }

    /**
     * Get property from the channel property file
     */
    public String getProperty(String prefix, String internalChannelName) {
        // Its signature matches Properties.getProperty(key, defaultValue), so this overrides it:
        // the two arguments are joined into one key and a missing key yields a single space,
        // whereas the one-argument getProperty used elsewhere here returns null.
        DebugLog.println("[getProperty] get value of " + prefix + internalChannelName, COMPONENT_ENUM.MTA, 3L);
        return super.getProperty(prefix + internalChannelName, " ");
    }


    /**
     * Get channel GUI description
     */
    public String getDescription(String internalChannelName) {
        // One-argument lookup, so a channel without a description gives null.
        return this.getProperty(internalChannelName + DESCRIPTION);
    }



    /**
     * Set channel GUI description
     */
    public void setDescription(String internalChannelName, String desc) {
        // Unlike set, a null description is not treated as removal.
        this.put(internalChannelName + DESCRIPTION, desc);
    }


    /**
     * Set channel type
     */
    public void setChannelType(String internalChannelName, String channelType) {
        this.put(internalChannelName + CHANNEL_TYPE, channelType);

    }

    /**
     * Set channel GUI name.  If the name already exists, the operation will
     * fail and return false.  If it succeeds, return true.
     */
    public boolean setGuiName(String internalChannelName, String guiName) {
        // Stuffed here and again inside isChannelConfigured, which is harmless because the stuffed
        // text has no spaces.
        guiName = AdminUtils.replaceString(guiName, " ", SPACE_STUFFING);
        // Any existing reverse key makes the call return false, even one owned by this same
        // channel, so renaming a channel to its current name fails.
        if (!isChannelConfigured(guiName)) {
            String oldName = getProperty(internalChannelName + EXTERNAL_NAME);
            // The previous reverse key is removed only while it still points to this channel, so
            // another channel that has since taken the old name keeps its mapping.
            if (oldName != null && internalChannelName.equals(getProperty(oldName + INTERNAL_NAME)))
                remove(oldName + INTERNAL_NAME);
            put(internalChannelName + EXTERNAL_NAME, guiName);
            put(guiName + INTERNAL_NAME, internalChannelName);
            return true;
        }
        return false;
    }



    /**
     * Set channel GUI name.  If the name already exists, the operation will
     * fail and return false.  If it succeeds, return true.
     */
    public boolean setConsoleName(String internalChannelName, String guiName) {
        return setGuiName(internalChannelName, guiName);

    }

    /**
     *  Return if the channel GUI name already been in the property file.
     */
    public boolean isChannelConfigured(String guiName) {
        guiName = AdminUtils.replaceString(guiName, " ", SPACE_STUFFING);
        // The one-argument lookup returns null for absent keys, so true means some channel already
        // owns this console name.
        String x = this.getProperty(guiName + INTERNAL_NAME);
        if( x == null)
           return false;
        else
           return true;
    }


    /**
     * Return if the channel has a type in the property file
     */
    public boolean isConfigured(String internalChannelName) {
        // A channel counts as configured whenever a ".type" key exists for it, whatever its value.
        String x = this.getProperty(internalChannelName + CHANNEL_TYPE);
        if( x == null )
             return false;
        else
             return true;
    }



    /**
     * Return if the channel has a GUI name in the property file
     */
    public boolean isChannelConfiguredInConsole(String interalChannelName) {
        // Checks the forward ".name" key, whereas isChannelConfigured checks the reverse
        // ".internalname" key.
        String x = this.getProperty(interalChannelName + EXTERNAL_NAME);
        if ( x == null) return false;
        else return true;
    }



    /**
     * Get internal channel name
     */
    public String getInternalName(String guiName) {
        // The caller's spaces are stuffed first so typed names match stored keys; returns null
        // when no channel owns the name.
        String stuffedName = AdminUtils.replaceString(guiName, " ", SPACE_STUFFING);
        DebugLog.println("[getInternalName] " + guiName, COMPONENT_ENUM.MTA, 3L);
        return this.getProperty(stuffedName + INTERNAL_NAME);
    }


    /**
     * Get channel GUI name
     */
    public String getGuiName(String internalChannelName) {
        // Falls back to the internal name when no console name is stored; stored names are
        // unstuffed, e.g. "TCP$!$Local" becomes "TCP Local".
        String tempExternalName = this.getProperty(internalChannelName +
                                        EXTERNAL_NAME);
        if( tempExternalName != null)
            return AdminUtils.replaceString(tempExternalName, SPACE_STUFFING, " ");
        return internalChannelName;
    }




    /**
     * Get channel type
     */
    public String getChannelType(String internalChannelName) {
        // Null when no type is stored.
        return this.getProperty(internalChannelName + CHANNEL_TYPE);
    }


    /**
     * Add a channel, called when creating a new channel
     */
    public void addChannel(String internalChannelName, String guiName) {
        // Unlike setGuiName, the addChannel variants neither check that the console name is free
        // nor remove an earlier reverse key; an existing name is re-pointed at this channel.
        guiName = AdminUtils.replaceString(guiName, " ", SPACE_STUFFING);
        put(internalChannelName + EXTERNAL_NAME, guiName);
        put(guiName + INTERNAL_NAME, internalChannelName);
    }


    public void addChannel(ImtaChannel newChannel) {

        String internalName = newChannel.getChannelName();

        // Channels without an internal name are skipped entirely.
        if (internalName != null) {
            String consoleChannelName = newChannel.getGuiName();
            consoleChannelName = AdminUtils.replaceString(consoleChannelName, " ", SPACE_STUFFING);
            put(internalName + EXTERNAL_NAME, consoleChannelName);
            put(consoleChannelName + INTERNAL_NAME, internalName);
            put(internalName + CHANNEL_TYPE, newChannel.getChannelType());
            // A null type or description from the channel makes put throw NullPointerException,
            // because Properties rejects null values.
            put(internalName + DESCRIPTION, newChannel.getDescription());

        }
    }

    /**
     * Add a channel
     */
    public void addChannel(String internalChannelName, String guiName, String type) {
        guiName = AdminUtils.replaceString(guiName, " ", SPACE_STUFFING);
        put(internalChannelName + EXTERNAL_NAME, guiName);
        put(guiName + INTERNAL_NAME, internalChannelName);
        put(internalChannelName + CHANNEL_TYPE, type);
    }



    /**
     * Add a channel
     */
    public void addChannel(String internalChannelName, String guiName, String type,
                           String description) {
        guiName = AdminUtils.replaceString(guiName, " ", SPACE_STUFFING);
        put(internalChannelName + EXTERNAL_NAME, guiName);
        put(guiName + INTERNAL_NAME, internalChannelName);
        put(internalChannelName + CHANNEL_TYPE, type);
        put(internalChannelName + DESCRIPTION, description);
    }

    /**
     * Fill in the channel's GUI name, description and type from the property file
     */
    public void getChannel(ImtaChannel newChannel) {
        // Null channels are skipped. A missing console name leaves the channel's GUI name as it
        // was, but a missing description or type overwrites the field with null.
        if (newChannel != null) {
            String userfriendlyChannelName = newChannel.getChannelName();

            String temp = this.getProperty(userfriendlyChannelName +
                                            EXTERNAL_NAME);
            if( temp != null)
                newChannel.setGuiName(AdminUtils.replaceString(temp, SPACE_STUFFING, " "));

            newChannel.setDescription(this.getProperty(userfriendlyChannelName +
                                        DESCRIPTION) );

            newChannel.setChannelType(this.getProperty(userfriendlyChannelName +
                                        CHANNEL_TYPE) );
        }
    }

    /**
     * list the internal names of all channels that have a GUI name in the property file.
     */
    public Vector listChannels() {
        Enumeration channelNames = this.propertyNames();
        Vector channels = new Vector();
        String channelName;

        int pos;
        while (channelNames.hasMoreElements()) {

            channelName = (String) channelNames.nextElement();
            // Keeps keys with ".name" after at least one character and returns the text before it,
            // e.g. "tcp_local.name" gives "tcp_local"; reverse keys such as "X.internalname" do
            // not match because no dot precedes "name" there. Order follows the table's
            // enumeration, not the file.
            if ((pos = channelName.indexOf(EXTERNAL_NAME)) > 0) {
                channels.addElement(channelName.substring(0, pos));
            }
        }

        return channels;

    }


    /**
     * list all channel names by type in the property file.
     */
    public Vector listChannelOfType(String type) {
        Enumeration channels = this.propertyNames();
        Vector result = new Vector();
        String properties;
        int pos;
        while (channels.hasMoreElements()) {
            properties = (String) channels.nextElement();
            if ((pos = properties.indexOf(CHANNEL_TYPE)) > 0) {
                // The lookup cannot return null because the key came from the table; a null type
                // argument matches nothing, giving an empty result.
                if ( this.getProperty(properties).equals(type))
                    result.addElement(properties.substring(0, pos));
            }
        }

        return result;
    }


    public void print() {
        Enumeration channelNames = this.propertyNames();
        String key;
        while (channelNames.hasMoreElements()) {
            key = (String)channelNames.nextElement();
            // Logs every entry at level 5.
            DebugLog.println("[ChannelProperties] " + key + " = " + this.getProperty(key), COMPONENT_ENUM.MTA, 5L);
        }
    }


    /**
     * Remove a channel
     */
    public void removeChannel(String internalChannelName) {
        try {
            // Uses the overriding two-argument getProperty, which looks up internalChannelName +
            // ".name" and returns " " if missing, so consoleName is the stuffed console name, e.g.
            // "TCP$!$Local", whose reverse key is then removed without checking that it still
            // points here; with no console name the removal targets " .internalname".
            String consoleName = getProperty(internalChannelName,
                                             ChannelProperties.EXTERNAL_NAME);
            remove(internalChannelName + EXTERNAL_NAME);
            remove(internalChannelName + CHANNEL_TYPE);
            remove(internalChannelName + DESCRIPTION);
            remove(consoleName + ChannelProperties.INTERNAL_NAME);
        } catch (Exception e) {
            DebugLog.println(e.getMessage(), COMPONENT_ENUM.MTA, 1L);
        }
    }
}
