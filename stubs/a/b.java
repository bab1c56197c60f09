/*
 * Stand-in for the ad SDK that wrapped the game: the one call that p makes, decoding the text
 * form of a command.
 */
package a;

import java.io.IOException;

public class b {
    public static String a_10(byte[] data) throws IOException {
	return new String(data, "UTF-8");
    }
}
