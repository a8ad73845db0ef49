package app.vip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import com.brilaria.lazyprofit.activity.WebActivity;

import app.webcache.WebCacheHandler;

/** The lazyprofit web page: opened with a URL and a title, it shows the title in its bar; its close button
 *  finishes it. (The URL and title extras share one hidden key, so the page is handed the title as its URL.) */
@RunWith(RobolectricTestRunner.class)
public class LazyprofitWebPageTest {

    @Test
    public void opensWithTitleLoadsUrlAndCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.Companion.start(host, "https://example.org/reward", "Rewards");
        Intent intent = shadowOf(host).getNextStartedActivity();
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rewards", page.getBinding().toolbar.getTitle().toString());
        page.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(page.isFinishing());
    }

    /** Two of the page's requests for the same picture, not cached yet, come at once: it is fetched once and
     *  both are answered with the whole picture. */
    @Test
    public void aPictureAskedTwiceAtOnceIsFetchedOnceAndServedWhole() throws Exception {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        byte[] picture = new byte[300_000];
        for (int i = 0; i < picture.length; i++) picture[i] = (byte) i;
        AtomicInteger fetches = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ExecutorService serverThreads = Executors.newFixedThreadPool(2);
        server.setExecutor(serverThreads);
        server.createContext("/", exchange -> {
            fetches.incrementAndGet();
            try {
                Thread.sleep(500);
            } catch (InterruptedException ignored) {
            }
            exchange.sendResponseHeaders(200, picture.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(picture);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/logo.png";
        WebResourceRequest request = new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        CountDownLatch start = new CountDownLatch(1);
        Callable<byte[]> load = () -> {
            start.await();
            WebResourceResponse response = WebCacheHandler.INSTANCE.shouldInterceptRequest(RuntimeEnvironment.getApplication(), request);
            try (InputStream in = response.getData()) {
                return in.readAllBytes();
            }
        };
        ExecutorService pool = Executors.newFixedThreadPool(2);
        try {
            Future<byte[]> first = pool.submit(load);
            Future<byte[]> second = pool.submit(load);
            start.countDown();
            assertArrayEquals(picture, first.get());
            assertArrayEquals(picture, second.get());
            assertEquals(1, fetches.get());
        } finally {
            pool.shutdownNow();
            server.stop(0);
            serverThreads.shutdownNow();
        }
    }
}
