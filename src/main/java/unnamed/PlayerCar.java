/*
 * Creates one of four coloured car sprites, chosen by carIndex 0 to 3 and scaled to 13% of the
 * given width by twice that. It places the car at startX with its bottom edge on the given screen
 * height. visible starts true and startY starts at -50; the other fields keep their defaults.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class PlayerCar {

    Sprite sprite;
    int lane;
    int baseY;
    int startY;
    int xPos;
    int yPos;
    int speed;
    int offset;
    boolean visible;
    boolean active;
    private Image image;
    private int frameCount;


    private String[] imagePaths = new String[] {
        "/res/game/player/blue.png",
        "/res/game/player/green.png",
        "/res/game/player/red.png",
        "/res/game/player/yellow.png"
    };

    public PlayerCar (int screenHeight, int width, int startX, int carIndex, int lane) {
        super();
        startY = -50;
        visible = true;
        frameCount = 1;

        baseY = screenHeight;
        xPos = startX;

        try {
            image = Image.createImage(imagePaths[carIndex]);
            image = ImageScaler.scale(image, width * 13 / 100, width * 13 / 100 << 1);

            // With frameCount 1 the frame width is the full image width, so the sprite has a single
            // frame.
            sprite = new Sprite(image, image.getWidth() / frameCount, image.getHeight());

        } catch (IOException exception) {
            exception.printStackTrace();
        }
        this.lane = lane;
        // Needs the sprite from the try block. On a 240 px wide, 320 px high screen the car is 62
        // px high, so yPos = 320 - 62 = 258.
        yPos = baseY - sprite.getHeight();
    }
}
