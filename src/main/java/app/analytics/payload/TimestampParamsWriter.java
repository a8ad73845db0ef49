package app.analytics.payload;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ads.util.StringKeys;

public final class TimestampParamsWriter extends Lambda implements Function1 {
    public final int count;
    public final long endTime;
    public final long startTime;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        write((JSONObject) obj);
        return Unit.INSTANCE;
    }

    public TimestampParamsWriter(long startTime, int count, long endTime) {
        super(1);
        this.startTime = startTime;
        this.count = count;
        this.endTime = endTime;
    }

    public final void write(JSONObject jSONObject) {
        try {
            jSONObject.put(StringKeys.decode("AgZYJh4IDEAcCQ=="), this.startTime);
            jSONObject.put(StringKeys.decode("Dx9U"), this.count);
            jSONObject.put(StringKeys.decode("Eh5YJxknGFY4"), this.endTime);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
