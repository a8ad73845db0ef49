package app.home.ui.main.header.view.base;

import app.provider.delegate.model.TypedPayload;

/** The home header's listener: pull-to-refresh, the app bar's collapse and offset, the feed pages shown/hidden, a banner ad closed. */
public interface HomeHeaderListener {
    void onRefresh();

    void onAppBarCollapsed(boolean collapsed);

    void onAppBarOffsetChanged();

    void onPageShow();

    void onPageHide();

    void onAdClose(TypedPayload feed, int position);
}
