/*
 * Steps the shared, timer-stopped race screen along the route a stretch at a time and checks the
 * place names and road frames that reachNextPlace picks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RouteTest {

    /**
     * Drives the bike on by five screen heights, the stretch between two places.
     */
    private static void driveStretch(RaceCanvas canvas) {
        // updateGame checks this once a tick and the next place never lies more than five heights
        // ahead, so each call reaches exactly one place.
        canvas.bike.distance += canvas.getHeight() * 5;
        Race.clearRoad(canvas);
        canvas.updateGame();
    }

    @Test
    public void placesOfARowAreReachedOneAfterAnother() throws Exception {
        RaceCanvas canvas = Race.startStepped();
        canvas.row = 0;
        canvas.place = -1;
        driveStretch(canvas);
        assertEquals("Washington, District of Columbia", canvas.placeName);
        assertEquals(2, canvas.road.frame);

        // The second place's offset, 100, picks the turned copy of frame 2.
        driveStretch(canvas);
        assertEquals("Washington, Arkansas", canvas.placeName);
        assertEquals(5, canvas.road.frame);
    }

    @Test
    public void shortRowEndsAndTheNextStartsOnThePlainRoad() throws Exception {
        RaceCanvas canvas = Race.startStepped();
        canvas.row = 5;
        // Place 7 makes the next stretch reach index 8, the row's last name, and the one after
        // wrap to row 6.
        canvas.place = 7;
        driveStretch(canvas);
        assertEquals("Bishop's Stortford", canvas.placeName);

        driveStretch(canvas);
        assertEquals(6, canvas.row);
        assertEquals(0, canvas.road.frame);
        driveStretch(canvas);
        assertEquals("Bournemouth", canvas.placeName);
    }
}
