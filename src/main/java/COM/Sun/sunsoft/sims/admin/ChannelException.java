/*
 * Exception type for admin channel failures. Each of its six constructors passes its arguments
 * unchanged to the AdminException constructor of the same shape. How the message, resource bundle
 * name, arguments, status code and nested exception are used is therefore decided entirely by
 * AdminException, and subclasses or callers pick the form that matches the data they have.
 */
package COM.Sun.sunsoft.sims.admin;

/**
 ** Admin Channel exception
 **
 **/

public class ChannelException extends AdminException {

    private static final String sccs_id = "@(#)ChannelException.java	1.16	07/23/97 SMI";    

    public ChannelException(String message, String resource_bundle) {
	super(message, resource_bundle);
    }

    public ChannelException(String message, String resource_bundle,
			    Object [] args) {
	super(message, resource_bundle, args);
    }

    public ChannelException(String message, String resource_bundle,
			    int status_code) {
	super(message, resource_bundle, status_code);
    }
    
    public ChannelException(String message, String resource_bundle,
			    Object [] args, int status_code) {
	super(message, resource_bundle, args, status_code);
    }

    public ChannelException(String message, String resource_bundle,
			    Exception nested_excep) {
	super(message, resource_bundle, nested_excep);
    }

    public ChannelException(String message, String resource_bundle,
			    Object [] args, Exception nested_excep) {
	super(message, resource_bundle, args, nested_excep);
    }
}
