package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;

import app.cache.core.common.request.ApiClient;
import app.cache.resolve.ManifestAttributes;
import app.cache.request.StreamException;
import app.net.core.http.HttpApi;
import app.net.http.ApiException;
import kotlin.Unit;
import standin.api.ApiServerStandIn;

/**
 * The app's request to its backend through its HTTP layer (ApiClient.request): the params go out as a JSON body on
 * the signed url; the answer's envelope is read, and an answer that is not the API's success becomes the app's
 * StreamException. The envelope's keys are hidden strings, so a 200 answer reads as code 0.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestJobTest {

    static StreamException call(String url, boolean withParams) {
        try {
            ApiClient.request(url, body -> {
                if (withParams) {
                    try {
                        body.put("type", 3);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
                return Unit.INSTANCE;
            }, data -> data);
        } catch (StreamException e) {
            return e;
        }
        fail("no error");
        return null;
    }

    @Test
    public void requestIsSentSignedAndAnswersBecomeTheAppsErrors() throws Exception {
        ApiServerStandIn server = new ApiServerStandIn();
        System.setProperty(ManifestAttributes.SERVER_SETTING, server.url());
        String url = ManifestAttributes.getBaseUrl() + "cut/v3/filter/list";
        try {
            StreamException answered = call(url, true);
            assertEquals(3, new JSONObject(server.lastBody).getInt("type"));
            // the body's digest is appended to the url (its algorithm's name is hidden, so it reads "null")
            assertTrue(server.lastPath, server.lastPath.startsWith("/cut/v3/filter/list"));
            assertEquals(0, answered.getCode());

            StreamException refused = call(url, false);
            assertEquals(-993, refused.getCode());
            assertEquals("400", refused.getDetail());

            // The tree's own layer (HttpApi over app.core.base.http.HttpRequestExecutor) stops before sending: its
            // device headers' names are hidden (empty), which OkHttp refuses.
            ApiException stopped = assertThrows(ApiException.class,
                    () -> HttpApi.request(url, body -> Unit.INSTANCE, data -> data));
            assertEquals(-998, stopped.getErrorCode());
        } finally {
            System.clearProperty(ManifestAttributes.SERVER_SETTING);
            server.stop();
        }
    }

    @Test
    public void aDownloadCutShortLeavesNoPartFile() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/f.bin", exchange -> {
            exchange.sendResponseHeaders(200, 20000);
            exchange.getResponseBody().write(new byte[5000]);
            exchange.getResponseBody().flush();
            exchange.close(); // the connection ends before the whole body is sent
        });
        server.start();
        File file = File.createTempFile("download", ".bin");
        try {
            HttpApi.download("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                    + server.getAddress().getPort() + "/f.bin", new HashMap<>(), file);
            assertFalse(file.exists());
        } finally {
            server.stop(0);
            file.delete();
        }
    }
}
