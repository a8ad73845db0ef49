package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.common.base.util.sync.SyncManager;
import app.prefs2.PrefsHub;
import app.sdk.device.AppFacade;

import app.store.CacheDb;
import app.store.CacheEntry;
import app.store.ConfigEntry;
import app.store.ConfigStore;
import app.store.ExperimentManager;
import app.store.ModuleRecord;
import app.store.SqliteCacheStore;

/**
 * Remote settings and experiments as they are kept on the device: settings of a module are saved,
 * read back by key and module, counted and purged (SqliteCacheStore on CacheDb); the experiments
 * list is replaced, read back and marked started (CacheDb over ExpStore); the experiments begin,
 * report and end through ExperimentManager as the app's start (SyncManager) registers it.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingsStoreTest {

    @After
    public void close() {
        CacheDb.close();
    }

    @Test
    public void settingsAreSavedUpdatedReadAndPurged() {
        SqliteCacheStore store = CacheDb.settings();
        store.saveEntries(Arrays.asList(
                new CacheEntry("home", "banner_on", "1", 100L),
                new CacheEntry("home", "tab_count", "4", 100L),
                new CacheEntry("vip", "price", "30", 200L)));
        // Same module and key again: the row is updated, not added.
        store.saveEntries(Collections.singletonList(new CacheEntry("home", "tab_count", "5", 100L)));

        assertEquals(3, store.count());
        assertEquals("5", store.getValue("home", "tab_count"));
        assertNull(store.getValue("vip", "tab_count"));
        assertEquals("30", CacheDb.loadEntry("price"));
        HashMap<String, String> home = new HashMap<>();
        home.put("banner_on", "1");
        home.put("tab_count", "5");
        assertEquals(home, store.getAllValues("home", 100L));
        assertEquals(new HashSet<>(Arrays.asList(
                ModuleRecord.codec.encode("home"),
                ModuleRecord.codec.encode("vip"))),
                store.getModuleNames(new LinkedHashSet<>(Arrays.asList("tab_count", "price"))));

        CacheDb.purgeKeys(Collections.singleton("price"));
        assertNull(CacheDb.loadEntry("price"));
        assertEquals(2, store.count());
    }

    @Test
    public void experimentsAreReplacedAndMarkedStarted() {
        ConfigEntry a = new ConfigEntry("f1", "l1", "v1", new HashSet<>(Arrays.asList("k1", "k2")), 5000L, false);
        ConfigEntry b = new ConfigEntry("f2", "l2", "v2", new HashSet<>(Collections.singletonList("k3")), 6000L, true);
        assertTrue(CacheDb.saveRecords(Arrays.asList(a, b)));

        Set<ConfigEntry> loaded = CacheDb.loadRecords();
        assertEquals(new HashSet<>(Arrays.asList(a, b)), loaded);
        for (ConfigEntry e : loaded) {
            if (e.equals(a)) {
                assertEquals(new HashSet<>(Arrays.asList("k1", "k2")), e.values);
                assertFalse(e.persistent);
            } else {
                assertEquals(6000L, e.expiryTime);
                assertTrue(e.persistent);
            }
        }

        assertTrue(CacheDb.upsertRecords(Collections.singletonList(a), true));
        for (ConfigEntry e : CacheDb.loadRecords()) {
            assertTrue(e.persistent);
        }
        // A new list replaces the old one entirely.
        assertTrue(CacheDb.saveRecords(Collections.singletonList(b)));
        assertEquals(Collections.singleton(b), CacheDb.loadRecords());
    }

    @Test
    public void experimentsBeginReportAndEndThroughTheManager() throws InterruptedException {
        List<String> actions = new ArrayList<>();
        PrefsHub.setResultListener((from, code, args) -> actions.add(args.getString("action_s") + ":" + args.getString("fid_s")));
        CacheDb.saveRecords(Collections.emptyList()); // no experiments left by another test of this JVM
        // What the app's start-up does once the privacy consent is given (CameraApp.startUp).
        AppFacade.init(RuntimeEnvironment.getApplication());
        SyncManager.Companion.getInstance().start(RuntimeEnvironment.getApplication());
        long later = System.currentTimeMillis() + 60_000L;
        ConfigEntry atOnce = new ConfigEntry("f1", "l1", "v1", new HashSet<>(Collections.singletonList("banner_on")), later, true, false, (byte) 1);
        ConfigEntry onRead = new ConfigEntry("f2", "l2", "v2", new HashSet<>(Collections.singletonList("tab_count")), later, true, false, (byte) 0);
        ExperimentManager.INSTANCE.syncExperiments(new ArrayList<>(Arrays.asList(atOnce, onRead)));

        // Type 1 begins at once; the other when its key is read.
        assertEquals(Collections.singletonList("begin:f1"), actions);
        assertEquals("[{\"fid\":\"f1\",\"lid\":\"l1\",\"vid\":\"v1\"}]", ExperimentManager.reportJson());
        assertEquals(2, CacheDb.loadRecords().size());
        ExperimentManager.INSTANCE.beginByKey("tab_count");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("begin:f2", actions.get(actions.size() - 1));
        assertTrue(ExperimentManager.reportJson().contains("\"fid\":\"f2\""));

        // The list again with f1 expired: reading the report ends it, and its settings are dropped.
        CacheDb.saveEntries(Collections.singletonList(new CacheEntry("home", "banner_on", "1", 100L)));
        assertEquals("1", ConfigStore.getString("banner_on", "0"));
        ConfigEntry expired = new ConfigEntry("f1", "l1", "v1", new HashSet<>(Collections.singletonList("banner_on")), 0L, false);
        ConfigEntry onReadAgain = new ConfigEntry("f2", "l2", "v2", new HashSet<>(Collections.singletonList("tab_count")), later, false);
        ExperimentManager.INSTANCE.syncExperiments(new ArrayList<>(Arrays.asList(expired, onReadAgain)));
        assertEquals("[{\"fid\":\"f2\",\"lid\":\"l2\",\"vid\":\"v2\"}]", ExperimentManager.reportJson());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("finish:f1", actions.get(actions.size() - 1));
        assertNull(ConfigStore.cache.get("banner_on"));
        for (int i = 0; i < 100 && CacheDb.loadEntry("banner_on") != null; i++) {
            Thread.sleep(10);
        }
        assertEquals("0", ConfigStore.getString("banner_on", "0"));
    }
}
