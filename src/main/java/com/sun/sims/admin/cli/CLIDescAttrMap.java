/*
 * Resource table that maps the command-line option description keys for groups, organizations,
 * users and managed groups to directory attribute names. getContents hands out the static
 * two-column array, where each row is a key followed by its attribute. Several keys share one
 * attribute, so the mapping cannot be reversed. For example, the group name, user full name and
 * managed group keys all map to cn.
 */
package com.sun.sims.admin.cli;

public class CLIDescAttrMap extends CLIResourceBundle
{
    static final String sccs_id =
        "@(#)CLIDescAttrMap.java	1.11	05/18/99 SMI";

    /**
     * Returns the shared static array itself, so any change a caller makes to a row is seen by
     * every later lookup through any instance.
     */
    public Object[][] getContents() { return contents; }

    /**
     * Internal and external submitter keys resolve to the same authorizedSubmitter or
     * unauthorizedSubmitter attribute. The user channeltype and deliverychannel keys both give
     * channelType, and aliases and preferredrfc822recipient both give rfc822MailAlias.
     */
    protected static final Object[][] contents = {
	{"GroupOptDesc_authorizeddomains",		"authorizedDomain"},
	{"GroupOptDesc_expandable",			"expandable"},
	{"GroupOptDesc_extauthorizedsubmitters",	"authorizedSubmitter"},
	{"GroupOptDesc_extmembers",			"rfc822MailMember"},
	{"GroupOptDesc_extunauthorizedsubmitters",	"unauthorizedSubmitter"},
	{"GroupOptDesc_faxnumber",			"facsimileTelephoneNumber"},
	{"GroupOptDesc_groupname",			"cn"},
	{"GroupOptDesc_intauthorizedsubmitters",	"authorizedSubmitter"},
	{"GroupOptDesc_intmembers",			"uniquemember"},
	{"GroupOptDesc_intunauthorizedsubmitters",	"unauthorizedSubmitter"},
	{"GroupOptDesc_maildeliveryoption",		"mailDeliveryOption"},
	{"GroupOptDesc_maildomain",			"associatedDomain"},
	{"GroupOptDesc_mailhost",			"mailHost"},
	{"GroupOptDesc_moderator",			"moderator"},
	{"GroupOptDesc_owneraddress",			"owner"},
	{"GroupOptDesc_passwd",				"userPassword"},
	{"GroupOptDesc_postaladdress",			"postalAddress"},
	{"GroupOptDesc_senderrorsto",			"errorsTo"},
	{"GroupOptDesc_sendrequeststo",			"requestsTo"},
	{"GroupOptDesc_telephonenumber",		"telephoneNumber"},
	{"GroupOptDesc_unauthorizeddomains",		"unauthorizedDomain"},
	{"OrgOptDesc_maildomain",			"associatedDomain"},
	{"OrgOptDesc_orgname",				"ou"},
	{"UserOptDesc_additionalinfo",			"seeAlso"},
	{"UserOptDesc_aliases",				"rfc822MailAlias"},
	{"UserOptDesc_channeltype",			"channelType"},
	{"UserOptDesc_deliverychannel",			"channelType"},
	{"UserOptDesc_description",			"description"},
	{"UserOptDesc_dn",				"dn"},
	{"UserOptDesc_faxnumber",			"facsimileTelephoneNumber"},
	{"UserOptDesc_firstname",			"givenName"},
	{"UserOptDesc_fullname",			"cn"},
	{"UserOptDesc_homepage",			"inetSubscriberHttpURL"},
	{"UserOptDesc_initial",				"initials"},
	{"UserOptDesc_lastname",			"sn"},
	{"UserOptDesc_location",			"locality"},
	{"UserOptDesc_login",				"uid"},
	{"UserOptDesc_mailAutoReplyExpirationDate",	"mailAutoReplyExpirationDate"},
	{"UserOptDesc_mailAutoReplySubject",		"mailAutoReplySubject"},
	{"UserOptDesc_mailAutoReplyText",		"mailAutoReplyText"},
	{"UserOptDesc_mailAutoReplyTextInternal",	"mailAutoReplyTextInternal"},
	{"UserOptDesc_maildeliveryoption",		"mailDeliveryOption"},
	{"UserOptDesc_mailhost",			"mailHost"},
	{"UserOptDesc_mobilenumber",			"mobile"},
	{"UserOptDesc_pagenumber",			"pager"},
	{"UserOptDesc_passwd",				"userPassword"},
	{"UserOptDesc_postaladdress",			"postalAddress"},
	{"UserOptDesc_preferredrfc822originator",	"mail"},
	{"UserOptDesc_preferredrfc822recipient",	"rfc822MailAlias"},
	{"UserOptDesc_telephonenumber",			"telephoneNumber"},
	{"UserOptDesc_title",				"title"},

	{"ManagedGroupOptDesc_cn",			"cn"},

	// NEVER TRANSLATE THIS
	{"",	""}
    };
}
