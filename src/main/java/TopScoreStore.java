/*
 * Keeps one score string in a MIDP record store named "topscore", as a writeUTF-encoded first
 * record that is read and replaced as record 1, and caches it in the static field topScore.
 * getTopScore loads it once through openStore, which seeds an empty store with a default record
 * and replaces a stored empty string with a zeroed default. setTopScore encodes the new string and
 * replaces record 1, opening and closing the store itself when no handle is held.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

final class TopScoreStore {
    /**
     * Open handle, or null when closed; setTopScore checks it to decide whether to open and close
     * the store around its write.
     */
    static RecordStore store;
    /**
     * Set once openStore has tried the first read; a RecordStoreException thrown before that
     * leaves it false, so the next getTopScore tries again.
     */
    static boolean loaded = false;
    static String topScore;

    private TopScoreStore() {}

    private static void createDefaultRecord() {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buffer);
        try {
            byte[] data;
            try {
                out.writeUTF(topScore = "Max@70/B*70~C^70(D)70!E#70%F&70");
                data = buffer.toByteArray();
                out.close();
            } catch (IOException io) {
                // Turns the encoding failure into a RecordStoreException so the single catch below
                // closes the store for both kinds of error.
                throw new RecordStoreException();
            }
            store.addRecord(data, 0, data.length);
        } catch (RecordStoreException e) {
            closeStore();
        }
    }

    private static void openStore() {
        try {
            store = RecordStore.openRecordStore("topscore", true);
            if (!loaded) {
                if (store.getNumRecords() == 0) {
                    createDefaultRecord();
                } else {
                    byte[] data = store.getRecord(1);
                    if (data != null) {
                        try {
                            ByteArrayInputStream bis = new ByteArrayInputStream(data);
                            DataInputStream datain = new DataInputStream(bis);
                            topScore = datain.readUTF();
                            datain.close();
                            // The store is still open here, so setTopScore writes the replacement
                            // directly and leaves the handle open.
                            if (topScore.equals("")) {
                                topScore = "Max@0/B*0~C^0(D)0!E#0%F&0";
                                setTopScore(topScore);
                            }
                        } catch (IOException e) {
                        }
                    }
                }
                loaded = true;
            }
        } catch (RecordStoreException e) {
        }
    }

    private static void closeStore() {
        if (store != null) {
            try {
                store.closeRecordStore();
            } catch (RecordStoreException e) {
            }
            // Cleared even when closing fails, so the next access reopens the store.
            store = null;
        }
    }

    static void setTopScore(String score) {
        try {
            byte[] data;
            try {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                DataOutputStream out = new DataOutputStream(buffer);
                out.writeUTF(score);
                data = buffer.toByteArray();
                out.close();
            } catch (IOException io) {
                throw new RecordStoreException();
            }
            // When not yet loaded, opening also runs the one-time load, which adds the default
            // record to an empty store, giving setRecord a record to replace.
            if (store == null) {
                openStore();
                store.setRecord(1, data, 0, data.length);
                closeStore();
            } else {
                store.setRecord(1, data, 0, data.length);
            }
        } catch (RecordStoreException e) {
        }
        // The cache takes the new value even if the write threw RecordStoreException.
        topScore = score;
    }

    static String getTopScore() {
        if (!loaded) {
            openStore();
            closeStore();
        }
        return topScore;
    }
}
