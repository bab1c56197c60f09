/*
 * Sprite using its whole image as one frame; the constructor does not apply the 15 by 16 sizes or
 * the frame list.
 */
package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

//creating class for dogs

public class dogs extends Sprite
{
	public static int frameWidth = 15;
	public static int frameHeight = 16;
	public static int[] frames = {0,1,2,3,4,5,7,8};
	
	public dogs(Image image)
	{
		super(image);
	}
}
