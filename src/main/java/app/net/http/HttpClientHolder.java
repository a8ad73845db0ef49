package app.net.http;

import java.io.IOException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.ads.util.StringKeys;
import app.broadcast.AppStorage;
import thread.core.NamedThreadFactory;

public class HttpClientHolder {
    public static OkHttpClient client;
    public static Dispatcher dispatcher;
    public static final String KEY = StringKeys.decode("");

    public static Response execute(OkHttpClient httpClient, Request request) throws IOException {
        return httpClient.newCall(request).execute();
    }

    public static Dispatcher getDispatcher() {
        if (dispatcher == null) {
            dispatcher = new Dispatcher(new ThreadPoolExecutor(0, 3, 10L, TimeUnit.SECONDS, new SynchronousQueue(), NamedThreadFactory.create(StringKeys.decode(""), false)));
        }
        dispatcher.setMaxRequests(3);
        dispatcher.setMaxRequestsPerHost(3);
        return dispatcher;
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().dispatcher(getDispatcher()).connectTimeout((long) getConnectTimeout(), TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).followRedirects(true).retryOnConnectionFailure(true).build();
        }
        return client;
    }

    // Stored timeout in seconds; values below 10 fall back to 15.
    public static int getConnectTimeout() {
        int connectTimeout = AppStorage.getInt(KEY, 15);
        if (connectTimeout < 10) {
            return 15;
        }
        return connectTimeout;
    }

    public static boolean isHeaderMatched(Response response) {
        String header = response.header(StringKeys.decode(""));
        return header != null && StringKeys.decode("").equalsIgnoreCase(header);
    }
}
