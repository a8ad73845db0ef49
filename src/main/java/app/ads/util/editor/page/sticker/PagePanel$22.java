/*
 * Acts as the preview controller behind a PagePanel and tracks a selection mode, the current item
 * and the loaded page. onLoad records the item and page, sets the panel id and title from the
 * item, and installs the listener that reads those two fields back. onSelect enforces a 15-item
 * store limit. It then either replaces the panel's pending page or attaches the item to the store.
 * close and onDone perform the same reset of progress, handling, target and edit mode.
 */
package app.ads.util.editor.page.sticker;

import com.bxxjandroid.cameraaccts.R;

import app.ads.util.StringKeys;
import app.ads.util.editor.page.render.AlbumInfo;
import app.editor.page.render.PreviewController;
import app.ads.util.editor.store.cache.events.item.PageItem;
import app.toast.ToastHelper;
import app.page.util.util.util.ads.EventTracker;
import app.ui.page.BasePage;

public class PagePanel$22 implements PreviewController {

    public int mode;
    public PageItem currentPage = null;
    public BasePage page;
    public final PagePanel panel;

    public PagePanel$22(final PagePanel panel) {
        this.panel = panel;
        listener = new app.ads.util.editor.page.sticker.PagePanel$22$1(this);
    }

    public static PageItem getCurrentPage(PagePanel$22 owner) {
        return owner.currentPage;
    }

    public static BasePage getPage(PagePanel$22 owner) {
        return owner.page;
    }

    @Override
    public void close() {
        PagePanel.setProgress (panel,0,0);
        PagePanel.clearHandling (panel);
        PagePanel.setTarget (panel,null);
        PagePanel.getEditor (panel).setEditMode (0);
    }

    @Override
    public void onLoad(PageItem prev, BasePage async) {
        this.currentPage = prev;
        if (currentPage != null) {
            // The id and title are set only when an item is given, but the page and listener are
            // set in every case.
            PagePanel.setPageId(panel,currentPage.getText());
            PagePanel.setPageTitle(panel,StringKeys.decode ("BgZMJwoE"));
        }
        page = async;
        PagePanel.setListener (panel,listener);
    }
    public EventTracker.Cache listener;

    @Override
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void onScroll(int from, float process, int to) {
        // Only the progress and target index reach the panel, and the start index is ignored.
        PagePanel.setProgress (panel,process,to);
    }

    @Override
    public void onDone() {
        PagePanel.setProgress (panel,0,0);
        PagePanel.clearHandling (panel);
        PagePanel.setTarget (panel,null);
        PagePanel.getEditor (panel).setEditMode (0);
    }

    @Override
    public void onSelect(PageItem page) {
        // check page size
        if (PagePanel.getPageStore (panel).size () >= 15) {
            // If the store already holds 15 items, a toast formatted with 15 is shown and nothing
            // is added, so a sixteenth item never gets in.
            final String text = String.format (
                    PagePanel.getContext (panel).getResources ().getString (R.string.vd), 15);
            ToastHelper.showSafely (PagePanel.getContext (panel), text);
            return;
        }
        // Modes 4 and 5 load the page first and then continue to the replace-or-attach step below.
        if (mode == 4 || mode == 5) {
            panel.loadPage (page);
        }
        if (PagePanel.getPendingPage (panel) != null) {
            // The pending page takes the selected item's id and text, and close then resets the
            // panel as onDone does.
            PagePanel.replacePage(panel,PagePanel.getPendingPage (panel), page.getId (), page.getText ());
            close ();
        } else {
            // Mode 4 attaches with 0 and every other mode with 2. For example, mode 5 passes 2,
            // and the panel refreshes through the completion callback.
            PagePanel.getPageStore(panel).attach (page, PagePanel.getEditor (panel), mode == 4 ? 0 : 2, () -> PagePanel.refresh (panel));
        }

    }

    @Override
    public void onMenu(int id) {
        // Menu ids are forwarded unchanged to AlbumInfo with this controller.
        AlbumInfo.notify (this,id);
    }

}
