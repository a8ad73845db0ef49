package cn.jpush.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import org.json.JSONArray;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import app.push.PushManager;
import cn.jiguang.g.a;
import cn.jiguang.g.b;
import cn.jiguang.config2.ConfigEntry;
import cn.jiguang.config2.SharedPrefs;
import cn.jiguang.connect.ConnectListener;
import cn.jiguang.connect.ReportManager;
import cn.jiguang.event.JCoreEvents;
import cn.jiguang.internal.JConstants;
import cn.jiguang.cf.TaskExecutor;
import cn.jiguang.core.LogConfig;
import cn.jiguang.crashreport.RemoteConfig;
import cn.jiguang.log2.LogFileCache;
import cn.jiguang.log2.Logger2;
import cn.jiguang.rules.FeatureSwitch;
import cn.jiguang.util4.DateUtils2;
import cn.jiguang.standin.PushServerStandIn;

/** The app starts push (PushManager); JCore's own connection thread (ConnectListener) chooses the server address,
 * connects, and sends its registration and login packets over loopback to the push server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushRegistrationTest {

    /** JCore's last good server address (as its connect task stores it) points it at the stand-in. */
    static void pointJCoreAt(Context context, PushServerStandIn server) {
        ReportManager.instance = null; // JCore's request holds the application of the test before
        // JCore spaces its connection attempts 2 s apart on the uptime clock, which Robolectric holds at boot
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        SharedPrefs.save(context, ConfigEntry.stringLocalFromFlagB(true).setValue(server.host() + ":" + server.port()));
    }

    /** A registration JCore stored earlier: the user, its token and registration id, and its alias. */
    static void storeRegistration(Context context, PushServerStandIn server, long uid) {
        server.registerUser(uid);
        JCoreEvents.notifyString(context, "alias-" + uid);
        JCoreEvents.notifyLongEvent(context, uid, "token-" + uid, "device-" + uid);
    }

    static void awaitLogin(PushServerStandIn server) throws InterruptedException {
        for (int i = 0; i < 200 && (server.lastSessionId == 0 || JConstants.tcpSessionId != server.lastSessionId); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void registersThenLogsInWithTheStandInServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JConstants.mApplicationContext = context;
        PushManager.init();
        assertEquals(JConstants.APP_KEY, com.wasp.sdk.jpush.JPushInit.getInstance().getAppKey());
        try (PushServerStandIn server = new PushServerStandIn()) {
            pointJCoreAt(context, server);

            // registration: the server decrypts it with the key named in its header and reads the package; the
            // SDK reads the answer's device id with a charset whose name is a hidden string, so its own check
            // ends the registration (-5), the thread stops and the user the server made is not stored
            new ConnectListener(context).run();
            List<PushServerStandIn.Received> got = server.received();
            assertEquals(1, got.size());
            assertEquals(0, got.get(0).flag);
            assertTrue(new String(got.get(0).body, StandardCharsets.UTF_8).contains(context.getPackageName()));
            assertEquals(0L, cn.jiguang.stats.AnalyticsHelper.getStoredLong(context));

            // the failed registration dropped the last good address; with it stored again and a user stored (as
            // JCore stores a registration) the thread logs in and stays connected
            pointJCoreAt(context, server);
            storeRegistration(context, server, 10001L);
            ConnectListener listener = new ConnectListener(context);
            listener.start();
            awaitLogin(server);
            assertEquals(server.lastSessionId, JConstants.tcpSessionId);
            assertEquals(10001L, server.received().get(1).uid);
            listener.stop();
        }
    }

    @Test
    public void loginAnswerThatIsNoPacketIsRejected() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JConstants.mApplicationContext = context;
        try (PushServerStandIn server = new PushServerStandIn()) {
            pointJCoreAt(context, server);
            storeRegistration(context, server, 20002L);
            server.answerMalformed = true;
            JConstants.tcpSessionId = 0;
            // JCore's login reads an answer that is no packet (-4): the thread gives up without a session
            new ConnectListener(context).run();
            assertEquals(1, server.received().size());
            assertEquals(0, JConstants.tcpSessionId);
        }
    }

    @Test
    public void reportIsSavedAfterAStoredRecordThatDoesNotParse() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // a stored report record without its fields (their names are hidden strings) does not parse
        SharedPrefs.save(context, ConfigEntry.groupEmptyStringLocal().setValue("[{\"type\":1}]"));
        new ReportManager(context).saveRecord(1, "127.0.0.1", 7000, 1L, 2L, 0);
        assertEquals(1, new JSONArray(SharedPrefs.get(context, ConfigEntry.groupEmptyStringLocal())).length());
    }

    @Test
    public void settingWrittenOnTheMainThreadIsCommittedByJCoresWorker() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // JCore's settings store queues a main-thread write for its handler, which hands it to its task executor
        b.a(context, new a[]{new a<>("jcore_test", "rid", 0L).a(42L)});
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 100 && context.getSharedPreferences("jcore_test", 0).getLong("rid", 0L) != 42L; i++) {
            Thread.sleep(50);
        }
        assertEquals(42L, (long) b.a(context, new a<>("jcore_test", "rid", 0L)));
    }

    @Test
    public void errorLoggedWithItsThrowableHandsItToLogcat() {
        RuntimeException boom = new RuntimeException("boom");
        Logger2.errorWithThrowable("t", "m", boom);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        assertSame(boom, logs.get(logs.size() - 1).throwable);
    }

    @Test
    public void idsTheServerEnablesAreEnabledAndThoseItDisablesDisabled() {
        FeatureSwitch.updateIds(Arrays.asList(1001), Arrays.asList(2002));
        assertTrue(FeatureSwitch.enabledIds.contains(1001));
        assertFalse(FeatureSwitch.enabledIds.contains(2002));
        assertEquals(Arrays.asList(2002), FeatureSwitch.disabledIds);
    }

    @Test
    public void timeDaysAheadCarriesIntoALaterYear() {
        long ahead = DateUtils2.getDayOffsetMillis(400) - System.currentTimeMillis();
        assertTrue(String.valueOf(ahead), Math.abs(ahead - 400L * 86400000L) < 86400000L);
    }

    @Test
    public void logLineThatCannotBeWrittenToTheLogFileIsNotWrittenAgainAndAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JConstants.mApplicationContext = context;
        // the log file's folder cannot be made: a file stands where it should be
        assertTrue(new File(context.getFilesDir(), "jlog").createNewFile());
        String dir = LogFileCache.cacheDir;
        String name = LogFileCache.cacheFileName;
        LogFileCache.cacheDir = "jlog";
        LogFileCache.cacheFileName = "jcore.log";
        ThreadPoolExecutor executor = (ThreadPoolExecutor) TaskExecutor.getExecutor("");
        long before = executor.getTaskCount();
        LogConfig.cacheLogEnabled = true;
        try {
            Logger2.warn("t", "m");
            Thread.sleep(500);
            assertTrue(String.valueOf(executor.getTaskCount() - before), executor.getTaskCount() - before < 5);
        } finally {
            LogConfig.cacheLogEnabled = false;
            LogFileCache.cacheDir = dir;
            LogFileCache.cacheFileName = name;
        }
    }

    @Test
    public void storedCrashReportSwitchHoldsWhenAStaleConfigCannotBeFetched() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JConstants.mApplicationContext = context;
        // crash reports were switched on by the last config; it is more than a day old and there is no network
        SharedPrefs.save(context, ConfigEntry.falseFlagA().setValue(true));
        RemoteConfig.enabled.set(false);
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        try {
            RemoteConfig.loadConfig(context);
            for (int i = 0; i < 100 && !RemoteConfig.isEnabled(); i++) {
                Thread.sleep(50);
            }
            assertTrue(RemoteConfig.isEnabled());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }
}
