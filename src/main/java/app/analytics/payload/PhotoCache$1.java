package app.analytics.payload;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the request body sent by PhotoCache.load().
 */
public final class PhotoCache$1 extends Lambda implements Function1 {
    public final Boolean forceRefresh;
    public final int pageSize;
    public final long since;

    public final void populate(JSONObject body) {
        try {
            body.put(StringKeys.get(""), !Intrinsics.areEqual(forceRefresh, Boolean.TRUE) ? 1 : 0);
            body.put(StringKeys.get(""), 0);
            body.put(StringKeys.get(""), pageSize);
            body.put(StringKeys.get(""), forceRefresh == null ? 0L : since);
            String arrayJson = StringKeys.get("");
            body.put(StringKeys.get(""), new JSONArray(arrayJson));
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object invoke(Object payload) {
        populate((JSONObject) payload);
        return Unit.INSTANCE;
    }

    public PhotoCache$1(Boolean forceRefresh, int pageSize, long since) {
        super(1);
        this.forceRefresh = forceRefresh;
        this.pageSize = pageSize;
        this.since = since;
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
