package com.ss.android.downloadlib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.download.listener.DownloadTaskListener;
import com.ss.android.download.api.model.DownloadShortInfo;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadlib.addownload.store.DownloadTaskRegistry;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * An ad's app download as the ad SDK asks for it (DownloadFacade: bind the model, then act on the button),
 * run by the download library against a server on loopback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdDownloadTest {
    private static final byte[] APK = new byte[64 * 1024];

    private HttpServer server;
    private final CountDownLatch secondHalf = new CountDownLatch(1);
    private final CountDownLatch adRecorded = new CountDownLatch(1);
    private final Recorder recorder = new Recorder();
    private File dir;

    /** What the host's listeners were told. */
    static class Recorder implements DownloadStatusChangeListener, DownloadTaskListener {
        DownloadShortInfo active;
        DownloadShortInfo finished;
        DownloadShortInfo failed;
        BaseException failure;

        @Override public void onIdle() { }
        @Override public void onDownloadStart(DownloadModel model, DownloadController controller) { }
        @Override public void onDownloadActive(DownloadShortInfo info, int percent) { active = info; }
        @Override public void onDownloadPaused(DownloadShortInfo info, int percent) { }
        @Override public void onDownloadFailed(DownloadShortInfo info) { failed = info; }
        @Override public void onDownloadFinished(DownloadShortInfo info) { finished = info; }
        @Override public void onInstalled(DownloadShortInfo info) { }
        @Override public void onModelEvent(DownloadModel model, DownloadController controller, DownloadEventConfig config) { }
        @Override public void onDownloadCreated(DownloadInfo info) { }
        @Override public void onDownloadEvent(DownloadInfo info, String action) { }
        @Override public void onDownloadFailed(DownloadInfo info, BaseException e, String action) { failure = e; }
        @Override public void onDownloadPaused(DownloadInfo info, String action) { }
    }

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < APK.length; i++) {
            APK[i] = (byte) (i * 7);
        }
        dir = Files.createTempDirectory("ad-download").toFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, APK.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(APK, 0, APK.length / 2);
                out.flush();
                secondHalf.await(10, TimeUnit.SECONDS);
                out.write(APK, APK.length / 2, APK.length - APK.length / 2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        server.createContext("/gone.apk", exchange -> {
            // Answers once the ad's download record is kept, as a slower network would.
            try {
                adRecorded.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        secondHalf.countDown();
        adRecorded.countDown();
        server.stop(0);
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Binds an ad for the file at path and presses its download button. */
    private void download(String path, long adId) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        DownloadFacade.getInstance(app);
        waitFor(() -> DownloadFacade.instance != null);
        DownloadFacade facade = DownloadFacade.instance;
        facade.registerListener(recorder);
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        AdDownloadModel model = new AdDownloadModel.Builder()
                .setAdId(adId).setIsAd(true).setLogExtra("{}").setDownloadUrl(url)
                .setFileName("app.apk").setFilePath(dir.getAbsolutePath()).build();
        model.showToast = false;
        facade.startDownload(app, 1, recorder, model);
        facade.startDownloadWithController(url, adId, 2,
                new AdDownloadEventConfig.Builder().build(), new AdDownloadController.Builder().build());
    }

    @Test
    public void downloadWritesTheFileAndReportsProgressThenCompletion() throws Exception {
        download("/app.apk", 1001L);
        waitFor(() -> recorder.active != null && recorder.active.currentBytes == APK.length / 2);
        assertNotNull("no progress reported", recorder.active);
        assertEquals("progress while the server holds the second half", APK.length / 2, recorder.active.currentBytes);
        secondHalf.countDown();
        waitFor(() -> recorder.finished != null);
        assertNotNull("no completion reported", recorder.finished);
        assertEquals(APK.length, recorder.finished.totalBytes);
        assertArrayEquals(APK, Files.readAllBytes(new File(dir, "app.apk").toPath()));
    }

    @Test
    public void badResponseIsReportedAsFailureAndLeavesNoFile() throws Exception {
        download("/gone.apk", 1002L);
        waitFor(() -> DownloadTaskRegistry.getInstance().getAdModel(1002L) != null
                && DownloadTaskRegistry.getInstance().getAdModel(1002L).getDownloadId() != 0);
        adRecorded.countDown();
        waitFor(() -> recorder.failed != null && recorder.failure != null);
        assertNotNull("no failure reported to the status listener", recorder.failed);
        assertEquals(1004, recorder.failure.getErrorCode());
        assertFalse(new File(dir, "app.apk").exists());
    }
}
