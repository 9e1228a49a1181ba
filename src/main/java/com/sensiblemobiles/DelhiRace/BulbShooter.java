package com.sensiblemobiles.DelhiRace;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.RaceCanvas;

/**
 * The MIDlet: shows the race screen, made once on the first start.
 */
public class BulbShooter extends MIDlet {

    private RaceCanvas canvas;

    /**
     * Made only on the first start, so a start after a pause shows the same screen, with its game
     * state and timer.
     */
    protected void startApp() {
        if (canvas == null) {
            canvas = new RaceCanvas(this);
        }
        Display.getDisplay(this).setCurrent(canvas);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
