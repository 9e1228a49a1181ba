package unnamed;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

import com.sensiblemobiles.DelhiRace.BulbShooter;
import com.sensiblemobiles.DelhiRace.Preferences;
import com.sensiblemobiles.DelhiRace.RecordKeys;

/**
 * The race screen: the bike rides down a road of four lanes between a car, an obstacle and four
 * rivals, past the places of a route from LocationData, with music that the Sound command
 * switches.
 */
public final class RaceCanvas extends Canvas implements CommandListener {

    static final String MUSIC_PATH = "/res/music.mid";

    /**
     * Made before the screen loads and given its task after: the host's timer thread misses a
     * task that is scheduled while the thread is still starting.
     */
    Timer timer = new Timer();
    RoadBackground road;
    BikePlayer bike;
    EnemyCar car;
    Obstacle obstacle;
    PlayerCar[] rivals = new PlayerCar[4];
    ShatterEffect shatter;
    SoundPlayer sound;
    Command soundCommand = new Command("Sound", Command.SCREEN, 1);
    // The route: its LocationData row, the place last reached there (-1 before the first) and
    // the name shown.
    int row;
    int place = -1;
    String placeName;
    /**
     * The distance at which the next place is reached, five screen heights on from the last.
     */
    private int nextPlaceDistance;
    private int width;
    private int height;
    private int laneWidth;
    private Random random = new Random();

    public RaceCanvas(BulbShooter midlet) {
        width = getWidth();
        height = getHeight();
        // Four lanes; any remainder of the width is left to the right of the last lane.
        laneWidth = width / 4;
        nextPlaceDistance = height * 5;

        road = new RoadBackground(width, height);
        road.loadImages(width, height);
        bike = new BikePlayer(height, width);
        car = new EnemyCar(height, width, random.nextInt(4), random.nextInt(7));
        obstacle = new Obstacle(height, width, random.nextInt(4), random.nextInt(3));
        // One rival of each colour, one a lane, each within two of the bike's speed.
        for (int i = 0; i < rivals.length; i++) {
            rivals[i] = new PlayerCar(height, width, i * laneWidth, i, i);
            rivals[i].speed = bike.speed - 2 + random.nextInt(5);
        }

        sound = new SoundPlayer(midlet);
        startMusic();
        addCommand(soundCommand);
        setCommandListener(this);

        // Runs the first tick at once and then every 100 ms.
        timer.schedule(new RepaintTask(this), 0, 100);
    }

    /**
     * One tick: unless the bike has crashed, it moves and the road, the traffic, the rivals and
     * the route move on under it.
     */
    public void updateGame() {
        // After a crash nothing moves, not even the bike, so keys pressed then have no effect
        // here.
        if (bike.crashed) {
            return;
        }
        int speed = bike.speed;
        // Direction 1 moves left, 2 right, 3 down, 4 up; any other value holds the bike still.
        if (bike.direction == 1) {
            bike.x -= speed;
        } else if (bike.direction == 2) {
            bike.x += speed;
        } else if (bike.direction == 3) {
            bike.y += speed;
        } else if (bike.direction == 4) {
            bike.y -= speed;
        }
        // The move is clamped afterwards so the whole sprite stays on screen.
        bike.x = Math.max(0, Math.min(bike.x, width - bike.sprite.getWidth()));
        bike.y = Math.max(0, Math.min(bike.y, height - bike.sprite.getHeight()));
        bike.sprite.setPosition(bike.x, bike.y);

        // The offset stays between minus one image height and 0: at height 320, an offset of -3
        // plus speed 5 gives 2, which becomes -318.
        road.yOffset += speed;
        if (road.yOffset >= 0) {
            road.yOffset -= road.images[0].getHeight();
        }
        bike.distance += speed;
        // At most one place a tick; the next mark moves on from the old mark, not from the
        // distance, so a larger jump is caught up over later ticks.
        if (bike.distance >= nextPlaceDistance) {
            nextPlaceDistance += height * 5;
            reachNextPlace();
        }

        // The car and the obstacle come down with the road; one past the bottom is replaced.
        car.y += speed;
        if (car.y >= height) {
            car = new EnemyCar(height, width, random.nextInt(4), random.nextInt(7));
        }
        obstacle.y += speed;
        if (obstacle.y >= height) {
            obstacle = new Obstacle(height, width, random.nextInt(4), random.nextInt(3));
        }
        // Placed after the replacement, so a new car or obstacle is drawn in its lane from its
        // first tick.
        putInLane(car.sprite, car.lane, car.y);
        putInLane(obstacle.sprite, obstacle.lane, obstacle.y);

        for (int i = 0; i < rivals.length; i++) {
            PlayerCar rival = rivals[i];
            // Moves relative to the bike: speed 7 against the bike's 5 moves it up by 2, speed 4
            // down by 1.
            rival.yPos -= rival.speed - speed;
            putInLane(rival.sprite, rival.lane, rival.yPos);
            // Nothing here makes a hidden rival visible again, though it keeps moving.
            if (rival.yPos >= height || rival.yPos + rival.sprite.getHeight() <= 0) {
                rival.visible = false;
            }
        }

        // Only the car and the obstacle crash the bike; rivals pass through it.
        Rect bikeRect = rectOf(bike.sprite);
        boolean obstacleHit = overlaps(bikeRect, rectOf(obstacle.sprite));
        if (obstacleHit || overlaps(bikeRect, rectOf(car.sprite))) {
            bike.crashed = true;
            SoundPlayer.stopPlayer(sound.player);
        }
        // Only an obstacle flies apart; a crash into the car leaves shatter null.
        if (obstacleHit) {
            shatter = new ShatterEffect(obstacle.image, obstacle.image.getWidth(), obstacle.image.getHeight(), 6);
            shatter.start(1000);
        }
    }

