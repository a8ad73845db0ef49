/*
 * Single shared stateless function that turns a response object into a paged result of Page
 * values. It only delegates to EventTracker's record-group parser and has no saving step.
 */
package app.core.data.remote.api.payload.core;

import app.cache.request.PagedResult;
import app.cache.pages2.Page;
import app.core.lib.base.data.template.store.EventTracker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventTracker$7
        extends Lambda<PagedResult<Page>>
        implements Function1<Object, PagedResult<Page>> {
    public static final EventTracker$7 INSTANCE = new EventTracker$7();

    @Override
    public final PagedResult<Page> invoke(Object data) {
        // The raw object is passed on unchecked, so any type handling is left to the parser.
        return EventTracker.access$parseRecordGroups(EventTracker.INSTANCE, data);
    }

    public EventTracker$7() {
        super(1);
    }
}
