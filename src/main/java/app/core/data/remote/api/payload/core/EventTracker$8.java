/*
 * Function bound to one key that parses a response into a paged Record result. It first saves
 * JSONObject responses under that key through EventTracker.
 */
package app.core.data.remote.api.payload.core;

import org.json.JSONObject;

import app.cache.request.PagedResult;
import app.model.parcel.Record;
import app.core.lib.base.data.template.store.EventTracker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventTracker$8
        extends Lambda<PagedResult<Record>>
        implements Function1<Object, PagedResult<Record>> {
    public final String key;

    @Override
    public final PagedResult<Record> invoke(Object data) {
        // Any input that is not a JSONObject, such as a JSONArray or null, skips saving but is
        // still parsed.
        if (data instanceof JSONObject) {
            EventTracker.access$saveRecordsWithKey(EventTracker.INSTANCE, (JSONObject) data, key);
        }
        return EventTracker.access$parseRecordList(EventTracker.INSTANCE, data);
    }

    public EventTracker$8(String key) {
        super(1);
        this.key = key;
    }
}
