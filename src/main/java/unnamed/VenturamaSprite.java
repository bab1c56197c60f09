/*
 * Holds an image and an x, y position and draws the image with its top-left corner there; the game
 * canvas scrolls two background strips by changing x.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class VenturamaSprite {
	public Image image;

	public int x;

	public int y;

	public boolean flag = false;

	public VenturamaSprite(Image image) {
		// store the image
		this.image = image;
	}

	public void paint(Graphics g) {
		g.drawImage(image, x, y, Graphics.LEFT | Graphics.TOP);
	}

	public int getX() {
		return this.x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}
}
