package app.cache.loader.base;

import app.store.SyncTrigger;

/**
 * A source of the remote settings. A request to a source carries what started the sync (its
 * trigger: urgent or quiet).
 */
public abstract class SourceBase {

    /** One sync request: what triggered it. */
    public static class Request {
        public final SyncTrigger trigger;

        public Request(SyncTrigger trigger) {
            this.trigger = trigger;
        }
    }
}
