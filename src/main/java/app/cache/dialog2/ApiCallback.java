package app.cache.dialog2;

public interface ApiCallback {
    void onStart();
    void onSuccess(String responseBody);
    void onError(Integer code, String message);
    void onFinish();
}
