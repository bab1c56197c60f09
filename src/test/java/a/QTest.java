/*
 * Writes a label record in the byte order that d.a reads, followed by the text, font mask, icon
 * width and an optional icon name. It builds a q from that record, lays it out with
 * a(heightReference, maxWidth, width) and a_3(), and then checks the sizes and the text positions
 * it computes. The drawing tests paint onto a mutable Image and read the pixels back to find the
 * border, background and text colours.
 */
package a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.Emulator;

/**
 * The wrapped text label, read from its stream and drawn on the emulator's graphics.
 */
public class QTest {

	/**
	 * The three colours differ from one another, so a single pixel read shows whether it belongs
	 * to the background, the text or the border.
	 */
	static final int BACKGROUND = 0x000080, TEXT = 0xFFFF00, BORDER = 0xFF0000;
	static Font small;

	@BeforeClass
	public static void start() {
		Emulator.start();
		small = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	}

	/** Border 1, paddings 1, 2, 3, 4 (top, left, bottom, right), minimum height all of the reference. */
	static q label(String text, int fontMask, int iconWidth, int vertical, int horizontal) throws IOException {
		// The record holds minimum height -100, which is all of the height reference, paddings of
		// top 1, left 2, bottom 3 and right 4, a border of 1, and eight colours, of which only the
		// first three are set.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeUTF("label");
		out.writeShort(-100);
		out.write(new byte[] { 1, 2, 3, 4, 1 });
		for (int colour : new int[] { BACKGROUND, TEXT, BORDER, 0, 0, 0, 0, 0 })
			out.writeInt(colour);
		out.writeByte(vertical);
		out.writeByte(horizontal);
		out.writeUTF(text);
		out.writeByte(fontMask);
		out.writeShort(iconWidth);
		out.writeByte(iconWidth > 0 ? 1 : 0);
		if (iconWidth > 0)
			out.writeUTF("i");
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		q label = new q(new Object[] { "World" });
		label.a(in);
		// An empty stream shows that the read took exactly the written bytes, the icon name
		// included.
		assertEquals(0, in.available());
		return label;
	}

	/**
	 * Compares RGB with the alpha ignored, row by row from top inclusive to bottom exclusive, and
	 * returns on the first match.
	 */
	static boolean hasColour(Image image, int colour, int top, int bottom) {
		int[] row = new int[image.getWidth()];
		for (int y = top; y < bottom; y++) {
			image.getRGB(row, 0, row.length, 0, y, row.length, 1);
			for (int pixel : row)
				if ((pixel & 0xFFFFFF) == colour)
					return true;
		}
		return false;
	}

	@Test
	public void labelFromStreamFillsPlaceholdersSizesToContentAndDraws() throws IOException {
		q label = label("Hello {0}", 0, 10, 0, 1);
		label.a(0, 176, 0);
		int textWidth = small.stringWidth("Hello World");
		// The width adds border 1, left padding 2, icon 10, the width of "Hello World", border 1
		// and right padding 4. A width argument of 0 sizes the label to its content.
		assertEquals(1 + 2 + 10 + textWidth + 1 + 4, label.a_8);
		label.a_3();
		// The height is one font line plus 6: top padding 1, bottom padding 3 and the border on
		// both sides.
		assertEquals(small.getHeight() + 6, label.c_4);
		// Centre alignment puts the text x at 13, which is border 1, padding 2 and icon 10, plus
		// half the text width.
		assertEquals(13 + textWidth / 2, label.i);
		assertEquals(2, label.j_2);
		assertEquals(17, label.k);

		Image image = Image.createImage(176, 40);
		label.a(image.getGraphics());
		int[] pixel = new int[1];
		image.getRGB(pixel, 0, 1, 0, 0, 1, 1);
		assertEquals(BORDER, pixel[0] & 0xFFFFFF);
		// The pixel two in from the bottom-right corner lies inside the 1-pixel border, so it
		// shows the background.
		image.getRGB(pixel, 0, 1, label.a_8 - 2, label.c_4 - 2, 1, 1);
		assertEquals(BACKGROUND, pixel[0] & 0xFFFFFF);
		assertTrue(hasColour(image, TEXT, 0, label.c_4));

		// With only one param, "{1}" stays as written. The longer text is then held to the maximum
		// width of 40.
		label.a("{0} and {1}").a(0, 40, 0);
		assertEquals(40, label.a_8);
	}

	@Test
	public void newlinesAlwaysBreakAndSpacesOnlyWithWrap() throws IOException {
		// The width argument fits + 8 leaves room for "three" plus one pixel, after paddings 2 and
		// 4 and the border on both sides, so at most one word fits on each line.
		int fits = small.stringWidth("three") + 1;
		int[][] cases = { { 0, 1 }, { 8, 3 } };
		for (int[] mask : cases) {
			q label = label("one two three", mask[0], 0, 0, 0);
			label.a(0, 176, fits + 8);
			// Without mask bit 8 the words stay on one line, while with it each of the three words
			// wraps onto its own line.
			assertEquals(mask[1] * small.getHeight() + 6, label.a());
		}
		q label = label("ab\ncd", 0, 0, 0, 0);
		label.a(0, 176, 0);
		label.a_3();
		assertEquals(2 * small.getHeight() + 6, label.c_4);

		Image image = Image.createImage(176, 60);
		label.a(image.getGraphics());
		int line = small.getHeight();
		// Text rows start at y 2, below the border and the top padding, and each row is one font
		// height tall.
		assertTrue(hasColour(image, TEXT, 2, 2 + line));
		assertTrue(hasColour(image, TEXT, 2 + line, 2 + 2 * line));
	}

	@Test
	public void alignmentsPlaceTheTextInsideBorderAndPaddings() throws IOException {
		int line = small.getHeight();
		// Each case lists vertical, horizontal, expected i, k and j_2. Right-aligned x is 100
		// minus border 1 and padding 4. Bottom-aligned y is 60 minus border 1 and padding 3, minus
		// one line. Centred y splits the 54 pixels left inside the label.
		int[][] cases = { { 0, 0, 3, 20, 2 }, { 1, 2, 100 - 5, 24, 2 + (60 - 6 - line) / 2 },
				{ 2, 2, 100 - 5, 24, 56 - line } };
		for (int[] c : cases) {
			q label = label("x", 0, 0, c[0], c[1]);
			// A height reference of 60 with minimum height -100 makes the label exactly 60 tall,
			// and its width is 100.
			label.a(60, 176, 100);
			label.a_3();
			assertEquals(60, label.c_4);
			assertEquals(c[2], label.i);
			assertEquals(c[3], label.k);
			assertEquals(c[4], label.j_2);
		}
	}
}
