/*
 * Function that turns a response object into a paged result of Page values, remembering the cursor
 * and limit it was built with. When the cursor is zero and the response is a JSONObject, it first
 * passes the object and the limit to EventTracker's sub-item save step, then parses.
 */
package app.core.data.remote.api.payload.core;

import org.json.JSONObject;

import app.cache.request.PagedResult;
import app.cache.pages2.Page;
import app.core.lib.base.data.template.store.EventTracker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventTracker$5
        extends Lambda<PagedResult<Page>>
        implements Function1<Object, PagedResult<Page>> {
    public final long cursor;
    public final int limit;

    @Override
    public final PagedResult<Page> invoke(Object data) {
        // Saving happens only when the cursor is 0; for example, cursor 20 with a JSONObject goes
        // straight to parsing.
        if (cursor == 0L && data instanceof JSONObject) {
            EventTracker.access$saveSubItems(EventTracker.INSTANCE, (JSONObject) data, limit);
        }
        // Parsing runs for any input, JSON or not.
        return EventTracker.access$parseFeedRecords(EventTracker.INSTANCE, data);
    }

    public EventTracker$5(long cursor, int limit) {
        super(1);
        this.cursor = cursor;
        this.limit = limit;
    }
}
