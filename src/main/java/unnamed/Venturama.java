/*
 * MIDlet holding the state the screens share: one menu, the current game canvas, the game-over
 * screen, the sound effects and the high score. Screens call its show and return methods, and each
 * of these hands this MIDlet's Display and a Displayable to j.a. The high score is one int in
 * record 1 of the "HIGH SCORE" record store. restartGame swaps in a new VenturamaCanvas after
 * releasing the old one.
 */
package unnamed;

import a.j;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class Venturama extends MIDlet {

	public Venturama() {
		
	j.a_8 = this;
	
	}
	
	public int state;

	private boolean menuCreated;

	private boolean initialized;

	public int highScore;

	public int level;

	// Maintains the menu
	public MenuList menu;

	// reference to the game canvas
	public VenturamaCanvas gameCanvas;

	public Over over;

	public Effects effects;

	/**
	 * highScore is 50 until loadHighScore reads a stored value, and it is the value saved when no
	 * store exists yet.
	 */
	public void init() {

		highScore = 50;

		effects = new Effects("start");

		menuCreated = false;
		level = 0;

	}

	public void resume() {

		// resume may be called many times; the initialized flag limits init to the first call.
		if (!initialized) {
			initialized = true;
			// since startApp can be called many times (when
			// resuming the MIDlet), do any of these
			// things once
			init();
		}

		Displayable currentScreen = j.a(Display.getDisplay(this));

		if (currentScreen == null) {

			// The high score is loaded only on the branch with no current screen.
			loadHighScore();
			j.a(Display.getDisplay(this),new Logo(this));
		}

		else if (currentScreen == gameCanvas) {

			// startGame starts the key thread only when it is not alive, so resuming a running
			// game does not start it twice.
			gameCanvas.startGame();
			j.a(Display.getDisplay(this),currentScreen);

		} else {

			j.a(Display.getDisplay(this),currentScreen);
		}
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
		
		menu = null;
		gameCanvas = null;
		System.gc();
		j.c();
		
	}

			
	public void showMenu() {
		createMenu();
		j.a(Display.getDisplay(this),menu);
        
	}

	public void startSound() {
		effects.play();
	}

	public void stopSound() {
		effects.stop();
	}

	/**
	 * Synchronized and guarded by menuCreated so that one MenuList is built and reused;
	 * returnToMenu and backToMenu pass menu and rely on it being set here first.
	 */
	private synchronized void createMenu() {
		if (!menuCreated) {
			menu = new MenuList(this);
			menuCreated = true;
		}
	}

	public void exitGame() {
		stopSound();
		destroyApp(true);
	}

	public void returnToMenu() {
		j.a(Display.getDisplay(this),menu);
        gameCanvas = null;
        over = null;
        System.gc();
        
	}

	public void showHelp() {
		j.a(Display.getDisplay(this), new help(this));
	}

	public void showHighScore() {
		j.a(Display.getDisplay(this), new highScoreScreen(this));
	}

	public void showSettings() {
		j.a(Display.getDisplay(this),new Settings(this));
	}

	public void backToMenu() {
		
		j.a(Display.getDisplay(this),menu);
		
	}

	public void showAbout() {
		j.a(Display.getDisplay(this),new About(this));
	}

	public void showGameCanvas() {

		try {
			
			j.a(Display.getDisplay(this),gameCanvas);

			Thread.sleep(200);

		} catch (Exception ex) {
		}

	}

	public void showSplash() {

		j.a(Display.getDisplay(this),new SplashScreen(this));
	}

	/**
	 * Over's constructor releases and nulls gameCanvas, so a game canvas must exist when this is
	 * called.
	 */
	public void showOver() {
		over = new Over(this);
		j.a(Display.getDisplay(this),over);

	}

	/**
	 * The new canvas reads GameThread.level in its constructor to pick its background, so callers
	 * set that index before calling here.
	 */
	public void restartGame() {

		GameThread.levelComplete = false;
		GameThread.paused = false;
	
		// Releasing first nulls the old canvas's hero sprite, which ends its key loop at its next
		// turn; gameCanvas must not be null here.
		gameCanvas.release();
		gameCanvas = null;
		System.gc();
		
		gameCanvas = new VenturamaCanvas(this);
		gameCanvas.startGame();

		j.a(Display.getDisplay(this),gameCanvas);

	}

	public int loadHighScore() {

		RecordStore r = null;
		byte[] record = null;

		ByteArrayInputStream bis = null;
		DataInputStream dis = null;

		try {
			// The store is opened without create, so a missing store or record throws. The catch
			// then saves the current highScore, which creates the store with that value as record
			// 1.
			r = RecordStore.openRecordStore("HIGH SCORE", false);

			record = r.getRecord(1);// reads from the first record index
			bis = new ByteArrayInputStream(record);
			dis = new DataInputStream(bis);

			highScore = dis.readInt();

			bis.close();
			dis.close();
			r.closeRecordStore();

		} catch (Exception any) {

			saveHighScore(highScore);
		}
		return highScore;

	}

	public void saveHighScore(int score) {

		RecordStore r = null;
		ByteArrayOutputStream bos = null;
		DataOutputStream dos = null;
		byte[] record = null;

		try {
			// now storing the new score

			r = RecordStore.openRecordStore("HIGH SCORE", true);

			bos = new ByteArrayOutputStream();
			dos = new DataOutputStream(bos);

			// The record is the four bytes that writeInt produces for the score.
			dos.writeInt(score);

			record = bos.toByteArray();

			// The first record added to a new store gets ID 1, which is why later saves overwrite
			// record 1. Any failure is swallowed and the score is not stored.
			if (r.getNumRecords() == 0) {

				r.addRecord(record, 0, record.length);
				bos.close();
				dos.close();

			} else {// then score already on record so now overwrite new high

				r.setRecord(1, record, 0, record.length);
				// overwrites the first record of the database
				bos.close();
				dos.close();

			}
			r.closeRecordStore();
		} catch (Exception any) {
		}

	}

	public void startApp() {
	j.a_6.f();
	}

}
