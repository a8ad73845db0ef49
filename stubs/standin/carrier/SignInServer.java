/* Stand-in for the carriers' sign-in servers, on loopback: answers a request from what it is sent. A request with the
   app's id and key and a SIM operator gets a fresh token and the line's number masked (first 3 and last 4 digits);
   one without them gets an error. Start it and set the system property CarrierGateway.URL_PROPERTY to url(). */
package standin.carrier;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class SignInServer {
    private final HttpServer server;

    public SignInServer() throws java.io.IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] answer;
            int status = 200;
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                int n;
                while ((n = in.read(b)) > 0) {
                    buf.write(b, 0, n);
                }
                answer = answer(new JSONObject(buf.toString("UTF-8"))).toString().getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                status = 400;
                answer = CarrierGateway.error(CarrierGateway.CODE_FAILED, String.valueOf(e)).toString()
                        .getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    static JSONObject answer(JSONObject request) throws Exception {
        String appId = request.optString("appId");
        String appKey = request.optString("appKey");
        String sim = request.optString("sim");
        if (appId.isEmpty() || appKey.isEmpty()) {
            return CarrierGateway.error(CarrierGateway.CODE_FAILED, "app not registered");
        }
        if (sim.isEmpty()) {
            return CarrierGateway.error(CarrierGateway.CODE_NO_SIM, "not a subscriber");
        }
        JSONObject ok = new JSONObject();
        ok.put("code", CarrierGateway.CODE_OK);
        ok.put("carrier", request.optString("carrier"));
        ok.put("op", request.optString("op"));
        ok.put("token", UUID.randomUUID().toString().replace("-", ""));
        ok.put("number", mask(request.optString("line")));
        return ok;
    }

    static String mask(String line) {
        String digits = line == null ? "" : line.replaceAll("[^0-9]", "");
        if (digits.length() < 7) {
            return digits;
        }
        StringBuilder sb = new StringBuilder(digits.substring(0, 3));
        for (int i = 3; i < digits.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(digits.substring(digits.length() - 4)).toString();
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
