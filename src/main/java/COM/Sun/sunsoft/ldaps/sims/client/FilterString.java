package COM.Sun.sunsoft.ldaps.sims.client;

/**
 * The LDAP filter text being edited, such as "(&(cn=a) (sn=b) ) ", and the insertion cursor in
 * it. Positions are character offsets; the searches return -1 when they find nothing.
 */
class FilterString {
    private String text;
    private int pos;

    public FilterString() {
	this("");
    }

    public FilterString(String s) {
	text = s;
	pos = 0;
    }

    public String GetString() {
	return text;
    }

    public int GetPos() {
	return pos;
    }

    public void SetPos(int p) {
	pos = p;
    }

    public void AdjustPos(int delta) {
	pos += delta;
    }

    /**
     * Inserts s at the cursor, which moves past it.
     */
    public void InsertString(String s) {
	InsertString(s, pos);
    }

    /**
     * Inserts s at at; a cursor at or after at moves along with the text.
     */
    public void InsertString(String s, int at) {
	text = text.substring(0, at) + s + text.substring(at);
	if (at <= pos) pos += s.length();
    }

    /**
     * Removes the characters from from (included) to to (excluded).
     */
    public void Remove(int from, int to) {
	text = text.substring(0, from) + text.substring(to);
	if (pos >= to) pos -= to - from;
	else if (pos > from) pos = from;
    }

    public void Copy(FilterString other) {
	text = other.text;
	pos = other.pos;
    }

    /**
     * The operator of the group the text before p leaves open, from the character after its
     * '(': 1 AND (&), 2 OR (|), 3 NOT (!), else 0.
     */
    public int GetCurrentOp(int p) {
	int open = GetMatchingOpenParen(p);
	if (open < 0 || open + 1 >= text.length()) return 0;
	switch (text.charAt(open + 1)) {
	case '&': return 1;
	case '|': return 2;
	case '!': return 3;
	default:  return 0;
	}
    }

    /**
     * The '(' of the last complete group before the cursor, at the cursor's level.
     */
    public int GetLastPosition(int ch) {
	int depth = 0;
	for (int i = pos - 1; i >= 0; i--) {
	    char c = text.charAt(i);
	    if (c == ')') {
		depth++;
	    } else if (c == '(') {
		if (depth == 0) return -1;
		depth--;
	    }
	    if (c == ch && depth == 0) return i;
	}
	return -1;
    }

    /**
     * The '(' of the group that holds the cursor.
     */
    public int GetMatchingOpenParen() {
	return GetMatchingOpenParen(pos);
    }

    /**
     * The '(' that the text before p leaves open: for p at a ')', the '(' it closes.
     */
    public int GetMatchingOpenParen(int p) {
	int depth = 0;
	for (int i = Math.min(p, text.length()) - 1; i >= 0; i--) {
	    char c = text.charAt(i);
	    if (c == ')') depth++;
	    else if (c == '(') {
		if (depth == 0) return i;
		depth--;
	    }
	}
	return -1;
    }

    /**
     * The ')' that closes the '(' at p, or, for any other character, the group that holds p.
     */
    public int GetMatchingCloseParen(int p) {
	int depth = 0;
	if (p >= 0 && p < text.length() && text.charAt(p) == '(') p++;
	for (int i = Math.max(p, 0); i < text.length(); i++) {
	    char c = text.charAt(i);
	    if (c == '(') depth++;
	    else if (c == ')') {
		if (depth == 0) return i;
		depth--;
	    }
	}
	return -1;
    }

    /**
     * The first c at or after the cursor.
     */
    public int GetNextParen(char c) {
	return text.indexOf(c, pos);
    }

    /**
     * The last c before the cursor.
     */
    public int GetPrevParen(char c) {
	return (pos <= 0) ? -1 : text.lastIndexOf(c, pos - 1);
    }
}
