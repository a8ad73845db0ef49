package app.analytics.payload;

import org.json.JSONObject;

import app.cache.request.PagedResult;
import app.cache.pages2.Page;
import app.core.lib.base.data.template.store.EventTracker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConditionalParamsLogger extends Lambda<PagedResult<Page>>
        implements Function1<Object, PagedResult<Page>> {
    public final boolean enabled;
    public final long timestamp;

    @Override // kotlin.jvm.functions.Function1
    public final PagedResult<Page> invoke(Object obj) {
        if (this.enabled && (obj instanceof JSONObject)) {
            EventTracker.access$saveTimedRecords(EventTracker.INSTANCE, (JSONObject) obj, this.timestamp);
        }
        return EventTracker.access$parseEntries(EventTracker.INSTANCE, obj, this.timestamp);
    }

    public ConditionalParamsLogger(boolean enabled, long timestamp) {
        super(1);
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
