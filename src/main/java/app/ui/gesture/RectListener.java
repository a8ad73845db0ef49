package app.ui.gesture;

import android.graphics.RectF;

public interface RectListener {
    void onRect(RectF rectF);
}
