/*
 * Stand-in for the ad SDK that wrapped the game. It shows no ad and fetches nothing: it only
 * hands the display to the game and starts it.
 */
package a;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import unnamed.Venturama;

public class j {
    public static MIDlet a_8;
    public static j a_6 = new j();
    // The shared text formatter that q.a(String) uses.
    public static Object a_4 = c.a_7();

    public static Displayable a(Display display) {
	return display.getCurrent();
    }

    public static void a(Display display, Displayable screen) {
	display.setCurrent(screen);
    }

    public static void c() {
	a_8.notifyDestroyed();
    }

    /**
     * Called from startApp. The real SDK would show an ad first; this starts the game at once.
     */
    public void f() {
	((Venturama) a_8).resume();
    }
}
