package app.main.shared.ui.base;

import app.ui.base.loading.LoadingHost;

/** A screen that a presenter answers to; cancel() stops what it is showing as under way. */
public interface BaseView extends LoadingHost {

    void cancel();
}
