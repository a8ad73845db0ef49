package app.cache.image;

import app.ads.core.AppState;
import app.ads.util.StringKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class AppInfoWriter extends Lambda implements Function1 {
    public static final AppInfoWriter INSTANCE = new AppInfoWriter();
    
    public AppInfoWriter() {
        super(1);
    }
    
    @Override
    public Object invoke(Object json) {
        write((JSONObject) json);
        return Unit.INSTANCE;
    }
    
    public final void write(JSONObject json) {
        try {
            json.put(StringKeys.decode("ABpJHAk="), StringKeys.decode("UFoJYlxRWgph"));
            json.put(StringKeys.decode("FBlcJyQF"), AppState.INSTANCE.getValue());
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
