/*
 * Holds a type number a_8, two more numbers b_8 and c_4, and arguments a_3, read from a stream or
 * parsed from text. A leading short picks the stream form: negative means binary fields, otherwise
 * that many bytes of text that go, like the String constructor, through parse.
 */
package a;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public class p {
    public int a_8, b_8, c_4;
    public Object[] a_3;
    
    public p() {
    }
    
    public boolean a() {
	// True for type 1 whose first argument is null or empty; a_3 needs at least one element here.
	return a_8 == 1 && (null == a_3[0] || "".equals(a_3[0]));
    }
    
    public p(int type) {
	this.a_8 = type;
    }
    
    public p(int type, int major, int minor) {
	this.a_8 = type;
	this.b_8 = major;
	this.c_4 = minor;
    }
    
    public p(DataInputStream dis, Object[] params, Hashtable table) throws IOException {
	short length = dis.readShort();
	if (length < 0) {
	    a_8 = dis.readInt();
	    b_8 = dis.readInt();
	    c_4 = dis.readInt();
	    int numArgs = dis.readUnsignedByte();
	    if (numArgs > 0) {
		a_3 = new Object[numArgs];
		for (int i = 0; i < numArgs; i++) {
		    // Tag 1 reads a UTF string passed through c.a_7().a, tag 2 a byte array of
		    // unsigned-short length, tag 3 an int; any other tag leaves the slot null.
		    switch (dis.readUnsignedByte()) {
		    case 1:
			a_3[i] = c.a_7().a(dis.readUTF(), params, table);
			break;
		    case 2: {
			byte[] bytes = new byte[dis
						      .readUnsignedShort()];
			dis.readFully(bytes);
			a_3[i] = bytes;
		    }
			break;
		    case 3:
			a_3[i] = new Integer(dis.readInt());
			break;
		    }
		}
	    }
	} else {
	    byte[] data = new byte[length];
	    dis.readFully(data);
	    String text = b.a_10(data);
	    parse(c.a_7().a(text, params, table));
	}
    }
    
    public p(String string) {
	parse(string);
    }
    
    private void parse(String string) {
	if (string.startsWith("admgr:")) {
	    String rest = string.substring(6);
	    Vector vector = new Vector();
	    // Splits at commas and trims each piece; for "admgr: 2, 3, 4, x" this gives 2, 3, 4 and
	    // "x", so a_8=2, b_8=3, c_4=4 and a_3 holds "x".
	    while (null != rest) {
		String nextArg = rest.trim();
		if (nextArg.length() <= 0)
		    break;
		int commaIndex = nextArg.indexOf(',');
		if (commaIndex < 0) {
		    vector.addElement(nextArg);
		    break;
		}
		vector.addElement(nextArg.substring(0, commaIndex).trim());
		rest = nextArg.substring(commaIndex + 1);
	    }
	    int type = nextInt(vector);
	    // A type that is 0 or not a number keeps every field as it was.
	    if (0 != type) {
		this.a_8 = type;
		b_8 = nextInt(vector);
		c_4 = nextInt(vector);
		if (vector.size() > 0) {
		    String[] args = new String[vector.size()];
		    for (int i = 0; i < args.length; i++)
			args[i] = nextString(vector);
		    a(args);
		}
	    }
	} else {
	    a_8 = 1;
	    a_3 = new Object[] { string };
	}
    }
    
    public p a(Object[] args) {
	this.a_3 = args;
	return this;
    }
    
    public boolean equals(Object object) {
	if (object instanceof p) {
	    p anotherP = (p) object;
	    // c_4 and the arguments take no part in equality.
	    return anotherP.a_8 == a_8 && anotherP.b_8 == b_8;
	}
	return false;
    }
    
    private static final int nextInt(Vector list) {
	String numericStr = nextString(list);
	if (null != numericStr) {
	    try {
		return Integer.parseInt(numericStr);
	    } catch (NumberFormatException e) {
		return 0;
	    }
	}
	return 0;
    }
    
    private static final String nextString(Vector list) {
	if (list.size() > 0) {
	    String item = (String) list.elementAt(0);
	    list.removeElementAt(0);
	    return item;
	}
	return null;
    }
}
