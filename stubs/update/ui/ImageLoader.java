/* Stand-in for the update SDK's image loader base (update.ui.ImageLoader): the loads a loader implements for the SDK's pictures. */
package update.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public abstract class ImageLoader {
    public interface ImageCallback {
        void onLoaded(Bitmap bitmap);

        void onFailed(String reason);
    }

    public abstract void clear(Context context);

    public abstract void load(Context context, String url);

    public abstract void load(Context context, String url, ImageCallback callback);

    public abstract void load(Context context, String url, int width, int height);

    public abstract void load(Context context, String url, ImageCallback callback, int width, int height);

    public abstract void loadTo(Context context, String url, ImageView imageView);

    public abstract void loadTo(Context context, String url, ImageView imageView, int width, int height);
}
