/*
 * Checks how the car, the obstacle and the rivals move with the road and how hits end the race, on
 * the stepped canvas that all tests share. Each test begins with the crash and the shatter cleared
 * and both hazards moved above the screen, since earlier tests leave them set. A crash freezes
 * updateGame, and only an obstacle hit makes the shatter effect.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

public class TrafficTest {

    private RaceCanvas canvas;

    @Before
    public void startStepped() throws Exception {
        canvas = Race.startStepped();
        canvas.bike.crashed = false;
        canvas.shatter = null;
        Race.clearRoad(canvas);
    }

    @Test
    public void carAndObstaclePastTheBottomAreReplacedAboveTheScreen() {
        EnemyCar car = canvas.car;
        Obstacle obstacle = canvas.obstacle;
        // Both sit at the bottom edge, so the tick pushes them past it and replaces them.
        car.y = canvas.getHeight();
        obstacle.y = canvas.getHeight();
        canvas.updateGame();
        assertNotSame(car, canvas.car);
        assertNotSame(obstacle, canvas.obstacle);
        assertEquals(-canvas.car.sprite.getHeight(), canvas.car.y);
        assertTrue(canvas.obstacle.y < 0);
    }

    @Test
    public void carOnTheBikeCrashesItAndThenNothingMoves() {
        BikePlayer bike = canvas.bike;
        bike.x = 0;
        canvas.car.lane = 0;
        canvas.car.y = bike.y;
        canvas.updateGame();
        assertTrue(bike.crashed);
        assertNull(canvas.shatter);

        int carY = canvas.car.y;
        int roadY = canvas.road.yOffset;
        int rivalY = canvas.rivals[0].yPos;
        // With the bike crashed, updateGame returns at once, so neither the key nor the tick moves
        // anything.
        canvas.keyPressed(-4);
        canvas.updateGame();
        assertEquals(carY, canvas.car.y);
        assertEquals(roadY, canvas.road.yOffset);
        assertEquals(rivalY, canvas.rivals[0].yPos);
        assertEquals(0, bike.x);
    }

    @Test
    public void hitObstacleFliesApart() throws Exception {
        BikePlayer bike = canvas.bike;
        // A police booth, one quarter of the screen wide, in the first lane beside the bike.
        canvas.obstacle = new Obstacle(canvas.getHeight(), canvas.getWidth(), 0, 1);
        bike.x = 0;
        bike.y = 40;
        // The tick adds one speed, bringing the obstacle to y 40 beside the bike.
        canvas.obstacle.y = 40 - bike.speed;
        canvas.updateGame();
        assertTrue(bike.crashed);

        // Half of the effect's 1000 ms lets the pieces move away.
        Thread.sleep(500);
        Image screen = Image.createImage(canvas.getWidth(), canvas.getHeight());
        canvas.paint(screen.getGraphics());
        int[] booth = new int[1];
        canvas.obstacle.image.getRGB(booth, 0, 1, 0, 0, 1, 1);
        int width = canvas.getWidth();
        int[] pixels = new int[width * canvas.getHeight()];
        screen.getRGB(pixels, 0, width, 0, 0, width, canvas.getHeight());
        int bottom = 40 + canvas.obstacle.sprite.getHeight();
        boolean pieceAway = false;
        for (int i = 0; i < pixels.length; i++) {
            // Outside the booth's old box, a pixel of its top-left colour shows a piece moved
            // away.
            boolean whereItStood = i % width < width / 4 && i / width >= 40 && i / width < bottom;
            pieceAway |= !whereItStood && pixels[i] == booth[0];
        }
        assertTrue(pieceAway);
    }

    @Test
    public void fasterRivalMovesUpAndSlowerDown() {
        PlayerCar fast = canvas.rivals[0];
        PlayerCar slow = canvas.rivals[1];
        fast.speed = canvas.bike.speed + 2;
        slow.speed = canvas.bike.speed - 1;
        int fastY = fast.yPos;
        int slowY = slow.yPos;
        canvas.updateGame();
        // Each rival moves up by its speed less the bike's: fast up by 2, slow down by 1.
        assertEquals(fastY - 2, fast.yPos);
        assertEquals(slowY + 1, slow.yPos);

        for (int i = 0; i < 60; i++) {
            Race.clearRoad(canvas);
            canvas.updateGame();
        }
        // updateGame clears visible once a rival leaves the screen and never sets it back.
        assertFalse(slow.visible);
    }
}
