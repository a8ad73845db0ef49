/*
 * Acts as the AdSwitch for a PagePanel and holds one Page that is set, shown and then cleared. The
 * page arrives through setPage, or is rebuilt in onPageChanged from the editor's handling layer.
 * dispatch either installs the listener built in the constructor on the panel, or shows the page
 * through the presenter. That choice depends on whether the tracker accepts id 22013. Both close
 * and the direct path of dispatch reset edit mode to 0 and drop the stored page.
 */
package app.ads.util.editor.page.sticker;

import app.ads.util.StringKeys;
import app.ads.util.editor.page.render.AdSwitch;
import app.ads.util.editor.page.render.AdSwitchDefaults;
import app.ads.util.editor.page.sticker.data.Page;
import app.page.util.util.util.ads.EventTracker;

public class PagePanel$21 implements AdSwitch {

    public Page page;
    public final PagePanel panel;

    public PagePanel$21(PagePanel panel) {
        this.panel = panel;
        // The listener is built once per instance and only reaches the panel when dispatch takes
        // the tracker branch.
        listener = new app.ads.util.editor.page.sticker.PagePanel$21$1(this);
    }

    public static Page currentPage(PagePanel$21 owner) {
        return owner.page;
    }

    public static void resetPage(PagePanel$21 owner) {
        owner.clearPage ();
    }

    @Override
    public void close() {
        PagePanel.getPresenter (panel).setCurrentItem (PagePanel.getItem (panel),false);
        PagePanel.clearHandling (panel);
        PagePanel.getEditor (panel).setEditMode (0);
        clearPage();
    }

    public final void clearPage(){
        page = null;
    }

    @Override
    public void setPage(Page page) {
        this.page = page;
        // The field is stored first, so it matches what the presenter received with the panel's
        // current item.
        PagePanel.getPresenter (panel).attachPage (page,PagePanel.getItem (panel));
    }

    @Override
    public Page getPage() {
        var layer  = PagePanel.getEditor (panel).getHandingLayer ();
        // If there is no handling layer, a new empty Page is returned instead of null.
        if (layer != null) return layer.getMatrix ().page;
        else return new Page();
    }
    @Override
    public void dispatch() {
        // when enabled for this id the listener takes over, otherwise the page is shown directly
        if (EventTracker.shared.attachPage (String.valueOf (22013))){
            PagePanel.setPageId (panel,String.valueOf (22013));
            PagePanel.setPageTitle (panel,StringKeys.decode ("Bx9XNjIEBFE0AwIP"));
            PagePanel.setListener (panel,listener);
        }else {
            // This passes the field as it stands, which stays null if neither setPage nor
            // onPageChanged has run since the last clear.
            PagePanel.getPresenter (panel).showPage
                    (PagePanel.getSession (panel),PagePanel.getItem (panel),page);
            PagePanel.refresh (panel);
            PagePanel.clearHandling (panel);
            PagePanel.getEditor (panel).setEditMode (0);
            clearPage ();
        }

    }
    public EventTracker.Cache listener;


    @Override
    public void onPageChanged() {
        // The item is removed from the store before the presenter rebuilds from the editor and
        // store, so getPage then reads the rebuilt layer.
        PagePanel.getPageStore (panel).removeItem (PagePanel.getItem (panel));
        PagePanel.getPresenter (panel).setPage
                (PagePanel.getEditor (panel),PagePanel.getPageStore (panel));
        page  = getPage ();
        // The layer's matrix can still hold null, so this guard always leaves the field set to a
        // copy or to a new Page.
        if (page !=null){
            page = page.shallowCopy ();
        }else page = new Page();
    }

    @Override
    public void release() {
        AdSwitchDefaults.release (this);
    }

}
