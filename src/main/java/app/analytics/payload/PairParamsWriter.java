package app.analytics.payload;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ads.util.StringKeys;

public final class PairParamsWriter extends Lambda implements Function1 {
    public final int first;
    public final int second;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        write((JSONObject) obj);
        return Unit.INSTANCE;
    }

    public PairParamsWriter(int first, int second) {
        super(1);
        this.first = first;
        this.second = second;
    }

    public final void write(JSONObject jSONObject) {
        try {
            jSONObject.put(StringKeys.decode("AwNDARQRDw=="), this.first);
            jSONObject.put(StringKeys.decode("AwNDHAk="), this.second);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
