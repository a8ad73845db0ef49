package app.cache.image;

import app.ads.util.StringKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class EventPayloadWriter extends Lambda implements Function1 {
    public final String eventId;
    public final String userId;
    public final String source;
    public final JSONObject params;
    
    public EventPayloadWriter(String eventId, String userId, String source, JSONObject params) {
        super(1);
        this.eventId = eventId;
        this.userId = userId;
        this.source = source;
        this.params = params;
    }
    
    @Override
    public Object invoke(Object json) {
        write((JSONObject) json);
        return Unit.INSTANCE;
    }
    
    public final void write(JSONObject json) {
        try {
            json.put(StringKeys.decode("EgNeOwwVH0sw"), eventId);
            json.put(StringKeys.decode("FQNUMB4VC1Ql"), System.currentTimeMillis());
            json.put(StringKeys.decode("ABpJHAk="), userId);
            json.put(StringKeys.decode("FBlcJyQF"), source);
            json.put(StringKeys.decode("AwtKMDIIBF86"), params);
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
