package app.ads.callback;

/**
 * Callback for Ad.
 */
public interface AdListener {
    void onAdLoaded();
    void onAdFailed();
}
