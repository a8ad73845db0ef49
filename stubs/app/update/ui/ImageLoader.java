/* Stand-in for the update SDK's image loader hook (the prompt's picture); the app configures none. */
package app.update.ui;

import android.app.Activity;
import android.graphics.Bitmap;

public interface ImageLoader {
    interface Callback2 {
        void onSuccess(Bitmap bitmap);

        void onError(String errorMsg);
    }

    void load(Activity activity, String url, Callback2 callback);
}
