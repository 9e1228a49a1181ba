/*
 * Builds one obstacle sprite whose size depends on type: type 0 uses 11% of the given height and a
 * two-frame strip, type 1 uses 25%, and type 2 uses 5%. Each frame is a quarter of the given
 * width. The sprite starts just above the top edge in the given lane.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class Obstacle {

    Image image;
    Sprite sprite;
    int lane;
    int y;
    int type;
    private String[] imagePaths;
    private int baseHeight;
    private int frameCount;

    public Obstacle(int height, int width, int lane, int type) {
        imagePaths = new String[] {
            "/res/game/enemy/policeBarrier.png",
            "/res/game/enemy/policeBooth.png",
            "/res/game/enemy/roadBlocker.png"
        };
        frameCount = 1;

        baseHeight = height;
        this.type = type;
        
        int scaledHeight = 0;
        // type must be 0, 1 or 2, because imagePaths has only three entries. For example, width
        // 240 and height 320 with type 0 request a 120 x 35 strip holding two 60 px frames.
        if (type == 0) {
            scaledHeight = baseHeight * 11 / 100;
            frameCount = 2;
        } else if (type == 1) {
            scaledHeight = baseHeight * 25 / 100;
        } else if (type == 2) {
            scaledHeight = baseHeight * 5 / 100;
        }

        try {
            image = Image.createImage(imagePaths[type]);
            image = ImageScaler.scale(image, width / 4 * frameCount, scaledHeight);
            
            sprite = new Sprite(image, image.getWidth() / frameCount, image.getHeight());
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        this.lane = lane;
        y = -sprite.getHeight();
    }
}
