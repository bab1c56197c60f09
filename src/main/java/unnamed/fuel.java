/*
 * Sprite that cuts its image into 35 by 8 frames for the fuel gauge. The static fuelLevel, set to
 * 5 for each new game, picks the frame the game canvas shows: 5 gives frame 0, down to 1 giving
 * frame 4, and 0 hides it.
 */
package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

//creating class for fuel

public class fuel extends Sprite
{
	public static int frameWidth = 35;
	public static int frameHeight = 8;
	public static int[] frames = {0,1,2,3,4};
	public static int fuelLevel = 5; //current fuel level
	public static int frameIndex;
	public Image sourceImage;
	
	public void setSourceImage(Image s)
	{
		sourceImage = s;
	}
	
	public fuel(Image image)
	{
		super(image);
		setImage(image,frameWidth,frameHeight);
			frameIndex = 0;
		this.setFrame(0);
	}
}
