package app.page.loader.cache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ads.util.StringKeys;
import app.shared.base.common.view.list.PageNavigator;
import app.shared.base.common.view.list.state.LoadStateView;
import app.shared.base.common.view.list.state.PageListView;
import config.flags.FeatureFlags;
import app.shared.base.common.analytics.EventTracker;
import app.cache.pages2.Page;
import app.ui.base.loading.LoadingController;
import app.ui.base.loading.LoadingHost;
import app.ui.lifecycle.coroutine.ScopedTask;
import app.support.base.base.base.ItemOpenSwitch;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import base.runtime.core.ContextHolder;

/**
 * Loads pages of items into the owner's list view, supporting the first load,
 * refresh and loading of further pages.
 */
public final class PageLoader extends ScopedTask implements LoadingController {
    // Set after each load; true when the last result was not the last page.
    public boolean paused;
    public long cursor;
    public int currentPage = -1;
    public final ArrayList<Page> pages = new ArrayList<>();

    public PageLoader() {}

    public static final ArrayList access$getPages$p(PageLoader loader) {
        return loader.pages;
    }

    public static final int access$getCurrentPage$p(PageLoader loader) {
        return loader.currentPage;
    }

    public static final long access$getCursor$p(PageLoader loader) {
        return loader.cursor;
    }

    public static void setPausedAsync$default(PageLoader loader, Boolean paused, int mask, Object unused) {
        loader.setPausedAsync((mask & 1) != 0 ? null : paused);
    }

    public static final void access$report(PageLoader loader, String path, String message,
            String systemTrace) {
        loader.report(path, message, systemTrace);
    }

    public static final void access$setCursor$p(PageLoader loader, long cursor) {
        loader.cursor = cursor;
    }

    public static final boolean access$getPaused$p(PageLoader loader) {
        return loader.paused;
    }

    public static final void access$setPaused$p(PageLoader loader, boolean paused) {
        loader.paused = paused;
    }

    public static void report$default(PageLoader loader, String path, String message,
            String systemTrace, int mask, Object unused) {
        loader.report((mask & 1) != 0 ? null : path, (mask & 2) != 0 ? null : message,
                (mask & 4) != 0 ? null : systemTrace);
    }

    @Override
    public void release() {
        super.release();
        pages.clear();
    }

    public void resume() {
        if (paused) {
            setPausedAsync(Boolean.TRUE);
        } else {
            LoadingHost host = getOwner();
            PageListView view;
            if (host instanceof PageListView) {
                view = (PageListView) host;
            } else {
                view = null;
            }
            if (view != null) {
                LoadStateView.DefaultImpls.finishLoadMore$default(view, Boolean.FALSE, null, 2, null);
            }
        }
    }

    // null loads the first page, false refreshes, true loads the next page.
    public final void setPausedAsync(Boolean paused) {
        launch(new PausedUpdateCallback(paused, this, null));
    }

    public void start() {
        setPausedAsync$default(this, null, 1, null);
    }

    public void openPage(String id) {
        if (!FeatureFlags.isEnabled()) {
            return;
        }
        ItemOpenSwitch.INSTANCE.setEnabled(true);
        List<Page> list = pages;
        int i = 0;
        Iterator<Page> iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            }
            if (Intrinsics.areEqual(String.valueOf(iterator.next().getId()), id)) {
                break;
            }
            i++;
        }
        if (i == -1) {
            return;
        }
        Page page = CollectionsKt.getOrNull(pages, i);
        if (page == null) {
            return;
        }
        String pageNumber = String.valueOf(currentPage);
        String pageId = String.valueOf(page.getId());
        String position = String.valueOf(i);
        String title = page.getTitle();
        String type = String.valueOf(page.getType());
        String category = page.getGroup();
        String name = page.getName();
        EventTracker.logClick$default(StringKeys.get(""),
                pageNumber, pageId, name, position, null, title, type, category,
                StringKeys.get(""),
                StringKeys.get(""), null, null, 6176, null);
        PageNavigator.open(ContextHolder.getContext(),
                id, String.valueOf(page.getType()), page.getUrl());
    }

    public final boolean isEmpty() {
        return pages.isEmpty();
    }

    public void pause() {
        setPausedAsync(Boolean.FALSE);
    }

    public final void report(String path, String message, String systemTrace) {
        EventTracker.logEvent$default(StringKeys.get(""),
                null, null, null, null, null, null, null, message, path, null, null, systemTrace,
                StringKeys.get(""), null, null, 52478, null);
    }

    public PageLoader(int currentPage) {
        this();
        this.currentPage = currentPage;
    }
}
