package app.analytics.payload;

import org.json.JSONObject;

import app.cache.request.PagedResult;
import app.ads.core.util.cache.pages.model.PageInfo2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConditionalParamsLogger extends Lambda<PagedResult<PageInfo2.Page>>
        implements Function1<Object, PagedResult<PageInfo2.Page>> {
    public final boolean enabled;
    public final long timestamp;

    @Override // kotlin.jvm.functions.Function1
    public final PagedResult<PageInfo2.Page> invoke(Object obj) {
        if (this.enabled && (obj instanceof JSONObject)) {
            EventTracker.record(EventTracker.writer, (JSONObject) obj, this.timestamp);
        }
        return EventTracker.process(EventTracker.writer, obj, this.timestamp);
    }

    public ConditionalParamsLogger(boolean enabled, long timestamp) {
        super(1);
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
