/*
 * Runs one thread per sprite, started from the constructor, that moves either a bird or an enemy
 * past the hero and takes fuel on contact. The two kinds take turns through the static birdTurn
 * flag: the bird makes a pass, sets it false and waits; the enemy then walks left and sets it
 * true. The static levelComplete, gameOver and paused flags are read by every thread, and any
 * exception quietly ends the thread.
 */
package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class GameThread implements Runnable {
    /**
     * Started as the constructor's last step, so run sees the fields already set.
     */
    public Thread thread = new Thread(this);
    public Sprite sprite;
    public VenturamaCanvas canvas;
    public String type;
    public int enemyImageIndex = 0;
    /**
     * The static flags are shared by every GameThread: levelComplete ends the level, gameOver ends
     * the game, paused pauses, birdTurn hands the turn between bird and enemy.
     */
    public static volatile boolean levelComplete = false;
    public static volatile boolean paused = false;
    /**
     * Per-thread guards so one contact costs one fuel; each is cleared when its pass or walk ends.
     */
    public boolean enemyHit = false;
    public boolean birdHit = false;
    public static volatile boolean birdTurn = true; 
    public static volatile boolean gameOver = false;
    public static int level = 0;
    
    public GameThread(Sprite sprite, VenturamaCanvas canvas, String type) {
	this.sprite = sprite;
        this.canvas = canvas;
	this.type = type;
	
	thread.start();
    }
 
    public void run() {
	try {
	    // Ends only when a level ends or the game is over; each kind's inner loop repeats a full
	    // pass or walk.
	    while (!levelComplete && !gameOver) {
		if (type == "bird") {
		    while (!levelComplete) {
			if (gameOver)
			    break;
			// Pass one: while right of the hero, the bird dives left, 2 px across and 1 px down
			// per 15 ms step.
			while (sprite.getX()
				   >= canvas.heroSprite.getX()) {
			    if (levelComplete)
				break;
			    if (gameOver)
				break;
			    if (paused) {

			    } else if (birdTurn) {
				sprite.setTransform
				    (Sprite.TRANS_NONE);
				sprite.setFrame(7);
				sprite.setPosition
				    (sprite.getX() - 2,
				     sprite.getY() + 1);   
				canvas.repaint();
				Thread.sleep(15);
				// Contact is checked only while diving, after each step's repaint.
				if (sprite.collidesWith
				       (canvas.heroSprite, true)) {
				    // birdHit makes a hit cost one fuel per pass even while the sprites keep
				    // overlapping.
				    if (!birdHit) {
					fuel.fuelLevel--;
					birdHit = true;
					// Fuel 5 to 1 maps to gauge frames 0 to 4. At 0 the gauge hides, the game
					// ends, level resets and canvas.venturama.showOver() runs.
					if (fuel.fuelLevel == 5)
					    canvas.fuelSprite
						.setFrame(0);
		        		else if (fuel.fuelLevel == 4)
					    canvas.fuelSprite
						.setFrame(1);
					else if (fuel.fuelLevel == 3)
					    canvas.fuelSprite
						.setFrame(2);
					else if (fuel.fuelLevel == 2)
					   canvas.fuelSprite
						.setFrame(3);
					else if (fuel.fuelLevel == 1)
					    canvas.fuelSprite
						.setFrame(4);
					else if (fuel.fuelLevel == 0) {
					    canvas.fuelSprite
						.setVisible(false);
					    canvas.repaint();
					    gameOver = true;
					    Thread.sleep(1000);
					    level = 0;
					    canvas.venturama.showOver();
					}
				    }
				}
			    }
			}
			// Then it climbs left with the flapping frames for up to 100 px past the hero, cycling
			// dog.frames through 8 entries.
			while (sprite.getX()
				   <= canvas.heroSprite.getX()
			       && (sprite.getX()
				   >= (canvas.heroSprite.getX()
				       - 100)))
		        {
		            if (levelComplete)
			        break;
		            if (gameOver)
		                break;
			    if (paused) {
			        
			    } else if (birdTurn) {
			        sprite.setTransform
				    (Sprite.TRANS_NONE);
				sprite.setFrame
				    (dog.frames[dog.frameIndex++]);
				if (dog.frameIndex == 8)
				    dog.frameIndex = 0;
				sprite.setPosition
				    (sprite.getX() - 2,
				     sprite.getY() - 1);
				canvas.repaint();
				Thread.sleep(15);
			    }
			}
			// The turn passes to the enemy, which moves only while birdTurn is false.
			birdTurn = false;
			birdHit = false;
			// The bird goes back to y 30 for its next pass unless the game has ended.
			if (!gameOver)
			    sprite.setPosition
				(sprite.getX(), 30);
			// Pass two mirrors pass one: once the enemy returns the turn, the bird dives right
			// until it is right of the hero, checking levelComplete and gameOver only on its turn.
			while (sprite.getX()
				   <= canvas.heroSprite.getX()) {
			    if (paused) {
			        
			    } else if (birdTurn) {
			        if (levelComplete)
                                    break;
			        if (gameOver)
			            break;
			        sprite.setTransform
				    (Sprite.TRANS_MIRROR);
				sprite.setFrame(7);
				sprite.setPosition
				    (sprite.getX() + 2,
				     sprite.getY() + 1);
				if (sprite.collidesWith
				        (canvas.heroSprite, true)) {
			            if (!birdHit) {
					fuel.fuelLevel--;
					birdHit = true;
	                                if (fuel.fuelLevel == 5)
	                                     canvas.fuelSprite
		                                 .setFrame(0);
	        		        else if (fuel.fuelLevel == 4)
	                                     canvas.fuelSprite
		                                 .setFrame(1);
	                                else if (fuel.fuelLevel == 3)
	                                     canvas.fuelSprite
		                                 .setFrame(2);
	                                else if (fuel.fuelLevel == 2)
	                                    canvas.fuelSprite
		                                .setFrame(3);
	                                else if (fuel.fuelLevel == 1)
	                                    canvas.fuelSprite
		                                .setFrame(4);
	                                else if (fuel.fuelLevel == 0) {
	                                    canvas.fuelSprite
		                                .setVisible(false);
	                                    canvas.repaint();
	                                    gameOver = true;
	                                    Thread.sleep(1000);
	                                    level = 0;
	                                    canvas.venturama.showOver();
				        }
				    }
				}
				canvas.repaint();
				Thread.sleep(15);
			    }
			}
                        // and then climbs right for up to 100 px past the hero.
                        while (sprite.getX()
				   >= canvas.heroSprite.getX()
                               && (sprite.getX()
				   <= (canvas.heroSprite.getX()
				       + 100)))
		        {
		            if (levelComplete)
			        break;
		            if (gameOver)
		                break;
			    if (paused) {
			        
			    } else if (birdTurn) {
			        sprite.setTransform
				    (Sprite.TRANS_MIRROR);
				sprite.setFrame
				    (dog.frames[dog.frameIndex++]);
				if (dog.frameIndex == 8)
				    dog.frameIndex = 0;
				sprite.setPosition
				    (sprite.getX() + 2,
				     sprite.getY() - 1);
				canvas.repaint();
				Thread.sleep(15);
			    }
			}
			// Handing over the turn again ends the round; after a 1 s rest pass one starts, and it
			// spins until the turn comes back.
			birdTurn = false;
			if (!gameOver) {
			    sprite.setPosition
				(sprite.getX(), 30);
			    birdHit = false;
			    canvas.repaint();
			    Thread.sleep(1000);
			}
		    }
		} else if (type == "enemy") {
		    // While paused is set or the bird has the turn, this loop spins without moving.
		    while (!levelComplete) {
			if (gameOver)
			    break;
			if (paused) {
			    continue;
			} else if (!birdTurn) {
			    // The enemy stops 100 px left of the hero, moving 8 px per 100 ms step and cycling
			    // enemy.frames through 6 entries.
			    if (sprite.getX()
				    < canvas.heroSprite.getX() - 100)
				break;
			    sprite.setFrame
				(enemy.frames[enemy.frameIndex++]);
			    if (enemy.frameIndex == 6)
				enemy.frameIndex = 0;
			    sprite.move(-8, 0);
			    canvas.repaint();
			    if (sprite.collidesWith
				    (canvas.heroSprite, true)) {
				if (!enemyHit) {
				    fuel.fuelLevel--;
				    enemyHit = true;
				    if (fuel.fuelLevel == 5)
				        canvas.fuelSprite.setFrame(0);
				    else if (fuel.fuelLevel == 4)
				        canvas.fuelSprite.setFrame(1);
				    else if (fuel.fuelLevel == 3)
				        canvas.fuelSprite.setFrame(2);
				    else if (fuel.fuelLevel == 2)
				        canvas.fuelSprite.setFrame(3);
				    else if (fuel.fuelLevel == 1)
				        canvas.fuelSprite.setFrame(4);
				    else if (fuel.fuelLevel == 0) {
				        canvas.fuelSprite.setVisible(false);
				        canvas.repaint();
				        gameOver = true;
				        Thread.sleep(1000);
				        level = 0;
				        canvas.venturama.showOver();
				    }
				}
			    }
			    Thread.sleep(100);
			}
		    }
		    // Hands the turn back to the bird, then respawns 150 px right of the hero with the
		    // other of the first two images in canvas.enemies, alternating on each return.
		    birdTurn = true;
		    if (!gameOver) {
		        sprite.setImage
			    (Image.createImage
				 (canvas.enemies[enemyImageIndex++]),
			     enemy.frameWidth, enemy.frameHeight);
		        if (enemyImageIndex == 2)
			    enemyImageIndex = 0;
		        sprite.setPosition
			    (canvas.heroSprite.getX() + 150,
			     sprite.getY());
		        enemyHit = false;
		        canvas.repaint();
		        Thread.sleep(10);
		    }
		}
	    }
	} catch (Exception ex) {	    
	}
    }
}
