package app.cache.handler;

public interface RequestCallback {

    void onStart();

    void onResult(String identifier, int responseCode, String body);

    void onFailure(String error);
}
