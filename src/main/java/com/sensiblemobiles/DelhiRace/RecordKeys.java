package com.sensiblemobiles.DelhiRace;

/**
 * Names under which the game's settings are stored.
 */
public final class RecordKeys {

    /**
     * Holds On or Off; the Sound command compares it ignoring case.
     */
    public static final String sound = "sound";
}
