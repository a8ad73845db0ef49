package app.cache.image;

import app.ads.util.StringKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class DeviceInfoWriter extends Lambda implements Function1 {
    public final String packageName;
    public final long versionCode;
    public final String channel;
    public final String osVersion;
    public final String model;
    public final int width;
    public final int height;
    
    public DeviceInfoWriter(String packageName, long versionCode, String channel, String osVersion, String model, int width, int height) {
        super(1);
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.channel = channel;
        this.osVersion = osVersion;
        this.model = model;
        this.width = width;
        this.height = height;
    }
    
    @Override
    public Object invoke(Object json) {
        write((JSONObject) json);
        return Unit.INSTANCE;
    }
    
    public final void write(JSONObject json) {
        try {
            json.put(StringKeys.decode(""), packageName);
            json.put(StringKeys.decode(""), versionCode);
            json.put(StringKeys.decode(""), channel);
            json.put(StringKeys.decode(""), osVersion);
            json.put(StringKeys.decode(""), model);
            json.put(StringKeys.decode(""), width);
            json.put(StringKeys.decode(""), height);
            json.put(StringKeys.decode(""), VipRepository.getDeviceId(VipRepository.INSTANCE));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Lets a checked exception pass unchanged through invoke
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
