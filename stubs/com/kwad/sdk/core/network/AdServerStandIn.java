// Stand-in for the KS ad servers (they cannot be had): a plain HTTP server on this machine
// (loopback) that answers an ad request with an ad response built from what it is sent, plus the
// one setting that points the SDK's ad requests at it (resolve()).
//
// The SDK reads its responses with hidden keys (every StringKeys.decode("") is ""), so each
// template is written the way the SDK's own template reader (com.kwad.sdk.core.b.a.ak) finds its
// ads: the ad list under the key "", each ad carrying its base info under "" again.
package com.kwad.sdk.core.network;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdServerStandIn {
    private static volatile String sEndpoint;
    private final AtomicLong nextId = new AtomicLong(1000);
    private HttpServer server;

    /** The setting: where the SDK's ad requests go ("http://127.0.0.1:port" once started). */
    public static void setEndpoint(String endpoint) {
        sEndpoint = endpoint;
    }

    /** The given URL, or its path on the stand-in when the endpoint is set. */
    public static String resolve(String url) {
        String endpoint = sEndpoint;
        if (endpoint == null) {
            return url;
        }
        String path = "";
        try {
            URI uri = URI.create(url == null ? "" : url);
            path = uri.getRawPath() == null ? "" : uri.getRawPath();
        } catch (IllegalArgumentException ignored) {
        }
        if (!path.startsWith("/")) {
            path = "/" + path;
        }
        return endpoint + path;
    }

    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        String endpoint = "http://127.0.0.1:" + server.getAddress().getPort();
        setEndpoint(endpoint);
        return endpoint;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        setEndpoint(null);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] answer;
        int status = 200;
        try {
            answer = answer(new JSONObject(read(exchange.getRequestBody()))).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            status = 400;
            answer = new byte[0];
        }
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** An ad response for the slots of the request: adNum ads for each posId asked for, each ad's base info
     *  carrying the posId it was asked for (as its creative id, among others). */
    JSONObject answer(JSONObject request) throws JSONException {
        JSONObject response = new JSONObject();
        response.put("result", 1);
        response.put("llsid", nextId.incrementAndGet());
        JSONArray templates = new JSONArray();
        JSONArray imps = request.optJSONArray("impInfo");
        for (int i = 0; imps != null && i < imps.length(); i++) {
            JSONObject imp = imps.getJSONObject(i);
            if (imp.optLong("posId") <= 0) {
                continue;
            }
            for (int n = 0; n < imp.optInt("adNum"); n++) {
                JSONObject baseInfo = new JSONObject().put("", imp.optLong("posId"));
                JSONObject adInfo = new JSONObject().put("", baseInfo);
                templates.put(new JSONObject().put("", new JSONArray().put(adInfo)));
            }
        }
        response.put("impAdInfo", templates);
        return response;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toString("UTF-8");
    }
}
