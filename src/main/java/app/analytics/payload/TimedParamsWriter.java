package app.analytics.payload;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ads.util.StringKeys;

public final class TimedParamsWriter extends Lambda implements Function1 {
    public final int count;
    public final int limit;
    public final long timestamp;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        write((JSONObject) obj);
        return Unit.INSTANCE;
    }

    public TimedParamsWriter(int count, long timestamp, int limit) {
        super(1);
        this.count = count;
        this.timestamp = timestamp;
        this.limit = limit;
    }

    public final void write(JSONObject jSONObject) {
        try {
            jSONObject.put(StringKeys.decode(""), this.count);
            jSONObject.put(StringKeys.decode(""), this.timestamp);
            if (this.limit != -1) {
                jSONObject.put(StringKeys.decode(""), this.limit);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
