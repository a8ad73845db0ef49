package app.reader.download.chapter;

import app.filter.Filter;

/** Events of the camera's filter panel. */
public interface PanelCallback {
    void onConfirm();

    void onShow(Filter filter, int type, boolean needLoadBitmap, boolean showReset);

    void onSelect(Filter filter);

    void onHide();

    void onReset();
}
