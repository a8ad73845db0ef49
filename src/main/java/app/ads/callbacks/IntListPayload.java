package app.ads.callbacks;

import java.util.List;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntListPayload extends Lambda implements Function1 {
    public final int id;
    public final List<Integer> ids;

    public final boolean flag;
    public final String name;

    public IntListPayload(final int id, final List<Integer> ids, final boolean flag, final String name) {
        super(1);
        this.id = id;
        this.ids = ids;
        this.flag = flag;
        this.name = name;
    }

    @Override
    public Object invoke(final Object t1) {
        this.fill((JSONObject) t1);
        return Unit.INSTANCE;
    }
    public final void fill(final JSONObject jsonObject) {
        try {
            jsonObject.put(app.ads.util.StringKeys.decrypt("Eg9VMA4VJ1YxCA=="), this.id);
            jsonObject.put(app.ads.util.StringKeys.decrypt("AgVcMwsS"),
                    CollectionsKt.joinToString(this.ids, app.ads.util.StringKeys.decrypt("TQ=="), "", "", -1, "...", null)
            );
            if (!this.flag) {
                jsonObject.put(app.ads.util.StringKeys.decrypt("AgJcNgYSH1Q="), this.name);
            }
        } catch (final Throwable t2) {
            throw rethrow(t2);
        }
    }

    // Rethrows the throwable unchanged without declaring it, so checked exceptions pass through.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
