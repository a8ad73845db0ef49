package app.alarm.store;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.cache.request.NetworkManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads the remote config pages: a GET of the page url on a worker thread, tried up to the given
 * number of times, whose result (status, body or error) goes to the callback.
 */
public final class PageCache {
    public static final PageCache INSTANCE = new PageCache();
    public static final PageCache instance = INSTANCE;

    /** Gets the result of a page load. */
    public interface Callback {
        void onResult(NetworkManager.HttpResult result);
    }

    public final OkHttpClient client = new OkHttpClient();
    public final ExecutorService executor = Executors.newCachedThreadPool();

    private PageCache() {
    }

    public PageCache get() {
        return this;
    }

    public PageCache getCache() {
        return this;
    }

    public void load(final String key, final String url, final Callback callback, final int attempts) {
        executor.execute(() -> {
            NetworkManager.HttpResult result = fetch(url, Math.max(1, attempts));
            if (callback != null) {
                callback.onResult(result);
            }
        });
    }

    public NetworkManager.HttpResult fetch(String url, int attempts) {
        NetworkManager.HttpResult result = new NetworkManager.HttpResult();
        for (int i = 0; i < attempts; i++) {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                result.code = response.code();
                result.statusCode = response.code();
                result.message = response.message();
                ResponseBody body = response.body();
                result.body = body != null ? body.bytes() : null;
                result.errorMessage = null;
                if (response.isSuccessful()) {
                    break;
                }
            } catch (Exception e) {
                result.code = -1;
                result.errorMessage = e.toString();
            }
        }
        return result;
    }
}
