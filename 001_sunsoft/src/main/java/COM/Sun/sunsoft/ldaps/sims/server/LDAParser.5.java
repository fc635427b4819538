package COM.Sun.sunsoft.ldaps.sims.server;

import COM.Sun.sunsoft.ldaps.sims.common.Access;
import COM.Sun.sunsoft.ldaps.sims.common.AclBy;
import COM.Sun.sunsoft.ldaps.sims.common.AclWhat;
import COM.Sun.sunsoft.ldaps.sims.common.AttrItem;
import COM.Sun.sunsoft.ldaps.sims.common.ClassItem;
import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConf;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigInteger;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.Writer;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class is responsible for parsing config files
 */
public class LDAParser {

	private LDACatalog cat;
	private Writer logstream;
	private LdapConf globalConf;
	private boolean errorWhileLoadingConf = false;

	// This is a global buffer where the parser will keep track of the
	// comments read from the file. The contents will be later attached to
	// certain fields.
	private StringBuffer currentComments;
	/**
	 * Appends to ret.by only when the who part and the access right both parse. Every error
	 * returns without adding anything. Only the first token after the who part is read as the
	 * right.
	 */
	private void process_access_by(String filename, String line, LineNumberReader lineReader,
								   StringTokenizer st, AclWhat ret) {
		StringTokenizer localTok;

		if ((check_token_count(lineReader, st, 2, 1000) == false)) {
			return;
		}

		if (ret == null) {
			report_error(filename, lineReader , cat.gets("Invalid by clause"));
			return;
		}

		String toDo = st.nextToken();
		String rights = null;
		AclBy item = new AclBy();

		if (toDo.equals("*")) {
			item.type = 1;
			rights = line.substring(line.indexOf("*")+1);
		} else if (toDo.equals("self")) {
			item.type = 2;
			rights = line.substring(line.indexOf("self")+4);
		} else if (toDo.startsWith("addr=")) {
			item.type = 4;
			String values = line.substring(line.indexOf("addr=")+5);
			LdapConfigInteger nextIndex = new LdapConfigInteger(0);
			String tmp;
			if ((tmp = extract_address(values, nextIndex)) == null) {
				report_error(filename, lineReader , cat.gets("Invalid address. Ignore by clause."));
				return;
			}
			item.regex = tmp;
			rights = skip(values, nextIndex);
		} else if (toDo.startsWith("domain=")) {
			item.type = 5;
			String values = line.substring(line.indexOf("domain=")+7);
			LdapConfigInteger nextIndex = new LdapConfigInteger(0);
			String tmp;
			if ((tmp = extract_domain(values, nextIndex)) == null) {
				report_error(filename, lineReader , cat.gets("Invalid domain. Ignore by clause."));
				return;
			}
			item.regex = tmp;
			rights = skip(values, nextIndex);
		} else if (toDo.startsWith("dn=")) {
			item.type = 3;
			String values = line.substring(line.indexOf("dn=")+3);
			LdapConfigInteger nextIndex = new LdapConfigInteger(0);
			String tmp;
			if ((tmp = extract_dn(values, nextIndex)) == null) {
				// No quoted dn was found: the access right may follow
				// the dn value directly.

				// Search the string for the selectors.
				String FOUNDselParam = "";
				String selList[] = {"none","compare","read","search","write"};
				// An unquoted dn must end with one of these right keywords, and the first match in
				// list order is used. For example, dn=cn=admin,o=x write gives the regex
				// cn=admin,o=x and the right write. With no keyword, tmp stays null and the clause
				// is rejected.
				String value = values.trim();

				for (int i=0; i<selList.length; i++) {
					if (value.endsWith(selList[i])) {
						tmp = value.substring(0,value.lastIndexOf(selList[i]));
						FOUNDselParam = selList[i];
						break;
					}
				}
				if (tmp != null) {
					rights = FOUNDselParam;
					item.regex = tmp.trim();
				} else {
					report_error(filename, lineReader , cat.gets("Invalid dn. Ignore by clause."));
					return;
				}
			} else {
				rights = skip(values, nextIndex);
				item.regex = tmp;
			}
		} else if (toDo.startsWith("dnattr=")) {
			item.type = 6;
			String values = line.substring(line.indexOf("dnattr=")+7);
			LdapConfigInteger nextIndex = new LdapConfigInteger(0);
			String tmp;
			if ((tmp = extract_dnattr(values, nextIndex)) == null) {
				report_error(filename, lineReader , cat.gets("Invalid dnattr. Ignore by clause."));
				return;
			} else {
				item.regex = tmp;
				rights = skip(values, nextIndex);
				// register the attribute if it is not known yet
				check_and_add_attribute(filename, lineReader, tmp, null, 0, null, 64, null, false);
			}
		} else {
			report_error(filename, lineReader ,
						 (LDACatalog.printf(cat.gets("%1 : Invalid token in access clause"), toDo)));
			return;
		}
		localTok = new StringTokenizer(rights);
		if (!localTok.hasMoreTokens()) {
			report_error(filename, lineReader , cat.gets("Missing access right"));
			return;
		} else {
			rights = localTok.nextToken();
			if (rights.equals("none")) {
				item.access = new Access("NONE");
			} else if (rights.equals("selfnone")) {
				// XXX not yet
				item.access = new Access("NONE");
			} else if (rights.equals("compare")) {
				item.access = new Access("COMPARE");
			} else if (rights.equals("selfcompare")) {
				// XXX not yet
				item.access = new Access("COMPARE");
			} else if (rights.equals("search")) {
				item.access = new Access("SEARCH");
			} else if (rights.equals("selfsearch")) {
				// XXX not yet
				item.access = new Access("SEARCH");
			} else if (rights.equals("read")) {
				item.access = new Access("READ");
			} else if (rights.equals("selfread")) {
				// XXX not yet
				item.access = new Access("READ");
			} else if (rights.equals("write")) {
				item.access = new Access("WRITE");
			} else if (rights.equals("selfwrite")) {
				// XXX not yet
				item.access = new Access("WRITE");
			} else  {
				report_error(filename, lineReader ,
							 (LDACatalog.printf(cat.gets("%1 : Invalid access rights. Ignore by clause."), rights)));
				return;
			}
		}
		ret.by.addElement(item);
	}
	private String skip(String val, LdapConfigInteger nextIndex) {
		return val.substring(nextIndex.intValue());
	}
	// try to process the what clause of an ACI.
	private Vector process_access_what(String filename, String line, LineNumberReader lineReader,
									   StringTokenizer st) {
		AclWhat ret;
		Vector vret;
		String toDo;
		String values;
		String tByValues = null;
		if ((check_token_count(lineReader, st, 2, 1000) == false)) {
			return null;
		}
		toDo = st.nextToken();
		if (!toDo.equals("to")) {
			report_error(filename, lineReader , cat.gets("<to> token missing"));
			return null;
		}
		ret = new AclWhat();
		ret.comments = getObjectComments();
		toDo = st.nextToken();

		if (toDo.equals("*")) {
			ret.type = 1;
			values = line.substring(line.indexOf("*")+1);
		} else {
			values = line;
			if (toDo.startsWith("dn=")) {
				String values2;
				// Make sure that there is only one dn token
				if (line.lastIndexOf("dn=") != line.indexOf("dn=")) {
					// if more than one <dn> token is found, cut the
					// line before the last one
					values2 = line.substring(0,line.lastIndexOf("dn=")-1);
				}
				// make sure that if a filter is present, the parsing
				// stops there
				else if (line.indexOf("filter=") > 0) {
					values2 = line.substring(0,line.indexOf("filter=")-1);
					toDo = line.substring(line.indexOf("filter="));
				} else {
					values2 = line;
				}
				LdapConfigInteger nextIndex = new LdapConfigInteger(0);
				String tmp;
				if ((tmp = extract_dn(values2, nextIndex)) != null) {
					// The offset from extract_dn applies to line too, because values2 is always a
					// prefix of line.
					values = skip(line, nextIndex);
					ret.regex = tmp;
					ret.type = 2;
				} else {
					report_error(filename, lineReader , cat.gets("Invalid DN"));
					return null;
				}
			}
			if (toDo.startsWith("filter=")) {
				// make sure that if dn is present, the parsing
				// stops there
				String values2;
				if (values.indexOf("dn=") > 0) {
					values2 = values.substring(0,values.indexOf("dn=")-1);
				} else {
					values2 = values;
				}
				LdapConfigInteger nextIndex = new LdapConfigInteger(0);
				String tmp;
				if ((tmp = extract_filter(values2, nextIndex)) == null) {
					report_error(filename, lineReader , cat.gets("Invalid filter"));
					return null;
				}
				ret.filter = tmp;
				ret.type = 3;
				values = skip(values, nextIndex);
			} 
			if  (values.indexOf("attrs=") >= 0) {
				values = values.substring(values.indexOf("attrs=")+6);
				LdapConfigInteger nextIndex = new LdapConfigInteger(0);
				Vector tmp = extract_attributes(values, nextIndex);
				if (tmp == null) {
					report_error(filename, lineReader , cat.gets("Invalid attribute list"));
					return null;
				}
				values = skip(values, nextIndex);
				ret.attr = tmp;
				if (ret.type != 2 && ret.type != 3) {
					ret.type = 1;
				}
				for (int i = 0; i < tmp.size(); i++) {
					String s = (String) tmp.elementAt(i);
					// entry is dropped from the list, and the i-- makes the next element be
					// checked after the shift.
					if (s.equalsIgnoreCase("entry")) {
						// just in form. ignore it
						tmp.removeElementAt(i);
						i--;
					} else {
						check_and_add_attribute(filename, lineReader, s, null, 0, null, 64, null, false);
					}
				}
			}
		}

		if (values.indexOf("by") >= 0) {
			tByValues = values.substring(values.indexOf("by"));
		}

		vret = new Vector();
		vret.addElement(values);
		vret.addElement(tByValues);
		vret.addElement(ret);

		return vret;
	}
	/**
	 * Any reported error flags the whole load. The line number is that of the last line read.
	 */
	private void report_error(String fname, LineNumberReader lnumber, String message) {
		errorWhileLoadingConf = true;
		String nbr = null;
		if (lnumber != null) {
			nbr = Integer.toString(lnumber.getLineNumber());
		} else {
			nbr = "?";
		}
		log(LDACatalog.printf(cat.gets("Error found in file %1 at line %2 : %3"),
							  fname, nbr, message));
	}
	/**
	 * countTokens counts only tokens not yet consumed. Both failures mark the configuration as
	 * having errors.
	 */
	private boolean check_token_count(LineNumberReader f, StringTokenizer st,
									int min, int max)
	{
		int nbrtoken = st.countTokens();

		if (nbrtoken < min) {
			log (LDACatalog.printf(cat.gets("Error found while parsing line %1 : missing token\n"),
								   Integer.toString(f.getLineNumber())));
			errorWhileLoadingConf = true;
			return false;
		}
		if (nbrtoken > max) {
			log (LDACatalog.printf(cat.gets("Error found while parsing line %1 : Extra token ignored\n"),
								   Integer.toString(f.getLineNumber())));
			errorWhileLoadingConf = true;
			return false;
		}
		return true;
	}
	/**
	 * Takes everything between the first and the last double quote. rindex is set just past the
	 * closing quote. For example, in x "cn=a" read the dn is cn=a and rindex is 8, so skip gives "
	 * read".
	 */
	private static String extract_dn(String value, LdapConfigInteger rindex) {
		int nextIndex;
		String value2 = null;
		String ret = null;

		if ((nextIndex = value.indexOf("\"")) >= 0) {
			value2 = value.substring(nextIndex+1);
			if (value2.lastIndexOf("\"") >= 0) {
				ret = value2.substring(0,value2.lastIndexOf("\""));
				rindex.setValue(nextIndex + 1 + value2.lastIndexOf("\"") + 1);
				return ret;
			} else {
				return null;
			}
		} else {
			return null;
		}
	}
	/**
	 * The value is the first whitespace token. nextIndex points just past its first occurrence.
	 */
	private String extract_address(String value, LdapConfigInteger nextIndex) {
		StringTokenizer st;
		String ret;
		st = new StringTokenizer(value);
		if (!st.hasMoreTokens()) {
			return null;
		}
		ret = st.nextToken();
		nextIndex.setValue(value.indexOf(ret) + ret.length());
		return ret;
	}
	private String extract_domain(String value, LdapConfigInteger nextIndex) {
		StringTokenizer st;
		String ret;
		st = new StringTokenizer(value);
		if (!st.hasMoreTokens()) {
			return null;
		}
		ret = st.nextToken();
		nextIndex.setValue(value.indexOf(ret) + ret.length());
		return ret;
	}
	private String extract_dnattr(String value, LdapConfigInteger nextIndex) {
		StringTokenizer st;
		String ret;
		st = new StringTokenizer(value);
		if (!st.hasMoreTokens()) {
			return null;
		}
		ret = st.nextToken();
		nextIndex.setValue(value.indexOf(ret) + ret.length());
		return ret;
	}
	private String extract_filter(String value, LdapConfigInteger rindex) {
		int nextIndex;
		String value2 = null;
		String ret = null;

		if ((nextIndex = value.indexOf("\"")) >= 0) {
			value2 = value.substring(nextIndex+1);
			if (value2.lastIndexOf("\"") >= 0) {
				ret = value2.substring(0,value2.lastIndexOf("\""));
				rindex.setValue(nextIndex + 1 + value2.lastIndexOf("\"") + 1);
				return remove_backslash(ret);
			} else {
				return null;
			}
		}
		// An unquoted filter is returned whole and rindex is left unchanged, so the caller's skip
		// returns the full text.
		if (value.trim().equals("")) {
			return null;
		} else {
			return value;
		}
	}
	/**
	 * Only the first whitespace token is read, split on commas. Empty pieces vanish, so a token
	 * made only of commas yields null.
	 */
	private Vector extract_attributes(String tocheck, LdapConfigInteger nextIndex) {	
		Vector ret;
		StringTokenizer st;
		String cvalue=new String(tocheck);
		String pvalue="";

		st = new StringTokenizer(cvalue);

		if (st.hasMoreTokens()) {
			pvalue = st.nextToken();
			nextIndex.setValue (tocheck.indexOf(pvalue) + pvalue.length());
			st = new StringTokenizer(pvalue, ",");
			ret = new Vector();
			while (st.hasMoreTokens()) {
				ret.addElement(st.nextToken());
			}
			if (ret.size() <= 0)
				return null;
			return ret;
			
		} else {
			return null;
		}
	}
	/**
	 * Looks the name up first as an attribute name, then as an alias. It returns the new AttrItem
	 * only when one is created, and null otherwise. For an existing item, syntax 0, a null class,
	 * a null oid and single false leave the stored values as they are. Aliases are appended
	 * without checking for duplicates.
	 */
	private AttrItem check_and_add_attribute(String filename, LineNumberReader lineReader, String att_name,
											 Vector att_aliases, int att_syntax, String naming_class, int naming_size,
											 String oid, boolean single) {
		if (att_name.equals("*"))
			return null;
		AttrItem at = globalConf.attributes.getAttributeFromName(att_name);
		if (at == null) {
			if ((at = globalConf.attributes.getAttributeFromAlias(att_name)) == null) {
				at = new AttrItem(att_name, 
								  att_aliases, 
								  att_syntax, 
								  naming_class,
								  naming_size);
				globalConf.attributes.addElement(at);
				// The section block is taken before getObjectComments, so the attribute gets only
				// its own comments.
				StringBuffer comments = getSectionComments();
				if (comments != null) {
					globalConf.attributes.comments = comments;
				}
				at.comments = getObjectComments(); // the attribute's own comments
				at.oid = oid;
				at.single = single;
				
				return at;
			}
		}
		if (att_syntax != 0) {
			at.syntax = att_syntax;
		}
		if (naming_class != null) {
			at.size = naming_size;
			at.naming_class = naming_class;
			at.naming = true;
		}
		if (oid != null) {
			at.oid = oid;
		}
		if (single == true) {
			at.single = true;
		}
		if (att_aliases != null) {
			if (at.aliases != null) {
				for (int i = 0; i < att_aliases.size(); i++) {
					at.aliases.addElement(att_aliases.elementAt(i));
				}
			} else {
				at.aliases = att_aliases;
			}
		}
		return null;
	}

