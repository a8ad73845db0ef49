package app.ads.callbacks;

import java.util.UUID;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimestampedPayload extends Lambda implements Function1 {
    public final boolean flag;
    public final String name;
    public final int value;

    public TimestampedPayload(final boolean flag, final String name, final int value) {
        super(1);
        this.flag = flag;
        this.name = name;
        this.value = value;
    }

    @Override
    public Object invoke(final Object t1) {
        this.fill((JSONObject) t1);
        return Unit.INSTANCE;
    }
    public final void fill(final JSONObject jsonObject) {
        try {
            jsonObject.put(app.ads.util.StringKeys.decrypt(""), System.currentTimeMillis() / 1000L);
            jsonObject.put(app.ads.util.StringKeys.decrypt(""), UUID.randomUUID().toString());
            if (!this.flag) {
                jsonObject.put(app.ads.util.StringKeys.decrypt(""), this.name);
            }
            jsonObject.put(app.ads.util.StringKeys.decrypt(""), this.value);
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows the throwable unchanged without declaring it, so checked exceptions pass through.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
