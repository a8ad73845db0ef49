/* Stand-in for the app's update server, on loopback (system property "update.server.url" = url()):
   GET /check?package=P&version=N answers the newest version published for P when it is newer than N
   ({"version", "url", "title", "message", "button"}), else {}; GET /apk/P serves that version's package. */
package standin.update;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UpdateServerStandIn {
    private final HttpServer server;
    private final Map<String, Integer> versions = new ConcurrentHashMap<>();
    private final Map<String, byte[]> packages = new ConcurrentHashMap<>();
    public volatile String lastCheck;

    public UpdateServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void publish(String packageName, int version, byte[] apk) {
        versions.put(packageName, version);
        packages.put(packageName, apk);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        if (path.equals("/check")) {
            lastCheck = exchange.getRequestURI().getQuery();
            Map<String, String> query = new HashMap<>();
            for (String pair : lastCheck.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
            String name = query.get("package");
            Integer newest = versions.get(name);
            String answer = "{}";
            if (newest != null && newest > Integer.parseInt(query.get("version"))) {
                answer = "{\"version\":" + newest + ",\"url\":\"" + url() + "/apk/" + name + "\",\"title\":\"Version "
                        + newest + "\",\"message\":\"A new version is out.\",\"button\":\"Update\"}";
            }
            body = answer.getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/apk/")) {
            body = packages.get(path.substring(5));
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
