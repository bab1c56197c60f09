/*
 * Shows a full-screen instruction image over a black background and returns to the menu on a key
 * press, clearing its image reference first so the garbage collector can reclaim it.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class help extends Canvas {
    private final Venturama venturama;
    public Image instructionImage;
    public int counter = 50;
    public int frame = 0;

    public help(Venturama v) {
        this.venturama = v;
        setFullScreenMode(true);
        try {
            instructionImage = Image.createImage("/instruction.png");
        } catch (Exception e) {
        }
    }

    public void paint(Graphics g) {
        int w = getWidth();
        int h = getHeight();

        g.setColor(0, 0, 0);
        g.fillRect(0, 0, w, h);

        // The image is anchored at the top-left corner, so on a larger screen the black fill stays
        // visible to its right and below.
        g.drawImage(instructionImage, 0, 0, Graphics.LEFT | Graphics.TOP);
    }

    public void keyPressed(int keyCode) {
        // soft key, select or '5' leaves the screen and frees the image
        if (keyCode == -7 || keyCode == -5 || keyCode == '5') {
            instructionImage = null;
            System.gc();
            venturama.showMenu();
        }
    }
}
