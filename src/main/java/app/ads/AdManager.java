package app.ads;

/**
 * Hands loaded full-screen ads to whoever waits for one.
 */
public interface AdManager {
    /** Told when an ad is ready to be shown. */
    interface AdLoader {
        void onAdReady(ShowableAd ad);
    }

    /** An ad that is loaded and can be shown. */
    interface ShowableAd {
        void showAd();
    }
}
