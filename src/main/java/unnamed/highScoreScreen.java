/*
 * Shows a background image with the stored high score drawn on it, and uses keys to go to the menu
 * or the help screen. The score is read once in the constructor, so a later score needs a new
 * instance.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class highScoreScreen extends Canvas {
    private final Venturama venturama;
    public Image highImage;
    public int counter = 0;
    public int score;

    public highScoreScreen(Venturama v) {
        this.venturama = v;
        setFullScreenMode(true);
        score = venturama.loadHighScore();
        try {
            highImage = Image.createImage("/high.png");
        } catch (Exception e) {
        }
    }

    public void paint(Graphics g) {
        int w = getWidth();
        int h = getHeight();

        g.setColor(0, 0, 0);
        g.fillRect(0, 0, w, h);

        g.drawImage(highImage, 0, 0, Graphics.LEFT | Graphics.TOP);

        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.setColor(0xFFFFFF);
        // Concatenating with an empty string turns the int into text, which is drawn at fixed
        // pixel coordinates regardless of screen size.
        g.drawString("" + score, 80, 63, Graphics.LEFT | Graphics.TOP);
    }

    public void keyPressed(int keyCode) {
        // soft key, select or '5' leaves the screen and frees the image
        if (keyCode == -7 || keyCode == -5 || keyCode == '5') {
            highImage = null;
            System.gc();
            venturama.showMenu();
        }

        // This check is separate from the exit check, so going to help this way keeps the image
        // reference.
        if (keyCode == -11) {
            venturama.showHelp();
        }
    }
}
