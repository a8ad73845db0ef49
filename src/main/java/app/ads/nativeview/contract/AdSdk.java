package app.ads.nativeview.contract;

public interface AdSdk {
    /** The ad's state changed (shown or hidden). */
    default void bind(AdLoadFailure config) {
    }

    /** The ad failed to show. */
    default void onAdFailed(SourcePair source) {
    }

    void onAdClicked();

    void onAdDismissed();

    void onAdImpression();
}
