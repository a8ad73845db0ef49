package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.downloader.core.DownloadResult;
import app.media.core.common.cache.download.MaterialDownloader;
import app.media.core.common.cache.download.DownloadListener;

/** A material download (cache/download MaterialDownloader) from a loopback server: progress, then the written file. */
@RunWith(RobolectricTestRunner.class)
public class MaterialDownloadTest {
    @Test
    public void downloadWritesFileAndReportsProgress() throws Exception {
        byte[] body = new byte[20000];
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/m.png", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            List<String> events = new ArrayList<>();
            DownloadResult[] done = new DownloadResult[1];
            String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                    + server.getAddress().getPort() + "/m.png";
            int id = new MaterialDownloader(context).download(url, "m", 100000, new DownloadListener() {
                public void onProgress(int progress) {
                    events.add("progress " + progress);
                }

                public void onSuccess(DownloadResult result) {
                    done[0] = result;
                }

                public void onStart(DownloadResult result) {
                    events.add("start");
                }

                public void onFailure(DownloadResult result) {
                    events.add("failure");
                }
            });
            assertTrue(id > 0);
            long end = System.currentTimeMillis() + 10000;
            while (done[0] == null && !events.contains("failure") && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertNotNull(events.toString(), done[0]);
            assertEquals("start", events.get(0));
            assertEquals("progress 100", events.get(events.size() - 1));
            File file = new File(done[0].getPath());
            assertEquals(body.length, Files.size(file.toPath()));
        } finally {
            server.stop(0);
        }
    }
}
