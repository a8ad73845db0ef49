/* Stand-in for the crash report server, on loopback: answers from what it is sent. A POST that names its report
   (the query's "report", with the app's key, version and channel) and carries the report's text is kept, and answered
   200 with the report's name and size; any other request is answered 400 and nothing is kept.
   Start it and set the system property UploadManager.SERVER_SETTING ("crash.server.url") to url(). */
package standin.crash;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CrashServerStandIn {
    /** A report received: the upload parameters of its query and the report's text. */
    public static final class Report {
        public final Map<String, String> params;
        public final String text;

        Report(Map<String, String> params, String text) {
            this.params = params;
            this.text = text;
        }
    }

    private final HttpServer server;
    /** The reports received, oldest first. */
    public final List<Report> reports = new CopyOnWriteArrayList<>();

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
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String name = params.get("report");
        if (!"POST".equals(exchange.getRequestMethod()) || name == null || name.isEmpty() || text.isEmpty()) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        reports.add(new Report(params, text));
        byte[] answer = ("{\"report\":\"" + name + "\",\"bytes\":" + text.length() + "}").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
        exchange.close();
    }
}
