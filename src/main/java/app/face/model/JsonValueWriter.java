package app.face.model;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JsonValueWriter extends Lambda implements Function1 {
    public final String value;

    public final void applyJson(JSONObject applyJson) {
        try {
            applyJson.put(StringKeys.decode("FQ9UJQEAHlwcCQ=="), this.value);
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public Object invoke(Object json) {
        this.applyJson((JSONObject)json);
        return Unit.INSTANCE;
    }

    public JsonValueWriter(String value) {
        super(1);
        this.value = value;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
