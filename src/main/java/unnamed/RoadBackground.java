/*
 * Loads the road picture and three side pictures scaled to one size, derives three more by
 * rotating the side pictures 180 degrees, and keeps a sprite of the image chosen by setFrame.
 * loadImages must run before setFrame, because the images array starts empty and the constructor
 * fills nothing.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class RoadBackground {

    Sprite sprite;
    Image[] images = new Image[9];
    int frame;
    int unusedIndex;
    int unusedCount;
    int yOffset;
    boolean running = true;
    private String[] imagePaths = new String[] {
        "/res/game/1.jpg",
        "/res/game/left.jpg",
        "/res/game/left1.jpg",
        "/res/game/left2.jpg"
    };

    public RoadBackground(int screenWidth, int screenHeight) {
    }

    public final void loadImages(int width, int height) {
        // Slots 0 to 3 come from files. Slots 4, 5 and 6 rotate slots 3, 2 and 1, which the loop
        // has already filled. Slots 7 and 8 stay null.
        for (int i = 0; i < 7; i++) {
            try {
                if (i < imagePaths.length) {
                    images[i] = Image.createImage(imagePaths[i]);
                    images[i] = ImageScaler.scale(images[i], width, height);
                } else if (i == 4) {
                    // slots 4..6 hold the side images turned by 180 degrees
                    images[i] = Image.createImage(images[3], 0, 0, images[3].getWidth(), images[3].getHeight(),
                            Sprite.TRANS_ROT180);
                } else if (i == 5) {
                    images[i] = Image.createImage(images[2], 0, 0, images[2].getWidth(), images[2].getHeight(),
                            Sprite.TRANS_ROT180);
                } else if (i == 6) {
                    images[i] = Image.createImage(images[1], 0, 0, images[1].getWidth(), images[1].getHeight(),
                            Sprite.TRANS_ROT180);
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
            // Rebuilt on every pass, using slot 0's size as the frame size. A 180-degree rotation
            // keeps the width and height, so the rotated slots match it.
            sprite = new Sprite(images[frame], images[0].getWidth(), images[0].getHeight());
        }
        // Starts the scroll offset one full image height above zero.
        yOffset = -images[0].getHeight();
    }

    public final void setFrame(int index) {
        frame = index;
        // frame must index a loaded slot, 0 to 6.
        sprite = new Sprite(images[frame], images[frame].getWidth(), images[frame].getHeight());
    }
}
