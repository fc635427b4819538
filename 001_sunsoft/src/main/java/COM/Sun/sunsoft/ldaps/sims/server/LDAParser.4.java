package COM.Sun.sunsoft.ldaps.sims.server;

import COM.Sun.sunsoft.ldaps.sims.common.Access;
import COM.Sun.sunsoft.ldaps.sims.common.AclWhat;
import COM.Sun.sunsoft.ldaps.sims.common.Attr;
import COM.Sun.sunsoft.ldaps.sims.common.AttrItem;
import COM.Sun.sunsoft.ldaps.sims.common.BackEndHeader;
import COM.Sun.sunsoft.ldaps.sims.common.ClassItem;
import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.ldaps.sims.common.LDADebug;
import COM.Sun.sunsoft.ldaps.sims.common.LDADnChecker;
import COM.Sun.sunsoft.ldaps.sims.common.LDAFrontend;
import COM.Sun.sunsoft.ldaps.sims.common.LDAIndexItem;
import COM.Sun.sunsoft.ldaps.sims.common.LDAOid;
import COM.Sun.sunsoft.ldaps.sims.common.LDAReplicaItem;
import COM.Sun.sunsoft.ldaps.sims.common.LDASubtreeItem;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConf;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigInteger;
import COM.Sun.sunsoft.ldaps.sims.common.LdbmBackend;
import COM.Sun.sunsoft.ldaps.sims.common.ReplHost;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Parses directory server configuration files into globalConf. A bad line is reported through
 * report_error and skipped, and parsing carries on.
 */
public class LDAParser {
	private LDACatalog cat;
	private LdapConf globalConf;