    /**
     * Reaches the next place of the route's row and shows the road frame that its offset picks;
     * after the row's last place, the next row starts on the plain road.
     */
    private void reachNextPlace() {
        String[] names = LocationData.locationTable[row];
        int[] offsets = LocationData.offsetTable[row];
        place++;
        // A place counts only where both tables have it, so the shorter array ends the row.
        if (place < Math.min(names.length, offsets.length)) {
            placeName = names[place];
            // -50, -100 and -150 pick frames 1 to 3; 50, 100 and 150 their turned copies 6 to 4.
            int offset = offsets[place];
            road.setFrame(offset < 0 ? -offset / 50 : 7 - offset / 50);
        } else {
            // After the last row the route wraps round to row 0.
            row = (row + 1) % LocationData.locationTable.length;
            place = -1;
            road.setFrame(0);
        }
    }

    private void putInLane(Sprite sprite, int lane, int y) {
        // Centred in its lane: at width 240 the lane is 60 wide, so a 40 wide sprite in lane 2
        // sits at x 130.
        sprite.setPosition(lane * laneWidth + (laneWidth - sprite.getWidth()) / 2, y);
    }

    private static Rect rectOf(Sprite sprite) {
        Rect rect = new Rect();
        rect.left = sprite.getX();
        rect.top = sprite.getY();
        rect.width = sprite.getWidth();
        rect.height = sprite.getHeight();
        return rect;
    }

    /**
     * Strict comparisons, so sprites that only touch at an edge do not collide.
     */
    private static boolean overlaps(Rect a, Rect b) {
        return a.left < b.left + b.width && b.left < a.left + a.width
                && a.top < b.top + b.height && b.top < a.top + a.height;
    }

    /**
     * Plays the music in a loop, unless the sound preference reads Off.
     */
    private void startMusic() {
        sound.play(MUSIC_PATH, 1);
        // The player is null when the preference reads Off, so there is nothing to loop.
        if (sound.player != null) {
            sound.rewindAndLoop(0, sound.player);
        }
    }

    protected void paint(Graphics g) {
        // The road is drawn twice, one image height apart, so that it covers the screen.
        road.sprite.setPosition(0, road.yOffset);
        road.sprite.paint(g);
        road.sprite.setPosition(0, road.yOffset + road.images[0].getHeight());
        road.sprite.paint(g);

        car.sprite.paint(g);
        // Once an obstacle has been hit, the pieces replace its sprite at the same place.
        if (shatter != null) {
            shatter.draw(g, obstacle.sprite.getX(), obstacle.sprite.getY(), 0);
        } else {
            obstacle.sprite.paint(g);
        }
        for (int i = 0; i < rivals.length; i++) {
            if (rivals[i].visible) {
                rivals[i].sprite.paint(g);
            }
        }
        // Drawn last so the bike is on top of the traffic.
        bike.sprite.paint(g);

        if (placeName != null) {
            g.setColor(0xFFFFFF);
            g.drawString(placeName, width / 2, 0, Graphics.TOP | Graphics.HCENTER);
        }
    }

    protected void keyPressed(int keyCode) {
        bike.setInput(keyCode);
    }

    protected void keyReleased(int keyCode) {
        bike.onKeyReleased(keyCode);
    }

    /**
     * The Sound command switches the stored preference between Off and On, and the music with
     * it; it starts again only while the bike has not crashed.
     */
    public void commandAction(Command command, Displayable displayable) {
        // The preference is read on each press; anything but Off, including the empty value before
        // any press, counts as on, so the first press stores Off.
        if (Preferences.get(RecordKeys.sound).equalsIgnoreCase("Off")) {
            Preferences.put(RecordKeys.sound, "On");
            // After a crash the preference still becomes On, but the music stays stopped.
            if (!bike.crashed) {
                startMusic();
            }
        } else {
            Preferences.put(RecordKeys.sound, "Off");
            SoundPlayer.stopPlayer(sound.player);
        }
    }
}
