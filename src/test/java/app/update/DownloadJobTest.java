package app.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.activity.PluginRegistry;
import app2.launch.startup.core.StartupController;
import app.download.cache.DownloadManager;
import app.download.cache.DownloadReporter;
import standin.patch.PatchServerStandIn;

/**
 * Downloads as the app's start (on the privacy agreement) sets them up (AppUpdater.init with app/download's NotificationConfig, whose
 * download manager runs on the download engine): a file is fetched with progress; a missing one is reported failed.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobTest {

    @Test
    public void fileIsDownloadedWithProgressAndAMissingOneReportedFailed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartupController.start(app); // the privacy agreement accepted: the app's start-up work runs
        DownloadManager manager = PluginRegistry.getInstance().prompt.getDownloadManager();
        List<String> seen = new ArrayList<>();
        manager.addReporter(new DownloadReporter.EmptyDownloadReporter() {
            @Override
            public void onProgressChanged(long id, long max, long curr) {
                seen.add("progress " + id + " " + max + "/" + curr);
            }

            @Override
            public void onDownloadSuccess(long id, String path) {
                seen.add("done " + id + " " + path);
            }

            @Override
            public void onFailed(long id, String message) {
                seen.add("failed " + id + " " + message);
            }
        });
        PatchServerStandIn server = new PatchServerStandIn();
        byte[] apk = new byte[200_000];
        apk[199_999] = 7;
        server.put("/new.apk", apk);
        try {
            long ok = manager.enqueue(app, server.url("/new.apk"), "new.apk", "new.apk", true, false);
            long missing = manager.enqueue(app, server.url("/gone.apk"), "gone.apk", "gone.apk", true, false);
            for (int i = 0; i < 1000 && seen.stream().filter(s -> !s.startsWith("progress")).count() < 2; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            File file = new File(manager.getNeptuneDownloadDir(app), "new.apk");
            assertTrue(seen.toString(), seen.contains("done " + ok + " " + file.getAbsolutePath()));
            assertTrue(seen.toString(), seen.contains("progress " + ok + " 200000/200000"));
            assertTrue(seen.toString(), seen.stream().filter(s -> s.startsWith("progress " + ok)).count() > 1);
            assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
            assertTrue(seen.toString(), seen.contains("failed " + missing + " 404 Not Found"));
        } finally {
            server.stop();
        }
    }
}
