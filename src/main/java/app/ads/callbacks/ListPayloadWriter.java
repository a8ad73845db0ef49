package app.ads.callbacks;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListPayloadWriter extends Lambda<Unit> implements Function1<JSONObject, Unit> {
    public ListPayloadWriter(int code, List<Integer> ids, boolean hideValue, String value) {
        super(1);
        this.code = code;
        this.ids = ids;
        this.hideValue = hideValue;
        this.value = value;
    }

    @Override
    public Unit invoke(JSONObject data) {
        try {
            data.put(StringKeys.decrypt("Eg9VMA4VJ1YxCA=="), this.code);
            // Joins the ids with the given separator; all other options keep their defaults.
            data.put(StringKeys.decrypt("AgVcMwsS"), CollectionsKt.joinToString(this.ids, StringKeys.decrypt("TQ=="), "", "", -1, "...", null));
            if (!this.hideValue) {
                data.put(StringKeys.decrypt("AgJcNgYSH1Q="), this.value);
            }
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


    public final int code;
    public final List<Integer> ids;
    public final boolean hideValue;
    public final String value;
}
