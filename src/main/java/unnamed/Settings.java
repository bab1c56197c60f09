/*
 * Lets the player turn sound on or off. The screen shows an on or off image, UP or 2 stores true
 * in soundChoice and DOWN or 8 stores false. A select key copies soundChoice into soundOn, starts
 * or stops the MIDlet's effects to match, and returns to the menu. Both flags are static, so the
 * choice outlives each Settings instance that showSettings creates.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Settings extends Canvas implements Runnable {

	public Venturama venturama;
	public Image image;
	public Thread thread = new Thread(this);
	 public static boolean soundOn = true;
	 public static boolean soundChoice = false ;

	
	public Settings(Venturama midlet) {
	
		venturama = midlet;
		
	       setFullScreenMode(true);	

	// start from the current setting so confirming keeps it
	soundChoice = soundOn;

	try {
		
		// Exactly one of these two branches runs, so the image matches the current setting; if
		// loading fails, image stays null.
		if (soundOn)
		{
		image = Image.createImage("/on.png");
		repaint();
		}
		
		if(soundOn != true)
		{	
			image = Image.createImage("/off.png");	
			repaint();
		}
	
	} catch (Exception ex) {}

	thread.start();
	}// end of constructor

	public void paint(Graphics g) {
		int w = getWidth();
		int h = getHeight();
	
		 g.setColor(0,0,0);
         g.fillRect(0, 0, w, h);
		g.drawImage(image, 0, 0, Graphics.TOP | Graphics.LEFT);
	}

	public void run() {
	
		try {
		   
			repaint();
			
		
		} catch (Exception ex) {
			System.out.println(" Error in Settings Run() ");
		}

	}

	public void keyPressed(int keyCode) {
	
		int gameAction = getGameAction(keyCode);
		
		if (keyCode == -6 || keyCode == -5) {
			
			// This is the only place where the choice takes effect; key 5 returns to the menu
			// without copying, so soundOn keeps its old value.
			soundOn = soundChoice;
			
			if (soundOn) {
			venturama.startSound();	
			}

			else if(soundOn != true) {
				
				venturama.stopSound();
			}
			
			System.gc();
			venturama.returnToMenu();
			}

		if (gameAction == Canvas.UP || keyCode == Canvas.KEY_NUM2) {
			
			try {
				soundChoice = true;

			image = Image.createImage("/on.png");
	       	repaint();
			   } catch (Exception e) {}	
		}

		else if (gameAction == Canvas.DOWN || keyCode == Canvas.KEY_NUM8) {
			try {
				soundChoice = false;

			image = Image.createImage("/off.png");
	       	repaint();
			   } catch (Exception e) {}	
		}

		else if (keyCode == Canvas.KEY_NUM5) {
			System.gc();
			venturama.returnToMenu();
            
		}

	
	}
}
