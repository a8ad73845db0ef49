package app.border.select;

import java.util.Map;

/** The border guide page as its presenter drives it. */
public interface ShareCallback {
    void loadBannerImage(String drawableResPath);

    void loadSecondaryImage(String drawableResPath);

    void onProgress(int percentage);

    void onError(String message);

    void bindListeners();

    void showLoading();

    void hideLoading();

    void logEvent(String event, Map<String, String> params);

    boolean isFullScreen();
}
