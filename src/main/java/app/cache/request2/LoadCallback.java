package app.cache.request2;

public interface LoadCallback {
    void onLoaded(RequestResult result);
}
