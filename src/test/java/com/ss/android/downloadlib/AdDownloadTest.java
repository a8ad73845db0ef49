package com.ss.android.downloadlib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Pair;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.R;
import com.bytedance.sdk.openadsdk.api.download.DownloadModelBridge;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.download.listener.DownloadTaskListener;
import com.ss.android.download.api.model.DownloadShortInfo;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity;
import com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity;
import com.ss.android.downloadlib.addownload.compliance.DownloadInfoCache;
import com.ss.android.downloadlib.addownload.store.AdInfo2;
import com.ss.android.downloadlib.addownload.store.DownloadTaskRegistry;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.sun.net.httpserver.HttpServer;

import app.ads.util.StringKeys;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * An ad's app download as the ad SDK asks for it (DownloadFacade: bind the model, then act on the button),
 * run by the download library against a server on loopback: progress, completion and the installer, a
 * failure, the scheduled retry of a download that failed on the network, and the compliance pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdDownloadTest {
    private static final byte[] APK = new byte[64 * 1024];
    /** The package mime type as the code names it (a hidden string). */
    private static final String PACKAGE_MIME = StringKeys.decode("");

    private HttpServer server;
    private final CountDownLatch secondHalf = new CountDownLatch(1);
    private final CountDownLatch adRecorded = new CountDownLatch(1);
    private final Recorder recorder = new Recorder();
    private File dir;
    private final AtomicInteger goneHits = new AtomicInteger();
    private final AtomicInteger flakyHits = new AtomicInteger();
    private volatile boolean networkDown = true;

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
            goneHits.incrementAndGet();
            // Answers once the ad's download record is kept, as a slower network would.
            try {
                adRecorded.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.createContext("/flaky.apk", exchange -> {
            flakyHits.incrementAndGet();
            if (networkDown) {
                exchange.close(); // the connection drops before an answer
                return;
            }
            exchange.sendResponseHeaders(200, APK.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(APK);
            }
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
        AdDownloadModel model = new AdDownloadModel.Builder()
                .setAdId(adId).setIsAd(true).setLogExtra("{}").setDownloadUrl(url(path))
                .setFileName("app.apk").setFilePath(dir.getAbsolutePath()).setMimeType(PACKAGE_MIME).build();
        model.showToast = false;
        facade.startDownload(app, 1, recorder, model);
        pressButton(path, adId);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** The ad's download button pressed (again). */
    private void pressButton(String path, long adId) {
        DownloadFacade.instance.startDownloadWithController(url(path), adId, 2,
                new AdDownloadEventConfig.Builder().build(), new AdDownloadController.Builder().build());
    }

    @Test
    public void downloadWritesTheFileAndReportsProgressThenCompletionAndTheButtonHandsItToTheInstaller() throws Exception {
        download("/app.apk", 1001L);
        waitFor(() -> recorder.active != null && recorder.active.currentBytes == APK.length / 2);
        assertNotNull("no progress reported", recorder.active);
        assertEquals("progress while the server holds the second half", APK.length / 2, recorder.active.currentBytes);
        secondHalf.countDown();
        waitFor(() -> recorder.finished != null);
        assertNotNull("no completion reported", recorder.finished);
        assertEquals(APK.length, recorder.finished.totalBytes);
        File apk = new File(dir, "app.apk");
        assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));

        // Pressed once the download is done, the button opens the installer on the file.
        Application app = RuntimeEnvironment.getApplication();
        pressButton("/app.apk", 1001L);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertNotNull("the installer was not opened", install);
        assertEquals(Uri.fromFile(apk), install.getData());
        assertEquals(PACKAGE_MIME, install.getType());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, install.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void badResponseIsReportedAsFailureLeavesNoFileAndIsNotRetried() throws Exception {
        download("/gone.apk", 1002L);
        waitFor(() -> DownloadTaskRegistry.getInstance().getAdModel(1002L) != null
                && DownloadTaskRegistry.getInstance().getAdModel(1002L).getDownloadId() != 0);
        adRecorded.countDown();
        waitFor(() -> recorder.failed != null && recorder.failure != null);
        assertNotNull("no failure reported to the status listener", recorder.failed);
        assertEquals(1004, recorder.failure.getErrorCode());
        assertFalse(new File(dir, "app.apk").exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals("a refused download is not retried", 1, goneHits.get());
    }

    @Test
    public void downloadFailedOnTheNetworkIsRetriedOnScheduleAndCompletes() throws Exception {
        download("/flaky.apk", 1003L);
        waitFor(() -> recorder.failed != null);
        assertNotNull("no failure reported", recorder.failed);
        assertEquals(1000, recorder.failure.getErrorCode());
        DownloadInfo info = Downloader.getInstance(RuntimeEnvironment.getApplication()).getDownloadInfo((int) recorder.failed.id);
        int failedHits = flakyHits.get();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("retried before its time", failedHits, flakyHits.get());
        assertNull(recorder.finished);

        networkDown = false;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        waitFor(() -> recorder.finished != null);
        assertNotNull("the retried download did not complete", recorder.finished);
        assertArrayEquals(APK, Files.readAllBytes(new File(dir, "app.apk").toPath()));
        assertEquals(1, info.getRetryScheduleCount());
    }

    /**
     * The compliance pages as the compliance dialog's links open them (the dialog itself cannot show here: it
     * parses a hidden colour string), on the app info the compliance answer left in DownloadInfoCache.
     */
    @Test
    public void compliancePagesShowTheAppsPermissionsAndPrivacyPolicy() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DownloadFacade.getInstance(app);
        waitFor(() -> DownloadFacade.instance != null);
        AdInfo2 info = new AdInfo2();
        info.adId = 77L;
        info.downloadId = 1004L;
        info.privacyUrl = url("/privacy.html");
        info.permissions.add(Pair.create("Camera", "takes photos"));
        DownloadInfoCache.getInstance().addEntry(info);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        AppDetailInfoActivity.start(host, info.getAdId());
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertNotNull("not in the manifest", app.getPackageManager().resolveActivity(detail, 0));
        AppDetailInfoActivity details = Robolectric.buildActivity(AppDetailInfoActivity.class, detail).setup().get();
        assertFalse(details.isFinishing());
        RecyclerView list = details.permissionList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getChildCount());
        assertEquals("Camera", ((TextView) list.getChildAt(0).findViewById(R.id.tv_permission_name)).getText().toString());
        assertEquals("takes photos", ((TextView) list.getChildAt(0).findViewById(R.id.tv_permission_desc)).getText().toString());

        AppPrivacyPolicyActivity.start(host, info.getAdId());
        Intent privacy = shadowOf(host).getNextStartedActivity();
        assertNotNull("not in the manifest", app.getPackageManager().resolveActivity(privacy, 0));
        AppPrivacyPolicyActivity policy = Robolectric.buildActivity(AppPrivacyPolicyActivity.class, privacy).setup().get();
        assertFalse(policy.isFinishing());
        assertEquals(info.privacyUrl, shadowOf(policy.webView).getLastLoadedUrl());
    }

    /** The model as the bridge hands it over: each field under its own key, none overwritten by a later one. */
    @Test
    public void bridgeValuesKeepEachFieldUnderItsOwnKey() {
        AdDownloadModel model = new AdDownloadModel.Builder().setAdId(5L).build();
        model.autoInstallWithoutNotification = true;
        model.sdkMonitorScene = "scene";
        ValueSet values = new DownloadModelBridge(model).values();
        assertTrue(values.booleanValue(223433));
        assertEquals("scene", values.objectValue(223439, String.class));
    }

    /** Callers act on what getInstance returns, so its first call already gives the facade. */
    @Test
    public void firstGetInstanceReturnsTheFacade() {
        DownloadFacade.setInstance(null);
        assertNotNull(DownloadFacade.getInstance(RuntimeEnvironment.getApplication()));
    }
}
