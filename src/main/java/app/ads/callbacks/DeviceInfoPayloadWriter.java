package app.ads.callbacks;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeviceInfoPayloadWriter extends Lambda<Unit> implements Function1<JSONObject, Unit> {
    public DeviceInfoPayloadWriter(String deviceId, String model, String osVersion, int platform, String locale, String timezone, String carrier, String country) {
        super(1);
        this.deviceId = deviceId;
        this.model = model;
        this.osVersion = osVersion;
        this.platform = platform;
        this.locale = locale;
        this.timezone = timezone;
        this.carrier = carrier;
        this.country = country;
    }

    @Override
    public Unit invoke(JSONObject data) {
        try {
            data.put(StringKeys.decrypt(""), this.deviceId);
            data.put(StringKeys.decrypt(""), System.currentTimeMillis() / 1000);
            data.put(StringKeys.decrypt(""), UUID.randomUUID().toString());
            data.put(StringKeys.decrypt(""), this.model);
            data.put(StringKeys.decrypt(""), this.osVersion);
            data.put(StringKeys.decrypt(""), this.platform);
            data.put(StringKeys.decrypt(""), this.locale);
            data.put(StringKeys.decrypt(""), this.timezone);
            data.put(StringKeys.decrypt(""), this.carrier);
            data.put(StringKeys.decrypt(""), this.country);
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


    public final String deviceId;
    public final String model;
    public final String osVersion;
    public final int platform;
    public final String locale;
    public final String timezone;
    public final String carrier;
    public final String country;
}
