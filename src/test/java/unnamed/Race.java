package unnamed;

import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the game headless in the test's JVM and hands back the race screen that it shows.
 */
final class Race {

    /**
     * The emulator starts once in each JVM, so every test shares this screen, its fields and its
     * stored settings.
     */
    private static RaceCanvas shown;

    static RaceCanvas start() throws InterruptedException {
        if (shown != null) {
            return shown;
        }
        Headless.main(new String[] {"--usesystemclassloader", "com.sensiblemobiles.DelhiRace.BulbShooter"});
        // Polls up to 1000 times, 10 ms apart, for startApp to show the screen.
        for (int i = 0; i < 1000; i++) {
            MIDletAccess access = MIDletBridge.getMIDletAccess();
            // Either access can still be null while the emulator is starting.
            Displayable current = access == null || access.getDisplayAccess() == null
                    ? null : access.getDisplayAccess().getCurrent();
            if (current instanceof RaceCanvas) {
                shown = (RaceCanvas) current;
                return shown;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the race screen was not shown");
    }

    /**
     * Starts the game with its timer stopped, so that the test steps it itself.
     */
    static RaceCanvas startStepped() throws InterruptedException {
        RaceCanvas canvas = start();
        // A cancelled timer cannot be scheduled again, and the screen is shared, so later callers
        // of start get it stepped as well.
        canvas.timer.cancel();
        return canvas;
    }

    /**
     * Moves the car and the obstacle well above the screen, out of the bike's way.
     */
    static void clearRoad(RaceCanvas canvas) {
        canvas.car.y = -200;
        canvas.obstacle.y = -200;
    }
}
