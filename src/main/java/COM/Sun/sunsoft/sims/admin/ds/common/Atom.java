package COM.Sun.sunsoft.sims.admin.ds.common;

/**
 * Static checks of the parts of names: an RFC 822 atom (the local part of an
 * address, split on "." by the callers, also used for first and last names,
 * login names and group names), one DNS label, and a middle initial.
 */
public class Atom {

    /** characters that may not stand in an RFC 822 atom */
    private static final String SPECIALS = "()<>@,;:\\\".[]";

    public Atom() {
    }

    /**
     * One RFC 822 atom: not empty, printable US-ASCII (33-126) only,
     * and none of the specials ( ) &lt; &gt; @ , ; : \ " . [ ]
     */
    public static boolean isValidLocalPart(String s) {
        if (s == null || s.length() == 0)
            return false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 33 || c > 126 || SPECIALS.indexOf(c) != -1)
                return false;
        }
        return true;
    }

    /**
     * One DNS label: 1 to 63 letters, digits or '-', neither first nor
     * last being '-'.
     */
    public static boolean isValidDomainPart(String s) {
        if (s == null || s.length() == 0 || s.length() > 63)
            return false;
        if (s.charAt(0) == '-' || s.charAt(s.length() - 1) == '-')
            return false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')
                  || (c >= '0' && c <= '9') || c == '-'))
                return false;
        }
        return true;
    }

    /**
     * A middle initial: one letter, optionally followed by a '.'.
     */
    public static boolean isValidInitial(String s) {
        if (s == null || s.length() == 0 || s.length() > 2)
            return false;
        char c = s.charAt(0);
        if (!((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')))
            return false;
        return s.length() == 1 || s.charAt(1) == '.';
    }
}
