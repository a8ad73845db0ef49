/* Stand-in for the crash report server, on loopback: answers from what it is sent. A POST with a report body
   is kept (its query and bytes) and answered 200; an empty one is answered 400.
   Start it and set the system property UploadManager.SERVER_SETTING ("crash.server.url") to url(). */
package standin.crash;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CrashServerStandIn {
    private final HttpServer server;
    /** The reports received: the request's query, a newline, the report's bytes as text. */
    public final List<String> reports = new CopyOnWriteArrayList<>();

    public CrashServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        int code = "POST".equals(exchange.getRequestMethod()) && body.length > 0 ? 200 : 400;
        if (code == 200) {
            reports.add(exchange.getRequestURI().getQuery() + "\n" + new String(body, "UTF-8"));
        }
        exchange.sendResponseHeaders(code, -1);
        exchange.close();
    }
}
