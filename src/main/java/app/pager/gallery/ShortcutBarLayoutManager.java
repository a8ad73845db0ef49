package app.pager.gallery;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ShortcutBarLayoutManager extends LinearLayoutManager {
    public final ShortcutBar shortcutBar;

    public ShortcutBarLayoutManager(Context context, ShortcutBar shortcutBar) {
        super(context, HORIZONTAL, false);
        this.shortcutBar = shortcutBar;
    }

    @Override
    public boolean canScrollHorizontally() {
        return shortcutBar != null && !shortcutBar.isLocked();
    }
}
