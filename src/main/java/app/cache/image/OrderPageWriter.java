package app.cache.image;

import app.ads.util.StringKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/** Writes the body of an order list request: app, time, signature, user and the page asked for. */
public final class OrderPageWriter extends Lambda implements Function1 {
    public final String appId;
    public final long timestamp;
    public final String sign;
    public final String appKey;
    public final String userId;
    public final int page;
    public final int pageSize;

    public OrderPageWriter(String appId, long timestamp, String sign, String appKey, String userId, int page, int pageSize) {
        super(1);
        this.appId = appId;
        this.timestamp = timestamp;
        this.sign = sign;
        this.appKey = appKey;
        this.userId = userId;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public Object invoke(Object json) {
        write((JSONObject) json);
        return Unit.INSTANCE;
    }

    public final void write(JSONObject json) {
        try {
            json.put(StringKeys.decode(""), appId);
            json.put(StringKeys.decode(""), timestamp);
            json.put(StringKeys.decode(""), sign);
            json.put(StringKeys.decode(""), appKey);
            json.put(StringKeys.decode(""), userId);
            json.put(StringKeys.decode(""), page);
            json.put(StringKeys.decode(""), pageSize);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
