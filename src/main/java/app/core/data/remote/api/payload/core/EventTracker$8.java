package app.core.data.remote.api.payload.core;

import org.json.JSONObject;

import app.cache.request.PagedResult;
import app.model.parcel.Record;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventTracker$8
        extends Lambda<PagedResult<Record>>
        implements Function1<Object, PagedResult<Record>> {
    public final String key;

    @Override
    public final PagedResult<Record> invoke(Object data) {
        // The key is recorded only when the payload is a JSONObject. Other payload types skip
        // recording, but parseRecord always runs on the raw payload.
        if (data instanceof JSONObject) {
            EventTracker.recordPageKey(EventTracker.tracker, (JSONObject) data, key);
        }
        return EventTracker.parseRecord(EventTracker.tracker, data);
    }

    public EventTracker$8(String key) {
        super(1);
        this.key = key;
    }
}
