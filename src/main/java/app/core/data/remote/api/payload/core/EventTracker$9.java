/*
 * Single shared stateless function that turns a response into a paged result of PageListItem
 * values. It first saves non-empty JSONArray responses through EventTracker, then parses with the
 * flag set to true.
 */
package app.core.data.remote.api.payload.core;

import org.json.JSONArray;

import app.cache.request.PagedResult;
import app.core.lib.base.data.template.store.EventTracker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventTracker$9
        extends Lambda<PagedResult<app.provider.delegate.model.PageListItem>>
        implements Function1<Object, PagedResult<app.provider.delegate.model.PageListItem>> {
    public static final EventTracker$9 INSTANCE = new EventTracker$9();

    @Override
    public final PagedResult<app.provider.delegate.model.PageListItem> invoke(Object data) {
        if (data instanceof JSONArray) {
            JSONArray array = (JSONArray) data;
            // An array of length 0 is not saved, although it is still parsed below.
            if (array.length() > 0) {
                EventTracker.access$saveArray(EventTracker.INSTANCE, array);
            }
        }
        // Parsing runs for every input, whether or not it is an array, always with the flag true.
        return EventTracker.access$parseArrayItems(EventTracker.INSTANCE, data, true);
    }

    public EventTracker$9() {
        super(1);
    }
}
