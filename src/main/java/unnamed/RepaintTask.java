/*
 * Timer task that, on each run, advances the canvas's game state and then requests a repaint.
 */
package unnamed;

import java.util.TimerTask;

final class RepaintTask extends TimerTask {

    private RaceCanvas owner;

    public RepaintTask(RaceCanvas canvas) {
        owner = canvas;
    }

    public final void run() {
        owner.updateGame();
        owner.repaint();
    }
}
