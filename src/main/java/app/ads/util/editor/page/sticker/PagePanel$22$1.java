/*
 * Runs as the listener that PagePanel$22.onLoad installs on the panel. For users who are not VIP,
 * it logs and locks the owner's current item. Then, 200 ms later, it notifies the owner's page if
 * that page is a Callback2.
 */
package app.ads.util.editor.page.sticker;

import app.ads.util.editor.page.sticker.view.Callback2;
import app.ads.util.util.VipChecker;
import app.page.util.util.util.ads.EventTracker;
import app.track.util.item.logger.util.events.AdLogger;

public class PagePanel$22$1 implements EventTracker.Cache {
    public final PagePanel$22 owner;

    public PagePanel$22$1(PagePanel$22 outerInstance) {
        this.owner = outerInstance;
    }

    @Override
    public void dispatch() {
        // With no current item, logging and locking are skipped but the delayed notification is
        // still posted.
        if (PagePanel$22.getCurrentPage (owner) != null && ! VipChecker.isVip ()){
            AdLogger.dispatch (PagePanel$22.getCurrentPage (owner).getText ());
            PagePanel$22.getCurrentPage (owner).setLocked (true);
        }
        PagePanel.getHandler (owner.panel).postDelayed (() -> {
            // The page is read when the runnable runs, not when it is posted, so a later onLoad
            // changes which page gets notified.
            if (PagePanel$22.getPage (owner) instanceof Callback2){
                Callback2 callback2 = (Callback2) PagePanel$22.getPage (owner);
                callback2.notifyCurrentPage ();
            }
        },200);

    }
}
