package app.ui.gesture;

import android.widget.ImageView;

public interface ImageViewMoveListener {
    void onMove(ImageView image, float touchDiffX, float touchDiffY);
}
