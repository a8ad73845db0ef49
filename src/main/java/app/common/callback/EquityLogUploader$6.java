package app.common.callback;

import org.json.JSONArray;

import app.common.handler.EquityJson;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EquityLogUploader$6 extends Lambda<JSONArray> implements Function1<Object, JSONArray> {
    
    public static final app.common.callback.EquityLogUploader$6 INSTANCE = new EquityLogUploader$6();
    
    public EquityLogUploader$6() {
        super(1);
    }
    
    @java.lang.Override()
    public final org.json.JSONArray invoke(Object it) {
        return EquityJson.INSTANCE.parseHistory(it);
    }
}
