package app.core.data.remote.api.payload.core;

import org.json.JSONArray;

import app.cache.request.PagedResult;
import app.core.data.remote.ext.EventEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventTracker$9
        extends Lambda<PagedResult<EventEntry>>
        implements Function1<Object, PagedResult<EventEntry>> {
    public static final EventTracker$9 INSTANCE = new EventTracker$9();

    @Override
    public final PagedResult<EventEntry> invoke(Object data) {
        // Non-array payloads and empty arrays are never recorded, so recordArray only sees at
        // least one element. parseList runs in every case, always with true.
        if (data instanceof JSONArray) {
            JSONArray array = (JSONArray) data;
            if (array.length() > 0) {
                EventTracker.recordArray(EventTracker.tracker, array);
            }
        }
        return EventTracker.parseList(EventTracker.tracker, data, true);
    }

    public EventTracker$9() {
        super(1);
    }
}
