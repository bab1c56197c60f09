/*
 * Shows a splash image on a filled background for about one second, then its thread calls finish,
 * which starts the MIDlet's sound and shows the menu.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashScreen extends Canvas implements Runnable{

	public Thread thread = new Thread(this);
	private Venturama venturama;
	public Image splashImage;
	
	
	public SplashScreen(Venturama midlet) {
		
		try {

			venturama = midlet;
			
			setFullScreenMode(true);
			// loading our splash image
			splashImage = Image.createImage("/splash.png");

			// The thread starts only after the image loads; if createImage throws, run and finish
			// never happen and the splash stays up.
			thread.start();

		} catch (Exception ex) {
			
			System.out.println(" Error in SplashScreen Constructor :  " + ex);
		}
	}			

	public void run() {

		try {
			
			repaint();
			
			Thread.sleep(1000);
			setFullScreenMode(true);
            System.gc();
			finish();
			 
		} catch (Exception ex) {
			
			System.out.println(" Error in SplashScreen.run() :  " + ex);
		}
	}

	public void paint(Graphics g) {
		int w = getWidth();
		int h = getHeight();
		g.setColor(124,26,129);
        g.fillRect(0, 0, w, h);
		g.drawImage(splashImage, 0, 0, Graphics.TOP | Graphics.LEFT );
		
	}

	public void finish() {
		
        venturama.startSound();
		venturama.showMenu();

	}


}
