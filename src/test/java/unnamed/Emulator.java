package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import a.j;

/**
 * Starts the MIDlet once in this JVM under MicroEmulator's headless host, as the phone would.
 */
public class Emulator {

	/** The classes of the screens shown while starting, in order. */
	public static final List<Class<?>> shown = new ArrayList<Class<?>>();

	private static Venturama venturama;

	public static synchronized Venturama start() {
		if (venturama == null) {
			System.setProperty("java.awt.headless", "true");
			Thread host = new Thread(() -> Headless.main(new String[] {
					"--rms", "memory", "--appclassloader", "system", "unnamed.Venturama" }));
			host.setDaemon(true);
			host.start();
			waitFor(() -> {
				Displayable screen = j.a_8 == null ? null : current();
				if (screen != null && (shown.isEmpty() || shown.get(shown.size() - 1) != screen.getClass()))
					shown.add(screen.getClass());
				return screen instanceof MenuList;
			}, 10000);
			venturama = (Venturama) j.a_8;
		}
		return venturama;
	}

	/** The screen shown, or null once the MIDlet is destroyed. */
	public static Displayable current() {
		if (MIDletBridge.getMIDletContext(j.a_8) == null)
			return null;
		return Display.getDisplay(j.a_8).getCurrent();
	}

	public static void waitFor(BooleanSupplier condition, long millis) {
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out after " + millis + " ms");
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Moves the menu cursor to a row with the 2 and 8 keys and opens it with select. */
	public static Displayable open(int row) {
		waitFor(() -> current() instanceof MenuList, 5000);
		MenuList menu = (MenuList) current();
		for (int i = 0; i < 6; i++)
			menu.keyPressed(javax.microedition.lcdui.Canvas.KEY_NUM2);
		for (int i = 0; i < row; i++)
			menu.keyPressed(javax.microedition.lcdui.Canvas.KEY_NUM8);
		menu.keyPressed(-5);
		waitFor(() -> current() != menu, 2000);
		return current();
	}
}
