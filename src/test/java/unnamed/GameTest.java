/*
 * Opens the game canvas from menu row 0 in each test and drives it through key presses, commands,
 * the rightHeld flag and direct move calls. Score, fuel and level are statics in VenturamaCanvas,
 * fuel and GameThread, shared with the running game thread, so each test resets or forces them as
 * it needs. The teardown ends the game and returns to the menu, so that the next test's open(0)
 * finds a MenuList.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.Emulator.current;
import static unnamed.Emulator.waitFor;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The game canvas, opened from the menu's first row and played through its keys and commands.
 */
public class GameTest {

	Venturama venturama;
	VenturamaCanvas canvas;

	@Before
	public void openGame() {
		venturama = Emulator.start();
		canvas = (VenturamaCanvas) Emulator.open(0);
	}

	@After
	public void endGame() throws Exception {
		// Game over, unpause and empty fuel are set together, and the 300 ms sleep gives the game
		// thread time to see them before returnToMenu.
		GameThread.gameOver = true;
		GameThread.paused = false;
		fuel.fuelLevel = 0;
		Thread.sleep(300);
		venturama.returnToMenu();
	}

	@Test
	public void holdingSixWalksRightScrollingBothBackgroundsAndTheBox() throws Exception {
		int heroX = canvas.heroSprite.getX();
		canvas.keyPressed(Canvas.KEY_NUM6);
		Thread.sleep(450);
		canvas.keyReleased(Canvas.KEY_NUM6);
		Thread.sleep(150);
		// Background1 starts at -1, so moved is the distance scrolled, in even steps. Background2
		// (starting at 500) and the box (starting at 150) shift by the same amount while the hero
		// stays put.
		int moved = -1 - canvas.background1.getX();
		assertTrue(moved >= 6 && moved % 2 == 0);
		assertEquals(500 - moved, canvas.background2.getX());
		assertEquals(150 - moved, canvas.boxSprite.getX());
		assertEquals(heroX, canvas.heroSprite.getX());
		// Once the key is released, the scroll stays where it stopped.
		Thread.sleep(250);
		assertEquals(-1 - moved, canvas.background1.getX());

		// Move(4) scrolls the other way and stops at 1 and 502, two pixels past the start.
		for (int i = 0; i < 100; i++)
			canvas.move(4);
		assertEquals(1, canvas.background1.getX());
		assertEquals(502, canvas.background2.getX());
	}

	@Test
	public void touchingTheBoxScoresOnceAndMovesItAhead() {
		// The -200 bound ends the loop if the box is never reached. The hit scores 25 once, places
		// the box 150 ahead of the hero, and the next move adds nothing.
		while (VenturamaCanvas.score == 0 && canvas.background1.getX() > -200)
			canvas.move(3);
		assertEquals(25, VenturamaCanvas.score);
		assertEquals(canvas.heroSprite.getX() + 150, canvas.boxSprite.getX());
		canvas.move(3);
		assertEquals(25, VenturamaCanvas.score);
	}

	@Test
	public void jumpLiftsThirtySixPixelsLandsAndReleasesTheLock() {
		// Top records the lowest y seen, so the wait ends only after the peak of y - 36 has been
		// reached and the fall has begun.
		int y = canvas.heroSprite.getY();
		int[] top = { y };
		canvas.keyPressed(Canvas.KEY_NUM2);
		assertTrue(canvas.keyLocked);
		canvas.rightHeld = true;
		waitFor(() -> {
			top[0] = Math.min(top[0], canvas.heroSprite.getY());
			return canvas.heroSprite.getY() > y - 36 && top[0] == y - 36;
		}, 2000);
		// A move made while falling is used up like one made while rising.
		canvas.rightHeld = true;
		// The lock lasts until landing. The held moves during the jump total 10 pixels, taking -1
		// to -11, 500 to 490 and 150 to 140, while a later move(3) scrolls only 2.
		waitFor(() -> !canvas.keyLocked, 2000);
		assertEquals(y, canvas.heroSprite.getY());
		assertEquals(-11, canvas.background1.getX());
		assertEquals(490, canvas.background2.getX());
		assertEquals(140, canvas.boxSprite.getX());

		canvas.move(3);
		assertEquals(-13, canvas.background1.getX());
	}

