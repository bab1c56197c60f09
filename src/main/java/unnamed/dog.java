/*
 * Sprite that cuts its image into 15 by 16 frames. Its collision box is frameWidth/2 wide, which
 * is 15/2 = 7 pixels by integer division, so it covers only the left part of each frame.
 */
package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

//creating class for dog

public class dog extends Sprite
{
	public static int frameWidth = 15;
	public static int frameHeight = 16;
	public static int[] frames = {0,1,2,3,4,5,7,8};
	public static int frameIndex;
	public Image sourceImage;
	
	public void setSourceImage(Image s)
	{
		sourceImage = s;
	}
	
	public dog(Image image)
	{
		super(image);
		setImage(image,frameWidth,frameHeight);
		this.defineCollisionRectangle(0,0,frameWidth/2,frameHeight);
		frameIndex = 0;
		
		this.setFrame(0);
	}
	
}
