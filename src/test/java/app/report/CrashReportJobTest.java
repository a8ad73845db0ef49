package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.crashrecovery.service.CrashRecoveryService;
import org.crashrecovery.service.CrashUploadActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import app.cache8.CacheDirs;
import app.crash.ui.UploadManager;
import app.crash.ui.UploadParams;
import app.download.DownloadInitializer;
import app.ui.dialog.ShowPolicy;
import crash.report.core.CrashInitializer;
import standin.crash.CrashServerStandIn;

/**
 * The crash report as the app's start installs it (AppInitializer.initSdks -> DownloadInitializer ->
 * CrashInitializer): an uncaught exception makes a report, keeps its folder and starts the crash service,
 * which sends the kept crash logs to the crash server (a stand-in). The crash screen stops: CrashUploadActivity's
 * CrashReportDialog gets its report and its type under one hidden key, finds no report and closes the screen: no
 * dialog shows.
 * (The report's bytes go to a hidden file name, which is its folder itself: the earlier session's log that
 * is sent is put where LogFiles keeps the logs; the report's parts have hidden names too, so they stand
 * under one name and the last, empty one is what is sent.)
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportJobTest {

    @Test
    public void uncaughtExceptionIsKeptAndSent() throws Exception {
        ShowPolicy.accepted = false; // no earlier test's consent kept in this run
        Application app = RuntimeEnvironment.getApplication();
        CrashInitializer.reset();
        DownloadInitializer.init(app);
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CrashRecoveryService.class.getName(), started.getComponent().getClassName());
        UploadParams params = started.getParcelableExtra("");
        assertTrue(new File(CacheDirs.getFilesLogDir(app), params.reportId).isDirectory());

        File log = new File(CacheDirs.getCacheRoot(app), "1700000000");
        Files.write(log.toPath(), "java.lang.IllegalStateException: boom".getBytes());
        CrashServerStandIn server = new CrashServerStandIn();
        System.setProperty(UploadManager.SERVER_SETTING, server.url());
        try {
            CrashRecoveryService service = Robolectric.buildService(CrashRecoveryService.class, started).create().get();
            service.onStartCommand(started, 0, 1);
            service.upload.join(10_000);
        } finally {
            server.stop();
            System.clearProperty(UploadManager.SERVER_SETTING);
        }
        assertEquals(1, server.reports.size());
        assertTrue(server.reports.get(0).params.containsKey("report"));
        assertTrue("a sent log is dropped", !log.exists());

        // the crash screen, as CrashHandler starts it for a beta build with the same report
        ActivityController<CrashUploadActivity> screen = Robolectric.buildActivity(CrashUploadActivity.class,
                new Intent(started).setClass(app, CrashUploadActivity.class));
        screen.setup();
        assertTrue(screen.get().isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void caughtExceptionReportedBeforeInstallIsNoCrash() {
        Application app = RuntimeEnvironment.getApplication();
        CrashInitializer.reset(); // no handler installed (as in the ignored process)
        CrashInitializer.report(new IllegalStateException("caught"));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
