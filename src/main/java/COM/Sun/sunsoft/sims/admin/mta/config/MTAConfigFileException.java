package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.ChannelException;

/**
 * <b> </b>
 * <p>
 * <code>MTAConfigFileException</code>  objects are thrown when
 * an exception is encountered during MTA configuration
 * file initialization
 * <p>
 */

public class MTAConfigFileException extends ChannelException {

    private final static String sccs_id =
        "@(#)MTAConfigFileException.java\t1.13 02/01/99 SMI";

    /**
     * Returns the fixed SCCS identification string of this class, not a value computed at runtime.
     */
    public String getClassVersion() {
        return sccs_id;
    }

    /* exception codes */

    final static int imtaChannelNotConfigured = 1;


    /**
     * constructor
     *
     * @param channel_name the channel where the error occurred
     * @param descr a description of the error
     */
    public MTAConfigFileException(String channel_name,
                                  String descr) {
        super(channel_name, descr);
    }

    /**
     * @param channel_name the channel where the error occurred
     * @param descr a description of the error
     * @param err_code an internal code identifying the error
     */
    public MTAConfigFileException(String channel_name,
                                  String descr, int err_code) {
        // err_code lets callers tell failures apart; this class defines imtaChannelNotConfigured
        // as 1.
        super(channel_name, descr, err_code);
    }

    /**
     * @param channel_name the channel where the error occurred
     * @param descr a description of the error
     * @param cause the parent exception
     */
    public MTAConfigFileException(String channel_name,
                                  String descr, Exception cause) {
        // Use this form when wrapping a lower-level failure, so that it is handed to
        // ChannelException with the channel and description.
        super(channel_name, descr, cause);
    }

}
