package app.analytics.payload;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PassThroughFunction extends Lambda<Object> implements Function1<Object, Object> {
    public static final PassThroughFunction INSTANCE = new PassThroughFunction();

    public PassThroughFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return obj;
    }
}
