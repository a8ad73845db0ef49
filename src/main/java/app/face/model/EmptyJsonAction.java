package app.face.model;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyJsonAction extends Lambda implements Function1 {
    public static final EmptyJsonAction INSTANCE = new EmptyJsonAction();

    public EmptyJsonAction() {
        super(1);
    }

    public final void applyJson(JSONObject applyJson) {

    }


    @Override
    public Object invoke(Object json) {
        this.applyJson((JSONObject)json);
        return Unit.INSTANCE;
    }
}
