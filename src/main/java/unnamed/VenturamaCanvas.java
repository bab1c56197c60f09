package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Game screen. A separate thread polls keys every 100 ms while fuel lasts. Walking scrolls two
 * background copies and the box, while the hero keeps his x.
 */
public class VenturamaCanvas extends GameCanvas implements Runnable, CommandListener {

	public Venturama venturama;
	public int width;
	public int height;
	
	public int walkToggle;
	
	public boolean flag1 = true;
	public boolean flag2 = true;
	public boolean flag3 = true;
	public boolean flag4 = true;
	public boolean flag5 = true;
	public boolean keyLocked = false;

	
	public static int score;//current score
	
	public String facing = "left";//to know which way the character is running

	public Jump jump = new Jump();
	
	// string to store background images
	public String[] backgrounds = {"/s0.png", "/s1.png", "/s2.png", "/s3.png"};
	public Image backgroundImage;
	
	public  String[] enemies = {"/enemy.png",  "/enemy2.png"};

	//images from each class
	public hero heroSprite;//animated
	public Image heroImage;//animated
	
	public dog dogSprite;//animated
	public Image dogImage;//animated
	
	public enemy enemySprite;//animated
	public Image enemyImage;
	public fuel fuelSprite;//animated
	public Image fuelImage;//animated
	
	public box boxSprite;
	public Image boxImage;
	public Image overlayImage;
	
	//for background
	public VenturamaSprite background1;
	public VenturamaSprite background2;
	
	//to know which movement key is being held 
	public boolean leftHeld = false;
	public boolean rightHeld = false;

	//threads for the bird and the enemy
	public GameThread birdThread;
	public GameThread enemyThread;
	
 	public Thread thread = new Thread(this);
 	
 	public Command pauseCommand = new Command("Pause", Command.OK, 1);
    public Command resumeCommand = new Command("Resume", Command.OK, 1);
    
    
    //stores lastkey pressed
    public int lastKey;
	
    public VenturamaCanvas(Venturama midlet) {
		// Passing false keeps keyPressed and keyReleased events delivered. Jumping and lastKey
		// depend on them alongside getKeyStates polling.
		super(false);
        
		//for full screen
		
		 this.setFullScreenMode(true);
		 			 
		 this.addCommand(pauseCommand);
	     this.setCommandListener(this);
		
	     //get width and height of the canvas
		 width = this.getWidth();
         height = this.getHeight(); 
              
		 venturama = midlet;
			fuel.fuelLevel = 5;
		
	try {
		
		    //background image and sprite
			backgroundImage = Image.createImage(backgrounds[GameThread.level]);
		    background1 = new VenturamaSprite(backgroundImage);
		    background1.setX(-1);	
		    background1.setY(0);	
		    
		    background2 = new VenturamaSprite(backgroundImage);
		    // The two copies start 501 px apart (-1 and 500) and always scroll by the same 2 px,
		    // so the gap stays fixed.
		    background2.setX(500);	
		    background2.setY(0);		    
		    
			//hero sprite and image
			heroImage = Image.createImage("/hero.png");
			heroSprite = new hero(heroImage);
            heroSprite.setSourceImage(heroImage);
			heroSprite.setPosition(54, 95);	
			
			//bird sprite and image
			dogImage = Image.createImage("/dog.png");
			dogSprite = new dog(dogImage);
			dogSprite.setSourceImage(dogImage);
			dogSprite.setPosition(heroSprite.getX() + 156, 8);	
			
			//enemy sprite and image
			enemyImage = Image.createImage(enemies[0]);
			enemySprite = new enemy(enemyImage);
			enemySprite.setSourceImage(enemyImage);
			enemySprite.setPosition(300, 95);	
									
			//fuel
			fuelImage = Image.createImage("/fuel.png");
			fuelSprite = new fuel(fuelImage);
			fuelSprite.setSourceImage(fuelImage);
			fuelSprite.setPosition(5, 5);
			

			//the breakable object and image
			boxImage =Image.createImage("/d2.png");
			boxSprite = new box(boxImage);
			boxSprite.setSourceImage(boxImage);
			boxSprite.setPosition(150, 111);

			// Maps fuel levels 5..1 to frames 0..4 and hides the gauge at 0. fuelLevel was set to
			// 5 above, so frame 0 is the one shown here.
			if(fuel.fuelLevel == 5)
				 fuelSprite.setFrame(0);
			
			else if (fuel.fuelLevel == 4)
				 fuelSprite.setFrame(1);
			
			else if (fuel.fuelLevel == 3)
				 fuelSprite.setFrame(2);
			
			else if (fuel.fuelLevel == 2)
				 fuelSprite.setFrame(3);
			
			else if (fuel.fuelLevel == 1)
				 fuelSprite.setFrame(4);
					
			else if(fuel.fuelLevel == 0)
				 fuelSprite.setVisible(false);

	
			//creates the threads for the bird and the enemy
			birdThread = new GameThread(dogSprite, this, "bird");
			enemyThread = new GameThread(enemySprite, this, "enemy");
			
			//overlay image shown at the end of a level
			overlayImage = Image.createImage("/lc.png");
			
		} catch (Exception ex) {
			System.err.println("Problem loading image" + ex);
		}

	}
    
