package COM.Sun.sunsoft.sims.admin.ds.common;

/**
 * This class defines a set of constants used by both the client and server portions of the DS package. 
 * User interface can refer to these constants and the constants defined in specific User Manager and Group Manager interfaces.
 */

public class DSConstants {

	/** 
	 * Special email user types
	 */
	public static final String EMAIL_ONLY_USER 		=	"emailOnlyUser";
	public static final String CALENDAR_ONLY_USER 		=	"calendarOnlyUser";
	public static final String EMAIL_AND_CALENDAR_USER 	=	"emailAndCalendarUser";

	/** 
	 * Attribute syntax types
	 */
	public static final String STRING_TYPE 		= 	"string";
	public static final String DATE_TYPE	 	= 	"date";
	public static final String EMAIL_TYPE	 	= 	"emailAddress";

    
	/** 
	 * Attribute group types used to identify which attribute group is being requested
	 */

	// User attribute groups
	public static final int SYSTEM_INFO_USER_ATTRS = 100;
	/**
	 * Group codes are numbered in blocks by manager: 1xx user, 2xx group, 3xx organization, 400
	 * alias and 5xx group manager. New codes go in their own block so that codes stay distinct
	 * across managers.
	 */
	public static final int INTERNAL_USER_ATTRS = 101;
	public static final int MAIL_INFO_USER_ATTRS = 102;
	public static final int PERSONAL_INFO_USER_ATTRS = 103;
	public static final int CALENDAR_USER_ATTRS = 104;
	
	// Group attribute groups
	public static final int	GENERAL_INFO_GROUP_ATTRS = 201;
	public static final int OWNER_MODERATOR_MEMBER_GROUP_ATTRS = 202;
	public static final int DELIVERY_OPTION_GROUP_ATTRS = 203;
	public static final int ACCESS_CONTROL_GROUP_ATTRS = 204;
	public static final int INTERNAL_GROUP_ATTRS = 205;

	
	// Organization Manager attribute groups, will take care of ou, domain and top level too.
	public static final int TOP_ATTRS = 300;
	public static final int DOMAIN_ATTRS = 301;
	public static final int INETDOMAIN_ATTRS = 302;
	public static final int SIMSDOMAIN_ATTRS = 303;
	public static final int ORGUNIT_ATTRS = 304;
	
	
	/**
	 * Alias attributes have the single code 400.
	 */
	public static final int ALIAS_ATTRS = 400;		
	
	// Group Manager
	public static final int GENERAL_INFO_MG_ATTRS = 501;

	
	/** 
	 * Address type. 
	 */

	// external address type
	public static final int EXT_ADDR_TYPE = 0;

	// internal address type
	public static final int INT_ADDR_TYPE = 1;

	// alias address type
	public static final int ALIAS_ADDR_TYPE = 2;

	/**
	 * Account status
	 */
	public static final int ACTIVE_STATUS = 0;
	/**
	 * Status is 0 for active and 1 for inactive. MAIL_ADDRESS_DUPLICATED (1) below is the error
	 * code MailAddrValidator reports for a duplicate address.
	 */
	public static final int INACTIVE_STATUS = 1;

	/**
	 * Mail address duplication level
	 ***/
	public static final int  MAIL_ADDRESS_DUPLICATED = 1;

}
