/*
 * A sprite whose image is cut into 20-by-29-pixel frames, starting on frame 11.
 */
package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class hero extends Sprite {
    public static int frameWidth = 20;
    public static int frameHeight = 29;
    public Image sourceImage;
    /**
     * The frame sequences are indexed by static counters, and every constructor resets them to 0,
     * which affects all instances.
     */
    public static int[] leftFrames = {5, 3, 4, 5, 6};
    public static int[] rightFrames = {8, 10, 9, 8, 7};
    public static int leftFrameIndex;
    public static int rightFrameIndex;
    public void setSourceImage(Image img) {
        this.sourceImage = img;
    }
    public hero(Image image) {
        super(image);
        setImage(image, frameWidth, frameHeight);
        leftFrameIndex = 0;
        rightFrameIndex = 0;
        setFrame(11);
    }
}
