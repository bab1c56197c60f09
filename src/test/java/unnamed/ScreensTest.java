/*
 * Starts the shared MIDlet once and tests the menu and each screen it opens by row, leaving each
 * screen through its keys: -5, -6, -7, -11 or 5. Each test ends back at the menu so that the next
 * open works. The start test depends on Emulator.shown, which records the screens seen while the
 * MIDlet first came up.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.Emulator.current;
import static unnamed.Emulator.open;
import static unnamed.Emulator.waitFor;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Arrays;

import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The start, the menu and the screens it opens, played through their keys.
 */
public class ScreensTest {

	static Venturama venturama;

	@BeforeClass
	public static void start() {
		venturama = Emulator.start();
	}

	private static void waitForMenu() {
		waitFor(() -> current() instanceof MenuList, 2000);
	}

	@Test
	public void startShowsLogoThenSplashThenMenuAndStoresFirstHighScore() throws Exception {
		// Emulator.shown lists each screen class once, in the order seen during start.
		assertEquals(Arrays.asList(Logo.class, SplashScreen.class, MenuList.class), Emulator.shown);
		RecordStore store = RecordStore.openRecordStore("HIGH SCORE", false);
		// Record 1 of the "HIGH SCORE" store holds 50 as an int, written on the first start.
		assertEquals(50, new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt());
	}

	@Test
	public void menuCursorMovesTenPixelsARowAndStopsAtBothEnds() {
		waitFor(() -> current() instanceof MenuList, 2000);
		MenuList menu = (MenuList) current();
		// Six up presses reach row 0 from any row. The cursor sits at y 38 and moves 10 per row,
		// so row 5 is at 88, and extra presses at either end change nothing.
		for (int i = 0; i < 6; i++)
			menu.keyPressed(Canvas.KEY_NUM2);
		assertEquals(0, menu.selectedIndex);
		assertEquals(38, menu.cursorY);
		menu.keyPressed(Canvas.KEY_NUM8);
		assertEquals(48, menu.cursorY);
		for (int i = 0; i < 7; i++)
			menu.keyPressed(menu.getKeyCode(Canvas.DOWN));
		assertEquals(5, menu.selectedIndex);
		assertEquals(88, menu.cursorY);
		menu.keyPressed(menu.getKeyCode(Canvas.UP));
		assertEquals(4, menu.selectedIndex);
		assertEquals(78, menu.cursorY);
	}

	@Test
	public void highScoreShowsStoredScoreAndLeadsToHelpOrMenu() {
		highScoreScreen high = (highScoreScreen) open(2);
		assertEquals(venturama.loadHighScore(), high.score);
		// Key -11 opens help, -7 returns from help to the menu, and 5 closes the high score
		// screen.
		high.keyPressed(-11);
		waitFor(() -> current() instanceof help, 2000);
		((help) current()).keyPressed(-7);
		waitForMenu();
		((highScoreScreen) open(2)).keyPressed(Canvas.KEY_NUM5);
		waitForMenu();
	}

	@Test
	public void helpShowsInstructionsAndReturns() {
		help screen = (help) open(1);
		assertTrue(screen.instructionImage != null);
		screen.keyPressed(-5);
		waitForMenu();
	}

	@Test
	public void settingsApplyOnlyOnSoftOrSelect() {
		Settings settings = (Settings) open(3);
		boolean before = Settings.soundOn;
		// Key 8 selects off and key 2 selects on, but key 5 leaves without applying the choice,
		// while -6 and -5 apply it.
		settings.keyPressed(before ? Canvas.KEY_NUM8 : Canvas.KEY_NUM2);
		settings.keyPressed(Canvas.KEY_NUM5);
		waitForMenu();
		assertEquals(before, Settings.soundOn);

		settings = (Settings) open(3);
		settings.keyPressed(Canvas.KEY_NUM8);
		settings.keyPressed(-6);
		waitForMenu();
		assertFalse(Settings.soundOn);

		settings = (Settings) open(3);
		settings.keyPressed(Canvas.KEY_NUM2);
		settings.keyPressed(-5);
		waitForMenu();
		assertTrue(Settings.soundOn);
	}

	@Test
	public void aboutReturnsToTheSameMenu() {
		// About returns to the same MenuList object, not a new one.
		MenuList menu = venturama.menu;
		About about = (About) open(4);
		about.keyPressed(-7);
		waitForMenu();
		assertSame(menu, current());
	}
}
