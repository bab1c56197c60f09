package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Logo extends Canvas implements Runnable {
    public Thread thread = new Thread(this);
    private Venturama venturama;
    public Image logoImage;
    
    public Logo(Venturama venturama) {
	try {
	    this.venturama = venturama;
	    setFullScreenMode(true);
	    // If the image fails to load, the thread never starts and venturama.showSplash() is never called.
	    logoImage = Image.createImage("/Logo.png");
	    thread.start();
	} catch (Exception e) {
	    System.out.println(" Error in Logo Constructor :  " + e);
	}
	
    }
    
    /**
     * Shows the logo for about one second, then hands over through venturama.showSplash().
     */
    public void run() {
	try {
	    repaint();
	    Thread.sleep(1000);
	    System.gc();
	    finish();
	} catch (Exception e) {
	    System.out.println(" Error in Logo.run() :  " + e);
	}
	
    }
    
    public void paint(Graphics graphics) {
	int width = getWidth();
	int height = getHeight();
	graphics.setColor(124, 26, 129);
	graphics.fillRect(0, 0, width, height);
	graphics.drawImage(logoImage, 0, 0, Graphics.TOP | Graphics.LEFT);
    }
    
    public void finish() {
	venturama.showSplash();
    }
}
