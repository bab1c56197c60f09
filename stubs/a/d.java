/*
 * Stand-in for the ad SDK that wrapped the game: the base of q, a rectangular screen item with
 * paddings, a border and colours for its normal and selected states.
 *
 * a(DataInputStream) reads, in this order: id (UTF), minimum height (short), paddings top, left,
 * bottom, right (bytes), border width (byte), colours background, text, border, e (ints), the
 * same four when selected (ints), vertical and horizontal alignment (bytes).
 */
package a;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

public class d {
    public String a_4;
    public Object[] a_5;
    public int b;
    public int[] a_3;
    public int d_4;
    public int m, l, f, e;
    public int o, n, p, q;
    public int g, h;
    public int s, t;
    public int i, j_2, k;
    public int a_8, c_4;
    public boolean a_6;

    public d(Object[] data) {
	a_5 = data;
	a_3 = new int[4];
    }

    public void a(DataInputStream dis) throws IOException {
	a_4 = dis.readUTF();
	b = dis.readShort();
	for (int side = 0; side < 4; side++)
	    a_3[side] = dis.readByte();
	d_4 = dis.readByte();
	m = dis.readInt();
	l = dis.readInt();
	f = dis.readInt();
	e = dis.readInt();
	o = dis.readInt();
	n = dis.readInt();
	p = dis.readInt();
	q = dis.readInt();
	g = dis.readByte();
	h = dis.readByte();
    }

    /**
     * A negative value is a percentage of the reference: -100 gives all of it.
     */
    public static int a_5(int value, int reference) {
	return value < 0 ? -value * reference / 100 : value;
    }

    public void c(Graphics graphics) {
	graphics.setColor(a_6 ? o : m);
	graphics.fillRect(s, t, a_8, c_4);
    }

    public void b(Graphics graphics) {
	graphics.setColor(a_6 ? p : f);
	for (int w = 0; w < d_4; w++)
	    graphics.drawRect(s + w, t + w, a_8 - 1 - 2 * w, c_4 - 1 - 2 * w);
    }
}