	/**
	 * Writes the text to the log stream, or to stderr if that fails.
	 *
	 * @param s the text to be logged.
	 */
	private void log(String s) {
		try {
			logstream.write(s + "\n");
		} catch (Exception e) {
			System.err.println(s);
		}
	}
	private String access_to_string(Access acc) {
		if (acc.equals(new Access(1))) {
			return "none";
		}
		if (acc.equals(new Access(0))) {
			return "selfnone";
		}
		if (acc.equals(new Access(7))) {
			return "read";
		}
		if (acc.equals(new Access(6))) {
			return "selfread";
		}
		if (acc.equals(new Access(5))) {
			return "search";
		}
		if (acc.equals(new Access(4))) {
			return "selfsearch";
		}
		if (acc.equals(new Access(3))) {
			return "compare";
		}
		if (acc.equals(new Access(2))) {
			return "selfcompare";
		}
		if (acc.equals(new Access(9))) {
			return "write";
		}
		if (acc.equals(new Access(8))) {
			return "selfwrite";
		}
		return "none"; // best default?
	}
	/**
	 * For example, [cn, sn] with dn true gives attrs=cn,sn,entry.
	 */
	private String generate_aclatt(Vector att, boolean dn) {
		String ret = "attrs=";
		Enumeration e = att.elements();
		
		while (e.hasMoreElements()) {
			ret += e.nextElement();
			if (e.hasMoreElements()) {
				ret += ",";
			}
		}
		if (dn) {
			ret += ",entry";
		}
		return ret;
	}
	private String generate_dn(String dn) {
		return "dn=\""+dn+"\"";
	}
	/**
	 * The backslashes added here are those that extract_filter strips with remove_backslash when
	 * the file is read back.
	 */
	private String generate_filter(String filter) {
		return "filter=\""+add_backslash(filter)+"\"";
	}
	/**
	 * If the pending comments hold a Section block, this returns the text after that block and
	 * leaves the Section block pending for a later getSectionComments. It returns null if nothing
	 * follows the block. Otherwise it returns all pending comments and clears them.
	 */
	private StringBuffer getObjectComments() {
		if (currentComments == null) 
			return null;

		StringBuffer comments;

		if ((comments = getSectionComments()) == null) {
			comments = currentComments;
			currentComments = null;
		} else {
			StringBuffer temp = currentComments;
			currentComments = comments;
			comments = temp;
		}

		return comments;
	}
	private StringBuffer getSectionComments() {
		int tempInt;
		StringBuffer sectionComments;

		if (currentComments == null) 
			return null;
		// Everything up to and including the first blank line after the word Section belongs to
		// the section. For example "# Section A\n\n# cn\n" gives "# Section A\n\n" and leaves "#
		// cn\n" pending. If there is no blank line, all the comments go to the section.
		if ((tempInt = currentComments.toString().indexOf("Section")) >= 0) {
			sectionComments = new StringBuffer(currentComments.toString().substring(0,tempInt+"Section".length()));
			String rest = currentComments.toString().substring(tempInt+"Section".length());
			if ((tempInt = rest.indexOf("\n\n")) >= 0) {
				sectionComments.append(rest.substring(0,tempInt+2));
				rest = rest.substring(tempInt+2);
				currentComments = new StringBuffer(rest);
			} else {
				sectionComments.append(rest);
				currentComments = null;
			}
			return sectionComments;
		}
		
		// Not a Section Comment
		return null;
	}
	private StringBuffer getCurrentComments() {
		StringBuffer retSB;
		retSB = currentComments;
		currentComments = null;
		return retSB;
	}
	/**
	 * Collects lines starting with # in column 0 and blank lines into currentComments. It returns
	 * the first line that has a token, with those comments still pending, or null at end of file.
	 */
	private String get_next_line(LineNumberReader reader) throws IOException  {
		String ret = null;

		currentComments = null;
		while ((ret = reader.readLine()) != null) {
			if (ret == null) {
				continue;
			} else if (ret.startsWith("#")) {
				if (currentComments == null) {
					currentComments = new StringBuffer(ret+"\n");
				} else {
					currentComments.append(ret+"\n");
				}
			} else {
				StringTokenizer st = new StringTokenizer(ret);
				if (st.hasMoreTokens()) {
					break;
				} else {
					if (currentComments == null) {
						currentComments = new StringBuffer(ret+"\n");
					} else {
						currentComments.append(ret+"\n");
					}
				}
			}
		}
		return ret;
	}
	/**
	 * Replaces any entry named by an alias with a clone of the attribute it aliases, at the same
	 * index. The size never changes, so nAtts stays valid.
	 */
	private void expandAliases(ClassItem COI, boolean necessary) {
		Vector atts;
		if (necessary) {
			atts = COI.required;
		} else {
			atts = COI.allowed;
		}
		if (atts == null)
			return;

		int nAtts = atts.size();
		AttrItem attI;

		for (int i=0; i < nAtts; i++) {
			attI = (AttrItem)atts.elementAt(i);
			if (globalConf.attributes.getAttributeFromName(attI.name) == null) {
				AttrItem attM = globalConf.attributes.getAttributeFromAlias(attI.name);
				if (attM != null) {
					atts.removeElementAt(i);
					attI = (AttrItem)attM.clone();
					attI.name = attM.name;
					atts.insertElementAt(attI, i);
					continue;
				}
			}
		}
		
	}
} // EOC LDAParser
