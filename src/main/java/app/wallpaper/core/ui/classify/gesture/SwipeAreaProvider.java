package app.wallpaper.core.ui.classify.gesture;

import android.graphics.Rect;

/**
 * Gives the pager the two screen areas (in screen coordinates) where a vertical swipe may start.
 */
public interface SwipeAreaProvider {
    Rect getUpperRect();

    Rect getLowerRect();
}
