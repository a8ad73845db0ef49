/* Stand-in for the app's stats (analytics) server, on loopback (system property "stats.server.url" = url()):
   POST /events takes a batch of events (a JSON array of event objects): it keeps the batch and each of its events and
   answers how many it took; a batch that is no such array is refused (400) and nothing of it is kept; any other
   request gets 404. */
package standin.stats;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatsServerStandIn {
    private final HttpServer server;
    /** The batches taken, each as the JSON text it came in. */
    public final List<String> batches = new CopyOnWriteArrayList<>();
    /** The events of the batches taken, oldest first. */
    public final List<JSONObject> events = new CopyOnWriteArrayList<>();

    public StatsServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if ("POST".equals(exchange.getRequestMethod()) && "/events".equals(exchange.getRequestURI().getPath())) {
            String text;
            try (InputStream in = exchange.getRequestBody()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            List<JSONObject> taken = new ArrayList<>();
            try {
                JSONArray batch = new JSONArray(text);
                for (int i = 0; i < batch.length(); i++) {
                    taken.add(batch.getJSONObject(i));
                }
            } catch (JSONException e) {
                exchange.sendResponseHeaders(400, -1);
                exchange.close();
                return;
            }
            batches.add(text);
            events.addAll(taken);
            byte[] answer = ("{\"taken\":" + taken.size() + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        } else {
            exchange.sendResponseHeaders(404, -1);
        }
        exchange.close();
    }
}
