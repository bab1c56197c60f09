package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class About extends Canvas {
    private final Venturama venturama;
    public Image aboutImage;
    public int counter = 0;
    
    public About(Venturama venturama) {
	this.venturama = venturama;
	setFullScreenMode(true);
	try {
	    // A load failure is ignored and leaves aboutImage null.
	    aboutImage = Image.createImage("/about.png");
	} catch (Exception e) {
	}
    }
    
    public void paint(Graphics graphics) {
	int width = getWidth();
	int height = getHeight();
	graphics.setColor(0, 0, 0);
	graphics.fillRect(0, 0, width, height);
	graphics.drawImage(aboutImage, 0, 0, Graphics.TOP | Graphics.LEFT);
    }
    
    /**
     * The image is dropped before leaving so it can be collected.
     */
    public void keyPressed(int keyCode) {
	if (keyCode == -7 || keyCode == -5 || keyCode == Canvas.KEY_NUM5) {
	    aboutImage = null;
	    System.gc();
	    venturama.backToMenu();
	}
	if (keyCode == -11)
	    venturama.exitGame();
    }
}
