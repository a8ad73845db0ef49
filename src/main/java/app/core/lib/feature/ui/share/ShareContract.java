package app.core.lib.feature.ui.share;

import app.analytics.events.AnalyticsEvents;
import app.share.image.ShareActivity;

/** What the result pages ask their share presenter, with the defaults of the optional arguments. */
public interface ShareContract {
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** The image the page shows and shares (bit 0 of the mask: saved defaults to false). */
        public static String getResultPath(ShareActivity presenter, boolean saved, int mask, Object marker) {
            return presenter.getResultPath();
        }

        /** Reports a button of the page (bit 1 of the mask: no extra value). */
        public static void reportAction(ShareActivity presenter, String action, String extra, int mask, Object marker) {
            if ((mask & 2) != 0) {
                extra = null;
            }
            AnalyticsEvents.sink("share_action", action, extra);
        }
    }
}
