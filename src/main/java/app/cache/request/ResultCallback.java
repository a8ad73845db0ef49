package app.cache.request;

public interface ResultCallback {
    void onSuccess();

    void onFailed(int errorCode, String message);

    void onProgress(int progress);
}
