package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.tinker.lib.tinker.TinkerInstaller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigInteger;
import java.time.Duration;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.cache.loader.base.BroadcastManager;
import app.sdk.device.AppFacade;
import app2.launch.startup.core.StartupController;
import patchupdate.PatchChecker;
import standin.patch.PatchServerStandIn;

/**
 * The hot patch check (PatchChecker, the patch updater): the start hands it the app (CameraApp.startUp, message 1:
 * ids read, a check scheduled 5 seconds on, at most one per 10 minutes); the "tinker.prop" configuration gives the
 * patch's url and md5; the patch is downloaded from the patch server (a stand-in), its md5 checked, and the next
 * check hands it to Tinker (a stand-in that loads nothing).
 */
@RunWith(RobolectricTestRunner.class)
public class HotPatchJobTest {

    @Test
    public void configuredPatchIsDownloadedCheckedAndHandedToTinker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app); // this test's app (the start runs once in the tests' one process)
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("assets/package_meta.txt"));
            zip.write("NEW_TINKER_ID=patch-2\n".getBytes());
        }
        byte[] patch = bytes.toByteArray();
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(patch)));

        PatchServerStandIn server = new PatchServerStandIn();
        try {
            server.put("/patch-2.apk", patch);
            Map<String, String> config = new HashMap<>();
            config.put("tinker.prop..url", server.url("/patch-2.apk")); // the app has no TINKER_ID: its group is ""
            config.put("tinker.prop..md5", md5);
            BroadcastManager.INSTANCE.put(config);

            TinkerInstaller.lastPatch = null;
            PatchChecker checker = PatchChecker.SingletonHolder.INSTANCE;
            checker.lastCheckTime = 0; // a fresh process (the start runs once in the tests' one process)
            StartupController.start(app); // the privacy agreement accepted: the start starts the checker
            for (int i = 0; i < 100 && checker.tinkerId == null; i++) {
                Thread.sleep(10);
            }
            assertNotNull(checker.application);
            checker.scheduleCheck(); // as message 1 does (a no-op when the start just did it)
            for (int i = 0; i < 100 && TinkerInstaller.lastPatch == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the clock runs on
                Thread.sleep(100);
            }
        } finally {
            server.stop();
        }
        File installed = new File(TinkerInstaller.lastPatch);
        assertEquals(new File(app.getFilesDir(), "tpf"), installed.getParentFile());
        assertTrue(installed.length() == patch.length);
    }
}
