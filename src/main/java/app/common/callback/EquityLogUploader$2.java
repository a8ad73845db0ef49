package app.common.callback;

import com.brilaria.lazyprofit.bean.EquityLogId;

import app.common.handler.EquityJson;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EquityLogUploader$2 extends Lambda<EquityLogId> implements Function1<Object, EquityLogId> {
    
    public static final app.common.callback.EquityLogUploader$2 INSTANCE = new EquityLogUploader$2();
    
    public EquityLogUploader$2() {
        super(1);
    }
    
    @java.lang.Override()
    public final com.brilaria.lazyprofit.bean.EquityLogId invoke(Object it) {
        return EquityJson.INSTANCE.parseLogId(it);
    }
}
