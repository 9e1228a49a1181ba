/*
 * Runs the game with its timer live to see the road scroll, then checks the offset wrap and the
 * nearest-pixel scaler by hand.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class StartTest {

    @Test
    public void gameStartsAndTheRoadScrollsOnItsOwn() throws Exception {
        RaceCanvas canvas = Race.start();
        assertEquals(canvas.getWidth(), canvas.road.images[0].getWidth());
        assertEquals(canvas.getHeight(), canvas.road.images[6].getHeight());
        assertEquals(0, canvas.road.frame);
        int offset = canvas.road.yOffset;
        // Ticks come every 100 ms, so several fall in this wait.
        Thread.sleep(400);
        assertNotEquals(offset, canvas.road.yOffset);

        // Once the offset reaches 0 it goes back by one image height.
        canvas.timer.cancel();
        // updateGame adds the speed, giving 1, which is not below 0, so one image height, the
        // screen height, comes off: 1 - height.
        canvas.road.yOffset = 1 - canvas.bike.speed;
        Race.clearRoad(canvas);
        canvas.updateGame();
        assertEquals(1 - canvas.getHeight(), canvas.road.yOffset);
    }

    @Test
    public void scalerGivesTheAskedSizeAndKeepsColourAndTransparency() throws Exception {
        Race.start();
        int[] pixels = {0xFFFF0000, 0x0000FF00, 0xFF0000FF, 0xFFFFFFFF};
        Image scaled = ImageScaler.scale(Image.createRGBImage(pixels, 2, 2, true), 4, 6);
        assertEquals(4, scaled.getWidth());
        assertEquals(6, scaled.getHeight());
        int[] corners = new int[2];
        scaled.getRGB(corners, 0, 4, 0, 0, 1, 1);
        // Column 3 maps to source column 3 * 2 / 4 = 1 of row 0, the transparent pixel, while
        // column 0 keeps the opaque red.
        scaled.getRGB(corners, 1, 4, 3, 0, 1, 1);
        assertEquals(0xFFFF0000, corners[0]);
        assertEquals(0, corners[1] >>> 24);
    }
}
