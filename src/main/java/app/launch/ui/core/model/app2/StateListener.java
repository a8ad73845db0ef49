package app.launch.ui.core.model.app2;

import app.cache.pages2.Page;

/** Told when a record page loads another page. */
public interface StateListener {
    void onPageChanged(Page page);
}
