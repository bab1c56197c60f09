/*
 * Plays a MIDI resource in a loop; only the path "start" creates a player, and without one, play
 * and stop do nothing because their exceptions are swallowed.
 */
package unnamed;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class Effects {
    private Player player;
    
    public Effects(String path) {
        if (path == "start") {
            create("/venturama.mid", "audio/midi");
        }
    }

    public void play() {
	try {
	    // Stopping first lets setLoopCount run, since a started player rejects it.
	    player.stop();
	    player.setLoopCount(200);
	    player.start();
	} catch (Exception e) {
	}
        System.gc();
    }
    
    public void stop() {
	try {
	    player.stop();
	    System.gc();
	} catch (Exception e) {
	}
    }  
    
    private void create(String resourcePath, String type) {
	try {
	    player = Manager.createPlayer
				    (this.getClass().getResourceAsStream
					 (resourcePath),
				     type);
	} catch (Exception e) {
	}
    }
}
