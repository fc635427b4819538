package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.ChannelException;

/**
 * An error of the Legacy Services component. The message key is looked up in the component's
 * error bundle (ErrorResource) through the console session; a key flagged as message is the
 * gateway daemon's own reply text.
 */
public class LegacyException extends ChannelException {

    static final String COMPONENT_NAME = "Legacy Services";

    public LegacyException(String key) {
	super(COMPONENT_NAME, key);
    }

    public LegacyException(String key, Exception nested) {
	super(COMPONENT_NAME, key, nested);
    }

    /**
     * @param paramsAreKeys the parameters are themselves keys of the error bundle
     */
    public LegacyException(String key, Object[] params, boolean paramsAreKeys) {
	super(COMPONENT_NAME, key, params);
	useParamsAsKeys = paramsAreKeys;
    }

    /**
     * @param keyIsMessage the key is the message text itself
     */
    public LegacyException(String keyOrText, int errorCode, boolean keyIsMessage) {
	super(COMPONENT_NAME, keyOrText, errorCode);
	useKeyAsMessage = keyIsMessage;
    }

    /**
     * Carries another admin error on, with its key, parameters and error code.
     */
    public LegacyException(AdminException e) {
	super(e.getAdminComponentName(), e.getMessageKey(),
	      e.getMessageParams(), e.getErrorCode());
	useKeyAsMessage = e.getUseKeyAsMessage();
	originalException = e.getOriginalException();
    }
}
