package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * Runs in a JVM of its own (see pom.xml): the exit ends the MIDlet.
 */
public class ExitTest {

	@Test
	public void lastMenuRowDestroysTheMidlet() {
		Venturama venturama = Emulator.start();
		assertNotNull(MIDletBridge.getMIDletContext(venturama));
		assertNull(Emulator.open(5));
	}
}