	/**
	 * Reads one file and dispatches on the first token of each line. Files named by include lines
	 * are loaded recursively, and each file's path and timestamp are appended to included_files.
	 * An IOException from opening this file reaches the caller.
	 */
	private void load_configuration(File dsConf) throws IOException {

		LDADebug.debug("Loading " + dsConf);

		// line already read ahead, to be processed on the next iteration
		String previous_line = null;
		// current access rule, completed by the following "by" lines
		AclWhat what = null;
		// filehandle
		LineNumberReader lnr = new LineNumberReader(new FileReader(dsConf));
		// retrieve filename
		String currentfile = dsConf.getAbsolutePath();
		// store it
		globalConf.included_files.addElement(currentfile);
		// store timestamp
		globalConf.included_files_timestamp.addElement(new Long(LDACommandManager.getLastModifTime(currentfile)));
		// This is the index of this file in included_files, stored as file_id on the items parsed
		// here. It must be taken right after the addElement, before an include appends further
		// files.
		int file_index = globalConf.included_files.size() - 1;

		// The label lets the nested loops (attribute lists, the database block) drop the current
		// line and resume here.
		servfile:
		while (true) {

			String line;
			// A sub-parser (access rule, objectclass, database block) may have read one line too
			// far. That line belongs to this loop and must be used before a new line is read, or
			// it is lost.
			if (previous_line != null) {
				line = previous_line;
				previous_line = null;
			} else
				line = get_next_line(lnr);

			if (line == null)
				break;

			StringTokenizer token = new StringTokenizer(line);
			// nextToken throws if the line has no token, so get_next_line must only hand back
			// lines with at least one token.
			String command = token.nextToken();

			if (command.equals("attribute")) {

				// need at least a type
				if (this.check_token_count(lnr, token, 2, 20)) {

					String name = token.nextToken();

					Vector aliases = null;
					String format = null;

					boolean single = false;
					String naming_class = null;
					String size_s = "-1";
					int tot = token.countTokens();
					String[] modifyTo = new String[tot];
					for (int i = 0; i < tot; i++) {
						modifyTo[i] = token.nextToken();
					}
					String syntax_s;
					if (tot == 1) {
						syntax_s = modifyTo[0];
					} else {
						boolean remove_last = false;
						int indice = tot - 1;
						try {
							// Only the last token may be a modifier; "single" and "naming(...)"
							// are tested separately.
							if (modifyTo[indice].startsWith("single")) {
								single = true;
								remove_last = true;
							}
							int start;
							if ((start = modifyTo[indice].indexOf("naming(")) != -1) {
								// start + 7 skips "naming(", and a closing ")" is dropped if
								// present: "naming(person)" gives "person".
								naming_class = modifyTo[indice].substring(start + 7);
								if (naming_class.endsWith(")")) {
									naming_class = naming_class.substring(0, naming_class.length() - 1);
								}
								remove_last = true;
							}
							// the syntax precedes the optional modifier
							if (remove_last) {
								// Stepping past the modifier makes the token before it the syntax.
								indice--;
							}
							syntax_s = modifyTo[indice];
							indice--;

							if (indice >= 0) {
								if (modifyTo[indice].endsWith("}")) {
									// For "1.2.3{32}" this gives size_s "32" and format "1.2.3". A
									// token ending in "}" with no "{" makes substring throw, which
									// is reported as Invalid parameter.
									size_s = modifyTo[indice].substring(modifyTo[indice].indexOf("{") + 1, modifyTo[indice].indexOf("}"));
									format = modifyTo[indice].substring(0, modifyTo[indice].indexOf("{"));
								} else {
									format = modifyTo[indice];
								}
								// check valid known oid
								if (LDAOid.check(format)) {
									// checks duplicates
									if (!LDAOid.add(format)) {
										report_error(currentfile, lnr, cat.gets("duplicated oid value"));
										continue servfile;
									}
									indice--;
								} else
									format = null;
								// the remaining leading tokens are aliases
								for (int i = 0; i <= indice; i++) {
									if (aliases == null)
										aliases = new Vector();
									aliases.addElement(modifyTo[i]);
								}
								// validates the size
								Integer.parseInt(size_s);
							}
						} catch (Exception e) {
							report_error(currentfile, lnr, cat.gets("Invalid parameter"));
							continue servfile;
						}
					}
					int syntax;
					// string2syntax returning 8 is treated here as an unknown syntax.
					if ((syntax = AttrItem.string2syntax(syntax_s)) == 8) {
						report_error(currentfile, lnr, cat.gets("Invalid attribute syntax"));
						continue;
					}

					AttrItem attrItem;
					if ((attrItem = check_and_add_attribute(currentfile, lnr, name, aliases, syntax, naming_class,
							Integer.parseInt(size_s), format, single)) != null) {
						attrItem.file_id = file_index;
					}
				}
				continue;
			}

			// Format is "naming_attribute name size [alias]". Tokens past the alias are ignored.
			// The attribute is registered with syntax 0 and naming class "person".
			if (command.equals("naming_attribute")) {

				// need at least a type and a size
				if (this.check_token_count(lnr, token, 2, 1000)) {
					int nRead = token.countTokens();

					String name = token.nextToken();

					Vector dummy = null;
					int size;
					try {
						size = Integer.parseInt(token.nextToken());
						if (nRead > 2) {
							dummy = new Vector();
							dummy.addElement(token.nextToken());
						}
					} catch (Exception e) {
						report_error(currentfile, lnr, cat.gets("Invalid naming attribute size"));
						continue;
					}

					AttrItem attrItem;
					if ((attrItem = check_and_add_attribute(currentfile, lnr, name, dummy, 0, "person",
							size, null, false)) != null) {
						attrItem.file_id = file_index;
					}
				}
				continue;
			}

			// object class
			if (command.equalsIgnoreCase("objectclass")) {

				// need one token, maximum 2
				if (this.check_token_count(lnr, token, 1, 2)) {

					// nRead includes the class name, so any second token, whatever its value,
					// marks the class not editable.
					int nRead = token.countTokens();

					// create the class item
					ClassItem classItem = new ClassItem(token.nextToken());
					classItem.comments = this.getObjectComments();
					classItem.file_id = file_index;
					if (nRead > 1) {
						classItem.editable = false;
					}

					// see if we already have it
					if (globalConf.ocl.getClassItemFromName(classItem.name) != null) {
						report_error(currentfile, lnr, LDACatalog.printf(
								cat.gets("%1 : duplicated object class"),
								classItem.name));
					} else {

						globalConf.ocl.addElement(classItem);
						StringBuffer comm = this.getSectionComments();
						if (comm != null) {
							globalConf.ocl.comments = comm;
						}
					}

					// read the optional oid and superior lines followed by
					// at most two attribute lists (requires/allows)
					for (int j = 0; j < 2; j++) {
						String buf;
						if ((buf = get_next_line(lnr)) != null) {

							StringTokenizer token2 = new StringTokenizer(buf);
							nRead = token2.countTokens();
							String keyword = token2.nextToken();

							// get the object class oid
							if (keyword.equals("oid")) {
								if (nRead != 2)
									report_error(currentfile, lnr, cat.gets("Missing oid value"));
								else {
									String tmp_oid = token2.nextToken();
									if (!LDAOid.check(tmp_oid)) {
										report_error(currentfile, lnr, cat.gets("Invalid oid value"));
										// On a bad or duplicate oid the class is removed, but its
										// remaining lines are still consumed.
										globalConf.ocl.removeElement(classItem);
									} else {
										if (!LDAOid.add(tmp_oid)) {
											report_error(currentfile, lnr, cat.gets("duplicated oid value"));
											globalConf.ocl.removeElement(classItem);
										}
										classItem.oid = tmp_oid;
									}
								}
								if ((buf = get_next_line(lnr)) == null) {
									break;
								}
								token2 = new StringTokenizer(buf);
								nRead = token2.countTokens();
								keyword = token2.nextToken();
							}
							// look for a superior
							if (keyword.equals("superior")) {
								if (nRead != 2)
									report_error(currentfile, lnr, cat.gets("Missing superior value"));
								else {
									classItem.superior = token2.nextToken();
									// "top" is stored as no superior, matching the final check,
									// which treats null and "top" alike.
									if (classItem.superior.equals("top")) {
										classItem.superior = null;
									}
								}
								if ((buf = get_next_line(lnr)) == null) {
									break;
								}
								token2 = new StringTokenizer(buf);
								keyword = token2.nextToken();
							}
							// check for requires/allows
							if (!keyword.equals("requires") && !keyword.equals("allows")) {
								if (j == 0) {
									// object class without attribute list not allowed
									report_error(currentfile, lnr, cat.gets("Missing attribute list"));
									globalConf.ocl.removeElement(classItem);
									break;
								}
								previous_line = buf;
								break; // leave the for
							}
							// set requires and allowed flags
							boolean required = true;
							if (keyword.equals("allows")) {
								required = false;
							}

							boolean end_detected = false;
							AttrItem currentItem = null;
							String attr_line;
							// read attribute lines until the list ends
							while ((attr_line = get_next_line(lnr)) != null) {
								StringTokenizer token3 = new StringTokenizer(attr_line);
								// iterate through tokens in this line
								while (token3.hasMoreElements()) {
									// store the previously read attribute
									if (currentItem != null) {
										classItem.add_attribute(currentItem, required);
										// Attributes named only in a class list are registered
										// with syntax 0 and size 64.
										check_and_add_attribute(currentfile, lnr, currentItem.name, null, 0, null, 64,
												null, false);
									}
									String attribute_name = token3.nextToken();
									// "frozen" makes the previous attribute not editable
									if (attribute_name.startsWith("frozen")) {
										if (currentItem != null)
											currentItem.editable = false;
										currentItem = null;
										if (attribute_name.endsWith(","))
											continue;
										end_detected = true;
									} else {
										String name = attribute_name;
										// remove last ',' if present
										if (name.endsWith(",")) {
											// A name without a comma ends the list only when it is
											// the last token on the line. Inside a line, as in "cn
											// sn", the list continues.
											name = name.substring(0, name.length() - 1);
										} else if (!token3.hasMoreTokens()) {
											// the list is done if no ','
											end_detected = true;
										}
										currentItem = new AttrItem(name);
										// checks for doubles
										if (classItem.attribute_contained(currentItem, required)) {
											report_error(currentfile, lnr, LDACatalog.printf(
													cat.gets("%1 : duplicated attribute in class %2"),
													name, classItem.name));
											continue;
										}
									}
									if (!end_detected) {
										continue;
									}
									// At the end of the list the pending item is stored. Any token
									// left on the line is reported.
									if (currentItem != null) {
										classItem.add_attribute(currentItem, required);
										check_and_add_attribute(currentfile, lnr, currentItem.name, null, 0, null, 64,
												null, false);
										currentItem = null;
									}
									if (token3.hasMoreElements()) {
										report_error(currentfile, lnr, cat.gets("Unexpected end of attribute detected"));
									}
									break;
								}
								if (end_detected) {
									break;
								}
							}
						}
					}
				}
				continue;
			}

			if (command.equals("protected")) {
				// data protection password option
				if (this.check_token_count(lnr, token, 1, 1)) {
					String val = token.nextToken();
					if (val == null) {
						report_error(currentfile, lnr, LDACatalog.printf(cat.gets("Missing value for token %1"), command));
						continue;
					}
					globalConf.security_service.pwhash = val;
				}
				continue;
			}

			if (command.equals("ssl_cipher_list")) {
				if (this.check_token_count(lnr, token, 1, 10)) {
					String val = token.nextToken();
					if (val == null) {
						report_error(currentfile, lnr, LDACatalog.printf(cat.gets("Missing value for token %1"), command));
						continue;
					}
					globalConf.security_service.ssl_default_ciphers = val;
				}
				continue;
			}

			if (command.equals("ssl_client_verification")) {
				setSslClientVerificationToken(true);
				// This is called before the value is checked, so it is recorded even for a
				// rejected line. Only "on" in any case enables verification; any other value
				// disables it.
				if (this.check_token_count(lnr, token, 1, 10)) {
					String val = token.nextToken();
					if (val == null) {
						report_error(currentfile, lnr, LDACatalog.printf(cat.gets("Missing value for token %1"), command));
						continue;
					}
					if (val.equalsIgnoreCase("on")) {
						globalConf.security_service.ssl_client_verification = true;
						continue;
					}
					globalConf.security_service.ssl_client_verification = false;
				}
				continue;
			}

			// security mode: insecure, tls and/or sslport(port), optionally followed by a package
			if (command.equals("ldapsecurity")) {
				if (this.check_token_count(lnr, token, 1, 2)) {
					String val = token.nextToken();

					if (val == null) {
						report_error(currentfile, lnr, cat.gets("Missing security mode"));
						continue;
					}
					// mode is rebuilt as a bit set by substring match: insecure 1, tls 2, sslport
					// 4. "insecure,tls" gives 3, and "sslport(636)" gives 4 with ssl_port 636.
					// When nothing matches, mode falls back to 1 and the optional package token is
					// not read.
					globalConf.security_service.mode = 0;

					if (val.indexOf("insecure") >= 0) {
						globalConf.security_service.mode |= 1;
					}
					if (val.indexOf("tls") >= 0) {
						globalConf.security_service.mode |= 2;
					}
					if (val.indexOf("sslport") >= 0) {
						globalConf.security_service.mode |= 4;
					}
					int start = val.indexOf("(");
					int end = val.indexOf(")");
					if (start >= 0 && end >= 0) {
						try {
							globalConf.security_service.ssl_port = Integer.parseInt(val.substring(start + 1, end));
						} catch (Exception e) {
							report_error(currentfile, lnr, cat.gets("Invalid sslport value. Ignored"));
						}
					}

					if (globalConf.security_service.mode == 0) {
						report_error(currentfile, lnr, cat.gets("Missing security mode. Set to insecure."));
						globalConf.security_service.mode = 1;
						continue;
					}
					if (token.hasMoreTokens()) {
						globalConf.security_service.ssl_package = token.nextToken();
					}
				}
				continue;
			}

			// front end is an object made of name and on/off
			if (command.equals("frontend")) {
				if (this.check_token_count(lnr, token, 2, 2)) {
					globalConf.frontends.addElement(new LDAFrontend(token.nextToken(), (token.nextToken().equals("on"))));
					((LDAFrontend) globalConf.frontends.lastElement()).comments = this.getObjectComments();
				}
				continue;
			}

			// just a line of parameters to the previous frontend
			if (command.equals("frontend_params")) {
				if (this.check_token_count(lnr, token, 2, 12)) {
					LDAFrontend fe = (LDAFrontend) globalConf.frontends.lastElement();
					if (fe == null) {
						report_error(currentfile, lnr, cat.gets("Unexpected frontend_params clause."));
						continue;
					}
					// params is the rest of the line from the first occurrence of the first
					// parameter, with the original spacing kept. It applies to the last frontend
					// line seen.
					fe.params = line.substring(line.indexOf(token.nextToken()));
				}
				continue;
			}

			if (command.equals("bindderef")) {
				if (this.check_token_count(lnr, token, 1, 1)) {
					String val = token.nextToken();
					if (val.equals("yes")) {
						globalConf.ldap_service.bindderef = true;
						continue;
					}
					if (val.equals("no")) {
						globalConf.ldap_service.bindderef = false;
						continue;
					}
					report_error(currentfile, lnr, cat.gets("Invalid bindderef value"));
				}
				continue;
			}

			if (command.equals("lookupclienthostname")) {
				if (this.check_token_count(lnr, token, 1, 1)) {
					// any value besides yes is no
					if (token.nextToken().equals("yes")) {
						globalConf.ldap_service.lookupclienthostname = 1;
						continue;
					}
					globalConf.ldap_service.lookupclienthostname = 0;
				}
				continue;
			}

			// log file with directory and maximum size
			if (command.equals("logfile")) {
				if (this.check_token_count(lnr, token, 2, 2)) {
					// Only the directory of the path is kept. On a bad size, dir is already
					// updated while size keeps its previous value.
					File ftmp = new File(token.nextToken());
					globalConf.log.dir = ftmp.getParent();
					try {
						globalConf.log.size = Integer.parseInt(token.nextToken());
					} catch (Exception e) {
						report_error(currentfile, lnr, cat.gets("Invalid logfile size"));
					}
				}
				continue;
			}

			if (command.equals("updatelog")) {
				if (this.check_token_count(lnr, token, 1, 1)) {
					globalConf.mainconf.updateLog.addElement(token.nextToken());
				}
				continue;
			}

			if (command.equals("defaultaccess")) {
				if (this.check_token_count(lnr, token, 1, 1)) {
					String val = token.nextToken();
					if (!val.equals("none") && !val.equals("compare") && !val.equals("search") && !val.equals("read")
							&& !val.equals("write")) {
						report_error(currentfile, lnr, LDACatalog.printf(cat.gets("%1 : invalid default access value"), val));
						continue;
					}
					globalConf.mainconf.access = new Access(val);
				}
				continue;
			}

			if (command.equals("referral")) {
				if (this.check_token_count(lnr, token, 1, 1)) {
					String url = token.nextToken();
					// the referral is only valid if it starts with ldap://
					if (!url.startsWith("ldap://")) {
						report_error(currentfile, lnr, LDACatalog.printf(cat.gets("%1 : invalid ldap url"), url));
						continue;
					}
					// no port given: use the default one
					if (url.lastIndexOf(":") == 4) {
						url = url + ":389";
					}
					globalConf.ldap_service.referral = url;
				}
				continue;
			}

			if (command.equals("schemacheck")) {
				if (this.check_token_count(lnr, token, 1, 1)) {
					String val = token.nextToken();
					if (val.equals("on")) {
						// Codes are on 1, off 2, strong 3. An unknown value leaves the previous
						// setting.
						globalConf.ocl.schema_check = 1;
						continue;
					}
					if (val.equals("off")) {
						globalConf.ocl.schema_check = 2;
						continue;
					}
					if (val.equals("strong")) {
						globalConf.ocl.schema_check = 3;
						continue;
					}
					report_error(currentfile, lnr, LDACatalog.printf(cat.gets("%1 : invalid schemacheck value"), val));
				}
				continue;
			}

			if (command.equals("sizelimit")) {
				if (this.check_token_count(lnr, token, 1, 1)) {
					String val = token.nextToken();
					int size_limit;
					try {
						size_limit = Integer.parseInt(val);
					} catch (Exception e) {
						report_error(currentfile, lnr, LDACatalog.printf(
								cat.gets("%1 : invalid size limit value"), val));
						continue;
					}
					globalConf.ldap_service.size_limit = size_limit;
				}
				continue;
			}

			if (command.equals("timelimit")) {
				if (this.check_token_count(lnr, token, 1, 1)) {
					String val = token.nextToken();
					int time_limit;
					try {
						time_limit = Integer.parseInt(val);
					} catch (Exception e) {
						report_error(currentfile, lnr, LDACatalog.printf(
								cat.gets("%1 : invalid time limit value"), val));
						continue;
					}
					globalConf.ldap_service.time_limit = time_limit;
				}
				continue;
			}

			if (command.equals("srvtab")) {
				if (this.check_token_count(lnr, token, 1, 1)) {
					String val = token.nextToken();
					globalConf.mainconf.srvtab = val;
				}
				continue;
			}

			if (command.equals("loglevel")) {
				if (this.check_token_count(lnr, token, 1, 1)) {
					String val = token.nextToken();
					int level;
					try {
						level = Integer.parseInt(val);
					} catch (Exception e) {
						report_error(currentfile, lnr, LDACatalog.printf(
								cat.gets("%1 : invalid loglevel (integer expected)"), val));
						continue;
					}
					// any level but the predefined ones is a custom one
					if (level != 0 && level != 256 && level != 384 && level != 15358) {
						// Any other value is kept in custom with level forced to 384. A predefined
						// level resets custom to -1.
						globalConf.log.level = 384;
						globalConf.log.custom = level;
						continue;
					}
					globalConf.log.level = level;
					globalConf.log.custom = -1;
				}
				continue;
			}

			if (command.equals("include")) {
				// Section comments are taken before the include and kept only if globalConf has
				// none yet. The included file gets its own file_index. A failure to open it is
				// reported, and parsing of this file continues.
				StringBuffer comm = this.getSectionComments();
				if (globalConf.comments == null && comm != null) {
					globalConf.comments = comm;
				}
				if (this.check_token_count(lnr, token, 1, 1)) {

					// retrieve the next file name
					String nextFileName = token.nextToken();

					try {
						load_configuration(new File(nextFileName));
					} catch (IOException e) {
						report_error(currentfile, lnr, LDACatalog.printf(
								cat.gets("%1 : loading include file failed %2"),
								nextFileName, io_error_string(e)));
					}
				}
				continue;
			}

			// acls
			if (command.equals("access")) {
				// process_access_what returns a vector holding the read-ahead line at index 1 and
				// the rule at index 2. what stays current so later "by" lines attach to it. Rules
				// from the mapped acl file are not editable, and their section comments never
				// become the acl comments.
				String macced = new File("/etc/opt/SUNWconn/ldap/current", "dsserv.mapacl.conf").getAbsolutePath();
				StringBuffer commento = this.getSectionComments();

				Vector perro = this.process_access_what(currentfile, line, lnr, token);
				if (perro != null) {
					previous_line = (String) perro.elementAt(1);
					what = (AclWhat) perro.elementAt(2);
					((Vector) globalConf.acl).addElement(what);
					what.file_id = file_index;

					// rules of the mapped acl file cannot be edited
					if (currentfile.equals(macced))
						what.editable = false;
				}
				if (!currentfile.equals(macced) && commento != null && globalConf.acl.comments == null) {
					globalConf.acl.comments = commento;
				}
				continue;
			}

			if (command.equals("by")) {
				// what is local to each file, so a "by" line cannot continue a rule started in the
				// including file.
				this.process_access_by(currentfile, line, lnr, token, what);
				continue;
			}

			// Every line up to end of file or the next "database" line belongs to this backend.
			// Commands that are not block commands are reported as invalid tokens and do not end
			// the block. At end of file, continue servfile makes the outer loop read null and
			// stop.
			if (command.equals("database")) {
				if (this.check_token_count(lnr, token, 1, 1)) {
					String backend_type = token.nextToken();
					if (backend_type.equals("ldbm")) {
						BackEndHeader be = new LdbmBackend();
						// mark current file
						be.file_id = file_index;
						be.comments = this.getObjectComments();
						StringBuffer comm = this.getSectionComments();
						if (comm != null && globalConf.backends.comments == null)
							globalConf.backends.comments = comm;
						globalConf.backends.addElement(be);

						// These track the replica or subtree clause being described, and the
						// following key=value lines apply to it. "replica"/"push_replica" sets
						// repl and replItem and clears load. "pull_replica", "master" and "slave"
						// set load and clear the others. repl and replItem are always set and
						// cleared together.
						ReplHost repl = null;
						LDAReplicaItem replItem = null;
						LDASubtreeItem load = null;
						AclWhat current_what = null;

						// read the whole block
						previous_line = null;
						while (true) {
							String dbline;
							if (previous_line != null) {
								dbline = previous_line;
								previous_line = null;
							} else {
								dbline = get_next_line(lnr);
							}
							if (dbline == null) {
								continue servfile;
							}
							StringTokenizer token2 = new StringTokenizer(dbline);
							command = token2.nextToken();

							if (command.equals("access")) {
								Vector perro = this.process_access_what(currentfile, dbline, lnr, token2);
								if (perro != null) {
									previous_line = (String) perro.elementAt(1);
									current_what = (AclWhat) perro.elementAt(2);
									((Vector) be.acl).addElement(current_what);
								}
								// This warning is reported for every access line in a block,
								// whether or not the rule was accepted.
								report_error(currentfile, lnr, LDACatalog.printf(
										cat.gets("WARNING: Local access control rules not supported.\nLocal access control rules detected for data store %1: They may conflict with global access control rules."),
										(String) be.suffix.firstElement()));
								continue;
							}
							if (command.equals("by")) {
								this.process_access_by(currentfile, dbline, lnr, token2, current_what);
								continue;
							}
							if (command.equals("defaultaccess")) {
								if (this.check_token_count(lnr, token2, 1, 1)) {
									String servmode = token2.nextToken();
									if (!servmode.equals("none") && !servmode.equals("compare") && !servmode.equals("search")
											&& !servmode.equals("read") && !servmode.equals("write")) {
										report_error(currentfile, lnr, LDACatalog.printf(cat.gets("%1 : invalid default access value"), servmode));
										continue;
									}
									be.access = new Access(servmode);
								}
								continue;
							}
							if (command.equals("referral")) {
								if (this.check_token_count(lnr, token2, 1, 1)) {
									String url = token2.nextToken();
									if (!url.startsWith("ldap://")) {
										report_error(currentfile, lnr, LDACatalog.printf(cat.gets("%1 : invalid ldap url"), url));
										continue;
									}
									be.mastername = dbline.substring(dbline.lastIndexOf("ldap://") + 7);
								}
								continue;
							}
							if (command.equals("lastmod")) {
								if (this.check_token_count(lnr, token2, 1, 1)) {
									String val = token2.nextToken();
									if (val.equalsIgnoreCase("on")) {
										be.lastmod = true;
										continue;
									}
									if (val.equalsIgnoreCase("off")) {
										be.lastmod = false;
										continue;
									}
									report_error(currentfile, lnr, LDACatalog.printf(cat.gets("%1 : invalid lastmod value"), val));
								}
								continue;
							}
							if (command.equals("readonly")) {
								if (this.check_token_count(lnr, token2, 1, 1)) {
									String val = token2.nextToken();
									if (val.equalsIgnoreCase("on")) {
										be.readonly = true;
										continue;
									}
									if (val.equalsIgnoreCase("off")) {
										be.readonly = false;
										continue;
									}
									report_error(currentfile, lnr, LDACatalog.printf(cat.gets("%1 : invalid readonly value"), val));
								}
								continue;
							}
							if (command.equals("replogfile")) {
								if (this.check_token_count(lnr, token2, 1, 1)) {
									// the given file is ignored, the fixed replog location is used
									token2.nextToken();
									be.log = "/var/opt/SUNWconn/ldap/log/dsserv.replog";
								}
								continue;
							}
							if (command.equals("rootdn")) {
								if (this.check_token_count(lnr, token2, 1, 1000)) {
									String admin_dn = extract_dn(dbline, new LdapConfigInteger(0));
									if (admin_dn == null) {
										report_error(currentfile, lnr, cat.gets("rootdn:Invalid DN"));
										continue;
									}
									admin_dn = remove_backslash(admin_dn);
									String admin_name;
									try {
										// keep only the value of the first RDN
										String rdn = LDADnChecker.getRDNAt(admin_dn, 0);
										// For "cn=admin, o=x" this gives "admin". The last rootdn
										// in any block wins.
										admin_name = rdn.substring(rdn.indexOf("=") + 1).trim();
									} catch (LdapConfigException le) {
										report_error(currentfile, lnr, cat.gets("rootdn:Invalid DN (2)"));
										continue;
									}
									globalConf.security_service.rootdn = admin_name;
								}
								continue;
							}
							if (command.equals("rootpw")) {
								if (this.check_token_count(lnr, token2, 1, 1)) {
									String admin_pw = token2.nextToken();
									if (admin_pw == null) {
										report_error(currentfile, lnr, cat.gets("Missing admin password"));
										continue;
									}
									// The first rootpw seen becomes the global root password.
									// Later blocks get that first password instead of their own
									// value. The tag is then taken from the global password's
									// prefix: {crypt}, {sunds} or empty.
									if (globalConf.security_service.root_password.equals("")) {
										globalConf.security_service.root_password = admin_pw;
										be.rootpw = admin_pw;
									} else
										be.rootpw = globalConf.security_service.root_password;
									if (globalConf.security_service.root_password.startsWith("{crypt}")) {
										globalConf.security_service.root_password_tag = "{crypt}";
										continue;
									}
									if (globalConf.security_service.root_password.startsWith("{sunds}")) {
										globalConf.security_service.root_password_tag = "{sunds}";
										continue;
									}
									globalConf.security_service.root_password_tag = "";
								}
								continue;
							}
							if (command.equals("diskspace")) {
								if (this.check_token_count(lnr, token2, 3, 3)) {
									try {
										((LdbmBackend) be).critical = Integer.parseInt(token2.nextToken());
										((LdbmBackend) be).congested = Integer.parseInt(token2.nextToken());
										((LdbmBackend) be).back_to_normal = Integer.parseInt(token2.nextToken());
									} catch (Exception e) {
										report_error(currentfile, lnr, cat.gets("Invalid diskspace values"));
									}
								}
								continue;
							}
							// it is ignored
							if (command.equals("rootkrbname")) {
								continue;
							}
							if (command.equals("suffix")) {
								if (this.check_token_count(lnr, token2, 1, 100)) {
									String suffix = extract_dn(dbline, new LdapConfigInteger(0));
									if (suffix.equals("")) {
										report_error(currentfile, lnr, cat.gets("Invalid DN"));
										continue;
									}
									be.suffix.addElement(suffix);
								}
								continue;
							}
							if (command.equals("updatedn")) {
								if (this.check_token_count(lnr, token2, 1, 1000)) {
									String tmp_dn = extract_dn(dbline, new LdapConfigInteger(0));
									if (tmp_dn.equals("")) {
										report_error(currentfile, lnr, cat.gets("Invalid DN"));
										continue;
									}
									be.upd_dn = tmp_dn;
									be.master = false;
									if (be.mastername.equals("")) {
										try {
											// the master is the host of the global referral
											be.mastername = globalConf.ldap_service.referral.substring(globalConf.ldap_service.referral.lastIndexOf("ldap://") + 7);
											int temp = be.mastername.indexOf(":");
											if (temp >= 0) {
												be.mastername = be.mastername.substring(0, temp);
											}
										} catch (Exception e) {
											LDADebug.printStackTrace(e);
										}
									}
								}
								continue;
							}
							if (command.equals("pull_replica")) {
								repl = null;
								replItem = null;
								load = null;
								if (this.check_token_count(lnr, token2, 1, 1)) {
									String host_s = token2.nextToken();
									// Format is host=name[:port], default port 389. mode 2 is the
									// same value the slave clause sets.
									if (!host_s.startsWith("host=")) {
										report_error(currentfile, lnr, cat.gets("Invalid pull_replica specification"));
										continue;
									}
									load = new LDASubtreeItem();
									StringTokenizer tokenizer_tmp = new StringTokenizer(host_s.substring(5), ":");
									load.host = tokenizer_tmp.nextToken();
									load.port = 389;
									if (tokenizer_tmp.hasMoreTokens()) {
										try {
											load.port = Integer.parseInt(tokenizer_tmp.nextToken());
										} catch (Exception ne) {
											report_error(currentfile, lnr, cat.gets("Invalid pull_replica port. Use 389"));
										}
									}
									load.mode = 2;
									load.client_replication = true;
									((Vector) be.subtree).addElement(load);
								}
								continue;
							}
							if (command.equals("replica") || command.equals("push_replica")) {
								load = null;
								if (this.check_token_count(lnr, token2, 1, 1)) {
									String host_s = token2.nextToken();
									if (!host_s.startsWith("host=")) {
										report_error(currentfile, lnr, cat.gets("Invalid replica specification"));
										continue;
									}
									// A push replica is recorded twice with the same host and
									// port: a ReplHost in be.replica and an LDAReplicaItem in
									// be.new_replica. binddn and credentials later fill both.
									repl = new ReplHost();
									StringTokenizer tokenizer_tmp = new StringTokenizer(host_s.substring(5), ":");
									repl.host = tokenizer_tmp.nextToken();
									repl.port = 389;
									if (tokenizer_tmp.hasMoreTokens()) {
										try {
											repl.port = Integer.parseInt(tokenizer_tmp.nextToken());
										} catch (Exception ne) {
											report_error(currentfile, lnr, cat.gets("Invalid replica port. Use 389"));
										}
									}
									((Vector) be.replica).addElement(repl);
									replItem = new LDAReplicaItem();
									replItem.host = repl.host;
									replItem.port = repl.port;
									((Vector) be.new_replica).addElement(replItem);
								}
								continue;
							}
							if (command.startsWith("timeout=")) {
								if (load == null) {
									report_error(currentfile, lnr, cat.gets("Invalid timeout clause"));
									continue;
								}
								try {
									// "timeout=" is 8 characters. A bad value is reported and
									// replaced by 60.
									load.timeout = Integer.parseInt(command.substring(8));
								} catch (Exception e) {
									report_error(currentfile, lnr, cat.gets("Invalid timeout value"));
									load.timeout = 60;
								}
								continue;
							}
							if (command.startsWith("pollat=")) {
								if (load == null) {
									report_error(currentfile, lnr, cat.gets("Invalid pollat clause"));
									continue;
								}
								load.pollat = command.substring(7);
								continue;
							}
							if (command.startsWith("pollevery=")) {
								if (load == null) {
									report_error(currentfile, lnr, cat.gets("Invalid pollevery clause"));
									continue;
								}
								load.pollevery = command.substring(10);
								continue;
							}
							if (command.startsWith("filter=")) {
								if (load == null) {
									report_error(currentfile, lnr, cat.gets("Invalid filter clause"));
									continue;
								}
								// The filter is read from the raw line after "filter=" so
								// extract_filter sees spaces too. local-filter skips 13 characters
								// the same way. A null result becomes "".
								load.filter = extract_filter(dbline.substring(dbline.indexOf(command) + 7), new LdapConfigInteger(0));
								if (load.filter == null) {
									report_error(currentfile, lnr, cat.gets("Invalid filter"));
									load.filter = "";
								}
								continue;
							}
							if (command.startsWith("local-filter=")) {
								if (load == null) {
									report_error(currentfile, lnr, cat.gets("Invalid local-filter clause"));
									continue;
								}
								load.local_filter = extract_filter(dbline.substring(dbline.indexOf(command) + 13), new LdapConfigInteger(0));
								if (load.local_filter == null) {
									report_error(currentfile, lnr, cat.gets("Invalid filter"));
									load.local_filter = "";
								}
								continue;
							}
							if (command.startsWith("inclattr=")) {
								if (replItem == null && load == null) {
									report_error(currentfile, lnr, cat.gets("Invalid inclattr clause"));
									continue;
								}
								Attr helper = new Attr();
								Vector attrVec = new Vector();
								try {
									attrVec = helper.attrName2Vector(command.substring(9), false);
								} catch (Exception e) {
									LDADebug.printStackTrace(e);
								}
								// inclattr sets atttype 2 and exclattr sets 1. Repeated clauses
								// append to the same attributes list, so mixing both leaves one
								// list with the type of the last clause. replItem takes precedence
								// over load.
								if (replItem != null) {
									replItem.atttype = 2;
									if (replItem.attributes.size() == 0) {
										replItem.attributes = attrVec;
										continue;
									}
									Enumeration tmp = attrVec.elements();
									while (tmp.hasMoreElements()) {
										replItem.attributes.addElement(tmp.nextElement());
									}
									continue;
								}
								load.atttype = 2;
								if (load.attributes.size() == 0) {
									load.attributes = attrVec;
									continue;
								}
								Enumeration tmp = attrVec.elements();
								while (tmp.hasMoreElements()) {
									load.attributes.addElement(tmp.nextElement());
								}
								continue;
							}
							if (command.startsWith("exclattr=")) {
								if (replItem == null && load == null) {
									report_error(currentfile, lnr, cat.gets("Invalid exclattr clause"));
									continue;
								}
								Attr helper = new Attr();
								Vector attrx = new Vector();
								try {
									// A parse failure here silently leaves an empty list.
									attrx = helper.attrName2Vector(command.substring(9), false);
								} catch (Exception e) {
								}
								if (replItem != null) {
									replItem.atttype = 1;
									if (replItem.attributes.size() == 0) {
										replItem.attributes = attrx;
										continue;
									}
									Enumeration tmp = attrx.elements();
									while (tmp.hasMoreElements()) {
										replItem.attributes.addElement(tmp.nextElement());
									}
									continue;
								}
								load.atttype = 1;
								if (load.attributes.size() == 0) {
									load.attributes = attrx;
									continue;
								}
								Enumeration tmp = attrx.elements();
								while (tmp.hasMoreElements()) {
									load.attributes.addElement(tmp.nextElement());
								}
								continue;
							}
							if (command.startsWith("subtree=")) {
								// The DN attaches to replItem first, otherwise to load, and is
								// reported when neither is set.
								String tmp_dn = extract_dn(dbline, new LdapConfigInteger(0));
								if (tmp_dn.equals("")) {
									report_error(currentfile, lnr, cat.gets("Invalid DN"));
									continue;
								}
								if (replItem != null) {
									replItem.subtree_suffixes.addElement(tmp_dn);
									continue;
								}
								if (load != null) {
									load.subtree_suffixes.addElement(tmp_dn);
									continue;
								}
								report_error(currentfile, lnr, cat.gets("Invalid subtree clause"));
								continue;
							}
							if (command.startsWith("object=")) {
								String tmp_dn = extract_dn(dbline, new LdapConfigInteger(0));
								if (tmp_dn.equals("")) {
									report_error(currentfile, lnr, cat.gets("Invalid DN"));
									continue;
								}
								if (replItem != null) {
									replItem.object_suffixes.addElement(tmp_dn);
									continue;
								}
								if (load != null) {
									load.object_suffixes.addElement(tmp_dn);
									continue;
								}
								report_error(currentfile, lnr, cat.gets("Invalid subtree clause"));
								continue;
							}
							if (command.equals("master")) {
								replItem = null;
								repl = null;
								load = new LDASubtreeItem();
								load.mode = 1;
								((Vector) be.subtree).addElement(load);
								continue;
							}
							if (command.equals("slave")) {
								replItem = null;
								repl = null;
								load = new LDASubtreeItem();
								load.mode = 2;
								((Vector) be.subtree).addElement(load);
								continue;
							}
							if (command.startsWith("replicadn=")) {
								if (load == null) {
									report_error(currentfile, lnr, cat.gets("Invalid replicadn clause"));
									continue;
								}
								String tmp_dn = extract_dn(dbline, new LdapConfigInteger(0));
								if (tmp_dn.equals("")) {
									report_error(currentfile, lnr, cat.gets("Invalid DN"));
									continue;
								}
								load.updateDn = tmp_dn;
								continue;
							}
							if (command.startsWith("referral=")) {
								if (load == null) {
									report_error(currentfile, lnr, cat.gets("Invalid referral clause"));
									continue;
								}
								load.host = dbline.substring(dbline.lastIndexOf("ldap://") + 7);
								load.host = load.host.trim();
								if (load.host.endsWith("\"")) {
									load.host = load.host.substring(0, load.host.length() - 1);
								}
								// split host and port
								int colon = load.host.lastIndexOf(":");
								if (colon >= 0) {
									try {
										load.port = Integer.parseInt(load.host.substring(colon + 1));
									} catch (Exception e) {
										report_error(currentfile, lnr, cat.gets("Invalid ldap port in url"));
										load.port = 389;
									}
									load.host = load.host.substring(0, colon);
								}
								continue;
							}
							if (command.startsWith("binddn=")) {
								// When repl is set, replItem is set too, so writing both here is
								// safe from nulls.
								if (repl == null && load == null) {
									report_error(currentfile, lnr, cat.gets("Invalid binddn clause not in a replica clause"));
									continue;
								}
								String tmp_dn = extract_dn(dbline, new LdapConfigInteger(0));
								if (repl != null) {
									repl.binddn = tmp_dn;
									replItem.updateDn = tmp_dn;
									continue;
								}
								load.binddn = tmp_dn;
								continue;
							}
							if (command.startsWith("bindmethod=")) {
								if (replItem == null && load == null) {
									report_error(currentfile, lnr, cat.gets("Invalid bindmethod clause not in a replica clause"));
									continue;
								}
								// Matching ignores case. Other sasl mechanisms collapse to "sasl",
								// and anything else is reported and becomes "simple".
								String method = command.substring(command.indexOf("bindmethod=") + 11).trim().toLowerCase();
								String bindmethod;
								if (method.equals("simple")) {
									bindmethod = "simple";
								} else if (method.equals("sasl(cram-md5)")) {
									bindmethod = "sasl(cram-md5)";
								} else if (method.equals("sasl(external)")) {
									bindmethod = "sasl(external)";
								} else if (method.startsWith("sasl")) {
									bindmethod = "sasl";
								} else {
									report_error(currentfile, lnr, cat.gets("bind method not supported"));
									bindmethod = "simple";
								}
								if (replItem != null) {
									replItem.bindmethod = bindmethod;
									continue;
								}
								load.bindmethod = bindmethod;
								continue;
							}
							if (command.startsWith("ldapsecurity=")) {
								if (replItem == null && load == null) {
									report_error(currentfile, lnr, cat.gets("ldapsecurity clause not in a replica clause"));
									continue;
								}
								String secmode = "insecure";
								String secport = "";
								// The text after "ldapsecurity=" (13 characters) is read. For
								// sslport and tls, the text in parentheses goes into sslpkg:
								// "tls(x)" gives "x".
								String foo = command.substring(13);
								if (foo.startsWith("insecure")) {
									secmode = "insecure";
								} else if (foo.startsWith("sslport")) {
									secmode = "sslport";
									int start = foo.indexOf("(");
									int end = foo.indexOf(")");
									if (start >= 0 && end >= 0) {
										secport = foo.substring(start + 1, end);
									}
								} else if (foo.startsWith("tls")) {
									secmode = "tls";
									int start = foo.indexOf("(");
									int end = foo.indexOf(")");
									if (start >= 0 && end >= 0) {
										secport = foo.substring(start + 1, end);
									}
								} else
									report_error(currentfile, lnr, cat.gets("Missing security mode. Set to insecure."));
								if (replItem != null) {
									replItem.securitymode = secmode;
									replItem.sslpkg = secport;
									continue;
								}
								load.securitymode = secmode;
								load.sslpkg = secport;
								continue;
							}
							if (command.startsWith("credentials=")) {
								if (repl == null && load == null) {
									report_error(currentfile, lnr, cat.gets("Invalid credentials clause not in a replica clause"));
									continue;
								}
								String cred = command.substring(12);
								if (repl != null) {
									repl.cred_data = cred;
									replItem.password = cred;
									continue;
								}
								load.password = cred;
								continue;
							}
							if (command.startsWith("srvtab=")) {
								if (repl == null) {
									report_error(currentfile, lnr, cat.gets("Invalid srvtab clause out of a replica clause"));
									continue;
								}
								if (!repl.kerberos) {
									report_error(currentfile, lnr, cat.gets("Inconsistent bind method"));
								}
								// cred_data is overwritten even when the bind method is reported
								// as inconsistent.
								repl.cred_data = command.substring(7);
								continue;
							}
							// a new database section starts
							if (command.equals("database")) {
								previous_line = dbline;
								continue servfile;
							}
							if (command.equals("cachesize")) {
								if (!(be instanceof LdbmBackend)) {
									report_error(currentfile, lnr, cat.gets("Invalid cache size clause ignored."));
									continue;
								}
								((LdbmBackend) be).cache = 1000;
								try {
									((LdbmBackend) be).cache = Integer.parseInt(token2.nextToken());
								} catch (Exception e) {
									report_error(currentfile, lnr, cat.gets("Invalid cache size"));
								}
								continue;
							}
							if (command.equals("dbcachesize")) {
								if (!(be instanceof LdbmBackend)) {
									report_error(currentfile, lnr, cat.gets("Invalid dbcache size clause ignored."));
									continue;
								}
								((LdbmBackend) be).dbcache = 100000;
								try {
									((LdbmBackend) be).dbcache = Integer.parseInt(token2.nextToken());
								} catch (Exception e) {
									report_error(currentfile, lnr, cat.gets("Invalid dbcachesize"));
								}
								continue;
							}
							if (command.equals("directory")) {
								if (!(be instanceof LdbmBackend)) {
									report_error(currentfile, lnr, cat.gets("Invalid directory clause ignored."));
									continue;
								}
								// A bad token count is reported, but a first token, if present, is
								// still used as the directory.
								if (!this.check_token_count(lnr, token2, 1, 1)) {
									report_error(currentfile, lnr, cat.gets("Invalid directory directory. Use /tmp/dbm"));
									((LdbmBackend) be).dbdir = "/tmp/dbm";
								}
								if (token2.hasMoreTokens()) {
									((LdbmBackend) be).dbdir = token2.nextToken();
									continue;
								}
								report_error(currentfile, lnr, cat.gets("Missing directory. Use /tmp/dbm"));
								((LdbmBackend) be).dbdir = "/tmp/dbm";
								continue;
							}
							if (command.equals("mode")) {
								if (!(be instanceof LdbmBackend)) {
									report_error(currentfile, lnr, cat.gets("Invalid mode clause ignored."));
									continue;
								}
								if (token2.hasMoreTokens()) {
									((LdbmBackend) be).mode = token2.nextToken();
								}
								continue;
							}
							if (command.equals("index")) {
								if (!(be instanceof LdbmBackend)) {
									report_error(currentfile, lnr, cat.gets("Invalid index clause ignored."));
									continue;
								}
								// A bad token count is reported, but the clause is still
								// processed. The format is "index a,b eq,sub". With no options all
								// four index kinds are set. An unknown option is reported and sets
								// none alongside any others.
								if (!this.check_token_count(lnr, token2, 1, 2)) {
									report_error(currentfile, lnr, cat.gets("Invalid index clause ignored."));
								}
								String lista = token2.nextToken();
								String options = "";
								boolean pr = false,
										eq = false,
										sub = false,
										approx = false,
										none = false;
								if (token2.hasMoreTokens()) {
									options = token2.nextToken();
								}
								if (options != "") {
									StringTokenizer tmp = new StringTokenizer(options, ",");
									while (tmp.hasMoreTokens()) {
										String k = tmp.nextToken();
										if (k.equals("eq"))
											eq = true;
										else if (k.equals("sub"))
											sub = true;
										else if (k.equals("approx"))
											approx = true;
										else if (k.equals("pres"))
											pr = true;
										else if (k.equals("none"))
											none = true;
										else {
											report_error(currentfile, lnr, LDACatalog.printf(cat.gets("%1 : invalid index. Assume no index"), k));
											none = true;
										}
									}
								} else {
									// defaults if nothing is specified
									pr = true;
									eq = true;
									sub = true;
									approx = true;
									none = false;
								}
								// one index item for the whole comma separated attribute list
								StringTokenizer tmp2 = new StringTokenizer(lista, ",");
								LDAIndexItem toadd = null;
								while (tmp2.hasMoreTokens()) {
									String k = tmp2.nextToken();
									if (toadd == null) {
										toadd = new LDAIndexItem(k, pr, eq, sub, approx, none);
										((Vector) ((LdbmBackend) be).indexes).addElement(toadd);
									} else {
										toadd.names.addElement(k);
									}
									if (!k.equals("default"))
										this.check_and_add_attribute(currentfile, lnr, k, null, 0, null, 64, null, false);
								}
								continue;
							}
							report_error(currentfile, lnr, LDACatalog.printf(cat.gets("%1 : Invalid token"), command));
						}
					} else {
						report_error(currentfile, lnr, LDACatalog.printf(cat.gets("%1 : database type not supported"), backend_type));
					}
				}
				continue;
			}

			report_error(currentfile, lnr, LDACatalog.printf(cat.gets("%1 : Invalid token"), command));
		} // while line to be read

		// remove the classes whose superior does not exist
		Enumeration test = globalConf.ocl.elements();
		while (test.hasMoreElements()) {
			ClassItem ok = (ClassItem) test.nextElement();
			if (ok.superior != null && !ok.superior.equals("top")
					&& globalConf.ocl.getClassItemFromName(ok.superior) == null) {
				report_error(currentfile, null, LDACatalog.printf(cat.gets("invalid superior value for class %1 (superior %2 does not exist). Object class removed."), ok.name, ok.superior));
				globalConf.ocl.delClassItem(ok);
			}
		}
	}
}
