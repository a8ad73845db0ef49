package app.ads.callbacks;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventPayloadBuilder extends Lambda<Unit> implements Function1<JSONObject, Unit> {
    public EventPayloadBuilder(int code, String name, String source, String label, String category, String tag, CoverRenderer renderer) {
        super(1);
        this.code = code;
        this.name = name;
        this.source = source;
        this.label = label;
        this.category = category;
        this.tag = tag;
        this.renderer = renderer;
    }

    @Override
    public Unit invoke(JSONObject data) {
        try {
            data.put(StringKeys.decrypt(""), this.code);
            data.put(StringKeys.decrypt(""), this.name);
            data.put(StringKeys.decrypt(""), this.source);
            data.put(StringKeys.decrypt(""), this.label);
            data.put(StringKeys.decrypt(""), System.currentTimeMillis() / 1000);
            data.put(StringKeys.decrypt(""), UUID.randomUUID().toString());
            data.put(StringKeys.decrypt(""), this.category);
            data.put(StringKeys.decrypt(""), this.tag);
            JSONArray coverArray = new JSONArray();
            coverArray.put(this.renderer.toJson());
            data.put(StringKeys.decrypt(""), coverArray);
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
    public final String name;
    public final String source;
    public final String label;
    public final String category;
    public final String tag;
    public final CoverRenderer renderer;
}
