package app.ads.callbacks;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OptOutPayloadWriter extends Lambda<Unit> implements Function1<JSONObject, Unit> {
    public OptOutPayloadWriter(int code, boolean receiveAdsEnabled) {
        super(1);
        this.code = code;
        this.enabled = receiveAdsEnabled;
    }

    @Override
    public Unit invoke(JSONObject data) {
        try {
            data.put(StringKeys.decrypt("Eg9VMA4VJ1YxCA=="), this.code);
            data.put(StringKeys.decrypt("BwVLIRgPD2YxCBUPWiEEDgQ="), !this.enabled);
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
    public final boolean enabled;
}
