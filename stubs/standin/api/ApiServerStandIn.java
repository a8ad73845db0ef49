/* Stand-in for the app's API server (the backend that ApiClient.request posts its signed JSON to), on loopback: answers
   from what it is sent. A POST whose body is a JSON object with at least one entry gets the API's envelope
   {"code":1,"msg":"ok","data":<the body>}; an empty or unreadable body gets HTTP 400. The last request's path and body
   are kept. Start it and set the system property ManifestAttributes.SERVER_SETTING ("api.server.url") to url(). */
package standin.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class ApiServerStandIn {
    private final HttpServer server;
    public volatile String lastPath;
    public volatile String lastBody;

    public ApiServerStandIn() throws IOException {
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
        lastPath = exchange.getRequestURI().getPath();
        lastBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = 400;
        byte[] answer = new byte[0];
        try {
            JSONObject sent = new JSONObject(lastBody);
            if (sent.length() > 0) {
                status = 200;
                answer = new JSONObject().put("code", 1).put("msg", "ok").put("data", sent).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception ignored) {
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }
}