  	public void commandAction(Command c, Displayable s) {
 
  			//pause command
  			if (c == pauseCommand) {
 	        	pause();
 	            this.removeCommand(pauseCommand);
 	            this.addCommand(resumeCommand);
 	            
 	        //resume command
 	        } else if (c == resumeCommand) {
 	        	resume();
 	            this.removeCommand(resumeCommand);
 	            this.addCommand(pauseCommand);
 	        }
 	    }
    	 
    
	public void paint(Graphics g) {
	
		//painting the different variables such as the hero/boxes etc
		
		background1.paint(g);
		background2.paint(g);
		boxSprite.paint(g);
		heroSprite.paint(g);
		dogSprite.paint(g);
		enemySprite.paint(g);
		fuelSprite.paint(g);
		
		//writing the score
	         g.setColor(255,255,255);
		     g.drawString("SCORE: " + score, 62, 2, Graphics.TOP | Graphics.LEFT );	   
 		      	   
 	    // when the level is finished draw lc.png    
		     
		if (GameThread.levelComplete) {
			
			     g.drawImage(overlayImage, 0, 0, Graphics.LEFT | Graphics.TOP);
		}

    
	}
	
    
	public void keyPressed(int keyCode) {
		
		//getting the userkeypress and storing it for later comparison
		
		lastKey = keyCode;
	
		try{

			// && binds tighter than ||, so key 2 jumps even while keyLocked is set. Only the UP
			// action is blocked by the lock.
			if (getGameAction(keyCode) == Canvas.UP && keyLocked != true	|| keyCode == Canvas.KEY_NUM2){
		
				// for jump    
          
				int xPos = heroSprite.getX() + 5;
				int yPos = heroSprite.getY();

				try {
					 // The lock is set before the jump starts and is never cleared in this class.
					 // The walk and stand checks in move test it.
					 keyLocked = true;
		
					 if (facing == "left" && (GameThread.paused != true)) {
						jump.start(heroSprite, this, xPos, yPos, "left");
					 }
					 
					 else if (facing == "right" && (GameThread.paused != true)) {
						jump.start(heroSprite, this, xPos, yPos, "right");
					 }
				 
				} catch (Exception aa) {
				}
			}
		} catch (Exception ex) {
		}    				
				
	}


	public void keyReleased(int keyCode) {
		
		// Clearing lastKey stops pollKeys treating a released 4 or 6 as still held.
		lastKey = 0;
		
        // setting the frames to standing still frames to stop animation and look like standing still
		
		if (getGameAction(keyCode) == Canvas.DOWN) {
			
			//setting the standing still frames
			
			if(leftHeld == true)
			{
			heroSprite.setFrame(2);
			}
		
			else if(rightHeld == true)
			{
			heroSprite.setFrame(11);
			}
		
			else if (rightHeld == false && leftHeld == false)
			{
			heroSprite.setFrame(11);
			}
		}
	}
	
    
	public void move(int keyCode) {

	// 3 walks right, 4 walks left, 2 sets the standing frames
		
		try{
			
			//moving the character left and right
			
			if (((keyCode == 3) && (keyLocked != true))
					|| keyCode == Canvas.KEY_NUM4) {

				walkToggle++;

				if (walkToggle == 2)
					walkToggle = 0;

				int heroX = heroSprite.getX();
				int heroY = heroSprite.getY();

				facing = "right";

				// MOVING THE CHARACTER RIGHT AND MARKING IS POSITION ON THE
				// LEVEL
				if (background2.getX() > (-325)) {
					background1.setX(background1.getX() - 2);
					boxSprite.setPosition(boxSprite.getX() - 2, boxSprite.getY());
					background2.setX(background2.getX() - 2);
					// The index is reset on reaching 5, so only entries 0..4 of the frame table
					// are used.
					heroSprite.setFrame(hero.rightFrames[hero.rightFrameIndex++]);
					
					if (hero.rightFrameIndex == 5)
						hero.rightFrameIndex = 0;
		
					checkCollision();
					
					if (background2.getX() < -305) {
						
						// Setting GameThread.levelComplete makes paint draw the lc.png overlay.
						// serviceRepaints pushes that frame out before the 2 s sleep blocks this
						// thread.
						GameThread.levelComplete = true;

						// After the fourth background (index 3), play wraps to the first.
						if (GameThread.level == 3) {
							
							GameThread.level = 0;
					
							System.out.println(GameThread.level);
										
							repaint();
							serviceRepaints();

							Thread.sleep(2000);
							
							venturama.restartGame();
							// release() has already nulled heroSprite, so the method leaves before
							// the setPosition below.
							return;
						} 
						
						else {

							repaint();
							serviceRepaints();
							Thread.sleep(2000);
							GameThread.level++;
							venturama.restartGame();
						}
				

					}
					if (heroX > 500)
						heroX = 500;
				}
				// The hero's x and y are written back unchanged; only the scenery has moved.
				heroSprite.setPosition(heroX, heroY);
			}
			
			else if (((keyCode == 4) && (keyLocked != true))
					|| keyCode == Canvas.KEY_NUM6) {

				walkToggle++;

				if (walkToggle == 2)
					walkToggle = 0;

				int heroX = heroSprite.getX();
				int heroY = heroSprite.getY();

				facing = "left";

				// MOVE THE CHARACTER LEFT AND SETTING HIS CURRENT POSITION
				if (background1.getX() < 0) {

					background1.setX(background1.getX() + 2);
					boxSprite.setPosition(boxSprite.getX() + 2, boxSprite.getY());
					background2.setX(background2.getX() + 2);
					heroSprite.setFrame(hero.leftFrames[hero.leftFrameIndex++]);
					
					if (hero.leftFrameIndex == 5)
						hero.leftFrameIndex = 0;

					checkCollision();
				}
				if (heroX < 0)
					heroX = 0;

				heroSprite.setPosition(heroX, heroY);
			}
			
			
			//setting still frames for when the character isnt moving anymore
			
			 if (((keyCode == 2) && (keyLocked != true)) || keyCode == Canvas.KEY_NUM8) {
				
					if (leftHeld == true)
					{
						heroSprite.setFrame(1);
					} 
					
					else if (rightHeld == true) {
						heroSprite.setFrame(12);
					} 
					
					else if (rightHeld != true && leftHeld != true && Jump.direction == 1) { 
						heroSprite.setFrame(12);
					} 
							
					else if (rightHeld != true && leftHeld != true && Jump.direction == 0)
					{
						heroSprite.setFrame(1);
					}
		    }				
		} catch (Exception any) {}

		repaint();
	}
		

