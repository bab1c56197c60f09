package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Main menu canvas. The cursor image is drawn over a fixed menu picture and moves in 10-pixel
 * steps between six entries.
 */
public class MenuList extends Canvas {
	public int screenHeight;
	public int screenWidth;
	public int selectedAction;
	public int selectedIndex ;
	public Image menuImage;
	public Image cursorImage;
	private Venturama venturama;
	public VenturamaCanvas gameCanvas;
	/**
	 * This is the cursor y for entry 0. Entry n sits at 38 + 10*n, so entry 5 is at 88.
	 */
	public int cursorY = 38;	

		
	public MenuList(Venturama midlet) {
	    try {
	    	
	    	//full screen
	    	setFullScreenMode(true);
	    	venturama = midlet;
	    	 
       		  
		    screenHeight = this.getHeight();
	        screenWidth = this.getWidth();
	        
			menuImage = Image.createImage("/menu.png");
			cursorImage = Image.createImage("/d2.png");
			
		} catch (Exception ex) 
		{}	
	}
	
	
	public void paint(Graphics g) {
		   		
		//Method so that repaint doesn't leave marks on the screen
		g.setColor(0,0,0);
        g.fillRect(0, 0, screenWidth, screenHeight);
	
        //drawing images and text
		g.drawImage(menuImage, 0, 0, Graphics.TOP | Graphics.LEFT );
		g.drawImage(cursorImage, 25, cursorY , Graphics.TOP | Graphics.LEFT );

    }
	

	public void keyPressed(int keyCode) {
    		
    	//these keys exit the game
 	   if (keyCode == -7 || keyCode == -11) {
        	venturama.exitGame();
 	   }
 	   
    	//selecting what to do based on the user key press
 	   if (keyCode == -5 || keyCode == -6) {
			// fire event....
			selectedAction = selectedIndex;
			// Indices 0..5 match the cursor rows from top to bottom. Reordering the menu image
			// means changing these cases and the clamps below together.
			switch (selectedAction) {
			case 0://	start game
				setFullScreenMode(true);
				GameThread.gameOver = false;
				
		        gameCanvas = new VenturamaCanvas(venturama);
				gameCanvas.startGame();
				venturama.gameCanvas = gameCanvas;	
				venturama.showGameCanvas();			
				VenturamaCanvas.score = 0;
				fuel.fuelLevel = 5;
				break;
			case 1://	start help 
				venturama.showHelp();
				
				break;
			case 2://	start highscore 
				venturama.showHighScore();
				break;
			case 3://	start Settings
		        venturama.showSettings();
				break;
			case 4://	start about
				venturama.showAbout();
				break;
			
			case 5://	start exit
				venturama.exitGame();
				break;
			}
		}	
	   	
    		//moving the cursor in various directions
	   		int gameAction = getGameAction(keyCode);

    		// The index and the cursor are clamped separately, but with matching bounds (0..5 and
    		// 38..88), so they stay in step.
    		if (gameAction == Canvas.UP || keyCode == Canvas.KEY_NUM2) {
    			selectedIndex--;
    			if (selectedIndex < 0)
    				selectedIndex = 0;
    			cursorY = cursorY - 10;
    			if (cursorY < 38)
    				cursorY = 38;
    		}
    		else if (gameAction == Canvas.DOWN || keyCode == Canvas.KEY_NUM8) {
    			cursorY = cursorY + 10;
    			selectedIndex++;
    			if (selectedIndex > 5)
    				selectedIndex = 5;
    			if (cursorY > 88)
    				cursorY = 88	;
    		}
    		repaint();
                 
    	}
	}
