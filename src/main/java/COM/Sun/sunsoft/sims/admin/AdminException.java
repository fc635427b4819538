package COM.Sun.sunsoft.sims.admin;

import COM.Sun.sunsoft.sims.avm.base.Context;

import java.text.MessageFormat;

/** 
 * The class that subsumes all admin related exceptions. Admin components may 
 * extend this class to meaningfully deal with error conditions specific to them.
 *
 * Subclasses must be wary of overriding getMessage(). The implementation of 
 * getMessage() used here makes sure that the resultant message corresponding
 * to messageKey and messageParams passed to this class, are displayed
 * in the correct user locale. It is vital, therefore, to note that a call 
 * to getMessage(), makes a call to _getMessage(), the actual method that
 * does all the work.
 */

public class AdminException extends Exception {

	/**
	 * Throwable's own message is always the empty string; the text comes from the overridden
	 * getMessage.
	 */
	public AdminException(String componentName, String messageKey) {
        super("");
		init(componentName, messageKey, null, null, 0);
	}

	public AdminException(String componentName, String messageKey, Object[] params) {
        super("");
		init(componentName, messageKey, params, null, 0);
	}

	public AdminException(String componentName, String messageKey, int errorCode) {
        super("");
		init(componentName, messageKey, null, null, errorCode);
	}

	public AdminException(String componentName, String messageKey, Object[] params, int errorCode) {
        super("");
		init(componentName, messageKey, params, null, errorCode);
	}

	public AdminException(String componentName, String messageKey, Exception originalException) {
        super("");
		init(componentName, messageKey, null, originalException, 0);
	}

	public AdminException(String componentName, String messageKey, Object[] params, Exception originalException) {
        super("");
		init(componentName, messageKey, params, originalException, 0);
	}

	private void init(String componentName, String messageKey, Object[] params, Exception originalException, int errorCode) {
		this.adminComponentName = componentName;
		this.messageKey = messageKey;
		this.messageParams = params;
		this.originalException = originalException;
		this.errorCode = errorCode;

		// Every constructor starts with both flags false. They are protected, so subclasses can
		// turn on parameter translation after construction.
		useKeyAsMessage = false;
		useParamsAsKeys = false;
	}

	public String getClassVersion() {
		return "@(#)AdminException.java\t1.12\t07/23/98\t\tSMI";
	}

	public int getErrorCode() 
														{ return errorCode; }

	public String getMessageKey() 
														{ return messageKey; }

	/**
	 * Looks up the console each time and stores its session in a field that _getMessage and
	 * getResourceString read, so the session must be set before _getMessage runs. A property of
	 * another type yields the empty string. Any other failure, including a missing console or an
	 * Error, yields the raw key.
	 */
	public String getMessage() {
		String message = "";
		Console console = null;

		try {
			console = (Console) Context.getProperty("_console");
			session = console.getConsoleSession();
			message = _getMessage();
		} catch (ClassCastException cce) {
			// Default value shall be displayed.
		} catch (Exception e) {
			message = messageKey;
		} catch (Error e)  {
			message = messageKey;
		}


		return message;
	}

	public String getAdminComponentName() 
														{ return adminComponentName; }

	public Exception getOriginalException() 
														{ return originalException; }

	public boolean getUseKeyAsMessage() 
														{ return useKeyAsMessage; }

	public Object[] getMessageParams() 
														{ return messageParams; }

	protected String _getMessage() {

		String resBundleString;

		try {
			resBundleString = getResourceString(messageKey);
		} catch (Exception e) {
			resBundleString = messageKey;
		}
		
		// The identity test is true when the lookup fell back to returning messageKey itself. An
		// untranslated key is then returned as is and never passed to MessageFormat.
		if (messageParams == null || resBundleString == messageKey) {
			return resBundleString;
		}

		/* Message parameters are needed to be filled into resBundleString */

		if (! useParamsAsKeys) {
			// Placeholders such as {0} are filled from messageParams. For example, "Cannot open
			// {0}" with {"a.cfg"} gives "Cannot open a.cfg". A single quote in the bundle text
			// starts a quoted section, so a literal apostrophe must be written twice.
			return new MessageFormat( resBundleString).format(messageParams);
		}

		/* 
		 * Here, messageParams[] serve as keys themselves and must be
		 * translated appropriately before being filled in.
		 */

		int length = messageParams.length;
		Object[] actualParams = new Object[length];
		// Each parameter is translated through the session. A non-String parameter, a null session
		// or a failed lookup falls back to the parameter's toString().
		for (; --length >= 0; ) {
			try {
				actualParams[length] = session.getComponentResourceString( (String) messageParams[length], 
																adminComponentName);
			} catch (Exception e) {
				actualParams[length] = messageParams[length].toString();
			}
		}
		return new MessageFormat( resBundleString).format(actualParams);
	}

    protected String getResourceString(String messageKey) {
		// Returning the same messageKey reference lets _getMessage detect the fallback with ==.
		if (session == null) return messageKey;
        String resBundleString = null;
		try {
			resBundleString = session.getComponentResourceString(messageKey, adminComponentName);
		} catch (Exception e) {
			return messageKey;
		}
        return resBundleString;
    }

	protected String messageKey;
	protected String adminComponentName;
	protected Exception originalException;

	/**
	 * Constructors without an error code store 0, equal to errNoErrorCode.
	 */
	protected int errorCode;
	protected Object[] messageParams;
	protected boolean useKeyAsMessage;
	protected boolean useParamsAsKeys;

	protected ConsoleSession session;

	/**
	 * Non-Specified Server Exception Code
	 */
	public static final int errNoErrorCode  = 0;
}
