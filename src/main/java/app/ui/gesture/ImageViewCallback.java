package app.ui.gesture;

import android.widget.ImageView;

/**
 * 放大监听回调
 *
 */
public interface ImageViewCallback {
    void onImageChanged(ImageView image);
}