	@Test
	public void birdAndEnemyEachCostOneFuelAndTheFifthHitEndsTheGame() {
		// Each hit lowers fuelLevel by one and advances fuelSprite's frame, 4 giving frame 1 and 3
		// giving frame 2. At 0 the sprite hides, Over shows, and then the menu returns.
		waitFor(() -> fuel.fuelLevel == 4, 10000);
		assertEquals(1, canvas.fuelSprite.getFrame());
		waitFor(() -> fuel.fuelLevel == 3, 10000);
		assertEquals(2, canvas.fuelSprite.getFrame());
		waitFor(() -> current() instanceof Over, 30000);
		assertEquals(0, fuel.fuelLevel);
		assertFalse(canvas.fuelSprite.isVisible());
		waitFor(() -> current() instanceof MenuList, 6000);
	}

	@Test
	public void gameOverSavesAndShowsOnlyAScoreAboveTheHighScore() {
		// A score 25 above the stored one shows Over for more than 3 s, then a highScoreScreen
		// holding that score, which is also saved.
		VenturamaCanvas.score = venturama.loadHighScore() + 25;
		GameThread.gameOver = true;
		venturama.showOver();
		waitFor(() -> current() instanceof Over, 1000);
		long start = System.currentTimeMillis();
		waitFor(() -> current() instanceof highScoreScreen, 6000);
		assertTrue(System.currentTimeMillis() - start > 3000);
		highScoreScreen high = (highScoreScreen) current();
		assertEquals(VenturamaCanvas.score, high.score);
		assertEquals(VenturamaCanvas.score, venturama.loadHighScore());
		high.keyPressed(-5);

		// The reopened canvas is put back into gameCanvas, and a score equal to highScore goes
		// from Over straight to the menu.
		venturama.gameCanvas = canvas = (VenturamaCanvas) Emulator.open(0);
		VenturamaCanvas.score = venturama.highScore;
		venturama.showOver();
		waitFor(() -> current() instanceof MenuList, 6000);
	}

	@Test
	public void walkingToTheEndStartsTheNextBackgroundAndTheFourthWraps() {
		// From level 0 the walk leads to level 1 with points scored, and level 3 wraps to 0.
		GameThread.level = 0;
		walkToTheEnd();
		assertEquals(1, GameThread.level);
		int score = VenturamaCanvas.score;
		assertTrue(score > 0);

		GameThread.level = 3;
		walkToTheEnd();
		assertEquals(0, GameThread.level);
		assertTrue(VenturamaCanvas.score >= score);
	}

	/**
	 * Moves the old canvas right until a new canvas replaces it. A second thread records whether
	 * levelComplete was ever set during the walk. The change takes at least 2 s, the flag is clear
	 * afterwards, the old thread stops, and the new canvas starts at background1 = -1.
	 */
	private void walkToTheEnd() {
		VenturamaCanvas old = canvas;
		boolean[] overlay = { false };
		Thread watch = new Thread(() -> {
			while (venturama.gameCanvas == old)
				overlay[0] |= GameThread.levelComplete;
		});
		watch.start();
		long start = System.currentTimeMillis();
		while (venturama.gameCanvas == old)
			old.move(3);
		assertTrue(System.currentTimeMillis() - start >= 2000);
		assertTrue(overlay[0]);
		assertFalse(GameThread.levelComplete);
		canvas = venturama.gameCanvas;
		assertNotSame(old, canvas);
		waitFor(() -> !old.thread.isAlive(), 500);
		waitFor(() -> current() == canvas, 1000);
		assertEquals(-1, canvas.background1.getX());
	}

	@Test
	public void pauseFreezesAttackersAndKeysUntilResume() throws Exception {
		// The phone pausing and resuming the MIDlet leaves the running game as it is.
		venturama.pauseApp();
		// Pausing and resuming through the MIDlet keeps the same canvas on screen.
		venturama.startApp();
		assertSame(canvas, current());
		// Under the pause command the attackers and the background stay still for 500 ms even with
		// key 6 held. Resume starts the scroll again and moves at least one attacker.
		canvas.commandAction(canvas.pauseCommand, canvas);
		Thread.sleep(50);
		int birdX = canvas.dogSprite.getX();
		int enemyX = canvas.enemySprite.getX();
		canvas.keyPressed(Canvas.KEY_NUM6);
		Thread.sleep(500);
		assertEquals(birdX, canvas.dogSprite.getX());
		assertEquals(enemyX, canvas.enemySprite.getX());
		assertEquals(-1, canvas.background1.getX());

		canvas.commandAction(canvas.resumeCommand, canvas);
		waitFor(() -> canvas.background1.getX() < -1, 1000);
		waitFor(() -> canvas.dogSprite.getX() != birdX || canvas.enemySprite.getX() != enemyX, 3000);
	}
}
