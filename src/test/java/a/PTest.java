/*
 * Builds p values three ways, from "admgr:" text, from any other text, and from a binary record on
 * a DataInputStream, then checks the three ints a_8, b_8 and c_4 and the argument array a_3. The
 * stream test reads two records from one stream in a row, so the first read has to take exactly
 * its own bytes before the second can start.
 */
package a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Hashtable;

import org.junit.Test;

/**
 * The ad-manager command value, from text and from its binary stream form.
 */
public class PTest {

	@Test
	public void admgrTextGivesTypeVersionAndArguments() {
		p command = new p("admgr: 3, 1, 2, x");
		assertEquals(3, command.a_8);
		assertEquals(1, command.b_8);
		assertEquals(2, command.c_4);
		assertArrayEquals(new Object[] { "x" }, command.a_3);
	}

	@Test
	public void zeroOrNonNumericTypeLeavesEveryFieldUnset() {
		// A type of 0, or a type that is not a number, leaves every field at its default, and the
		// sum checks all three ints in one assertion.
		for (String text : new String[] { "admgr: 0, 1, 2, x", "admgr: ad, 1, 2" }) {
			p command = new p(text);
			assertEquals(0, command.a_8 + command.b_8 + command.c_4);
			assertNull(command.a_3);
		}
	}

	@Test
	public void otherTextIsATypeOneValueAndEmptyOnlyWithoutText() {
		// Text without the "admgr:" prefix is expected to become type 1, with the whole text as
		// its only argument.
		p command = new p("click here");
		assertEquals(1, command.a_8);
		assertArrayEquals(new Object[] { "click here" }, command.a_3);
		assertFalse(command.a());
		assertTrue(new p("").a());
		// A() reports empty only for empty text: an admgr command whose last argument is blank
		// still counts as not empty.
		assertFalse(new p("admgr: 2, 0, 0, ").a());
	}

	@Test
	public void equalsComparesOnlyTypeAndMajor() {
		// The minor number and the arguments are ignored, so 4, 2, 1 equals 4, 2, 9 with argument
		// "y", while a different major or a plain string is never equal.
		assertTrue(new p(4, 2, 1).equals(new p(4, 2, 9).a(new Object[] { "y" })));
		assertFalse(new p(4, 2, 1).equals(new p(4, 3, 1)));
		assertFalse(new p(4, 2, 1).equals("admgr: 4, 2, 1"));
	}

	@Test
	public void streamReadsBinaryAndTextForms() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		// The leading short is -1 here, while the second record's leading short is the byte length
		// of its text. After it come type 5, major 6, minor 7, an argument count of 3, and then
		// tagged arguments: 1 is a UTF string filled from params ("hi {0}" with "there" gives "hi
		// there"), 2 is a short length followed by that many bytes, and 3 is an int.
		out.writeShort(-1);
		out.writeInt(5);
		out.writeInt(6);
		out.writeInt(7);
		out.writeByte(3);
		out.writeByte(1);
		out.writeUTF("hi {0}");
		out.writeByte(2);
		out.writeShort(2);
		out.write(new byte[] { 8, 9 });
		out.writeByte(3);
		out.writeInt(42);
		// The text form is filled from the table, so "{name}" is expected to become "banner".
		byte[] text = "admgr: 2, 1, 0, {name}".getBytes("UTF-8");
		out.writeShort(text.length);
		out.write(text);
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		Hashtable table = new Hashtable();
		table.put("name", "banner");

		p binary = new p(in, new Object[] { "there" }, table);
		assertEquals(5, binary.a_8);
		assertEquals(6, binary.b_8);
		assertEquals(7, binary.c_4);
		assertEquals("hi there", binary.a_3[0]);
		assertArrayEquals(new byte[] { 8, 9 }, (byte[]) binary.a_3[1]);
		assertEquals(42, binary.a_3[2]);

		p parsed = new p(in, null, table);
		assertEquals(2, parsed.a_8);
		assertArrayEquals(new Object[] { "banner" }, parsed.a_3);
	}
}
