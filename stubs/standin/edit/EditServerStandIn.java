/* Stand-in for the editor's server (an edit is sent, a task id comes back, the task is asked for its result), on
   loopback: answers from what it is sent. A POST with a multipart "image" part and a "templateId" makes a task whose id
   is the SHA-1 of the image and template; a GET with ?taskId= of a known task answers the path of its result, which is
   the sent image served back at /result/<taskId>; an unknown task or a POST without an image gets an error code.
   Start it and set the system property ResultRepository.SERVER_SETTING ("edit.server.url") to url(). */
package standin.edit;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EditServerStandIn {
    private final HttpServer server;
    private final Map<String, byte[]> results = new ConcurrentHashMap<>();

    public EditServerStandIn() throws IOException {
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
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        try {
            if (path.startsWith("/result/") && results.containsKey(path.substring(8))) {
                send(exchange, "image/jpeg", results.get(path.substring(8)));
            } else if ("POST".equals(exchange.getRequestMethod())) {
                byte[] body = exchange.getRequestBody().readAllBytes();
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
                byte[] image = part(body, boundary, "image");
                byte[] template = part(body, boundary, "templateId");
                if (image == null || template == null) {
                    json(exchange, new JSONObject().put("code", 400).put("msg", "no image or template"));
                    return;
                }
                MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
                sha1.update(template);
                StringBuilder id = new StringBuilder();
                for (byte b : sha1.digest(image)) {
                    id.append(String.format("%02x", b));
                }
                results.put(id.toString(), image);
                json(exchange, new JSONObject().put("code", 0).put("taskId", id.toString()));
            } else {
                String taskId = query != null && query.startsWith("taskId=") ? query.substring(7) : "";
                json(exchange, results.containsKey(taskId)
                        ? new JSONObject().put("code", 0).put("path", url() + "result/" + taskId)
                        : new JSONObject().put("code", 404).put("msg", "no such task"));
            }
        } catch (Exception e) {
            byte[] answer = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        }
    }

    /** The content of the multipart part named name, or null. */
    static byte[] part(byte[] body, String boundary, String name) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int at = text.indexOf("name=\"" + name + "\"");
        if (at < 0) {
            return null;
        }
        int start = text.indexOf("\r\n\r\n", at) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        return start < 4 || end < 0 ? null : text.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    private static void json(HttpExchange exchange, JSONObject answer) throws IOException {
        send(exchange, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] answer) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
