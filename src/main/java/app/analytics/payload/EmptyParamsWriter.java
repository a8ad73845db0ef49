package app.analytics.payload;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyParamsWriter extends Lambda implements Function1 {
    public static final EmptyParamsWriter INSTANCE = new EmptyParamsWriter();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        write((JSONObject) obj);
        return Unit.INSTANCE;
    }

    public EmptyParamsWriter() {
        super(1);
    }

    public final void write(JSONObject jSONObject) {
    }
}
