/*
 * Builds one single-frame opponent sprite from the image chosen by index. It is scaled like the
 * player's sheet, to 13% of the screen width by twice that, and starts just above the top edge in
 * the given lane.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class EnemyCar {

    Sprite sprite;
    int lane;
    int y;
    private Image image;
    private String[] imagePaths;
    private int frameCount;

    public EnemyCar(int screenHeight, int screenWidth, int lane, int index) {
        // index must be 0 to 6. The last three paths are the barrier, booth and blocker images
        // that Obstacle also loads.
        imagePaths = new String[] {
            "/res/game/enemy/1.png",
            "/res/game/enemy/2.png",
            "/res/game/enemy/3.png",
            "/res/game/enemy/4.png",
            "/res/game/enemy/policeBarrier.png",
            "/res/game/enemy/policeBooth.png",
            "/res/game/enemy/roadBlocker.png"
        };
        frameCount = 1;

        try {
            image = Image.createImage(imagePaths[index]);
            image = ImageScaler.scale(image, screenWidth * 13 / 100 * frameCount, screenWidth * 13 / 100 << 1);

            sprite = new Sprite(image, image.getWidth() / frameCount, image.getHeight());
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        this.lane = lane;
        y = -sprite.getHeight();
    }
}
