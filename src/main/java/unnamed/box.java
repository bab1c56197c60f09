/*
 * Sprite that cuts its image into 9 by 10 pixel frames, with a collision box over the whole frame.
 * The game canvas scrolls it and jumps it ahead of the hero on contact.
 */
package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

//creating class for box

public class box extends Sprite
{
	public static int frameWidth = 9;
	public static int frameHeight = 10;
	public static int[] frames = {0,1,2,3,4,5,7,8};
	public static int frameIndex;
	public Image sourceImage;
	
	public void setSourceImage(Image s)
	{
		sourceImage = s;
	}
	
	public box(Image image)
	{
		super(image);
		setImage(image,frameWidth,frameHeight);
		this.defineCollisionRectangle(0,0,frameWidth,frameHeight);
		// frameIndex is static, so building any box resets it for all boxes.
		frameIndex = 0;
		
		this.setFrame(0);
	}
	
}
