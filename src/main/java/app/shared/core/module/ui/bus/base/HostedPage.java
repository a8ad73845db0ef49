package app.shared.core.module.ui.bus.base;

import app.border.main.select.BackPressHandler;

/** A page of PageActivity: it handles back itself (true when it did), says whether it is full screen, hears page changes. */
public interface HostedPage extends BackPressHandler {
    boolean isFullscreen();

    void onPageChanged(int pageIndex);
}
