package app.face.model;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PagingJsonWriter extends Lambda implements Function1 {
    public final int value;

    public final void applyJson(JSONObject applyJson) {
        try {
            applyJson.put(StringKeys.decode("AgZYJh4IDEAcCQ=="), this.value);
            applyJson.put(StringKeys.decode("Eh5YJxknGFY4"), 0);
            applyJson.put(StringKeys.decode("Dx9U"), 150);
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public Object invoke(Object json) {
        this.applyJson((JSONObject)json);
        return Unit.INSTANCE;
    }

    public PagingJsonWriter(int value) {
        super(1);
        this.value = value;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
