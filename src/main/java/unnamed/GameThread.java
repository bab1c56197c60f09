package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class GameThread implements Runnable {
    public Thread a = new Thread(this);
    public Sprite a_3;
    public VenturamaCanvas a_4;
    public String a_5;
    public int a_6 = 0;
    /**
     * The static flags are shared by every GameThread: a_7 ends the level, f ends the game, b
     * pauses, e hands the turn between bird and enemy.
     */
    public static volatile boolean a_7 = false;
    public static volatile boolean b = false;
    public boolean c = false;
    public boolean d = false;
    public static volatile boolean e = true; 
    public static volatile boolean f = false;
    public static int b_2 = 0;
    
    public GameThread(Sprite sprite, VenturamaCanvas canvas, String type) {
	this.a_3 = sprite;
        this.a_4 = canvas;
	this.a_5 = type;
	
	a.start();
    }
 
    public void run() {
	try {
	    while (!a_7 && !f) {
		// The type is compared by reference, so callers must pass the literal "bird" or "enemy".
		if (a_5 == "bird") {
		    while (!a_7) {
			if (f)
			    break;
			// The bird dives 2 px left and 1 px down every 15 ms until it passes the hero.
			while (a_3.getX()
				   >= a_4.heroSprite.getX()) {
			    if (a_7)
				break;
			    if (f)
				break;
			    if (b) {

			    } else if (e) {
				a_3.setTransform
				    (Sprite.TRANS_NONE);
				a_3.setFrame(7);
				a_3.setPosition
				    (a_3.getX() - 2,
				     a_3.getY() + 1);   
				a_4.repaint();
				Thread.sleep(15);
				if (a_3.collidesWith
				       (a_4.heroSprite, true)) {
				    // d makes a hit cost one fuel per pass even while the sprites keep
				    // overlapping.
				    if (!d) {
					fuel.fuelLevel--;
					d = true;
					// Fuel 5 to 1 maps to gauge frames 0 to 4. At 0 the gauge hides, the game
					// ends, b_2 resets and a_4.venturama.showOver() runs.
					if (fuel.fuelLevel == 5)
					    a_4.fuelSprite
						.setFrame(0);
		        		else if (fuel.fuelLevel == 4)
					    a_4.fuelSprite
						.setFrame(1);
					else if (fuel.fuelLevel == 3)
					    a_4.fuelSprite
						.setFrame(2);
					else if (fuel.fuelLevel == 2)
					   a_4.fuelSprite
						.setFrame(3);
					else if (fuel.fuelLevel == 1)
					    a_4.fuelSprite
						.setFrame(4);
					else if (fuel.fuelLevel == 0) {
					    a_4.fuelSprite
						.setVisible(false);
					    a_4.repaint();
					    f = true;
					    Thread.sleep(1000);
					    b_2 = 0;
					    a_4.venturama.showOver();
					}
				    }
				}
			    }
			}
			// Within 100 px past the hero it climbs away using the shared dog frame cycle of 8.
			while (a_3.getX()
				   <= a_4.heroSprite.getX()
			       && (a_3.getX()
				   >= (a_4.heroSprite.getX()
				       - 100)))
		        {
		            if (a_7)
			        break;
		            if (f)
		                break;
			    if (b) {
			        
			    } else if (e) {
			        a_3.setTransform
				    (Sprite.TRANS_NONE);
				a_3.setFrame
				    (dog.frames[dog.frameIndex++]);
				if (dog.frameIndex == 8)
				    dog.frameIndex = 0;
				a_3.setPosition
				    (a_3.getX() - 2,
				     a_3.getY() - 1);
				a_4.repaint();
				Thread.sleep(15);
			    }
			}
			// The turn passes to the enemy, which moves only while e is false.
			e = false;
			d = false;
			if (!f)
			    a_3.setPosition
				(a_3.getX(), 30);
			while (a_3.getX()
				   <= a_4.heroSprite.getX()) {
			    if (b) {
			        
			    } else if (e) {
			        if (a_7)
                                    break;
			        if (f)
			            break;
			        a_3.setTransform
				    (Sprite.TRANS_MIRROR);
				a_3.setFrame(7);
				a_3.setPosition
				    (a_3.getX() + 2,
				     a_3.getY() + 1);
				if (a_3.collidesWith
				        (a_4.heroSprite, true)) {
			            if (!d) {
					fuel.fuelLevel--;
					d = true;
	                                if (fuel.fuelLevel == 5)
	                                     a_4.fuelSprite
		                                 .setFrame(0);
	        		        else if (fuel.fuelLevel == 4)
	                                     a_4.fuelSprite
		                                 .setFrame(1);
	                                else if (fuel.fuelLevel == 3)
	                                     a_4.fuelSprite
		                                 .setFrame(2);
	                                else if (fuel.fuelLevel == 2)
	                                    a_4.fuelSprite
		                                .setFrame(3);
	                                else if (fuel.fuelLevel == 1)
	                                    a_4.fuelSprite
		                                .setFrame(4);
	                                else if (fuel.fuelLevel == 0) {
	                                    a_4.fuelSprite
		                                .setVisible(false);
	                                    a_4.repaint();
	                                    f = true;
	                                    Thread.sleep(1000);
	                                    b_2 = 0;
	                                    a_4.venturama.showOver();
				        }
				    }
				}
				a_4.repaint();
				Thread.sleep(15);
			    }
			}
                        while (a_3.getX()
				   >= a_4.heroSprite.getX()
                               && (a_3.getX()
				   <= (a_4.heroSprite.getX()
				       + 100)))
		        {
		            if (a_7)
			        break;
		            if (f)
		                break;
			    if (b) {
			        
			    } else if (e) {
			        a_3.setTransform
				    (Sprite.TRANS_MIRROR);
				a_3.setFrame
				    (dog.frames[dog.frameIndex++]);
				if (dog.frameIndex == 8)
				    dog.frameIndex = 0;
				a_3.setPosition
				    (a_3.getX() + 2,
				     a_3.getY() - 1);
				a_4.repaint();
				Thread.sleep(15);
			    }
			}
			e = false;
			if (!f) {
			    a_3.setPosition
				(a_3.getX(), 30);
			    d = false;
			    a_4.repaint();
			    Thread.sleep(1000);
			}
		    }
		} else if (a_5 == "enemy") {
		    // While b is set or the bird has the turn, this loop spins without moving.
		    while (!a_7) {
			if (f)
			    break;
			if (b) {
			    continue;
			} else if (!e) {
			    // The enemy runs 8 px left every 100 ms until it is 100 px behind the hero.
			    if (a_3.getX()
				    < a_4.heroSprite.getX() - 100)
				break;
			    a_3.setFrame
				(enemy.frames[enemy.frameIndex++]);
			    if (enemy.frameIndex == 6)
				enemy.frameIndex = 0;
			    a_3.move(-8, 0);
			    a_4.repaint();
			    if (a_3.collidesWith
				    (a_4.heroSprite, true)) {
				if (!c) {
				    fuel.fuelLevel--;
				    c = true;
				    if (fuel.fuelLevel == 5)
				        a_4.fuelSprite.setFrame(0);
				    else if (fuel.fuelLevel == 4)
				        a_4.fuelSprite.setFrame(1);
				    else if (fuel.fuelLevel == 3)
				        a_4.fuelSprite.setFrame(2);
				    else if (fuel.fuelLevel == 2)
				        a_4.fuelSprite.setFrame(3);
				    else if (fuel.fuelLevel == 1)
				        a_4.fuelSprite.setFrame(4);
				    else if (fuel.fuelLevel == 0) {
				        a_4.fuelSprite.setVisible(false);
				        a_4.repaint();
				        f = true;
				        Thread.sleep(1000);
				        b_2 = 0;
				        a_4.venturama.showOver();
				    }
				}
			    }
			    Thread.sleep(100);
			}
		    }
		    // The turn returns to the bird. The next enemy alternates between two images and
		    // starts 150 px right of the hero.
		    e = true;
		    if (!f) {
		        a_3.setImage
			    (Image.createImage
				 (a_4.enemies[a_6++]),
			     18, 29);
		        if (a_6 == 2)
			    a_6 = 0;
		        a_3.setPosition
			    (a_4.heroSprite.getX() + 150,
			     a_3.getY());
		        c = false;
		        a_4.repaint();
		        Thread.sleep(10);
		    }
		}
	    }
	} catch (Exception e) {	    
	}
    }
}
