/*
 * Signals that a channel is not configured in an MTA; each constructor passes the MTA name and
 * channel name, plus an optional detail code or underlying exception, straight to
 * ChannelException.
 */
package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.ChannelException;

/** 
 * Thrown when a channel is not configured
 */
public class ChannelNotConfiguredException extends ChannelException {
  static private final String
    sccs_id = "@(#)ChannelNotConfiguredException.java	1.5 02/18/99 SMI";

    static final int imtaChannelNotConfigured = 1;

    public String getClassVersion(){
	return sccs_id;
    }

    public ChannelNotConfiguredException(String mtaName, String channelName) {
	super(mtaName, channelName);
    }

    public ChannelNotConfiguredException(String mtaName, String channelName, 
	int detail) {
	super(mtaName, channelName, detail);
    }

    public ChannelNotConfiguredException(String mtaName, String channelName, 
	Exception base) 
    {
	super(mtaName, channelName, base);
    }

}
