/*
 * Plays MIDI resources through the media API unless the stored sound preference reads "Off", in
 * any letter case. play closes the previous player and prepares a new one with this object as its
 * listener, but does not start it. rewindAndLoop sets a given player's volume to 100 and restarts
 * it from the beginning, looping without end. playerUpdate clears two internal player references
 * when media ends.
 */
package unnamed;

import com.sensiblemobiles.DelhiRace.BulbShooter;
import com.sensiblemobiles.DelhiRace.Preferences;
import com.sensiblemobiles.DelhiRace.RecordKeys;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VolumeControl;

final class SoundPlayer implements PlayerListener {

    Player player;
    private Player activePlayer;
    private Player pendingPlayer;
    private VolumeControl volumeControl;
    private int playEnabled = 1;

    public SoundPlayer(BulbShooter midlet) {
    }

    public final void rewindAndLoop(int index, Player player) {
        // The volume is set before the playEnabled check, so it applies even when playback is
        // skipped.
        volumeControl = (VolumeControl) player.getControl("VolumeControl");
        volumeControl.setLevel(100);
        
        if (playEnabled == 1) {
            try {
                // Stopping and seeking to zero first makes a player that is already playing
                // restart from the beginning; loop count -1 repeats it indefinitely.
                player.stop();
                player.setMediaTime(0L);
                player.setLoopCount(-1);
                player.start();
            } catch (Exception exception) {
                System.out.println(new StringBuffer("play ex ==> ").append(exception).toString());
            }
        }
    }

    public final void play(String soundPath, int loopCount) {
        // Read outside the try block, so an exception here, or a null value at equalsIgnoreCase,
        // reaches the caller.
        String prefValue = Preferences.get(RecordKeys.sound);
        boolean mute = prefValue.equalsIgnoreCase("Off");

        if (playEnabled == 1 && !mute) {
            try {
                String type = "audio/midi";

                // The old player is deallocated and closed to release its resources. The field is
                // then nulled, so it stays null if creating the new player throws.
                if (player != null) {
                    player.deallocate();
                    player.close();
                }
                player = null;

                player = Manager.createPlayer(getClass().getResourceAsStream(soundPath), type);
                if (player != null) {
                    // The new player is set to play once, then realized, registered with this
                    // listener and prefetched, so a later start can begin quickly.
                    player.setLoopCount(1);
                    player.realize();
                    player.addPlayerListener(this);
                    player.prefetch();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                System.out.println(new StringBuffer("MediaException in my sound ==>").append(exception).toString());
            }
        }
    }

    public static void stopPlayer(Player player) {
        try {
            // An exception from stop is printed and not rethrown.
            player.stop();
        } catch (Exception exception) {
            System.out.println(new StringBuffer("stop ex==> ").append(exception).toString());
        }
    }

    public final void playerUpdate(Player player, String event, Object data) {
        // Only end-of-media events are handled; all others are ignored.
        if (event.equals(PlayerListener.END_OF_MEDIA)) {
            pendingPlayer = null;
            activePlayer = null;
        }
    }
}
