/*
 * Checks that the race music starts with the screen, that the Sound command switches both the
 * stored preference and the player, and that a crash keeps it silent. The preference persists in
 * the record store, so tests put it back to On.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.microedition.media.Player;

import org.junit.Test;

import com.sensiblemobiles.DelhiRace.Preferences;
import com.sensiblemobiles.DelhiRace.RecordKeys;

public class SoundTest {

    @Test
    public void raceMusicLoopsAndTheSoundCommandSwitchesIt() throws Exception {
        RaceCanvas canvas = Race.startStepped();
        assertEquals(Player.STARTED, canvas.sound.player.getState());

        // The preference does not read Off yet, so this stores Off and stops the player, which
        // goes back to PREFETCHED.
        canvas.commandAction(canvas.soundCommand, canvas);
        assertEquals("Off", Preferences.get(RecordKeys.sound));
        assertEquals(Player.PREFETCHED, canvas.sound.player.getState());

        canvas.commandAction(canvas.soundCommand, canvas);
        assertEquals("On", Preferences.get(RecordKeys.sound));
        assertEquals(Player.STARTED, canvas.sound.player.getState());

        // A crash stops the music, and switching the sound on again does not restart it.
        canvas.bike.x = 0;
        canvas.car.lane = 0;
        canvas.car.y = canvas.bike.y;
        canvas.updateGame();
        assertEquals(Player.PREFETCHED, canvas.sound.player.getState());
        // Off and then On: the second call skips startMusic because the bike has crashed.
        canvas.commandAction(canvas.soundCommand, canvas);
        canvas.commandAction(canvas.soundCommand, canvas);
        assertEquals(Player.PREFETCHED, canvas.sound.player.getState());
    }

    @Test
    public void soundOffMakesNoPlayer() throws Exception {
        Race.startStepped();
        Preferences.put(RecordKeys.sound, "off");
        SoundPlayer sound = new SoundPlayer(null);
        sound.play(RaceCanvas.MUSIC_PATH, 1);
        assertNull(sound.player);
        Preferences.put(RecordKeys.sound, "On");
    }
}
