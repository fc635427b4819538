package COM.Sun.sunsoft.ldaps.sims.server;

import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.Writer;
import java.util.Vector;

/**
 * Reads and rewrites the front-end mapping files (mapping/radius.mapping, mapping/nis.mapping).
 * A file holds sections, each opened by an unindented header such as "Front-End:NIS"; inside a
 * section, indented subsection headers such as "\tTable:USERS" open subsections. A header is a
 * line without '=' of the form Prefix:Name with a non-empty name (so "Common:" is none). The
 * other lines are "\tName=value" tokens. The block of (section, subsection) runs from its header
 * to the next header; (section, section) is the section's own block before its first
 * subsection. Header names are compared without regard to case.
 */
public class MapParser
{
    private File file;
    private LDACatalog cat;

    public MapParser(File f, boolean errorFlag, LDACatalog cat, Writer log)
    {
	this.file = f;
	this.cat = cat;
    }

    /**
     * The header name of line, or null when line is no header.
     */
    private static String header(String line)
    {
	String s = line.trim();
	int colon = s.indexOf(':');

	if (s.indexOf('=') >= 0 || colon <= 0 || colon == s.length() - 1) return null;
	return s;
    }

    private static boolean isSection(String line)
    {
	return header(line) != null && !Character.isWhitespace(line.charAt(0));
    }

    /**
     * Index of the block's header in lines, or -1.
     */
    private static int findBlock(Vector lines, String section, String subsection)
    {
	int i;

	for (i = 0; i < lines.size(); i++)
	{
	    String line = (String)lines.elementAt(i);
	    if (isSection(line) && header(line).equalsIgnoreCase(section)) break;
	}
	if (i == lines.size() || section.equalsIgnoreCase(subsection)) return (i == lines.size()) ? -1 : i;
	for (i++; i < lines.size(); i++)
	{
	    String line = (String)lines.elementAt(i);
	    if (isSection(line)) return -1;
	    if (header(line) != null && header(line).equalsIgnoreCase(subsection)) return i;
	}
	return -1;
    }

    /**
     * Index of the first line after the block that starts at start.
     */
    private static int blockEnd(Vector lines, int start)
    {
	int i;

	for (i = start + 1; i < lines.size(); i++)
	{
	    if (header((String)lines.elementAt(i)) != null) break;
	}
	return i;
    }

    private static Vector readLines(File f) throws IOException
    {
	Vector v = new Vector();
	BufferedReader br = new BufferedReader(new FileReader(f));
	String line;

	try
	{
	    while ((line = br.readLine()) != null) v.addElement(line);
	}
	finally
	{
	    br.close();
	}
	return v;
    }

    /**
     * A reader placed just after the block's header, and marked there; null when the block is
     * absent.
     */
    public LineNumberReader FindSectionStart(File f, String section, String subsection)
	throws IOException
    {
	int start = findBlock(readLines(f), section, subsection);

	if (start < 0) return null;
	LineNumberReader lr = new LineNumberReader(new FileReader(f));
	for (int i = 0; i <= start; i++) lr.readLine();
	lr.mark((int)f.length() + 1);
	return lr;
    }

    /**
     * The text after '=' of the first "token=" line of the block lr was placed at, or null.
     * The value is returned as written, blanks included.
     */
    public String FindTokenValue(LineNumberReader lr, String token) throws IOException
    {
	String line;

	lr.reset();
	while ((line = lr.readLine()) != null && header(line) == null)
	{
	    int eq = line.indexOf('=');
	    if (eq >= 0 && line.substring(0, eq).trim().equals(token))
	    {
		return line.substring(eq + 1);
	    }
	}
	return null;
    }

    /**
     * The lines of the block, its header included; null when the block is absent.
     */
    public Vector GetSection(File f, String section, String subsection) throws IOException
    {
	Vector lines = readLines(f);
	int start = findBlock(lines, section, subsection);

	if (start < 0) return null;
	Vector v = new Vector();
	for (int i = start; i < blockEnd(lines, start); i++) v.addElement(lines.elementAt(i));
	return v;
    }

    /**
     * Rewrites the "token=old" line of lines to "token=value", keeping its indent; false when
     * there is no such line.
     */
    public boolean ReplaceOneToken(Vector lines, String token, String value)
    {
	for (int i = 0; i < lines.size(); i++)
	{
	    String line = (String)lines.elementAt(i);
	    int eq = line.indexOf('=');
	    if (eq >= 0 && line.substring(0, eq).trim().equals(token))
	    {
		int indent = 0;
		while (indent < line.length() && Character.isWhitespace(line.charAt(indent))) indent++;
		lines.setElementAt(line.substring(0, indent) + token + "=" + value, i);
		return true;
	    }
	}
	return false;
    }

    /**
     * Writes dst: src with the block replaced by lines. An absent block is added at the end of
     * its section, or at the end of the file when the section is absent. src is read completely
     * first, so src and dst may be the same file.
     */
    public void ReplaceSection(String section, String subsection, Vector lines, File src, File dst)
	throws IOException, LdapConfigException
    {
	if (lines == null)
	{
	    throw new LdapConfigException(LDACatalog.printf(cat.gets("%1 : no lines for section %2"),
							    dst.getAbsolutePath(), subsection));
	}
	Vector all = readLines(src);
	int start = findBlock(all, section, subsection);
	int end;

	if (start >= 0)
	{
	    end = blockEnd(all, start);
	}
	else
	{
	    start = findBlock(all, section, section);
	    if (start < 0)
	    {
		start = all.size();
	    }
	    else
	    {
		for (start++; start < all.size() && !isSection((String)all.elementAt(start)); start++);
	    }
	    end = start;
	}

	DataOutputStream out = new DataOutputStream(new FileOutputStream(dst));
	try
	{
	    for (int i = 0; i < start; i++) out.write(((String)all.elementAt(i) + "\n").getBytes());
	    for (int i = 0; i < lines.size(); i++) out.write(((String)lines.elementAt(i) + "\n").getBytes());
	    for (int i = end; i < all.size(); i++) out.write(((String)all.elementAt(i) + "\n").getBytes());
	}
	finally
	{
	    out.close();
	}
    }

    /**
     * The names of the subsections of section, in file order: "\tTable:passwd.byname" gives
     * "passwd.byname".
     */
    public Vector getNisList(File f, String section) throws IOException
    {
	Vector lines = readLines(f);
	Vector names = new Vector();
	int start = findBlock(lines, section, section);

	if (start < 0) return names;
	for (int i = start + 1; i < lines.size() && !isSection((String)lines.elementAt(i)); i++)
	{
	    String h = header((String)lines.elementAt(i));
	    if (h != null) names.addElement(h.substring(h.indexOf(':') + 1));
	}
	return names;
    }
}
