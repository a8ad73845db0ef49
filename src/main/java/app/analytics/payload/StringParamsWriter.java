package app.analytics.payload;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ads.util.StringKeys;

public final class StringParamsWriter extends Lambda implements Function1 {
    public final String name;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        write((JSONObject) obj);
        return Unit.INSTANCE;
    }

    public StringParamsWriter(String name) {
        super(1);
        this.name = name;
    }

    public final void write(JSONObject jSONObject) {
        try {
            jSONObject.put(StringKeys.decode("FQ9UJQEAHlwcCQ=="), this.name);
            jSONObject.put(StringKeys.decode("AjVXIAA="), 20);
            jSONObject.put(StringKeys.decode("FTVXIAA="), 200);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
