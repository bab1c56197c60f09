/*
 * Lays out and draws a text block, wrapped into lines, beside an icon area of width iconWidth on
 * which an optional hint is centred. a(int,int,int) sets the width and clears the cached height
 * c_4; a_3() then gets the height from a(), which breaks the text into lines, and places text and
 * hint by the anchors h and g. a(Graphics) draws from those results, so the three run in that
 * order.
 */
package a;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class q extends d {
    private int iconWidth;
    private int hintType;
    private Object hint;
    private int maxWidthValue;
    private int lineCount;
    private int[] lineEnds;
    private String text;
    private Font font;
    private boolean wordWrap;
    private int textX;
    private int textY;
    
    public q(Object[] data) {
	super(data);
    }
    
    public q(String text) {
	super(new String[0]);
	super.b = -100;
	a_3[0] = a_3[1] = a_3[2] = a_3[3] = 0;
	m = 0;
	l = 16777215;
	f = m;
	d_4 = e = 0;
	o = m;
	n = l;
	p = f;
	q = e;
	g = h = 1;
	a_4 = "";
	this.text = text;
	font = Font.getDefaultFont();
	iconWidth = 0;
	hintType = 0;
    }
    
    /**
     * Fields follow the parent's in a fixed order; the hint string is present only when the hint
     * type is 1.
     */
    public void a(DataInputStream dis) throws IOException {
	super.a(dis);
	a(dis.readUTF());
	applyFontMask(dis.readByte());
	iconWidth = dis.readShort();
	hintType = dis.readByte();
	if (hintType == 1)
	    hint = dis.readUTF();
    }
    
    public void a(int minHeight, int maxWidth, int width) {
	super.b = d.a_5(super.b, minHeight);
	iconWidth = d.a_5(iconWidth, maxWidth);
	// Without a width the block fits the text on one line plus icon and padding, capped at
	// maxWidth.
	if (width < 1) {
	    a_8 = d_4 + a_3[1] + iconWidth + font.stringWidth(text)
		  + d_4 + a_3[3];
	    if (a_8 > maxWidth)
		a_8 = maxWidth;
	} else
	    a_8 = width;
	c_4 = 0;
    }
    
    public void a_3() {
	c_4 = a();
	// The hint is drawn centred on the icon.
	textX = s + d_4 + iconWidth / 2;
	// h anchors the text left after the icon (0), centred between icon and right padding (1) or
	// right against the padding (2); g does the same vertically for the whole block.
	switch (h) {
	case 0:
	    i = s + d_4 + iconWidth + a_3[1];
	    k = Graphics.TOP | Graphics.LEFT;
	    break;
	case 1:
	    i = (s + d_4 + iconWidth + a_3[1] + (a_8 - d_4 - iconWidth
						 - a_3[1] - d_4 - a_3[3]) / 2);
	    k = Graphics.TOP | Graphics.HCENTER;
	    break;
	case 2:
	    i = s + a_8 - d_4 - a_3[3];
	    k = Graphics.TOP | Graphics.RIGHT;
	    break;
	}
	int substringHeight = font.getHeight() * lineCount;
	switch (g) {
	case 0:
	    j_2 = t + d_4 + a_3[0];
	    break;
	case 1:
	    j_2 = (t + d_4 + a_3[0]
		 + (c_4 - d_4 - a_3[0] - d_4 - a_3[2] - substringHeight)
		       / 2);
	    break;
	case 2:
	    j_2 = t + c_4 - d_4 - a_3[2] - substringHeight;
	    break;
	}
	textY = j_2;
    }
    
    // Counts the text lines and records where each line ends, breaking at
    // newlines and, with word wrap, at spaces.
    public int a() {
	if (c_4 > 0)
	    return c_4;
	// lastIndex is the last break (-1 at start), so a line runs from lastIndex+1; lastSpaceIndex
	// is the latest space where the line still fits, 0 meaning none.
	maxWidthValue
	    = a_8 - d_4 - iconWidth - a_3[1] - d_4 - a_3[3];
	int lastIndex = -1;
	int lastSpaceIndex = 0;
	int length = text.length();
	int i = 0;
	int lines = 1;
	int[] ends = new int[5];
	int endCount = 0;
	while (i < length) {
	    int index;
	    switch (text.charAt(i)) {
	    case ' ':
		if (wordWrap) {
		    int substringWidth
			= font.substringWidth(text, lastIndex + 1, i
								       - lastIndex
								       - 1);
		    // A fitting line remembers this space; one that exactly fills, or has no earlier
		    // fitting space, breaks here; otherwise it breaks at the earlier space and this one
		    // becomes the next candidate.
		    if (substringWidth < maxWidthValue)
			lastSpaceIndex = i;
		    else if (substringWidth == maxWidthValue
			     || lastSpaceIndex == 0) {
			index = i;
			lastIndex = index;
			lastSpaceIndex = 0;
			lines++;
			ends = growEnds(index, endCount, ends);
			endCount++;
		    } else {
			index = lastSpaceIndex;
			lastIndex = index;
			lastSpaceIndex = i;
			lines++;
			ends = growEnds(index, endCount, ends);
			endCount++;
		    }
		}
		break;
	    case '\n':
		if (wordWrap) {
		    int substringWidth
			= font.substringWidth(text, lastIndex + 1, i
								       - lastIndex
								       - 1);
		    // An overflowing line with a fitting space gets an extra break there before the
		    // newline's own break.
		    if (substringWidth > maxWidthValue
			&& lastSpaceIndex != 0) {
			index = lastSpaceIndex;
			lines++;
			ends = growEnds(index, endCount, ends);
			endCount++;
		    }
		}
		lastSpaceIndex = 0;
		lastIndex = i;
		lines++;
		ends = growEnds(lastIndex, endCount, ends);
		endCount++;
		break;
	    }
	    i++;
	}
	// The last stretch breaks once more at its fitting space if it overflows.
	if (lastSpaceIndex != 0 && lastSpaceIndex > lastIndex
	    && (font.substringWidth(text, lastIndex + 1,
				    length - lastIndex - 1)
		> maxWidthValue)) {
	    lines++;
	    ends = growEnds(lastSpaceIndex, endCount, ends);
	}
	lineCount = lines;
	lineEnds = ends;
	// For 3 lines of 12 px with d_4=2 and a_3[0]=a_3[2]=1 this gives 36+6=42, raised to super.b if
	// that is larger.
	return Math.max((font.getHeight() * lines
			 + (d_4 + a_3[0] + d_4 + a_3[2])),
			super.b);
    }
    
    public void a(Graphics g) {
	c(g);
	b(g);
	g.setColor(a_6 ? n : l);
	g.setFont(font);
	if (iconWidth > 0)
	    drawHint(g);
	if (lineCount == 1)
	    g.drawString(text, i, j_2, k);
	else {
	    int lastEnd = -1;
	    int lineHeight = font.getHeight();
	    // lineEnds holds lineCount-1 breaks; each line starts one past the previous break, so the
	    // space or newline there is not drawn.
	    for (int line = 0; line < lineCount - 1; line++) {
		g.drawSubstring(text, lastEnd + 1, lineEnds[line]
						     - lastEnd - 1,
				i, j_2 + line * lineHeight, k);
		lastEnd = lineEnds[line];
	    }
	    if (lastEnd + 1 == text.length()) {
		return;
	        } else {
		        g.drawSubstring(text, lastEnd + 1,
				        text.length() - lastEnd - 1, i,
				        j_2 + (lineCount - 1) * lineHeight, k);
	        }
	    
	}
    }
    
    private int[] growEnds(int value, int index,
				 int[] ends) {
	// A sixth break in a 5-slot array returns a 10-slot copy.
	if (index == ends.length) {
	    int[] grown = new int[ends.length + 5];
	    System.arraycopy(ends, 0, grown, 0, ends.length);
	    grown[index] = value;
	    return grown;
	}
	ends[index] = value;
	return ends;
    }
    
    private void drawHint(Graphics graphics) {
	switch (hintType) {
	case 0:
	    break;
	case 1:
	    graphics.drawString(hint.toString(), textX, textY, Graphics.TOP | Graphics.HCENTER);
	    break;
	}
    }
    
    private void applyFontMask(byte fontMask) {
	if ((fontMask & 8) == 8)
	    wordWrap = true;
	else
	    wordWrap = false;
	int style = Font.STYLE_PLAIN;
	int size = Font.SIZE_SMALL;
	int face = Font.FACE_SYSTEM;
	// Bit 8 turns on word wrap, the two top bits pick the face, the 0x30 bits the size and the
	// three low bits bold, italic and underline; 0x9C gives wrapped, bold, medium, proportional
	// text.
	if ((fontMask & 0xc0) == 128)
	    face = Font.FACE_PROPORTIONAL;
	else if ((fontMask & 0xc0) == 64)
	    face = Font.FACE_MONOSPACE;
	if ((fontMask & 0x30) == 16)
	    size = Font.SIZE_MEDIUM;
	else if ((fontMask & 0x30) == 32)
	    size = Font.SIZE_LARGE;
	if ((fontMask & 0x4) == 4)
	    style |= Font.STYLE_BOLD;
	if ((fontMask & 0x2) == 2)
	    style |= Font.STYLE_ITALIC;
	if ((fontMask & 0x1) == 1)
	    style |= Font.STYLE_UNDERLINED;
	font = Font.getFont(face, style, size);
    }
    
    public q a(String string) {
	text = ((c) j.a_4).a(string, a_5, null);
	return this;
    }
}
