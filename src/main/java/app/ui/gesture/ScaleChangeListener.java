package app.ui.gesture;

/**
 * 缩放监听器
 *
 */
public interface ScaleChangeListener {
    /**
     * 缩放
     *
     * @param zoomScale 缩放级别
     * @param centerX   X坐标
     * @param centerY   Y坐标
     */
    void onScale(float zoomScale, float centerX, float centerY);
}
