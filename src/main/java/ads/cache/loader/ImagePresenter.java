package ads.cache.loader;

import android.app.Activity;

/**
 * Shows the rewarded ad that unlocks a result (stand-in for the ad service: no ad can be had here, so a
 * requested ad reports a failure to its callback).
 */
public class ImagePresenter {
    /**
     * Told when the ad was watched or could not be shown. Its users name the two outcomes either
     * onSuccess/onFailure or onReady/onError; the presenter calls the first pair, which reach the second.
     */
    public interface PresenterCallback {
        default void onSuccess() {
            onReady();
        }

        default void onFailure() {
            onError();
        }

        default void onReady() {
        }

        default void onError() {
        }
    }

    public Activity activity;
    public PresenterCallback callback;

    public void attach(Activity activity, PresenterCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void load(Activity activity, PresenterCallback callback) {
        attach(activity, callback);
    }

    public void bind(Activity activity, PresenterCallback callback) {
        attach(activity, callback);
    }

    public void load(String body) {
        render(body);
    }

    /** Requests the ad for the given page text; without an ad service it fails at once. */
    public void render(String body) {
        if (callback != null) {
            callback.onFailure();
        }
    }

    /** Shows a loaded ad; there is none without an ad service. */
    public void show(String body) {
    }

    /** Lets go of the ad of a placement: the page and its callback are dropped. */
    public void release(String placement) {
        activity = null;
        callback = null;
    }
}
