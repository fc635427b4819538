/*
 * Turns a text file of option settings into argv-style arrays, one array per call to
 * parseNextOptionSet. One tokenizer is shared, so each call resumes where the last one stopped. A
 * set is a block of lines, each holding an option name and its value words, ended by a blank line
 * or end of file. For example, the lines "cn Sales Team" and "mailhost mx" yield {"-cn", "Sales
 * Team", "-mailhost", "mx"}.
 */
package com.sun.sims.admin.cli;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.util.Vector;

public class CLIInfileParser {

	static final String sccs_id =
		"@(#)CLIInfileParser.java	1.4	10/27/98 SMI";
	public String getClassVersion() {
		return(sccs_id);
	}

	private FileInputStream infile;
	private StreamTokenizer infileTokenizer;

	public CLIInfileParser(FileInputStream infile) {
		setInfile(infile);
	}

	public FileInputStream getInfile() {
		return infile;
	}

	public void setInfile(FileInputStream infile) {
		this.infile = infile;
		Reader infileReader =
			new BufferedReader(new InputStreamReader(infile));
		infileTokenizer = new StreamTokenizer(infileReader);
		infileTokenizer.eolIsSignificant(true);

		// Digits, '-' and '.' are cleared before becoming word characters, which drops number
		// parsing, so a value like 10.2 arrives as a word in sval.
		infileTokenizer.ordinaryChars('-', '.');
		infileTokenizer.ordinaryChars('0', '9');
		infileTokenizer.wordChars('!', '@');
		infileTokenizer.wordChars('[', '`');
	}

	public String[] parseNextOptionSet()
	throws IOException
	{
		Vector argvVector = new Vector();

		// Blank lines before a set are skipped; end of file here means no set remains, and the
		// caller gets null.
		do {
			infileTokenizer.nextToken();
		} while (infileTokenizer.ttype == StreamTokenizer.TT_EOL);

		if (infileTokenizer.ttype == StreamTokenizer.TT_EOF) {
			return null;
		}

		do {
			argvVector.addElement(
			    new StringBuffer("-")
				.append(infileTokenizer.sval)
				.toString()
			);

			// A name that is the file's last token gets an empty value entry, which keeps argv
			// in name/value pairs.
			if (infileTokenizer.nextToken() ==
			    StreamTokenizer.TT_EOF) {
				argvVector.addElement("");
				break;
			}

			StringBuffer value = new StringBuffer("");
			if (infileTokenizer.ttype !=
			    StreamTokenizer.TT_EOL) {
				value.append(infileTokenizer.sval);
				infileTokenizer.nextToken();

				while (infileTokenizer.ttype !=
				    StreamTokenizer.TT_EOL &&
				    infileTokenizer.ttype !=
				    StreamTokenizer.TT_EOF) {
					// Value words are joined by single spaces, so runs of spaces or tabs in the
					// file collapse into one.
					value.append(" ");
					value.append(infileTokenizer.sval);
					infileTokenizer.nextToken();
				}
			}
			argvVector.addElement(value.toString());

			// Consumes the line end so that the loop test sees the next line's first token. A
			// second line end, from a blank line, closes the set.
			if (infileTokenizer.ttype !=
			    StreamTokenizer.TT_EOF)
				infileTokenizer.nextToken();

		} while (infileTokenizer.ttype != StreamTokenizer.TT_EOL &&
		    infileTokenizer.ttype != StreamTokenizer.TT_EOF);

		String[] argv = new String[argvVector.size()];
		argvVector.copyInto(argv);

		return argv;
	}
}
