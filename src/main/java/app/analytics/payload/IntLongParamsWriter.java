package app.analytics.payload;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ads.util.StringKeys;

public final class IntLongParamsWriter extends Lambda implements Function1 {
    public final int count;
    public final long timestamp;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        write((JSONObject) obj);
        return Unit.INSTANCE;
    }

    public IntLongParamsWriter(int count, long timestamp) {
        super(1);
        this.count = count;
        this.timestamp = timestamp;
    }

    public final void write(JSONObject jSONObject) {
        try {
            jSONObject.put(StringKeys.decode(""), this.count);
            jSONObject.put(StringKeys.decode(""), this.timestamp);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
