package app.analytics.payload;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullParamsWriter extends Lambda implements Function1 {
    public static final NullParamsWriter INSTANCE = new NullParamsWriter();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        write((JSONObject) obj);
        return Unit.INSTANCE;
    }

    public NullParamsWriter() {
        super(1);
    }

    public final void write(JSONObject jSONObject) {
    }
}
