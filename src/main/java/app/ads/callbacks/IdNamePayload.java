package app.ads.callbacks;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdNamePayload extends Lambda implements Function1 {
    public final int id;
    public final String name;

    public IdNamePayload(final int id, final String name) {
        super(1);
        this.id = id;
        this.name = name;
    }
    @Override
    public Object invoke(final Object t1) {
        this.fill((JSONObject)t1);
        return Unit.INSTANCE;
    }

    public final void fill(final JSONObject jsonObject) {
        try {
            jsonObject.put(app.ads.util.StringKeys.decrypt("Eg9VMA4VJ1YxCA=="), this.id);
            jsonObject.put(app.ads.util.StringKeys.decrypt("CA4="), this.name);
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
