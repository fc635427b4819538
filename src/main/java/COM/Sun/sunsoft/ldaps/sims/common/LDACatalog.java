package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Localized strings of the directory server administration. A text is looked up under its
 * expurged form (see expurge) in the bundle COM.Sun.sunsoft.ldaps.sims.tools.LDAResourceBundle;
 * a missing bundle or key gives the text itself.
 */
public class LDACatalog implements Serializable
{
    private transient ResourceBundle bundle;

    public LDACatalog(Locale locale)
    {
	try
	{
	    bundle = ResourceBundle.getBundle("COM.Sun.sunsoft.ldaps.sims.tools.LDAResourceBundle", locale);
	}
	catch (MissingResourceException e)
	{
	    bundle = null;
	}
    }

    public String gets(String str)
    {
	if (bundle == null) return str;
	try
	{
	    return bundle.getString(expurge(str));
	}
	catch (MissingResourceException e)
	{
	    return str;
	}
    }

    /**
     * Replaces every character that is not a letter or digit with '_', so "Save file?" gives
     * the key "Save_file_".
     */
    public String expurge(String str)
    {
	char s[] = str.toCharArray();
	for (int i = 0; i < s.length; i++)
	    if (!Character.isLetterOrDigit(s[i]))
		s[i] = '_';
	return new String(s);
    }

    /**
     * Replaces %1 to %4 with a1 to a4; a null argument becomes "". A % followed by any other
     * character drops both characters, and a trailing % ends the output.
     */
    public static String printf(String format, String a1, String a2, String a3, String a4)
    {
	String args[] = {a1, a2, a3, a4};
	StringBuffer out = new StringBuffer();
	int len = format.length();

	for (int i = 0; i < len; i++)
	{
	    char c = format.charAt(i);
	    if (c != '%')
	    {
		out.append(c);
		continue;
	    }
	    if (++i >= len) break;
	    int n = Character.digit(format.charAt(i), 10);
	    if (n >= 1 && n <= 4 && args[n - 1] != null)
		out.append(args[n - 1]);
	}
	return out.toString();
    }

    public static String printf(String format, String a1, String a2, String a3)
    {
	return printf(format, a1, a2, a3, null);
    }

    public static String printf(String format, String a1, String a2)
    {
	return printf(format, a1, a2, null, null);
    }

    public static String printf(String format, String a1)
    {
	return printf(format, a1, null, null, null);
    }
}
