package app.common.callback;

import app.common.handler.EquityJson;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EquityLogUploader$4 extends Lambda<java.lang.String> implements Function1<Object, java.lang.String> {
    
    public static final app.common.callback.EquityLogUploader$4 INSTANCE = new EquityLogUploader$4();
    
    public EquityLogUploader$4() {
        super(1);
    }
    
    @java.lang.Override()
    public final java.lang.String invoke(Object it) {
        return EquityJson.INSTANCE.parseResult(it);
    }
}
