package app.cache.image;

import app.ads.util.StringKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class TimedPayloadWriter extends Lambda implements Function1 {
    public final long timestamp;
    public final String userId;
    public final String sign;
    
    public TimedPayloadWriter(long timestamp, String userId, String sign) {
        super(1);
        this.timestamp = timestamp;
        this.userId = userId;
        this.sign = sign;
    }
    
    @Override
    public Object invoke(Object json) {
        write((JSONObject) json);
        return Unit.INSTANCE;
    }
    
    public final void write(JSONObject json) {
        try {
            json.put(StringKeys.decode("FQNUMB4VC1Ql"), timestamp);
            json.put(StringKeys.decode("EgNeOwwVH0sw"), userId);
            json.put(StringKeys.decode("ABpJHAk="), sign);
            json.put(StringKeys.decode("BBtMPBkYJFg4CA=="), VipRepository.getDeviceId(VipRepository.INSTANCE));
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
