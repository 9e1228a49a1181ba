package com.sensiblemobiles.DelhiRace;

import javax.microedition.rms.RecordStore;

/**
 * Settings kept in the MIDlet's record store, one store a key with the value as its first
 * record, so that they last from one start to the next.
 */
public final class Preferences {

    /**
     * Returns the value stored under the key, or "" when none is stored.
     */
    public static String get(String key) {
        try {
            RecordStore store = RecordStore.openRecordStore(key, true);
            // Record ids begin at 1, so the value is record 1; an empty store means nothing has
            // been stored yet.
            String value = store.getNumRecords() == 0 ? "" : new String(store.getRecord(1));
            store.closeRecordStore();
            return value;
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    /**
     * Adds the first record or overwrites it, so a key never holds more than one value; a failure
     * is only printed and nothing is stored.
     */
    public static void put(String key, String value) {
        try {
            RecordStore store = RecordStore.openRecordStore(key, true);
            byte[] data = value.getBytes();
            if (store.getNumRecords() == 0) {
                store.addRecord(data, 0, data.length);
            } else {
                store.setRecord(1, data, 0, data.length);
            }
            store.closeRecordStore();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
