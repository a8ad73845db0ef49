package app.net3;

public interface ErrorCallback {
    void onError(RequestException error);
}
