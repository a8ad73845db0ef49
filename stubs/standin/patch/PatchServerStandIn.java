/* Stand-in for the hot patch server (the patch files the "tinker.prop" configuration points at), on loopback
   (also the file host that the downloads test fetches from):
   answers a GET of a path with the patch put there, and 404 for any other path.
   Start it, put(path, bytes), and configure url(path) as the patch's url. */
package standin.patch;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PatchServerStandIn {
    private final HttpServer server;
    private final Map<String, byte[]> patches = new ConcurrentHashMap<>();

    public PatchServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void put(String path, byte[] patch) {
        patches.put(path, patch);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] patch = patches.get(exchange.getRequestURI().getPath());
        if (patch == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, patch.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(patch);
            }
        }
        exchange.close();
    }
}
