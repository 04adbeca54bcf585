/*
 * Checks that TopScoreStore keeps its table in the "topscore" record store across simulated
 * restarts. A headless device is started once to provide the record store. Before each test the
 * store is deleted and the class's cached fields are cleared, so getTopScore must read or create
 * the record again.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import org.microemu.app.Headless;

public final class TopScoreStoreTest {
    @BeforeClass
    public static void startDevice() {
        Headless.main(new String[0]);
    }

    @Before
    public void freshPhone() throws RecordStoreException {
        try {
            // A missing store is the normal fresh state, so its exception is ignored.
            RecordStore.deleteRecordStore("topscore");
        } catch (RecordStoreNotFoundException e) {
        }
        restart();
    }

    private static void restart() {
        // Forgets the cached table, so the next getTopScore reads the record store as it would
        // after a new start.
        TopScoreStore.loaded = false;
        TopScoreStore.topScore = null;
    }

    @Test
    public void freshPhoneGetsTheDefaultTableAndKeepsIt() {
        assertEquals("Max@70/B*70~C^70(D)70!E#70%F&70", TopScoreStore.getTopScore());
        restart();
        assertEquals("Max@70/B*70~C^70(D)70!E#70%F&70", TopScoreStore.getTopScore());
    }

    @Test
    public void newTableIsReadOnTheNextStart() {
        TopScoreStore.setTopScore("Ann@90/B*80~C^70(D)60!E#50%F&40");
        restart();
        assertEquals("Ann@90/B*80~C^70(D)60!E#50%F&40", TopScoreStore.getTopScore());
    }

    @Test
    public void emptyTableIsReplacedByZeroScoresAndWrittenBack() {
        // An empty saved table comes back as the default names with zero scores, and the second
        // check shows that result is saved too.
        TopScoreStore.setTopScore("");
        restart();
        assertEquals("Max@0/B*0~C^0(D)0!E#0%F&0", TopScoreStore.getTopScore());
        restart();
        assertEquals("Max@0/B*0~C^0(D)0!E#0%F&0", TopScoreStore.getTopScore());
    }
}
