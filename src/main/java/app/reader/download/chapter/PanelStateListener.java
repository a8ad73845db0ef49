package app.reader.download.chapter;

import app.filter.Filter;

/** Follows a filter's download for the filter panel: its progress, its end without a filter to use, its success. */
public interface PanelStateListener {
    void onUpdate(Filter filter);

    void onFinish(Filter filter);

    void onSuccess(Filter filter);
}
