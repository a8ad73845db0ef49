package app.wallpaper.gesture;

import android.graphics.Rect;

public interface RectProvider {
    Rect getTouchRect();

    Rect getContentRect();
}
