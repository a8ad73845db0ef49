package app.ads.callbacks;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SinglePayloadWriter extends Lambda<Unit> implements Function1<JSONObject, Unit> {
    public SinglePayloadWriter(String value) {
        super(1);
        this.value = value;
    }

    @Override
    public Unit invoke(JSONObject data) {
        try {
            data.put(StringKeys.decrypt("CA4="), this.value);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    public final String value;
}
