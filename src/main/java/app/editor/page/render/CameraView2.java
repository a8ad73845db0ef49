package app.editor.page.render;

/**
 * What the camera's menu panel asks of the camera screen.
 */
public interface CameraView2 {
    /** Told whether the menu has something to show. */
    interface OnShowListener {
        void onShow(boolean visible);
    }

    void close();

    void onAction();

    void refresh();

    void onShow();

    void setOnShowListener(OnShowListener listener);

    /** The current mode, -1 when there is none. */
    int getMode();

    String getSpiralSelectId();

    void onSpiralClicked(Object spiral, Object source);

    void onSelect(int mode);
}
