package app.cache.handler;

public interface ActionCallback {

    void onStart();

    void onResult(String identifier, int responseCode, String body);

    void onFailure(String error);
}
