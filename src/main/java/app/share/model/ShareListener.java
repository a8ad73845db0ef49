package app.share.model;

import androidx.lifecycle.DefaultLifecycleObserver;

import app.core.startup.main.model.ItemDetails;

/** The result page's presenter: bound to the page's lifecycle, it loads the page's list and answers its taps. */
public interface ShareListener extends DefaultLifecycleObserver {
    /** The saved image, its full version and the item they come from. */
    void load(String sourceId, String title, ItemDetails item);

    void start();

    void loadNext();

    void onShareResult(String target);

    void onRetry();

    void onCancel();

    void openMenu();

    void onFailure();
}
