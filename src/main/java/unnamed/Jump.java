package unnamed;

public class Jump implements Runnable {
    public Thread a;
    public hero a_3;
    public VenturamaCanvas a_4;
    public int a_5;
    public int b;
    public String a_6;
    public static int c = 1;
    
    public void run() {
	try {
	    // Six 6 px steps up and six down, 60 ms each, lift the hero 36 px and land him where he
	    // started.
	    for (int i = 0; i < 6; i++) {

		// c holds the facing: 0 uses frames 0 and 4, 1 uses frames 13 and 9.
		if (c == 0)
		    a_4.heroSprite.setFrame(0);
		else
		    a_4.heroSprite.setFrame(13);
		a_3.setPosition(a_4.heroSprite.getX(),
				     a_3.getY() - 6);
		// A pending move made in the air shifts the layers 5 px and is used up.
		if (a_4.leftHeld && a_4.background1.getX() < 0) {
		    a_4.heroSprite.setFrame(0);
		    a_4.background1.setX(a_4.background1.getX() + 5);
		    a_4.background2.setX
			(a_4.background2.getX() + 5);
		    a_4.boxSprite.move(5, 0);
		    a_4.checkCollision();
		    c = 0;
		    a_4.leftHeld = false;
		} else if (a_4.rightHeld) {
                    if (a_4.background2.getX()
				    > -325) {
                        a_4.heroSprite.setFrame(13);
			a_4.background1.setX(a_4.background1.getX() - 5);
			a_4.background2.setX
			    (a_4.background2.getX() - 5);
			a_4.boxSprite.move(-5, 0);
			a_4.checkCollision();
			c = 1;
			a_4.rightHeld = false;
			// Past -320 the level ends. b_2 counts levels, and after 3 it resets instead of
			// counting up.
			if (a_4.background2.getX() < -320) {
			    GameThread.a_7 = true;
			    System.out.println
				(GameThread.b_2);
			    if (GameThread.b_2 == 3) {
				GameThread.b_2 = 0;
				a_4.repaint();
				a_4.serviceRepaints();
				Thread.sleep(2000);
				a_4.venturama.restartGame();
				return;
			    }
			    a_4.repaint();
			    a_4.serviceRepaints();
			    Thread.sleep(2000);
			    GameThread.b_2
				++;
			    a_4.venturama.restartGame();
			}
		    }
		}
		a_4.repaint();
		Thread.sleep(60);
	    }
	    for (int i = 0; i < 6; i++) {

		if (c == 0)
		    a_4.heroSprite.setFrame(4);
		else
		    a_4.heroSprite.setFrame(9);
		a_3.setPosition(a_4.heroSprite.getX(),
				     a_3.getY() + 6);                           
		if (a_4.leftHeld && a_4.background1.getX() < 0) {
		    a_4.heroSprite.setFrame(4);
		    a_4.background1.setX(a_4.background1.getX() + 5);
		    a_4.background2.setX
			(a_4.background2.getX() + 5);
		    a_4.boxSprite.move(5, 0);
		    a_4.checkCollision();
		    a_4.leftHeld = false;
		} else if (a_4.rightHeld) {
                    if (a_4.background2.getX()
				    > -325) {
		        a_4.heroSprite.setFrame(9);
			a_4.background1.setX(a_4.background1.getX() - 5);
			a_4.background2.setX
			    (a_4.background2.getX() - 5);
			a_4.boxSprite.move(-5, 0);
			a_4.checkCollision();
			a_4.rightHeld = false;
			if (a_4.background2.getX() < -320) {
			    GameThread.a_7 = true;
			    System.out.println
				(GameThread.b_2);
			    if (GameThread.b_2 == 3) {
				GameThread.b_2 = 0;
				a_4.repaint();
				a_4.serviceRepaints();
				Thread.sleep(2000);
				a_4.venturama.restartGame();
				return;
			    }
			    a_4.repaint();
			    a_4.serviceRepaints();
			    Thread.sleep(2000);
			    GameThread.b_2
				++;
			    a_4.venturama.restartGame();
			}
		    }
		}
		a_4.repaint();
		Thread.sleep(60);
	    }
	    // Reached only when the jump finishes; an early return or an exception leaves keyLocked set.
	    a_4.keyLocked = false;
	} catch (Exception e) {
	}
    }
    
    public void a(hero hero,
		      VenturamaCanvas canvas, int startX,
                      int startY, String name) {
	this.a_3 = hero;
	this.a_4 = canvas;
	this.a_5 = startX;
	this.b = startY;
	this.a_6 = name;
	// Each call starts a new thread and does not stop the previous one.
	a = null;
	a = new Thread(this);
	a.start();
    }
}
