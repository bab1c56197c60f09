/*
 * Animates one hero jump on its own thread: six steps up by 6 px and six down, 60 ms each, while a
 * held left or right key scrolls both backgrounds and the box by 5 px per step. Scrolling right
 * far enough ends the level through the static flags of GameThread and restarts the game.
 */
package unnamed;

public class Jump implements Runnable {
    public Thread thread;
    public hero hero;
    public VenturamaCanvas canvas;
    public int startX;
    public int startY;
    public String facing;
    /**
     * Static, so the facing carries over from one jump to the next and is shared by all jumps.
     */
    public static int direction = 1;
    
    public void run() {
	try {
	    for (int i = 0; i < 6; i++) {

		// direction holds the facing: 0 uses frames 0 and 4, 1 uses frames 13 and 9.
		if (direction == 0)
		    canvas.heroSprite.setFrame(0);
		else
		    canvas.heroSprite.setFrame(13);
		hero.setPosition(canvas.heroSprite.getX(),
				     hero.getY() - 6);
		// Left scrolls only while background1 is left of 0; clearing leftHeld means a later step
		// scrolls only if it is set again.
		if (canvas.leftHeld && canvas.background1.getX() < 0) {
		    canvas.heroSprite.setFrame(0);
		    canvas.background1.setX(canvas.background1.getX() + 5);
		    canvas.background2.setX
			(canvas.background2.getX() + 5);
		    canvas.boxSprite.move(5, 0);
		    canvas.checkCollision();
		    direction = 0;
		    canvas.leftHeld = false;
		} else if (canvas.rightHeld) {
                    // Right scrolls only while background2 is above -325; a step taking it below
                    // -320 ends the level, so from -321 one step to -326 finishes it.
                    if (canvas.background2.getX()
				    > -325) {
                        canvas.heroSprite.setFrame(13);
			canvas.background1.setX(canvas.background1.getX() - 5);
			canvas.background2.setX
			    (canvas.background2.getX() - 5);
			canvas.boxSprite.move(-5, 0);
			canvas.checkCollision();
			direction = 1;
			canvas.rightHeld = false;
			// Past -320 the level ends. GameThread.level counts levels, and after 3 it resets
			// instead of counting up.
			if (canvas.background2.getX() < -320) {
			    GameThread.levelComplete = true;
			    System.out.println
				(GameThread.level);
			    // After level 3 the counter goes back to 0 and this thread returns at once;
			    // otherwise it counts up, restartGame runs, and the jump carries on.
			    if (GameThread.level == 3) {
				GameThread.level = 0;
				canvas.repaint();
				canvas.serviceRepaints();
				Thread.sleep(2000);
				canvas.venturama.restartGame();
				return;
			    }
			    canvas.repaint();
			    canvas.serviceRepaints();
			    Thread.sleep(2000);
			    GameThread.level
				++;
			    canvas.venturama.restartGame();
			}
		    }
		}
		canvas.repaint();
		Thread.sleep(60);
	    }
	    for (int i = 0; i < 6; i++) {

		// The descent keeps the last facing; unlike the ascent it never changes direction.
		if (direction == 0)
		    canvas.heroSprite.setFrame(4);
		else
		    canvas.heroSprite.setFrame(9);
		hero.setPosition(canvas.heroSprite.getX(),
				     hero.getY() + 6);                           
		if (canvas.leftHeld && canvas.background1.getX() < 0) {
		    canvas.heroSprite.setFrame(4);
		    canvas.background1.setX(canvas.background1.getX() + 5);
		    canvas.background2.setX
			(canvas.background2.getX() + 5);
		    canvas.boxSprite.move(5, 0);
		    canvas.checkCollision();
		    canvas.leftHeld = false;
		} else if (canvas.rightHeld) {
                    if (canvas.background2.getX()
				    > -325) {
		        canvas.heroSprite.setFrame(9);
			canvas.background1.setX(canvas.background1.getX() - 5);
			canvas.background2.setX
			    (canvas.background2.getX() - 5);
			canvas.boxSprite.move(-5, 0);
			canvas.checkCollision();
			canvas.rightHeld = false;
			if (canvas.background2.getX() < -320) {
			    GameThread.levelComplete = true;
			    System.out.println
				(GameThread.level);
			    if (GameThread.level == 3) {
				GameThread.level = 0;
				canvas.repaint();
				canvas.serviceRepaints();
				Thread.sleep(2000);
				canvas.venturama.restartGame();
				return;
			    }
			    canvas.repaint();
			    canvas.serviceRepaints();
			    Thread.sleep(2000);
			    GameThread.level
				++;
			    canvas.venturama.restartGame();
			}
		    }
		}
		canvas.repaint();
		Thread.sleep(60);
	    }
	    // Reached only when the jump finishes; an early return or an exception leaves keyLocked set.
	    canvas.keyLocked = false;
	} catch (Exception e) {
	}
    }
    
    public void start(hero hero,
		      VenturamaCanvas canvas, int startX,
                      int startY, String facing) {
	// Fields are set before the new thread starts, so run sees them; each call starts a further
	// thread.
	this.hero = hero;
	this.canvas = canvas;
	this.startX = startX;
	this.startY = startY;
	this.facing = facing;
	thread = new Thread(this);
	thread.start();
    }
}
