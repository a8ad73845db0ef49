/*
 * Acts as a tracker listener that hands the presenter's page to PagePanel.selectPage. When
 * selectPage reports success, the panel callback is told, then the page is cleared on the
 * presenter and removed from the session. On a new page, the page is marked selected first.
 * Otherwise, users who are not VIP have the page logged and locked first.
 */
package app.ads.util.editor.page.sticker;

import app.ads.util.util.VipChecker;
import app.page.util.util.util.ads.EventTracker;
import app.track.util.item.logger.util.events.AdLogger;

public class PagePanel$6$1 implements EventTracker.Cache {

    public final PagePanel$6 presenter;

    public PagePanel$6$1(PagePanel$6 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void dispatch() {
        if (PagePanel.isNewPage(this.presenter.panel)) {
            if (PagePanel$6.getPage(this.presenter) != null) {
                PagePanel$6.getPage(this.presenter).setSelected(true);
                // The result arrives through this lambda, so the clear and the removal happen only
                // when isOk is true.
                PagePanel.selectPage(this.presenter.panel, PagePanel$6.getPage(this.presenter), isOk -> {
                    if (isOk) {
                        if (PagePanel.getCallback(this.presenter.panel) != null) {
                            PagePanel.getCallback(this.presenter.panel).onPageSelected(PagePanel$6.getPage(this.presenter));
                        }
                        PagePanel$6.clearPage(this.presenter, PagePanel$6.getPage(this.presenter));
                        PagePanel.getSession(this.presenter.panel).remove(PagePanel$6.getPage(this.presenter));
                    }
                });
                // notifyChanged runs right after selectPage returns, whether or not the result was
                // a success.
                PagePanel.notifyChanged(this.presenter.panel);
            }
        } else {
            if (PagePanel$6.getPage(this.presenter) != null) {
                // Locking applies only in this branch, so a new page is never locked here.
                if (!VipChecker.isVip()){
                    AdLogger.dispatch(PagePanel$6.getPage(this.presenter).getText());
                    PagePanel$6.getPage(this.presenter).setLocked(true);
                }
                PagePanel.selectPage(this.presenter.panel, PagePanel$6.getPage(this.presenter), isOk -> {
                    if (isOk) {
                        if (PagePanel.getCallback(this.presenter.panel) != null) {
                                // This branch passes getSelectedPage to the callback, while the
                                // new-page branch passes getPage.
                                PagePanel.getCallback(this.presenter.panel).onPageSelected(PagePanel$6.getSelectedPage(this.presenter));
                        }
                        PagePanel$6.clearPage(this.presenter,PagePanel$6.getPage(this.presenter));
                        PagePanel.getSession(this.presenter.panel).remove(PagePanel$6.getPage(this.presenter));
                    }
                });
                PagePanel.notifyChanged(this.presenter.panel);
            }
        }
    }


}
