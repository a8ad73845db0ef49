package app.cache.request2;

public interface LoadCallback {
    void onLoaded(LoadRequest2 result);
}
