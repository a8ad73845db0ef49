package app.ui.init;

import app.prefs2.PrefsHub;
import app.stats.event.EventLogger;
import app.tracking.sdk.model.EventKind;

/**
 * Written from its callers: the start (AppInitializer.initSdks) calls it right before its first
 * AppFacade.dispatchResult; it hands every dispatched result to the stats queue, as an event of its sender.
 */
public class EmptyInit {

    public static void init() {
        PrefsHub.setResultListener((from, action, args) ->
                new EventLogger(from, EventKind.PLAIN.ordinal(), false, true).logEvent(action, args));
    }
}
