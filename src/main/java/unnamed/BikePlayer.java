/*
 * Holds the bike-riding player's position, key-driven direction and state flags, built from a
 * three-frame sprite sheet sized from the screen width. The constructor scales the sheet and
 * centres the sprite horizontally near the bottom of the screen. setInput turns a pressed key code
 * into a direction number, and onKeyReleased clears it, resets scale to 1 and sets ready or clears
 * paused for the matching key.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class BikePlayer {

    Sprite sprite;
    int x;
    int y;
    int offsetX;
    int offsetY;
    int counter;
    int direction;
    int scale;
    int distance;
    int speed;
    int timer;
    int screenWidth;
    int screenHeight;
    boolean paused;
    boolean jumping;
    boolean ready;
    boolean crashed;
    private Image image;
    private int frameCount;

    public BikePlayer(int screenHeight, int screenWidth) {
        ready = true;
        scale = 1;
        frameCount = 3;
        
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        speed = 10;
        try {
            image = Image.createImage("/res/game/player/bikePlayer.png");
            // The sheet is three frames wide: frameCount times 13% of the width, with a height of
            // twice 13%.
            image = ImageScaler.scale(image, screenWidth * 13 / 100 * frameCount, screenWidth * 13 / 100 << 1);
            
            sprite = new Sprite(image, image.getWidth() / frameCount, image.getHeight());
            
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        // Placement needs the sprite from the try block. For a 240 px wide screen the 93 x 62
        // sheet gives a 31 px frame, so x = 120 - 15 = 105 and y sits two frame heights (124 px)
        // above the bottom.
        x = this.screenWidth / 2 - sprite.getWidth() / 2;
        y = this.screenHeight - (sprite.getHeight() << 1);
    }

    public final void setInput(int keyCode) {
        // Key codes -3, -4, -2 and -1 select directions 1, 2, 3 and 4; any other code leaves
        // direction as it was.
        if (keyCode == -3) {
            direction = 1;
            return;
        }
        if (keyCode == -4) {
            direction = 2;
            return;
        }
        if (keyCode == -2) 
            direction = 3;
        else if (keyCode == -1) {
            direction = 4;
        }
    }

    public final void onKeyReleased(int keyCode) {
        direction = 0;
        scale = 1;
        if (keyCode == -2) {
            ready = true;
        } else if (keyCode == -1) {
            paused = false;
        }
    }
}
