package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Game-over screen. It alternates two frames every 300 ms for 12 frames, about 3.6 s, then goes to
 * the high score screen or the menu.
 */
public class Over extends Canvas implements Runnable {

	public Venturama venturama;
	public Thread thread = new Thread(this);
	public Image image;
	public int frameIndex = 0;
	public int frameNumber = 0;
	public int width;
	public int height;
	
	public String[] frames = {  
	         	"/g1.png",
	         	"/g2.png"
	         	};
	
	public Over(Venturama midlet) {
		
		 try {   
			
			 setFullScreenMode(true);
			 
	      	 width = this.getWidth();
	         height = this.getHeight();
	       
	         
	         venturama = midlet;
	         
	         System.gc();
				        
	     		image =  Image.createImage(frames[frameIndex]);
	     	
	        }
		   
			catch (Exception ex) {
			
			System.out.println(" Error in Over Constructor :  " + ex);
		}	
			
	//clearing out game canvas	
	venturama.gameCanvas.release();
	venturama.gameCanvas = null;
	
	
	//start animation
    thread.start();
   }
	
	public void paint(Graphics g) {
		
		//blanking out the screen before painting
			 g.setColor(0,0,0);
             g.fillRect(0, 0, width, height);
        
             //draw the current animation image
   		   g.drawImage(image, 0, 38, Graphics.TOP | Graphics.LEFT );
   	
   	  }

	public void run() {
		
		//looping the animation a bit and then return to menu
		try {
			
			while (frameNumber < 12) {
				// Yields 0,1,0,1… through the two entries of frames.
				if (frameIndex >= 2)
					frameIndex = 0;
				image = Image.createImage(frames[frameIndex]);
				repaint();
				Thread.sleep(300);
				frameNumber++;
				frameIndex++;
			}	
		} catch (Exception ex) {
			System.out.println(" Error in Over.run() :  " + ex);
		}
		
//		returning to menu and saving high score if its a high score
       
        venturama.state = 0;
  		   // Only a strictly higher score is saved; a tie returns to the menu.
  		   if(VenturamaCanvas.score > venturama.highScore)
              { venturama.saveHighScore(VenturamaCanvas.score);
			    venturama.showHighScore();
			
		   }
		   else venturama.returnToMenu();}
	}
