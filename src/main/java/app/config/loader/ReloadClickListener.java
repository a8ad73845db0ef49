package app.config.loader;

import snow.ExceptionLayout;

import app.config.loader.ui.page.MenuItem;

public final class ReloadClickListener implements ExceptionLayout.OnReloadListener {
    public final MenuItem val$item;

    public ReloadClickListener(final MenuItem val$item) {
        this.val$item = val$item;
    }

    @Override
    public void onReload() {
        MenuItem.load(this.val$item, false, 1, null);
    }
}
