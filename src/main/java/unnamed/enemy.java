/*
 * Sprite that cuts its image into 18 by 29 pixel frames, with a collision box over the whole
 * frame, starting on frame 0. Every construction resets the static frameIndex.
 */
package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

//creating class for enemy

public class enemy extends Sprite
{
	public static int frameWidth = 18;
	public static int frameHeight = 29;
	public static int[] frames = {0,1,2,3,4,5};
	public static int frameIndex;
	public Image sourceImage;
	
	public void setSourceImage(Image s)
	{
		sourceImage = s;
	}
	
	public enemy(Image image)
	{
		super(image);
		setImage(image,frameWidth,frameHeight);
		this.defineCollisionRectangle(0,0,frameWidth,frameHeight);
		frameIndex = 0;
		
		this.setFrame(0);
	}
	
}
