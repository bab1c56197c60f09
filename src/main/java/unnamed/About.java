package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class About extends Canvas {
    private final Venturama venturama;
    public Image a_3;
    public int a_4 = 0;
    
    public About(Venturama venturama) {
	this.venturama = venturama;
	setFullScreenMode(true);
	try {
	    // A load failure is ignored and leaves a_3 null.
	    a_3 = Image.createImage("/about.png");
	} catch (Exception e) {
	}
    }
    
    public void paint(Graphics graphics) {
	int width = getWidth();
	int height = getHeight();
	graphics.setColor(0, 0, 0);
	graphics.fillRect(0, 0, width, height);
	graphics.drawImage(a_3, 0, 0, 20);
    }
    
    /**
     * 53 is Canvas.KEY_NUM5. The image is dropped before leaving so it can be collected.
     */
    public void keyPressed(int keyCode) {
	if (keyCode == -7 || keyCode == -5 || keyCode == 53) {
	    a_3 = null;
	    System.gc();
	    venturama.backToMenu();
	}
	if (keyCode == -11)
	    venturama.exitGame();
    }
}
