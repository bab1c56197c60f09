/*
 * Sprite whose constructor uses the whole image as one frame; the static 20 by 20 sizes and frame
 * list are not applied.
 */
package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

//creating class for blood

public class blood extends Sprite
{
	public static int frameWidth = 20;
	public static int frameHeight = 20;
	public static int[] frames = {0};
	
	public blood(Image image)
	{
		super(image);
	}
}
