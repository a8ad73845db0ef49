package app.face.model;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyJsonCallback extends Lambda implements Function1 {
    public static final EmptyJsonCallback INSTANCE = new EmptyJsonCallback();

    public final void applyJson(JSONObject applyJson) {

    }

    @Override
    public Object invoke(Object json) {
        this.applyJson((JSONObject)json);
        return Unit.INSTANCE;
    }

    public EmptyJsonCallback() {
        super(1);
    }
}
