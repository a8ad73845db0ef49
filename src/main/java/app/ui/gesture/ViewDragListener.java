package app.ui.gesture;

import android.view.View;

/**
 * View拖动监听器
 *
 */
public interface ViewDragListener {
    /**
     * View拖拽
     *
     * @param dx View距离左上角的距离
     * @param dy View距离左上角的距离
     */
    void onDrag(View view, float dx, float dy);
}
