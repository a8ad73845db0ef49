package app.face.model;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyJsonBlock extends Lambda implements Function1 {
    public static final EmptyJsonBlock INSTANCE = new EmptyJsonBlock();

    public final void applyJson(JSONObject applyJson) {

    }

    @Override
    public Object invoke(Object json) {
        this.applyJson((JSONObject)json);
        return Unit.INSTANCE;
    }

    public EmptyJsonBlock() {
        super(1);
    }
}
