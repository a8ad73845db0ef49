package app.ads.nativeview.contract;

public interface AdSdk {
    void bind(AdError error);

    void onAdClicked();

    void onAdDismissed();

    void onAdImpression();
}
