/*
 * Drives the bike with arrow key codes on a stepped screen and checks that it moves one speed a
 * tick only while a key is held and stops at the screen edge.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SteeringTest {

    @Test
    public void heldArrowMovesTheBikeAndItStaysOnScreen() throws Exception {
        RaceCanvas canvas = Race.startStepped();
        BikePlayer bike = canvas.bike;
        int x = bike.x;
        int y = bike.y;

        canvas.keyPressed(-3);
        Race.clearRoad(canvas);
        canvas.updateGame();
        assertEquals(x - bike.speed, bike.x);
        assertEquals(y, bike.y);

        canvas.keyReleased(-3);
        canvas.updateGame();
        assertEquals(x - bike.speed, bike.x);

        canvas.keyPressed(-4);
        // Thirty ticks suffice to reach the right edge, where updateGame clamps x.
        for (int i = 0; i < 30; i++) {
            Race.clearRoad(canvas);
            canvas.updateGame();
        }
        assertEquals(canvas.getWidth() - bike.sprite.getWidth(), bike.x);
        assertEquals(bike.x, bike.sprite.getX());
    }
}
