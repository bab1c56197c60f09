/*
 * Stand-in for the ad SDK that wrapped the game: its text formatter, which fills placeholders.
 * "{n}" takes params[n] and "{name}" takes table.get(name); unknown ones stay as written.
 */
package a;

import java.util.Hashtable;

public class c {
    private static c instance;

    public static synchronized c a_7() {
	if (instance == null)
	    instance = new c();
	return instance;
    }

    public String a(String text, Object[] params, Hashtable table) {
	StringBuffer out = new StringBuffer();
	int start = 0;
	int open;
	while ((open = text.indexOf('{', start)) >= 0) {
	    int close = text.indexOf('}', open);
	    if (close < 0)
		break;
	    String key = text.substring(open + 1, close);
	    Object value = null;
	    try {
		int index = Integer.parseInt(key);
		if (params != null && index >= 0 && index < params.length)
		    value = params[index];
	    } catch (NumberFormatException e) {
		if (table != null)
		    value = table.get(key);
	    }
	    out.append(text.substring(start, open));
	    out.append(value == null ? text.substring(open, close + 1) : value);
	    start = close + 1;
	}
	out.append(text.substring(start));
	return out.toString();
    }
}