	private void pollKeys() {

		// Key-state bits give held directions. lastKey also counts 4 or 6 as held until
		// keyReleased clears it.
		int keyStates = this.getKeyStates();

    	if(((keyStates & LEFT_PRESSED) != 0) || lastKey == KEY_NUM4) {	
    	   
    		// The walking frame is set only on the first poll in a new direction.
    		if (leftHeld == false && keyLocked != true)	
    		{
    			heroSprite.setFrame(2);
    		}
    		
    		leftHeld = true;
    		rightHeld = false;
    		// Set to 0 here and to 1 for right. move(2) reads it to pick standing frame 1 or 12.
    		Jump.direction = 0;
    				
    		move(4);
    	}
    	
    	else if (((keyStates & RIGHT_PRESSED) != 0) || lastKey == KEY_NUM6) {
    	   
    		
         if (rightHeld == false && keyLocked != true)
         {
          heroSprite.setFrame(11);
         }
       
         rightHeld = true;
         leftHeld = false;
         Jump.direction = 1;
	
         move(3);
		}

		else if ((keyStates & DOWN_PRESSED) != 0) {

			move(2);
				
		}
			
	
	}

	public void run() {

		//loops and listens for user inputs if no fuel then stops
			
		try {
			
			// The loop ends once fuel is 0 or less, once release() has run, or on any exception
			// such as an interrupt during sleep.
			while(fuel.fuelLevel != 0 && fuel.fuelLevel > 0 && heroSprite != null) {
	
				// While pause() has set GameThread.paused, keys are not polled but the loop keeps
				// sleeping.
				if (GameThread.paused != true) {
					pollKeys();
				}
	
				Thread.sleep(100);	
			}
	
		} catch (Exception foo) {}
	}
  
	public void pause(){
		GameThread.paused = true;
	}
  
	public void resume(){
		GameThread.paused =  false;
	}
	
	/**
	 * A Thread can be started only once, so each new game gets a new canvas. A MIDlet resume
	 * finds the thread already running and leaves it.
	 */
	public synchronized void startGame(){
		if (!thread.isAlive())
			thread.start();
	}


	public void checkCollision() {
		
		//collision between the character and the other objects
		
		if (heroSprite.collidesWith(boxSprite, true)) {
			
			// On contact the box moves 150 px ahead at y 111 and the score rises by 25, so each
			// contact scores once.
			boxSprite.setPosition(heroSprite.getX() + 150, 111);
			
			score = score + 25;
			
			repaint();
		}

		// A box left 150 px or more behind is moved ahead again. For example, a hero at x 54 puts
		// the box at x 204.
		if ((heroSprite.getX() - boxSprite.getX()) >= 150) {
			
			boxSprite.setPosition(heroSprite.getX() + 150, 111);
			
			repaint();
		}

	}
	
	/**
	 * Called before the canvas is discarded. It ends the key thread at its next turn; after this,
	 * paint or move on this instance throws on the nulled fields.
	 */
	public void release(){
		heroSprite = null;
		backgroundImage = null;
        heroImage = null;
        dogImage = null;
        fuelImage = null;
        jump = null;
        background1 = null;
        background2 = null;
        boxImage = null;
        enemyImage = null;
        birdThread = null;        
        enemyThread = null;
	}
	
}
