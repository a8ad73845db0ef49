package app.core.base.feature.editor.chapter;

import app.ads.util.StringKeys;
import app.editor.base.base.base.core.EventTracker;
import app.analytics.events.ShareTargetIntents;
import app.cache.pages2.Page;
import app.core.base.feature.editor.render.CoverRenderer;
import app.editor.page.render.EditRendererHelper;

public class PagePresenter$6 implements CoverRenderer {
    public Page currentPage;
    public Page pendingPage;
    public final PagePresenter panel;

    public PagePresenter$6(PagePresenter panel) {
        this.panel = panel;
        this.currentPage = null;
        this.pendingPage = null;
        this.cacheListener = new PagePresenter$6$1(this);
    }

    public static Page setCurrentPage(PagePresenter$6 renderer, Page page) {
        renderer.currentPage = page;
        return page;
    }

    public static Page getPendingPage(PagePresenter$6 renderer) {
        return renderer.pendingPage;
    }

    public static Page getCurrentPage(PagePresenter$6 renderer) {
        return renderer.currentPage;
    }

    public EventTracker.CacheOps cacheListener;

    @Override
    public void onShow() {
        PagePresenter.removeCacheListener(this.panel, this.cacheListener);
        PagePresenter.setBusy(this.panel, true);
        PagePresenter.setMode(this.panel, 6);
        if (PagePresenter.getState(this.panel) != null && PagePresenter.getState(this.panel).page != null) {
            this.currentPage = PagePresenter.getState(this.panel).page;
        }
        PagePresenter.getTitleView(this.panel).setText(PagePresenter.getPageModel(this.panel).getTitle());
        PagePresenter.getPageManager(this.panel).bind(PagePresenter.getEditor(this.panel).getLayersList(), PagePresenter.getTitleView(this.panel));
        ShareTargetIntents.shareWithDetails(
            StringKeys.get(""),
            PagePresenter.getDetails(this.panel) != null ? PagePresenter.getSummary(this.panel).text : null,
            PagePresenter.getHeader(this.panel) != null ? PagePresenter.getHeaderInfo(this.panel).caption : null,
            StringKeys.get(""),
            null,
            null,
            PagePresenter.getFooter(this.panel) != null ? PagePresenter.getFooterInfo(this.panel).value : null,
            PagePresenter.getExtra(this.panel) != null ? PagePresenter.getExtraInfo(this.panel).label : null,
            0L,
            0L
        );
    }

    @Override
    public void onClose() {
        PagePresenter.hideCover(this.panel);
    }

    @Override
    public boolean isOpen() {
        return PagePresenter.isPanelOpen(this.panel);
    }

    @Override
    public Page getPage() {
        this.currentPage = PagePresenter.getPageManager(this.panel).getCurrentPage();
        return this.currentPage;
    }

    @Override
    public void onPageSelected(Page page) {
        Page pageCur = this.currentPage;
        if (pageCur == null || !pageCur.getKey().equals(page.getKey())) {
            if (PagePresenter.getPageListener(this.panel) != null) {
                PagePresenter.getPageListener(this.panel).onPageChanged(page);
            }
            if (PagePresenter.isPanelOpen(this.panel)) {
                PagePresenter.removeCacheListener(this.panel, this.cacheListener);
                PagePresenter.confirmChange(this.panel, page, keep -> {
                    if (keep) {
                        this.currentPage = page;
                        PagePresenter.setEditable(this.panel, !page.isReadOnly());
                        if (PagePresenter.getPageView(this.panel) != null) {
                            PagePresenter.getPageView(this.panel).setPage(this.currentPage);
                            if (!PagePresenter.isEditing(this.panel)) {
                                PagePresenter.getPageView(this.panel).show();
                            }
                        }
                        PagePresenter.getPageManager(this.panel).setCurrentPage(page);
                    }
                });
                PagePresenter.notifyChanged(this.panel);
            } else {
                // Pages not yet available wait for the cache before switching
                if (!page.isReadOnly() && EventTracker.instance.isSupported(page.getKey())) {
                    this.pendingPage = page;
                    PagePresenter.setSelectedKey(this.panel, page.getKey());
                    PagePresenter.setHint(this.panel, StringKeys.get(""));
                    PagePresenter.setNote(this.panel, StringKeys.get(""));
                    PagePresenter.addCacheListener(this.panel, this.cacheListener);
                    return;
                }
                PagePresenter.confirmChange(this.panel, page, keep -> {
                    if (keep) {
                        this.currentPage = page;
                        PagePresenter.setEditable(this.panel, !page.isReadOnly());
                        if (PagePresenter.getPageView(this.panel) != null) {
                            PagePresenter.getPageView(this.panel).setPage(this.currentPage);
                        }
                        PagePresenter.getPageManager(this.panel).setCurrentPage(page);
                    }
                });
                PagePresenter.notifyChanged(this.panel);
            }
        }
    }

    @Override
    public void close() {
        EditRendererHelper.unregister(this);
    }

    @Override
    public void onDismissed() {
        PagePresenter.setDismissed(this.panel, true);
        PagePresenter.clearViews(this.panel);
        PagePresenter.setStatus(this.panel, StringKeys.get(""));
    }

}
