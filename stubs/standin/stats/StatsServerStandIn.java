/* Stand-in for the app's stats (analytics) server, on loopback (system property "stats.server.url" = url()):
   POST /events takes a batch of events (a JSON array) and keeps each event; any other request gets 404. */
package standin.stats;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StatsServerStandIn {
    private final HttpServer server;
    /** The batches taken, each as the JSON text it came in. */
    public final List<String> batches = new CopyOnWriteArrayList<>();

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
            try (InputStream in = exchange.getRequestBody()) {
                batches.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            exchange.sendResponseHeaders(200, -1);
        } else {
            exchange.sendResponseHeaders(404, -1);
        }
        exchange.close();
    }
}
